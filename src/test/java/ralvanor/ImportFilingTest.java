/*
 * Exports the July filing by running EFSExport directly, then imports that file back twice through
 * the import choice window: once replacing the period's transactions and once appending to them.
 * ScheduleTestData gives the stored fields for each schedule, leaving out the unitemized flags the
 * file cannot carry. After the replace these must equal the stored fields, and after the append
 * each schedule's list must appear twice over. The balance shown at the end confirms the second
 * set was counted.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JProgressBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import DalreMex.EFSExport;
import TorsaTix.ScheduleTestData;

/**
 * Job 15: File, "Import a Previously Completed Disclosure Report", reads an exported filing back
 * into the selected period, replacing its transactions or adding to them.
 */
public class ImportFilingTest extends EFSWindowTestSupport {

    /** The export file carries no unitemized flag for schedules E, F and Q. */
    private static final Set<String> NOT_EXPORTED = Set.of("E.isUnitemized", "F.isUnitemized", "Q.isUnitemized");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Imports the file through the choice window, replacing or appending; returns the results shown. */
    private String importFiling(File file, boolean replace) throws Exception {
        // The menu item opens the choice window, which is then found among the showing frames.
        assertEquals("", click(mainWindow.ImportOldReportFromFile));
        ImportOldFilingChoice choice = null;
        for (Frame frame : Frame.getFrames())
            if (frame instanceof ImportOldFilingChoice && frame.isShowing())
                choice = (ImportOldFilingChoice) frame;
        (replace ? choice.ReplaceRadioButton : choice.AppendRadioButton).setSelected(true);
        // Set before Continue, so the file chooser the import opens is answered with this file.
        chooserAnswer = file;
        assertEquals("", click(choice.ContinueButton));
        // Results from every showing results window are joined, and each window is disposed so the
        // next import sees only its own.
        String results = "";
        for (Frame frame : Frame.getFrames())
            if (frame instanceof ImportResultsPopupWindow && frame.isShowing()) {
                results += ((ImportResultsPopupWindow) frame).messageTextArea.getText();
                frame.dispose();
            }
        return results;
    }

    @Test
    public void exportedFilingComesBackByReplaceAndIsAddedByAppend() throws Exception {
        openTransactions("A");
        ScheduleTestData.store(config, FILER_ID, julyPeriodic, "K", ScheduleTestData.EVERY_SCHEDULE);
        Map<String, List<String>> stored = ScheduleTestData.fieldsOfEveryTransaction(config, FILER_ID, julyPeriodic, "K", NOT_EXPORTED);
        EFSExport export = new EFSExport(FILER_ID, "12345678", "JD", EFSExport.CSV, julyPeriodic,
                mainWindow.currentFilerPanel.currentlySelectedTrackingFilingPeriod, folder.getRoot().getPath(), false,
                new JProgressBar(), new JFrame(), config);
        // run is called on the test thread, so the file is complete before the import starts.
        export.run();
        assertEquals("OK", export.getStatus());
        File filing = new File(export.getOutputFileName());

        // Only the first line, the summary, is compared. The 23 records match the 23 schedule
        // letters stored.
        assertEquals("SUCCESS: All 23 records successfully imported.", importFiling(filing, true).split("\n")[0]);
        // Replace leaves exactly the transactions that were stored before, field for field.
        assertEquals(stored, ScheduleTestData.fieldsOfEveryTransaction(config, FILER_ID, julyPeriodic, "K", NOT_EXPORTED));

        assertEquals("SUCCESS: All 23 records successfully imported.", importFiling(filing, false).split("\n")[0]);
        for (Map.Entry<String, List<String>> schedule : stored.entrySet()) {
            // After the append, each schedule's rows are the original list followed by a second
            // copy of it, in that order.
            List<String> twice = new ArrayList<String>(schedule.getValue());
            twice.addAll(schedule.getValue());
            assertEquals(twice, ScheduleTestData.fieldsOfEveryTransaction(config, FILER_ID, julyPeriodic, "K", NOT_EXPORTED)
                    .get(schedule.getKey()));
        }
        // The starting 5000 plus twice the 3778.67 each set of transactions adds.
        assertEquals("$12,557.34", mainWindow.currentFilerPanel.CurrentBalanceOnAccount_UI.getText());
    }
}
