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
 This class contains the specific data and processing methods
 for one Schedule J, which reports loan repayments.
 */
public class EFSScheduleJ extends AbstractSchedule 
{
  // class member fields
  protected String              electionYear;          // unique reporting item: 4th field in import record
  protected Date                repaymentDate;            
  protected String              repaymentDateString;   // unique reporting item: 19th field in import record
  protected Date                originalLoanDate;
  protected String              originalLoanDateString;// unique reporting item: 6th field in import record
  protected String              lenderName;            // unique reporting item: 10th field in import record
  protected String              lenderAddress;         // unique reporting item: 14th field in import record
  protected String              lenderCity;            // unique reporting item: 15th field in import record
  protected String              lenderState;           // unique reporting item: 16th field in import record
  protected String              lenderZipcode;         // unique reporting item: 17th field in import record
  protected double              paymentAmount;
  protected String              paymentMethod;         
  protected String              paymentID;             // check number or other payment identifier
  protected String              additionalNote;        // unique reporting item: 26th field in import record

  /**
   Key constructor for transaction creation.
   */
  public EFSScheduleJ (String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, JalsaNorConfig commonConfig_IN)
    { super (filerID_IN, reportingCycleID_IN, periodCode_IN, trackingEventID_IN, commonConfig_IN); }

  /**
   Key constructor for local population of schedule data.
   */
  public EFSScheduleJ (int scheduleID_IN, JalsaNorConfig commonConfig_IN)
    { super (scheduleID_IN, commonConfig_IN); }

  /**
   Returns the array of fields for a summary header.
   Each field (or column) has a label appropriate to every
   instance of this specific Schedule.
   */
  public static String[] getScheduleSummaryHeaderArray()
  {
    String[] summaryHeaderArray = new String[10];
    summaryHeaderArray[0] = "Reference #";
    summaryHeaderArray[1] = "Election Year";
    summaryHeaderArray[2] = "Repayment Date";
    summaryHeaderArray[3] = "Original Loan Date";
    summaryHeaderArray[4] = "Lender Name";
    summaryHeaderArray[5] = "Full Address";
    summaryHeaderArray[6] = "Pmt Method";
    summaryHeaderArray[7] = "Check #";
    summaryHeaderArray[8] = "Amount";
    summaryHeaderArray[9] = "Explanation";
    return summaryHeaderArray;
  }

  /**
   Returns this schedule in the array form for outputting to text only final reports.
   Each field (or column) has a freeform label appropriate to this specific Schedule.
   */
  public String[] getScheduleSummaryArray()
  {
    String[] scheduleSummaryArray = new String[10];
    // The reference number is the schedule letter followed by the database ID. For example, ID 42
    // gives "J42".
    scheduleSummaryArray[0] = "J"+Integer.toString(scheduleID);
    scheduleSummaryArray[1] = electionYear;
    scheduleSummaryArray[2] = getRepaymentDateString();
    scheduleSummaryArray[3] = getOriginalLoanDateString();
    scheduleSummaryArray[4] = lenderName;
    // Any empty address parts still produce their commas, for example ", , , ".
    scheduleSummaryArray[5] = lenderAddress+", "+lenderCity+", "+lenderState+", "+lenderZipcode;
    scheduleSummaryArray[6] = paymentMethod;
    scheduleSummaryArray[7] = paymentID;
    // Formats the amount as currency in the default locale, padded to a 15-character column.
    scheduleSummaryArray[8] = Utilities.AutoLengthRightJustify(NumberFormat.getCurrencyInstance().format(paymentAmount),15);
    scheduleSummaryArray[9] = additionalNote;
    return scheduleSummaryArray;
  }

  /**
   Accesses the election year for this loan
   */
  public String getElectionYear ()
    { return electionYear; }

  /**
   Sets the election year for this loan.
   */
  public void    setElectionYear (String electionYear_IN)
    {
      if (electionYear_IN == null)
      { electionYear = ""; }
      else
      { electionYear = electionYear_IN.trim(); }
    }

  /**
   Accesses the time stamp which identifies the date the repayment of the
   loan was received.
   */
  public Date getRepaymentDate ()
    { return repaymentDate; }

  /**
   Gets the time stamp which identifies the loan repayment received date
   as a string.  If there is a problem, it sets status and returns an empty string.
   */
  public String getRepaymentDateString()
  {
    try
    {
      // The stored Date is printed through java.sql.Date, as yyyy-mm-dd, also when it is a
      // java.util.Date from the int setter. A null date throws and ends in the error branch.
      String localRepaymentDate = new java.sql.Date(repaymentDate.getTime()).toString(); // at this point yyyy-mm-dd
      String tempMonth = localRepaymentDate.substring(5,7);  // such that 5 <= x < 7
      String tempDay   = localRepaymentDate.substring(8,10); // such that 8 <= x < 10
      String tempYear  = localRepaymentDate.substring(0,4);  // such that 0 <= x < 4
      localRepaymentDate = tempMonth+"/"+tempDay+"/"+tempYear;
      return localRepaymentDate;
    }
    catch (Exception e)
    {
      status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?";
      return "";
    }
  }

  /**
   Stores the repayment date string, expected in "MM/DD/YYYY" order.
   The string is parsed and checked later, in errorCheckData.
   */
  public void    setRepaymentDate (String repaymentDate_IN)
    {
      if (repaymentDate_IN == null)
      { repaymentDateString = ""; }
      else
      { repaymentDateString = repaymentDate_IN.trim(); }
    }

  /**
   Sets the repayment date using numerical values for month, day, and year.
   */
  protected void setRepaymentDate (int month,int day,int year)
    {
      // status becomes "OK" on success. errorCheckData relies on this value after calling the
      // method.
      status = Utilities.checkMyDate(month,day,year);
      if (!status.equals("OK"))
      { return; }
      Calendar tempCalendar = Calendar.getInstance();
      // Hours, minutes and seconds are zeroed, but milliseconds keep their current value from
      // Calendar.getInstance(). Date comparisons against the cut-off can therefore be off by a
      // fraction of a second.
      tempCalendar.set(year,month-1,day,0,0,0); // month is 0-11 internally, but 1-12 externally
      try { repaymentDate = tempCalendar.getTime(); }
      catch (Exception e)
      {
        repaymentDate = null;
        status = "ERROR: Failed to set statement period 'received' date. ";
      }
    }

  /**
   Sets the repayment date directly.
   */
  protected void setRepaymentDate (Date date_IN)
    { repaymentDate = date_IN; }

  /**
   Accesses the time stamp which names the date the loan was originally received.
   */
  public Date getOriginalLoanDate ()
    { return originalLoanDate; }

  /**
   Gets the time stamp which identifies the loan date as a string.  If there is a
   problem, it sets status and returns an empty string.
   */
  public String getOriginalLoanDateString()
  {
    try
    {
      // Same yyyy-mm-dd assumption as getRepaymentDateString. A null date sets status and returns
      // "".
      String localOriginalLoanDate = new java.sql.Date(originalLoanDate.getTime()).toString(); // at this point yyyy-mm-dd
      String tempMonth = localOriginalLoanDate.substring(5,7);  // such that 5 <= x < 7
      String tempDay   = localOriginalLoanDate.substring(8,10); // such that 8 <= x < 10
      String tempYear  = localOriginalLoanDate.substring(0,4);  // such that 0 <= x < 4
      localOriginalLoanDate = tempMonth+"/"+tempDay+"/"+tempYear;
      return localOriginalLoanDate;
    }
    catch (Exception e)
    {
      status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?";
      return "";
    }
  }

  /**
   Stores the original loan date string, expected in "MM/DD/YYYY" order.
   The string is parsed and checked later, in errorCheckData.
   */
  public void setOriginalLoanDate (String originalLoanDate_IN)
  {
    if (originalLoanDate_IN == null)
    { originalLoanDateString = ""; }
    else
    { originalLoanDateString = originalLoanDate_IN.trim(); }
  }

  /**
   Sets the original loan date using numerical values for month, day, and year.
   */
  protected void setOriginalLoanDate (int month,int day,int year)
    {
      status = Utilities.checkMyDate(month,day,year);
      if (!status.equals("OK"))
      { return; }
      Calendar tempCalendar = Calendar.getInstance();
      // Calendar months run from 0 to 11. For example, month 3 (March) is passed as 2.
      tempCalendar.set(year,month-1,day,0,0,0); // month is 0-11 internally, but 1-12 externally
      try { originalLoanDate = tempCalendar.getTime(); }
      catch (Exception e)
      {
        originalLoanDate = null;
        status = "ERROR: Failed to set statement period 'original loan' date. ";
      }
    }

  /**
   Sets the original loan date.
   */
  protected void setOriginalLoanDate (Date date_IN)
    { originalLoanDate = date_IN; }

  /**
   Accesses the name (or entity identity) of the lender
   */
  public String getLenderName ()
    { return lenderName; }

  /**
   Sets the name (or identity) of this lender.
   */
  public void   setLenderName (String lenderName_IN)
    {
      if (lenderName_IN == null)
      { lenderName = ""; }
      else
      { lenderName = lenderName_IN.trim(); }
    }

  /**
   Accesses the lender address
   */
  public String getLenderAddress ()
    { return lenderAddress; }

  /**
   Sets the address for this lender.
   */
  public void   setLenderAddress (String lenderAddress_IN)
    {
      if (lenderAddress_IN == null)
      { lenderAddress = ""; }
      else
      { lenderAddress = lenderAddress_IN.trim(); }
    }

  /**
   Accesses the lender city
   */
  public String getLenderCity ()
    { return lenderCity; }

  /**
   Sets the city for this lender.
   */
  public void   setLenderCity (String lenderCity_IN)
    {
      if (lenderCity_IN == null)
      { lenderCity = ""; }
      else
      { lenderCity = lenderCity_IN.trim(); }
    }

  /**
   Accesses the lender state
   */
  public String getLenderState ()
    { return lenderState; }

  /**
   Sets the state for this lender.
   */
  public void   setLenderState (String lenderState_IN)
    {
      if (lenderState_IN == null)
      { lenderState = ""; }
      else
      { lenderState = lenderState_IN.trim().toUpperCase(); }
    }

  /**
   Accesses the lender zipcode
   */
  public String getLenderZipcode ()
    { return lenderZipcode; }

  /**
   Sets the lender zipcode.
   */
  public void   setLenderZipcode (String lenderZipcode_IN)
    {
      if (lenderZipcode_IN == null)
      { lenderZipcode = ""; }
      else
      { lenderZipcode = lenderZipcode_IN.trim(); }
    }

  /**
   Accesses the payment method
   */
  public String getPaymentMethod ()
  { return paymentMethod; }

  /**
   Sets the payment method for this loan payment.
   */
  public void   setPaymentMethod (String paymentMethod_IN)
  {
    if (paymentMethod_IN == null) {paymentMethod = "";} else {paymentMethod = paymentMethod_IN.trim();}
  }

  /**
   Accesses the payment ID
   */
  public String getPaymentID ()
  { return paymentID; }

  /**
   Sets the payment ID for this loan payment.
   */
  public void   setPaymentID (String paymentID_IN)
  {
    if (paymentID_IN == null) {paymentID = "";} else {paymentID = paymentID_IN.trim();}
  }

  /**
   Accesses the payment amount
   */
  public double getPaymentAmount ()
  { return paymentAmount; }

  /**
   Sets the payment amount for this loan payment/repayment.
   */
  public void   setPaymentAmount (double paymentAmount_IN)
    {
      paymentAmount = paymentAmount_IN;
    }

  /**
   Accesses the additional note
   */
  public String getAdditionalNote ()
  { return additionalNote; }

  /**
   Sets an additional note for this loan payment.
   */
  public void   setAdditionalNote (String additionalNote_IN)
    {
      if (additionalNote_IN == null)
      { additionalNote = ""; }
      else
      { additionalNote = additionalNote_IN.replaceAll("[\n\r]"," ").trim(); }
    }

  /**
   Returns the one character schedule type suffix for this type of schedule.
   For Schedule A, would be "A", schedule B would be "B", etc.
   */
  public String scheduleTypeSuffix()
  { return "J"; }

  /**
   Returns an SQL statement appropriate in every detail for the insertion
   of this instance of this schedule into the database we're using
   to retain filing information.
   */
  public String SQLCommandForInsert()
  { return "INSERT INTO EFSUSER.SCHEDULE_J (REPORTING_CYCLE_ID, PERIOD_CODE, FILER_ID, TRACKING_EVENT_ID, ELECTION_YEAR, REPAYMENT_DATE, ORIGINAL_LOAN_DATE, PAYMENT_AMOUNT, PAYMENT_METHOD, PAYMENT_ID, LENDER_NAME, LENDER_STREET_ADDRESS, LENDER_CITY, LENDER_STATE, LENDER_ZIPCODE, ADDITIONAL_NOTE) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"; }

  /**
   Sets the question mark parameters for the SQL insert command returned by the method above.
   This method will not set status unless there is an exception.
   */
  public void    setSQLParametersForInsert(PreparedStatement tempStatement)
    {
      try
      {
        // Parameter order must match the column list in SQLCommandForInsert exactly.
        tempStatement.setString(1,reportingCycleID);
        tempStatement.setString(2,periodCode);
        tempStatement.setString(3,filerID);
        tempStatement.setInt(4,trackingEventID);
        tempStatement.setString(5,electionYear);
        // Both dates must already have been set, normally by errorCheckData. A null date throws
        // here and is turned into an ERROR status.
        tempStatement.setDate(6,new java.sql.Date(repaymentDate.getTime()));
        tempStatement.setDate(7,new java.sql.Date(originalLoanDate.getTime()));
        tempStatement.setDouble(8,paymentAmount);
        tempStatement.setString(9,paymentMethod);
        tempStatement.setString(10,paymentID);
        tempStatement.setString(11,lenderName);
        tempStatement.setString(12,lenderAddress);
        tempStatement.setString(13,lenderCity);
        tempStatement.setString(14,lenderState);
        tempStatement.setString(15,lenderZipcode);
        tempStatement.setString(16,additionalNote);
      }
      catch (Exception e)
      {
        status = e.getMessage();
        if (status == null || status.length() <= 0)
        { status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly."; }
        else
        { status = "ERROR: "+status; }
      }
    }

  /**
   Returns an SQL statement appropriate in every detail for updating
   this instance of this schedule into the database we're using
   to retain filing information.
   */
  public String SQLCommandForUpdate()
  { return "UPDATE EFSUSER.SCHEDULE_J SET ELECTION_YEAR = ?, REPAYMENT_DATE = ?,  ORIGINAL_LOAN_DATE = ?, PAYMENT_AMOUNT = ?, PAYMENT_METHOD = ?, PAYMENT_ID = ?, LENDER_NAME = ?, LENDER_STREET_ADDRESS = ?, LENDER_CITY = ?, LENDER_STATE = ?, LENDER_ZIPCODE = ?, ADDITIONAL_NOTE = ? WHERE SCHEDULE_ID = ?"; }

  /**
   Sets the question mark parameters for the SQL update command returned by the method above.
   This method will not set status unless there is an exception.
   */
  public void    setSQLParametersForUpdate(PreparedStatement tempStatement)
    {
      try
      {
        // Parameter 13 is the SCHEDULE_ID for the WHERE clause. The other twelve follow the SET
        // order in SQLCommandForUpdate.
        tempStatement.setString(1,electionYear);
        tempStatement.setDate(2,new java.sql.Date(repaymentDate.getTime()));
        tempStatement.setDate(3,new java.sql.Date(originalLoanDate.getTime()));
        tempStatement.setDouble(4,paymentAmount);
        tempStatement.setString(5,paymentMethod);
        tempStatement.setString(6,paymentID);
        tempStatement.setString(7,lenderName);
        tempStatement.setString(8,lenderAddress);
        tempStatement.setString(9,lenderCity);
        tempStatement.setString(10,lenderState);
        tempStatement.setString(11,lenderZipcode);
        tempStatement.setString(12,additionalNote);
        tempStatement.setInt(13,scheduleID);
      }
      catch (Exception e)
      {
        status = e.getMessage();
        if (status == null || status.length() <= 0)
        { status = "ERROR: Failed to set SQL Parameters for update. Please try again shortly."; }
        else
        { status = "ERROR: "+status; }
      }
    }

  /**
   Returns an SQL statement appropriate in every detail for the deletion
   of this instance of this schedule in the database we're using
   to retain filing information.
   */
  public String SQLCommandForDelete()
  { return "DELETE FROM EFSUSER.SCHEDULE_J WHERE SCHEDULE_ID = ?"; }

  /**
   Sets the question mark parameters for the SQL delete command returned by the method above.
   This method will not set status unless there is an exception.
   */
  public void    setSQLParametersForDelete(PreparedStatement tempStatement)
    {
      try
      {
        tempStatement.setInt(1,scheduleID);
      }
      catch (Exception e)
      {
        status = e.getMessage();
        if (status == null || status.length() <= 0)
        { status = "ERROR: Failed to set SQL Parameters for delete. Please try again shortly."; }
        else
        { status = "ERROR: "+status; }
      }
    }

  /**
   Returns an SQL statement appropriate in every detail for the selection
   of this instance of this schedule in the database we're using
   to retain filing information.
   */
  public String SQLCommandForSelect()
  { return "SELECT * FROM EFSUSER.SCHEDULE_J WHERE SCHEDULE_ID = ?"; }

  /**
   Sets the question mark parameters for the SQL select command returned by the method above.
   This method will not set status unless there is an exception.
   */
  public void    setSQLParametersForSelect(PreparedStatement tempStatement)
    {
      try
      {
        tempStatement.setInt(1,scheduleID);
      }
      catch (Exception e)
      {
        status = e.getMessage();
        if (status == null || status.length() <= 0)
        { status = "ERROR: Failed to set SQL Parameters for select. Please try again shortly."; }
        else
        { status = "ERROR: "+status; }
      }
    }

  /**
   Acts on the result set from an SQL selection of this instance of this schedule
   in the database we're using to retain filing information.
   */
  public  void   storeDataLocally(ResultSet tempResults)
    {
      try
      {
        // beforeFirst rewinds the cursor so the first row is read whatever position it was in.
        // This requires a scrollable result set; a forward-only one throws here and the error is
        // reported through status.
        tempResults.beforeFirst();
        if (tempResults.next())
        {
          scheduleID                = tempResults.getInt("SCHEDULE_ID");
          reportingCycleID          = tempResults.getString("REPORTING_CYCLE_ID");
          if (reportingCycleID == null) {reportingCycleID = "";}
          trackingEventID           = tempResults.getInt("TRACKING_EVENT_ID");
          periodCode                = tempResults.getString("PERIOD_CODE");
          if (periodCode == null) {periodCode = "";}
          filerID                   = tempResults.getString("FILER_ID");
          if (filerID == null) {filerID = "";}
          electionYear              = tempResults.getString("ELECTION_YEAR");
          if (electionYear == null) {electionYear = "";}
          repaymentDate             = tempResults.getDate("REPAYMENT_DATE");
          // The display strings are rebuilt from the stored dates, putting them in the MM/DD/YYYY
          // form that errorCheckData parses. If a date column is null, the getter returns "" and
          // sets an error status, which is overwritten with "OK" further down.
          repaymentDateString       = getRepaymentDateString();
          if (repaymentDateString == null) {repaymentDateString = "";}
          originalLoanDate          = tempResults.getDate("ORIGINAL_LOAN_DATE");
          originalLoanDateString    = getOriginalLoanDateString();
          if (originalLoanDateString == null) {originalLoanDateString = "";}
          paymentAmount             = tempResults.getDouble("PAYMENT_AMOUNT");
          paymentMethod             = tempResults.getString("PAYMENT_METHOD");
          if (paymentMethod == null) {paymentMethod = "";}
          paymentID                 = tempResults.getString("PAYMENT_ID");
          if (paymentID == null) {paymentID = "";}
          lenderName                = tempResults.getString("LENDER_NAME");
          if (lenderName == null) {lenderName = "";}
          lenderAddress             = tempResults.getString("LENDER_STREET_ADDRESS");
          if (lenderAddress == null) {lenderAddress = "";}
          lenderCity                = tempResults.getString("LENDER_CITY");
          if (lenderCity == null) {lenderCity = "";}
          lenderState               = tempResults.getString("LENDER_STATE");
          if (lenderState == null) {lenderState = "";}
          lenderZipcode             = tempResults.getString("LENDER_ZIPCODE");
          if (lenderZipcode == null) {lenderZipcode = "";}
          additionalNote            = tempResults.getString("ADDITIONAL_NOTE");
          if (additionalNote == null) {additionalNote = "";}

    // and now, set the schedule description with data from the result set
          String tempName = lenderName;
          // The lender name is padded or cut to exactly 20 characters so the descriptions line up
          // in listings. For example, "Acme" becomes "Acme" followed by 16 spaces.
          if (tempName.length() > 20)
          { tempName = tempName.substring(0,20); }
          else
          {
            while (tempName.length() < 20)
            { tempName += " "; }
          }
          // Double.toString gives only one decimal place for values like 12.5, so a "0" is added
          // to make "$12.50". Whole values give "$12.0", which becomes "$12.00". Values with more
          // places, or in exponent form, are left as they are.
          String tempAmount = "$"+Double.toString(paymentAmount);
          if (tempAmount.lastIndexOf(".") >= tempAmount.length()-2)
            { tempAmount += "0"; }
          String tempAddress = lenderAddress+", "+lenderCity+", "+lenderState+", "+lenderZipcode+" ";
          scheduleDescription = "J"+Integer.toString(getScheduleID())+"; "+getRepaymentDateString()+"; "+tempName+"; "+tempAddress+"; Repayment; "+tempAmount;
          tempResults.close();
          status = "OK";
        }
        else // no rows present in the result set
        {
          // An empty message sends the catch block into its generic "failed to store" wording when
          // no row matches.
          Exception failure = new Exception("");
          throw failure;
        }
      }
      catch (Exception e)
      {
        status = e.getMessage();
        if (status == null || status.length() <= 0)
        { status = "ERROR: Failed to locally store this schedule's data. Please try again shortly."; }
        else if (!status.contains("ERROR:"))
        { status = "ERROR: Failed to locally store this schedule's data. The following was reported by the system: ["+status+"]"; }
      }
      tempResults = null;
    }


  /**
   Checks internal values to determine their overall validity.
   This method sets status.
   */
  protected void errorCheckData()
    {
      StringBuffer errorList = new StringBuffer();
      String       finalErrorDisplay = "";
      String       errorMessage = "";

      try
      {
        // checks below require cut off date described in "trackingFilingPeriod"
        TrackingFilingPeriod forGettingDates = new TrackingFilingPeriod(trackingEventID,reportingCycleID,periodCode,filerID,commonConfig);
        Date cutOffDate = forGettingDates.getCutOffDate();
        forGettingDates = null;

        errorList.setLength(0);
        status = "";

        if (electionYear == null)
          { errorList.append("The election year is missing.\n\n"); }
        else if (electionYear.length() <= 0)
          { errorList.append("The election year is missing.\n\n"); }
        else if (!electionYear.matches("\\d\\d\\d\\d"))
          { errorList.append("The election year is malformed.\n\n"); }

        if (originalLoanDateString == null)
        { errorList.append("E01: The original loan date was missing or improperly formatted. In EFS, please use 'MM/DD/YYYY' order. \n\n"); }
        else if (!Utilities.checkMyDate(originalLoanDateString).equals("OK"))
        { errorList.append("E01: The original loan date was improperly entered. "+Utilities.checkMyDate(originalLoanDateString)+"\n\n"); }
        else // the date string passes validation; now parse and set it in schedule
        {
          // checkMyDate has accepted the string by this point, so fixed offsets are used: MM at
          // 0-1, DD at 3-4 and YYYY at 6-9. For example, "03/15/2024" gives month 3, day 15 and
          // year 2024.
          String month = originalLoanDateString.substring(0,2);
          String day = originalLoanDateString.substring(3,5);
          String year = originalLoanDateString.substring(6,10);
          setOriginalLoanDate(Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(year));
          // setOriginalLoanDate sets status to the checkMyDate result or to an error. Status was
          // cleared above, so anything other than "OK" here came from this call.
          if (!status.equals("OK")) errorList.append(status);
        }
        // This check runs even when the string check above failed. In that case it compares
        // whatever originalLoanDate already held, such as a value loaded from the database.
        if (originalLoanDate != null && cutOffDate != null && originalLoanDate.getTime() > cutOffDate.getTime())
        { errorList.append("E01: The original loan date cannot be later than the cut-off date. \n\n"); }
        if (repaymentDateString == null)
        { errorList.append("E02: The repayment date was missing or improperly formatted. In EFS, please use 'MM/DD/YYYY' order. \n\n"); }
        else if (!Utilities.checkMyDate(repaymentDateString).equals("OK"))
        { errorList.append("E02: The repayment date was improperly entered. "+Utilities.checkMyDate(repaymentDateString)+"\n\n"); }
        else // date string looks OK; now parse it out
        {
          String month = repaymentDateString.substring(0,2);
          String day = repaymentDateString.substring(3,5);
          String year = repaymentDateString.substring(6,10);
          setRepaymentDate(Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(year));
          if (!status.equals("OK")) errorList.append(status);
          // This is reached only after the repayment date has parsed. originalLoanDate may still
          // be null at this point if its own check failed, and then before() throws. The catch
          // block keeps whatever errors were already collected and adds the exception message to
          // them.
          if (repaymentDate.before(originalLoanDate))
            {
             errorList.append("E01: The original loan date cannot be later than the repayment date. \n\n");
             errorList.append("E02: The repayment date cannot be prior to the original loan date. \n\n");
            }
        }
        if (repaymentDate != null && cutOffDate != null && repaymentDate.getTime() > cutOffDate.getTime())
          { errorList.append("E02: The repayment date cannot be later than the cut-off date. \n\n"); }
        if (lenderName == null)
        { errorList.append("E03: The lender name is missing.\n\n"); }
        else if (lenderName.length() <= 0)
        { errorList.append("E03: The lender name is missing.\n\n"); }
        else if (lenderName.length() > 50)
        { errorList.append("E03: The lender name cannot be longer than 50 characters.\n\n"); }
        else if (lenderName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*"))
          { errorList.append("E03: Only alphanumeric characters, spaces, parenthesis, commas, periods, and common elements of organization names (-, +, /, ', &, #, %, /, @) are permitted in the lender name.\n\n"); }
        if (lenderAddress == null)
        { errorList.append("E05: The lender address is missing.\n\n"); }
        else if (lenderAddress.length() < 4)
          { errorList.append("E05: The lender address must contain at least four characters.\n\n"); }
        else if (lenderAddress.length() > 50)
          { errorList.append("E05: The lender address cannot be longer than 50 characters. \n\n"); }
        else if (lenderAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*"))
          { errorList.append("E05: The lender address can only contain letters, numbers, spaces, slashes, number signs (#), ampersands, commas, dashes, periods, and apostrophes.\n\n"); }
        if (lenderCity == null)
        { errorList.append("E06: The lender city is missing.\n\n"); }
        else if (lenderCity.length() <= 0)
        { errorList.append("E06: The lender city is missing.\n\n"); }
        else if (lenderCity.length() > 50)
        { errorList.append("E06: The lender city cannot be longer than 50 characters. \n\n"); }
        else if (lenderCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*"))
          { errorList.append("E06: The lender city can only contain letters, numbers, spaces, dashes, commas, ampersands, hashes, periods, and apostrophes.\n\n"); }
        if (lenderState == null)
        { errorList.append("E07: The lender state is missing.\n\n"); }
        else if (lenderState.length() <= 0)
        { errorList.append("E07: The lender state is missing.\n\n"); }
        else if (!lenderState.matches("[A-Z]{2}"))
        { errorList.append("E07: The lender state can only contain the two letters of the abbreviation.\n\n"); }
        else if (!Utilities.checkStateAbbreviation(lenderState))
        { errorList.append("E07: "+lenderState+" is not a valid state abbreviation.\n\n"); }
        if (lenderZipcode == null)
        { errorList.append("E08: The lender zipcode is missing.\n\n"); }
        else if (lenderZipcode.length() <= 0)
        { errorList.append("E08: The lender zipcode is missing. \n\n"); }
        else if (!lenderZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}"))
        { errorList.append("E08: The lender zipcode must be either a five digit zipcode, or five digits, a dash, and four digits for the 'zip plus four' format.\n\n"); }

        if (paymentMethod != null && paymentMethod.equals("CHK"))
        {
          if (paymentID == null)
            {errorList.append("E09: You must enter a check number.\n\n");}
          else if (paymentID.length() <= 0)
            {errorList.append("E09: You must enter a check number.\n\n");}
        }
        if (paymentAmount <= 0.0) {errorList.append("E10: The payment amount must be greater than zero.\n\n");}
        // A missing or unrecognised payment method is quietly replaced with "OTH" instead of being
        // reported. This happens after the CHK test above, so only a literal "CHK" ever demands a
        // check number.
        if (paymentMethod == null)
          {paymentMethod = "OTH";}
        else if (paymentMethod.length() <= 0)
          {paymentMethod = "OTH";}
        else if (!Utilities.paymentMethodIsValid(paymentMethod))
          {paymentMethod = "OTH";}
        if (additionalNote != null)
          {
            // A note over 250 characters is reported, not truncated.
            if (additionalNote.length() > 250)
            { errorList.append("E11: The additional note cannot be longer than 250 characters. \n\n"); }
          }

        // Every rule above appends to the list rather than stopping early. The user sees all
        // problems at once, and status is "OK" only when the list is empty.
        finalErrorDisplay = errorList.toString();
        if (finalErrorDisplay.length() > 0)
          { status = "ERROR: Please consult the following list and adjust your work: \n\n"+finalErrorDisplay; }
        else { status = "OK"; }
      }
      catch (Exception e)
      {
        errorMessage = e.getMessage();
        if (errorMessage != null)
        {
          if (errorMessage.length() > 0)
          { errorList.append("ERROR: "+errorMessage+"\n\n"); }
        }
        finalErrorDisplay = errorList.toString();
        if (finalErrorDisplay == null)
        { status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n"; return; }
        else if (finalErrorDisplay.length() <= 0)
        { status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n"; return; }
        else { status = "ERROR: Please consult the following list and adjust your work: \n\n"+finalErrorDisplay; return;  }
      }
      finally
        {
          finalErrorDisplay = null;
          errorList = null;
        }
    }

  /**
   Assigns values to the export record passed as a parameter to this method.
   @param  currentRecord_IN       The record which will ultimately be written to disk.
   @param  t3Trid_IN              The tracking record ID for the schedule itself
   @param  filerPIN_IN            The PIN of the filer
   @param  filingDate_IN          The filing date
   @param  trackingDate_IN        The tracking date, written into the last field
   @param  trackingDescription_IN The tracking description (not used by this schedule)
   @param  initials_IN            The initials of the person who signed this form.
   */
  public void setUpExportRecord(EFSAbstractExportRecord currentRecord_IN, String t3Trid_IN, String filerPIN_IN, String filingDate_IN, 
                                String trackingDate_IN, String trackingDescription_IN, String initials_IN)
  {
    try
    {
      // Indexes match the import layout that receiveImportRecordData reads, so an export can be
      // read back in. Blank strings fill the slots that Schedule J does not use.
      currentRecord_IN.setFieldValue(0,filerID);
      currentRecord_IN.setFieldValue(1,periodCode);
      currentRecord_IN.setFieldValue(2,"J");
      currentRecord_IN.setFieldValue(3,electionYear);
      currentRecord_IN.setFieldValue(4,t3Trid_IN);
      currentRecord_IN.setFieldValue(5,originalLoanDateString);
      currentRecord_IN.setFieldValue(6,"");
      currentRecord_IN.setFieldValue(7,"");
      currentRecord_IN.setFieldValue(8,"");
      currentRecord_IN.setFieldValue(9,lenderName);
      currentRecord_IN.setFieldValue(10,"");
      currentRecord_IN.setFieldValue(11,"");
      currentRecord_IN.setFieldValue(12,"");
      currentRecord_IN.setFieldValue(13,lenderAddress);
      currentRecord_IN.setFieldValue(14,lenderCity);
      currentRecord_IN.setFieldValue(15,lenderState);
      currentRecord_IN.setFieldValue(16,lenderZipcode);
      // The method code and the ID are joined with no separator. The import side splits them again
      // by taking the first three characters as the method.
      currentRecord_IN.setFieldValue(17,paymentMethod+paymentID);
      currentRecord_IN.setFieldValue(18,repaymentDateString);
      // Double.toString can produce forms such as "1.0E7" for large amounts. Double.parseDouble on
      // import accepts these.
      currentRecord_IN.setFieldValue(19,Double.toString(paymentAmount));
      currentRecord_IN.setFieldValue(20,"");
      currentRecord_IN.setFieldValue(21,"");
      currentRecord_IN.setFieldValue(22,"");
      currentRecord_IN.setFieldValue(23,"");
      currentRecord_IN.setFieldValue(24,"");
      currentRecord_IN.setFieldValue(25,additionalNote);
      currentRecord_IN.setFieldValue(26,"");
      currentRecord_IN.setFieldValue(27,"");
      currentRecord_IN.setFieldValue(28,initials_IN);
      currentRecord_IN.setFieldValue(29,filingDate_IN);
      currentRecord_IN.setFieldValue(30,"");
      currentRecord_IN.setFieldValue(31,filerPIN_IN);
      currentRecord_IN.setFieldValue(32,"");
      currentRecord_IN.setFieldValue(33,Utilities.getEFSVersion());
      // This slot packs the tracking date, reporting cycle and period code, separated by pipes and
      // inside brackets. For example, it gives "[d|cycle|period|]".
      currentRecord_IN.setFieldValue(34,"["+trackingDate_IN+"|"+reportingCycleID+"|"+periodCode+"|"+"]");
      status = "OK";
    }
    catch (Exception e)
    {
      String errorMessage = e.getMessage();
      if (errorMessage == null)
      { status = "ERROR: Failed to assign values to export record from schedule object."; }
      else if (errorMessage.length() <= 0)
      { status = "ERROR: Failed to assign values to export record from schedule object."; }
      else
      { status = "ERROR: Failed to assign values to export record from schedule object.  The system reported: ["+errorMessage+"]."; }
    }
  }

  /**
   Accepts values from an import record, passed as a parameter to this method, and assigns values in this object.
   It will set status properly.
   */
  public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN)
  {
    try
    {
      electionYear = currentRecord_IN.getField(3).trim();
      setOriginalLoanDate(currentRecord_IN.getField(5).trim());
      lenderName = currentRecord_IN.getField(9).trim();
      lenderAddress = currentRecord_IN.getField(13).trim();
      lenderCity = currentRecord_IN.getField(14).trim();
      lenderState = currentRecord_IN.getField(15).trim();
      lenderZipcode = currentRecord_IN.getField(16).trim();
      // field 17 holds a three character payment method followed by the payment ID
      String temp = currentRecord_IN.getField(17);
      if (temp.length() >= 3)
      {
        paymentMethod = temp.substring(0,3);
        if (Utilities.paymentMethodIsValid(paymentMethod))
        {
          if (temp.length() > 3) { paymentID = temp.substring(3); }
          else                   { paymentID = ""; }
        }
        else
        {
          paymentMethod = "CHK";
          paymentID = temp;
        }
      }
      else
      {
          paymentMethod = "OTH";
          paymentID = temp;
      }
      // Only the raw string is stored here, as for the original loan date. Both dates stay null
      // until errorCheckData parses them, so the SQL parameter setters need errorCheckData to have
      // run first.
      setRepaymentDate(currentRecord_IN.getField(18).trim());
      temp = currentRecord_IN.getField(19).trim();
      // An empty amount becomes 0.0, which errorCheckData later reports as E10. The matches() call
      // tests the whole string against a single character class, so it only catches a
      // one-character value that is not a digit or period. Other non-numeric text goes on to
      // parseDouble, which throws into the catch below.
      if (temp.length() <= 0)
        {paymentAmount = 0.0d;}
      else if (temp.matches("[^\\d\\.]"))
        {paymentAmount = 0.0d;}
      else
        {paymentAmount = Double.parseDouble(temp);}
      additionalNote = currentRecord_IN.getField(25).trim();
      status = "OK";
    }
    catch (Exception e)
    {
      String errorMessage = e.getMessage();
      if (errorMessage == null)
      { status = "ERROR: Failed to assign values from import record to schedule object."; }
      else if (errorMessage.length() <= 0)
      { status = "ERROR: Failed to assign values from import record to schedule object."; }
      else
      { status = "ERROR: Failed to assign values from import record to schedule object.  The system reported: ["+errorMessage+"]."; }
    }
  }
}
