/*
 * Checks that choosing the family-member code on a new Schedule D form opens a note window citing
 * the limit, that its close button disposes the window while the name fields stay enabled, and
 * that a family member's contribution, once saved and reopened from the list, restores the code
 * with no note window shown.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class EFSScheduleD_GUI_FAM_POPUPTest extends EFSWindowTestSupport {

    @Test
    public void pickingTheFamilyCodeShowsTheLimitNoteButOpeningAStoredOneDoesNot() throws Exception {
        TransactionPanel transactions = openTransactions("D");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleD_Panel panel = (EFSScheduleD_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // The label here is "FAM  (Family Member)", not Schedule A's longer one; the selection
        // alone is expected to open the note.
        SwingUtilities.invokeAndWait(() -> panel.scheduleTypeCode_UI.setSelectedItem("FAM  (Family Member)"));
        EFSScheduleD_GUI_FAM_POPUP popup = shownWindow(EFSScheduleD_GUI_FAM_POPUP.class);
        String note = popup.HelpDisplayArea.getDocument().getText(0, popup.HelpDisplayArea.getDocument().getLength());
        assertTrue(note, note.contains("Schedule D (Family Members)") && note.contains("(EL 14 - 114(1)(a).)"));
        assertTrue(panel.scheduleFirstName_UI.isEnabled());
        assertEquals("", click(popup.CloseHelpButton));
        assertFalse(popup.isDisplayable());

        // A family member's contribution saved and opened again from the list shows no note.
        SwingUtilities.invokeAndWait(() -> {
            // Schedule D takes its amount in its own text field and has a type selector, rather
            // than the payment component used on Schedule A.
            panel.scheduleType_UI.setSelectedItem("2 (property given)");
            panel.scheduleDateReceived_UI.setText("06/18/2024");
            panel.scheduleFirstName_UI.setText("Paul");
            panel.scheduleLastName_UI.setText("Doe");
            panel.scheduleCntrbAmount_UI.setText("400");
            panel.scheduleContributorStreet_UI.setText("4 Oak Ln");
            panel.scheduleContributorCity_UI.setText("Delmar");
            panel.scheduleContributorState_UI.setText("NY");
            panel.scheduleContributorZip_UI.setText("12054");
            panel.scheduleAdditionalNote_UI.setText("Office furniture");
        });
        assertEquals("", click(panel.SaveButton));
        EFSScheduleD_Panel stored = (EFSScheduleD_Panel) openFirstListedTransaction();
        assertEquals("FAM  (Family Member)", stored.scheduleTypeCode_UI.getSelectedItem());
        // Null means loading the stored code did not open the note again, since the earlier window
        // was already disposed.
        assertEquals(null, shownWindow(EFSScheduleD_GUI_FAM_POPUP.class));
    }
}
