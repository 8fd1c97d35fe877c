package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import DorraRio.TrackingEvent;
import LorraRix.FilerInformation;
import TorsaTix.EFSScheduleA;

/**
 * Backups, "Restore Tool", step 2: on a database without filers, MainWindow restores EFSDB from
 * the chosen backup folder (through JalsaNorConfig) and logs the restored filer in.
 */
public class RestoreFromBackupTest extends EFSWindowTestSupport {

    @Test
    public void restoreBringsBackTheBackedUpFilerCycleAndBalance() throws Exception {
        // logIn's filer starts at 5000.
        logIn();
        TrackingEvent july = addTrackingEvent("JULY", "07/15/2024", "2024 July Periodic: 07/15/2024");
        EFSScheduleA receipt = new EFSScheduleA(FILER_ID, "JULY", "K", july.getTrackingEventID(), config);
        receipt.setElectionYear("2024");
        receipt.setDateReceived("03/01/2024");
        receipt.setContributorCode("IND");
        receipt.setContributorFirstName("Alice");
        receipt.setContributorLastName("Smith");
        receipt.setContributorAddress("1 Main St");
        receipt.setContributorCity("Albany");
        receipt.setContributorState("NY");
        receipt.setContributorZipcode("12207");
        receipt.setContributionMethod("CHECK");
        receipt.setContributionAmount(250);
        receipt.storeSchedule();
        assertEquals("OK", receipt.getStatus());

        // Backups go under the Derby system home, next to the database.
        File backups = new File(System.getProperty("derby.system.home"), "backups");
        // The folder must exist before the backup statement writes into it.
        File backup = new File(backups, "07-15-2024");
        backup.mkdirs();
        assertEquals("", click(mainWindow.BackupToolMenuItem));
        // The backup statement is run with this path directly instead of choosing a folder through
        // the tool.
        assertTrue(shownWindow(EFSBackupTool.class).runBackupStatement(backup.getPath()).startsWith("SUCCESS"));

        // Step 1 deletes every filer and then ends the program, so here the filer is deleted alone.
        new FilerInformation(FILER_ID, config).deleteFilerInformation();

        // A folder that holds no backup is refused; the restore can then be run again.
        chooserAnswer = backups;
        String refused = click(mainWindow.RestoreToolMenuItem);
        // The refused restore shows its error without ending the program.
        assertTrue(refused, refused.contains("ERROR: Failed to open restoring database connection."));

        chooserAnswer = backup;
        String restored = click(mainWindow.RestoreToolMenuItem);
        assertTrue(restored, restored.endsWith("Database Restoration and Upgrade Complete; you may now continue.\n"));
        // The only filer is logged in again, with its balance and reporting cycle.
        assertEquals(FILER_ID, mainWindow.currentFilerPanel.filerID);
        // 5000 starting balance + 250 receipt = $5,250.00. This shows the transactions came back
        // along with the filer.
        assertEquals("$5,250.00", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());
        // Index 1 is the first cycle in the list, so the July periodic was restored.
        assertEquals("2024 July Periodic: 07/15/2024", mainWindow.currentFilerPanel.TrackingEventSelect_UI.getItemAt(1).toString());
    }
}
