/*
 * Builds SQL that sums, counts and finds the largest and smallest receipt_pmt_amount in schedule_p
 * for one filer, and binds that SQL's parameters onto a PreparedStatement. Each aggregate has a
 * _TOTAL form filtered by filer_id alone and a _FilingPeriod form also filtered by
 * tracking_event_id, reporting_cycle_id and period_code. Each setSQL method pairs with a setParams
 * method whose indices follow that query's placeholders, so the statement must be prepared from
 * the paired SQL before binding. Each setParams method writes the inherited status field: "OK"
 * once every bind succeeds, otherwise an ERROR text naming the calculation.
 */
package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/**
 * Supplies the query text and bindings for the aggregates declared by
 * AbstractScheduleCalculations; filerID, trackingEventID, reportingCycleID, periodCode and status
 * are inherited fields read or written here.
 */
public class SchedulePCalculations extends AbstractScheduleCalculations {

   /**
    * Passes filer, tracking event, reporting cycle and period code to the base constructor; the
    * _FilingPeriod bindings later read these back from the inherited fields.
    */
   public SchedulePCalculations(String filerID_IN, int trackingEventID_IN, String reportingCycleID_IN,
                                String periodCode_IN, JalsaNorConfig commonConfig_IN) {
      super(filerID_IN, trackingEventID_IN, reportingCycleID_IN, periodCode_IN, commonConfig_IN);
      // Assigned after super(...) returns, so the value is not yet in place while the base
      // constructor runs.
      scheduleTableName = "SCHEDULE_P";
   }

   /**
    * Takes only the filer ID, which is all the _TOTAL bindings use; the _FilingPeriod bindings
    * also read tracking event, cycle and period fields that this constructor does not pass in.
    */
   public SchedulePCalculations(String filerID_IN, JalsaNorConfig commonConfig_IN) {
      super(filerID_IN, commonConfig_IN);
      scheduleTableName = "SCHEDULE_P";
   }

   @Override
   protected String setSQLForTransactionSum_TOTAL() {
      // SQL SUM over no matching rows yields NULL rather than 0, so a filer with no schedule_p
      // rows gets a null sum.
      return "select sum(receipt_pmt_amount) from schedule_p where filer_id=?";
   }

   @Override
   protected void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement) {

      // Index 1 fills the single placeholder of the _TOTAL query; status becomes "OK" only if
      // setString does not throw.
      try {
         SQLStatement.setString(1, this.filerID);
         this.status = "OK";
      } catch (Exception e) {
         // Exceptions are turned into status text rather than rethrown, so a caller learns of a
         // failed bind only by reading status.
         String tempError = e.getMessage();
         // A null or empty message gets the generic text; otherwise it is appended, e.g. message
         // "closed" gives "...the sum calculation failed. The system reported: closed".
         if (tempError == null) {
            this.status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
         } else if (tempError.length() <= 0) {
            this.status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
         } else {
            this.status = "ERROR: We were unable to set up our query parameters; the sum calculation failed. The system reported: " + tempError;
         }
      } // end of try/catch    
   } // end of setParamsForTransactionSum_TOTAL()

   @Override
   protected String setSQLForTransactionSum_FilingPeriod() {
      // Placeholder order filer_id, tracking_event_id, reporting_cycle_id, period_code fixes
      // indices 1 to 4 in the paired binding method.
      return "select sum(receipt_pmt_amount) from schedule_p where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
   }

   @Override
   protected void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement) {

      try {
         // Binding stops at the first setter that throws, leaving earlier parameters set while
         // status holds the error.
         SQLStatement.setString(1, this.filerID);
         SQLStatement.setInt(2, this.trackingEventID);
         SQLStatement.setString(3, this.reportingCycleID);
         SQLStatement.setString(4, this.periodCode);
         this.status = "OK";
      } catch (Exception e) {
         String tempError = e.getMessage();
         if (tempError == null) {
            this.status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
         } else if (tempError.length() <= 0) {
            this.status = "ERROR: We were unable to set up our query parameters; the sum calculation failed.";
         } else {
            this.status = "ERROR: We were unable to set up our query parameters; the sum calculation failed. The system reported: " + tempError;
         }
      } // end of try/catch         
   } // end of setParamsForTransactionSum_FilingPeriod() 

   @Override
   protected String setSQLForTransactionCount_TOTAL() {
      // COUNT(*) returns 0, not NULL, when the filer has no rows.
      return "select count(*) from schedule_p where filer_id=?";
   }

   @Override
   protected void setParamsForTransactionCount_TOTAL(PreparedStatement SQLStatement) {

      try {
         SQLStatement.setString(1, this.filerID);
         this.status = "OK";
      } catch (Exception e) {
         String tempError = e.getMessage();
         if (tempError == null) {
            this.status = "ERROR: We were unable to set up our query parameters; the record count failed.";
         } else if (tempError.length() <= 0) {
            this.status = "ERROR: We were unable to set up our query parameters; the record count failed.";
         } else {
            this.status = "ERROR: We were unable to set up our query parameters; the record count failed. The system reported: " + tempError;
         }
      } // end of try/catch    
   } // end of setParamsForTransactionCount_TOTAL()            

   @Override
   protected String setSQLForTransactionCount_FilingPeriod() {
      // Uses the same four-part filter as the filing-period sum, so it counts exactly the rows
      // that sum adds up.
      return "select count(*) from schedule_p where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
   }

   @Override
   protected void setParamsForTransactionCount_FilingPeriod(PreparedStatement SQLStatement) {

      try {
         SQLStatement.setString(1, this.filerID);
         SQLStatement.setInt(2, this.trackingEventID);
         SQLStatement.setString(3, this.reportingCycleID);
         SQLStatement.setString(4, this.periodCode);
         this.status = "OK";
      } catch (Exception e) {
         String tempError = e.getMessage();
         if (tempError == null) {
            this.status = "ERROR: We were unable to set up our query parameters; the record count failed.";
         } else if (tempError.length() <= 0) {
            this.status = "ERROR: We were unable to set up our query parameters; the record count failed.";
         } else {
            this.status = "ERROR: We were unable to set up our query parameters; the record count failed. The system reported: " + tempError;
         }
      } // end of try/catch         
   } // end of setParamsForTransactionCount_FilingPeriod() 

   @Override
   protected String setSQLForFindingLargestTransaction_TOTAL() {
      // MAX yields NULL when no row matches; with mixed signs it returns the highest value, not
      // the one largest in size.
      return "select max(receipt_pmt_amount) from schedule_p where filer_id=?";
   }

   @Override
   protected void setParamsForFindingLargestTransaction_TOTAL(PreparedStatement SQLStatement) {

      try {
         SQLStatement.setString(1, this.filerID);
         this.status = "OK";
      } catch (Exception e) {
         String tempError = e.getMessage();
         if (tempError == null) {
            this.status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
         } else if (tempError.length() <= 0) {
            this.status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
         } else {
            this.status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed. The system reported: " + tempError;
         }
      } // end of try/catch    
   } // end of setParamsForFindingLargestTransaction_TOTAL()   

   @Override
   protected String setSQLForFindingLargestTransaction_FilingPeriod() {
      // Limits the maximum to the filing period's rows with the same four placeholders as the
      // other _FilingPeriod queries.
      return "select max(receipt_pmt_amount) from schedule_p where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
   }

   @Override
   protected void setParamsForFindingLargestTransaction_FilingPeriod(PreparedStatement SQLStatement) {

      try {
         SQLStatement.setString(1, this.filerID);
         SQLStatement.setInt(2, this.trackingEventID);
         SQLStatement.setString(3, this.reportingCycleID);
         SQLStatement.setString(4, this.periodCode);
         this.status = "OK";
      } catch (Exception e) {
         String tempError = e.getMessage();
         if (tempError == null) {
            this.status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
         } else if (tempError.length() <= 0) {
            this.status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed.";
         } else {
            this.status = "ERROR: We were unable to set up our query parameters; finding the largest transaction failed. The system reported: " + tempError;
         }
      } // end of try/catch         
   } // end of setParamsForFindingLargestTransaction_FilingPeriod() 

   @Override
   protected String setSQLForFindingSmallestTransaction_TOTAL() {
      // MIN yields NULL when no row matches; a negative amount, if present, is what comes back as
      // smallest.
      return "select min(receipt_pmt_amount) from schedule_p where filer_id=?";
   }

   @Override
   protected void setParamsForFindingSmallestTransaction_TOTAL(PreparedStatement SQLStatement) {

      try {
         SQLStatement.setString(1, this.filerID);
         this.status = "OK";
      } catch (Exception e) {
         String tempError = e.getMessage();
         if (tempError == null) {
            this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
         } else if (tempError.length() <= 0) {
            this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
         } else {
            this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed. The system reported: " + tempError;
         }
      } // end of try/catch    
   } // end of setParamsForFindingSmallestTransaction_TOTAL()

   @Override
   protected String setSQLForFindingSmallestTransaction_FilingPeriod() {
      return "select min(receipt_pmt_amount) from schedule_p where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
   }

   @Override
   protected void setParamsForFindingSmallestTransaction_FilingPeriod(PreparedStatement SQLStatement) {

      try {
         SQLStatement.setString(1, this.filerID);
         SQLStatement.setInt(2, this.trackingEventID);
         SQLStatement.setString(3, this.reportingCycleID);
         SQLStatement.setString(4, this.periodCode);
         // Reached only after all four setters succeed; a failure on any one jumps to the catch
         // and leaves the error text instead.
         this.status = "OK";
      } catch (Exception e) {
         String tempError = e.getMessage();
         if (tempError == null) {
            this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
         } else if (tempError.length() <= 0) {
            this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
         } else {
            this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed. The system reported: " + tempError;
         }
      } // end of try/catch         
   } // end of setParamsForFindingSmallestTransaction_FilingPeriod() 

} // end of SchedulePCalculations class
