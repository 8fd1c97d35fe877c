/*
 * Stores every schedule in the July period plus one record in a separate January period, then
 * saves the July full-period report through the report window. The window's save button is
 * private, so the test reaches it by reflection. The folder chooser is answered with a temporary
 * folder, and the test waits for the message that names the saved file. The one HTML file written
 * must hold July's rows and totals and the filer's name, and must not hold the January record.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Desktop;
import java.awt.Frame;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JButton;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import DorraRio.TrackingEvent;
import TorsaTix.ScheduleTestData;

/**
 * Job 13: Reports, "View/Print Full Period Report With Summary Page", saves an HTML report of the
 * selected period into the chosen folder and tells the user where it is.
 */
public class FullPeriodReportTest extends EFSWindowTestSupport {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void reportFileHoldsThePeriodsTransactionsAndTheUserIsToldWhereItIs() throws Exception {
        // Where the desktop can open a browser the report opens there instead of telling the user.
        Assume.assumeFalse(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE));
        openTransactions("A");
        ScheduleTestData.store(config, FILER_ID, julyPeriodic, "K", ScheduleTestData.EVERY_SCHEDULE);
        // The January record is the first July record with its name and date changed. The word
        // "OTHERPERIOD" lets the final assertion show that other periods stay out of the report.
        TrackingEvent january = addTrackingEvent("JANUARY", "01/15/2024", "2024 January Periodic: 01/15/2024");
        ScheduleTestData.store(config, FILER_ID, january, "J", ScheduleTestData.EVERY_SCHEDULE[0].replace("PUBLIC", "OTHERPERIOD")
                .replace("07/01/2024", "01/02/2024"));

        assertEquals("", click(mainWindow.ViewFullPeriodReport));
        EFSFullPeriodReportWindow window = null;
        for (Frame frame : Frame.getFrames())
            if (frame instanceof EFSFullPeriodReportWindow && frame.isShowing())
                window = (EFSFullPeriodReportWindow) frame;
        // SaveReportButton is private, so it is read by reflection on the window found above.
        Field save = EFSFullPeriodReportWindow.class.getDeclaredField("SaveReportButton");
        save.setAccessible(true);
        // Set before the click, so the folder chooser the save opens gets the temporary folder.
        chooserAnswer = folder.getRoot();
        assertEquals("", click((JButton) save.get(window)));
        // Collects the messages shown until one mentions opening the report in a browser.
        String messages = answerMessagesUntil(shown -> shown.contains("open it in a browser"));

        File[] reports = folder.getRoot().listFiles();
        // Exactly one file proves the save wrote a single report and nothing else.
        assertEquals(1, reports.length);
        assertTrue(messages, messages.startsWith("SUCCESS: Your report has been saved to the following location: \n["
                + reports[0].getAbsolutePath() + "]\nNOTE: Automatically opening your full period report isn't supported"));
        // The report window closes once the report is saved.
        assertFalse(window.isDisplayable());
        // The report is read as ISO-8859-1, so any byte decodes and the text checks cannot fail on
        // encoding.
        String report = new String(Files.readAllBytes(reports[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(report, report.contains("<td>07/01/2024</td><td>IND</td><td>JANE Q PUBLIC</td><td>1 MAIN ST</td><td>ALBANY</td>"));
        assertTrue(report.contains("<td>07/07/2024</td><td>SAM T RIVERS</td><td>12</td><td>ASSEMBLY</td><td>2024</td>"));
        assertTrue(report.contains("Number of Transactions: 2&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Total: $540.00"));
        assertTrue(report.contains("FRIENDS OF JANE DOE"));
        assertTrue(report.contains("SCHEDULE: R   EXPENSE ALLOCATIONS"));
        assertTrue(report.contains("TOTAL EXPENSES:     $795.25"));
        assertFalse(report.contains("OTHERPERIOD"));
    }
}
