/*
 * Runs the Schedule M refund form end to end in one ordered test. A save with no contributor name
 * is refused, and then two refunds are saved and checked in the list. The first is reopened and
 * deleted, and the remaining one is reopened, renamed and saved. The list rows, which carry a
 * reference per refund, and the saved count show how saves, deletes and edits change the stored
 * set.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class EFSScheduleM_PanelTest extends EFSWindowTestSupport {

    private TransactionPanel transactions;

    /**
     * Sets the fields on the event thread and waits. The refund date varies per call because it is
     * one of the listed columns, and the payment details go through the shared payment-information
     * component.
     */
    private void fill(EFSScheduleM_Panel panel, String contributorName, String dateRefunded, String amount) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleDateRefunded_UI.setText(dateRefunded);
            panel.scheduleOriginalDateReceived_UI.setText("05/02/2024");
            panel.scheduleContributorName_UI.setText(contributorName);
            panel.scheduleContributorStreet_UI.setText("10 Main Street");
            panel.scheduleContributorCity_UI.setText("Albany");
            panel.scheduleContributorZip_UI.setText("12207");
            panel.currentPaymentInformation_UI.setPaymentAmount(amount);
            panel.currentPaymentInformation_UI.setPaymentMethod("CHK");
            panel.currentPaymentInformation_UI.setPaymentID("1001");
        });
    }

    /** The listed row as "reference|refund date|name|amount|". */
    private String listed(int row) {
        // Joins list columns 0, 2, 4 and 8 with "|" and a trailing "|", for example M1, then the
        // refund date, name and amount.
        return listedRow(row, 0, 2, 4, 8);
    }

    @Test
    public void refundsAreSavedListedEditedAndDeletedThroughThePanel() throws Exception {
        transactions = openTransactions("M");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleM_Panel newPanel = (EFSScheduleM_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // A refund without the contributor name is refused and the name is marked.
        fill(newPanel, "", "07/01/2024", "150.00");
        assertEquals("", click(newPanel.SaveButton));
        assertTrue(errorPopupText(), errorPopupText().contains("E03: The contributor name is missing."));
        assertEquals(new Color(150, 150, 255), newPanel.scheduleContributorName_UI.getBackground());
        assertEquals(0, transactions.TransactionListTable.getRowCount());

        fill(newPanel, "Acme Widgets Inc", "07/01/2024", "150.00");
        assertEquals("", click(newPanel.SaveButton));
        fill(newPanel, "Bolt Supply Co", "07/02/2024", "$75.50");
        assertEquals("", click(newPanel.SaveButton));
        assertEquals(2, transactions.TransactionListTable.getRowCount());
        // References follow save order, M1 then M2, and "150.00" lists as $150.00.
        assertEquals("M1|07/01/2024|Acme Widgets Inc|$150.00|", listed(0));
        assertEquals("M2|07/02/2024|Bolt Supply Co|$75.50|", listed(1));

        // The first one is opened from the list with its stored values and deleted.
        EFSScheduleM_Panel firstPanel = (EFSScheduleM_Panel) openFirstListedTransaction();
        assertEquals("Acme Widgets Inc", firstPanel.scheduleContributorName_UI.getText());
        assertEquals("05/02/2024", firstPanel.scheduleOriginalDateReceived_UI.getText());
        assertEquals("CHK", firstPanel.currentPaymentInformation_UI.getPaymentMethodCode());
        assertEquals("Are you SURE you want to delete this transaction?\nWe have successfully deleted the selected schedule M data.\n",
            click(firstPanel.DeleteButton));
        assertEquals(1, transactions.TransactionListTable.getRowCount());

        // The other one is opened, edited and saved, which closes its tab.
        EFSScheduleM_Panel otherPanel = (EFSScheduleM_Panel) openFirstListedTransaction();
        // The stored amount comes back formatted with a currency sign.
        assertEquals("$75.50", otherPanel.currentPaymentInformation_UI.getPaymentAmount());
        SwingUtilities.invokeAndWait(() -> otherPanel.scheduleContributorName_UI.setText("Bolt Supply Corp"));
        assertEquals("", click(otherPanel.SaveButton));
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(otherPanel));
        // The edited refund keeps reference M2 after M1 was deleted, so references are not
        // renumbered.
        assertEquals("M2|07/02/2024|Bolt Supply Corp|$75.50|", listed(0));
        // Three is the two new saves plus the edit.
        assertEquals("3", mainWindow.transactionsSavedCount.getText());
    }
}
