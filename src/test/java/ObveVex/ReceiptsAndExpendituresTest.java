package ObveVex;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Map;

import org.junit.Test;

import DorraRio.TrackingEvent;
import DorraRio.TrackingFilingPeriod;
import JalsaNor.JalsaNorConfig;
import ralvanor.EFSWindowTestSupport;

public class ReceiptsAndExpendituresTest extends EFSWindowTestSupport {

    /** The column whose amounts each schedule's calculations add up. */
    private static final Map<String, String> AMOUNT_COLUMNS = Map.ofEntries(
            Map.entry("A", "CONTRIBUTION_AMOUNT"), Map.entry("B", "CONTRIBUTION_AMOUNT"), Map.entry("C", "CONTRIBUTION_AMOUNT"),
            Map.entry("D", "CNTRB_AMOUNT"), Map.entry("E", "RECEIPT_AMOUNT"), Map.entry("F", "PAYMENT_AMOUNT"),
            Map.entry("G", "TRANSFER_AMOUNT"), Map.entry("H", "TRANSFER_AMOUNT"), Map.entry("I", "LOAN_AMOUNT"),
            Map.entry("J", "PAYMENT_AMOUNT"), Map.entry("K", "AMOUNT_FORGIVEN"), Map.entry("L", "PAYMENT_AMOUNT"),
            Map.entry("M", "REFUND_AMOUNT"), Map.entry("N", "OLL_OUTSTANDING_AMOUNT"), Map.entry("O", "CONTRIBUTION_AMOUNT"),
            Map.entry("P", "RECEIPT_PMT_AMOUNT"), Map.entry("Q", "PAYMENT_AMOUNT"), Map.entry("R", "AMOUNT_ALLOCATED"));

    /** Stores a transaction of the amount on the schedule (a letter), filed under the event's period. */
    public static void storeAmount(JalsaNorConfig config, TrackingEvent event, String periodCode, String schedule, double amount) throws Exception {
        // The table and column names are joined into the SQL from the letter. Only A to R have an
        // amount column; any other letter gives a column named "null", and the insert fails.
        try (Connection connection = config.openDatabaseConnection();
             PreparedStatement insert = connection.prepareStatement("INSERT INTO EFSUSER.SCHEDULE_" + schedule
                     + " (REPORTING_CYCLE_ID, PERIOD_CODE, FILER_ID, TRACKING_EVENT_ID, " + AMOUNT_COLUMNS.get(schedule) + ") VALUES (?, ?, ?, ?, ?)")) {
            insert.setString(1, event.getReportingCycleID());
            insert.setString(2, periodCode);
            insert.setString(3, event.getFilerID());
            insert.setInt(4, event.getTrackingEventID());
            insert.setDouble(5, amount);
            // Each call must add exactly one row.
            assertEquals(1, insert.executeUpdate());
        }
    }

    /**
     * Stores one transaction on every schedule in the event's period: receipts A to C, E, G, I, L
     * and P of 750 in all, expenses F, H, J, M and Q of 15, and 9000 on each of D, K, N, O and R,
     * which leave the balance as it is.
     */
    public static void storeOnEverySchedule(JalsaNorConfig config, TrackingEvent event, String periodCode) throws Exception {
        String[] schedules = { "A", "B", "C", "E", "G", "I", "L", "P", "F", "H", "J", "M", "Q", "D", "K", "N", "O", "R" };
        // These pair with schedules by index. Receipts are 100+200+300+10+20+30+40+50 = 750, and
        // expenses are 1+2+3+4+5 = 15.
        double[] amounts = { 100, 200, 300, 10, 20, 30, 40, 50, 1, 2, 3, 4, 5, 9000, 9000, 9000, 9000, 9000 };
        for (int i = 0; i < schedules.length; i++)
            storeAmount(config, event, periodCode, schedules[i], amounts[i]);
    }

    private ReceiptsAndExpenditures figuresFor(TrackingEvent event, String periodCode) {
        // The period is built only to hand its cut-off date on to the figures.
        TrackingFilingPeriod period = new TrackingFilingPeriod(event.getTrackingEventID(), event.getReportingCycleID(), periodCode, FILER_ID, config);
        ReceiptsAndExpenditures figures = new ReceiptsAndExpenditures(FILER_ID, event.getTrackingEventID(), event.getReportingCycleID(), periodCode, period.getCutOffDate(), config);
        assertEquals("OK", figures.getStatus());
        return figures;
    }

    @Test
    public void periodOpensWithTheFilersBalanceAndEveryEarlierPeriodThenAddsItsReceiptsAndTakesItsExpenses() throws Exception {
        freshDatabaseWithFiler("500");
        TrackingEvent july = addTrackingEvent("JULY", "07/15/2024", "2024 July Periodic: 07/15/2024 ");
        TrackingEvent general = addTrackingEvent("GENERAL", "11/05/2024", "2024 General Election: 11/05/2024 ");
        // Cut-off dates: K 07/11/2024, D 09/30/2024, E 10/21/2024, F 11/28/2024.
        storeOnEverySchedule(config, july, "K");
        // Period D falls between K and E, so this 60 reaches period E only through its starting
        // balance.
        storeAmount(config, general, "D", "A", 60);
        for (String schedule : new String[] { "A", "B", "C", "D", "E", "G", "I", "L", "P", "F", "H", "J", "M", "Q" })
            storeAmount(config, general, "E", schedule, "ABCD".contains(schedule) ? 1000 : 7);
        // Period F follows E, so this amount must not show in E's figures.
        storeAmount(config, general, "F", "A", 99999);

        // The first period opens with the filer's own starting balance.
        ReceiptsAndExpenditures first = figuresFor(july, "K");
        assertEquals(500, first.getStartingBalance(), 0.001);
        // 9600 is A to C (600) plus the 9000 on D.
        assertEquals(9600, first.getContributionsTotal(), 0.001);
        // 150 is E, G, I, L and P: 10+20+30+40+50.
        assertEquals(150, first.getMiscReceiptsTotal(), 0.001);
        // 9015 is the 15 of expenses plus D's 9000 again, so D leaves the balance unchanged. K, N,
        // O and R add to none of these totals.
        assertEquals(9015, first.getExpensesTotal(), 0.001);
        assertEquals(500 + 750 - 15, first.getTotalFinalBalance(), 0.001);

        // Period E carries K and D forward, not the later F; D counts as a receipt and as an expense.
        ReceiptsAndExpenditures later = figuresFor(general, "E");
        // 1295 is K's final balance of 1235 plus period D's 60.
        assertEquals(500 + 750 - 15 + 60, later.getStartingBalance(), 0.001);
        assertEquals(1000, later.getScheduleDTotal_offset(), 0.001);
        // 4000 is A, B, C and D at 1000 each.
        assertEquals(4000, later.getContributionsTotal(), 0.001);
        assertEquals(35, later.getMiscReceiptsTotal(), 0.001);
        assertEquals(4035, later.getTotalReceiptsThisPeriod(), 0.001);
        assertEquals(1295 + 4035, later.getStartingBalancePlusCurrentReceipts(), 0.001);
        // 1035 is F, H, J, M and Q at 7 each, plus the 1000 offset for D.
        assertEquals(1035, later.getExpensesTotal(), 0.001);
        // 1295 + 4035 - 1035 = 4295.
        assertEquals(1295 + 4035 - 1035, later.getTotalFinalBalance(), 0.001);
    }
}
