/*
 * Builds the schedule_m queries over refund_amount, and the steps that fill in their parameters,
 * for use by the inherited calculation code: a sum, a row count, the largest value and the
 * smallest value. Each comes in two scopes: _TOTAL covers all of the filer's rows, and
 * _FilingPeriod covers one tracking event, reporting cycle and period. Each setSQL method returns
 * text with ? placeholders, and its matching setParams method binds inherited fields into them by
 * position. That setParams method then writes the outcome to the inherited status string. A pair
 * must stay in step, because a placeholder added to a query needs a bind at the same index.
 */
package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/********************************************************************************
 *
 * 	Class:     ScheduleMCalculations
 *
 *	Overview:  Our base class contains all the logic required for the
 *             calculations shown below.  The subclasses for each schedule
 *             know which tables to fetch from and which columns on those tables
 *             to apply the calculations to.
 *
 ********************************************************************************/
public class ScheduleMCalculations extends AbstractScheduleCalculations
{
	/**
	 * This five-argument form passes up the tracking event, reporting cycle and period code, which
	 * the _FilingPeriod binders below read into their placeholders 2 to 4.
	 */
	public ScheduleMCalculations ( String filerID_IN,
	                               int    trackingEventID_IN,
	                               String reportingCycleID_IN,
		                           String periodCode_IN,
		                           JalsaNorConfig commonConfig_IN )
	{
		// We just need to call the inherited constructor and set the name of our table back in our parent
		super(filerID_IN,trackingEventID_IN,reportingCycleID_IN,
				periodCode_IN,commonConfig_IN);
		// Java runs super first, so this assignment replaces any value the parent constructor left
		// in scheduleTableName.
		scheduleTableName = "SCHEDULE_M";
	}

	/**
	 * This form passes only the filer ID and config up, which is enough for the _TOTAL queries
	 * because they bind filerID alone.
	 */
	public ScheduleMCalculations ( String filerID_IN,
		                           JalsaNorConfig commonConfig_IN )
	{
		// We just need to call the inherited constructor and set the name of our table back in our parent
		super(filerID_IN,commonConfig_IN);
		// This sets the same table name as the other constructor, so both forms target one table.
		scheduleTableName = "SCHEDULE_M";
	}

	///////////////////////////////////////////////////////////////////////////
	// The setSQL... functions below return the SQL string that will be sent on a
	// PreparedStatement.  The setParams... functions take a PreparedStatement
	// and put the schedule specific values in.  These are used in each of our
	// calculation functions.
	///////////////////////////////////////////////////////////////////////////

	protected String setSQLForTransactionSum_TOTAL ()
	{
		// By standard SQL, sum skips null refund_amount values and yields NULL, not 0, when the
		// filer has no rows; with amounts 50 and 20 the result is 70.
		return "select sum(refund_amount) from schedule_m where filer_id=?";
	}

	/**
	 * This binds filerID to the single placeholder and then sets status to "OK"; each call
	 * overwrites status, so read it before the next bind runs.
	 */
	protected void setParamsForTransactionSum_TOTAL ( PreparedStatement SQLStatement )
	{
		try {
			SQLStatement.setString(1,filerID);
			status = "OK";
		} catch (Exception e) {
			String tempError = e.getMessage();
			// A null message and an empty message get the same fixed text; a message such as
			// "closed" yields the fixed text plus " The system reported: closed".
			if (tempError == null) {
				status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
			} else if (tempError.length() <= 0) {
				status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
			} else {
				status = "ERROR: We were unable to set up our query parameters; the sum calculation failed. " +
						"The system reported: " + tempError;
			}
		}
	}

	protected String setSQLForTransactionSum_FilingPeriod ()
	{
		// The placeholder order is filer_id, tracking_event_id, reporting_cycle_id, period_code,
		// and the binder below follows exactly that order.
		return "select sum(refund_amount) from schedule_m where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}

	protected void setParamsForTransactionSum_FilingPeriod ( PreparedStatement SQLStatement )
	{
		try {
			// Index 2 uses setInt because trackingEventID is an int, while the other three are
			// strings; with filer "F1" and event 7, only F1's rows for event 7 in the given cycle
			// and period are summed.
			SQLStatement.setString(1,filerID);
			SQLStatement.setInt(2,trackingEventID);
			SQLStatement.setString(3,reportingCycleID);
			SQLStatement.setString(4,periodCode);
			// Status is set only after all four binds succeed; if index 3 throws, indices 1 and 2
			// stay bound and status carries the error instead.
			status = "OK";
		} catch (Exception e) {
			String tempError = e.getMessage();
			if (tempError == null) {
				status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
			} else if (tempError.length() <= 0) {
				status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
			} else {
				status = "ERROR: We were unable to set up our query parameters; the sum calculation failed. " +
						"The system reported: " + tempError;
			}
		}
	}

	protected String setSQLForTransactionCount_TOTAL ()
	{
		// count(*) counts every matching row, including those with a null refund_amount, and
		// returns 0 rather than NULL when nothing matches.
		return "select count(*) from schedule_m where filer_id=?";
	}

	protected void setParamsForTransactionCount_TOTAL ( PreparedStatement SQLStatement )
	{
		try {
			// This is the same single bind as the sum; only the status wording, "record count",
			// differs.
			SQLStatement.setString(1,filerID);
			status = "OK";
		} catch (Exception e) {
			String tempError = e.getMessage();
			if (tempError == null) {
				status = "ERROR: We were unable to set up our query parameters; the record count failed.";
			} else if (tempError.length() <= 0) {
				status = "ERROR: We were unable to set up our query parameters; the record count failed.";
			} else {
				status = "ERROR: We were unable to set up our query parameters; the record count failed. " +
						"The system reported: " + tempError;
			}
		}
	}

	protected String setSQLForTransactionCount_FilingPeriod ()
	{
		// The filter matches the period sum, so for a given period the count and the sum cover the
		// same rows.
		return "select count(*) from schedule_m where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}

	protected void setParamsForTransactionCount_FilingPeriod ( PreparedStatement SQLStatement )
	{
		try {
			// Bind positions 1 to 4 must line up with the four placeholders in the query above.
			SQLStatement.setString(1,filerID);
			SQLStatement.setInt(2,trackingEventID);
			SQLStatement.setString(3,reportingCycleID);
			SQLStatement.setString(4,periodCode);
			status = "OK";
		} catch (Exception e) {
			String tempError = e.getMessage();
			if (tempError == null) {
				status = "ERROR: We were unable to set up our query parameters; the record count failed.";
			} else if (tempError.length() <= 0) {
				status = "ERROR: We were unable to set up our query parameters; the record count failed.";
			} else {
				status = "ERROR: We were unable to set up our query parameters; the record count failed. " +
						"The system reported: " + tempError;
			}
		}
	}

	protected String setSQLForFindingLargestTransaction_TOTAL ()
	{
		// max returns NULL when the filer has no rows; for amounts 50 and 20 it returns 50.
		return "select max(refund_amount) from schedule_m where filer_id=?";
	}

	protected void setParamsForFindingLargestTransaction_TOTAL ( PreparedStatement SQLStatement )
	{
		try {
			SQLStatement.setString(1,filerID);
			status = "OK";
		} catch (Exception e) {
			String tempError = e.getMessage();
			if (tempError == null) {
				status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
			} else if (tempError.length() <= 0) {
				status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
			} else {
				status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed. " +
						"The system reported: " + tempError;
			}
		}
	}

	protected String setSQLForFindingLargestTransaction_FilingPeriod ()
	{
		return "select max(refund_amount) from schedule_m where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}

	protected void setParamsForFindingLargestTransaction_FilingPeriod ( PreparedStatement SQLStatement )
	{
		try {
			// The bind order matches the period max query; the failure text below names the
			// largest-transaction lookup.
			SQLStatement.setString(1,filerID);
			SQLStatement.setInt(2,trackingEventID);
			SQLStatement.setString(3,reportingCycleID);
			SQLStatement.setString(4,periodCode);
			status = "OK";
		} catch (Exception e) {
			String tempError = e.getMessage();
			if (tempError == null) {
				status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
			} else if (tempError.length() <= 0) {
				status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
			} else {
				status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed. " +
						"The system reported: " + tempError;
			}
		}
	}

	protected String setSQLForFindingSmallestTransaction_TOTAL ()
	{
		// min ignores null amounts; for 50 and 20 it returns 20, and NULL when no rows match.
		return "select min(refund_amount) from schedule_m where filer_id=?";
	}

	protected void setParamsForFindingSmallestTransaction_TOTAL ( PreparedStatement SQLStatement )
	{
		try {
			SQLStatement.setString(1,filerID);
			status = "OK";
		} catch (Exception e) {
			String tempError = e.getMessage();
			if (tempError == null) {
				status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
			} else if (tempError.length() <= 0) {
				status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
			} else {
				status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed. " +
						"The system reported: " + tempError;
			}
		}
	}

	protected String setSQLForFindingSmallestTransaction_FilingPeriod ()
	{
		return "select min(refund_amount) from schedule_m where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}

	protected void setParamsForFindingSmallestTransaction_FilingPeriod ( PreparedStatement SQLStatement )
	{
		try {
			// This uses the same four binds as every other _FilingPeriod method, so the smallest
			// value comes from the same row set as the period sum and max.
			SQLStatement.setString(1,filerID);
			SQLStatement.setInt(2,trackingEventID);
			SQLStatement.setString(3,reportingCycleID);
			SQLStatement.setString(4,periodCode);
			status = "OK";
		} catch (Exception e) {
			String tempError = e.getMessage();
			if (tempError == null) {
				status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
			} else if (tempError.length() <= 0) {
				status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
			} else {
				status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed. " +
						"The system reported: " + tempError;
			}
		}
	}
}
