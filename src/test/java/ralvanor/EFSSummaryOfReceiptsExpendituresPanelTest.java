/*
 * Checks that the summary panel writes a filled, flattened PDF into the folder picked in its file
 * chooser, and that its Help button opens the summary help window. The test stores a filer, a July
 * periodic, two Schedule A contributions and one Schedule F payment through the schedule classes.
 * It builds the period for that event and puts the panel in a frame of its own. Each expected
 * value is then read as page text inside the rectangle where the template has the field of that
 * name.
 */
package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.itextpdf.awt.geom.Rectangle2D;
import com.itextpdf.text.pdf.AcroFields;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.FilteredTextRenderListener;
import com.itextpdf.text.pdf.parser.LocationTextExtractionStrategy;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.RegionTextRenderFilter;

import DorraRio.TrackingEvent;
import DorraRio.TrackingFilingPeriod;
import TorsaTix.EFSScheduleA;
import TorsaTix.EFSScheduleF;

public class EFSSummaryOfReceiptsExpendituresPanelTest extends EFSWindowTestSupport {

    /**
     * The blank form whose field names and positions the output is checked against.
     */
    static final String TEMPLATE = "TEMPLATES/SummaryOfReceiptsExpendituresTemplate.pdf";

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    /** A filer with 1000 to start, a 2024 July periodic, two contributions and one payment. */
    private TrackingEvent addFilerEventAndTransactions() {
        // This sets the opening balance the summary starts from. Both contributions and the
        // payment are stored under the event's ID with cycle JULY and period K, so they fall in
        // the period the test builds.
        freshDatabaseWithFiler("1000.00");
        TrackingEvent event = addTrackingEvent("JULY", "07/15/2024", "2024 July Periodic: 07/15/2024");
        int eventID = event.getTrackingEventID();

        addContribution(eventID, "Ann", "Smith", 100.00);
        addContribution(eventID, "Bob", "Jones", 25.50);

        EFSScheduleF payment = new EFSScheduleF(FILER_ID, "JULY", "K", eventID, config);
        payment.setElectionYear("2024");
        payment.setDatePaid("07/02/2024");
        payment.setUnitemizedStatus("N");
        payment.setPayeeName("Main Street Printing");
        payment.setPayeeAddress("12 Main Street");
        payment.setPayeeCity("Albany");
        payment.setPayeeState("NY");
        payment.setPayeeZipcode("12207");
        payment.setPaymentMethod("CHK");
        payment.setPaymentID("1001");
        payment.setPaymentAmount(40.25);
        payment.setPurposeCode("PRINT");
        payment.storeSchedule();
        // Each store must report OK, or the totals checked later would be off.
        assertEquals("OK", payment.getStatus());
        return event;
    }

    /**
     * Stores an individual's Schedule A contribution; only the names and amount vary.
     */
    private void addContribution(int eventID, String firstName, String lastName, double amount) {
        EFSScheduleA contribution = new EFSScheduleA(FILER_ID, "JULY", "K", eventID, config);
        contribution.setElectionYear("2024");
        contribution.setDateReceived("07/01/2024");
        contribution.setContributorCode("IND");
        contribution.setContributorFirstName(firstName);
        contribution.setContributorLastName(lastName);
        contribution.setContributorAddress("1 State Street");
        contribution.setContributorCity("Albany");
        contribution.setContributorState("NY");
        contribution.setContributorZipcode("12207");
        contribution.setContributionMethod("CHK");
        contribution.setContributionID("501");
        contribution.setContributionAmount(amount);
        contribution.storeSchedule();
        assertEquals("OK", contribution.getStatus());
    }

    /**
     * The timeout fails the test after two minutes if the click or the PDF writing hangs.
     */
    @Test(timeout = 120000)
    public void saveAsPdfFillsTheTemplateInTheChosenFolder() throws Exception {
        TrackingEvent event = addFilerEventAndTransactions();
        TrackingFilingPeriod period = new TrackingFilingPeriod(event.getTrackingEventID(), "JULY", "K", FILER_ID, config);
        assertEquals("OK", period.getStatus());

        File folder = temporaryFolder.newFolder("chosen");
        // A one-element array lets the event-thread lambda hand back the panel it creates, since a
        // lambda cannot assign a local variable.
        EFSSummaryOfReceiptsExpendituresPanel[] panel = new EFSSummaryOfReceiptsExpendituresPanel[1];
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new EFSSummaryOfReceiptsExpendituresPanel(null, FILER_ID, event, period, config);
            JFrame frame = new JFrame();
            frame.getContentPane().add(panel[0]);
            frame.pack();
            frame.setVisible(true);
        });
        // click's file-chooser handling picks this folder when the save dialog opens.
        chooserAnswer = folder;
        assertEquals("", click(panel[0].SaveAsPDFButton));

        // The expected name holds the tracking date without slashes, the cycle and the period
        // letter.
        File written = new File(folder, "EFS_07152024_JULY_K_Summary.pdf");
        assertTrue("not written: " + written, written.isFile());

        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("ElectionYear", "2024");
        expected.put("FilerID", "A12345");
        expected.put("FilingPeriod", "July Periodic");
        expected.put("OpeningBalance", "$1,000.00");
        // The Schedule A total is 100.00 + 25.50 = 125.50. Adding the 1,000.00 opening balance
        // gives 1,125.50, and subtracting the 40.25 payment leaves 1,085.25 at the end.
        expected.put("ScheduleATotal", "$125.50");
        expected.put("ScheduleBTotal", "$0.00");
        expected.put("ScheduleCTotal", "$0.00");
        expected.put("ScheduleDTotal", "$0.00");
        expected.put("ContributionTotal", "$125.50");
        expected.put("ScheduleETotal", "$0.00");
        expected.put("ScheduleGTotal", "$0.00");
        expected.put("ScheduleITotal", "$0.00");
        expected.put("ScheduleLTotal", "$0.00");
        expected.put("SchedulePTotal", "$0.00");
        expected.put("MiscReceiptsTotal", "$0.00");
        expected.put("ReceiptsTotal", "$125.50");
        expected.put("Total", "$1,125.50");
        expected.put("ScheduleFTotal", "$40.25");
        expected.put("ScheduleDTotalOffset", "$0.00");
        expected.put("ScheduleHTotal", "$0.00");
        expected.put("ScheduleJTotal", "$0.00");
        expected.put("ScheduleMTotal", "$0.00");
        expected.put("ScheduleQTotal", "$0.00");
        expected.put("ExpensesTotal", "$40.25");
        expected.put("BalanceAtEndOfPeriod", "$1,085.25");

        // The written form is flattened, so each value is read as page text from the place where
        // the template has that field.
        AcroFields templateFields = new PdfReader(TEMPLATE).getAcroFields();
        // The expected keys must match the template's fields exactly, so every field of the form
        // is checked once.
        assertEquals(expected.keySet(), templateFields.getFields().keySet());
        PdfReader output = new PdfReader(written.getPath());
        assertEquals(1, output.getNumberOfPages());
        // A flattened form has no fields left, which is why values are read as page text.
        assertTrue("fields left unflattened", output.getAcroFields().getFields().isEmpty());
        for (Map.Entry<String, String> field : expected.entrySet()) {
            com.itextpdf.text.Rectangle box = templateFields.getFieldPositions(field.getKey()).get(0).position;
            // The field's box becomes a region from its lower-left corner, width and height, and
            // only text drawn inside it is extracted.
            RegionTextRenderFilter inBox = new RegionTextRenderFilter(new Rectangle2D.Float(box.getLeft(), box.getBottom(), box.getWidth(), box.getHeight()));
            String text = PdfTextExtractor.getTextFromPage(output, 1, new FilteredTextRenderListener(new LocationTextExtractionStrategy(), inBox));
            assertEquals(field.getKey(), field.getValue(), text.trim());
        }
        output.close();

        // The panel's Help button opens the summary's own help window.
        assertEquals("", click(panel[0].HelpButton));
        assertTrue(shownWindow(EFSSummaryOREHelp.class).HelpDisplayArea.getText().contains("Summary of Receipts and Expenditures Help"));
    }
}
