package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/**
 * Backups, "Backup Tool": the Backup button saves EFSDB into a folder named after today's date
 * under the folder the user picks.
 */
public class EFSBackupToolTest extends EFSWindowTestSupport {

    @Test
    public void backupSavesADatabaseCopyInTodaysFolder() throws Exception {
        logIn();
        assertEquals("", click(mainWindow.BackupToolMenuItem));
        EFSBackupTool tool = shownWindow(EFSBackupTool.class);

        // This is the folder the chooser will return. It is created under derby.system.home.
        chooserAnswer = new File(System.getProperty("derby.system.home"), "backups");
        chooserAnswer.mkdir();
        String messages = click(tool.BackupButton);

        // The expected folder is named after today's date as MM-dd-yyyy, for example 03-15-2024.
        File todaysFolder = new File(chooserAnswer, new SimpleDateFormat("MM-dd-yyyy").format(new Date()));
        assertTrue(messages, messages.contains("SUCCESS: Backup complete; backup was stored in: \n[" + todaysFolder + "]."));
        // The copy opens as a database of its own and holds the filer.
        try (Connection copy = DriverManager.getConnection("jdbc:derby:" + new File(todaysFolder, "EFSDB"), "EFSUSER", "EFSUSER");
             ResultSet filers = copy.createStatement().executeQuery("select filer_id from efsuser.filer_accounts")) {
            // The copy's filer table holds the logged-in filer as its first row.
            assertTrue(filers.next());
            assertEquals(FILER_ID, filers.getString(1));
        }
        // The tool closes itself and gives the main window back.
        assertTrue(!tool.isDisplayable() && mainWindow.isEnabled());
    }
}
