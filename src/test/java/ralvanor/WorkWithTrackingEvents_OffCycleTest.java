/*
 * Checks the off-cycle report editor when adding, editing, deleting and refusing a save. openNew()
 * reaches the editor through the chooser to add a report. openStored() stores a 03/17/2025 report,
 * refreshes the Filer tab, selects the report there and opens it through the edit menu item.
 * assertFilerTabShows() reloads the selected event by ID to check what was stored. Every test
 * starts from the @Before login, and each test that saves or deletes then reads the database
 * instead of trusting the window.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import DorraRio.TrackingEvent;
import DorraRio.TrackingEventList;
import DorraRio.TrackingFilingPeriod;

public class WorkWithTrackingEvents_OffCycleTest extends EFSWindowTestSupport {

    /** A fresh database with one filer, logged in on the Filer tab. */
    @Before
    public void logInOnAFreshDatabase() throws Exception {
        logIn();
        // Confirms that the Filer tab holds FILER_ID, which every later lookup by FILER_ID relies
        // on.
        assertEquals(FILER_ID, mainWindow.currentFilerPanel.currentFilerInfo.getFilerID());
    }

    /** Chooses "Off-Cycle Report" in "Add a New Reporting Cycle" and returns the window Continue opens. */
    private WorkWithTrackingEvents_OffCycle openNew() throws Exception {
        assertEquals("", click(mainWindow.currentFilerPanel.AddNewReportingCycleButton));
        ChooseTrackingEventType chooser = shownWindow(ChooseTrackingEventType.class);
        SwingUtilities.invokeAndWait(() -> chooser.ReportingCycleSelect_UI.setSelectedItem("Off-Cycle Report"));
        assertEquals("", click(chooser.ContinueButton));
        return shownWindow(WorkWithTrackingEvents_OffCycle.class);
    }

    /** Stores an off-cycle report for 03/17/2025, selects it in the Filer tab and opens it for editing. */
    private WorkWithTrackingEvents_OffCycle openStored() throws Exception {
        TrackingEvent stored = addTrackingEvent("OFFCYCLE", "03/17/2025", "2025 Off-Cycle Report: 03/17/2025");
        SwingUtilities.invokeAndWait(() -> {
            // The event is stored directly, so the Filer tab's list must be refreshed before it
            // can be selected; both steps run on the event thread together.
            mainWindow.currentFilerPanel.refreshTrackingEvents(false);
            mainWindow.currentFilerPanel.selectTrackingEvent(stored.getTrackingEventID());
        });
        assertEquals("", click(mainWindow.EditReportingCycleDatesMenuItem));
        return shownWindow(WorkWithTrackingEvents_OffCycle.class);
    }

    /** The stored event selected in the Filer tab: its date, description, and period L due on the cut-off date. */
    private void assertFilerTabShows(String date) {
        FilerPanel filerTab = mainWindow.currentFilerPanel;
        TrackingEvent saved = new TrackingEvent(filerTab.currentlySelectedTrackingEventID, false, config);
        assertEquals("OFFCYCLE", saved.getReportingCycleID());
        assertEquals(date, saved.getTrackingDateString());
        // The year is the last four characters of the MM/dd/yyyy date, so 03/17/2025 expects "2025
        // Off-Cycle Report: 03/17/2025".
        String description = date.substring(6) + " Off-Cycle Report: " + date;
        assertEquals(description, saved.getTrackingDescription());
        assertEquals(description, filerTab.TrackingEventSelect_UI.getSelectedItem());
        assertEquals(1, saved.getTrackingFilingPeriods().size());
        TrackingFilingPeriod period = saved.getTrackingFilingPeriods().get(0);
        // An off-cycle report has one period, L, and its due and cut-off dates both equal the
        // chosen date.
        assertEquals("L", period.getPeriodCode());
        assertEquals(date, period.getDueDateAsString());
        assertEquals(date, period.getCutOffDateAsString());
        // The period combo's text must hold both dates with two spaces between them;
        // String.valueOf keeps a null selection from throwing and puts it in the failure message.
        assertTrue(String.valueOf(filerTab.TrackingFilingPeriodSelectUI.getSelectedItem()),
                String.valueOf(filerTab.TrackingFilingPeriodSelectUI.getSelectedItem()).contains("(Cut-Off: " + date + "  Due: " + date + ")"));
    }

    @Test
    public void addSavesTheChosenDateAndSelectsTheNewReportInTheFilerTab() throws Exception {
        WorkWithTrackingEvents_OffCycle window = openNew();
        // A new report has nothing to delete, so Delete starts disabled, and the main window is
        // locked while the editor is open.
        assertFalse(window.DeleteTrackingEventButton.isEnabled());
        assertFalse(mainWindow.isEnabled());
        SwingUtilities.invokeAndWait(() -> window.offCycleDate_UI.setText("03/17/2025"));

        assertEquals("", click(window.SaveTrackingEventButton));

        assertFilerTabShows("03/17/2025");
        assertFalse(window.isDisplayable());
        assertTrue(mainWindow.isEnabled());
    }

    @Test
    public void editMovesTheStoredReportToTheNewDate() throws Exception {
        WorkWithTrackingEvents_OffCycle window = openStored();
        assertEquals("03/17/2025", window.offCycleDate_UI.getText());
        assertTrue(window.DeleteTrackingEventButton.isEnabled());
        // Editing updates the stored event in place, so the selected ID must be the same after the
        // save.
        int eventID = mainWindow.currentFilerPanel.currentlySelectedTrackingEventID;
        SwingUtilities.invokeAndWait(() -> window.offCycleDate_UI.setText("04/21/2025"));

        assertEquals("", click(window.SaveTrackingEventButton));

        assertEquals(eventID, mainWindow.currentFilerPanel.currentlySelectedTrackingEventID);
        assertFilerTabShows("04/21/2025");
        assertFalse(window.isDisplayable());
    }

    @Test
    public void deleteRemovesTheStoredReport() throws Exception {
        WorkWithTrackingEvents_OffCycle window = openStored();

        assertEquals("", click(window.DeleteTrackingEventButton));

        TrackingEventList events = new TrackingEventList(FILER_ID, false, config);
        events.fetchEverything();
        // The count comes from the database, not the combo, so the delete must reach storage; the
        // combo then falls back to index 0.
        assertEquals(0, events.getAvailableTrackingEvents().size());
        assertEquals(0, mainWindow.currentFilerPanel.TrackingEventSelect_UI.getSelectedIndex());
        assertFalse(window.isDisplayable());
        assertTrue(mainWindow.isEnabled());
    }

    @Test
    public void saveWithoutADateIsRefusedAndTheWindowStaysOpen() throws Exception {
        WorkWithTrackingEvents_OffCycle window = openNew();

        String message = click(window.SaveTrackingEventButton);

        // With no date the save is refused, nothing is stored, and both the editor and the locked
        // main window stay as they were.
        assertTrue(message, message.contains("You must select a valid off-cycle report date."));
        TrackingEventList events = new TrackingEventList(FILER_ID, false, config);
        events.fetchEverything();
        assertEquals(0, events.getAvailableTrackingEvents().size());
        assertTrue(window.isDisplayable());
        assertFalse(mainWindow.isEnabled());
    }
}
