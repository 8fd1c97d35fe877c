/*
 * Exercises the Schedule G form for transfers in through the main window. A transfer missing its
 * transferor is refused, and then a check transfer and a WXF transfer are saved and compared in
 * the transaction list. The first is reopened and deleted, and the second is reopened, edited and
 * saved. The balance rises by each saved transfer and drops back when one is deleted.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class EFSScheduleG_PanelTest extends EFSWindowTestSupport {

    /** The listed columns compared: type, transferor, address, method, check #, amount. */
    private static final int[] COLUMNS = { 3, 4, 5, 6, 7, 8 };

    private TransactionPanel transactions;

    /**
     * The method is passed as a code such as CHK or WXF; the check number is left empty for the
     * WXF transfer.
     */
    private static void fill(EFSScheduleG_Panel panel, String transferorName, int transferType, String amount, String method, String checkNumber) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleTransferDate_UI.setText("07/02/2024");
            panel.scheduleTransferorName_UI.setText(transferorName);
            panel.scheduleTransferorStreet_UI.setText("1 Commerce Plaza");
            panel.scheduleTransferorCity_UI.setText("Albany");
            panel.scheduleTransferorZip_UI.setText("12210");
            // Index 1 selects "TYPE 1", which the list shows as the bare "1".
            panel.scheduleTransferType_UI.setSelectedIndex(transferType);
            panel.currentPaymentInformation_UI.setPaymentAmount(amount);
            panel.currentPaymentInformation_UI.setPaymentMethod(method);
            panel.currentPaymentInformation_UI.setPaymentID(checkNumber);
        });
    }

    @Test
    public void transfersInAreSavedListedEditedAndDeletedThroughThePanel() throws Exception {
        transactions = openTransactions("G");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleG_Panel newPanel = (EFSScheduleG_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // A transfer without the transferor name is refused and the name is marked.
        fill(newPanel, "", 1, "1000", "CHK", "5001");
        assertEquals("", click(newPanel.SaveButton));
        assertTrue(errorPopupText(), errorPopupText().contains("E02: The transferor name is missing."));
        assertEquals(new Color(150, 150, 255), newPanel.scheduleTransferorName_UI.getBackground());
        assertEquals(0, transactions.TransactionListTable.getRowCount());

        fill(newPanel, "Albany County Committee", 1, "1000", "CHK", "5001");
        assertEquals("", click(newPanel.SaveButton));
        // A WXF transfer with no check number is accepted, and "$2,500.00", with its dollar sign
        // and comma, counts as 2,500 in the balance below.
        fill(newPanel, "Citizens for Doe", 2, "$2,500.00", "WXF", "");
        assertEquals("", click(newPanel.SaveButton));
        assertEquals(2, transactions.TransactionListTable.getRowCount());
        assertEquals("1|Albany County Committee|1 Commerce Plaza, Albany, NY, 12210|CHK|5001|$1,000.00|", listedRow(0, COLUMNS));
        // The empty check number leaves an empty column between WXF and the amount.
        assertEquals("2|Citizens for Doe|1 Commerce Plaza, Albany, NY, 12210|WXF||$2,500.00|", listedRow(1, COLUMNS));
        // Consistent with an opening balance of $5,000: 5,000 + 1,000 + 2,500 gives $8,500.00.
        assertEquals("$8,500.00", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());

        // The first one is opened from the list with its stored values and deleted.
        EFSScheduleG_Panel firstPanel = (EFSScheduleG_Panel) openFirstListedTransaction();
        assertEquals("Albany County Committee", firstPanel.scheduleTransferorName_UI.getText());
        assertEquals("TYPE 1", firstPanel.scheduleTransferType_UI.getSelectedItem());
        // The stored method comes back from the payment component as the code CHK.
        assertEquals("CHK", firstPanel.currentPaymentInformation_UI.getPaymentMethodCode());
        assertEquals("5001", firstPanel.currentPaymentInformation_UI.getPaymentID());
        assertEquals("Are you SURE you want to delete this transaction?\nWe have successfully deleted the selected schedule G data.\n",
                click(firstPanel.DeleteButton));
        assertEquals(1, transactions.TransactionListTable.getRowCount());

        // The other one is opened, edited and saved, which closes its tab.
        EFSScheduleG_Panel otherPanel = (EFSScheduleG_Panel) openFirstListedTransaction();
        assertEquals("$2,500.00", otherPanel.currentPaymentInformation_UI.getPaymentAmount());
        SwingUtilities.invokeAndWait(() -> otherPanel.scheduleTransferorCity_UI.setText("Rotterdam"));
        assertEquals("", click(otherPanel.SaveButton));
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(otherPanel));
        // The whole row is compared, so it shows the edit kept the type, method and amount and
        // changed only the city.
        assertEquals("2|Citizens for Doe|1 Commerce Plaza, Rotterdam, NY, 12210|WXF||$2,500.00|", listedRow(0, COLUMNS));
        // With the 1,000 transfer deleted, 5,000 + 2,500 gives $7,500.00.
        assertEquals("$7,500.00", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());
        // Three successful saves, two new and one edit; the refused save and the delete are not
        // counted.
        assertEquals("3", mainWindow.transactionsSavedCount.getText());
    }
}
