/*
 * Holds one schedule-Q payment record (payee, address, amount, method, purpose code and date
 * paid). Its fields are filled from user input through the setters, from a database row by
 * storeDataLocally, or from an import record, and are written back through the insert, update,
 * delete and select SQL pairs that AbstractSchedule requires. The date exists in two forms.
 * setDatePaid(String) stores only the typed text, and errorCheckData parses that text into the
 * Date that the insert and update parameter setters bind, so validation must run before a newly
 * entered date can be saved. The SQL, storage, validation, import and export methods catch their
 * exceptions and report through the shared status field, which is set to 'OK' or to text beginning
 * 'ERROR:'.
 */
package TorsaTix;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import DalreMex.EFSAbstractExportRecord;
import DalreMex.EFSAbstractImportRecord;

import DorraRio.TrackingFilingPeriod;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EFSScheduleQ extends AbstractSchedule
{

// FIELDS UNIQUE TO THIS SCHEDULE TYPE ____________________________________

			// The following fields are common to all schedules:
			//  id (scheduleID), scheduleDescription, status

	protected String electionYear; // 4 digit year.  Identifies the ballot.
	/**
	 * Parsed date, used for SQL binding and display. It is set by errorCheckData through
	 * setDatePaid(int,int,int), by storeDataLocally from DATE_PAID, or by setDatePaid(Date), and
	 * stays null until one of these runs.
	 */
	protected Date datePaid;
	/**
	 * Date text as entered or imported, expected as MM/DD/YYYY. errorCheckData validates and
	 * parses it, and export writes it unchanged to field 5.
	 */
	protected String datePaidString;
	/**
	 * Must be above zero to pass errorCheckData; it is bound with setDouble and exported through
	 * Double.toString.
	 */
	protected double paymentAmount;
	protected String paymentMethod; // e.g. "CHK" for check; "OTH" when unknown.
	protected String paymentID; // A check number, if applicable.
	protected String purposeCode; // One of RENTO, UTILS, PAYRL, POSTA, PROFL, OFEXP, MAILS, OTHER, VOTER.
	protected String payeeName;
	protected String payeeAddress;
	protected String payeeCity;
	protected String payeeState;
	protected String payeeZipcode;
	protected String additionalNote;
	/**
	 * Chooses which address rules errorCheckData applies; setUnitemizedStatus turns anything other
	 * than Y or N into ''.
	 */
	protected String isUnitemized; // "Y", "N" or "".


// CONSTRUCTORS ___________________________________________________________

public EFSScheduleQ( String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, JalsaNorConfig commonConfig_IN ) // Constructor for insert.
{
// Used for a new record; no schedule ID exists yet, and setSQLParametersForInsert binds no
// SCHEDULE_ID.
super( filerID_IN, reportingCycleID_IN, periodCode_IN, trackingEventID_IN, commonConfig_IN );
}

public EFSScheduleQ( int scheduleID_IN, JalsaNorConfig commonConfig_IN ) // Constructor for select.
{
// Used to load an existing record; the scheduleID bound by the select, update and delete parameter
// setters picks the row.
super( scheduleID_IN, commonConfig_IN );
}


// UTILITY METHODS ________________________________________________________

public static String[] getScheduleSummaryHeaderArray() // Column headers.
{
// The ten headers line up index by index with getScheduleSummaryArray, so a column added to one
// must be added at the same position in the other.
String[] summaryHeaderArray = new String[10];
summaryHeaderArray[0] = "Reference #";
summaryHeaderArray[1] = "Election Year";
summaryHeaderArray[2] = "Date Paid";
summaryHeaderArray[3] = "Purpose Code";
summaryHeaderArray[4] = "Payee Name";
summaryHeaderArray[5] = "Full Address";
summaryHeaderArray[6] = "Payment Method";
summaryHeaderArray[7] = "Check #";
summaryHeaderArray[8] = "Payment Amount";
summaryHeaderArray[9] = "Explanation";
return summaryHeaderArray;
}

@Override
public String[] getScheduleSummaryArray()
{
String[] scheduleSummaryArray = new String[10];
// The reference number puts the schedule letter before the numeric ID, so ID 57 shows as 'Q57'.
scheduleSummaryArray[0] = ("Q"+Integer.toString(scheduleID));
scheduleSummaryArray[1] = electionYear;
scheduleSummaryArray[2] = getDatePaidString();
scheduleSummaryArray[3] = purposeCode;
scheduleSummaryArray[4] = payeeName;
// Needs isUnitemized to be non-null, which setUnitemizedStatus and storeDataLocally both ensure;
// unitemized rows show an empty address cell.
if ( isUnitemized.equals("Y") )
	{
	scheduleSummaryArray[5] = "";
	}
else
	{
	scheduleSummaryArray[5] = ( payeeAddress + ", " + payeeCity + ", " + payeeState + ", " + payeeZipcode );
	}
scheduleSummaryArray[6] = paymentMethod;
scheduleSummaryArray[7] = paymentID;
// The amount is formatted with the default locale's currency format, then passed with width 15 to
// Utilities.AutoLengthRightJustify.
scheduleSummaryArray[8] = ( Utilities.AutoLengthRightJustify( NumberFormat.getCurrencyInstance().format( paymentAmount ), 15 ) );
scheduleSummaryArray[9] = additionalNote;
return scheduleSummaryArray;
}


// SET AND GET METHODS ____________________________________________________

public String getElectionYear(){ return electionYear; }

public void setElectionYear( String electionYear_IN )
{
// Like the other string setters, null becomes '' and any other input is trimmed, so the later
// validation never sees surrounding spaces.
if ( electionYear_IN == null ){ electionYear = ""; }
else { electionYear = electionYear_IN.trim(); }
}

public Date getDatePaid(){ return datePaid; }

public String getDatePaidString()
{
try
	{
	// Formats the date as "yyyy-MM-dd" first, so these substrings give month, day and year both
	// for the java.sql.Date read back from the database and for a java.util.Date built by
	// setDatePaid(int,int,int).
	String localDatePaid = new SimpleDateFormat( "yyyy-MM-dd" ).format( datePaid );
	// In the 'yyyy-MM-dd' text, characters 0-3 are the year, 5-6 the month and 8-9 the day. They
	// are put back together as MM/DD/YYYY, the layout errorCheckData expects in datePaidString.
	String tempMonth = localDatePaid.substring( 5,7 );
	String tempDay = localDatePaid.substring( 8,10 );
	String tempYear = localDatePaid.substring( 0,4 );
	localDatePaid = (tempMonth + "/" + tempDay + "/" + tempYear);
	return localDatePaid;
	}
catch( Exception e )
	{
	// Reached when datePaid is still null, for example before errorCheckData has parsed the
	// entered date; the caller gets '' and status holds the error.
	status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?";
	return "";
	}
}

public void setDatePaid( String datePaid_IN )
{
// Only the text is stored; datePaid keeps its old value until errorCheckData parses this text.
if ( datePaid_IN == null ){ datePaidString = "";}
else { datePaidString = datePaid_IN.trim(); }
}

protected void setDatePaid( int month, int day, int year )
{
// status holds the verdict from Utilities.checkMyDate. On anything but 'OK', datePaid is left
// unchanged and the caller reads the message from status.
status = Utilities.checkMyDate( month, day, year );
if ( !status.equals("OK") ){ return; }

Calendar tempCalendar = Calendar.getInstance();
// Calendar months are zero-based, so month 1 maps to January; the time is set to midnight, with
// milliseconds cleared as well.
tempCalendar.set( year, month-1, day, 0, 0, 0 );
tempCalendar.set( Calendar.MILLISECOND, 0 );

	// getTime turns the calendar into the Date that the SQL parameter setters later wrap as a
	// java.sql.Date.
	try { datePaid = tempCalendar.getTime(); }
	catch( Exception e )
		{
		datePaid = null;
		status = ( "ERROR: Failed to set statement period 'received' date. " );
		}
}

/**
 * Sets the Date directly and leaves datePaidString alone, so the two forms can disagree until one
 * of them is refreshed.
 */
protected void setDatePaid( Date date_IN )
{
datePaid = date_IN;
}

public String getPayeeName(){ return payeeName; }

public void setPayeeName( String payeeName_IN )
{
if ( payeeName_IN == null ){ payeeName = ""; }
else { payeeName = payeeName_IN.trim(); }
}

public String getPayeeAddress(){ return payeeAddress; }

public void setPayeeAddress( String payeeAddress_IN )
{
if ( payeeAddress_IN == null ){ payeeAddress = ""; }
else { payeeAddress = payeeAddress_IN.trim(); }
}

public String getPayeeCity(){ return payeeCity; }

public void setPayeeCity( String payeeCity_IN )
{
if ( payeeCity_IN == null ){ payeeCity = ""; }
else { payeeCity = payeeCity_IN.trim(); }
}

public String getPayeeState(){ return payeeState; }

public void setPayeeState( String payeeState_IN )
{
// Upper-casing lets input such as 'ny' pass the two-capital-letter state check in errorCheckData.
if ( payeeState_IN == null ){ payeeState = ""; }
else { payeeState = payeeState_IN.trim().toUpperCase(); }
}

public String getPayeeZipcode(){ return payeeZipcode; }

public void setPayeeZipcode( String payeeZipcode_IN )
{
if ( payeeZipcode_IN == null ){ payeeZipcode = ""; }
else { payeeZipcode = payeeZipcode_IN.trim(); }
}

public String getPaymentMethod(){ return paymentMethod; }

public void setPaymentMethod( String paymentMethod_IN )
{
if ( paymentMethod_IN == null ){ paymentMethod = ""; }
else { paymentMethod = paymentMethod_IN.trim(); }
}

public String getPaymentID(){ return paymentID; }

public void setPaymentID( String paymentID_IN )
{
if ( paymentID_IN == null ){ paymentID = ""; }
else { paymentID = paymentID_IN.trim(); }
}

public double getPaymentAmount(){ return paymentAmount; }

public void setPaymentAmount( double paymentAmount_IN )
{
paymentAmount = paymentAmount_IN;
}

public String getPurposeCode(){ return purposeCode; }

public void setPurposeCode( String purposeCode_IN )
{
if ( purposeCode_IN == null ){ purposeCode = ""; }
else { purposeCode = purposeCode_IN.trim(); }
}

public String getAdditionalNote(){ return additionalNote; }

public void setAdditionalNote( String additionalNote_IN )
{
// Carriage returns and line feeds become spaces before trimming, so a CR-LF pair between two words
// leaves two spaces, and the note fits on one line.
if ( additionalNote_IN == null ){ additionalNote = ""; }
else { additionalNote = additionalNote_IN.replaceAll("[\n\r]", " ").trim(); }
}

public String getUnitemizedStatus(){ return isUnitemized; } // "Y", "N" or "".

public void setUnitemizedStatus( String isUnitemized_IN )
{
if ( isUnitemized_IN == null ){ isUnitemized = ""; }
else {
	// Matching ignores case and surrounding spaces: ' y' becomes 'Y', while 'yes' or any other
	// value becomes ''.
	if ( isUnitemized_IN.trim().toUpperCase().equals("Y") ){ isUnitemized = "Y"; }
	else if ( isUnitemized_IN.trim().toUpperCase().equals("N") ){ isUnitemized = "N"; }
	else { isUnitemized = ""; }
}
}


// METHODS TO SUPPORT ABSTRACT PARENT CLASS _______________________________

@Override
public String scheduleTypeSuffix()
{ return "Q"; }

@Override
public String SQLCommandForInsert()
{
// Seventeen placeholders, bound by setSQLParametersForInsert in this same column order, so moving
// a column here means moving its binding too.
return ( "INSERT INTO EFSUSER.SCHEDULE_Q "
+ "(REPORTING_CYCLE_ID, PERIOD_CODE, FILER_ID, TRACKING_EVENT_ID, "
+ "ELECTION_YEAR, DATE_PAID, PAYMENT_AMOUNT, PAYMENT_METHOD, PAYMENT_ID, "
+ "PURPOSE_CODE, PAYEE_NAME, PAYEE_STREET_ADDRESS, PAYEE_CITY, PAYEE_STATE, "
+ "PAYEE_ZIPCODE, IS_UNITEMIZED, ADDITIONAL_NOTE) VALUES"
+ "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" );
}

@Override
public void setSQLParametersForInsert( PreparedStatement tempStatement )
{
try
	{
	tempStatement.setString( 1, reportingCycleID );
	tempStatement.setString( 2, periodCode );
	tempStatement.setString( 3, filerID );
	tempStatement.setInt( 4, trackingEventID );
	tempStatement.setString( 5, electionYear );
	// datePaid must already hold a parsed date. If it is null, getTime throws, and the catch block
	// writes the error into status instead of binding.
	tempStatement.setDate( 6, new java.sql.Date( datePaid.getTime() ) );
	tempStatement.setDouble( 7, paymentAmount );
	tempStatement.setString( 8, paymentMethod );
	tempStatement.setString( 9, paymentID );
	tempStatement.setString( 10, purposeCode );
	tempStatement.setString( 11, payeeName );
	tempStatement.setString( 12, payeeAddress );
	tempStatement.setString( 13, payeeCity );
	tempStatement.setString( 14, payeeState );
	tempStatement.setString( 15, payeeZipcode );
	tempStatement.setString( 16, isUnitemized );
	tempStatement.setString( 17, additionalNote );
	}
catch( Exception e )
	{
	// Driver error text gets an 'ERROR: ' prefix, and a missing or empty message is replaced by a
	// generic one, so after a failure status always starts with 'ERROR:'.
	status = e.getMessage();
	if ( status == null || status.length() <= 0 ){ status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly."; }
	else { status = "ERROR: " + status; }
	}
}

@Override
public String SQLCommandForUpdate()
{
// Only the payment columns change; the filer, cycle, period and tracking columns keep their stored
// values. The row is chosen by SCHEDULE_ID, the fourteenth placeholder.
return ( "UPDATE EFSUSER.SCHEDULE_Q SET "
+ "ELECTION_YEAR = ?, "
+ "DATE_PAID = ?, "
+ " PAYMENT_AMOUNT = ?, "
+ "PAYMENT_METHOD = ?, "
+ "PAYMENT_ID = ?, "
+ "PURPOSE_CODE = ?, "
+ "PAYEE_NAME = ?, "
+ " PAYEE_STREET_ADDRESS = ?, "
+ " PAYEE_CITY = ?, "
+ " PAYEE_STATE = ?, "
+ " PAYEE_ZIPCODE = ?, "
+ "IS_UNITEMIZED = ?, "
+ "ADDITIONAL_NOTE = ? "
+ "WHERE SCHEDULE_ID = ?" );
}

@Override
public void setSQLParametersForUpdate( PreparedStatement tempStatement )
{
try
	{
	tempStatement.setString( 1, electionYear );
	tempStatement.setDate( 2, new java.sql.Date( datePaid.getTime() ) );
	tempStatement.setDouble( 3, paymentAmount );
	tempStatement.setString( 4, paymentMethod );
	tempStatement.setString( 5, paymentID );
	tempStatement.setString( 6, purposeCode );
	tempStatement.setString( 7, payeeName );
	tempStatement.setString( 8, payeeAddress );
	tempStatement.setString( 9, payeeCity );
	tempStatement.setString( 10, payeeState );
	tempStatement.setString( 11, payeeZipcode );
	tempStatement.setString( 12, isUnitemized );
	tempStatement.setString( 13, additionalNote );
	// scheduleID is bound last because the WHERE clause holds the last placeholder in
	// SQLCommandForUpdate.
	tempStatement.setInt( 14, scheduleID );
	}
catch( Exception e )
	{
	status = e.getMessage();
	if ( status == null || status.length() <= 0 ){ status = "ERROR: Failed to set SQL Parameters for update. Please try again shortly."; }
	else { status = "ERROR: " + status; }
	}
}

@Override
public String SQLCommandForDelete()
{
return ( "DELETE FROM EFSUSER.SCHEDULE_Q "
+ "WHERE SCHEDULE_ID = ?" );
}

@Override
public void setSQLParametersForDelete( PreparedStatement tempStatement )
{
try
	{
	// The single placeholder is the SCHEDULE_ID in the WHERE clause.
	tempStatement.setInt( 1, scheduleID );
	}
catch( Exception e )
	{
	status = e.getMessage();
	if ( status == null || status.length() <= 0 ){ status = "ERROR: Failed to set SQL Parameters for delete. Please try again shortly."; }
	else { status = "ERROR: " + status; }
	}
}

@Override
public String SQLCommandForSelect()
{
// Column order does not matter here, because storeDataLocally reads every value by column name.
return ( "SELECT * FROM EFSUSER.SCHEDULE_Q "
+ "WHERE SCHEDULE_ID = ?" );
}

@Override
public void setSQLParametersForSelect( PreparedStatement tempStatement )
{
try
	{
	tempStatement.setInt( 1, scheduleID );
	}
catch( Exception e )
	{
	status = e.getMessage();
	if ( status == null || status.length() <= 0 ){ status = "ERROR: Failed to set SQL Parameters for select. Please try again shortly."; }
	else { status = "ERROR: " + status; }
	}
}

@Override
public void storeDataLocally( ResultSet tempResults )
{
try
	{
	// beforeFirst rewinds the cursor so the first row is read even if the set was already
	// advanced; JDBC allows this only on a scrollable result set.
	tempResults.beforeFirst();

		// When results of a database query are returned, we store the contents
		// of the query locally in this object.

	if ( !tempResults.next() ){ Exception failure = new Exception(""); throw failure; }
	// Every string column that reads as null becomes '', so getScheduleSummaryArray and the
	// description built below can call String methods without null checks.
	scheduleID = tempResults.getInt( "SCHEDULE_ID" );
	reportingCycleID = tempResults.getString( "REPORTING_CYCLE_ID" );
	if ( reportingCycleID == null ){ reportingCycleID = ""; }
	periodCode = tempResults.getString( "PERIOD_CODE" );
	if ( periodCode == null ){ periodCode = ""; }
	filerID = tempResults.getString( "FILER_ID" );
	if ( filerID == null ){ filerID = ""; }
	trackingEventID = tempResults.getInt( "TRACKING_EVENT_ID" );
	electionYear = tempResults.getString( "ELECTION_YEAR" );
	if ( electionYear == null ){ electionYear = ""; }
	// A null DATE_PAID leaves datePaid null. getDatePaidString then sets an error status and
	// returns '', and the status = 'OK' at the end of the try block overwrites that status.
	datePaid = tempResults.getDate( "DATE_PAID" );
	datePaidString = getDatePaidString();
	if ( datePaidString == null ){ datePaidString = ""; }
	purposeCode = tempResults.getString( "PURPOSE_CODE" );
	if ( purposeCode == null ){ purposeCode = ""; }
	paymentAmount = tempResults.getDouble( "PAYMENT_AMOUNT" );
	paymentMethod = tempResults.getString( "PAYMENT_METHOD" );
	if ( paymentMethod == null ){ paymentMethod = ""; }
	paymentID = tempResults.getString( "PAYMENT_ID" );
	if ( paymentID == null ){ paymentID = ""; }
	payeeName = tempResults.getString( "PAYEE_NAME" );
	if ( payeeName == null ){ payeeName = ""; }
	payeeAddress = tempResults.getString( "PAYEE_STREET_ADDRESS" );
	if ( payeeAddress == null ){ payeeAddress = ""; }
	payeeCity = tempResults.getString( "PAYEE_CITY" );
	if ( payeeCity == null ){ payeeCity = ""; }
	payeeState = tempResults.getString( "PAYEE_STATE" );
	if ( payeeState == null ){ payeeState = ""; }
	payeeZipcode = tempResults.getString( "PAYEE_ZIPCODE" );
	if ( payeeZipcode == null ){ payeeZipcode = ""; }
	isUnitemized = tempResults.getString( "IS_UNITEMIZED" );
	if ( isUnitemized == null ){ isUnitemized = ""; }
	additionalNote = tempResults.getString( "ADDITIONAL_NOTE" );
	if ( additionalNote == null ){ additionalNote = ""; }

	// The name is cut or padded with spaces to exactly 20 characters: 'ACME' gains 16 trailing
	// spaces, and a 25-character name loses its last 5.
	String tempName = payeeName; // Always 20 characters.
	if ( tempName.length() > 20 ){ tempName = tempName.substring( 0, 20 ); }
	else { while ( tempName.length() < 20 ){ tempName = ( tempName + " " ); } }

	String tempAmount = ( "$" + Double.toString( paymentAmount ) );
	// Double.toString gives a single decimal digit for amounts like 12.5. In '$12.5' the point
	// sits at length-2, so a '0' is added to give '$12.50', while '$12.25' is left as it is.
	if ( tempAmount.lastIndexOf(".") >= (tempAmount.length()-2) ){ tempAmount = ( tempAmount + "0" ); }
	String tempAddress = "";
	// The description tests the payee name for 'UNITEMIZED', whereas getScheduleSummaryArray tests
	// isUnitemized; errorCheckData requires that name whenever isUnitemized is 'Y'.
	if ( payeeName.equals("UNITEMIZED") ){ tempAddress = " (No Address on record for Unitemized) "; }
	else { tempAddress = (payeeAddress + ", " + payeeCity + ", " + payeeState + ", " + payeeZipcode + " "); }

	// Resulting shape, for example: 'Q57; <MM/DD/YYYY>; <20-character name>; <address>; Payment;
	// $12.50'.
	scheduleDescription = ( "Q" + Integer.toString( getScheduleID() ) + "; "
	+ getDatePaidString() + "; "
	+ tempName + "; "
	+ tempAddress + "; "
	+ "Payment" + "; "
	+ tempAmount );
	
	// The result set is closed only after every value has been copied into the fields.
	tempResults.close();
	status = "OK";
	}
catch(Exception e)
	{
	// An empty result raises an exception with an empty message and ends up with the generic text.
	// Other messages are wrapped unless they already contain 'ERROR:'.
	status = e.getMessage();
	if ( status == null || status.length() <= 0 ){ status = "ERROR: Failed to locally store this schedule's data. Please try again shortly."; }
	else if ( !status.contains("ERROR:") ){ status = "ERROR: Failed to locally store this schedule's data. The following was reported by the system: [" + status + "]"; }
	}
	// Only the local parameter is cleared; the caller's reference to the result set is unaffected.
	tempResults = null;
}

@Override
protected void errorCheckData()
{
	// Collects all validation errors into status; "OK" if none were found.

StringBuffer errorList = new StringBuffer("");
String finalErrorDisplay = "";
String errorMessage = "";

try
	{
	// The cut-off date comes from the filing period named by this schedule's tracking event,
	// cycle, period and filer. Any exception here skips every check and goes to the catch block.
	TrackingFilingPeriod forGettingDates = new TrackingFilingPeriod( trackingEventID, reportingCycleID, periodCode, filerID, commonConfig );
	Date cutOffDate = forGettingDates.getCutOffDate();
	forGettingDates = null;
	errorList.setLength(0);
	// status is reset because setDatePaid(int,int,int) below writes into it, and its value is read
	// back as part of the date check.
	status = "";

	// The year must be exactly four digits, so '24' or '20x4' is reported as malformed.
	if ( electionYear == null ){ errorList.append( "The election year is missing.\n\n" ); }
	else if ( electionYear.length() <= 0 ){ errorList.append( "The election year is missing.\n\n" ); }
	else if ( !electionYear.matches( "\\d\\d\\d\\d" ) ){ errorList.append( "The election year is malformed.\n\n" ); }

	// Null here means the date text was never set; an empty string goes on to
	// Utilities.checkMyDate.
	if ( datePaidString == null )
		{
		errorList.append( "E01: The date paid was missing or improperly formatted. "
		+ "In EFS, please use 'MM/DD/YYYY' order. \n\n" );
		}
	else if ( !Utilities.checkMyDate( datePaidString ).equals( "OK" ) )
		{
		errorList.append( "E01: The date paid was improperly entered. " + Utilities.checkMyDate( datePaidString ) + "\n\n" );
		}
	else
		{
		String month, day, year;
		// These positions assume the MM/DD/YYYY layout named in the E01 message: characters 0-1
		// are the month, 3-4 the day and 6-9 the year.
		month = datePaidString.substring(0,2);
		day = datePaidString.substring(3,5);
		year = datePaidString.substring(6,10);
		setDatePaid( Integer.parseInt( month ), Integer.parseInt( day ), Integer.parseInt( year ) );
		// setDatePaid leaves its check result in status. Anything but 'OK' is added to the list,
		// and datePaid then keeps its earlier value.
		if ( !status.equals( "OK" ) ){ errorList.append( status ); }
		}
	// This runs whichever branch was taken above, so it compares a freshly parsed date only when
	// parsing succeeded; a null cut-off date skips the test.
	if ( datePaid != null && cutOffDate != null && getDatePaid().getTime() > cutOffDate.getTime() ){ errorList.append( "E01: The date paid cannot be later than the cut-off date. \n\n" ); }

	if ( payeeName == null ){ errorList.append( "E02: The payee name is missing.\n\n" ); }
	else if ( payeeName.length() <= 0 ){ errorList.append( "E02: The payee name is missing.\n\n" ); }
	else if ( payeeName.length() > 50 ){ errorList.append( "E02: The payee name cannot be longer than 50 characters. \n\n" ); }
	else if ( payeeName.matches(".*[^a-zA-Z0-9' &,#%/@\\+\\-\\.\\(\\)]+.*") )
		{
		errorList.append( "E02: Only alphanumeric characters, spaces, parenthesis, commas, periods, and common elements of organization names (-, +, /, ', &, #, %, /, @) are permitted in the payee name.\n\n" );
		}

	// isUnitemized is made non-null so that the equals calls below cannot fail on it.
	if ( isUnitemized == null ){ isUnitemized = ""; }
	else if ( isUnitemized.length() <= 0 ){ isUnitemized = ""; }
	// Only 'Y' and 'N' trigger the address rules. With '', no address, city, state, zipcode or
	// check-number check runs.
	if ( isUnitemized.equals("Y") )
		{
		// payeeName must be non-null here. A null name throws, and the catch block keeps the
		// errors collected so far, including the E02 message from above.
		if ( !payeeName.equals("UNITEMIZED") )
			{
			errorList.append( "E02: The payee name must be entered as 'UNITEMIZED' for unitemized transactions.\n\n" );
			}
		if ( payeeAddress != null && payeeAddress.length() > 0 )
			{
			errorList.append( "E04: For unitemized transactions, the address field should be empty. \n\n" );
			}
		if ( payeeCity != null && payeeCity.length() > 0 )
			{
			errorList.append( "E05: For unitemized transactions, the city field should be empty. \n\n" );
			}
		if ( payeeState != null && payeeState.length() > 0 )
			{
			errorList.append( "E06: For unitemized transactions, the state field should be empty. \n\n" );
			}
		if ( payeeZipcode != null && payeeZipcode.length() > 0 )
			{
			errorList.append( "E07: For unitemized transactions, the zipcode field should be empty. \n\n" );
			}
		}
	else if ( isUnitemized.equals("N") )
		{
		if ( payeeAddress == null ){ errorList.append( "E04: The payee address is missing.\n\n" ); }
		else if ( payeeAddress.trim().length() < 4 ){ errorList.append( "E04: The payee address is missing; note that you must supply at least four letters here.\n\n" ); }
		else if ( payeeAddress.length() > 50 ){ errorList.append( "E04: The payee address cannot be longer than 50 characters.\n\n" ); }
		else if ( payeeAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*") )
			{
			errorList.append( "E04: The payee address can only contain letters, numbers, spaces, slashes, number signs (#), ampersands, commas, dashes, periods, and apostrophes.\n\n" );
			}

		if ( payeeCity == null ){ errorList.append( "E05: The payee city is missing.\n\n" ); }
		else if ( payeeCity.length() <= 0 ){ errorList.append( "E05: The payee city is missing.\n\n" ); }
		else if ( payeeCity.length() > 50 ){ errorList.append( "E05: The payee city cannot be longer than 50 characters.\n\n" ); }
		else if ( payeeCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*") )
			{
			errorList.append( "E05: The payee city can only contain letters, numbers, spaces, commas, ampersands, hashes, dashes, periods, and apostrophes.\n\n" );
			}

		if ( payeeState == null ){ errorList.append( "E06: The payee state is missing.\n\n" ); }
		else if ( payeeState.length() <= 0 ){ errorList.append( "E06: The payee state is missing.\n\n" ); }
		else if ( !payeeState.matches("[A-Z]{2}") )
			{
			errorList.append( "E06: The payee state can only contain the two letters of the abbreviation.\n\n" );
			}
		else if ( !Utilities.checkStateAbbreviation(payeeState) )
			{
			errorList.append( "E06: " + payeeState + " is not a valid state abbreviation.\n\n" );
			}

		if ( payeeZipcode == null ){ errorList.append( "E07: The payee zipcode is missing.\n\n" ); }
		else if ( payeeZipcode.length() <= 0 ){ errorList.append( "E07: The payee zipcode is missing. \n\n" ); }
		else if ( !payeeZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}") )
			{
			errorList.append( "E07: The payee zipcode must be either a five digit zipcode, or five digits, a dash, and four digits for the 'zip plus four' format.\n\n" );
			}
		// A check number is required only for itemized payments with method 'CHK'. This runs
		// before the method is normalized below.
		if ( paymentMethod != null && paymentMethod.equals("CHK") )
			{
			if ( paymentID == null ){ errorList.append( "E08: You must enter a check number.\n\n" ); }
			else if ( paymentID.length() <= 0 ){ errorList.append( "E08: You must enter a check number.\n\n" ); }
			}
		}

	// Zero and negative amounts fail; an import with an empty amount field sets 0 and is caught
	// here.
	if ( paymentAmount <= 0 ){ errorList.append( "E09: The payment amount must be greater than zero.\n\n" ); }

	// This normalization changes the fields even when errors are reported. An unrecognized method
	// is quietly replaced by 'OTH' without adding an error.
	if ( isUnitemized.equals("Y") ){ paymentID = ""; paymentMethod = ""; } // Unitemized transactions carry no payment method.
	else if ( paymentMethod == null ){ paymentMethod = "OTH"; }
	else if ( paymentMethod.length() <= 0 ){ paymentMethod = "OTH"; }
	else if ( !Utilities.paymentMethodIsValid( paymentMethod ) ){ paymentMethod = "OTH"; }

	// The code must exactly match one of the nine listed values, case included, so 'rento' fails.
	if ( purposeCode == null )
		{
		errorList.append( "E10: The purpose code was not of a known type. \n\n" );
		}
	else if ( !( purposeCode.equals( "RENTO" ) || purposeCode.equals( "UTILS" ) || purposeCode.equals( "PAYRL" ) || purposeCode.equals( "POSTA" ) || purposeCode.equals( "PROFL" ) || purposeCode.equals( "OFEXP" ) || purposeCode.equals( "MAILS" ) || purposeCode.equals( "OTHER" ) || purposeCode.equals( "VOTER" ) ) )
		{
		errorList.append( "E10: The purpose code was not of a known type. \n\n" );
		}

	// The 250-character limit is enforced only here; setAdditionalNote accepts any length.
	if ( additionalNote != null && additionalNote.length() > 250 )
		{
		errorList.append( "E11: The additional note cannot be longer than 250 characters. \n\n" );
		}

	// status ends as 'OK' only when no message was collected; otherwise it is one 'ERROR:' header
	// followed by every message, each ending in a blank line.
	finalErrorDisplay = errorList.toString();
	if ( finalErrorDisplay.length() > 0 )
		{
		status = ( "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay );
		}
	else { status = "OK"; }
	}
catch( Exception e )
	{
	// Errors gathered before the exception are kept and the exception text, if any, is appended;
	// the generic message appears only when nothing was gathered.
	errorMessage = e.getMessage();
	if ( errorMessage != null && errorMessage.length() > 0 )
		{
		errorList.append( "ERROR: " + errorMessage + "\n\n" );
		}
	finalErrorDisplay = errorList.toString();
	if ( finalErrorDisplay == null )
		{
		status = ( "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n" );
		}
	else if ( finalErrorDisplay.length() <= 0 )
		{
		status = ( "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n" );
		}
	else
		{
		status = ( "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay );
		}
	}
finally
	{
	finalErrorDisplay = null;
	errorList = null;
	}
}


// METHODS TO SUPPORT IMPORT AND EXPORT ___________________________________

@Override
public void setUpExportRecord( EFSAbstractExportRecord currentRecord_IN, String t3Trid_IN, String filerPIN_IN, String filingDate_IN, String trackingDate_IN, String trackingDescription_IN, String initials_IN )
{
try
	{
	// Values go into fixed positions of a record with fields 0 to 34, and unused positions get ''.
	// receiveImportRecordData reads back positions 3, 5, 9, 13-17, 19, 23 and 25.
	currentRecord_IN.setFieldValue( 0, filerID );
	currentRecord_IN.setFieldValue( 1, periodCode );
	currentRecord_IN.setFieldValue( 2, "Q" );
	currentRecord_IN.setFieldValue( 3, electionYear );
	currentRecord_IN.setFieldValue( 4, t3Trid_IN );
	// The raw date text is exported rather than datePaid, so it carries whatever layout was
	// entered or imported.
	currentRecord_IN.setFieldValue( 5, datePaidString );
	currentRecord_IN.setFieldValue( 6, "" );
	currentRecord_IN.setFieldValue( 7, "" );
	currentRecord_IN.setFieldValue( 8, "" );
	currentRecord_IN.setFieldValue( 9, payeeName );
	currentRecord_IN.setFieldValue( 10, "" );
	currentRecord_IN.setFieldValue( 11, "" );
	currentRecord_IN.setFieldValue( 12, "" );
	currentRecord_IN.setFieldValue( 13, payeeAddress );
	currentRecord_IN.setFieldValue( 14, payeeCity );
	currentRecord_IN.setFieldValue( 15, payeeState );
	currentRecord_IN.setFieldValue( 16, payeeZipcode );
	// Method and ID are joined without a separator, so 'CHK' and '1042' give 'CHK1042'; the import
	// splits the first three characters back off.
	currentRecord_IN.setFieldValue( 17, ( paymentMethod + paymentID ) );
	currentRecord_IN.setFieldValue( 18, "" );
	// Double.toString output such as '12.5' is the text the import parses back with
	// Double.parseDouble.
	currentRecord_IN.setFieldValue( 19, Double.toString(paymentAmount) );
	currentRecord_IN.setFieldValue( 20, "" );
	currentRecord_IN.setFieldValue( 21, "" );
	currentRecord_IN.setFieldValue( 22, "" );
	currentRecord_IN.setFieldValue( 23, purposeCode );
	currentRecord_IN.setFieldValue( 24, "" );
	currentRecord_IN.setFieldValue( 25, additionalNote );
	currentRecord_IN.setFieldValue( 26, "" );
	currentRecord_IN.setFieldValue( 27, "" );
	currentRecord_IN.setFieldValue( 28, initials_IN );
	currentRecord_IN.setFieldValue( 29, filingDate_IN );
	currentRecord_IN.setFieldValue( 30, "" );
	currentRecord_IN.setFieldValue( 31, filerPIN_IN );
	currentRecord_IN.setFieldValue( 32, "" );
	currentRecord_IN.setFieldValue( 33, Utilities.getEFSVersion() );
	// Packs the tracking date, cycle and period as '[date|cycle|period|]', with a trailing
	// separator before the closing bracket.
	currentRecord_IN.setFieldValue( 34, ( "[" + trackingDate_IN + "|" + reportingCycleID + "|" + periodCode + "|" + "]" ) );
	// Reached only if every setFieldValue call returned without throwing.
	status = "OK";
	}
catch( Exception e )
	{
	String errorMessage = e.getMessage();
	if ( errorMessage == null ){ status = "ERROR: Failed to assign values to export record from schedule object."; }
	else if ( errorMessage.length() <= 0 ){ status = "ERROR: Failed to assign values to export record from schedule object."; }
	else { status = ( "ERROR: Failed to assign values to export record from schedule object.  The system reported: [" + errorMessage + "]." ); }
	}
}


@Override
public void receiveImportRecordData( EFSAbstractImportRecord currentRecord_IN )
{
try
	{
	// Values are assigned straight to the fields rather than through the setters, so only trim is
	// applied: the state is not upper-cased and line breaks in the note are kept.
	electionYear = currentRecord_IN.getField(3).trim();
	// Only the date text is set; datePaid stays unchanged until errorCheckData parses it.
	setDatePaid( currentRecord_IN.getField(5).trim() );
	payeeName = currentRecord_IN.getField(9).trim();
	payeeAddress = currentRecord_IN.getField(13).trim();
	payeeCity = currentRecord_IN.getField(14).trim();
	payeeState = currentRecord_IN.getField(15).trim();
	payeeZipcode = currentRecord_IN.getField(16).trim();
	// Field 17 is not trimmed. If its first three characters are a method that
	// Utilities.paymentMethodIsValid accepts, they become the method and the rest the ID ('' if
	// nothing follows). Otherwise the whole text becomes the ID with method 'CHK', and text
	// shorter than three characters gets method 'OTH'.
	String temp = currentRecord_IN.getField(17);
	if ( temp.length() >= 3 )
		{
		paymentMethod = temp.substring( 0,3 );
		if ( Utilities.paymentMethodIsValid( paymentMethod ) )
			{ if ( temp.length() > 3 ){ paymentID = temp.substring(3); } else { paymentID = ""; } }
		else { paymentMethod = "CHK"; paymentID = temp; }
		}
	else { paymentMethod = "OTH"; paymentID = temp; }
	// An empty amount becomes 0, which errorCheckData later rejects; text that Double.parseDouble
	// cannot read throws and ends in the error status below.
	temp = currentRecord_IN.getField(19).trim();
	if ( temp.length() <= 0 ){ paymentAmount = 0; }
	else if ( temp.matches("[^\\d\\.]") ){ paymentAmount = 0; } // Deal with all errors identically.
	else { paymentAmount = Double.parseDouble( temp ); }
	purposeCode = currentRecord_IN.getField(23).trim();
	additionalNote = currentRecord_IN.getField(25).trim();
	// isUnitemized is not read from the record, so it keeps whatever value it held before the
	// import.
	status = "OK";
	}
catch( Exception e )
	{
	String errorMessage = e.getMessage();
	if ( errorMessage == null ){ status = "ERROR: Failed to assign values from import record to schedule object."; }
	else if ( errorMessage.length() <= 0 ){ status = "ERROR: Failed to assign values from import record to schedule object."; }
	else { status = ( "ERROR: Failed to assign values from import record to schedule object.  The system reported: [" + errorMessage + "]." ); }
	}
}


}
