/*
 * Each test builds a record line, either from the A_RECORD index/value pairs or from a sample
 * resource, and hands it to processImportRecord, which must answer "OK". It then reads the fields
 * back through getField and flattens them into one string, so that a single assertEquals shows
 * every cut width. The last test checks the error text returned for a wrong field count, a short
 * line, a null line and an out-of-range field number.
 */
package DalreMex;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

/**
 * How the three import record formats cut a line into its fields: modern CSV (35 fields), legacy
 * CSV (33) and legacy fixed width (34 fields, 416 characters).
 */
public class EFSAbstractImportRecordTest {

    /** A record of the given field count with the given fields set, each in double quotes. */
    private static String csv(int fieldCount, String... indexAndValue) {
        String[] fields = new String[fieldCount];
        // Unset fields start as empty strings so that they join as "" rather than as the text
        // null.
        Arrays.fill(fields, "");
        // The arguments are read in pairs: an index, then a value. For example, csv(3, "1", "X")
        // fills ["", "X", ""] and returns "","X","".
        for (int i = 0; i < indexAndValue.length; i += 2)
            fields[Integer.parseInt(indexAndValue[i])] = indexAndValue[i + 1];
        return "\"" + String.join("\",\"", fields) + "\"";
    }

    /**
     * Produces "number[value]" entries separated by spaces. trim drops the space left after the
     * last entry.
     */
    private static String fields(EFSAbstractImportRecord record, int... numbers) {
        StringBuilder fields = new StringBuilder();
        for (int number : numbers)
            fields.append(number).append('[').append(record.getField(number)).append("] ");
        return fields.toString().trim();
    }

    private static final String[] A_RECORD = { "0", "A12345", "1", "K", "2", "A", "3", "2024", "5", "07/01/2024", "7", "IND",
            "9", "PRINT SHOP, INC", "10", "CHRISTOPHER", "12", "WORTHINGTON-SMYTHE", "15", "NEW YORK", "16", "12207",
            "17", "CHK1042", "19", "125.50", "25", "FIRST GIFT", "32", "V4.0" };

    @Test
    public void modernCsvRecordIsCutIntoItsFieldsInEitherQuoting() {
        EFSModernCSVImportRecord record = new EFSModernCSVImportRecord();
        String doubleQuoted = csv(35, A_RECORD);
        // The expected values show the widths. NEW YORK in field 15 comes back as NE, which shows
        // a two-character limit. Field 34 is absent from A_RECORD and stays empty.
        String expected = "0[A12345] 2[A] 3[2024] 5[07/01/2024] 7[IND] 9[PRINT SHOP, INC] 10[CHRISTOPHER] 12[WORTHINGTON-SMYTHE] "
                + "15[NE] 16[12207] 17[CHK1042] 19[125.50] 25[FIRST GIFT] 34[]";

        assertEquals("OK", record.processImportRecord(doubleQuoted));
        assertEquals(expected, fields(record, 0, 2, 3, 5, 7, 9, 10, 12, 15, 16, 17, 19, 25, 34));
        // Swapping every double quote for a single quote must produce the same fields, so either
        // quote character is accepted as the delimiter.
        assertEquals("OK", record.processImportRecord(doubleQuoted.replace('"', '\'')));
        assertEquals(expected, fields(record, 0, 2, 3, 5, 7, 9, 10, 12, 15, 16, 17, 19, 25, 34));
    }

    @Test
    public void legacyCsvRecordKeepsItsNarrowerWidths() {
        EFSLegacyCSVImportRecord record = new EFSLegacyCSVImportRecord();

        assertEquals("OK", record.processImportRecord(csv(33, A_RECORD)));

        // The legacy CSV widths are narrower. CHRISTOPHER (11 characters) is cut to 10, and
        // WORTHINGTON-SMYTHE is cut to its first 15 characters.
        assertEquals("0[A12345] 5[07/01/2024] 9[PRINT SHOP, INC] 10[CHRISTOPHE] 12[WORTHINGTON-SMY] 15[NE] 17[CHK1042] "
                + "19[125.50] 25[FIRST GIFT] 32[V4.0]", fields(record, 0, 5, 9, 10, 12, 15, 17, 19, 25, 32));
    }

    @Test
    public void legacyFixedRecordIsCutAtItsWidths() throws Exception {
        String line;
        try (InputStream sample = getClass().getResourceAsStream("legacy-fixed.txt")) {
            // ISO-8859-1 maps each byte to one char, so the 416-character length check counts
            // bytes. Only the second line of the sample is used.
            line = new String(sample.readAllBytes(), StandardCharsets.ISO_8859_1).split("\n")[1];
        }
        EFSLegacyFixedImportRecord record = new EFSLegacyFixedImportRecord();

        assertEquals(416, line.length());
        assertEquals("OK", record.processImportRecord(line));
        assertEquals("0[A12345] 1[K] 2[F] 3[2024] 4[2] 5[07/06/2024] 9[PRINT SHOP, INC] 13[6 INK ST] 14[ELMIRA] 15[NY] 16[14901] "
                + "17[CHK1001] 19[300] 23[PRINT] 25[FLYERS] 28[JD] 29[07/15/2024 10:00:00] 31[12345678] 32[] 33[V4.0]",
                fields(record, 0, 1, 2, 3, 4, 5, 9, 13, 14, 15, 16, 17, 19, 23, 25, 28, 29, 31, 32, 33));
    }

    @Test
    public void malformedRecordsAreRefusedWithTheReason() {
        EFSLegacyFixedImportRecord fixed = new EFSLegacyFixedImportRecord();

        assertEquals("ERROR: Number of input fields supplied [34] doesn't match expected number of input fields [35].",
                new EFSModernCSVImportRecord().processImportRecord(csv(34, A_RECORD)).split("  ")[0]);
        assertEquals("ERROR: Number of input fields supplied [35] doesn't match expected number of input fields [33].",
                new EFSLegacyCSVImportRecord().processImportRecord(csv(35, A_RECORD)).split("  ")[0]);
        // The string is padded to 415 characters, one short of the required 416.
        assertEquals("ERROR: import record was undersized, possibly malformed.", fixed.processImportRecord(String.format("%415s", "V4.0")));
        assertEquals("ERROR: no import record supplied.", fixed.processImportRecord(null));
        // The fixed format has fields 0 to 33, so 34 is the first number out of range.
        assertEquals("ERROR: provided field number [34] is outside the valid range [0 - 33].", fixed.getField(34));
    }
}
