/*
 * Builds schedule records by reflection from lines of the form "letter|field=value|…" and stores
 * each one through the schedule's own storeSchedule. It can then read back every schedule type of
 * one period as flat field text, so that two pictures of the same period can be compared. store
 * finds the concrete class from the letter, sets its declared fields, and asserts the status.
 * fieldsOfEveryTransaction walks AbstractSchedule.SCHEDULE_TYPES in order, lists the period's
 * records through ScheduleList, and renders each record as one string.
 */
package TorsaTix;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import DorraRio.TrackingEvent;
import JalsaNor.JalsaNorConfig;

/**
 * Transactions for the 2024 July periodic (period K, cut-off 07/11/2024) on every schedule A to R,
 * some schedules twice to take both of their kinds, stored through each schedule's own checks;
 * and every field of what a period holds, to compare one picture of it with another.
 */
public final class ScheduleTestData {

    /**
     * One transaction a line: the schedule letter, then field=value pairs. A field named
     * xxxString holds a date, and the date field xxx is set from it too.
     */
    public static final String[] EVERY_SCHEDULE = {
        "A|electionYear=2024|dateReceivedString=07/01/2024|contributorCode=IND|contributorFirstName=JANE|contributorMiddleInitial=Q|contributorLastName=PUBLIC|contributorName=|contributorAddress=1 MAIN ST|contributorCity=ALBANY|contributorState=NY|contributorZipcode=12207|contributionAmount=125.5|contributionMethod=CHK|contributionID=1042|additionalNote=FIRST GIFT",
        "B|electionYear=2024|dateReceivedString=07/02/2024|contributorName=ACME CORP|contributorAddress=2 ELM ST|contributorCity=TROY|contributorState=NY|contributorZipcode=12180|contributionAmount=500.0|contributionMethod=CCD|contributionID=77|additionalNote=CORP GIFT|isUnitemized=N",
        "B|electionYear=2024|dateReceivedString=07/02/2024|contributorName=UNITEMIZED|contributorAddress=|contributorCity=|contributorState=|contributorZipcode=|contributionAmount=40.0|contributionMethod=CSH|contributionID=|additionalNote=|isUnitemized=Y",
        "C|electionYear=2024|dateReceivedString=07/03/2024|contributorCode=PAC|contributorName=GOOD PAC|contributorAddress=3 OAK ST|contributorCity=UTICA|contributorState=NY|contributorZipcode=13501|contributionAmount=250.0|contributionMethod=CHK|contributionID=5|additionalNote=PAC GIFT|isUnitemized=N",
        "D|electionYear=2024|dateReceivedString=07/04/2024|cntrbCode=IND|cntrbType=1|contributorFirstName=JOHN|contributorMiddleInitial=R|contributorLastName=DOE|contributorName=|contributorAddress=4 PINE ST|contributorCity=ROME|contributorState=NY|contributorZipcode=13440|cntrbAmount=75.25|additionalNote=PIZZA",
        "E|electionYear=2024|dateReceivedString=07/05/2024|contributorName=FIRST BANK|contributorAddress=5 BANK ST|contributorCity=ITHACA|contributorState=NY|contributorZipcode=14850|receiptAmount=3.17|receiptType=INT/DIV|additionalNote=INTEREST|isUnitemized=N",
        "F|electionYear=2024|datePaidString=07/06/2024|payeeName=PRINT SHOP|payeeAddress=6 INK ST|payeeCity=ELMIRA|payeeState=NY|payeeZipcode=14901|paymentAmount=300.0|paymentMethod=CHK|paymentID=1001|purposeCode=PRINT|additionalNote=FLYERS|isUnitemized=N",
        "G|electionYear=2024|transferDateString=07/07/2024|transferorName=PARTY CMTE|transferorAddress=7 HALL ST|transferorCity=BUFFALO|transferorState=NY|transferorZipcode=14201|transferAmount=1000.0|transferMethod=CHK|transferID=88|transferType=1|additionalNote=TRANSFER IN",
        "H|electionYear=2024|transferDateString=07/08/2024|transfereeName=ALLY CMTE|transfereeAddress=8 HALL ST|transfereeCity=ALBANY|transfereeState=NY|transfereeZipcode=12210|transferAmount=200.0|transferMethod=WXF|transferID=9|transferType=2|additionalNote=TRANSFER OUT",
        "I|electionYear=2024|loanDateString=07/09/2024|lenderName=SECOND BANK|lenderAddress=9 LOAN ST|lenderCity=OLEAN|lenderState=NY|lenderZipcode=14760|loanAmount=2000.0|isBankLoan=Y|additionalNote=BANK LOAN",
        "I|electionYear=2024|loanDateString=07/02/2024|lenderName=JANE PUBLIC|lenderAddress=1 MAIN ST|lenderCity=ALBANY|lenderState=NY|lenderZipcode=12207|loanAmount=500.0|isBankLoan=N|additionalNote=PERSONAL LOAN",
        "J|electionYear=2024|repaymentDateString=07/10/2024|originalLoanDateString=01/15/2024|lenderName=SECOND BANK|lenderAddress=9 LOAN ST|lenderCity=OLEAN|lenderState=NY|lenderZipcode=14760|paymentAmount=150.0|paymentMethod=CHK|paymentID=1002|additionalNote=REPAYMENT",
        "K|electionYear=2024|dateForgivenString=07/08/2024|originalLoanDateString=02/01/2024|lenderName=FRIEND LENDER|lenderAddress=11 KIND ST|lenderCity=ONEIDA|lenderState=NY|lenderZipcode=13421|amountForgiven=50.0|liabilityOrLoan=LOAN|additionalNote=FORGIVEN",
        "K|electionYear=2024|dateForgivenString=07/09/2024|originalLoanDateString=03/01/2024|lenderName=SIGN CO|lenderAddress=12 SIGN ST|lenderCity=OSWEGO|lenderState=NY|lenderZipcode=13126|amountForgiven=35.0|liabilityOrLoan=LIABILITY|additionalNote=BILL FORGIVEN",
        "L|electionYear=2024|dateRefundReceivedString=07/02/2024|originalPaymentDateString=06/01/2024|paymentAmount=20.0|payorName=PRINT SHOP|payorAddress=6 INK ST|payorCity=ELMIRA|payorState=NY|payorZipcode=14901|additionalNote=OVERCHARGE",
        "M|electionYear=2024|dateRefundedString=07/03/2024|originalDateReceivedString=06/02/2024|refundAmount=25.0|refundMethod=CHK|refundID=1003|contributorName=JANE PUBLIC|contributorAddress=1 MAIN ST|contributorCity=ALBANY|contributorState=NY|contributorZipcode=12207|additionalNote=REFUND",
        "N|electionYear=2024|currentOrPrior=CURRENT|oLLDateString=07/04/2024|oLLOriginalAmount=400.0|oLLPurposeCode=PRINT|oLLOutstandingAmount=100.0|lenderName=PRINT SHOP|lenderAddress=6 INK ST|lenderCity=ELMIRA|lenderState=NY|lenderZipcode=14901|additionalNote=UNPAID BILL",
        "N|electionYear=2024|currentOrPrior=PRIOR|oLLDateString=03/04/2024|oLLOriginalAmount=90.0|oLLPurposeCode=POSTA|oLLOutstandingAmount=90.0|lenderName=POST OFFICE|lenderAddress=1 STAMP ST|lenderCity=ALBANY|lenderState=NY|lenderZipcode=12207|additionalNote=OLD BILL",
        "O|electionYear=2024|dateReceivedString=07/06/2024|partnershipOrSubcontract=PART|transactionAmount=300.0|partnershipName=SMITH AND JONES|partnerFirstName=AL|partnerMiddleInitial=B|partnerLastName=SMITH|partnerAddress=15 LAW ST|partnerCity=BATH|partnerState=NY|partnerZipcode=14810|partnerAmountAttributed=150.0|payeeName=|providerName=|providerAddress=|providerCity=|providerState=|providerZipcode=|providerAmountAttributed=0.0|providerPurposeCode=OTHER|additionalNote=PARTNER SHARE",
        "O|electionYear=2024|dateReceivedString=07/06/2024|partnershipOrSubcontract=SUBC|transactionAmount=300.0|partnershipName=|partnerFirstName=|partnerMiddleInitial=|partnerLastName=|partnerAddress=|partnerCity=|partnerState=|partnerZipcode=|partnerAmountAttributed=0.0|payeeName=PRINT SHOP|providerName=PAPER MILL|providerAddress=20 MILL ST|providerCity=CORTLAND|providerState=NY|providerZipcode=13045|providerAmountAttributed=120.0|providerPurposeCode=PRINT|additionalNote=PAPER",
        "P|electionYear=2024|dateReceivedString=07/05/2024|receiptCode=IND|contributorFirstName=MARY|contributorMiddleInitial=S|contributorLastName=ROE|contributorName=|contributorAddress=16 HOUSE ST|contributorCity=GENEVA|contributorState=NY|contributorZipcode=14456|receiptPmtAmount=60.0|receiptPmtMethod=CSH|receiptPmtID=|additionalNote=HOUSEKEEPING",
        "Q|electionYear=2024|datePaidString=07/06/2024|paymentAmount=45.0|paymentMethod=CHK|paymentID=1004|purposeCode=RENTO|payeeName=LANDLORD INC|payeeAddress=17 RENT ST|payeeCity=CORNING|payeeState=NY|payeeZipcode=14830|additionalNote=OFFICE RENT|isUnitemized=N",
        "R|electionYear=2024|dateAllocatedString=07/07/2024|candidateFirstName=SAM|candidateMiddleInitial=T|candidateLastName=RIVERS|district=12|office=ASSEMBLY|electionYearAllocated=2024|amountAllocated=80.0|additionalNote=ALLOCATION",
    };

    /**
     * All members are static, so the class is never instantiated.
     */
    private ScheduleTestData() {
    }

    /**
     * Stores the transactions (lines like those of EVERY_SCHEDULE) in the event's period; each
     * must pass its schedule's checks.
     */
    public static void store(JalsaNorConfig config, String filerID, TrackingEvent event, String periodCode, String... transactions)
            throws Exception {
        for (String transaction : transactions) {
            // The pipe is escaped because split takes a regular expression, in which a bare | is
            // alternation. Parts such as "contributorName=" still keep their '=', so no field is
            // lost to split's dropping of trailing empty strings.
            String[] parts = transaction.split("\\|");
            // The letter in parts[0] picks the class, so "A" loads TorsaTix.EFSScheduleA. A letter
            // with no such class fails here with ClassNotFoundException.
            Class<?> type = Class.forName("TorsaTix.EFSSchedule" + parts[0]);
            // The event supplies both the reporting cycle ID and the tracking event ID, so every
            // stored line lands in the same event and the given period code.
            AbstractSchedule schedule = (AbstractSchedule) type
                    .getConstructor(String.class, String.class, String.class, int.class, JalsaNorConfig.class)
                    .newInstance(filerID, event.getReportingCycleID(), periodCode, event.getTrackingEventID(), config);
            // Starts at 1 because parts[0] is the schedule letter, not a field.
            for (int i = 1; i < parts.length; i++) {
                // The name ends at the first '=', and the value is everything after it. So
                // "contributionID=" gives an empty value, and a later '=' stays in the value. A
                // part with no '=' makes indexOf return -1, and substring then throws.
                String name = parts[i].substring(0, parts[i].indexOf('='));
                String value = parts[i].substring(name.length() + 1);
                // getDeclaredField sees only fields declared on the concrete schedule class, not
                // those inherited from AbstractSchedule. A misspelled name throws
                // NoSuchFieldException.
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                // Only double fields are converted, so "contributionAmount=125.5" stores 125.5,
                // and every other field receives the raw String. An empty value for a double field
                // throws NumberFormatException. A field of any other non-String type is rejected
                // by Field.set.
                field.set(schedule, field.getType() == double.class ? (Object) Double.valueOf(value) : value);
                // A name ending in "String" keeps its text and also feeds a date. For example,
                // "dateReceivedString" loses its six-letter suffix, and the parsed date goes into
                // the field "dateReceived", which must exist on the same class.
                if (name.endsWith("String")) {
                    Field date = type.getDeclaredField(name.substring(0, name.length() - "String".length()));
                    date.setAccessible(true);
                    // SimpleDateFormat is lenient unless told otherwise, so an out-of-range month
                    // or day rolls over into a later date instead of failing.
                    date.set(schedule, new SimpleDateFormat("MM/dd/yyyy").parse(value));
                }
            }
            // The importing flag is never set here, so the schedule's checks decide whether the
            // record is stored.
            schedule.storeSchedule();
            // The whole line is the assertion message, so a failure names the exact transaction
            // that did not pass.
            assertEquals(transaction, "OK", schedule.getStatus());
        }
    }

    /**
     * Every field of every transaction in the event's period, as "name=[value]" lines by schedule
     * type in the order the period lists them; the skipped fields are named like "E.isUnitemized".
     */
    public static Map<String, List<String>> fieldsOfEveryTransaction(JalsaNorConfig config, String filerID, TrackingEvent event,
            String periodCode, Set<String> skipped) throws Exception {
        // LinkedHashMap keeps the SCHEDULE_TYPES order. Every type gets an entry, empty or not, so
        // two pictures always list the same keys in the same order.
        Map<String, List<String>> transactions = new LinkedHashMap<String, List<String>>();
        for (String scheduleType : AbstractSchedule.SCHEDULE_TYPES) {
            List<String> loaded = new ArrayList<String>();
            // One ScheduleList per schedule type gives the period's records in the order the
            // period lists them. That order becomes the order of the strings in each list.
            for (ScheduleKey key : new ScheduleList(event.getTrackingEventID(), event.getReportingCycleID(), periodCode, filerID,
                    scheduleType, config).getListOfSchedules()) {
                // Each key yields its schedule object, and all of its fields are read from that
                // object.
                AbstractSchedule schedule = key.getSchedule();
                StringBuilder fields = new StringBuilder();
                // Only fields declared on the concrete class are read. Inherited AbstractSchedule
                // members such as the status do not appear in the text.
                for (Field field : schedule.getClass().getDeclaredFields()) {
                    // Static fields are left out because they do not belong to the record. The
                    // skip name drops the nine-character "SCHEDULE_" prefix, so "SCHEDULE_E" with
                    // field isUnitemized is matched as "E.isUnitemized".
                    if (Modifier.isStatic(field.getModifiers()) || skipped.contains(scheduleType.substring(9) + "." + field.getName()))
                        continue;
                    field.setAccessible(true);
                    Object value = field.get(schedule);
                    // Dates are rendered as MM/dd/yyyy, so any time of day is dropped and only the
                    // day is compared. The instanceof check also catches subclasses of Date.
                    if (value instanceof Date)
                        value = new SimpleDateFormat("MM/dd/yyyy").format((Date) value);
                    // StringBuilder.append writes a null field as "null". Each field is followed
                    // by a space, so a record's string ends with a trailing blank.
                    fields.append(field.getName()).append("=[").append(value).append("] ");
                }
                // Each record becomes one string, and the list holds one string per record in the
                // listed order.
                loaded.add(fields.toString());
            }
            transactions.put(scheduleType, loaded);
        }
        return transactions;
    }
}
