package LorraRix;

import ObveVex.AbstractScheduleCalculations;
import ObveVex.ScheduleACalculations;
import ObveVex.ScheduleBCalculations;
import ObveVex.ScheduleCCalculations;
import ObveVex.ScheduleECalculations;
import ObveVex.ScheduleFCalculations;
import ObveVex.ScheduleGCalculations;
import ObveVex.ScheduleHCalculations;
import ObveVex.ScheduleICalculations;
import ObveVex.ScheduleJCalculations;
import ObveVex.ScheduleLCalculations;
import ObveVex.ScheduleMCalculations;
import ObveVex.SchedulePCalculations;
import ObveVex.ScheduleQCalculations;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import DorraRio.TrackingEvent;
import DorraRio.TrackingEventList;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class FilerInformation {

    protected String status = "OK";
    protected JalsaNorConfig commonConfig;

    protected String exportFileType = "CSV";
    protected String filerID = "";
    protected String PIN = "";
    protected String committeeOrCandidateName = "";
    protected String filerInitials = "";
    protected double startingBalance = 0.00;
    protected String startingBalanceString = "";

    protected String whereAmI = "Initialization";
    
    protected boolean userIsCreatingNewFiler = false;
      
    
    /**
     * this constructor takes a CommonConfig object and sets up an
     * object for a filer that is being newly created
     *
     * @param    commonConfig_IN    CommonConfig object
     */
    public FilerInformation(JalsaNorConfig commonConfig_IN) {

     commonConfig = commonConfig_IN;
        
        userIsCreatingNewFiler = true;
        
    }      // end constructor with CommonConfig argument

    
    /** 
     * this method constructs an object of Filer Information for the 
     * specified filer.  you can use this object to get information and 
     * to save an updated filer profile to the database.
     * 
    */
    public FilerInformation(String filerID_IN, JalsaNorConfig commonConfig_IN) {

     // save the parameters into the object's data //

     filerID = filerID_IN;
     commonConfig = commonConfig_IN;
          
     userIsCreatingNewFiler = false;
        
     // set up result sets and any prepared statements that may be needed //

     ResultSet queryResults = null;
     PreparedStatement sqlStatement = null;
     Connection dbConnection = null;
     String sqlString = "";

        // fetch the user information //

        try {

            if (filerID != null) {
                if (filerID.length() > 0) {

                    whereAmI = "opening database connection";

                    dbConnection = commonConfig.openDatabaseConnection();

                    sqlString = "select * from EFSUSER.FILER_ACCOUNTS where FILER_ID=?";

                    whereAmI = "checking database connection";

                    if (dbConnection.isClosed() == false) {

                        whereAmI = "running query to fetch filer information from database";

                        sqlStatement = dbConnection.prepareStatement(sqlString, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

                        sqlStatement.setString(1, filerID);

                        queryResults = sqlStatement.executeQuery();

                        whereAmI = "checking that we have results from the database";

                        // Only the first matching row is read. If FILER_ID is duplicated, the
                        // others are ignored here.
                        if (queryResults.next() == true) {

                            whereAmI = "fetching filer information from database into local variables";

                            PIN = queryResults.getString("PIN");
                            if (PIN == null) {
                                PIN = "";
                            }
                            PIN = PIN.trim();
                            
                            committeeOrCandidateName = queryResults.getString("COMMITTEE_OR_CANDIDATE_NAME");
                            if (committeeOrCandidateName == null) {
                                committeeOrCandidateName = "";
                            }
                            committeeOrCandidateName = committeeOrCandidateName.trim();
                            
                            // A null FILER_INITIALS column throws here, unlike PIN and name, which
                            // are null-checked. The catch below then reports the failure.
                            filerInitials = (queryResults.getString("FILER_INITIALS")).toUpperCase();
                            
                            // This column is taken as read and can be null. errorCheckData then
                            // fails on it and reports the general error-checking message.
                            exportFileType = queryResults.getString("EXPORT_FILE_TYPE");

                            startingBalance = queryResults.getDouble("STARTING_BALANCE");
                            // The string is rebuilt from the parsed value, so a stored 1250.5
                            // shows as "1250.5" and not as it was originally typed.
                            startingBalanceString = Double.toString(startingBalance);

                            // call the error-checking method to check data //

                            errorCheckData();

                        } else {

                            // The object stays usable but carries empty defaults apart from
                            // filerID. Callers must check getStatus() before relying on it.
                            status = "ERROR while [" + whereAmI + "]: We cannot seem to find your desired filerID in our database. Please try again.";

                        }

                        // The connection is closed here on this path. If an exception is thrown
                        // after it was opened, the catch below closes it.
                        try {
                            dbConnection.close();
                        } catch (Exception eDBClose) {
                            
                            // can't do anything with this //
                            
                        }

                    } else {

                        status = "ERROR while [" + whereAmI + "]: We have failed to maintain a database connection. Please try again shortly.";

                    }

                } else {

                    status = "ERROR while [" + whereAmI + "]:  You must choose a filerID to proceed.";

                }

            } else {

                status = "ERROR while [" + whereAmI + "]:  You must choose a filerID to proceed.";

            }

        } catch (Exception e) {

            String errorMessage = e.getMessage();

            if (errorMessage == null) {
                status = "ERROR while [" + whereAmI + "]. We failed to retrieve the selected filer's information.";
            } else {
                if (errorMessage.length() > 0) {
                    status = "ERROR while [" + whereAmI + "]. We failed to retrieve the selected filer's information. The system reported: [" + errorMessage + "].";
                } else {
                    status = "ERROR while [" + whereAmI + "]. We failed to retrieve the selected filer's information.";
                }
            }

            Utilities.closeQuietly(dbConnection);

        }

        queryResults = null;
        sqlStatement = null;
        dbConnection = null;


    }      // end constructor with filerID/CommonConfig arguments
    
        
   
    
 
    /**
     * this method returns the status of our object.  after calling a method, 
     * the user should check the status of the object that they called in order 
     * to determine what the status is.
     * 
     * @return  status
     */
    public String getStatus() {
        return status.trim();
    }
    
    
    /**
     * this method returns the filer's ID
     *
     * @return  filerID
     */
    public String getFilerID() {
        return filerID.trim();
    }
    
    /**
     * this method sets the filer's ID
     *
     * @param    filerID_IN
     */
    public void setFilerID(String filerID_IN) {
        // Unlike the ID taken by the loading constructor, this one is uppercased and trimmed. A
        // null argument throws.
        this.filerID = filerID_IN.toUpperCase().trim();
    }
    
    
    
    /**
     * this method returns the filer's PIN, with leading or trailing
     * spaces removed.
     *
     * @return  PIN
     */
    public String getPIN() {
        return PIN.trim();
    }
    
    
    /**
     * this method sets the filer's PIN number
     *
     * @param    PIN_IN
     */
    public void setPIN(String PIN_IN) {
        // A null argument throws, because trim is called directly on it.
        this.PIN = PIN_IN.trim();
    }
    
    
    
    /**
     * this method returns the committee's or candidate's name.
     *
     * @return  committee or candidate name
     */
    public String getCommitteeOrCandidateName() {
        return committeeOrCandidateName;
    }
    
    
    /**
     * this method sets the committee or candidate's name
     *
     * @param    committeeOrCandidateName_IN
     */
    public void setCommitteeOrCandidateName(String committeeOrCandidateName_IN) {
        this.committeeOrCandidateName = committeeOrCandidateName_IN;
        
        if (committeeOrCandidateName == null) {
            this.committeeOrCandidateName = "";
        }
       
        this.committeeOrCandidateName = this.committeeOrCandidateName.trim();
    }
    
    

    
    /**
     * this method sets the export file type
     *
     * @param    exportFileType_IN
     */
    public void setExportFileType(String exportFileType_IN) {
        
     // Every input ends up as "CSV", which is the only type errorCheckData accepts.
     if (exportFileType_IN == null) {
      exportFileType = "CSV";
     } else {
         
      if (exportFileType_IN.matches("CSV")) {
        this.exportFileType = "CSV";
      } else {
        exportFileType = "CSV";
      }
      
     }
     
    }
    
    
    
    /**
     * this method returns the export file type
     *
     * @return  export file type
     */
    public String getExportFileType() {
        return exportFileType;
    }
    
    
    
    /**
     * this method sets the filer's initials
     *
     * @param    filerInitials_IN
     */
    public void setFilerInitials(String filerInitials_IN) {
        // A null argument throws here, unlike setCommitteeOrCandidateName.
        this.filerInitials = filerInitials_IN.toUpperCase();
    }
    
    
    
    
    /**
     * this method returns the filer initials
     *
     * @return  filer initials
     */
    public String getFilerInitials() {
        return filerInitials;
    }
    
    
     
    
    /**
     * this method sets the starting balance
     *
     * @param    startingBalance_IN    string containing starting balance
     */
    public void setStartingBalance(String startingBalance_IN) {
       
     // Null or blank input is stored as "0", so it parses to 0.00 and not to an error.
     if (startingBalance_IN == null) {
      startingBalanceString = "0";  
     } else {
      if (startingBalance_IN.trim().length() <= 0) {
       startingBalanceString = "0";
      } else {
       startingBalanceString = startingBalance_IN.trim(); 
      }
     }
      
    }
    
    
    /**
     * this method returns the starting balance
     *
     * @return  starting balance
     */
    public double getStartingBalance() {
        return startingBalance;
    }
    
    
    /**
     * this method returns the starting balance as a string, as it was
     * set or loaded from the database.
     *
     * @return  starting balance string
     */
    public String getStartingBalanceAsString() {
        return startingBalanceString;
    }
    
    
    
    /**
    * this method saves the filer information to the database.  you mustn't
    * try to call this method until you have set up the filer information
    * first.
    * 
    */
    public void saveFilerInformation() {
        
     // set up integers, result sets, etc. that we need to do our work //
        
     int numberOfMatches = 0;
     int recordsAffected = 0;
        
     String sqlStringForUserLookup = "";
     String sqlStringForFilerAccountInsert = "";
     String sqlStringForFilerAccountUpdate = "";

        
     PreparedStatement preparedSqlStatement = null;
     Connection dbConnection = null;
     ResultSet queryResults = null;
        
     // set up our query SQL strings //
        
     whereAmI = "Setting up parameterized query SQL.";
        
     sqlStringForFilerAccountInsert = "INSERT INTO EFSUSER.FILER_ACCOUNTS (FILER_ID, PIN, COMMITTEE_OR_CANDIDATE_NAME, EXPORT_FILE_TYPE, FILER_INITIALS, STARTING_BALANCE) VALUES (?, ?, ?, ?, ?, ?)";
     sqlStringForFilerAccountUpdate = "UPDATE EFSUSER.FILER_ACCOUNTS SET PIN = ?, COMMITTEE_OR_CANDIDATE_NAME = ?, EXPORT_FILE_TYPE = ?, FILER_INITIALS = ?, STARTING_BALANCE = ? WHERE FILER_ID = ?";
     sqlStringForUserLookup = "SELECT COUNT(*) RECORD_COUNT FROM EFSUSER.FILER_ACCOUNTS WHERE FILER_ID = ?";
           
    
        
        try {
            
         whereAmI = "error-checking data before saving it to the database";

         // This check must run before anything is written, because it is what turns
         // startingBalanceString into the startingBalance value that gets saved. Skipping it would
         // store whatever balance was loaded or left over from before.
         errorCheckData();

         // Any error message from the check leaves status other than "OK". In that case nothing is
         // written and that message is what the caller sees.
         if (status.equals("OK") == true) {
          
          whereAmI = "setting up database connection";
                
          dbConnection = commonConfig.openDatabaseConnection();
          
          whereAmI = "checking database connection";

          if (dbConnection.isClosed() == false) {
                    
           // create the prepared SQL statement for the user/account lookup, 
           //then run it //
           
           whereAmI = "creating and executing SQL statement for user lookup";
           
           preparedSqlStatement = dbConnection.prepareStatement(sqlStringForUserLookup, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

           preparedSqlStatement.setString(1, filerID);

           queryResults = preparedSqlStatement.executeQuery();

           // COUNT(*) always returns one row, so this read is expected to run.
           if (queryResults.next() == true) {
            
            whereAmI = "fetching record count";
             
            numberOfMatches = queryResults.getInt("RECORD_COUNT");
             
           }

           // clear result set variables to make way for the insert //

           try {
            queryResults.close();
           } catch (Exception e1) {}
           queryResults = null;
           try {
            preparedSqlStatement.close();
           } catch (Exception e1) {}

           whereAmI = "checking number of matches";
           
           // if number of matches is zero, then we can try to create a new //
           // filer account //
           
           if (numberOfMatches <= 0) {
             
            
            whereAmI = "building prepared statement to insert filer account data";
            preparedSqlStatement = dbConnection.prepareStatement(sqlStringForFilerAccountInsert);
      
            // we have different parameters (data elements) for the insert //
            // than for the update //
            
            preparedSqlStatement.setString(1, filerID);
            preparedSqlStatement.setString(2, PIN);
            preparedSqlStatement.setString(3, committeeOrCandidateName);
            preparedSqlStatement.setString(4, exportFileType);
            preparedSqlStatement.setString(5, filerInitials);
            preparedSqlStatement.setDouble(6, startingBalance);

            whereAmI = "running prepared statement to insert filer account data";
            
            recordsAffected = preparedSqlStatement.executeUpdate();
             
            if (recordsAffected == 1) {
              
             status = "OK";
             
            } else {
              
             status = "Error while [" + whereAmI +  "]: Failed to save your work. The database doesn't seem to have accepted this filer account. Please try again in a moment.";
                         
            }
             
            
            } else {
            
             // if the user is creating a new filer anyway, don't mess with //
             // the update //
             
             if (userIsCreatingNewFiler == false) {
             
             // this is a filer update. the primary key is our 'FILER_ID' //
             // field //
            
              // disable auto-commit for this transaction //

              dbConnection.setAutoCommit(false);

              // set up and run a mini-transaction for the filer account update //

              whereAmI = "creating a prepared statement to update filer account data";
               
              preparedSqlStatement = dbConnection.prepareStatement(sqlStringForFilerAccountUpdate);
            
              // the parameters for the update are different than for insert //
            
              preparedSqlStatement.setString(6, filerID);
              preparedSqlStatement.setString(1, PIN);
              preparedSqlStatement.setString(2, committeeOrCandidateName);
              preparedSqlStatement.setString(3, exportFileType);
              preparedSqlStatement.setString(4, filerInitials);
              preparedSqlStatement.setDouble(5, startingBalance);

              whereAmI = "running prepared statement to update filer account data";
               
              recordsAffected = preparedSqlStatement.executeUpdate();

              // if that update was fine, commit the mini-transaction //

              if (recordsAffected == 1) {

               whereAmI = "committing successful update of filer account data";
                
               dbConnection.commit();

               status = "OK";
               dbConnection.setAutoCommit(true);

              } else {
                
               // More than one affected row means FILER_ID was duplicated, so the change is undone
               // rather than applied to every copy. A count of zero is also rolled back.
               if (recordsAffected > 1) {
                
                whereAmI = "rolling back unsuccessful update of filer account data";
                
                dbConnection.rollback();
                
                status = "Error: Failed to save your work: there were multiple copies of this account in the database -- a significant problem. Please call technical support. ";
                dbConnection.setAutoCommit(true);
                                              
               } else {
                
                whereAmI = "rolling back unsuccessful update of filer account data";
                     
                dbConnection.rollback();

                status = "Error: Failed to save your work: we were unable to alter this account. Please try again in a moment.";
                dbConnection.setAutoCommit(true);
                              
               }
               
              }

             
             } else {
              
              status = "ERROR: This filer ID has already been created. Log in to your filer account and use 'Update This Filers Information' to make changes.";
              
             }
             
            }
          
            // The connection is closed on every path reached after it opened without an exception.
            // A thrown exception is rolled back and the connection closed in the catch below.
            try {
             dbConnection.close();
            } catch (Exception eDBClose) {
              
            }
       
          } else {
            
           status = "Error while [" + whereAmI +  "]: Failed to save your work. Your database connection closed before completing the update.";
           
          }
          
         }
            
        } catch (Exception e) {
          
            String errorMessage = e.getMessage();
            
            if (errorMessage == null) {
             status = "Error while [" + whereAmI +  "]: Failed to save your filer information.";
            } else {
             if (errorMessage.length() > 0) {
              status = "Error while [" + whereAmI +  "]: Failed to save your filer information. The system reported: [" + errorMessage + "].";
             } else {
              status = "Error while [" + whereAmI +  "]: Failed to save your filer information.";
             }
            }

            Utilities.rollbackAndClose(dbConnection);
            
        }
 
        queryResults = null;
        preparedSqlStatement = null;
        dbConnection = null;

        
    }      // end method to save filer information to database
    
        
    
    
    
    /**
     * this method deletes this filer's information from the database.
     *
     * 
     */
    public void deleteFilerInformation() {


        // set up our connection objects //
        
        PreparedStatement sqlStatement = null;
        Connection dbConnection = null;
       
        int filerAccountRecordsAffected = 0;
        int i = 0;
        
        // Deletion needs an object loaded from an existing filerID. The new-filer constructor
        // never sets one, so deleting would target an empty ID.
        if (userIsCreatingNewFiler == true) {
         status = "ERROR: Deletion is not permitted while a user is creating a new account. Programmer error?";
         return;
        }
        
        

        // set up our query SQL strings //
        
        whereAmI = "Setting up query SQL.";


        String sqlStringForFilerAccountDeletion = "DELETE FROM EFSUSER.FILER_ACCOUNTS WHERE FILER_ID = ?";
             
        // set up variables for the tracking event list //

        TrackingEventList filersTrackingEvents = null;
        ArrayList<TrackingEvent> listOfTrackingEventsToDelete = null;
        TrackingEvent currentTrackingEvent = null;
        
        
        // clear this account's tracking events using TrackingEventList class //
        
        try {
           
         whereAmI = "deleting the filer's tracking events and schedule data";
            
         // Tracking events, and the schedule data they carry, are removed before the account row.
         // If an event deletion throws, the account row is left in place and status reports the
         // failure.
         filersTrackingEvents = new TrackingEventList(filerID, false, commonConfig);
         filersTrackingEvents.fetchEverything();
         listOfTrackingEventsToDelete = filersTrackingEvents.getAvailableTrackingEvents();
        
         for (i = 0; i < listOfTrackingEventsToDelete.size(); i++) {
          currentTrackingEvent = listOfTrackingEventsToDelete.get(i);
          currentTrackingEvent.deleteSelectedTrackingEvent();
          currentTrackingEvent = null;
         }
        
         listOfTrackingEventsToDelete.clear();
        
         listOfTrackingEventsToDelete = null;
         filersTrackingEvents = null;
         
         
         whereAmI = "setting up database connection";

         dbConnection = commonConfig.openDatabaseConnection();
         
         whereAmI = "checking database connection";

         if (dbConnection.isClosed() == false) {
                    
          whereAmI = "creating and executing SQL statement for filer account deletion";

          sqlStatement = dbConnection.prepareStatement(sqlStringForFilerAccountDeletion);

          sqlStatement.setString(1, filerID);

          filerAccountRecordsAffected = sqlStatement.executeUpdate();
          
          // Any positive count counts as success, so duplicate account rows are all removed. Zero
          // rows leaves status as an error even though the tracking events are already gone.
          if ((filerAccountRecordsAffected >= 1) == true) {
           status = "OK";
          } else {
           // No rollback happens on this path. The tracking events deleted above stay deleted even
           // though this message says the deletion was undone.
           status = "ERROR: There was a problem while deleting this filer account, so we have undone the deletion. Please try again in a moment. \n\n";
          }
          
          try {
           dbConnection.close();
          } catch (Exception eDBClose) {
                    
          }
         
         } else {
          
          status = "Error while [" + whereAmI +  "]: Failed to carry out your deletion. The database connection closed before completing the update.";
          
         }
          
         
        } catch (Exception e) {
          
            String errorMessage = e.getMessage();
            
            if (errorMessage == null) {
             status = "Error while [" + whereAmI +  "]: Failed to delete your filer information.";
            } else {
             if (errorMessage.length() > 0) {
              status = "Error while [" + whereAmI +  "]: Failed to delete your filer information. The system reported: [" + errorMessage + "].";
             } else {
              status = "Error while [" + whereAmI +  "]: Failed to delete your filer information.";
             }
            }
      
        } finally {
         
         Utilities.closeQuietly(dbConnection);
         sqlStatement = null;
         dbConnection = null;
         listOfTrackingEventsToDelete = null;
         filersTrackingEvents = null;
         currentTrackingEvent = null;
         
        }
        
    }     // end method for deleting user's information
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    /**
    * this method creates an object of each of the various calculation classes
    * (schedules A through Q), calls them to get the transaction sum for each
    * schedule, adds schedules A, B, C, E, G, I, L and P to the starting
    * balance and subtracts schedules F, H, J, M and Q.
    * 
    * @return   a double containing the running balance
    * 
    */
    public double calculateAndReturnRunningBalance() {
   
     // set up our objects and data elements //

     AbstractScheduleCalculations scheduleCalculator = null;
     
     double scheduleSum = 0.00;
     double totalSum = 0.00;

     // start from the filer's starting balance //
      
     totalSum = startingBalance;
        
     // use nested IF statements to make sure the calculators got created //

     scheduleCalculator = new ScheduleACalculations(filerID, commonConfig);      
     
     
     if (scheduleCalculator != null) {

      scheduleSum = scheduleCalculator.getTransactionSum();

      // Each schedule's status is checked after getTransactionSum, so the first schedule that
      // fails stops the whole calculation.
      if (scheduleCalculator.getStatus().equals("OK") == false) {

       status = scheduleCalculator.getStatus();

       return 0.00;

      } else {

       totalSum += scheduleSum;
      
       scheduleSum = 0.00;
       scheduleCalculator = null;

       scheduleCalculator = new ScheduleBCalculations(filerID, commonConfig);
          
       if (scheduleCalculator != null) {

        scheduleSum = scheduleCalculator.getTransactionSum();

        if (scheduleCalculator.getStatus().equals("OK") == false) {

         status = scheduleCalculator.getStatus();

         return 0.00;

        } else {

         totalSum += scheduleSum;
      
         scheduleSum = 0.00;
         scheduleCalculator = null;

         scheduleCalculator = new ScheduleCCalculations(filerID, commonConfig);
          
         if (scheduleCalculator != null) {

          scheduleSum = scheduleCalculator.getTransactionSum();

          if (scheduleCalculator.getStatus().equals("OK") == false) {

           status = scheduleCalculator.getStatus();

           return 0.00;

          } else {

           totalSum += scheduleSum;
      
           scheduleSum = 0.00;
           scheduleCalculator = null;

           scheduleCalculator = new ScheduleECalculations(filerID, commonConfig);
          
           if (scheduleCalculator != null) {

            scheduleSum = scheduleCalculator.getTransactionSum();

            if (scheduleCalculator.getStatus().equals("OK") == false) {

             status = scheduleCalculator.getStatus();

             return 0.00;

            } else {

             totalSum += scheduleSum;
      
             scheduleSum = 0.00;
             scheduleCalculator = null;

             scheduleCalculator = new ScheduleGCalculations(filerID, commonConfig);
          
             if (scheduleCalculator != null) {

              scheduleSum = scheduleCalculator.getTransactionSum();

              if (scheduleCalculator.getStatus().equals("OK") == false) {

               status = scheduleCalculator.getStatus();

               return 0.00;

              } else {

               totalSum += scheduleSum;
      
               scheduleSum = 0.00;
               scheduleCalculator = null;

               scheduleCalculator = new ScheduleICalculations(filerID, commonConfig);
          
               if (scheduleCalculator != null) {

                scheduleSum = scheduleCalculator.getTransactionSum();

                if (scheduleCalculator.getStatus().equals("OK") == false) {

                 status = scheduleCalculator.getStatus();

                 return 0.00;

                } else {

                 totalSum += scheduleSum;
      
                 scheduleSum = 0.00;
                 scheduleCalculator = null;

                 scheduleCalculator = new ScheduleLCalculations(filerID, commonConfig);
          
                 if (scheduleCalculator != null) {

                  scheduleSum = scheduleCalculator.getTransactionSum();

                  if (scheduleCalculator.getStatus().equals("OK") == false) {

                   status = scheduleCalculator.getStatus();

                   return 0.00;

                  } else {

                   totalSum += scheduleSum;
      
                   scheduleSum = 0.00;
                   scheduleCalculator = null;

                   scheduleCalculator = new SchedulePCalculations(filerID, commonConfig);
          
                   if (scheduleCalculator != null) {

                    scheduleSum = scheduleCalculator.getTransactionSum();

                    if (scheduleCalculator.getStatus().equals("OK") == false) {

                     status = scheduleCalculator.getStatus();

                     return 0.00;

                    } else {

                     totalSum += scheduleSum;
      
                     scheduleSum = 0.00;
                     scheduleCalculator = null;

                     scheduleCalculator = new ScheduleFCalculations(filerID, commonConfig);
          
                     if (scheduleCalculator != null) {

                      scheduleSum = scheduleCalculator.getTransactionSum();

                      if (scheduleCalculator.getStatus().equals("OK") == false) {

                       status = scheduleCalculator.getStatus();

                       return 0.00;

                      } else {

                       // From schedule F onward the sums are subtracted instead of added.
                       totalSum -= scheduleSum;
                       // note: subtract schedule F //
      
                       scheduleSum = 0.00;
                       scheduleCalculator = null;

                       scheduleCalculator = new ScheduleHCalculations(filerID, commonConfig);
          
                       if (scheduleCalculator != null) {

                        scheduleSum = scheduleCalculator.getTransactionSum();

                        if (scheduleCalculator.getStatus().equals("OK") == false) {

                         status = scheduleCalculator.getStatus();

                         return 0.00;

                        } else {

                         totalSum -= scheduleSum;
                         // note: subtract schedule H //
      
                         scheduleSum = 0.00;
                         scheduleCalculator = null;

                         scheduleCalculator = new ScheduleJCalculations(filerID, commonConfig);
          
                         if (scheduleCalculator != null) {

                          scheduleSum = scheduleCalculator.getTransactionSum();

                          if (scheduleCalculator.getStatus().equals("OK") == false) {

                           status = scheduleCalculator.getStatus();

                           return 0.00;

                          } else {

                           totalSum -= scheduleSum;
                           // note: subtract schedule J //
      
                           scheduleSum = 0.00;
                           scheduleCalculator = null;

                           scheduleCalculator = new ScheduleMCalculations(filerID, commonConfig);
          
                           if (scheduleCalculator != null) {

                            scheduleSum = scheduleCalculator.getTransactionSum();

                            if (scheduleCalculator.getStatus().equals("OK") == false) {

                             status = scheduleCalculator.getStatus();

                             return 0.00;

                            } else {

                             totalSum -= scheduleSum;
                             // note: subtract schedule M //
      
                             scheduleSum = 0.00;
                             scheduleCalculator = null;

                             scheduleCalculator = new ScheduleQCalculations(filerID, commonConfig);
          
                             if (scheduleCalculator != null) {

                              scheduleSum = scheduleCalculator.getTransactionSum();

                              if (scheduleCalculator.getStatus().equals("OK") == false) {

                               status = scheduleCalculator.getStatus();

     	                       return 0.00;

                              } else {

                               totalSum -= scheduleSum;
                               // note: subtract schedule Q //
   
                               status = "OK";

                               return totalSum;
    
                              }   // end result from Q //
                
                                  
                             } else {

                              status = "ERROR: Failed to set up calculations object! We cannot calculate running balance.";

                              return 0.00;
                
                             } 
                             
                             
                            }   // end result from M //
                
                                  
                           } else {

                            status = "ERROR: Failed to set up calculations object! We cannot calculate running balance.";

                            return 0.00;
                
                           } 
                          
                          
                           
                          }    // end result from J //
                                  
                         } else {

                          status = "ERROR: Failed to set up calculations object! We cannot calculate running balance.";

                          return 0.00;
                
                         } 
                         
                        }   // end result from H //
                
                        } else {

                         status = "ERROR: Failed to set up calculations object! We cannot calculate running balance.";

                            return 0.00;
                
                        } 
	         
                       }   // end result from F //
                
                                  
                      } else {

                       status = "ERROR: Failed to set up calculations object! We cannot calculate running balance.";

                       return 0.00;
                
                      } 
	       
                     }   // end result from P //
                                  
                    } else {

                     status = "ERROR: Failed to set up calculations object! We cannot calculate running balance.";

                     return 0.00;
                
                    } 
                          
                   } // end results from L //
                                  
                  } else {

                   status = "ERROR: Failed to set up calculations object! We cannot calculate running balance.";

                   return 0.00;
                
                  } 
                          
                 } // end results from I //
                                  
                } else {

                 status = "ERROR: Failed to set up calculations object! We cannot calculate running balance.";

                 return 0.00;
                
                } 
                          
               } // end results from G //
                                  
              } else {

               status = "ERROR: Failed to set up calculations object! We cannot calculate running balance.";

               return 0.00;
                
              } 
                          
             } // end results from E //
                                  
            } else {

             status = "ERROR: Failed to set up calculations object! We cannot calculate running balance.";

             return 0.00;
                
            } 
                          
           } // end results from C //
                                  
          } else {

           status = "ERROR: Failed to set up calculations object! We cannot calculate running balance.";

           return 0.00;
                
          } 
                          
         } // end results from B //
                                  
        } else {

         status = "ERROR: Failed to set up calculations object! We cannot calculate running balance.";

         return 0.00;
                               
        }
        
      }   // end successful result from A //
  
     } else {

      status = "ERROR: Failed to set up calculations object! We cannot calculate running balance.";

      return 0.00;
                
     } 
     
    }      // end method to calculate running balance 
    

    
    
    
       
    
    /**
     * this method checks the filer's data for errors and prepares for
     * saving that data to the database.
     * 
    */
    public void errorCheckData() {
       
     // set up the error list and display for our data //
        
     StringBuffer errorList = new StringBuffer("");
     String finalErrorDisplay = "";
        
     try {
         
      // check filer id //
            
      if (filerID == null) {
          
       errorList.append("E01: The filer ID is missing. Filer IDs must start with an A or a C and be a total of six characters long.\n\n");
          
      } else {
          
       if (filerID.length() <= 0) {
                
        errorList.append("E01: The filer ID is missing. Filer IDs must start with an A or a C and be a total of six characters long.\n\n");
                
       } else {
                
        if (filerID.length() != 6) {
                    
         errorList.append("E01: The filer ID was the wrong length. Filer IDs must start with an A or a C and be a total of six characters long.\n\n");
                    
        } else {
                    
         // The first character must be an uppercase A or C. A lowercase "a" fails, even though
         // setFilerID uppercases its input.
         if (filerID.charAt(0) != 'A' && filerID.charAt(0) != 'C') {
                        
          errorList.append("E01: The filer ID started with an invalid character. Filer IDs must start with an A or a C and be a total of six characters long.\n\n");
                        
         } else if (filerID.matches(".*[^a-zA-Z0-9]+.*") == true)  {
           
          errorList.append("E01: Only alphanumeric characters (a-z, A-Z, and 0-9) are permitted in the filer ID. Filer IDs must start with an A or a C and be a total of six characters long.\n\n");

                        }
                        
                    
                    }
                
                }
                
            }
            
            // check the PIN field //
            
            if (PIN == null) {
                
                errorList.append("E02: The PIN is missing.\n\n");
                
            } else {
                
                if (PIN.length() <= 0) {
                    
                    errorList.append("E02: The PIN is missing.\n\n");
                    
                } else {
                    
                 // The PIN must be exactly eight digits, with no spaces or signs.
                 if (PIN.matches("\\d\\d\\d\\d\\d\\d\\d\\d") == false) {
                     errorList.append("E02: Your PIN must be exactly eight decimal digits, assigned by NYSBOE.\n\n");
                 }   
                    
                }
                
            }
            
            // Two or three uppercase letters are allowed. setFilerInitials and the constructor
            // uppercase the value, so lowercase input passes after that.
            if (filerInitials.matches("[A-Z]{3}") == false 
                    && filerInitials.matches("[A-Z]{2}") == false) {
              
                    errorList.append("E04: The filer initials must consist of either 2 or 3 uppercase letters.\n\n");

            }
            
            
            if (exportFileType.equals("CSV") == false) {
              
             errorList.append("E05: the export file type " + exportFileType + " is not supported. \n\n");

            }
            
            
            if (committeeOrCandidateName == null) {
                
                errorList.append("E03: The committee/candidate name is missing.\n\n");
                
            } else {
                
                if (committeeOrCandidateName.length() <= 0) {
                    
                    errorList.append("E03: The committee/candidate name is missing.\n\n");
                    
                } else {
                    
                    // A name passes only if every character is a letter, digit, apostrophe, space,
                    // &, +, -, period, comma or parenthesis.
                    if ((committeeOrCandidateName.matches(".*[^a-zA-Z0-9' \\&\\+\\-\\.\\,\\(\\)]+.*") == true)) {
                        errorList.append("E03: Only alphanumeric characters, spaces, parenthesis, commas, periods, and common elements of organization names (-, +, /, ', &) are permitted in the committee/candidate name.\n\n");
                    }
                    
                }
                
            }
            
            
            // check the starting balance //
            
            try {
             // The balance is parsed here rather than in setStartingBalance, so startingBalance
             // only changes when this check runs. For example, "$1,250.50" becomes 1250.5, and an
             // unparsable string leaves it at 0.00 with error E06.
             startingBalance = Double.parseDouble(startingBalanceString.replace("$", "").replace(",", ""));
            } catch (Exception startingBalanceException) {
             startingBalance = 0.00;
             errorList.append("E06: Invalid starting balance [" + startingBalanceString + "].  Starting balance must be a decimal number. Please adjust it and try again. \n\n");
            }
            
            
            // if error list has anything in it, then there is an error //
            // that needs to be corrected. if there's an error, say so first //
            // and print the error list; otherwise, set status to OK //
            
            finalErrorDisplay = errorList.toString();
            
            if (finalErrorDisplay.length() > 0) {
             status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
            } else {
             status = "OK";
            }
            
            

     } catch (Exception e) {
                
         // A null filerInitials, exportFileType or startingBalanceString throws on its first use
         // and ends up here. That replaces every message collected so far with this general one.
         status = "ERROR: Failed while error-checking your filer-related data. You should look over your work and try again.\n\n";
                
     } 


    }
    
    
}    // end filer information class
