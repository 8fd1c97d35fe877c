/*
 * Supplies the SCHEDULE_A statistics queries: for each of four aggregates over contribution_amount
 * (sum, row count, largest, smallest) it gives two SQL texts, one over all of a filer's rows and
 * one narrowed to a single filing period. Each SQL text is paired with a method that binds this
 * object's identifying fields into that statement's placeholders. Each SQL method and its
 * parameter method must agree on the number and order of placeholders, because the binding methods
 * fill positions 1 to 4 by index. Every binding method records its outcome in the shared status
 * field: "OK" only when every bind succeeded, and an error text otherwise.
 */
package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/**
 * Only the schedule table differs from the Schedule B and C classes; every query here targets
 * schedule_a.
 */
public class ScheduleACalculations extends AbstractScheduleCalculations {

    /**
     * Takes the full filing-period key, which the _FilingPeriod queries below bind; the
     * two-argument constructor receives only the filer ID.
     */
    public ScheduleACalculations(String filerID_IN, int trackingEventID_IN,
                                 String reportingCycleID_IN, String periodCode_IN,
                                 JalsaNorConfig commonConfig_IN)
    {
      super(filerID_IN, trackingEventID_IN, reportingCycleID_IN, periodCode_IN,
            commonConfig_IN);
      // Set after super() because Java requires the superclass constructor to run first; the SQL
      // strings below spell the table name out and do not read this field.
      this.scheduleTableName = "SCHEDULE_A";
    }

    /**
     * Filer-only form, matching the _TOTAL queries, which bind nothing but filerID.
     */
    public ScheduleACalculations(String filerID_IN, JalsaNorConfig commonConfig_IN) {
      super(filerID_IN, commonConfig_IN);
      this.scheduleTableName = "SCHEDULE_A";
    }

    /**
     * Over zero matching rows, SQL sum yields one row holding NULL rather than 0, so a filer with
     * no schedule_a rows does not get zero.
     */
    @Override
    protected String setSQLForTransactionSum_TOTAL() {
      return "select sum(contribution_amount) from schedule_a where filer_id=?";
    }

    /**
     * Binds the single placeholder; status is overwritten on every call, so it reflects only the
     * latest binding.
     */
    @Override
    protected void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement) {
      try {
        SQLStatement.setString(1, this.filerID);
        // Reached only if setString did not throw, so "OK" means every placeholder of this query
        // was bound.
        this.status = "OK";
      }
      catch (Exception e) {
        // getMessage may return null, and it may also return an empty string; both cases get the
        // bare message, while a non-empty one is appended, e.g. "Parameter index out of range"
        // yields "...the sum calculation failed. The system reported: Parameter index out of
        // range".
        String tempError = e.getMessage();
        if (tempError == null) {
          this.status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
        }
        else {
          if (tempError.length() > 0) {
            this.status = "ERROR: We were unable to set up our query parameters; the sum calculation failed. The system reported: "+tempError;
          }
          else {
            this.status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
          }
        }
      }
    }

    /**
     * Filing-period sum: the same aggregate restricted by all four key columns, with placeholders
     * in the order filer, tracking event, reporting cycle, period.
     */
    @Override
    protected String setSQLForTransactionSum_FilingPeriod() {
      return "select sum(contribution_amount) from schedule_a where filer_id=? and "+
                 "tracking_event_id=? and reporting_cycle_id=? and period_code=?";
    }

    @Override
    protected void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement) {
      try {
        SQLStatement.setString(1, this.filerID);
        // tracking_event_id is bound as an int, the other three as strings; reordering these calls
        // would bind values to the wrong columns.
        SQLStatement.setInt(2, this.trackingEventID);
        SQLStatement.setString(3, this.reportingCycleID);
        SQLStatement.setString(4, this.periodCode);
        // If any of the four binds throws, this line is skipped and the catch leaves an error
        // status, with earlier positions possibly already bound.
        this.status = "OK";
      }
      catch (Exception e) {
        String tempError = e.getMessage();
        if (tempError == null) {
          this.status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
        }
        else {
          if (tempError.length() > 0) {
            this.status = "ERROR: We were unable to set up our query parameters; the sum calculation failed. The system reported: "+tempError;
          }
          else {
            this.status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
          }
        }
      }
    }

    /**
     * Unlike the sum, max and min queries, count(*) returns 0 rather than NULL when the filer has
     * no rows.
     */
    @Override
    protected String setSQLForTransactionCount_TOTAL() {
      return "select count(*) from schedule_a where filer_id=?";
    }

    /**
     * Same binding as the sum total; only the failure text names the record count.
     */
    @Override
    protected void setParamsForTransactionCount_TOTAL(PreparedStatement SQLStatement) {
      try {
        SQLStatement.setString(1, this.filerID);
        this.status = "OK";
      }
      catch (Exception e) {
        String tempError = e.getMessage();
        if (tempError == null) {
          this.status = "ERROR: We were unable to set up our query parameters; the record count failed.";
        }
        else {
          if (tempError.length() > 0) {
            this.status = "ERROR: We were unable to set up our query parameters; the record count failed. The system reported: "+tempError;
          }
          else {
            this.status = "ERROR: We were unable to set up our query parameters; the record count failed.";
          }
        }
      }
    }

    /**
     * Period-scoped count; its four placeholders match the binding order in the method below.
     */
    @Override
    protected String setSQLForTransactionCount_FilingPeriod() {
      return "select count(*) from schedule_a where filer_id=? and tracking_event_id=? "+
                 "and reporting_cycle_id=? and period_code=?";
    }

    @Override
    protected void setParamsForTransactionCount_FilingPeriod(PreparedStatement SQLStatement) {
      try {
        SQLStatement.setString(1, this.filerID);
        SQLStatement.setInt(2, this.trackingEventID);
        SQLStatement.setString(3, this.reportingCycleID);
        SQLStatement.setString(4, this.periodCode);
        this.status = "OK";
      }
      catch (Exception e) {
        String tempError = e.getMessage();
        if (tempError == null) {
          this.status = "ERROR: We were unable to set up our query parameters; the record count failed.";
        }
        else {
          if (tempError.length() > 0) {
            this.status = "ERROR: We were unable to set up our query parameters; the record count failed. The system reported: "+tempError;
          }
          else {
            this.status = "ERROR: We were unable to set up our query parameters; the record count failed.";
          }
        }
      }
    }

    /**
     * Largest single contribution_amount across all the filer's rows; NULL when there are none.
     */
    @Override
    protected String setSQLForFindingLargestTransaction_TOTAL() {
      return "select max(contribution_amount) from schedule_a where filer_id=?";
    }

    @Override
    protected void setParamsForFindingLargestTransaction_TOTAL(PreparedStatement SQLStatement) {
      try {
        SQLStatement.setString(1, this.filerID);
        this.status = "OK";
      }
      catch (Exception e) {
        String tempError = e.getMessage();
        if (tempError == null) {
          this.status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
        }
        else {
          if (tempError.length() > 0) {
            this.status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed. The system reported: "+tempError;
          }
          else {
            this.status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
          }
        }
      }
    }

    /**
     * Largest within one filing period, bound by the same four-value pattern as the other
     * _FilingPeriod queries.
     */
    @Override
    protected String setSQLForFindingLargestTransaction_FilingPeriod() {
      return "select max(contribution_amount) from schedule_a where filer_id=? and tracking_event_id=? "+
                 "and reporting_cycle_id=? and period_code=?";
    }

    @Override
    protected void setParamsForFindingLargestTransaction_FilingPeriod(PreparedStatement SQLStatement) {
      try {
        SQLStatement.setString(1, this.filerID);
        SQLStatement.setInt(2, this.trackingEventID);
        SQLStatement.setString(3, this.reportingCycleID);
        SQLStatement.setString(4, this.periodCode);
        this.status = "OK";
      }
      catch (Exception e) {
        String tempError = e.getMessage();
        if (tempError == null) {
          this.status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
        }
        else {
          if (tempError.length() > 0) {
            this.status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed. The system reported: "+tempError;
          }
          else {
            this.status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
          }
        }
      }
    }

    /**
     * Smallest contribution_amount overall; with no rows this is NULL, as with max.
     */
    @Override
    protected String setSQLForFindingSmallestTransaction_TOTAL() {
      return "select min(contribution_amount) from schedule_a where filer_id=?";
    }

    @Override
    protected void setParamsForFindingSmallestTransaction_TOTAL(PreparedStatement SQLStatement) {
      try {
        SQLStatement.setString(1, this.filerID);
        this.status = "OK";
      }
      catch (Exception e) {
        String tempError = e.getMessage();
        if (tempError == null) {
          this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
        }
        else {
          if (tempError.length() > 0) {
            this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed. The system reported: "+tempError;
          }
          else {
            this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
          }
        }
      }
    }

    /**
     * Smallest within one filing period.
     */
    @Override
    protected String setSQLForFindingSmallestTransaction_FilingPeriod() {
      return "select min(contribution_amount) from schedule_a where filer_id=? "+
                 "and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
    }

    @Override
    protected void setParamsForFindingSmallestTransaction_FilingPeriod(PreparedStatement SQLStatement) {
      try {
        SQLStatement.setString(1, this.filerID);
        SQLStatement.setInt(2, this.trackingEventID);
        SQLStatement.setString(3, this.reportingCycleID);
        SQLStatement.setString(4, this.periodCode);
        this.status = "OK";
      }
      catch (Exception e) {
        // The three-branch message choice is the same in every binding method; only the wording of
        // the failed operation changes.
        String tempError = e.getMessage();
        if (tempError == null) {
          this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
        }
        else {
          if (tempError.length() > 0) {
            this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed. The system reported: "+tempError;
          }
          else {
            this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
          }
        }
      }
    }

}
