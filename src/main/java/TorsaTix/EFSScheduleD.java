/*
 * Models one Schedule D contribution entry and moves it between form input, the EFSUSER.SCHEDULE_D
 * table, summary rows, and positional export and import records. The entry holds election year,
 * received date, contributor name and address, code, type, amount and description. Setters trim
 * their input and turn null into empty text. The received date is held twice: as typed text in
 * dateReceivedString and as a Date in dateReceived. errorCheckData checks the fields and parses
 * the typed text into dateReceived, and the insert and update binders read that Date. The SQL
 * binders, loader, validator and record mappers catch their own exceptions and report the outcome
 * through the inherited status field, as "OK" or as text starting with "ERROR:".
 */
package TorsaTix;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import DalreMex.EFSAbstractExportRecord;
import DalreMex.EFSAbstractImportRecord;

import DorraRio.TrackingFilingPeriod;

import java.text.NumberFormat;
import java.util.Date;

/**
 * Subclass for Schedule D. The identifiers (filerID, reportingCycleID, periodCode,
 * trackingEventID, scheduleID), status, scheduleDescription and commonConfig come from
 * AbstractSchedule, because this class uses them without declaring them.
 */
public class EFSScheduleD extends AbstractSchedule
{
	// CONSTRUCTORS

	public EFSScheduleD(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, JalsaNorConfig commonConfigurationClass_IN)
	{
		// Identifies a new entry by filer, reporting cycle, period and tracking event. The
		// Schedule D fields below stay null until setters, a load or an import fill them.
		super(filerID_IN, reportingCycleID_IN, periodCode_IN, trackingEventID_IN, commonConfigurationClass_IN);
	}

	/**
	 * Identifies an entry by its SCHEDULE_ID, which is the key that the update, delete and select
	 * statements bind.
	 */
	public EFSScheduleD(int scheduleID_IN, JalsaNorConfig commonConfigurationClass_IN)
	{
		super(scheduleID_IN, commonConfigurationClass_IN);
	}

	// CLASS FIELDS

	protected String electionYear;
	/**
	 * Date bound to DATE_RECEIVED. It is filled by setDateReceived(int,int,int) during validation,
	 * by the Date setter, or by storeDataLocally; the String setter never touches it.
	 */
	protected Date 	dateReceived;
	/**
	 * Typed MM/DD/YYYY text. errorCheckData parses it into dateReceived, and setUpExportRecord
	 * exports it as is.
	 */
	protected String dateReceivedString;
	protected String contributorFirstName;
	protected String contributorMiddleInitial;
	protected String contributorLastName;
	/**
	 * Single-field name required for PART, COMM and CORP codes. IND, FAM and CAN codes use the
	 * first, middle and last fields instead, and the summary and description fall back to those
	 * parts when this is empty.
	 */
	protected String contributorName;
	protected String contributorAddress;
	protected String contributorCity;
	protected String contributorState;
	protected String contributorZipcode;
	/**
	 * Amount kept as a double. errorCheckData rejects zero or negative values.
	 */
	protected double cntrbAmount;
	/**
	 * errorCheckData accepts only PART, COMM, CORP, IND, FAM, CAN or UNIT here; UNIT also requires
	 * the four address fields to be empty.
	 */
	protected String cntrbCode;
	/**
	 * Expected to be "1", "2" or "3"; getCntrbTypeString turns the code into words.
	 */
	protected String cntrbType;
	protected String additionalNote;

	/**
	 * Nine column headings, matched by index to the nine values from getScheduleSummaryArray, so
	 * both must change together.
	 */
	public static String[] getScheduleSummaryHeaderArray()
	{
		String summaryHeaderArray[] = new String[9];
		summaryHeaderArray[0] = "Reference #";
		summaryHeaderArray[1] = "Election Year";
		summaryHeaderArray[2] = "Date Received";
		summaryHeaderArray[3] = "Contributor Name";
		summaryHeaderArray[4] = "Full Address";
		summaryHeaderArray[5] = "Cntrb Type";
		summaryHeaderArray[6] = "Cntrb Code";
		summaryHeaderArray[7] = "Cntrb Amount";
		summaryHeaderArray[8] = "Explanation";
		return summaryHeaderArray;
	}

	@Override
	public String[] getScheduleSummaryArray()
	{
		String scheduleSummaryArray[] = new String[9];
		// Reference is the schedule letter plus the id, e.g. scheduleID 42 gives "D42".
		scheduleSummaryArray[0] = "D" + Integer.toString(scheduleID);
		scheduleSummaryArray[1] = electionYear;
		scheduleSummaryArray[2] = getDateReceivedString();
		// When contributorName is null or empty, the three name parts are joined with single
		// spaces. An empty middle initial therefore leaves two spaces between first and last name.
		if (contributorName != null)
		{
			if (contributorName.length() > 0)
				scheduleSummaryArray[3] = contributorName;
			else
				scheduleSummaryArray[3] = contributorFirstName + " " + contributorMiddleInitial + " " + contributorLastName;
		}
		else
			scheduleSummaryArray[3] = contributorFirstName + " " + contributorMiddleInitial + " " + contributorLastName;

		// cntrbCode is dereferenced here, so it must already be set; the setter and loader turn
		// null into empty text. A UNIT entry shows a blank address column.
		if (cntrbCode.equals("UNIT"))
			scheduleSummaryArray[4] = "";
		else
			scheduleSummaryArray[4] = contributorAddress + ", " + contributorCity + ", " + contributorState + ", " + contributorZipcode;
		scheduleSummaryArray[5] = getCntrbTypeString();
		scheduleSummaryArray[6] = cntrbCode;
		// Formats in the default locale, e.g. 1234.5 becomes "$1,234.50" under a US locale, then
		// passes the text to Utilities.AutoLengthRightJustify with width 15.
		scheduleSummaryArray[7] = Utilities.AutoLengthRightJustify(NumberFormat.getCurrencyInstance().format(cntrbAmount), 15);
		scheduleSummaryArray[8] = additionalNote;
		return scheduleSummaryArray;
	}

	// GETTERS AND SETTERS

	public String getElectionYear()
	{
		return electionYear;
	}

	/**
	 * Pattern shared by the String setters below: null becomes empty text, anything else is
	 * trimmed, so later length checks can treat "" as missing.
	 */
	public void setElectionYear(String electionYear_IN)
	{
		if (electionYear_IN == null)
			electionYear = new String("");
		else
			electionYear = electionYear_IN.trim();
	}

	public Date getDateReceived()
	{
		return dateReceived;
	}

	public String getDateReceivedString()
	{
		try
		{
			// The substrings take the yyyy-mm-dd text that java.sql.Date.toString gives, so the
			// date is printed through it. For example, 2020-03-07 becomes 03/07/2020. If
			// dateReceived is null, the exception is caught, an empty string is returned and
			// status explains why.
			String localDateReceived = new java.sql.Date(dateReceived.getTime()).toString();
			String tempMonth = localDateReceived.substring(5,7);
			String tempDay = localDateReceived.substring(8,10);
			String tempYear = localDateReceived.substring(0,4);
			localDateReceived = tempMonth + "/" + tempDay + "/" + tempYear;
			return localDateReceived;
		}
		catch (Exception e)
		{
			status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?";
			return "";
		}
	}

	/**
	 * Fills only dateReceivedString. dateReceived keeps its old value until errorCheckData parses
	 * this text.
	 */
	public void setDateReceived(String dateReceived_IN)
	{
		// use this function for setting the received date temporarily, when the user types it
		// into a field.

		if (dateReceived_IN == null)
			dateReceivedString = new String("");
		else
			dateReceivedString = dateReceived_IN.trim();
	}

	/**
	 * Builds dateReceived at local midnight, e.g. (3, 7, 2020) gives 7 March 2020 00:00:00.000.
	 * status keeps Utilities.checkMyDate's result, so callers see "OK" or that check's message,
	 * and dateReceived is left untouched when the check fails.
	 */
	protected void setDateReceived(int month, int day, int year)
	{
		status = Utilities.checkMyDate(month, day, year);
		if (!status.equals("OK"))
			return;

		java.util.Calendar tempCalendar = java.util.Calendar.getInstance();
		// Calendar months count from zero, so March (3) is stored as 2. Zeroing the time fields
		// gives every entry for the same day the same instant, which the cut-off comparison in
		// errorCheckData relies on.
		tempCalendar.set(year, month-1, day, 0, 0, 0);
		tempCalendar.set(java.util.Calendar.MILLISECOND, 0);
		try
		{
			dateReceived = tempCalendar.getTime();
		}
		catch (Exception e)
		{
			dateReceived = null;
			status = "ERROR: Failed to set statement period 'received' date. ";
		}
	}

	protected void setDateReceived(java.util.Date date_IN)
	{
		// Stores the given reference and leaves dateReceivedString unchanged, so the two date
		// forms can disagree until one is refreshed.
		dateReceived = date_IN;
	}

	public String getContributorFirstName()
	{
		return contributorFirstName;
	}

	public void setContributorFirstName(String contributorFirstName_IN)
	{
		if (contributorFirstName_IN == null)
			contributorFirstName = new String("");
		else
			contributorFirstName = contributorFirstName_IN.trim();
	}

	public String getContributorMiddleInitial()
	{
		return contributorMiddleInitial;
	}

	public void setContributorMiddleInitial(String contributorMiddleInitial_IN)
	{
		if (contributorMiddleInitial_IN == null)
			contributorMiddleInitial = new String("");
		else
			contributorMiddleInitial = contributorMiddleInitial_IN.trim();
	}

	public String getContributorLastName()
	{
		return contributorLastName;
	}

	public void setContributorLastName(String contributorLastName_IN)
	{
		if (contributorLastName_IN == null)
			contributorLastName = new String("");
		else
			contributorLastName = contributorLastName_IN.trim();
	}

	public String getContributorName()
	{
		return contributorName;
	}

	public void setContributorName(String contributorName_IN)
	{
		if (contributorName_IN == null)
			contributorName = new String("");
		else
			contributorName = contributorName_IN.trim();
	}

	public String getContributorAddress()
	{
		return contributorAddress;
	}

	public void setContributorAddress(String contributorAddress_IN)
	{
		if (contributorAddress_IN == null)
			contributorAddress = new String("");
		else
			contributorAddress = contributorAddress_IN.trim();
	}

	public String getContributorCity()
	{
		return contributorCity;
	}

	public void setContributorCity(String contributorCity_IN)
	{
		if (contributorCity_IN == null)
			contributorCity = new String("");
		else
			contributorCity = contributorCity_IN.trim();
	}

	public String getContributorState()
	{
		return contributorState;
	}

	public void setContributorState(String contributorState_IN)
	{
		// Uppercasing lets lowercase typing such as " ny" become "NY", which passes the
		// two-capital-letter rule in errorCheckData.
		if (contributorState_IN == null)
			contributorState = new String("");
		else
			contributorState = contributorState_IN.trim().toUpperCase();
	}

	public String getContributorZipcode()
	{
		return contributorZipcode;
	}

	public void setContributorZipcode(String contributorZipcode_IN)
	{
		if (contributorZipcode_IN == null)
			contributorZipcode = new String("");
		else
			contributorZipcode = contributorZipcode_IN.trim();
	}

	public double getCntrbAmount()
	{
		return cntrbAmount;
	}

	public void setCntrbAmount(double cntrbAmount_IN)
	{
		// No range check here; errorCheckData reports amounts of zero or below as E12.
		cntrbAmount = cntrbAmount_IN;
	}

	public String getCntrbCode()
	{
		return cntrbCode;
	}

	public void setCntrbCode(String cntrbCode_IN)
	{
		if (cntrbCode_IN == null)
			cntrbCode = new String("");
		else
			cntrbCode = cntrbCode_IN.trim();
	}

	public String getCntrbType()
	{
		return cntrbType;
	}

	/**
	 * Maps the stored code to a label, and any other value, including empty text, gives "UNKNOWN".
	 * cntrbType must be non-null when this is called.
	 */
	public String getCntrbTypeString()
	{
		if (cntrbType.equals("1"))
			return "Services/Facilities Provided";
		else if (cntrbType.equals("2"))
			return "Property Given";
		else if (cntrbType.equals("3"))
			return "Campaign Expenses Paid";
		else
			return "UNKNOWN";
	}

	public void setCntrbType(String cntrbType_IN)
	{
		if (cntrbType_IN == null)
			cntrbType = new String("");
		else
			cntrbType = cntrbType_IN.trim();
	}

	public String getAdditionalNote()
	{
		return additionalNote;
	}

	public void setAdditionalNote(String additionalNote_IN)
	{
		if (additionalNote_IN == null)
			additionalNote = new String("");
		else
			additionalNote = additionalNote_IN.replaceAll("[\n\r]"," ").trim();
	}

	@Override
	public String scheduleTypeSuffix()
	{
		// Same letter used as the reference prefix in the summary and description and as export
		// field 2.
		return "D";
	}

	// SQL METHODS FOR INSERT, UPDATE, DELETE

	@Override
	public String SQLCommandForInsert()
	{
		// Eighteen columns and eighteen placeholders. setSQLParametersForInsert binds them in this
		// exact order, so a column added here needs a matching bind at the same position.
		return "INSERT INTO EFSUSER.SCHEDULE_D (REPORTING_CYCLE_ID, PERIOD_CODE, FILER_ID, TRACKING_EVENT_ID,"+
		" ELECTION_YEAR, DATE_RECEIVED, CNTRB_CODE, CNTRB_AMOUNT, CONTRIBUTOR_FIRST_NAME, CONTRIBUTOR_MIDDLE_INITIAL,"+
		" CONTRIBUTOR_LAST_NAME, CONTRIBUTOR_NAME, CONTRIBUTOR_STREET_ADDRESS, CONTRIBUTOR_CITY, CONTRIBUTOR_STATE, CONTRIBUTOR_ZIPCODE,"+
		" CNTRB_TYPE, ADDITIONAL_NOTE)"+
		" VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	}

	@Override
	public void setSQLParametersForInsert(java.sql.PreparedStatement tempStatement)
	{
		try
		{
			// Positions 1 to 4 are the inherited identifiers; the rest follow the column list
			// above.
			tempStatement.setString(1, reportingCycleID);
			tempStatement.setString(2, periodCode);
			tempStatement.setString(3, filerID);
			tempStatement.setInt(4, trackingEventID);
			tempStatement.setString(5, electionYear);
			// dateReceived must be non-null here. It is set by errorCheckData or a load, not by
			// the String setter. A null ends binding early, and the catch reports it through
			// status.
			tempStatement.setDate(6, new java.sql.Date(dateReceived.getTime()));
			tempStatement.setString(7, cntrbCode);
			tempStatement.setDouble(8, cntrbAmount);
			tempStatement.setString(9, contributorFirstName);
			tempStatement.setString(10, contributorMiddleInitial);
			tempStatement.setString(11, contributorLastName);
			tempStatement.setString(12, contributorName);
			tempStatement.setString(13, contributorAddress);
			tempStatement.setString(14, contributorCity);
			tempStatement.setString(15, contributorState);
			tempStatement.setString(16, contributorZipcode);
			tempStatement.setString(17, cntrbType);
			tempStatement.setString(18, additionalNote);
		}
		catch (Exception e)
		{
			// Shared failure rule for every binder: an exception message is prefixed with "ERROR:
			// ", and a null or empty message is replaced by a generic text naming the operation.
			status = e.getMessage();
			if (status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly.";
			else
				status = "ERROR: " + status;
		}
	}

	@Override
	public String SQLCommandForUpdate()
	{
		// Fourteen SET columns followed by SCHEDULE_ID in the WHERE clause, giving fifteen
		// placeholders in total.
		return "UPDATE EFSUSER.SCHEDULE_D SET ELECTION_YEAR = ?, DATE_RECEIVED = ?, "+
		" CNTRB_CODE = ?, CNTRB_AMOUNT = ?, CONTRIBUTOR_FIRST_NAME = ?, CONTRIBUTOR_MIDDLE_INITIAL = ?,"+
		" CONTRIBUTOR_LAST_NAME = ?, CONTRIBUTOR_NAME = ?, "+
		" CONTRIBUTOR_STREET_ADDRESS = ?, "+
		" CONTRIBUTOR_CITY = ?, "+
		" CONTRIBUTOR_STATE = ?, "+
		" CONTRIBUTOR_ZIPCODE = ?, CNTRB_TYPE = ?, ADDITIONAL_NOTE = ? WHERE SCHEDULE_ID = ?";
	}

	@Override
	public void setSQLParametersForUpdate(java.sql.PreparedStatement tempStatement)
	{
		try
		{
			tempStatement.setString(1, electionYear);
			tempStatement.setDate(2, new java.sql.Date(dateReceived.getTime()));
			tempStatement.setString(3, cntrbCode);
			tempStatement.setDouble(4, cntrbAmount);
			tempStatement.setString(5, contributorFirstName);
			tempStatement.setString(6, contributorMiddleInitial);
			tempStatement.setString(7, contributorLastName);
			tempStatement.setString(8, contributorName);
			tempStatement.setString(9, contributorAddress);
			tempStatement.setString(10, contributorCity);
			tempStatement.setString(11, contributorState);
			tempStatement.setString(12, contributorZipcode);
			tempStatement.setString(13, cntrbType);
			tempStatement.setString(14, additionalNote);
			// The key is bound last because the WHERE placeholder comes after all SET
			// placeholders.
			tempStatement.setInt(15, scheduleID);
		}
		catch (Exception e)
		{
			status = e.getMessage();
			if (status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for update. Please try again shortly.";
			else
				status = "ERROR: " + status;
		}
	}

	@Override
	public String SQLCommandForDelete()
	{
		// Removes the single row keyed by scheduleID, which setSQLParametersForDelete binds as
		// parameter 1.
		return "DELETE FROM EFSUSER.SCHEDULE_D WHERE SCHEDULE_ID = ?";
	}

	@Override
	public void setSQLParametersForDelete(java.sql.PreparedStatement tempStatement)
	{
		try
		{
			tempStatement.setInt(1, scheduleID);
		}
		catch (Exception e)
		{
			status = e.getMessage();
			if (status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for delete. Please try again shortly.";
			else
				status = "ERROR: " + status;
		}
	}

	@Override
	public String SQLCommandForSelect()
	{
		// All columns are selected, and storeDataLocally reads each one by name, so a renamed
		// column must be changed in both places.
		return "SELECT * FROM EFSUSER.SCHEDULE_D WHERE SCHEDULE_ID = ?";
	}

	@Override
	public void setSQLParametersForSelect(java.sql.PreparedStatement tempStatement)
	{
		try
		{
			tempStatement.setInt(1, scheduleID);
		}
		catch (Exception e)
		{
			status = e.getMessage();
			if (status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for select. Please try again shortly.";
			else
				status = "ERROR: " + status;
		}
	}

	@Override
	public void storeDataLocally(java.sql.ResultSet tempResults)
	{
		try
		{
			// JDBC allows beforeFirst only on a scrollable result set; on a forward-only set it
			// throws and the catch reports the failure. Only the first row is read.
			tempResults.beforeFirst();
			if (tempResults.next())
			{
				scheduleID = tempResults.getInt("SCHEDULE_ID");

				reportingCycleID = tempResults.getString("REPORTING_CYCLE_ID");
				if (reportingCycleID == null)
					reportingCycleID = new String("");

				trackingEventID = tempResults.getInt("TRACKING_EVENT_ID");

				periodCode = tempResults.getString("PERIOD_CODE");
				if (periodCode == null)
					periodCode = new String("");

				filerID = tempResults.getString("FILER_ID");
				if (filerID == null)
					filerID = new String("");

				electionYear = tempResults.getString("ELECTION_YEAR");
				if (electionYear == null)
					electionYear = new String("");

				dateReceived = tempResults.getDate("DATE_RECEIVED");
				// Reformats the loaded date as MM/DD/YYYY so that later validation parses the same
				// day that is stored. A null DATE_RECEIVED gives "" and sets an ERROR status,
				// which the status = "OK" at the end of this block overwrites.
				dateReceivedString = getDateReceivedString();
				if (dateReceivedString == null)
					dateReceivedString = new String("");

				cntrbCode = tempResults.getString("CNTRB_CODE");
				if (cntrbCode == null)
					cntrbCode = new String("");

				cntrbAmount = tempResults.getDouble("CNTRB_AMOUNT");

				contributorFirstName = tempResults.getString("CONTRIBUTOR_FIRST_NAME");
				if (contributorFirstName == null)
					contributorFirstName = new String("");

				contributorMiddleInitial = tempResults.getString("CONTRIBUTOR_MIDDLE_INITIAL");
				if (contributorMiddleInitial == null)
					contributorMiddleInitial = new String("");

				contributorLastName = tempResults.getString("CONTRIBUTOR_LAST_NAME");
				if (contributorLastName == null)
					contributorLastName = new String("");

				contributorName = tempResults.getString("CONTRIBUTOR_NAME");
				if (contributorName == null)
					contributorName = new String("");

				contributorAddress = tempResults.getString("CONTRIBUTOR_STREET_ADDRESS");
				if (contributorAddress == null)
					contributorAddress = new String("");

				contributorCity = tempResults.getString("CONTRIBUTOR_CITY");
				if (contributorCity == null)
					contributorCity = new String("");

				contributorState = tempResults.getString("CONTRIBUTOR_STATE");
				if (contributorState == null)
					contributorState = new String("");

				contributorZipcode = tempResults.getString("CONTRIBUTOR_ZIPCODE");
				if (contributorZipcode == null)
					contributorZipcode = new String("");

				cntrbType = tempResults.getString("CNTRB_TYPE");
				if (cntrbType == null)
					cntrbType = new String("");

				additionalNote = tempResults.getString("ADDITIONAL_NOTE");
				if (additionalNote == null)
					additionalNote = new String("");

				// The name in the description is fitted to exactly 20 characters. A 9-character
				// name gets 11 trailing spaces, and a 25-character name is cut to its first 20.
				String tempName;
				if (contributorName.length() > 0)
					tempName = contributorName;
				else
					tempName = contributorFirstName + " " + contributorMiddleInitial + " " + contributorLastName;

				if (tempName.length() > 20)
					tempName = tempName.substring(0,20);
				else
					while (tempName.length() < 20)
						tempName += " ";

				// Double.toString can leave a single decimal digit, so one is padded: 25.5 gives
				// "25.5", the dot sits at length-2, and the result is "$25.50". For 25.75 the dot
				// is earlier, so nothing is added.
				String tempAmount = "$"+Double.toString(cntrbAmount);
				if (tempAmount.lastIndexOf(".") >= tempAmount.length()-2)
				{
					// only one decimal place; pad to two
					tempAmount += "0";
				}

				String tempAddress;
				// Here the placeholder depends on contributorName being exactly "UNITEMIZED",
				// whereas getScheduleSummaryArray checks cntrbCode for "UNIT".
				if (contributorName.equals("UNITEMIZED"))
					tempAddress = " (No Address on record for Unitemized) ";
				else	tempAddress = contributorAddress + ", " + contributorCity + ", " + contributorState + ", " + contributorZipcode + " ";

				// Produces text like "D42; 03/07/2020; <20-char name>; <address>; Contribution;
				// $25.50".
				scheduleDescription = "D" + Integer.toString(getScheduleID()) +
							"; " + getDateReceivedString() +
							"; " + tempName +
							"; " + tempAddress +
							"; " + "Contribution" +
							"; " + tempAmount;
				// The result set is closed only on this success path; the no-row and exception
				// paths leave it open.
				tempResults.close();
				status = "OK";
			}
			else
			{
				// An empty message makes the catch below choose the generic "Failed to locally
				// store" text.
				Exception failure = new Exception("");
				throw failure;
			}
		}
		catch (Exception e)
		{
			// Messages already containing "ERROR:" pass through unchanged; other non-empty
			// messages are wrapped with the bracketed system text.
			status = e.getMessage();
			if (status == null || status.length() <= 0)
				status = "ERROR: Failed to locally store this schedule's data. Please try again shortly.";
			else if (!status.contains("ERROR:"))
				status = "ERROR: Failed to locally store this schedule's data. The following was reported by the system:" +
					" ["+status+"]";

		}
		tempResults = null;
	}

	@Override
	protected void errorCheckData()
	{
		StringBuffer errorList = new StringBuffer();
		String finalErrorDisplay = "";
		String errorMessage = "";
		try
		{
			// The cut-off date comes from the tracking period built from the inherited
			// identifiers, so those must be set before validation runs.
			TrackingFilingPeriod forGettingDates = new TrackingFilingPeriod(trackingEventID, reportingCycleID, periodCode, filerID, commonConfig);
			java.util.Date cutOffDate = forGettingDates.getCutOffDate();
			forGettingDates = null;

			errorList.setLength(0);
			// status is cleared so the check after parsing the date sees only setDateReceived's
			// result. Before that, the election year must be exactly four digits: "2020" passes
			// and "20" is reported as malformed.
			status = "";

			// ELECTION YEAR
			if (electionYear == null)
				errorList.append("The election year is missing.\n\n");
			else if (electionYear.length() <= 0)
				errorList.append("The election year is missing.\n\n");
			else if (!electionYear.matches("\\d\\d\\d\\d"))
				errorList.append("The election year is malformed.\n\n");

			// DATE RECEIVED
			if (dateReceivedString == null)
				errorList.append("E01: The date received was missing or improperly formatted. In EFS, please use 'MM/DD/YYYY' order. \n\n");
			else if (!Utilities.checkMyDate(dateReceivedString).equals("OK"))
				errorList.append("E01: The date received was improperly entered. "+Utilities.checkMyDate(dateReceivedString)+"\n\n");
			else
			{
				// After Utilities.checkMyDate reports OK, the text is read by fixed positions,
				// e.g. "03/07/2020" gives month 3, day 7, year 2020. Parsing fills dateReceived,
				// and a failure appends setDateReceived's status text to the list.
				String month = dateReceivedString.substring(0,2);
				String day = dateReceivedString.substring(3,5);
				String year = dateReceivedString.substring(6,10);
				setDateReceived(Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(year));
				if (!status.equals("OK"))
					errorList.append(status);
			}

			// The check is skipped when either date is absent. A received date later than the
			// cut-off instant fails, and one equal to it passes.
			if (dateReceived != null && cutOffDate != null)
			{
				if (getDateReceived().getTime() > cutOffDate.getTime())
					errorList.append("E01: The date received cannot be later than the cut-off date. \n\n");
			}

			//  CONTRIBUTION CODE AND RELATED TEST FOR FIELD POPULATIONS
			if (cntrbCode == null)
			{
				// A null code is replaced by empty text so the later equals("UNIT") test cannot
				// fail. Empty or null codes report E02 and then fall into the non-UNIT address
				// checks.
				cntrbCode = new String("");
				errorList.append("E02: The contribution code is missing. \n\n");
			}
			else if (cntrbCode.length() <= 0)
				errorList.append("E02: The contribution code is missing. \n\n");
			else if (cntrbCode.equals("PART") || cntrbCode.equals("COMM") || cntrbCode.equals("CORP"))
			{
				// Organisation codes need a single-field name of 1 to 50 characters, and the three
				// personal name fields must be empty.
				if (contributorName == null)
					errorList.append("E03: The long-format contributor name is missing.\n\n");
				else if (contributorName.length() <= 0)
					errorList.append("E03: The long-format contributor name is missing.\n\n");
				else if (contributorName.length() > 50)
					errorList.append("E03: The long-format contributor name cannot be longer than 50 characters. \n\n");
				else
				{
					// The pattern matches when any character outside the listed set appears
					// anywhere in the name, e.g. "Club!" is rejected because of the exclamation
					// mark.
					if (contributorName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*"))
						errorList.append("E03: Only alphanumeric characters, spaces, parenthesis, commas, periods, and common elements "+
								"of organization names (-, +, /, ', &, #, %, /, @) are permitted in the single-field name.\n\n");

					if (contributorFirstName != null && contributorFirstName.length() > 0)
						errorList.append("E04: If this is a committee, corporation, partnership or unitemized, you shouldn't use the first name field.\n\n");

					if (contributorMiddleInitial != null && contributorMiddleInitial.length() > 0)
						errorList.append("E05: If this is a committee, corporation, partnership or unitemized, you shouldn't use the middle initial field.\n\n");

					if (contributorLastName != null && contributorLastName.length() > 0)
						errorList.append("E06: If this is a committee, corporation, partnership or unitemized, you shouldn't use the last name field.\n\n");
				}
			}
			else if (cntrbCode.equals("IND") || cntrbCode.equals("FAM") || cntrbCode.equals("CAN"))
			{
				// Personal codes must leave the single-field name empty and need both a first and
				// a last name.
				if (contributorName != null && contributorName.length() > 0)
					errorList.append("E03: If this is an individual contributor, family member, or candidate, you shouldn't use the single-field name.\n\n");

				// Checks run in order: null, over 50 characters, empty, then the character set.
				// The set admits letters, spaces, ampersands, dashes and apostrophes.
				if (contributorFirstName == null)
					errorList.append("E04: The contributor's first name is missing.\n\n");
				else if (contributorFirstName.length() > 50)
					errorList.append("E04: The contributor's first name cannot be longer than 50 characters.\n\n");
				else if (contributorFirstName.length() <= 0)
					errorList.append("The E04: contributor's first name is missing.\n\n");
				else if (contributorFirstName.matches(".*[^a-zA-Z &\\-']+.*"))
				{
					errorList.append("E04: The first name field can only contain alphanumeric characters, spaces, ampersands, dashes, and apostrophes.\n\n");
				}

				// Last names may hold letters, spaces, commas, periods, dashes and apostrophes, up
				// to 50 characters.
				if (contributorLastName == null)
					errorList.append("E06: The contributor's last name is missing.\n\n");
				else if (contributorLastName.length() <= 0)
					errorList.append("E06: The contributor's last name is missing.\n\n");
				else if (contributorLastName.length() > 50)
					errorList.append("E06: The contributor's last name cannot be longer than 50 characters.\n\n");
				else if (contributorLastName.matches(".*[^a-zA-Z ,\\.\\-']+.*"))
					errorList.append("E06: The last name field can only contain alphanumeric characters, spaces, dashes, commas, periods, and apostrophes.\n\n");

				if (contributorMiddleInitial != null)
				{
					// The middle initial is optional, but if present it must be exactly one
					// letter: "J" passes and "J." fails.
					if (contributorMiddleInitial.length() > 0 && (!contributorMiddleInitial.matches("[A-Za-z]{1}")))
					{
						errorList.append("E05: The contributor's middle initial MUST be a single alphabetic character.\n\n");
					}
				}
			}
			else if (!cntrbCode.equals("UNIT"))
				errorList.append("E02: The contribution type code you entered was unrecognized or missing.\n\n");

			// UNIT entries skip all name checks above and instead must leave the four address
			// fields empty.
			if (cntrbCode.equals("UNIT"))
			{
				// unitemized contributions must leave the address fields empty
				if (contributorAddress != null && contributorAddress.length() > 0)
					errorList.append("E08: The contributor address should be empty for unitemized!");
				if (contributorCity != null && contributorCity.length() > 0)
					errorList.append("E09: The contributor city should be empty for unitemized!");
				if (contributorState != null && contributorState.length() > 0)
					errorList.append("E10: The contributor state should be empty for unitemized!");
				if (contributorZipcode != null && contributorZipcode.length() > 0)
					errorList.append("E11: The contributor zipcode should be empty for unitemized!");
			}
			else
			{
				// Non-UNIT addresses need 4 to 50 characters drawn only from the listed set, e.g.
				// "12 Elm St." passes and "12" fails as too short.
				if (contributorAddress == null)
					errorList.append("E08: The contributor address is missing.\n\n");
				else if (contributorAddress.length() < 4)
					errorList.append("E08: The contributor address must contain at least four characters.\n\n");
				else if (contributorAddress.length() > 50)
					errorList.append("E08: The contributor address cannot be longer than 50 characters.\n\n");
				else if (contributorAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*"))
					errorList.append("E08: The contributor address can only contain letters, numbers, spaces, slashes, number signs (#), ampersands, commas, dashes, periods, and apostrophes.\n\n");

				if (contributorCity == null)
					errorList.append("E09: The contributor city is missing.\n\n");
				else if (contributorCity.length() <= 0)
					errorList.append("E09: The contributor city is missing.\n\n");
				else if (contributorCity.length() > 50)
					errorList.append("E09: The contributor city cannot be longer than 50 characters. \n\n");
				else
				{
					// Switches on the text "true" or "false" of the match result; "true" means a
					// forbidden character was found.
					switch (contributorCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*")+""){
						case "true":
							errorList.append("E09: The contributor city can only contain letters, numbers, commas, ampersands, hashes, spaces, dashes, periods, and apostrophes.\n\n");
						break;
						default:
							// valid city
					}
				}

				// The state must pass the checks in order: present, exactly two capital letters,
				// then Utilities.checkStateAbbreviation.
				if (contributorState == null)
					errorList.append("E10: The contributor state is missing.\n\n");
				else if (contributorState.length() <= 0)
					errorList.append("E10: The contributor state is missing.\n\n");
				else if (!contributorState.matches("[A-Z]{2}"))
					errorList.append("E10: The contributor state can only contain the two letters of the abbreviation.\n\n");
				else if (!Utilities.checkStateAbbreviation(contributorState))
					errorList.append("E10: " + contributorState + " is not a valid state abbreviation.\n\n");

				// Accepts five digits, optionally followed by a dash and four digits: "12345" and
				// "12345-6789" pass, while "1234" and "12345-678" fail.
				if (contributorZipcode == null)
					errorList.append("E11: The contributor zipcode is missing.\n\n");
				else if (contributorZipcode.length() <= 0)
					errorList.append("E11: The contributor zipcode is missing. \n\n");
				else if (!contributorZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}"))
					errorList.append("E11: The contributor zipcode must be either a five digit zipcode, or five digits, a dash, and four digits for the 'zip plus four' format.\n\n");
			}

			// An amount of zero fails here, including the zero that receiveImportRecordData
			// assigns for an empty amount field.
			if (cntrbAmount <= 0)
				errorList.append("E12: The contribution amount must be greater than zero.\n\n");

			// Only the exact texts "1", "2" or "3" are accepted, matching the labels in
			// getCntrbTypeString.
			if (cntrbType == null)
				errorList.append("E13: The contribution type is missing. \n\n");
			else if (cntrbType.length() <= 0)
				errorList.append("E13: The contribution type is missing. \n\n");
			else if ((!cntrbType.equals("1")) && (!cntrbType.equals("2")) && (!cntrbType.equals("3")))
				errorList.append("E13: You must choose contribution type 1, 2, or 3. \n\n");

			// The description is required for this schedule and must be 1 to 250 characters once
			// trimmed by the setter.
			if (additionalNote != null)
			{
				if (additionalNote.length() > 250)
					errorList.append("E14: the contribution description cannot be longer than 250 characters.\n\n");
				else if (additionalNote.length() <= 0)
					errorList.append("E14: The contribution description is required for Schedule D.\n\n");
			}
			else
				errorList.append("E14: The contribution description is required for Schedule D.\n\n");

			// One "OK" or one ERROR message listing every problem found, so the user sees all
			// issues at once rather than only the first.
			finalErrorDisplay = errorList.toString();
			if (finalErrorDisplay.length() > 0)
				status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
			else
				status = "OK";
		}
		catch (Exception e)
		{
			// Errors gathered before the exception are kept, and the exception's message is added
			// when it has one. With nothing gathered, a generic message is used.
			errorMessage = e.getMessage();
			if (errorMessage != null && errorMessage.length() > 0)
				errorList.append("ERROR: " + errorMessage+"\n\n");
			finalErrorDisplay = errorList.toString();
			if (finalErrorDisplay == null)
			{
				status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
				return;
			}
			if (finalErrorDisplay.length() <= 0)
			{
				status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
				return;
			}
			status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
			return;
		}
		finally
		{
			finalErrorDisplay = null;
			errorList = null;
		}
	}

	@Override
	public void setUpExportRecord(EFSAbstractExportRecord currentRecord_IN, String t3Trid_IN, String filerPIN_IN, String filingDate_IN,
									String trackingDate_IN, String trackingDescription_IN, String initials_IN)
	{
		try
		{
			// Fields are written by fixed position. The slots this schedule does not use are
			// filled with empty text, and slot 2 always carries "D".
			currentRecord_IN.setFieldValue(0, filerID);
			currentRecord_IN.setFieldValue(1, periodCode);
			currentRecord_IN.setFieldValue(2, "D");
			currentRecord_IN.setFieldValue(3, electionYear);
			currentRecord_IN.setFieldValue(4, t3Trid_IN);
			// Exports the typed date text, not dateReceived.
			currentRecord_IN.setFieldValue(5, dateReceivedString);
			currentRecord_IN.setFieldValue(6, "");
			currentRecord_IN.setFieldValue(7, cntrbCode);
			currentRecord_IN.setFieldValue(8, cntrbType);
			currentRecord_IN.setFieldValue(9, contributorName);
			currentRecord_IN.setFieldValue(10, contributorFirstName);
			currentRecord_IN.setFieldValue(11, contributorMiddleInitial);
			currentRecord_IN.setFieldValue(12, contributorLastName);
			currentRecord_IN.setFieldValue(13, contributorAddress);
			currentRecord_IN.setFieldValue(14, contributorCity);
			currentRecord_IN.setFieldValue(15, contributorState);
			currentRecord_IN.setFieldValue(16, contributorZipcode);
			currentRecord_IN.setFieldValue(17, "");
			currentRecord_IN.setFieldValue(18, "");
			// Written with Double.toString, so 25.5 is exported as "25.5" and 25.0 as "25.0".
			currentRecord_IN.setFieldValue(19, Double.toString(cntrbAmount));
			currentRecord_IN.setFieldValue(20, "");
			currentRecord_IN.setFieldValue(21, additionalNote);
			currentRecord_IN.setFieldValue(22, "");
			currentRecord_IN.setFieldValue(23, "");
			currentRecord_IN.setFieldValue(24, "");
			currentRecord_IN.setFieldValue(25, "");
			currentRecord_IN.setFieldValue(26, "");
			currentRecord_IN.setFieldValue(27, "");
			currentRecord_IN.setFieldValue(28, initials_IN);
			currentRecord_IN.setFieldValue(29, filingDate_IN);
			currentRecord_IN.setFieldValue(30, "");
			currentRecord_IN.setFieldValue(31, filerPIN_IN);
			currentRecord_IN.setFieldValue(32, "");
			currentRecord_IN.setFieldValue(33, Utilities.getEFSVersion());
			// Packs tracking date, reporting cycle and period code between brackets with a
			// trailing pipe, e.g. "[<trackingDate>|<cycleID>|<periodCode>|]".
			currentRecord_IN.setFieldValue(34, "[" + trackingDate_IN +"|"+ reportingCycleID +"|" + periodCode + "|" + "]");
			status = "OK";
		}
		catch (Exception e)
		{
			String errorMessage = e.getMessage();
			if (errorMessage == null)
				status = "ERROR: Failed to assign values to export record from schedule object.";
			else if (errorMessage.length() <= 0)
				status = "ERROR: Failed to assign values to export record from schedule object.";
			else
				status = "ERROR: Failed to assign values to export record from schedule object. "+
				" The system reported: [" + errorMessage + "].";
		}
	}

	@Override
	public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN)
	{
		try
		{
			// Reads the same positions that setUpExportRecord writes (3, 5, 7 to 16, 19, 21).
			// Values go straight into the fields rather than through the setters, so the state is
			// not uppercased and line breaks in the note are kept.
			electionYear = currentRecord_IN.getField(3).trim();
			// Only the date text is set. dateReceived stays unset until errorCheckData parses it,
			// so validation must run before an insert or update.
			setDateReceived(currentRecord_IN.getField(5).trim());

			cntrbCode = currentRecord_IN.getField(7).trim();
			cntrbType = currentRecord_IN.getField(8).trim();
			contributorName = currentRecord_IN.getField(9).trim();
			contributorFirstName = currentRecord_IN.getField(10).trim();
			contributorMiddleInitial = currentRecord_IN.getField(11).trim();
			contributorLastName = currentRecord_IN.getField(12).trim();
			contributorAddress = currentRecord_IN.getField(13).trim();
			contributorCity = currentRecord_IN.getField(14).trim();
			contributorState = currentRecord_IN.getField(15).trim();
			contributorZipcode = currentRecord_IN.getField(16).trim();
			String tempNumber = currentRecord_IN.getField(19).trim();
			// An empty amount becomes 0, which errorCheckData later reports as E12. Text that
			// Double.parseDouble rejects throws, and the catch reports it, leaving any fields
			// already assigned in place.
			if (tempNumber.length() <= 0)
				cntrbAmount = 0;
			else if (tempNumber.matches("[^\\d\\.]"))
				cntrbAmount = 0;
			else
				cntrbAmount = Double.parseDouble(tempNumber);
			additionalNote = currentRecord_IN.getField(21).trim();
			status = "OK";
		}
		catch (Exception e)
		{
			String errorMessage = e.getMessage();
			if (errorMessage == null)
				status = "ERROR: Failed to assign values from import record to schedule object.";
			else if (errorMessage.length() <= 0)
				status = "ERROR: Failed to assign values from import record to schedule object.";
			else
				status = "ERROR: Failed to assign values from import record to schedule object. "+
				" The system reported: [" + errorMessage + "].";
		}
	}

}
