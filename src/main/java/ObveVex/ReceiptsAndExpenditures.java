package ObveVex;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import LorraRix.FilerInformation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

/**
* This class handles collecting data for the receipts and expenditures screen.
* It calculates totals upon construction.  The startingBalance
* and the Schedule F, H, J, M and Q totals are available in addition to the
* other totals listed. You can call the refreshAllData method to
* set everything again, and you can ask for the accessor methods without
* recalculating.
*
* Note that the final balance is obviously calculated from the
* starting balance and subtotals. We do not requery the database. Therefore,
* it is essential when editing items on the receipt schedules to recalculate
* these.
*/
public class ReceiptsAndExpenditures {

 protected String status = "OK";
 protected String filerID;
 protected String currentReportingCycleID;
 protected int currentTrackingEventID;
 protected String currentFilingPeriodCode;
 protected Date currentCutOffDate;
 protected JalsaNorConfig commonConfig;

 /**
 * These are the start of form data.
 */
 protected double scheduleATotal;
 protected double scheduleBTotal;
 protected double scheduleCTotal;
 protected double scheduleDTotal;
 protected double contributionsTotal;
 protected double scheduleETotal;
 protected double scheduleGTotal;
 protected double scheduleITotal;
 protected double scheduleLTotal;
 protected double schedulePTotal;
 protected double miscReceiptsTotal;
 protected double totalReceiptsThisPeriod;
 protected double startingBalancePlusCurrentReceipts;

 /**
 * These are the start of the amount spent form data section - schedule D
 * is counted here again through its offset copy.
 */
 protected double scheduleFTotal;
 protected double scheduleDTotal_offset;
 protected double scheduleHTotal;
 protected double scheduleJTotal;
 protected double scheduleMTotal;
 protected double scheduleQTotal;
 protected double expensesTotal;
 protected double totalFinalBalance;
 protected double startingBalance;

 public double getScheduleATotal() { return scheduleATotal; }
 public double getScheduleBTotal() { return scheduleBTotal; }
 public double getScheduleCTotal() { return scheduleCTotal; }
 public double getScheduleDTotal() { return scheduleDTotal; }
 public double getContributionsTotal() { return contributionsTotal; }
 public double getScheduleETotal() { return scheduleETotal; }
 public double getScheduleGTotal() { return scheduleGTotal; }
 public double getScheduleITotal() { return scheduleITotal; }
 public double getScheduleLTotal() { return scheduleLTotal; }
 public double getSchedulePTotal() { return schedulePTotal; }
 public double getMiscReceiptsTotal() { return miscReceiptsTotal; }
 public double getTotalReceiptsThisPeriod() { return totalReceiptsThisPeriod; }
 public double getStartingBalancePlusCurrentReceipts() { return startingBalancePlusCurrentReceipts; }


 public double getScheduleFTotal() { return scheduleFTotal; }
 public double getScheduleDTotal_offset() { return scheduleDTotal_offset; }
 public double getScheduleHTotal() { return scheduleHTotal; }
 public double getScheduleJTotal() { return scheduleJTotal; }
 public double getScheduleMTotal() { return scheduleMTotal; }
 public double getScheduleQTotal() { return scheduleQTotal; }
 public double getExpensesTotal() { return expensesTotal; }
 public double getTotalFinalBalance() { return totalFinalBalance; }
 public double getStartingBalance() { return startingBalance; }


 /**
 * The constructor needs its inputs of filer ID, tracking event ID, reporting cycle ID,
 * filing period code, cut-off date and the common configuration. We will do the internal
 * calculations.
 *
 * @param filerID_IN the filer ID
 * @param trackingEventID_IN the tracking event ID
 * @param reportingCycleID_IN the reporting cycle ID
 * @param filingPeriodCode_IN the code describing the filing period
 * @param cutOffDate_IN the date when this filing period ended
 * @param commonConfig_IN the common system configuration information
 */
 public ReceiptsAndExpenditures(String filerID_IN, int trackingEventID_IN, String reportingCycleID_IN,
                                String filingPeriodCode_IN, Date cutOffDate_IN,
                                JalsaNorConfig commonConfig_IN) {

  // Status starts empty so each failed check below can append its own message, and refreshAllData
  // runs only if none did.
  status = "";
  currentTrackingEventID = trackingEventID_IN;

  if (reportingCycleID_IN == null) {
   status += "ERROR: Invalid or null reporting cycle ID.  Cannot proceed. \n\n";
  } else { currentReportingCycleID = reportingCycleID_IN; }

  if (filingPeriodCode_IN == null) {
   status += "ERROR: Invalid or null filing period code.  Cannot proceed. \n\n";
  } else { currentFilingPeriodCode = filingPeriodCode_IN; }

  if (filerID_IN == null) {
   status += "ERROR: Invalid or null filer ID. Cannot proceed. \n\n";
  } else if (filerID_IN.length() <= 0) {
   status += "ERROR: Empty filer ID. Cannot proceed. \n\n";
  } else { filerID = filerID_IN; }

  if (cutOffDate_IN == null) {
   status += "ERROR: Null cut-off date. Cannot proceed. \n\n";
  } else { currentCutOffDate = cutOffDate_IN; }

  if (commonConfig_IN == null) {
   status += "ERROR: No common configuration file found. Cannot proceed. \n\n";
  } else { commonConfig = commonConfig_IN; }

  // Any null or empty input skips all calculation, leaving every total at 0.0 and the status
  // holding the accumulated messages.
  if (status.length() <= 0) { refreshAllData(); }

 } //end of constructor


 /**
 * A method you can call to get status messages cheap.
 * @return a status string
 */
 public String getStatus() {

  return status;
 } //end of getStatus()


 /**
 * Refresh all data. We will create and delete calculation objects and
 * run them so that the totals are appropriate.
 *
 */
 public void refreshAllData() {

  // Messages gathered here are added at the end of the refresh to the status left by
  // determineStartingBalance.
  StringBuffer errorMessages = new StringBuffer();

  // This must run before startingBalancePlusCurrentReceipts is computed below, because that sum
  // reads the startingBalance field it sets.
  determineStartingBalance(); //totals schedules A-Q over the earlier filing periods
   //this may be in error because subobjects have data errors, however you should proceed
   //anyhow.

  AbstractScheduleCalculations scheduleCalculator =
    new ScheduleACalculations(filerID, currentTrackingEventID,
                              currentReportingCycleID, currentFilingPeriodCode,
                              commonConfig);

  if (scheduleCalculator != null) {
   scheduleATotal = scheduleCalculator.getTransactionSum();
   if (!scheduleCalculator.getStatus().equals("OK")) {
    errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
   }
  } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                "We cannot calculate schedule A balance. \n\n");
  }
  //end of retrieving data for schedule A

  scheduleCalculator = new ScheduleBCalculations(filerID, currentTrackingEventID,
                              currentReportingCycleID, currentFilingPeriodCode,
                              commonConfig);

  if (scheduleCalculator != null) {
   scheduleBTotal = scheduleCalculator.getTransactionSum();
   if (!scheduleCalculator.getStatus().equals("OK")) {
    errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
   }
  } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                "We cannot calculate schedule B balance. \n\n");
  }//end of retrieving data for schedule B

  scheduleCalculator = new ScheduleCCalculations(filerID, currentTrackingEventID,
                              currentReportingCycleID, currentFilingPeriodCode,
                              commonConfig);

  if (scheduleCalculator != null) {
   scheduleCTotal = scheduleCalculator.getTransactionSum();
   if (!scheduleCalculator.getStatus().equals("OK")) {
    errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
   }
  } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                "We cannot calculate schedule C balance. \n\n");
  } //end of retrieving data for schedule C

  scheduleCalculator = new ScheduleDCalculations(filerID, currentTrackingEventID,
                              currentReportingCycleID, currentFilingPeriodCode,
                              commonConfig);

  if (scheduleCalculator != null) {
   scheduleDTotal = scheduleCalculator.getTransactionSum();
   // Schedule D is copied so that it counts once as a receipt and once as an expense. With D =
   // 100, receipts and expenses each rise by 100 and the final balance does not change.
   scheduleDTotal_offset = scheduleDTotal;
   if (!scheduleCalculator.getStatus().equals("OK")) {
    errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
   }
  } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                "We cannot calculate schedule D balance. \n\n");
  } //end of retrieving data for schedule D


  // Contributions are schedules A to D only. The other receipt schedules form miscReceiptsTotal
  // below.
  contributionsTotal = scheduleATotal + scheduleBTotal +
                       scheduleCTotal + scheduleDTotal;


  scheduleCalculator = new ScheduleECalculations(filerID, currentTrackingEventID,
                              currentReportingCycleID, currentFilingPeriodCode,
                              commonConfig);

  if (scheduleCalculator != null) {
   scheduleETotal = scheduleCalculator.getTransactionSum();
   if (!scheduleCalculator.getStatus().equals("OK")) {
    errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
   }
  } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                "We cannot calculate schedule E balance. \n\n");
  } //end of retrieving data for schedule E

  scheduleCalculator = new ScheduleGCalculations(filerID, currentTrackingEventID,
                              currentReportingCycleID, currentFilingPeriodCode,
                              commonConfig);

  if (scheduleCalculator != null) {
   scheduleGTotal = scheduleCalculator.getTransactionSum();
   if (!scheduleCalculator.getStatus().equals("OK")) {
    errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
   }
  } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                "We cannot calculate schedule G balance. \n\n");
  } //end of retrieving data for schedule G

  scheduleCalculator = new ScheduleICalculations(filerID, currentTrackingEventID,
                              currentReportingCycleID, currentFilingPeriodCode,
                              commonConfig);

  if (scheduleCalculator != null) {
   scheduleITotal = scheduleCalculator.getTransactionSum();
   if (!scheduleCalculator.getStatus().equals("OK")) {
    errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
   }
  } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                "We cannot calculate schedule I balance. \n\n");
  } //end of retrieving data for schedule I

  scheduleCalculator = new ScheduleLCalculations(filerID, currentTrackingEventID,
                              currentReportingCycleID, currentFilingPeriodCode,
                              commonConfig);

  if (scheduleCalculator != null) {
   scheduleLTotal = scheduleCalculator.getTransactionSum();
   if (!scheduleCalculator.getStatus().equals("OK")) {
    errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
   }
  } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                "We cannot calculate schedule L balance. \n\n");
  } //end of retrieving data for schedule L

  scheduleCalculator = new SchedulePCalculations(filerID, currentTrackingEventID,
                              currentReportingCycleID, currentFilingPeriodCode,
                              commonConfig);

  if (scheduleCalculator != null) {
   schedulePTotal = scheduleCalculator.getTransactionSum();
   if (!scheduleCalculator.getStatus().equals("OK")) {
    errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
   }
  } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                "We cannot calculate schedule P balance. \n\n");
  } //end of retrieving data for schedule P

  // Schedules E, G, I, L and P make up the miscellaneous receipts, kept apart from contributions
  // so the screen can show both subtotals.
  miscReceiptsTotal = scheduleETotal + scheduleGTotal +
                      scheduleITotal + scheduleLTotal + schedulePTotal;

  totalReceiptsThisPeriod = contributionsTotal + miscReceiptsTotal;


  // Example: a starting balance of 500 plus receipts of 300 gives 800 available before expenses.
  startingBalancePlusCurrentReceipts = startingBalance + totalReceiptsThisPeriod;


  scheduleCalculator = new ScheduleFCalculations(filerID, currentTrackingEventID,
                              currentReportingCycleID, currentFilingPeriodCode,
                              commonConfig);

  if (scheduleCalculator != null) {
   scheduleFTotal = scheduleCalculator.getTransactionSum();
   if (!scheduleCalculator.getStatus().equals("OK")) {
    errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
   }
  } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                "We cannot calculate schedule F balance. \n\n");
  } //end of retrieving data for schedule F

  scheduleCalculator = new ScheduleHCalculations(filerID, currentTrackingEventID,
                              currentReportingCycleID, currentFilingPeriodCode,
                              commonConfig);

  if (scheduleCalculator != null) {
   scheduleHTotal = scheduleCalculator.getTransactionSum();
   if (!scheduleCalculator.getStatus().equals("OK")) {
    errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
   }
  } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                "We cannot calculate schedule H balance. \n\n");
  } //end of retrieving data for schedule H

  scheduleCalculator = new ScheduleJCalculations(filerID, currentTrackingEventID,
                              currentReportingCycleID, currentFilingPeriodCode,
                              commonConfig);

  if (scheduleCalculator != null) {
   scheduleJTotal = scheduleCalculator.getTransactionSum();
   if (!scheduleCalculator.getStatus().equals("OK")) {
    errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
   }
  } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                "We cannot calculate schedule J balance. \n\n");
  } //end of retrieving data for schedule J

  scheduleCalculator = new ScheduleMCalculations(filerID, currentTrackingEventID,
                              currentReportingCycleID, currentFilingPeriodCode,
                              commonConfig);

  if (scheduleCalculator != null) {
   scheduleMTotal = scheduleCalculator.getTransactionSum();
   if (!scheduleCalculator.getStatus().equals("OK")) {
    errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
   }
  } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                "We cannot calculate schedule M balance. \n\n");
  } //end of retrieving data for schedule M

  scheduleCalculator = new ScheduleQCalculations(filerID, currentTrackingEventID,
                              currentReportingCycleID, currentFilingPeriodCode,
                              commonConfig);

  if (scheduleCalculator != null) {
   scheduleQTotal = scheduleCalculator.getTransactionSum();
   if (!scheduleCalculator.getStatus().equals("OK")) {
    errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
   }
  } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                "We cannot calculate schedule Q balance. \n\n");
  } //end of retrieving data for schedule Q


  // Expense schedules F, H, J, M and Q plus the schedule D copy. Schedule D total is already part
  // of contributionsTotal, so the pair cancels out in totalFinalBalance.
  expensesTotal = scheduleFTotal + scheduleDTotal_offset + scheduleHTotal +
   scheduleJTotal + scheduleMTotal + scheduleQTotal;

  // Continuing the example: 800 available minus expenses of 200 gives a final balance of 600.
  // Nothing is re-read from the database, so any edit to a schedule needs refreshAllData to bring
  // this up to date.
  totalFinalBalance = startingBalancePlusCurrentReceipts - expensesTotal;

  if (errorMessages.length() > 0) {
   status = ("OK".equals(status) ? "" : status) + errorMessages.toString();
  }

 } //end of refreshAllData()



 /**
 * Calculate the combined starting balance for all filing periods whose
 * cut-off date lies before the current one. Think oh, running monthly
 * reports for almost a year. The starting balance is therefore the total of
 * all those previous periods plus the filer's own starting balance. It is
 * stored in the startingBalance field.
 */
 protected void determineStartingBalance() {

  // Loaded before the query so that the filer's own opening balance can be added once, after all
  // earlier periods are totalled.
  FilerInformation filerInfo = new FilerInformation(filerID, commonConfig);

  // Expense sums are built by subtraction in the loop, so every one of these ends at zero or below
  // when the sums are positive. Their total is added straight into startingBalance.
  double scheduleAStartingSum = 0, scheduleBStartingSum = 0;
  double scheduleCStartingSum = 0, scheduleEStartingSum = 0;
  double scheduleGStartingSum = 0, scheduleIStartingSum = 0;
  double scheduleLStartingSum = 0, schedulePStartingSum = 0;
  double scheduleFStartingSum = 0, scheduleHStartingSum = 0;
  double scheduleJStartingSum = 0, scheduleMStartingSum = 0;
  double scheduleQStartingSum = 0;

  Connection dbConnection = null;
  PreparedStatement filingPeriodQueryStatement = null;
  ResultSet filingPeriodResultSet = null;

  // The strict "less than" leaves out the current period, whose schedules refreshAllData totals
  // separately, so no period is counted twice. Ordering by date gives a fixed processing order.
  String filingPeriodQuerySQL = "select tracking_event_ID, reporting_cycle_ID, " +
          "period_code, cut_off_date " +
          "from EFSUSER.tracking_filing_periods " +
          "where filer_id = ? and cut_off_date < ? " +
          "order by cut_off_date";

  StringBuffer errorMessages = new StringBuffer();


  try {

   dbConnection = commonConfig.openDatabaseConnection();

   filingPeriodQueryStatement =
     dbConnection.prepareStatement(filingPeriodQuerySQL);

   filingPeriodQueryStatement.setString(1, filerID);
   // JDBC needs a java.sql.Date, built here from the millisecond value of the cut-off date.
   filingPeriodQueryStatement.setDate(2, new java.sql.Date(currentCutOffDate.getTime()));

   filingPeriodResultSet = filingPeriodQueryStatement.executeQuery();

   if (filingPeriodResultSet != null) {
    // The first next() both tests for any row and positions on it. The loop then handles that row
    // before asking for the next, so every earlier period is processed exactly once.
    if (filingPeriodResultSet.next()) {

    while (true) {
      // Each earlier period is recalculated with its own tracking event, reporting cycle and
      // period code, not the current ones.
      int currentTID = filingPeriodResultSet.getInt("tracking_event_ID");
      String currentRCID = filingPeriodResultSet.getString("reporting_cycle_ID");
      String currentFPC = filingPeriodResultSet.getString("period_code");

      AbstractScheduleCalculations scheduleCalculator =
        new ScheduleACalculations(filerID, currentTID,
                                  currentRCID, currentFPC, commonConfig);

      if (scheduleCalculator != null) {
       scheduleAStartingSum += scheduleCalculator.getTransactionSum();
       if (!scheduleCalculator.getStatus().equals("OK")) {
        errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
       }
      } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                    "We cannot calculate schedule A balance. \n\n");
      }

      scheduleCalculator =
        new ScheduleBCalculations(filerID, currentTID,
                                  currentRCID, currentFPC, commonConfig);

      if (scheduleCalculator != null) {
       scheduleBStartingSum += scheduleCalculator.getTransactionSum();
       if (!scheduleCalculator.getStatus().equals("OK")) {
        errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
       }
      } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                    "We cannot calculate schedule B balance. \n\n");
      }

      scheduleCalculator =
        new ScheduleCCalculations(filerID, currentTID,
                                  currentRCID, currentFPC, commonConfig);

      if (scheduleCalculator != null) {
       scheduleCStartingSum += scheduleCalculator.getTransactionSum();
       if (!scheduleCalculator.getStatus().equals("OK")) {
        errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
       }
      } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                    "We cannot calculate schedule C balance. \n\n");
      }

      scheduleCalculator =
        new ScheduleECalculations(filerID, currentTID,
                                  currentRCID, currentFPC, commonConfig);

      if (scheduleCalculator != null) {
       scheduleEStartingSum += scheduleCalculator.getTransactionSum();
       if (!scheduleCalculator.getStatus().equals("OK")) {
        errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
       }
      } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                    "We cannot calculate schedule E balance. \n\n");
      }

      scheduleCalculator =
        new ScheduleGCalculations(filerID, currentTID,
                                  currentRCID, currentFPC, commonConfig);

      if (scheduleCalculator != null) {
       scheduleGStartingSum += scheduleCalculator.getTransactionSum();
       if (!scheduleCalculator.getStatus().equals("OK")) {
        errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
       }
      } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                    "We cannot calculate schedule G balance. \n\n");
      }

      scheduleCalculator =
        new ScheduleICalculations(filerID, currentTID,
                                  currentRCID, currentFPC, commonConfig);

      if (scheduleCalculator != null) {
       scheduleIStartingSum += scheduleCalculator.getTransactionSum();
       if (!scheduleCalculator.getStatus().equals("OK")) {
        errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
       }
      } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                    "We cannot calculate schedule I balance. \n\n");
      }

      scheduleCalculator =
        new ScheduleLCalculations(filerID, currentTID,
                                  currentRCID, currentFPC, commonConfig);

      if (scheduleCalculator != null) {
       scheduleLStartingSum += scheduleCalculator.getTransactionSum();
       if (!scheduleCalculator.getStatus().equals("OK")) {
        errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
       }
      } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                    "We cannot calculate schedule L balance. \n\n");
      }

      scheduleCalculator =
        new SchedulePCalculations(filerID, currentTID,
                                  currentRCID, currentFPC, commonConfig);

      if (scheduleCalculator != null) {
       schedulePStartingSum += scheduleCalculator.getTransactionSum();
       if (!scheduleCalculator.getStatus().equals("OK")) {
        errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
       }
      } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                    "We cannot calculate schedule P balance. \n\n");
      }

      scheduleCalculator =
        new ScheduleFCalculations(filerID, currentTID,
                                  currentRCID, currentFPC, commonConfig);

      if (scheduleCalculator != null) {
       // Expenses in earlier periods reduce the carried-forward balance, hence subtraction here,
       // while the receipt schedules above are added.
       scheduleFStartingSum -= scheduleCalculator.getTransactionSum();
       if (!scheduleCalculator.getStatus().equals("OK")) {
        errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
       }
      } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                    "We cannot calculate schedule F balance. \n\n");
      }

      scheduleCalculator =
        new ScheduleHCalculations(filerID, currentTID,
                                  currentRCID, currentFPC, commonConfig);

      if (scheduleCalculator != null) {
       scheduleHStartingSum -= scheduleCalculator.getTransactionSum();
       if (!scheduleCalculator.getStatus().equals("OK")) {
        errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
       }
      } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                    "We cannot calculate schedule H balance. \n\n");
      }

      scheduleCalculator =
        new ScheduleJCalculations(filerID, currentTID,
                                  currentRCID, currentFPC, commonConfig);

      if (scheduleCalculator != null) {
       scheduleJStartingSum -= scheduleCalculator.getTransactionSum();
       if (!scheduleCalculator.getStatus().equals("OK")) {
        errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
       }
      } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                    "We cannot calculate schedule J balance. \n\n");
      }

      scheduleCalculator =
        new ScheduleMCalculations(filerID, currentTID,
                                  currentRCID, currentFPC, commonConfig);

      if (scheduleCalculator != null) {
       scheduleMStartingSum -= scheduleCalculator.getTransactionSum();
       if (!scheduleCalculator.getStatus().equals("OK")) {
        errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
       }
      } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                    "We cannot calculate schedule M balance. \n\n");
      }

      scheduleCalculator =
        new ScheduleQCalculations(filerID, currentTID,
                                  currentRCID, currentFPC, commonConfig);

      if (scheduleCalculator != null) {
       scheduleQStartingSum -= scheduleCalculator.getTransactionSum();
       if (!scheduleCalculator.getStatus().equals("OK")) {
        errorMessages.append(scheduleCalculator.getStatus() + "\n\n");
       }
      } else { errorMessages.append("ERROR: Failed to set up calculations object! " +
                                    "We cannot calculate schedule Q balance. \n\n");
      }

      // The loop ends when no row is left, after the current row's schedules have all been summed.
      if (!filingPeriodResultSet.next()) { break; }
     } //end of while (true) loop

     // Receipts are positive and expenses negative, so this plain sum is the net carried forward
     // from all earlier periods.
     startingBalance = scheduleAStartingSum + scheduleBStartingSum +
       scheduleCStartingSum + scheduleEStartingSum + scheduleGStartingSum +
       scheduleIStartingSum + scheduleLStartingSum + schedulePStartingSum +
       scheduleFStartingSum + scheduleHStartingSum + scheduleJStartingSum +
       scheduleMStartingSum + scheduleQStartingSum;

    } else { //there are no relevant filing periods
     // With no earlier periods, the carried-forward amount is zero and only the filer's own
     // starting balance is added below.
     startingBalance = 0;
    } //end of if ... else ... no results


   } else { //there is no resultset

    startingBalance = 0;

   } //there is no resultset

   // The connection is closed here on the normal path, and again in finally if still open. If an
   // exception is thrown above, control goes to the catch without reaching here.
   if (dbConnection != null) {
    if (!dbConnection.isClosed()) { dbConnection.close(); }
   }

   //now we need to determine what the initial balance of the filer is according to
   //their filer information data. It is not tied in to a particular reporting period,
   //so we just add it in.
   startingBalance += filerInfo.getStartingBalance();

   // Problems from earlier-period schedules are kept in status but do not stop the calculation, so
   // the balance is still set even when status is not "OK".
   if (errorMessages.length() > 0) { status = errorMessages.toString(); }
   else { status = "OK"; }

  } catch (Exception e) {

   // On any exception, startingBalance keeps whatever value it had before the failure, and status
   // records that it should not be relied on.
   status = e.getMessage();

   // A null or empty exception message is replaced by a fixed text, so status is never left null
   // or empty after a failure.
   if (status == null) { status = "ERROR: We failed to determine the starting balance. " +
    "You should assume that the starting balance is invalid.\n\n"; return; }
   if (status.length() <= 0) { status = "ERROR: We failed to determine the starting balance. " +
    "You should assume that the starting balance is invalid.\n\n"; return; }

   // Any other message is wrapped in brackets after the fixed text so callers can tell the
   // system's own wording apart.
   status = "ERROR: We failed to determine the starting balance. " +
    "You should assume it is invalid. The system reported: [" + status + "]\n\n";

   return;

  } finally {
   // The result set, statement and connection are closed here before the references are cleared.
   Utilities.closeQuietly(filingPeriodResultSet, filingPeriodQueryStatement, dbConnection);
   dbConnection = null; filingPeriodResultSet = null;
   filingPeriodQueryStatement = null;
  } //end of try ... catch ... finally

 } //end of determineStartingBalance()

} //end of ReceiptsAndExpenditures class
