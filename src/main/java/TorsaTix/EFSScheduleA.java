/*
 * Holds one contribution entry (contributor, date, amount, payment method) and moves it between
 * user input, a database row and numbered export/import record slots. The String setters trim
 * their input and turn null into "". errorCheckData then checks the fields, turns the MM/DD/YYYY
 * text into the dateReceived Date and normalizes the payment method, collecting every problem into
 * the inherited status string. Each SQL command method pairs with a binder whose parameter
 * positions must match its placeholders, and storeDataLocally fills the fields back from a SELECT
 * row. The insert and update binders read dateReceived, so errorCheckData, storeDataLocally or
 * setDateReceived(Date) must have set it first.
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
 * Reads and writes the inherited identifiers and the inherited status field directly; status is
 * where the methods here report "OK" or a failure message, most of which start with "ERROR:".
 */
public class EFSScheduleA
extends AbstractSchedule
{
    // The IDs (scheduleID, reportingCycleID, periodCode, filerID, trackingEventID) come from AbstractSchedule.
    //
    // These are native to this schedule data class.
    protected String electionYear;
    /**
     * Date form of the received date, set by errorCheckData (parsed from dateReceivedString), by
     * storeDataLocally or by setDateReceived(Date); the SQL binders and getDateReceivedString read
     * it.
     */
    protected Date dateReceived;
    /**
     * Text form of the received date in MM/DD/YYYY order, as typed or imported; errorCheckData
     * cuts it up by fixed character positions.
     */
    protected String dateReceivedString;
    protected String contributorFirstName;
    protected String contributorMiddleInitial;
    protected String contributorLastName;
    /**
     * Single-field name that errorCheckData requires for the PART and UNIT codes; the three
     * split-name fields above are required for IND, FAM and CAN, and the check rejects mixing the
     * two styles.
     */
    protected String contributorName;
    protected String contributorAddress;
    protected String contributorCity;
    protected String contributorState;
    protected String contributorZipcode;
    /**
     * errorCheckData accepts only values above zero.
     */
    protected double contributionAmount;
    /**
     * Payment method code, the first three characters of import slot 17; errorCheckData empties it
     * for UNIT and sets it to "OTH" when it is missing or unrecognized for any other code.
     */
    protected String contributionMethod;
    /**
     * Payment reference such as a check number; errorCheckData requires it when the method is
     * "CHK".
     */
    protected String contributionID;
    /**
     * Stored in the TYPE_CODE column; it picks the summary label, the name checks that apply and
     * whether an address is required or forbidden.
     */
    protected String contributorCode;
    /**
     * Kept free of line breaks by setAdditionalNote; errorCheckData allows at most 250 characters.
     */
    protected String additionalNote;

    /**
     * Builds a schedule that has no scheduleID yet; the four identifiers go to AbstractSchedule
     * and later become the first four insert parameters.
     */
    public EFSScheduleA(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, JalsaNorConfig commonConfig_IN)
    {
        super(filerID_IN, reportingCycleID_IN, periodCode_IN, trackingEventID_IN, commonConfig_IN);
    }

    /**
     * Builds a schedule known only by its scheduleID, which the select, update and delete binders
     * use; storeDataLocally fills in the rest.
     */
    public EFSScheduleA(int scheduleID_IN, JalsaNorConfig commonConfig_IN)
    {
        super(scheduleID_IN, commonConfig_IN);
    }

    /**
     * Static, so the headers are available without an instance; each index labels the same index
     * of getScheduleSummaryArray, so a column reordered in one must be reordered in the other.
     */
    public static String[]getScheduleSummaryHeaderArray()
    {
        String[] summaryHeaderArray = new String[10];
        summaryHeaderArray[0] = "Reference #";
        summaryHeaderArray[1] = "Election Year";
        summaryHeaderArray[2] = "Date Received";
        summaryHeaderArray[3] = "Contributor Type";
        summaryHeaderArray[4] = "Contributor Name";
        summaryHeaderArray[5] = "Full Address";
        summaryHeaderArray[6] = "Contrib Method";
        summaryHeaderArray[7] = "Check #";
        summaryHeaderArray[8] = "Contrib Amount";
        summaryHeaderArray[9] = "Explanation";
        return summaryHeaderArray;
    }

    public String[]getScheduleSummaryArray()
    {
        String[] scheduleSummaryArray = new String[10];
        // Reference number is the "A" prefix plus the ID, so scheduleID 57 shows as "A57", the
        // same prefix used in scheduleDescription.
        scheduleSummaryArray[0] = "A" + Integer.toString(scheduleID);
        scheduleSummaryArray[1] = electionYear;
        scheduleSummaryArray[2] = getDateReceivedString();
        // contributorCode is compared with equals, so it must not be null here; setContributorCode
        // and storeDataLocally turn null into "", and any code not listed gets an empty label.
        if (contributorCode.equals("CAN")) scheduleSummaryArray[3] = "Candidate/Candidate Spouse";
        else if (contributorCode.equals("FAM")) scheduleSummaryArray[3] = "Candidate Family Member";
        else if (contributorCode.equals("IND")) scheduleSummaryArray[3] = "Individual";
        else if (contributorCode.equals("PART")) scheduleSummaryArray[3] = "Partnership, Incl. LLPs";
        else if (contributorCode.equals("UNIT")) scheduleSummaryArray[3] = "UNITEMIZED";
        else scheduleSummaryArray[3] = "";
        // Prefers the single-field name when it is non-empty; otherwise it joins first, middle and
        // last with single spaces, so an empty middle initial leaves two spaces between first and
        // last name.
        if (contributorName != null)
        {if (contributorName.length() > 0) scheduleSummaryArray[4] = contributorName;
         else scheduleSummaryArray[4] = contributorFirstName + " " + contributorMiddleInitial + " " + contributorLastName;}
        else scheduleSummaryArray[4] = contributorFirstName + " " + contributorMiddleInitial + " " + contributorLastName;
        // Unitemized entries show no address; all others join street, city, state and zip with ",
        // ".
        if (contributorCode.equals("UNIT")) scheduleSummaryArray[5] = "";
        else scheduleSummaryArray[5] = contributorAddress + ", " + contributorCity + ", " + contributorState +
            ", " + contributorZipcode;
        scheduleSummaryArray[6] = contributionMethod;
        scheduleSummaryArray[7] = contributionID;
        // Currency text comes from the default locale (in a US locale 1234.5 becomes "$1,234.50")
        // and is then passed with a width of 15 to Utilities.AutoLengthRightJustify.
        scheduleSummaryArray[8] = Utilities.AutoLengthRightJustify(NumberFormat.getCurrencyInstance().format(contributionAmount), 15);
        scheduleSummaryArray[9] = additionalNote;
        return scheduleSummaryArray;
    }

    public String getElectionYear()
    {
        return electionYear;
    }

    /**
     * Like the other String setters below, null becomes "" and anything else is trimmed, so the
     * later length checks see no null from these setters.
     */
    public void setElectionYear(String electionYear_IN)
    {
        if (electionYear_IN == null) electionYear = "";
        else electionYear = electionYear_IN.trim();
    }

    public Date getDateReceived()
    {
        return dateReceived;
    }
    
    public String getDateReceivedString()
    {
        try
        {
            // java.sql.Date.toString yields yyyy-mm-dd, so characters 5-6 are the month, 8-9 the
            // day and 0-3 the year, which are reassembled as mm/dd/yyyy; if dateReceived is null,
            // getTime throws and the catch below runs.
            String localDateReceived = new java.sql.Date(dateReceived.getTime()).toString();  // get the SQL style date, which is YYYY-MM-DD
            // just swap some numbers around, to make it MM/DD/YYYY:
            String tempMonth = localDateReceived.substring(5, 7);
            String tempDay = localDateReceived.substring(8, 10);
            String tempYear = localDateReceived.substring(0, 4);
            localDateReceived = tempMonth + "/" + tempDay + "/" + tempYear;
            return localDateReceived;
        }
        catch (Exception e)
        {
            // Besides returning "", this writes status, so a caller checking status afterwards
            // sees this message unless something later overwrites it, as storeDataLocally does
            // with "OK".
            status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?";
            return "";
        }
    }

    /**
     * Stores only the text; dateReceived keeps its old value, possibly null, until errorCheckData
     * parses this string.
     */
    public void setDateReceived(String dateReceived_IN)
    {
        if (dateReceived_IN == null) dateReceivedString = "";
        else dateReceivedString = dateReceived_IN.trim();
    }
    
    protected void setDateReceived(int month, int day, int year)
    {
        // The verdict of checkMyDate stays in status; anything other than "OK" returns before
        // dateReceived is touched, and on success status stays "OK", which errorCheckData tests
        // right after calling this.
        status = Utilities.checkMyDate(month, day, year);
        if (!status.equals("OK")) return;
        Calendar tempCalendar = Calendar.getInstance();
        // Calendar months start at zero, so month 1 becomes 0; hour, minute and second are set to
        // zero in the default time zone.
        tempCalendar.set(year, (month - 1), day, 0, 0, 0);
        try
        {dateReceived = tempCalendar.getTime();}
        catch (Exception e)
        {
            // On failure the date is cleared so that no stale value survives alongside the error
            // status.
            dateReceived = null;
            status = "ERROR: Failed to set statement period 'received' date. ";
        }
    }
    
    /**
     * Stores the given reference as is, with no check; storeDataLocally assigns the field directly
     * instead of calling this.
     */
    protected void setDateReceived(Date date_IN)
    {
        dateReceived = date_IN;
    }

    public String getContributorName()
    {
        return contributorName;
    }
    
    public void setContributorName(String contributorName_IN)
    {
        if (contributorName_IN == null) contributorName = "";
        else contributorName = contributorName_IN.trim();
    }
    
    public String getContributorFirstName()
    {
        return contributorFirstName;
    }

    public void setContributorFirstName(String contributorFirstName_IN)
    {
        if (contributorFirstName_IN == null) contributorFirstName = "";
        else contributorFirstName = contributorFirstName_IN.trim();
    }

    public String getContributorMiddleInitial()
    {
        return contributorMiddleInitial;
    }

    public void setContributorMiddleInitial(String contributorMiddleInitial_IN)
    {
        if (contributorMiddleInitial_IN == null) contributorMiddleInitial = "";
        else contributorMiddleInitial = contributorMiddleInitial_IN.trim();
    }

    public String getContributorLastName()
    {
        return contributorLastName;
    }

    public void setContributorLastName(String contributorLastName_IN)
    {
        if (contributorLastName_IN == null) contributorLastName = "";
        else contributorLastName = contributorLastName_IN.trim();
    }

    public String getContributorAddress()
    {
        return contributorAddress;
    }

    public void setContributorAddress(String contributorAddress_IN)
    {
        if (contributorAddress_IN == null) contributorAddress = "";
        else contributorAddress = contributorAddress_IN.trim();
    }

    public String getContributorCity()
    {
        return contributorCity;
    }

    public void setContributorCity(String contributorCity_IN)
    {
        if (contributorCity_IN == null) contributorCity = "";
        else contributorCity = contributorCity_IN.trim();
    }

    public String getContributorState()
    {
        return contributorState;
    }

    public void setContributorState(String contributorState_IN)
    {
        // Upper-casing here lets a lowercase pair typed by a user pass errorCheckData's
        // two-capital-letter pattern.
        if (contributorState_IN == null) contributorState = "";
        else contributorState = contributorState_IN.trim().toUpperCase();
    }

    public String getContributorZipcode()
    {
        return contributorZipcode;
    }

    public void setContributorZipcode(String contributorZipcode_IN)
    {
        if (contributorZipcode_IN == null) contributorZipcode = "";
        else contributorZipcode = contributorZipcode_IN.trim();
    }

    public double getContributionAmount()
    {
        return contributionAmount;
    }

    /**
     * No range check here; errorCheckData rejects zero and negative amounts.
     */
    public void setContributionAmount(double contributionAmount_IN)
    {
        contributionAmount = contributionAmount_IN;
    }

    public String getContributionMethod()
    {
        return contributionMethod;
    }

    public void setContributionMethod(String contributionMethod_IN)
    {
        if (contributionMethod_IN == null) contributionMethod = "";
        else contributionMethod = contributionMethod_IN.trim();
    }
    
    public String getContributionID()
    {
        return contributionID;
    }

    public void setContributionID(String contributionID_IN)
    {
        if (contributionID_IN == null) contributionID = "";
        else contributionID = contributionID_IN.trim();
    }

    public String getContributorCode()
    {
        return contributorCode;
    }

    public void setContributorCode(String contributorCode_IN)
    {
        if (contributorCode_IN == null) contributorCode = "";
        else contributorCode = contributorCode_IN.trim();
    }

    public String getAdditionalNote()
    {
        return additionalNote;
    }

    public void setAdditionalNote(String additionalNote_IN)
    {
        if (additionalNote_IN == null) additionalNote = "";
        else additionalNote = additionalNote_IN.replaceAll("[\n\r]", " ").trim();
    }

    /**
     * Same letter that prefixes reference numbers and fills slot 2 of export records.
     */
    public String scheduleTypeSuffix()
    {
        return "A";
    }
    
    /**
     * Lists 19 columns with 19 placeholders and supplies no SCHEDULE_ID; the position of each
     * column must match the index used in setSQLParametersForInsert.
     */
    public String SQLCommandForInsert()
    {
        return "INSERT INTO EFSUSER.SCHEDULE_A (REPORTING_CYCLE_ID, PERIOD_CODE, FILER_ID, " +
            "TRACKING_EVENT_ID, ELECTION_YEAR, DATE_RECEIVED, TYPE_CODE, " +
            "CONTRIBUTION_AMOUNT, CONTRIBUTION_METHOD, CONTRIBUTION_ID, " +
            "CONTRIBUTOR_NAME, CONTRIBUTOR_FIRST_NAME, CONTRIBUTOR_MIDDLE_INITIAL, " +
            "CONTRIBUTOR_LAST_NAME, CONTRIBUTOR_STREET_ADDRESS, CONTRIBUTOR_CITY, " +
            "CONTRIBUTOR_STATE, CONTRIBUTOR_ZIPCODE, ADDITIONAL_NOTE) " +
            "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }
    
    /**
     * Binds in column order; dateReceived must be set, because a null date throws at parameter 6,
     * leaving 6 to 19 unbound, and the catch only records the message in status.
     */
    public void setSQLParametersForInsert(PreparedStatement tempStatement)
    {
        try
        {
            // First, the four IDs this schedule hangs under:
            tempStatement.setString(1, reportingCycleID);
            tempStatement.setString(2, periodCode);
            tempStatement.setString(3, filerID);
            // The tracking event ID is an int, unlike the three String identifiers before it.
            tempStatement.setInt(4, trackingEventID);
            // Now, the schedule data itself (in the same order as it appears in the statement command):
            tempStatement.setString(5, electionYear);
            // Converted to java.sql.Date so the value binds as an SQL DATE.
            tempStatement.setDate(6, new java.sql.Date(dateReceived.getTime()));
            tempStatement.setString(7, contributorCode);
            tempStatement.setDouble(8, contributionAmount);
            tempStatement.setString(9, contributionMethod);
            tempStatement.setString(10, contributionID);
            tempStatement.setString(11, contributorName);
            tempStatement.setString(12, contributorFirstName);
            tempStatement.setString(13, contributorMiddleInitial);
            tempStatement.setString(14, contributorLastName);
            tempStatement.setString(15, contributorAddress);
            tempStatement.setString(16, contributorCity);
            tempStatement.setString(17, contributorState);
            tempStatement.setString(18, contributorZipcode);
            tempStatement.setString(19, additionalNote);
        }
        catch (Exception e)
        {
            // Uses the driver's message with an "ERROR: " prefix when there is one, otherwise a
            // generic text; the other binders below follow the same pattern.
            status = e.getMessage();
            if ((status == null) || (status.length() <= 0))
                status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly.";
            else status = "ERROR: " + status;
        }
    }

    /**
     * Sets 15 data columns and keys on SCHEDULE_ID as parameter 16; the four parent identifiers
     * are not in the SET list, so an update never moves a row to another filer or period.
     */
    public String SQLCommandForUpdate()
    {
        return "UPDATE EFSUSER.SCHEDULE_A SET " + 
            "ELECTION_YEAR = ?, DATE_RECEIVED = ?, TYPE_CODE = ?,  CONTRIBUTION_AMOUNT = ?, " +
            "CONTRIBUTION_METHOD = ?, CONTRIBUTION_ID = ?, CONTRIBUTOR_NAME = ?,  " +
            "CONTRIBUTOR_FIRST_NAME = ?, CONTRIBUTOR_MIDDLE_INITIAL = ?, CONTRIBUTOR_LAST_NAME = ?, " +
            "CONTRIBUTOR_STREET_ADDRESS = ?, CONTRIBUTOR_CITY = ?, CONTRIBUTOR_STATE = ?,  " +
            "CONTRIBUTOR_ZIPCODE = ?, ADDITIONAL_NOTE = ? " +
            "WHERE SCHEDULE_ID = ?";
    }
    
    /**
     * Indices 1 to 15 follow the SET list order and scheduleID goes last for the WHERE clause; as
     * with the insert, a null dateReceived stops binding at parameter 2.
     */
    public void setSQLParametersForUpdate(PreparedStatement tempStatement)
    {
        try
        {
            // Now, the schedule data itself (in the same order as it appears in the statement command):
            tempStatement.setString(1, electionYear);
            tempStatement.setDate(2, new java.sql.Date(dateReceived.getTime()));
            tempStatement.setString(3, contributorCode);
            tempStatement.setDouble(4, contributionAmount);
            tempStatement.setString(5, contributionMethod);
            tempStatement.setString(6, contributionID);
            tempStatement.setString(7, contributorName);
            tempStatement.setString(8, contributorFirstName);
            tempStatement.setString(9, contributorMiddleInitial);
            tempStatement.setString(10, contributorLastName);
            tempStatement.setString(11, contributorAddress);
            tempStatement.setString(12, contributorCity);
            tempStatement.setString(13, contributorState);
            tempStatement.setString(14, contributorZipcode);
            tempStatement.setString(15, additionalNote);
            // Finally, the ID of the schedule row itself:
            tempStatement.setInt(16, scheduleID);
        }
        catch (Exception e)
        {
            status = e.getMessage();
            if (status == null || status.length() <= 0)
                status = "ERROR: Failed to set SQL Parameters for update. Please try again shortly.";
            else status = "ERROR: " + status;
        }
    }

    /**
     * Deletes by scheduleID alone, so the ID must be set before this runs (the scheduleID
     * constructor or storeDataLocally).
     */
    public String SQLCommandForDelete()
    {
        return "DELETE FROM EFSUSER.SCHEDULE_A WHERE SCHEDULE_ID = ?";
    }
    
    public void setSQLParametersForDelete(PreparedStatement tempStatement)
    {
        try
        {
            // Only the schedule_id matters:
            tempStatement.setInt(1, scheduleID);
        }
        catch (Exception e)
        {
            status = e.getMessage();
            if (status == null || status.length() <= 0)
                status = "ERROR: Failed to set SQL Parameters for delete. Please try again shortly.";
            else status = "ERROR: " + status;
        }
    }

    /**
     * Selects every column; storeDataLocally reads by column name, so the column order in the
     * table does not matter.
     */
    public String SQLCommandForSelect()
    {
        return "SELECT * FROM EFSUSER.SCHEDULE_A WHERE " +
            "SCHEDULE_ID = ?";
    }
    
    public void setSQLParametersForSelect(PreparedStatement tempStatement)
    {
        try
        {
            // Only the schedule_id matters:
            tempStatement.setInt(1, scheduleID);
        }
        catch (Exception e)
        {
            status = e.getMessage();
            if (status == null || status.length() <= 0)
                status = "ERROR: Failed to set SQL Parameters for select. Please try again shortly.";
            else status = "ERROR: " + status;
        }
    }
    
    /**
     * Loads only the first row, replacing null text columns with "", then builds
     * scheduleDescription from the loaded values and sets status to "OK".
     */
    public void storeDataLocally(ResultSet tempResults)
    {
        String tempName;
        String tempAmount;
        String tempAddress;
        try
        {
            // Move cursor to front of result set, and get the only result.
            // Problems can occur and exceptions be thrown if any of this fails.
            tempResults.beforeFirst();
            // With no row, status gets an error and every field keeps its previous value.
            if (tempResults.next())
            {
                // First, get the four IDs from the database:
                scheduleID = tempResults.getInt("SCHEDULE_ID");
                reportingCycleID = tempResults.getString("REPORTING_CYCLE_ID");
                if (reportingCycleID == null) reportingCycleID = "";
                periodCode = tempResults.getString("PERIOD_CODE");
                if (periodCode == null) periodCode = "";
                filerID = tempResults.getString("FILER_ID");
                if (filerID == null) filerID = "";
                trackingEventID = tempResults.getInt("TRACKING_EVENT_ID");
                // start getting the normal data:
                electionYear = tempResults.getString("ELECTION_YEAR");
                if (electionYear == null) electionYear = "";
                dateReceived = tempResults.getDate("DATE_RECEIVED");
                // Rebuilt in MM/DD/YYYY form so that errorCheckData can re-parse it exactly as if
                // a user had typed it.
                dateReceivedString = getDateReceivedString();
                if (dateReceivedString == null) dateReceivedString = "";
                contributorCode = tempResults.getString("TYPE_CODE");
                if (contributorCode == null) contributorCode = "";
                // getDouble returns 0 for an SQL NULL, which errorCheckData would then reject as a
                // non-positive amount.
                contributionAmount = tempResults.getDouble("CONTRIBUTION_AMOUNT");
                contributionMethod = tempResults.getString("CONTRIBUTION_METHOD");
                if (contributionMethod == null) contributionMethod = "";
                contributionID = tempResults.getString("CONTRIBUTION_ID");
                if (contributionID == null) contributionID = "";
                contributorName = tempResults.getString("CONTRIBUTOR_NAME");
                if (contributorName == null) contributorName = "";
                contributorFirstName = tempResults.getString("CONTRIBUTOR_FIRST_NAME");
                if (contributorFirstName == null) contributorFirstName = "";
                contributorMiddleInitial = tempResults.getString("CONTRIBUTOR_MIDDLE_INITIAL");
                if (contributorMiddleInitial == null) contributorMiddleInitial = "";
                contributorLastName = tempResults.getString("CONTRIBUTOR_LAST_NAME");
                if (contributorLastName == null) contributorLastName = "";
                contributorAddress = tempResults.getString("CONTRIBUTOR_STREET_ADDRESS");
                if (contributorAddress == null) contributorAddress = "";
                contributorCity = tempResults.getString("CONTRIBUTOR_CITY");
                if (contributorCity == null) contributorCity = "";
                contributorState = tempResults.getString("CONTRIBUTOR_STATE");
                if (contributorState == null) contributorState = "";
                contributorZipcode = tempResults.getString("CONTRIBUTOR_ZIPCODE");
                if (contributorZipcode == null) contributorZipcode = "";
                additionalNote = tempResults.getString("ADDITIONAL_NOTE");
                if (additionalNote == null) additionalNote = "";
                // Derive the 'scheduleDescription', an abbreviated version of some of the data:
                if (contributorName.length() > 0) tempName = contributorName;
                else tempName = contributorFirstName + " " + contributorMiddleInitial + " " + contributorLastName;
                // Forces the name to exactly 20 characters: a 26-character name keeps its first
                // 20, and a 7-character name gets 13 trailing spaces.
                if (tempName.length() > 20)
                    tempName = tempName.substring(0, 20);
                else
                {
                    while (tempName.length() < 20)
                        tempName = tempName + " ";
                }
                // Double.toString gives one decimal digit for amounts such as 25.5, so "$25.5" has
                // its period at length-2 and gets a "0" to become "$25.50"; 25.0 becomes "$25.00",
                // while "$25.75" has its period earlier and stays as is.
                tempAmount = "$" + Double.toString(contributionAmount);
                if (tempAmount.lastIndexOf(".") >= (tempAmount.length() - 2))
                    tempAmount = tempAmount + "0";
                // The placeholder is used only when the stored single-field name is exactly
                // "UNITEMIZED"; otherwise the four address parts are joined with ", " and a
                // trailing space.
                if (contributorName.equals("UNITEMIZED"))
                    tempAddress = " (No Address on record for Unitemized) ";
                else tempAddress = contributorAddress + ", " + contributorCity +
                    ", " + contributorState + ", " + contributorZipcode + " ";
                // The result looks like "A57; mm/dd/yyyy; <20-char name>; <address>; Contribution;
                // $25.50".
                scheduleDescription = "A" + Integer.toString(getScheduleID()) + "; " + getDateReceivedString() +
                    "; " + tempName + "; " + tempAddress + "; " + "Contribution" + "; " + tempAmount;
                // The result set is closed only on the path where a row was found.
                tempResults.close();
                status = "OK";
            }
            else status = "ERROR: Failed to locally store this schedule's data. Please try again shortly.";
        }
        catch (Exception e)
        {
            // A driver message that already contains "ERROR:" is kept unchanged; any other
            // non-empty message is wrapped in brackets after a generic explanation.
            status = e.getMessage();
            if ((status == null) || (status.length() <= 0))
                status = "ERROR: Failed to locally store this schedule's data. Please try again shortly.";
            else if (!status.contains("ERROR:"))
                status = "ERROR: Failed to locally store this schedule's data. The following was reported by the system: [" + status + "]";
        }
        tempResults = null;
    }
    
    /**
     * Runs every check and appends each problem, rather than stopping at the first. It also
     * changes fields: it parses the date text into dateReceived, turns a null contributorCode into
     * "" and normalizes the method and ID. status ends as "OK" only when no problem was found.
     */
    protected void errorCheckData()
    {
        StringBuffer errorList = new StringBuffer();
        String finalErrorDisplay = "";
        String month = ""; String day = ""; String year = "";
        String errorMessage = "";
        try
        {
            // Before we begin, get the cutoff date for the relevant statement instance:
            TrackingFilingPeriod forGettingDates = new TrackingFilingPeriod(trackingEventID,
                    reportingCycleID, periodCode, filerID, commonConfig);
            java.util.Date cutOffDate = forGettingDates.getCutOffDate();
            forGettingDates = null;
            // Begin checking all properties, starting with the election year:
            errorList.setLength(0);
            status = "";
            if (electionYear == null) errorList.append("The election year is missing.\n\n");
            else
            {
                if (electionYear.length() <= 0) errorList.append("The election year is missing.\n\n");
                else
                {
                    // Requires exactly four digits, so "202" or "20245" is reported as malformed.
                    if (!electionYear.matches("\\d\\d\\d\\d"))
                        errorList.append("The election year is malformed.\n\n");
                }
            }
            // deal with the 'dateReceived' property next.
            if (dateReceivedString == null) errorList.append("E01: The date received was missing or improperly formatted. In EFS, please use 'MM/DD/YYYY' order. \n\n");
            else
            {
                // checkMyDate is called a second time only to put its message into the error list.
                if (!Utilities.checkMyDate(dateReceivedString).equals("OK"))
                    errorList.append("E01: The date received was improperly entered. " +
                        Utilities.checkMyDate(dateReceivedString) + "\n\n");
                else
                {
                    // The date string is valid, so split it into its parts and set the date from them:
                    month = dateReceivedString.substring(0, 2);
                    day = dateReceivedString.substring(3, 5);
                    year = dateReceivedString.substring(6, 10);
                    setDateReceived(Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(year));
                    // Holds either "OK" or the failure message left by setDateReceived.
                    if (!status.equals("OK")) errorList.append(status);
                }
            }
            // Compares millisecond instants, so a received date equal to the cut-off passes and
            // any later instant is rejected; the check is skipped when either date is null.
            if ((dateReceived != null) && (cutOffDate != null) &&
                (getDateReceived().getTime() > cutOffDate.getTime()))
                errorList.append("E01: The date received cannot be later than the cut-off date. \n\n");
            // deal with the 'contributorCode' property, which affects later evaluations.
            if (contributorCode == null)
            {
                // Replaced with "" so that the later contributorCode.equals("UNIT") calls do not
                // throw.
                contributorCode = "";
                errorList.append("E02: The transaction code is missing. \n\n");
            }
            else
            {
                if (contributorCode.length() <= 0) errorList.append("E02: The transaction code is missing. \n\n");
                else
                {
                    // PART and UNIT need a single-field name of 1 to 50 characters from the
                    // allowed set, and the split-name fields must be empty; the character and
                    // split-name checks run only once the length is within range.
                    if (contributorCode.equals("PART") || contributorCode.equals("UNIT"))
                    {
                        if (contributorName == null) errorList.append("E03: The long-format contributor name is missing.\n\n");
                        else
                        {
                            if (contributorName.length() <= 0) errorList.append("E03: The long-format contributor name is missing.\n\n");
                            else
                            {
                                if (contributorName.length() > 50)
                                    errorList.append("E03: The long-format contributor name cannot be longer than 50 characters. \n\n");
                                else
                                {
                                    // The pattern matches the whole string when at least one
                                    // character falls outside the allowed class, so "Smith & Sons,
                                    // LLP" passes and "Shop!" fails on "!".
                                    if (contributorName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*"))
                                        errorList.append("E03: Only alphanumeric characters, spaces, parenthesis, commas, periods, and common elements of organization names (-, +, /, ', &, #, %, /, @) are permitted in the long format contributor name.\n\n");
                                    if ((contributorFirstName != null) && (contributorFirstName.length() > 0))
                                        errorList.append("E04: If this is a sole proprietorship, partnership or unitemized, you shouldn't use the first name field.\n\n");
                                    if ((contributorMiddleInitial != null) && (contributorMiddleInitial.length() > 0))
                                        errorList.append("E04: If this is a sole proprietorship, partnership or unitemized, you shouldn't use the middle initial field.\n\n");
                                    if ((contributorLastName != null) && (contributorLastName.length() > 0))
                                        errorList.append("E04: If this is a sole proprietorship, partnership or unitemized, you shouldn't use the last name field.\n\n");
                                }
                            }
                        }
                    }
                    else if (contributorCode.equals("IND") || contributorCode.contains("FAM") || contributorCode.equals("CAN"))
                    {
                        if ((contributorName != null) && (contributorName.length() > 0))
                            errorList.append("E03: If this is an individual contributor, a family member, or a candidate, you shouldn't use the single-field name.\n\n");
                        if (contributorFirstName == null) errorList.append("E04: The contributor's first name is missing.\n\n");
                        else
                        {
                            if (contributorFirstName.length() <= 0) errorList.append("E04: The contributor's first name is missing.\n\n");
                            else
                            {
                                if (contributorFirstName.length() > 50) errorList.append("E04: The contributor's first name cannot be longer than 50 characters. \n\n");
                                else
                                {
                                    // The allowed class holds letters, spaces, ampersands, dashes
                                    // and apostrophes; any other character, digits included, adds
                                    // the E04 message.
                                    if (contributorFirstName.matches(".*[^a-zA-Z &\\-']+.*"))
                                        errorList.append("E04: The first name field can only contain alphanumeric characters, spaces, dashes, ampersands, and apostrophes.\n\n");
                                }
                            }
                        }
                        if (contributorLastName == null) errorList.append("E06: The contributor's last name is missing.\n\n");
                        else
                        {
                            if (contributorLastName.length() <= 0) errorList.append("E06: The contributor's last name is missing.\n\n");
                            else
                            {
                                if (contributorLastName.length() > 50) errorList.append("E06: The contributor's last name cannot be longer than 50 characters. \n\n");
                                else
                                {
                                    // Last names also allow commas and periods, so "Smith, Jr."
                                    // passes.
                                    if (contributorLastName.matches(".*[^a-zA-Z ,\\.\\-']+.*"))
                                        errorList.append("E06: The last name field can only contain alphanumeric characters, spaces, dashes, commas, periods, and apostrophes.\n\n");
                                }
                            }
                        }
                        // The middle initial is optional, but when present it must be exactly one
                        // letter.
                        if ((contributorMiddleInitial != null) && (contributorMiddleInitial.length() > 0))
                        {
                            if (!contributorMiddleInitial.matches("[A-Za-z]{1}"))
                                errorList.append("E05: The contributor's middle initial " +
                                    "MUST be a single alphabetic character.\n\n");
                        }
                    }
                    else errorList.append("E02: The transaction code you entered was unrecognized.\n\n");
                }
            }
            // Now, deal with the contributor address, which is not necessary if this is an 'unitemized' record:
            if (contributorCode.equals("UNIT"))
            {
                if ((contributorAddress != null) && (contributorAddress.length() > 0))
                    errorList.append("E08: The contributor address should be empty for unitemized!");
                if ((contributorCity != null) && (contributorCity.length() > 0))
                    errorList.append("E09: The contributor city should be empty for unitemized!");
                if ((contributorState != null) && (contributorState.length() > 0))
                    errorList.append("E10: The contributor state should be empty for unitemized!");
                if ((contributorZipcode != null) && (contributorZipcode.length() > 0))
                    errorList.append("E11: The contributor zipcode should be empty for unitemized!");
            }
            else
            {
                if (contributorAddress == null) errorList.append("E08: The contributor address is missing.\n\n");
                else
                {
                    // The address must be 4 to 50 characters long before its characters are
                    // checked.
                    if (contributorAddress.length() < 4) errorList.append("E08: The contributor address must contain at least four characters.\n\n");
                    else
                    {
                        if (contributorAddress.length() > 50) errorList.append("E08: The contributor address cannot be longer than 50 characters. \n\n");
                        else
                        {
                            if (contributorAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*"))
                                errorList.append("E08: The contributor address can only contain " +
                                    "letters, numbers, spaces, slashes, number signs (#), " +
                                    "ampersands, commas, dashes, periods, and apostrophes.\n\n");
                        }
                    }
                }
                if (contributorCity == null) errorList.append("E09: The contributor city is missing.\n\n");
                else
                {
                    if (contributorCity.length() <= 0) errorList.append("E09: The contributor city is missing.\n\n");
                    else
                    {
                        if (contributorCity.length() > 50) errorList.append("E09: The contributor city cannot be longer than 50 characters. \n\n");
                        else
                        {
                            // Check for illegal characters in the city:
                            if (contributorCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*"))
                                errorList.append("E09: The contributor city can " +
                                    "only contain letters, commas, " +
                                    "ampersands, hashes, numbers, spaces, dashes, " +
                                    "periods, and apostrophes.\n\n");
                        }
                    }
                }
                if (contributorState == null) errorList.append("E10: The contributor state is missing.\n\n");
                else
                {
                    if (contributorState.length() <= 0) errorList.append("E10: The contributor state is missing.\n\n");
                    else
                    {
                        // Exactly two capital letters are required, so a lowercase pair fails here
                        // unless it came in through setContributorState, which upper-cases.
                        if (!contributorState.matches("[A-Z]{2}"))
                            errorList.append("E10: The contributor state can only contain the two letters of the abbreviation.\n\n");
                        else
                        {
                            // Now, we can proceed to look up the state abbreviation:
                            if (!Utilities.checkStateAbbreviation(contributorState))
                                errorList.append("E10: " + contributorState + " is not a valid state abbreviation.\n\n");
                        }
                    }
                }
                if (contributorZipcode == null) errorList.append("E11: The contributor zipcode is missing.\n\n");
                else
                {
                    if (contributorZipcode.length() <= 0) errorList.append("E11: The contributor zipcode is missing. \n\n");
                    else
                    {
                        // Accepts "12345" or "12345-6789"; "123456789" without the dash fails.
                        if (!contributorZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}"))
                            errorList.append("E11: The contributor zipcode must be " +
                                "either a five digit zipcode, or five digits, " +
                                "a dash, and four digits for the 'zip plus four' format.\n\n");
                    }
                }
                // If this is a check, the ID is required, or we can't accept it:
                if ((contributionMethod != null) &&
                    (contributionMethod.equals("CHK")))
                {
                    if (contributionID == null) errorList.append("E12: You must put something in Check Number.\n\n");
                    else
                    {
                        if (contributionID.length() <= 0) errorList.append("E12: You must put something in Check Number.\n\n");
                    }
                }
            }
            
            // Now, contribution amount:
            if (contributionAmount <= 0.00d)
                errorList.append("E13: The contribution amount must be greater than zero.\n\n");
            
            // Now, the 'additional note' property, if it exists, is optional, but cannot be too long.
            if ((additionalNote != null) && (additionalNote.length() > 250))
                errorList.append("E14: The additional note cannot be longer than 250 characters. \n\n");

            // if the contributorCode is 'Unitemized'; clear out the payment method and ID:
            if (contributorCode.equals("UNIT"))
            {
                contributionID = "";
                contributionMethod = "";
            }
            else
            {
                // For non-unitemized, clean up the contribution method; make it OTH if it's invalid:
                if (contributionMethod == null) contributionMethod = "OTH";
                else
                {
                    if (contributionMethod.length() <= 0) contributionMethod = "OTH";
                    else
                    {
                        // Make sure this isn't an unrecognized contribution method code:
                        if (!Utilities.paymentMethodIsValid(contributionMethod)) contributionMethod = "OTH";
                    }
                }
            }
            
            // Only after checking everything, assemble the final error display:
            finalErrorDisplay = errorList.toString();
            // An empty error list is the only way status becomes "OK".
            if (finalErrorDisplay.length() > 0)
                status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
            else status = "OK";
        }
        catch (Exception e)
        {
            // Report any unexpected exception along with the errors gathered so far:
            errorMessage = e.getMessage();
            // On an unexpected exception, its message is added after the problems already found;
            // with nothing collected, a generic message is used instead.
            if ((errorMessage != null) && (errorMessage.length() > 0)) errorList.append(
                "ERROR: " + errorMessage + "\n\n");
            finalErrorDisplay = errorList.toString();
            if (finalErrorDisplay == null) status =
                "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
            else
                if (finalErrorDisplay.length() <= 0) status =
                "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
            else status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
        }
        finally
        {
            finalErrorDisplay = null; errorList = null;
        }
    }

    /**
     * Fills record slots 0 to 34 by position; slots not used for this entry type get "", and the
     * method/ID pairing in slot 17 is what receiveImportRecordData splits apart again.
     */
    public void setUpExportRecord(EFSAbstractExportRecord currentRecord_IN, String t3Trid_IN,
        String filerPIN_IN, String filingDate_IN, String trackingDate_IN,
        String trackingDescription_IN, String initials_IN)
    {
        try
        {
            currentRecord_IN.setFieldValue(0, filerID); // COMMITTEE ID
            currentRecord_IN.setFieldValue(1, periodCode);  // EFS FORM CODE
            currentRecord_IN.setFieldValue(2, "A");  // SCHEDULE ID
            currentRecord_IN.setFieldValue(3, electionYear); // ELECTION YEAR
            currentRecord_IN.setFieldValue(4, t3Trid_IN); // TRANSACTION ID
            currentRecord_IN.setFieldValue(5, getDateReceivedString()); // TRANSACTION DATE [the received date]
            currentRecord_IN.setFieldValue(6, ""); // TRANSACTION AMOUNT 1 [empty for type A transactions]
            currentRecord_IN.setFieldValue(7, contributorCode); // CONTRIB/RECIPIENT TRAN TYPE
            currentRecord_IN.setFieldValue(8, ""); // OFFICE CODE [empty in type A transactions]
            currentRecord_IN.setFieldValue(9, contributorName); // CONTRIB/RECIPIENT NAME
            currentRecord_IN.setFieldValue(10, contributorFirstName); // \
            currentRecord_IN.setFieldValue(11, contributorMiddleInitial); //  -- the split version of contributor name
            currentRecord_IN.setFieldValue(12, contributorLastName); // /
            currentRecord_IN.setFieldValue(13, contributorAddress); // ADDRESS LINE 1
            currentRecord_IN.setFieldValue(14, contributorCity); // CITY
            currentRecord_IN.setFieldValue(15, contributorState); // STATE
            currentRecord_IN.setFieldValue(16, contributorZipcode); // ZIP CODE
            // Method and ID are joined with no separator, so "CHK" plus "1042" becomes "CHK1042";
            // the importer takes the first three characters back as the method.
            currentRecord_IN.setFieldValue(17, contributionMethod + contributionID); // DIST/CHK CD [3 letter method code, payment ID]
            currentRecord_IN.setFieldValue(18, ""); // PRIMARY OR GENERAL [empty in type A transactions]
            // Plain Double.toString text, so 25.5 is written as "25.5", not in currency form.
            currentRecord_IN.setFieldValue(19, Double.toString(contributionAmount)); // MONETARY AMOUNT
            currentRecord_IN.setFieldValue(20, ""); // ITEMIZATION DESIGNATION [empty in type A transactions]
            currentRecord_IN.setFieldValue(21, ""); // PREVIOUS REPORT ACTION [empty in type A transactions]
            currentRecord_IN.setFieldValue(22, ""); // PREVIOUS ORIG AMD TRID [empty in type A transactions]
            currentRecord_IN.setFieldValue(23, ""); // DATE ENDORSED [empty in type A transactions]
            currentRecord_IN.setFieldValue(24, ""); // TYPE A & B NEXUS CODE [empty in type A transactions]
            currentRecord_IN.setFieldValue(25, additionalNote); // NARRATIVE
            currentRecord_IN.setFieldValue(26, ""); // AUTOMATED [empty in type A transactions]
            currentRecord_IN.setFieldValue(27, ""); // DATE ENTERED [empty in type A transactions]
            currentRecord_IN.setFieldValue(28, initials_IN); // USER ID
            currentRecord_IN.setFieldValue(29, filingDate_IN); // DATE LAST MODIFIED
            currentRecord_IN.setFieldValue(30, ""); // DATE LAST ACCESSED
            currentRecord_IN.setFieldValue(31, filerPIN_IN); // ACCESS KEY
            currentRecord_IN.setFieldValue(32, ""); // AMENDMENT ID
            currentRecord_IN.setFieldValue(33, Utilities.getEFSVersion()); // EFS_VERSION
            // Extra information to help debug the data:
            currentRecord_IN.setFieldValue(34, "[" + trackingDate_IN + "|" + reportingCycleID + "|" + periodCode + "|" + "]");  // DEBUG FIELD
            status = "OK";
        }
        catch (Exception e)
        {
            String errorMessage = e.getMessage();
            if (errorMessage == null) status = "ERROR: Failed to assign values to export record from schedule object.";
            else if (errorMessage.length() <= 0) status = "ERROR: Failed to assign values to export record from schedule object.";
            else status = "ERROR: Failed to assign values to export record from schedule object.  The system reported: [" +
               errorMessage + "].";
        }
    }

    /**
     * Reads slots 3, 5, 7, 9 to 17, 19 and 25, assigning most fields directly rather than through
     * the setters. The date arrives only as text, so errorCheckData must run before the insert or
     * update binders read dateReceived.
     */
    public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN)
    {
        try
        {
            // Fields 0-2 and 4 are not read here.
            electionYear = currentRecord_IN.getField(3).trim();
            // Only the text form is stored here; dateReceived is left as it was.
            setDateReceived(currentRecord_IN.getField(5).trim());   // the received date
            contributorCode = currentRecord_IN.getField(7).trim();
            // field 8 is dropped.
            contributorName = currentRecord_IN.getField(9).trim();   // contains the 'full' name possibly
            // 10-12 hold the first name, middle initial, and last name for individuals.
            contributorFirstName = currentRecord_IN.getField(10).trim();
            contributorMiddleInitial = currentRecord_IN.getField(11).trim();
            contributorLastName = currentRecord_IN.getField(12).trim();
            contributorAddress = currentRecord_IN.getField(13).trim();
            contributorCity = currentRecord_IN.getField(14).trim();
            // Unlike setContributorState, this does not upper-case the state.
            contributorState = currentRecord_IN.getField(15).trim();
            contributorZipcode = currentRecord_IN.getField(16).trim();
            // NOTE: if the payment method can't be recognized, the whole value is kept as the ID:
            String temp = currentRecord_IN.getField(17);  // contains the 3-letter contribution method + optional payment ID fused together
            // A value of at least three characters is split when its prefix is a known method:
            // "CHK1042" gives method "CHK" and ID "1042", and "CHK" alone gives an empty ID.
            if (temp.length() >= 3)
            {
                contributionMethod = temp.substring(0, 3);
                // Can check if this is actually a valid contribution method:
                if (Utilities.paymentMethodIsValid(contributionMethod))
                {
                    if (temp.length() > 3)
                        contributionID = temp.substring(3);
                    else contributionID = "";
                }
                else  // assume a check with an ID
                {
                    // An unrecognized three-character prefix turns the whole value into a check
                    // reference, so "1042" gives method "CHK" and ID "1042".
                    contributionMethod = "CHK";
                    contributionID = temp;
                }
            }
            else
            {
                // Whatever this is, we just don't know what it is.
                contributionMethod = "OTH";
                contributionID = temp;
            }
            temp = currentRecord_IN.getField(19).trim();   // contains the contribution amount
            // A blank amount becomes 0.00, which errorCheckData later rejects.
            if (temp.length() <= 0) contributionAmount = 0.00d;
            else
            {
                // matches needs the pattern to cover the whole string, so only a single character
                // that is neither a digit nor a period, such as "x", is caught here; longer text
                // goes to parseDouble, whose NumberFormatException ends in the catch below.
                if (temp.matches("[^\\d\\.]")) contributionAmount = 0.00d;
                else contributionAmount = Double.parseDouble(temp);
            }
            // Unlike setAdditionalNote, line breaks in the imported narrative are not replaced.
            additionalNote = currentRecord_IN.getField(25).trim();   // contains the narrative
            status = "OK";
        }
        catch (Exception e)
        {
            String errorMessage = e.getMessage();
            if (errorMessage == null) status = "ERROR: Failed to assign values from import record to schedule object.";
            else if (errorMessage.length() <= 0) status = "ERROR: Failed to assign values from import record to schedule object.";
            else status = "ERROR: Failed to assign values from import record to schedule object.  The system reported: [" +
               errorMessage + "].";
        }
    }
}
