/*
 * Holds one Schedule P receipt record (election year, receipt date, receipt code, contributor name
 * and address, payment method, check number, amount and note) and moves it between user input, the
 * EFSUSER.SCHEDULE_P table, summary displays, and indexed export and import records. Setters trim
 * input and turn null into empty strings; errorCheckData then validates the fields against the
 * receipt code, turns the MM/DD/YYYY receipt string into the Date field and normalises the payment
 * method. Each SQL builder returns a parameterised statement whose placeholders are filled by the
 * matching setSQLParameters method, and storeDataLocally reads a selected row back into the
 * fields. The Date field must be set, by errorCheckData or a load, before the insert or update
 * parameters are bound, because both dereference it. Failures are reported through the inherited
 * status string as text beginning "ERROR:" rather than thrown; the load, validation, export and
 * import methods set it to "OK" on success.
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
 * EFSScheduleP class <BR>
 *
 * Contents: Functions for Schedule P
 *
 *
 */

public class EFSScheduleP extends AbstractSchedule
{
    /**
     * Four-digit election year as text; errorCheckData rejects anything that is not exactly four
     * digits.
     */
    protected String electionYear;
    /**
     * Parsed receipt date used for SQL binding, the cut-off comparison and display; within this
     * class it is set only by the int and Date overloads of setDateReceived and by
     * storeDataLocally.
     */
    protected java.util.Date dateReceived;
    /**
     * Receipt date as typed or imported, expected as MM/DD/YYYY; setDateReceived(String) fills
     * only this field, and errorCheckData parses it into dateReceived.
     */
    protected String dateReceivedString;
    /**
     * Split name fields used for individual contributors (code IND); they must stay empty for the
     * organisational codes.
     */
    protected String contributorFirstName;
    protected String contributorMiddleInitial;
    protected String contributorLastName;
    /**
     * Single-field name used for the PART, COMM, CORP and OTH receipt codes; individuals use the
     * first, middle and last fields instead.
     */
    protected String contributorName;
    /**
     * Street, city, state and zip are required for every receipt code except UNIT, which requires
     * all four to be empty.
     */
    protected String contributorAddress;
    protected String contributorCity;
    protected String contributorState;
    protected String contributorZipcode;
    /**
     * Amount held as a double; errorCheckData requires it to be greater than zero.
     */
    protected double receiptPmtAmount;
    /**
     * Payment method code; for non-unitemized receipts errorCheckData replaces a blank or
     * unrecognised value with "OTH", and for "UNIT" it clears the value.
     */
    protected String receiptPmtMethod;
    /**
     * Check number or other payment identifier, required only when the method is "CHK".
     */
    protected String receiptPmtID;
    /**
     * Receipt category code; errorCheckData recognises PART, COMM, CORP, OTH, IND and UNIT and
     * applies different name and address rules to each.
     */
    protected String receiptCode;
    /**
     * Free-text explanation, limited to 250 characters and required when receiptCode is "OTH".
     */
    protected String additionalNote;

    /**
     * EFSScheduleP - overloaded constructor
     * 
     * @param filerID_IN <I>String</I>: Unique identifier of the filer
     * @param reportingCycleID_IN <I>String</I>: Unique identifier of the reporting cycle
     * @param periodCode_IN <I>String</I>: Period code, i.e., 'Q1' for quarter 1 or 'SA' for semi-annual
     * @param trackingEventID_IN <I>int</I>: The tracking event ID
     * @param commonConfig_IN Reference to a tools configuration object.
     */  
    public EFSScheduleP(String filerID_IN, String reportingCycleID_IN, String periodCode_IN,
            int trackingEventID_IN, JalsaNorConfig commonConfig_IN)
    {
        // The insert and export methods later read the inherited filerID, reportingCycleID,
        // periodCode and trackingEventID fields.
        super(filerID_IN, reportingCycleID_IN, periodCode_IN, trackingEventID_IN, commonConfig_IN);
    }

    /**
     * EFSScheduleP - overloaded constructor
     * 
     * Constructor for retrieving an existing schedule record.
     * 
     * @param scheduleID_IN <I>int</I> A unique ID identifying a schedule record in the system.
     * @param commonConfig_IN Reference to a tools configuration object.
     */  
    public EFSScheduleP(int scheduleID_IN, JalsaNorConfig commonConfig_IN)
    {
        // The select and delete statements key on the inherited scheduleID.
        super(scheduleID_IN, commonConfig_IN);
    }
 
    /**
     * getScheduleSummaryHeaderArray -<br>
     * Column headers matching the entries of getScheduleSummaryArray. <br>
     * @return array with contents.
     */
    public static String[] getScheduleSummaryHeaderArray()
    {
        // The ten positions here must stay aligned with the indexes used in
        // getScheduleSummaryArray, so adding a column means changing both arrays.
        String[] summaryHeaderArray = new String[10];
        summaryHeaderArray[0] = "Reference #";
        summaryHeaderArray[1] = "Election Year";
        summaryHeaderArray[2] = "Date Received";
        summaryHeaderArray[3] = "Receipt Code";
        summaryHeaderArray[4] = "Contributor Name";
        summaryHeaderArray[5] = "Full Address";
        summaryHeaderArray[6] = "Receipt Method";
        summaryHeaderArray[7] = "Check #";
        summaryHeaderArray[8] = "Receipt Amount";
        summaryHeaderArray[9] = "Explanation";
        return summaryHeaderArray;
    } // endMethod

    /**
     * getScheduleSummaryArray -<br>
     * Summary row of this schedule, in the order of getScheduleSummaryHeaderArray. <br>
     * @return array with contents.
     */
    @Override
    public String[] getScheduleSummaryArray()
    {
        String[] scheduleSummaryArray = new String[10];
        // Create the display note
        scheduleSummaryArray[0] = "P" + Integer.toString(scheduleID);
        scheduleSummaryArray[1] = electionYear;
        // Returns "" and sets an error status when dateReceived has not been set.
        scheduleSummaryArray[2] = getDateReceivedString();
        scheduleSummaryArray[3] = receiptCode;
        // A null or empty single-field name falls back to first, middle and last joined by single
        // spaces, so an empty middle initial leaves two spaces between the other two parts.
        if (contributorName != null)
        {
            if (contributorName.length() > 0)
            {
                scheduleSummaryArray[4] = contributorName;
            } else
            {
                scheduleSummaryArray[4] = contributorFirstName + " " + 
                    contributorMiddleInitial + " " + contributorLastName;
            } // endIf
        } else
        {
            scheduleSummaryArray[4] = contributorFirstName + " " + 
                contributorMiddleInitial + " " + contributorLastName;
        } // endIf
        // Joins the address parts with ", " without checking for blanks, so an unitemized receipt
        // with empty address fields shows only the separators.
        scheduleSummaryArray[5] = contributorAddress + ", " + contributorCity + 
                ", " + contributorState + ", " + contributorZipcode;
        scheduleSummaryArray[6] = receiptPmtMethod;
        scheduleSummaryArray[7] = receiptPmtID;
        // Formats the amount with the default locale's currency format, then passes that text and
        // a width of 15 to Utilities.AutoLengthRightJustify.
        scheduleSummaryArray[8] = Utilities.AutoLengthRightJustify(
                NumberFormat.getCurrencyInstance().format(receiptPmtAmount), 15);
        scheduleSummaryArray[9] = additionalNote;
        return scheduleSummaryArray;
    } // endMethod
        

    public String getElectionYear()
    {
        return (electionYear);
    } // endMethod
    

    public void setElectionYear (String electionYear_IN)
    {
        // Null becomes an empty string so later length checks and concatenation never see null;
        // every String setter below follows the same pattern.
        if (electionYear_IN == null) 
        { 
            this.electionYear = "";
        } else
        {
            this.electionYear = electionYear_IN.trim();
        }
    } // endMethod

    public java.util.Date getDateReceived()
    {
        return (dateReceived);
    } // endMethod

    public String getDateReceivedString()
    {
        String localDateReceived;
        String tempMonth;
        String tempDay;
        String tempYear;

        try
        {
            // Converting to java.sql.Date gives a yyyy-mm-dd string from toString, and the
            // substrings below rely on those fixed positions; a null dateReceived throws here and
            // ends in the catch.
            localDateReceived = new java.sql.Date(dateReceived.getTime()).toString(); // A java.sql.Date gives YYYY-MM-DD here
            tempMonth = localDateReceived.substring(5,7);
            tempDay = localDateReceived.substring(8,10);
            tempYear = localDateReceived.substring(0,4);
            // Reorders the parts, so a yyyy-mm-dd value becomes mm/dd/yyyy, the same order that
            // errorCheckData expects in dateReceivedString.
            localDateReceived = tempMonth + '/' + tempDay + '/' + tempYear;
            return localDateReceived;
        } catch (Exception e)
        {
            // The status records the failure, while the caller only sees an empty string returned.
            status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?";
            return "";
        }
    } // endMethod

    /**
     * Stores only the text form; dateReceived is left alone until errorCheckData validates this
     * string and calls the int overload.
     */
    public void setDateReceived(String dateReceived_IN)
    {
        if (dateReceived_IN == null)
        {
            this.dateReceivedString = "";
        } else
        {
            this.dateReceivedString = dateReceived_IN.trim();
        }
    } // endMethod

    protected void setDateReceived(int month, int day, int year)
    {
        // Validation comes first: any result other than "OK" leaves dateReceived as it was, and
        // the message stays in status for errorCheckData to pick up.
        status = Utilities.checkMyDate(month, day, year);
        if (!status.equals("OK"))
        {
            return;
        } // endIf
        Calendar tempCalendar = Calendar.getInstance();
        // The month parameter is interpreted relative to the calendar's default.
        // For example, the month January is represented by 0
        tempCalendar.set(year, (month - 1), day, 0, 0, 0);
        try
        {
            // On success status is still "OK" from the check above, which errorCheckData tests
            // right after this call.
            this.dateReceived = tempCalendar.getTime();
        } catch (Exception e)
        {
            dateReceived = null;
            status = "ERROR: Failed to set statement period 'received' date. ";
        } // endTryCatch
    } // endMethod

    protected void setDateReceived(Date date_IN)
    {
        // Assigns the reference as given, without validation, and does not update
        // dateReceivedString.
        this.dateReceived = date_IN;
    }

    public String getContributorName()
    {
        return (contributorName);
    } // endMethod

    public void setContributorName(String contributorName_IN)
    {
        if(contributorName_IN == null) 
        { 
            this.contributorName = "";
        } else
        {
            this.contributorName = contributorName_IN.trim();
        }
    } // endMethod

    public String getContributorFirstName()
    {
        return (contributorFirstName);
    } // endMethod

    public void setContributorFirstName(String contributorFirstName_IN)
    {
        if (contributorFirstName_IN == null) 
        {
            this.contributorFirstName = "";
        } else
        {
            this.contributorFirstName = contributorFirstName_IN.trim();
        }
    } // endMethod

    public String getContributorMiddleInitial()
    {
        return (contributorMiddleInitial);
    } // endMethod

    public void setContributorMiddleInitial(String contributorMiddleInitial_IN)
    {
        if (contributorMiddleInitial_IN == null)
        {
            this.contributorMiddleInitial = "";
        } else
        {
            this.contributorMiddleInitial = contributorMiddleInitial_IN.trim();
        }
    } // endMethod

    public String getContributorLastName()
    {
        return (contributorLastName);
    } // endMethod

    public void setContributorLastName(String contributorLastName_IN)
    {
        if (contributorLastName_IN == null)
        {
            this.contributorLastName = "";
        } else
        {
            this.contributorLastName = contributorLastName_IN.trim();
        }
    } // endMethod

    public String getContributorAddress()
    {
        return (contributorAddress);
    } // endMethod

    public void setContributorAddress(String contributorAddress_IN)
    {
        if (contributorAddress_IN == null)
        {
            this.contributorAddress = "";
        } else
        {
            this.contributorAddress = contributorAddress_IN.trim();
        }
    } // endMethod

    public String getContributorCity()
    {
        return (contributorCity);
    } // endMethod

    public void setContributorCity(String contributorCity_IN)
    {
        if (contributorCity_IN == null)
        {
            this.contributorCity = "";
        } else
        {
            this.contributorCity = contributorCity_IN.trim();
        }
    } // endMethod

    public String getContributorState()
    {
        return (contributorState);
    } // endMethod

    public void setContributorState(String contributorState_IN)
    {
        if (contributorState_IN == null)
        {
            this.contributorState = "";
        } else
        {
            // State is also upper-cased so the later "[A-Z]{2}" check accepts lower-case entry
            // such as "ny"; receiveImportRecordData assigns the field directly and skips this
            // step.
            this.contributorState = contributorState_IN.trim().toUpperCase();
        }
    } // endMethod

    public String getContributorZipcode()
    {
        return (contributorZipcode);
    } // endMethod

    public void setContributorZipcode(String contributorZipcode_IN)
    {
        if (contributorZipcode_IN == null)
        {
            this.contributorZipcode = "";
        } else
        {
            this.contributorZipcode = contributorZipcode_IN.trim();
        }
    } // endMethod

    public String getReceiptPmtMethod()
    {
        return (receiptPmtMethod);
    } // endMethod

    public void setReceiptPmtMethod(String receiptPmtMethod_IN)
    {
        if (receiptPmtMethod_IN == null)
        {
            this.receiptPmtMethod = "";
        } else
        {
            this.receiptPmtMethod = receiptPmtMethod_IN.trim();
        }
    } // endMethod

    public String getReceiptPmtID()
    {
        return (receiptPmtID);
    } // endMethod

    public void setReceiptPmtID(String receiptPmtID_IN)
    {
        if (receiptPmtID_IN == null)
        {
            this.receiptPmtID = "";
        } else
        {
            this.receiptPmtID = receiptPmtID_IN.trim();
        }
    } // endMethod

    public double getReceiptPmtAmount()
    {
        return (receiptPmtAmount);
    } // endMethod

    public void setReceiptPmtAmount(double receiptPmtAmount_IN)
    {
        // No range check is made here; a zero or negative amount is reported only by
        // errorCheckData.
        this.receiptPmtAmount = receiptPmtAmount_IN;
    } // endMethod

    public String getReceiptCode()
    {
        return (receiptCode);
    } // endMethod

    public void setReceiptCode(String receiptCode_IN)
    {
        if (receiptCode_IN == null)
        {
            this.receiptCode = "";
        } else
        {
            this.receiptCode = receiptCode_IN.trim();
        }
    } // endMethod

    public String getAdditionalNote()
    {
        return (additionalNote);
    } // endMethod
    
    public void setAdditionalNote(String additionalNote_IN)
    {
        if (additionalNote_IN == null)
        {
            this.additionalNote = "";
        } else
        {
            // Carriage returns and line feeds each become a space before trimming, which keeps the
            // stored and exported note on a single line; "a\r\nb" becomes "a  b".
            this.additionalNote = additionalNote_IN.replaceAll("[\n\r]", " ").trim();
        }
    } // endMethod
    

    /**
     *
     * scheduleTypeSuffix - menu purposes only
     *
     * @return one or two letter "P"
     */

    @Override
    public String scheduleTypeSuffix()
    {
        // The same letter prefixes the reference number in summaries and descriptions and is
        // written as field 2 of the export record.
        return ("P");
    } // endMethod

    /**
     *  SQLCommandForInsert
     *  
     *  Purpose: create the INSERT command into the database. Should return a string
     *   with the correct number of parameter objects, that is, question marks.
     *   The parameters themselves are filled in by setSQLParametersForInsert.
     * 
     *  @return the string for the INSERT command
     */

    @Override
    public String SQLCommandForInsert()
    {
        // Nineteen columns and nineteen placeholders, whose order must match parameter indexes 1
        // to 19 in setSQLParametersForInsert; SCHEDULE_ID is not in the column list.
        String temp = "INSERT INTO EFSUSER.SCHEDULE_P ";
        temp += "(REPORTING_CYCLE_ID, PERIOD_CODE, FILER_ID, TRACKING_EVENT_ID, ";
        temp += "ELECTION_YEAR, DATE_RECEIVED, RECEIPT_CODE, RECEIPT_PMT_AMOUNT, ";
        temp += "RECEIPT_PMT_METHOD, RECEIPT_PMT_ID, CONTRIBUTOR_NAME, ";
        temp += "CONTRIBUTOR_FIRST_NAME, CONTRIBUTOR_MIDDLE_INITIAL, CONTRIBUTOR_LAST_NAME, ";
        temp += "CONTRIBUTOR_STREET_ADDRESS, CONTRIBUTOR_CITY, ";
        temp += "CONTRIBUTOR_STATE, CONTRIBUTOR_ZIPCODE, ADDITIONAL_NOTE) ";
        temp += "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        return temp;
    } // endMethod

    @Override
    public void setSQLParametersForInsert(PreparedStatement tempStatement)
    {
        try
        {
            // Indexes here follow the column order in SQLCommandForInsert exactly, so inserting a
            // column means renumbering every parameter after it.
            tempStatement.setString(1, this.reportingCycleID);
            tempStatement.setString(2, this.periodCode);
            tempStatement.setString(3, this.filerID);
            tempStatement.setInt(4, this.trackingEventID);
            tempStatement.setString(5, this.electionYear);
            // Requires dateReceived to be set; when it is null the exception is caught below and
            // the parameters after this one stay unbound.
            tempStatement.setDate(6, new java.sql.Date(this.dateReceived.getTime()));
            tempStatement.setString(7, this.receiptCode);
            tempStatement.setDouble(8, this.receiptPmtAmount);
            tempStatement.setString(9, this.receiptPmtMethod);
            tempStatement.setString(10, this.receiptPmtID);
            tempStatement.setString(11, this.contributorName);
            tempStatement.setString(12, this.contributorFirstName);
            tempStatement.setString(13, this.contributorMiddleInitial);
            tempStatement.setString(14, this.contributorLastName);
            tempStatement.setString(15, this.contributorAddress);
            tempStatement.setString(16, this.contributorCity);
            tempStatement.setString(17, this.contributorState);
            tempStatement.setString(18, this.contributorZipcode);
            tempStatement.setString(19, this.additionalNote);
        } catch (Exception e)
        {
            // A null or empty exception message gets a generic text, and any other message is kept
            // with an "ERROR:" prefix; nothing is thrown, so the caller must check status.
            status = e.getMessage();
            if (status == null || status.length() <= 0)
            {
                status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly.";
            } else
            {
                status = "ERROR: " + status;
            } // endIf
        } // endTryCatch
    } // endMethod

    /**
     *  SQLCommandForUpdate
     *  
     *  Purpose: create the UPDATE command into the database. Should return a string
     *   with the correct number of parameter objects, that is, question marks.
     *   The parameters themselves are filled in by setSQLParametersForUpdate.
     * 
     *  @return the string for the UPDATE command
     */

    @Override
    public String SQLCommandForUpdate()
    {   
        // Fifteen SET placeholders are followed by the SCHEDULE_ID key as the sixteenth; the
        // filer, cycle, period and tracking event columns are not updated.
        String temp = "UPDATE EFSUSER.SCHEDULE_P SET ";
        temp += "ELECTION_YEAR = ?, ";
        temp += "DATE_RECEIVED = ?,  ";
        temp += "RECEIPT_CODE = ?,  ";
        temp += "RECEIPT_PMT_AMOUNT = ?, ";
        temp += "RECEIPT_PMT_METHOD = ?, ";
        temp += "RECEIPT_PMT_ID = ?, ";
        temp += "CONTRIBUTOR_NAME = ?,  ";
        temp += "CONTRIBUTOR_FIRST_NAME = ?, ";
        temp += "CONTRIBUTOR_MIDDLE_INITIAL = ?, ";
        temp += "CONTRIBUTOR_LAST_NAME = ?, ";
        temp += "CONTRIBUTOR_STREET_ADDRESS = ?, ";
        temp += "CONTRIBUTOR_CITY = ?, ";
        temp += "CONTRIBUTOR_STATE = ?, ";
        temp += "CONTRIBUTOR_ZIPCODE = ?, ";
        temp += "ADDITIONAL_NOTE = ? ";
        temp += "WHERE SCHEDULE_ID = ?";
        return temp;
    } // endMethod

    @Override
    public void setSQLParametersForUpdate(PreparedStatement tempStatement)
    {
        try
        {
            // Parameters follow the order of the SET list, and the schedule ID is bound last at
            // index 16 for the WHERE clause.
            tempStatement.setString(1, this.electionYear);
            tempStatement.setDate(2, new java.sql.Date(this.dateReceived.getTime()));
            tempStatement.setString(3, this.receiptCode);
            tempStatement.setDouble(4, this.receiptPmtAmount);
            tempStatement.setString(5, this.receiptPmtMethod);
            tempStatement.setString(6, this.receiptPmtID);
            tempStatement.setString(7, this.contributorName);
            tempStatement.setString(8, this.contributorFirstName);
            tempStatement.setString(9, this.contributorMiddleInitial);
            tempStatement.setString(10, this.contributorLastName);
            tempStatement.setString(11, this.contributorAddress);
            tempStatement.setString(12, this.contributorCity);
            tempStatement.setString(13, this.contributorState);
            tempStatement.setString(14, this.contributorZipcode);
            tempStatement.setString(15, this.additionalNote);
            tempStatement.setInt(16, this.scheduleID);
        } catch (Exception e)
        {
            status = e.getMessage();
            if (status == null || status.length() <= 0)
            {
                status = "ERROR: Failed to set SQL Parameters for update. Please try again shortly.";
            } else
            {
                status = "ERROR: " + status;
            } // endIf
        } // endTryCatch
    } // endMethod

    /**
     *  SQLCommandForDelete
     *  
     *  Purpose: create the DELETE command from the database. Should return a string
     *   The parameter is filled in by setSQLParametersForDelete.
     * 
     *  @return the string for the DELETE command
     */

    @Override
    public String SQLCommandForDelete()
    {
        // Only the schedule ID identifies the row, and setSQLParametersForDelete binds it.
        String temp = "DELETE FROM EFSUSER.SCHEDULE_P ";
        temp += "WHERE SCHEDULE_ID = ?";
        return temp;
    } // endMethod

    @Override
    public void setSQLParametersForDelete(PreparedStatement tempStatement)
    {
        try
        {
            tempStatement.setInt(1, this.scheduleID);
        } catch (Exception e)
        {
            status = e.getMessage();
            if (status == null || status.length() <= 0)
            {
                status = "ERROR: Failed to set SQL Parameters for delete. Please try again shortly.";
            } else
            {
                status = "ERROR: " + status;
            } // endIf
        } // endTryCatch
    } // endMethod

    /**
     *  SQLCommandForSelect
     *  
     *  Purpose: create the SELECT command from the database. Should return a string
     *   The parameter is filled in by setSQLParametersForSelect.
     * 
     *  @return the string for the SELECT command
     */

    @Override
    public String SQLCommandForSelect()
    {
        // Selects every column, which storeDataLocally then reads by name, so a renamed column
        // must be changed there as well as in the insert and update text.
        String temp = "SELECT * FROM EFSUSER.SCHEDULE_P ";
        temp += "WHERE SCHEDULE_ID = ?";
        return temp;
    } // endMethod

    @Override
    public void setSQLParametersForSelect(PreparedStatement tempStatement)
    {
        try
        {
            tempStatement.setInt(1, this.scheduleID);
        } catch (Exception e)
        {
            status = e.getMessage();
            if (status == null || status.length() <= 0)
            {
                status = "ERROR: Failed to set SQL Parameters for select. Please try again shortly.";
            } else
            {
                status = "ERROR: " + status;
            } // endIf
        } // endTryCatch
    } // endMethod

    /**
     *  storeDataLocally should only be called by the database data exchange
     *  methods, that is, those that have just made a database call and
     *  received back a result set.
     *  The logic here is very simple; it simply moves data returned from the database
     *  to the fields local to this call. 
     * 
     *  @param tempResults - the result set passed to this method
     */

    @Override
    public void storeDataLocally(ResultSet tempResults)
    {
        String tempName;
        String tempAmount;
        String tempAddress;

        try
        {
            // Rewinds the cursor in case it was already moved; JDBC throws for a forward-only
            // result set, and that exception lands in the catch.
            tempResults.beforeFirst();
            // An empty result throws an exception with an empty message, which the catch turns
            // into the generic failure status.
            if (!tempResults.next()) 
            {
                Exception failure = new Exception("");
                throw failure;
            }

            scheduleID = tempResults.getInt("SCHEDULE_ID");
            reportingCycleID = tempResults.getString("REPORTING_CYCLE_ID");
            // Each nullable text column is replaced by "", so later length and equals calls, and
            // the description built below, never meet null.
            if (reportingCycleID == null)
            {
                reportingCycleID = "";
            } // endIf
            periodCode = tempResults.getString("PERIOD_CODE");
            if (periodCode == null)
            {
                periodCode = "";
            } //endIf
            filerID = tempResults.getString("FILER_ID");
            if (filerID == null)
            {
                filerID = "";
            } // endIf
            trackingEventID = tempResults.getInt("TRACKING_EVENT_ID");
            electionYear = tempResults.getString("ELECTION_YEAR");
            if (electionYear == null)
            {
                electionYear = "";
            } //endIf
            // getDate returns null for a NULL column; getDateReceivedString below then returns ""
            // and sets an error status, which the final "OK" replaces.
            dateReceived = tempResults.getDate("DATE_RECEIVED");
            dateReceivedString = this.getDateReceivedString();
            if (dateReceivedString == null)
            {
                dateReceivedString  = "";
            } // endIf
            receiptCode = tempResults.getString("RECEIPT_CODE");
            if (receiptCode == null)
            {
                receiptCode = "";
            } // endIf
            receiptPmtAmount = tempResults.getDouble("RECEIPT_PMT_AMOUNT");
            receiptPmtMethod = tempResults.getString("RECEIPT_PMT_METHOD");
            if (receiptPmtMethod == null)
            {
                receiptPmtMethod = "";
            } // endIf
            receiptPmtID = tempResults.getString("RECEIPT_PMT_ID");
            if (receiptPmtID == null)
            {
                receiptPmtID = "";
            } // endIf
            contributorName = tempResults.getString("CONTRIBUTOR_NAME");
            if (contributorName == null)
            {
                contributorName = "";
            } // endIf
            contributorFirstName = tempResults.getString("CONTRIBUTOR_FIRST_NAME");
            if (contributorFirstName == null)
            {
                contributorFirstName = "";
            } // endIf
            contributorMiddleInitial = tempResults.getString("CONTRIBUTOR_MIDDLE_INITIAL");
            if (contributorMiddleInitial == null)
            {
                contributorMiddleInitial = "";
            } // endIf
            contributorLastName = tempResults.getString("CONTRIBUTOR_LAST_NAME");
            if (contributorLastName == null)
            {
                contributorLastName = "";
            } // endIf
            contributorAddress = tempResults.getString("CONTRIBUTOR_STREET_ADDRESS");
            if (contributorAddress == null)
            {
                contributorAddress = "";
            } // endIf
            contributorCity = tempResults.getString("CONTRIBUTOR_CITY");
            if (contributorCity == null)
            {
                contributorCity = "";
            } //endIf
            contributorState = tempResults.getString("CONTRIBUTOR_STATE");
            if (contributorState == null)
            {
                contributorState = "";
            } //endIf
            contributorZipcode = tempResults.getString("CONTRIBUTOR_ZIPCODE");
            if (contributorZipcode == null)
            {
                contributorZipcode = "";
            } //endIf
            additionalNote = tempResults.getString("ADDITIONAL_NOTE");
            if (additionalNote == null)
            {
                additionalNote = "";
            } //endIf
            // Now let's create the schedule description for easier display later.
            if (contributorName.length() > 0)
            {
                tempName = contributorName;
            } else
            {
                tempName = contributorFirstName + " " + contributorMiddleInitial
                        + " " + contributorLastName;
            } // endIf
            // Fixes the name at exactly 20 characters: longer names are cut and shorter ones
            // padded with spaces, so "ACME SUPPLY" (11 characters) gains nine trailing spaces.
            if (tempName.length() > 20)
            {
                tempName = tempName.substring(0, 20);
            } else
            {
                while (tempName.length() < 20)
                {
                    tempName += " ";
                } // endWhile
            } // endIf
            // Double.toString drops trailing zeros, so 12.5 gives "$12.5": its dot is at index 3
            // of a length-5 string, 3 >= 3, and a "0" is added to make "$12.50". For "$12.25" the
            // dot is at 3, which is less than 4, so it stays as is.
            tempAmount = "$" + Double.toString(receiptPmtAmount);
            if (tempAmount.lastIndexOf(".") >= (tempAmount.length() - 2))
            {
                tempAmount = tempAmount + "0";
            } // endIf
            // The exact name "UNITEMIZED" swaps the address for fixed text, since unitemized
            // receipts carry no address.
            if (contributorName.equals("UNITEMIZED"))
            {
                tempAddress = " (No Address on record for Unitemized) ";
            } else
            {
                tempAddress = contributorAddress + ", " + contributorCity
                        + ", " + contributorState + ", " + contributorZipcode + " ";
            } // endIf
            // Joins the reference, date, padded name, address, the word "Receipt" and the amount
            // with "; " separators.
            scheduleDescription = "P" + Integer.toString(this.getScheduleID()) + "; "
                    + this.getDateReceivedString() + "; "
                    + tempName + "; "
                    + tempAddress + "; Receipt; "
                    + tempAmount;
            // The result set is closed on this success path only, and status "OK" marks a complete
            // load.
            tempResults.close();
            status = "OK"; // No errors
        } catch (Exception e)
        {
            // Messages that already contain "ERROR:" pass through unchanged; other non-empty
            // messages are wrapped with the system report text.
            status = e.getMessage();
            if (status == null || status.length() <= 0)
            {
                status = "ERROR: Failed to locally store this schedule's data. Please try again shortly.";
            } else if (!status.contains("ERROR:"))
            {
                status = "ERROR: Failed to locally store this schedule's data. "
                        + "The following was reported by the system: ["
                        + status + "]";
            } // endIf
        } // endTryCatch
        // Clears only the local parameter reference; the caller's result set object is not
        // affected.
        tempResults = null;
    } // endMethod

    /**
     * errorCheckData - summary errors - this large function doesn't really do
     * anything with a database, or with displays of any kind. It is supposed to
     * perform the edit checks that are particular to this particular schedule
     * with the values in the local data fields. If there's errors, those
     * are returned to higher levels for action. If not, function returns 'OK'
     */
    @Override
    protected void errorCheckData ()
    {
        // errorList is a StringBuffer because this will eventually get appended to over and over
        // and 'appending' to a regular string, as far as we know, creates a new instance

        StringBuffer errorList = new StringBuffer("");
        String finalErrorDisplay = "";
        String errorMessage = "";

        try
        {
            // Creating a filing period object temporarily so that we can get the filing
            // period's cutoff date:
            TrackingFilingPeriod forGettingDates =
                new TrackingFilingPeriod(trackingEventID, reportingCycleID, periodCode, filerID, commonConfig );
            // The filing period object is built from the four inherited identifiers only to read
            // its cut-off date; a null cut-off later turns off the date-limit check.
            Date cutOffDate = forGettingDates.getCutOffDate();
            forGettingDates = null;

            // Clear out any old error list - just emptying it, actually
            errorList.setLength(0);
            // Cleared so that the status tested after setDateReceived comes only from that call;
            // the final result overwrites it either way.
            status = "";  // We'll only set this if we find an error

            // The election year must be exactly four digits, so "99" or "1999a" is reported as
            // malformed, and null or empty as missing.
            if (electionYear == null)
            {
                errorList.append("The election year is missing.\n\n");
            } else if (electionYear.length() <= 0)
            {
                errorList.append("The election year is missing.\n\n");
            } else if (!electionYear.matches("\\d\\d\\d\\d"))
            {
                errorList.append("The election year is malformed.\n\n");
            } // endIf
            
            // dateReceivedString is null only when no setter or load has run, because
            // setDateReceived(String) stores "" for null; an empty string goes on to
            // Utilities.checkMyDate instead.
            if (dateReceivedString == null)
            {
                errorList.append("E01: The date received was missing or improperly formatted. "
                        + "In EFS, please use 'MM/DD/YYYY' order. \n\n");
            } else if(!Utilities.checkMyDate(dateReceivedString).equals("OK"))
            {
                errorList.append("E01: The date received was improperly entered. "
                        + Utilities.checkMyDate(dateReceivedString) + "\n\n");
            } else
            {
                // Once checkMyDate accepts the text, the fixed MM/DD/YYYY positions are read:
                // characters 0 and 1 are the month, 3 and 4 the day, and 6 to 9 the year.
                String month = dateReceivedString.substring(0,2);
                String day = dateReceivedString.substring(3,5);
                String year = dateReceivedString.substring(6,10);
                // Here dateReceived gets its value from user input; a rejected date leaves any
                // earlier value in place and appends the message held in status.
                setDateReceived(Integer.parseInt(month), Integer.parseInt(day), 
                        Integer.parseInt(year));
                if (!this.status.equals("OK"))
                {
                    errorList.append(this.status);
                } // endIf
            } // endIf

            // Compares milliseconds, so a receipt date after the filing period's cut-off is
            // rejected; with no date or no cut-off the check is skipped.
            if ((dateReceived != null) && (cutOffDate != null))
            {
                if( getDateReceived().getTime() > cutOffDate.getTime() )
                {
                    errorList.append("E01: The date received cannot be later than the "
                            + "cut-off date. \n\n");
                } // endIf
            } // endIf

            // Receipt codes follow three name rules: PART, COMM, CORP and OTH need the
            // single-field name, IND needs first and last names, UNIT needs no name, and any other
            // code is rejected.
            if (receiptCode == null)
            {
                errorList.append("E02: The receipt code is missing. \n\n");
            } else if (receiptCode.length() <= 0)
            {
                errorList.append("E02: The receipt code is missing. \n\n");
            } else if( !receiptCode.equals("PART") && !receiptCode.equals("COMM") &&
                !receiptCode.equals("CORP") && !receiptCode.equals("OTH") )
            {
                if (receiptCode.equals("IND"))
                { // Hold off on payment and relationship edit checks until later

                    // An individual must leave the single-field name empty and supply first and
                    // last names; every failed check is collected, not just the first.
                    if ( (contributorName != null) && (contributorName.length() > 0) )
                    {
                        errorList.append("E03: If this is an individual contributor, you shouldn't use the "
                                + "single-field name.\n\n");
                    } // endIf
                    // The first name is required, at most 50 characters, and limited to letters,
                    // spaces, ampersands, hyphens and apostrophes; the regex matches when any
                    // other character appears anywhere.
                    if ( contributorFirstName == null )
                    {
                        errorList.append("E04: The contributor's first name is missing.\n\n");
                    } else if (contributorFirstName.length() <= 0)
                    {
                        errorList.append("E04: The contributor's first name is missing.\n\n");
                    } else if (contributorFirstName.length() > 50)
                    {
                        errorList.append("E04: The contributor's first name cannot be longer than 50 characters. \n\n");
                    } else if (contributorFirstName.matches(".*[^a-zA-Z &\\-']+.*"))
                    {
                        errorList.append("E04: The first name field can only contain alphanumeric characters, spaces,"
                                + " dashes, and apostrophes.\n\n");
                    } // endIf
                    // The last name follows the same pattern but also allows commas and periods.
                    if (this.contributorLastName == null)
                    {
                        errorList.append("E06: The contributor's last name is missing.\n\n");
                    } else if (this.contributorLastName.length() <= 0)
                    {
                        errorList.append("E06: The contributor's last name is missing.\n\n");
                    } else if (this.contributorLastName.length() > 50)
                    {
                        errorList.append("E06: The contributor's last name cannot be longer than 50 characters. \n\n");
                    } else if (contributorLastName.matches(".*[^a-zA-Z ,\\.\\-']+.*"))
                    {
                        errorList.append("E06: The last name field can only contain alphanumeric characters, spaces,"
                                + " dashes, commas, periods, and apostrophes.\n\n");
                    } // endIf
                    // The middle initial is optional, but when given it must be exactly one
                    // letter.
                    if ( (contributorMiddleInitial != null) && (contributorMiddleInitial.length() > 0) )
                    {
                        if (!this.contributorMiddleInitial.matches("[A-Za-z]{1}"))
                        {
                            errorList.append("E05: The contributor's middle initial MUST be a "
                                    + "single alphabetic character.\n\n");
                        } // endIf
                    } // endIf

                } else if(receiptCode.equals("UNIT"))
                {
                    // There are no name checks for "Unitemized"
                } else
                {
                    errorList.append("E02: The receipt code you entered was unrecognized or missing.\n\n");
                } // endIf
            } else
            {
                // Partnership, committee, corporation, or other: these all use the
                // single-field name.
                if (this.contributorName == null)
                {
                    errorList.append("E03: The long-format contributor name is missing.\n\n");
                } else if (this.contributorName.length() <= 0)
                {
                    errorList.append("E03: The long-format contributor name is missing.\n\n");
                } else if (contributorName.length() > 50)
                {
                    errorList.append("E03: The long-format contributor name cannot be longer than 50 characters.\n\n");
                } else 
                {
                    // The negated class matches when any disallowed character is present, so the
                    // empty branch is the accepted case; "ACME & CO. (LLC)" passes, while a name
                    // containing "$" is rejected.
                    if (!contributorName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*"))
                    {
                        // We are allowing common corporate elements, spaces, parentheses, and commas for companies:
                        // & # % / @ + - '
                    } else
                    {
                        errorList.append("E03: Only alphanumeric characters, spaces, "
                                + "parenthesis, commas, periods, and common "
                                + "elements of organization names (-, +, /, ', &, #, %, /, @) "
                                + "are permitted in the single-field name.\n\n");
                    } // endIf
                    // The following fields must be empty for partnerships, committees, and other
                    if ( (contributorFirstName != null) && (contributorFirstName.length() > 0) )
                    {
                        // Organisations must leave the split-name fields empty; these checks run
                        // only after the single-field name has passed its length checks.
                        errorList.append("E04: If this is a committee, corporation, partnership or unitemized, "
                                + "you shouldn't use the first name field.\n\n");
                    } // endIf
                    if ( (contributorMiddleInitial != null) && (contributorMiddleInitial.length() > 0) )
                    {
                        errorList.append("E05: If this is a committee, corporation, partnership or unitemized, "
                                + "you shouldn't use the middle initial field.\n\n");
                    } // endIf
                    if ((contributorLastName != null) && (contributorLastName.length() > 0) )
                    {
                        errorList.append("E06: If this is a committee, corporation, partnership or unitemized, "
                                + "you shouldn't use the last name field.\n\n");
                    } // endIf
                } // endIf
            } // endIf
            
            // Address rules depend on the code: UNIT requires all four address fields to be empty,
            // and every other code requires each of them.
            if (receiptCode.equals("UNIT"))
            {
                if ( (contributorAddress != null) && (contributorAddress.length() > 0) )
                {
                    errorList.append("E08: The contributor address should be empty for unitemized!");
                } // endIf
                if ( (contributorCity != null) && (contributorCity.length() > 0) )
                {
                    errorList.append("E09: The contributor city should be empty for unitemized!");
                } // endIf
                if ( (contributorState != null) && (contributorState.length() > 0) )
                {
                    errorList.append("E10: The contributor state should be empty for unitemized!");
                } // endIf
                if ( (contributorZipcode != null) && (contributorZipcode.length() > 0) )
                {
                    errorList.append("E11: The contributor zipcode should be empty for unitemized!");
                } // endIf
            } else
            {

                // The address must be 4 to 50 characters long; null counts as missing, and a
                // shorter string, including "", fails the four-character minimum.
                if (contributorAddress == null)
                {
                    errorList.append("E08: The contributor address is missing.\n\n");
                } else if (contributorAddress.length() < 4)
                {
                    errorList.append("E08: The contributor address cannot be less than four characters long.\n\n");
                } else if(contributorAddress.length() > 50)
                {
                    errorList.append("E08: The contributor address cannot be longer than 50 characters. \n\n");
                } else if (contributorAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*"))
                {
                    errorList.append("E08: The contributor address can only contain letters, numbers,"
                            + " spaces, slashes, number signs (#), ampersands, commas, dashes, periods,"
                            + " and apostrophes.\n\n");
                }  // endIf
    
                // The city is required, at most 50 characters, and limited to letters, digits,
                // spaces and the listed punctuation.
                if (contributorCity == null)
                {
                    errorList.append("E09: The contributor city is missing.\n\n");
                } else if (contributorCity.length() <= 0)
                {
                    errorList.append("E09: The contributor city is missing.\n\n");
                } else if(contributorCity.length() > 50)
                {
                    errorList.append("E09: The contributor city cannot be longer than 50 characters. \n\n");
                } else if (contributorCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*"))
                {
                    errorList.append("E09: The contributor city can only contain letters, numbers, spaces,"
                            + " dashes, commas, ampersands, hashes, periods, and apostrophes.\n\n");
                }  // endIf
    
                // The state must be two upper-case letters and must then pass
                // Utilities.checkStateAbbreviation.
                if (contributorState == null)
                {
                    errorList.append("E10: The contributor state is missing.\n\n");
                } else if (contributorState.length() <= 0)
                {
                    errorList.append("E10: The contributor state is missing.\n\n");
                } else if (!contributorState.matches("[A-Z]{2}"))
                {
                    errorList.append("E10: The contributor state can only contain the two letters"
                            + " of the abbreviation.\n\n");
                } else if (!Utilities.checkStateAbbreviation(contributorState))
                {
                    errorList.append("E10: " + contributorState + " is not a valid state abbreviation.\n\n");
                } // endIf
    
                // The zip code must be five digits, optionally followed by a dash and four digits,
                // so "12345" and "12345-6789" pass and "1234" fails.
                if (contributorZipcode == null) 
                {
                    errorList.append("E11: The contributor zipcode is missing.\n\n");
                } else if (contributorZipcode.length() <= 0)
                {
                    errorList.append("E11: The contributor zipcode is missing. \n\n");
                } else if(!contributorZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}"))
                {
                    errorList.append("E11: The contributor zipcode must be either a five digit zipcode, "
                            + "or five digits, a dash, and four digits for the 'zip plus four' format.\n\n");
                } // endIf    
    
                // A check number is demanded only when the method is exactly "CHK"; other methods
                // may leave the ID blank.
                if (receiptPmtMethod != null)
                {  
                    if (receiptPmtMethod.equals("CHK"))
                    {
                        if (receiptPmtID == null)
                        {
                            errorList.append("E12: You must enter a check number. \n\n");
                        } else if (receiptPmtID.length() <= 0)
                        {
                            errorList.append("E12: You must enter a check number. \n\n");
                        } // endIf
                    } // endIf
                } // endIf
            } // endIf

            // Zero is an error as well as negative amounts.
            if (receiptPmtAmount <= 0.0)
            {
                errorList.append("E13: The receipt pmt amount must be greater than zero.\n\n");
            } // endIf
            
            if (receiptCode.equals("UNIT"))
            {
                // These lines change the record rather than just checking it: UNIT clears both
                // payment fields.
                receiptPmtMethod = ""; // Just a little house cleaning. They can't supply
                receiptPmtID = ""; // this info for unitemized, so let's not assume the worst later.
            } else
            {
                // For other codes a blank or unrecognised method becomes "OTH" rather than
                // producing an error.
                if (receiptPmtMethod == null)
                {
                    receiptPmtMethod = "OTH";
                } else if (receiptPmtMethod.length() <= 0)
                {
                    receiptPmtMethod = "OTH";
                } else if (!Utilities.paymentMethodIsValid(receiptPmtMethod))
                {
                    receiptPmtMethod = "OTH";
                } // endIf
            } // endIf
    
            // Receipt code "OTH" needs an explanation in the note.
            if( receiptCode.equals("OTH") )
            {
                if (additionalNote == null)
                {
                    errorList.append("E11: If receipt code is OTH (Other), an additional note is required. \n\n");
                } else if (additionalNote.length() <= 0)
                {
                    errorList.append("E11: If receipt code is OTH (Other), an additional note is required. \n\n");
                } // endIf
            } // endIf
    
            // The note is limited to 250 characters whatever the receipt code.
            if (additionalNote != null)
            {
                if (additionalNote.length() > 250)
                {
                    errorList.append("E11: The additional note cannot be longer than 250 characters. \n\n");
                } // endIf
            } // endIf
    
            // Final step, for all operations
            finalErrorDisplay = errorList.toString();

            // An empty list means every check passed; otherwise all collected messages follow one
            // "ERROR:" header.
            if (finalErrorDisplay.length() > 0)
            {
                status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
            } else
            {
                status = "OK";
            } // endIf
            
        } catch (Exception e)
        {
            // Most likely cause: local data items have not been initialized.
            errorMessage = e.getMessage();
            // The exception message is added after any errors already collected, so partial
            // results are still shown; when nothing was collected and the message is empty, a
            // generic text is used.
            if ( (errorMessage != null) && (errorMessage.length() > 0) )
            {
                errorList.append("ERROR: " + errorMessage + "\n\n");
            } // endIf
            finalErrorDisplay = errorList.toString();

            if ( finalErrorDisplay == null )
            {
                status = "ERROR: We can't save this transaction yet. "
                        + "Please check your work; something may be missing. \n\n";
            } else if (finalErrorDisplay.length() <= 0)
            {
                status = "ERROR: We can't save this transaction yet. "
                        + "Please check your work; something may be missing. \n\n";
            } else
            {
                status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
            } // endIf
        } finally
        {
            errorMessage = null;
            finalErrorDisplay = null;
            errorList = null;
        } // endTryFinallyBlock
    } // endMethod

    /**
     * setUpExportRecord -
     * Fills in the field values of the export record from the local variables.
     * Calling logic will append the record itself to the results file
     * 
     * @param currentRecord_IN - an empty but otherwise complete export record as input
     * @param t3Trid_IN - The t3trid in the database
     * 
     */
    @Override
    public void setUpExportRecord(EFSAbstractExportRecord currentRecord_IN,
            String t3Trid_IN, String filerPIN_IN,
            String filingDate_IN,
            String trackingDate_IN,
            String trackingDescription_IN,
            String initials_IN)
    {
        try
        {
            // Field indexes 0 to 34 set the export record layout; receiveImportRecordData reads
            // indexes 3, 5, 7, 9 to 17, 19 and 25 from the same layout, so a change here needs a
            // matching change there.
            currentRecord_IN.setFieldValue(0, filerID);
            currentRecord_IN.setFieldValue(1, periodCode);
            currentRecord_IN.setFieldValue(2, "P");
            currentRecord_IN.setFieldValue(3, electionYear);
            currentRecord_IN.setFieldValue(4, t3Trid_IN);
            // Exports the text date rather than dateReceived, so the value is whatever was last
            // entered, imported or loaded.
            currentRecord_IN.setFieldValue(5, dateReceivedString);
            currentRecord_IN.setFieldValue(6, ""); // date from
            currentRecord_IN.setFieldValue(7, receiptCode);
            currentRecord_IN.setFieldValue(8, ""); // entity name
            currentRecord_IN.setFieldValue(9, contributorName);
            currentRecord_IN.setFieldValue(10, contributorFirstName);
            currentRecord_IN.setFieldValue(11, contributorMiddleInitial);
            currentRecord_IN.setFieldValue(12, contributorLastName);
            currentRecord_IN.setFieldValue(13, contributorAddress);
            currentRecord_IN.setFieldValue(14, contributorCity);
            currentRecord_IN.setFieldValue(15, contributorState);
            currentRecord_IN.setFieldValue(16, contributorZipcode);
            // Method and ID are written together with no separator, so "CHK" and "1234" give
            // "CHK1234"; the import splits the first three characters back off.
            currentRecord_IN.setFieldValue(17, receiptPmtMethod + receiptPmtID);
            currentRecord_IN.setFieldValue(18, "");
            // Written in Double.toString form, so 25 becomes "25.0".
            currentRecord_IN.setFieldValue(19, Double.toString(receiptPmtAmount));
            currentRecord_IN.setFieldValue(20, ""); // Receipt 1 amount
            currentRecord_IN.setFieldValue(21, ""); // receipt 1 purpose
            currentRecord_IN.setFieldValue(22, ""); // receipt 2 amount
            currentRecord_IN.setFieldValue(23, ""); // receipt 2 purpose
            currentRecord_IN.setFieldValue(24, ""); // receipt 3 amount
            // The note travels in the receipt 3 purpose slot, and the import reads it back from
            // index 25.
            currentRecord_IN.setFieldValue(25, additionalNote); // receipt 3 purpose
            currentRecord_IN.setFieldValue(26, ""); // receipt 4 amount
            currentRecord_IN.setFieldValue(27, ""); // receipt 4 purpose
            currentRecord_IN.setFieldValue(28, initials_IN);
            currentRecord_IN.setFieldValue(29, filingDate_IN); // filing date
            currentRecord_IN.setFieldValue(30, ""); // date signed
            currentRecord_IN.setFieldValue(31, filerPIN_IN);
            currentRecord_IN.setFieldValue(32, "");
            currentRecord_IN.setFieldValue(33, Utilities.getEFSVersion());
            // Bracketed, pipe-separated tracking date, cycle ID and period code, with a pipe
            // before the closing bracket.
            currentRecord_IN.setFieldValue(34, "[" + trackingDate_IN + "|" + reportingCycleID + "|"
                    + periodCode + "|]"); // trackdate/cycleid/period
            status = "OK";
        } catch (Exception e)
        {
            // An exception from setFieldValue leaves earlier fields set and later ones untouched;
            // status includes the message when there is one.
            String errorMessage = e.getMessage();
            if (errorMessage == null)
            {
                status = "ERROR: Failed to assign values to export record from schedule object.";
            } else
            {
                if (errorMessage.length() <= 0)
                {
                    status = "ERROR: Failed to assign values to export record from schedule object.";
                } else
                {
                    status = "ERROR: Failed to assign values to export record from schedule object."
                        + "  The system reported: [" + errorMessage + "].";
                } // endIf
            } // endIf
            errorMessage = null;
        } // endTryCatch
    } // endMethod
        
 /**
     * receiveImportRecordData -
     * This method receives a previously filled in import record object as a parameter
     * object. It retrieves the field values in that object, and does whatever
     * is required to set the appropriate local variable values. Calling
     * logic determines the actual class of this relatively generic import
     * record and passes it as a parameter. This method is overridden
     * for different schedule or sub-table classes.
     *
     * @param currentRecord_IN
     */
    @Override
    public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN)
    {
        String temp;
        try
        {
            // Fields are assigned directly rather than through the setters, so the state is not
            // upper-cased and line breaks in the note are not replaced; only the date goes through
            // setDateReceived(String).
            this.electionYear = currentRecord_IN.getField(3).trim();
            this.setDateReceived(currentRecord_IN.getField(5).trim());
            this.receiptCode = currentRecord_IN.getField(7).trim();
            this.contributorName = currentRecord_IN.getField(9).trim();
            this.contributorFirstName = currentRecord_IN.getField(10).trim();
            this.contributorMiddleInitial = currentRecord_IN.getField(11).trim();
            this.contributorLastName = currentRecord_IN.getField(12).trim();
            this.contributorAddress = currentRecord_IN.getField(13).trim();
            this.contributorCity = currentRecord_IN.getField(14).trim();
            this.contributorState = currentRecord_IN.getField(15).trim();
            this.contributorZipcode = currentRecord_IN.getField(16).trim();
            // Field 17 is taken without trimming and then split into method and ID, in the form
            // setUpExportRecord writes it.
            temp = currentRecord_IN.getField(17);
            //
            // Receipt Method ID usually comes in as part of this field
            // We need to parse it separately for storing it in the database
            //
            if (temp.length() >= 3)
            {
                // With at least three characters, the first three are tried as a method code: if
                // Utilities.paymentMethodIsValid accepts "CHK" from "CHK1234", the ID becomes
                // "1234". A rejected prefix, as in "ABC999", sets the method to "CHK" and keeps
                // the whole text as the ID.
                receiptPmtMethod = temp.substring(0,3);
                if (Utilities.paymentMethodIsValid(receiptPmtMethod))
                {                
                    if (temp.length() > 3)
                    {
                        receiptPmtID = temp.substring(3);
                    } else
                    {
                        receiptPmtID = "";
                    } // endIf
                } else
                { // It was not a valid pmt method; treat the whole field as a check number
                    receiptPmtMethod = "CHK";
                    receiptPmtID = temp;
                } // endIf
            } else
            { // too short to hold a method code
                // Fewer than three characters, including an empty field, give method "OTH" with
                // the text kept as the ID.
                receiptPmtMethod = "OTH";
                receiptPmtID = temp;
            } // endIf
            //
            // Be careful while converting payment amount - there are
            // some bad data codes out there
            //
            temp = currentRecord_IN.getField(19).trim(); // Payment amount
            // An empty amount becomes 0.0, which errorCheckData then rejects as not greater than
            // zero; text that Double.parseDouble cannot read throws and sets an error status.
            if (temp.length() <= 0)
            {
                receiptPmtAmount = 0.0;
            } else if (temp.matches("[^\\d\\.]"))
            {
                receiptPmtAmount = 0.0;
            } else
            {
                receiptPmtAmount = Double.parseDouble(temp);
            } // endIf
            this.additionalNote = currentRecord_IN.getField(25).trim(); // receipt 3 purpose
            // Reached only when every field was read and parsed; validation of the values is left
            // to errorCheckData.
            status = "OK";
        } catch (Exception e)
        {
            // The status names the failure and adds the system message in brackets when one
            // exists; fields assigned before the failure keep their new values.
            String errorMessage = e.getMessage();
            if (errorMessage == null)
            {
                status = "ERROR: Failed to assign values from import record to schedule object.";
            } else
            {
                if (errorMessage.length() <= 0)
                {
                    status = "ERROR: Failed to assign values from import record to schedule object.";
                } else
                {
                    status = "ERROR: Failed to assign values from import record to schedule object."
                        + "  The system reported: [" + errorMessage + "].";
                } // endIf
            } // endIf
            errorMessage = null;
        } // endTryCatch
    } // endMethod

 } // endClass EFSScheduleP
