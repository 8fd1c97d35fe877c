package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import DorraRio.TrackingEvent;
import DorraRio.TrackingEventList;
import DorraRio.TrackingFilingPeriod;
import JalsaNor.EFSTestDatabase;
import JalsaNor.JalsaNorConfig;
import LorraRix.FilerInformation;

public class WorkWithTrackingEvents_OffCycleTest {

    private static final String FILER_ID = "A12345";

    private JalsaNorConfig config;
    private MainWindow mainWindow;

    /** A fresh database with one filer, logged in on the Filer tab. */
    @Before
    public void logInOnAFreshDatabase() throws Exception {
        config = EFSTestDatabase.fresh();
        FilerInformation filer = new FilerInformation(config);
        filer.setFilerID(FILER_ID);
        filer.setPIN("12345678");
        filer.setCommitteeOrCandidateName("Friends of Jane Doe");
        filer.setFilerInitials("JD");
        filer.setStartingBalance("0");
        filer.saveFilerInformation();
        assertEquals("OK", filer.getStatus());
        SwingUtilities.invokeAndWait(() -> {
            mainWindow = new MainWindow();
            mainWindow.commonConfig = config;
            mainWindow.currentFilerPanel.commonConfig = config;
            mainWindow.currentFilerPanel.selectInitiallyChosenID(FILER_ID);
        });
        assertEquals(FILER_ID, mainWindow.currentFilerPanel.currentFilerInfo.getFilerID());
    }

    @After
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window window : Window.getWindows())
                window.dispose();
        });
    }

    private static JOptionPane findOptionPane(Container container) {
        for (Component child : container.getComponents()) {
            if (child instanceof JOptionPane)
                return (JOptionPane) child;
            if (child instanceof Container) {
                JOptionPane found = findOptionPane((Container) child);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /**
     * Clicks the button; returns the message it showed (answered with OK), or null if none. The
     * events the click posted (a closed window's windowClosed) have run when it returns.
     */
    private static String click(JButton button) throws Exception {
        CountDownLatch clickEnded = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> {
            button.doClick();
            clickEnded.countDown();
        });
        for (int tries = 0; tries < 400; tries++) {
            if (clickEnded.await(50, TimeUnit.MILLISECONDS)) {
                SwingUtilities.invokeAndWait(() -> { });
                return null;
            }
            for (Window shown : Window.getWindows()) {
                JOptionPane pane = shown instanceof JDialog && shown.isShowing() ? findOptionPane((JDialog) shown) : null;
                if (pane != null) {
                    String message = String.valueOf(pane.getMessage());
                    SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
                    assertTrue("The click went on to another message: " + message, clickEnded.await(20, TimeUnit.SECONDS));
                    return message;
                }
            }
        }
        fail("The click did not end.");
        return null;
    }

    private WorkWithTrackingEvents_OffCycle openNew() throws Exception {
        WorkWithTrackingEvents_OffCycle[] opened = new WorkWithTrackingEvents_OffCycle[1];
        SwingUtilities.invokeAndWait(() -> {
            opened[0] = new WorkWithTrackingEvents_OffCycle("OFFCYCLE", FILER_ID, mainWindow, config);
            opened[0].setVisible(true);
        });
        return opened[0];
    }

    /** Stores an off-cycle report for 03/17/2025, selects it in the Filer tab and opens it. */
    private WorkWithTrackingEvents_OffCycle openStored() throws Exception {
        TrackingEvent stored = new TrackingEvent(config);
        stored.setReportingCycleID("OFFCYCLE");
        stored.setFilerID(FILER_ID);
        stored.setTrackingDescription("2025 Off-Cycle Report: 03/17/2025");
        stored.setTrackingDate("03/17/2025");
        stored.createNewTrackingEvent();
        assertEquals("OK", stored.getStatus());
        WorkWithTrackingEvents_OffCycle[] opened = new WorkWithTrackingEvents_OffCycle[1];
        SwingUtilities.invokeAndWait(() -> {
            mainWindow.currentFilerPanel.refreshTrackingEvents(false);
            mainWindow.currentFilerPanel.selectTrackingEvent(stored.getTrackingEventID());
            opened[0] = new WorkWithTrackingEvents_OffCycle(mainWindow.currentFilerPanel.currentlySelectedTrackingEventID, mainWindow, config);
            opened[0].setVisible(true);
        });
        return opened[0];
    }

    /** The stored event selected in the Filer tab: its date, description, and period L due on the cut-off date. */
    private void assertFilerTabShows(String date) {
        FilerPanel filerTab = mainWindow.currentFilerPanel;
        TrackingEvent saved = new TrackingEvent(filerTab.currentlySelectedTrackingEventID, false, config);
        assertEquals("OFFCYCLE", saved.getReportingCycleID());
        assertEquals(date, saved.getTrackingDateString());
        String description = date.substring(6) + " Off-Cycle Report: " + date;
        assertEquals(description, saved.getTrackingDescription());
        assertEquals(description, filerTab.TrackingEventSelect_UI.getSelectedItem());
        assertEquals(1, saved.getTrackingFilingPeriods().size());
        TrackingFilingPeriod period = saved.getTrackingFilingPeriods().get(0);
        assertEquals("L", period.getPeriodCode());
        assertEquals(date, period.getDueDateAsString());
        assertEquals(date, period.getCutOffDateAsString());
        assertTrue(String.valueOf(filerTab.TrackingFilingPeriodSelectUI.getSelectedItem()),
                String.valueOf(filerTab.TrackingFilingPeriodSelectUI.getSelectedItem()).contains("(Cut-Off: " + date + "  Due: " + date + ")"));
    }

    @Test
    public void addSavesTheChosenDateAndSelectsTheNewReportInTheFilerTab() throws Exception {
        WorkWithTrackingEvents_OffCycle window = openNew();
        assertFalse(window.DeleteTrackingEventButton.isEnabled());
        assertFalse(mainWindow.isEnabled());
        SwingUtilities.invokeAndWait(() -> window.offCycleDate_UI.setText("03/17/2025"));

        assertNull(click(window.SaveTrackingEventButton));

        assertFilerTabShows("03/17/2025");
        assertFalse(window.isDisplayable());
        assertTrue(mainWindow.isEnabled());
    }

    @Test
    public void editMovesTheStoredReportToTheNewDate() throws Exception {
        WorkWithTrackingEvents_OffCycle window = openStored();
        assertEquals("03/17/2025", window.offCycleDate_UI.getText());
        assertTrue(window.DeleteTrackingEventButton.isEnabled());
        int eventID = mainWindow.currentFilerPanel.currentlySelectedTrackingEventID;
        SwingUtilities.invokeAndWait(() -> window.offCycleDate_UI.setText("04/21/2025"));

        assertNull(click(window.SaveTrackingEventButton));

        assertEquals(eventID, mainWindow.currentFilerPanel.currentlySelectedTrackingEventID);
        assertFilerTabShows("04/21/2025");
        assertFalse(window.isDisplayable());
    }

    @Test
    public void deleteRemovesTheStoredReport() throws Exception {
        WorkWithTrackingEvents_OffCycle window = openStored();

        assertNull(click(window.DeleteTrackingEventButton));

        TrackingEventList events = new TrackingEventList(FILER_ID, false, config);
        events.fetchEverything();
        assertEquals(0, events.getAvailableTrackingEvents().size());
        assertEquals(0, mainWindow.currentFilerPanel.TrackingEventSelect_UI.getSelectedIndex());
        assertFalse(window.isDisplayable());
        assertTrue(mainWindow.isEnabled());
    }

    @Test
    public void saveWithoutADateIsRefusedAndTheWindowStaysOpen() throws Exception {
        WorkWithTrackingEvents_OffCycle window = openNew();

        String message = click(window.SaveTrackingEventButton);

        assertTrue(message, message.contains("You must select a valid off-cycle report date."));
        TrackingEventList events = new TrackingEventList(FILER_ID, false, config);
        events.fetchEverything();
        assertEquals(0, events.getAvailableTrackingEvents().size());
        assertTrue(window.isDisplayable());
        assertFalse(mainWindow.isEnabled());
    }
}
