/*
 * Builds the SCHEDULE_B statistics queries in pairs: a method returning parameterised SQL and a
 * method binding values into it, for the sum, count, maximum and minimum of contribution_amount.
 * Each pair comes in two scopes. The _TOTAL scope filters on filer_id alone, and the _FilingPeriod
 * scope adds tracking_event_id, reporting_cycle_id and period_code. Positions bound in each
 * parameter method must line up with the "?" markers of its SQL partner. Each binding method
 * leaves its result in status: "OK" after a full bind, or an "ERROR:" message built from the
 * exception.
 */
package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/**
 * Identical in shape to the Schedule A and C classes; only the table named in the SQL differs.
 */
public class ScheduleBCalculations extends AbstractScheduleCalculations {

  /**
   * The period fields passed here feed positions 2 to 4 of every _FilingPeriod statement.
   */
  public ScheduleBCalculations(String filerID_IN, int trackingEventID_IN,
                               String reportingCycleID_IN, String periodCode_IN,
                               JalsaNorConfig commonConfig_IN)
  {
    super(filerID_IN, trackingEventID_IN, reportingCycleID_IN, periodCode_IN,
          commonConfig_IN);
    // The SQL texts below use the lowercase literal schedule_b directly, so changing this field
    // alone does not redirect the queries.
    this.scheduleTableName = "SCHEDULE_B";
  }

  /**
   * Without period values this form suits the _TOTAL queries, whose only placeholder is the filer
   * ID.
   */
  public ScheduleBCalculations(String filerID_IN, JalsaNorConfig commonConfig_IN) {
    super(filerID_IN, commonConfig_IN);
    this.scheduleTableName = "SCHEDULE_B";
  }

  /**
   * Sum of every contribution_amount for the filer; SQL returns NULL, not 0, when no row matches.
   */
  @Override
  protected String setSQLForTransactionSum_TOTAL() {
    return "select sum(contribution_amount) from schedule_b where filer_id=?";
  }

  /**
   * JDBC parameter indexes start at 1, so index 1 is the sole filer_id marker.
   */
  @Override
  protected void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement) {
    try {
      SQLStatement.setString(1, this.filerID);
      // Set last so that a throwing setString skips it and the catch decides the status instead.
      this.status = "OK";
    }
    catch (Exception e) {
      // A null or empty exception message falls back to the fixed text; only a non-empty message
      // is appended after "The system reported: ".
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
   * Four markers, in the order filer_id, tracking_event_id, reporting_cycle_id, period_code, which
   * the binding method below must follow.
   */
  @Override
  protected String setSQLForTransactionSum_FilingPeriod() {
    return "select sum(contribution_amount) from schedule_b where filer_id=? and "+
               "tracking_event_id=? and reporting_cycle_id=? and period_code=?";
  }

  @Override
  protected void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement) {
    try {
      SQLStatement.setString(1, this.filerID);
      // The tracking event is the only numeric key and uses setInt; the others use setString.
      SQLStatement.setInt(2, this.trackingEventID);
      SQLStatement.setString(3, this.reportingCycleID);
      SQLStatement.setString(4, this.periodCode);
      // Any exception among the four setter calls jumps to the catch, so "OK" is never left after
      // a partial bind.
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
   * count(*) yields 0 for a filer with no schedule_b rows, never NULL.
   */
  @Override
  protected String setSQLForTransactionCount_TOTAL() {
    return "select count(*) from schedule_b where filer_id=?";
  }

  /**
   * The filer-only binding repeated for the count; the error text says "record count" instead of
   * "sum calculation".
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
   * Period-limited count using the same four-column filter as the period sum.
   */
  @Override
  protected String setSQLForTransactionCount_FilingPeriod() {
    return "select count(*) from schedule_b where filer_id=? and tracking_event_id=? "+
          "and reporting_cycle_id=? and period_code=?";
  }

  /**
   * Binding order matches the markers in setSQLForTransactionCount_FilingPeriod.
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
   * Maximum contribution_amount over all the filer's rows, NULL if there are none.
   */
  @Override
  protected String setSQLForFindingLargestTransaction_TOTAL() {
    return "select max(contribution_amount) from schedule_b where filer_id=?";
  }

  /**
   * One marker bound; the failure text refers to finding the largest transaction.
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
   * Maximum within a single filing period.
   */
  @Override
  protected String setSQLForFindingLargestTransaction_FilingPeriod() {
    return "select max(contribution_amount) from schedule_b where filer_id=? and tracking_event_id=? "+
               "and reporting_cycle_id=? and period_code=?";
  }

  /**
   * Same four-position binding as the other period queries.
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
   * Minimum contribution_amount over all the filer's rows; like max, NULL on no rows.
   */
  @Override
  protected String setSQLForFindingSmallestTransaction_TOTAL() {
    return "select min(contribution_amount) from schedule_b where filer_id=?";
  }

  /**
   * Binds filer_id at position 1 for the minimum query.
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
   * Minimum within a single filing period.
   */
  @Override
  protected String setSQLForFindingSmallestTransaction_FilingPeriod() {
    return "select min(contribution_amount) from schedule_b where filer_id=? and tracking_event_id=? "+
               "and reporting_cycle_id=? and period_code=?";
  }

  /**
   * Positions 1 to 4 follow the marker order in the SQL above.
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
      // Same null, empty and non-empty branching as every other catch block in this class.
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
