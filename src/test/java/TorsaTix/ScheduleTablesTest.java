package TorsaTix;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Date;

import org.junit.Test;

import JalsaNor.EFSTestDatabase;
import JalsaNor.JalsaNorConfig;

/**
 * Each schedule's own insert, select, update and delete statements run against its table.
 */
public class ScheduleTablesTest {

    @Test
    public void everyScheduleIsStoredLoadedUpdatedAndDeleted() throws Exception {
        JalsaNorConfig config = EFSTestDatabase.fresh();
        for (String table : AbstractSchedule.SCHEDULE_TYPES) {
            // "SCHEDULE_A" maps to the class TorsaTix.EFSScheduleA, so every listed table needs
            // such a class.
            Class<?> type = Class.forName("TorsaTix.EFSSchedule" + table.substring("SCHEDULE_".length()));
            AbstractSchedule schedule = (AbstractSchedule) type
                    .getConstructor(String.class, String.class, String.class, int.class, JalsaNorConfig.class)
                    .newInstance("C12345", "GENERAL", "D", 7, config);
            // Binding a date reads it without a null check, so every date is given a value; the
            // other fields stay empty. Importing stores the schedule although the checks fail.
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == Date.class) {
                    field.setAccessible(true);
                    field.set(schedule, new Date());
                }
            }
            schedule.setImportingFlag(true);
            schedule.storeSchedule();
            assertEquals(table + " insert", "OK", schedule.getStatus());

            // The (int, config) constructor loads the row by the ID that the insert gave.
            AbstractSchedule loaded = (AbstractSchedule) type
                    .getConstructor(int.class, JalsaNorConfig.class)
                    .newInstance(schedule.getScheduleID(), config);
            assertEquals(table + " select", "OK", loaded.getStatus());
            assertEquals(table, "C12345 GENERAL D 7", loaded.getFilerID() + " " + loaded.getReportingCycleID()
                    + " " + loaded.getPeriodCode() + " " + loaded.getTrackingEventID());

            // The loaded copy's fields are just as empty, so it needs the flag too for the update
            // to pass.
            loaded.setImportingFlag(true);
            loaded.storeSchedule();
            assertEquals(table + " update", "OK", loaded.getStatus());

            loaded.deleteSchedule();
            assertEquals(table + " delete", "OK", loaded.getStatus());
        }
    }
}
