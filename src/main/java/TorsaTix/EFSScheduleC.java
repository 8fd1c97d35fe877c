/*
 * Holds one schedule C contribution record and moves it between user entry, a database table, a
 * summary row, and fixed-position export and import records. The setters trim input and turn null
 * into empty strings, while setDateReceived(String) stores only the MM/DD/YYYY text;
 * errorCheckData later parses that text into the Date that the insert and update bindings use.
 * Each SQLCommandFor method supplies a statement whose placeholders the matching
 * setSQLParametersFor method fills in the same order, and storeDataLocally reads a selected row
 * back into the fields and builds scheduleDescription. Methods that can fail catch their
 * exceptions and report through the inherited status field, either "OK" or text beginning with
 * "ERROR". Export and import share one field layout, in which field 17 carries the method code and
 * the contribution ID joined together.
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
 * Schedule type C: scheduleTypeSuffix, the summary reference number, the description and export
 * field 2 all use this letter.
 */
public class EFSScheduleC extends AbstractSchedule {

    /**
     * Holds four digits once errorCheckData passes, and is blank when set from null.
     */
    protected String electionYear;
    /**
     * Set by errorCheckData from dateReceivedString or read from DATE_RECEIVED. The insert and
     * update bindings call getTime on it, so a null here ends in an ERROR status.
     */
    protected Date dateReceived;
    /**
     * Holds MM/DD/YYYY text as entered or as rebuilt from the database. Export writes this string,
     * not the Date.
     */
    protected String dateReceivedString;
    protected String contributorName;
    protected String contributorAddress;
    protected String contributorCity;
    protected String contributorState;
    protected String contributorZipcode;
    /**
     * Must be above zero to pass errorCheckData. It is stored as a double and exported through
     * Double.toString.
     */
    protected double contributionAmount;
    /**
     * Three-letter method code. errorCheckData blanks it for unitemized rows and turns a blank or
     * unrecognised value into "OTH"; "CHK" makes contributionID required.
     */
    protected String contributionMethod;
    protected String contributionID;
    protected String additionalNote;
    /**
     * Holds "Y", "N" or "". "Y" requires the name UNITEMIZED and empty address fields. "N" turns
     * on the address, check number and contributor code checks. "" skips both sets of checks.
     */
    protected String isUnitemized;
    /**
     * One of LLC, PAC, PLC or OTH for itemized rows; getScheduleSummaryArray turns these into
     * display labels.
     */
    protected String contributorCode;



    /**
     * Starts a new record from the identifiers that setSQLParametersForInsert binds into the first
     * four columns.
     */
    public EFSScheduleC(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, JalsaNorConfig commonConfig_IN){
        super(filerID_IN, reportingCycleID_IN,  periodCode_IN, trackingEventID_IN, commonConfig_IN);
    }

    /**
     * Starts from an existing scheduleID, the key that the update, delete and select statements
     * bind.
     */
    public EFSScheduleC(int scheduleID_IN, JalsaNorConfig commonConfig_IN){
        super(scheduleID_IN, commonConfig_IN);
    }




    /**
     * Column titles for getScheduleSummaryArray. Index i here names element i there, so the two
     * arrays must change together; index 7 holds contributionID under "Check #".
     */
    public static String[] getScheduleSummaryHeaderArray(){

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

    /**
     * Builds one summary row, starting with a reference such as "C57" for scheduleID 57. A blank
     * or unknown contributorCode shows as an empty type column.
     */
    @Override
    public String[] getScheduleSummaryArray( ){

        String[] scheduleSummaryArray = new String[10];

        scheduleSummaryArray[0] = "C" + Integer.toString(scheduleID);
        scheduleSummaryArray[1] = electionYear;
        scheduleSummaryArray[2] = getDateReceivedString();
        if(contributorCode == null){
            scheduleSummaryArray[3] = "";
        } else if (contributorCode.equals("LLC")){
            scheduleSummaryArray[3] = "Limited Liability Co. (LLC)";
        } else if (contributorCode.equals("PAC")){
            scheduleSummaryArray[3] = "Political Action Committee (PAC)";
        } else if (contributorCode.equals("PLC")){
            scheduleSummaryArray[3] = "Political Committee";
        } else if (contributorCode.equals("OTH")){
            scheduleSummaryArray[3] = "Other";
        } else {
            scheduleSummaryArray[3] = "";
        }

        scheduleSummaryArray[4] = contributorName;

        // isUnitemized is compared without a null check here; setUnitemizedStatus,
        // storeDataLocally and receiveImportRecordData each leave it non-null.
        if(isUnitemized.equals("Y")){
            scheduleSummaryArray[5] = "";
        } else {
            // Joined as, for example, "12 Main St, Salem, OR, 97301".
            scheduleSummaryArray[5] = contributorAddress + ", " + contributorCity + ", " + contributorState + ", " + contributorZipcode;
        }//  end if contributor is not unitemized

        scheduleSummaryArray[6] = contributionMethod;
        scheduleSummaryArray[7] = contributionID;
        // The currency format follows the default locale, so 1250.5 gives "$1,250.50" under a US
        // locale before it is passed to AutoLengthRightJustify with width 15.
        scheduleSummaryArray[8] = Utilities.AutoLengthRightJustify(NumberFormat.getCurrencyInstance().format(contributionAmount), 15);
        scheduleSummaryArray[9] = additionalNote;
        return scheduleSummaryArray;
    }//  end getScheduleSummaryArray()



    public String getElectionYear(){
        return electionYear;
    }

    /**
     * Null becomes "" and surrounding spaces are dropped, so " 2024 " passes errorCheckData's
     * four-digit test.
     */
    public void setElectionYear(String electionYear_IN){

        if(electionYear_IN == null){
            electionYear = "";
        } else{
            electionYear = electionYear_IN.trim();
        }

    }//  end setElectionYear()



    public Date getDateReceived(){
        return dateReceived;
    }

    /**
     * Reformats from java.sql.Date.toString, which prints yyyy-mm-dd:
     * "2024-03-07" becomes "03/07/2024". Any Date is first wrapped as a java.sql.Date, so the
     * fixed positions pick the right pieces. A null date lands in the catch, which returns
     * "" and sets status.
     */
    public String getDateReceivedString(){
        try{

            String localDateReceived = new java.sql.Date(dateReceived.getTime()).toString();
            String tempMonth = localDateReceived.substring(5,7);
            String tempDay = localDateReceived.substring(8,10);
            String tempYear = localDateReceived.substring(0,4);
            localDateReceived = tempMonth + "/" + tempDay + "/" + tempYear;
            return localDateReceived;

        }catch(Exception e){
            // Callers can overwrite this status; storeDataLocally, for instance, ends with "OK"
            // even after a null date passed through here.
            status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?";
            return "";
        }

    }//  end getDateReceivedString()



    /**
     * Stores only the text. dateReceived is not updated until errorCheckData parses this string,
     * so getDateReceived can return an older date until then.
     */
    public void setDateReceived(String dateReceived_IN){

        if(dateReceived_IN == null){
            dateReceivedString = "";
        } else{
            dateReceivedString = dateReceived_IN.trim();
        }

    }//  end setDateReceived()



    /**
     * Validates through Utilities.checkMyDate first. On failure it returns early with that message
     * in status and leaves dateReceived unchanged. On success status stays "OK", which
     * errorCheckData tests right after the call.
     */
    protected void setDateReceived(int month, int day, int year){

        status = Utilities.checkMyDate(month, day, year);
        if(! status.equals("OK")){
            return;
        }

        Calendar tempCalendar = Calendar.getInstance();  // this takes current date
        // Calendar months are zero-based, so month 3 becomes index 2 for March. The time is set to
        // midnight, but the millisecond field keeps the value taken from the current time.
        tempCalendar.set(year, month-1, day, 0, 0, 0);

        try{
            dateReceived = tempCalendar.getTime();
        }catch(Exception e){
            dateReceived = null;
            status = "ERROR: Failed to set statement period 'received' date. ";
        }
    }//  end setDateReceived()



    /**
     * Assigns with no check; a null here makes the insert and update bindings fail into an ERROR
     * status.
     */
    protected void setDateReceived(Date date_IN){
        dateReceived = date_IN;
    }





    public String getContributorName(){
        return contributorName;
    }

    /**
     * As in the other string setters, null becomes "" and whitespace is trimmed, so
     * errorCheckData's missing-name test sees length zero rather than null.
     */
    public void setContributorName(String contributorName_IN){

        if(contributorName_IN == null){
            contributorName = "";
        } else{
            contributorName = contributorName_IN.trim();
        }

    }//  end setContributorName()



    public String getContributorAddress(){
        return contributorAddress;
    }

    public void setContributorAddress(String contributorAddress_IN){

        if(contributorAddress_IN == null){
            contributorAddress = "";
        } else{
            contributorAddress = contributorAddress_IN.trim();
        }

    }//  end setContributorAddress()



    public String getContributorCity(){
        return contributorCity;
    }

    public void setContributorCity(String contributorCity_IN){

        if(contributorCity_IN == null){
            contributorCity = "";
        } else{
            contributorCity = contributorCity_IN.trim();
        }

    }//  end setContributorCity()



    public String getContributorState(){
        return contributorState;
    }

    /**
     * Uppercased so a lowercase "or" is stored as "OR" and passes the two-capital-letter check in
     * errorCheckData.
     */
    public void setContributorState(String contributorState_IN){

        if(contributorState_IN == null){
            contributorState = "";
        } else{
            contributorState = contributorState_IN.trim().toUpperCase();
        }

    }//  end setContributorState()



    public String getContributorZipcode(){
        return contributorZipcode;
    }

    public void setContributorZipcode(String contributorZipcode_IN){

        if(contributorZipcode_IN == null){
            contributorZipcode = "";
        } else{
            contributorZipcode = contributorZipcode_IN.trim();
        }

    }//  end setContributorZipcode()



    public double getContributionAmount(){
        return contributionAmount;
    }

    /**
     * Not checked here; errorCheckData rejects amounts of zero or less.
     */
    public void setContributionAmount(double contributionAmount_IN){
        contributionAmount = contributionAmount_IN;
    }



    public String getContributionMethod(){
        return contributionMethod;
    }

    public void setContributionMethod(String contributionMethod_IN){

        if(contributionMethod_IN == null){
            contributionMethod = "";
        } else{
            contributionMethod = contributionMethod_IN.trim();
        }

    }//  end setContributionMethod()



    public String getContributionID(){
        return contributionID;
    }

    public void setContributionID(String contributionID_IN){

        if(contributionID_IN == null){
            contributionID = "";
        } else{
            contributionID = contributionID_IN.trim();
        }

    }//  end setContributionID()



    public String getContributorCode(){
        return contributorCode;
    }

    /**
     * Only trimmed here. Membership in LLC, PAC, PLC or OTH is checked by errorCheckData, and only
     * for itemized rows.
     */
    public void setContributorCode(String contributorCode_IN){

        if(contributorCode_IN == null){
            contributorCode = "";
        } else{
            contributorCode = contributorCode_IN.trim();
        }

    }//  end setContributorCode()




    public String getAdditionalNote(){
        return additionalNote;
    }

    /**
     * Carriage returns and line feeds become spaces before trimming, so "Gift\r\nfor event"
     * becomes "Gift  for event" with two spaces. The 250-character limit is enforced later by
     * errorCheckData.
     */
    public void setAdditionalNote(String additionalNote_IN){

        if(additionalNote_IN == null){
            additionalNote = "";
        } else{
            additionalNote = additionalNote_IN.replaceAll("[\n\r]", " ").trim();
        }//  end if submitted note was not null

    }//  end setAdditionalNote()



    public String getUnitemizedStatus(){
        return isUnitemized;
    }

    /**
     * Case-insensitive after trimming: " y " gives "Y", while anything other than Y or N, such as
     * "yes", gives "".
     */
    public void setUnitemizedStatus(String isUnitemized_IN){
        if(isUnitemized_IN == null){
            isUnitemized = "";
        } else if(isUnitemized_IN.trim().toUpperCase().equals("Y")){
            isUnitemized = "Y";
        } else if(isUnitemized_IN.trim().toUpperCase().equals("N")){
            isUnitemized = "N";
        } else{
            isUnitemized = "";
        }

    }//  end setUnitemizedStatus()





    /**
     * Returns the type letter "C", the same letter used in reference numbers and in export field
     * 2.
     */
    @Override
    public String scheduleTypeSuffix(){
        return "C";
    }//  end scheduleTypeSuffix()





    /**
     * Seventeen placeholders, whose order must match the bind calls in setSQLParametersForInsert.
     * SCHEDULE_ID is not among the inserted columns.
     */
    @Override
    public String SQLCommandForInsert(){

        return "INSERT INTO EFSUSER.SCHEDULE_C " +
                "(REPORTING_CYCLE_ID, PERIOD_CODE, FILER_ID, TRACKING_EVENT_ID, ELECTION_YEAR, " +
                "DATE_RECEIVED, CONTRIBUTION_AMOUNT, CONTRIBUTION_METHOD, CONTRIBUTION_ID, CONTRIBUTOR_NAME, " +
                "CONTRIBUTOR_CODE, CONTRIBUTOR_STREET_ADDRESS, CONTRIBUTOR_CITY, CONTRIBUTOR_STATE, " +
                "CONTRIBUTOR_ZIPCODE, IS_UNITEMIZED, ADDITIONAL_NOTE) " +
                "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    }//  end SQLCommandForInsert()



    /**
     * Binds positions 1 to 17 in the column order of the insert. Any failure, such as a null
     * dateReceived, stops binding and sets status to "ERROR: " plus the exception message, or to
     * generic text when there is no message.
     */
    @Override
    public void setSQLParametersForInsert(PreparedStatement tempStatement){

        try{

            tempStatement.setString(1,  reportingCycleID);
            tempStatement.setString(2,  periodCode);
            tempStatement.setString(3,  filerID);
            tempStatement.setInt(4,  trackingEventID);
            tempStatement.setString(5, electionYear);
            // The java.util.Date is converted through getTime, which is where a null dateReceived
            // throws.
            tempStatement.setDate(6,  new java.sql.Date(dateReceived.getTime()));
            tempStatement.setDouble(7,  contributionAmount);
            tempStatement.setString(8,  contributionMethod);
            tempStatement.setString(9,  contributionID);
            tempStatement.setString(10,  contributorName);
            tempStatement.setString(11,  contributorCode);
            tempStatement.setString(12,  contributorAddress);
            tempStatement.setString(13,  contributorCity);
            tempStatement.setString(14,  contributorState);
            tempStatement.setString(15,  contributorZipcode);
            tempStatement.setString(16,  isUnitemized);
            tempStatement.setString(17,  additionalNote);

        }catch(Exception e){

            status = e.getMessage();
            if(status == null || status.length()<=0){
                status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly.";
            }else{
                status = "ERROR: " + status;
            }

        }//  end try/catch
    }//  end setSQLParametersForInsert()



    /**
     * Thirteen data columns, then SCHEDULE_ID as the fourteenth placeholder. The filer, cycle,
     * period and tracking columns are never changed by an update.
     */
    @Override
    public String SQLCommandForUpdate(){

        return "UPDATE EFSUSER.SCHEDULE_C " +
                "SET ELECTION_YEAR = ?, DATE_RECEIVED = ?,  CONTRIBUTION_AMOUNT = ?, CONTRIBUTION_METHOD = ?, CONTRIBUTION_ID = ?, " +
                "CONTRIBUTOR_NAME = ?,  CONTRIBUTOR_STREET_ADDRESS = ?,  CONTRIBUTOR_CITY = ?," +
                "  CONTRIBUTOR_STATE = ?,  CONTRIBUTOR_ZIPCODE = ?, IS_UNITEMIZED = ?, ADDITIONAL_NOTE = ?, CONTRIBUTOR_CODE = ? " +
                "WHERE SCHEDULE_ID = ?";

    }//  end SQLCommandForUpdate()



    /**
     * Binds in the SET order of the update, which differs from the insert order (contributorCode
     * is thirteenth here), so index numbers cannot be copied between the two methods.
     */
    @Override
    public void setSQLParametersForUpdate(PreparedStatement tempStatement){

        try{

            tempStatement.setString(1,  electionYear);
            tempStatement.setDate(2, new java.sql.Date(dateReceived.getTime()));
            tempStatement.setDouble(3,  contributionAmount);
            tempStatement.setString(4,  contributionMethod);
            tempStatement.setString(5,  contributionID);
            tempStatement.setString(6,  contributorName);
            tempStatement.setString(7,  contributorAddress);
            tempStatement.setString(8,  contributorCity);
            tempStatement.setString(9,  contributorState);
            tempStatement.setString(10,  contributorZipcode);
            tempStatement.setString(11,  isUnitemized);
            tempStatement.setString(12,  additionalNote);
            tempStatement.setString(13,  contributorCode);
            // The row key goes last, matching the WHERE clause.
            tempStatement.setInt(14, scheduleID);

        }catch(Exception e){

            status = e.getMessage();
            if(status == null || status.length()<=0){
                status = "ERROR: Failed to set SQL Parameters for update. Please try again shortly.";
            }else{
                status = "ERROR: " + status;
            }

        }//  end try/catch
    }//  end setSQLParametersForUpdate()





    @Override
    public String SQLCommandForDelete(){
        return "DELETE FROM EFSUSER.SCHEDULE_C WHERE SCHEDULE_ID = ?";
    }



    /**
     * Delete and select each bind only scheduleID at position 1, so the field has to hold the
     * target row's key first.
     */
    @Override
    public void setSQLParametersForDelete(PreparedStatement tempStatement){

        try{
            tempStatement.setInt(1, scheduleID);
        }catch(Exception e){

            status = e.getMessage();
            if(status == null || status.length()<=0){
                status = "ERROR: Failed to set SQL Parameters for delete. Please try again shortly.";
            }else{
                status = "ERROR: " + status;
            }

        }//  end try/catch

    }//  end setSQLParametersForDelete()





    /**
     * Selects every column, which storeDataLocally then reads by name.
     */
    @Override
    public String SQLCommandForSelect(){
        return "SELECT * FROM EFSUSER.SCHEDULE_C WHERE SCHEDULE_ID = ?";
    }



    @Override
    public void setSQLParametersForSelect(PreparedStatement tempStatement){

        try{
            tempStatement.setInt(1, scheduleID);
        }catch(Exception e){

            status = e.getMessage();
            if(status == null || status.length()<=0){
                status = "ERROR: Failed to set SQL Parameters for select. Please try again shortly.";
            }else{
                status = "ERROR: " + status;
            }

        }//  end try/catch

    }//  end setSQLParametersForSelect()





    /**
     * Copies the first row of a select result into the fields, replacing each null string column
     * with "". It then builds scheduleDescription and sets status to "OK". beforeFirst needs a
     * scrollable ResultSet; on a forward-only one JDBC throws and status becomes an ERROR message.
     */
    @Override
    public void storeDataLocally(ResultSet tempResults){

        try{

            //  Try moving to before first row...
            tempResults.beforeFirst();

            //  ...then to first row. Return with errors if we can't.
            if(! tempResults.next()){
                // An empty result throws with an empty message, which the catch turns into the
                // generic failure status.
                Exception failure = new Exception("");
                throw failure;
            }

            // The key columns are restored along with the data, so later update, delete and insert
            // calls bind the same identifiers.
            scheduleID = tempResults.getInt("SCHEDULE_ID");

            reportingCycleID = tempResults.getString("REPORTING_CYCLE_ID");

            if(reportingCycleID == null){
                reportingCycleID = "";
            }

            trackingEventID = tempResults.getInt("TRACKING_EVENT_ID");

            periodCode = tempResults.getString("PERIOD_CODE");

            if(periodCode == null){
                periodCode = "";
            }

            filerID = tempResults.getString("FILER_ID");

            if(filerID == null){
                filerID = "";
            }

            electionYear = tempResults.getString("ELECTION_YEAR");

            if(electionYear == null){
                electionYear = "";
            }

            dateReceived = tempResults.getDate("DATE_RECEIVED");
            // Rebuilds the MM/DD/YYYY text from the stored date, so export and errorCheckData see
            // the same form that user entry uses. A null date gives "", and the error status it
            // sets is overwritten by the final "OK".
            dateReceivedString = getDateReceivedString();

            if(dateReceivedString == null){
                dateReceivedString = "";
            }

            contributionAmount = tempResults.getDouble("CONTRIBUTION_AMOUNT");

            contributionMethod = tempResults.getString("CONTRIBUTION_METHOD");

            if(contributionMethod == null){
                contributionMethod = "";
            }

            contributionID = tempResults.getString("CONTRIBUTION_ID");

            if(contributionID == null){
                contributionID = "";
            }

            contributorCode = tempResults.getString("CONTRIBUTOR_CODE");

            if(contributorCode == null){
                contributorCode = "";
            }

            contributorName = tempResults.getString("CONTRIBUTOR_NAME");

            if(contributorName == null){
                contributorName = "";
            }

            contributorAddress = tempResults.getString("CONTRIBUTOR_STREET_ADDRESS");

            if(contributorAddress == null){
                contributorAddress = "";
            }

            contributorCity = tempResults.getString("CONTRIBUTOR_CITY");

            if(contributorCity == null){
                contributorCity = "";
            }

            contributorState = tempResults.getString("CONTRIBUTOR_STATE");

            if(contributorState == null){
                contributorState = "";
            }

            contributorZipcode = tempResults.getString("CONTRIBUTOR_ZIPCODE");

            if(contributorZipcode == null){
                contributorZipcode = "";
            }

            isUnitemized = tempResults.getString("IS_UNITEMIZED");

            if(isUnitemized == null){
                isUnitemized = "";
            }

            additionalNote = tempResults.getString("ADDITIONAL_NOTE");

            if(additionalNote == null){
                additionalNote = "";
            }



            //  Now, get back to business. Create this schedule's description string.

            //  The name is cut or padded to exactly 20 characters
            String tempName = contributorName;
            // The fixed width keeps descriptions aligned: "ACME SUPPLY" (11 characters) gains 9
            // spaces, and a 25-character name loses its last 5.
            if(tempName.length() > 20){
                tempName = tempName.substring(0, 20);
            } else {
                while(tempName.length() < 20){
                    tempName += " ";
                }//  end while less than twenty chars
            }//  end if contributor name character length surpassed 20


            //  Is there a ".XY" on the value? If not, add it.
            String tempAmount = "$" + Double.toString(contributionAmount);
            // Double.toString leaves one decimal on whole or tenth values. For 250.0 it gives
            // "$250.0", whose last dot sits at index 4 (length minus 2), so a "0" is added to make
            // "$250.00". For 12.25 it gives "$12.25", where the dot at index 3 is below 4, so
            // nothing is added.
            if(tempAmount.lastIndexOf(".") >= tempAmount.length()-2){
                tempAmount += "0";
            }//  end if amount only had a tenths digit

            String tempAddress;
            //  Is this "unitemized"?
            if(contributorName.equals("UNITEMIZED")){
                // Unitemized is judged here by the name, not by isUnitemized. Import and
                // errorCheckData keep the two in step by tying the flag Y to the name UNITEMIZED.
                tempAddress = " (No Address on record for Unitemized) ";
            } else {
                tempAddress = contributorAddress + ", " + contributorCity + ", ";
                tempAddress += contributorState + ", " + contributorZipcode + " ";
            }

            // For scheduleID 57 this reads like "C57; 03/07/2024; ACME SUPPLY         ; 12 Main
            // St, Salem, OR, 97301 ; Contribution; $250.00".
            scheduleDescription = "C" + Integer.toString(this.getScheduleID())
                                + "; " + getDateReceivedString() + "; "
                                + tempName + "; " + tempAddress + "; "
                                + "Contribution" + "; "
                                + tempAmount;

            tempResults.close();

            status = "OK";


        }catch (Exception e){

            // Messages already tagged "ERROR:" are kept as they are.
            status = e.getMessage();
            // The empty-row exception has an empty message and gets the generic text; a driver
            // message, such as an unknown column name, is wrapped in brackets.
            if(status == null || status.length()<=0){
                status = "ERROR: Failed to locally store this schedule's data. Please try again shortly.";
            } else if(! status.contains("ERROR:")){
                status = "ERROR: Failed to locally store this schedule's data. The following was reported by the system: [" + status + "]";
            }

        }//  end try/catch


        tempResults=null;

    }//  end storeDataLocally()






    /**
     * Validates the fields and collects numbered messages, E01 to E11, into one list. Along the
     * way it normalises dateReceived, isUnitemized, contributionMethod, contributionID and
     * contributorCode. It ends with status "OK" only when the list is empty.
     */
    @Override
    protected void errorCheckData(){

        //  Instead of using ArrayList, just send all the data over in one big lump
        StringBuffer errorList = new StringBuffer();
        String finalErrorDisplay = "";
        String errorMessage = "";

        try{

            // The cut-off date for the filing period is fetched first. If building it throws, the
            // catch runs before any field has been checked.
            TrackingFilingPeriod forGettingDates = new TrackingFilingPeriod(trackingEventID, reportingCycleID, periodCode, filerID, commonConfig);
            Date cutOffDate = forGettingDates.getCutOffDate();
            forGettingDates = null;

            // Start with a clean slate
            errorList.setLength(0);
            // Cleared because setDateReceived below reports through status, and its result is
            // tested right after the call.
            status = "";

            //  First: Have any fields been left blank? Does all data pass formatting requirements?


                    if ( electionYear == null) {

                        errorList.append( "The election year is missing.\n\n");

                    } else if ( electionYear.length() <= 0) {
                        errorList.append( "The election year is missing.\n\n");

                    } else if ( !electionYear.matches("\\d\\d\\d\\d")) {
                        // The pattern requires exactly four digits: "2024" passes, while "24" or
                        // "2024a" is reported as malformed.
                        errorList.append( "The election year is malformed.\n\n");
                    }//  end if election cycle is blank


                    // Null only when neither the setter nor a load has run, since both turn null
                    // into "". A blank string is left to Utilities.checkMyDate.
                    if (dateReceivedString == null) {
                        errorList.append( "E01: The date received was missing or improperly formatted. In EFS, please use 'MM/DD/YYYY' order. \n\n");
                    } else if (! Utilities.checkMyDate(dateReceivedString).equals("OK")) {
                        errorList.append( "E01: The date received was improperly entered. " + Utilities.checkMyDate(dateReceivedString) + "\n\n");
                    } else {

                        // Fixed positions read MM/DD/YYYY: "03/07/2024" gives month 3, day 7 and
                        // year 2024.
                        String month = dateReceivedString.substring(0,2);
                        String day = dateReceivedString.substring(3,5);
                        String year = dateReceivedString.substring(6,10);
                        setDateReceived( Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(year) );
                        // On success status is "OK". Otherwise its message joins the list, without
                        // the blank line that the other entries end with.
                        if(! status.equals("OK")){
                            errorList.append(status);
                        }
                    }// end if the received date was blank

                    // Compared in milliseconds. When the date text did not parse, the value
                    // checked is whatever dateReceived already held.
                    if(dateReceived != null && cutOffDate != null){

                        if(getDateReceived().getTime() > cutOffDate.getTime() ){
                            errorList.append( "E01: The date received cannot be later than the cut-off date. \n\n");
                        }//  end if the date received is later than the cut-off date for the filing period

                    }//  end if both dates exist, as expected




                    if (contributorName == null) {
                        errorList.append( "E02: The contributor name is missing.\n\n");
                    } else if (contributorName.length() <= 0) {
                        errorList.append( "E02: The contributor name is missing.\n\n");
                    } else if (contributorName.length() > 50) {
                        errorList.append( "E02: The contributor name cannot be longer than 50 characters.\n\n");
                    } else if (contributorName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*")) {
                        errorList.append( "E02: Only alphanumeric characters, spaces, parenthesis, commas, periods, and common elements of organization names (-, +, /, ', &, #, %, /, @) are permitted in the contributor name.\n\n");
                    }// end if anything inappropriate is in the contributor name


                    // Null and blank are both folded into "", which matches neither branch below,
                    // so such a row skips the unitemized, itemized and contributor code checks.
                    if(isUnitemized == null){
                        isUnitemized = "";
                    } else if(isUnitemized.length() <= 0){
                        isUnitemized = "";
                    }//  end if unitemized was left blank




                    //   Does the unitemized entry make sense?
                    if(isUnitemized.equals("Y")){
                        // Case-sensitive. setContributorName does not uppercase, so a hand-typed
                        // "Unitemized" fails, while import uppercases the name.
                        if(! contributorName.equals("UNITEMIZED")){
                            errorList.append( "E02: The contributor name must be entered as 'UNITEMIZED' for unitemized transactions.\n\n");
                        }//  end if unitemized, but not named "unitemized"

                        if ( contributorAddress != null && contributorAddress.length()>0 ) {
                            errorList.append("E04: For unitemized transactions, the address field should be empty. \n\n");
                        }//  end if contributorAddress is not empty for unitemized transaction


                        if(contributorCity != null && contributorCity.length()>0){
                            errorList.append("E05: For unitemized transactions, the city field should be empty. \n\n");
                        }//  end if contributorCity is not empty for unitemized transaction


                        if(contributorState != null && contributorState.length()>0){
                            errorList.append("E06: For unitemized transactions, the state field should be empty. \n\n");
                        }//  end if contributorState is not empty for unitemized transaction

                        
                        if(contributorZipcode != null && contributorZipcode.length()>0){
                            errorList.append( "E07: For unitemized transactions, the zipcode field should be empty. \n\n");
                        }//  end if contributorZipcode is not empty for unitemized transaction

                    } else if (isUnitemized.equals("N")){

                        //   First, check the address.
                        if ( contributorAddress == null ) {
                            errorList.append( "E04: The contributor address is missing.\n\n");
                        } else if ( contributorAddress.trim().length()<4) {
                            errorList.append("E04: The contributor address must contain at least four characters.\n\n");
                        } else if ( contributorAddress.length()>50) {
                            errorList.append("E04: The contributor address cannot be longer than 50 characters.\n\n");
                        } else if (contributorAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*")) {
                            errorList.append("E04: The contributor address can only contain letters, numbers, spaces, slashes, number signs (#), ampersands, commas, dashes, periods, and apostrophes.\n\n");
                        }//  end if anything inappropriate is in the contributor's street address


                        //    The city:
                        if (contributorCity == null) {
                            errorList.append("E05: The contributor city is missing.\n\n");
                        } else if (contributorCity.length()<=0) {
                            errorList.append( "E05: The contributor city is missing.\n\n");
                        }else if (contributorCity.length() > 50) {
                            errorList.append( "E05: The contributor city cannot be longer than 50 characters.\n\n");
                        } else if (contributorCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*")) {
                            errorList.append( "E05: The contributor city can only contain letters, numbers, spaces, commas, ampersands, hashes, dashes, periods, and apostrophes.\n\n");
                        }//  end if anything inappropriate is in the city name


                        //     Now, the state
                        if (contributorState == null) {
                            errorList.append( "E06: The contributor state is missing.\n\n");
                        } else if (contributorState.length()<=0) {
                            errorList.append( "E06: The contributor state is missing.\n\n");
                        } else if (!contributorState.matches("[A-Z]{2}")) {
                            errorList.append( "E06: The contributor state can only contain the two letters of the abbreviation.\n\n");
                        }else if (Utilities.checkStateAbbreviation(contributorState)==false) {
                            errorList.append( "E06: " + contributorState  + " is not a valid state abbreviation.\n\n");
                        }//  end if state abbreviation not recognized


                        // and the zipcode:
                        if (contributorZipcode == null) {
                            errorList.append( "E07: The contributor zipcode is missing.\n\n");
                        } else if (contributorZipcode.length()<=0) {
                            errorList.append( "E07: The contributor zipcode is missing. \n\n");
                        } else if (!contributorZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}")) {
                            errorList.append( "E07: The contributor zipcode must be either a five digit zipcode, or five digits, a dash, and four digits for the 'zip plus four' format.\n\n");
                        }//  end if contributor's zipcode is missing or malformed



                        //   Paid by check? If so, we need the check number
                        if ( contributionMethod != null && contributionMethod.equals("CHK")){

                            if(contributionID == null){
                                errorList.append( "E08: You must supply the check number.\n\n");
                            } else if(contributionID.length() <= 0){
                                errorList.append( "E08: You must supply the check number.\n\n");
                            }//  end if no check number supplied

                        }//  end if method used is check



                    }//  end if unitemized

                    
                    // Applies to every row, whether unitemized or not.
                    if(contributionAmount <= 0){
                        errorList.append( "E09: The contribution amount must be greater than zero.\n\n");
                    }//  end if the contribution amount is not greater than zero


                    if(additionalNote != null){
                        if(additionalNote.length() > 250){
                            errorList.append( "E10: The additional note cannot be longer than 250 characters. \n\n");
                        }//  end if the note is longer than 250 characters
                    }//  end if there actually is an additionalNote entry



                    //   Deal with contribution methods now.
                    //   Unitemized transactions carry no method or ID; a missing or invalid method becomes "Other"
                    if(isUnitemized.equals("Y")){
                        // Runs after all the checks, so a method replaced with "OTH" here never
                        // met the check number rule. For unitemized rows, the method and ID the
                        // user entered are discarded.
                        contributionMethod = "";
                        contributionID = "";
                    } else if (contributionMethod == null){
                        contributionMethod = "OTH";
                    } else if (contributionMethod.length() <= 0){
                        contributionMethod = "OTH";
                    } else if(! Utilities.paymentMethodIsValid(contributionMethod)){
                        contributionMethod = "OTH";
                    }//  end if contributor is unitemized


        //   A contributor code is only required for itemized contributions
        if(isUnitemized.equals("N")){

                    if(contributorCode == null){

                        errorList.append("E11: You must select a political contributor code. \n\n");

                    } else if (contributorCode.length() != 3){

                        // A wrong-length code is blanked before it is reported; a three-letter
                        // code outside the set is kept and reported with its own message.
                        contributorCode = "";
                        errorList.append("E11: You must select a political contributor code. \n\n");

                    } else if ( !contributorCode.equals("LLC") && !contributorCode.equals("PAC") && !contributorCode.equals("PLC") && !contributorCode.equals("OTH") ){
                        errorList.append("E11: Code not recognized; You must select a political contributor code from the set offered to you. \n\n");

                    }//  end if contributorCode == null

        }//  end if contributor is not unitemized



            finalErrorDisplay = errorList.toString();
            // Every collected message follows one common header, so all problems come back in a
            // single status.
            if(finalErrorDisplay.length() <= 0){
                status = "OK";
            } else{
                status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
            }//  end if no errors discovered


        }catch(Exception e){

            // Messages collected before the exception are kept, and the exception text is added
            // when it has any.
            errorMessage = e.getMessage();
            if(errorMessage != null){
                if(errorMessage.length()>0){
                    errorList.append("ERROR: " + errorMessage + "\n\n");
                }//  end if learned nature of error
            }//  end if an error message exists

            finalErrorDisplay = errorList.toString();
            if(finalErrorDisplay != null){
                if(finalErrorDisplay.length()>0){
                    status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
                    return;
                }//  end if there are learned error details
            }//  end if errorList is useful

            // Reached only when the list is empty and the exception gave no text.
            status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";


        }finally{

            finalErrorDisplay = null;
            errorList = null;

        }//  end try/catch/finally

    }//  end errorCheckData()





    /**
     * Fills positions 0 to 34 of an export record with this schedule's data plus the caller's
     * tracking ID, PIN, filing date, initials and tracking date. Positions with no data are
     * written as empty strings.
     */
    @Override
    public void setUpExportRecord(EFSAbstractExportRecord currentRecord_IN, String t3Trid_IN, String filerPIN_IN, String filingDate_IN, String trackingDate_IN, String trackingDescription_IN, String initials_IN){

        try{
            //  Fill in the record with data appropriate to schedule C
            currentRecord_IN.setFieldValue(0, filerID);
            currentRecord_IN.setFieldValue(1, periodCode);
            currentRecord_IN.setFieldValue(2, "C");
            currentRecord_IN.setFieldValue(3, electionYear);
            currentRecord_IN.setFieldValue(4, t3Trid_IN);
            currentRecord_IN.setFieldValue(5, dateReceivedString);                              //   the date the contribution was received
            currentRecord_IN.setFieldValue(6, "");
            currentRecord_IN.setFieldValue(7, contributorCode);
            currentRecord_IN.setFieldValue(8, "");
            currentRecord_IN.setFieldValue(9, contributorName);
            currentRecord_IN.setFieldValue(10, "");
            currentRecord_IN.setFieldValue(11, "");
            currentRecord_IN.setFieldValue(12, "");
            currentRecord_IN.setFieldValue(13, contributorAddress );
            currentRecord_IN.setFieldValue(14, contributorCity );
            currentRecord_IN.setFieldValue(15, contributorState);
            currentRecord_IN.setFieldValue(16, contributorZipcode);
            //  For simplicity's sake, just combine the contributionMethod and ID into a single field for export
            currentRecord_IN.setFieldValue(17, contributionMethod+contributionID);

            currentRecord_IN.setFieldValue(18, "");
            // Written in Double.toString form, so 250.0 becomes "250.0"; import reads it back with
            // Double.parseDouble.
            currentRecord_IN.setFieldValue(19, Double.toString(contributionAmount));
            currentRecord_IN.setFieldValue(20, "");
            currentRecord_IN.setFieldValue(21, "");
            currentRecord_IN.setFieldValue(22, "");
            currentRecord_IN.setFieldValue(23, "");
            currentRecord_IN.setFieldValue(24, "");
            currentRecord_IN.setFieldValue(25, additionalNote);
            currentRecord_IN.setFieldValue(26, "");
            currentRecord_IN.setFieldValue(27, "");
            currentRecord_IN.setFieldValue(28, initials_IN);
            //  The filing date
            currentRecord_IN.setFieldValue(29, filingDate_IN);
            currentRecord_IN.setFieldValue(30, "");
            currentRecord_IN.setFieldValue(31, filerPIN_IN);
            currentRecord_IN.setFieldValue(32, "");
            currentRecord_IN.setFieldValue(33, Utilities.getEFSVersion());
            // Packs the tracking date, cycle and period as "[date|cycle|period|]", with a
            // separator before the closing bracket.
            currentRecord_IN.setFieldValue(34, "[" + trackingDate_IN + "|" + reportingCycleID + "|" + periodCode + "|" + "]");

            status = "OK";

        } catch (Exception e) {

            String errorMessage = e.getMessage();
            if (errorMessage == null) {
                status = "ERROR: Failed to assign values to export record from schedule object.";
            } else if (errorMessage.length()<=0){
                status = "ERROR: Failed to assign values to export record from schedule object.";
            } else{
                status = "ERROR: Failed to assign values to export record from schedule object.  The system reported: [" + errorMessage + "].";
            }//  end if error message length is valid

        }//   end try/catch setUpExportRecord

    }//   end setUpExportRecord()



    /**
     * Import reads fixed field positions: 3 year, 5 date, 7 contributor code, 9 name, 13-16
     * address, 17 method plus ID, 19 amount, 25 note. Any null field throws and the whole record
     * fails with an ERROR status.
     */
    @Override
    public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN){

        try{


            // Apart from the date, fields are assigned directly rather than through the setters. A
            // lowercase state therefore stays lowercase and later fails errorCheckData's
            // two-capital test.
            electionYear = (currentRecord_IN.getField(3)).trim();
            // Goes through the setter, so only the text is stored; dateReceived is parsed from it
            // during errorCheckData.
            setDateReceived( (currentRecord_IN.getField(5)).trim() );
            contributorCode = (currentRecord_IN.getField(7)).trim();
            contributorName = (currentRecord_IN.getField(9)).trim();

            // Matched without regard to case. "unitemized" is stored as "UNITEMIZED" with the flag
            // Y, which satisfies errorCheckData's exact-name rule.
            if(contributorName.toUpperCase().equals("UNITEMIZED")){
                contributorName = contributorName.toUpperCase();
                isUnitemized = "Y";
            } else {
                isUnitemized = "N";
            }//  end if contributor is actually "unitemized"

            contributorAddress = (currentRecord_IN.getField(13)).trim();
            contributorCity = (currentRecord_IN.getField(14)).trim();
            contributorState = (currentRecord_IN.getField(15)).trim();
            contributorZipcode = (currentRecord_IN.getField(16)).trim();

            String temp = currentRecord_IN.getField(17);

            // Splits the joined field that export writes: "CHK1042" gives method CHK and ID
            // "1042", and "CHK" alone gives an empty ID.
            if(temp.length() >= 3){

                contributionMethod = temp.substring(0, 3);

                if(Utilities.paymentMethodIsValid(contributionMethod)){

                    if(temp.length() > 3){
                        contributionID = temp.substring(3);
                    } else {
                        contributionID = "";
                    }//  end if contribution ID actually exists

                } else {

                    // An unrecognised prefix means the whole text is taken as a check number, so
                    // "1042" gives method CHK and ID "1042".
                    contributionMethod = "CHK";
                    contributionID = temp;

                }//  end if the method cited in the transaction is valid

            } else {

                // Text shorter than three characters, such as "12", gives method OTH with that
                // text as the ID; the raw field is not trimmed first.
                contributionMethod = "OTH";
                contributionID = temp;

            }//  end if contribution method is complete

            temp = currentRecord_IN.getField(19).trim();

            if(temp.length() <= 0){
                contributionAmount = 0;
            } else if (temp.matches("[^\\d\\.]")){
                contributionAmount = 0;
            } else {
                contributionAmount = Double.parseDouble(temp);
            }//  end if contribution amount is blank or not a number

            additionalNote = (currentRecord_IN.getField(25)).trim();


            // Reached only if every field was read and the amount parsed. On failure, fields
            // assigned before the exception keep their new values.
            status = "OK";

        } catch (Exception e) {

            String errorMessage = e.getMessage();
            if (errorMessage == null) {
                status = "ERROR: Failed to assign values from import record to schedule object.";
            } else if (errorMessage.length() <= 0) {
                status = "ERROR: Failed to assign values from import record to schedule object.";
            } else {
                status = "ERROR: Failed to assign values from import record to schedule object.  The system reported: [" + errorMessage + "].";
            }//  end if error message contains information

        }// end try catch receive import record data


    }//   end receiveImportRecordData()



}//  end class
