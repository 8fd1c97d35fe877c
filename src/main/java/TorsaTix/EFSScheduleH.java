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

public class EFSScheduleH extends AbstractSchedule
{		
	protected String electionYear;
	protected Date transferDate;
	protected String transferDateString;
	protected String transfereeName;
	protected String transfereeAddress;
	protected String transfereeCity;
	protected String transfereeState;
	protected String transfereeZipcode;
	protected double transferAmount;
	protected String transferMethod;
	protected String transferID;
	protected String transferType;
	protected String additionalNote;
	
	
	
	
	public EFSScheduleH(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, JalsaNorConfig commonConfig_IN)
	{
		super(filerID_IN, reportingCycleID_IN, periodCode_IN, trackingEventID_IN, commonConfig_IN);
	}
	
	
	public EFSScheduleH(int scheduleID_IN, JalsaNorConfig commonConfig_IN)
	{
		super(scheduleID_IN, commonConfig_IN);
	}
	
	

	
	/**
	 * The order of these headers must match the indexes filled in getScheduleSummaryArray.
	 */
	public static String[] getScheduleSummaryHeaderArray()
	{
		String summaryHeaderArray[] = new String[10];
		summaryHeaderArray[0] = "Reference #"; 
		summaryHeaderArray[1] = "Election Year"; 
		summaryHeaderArray[2] = "Date Transferred";
		summaryHeaderArray[3] = "Transfer Type";
		summaryHeaderArray[4] = "Transferee Name"; 
		summaryHeaderArray[5] = "Full Address";
		summaryHeaderArray[6] = "Transfer Method";
		summaryHeaderArray[7] = "Check #";
		summaryHeaderArray[8] = "Transfer Amount";
		summaryHeaderArray[9] = "Explanation";
		return summaryHeaderArray;
	}	

	

	public String[] getScheduleSummaryArray()
	{
		//we need to populate an array of Strings
		// that represent different aspects of the selection box on screen
		String scheduleSummaryArray[] = new String[10];
		scheduleSummaryArray[0] = "H" + Integer.toString(scheduleID);
		scheduleSummaryArray[1] = electionYear;
		scheduleSummaryArray[2] = getTransferDateString();
		scheduleSummaryArray[3] = transferType;
		scheduleSummaryArray[4] = transfereeName;
		scheduleSummaryArray[5] = transfereeAddress + ", " + transfereeCity + ", " + transfereeState + ", " + transfereeZipcode;
		scheduleSummaryArray[6] = transferMethod;
		scheduleSummaryArray[7] = transferID;
		// The amount uses the default locale's currency format and is right-justified to width 15
		// so the amount column lines up.
		scheduleSummaryArray[8] = Utilities.AutoLengthRightJustify(NumberFormat.getCurrencyInstance().format(transferAmount),	15);
		scheduleSummaryArray[9] = additionalNote;
		return scheduleSummaryArray;
	}

	
	
	
	
	
	public String getElectionYear() {
		return electionYear;
	}
	
	
	
	public void setElectionYear(String electionYear_IN) 
	{
		// A null year is stored as "". errorCheckData then reports it as missing through the
		// length-0 branch.
		if (electionYear_IN == null)
		{
			electionYear = "";
		}
		else
		{
			electionYear = electionYear_IN.trim();
		}		
	}
	
	
	
	//important note here. The get date returns an object...
	// so you need to be acutely aware of what the user of this method
	// is going to do with the object. If the user needs to access the SQL database
	// with this result, then it must be a java.sql.Date object
	
	//But if the user is going to display this in the form,
	// then we need to return a java.util.Date object.
	
	public Date getTransferDate() {
		return transferDate;
	}
	
	
	
	public String getTransferDateString()
	{
		try
		{
			// The substrings assume the transfer date prints as "yyyy-mm-dd", the form
			// java.sql.Date.toString gives, and reorder it to "MM/DD/YYYY". If the date is unset,
			// the exception is caught, status is set and "" is returned.
			String localTransferDate = new java.sql.Date(this.transferDate.getTime()).toString();
			String tempMonth = localTransferDate.substring(5,7);
			String tempDay = localTransferDate.substring(8,10);
			String tempYear = localTransferDate.substring(0,4);
			localTransferDate = tempMonth + "/" + tempDay + "/" + tempYear;
			return localTransferDate;
		}
		catch(Exception e)
		{
			status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?";
			return "";
		}
	}
	
	
	
	/**
	 * Only the text is stored here. The Date object is built from it later, in errorCheckData,
	 * through the int overload.
	 */
	public void setTransferDate(String transferDate_IN) 
	{
		if (transferDate_IN == null)
		{
			transferDateString = "";
		}
		else
		{
			transferDateString = transferDate_IN.trim();
		}		
	}
	
	
	protected void setTransferDate(int month, int day, int year)
	{	
		status = Utilities.checkMyDate(month, day, year);
		if (!status.equals("OK"))
		{
			return;
		}
		else
		{
			//let's set the calendar and then get its date.
			// In this way, we will carry the Date information to
			// to the SQL world AND the jsp world using one object
			
			Calendar tempCalendar = Calendar.getInstance();
			// Calendar months are zero-based, so month 1 (January) is passed as 0. The time of day
			// is set to midnight.
			tempCalendar.set(year, month-1, day, 0, 0, 0);
			tempCalendar.set(Calendar.MILLISECOND, 0);
			try
			{
				this.transferDate = tempCalendar.getTime();
			}
			catch(Exception e)
			{
				//the error is reported later through the status
				this.transferDate = null;
				status = "ERROR: Failed to set statement period 'received' date. ";
			}
		}
	}
	
	
	
	protected void setTransferDate(Date date_IN)
	{
		transferDate = date_IN;
	}
	
	
	
	
	public String getTransfereeName() {
		return transfereeName;
	}
	
	
	public void setTransfereeName(String transfereeName_IN) 
	{
		if (transfereeName_IN == null)
		{
			transfereeName = "";
		}
		else
		{
			transfereeName = transfereeName_IN.trim();
		}		
	}
	
	
	
	public String getTransfereeAddress() {
		return transfereeAddress;
	}
	
	
	public void setTransfereeAddress(String transfereeAddress_IN) 
	{
		if (transfereeAddress_IN == null)
		{
			transfereeAddress = "";
		}
		else
		{
			transfereeAddress = transfereeAddress_IN.trim();
		}		
	}
	
	
	
	
	public String getTransfereeCity() {
		return transfereeCity;
	}
	
	
	public void setTransfereeCity(String transfereeCity_IN) 
	{
		if (transfereeCity_IN == null)
		{
			transfereeCity = "";
		}
		else
		{
			transfereeCity = transfereeCity_IN.trim();
		}		
	}
	
	
	
	
	public String getTransfereeState() {
		return transfereeState;
	}
	
	
	public void setTransfereeState(String transfereeState_IN) 
	{
		if (transfereeState_IN == null)
		{
			transfereeState = "";
		}
		else
		{
			// The state is uppercased so that the [A-Z]{2} check in errorCheckData accepts
			// lowercase input.
			transfereeState = transfereeState_IN.trim().toUpperCase();
		}		
	}
	
	
	
	
	public String getTransfereeZipcode() {
		return transfereeZipcode;
	}
	
	
	public void setTransfereeZipcode(String transfereeZipcode_IN) 
	{
		if (transfereeZipcode_IN == null)
		{
			transfereeZipcode = "";
		}
		else
		{
			transfereeZipcode = transfereeZipcode_IN.trim();
		}		
	}
	
	
	
	
	
	
	
	public String getTransferMethod() {
		return transferMethod;
	}
	
	
	public void setTransferMethod(String transferMethod_IN) 
	{
		if (transferMethod_IN == null)
		{
			transferMethod = "";
		}
		else
		{
			transferMethod = transferMethod_IN.trim();
		}		
	}
	
	
	
	
	
	public String getTransferID() {
		return transferID;
	}
	
	
	public void setTransferID(String transferID_IN) 
	{
		if (transferID_IN == null)
		{
			transferID = "";
		}
		else
		{
			transferID = transferID_IN.trim();
		}		
	}
	
	
	
	
	
	public double getTransferAmount() {
		return transferAmount;
	}
	
	
	public void setTransferAmount(double transferAmount_IN) 
	{
		transferAmount = transferAmount_IN;
	}
	
	
	
	
	
	
	
	
	
	public String getTransferType() {
		return transferType;
	}
	
	
	public void setTransferType(String transferType_IN) 
	{
		if (transferType_IN == null)
		{
			transferType = "";
		}
		else
		{
			transferType = transferType_IN.trim();
		}		
	}
	
	
	
	public String getAdditionalNote() {
		return additionalNote;
	}
	
	
	public void setAdditionalNote(String additionalNote_IN) 
	{
		if (additionalNote_IN == null)
		{
			additionalNote = "";
		}
		else
		{
			// Line breaks become spaces so the note stays on one line in summaries and exports.
			// The 250-character limit in E11 is measured after this and after the trim.
			additionalNote = additionalNote_IN.replaceAll("[\n\r]"," ").trim();
		}		
	}
	
	
	
	
	
	
	
	
	
	
	public String scheduleTypeSuffix()
	{
		return "H";
	}
	
	
	
		
	public String SQLCommandForInsert()
	{
		// The column order here must match the parameter indexes 1-16 in
		// setSQLParametersForInsert.
		return "INSERT INTO EFSUSER.SCHEDULE_H " +
				"(REPORTING_CYCLE_ID, PERIOD_CODE, FILER_ID, TRACKING_EVENT_ID, ELECTION_YEAR, TRANSFER_DATE, TRANSFER_TYPE, TRANSFER_METHOD, TRANSFER_ID, TRANSFER_AMOUNT, " +
				"TRANSFEREE_NAME, TRANSFEREE_STREET_ADDRESS, TRANSFEREE_CITY, TRANSFEREE_STATE, TRANSFEREE_ZIPCODE, ADDITIONAL_NOTE) VALUES" +
				"(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	}
	
	
	
	
	public void setSQLParametersForInsert(PreparedStatement tempStatement)
	{
		try
		{
			tempStatement.setString(1, reportingCycleID);
			tempStatement.setString(2, periodCode);
			tempStatement.setString(3, this.filerID);
			tempStatement.setInt(4, this.trackingEventID);
			tempStatement.setString(5, electionYear);
			// transferDate must already be set, normally by errorCheckData, before this runs. If
			// it is null, the NullPointerException is caught and reported through status.
			tempStatement.setDate(6, new java.sql.Date(transferDate.getTime()));
			tempStatement.setString(7, transferType);
			tempStatement.setString(8, transferMethod);
			tempStatement.setString(9, transferID);
			tempStatement.setDouble(10, transferAmount);
			tempStatement.setString(11, transfereeName);
			tempStatement.setString(12, transfereeAddress);
			tempStatement.setString(13, transfereeCity);
			tempStatement.setString(14, transfereeState);
			tempStatement.setString(15, transfereeZipcode);
			tempStatement.setString(16, additionalNote);					
		}
		catch(Exception e)
		{
			status = e.getMessage();
			if (status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly."; 
			}
			else
			{
				status = "ERROR: " + status;
			}
		}
	}
	
	

	
	
	
	public String SQLCommandForUpdate()
	{
		// Parameters 1-12 follow the SET list in order, and SCHEDULE_ID is the 13th.
		return "UPDATE EFSUSER.SCHEDULE_H SET " +
			"ELECTION_YEAR = ?, TRANSFER_DATE = ?, " +
			" TRANSFER_TYPE = ?, " +
			" TRANSFER_METHOD = ?, TRANSFER_ID = ?, TRANSFER_AMOUNT = ?, TRANSFEREE_NAME = ?, " +
			" TRANSFEREE_STREET_ADDRESS = ?, " +
			" TRANSFEREE_CITY = ?, " +
			" TRANSFEREE_STATE = ?, " +
			" TRANSFEREE_ZIPCODE = ?, ADDITIONAL_NOTE = ? " +
			"WHERE SCHEDULE_ID = ?";
	}
	
	
	
	
	
	public void setSQLParametersForUpdate(PreparedStatement tempStatement)
	{
		try
		{
			tempStatement.setString(1, electionYear);
			// As with the insert, a null transferDate ends up as an error in status instead of a
			// parameter.
			tempStatement.setDate(2, new java.sql.Date(transferDate.getTime()));
			tempStatement.setString(3, transferType);
			tempStatement.setString(4, transferMethod);
			tempStatement.setString(5, transferID);
			tempStatement.setDouble(6, transferAmount);
			tempStatement.setString(7, transfereeName);
			tempStatement.setString(8, transfereeAddress);
			tempStatement.setString(9, transfereeCity);
			tempStatement.setString(10, transfereeState);
			tempStatement.setString(11, transfereeZipcode);
			
			tempStatement.setString(12, additionalNote);
			tempStatement.setInt(13, scheduleID);					
		}
		catch(Exception e)
		{
			status = e.getMessage();
			if (status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to set SQL Parameters for update. Please try again shortly."; 
			}
			else
			{
				status = "ERROR: " + status;
			}
		}
	}
	
	
	
	
	
	
	public String SQLCommandForDelete()
	{
		return "DELETE FROM EFSUSER.SCHEDULE_H WHERE SCHEDULE_ID = ?";
	}
	
	
	
	
	public void setSQLParametersForDelete(PreparedStatement tempStatement)
	{
		try
		{
			tempStatement.setInt(1, scheduleID);			
		}
		catch(Exception e)
		{
			status = e.getMessage();
			if (status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to set SQL Parameters for delete. Please try again shortly."; 
			}
			else
			{
				status = "ERROR: " + status;
			}
		}
	}
	
	

	
	
	public String SQLCommandForSelect()
	{
		return "SELECT * FROM EFSUSER.SCHEDULE_H WHERE SCHEDULE_ID = ?";
	}
	
	
	public void setSQLParametersForSelect(PreparedStatement tempStatement)
	{
		try
		{
			tempStatement.setInt(1, scheduleID);			
		}
		catch(Exception e)
		{
			status = e.getMessage();
			if (status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to set SQL Parameters for select. Please try again shortly."; 
			}
			else
			{
				status = "ERROR: " + status;
			}
		}
	}
	

	
	
	
	
	
	public void storeDataLocally(ResultSet tempResults)
	{
		try
		{
			// beforeFirst needs a scrollable result set. It rewinds the cursor so that the first
			// row is read even if the cursor was already moved.
			tempResults.beforeFirst();
			if (!tempResults.next())
			{
				//system got no result... terminate and send error
				Exception failure = new Exception("");
                throw failure;
			}
			
			scheduleID = tempResults.getInt("SCHEDULE_ID");
			reportingCycleID = tempResults.getString("REPORTING_CYCLE_ID");
			if (reportingCycleID == null){reportingCycleID = "";}
			trackingEventID = tempResults.getInt("TRACKING_EVENT_ID");
			periodCode = tempResults.getString("PERIOD_CODE");
			if (periodCode == null){periodCode = "";}
			filerID = tempResults.getString("FILER_ID");
			if (filerID == null){filerID = "";}
			
			
			electionYear = tempResults.getString("ELECTION_YEAR");
			if (electionYear == null){electionYear = "";}
			transferDate = tempResults.getDate("TRANSFER_DATE");
			transferDateString = this.getTransferDateString();
			if (transferDateString == null){transferDateString = "";}
			transferType = tempResults.getString("TRANSFER_TYPE");
			if (transferType == null){transferType = "";}
			transferMethod = tempResults.getString("TRANSFER_METHOD");
			if (transferMethod == null){transferMethod = "";}
			transferID = tempResults.getString("TRANSFER_ID");
			if (transferID == null){transferID = "";}			
			transferAmount = tempResults.getDouble("TRANSFER_AMOUNT");			
			transfereeName = tempResults.getString("TRANSFEREE_NAME");
			if (transfereeName == null){transfereeName = "";}			
			transfereeAddress = tempResults.getString("TRANSFEREE_STREET_ADDRESS");	
			if (transfereeAddress == null){transfereeAddress = "";}			
			transfereeCity = tempResults.getString("TRANSFEREE_CITY");
			if (transfereeCity == null){transfereeCity = "";}						
			transfereeState = tempResults.getString("TRANSFEREE_STATE");
			if (transfereeState == null){transfereeState = "";}
			transfereeZipcode = tempResults.getString("TRANSFEREE_ZIPCODE");
			if (transfereeZipcode == null){transfereeZipcode = "";}			
			additionalNote = tempResults.getString("ADDITIONAL_NOTE");
			if (additionalNote == null){additionalNote = "";}
			
			
			String tempName = transfereeName;
			// The name is cut or padded to exactly 20 characters so the description keeps a fixed
			// width. For example, "Acme" becomes "Acme" plus 16 spaces.
			if (tempName.length() > 20)
			{
				tempName = tempName.substring(0, 20);
			}
			else
			{
				while (tempName.length() < 20)
				{
					tempName += " ";
				}
			}
			// Double.toString drops trailing zeros, so 12.5 prints as "12.5". When only one digit
			// follows the point, a "0" is added to give "$12.50".
			String tempAmount = "$" + Double.toString(transferAmount);
			if (tempAmount.lastIndexOf(".") >= (tempAmount.length() - 2) )
			{
				tempAmount += "0";
			}
			
			
			String tempAddress = this.transfereeAddress + ", " + this.transfereeCity + ", " + this.transfereeState + ", " + this.transfereeZipcode + " ";		
			
			
			
			scheduleDescription = "H" + Integer.toString(this.getScheduleID())  + "; " + this.getTransferDateString() + "; " +
			tempName + "; " + tempAddress + "; " + "Transfer Out" + "; " + tempAmount;		
								
			
			// The result set is closed here only when every read succeeded. On failure the catch
			// block leaves it open.
			tempResults.close();
			status = "OK";	
		}
		catch(Exception e)
		{			
			status = e.getMessage();
			if (status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to locally store this schedule's data. Please try again shortly."; 
			}
			else if (!status.contains("ERROR:"))
			{
				status = "ERROR: Failed to locally store this schedule's data. The following was reported by the system: [" + status + "]"; 
			}
		}
		tempResults = null;
	}
	
	
	
	
	
	
	// B) errorCheckData
	// Purpose: to return a list of errors to the caller so that they can be corrected before insertion into the SQL database
	// Data: set a local variable "status" to display the output
	// 			status returns "OK" if there were no errors
	//          "ERROR: ..." plus a list of warnings otherwise
	protected void errorCheckData()
	{
		StringBuffer errorList = new StringBuffer("");
		String finalErrorDisplay = "";
		String errorMessage = "";
		try
		{
			// The cut-off date comes from the filing period identified by the tracking event,
			// cycle, period and filer. A null cut-off skips the range check.
			TrackingFilingPeriod forGettingDates = new TrackingFilingPeriod(this.trackingEventID, this.reportingCycleID, this.periodCode, this.filerID, commonConfig);
			Date cutOffDate = forGettingDates.getCutOffDate();
			forGettingDates = null;
			
			
			// status is cleared first so that the result of setTransferDate can be told apart from
			// earlier results.
			errorList.setLength(0);
			status = "";
			
			
			
			//A)Election Year
			//must not be missing and must match ^\d\d\d\d$.
			if ( this.electionYear == null)
			{
				errorList.append("The election year is missing.\n\n");
			}
			else if ( this.electionYear.length()> 0)
			{
				//length is OK.. check the formatting
				if ( !this.electionYear.matches("\\d\\d\\d\\d"))
				{
					//does not match four digit format
					errorList.append("The election year is malformed.\n\n");
				}
			}
			else
			{
				//length is 0 .. it is missing.
				errorList.append("The election year is missing.\n\n");					
			}

			
			//B) ----------    Transfer Date
			//E01: Must not be null
			// must not be greater than cut-off date  
			// must be in range
			
			if ( this.transferDateString == null)
			{
				errorList.append("E01: The transfer date was missing or improperly formatted. In EFS, please use 'MM/DD/YYYY' order. \n\n");
			}
			else if ( !Utilities.checkMyDate(this.transferDateString).equals("OK") )
			{		
				//date format is wrong		
				errorList.append("E01: The date received was improperly entered. " + Utilities.checkMyDate(this.transferDateString) + "\n\n");	
			}
			else {
				//attempt to set the date....
				String month = this.transferDateString.substring(0,2);
				String day = this.transferDateString.substring(3,5);
				String year = this.transferDateString.substring(6,10);
				// This call overwrites status, which is why status is checked right after it. Any
				// message it leaves is added to the error list unchanged.
				this.setTransferDate(Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(year));			
				if (! this.status.equals("OK"))
				{
					//whatever the status is, it is almost certainly reporting a date error
					errorList.append(this.status);
				}
			}	
			
			//is the date out of range?				
			if (!( this.getTransferDate() != null && cutOffDate != null && this.getTransferDate().getTime() > cutOffDate.getTime() ))
			{
			}
			else {
				errorList.append("E01: The transfer date cannot be later than the cut-off date. \n\n");
			}					
			
			
			
			//C) -------- Transferee Name
			
			//E02: must not be null, longer than 50 characters, and must consist of alphanumerics, spaces, parenthesis, commas, periods, and common characters of organization names   ( - + . @  %  & #  ' / )
			if ( this.transfereeName == null)
			{
				errorList.append("E02: The transferee name is missing.\n\n");
			}
			else if ( this.transfereeName.length()> 0)
			{
				//length is OK.. check the maximum length and the characters now
				if ( this.transfereeName.length()> 50)
				{
					//too long
					errorList.append("E02: The transferee name cannot be longer than 50 characters. \n\n");
				}
				else if ( this.transfereeName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*"))
				{
					errorList.append("E02: Only alphanumeric characters, spaces, parenthesis, commas, periods, and common elements of organization names (-, +, /, ', &, #, %, /, @) are permitted in the transferee name.\n\n");
				}
			}
			else
			{
				//length is 0 .. it is missing.
				errorList.append("E02: The transferee name is missing.\n\n");					
			}		
			

			
			
			//E04
			//check the address
			//must not be null and must be between four and fifty characters
			//can only contain letters, numbers, spaces, hashes, slashes, ampersands, plus signs, periods, dashes, commas, and apostrophes
			if (this.transfereeAddress == null)
			{
				errorList.append("E04: The transferee address is missing.\n\n");
			}			
			else if (this.transfereeAddress.length() < 4)
			{
				errorList.append("E04: The transferee address must contain at least four characters.\n\n");
			}	
			else if (this.transfereeAddress.length() > 50)
			{
				errorList.append("E04: The transferee address cannot be longer than 50 characters.\n\n");
			}
			else if (this.transfereeAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*"))
			{
				errorList.append("E04: The transferee address can only contain letters, numbers, spaces, slashes, number signs (#), ampersands, commas, dashes, periods, and apostrophes.\n\n");
			}
			
			
			
			//E05
			//check the city
			//must not be null and must be at most fifty characters
			//can only contain letters, numbers, spaces, hashes, ampersands, plus signs, periods, dashes, commas, and apostrophes
			if (this.transfereeCity == null)
			{
				errorList.append("E05: The transferee city is missing.\n\n");
			}
			else if (this.transfereeCity.length() <= 0)
			{
				errorList.append("E05: The transferee city is missing.\n\n");
			}	
			else if (this.transfereeCity.length() > 50)
			{
				errorList.append("E05: The transferee city cannot be longer than 50 characters.\n\n");
			}
			else if (this.transfereeCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*"))
			{
				errorList.append("E05: The transferee city can only contain letters, numbers, spaces, dashes, commas, ampersands, hashes, periods, and apostrophes.\n\n");
			}
			
			
			
			
			//E06
			//check the state
			// must be two capital letters and a valid state abbreviation
			if (this.transfereeState == null)
			{
				errorList.append("E06: The transferee state is missing.\n\n");
			}
			else if (this.transfereeState.length() <= 0)
			{
				errorList.append("E06: The transferee state is missing.\n\n");
			}				
			else if (!this.transfereeState.matches("[A-Z]{2}"))
			{
				errorList.append("E06: The transferee state can only contain the two letters of the abbreviation.\n\n");
			}
			else if (! Utilities.checkStateAbbreviation(this.transfereeState))
			{
				errorList.append("E06: " + this.transfereeState + " is not a valid state abbreviation.\n\n");
			}
			
			
			
			
			
			//E07
			// Check the zipcode
			//must not be null
			//can only contain exactly 5 digits or exactly 5 digits, dash, and four digits  [12345-6789]
			if (this.transfereeZipcode == null)
			{
				errorList.append("E07: The transferee zipcode is missing.\n\n");
			}
			else if (this.transfereeZipcode.length() <= 0)
			{
				errorList.append("E07: The transferee zipcode is missing. \n\n");
			}
			else if (!this.transfereeZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}"))
			{
				errorList.append("E07: The transferee zipcode must be either a five digit zipcode, or five digits, a dash, and four digits for the 'zip plus four' format.\n\n");
			}
		
			
			
			
			
			//E08
			//check the transfer ID
			//must not be null when transfer method is check (CHK)
			if (this.transferMethod != null)
			{
				if ( this.transferMethod.equals("CHK") )
				{
					if (this.transferID == null)
					{
						errorList.append("E08: The check number must be filled in.\n\n");
					}					
					else if (this.transferID.length() <= 0)
					{
						errorList.append("E08: The check number must be filled in.\n\n");
					}			
				}				
			}


			
			
			//E09
			//Check the transfer amount
			//must not be zero or negative
			if (this.transferAmount <= 0.00)
			{
				errorList.append("E09: The transfer amount must be greater than zero. \n\n");
			}
			
			
			
			
			//E10
			//Check the transfer type
			//must not be null
			//must be either 1 or 2
			if (this.transferType == null)
			{
				errorList.append("E10: The transfer type can ONLY be Type 1 or Type 2.  Please refer to the directions on the form. \n\n");
			}
			else if (this.transferType.equals("1") || this.transferType.equals("2") )
			{
				//ok
			}
			else
			{
				errorList.append("E10: The transfer type can ONLY be Type 1 or Type 2.  Please refer to the directions on the form. \n\n");
			}
			
			
			
			//a missing or unrecognized transfer method becomes OTH
			if (this.transferMethod == null)
			{				
				this.transferMethod = "OTH";
			}
			else if (this.transferMethod.length() <= 0)
			{				
				this.transferMethod = "OTH";
			}
			else if (!Utilities.paymentMethodIsValid(this.transferMethod))
			{
				this.transferMethod = "OTH";
			}
			//E11
			//Check the additional note
			//can not be longer than 250 characters
			if(additionalNote != null)
			{
				if (additionalNote.length() > 250)
				{
					errorList.append("E11: The additional note cannot be longer than 250 characters. \n\n");					
				}				
			}
			
		
			
			
			
			
			
			// status becomes "OK" only when no check added text. Any appended message turns the
			// whole result into an error.
			finalErrorDisplay = errorList.toString();					
			if (finalErrorDisplay.length() > 0)
			{
				status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
			}
			else
			{
				status = "OK";
			}
		}
		catch(Exception e)
		{
			//grab the message passed from the method (if there was one)
			errorMessage = e.getMessage();
			// A null or empty exception message adds nothing. The messages gathered before the
			// failure are still reported.
			if ((errorMessage != null) && (errorMessage.length() > 0))
			{
				errorList.append("ERROR: " + errorMessage + "\n\n");
			}
			
			finalErrorDisplay = errorList.toString();			
			if (finalErrorDisplay == null)
			{
				status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
			}
			else
			{
				if (finalErrorDisplay.length() <= 0)
				{
					status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
				}
				else
				{
					status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;					
				}
			}
		}
		finally
		{
			finalErrorDisplay = null;
			errorList = null;
		}
	}//end of errorCheckData
	

	
	
	
	
	
	
	
	
	
	
	// This sets up an export record, whereas data from this schedule is is copied to satisfy the export format
	// the export record is empty and unpopulated
	// so to add the data, we simply add the schedule values to their respctive fields
	public void setUpExportRecord(EFSAbstractExportRecord currentRecord_IN, String t3Trid_IN, String filerPIN_IN, String filingDate_IN, String trackingDate_IN, String trackingDescription_IN, String initials_IN)
	{	
		try
		{
			// since the table is already set up, all we have to do is populate the fields in the 
			// export record
			
			currentRecord_IN.setFieldValue(0, this.filerID); // Filer_ID as TEXT(9)
			// The field indexes are fixed positions in the export layout. receiveImportRecordData
			// reads the same positions (3, 5, 9, 13-17, 19, 25, 26) back.
			currentRecord_IN.setFieldValue(1, this.periodCode); // "Report_Period" as TEXT(5)
			currentRecord_IN.setFieldValue(2,"H"); // "Schedule_Type" as TEXT(2)
			currentRecord_IN.setFieldValue(3, this.electionYear); // "Election_Year" as TEXT(4)
			currentRecord_IN.setFieldValue(4, t3Trid_IN); //"TRID" as TEXT(50)
			// The exported date is the stored MM/DD/YYYY text, not the Date object.
			currentRecord_IN.setFieldValue(5, this.transferDateString); // "Date_Transferred" as DATETIME			
			currentRecord_IN.setFieldValue(6, ""); //"Contributor_First" 
			currentRecord_IN.setFieldValue(7, ""); //"Contributor_Middle" 
			currentRecord_IN.setFieldValue(8, ""); //"Contributor_Last" 
			currentRecord_IN.setFieldValue(9, this.transfereeName); //"Contributor_Name" as TEXT(255)
			currentRecord_IN.setFieldValue(10, ""); //"Contributor_Prefix" as TEXT(15)
			currentRecord_IN.setFieldValue(11, ""); //"Contributor_Suffix" as TEXT(10)
			currentRecord_IN.setFieldValue(12, ""); //"Contributor_Title" as TEXT(50)
			currentRecord_IN.setFieldValue(13, this.transfereeAddress); // "Contributor_Address" as TEXT(50)  
			currentRecord_IN.setFieldValue(14, this.transfereeCity); // "Contributor_City" as TEXT(30)  
			currentRecord_IN.setFieldValue(15, this.transfereeState); // "Contributor_State" as TEXT(2)
			currentRecord_IN.setFieldValue(16, this.transfereeZipcode); // "Contributor_Zip" as TEXT(10)
			// Method and ID are joined with no separator. The import splits them again by taking
			// the first three characters as the method.
			currentRecord_IN.setFieldValue(17, this.transferMethod + this.transferID); // "Payment_Info" as TEXT(20)
			currentRecord_IN.setFieldValue(18, ""); 
			currentRecord_IN.setFieldValue(19, Double.toString(transferAmount)); // "Amount_Transferred"
			currentRecord_IN.setFieldValue(20, ""); 
			currentRecord_IN.setFieldValue(21, ""); 
			currentRecord_IN.setFieldValue(22, ""); 
			currentRecord_IN.setFieldValue(23, ""); 
			currentRecord_IN.setFieldValue(24, ""); 
			currentRecord_IN.setFieldValue(25, additionalNote); // additional note
			currentRecord_IN.setFieldValue(26, this.transferType); // transfer type
			currentRecord_IN.setFieldValue(27, ""); 
			currentRecord_IN.setFieldValue(28, initials_IN); // initials
			currentRecord_IN.setFieldValue(29, filingDate_IN); // filing date
			currentRecord_IN.setFieldValue(30, ""); 
			currentRecord_IN.setFieldValue(31, filerPIN_IN); // filer PIN
			currentRecord_IN.setFieldValue(32, ""); 
			currentRecord_IN.setFieldValue(33, Utilities.getEFSVersion()); // EFS version
			// The tracking value is built as "[trackingDate|cycle|period|]" with a trailing
			// separator before the closing bracket.
			currentRecord_IN.setFieldValue(34,"[" + trackingDate_IN + "|" + this.reportingCycleID + "|" + this.periodCode + "|" + "]"); // tracking
						
			status = "OK";
		}
		catch(Exception e)
		{
			String errorMessage = e.getMessage();
            if (errorMessage == null)
            {
                status = "ERROR: Failed to assign values to export record from schedule object.";
            }
            else if (errorMessage.length() <= 0)
            {
                status = "ERROR: Failed to assign values to export record from schedule object.";
            }
            else
            {
                status = "ERROR: Failed to assign values to export record from schedule object.  The system reported: [" + errorMessage + "].";
            }
		}
	}
	
	
	
	
	
	
	// This copies the data of an import record into this schedule's fields
	
	public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN)
	{	
		try
		{
			String temp;
			
			
			//we're going to start with the election year
			// and just skip the fields this schedule doesn't use
			this.electionYear = currentRecord_IN.getField(3).trim(); // "election year" as TEXT(4) 			
			// The imported date goes through the string setter, so transferDate stays as it was
			// until errorCheckData parses the text.
			this.setTransferDate( (currentRecord_IN.getField(5)) .trim()); // "Date_Transferred" as DATETIME					
			this.transfereeName = currentRecord_IN.getField(9).trim(); //names the recipient
			this.transfereeAddress = currentRecord_IN.getField(13).trim(); // "Contributor_Address" as TEXT(50)  
			this.transfereeCity = currentRecord_IN.getField(14).trim(); // "Contributor_City" as TEXT(30)  
			this.transfereeState = currentRecord_IN.getField(15).trim(); // "Contributor_State" as TEXT(2)
			this.transfereeZipcode = currentRecord_IN.getField(16).trim(); // "Contributor_Zip" as TEXT(10)
			
			//for the transfer method and transfer ID
			//we have to estimate based on the length
			
			temp = currentRecord_IN.getField(17); // "Payment_Info" as TEXT(20)
			if (temp.length() >= 3)
			{
				this.transferMethod = temp.substring(0,3);
				if (Utilities.paymentMethodIsValid(this.transferMethod))
				{
					if (temp.length() > 3)
					{
						this.transferID = temp.substring(3);
					}
					else
					{
						this.transferID = "";
					}
				}
				else
				{
					this.transferMethod = "CHK";
					this.transferID = temp;
				}
			}
			else
			{
				this.transferMethod = "OTH";
				this.transferID = temp;
			}			
			
			
			
			// A blank amount becomes 0.00. Other text goes to Double.parseDouble, and a parse
			// failure is reported through status by the catch block.
			temp = currentRecord_IN.getField(19).trim(); // "Amount_Transferred"
			if (temp.length() <= 0)
			{
				this.transferAmount = 0.00;
			}
			else if (temp.matches("[^\\d\\.]"))
			{
				this.transferAmount = 0.00;
			}
			else
			{
				this.transferAmount = Double.parseDouble(temp);
			}			
			this.additionalNote = currentRecord_IN.getField(25).trim(); 
			this.transferType = currentRecord_IN.getField(26).trim();
			status = "OK";
		}
		catch(Exception e)
		{
			String errorMessage = e.getMessage();
            if (errorMessage == null)
            {
                status = "ERROR: Failed to assign values from import record to schedule object.";
            }
            else if (errorMessage.length() <= 0)
            {
                status = "ERROR: Failed to assign values from import record to schedule object.";
            }
            else
            {
                status = "ERROR: Failed to assign values from import record to schedule object.  The system reported: [" + errorMessage + "].";
            }
		}
	}

	
	
}//end of scheduleH class
