/*
 * Builds the schedule_n queries over oll_outstanding_amount, and the steps that fill in their
 * parameters, for use by the inherited calculation code: a sum, a row count, a maximum and a
 * minimum. Each is scoped either to the whole filer (_TOTAL) or to one tracking event, reporting
 * cycle and period (_FilingPeriod). A setSQL method gives the query text with ? placeholders, and
 * the matching setParams method binds inherited fields by index. That setParams method then
 * records success or failure in the inherited status string, which the caller reads afterwards.
 * Query text and binds must change together, because each placeholder needs a bind at its index.
 */
package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/********************************************************************************
 *
 * 	Class:     ScheduleNCalculations
 *
 *	Overview:  Our base class contains all the logic required for the
 *             calculations shown below.  The subclasses for each schedule
 *             know which tables to fetch from and which columns on those tables
 *             to apply the calculations to.
 *
 ********************************************************************************/
public class ScheduleNCalculations extends AbstractScheduleCalculations
{
	/**
	 * Only this form hands the period fields up, and the _FilingPeriod binders need them to fill
	 * placeholders 2 to 4.
	 */
	public ScheduleNCalculations ( String filerID_IN,
	                               int    trackingEventID_IN,
	                               String reportingCycleID_IN,
		                           String periodCode_IN,
		                           JalsaNorConfig commonConfig_IN )
	{
		// We just need to call the inherited constructor and set the name of our table back in our parent
		super(filerID_IN,trackingEventID_IN,reportingCycleID_IN,
				periodCode_IN,commonConfig_IN);
		// This runs after super, so it replaces whatever table name the parent constructor stored.
		scheduleTableName = "SCHEDULE_N";
	}

	/**
	 * This short form carries just the filer ID and config, which matches the _TOTAL queries and
	 * their single filer_id placeholder.
	 */
	public ScheduleNCalculations ( String filerID_IN,
		                           JalsaNorConfig commonConfig_IN )
	{
		// We just need to call the inherited constructor and set the name of our table back in our parent
		super(filerID_IN,commonConfig_IN);
		// This is kept equal to the value in the other constructor, so both forms query one table.
		scheduleTableName = "SCHEDULE_N";
	}

	///////////////////////////////////////////////////////////////////////////
	// The setSQL... functions below return the SQL string that will be sent on a
	// PreparedStatement.  The setParams... functions take a PreparedStatement
	// and put the schedule specific values in.  These are used in each of our
	// calculation functions.
	///////////////////////////////////////////////////////////////////////////

	protected String setSQLForTransactionSum_TOTAL ()
	{
		// sum skips null oll_outstanding_amount values; rows of 300 and 100 give 400, and no rows
		// gives NULL rather than 0.
		return "select sum(oll_outstanding_amount) from schedule_n where filer_id=?";
	}

	/**
	 * This binds filerID at index 1 and then writes "OK" into status, which is overwritten on
	 * every call.
	 */
	protected void setParamsForTransactionSum_TOTAL ( PreparedStatement SQLStatement )
	{
		try {
			SQLStatement.setString(1,filerID);
			status = "OK";
		} catch (Exception e) {
			String tempError = e.getMessage();
			// The null and empty branches give identical text; a non-empty message is appended
			// after " The system reported: ".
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
		// The four placeholders run filer_id, tracking_event_id, reporting_cycle_id, period_code,
		// and the binder must keep that order.
		return "select sum(oll_outstanding_amount) from schedule_n where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}

	protected void setParamsForTransactionSum_FilingPeriod ( PreparedStatement SQLStatement )
	{
		try {
			// trackingEventID goes in with setInt at index 2, and the rest are strings; swapping
			// two setString calls would still bind without error but would filter on the wrong
			// columns.
			SQLStatement.setString(1,filerID);
			SQLStatement.setInt(2,trackingEventID);
			SQLStatement.setString(3,reportingCycleID);
			SQLStatement.setString(4,periodCode);
			// This is reached only when all four binds pass; an exception at index 4 leaves
			// indices 1 to 3 bound and puts the error in status.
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
		// count(*) includes rows whose oll_outstanding_amount is null, so it can exceed the number
		// of values the sum used; no matching rows gives 0.
		return "select count(*) from schedule_n where filer_id=?";
	}

	protected void setParamsForTransactionCount_TOTAL ( PreparedStatement SQLStatement )
	{
		try {
			// This is the same bind as the total sum, with "record count" used in the error text.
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
		// The filter is identical to the period sum, so both scan the same rows.
		return "select count(*) from schedule_n where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}

	protected void setParamsForTransactionCount_FilingPeriod ( PreparedStatement SQLStatement )
	{
		try {
			// Indices 1 to 4 follow the placeholder order of the count query above.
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
		// max over 300 and 100 yields 300; a filer with no rows yields NULL.
		return "select max(oll_outstanding_amount) from schedule_n where filer_id=?";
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
		return "select max(oll_outstanding_amount) from schedule_n where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}

	protected void setParamsForFindingLargestTransaction_FilingPeriod ( PreparedStatement SQLStatement )
	{
		try {
			// These binds match the period max query; the error text refers to finding the largest
			// transaction.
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
		// min over 300 and 100 yields 100; null amounts are skipped, and an empty match yields
		// NULL.
		return "select min(oll_outstanding_amount) from schedule_n where filer_id=?";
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
		return "select min(oll_outstanding_amount) from schedule_n where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}

	protected void setParamsForFindingSmallestTransaction_FilingPeriod ( PreparedStatement SQLStatement )
	{
		try {
			// This is the same four-index bind as the other period methods, so the minimum comes
			// from the same rows as the period sum and count.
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
