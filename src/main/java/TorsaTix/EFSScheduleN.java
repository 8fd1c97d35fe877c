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

// --------------------------------- CLASS ------------------------------------------
// This class is designed to handle Schedule N data.
// ----------------------------------------------------------------------------------
public class EFSScheduleN extends AbstractSchedule
   {

	/** The election year serves as one of the identifiers for an elected official
	in which this statement concerns. */
	protected String electionYear;

	/** Whether the loan was 'prior' or 'current'. */
	protected String currentOrPrior;

	/** Original loan/liability date. */
	protected Date oLLDate;    // SQL is Date type.
	/**
	 * Holds the date as the user typed it. setOLLDate(String) fills only this field. oLLDate is
	 * built from it later, when errorCheckData parses it.
	 */
	protected String oLLDateString;

	/** Original loan/liability amount. */
	protected double oLLOriginalAmount;     // SQL is NUMBER type.

	/** Original loan/liability purpose code. */
	protected String oLLPurposeCode;

	/** Outstanding loan/liability amount. */
	protected double oLLOutstandingAmount;     // SQL is NUMBER type.

	/** Lender Name. */
	protected String lenderName;

	/** The lender's mailing address. */
	protected String lenderAddress;

	/** The lender's city. */
	protected String lenderCity;

	/** The lender's state. */
	protected String lenderState;

	/** The lender's zipcode. */
	protected String lenderZipcode;

	/** Schedule N addresses an additional note to the generic liability/loan holder. */
	protected String additionalNote;


	// ------------------------------ CLASS ------------------------------------------
	// This constructor is called internally to assemble existing Schedule N details.
	// -------------------------------------------------------------------------------
	public EFSScheduleN(
		int scheduleID_IN,
		JalsaNorConfig commonConfig_IN)
		{
		// Used when loading an existing row. storeDataLocally fills the fields afterwards.
		super(scheduleID_IN, commonConfig_IN);
		}       // end of constructor


	// ------------------------------ CLASS ------------------------------------------
	// This constructor receives user input when a new statement item is added.
	// -------------------------------------------------------------------------------
	public EFSScheduleN(
	    String filerID_IN,
	    String reportingCycleID_IN,
	    String periodCode_IN,
	    int trackingEventID_IN,
	    JalsaNorConfig commonConfig_IN)
		{
		// Used for a new item. Fields stay unset until the setters or an import fill them.
		super(filerID_IN, reportingCycleID_IN, periodCode_IN,
	          trackingEventID_IN, commonConfig_IN);
		}       // end of constructor


	// --------------------------- CLASS --------------------------------
	// This static method provides an array of column header names for
	// summary type tables.  It does NOT incorporate altered column names.
	// ------------------------------------------------------------------
	public static String[] getScheduleSummaryHeaderArray()
   		{
   		// The size and order must match getScheduleSummaryArray, index for index.
   		String[] summaryHeaderArray = new String[10];
   		summaryHeaderArray[0] = "Reference #";
   		summaryHeaderArray[1] = "Election Year";
   		summaryHeaderArray[2] = "Date Incurred";
   		summaryHeaderArray[3] = "Purpose Code";
   		summaryHeaderArray[4] = "Creditor Name";
   		summaryHeaderArray[5] = "Full Address";
   		summaryHeaderArray[6] = "Original Amt.";
   		summaryHeaderArray[7] = "Outstanding Amt.";
   		summaryHeaderArray[8] = "Current or Prior";
   		summaryHeaderArray[9] = "Explanation";
   		return summaryHeaderArray;
   		}       // end of method

  	// --------------------------- CLASS --------------------------------
    // This method creates an array of items, in the order each would occur
    // on a summary table.  It is dynamically coded to this schedule type.
    // ------------------------------------------------------------------
	@Override
   	public String[] getScheduleSummaryArray()
   		{
		// Assign schedule data.
		String[] scheduleSummaryArray = new String[10];
   		// The reference is the type letter plus the ID, e.g. schedule 42 shows as "N42".
   		scheduleSummaryArray[0] = "N" + Integer.toString(scheduleID);
   		scheduleSummaryArray[1] = electionYear;
   		scheduleSummaryArray[2] = getOLLDateString();
   		scheduleSummaryArray[3] = oLLPurposeCode;
   		scheduleSummaryArray[4] = lenderName;
		// Blank parts still keep their separators, e.g. ", , , " when all four are empty.
		scheduleSummaryArray[5] = lenderAddress + ", " + lenderCity + ", "
		   + lenderState + ", " + lenderZipcode;
		// Formatted with the default locale's currency style, then padded to 15 characters wide.
		scheduleSummaryArray[6] = Utilities.AutoLengthRightJustify(
		   NumberFormat.getCurrencyInstance().format(oLLOriginalAmount), 15);
		scheduleSummaryArray[7] = Utilities.AutoLengthRightJustify(
		   NumberFormat.getCurrencyInstance().format(oLLOutstandingAmount), 15);
   		scheduleSummaryArray[8] = currentOrPrior;
   		scheduleSummaryArray[9] = additionalNote;
   		return scheduleSummaryArray;
   		}       // end of method

  	// --------------------------- CLASS --------------------------------
    // This method returns the election year.
    // ------------------------------------------------------------------
    public String getElectionYear()
    	{
    	return electionYear;
    	}       // end of method

  	// --------------------------- CLASS ---------------------------------------
    // This method receives the election year and assigns it locally.
    // This object can be modified after the initial insert or retrieval.
    // -------------------------------------------------------------------------
    public void setElectionYear(String electionYear_IN)
    	{
    	// Null becomes "" so the validation and the length checks never see null from this setter.
    	if (electionYear_IN == null)
    		{
    		electionYear = "";
    		}
    	else
    		{
    		electionYear = electionYear_IN.trim();
    		}
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method returns the original loan/liability date.
    // ------------------------------------------------------------------------
    public Date getOLLDate()
    	{
    	return oLLDate;
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method returns a string representation of the OLL Date in MM/DD/YYYY format.
    // ------------------------------------------------------------------------
    public String getOLLDateString()
    	{
    	try
    		{
			/** Local variable to build date string. */
    		String localOLLDate = new java.sql.Date(oLLDate.getTime()).toString();

    		/** Local variables to mine bits for reassembly. */
    		String tempMonth;
			String tempDay;
			String tempYear;

			// Pop out MM/DD/YYYY parts.
			tempMonth = localOLLDate.substring(5, 7);
			tempDay = localOLLDate.substring(8, 10);
			tempYear = localOLLDate.substring(0, 4);

    		// Reassemble.
    		localOLLDate = tempMonth + "/" + tempDay + "/" + tempYear;

    		return localOLLDate;
    		}               // end of try
    	catch (Exception e)
    		{
    		// Set status object.
    		status = "ERROR: Failed to determine statement 'Original Loan/Liability' date. Has it been set yet?";
    		// An empty string, not null, is the failure result. storeDataLocally and the summary
    		// array rely on this.
    		return "";
    		}       // end of catch
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method receives the original loan/liability date as a string.
    // Length and structure must be MM/DD/YYYY.
    // This object can be modified after the initial insert or retrieval.
    // ------------------------------------------------------------------------
    public void setOLLDate(String oLLDate_IN)
    	{
    	if (oLLDate_IN == null)
    		{
    		oLLDateString = "";
    		}
    	else
    		{
    		// Only the string is stored here. No date check happens until errorCheckData.
    		oLLDateString = oLLDate_IN.trim();
    		}
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method receives the original loan/liability date as three integers.
    // This object can be modified after the initial insert or retrieval.
    // ------------------------------------------------------------------------
    protected void setOLLDate(int month, int day, int year)
    	{
    	// Error check calendar date first.
    	status = Utilities.checkMyDate(month, day, year);

    	// If the status is anything but "OK", bail.
    	if (! status.equals("OK")) return;

    	// Calendar used to build the date.
    	Calendar tempCalendar = Calendar.getInstance();

    	// Set date but normalize time to 00:00:00.  Month must be offset (base zero).
    	tempCalendar.set(year, month -1 , day, 0, 0, 0);
    	tempCalendar.set(Calendar.MILLISECOND, 0);
    	// On success the status stays "OK" from checkMyDate, and errorCheckData looks at that.
    	try
    		{
    		oLLDate = tempCalendar.getTime();
    		}
   		catch (Exception e)
   			{
   			oLLDate = null;
   			status = "ERROR: Failed to set statement period 'Original Loan/Liability' date. ";
   			}
    	}       // end of method


  	// --------------------------- CLASS ---------------------------------------
    // This method receives the original loan/liability date as a date.
    // This object can be modified after the initial insert or retrieval.
    // -------------------------------------------------------------------------
    protected void setOLLDate(Date date_IN)
    	{
    	// Stores the reference with no check. Null is allowed.
    	oLLDate = date_IN;
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method returns the liability/loan original amount.
    // ------------------------------------------------------------------------
    public double getOLLOriginalAmount()
    	{
    	return oLLOriginalAmount;
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method receives the liability/loan original amount and assigns it locally.
    // This object can be modified after the initial insert or retrieval.
    // ------------------------------------------------------------------------
    public void setOLLOriginalAmount(double oLLOriginalAmount_IN)
    	{
    	oLLOriginalAmount = oLLOriginalAmount_IN;
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method returns the liability/loan outstanding amount.
    // ------------------------------------------------------------------------
    public double getOLLOutstandingAmount()
    	{
    	return oLLOutstandingAmount;
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method receives the liability/loan outstanding amount and assigns it locally.
    // This object can be modified after the initial insert or retrieval.
    // ------------------------------------------------------------------------
    public void setOLLOutstandingAmount(double oLLOutstandingAmount_IN)
    	{
    	oLLOutstandingAmount = oLLOutstandingAmount_IN;
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method returns the liability/loan purpose code.
    // ------------------------------------------------------------------------
    public String getOLLPurposeCode()
    	{
    	return oLLPurposeCode;
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method receives liability/loan purpose code and assigns it locally.
    // This object can be modified after the initial insert or retrieval.
    // ------------------------------------------------------------------------
    public void setOLLPurposeCode(String oLLPurposeCode_IN)
    	{
    	if (oLLPurposeCode_IN == null)
	    	{
	    	oLLPurposeCode = "";
	    	}
		else
	    	{
	    	oLLPurposeCode = oLLPurposeCode_IN.trim();
	    	}
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method returns the adiditonal note applied to this loan/liability.
    // ------------------------------------------------------------------------
    public String getAdditionalNote()
    	{
    	return additionalNote;
    	}       // end of method

  	// --------------------------- CLASS --------------------------------
    // This method receives the loan/liability's additional note and assigns it locally.
    // Line breaks are replaced by spaces.
    // This object can be modified after the initial insert or retrieval.
    // ------------------------------------------------------------------
    public void setAdditionalNote(String additionalNote_IN)
    	{
    	if (additionalNote_IN == null)
	    	{
	    	additionalNote = "";
	    	}
		else
	    	{
	    	// Each CR or LF becomes one space, so "a\r\nb" becomes "a  b". This keeps the note on
	    	// one line for summaries and export records.
	    	additionalNote = additionalNote_IN.replaceAll("[\n\r]"," ").trim();
	    	}
    	}       // end of method

  	// ----------------------------- CLASS -----------------------------------
    // This method returns whether the liability/loan was current or prior.
    // ------------------------------------------------------------------------
    public String getCurrentOrPrior()
    	{
    	return currentOrPrior;
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method receives the current or prior setting.
    // This object can be modified after the initial insert or retrieval.
    // ------------------------------------------------------------------------
    public void setCurrentOrPrior(String currentOrPrior_IN)
    	{
    	// Error check.
    	if (currentOrPrior_IN == null)
    		{
    		currentOrPrior = "";
    		}
    	else if (currentOrPrior_IN.trim().toUpperCase().equals("PRIOR"))
    		{
    		currentOrPrior = "PRIOR";
    		}
    	else if (currentOrPrior_IN.trim().toUpperCase().equals("CURRENT"))
    		{
    		currentOrPrior = "CURRENT";
    		}
    	else
    		{
    		currentOrPrior = "";
    		}
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method returns the lender name.
    // ------------------------------------------------------------------------
    public String getLenderName()
    	{
    	return lenderName;
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method receives the lender name local settings.
    // ------------------------------------------------------------------------
    public void setLenderName(String lenderName_IN)
    	{
    	if (lenderName_IN == null)
	    	{
	    	lenderName = "";
	    	}
		else
	    	{
	    	lenderName = lenderName_IN.trim();
	    	}
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method returns the lender's address.
    // ------------------------------------------------------------------------
    public String getLenderAddress()
    	{
    	return lenderAddress;
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method receives the lender's address local settings.
    // ------------------------------------------------------------------------
    public void setLenderAddress(String lenderAddress_IN)
    	{
    	if (lenderAddress_IN == null)
	    	{
	    	lenderAddress = "";
	    	}
		else
	    	{
	    	lenderAddress = lenderAddress_IN.trim();
	    	}
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method returns the lender's city.
    // ------------------------------------------------------------------------
    public String getLenderCity()
    	{
    	return lenderCity;
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method receives the lender city local settings.
    // ------------------------------------------------------------------------
    public void setLenderCity(String lenderCity_IN)
    	{
    	if (lenderCity_IN == null)
	    	{
	    	lenderCity = "";
	    	}
		else
	    	{
	    	lenderCity = lenderCity_IN.trim();
	    	}
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method returns the lender's state.
    // ------------------------------------------------------------------------
    public String getLenderState()
    	{
    	return lenderState;
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method receives the lender state local settings.
    // ------------------------------------------------------------------------
    public void setLenderState(String lenderState_IN)
    	{
    	if (lenderState_IN == null)
	    	{
	    	lenderState = "";
	    	}
		else
	    	{
	    	// Uppercasing lets "ny" pass the [A-Z]{2} check in errorCheckData.
	    	lenderState = lenderState_IN.trim().toUpperCase();
	    	}
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method returns the lender's zipcode.
    // ------------------------------------------------------------------------
    public String getLenderZipcode()
    	{
    	return lenderZipcode;
    	}       // end of method


  	// ----------------------------- CLASS -----------------------------------
    // This method receives the lender zipcode local settings.
    // ------------------------------------------------------------------------
    public void setLenderZipcode(String lenderZipcode_IN)
    	{
    	if (lenderZipcode_IN == null)
	    	{
	    	lenderZipcode = "";
	    	}
		else
	    	{
	    	lenderZipcode = lenderZipcode_IN.trim();
	    	}
    	}       // end of this method


   	// ----------------------------- CLASS -----------------------------------
    // This method returns the schedule's type suffix.
    // ------------------------------------------------------------------------
	@Override
    public String scheduleTypeSuffix()
    	{
    	// Same letter used in the summary reference, the description and export field 2.
    	return "N";
    	}       // end of this method


  	// --------------------------- CLASS --------------------------------
    // This method returns the SQL insert command.
    // ------------------------------------------------------------------
	@Override
	public String SQLCommandForInsert()
		{
		return
			"INSERT INTO EFSUSER.SCHEDULE_N"
			 + " (REPORTING_CYCLE_ID, PERIOD_CODE, FILER_ID, TRACKING_EVENT_ID,"
			 + " ELECTION_YEAR, OLL_DATE, OLL_ORIGINAL_AMOUNT,"
			 + " OLL_PURPOSE_CODE, OLL_OUTSTANDING_AMOUNT, CURRENT_OR_PRIOR,"
			 + " ADDITIONAL_NOTE, LENDER_NAME, LENDER_STREET_ADDRESS,"
			 + " LENDER_CITY, LENDER_STATE, LENDER_ZIPCODE) VALUES"
			 + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		}       // end of this method


  	// --------------------------- CLASS --------------------------------
    // This method assigns the insert parameters to the prepared statement.
    // ------------------------------------------------------------------
	@Override
	public void setSQLParametersForInsert(
		PreparedStatement tempStatement)
		{
		try
			{
			// Good to go - assign values.
			tempStatement.setString(1, reportingCycleID);
			tempStatement.setString(2, periodCode);
			tempStatement.setString(3, filerID);
			tempStatement.setInt(4, trackingEventID);
			tempStatement.setString(5, electionYear);
			// Needs oLLDate to be set, which happens in errorCheckData or when a row is loaded.
			// Setting only the date string leaves it null, and the failure lands in the catch.
			tempStatement.setDate(6, new java.sql.Date(oLLDate.getTime()));
			tempStatement.setDouble(7, oLLOriginalAmount);
			tempStatement.setString(8, oLLPurposeCode);
			tempStatement.setDouble(9, oLLOutstandingAmount);
			tempStatement.setString(10, currentOrPrior);
			tempStatement.setString(11, additionalNote);
			tempStatement.setString(12, lenderName);
			tempStatement.setString(13, lenderAddress);
			tempStatement.setString(14, lenderCity);
			tempStatement.setString(15, lenderState);
			tempStatement.setString(16, lenderZipcode);
			}               // end of try
		catch (Exception e)
			{
			// Assign error message to status object.
			status = e.getMessage();

			// If no message, send a generic.
			if (status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly.";
			else
				status = "ERROR: " + status;
			}               // end of catch
		}       // end of this method


  	// --------------------------- CLASS --------------------------------
    // This method returns the SQL update command.
    // ------------------------------------------------------------------
	@Override
	public String SQLCommandForUpdate()
  		{
		return
			"UPDATE EFSUSER.SCHEDULE_N SET"
			 + " ELECTION_YEAR = ?, CURRENT_OR_PRIOR = ?, OLL_DATE = ?, "
			 + " OLL_ORIGINAL_AMOUNT = ?, OLL_PURPOSE_CODE = ?, "
			 + "OLL_OUTSTANDING_AMOUNT = ?, ADDITIONAL_NOTE = ?, LENDER_NAME = ?, "
			 + " LENDER_STREET_ADDRESS = ?, "
			 + " LENDER_CITY = ?, "
			 + " LENDER_STATE = ?, "
			 + " LENDER_ZIPCODE = ? "
			 + "WHERE SCHEDULE_ID = ?";
	  	}       // end of method


  	// --------------------------- CLASS --------------------------------
    // This method assigns the update parameters to the prepared statement.
    // The prepared statement is opened and closed by the calling method.
    // ------------------------------------------------------------------
	@Override
	public void setSQLParametersForUpdate(
		PreparedStatement tempStatement)
		{
		try
			{
			// Assign incoming values to prepared statement.
			tempStatement.setString(1, electionYear);
			tempStatement.setString(2, currentOrPrior);
			// Same oLLDate rule as the insert. Parameter order must follow the column order in
			// SQLCommandForUpdate.
			tempStatement.setDate(3, new java.sql.Date(oLLDate.getTime()));
			tempStatement.setDouble(4, oLLOriginalAmount);
			tempStatement.setString(5, oLLPurposeCode);
			tempStatement.setDouble(6, oLLOutstandingAmount);
			tempStatement.setString(7, additionalNote);
			tempStatement.setString(8, lenderName);
			tempStatement.setString(9, lenderAddress);
			tempStatement.setString(10, lenderCity);
			tempStatement.setString(11, lenderState);
			tempStatement.setString(12, lenderZipcode);
			// The last parameter binds the WHERE SCHEDULE_ID clause, not a SET column.
			tempStatement.setInt(13, scheduleID);
			}
 		catch (Exception e)
			{
			// Assign error message to status object.
			status = e.getMessage();

			// If no message, send a generic.
			if (status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for update. Please try again shortly.";
			else
				status = "ERROR: " + status;
			}               // end of catch
		}       // end of method


  	// --------------------------- CLASS --------------------------------
    // This method returns the SQL delete command.
    // ------------------------------------------------------------------
	@Override
	public String SQLCommandForDelete()
  		{
		// Deletes only by SCHEDULE_ID. Other keys play no part.
		return
			"DELETE FROM EFSUSER.SCHEDULE_N WHERE SCHEDULE_ID = ?";
	  	}       // end of method


  	// --------------------------- CLASS --------------------------------
    // This method assigns the delete parameters to the prepared statement.
    // The prepared statement is opened and closed by the calling method.
    // ------------------------------------------------------------------
	@Override
	public void setSQLParametersForDelete(
		PreparedStatement tempStatement)
		{
		try
 			{
			// Assign incoming values to prepared statement.
			tempStatement.setInt(1, scheduleID);
 			}
 		catch (Exception e)
			{
			// Assign error message to status object.
			status = e.getMessage();

			// If no message, send a generic.
			if (status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for delete. Please try again shortly.";
			else
				status = "ERROR: " + status;
			}               // end of catch
		}       // end of method


  	// --------------------------- CLASS --------------------------------
    // This method returns the SQL select command.
    // ------------------------------------------------------------------
	@Override
	public String SQLCommandForSelect()
  		{
		return
			"SELECT * FROM EFSUSER.SCHEDULE_N WHERE SCHEDULE_ID = ?";
	  	}       // end of method


  	// --------------------------- CLASS --------------------------------
    // This method assigns the select parameters to the prepared statement.
    // The prepared statement is opened and closed by the calling method.
    // ------------------------------------------------------------------
	@Override
	public void setSQLParametersForSelect(
		PreparedStatement tempStatement)
		{
		try
 			{
			// Assign incoming values to prepared statement.
			tempStatement.setInt(1, scheduleID);

 			}
 		catch (Exception e)
			{
			// Assign error message to status object.
			status = e.getMessage();

			// If no message, send a generic.
			if (status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for select. Please try again shortly.";
			else
				status = "ERROR: " + status;
			}               // end of catch
		}       // end of method


  	// ---------------------------- CLASS --------------------------------
    // This method pulls common data items out of select result sets
    // for use by a locally initiated constructor.
    // -------------------------------------------------------------------
	@Override
	public void storeDataLocally(ResultSet tempResults)
		{
		try
   			{
   			// Set cursor and snag first row.
 			tempResults.beforeFirst();

 			// If no data, bail.
 			if (! tempResults.next())
   				{
    			// Creates a generic exception.
    			Exception failure = new Exception("");
    			// The empty message makes the catch below pick its generic storage error text.
    			throw failure;
    			}       // end of if

		    // Store the local data; null strings become empty strings.
			scheduleID = tempResults.getInt("SCHEDULE_ID");

			// Assign the other attributes to local fields.
			reportingCycleID = tempResults.getString("REPORTING_CYCLE_ID");
			if (reportingCycleID == null) reportingCycleID = "";
			trackingEventID = tempResults.getInt("TRACKING_EVENT_ID");
			periodCode = tempResults.getString("PERIOD_CODE");
			if (periodCode == null) periodCode = "";
			filerID = tempResults.getString("FILER_ID");
			if (filerID == null) filerID = "";
			electionYear = tempResults.getString("ELECTION_YEAR");
			if (electionYear == null) electionYear = "";
			oLLDate = tempResults.getDate("OLL_DATE");
			// The display string is rebuilt from the stored date. A null database date gives ""
			// and sets an error status, which is overwritten with "OK" at the end.
			oLLDateString = getOLLDateString();
			if (oLLDateString == null) oLLDateString = "";
			currentOrPrior = tempResults.getString("CURRENT_OR_PRIOR");
			if (currentOrPrior == null) currentOrPrior = "";
			oLLOriginalAmount = tempResults.getDouble("OLL_ORIGINAL_AMOUNT");
			oLLPurposeCode = tempResults.getString("OLL_PURPOSE_CODE");
			if (oLLPurposeCode == null) oLLPurposeCode = "";
			oLLOutstandingAmount = tempResults.getDouble("OLL_OUTSTANDING_AMOUNT");
			additionalNote = tempResults.getString("ADDITIONAL_NOTE");
			if (additionalNote == null) additionalNote = "";
			lenderName = tempResults.getString("LENDER_NAME");
			if (lenderName == null) lenderName = "";
			lenderAddress = tempResults.getString("LENDER_STREET_ADDRESS");
			if (lenderAddress == null) lenderAddress = "";
			lenderCity = tempResults.getString("LENDER_CITY");
			if (lenderCity == null) lenderCity = "";
			lenderState = tempResults.getString("LENDER_STATE");
			if (lenderState == null) lenderState = "";
			lenderZipcode = tempResults.getString("LENDER_ZIPCODE");
			if (lenderZipcode == null) lenderZipcode = "";

			// Construct the schedule description.  First the name value, then the name and address, then date and amount.
			String tempName = lenderName;
			// Pads or cuts the name to exactly 20 characters so the descriptions line up, e.g.
			// "Bank" gets 16 trailing spaces.
			if (tempName.length() > 20)
				tempName = tempName.substring(0, 20);
			else
				while (tempName.length() < 20)
					tempName += " ";
			// Double.toString drops trailing zeros, so 1500.5 gives "$1500.5" and a zero is added
			// to make "$1500.50". 1500.0 becomes "$1500.00". Exponent forms such as "$1.0E7" are
			// left as they are.
			String tempAmount = "$" + Double.toString(oLLOutstandingAmount);
			// Less than two characters after the period, so add one more zero.
			if (tempAmount.lastIndexOf(".") >= tempAmount.length() -2)
				tempAmount += "0";
			String tempAddress = lenderAddress + ", " + lenderCity + ", " + lenderState + ", "
			 + lenderZipcode + " ";
			scheduleDescription = "N"
			 + Integer.toString(getScheduleID())
			 + "; " + oLLDateString + "; " + tempName + "; "
			 + tempAddress + "; "
			 + "Liability/Loan" + "; " + tempAmount;

			// Close result set.
			tempResults.close();

			// Set status object.
			status = "OK";
   			}       // end of try
  		catch (Exception e)
   			{
   			status = e.getMessage();
   			if (status == null || status.length() <= 0)
    			status = "ERROR: Failed to locally store this schedule's data. Please try again shortly.";
    		else if (! status.contains("ERROR:"))
    			status = "ERROR: Failed to locally store this schedule's data. The following was reported by the system: [" + status +"]";
    		}       // end of catch
    	// This clears only the local reference. The caller's result set was closed above on
    	// success.
    	tempResults = null;
		}       // end of method


   	// ------------------------- CLASS -------------------------------------
    // This method checks whether the data pulled from the client is valid.
    // ---------------------------------------------------------------------
	@Override
   	protected void errorCheckData()
   		{
   		/** Error messages buffer to show user. */
    	StringBuffer errorList = new StringBuffer("");

    	/** Final error messages. */
		String finalErrorDisplay = "";

		/** A temporary error message holder. */
		String errorMessage = "";

		// The status is cleared first, so the status that setOLLDate writes can be checked on its
		// own below.
		try
		    {
		    // Create a filing period object to get the cut-off date.
		    TrackingFilingPeriod forGettingDates = new TrackingFilingPeriod(
		        trackingEventID, reportingCycleID, periodCode, filerID,
		        commonConfig);
		    // Snag the cut-off date.
		    Date cutOffDate = forGettingDates.getCutOffDate();

		    // Release the filing period object.
		    forGettingDates = null;

		    // Clear error list.
		    errorList.setLength(0);

		    // No status to begin with, but the item
		    // should complain if it fails.
		    status = "";

		    // Election year is a four digit year (which isn't blank or null).
		    if (electionYear == null)
		    	errorList.append("The election year is missing.\n\n");
		    else if (electionYear.length() <= 0)
		    	errorList.append("The election year is missing.\n\n");
		    else
				if (! electionYear.matches("\\d\\d\\d\\d"))
			    	errorList.append("The election year is malformed.\n\n");

		    // Original loan or liability date is a valid date.
			if (oLLDateString == null)
				errorList.append("E01: The original liability/loan date was missing or improperly formatted. In EFS, please use 'MM/DD/YYYY' order. \n\n");
			else if (! Utilities.checkMyDate(oLLDateString).equals("OK"))
		    	errorList.append("E01: The original liability/loan date was improperly entered. " + Utilities.checkMyDate(oLLDateString) + "\n\n");
			else        // The period date is ok to set as a date.
			    {
		    	// Extract date elements from the string.
			    String month = oLLDateString.substring(0, 2);
			    // These fixed offsets are only reached after checkMyDate accepted the string in
			    // MM/DD/YYYY order, e.g. "03/09/2016" gives 03, 09 and 2016.
			    String day = oLLDateString.substring(3, 5);
	    	    String year = oLLDateString.substring(6, 10);

	    	    // Set the date into the local period date.
 			   	setOLLDate(Integer.parseInt(month), Integer.parseInt(day),
			    	Integer.parseInt(year));

 			   	// Snag status.
 			   	if (! status.equals("OK")) errorList.append(status);
 			    }

	    	// The incurred date cannot follow the cut-off date.
			if ((oLLDate != null) && (cutOffDate != null) && (getOLLDate().getTime() > cutOffDate.getTime()))
				errorList.append("E01: The liability or loan's incurred date cannot be later than the cut-off date. \n\n");

			// The lender's name is present but not more than 50 characters.
	        if (lenderName == null)
	    	    errorList.append("E02: The lender name is missing.\n\n");
	        else if (lenderName.length() <= 0)
	    	    errorList.append("E02: The lender name is missing.\n\n");
	        else if (lenderName.length() > 50)
	    		errorList.append("E02: The lender name cannot be longer than 50 characters.\n\n");
	        else if (lenderName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*"))
	    		errorList.append("E02: Only alphanumeric characters, spaces, parenthesis, commas, periods, and common elements of organization names (-, +, /, ', &, #, %, /, @) are permitted in the lender name.\n\n");

		    // The lender's address has at least four but not more than 50 characters.
		    if (lenderAddress == null)
		        errorList.append("E04: The lender address is missing.\n\n");
		    else if (lenderAddress.length() < 4)
			    errorList.append("E04: The lender address must contain at least four characters.\n\n");
		    else if (lenderAddress.length() > 50)
			    errorList.append("E04: The lender address cannot be longer than 50 characters. \n\n");
			else if (lenderAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*"))
			    errorList.append("E04: The lender address can only contain letters, numbers, spaces, slashes, number signs (#), ampersands, commas, dashes, periods, and apostrophes.\n\n");

		    // The lender's city is present but not more than 50 characters.
		    if (lenderCity == null)
		        errorList.append("E05: The lender city is missing.\n\n");
		    else if (lenderCity.length() <= 0)
		        errorList.append("E05: The lender city is missing.\n\n");
		    else if (lenderCity.length() > 50)
			    errorList.append("E05: The lender city cannot be longer than 50 characters. \n\n");
			else if (lenderCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*"))
			    errorList.append("E05: The lender city can only contain letters, numbers, spaces, commas, ampersands, hashes, dashes, periods, and apostrophes.\n\n");

		    // The lender's state is present and correctly abbreviated.
		    if (lenderState == null)
		        errorList.append("E06: The lender state is missing.\n\n");
		    else if (lenderState.length() <= 0)
		        errorList.append("E06: The lender state is missing.\n\n");
			else if (! lenderState.matches("[A-Z]{2}"))
			    errorList.append("E06: The lender state can only contain the two letters of the abbreviation.\n\n");
			else if (! Utilities.checkStateAbbreviation(lenderState))
				errorList.append("E06: " + lenderState + " is not a valid state abbreviation.\n\n");

		    // The lender's zipcode is present and correctly formed.
		    if (lenderZipcode == null)
		        errorList.append("E07: The lender zipcode is missing.\n\n");
		    else if (lenderZipcode.length() <= 0)
		        errorList.append("E07: The lender zipcode is missing. \n\n");
			else if (! lenderZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}"))
			    errorList.append("E07: The lender zipcode must be either a five digit zipcode, or five digits, a dash, and four digits for the 'zip plus four' format.\n\n");

		    // The outstanding amount.
		    if (oLLOutstandingAmount <= 0)
		        errorList.append("E08: The outstanding amount must be greater than zero (or it wouldn't be outstanding).\n\n");
			else if (oLLOutstandingAmount > oLLOriginalAmount)
			    errorList.append("E08: The outstanding amount cannot be greater than the original amount.\n\n");

		    // The original amount.
		    if (oLLOriginalAmount <= 0)
		        errorList.append("E09: The original amount must be greater than zero.\n\n");

		    // The loan or liability purpose code is valid.
		    if (oLLPurposeCode == null)
		        errorList.append("E10: The purpose code was not set. \n\n");
			else if ((! oLLPurposeCode.equals("CMAIL"))
			 && (! oLLPurposeCode.equals("CONSL"))
			 && (! oLLPurposeCode.equals("CONSV"))
			 && (! oLLPurposeCode.equals("CNTRB"))
			 && (! oLLPurposeCode.equals("FUNDR"))
			 && (! oLLPurposeCode.equals("LITER"))
			 && (! oLLPurposeCode.equals("OFFCE"))
			 && (! oLLPurposeCode.equals("OTHER"))
			 && (! oLLPurposeCode.equals("PETIT"))
			 && (! oLLPurposeCode.equals("INT"))
			 && (! oLLPurposeCode.equals("POLLS"))
			 && (! oLLPurposeCode.equals("POSTA"))
			 && (! oLLPurposeCode.equals("PRINT"))
			 && (! oLLPurposeCode.equals("PROFL"))
			 && (! oLLPurposeCode.equals("RADIO"))
			 && (! oLLPurposeCode.equals("RENTO"))
			 && (! oLLPurposeCode.equals("TVADS"))
			 && (! oLLPurposeCode.equals("VOTER"))
			 && (! oLLPurposeCode.equals("WAGES"))
			 && (! oLLPurposeCode.equals("LOAN"))
             )
				errorList.append("E10: The purpose code (" + oLLPurposeCode + ") was not of a known type. \n\n");

			// The additional note is required for 'OTHER' and limited in length.
		    if (oLLPurposeCode.equals("OTHER") && (additionalNote.length() <= 0))
		    	errorList.append("E11: If your purpose code is 'OTHER' than you must explain further in the additional note.\n\n");
		    // The 'OTHER' check just above dereferences additionalNote and oLLPurposeCode without
		    // a null test. Any exception there goes to the catch.
		    if (additionalNote != null)
			    if (additionalNote.length() > 250)
		        	errorList.append("E11: The additional note cannot be longer than 250 characters. \n\n");

		    // The current or prior choice is valid.
		    if (currentOrPrior == null)
		        errorList.append("E13: In the 'current or prior' drop down you must choose 'CURRENT' or 'PRIOR'.\n\n");
		    else if ((! currentOrPrior.equals("CURRENT"))
					&& (! currentOrPrior.equals("PRIOR")))
		    		errorList.append("E13: In the 'current or prior' drop down you must choose 'CURRENT' or 'PRIOR'.\n\n");

			// Construct a string to display from the error message list.
			finalErrorDisplay = errorList.toString();
			// Any collected message makes the status an error, and the whole list is shown at once
			// instead of stopping at the first problem.
			if (finalErrorDisplay.length() > 0)
		    	status =
					"ERROR: Please consult the following list and adjust your work: \n\n"
					 + finalErrorDisplay;
   			else status = "OK";
		    }       // end of try
		catch (Exception e)
		    {
		    // Construct a string to display from the error message list.
		    errorMessage = e.getMessage();
		    // Messages found before the exception are kept, and the exception text is added last.
		    if ((errorMessage != null) && (errorMessage.length() > 0))
				errorList.append("ERROR: " + errorMessage + "\n\n");
		    finalErrorDisplay = errorList.toString();
			// With nothing collected, a generic message is shown so the status is never empty.
			if (finalErrorDisplay == null)
		        status =
					"ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
			else if (finalErrorDisplay.length() <= 0)
		        status =
					"ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
   			else
		          status =
					"ERROR: Please consult the following list and adjust your work: \n\n"
		 				+ finalErrorDisplay;
		    }               // end of catch
		finally
  			{
  			// Clear internal lists.
   			finalErrorDisplay = null;
 			// The buffer is local, so clearing it does not affect the status already built.
 			errorList = null;
  			}               // end of finally
   		}       // end of method


	// ---------------------------------- CLASS -----------------------------------------------
    // Transfer values from the current schedule into an export record of this schedule type.
    // ----------------------------------------------------------------------------------------
	@Override
    public void setUpExportRecord(
    	EFSAbstractExportRecord currentRecord_IN,
		String t3Trid_IN,
		String filerPIN_IN,
		String filingDate_IN,
		String trackingDate_IN,
		String trackingDescription_IN,
		String initials_IN)
		{
		// Field positions 0 to 34 make up the export layout. Unused positions are still set to ""
		// so every slot has a value.
		try
		    {
		    // Assign values to this exports instance; unused fields are left blank.
		    // 0.  The filer ID.
		    currentRecord_IN.setFieldValue(0, filerID);
		    // 1.  The period.
		    currentRecord_IN.setFieldValue(1, periodCode);
		    // 2.  The schedule type (N).
		    currentRecord_IN.setFieldValue(2, "N");
		    // 3.  The election year.
		    currentRecord_IN.setFieldValue(3, electionYear);
		    // 4.  The TR's transaction ID.
		    currentRecord_IN.setFieldValue(4, t3Trid_IN);
		    // 5.  The original liability/loan date.
		    currentRecord_IN.setFieldValue(5, oLLDateString);
		    // 6 - 8.  Blank.
		    currentRecord_IN.setFieldValue(6, "");
		    // Positions kept blank for this schedule type.
		    currentRecord_IN.setFieldValue(7, "");
		    currentRecord_IN.setFieldValue(8, "");
		    // 9.  The creditor holder's name.
		    currentRecord_IN.setFieldValue(9, lenderName);
		    // 10 - 12.  Blank.
		    currentRecord_IN.setFieldValue(10, "");
		    currentRecord_IN.setFieldValue(11, "");
		    currentRecord_IN.setFieldValue(12, "");
		    // 13.  The creditor's address.
		    currentRecord_IN.setFieldValue(13, lenderAddress);
		    // 14.  The creditor's city.
		    currentRecord_IN.setFieldValue(14, lenderCity);
		    // 15.  The creditor's state.
		    currentRecord_IN.setFieldValue(15, lenderState);
		    // 16.  The creditor's zipcode.
		    currentRecord_IN.setFieldValue(16, lenderZipcode);
		    // 17 - 18.  Blank.
		    currentRecord_IN.setFieldValue(17, "");
		    currentRecord_IN.setFieldValue(18, "");
		    // 19.  The original amount.
		    currentRecord_IN.setFieldValue(19, Double.toString(oLLOriginalAmount));
		    // 20.  The outstanding amount.
		    currentRecord_IN.setFieldValue(20, Double.toString(oLLOutstandingAmount));
		    // 21 - 22.  Blank.
		    currentRecord_IN.setFieldValue(21, "");
		    currentRecord_IN.setFieldValue(22, "");
		    // 23.  The schedule N purpose code.
		    currentRecord_IN.setFieldValue(23, oLLPurposeCode);
		    // 24.  Blank.
		    currentRecord_IN.setFieldValue(24, "");
		    // 25.  The explanatory note.
		    currentRecord_IN.setFieldValue(25, additionalNote);
		    // 26.  Blank.
		    currentRecord_IN.setFieldValue(26, "");
		    // 27.  Current or prior.
		    if (currentOrPrior.equals("CURRENT"))
			    currentRecord_IN.setFieldValue(27, "C");
		    else
			    currentRecord_IN.setFieldValue(27, "P");
		    // 28.  The initials.
		    currentRecord_IN.setFieldValue(28, initials_IN);
		    // 29.  The filing date.
		    currentRecord_IN.setFieldValue(29, filingDate_IN);
		    // 30.  A blank field.
		    currentRecord_IN.setFieldValue(30, "");
		    // 31.  The PIN.
		    currentRecord_IN.setFieldValue(31, filerPIN_IN);
		    // 32.  Blank.
		    currentRecord_IN.setFieldValue(32, "");
		    // 33.  The EFS version description.
		    currentRecord_IN.setFieldValue(33, Utilities.getEFSVersion());
		    // 34.  The tracking date, reporting cycle and period codes.
		    currentRecord_IN.setFieldValue(34, "[" + trackingDate_IN + "|" + reportingCycleID + "|" + periodCode + "|" + "]");

		    // Set status as ok.
		    status = "OK";
		    }		// end of try
		catch (Exception e)
		    {
		    // A null message gets the same generic text as an empty one.
		    String errorMessage = e.getMessage();
		    if (errorMessage == null)
		        status = "ERROR: Failed to assign values to export record from schedule object.";
		    else if (errorMessage.length() <= 0)
		        status = "ERROR: Failed to assign values to export record from schedule object.";
		    else
		        status = "ERROR: Failed to assign values to export record from schedule object.  The system reported: [" + errorMessage + "].";
		    }		// end of catch
		}	// end of setUpExportRecord method


	// ---------------------------------- CLASS -----------------------------------------------
   	// Is triggered by imports to pull data from that object's last line into local fields.
   	// ----------------------------------------------------------------------------------------
	@Override
   	public void receiveImportRecordData(
   	    EFSAbstractImportRecord currentRecord_IN)
   		{
   		try
   			{
   			// Pull data from the record that was just parsed.
   			electionYear = currentRecord_IN.getField(3).trim();
   			// Sets only the date string. oLLDate stays as it was until errorCheckData parses the
   			// string.
   			setOLLDate(currentRecord_IN.getField(5).trim());
   			lenderName = currentRecord_IN.getField(9).trim();
   			lenderAddress = currentRecord_IN.getField(13).trim();
   			lenderCity = currentRecord_IN.getField(14).trim();
   			lenderState = currentRecord_IN.getField(15).trim();
   			lenderZipcode = currentRecord_IN.getField(16).trim();
   			String tempNumber = currentRecord_IN.getField(19).trim();
   			// A blank amount becomes 0. errorCheckData then reports it as not greater than zero.
   			if (tempNumber.length() <= 0)
  				oLLOriginalAmount = 0;
  			else if (tempNumber.matches("[^\\d\\.]"))
  				oLLOriginalAmount = 0;
  			else oLLOriginalAmount = Double.parseDouble(tempNumber);
   			tempNumber = currentRecord_IN.getField(20).trim();
   			if (tempNumber.length() <= 0)
  				oLLOutstandingAmount = 0;
  			else if (tempNumber.matches("[^\\d\\.]"))
  				oLLOutstandingAmount = 0;
  			else oLLOutstandingAmount = Double.parseDouble(tempNumber);
   			// Codes are not checked here. errorCheckData validates them against the known list.
   			oLLPurposeCode = currentRecord_IN.getField(23).trim();
   			additionalNote = currentRecord_IN.getField(25).trim();
   			currentOrPrior = currentRecord_IN.getField(27).trim();
   			// Only the exact codes "C" and "P" are mapped. Anything else becomes "", which
   			// errorCheckData rejects under E13.
   			if (currentOrPrior.equals("C"))
   				currentOrPrior = "CURRENT";
   			else if (currentOrPrior.equals("P"))
   				currentOrPrior = "PRIOR";
   			else currentOrPrior = "";

   			// Assume ok.
   			status = "OK";
   			}		// end of try
   		catch (Exception e)
   			{
   			// A null message falls back to the generic import text.
   			String errorMessage = e.getMessage();
   			if (errorMessage == null)
  				status = "ERROR: Failed to assign values from import record to schedule object.";
			else if (errorMessage.length() <= 0)
  				status = "ERROR: Failed to assign values from import record to schedule object.";
			else
  				status = "ERROR: Failed to assign values from import record to schedule object.  The system reported: [" + errorMessage + "].";
  			}		// end of catch
   		}	// end of receiveImportRecordData method

   	}       // end of EFSScheduleN class
