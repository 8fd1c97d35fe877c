/*
 * Walks the Schedule R panel through a refused allocation and two saved ones. It then loads and
 * deletes the first and edits the office of the second. Fields are set on the event thread through
 * fill, and results are read from the Transactions list and the saved-count label.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class EFSScheduleR_PanelTest extends EFSWindowTestSupport {

    private TransactionPanel transactions;

    /**
     * The date, district, election year and office are fixed, so each call varies only the
     * candidate's names and the amount.
     */
    private void fill(EFSScheduleR_Panel panel, String firstName, String lastName, String amount) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleDateAllocated_UI.setText("07/09/2024");
            panel.scheduleCandidateFirstName_UI.setText(firstName);
            panel.scheduleCandidateLastName_UI.setText(lastName);
            panel.scheduleAmountAllocated_UI.setText(amount);
            panel.scheduleDistrict_UI.setText("12");
            panel.scheduleElectionYearAllocated_UI.setText("2024");
            panel.scheduleOffice_UI.setText("Assembly");
        });
    }

    /** The listed row as "date|candidate|office|amount". */
    private String listed(int row) {
        // Columns 2, 3, 5 and 7 give the date, candidate, office and amount; the candidate column
        // shows the two names with two spaces between them.
        return transactions.TransactionListTable.getValueAt(row, 2) + "|" + transactions.TransactionListTable.getValueAt(row, 3) + "|"
            + transactions.TransactionListTable.getValueAt(row, 5) + "|" + transactions.TransactionListTable.getValueAt(row, 7).toString().trim();
    }

    @Test
    public void allocationsAreSavedListedEditedAndDeletedThroughThePanel() throws Exception {
        transactions = openTransactions("R");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleR_Panel newPanel = (EFSScheduleR_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // An allocation without the candidate's first name is refused and the first name is marked.
        fill(newPanel, "", "Carter", "120");
        // No message-box text comes back: the missing first name is reported in an
        // ErrorPopupWindow instead.
        assertEquals("", click(newPanel.SaveButton));
        assertTrue(errorPopupText(), errorPopupText().contains("E05: The candidate's first name is missing."));
        assertEquals(new Color(150, 150, 255), newPanel.scheduleCandidateFirstName_UI.getBackground());
        assertEquals(0, transactions.TransactionListTable.getRowCount());

        fill(newPanel, "Ann", "Carter", "120");
        assertEquals("", click(newPanel.SaveButton));
        // This amount is entered formatted, while the first was "120"; the list shows both with a
        // dollar sign and cents.
        fill(newPanel, "Bob", "Dole", "$80.25");
        assertEquals("", click(newPanel.SaveButton));
        assertEquals(2, transactions.TransactionListTable.getRowCount());
        assertEquals("07/09/2024|Ann  Carter|Assembly|$120.00", listed(0));
        assertEquals("07/09/2024|Bob  Dole|Assembly|$80.25", listed(1));

        // The first one is opened from the list with its stored values and deleted.
        EFSScheduleR_Panel firstPanel = (EFSScheduleR_Panel) openFirstListedTransaction();
        assertEquals("Ann", firstPanel.scheduleCandidateFirstName_UI.getText());
        // The reopened allocation shows the stored amount formatted as "$120.00".
        assertEquals("$120.00", firstPanel.scheduleAmountAllocated_UI.getText());
        assertEquals("2024", firstPanel.scheduleElectionYearAllocated_UI.getText());
        assertEquals("Are you SURE you want to delete this transaction?\nWe have successfully deleted the selected schedule R data.\n",
            click(firstPanel.DeleteButton));
        assertEquals(1, transactions.TransactionListTable.getRowCount());

        // The other one is opened, edited and saved, which closes its tab.
        EFSScheduleR_Panel otherPanel = (EFSScheduleR_Panel) openFirstListedTransaction();
        // Only the office changes, so the listed row keeps the same date, candidate and amount.
        SwingUtilities.invokeAndWait(() -> otherPanel.scheduleOffice_UI.setText("Senate"));
        assertEquals("", click(otherPanel.SaveButton));
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(otherPanel));
        assertEquals("07/09/2024|Bob  Dole|Senate|$80.25", listed(0));
        // Three saves count: the two new allocations and this edit. The refused save and the
        // delete do not.
        assertEquals("3", mainWindow.transactionsSavedCount.getText());
    }
}
