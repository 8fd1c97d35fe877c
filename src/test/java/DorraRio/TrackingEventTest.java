package DorraRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import JalsaNor.EFSTestDatabase;
import JalsaNor.JalsaNorConfig;

public class TrackingEventTest {

    /**
     * The filer and reporting cycle are fixed, so two calls with one date collide.
     */
    private static TrackingEvent generalElection(JalsaNorConfig config, String date) {
        TrackingEvent event = new TrackingEvent(config);
        event.setReportingCycleID("GENERAL");
        event.setFilerID("C12345");
        event.setTrackingDate(date);
        event.setTrackingDescription("2022 General Election: " + date);
        event.createNewTrackingEvent();
        return event;
    }

    @Test
    public void generalElectionGetsItsFilingPeriodsWithDueAndCutOffDates() {
        JalsaNorConfig config = EFSTestDatabase.fresh();
        TrackingEvent created = generalElection(config, "11/08/2022");
        assertEquals("OK", created.getStatus());

        // Reloading by ID makes the checks read stored values rather than the creating object's
        // fields.
        TrackingEvent loaded = new TrackingEvent(created.getTrackingEventID(), false, config);
        assertEquals("OK", loaded.getStatus());
        assertEquals("GENERAL", loaded.getReportingCycleID());
        assertEquals("11/08/2022", loaded.getTrackingDateString());
        // The election year is taken from the tracking date's year.
        assertEquals("2022", loaded.getEYear());

        // Election day minus 32 and 11 days, plus 27 days (none on a weekend or holiday);
        // cut-off four days before each due date.
        List<String> periods = new ArrayList<String>();
        for (TrackingFilingPeriod period : loaded.getTrackingFilingPeriods()) {
            assertEquals("OK", period.getStatus());
            periods.add(period.getPeriodCode() + " " + period.getDescription() + " due "
                    + period.getDueDateAsString() + " cut-off " + period.getCutOffDateAsString());
        }
        // Sorting makes the check independent of the order periods come back in. Each string
        // starts with its period code, D, E or F.
        periods.sort(null);
        assertEquals(List.of(
                "D 32 Day Pre General due 10/07/2022 cut-off 10/03/2022",
                "E 11 Day Pre General due 10/28/2022 cut-off 10/24/2022",
                "F 27 Day Post General due 12/05/2022 cut-off 12/01/2022"), periods);
    }

    @Test
    public void secondEventOnTheSameDateForTheSameFilerIsRefused() {
        JalsaNorConfig config = EFSTestDatabase.fresh();
        assertEquals("OK", generalElection(config, "11/08/2022").getStatus());

        TrackingEvent second = generalElection(config, "11/08/2022");

        // The refusal is reported through the status; no exception is thrown.
        assertTrue(second.getStatus(), second.getStatus().contains("already associated with an election"));
        TrackingEventList events = new TrackingEventList("C12345", false, config);
        events.fetchEverything();
        // The refused event must not be stored.
        assertEquals(1, events.getAvailableTrackingEvents().size());
    }
}
