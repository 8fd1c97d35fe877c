/*
 * Holds one loan from a corporate lender, recording lender name and address, amount, loan date,
 * election year, bank-loan flag and note, and moves it between user input, the SCHEDULE_I table
 * and fixed-position export and import records. Setters turn null into empty text and trim it, and
 * errorCheckData validates everything at once, turning the MM/DD/YYYY text into loanDate. Each SQL
 * command string is paired with a method that binds its placeholders in order, and
 * storeDataLocally reads a selected row back and builds scheduleDescription. No method throws;
 * each reports through the shared status field. loanDate must hold a value, from errorCheckData,
 * storeDataLocally or setLoanDate(Date), before insert or update parameters can be bound.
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
 * This class models Schedule I.  This form is used to report loans
 * from corporate lenders.
 *
**/

// EXTENDS:
// 		AbstractSchedule

public class EFSScheduleI extends AbstractSchedule
{
	/**
	 * errorCheckData accepts exactly four digits here and checks nothing else about the year's
	 * value.
	 */
	protected String electionYear;		// YYYY
	/**
	 * Date form of the loan date, used for SQL binding, the cut-off comparison and the summary
	 * text.
	 */
	protected Date loanDate;
	/**
	 * Text form as typed or imported; setLoanDate(String) fills only this field, so loanDate keeps
	 * its old value until errorCheckData parses the text.
	 */
	protected String loanDateString;		// MM/DD/YYYY
	protected String lenderName;
	protected String lenderAddress;
	protected String lenderCity;
	protected String lenderState;			// two-letter state abbreviation
	protected String lenderZipcode;  		// five digit or nine digits xxxxx or xxxxx-xxxx only
	/**
	 * Nothing checks the amount when it is assigned; errorCheckData rejects zero and negative
	 * values.
	 */
	protected double loanAmount;
	protected String isBankLoan;			// boolean as "Y" or "N" string

	/**
	 * Only errorCheckData limits the note's length, to 250 characters; the setter removes line
	 * breaks.
	 */
	protected String additionalNote;


	//*******************************************************************************

	// CONSTRUCTOR
	public EFSScheduleI(String filerID_IN, String reportingCycleID_IN, String periodCode_IN,
						int trackingEventID_IN, JalsaNorConfig commonConfig_IN)
	{
		// Keeps the filer, cycle, period and tracking identifiers that the insert binds at
		// positions 1 to 4.
		super(filerID_IN, reportingCycleID_IN, periodCode_IN, trackingEventID_IN, commonConfig_IN);
		return;
	}

	// CONSTRUCTOR
	public EFSScheduleI(int scheduleID_IN, JalsaNorConfig commonConfig_IN)
	{
		// storeDataLocally later fills the filer, cycle, period and tracking fields from the
		// selected row.
		super(scheduleID_IN, commonConfig_IN);
		return;
	}

	//*******************************************************************************

	// EFSUser sees this header above the columns in the summary table.
	// It is not meant to be changed.
	public static String[] getScheduleSummaryHeaderArray()
	{
		// Each header sits above the value at the same index in getScheduleSummaryArray, so the
		// two arrays must keep the same eight positions in the same order.
		String[] summaryHeaderArray = new String[8];
			summaryHeaderArray[0] = "Reference #";
			summaryHeaderArray[1] = "Election Year";
			summaryHeaderArray[2] = "Loan Date";
			summaryHeaderArray[3] = "Lender Name";
			summaryHeaderArray[4] = "Full Address";
			summaryHeaderArray[5] = "Loan Amount";
			summaryHeaderArray[6] = "Bank Loan?";
			summaryHeaderArray[7] = "Explanation";
		return(summaryHeaderArray);
	}

	//*******************************************************************************

	// Returns the schedule's specific data in String array format for inclusion
	//in the summary table in EFSUser.
	public String[] getScheduleSummaryArray()
	{
		String[] scheduleSummaryArray = new String[8];
			// The reference is the schedule letter followed by the ID; for example, scheduleID 42
			// gives "I42".
			scheduleSummaryArray[0] = "I" + Integer.toString(scheduleID);
			scheduleSummaryArray[1] = electionYear;
			// Goes through getLoanDateString, so a null loanDate shows as blank and also sets an
			// error status.
			scheduleSummaryArray[2] = getLoanDateString();
			scheduleSummaryArray[3] = lenderName;
			// Separators stay even when parts are empty; for example, four empty parts give ", , ,
			// ".
			scheduleSummaryArray[4] = lenderAddress + ", " + lenderCity + ", " + lenderState + ", " + lenderZipcode;
			// Formats the amount in the default locale's currency style, then passes it to
			// Utilities.AutoLengthRightJustify with a width of 15.
			scheduleSummaryArray[5] = Utilities.AutoLengthRightJustify(NumberFormat.getCurrencyInstance().format(loanAmount), 15);
			scheduleSummaryArray[6] = isBankLoan;
			scheduleSummaryArray[7] = additionalNote;
		return(scheduleSummaryArray);
	}

	//*******************************************************************************
	public String getElectionYear()
	{
		return(electionYear);
	}

	public void setElectionYear(String electionYear_IN)
	{
		// Null becomes empty text, so later length checks, regex matches and string joins do not
		// meet null; each string setter below follows the same pattern.
		if(electionYear_IN == null)
		{
			electionYear = "";
		}
		else
		{
			electionYear = electionYear_IN.trim();
		}
	}

	//*******************************************************************************

	public Date getLoanDate()
	{
		return(loanDate);
	}

	//*******************************************************************************

	public String getLoanDateString()
	{
		try
		{
			// The date is printed through java.sql.Date, which gives yyyy-mm-dd also for a plain
			// java.util.Date set through setLoanDate(Date). A null loanDate throws here and ends up
			// as "" with status set.
			String localLoanDate = new java.sql.Date(loanDate.getTime()).toString();
			// In yyyy-mm-dd text the month sits at positions 5-6, the day at 8-9 and the year at
			// 0-3; they are joined again in MM/DD/YYYY order.
			String tempMonth = localLoanDate.substring(5,7);
				String tempDay = localLoanDate.substring(8, 10);
				String tempYear = localLoanDate.substring(0, 4);
			localLoanDate = tempMonth + "/" + tempDay + "/" + tempYear;
			return(localLoanDate);
		}
		catch(Exception e)
		{
			// Returning empty text lets callers such as the summary and description builders carry
			// on; only status records the failure.
			status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?";
			return("");
		}
	}

	//*******************************************************************************

	public void setLoanDate (String loanDate_IN)
	{
		// Only the text is stored here, so the text has to pass through errorCheckData before
		// insert or update can bind a matching date.
		if(loanDate_IN == null)
		{
			loanDateString = "";
		}
		else
		{
			loanDateString = loanDate_IN.trim();
		}
	}

	// this version is for use from within the object
	protected void setLoanDate(int month, int day, int year)
	{
		// quick validation
		status = Utilities.checkMyDate(month, day, year);
		// On failure, status keeps the checker's own message, and errorCheckData appends that
		// message to its list.
		if(!status.equals("OK"))
		{
			return;
		}

		Calendar tempCalendar = Calendar.getInstance();
		// Calendar months start at zero, so month 1 becomes 0; hour, minute and second are set to
		// zero.
		tempCalendar.set(year, month-1, day, 0, 0, 0);

		try
		{
			// stored as java.sql.Date so that getLoanDateString() can parse its yyyy-mm-dd text
			loanDate = new java.sql.Date(tempCalendar.getTime().getTime());
		}
		catch(Exception e)
		{
			loanDate = null;
			status = "ERROR: Failed to set statement period 'received' date. ";
		}
	}

	/**
	 * The date is taken as given: it is not validated and loanDateString is not updated.
	 */
	protected void setLoanDate(Date date_IN)
	{
		loanDate = date_IN;
	}

	//*******************************************************************************

	public String getLenderName()
	{
		return(lenderName);
	}

	public void setLenderName(String lenderName_IN)
	{
		if(lenderName_IN == null)
		{
			lenderName = "";
		}
		else
		{
			lenderName = lenderName_IN.trim();
		}
	}

	//*******************************************************************************

	public String getLenderAddress()
	{
		return(lenderAddress);
	}

	public void setLenderAddress(String lenderAddress_IN)
	{
		if(lenderAddress_IN == null)
		{
			lenderAddress = "";
		}
		else
		{
			lenderAddress = lenderAddress_IN.trim();
		}
	}

	//*******************************************************************************

	public String getLenderCity()
	{
		return(lenderCity);
	}

	public void setLenderCity(String lenderCity_IN)
	{
		if(lenderCity_IN == null)
		{
			lenderCity = "";
		}
		else
		{
			lenderCity = lenderCity_IN.trim();
		}
	}

	//*******************************************************************************

	public String getLenderState()
	{
		return(lenderState);
	}

	public void setLenderState(String lenderState_IN)
	{
		if(lenderState_IN == null)
		{
			lenderState = "";
		}
		else
		{
			// Upper-casing lets lowercase input such as "ny" pass the two-capital-letter check in
			// errorCheckData.
			lenderState = lenderState_IN.trim().toUpperCase();
		}
	}

	//*******************************************************************************

	public String getLenderZipcode()
	{
		return(lenderZipcode);
	}

	public void setLenderZipcode(String lenderZipcode_IN)
	{
		if(lenderZipcode_IN == null)
		{
			lenderZipcode = "";
		}
		else
		{
			lenderZipcode = lenderZipcode_IN.trim();
		}
	}

	//*******************************************************************************

	public double getLoanAmount()
	{
		return(loanAmount);
	}
	public void setLoanAmount(double loanAmount_IN)
	{
		loanAmount = loanAmount_IN;
	}

	//*******************************************************************************
	public String getIsBankLoan()
	{
		return(isBankLoan);
	}

	public void setIsBankLoan(String isBankLoan_IN)
	{
		if(isBankLoan_IN == null)
		{
			isBankLoan = "";
		}
		else
		{
			// Upper-cased before the test, so "y" is accepted; any other value, including "yes",
			// becomes empty text, which errorCheckData then flags under E08.
			isBankLoan = isBankLoan_IN.trim().toUpperCase();
			if((!isBankLoan.equals("Y")) && (!isBankLoan.equals("N")))
			{
				isBankLoan = "";
			}
		}
	}

	//*******************************************************************************

	public String getAdditionalNote()
	{
		return(additionalNote);
	}

	public void setAdditionalNote(String additionalNote_IN)
	{
		if(additionalNote_IN == null)
		{
			additionalNote = "";
		}
		else
		{
			// Each carriage return and line feed becomes one space before trimming, so a note
			// typed over several lines is stored on one line.
			additionalNote = additionalNote_IN.replaceAll("[\n\r]", " ").trim();
		}
	}

	//*******************************************************************************

	public String scheduleTypeSuffix()
	{
		// The same letter prefixes the summary reference and the description, and is written to
		// export field 2.
		return("I");
	}

	//*******************************************************************************

	public String SQLCommandForInsert()
	{
		// setSQLParametersForInsert binds the 14 placeholders in this column order, so adding or
		// moving a column means changing both methods.
		return("INSERT INTO EFSUSER.SCHEDULE_I (REPORTING_CYCLE_ID, PERIOD_CODE, " +
				"FILER_ID, TRACKING_EVENT_ID, ELECTION_YEAR, LOAN_DATE, IS_BANK_LOAN, " +
				"LOAN_AMOUNT, LENDER_NAME, LENDER_STREET_ADDRESS, LENDER_CITY, LENDER_STATE, " +
				"LENDER_ZIPCODE, ADDITIONAL_NOTE) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
				"?, ?)"
				);
	}

	public void setSQLParametersForInsert(PreparedStatement tempStatement)
	{
		try
		{
			// Failures are not thrown to the caller: any exception, including a null loanDate at
			// index 6, becomes an ERROR status, so callers must check status before running the
			// statement.
			tempStatement.setString(1, reportingCycleID);
			tempStatement.setString(2, periodCode);
			tempStatement.setString(3, filerID);
			tempStatement.setInt(4, trackingEventID);

			tempStatement.setString(5, electionYear);
			// Wrapping the millisecond value lets a plain java.util.Date bind as an SQL DATE.
			tempStatement.setDate(6, new java.sql.Date(loanDate.getTime()));
			tempStatement.setString(7, isBankLoan);
			tempStatement.setDouble(8, loanAmount);
			tempStatement.setString(9, lenderName);
			tempStatement.setString(10, lenderAddress);
			tempStatement.setString(11, lenderCity);
			tempStatement.setString(12, lenderState);
			tempStatement.setString(13, lenderZipcode);
			tempStatement.setString(14, additionalNote);
		}
		catch(Exception e)
		{
			status = e.getMessage();
			if(status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly.";
			}
			else
			{
				status = "ERROR: " + status;
			}
		}
	}

	//*******************************************************************************

	public String SQLCommandForUpdate()
	{
		// SCHEDULE_ID in the WHERE clause is the 11th placeholder and is bound last.
		return("UPDATE EFSUSER.SCHEDULE_I SET ELECTION_YEAR = ?, LOAN_DATE = ?, " +
				" IS_BANK_LOAN = ?,  lOAN_AMOUNT = ?, LENDER_NAME = ?, " +
				" LENDER_STREET_ADDRESS = ?,  LENDER_CITY = ?, LENDER_STATE = ?, " +
				" LENDER_ZIPCODE = ?, ADDITIONAL_NOTE = ? WHERE SCHEDULE_ID = ?"
				);
	}

	public void setSQLParametersForUpdate(PreparedStatement tempStatement)
	{
		try
		{
			// Same value order as the SET list, with the key added after the ten data columns.
			tempStatement.setString(1, electionYear);
			tempStatement.setDate(2, new java.sql.Date(loanDate.getTime()));
			tempStatement.setString(3, isBankLoan);
			tempStatement.setDouble(4, loanAmount);
			tempStatement.setString(5, lenderName);
			tempStatement.setString(6, lenderAddress);
			tempStatement.setString(7, lenderCity);
			tempStatement.setString(8, lenderState);
			tempStatement.setString(9, lenderZipcode);
			tempStatement.setString(10, additionalNote);
			tempStatement.setInt(11, scheduleID);
		}
		catch(Exception e)
		{
			status = e.getMessage();
			if(status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to set SQL Parameters for update. Please try again shortly.";
			}
			else
			{
				status = "ERROR: " + status;
			}
		}
	}

	//*******************************************************************************

	public String SQLCommandForDelete()
	{
		return("DELETE FROM EFSUSER.SCHEDULE_I WHERE SCHEDULE_ID = ?");
	}

	public void setSQLParametersForDelete(PreparedStatement tempStatement)
	{
		try
		{
			// The key is the only parameter, matching the single placeholder in the delete
			// command.
			tempStatement.setInt(1, scheduleID);
		}
		catch(Exception e)
		{
			status = e.getMessage();
			if(status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to set SQL Parameters for delete. Please try again shortly.";
			}
			else
			{
				status = "ERROR: " + status;
			}
		}
	}

	//*******************************************************************************

	public String SQLCommandForSelect()
	{
		return("SELECT * FROM EFSUSER.SCHEDULE_I WHERE SCHEDULE_ID = ?");
	}

	public void setSQLParametersForSelect(PreparedStatement tempStatement)
	{
		try
		{
			// Binds the key for the single placeholder in SQLCommandForSelect.
			tempStatement.setInt(1, scheduleID);
		}
		catch(Exception e)
		{
			status = e.getMessage();
			if(status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to set SQL Parameters for select. Please try again shortly.";
			}
			else
			{
				status = "ERROR: " + status;
			}
		}
	}

	//*******************************************************************************

	public void storeDataLocally(ResultSet tempResults)
	{
		try
		{
			// beforeFirst rewinds the cursor so the first row is read even if the set was already
			// advanced; on a forward-only result set JDBC throws here, and the catch below handles
			// it.
			tempResults.beforeFirst();
			if(tempResults.next() == false)
			{
				// An empty result throws with an empty message, which the catch turns into the
				// generic "Failed to locally store" status.
				Exception failure = new Exception("");
				throw failure;
			}
			scheduleID = tempResults.getInt("SCHEDULE_ID");
			reportingCycleID = tempResults.getString("REPORTING_CYCLE_ID");
				if(reportingCycleID == null) reportingCycleID = "";
			trackingEventID = tempResults.getInt("TRACKING_EVENT_ID");
			periodCode = tempResults.getString("PERIOD_CODE");
				if(periodCode == null) periodCode = "";
			filerID = tempResults.getString("FILER_ID");
				if(filerID == null) filerID = "";

			// schedule-specific stuff follows

			electionYear = tempResults.getString("ELECTION_YEAR");
			if(electionYear == null) electionYear = "";

			loanDate = tempResults.getDate("LOAN_DATE");
				// If LOAN_DATE is null, getLoanDateString returns empty text and sets an error
				// status, but the "OK" set at the end replaces that status.
				loanDateString = getLoanDateString();
			if(loanDateString == null) loanDateString = "";
			isBankLoan = tempResults.getString("IS_BANK_LOAN");
			if(isBankLoan == null) isBankLoan = "";
			loanAmount = tempResults.getDouble("LOAN_AMOUNT");
			lenderName = tempResults.getString("LENDER_NAME");
			if(lenderName == null) lenderName = "";
			lenderAddress = tempResults.getString("LENDER_STREET_ADDRESS");
			if(lenderAddress == null) lenderAddress = "";
			lenderCity = tempResults.getString("LENDER_CITY");
			if(lenderCity == null) lenderCity = "";
			lenderState = tempResults.getString("LENDER_STATE");
			if(lenderState == null) lenderState = "";
			lenderZipcode = tempResults.getString("LENDER_ZIPCODE");
			if(lenderZipcode == null) lenderZipcode = "";
			additionalNote = tempResults.getString("ADDITIONAL_NOTE");
			if(additionalNote == null) additionalNote = "";

			// BEGIN CALCULATION AND INSERTION OF SCHEDULE DESCRIPTION
			String tempName = lenderName;
			String tempAmount = "";

			// The name is cut or padded with spaces to exactly 20 characters; for example, a
			// 4-letter name gets 16 trailing spaces.
			if(tempName.length() > 20)
			{
				tempName = tempName.substring(0, 20);
			}
			else
			{
				while(tempName.length() < 20)
				{
					tempName = tempName + " ";
				}
			}

			tempAmount = "$" + Double.toString(loanAmount);
			// Double.toString gives one decimal digit for whole amounts: 1500.0 gives "$1500.0",
			// where the dot sits at length minus 2, so a 0 is added to make "$1500.00". "$1500.25"
			// is left as it is.
			if(tempAmount.lastIndexOf(".") >= tempAmount.length()-2)
			{
				tempAmount = tempAmount + "0";	//pads out to two decimal places
			}

			// special formatting for address string
			String tempAddress = lenderAddress + ", " + lenderCity + ", " + lenderState + ", "
								+ lenderZipcode + " ";

			// Builds text such as "I42; MM/DD/YYYY; <20-character name>; street, city, ST, zip ;
			// Bank Loan: Y; $1500.00".
			scheduleDescription = "I" + this.getScheduleID() + "; "
									+ this.getLoanDateString() + "; "
									+ tempName + "; "
									+ tempAddress + "; "
									+ "Bank Loan: " + isBankLoan + "; "
									+ tempAmount;

			// The result set is closed here, so the caller must not read from it after a
			// successful call.
			tempResults.close();
			status = "OK";
		}
		catch(Exception e)
		{
			status = e.getMessage();

			if(status == null || status.length() <= 0)
			{
				status = "ERROR: Failed to locally store this schedule's data. Please try again shortly.";
			}
			else if(!status.contains("ERROR:"))
			{
				// A message that already contains "ERROR:" is kept as it is; any other message is
				// wrapped together with the system's text.
				status = "ERROR: Failed to locally store this schedule's data. The following was reported by the system: [" + status + "]";
			}
		}

		tempResults = null;
	}

	//*******************************************************************************

	protected void errorCheckData()
	{
		StringBuffer errorList = new StringBuffer("");
		String finalErrorDisplay = "";
		String errorMessage = "";

		try
		{
			// Used in error-checking the loan date.
			TrackingFilingPeriod forGettingDates = new TrackingFilingPeriod(trackingEventID, reportingCycleID, periodCode,
					filerID, commonConfig);
			// If there is no cut-off date, the loan-date comparison further down is skipped.
			Date cutOffDate = forGettingDates.getCutOffDate();
			forGettingDates = null;

			// startup
			errorList.setLength(0);
			// Cleared so that a status left by an earlier call cannot affect the result; every
			// path below sets status again.
			status = "";

			// STEP ONE: ELECTION YEAR

			if(electionYear == null)
			{
				// Checking does not stop at the first problem; each failing field adds its
				// message, and the user sees the whole list at once.
				errorList.append("The election year is missing.\n\n");
			}
			else if(electionYear.length() <= 0)
			{
				errorList.append("The election year is missing.\n\n");
			}
			else if(!electionYear.matches("\\d\\d\\d\\d"))
			{
				errorList.append("The election year is malformed.\n\n");
			}


			// STEP TWO: DATE

			if(loanDateString == null)
			{
			   errorList.append("E01: The loan date was missing or improperly formatted. " +
				"In EFS, please use 'MM/DD/YYYY' order. \n\n");
			}
			else if(!Utilities.checkMyDate(loanDateString).equals("OK"))
			{
			   errorList.append("E01: The loan date was improperly entered. " +
				Utilities.checkMyDate(loanDateString) + "\n\n");
			}
			else	// no String date problems.
			{
				// Change it to a Date object & let setLoanDate() do the validations.
				String month = loanDateString.substring(0, 2);
				// In validated MM/DD/YYYY text, positions 0-1, 3-4 and 6-9 hold the month, day and
				// year.
				String day = loanDateString.substring(3, 5);
				String year = loanDateString.substring(6, 10);

				setLoanDate(Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(year));
				if(!status.equals("OK"))
				{
					// setLoanDate replaced status with the checker's message, which is appended
					// here as it stands.
					errorList.append(status);
				}
			}

			// Runs even when the text checks above failed, using whatever loanDate already held,
			// such as a value loaded by storeDataLocally.
			if((loanDate != null) && (cutOffDate != null))
			{
				if(this.getLoanDate().getTime() > cutOffDate.getTime())
				{
					errorList.append("E01: The loan date cannot be later than the cut-off date. \n\n");
				}
			}

			// STEP THREE: Lender's Name & Lender Address

			if(lenderName == null)
			{
				errorList.append("E02: The corporate lender name is missing.\n\n");
			}
			else if(lenderName.length() <= 0)
			{
				errorList.append("E02: The corporate lender name is missing.\n\n");
			}
			else if(lenderName.length() > 50)
			{
				errorList.append("E02: The lender name cannot be longer than 50 characters. \n\n");
			}
			else if(lenderName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*"))
			{	// NOTE: the + after the bracket is a regex symbol meaning 1 or more of them
				// The ^ on the left side of the inside mean NOT, so it is read as "Does it contain
				// anything OTHER than what's on my list?"
				errorList.append("E02: Only alphanumeric characters, spaces, parenthesis, commas, periods, and " +
						"common elements of organization names (-, +, /, \', &, #, %, /, @) are permitted in the corporation name.\n\n");
			}

			if(lenderAddress == null)
			{
				errorList.append("E04: The lender address is missing.\n\n");
			}
			else if(lenderAddress.length() < 4)
			{
				errorList.append("E04: The lender address must contain at least four characters.\n\n");
			}
			else if(lenderAddress.length() > 50)
			{
				errorList.append("E04: The lender address cannot be longer than 50 characters. \n\n");
			}
			else if(lenderAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*"))
			{
				errorList.append("E04: The lender address can only contain letters, numbers, spaces, slashes, number signs (#), ampersands, commas, dashes, periods, and apostrophes.\n\n");
			}

			if(lenderCity == null)
			{
				errorList.append("E05: The lender city is missing.\n\n");
			}
			else if(lenderCity.length() <= 0)
			{
				errorList.append("E05: The lender city is missing.\n\n");
			}
			else if(lenderCity.length() > 50)
			{
				errorList.append("E05: The lender city cannot be longer than 50 characters. \n\n");
			}
			else if(lenderCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*"))
			{
				errorList.append("E05: The lender city can only contain letters, numbers, spaces, commas, ampersands, hashes, dashes, periods, and apostrophes.\n\n");
			}

			if(lenderState == null)
			{
				errorList.append("E06: The lender state is missing.\n\n");
			}
			else if(lenderState.length() <= 0)
			{
				errorList.append("E06: The lender state is missing.\n\n");
			}
			else if(!lenderState.matches("[A-Z]{2}"))
			{
				errorList.append("E06: The lender state can only contain the two letters of the abbreviation.\n\n");
			}
			else if(!Utilities.checkStateAbbreviation(lenderState))
			{
				errorList.append("E06: " + lenderState + " is not a valid state abbreviation.\n\n");
			}

			if(lenderZipcode == null)
			{
				errorList.append("E07: The lender zipcode is missing.\n\n");
			}
			else if(lenderZipcode.length() <= 0)
			{
				errorList.append("E07: The lender zipcode is missing. \n\n");
			}
			else if(!lenderZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}"))
			{
				errorList.append("E07: The lender zipcode must be either a five digit zipcode, or five digits, a dash, and four digits for the 'zip plus four' format.\n\n");
			}

			if(isBankLoan == null)
			{
				errorList.append("E08: Whether or not this is a bank loan must be answered with 'Y' or 'N'.\n\n");
			}
			else if((!isBankLoan.equals("Y")) && (!isBankLoan.equals("N")))
			{
				errorList.append("E08: Whether or not this is a bank loan must be answered with 'Y' or 'N'.\n\n");
			}

			// Negative amounts get the same message as zero.
			if(loanAmount <= 0.0)
			{
	            errorList.append("E09: The loan amount cannot be zero. \n\n");
			}

			// A null note is allowed; only its length is checked.
			if(additionalNote != null)
			{
				if(additionalNote.length() > 250)
				{
					errorList.append("E11: The additional note cannot be longer than 250 characters. \n\n");
				}
			}

			// display status
			finalErrorDisplay = errorList.toString();
			// Any collected message means failure, and status then starts with "ERROR:" followed
			// by the whole list.
			if(finalErrorDisplay.length() > 0)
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
			// An unexpected exception keeps the messages gathered before it and adds its own
			// message when it has one.
			errorMessage = e.getMessage();
			if((errorMessage != null) && (errorMessage.length() > 0))
			{
				errorList.append("ERROR: " + errorMessage + "\n\n");
			}
			finalErrorDisplay = errorList.toString();
			if(finalErrorDisplay == null)
			{
				status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
			}
			else if(finalErrorDisplay.length() <= 0)
			{
				status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
			}
			else
			{
				status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
			}
		}
		finally
		{
			finalErrorDisplay = null;
			errorList = null;
		}
	}


	// ================= INNER WORKINGS OF THE EXPORTS PROCESS =================



	public void setUpExportRecord(EFSAbstractExportRecord currentRecord_IN, String t3Trid_IN, String filerPIN_IN,
			String filingDate_IN, String trackingDate_IN, String trackingDescription_IN, String initials_IN)
	{
		try
		{
				// Uses a fixed positional layout; receiveImportRecordData reads positions 3, 5, 9,
				// 13-16, 19, 25 and 27 back, and positions this schedule does not use get empty
				// text.
				currentRecord_IN.setFieldValue(0, filerID);
				currentRecord_IN.setFieldValue(1, periodCode);
				currentRecord_IN.setFieldValue(2, "I");
				currentRecord_IN.setFieldValue(3, electionYear);
				currentRecord_IN.setFieldValue(4, t3Trid_IN);
				// The text form is exported rather than loanDate, so the date goes out exactly as
				// it was entered or loaded.
				currentRecord_IN.setFieldValue(5, loanDateString);
				currentRecord_IN.setFieldValue(6, "");
				currentRecord_IN.setFieldValue(7, "");
				currentRecord_IN.setFieldValue(8, "");
				currentRecord_IN.setFieldValue(9, lenderName);
				currentRecord_IN.setFieldValue(10, "");
				currentRecord_IN.setFieldValue(11, "");
				currentRecord_IN.setFieldValue(12, "");
				currentRecord_IN.setFieldValue(13, lenderAddress);
				currentRecord_IN.setFieldValue(14, lenderCity);
				currentRecord_IN.setFieldValue(15, lenderState);
				currentRecord_IN.setFieldValue(16, lenderZipcode);
				currentRecord_IN.setFieldValue(17, "");
				currentRecord_IN.setFieldValue(18, "");
				// Uses plain Double.toString form; for example, 1500.0 gives "1500.0", which the
				// import reads back with Double.parseDouble.
				currentRecord_IN.setFieldValue(19, Double.toString(loanAmount));
				currentRecord_IN.setFieldValue(20, "");
				currentRecord_IN.setFieldValue(21, "");
				currentRecord_IN.setFieldValue(22, "");
				currentRecord_IN.setFieldValue(23, "");
				currentRecord_IN.setFieldValue(24, "");
				currentRecord_IN.setFieldValue(25, additionalNote);
				currentRecord_IN.setFieldValue(26, "");
				// A null isBankLoan throws here, which leads to the error status while fields 0-26
				// stay set on the record.
				if(isBankLoan.equals("Y"))
				{
					currentRecord_IN.setFieldValue(27, "B");
				}
				else
				{
					// Any loan that is not a bank loan is exported as O for Other.
					currentRecord_IN.setFieldValue(27, "O");
				}
				currentRecord_IN.setFieldValue(28, initials_IN);
				currentRecord_IN.setFieldValue(29, filingDate_IN);
				currentRecord_IN.setFieldValue(30, "");
				currentRecord_IN.setFieldValue(31, filerPIN_IN);
				currentRecord_IN.setFieldValue(32, "");
				currentRecord_IN.setFieldValue(33, Utilities.getEFSVersion());
				// Joins the tracking date, cycle and period with bars inside brackets, with one
				// more bar before the closing bracket.
				currentRecord_IN.setFieldValue(34, "[" + trackingDate_IN + "|"
							+ reportingCycleID + "|" +  periodCode + "|" + "]");

			status = "OK";
		}
		catch(Exception e)
		{
			String errorMessage = e.getMessage();
			if(errorMessage == null)
			{
				status = "ERROR: Failed to assign values to export record from schedule object.";
			}
			else if(errorMessage.length() <= 0)
			{
				status = "ERROR: Failed to assign values to export record from schedule object.";
			}
			else
			{
				status = "ERROR: Failed to assign values to export record from schedule object.  The system reported: [" + errorMessage + "].";
			}
		}
	}

	// ===========================================================================

	public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN)
	{
		try
		{
			// Values go straight into the fields without the setters' upper-casing or Y/N
			// filtering; only the date goes through setLoanDate(String), so only loanDateString is
			// filled.
			electionYear = currentRecord_IN.getField(3).trim();
			setLoanDate(currentRecord_IN.getField(5).trim());
			lenderName = currentRecord_IN.getField(9).trim();
			lenderAddress = currentRecord_IN.getField(13).trim();
			lenderCity = currentRecord_IN.getField(14).trim();
			lenderState = currentRecord_IN.getField(15).trim();
			lenderZipcode = currentRecord_IN.getField(16).trim();
			String tempNumber = currentRecord_IN.getField(19).trim();
			// An empty amount becomes 0.0, which errorCheckData later rejects under E09; text that
			// Double.parseDouble cannot read throws and ends in the error status.
			if(tempNumber.length() <= 0)
			{
				loanAmount = 0.0;
			}
			else if(tempNumber.matches("[^\\d\\.]"))
			{
				loanAmount = 0.0;
			}
			else
			{
				loanAmount = Double.parseDouble(tempNumber);
			}

			additionalNote = currentRecord_IN.getField(25).trim();

			// Reverses the export mapping: "B" means a bank loan, and any other value becomes "N".
			if(currentRecord_IN.getField(27).trim().equals("B"))
			{
				isBankLoan = "Y";
			}
			else
			{
				isBankLoan = "N";
			}

			status ="OK";
		}
		catch(Exception e)
		{
			// Fields assigned before the failure keep their new values, so the object may hold a
			// mix of imported and earlier data.
			String errorMessage = e.getMessage();
			if(errorMessage == null)
			{
				status = "ERROR: Failed to assign values from import record to schedule object.";
			}
			else if(errorMessage.length() <= 0)
			{
				status = "ERROR: Failed to assign values from import record to schedule object.";
			}
			else
			{
				status = "ERROR: Failed to assign values from import record to schedule object.  The system reported: [" + errorMessage + "].";
			}
		}
	}
}
