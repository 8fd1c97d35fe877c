/*
 * Loads one tracking filing period, keyed by tracking event, reporting cycle, period code and
 * filer. The constructor checks the four keys, copies the description and date adjustment from a
 * FilingPeriod, then reads the due and cut-off dates from TRACKING_FILING_PERIODS. Failures are
 * reported through the status string rather than exceptions, so callers should check getStatus()
 * for "OK" before trusting the other values. countTransactions reuses the stored keys to count
 * rows in eighteen schedule tables. The date-string getters and countTransactions overwrite
 * status, so it reflects the most recent call that set it.
 */
package DorraRio;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class TrackingFilingPeriod {

//*******************************************************
// Properties
//*******************************************************

protected int trackingEventID;
protected String reportingCycleID;
protected String periodCode;
protected String filerID;
/**
 * Every constructor path sets this, either to "OK" or to an "ERROR while (...)" message naming the
 * step that failed.
 */
protected String status;

/**
 * Starts as an empty string and dateAdjustment starts at 0, so both keep these defaults if the
 * FilingPeriod lookup throws before they are copied.
 */
protected String description = new String("");
protected int dateAdjustment = 0;
/**
 * Both dates stay null unless the query finds a matching row; the string getters then fall into
 * their catch blocks.
 */
protected java.util.Date dueDate;
protected java.util.Date cutOffDate;

protected JalsaNorConfig commonConfig;

//*******************************************************
// Constructor
//*******************************************************
//	RI: (trackingEventID_IN>=0)
//	  & (reportingCycleID_IN<>null)
//	  & (reportingCycleID_IN.length()>0)
//	  & (periodCode_IN<>null)
//	  & (periodCode_IN.length()>0)
//	  & (filerID_IN<>null)
//	  & (filerID_IN.length()>0)

public TrackingFilingPeriod(int trackingEventID_IN, String reportingCycleID_IN, String periodCode_IN, String filerID_IN, JalsaNorConfig commonConfig_IN) {		

String whereAmI = "Initializing TrackingFilingPeriod Object";
Connection dbConnection = null;	
Utilities fileUtil = new Utilities();

// Assign the config pointer:

commonConfig = commonConfig_IN;

// Null checks come before the length checks in the nested if below, so length() is never called on
// null. On rejection no field is assigned and no connection is opened.
if ((trackingEventID_IN<0)||(reportingCycleID_IN==null)||(periodCode_IN==null)||(filerID_IN==null)) {
	status = "ERROR while (" + whereAmI + 
	"):  You must choose a tracking event ID, reporting cycle ID, period code, and filer ID in order to proceed.";		
} else {
	if ((reportingCycleID_IN.length()<=0)||(periodCode_IN.length()<=0)||(filerID_IN.length()<=0)) {
		status = "ERROR while (" + whereAmI + 
		"):  You must choose a tracking event ID, reporting cycle ID, period code, and filer ID in order to proceed.";		
	} else {

		//*******************************************************
		// Populate properties
		//*******************************************************

		try {
	 
			trackingEventID = trackingEventID_IN;
			reportingCycleID = reportingCycleID_IN;
			periodCode = periodCode_IN;
			filerID = filerID_IN;

			// Set up the Filing Period object so we can reuse its properties.
	
			FilingPeriod tempFP = new FilingPeriod(reportingCycleID, periodCode, commonConfig);
	
			// Copy this data over from the filing period
	
			description = tempFP.getFilingPeriodDescription();
			dateAdjustment = tempFP.getDateAdjustment();
	
			tempFP = null;
	
			// *****************************************************************
			// The code below fetches basic information about the filing period 
			// from the database.
			
			whereAmI = "opening database connection";
			// whereAmI is updated before each step so that the catch block's message names the
			// step that threw.
			dbConnection = commonConfig.openDatabaseConnection();
	
			String sqlString = "SELECT * FROM EFSUSER.TRACKING_FILING_PERIODS WHERE " + 
					"TRACKING_EVENT_ID=? AND REPORTING_CYCLE_ID=? AND PERIOD_CODE=? AND FILER_ID=?";
			
			whereAmI = "checking database connection";	
			if (!dbConnection.isClosed()) {
		
				whereAmI = "running a query to fetch filing information from the database";
				PreparedStatement sqlStatement = dbConnection.prepareStatement(sqlString,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
				sqlStatement.setInt(1, trackingEventID);
				sqlStatement.setString(2, reportingCycleID);
				sqlStatement.setString(3, periodCode);
				sqlStatement.setString(4, filerID);

				ResultSet queryResults = sqlStatement.executeQuery();
				
				whereAmI = "checking whether we have results from the database";
				// Only the first matching row is read; any further rows are ignored.
				if (queryResults.next()) {
			
					whereAmI = "fetching the dates from the database";
					Calendar tempCalendar = Calendar.getInstance();
					// 86340000 ms is 23 h 59 min, which moves the returned date from the start of
					// the stored day to its last minute. For example, a start of 2010-08-23 00:00
					// becomes 2010-08-23 23:59. A null column makes getDate return null, and the
					// resulting NullPointerException is reported through the catch block.
					tempCalendar.setTimeInMillis(queryResults.getDate("due_date").getTime() + 86340000L);
					dueDate = (java.util.Date) tempCalendar.getTime();
		
					tempCalendar.setTimeInMillis(queryResults.getDate("cut_off_date").getTime() + 86340000L);
					cutOffDate = (java.util.Date) tempCalendar.getTime();
			
					// This is the only place the constructor sets "OK".
					status = "OK";
					
				} else {		
					
					// At this point whereAmI still reads "checking whether we have results from
					// the database", so the message names that step.
					status = "ERROR while (" + whereAmI + "): We cannot seem to find your " + 
							"desired tracking filing period in our database. Please try again.";
				};
		
				// Do some housekeeping:
				
				try {
					
					whereAmI = "Closing out database connection.";
					// The connection is closed here; the finally block below also closes it, which
					// covers a query that throws.
					dbConnection.close();
					
				} catch(Exception eDBConnClose) {			
				};
				
			} else {		
				status = "ERROR while (" + whereAmI + "): We have failed to maintain a database connection. " + 
					"Please try again shortly.";	
			};

		} catch(Exception e) {

			// The system's message is appended only when it is non-null and non-empty; otherwise
			// the status carries just the step name.
			String errorMessage = e.getMessage();
			
			if (errorMessage==null) {
				status = "ERROR while (" + whereAmI + "). We failed to set up this tracking filing period.";	
			} else {
				if (errorMessage.length()<=0) {
					status = "ERROR while (" + whereAmI + "). We failed to set up this tracking filing period.";
				} else {
					status = "ERROR while (" + whereAmI + "). We failed to set up this tracking filing period. " + 
							 "The system reported: [" + errorMessage + "].";							
				};			
			}; 
			
		} finally {
			
			ResultSet queryResults = null;
			PreparedStatement sqlStatement = null;		
			// The finally block runs on every path, so the connection reaches closeQuietly even
			// after the explicit close above or when the query threw first.
			Utilities.closeQuietly(dbConnection);
			dbConnection = null;  

		};
		
	};	
};

};  

//*******************************************************
// Accessor Methods
//*******************************************************

  public int getTrackingEventID(){return trackingEventID;}; 
  
  public String getReportingCycleID(){return reportingCycleID;}; 
  
  public String getPeriodCode(){return periodCode;}; 
  
  public String getFilerID(){return filerID;}; 
  
  public java.util.Date getDueDate()
  {
  	return dueDate;
  }; 

  public String getDueDateAsString()
  {
  	
  // This is to allow us to load due date information into the JSP form
  // This reformats it so it looks like 08/23/2010
  
  try {
  	
  	// Retrieve the date and format it as mm/dd/yyyy.

  	Calendar tempCalendar = Calendar.getInstance();
	// setTime(null) throws when dueDate was never loaded, which leads to the empty-string return
	// below.
	tempCalendar.setTime(dueDate);
		  	
  	// Calendar.MONTH is zero-based, hence the +1. Month and day are padded to two digits but the
  	// year is not: August 5, 2010 gives MONTH 7, so "8" becomes "08", day "5" becomes "05", and
  	// the result is "08/05/2010".
  	String tempMonth = Integer.toString(tempCalendar.get(Calendar.MONTH)+1);
	if (tempMonth.length()==1) {tempMonth = ("0" + tempMonth);};  	
   	
  	String tempDay = Integer.toString(tempCalendar.get(Calendar.DAY_OF_MONTH));
	if (tempDay.length()==1) {tempDay = ("0" + tempDay);};  	
	  	
  	String tempYear = Integer.toString(tempCalendar.get(Calendar.YEAR));
  	
	String tempDateString = tempMonth + "/" + tempDay + "/" + tempYear;  
	
	return tempDateString;
  	
  } catch(Exception e) {
  	
  	// This replaces whatever status the constructor left, including "OK".
  	status = "ERROR: Failed to determine due date. Has it been set yet?";
  	return "";
  	  	
  }
  
  };

  public java.util.Date getCutOffDate()
  {
  	return cutOffDate;
  }; 
  
  public String getCutOffDateAsString()
  {
    	
  // This is to allow us to load cut-off date information into the JSP form
  // This reformats it so it looks like 08/23/2010
  
  try {
  	
  	// Retrieve the date and format it as mm/dd/yyyy.

  	Calendar tempCalendar = Calendar.getInstance();
	// Same formatting and failure handling as getDueDateAsString, applied to cutOffDate.
	tempCalendar.setTime(cutOffDate);
		  	
  	String tempMonth = Integer.toString(tempCalendar.get(Calendar.MONTH)+1);
	if (tempMonth.length()==1) {tempMonth = ("0" + tempMonth);};  	
   	
  	String tempDay = Integer.toString(tempCalendar.get(Calendar.DAY_OF_MONTH));
	if (tempDay.length()==1) {tempDay = ("0" + tempDay);};  	
	  	
  	String tempYear = Integer.toString(tempCalendar.get(Calendar.YEAR));
  	
	String tempDateString = tempMonth + "/" + tempDay + "/" + tempYear;  
	
	return tempDateString;
  	
  } catch(Exception e) {
  	
  	status = "ERROR: Failed to determine cut-off date. Has it been set yet?";
  	return "";
  	  	
  }
  
  };
  
  public String getDescription()
  {
  	return description;
  };

  public String getStatus()
  {
  	return status;
  };

//*******************************************************
// Public methods
//*******************************************************

//  countTransactions()
//    Counts the current set of transactions for a tracking filing period, 
//    per schedule type. Returns a hash (map).

public HashMap<String, Integer> countTransactions() {

  // Prepare the schedule array:

  int numberOfScheduleTypes = 18;

  // These names are spliced into the SQL as table names. The array must hold at least
  // numberOfScheduleTypes entries, or the loops below run past its end.
  String scheduleTypes[] = new String[] {"schedule_A", "schedule_B", "schedule_C", 
	 								     "schedule_D", "schedule_E", "schedule_F",
	 								     "schedule_G","schedule_H","schedule_I",
	 								     "schedule_J","schedule_K","schedule_L",
	 								     "schedule_M", "schedule_N", "schedule_O",
	 								     "schedule_P","schedule_Q","schedule_R"}; 	
  	
	// Prepare a structure for the transactions

 HashMap<String, Integer> scheduleCounts = new HashMap<String, Integer>();

  // The SCHEDULE_TYPE token is replaced textually with a table name. The parameters bind in the
  // order filer, event, cycle, period, which differs from the order used by the constructor's
  // query.
  String scheduleSQL = "select count(*) schedule_count " +
    	          	   "from efsuser.SCHEDULE_TYPE " + 
					   "where filer_ID=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";  

  Connection dbConnection = null;	
  PreparedStatement sqlStatement = null; 
  ResultSet queryResults = null;

  try {

  // status is reset first, so an earlier error is cleared when counting starts.
  status = "OK";
  dbConnection = commonConfig.openDatabaseConnection();
  
  // If the connection is closed, or opening it throws, the map is returned empty rather than
  // zero-filled.
  if (!dbConnection.isClosed()) {  

	  // Organize the hashmap:

	  for (int i = 0; i < numberOfScheduleTypes; i++) {
		 // Pre-filling with zeros means that if a later query throws, every schedule is still
		 // present, with counts only for the tables queried before the failure.
		 scheduleCounts.put(scheduleTypes[i],0);
	  };


	  String sqlString = "";

	  for (int i = 0; i < numberOfScheduleTypes; i++) {

		// For the first entry, for example, the FROM clause becomes "efsuser.schedule_A".
		sqlString = scheduleSQL.replace("SCHEDULE_TYPE", scheduleTypes[i]);		  

		sqlStatement = dbConnection.prepareStatement(sqlString,ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		sqlStatement.setString(1, filerID);
		sqlStatement.setInt(2, trackingEventID);
		sqlStatement.setString(3, reportingCycleID);
		sqlStatement.setString(4, periodCode);

		queryResults = sqlStatement.executeQuery();

		// A count(*) without GROUP BY returns exactly one row, so the else branch only keeps the
		// pre-filled zero.
		if (queryResults.next()) {
			scheduleCounts.put(scheduleTypes[i],queryResults.getInt("schedule_count"));
		} else {
			scheduleCounts.put(scheduleTypes[i],0);			
		};

	  }; 
	  
	 try {
	 	
	 	// The connection is closed here and again in finally; any error from this close is
	 	// discarded.
	 	dbConnection.close();
	 	
	 } catch(Exception eDBConnClose) {	 	
	 };	 
  
  } else {
	  status = "ERROR: We have failed to maintain a database connection. " + 
			  	"Please try again shortly.";
  };
    
  } catch(Exception e){  	

	String errorMessage = e.getMessage();
		// The message does not say which schedule table failed.
		this.status = "ERROR: Unable to count current set of transactions";
		
		if (errorMessage==null) {
			this.status = this.status + ".";
		} else {
			if (errorMessage.length()<=0) {
				this.status = this.status + ".";
			} else {
				this.status = this.status + ". The system reported: [" + errorMessage + "].";						
			};			
		}; 

  } finally {
	  Utilities.closeQuietly(dbConnection);
	  dbConnection = null;  	  
	  sqlStatement=null;
	  queryResults=null;
  };
   
  // The map is returned even after a failure, so a caller must check getStatus() to tell real
  // zeros from partial or missing counts.
  return scheduleCounts;
   		  
};

};
