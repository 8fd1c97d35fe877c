package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.junit.Test;

import TorsaTix.EFSScheduleA;

public class EFSScheduleA_PanelTest extends EFSWindowTestSupport {

    private static final Color MARKED = new Color(150, 150, 255);

    /** Fills the form for an individual's contribution by check. */
    private static void fill(EFSScheduleA_Panel panel, String firstName, String lastName, String amount) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            panel.scheduleDateReceived_UI.setText("06/20/2024");
            panel.scheduleTypeCode_UI.setSelectedItem("IND   (Individual)");
            panel.scheduleFirstName_UI.setText(firstName);
            panel.scheduleLastName_UI.setText(lastName);
            panel.scheduleContributorStreet_UI.setText("12 Main St");
            panel.scheduleContributorCity_UI.setText("Albany");
            panel.scheduleContributorZip_UI.setText("12207");
            panel.currentPaymentInformation_UI.setPaymentMethod("CHK");
            panel.currentPaymentInformation_UI.setPaymentID("1001");
            panel.currentPaymentInformation_UI.setPaymentAmount(amount);
        });
    }

    @Test
    public void contributionsAreSavedListedEditedAndDeletedThroughThePanel() throws Exception {
        TransactionPanel transactions = openTransactions("A");
        assertEquals("", click(transactions.NewTransactionButton));
        EFSScheduleA_Panel newPanel = (EFSScheduleA_Panel) mainWindow.MainTabPane.getSelectedComponent();

        // Without the first name the save is refused and that field marked.
        fill(newPanel, "", "Doe", "250.00");
        assertEquals("", click(newPanel.SaveButton));
        assertTrue(errorPopupText(), errorPopupText().contains("E04: The contributor's first name is missing."));
        assertEquals(MARKED, newPanel.scheduleFirstName_UI.getBackground());
        assertEquals(Color.WHITE, newPanel.scheduleLastName_UI.getBackground());
        assertEquals(0, transactions.TransactionListTable.getRowCount());

        // Completed, it is stored; the emptied form then takes a second contribution.
        SwingUtilities.invokeAndWait(() -> newPanel.scheduleFirstName_UI.setText("Mary"));
        assertEquals("", click(newPanel.SaveButton));
        assertEquals("CHK", newPanel.currentPaymentInformation_UI.getPaymentMethodCode());
        fill(newPanel, "John", "Smith", "$100.00");
        assertEquals("", click(newPanel.SaveButton));
        assertEquals(2, transactions.TransactionListTable.getRowCount());

        // The first listed opens with its stored values; the edit updates it and closes the tab.
        EFSScheduleA_Panel editPanel = (EFSScheduleA_Panel) openFirstListedTransaction();
        assertEquals("Mary", editPanel.scheduleFirstName_UI.getText());
        assertEquals("IND   (Individual)", editPanel.scheduleTypeCode_UI.getSelectedItem());
        assertEquals("$250.00", editPanel.currentPaymentInformation_UI.getPaymentAmount());
        SwingUtilities.invokeAndWait(() -> editPanel.scheduleContributorCity_UI.setText("Troy"));
        assertEquals("", click(editPanel.SaveButton));
        assertEquals(-1, mainWindow.MainTabPane.indexOfComponent(editPanel));
        assertEquals(2, transactions.TransactionListTable.getRowCount());
        EFSScheduleA edited = new EFSScheduleA(listedScheduleID(), config);
        assertEquals("Mary Doe Troy 250.0", edited.getContributorFirstName() + " " + edited.getContributorLastName()
                + " " + edited.getContributorCity() + " " + edited.getContributionAmount());

        // Deleted after confirmation, it leaves the other one listed and in the running balance.
        EFSScheduleA_Panel deletePanel = (EFSScheduleA_Panel) openFirstListedTransaction();
        assertTrue(click(deletePanel.DeleteButton).contains("successfully deleted"));
        assertEquals(1, transactions.TransactionListTable.getRowCount());
        assertEquals("John", new EFSScheduleA(listedScheduleID(), config).getContributorFirstName());
        assertEquals("$5,100.00", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());

        // Deleted elsewhere while still listed, it fails to load: the error is shown and the
        // failed panel leaves no tab, while the others stay.
        new EFSScheduleA(listedScheduleID(), config).deleteSchedule();
        selectFirstListedTransaction();
        int tabsBefore = mainWindow.MainTabPane.getTabCount();
        assertTrue(click(transactions.ViewTransactionButton).length() > 0);
        assertEquals(tabsBefore, mainWindow.MainTabPane.getTabCount());
        assertTrue(mainWindow.MainTabPane.indexOfComponent(transactions) >= 0);
    }
}
