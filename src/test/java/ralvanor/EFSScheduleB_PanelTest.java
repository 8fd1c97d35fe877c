/*
 * Drives the Schedule B form end to end through the main window. A new corporate contribution
 * missing its name is refused with a marked field, and two complete ones are saved into the
 * transaction list. The first is then reopened, edited and saved, and finally deleted, leaving the
 * second in the list and in the filer's balance. Each step reads the state the earlier steps left
 * behind, so the order of the saves fixes which row is listed first.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

import TorsaTix.EFSScheduleB;

public class EFSScheduleB_PanelTest extends EFSWindowTestSupport {

    /**
     * Background the form gives a field that failed validation; fields that passed stay white.
     */
    private static final Color MARKED = new Color(150, 150, 255);

    /** Fills the form for a corporation's contribution by check. */
    private static void fill(EFSScheduleB_Panel panel, String corporationName, String amount) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleDateReceived_UI.setText("06/21/2024");
            panel.scheduleContributorName_UI.setText(corporationName);
            panel.scheduleContributorStreet_UI.setText("1 Corporate Plaza");
            panel.scheduleContributorCity_UI.setText("Albany");
            panel.scheduleContributorZip_UI.setText("12207");
            panel.currentPaymentInformation_UI.setPaymentMethod("CHK");
            panel.currentPaymentInformation_UI.setPaymentID("5001");
            panel.currentPaymentInformation_UI.setPaymentAmount(amount);
        });
    }

    @Test
    public void corporateContributionsAreSavedListedEditedAndDeletedThroughThePanel() throws Exception {
        TransactionPanel transactions = openTransactions("B");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleB_Panel newPanel = (EFSScheduleB_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // Without the corporation's name the save is refused and that field marked.
        fill(newPanel, "", "500");
        // The save click is expected to return an empty string even though the save is refused;
        // the refusal is read from the error popup text instead.
        assertEquals("", click(newPanel.SaveButton));
        assertTrue(errorPopupText(), errorPopupText().contains("E02: The corporate contributor name is missing."));
        assertEquals(MARKED, newPanel.scheduleContributorName_UI.getBackground());
        assertEquals(Color.WHITE, newPanel.scheduleContributorStreet_UI.getBackground());
        assertEquals(0, transactions.TransactionListTable.getRowCount());

        // Completed, it is stored; the emptied form then takes a second contribution.
        SwingUtilities.invokeAndWait(() -> newPanel.scheduleContributorName_UI.setText("Acme Corp"));
        assertEquals("", click(newPanel.SaveButton));
        // Reusing newPanel relies on the form being emptied after a successful save; this amount
        // already carries a dollar sign and cents.
        fill(newPanel, "Beta Inc", "$300.00");
        assertEquals("", click(newPanel.SaveButton));
        assertEquals(2, transactions.TransactionListTable.getRowCount());

        // The first listed opens with its stored values; the edit updates it and closes the tab.
        EFSScheduleB_Panel editPanel = (EFSScheduleB_Panel) openFirstListedTransaction();
        assertEquals("Acme Corp", editPanel.scheduleContributorName_UI.getText());
        assertEquals("5001", editPanel.currentPaymentInformation_UI.getPaymentID());
        // The amount typed as "500" comes back formatted as "$500.00", while the stored record
        // below holds it as 500.0.
        assertEquals("$500.00", editPanel.currentPaymentInformation_UI.getPaymentAmount());
        SwingUtilities.invokeAndWait(() -> editPanel.scheduleContributorCity_UI.setText("Colonie"));
        assertEquals("", click(editPanel.SaveButton));
        // An index of -1 shows that saving an edit closes its tab, unlike saving a new record.
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(editPanel));
        assertEquals(2, transactions.TransactionListTable.getRowCount());
        EFSScheduleB edited = new EFSScheduleB(listedScheduleID(), config);
        assertEquals("Acme Corp Colonie 500.0", edited.getContributorName() + " " + edited.getContributorCity()
                + " " + edited.getContributionAmount());

        // Deleted after confirmation, it leaves the other one listed and in the running balance.
        EFSScheduleB_Panel deletePanel = (EFSScheduleB_Panel) openFirstListedTransaction();
        assertTrue(click(deletePanel.DeleteButton).contains("successfully deleted"));
        assertEquals(1, transactions.TransactionListTable.getRowCount());
        assertEquals("Beta Inc", new EFSScheduleB(listedScheduleID(), config).getContributorName());
        // Consistent with an opening balance of $5,000: 5,000 + 300 from the remaining
        // contribution gives $5,300.00, so the deleted 500 no longer counts.
        assertEquals("$5,300.00", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());
    }
}
