package TorsaTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import JalsaNor.EFSTestDatabase;
import ralvanor.EFSWindowTestSupport;

/**
 * The checks schedules A to E (the receipts) make before a transaction is stored, against a 2024
 * July periodic whose period K has the cut-off date 07/11/2024.
 */
public class ReceiptScheduleChecksTest extends EFSWindowTestSupport {

    private int eventID;

    /** The checks read the period's cut-off date from the event; they need no filer record. */
    @Before
    public void julyPeriodic() {
        // Each test gets a new database, so the row counts in the first test see only its own
        // stores.
        config = EFSTestDatabase.fresh();
        eventID = addTrackingEvent("JULY", "07/15/2024", "2024 July Periodic: 07/15/2024").getTrackingEventID();
    }

    /**
     * Each builder returns a receipt that passes every check, as the first test shows on the
     * cut-off date. The other tests change one field to draw one error.
     */
    private EFSScheduleA individualByCheck(String date) {
        // The arguments are the filer, the reporting cycle, the period code, and then the event
        // whose cut-off date the checks read.
        EFSScheduleA receipt = new EFSScheduleA(FILER_ID, "JULY", "K", eventID, config);
        receipt.setElectionYear("2024");
        receipt.setDateReceived(date);
        receipt.setContributorCode("IND");
        receipt.setContributorFirstName("Mary");
        receipt.setContributorLastName("Doe");
        receipt.setContributorAddress("12 Main St");
        receipt.setContributorCity("Albany");
        receipt.setContributorState("NY");
        receipt.setContributorZipcode("12207");
        receipt.setContributionMethod("CHK");
        receipt.setContributionID("1001");
        receipt.setContributionAmount(250);
        return receipt;
    }

    private EFSScheduleB corporationByCheck(String date) {
        EFSScheduleB receipt = new EFSScheduleB(FILER_ID, "JULY", "K", eventID, config);
        receipt.setElectionYear("2024");
        receipt.setDateReceived(date);
        // "N" marks an itemized receipt, which needs the name and address set below.
        receipt.setUnitemizedStatus("N");
        receipt.setContributorName("Acme Corp");
        receipt.setContributorAddress("1 Corporate Plaza");
        receipt.setContributorCity("Albany");
        receipt.setContributorState("NY");
        receipt.setContributorZipcode("12207");
        receipt.setContributionMethod("CHK");
        receipt.setContributionID("5001");
        receipt.setContributionAmount(500);
        receipt.setAdditionalNote("");
        return receipt;
    }

    private EFSScheduleC llcByCheck(String date) {
        EFSScheduleC receipt = new EFSScheduleC(FILER_ID, "JULY", "K", eventID, config);
        receipt.setElectionYear("2024");
        receipt.setDateReceived(date);
        receipt.setUnitemizedStatus("N");
        receipt.setContributorCode("LLC");
        receipt.setContributorName("Empire LLC");
        receipt.setContributorAddress("7 Market St");
        receipt.setContributorCity("Albany");
        receipt.setContributorState("NY");
        receipt.setContributorZipcode("12207");
        receipt.setContributionMethod("CHK");
        receipt.setContributionID("6001");
        receipt.setContributionAmount(150);
        return receipt;
    }

    private EFSScheduleD servicesOfACorporation(String date) {
        EFSScheduleD receipt = new EFSScheduleD(FILER_ID, "JULY", "K", eventID, config);
        receipt.setElectionYear("2024");
        receipt.setDateReceived(date);
        // Code CORP goes with the long-format name, and the type must be 1, 2 or 3.
        receipt.setCntrbCode("CORP");
        receipt.setCntrbType("1");
        receipt.setContributorName("Print Shop Corp");
        receipt.setContributorAddress("6 Press St");
        receipt.setContributorCity("Albany");
        receipt.setContributorState("NY");
        receipt.setContributorZipcode("12207");
        receipt.setCntrbAmount(120);
        receipt.setAdditionalNote("Printing services");
        return receipt;
    }

    private EFSScheduleE bankInterest(String date) {
        EFSScheduleE receipt = new EFSScheduleE(FILER_ID, "JULY", "K", eventID, config);
        receipt.setElectionYear("2024");
        receipt.setDateReceived(date);
        receipt.setUnitemizedStatus("N");
        // INT/DIV is accepted only while the receipt is itemized; an unitemized receipt must use
        // "(other)".
        receipt.setReceiptType("INT/DIV");
        receipt.setContributorName("First Bank");
        receipt.setContributorAddress("100 State St");
        receipt.setContributorCity("Albany");
        receipt.setContributorState("NY");
        receipt.setContributorZipcode("12207");
        receipt.setReceiptAmount(12.50);
        receipt.setAdditionalNote("");
        return receipt;
    }

    /** Stores the receipt and returns the status it reports. */
    private static String store(AbstractSchedule receipt) {
        // A refusal is reported through the status, not thrown.
        receipt.storeSchedule();
        return receipt.getStatus();
    }

    private static void assertRefusedWith(String errorCode, AbstractSchedule receipt) {
        String status = store(receipt);
        // The status must start with "ERROR" and hold the full message. The same rule carries a
        // different code on each schedule, so each message is matched per schedule.
        assertTrue(receipt.getClass().getSimpleName() + ": " + status, status.startsWith("ERROR") && status.contains(errorCode));
    }

    @Test
    public void receiptsUpToThePeriodsCutOffDateAreStoredAndLaterOnesRefused() {
        // A receipt dated on the cut-off day is accepted, so the limit is inclusive.
        for (AbstractSchedule receipt : List.of(individualByCheck("07/11/2024"), corporationByCheck("07/11/2024"),
                llcByCheck("07/11/2024"), servicesOfACorporation("07/11/2024"), bankInterest("07/11/2024")))
            assertEquals(receipt.getClass().getSimpleName(), "OK", store(receipt));
        // One day past the cut-off is refused on every schedule with the same E01 message.
        for (AbstractSchedule receipt : List.of(individualByCheck("07/12/2024"), corporationByCheck("07/12/2024"),
                llcByCheck("07/12/2024"), servicesOfACorporation("07/12/2024"), bankInterest("07/12/2024")))
            assertRefusedWith("E01: The date received cannot be later than the cut-off date.", receipt);

        // Only the five on the cut-off date were stored.
        for (String table : List.of("SCHEDULE_A", "SCHEDULE_B", "SCHEDULE_C", "SCHEDULE_D", "SCHEDULE_E"))
            assertEquals(table, 1, new ScheduleList(eventID, "JULY", "K", FILER_ID, table, config).getListOfSchedules().size());
    }

    @Test
    public void contributorCodesMustBeKnownAndFitTheNameFields() {
        EFSScheduleA partnership = individualByCheck("07/01/2024");
        // Code PART while the builder's first name "Mary" is still set draws E04.
        partnership.setContributorCode("PART");
        partnership.setContributorName("Doe Partners");
        assertRefusedWith("E04: If this is a sole proprietorship, partnership or unitemized, you shouldn't use the first name field.", partnership);

        EFSScheduleA unknownCode = individualByCheck("07/01/2024");
        unknownCode.setContributorCode("XYZ");
        assertRefusedWith("E02: The transaction code you entered was unrecognized.", unknownCode);

        // Schedule C refuses an empty code with E11, not with the unrecognized-code E02 of
        // schedule A.
        EFSScheduleC noPoliticalCode = llcByCheck("07/01/2024");
        noPoliticalCode.setContributorCode("");
        assertRefusedWith("E11: You must select a political contributor code.", noPoliticalCode);

        EFSScheduleD unnamedCorporation = servicesOfACorporation("07/01/2024");
        unnamedCorporation.setContributorName("");
        assertRefusedWith("E03: The long-format contributor name is missing.", unnamedCorporation);

        EFSScheduleD unknownType = servicesOfACorporation("07/01/2024");
        unknownType.setCntrbType("4");
        assertRefusedWith("E13: You must choose contribution type 1, 2, or 3.", unknownType);
    }

    @Test
    public void unitemizedReceiptsCarryNoAddressAndAreNamedUnitemized() {
        EFSScheduleA unitemized = individualByCheck("07/01/2024");
        unitemized.setContributorCode("UNIT");
        unitemized.setContributorName("UNITEMIZED");
        unitemized.setContributorFirstName("");
        unitemized.setContributorLastName("");
        unitemized.setContributorCity("");
        unitemized.setContributorState("");
        unitemized.setContributorZipcode("");
        // The address is the only field left that breaks the unitemized rules. Once it is emptied,
        // the same object stores OK.
        assertRefusedWith("E08: The contributor address should be empty for unitemized!", unitemized);
        unitemized.setContributorAddress("");
        assertEquals("OK", store(unitemized));

        EFSScheduleB unitemizedWithAddress = corporationByCheck("07/01/2024");
        // On B, "Y" alone with the address kept draws E04; the name is already UNITEMIZED.
        unitemizedWithAddress.setUnitemizedStatus("Y");
        unitemizedWithAddress.setContributorName("UNITEMIZED");
        assertRefusedWith("E04: For unitemized transactions, the address field should be empty.", unitemizedWithAddress);

        EFSScheduleC unitemizedButNamed = llcByCheck("07/01/2024");
        // With the address fields emptied, the only fault left is the name "Empire LLC".
        unitemizedButNamed.setUnitemizedStatus("Y");
        unitemizedButNamed.setContributorAddress("");
        unitemizedButNamed.setContributorCity("");
        unitemizedButNamed.setContributorState("");
        unitemizedButNamed.setContributorZipcode("");
        assertRefusedWith("E02: The contributor name must be entered as 'UNITEMIZED' for unitemized transactions.", unitemizedButNamed);

        EFSScheduleE unitemizedInterest = bankInterest("07/01/2024");
        // Only the receipt type is wrong here; everything else follows the unitemized rules.
        unitemizedInterest.setUnitemizedStatus("Y");
        unitemizedInterest.setContributorName("UNITEMIZED");
        unitemizedInterest.setContributorAddress("");
        unitemizedInterest.setContributorCity("");
        unitemizedInterest.setContributorState("");
        unitemizedInterest.setContributorZipcode("");
        assertRefusedWith("E08: The receipt type must be (other) for unitemized entries.", unitemizedInterest);
    }

    @Test
    public void aCheckNeedsItsNumberAndEveryAmountMustBeAboveZero() {
        EFSScheduleA individual = individualByCheck("07/01/2024");
        individual.setContributionID("");
        // The same missing check number is E12 on A but E08 on B and C.
        assertRefusedWith("E12: You must put something in Check Number.", individual);
        EFSScheduleB corporation = corporationByCheck("07/01/2024");
        corporation.setContributionID("");
        assertRefusedWith("E08: You must supply the check number.", corporation);
        EFSScheduleC llc = llcByCheck("07/01/2024");
        llc.setContributionID("");
        assertRefusedWith("E08: You must supply the check number.", llc);

        individual = individualByCheck("07/01/2024");
        individual.setContributionAmount(0);
        assertRefusedWith("E13: The contribution amount must be greater than zero.", individual);
        corporation = corporationByCheck("07/01/2024");
        // A negative amount is refused just as zero is.
        corporation.setContributionAmount(-5);
        assertRefusedWith("E09: The contribution amount must be greater than zero.", corporation);
        llc = llcByCheck("07/01/2024");
        llc.setContributionAmount(0);
        assertRefusedWith("E09: The contribution amount must be greater than zero.", llc);
        EFSScheduleD services = servicesOfACorporation("07/01/2024");
        services.setCntrbAmount(0);
        assertRefusedWith("E12: The contribution amount must be greater than zero.", services);
        EFSScheduleE interest = bankInterest("07/01/2024");
        interest.setReceiptAmount(0);
        assertRefusedWith("E09: The receipt amount must be greater than zero.", interest);
    }
}
