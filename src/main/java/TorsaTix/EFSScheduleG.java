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

//EFSScheduleG represents data on a transfer in of funds.


public class EFSScheduleG extends AbstractSchedule
{
	protected String electionYear ;					// 4 digit election year
	protected Date transferDate ;						// Official recognition of transfer
	protected String transferDateString ;			// For user entry, not storage
	protected String transferorName ;
	protected String transferorAddress ;
	protected String transferorCity;
	protected String transferorState;				// Two-letter abbreviation
	protected String transferorZipcode;				// 5 digit or 5 digit + - + 4 digit
	protected double transferAmount ;				// Money transferred in
	protected String transferMethod ;				// Abbreviation, such as CHK or OTH
	protected String transferID ;					// Check number, wire number, or other identifying number for this payment
	protected String transferType ;					// Type 1 or Type 2
	protected String additionalNote ;				// Extra note about the payment
	
	// Main constructor, use when generating a brand new Schedule G (data entry)
	public EFSScheduleG(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, JalsaNorConfig commonConfig_IN)
	{
		super(filerID_IN, reportingCycleID_IN, periodCode_IN, trackingEventID_IN, commonConfig_IN) ;
	}
	
	//Constructor, use when you're trying to pull up an existing transfer from the database (data retrieval)
	//Usual data retrieval process--initialize with just transaction ID, use SQL commands to retrieve data
	public EFSScheduleG(int scheduleID_IN, JalsaNorConfig commonConfig_IN)
	{
		super(scheduleID_IN, commonConfig_IN) ;
	}

	/**
	 * The header text at each index describes the same slot in getScheduleSummaryArray.
	 */
	public static String[] getScheduleSummaryHeaderArray()
	{
		String[] summaryHeaderArray = new String[10] ;
		summaryHeaderArray[0] = "Reference #" ;
		summaryHeaderArray[1] = "Election Year" ;
		summaryHeaderArray[2] = "Date Transferred" ;
		summaryHeaderArray[3] = "Transfer Type" ;
		summaryHeaderArray[4] = "Transferor Name" ;
		summaryHeaderArray[5] = "Full Address" ;
		summaryHeaderArray[6] = "Transfer Method" ;
		summaryHeaderArray[7] = "Check #" ;
		summaryHeaderArray[8] = "Transfer Amount" ;
		summaryHeaderArray[9] = "Explanation" ;
		return summaryHeaderArray ;
	}
	
	@Override
	public String[] getScheduleSummaryArray()
	{
		// Each position lines up with the same index in getScheduleSummaryHeaderArray. Both arrays
		// must change together.
		String[] scheduleSummaryArray = new String[10] ;
		// Add information about this transfer and its corresponding entity
		scheduleSummaryArray[0] = "G" + Integer.toString(scheduleID) ;
		scheduleSummaryArray[1] = electionYear ;
		scheduleSummaryArray[2] = getTransferDateString() ;
		scheduleSummaryArray[3] = transferType ;
		scheduleSummaryArray[4] = transferorName ;
		scheduleSummaryArray[5] = transferorAddress + ", " + transferorCity + ", " + transferorState + ", " + transferorZipcode ;
		scheduleSummaryArray[6] = transferMethod ;
		scheduleSummaryArray[7] = transferID ;		
		// The currency text uses the JVM default locale and is right-justified to a width of 15.
		scheduleSummaryArray[8] = Utilities.AutoLengthRightJustify((NumberFormat.getCurrencyInstance()).format(transferAmount), 15) ;
		scheduleSummaryArray[9] = additionalNote ;

		return scheduleSummaryArray ;
	}
	
	public String getElectionYear()
	{
		return electionYear ;
	}

	public void setElectionYear(String electionYear_IN)
	{
		// Null input is stored as "" so that later length checks never see a null from this
		// setter.
		if (electionYear_IN == null)
		{
			electionYear = "" ;
		}
		else
		{
			electionYear = electionYear_IN.trim() ;
		}
	}
	
	public Date getTransferDate()
	{
		return transferDate ;
	}

	/**
	 * Prints transferDate as the YYYY-MM-DD text that java.sql.Date.toString() produces and
	 * reorders it to MM/DD/YYYY. If transferDate is null, getTime() throws,
	 * the catch sets status, and "" is returned.
	 */
	public String getTransferDateString()
	{
		try
		{
			// If the date hasn't been set, there should be an exception and we return empty string
			String localTransferDate = (new java.sql.Date((this.transferDate).getTime())).toString() ;
			String tempMonth = localTransferDate.substring(5, 7) ;
			String tempDay = localTransferDate.substring(8, 10) ;
			String tempYear = localTransferDate.substring(0, 4) ;
			localTransferDate = tempMonth + "/" + tempDay + "/" + tempYear ;
			return localTransferDate ;
		}
		catch (Exception e)
		{
			// If the date hasn't been set in the Date format, return empty string (no assignment happens)
			status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?" ;
			return "" ;
		}
	}
	
	/**
	 * This stores only the text. transferDate itself is filled later, by errorCheckData, once the
	 * text passes checkMyDate. The insert and update binders call transferDate.getTime(), so
	 * errorCheckData must run before them or they fail into their catch.
	 */
	public void setTransferDate(String transferDate_IN)
	{
		if (transferDate_IN == null)
		{
			transferDateString = "" ;
		}
		else
		{
			transferDateString = transferDate_IN.trim() ;
		}
	}

	/**
	 * Runs only when Utilities.checkMyDate returns "OK", so status is left at "OK" on success.
	 * errorCheckData relies on that value to decide whether to add an error.
	 */
	protected void setTransferDate(int month, int day, int year)
	{
		status = Utilities.checkMyDate(month, day, year) ;		
		if (!status.equals("OK"))
			return ;
		
		Calendar tempCalendar = Calendar.getInstance() ;
		// Calendar months are zero-based, so month 3 is passed as 2. The hour, minute and second
		// are zeroed so that the cut-off comparison is made against the start of the day.
		tempCalendar.set(year, month - 1, day, 0, 0, 0) ;
		tempCalendar.set(Calendar.MILLISECOND, 0) ;
		try
		{
			this.transferDate = tempCalendar.getTime() ;
		}
		catch (Exception e)
		{
			this.transferDate = null ;
			status = "ERROR: Failed to set statement period 'received' date. " ;
		}
	}
	
	protected void setTransferDate(Date date_IN)
	{
		transferDate = date_IN ;
	}

	public String getTransferorName()
	{
		return transferorName ;
	}

	public void setTransferorName(String transferorName_IN)
	{
		if (transferorName_IN == null)
		{
			transferorName = "" ;
		}
		else
		{
			transferorName = transferorName_IN.trim() ;
		}
	}
	
	public String getTransferorAddress()
	{
		return transferorAddress ;
	}

	public void setTransferorAddress(String transferorAddress_IN)
	{
		if (transferorAddress_IN == null)
		{
			transferorAddress = "" ;
		}
		else
		{
			transferorAddress = transferorAddress_IN.trim() ;
		}
	}
	
	public String getTransferorCity()
	{
		return transferorCity ;
	}

	public void setTransferorCity(String transferorCity_IN)
	{
		if (transferorCity_IN == null)
		{
			transferorCity = "" ;
		}
		else
		{
			transferorCity = transferorCity_IN.trim() ;
		}
	}

	public String getTransferorState()
	{
		return transferorState ;
	}

	public void setTransferorState(String transferorState_IN)
	{
		if (transferorState_IN == null)
		{
			transferorState = "" ;
		}
		else
		{
			// The value is upper-cased so that errorCheckData's [A-Z]{2} test accepts lower-case
			// entry.
			transferorState = transferorState_IN.trim().toUpperCase() ;
		}
	}

	public String getTransferorZipcode()
	{
		return transferorZipcode ;
	}

	public void setTransferorZipcode(String transferorZipcode_IN)
	{
		if (transferorZipcode_IN == null)
		{
			transferorZipcode = "" ;
		}
		else
		{
			transferorZipcode = transferorZipcode_IN.trim() ;
		}
	}

	public String getTransferMethod()
	{
		return transferMethod ;
	}

	public void setTransferMethod(String transferMethod_IN)
	{
		if (transferMethod_IN == null)
		{
			transferMethod = "" ;
		}
		else
		{
			transferMethod = transferMethod_IN.trim() ;
		}
	}
	
	public String getTransferID()
	{
		return transferID ;
	}

	public void setTransferID(String transferID_IN)
	{
		if (transferID_IN == null)
		{
			transferID = "" ;
		}
		else
		{
			transferID = transferID_IN.trim() ;
		}
	}
	
	public double getTransferAmount()
	{
		return transferAmount ;
	}

	public void setTransferAmount(double transferAmount_IN)
	{
		transferAmount = transferAmount_IN ;
	}

	public String getTransferType()
	{
		return transferType ;
	}

	public void setTransferType(String transferType_IN)
	{
		if (transferType_IN == null)
		{
			transferType = "" ;
		}
		else
		{
			transferType = transferType_IN.trim() ;
		}
	}
	
	
	public String getAdditionalNote()
	{
		return additionalNote ;
	}

	public void setAdditionalNote(String additionalNote_IN)
	{
		if (additionalNote_IN == null)
		{
			additionalNote = "" ;
		}
		else
		{
			// Line breaks become spaces so that the note stays on one line in summaries and export
			// records.
			additionalNote = additionalNote_IN.replaceAll("[\n\r]", " ").trim() ;
		}
	}
	
	@Override
	public String scheduleTypeSuffix()
	{
		return "G" ;
	}
	
	// This allow data strings to be used in an SQL insert command prepared statement 
	@Override
	public String SQLCommandForInsert() 
	{
		return (	"INSERT " +
					"INTO EFSUSER.SCHEDULE_G " +
					"(REPORTING_CYCLE_ID, PERIOD_CODE, FILER_ID, TRACKING_EVENT_ID, ELECTION_YEAR, TRANSFER_DATE, TRANSFER_TYPE, " +
					"TRANSFER_METHOD, TRANSFER_ID, TRANSFER_AMOUNT, TRANSFEROR_NAME, TRANSFEROR_STREET_ADDRESS, " +
					"TRANSFEROR_CITY, TRANSFEROR_STATE, TRANSFEROR_ZIPCODE, ADDITIONAL_NOTE) " +
					"VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)") ;
	}

	// This fills in the parameters of a prepared statement built from the string returned by SQLCommandForInsert(), ready for execution. 
	// The question marks in that string are replaced by actual values. 
	@Override
	public void setSQLParametersForInsert(PreparedStatement tempStatement)
	{

		try
		{
			//Prepared statement already has the SQL command.  It has all the question marks for data elements (the parameter strings).
			
			// (1) Columns: REPORTING_CYCLE_ID, PERIOD_CODE, FILER_ID, TRACKING_EVENT_ID, ELECTION_YEAR, TRANSFER_DATE, 
			tempStatement.setString(1,  reportingCycleID) ;
			tempStatement.setString(2,  periodCode) ;
			tempStatement.setString(3,  filerID) ;
			tempStatement.setInt(4, trackingEventID); 
			tempStatement.setString(5,  electionYear) ;
			tempStatement.setDate(6,  new java.sql.Date(transferDate.getTime())) ;
						
			// (2) Columns: TRANSFER_TYPE, TRANSFER_METHOD, TRANSFER_ID, TRANSFER_AMOUNT, TRANSFEROR_NAME, TRANSFEROR_STREET_ADDRESS,
			tempStatement.setString(7,  transferType) ;
			tempStatement.setString(8,  transferMethod) ;
			tempStatement.setString(9,  transferID) ;
			tempStatement.setDouble(10,  transferAmount) ;
			tempStatement.setString(11, transferorName) ;
			tempStatement.setString(12, transferorAddress) ;
			
			// (3) Columns: TRANSFEROR_CITY, TRANSFEROR_STATE, TRANSFEROR_ZIPCODE, ADDITIONAL_NOTE
			tempStatement.setString(13, transferorCity) ;
			tempStatement.setString(14, transferorState) ;
			tempStatement.setString(15, transferorZipcode) ;
			tempStatement.setString(16,  additionalNote) ;
		}
		catch (Exception e)
		{
			// Binding failures are reported only through status. The caller must check status
			// before executing the statement.
			status = e.getMessage() ;
			if (status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly." ;
			}
			else
			{
				status = "ERROR: " + status ;
			}
		}
	}

	// This allow data strings to be used in an SQL update command prepared statement
	@Override
	public String SQLCommandForUpdate() 
	{
		return (	"UPDATE EFSUSER.SCHEDULE_G " +
					"SET " +
					"ELECTION_YEAR = ?, " +
					"TRANSFER_DATE = ?,  " +
					"TRANSFER_TYPE = ?,  " +
					"TRANSFER_METHOD = ?, " +
					"TRANSFER_ID = ?, " +
					"TRANSFER_AMOUNT = ?, " +
					"TRANSFEROR_NAME = ?,  " +
					"TRANSFEROR_STREET_ADDRESS = ?,  " +
					"TRANSFEROR_CITY = ?,  " +
					"TRANSFEROR_STATE = ?,  " +
					"TRANSFEROR_ZIPCODE = ?, " +
					"ADDITIONAL_NOTE = ? " +
					"WHERE SCHEDULE_ID = ?") ;
	}

	@Override
	public void setSQLParametersForUpdate(PreparedStatement tempStatement)
	{
		
		try
		{
			// Columns: ELECTION_YEAR, TRANSFER_DATE, TRANSFER_TYPE, TRANSFER_METHOD, TRANSFER_ID, TRANSFER_AMOUNT, TRANSFEROR_NAME, TRANSFEROR_STREET_ADDRESS,
			tempStatement.setString(1, electionYear) ;
			tempStatement.setDate(2,  new java.sql.Date(transferDate.getTime())) ;
			tempStatement.setString(3,  transferType) ;
			tempStatement.setString(4,  transferMethod) ;
			tempStatement.setString(5,  transferID) ;
			tempStatement.setDouble(6,  transferAmount) ;
			tempStatement.setString(7,  transferorName) ;
			tempStatement.setString(8,  transferorAddress) ;
			
			// Columns: TRANSFEROR_CITY, TRANSFEROR_STATE, TRANSFEROR_ZIPCODE, ADDITIONAL_NOTE
			tempStatement.setString(9,  transferorCity) ;
			tempStatement.setString(10,  transferorState) ;
			tempStatement.setString(11,  transferorZipcode) ;
			tempStatement.setString(12,  additionalNote) ;
			
			// Don't modify REPORTING_CYCLE_ID and PERIOD_CODE once the data has entered the database
			
			// Last thing:
			tempStatement.setInt(13, scheduleID) ;
		}
		catch (Exception e)
		{
			status = e.getMessage() ;
			if (status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to set SQL Parameters for update. Please try again shortly." ;
			}
			else
			{
				status = "ERROR: " + status ;
			}
		}
	}

	@Override
	public String SQLCommandForDelete() 
	{
		return ("DELETE FROM EFSUSER.SCHEDULE_G " +  "WHERE SCHEDULE_ID = ?") ;
	}

	@Override
	public void setSQLParametersForDelete(PreparedStatement tempStatement)
	{
		try
		{
			tempStatement.setInt(1,  scheduleID);
		}
		catch (Exception e)
		{
			status = e.getMessage() ;
			if (status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to set SQL Parameters for delete. Please try again shortly." ;
			}
			else
			{
				status = "ERROR: " + status ;
			}
		}
	}
	
	@Override
	public String SQLCommandForSelect() 
	{
		return ("SELECT * " + "FROM EFSUSER.SCHEDULE_G " + "WHERE SCHEDULE_ID = ?") ;
	}

	@Override
	public void setSQLParametersForSelect(PreparedStatement tempStatement)
	{
		try
		{
			tempStatement.setInt(1,  scheduleID);
		}
		catch (Exception e)
		{
			status = e.getMessage() ;
			if (status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to set SQL Parameters for select. Please try again shortly." ;
			}
			else
			{
				status = "ERROR: " + status ;
			}
		}
	}
	
	// Uses a result set to fill all of the data elements
	@Override
	public void storeDataLocally(ResultSet tempResults)
	{
		try
		{
			// There should only be one row
			tempResults.beforeFirst() ;
			if (tempResults.next())
			{
				// (1) Columns: SCHEDULE_ID, REPORTING_CYCLE_ID, TRACKING_EVENT_ID, PERIOD_CODE, FILER_ID, ELECTION_YEAR
				this.scheduleID = tempResults.getInt("SCHEDULE_ID") ;
				this.reportingCycleID = tempResults.getString("REPORTING_CYCLE_ID") ;
				if (this.reportingCycleID == null)
					this.reportingCycleID = "" ;
				this.trackingEventID = tempResults.getInt("TRACKING_EVENT_ID") ;
				this.periodCode = tempResults.getString("PERIOD_CODE") ;
				if (this.periodCode == null)
					this.periodCode = "" ;
				this.filerID = tempResults.getString("FILER_ID") ;
				if (this.filerID == null)
					this.filerID = "" ;
				this.electionYear = tempResults.getString("ELECTION_YEAR") ;
				if (this.electionYear == null)
					this.electionYear = "" ;
								
				// (2) Columns: TRANSFER_DATE, TRANSFER_TYPE, TRANSFER_METHOD, TRANSFER_ID, TRANSFER_AMOUNT
				this.transferDate =  tempResults.getDate("TRANSFER_DATE") ;
				// The display string is rebuilt from the stored Date, so a null column gives ""
				// here.
				this.transferDateString = getTransferDateString() ;
				if (this.transferDateString == null)
					this.transferDateString = "" ;
								
				this.transferType = tempResults.getString("TRANSFER_TYPE") ;
				if (this.transferType == null)
					this.transferType = "" ;
				
				this.transferMethod = tempResults.getString("TRANSFER_METHOD") ;
				if (this.transferMethod == null)
					this.transferMethod = "" ;
				
				this.transferID = tempResults.getString("TRANSFER_ID") ;
				if (this.transferID == null)
					this.transferID = "" ;

				this.transferAmount = tempResults.getDouble("TRANSFER_AMOUNT") ;
				
				// (3) Columns: TRANSFEROR_NAME, TRANSFEROR_STREET_ADDRESS, TRANSFEROR_CITY, TRANSFEROR_STATE, TRANSFEROR_ZIPCODE
				this.transferorName = tempResults.getString("TRANSFEROR_NAME") ;
				if (this.transferorName == null)
					this.transferorName = "" ;
				this.transferorAddress = tempResults.getString("TRANSFEROR_STREET_ADDRESS") ;
				if (this.transferorAddress == null)
					this.transferorAddress = "" ;
				this.transferorCity = tempResults.getString("TRANSFEROR_CITY") ;
				if (this.transferorCity == null)
					this.transferorCity = "" ;
				this.transferorState = tempResults.getString("TRANSFEROR_STATE") ;
				if (this.transferorState == null)
					this.transferorState = "" ;
				this.transferorZipcode = tempResults.getString("TRANSFEROR_ZIPCODE") ;
				if (this.transferorZipcode == null)
					this.transferorZipcode = "" ;
				 
				// (4) Column: ADDITIONAL_NOTE
				this.additionalNote = tempResults.getString("ADDITIONAL_NOTE") ;
				if (this.additionalNote == null)
					this.additionalNote = "" ;
				
				// Set the shorter description array element too, using the data we just retrieved		
				// The name is cut or padded to 20 characters for overall appearance.
				String tempName = this.transferorName ;
				// The name is cut or padded to exactly 20 characters. For example, "Smith PAC"
				// gains 11 trailing spaces.
				if (tempName.length() > 20)
				{
					tempName = tempName.substring(0, 20) ;		
				}
				else
				{
					while (tempName.length() < 20)
						tempName = tempName + " ";
				}
				// Double.toString leaves a single decimal digit for amounts such as 12.5, so a "0"
				// is appended to give "$12.50". An amount of 100.0 likewise becomes "$100.00".
				String tempAmount = "$" + Double.toString(this.transferAmount) ;
				if (tempAmount.lastIndexOf(".") >= (tempAmount.length() - 2))
					tempAmount = tempAmount + "0" ;
				
				// Create the address from corresponding address elements
				String tempAddress = this.transferorAddress + ", " + this.transferorCity + ", " + this.transferorState + ", " + this.transferorZipcode + " " ;

				this.scheduleDescription = "G" + Integer.toString(this.getScheduleID()) + "; " + this.getTransferDateString() + "; " + tempName + "; " + tempAddress + "; " + "Transfer in" + "; " + tempAmount ;
				
				// The result set is closed here only on success. On failure, closing is left to
				// the caller.
				tempResults.close() ;
				status = "OK" ;				
			}
			else
			{
				// An exception with an empty message falls through to the generic "failed to
				// locally store" status in the catch.
				Exception failure = new Exception("") ;
				throw failure ;
			}
		}
		catch (Exception e)
		{
			status = e.getMessage() ;
			if (status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to locally store this schedule's data. Please try again shortly." ;
			}
			else if (!status.contains("ERROR:"))
				status = "ERROR: Failed to locally store this schedule's data. The following was reported by the system: [" + status + "]" ;
		}
		
		tempResults = null ;
	}
	
	
	// Data Members Error Checker
	@Override
	protected void errorCheckData()
	{
		// Initialize a StringBuffer to hold errors, an empty string to use later when we convert that back to a String, and another empty string for issuing status messages
		StringBuffer errorList = new StringBuffer("") ;
		String finalErrorDisplay = "" ;
		String errorMessage = "" ;
		
		try
		{
			// Let's go ahead and get dates needed for this:
			TrackingFilingPeriod forGettingDates = new TrackingFilingPeriod(trackingEventID, reportingCycleID, periodCode, filerID, commonConfig) ;	
			Date cutOffDate = forGettingDates.getCutOffDate() ;
			forGettingDates = null ;
			
			// Clear the list of errors, and the local status messages, too.
			errorList.setLength(0) ;
			// status is cleared so that the "OK" test after setTransferDate reflects only that
			// call.
			status = "" ;
			
			// Election Year must not be empty and have some kind of meaningful value (4-digit number)
			if (this.electionYear == null)
				errorList.append("The election year is missing.\n\n") ;
			else if (this.electionYear.length() <= 0)
				errorList.append("The election year is missing.\n\n") ;
			else if (!(this.electionYear.matches("\\d\\d\\d\\d")))
				errorList.append("The election year is malformed.\n\n") ;
						
			// (1) Transfer Date.  Must not be empty and should be in MM/DD/YYYY format.
			if (this.transferDateString == null)
				errorList.append("E01: The transfer date was missing or improperly formatted. In EFS, please use 'MM/DD/YYYY' order. \n\n") ;
			else if (!Utilities.checkMyDate(this.transferDateString).equals("OK"))
				errorList.append("E01: The date received was improperly entered. " + Utilities.checkMyDate(this.transferDateString) + "\n\n") ;
			else 
			{
				// Fixed offsets are used here, so this relies on checkMyDate having accepted only
				// the full MM/DD/YYYY shape. For example, "03/07/2021" gives month 03, day 07 and
				// year 2021.
				String month = this.transferDateString.substring(0, 2) ;
				String day = this.transferDateString.substring(3, 5) ;
				String year = this.transferDateString.substring(6, 10) ;
				setTransferDate(Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(year)) ;	

				if (!status.equals("OK"))
					errorList.append(status) ;
				
			}
			
			// is the transfer date after the cut-off date of this period?
			if (this.transferDate != null && cutOffDate != null && this.getTransferDate().getTime() > cutOffDate.getTime())
				errorList.append("E01: The transfer date cannot be later than the cut-off date. \n\n") ;
								
			// (2) Transferor Name
			if (this.transferorName == null)
				errorList.append("E02: The transferor name is missing.\n\n") ;
			else if (this.transferorName.length() <= 0)
				errorList.append("E02: The transferor name is missing.\n\n") ;
			else if (this.transferorName.length() > 50)
				errorList.append("E02: The transferor name cannot be longer than 50 characters.\n\n") ;
			else if (this.transferorName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*"))
				errorList.append("E02: Only alphanumeric characters, spaces, parenthesis, commas, periods, and common elements of organization names (-, +, /, ', &, #, %, /, @) are permitted in the transferor name.\n\n") ;
				
			// (4) Address.  Alphanumeric, "/", "#", spaces, and various symbols.  Must be at least four characters long.
			if (this.transferorAddress == null)
				errorList.append("E04: The transferor address is missing.\n\n") ;
			else if (this.transferorAddress.length() < 4)
				errorList.append("E04: The transferor address must contain at least four characters.\n\n") ;
			else if (this.transferorAddress.length() > 50)
				errorList.append("E04: The transferor address cannot be longer than 50 characters. \n\n") ;
			else if (this.transferorAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ \']+.*"))
				errorList.append("E04: The transferor address can only contain letters, commas, numbers, spaces, slashes, number signs (#), ampersands, dashes, periods, and apostrophes.\n\n") ;
	
			// (5) City. Alphanumeric and a few symbols, up to 50 characters.  Cannot be empty
			if (this.transferorCity == null)
				errorList.append("E05: The transferor city is missing.\n\n") ;
			else if (this.transferorCity.length() <= 0)
				errorList.append("E05: The transferor city is missing.\n\n") ;
			else if (this.transferorCity.length() > 50)
				errorList.append("E05: The transferor city cannot be longer than 50 characters.\n\n") ;
			else if (this.transferorCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ \']+.*"))
				errorList.append("E05: The transferor city can only contain letters, numbers, commas, ampersands, hashes, spaces, dashes, periods, and apostrophes.\n\n") ;
			
			// (6) State. Must be 2 characters long, and the proper abbreviation for a state, which is determined by another method
			if (this.transferorState == null)
				errorList.append("E06: The transferor state is missing.\n\n") ;
			else if (this.transferorState.length() <= 0)
				errorList.append("E06: The transferor state is missing.\n\n") ;
			else if (!this.transferorState.matches("[A-Z]{2}"))
				errorList.append("E06: The transferor state can only contain the two letters of the abbreviation.\n\n") ;
			else
				if (!Utilities.checkStateAbbreviation(this.transferorState))
					errorList.append("E06: " + this.transferorState + " is not a valid state abbreviation.\n\n") ;
								
			// (7) Zipcode.  
			if (this.transferorZipcode == null)
				errorList.append("E07: The transferor zipcode is missing.\n\n") ;
			else if (this.transferorZipcode.length() <= 0)
				errorList.append("E07: The transferor zipcode is missing. \n\n") ;
 			else if (!(this.transferorZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}")))
				errorList.append("E07: The transferor zipcode must be either a five digit zipcode, or five digits, a dash, and four digits for the 'zip plus four' format.\n\n") ;
			
			// (8) Transfer Number.  Must not be blank for checks.  Allow numeric and non-numeric.
			if (this.transferMethod != null && this.transferMethod.equals("CHK"))
			{
				if (this.transferID == null)
					errorList.append("E08: The check number must be filled in.\n\n") ;
				else if (this.transferID.length() <= 0)
					errorList.append("E08: The check number must be filled in.\n\n") ;
			}

			// Transfer Amount must be greater than zero
			if (this.transferAmount <= 0)
				errorList.append("E09: The transfer amount must be greater than zero. \n\n") ;
			
			// (9) Transfer Type, Should be 1 or 2. 
			if ( !(this.transferType.equals("1")) && !(this.transferType.equals("2")) ) 	
				errorList.append("E10: The transfer type can ONLY be Type 1 or Type 2.  Please refer to the directions on the form. \n\n") ;

			// Payment Method defaults to "OTH" if the current value is missing or illegal
			if (this.transferMethod == null)
				this.transferMethod = "OTH" ;
			else if (this.transferMethod.length() <= 0)
				this.transferMethod = "OTH" ;
			else if (!Utilities.paymentMethodIsValid(this.transferMethod))
				this.transferMethod = "OTH" ;
			
			// (10) Additional Note. Up to 250 characters
			if (this.additionalNote != null)
				if (this.additionalNote.length() > 250)
					errorList.append("E11: The additional note cannot be longer than 250 characters. \n\n") ;
			
			// Check for errors.  If there are any, then set status equal to an all-encompassing message saying there are errors.  Else, set status = "OK".
			finalErrorDisplay = errorList.toString() ;
			
			if (finalErrorDisplay.length() > 0)
				status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay ;
			else
				status = "OK" ;
		}
		catch (Exception e)
		{
			errorMessage = e.getMessage() ;
			if (errorMessage != null)
			{
				if (errorMessage.length() > 0)
					errorList.append("ERROR: " + errorMessage + "\n\n") ;
			}
			finalErrorDisplay = errorList.toString() ;
			if (finalErrorDisplay == null)
				status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n" ;
			else if (finalErrorDisplay.length() > 0)
				status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay ;
			else
				status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n" ;
		}
		finally
		{
			finalErrorDisplay = null ;
			errorList = null ;
		}
    }
	
	@Override
	public void setUpExportRecord(EFSAbstractExportRecord currentRecord_IN, String t3Trid_IN, String filerPIN_IN, String filingDate_IN, String trackingDate_IN, String trackingDescription_IN, String initials_IN)
	{
		try
		{
			currentRecord_IN.setFieldValue(0, this.filerID) ;
			currentRecord_IN.setFieldValue(1, this.periodCode) ;
			currentRecord_IN.setFieldValue(2, "G") ;
			currentRecord_IN.setFieldValue(3, this.electionYear) ;
			currentRecord_IN.setFieldValue(4, t3Trid_IN) ;
			currentRecord_IN.setFieldValue(5, this.transferDateString) ;
			currentRecord_IN.setFieldValue(6, "") ;
			currentRecord_IN.setFieldValue(7, "") ;
			currentRecord_IN.setFieldValue(8, "") ;
			currentRecord_IN.setFieldValue(9, this.transferorName) ;
			currentRecord_IN.setFieldValue(10, "") ;
			currentRecord_IN.setFieldValue(11, "") ;
			currentRecord_IN.setFieldValue(12, "") ;
			currentRecord_IN.setFieldValue(13, this.transferorAddress) ;
			currentRecord_IN.setFieldValue(14, this.transferorCity) ;
			currentRecord_IN.setFieldValue(15, this.transferorState) ;
			currentRecord_IN.setFieldValue(16, this.transferorZipcode) ;
			// No separator is placed between the method and the ID. receiveImportRecordData splits
			// them again by taking the first three characters as the method.
			currentRecord_IN.setFieldValue(17, this.transferMethod + this.transferID) ;
			currentRecord_IN.setFieldValue(18, "") ;
			currentRecord_IN.setFieldValue(19, Double.toString(this.transferAmount)) ;
			currentRecord_IN.setFieldValue(20, "") ;
			currentRecord_IN.setFieldValue(21, "");
			currentRecord_IN.setFieldValue(22, "");
			currentRecord_IN.setFieldValue(23, "");
			currentRecord_IN.setFieldValue(24, "") ;
			currentRecord_IN.setFieldValue(25, this.additionalNote) ;
			currentRecord_IN.setFieldValue(26, this.transferType) ;
			currentRecord_IN.setFieldValue(27, "") ;
			currentRecord_IN.setFieldValue(28, initials_IN) ;
			currentRecord_IN.setFieldValue(29, filingDate_IN) ;
			currentRecord_IN.setFieldValue(30, "") ;
			currentRecord_IN.setFieldValue(31, filerPIN_IN);
			currentRecord_IN.setFieldValue(32, "") ;
			currentRecord_IN.setFieldValue(33, Utilities.getEFSVersion());// EFS version
			// The tracking event is written in bracketed, pipe-separated form:
			// [trackingDate|reportingCycleID|periodCode|].
			currentRecord_IN.setFieldValue(34, "[" + trackingDate_IN + "|" + this.reportingCycleID + "|" + this.periodCode + "|" + "]");// Tracking event			

			status = "OK";	
		}
		catch (Exception e)
		{
			String errorMessage = e.getMessage() ;
			if (errorMessage == null)
				status = "ERROR: Failed to assign values to export record from schedule object." ;
			else if (errorMessage.length() <= 0)
				status = "ERROR: Failed to assign values to export record from schedule object." ;
			else
				status = "ERROR: Failed to assign values to export record from schedule object.  The system reported: [" + errorMessage + "]." ;
		}
	}
	
	@Override
	public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN)
	{
		try
		{
			this.electionYear = (currentRecord_IN.getField(3)).trim() ;
			// This goes through the string setter, so transferDate stays unset until
			// errorCheckData runs.
			setTransferDate((currentRecord_IN.getField(5)).trim()) ;
			this.transferorName = (currentRecord_IN.getField(9)).trim() ;
			this.transferorAddress = (currentRecord_IN.getField(13)).trim() ;
			this.transferorCity = (currentRecord_IN.getField(14)).trim() ;
			this.transferorState = (currentRecord_IN.getField(15)).trim() ;
			this.transferorZipcode = (currentRecord_IN.getField(16)).trim() ;
			
			// String temp for transfer method and transfer ID, since all of this is in one field
			String temp = currentRecord_IN.getField(17) ;
			// Field 17 holds the method and the ID joined together, as written by
			// setUpExportRecord. For example, "CHK1234" splits into "CHK" and "1234".
			if (temp.length() >= 3)
			{
				this.transferMethod = temp.substring(0, 3);
				if (Utilities.paymentMethodIsValid(this.transferMethod))
				{
					if (temp.length() > 3)
						this.transferID = (temp.substring(3)) ;
					else 
						this.transferID = "" ;
				}
				else
				{
					// When the first three characters are not a valid method, the whole field is
					// kept as the ID and the method is taken to be a check.
					this.transferMethod = "CHK" ;
					this.transferID = temp ;
				}
			}
			else
			{
				this.transferMethod = "OTH" ;
				this.transferID = temp ;
			}

			temp = currentRecord_IN.getField(19).trim() ;
			if (temp.length() <= 0)
				this.transferAmount = 0.0 ;
			else if (temp.matches("[^\\d\\.]"))
				this.transferAmount = 0.0 ;
			else
				this.transferAmount = Double.parseDouble(temp) ;
			
			this.additionalNote = currentRecord_IN.getField(25).trim() ;
			this.transferType = currentRecord_IN.getField(26).trim() ;
			
			status = "OK" ;
		}
		catch (Exception e)
		{
			String errorMessage = e.getMessage() ;
			if (errorMessage == null)
				status = "ERROR: Failed to assign values from import record to schedule object." ;
			else if (errorMessage.length() <= 0)
				status = "ERROR: Failed to assign values from import record to schedule object." ;
			else
				status = "ERROR: Failed to assign values from import record to schedule object.  The system reported: [" + errorMessage + "]." ;
		}	

	}
}
