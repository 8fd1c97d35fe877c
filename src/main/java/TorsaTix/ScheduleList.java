package TorsaTix;

import JalsaNor.JalsaNorConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * This class holds a list of ScheduleKey objects, each one corresponding to the same type of Schedule,
 * for a given tracking event, reporting cycle, period and filer.
 *
 * @see AbstractSchedule
 */
public class ScheduleList {
    /**
     * Member variables
     */
    protected int trackingEventID; //which tracking event we want data on
    protected String reportingCycleID; //which reporting cycle we want data on
    protected String periodCode; //which period we want data on
    protected String scheduleType; //which schedule we want
    protected String filerID; //who we're after
    protected String status; //return value to indicate if we fetched the data
    protected ScheduleKey currentScheduleKey = null; //temporary variable to hold each Schedule as it comes up
    protected ArrayList <ScheduleKey> listOfSchedules;//persistent storage
    protected JalsaNorConfig commonConfig;
    /**
     * ScheduleList constructor
     * For each type of Schedule, this class can be invoked to fetch a list of available Schedules.
     * 
     *
     * @param trackingEventID_IN unique identifier for the tracking event we care about
     * @param reportingCycleID_IN unique identifier for the reporting cycle we care about
     * @param periodCode_IN the code of the period being reported
     * @param filerID_IN the filer we want schedules for
     * @param scheduleType_IN the schedule type we are asking for
     * @param commonConfig_IN configuration used to open the database connection
     */
    public ScheduleList(
        int trackingEventID_IN,String reportingCycleID_IN,
        String periodCode_IN,String filerID_IN,
        String scheduleType_IN,JalsaNorConfig commonConfig_IN) {
        
        int scheduleID = 0;
        int i = 0;
        
        listOfSchedules = new ArrayList<ScheduleKey>();

        try {
            this.trackingEventID = trackingEventID_IN;
            this.reportingCycleID = reportingCycleID_IN;
            this.periodCode = periodCode_IN;
            this.scheduleType = scheduleType_IN;
            this.filerID = filerID_IN;
            this.commonConfig = commonConfig_IN;
            
            //the schedule type becomes part of the table name, so only accept known schedule types
            boolean scheduleTypeFound = false;
            // The schedule type is concatenated into the table name, so the query is only built
            // when it exactly matches an entry in AbstractSchedule.SCHEDULE_TYPES; the match is
            // case-sensitive and a null type throws, ending up as an error status.
            for (i=0;i<AbstractSchedule.SCHEDULE_TYPES.length;i++) {
                if (scheduleType.equals(AbstractSchedule.SCHEDULE_TYPES[i])) {
                    scheduleTypeFound = true;
                }
            }
            if (!scheduleTypeFound) {
                // No query runs on this path, so the list stays empty and callers must check the
                // status before trusting the count.
                status = "ERROR: we did not recognize the schedule type we were passed. Please contact technical support.";
            } else {
                //then we can feel safe fetching the schedule data.
                String sqlString = "select SCHEDULE_ID from EFSUSER."+scheduleType+
                    " where TRACKING_EVENT_ID = ? "+
                    "and REPORTING_CYCLE_ID=? and PERIOD_CODE=? "+
                    "and FILER_ID=? "+
                    "order by SCHEDULE_ID";
                Connection dbConnection = null;
                PreparedStatement prepStatement = null;
                ResultSet queryResults = null;

                try {
                dbConnection = commonConfig.openDatabaseConnection();

                // The four bound values fill the placeholders in order: tracking event, reporting
                // cycle, period, filer. Values bound this way are never parsed as SQL.
                prepStatement = dbConnection.prepareStatement(sqlString,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                prepStatement.setInt(1,this.trackingEventID);
                prepStatement.setString(2,this.reportingCycleID);
                prepStatement.setString(3,this.periodCode);
                prepStatement.setString(4, this.filerID);

                queryResults = prepStatement.executeQuery();

                // next() has already been called to test for a first row, so the loop must read
                // before advancing again or that row would be skipped.
                if (queryResults.next()) {
                    //has to be the do...while variant, since we just did a next()
                    do {
                        scheduleID = queryResults.getInt("SCHEDULE_ID");

                        //get each instance of the schedule, put it in our list as defined in our generic collection
                        currentScheduleKey = new ScheduleKey(scheduleType,scheduleID,commonConfig);
                        // Keys are added in SCHEDULE_ID order. The first key that reports a status
                        // other than "OK" stops the loop, and keys added before it stay in the
                        // list.
                        if (currentScheduleKey.getStatus().equals("OK")) {
                            //it's been recorded, so keep it. And keep searching.
                            listOfSchedules.add(currentScheduleKey);
                            status = "OK";
                        } else {
                            //the ScheduleKey reported an error, so we pass it up and stop
                            status = currentScheduleKey.getStatus();
                            break;
                        }
                    } while (queryResults.next());
                } else {
                    // An empty result is a success, giving status "OK" with a count of zero.
                    status = "OK";
                }
                } finally {
                    // These closes run on every path, including when an exception is thrown earlier.
                    try {
                        if (queryResults != null) queryResults.close();
                    } finally {
                        try {
                            if (prepStatement != null) prepStatement.close();
                        } finally {
                            if (dbConnection != null) dbConnection.close();
                        }
                    }
                }
            }
        } catch(Exception e) {
            // A null or empty exception message gets the generic text; any other message is
            // wrapped in brackets after it.
            status = e.getMessage();
            if (status==null) {
                status = "ERROR: We failed to fetch the set of available schedule data.";
            } else {
                if (status.length()>0) {
                    status = "ERROR: We failed to fetch the set of available schedule data. The system reported: ["+status+"].";
                } else {
                    status = "ERROR: We failed to fetch the set of available schedule data.";
                }
            }
        } finally {
            ResultSet queryResults = null;
            PreparedStatement prepStatement = null;
            Connection dbConnection = null;
            String sqlString = null;
        }
    } //end ScheduleList constructor


    /**
     * getListOfSchedules
     * This method gives us the actual list of schedules that were requested.
     * @return this returns the ArrayList of ScheduleKey objects
     */
    public ArrayList<ScheduleKey> getListOfSchedules() {
        return listOfSchedules;
    } //end getListOfSchedules

    /**
     * getCountOfSchedules
     * This method reports how many schedules were found.
     * @return the number of ScheduleKey objects in the list
     */
    public int getCountOfSchedules() {
        // Returns zero whenever the lookup failed or found nothing, so this count alone cannot
        // tell an error from an empty result.
        return listOfSchedules.size();
    } //end getCountOfSchedules

    /**
     * getStatus
     * This method reports back on how the search went. "OK" means all went well.
     * "ERROR" means something went wrong.
     * @return the status message
     */
    public String getStatus() {
        // Holds "OK" on success and otherwise a message starting with "ERROR:", or the status a
        // ScheduleKey reported.
        return status;
    } //end getStatus
    
    
} //end ScheduleList
