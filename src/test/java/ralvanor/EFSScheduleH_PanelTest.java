/*
 * Exercises the Schedule H form for transfers out through the main window. A transfer missing its
 * transferee is refused, and then a check transfer and a CCD transfer are saved and compared in
 * the transaction list, including their reference column. The first is reopened and deleted, and
 * the second is reopened, edited and saved. The balance falls by each saved transfer and rises
 * back when one is deleted.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class EFSScheduleH_PanelTest extends EFSWindowTestSupport {

    /** The listed columns compared: reference, type, transferee, address, method, check #, amount. */
    private static final int[] COLUMNS = { 0, 3, 4, 5, 6, 7, 8 };

    private TransactionPanel transactions;

    private static void fill(EFSScheduleH_Panel panel, String transfereeName, int transferType, String amount, String method, String checkNumber) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleTransferDate_UI.setText("07/03/2024");
            panel.scheduleTransfereeName_UI.setText(transfereeName);
            panel.scheduleTransfereeStreet_UI.setText("77 Pearl Street");
            panel.scheduleTransfereeCity_UI.setText("Albany");
            panel.scheduleTransfereeZip_UI.setText("12210");
            panel.scheduleTransferType_UI.setSelectedIndex(transferType);
            panel.currentPaymentInformation_UI.setPaymentAmount(amount);
            panel.currentPaymentInformation_UI.setPaymentMethod(method);
            panel.currentPaymentInformation_UI.setPaymentID(checkNumber);
        });
    }

    @Test
    public void transfersOutAreSavedListedEditedAndDeletedThroughThePanel() throws Exception {
        transactions = openTransactions("H");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleH_Panel newPanel = (EFSScheduleH_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // A transfer out without the transferee name is refused and the name is marked.
        fill(newPanel, "", 1, "400", "CHK", "1101");
        assertEquals("", click(newPanel.SaveButton));
        assertTrue(errorPopupText(), errorPopupText().contains("E02: The transferee name is missing."));
        assertEquals(new Color(150, 150, 255), newPanel.scheduleTransfereeName_UI.getBackground());
        assertEquals(0, transactions.TransactionListTable.getRowCount());

        fill(newPanel, "Jones for Assembly", 1, "400", "CHK", "1101");
        assertEquals("", click(newPanel.SaveButton));
        // A CCD transfer is saved with no check number, and its amount carries a dollar sign and
        // cents.
        fill(newPanel, "Friends of Smith", 2, "$125.75", "CCD", "");
        assertEquals("", click(newPanel.SaveButton));
        assertEquals(2, transactions.TransactionListTable.getRowCount());
        // Column 0 holds the reference: H1 for the first transfer saved and H2 for the second.
        assertEquals("H1|1|Jones for Assembly|77 Pearl Street, Albany, NY, 12210|CHK|1101|$400.00|", listedRow(0, COLUMNS));
        assertEquals("H2|2|Friends of Smith|77 Pearl Street, Albany, NY, 12210|CCD||$125.75|", listedRow(1, COLUMNS));
        // Consistent with an opening balance of $5,000: 5,000 - 400 - 125.75 gives $4,474.25.
        assertEquals("$4,474.25", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());

        // The first one is opened from the list with its stored values and deleted.
        EFSScheduleH_Panel firstPanel = (EFSScheduleH_Panel) openFirstListedTransaction();
        assertEquals("Jones for Assembly", firstPanel.scheduleTransfereeName_UI.getText());
        // Index 1 of the type selector comes back as "TYPE 1".
        assertEquals("TYPE 1", firstPanel.scheduleTransferType_UI.getSelectedItem());
        assertEquals("CHK", firstPanel.currentPaymentInformation_UI.getPaymentMethodCode());
        assertEquals("1101", firstPanel.currentPaymentInformation_UI.getPaymentID());
        assertEquals("Are you SURE you want to delete this transaction?\nWe have successfully deleted the selected schedule H data.\n",
                click(firstPanel.DeleteButton));
        assertEquals(1, transactions.TransactionListTable.getRowCount());

        // The other one is opened, edited and saved, which closes its tab.
        EFSScheduleH_Panel otherPanel = (EFSScheduleH_Panel) openFirstListedTransaction();
        assertEquals("$125.75", otherPanel.currentPaymentInformation_UI.getPaymentAmount());
        SwingUtilities.invokeAndWait(() -> otherPanel.scheduleTransfereeCity_UI.setText("Cohoes"));
        assertEquals("", click(otherPanel.SaveButton));
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(otherPanel));
        // The remaining transfer keeps the reference H2 after H1 is deleted, and only the city in
        // its address has changed.
        assertEquals("H2|2|Friends of Smith|77 Pearl Street, Cohoes, NY, 12210|CCD||$125.75|", listedRow(0, COLUMNS));
        // With the 400 transfer deleted, 5,000 - 125.75 gives $4,874.25.
        assertEquals("$4,874.25", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());
        // Three successful saves, two new and one edit; the refused save and the delete leave the
        // count unchanged.
        assertEquals("3", mainWindow.transactionsSavedCount.getText());
    }
}
