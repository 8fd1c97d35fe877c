/*
 * Runs the Schedule K forgiveness form end to end in one ordered test. A save with no lender name
 * is refused, and then two forgivenesses are saved: one of a liability and one of a loan. The
 * first is reopened from the list and deleted, and the remaining one is reopened, its amount
 * edited and saved. Each save's returned text must begin with the Schedule N reminder, and the
 * list columns and saved count are checked after each stage.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class EFSScheduleK_PanelTest extends EFSWindowTestSupport {

    /**
     * Indexes into the liability-or-loan drop-down; the rows list index 1 as LIABILITY and index 2
     * as LOAN.
     */
    private static final int LIABILITY = 1;
    private static final int LOAN = 2;
    /** The reminder each saved forgiveness shows. */
    private static final String NOTE = "NOTE: Adjust Schedule N to reflect forgiveness.";

    /** The listed columns compared: original date, lender, amount, liability or loan. */
    private static final int[] COLUMNS = { 3, 4, 6, 7 };

    private TransactionPanel transactions;

    /**
     * Sets the fields on the Swing event thread and waits for them. The forgiven date and lender
     * address are fixed, and the other fields vary per call.
     */
    private static void fill(EFSScheduleK_Panel panel, String lenderName, String originalDate, int liabilityOrLoan, String amount) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleDateForgiven_UI.setText("07/05/2024");
            panel.scheduleOriginalLoanDate_UI.setText(originalDate);
            panel.scheduleLiabilityOrLoan_UI.setSelectedIndex(liabilityOrLoan);
            panel.scheduleLenderName_UI.setText(lenderName);
            panel.scheduleAmountForgiven_UI.setText(amount);
            panel.scheduleLenderStreet_UI.setText("5 Bank Plaza");
            panel.scheduleLenderCity_UI.setText("Troy");
            panel.scheduleLenderZip_UI.setText("12180");
        });
    }

    @Test
    public void forgivenessesAreSavedListedEditedAndDeletedThroughThePanel() throws Exception {
        transactions = openTransactions("K");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleK_Panel newPanel = (EFSScheduleK_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // A forgiveness without the lender name is refused and the name is marked.
        fill(newPanel, "", "05/01/2024", LIABILITY, "150");
        assertEquals("", click(newPanel.SaveButton));
        assertTrue(errorPopupText(), errorPopupText().contains("E03: The corporate lender name is missing."));
        assertEquals(new Color(150, 150, 255), newPanel.scheduleLenderName_UI.getBackground());
        assertEquals(0, transactions.TransactionListTable.getRowCount());

        // "150" with no currency sign is accepted and lists as $150.00, and "$1,000.00" is
        // accepted as typed.
        fill(newPanel, "Albany Print Shop", "05/01/2024", LIABILITY, "150");
        assertTrue(click(newPanel.SaveButton).startsWith(NOTE));
        fill(newPanel, "Trust Company Bank", "03/01/2024", LOAN, "$1,000.00");
        assertTrue(click(newPanel.SaveButton).startsWith(NOTE));
        assertEquals(2, transactions.TransactionListTable.getRowCount());
        // Rows appear in save order, so the liability saved first is row 0.
        assertEquals("05/01/2024|Albany Print Shop|$150.00|LIABILITY|", listedRow(0, COLUMNS));
        assertEquals("03/01/2024|Trust Company Bank|$1,000.00|LOAN|", listedRow(1, COLUMNS));

        // The first one is opened from the list with its stored values and deleted.
        EFSScheduleK_Panel firstPanel = (EFSScheduleK_Panel) openFirstListedTransaction();
        assertEquals("Albany Print Shop", firstPanel.scheduleLenderName_UI.getText());
        assertEquals("07/05/2024", firstPanel.scheduleDateForgiven_UI.getText());
        // The drop-down reloads to the same item text that was listed, so the stored kind
        // round-trips.
        assertEquals("LIABILITY", firstPanel.scheduleLiabilityOrLoan_UI.getSelectedItem());
        assertEquals("Are you SURE you want to delete this transaction?\nWe have successfully deleted the selected schedule K data.\n",
                click(firstPanel.DeleteButton));
        assertEquals(1, transactions.TransactionListTable.getRowCount());

        // The other one is opened, edited and saved, which closes its tab.
        EFSScheduleK_Panel otherPanel = (EFSScheduleK_Panel) openFirstListedTransaction();
        // The stored amount shows as formatted currency; the new "1250.5" then lists as $1,250.50,
        // padded to two decimals.
        assertEquals("$1,000.00", otherPanel.scheduleAmountForgiven_UI.getText());
        SwingUtilities.invokeAndWait(() -> otherPanel.scheduleAmountForgiven_UI.setText("1250.5"));
        assertTrue(click(otherPanel.SaveButton).startsWith(NOTE));
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(otherPanel));
        assertEquals("03/01/2024|Trust Company Bank|$1,250.50|LOAN|", listedRow(0, COLUMNS));
        // Three is the two new saves plus the edit; the refused save and the delete add nothing.
        assertEquals("3", mainWindow.transactionsSavedCount.getText());
    }
}
