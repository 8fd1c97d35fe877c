package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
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
import JalsaNor.EFSTestDatabase;
import JalsaNor.JalsaNorConfig;
import LorraRix.FilerInformation;
import TorsaTix.EFSScheduleL;
import TorsaTix.ScheduleKey;
import TorsaTix.ScheduleList;

public class EFSScheduleL_PanelTest {

    private static final String FILER_ID = "A12345";

    private Locale savedLocale;
    private JalsaNorConfig config;
    private MainWindow mainWindow;
    private int eventID;

    /**
     * A fresh database with one filer and a July periodic event, logged in with its period K
     * chosen, so that the Transactions tab is open.
     */
    @Before
    public void openTheTransactionsTab() throws Exception {
        // The panel shows and reads amounts in the default locale's currency format.
        savedLocale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        config = EFSTestDatabase.fresh();
        FilerInformation filer = new FilerInformation(config);
        filer.setFilerID(FILER_ID);
        filer.setPIN("12345678");
        filer.setCommitteeOrCandidateName("Friends of Jane Doe");
        filer.setFilerInitials("JD");
        filer.setStartingBalance("0");
        filer.saveFilerInformation();
        assertEquals("OK", filer.getStatus());
        TrackingEvent event = new TrackingEvent(config);
        event.setReportingCycleID("JULY");
        event.setFilerID(FILER_ID);
        event.setTrackingDescription("2024 July Periodic: 07/15/2024");
        event.setTrackingDate("07/15/2024");
        event.createNewTrackingEvent();
        assertEquals("OK", event.getStatus());
        eventID = event.getTrackingEventID();
        SwingUtilities.invokeAndWait(() -> {
            mainWindow = new MainWindow();
            mainWindow.commonConfig = config;
            mainWindow.currentFilerPanel.commonConfig = config;
            mainWindow.currentFilerPanel.selectInitiallyChosenID(FILER_ID);
            mainWindow.currentFilerPanel.selectTrackingEvent(eventID);
            mainWindow.currentFilerPanel.selectFilingPeriod("K");
        });
        assertNotNull(mainWindow.transactionDisplayPanel);
    }

    @After
    public void closeWindows() throws Exception {
        Locale.setDefault(savedLocale);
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
     * Clicks the button on the event thread, answers every message it shows with Yes, and returns
     * those messages once the click has ended.
     */
    private static List<String> clickAnswering(JButton button) throws Exception {
        CountDownLatch ended = new CountDownLatch(1);
        List<String> messages = new ArrayList<>();
        SwingUtilities.invokeLater(() -> {
            try {
                button.doClick();
            } finally {
                ended.countDown();
            }
        });
        while (!ended.await(50, TimeUnit.MILLISECONDS)) {
            SwingUtilities.invokeAndWait(() -> {
                for (Window shown : Window.getWindows()) {
                    JOptionPane pane = shown instanceof JDialog && shown.isShowing() ? findOptionPane((JDialog) shown) : null;
                    if (pane != null) {
                        messages.add(String.valueOf(pane.getMessage()));
                        pane.setValue(JOptionPane.YES_OPTION);
                    }
                }
            });
        }
        return messages;
    }

    /** Chooses Schedule L in the Transactions tab, which lists its transactions. */
    private void chooseScheduleL() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            TransactionPanel transactions = mainWindow.transactionDisplayPanel;
            for (int i = 0; i < transactions.SchedulesToDisplaySelectUI.getItemCount(); i++)
                if (transactions.SchedulesToDisplaySelectUI.getItemAt(i).toString().startsWith("Schedule L"))
                    transactions.SchedulesToDisplaySelectUI.setSelectedIndex(i);
        });
    }

    private EFSScheduleL_Panel selectedPanel() {
        return (EFSScheduleL_Panel) mainWindow.MainTabPane.getSelectedComponent();
    }

    private List<EFSScheduleL> storedScheduleLs() {
        ScheduleList list = new ScheduleList(eventID, "JULY", "K", FILER_ID, "SCHEDULE_L", config);
        assertEquals("OK", list.getStatus());
        List<EFSScheduleL> stored = new ArrayList<>();
        if (list.getListOfSchedules() != null)
            for (ScheduleKey key : list.getListOfSchedules())
                stored.add((EFSScheduleL) key.getSchedule());
        return stored;
    }

    private static void fill(EFSScheduleL_Panel panel, String payorName, String amount) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleDateRefundReceived_UI.setText("07/02/2024");
            panel.scheduleOriginalPaymentDate_UI.setText("05/20/2024");
            panel.schedulePayorName_UI.setText(payorName);
            panel.schedulePayorStreet_UI.setText("12 Main Street");
            panel.schedulePayorCity_UI.setText("Albany");
            panel.schedulePayorState_UI.setText("ny");
            panel.schedulePayorZip_UI.setText("12207");
            panel.schedulePaymentAmount_UI.setText(amount);
            panel.additionalNote_UI.setText("Deposit returned");
        });
    }

    @Test
    public void newTransactionIsSavedListedAndTheFormClearedForTheNextOne() throws Exception {
        chooseScheduleL();
        SwingUtilities.invokeAndWait(() -> mainWindow.transactionDisplayPanel.NewTransactionButton.doClick());
        EFSScheduleL_Panel panel = selectedPanel();
        fill(panel, "Main Street Printing", "$1,040.25");

        assertEquals(List.of(), clickAnswering(panel.SaveButton));

        List<EFSScheduleL> stored = storedScheduleLs();
        assertEquals(1, stored.size());
        EFSScheduleL saved = stored.get(0);
        assertEquals("2024", saved.getElectionYear());
        assertEquals("07/02/2024", saved.getDateRefundReceivedString());
        assertEquals("05/20/2024", saved.getOriginalPaymentDateString());
        assertEquals("Main Street Printing", saved.getPayorName());
        assertEquals("12 Main Street, Albany, NY, 12207", saved.getPayorAddress() + ", " + saved.getPayorCity() + ", " + saved.getPayorState() + ", " + saved.getPayorZipcode());
        assertEquals(1040.25, saved.getPaymentAmount(), 0.001);
        assertEquals("Deposit returned", saved.getAdditionalNote());
        // The tab stays open with a blank form, and the Transactions tab lists the new refund.
        assertSame(panel, selectedPanel());
        assertEquals("", panel.schedulePayorName_UI.getText());
        assertEquals(1, mainWindow.transactionDisplayPanel.TransactionListTable.getRowCount());
        assertEquals("1", mainWindow.transactionsSavedCount.getText());
    }

    @Test
    public void storedTransactionOpensFromTheListAndSavesTheEdit() throws Exception {
        EFSScheduleL refund = new EFSScheduleL(FILER_ID, "JULY", "K", eventID, config);
        refund.setElectionYear("2024");
        refund.setDateRefundReceived("07/01/2024");
        refund.setOriginalPaymentDate("06/03/2024");
        refund.setPayorName("Old Payor");
        refund.setPayorAddress("1 State Street");
        refund.setPayorCity("Albany");
        refund.setPayorState("NY");
        refund.setPayorZipcode("12207");
        refund.setPaymentAmount(40.00);
        refund.storeSchedule();
        assertEquals("OK", refund.getStatus());
        chooseScheduleL();
        SwingUtilities.invokeAndWait(() -> {
            javax.swing.JTable list = mainWindow.transactionDisplayPanel.TransactionListTable;
            list.setRowSelectionInterval(0, 0);
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
            mainWindow.transactionDisplayPanel.ViewTransactionButton.doClick();
        });
        EFSScheduleL_Panel panel = selectedPanel();
        assertEquals("Old Payor", panel.schedulePayorName_UI.getText());
        assertEquals("06/03/2024", panel.scheduleOriginalPaymentDate_UI.getText());
        assertEquals("$40.00", panel.schedulePaymentAmount_UI.getText());
        assertTrue(panel.DeleteButton.isEnabled());
        SwingUtilities.invokeAndWait(() -> {
            panel.schedulePayorName_UI.setText("New Payor");
            panel.schedulePaymentAmount_UI.setText("55.50");
        });

        assertEquals(List.of(), clickAnswering(panel.SaveButton));

        EFSScheduleL saved = new EFSScheduleL(refund.getScheduleID(), config);
        assertEquals("New Payor", saved.getPayorName());
        assertEquals(55.50, saved.getPaymentAmount(), 0.001);
        assertEquals("07/01/2024", saved.getDateRefundReceivedString());
        assertEquals(1, storedScheduleLs().size());
        // An edit closes its tab.
        assertFalse(panel.isShowing());
        assertEquals("New Payor", mainWindow.transactionDisplayPanel.TransactionListTable.getValueAt(0, 4));
    }

    @Test
    public void saveWithoutPayorNameIsRefusedAndTheNameMarked() throws Exception {
        chooseScheduleL();
        SwingUtilities.invokeAndWait(() -> mainWindow.transactionDisplayPanel.NewTransactionButton.doClick());
        EFSScheduleL_Panel panel = selectedPanel();
        fill(panel, "", "25");

        assertEquals(List.of(), clickAnswering(panel.SaveButton));

        ErrorPopupWindow[] popup = new ErrorPopupWindow[1];
        SwingUtilities.invokeAndWait(() -> {
            for (Window window : Window.getWindows())
                if (window instanceof ErrorPopupWindow && window.isShowing())
                    popup[0] = (ErrorPopupWindow) window;
        });
        assertNotNull("no error popup", popup[0]);
        assertTrue(popup[0].messageTextArea.getText(), popup[0].messageTextArea.getText().contains("E03: The payor name is missing."));
        assertEquals(new Color(150, 150, 255), panel.schedulePayorName_UI.getBackground());
        assertEquals(Color.WHITE, panel.schedulePayorStreet_UI.getBackground());
        assertEquals(0, storedScheduleLs().size());
        assertSame(panel, selectedPanel());
    }
}
