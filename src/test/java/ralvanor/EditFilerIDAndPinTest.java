package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import JalsaNor.EFSTestDatabase;
import JalsaNor.JalsaNorConfig;
import LorraRix.FilerInformation;

public class EditFilerIDAndPinTest {

    private JalsaNorConfig config;
    private MainWindow mainWindow;

    @Before
    public void openMainWindowOnAFreshDatabase() throws Exception {
        // fresh() points derby.system.home at the new database, so the main window opens it too.
        config = EFSTestDatabase.fresh();
        SwingUtilities.invokeAndWait(() -> mainWindow = new MainWindow());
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

    /** Clicks Save, answers the message it shows, and returns that message once Save has ended. */
    private static String clickSaveAndReadMessage(EditFilerIDAndPin window) throws Exception {
        CountDownLatch saveEnded = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> {
            window.saveFilerButton.doClick();
            saveEnded.countDown();
        });
        for (int tries = 0; tries < 200; tries++) {
            for (Window shown : Window.getWindows()) {
                JOptionPane pane = shown instanceof JDialog && shown.isShowing() ? findOptionPane((JDialog) shown) : null;
                if (pane != null) {
                    String message = String.valueOf(pane.getMessage());
                    SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.OK_OPTION));
                    assertTrue("Save went on to another message: " + message, saveEnded.await(20, TimeUnit.SECONDS));
                    // Lets the events Save queued (the window-closed event among them) run.
                    SwingUtilities.invokeAndWait(() -> { });
                    return message;
                }
            }
            Thread.sleep(50);
        }
        fail("Save showed no message.");
        return null;
    }

    private static void fill(EditFilerIDAndPin window, String filerID, String name, String balance) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            window.FilerID_UI.setText(filerID);
            window.CandOrCommName_UI.setText(name);
            window.PIN_UI.setText("12345678");
            window.FilerInitials_UI.setText("abc");
            window.StartingBalance_UI.setText(balance);
        });
    }

    @Test
    public void newFilerAcceptedThroughTheEULAIsSavedAndLoggedIn() throws Exception {
        EditFilerIDAndPin[] opened = new EditFilerIDAndPin[1];
        SwingUtilities.invokeAndWait(() -> {
            new EFSPopupEULA(mainWindow, config).IAcceptButton.doClick();
            for (Window window : Window.getWindows())
                if (window instanceof EditFilerIDAndPin && window.isShowing())
                    opened[0] = (EditFilerIDAndPin) window;
        });
        EditFilerIDAndPin window = opened[0];
        assertTrue(window.FilerID_UI.isEditable());
        fill(window, "a12345", "Friends of Jane Doe", "$1,250.50");

        assertEquals("FILER ACCOUNT SUCCESSFULLY CREATED.", clickSaveAndReadMessage(window));

        FilerInformation saved = new FilerInformation("A12345", config);
        assertEquals("OK", saved.getStatus());
        assertEquals("Friends of Jane Doe", saved.getCommitteeOrCandidateName());
        assertEquals(1250.50, saved.getStartingBalance(), 0.001);
        assertEquals("ABC", saved.getFilerInitials());
        assertFalse(window.isDisplayable());
        assertTrue(mainWindow.isEnabled());
        // The solitary new filer is put into the Filer tab's list and logged in.
        assertEquals("A12345", mainWindow.currentFilerPanel.currentFilerInfo.getFilerID());
    }

    @Test
    public void updateSavesTheNewNameAndBalanceAndShowsThem() throws Exception {
        FilerInformation filer = new FilerInformation(config);
        filer.setFilerID("C54321");
        filer.setPIN("87654321");
        filer.setCommitteeOrCandidateName("Old Name");
        filer.setFilerInitials("XY");
        filer.setStartingBalance("10");
        filer.saveFilerInformation();
        assertEquals("OK", filer.getStatus());

        EditFilerIDAndPin[] opened = new EditFilerIDAndPin[1];
        SwingUtilities.invokeAndWait(() -> {
            mainWindow.currentFilerPanel.selectInitiallyChosenID("C54321");
            opened[0] = new EditFilerIDAndPin(mainWindow.currentFilerPanel.currentFilerInfo, mainWindow, config);
            opened[0].setVisible(true);
        });
        EditFilerIDAndPin window = opened[0];
        assertEquals("C54321", window.FilerID_UI.getText());
        assertFalse(window.FilerID_UI.isEditable());
        SwingUtilities.invokeAndWait(() -> {
            window.CandOrCommName_UI.setText("New Name");
            window.StartingBalance_UI.setText("250");
        });

        assertEquals("FILER INFORMATION SUCCESSFULLY UPDATED.", clickSaveAndReadMessage(window));

        FilerInformation saved = new FilerInformation("C54321", config);
        assertEquals("New Name", saved.getCommitteeOrCandidateName());
        assertEquals(250.0, saved.getStartingBalance(), 0.001);
        assertEquals("87654321", saved.getPIN());
        assertEquals("New Name", mainWindow.currentFilerPanel.FilerCandOrCommName_UI.getText());
        assertTrue(mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText().contains("250.00"));
        assertFalse(window.isDisplayable());
    }

    @Test
    public void emptyFilerIDIsRefusedAndTheWindowStaysOpen() throws Exception {
        EditFilerIDAndPin[] opened = new EditFilerIDAndPin[1];
        SwingUtilities.invokeAndWait(() -> {
            opened[0] = new EditFilerIDAndPin(mainWindow, config);
            opened[0].setVisible(true);
        });
        EditFilerIDAndPin window = opened[0];
        fill(window, "", "Friends of Jane Doe", "0");

        String message = clickSaveAndReadMessage(window);

        assertTrue(message, message.contains("E01: The filer ID is missing."));
        assertTrue(window.isDisplayable());
        assertFalse(mainWindow.isEnabled());
        SwingUtilities.invokeAndWait(() -> mainWindow.currentFilerPanel.loadFilerIDList());
        assertEquals(1, mainWindow.currentFilerPanel.FilerID_UI.getItemCount());
    }
}
