/*
 * Tests the Filer tab's filer chooser. Choosing a filer shows its name, its running balance over
 * all its reports (black when positive, red when negative) and its reporting periods, and it
 * enables the period and delete actions. Choosing the blank first entry clears all of these and
 * logs out. addFilerWithJulyPeriodic stores a second filer together with a July tracking event and
 * returns that event, so that transactions can be stored against it.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

import DorraRio.TrackingEvent;
import JalsaNor.JalsaNorConfig;
import LorraRix.FilerInformation;
import ObveVex.ReceiptsAndExpendituresTest;

public class FilerPanelTest extends EFSWindowTestSupport {

    /** Stores a second filer with the starting balance, and a 2024 July periodic for it. */
    static TrackingEvent addFilerWithJulyPeriodic(JalsaNorConfig config, String filerID, String startingBalance) {
        FilerInformation filer = new FilerInformation(config);
        filer.setFilerID(filerID);
        filer.setPIN("87654321");
        filer.setCommitteeOrCandidateName("Committee for " + filerID);
        filer.setFilerInitials("CF");
        filer.setStartingBalance(startingBalance);
        // The status must be "OK" before the tracking event that points at this filer is stored.
        filer.saveFilerInformation();
        assertEquals("OK", filer.getStatus());
        TrackingEvent event = new TrackingEvent(config);
        event.setReportingCycleID("JULY");
        event.setFilerID(filerID);
        event.setTrackingDescription("2024 July Periodic: 07/15/2024 ");
        event.setTrackingDate("07/15/2024");
        // The event's status is checked too, because callers store transactions against the
        // returned event.
        event.createNewTrackingEvent();
        assertEquals("OK", event.getStatus());
        return event;
    }

    private void choose(String filerID) throws Exception {
        SwingUtilities.invokeAndWait(() -> mainWindow.currentFilerPanel.FilerID_UI.setSelectedItem(filerID));
    }

    @Test
    public void choosingAFilerLogsInAndShowsItsRunningBalanceOverAllItsReports() throws Exception {
        freshDatabaseWithFiler("1000");
        ReceiptsAndExpendituresTest.storeOnEverySchedule(config, addTrackingEvent("JULY", "07/15/2024", "2024 July Periodic: 07/15/2024 "), "K");
        ReceiptsAndExpendituresTest.storeAmount(config, addTrackingEvent("GENERAL", "11/05/2024", "2024 General Election: 11/05/2024 "), "F", "A", 250);
        // The second filer starts at 50 and has a 75.50 schedule F entry, which is what yields its
        // -$25.50 balance below.
        ReceiptsAndExpendituresTest.storeAmount(config, addFilerWithJulyPeriodic(config, "C54321", "50"), "K", "F", 75.50);
        // A new main window is built only after all the data is stored, so its chooser loads both
        // filers.
        SwingUtilities.invokeAndWait(() -> mainWindow = new MainWindow());
        FilerPanel filerTab = mainWindow.currentFilerPanel;
        // Until a filer is chosen, no reporting cycle can be added.
        assertFalse(filerTab.AddNewReportingCycleButton.isEnabled());

        choose(FILER_ID);

        assertEquals("Friends of Jane Doe", filerTab.FilerCandOrCommName_UI.getText());
        // 1000 to start, minus the 250 on schedule F, leaves the July transactions worth a net
        // 1235 to reach 1985.
        assertEquals("$1,985.00", filerTab.CurrentBalanceOnAccount_UI.getText());
        assertEquals(Color.BLACK, filerTab.CurrentBalanceOnAccount_UI.getForeground());
        assertTrue(mainWindow.getTitle(), mainWindow.getTitle().endsWith(": Friends of Jane Doe"));
        assertEquals(3, filerTab.TrackingEventSelect_UI.getItemCount());
        assertTrue(filerTab.AddNewReportingCycleButton.isEnabled());
        assertTrue(mainWindow.SeeAllReportingCyclesMenuItem.isEnabled());
        assertTrue(mainWindow.DeleteFilerInformation.isEnabled());

        choose("C54321");

        assertEquals("Committee for C54321", filerTab.FilerCandOrCommName_UI.getText());
        // 50 minus 75.50 gives -25.50, shown with a leading minus and in red.
        assertEquals("-$25.50", filerTab.CurrentBalanceOnAccount_UI.getText());
        assertEquals(Color.RED, filerTab.CurrentBalanceOnAccount_UI.getForeground());
        assertEquals(2, filerTab.TrackingEventSelect_UI.getItemCount());
    }

    @Test
    public void choosingTheBlankEntryLogsOut() throws Exception {
        logIn();
        FilerPanel filerTab = mainWindow.currentFilerPanel;
        assertFalse(filerTab.CurrentBalanceOnAccount_UI.getText().isEmpty());

        // Index 0 is the blank entry at the top of the chooser.
        SwingUtilities.invokeAndWait(() -> filerTab.FilerID_UI.setSelectedIndex(0));

        assertEquals("", filerTab.FilerCandOrCommName_UI.getText());
        assertEquals("", filerTab.CurrentBalanceOnAccount_UI.getText());
        assertEquals(null, filerTab.currentFilerInfo);
        assertFalse(filerTab.AddNewReportingCycleButton.isEnabled());
        assertFalse(mainWindow.SeeAllReportingCyclesMenuItem.isEnabled());
        assertFalse(mainWindow.DeleteFilerInformation.isEnabled());
        assertFalse(mainWindow.getTitle(), mainWindow.getTitle().contains("Jane Doe"));
    }
}
