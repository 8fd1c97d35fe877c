/*
 * Exercises the Schedule C form for contributions from other kinds of contributors through the
 * main window. A record with no city is refused and the city field marked, and then two complete
 * records of different contributor types are saved. The first is reopened, edited and saved, and
 * then deleted. Contributor types are picked by their long labels in the selector, while the
 * stored records hold short codes, so the test checks both sides of that mapping.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

import TorsaTix.EFSScheduleC;

public class EFSScheduleC_PanelTest extends EFSWindowTestSupport {

    /**
     * Background the form gives a field that failed validation.
     */
    private static final Color MARKED = new Color(150, 150, 255);

    /** Fills the form for a contribution by check from a contributor of the given type. */
    private static void fill(EFSScheduleC_Panel panel, String contributorType, String name, String city, String amount) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleDateReceived_UI.setText("06/24/2024");
            panel.scheduleContributorCode_UI.setSelectedItem(contributorType);
            panel.scheduleContributorName_UI.setText(name);
            panel.scheduleContributorStreet_UI.setText("7 Market St");
            panel.scheduleContributorCity_UI.setText(city);
            panel.scheduleContributorZip_UI.setText("12207");
            panel.currentPaymentInformation_UI.setPaymentMethod("CHK");
            panel.currentPaymentInformation_UI.setPaymentID("6001");
            panel.currentPaymentInformation_UI.setPaymentAmount(amount);
        });
    }

    @Test
    public void otherContributionsAreSavedListedEditedAndDeletedThroughThePanel() throws Exception {
        TransactionPanel transactions = openTransactions("C");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleC_Panel newPanel = (EFSScheduleC_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // Without the contributor's city the save is refused and that field marked.
        fill(newPanel, "LIMITED LIABILITY COMPANY (LLC)", "Empire LLC", "", "150");
        assertEquals("", click(newPanel.SaveButton));
        assertTrue(errorPopupText(), errorPopupText().contains("E05: The contributor city is missing."));
        assertEquals(MARKED, newPanel.scheduleContributorCity_UI.getBackground());
        // The name field stays white, showing that the mark is not spread to fields that passed.
        assertEquals(Color.WHITE, newPanel.scheduleContributorName_UI.getBackground());
        assertEquals(0, transactions.TransactionListTable.getRowCount());

        // Completed, it is stored; the emptied form then takes a second contribution.
        SwingUtilities.invokeAndWait(() -> newPanel.scheduleContributorCity_UI.setText("Albany"));
        assertEquals("", click(newPanel.SaveButton));
        fill(newPanel, "POLITICAL ACTION COMMITTEE (PAC)", "Good Gov PAC", "Albany", "$75.00");
        assertEquals("", click(newPanel.SaveButton));
        assertEquals(2, transactions.TransactionListTable.getRowCount());

        // The first listed opens with its stored values; the edit updates it and closes the tab.
        EFSScheduleC_Panel editPanel = (EFSScheduleC_Panel) openFirstListedTransaction();
        assertEquals("Empire LLC", editPanel.scheduleContributorName_UI.getText());
        // Reopening maps the stored code back to the same long selector label.
        assertEquals("LIMITED LIABILITY COMPANY (LLC)", editPanel.scheduleContributorCode_UI.getSelectedItem());
        assertEquals("$150.00", editPanel.currentPaymentInformation_UI.getPaymentAmount());
        SwingUtilities.invokeAndWait(() -> editPanel.scheduleContributorCity_UI.setText("Menands"));
        assertEquals("", click(editPanel.SaveButton));
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(editPanel));
        assertEquals(2, transactions.TransactionListTable.getRowCount());
        EFSScheduleC edited = new EFSScheduleC(listedScheduleID(), config);
        // The selector label "LIMITED LIABILITY COMPANY (LLC)" is stored as the code "LLC", the
        // edited city replaces Albany, and the typed "150" is held as 150.0.
        assertEquals("LLC Empire LLC Menands 150.0", edited.getContributorCode() + " " + edited.getContributorName()
                + " " + edited.getContributorCity() + " " + edited.getContributionAmount());

        // Deleted after confirmation, it leaves the other one listed and in the running balance.
        EFSScheduleC_Panel deletePanel = (EFSScheduleC_Panel) openFirstListedTransaction();
        assertTrue(click(deletePanel.DeleteButton).contains("successfully deleted"));
        assertEquals(1, transactions.TransactionListTable.getRowCount());
        // After the LLC record is deleted, the row left is the PAC one, stored with the code
        // "PAC".
        assertEquals("PAC", new EFSScheduleC(listedScheduleID(), config).getContributorCode());
        // Consistent with an opening balance of $5,000: 5,000 + 75 from the PAC contribution gives
        // $5,075.00.
        assertEquals("$5,075.00", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());
    }
}
