package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class EFSScheduleI_PanelTest extends EFSWindowTestSupport {

    /** The reminder each saved loan shows. */
    private static final String NOTE = "NOTE: Continue to report any outstanding loan balance on Schedule N.";

    /** The listed columns compared: lender, address, amount, bank loan. */
    private static final int[] COLUMNS = { 3, 4, 5, 6 };

    private TransactionPanel transactions;

    /**
     * Sets the fields on the Swing event thread and waits, so the assertions that follow see the
     * values. Date and address are fixed, and only name, amount and bank-loan flag vary between
     * calls.
     */
    private static void fill(EFSScheduleI_Panel panel, String lenderName, String amount, boolean bankLoan) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleLoanDate_UI.setText("06/15/2024");
            panel.scheduleLenderName_UI.setText(lenderName);
            panel.scheduleLoanAmount_UI.setText(amount);
            panel.scheduleLenderStreet_UI.setText("100 State Street");
            panel.scheduleLenderCity_UI.setText("Albany");
            panel.scheduleLenderZip_UI.setText("12207");
            panel.scheduleIsBankLoan.setSelected(bankLoan);
        });
    }

    @Test
    public void loansAreSavedListedEditedAndDeletedThroughThePanel() throws Exception {
        transactions = openTransactions("I");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleI_Panel newPanel = (EFSScheduleI_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // A loan without the lender name is refused and the name is marked.
        fill(newPanel, "", "10000", true);
        // The refusal leaves the click's returned text empty; the error is read from the error
        // popup instead.
        assertEquals("", click(newPanel.SaveButton));
        assertTrue(errorPopupText(), errorPopupText().contains("E02: The corporate lender name is missing."));
        assertEquals(new Color(150, 150, 255), newPanel.scheduleLenderName_UI.getBackground());
        assertEquals(0, transactions.TransactionListTable.getRowCount());

        // The same tab is filled again, so a refused save leaves the form open for a retry.
        // "10000" and "2,000.00" show that plain and grouped amounts are both accepted.
        fill(newPanel, "First Niagara Bank", "10000", true);
        assertTrue(click(newPanel.SaveButton).startsWith(NOTE));
        fill(newPanel, "Jane Doe", "2,000.00", false);
        assertTrue(click(newPanel.SaveButton).startsWith(NOTE));
        assertEquals(2, transactions.TransactionListTable.getRowCount());
        // The listed address shows NY as its state although fill never sets one, and both amounts
        // come back as formatted currency.
        assertEquals("First Niagara Bank|100 State Street, Albany, NY, 12207|$10,000.00|Y|", listedRow(0, COLUMNS));
        assertEquals("Jane Doe|100 State Street, Albany, NY, 12207|$2,000.00|N|", listedRow(1, COLUMNS));
        // 17,000 is 5,000 more than the two loans' 12,000, so each saved loan adds its amount to a
        // balance that began at 5,000.
        assertEquals("$17,000.00", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());

        // The first one is opened from the list with its stored values and deleted.
        EFSScheduleI_Panel firstPanel = (EFSScheduleI_Panel) openFirstListedTransaction();
        assertEquals("First Niagara Bank", firstPanel.scheduleLenderName_UI.getText());
        assertEquals("$10,000.00", firstPanel.scheduleLoanAmount_UI.getText());
        assertTrue(firstPanel.scheduleIsBankLoan.isSelected());
        // Delete returns the confirmation question followed by the success notice, each ending in
        // a newline.
        assertEquals("Are you SURE you want to delete this transaction?\nWe have successfully deleted the selected schedule I data.\n",
                click(firstPanel.DeleteButton));
        assertEquals(1, transactions.TransactionListTable.getRowCount());

        // The other one is opened, edited and saved, which closes its tab.
        EFSScheduleI_Panel otherPanel = (EFSScheduleI_Panel) openFirstListedTransaction();
        // With the first row deleted, the first listed row is now the second loan, showing fill's
        // fixed date.
        assertEquals("06/15/2024", otherPanel.scheduleLoanDate_UI.getText());
        SwingUtilities.invokeAndWait(() -> otherPanel.scheduleLoanAmount_UI.setText("$2,500.00"));
        assertTrue(click(otherPanel.SaveButton).startsWith(NOTE));
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(otherPanel));
        assertEquals("Jane Doe|100 State Street, Albany, NY, 12207|$2,500.00|N|", listedRow(0, COLUMNS));
        // 5,000 plus 2,500 gives 7,500: deleting removes the 10,000 loan from the balance, and the
        // edit replaces 2,000 with 2,500 rather than adding to it.
        assertEquals("$7,500.00", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());
        // Three is the two new saves plus the edit; the refused save and the delete are not
        // counted.
        assertEquals("3", mainWindow.transactionsSavedCount.getText());
    }
}
