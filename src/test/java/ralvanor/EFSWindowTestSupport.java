package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;

import DorraRio.TrackingEvent;
import JalsaNor.EFSTestDatabase;
import JalsaNor.JalsaNorConfig;
import LorraRix.FilerInformation;

/**
 * What the window tests share: a fresh database with a filer, the main window logged in as that
 * filer, clicks that answer the message boxes they show, and the windows closed after each test.
 */
public abstract class EFSWindowTestSupport {

    /**
     * Used by every filer, event and schedule these tests store.
     */
    protected static final String FILER_ID = "A12345";

    protected JalsaNorConfig config;
    protected MainWindow mainWindow;
    /** The July periodic that openTransactions stores. */
    protected TrackingEvent julyPeriodic;
    /** The file or folder that click() picks in each file chooser the click opens; null cancels it. */
    protected static File chooserAnswer;

    /** A fresh database holding one filer with the given starting balance. */
    protected void freshDatabaseWithFiler(String startingBalance) {
        // Each call starts from a new, empty database.
        config = EFSTestDatabase.fresh();
        FilerInformation filer = new FilerInformation(config);
        filer.setFilerID(FILER_ID);
        filer.setPIN("12345678");
        filer.setCommitteeOrCandidateName("Friends of Jane Doe");
        filer.setFilerInitials("JD");
        filer.setStartingBalance(startingBalance);
        filer.saveFilerInformation();
        assertEquals("OK", filer.getStatus());
    }

    /**
     * A fresh database with one filer whose starting balance is 5000, and the main window logged
     * in as it on the Filer tab.
     */
    protected void logIn() throws Exception {
        freshDatabaseWithFiler("5000");
        SwingUtilities.invokeAndWait(() -> {
            mainWindow = new MainWindow();
            mainWindow.currentFilerPanel.selectInitiallyChosenID(FILER_ID);
        });
    }

    /** Stores a tracking event of the given cycle for the filer. */
    protected TrackingEvent addTrackingEvent(String reportingCycleID, String trackingDate, String description) {
        TrackingEvent event = new TrackingEvent(config);
        event.setReportingCycleID(reportingCycleID);
        event.setFilerID(FILER_ID);
        event.setTrackingDescription(description);
        event.setTrackingDate(trackingDate);
        event.createNewTrackingEvent();
        assertEquals("OK", event.getStatus());
        return event;
    }

    /**
     * Logs in, stores a 2024 July periodic and selects its period K in the Filer tab, which opens
     * the Transactions tab; the schedule whose name starts with "Schedule " + letter is chosen.
     */
    protected TransactionPanel openTransactions(String scheduleLetter) throws Exception {
        logIn();
        julyPeriodic = addTrackingEvent("JULY", "07/15/2024", "2024 July Periodic: 07/15/2024");
        SwingUtilities.invokeAndWait(() -> {
            // The event was stored after the window was built, so the list is refreshed before the
            // event is selected.
            mainWindow.currentFilerPanel.refreshTrackingEvents(false);
            mainWindow.currentFilerPanel.selectTrackingEvent(julyPeriodic.getTrackingEventID());
            mainWindow.currentFilerPanel.selectFilingPeriod("K");
            TransactionPanel transactions = mainWindow.transactionDisplayPanel;
            // There is no break, so if several items match, the last match stays selected.
            for (int i = 0; i < transactions.SchedulesToDisplaySelectUI.getItemCount(); i++)
                if (transactions.SchedulesToDisplaySelectUI.getItemAt(i).toString().startsWith("Schedule " + scheduleLetter))
                    transactions.SchedulesToDisplaySelectUI.setSelectedIndex(i);
        });
        return mainWindow.transactionDisplayPanel;
    }

    /**
     * Picks the first listed transaction in the Transactions tab, clicks View/Edit (which must show
     * no message) and returns the schedule panel it opens.
     */
    protected java.awt.Component openFirstListedTransaction() throws Exception {
        selectFirstListedTransaction();
        assertEquals("", click(mainWindow.transactionDisplayPanel.ViewTransactionButton));
        return mainWindow.MainTabPane.getSelectedComponent();
    }

    /** Shows the Transactions tab and clicks the first listed transaction. */
    protected void selectFirstListedTransaction() throws Exception {
        TransactionPanel transactions = mainWindow.transactionDisplayPanel;
        SwingUtilities.invokeAndWait(() -> {
            mainWindow.MainTabPane.setSelectedComponent(transactions);
            transactions.TransactionListTable.setRowSelectionInterval(0, 0);
            // Both the selection and a single click at (5, 5) are sent, so listeners for either
            // one see the pick.
            transactions.TransactionListTable.dispatchEvent(new java.awt.event.MouseEvent(transactions.TransactionListTable,
                java.awt.event.MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
        });
    }

    /** The schedule ID in the first listed row's reference number, "A12" giving 12. */
    protected int listedScheduleID() {
        // All non-digits are dropped, so "A12" gives 12.
        return Integer.parseInt(listedRow(0, 0).replaceAll("\\D", ""));
    }

    /** The given columns of a row listed in the Transactions tab, trimmed, each followed by "|". */
    protected String listedRow(int row, int... columns) {
        StringBuilder shown = new StringBuilder();
        for (int column : columns)
            shown.append(mainWindow.transactionDisplayPanel.TransactionListTable.getValueAt(row, column).toString().trim()).append('|');
        return shown.toString();
    }

    @After
    public void closeWindows() throws Exception {
        chooserAnswer = null;
        SwingUtilities.invokeAndWait(() -> {
            // Disposes every window, including message boxes and popups left from a failed test.
            for (Window window : Window.getWindows())
                window.dispose();
        });
    }

    /**
     * Depth-first; returns the first component of the type found, or null.
     */
    private static <T> T find(Container container, Class<T> type) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child))
                return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** Clicks the button, answering each message box with OK or Yes; see click(button, answer). */
    protected static String click(AbstractButton button) throws Exception {
        return click(button, JOptionPane.YES_OPTION);
    }

    /**
     * Clicks the button on the event thread and answers each message box it shows with the given
     * option. Returns the messages shown, one per line ("" if none); the events the click posted
     * have run when it returns.
     */
    protected static String click(AbstractButton button, int answer) throws Exception {
        // invokeLater, not invokeAndWait: doClick can block inside a modal box, and this thread
        // must stay free to answer it.
        CountDownLatch clickEnded = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> {
            button.doClick();
            clickEnded.countDown();
        });
        StringBuilder messages = new StringBuilder();
        // Polls every 50 ms; after 600 tries, about 30 seconds, the test fails and lists the
        // messages seen so far.
        for (int tries = 0; !clickEnded.await(50, TimeUnit.MILLISECONDS); tries++) {
            if (tries > 600)
                fail("The click did not end; messages: " + messages);
            answerShown(messages, answer);
        }
        // Lets the events the click posted run before returning.
        SwingUtilities.invokeAndWait(() -> { });
        return messages.toString();
    }

    /** Answers the message boxes and file choosers on show as click does, adding the messages. */
    private static void answerShown(StringBuilder messages, int answer) {
        for (Window shown : Window.getWindows()) {
            // Only a showing JDialog is searched; an ErrorPopupWindow frame is never answered
            // here.
            JOptionPane pane = shown instanceof JDialog && shown.isShowing() ? find((JDialog) shown, JOptionPane.class) : null;
            // A box that already has a value is not recorded or answered again.
            if (pane != null && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
                messages.append(pane.getMessage()).append('\n');
                // A box with its own buttons (options) takes the answer as the index of one.
                Object[] options = pane.getOptions();
                // Without options the answer is the value itself; YES_OPTION and OK_OPTION are
                // both 0.
                SwingUtilities.invokeLater(() -> pane.setValue(options != null && answer >= 0 && answer < options.length ? options[answer] : answer));
            }
            JFileChooser chooser = shown instanceof JDialog && shown.isShowing() ? find((JDialog) shown, JFileChooser.class) : null;
            if (chooser != null)
                SwingUtilities.invokeLater(() -> {
                    // The chooser may have closed between this poll and the posted task.
                    if (!chooser.isShowing())
                        return;
                    if (chooserAnswer == null) {
                        chooser.cancelSelection();
                    } else {
                        chooser.setSelectedFile(chooserAnswer);
                        chooser.approveSelection();
                    }
                });
        }
    }

    /**
     * Answers with OK or Yes the message boxes that other threads show (and their file choosers,
     * as click does), until done holds for the messages shown so far (one per line), which it
     * returns.
     */
    protected static String answerMessagesUntil(Predicate<String> done) throws Exception {
        StringBuilder messages = new StringBuilder();
        // Like click, it polls every 50 ms and gives up after about 30 seconds.
        for (int tries = 0; !done.test(messages.toString()); tries++) {
            if (tries > 600)
                fail("Waited in vain; messages: " + messages);
            answerShown(messages, JOptionPane.YES_OPTION);
            Thread.sleep(50);
        }
        SwingUtilities.invokeAndWait(() -> { });
        return messages.toString();
    }

    /** The window of the given class on show (the last opened if several), or null. */
    protected static <T extends Window> T shownWindow(Class<T> type) {
        T shown = null;
        // No break, so the last window in the list wins.
        for (Window window : Window.getWindows())
            if (type.isInstance(window) && window.isShowing())
                shown = type.cast(window);
        return shown;
    }

    /** The text of every ErrorPopupWindow on show. */
    protected static String errorPopupText() {
        String shown = "";
        // Error popups are frames, so their text is only read here and never appears in click's
        // result.
        for (Frame frame : Frame.getFrames())
            if (frame instanceof ErrorPopupWindow && frame.isShowing())
                shown += ((ErrorPopupWindow) frame).messageTextArea.getText();
        return shown;
    }
}
