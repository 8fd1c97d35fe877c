/*
 * Drives each reporting-cycle editor through the Swing windows. add() logs in, picks a cycle type
 * in the chooser and returns the editor that Continue opens. edit() opens the editor for the cycle
 * selected in the Filer tab and checks that the main window is disabled meanwhile. After each save
 * or delete, selectedCycle() reloads the chosen cycle by its ID and storedCycles() counts the
 * filer's stored cycles, so the tests check stored data and not only what the widgets show. Field
 * changes go through SwingUtilities.invokeAndWait so they finish on the event thread before the
 * next click.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

import DorraRio.TrackingEvent;
import DorraRio.TrackingEventList;
import DorraRio.TrackingFilingPeriod;
import LorraRix.FilerInformation;
import ObveVex.ReceiptsAndExpendituresTest;

/**
 * Adding each kind of reporting cycle through "Add a New Reporting Cycle", then changing or
 * deleting it through Reporting Cycles, "Edit the Dates of the Selected Reporting Cycle".
 */
public class WorkWithTrackingEventsTest extends EFSWindowTestSupport {

    /** Chooses the cycle in "Add a New Reporting Cycle" and returns the window Continue opens. */
    private <T extends Window> T add(String cycleChoice, Class<T> windowClass) throws Exception {
        // add() logs in itself, so each test starts with it instead of calling logIn().
        logIn();
        click(mainWindow.currentFilerPanel.AddNewReportingCycleButton);
        ChooseTrackingEventType chooser = shownWindow(ChooseTrackingEventType.class);
        // The chooser is set by item text, so cycleChoice must match an entry exactly as written,
        // including the double space in the January choice.
        SwingUtilities.invokeAndWait(() -> chooser.ReportingCycleSelect_UI.setSelectedItem(cycleChoice));
        click(chooser.ContinueButton);
        // Continue must close the chooser before the editor is looked up.
        assertFalse(chooser.isDisplayable());
        return shownWindow(windowClass);
    }

    /** Opens the window that edits the cycle selected in the Filer tab. */
    private <T extends Window> T edit(Class<T> windowClass) throws Exception {
        click(mainWindow.EditReportingCycleDatesMenuItem);
        // The main window stays disabled while the editor is open; the tests check that it is
        // enabled again once save or delete closes the editor.
        assertFalse(mainWindow.isEnabled());
        return shownWindow(windowClass);
    }

    /** The cycle selected in the Filer tab: its description, then "code due cut-off" for each period. */
    private List<String> selectedCycle() {
        FilerPanel filerTab = mainWindow.currentFilerPanel;
        // The cycle is reloaded by the ID the Filer tab holds, so the result reflects what was
        // stored, not what the editor's fields show.
        TrackingEvent saved = new TrackingEvent(filerTab.currentlySelectedTrackingEventID, false, config);
        assertEquals(saved.getTrackingDescription(), filerTab.TrackingEventSelect_UI.getSelectedItem());
        List<String> shown = new ArrayList<String>();
        for (TrackingFilingPeriod period : saved.getTrackingFilingPeriods())
            shown.add(period.getPeriodCode() + " " + period.getDueDateAsString() + " " + period.getCutOffDateAsString());
        // Sorting by period code makes the list independent of the order the periods come back in.
        // The description is inserted at the front afterwards so it stays first; for example, the
        // general election yields its description, then D, E and F.
        shown.sort(null);
        shown.add(0, saved.getTrackingDescription());
        return shown;
    }

    private int storedCycles() {
        // A new list is fetched from the database for this filer, so a refused save that stored
        // nothing leaves the count unchanged.
        TrackingEventList events = new TrackingEventList(FILER_ID, false, config);
        events.fetchEverything();
        return events.getAvailableTrackingEvents().size();
    }

    @Test
    public void generalElectionMovedOntoADateInUseIsRefusedThenMovedToAFreeOne() throws Exception {
        WorkWithTrackingEvents_General adding = add("General Election Reports", WorkWithTrackingEvents_General.class);
        // The July cycle is stored behind the open add window, so its 07/15/2024 date is already
        // taken when the general election is later moved onto it.
        addTrackingEvent("JULY", "07/15/2024", "2024 July Periodic: 07/15/2024");
        SwingUtilities.invokeAndWait(() -> adding.generalElectionDate_UI.setText("11/05/2024"));
        assertEquals("", click(adding.SaveTrackingEventButton));
        assertEquals("2024 General Election: 11/05/2024", selectedCycle().get(0));
        WorkWithTrackingEvents_General editing = edit(WorkWithTrackingEvents_General.class);
        assertEquals("11/05/2024", editing.generalElectionDate_UI.getText());

        SwingUtilities.invokeAndWait(() -> editing.generalElectionDate_UI.setText("07/15/2024"));
        // The refusal is kept and checked only after the move to a free date, so the editor must
        // stay usable after a refused save.
        String refused = click(editing.SaveTrackingEventButton);
        SwingUtilities.invokeAndWait(() -> editing.generalElectionDate_UI.setText("11/03/2026"));
        assertEquals("", click(editing.SaveTrackingEventButton));

        assertTrue(refused, refused.startsWith("ERROR: Failed to update this election"));
        // Worked from 11/03/2026: D is due 32 days before the election on 10/02, E 11 days before
        // on 10/23 and F 27 days after on 11/30, and each cut-off is four days before its due
        // date.
        assertEquals(List.of("2026 General Election: 11/03/2026", "D 10/02/2026 09/28/2026", "E 10/23/2026 10/19/2026",
                "F 11/30/2026 11/26/2026"), selectedCycle());
        assertFalse(editing.isDisplayable());
        assertTrue(mainWindow.isEnabled());
    }

    @Test
    public void primaryElectionWithoutADateIsRefusedAndAPeriodDueOnAHolidayMovesPastTheWeekend() throws Exception {
        WorkWithTrackingEvents_Primary adding = add("Primary Election Reports", WorkWithTrackingEvents_Primary.class);
        // Saving with the date field left empty is refused, and the count below shows that nothing
        // was stored.
        String refused = click(adding.SaveTrackingEventButton);
        assertTrue(refused, refused.startsWith("You must select a valid election date."));
        assertEquals(0, storedCycles());
        SwingUtilities.invokeAndWait(() -> adding.primaryElectionDate_UI.setText("06/23/2026"));
        assertEquals("", click(adding.SaveTrackingEventButton));
        WorkWithTrackingEvents_Primary editing = edit(WorkWithTrackingEvents_Primary.class);

        // The edit moves the stored cycle, so the count below stays at one instead of growing. A
        // is due 32 days before 06/24/2025 and B 11 days before.
        SwingUtilities.invokeAndWait(() -> editing.primaryElectionDate_UI.setText("06/24/2025"));
        assertEquals("", click(editing.SaveTrackingEventButton));

        // Ten days after is Friday 07/04/2025, Independence Day: due the Monday after.
        assertEquals(List.of("2025 Primary Election: 06/24/2025", "A 05/23/2025 05/19/2025", "B 06/13/2025 06/09/2025",
                "C 07/07/2025 07/03/2025"), selectedCycle());
        assertEquals(1, storedCycles());
    }

    @Test
    public void primaryElectionMovedPastAnotherCycleStaysSelected() throws Exception {
        WorkWithTrackingEvents_Primary adding = add("Primary Election Reports", WorkWithTrackingEvents_Primary.class);
        // The July cycle on 07/15/2026 falls between the primary's old date and its new one.
        addTrackingEvent("JULY", "07/15/2026", "2026 July Periodic: 07/15/2026");
        SwingUtilities.invokeAndWait(() -> adding.primaryElectionDate_UI.setText("06/23/2026"));
        assertEquals("", click(adding.SaveTrackingEventButton));
        WorkWithTrackingEvents_Primary editing = edit(WorkWithTrackingEvents_Primary.class);

        SwingUtilities.invokeAndWait(() -> editing.primaryElectionDate_UI.setText("09/15/2026"));
        assertEquals("", click(editing.SaveTrackingEventButton));

        assertEquals("2026 Primary Election: 09/15/2026", selectedCycle().get(0));
        // Index 0 is what stays selected once no cycle is stored, as the delete test shows, so
        // index 2 places the moved primary after the July cycle.
        assertEquals(2, mainWindow.currentFilerPanel.TrackingEventSelect_UI.getSelectedIndex());
    }

    @Test
    public void specialElectionDeletedWithItsTransactions() throws Exception {
        WorkWithTrackingEvents_Special adding = add("Special Election Reports", WorkWithTrackingEvents_Special.class);
        SwingUtilities.invokeAndWait(() -> adding.specialElectionDate_UI.setText("02/10/2026"));
        assertEquals("", click(adding.SaveTrackingEventButton));
        TrackingEvent special = new TrackingEvent(mainWindow.currentFilerPanel.currentlySelectedTrackingEventID, false, config);
        // An amount of 100 is stored in the special cycle before it is deleted, so the balance
        // check below shows that the amount goes with the cycle.
        ReceiptsAndExpendituresTest.storeAmount(config, special, "G", "A", 100);
        WorkWithTrackingEvents_Special editing = edit(WorkWithTrackingEvents_Special.class);
        assertEquals("2026 Special Election: 02/10/2026", editing.TrackingEventDescription.getText());
        // Delete is enabled here because the editor was opened on a stored cycle.
        assertTrue(editing.DeleteTrackingEventButton.isEnabled());

        assertEquals("", click(editing.DeleteTrackingEventButton));

        assertEquals(0, storedCycles());
        // The expected text is the filer's starting balance in the default locale's currency
        // format, so no transaction amount is left in the shown balance.
        String startingBalance = NumberFormat.getCurrencyInstance().format(new FilerInformation(FILER_ID, config).getStartingBalance());
        assertEquals(startingBalance, mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());
        assertEquals(0, mainWindow.currentFilerPanel.TrackingEventSelect_UI.getSelectedIndex());
        assertFalse(editing.isDisplayable());
        assertTrue(mainWindow.isEnabled());
    }

    @Test
    public void januaryPeriodicMovedToAYearWhoseFifteenthFallsOnASaturday() throws Exception {
        WorkWithTrackingEvents_JanuaryPeriodic adding = add("January Periodic  Report", WorkWithTrackingEvents_JanuaryPeriodic.class);
        SwingUtilities.invokeAndWait(() -> adding.eYear_UI.setSelectedItem("2027"));
        assertEquals("", click(adding.SaveTrackingEventButton));
        // 01/15/2027 is a weekday, so the period is due that day with the cut-off four days
        // earlier.
        assertEquals(List.of("2027 January Periodic: 01/15/2027", "J 01/15/2027 01/11/2027"), selectedCycle());
        WorkWithTrackingEvents_JanuaryPeriodic editing = edit(WorkWithTrackingEvents_JanuaryPeriodic.class);
        assertEquals("2027", editing.eYear_UI.getSelectedItem());

        SwingUtilities.invokeAndWait(() -> editing.eYear_UI.setSelectedItem("2028"));
        assertEquals("", click(editing.SaveTrackingEventButton));

        // Saturday 01/15/2028 moves to Monday 01/17, Martin Luther King Day, and on to the 18th.
        assertEquals(List.of("2028 January Periodic: 01/15/2028", "J 01/18/2028 01/14/2028"), selectedCycle());
        // The transaction panel follows the edited cycle and has its J period selected.
        assertEquals("J", mainWindow.transactionDisplayPanel.currentlySelectedTrackingFilingPeriod.getPeriodCode());
    }

    @Test
    public void julyPeriodicWithoutAYearIsRefusedThenMovedToAnotherYear() throws Exception {
        WorkWithTrackingEvents_JulyPeriodic adding = add("July Periodic Report", WorkWithTrackingEvents_JulyPeriodic.class);
        SwingUtilities.invokeAndWait(() -> adding.eYear_UI.setSelectedItem("2024"));
        assertEquals("", click(adding.SaveTrackingEventButton));
        WorkWithTrackingEvents_JulyPeriodic editing = edit(WorkWithTrackingEvents_JulyPeriodic.class);

        // Index 0 of the year list is the entry with no year chosen, which the save refuses.
        SwingUtilities.invokeAndWait(() -> editing.eYear_UI.setSelectedIndex(0));
        String refused = click(editing.SaveTrackingEventButton);
        assertTrue(refused, refused.startsWith("You MUST choose a year"));
        // Unlike a successful save, the refusal leaves the editor open for another try.
        assertTrue(editing.isDisplayable());
        SwingUtilities.invokeAndWait(() -> editing.eYear_UI.setSelectedItem("2026"));
        assertEquals("", click(editing.SaveTrackingEventButton));

        // The period is due on 07/15/2026 and the cut-off falls four days before it.
        assertEquals(List.of("2026 July Periodic: 07/15/2026", "K 07/15/2026 07/11/2026"), selectedCycle());
        assertEquals(1, storedCycles());
    }
}
