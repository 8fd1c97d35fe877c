package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/**
 * This class defines the schedule L calculator. It simply extends
 * the parent upon which it is based, and fills in the required methods that
 * are used to set query parameters
 *
 */
public class ScheduleLCalculations extends AbstractScheduleCalculations {
   /**
    * This is the standard constructor for class ScheduleLCalculations
    * 
    * This constructor creates an object needed to do Schedule
    * L specific calculations. It invokes its superclass's
    * constructor, and then fills in the parts that are
    * problem-specific.
    * 
    * @param filerID_IN This is the filer a report on which is
    *        being calculated.
    * @param trackingEventID_IN This is the trackingEventID
    *        associated with the report for which calculation
    *        is to be done.
    * @param reportingCycleID_IN This is the reporting cycle
    *        associated with the report for which calculation
    *        is to be done.
    * @param periodCode_IN This is the period code
    *        associated with the transactions about which
    *        calculations are sought.
    * @param commonConfig_IN the standard Efilings common
    *        arguments.
    *
    */
   public ScheduleLCalculations(String filerID_IN,
                                int trackingEventID_IN,
                                String reportingCycleID_IN,
                                String periodCode_IN,
                                JalsaNorConfig commonConfig_IN)
   {
       // The superclass constructor completes before the table name below is assigned.
       super(filerID_IN,trackingEventID_IN,reportingCycleID_IN,periodCode_IN,commonConfig_IN);

       // Every query in this class names schedule_l directly, so this field does not shape them.
       scheduleTableName="SCHEDULE_L";
   } // end of Schedule L specific constructor

   /**
    * This is the limited-use constructor for class ScheduleLCalculations
    * 
    * This constructor creates an object needed to do Schedule
    * L specific calculations. It invokes its superclass's
    * constructor, and then fills in the parts that are
    * problem-specific.
    * 
    * Note that <i>all</i> calculations from this constructor
    * are limited to just the filerID. 
    * 
    * @param filerID_IN This is the filer a report on which is
    *        being calculated.
    * @param commonConfig_IN the standard Efilings common
    *        arguments.
    *
    */
   public ScheduleLCalculations(String filerID_IN,JalsaNorConfig commonConfig_IN) {
       // call parent
       super(filerID_IN, commonConfig_IN);

       // fill in schedule info
       scheduleTableName="SCHEDULE_L";
   } // end of limited-use constructor

   /**
    * This method gets the SQL used to compute the magnitude of
    * the sum of all transactions for the whole filing's data
    * stretch.
    * 
    * @return This is the schedule L sum transaction
    *         calculation SQL. Parameters yet to be set.
    *
    */
   protected String setSQLForTransactionSum_TOTAL() {
       // Like Schedule J and unlike Schedule K, this sums payment_amount. SUM skips NULL amounts
       // and returns NULL, not zero, when the filer has no rows.
       return("select sum(payment_amount) from schedule_l where filer_id=?");
   } // end of setSQLForTransactionSum_TOTAL() method

   /**
    * This method sets the proper parameters for the class SQL.
    * 
    * @param SQLStatement This is the statement missing for its
    *        parameters. The subclass fills this in with the
    *        actual values for this schedule.
    *
    */
   protected void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement) {
       // Only filer_id is bound; since no exception escapes, status is the only sign of failure.
       try {
           // Set the filerID
           SQLStatement.setString(1,filerID);

           // Also clears any error status left by an earlier call on this object.
           status = "OK";
       } catch (Exception e) {
           // A missing message and an empty one both get the plain text, so nothing like the word
           // null is ever appended.
           String tempError = e.getMessage();
           if (tempError == null) {
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
           } else if (tempError.length() <= 0) {
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
           } else {
               // Only a message with at least one character is appended after the fixed text,
               // which is the same in all three branches.
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed. The system reported: " + tempError;
           } // end of various checks
       } // end of catch.
   } // end of setParamsForTransactionSum_TOTAL(.) method

   /**
    * This method gets the SQL used to compute the magnitude of
    * the sum of all transactions for a single filing period's
    * total transactions
    * 
    * @return This is the SQL needed to perform the sum
    *         calculation.
    *
    */
   protected String setSQLForTransactionSum_FilingPeriod() {
       // Its four placeholders run filer_id, tracking_event_id, reporting_cycle_id, period_code,
       // and the setter below must bind them in that order.
       return("select sum(payment_amount) from schedule_l where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?");
   } // end of setSQLForTransactionSum_FilingPeriod() method

   /**
    * Binds the filing-period sum query; tracking event uses setInt because the field is an int,
    * the rest are strings.
    */
   protected void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement) {
       // A throw from any setter skips the remaining binds and the OK assignment, leaving an error
       // status.
       try {
           // Set the filerID
           SQLStatement.setString(1,filerID);
           // Set the tracking event
           SQLStatement.setInt(2,trackingEventID);
           // Set the reporting cycle
           SQLStatement.setString(3,reportingCycleID);
           // Set the period code, finally.
           SQLStatement.setString(4,periodCode);

           status = "OK";
       } catch (Exception e) {
           String tempError = e.getMessage();
           if (tempError == null) {
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
           } else if (tempError.length() <= 0) {
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
           } else {
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed. The system reported: " + tempError;
           } // end of various checks
       } // end of catch.
   } // end of setParamsForTransactionSum_FilingPeriod(.) method


   /**
    * This method gets the SQL called to perform a transaction 
    * count, total data basis.
    * 
    * That's "total data basis"  as opposed to "filing periods
    * basis".
    * 
    * @return This is the SQL required to set up this method.
    *         The query bind parameters must be filled in once
    *         this SQL is gotten.
    *
    */
   protected String setSQLForTransactionCount_TOTAL() {
       // COUNT(*) returns zero rather than NULL for a filer with no rows and counts rows with a
       // NULL amount. Example: amounts 10, 30 and NULL give a count of 3 and a sum of 40.
       return("select count(*) from schedule_l where filer_id=?");

   } // end of setSQLForTransactionCount_TOTAL() method

   /**
    * This method defines the parameters for setting SQL bound variables for
    * transaction counts on a total data basis.
    * 
    * That's "total data basis" as opposed to "filing periods
    * basis".
    * 
    * @param SQLStatement This is a prepared statement
    *        statement put together to get transaction count.
    *
    */
   protected void setParamsForTransactionCount_TOTAL(PreparedStatement SQLStatement) {
       // The catch uses the record count wording so this failure reads differently from a sum
       // failure.
       try {
           // Set the filerID
           SQLStatement.setString(1,filerID);
           status = "OK";
       } catch (Exception e) {
           String tempError = e.getMessage();
           if (tempError == null) {
               status = "ERROR: We were unable to set up our query parameters; the record count failed.";
           } else if (tempError.length() <= 0) {
               status = "ERROR: We were unable to set up our query parameters; the record count failed.";
           } else {
               status = "ERROR: We were unable to set up our query parameters; the record count failed. The system reported: " + tempError;
           } // end of various checks
       } // end of catch.
   } // end of setParamsForTransactionCount_TOTAL(.) method

   /**
    * This gets the SQL for the transaction count, filing period data basis.
    * 
    * I.e., it gets the SQL called to get a
    * count of transactions for a particular filing period.
    * 
    * @return This is the SQL with its query wildcards in
    *         place.
    *
    */
   protected String setSQLForTransactionCount_FilingPeriod() {
       // Same filter as the filing-period sum, so count and sum for one period cover the same
       // rows.
       return("select count(*) from schedule_l where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?");

   } // end of setSQLForTransactionCount_FilingPeriod() method

   /**
    * This sets the parameters needed by the SQL set up, in a
    * \c PreparedStatement.
    * 
    * @param SQLStatement This is the \c PreparedStatement
    *        needing its parameters set.
    *
    */
   protected void setParamsForTransactionCount_FilingPeriod(PreparedStatement SQLStatement) {
       // Keep each index paired with its setter; swapping two lines without their indexes binds
       // values to the wrong columns.
       try {
           // Set the filerID
           SQLStatement.setString(1,filerID);
           // Set the tracking event
           SQLStatement.setInt(2,trackingEventID);
           // Set the reporting cycle
           SQLStatement.setString(3,reportingCycleID);
           // Set the period code, finally.
           SQLStatement.setString(4,periodCode);

           // Reached only after all four binds succeed.
           status = "OK";
       } catch (Exception e) {
           String tempError = e.getMessage();
           if (tempError == null) {
               status = "ERROR: We were unable to set up our query parameters; the record count failed.";
           } else if (tempError.length() <= 0) {
               status = "ERROR: We were unable to set up our query parameters; the record count failed.";
           } else {
               status = "ERROR: We were unable to set up our query parameters; the record count failed. The system reported: " + tempError;
           } // end of various checks
       } // end of catch.
   } // end of setParamsForTransactionCount_FilingPeriod(.) method


   /**
    * This method gets the SQL to figure out the largest transaction recorded
    * into the records, in a total data basis.
    * 
    * That is, it gets the SQL that helps us find the magnitude
    * of the largest transaction in the entire data set in the
    * local database.
    * 
    * @return This method only returns the SQL. Setting
    *         parameters on it is still a necessary step.
    *
    */
   protected String setSQLForFindingLargestTransaction_TOTAL() {
       // MAX skips NULL amounts and returns NULL for a filer with no rows. Example: amounts 10 and
       // 30 give 30.
       return("select max(payment_amount) from schedule_l where filer_id=?");
   } // end of setSQLForFindingLargestTransaction_TOTAL() method

   /**
    * This configures the parameters for the above method's
    * prepared statement.
    * 
    * @param SQLStatement This is the statement needing its
    *        parameters set.
    *
    */
   protected void setParamsForFindingLargestTransaction_TOTAL(PreparedStatement SQLStatement) {
       // Binds only filer_id; failure text names the largest transaction.
       try {
           // Set the filerID
           SQLStatement.setString(1,filerID);
           status="OK";
       } catch (Exception e) {
           String tempError = e.getMessage();
           if (tempError == null) {
               status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
           } else if (tempError.length() <= 0) {
               status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
           } else {
               status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed. The system reported: " + tempError;
           } // end of various checks
       } // end of catch.

   } // end of setParamsForFindingLargestTransaction_TOTAL(.) method

   /**
    * This method gets the SQL needed to find the largest
    * transaction on the filing period data basis.
    * 
    * @return This is the SQL with its bind variables in place.
    *
    */
   protected String setSQLForFindingLargestTransaction_FilingPeriod() {
       // With the example rows, if only the 10 row is in this period, the result is 10 rather than
       // the total-basis 30.
       return("select max(payment_amount) from schedule_l where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?");
   } // end of setSQLForFindingLargestTransaction_FilingPeriod() method

   /**
    * This defines the parameters on the above created \c PreparedStatement
    * 
    * @param SQLStatement the SQL needing its parameters to be set.
    *
    */
   protected void setParamsForFindingLargestTransaction_FilingPeriod(PreparedStatement SQLStatement) {
       // Same binds and order as the other filing-period setters; only the message wording
       // changes.
       try {
           // Set the filerID
           SQLStatement.setString(1,filerID);
           // Set the tracking event
           SQLStatement.setInt(2,trackingEventID);
           // Set the reporting cycle
           SQLStatement.setString(3,reportingCycleID);
           // Set the period code, finally.
           SQLStatement.setString(4,periodCode);
           status="OK";
        } catch (Exception e) {
            String tempError = e.getMessage();
            if (tempError == null) {
                status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
            } else if (tempError.length() <= 0) {
                status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
            } else {
                status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed. The system reported: " + tempError;
            } // end of various checks
        } // end of catch.
   } // end of setParamsForFindingLargestTransaction_FilingPeriod(.) method

   /**
    * This gets the SQL to compute the magnitude of the
    * smallest transaction for the whole filing's data stretch.
    * 
    * @return This is the SQL that computes the magnitude of the
    *         smallest transaction for the whole string of
    *         data.
    *
    */
   protected String setSQLForFindingSmallestTransaction_TOTAL() {
       // MIN returns NULL when nothing matches. Example: amounts 10 and 30 give 10.
       return("select min(payment_amount) from schedule_l where filer_id=?");
   } // end of setSQLForFindingSmallestTransaction_TOTAL() method

   /**
    * This sets the parameters for the smallest
    * transaction calculation.
    * @param SQLStatement This is the \c PreparedStatement
    * that needs to have parameters set for it.
    *
    */
   protected void setParamsForFindingSmallestTransaction_TOTAL(PreparedStatement SQLStatement) {
       try {
           // Set the filerID
           SQLStatement.setString(1,filerID);
           status="OK";
       } catch (Exception e) {
           // The null test must come before length(), which would throw inside this catch on a
           // missing message.
           String tempError = e.getMessage();
           if (tempError == null) {
               status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
           } else if (tempError.length() <= 0) {
               status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
           } else {
               status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed. The system reported: " + tempError;
           } // end of various checks
       } // end of catch.
   } // end of setParamsForFindingSmallestTransaction_TOTAL(.) method

   /**
    * This method gets the SQL utilized to compute the magnitude 
    * of the smallest transaction for a single filing period.
    * 
    * @return This is the SQL needed to compute the filing
    *         period version of the smallest transaction
    *         figure.
    *
    */
   protected String setSQLForFindingSmallestTransaction_FilingPeriod() {
       // Filtered like the other filing-period queries, so its minimum comes from the rows the
       // period count covers.
       return("select min(payment_amount) from schedule_l where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?");
   } // end of setSQLForFindingSmallestTransaction_FilingPeriod() method

   /**
    * This method sets parameters for the filing period version 
    * of this same smallest transaction calculation.
    * 
    * @param SQLStatement This is the input of the SQL
    *        statement to get the parameters set.
    *
    */
   protected void setParamsForFindingSmallestTransaction_FilingPeriod
       (PreparedStatement SQLStatement) {
       // If the third bind fails, the fourth is never attempted and status holds the
       // smallest-transaction error.
       try {
           // Set the filerID
           SQLStatement.setString(1,filerID);
           // Set the tracking event
           SQLStatement.setInt(2,trackingEventID);
           // Set the reporting cycle
           SQLStatement.setString(3,reportingCycleID);
           // Set the period code, finally.
           SQLStatement.setString(4,periodCode);
           // Placed after the fourth bind, so OK means the statement is fully set up.
           status="OK";
       } catch (Exception e) {
           String tempError = e.getMessage();
           if (tempError == null) {
               status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
           } else if (tempError.length() <= 0) {
               status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
           } else {
               status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed. The system reported: " + tempError;
           } // end of various checks
       } // end of catch.
   } // end of setParamsForFindingSmallestTransaction_FilingPeriod(.) method

} // end of ScheduleLCalculations class.
