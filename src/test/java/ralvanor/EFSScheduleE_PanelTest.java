/*
 * Runs the Schedule E form for other receipts through the main window. An "Other" receipt with no
 * explanation is refused and the note field marked. That receipt and an interest receipt are then
 * saved, and the first is reopened, given a new amount, saved, and then deleted. Receipt types are
 * chosen by their selector labels and stored as short codes, and the amount is typed straight into
 * a text field rather than a payment component.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

import TorsaTix.EFSScheduleE;

public class EFSScheduleE_PanelTest extends EFSWindowTestSupport {

    /**
     * Background the form gives a field that failed validation.
     */
    private static final Color MARKED = new Color(150, 150, 255);

    /** Fills the form for a receipt of the given type. */
    private static void fill(EFSScheduleE_Panel panel, String source, String receiptType, String amount, String explanation) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleDateReceived_UI.setText("06/28/2024");
            panel.scheduleContributorName_UI.setText(source);
            panel.scheduleReceiptAmount_UI.setText(amount);
            panel.scheduleReceiptType_UI.setSelectedItem(receiptType);
            panel.scheduleContributorStreet_UI.setText("22 Pine St");
            panel.scheduleContributorCity_UI.setText("Troy");
            panel.scheduleContributorZip_UI.setText("12180");
            panel.scheduleAdditionalNote_UI.setText(explanation);
        });
    }

    @Test
    public void otherReceiptsAreSavedListedEditedAndDeletedThroughThePanel() throws Exception {
        TransactionPanel transactions = openTransactions("E");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleE_Panel newPanel = (EFSScheduleE_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // An "Other" receipt without its explanation is refused and the explanation marked.
        fill(newPanel, "Yard Sale Buyer", "Other", "40", "");
        assertEquals("", click(newPanel.SaveButton));
        assertTrue(errorPopupText(), errorPopupText().contains("E10: If you chose 'OTH' (other) as your receipt type, you must explain it"));
        assertEquals(MARKED, newPanel.scheduleAdditionalNote_UI.getBackground());
        assertEquals(Color.WHITE, newPanel.scheduleContributorName_UI.getBackground());
        assertEquals(0, transactions.TransactionListTable.getRowCount());

        // Completed, it is stored; the emptied form then takes a second receipt.
        SwingUtilities.invokeAndWait(() -> newPanel.scheduleAdditionalNote_UI.setText("Sold old desk"));
        // Only the note changes before this save; the other values entered before the refusal are
        // still in the form and get stored.
        assertEquals("", click(newPanel.SaveButton));
        fill(newPanel, "First Bank", "Interest / Dividends", "$12.50", "");
        assertEquals("", click(newPanel.SaveButton));
        assertEquals(2, transactions.TransactionListTable.getRowCount());

        // The first listed opens with its stored values; the edit updates it and closes the tab.
        EFSScheduleE_Panel editPanel = (EFSScheduleE_Panel) openFirstListedTransaction();
        assertEquals("Yard Sale Buyer", editPanel.scheduleContributorName_UI.getText());
        assertEquals("Other", editPanel.scheduleReceiptType_UI.getSelectedItem());
        // The typed "40" reappears formatted as "$40.00".
        assertEquals("$40.00", editPanel.scheduleReceiptAmount_UI.getText());
        SwingUtilities.invokeAndWait(() -> editPanel.scheduleReceiptAmount_UI.setText("45"));
        assertEquals("", click(editPanel.SaveButton));
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(editPanel));
        assertEquals(2, transactions.TransactionListTable.getRowCount());
        EFSScheduleE edited = new EFSScheduleE(listedScheduleID(), config);
        // "Other" is stored as "OTH" and the new amount 45 as 45.0, and the explanation added
        // after the refusal is kept.
        assertEquals("OTH Yard Sale Buyer 45.0 Sold old desk", edited.getReceiptType() + " " + edited.getContributorName()
                + " " + edited.getReceiptAmount() + " " + edited.getAdditionalNote());

        // Deleted after confirmation, it leaves the other one listed and in the running balance.
        EFSScheduleE_Panel deletePanel = (EFSScheduleE_Panel) openFirstListedTransaction();
        assertTrue(click(deletePanel.DeleteButton).contains("successfully deleted"));
        assertEquals(1, transactions.TransactionListTable.getRowCount());
        // The label "Interest / Dividends" is stored as "INT/DIV".
        assertEquals("INT/DIV", new EFSScheduleE(listedScheduleID(), config).getReceiptType());
        // Consistent with an opening balance of $5,000: 5,000 + 12.50 gives $5,012.50, so the
        // deleted receipt no longer counts.
        assertEquals("$5,012.50", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());
    }
}
