package ralvanor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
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
import JalsaNor.EFSTestDatabase;
import JalsaNor.JalsaNorConfig;
import LorraRix.FilerInformation;
import TorsaTix.EFSScheduleA;
import TorsaTix.EFSScheduleF;

public class EFSSummaryOfReceiptsExpendituresPanelTest {

    static final String TEMPLATE = "TEMPLATES/SummaryOfReceiptsExpendituresTemplate.pdf";

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    private Locale savedLocale;
    private JalsaNorConfig config;

    @Before
    public void setUp() {
        // The panel formats amounts with the default locale's currency format.
        savedLocale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        config = EFSTestDatabase.fresh();
    }

    @After
    public void tearDown() throws Exception {
        Locale.setDefault(savedLocale);
        SwingUtilities.invokeAndWait(() -> {
            for (Window window : Window.getWindows())
                window.dispose();
        });
    }

    private static <T extends Component> T find(Container container, Class<T> type) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child))
                return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /**
     * Runs the action on the event thread. A file chooser that it opens is answered with the
     * folder; a message it shows fails the test with the message's text.
     */
    private static void runAnswering(Runnable action, File folder) throws Exception {
        CountDownLatch ended = new CountDownLatch(1);
        AtomicReference<String> message = new AtomicReference<>();
        SwingUtilities.invokeLater(() -> {
            try {
                action.run();
            } finally {
                ended.countDown();
            }
        });
        while (!ended.await(50, TimeUnit.MILLISECONDS)) {
            SwingUtilities.invokeAndWait(() -> {
                for (Window shown : Window.getWindows()) {
                    if (!(shown instanceof JDialog) || !shown.isShowing())
                        continue;
                    JFileChooser chooser = find((JDialog) shown, JFileChooser.class);
                    JOptionPane pane = find((JDialog) shown, JOptionPane.class);
                    if (chooser != null) {
                        chooser.setSelectedFile(folder);
                        chooser.approveSelection();
                    } else if (pane != null) {
                        message.set(String.valueOf(pane.getMessage()));
                        pane.setValue(JOptionPane.CLOSED_OPTION);
                    }
                }
            });
        }
        if (message.get() != null)
            fail("The panel showed: " + message.get());
    }

    /** Returns the ID of the tracking event that the transactions are filed under. */
    private int addFilerEventAndTransactions() {
        FilerInformation filer = new FilerInformation(config);
        filer.setFilerID("A12345");
        filer.setPIN("12345678");
        filer.setCommitteeOrCandidateName("Friends of Test");
        filer.setFilerInitials("FT");
        filer.setExportFileType("CSV");
        filer.setStartingBalance("1000.00");
        filer.saveFilerInformation();
        assertEquals("OK", filer.getStatus());

        TrackingEvent event = new TrackingEvent(config);
        event.setReportingCycleID("JULY");
        event.setFilerID("A12345");
        event.setTrackingDescription("2024 July Periodic: 07/15/2024");
        event.setTrackingDate("07/15/2024");
        event.createNewTrackingEvent();
        assertEquals("OK", event.getStatus());
        int eventID = event.getTrackingEventID();

        addContribution(eventID, "Ann", "Smith", 100.00);
        addContribution(eventID, "Bob", "Jones", 25.50);

        EFSScheduleF payment = new EFSScheduleF("A12345", "JULY", "K", eventID, config);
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
        assertEquals("OK", payment.getStatus());
        return eventID;
    }

    private void addContribution(int eventID, String firstName, String lastName, double amount) {
        EFSScheduleA contribution = new EFSScheduleA("A12345", "JULY", "K", eventID, config);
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

    @Test(timeout = 120000)
    public void saveAsPdfFillsTheTemplateInTheChosenFolder() throws Exception {
        int eventID = addFilerEventAndTransactions();
        TrackingEvent event = new TrackingEvent(eventID, false, config);
        assertEquals("OK", event.getStatus());
        TrackingFilingPeriod period = new TrackingFilingPeriod(eventID, "JULY", "K", "A12345", config);
        assertEquals("OK", period.getStatus());

        File folder = temporaryFolder.newFolder("chosen");
        AtomicReference<EFSSummaryOfReceiptsExpendituresPanel> panel = new AtomicReference<>();
        runAnswering(() -> {
            panel.set(new EFSSummaryOfReceiptsExpendituresPanel(null, "A12345", event, period, config));
            JFrame frame = new JFrame();
            frame.getContentPane().add(panel.get());
            frame.pack();
            frame.setVisible(true);
        }, folder);
        runAnswering(() -> panel.get().SaveAsPDFButton.doClick(), folder);

        File written = new File(folder, "EFS_07152024_JULY_K_Summary.pdf");
        assertTrue("not written: " + written, written.isFile());

        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("ElectionYear", "2024");
        expected.put("FilerID", "A12345");
        expected.put("FilingPeriod", "July Periodic");
        expected.put("OpeningBalance", "$1,000.00");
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
        assertEquals(expected.keySet(), templateFields.getFields().keySet());
        PdfReader output = new PdfReader(written.getPath());
        assertEquals(1, output.getNumberOfPages());
        assertTrue("fields left unflattened", output.getAcroFields().getFields().isEmpty());
        for (Map.Entry<String, String> field : expected.entrySet()) {
            com.itextpdf.text.Rectangle box = templateFields.getFieldPositions(field.getKey()).get(0).position;
            RegionTextRenderFilter inBox = new RegionTextRenderFilter(new Rectangle2D.Float(box.getLeft(), box.getBottom(), box.getWidth(), box.getHeight()));
            String text = PdfTextExtractor.getTextFromPage(output, 1, new FilteredTextRenderListener(new LocationTextExtractionStrategy(), inBox));
            assertEquals(field.getKey(), field.getValue(), text.trim());
        }
        output.close();
    }
}
