/*
 * Provides the SCHEDULE_C aggregate queries over contribution_amount (sum, count, max, min), each
 * as a SQL text with "?" markers plus a companion method that fills those markers from this
 * object's fields. Each aggregate exists in a whole-history form keyed on filer_id and a
 * filing-period form that also filters on tracking_event_id, reporting_cycle_id and period_code.
 * The marker order in each SQL string and the index order in its binding method must match. The
 * binding methods share the status field, which holds "OK" after a complete bind or an "ERROR:"
 * message describing the failed operation.
 */
package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/**
 * Same structure as the Schedule A and B classes, with schedule_c as the queried table.
 */
public class ScheduleCCalculations extends AbstractScheduleCalculations {

  /**
   * Supplies the values that the _FilingPeriod bindings place at positions 2, 3 and 4.
   */
  public ScheduleCCalculations(String filerID_IN, int trackingEventID_IN,
                               String reportingCycleID_IN, String periodCode_IN,
                               JalsaNorConfig commonConfig_IN)
  {
    super(filerID_IN, trackingEventID_IN, reportingCycleID_IN, periodCode_IN,
          commonConfig_IN);
    // The queries below hard-code schedule_c in lowercase and do not consult this field.
    this.scheduleTableName = "SCHEDULE_C";
  }

  /**
   * Filer-only constructor for work that needs just the _TOTAL queries.
   */
  public ScheduleCCalculations(String filerID_IN, JalsaNorConfig commonConfig_IN) {
    super(filerID_IN, commonConfig_IN);
    this.scheduleTableName = "SCHEDULE_C";
  }

  /**
   * Total of contribution_amount for the filer; NULL rather than 0 when schedule_c has no rows for
   * it.
   */
  @Override
  protected String setSQLForTransactionSum_TOTAL() {
    return "select sum(contribution_amount) from schedule_c where filer_id=?";
  }

  /**
   * Fills the single filer_id marker at index 1.
   */
  @Override
  protected void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement) {
    try {
      SQLStatement.setString(1, this.filerID);
      // Only reached once the bind succeeded; any failure leaves an error string instead.
      this.status = "OK";
    }
    catch (Exception e) {
      // Three outcomes: a null message or an empty one both give the fixed text, and any other
      // message is appended, e.g. "Connection closed" gives "...the sum calculation failed. The
      // system reported: Connection closed".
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
   * Sum narrowed to one filing period by four equality filters.
   */
  @Override
  protected String setSQLForTransactionSum_FilingPeriod() {
    return "select sum(contribution_amount) from schedule_c where filer_id=? and "+
               "tracking_event_id=? and reporting_cycle_id=? and period_code=?";
  }

  @Override
  protected void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement) {
    try {
      SQLStatement.setString(1, this.filerID);
      // Index 2 is the integer tracking event; indexes 3 and 4 are strings, as in the SQL above.
      SQLStatement.setInt(2, this.trackingEventID);
      SQLStatement.setString(3, this.reportingCycleID);
      SQLStatement.setString(4, this.periodCode);
      // A throw at any index skips this assignment, so the status never reads "OK" for a partial
      // bind.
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
   * Row count for the filer; count(*) returns 0, not NULL, on no rows.
   */
  @Override
  protected String setSQLForTransactionCount_TOTAL() {
    return "select count(*) from schedule_c where filer_id=?";
  }

  /**
   * Binding matches the sum total; the failure text names the record count.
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
   * Period-limited count with markers in the filer, event, cycle, period order.
   */
  @Override
  protected String setSQLForTransactionCount_FilingPeriod() {
    return "select count(*) from schedule_c where filer_id=? and tracking_event_id=? "+
          "and reporting_cycle_id=? and period_code=?";
  }

  /**
   * Must bind in the same order as the markers of the SQL above.
   */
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
   * Highest contribution_amount for the filer; NULL when no row matches.
   */
  @Override
  protected String setSQLForFindingLargestTransaction_TOTAL() {
    return "select max(contribution_amount) from schedule_c where filer_id=?";
  }

  /**
   * Single-marker bind for the maximum; the error text mentions the largest transaction.
   */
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
   * Highest amount inside one filing period.
   */
  @Override
  protected String setSQLForFindingLargestTransaction_FilingPeriod() {
    return "select max(contribution_amount) from schedule_c where filer_id=? and tracking_event_id=? "+
               "and reporting_cycle_id=? and period_code=?";
  }

  /**
   * Four-position bind shared in form with the other period queries.
   */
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
   * Lowest contribution_amount for the filer, NULL on no rows.
   */
  @Override
  protected String setSQLForFindingSmallestTransaction_TOTAL() {
    return "select min(contribution_amount) from schedule_c where filer_id=?";
  }

  /**
   * Binds filer_id for the minimum query.
   */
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
   * Lowest amount inside one filing period.
   */
  @Override
  protected String setSQLForFindingSmallestTransaction_FilingPeriod() {
    return "select min(contribution_amount) from schedule_c where filer_id=? and tracking_event_id=? "+
               "and reporting_cycle_id=? and period_code=?";
  }

  /**
   * Positions follow filer_id, tracking_event_id, reporting_cycle_id, period_code.
   */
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
      // Same message-selection branches as the other catch blocks; only the operation wording
      // differs.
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
