/*
 * Builds SQL that sums, counts and finds the highest and lowest payment_amount in schedule_q for
 * one filer, and binds its parameters onto a PreparedStatement. The _TOTAL variants filter by
 * filer_id only, while the _FilingPeriod variants add tracking_event_id, reporting_cycle_id and
 * period_code. Each setParams method fills the placeholders of its matching setSQL query by
 * position, so the statement it receives must come from that query. Binding failures never escape:
 * they become an ERROR message in the inherited status field, which is set to "OK" on success.
 */
package ObveVex;

import JalsaNor.JalsaNorConfig;

import java.sql.PreparedStatement;

/**
 * Overrides only query text and parameter binding; the inherited filerID, trackingEventID,
 * reportingCycleID and periodCode fields feed the bindings and status carries their outcome.
 */
public class ScheduleQCalculations extends AbstractScheduleCalculations {

   /**
    * Hands all four filing-period keys to the base constructor, where the _FilingPeriod setParams
    * methods later read them from the inherited fields.
    */
   public ScheduleQCalculations(String filerID_IN, int trackingEventID_IN, String reportingCycleID_IN,
                String periodCode_IN, JalsaNorConfig commonConfig_IN) {
      super(filerID_IN, trackingEventID_IN, reportingCycleID_IN, periodCode_IN, commonConfig_IN);
      // Set after the super call completes, so it does not hold this value during base
      // construction.
      scheduleTableName = "SCHEDULE_Q";
   }

   /**
    * Receives only the filer ID, enough for the _TOTAL bindings; the tracking event, cycle and
    * period fields used by the _FilingPeriod bindings are not supplied here.
    */
   public ScheduleQCalculations(String filerID_IN, JalsaNorConfig commonConfig_IN) {
      super(filerID_IN, commonConfig_IN);
      scheduleTableName = "SCHEDULE_Q";
   }

   @Override
   protected String setSQLForTransactionSum_TOTAL() {
      // SUM returns NULL, not 0, for a filer with no schedule_q rows.
      return "select sum(payment_amount) from schedule_q where filer_id=?";
   }

   @Override
   protected void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement) {

      // Binds the lone filer_id placeholder at index 1; "OK" is written only if that call returns
      // normally.
      try {
         SQLStatement.setString(1, this.filerID);
         this.status = "OK";
      } catch (Exception e) {
         // Catching Exception keeps any binding failure inside this method; the only trace left
         // for the caller is the status string.
         String tempError = e.getMessage();
         // Null and empty messages share the plain error text; any other message is appended, e.g.
         // "bad index" yields "...failed. The system reported: bad index".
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
      // The four placeholders appear as filer_id, tracking_event_id, reporting_cycle_id,
      // period_code, matching indices 1 to 4 bound below.
      return "select sum(payment_amount) from schedule_q where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
   }

   @Override
   protected void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement) {

      try {
         // If a later setter throws, parameters bound before it remain set, yet status reports the
         // error.
         SQLStatement.setString(1, this.filerID);
         SQLStatement.setInt(2, this.trackingEventID);
         SQLStatement.setString(3, this.reportingCycleID);
         SQLStatement.setString(4, this.periodCode);
         // Only reached when all four bindings succeed.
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
      // COUNT(*) always yields a row with 0 when nothing matches, unlike the sum, max and min
      // queries.
      return "select count(*) from schedule_q where filer_id=?";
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
      // Same filter as the filing-period sum, so count and sum describe the same set of rows.
      return "select count(*) from schedule_q where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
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
      // MAX returns NULL when no row matches and picks the numerically highest payment_amount, so
      // among only negative values it returns the one closest to zero.
      return "select max(payment_amount) from schedule_q where filer_id=?";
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
      // Filing-period maximum, using the same four placeholders in the same order as the other
      // _FilingPeriod queries.
      return "select max(payment_amount) from schedule_q where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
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
      // MIN returns NULL when the filer has no schedule_q rows.
      return "select min(payment_amount) from schedule_q where filer_id=?";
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
      // Filing-period minimum; its binding mirrors the sum, count and maximum variants index for
      // index.
      return "select min(payment_amount) from schedule_q where filer_id=? and tracking_event_id=? and reporting_cycle_id=? and period_code=?";
   }

   @Override
   protected void setParamsForFindingSmallestTransaction_FilingPeriod(PreparedStatement SQLStatement) {

      try {
         SQLStatement.setString(1, this.filerID);
         SQLStatement.setInt(2, this.trackingEventID);
         SQLStatement.setString(3, this.reportingCycleID);
         SQLStatement.setString(4, this.periodCode);
         // A throw from any of the four setters skips this line, so the catch's error text
         // replaces whatever status held before.
         this.status = "OK";
      } catch (Exception e) {
         String tempError = e.getMessage();
         if (tempError == null) {
            // An empty message is treated like a null one, so the status never ends with a bare
            // "The system reported: ".
            this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
         } else if (tempError.length() <= 0) {
            this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed.";
         } else {
            this.status = "ERROR: We were unable to set up our query parameters; finding the smallest transaction failed. The system reported: " + tempError;
         }
      } // end of try/catch         
   } // end of setParamsForFindingSmallestTransaction_FilingPeriod()

} // end of ScheduleQCalculations class
