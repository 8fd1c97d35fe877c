package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/**
 * This class defines the schedule J calculator. It simply extends
 * the parent upon which it is based, and fills in the required methods that
 * are used to set query parameters
 *
 */
public class ScheduleJCalculations extends AbstractScheduleCalculations {
   /**
    * This is the standard constructor for class ScheduleJCalculations
    * 
    * This constructor creates an object needed to do Schedule
    * J specific calculations. It invokes its superclass's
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
   public ScheduleJCalculations(String filerID_IN,
                                int trackingEventID_IN,
                                String reportingCycleID_IN,
                                String periodCode_IN,
                                JalsaNorConfig commonConfig_IN)
   {
       // The superclass constructor always runs first, so any work it does cannot yet see the
       // table name assigned below.
       super(filerID_IN,trackingEventID_IN,reportingCycleID_IN,periodCode_IN,commonConfig_IN);

       // Every query in this class names schedule_j directly instead of reading this field, so
       // changing it leaves the SQL untouched.
       scheduleTableName="SCHEDULE_J";
   } // end of Schedule J specific constructor

   /**
    * This is the limited-use constructor for class ScheduleJCalculations
    * 
    * This constructor creates an object needed to do Schedule
    * J specific calculations. It invokes its superclass's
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
   public ScheduleJCalculations(String filerID_IN,JalsaNorConfig commonConfig_IN) {
       // call parent
       super(filerID_IN, commonConfig_IN);

       // fill in schedule info
       scheduleTableName="SCHEDULE_J";
   } // end of limited-use constructor


   /**
    * Returns the total-basis sum query and changes no state despite the set prefix. SUM skips NULL
    * amounts and yields NULL, not zero, when the filer has no rows.
    */
   protected String setSQLForTransactionSum_TOTAL() {
       return("select sum(payment_amount) from schedule_j where filer_id=?");
   } // end of setSQLForTransactionSum_TOTAL() method

   /**
    * Binds the filer ID into the one placeholder of the total-basis sum query; success or failure
    * is reported only through status, since nothing is thrown.
    */
   protected void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement) {
       try {
           // Set the filerID
           SQLStatement.setString(1,filerID);
           // Reached only after the bind succeeds; it also replaces any error status left by an
           // earlier call.
           status="OK";

       } catch (Exception e) {
           // The message may be missing or empty, and both get the plain text, so a null is never
           // appended as the word null.
           String tempError = e.getMessage();
           if (tempError == null) {
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
           } else if (tempError.length() <= 0) {
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
           } else {
               // The driver's own message is appended only when it has at least one character,
               // after the same fixed text the other branches use.
               status = "ERROR: We were unable to set up our query parameters; the sum calculation failed. The system reported: " + tempError;
           } // end of various checks
       } // end of catch.
   } // end of setParamsForTransactionSum_TOTAL(.) method

   /**
    * The four placeholders are, in order, filer_id, tracking_event_id, reporting_cycle_id and
    * period_code; the matching setter binds by those positions.
    */
   protected String setSQLForTransactionSum_FilingPeriod() {
       return("select sum(payment_amount) from schedule_j where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?");
   } // end of setSQLForTransactionSum_FilingPeriod() method

   /**
    * Binds the filing-period sum query. Index 2 uses setInt because trackingEventID is an int; the
    * other three are strings.
    */
   protected void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement) {
       // If any setter throws, the later placeholders stay unbound and control goes straight to
       // the catch, so status never reads OK after a partial bind.
       try {
           // Set the filerID
           SQLStatement.setString(1,filerID);
           // Set the tracking event
           SQLStatement.setInt(2,trackingEventID);
           // Set the reporting cycle
           SQLStatement.setString(3,reportingCycleID);
           // Set the period code, finally.
           SQLStatement.setString(4,periodCode);
           // Placed after the fourth bind, so OK means all four values were bound.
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
    * That's "total data basis"  as opposed to "filing periods
    * basis".
    * 
    * @return This method returns the SQL with bound variables
    *         for slotting parameters later on.
    *
    */
    protected String setSQLForTransactionCount_TOTAL() {
        // COUNT(*) counts rows even when their amount is NULL and returns zero, not NULL, when
        // none match. Example: amounts 100, 250 and NULL give a count of 3 but a sum of 350.
        return("select count(*) from schedule_j where filer_id=?");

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
        // Only filer_id is bound; a failure leaves status with the record count message rather
        // than the sum message.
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
    } // end of setParamsForTransactionCount_TOTAL() method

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
            // Uses the same filter as the filing-period sum, so a period's count and sum cover the
            // same rows.
            return("select count(*) from schedule_j where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?");

        } // end of setSQLForTransactionCount_FilingPeriod() method

    /**
     * Binds the filing-period count query in the same order as its placeholders; moving a setter
     * without moving its index would bind a value to the wrong column.
     */
    protected void setParamsForTransactionCount_FilingPeriod(PreparedStatement SQLStatement) {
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
    * This method sets the SQL to figure out the largest
    * transaction recorded into the records, in a total data
    * basis.
    * 
    * That is, it gets the SQL that helps us find the magnitude
    * of the largest transaction in the entire data set in the
    * local database.
    * 
    * @return This method returns the SQL to be executed.
    *
    */
   protected String setSQLForFindingLargestTransaction_TOTAL() {
       // MAX skips NULL amounts and returns NULL for a filer with no rows. Example: amounts 100
       // and 250 give 250.
       return("select max(payment_amount) from schedule_j where filer_id=?");
   } // end of setSQLForFindingLargestTransaction_TOTAL() method

   /**
    * This sets the actual params on the statement.
    * 
    * @param SQLStatement This is the SQL statement to be worked
    *        on. It needs its parameters set on it.
    *
    */
   protected void setParamsForFindingLargestTransaction_TOTAL(PreparedStatement SQLStatement) {
       // Failures here report the largest-transaction message, so the text shows which of the four
       // kinds of query could not be set up.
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
    * @return This is the SQL set to find the largest
    * transaction.
    *
    */
   protected String setSQLForFindingLargestTransaction_FilingPeriod() {
       // Restricted by all four filing-period values; with amounts 100 and 250 for the filer but
       // only the 100 row in this period, the result is 100.
       return("select max(payment_amount) from schedule_j where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?");
   } // end of setSQLForFindingLargestTransaction_FilingPeriod() method

   /**
    * This sets the actual params on the statement.
    * 
    * @param SQLStatement This is the SQL statement to be worked
    *        on. It needs its parameters set on it.
    *
    */
   protected void setParamsForFindingLargestTransaction_FilingPeriod(PreparedStatement SQLStatement) {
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
       // MIN also returns NULL when no rows match. Example: amounts 100 and 250 give 100.
       return("select min(payment_amount) from schedule_j where filer_id=?");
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
    * This gets the SQL used to compute the magnitude of the
    * smallest transaction on a filing period specific basis.
    * 
    * @return This is the SQL computing the magnitude of the
    *         smallest transaction for a single filing period.
    *
    */
   protected String setSQLForFindingSmallestTransaction_FilingPeriod() {
       return("select min(payment_amount) from schedule_j where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?");
   } // end of setSQLForFindingSmallestTransaction_FilingPeriod() method

   /**
    * This sets the parameters needed to find the smallest
    * transaction on the filing period specific data basis.
    * 
    * @param SQLStatement This is the statement that needs to
    *        get its parameters loaded.
    *
    */
   protected void setParamsForFindingSmallestTransaction_FilingPeriod
       (PreparedStatement SQLStatement) {
       // If the bind of index 3 fails, index 4 is never attempted and status carries the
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
           status="OK";
       } catch (Exception e) {
           // getMessage can return null, which is why the null check comes before length();
           // reversed, length() would throw inside this catch.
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



} // end of ScheduleJCalculations class.
