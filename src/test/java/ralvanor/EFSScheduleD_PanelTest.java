/*
 * Runs Schedule D in-kind contributions through the GUI from start to finish: validation, two
 * saves, an edit, a deletion, and loading a row whose record is gone. The steps share one
 * Transactions tab and build on each other: the two records saved early are the ones later edited
 * and deleted. The fill helper sets the form on the Swing event thread. The test treats an empty
 * string from click as a step that succeeded without a message.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

import TorsaTix.EFSScheduleD;

public class EFSScheduleD_PanelTest extends EFSWindowTestSupport {

    /**
     * Background the panel gives a field that failed validation, checked against white for fields
     * that passed.
     */
    private static final Color MARKED = new Color(150, 150, 255);

    /** Fills the form for services a corporation provided. */
    private static void fill(EFSScheduleD_Panel panel, String corporationName, String amount, String description) throws Exception {
        // Blocks until the Swing event thread has applied every field, so a following Save click
        // sees the whole form.
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleTypeCode_UI.setSelectedItem("CORP (Corporation)");
            panel.scheduleType_UI.setSelectedItem("1 (services/facilities provided)");
            panel.scheduleDateReceived_UI.setText("06/19/2024");
            panel.scheduleContributorName_UI.setText(corporationName);
            panel.scheduleCntrbAmount_UI.setText(amount);
            panel.scheduleContributorStreet_UI.setText("6 Press St");
            panel.scheduleContributorCity_UI.setText("Albany");
            panel.scheduleContributorState_UI.setText("NY");
            panel.scheduleContributorZip_UI.setText("12207");
            panel.scheduleAdditionalNote_UI.setText(description);
        });
    }

    @Test
    public void inKindContributionsAreSavedListedEditedAndDeletedThroughThePanel() throws Exception {
        TransactionPanel transactions = openTransactions("D");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleD_Panel newPanel = (EFSScheduleD_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // Without the description Schedule D requires, the save is refused and that field marked.
        fill(newPanel, "Print Shop Corp", "120", "");
        assertEquals("", click(newPanel.SaveButton));
        assertTrue(errorPopupText(), errorPopupText().contains("E14: The contribution description is required for Schedule D."));
        assertEquals(MARKED, newPanel.scheduleAdditionalNote_UI.getBackground());
        assertEquals(Color.WHITE, newPanel.scheduleContributorName_UI.getBackground());
        // The refused save must not add a row to the list.
        assertEquals(0, transactions.TransactionListTable.getRowCount());

        // Completed, it is stored; the emptied form then takes a second contribution.
        SwingUtilities.invokeAndWait(() -> newPanel.scheduleAdditionalNote_UI.setText("Printing services"));
        assertEquals("", click(newPanel.SaveButton));
        // The amount is given already formatted as currency, so a save with it shows that input is
        // accepted.
        fill(newPanel, "Sign Corp", "$80.00", "Lawn signs");
        assertEquals("", click(newPanel.SaveButton));
        assertEquals(2, transactions.TransactionListTable.getRowCount());

        // The first listed opens with its stored values; the edit updates it and closes the tab.
        EFSScheduleD_Panel editPanel = (EFSScheduleD_Panel) openFirstListedTransaction();
        assertEquals("Print Shop Corp", editPanel.scheduleContributorName_UI.getText());
        assertEquals("CORP (Corporation)", editPanel.scheduleTypeCode_UI.getSelectedItem());
        assertEquals("1 (services/facilities provided)", editPanel.scheduleType_UI.getSelectedItem());
        // The stored amount 120 comes back in currency form, "$120.00".
        assertEquals("$120.00", editPanel.scheduleCntrbAmount_UI.getText());
        SwingUtilities.invokeAndWait(() -> editPanel.scheduleContributorCity_UI.setText("Troy"));
        assertEquals("", click(editPanel.SaveButton));
        // An index of -1 means the saved edit removed the panel's tab from the main pane.
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(editPanel));
        assertEquals(2, transactions.TransactionListTable.getRowCount());
        // The edited contribution is still the first listed, so the listed ID reloads it from
        // storage; its amount prints as 120.0.
        EFSScheduleD edited = new EFSScheduleD(listedScheduleID(), config);
        assertEquals("CORP 1 Print Shop Corp Troy 120.0 Printing services", edited.getCntrbCode() + " " + edited.getCntrbType()
                + " " + edited.getContributorName() + " " + edited.getContributorCity() + " " + edited.getCntrbAmount()
                + " " + edited.getAdditionalNote());

        // Deleted after confirmation, it leaves the other one listed.
        EFSScheduleD_Panel deletePanel = (EFSScheduleD_Panel) openFirstListedTransaction();
        assertTrue(click(deletePanel.DeleteButton).contains("successfully deleted"));
        assertEquals(1, transactions.TransactionListTable.getRowCount());
        // Only the second contribution should remain, so it is now the first listed row.
        assertEquals("Sign Corp", new EFSScheduleD(listedScheduleID(), config).getContributorName());

        // Deleted elsewhere while still listed, it fails to load: the error is shown, the
        // Transactions tab stays open and no tab is left for the failed panel.
        new EFSScheduleD(listedScheduleID(), config).deleteSchedule();
        selectFirstListedTransaction();
        int tabsBefore = mainWindow.MainTabPane.getTabCount();
        // A non-empty result is the load error shown to the user.
        assertTrue(click(transactions.ViewTransactionButton).length() > 0);
        assertTrue(mainWindow.MainTabPane.indexOfComponent(transactions) >= 0);
        // An unchanged tab count shows that no tab was added for the panel that failed to load.
        assertEquals(tabsBefore, mainWindow.MainTabPane.getTabCount());
    }
}
