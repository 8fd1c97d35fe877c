/*
 * Tests the Schedule Q panel from both the screen and the database. A @Before method opens the
 * Schedule Q transactions on a fresh database before each test. openNewTransaction fills a
 * complete payment, so each test varies only the payee name. storedRows reads the filer's
 * SCHEDULE_Q rows directly, so the tests check what Save stored as well as what the panel and list
 * show.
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

public class EFSScheduleQ_PanelTest extends EFSWindowTestSupport {

    private TransactionPanel transactions;

    /**
     * Runs before each test; openTransactions logs in on a fresh database, so rows from one test
     * never reach another.
     */
    @Before
    public void openScheduleQTransactions() throws Exception {
        transactions = openTransactions("Q");
    }

    private EFSScheduleQ_Panel selectedTab() {
        return (EFSScheduleQ_Panel) mainWindow.MainTabPane.getSelectedComponent();
    }

    /**
     * Clicks New Transaction, then fills the tab it selects. The payee state is never set here,
     * yet storedRows expects NY for it.
     */
    private EFSScheduleQ_Panel openNewTransaction(String payeeName) throws Exception {
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleQ_Panel panel = selectedTab();
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleDatePaid_UI.setText("06/01/2024");
            panel.schedulePurposeCode_UI.setSelectedItem("UTILS  (Utilities)");
            panel.schedulePayeeName_UI.setText(payeeName);
            panel.schedulePayeeStreet_UI.setText("12 State St");
            panel.schedulePayeeCity_UI.setText("Albany");
            panel.schedulePayeeZip_UI.setText("12207");
            panel.currentPaymentInformation_UI.setPaymentAmount("$1,250.50");
            panel.currentPaymentInformation_UI.setPaymentMethod("CHK");
            panel.currentPaymentInformation_UI.setPaymentID("1042");
            panel.scheduleAdditionalNote_UI.setText("June bill");
        });
        return panel;
    }

    /** Each stored Schedule Q row as "name|address|date|amount|method id|code|unitemized|note|year". */
    private String storedRows() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Rows are ordered by SCHEDULE_ID so the output order is fixed when several rows exist.
        try (Connection connection = config.openDatabaseConnection();
             PreparedStatement select = connection.prepareStatement(
                 "SELECT * FROM EFSUSER.SCHEDULE_Q WHERE FILER_ID = ? ORDER BY SCHEDULE_ID")) {
            select.setString(1, FILER_ID);
            ResultSet row = select.executeQuery();
            // Each row becomes one line. getDate prints as year-month-day and getDouble drops
            // trailing zeros, so the entered "$1,250.50" on 06/01/2024 appears as 2024-06-01 and
            // 1250.5.
            while (row.next())
                rows.append(row.getString("PAYEE_NAME") + "|" + row.getString("PAYEE_STREET_ADDRESS") + ", " + row.getString("PAYEE_CITY")
                    + ", " + row.getString("PAYEE_STATE") + " " + row.getString("PAYEE_ZIPCODE") + "|" + row.getDate("DATE_PAID")
                    + "|" + row.getDouble("PAYMENT_AMOUNT") + "|" + row.getString("PAYMENT_METHOD") + " " + row.getString("PAYMENT_ID")
                    + "|" + row.getString("PURPOSE_CODE") + "|" + row.getString("IS_UNITEMIZED") + "|" + row.getString("ADDITIONAL_NOTE")
                    + "|" + row.getString("ELECTION_YEAR") + "\n");
        }
        return rows.toString();
    }

    @Test
    public void newTransactionIsSavedListedAndThenEditedThroughThePanel() throws Exception {
        EFSScheduleQ_Panel newPanel = openNewTransaction("Albany Power & Light");
        assertEquals("", click(newPanel.SaveButton));

        // Only the short code of the chosen purpose item, UTILS, is stored, with the unitemized
        // flag N and election year 2024.
        assertEquals("Albany Power & Light|12 State St, Albany, NY 12207|2024-06-01|1250.5|CHK 1042|UTILS|N|June bill|2024\n", storedRows());
        // The new-transaction form stays open, emptied for the next one, and the list shows the saved one.
        assertEquals("", newPanel.schedulePayeeName_UI.getText());
        assertEquals(0, newPanel.schedulePurposeCode_UI.getSelectedIndex());
        assertEquals(1, transactions.TransactionListTable.getRowCount());
        assertEquals("Albany Power & Light", transactions.TransactionListTable.getValueAt(0, 4));

        // Picking the listed row and View/Edit opens the stored transaction in its own tab.
        EFSScheduleQ_Panel storedPanel = (EFSScheduleQ_Panel) openFirstListedTransaction();
        // View/Edit opens a separate tab, not the new-transaction form that is still open.
        assertTrue(storedPanel != newPanel);
        assertEquals("06/01/2024", storedPanel.scheduleDatePaid_UI.getText());
        assertEquals("UTILS  (Utilities)", storedPanel.schedulePurposeCode_UI.getSelectedItem());
        assertEquals("Albany", storedPanel.schedulePayeeCity_UI.getText());
        assertEquals("$1,250.50", storedPanel.currentPaymentInformation_UI.getPaymentAmount());
        assertEquals("1042", storedPanel.currentPaymentInformation_UI.getPaymentID());
        assertTrue(storedPanel.DeleteButton.isEnabled());

        // The amount is left as shown, so Save reads back the text the panel put there.
        SwingUtilities.invokeAndWait(() -> {
            storedPanel.schedulePurposeCode_UI.setSelectedItem("OFEXP  (Office Expenses)");
            storedPanel.schedulePayeeCity_UI.setText("Schenectady");
        });
        // Saving an opened stored entry updates the existing row rather than adding one, since
        // storedRows still holds a single line. It also closes the tab.
        assertEquals("", click(storedPanel.SaveButton));

        assertEquals("Albany Power & Light|12 State St, Schenectady, NY 12207|2024-06-01|1250.5|CHK 1042|OFEXP|N|June bill|2024\n", storedRows());
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(storedPanel));
        // Two saves count: the new transaction and the edit.
        assertEquals("2", mainWindow.transactionsSavedCount.getText());
    }

    @Test
    public void saveWithThePayeeNameLeftEmptyIsRefusedAndMarksTheName() throws Exception {
        EFSScheduleQ_Panel panel = openNewTransaction("");
        assertEquals("", click(panel.SaveButton));

        // Nothing is stored when the payee name is missing.
        assertEquals("", storedRows());
        assertEquals(new Color(150, 150, 255), panel.schedulePayeeName_UI.getBackground());
        // Only the missing field is marked: the filled city keeps a white background and the
        // entered street is kept.
        assertEquals(Color.WHITE, panel.schedulePayeeCity_UI.getBackground());
        assertEquals("12 State St", panel.schedulePayeeStreet_UI.getText());
        String errorShown = errorPopupText();
        assertTrue(errorShown, errorShown.contains("E02: The payee name is missing."));
        // The tab stays open after the refused save; an index above 0 means it is still in the
        // pane and is not the first tab.
        assertTrue(mainWindow.MainTabPane.indexOfComponent(panel) > 0);
    }
}
