/*
 * Tests the Schedule N form for a lender's obligation. The @Before method opens Schedule N in the
 * Transactions tab, and openNewTransaction fills a new form with one fixed obligation, changing
 * only the lender name. storedRows queries the SCHEDULE_N table directly, so saved values are
 * compared as stored, not as the panel shows them. One test saves, checks the list, then edits the
 * stored row from its own tab. The other shows that an empty lender name is refused with nothing
 * stored.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class EFSScheduleN_PanelTest extends EFSWindowTestSupport {

    private TransactionPanel transactions;

    @Before
    public void openScheduleNTransactions() throws Exception {
        transactions = openTransactions("N");
    }

    private EFSScheduleN_Panel selectedTab() {
        return (EFSScheduleN_Panel) mainWindow.MainTabPane.getSelectedComponent();
    }

    /**
     * Clicks New Transaction, fills the selected form on the event thread, and returns it unsaved.
     * The purpose code and current-or-prior entries are chosen by their display text.
     */
    private EFSScheduleN_Panel openNewTransaction(String lenderName) throws Exception {
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleN_Panel panel = selectedTab();
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleDateIncurred_UI.setText("06/01/2024");
            panel.scheduleLenderName_UI.setText(lenderName);
            panel.scheduleLenderStreet_UI.setText("1 Main Street");
            panel.scheduleLenderCity_UI.setText("Albany");
            panel.scheduleLenderZip_UI.setText("12207");
            panel.scheduleOriginalAmount_UI.setText("$1,000.00");
            panel.scheduleOutstandingAmount_UI.setText("400");
            panel.schedulePurposeCode_UI.setSelectedItem("LOAN  (Loan)");
            panel.scheduleCurrentOrPrior_UI.setSelectedItem("CURRENT");
        });
        return panel;
    }

    /** Each stored Schedule N row as "name|date|original|outstanding|code|current or prior|year". */
    private String storedRows() throws Exception {
        // Selects this filer's rows ordered by schedule ID, one line each. getDate prints as
        // yyyy-mm-dd and getDouble as, for example, 1000.0. The result is empty when nothing is
        // stored. Try-with-resources closes the connection and statement, and the result set
        // closes with its statement.
        StringBuilder rows = new StringBuilder();
        try (Connection connection = config.openDatabaseConnection();
             PreparedStatement select = connection.prepareStatement(
                 "SELECT * FROM EFSUSER.SCHEDULE_N WHERE FILER_ID = ? ORDER BY SCHEDULE_ID")) {
            select.setString(1, FILER_ID);
            ResultSet row = select.executeQuery();
            while (row.next())
                rows.append(row.getString("LENDER_NAME") + "|" + row.getDate("OLL_DATE") + "|" + row.getDouble("OLL_ORIGINAL_AMOUNT")
                    + "|" + row.getDouble("OLL_OUTSTANDING_AMOUNT") + "|" + row.getString("OLL_PURPOSE_CODE") + "|"
                    + row.getString("CURRENT_OR_PRIOR") + "|" + row.getString("ELECTION_YEAR") + "\n");
        }
        return rows.toString();
    }

    @Test
    public void newTransactionIsSavedListedAndThenEditedThroughThePanel() throws Exception {
        EFSScheduleN_Panel newPanel = openNewTransaction("First Bank");
        assertEquals("", click(newPanel.SaveButton));

        // "$1,000.00" is stored as 1000.0 and "400" as 400.0, the entry "LOAN  (Loan)" is stored
        // as the code LOAN, and the year comes from the filing.
        assertEquals("First Bank|2024-06-01|1000.0|400.0|LOAN|CURRENT|2024\n", storedRows());
        // The new-transaction form stays open, emptied for the next one, and the list shows the saved one.
        assertEquals("", newPanel.scheduleLenderName_UI.getText());
        // Clearing resets the purpose code to its first entry.
        assertEquals(0, newPanel.schedulePurposeCode_UI.getSelectedIndex());
        assertEquals(1, transactions.TransactionListTable.getRowCount());
        assertEquals("First Bank", transactions.TransactionListTable.getValueAt(0, 4));

        // Picking the listed row and View/Edit opens the stored transaction in its own tab.
        EFSScheduleN_Panel storedPanel = (EFSScheduleN_Panel) openFirstListedTransaction();
        // The stored transaction opens in a separate tab from the still-open new form.
        assertTrue(storedPanel != newPanel);
        assertEquals("06/01/2024", storedPanel.scheduleDateIncurred_UI.getText());
        assertEquals("$1,000.00", storedPanel.scheduleOriginalAmount_UI.getText());
        assertEquals("LOAN  (Loan)", storedPanel.schedulePurposeCode_UI.getSelectedItem());
        assertEquals("CURRENT", storedPanel.scheduleCurrentOrPrior_UI.getSelectedItem());
        assertTrue(storedPanel.DeleteButton.isEnabled());

        SwingUtilities.invokeAndWait(() -> {
            storedPanel.scheduleOutstandingAmount_UI.setText("$250.00");
            storedPanel.scheduleCurrentOrPrior_UI.setSelectedItem("PRIOR");
        });
        assertEquals("", click(storedPanel.SaveButton));

        // Still a single row: only the outstanding amount and current-or-prior changed.
        assertEquals("First Bank|2024-06-01|1000.0|250.0|LOAN|PRIOR|2024\n", storedRows());
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(storedPanel));
        // Two is the new save plus the edit.
        assertEquals("2", mainWindow.transactionsSavedCount.getText());
    }

    @Test
    public void saveWithTheLenderNameLeftEmptyIsRefusedAndMarksTheName() throws Exception {
        EFSScheduleN_Panel panel = openNewTransaction("");
        assertEquals("", click(panel.SaveButton));

        assertEquals("", storedRows());
        assertEquals(new Color(150, 150, 255), panel.scheduleLenderName_UI.getBackground());
        assertEquals(Color.WHITE, panel.scheduleLenderCity_UI.getBackground());
        // The refused save keeps what was typed in the other fields.
        assertEquals("1 Main Street", panel.scheduleLenderStreet_UI.getText());
        String errorShown = errorPopupText();
        assertTrue(errorShown, errorShown.contains("E02: The lender name is missing."));
        // An index above 0 shows the form is still open and not the first tab.
        assertTrue(mainWindow.MainTabPane.indexOfComponent(panel) > 0);
    }
}
