/*
 * Builds the schedule_o queries over contribution_amount, and the steps that fill in their
 * parameters, for use by the inherited calculation code: a total, a row count, the highest value
 * and the lowest value. Each is offered filer-wide (_TOTAL) or limited to one tracking event,
 * reporting cycle and period (_FilingPeriod). Each setSQL method supplies query text with ?
 * placeholders, and its setParams partner binds inherited fields at fixed indexes. The setParams
 * partner then sets the inherited status string to "OK" or to an error message. The placeholder
 * list in a query and the binds in its partner have to match one for one.
 */
package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/********************************************************************************
 *
 * 	Class:     ScheduleOCalculations
 *
 *	Overview:  Our base class contains all the logic required for the
 *             calculations shown below.  The subclasses for each schedule
 *             know which tables to fetch from and which columns on those tables
 *             to apply the calculations to.
 *
 ********************************************************************************/
public class ScheduleOCalculations extends AbstractScheduleCalculations
{
	/**
	 * This constructor supplies the tracking event, reporting cycle and period code that the
	 * _FilingPeriod binders put into placeholders 2 to 4.
	 */
	public ScheduleOCalculations ( String filerID_IN,
	                               int    trackingEventID_IN,
	                               String reportingCycleID_IN,
		                           String periodCode_IN,
		                           JalsaNorConfig commonConfig_IN )
	{
		// We just need to call the inherited constructor and set the name of our table back in our parent
		super(filerID_IN,trackingEventID_IN,reportingCycleID_IN,
				periodCode_IN,commonConfig_IN);
		// Assigned after super, this overrides any table name the parent constructor set.
		scheduleTableName = "SCHEDULE_O";
	}

	/**
	 * This takes only the filer ID and config, which covers the _TOTAL methods because each binds
	 * filerID alone.
	 */
	public ScheduleOCalculations ( String filerID_IN,
		                           JalsaNorConfig commonConfig_IN )
	{
		// We just need to call the inherited constructor and set the name of our table back in our parent
		super(filerID_IN,commonConfig_IN);
		// This uses the same value as the five-argument constructor, so either form points at one
		// table.
		scheduleTableName = "SCHEDULE_O";
	}

	///////////////////////////////////////////////////////////////////////////
	// The setSQL... functions below return the SQL string that will be sent on a
	// PreparedStatement.  The setParams... functions take a PreparedStatement
	// and put the schedule specific values in.  These are used in each of our
	// calculation functions.
	///////////////////////////////////////////////////////////////////////////

	protected String setSQLForTransactionSum_TOTAL ()
	{
		// Rows of 25, 75 and 100 sum to 200; null contribution_amount values are skipped, and an
		// empty match yields NULL, not 0.
		return "select sum(contribution_amount) from schedule_o where filer_id=?";
	}

	/**
	 * The one bind fills filer_id, and "OK" is written only once it succeeds; any later setParams
	 * call replaces this status.
	 */
	protected void setParamsForTransactionSum_TOTAL ( PreparedStatement SQLStatement )
	{
		try {
			SQLStatement.setString(1,filerID);
			status = "OK";
		} catch (Exception e) {
			String tempError = e.getMessage();
			// Null and empty messages share one fixed text; otherwise the message follows " The
			// system reported: ".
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
		// and the binds below depend on it.
		return "select sum(contribution_amount) from schedule_o where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}

	protected void setParamsForTransactionSum_FilingPeriod ( PreparedStatement SQLStatement )
	{
		try {
			// Index 2 is bound with setInt to match the int trackingEventID, and the other three
			// with setString.
			SQLStatement.setString(1,filerID);
			SQLStatement.setInt(2,trackingEventID);
			SQLStatement.setString(3,reportingCycleID);
			SQLStatement.setString(4,periodCode);
			// This is skipped if any bind throws; earlier binds remain on the statement while
			// status holds the error.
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
		// count(*) counts all matching rows even when contribution_amount is null; for the three
		// rows above it gives 3, and 0 when none match.
		return "select count(*) from schedule_o where filer_id=?";
	}

	protected void setParamsForTransactionCount_TOTAL ( PreparedStatement SQLStatement )
	{
		try {
			// This is the same filer bind as the total sum; its error text speaks of the record
			// count.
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
		// This uses the same filter as the period sum, so both see the same rows.
		return "select count(*) from schedule_o where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}

	protected void setParamsForTransactionCount_FilingPeriod ( PreparedStatement SQLStatement )
	{
		try {
			// These four binds line up with the count query's placeholders, in order.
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
		// The highest of 25, 75 and 100 is 100; with no rows the result is NULL.
		return "select max(contribution_amount) from schedule_o where filer_id=?";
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
		return "select max(contribution_amount) from schedule_o where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}

	protected void setParamsForFindingLargestTransaction_FilingPeriod ( PreparedStatement SQLStatement )
	{
		try {
			// The binds match the period max query; a failure reports that finding the largest
			// transaction failed.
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
		// The lowest of 25, 75 and 100 is 25; null amounts are ignored, and no rows gives NULL.
		return "select min(contribution_amount) from schedule_o where filer_id=?";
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
		return "select min(contribution_amount) from schedule_o where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}

	protected void setParamsForFindingSmallestTransaction_FilingPeriod ( PreparedStatement SQLStatement )
	{
		try {
			// This uses the same four binds as the other _FilingPeriod methods, so the minimum is
			// drawn from the same rows as the period total and count.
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
