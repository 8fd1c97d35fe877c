package DalreMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import DorraRio.TrackingEvent;
import JalsaNor.EFSTestDatabase;
import ralvanor.EFSWindowTestSupport;
import TorsaTix.ScheduleTestData;

/**
 * Importing files of the legacy formats, for which the program has no exporter (samples under
 * src/test/resources/DalreMex), and the records an import refuses.
 */
public class EFSImportTest extends EFSWindowTestSupport {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private TrackingEvent july;

    @Before
    public void julyPeriodic() {
        // Each test starts from an empty database.
        config = EFSTestDatabase.fresh();
        july = addTrackingEvent("JULY", "07/15/2024", "2024 July Periodic: 07/15/2024");
    }

    private static List<String> sample(String name) throws Exception {
        try (InputStream sample = EFSImportTest.class.getResourceAsStream(name)) {
            // ISO-8859-1 keeps every byte as one character, so the lines round-trip unchanged when
            // written back.
            return Arrays.asList(new String(sample.readAllBytes(), StandardCharsets.ISO_8859_1).split("\n"));
        }
    }

    /** Imports the lines, written to a file of the given name, into period K of the July periodic. */
    private EFSImport importLines(String fileName, List<String> lines) throws Exception {
        File file = new File(folder.getRoot(), fileName);
        // Needed for names with a folder part, such as "j.doe/mixed.csv".
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), lines, StandardCharsets.ISO_8859_1);
        // The filer "A12345" matches field 0 of the samples; any other filer's record is refused.
        EFSImport importProcess = new EFSImport("A12345", "JULY", july.getTrackingEventID(), "K", file.getPath(), config);
        assertEquals("READY", importProcess.getStatus());
        importProcess.importFileIntoEFS();
        return importProcess;
    }

    private Map<String, List<String>> imported() throws Exception {
        return ScheduleTestData.fieldsOfEveryTransaction(config, "A12345", july, "K", Set.of());
    }

    @Test
    public void legacyCsvAndLegacyFixedFilesGiveTheSameTransactions() throws Exception {
        assertEquals("SUCCESS: All 2 records successfully imported.\n\n", importLines("legacy.csv", sample("legacy-csv.txt")).getStatus());
        Map<String, List<String>> fromCsv = imported();
        // Clears period K so the second import doesn't add to the first one's transactions, which
        // would make the comparison fail.
        july.deleteDependentScheduleRecords(config.openDatabaseConnection(), "K");
        assertEquals("SUCCESS: All 2 records successfully imported.\n\n", importLines("legacy.txt", sample("legacy-fixed.txt")).getStatus());

        assertEquals(fromCsv, imported());
        // The amount 125.50 is stored as 125.5, and CHK1042 splits into method CHK and ID 1042.
        assertEquals(List.of("electionYear=[2024] dateReceived=[07/01/2024] dateReceivedString=[07/01/2024] contributorFirstName=[JANE] "
                + "contributorMiddleInitial=[Q] contributorLastName=[PUBLIC] contributorName=[] contributorAddress=[1 MAIN ST] "
                + "contributorCity=[ALBANY] contributorState=[NY] contributorZipcode=[12207] contributionAmount=[125.5] "
                + "contributionMethod=[CHK] contributionID=[1042] contributorCode=[IND] additionalNote=[FIRST GIFT] "), fromCsv.get("SCHEDULE_A"));
        // The fixed record's amount 300 becomes 300.0, and CHK1001 splits into CHK and 1001.
        assertEquals(List.of("electionYear=[2024] datePaid=[07/06/2024] datePaidString=[07/06/2024] payeeName=[PRINT SHOP, INC] "
                + "payeeAddress=[6 INK ST] payeeCity=[ELMIRA] payeeState=[NY] payeeZipcode=[14901] paymentAmount=[300.0] "
                + "paymentMethod=[CHK] paymentID=[1001] purposeCode=[PRINT] additionalNote=[FLYERS] isUnitemized=[] "), fromCsv.get("SCHEDULE_F"));
    }

    @Test
    public void refusedRecordsGoToTheBadFileWithTheirReasonInTheLog() throws Exception {
        String good = sample("legacy-csv.txt").get(0);
        // Each refused line differs from a good one in a single way: filer, year, schedule type,
        // amount, date, one field fewer, or a fixed record missing its first three characters.
        List<String> refused = List.of(good.replace("A12345", "B99999"), good.replace("\"2024\"", "\"2023\""),
                good.replace("\"A\",\"2024\"", "\"Z\",\"2024\""), good.replace("125.50", "$125.50"),
                good.replace("07/01/2024", "2024-07-01"), good.replace("\"JANE\",", ""), sample("legacy-fixed.txt").get(0).substring(3));
        List<String> lines = new ArrayList<String>(refused);
        // The good line goes last, so one record imports after seven refusals.
        lines.add(good);

        // A dot in the folder's name stays as it is in the log and bad file paths.
        EFSImport importProcess = importLines("j.doe/mixed.csv", lines);

        assertTrue(importProcess.getStatus(), importProcess.getStatus().startsWith("PARTIAL SUCCESS: 1 records successfully imported. However, 7 records were rejected."));
        // Only the file name's dot becomes an underscore: mixed.csv gives mixed_csv.bad.
        List<String> bad = Files.readAllLines(new File(folder.getRoot(), "j.doe/mixed_csv.bad").toPath());
        // Only the last seven lines are compared, in order.
        assertEquals(refused, bad.subList(bad.size() - 7, bad.size()));
        String log = new String(Files.readAllBytes(new File(folder.getRoot(), "j.doe/mixed_csv.log").toPath()), StandardCharsets.ISO_8859_1);
        // Six reasons are checked; no reason is checked for the reformatted date.
        for (String reason : new String[] { "[B99999] does not match the current user's [A12345]", "the election year [2023] is incorrect",
                "UNKNOWN SCHEDULE TYPE [Z]", "[For input string: \"$125.50\"]", "This record was malformed", "import record was undersized" })
            assertTrue(reason, log.contains(reason));
        assertEquals(1, imported().get("SCHEDULE_A").size());
    }
}
