/*
 * Checks that picking the family-member code on a new Schedule A form opens a note window citing
 * the contribution limit, that closing it disposes the window while the form stays usable, and
 * that reopening a saved family-member contribution from the list restores the code without
 * opening the note again. Each field change runs through invokeAndWait, so the Swing listeners
 * have run before the assertions read the result.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class EFSScheduleA_GUI_FAM_POPUPTest extends EFSWindowTestSupport {

    @Test
    public void pickingTheFamilyCodeShowsTheLimitNoteButOpeningAStoredOneDoesNot() throws Exception {
        TransactionPanel transactions = openTransactions("A");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleA_Panel panel = (EFSScheduleA_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // Only the selection is made here, with no button pressed, yet a note window is expected
        // right after it.
        SwingUtilities.invokeAndWait(() -> panel.scheduleTypeCode_UI.setSelectedItem("FAM  (Candidate Family Member)"));
        EFSScheduleA_GUI_FAM_POPUP popup = shownWindow(EFSScheduleA_GUI_FAM_POPUP.class);
        String note = popup.HelpDisplayArea.getDocument().getText(0, popup.HelpDisplayArea.getDocument().getLength());
        assertTrue(note, note.contains("Schedule A (Family Members)") && note.contains("(EL 14 - 114(1)(a).)"));
        assertTrue(panel.scheduleFirstName_UI.isEnabled());
        assertEquals("", click(popup.CloseHelpButton));
        // isDisplayable being false shows the close button disposed the window rather than only
        // hiding it.
        assertFalse(popup.isDisplayable());

        // A family member's contribution saved and opened again from the list shows no note.
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleDateReceived_UI.setText("06/20/2024");
            panel.scheduleFirstName_UI.setText("Mary");
            panel.scheduleLastName_UI.setText("Doe");
            panel.scheduleContributorStreet_UI.setText("12 Main St");
            panel.scheduleContributorCity_UI.setText("Albany");
            panel.scheduleContributorZip_UI.setText("12207");
            panel.currentPaymentInformation_UI.setPaymentMethod("CSH");
            panel.currentPaymentInformation_UI.setPaymentAmount("250");
        });
        assertEquals("", click(panel.SaveButton));
        EFSScheduleA_Panel stored = (EFSScheduleA_Panel) openFirstListedTransaction();
        assertEquals("FAM  (Candidate Family Member)", stored.scheduleTypeCode_UI.getSelectedItem());
        // A null here shows that loading the stored code into the selector does not fire the note,
        // since the earlier window was already disposed.
        assertEquals(null, shownWindow(EFSScheduleA_GUI_FAM_POPUP.class));
    }
}
