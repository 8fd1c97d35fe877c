package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/**
 * This class defines the schedule K calculator. It simply extends
 * the parent upon which it is based, and fills in the required methods that
 * are used to set query parameters
 *
 */
public class ScheduleKCalculations extends AbstractScheduleCalculations {
   /**
    * This is the standard constructor for class ScheduleKCalculations
    * 
    * This constructor creates an object needed to do Schedule
    * K specific calculations. It invokes its superclass's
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
   public ScheduleKCalculations(String filerID_IN,
                                int trackingEventID_IN,
                                String reportingCycleID_IN,
                                String periodCode_IN,
                                JalsaNorConfig commonConfig_IN)
   {
       // Runs before the table name is assigned, so the superclass constructor works without it.
       super(filerID_IN,trackingEventID_IN,reportingCycleID_IN,periodCode_IN,commonConfig_IN);

       // The queries here name schedule_k directly and never read this field.
       scheduleTableName="SCHEDULE_K";
   } // end of Schedule K specific constructor

   /**
    * This is the limited-use constructor for class ScheduleKCalculations
    * 
    * This constructor creates an object needed to do Schedule
    * K specific calculations. It invokes its superclass's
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
   public ScheduleKCalculations(String filerID_IN,JalsaNorConfig commonConfig_IN) {
       // call parent
       super(filerID_IN, commonConfig_IN);

       // fill in schedule info
       scheduleTableName="SCHEDULE_K";
   } // end of limited-use constructor

   /**
    * This method defines the SQL needed to get the sum calculation for
    * Schedule K.
    *
    */
   protected String setSQLForTransactionSum_TOTAL() {
       // Schedule K sums amount_forgiven, not payment_amount as in Schedules J and L. SUM returns
       // NULL, not zero, when the filer has no rows, and skips NULL amounts.
       return("select sum(amount_forgiven) from schedule_k where filer_id=?");
   }

   /**
    * This defines the parameters for setting SQL bound variables for
    * the Schedule K sum on the whole data set here in the local
    * database here.
    * 
    * @param SQLStatement This is the statement needing its
    *        parameters set.
    *
    */
   protected void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement) {
       // A void method that never rethrows, so status is the only record of whether the filer ID
       // was bound.
       try {
           // Set the filerID
           SQLStatement.setString(1,filerID);

           // Overwrites any earlier status, including an error left from another query on this
           // object.
           status = "OK";
       } catch (Exception e) {
           // Null and empty messages share the plain text; only a message of one or more
           // characters is added after it.
           String tempError = e.getMessage();
           if (tempError == null) {
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
           } else if (tempError.length() <= 0) {
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
           } else {
               // The fixed text is the same in all three branches, so only the appended driver
               // message varies.
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed. The system reported: " + tempError;
           } // end of various checks
       } // end of catch.
   } // end of setParamsForTransactionSum_TOTAL(.) method

   /**
    * Same column as the total-basis sum, narrowed by four placeholders: filer_id,
    * tracking_event_id, reporting_cycle_id, period_code.
    */
   protected String setSQLForTransactionSum_FilingPeriod() {
       return("select sum(amount_forgiven) from schedule_k where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?");
   } // end of setSQLForTransactionSum_FilingPeriod() method

   /**
    * Index positions must match that placeholder order; tracking event is bound with setInt
    * because the field is an int.
    */
   protected void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement) {
       // A failed bind jumps to the catch before status is set to OK, and any later placeholders
       // stay unbound.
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
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
           } else if (tempError.length() <= 0) {
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
           } else {
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed. The system reported: " + tempError;
           } // end of various checks
       } // end of catch.
   } // end of setParamsForTransactionSum_FilingPeriod(.) method


   /**
    * This method gets the SQL called to perform a transaction count, total
    * data basis.
    * 
    * That's "total data basis"  as opposed to "filing periods basis".
    * 
    * @return This returns the query with the bind variables
    *         in place for the later insertion of values.
    *
    */
   protected String setSQLForTransactionCount_TOTAL() {
       // COUNT(*) returns zero, never NULL, when nothing matches, and counts rows whose
       // amount_forgiven is NULL. Example: forgiven amounts 40, 60 and NULL give a count of 3 and
       // a sum of 100.
       return("select count(*) from schedule_k where filer_id=?");

   } // end of setSQLForTransactionCount_TOTAL() method

   /**
    * This method defines the parameters for setting SQL bound variables for transaction counts on a total data basis.
    * That's "total data basis" as opposed to "filing periods basis".
    * 
    * @param SQLStatement This is a prepared statement
    *        statement put together to get transaction count.
    *
    */
   protected void setParamsForTransactionCount_TOTAL(PreparedStatement SQLStatement) {
       // Failures here report the record count wording, distinct from the sum wording above.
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
    * This method gets the SQL called to perform a transaction count, filing 
    * period data basis.
    * 
    * I.e., it gets the SQL called to get a count of 
    * transactions for a particular filing period.
    * 
    * @return This method returns the SQL with bound variables
    *         for slotting parameters later on.
    *
    */
   protected String setSQLForTransactionCount_FilingPeriod() {
       // Shares the filing-period filter of the sum query, so a period's count and sum describe
       // the same rows.
       return("select count(*) from schedule_k where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?");

   } // end of setSQLForTransactionCount_FilingPeriod() method

   /**
    * This method sets the parameters for transaction count on the filing period basis.
    * 
    * @param SQLStatement This is the prepared statement being
    *        concocted for this operation.
    *
    */
   protected void setParamsForTransactionCount_FilingPeriod(PreparedStatement SQLStatement) {
       // Moving one setter without its index would bind a value against the wrong column.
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
               status = "ERROR: We were unable to set up our query parameters; the record count failed.";
           } else if (tempError.length() <= 0) {
               status = "ERROR: We were unable to set up our query parameters; the record count failed.";
           } else {
               status = "ERROR: We were unable to set up our query parameters; the record count failed. The system reported: " + tempError;
           } // end of various checks
       } // end of catch.
   } // end of setParamsForTransactionCount_FilingPeriod(.) method


   /**
    * This method sets the SQL to figure out the largest transaction recorded
    * into the records, in a total data basis.
    * 
    * That is, it gets the SQL that helps us find the magnitude of the
    * largest transaction in the entire data set in the local database.
    * 
    * @return This is the SQL for the query. Setting parameters
    *         still needs doing.
    *
    */
   protected String setSQLForFindingLargestTransaction_TOTAL() {
       // MAX skips NULL amounts and returns NULL for a filer with no rows. Example: forgiven
       // amounts 40 and 60 give 60.
       return("select max(amount_forgiven) from schedule_k where filer_id=?");
   } // end of setSQLForFindingLargestTransaction_TOTAL() method

   /**
    * This method sets the parameters appropriate to the largest transaction query on a total basis.
    * 
    * @param SQLStatement The prepared statement needs its parameters set.
    *
    */
   protected void setParamsForFindingLargestTransaction_TOTAL(PreparedStatement SQLStatement) {
       // Only filer_id is bound; the catch uses the largest-transaction wording.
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
    * This method prepares the SQL needed to find the largest transaction
    * in a filer data set on a filing period specific basis.
    * 
    * @return This is the SQL with its bind variables in place.
    * The parameters still need to get set.
    *
    */
   protected String setSQLForFindingLargestTransaction_FilingPeriod() {
       // With the example rows, if only the 40 row falls in this period, the result is 40 rather
       // than the total-basis 60.
       return("select max(amount_forgiven) from schedule_k where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?");
   } // end of setSQLForFindingLargestTransaction_FilingPeriod() method

   /**
    * This configures the parameters on the above created method.
    * 
    * @param SQLStatement This is the SQL statement to be
    *        defined.
    *
    */
   protected void setParamsForFindingLargestTransaction_FilingPeriod(PreparedStatement SQLStatement) {
       // Same four binds in the same order as the other filing-period setters; only the error text
       // differs.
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
    * This gets the SQL used to compute the magnitude of the
    * smallest transaction for the whole filing's data stretch.
    * 
    * @return This is the SQL computing the magnitude of the
    *         smallest transaction for the whole string of
    *         data.
    *
    */
   protected String setSQLForFindingSmallestTransaction_TOTAL() {
       // MIN returns NULL when nothing matches. Example: forgiven amounts 40 and 60 give 40.
       return("select min(amount_forgiven) from schedule_k where filer_id=?");
   } // end of setSQLForFindingSmallestTransaction_TOTAL() method

   /**
    * This sets the parameters needed to find the smallest
    * transaction on the total data basis.
    * 
    * @param SQLStatement This is the statement that needs to
    *        get its parameters loaded.
    *
    */
   protected void setParamsForFindingSmallestTransaction_TOTAL(PreparedStatement SQLStatement) {
       try {
           // Set the filerID
           SQLStatement.setString(1,filerID);
           status="OK";
       } catch (Exception e) {
           // The null check must stay before length(), which would otherwise throw on a missing
           // message inside the catch.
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
    * This method gets the SQL used to compute the magnitude of the
    * smallest transaction on a filing period specific basis.
    * 
    * @return This gets the SQL needed to configure the smallest
    *         transaction calculation on the filing period
    *         basis. Parameters still need to be set.
    *
    */
   protected String setSQLForFindingSmallestTransaction_FilingPeriod() {
       // Filtered like every other filing-period query, so its minimum comes from the rows the
       // period count covers.
       return("select min(amount_forgiven) from schedule_k where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?");
   } // end of setSQLForFindingSmallestTransaction_FilingPeriod() method

   /**
    * This method sets the parameters needed to find the smallest
    * transaction on the filing period specific data basis.
    * 
    * @param SQLStatement This is the statement that needs to
    *        get its parameters loaded.
    *
    */
   protected void setParamsForFindingSmallestTransaction_FilingPeriod
       (PreparedStatement SQLStatement) {
       // If the third bind fails, the fourth is never attempted and status carries the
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
           // Placed after the last bind, so OK means the statement is fully set up.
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



} // end of ScheduleKCalculations class.
