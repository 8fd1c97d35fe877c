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

/****************************************************************
 * This class contains the data for a Schedule K transaction 
 ****************************************************************/
public class EFSScheduleK extends AbstractSchedule {
	
    // This holds the election year for this record:
    protected String electionYear;
    
    // This opbject and String hold the date wherein the loan was forgiven:
    protected Date dateForgiven;
    protected String dateForgivenString;

    // This opbject and String hold the original loan date:
    protected Date originalLoanDate;
    protected String originalLoanDateString;

    // This holds the lender information:
    protected String lenderName;
    protected String lenderAddress;
    protected String lenderCity;
    protected String lenderState;
    protected String lenderZipcode;
    
    // This holds the amount of the forgiven loan:
    protected double amountForgiven;
    
    // This holds user's selection under "Liability or Loan":
    protected String liabilityOrLoan;
    
    // This holds a possible addtional note:
    protected String additionalNote;
        
    /***********************************************
     * Standard constructor; call superclass first; 
     **********************************************/
    public EFSScheduleK 
    (String filerID_IN, String reportingCycleID_IN, String periodCode_IN, 
     int trackingEventID_IN, JalsaNorConfig commonConfig_IN) {
    	super(filerID_IN, reportingCycleID_IN, periodCode_IN, 
            trackingEventID_IN, commonConfig_IN);
    }
    
    /*****************************************************
     * This overloaded constructor takes the schedule ID  
     * and pulls back and stores the data from the 
     * database, if it exists; chain upwards...
     *****************************************************/
    public EFSScheduleK(int scheduleID_IN, JalsaNorConfig commonConfig_IN) {
         super(scheduleID_IN, commonConfig_IN);
    }

    /*************************************************************
     * This function returns the header array used to make the 
     * table, so that the code is all in one place
     *************************************************************/
    public static String[] getScheduleSummaryHeaderArray() {
        String[] summaryHeaderArray = new String[9];
        summaryHeaderArray[0] = "Reference #";
        summaryHeaderArray[1] = "Election Year";
        summaryHeaderArray[2] = "Date Forgiven";
        summaryHeaderArray[3] = "Original Loan Date";
        summaryHeaderArray[4] = "Lender Name";
        summaryHeaderArray[5] = "Full Address";
        summaryHeaderArray[6] = "Amount Forgiven";
        summaryHeaderArray[7] = "Liability or Loan";
        summaryHeaderArray[8] = "Explanation";
        return summaryHeaderArray;
    }
    
    /*************************************************************
     * This function returns the data for the summary table;
     * THIS METHOD NEEDS TO BE OVERRIDDEN FOR ALL SCHEDULE TYPES
     *************************************************************/
    public String[] getScheduleSummaryArray() {
        String[] scheduleSummaryArray = new String[9];
        scheduleSummaryArray[0] = "K" + Integer.toString(this.scheduleID);
        scheduleSummaryArray[1] = this.electionYear;
        scheduleSummaryArray[2] = this.getDateForgivenString();
        scheduleSummaryArray[3] = this.getOriginalLoanDateString();
        scheduleSummaryArray[4] = this.lenderName;
        scheduleSummaryArray[5] = this.lenderAddress + ", " + this.lenderCity + ", " +
                this.lenderState + ", " + this.lenderZipcode;
        scheduleSummaryArray[6] = Utilities.AutoLengthRightJustify
        	(NumberFormat.getCurrencyInstance().format(this.amountForgiven), 15);
        scheduleSummaryArray[7] = this.liabilityOrLoan;
        scheduleSummaryArray[8] = this.additionalNote;
        return scheduleSummaryArray;
    }
    
    /*************************************************************
     * Getter for the election year
     *************************************************************/
    public String getElectionYear() {
        return this.electionYear;
    }
    
    /*************************************************************
     * Setter for the election year
     *************************************************************/
    public void setElectionYear(String electionYear_IN) {
        if(electionYear_IN == null) this.electionYear = "";
        else this.electionYear = electionYear_IN.trim();
    }
    
    /*************************************************************
     * Accessor for the regular date forgiven
     *************************************************************/
    public Date getDateForgiven() {
        return this.dateForgiven;
    }
    
    /********************************************************
     * Accessor for the date forgiven in the form of a 
     * String
     *******************************************************/
    public String getDateForgivenString() {
        
        try {
            // This function uses the database
            // format (yyyy-mm-dd) and converts it into
            // the form mm/dd/yyyy:
            String localDateForgiven = new java.sql.Date(this.dateForgiven.getTime()).toString();
            String tempMonth = localDateForgiven.substring(5,7);
            String tempDay = localDateForgiven.substring(8,10);
            // Date.toString() yields a form like "Wed Jan 15 00:00:00 EST 2020" for a
            // java.util.Date, and yyyy-mm-dd only for a java.sql.Date, so dateForgiven is first
            // wrapped in a java.sql.Date; the fixed offsets then line up for a Calendar-built
            // Date as well as for the one storeDataLocally reads.
            String tempYear = localDateForgiven.substring(0,4);
            localDateForgiven = tempMonth + "/" + tempDay + "/" + tempYear;
            return localDateForgiven;
        }
        
        // Catch any error and return an empty
        // string:
        catch (Exception e) {
            // This overwrites status, so reading the string form can replace an earlier "OK" or
            // error message as a side effect.
            this.status = "ERROR: Failed to determine statement 'received' date. " +
                "Has it been set yet?";
            return "";
        }
    }
    
    /********************************************************
     * Setter for the date forgiven; this is the primary  
     * 'set' method and thus uses the pure String
     *******************************************************/
    public void setDateForgiven(String dateForgiven_IN) {
        // Only the String form is stored; dateForgiven itself stays unchanged until errorCheckData
        // parses this string and calls the int overload.
        if (dateForgiven_IN == null) {
            this.dateForgivenString = "";
        }
        else {
            this.dateForgivenString = dateForgiven_IN.trim();
        }
    }
    
    /*****************************************************************
     * This method takes an int month, day, and year as input and 
     * sets the dateForgiven object appropriately.  It is protected;
     * only subclasses and classes in this package can use it.
     ****************************************************************/
    protected void setDateForgiven(int month, int day, int year) {
        
        // Error check this date:
        status = Utilities.checkMyDate(month, day, year);
        // On a bad date the method returns with status holding the error and dateForgiven keeps
        // its previous value, which may be stale or null.
        if (!status.equals("OK")) return;
        
        // The date has been verified;  set dateForgiven:
        Calendar tempCalendar = Calendar.getInstance();
        
        // Months are zero-indexed in the calendar!  Deduct one (1):
        tempCalendar.set(year, month - 1, day, 0, 0, 0);

        try {
            this.dateForgiven = tempCalendar.getTime();
        }
        
        // Set dateForgiven to null if something fails:
        catch(Exception e) {
            this.dateForgiven = null;
            this.status = "ERROR: Failed to set statement period 'forgiven' date. ";
        }
    }
    
    /*****************************************************************
     * This method sets the date forgiven via a Date object.  It is 
     * only for use by classes in the same package, which know the  
     * Date object will be correctly imported.
     ****************************************************************/
    protected void setDateForgiven(Date date_IN) {
        this.dateForgiven = date_IN;
    }
    
    /*************************************************************
     * Accessor for the regular original loan date of the loan
     *************************************************************/
    public Date getOriginalLoanDate() {
        return this.originalLoanDate;
    }
    
    /********************************************************
     * Accessor for the original loan date in the form of a 
     * String
     *******************************************************/
    public String getOriginalLoanDateString() {
        
        try {
            // This function uses the database
            // format (yyyy-mm-dd) and converts it into
            // the form mm/dd/yyyy:
            String localoriginalLoanDate = new java.sql.Date(this.originalLoanDate.getTime()).toString();
            String tempMonth = localoriginalLoanDate.substring(5,7);
            String tempDay = localoriginalLoanDate.substring(8,10);
            // Same fixed-offset slicing as the date forgiven: for a java.sql.Date "2020-01-15"
            // this yields "01/15/2020"; any other Date subtype is first wrapped in a java.sql.Date
            // so the offsets line up with month, day and year.
            String tempYear = localoriginalLoanDate.substring(0,4);
            localoriginalLoanDate = tempMonth + "/" + tempDay + "/" + tempYear;
            return localoriginalLoanDate;
        }
        
        // Catch any error and return an empty
        // string:
        catch (Exception e) {
            this.status = "ERROR: Failed to determine statement 'original loan date' " +
                "date. Has it been set yet?";
            return "";
        }
    }
    
    /********************************************************
     * Setter for the original loan date; this is the primary  
     * 'set' method and thus uses the pure String
     *******************************************************/
    public void setOriginalLoanDate(String originalLoanDate_IN) {
        // Only the String form is stored; originalLoanDate is set later when errorCheckData parses
        // this string.
        if (originalLoanDate_IN == null) {
            this.originalLoanDateString = "";
        }
        else {
            this.originalLoanDateString = originalLoanDate_IN.trim();
        }
    }
    
    /*****************************************************************
     * This method takes an int month, day, and year as input and 
     * sets the originalLoanDate object appropriately.  It is protected;
     * only subclasses and classes in this package can use it.
     ****************************************************************/
    protected void setOriginalLoanDate(int month, int day, int year) {
        
        // Error check this date:
        this.status = Utilities.checkMyDate(month, day, year);
        // On a bad date status holds the error and originalLoanDate keeps its previous value.
        if (!this.status.equals("OK")) return;
        
        // The date has been verified;  set originalLoanDate:
        Calendar tempCalendar = Calendar.getInstance();
        
        // Months are zero-indexed in the calendar!  Deduct one (1):
        tempCalendar.set(year, month - 1, day, 0, 0, 0);
        
        try {
            this.originalLoanDate = tempCalendar.getTime();
        }
        
        // Set originalLoanDate to null if something fails:
        catch(Exception e) {
            this.originalLoanDate = null;
            this.status = "ERROR: Failed to set statement period original loan date. ";
        }
    }
    
    /*****************************************************************
     * This method sets the original loan date via a Date.  It is 
     * only for use by classes in the same package, which know the  
     * Date object will be correctly imported.
     ****************************************************************/
    protected void setOriginalLoanDate(Date date_IN) {
        this.originalLoanDate = date_IN;
    }
    
    /*************************************************************
     * Getter for the lender name
     *************************************************************/
    public String getLenderName() {
        return this.lenderName;
    }
    
    /*************************************************************
     * Setter for the lender name
     *************************************************************/
    public void setLenderName(String lenderName_IN) {
        if(lenderName_IN == null) this.lenderName = "";
        else this.lenderName = lenderName_IN.trim();
    }

    /*************************************************************
     * Getter for the lender address
     *************************************************************/
    public String getLenderAddress() {
        return this.lenderAddress;
    }
    
    /*************************************************************
     * Setter for the lender address
     *************************************************************/
    public void setLenderAddress(String lenderAddress_IN) {
        if(lenderAddress_IN == null) this.lenderAddress = "";
        else this.lenderAddress = lenderAddress_IN.trim();
    }
    
    /*************************************************************
     * Getter for the lender city
     *************************************************************/
    public String getLenderCity() {
        return this.lenderCity;
    }
    
    /*************************************************************
     * Setter for the lender city
     *************************************************************/
    public void setLenderCity(String lenderCity_IN) {
        if(lenderCity_IN == null) this.lenderCity = "";
        else this.lenderCity = lenderCity_IN.trim();
    }

    /*************************************************************
     * Getter for the lender state
     *************************************************************/
    public String getLenderState() {
        return this.lenderState;
    }
    
    /*************************************************************
     * Setter for the lender state; converts to upper case
     *************************************************************/
    public void setLenderState(String lenderState_IN) {
        if(lenderState_IN == null) this.lenderState = "";
        else this.lenderState = lenderState_IN.trim().toUpperCase();
    }

    /*************************************************************
     * Getter for the lender zipcode
     *************************************************************/
    public String getLenderZipcode() {
        return this.lenderZipcode;
    }
    
    /*************************************************************
     * Setter for the lender zipcode
     *************************************************************/
    public void setLenderZipcode(String lenderZipcode_IN) {
        if(lenderZipcode_IN == null) this.lenderZipcode = "";
        else this.lenderZipcode = lenderZipcode_IN.trim();
    }
    
    /*************************************************************
     * Getter for the 'amount forgiven'; returns double
     *************************************************************/
    public double getAmountForgiven() {
        return this.amountForgiven;
    }
    
    /*************************************************************
     * Setter for the 'amount forgiven'; takes double
     *************************************************************/
    public void setAmountForgiven(double amountForgiven_IN) {
        this.amountForgiven = amountForgiven_IN;
    }
    
    /*************************************************************
     * Getter for "Liability or Loan" answer
     *************************************************************/
    public String getLiabilityOrLoan() {
        return this.liabilityOrLoan;
    }
    
    /*************************************************************
     * Setter for "Liability or Loan" answer; note: if any value
     * but "LIABILITY" or "LOAN" is input, an empty string is stored!
     *************************************************************/
    public void setLiabilityOrLoan(String liabilityOrLoan_IN) {
        if(liabilityOrLoan_IN == null) this.liabilityOrLoan = "";
        else if (liabilityOrLoan_IN.trim().toUpperCase().equals("LIABILITY")) 
            this.liabilityOrLoan = "LIABILITY";
        else if (liabilityOrLoan_IN.trim().toUpperCase().equals("LOAN")) 
            this.liabilityOrLoan = "LOAN";
        else this.liabilityOrLoan = "";
    }
    
    /*************************************************************
     * Getter for the addional note
     *************************************************************/
    public String getAdditionalNote() {
        return this.additionalNote;
    }
    
    /*************************************************************
     * Setter for the addional note
     *************************************************************/
    public void setAdditionalNote(String additionalNote_IN) {
        if(additionalNote_IN == null) this.additionalNote = "";
        else this.additionalNote = 
            additionalNote_IN.replaceAll("[\n\r]", " ").trim();
    }
    
    /**********************************************
     * This method returns the type-specific suffix
     *********************************************/
    public String scheduleTypeSuffix() {
        return "K";
    }
    
    /**********************************************************
     * This function returns an SQL Command to be used to 
     * insert this object's data into the schedule K table.
     **********************************************************/
    public String SQLCommandForInsert() {
        String sqlCommand = 
            "INSERT INTO EFSUSER.SCHEDULE_K (REPORTING_CYCLE_ID, " +
                "PERIOD_CODE, FILER_ID, TRACKING_EVENT_ID, " +
                "ELECTION_YEAR, DATE_FORGIVEN, LIABILITY_OR_LOAN, " +
                "AMOUNT_FORGIVEN, ORIGINAL_LOAN_DATE, LENDER_NAME, " + 
                "LENDER_STREET_ADDRESS, LENDER_CITY, LENDER_STATE, " + 
                "LENDER_ZIPCODE, ADDITIONAL_NOTE) VALUES(?, ?, ?, ?, " +
            	"?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        return sqlCommand;
    }
    
    /**********************************************************
     * This function sets the SQL Parameters used to 
     * insert this object's data into the schedule K table.
     **********************************************************/
    public void setSQLParametersForInsert(PreparedStatement tempStatement) {
        
        // Fill in the statement parameters with the data:
        try {
            tempStatement.setString(1, this.reportingCycleID);
            tempStatement.setString(2, this.periodCode);
            tempStatement.setString(3, this.filerID);
            tempStatement.setInt(4, this.trackingEventID);
            tempStatement.setString(5, this.electionYear);
            // A null dateForgiven throws a NullPointerException here; it is caught below, but
            // parameters 7 through 15 are then left unset and status becomes "ERROR: " plus the
            // message.
            tempStatement.setDate(6, new java.sql.Date(this.dateForgiven.getTime()));
            tempStatement.setString(7, this.liabilityOrLoan);
            tempStatement.setDouble(8, this.amountForgiven);
            // Parameter order must match the column list in SQLCommandForInsert: AMOUNT_FORGIVEN
            // is 8 and ORIGINAL_LOAN_DATE is 9, which differs from the order in the update
            // statement.
            tempStatement.setDate(9, new java.sql.Date(this.originalLoanDate.getTime()));
            tempStatement.setString(10, this.lenderName);
            tempStatement.setString(11, this.lenderAddress);
            tempStatement.setString(12, this.lenderCity);
            tempStatement.setString(13, this.lenderState);
            tempStatement.setString(14, this.lenderZipcode);
            tempStatement.setString(15, this.additionalNote);
        }
        catch (Exception e) {
            // A message that is null or empty gets a generic text; otherwise it is prefixed with
            // "ERROR: " so callers can test the status by that prefix.
            this.status = e.getMessage();
            if (this.status == null || this.status.length() <= 0) {
                this.status = "ERROR: Failed to set SQL Parameters for insert. " +
                        "Please try again shortly.";
            }
            else {
                this.status = "ERROR: " + this.status;
            }
        }
    }

    
    /**********************************************************
     * This function returns an SQL Command to be used to 
     * update this object's data in the schedule K table.
     **********************************************************/
    public String SQLCommandForUpdate() {
        String sqlCommand = "UPDATE EFSUSER.SCHEDULE_K " + 
            "SET " +
            "ELECTION_YEAR = ?, " +
            "DATE_FORGIVEN = ?,  " +
            "ORIGINAL_LOAN_DATE = ?, " + 
            "LIABILITY_OR_LOAN = ?,  " +
            "AMOUNT_FORGIVEN = ?, " + 
            "LENDER_NAME = ?,  " + 
            "LENDER_STREET_ADDRESS = ?,  " +
            "LENDER_CITY = ?,  " +
            "LENDER_STATE = ?,  " +
            "LENDER_ZIPCODE = ?, " +
            "ADDITIONAL_NOTE = ? " + 
            "WHERE SCHEDULE_ID = ?";
        return sqlCommand;
    }
    
    /**********************************************************
     * This function sets the SQL Parameters used to 
     * update this object's data in the schedule K table.
     **********************************************************/
    public void setSQLParametersForUpdate(PreparedStatement tempStatement) {
        
        // Fill in the statement parameters with the data:
        try {
            // Indexes follow SQLCommandForUpdate's SET order (ORIGINAL_LOAN_DATE 3,
            // LIABILITY_OR_LOAN 4), and SCHEDULE_ID comes last for the WHERE clause.
            tempStatement.setString(1, this.electionYear);
            // Either date being null throws here, and the remaining parameters stay unset.
            tempStatement.setDate(2, new java.sql.Date(this.dateForgiven.getTime()));
            tempStatement.setDate(3, new java.sql.Date(this.originalLoanDate.getTime()));
            tempStatement.setString(4, this.liabilityOrLoan);
            tempStatement.setDouble(5, this.amountForgiven);
            tempStatement.setString(6, this.lenderName);
            tempStatement.setString(7, this.lenderAddress);
            tempStatement.setString(8, this.lenderCity);
            tempStatement.setString(9, this.lenderState);
            tempStatement.setString(10, this.lenderZipcode);
            tempStatement.setString(11, this.additionalNote);
            tempStatement.setInt(12, this.scheduleID);
        }
        catch (Exception e) {
            this.status = e.getMessage();
            if (this.status == null || this.status.length() <= 0) {
                this.status = "ERROR: Failed to set SQL Parameters for update. " +
                        "Please try again shortly.";
            }
            else {
                this.status = "ERROR: " + this.status;
            }
        }
    }
    
    /**********************************************************
     * This function returns an SQL Command to be used to 
     * delete this object's data from the schedule K table.
     **********************************************************/
    public String SQLCommandForDelete() {
        String sqlCommand = "DELETE FROM " +
        		"EFSUSER.SCHEDULE_K WHERE SCHEDULE_ID = ?";
        return sqlCommand;
    }
    
    /**********************************************************
     * This function sets the SQL Parameters for this table; 
     * it only needs the scheduleID
     **********************************************************/
    public void setSQLParametersForDelete(PreparedStatement tempStatement) {
        
        // Fill in the statement parameters with the data:
        try {
            tempStatement.setInt(1, this.scheduleID);
        }
        catch (Exception e) {
            this.status = e.getMessage();
            if (this.status == null || this.status.length() <= 0) {
                this.status = "ERROR: Failed to set SQL Parameters for delete. " +
                        "Please try again shortly.";
            }
            else {
                this.status = "ERROR: " + this.status;
            }
        }
    }
    
    /**********************************************************
     * This function returns an SQL Command to be used to 
     * select this object's data from the schedule K table.
     **********************************************************/
    public String SQLCommandForSelect() {
        String sqlCommand = "SELECT * FROM EFSUSER.SCHEDULE_K " + 
            "WHERE SCHEDULE_ID = ?";
        return sqlCommand;
    }
    
    /**********************************************************
     * This function sets the SQL Parameters used to 
     * select this object's data from the schedule K table.
     **********************************************************/
    public void setSQLParametersForSelect(PreparedStatement tempStatement) {
        
        // Fill in the statement parameters with the data:
        try {
            tempStatement.setInt(1, this.scheduleID);
        }
        catch (Exception e) {
            this.status = e.getMessage();
            if (this.status == null || this.status.length() <= 0) {
                this.status = "ERROR: Failed to set SQL Parameters for select. " +
                        "Please try again shortly.";
            }
            else {
                this.status = "ERROR: " + this.status;
            }
        }
    }
    
    /**********************************************************
     * This function stores the data from a database query locally 
     * for quick access.
     **********************************************************/
    public void storeDataLocally(ResultSet tempResults) {
        try {
            // Insure that we are at the top of the result set
            // and haven't already started reading through it (for
            // example, through an enclosing while loop in its 
            // calling method):
            tempResults.beforeFirst();
            
            // No row means there is nothing to store:
            if(!tempResults.next()) {
                // The empty message makes the catch below use the generic "Failed to locally
                // store" text.
                Exception failure = 
                    new Exception("");
                throw failure;
            }
            
            this.scheduleID = tempResults.getInt("SCHEDULE_ID");
            
            this.reportingCycleID = tempResults.getString("REPORTING_CYCLE_ID");
            if (this.reportingCycleID == null) this.reportingCycleID = "";
            
            this.trackingEventID = tempResults.getInt("TRACKING_EVENT_ID");
            
            this.periodCode = tempResults.getString("PERIOD_CODE");
            if (this.periodCode == null) this.periodCode = "";
            
            this.filerID = tempResults.getString("FILER_ID");
            if (this.filerID == null) this.filerID = "";
            
            this.electionYear = tempResults.getString("ELECTION_YEAR");
            if (this.electionYear == null) this.electionYear = "";
            
            this.dateForgiven = tempResults.getDate("DATE_FORGIVEN");
            // getDateForgivenString writes an error into status when the column is null; that is
            // harmless here because status is reset to "OK" before the method returns.
            this.dateForgivenString = this.getDateForgivenString();
            if (this.dateForgivenString == null) this.dateForgivenString = "";
            
            this.liabilityOrLoan = tempResults.getString("LIABILITY_OR_LOAN");
            if (this.liabilityOrLoan == null) this.liabilityOrLoan = "";
            
            this.amountForgiven = tempResults.getDouble("AMOUNT_FORGIVEN");
            
            this.lenderName = tempResults.getString("LENDER_NAME");
            if (this.lenderName == null) this.lenderName = "";
            
            this.lenderAddress = tempResults.getString("LENDER_STREET_ADDRESS");
            if (this.lenderAddress == null) this.lenderAddress = "";
            
            this.lenderCity = tempResults.getString("LENDER_CITY");
            if (this.lenderCity == null) this.lenderCity = "";
            
            this.lenderState = tempResults.getString("LENDER_STATE");
            if (this.lenderState == null) this.lenderState = "";
            
            this.lenderZipcode = tempResults.getString("LENDER_ZIPCODE");
            if (this.lenderZipcode == null) this.lenderZipcode = "";
                
            this.originalLoanDate = tempResults.getDate("ORIGINAL_LOAN_DATE");
            this.originalLoanDateString = this.getOriginalLoanDateString();
            if (this.originalLoanDateString == null) this.originalLoanDateString = "";
            
            this.additionalNote = tempResults.getString("ADDITIONAL_NOTE");
            if (this.additionalNote == null) this.additionalNote = "";
            
            // Create a shortened name:
            String tempName = this.lenderName;
            // The lender name is cut or space-padded to exactly 20 characters so descriptions line
            // up; for example "Bank" becomes "Bank" followed by 16 spaces.
            if (tempName.length() > 20) {
                tempName = tempName.substring(0,20);
            }
            else {
                while (tempName.length() < 20) {
                    tempName = tempName + " ";
                }
            }
            
            // Prepare the amount forgiven for a descriptive string:
            String tempAmount = "$" + Double.toString(this.amountForgiven);
            // This pads a single decimal digit to two: 125.5 becomes "$125.50". Double.toString
            // can still give forms like "$1.0E7" for large amounts, and those are left unchanged.
            if(tempAmount.lastIndexOf(".") >= tempAmount.length()-2) tempAmount = tempAmount + "0";
            
            // Create a concatenated address:
            String tempAddress = this.lenderAddress + ", " + this.lenderCity +
                ", " + this.lenderState + ", " + this.lenderZipcode + " ";
            
            // Create a description:
            this.scheduleDescription = 
                "K" + Integer.toString(this.getScheduleID()) + "; " + 
                this.getDateForgivenString() + "; " + tempName +
                "; " + tempAddress + "; " + this.liabilityOrLoan +
                " Forgiven; " + tempAmount;
            
            // The ResultSet is closed on success only; on failure it is left open for the caller
            // to close.
            tempResults.close();
            this.status = "OK";
            return;
        }
        catch (Exception e) {
            this.status = (e.getMessage() == null) ? "" : new String(e.getMessage());
            if (this.status.length() <= 0) {
                    this.status = 
                        "ERROR: Failed to locally store this schedule's data. " +
                        "Please try again shortly.";
            }
            else if (!this.status.contains("ERROR:")) {
                this.status = 
                    "ERROR: Failed to locally store this schedule's data. " +
                    "The following was reported by the system: [" + this.status + "]";
            }
        }
        tempResults = null;
    }

    /****************************************************************************
     * This method carries out error checks on this schedule's data 
     * before it can be saved to the database or otherwise exported.
     * The error-checking routines have been split apart from the 
     * set methods.
     ****************************************************************************/
    protected void errorCheckData() {
        // Set up an Strings, etc. with which to build an error message:
    	StringBuffer errorList = new StringBuffer("");
    	String finalErrorDisplay = "";
    	String errorMessage = "";
    	
    	// Set up a tracking filing object so we can get 
    	// and display the proper cut-off date:
    	TrackingFilingPeriod forGettingDates;
    	Date cutOffDate = null;
        
        // Catch any exception from bad references:
        try {
            // Any failure building the filing period jumps straight to the catch, so none of the
            // field checks below run and the user sees only that one message.
            forGettingDates = new TrackingFilingPeriod(this.trackingEventID, 
                this.reportingCycleID, this.periodCode, this.filerID, commonConfig);
            cutOffDate = forGettingDates.getCutOffDate();
            forGettingDates = null;
            
            String month = "";
            String day = "";
            String year = "";

            // Clear the StringBuffer errorList and the
            // String status:
            errorList.setLength(0);
            // Status is cleared because the set methods called below write to it and their results
            // are compared against "OK".
            status = "";
            
            // Error check the election year:
            if (this.electionYear == null) {
                errorList.append("The election year is missing.\n\n");
            }
            else if (this.electionYear.length() <= 0) {
                errorList.append("The election year is missing.\n\n");
            }
            else if (!this.electionYear.matches("\\d\\d\\d\\d")) {
                errorList.append("The election year is malformed.\n\n");
            }

            // Error check 1:  The original loan date was not provided:
            if (this.originalLoanDateString == null) {
                errorList.append ("E01: The original loan date was missing or improperly formatted. " + 
                    "In EFS, please use 'MM/DD/YYYY' order. \n\n");
            }
            
            // Error check 2:  The original loan date is malformed:
            else if (!Utilities.checkMyDate(this.originalLoanDateString).equals("OK")) {
                errorList.append("E01: The original loan date was improperly entered. " +
                    " In EFS, please use 'MM/DD/YYYY' order.\n\n");
            }
            
            // We should actually have the original loan date.  
            // We may as well go ahead and set it here:
            else {
                // These substrings assume checkMyDate accepted exactly MM/DD/YYYY with two-digit
                // month and day; for "03/15/2020" they give 03, 15 and 2020.
                month = this.originalLoanDateString.substring(0,2);
                day = this.originalLoanDateString.substring(3,5);
                year = this.originalLoanDateString.substring(6,10);
                this.setOriginalLoanDate(Integer.parseInt(month), 
                    Integer.parseInt(day), Integer.parseInt(year));
                // setOriginalLoanDate leaves status as "OK" on success; any other value is its
                // error and is added to the list.
                if (!this.status.equals("OK")) {
                    errorList.append(this.status);    
                }
            }
            
            // Error check 3:  Check against the cut-off date, if possible:
            if ((this.originalLoanDate != null) && (cutOffDate != null)) {
                if (this.originalLoanDate.getTime() > cutOffDate.getTime()) {
                    errorList.append("E01: The original loan date cannot be later than the cut-off date. \n\n");    
                }
            }
            
            // Error check 4:  The date forgiven was not provided:
            if (this.dateForgivenString == null) {
                errorList.append ("E02: The date forgiven was missing or improperly formatted. " + 
                    "In EFS, please use 'MM/DD/YYYY' order. \n\n");
            }
            
            // Error check 5:  The date forgiven is malformed:
            else if (!Utilities.checkMyDate(this.dateForgivenString).equals("OK")) {
                errorList.append("E02: The date forgiven was improperly entered. " +
                    " In EFS, please use 'MM/DD/YYYY' order.\n\n");
            }
            
            // We should actually have the date forgiven.  
            // We may as well go ahead and set it here:
            else {
                month = this.dateForgivenString.substring(0,2);
                day = this.dateForgivenString.substring(3,5);
                year = this.dateForgivenString.substring(6,10);
                this.setDateForgiven(Integer.parseInt(month), 
                    Integer.parseInt(day), Integer.parseInt(year));
                if (!this.status.equals("OK")) {
                    errorList.append(this.status);    
                }
                
                // It should not be possible to have an original loan specified that's later than the date forgiven, or vice versa:
                if ((this.dateForgiven != null) && (this.originalLoanDate != null)
                        && this.dateForgiven.before(this.originalLoanDate)) {
                    // Both codes are added so that both the loan date field and the date forgiven
                    // field are flagged.
                    errorList.append("E01: The original loan date cannot be later than the date forgiven. \n\n");
                    errorList.append("E02: The date forgiven cannot be prior to the original loan date. \n\n");
                }
            }
            
            // Error check 6:  Check against the cut-off date, if possible:
            if ((this.dateForgiven != null) && (cutOffDate != null)) {
                if (this.dateForgiven.getTime() > cutOffDate.getTime()) {
                    errorList.append("E02: The date forgiven cannot be later than the cut-off date. \n\n");    
                }
            }
            
            // Error check 7:  The corporate lender name is missing:
            if (this.lenderName == null) errorList.append("E03: The corporate lender name is missing.\n\n");

            // Error check 8:  The corporate lender name is too short:
            else if (this.lenderName.length() <= 0) {
                errorList.append("E03: The corporate lender name is missing.\n\n");
            }
            
            // Error check 9:  The corporate lender name is too long:
            else if (this.lenderName.length() > 50) {
                errorList.append(
                    "E03: The corporate lender name cannot be longer than 50 characters. \n\n");
            }
            
            // Error check 10:  The corporate lender name has bad characters:
            else if (this.lenderName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*")) {
                errorList.append
                    ("E03: Only alphanumeric characters, spaces, parenthesis, " +
                    "commas, periods, and common elements of organization names (-, +, " +
                    "/, ', &, #, %, /, @) are permitted in the corporation name.\n\n");
            }
            
            // Error check 11:  The lender address is missing:
            if (this.lenderAddress == null) {
                errorList.append("E05: The lender address is missing.\n\n");                
            }
            
            // Error check 12:  The lender address is too short:
            else if (this.lenderAddress.length() < 4) {
                errorList.append("E05: The lender address must contain at least four characters.\n\n");                
            }
            
            // Error check 13:  The lender address is too long:
            else if (this.lenderAddress.length() > 50) {
                errorList.append("E05: The lender address cannot be longer than 50 characters. \n\n");
            }
            
            // Error check 14:  The lender address has bad characters:
            else if (this.lenderAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*")) {
                errorList.append("E05: The lender address can only contain letters, " +
                    "numbers, spaces, slashes, number signs (#), ampersands, commas, " +
                    "dashes, periods, and apostrophes.\n\n");
            }
            
            // Error check 15:  The lender city is missing:
            if (this.lenderCity == null) {
                errorList.append("E06: The lender city is missing.\n\n");                
            }
            
            // Error check 16:  The lender city is too short:
            else if (this.lenderCity.length() <= 0) {
                errorList.append("E06: The lender city is missing.\n\n");                
            }
            
            // Error check 17:  The lender city is too long:
            else if (this.lenderCity.length() > 50) {
                errorList.append("E06: The lender city cannot be longer than 50 characters.\n\n");
            }
            
            // Error check 18:  The lender city has bad characters:
            else if (this.lenderCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*")) {
                errorList.append("E06: The lender city can only contain letters, " +
                    "numbers, spaces, commas, ampersands, hashes, dashes, periods, and " +
                    "apostrophes.\n\n");
            }

            // Error check 19:  The lender state is missing:
            if (this.lenderState == null) {
                errorList.append("E07: The lender state is missing.\n\n");                
            }
            
            // Error check 20:  The lender state is too short:
            else if (this.lenderState.length() <= 0) {
                errorList.append("E07: The lender state is missing.\n\n");                
            }
            
            // Error check 21:  The lender state must be exactly two capital letters:
            else if (!this.lenderState.matches("[A-Z]{2}")) {
                errorList.append("E07: The lender state can only contain the two letters " +
                		"of the abbreviation.\n\n");
            }
            
            // Error check 22:  The lender state must be a valid abbreviation:
            else if (!Utilities.checkStateAbbreviation(this.lenderState)) {
                errorList.append("E07: " + this.lenderState + 
                    " is not a valid state abbreviation.\n\n");
            }
            
            // Error check 23:  The lender zipcode is missing:
            if (this.lenderZipcode == null) {
                errorList.append("E08: The lender zipcode is missing.\n\n");                
            }
            
            // Error check 24:  The lender zipcode is too short:
            else if (this.lenderZipcode.length() <= 0) {
                errorList.append("E08: The lender zipcode is missing. \n\n");                
            }
            
            // Error check 25:  The lender zipcode is not properly formatted:
            else if (!this.lenderZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}")) {
                errorList.append("E08: The lender zipcode must be either " +
                    "a five digit zipcode, or five digits, a dash, and four digits " +
                    "for the 'zip plus four' format.\n\n");                
            }
            
            // Error check 26:  The liabilityOrLoan structure must be properly set:
            if (this.liabilityOrLoan == null) {
                errorList.append("E09: Under the 'Liability or Loan' drop-down box, " +
                        "you must choose 'LIABILITY' or 'LOAN'.\n\n");                
            }
            else if (!this.liabilityOrLoan.equals("LIABILITY") &&
                (!this.liabilityOrLoan.equals("LOAN"))) {
                errorList.append("E09: Under the 'Liability or Loan' drop-down box, " +
                    "you must choose 'LIABILITY' or 'LOAN'.\n\n");                                
            }
            
            // Error check 27:  The amount forgiven must be greater than zero: :
            if (this.amountForgiven <= 0) {
                errorList.append("E10: The amount forgiven must be greater than zero.\n\n");
            }
            
            // Error check 28:  The additional note should be no longer than 250 characters:
            if ((this.additionalNote != null) && (this.additionalNote.length() > 250)) {
                errorList.append("E11: The additional note cannot be longer than 250 characters. \n\n");
            }
            
            // Copy all potential error messages from the 
            // StringBuffer into a String. If there are any
            // error messages therein, display them:
            finalErrorDisplay = errorList.toString();
            // status stays "OK" only when no check added a message; callers rely on that exact
            // value.
            if (finalErrorDisplay.length() > 0) {
                this.status = "ERROR: Please consult the following list and adjust your work: \n\n" +
                finalErrorDisplay;               
            }
            
            // Otherwise, set the status to OK:
            else {
                this.status = "OK";
            }
        }
        catch (Exception e) {
            errorMessage = e.getMessage();
            if (errorMessage != null) {
                if (errorMessage.length() > 0) {
                    errorList.append("ERROR: " + errorMessage + "\n\n");
                }
            }
            finalErrorDisplay = errorList.toString();
            // toString never returns null, so only the empty-list branch below can give the
            // generic message.
            if (finalErrorDisplay == null) {
                this.status = "ERROR: We can't save this transaction yet. Please " +
                    "check your work; something may be missing. \n\n";                            
            }
                
            else if (finalErrorDisplay.length() <= 0) {
                this.status = "ERROR: We can't save this transaction yet. Please " +
                    "check your work; something may be missing. \n\n";                            
            }
            else {
                this.status = "ERROR: Please consult the following list " +
                        "and adjust your work: \n\n" + finalErrorDisplay; 
            }
        }
        
        // Ensure at the end that handles, etc. are actually
        // 'killed' to free up memory:
        finally {
            finalErrorDisplay = null;
            errorList = null;
        }
    }

    /*********************************************************************
     * This method sets the data in an export record that is appropriate 
     * to this record's information.  It gets the final data for the 
     * T3 tracking id and the electronic filing reference id from the  
     * manager class and sets it in the current record, which it 
     * is assumed has already been initialized (i.e. this method will not
     * work on its own).
     ********************************************************************/
    public void setUpExportRecord
        (EFSAbstractExportRecord currentRecord_IN, String t3Trid_IN,
        String filerPIN_IN, String filingDate_IN, String trackingDate_IN,
        String trackingDescription_IN, String initials_IN) {
        
        try {
            currentRecord_IN.setFieldValue(0, this.filerID);
            currentRecord_IN.setFieldValue(1, this.periodCode);
            currentRecord_IN.setFieldValue(2, "K");
            currentRecord_IN.setFieldValue(3, this.electionYear);
            currentRecord_IN.setFieldValue(4, t3Trid_IN);
            currentRecord_IN.setFieldValue(5, this.dateForgivenString);
            currentRecord_IN.setFieldValue(6, this.originalLoanDateString);
            currentRecord_IN.setFieldValue(7, "");
            currentRecord_IN.setFieldValue(8, "");
            currentRecord_IN.setFieldValue(9, this.lenderName);
            currentRecord_IN.setFieldValue(10, "");
            currentRecord_IN.setFieldValue(11, "");
            currentRecord_IN.setFieldValue(12, "");
            currentRecord_IN.setFieldValue(13, this.lenderAddress);
            currentRecord_IN.setFieldValue(14, this.lenderCity);
            currentRecord_IN.setFieldValue(15, this.lenderState);
            currentRecord_IN.setFieldValue(16, this.lenderZipcode);
            currentRecord_IN.setFieldValue(17, "");
            currentRecord_IN.setFieldValue(18, "");
            // The amount goes into field 20 for LIABILITY and field 19 for LOAN;
            // receiveImportRecordData reads the same pair back, so the two mappings must stay in
            // step.
            if (this.liabilityOrLoan.equals("LIABILITY")) {
                currentRecord_IN.setFieldValue(19, "");
                // Double.toString writes values like "1500.0", or exponent form such as "1.0E7"
                // for large amounts, not currency text.
                currentRecord_IN.setFieldValue(20, Double.toString(this.amountForgiven));
            }
            else if (this.liabilityOrLoan.equals("LOAN")) {
                currentRecord_IN.setFieldValue(19, Double.toString(this.amountForgiven));
                currentRecord_IN.setFieldValue(20, "");
            }
            else {
                currentRecord_IN.setFieldValue(19, "");
                currentRecord_IN.setFieldValue(20, ""); 
            }
            currentRecord_IN.setFieldValue(21, "");
            currentRecord_IN.setFieldValue(22, "");
            currentRecord_IN.setFieldValue(23, "");
            currentRecord_IN.setFieldValue(24, "");
            currentRecord_IN.setFieldValue(25, this.additionalNote);
            currentRecord_IN.setFieldValue(26, "");
            currentRecord_IN.setFieldValue(27, "");
            currentRecord_IN.setFieldValue(28, initials_IN);
            currentRecord_IN.setFieldValue(29, filingDate_IN);
            currentRecord_IN.setFieldValue(30, "");
            currentRecord_IN.setFieldValue(31, filerPIN_IN);
            currentRecord_IN.setFieldValue(32, "");
            currentRecord_IN.setFieldValue(33, Utilities.getEFSVersion());
            // Field 34 packs tracking date, reporting cycle and period code, with "|" after each,
            // e.g. "[d|c|p|]".
            currentRecord_IN.setFieldValue(34, "[" +
                trackingDate_IN + "|"
                + this.reportingCycleID + "|" 
                + this.periodCode + "|" 
                + "]");
            
            this.status = "OK";
        }
        catch (Exception e) {
            String errorMessage = e.getMessage();
            if (errorMessage == null) {
                this.status = "ERROR: Failed to assign values " +
                    "to export record from schedule object.";
            }
            else if (errorMessage.length() <= 0) {
                this.status = "ERROR: Failed to assign values " +
                    "to export record from schedule object.";
            }
            else {
                this.status = "ERROR: Failed to assign values " +
                    "to export record from schedule object.  " +
                    "The system reported: [" + errorMessage + "].";
            }
        }
    }
    
    /********************************************************************
     * This method gets the data it needs from the supplied record,
     * error-checks it as much as possible, and sets its local data;
     * the super class has already created a new import record and 
     * has filled it with data.  Note that this record has abstract
     * status, such that this method provides customized functionality 
     * for this record type.
     *******************************************************************/
    public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN) {
    	String temp19 = "";
    	String temp20 = "";
    	
        try {
            // These fields are assigned directly and bypass the setters, so the state is not
            // upper-cased and the note keeps any line breaks; errorCheckData must still run before
            // saving.
            this.electionYear = currentRecord_IN.getField(3).trim();
            // Only the date strings are set here; the Date objects are filled in when
            // errorCheckData runs.
            this.setDateForgiven(currentRecord_IN.getField(5).trim());
            this.setOriginalLoanDate(currentRecord_IN.getField(6).trim());
            this.lenderName = currentRecord_IN.getField(9).trim();
            this.lenderAddress = currentRecord_IN.getField(13).trim();
            this.lenderCity = currentRecord_IN.getField(14).trim();
            this.lenderState = currentRecord_IN.getField(15).trim();
            this.lenderZipcode = currentRecord_IN.getField(16).trim();
            
            // Snag the two items that could contain the loan value:
            temp19 = currentRecord_IN.getField(19).trim();
            temp20 = currentRecord_IN.getField(20).trim();
            
            // It must be either LIABILITY or LOAN:
            if ((temp19.length() <= 0) && (temp20.length() > 0)) {
                this.liabilityOrLoan = "LIABILITY";
                
                // Make sure the amount is valid:
                if (temp20.trim().matches("[^\\d\\.]")) {
                	this.amountForgiven = 0.0;
                }
                else {
                	this.amountForgiven = Double.parseDouble(temp20.trim());
                }
            }
            else if ((temp20.length() <= 0) && (temp19.length() > 0)) {
                this.liabilityOrLoan = "LOAN";
                
                // Make sure the amount is valid:
                if (temp19.trim().matches("[^\\d\\.]")) {
                	this.amountForgiven = 0.0;
                }
                else {
                	this.amountForgiven = Double.parseDouble(temp19.trim());
                }
            }
            else {
                this.amountForgiven = 0.0;
                this.liabilityOrLoan = "";
            }
            
            // An exception from any field, including this last one, leaves the fields read before
            // it already assigned.
            this.additionalNote = currentRecord_IN.getField(25).trim();
            
            this.status = "OK";
        }
        catch (Exception e) {
            String errorMessage = e.getMessage();
            if (errorMessage == null) {
                this.status = "ERROR: Failed to assign values " +
                    "from import record to schedule object.";
            }
            else if (errorMessage.length() <= 0) {
                this.status = "ERROR: Failed to assign values " +
                    "from import record to schedule object.";
            }
            else {
                this.status = "ERROR: Failed to assign values " +
                    "from import record to schedule object.  " +
                    "The system reported: [" + errorMessage + "].";
            }
        }        
    }
}
