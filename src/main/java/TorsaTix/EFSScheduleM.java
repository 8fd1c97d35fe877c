/*
 * Holds one Schedule M refund record (refund and original-receipt dates, amount, method and check
 * number, contributor name and address, and a note) and moves it between user input, the
 * SCHEDULE_M table, summary rows and export/import records. String setters trim their input and
 * turn null into empty text. Dates arrive as MM/DD/YYYY strings and become Date objects only when
 * errorCheckData() validates them; the insert and update binders read those Date fields, so
 * validation or storeDataLocally() has to supply them first. Each SQLCommandFor... string pairs
 * with a setSQLParametersFor... method that binds its placeholders in order, and
 * storeDataLocally() reads a selected row back. Outcomes are reported through the inherited status
 * field: "OK" on success, otherwise a message.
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
import java.util.Calendar;
import java.util.Date;

/**
 * 
 * This is the class definition for the Schedule M Object.
 *
 */

public class EFSScheduleM extends AbstractSchedule
{
	/**
	 * Election year as text; errorCheckData() accepts only exactly four digits.
	 */
	protected String electionYear;
	/**
	 * Parsed refund date. It is filled from dateRefundedString by errorCheckData(), from the
	 * database by storeDataLocally(), or directly by setDateRefunded(Date), and the insert and
	 * update binders read it.
	 */
	protected Date dateRefunded;
	/**
	 * Raw refund date text in MM/DD/YYYY form; errorCheckData() parses it and the export record
	 * writes it as is.
	 */
	protected String dateRefundedString;
	/**
	 * Same split as the refund date: the parsed Date is kept here and the raw MM/DD/YYYY text in
	 * originalDateReceivedString. The parsed value may not be later than dateRefunded.
	 */
	protected Date originalDateReceived;
	protected String originalDateReceivedString;
	/**
	 * Refund amount in dollars; errorCheckData() requires it to be above zero, and import falls
	 * back to 0.00 on unreadable text.
	 */
	protected double refundAmount;
	/**
	 * Three-letter payment method code. A missing or invalid code is replaced by OTH in
	 * errorCheckData(), and the first three characters of export field 18 hold it.
	 */
	protected String refundMethod;
	/**
	 * Check number or other reference; it is required only when refundMethod is exactly CHK.
	 */
	protected String refundID;
	protected String contributorName;
	protected String contributorAddress;
	protected String contributorCity;
	protected String contributorState;
	protected String contributorZipcode;
	/**
	 * Free-text explanation, kept on one line by its setter and limited to 250 characters by
	 * errorCheckData().
	 */
	protected String additionalNote;
	
	/**
	 * Creates a new, unsaved schedule tied to a filer, reporting cycle, period and tracking event.
	 * These identifiers are bound by the insert and used to look up the cut-off date in
	 * errorCheckData().
	 */
	public EFSScheduleM (String filerID_IN, String reportingCycleID_IN,
				 		    String periodCode_IN, int trackingEventID_IN,
				            JalsaNorConfig commonConfig_IN)
	{
		super (filerID_IN, reportingCycleID_IN, periodCode_IN, trackingEventID_IN,    
			   commonConfig_IN);
	}
			
	/**
	 * Creates a schedule known only by its id, which is the value the select, update and delete
	 * binders use; storeDataLocally() fills the remaining fields from the selected row.
	 */
	public EFSScheduleM (int scheduleID_IN, JalsaNorConfig commonConfig_IN)
	{
		super ( scheduleID_IN, commonConfig_IN);
	}
	
	/**
	 * Column titles for summary tables. Each index matches the value at the same index in
	 * getScheduleSummaryArray(), so both arrays must change together.
	 */
	public static String[] getScheduleSummaryHeaderArray()
	{
		String[] summaryHeaderArray = new String[10];
		summaryHeaderArray[0] = "Reference #";
		summaryHeaderArray[1] = "Election Year";
		summaryHeaderArray[2] = "Refund Date";
		summaryHeaderArray[3] = "Original Contrib Date";
		summaryHeaderArray[4] = "Contributor Name";
		summaryHeaderArray[5] = "Full Address";		
		summaryHeaderArray[6] = "Refund Method";
		summaryHeaderArray[7] = "Check #";		
		summaryHeaderArray[8] = "Refund Amount";
		summaryHeaderArray[9] = "Explanation";
				
		return summaryHeaderArray;
	}
	
	@Override
	public String[] getScheduleSummaryArray()
	{
		// Ten display values in header order; for scheduleID 57 the reference column reads "M57".
		String[] scheduleSummaryArray = new String[10];
		scheduleSummaryArray[0] = "M" + Integer.toString(this.scheduleID);
		scheduleSummaryArray[1] = this.electionYear;
		scheduleSummaryArray[2] = this.getDateRefundedString();	
		scheduleSummaryArray[3] = this.getOriginalDateReceivedString();	
		scheduleSummaryArray[4] = this.contributorName;
		// Address parts are joined with ", " even when some are empty, so an empty city gives
		// "street, , ST, zip".
		scheduleSummaryArray[5] = this.contributorAddress + ", " + 
								   this.contributorCity + ", " +
								   this.contributorState + ", "
								   + this.contributorZipcode;		
		scheduleSummaryArray[6] = this.refundMethod;
		scheduleSummaryArray[7] = this.refundID;
		// The amount is formatted with the default-locale currency format, then passed to
		// AutoLengthRightJustify with a width of 15.
		scheduleSummaryArray[8] = Utilities.AutoLengthRightJustify(NumberFormat.getCurrencyInstance().format(this.refundAmount), 15);
		scheduleSummaryArray[9] = this.additionalNote;		

		return scheduleSummaryArray;
	}

	//---------------------------------------------------------------
	//-------------------SET & GET METHODS ---------------------------
	//---------------------------------------------------------------

	public String getElectionYear() { 	return electionYear;}

	/**
	 * Null becomes empty text, so errorCheckData() reports the year as missing instead of failing
	 * on null; any other text is trimmed.
	 */
	public void setElectionYear(String electionYear_IN)
	{
		if (electionYear_IN == null)
		{
			this.electionYear = "";
		}
		else
		{		
			this.electionYear = electionYear_IN.trim();
		}
	}

	public Date getDateRefunded() {return dateRefunded;}

	/**
	 * Rebuilds MM/DD/YYYY text from the Date. java.sql.Date.toString() gives yyyy-mm-dd, so
	 * characters 5 to 7 are the month, 8 to 10 the day and 0 to 4 the year.
	 */
	public String getDateRefundedString()
	{
		try
		{
			String localDateRefunded = new java.sql.Date(this.dateRefunded.getTime()).toString();
			String tempMonth = localDateRefunded.substring(5,7);
			String tempDay = localDateRefunded.substring(8,10);
			String tempYear = localDateRefunded.substring(0,4);
			localDateRefunded = tempMonth + "/" + tempDay + "/" + tempYear;
			
			return localDateRefunded;
		}
		catch (Exception e)
		{
			// Reached mainly when dateRefunded is null. A call made only for display still
			// overwrites status here, and the caller gets empty text instead of an exception.
			this.status = "ERROR: Failed to determine statement 'refunded' date. Has it been set yet?";
			return "";
		}
	}	

	//This method is called with the string of user data; the
	//string is checked later by errorCheckData().
	public void setDateRefunded(String dateRefunded_IN)
	{
		//format must be "MM/DD/YYYY"
		if (dateRefunded_IN == null)
		{
			// Only the text is stored; dateRefunded stays unchanged until errorCheckData() parses
			// this string.
			this.dateRefundedString = "";
		}
		else
		{		
			this.dateRefundedString = dateRefunded_IN.trim();
		}
	}
	

	//This method is called once the date string has been checked
	//and split into its parts.
	protected void setDateRefunded(int month, int day, int year)
	{	
		//The status message is handled by the check date method.
		this.status = Utilities.checkMyDate(month,day,year);

		// If checkMyDate rejects the date, dateRefunded keeps its earlier value and status holds
		// the rejection message for errorCheckData() to collect.
		if (! this.status.equals("OK"))
		{
			return;
		}
		
    	Calendar tempCalendar = Calendar.getInstance();
    	// Calendar months start at zero, so an entered month 3 is stored as 2; the hour, minute
    	// and second are set to zero.
    	tempCalendar.set(year,(month-1), day, 0, 0, 0);
		
		try
		{
			//get the Date object.
			this.dateRefunded = tempCalendar.getTime();	
		}
		catch (Exception e)
		{
			this.dateRefunded = null;
			this.status = "ERROR: Failed to set statement period 'refunded' date. ";
		}
		
	}	

	//This method is called when the system needs to directly feed
	//the object a Date object.	
	protected void setDateRefunded(Date date_IN)
	{	
		// Stores the Date as given, without a range check and without updating status or the text
		// copy.
		this.dateRefunded = date_IN;
	}	



	public Date getOriginalDateReceived() {return this.originalDateReceived;}

	/**
	 * Uses the same yyyy-mm-dd to MM/DD/YYYY rearrangement as getDateRefundedString(), with the
	 * same status side effect when the date is null.
	 */
	public String getOriginalDateReceivedString()
	{
		try
		{
			String localOriginalDateReceived = new java.sql.Date(this.originalDateReceived.getTime()).toString();
			String tempMonth = localOriginalDateReceived.substring(5,7);
			String tempDay = localOriginalDateReceived.substring(8,10);
			String tempYear = localOriginalDateReceived.substring(0,4);
			localOriginalDateReceived = tempMonth + "/" + tempDay + "/" + tempYear;
						
			return localOriginalDateReceived;
		}
		catch (Exception e)
		{
			this.status = "ERROR: Failed to determine statement 'original date received'. Has it been set yet?";
			return "";
		}
	}	
	
	//This method is called with the string of user data; the
	//string is checked later by errorCheckData().
	public void setOriginalDateReceived(String originalDateReceived_IN)
	{
		//String must be "MM/DD/YYYY" format.
		if (originalDateReceived_IN == null)
		{
			// Only the text is kept; the Date is built later in errorCheckData().
			this.originalDateReceivedString = "";
		}
		else
		{		
			this.originalDateReceivedString = originalDateReceived_IN.trim();
		}
	}

	//This method is called once the date string has been checked
	//and split into its parts.
	protected void setOriginalDateReceived(int month, int day, int year)
	{	
		//The status message is handled by the check date method.
		this.status = Utilities.checkMyDate(month,day,year);

		// A rejected date leaves originalDateReceived unchanged, and the message from checkMyDate
		// stays in status.
		if (! this.status.equals("OK"))
		{
			return;
		}
		
    	Calendar tempCalendar = Calendar.getInstance();
    	tempCalendar.set(year,(month-1), day, 0, 0, 0);
		
		try
		{
			//get the Date object.
			this.originalDateReceived = tempCalendar.getTime();	
			//the original date received for this refund cannot be later than the date of
			//the refund.
			//Note: this method may be called before the date refunded is set; so if it is, ignore.
			if ((this.dateRefunded != null) &&
				((this.originalDateReceived.getTime()) > (this.dateRefunded.getTime())))
			{
				// This comparison runs only when a refund date is present. errorCheckData() sets
				// the refund date first, so during validation it sees the newly parsed value. The
				// later original date is still stored; only status records the error.
				this.status = "ERROR: The original payment date cannot be later than the date the payment was refunded.";
			}
		}
		catch (Exception e)
		{
			this.originalDateReceived = null;
			this.status = "ERROR: Failed to set statement period 'original date received'. ";
		}		
			
	}	

	//This method is called when the system needs to directly feed
	//the object a Date object.	
	protected void setOriginalDateReceived(Date date_IN)
	{	
		// Stores the Date directly, with no comparison against the refund date.
		this.originalDateReceived = date_IN;
	}
	
	public String getContributorName() {return contributorName;}

	public void setContributorName(String contributorName_IN)
	{
		if (contributorName_IN == null)
		{
			this.contributorName = "";
		}
		else
		{		
			this.contributorName = contributorName_IN.trim();
		}
	}

	public String getContributorAddress() {	return contributorAddress;}

	public void setContributorAddress(String contributorAddress_IN)
	{
		if (contributorAddress_IN == null)
		{
			this.contributorAddress = "";
		}
		else
		{		
			this.contributorAddress = contributorAddress_IN.trim();
		}
	}	
	
	public String getContributorCity() {	return contributorCity;	}

	public void setContributorCity(String contributorCity_IN)
	{
		if (contributorCity_IN == null)
		{
			this.contributorCity = "";
		}
		else
		{		
			this.contributorCity = contributorCity_IN.trim();
		}
	}	

	public String getContributorState() { return contributorState;}

	public void setContributorState(String contributorState_IN)
	{
		if (contributorState_IN == null)
		{
			this.contributorState = "";
		}
		else
		{		
			// Upper-casing lets a state entered as "ab" pass the [A-Z]{2} test in
			// errorCheckData().
			this.contributorState = contributorState_IN.trim().toUpperCase();
		}
	}

	public String getContributorZipcode() {	return contributorZipcode;}

	public void setContributorZipcode(String contributorZipcode_IN)
	{
		if (contributorZipcode_IN == null)
		{
			this.contributorZipcode = "";
		}
		else
		{		
			this.contributorZipcode = contributorZipcode_IN.trim();
		}
	}

	public String getRefundMethod() { return refundMethod;}

	public void setRefundMethod(String refundMethod_IN)
	{
		if (refundMethod_IN== null)
		{
			this.refundMethod = "";
		}
		else
		{		
			this.refundMethod = refundMethod_IN.trim();
		}

	}

	public String getRefundID() {	return refundID;}

	/**
	 * The check number is trimmed but not otherwise checked here; its presence is required only
	 * for CHK refunds.
	 */
	public void setRefundID(String refundID_IN)
	{
		if (refundID_IN== null)
		{
			this.refundID = "";
		}
		else
		{		
			this.refundID = refundID_IN.trim();
		}

	}

	public double getRefundAmount() { return this.refundAmount; }
	
	public void setRefundAmount(double refundAmount_IN)
	{
		// No check here; the above-zero rule is enforced in errorCheckData().
		this.refundAmount = refundAmount_IN;
	}

	public String getAdditionalNote() {	return additionalNote;}

	public void setAdditionalNote(String additionalNote_IN)
	{
		if (additionalNote_IN == null)
		{
			this.additionalNote = "";
		}
		else
		{		
			// Each carriage return and line feed becomes one space before trimming, so "a\r\nb"
			// becomes "a  b" with two spaces and the note stays on one line.
			this.additionalNote = additionalNote_IN.replaceAll("[\n\r]"," ").trim();
		}
	}
	
	//---------------------------------------------------------------
	//-------------------DATABASE METHODS ---------------------------
	//---------------------------------------------------------------
	
	@Override
	public String scheduleTypeSuffix()
	{	
		// Type letter for this schedule. The same "M" prefixes the reference in summaries and
		// descriptions and fills export field 3.
		return "M";
	}	
	
	@Override
	public String SQLCommandForInsert()
	{
	 	// Sixteen placeholders, which setSQLParametersForInsert() binds one for one in the same
	 	// order. SCHEDULE_ID is not in the column list.
	 	return "INSERT INTO EFSUSER.SCHEDULE_M " +
	 		   "(" +
			   "REPORTING_CYCLE_ID, " +
			   "PERIOD_CODE, " +
			   "FILER_ID, " +
			   "TRACKING_EVENT_ID, " + 
			   "ELECTION_YEAR, " +
			   "DATE_REFUNDED, " +
			   "ORIGINAL_DATE_RECEIVED, " +			   
			   "REFUND_AMOUNT, " +
			   "REFUND_METHOD, " +
			   "REFUND_ID, " +
			   "CONTRIBUTOR_NAME, " +
			   "CONTRIBUTOR_STREET_ADDRESS, " +
			   "CONTRIBUTOR_CITY, " +
			   "CONTRIBUTOR_STATE, " +
			   "CONTRIBUTOR_ZIPCODE, " +
			   "ADDITIONAL_NOTE" +
			   ") " +
			   "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"; 
			   
			   //note: the scheduleID will be auto-generated
	}

	@Override
	public void setSQLParametersForInsert(PreparedStatement tempStatement)
	{
		try
		{
			// Parameter indexes follow the column order in SQLCommandForInsert(); reordering
			// either side puts values into the wrong columns.
			tempStatement.setString(1,this.reportingCycleID);
			tempStatement.setString(2,this.periodCode);
			tempStatement.setString(3,this.filerID);	
			tempStatement.setInt(4,this.trackingEventID);
			tempStatement.setString(5,this.electionYear);			
			// A null dateRefunded or originalDateReceived throws here. The catch turns that into
			// an error status and leaves the statement partly bound, so callers should check
			// status before executing.
			tempStatement.setDate(6,new java.sql.Date(this.dateRefunded.getTime()));
			tempStatement.setDate(7,new java.sql.Date(this.originalDateReceived.getTime()));
			tempStatement.setDouble(8,this.refundAmount);
			tempStatement.setString(9,this.refundMethod);
			tempStatement.setString(10,this.refundID);
			tempStatement.setString(11,this.contributorName);		
			tempStatement.setString(12,this.contributorAddress);
			tempStatement.setString(13,this.contributorCity);		
			tempStatement.setString(14,this.contributorState);
			tempStatement.setString(15,this.contributorZipcode);
			tempStatement.setString(16,this.additionalNote);
		}
		catch (Exception e)
		{
			// The exception text becomes the status with an "ERROR: " prefix, or a generic message
			// is used when the exception has no text.
			this.status = e.getMessage();
			
			if (this.status == null || this.status.length() <= 0)
			{
				this.status = "ERROR: Failed to set SQL Parameters for insert. " +
						 "Please try again shortly.";
			}
			else
			{
				this.status = "ERROR: " + this.status;
			}
		}//end of catch
	}

	@Override
	public String SQLCommandForUpdate()
	{
	 	// Twelve data columns, then the schedule id in the WHERE clause, for thirteen placeholders
	 	// in all. Filer, cycle, period and tracking event are never changed by an update.
	 	return "UPDATE EFSUSER.SCHEDULE_M " +
	 		    "SET " +
				"ELECTION_YEAR = ?, " +
				"DATE_REFUNDED = ?,  " +
				"ORIGINAL_DATE_RECEIVED = ?,  " +				
				"REFUND_AMOUNT = ?, " +
				"REFUND_METHOD = ?, " +
				"REFUND_ID = ?, " +
				"CONTRIBUTOR_NAME = ?,  " +
				"CONTRIBUTOR_STREET_ADDRESS = ?,  " +
				"CONTRIBUTOR_CITY = ?,  " +
				"CONTRIBUTOR_STATE = ?,  " +
				"CONTRIBUTOR_ZIPCODE = ?," +
				" ADDITIONAL_NOTE = ? " +
				"WHERE SCHEDULE_ID = ?";
				
	}

	@Override
	public void setSQLParametersForUpdate(PreparedStatement tempStatement)
	{
		try
		{
			tempStatement.setString(1,this.electionYear);			
			tempStatement.setDate(2,new java.sql.Date(this.dateRefunded.getTime()));
			tempStatement.setDate(3,new java.sql.Date(this.originalDateReceived.getTime()));
			tempStatement.setDouble(4,this.refundAmount);
			tempStatement.setString(5,this.refundMethod);
			tempStatement.setString(6,this.refundID);
			tempStatement.setString(7,this.contributorName);		
			tempStatement.setString(8,this.contributorAddress);
			tempStatement.setString(9,this.contributorCity);		
			tempStatement.setString(10,this.contributorState);
			tempStatement.setString(11,this.contributorZipcode);
			tempStatement.setString(12,this.additionalNote);
			// The id is bound last because its placeholder is the one in the WHERE clause.
			tempStatement.setInt(13,this.scheduleID);		
		}
		catch (Exception e)
		{
			this.status = e.getMessage();
			
			if (this.status == null || this.status.length() <= 0)
			{
				this.status = "ERROR: Failed to set SQL Parameters for update. " +
						 "Please try again shortly.";
			}
			else
			{
				this.status = "ERROR: " + this.status;
			}
		}//end of catch
	}

	@Override
	public String SQLCommandForDelete()
	{
	 	return "DELETE FROM EFSUSER.SCHEDULE_M " +
	 		   "WHERE SCHEDULE_ID = ?";
	}

	@Override
	public void setSQLParametersForDelete(PreparedStatement tempStatement)
	{
		try
		{		
			tempStatement.setInt(1,this.scheduleID);
		}
		catch (Exception e)
		{
			this.status = e.getMessage();
			
			if (this.status == null || this.status.length() <= 0)
			{
				this.status = "ERROR: Failed to set SQL Parameters for delete. " +
						 "Please try again shortly.";
			}
			else
			{
				this.status = "ERROR: " + this.status;
			}
		}//end of catch
	}

	@Override
	public String SQLCommandForSelect()
	{
	 	// Selects every column of one row; storeDataLocally() reads the columns by name.
	 	return "SELECT * FROM EFSUSER.SCHEDULE_M WHERE SCHEDULE_ID = ?";
	}
	
	@Override
	public void setSQLParametersForSelect(PreparedStatement tempStatement)
	{
		try
		{		
			tempStatement.setInt(1,this.scheduleID);
		}
		catch (Exception e)
		{
			this.status = e.getMessage();
			
			if (this.status == null || this.status.length() <= 0)
			{
				this.status = "ERROR: Failed to set SQL Parameters for select. " +
						 "Please try again shortly.";
			}
			else
			{
				this.status = "ERROR: " + this.status;
			}
		}//end of catch
	}

	@Override
	public void storeDataLocally(ResultSet tempResults)
	{
		//move the cursor to the first record in the results list; if
		//there is one.
		try
		{
			// beforeFirst() needs a scrollable ResultSet; on a forward-only set it throws and the
			// catch records an error.
			tempResults.beforeFirst();
			
			if (tempResults.next() == false)
			{
				// An empty result raises an exception with empty text, which the catch turns into
				// the generic "Failed to locally store" status.
				Exception failure = new Exception("");
				throw failure;
			}

			//------IDENTIFICATION -------------------------------
			
			this.scheduleID = tempResults.getInt("SCHEDULE_ID");
			// Each null text column is replaced by empty text, so later string checks and
			// concatenations never see null.
			this.reportingCycleID = tempResults.getString("REPORTING_CYCLE_ID");
			if (this.reportingCycleID == null){this.reportingCycleID = "";}
			this.trackingEventID = tempResults.getInt("TRACKING_EVENT_ID");
			this.periodCode = tempResults.getString("PERIOD_CODE");
			if (this.periodCode == null){this.periodCode = "";}
			this.filerID = tempResults.getString("FILER_ID");
			if (this.filerID == null){this.filerID = "";}

			//-----------------------------------------------------------
	
			this.electionYear = tempResults.getString("ELECTION_YEAR");
			if (this.electionYear == null){this.electionYear = "";}		
			this.dateRefunded = tempResults.getDate("DATE_REFUNDED");			
			// The text copies are rebuilt from the stored dates in MM/DD/YYYY form. A null column
			// gives empty text and briefly sets an error status, which the final "OK" then
			// replaces.
			this.dateRefundedString = this.getDateRefundedString();
			if (this.dateRefundedString == null){this.dateRefundedString = "";}			
			this.originalDateReceived = tempResults.getDate("ORIGINAL_DATE_RECEIVED");
			this.originalDateReceivedString = this.getOriginalDateReceivedString();
			if (this.originalDateReceivedString == null){this.originalDateReceivedString = "";}			
			this.refundAmount = tempResults.getDouble("REFUND_AMOUNT");
			this.refundMethod = tempResults.getString("REFUND_METHOD");
			if (this.refundMethod == null){this.refundMethod = "";}
			this.refundID = tempResults.getString("REFUND_ID");
			if (this.refundID == null){this.refundID = "";}
			this.contributorName = tempResults.getString("CONTRIBUTOR_NAME");
			if (this.contributorName == null){this.contributorName = "";}
			this.contributorAddress = tempResults.getString("CONTRIBUTOR_STREET_ADDRESS");		
			if (this.contributorAddress == null){this.contributorAddress = "";}
			this.contributorCity = tempResults.getString("CONTRIBUTOR_CITY");		
			if (this.contributorCity == null){this.contributorCity = "";}
			this.contributorState = tempResults.getString("CONTRIBUTOR_STATE");
			if (this.contributorState == null){this.contributorState = "";}
			this.contributorZipcode = tempResults.getString("CONTRIBUTOR_ZIPCODE");
			if (this.contributorZipcode == null){this.contributorZipcode = "";}
			this.additionalNote = tempResults.getString("ADDITIONAL_NOTE");
			if (this.additionalNote == null){this.additionalNote = "";}
						
				
			//-------------formatted description -------------------------------
			
			String tempName = this.contributorName;
			// The name is cut or space-padded to exactly 20 characters; for example, a 7-character
			// name gets 13 trailing spaces.
			if (tempName.length() > 20){tempName = tempName.substring(0,20);}
			else{while (tempName.length() < 20){tempName = tempName + " ";}}							

			// Double.toString can leave a single decimal digit. 12.5 gives "$12.5", whose last
			// period is at index 3, equal to length 5 minus 2, so a "0" is appended to make
			// "$12.50". 12.25 gives "$12.25", where index 3 is below 4, and is left alone.
			String tempAmount = "$" + Double.toString(this.refundAmount);				
			if (tempAmount.lastIndexOf(".") >= (tempAmount.length() - 2))
			{
				//only one digit follows the decimal point;
				tempAmount = tempAmount + "0";
			}		
			
			String tempAddress = this.contributorAddress + ", " +
								   this.contributorCity + ", " +
								   this.contributorState + ", " +
								   this.contributorZipcode + " ";
								   
			// For id 57 the description begins "M57; ", followed by the refund date, the padded
			// name, the address, the word REFUND and the amount, each separated by "; ".
			this.scheduleDescription = "M" + Integer.toString(this.getScheduleID()) + "; " + this.dateRefundedString + "; " +
			tempName + "; " + tempAddress +
			"; " + "REFUND" + "; " + tempAmount;

			// The result set is closed only when every column was read without an exception.
			tempResults.close();
			this.status = "OK";
			
		}
		catch (Exception e)
		{
			this.status = e.getMessage();
			
			if (this.status == null || this.status.length() <= 0)
			{
				this.status = "ERROR: Failed to locally store this schedule's data. " +
						 "Please try again shortly.";
			}
			else if (! this.status.contains("ERROR:"))
			{
				// Messages that already contain "ERROR:" pass through unchanged; any other message
				// is wrapped in the storage-failure text.
				this.status = "ERROR: Failed to locally store this schedule's data. The following " +
						 "was reported by the system: [" + this.status + "]";
			}
		}//end of catch
		
		tempResults = null;
		
	}//end of storeDataLocally()

	//When new data is entered, the data must be checked for proper
	//date formatting and required values. This
	//method will perform such checking; if everything checks out,
	//the status variable will be set to "OK" so it can be added
	//to the database; otherwise it will contain a description of
	//the error in a form that can be appended to a list of errors
	//seen by the user.
	@Override
	protected void errorCheckData()
	{
		StringBuffer errorList = new StringBuffer("");
		String finalErrorDisplay = "";
		String errorMessage = "";
		
		Date cutOffDate;
		
		try
		{
			// The cut-off date comes from the filing period for this schedule's tracking event,
			// cycle, period and filer. If this lookup throws, the catch below reports its message
			// and none of the field checks run.
			TrackingFilingPeriod forGettingDates = new TrackingFilingPeriod(this.trackingEventID,
													this.reportingCycleID, 
													this.periodCode, 
													this.filerID, 
													this.commonConfig);
			
			cutOffDate = forGettingDates.getCutOffDate();
			forGettingDates = null;			
			
			//empty the error list first
			errorList.setLength(0);

			//clear the status
			this.status = "";
			
			//---Check for errors----------------------------
			
			//the election year must be present
			if (this.electionYear == null)
			{
				errorList.append("The election year is missing.\n\n");
			}
			else if (this.electionYear.length() <= 0)
			{
				errorList.append("The election year is missing.\n\n");
			}
			else if (! this.electionYear.matches("\\d\\d\\d\\d"))
			{
				// Exactly four digits are required, so "123" or "12345" fail.
				errorList.append("The election year is malformed.\n\n");
			}
										
			
			//the dateRefunded String must be in MM/DD/YYYY format;
			//the setDateRefunded() method will set this.status accordingly.
			if (this.dateRefundedString == null)
			{
				// A null string gets its own message. An empty string falls through to
				// checkMyDate, and the text that method returns is shown instead.
				errorList.append("E02: The date refunded was missing or improperly formatted. " +
						"In EFS, please use 'MM/DD/YYYY' order. \n\n");
			}
			else if (! Utilities.checkMyDate(this.dateRefundedString).equals("OK"))
			{
				errorList.append("E02: The date refunded was improperly entered. " +
								 Utilities.checkMyDate(this.dateRefundedString) + "\n\n");
			}
			else //it's okay to set the refund date.
			{
				// Once checkMyDate accepts the string, fixed positions 0 to 2, 3 to 5 and 6 to 10
				// are read as month, day and year, which relies on the MM/DD/YYYY layout.
				String month = this.dateRefundedString.substring(0,2);
				String day = this.dateRefundedString.substring(3,5);
				String year = this.dateRefundedString.substring(6,10);
				
				// This call overwrites status, and any result other than OK is added to the error
				// list.
				setDateRefunded( Integer.parseInt(month),
								 Integer.parseInt(day),
								 Integer.parseInt(year) );
	
				if (! this.status.equals("OK"))
				{
					errorList.append(this.status);
				}				
			}
			
			//the original date received must be present and
			//in MM/DD/YYYY format;
			//the setOriginalDateReceived() method will set this.status accordingly.
			if (this.originalDateReceivedString == null)
			{
				errorList.append("E01: The original payment date must be entered " +
						"in a valid MM/DD/YYYY format.\n\n");
			}
			else if (this.originalDateReceivedString.length() <= 0)
			{
				errorList.append("E01: The original payment date must be entered " +
						"in a valid MM/DD/YYYY format.\n\n");
			}			
			else if (! Utilities.checkMyDate(this.originalDateReceivedString).equals("OK"))
			{
				errorList.append("E01: The original payment date must be entered " +
						"in a valid MM/DD/YYYY format.\n\n");
			}
			else //it's okay to set the original date received.
			{
				String month = this.originalDateReceivedString.substring(0,2);
				String day = this.originalDateReceivedString.substring(3,5);
				String year = this.originalDateReceivedString.substring(6,10);
				
				// This date is parsed after the refund date so that setOriginalDateReceived() can
				// compare the two.
				setOriginalDateReceived(Integer.parseInt(month),
										Integer.parseInt(day),
										Integer.parseInt(year) );
	
				if (! this.status.equals("OK"))
				{
					errorList.append(this.status);
				}				
			}
			
			//the date refunded cannot be later than the cut off date:
			if (this.dateRefunded != null)
			{
				// A refund date later than the cut-off adds E02; when no cut-off date is
				// available, the check is skipped.
				if (cutOffDate != null)
				{
					if ((this.getDateRefunded().getTime()) > cutOffDate.getTime() )
					{
						errorList.append("E02: The date refunded cannot be later " +
												"than the cut-off date. \n\n");						
					}//end of if date refunded is later than cut-off date												
				}//end of if cut-off date not null																							
			}//end of if date refunded not null

			
			//Contributor NAME must be present and no longer than 50 characters.
			if (this.contributorName == null)
			{
				errorList.append("E03: The contributor name is missing.\n\n");
			}
			else if (this.contributorName.length() <= 0)
			{
				errorList.append("E03: The contributor name is missing.\n\n");
			}
			else if (this.contributorName.length() > 50)
			{
				errorList.append("E03: The contributor name cannot be longer than 50 characters. \n\n");				
			}
			else if (this.contributorName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*"))
			{
				errorList.append("E03: Only alphanumeric characters, spaces, " +
						"parenthesis, commas, periods, and common elements of organization names " +
						"(-, +, /, ', &, #, %, /, @) are permitted in the name.\n\n");
			}

			//Contributor Address must be present and no longer than 50 characters;
			//it cannot contain odd characters.
			if (this.contributorAddress == null)
			{
				errorList.append("E05: The contributor address is missing.\n\n");
			}
			else if (this.contributorAddress.length() < 4)
			{
				// Fewer than four characters, including empty text, fails: "Box" is rejected and
				// "PO 1" passes.
				errorList.append("E05: The contributor address must contain at least four characters.\n\n");			
			}
			else if (this.contributorAddress.length() > 50)
			{
				errorList.append("E05: The contributor address cannot be longer than 50 characters. \n\n");
			}
			else if (this.contributorAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*"))
			{
				errorList.append("E05: The contributor address can only contain letters, " +
						"numbers, commas, spaces, slashes, number signs (#), ampersands, " +
						"dashes, periods, and apostrophes.\n\n");
			}

			//Contributor City must be present, and no longer than 50 characters;
			//it cannot contain odd characters.
			if (this.contributorCity == null)
			{
				errorList.append("E06: The contributor city is missing.\n\n");
			}
			else if (this.contributorCity.length() <= 0)
			{
				errorList.append("E06: The contributor city is missing.\n\n");
			}
			else if (this.contributorCity.length() > 50)
			{
				errorList.append("E06: The contributor city cannot be longer than 50 characters. \n\n");
			}
			else if (this.contributorCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*"))
			{
				errorList.append("E06: The contributor city can only contain " +
				"letters, numbers, commas, ampersands, hashes, spaces, dashes, " +
				"periods, and apostrophes.\n\n");
			}
						
			//Contributor State must be present and two characters.
			//it cannot contain odd characters.
			if (this.contributorState == null)
			{
				errorList.append("E07: The contributor state is missing.\n\n");
			}
			else if (this.contributorState.length() <= 0)
			{
				errorList.append("E07: The contributor state is missing.\n\n");
			}
			else if (! this.contributorState.matches("[A-Z]{2}"))
			{
				errorList.append("E07: The contributor state can only contain the two " +
						"letters of the abbreviation.\n\n");
			}
			else if (! Utilities.checkStateAbbreviation(this.contributorState))
			{
				errorList.append("E07: " + this.contributorState + " is not a valid state abbreviation.\n\n");
			}

			//Contributor Zipcode must be present.
			if (this.contributorZipcode == null)
			{
				errorList.append("E08: The contributor zipcode is missing.\n\n");
			}
			else if (this.contributorZipcode.length() <= 0)
			{
				errorList.append("E08: The contributor zipcode is missing. \n\n");			
			}
			else if (! this.contributorZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}"))
			{
				errorList.append("E08: The contributor zipcode must be either a five digit zipcode, " +
						"or five digits, a dash, and four digits for the 'zip plus four' format.\n\n");				
			}

			//For a refund by check, the check number must be present.
			if ("CHK".equals(this.refundMethod))
			{
				if (this.refundID == null)
				{
					errorList.append("E09: Something must be placed in check number.\n\n");
				}
				else if (this.refundID.length() <= 0)
				{
					errorList.append("E09: Something must be placed in check number.\n\n");							
				}
			}

			//The refund amount must be greater than zero.
			if (this.refundAmount <= 0.00)
			{
				errorList.append("E10: The refund amount must be greater than zero.\n\n");						
			}

			//The refund method can be missing; in such a case, use OTH.
			//An invalid refund method is also replaced by OTH.
			if (this.refundMethod == null)
			{
				this.refundMethod = "OTH";
			}
			else if (this.refundMethod.length() <= 0)
			{
				this.refundMethod = "OTH";
			}
			else if (! Utilities.paymentMethodIsValid(this.refundMethod))
			{
				this.refundMethod = "OTH";
			}
			
			//The additional note can be null, but if present, cannot be longer than 250 characters.
			if (this.additionalNote == null)
			{
				//no action
			}
			else if (this.additionalNote.length() > 250)
			{
				errorList.append("E11: The additional note cannot be longer than 250 characters. \n\n");							
			}
						
			// Any collected message turns status into an error listing; only an empty list gives
			// "OK".
			finalErrorDisplay = errorList.toString();
			if (finalErrorDisplay.length() > 0)
			{
				this.status = "ERROR: Please consult the following list and adjust your " +
						"work: \n\n" + finalErrorDisplay;			
			}
			else
			{
				//Everything checks out; set the status to "OK"
				this.status = "OK";
			}
	
		}
		catch (Exception e)
		{
			// After an exception, the messages gathered so far plus the exception text are shown;
			// if both are empty, a generic message is used instead.
			errorMessage = e.getMessage();
			
			if ((errorMessage != null) && (errorMessage.length() > 0))
			{		
				errorList.append("ERROR: " + errorMessage + "\n\n");
			}
			finalErrorDisplay = errorList.toString();
			
			if (finalErrorDisplay == null)
			{
				this.status = "ERROR: We can't save this transaction yet. " +
					"Please check your work; something may be missing. \n\n";
			}
			else if (finalErrorDisplay.length() <= 0)
			{				
				this.status = "ERROR: We can't save this transaction yet. " +
					"Please check your work; something may be missing. \n\n";
			}
			else 
			{
				this.status = "ERROR: Please consult the following list and adjust your " +
					"work: \n\n" + finalErrorDisplay;
			}			
		}
		finally
		{
			finalErrorDisplay = null;
			errorList = null;
		}
		

	}//end of error check data() method


	/**
	 * Fills 35 export fields at zero-based positions 0 to 34, while the trailing comments give
	 * one-based positions. receiveImportRecordData() reads back from the same zero-based indexes.
	 */
	@Override
	public void setUpExportRecord(EFSAbstractExportRecord currentRecord_IN, 
								  String t3Trid_IN, String filerPIN_IN, 
								  String filingDate_IN, String trackingDate_IN, 
								  String trackingDescription_IN, String initials_IN)
	{	
		try
		{
			DalreMex.EFSAbstractExportRecord currentRecord = null;
			currentRecord = currentRecord_IN;

			//The fields are written in the order of the export format;
			//the trailing number gives each field's one-based position.
	
			currentRecord.setFieldValue(0, this.filerID);													//1.
			currentRecord.setFieldValue(1, this.periodCode);												//2.
			currentRecord.setFieldValue(2, "M");															//3.
			currentRecord.setFieldValue(3, this.electionYear);				  								//4.
			currentRecord.setFieldValue(4, t3Trid_IN);														//5.
			// The raw date text is exported rather than the Date, so it carries what the user
			// entered or what storeDataLocally() rebuilt.
			currentRecord.setFieldValue(5, this.dateRefundedString);										//6.
			currentRecord.setFieldValue(6, this.originalDateReceivedString);								//7.
			currentRecord.setFieldValue(7, "");															//8.
			currentRecord.setFieldValue(8, "");															//9.
			currentRecord.setFieldValue(9, this.contributorName);											//10.
			currentRecord.setFieldValue(10, "");															//11.
			currentRecord.setFieldValue(11, "");															//12.
			currentRecord.setFieldValue(12, "");															//13.
			currentRecord.setFieldValue(13, this.contributorAddress);										//14.
			currentRecord.setFieldValue(14, this.contributorCity);											//15.
			currentRecord.setFieldValue(15, this.contributorState);										//16.
			currentRecord.setFieldValue(16, this.contributorZipcode);										//17.
			// Method and ID are written with no separator, so "CHK" and "1042" give "CHK1042";
			// import splits this value back after three characters.
			currentRecord.setFieldValue(17, this.refundMethod + this.refundID);									//18.
			currentRecord.setFieldValue(18, "");															//19.
			// Double.toString writes 12.5 as "12.5", with no currency sign or grouping, which is
			// the digits-and-period form the import parser accepts.
			currentRecord.setFieldValue(19, Double.toString(this.refundAmount));											//20.
			currentRecord.setFieldValue(20, "");															//21.
			currentRecord.setFieldValue(21, "");															//22.
			currentRecord.setFieldValue(22, "");															//23.
			currentRecord.setFieldValue(23, "");															//24.
			currentRecord.setFieldValue(24, "");															//25.
			currentRecord.setFieldValue(25, this.additionalNote);											//26.
			currentRecord.setFieldValue(26, "");															//27.
			currentRecord.setFieldValue(27, "");															//28.
			currentRecord.setFieldValue(28, initials_IN); 												//29. 
			currentRecord.setFieldValue(29, filingDate_IN); 												//30.
			currentRecord.setFieldValue(30, ""); 	/*does not apply*/											//31.
			currentRecord.setFieldValue(31, filerPIN_IN); 												//32.
			currentRecord.setFieldValue(32, "");  /*does not apply*/											//33.
			currentRecord.setFieldValue(33, Utilities.getEFSVersion()); //version								//34.
			//Revision history: tracking date, reporting cycle and period code.
			String revisionHistory = "[" +
									  trackingDate_IN + "|" +
									  this.reportingCycleID + "|" +
									  this.periodCode + "|" +
									  "]";												
			// The history field reads "[" + tracking date + "|" + cycle + "|" + period + "|]",
			// with a bar before the closing bracket.
			currentRecord.setFieldValue(34, revisionHistory);											//35.
			this.status = "OK";
		}
		catch (Exception e)
		{
			// A missing or empty exception message gives the plain failure text; otherwise the
			// message is quoted in brackets.
			String errorMessage = e.getMessage();
			
			if (errorMessage == null)
			{		
				this.status = "ERROR: Failed to assign values to export record from schedule " +
								"object.";
			}
			else if (errorMessage.length() <= 0)
			{
				this.status = "ERROR: Failed to assign values to export record from schedule " +
				"object.";
			}
			else
			{
				this.status = "ERROR: Failed to assign values to export record from schedule " +
				"object.  The system reported: [" + errorMessage + "].";
			}
			return;
		}

	}//end of setUpExportRecord() method


	/**
	 * Reads fields from the positions setUpExportRecord() writes. Filer, period, cycle and
	 * tracking event are not taken from the record, so the object keeps its own identifiers.
	 */
	@Override
	public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN)
	{	
		try
		{
			DalreMex.EFSAbstractImportRecord currentRecord = null;
			currentRecord = currentRecord_IN;			
			//The fields are read from the same positions used by
			//setUpExportRecord().
			
			this.electionYear = currentRecord.getField(3).trim();
			// Dates go through the string setters only; they become Date values when
			// errorCheckData() runs.
			this.setDateRefunded(currentRecord.getField(5).trim());
			this.setOriginalDateReceived(currentRecord.getField(6).trim());						
			
			this.contributorName = currentRecord.getField(9).trim();
			this.contributorAddress = currentRecord.getField(13).trim();
			this.contributorCity = currentRecord.getField(14).trim();
			// The state is trimmed but not upper-cased here, unlike in setContributorState().
			this.contributorState = currentRecord.getField(15).trim();
			this.contributorZipcode = currentRecord.getField(16).trim();			

			//---------------------------------------------------------------------------------------
			//Payment information: [three letter payment method + payment ID]
			String temp = currentRecord.getField(17);
			// "CHK1042" splits into method "CHK" and ID "1042" when paymentMethodIsValid accepts
			// "CHK"; exactly three valid letters give an empty ID.
			if (temp.length() >= 3)
			{
				this.refundMethod = temp.substring(0,3);
				
				//determine if it is a valid payment method; if not,
				//this string is likely entirely the check number.
				if (Utilities.paymentMethodIsValid(this.refundMethod))
				{
					if (temp.length() > 3)
					{
						this.refundID = temp.substring(3);
					}
					else
					{
						this.refundID = "";
					}
				}
				else //invalid payment method; string is entirely a check number
				{
					// When the first three characters are rejected, as for "1042", the whole text
					// is kept as a check number with method CHK.
					this.refundMethod = "CHK";
					this.refundID = temp;
				}
			}
			else //too short to hold a payment method
			{
				// Text shorter than three characters, such as "12", becomes the ID with method
				// OTH.
				this.refundMethod = "OTH";
				this.refundID = temp;
			}

			// Empty amount text is treated as 0.00, which errorCheckData() later rejects.
			temp = currentRecord.getField(19).trim();
			if (temp.length() <= 0)
			{
				this.refundAmount = 0.00;
			}
			else if (temp.matches(".*[^\\d\\.].*")) //contains characters that
												//aren't digits and periods.
			{
				// Text such as "$12.50" or "1,000" contains other characters and becomes 0.00.
				// Text such as "1.2.3" passes this test, but parseDouble then throws and the catch
				// sets an error status.
				this.refundAmount = 0.00;
			}
			else //it's all digits and periods.
			{
				this.refundAmount = Double.parseDouble(temp);
			}
							
			//---------------------------------------------------------------------------------------
			//Explanation.
			this.additionalNote = currentRecord.getField(25).trim();
			// "OK" here means the fields were copied, not validated; errorCheckData() still has to
			// run before saving.
			this.status = "OK";
		}
		catch (Exception e)
		{
			String errorMessage = e.getMessage();
			
			if (errorMessage == null)
			{		
				// A missing or empty exception message gives the plain failure text; otherwise the
				// message is quoted in brackets.
				this.status = "ERROR: Failed to assign values from import record to schedule " +
								"object.";
			}
			else if (errorMessage.length() <= 0)
			{
				this.status = "ERROR: Failed to assign values from import record to schedule " +
				"object.";
			}
			else
			{
				this.status = "ERROR: Failed to assign values from import record to schedule " +
				"object.  The system reported: [" + errorMessage + "].";
			}
			return;
		}
		
	}//end of receiveImportRecordData() method
}
