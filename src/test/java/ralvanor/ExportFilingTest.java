package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import TorsaTix.ScheduleTestData;

/**
 * Job 14: File, "Export (Save to File) a Report ...", writes the selected period's transactions to
 * the chosen folder, named as a new filing or as an amendment.
 */
public class ExportFilingTest extends EFSWindowTestSupport {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Goes through Step 1 with the amendment box set as given, choosing the given folder. */
    private void continueExport(boolean amendment, File chosenFolder) throws Exception {
        assertEquals("", click(mainWindow.SaveReportToSendToNysboe));
        AmendmentStatusChoice choice = null;
        // Windows from an earlier export may stay undisposed, so only a showing one is taken. If
        // none shows, choice stays null and the next line throws.
        for (Frame frame : Frame.getFrames())
            if (frame instanceof AmendmentStatusChoice && frame.isShowing())
                choice = (AmendmentStatusChoice) frame;
        choice.amendmentChoice_UI.setSelected(amendment);
        // This must be set before the Continue click, which asks for the folder.
        chooserAnswer = chosenFolder;
        assertEquals("", click(choice.ContinueButton));
    }

    /** Exports through Step 1 with the amendment box set as given; returns the lines written. */
    private List<String> export(boolean amendment, String fileName) throws Exception {
        continueExport(amendment, folder.getRoot());
        File exported = new File(folder.getRoot(), fileName);
        // Step 2 names the file once the export thread has written it.
        answerMessagesUntil(shown -> {
            for (Frame frame : Frame.getFrames())
                if (frame instanceof FinalExportInstructionsForUser && frame.isShowing()
                        && ((FinalExportInstructionsForUser) frame).FinalInstructionsArea.getText().contains(exported.getPath()))
                    return true;
            return false;
        });
        // The main window is enabled again once the export has finished.
        assertTrue(mainWindow.isEnabled());
        return Files.readAllLines(exported.toPath());
    }

    @Test
    public void newAndAmendedFilingsAreWrittenUnderTheirNames() throws Exception {
        openTransactions("A");
        ScheduleTestData.store(config, FILER_ID, julyPeriodic, "K", ScheduleTestData.EVERY_SCHEDULE);

        // The name is the filer ID, a dot, the two-digit year and the period code.
        List<String> filing = export(false, "A12345.24K");
        // An amendment adds ".A" to the new filing's name.
        List<String> amendment = export(true, "A12345.24K.A");

        assertEquals(ScheduleTestData.EVERY_SCHEDULE.length, filing.size());
        String letters = "";
        for (String line : filing) {
            // The outer quotes are stripped and the line is split on "," between fields. The limit
            // of -1 keeps trailing empty fields, so every line counts 35.
            String[] fields = line.substring(1, line.length() - 1).split("\",\"", -1);
            assertEquals(line, 35, fields.length);
            // Every line carries the same filer, period and year values in these fixed fields.
            assertEquals("A12345 K 2024 JD 12345678", fields[0] + " " + fields[1] + " " + fields[3] + " " + fields[28] + " " + fields[31]);
            letters += fields[2];
        }
        // Field 2 is the schedule letter, one line per stored transaction in letter order. Some
        // letters appear twice because those schedules hold two transactions.
        assertEquals("ABBCDEFGHIIJKKLMNNOOPQR", letters);
        assertTrue(filing.get(0), filing.get(0).startsWith("\"A12345\",\"K\",\"A\",\"2024\",\"1\",\"07/01/2024\",\"\",\"IND\",\"\",\"\",\"JANE\",\"Q\",\"PUBLIC\","
                + "\"1 MAIN ST\",\"ALBANY\",\"NY\",\"12207\",\"CHK1042\",\"\",\"125.5\",\"\",\"\",\"\",\"\",\"\",\"FIRST GIFT\""));
        // The amendment differs only in its name (and the time stamp in field 29).
        assertEquals(filing.toString().replaceAll("\"\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d\"", ""),
                amendment.toString().replaceAll("\"\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d\"", ""));
    }

    @Test
    public void exportToAFolderThatDoesNotExistShowsTheE07ErrorAndWritesNothing() throws Exception {
        openTransactions("A");
        File missing = new File(folder.getRoot(), "missing");

        continueExport(false, missing);

        answerMessagesUntil(shown -> shown.contains("E07: Export path does not exist"));
        assertFalse(missing.exists());
        // Nothing is created at all, not even the missing folder.
        assertEquals(0, folder.getRoot().list().length);
        assertTrue(mainWindow.isEnabled());
    }
}
