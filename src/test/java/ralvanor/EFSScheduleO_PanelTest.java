/*
 * Drives the Schedule O panel through the main window as a user would, covering partner and
 * subcontractor entries. Each test opens Schedule O in the Transactions tab on a fresh database.
 * It fills the panel's fields on the event thread, clicks Save through the shared click helper and
 * reads the Transactions list. The first test also reopens stored rows with View/Edit, deletes
 * one, edits the other and checks the saved-count label.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class EFSScheduleO_PanelTest extends EFSWindowTestSupport {

    private TransactionPanel transactions;

    /**
     * Fills every partner field with fixed values except the partnership name, so a caller can
     * test that one field empty or set. Amounts are given bare and the panel shows them formatted,
     * so "300" reads back as "$300.00".
     */
    private void fillPartner(EFSScheduleO_Panel panel, String partnershipName) throws Exception {
        // Swing components are changed on the event thread, and invokeAndWait makes sure every
        // value is in place before the next Save click reads them.
        SwingUtilities.invokeAndWait(() -> {
            panel.partnershipOrSubcontract.setSelectedItem("PARTNERS");
            panel.scheduleDateReceived_UI.setText("07/03/2024");
            panel.scheduleContributionAmount_UI.setText("500");
            panel.schedulePartnershipName_UI.setText(partnershipName);
            panel.schedulePartnerFirstName_UI.setText("Mary");
            panel.schedulePartnerLastName_UI.setText("Smith");
            panel.schedulePartnerStreet_UI.setText("22 Oak Avenue");
            panel.schedulePartnerCity_UI.setText("Troy");
            panel.schedulePartnerZip_UI.setText("12180");
            panel.schedulePartnerAmtAttributed_UI.setText("300");
        });
    }

    /** The listed row as "date|part or subc|total|partnership name|provider name". */
    private String listed(int row) {
        // A partner row shows an empty provider name and a subcontractor row an empty partnership
        // name, so one field of each expected string stays blank.
        return transactions.TransactionListTable.getValueAt(row, 2) + "|" + transactions.TransactionListTable.getValueAt(row, 3) + "|"
            + transactions.TransactionListTable.getValueAt(row, 4).toString().trim() + "|" + transactions.TransactionListTable.getValueAt(row, 5)
            + "|" + transactions.TransactionListTable.getValueAt(row, 10);
    }

    @Test
    public void partnersAndSubcontractorsAreSavedListedEditedAndDeletedThroughThePanel() throws Exception {
        transactions = openTransactions("O");
        // An empty result means New Transaction showed no message box; it opens a new Schedule O
        // tab and selects it, which is why the selected component is taken next.
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleO_Panel newPanel = (EFSScheduleO_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // A partner entry without the partnership name is refused and the name is marked.
        fillPartner(newPanel, "");
        // Save returns no message-box text because the refusal is shown in an ErrorPopupWindow,
        // which errorPopupText reads.
        assertEquals("", click(newPanel.SaveButton));
        assertTrue(errorPopupText(), errorPopupText().contains("E06: The partnership name is missing."));
        assertEquals(new Color(150, 150, 255), newPanel.schedulePartnershipName_UI.getBackground());
        assertEquals(0, transactions.TransactionListTable.getRowCount());

        fillPartner(newPanel, "Smith and Jones LLP");
        assertEquals("", click(newPanel.SaveButton));
        SwingUtilities.invokeAndWait(() -> {
            newPanel.partnershipOrSubcontract.setSelectedItem("SUBCONTRACTORS");
            newPanel.scheduleDateReceived_UI.setText("07/05/2024");
            // This amount is entered already formatted, to show the panel takes "$800.00" as well
            // as a bare number.
            newPanel.scheduleContributionAmount_UI.setText("$800.00");
            newPanel.schedulePayeeName_UI.setText("Main Contractor Co");
            newPanel.scheduleProviderName_UI.setText("Print Shop Inc");
            newPanel.scheduleProviderStreet_UI.setText("5 Elm Street");
            newPanel.scheduleProviderCity_UI.setText("Albany");
            newPanel.scheduleProviderZip_UI.setText("12207");
            newPanel.scheduleProviderAmtAttributed_UI.setText("400");
            newPanel.schedulePurposeCode_UI.setSelectedIndex(5);
        });
        assertEquals("", click(newPanel.SaveButton));
        assertEquals(2, transactions.TransactionListTable.getRowCount());
        // The category is listed as its short code, PART or SUBC, and "500" appears as "$500.00".
        assertEquals("07/03/2024|PART|$500.00|Smith and Jones LLP|", listed(0));
        assertEquals("07/05/2024|SUBC|$800.00||Print Shop Inc", listed(1));

        // The partner entry is opened from the list with its stored values and deleted.
        EFSScheduleO_Panel firstPanel = (EFSScheduleO_Panel) openFirstListedTransaction();
        assertEquals("PARTNERS", firstPanel.partnershipOrSubcontract.getSelectedItem());
        assertEquals("Mary", firstPanel.schedulePartnerFirstName_UI.getText());
        assertEquals("$300.00", firstPanel.schedulePartnerAmtAttributed_UI.getText());
        // click answers Yes to the confirmation, so both the question and the success message come
        // back, one per line.
        assertEquals("Are you SURE you want to delete this transaction?\nWe have successfully deleted the selected schedule O data.\n",
            click(firstPanel.DeleteButton));
        assertEquals(1, transactions.TransactionListTable.getRowCount());

        // The subcontractor entry is opened, edited and saved, which closes its tab.
        EFSScheduleO_Panel otherPanel = (EFSScheduleO_Panel) openFirstListedTransaction();
        assertEquals("SUBCONTRACTORS", otherPanel.partnershipOrSubcontract.getSelectedItem());
        assertEquals(5, otherPanel.schedulePurposeCode_UI.getSelectedIndex());
        assertEquals("Main Contractor Co", otherPanel.schedulePayeeName_UI.getText());
        SwingUtilities.invokeAndWait(() -> otherPanel.scheduleProviderName_UI.setText("Print Shop LLC"));
        assertEquals("", click(otherPanel.SaveButton));
        // Saving an opened stored entry closes its tab, so the panel is no longer in the tab pane.
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(otherPanel));
        assertEquals("07/05/2024|SUBC|$800.00||Print Shop LLC", listed(0));
        // Three saves count: the two new entries and the edit. The refused save and the delete are
        // not counted.
        assertEquals("3", mainWindow.transactionsSavedCount.getText());
    }

    @Test
    public void aSubcontractorPayeeNameWithDigitsIsSaved() throws Exception {
        transactions = openTransactions("O");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleO_Panel panel = (EFSScheduleO_Panel) mainWindow.MainTabPane.getSelectedComponent();
        SwingUtilities.invokeAndWait(() -> {
            panel.partnershipOrSubcontract.setSelectedItem("SUBCONTRACTORS");
            panel.scheduleDateReceived_UI.setText("07/05/2024");
            panel.scheduleContributionAmount_UI.setText("800");
            // The payee name mixes digits and letters; the save must still succeed and list the
            // row like any other subcontractor entry.
            panel.schedulePayeeName_UI.setText("Route 9 Contractors");
            panel.scheduleProviderName_UI.setText("Print Shop Inc");
            panel.scheduleProviderStreet_UI.setText("5 Elm Street");
            panel.scheduleProviderCity_UI.setText("Albany");
            panel.scheduleProviderZip_UI.setText("12207");
            panel.scheduleProviderAmtAttributed_UI.setText("400");
            panel.schedulePurposeCode_UI.setSelectedIndex(5);
        });
        assertEquals("", click(panel.SaveButton));
        assertEquals("07/05/2024|SUBC|$800.00||Print Shop Inc", listed(0));
    }
}
