package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/*
* The ScheduleDCalculations class is how tools will calculate sub-totals on EFS Schedule D data records. Each individual ScheduleD record has a "number/amount box" (eg: for a 
* contribution schedule_d record, a "number/amount" box refers to the contribution amount). The ScheduleDCalculations class lets tools calculate the sum total and record count of a person's "amount boxes"
* inside each populated Schedule D record.
*/

public class ScheduleDCalculations extends AbstractScheduleCalculations {
	
	// TOTAL calculations -- when we're being asked to calculate ALL records for an entire filer (no filing period included)

	// sum the cntrb_amount in the schedule_d for a filer in an entire record set:
	//	- sum the money fields for a filer across all their Schedule D data records
	
	// inherit our constructors
	
	public ScheduleDCalculations(String filerID_IN, int trackingEventID_IN, String reportingCycleID_IN, String periodCode_IN, JalsaNorConfig commonConfig_IN) {
		// The five-argument form scopes every query to one filing period, so the *_FilingPeriod
		// SQL and parameter methods are the ones meant to pair with it.
		super(filerID_IN, trackingEventID_IN, reportingCycleID_IN, periodCode_IN, commonConfig_IN);
		// The table name is set after super() returns, so the parent constructor cannot see it
		// yet; anything in the parent that reads it during construction finds the parent's value,
		// not this one.
		scheduleTableName = "SCHEDULE_D";
	}
	
	/**
	 * The two-argument form carries no filing period, so only the *_TOTAL queries have meaningful
	 * values to bind for it.
	 */
	public ScheduleDCalculations(String filerID_IN, JalsaNorConfig commonConfig_IN) {
		super(filerID_IN, commonConfig_IN); 
		scheduleTableName = "SCHEDULE_D";
	}

	/**
	 * SQL sum() skips null amounts and returns null, not zero, when the filer has no matching
	 * rows, so the caller has to handle a null result.
	 */
	protected String setSQLForTransactionSum_TOTAL() {
		return "select sum(cntrb_amount) from schedule_d where filer_id=?";
	}
	
	protected void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement) {
		// add the filer id paremeter
		try {
			// Index 1 matches the single placeholder in the TOTAL query; JDBC parameter indexes
			// start at 1, not 0.
			SQLStatement.setString(1,filerID);
			// Status is reset to "OK" on every successful bind, so a failure left over from an
			// earlier call does not persist into this one.
			status="OK"; 
		} catch (Exception e) {
			// The exception is caught here and recorded in status instead of being thrown, so the
			// caller must check status before it runs the statement.
			String tempError=e.getMessage(); 
			if(tempError==null) {
				status="ERROR: We were unable to set up our query parameters; the sum calculation failed."; 
			} else {
				// we did get an error from the db -- if it's actually empty, we can't help that
				if(tempError.length()<=0) {
					status="ERROR: We were unable to set up our query parameters; the sum calculation failed."; 
				} else {
					status="ERROR: We were unable to set up our query parameters; the sum calculation failed. The system reported: "+tempError; 
				}
			}
		}
	}
	
	// FILING PERIOD specific calculations -- when we're being asked to calculate ONLY the records that belong to a specific filing period
	// note that the filing period includes the tracking event id, the reporting cycle id, and the period code

	protected String setSQLForTransactionSum_FilingPeriod() {
		// The placeholders are filer, tracking event, reporting cycle and period code, in that
		// order; the parameter method below must bind them in the same order.
		return "select sum(cntrb_amount) from schedule_d where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}
	
	protected void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement) {
		// add the filer id and filing period parameters
		try {
			SQLStatement.setString(1,filerID);
			// The tracking event id is bound as an int and the other three as strings, matching
			// the field types; swapping positions would bind values to the wrong columns.
			SQLStatement.setInt(2,trackingEventID);
			SQLStatement.setString(3,reportingCycleID);
			SQLStatement.setString(4,periodCode);
			status="OK";
		} catch (Exception e) {
			String tempError=e.getMessage(); 
			if(tempError==null) {
				status="ERROR: We were unable to set up our query parameters; the sum calculation failed."; 
			} else {
				// we did get an error from the db -- if it's actually empty, we can't help that
				if(tempError.length()<=0) {
					status="ERROR: We were unable to set up our query parameters; the sum calculation failed."; 
				} else {
					status="ERROR: We were unable to set up our query parameters; the sum calculation failed. The system reported: "+tempError; 
				}
			}
		}
	}

	// TOTAL calculations -- when we're being asked to calculate ALL records for an entire filer (no filing period included)
	
	// record count the cntrb_amount in the schedule_d for a filer in an entire record set:
	//	- record count the money fields for a filer across all their Schedule_d rows
	
	protected String setSQLForTransactionCount_TOTAL() {
		// count(*) counts rows, including any row whose amount is null, so it can be larger than
		// the number of amounts that went into the sum.
		return "select count(*) from schedule_d where filer_id=?";
	}
	
	protected void setParamsForTransactionCount_TOTAL(PreparedStatement SQLStatement) {
		// add the filer id paremeter
		try {
			SQLStatement.setString(1,filerID);
			status="OK"; 
		} catch (Exception e) {
			String tempError=e.getMessage(); 
			if(tempError==null) {
				status="ERROR: We were unable to set up our query parameters; the record count failed."; 
			} else {
				// we did get an error from the db -- if it's actually empty, we can't help that
				if(tempError.length()<=0) {
					status="ERROR: We were unable to set up our query parameters; the record count failed."; 
				} else {
					status="ERROR: We were unable to set up our query parameters; the record count failed. The system reported: "+tempError; 
				}
			}
		}
	}
	
	// FILING PERIOD specific calculations -- when we're being asked to calculate ONLY the records that belong to a specific filing period
	// note that the filing period includes the tracking event id, the reporting cycle id, and the period code
	
	protected String setSQLForTransactionCount_FilingPeriod() {
		// Unlike sum, max and min, count returns 0 rather than null when nothing matches.
		return "select count(*) from schedule_d where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}
	
	protected void setParamsForTransactionCount_FilingPeriod(PreparedStatement SQLStatement) {
		// add the filer id and filing period parameters
		try {
			SQLStatement.setString(1,filerID);
			SQLStatement.setInt(2,trackingEventID);
			SQLStatement.setString(3,reportingCycleID);
			SQLStatement.setString(4,periodCode);
			status="OK";
		} catch (Exception e) {
			String tempError=e.getMessage(); 
			if(tempError==null) {
				status="ERROR: We were unable to set up our query parameters; the record count failed."; 
			} else {
				// we did get an error from the db -- if it's actually empty, we can't help that
				if(tempError.length()<=0) {
					status="ERROR: We were unable to set up our query parameters; the record count failed."; 
				} else {
					status="ERROR: We were unable to set up our query parameters; the record count failed. The system reported: "+tempError; 
				}
			}
		}
	}

	// TOTAL calculations -- when we're being asked to calculate ALL records for an entire filer (no filing period included)
	
	// find the MAX cntrb_amount the cntrb_amount in the schedule_d for a filer in an entire record set:
	//	- find the max for the money fields for a filer across all their Schedule_d rows
	
	protected String setSQLForFindingLargestTransaction_TOTAL() {
		// max() returns null when the filer has no rows or only null amounts.
		return "select max(cntrb_amount) from schedule_d where filer_id=?";
	}
	
	protected void setParamsForFindingLargestTransaction_TOTAL(PreparedStatement SQLStatement) {
		// add the filer id paremeter
		try {
			SQLStatement.setString(1,filerID);
			status="OK"; 
		} catch (Exception e) {
			String tempError=e.getMessage(); 
			if(tempError==null) {
				status="ERROR: We were unable to set up our query parameters; finding the largest transaction failed."; 
			} else {
				// we did get an error from the db -- if it's actually empty, we can't help that
				if(tempError.length()<=0) {
					status="ERROR: We were unable to set up our query parameters; finding the largest transaction failed."; 
				} else {
					status="ERROR: We were unable to set up our query parameters; finding the largest transaction failed. The system reported: "+tempError; 
				}
			}
		}
	}
	
	// FILING PERIOD specific calculations -- when we're being asked to calculate ONLY the records that belong to a specific filing period
	// note that the filing period includes the tracking event id, the reporting cycle id, and the period code
	
	protected String setSQLForFindingLargestTransaction_FilingPeriod() {
		return "select max(cntrb_amount) from schedule_d where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}
	
	protected void setParamsForFindingLargestTransaction_FilingPeriod(PreparedStatement SQLStatement) {
		// add the filer id and filing period parameters
		try {
			SQLStatement.setString(1,filerID);
			SQLStatement.setInt(2,trackingEventID);
			SQLStatement.setString(3,reportingCycleID);
			SQLStatement.setString(4,periodCode);
			status="OK";
		} catch (Exception e) {
			String tempError=e.getMessage(); 
			if(tempError==null) {
				status="ERROR: We were unable to set up our query parameters; finding the largest transaction failed."; 
			} else {
				// we did get an error from the db -- if it's actually empty, we can't help that
				if(tempError.length()<=0) {
					status="ERROR: We were unable to set up our query parameters; finding the largest transaction failed."; 
				} else {
					status="ERROR: We were unable to set up our query parameters; finding the largest transaction failed. The system reported: "+tempError; 
				}
			}
		}
	}

	// TOTAL calculations -- when we're being asked to calculate ALL records for an entire filer (no filing period included)
	
	// find the MIN cntrb_amount the cntrb_amount in the schedule_d for a filer in an entire record set:
	//	- find the min for the money fields for a filer across all their Schedule_d rows
	
	protected String setSQLForFindingSmallestTransaction_TOTAL() {
		// min() returns null on no rows; if any negative amounts are stored, the smallest can be
		// below zero.
		return "select min(cntrb_amount) from schedule_d where filer_id=?";
	}
	
	protected void setParamsForFindingSmallestTransaction_TOTAL(PreparedStatement SQLStatement) {
		// add the filer id paremeter
		try {
			SQLStatement.setString(1,filerID);
			status="OK"; 
		} catch (Exception e) {
			String tempError=e.getMessage(); 
			if(tempError==null) {
				status="ERROR: We were unable to set up our query parameters; finding the smallest transaction failed."; 
			} else {
				// we did get an error from the db -- if it's actually empty, we can't help that
				if(tempError.length()<=0) {
					status="ERROR: We were unable to set up our query parameters; finding the smallest transaction failed."; 
				} else {
					status="ERROR: We were unable to set up our query parameters; finding the smallest transaction failed. The system reported: "+tempError; 
				}
			}
		}
	}
	
	// FILING PERIOD specific calculations -- when we're being asked to calculate ONLY the records that belong to a specific filing period
	// note that the filing period includes the tracking event id, the reporting cycle id, and the period code
	
	protected String setSQLForFindingSmallestTransaction_FilingPeriod() {
		return "select min(cntrb_amount) from schedule_d where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}
	
	protected void setParamsForFindingSmallestTransaction_FilingPeriod(PreparedStatement SQLStatement) {
		// add the filer id and filing period parameters
		try {
			SQLStatement.setString(1,filerID);
			SQLStatement.setInt(2,trackingEventID);
			SQLStatement.setString(3,reportingCycleID);
			SQLStatement.setString(4,periodCode);
			status="OK";
		} catch (Exception e) {
			String tempError=e.getMessage(); 
			if(tempError==null) {
				status="ERROR: We were unable to set up our query parameters; finding the smallest transaction failed."; 
			} else {
				// we did get an error from the db -- if it's actually empty, we can't help that
				if(tempError.length()<=0) {
					status="ERROR: We were unable to set up our query parameters; finding the smallest transaction failed."; 
				} else {
					status="ERROR: We were unable to set up our query parameters; finding the smallest transaction failed. The system reported: "+tempError; 
				}
			}
		}
	}
		
}
