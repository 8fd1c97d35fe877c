package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

import TorsaTix.EFSScheduleM;
import TorsaTix.EFSScheduleP;

/**
 * The search button of a schedule panel opens the individual or organisation search window, whose
 * picked result fills the panel's name and address.
 */
public class NameAndAddressSearchTest extends EFSWindowTestSupport {

    /** The search window the panel's search button opened; the main window waits disabled meanwhile. */
    private <T extends Window> T openedSearchWindow(JButton searchButton, Class<T> type) throws Exception {
        assertEquals("", click(searchButton));
        assertFalse(mainWindow.isEnabled());
        return shownWindow(type);
    }

    /** Clicks the first result, which picks it and enables the use button. */
    private void clickFirstResult(JTable results) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            results.setRowSelectionInterval(0, 0);
            // Selecting the row alone does not pick it: the window picks on a mouse click. The row
            // is selected first, and then a single click at (5, 5), inside row 0, is sent on the
            // event thread.
            results.dispatchEvent(new MouseEvent(results, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false));
        });
    }

    /** Clicks the first result and then the use button, which closes the window and enables the main one. */
    private void useFirstResult(Window window, JTable results, JButton useButton) throws Exception {
        clickFirstResult(results);
        assertEquals("", click(useButton));
        assertFalse(window.isDisplayable());
        assertTrue(mainWindow.isEnabled());
    }

    @Test
    public void aStoredIndividualIsFoundByPartOfTheNameAndPickedIntoTheSchedulePPanel() throws Exception {
        TransactionPanel transactions = openTransactions("P");
        // The tracking event ID ties the stored receipt to the July periodic.
        EFSScheduleP stored = new EFSScheduleP(FILER_ID, "JULY", "K", julyPeriodic.getTrackingEventID(), config);
        stored.setElectionYear("2024");
        stored.setDateReceived("07/06/2024");
        stored.setReceiptCode("IND");
        stored.setContributorFirstName("John");
        stored.setContributorMiddleInitial("Q");
        stored.setContributorLastName("Public");
        stored.setContributorAddress("7 Pine Road");
        stored.setContributorCity("Schenectady");
        stored.setContributorState("NY");
        stored.setContributorZipcode("12305");
        stored.setReceiptPmtAmount(250);
        stored.storeSchedule();
        assertEquals("OK", stored.getStatus());

        // The new transaction opens the Schedule P panel as the selected tab.
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleP_Panel panel = (EFSScheduleP_Panel) mainWindow.MainTabPane.getSelectedComponent();
        // The IND receipt code is what makes the search button open the individual search.
        SwingUtilities.invokeAndWait(() -> panel.scheduleReceiptCode_UI.setSelectedItem("IND (Individual)"));
        NameAndAddressSearch_IND window = openedSearchWindow(panel.NameAddressSearchButton, NameAndAddressSearch_IND.class);

        // A name no one has gives an empty list and nothing to use.
        SwingUtilities.invokeAndWait(() -> window.LastName_UI.setText("Nobody"));
        assertEquals("", click(window.SearchButton));
        assertEquals(0, window.SearchResultsJTable.getRowCount());
        assertFalse(window.UseThisNameAndAddressButton.isEnabled());

        // A lower-case part of the last name finds "Public", so the search ignores case and
        // matches part of the name.
        SwingUtilities.invokeAndWait(() -> window.LastName_UI.setText("pub"));
        assertEquals("", click(window.SearchButton));
        assertEquals(1, window.SearchResultsJTable.getRowCount());
        // A result clicked and then searched again is no longer picked, so there is nothing to use.
        clickFirstResult(window.SearchResultsJTable);
        assertTrue(window.UseThisNameAndAddressButton.isEnabled());
        assertEquals("", click(window.SearchButton));
        assertFalse(window.UseThisNameAndAddressButton.isEnabled());
        // Row 0 is picked again after the new search, and then used.
        useFirstResult(window, window.SearchResultsJTable, window.UseThisNameAndAddressButton);

        // All seven name and address fields of the stored receipt are copied into the panel.
        assertEquals("John|Q|Public|7 Pine Road|Schenectady|NY|12305", panel.scheduleFirstName_UI.getText() + "|"
            + panel.scheduleMiddleInitial_UI.getText() + "|" + panel.scheduleLastName_UI.getText() + "|"
            + panel.scheduleContributorStreet_UI.getText() + "|" + panel.scheduleContributorCity_UI.getText() + "|"
            + panel.scheduleContributorState_UI.getText() + "|" + panel.scheduleContributorZip_UI.getText());
    }

    /** Stores a Schedule M refund to the organisation at 10 Main Street, Albany. */
    private void storeRefundTo(String organization) {
        EFSScheduleM stored = new EFSScheduleM(FILER_ID, "JULY", "K", julyPeriodic.getTrackingEventID(), config);
        stored.setElectionYear("2024");
        stored.setDateRefunded("07/01/2024");
        stored.setOriginalDateReceived("05/02/2024");
        stored.setContributorName(organization);
        stored.setContributorAddress("10 Main Street");
        stored.setContributorCity("Albany");
        stored.setContributorState("NY");
        stored.setContributorZipcode("12207");
        stored.setRefundAmount(150);
        stored.storeSchedule();
        assertEquals("OK", stored.getStatus());
    }

    @Test
    public void aBlankSearchFindsTheStoredOrganizationsAndPicksTheSelectedOneIntoTheScheduleMPanel() throws Exception {
        TransactionPanel transactions = openTransactions("M");
        // The two organisations share one address, so only their names tell the results apart.
        storeRefundTo("Acme Widgets Inc");
        storeRefundTo("Best Bakery LLC");

        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleM_Panel panel = (EFSScheduleM_Panel) mainWindow.MainTabPane.getSelectedComponent();
        // The Schedule M panel opens the organisation search with no receipt code chosen.
        NameAndAddressSearch_ORG window = openedSearchWindow(panel.NameAddressSearchButton, NameAndAddressSearch_ORG.class);

        // A blank name searches the name columns of every schedule table that has one.
        assertEquals("", click(window.SearchButton));
        // Only these two Schedule M refunds are stored, so a blank search gives exactly two rows.
        assertEquals(2, window.SearchResultsJTable.getRowCount());
        // The first result is clicked, then the arrow keys move the selection to the second one.
        clickFirstResult(window.SearchResultsJTable);
        // The result order is not asserted. The second row's name is read here, so the check does
        // not depend on it.
        String second = window.SearchResultsJTable.getValueAt(1, 0).toString();
        // The selection changes without a click. The use button takes whatever row is selected at
        // that moment.
        SwingUtilities.invokeAndWait(() -> window.SearchResultsJTable.setRowSelectionInterval(1, 1));
        assertEquals("", click(window.UseThisNameAndAddressButton));
        // Using a result closes the search window.
        assertFalse(window.isDisplayable());

        assertEquals(second + "|10 Main Street|Albany|NY|12207", panel.scheduleContributorName_UI.getText() + "|"
            + panel.scheduleContributorStreet_UI.getText() + "|" + panel.scheduleContributorCity_UI.getText() + "|"
            + panel.scheduleContributorState_UI.getText() + "|" + panel.scheduleContributorZip_UI.getText());
    }
}
