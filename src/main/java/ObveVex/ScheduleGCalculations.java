/*
 * Builds the SQL text and parameter bindings for aggregate queries over the schedule_g table: the
 * sum, count, largest and smallest of transfer_amount, each in two scopes. The _TOTAL variants
 * filter on filer_id alone. The _FilingPeriod variants also filter on tracking_event_id,
 * reporting_cycle_id and period_code, which are read from inherited fields. Each setSQL method
 * pairs with a setParams method whose bind positions must follow that SQL's placeholder order. The
 * setParams methods report their outcome only through the shared status field: OK on success, or
 * an ERROR message when a bind throws.
 */
package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/**
 * Every query below is an aggregate with no GROUP BY, so each returns exactly one row holding one
 * value, even when no schedule rows match.
 */
public class ScheduleGCalculations extends AbstractScheduleCalculations
{

  /**
   * Passes the filer, tracking event, reporting cycle and period code to the superclass; the
   * _FilingPeriod binders later read them back as this.filerID, this.trackingEventID,
   * this.reportingCycleID and this.periodCode.
   */
  public ScheduleGCalculations(String filerID_IN, int trackingEventID_IN, String reportingCycleID_IN, String periodCode_IN, JalsaNorConfig commonConfig_IN)
  {
    super(filerID_IN, trackingEventID_IN, reportingCycleID_IN, periodCode_IN, commonConfig_IN);
    // Runs after super(...), so this value replaces anything the superclass constructor assigned;
    // the SQL strings in this class name schedule_g literally and do not read this field.
    this.scheduleTableName = "SCHEDULE_G";
  }


  /**
   * Supplies only the filer, so the _TOTAL queries, which bind filer_id alone, are the ones whose
   * parameters all come from this call.
   */
  public ScheduleGCalculations(String filerID_IN, JalsaNorConfig commonConfig_IN)
  {
    super(filerID_IN, commonConfig_IN);
    this.scheduleTableName = "SCHEDULE_G";
  }


  
  
  //-----------------------------------------------------------------------------
  // Transaction Amount Sum (Total)
  //-----------------------------------------------------------------------------
  protected String setSQLForTransactionSum_TOTAL()
  {
    // SUM skips NULL amounts: rows of 100.00, NULL and 250.50 give 350.50, while a filer with no
    // rows gives SQL NULL rather than 0.
    return "select sum(transfer_amount) from schedule_g where filer_id=?";
  }

  /**
   * Binds the one placeholder of setSQLForTransactionSum_TOTAL; any exception is caught and not
   * rethrown, so status is the only place a failure shows.
   */
  protected void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      SQLStatement.setString(1, this.filerID);
      
      // Reached only when the bind did not throw, so OK means every placeholder is set.
      this.status="OK";
    }
    catch (Exception e)
    {
      tempError=e.getMessage();
      // A null message and an empty one both get the short text, so the status never ends in a
      // bare 'The system reported: ' or in the word null.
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
    // Placeholders in order: filer_id, tracking_event_id, reporting_cycle_id, period_code; the
    // matching binder uses positions 1 to 4, so reordering this WHERE clause means renumbering
    // those binds.
    return "select sum(transfer_amount) from schedule_g where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
  }

  protected void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      // JDBC positions start at 1; with filer F1, event 7, cycle C2 and period P, the query
      // filters on filer_id 'F1', tracking_event_id 7, reporting_cycle_id 'C2' and period_code
      // 'P'.
      SQLStatement.setString(1, this.filerID);
      // The tracking event is the only integer parameter; the other three are bound as strings.
      SQLStatement.setInt(2, this.trackingEventID);
      SQLStatement.setString(3, this.reportingCycleID);
      SQLStatement.setString(4, this.periodCode);
      
      // If position 3 throws, positions 1 and 2 remain bound but this line is skipped, so status
      // keeps the error text instead of OK.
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
    // COUNT(*) counts rows whatever their amounts, NULL ones included, and returns 0 rather than
    // NULL for a filer with no rows.
    return "select count(*) from schedule_g where filer_id=?";
  }

  protected void setParamsForTransactionCount_TOTAL(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      // Same single filer_id binding as the sum query; only the error wording differs, naming the
      // record count.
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
    return "select count(*) from schedule_g where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
  }

  protected void setParamsForTransactionCount_FilingPeriod(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      // Same four bindings in the same order as the filing-period sum; the positions must keep
      // following the placeholder order of the SQL above.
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
    // MAX skips NULL amounts: 100.00, NULL and 250.50 give 250.50; with no non-null amount for the
    // filer the result is NULL.
    return "select max(transfer_amount) from schedule_g where filer_id=?";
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
    // Same WHERE clause as the other filing-period queries, so the largest amount is taken only
    // from rows of this event, cycle and period.
    return "select max(transfer_amount) from schedule_g where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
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
    // MIN mirrors MAX: 100.00 and 250.50 give 100.00, and a filer with no non-null amounts gives
    // NULL.
    return "select min(transfer_amount) from schedule_g where filer_id=?";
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
      // Every binder in this class uses this same three-way message choice; only the name of the
      // failed calculation changes.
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
    return "select min(transfer_amount) from schedule_g where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
  }

  /**
   * Last of the filing-period binders; as in the others, status becomes OK only after all four
   * positions are set.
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
