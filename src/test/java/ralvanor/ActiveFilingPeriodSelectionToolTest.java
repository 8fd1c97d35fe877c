/*
 * Covers the report inventory window for a filer with one July periodic event and one general
 * election event. Using a chosen row moves the filer tab and the transaction panel to that event
 * and period, switches to the Transactions tab, closes the tool and re-enables the main window.
 * Using it with no row chosen shows a refusal and changes nothing. The main window stays disabled
 * the whole time the tool is open.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

import DorraRio.TrackingEvent;

public class ActiveFilingPeriodSelectionToolTest extends EFSWindowTestSupport {

    /**
     * Kept so that the first test can compare the filer tab's selected event ID with this event's
     * ID.
     */
    private TrackingEvent general;

    /** Logs in with a 2024 July periodic and a 2024 general election, and opens "Show Report Inventory". */
    private ActiveFilingPeriodSelectionTool openInventory() throws Exception {
        logIn();
        addTrackingEvent("JULY", "07/15/2024", "2024 July Periodic: 07/15/2024");
        general = addTrackingEvent("GENERAL", "11/05/2024", "2024 General Election: 11/05/2024");
        // The events were added directly, so the filer panel is refreshed to pick them up before
        // the inventory is opened.
        SwingUtilities.invokeAndWait(() -> mainWindow.currentFilerPanel.refreshTrackingEvents(false));
        click(mainWindow.SeeAllReportingCyclesMenuItem);
        ActiveFilingPeriodSelectionTool tool = shownWindow(ActiveFilingPeriodSelectionTool.class);
        assertFalse(mainWindow.isEnabled());
        return tool;
    }

    @Test
    public void usingTheChosenReportSelectsItsCycleAndPeriodInTheFilerTab() throws Exception {
        ActiveFilingPeriodSelectionTool tool = openInventory();
        JTable table = tool.TableListOfActiveFilingPeriods_UI;
        List<String> rows = new ArrayList<String>();
        for (int row = 0; row < table.getRowCount(); row++)
            rows.add(table.getValueAt(row, 0).toString());
        // Each row is the event label, ": ", and the period name. The July event contributes one
        // row and the general election three, in this order.
        assertEquals(List.of("2024 July Periodic: 07/15/2024: July Periodic",
                "2024 General Election: 11/05/2024: 32 Day Pre General",
                "2024 General Election: 11/05/2024: 11 Day Pre General",
                "2024 General Election: 11/05/2024: 27 Day Post General"), rows);
        // Row 2 is "11 Day Pre General", whose period code is expected below to be "E".
        SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(2, 2));

        // An empty result means the click raised no message.
        assertEquals("", click(tool.UseSelectedButton));

        FilerPanel filerTab = mainWindow.currentFilerPanel;
        assertEquals(general.getTrackingEventID(), filerTab.currentlySelectedTrackingEventID);
        assertEquals("2024 General Election: 11/05/2024", filerTab.TrackingEventSelect_UI.getSelectedItem());
        assertEquals("E", filerTab.currentlySelectedFilingPeriodCode);
        assertEquals("E", mainWindow.transactionDisplayPanel.currentlySelectedTrackingFilingPeriod.getPeriodCode());
        assertEquals("Transactions", mainWindow.MainTabPane.getTitleAt(mainWindow.MainTabPane.getSelectedIndex()));
        assertFalse(tool.isDisplayable());
        assertTrue(mainWindow.isEnabled());
    }

    @Test
    public void usingWithNoReportChosenIsRefused() throws Exception {
        ActiveFilingPeriodSelectionTool tool = openInventory();
        SwingUtilities.invokeAndWait(() -> tool.TableListOfActiveFilingPeriods_UI.clearSelection());

        String messages = click(tool.UseSelectedButton);

        assertTrue(messages, messages.startsWith("Before you click the select button, make sure"));
        // Index 0 means no event is chosen in the filer tab.
        assertEquals(0, mainWindow.currentFilerPanel.TrackingEventSelect_UI.getSelectedIndex());
        // The tab pane still holds a single tab, so no transaction view was opened.
        assertEquals(1, mainWindow.MainTabPane.getTabCount());
        assertTrue(tool.isDisplayable());
        assertFalse(mainWindow.isEnabled());
    }
}
