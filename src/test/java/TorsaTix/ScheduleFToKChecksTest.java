package TorsaTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import JalsaNor.EFSTestDatabase;
import ralvanor.EFSWindowTestSupport;

/**
 * The checks that schedules F to K run before a save, each on a record that passes all the others.
 * The records belong to period K of a 2024 July periodic, whose cut-off date is 07/11/2024.
 */
public class ScheduleFToKChecksTest extends EFSWindowTestSupport {

    private int eventID;

    /** The checks read the period's cut-off date from the event; they need no filer record. */
    @Before
    public void julyPeriodic() {
        // Each test starts from a new database holding only the July event, whose period K ends
        // 07/11/2024.
        config = EFSTestDatabase.fresh();
        eventID = addTrackingEvent("JULY", "07/15/2024", "2024 July Periodic: 07/15/2024").getTrackingEventID();
    }

    /**
     * Runs the checks without saving and returns the status, which is "OK" when every check
     * passes.
     */
    private static String checked(AbstractSchedule schedule) {
        schedule.errorCheckData();
        return schedule.getStatus();
    }

    /**
     * With purpose LITER and a check number, the payment passes every check until a test changes
     * one argument.
     */
    private EFSScheduleF payment(String datePaid, String purposeCode, double amount, String checkNumber) {
        EFSScheduleF payment = new EFSScheduleF(FILER_ID, "JULY", "K", eventID, config);
        payment.setElectionYear("2024");
        payment.setDatePaid(datePaid);
        payment.setPurposeCode(purposeCode);
        payment.setPaymentAmount(amount);
        payment.setPaymentMethod("CHK");
        payment.setPaymentID(checkNumber);
        payment.setUnitemizedStatus("N");
        payment.setPayeeName("Albany Print Shop");
        payment.setPayeeAddress("10 Main Street");
        payment.setPayeeCity("Albany");
        payment.setPayeeState("NY");
        payment.setPayeeZipcode("12207");
        return payment;
    }

    private EFSScheduleG transferIn(String date, String type, double amount, String checkNumber) {
        EFSScheduleG transfer = new EFSScheduleG(FILER_ID, "JULY", "K", eventID, config);
        transfer.setElectionYear("2024");
        transfer.setTransferDate(date);
        transfer.setTransferType(type);
        transfer.setTransferAmount(amount);
        transfer.setTransferMethod("CHK");
        transfer.setTransferID(checkNumber);
        transfer.setTransferorName("Albany County Committee");
        transfer.setTransferorAddress("1 Commerce Plaza");
        transfer.setTransferorCity("Albany");
        transfer.setTransferorState("NY");
        transfer.setTransferorZipcode("12210");
        return transfer;
    }

    private EFSScheduleH transferOut(String date, String type, double amount, String checkNumber) {
        EFSScheduleH transfer = new EFSScheduleH(FILER_ID, "JULY", "K", eventID, config);
        transfer.setElectionYear("2024");
        transfer.setTransferDate(date);
        transfer.setTransferType(type);
        transfer.setTransferAmount(amount);
        transfer.setTransferMethod("CHK");
        transfer.setTransferID(checkNumber);
        transfer.setTransfereeName("Jones for Assembly");
        transfer.setTransfereeAddress("77 Pearl Street");
        transfer.setTransfereeCity("Albany");
        transfer.setTransfereeState("NY");
        transfer.setTransfereeZipcode("12207");
        return transfer;
    }

    private EFSScheduleI loan(String date, double amount) {
        EFSScheduleI loan = new EFSScheduleI(FILER_ID, "JULY", "K", eventID, config);
        loan.setElectionYear("2024");
        loan.setLoanDate(date);
        loan.setLoanAmount(amount);
        // "Y" marks a bank loan, and every other field the checks need is set.
        loan.setIsBankLoan("Y");
        loan.setLenderName("First Niagara Bank");
        loan.setLenderAddress("100 State Street");
        loan.setLenderCity("Albany");
        loan.setLenderState("NY");
        loan.setLenderZipcode("12207");
        return loan;
    }

    /**
     * The original date must not follow the date forgiven, and the liability-or-loan value must be
     * LIABILITY or LOAN.
     */
    private EFSScheduleK forgiveness(String originalDate, String dateForgiven, String liabilityOrLoan, double amount) {
        EFSScheduleK forgiveness = new EFSScheduleK(FILER_ID, "JULY", "K", eventID, config);
        forgiveness.setElectionYear("2024");
        forgiveness.setOriginalLoanDate(originalDate);
        forgiveness.setDateForgiven(dateForgiven);
        forgiveness.setLiabilityOrLoan(liabilityOrLoan);
        forgiveness.setAmountForgiven(amount);
        forgiveness.setLenderName("Trust Company Bank");
        forgiveness.setLenderAddress("5 Bank Plaza");
        forgiveness.setLenderCity("Troy");
        forgiveness.setLenderState("NY");
        forgiveness.setLenderZipcode("12180");
        return forgiveness;
    }

    @Test
    public void datesAfterThePeriodCutOffAreRefused() {
        // For each of F to K, the cut-off day itself is accepted and the next day is refused.
        assertEquals("OK", checked(payment("07/11/2024", "LITER", 250, "1001")));
        assertTrue(checked(payment("07/12/2024", "LITER", 250, "1001")).contains("E01: The date paid cannot be later than the cut-off date."));
        assertEquals("OK", checked(transferIn("07/11/2024", "1", 1000, "5001")));
        assertTrue(checked(transferIn("07/12/2024", "1", 1000, "5001")).contains("E01: The transfer date cannot be later than the cut-off date."));
        assertEquals("OK", checked(transferOut("07/11/2024", "2", 400, "1101")));
        assertTrue(checked(transferOut("07/12/2024", "2", 400, "1101")).contains("E01: The transfer date cannot be later than the cut-off date."));
        assertEquals("OK", checked(loan("07/11/2024", 10000)));
        assertTrue(checked(loan("07/12/2024", 10000)).contains("E01: The loan date cannot be later than the cut-off date."));
        assertEquals("OK", checked(forgiveness("05/01/2024", "07/11/2024", "LOAN", 150)));
        // K reports its cut-off error as E02, because its E01 is the order of the original date.
        assertTrue(checked(forgiveness("05/01/2024", "07/12/2024", "LOAN", 150)).contains("E02: The date forgiven cannot be later than the cut-off date."));
    }

    @Test
    public void amountsOfZeroAreRefused() {
        // The message names the one exemption: a reimbursement detail may carry no amount.
        assertTrue(checked(payment("07/01/2024", "LITER", 0, "1001")).contains("E09: This is not a reimbursement detail item; therefore, the payment amount must be greater than zero."));
        assertTrue(checked(transferIn("07/01/2024", "1", 0, "5001")).contains("E09: The transfer amount must be greater than zero."));
        assertTrue(checked(transferOut("07/01/2024", "1", 0, "1101")).contains("E09: The transfer amount must be greater than zero."));
        // Loans say "cannot be zero" where the other schedules say "greater than zero".
        assertTrue(checked(loan("07/01/2024", 0)).contains("E09: The loan amount cannot be zero."));
        assertTrue(checked(forgiveness("05/01/2024", "07/01/2024", "LOAN", 0)).contains("E10: The amount forgiven must be greater than zero."));
    }

    @Test
    public void aReimbursementDetailNeedsAReferenceAndCarriesNoAmount() {
        // R-DET needs a reference number, which is taken from the check number field.
        assertTrue(checked(payment("07/01/2024", "R-DET", 50, "")).contains("E08: When entering a reimbursement item or a reimbursement detail, you must supply a reference number."));
        EFSScheduleF detail = payment("07/01/2024", "R-DET", 50, "2002");
        // The check sets a detail's amount to 0 and its method to empty, so the 50 passed in is
        // dropped.
        assertEquals("OK", checked(detail));
        assertEquals(0, detail.getPaymentAmount(), 0);
        assertEquals("", detail.getPaymentMethod());
    }

    @Test
    public void aPaymentForOtherPurposesNeedsAnExplanation() {
        // The helper sets no note, so purpose OTHER lacks its explanation. BOOKS is not a known
        // purpose code.
        assertTrue(checked(payment("07/01/2024", "OTHER", 20, "1001")).contains("E11: When a transaction's purpose code is OTHER, you must supply an explanation"));
        assertTrue(checked(payment("07/01/2024", "BOOKS", 20, "1001")).contains("E10: You must enter a valid purpose code before saving your work."));
    }

    @Test
    public void transfersAreOfTypeOneOrTwoAndChecksNeedANumber() {
        // An unknown type "3" and an empty type are both refused with E10.
        assertTrue(checked(transferIn("07/01/2024", "3", 1000, "5001")).contains("E10: The transfer type can ONLY be Type 1 or Type 2."));
        assertTrue(checked(transferOut("07/01/2024", "", 400, "1101")).contains("E10: The transfer type can ONLY be Type 1 or Type 2."));
        assertTrue(checked(transferIn("07/01/2024", "1", 1000, "")).contains("E08: The check number must be filled in."));
        assertTrue(checked(transferOut("07/01/2024", "1", 400, "")).contains("E08: The check number must be filled in."));
    }

    @Test
    public void aForgivenessFollowsItsDebtAndSaysWhichKind() {
        // A date forgiven before the original date raises both E01 and E02 in one status.
        String status = checked(forgiveness("05/01/2024", "04/30/2024", "LOAN", 150));
        assertTrue(status, status.contains("E01: The original loan date cannot be later than the date forgiven."));
        assertTrue(status, status.contains("E02: The date forgiven cannot be prior to the original loan date."));
        assertTrue(checked(forgiveness("05/01/2024", "07/01/2024", "GIFT", 150)).contains("E09: Under the 'Liability or Loan' drop-down box, you must choose 'LIABILITY' or 'LOAN'."));
    }
}
