/*
 * Holds one receipt entry (election year, date received, contributor, amount, receipt type, note
 * and an unitemized Y/N flag) and moves it between user input, the EFSUSER.SCHEDULE_E table,
 * fixed-position import and export records, and summary-panel rows. Setters store cleaned text,
 * and errorCheckData turns the date text into dateReceived and gathers every rule breach into one
 * message. Because the insert and update binders read dateReceived, a date entered as text must
 * pass through errorCheckData before those run. The inherited status field carries the outcome of
 * each step; failures are reported there, not thrown.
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

public class EFSScheduleE extends AbstractSchedule {
	
	protected String electionYear; // MAX=4
	protected java.util.Date dateReceived;
	/**
	 * Holds the date exactly as entered, expected as MM/DD/YYYY; errorCheckData parses it into
	 * dateReceived, and setUpExportRecord writes this text rather than reformatting dateReceived.
	 */
	protected String dateReceivedString; // MAX=10
	protected String contributorName; // MAX=50
	protected String contributorAddress; // MAX=50
	protected String contributorCity; // MAX=50
	protected String contributorState; // EXACTLY=2
	protected String contributorZipcode; // OPTIONS: (5digits-4digits)
	protected double receiptAmount;
	protected String receiptType; // INT/DIV, PROC, or OTH
	protected String additionalNote; // MAX=250
	/**
	 * Read as a plain string in getScheduleSummaryArray and errorCheckData; "Y" blanks the summary
	 * address and makes validation demand an empty address and an OTH receipt type.
	 */
	protected String isUnitemized; // MAX=1; ONLY may be Y or N
	
	
	// Constructor
	// Need: reportingCycleID, periodCode, filerID, trackingEventID for new entries.
	// Or: scheduleID for editing.
	public EFSScheduleE(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, JalsaNorConfig commonConfig_IN)
	{
		// Starts a new entry; scheduleID has no value from this class until a row is loaded
		// through storeDataLocally.
		super(filerID_IN, reportingCycleID_IN, periodCode_IN, trackingEventID_IN, commonConfig_IN);
		
		return;
	}
	
	public EFSScheduleE(int scheduleID_IN, JalsaNorConfig commonConfig_IN)
	{
		// Starts from an existing row id; the fields stay empty until a select is run and its
		// ResultSet is passed to storeDataLocally.
		super(scheduleID_IN, commonConfig_IN);
		
		return;
	}	
	
	// For the contributions (schedule) summary panel
	public static String[] getScheduleSummaryHeaderArray()
	{
		// The eight titles are in the same order as the cells getScheduleSummaryArray fills, so a
		// change to one needs the same change to the other.
		String[] summaryHeaderArray = new String[8];
		summaryHeaderArray[0] = "Reference #";
		summaryHeaderArray[1] = "Election Year";
		summaryHeaderArray[2] = "Date Received";
		summaryHeaderArray[3] = "Contributor Name";
		summaryHeaderArray[4] = "Full Address";
		summaryHeaderArray[5] = "Receipt Type";
		summaryHeaderArray[6] = "Receipt Amount";
		summaryHeaderArray[7] = "Explanation";
		
		return summaryHeaderArray;
	}	
	/**
	 * Builds one row for the summary panel from the current fields, in the column order of
	 * getScheduleSummaryHeaderArray.
	 */
	public String[] getScheduleSummaryArray()
	{
		// Variable declaration and initialization
		String[] scheduleSummaryArray = new String[8];

		// Reference
		scheduleSummaryArray[0] = "E" + Integer.toString(scheduleID);
		
		// Election Year
		scheduleSummaryArray[1] = electionYear;
		
		// Date Received
		scheduleSummaryArray[2] = getDateReceivedString();
		
		// Contributor Name
		scheduleSummaryArray[3] = contributorName;
		
		// Full Address
		if (isUnitemized.equals("Y"))
		{
			// Unitemized entries have no address on record, so this column is left blank instead
			// of showing four empty parts joined by commas.
			scheduleSummaryArray[4] = "";
		}
		else
		{
			// Joins the four parts with ", " even when one is empty; for example an empty zipcode
			// still leaves a trailing ", ".
			scheduleSummaryArray[4] = contributorAddress + ", " + contributorCity + ", " + contributorState + ", " + contributorZipcode;	
		}

		// Receipt type
		scheduleSummaryArray[5] = receiptType;
		
		// Receipt Amount
		scheduleSummaryArray[6] = Utilities.AutoLengthRightJustify(NumberFormat.getCurrencyInstance().format(receiptAmount), 15);
		
		// Explanation
		scheduleSummaryArray[7] = additionalNote;
		
		return scheduleSummaryArray;
	}	
	
	
	// Setters and getters for instance variables
	public String getElectionYear() {return electionYear;}
	/**
	 * Null becomes an empty string and other input is trimmed, so " 2024 " is stored as "2024";
	 * the four-digit format is checked only in errorCheckData.
	 */
	public void setElectionYear(String electionYear_IN)
	{
		if (electionYear_IN == null)
		{
			electionYear = "";
		}
		else
		{
			electionYear = electionYear_IN.trim();
		}
		
		return;
	}
	public java.util.Date getDateReceived() {return dateReceived;}
	public String getDateReceivedString()
	{
		// Variable declaration and initialization
		String localDateReceived;
		// The method takes its digits from fixed positions in the ISO text, so each part is
		// exactly two or four characters.
		String tempMonth;
		String tempDay;
		String tempYear;
		
		try
		{
			// The substrings assume the text form yyyy-mm-dd, so the date is printed through
			// java.sql.Date. A null date throws here, and the catch sets status
			// and returns an empty string.
			localDateReceived = new java.sql.Date(dateReceived.getTime()).toString();
			
			// Change yyyy-mm-dd format to mm/dd/yyyy
			tempMonth = localDateReceived.substring(5, 7);
			// Positions 8 to 10 of yyyy-mm-dd hold the day, and 0 to 4 hold the year.
			tempDay = localDateReceived.substring(8, 10);
			tempYear = localDateReceived.substring(0, 4);
			localDateReceived = tempMonth + "/" + tempDay + "/" + tempYear;
			
			// The result always has zero-padded month and day, for example yyyy-mm-dd "yyyy-03-07"
			// becomes "03/07/yyyy".
			return localDateReceived;
		}
		catch(Exception e)
		{
			// Only status changes here; the caller gets "" and must read status to tell a failure
			// from an empty date.
			status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?";
			
			return "";
		}
	}
	/**
	 * Stores the text only and leaves dateReceived as it was; the Date object is rebuilt from this
	 * text in errorCheckData.
	 */
	public void setDateReceived(String dateReceived_IN)
	{
		// Date
		if (dateReceived_IN == null)
		{
			dateReceivedString = "";
		}
		else
		{
			dateReceivedString = dateReceived_IN.trim();
		}
	
		return;
	}
	/**
	 * Builds dateReceived from numeric parts once Utilities.checkMyDate returns "OK"; on any other
	 * answer status keeps that answer and dateReceived stays unchanged.
	 */
	protected void setDateReceived(int month, int day, int year)
	{
		
		// Check the month, day, and year
		status = Utilities.checkMyDate(month, day, year);
		if (status.equals("OK"))
		{
			// Do nothing.
		}
		else
		{
			return;
		}
		
		// Variable declaration and initialization
		Calendar tempCalendar = Calendar.getInstance();
		// Hours, minutes and seconds are set to zero so the date can be compared with the cut-off
		// date by time value.
		tempCalendar.set(year, month - 1, day, 0, 0, 0); // Calendars index months with January = 0.
		try
		{
			dateReceived = tempCalendar.getTime();
		}
		catch(Exception e)
		{
			dateReceived = null;
			status = "ERROR: Failed to set statement period 'received' date. ";
		}
		
		return;
	}
	protected void setDateReceived(java.util.Date date_IN)
	{
		// Sets the Date object directly and leaves dateReceivedString unchanged, so the two can
		// differ until one is set again.
		dateReceived = date_IN;
		
		return;
	}		
	public String getContributorName() {return contributorName;}
	public void setContributorName(String contributorName_IN)
	{
		if (contributorName_IN == null)
		{
			contributorName = "";
		}
		else
		{
			contributorName = contributorName_IN.trim();	
		}
		
		return;
	}
	public String getContributorAddress() {return contributorAddress;}
	public void setContributorAddress(String contributorAddress_IN)
	{
		if (contributorAddress_IN == null)
		{
			contributorAddress = "";
		}
		else
		{
			contributorAddress = contributorAddress_IN.trim();	
		}
		
		return;
	}
	public String getContributorCity() {return contributorCity;}
	public void setContributorCity(String contributorCity_IN)
	{
		if (contributorCity_IN == null)
		{
			contributorCity = "";
		}
		else
		{
			contributorCity = contributorCity_IN.trim();	
		}
		
		return;
	}
	public String getContributorState() {return contributorState;}
	public void setContributorState(String contributorState_IN)
	{
		if (contributorState_IN == null)
		{
			contributorState = "";
		}
		else
		{
			// The state is uppercased here because errorCheckData only accepts two capital
			// letters; "oh " is stored as "OH".
			contributorState = contributorState_IN.trim().toUpperCase();	
		}
		
		return;
	}	public String getContributorZipcode() {return contributorZipcode;}
	public void setContributorZipcode(String contributorZipcode_IN)
	{
		if (contributorZipcode_IN == null)
		{
			contributorZipcode = "";
		}
		else
		{
			// Only null handling and trimming happen here; the 5 or 5-4 digit form is enforced in
			// errorCheckData.
			contributorZipcode = contributorZipcode_IN.trim();	
		}
		
		return;
	}
	public double getReceiptAmount() {return receiptAmount;}
	public void setReceiptAmount(double receiptAmount_IN) {receiptAmount = receiptAmount_IN;}
	public String getReceiptType() {return receiptType;}
	/**
	 * Accepts either the stored labels or the codes "1", "2" and "3"; input is not trimmed or
	 * uppercased, so " PROC" or "proc" becomes "", which errorCheckData then rejects.
	 */
	public void setReceiptType(String receiptType_IN)
	{
		if (receiptType_IN == null)
		{
			receiptType = "";
		}
		else if (receiptType_IN.equals("INT/DIV") ||
				 receiptType_IN.equals("PROC") ||
				 receiptType_IN.equals("OTH")
				 )
		{
			receiptType = receiptType_IN; // No change
		}
		else if (receiptType_IN.equals("1"))
		{
			receiptType = "INT/DIV";
		}
		else if (receiptType_IN.equals("2"))
		{
			receiptType = "PROC";
		}
		else if (receiptType_IN.equals("3"))
		{
			receiptType = "OTH";
		}
		
		else
		{
			receiptType = "";	
		}
		
		return;
	}
	public String getAdditionalNote() {return additionalNote;}
	public void setAdditionalNote(String additionalNote_IN) // Remove hard returns.
	{
		if (additionalNote_IN == null)
		{
			additionalNote = "";
		}
		else
		{
			// Each CR and each LF becomes one space before the trim, so "a\r\nb" becomes "a  b"
			// with two spaces and the note stays on one line.
			additionalNote = additionalNote_IN.replaceAll("[\n\r]", " ").trim(); 
		}
		
		return;
	}
	public String getUnitemizedStatus() {return isUnitemized;}
	/**
	 * Comparison ignores case and surrounding spaces, so " y " is stored as "Y"; any other value
	 * becomes "", which skips the address rules in errorCheckData.
	 */
	public void setUnitemizedStatus(String isUnitemized_IN)
	{
		if (isUnitemized_IN == null)
		{
			isUnitemized = "";
		}
		else if (isUnitemized_IN.trim().toUpperCase().equals("Y"))
		{
			isUnitemized = "Y";
		}
		else if (isUnitemized_IN.trim().toUpperCase().equals("N"))
		{
			isUnitemized = "N";
		}
		else
		{
			isUnitemized = "";	
		}
		
		return;
	}	
	
	
	// Needed to describe the subclass needed for this kind of schedule
	public String scheduleTypeSuffix() {return "E";}
	
	
	// Needed to convert instance data to an SQL statement
	public String SQLCommandForInsert()
	{
		// The fifteen placeholders follow the column order listed here, and
		// setSQLParametersForInsert binds them by position 1 to 15, so any column change must be
		// matched there.
		return "INSERT INTO EFSUSER.SCHEDULE_E (" +
				
				"REPORTING_CYCLE_ID, " +
				"PERIOD_CODE, " +
				"FILER_ID, " +
				"TRACKING_EVENT_ID, " +
				
				"ELECTION_YEAR, " +
				"DATE_RECEIVED, " +
				"RECEIPT_TYPE, " +
				"RECEIPT_AMOUNT, " +
				
				"CONTRIBUTOR_NAME, " +
				"CONTRIBUTOR_STREET_ADDRESS, " +
				"CONTRIBUTOR_CITY, " +
				"CONTRIBUTOR_STATE, " +
				"CONTRIBUTOR_ZIPCODE, " +
				"IS_UNITEMIZED, " +
				"ADDITIONAL_NOTE) " +
				"VALUES(?, ?, ?, ?, " +
					   "?, ?, ?, ?, " +
					   "?, ?, ?, ?, " +
					   "?, ?, ?)";
		
	}
	/**
	 * Binds the fifteen insert placeholders in column order; status changes only on failure, so a
	 * successful call leaves any earlier status in place.
	 */
	public void setSQLParametersForInsert(PreparedStatement tempStatement)
	{
		// Inserts
		try
		{
			tempStatement.setString(1, reportingCycleID);
			tempStatement.setString(2, periodCode);
			tempStatement.setString(3, filerID);
			tempStatement.setInt(4, trackingEventID);
					
			tempStatement.setString(5, electionYear);
			// A null dateReceived (a date set as text but not yet parsed by errorCheckData) throws
			// here, and the catch below turns that into an error status.
			tempStatement.setDate(6, new java.sql.Date(dateReceived.getTime())); // java.sql.Date built from the java.util.Date
			tempStatement.setString(7, receiptType);
			tempStatement.setDouble(8, receiptAmount);
					
			tempStatement.setString(9, contributorName);
			tempStatement.setString(10, contributorAddress);
			tempStatement.setString(11, contributorCity);
			tempStatement.setString(12, contributorState);
			tempStatement.setString(13, contributorZipcode);
			tempStatement.setString(14, isUnitemized);
			tempStatement.setString(15, additionalNote);
					
		}
		catch(Exception e)
		{
			// A message from the driver is kept behind an "ERROR: " prefix, and an empty or
			// missing one is replaced with a generic message.
			status = e.getMessage();
			if (status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly.";
			}
			else
			{
				status = "ERROR: " + status;
			}
			
			return;
		}
		
		return;
	}
	public String SQLCommandForUpdate()
	{
		// Eleven data placeholders come first and the twelfth is the row id in the WHERE clause;
		// setSQLParametersForUpdate binds them in that order.
		return "UPDATE EFSUSER.SCHEDULE_E SET " +
			   "ELECTION_YEAR = ?, " +
			   "DATE_RECEIVED = ?, " + 
		       " RECEIPT_TYPE = ?, " +
		       "RECEIPT_AMOUNT = ?, " +
		       "CONTRIBUTOR_NAME = ?, " + 
		       " CONTRIBUTOR_STREET_ADDRESS = ?, " + 
		       " CONTRIBUTOR_CITY = ?, " + 
		       " CONTRIBUTOR_STATE = ?, " + 
		       " CONTRIBUTOR_ZIPCODE = ?, " +
		       "IS_UNITEMIZED = ?, " +
		       "ADDITIONAL_NOTE = ? " +
		       "WHERE SCHEDULE_ID = ?";
	}
	public void setSQLParametersForUpdate(PreparedStatement tempStatement)
	{
		try
		{
			tempStatement.setString(1, electionYear);
			// Same rule as the insert: dateReceived must already be set, or the error status below
			// is recorded.
			tempStatement.setDate(2, new java.sql.Date(dateReceived.getTime())); // java.sql.Date built from the java.util.Date
			tempStatement.setString(3, receiptType);
			tempStatement.setDouble(4, receiptAmount);
			
			tempStatement.setString(5, contributorName);
			tempStatement.setString(6, contributorAddress);
			tempStatement.setString(7, contributorCity);
			tempStatement.setString(8, contributorState);
			tempStatement.setString(9, contributorZipcode);
			
			tempStatement.setString(10, isUnitemized);
			tempStatement.setString(11, additionalNote);
			
			// The row id goes last to match the WHERE placeholder; scheduleID must come from a
			// loaded row for the update to reach one.
			tempStatement.setInt(12, scheduleID);
			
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
		
		return;
	}
	public String SQLCommandForDelete()
	{
		return "DELETE FROM EFSUSER.SCHEDULE_E WHERE SCHEDULE_ID = ?";
	}
	public void setSQLParametersForDelete(PreparedStatement tempStatement)
	{
		try
		{
			// The only placeholder is the row id in the WHERE clause.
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
			
			return;
		}
		
		return;
	}
	public String SQLCommandForSelect()
	{
		return "SELECT * FROM EFSUSER.SCHEDULE_E WHERE SCHEDULE_ID = ?";
	}
	public void setSQLParametersForSelect(PreparedStatement tempStatement)
	{
		try
		{
			// Binds the row id whose result is later passed to storeDataLocally.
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
			
			return;
		}
		
		return;
	}
	
	/**
	 * Copies the first row of a select result into the fields, turning each null text column into
	 * "", then builds scheduleDescription and sets status to "OK".
	 */
	public void storeDataLocally(ResultSet tempResults)
	{
		// Variable declaration and initialization
		String tempName;
		String tempAmount;
		String tempAddress;
		
		try
		{
			// Check for existence of data
			tempResults.beforeFirst();
			// beforeFirst needs a scrollable ResultSet under JDBC; an empty result throws an
			// exception with an empty message, which the catch turns into the generic failure
			// text.
			if (!tempResults.next()) // Throw an exception to capture this issue.
			{
				Exception failure = new Exception("");
				throw failure;
			}
			
			// Store
			scheduleID = tempResults.getInt("SCHEDULE_ID");
			
			reportingCycleID = tempResults.getString("REPORTING_CYCLE_ID");
			if (reportingCycleID == null)
			{
				reportingCycleID = "";
			}
			
			trackingEventID = tempResults.getInt("TRACKING_EVENT_ID");
			
			periodCode = tempResults.getString("PERIOD_CODE");
			if (periodCode == null)
			{
				periodCode = "";
			}

			filerID = tempResults.getString("FILER_ID");
			if (filerID == null)
			{
				filerID = "";
			}
			
			electionYear = tempResults.getString("ELECTION_YEAR");
			if (electionYear == null)
			{
				electionYear = "";
			}
			
			// getDate gives a java.sql.Date, which is also a java.util.Date; a null column makes
			// getDateReceivedString set an error status, but the "OK" at the end of this block
			// replaces it.
			dateReceived = tempResults.getDate("DATE_RECEIVED");
			dateReceivedString = getDateReceivedString();
			if (dateReceivedString == null)
			{
				dateReceivedString = "";
			}
			
			receiptType = tempResults.getString("RECEIPT_TYPE");
			if (receiptType == null)
			{
				receiptType = "";
			}
			
			receiptAmount = tempResults.getDouble("RECEIPT_AMOUNT");
			
			contributorName = tempResults.getString("CONTRIBUTOR_NAME");
			if (contributorName == null)
			{
				contributorName = "";
			}
			
			contributorAddress = tempResults.getString("CONTRIBUTOR_STREET_ADDRESS");
			if (contributorAddress == null)
			{
				contributorAddress = "";
			}
			
			contributorCity = tempResults.getString("CONTRIBUTOR_CITY");
			if (contributorCity == null)
			{
				contributorCity = "";
			}
			
			contributorState = tempResults.getString("CONTRIBUTOR_STATE");
			if (contributorState == null)
			{
				contributorState = "";
			}
			
			contributorZipcode = tempResults.getString("CONTRIBUTOR_ZIPCODE");
			if (contributorZipcode == null)
			{
				contributorZipcode = "";
			}
			
			isUnitemized = tempResults.getString("IS_UNITEMIZED");
			if (isUnitemized == null)
			{
				isUnitemized = "";
			}
			
			additionalNote = tempResults.getString("ADDITIONAL_NOTE");
			if (additionalNote == null)
			{
				additionalNote = "";
			}
			
			// Make display string
			tempName = contributorName;
			// The name column is padded or cut to exactly 20 characters; for example a
			// 25-character name keeps its first 20.
			if (tempName.length() > 20)
			{
				tempName = tempName.substring(0, 20);
			}
			else
			{
				while (tempName.length() < 20)
				{
					tempName = tempName + " ";
				}
			}
			
			// Double.toString gives one decimal digit for whole or tenth amounts, so a second zero
			// is added: 12.5 gives "$12.5", the dot is at index 3, and 3 >= 6 - 2 makes "$12.50";
			// 12.25 gives "$12.25" and stays unchanged.
			tempAmount = "$" + Double.toString(receiptAmount);
			if (tempAmount.lastIndexOf(".") >= tempAmount.length() - 2)
			{
				tempAmount += "0";
			}
			
			// This branch tests the contributor name, not the isUnitemized flag, to choose the
			// placeholder address text.
			if (contributorName.equals("UNITEMIZED"))
			{
				tempAddress = " (No Address on record for Unitemized) ";
			}
			else
			{
				tempAddress = contributorAddress + ", " + contributorCity + ", " + contributorState + ", " + contributorZipcode + " ";	
			}
			
			scheduleDescription = "E" + Integer.toString(getScheduleID()) + "; " + getDateReceivedString() + "; " + tempName + "; " +
					tempAddress + "; " + "Receipt" + "; " + tempAmount;			
			
			// Clean-up
			tempResults.close();
			
			// Status is set only after every column has been read and the ResultSet closed.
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
				// Messages that already carry "ERROR:" are passed through unchanged, and others
				// are wrapped so the system text is shown in brackets.
				status = "ERROR: Failed to locally store this schedule's data. The following was reported by the system: [" + status + "]";
			}
		}	
		
		tempResults = null;
		
		return;
	}
	
	/**
	 * Checks every field and collects all problems rather than stopping at the first; status ends
	 * as "OK" or as "ERROR: " followed by the full list, and the date text is parsed into
	 * dateReceived along the way.
	 */
	protected void errorCheckData()
	{
		// Variable declaration and initialization
		StringBuffer errorList = new StringBuffer();
		String finalErrorDisplay = "";
		String errorMessage = "";
		
		// Logic
		try
		{
			// Get cutoff date.
			TrackingFilingPeriod forGettingDates =
				new TrackingFilingPeriod(trackingEventID, reportingCycleID, periodCode, filerID, commonConfig);
			// The cut-off date for this entry's filing period comes from TrackingFilingPeriod;
			// when it is null the later-than check is skipped.
			Date cutOffDate = forGettingDates.getCutOffDate();
			forGettingDates = null;	
			
			
			// Error Checking
			errorList.setLength(0);
			// Status is cleared because setDateReceived below writes its result into status, which
			// is then read back.
			status = "";
			
			// ElectionYear
			if (electionYear == null)
			{
				errorList.append("The election year is missing.\n\n");
			}
			else if (electionYear.length() <= 0)
			{
				errorList.append ("The election year is missing.\n\n");
			}
			else if (!electionYear.matches("\\d\\d\\d\\d"))
			{
				errorList.append("The election year is malformed.\n\n");
			}
			
			
			// Date received
			if (dateReceivedString == null)
			{
				errorList.append("E01: The date received was missing or improperly formatted. " +
						"In EFS, please use 'MM/DD/YYYY' order. \n\n");
			}
			else if (!Utilities.checkMyDate(dateReceivedString).equals("OK"))
			{
				errorList.append("E01: The date received was improperly entered. " +
						Utilities.checkMyDate(dateReceivedString) + "\n\n");
			}
			else
			{
				// The substrings assume two-digit month and day, so "03/07/yyyy" splits at
				// positions 0-2, 3-5 and 6-10.
				String month = dateReceivedString.substring(0, 2);
				String day = dateReceivedString.substring(3, 5);
				String year = dateReceivedString.substring(6, 10);
				setDateReceived(Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(year));
				
				if (!status.equals("OK"))
				{
					errorList.append(status);
				}
			}
			// This also catches a string that failed the checks above, but only when no earlier
			// dateReceived is still set.
			if (dateReceived == null)
			{
				errorList.append("E01: The date received was missing or improperly formatted. " +
						"In EFS, please use 'MM/DD/YYYY' order. \n\n");	
			}
			else
			{
				// Only a date strictly after the cut-off is rejected; a date equal to it passes.
				if ((cutOffDate != null) && (getDateReceived().getTime() > cutOffDate.getTime()))
				{
					errorList.append("E01: The date received cannot be later than the cut-off date. \n\n");
				}
			}
			
			
			// Contributor Name
			if (contributorName == null)
			{
				errorList.append ("E02: The contributor name is missing.\n\n");
			}
			else if (contributorName.length() <= 0)
			{
				errorList.append ("E02: The contributor name is missing.\n\n");
			}
			else if (contributorName.length() > 50)
			{
				errorList.append("E02: The contributor name cannot be longer than 50 characters.\n\n");
			}
			else if (contributorName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*"))
			{
				// The pattern matches when any character falls outside the allowed set, so a
				// single disallowed symbol anywhere rejects the name.
				errorList.append("E02: Only alphanumeric characters, spaces, parenthesis, commas, periods, and common elements of organization names (-, +, /, ', &, #, %, /, @) are permitted in the contributor name.\n\n");	
			}
			
			// Unitemized and the other contributor elements have interdependencies.
			if (isUnitemized == null)
			{
				// A null or empty flag is turned into "" so the equals tests below run without
				// failing; a value other than "Y" or "N" skips every address rule.
				isUnitemized = "";
			}
			else if (isUnitemized.length() <= 0)
			{
				isUnitemized = "";
			}
			if (isUnitemized.equals("Y"))
			{
				// The contributor name must be "UNITEMIZED."
				if (!contributorName.equals("UNITEMIZED"))
				{
					errorList.append("E02: The contributor name must be entered as 'UNITEMIZED' for unitemized transactions.\n\n");	
				}
				
				if ((contributorAddress != null) && (contributorAddress.length() > 0))
				{
					errorList.append("E04: For unitemized transactions, the address field should be empty. \n\n");	
				}
				
				if ((contributorCity != null) && (contributorCity.length() > 0))
				{
					errorList.append("E05: For unitemized transactions, the city field should be empty. \n\n");	
				}
				
				if ((contributorState != null) && (contributorState.length() > 0))
				{
					errorList.append("E06: For unitemized transactions, the state field should be empty. \n\n");	
				}
				
				if ((contributorZipcode != null) && (contributorZipcode.length() > 0))
				{
					errorList.append("E07: For unitemized transactions, the zipcode field should be empty. \n\n");	
				}	
			}
			else if (isUnitemized.equals("N"))
			{
				// Contributor Address
				if (contributorAddress == null)
				{
					errorList.append("E04: The contributor address is missing.\n\n");
				}
				else if (contributorAddress.trim().length() < 4)
				{
					errorList.append("E04: The contributor address must contain at least four characters.\n\n");

				}
				else if (contributorAddress.length() > 50)
				{
					errorList.append("E04: The contributor address cannot be longer than 50 characters.\n\n");
				}
				else if (contributorAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*"))
				{
					errorList.append("E04: The contributor address can only contain letters, numbers, spaces, slashes, number signs (#), ampersands, commas, dashes, periods, and apostrophes.\n\n");	
				}
				
				
				// Contributor City
				if (contributorCity == null)
				{
					errorList.append ("E05: The contributor city is missing.\n\n");
				}
				else if (contributorCity.length() <= 0)
				{
					errorList.append ("E05: The contributor city is missing.\n\n");
				}
				else if (contributorCity.length() > 50)
				{
					errorList.append("E05: The contributor city cannot be longer than 50 characters.\n\n");
				}
				else if (contributorCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*"))
				{
					errorList.append("E05: The contributor city can only contain letters, numbers, spaces, commas, ampersands, hashes, dashes, periods, and apostrophes.\n\n");	
				}
					
				
				// Contributor State
				if (contributorState == null)
				{
					errorList.append ("E06: The contributor state is missing.\n\n");
				}
				else if (contributorState.length() <= 0)
				{
					errorList.append ("E06: The contributor state is missing.\n\n");
				}
				else if (!contributorState.matches("[A-Z]{2}"))
				{
					// The two capital letters are required before the lookup, so
					// Utilities.checkStateAbbreviation only sees well-formed input.
					errorList.append("E06: The contributor state can only contain the two letters of the abbreviation.\n\n");
				}
				else if (!Utilities.checkStateAbbreviation(contributorState))
				{
					errorList.append("E06: " + contributorState + " is not a valid state abbreviation.\n\n");		
				}
				
				
				// Contributor Zipcode
				if (contributorZipcode == null)
				{
					errorList.append ("E07: The contributor zipcode is missing.\n\n");
				}
				else if (contributorZipcode.length() <= 0)
				{
					errorList.append ("E07: The contributor zipcode is missing. \n\n");
				}
				else if (!contributorZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}"))
				{
					errorList.append("E07: The contributor zipcode must be either a five digit zipcode, or five digits, a dash, and four digits for the 'zip plus four' format.\n\n");
				}
			}
			
		
			// Receipt Type
			if (receiptType == null)
			{
				errorList.append ("E08: The receipt type must be INT/DIV (interest/dividend), PROC (proceeds sale/lease), or OTH (other).\n\n");
			}
			else if (!receiptType.equals("INT/DIV") &&
					 !receiptType.equals("PROC") &&
					 !receiptType.equals("OTH")
					 )
			{
				errorList.append ("E08: The receipt type must be INT/DIV (interest/dividend), PROC (proceeds sale/lease), or OTH (other).\n\n");	
			}
			else
			{
				// The unitemized rule is checked only once the type itself is valid, so a wrong
				// type gets one message, not two.
				if (isUnitemized.equals("Y") && (!receiptType.equals("OTH")))
				{
					errorList.append("E08: The receipt type must be (other) for unitemized entries.\n\n");	
				}
			}
			
			
			// Receipt Type Explanation/Additional note
			if (receiptType.equals("OTH"))
			{
				// An OTH receipt needs an explanation, and the note is where it goes.
				if (additionalNote == null) { errorList.append("E10: If you chose 'OTH' (other) as your receipt type, you must explain it in your additional note.\n\n"); }
				else if (additionalNote.length() <= 0) { errorList.append("E10: If you chose 'OTH' (other) as your receipt type, you must explain it in your additional note.\n\n"); }	
			}
			
			
			// Receipt Amount
			if (receiptAmount <= 0.0)
			{
				errorList.append ("E09: The receipt amount must be greater than zero.\n\n");
			}
			
			
			// Additional Note
			if ((additionalNote != null) && (additionalNote.length() > 250))
			{
				errorList.append("E10: the additional note cannot be longer than 250 characters.\n\n");
			}
			
			
			// Report
			finalErrorDisplay = errorList.toString();
			if (finalErrorDisplay.length() > 0)
			{
				status = "ERROR: Please consult the following list and adjust your work: \n\n" +
						 finalErrorDisplay;
			}
			else
			{
				status = "OK";
			}	
		}
		catch(Exception e)
		{
			// Problems already found are kept, and the exception text is added to them, so the
			// user still sees the full list.
			errorMessage = e.getMessage(); // Show the system's message as well.
			if ((errorMessage != null) && (errorMessage.length() > 0))
			{
				errorList.append("ERROR: " + errorMessage + "\n\n");
			}
			
			finalErrorDisplay = errorList.toString();
			// With nothing collected and no exception text, a generic message is used so status is
			// never left empty.
			if (finalErrorDisplay == null)
			{
				status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";	
			}
			else if (finalErrorDisplay.length() <= 0)
			{
				status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
			}
			else
			{
				status = "ERROR: Please consult the following list and adjust your work: \n\n" +
						 finalErrorDisplay;
			}
		}
		finally
		{
			finalErrorDisplay = null;
			errorList = null;
		}
	
		return;
	}
	
	/**
	 * Writes the entry into fixed positions 0 to 34 of the export record, blank where a slot is
	 * unused; receiveImportRecordData reads back the same positions (3, 5, 9, 13 to 16, 19, 22,
	 * 25).
	 */
	public void setUpExportRecord(EFSAbstractExportRecord currentRecord_IN,
								  String t3Trid_IN,
		  						  String filerPIN_IN,
								  String filingDate_IN,
		  						  String trackingDate_IN,
		  						  String trackingDescription_IN,
		  						  String initials_IN)
	{
		try
		{
			currentRecord_IN.setFieldValue(0, filerID);
			currentRecord_IN.setFieldValue(1, periodCode);
			currentRecord_IN.setFieldValue(2, "E"); // Form Type
			currentRecord_IN.setFieldValue(3, electionYear);
			currentRecord_IN.setFieldValue(4, t3Trid_IN);
			
			// The date is the entered text, not a reformatted dateReceived, so a record loaded
			// from the database carries what storeDataLocally built with getDateReceivedString.
			currentRecord_IN.setFieldValue(5, dateReceivedString); // Use MM/DD/YYYY format.
			currentRecord_IN.setFieldValue(6, ""); // Not Use
			currentRecord_IN.setFieldValue(7, ""); // Not Use
			currentRecord_IN.setFieldValue(8, ""); // Not Use
			currentRecord_IN.setFieldValue(9, contributorName);
			
			currentRecord_IN.setFieldValue(10, ""); // Not use
			currentRecord_IN.setFieldValue(11, ""); // Not use
			currentRecord_IN.setFieldValue(12, ""); // Not use
			currentRecord_IN.setFieldValue(13, contributorAddress);
			currentRecord_IN.setFieldValue(14, contributorCity);
			
			currentRecord_IN.setFieldValue(15, contributorState);
			currentRecord_IN.setFieldValue(16, contributorZipcode);
			currentRecord_IN.setFieldValue(17, ""); // Not use
			currentRecord_IN.setFieldValue(18, ""); // Not use
			// Double.toString writes, for example, 12.5 as "12.5", with no currency sign or
			// padding.
			currentRecord_IN.setFieldValue(19, Double.toString(receiptAmount));
			
			currentRecord_IN.setFieldValue(20, ""); // Not use
			currentRecord_IN.setFieldValue(21, ""); // Not use
			currentRecord_IN.setFieldValue(22, receiptType);
			currentRecord_IN.setFieldValue(23, ""); // Not use
			currentRecord_IN.setFieldValue(24, ""); // Not use
			
			currentRecord_IN.setFieldValue(25, additionalNote);
			currentRecord_IN.setFieldValue(26, ""); // Not use
			currentRecord_IN.setFieldValue(27, ""); // Not use
			currentRecord_IN.setFieldValue(28, initials_IN);
			currentRecord_IN.setFieldValue(29, filingDate_IN);
			
			currentRecord_IN.setFieldValue(30, ""); // Not use
			currentRecord_IN.setFieldValue(31, filerPIN_IN);
			currentRecord_IN.setFieldValue(32, ""); // Not use
			currentRecord_IN.setFieldValue(33, Utilities.getEFSVersion());
			// Packs tracking date, reporting cycle and period code in brackets with a trailing
			// pipe, for example "[T|C|P|]".
			currentRecord_IN.setFieldValue(34, "[" + trackingDate_IN + "|" +
												 reportingCycleID + "|" +
												 periodCode + "|" +
												 "]");
			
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
		
		return;
	}
	
	/**
	 * Fills the fields from the same record positions setUpExportRecord writes; fields are
	 * assigned directly, so the setters' uppercasing and line-break removal are not applied, and
	 * the unitemized flag is not read.
	 */
	public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN)
	{
		try
		{
			electionYear = currentRecord_IN.getField(3).trim();
			// The date goes through the text setter, so dateReceived is only rebuilt when
			// errorCheckData runs.
			setDateReceived(currentRecord_IN.getField(5).trim());
			contributorName = currentRecord_IN.getField(9).trim();
			contributorAddress = currentRecord_IN.getField(13).trim();
			contributorCity = currentRecord_IN.getField(14).trim();
			contributorState = currentRecord_IN.getField(15).trim();
			contributorZipcode = currentRecord_IN.getField(16).trim();
			
			String tempNumber = currentRecord_IN.getField(19).trim();
			if (tempNumber.length() <= 0)
			{
				receiptAmount = 0.0;
			}
			else if (tempNumber.matches("[^\\d\\.]"))
			{
				receiptAmount = 0.0;
			}
			else
			{
				receiptAmount = Double.parseDouble(tempNumber);	
			}
			
			String tempReceiptType = currentRecord_IN.getField(22).trim();
			// Same mapping as setReceiptType, but on trimmed input: "1" or "INT/DIV" becomes
			// "INT/DIV", and anything unknown becomes "" for errorCheckData to reject.
			if (tempReceiptType.equals("1") || tempReceiptType.equals("INT/DIV"))
			{
				receiptType = "INT/DIV";
			}
			else if (tempReceiptType.equals("2") || tempReceiptType.equals("PROC"))
			{
				receiptType = "PROC";
			}
			else if (tempReceiptType.equals("3") || tempReceiptType.equals("OTH"))
			{
				receiptType = "OTH";
			}
			else
			{
				receiptType = "";
			}
			
			additionalNote = currentRecord_IN.getField(25).trim();
			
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
		
		return;
	}
}
