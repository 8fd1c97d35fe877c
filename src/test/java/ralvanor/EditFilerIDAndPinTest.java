/*
 * Tests the filer window in its three uses: creating a filer after the EULA is accepted, updating
 * a stored filer from the main window's menu item, and refusing a blank filer ID. Each test starts
 * on a fresh database with a new main window. Field edits and button clicks run on the Swing event
 * thread through invokeAndWait, so each step has finished before the next assertion. What was
 * saved is then read back through FilerInformation by filer ID and compared with what the main
 * window's Filer tab now shows.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import JalsaNor.EFSTestDatabase;
import LorraRix.FilerInformation;

public class EditFilerIDAndPinTest extends EFSWindowTestSupport {

    @Before
    public void openMainWindowOnAFreshDatabase() throws Exception {
        // fresh() points derby.system.home at the new database, so the main window opens it too.
        config = EFSTestDatabase.fresh();
        // invokeAndWait blocks until the window exists, so every test can use mainWindow straight
        // away.
        SwingUtilities.invokeAndWait(() -> mainWindow = new MainWindow());
    }

    /**
     * Fills all five fields in one event-thread task. The PIN and initials are fixed, and the
     * balance is passed as typed text, such as "$1,250.50".
     */
    private static void fill(EditFilerIDAndPin window, String filerID, String name, String balance) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            window.FilerID_UI.setText(filerID);
            window.CandOrCommName_UI.setText(name);
            window.PIN_UI.setText("12345678");
            window.FilerInitials_UI.setText("abc");
            window.StartingBalance_UI.setText(balance);
        });
    }

    /** The new-filer window, which only accepting the EULA opens. */
    private EditFilerIDAndPin acceptTheEULA() throws Exception {
        // shownWindow then finds the filer window that accepting the EULA brought up.
        SwingUtilities.invokeAndWait(() -> new EFSPopupEULA(mainWindow, config).IAcceptButton.doClick());
        return shownWindow(EditFilerIDAndPin.class);
    }

    @Test
    public void newFilerAcceptedThroughTheEULAIsSavedAndLoggedIn() throws Exception {
        EditFilerIDAndPin window = acceptTheEULA();
        assertTrue(window.FilerID_UI.isEditable());
        // The ID and initials are typed in lower case and read back as "A12345" and "ABC", and
        // "$1,250.50" is read back as 1250.50.
        fill(window, "a12345", "Friends of Jane Doe", "$1,250.50");

        assertEquals("FILER ACCOUNT SUCCESSFULLY CREATED.\n", click(window.saveFilerButton));

        FilerInformation saved = new FilerInformation("A12345", config);
        assertEquals("OK", saved.getStatus());
        assertEquals("Friends of Jane Doe", saved.getCommitteeOrCandidateName());
        assertEquals(1250.50, saved.getStartingBalance(), 0.001);
        assertEquals("ABC", saved.getFilerInitials());
        // After a successful save the filer window is disposed and the main window is enabled
        // again.
        assertFalse(window.isDisplayable());
        assertTrue(mainWindow.isEnabled());
        // The solitary new filer is put into the Filer tab's list and logged in.
        assertEquals("A12345", mainWindow.currentFilerPanel.currentFilerInfo.getFilerID());
    }

    @Test
    public void updateSavesTheNewNameAndBalanceAndShowsThem() throws Exception {
        // The filer is stored directly rather than through the window, so the update path has a
        // record to edit.
        FilerInformation filer = new FilerInformation(config);
        filer.setFilerID("C54321");
        filer.setPIN("87654321");
        filer.setCommitteeOrCandidateName("Old Name");
        filer.setFilerInitials("XY");
        filer.setStartingBalance("10");
        filer.saveFilerInformation();
        assertEquals("OK", filer.getStatus());

        SwingUtilities.invokeAndWait(() -> mainWindow.currentFilerPanel.selectInitiallyChosenID("C54321"));
        assertEquals("", click(mainWindow.UpdateFilerInformationItem));
        EditFilerIDAndPin window = shownWindow(EditFilerIDAndPin.class);
        assertEquals("C54321", window.FilerID_UI.getText());
        // In update mode the ID is shown but locked, so only the other fields can change.
        assertFalse(window.FilerID_UI.isEditable());
        SwingUtilities.invokeAndWait(() -> {
            window.CandOrCommName_UI.setText("New Name");
            window.StartingBalance_UI.setText("250");
        });

        assertEquals("FILER INFORMATION SUCCESSFULLY UPDATED.\n", click(window.saveFilerButton));

        FilerInformation saved = new FilerInformation("C54321", config);
        assertEquals("New Name", saved.getCommitteeOrCandidateName());
        assertEquals(250.0, saved.getStartingBalance(), 0.001);
        // The PIN was never touched in the window, so it must come back unchanged.
        assertEquals("87654321", saved.getPIN());
        assertEquals("New Name", mainWindow.currentFilerPanel.FilerCandOrCommName_UI.getText());
        // No transactions are stored, so the balance shown is just the new starting balance of
        // 250.
        assertTrue(mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText().contains("250.00"));
        assertFalse(window.isDisplayable());
    }

    @Test
    public void emptyFilerIDIsRefusedAndTheWindowStaysOpen() throws Exception {
        EditFilerIDAndPin window = acceptTheEULA();
        fill(window, "", "Friends of Jane Doe", "0");

        String message = click(window.saveFilerButton);

        assertTrue(message, message.contains("E01: The filer ID is missing."));
        // A refused save leaves the filer window open and the main window still disabled.
        assertTrue(window.isDisplayable());
        assertFalse(mainWindow.isEnabled());
        SwingUtilities.invokeAndWait(() -> mainWindow.currentFilerPanel.loadFilerIDList());
        // The one item left is the blank entry, so no filer was saved.
        assertEquals(1, mainWindow.currentFilerPanel.FilerID_UI.getItemCount());
    }
}
