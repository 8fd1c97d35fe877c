/*
 * Holds one refund-received record (schedule L) and moves it between user input, database rows,
 * export records and import records. Text setters and the row loader store trimmed, non-null
 * strings. Dates arrive as MM/DD/YYYY text, and errorCheckData parses them into Date fields while
 * building an error list in the inherited status string. Each SQL command string has a matching
 * binder that fills its placeholders. Insert and update binding read the Date fields, so a newly
 * entered schedule needs errorCheckData to run first. Most methods report their outcome through
 * status instead of throwing.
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
 * Schedule L is statement of refunds received by the filer.
 */
public class EFSScheduleL extends AbstractSchedule
{

	// Refund Data
	protected String electionYear;
	/**
	 * Each date is kept twice: the Date is what the SQL binders write, and the String is the
	 * MM/DD/YYYY text that errorCheckData validates and parses and that export writes out.
	 */
	protected Date   dateRefundReceived;
	/**
	 * Filled from input by the String setter or import, or rebuilt from the Date when a row is
	 * loaded.
	 */
	protected String dateRefundReceivedString;
	protected Date   originalPaymentDate;
	/**
	 * Same Date/String pairing as the received date; errorCheckData parses this one after the
	 * received date so the comparison with it can run.
	 */
	protected String originalPaymentDateString;

	/**
	 * Held as a double; errorCheckData rejects zero or negative values with E09.
	 */
	protected double paymentAmount;

	/**
	 * The payor text fields are made non-null: setters turn null into "", and storeDataLocally
	 * does the same for null columns.
	 */
	protected String payorName;
	protected String payorAddress;
	protected String payorCity;
	protected String payorState;
	protected String payorZipcode;

	/**
	 * Limited to 250 characters by errorCheckData; the setter replaces line breaks with spaces so
	 * the note stays on one line.
	 */
	protected String additionalNote;


	/**************    C O N S T R U C T O R s   ***************/


	/**
	 * Primary constructor for new schedules
	 */
	public EFSScheduleL (String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, JalsaNorConfig commonConfig_IN)
	{
		// Creates an unsaved schedule; its scheduleID is only filled by storeDataLocally from the
		// SCHEDULE_ID column.
		super(filerID_IN, reportingCycleID_IN, periodCode_IN, trackingEventID_IN, commonConfig_IN);
	}


	/** Constructor used to extract an existing schedule from the database.
	 *
	 * @param scheduleID_IN the database key of the desired schedule, used for select.
	 */
	public EFSScheduleL (int scheduleID_IN, JalsaNorConfig commonConfig_IN)
	{
		// The key passed here is the value the select, update and delete binders put in their
		// WHERE SCHEDULE_ID placeholder.
		super (scheduleID_IN, commonConfig_IN);

	}  // end special extraction constructor


	/**************   S U M M A R Y   M E T H O D S  ***************/



	/**
	 * This method returns the header lines based on the type of schedule.
	 */
	public static String[] getScheduleSummaryHeaderArray ()
	{
		// The eight headings line up by index with the columns that getScheduleSummaryArray fills,
		// so the two arrays must change together.
		String [] summaryHeaderArray = new String[8];

		summaryHeaderArray[0] = "Reference #";

		summaryHeaderArray[1] = "Election Year";
		summaryHeaderArray[2] = "Date Received";
		summaryHeaderArray[3] = "Original Payment Date";

		summaryHeaderArray[4] = "Payor Name";
		summaryHeaderArray[5] = "Full Address";
		summaryHeaderArray[6] = "Amount";
		summaryHeaderArray[7] = "Explanation";


		return summaryHeaderArray;
	}


	/**
	 * This method is used to generate a summary line for this schedule.
	 */
	public String[] getScheduleSummaryArray ()
	{

		// Builds one row for the summary table. The reference is "L" plus the key, so schedule 42
		// shows as "L42".
		String[] scheduleSummaryArray = new String[8];

		// Schedule id can not be null, warranted by originating code
		scheduleSummaryArray[0] = ("L" + Integer.toString (scheduleID));

		// These getter calls must warrant either valid data or blank string.
		scheduleSummaryArray[1] = electionYear;
		// The date getters return "" when the Date is not set, and in that case they also write an
		// error into status.
		scheduleSummaryArray[2] = this.getDateRefundReceivedString();
		scheduleSummaryArray[3] = this.getOriginalPaymentDateString();
		scheduleSummaryArray[4] = payorName;
		// Joins the four address parts with ", ", so empty parts leave bare separators, for
		// example "12 Main St, , , ".
		scheduleSummaryArray[5] = (payorAddress + ", " + payorCity + ", " + payorState + ", " + payorZipcode);
		// Formats the amount as currency for the JVM's default locale, then passes it with width
		// 15 to Utilities.AutoLengthRightJustify.
		scheduleSummaryArray[6] = Utilities.AutoLengthRightJustify (NumberFormat.getCurrencyInstance().format(paymentAmount), 15);
		scheduleSummaryArray[7] = additionalNote;

		return scheduleSummaryArray;

	}


	/*****************    G E T T E R S    &    S E T T E R S    ******************/



	public String getElectionYear()
	{
		return electionYear;
	}


	/**
	 * Like the other text setters, this stores "" for null so later length and regex checks never
	 * see null.
	 */
	public void setElectionYear (String electionYear_IN)
	{

		if (electionYear_IN == null)
			electionYear = "";

		else
			electionYear = electionYear_IN.trim();

	}



	public Date getDateRefundReceived()
	{
		return dateRefundReceived;
	}


	/**
	 * Returns "" when dateRefundReceived is null, because the null dereference is caught.
	 */
	public String getDateRefundReceivedString()
	{

		try
		{
			// The substrings take the "yyyy-mm-dd" text that java.sql.Date.toString gives, so the
			// date is printed through it. For example, "2020-03-07" becomes "03/07/2020".
			String localDateRefundReceived = new java.sql.Date(dateRefundReceived.getTime()).toString();
			String tempMonth = localDateRefundReceived.substring(5,7);
			String tempDay   = localDateRefundReceived.substring(8,10);
			String tempYear  = localDateRefundReceived.substring(0,4);

			localDateRefundReceived = tempMonth + "/" + tempDay + "/" + tempYear;
			return localDateRefundReceived;

		}

		catch (Exception e)
		{
			// Writing status here as a side effect can overwrite an earlier status;
			// storeDataLocally sets status to "OK" only after both date getters have run.
			status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?";
			return "";
		}

	}


	/**
	 * Stores only the text form. dateRefundReceived stays unchanged until errorCheckData parses
	 * this string through the int overload.
	 */
	public void setDateRefundReceived (String dateRefundReceived_IN)
	{
		if (dateRefundReceived_IN == null)
			dateRefundReceivedString = "";

		else
			dateRefundReceivedString = dateRefundReceived_IN.trim();
	}


	/**
	 * Month is 1-12 here; Calendar months start at 0, so 3 becomes Calendar index 2 (March). When
	 * checkMyDate does not return "OK", its message stays in status and the Date field is left
	 * unchanged.
	 */
	protected void setDateRefundReceived (int month, int day, int year)
	{

		status = Utilities.checkMyDate (month, day, year);

		if (!status.equals("OK"))
			return;


		Calendar tempCalendar = Calendar.getInstance();

		// Date format for this method is a numeric 1-12
		tempCalendar.set (year, (month - 1), day, 0, 0, 0);
		// Clears the milliseconds so the Date is exactly midnight local time. This gives stable
		// comparisons against the cut-off date and the original payment date.
		tempCalendar.set (Calendar.MILLISECOND, 0);

		try
		{
			dateRefundReceived = tempCalendar.getTime();

		} // end try

		catch (Exception e)
		{
			dateRefundReceived = null;
			status = "ERROR: Failed to set statement period 'received' date. ";

		} // end catch

	}  // end setDateRefundReceived


	/**
	 * Sets the Date without validation and without updating the text form.
	 */
	protected void setDateRefundReceived (Date date_IN)
	{
		dateRefundReceived = date_IN;
	}


	public Date getOriginalPaymentDate()
	{
		return originalPaymentDate;
	}


	/**
	 * Converts the Date to MM/DD/YYYY the same way as getDateRefundReceivedString. Returns "" and
	 * sets status when the date is unset.
	 */
	public String getOriginalPaymentDateString()
	{

		try
		{
			String localOriginalPaymentDate = new java.sql.Date(originalPaymentDate.getTime()).toString();
			String tempMonth = localOriginalPaymentDate.substring(5,7);
			String tempDay   = localOriginalPaymentDate.substring(8,10);
			String tempYear  = localOriginalPaymentDate.substring(0,4);

			localOriginalPaymentDate = tempMonth + "/" + tempDay + "/" + tempYear;
			return localOriginalPaymentDate;

		}

		catch (Exception e)
		{
			status = "ERROR: Failed to determine statement 'original payment' date. Has it been set yet?";
			return "";
		}

	}


	/**
	 * Stores only the text form, like setDateRefundReceived(String); errorCheckData later parses
	 * it into originalPaymentDate.
	 */
	public void setOriginalPaymentDate (String originalPaymentDate_IN)
	{
		if (originalPaymentDate_IN == null)
		{
			originalPaymentDateString = "";
		}

		else
		{
			originalPaymentDateString = originalPaymentDate_IN.trim();
		}

	}


	/**
	 * Same parsing as the received-date overload, but also compares against dateRefundReceived.
	 * errorCheckData therefore parses the received date first.
	 */
	protected void setOriginalPaymentDate (int month, int day, int year)
	{

		status = Utilities.checkMyDate (month, day, year);
		if (!status.equals("OK"))
			return;


		Calendar tempCalendar = Calendar.getInstance();

		// Date format for this method is a numeric 1-12
		tempCalendar.set (year, (month - 1), day, 0, 0, 0);
		tempCalendar.set (Calendar.MILLISECOND, 0);

		try
		{
			originalPaymentDate = tempCalendar.getTime();
			// Both dates are at midnight, so a payment on the same day as the refund passes and
			// only a later day fails. The failure text stays in status, which errorCheckData then
			// adds to its list.
			if (originalPaymentDate.getTime() > dateRefundReceived.getTime())
				status = "ERROR: The original payment date cannot be later than the date the refund was received.";

		}

		catch (Exception e)
		{
			// Reached when the comparison throws. The payment date is then cleared and a generic
			// message replaces status.
			originalPaymentDate = null;
			status = "ERROR: Failed to set statement period 'original payment' date. ";
		}

	}  // end setOriginalPaymentDate


	protected void setOriginalPaymentDate (Date date_IN)
	{
		originalPaymentDate = date_IN;
	}


	public String getPayorName()
	{
		return payorName;
	}


	public void setPayorName (String payorName_IN)
	{

		if (payorName_IN == null)
			payorName = "";

		else
			payorName = payorName_IN.trim();

	}


	public String getPayorAddress()
	{
		return payorAddress;
	}


	public void setPayorAddress (String payorAddress_IN)
	{

		if (payorAddress_IN == null)
			payorAddress = "";

		else
			payorAddress = payorAddress_IN.trim();

	}


	public String getPayorCity()
	{
		return payorCity;
	}


	public void setPayorCity (String payorCity_IN)
	{

		if (payorCity_IN == null)
			payorCity ="";

		else
			payorCity = payorCity_IN.trim();

	}


	public String getPayorState()
	{
		return payorState;
	}


	/**
	 * The state is upper-cased as well as trimmed, because errorCheckData accepts only two capital
	 * letters.
	 */
	public void setPayorState (String payorState_IN)
	{

		if (payorState_IN == null)
			payorState ="";

		else
			payorState = payorState_IN.trim().toUpperCase();

	}


	public String getPayorZipcode()
	{
		return payorZipcode;
	}


	public void setPayorZipcode (String payorZipcode_IN)
	{

		if (payorZipcode_IN == null)
			payorZipcode = "";

		else
			payorZipcode = payorZipcode_IN.trim();

	}


	public double getPaymentAmount()
	{
		return paymentAmount;
	}


	public void setPaymentAmount (double paymentAmount_IN)
	{
		paymentAmount = paymentAmount_IN;
	}


	public String getAdditionalNote()
	{
		return additionalNote;
	}


	/**
	 * Replaces every CR and LF with a space before trimming, so "a\r\nb" becomes "a  b".
	 */
	public void setAdditionalNote (String additionalNote_IN)
	{
		if (additionalNote_IN == null)
			additionalNote = "";

		else
			additionalNote = additionalNote_IN.replaceAll ("[\n\r]", " ").trim();

	}


	/**
	 * This one-letter code also prefixes the summary reference and scheduleDescription, and is
	 * written as field 2 of the export record.
	 */
	public String scheduleTypeSuffix()
	{
		return "L";
	}


	/********************    S Q L     M E T H O D s     *********************/


	public String SQLCommandForInsert()
	{
		// The column order sets the placeholder numbers used by setSQLParametersForInsert, from 1
		// for REPORTING_CYCLE_ID to 14 for ADDITIONAL_NOTE. SCHEDULE_ID is not listed.
		return ("INSERT INTO EFSUSER.SCHEDULE_L (" +
				"REPORTING_CYCLE_ID, " +
				"PERIOD_CODE, " +
				"FILER_ID, " +
				"TRACKING_EVENT_ID, " +
				"ELECTION_YEAR, " +
				"DATE_REFUND_RECEIVED, " +
				"ORIGINAL_PAYMENT_DATE, " +
				"PAYMENT_AMOUNT, " +
				"PAYOR_NAME, " +
				"PAYOR_STREET_ADDRESS, " +
				"PAYOR_CITY, " +
				"PAYOR_STATE, " +
				"PAYOR_ZIPCODE, " +
				"ADDITIONAL_NOTE" +
				") " +
				"VALUES" +
				"(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
	}


	/**
	 * Any exception, including a null Date at parameters 6 or 7, is caught and turned into an
	 * "ERROR: " status instead of being thrown. The caller should check status before executing.
	 */
	public void setSQLParametersForInsert (PreparedStatement tempStatement)
	{

		try
		{
			// Set parameters for INSERT command
			tempStatement.setString (1, reportingCycleID);
			tempStatement.setString (2, periodCode);
			tempStatement.setString (3, filerID);
			tempStatement.setInt    (4, trackingEventID);

			tempStatement.setString (5, electionYear);
			// Converts the util Date to java.sql.Date for the DATE column, using the same
			// millisecond time.
			tempStatement.setDate   (6, new java.sql.Date (dateRefundReceived.getTime()));
			tempStatement.setDate   (7, new java.sql.Date (originalPaymentDate.getTime()));
			tempStatement.setDouble (8, paymentAmount);
			tempStatement.setString (9, payorName);
			tempStatement.setString (10, payorAddress);
			tempStatement.setString (11, payorCity);
			tempStatement.setString (12, payorState);
			tempStatement.setString (13, payorZipcode);
			tempStatement.setString (14, additionalNote);

		}  // end try

		catch (Exception e)
		{
			// The driver's message is prefixed with "ERROR: ". An empty or missing message is
			// replaced by a generic retry text.
			status = e.getMessage();

			if (status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly.";
			else
				status = "ERROR: " + status;

		} // end catch

	} // end setParamatersForInsert method


	/**
	 * The ten SET placeholders come first and the key comes last, so setSQLParametersForUpdate
	 * binds scheduleID at position 11.
	 */
	public String SQLCommandForUpdate()
	{
		return ("UPDATE EFSUSER.SCHEDULE_L " +
				"SET " +
				"ELECTION_YEAR = ?, " +
				"DATE_REFUND_RECEIVED = ?,  " +
				"ORIGINAL_PAYMENT_DATE = ?,  " +
				"PAYMENT_AMOUNT = ?, " +
				"PAYOR_NAME = ?,  " +
				"PAYOR_STREET_ADDRESS = ?,  " +
				"PAYOR_CITY = ?, " +
				"PAYOR_STATE = ?,  " +
				"PAYOR_ZIPCODE = ?, " +
				"ADDITIONAL_NOTE = ? "

				+ "WHERE SCHEDULE_ID = ?");

	}


	/**
	 * Uses the same field order as the SET list. Both Date fields must be non-null, or the catch
	 * sets an error status.
	 */
	public void setSQLParametersForUpdate (PreparedStatement tempStatement)
	{

		try
		{
			// Set parameters for UPDATE command
			tempStatement.setString (1, electionYear);
			tempStatement.setDate   (2, new java.sql.Date (dateRefundReceived.getTime()));
			tempStatement.setDate   (3, new java.sql.Date (originalPaymentDate.getTime()));
			tempStatement.setDouble (4, paymentAmount);
			tempStatement.setString (5, payorName);
			tempStatement.setString (6, payorAddress);
			tempStatement.setString (7, payorCity);
			tempStatement.setString (8, payorState);
			tempStatement.setString (9, payorZipcode);
			tempStatement.setString (10, additionalNote);
			tempStatement.setInt    (11, scheduleID);

		}  // end try

		catch (Exception e)
		{
			status = e.getMessage();

			if (status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for update. Please try again shortly.";
			else
				status = "ERROR: " + status;

		} // end catch

	} // end setParametersForUpdate method


	public String SQLCommandForDelete()
	{
		// Deletes by key only, so scheduleID must hold the loaded row's key.
		return ("DELETE FROM EFSUSER.SCHEDULE_L WHERE SCHEDULE_ID = ?");

	}


	public void setSQLParametersForDelete (PreparedStatement tempStatement)
	{

		try
		{
			tempStatement.setInt (1, scheduleID);  // scheduleID

		}  // end try

		catch (Exception e)
		{
			status = e.getMessage();

			if (status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for delete. Please try again shortly.";
			else
				status = "ERROR: " + status;

		} // end catch

	} // end setParametersForDelete method


	public String SQLCommandForSelect()
	{
		// Uses SELECT *, so storeDataLocally reads columns by name rather than by position.
		return ("SELECT * FROM EFSUSER.SCHEDULE_L WHERE SCHEDULE_ID = ?");

	}


	public void setSQLParametersForSelect (PreparedStatement tempStatement)
	{

		try
		{
			// Set parameters for SELECT command
			tempStatement.setInt (1, scheduleID);  // scheduleID

		}  // end try

		catch (Exception e)
		{
			status = e.getMessage();

			if (status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for select. Please try again shortly.";
			else
				status = "ERROR: " + status;

		} // end catch

	} // end setParamatersForSelect method


	/**
	 * Reads the first row of a result set from SCHEDULE_L into the fields, rebuilds the date text,
	 * and composes scheduleDescription. An empty result goes to the catch.
	 */
	@SuppressWarnings("deprecation")
	public void storeDataLocally (ResultSet tempResults)
	{

		try
		{
			// Rewinds before reading. The result set must therefore be scrollable, because a
			// forward-only one throws here and the load reports an error.
			tempResults.beforeFirst();

			if (tempResults.next())
			{
				// Schedule information
				scheduleID = tempResults.getInt ("SCHEDULE_ID");

				reportingCycleID = tempResults.getString ("REPORTING_CYCLE_ID");
				if (reportingCycleID == null) reportingCycleID = "";

				trackingEventID = tempResults.getInt ("TRACKING_EVENT_ID");

				periodCode = tempResults.getString ("PERIOD_CODE");
				if (periodCode == null) periodCode = "";

				filerID = tempResults.getString ("FILER_ID");
				if (filerID == null) filerID = "";

				electionYear = tempResults.getString ("ELECTION_YEAR");
				if (electionYear == null) electionYear = "";

				// getDate yields a java.sql.Date, which is a java.util.Date. A NULL column leaves
				// the field null, and the string getter on the next lines then returns "".
				dateRefundReceived = tempResults.getDate ("DATE_REFUND_RECEIVED");

				dateRefundReceivedString = this.getDateRefundReceivedString ();
				if (dateRefundReceivedString == null) dateRefundReceivedString = "";

				originalPaymentDate = tempResults.getDate ("ORIGINAL_PAYMENT_DATE");

				originalPaymentDateString = this.getOriginalPaymentDateString ();
				if (originalPaymentDateString == null) originalPaymentDateString = "";

				paymentAmount = tempResults.getDouble ("PAYMENT_AMOUNT");
				payorName = tempResults.getString ("PAYOR_NAME");
				if (payorName == null) payorName = "";

				payorAddress = tempResults.getString ("PAYOR_STREET_ADDRESS");
				if (payorAddress == null) payorAddress = "";

				payorCity = tempResults.getString ("PAYOR_CITY");
				if (payorCity == null) payorCity = "";

				payorState = tempResults.getString ("PAYOR_STATE");
				if (payorState == null) payorState = "";

				payorZipcode = tempResults.getString ("PAYOR_ZIPCODE");
				if (payorZipcode == null) payorZipcode = "";

				additionalNote = tempResults.getString ("ADDITIONAL_NOTE");
				if (additionalNote == null) additionalNote = "";


				// Form a consistent 20 character name
				String tempName = payorName;
				if (tempName.length() > 20)
				{
					tempName = tempName.substring(0,20);
				}
				else
				{
					while (tempName.length()  < 20)
					{
						tempName = tempName + " ";
					}
				}

				// Form the money amount string
				String tempAmount = ("$" + Double.toString (paymentAmount));

				// Double.toString gives only one decimal digit for values such as 12.5, so "$12.5"
				// becomes "$12.50". The '.' is at index 3 and the length minus 2 is 3, so a "0" is
				// added. "$12.25" has length 6 and is left unchanged.
				if (tempAmount.lastIndexOf(".") >= (tempAmount.length() - 2))
					tempAmount = tempAmount + "0";

				// Form the address string
				String tempAddress = (payorAddress + ", " + payorCity + ", " + payorState + ", " + payorZipcode + " ");

				// Example: "L42; 03/07/2020; Acme…; 12 Main St, Town, ST, 12345 ; REFUND; $12.50".
				// It uses the loaded key and the rebuilt received-date text.
				scheduleDescription = ("L" + Integer.toString (this.getScheduleID())
						+ "; " + dateRefundReceivedString
						+ "; " + tempName
						+ "; " + tempAddress
						+ "; " + "REFUND"
						+ "; " + tempAmount);

				// Closes the result set only on success; the failure path does not close it.
				tempResults.close();
				status = "OK";
			}

			else
			{
				// An empty message makes the catch use the generic "Failed to locally store" text.
				Exception failure = new Exception("");
				throw failure;
			}

		} // end try

		catch (Exception e)
		{
			status = (e.getMessage() == null) ? "" : new String (e.getMessage());

			if (status.length() <= 0)
				status = "ERROR: Failed to locally store this schedule's data. Please try again shortly.";

			else if (!status.contains("ERROR:"))
				status = ("ERROR: Failed to locally store this schedule's data. The following was reported by the system: [" + status + "]");

		} // end catch

		tempResults = null;

	}


	/**
	 * Validates every field, gathers all problems into one list rather than stopping at the first,
	 * and parses both date strings into Date fields along the way. Ends with status "OK" or an
	 * "ERROR:" message.
	 */
	@SuppressWarnings("deprecation")
	protected void errorCheckData()
	{

		StringBuffer errorList = new StringBuffer("");
		String finalErrorDisplay = "";
		String errorMessage = "";

		try
		{
			// Get the cut off date for some of the checks performed below
			TrackingFilingPeriod forGettingDates = new TrackingFilingPeriod (trackingEventID, reportingCycleID, periodCode, filerID, commonConfig);
			// The cut-off depends on this schedule's tracking event, cycle, period and filer. A
			// null cut-off skips the E02 check below.
			Date cutOffDate = forGettingDates.getCutOffDate();

			forGettingDates = null;

			// ****** I. Standard Schedule Fields

			errorList.setLength(0);
			// Cleared because the date setters below overwrite status, and each parse result is
			// read straight after its call.
			status = "";

			// ****** II. Transaction-Specific Fields

			if (electionYear == null)
				errorList.append("The election year is missing.\n\n");

			else if (electionYear.length() <= 0)
				errorList.append("The election year is missing.\n\n");

			else if (!electionYear.matches("\\d\\d\\d\\d"))
				errorList.append("The election year is malformed.\n\n");


			// ****** III. Refund Fields

			// Date Refund Received
			if (dateRefundReceivedString == null)
			{
				// An empty string does not take this branch; it goes to checkMyDate, and any
				// failure there is reported on the next branch.
				errorList.append("E01: The refund received date was missing or improperly formatted. In EFS, please use 'MM/DD/YYYY' order. \n\n");
			}
			else if (!Utilities.checkMyDate(dateRefundReceivedString).equals("OK"))
			{
				errorList.append("E01: The refund received date was improperly entered. " + Utilities.checkMyDate(dateRefundReceivedString) + "\n\n");
			}
			else
			{
				// The substrings assume the MM/DD/YYYY layout the string passed checkMyDate in.
				// "03/07/2020" gives month 3, day 7, year 2020.
				String month = dateRefundReceivedString.substring(0,2);
				String day = dateRefundReceivedString.substring(3,5);
				String year = dateRefundReceivedString.substring(6,10);

				// Command will set this.dateRefundReceived to parsed date, UNLESS the result is illegal...
				setDateRefundReceived ((Integer.parseInt(month)), (Integer.parseInt(day)), (Integer.parseInt(year)));

				// A non-OK status from the setter becomes the next list entry. Both date setters
				// produce status text without trailing blank lines.
				if (!status.equals("OK"))
					errorList.append(status);
			}


			// Original Payment Date
			if (originalPaymentDateString == null)
			{
				errorList.append("E01: The original payment date must be entered in a valid MM/DD/YYYY format.\n\n");
			}
			else if (originalPaymentDateString.length() <= 0)
			{
				errorList.append("E01: The original payment date must be entered in a valid MM/DD/YYYY format.\n\n");
			}
			else if (!Utilities.checkMyDate(originalPaymentDateString).equals("OK"))
			{
				errorList.append("E01: The original payment date must be entered in a valid MM/DD/YYYY format.\n\n");
			}
			else
			{
				String month = originalPaymentDateString.substring(0,2);
				String day = originalPaymentDateString.substring(3,5);
				String year = originalPaymentDateString.substring(6,10);

				// Command will set this.originalPaymentDate to parsed date, UNLESS the result is illegal...
				setOriginalPaymentDate ((Integer.parseInt(month)), (Integer.parseInt(day)), (Integer.parseInt(year)));

				// A payment date later than the refund date shows up here as an error list entry.
				if (!status.equals("OK"))
					errorList.append(status);
			}


			// Make sure date received is not after the filing cut-off date for this report's statement period.
			if (dateRefundReceived != null && cutOffDate != null)
			{
				// Compares against the Date set during this run. If parsing failed, a previously
				// set Date may still be used.
				if (this.getDateRefundReceived().getTime() > cutOffDate.getTime())
				{
					errorList.append("E02: The date the refund was received cannot be later than the cut-off date. \n\n");
				}
			}


			// Payor Name
			if (payorName == null)
			{
				errorList.append("E03: The payor name is missing.\n\n");
			}
			else if (payorName.length() <= 0)
			{
				errorList.append("E03: The payor name is missing.\n\n");
			}
			else if (payorName.length() > 50)
			{
				errorList.append("E03: The payor name cannot be longer than 50 characters. \n\n");
			}
			else if (payorName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*"))
			{
				errorList.append("E03: Only alphanumeric characters, spaces, parenthesis, commas, periods, and common elements of organization names (-, +, /, ', &, #, %, /, @) are permitted in the payor name.\n\n");
			}


			// Street Address
			if (payorAddress == null)
			{
				errorList.append("E05: The payor address is missing.\n\n");
			}
			else if (payorAddress.length() < 4)
			{
				errorList.append("E05: The payor address must contain at least four characters.\n\n");
			}
			else if (payorAddress.length() > 50)
			{
				errorList.append("E05: The payor address cannot be longer than 50 characters. \n\n");
			}
			else if (payorAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*"))
			{
				errorList.append("E05: The payor address can only contain letters, numbers, spaces, slashes, number signs (#), ampersands, commas, dashes, periods, and apostrophes.\n\n");
			}


			// City
			if (payorCity == null)
			{
				errorList.append("E06: The payor city is missing.\n\n");
			}
			else if (payorCity.length() <= 0)
			{
				errorList.append("E06: The payor city is missing.\n\n");
			}
			else if (payorCity.length() > 50)
			{
				errorList.append("E06: The payor city cannot be longer than 50 characters. \n\n");
			}
			else if (payorCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*"))
			{
				errorList.append("E06: The payor city can only contain letters, numbers, commas, ampersands, hashes, spaces, dashes, periods, and apostrophes.\n\n");
			}


			// State
			if (payorState == null)
			{
				errorList.append("E07: The payor state is missing.\n\n");
			}
			else if (payorState.length() <= 0)
			{
				errorList.append("E07: The payor state is missing.\n\n");
			}
			else if (!payorState.matches("[A-Z]{2}"))
			{
				errorList.append("E07: The payor state can only contain the two letters of the abbreviation.\n\n");
			}
			else if (!Utilities.checkStateAbbreviation(payorState))
			{
				errorList.append("E07: " + payorState + " is not a valid state abbreviation.\n\n");
			}


			// Zipcode
			if (payorZipcode == null)
			{
				errorList.append("E08: The payor zipcode is missing.\n\n");
			}
			else if (payorZipcode.length() <= 0)
			{
				errorList.append("E08: The payor zipcode is missing. \n\n");
			}
			else if (!payorZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}"))
			{
				errorList.append("E08: The payor zipcode must be either a five digit zipcode, or five digits, a dash, and four digits for the 'zip plus four' format.\n\n");
			}


			// Payment Amount
			if (paymentAmount <= 0.0)
				errorList.append("E09: The payment amount must be greater than zero.\n\n");


			// Additional Note
			if ((additionalNote != null) && (additionalNote.length() > 250))
				errorList.append("E11: The additional note cannot be longer than 250 characters. \n\n");



			// All checks have appended to the same buffer, so one status can list several coded
			// problems separated by blank lines.
			finalErrorDisplay = errorList.toString();

			if (finalErrorDisplay.length() > 0)
			{
				status = ("ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay);
			}
			else
			{
				status = "OK";
			}

		} // end try


		catch (Exception e)
		{

			// Keeps whatever was already gathered and adds the exception's message, so a failure
			// part way through still reports the earlier problems.
			errorMessage = e.getMessage();

			if (errorMessage != null)
			{
				if (errorMessage.length() > 0)
				{
					errorList.append("ERROR: " + errorMessage + "\n\n");
				}
			}

			finalErrorDisplay = errorList.toString();

			if (finalErrorDisplay == null)
				status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";

			else if (finalErrorDisplay.length() <= 0)
				status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";

			else
				status = ("ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay);

		} // end catch


		finally
		{
			finalErrorDisplay = null;
			errorList = null;
		}

	}  // end schedule L error check



	/**
	 * Fills export fields by fixed index. The index layout is shared with receiveImportRecordData,
	 * which reads back fields 3, 5, 6, 9, 13-16, 19 and 25. Index changes must be made in both
	 * places.
	 */
	public void setUpExportRecord (EFSAbstractExportRecord currentRecord_IN, String t3Trid_IN, String filerPIN_IN, String filingDate_IN, String trackingDate_IN, String trackingDescription_IN, String initials_IN)
	{

		/*************************************************************************************
		 * This method transfers the data held in the receiving instance of this schedule L
		 * object to the current export record provided.  The export record is of type
		 * AbstractExportRecord, however this method is overridden in the other schedule
		 * types and is called in a polymorphic fashion.  Attempts to communicate issues are
		 * delivered by setting the "status" string.
		 *************************************************************************************/

		try
		{

			currentRecord_IN.setFieldValue (0, filerID);											// P
			currentRecord_IN.setFieldValue (1, periodCode);												// P
			currentRecord_IN.setFieldValue (2, "L");											// P

			currentRecord_IN.setFieldValue (3, electionYear);										// P

			currentRecord_IN.setFieldValue (4, t3Trid_IN);												// P

			// The text forms are written, not the Date values. They hold what the user entered or
			// what storeDataLocally rebuilt from the database.
			currentRecord_IN.setFieldValue (5, dateRefundReceivedString);								// P
			currentRecord_IN.setFieldValue (6, originalPaymentDateString);								// P

			currentRecord_IN.setFieldValue (7, "");

			currentRecord_IN.setFieldValue (8, "");

			currentRecord_IN.setFieldValue (9, payorName);												// P

			currentRecord_IN.setFieldValue (10, "");

			currentRecord_IN.setFieldValue (11, "");

			currentRecord_IN.setFieldValue (12, "");

			currentRecord_IN.setFieldValue (13, payorAddress);											// P
			currentRecord_IN.setFieldValue (14, payorCity);												// P
			currentRecord_IN.setFieldValue (15, payorState);											// P
			currentRecord_IN.setFieldValue (16, payorZipcode);											// P

			currentRecord_IN.setFieldValue (17, "");

			currentRecord_IN.setFieldValue (18, "");

			// Written with Double.toString, so 12.5 is exported as "12.5"; import reads it back
			// with Double.parseDouble.
			currentRecord_IN.setFieldValue (19, Double.toString (paymentAmount));							// P

			currentRecord_IN.setFieldValue (20, "");

			currentRecord_IN.setFieldValue (21, "");

			currentRecord_IN.setFieldValue (22, "");

			currentRecord_IN.setFieldValue (23, "");

			currentRecord_IN.setFieldValue (24, "");

			currentRecord_IN.setFieldValue (25, additionalNote);										// P

			currentRecord_IN.setFieldValue (26, "");

			currentRecord_IN.setFieldValue (27, "");

			currentRecord_IN.setFieldValue (28, initials_IN);											// P
			currentRecord_IN.setFieldValue (29, filingDate_IN);											// P
			currentRecord_IN.setFieldValue (30, "");													// P

			currentRecord_IN.setFieldValue (31, filerPIN_IN);
			currentRecord_IN.setFieldValue (32, "");													// P
			currentRecord_IN.setFieldValue (33, Utilities.getEFSVersion());								// P
			// Packs the tracking date, cycle and period between brackets and pipes, e.g.
			// "[T|C|P|]" with a trailing pipe before the closing bracket.
			currentRecord_IN.setFieldValue (34, ("[" + trackingDate_IN + "|" + reportingCycleID + "|" + periodCode + "|" + "]"));		// P	

			status = "OK";

		}  // end try


		catch (Exception e)
		{
			String errorMessage = e.getMessage();

			if (errorMessage == null)
				status = "ERROR: Failed to assign values to export record from schedule object.";

			else if (errorMessage.length() <= 0)
				status = "ERROR: Failed to assign values to export record from schedule object.";

			else
				status = "ERROR: Failed to assign values to export record from schedule object.  The system reported: [" + errorMessage + "].";

		}  // end try/catch

	}  // end setUpExportRecord method


	/**
	 * Copies fields from an import record by the same indices that setUpExportRecord writes. Dates
	 * go into the text fields only, so errorCheckData must run before the Date fields are usable.
	 */
	public void receiveImportRecordData (EFSAbstractImportRecord currentRecord_IN)
	{

		try
		{

			// Fields are trimmed and assigned directly, not through the setters. Payor state is
			// therefore not upper-cased, and newlines in the note are not replaced here.
			electionYear = currentRecord_IN.getField(3).trim();
			// Goes through the String overload, so only the text is stored and dateRefundReceived
			// is left as it was.
			setDateRefundReceived (currentRecord_IN.getField(5).trim());	// 4, M, MM/DD/YYYY
			setOriginalPaymentDate (currentRecord_IN.getField(6).trim());	// 5
			payorName = currentRecord_IN.getField(9).trim();				// 8, M - Last name & first or middle name or organization name & acronym
			payorAddress = currentRecord_IN.getField(13).trim();			// 12, M - Street address
			payorCity = currentRecord_IN.getField(14).trim();				// 13, M - City
			payorState = currentRecord_IN.getField(15).trim();				// 14, M - State
			payorZipcode = currentRecord_IN.getField(16).trim();			// 15, M - ZIP code

			// A blank amount becomes 0.0, which errorCheckData later rejects with E09. Text that
			// parseDouble cannot read throws and ends in the catch below.
			String tempNumber = currentRecord_IN.getField(19).trim();		// 18, M - (Transaction or Aggregate) Amount
			if (tempNumber.length() <= 0) paymentAmount = 0.0;
			else if (tempNumber.matches("[^\\d\\.]")) paymentAmount = 0.0;
			else paymentAmount = Double.parseDouble(tempNumber);

			additionalNote = currentRecord_IN.getField(25).trim();

			status = "OK";

		}  // end try

		catch (Exception e)
		{
			// A failure part way through leaves earlier fields already assigned, with status set
			// to an error.
			String errorMessage = e.getMessage();

			if (errorMessage == null)
				status = "ERROR: Failed to assign values from import record to schedule object.";

			else if (errorMessage.length() <= 0)
				status = "ERROR: Failed to assign values from import record to schedule object.";

			else
				status = "ERROR: Failed to assign values from import record to schedule object.  The system reported: [" + errorMessage + "].";

		}  // end try/catch


	}  // end receiveImportRecordData



}  // end class scheduleL
