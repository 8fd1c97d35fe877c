/*
 * Tests the Schedule L refund form through the main window. storedScheduleLs reads the schedules
 * stored for the filing, so saves are checked against the stored records and not only against the
 * panel. One test saves a new refund, which is listed and leaves a blank form open. Another stores
 * a refund directly, opens it from the list, and saves an edit that closes the tab. A third shows
 * that a save without a payor name is refused. The @Before method opens Schedule L and keeps the
 * filing's tracking event ID, which both reads and direct stores need.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

import TorsaTix.EFSScheduleL;
import TorsaTix.ScheduleKey;
import TorsaTix.ScheduleList;

public class EFSScheduleL_PanelTest extends EFSWindowTestSupport {

    /**
     * Tracking event ID of the July periodic filing; it keys the ScheduleList reads and the refund
     * the second test stores.
     */
    private int eventID;

    /** Schedule L chosen in the Transactions tab of a filer's July periodic, period K. */
    @Before
    public void chooseScheduleL() throws Exception {
        openTransactions("L");
        eventID = julyPeriodic.getTrackingEventID();
    }

    private EFSScheduleL_Panel selectedPanel() {
        return (EFSScheduleL_Panel) mainWindow.MainTabPane.getSelectedComponent();
    }

    /**
     * Builds a ScheduleList for the same event, cycle, period and filer, limited to SCHEDULE_L. If
     * the list of schedules is null the result is empty, so "nothing stored" is checked as size 0.
     * Each key's schedule is cast to EFSScheduleL.
     */
    private List<EFSScheduleL> storedScheduleLs() {
        ScheduleList list = new ScheduleList(eventID, "JULY", "K", FILER_ID, "SCHEDULE_L", config);
        assertEquals("OK", list.getStatus());
        List<EFSScheduleL> stored = new ArrayList<>();
        if (list.getListOfSchedules() != null)
            for (ScheduleKey key : list.getListOfSchedules())
                stored.add((EFSScheduleL) key.getSchedule());
        return stored;
    }

    /**
     * Sets the fields on the event thread and waits. The state is typed in lower case so the save
     * can be seen to store it as NY.
     */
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
        // The New Transaction button is pressed directly on the event thread, and the new form
        // becomes the selected tab.
        SwingUtilities.invokeAndWait(() -> mainWindow.transactionDisplayPanel.NewTransactionButton.doClick());
        EFSScheduleL_Panel panel = selectedPanel();
        fill(panel, "Main Street Printing", "$1,040.25");

        assertEquals("", click(panel.SaveButton));

        List<EFSScheduleL> stored = storedScheduleLs();
        assertEquals(1, stored.size());
        EFSScheduleL saved = stored.get(0);
        assertEquals("2024", saved.getElectionYear());
        assertEquals("07/02/2024", saved.getDateRefundReceivedString());
        assertEquals("05/20/2024", saved.getOriginalPaymentDateString());
        assertEquals("Main Street Printing", saved.getPayorName());
        // Joined into one string so a single comparison covers street, city, the upper-cased state
        // and ZIP.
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
        // Stored straight through EFSScheduleL, bypassing the panel. The list therefore has to be
        // redrawn with displayScheduleList before its row can be picked.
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
        SwingUtilities.invokeAndWait(() -> mainWindow.transactionDisplayPanel.displayScheduleList());
        EFSScheduleL_Panel panel = (EFSScheduleL_Panel) openFirstListedTransaction();
        assertEquals("Old Payor", panel.schedulePayorName_UI.getText());
        assertEquals("06/03/2024", panel.scheduleOriginalPaymentDate_UI.getText());
        // The stored number 40.00 is shown as "$40.00".
        assertEquals("$40.00", panel.schedulePaymentAmount_UI.getText());
        assertTrue(panel.DeleteButton.isEnabled());
        SwingUtilities.invokeAndWait(() -> {
            panel.schedulePayorName_UI.setText("New Payor");
            panel.schedulePaymentAmount_UI.setText("55.50");
        });

        assertEquals("", click(panel.SaveButton));

        EFSScheduleL saved = new EFSScheduleL(refund.getScheduleID(), config);
        assertEquals("New Payor", saved.getPayorName());
        assertEquals(55.50, saved.getPaymentAmount(), 0.001);
        // The refund date was not edited, so it keeps its stored value.
        assertEquals("07/01/2024", saved.getDateRefundReceivedString());
        // Still one stored refund: the edit updated the record instead of adding another.
        assertEquals(1, storedScheduleLs().size());
        // An edit closes its tab.
        assertFalse(panel.isShowing());
        // Column 4 of the list holds the payor name, and it shows the edited value.
        assertEquals("New Payor", mainWindow.transactionDisplayPanel.TransactionListTable.getValueAt(0, 4));
    }

    @Test
    public void saveWithoutPayorNameIsRefusedAndTheNameMarked() throws Exception {
        SwingUtilities.invokeAndWait(() -> mainWindow.transactionDisplayPanel.NewTransactionButton.doClick());
        EFSScheduleL_Panel panel = selectedPanel();
        fill(panel, "", "25");

        assertEquals("", click(panel.SaveButton));

        assertTrue(errorPopupText(), errorPopupText().contains("E03: The payor name is missing."));
        assertEquals(new Color(150, 150, 255), panel.schedulePayorName_UI.getBackground());
        // Only the payor name gets the error colour; the filled street stays white.
        assertEquals(Color.WHITE, panel.schedulePayorStreet_UI.getBackground());
        assertEquals(0, storedScheduleLs().size());
        assertSame(panel, selectedPanel());
    }
}
