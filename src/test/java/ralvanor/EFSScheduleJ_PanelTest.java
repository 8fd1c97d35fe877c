/*
 * Checks the Schedule J repayment form. A new repayment is saved from its tab, read back through
 * EFSScheduleJ by the schedule ID the list shows, then reopened from the list, edited and saved
 * again. A second test shows that a save with no lender name is refused. The @Before method opens
 * Schedule J in the Transactions tab before each test, and both tests start from that tab's New
 * Transaction button and the main window's selected tab.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.text.NumberFormat;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import TorsaTix.EFSScheduleJ;

public class EFSScheduleJ_PanelTest extends EFSWindowTestSupport {

    /**
     * The background the form gives a field that failed validation; it is compared against both
     * the failing field and a field that passed.
     */
    private static final Color ERROR_BACKGROUND = new Color(150, 150, 255);

    private TransactionPanel transactions;

    @Before
    public void openScheduleJInTheTransactionsTab() throws Exception {
        transactions = openTransactions("J");
    }

    /**
     * A new form becomes the selected tab, which is what the cast reads.
     */
    private EFSScheduleJ_Panel openNewRepayment() throws Exception {
        assertEquals("", click(transactions.NewTransactionButton));
        return (EFSScheduleJ_Panel) mainWindow.MainTabPane.getSelectedComponent();
    }

    /**
     * Runs on the Swing event thread and waits, so later reads see the values. Payment method, ID
     * and amount go through the shared payment-information component, with the amount typed as
     * formatted currency.
     */
    private static void fill(EFSScheduleJ_Panel panel, String lenderName) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleRepaymentDate_UI.setText("06/20/2024");
            panel.scheduleOriginalLoanDate_UI.setText("01/10/2024");
            panel.scheduleLenderName_UI.setText(lenderName);
            panel.scheduleLenderStreet_UI.setText("10 Main St");
            panel.scheduleLenderCity_UI.setText("Albany");
            panel.scheduleLenderState_UI.setText("NY");
            panel.scheduleLenderZip_UI.setText("12207");
            panel.currentPaymentInformation_UI.setPaymentMethod("CHK");
            panel.currentPaymentInformation_UI.setPaymentID("1001");
            panel.currentPaymentInformation_UI.setPaymentAmount("$1,250.50");
            panel.additionalNote_UI.setText("First installment");
        });
    }

    @Test
    public void newRepaymentIsSavedAndListedThenEditedFromTheList() throws Exception {
        EFSScheduleJ_Panel newPanel = openNewRepayment();
        fill(newPanel, "First Lenders Bank");

        assertEquals("", click(newPanel.SaveButton));

        // A new repayment is stored and the form is cleared for the next one.
        assertEquals("", newPanel.scheduleLenderName_UI.getText());
        assertEquals(1, transactions.TransactionListTable.getRowCount());
        // Loads the record by the schedule ID of the listed row, so these checks read the stored
        // copy rather than the form.
        EFSScheduleJ stored = new EFSScheduleJ(listedScheduleID(), config);
        assertEquals("OK", stored.getStatus());
        assertEquals("A12345", stored.getFilerID());
        // Filer, reporting cycle and election year are not typed into the form; they come from the
        // filing opened in the Transactions tab.
        assertEquals("JULY", stored.getReportingCycleID());
        assertEquals("2024", stored.getElectionYear());
        assertEquals("06/20/2024", stored.getRepaymentDateString());
        assertEquals("01/10/2024", stored.getOriginalLoanDateString());
        assertEquals("First Lenders Bank", stored.getLenderName());
        assertEquals("10 Main St", stored.getLenderAddress());
        assertEquals("12207", stored.getLenderZipcode());
        assertEquals("CHK", stored.getPaymentMethod());
        assertEquals("1001", stored.getPaymentID());
        // The typed text "$1,250.50" is stored as the number 1250.50.
        assertEquals(1250.50, stored.getPaymentAmount(), 0.001);
        assertEquals("First installment", stored.getAdditionalNote());
        assertEquals("1", mainWindow.transactionsSavedCount.getText());
        // Both sides use the default-locale currency format, so the expected text matches the
        // panel whatever the locale. The repayment is subtracted from a starting balance of 5,000,
        // leaving 3,749.50.
        assertEquals(NumberFormat.getCurrencyInstance().format(5000 - 1250.50),
                mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());
        assertEquals("", click(newPanel.CancelButton));

        // Picking the listed repayment opens it with its stored values.
        EFSScheduleJ_Panel editPanel = (EFSScheduleJ_Panel) openFirstListedTransaction();
        assertEquals("First Lenders Bank", editPanel.scheduleLenderName_UI.getText());
        assertEquals("06/20/2024", editPanel.scheduleRepaymentDate_UI.getText());
        assertEquals("CHK", editPanel.currentPaymentInformation_UI.getPaymentMethodCode());
        assertEquals("1001", editPanel.currentPaymentInformation_UI.getPaymentID());
        // The stored amount comes back as formatted currency, so saving the edit parses that text
        // again and must keep 1250.50.
        assertEquals(NumberFormat.getCurrencyInstance().format(1250.50), editPanel.currentPaymentInformation_UI.getPaymentAmount());
        assertTrue(editPanel.DeleteButton.isEnabled());

        SwingUtilities.invokeAndWait(() -> editPanel.scheduleLenderCity_UI.setText("Troy"));
        assertEquals("", click(editPanel.SaveButton));

        // The edit updates the same record, keeping the amount as shown, and closes its tab.
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(editPanel));
        assertEquals(1, transactions.TransactionListTable.getRowCount());
        // Re-reads by the same schedule ID: the edit updates the existing record, and the single
        // listed row shows no copy was added.
        EFSScheduleJ edited = new EFSScheduleJ(stored.getScheduleID(), config);
        assertEquals("Troy", edited.getLenderCity());
        assertEquals(1250.50, edited.getPaymentAmount(), 0.001);
        assertEquals("First Lenders Bank", edited.getLenderName());
    }

    @Test
    public void saveWithoutALenderNameIsRefusedAndMarksThatField() throws Exception {
        EFSScheduleJ_Panel panel = openNewRepayment();
        fill(panel, "");

        assertEquals("", click(panel.SaveButton));

        assertTrue(errorPopupText(), errorPopupText().contains("E03: The lender name is missing."));
        assertEquals(ERROR_BACKGROUND, panel.scheduleLenderName_UI.getBackground());
        // Only the missing field is marked; the city, which was filled, keeps another background.
        assertNotEquals(ERROR_BACKGROUND, panel.scheduleLenderCity_UI.getBackground());
        assertEquals(0, transactions.TransactionListTable.getRowCount());
        // The refused save leaves the count at 0 and keeps the form selected so it can be
        // corrected.
        assertEquals("0", mainWindow.transactionsSavedCount.getText());
        assertEquals(panel, mainWindow.MainTabPane.getSelectedComponent());
    }
}
