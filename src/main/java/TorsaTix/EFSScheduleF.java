/*
 * Holds one Schedule F payment (payee, date paid, amount, purpose code, payment method and
 * reference) and moves it between four forms: String setters fed by user input, a row of
 * EFSUSER.SCHEDULE_F, a positional export or import record, and a ten-column summary row. The SQL
 * methods return statement text and bind parameters whose order must match that text, and
 * storeDataLocally loads a selected row back into the fields. For data entered through the String
 * setters or an import record, errorCheckData is where the date string becomes the Date that
 * insert and update bind, and where payment method, amount and reference are normalized. Failures
 * are caught and reported through the inherited status field rather than thrown, with "OK" marking
 * success.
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
 * Schedule type F of AbstractSchedule; the keys filerID, reportingCycleID, periodCode,
 * trackingEventID, scheduleID and the status string used throughout come from the base class.
 */
public class EFSScheduleF extends AbstractSchedule
{
    protected String electionYear;
    /**
     * The Date bound into SQL; it is filled from the database, from setDatePaid(Date), or from
     * datePaidString when errorCheckData parses it.
     */
    protected Date datePaid;
    /**
     * The date as entered, expected as MM/DD/YYYY; errorCheckData reads it by fixed character
     * positions and the export writes it unchanged.
     */
    protected String datePaidString;
    protected String payeeName;
    protected String payeeAddress;
    protected String payeeCity;
    protected String payeeState;
    protected String payeeZipcode;
    protected double paymentAmount;
    protected String paymentMethod;
    /**
     * Check number for checks, or the reference number that errorCheckData requires for REIMB and
     * R-DET items.
     */
    protected String paymentID;
    protected String purposeCode;
    protected String additionalNote;
    /**
     * Holds only "Y", "N" or "" once set through setUnitemizedStatus or normalized by
     * errorCheckData; "Y" means no address and the payee name UNITEMIZED.
     */
    protected String isUnitemized;
  
    /**
     * Builds a new, not yet saved schedule from the filer, cycle, period and tracking event keys.
     */
    public EFSScheduleF(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, JalsaNorConfig commonConfig_IN)
    {
        super(filerID_IN, reportingCycleID_IN, periodCode_IN, trackingEventID_IN, commonConfig_IN);
    }
    
    /**
     * Builds a schedule for an existing row identified by scheduleID.
     */
    public EFSScheduleF(int scheduleID_IN, JalsaNorConfig commonConfig_IN)
    {
        super(scheduleID_IN, commonConfig_IN);  
    }
    
    /*********************************************************
    ****************** State Accessor Methods ****************
    *********************************************************/
    public static String[] getScheduleSummaryHeaderArray()
    {
        String[] summaryHeaderArray = new String[10];
        summaryHeaderArray[0] = "Reference #";
        summaryHeaderArray[1] = "Election Year";
        summaryHeaderArray[2] = "Date Paid";
        summaryHeaderArray[3] = "Payee Name";
        summaryHeaderArray[4] = "Full Address";
        summaryHeaderArray[5] = "Purpose Code";
        
        summaryHeaderArray[6] = "Pmt Method";
        summaryHeaderArray[7] = "Check #";
                
        summaryHeaderArray[8] = "Amount";
        summaryHeaderArray[9] = "Explanation";
                
        return summaryHeaderArray;
    }
    
    @Override
    public String[] getScheduleSummaryArray()
    {
        String[] scheduleSummaryArray = new String[10];
        // The reference number is the schedule type letter followed by the row ID, so scheduleID
        // 42 shows as "F42".
        scheduleSummaryArray[0] = "F" + Integer.toString(scheduleID);
        scheduleSummaryArray[1] = electionYear;
        scheduleSummaryArray[2] = getDatePaidString();
        
        scheduleSummaryArray[3] = payeeName;
        
        // Unitemized payments carry no address, so the column is left blank instead of showing
        // three stray ", " separators. isUnitemized must be non-null here, which the setter and
        // the loader ensure.
        if(isUnitemized.equals("Y"))
        {
            scheduleSummaryArray[4] = "";
        }
        else
        {
            scheduleSummaryArray[4] = payeeAddress + ", " + payeeCity + ", " + payeeState + ", " + payeeZipcode;
        }
        
        scheduleSummaryArray[5] = purposeCode;
        scheduleSummaryArray[6] = paymentMethod;
        scheduleSummaryArray[7] = paymentID;
        // Formats with the default locale's currency style, so 1234.5 becomes "$1,234.50" under a
        // US locale, then pads it with a length of 15 so amounts line up in the column.
        scheduleSummaryArray[8] = Utilities.AutoLengthRightJustify(NumberFormat.getCurrencyInstance().format(paymentAmount), 15);
        scheduleSummaryArray[9] = additionalNote;
        
        return scheduleSummaryArray;
    }
    
    public String getElectionYear()
    {
        return electionYear;
    }
    
    /**
     * A null year becomes "" so later checks report it as missing; errorCheckData then requires
     * exactly four digits.
     */
    public void setElectionYear(String electionYear_IN)
    {
        if(electionYear_IN == null)
        {
            electionYear = "";
        }
        else
        {
            electionYear = electionYear_IN.trim();
        }
    }
    
    public Date getDatePaid()
    {
        return datePaid;
    }
    
    /**
     * Converts datePaid to MM/DD/YYYY by taking java.sql.Date's yyyy-mm-dd text and rearranging
     * its substrings, so a date printed as yyyy-mm-dd becomes mm/dd/yyyy. A null datePaid throws
     * inside the try, which sets an error status and returns "".
     */
    public String getDatePaidString()
    {
        try
        {
            String localDatePaid = new java.sql.Date(datePaid.getTime()).toString();
            String tempMonth = localDatePaid.substring(5,7);
            String tempDay = localDatePaid.substring(8, 10);
            String tempYear = localDatePaid.substring(0, 4);
            localDatePaid = tempMonth + "/" + tempDay + "/" + tempYear;
            return localDatePaid;
        }
        catch(Exception e)
        {
            status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?";
            return "";
        }
    }
    
    /**
     * Only stores the trimmed text; datePaid itself is not touched until errorCheckData parses
     * this string, so a freshly entered date is not bound into SQL before that check runs.
     */
    public void setDatePaid(String datePaidString_IN)
    {
        if(datePaidString_IN == null)
        {
            datePaidString = "";
        }
        else
        {
            datePaidString = datePaidString_IN.trim();
        }
    }
    
    /**
     * Validates the parts with Utilities.checkMyDate and, only when it answers "OK", builds a Date
     * at midnight of that day. On failure status holds the checker's message and datePaid keeps
     * whatever value it had before.
     */
    protected void setDatePaid(int month, int day, int year)
    {
        //Check the date's current formatting
        status = Utilities.checkMyDate(month, day, year);
        if(status.equals("OK") == false)
        {
            //Abort and return the error immediately
            return;
        }
        
        //Calendar months start counting at zero
        Calendar tempCalendar = java.util.Calendar.getInstance();
        // Calendar months are zero-based, so month 3 (March) is passed as 2.
        tempCalendar.set(year, month - 1, day, 0, 0, 0);
        try
        {
            //Save this date and return
            datePaid = tempCalendar.getTime();
        }
        catch(Exception e)
        {
            datePaid = null;
            status = "ERROR: Failed to set statement period 'received' date. ";
        }
    }
    
    /**
     * Stores the reference as given, with no validation and no update of datePaidString.
     */
    protected void setDatePaid(Date date_IN)
    {
        datePaid = date_IN;
    }
  
    public String getPayeeName()
    {
        return payeeName;
    }
    
    public void setPayeeName(String payeeName_IN)
    {
        if(payeeName_IN == null)
        {
            payeeName = "";
        }
        else
        {
            payeeName = payeeName_IN.trim();
        }
    }
    
    public String getPayeeAddress()
    {
        return payeeAddress;
    }
    
    public void setPayeeAddress(String payeeAddress_IN)
    {
        if(payeeAddress_IN == null)
        {
            payeeAddress = "";
        }
        else
        {
            payeeAddress = payeeAddress_IN.trim();
        }
    }
    
    public String getPayeeCity()
    {
        return payeeCity;
    }
    
    public void setPayeeCity(String payeeCity_IN)
    {
        if(payeeCity_IN == null)
        {
            payeeCity = "";
        }
        else
        {
            payeeCity = payeeCity_IN.trim();
        }
    }
    
    public String getPayeeState()
    {
        return payeeState;
    }
    
    /**
     * Upper-casing lets a lowercase entry such as "ny" pass the [A-Z]{2} check in errorCheckData.
     */
    public void setPayeeState(String payeeState_IN)
    {
        if(payeeState_IN == null)
        {
            payeeState = "";
        }
        else
        {
            payeeState = payeeState_IN.trim().toUpperCase();
        }
    }
    
    public String getPayeeZipcode()
    {
        return payeeZipcode;
    }
    
    public void setPayeeZipcode(String payeeZipcode_IN)
    {
        if(payeeZipcode_IN == null)
        {
            payeeZipcode = "";
        }
        else
        {
            payeeZipcode = payeeZipcode_IN.trim();
        }
    }
    
    public String getPaymentMethod()
    {
        return paymentMethod;
    }
    
    public void setPaymentMethod(String paymentMethod_IN)
    {
        if(paymentMethod_IN == null)
        {
            paymentMethod = "";
        }
        else
        {
            paymentMethod = paymentMethod_IN.trim();
        }
    }
    
    public String getPaymentID()
    {
        return paymentID;
    }
    
    public void setPaymentID(String paymentID_IN)
    {
        if(paymentID_IN == null)
        {
            paymentID = "";
        }
        else
        {
            paymentID = paymentID_IN.trim();
        }
    }
    
    public double getPaymentAmount()
    {
        return paymentAmount;
    }
    
    public void setPaymentAmount(double paymentAmount_IN)
    {
        paymentAmount = paymentAmount_IN;
    }
    
    public String getPurposeCode()
    {
        return purposeCode;
    }
    
    public void setPurposeCode(String purposeCode_IN)
    {
        if(purposeCode_IN == null)
        {
            purposeCode = "";
        }
        else
        {
            purposeCode = purposeCode_IN.trim();
        }
    }
    
    public String getAdditionalNote()
    {
        return additionalNote;
    }
    
    /**
     * Carriage returns and line feeds become spaces before trimming, so the stored note holds no
     * line breaks; a note "a\nb" becomes "a b".
     */
    public void setAdditionalNote(String additionalNote_IN)
    {
        if(additionalNote_IN == null)
        {
            additionalNote = "";
        }
        else
        {
            additionalNote = additionalNote_IN.replaceAll("[\n\r]", " ").trim();
        }
    }
    
    public String getUnitemizedStatus()
    {
        return isUnitemized;
    }
    
    /**
     * Case and surrounding spaces are ignored, so " y " becomes "Y"; any value other than Y or N,
     * including null, becomes "", which errorCheckData treats as neither itemized nor unitemized
     * and so skips both sets of address checks.
     */
    public void setUnitemizedStatus(String isUnitemized_IN)
    {
        if(isUnitemized_IN == null)
        {
            isUnitemized = "";
        }
        else if(isUnitemized_IN.trim().toUpperCase().equals("Y"))
        {
            isUnitemized = "Y";
        }
        else if(isUnitemized_IN.trim().toUpperCase().equals("N"))
        {
            isUnitemized = "N";
        }
        else
        {
            isUnitemized = "";
        }
    }
    
    /*********************************************************
    ****************** SQL Access Methods ********************
    *********************************************************/    
    @Override
    public String scheduleTypeSuffix()
    {
        return "F";
    }
    
    @Override
    public String SQLCommandForInsert()
    {
        // The seventeen placeholders follow the column list in this order;
        // setSQLParametersForInsert binds index 1 to REPORTING_CYCLE_ID through 17 to
        // ADDITIONAL_NOTE, so adding or moving a column means renumbering there too.
        return "INSERT INTO EFSUSER.SCHEDULE_F (REPORTING_CYCLE_ID, PERIOD_CODE, FILER_ID, TRACKING_EVENT_ID, ELECTION_YEAR, DATE_PAID, PURPOSE_CODE, PAYMENT_AMOUNT, PAYMENT_METHOD, PAYMENT_ID, PAYEE_NAME, PAYEE_STREET_ADDRESS, PAYEE_CITY, PAYEE_STATE, PAYEE_ZIPCODE, IS_UNITEMIZED, ADDITIONAL_NOTE) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    }
    
    /**
     * Binds every field by position to SQLCommandForInsert. A null datePaid throws at index 6; the
     * catch then records the message in status prefixed with "ERROR: ", and the statement is left
     * partly bound.
     */
    @Override
    public void setSQLParametersForInsert(PreparedStatement tempStatement)
    {
        try
        {
            tempStatement.setString(1, reportingCycleID);
            tempStatement.setString(2, periodCode);        
            tempStatement.setString(3, filerID);
            tempStatement.setInt(4, trackingEventID);
            tempStatement.setString(5, electionYear);
            // JDBC needs java.sql.Date, so the stored java.util.Date is converted through its
            // millisecond value.
            tempStatement.setDate(6, new java.sql.Date(datePaid.getTime()));
            tempStatement.setString(7, purposeCode);
            tempStatement.setDouble(8, paymentAmount);
            tempStatement.setString(9, paymentMethod);
            tempStatement.setString(10, paymentID);
            tempStatement.setString(11, payeeName); 
            tempStatement.setString(12, payeeAddress);
            tempStatement.setString(13, payeeCity);
            tempStatement.setString(14, payeeState);
            tempStatement.setString(15, payeeZipcode);
            tempStatement.setString(16, isUnitemized);
            tempStatement.setString(17, additionalNote);
        }
        catch(Exception e)
        {
            status = e.getMessage();
            
            if(status == null || status.length() <= 0)
            {
                // An exception with no message still leaves a readable error in status instead of
                // a bare "ERROR: ".
                status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly.";
            }
            else
            {
                status = "ERROR: " + status;
            }
        }
    }      
    
    @Override
    public String SQLCommandForUpdate()
    {
        // The thirteen data columns come first and SCHEDULE_ID is the fourteenth placeholder; the
        // key columns filer, cycle, period and tracking event are never updated.
        return "UPDATE EFSUSER.SCHEDULE_F SET ELECTION_YEAR = ?, DATE_PAID = ?,  PURPOSE_CODE = ?,  PAYMENT_AMOUNT = ?, PAYMENT_METHOD = ?, PAYMENT_ID = ?, PAYEE_NAME = ?,  PAYEE_STREET_ADDRESS = ?, PAYEE_CITY = ?, PAYEE_STATE = ?,  PAYEE_ZIPCODE = ?, IS_UNITEMIZED = ?, ADDITIONAL_NOTE = ? WHERE SCHEDULE_ID = ?";
    }
    
    @Override
    public void setSQLParametersForUpdate(PreparedStatement tempStatement)
    {
        try
        {            
            tempStatement.setString(1, electionYear);
            tempStatement.setDate(2, new java.sql.Date(datePaid.getTime()));
            tempStatement.setString(3, purposeCode);
            tempStatement.setDouble(4, paymentAmount);
            tempStatement.setString(5, paymentMethod);
            tempStatement.setString(6, paymentID);
            tempStatement.setString(7, payeeName);
            tempStatement.setString(8, payeeAddress);
            tempStatement.setString(9, payeeCity);
            tempStatement.setString(10, payeeState);
            tempStatement.setString(11, payeeZipcode);
            tempStatement.setString(12, isUnitemized);
            tempStatement.setString(13, additionalNote);
            // The WHERE clause binds last, matching the fourteenth placeholder in
            // SQLCommandForUpdate.
            tempStatement.setInt(14, scheduleID);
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
    
    @Override
    public String SQLCommandForDelete()
    {
        return "DELETE FROM EFSUSER.SCHEDULE_F WHERE SCHEDULE_ID = ?";
    }
    
    /**
     * Binds the single SCHEDULE_ID placeholder of the delete; any failure is reported in status,
     * not thrown.
     */
    @Override
    public void setSQLParametersForDelete(PreparedStatement tempStatement)
    {
        try
        {            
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
    
    @Override
    public String SQLCommandForSelect()
    {
        // Selects every column, which storeDataLocally then reads by column name, so the order of
        // columns in the table does not matter here.
        return "SELECT * FROM EFSUSER.SCHEDULE_F WHERE SCHEDULE_ID = ?";
    }
    
    @Override
    public void setSQLParametersForSelect(PreparedStatement tempStatement)
    {
        try
        {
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
    
    /**
     * Copies the first row of a SCHEDULE_F select into the fields, replacing every null string
     * with "", then builds scheduleDescription and closes the result set. beforeFirst needs a
     * scrollable result set. An empty result throws an exception with an empty message, which the
     * catch turns into the generic "Failed to locally store" error.
     */
    @Override
    public void storeDataLocally(ResultSet tempResults)
    {
        try
        {
            tempResults.beforeFirst();
            if(tempResults.next() == false)
            {
                // The empty message is deliberate: it routes the no-row case to the generic error
                // text in the catch block.
                Exception failure = new Exception("");
                throw failure;
            }
            
            scheduleID = tempResults.getInt("SCHEDULE_ID");
            
            reportingCycleID = tempResults.getString("REPORTING_CYCLE_ID");
            if(reportingCycleID == null)
            {
                reportingCycleID = "";
            }
            
            trackingEventID = tempResults.getInt("TRACKING_EVENT_ID");
            
            periodCode = tempResults.getString("PERIOD_CODE");
            if(periodCode == null)
            {
                periodCode = "";
            }

            filerID = tempResults.getString("FILER_ID");
            if(filerID == null)
            {
                filerID = "";
            }

            electionYear = tempResults.getString("ELECTION_YEAR");
            if(electionYear == null)
            {
                electionYear = "";
            }
            
            // getDatePaidString sets an error status when DATE_PAID is null and returns ""; that
            // status is replaced by "OK" at the end if the rest of the load succeeds.
            datePaid = tempResults.getDate("DATE_PAID");
            datePaidString = getDatePaidString();
            if(datePaidString == null)
            {
                datePaidString = "";
            }

            purposeCode = tempResults.getString("PURPOSE_CODE");
            if(purposeCode == null)
            {
                purposeCode = "";
            }
            
            paymentAmount = tempResults.getDouble("PAYMENT_AMOUNT");
            
            paymentMethod = tempResults.getString("PAYMENT_METHOD");
            if(paymentMethod == null)
            {
                paymentMethod = "";
            }
            
            paymentID = tempResults.getString("PAYMENT_ID");
            if(paymentID == null)
            {
                paymentID = "";
            }
            
            payeeName = tempResults.getString("PAYEE_NAME");
            if(payeeName == null)
            {
                payeeName = "";
            }

            payeeAddress = tempResults.getString("PAYEE_STREET_ADDRESS");
            if(payeeAddress == null)
            {
                payeeAddress = "";
            }

            payeeCity = tempResults.getString("PAYEE_CITY");
            if(payeeCity == null)
            {
                payeeCity = "";
            }

            payeeState = tempResults.getString("PAYEE_STATE");
            if(payeeState == null)
            {
                payeeState = "";
            }

            payeeZipcode = tempResults.getString("PAYEE_ZIPCODE");
            if(payeeZipcode == null)
            {
                payeeZipcode = "";
            }
            
            isUnitemized = tempResults.getString("IS_UNITEMIZED");
            if(isUnitemized == null)
            {
                isUnitemized = "";
            }
            
            additionalNote = tempResults.getString("ADDITIONAL_NOTE");
            if(additionalNote == null)
            {
                additionalNote = "";
            }

            //Create and save scheduleDescription
            String tempName = payeeName;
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
            
            // Double.toString drops a trailing zero, so 12.5 gives "$12.5"; the last dot sits at
            // index 3, which equals length minus 2, so a "0" is added to give "$12.50". For 12.25
            // the dot at 3 is below length minus 2 (4), so nothing is added.
            String tempAmount = "$" + Double.toString(paymentAmount);
            if(tempAmount.lastIndexOf(".") >= tempAmount.length() - 2)
            {
                tempAmount = tempAmount + "0";
            }

            String tempAddress;

            // This choice tests the payee name rather than the isUnitemized flag, so the
            // description text depends on the name being exactly "UNITEMIZED".
            if(payeeName.equals("UNITEMIZED"))
            {
                tempAddress = " (No Address on record for Unitemized) ";
            }
            else
            {
                tempAddress = payeeAddress + ", " + payeeCity + ", " + payeeState + ", " + payeeZipcode + " ";
            }

            // Example result: "F42; mm/dd/yyyy; <20-char name>; <address>; Payment; $12.50".
            scheduleDescription = "F" + Integer.toString(getScheduleID()) + "; " + getDatePaidString() + "; " + tempName + "; " + tempAddress + "; " + "Payment" + "; " + tempAmount;
            
            tempResults.close();
            status = "OK";
        }
        catch(java.lang.Exception e)
        {
            status = e.getMessage();
            if(status == null || status.length() <= 0)
            {
                status = "ERROR: Failed to locally store this schedule's data. Please try again shortly.";
            }
            else
            {
                // Messages already tagged "ERROR:" are kept as they are; any other system message
                // is wrapped in brackets after a generic explanation.
                if(status.contains("ERROR:") == false)
                {
                    status = "ERROR: Failed to locally store this schedule's data. The following was reported by the system: [" + status + "]";
                }
            }
        }
        // Only the local parameter is cleared; the caller's result set reference is unaffected,
        // and it is closed only on the success path.
        tempResults = null;
    }
    
    @Override
    protected void errorCheckData()
    {
        StringBuffer errorList = new StringBuffer("");
        String finalErrorDisplay = "";
        String errorMessage = "";
        
        try
        {
            // The cut-off date for this tracking event and period bounds the date paid below; a
            // null cut-off skips that bound.
            TrackingFilingPeriod forGettingDates = new TrackingFilingPeriod(trackingEventID, reportingCycleID, periodCode, filerID, commonConfig);
            Date cutOffDate = forGettingDates.getCutOffDate();
            forGettingDates = null;           
            
            errorList.setLength(0);
            // status is cleared because setDatePaid(int, int, int) below writes into it and the
            // code then reads it back to decide whether the date failed.
            status = "";
            
            //Election Year
            if(electionYear == null)
            {
                errorList.append("The election year is missing.\n\n");
            }
            else if(electionYear.length() <= 0)
            {
                errorList.append("The election year is missing.\n\n");
            }
            else if(electionYear.matches("\\d\\d\\d\\d") == false)
            {
                errorList.append("The election year is malformed.\n\n");
            }
            
            
            //The payment date
            if(datePaidString == null)
            {
                errorList.append("E01: The date paid was missing or improperly formatted. In EFS, please use 'MM/DD/YYYY' order. \n\n");
            }
            else if(Utilities.checkMyDate(datePaidString).equals("OK") == false)
            {
                errorList.append("E01: The date paid was improperly entered. " + Utilities.checkMyDate(datePaidString)  + "\n\n");
            }
            else
            {
                //Format is acceptable, so set the date
                String year;
                String month;
                String day;

                // Positions assume MM/DD/YYYY, so "03/07/yyyy" gives month 3, day 7 and the year
                // from characters 6 to 9; this branch runs only when checkMyDate accepted the
                // string.
                month = datePaidString.substring(0, 2);
                day = datePaidString.substring(3, 5);
                year = datePaidString.substring(6, 10);
                setDatePaid(Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(year));
                if(status.equals("OK") == false)
                {
                    errorList.append(status);
                }
            }
            
            // Checks the Date itself, which stays null when no date was ever stored or parsed; if
            // parsing failed here, an older datePaid loaded from the database is still compared
            // with the cut-off.
            if(datePaid == null)
            {
                errorList.append("E01: The date paid was missing or improperly formatted. In EFS, please use 'MM/DD/YYYY' order. \n\n");
            }
            else if(cutOffDate != null && datePaid.getTime() > cutOffDate.getTime())
            {
                errorList.append("E01: The date paid cannot be later than the cut-off date. \n\n");
            }
            
            
            //The payee name
            if(payeeName == null)
            {
                errorList.append("E02: The payee name is missing.\n\n");
            }
            else if(payeeName.length() <= 0)
            {
                errorList.append("E02: The payee name is missing.\n\n");
            }
            else if(payeeName.length() > 50)
            {
                errorList.append("E02: The payee name cannot be longer than 50 characters.\n\n");
            }
            else if(payeeName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*"))
            {
                errorList.append("E02: Only alphanumeric characters, spaces, parenthesis, commas, periods, and common elements of organization names (-, +, /, ', &, #, %, /, @) are permitted in the payee name.\n\n");
            }
            
            
            //Unitemized status
            if(isUnitemized == null)
            {
                isUnitemized = "";
            }
            else if(isUnitemized.length() <= 0)
            {
                isUnitemized = "";
            }
            
            // Unitemized entries must use the literal payee name UNITEMIZED and leave all four
            // address fields empty; a single error line is added per filled field.
            if(isUnitemized.equals("Y"))
            {
                if(payeeName.equals("UNITEMIZED") == false)
                {
                    errorList.append("E02: The payee name must be entered as 'UNITEMIZED' for unitemized transactions.\n\n");
                }
                //The payee address (Unitemized)
                if(payeeAddress != null && payeeAddress.length() > 0)
                {
                    errorList.append("E04: For unitemized transactions, the address field should be empty. \n\n");
                }
                //The payee city (Unitemized)
                if(payeeCity != null && payeeCity.length() > 0)
                {
                    errorList.append("E05: For unitemized transactions, the city field should be empty. \n\n");
                }
                //The payee state (Unitemized)
                if(payeeState != null && payeeState.length() > 0)
                {
                    errorList.append("E06: For unitemized transactions, the state field should be empty. \n\n");
                }
                //The payee zipcode (Unitemized)
                if(payeeZipcode != null && payeeZipcode.length() > 0)
                {
                    errorList.append("E07: For unitemized transactions, the zipcode field should be empty. \n\n");
                }
            }
            else if(isUnitemized.equals("N"))
            {
                //The payee address (Itemized)
                if(payeeAddress == null)
                {
                    errorList.append("E04: The payee address is missing.\n\n");
                }
                else if(payeeAddress.trim().length() < 4)
                {
                    errorList.append("E04: The payee address is missing; note that you must supply at least four letters here.\n\n");
                }
                else if(payeeAddress.length() > 50)
                {
                    errorList.append("E04: The payee address cannot be longer than 50 characters.\n\n");
                }
                else if(payeeAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*"))
                {
                    errorList.append("E04: The payee address can only contain letters, numbers, spaces, slashes, number signs (#), ampersands, commas, dashes, periods, and apostrophes.\n\n");
                }

                //The payee city (Itemized)
                if(payeeCity == null)
                {
                    errorList.append("E05: The payee city is missing.\n\n");
                }
                else if(payeeCity.length() <= 0)
                {
                    errorList.append("E05: The payee city is missing.\n\n");
                }
                else if(payeeCity.length() > 50)
                {
                    errorList.append("E05: The payee city cannot be longer than 50 characters.\n\n");
                }
                else if(payeeCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*"))
                {
                    errorList.append("E05: The payee city can only contain letters, numbers, spaces, commas, ampersands, hashes, dashes, periods, and apostrophes.\n\n");
                }

                //The payee state (Itemized)
                if(payeeState == null)
                {
                    errorList.append("E06: The payee state is missing.\n\n");
                }
                else if(payeeState.length() <= 0)
                {
                    errorList.append("E06: The payee state is missing.\n\n");
                }
                else if(payeeState.matches("[A-Z]{2}") == false)
                {
                    errorList.append("E06: The payee state can only contain the two letters of the abbreviation.\n\n");
                }
                else if(Utilities.checkStateAbbreviation(payeeState) == false)
                {
                    errorList.append("E06: " + payeeState + " is not a valid state abbreviation.\n\n");
                }    

                //The payee ZIP code (Itemized)
                if(payeeZipcode == null)
                {
                    errorList.append("E07: The payee zipcode is missing.\n\n");
                }
                else if(payeeZipcode.length() <= 0)
                {
                    errorList.append("E07: The payee zipcode is missing. \n\n");
                }
                else if(payeeZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}") == false)
                {
                    errorList.append("E07: The payee zipcode must be either a five digit zipcode, or five digits, a dash, and four digits for the 'zip plus four' format.\n\n");
                }
                
                // For itemized entries a reference is required on REIMB and R-DET items whatever
                // the method, and a check number when the method is CHK; other methods may leave
                // paymentID empty.
                if(purposeCode.equals("REIMB") || purposeCode.equals("R-DET"))
                {
                    if(paymentID == null)
                    {
                        errorList.append("E08: When entering a reimbursement item or a reimbursement detail, you must supply a reference number.\n\n");
                    }
                    else if(paymentID.length() <= 0)
                    {
                        errorList.append("E08: When entering a reimbursement item or a reimbursement detail, you must supply a reference number.\n\n");
                    }
                }
                else if(paymentMethod.equals("CHK"))
                {
                    if(paymentID == null)
                    {
                        errorList.append("E08: When payment method is 'Check', you must enter a check number.\n\n");
                    }
                    else if(paymentID.length() <= 0)
                    {
                        errorList.append("E08: When payment method is 'Check', you must enter a check number. \n\n");
                    }
                }
            }
            
            //The purpose code
            if(purposeCode != null)
            {
                // R-DET items carry detail for a reimbursement, so their amount is forced to 0
                // rather than checked; every other code needs an amount above zero, so 0 and
                // negative values both fail.
                if(purposeCode.equals("R-DET"))
                {
                    //Reimbursement detail item ( must be $0)
                    paymentAmount = 0.00;
                }
                else
                {
                    //These records apply 'new' money; therefore, the amount must not be zero
                    if(paymentAmount <= 0.00)
                    {
                        errorList.append("E09: This is not a reimbursement detail item; therefore, the payment amount must be greater than zero.\n\n");
                    }
                }
            }
            else
            {
                // A null code becomes "" so the later equals calls work; "" then fails the
                // known-code check with E10.
                purposeCode = "";
                //These records apply 'new' money; therefore, the amount must not be zero
                if(paymentAmount <= 0.00)
                {
                    errorList.append("E09: This is not a reimbursement detail item; therefore, the payment amount must be greater than zero.\n\n");
                }
            }
            
            //Check unitemized status, the payment method, and the purpose code
            if(isUnitemized.equals("Y"))
            {
                //Payment method and reference number should be ignored
                paymentMethod = "";
                if(purposeCode.equals("R-DET"))
                {
                    paymentAmount = 0.00;
                }
                else
                {
                    paymentID = "";
                }
            }
            else if(purposeCode.equals("R-DET"))
            {
                //Payment method and payment amount should be ignored
                paymentMethod = "";
                paymentAmount = 0.00;
            }
            else
            {
                if(paymentMethod == null)
                {
                    paymentMethod = "OTH";
                }
                else if(paymentMethod.length() <= 0)
                {
                    paymentMethod = "OTH";
                }
                else if(Utilities.paymentMethodIsValid(paymentMethod) == false)
                {
                    paymentMethod = "OTH";
                }
            }
            
            //The purpose code must be one of the known codes
            if(purposeCode.equals("CMAIL")==false 
                    && purposeCode.equals("CONSL")==false
                    && purposeCode.equals("CONSV")==false
                    && purposeCode.equals("CNTRB")==false
                    && purposeCode.equals("FUNDR")==false
                    && purposeCode.equals("LITER")==false
                    && purposeCode.equals("OFFCE")==false
                    && purposeCode.equals("OTHER")==false
                    && purposeCode.equals("PETIT")==false
                    && purposeCode.equals("INT")==false
                    && purposeCode.equals("POLLS")==false
                    && purposeCode.equals("POSTA")==false
                    && purposeCode.equals("PRINT")==false
                    && purposeCode.equals("PROFL")==false
                    && purposeCode.equals("RADIO")==false
                    && purposeCode.equals("RENTO")==false
                    && purposeCode.equals("TVADS")==false
                    && purposeCode.equals("VOTER")==false
                    && purposeCode.equals("WAGES")==false
                    && purposeCode.equals("REIMB")==false
                    && purposeCode.equals("BKFEE")==false
                    && purposeCode.equals("LWNSN")==false
                    && purposeCode.equals("R-DET")==false)
            {
                errorList.append("E10: You must enter a valid purpose code before saving your work. \n\n");
            }

            
            if(additionalNote != null)
            {
                if(additionalNote.length() > 250)
                {
                    errorList.append("E11: The additional note cannot be longer than 250 characters.\n\n");
                }
            }
            
            
            //Check for an explanation of "Other".
            if(purposeCode.equals("OTHER"))
            {
               if(additionalNote == null)
               {
                   errorList.append("E11: When a transaction's purpose code is OTHER, you must supply an explanation in the space provided.\n\n");
               }
               else if(additionalNote.length() <= 0)
               {
                   errorList.append("E11: When a transaction's purpose code is OTHER, you must supply an explanation in the space provided.\n\n");
               }
               
            }
            
            
            //Assign final input error report
            finalErrorDisplay = errorList.toString();
            if(finalErrorDisplay.length() > 0)
            {
                status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
            }
            else //No errors were found
            {
                status = "OK";
            }
        }
        catch(Exception allEx)
        {
            //Add the exception's message to the collected errors and report them in "status"
            errorMessage = allEx.getMessage();
            if(errorMessage != null)
            {
                if(errorMessage.length() > 0)
                {
                    errorList.append("ERROR: " + errorMessage + "\n\n");
                }
            }
            finalErrorDisplay = errorList.toString();
            if(finalErrorDisplay == null)
            {
                status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
                return;
            }
            // With nothing collected and an exception that has no message, a generic prompt is
            // shown instead of an empty list.
            if(finalErrorDisplay.length() <= 0)
            {
                status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
                return;
            }
            status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
        }
        finally
        {
            //Clean up local variables
            finalErrorDisplay = null;
            errorList = null;
        }  
    }
    
    @Override
    public void setUpExportRecord(EFSAbstractExportRecord currentRecord_IN, String t3Trid_IN, String filerPIN_IN, String filingDate_IN, String trackingDate_IN, String trackingDescription_IN, String initials_IN)
    {
        try
        {
            //Store the record's data
            currentRecord_IN.setFieldValue(0, filerID); //Filer ID
            currentRecord_IN.setFieldValue(1, periodCode); //Reporting period
            currentRecord_IN.setFieldValue(2, "F"); //Schedule type
            currentRecord_IN.setFieldValue(3, electionYear); //Election year of schedule F
            // The reference number comes from the caller through t3Trid_IN; scheduleID is not
            // exported.
            currentRecord_IN.setFieldValue(4, t3Trid_IN); //Reference number
            currentRecord_IN.setFieldValue(5, datePaidString); //Date paid
            currentRecord_IN.setFieldValue(6, ""); //Dummy field for hand-delivered
            currentRecord_IN.setFieldValue(7, ""); //Dummy field for organization status
            currentRecord_IN.setFieldValue(8, ""); //Dummy field for organization type
            currentRecord_IN.setFieldValue(9, payeeName); //Payee name
            
            currentRecord_IN.setFieldValue(10, ""); //Dummy field for last name
            currentRecord_IN.setFieldValue(11, ""); //Dummy field for first name
            currentRecord_IN.setFieldValue(12, ""); //Dummy field for NBNM
            currentRecord_IN.setFieldValue(13, payeeAddress); 
            currentRecord_IN.setFieldValue(14, payeeCity);
            currentRecord_IN.setFieldValue(15, payeeState);
            currentRecord_IN.setFieldValue(16, payeeZipcode);
            
            // Method and reference share one field, the three-letter method first, so CHK with
            // check 1234 exports as "CHK1234"; receiveImportRecordData splits it back apart at the
            // third character.
            currentRecord_IN.setFieldValue(17, paymentMethod + paymentID); //paymentID contains a check number
            currentRecord_IN.setFieldValue(18, ""); //Dummy field for date received
            // Double.toString writes 12.5 as "12.5", not in currency format.
            currentRecord_IN.setFieldValue(19, Double.toString(paymentAmount));
            currentRecord_IN.setFieldValue(20, ""); //Dummy field for "Returned"
            currentRecord_IN.setFieldValue(21, ""); //Dummy field for employer
            currentRecord_IN.setFieldValue(22, ""); //Dummy field for occupation
            currentRecord_IN.setFieldValue(23, purposeCode);
            currentRecord_IN.setFieldValue(24, ""); //Dummy field
            currentRecord_IN.setFieldValue(25, additionalNote);
            currentRecord_IN.setFieldValue(26, ""); //Dummy field for Amendment status
            currentRecord_IN.setFieldValue(27, ""); //Dummy field for the date amended on paper
            currentRecord_IN.setFieldValue(28, initials_IN); //Initials entered in EFS screen
           
            currentRecord_IN.setFieldValue(29, filingDate_IN); //Date filed
                    
            currentRecord_IN.setFieldValue(30, ""); //Dummy value for 'active'
            currentRecord_IN.setFieldValue(31, filerPIN_IN);
            currentRecord_IN.setFieldValue(32, ""); //Dummy value for 'org id'
            currentRecord_IN.setFieldValue(33, Utilities.getEFSVersion());
            
            //Include transaction history string
            currentRecord_IN.setFieldValue(34, "[" + trackingDate_IN + "|" + reportingCycleID + "|" + periodCode + "|" + "]");
           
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
    
    @Override
    public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN)
    {
        String temp = "";
        
        try
        {
            //Retrieve data from import record
            electionYear = currentRecord_IN.getField(3).trim();
            
            setDatePaid(currentRecord_IN.getField(5).trim());
            
            payeeName = currentRecord_IN.getField(9).trim(); //Payee name
            payeeAddress = currentRecord_IN.getField(13).trim(); 
            payeeCity = currentRecord_IN.getField(14).trim();
            payeeState = currentRecord_IN.getField(15).trim();
            payeeZipcode = currentRecord_IN.getField(16).trim();
            
            //paymentID contains a check number
            temp = currentRecord_IN.getField(17);
            // Reverses the packing of export field 17. "CHK1234" gives CHK and "1234"; exactly
            // "CHK" gives CHK and "". When the first three characters are not an accepted method,
            // as for unitemized rows exported with an empty method, the whole text becomes a check
            // number: "98765" gives CHK and "98765". Text under three characters, such as "12",
            // gives OTH and "12".
            if(temp.length() >= 3)
            {
                paymentMethod = temp.substring(0, 3);
                if(Utilities.paymentMethodIsValid(paymentMethod))
                {
                    if(temp.length() > 3)
                    {
                        paymentID = temp.substring(3);
                    }
                    else //Length is exactly 3
                    {
                        paymentID = "";
                    }
                }
                else //Payment method is not valid, meaning it never had three correct characters
                {
                    paymentMethod = "CHK";
                    paymentID = temp;
                }
            }
            else //Length is less than 3
            {
                paymentMethod = "OTH";
                paymentID = temp;
            }
            
            
            // An empty amount becomes 0, which errorCheckData later rejects unless the purpose
            // code is R-DET; text that Double.parseDouble cannot read throws and is reported in
            // status.
            temp = currentRecord_IN.getField(19).trim();
            if(temp.length() <= 0)
            {
                paymentAmount = 0.00;
            }
            else if(temp.matches("[^\\d\\.]"))
            {
                paymentAmount = 0.00;
            }
            else
            {
                paymentAmount = Double.parseDouble(temp);
            }
            
            purposeCode = currentRecord_IN.getField(23).trim();
            // The note is trimmed but, unlike setAdditionalNote, its line breaks are kept.
            additionalNote = currentRecord_IN.getField(25).trim();
            
            status = "OK";
        }
        catch(Exception e)
        {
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
