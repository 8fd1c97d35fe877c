/*
 * Exercises the Schedule P panel with a refused receipt and two saved individual receipts. One
 * receipt is then loaded and deleted, and the other is changed to a corporation receipt. Fields
 * are set on the event thread, Save and Delete go through the shared click helper, and results are
 * read from the Transactions list and the saved-count label.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class EFSScheduleP_PanelTest extends EFSWindowTestSupport {

    private TransactionPanel transactions;

    /**
     * Takes the last name, date and amount as arguments, so one helper covers the refused entry
     * and both saved ones. The payment method and ID are fixed at CHK and 2002.
     */
    private void fillIndividual(EFSScheduleP_Panel panel, String lastName, String dateReceived, String amount) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleReceiptCode_UI.setSelectedItem("IND (Individual)");
            panel.scheduleDateReceived_UI.setText(dateReceived);
            panel.scheduleFirstName_UI.setText("John");
            panel.scheduleMiddleInitial_UI.setText("Q");
            panel.scheduleLastName_UI.setText(lastName);
            panel.scheduleContributorStreet_UI.setText("7 Pine Road");
            panel.scheduleContributorCity_UI.setText("Schenectady");
            panel.scheduleContributorZip_UI.setText("12305");
            panel.currentPaymentInformation_UI.setPaymentAmount(amount);
            panel.currentPaymentInformation_UI.setPaymentMethod("CHK");
            panel.currentPaymentInformation_UI.setPaymentID("2002");
        });
    }

    /** The listed row as "date|receipt code|name|amount". */
    private String listed(int row) {
        // The name column joins first name, middle initial and last name. The amount column is
        // trimmed before comparing.
        return transactions.TransactionListTable.getValueAt(row, 2) + "|" + transactions.TransactionListTable.getValueAt(row, 3) + "|"
            + transactions.TransactionListTable.getValueAt(row, 4) + "|" + transactions.TransactionListTable.getValueAt(row, 8).toString().trim();
    }

    @Test
    public void receiptsAreSavedListedEditedAndDeletedThroughThePanel() throws Exception {
        transactions = openTransactions("P");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleP_Panel newPanel = (EFSScheduleP_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // An individual's receipt without the last name is refused and the last name is marked.
        fillIndividual(newPanel, "", "07/06/2024", "250");
        // No message-box text comes back: the missing last name is reported in an
        // ErrorPopupWindow, and the field is marked with the same color the other panel tests
        // check.
        assertEquals("", click(newPanel.SaveButton));
        assertTrue(errorPopupText(), errorPopupText().contains("E06: The contributor's last name is missing."));
        assertEquals(new Color(150, 150, 255), newPanel.scheduleLastName_UI.getBackground());
        assertEquals(0, transactions.TransactionListTable.getRowCount());

        fillIndividual(newPanel, "Public", "07/06/2024", "250");
        assertEquals("", click(newPanel.SaveButton));
        // This amount is given already formatted, while the first receipt used a bare "250"; both
        // are listed with a dollar sign and cents.
        fillIndividual(newPanel, "Doe", "07/08/2024", "$100.00");
        assertEquals("", click(newPanel.SaveButton));
        assertEquals(2, transactions.TransactionListTable.getRowCount());
        // The receipt code is listed as its short code, IND, without the description.
        assertEquals("07/06/2024|IND|John Q Public|$250.00", listed(0));
        assertEquals("07/08/2024|IND|John Q Doe|$100.00", listed(1));

        // The first one is opened from the list with its stored values and deleted.
        EFSScheduleP_Panel firstPanel = (EFSScheduleP_Panel) openFirstListedTransaction();
        assertEquals("IND (Individual)", firstPanel.scheduleReceiptCode_UI.getSelectedItem());
        assertEquals("Public", firstPanel.scheduleLastName_UI.getText());
        // The payment ID comes back from the stored row through the payment information component.
        assertEquals("2002", firstPanel.currentPaymentInformation_UI.getPaymentID());
        assertEquals("Are you SURE you want to delete this transaction?\nWe have successfully deleted the selected schedule P data.\n",
            click(firstPanel.DeleteButton));
        assertEquals(1, transactions.TransactionListTable.getRowCount());

        // The other one is opened and saved as a corporation's receipt, which closes its tab.
        EFSScheduleP_Panel otherPanel = (EFSScheduleP_Panel) openFirstListedTransaction();
        SwingUtilities.invokeAndWait(() -> {
            // A corporation receipt uses the contributor name field, so after this change the list
            // shows that name in place of the individual's.
            otherPanel.scheduleReceiptCode_UI.setSelectedItem("CORP (Corporation)");
            otherPanel.scheduleContributorName_UI.setText("Acme Widgets Corp");
        });
        assertEquals("", click(otherPanel.SaveButton));
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(otherPanel));
        assertEquals("07/08/2024|CORP|Acme Widgets Corp|$100.00", listed(0));
        // Three saves count: the two new receipts and this edit. The refused save and the delete
        // do not.
        assertEquals("3", mainWindow.transactionsSavedCount.getText());
    }
}
