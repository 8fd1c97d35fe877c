/*
 * Drives the Schedule F payment form through the main window. A payment missing its payee is
 * refused, and then two payments with different purposes are saved and compared column by column
 * in the transaction list. The first is reopened and deleted, and the second is reopened, edited
 * and saved. After each stage the filer's balance is checked: it falls by each saved payment and
 * rises back when one is deleted.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class EFSScheduleF_PanelTest extends EFSWindowTestSupport {

    /**
     * LITER and REIMB are positions in the purpose selector, not codes; the listed rows show them
     * as "LITER" and "REIMB".
     */
    private static final int LITER = 6;
    private static final int REIMB = 16;

    /** The listed columns compared: payee, address, purpose, method, check #, amount. */
    private static final int[] COLUMNS = { 3, 4, 5, 6, 7, 8 };

    private TransactionPanel transactions;

    /** Fills the form; choosing the purpose and the "Check" method runs their listeners. */
    private static void fill(EFSScheduleF_Panel panel, String payeeName, int purpose, String amount, String checkNumber) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleDatePaid_UI.setText("07/01/2024");
            panel.schedulePurposeCode_UI.setSelectedIndex(purpose);
            panel.schedulePaymentAmount_UI.setText(amount);
            // Index 1 of the method selector is "Check", which the list shows as CHK.
            panel.schedulePaymentMethod_UI.setSelectedIndex(1);
            panel.schedulePaymentID_UI.setText(checkNumber);
            panel.schedulePayeeName_UI.setText(payeeName);
            panel.schedulePayeeStreet_UI.setText("10 Main Street");
            panel.schedulePayeeCity_UI.setText("Albany");
            panel.schedulePayeeZip_UI.setText("12207");
        });
    }

    @Test
    public void paymentsAreSavedListedEditedAndDeletedThroughThePanel() throws Exception {
        transactions = openTransactions("F");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleF_Panel newPanel = (EFSScheduleF_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // A payment without the payee name is refused and the name is marked.
        fill(newPanel, "", LITER, "250.00", "1001");
        assertEquals("", click(newPanel.SaveButton));
        assertTrue(errorPopupText(), errorPopupText().contains("E02: The payee name is missing."));
        assertEquals(new Color(150, 150, 255), newPanel.schedulePayeeName_UI.getBackground());
        assertEquals(0, transactions.TransactionListTable.getRowCount());

        // Refilling with the payee is all that changes; the refused attempt left no row.
        fill(newPanel, "Albany Print Shop", LITER, "250.00", "1001");
        assertEquals("", click(newPanel.SaveButton));
        // Choosing a reimbursement shows its two-step help.
        fill(newPanel, "Jane Volunteer", REIMB, "$75.50", "2002");
        // Selecting the REIMB purpose inside fill opens the help window before any save.
        assertTrue(shownWindow(EFSScheduleF_GUI_R_Help.class) != null);
        assertEquals("", click(newPanel.SaveButton));
        assertEquals(2, transactions.TransactionListTable.getRowCount());
        // listedRow joins the chosen columns, each followed by "|"; the state NY appears in the
        // address even though fill never sets one.
        assertEquals("Albany Print Shop|10 Main Street, Albany, NY, 12207|LITER|CHK|1001|$250.00|", listedRow(0, COLUMNS));
        assertEquals("Jane Volunteer|10 Main Street, Albany, NY, 12207|REIMB|CHK|2002|$75.50|", listedRow(1, COLUMNS));
        // Consistent with an opening balance of $5,000: 5,000 - 250 - 75.50 gives $4,674.50.
        assertEquals("$4,674.50", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());

        // The first one is opened from the list with its stored values and deleted.
        EFSScheduleF_Panel firstPanel = (EFSScheduleF_Panel) openFirstListedTransaction();
        assertEquals("Albany Print Shop", firstPanel.schedulePayeeName_UI.getText());
        assertEquals(LITER, firstPanel.schedulePurposeCode_UI.getSelectedIndex());
        assertEquals("Check", firstPanel.schedulePaymentMethod_UI.getSelectedItem());
        assertEquals("$250.00", firstPanel.schedulePaymentAmount_UI.getText());
        // The delete click yields the confirmation question and then the success message, each
        // ending in a newline.
        assertEquals("Are you SURE you want to delete this transaction?\nWe have successfully deleted the selected schedule F data.\n",
                click(firstPanel.DeleteButton));
        assertEquals(1, transactions.TransactionListTable.getRowCount());

        // The reimbursement is opened, edited and saved, which closes its tab.
        EFSScheduleF_Panel otherPanel = (EFSScheduleF_Panel) openFirstListedTransaction();
        assertEquals(REIMB, otherPanel.schedulePurposeCode_UI.getSelectedIndex());
        SwingUtilities.invokeAndWait(() -> otherPanel.schedulePayeeCity_UI.setText("Troy"));
        assertEquals("", click(otherPanel.SaveButton));
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(otherPanel));
        assertEquals("Jane Volunteer|10 Main Street, Troy, NY, 12207|REIMB|CHK|2002|$75.50|", listedRow(0, COLUMNS));
        // With the 250 payment deleted, 5,000 - 75.50 gives $4,924.50; changing the city leaves
        // the amount as it was.
        assertEquals("$4,924.50", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());
        // Three successful saves, two new payments and one edit; the refused save and the delete
        // leave the count unchanged.
        assertEquals("3", mainWindow.transactionsSavedCount.getText());
    }
}
