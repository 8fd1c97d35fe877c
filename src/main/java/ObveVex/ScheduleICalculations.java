/*
 * Holds the SQL and parameter bindings for aggregates over the schedule_i table, computed on
 * loan_amount: its sum, the row count, and its maximum and minimum. A _TOTAL version of each query
 * filters by filer_id alone, and a _FilingPeriod version adds tracking_event_id,
 * reporting_cycle_id and period_code from inherited fields. Each setSQL method is read together
 * with its setParams counterpart, which binds values by placeholder position. Binding errors are
 * caught and written to the inherited status field, which is set to OK only when every bind in a
 * method succeeds.
 */
package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/**
 * All queries here are ungrouped aggregates, so each yields one row with one value whether or not
 * any schedule_i rows match.
 */
public class ScheduleICalculations extends AbstractScheduleCalculations
{
  /**
   * The four filter values go to the superclass; the _FilingPeriod binders use them through
   * this.filerID, this.trackingEventID, this.reportingCycleID and this.periodCode.
   */
  public ScheduleICalculations(String filerID_IN, int trackingEventID_IN, String reportingCycleID_IN, String periodCode_IN, JalsaNorConfig commonConfig_IN)
  {
    super(filerID_IN, trackingEventID_IN, reportingCycleID_IN, periodCode_IN, commonConfig_IN);
    // Set after super(...) returns, so it replaces any superclass value; the SQL below names
    // schedule_i directly and does not use this field.
    this.scheduleTableName = "SCHEDULE_I";
  }

  /**
   * Gives the superclass just the filer, enough for the _TOTAL queries, which filter on filer_id
   * only.
   */
  public ScheduleICalculations(String filerID_IN, JalsaNorConfig commonConfig_IN)
  {
    super(filerID_IN, commonConfig_IN);
    this.scheduleTableName = "SCHEDULE_I";
  }


  
  
  //-----------------------------------------------------------------------------
  // Transaction Amount Sum (Total)
  //-----------------------------------------------------------------------------
  protected String setSQLForTransactionSum_TOTAL()
  {
    // Sums loan_amount, not transfer_amount, leaving out NULLs: loans of 500.00 and 1500.00 total
    // 2000.00; no matching rows give NULL rather than 0.
    return "select sum(loan_amount) from schedule_i where filer_id=?";
  }

  /**
   * Binds the filer at position 1; exceptions end up in status instead of propagating.
   */
  protected void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      SQLStatement.setString(1, this.filerID);
      
      // Only executed when the bind succeeded, so OK confirms the placeholder is set.
      this.status="OK";
    }
    catch (Exception e)
    {
      tempError=e.getMessage();
      // Null and empty messages both yield the short status; a non-empty message is added after
      // 'The system reported: '.
      if (tempError==null)
      {
        this.status="ERROR: We were unable to set up our query parameters; the sum calculation failed.";
      }
      else if (tempError.length()<=0)
      {
        this.status="ERROR: We were unable to set up our query parameters; the sum calculation failed.";
      }
      else
      {
        this.status="ERROR: We were unable to set up our query parameters; the sum calculation failed. The system reported: "+tempError;
      }
    }
  }

  //-----------------------------------------------------------------------------
  // Transaction Amount Sum (Filing Period)
  //-----------------------------------------------------------------------------
  protected String setSQLForTransactionSum_FilingPeriod()
  {
    // Placeholder order, which the binder below must follow: filer_id, tracking_event_id,
    // reporting_cycle_id, period_code.
    return "select sum(loan_amount) from schedule_i where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
  }

  protected void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      // With filer F1, event 7, cycle C2 and period P, positions 1 to 4 receive 'F1', 7, 'C2' and
      // 'P' respectively.
      SQLStatement.setString(1, this.filerID);
      // The only integer filter, hence setInt; the others are strings.
      SQLStatement.setInt(2, this.trackingEventID);
      SQLStatement.setString(3, this.reportingCycleID);
      SQLStatement.setString(4, this.periodCode);
      
      // If any bind throws, this assignment is skipped and positions bound before the failure stay
      // on the statement.
      this.status="OK";
    }
    catch (Exception e)
    {
      tempError=e.getMessage();
      if (tempError==null)
      {
        this.status="ERROR: We were unable to set up our query parameters; the sum calculation failed.";
      }
      else if (tempError.length()<=0)
      {
        this.status="ERROR: We were unable to set up our query parameters; the sum calculation failed.";
      }
      else
      {
        this.status="ERROR: We were unable to set up our query parameters; the sum calculation failed. The system reported: "+tempError;
      }
    }
  }

  //-----------------------------------------------------------------------------
  // Transaction Count (Total)
  //-----------------------------------------------------------------------------
  protected String setSQLForTransactionCount_TOTAL()
  {
    // COUNT(*) includes rows with a NULL loan_amount and returns 0, not NULL, when the filer has
    // no rows.
    return "select count(*) from schedule_i where filer_id=?";
  }

  protected void setParamsForTransactionCount_TOTAL(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      // Identical filer binding to the sum query; the messages mention the record count.
      SQLStatement.setString(1, this.filerID);
      
      this.status="OK";
    }
    catch (Exception e)
    {
      tempError=e.getMessage();
      if (tempError==null)
      {
        this.status="ERROR: We were unable to set up our query parameters; the record count failed.";
      }
      else if (tempError.length()<=0)
      {
        this.status="ERROR: We were unable to set up our query parameters; the record count failed.";
      }
      else
      {
        this.status="ERROR: We were unable to set up our query parameters; the record count failed. The system reported: "+tempError;
      }
    }
  }

  //-----------------------------------------------------------------------------
  // Transaction Count (Filing Period)
  //-----------------------------------------------------------------------------
  protected String setSQLForTransactionCount_FilingPeriod()
  {
    return "select count(*) from schedule_i where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
  }

  protected void setParamsForTransactionCount_FilingPeriod(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      // Same four positions as the filing-period sum, because both queries share the WHERE clause.
      SQLStatement.setString(1, this.filerID);
      SQLStatement.setInt(2, this.trackingEventID);
      SQLStatement.setString(3, this.reportingCycleID);
      SQLStatement.setString(4, this.periodCode);
      
      this.status="OK";
    }
    catch (Exception e)
    {
      tempError=e.getMessage();
      if (tempError==null)
      {
        this.status="ERROR: We were unable to set up our query parameters; the record count failed.";
      }
      else if (tempError.length()<=0)
      {
        this.status="ERROR: We were unable to set up our query parameters; the record count failed.";
      }
      else
      {
        this.status="ERROR: We were unable to set up our query parameters; the record count failed. The system reported: "+tempError;
      }
    }
  }

  //-----------------------------------------------------------------------------
  // Finding the largest transaction amount (Total)
  //-----------------------------------------------------------------------------
  protected String setSQLForFindingLargestTransaction_TOTAL()
  {
    // Largest loan_amount with NULLs skipped: 500.00, NULL and 1500.00 give 1500.00; no non-null
    // amounts give NULL.
    return "select max(loan_amount) from schedule_i where filer_id=?";
  }

  protected void setParamsForFindingLargestTransaction_TOTAL(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      SQLStatement.setString(1, this.filerID);
      
      this.status="OK";
    }
    catch (Exception e)
    {
      tempError=e.getMessage();
      if (tempError==null)
      {
        this.status="ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
      }
      else if (tempError.length()<=0)
      {
        this.status="ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
      }
      else
      {
        this.status="ERROR: We were unable to set up our query parameters; finding the largest transaction failed. The system reported: "+tempError;
      }
    }
  }
  
  //-----------------------------------------------------------------------------
  // Finding the largest transaction amount (Filing Period)
  //-----------------------------------------------------------------------------
  protected String setSQLForFindingLargestTransaction_FilingPeriod()
  {
    // The maximum is limited to rows matching all four filters: filer, tracking event, reporting
    // cycle and period.
    return "select max(loan_amount) from schedule_i where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
  }


  protected void setParamsForFindingLargestTransaction_FilingPeriod(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      SQLStatement.setString(1, this.filerID);
      SQLStatement.setInt(2, this.trackingEventID);
      SQLStatement.setString(3, this.reportingCycleID);
      SQLStatement.setString(4, this.periodCode);
      
      this.status="OK";
    }
    catch (Exception e)
    {
      tempError=e.getMessage();
      if (tempError==null)
      {
        this.status="ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
      }
      else if (tempError.length()<=0)
      {
        this.status="ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
      }
      else
      {
        this.status="ERROR: We were unable to set up our query parameters; finding the largest transaction failed. The system reported: "+tempError;
      }
    }
  }
  
  //-----------------------------------------------------------------------------
  // Finding the smallest transaction amount (Total)
  //-----------------------------------------------------------------------------
  protected String setSQLForFindingSmallestTransaction_TOTAL()
  {
    // Smallest loan_amount with NULLs skipped: 500.00 and 1500.00 give 500.00; no non-null amounts
    // give NULL.
    return "select min(loan_amount) from schedule_i where filer_id=?";
  }

  protected void setParamsForFindingSmallestTransaction_TOTAL(PreparedStatement SQLStatement)
  {
    String tempError="";

    try
    {
      SQLStatement.setString(1, this.filerID);

      this.status="OK";
    }
    catch (Exception e)
    {
      tempError=e.getMessage();
      // Each binder repeats this null-then-empty message check, changing only the name of the
      // failed calculation.
      if (tempError==null)
      {
        this.status="ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
      }
      else if (tempError.length()<=0)
      {
        this.status="ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
      }
      else
      {
        this.status="ERROR: We were unable to set up our query parameters; finding the smallest transaction failed. The system reported: "+tempError;
      }
    }
  }

  //-----------------------------------------------------------------------------
  // Finding the smallest transaction amount (Filing Period)
  //-----------------------------------------------------------------------------
  protected String setSQLForFindingSmallestTransaction_FilingPeriod()
  {
    return "select min(loan_amount) from schedule_i where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
  }

  /**
   * Last filing-period binder; like the rest, it reports OK only after all four positions are
   * bound.
   */
  protected void setParamsForFindingSmallestTransaction_FilingPeriod(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      SQLStatement.setString(1, this.filerID);
      SQLStatement.setInt(2, this.trackingEventID);
      SQLStatement.setString(3, this.reportingCycleID);
      SQLStatement.setString(4, this.periodCode);
      
      this.status="OK";
    }
    catch (Exception e)
    {
      tempError=e.getMessage();
      if (tempError==null)
      {
        this.status="ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
      }
      else if (tempError.length()<=0)
      {
        this.status="ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
      }
      else
      {
        this.status="ERROR: We were unable to set up our query parameters; finding the smallest transaction failed. The system reported: "+tempError;
      }
    }
  }

}
