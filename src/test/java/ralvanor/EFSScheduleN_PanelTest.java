package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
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

public class EFSScheduleN_PanelTest {

    private static final String FILER_ID = "A12345";

    private Locale savedLocale;
    private JalsaNorConfig config;
    private MainWindow mainWindow;
    private TransactionPanel transactions;

    /** A fresh database with one filer and a 2024 July periodic, opened on its Transactions tab with Schedule N chosen. */
    @Before
    public void openScheduleNTransactions() throws Exception {
        // The panel shows amounts in the default locale's currency format. A locale without a
        // country, as under LANG=C, shows them with the generic sign, e.g. "\u00a41,000.00".
        savedLocale = Locale.getDefault();
        Locale.setDefault(Locale.ENGLISH);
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
        SwingUtilities.invokeAndWait(() -> {
            mainWindow = new MainWindow();
            mainWindow.commonConfig = config;
            mainWindow.currentFilerPanel.commonConfig = config;
            mainWindow.currentFilerPanel.selectInitiallyChosenID(FILER_ID);
            mainWindow.currentFilerPanel.selectTrackingEvent(event.getTrackingEventID());
            mainWindow.currentFilerPanel.selectFilingPeriod("K");
            transactions = mainWindow.transactionDisplayPanel;
            for (int i = 0; i < transactions.SchedulesToDisplaySelectUI.getItemCount(); i++)
                if (transactions.SchedulesToDisplaySelectUI.getItemAt(i).toString().startsWith("Schedule N"))
                    transactions.SchedulesToDisplaySelectUI.setSelectedIndex(i);
        });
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

    /** Clicks the button on the event thread; a message box it shows is closed and fails the test. */
    private static void click(JButton button) throws Exception {
        CountDownLatch clickEnded = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> {
            button.doClick();
            clickEnded.countDown();
        });
        while (!clickEnded.await(50, TimeUnit.MILLISECONDS)) {
            for (Window shown : Window.getWindows()) {
                JOptionPane pane = shown instanceof JDialog && shown.isShowing() ? findOptionPane((JDialog) shown) : null;
                if (pane != null) {
                    SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.CLOSED_OPTION));
                    fail("The click showed: " + pane.getMessage());
                }
            }
        }
        SwingUtilities.invokeAndWait(() -> { });
    }

    private EFSScheduleN_Panel selectedTab() {
        return (EFSScheduleN_Panel) mainWindow.MainTabPane.getSelectedComponent();
    }

    private EFSScheduleN_Panel openNewTransaction(String lenderName) throws Exception {
        click(transactions.NewTransactionButton);
        EFSScheduleN_Panel panel = selectedTab();
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleDateIncurred_UI.setText("06/01/2024");
            panel.scheduleLenderName_UI.setText(lenderName);
            panel.scheduleLenderStreet_UI.setText("1 Main Street");
            panel.scheduleLenderCity_UI.setText("Albany");
            panel.scheduleLenderZip_UI.setText("12207");
            panel.scheduleOriginalAmount_UI.setText("$1,000.00");
            panel.scheduleOutstandingAmount_UI.setText("400");
            panel.schedulePurposeCode_UI.setSelectedItem("LOAN  (Loan)");
            panel.scheduleCurrentOrPrior_UI.setSelectedItem("CURRENT");
        });
        return panel;
    }

    /** Each stored Schedule N row as "name|date|original|outstanding|code|current or prior|year". */
    private String storedRows() throws Exception {
        StringBuilder rows = new StringBuilder();
        try (Connection connection = config.openDatabaseConnection();
             PreparedStatement select = connection.prepareStatement(
                 "SELECT * FROM EFSUSER.SCHEDULE_N WHERE FILER_ID = ? ORDER BY SCHEDULE_ID")) {
            select.setString(1, FILER_ID);
            ResultSet row = select.executeQuery();
            while (row.next())
                rows.append(row.getString("LENDER_NAME") + "|" + row.getDate("OLL_DATE") + "|" + row.getDouble("OLL_ORIGINAL_AMOUNT")
                    + "|" + row.getDouble("OLL_OUTSTANDING_AMOUNT") + "|" + row.getString("OLL_PURPOSE_CODE") + "|"
                    + row.getString("CURRENT_OR_PRIOR") + "|" + row.getString("ELECTION_YEAR") + "\n");
        }
        return rows.toString();
    }

    @Test
    public void newTransactionIsSavedListedAndThenEditedThroughThePanel() throws Exception {
        EFSScheduleN_Panel newPanel = openNewTransaction("First Bank");
        click(newPanel.SaveButton);

        assertEquals("First Bank|2024-06-01|1000.0|400.0|LOAN|CURRENT|2024\n", storedRows());
        // The new-transaction form stays open, emptied for the next one, and the list shows the saved one.
        assertEquals("", newPanel.scheduleLenderName_UI.getText());
        assertEquals(0, newPanel.schedulePurposeCode_UI.getSelectedIndex());
        assertEquals(1, transactions.TransactionListTable.getRowCount());
        assertEquals("First Bank", transactions.TransactionListTable.getValueAt(0, 4));

        // Picking the listed row and View/Edit opens the stored transaction in its own tab.
        SwingUtilities.invokeAndWait(() -> {
            mainWindow.MainTabPane.setSelectedComponent(transactions);
            transactions.TransactionListTable.setRowSelectionInterval(0, 0);
            transactions.TransactionListTable.dispatchEvent(new MouseEvent(transactions.TransactionListTable,
                MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
        });
        click(transactions.ViewTransactionButton);
        EFSScheduleN_Panel storedPanel = selectedTab();
        assertTrue(storedPanel != newPanel);
        assertEquals("06/01/2024", storedPanel.scheduleDateIncurred_UI.getText());
        assertEquals("\u00a41,000.00", storedPanel.scheduleOriginalAmount_UI.getText());
        assertEquals("LOAN  (Loan)", storedPanel.schedulePurposeCode_UI.getSelectedItem());
        assertEquals("CURRENT", storedPanel.scheduleCurrentOrPrior_UI.getSelectedItem());
        assertTrue(storedPanel.DeleteButton.isEnabled());

        SwingUtilities.invokeAndWait(() -> {
            storedPanel.scheduleOutstandingAmount_UI.setText("$250.00");
            storedPanel.scheduleCurrentOrPrior_UI.setSelectedItem("PRIOR");
        });
        click(storedPanel.SaveButton);

        assertEquals("First Bank|2024-06-01|1000.0|250.0|LOAN|PRIOR|2024\n", storedRows());
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(storedPanel));
        assertEquals("2", mainWindow.transactionsSavedCount.getText());
    }

    @Test
    public void saveWithTheLenderNameLeftEmptyIsRefusedAndMarksTheName() throws Exception {
        EFSScheduleN_Panel panel = openNewTransaction("");
        click(panel.SaveButton);

        assertEquals("", storedRows());
        assertEquals(new Color(150, 150, 255), panel.scheduleLenderName_UI.getBackground());
        assertEquals(Color.WHITE, panel.scheduleLenderCity_UI.getBackground());
        assertEquals("1 Main Street", panel.scheduleLenderStreet_UI.getText());
        String errorShown = "";
        for (Frame frame : Frame.getFrames())
            if (frame instanceof ErrorPopupWindow && frame.isShowing())
                errorShown += ((ErrorPopupWindow) frame).messageTextArea.getText();
        assertTrue(errorShown, errorShown.contains("E02: The lender name is missing."));
        assertTrue(mainWindow.MainTabPane.indexOfComponent(panel) > 0);
    }
}
