package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/*
* The ScheduleECalculations class is how tools will calculate sub-totals on EFS Schedule E data records. Each individual ScheduleE record has a "number/amount box" (eg: for a 
* schedule_e record, a "number/amount" box refers to the receipt amount). The ScheduleECalculations class lets tools calculate the sum total and record count of a person's "amount boxes"
* inside each populated Schedule E record.
*/

public class ScheduleECalculations extends AbstractScheduleCalculations {
	
	// TOTAL calculations -- when we're being asked to calculate ALL records for an entire filer (no filing period included)

	// sum the receipt_amount in the schedule_e for a filer in an entire record set:
	//	- sum the money fields for a filer across all their Schedule E data records
	
	// inherit our constructors
	
	public ScheduleECalculations(String filerID_IN, int trackingEventID_IN, String reportingCycleID_IN, String periodCode_IN, JalsaNorConfig commonConfig_IN) {
		// The five-argument form scopes every query to one filing period, so the *_FilingPeriod
		// SQL and parameter methods are the ones meant to pair with it.
		super(filerID_IN, trackingEventID_IN, reportingCycleID_IN, periodCode_IN, commonConfig_IN); 
		// The table name is assigned after super() returns, so the parent constructor does not see
		// this value during construction.
		scheduleTableName = "SCHEDULE_E";
	}
	
	/**
	 * The two-argument form carries no filing period, so only the *_TOTAL queries have meaningful
	 * values to bind.
	 */
	public ScheduleECalculations(String filerID_IN, JalsaNorConfig commonConfig_IN) {
		super(filerID_IN, commonConfig_IN);
		scheduleTableName = "SCHEDULE_E";
	}

	protected String setSQLForTransactionSum_TOTAL() {
		// sum() ignores null receipt amounts and yields null, not zero, for a filer with no rows.
		return "select sum(receipt_amount) from schedule_e where filer_id=?";
	}
	
	protected void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement) {
		// add the filer id paremeter
		try {
			// Index 1 is the only placeholder in this query; JDBC indexes start at 1.
			SQLStatement.setString(1,filerID);
			// A successful bind resets status to "OK", clearing any failure left from an earlier
			// call.
			status="OK"; 
		} catch (Exception e) {
			// The error is kept in status rather than rethrown, so callers must check status
			// before executing.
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
		// The placeholder order is filer, tracking event, reporting cycle, period code, and the
		// binding method must follow that order.
		return "select sum(receipt_amount) from schedule_e where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}
	
	protected void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement) {
		// add the filer id and filing period parameters
		try {
			SQLStatement.setString(1,filerID);
			// The tracking event id is the only int parameter; the other three are bound as
			// strings.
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
	
	// record count the receipt_amount in the schedule_e for a filer in an entire record set:
	//	- record count the money fields for a filer across all their Schedule_e rows
	
	protected String setSQLForTransactionCount_TOTAL() {
		// count(*) includes rows with a null receipt amount, so it can exceed the number of values
		// that went into sum().
		return "select count(*) from schedule_e where filer_id=?";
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
		// Count yields 0, not null, when no rows in the period match.
		return "select count(*) from schedule_e where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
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
	
	// find the MAX receipt_amount the receipt_amount in the schedule_e for a filer in an entire record set:
	//	- find the max for the money fields for a filer across all their Schedule_e rows
	
	protected String setSQLForFindingLargestTransaction_TOTAL() {
		// max() is null when there are no rows or only null amounts.
		return "select max(receipt_amount) from schedule_e where filer_id=?";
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
		return "select max(receipt_amount) from schedule_e where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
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
	
	// find the MIN receipt_amount the receipt_amount in the schedule_e for a filer in an entire record set:
	//	- find the min for the money fields for a filer across all their Schedule_e rows
	
	protected String setSQLForFindingSmallestTransaction_TOTAL() {
		// min() is null when there are no rows and can be negative if negative amounts are stored.
		return "select min(receipt_amount) from schedule_e where filer_id=?";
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
		return "select min(receipt_amount) from schedule_e where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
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
