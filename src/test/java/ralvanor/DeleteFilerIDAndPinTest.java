/*
 * Exercises the window for deleting filers. There are two filers, each with a July periodic event
 * holding one payment. Deleting the other filer removes its account, events and schedule records,
 * drops it from both filer lists and leaves the window open. Deleting the logged-in filer closes
 * the window and switches the main window to the remaining filer. Clicking delete with the blank
 * entry chosen is refused and removes nothing.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.Test;

import DorraRio.TrackingEventList;
import LorraRix.FilerInformation;
import ObveVex.ReceiptsAndExpendituresTest;
import ObveVex.ScheduleFCalculations;

public class DeleteFilerIDAndPinTest extends EFSWindowTestSupport {

    /**
     * Logs in as FILER_ID, stores a second filer C54321, each with a July periodic holding a
     * payment, and opens Filer Info, "Delete One or More Filers" with the filer chosen.
     */
    private DeleteFilerIDAndPin openDeletionOf(String filerID) throws Exception {
        logIn();
        // The two payments differ, 10 for the logged-in filer and 20 for C54321, so the balance
        // shown later tells which filer is loaded.
        ReceiptsAndExpendituresTest.storeAmount(config, addTrackingEvent("JULY", "07/15/2024", "2024 July Periodic: 07/15/2024 "), "K", "F", 10);
        ReceiptsAndExpendituresTest.storeAmount(config, FilerPanelTest.addFilerWithJulyPeriodic(config, "C54321", "0"), "K", "F", 20);
        // Selecting the logged-in filer again after C54321 was added makes the filer list include
        // both filers.
        SwingUtilities.invokeAndWait(() -> mainWindow.currentFilerPanel.selectInitiallyChosenID(FILER_ID));
        // The leading empty string is the blank "no filer" entry.
        assertEquals(List.of("", FILER_ID, "C54321"), items(mainWindow.currentFilerPanel.FilerID_UI));
        click(mainWindow.DeleteFilerInformation);
        DeleteFilerIDAndPin window = shownWindow(DeleteFilerIDAndPin.class);
        assertFalse(mainWindow.isEnabled());
        // Passing "" selects the blank entry, which the refusal test relies on.
        SwingUtilities.invokeAndWait(() -> window.FilerID_UI.setSelectedItem(filerID));
        return window;
    }

    /**
     * Copies the combo box items as strings, in order, so whole lists can be compared with equals.
     */
    private static List<String> items(JComboBox<?> comboBox) {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < comboBox.getItemCount(); i++)
            items.add(comboBox.getItemAt(i).toString());
        return items;
    }

    /** The filer, its reporting cycles and its schedule records are all gone. */
    private void assertDeleted(String filerID) {
        // Any status other than "OK" means no account was found for the ID.
        assertNotEquals("OK", new FilerInformation(filerID, config).getStatus());
        TrackingEventList events = new TrackingEventList(filerID, false, config);
        events.fetchEverything();
        // Zero events remain once the reporting cycles are gone.
        assertEquals(0, events.getAvailableTrackingEvents().size());
        // A Schedule F transaction count of 0 shows that the payment stored for this filer was
        // removed.
        assertEquals(0, new ScheduleFCalculations(filerID, config).getTransactionCount());
    }

    @Test
    public void deletingAnotherFilerRemovesItsRecordsFromBothFilerLists() throws Exception {
        DeleteFilerIDAndPin window = openDeletionOf("C54321");

        String messages = click(window.deleteAccountButton);

        // The messages begin with the confirmation question and end with the success text, so both
        // were shown during the click.
        assertTrue(messages, messages.startsWith("Are you SURE you want to permanently delete filer [C54321]"));
        assertTrue(messages, messages.endsWith("ACCOUNT SUCCESSFULLY DELETED.\n"));
        assertDeleted("C54321");
        // Deleting another filer leaves the logged-in account in place.
        assertEquals("OK", new FilerInformation(FILER_ID, config).getStatus());
        assertEquals(List.of("", FILER_ID), items(window.FilerID_UI));
        assertEquals(List.of("", FILER_ID), items(mainWindow.currentFilerPanel.FilerID_UI));
        assertEquals(FILER_ID, mainWindow.currentFilerPanel.FilerID_UI.getSelectedItem());
        // The window stays open, so more filers can be deleted.
        assertTrue(window.isDisplayable());
    }

    @Test
    public void deletingTheLoggedInFilerLogsOutAndLogsInTheOneLeft() throws Exception {
        DeleteFilerIDAndPin window = openDeletionOf(FILER_ID);

        String messages = click(window.deleteAccountButton);

        assertTrue(messages, messages.contains("You just deleted the account you were logged in as"));
        assertDeleted(FILER_ID);
        assertFalse(window.isDisplayable());
        assertTrue(mainWindow.isEnabled());
        // Only the blank entry and C54321 remain in the list.
        assertEquals(List.of("", "C54321"), items(mainWindow.currentFilerPanel.FilerID_UI));
        assertEquals("C54321", mainWindow.currentFilerPanel.currentFilerInfo.getFilerID());
        // -$20.00 comes from C54321's payment of 20, which confirms that filer's data is now
        // shown.
        assertEquals("-$20.00", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());
    }

    @Test
    public void deleteWithoutChoosingAFilerIsRefused() throws Exception {
        DeleteFilerIDAndPin window = openDeletionOf("");

        String messages = click(window.deleteAccountButton);

        assertTrue(messages, messages.startsWith("You have to actually PICK a Filer ID"));
        // The refused click leaves every filer in the window's list, including the logged-in one.
        assertEquals(List.of("", FILER_ID, "C54321"), items(window.FilerID_UI));
        assertEquals("OK", new FilerInformation("C54321", config).getStatus());
        assertTrue(window.isDisplayable());
        // The window stays open and the main window stays disabled.
        assertFalse(mainWindow.isEnabled());
    }
}
