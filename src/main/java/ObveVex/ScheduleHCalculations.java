/*
 * Produces the SQL strings and bound parameters for single-value aggregates over the schedule_h
 * table: total, count, maximum and minimum of transfer_amount. Each aggregate comes in a _TOTAL
 * form keyed by filer_id only, and a _FilingPeriod form that also narrows by tracking_event_id,
 * reporting_cycle_id and period_code taken from inherited fields. A setSQL method and its
 * setParams partner belong together: the binder fills placeholders by position, so both must
 * change in step. Success or failure of binding is recorded only in the inherited status field,
 * never thrown.
 */
package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/**
 * Each SQL string here has no GROUP BY, so the result set always holds one row with one aggregate
 * column, even for a filer with no schedule_h rows.
 */
public class ScheduleHCalculations extends AbstractScheduleCalculations
{

  /**
   * Hands all four filter values to the superclass; the _FilingPeriod binders read them back from
   * this.trackingEventID, this.reportingCycleID and this.periodCode alongside this.filerID.
   */
  public ScheduleHCalculations(String filerID_IN, int trackingEventID_IN, String reportingCycleID_IN, String periodCode_IN, JalsaNorConfig commonConfig_IN)
  {
    super(filerID_IN, trackingEventID_IN, reportingCycleID_IN, periodCode_IN, commonConfig_IN);
    // Assigned after super(...), so it overrides any value the superclass set; the queries below
    // spell out schedule_h themselves and are unaffected by this field.
    this.scheduleTableName = "SCHEDULE_H";
  }


  /**
   * Only the filer is supplied here, which is all the _TOTAL queries need; the filing-period
   * filters get nothing from this call.
   */
  public ScheduleHCalculations(String filerID_IN, JalsaNorConfig commonConfig_IN)
  {
    super(filerID_IN, commonConfig_IN);
    this.scheduleTableName = "SCHEDULE_H";
  }


  
  
  //-----------------------------------------------------------------------------
  // Transaction Amount Sum (Total)
  //-----------------------------------------------------------------------------
  protected String setSQLForTransactionSum_TOTAL()
  {
    // Totals transfer_amount, skipping NULLs: 40.00 and 60.00 sum to 100.00; with no matching rows
    // the result is SQL NULL, not 0.
    return "select sum(transfer_amount) from schedule_h where filer_id=?";
  }

  /**
   * Fills position 1 with the filer; a bind failure is swallowed into status, so callers see it
   * only by reading that field.
   */
  protected void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      SQLStatement.setString(1, this.filerID);
      
      // Skipped whenever the bind throws, so status reads OK only after the placeholder is really
      // set.
      this.status="OK";
    }
    catch (Exception e)
    {
      tempError=e.getMessage();
      // Both a null and an empty exception message lead to the plain message; the reported text is
      // appended only when it has at least one character.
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
    // Four placeholders, filled in this order by the matching binder: filer_id, tracking_event_id,
    // reporting_cycle_id, period_code.
    return "select sum(transfer_amount) from schedule_h where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
  }

  protected void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      // Positions count from 1 and follow the WHERE clause left to right; moving a condition in
      // the SQL requires moving its bind to match.
      SQLStatement.setString(1, this.filerID);
      // setInt here because tracking_event_id is the one numeric filter; the rest go through
      // setString.
      SQLStatement.setInt(2, this.trackingEventID);
      SQLStatement.setString(3, this.reportingCycleID);
      SQLStatement.setString(4, this.periodCode);
      
      // A throw at any of the four binds jumps past this line, leaving earlier positions bound and
      // status holding the error.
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
    // Unlike the other aggregates, COUNT(*) yields 0 for a filer with no rows and counts rows
    // whose amount is NULL.
    return "select count(*) from schedule_h where filer_id=?";
  }

  protected void setParamsForTransactionCount_TOTAL(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      // Binds filer_id as in the sum query; the error messages below name the record count
      // instead.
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
    return "select count(*) from schedule_h where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
  }

  protected void setParamsForTransactionCount_FilingPeriod(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      // Mirrors the filing-period sum binder position for position, since the count SQL uses the
      // same WHERE clause.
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
    // Largest transfer_amount, NULLs ignored: among 40.00, NULL and 60.00 the result is 60.00; no
    // non-null values give NULL.
    return "select max(transfer_amount) from schedule_h where filer_id=?";
  }

  protected void setParamsForFindingLargestTransaction_TOTAL(PreparedStatement SQLStatement)
  {
    String tempError="";
    
    try
    {
      // The _TOTAL scope binds only the filer; event, cycle and period play no part.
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
    // Restricted by the same four filters as the other filing-period queries, so the maximum comes
    // only from this event, cycle and period.
    return "select max(transfer_amount) from schedule_h where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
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
    // Smallest transfer_amount, NULLs ignored: 40.00 and 60.00 give 40.00; a filer with only NULL
    // amounts or no rows gives NULL.
    return "select min(transfer_amount) from schedule_h where filer_id=?";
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
      // This null-then-empty check is repeated in every binder here; only the wording of the
      // failed operation changes between them.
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
    return "select min(transfer_amount) from schedule_h where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
  }

  /**
   * Final filing-period binder; status turns OK only once all four positions are filled without an
   * exception.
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
