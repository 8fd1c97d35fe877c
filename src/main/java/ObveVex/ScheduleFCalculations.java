package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/*
* The ScheduleFCalculations class is how tools will calculate sub-totals on EFS Schedule F data records. Each individual ScheduleF record has a "number/amount box" (eg: for a 
* schedule_f record, a "number/amount" box refers to the payment amount). The ScheduleFCalculations class lets tools calculate the sum total and record count of a person's "amount boxes"
* inside each populated Schedule F record.
*/

public class ScheduleFCalculations extends AbstractScheduleCalculations {
	
	// TOTAL calculations -- when we're being asked to calculate ALL records for an entire filer (no filing period included)

	// sum the payment_amount in the schedule_f for a filer in an entire record set:
	//	- sum the money fields for a filer across all their Schedule F data records
	
	// inherit our constructors
	
	public ScheduleFCalculations(String filerID_IN, int trackingEventID_IN, String reportingCycleID_IN, String periodCode_IN, JalsaNorConfig commonConfig_IN) {
		// The five-argument form scopes every query to one filing period, so the *_FilingPeriod
		// SQL and parameter methods are the ones meant to pair with it.
		super(filerID_IN, trackingEventID_IN, reportingCycleID_IN, periodCode_IN, commonConfig_IN);
		// The table name is assigned after super() returns, so the parent constructor does not see
		// this value during construction.
		scheduleTableName = "SCHEDULE_F";
	}
	
	/**
	 * The two-argument form carries no filing period, so only the *_TOTAL queries have meaningful
	 * values to bind.
	 */
	public ScheduleFCalculations(String filerID_IN, JalsaNorConfig commonConfig_IN) {
		super(filerID_IN, commonConfig_IN);
		scheduleTableName = "SCHEDULE_F";
	}

	protected String setSQLForTransactionSum_TOTAL() {
		// sum() skips null payment amounts and returns null, not zero, when the filer has no rows.
		return "select sum(payment_amount) from schedule_f where filer_id=?";
	}
	
	protected void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement) {
		// add the filer id paremeter
		try {
			// Index 1 binds the single filer placeholder; JDBC indexes start at 1.
			SQLStatement.setString(1,filerID);
			// A successful bind resets status to "OK", clearing any earlier failure.
			status="OK"; 
		} catch (Exception e) {
			// The failure goes into status instead of being thrown, so the caller must test status
			// before running the query.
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
		// The four placeholders must be bound in this order: filer, tracking event, reporting
		// cycle, period code.
		return "select sum(payment_amount) from schedule_f where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
	}
	
	protected void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement) {
		// add the filer id and filing period parameters
		try {
			SQLStatement.setString(1,filerID);
			// Only the tracking event id is bound as an int; the other values are strings.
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
	
	// record count the payment_amount in the schedule_f for a filer in an entire record set:
	//	- record count the money fields for a filer across all their Schedule_f rows
	
	protected String setSQLForTransactionCount_TOTAL() {
		// count(*) counts every row, including rows with a null payment amount.
		return "select count(*) from schedule_f where filer_id=?";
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
		// Count returns 0 rather than null for an empty period.
		return "select count(*) from schedule_f where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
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
	
	// find the MAX payment_amount the payment_amount in the schedule_f for a filer in an entire record set:
	//	- find the max for the money fields for a filer across all their Schedule_f rows
	
	protected String setSQLForFindingLargestTransaction_TOTAL() {
		// max() gives null when there are no rows or only null amounts.
		return "select max(payment_amount) from schedule_f where filer_id=?";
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
		return "select max(payment_amount) from schedule_f where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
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
	
	// find the MIN payment_amount the payment_amount in the schedule_f for a filer in an entire record set:
	//	- find the min for the money fields for a filer across all their Schedule_f rows
	
	protected String setSQLForFindingSmallestTransaction_TOTAL() {
		// min() gives null when there are no rows and can be negative if negative payments are
		// stored.
		return "select min(payment_amount) from schedule_f where filer_id=?";
	}
	
	protected void setParamsForFindingSmallestTransaction_TOTAL(PreparedStatement SQLStatement) {
		// add the filer id parameter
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
		return "select min(payment_amount) from schedule_f where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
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
