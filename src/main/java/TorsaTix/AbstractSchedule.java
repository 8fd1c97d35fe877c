package TorsaTix;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import DalreMex.EFSAbstractExportRecord;
import DalreMex.EFSAbstractImportRecord;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

// ===============================================================================================
//
//  A B S T R A C T   S C H E D U L E 
//
// ===============================================================================================
public abstract class AbstractSchedule 
{

    /**
     * Key fields. They are trimmed by the key constructor and by the filer ID and period code
     * setters, but setReportingCycleID stores its value as given.
     */
    protected String reportingCycleID;
    protected String periodCode;
    protected String filerID;

    protected int trackingEventID;
    protected int scheduleID;

    protected String scheduleDescription;                   

    // 
    // In case we want to just pass back information about the status of the schedule 
    // importing...
    //
    protected String status         = "OK";
    /**
     * Holds a copy of the status produced by error checking during storeSchedule(). It survives
     * even if status is later overwritten with a database error, or with "OK" after a successful
     * save.
     */
    protected String importDataStatus = "OK";
    

    // 
    // This flag indicates the source of the update. If importing is true, storeSchedule()
    // saves the data even when error checking reports problems; otherwise a status other
    // than "OK" stops the save.
    //
    protected boolean  importingFlag = false;


    //
    // Default is true, and it's set to false when the schedule is fetched. When it's true,
    // storeSchedule() inserts a new row into the database instead of updating one.
    //
    protected boolean  isANewSchedule = true;

    
    //
    // Used to get hold of the database connection object, parameters, and other misc information.
    //
    protected JalsaNorConfig commonConfig;
    
    
    // 
    // If you add a new schedule object to this app, make sure to add its definition to this static 
    // array.
    // 
    public static String [] SCHEDULE_TYPES = 
    {
        "SCHEDULE_A", 
        "SCHEDULE_B", 
        "SCHEDULE_C", 
        "SCHEDULE_D", 
        "SCHEDULE_E", 
        
        "SCHEDULE_F", 
        "SCHEDULE_G",
        "SCHEDULE_H",
        "SCHEDULE_I",
        "SCHEDULE_J",
        
        "SCHEDULE_K",
        "SCHEDULE_L",
        "SCHEDULE_M",
        "SCHEDULE_N",
        "SCHEDULE_O",
        
        "SCHEDULE_P",
        "SCHEDULE_Q",
        "SCHEDULE_R"
    };
    
 	
    
    // *******************************************************************************************
    //
    //  A B S T R A C T   S C H E D U L E
    //
    // *******************************************************************************************
    public AbstractSchedule( int scheduleID_IN, JalsaNorConfig commonConfig_IN )
    {
                
        // Fetch-by-ID constructor. The schedule is loaded immediately, so any failure shows up
        // only in getStatus(); nothing is thrown.
        scheduleID = scheduleID_IN;
        commonConfig = commonConfig_IN;
        // Set before fetchSchedule() so a later storeSchedule() performs an update rather than an
        // insert.
        isANewSchedule = false;
        
        // Needs commonConfig, which is assigned just above.
        fetchSchedule();
        
    }


    // *******************************************************************************************
    //
    //  A B S T R A C T   S C H E D U L E
    //
    // *******************************************************************************************
    public AbstractSchedule( String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, JalsaNorConfig commonConfig_IN )
    {

        // Throws NullPointerException if any of these string arguments is null; the setters map
        // null to an empty string instead.
        filerID = filerID_IN.trim();
        reportingCycleID = reportingCycleID_IN.trim();
        periodCode = periodCode_IN.trim();
        trackingEventID = trackingEventID_IN;
        // scheduleID is not set here; storeSchedule() fills it in from the generated key after the
        // insert.
        commonConfig = commonConfig_IN;

        // new scheds here only...
        isANewSchedule = true;
    }


    // *******************************************************************************************
    //
    //  S E T F I L E R I D
    //
    // *******************************************************************************************
    public void setFilerID( String filerID_IN )
    {

        // Null becomes an empty string so later uses of filerID do not throw.
        if( filerID_IN == null )
        {
            filerID = "";
        }
        else
        {
            filerID = filerID_IN.trim();
        }
    }


    // *******************************************************************************************
    //
    //  G E T F I L E R I D
    //
    // *******************************************************************************************
    public String getFilerID()
    {
        return filerID;
    }



    public void setReportingCycleID( String reportingCycleID_IN )
    {

        // Stored without trimming or null handling, unlike the filer ID and period code setters.
        reportingCycleID = reportingCycleID_IN;
    }

    public String getReportingCycleID()
    {
        return reportingCycleID;
    }


    public void setTrackingEventID( int trackingEventID_IN )
    {

        trackingEventID = trackingEventID_IN;
    }

    public int getTrackingEventID()
    {
        return trackingEventID;
    }


    public void setPeriodCode( String periodCode_IN )
    {

        // Null becomes an empty string, matching setFilerID.
        if( periodCode_IN == null )
        {
            periodCode = "";
        }
        else
        {
            periodCode = periodCode_IN.trim();
        }
    }

    public String getPeriodCode()
    {
        return periodCode;
    }


    // *******************************************************************************************
    //
    //  G E T S C H E D U L E I D
    //
    // *******************************************************************************************
    public int getScheduleID()
    {

        return scheduleID;
    }


    // *******************************************************************************************
    //
    //  S E T S C H E D U L E I D
    //
    // *******************************************************************************************
    public void setScheduleID( int scheduleID_IN )
    {

        // Changing the ID does not reset isANewSchedule, so it does not by itself switch
        // storeSchedule() between insert and update.
        scheduleID = scheduleID_IN;
    }


    // *******************************************************************************************
    //
    //  G E T S C H E D U L E D E S C R I P T I O N
    //
    // *******************************************************************************************
    public String getScheduleDescription()
    {

        return scheduleDescription;
    }



    
    // *******************************************************************************************
    //
    //  G E T I M P O R T I N G F L A G
    //
    // *******************************************************************************************
    //
    //  This indicates whether data is coming from an import file for a particular schedule.
    //
    public boolean getImportingFlag()
    {

        return importingFlag;
    }



    // *******************************************************************************************
    //
    //  S E T I M P O R T I N G F L A G
    //
    // *******************************************************************************************
    //
    //  This indicates whether data is coming from an import file for a particular schedule.
    //
    public void setImportingFlag( boolean importingFlag_IN )
    {

        // When true, storeSchedule() saves the data even if errorCheckData() reported problems.
        importingFlag = importingFlag_IN;

    }




    // *******************************************************************************************
    //
    //  G E T S T A T U S
    //
    // *******************************************************************************************
    public String getStatus()
    {

        return status;
    }

    
    // *******************************************************************************************
    //
    //  G E T I M P O R T D A T A S T A T U S
    //
    // *******************************************************************************************
    public String getImportDataStatus()
    {

        return importDataStatus;
    }


    
    
    
    // *******************************************************************************************
    //
    //  G E T S C H E D U L E S U M M A R Y A R R A Y 
    //
    // *******************************************************************************************
    public abstract String[] getScheduleSummaryArray();


    // *******************************************************************************************
    //
    //  S T O R E S C H E D U L E D A T A L O C A L L Y 
    //
    // *******************************************************************************************
    public abstract void storeDataLocally( ResultSet scheduleData );


    // *******************************************************************************************
    //
    //  S T O R E S C H E D U L E
    //
    // *******************************************************************************************
    //
    //  Error checks the data, then inserts a new schedule or updates an existing one.
    //
    //  If error checking fails, the save is skipped unless the data is being imported.
    //
    public void storeSchedule()
    {

        
        // Stays null when no save is attempted; that is, when not importing and the status is not
        // "OK".
        Connection dbConnection             = null;
        PreparedStatement prepStatement     = null;

        int recordsAffected = 0;
        ResultSet scheduleKeyResult = null;


        try
        {

            // -------------------------------------------------------------------------------
            // Check the data before we put it into the database, and keep a copy of the
            // resulting status in importDataStatus.
            // -------------------------------------------------------------------------------
            errorCheckData();
            // Taken right after errorCheckData(), so it records the validation outcome before any
            // database work changes status.
            importDataStatus = new String( status );
            

            // Importing bypasses validation; otherwise only data with status "OK" is written. If
            // skipped, status keeps the validation error and nothing is stored.
            if( importingFlag || status.equals( "OK" ) )
            {
                    

                if( isANewSchedule )
                {


                    //
                    // Do the insert and get the schedule ID generated, finally placing 
                    // it into scheduleID.
                    //
                    dbConnection = commonConfig.openDatabaseConnection();


                    // -------------------------------------------------------------------
                    // Error check that the connection opened properly...
                    // -------------------------------------------------------------------
                    if( dbConnection != null )
                    {
                            

                        // Autocommit is turned off so that a failed row-count or key check can be
                        // rolled back before any commit.
                        if( !dbConnection.isClosed() )
                        {

                            // ---------------------------------------------------------------
                            // Do the insert.
                            // ---------------------------------------------------------------
                            dbConnection.setAutoCommit( false );    // begin a transaction
                        
                            // RETURN_GENERATED_KEYS is required for getGeneratedKeys() to return
                            // the new schedule ID below.
                            prepStatement = dbConnection.prepareStatement( SQLCommandForInsert() , Statement.RETURN_GENERATED_KEYS );


                            setSQLParametersForInsert( prepStatement );


                            recordsAffected = prepStatement.executeUpdate();

                            scheduleKeyResult = prepStatement.getGeneratedKeys(); 

                            // ---------------------------------------------------------------
                            // Did one record get inserted?
                            // ---------------------------------------------------------------
                            if( ( recordsAffected == 1) && scheduleKeyResult.next() )
                            {
                                // the generated id is in the first column
                                scheduleID = scheduleKeyResult.getInt(1);

                            }
                            else
                            {
                                dbConnection.rollback();

                                throw new Exception( "ERROR: The update has failed. Rolling back changes; please try again shortly." );
                            }


                        } // end of !dbConnection.isClosed()
                        else
                        {
                            throw new Exception( "ERROR: The database connection was closed." );
                        }

                    }
                    else
                    {
                        throw new Exception( "ERROR: The database connection could not be opened." );
                    }

                }
                else
                {

                    //
                    // Do the update, returning error message if there's one.
                    //
                    dbConnection = commonConfig.openDatabaseConnection();


                    // -------------------------------------------------------------------
                    // Error check that the connection opened properly...
                    // -------------------------------------------------------------------
                    if( dbConnection != null )
                    {

                     
                        if( !dbConnection.isClosed() )
                        {

                            // ---------------------------------------------------------------
                            // Do the update.
                            // ---------------------------------------------------------------
                            dbConnection.setAutoCommit( false );


                            // The update statement and its parameters are supplied by the
                            // subclass.
                            prepStatement = dbConnection.prepareStatement( SQLCommandForUpdate() );

                            setSQLParametersForUpdate( prepStatement );

                            recordsAffected = prepStatement.executeUpdate();

                            // ---------------------------------------------------------------
                            // Did one record get updated?
                            // ---------------------------------------------------------------
                            if( recordsAffected != 1 )
                            {
                                dbConnection.rollback();

                                throw new Exception( "ERROR: The update has failed. Rolling back changes; please try again shortly." );
                            }

                        }
                        else
                        {
                            throw new Exception( "ERROR: The database connection was closed." );
                        }
                    }
                    else
                    {
                        throw new Exception( "ERROR: The database connection could not be opened." );
                    }


                }


                // -------------------------------------------------------------------
                // Clean up...
                // -------------------------------------------------------------------
                dbConnection.commit();          // commit the transaction
                // The commit is shared by both the insert and update paths and happens only after
                // their checks pass. When an exception is thrown, the finally block rolls back and
                // closes the connection.
                dbConnection.close();           // close the updated resource

                
                // Overwrites the validation error. When importing data that had problems, the only
                // remaining record of them is in importDataStatus.
                status = "OK";
                // After the first insert, later saves on this object become updates.
                isANewSchedule = false;

                
            } // end of if( importingFlag || status.equals( "OK" ) )


            Utilities.closeQuietly( scheduleKeyResult, prepStatement );
            dbConnection = null;
            prepStatement = null;
            scheduleKeyResult = null;


        } // end of try
        catch( Exception e )
        {

            String errorMessage = e.getMessage();

            if( errorMessage == null )
            {
                status = new String( "ERROR: Failed to save your schedule data. Please try again shortly." );
            }
            else if( errorMessage.length() <= 0 )
            {
                status = new String( "ERROR: Failed to save your schedule data. Please try again shortly." );
            }
            else if( errorMessage.contains( "ERROR:" ) )
            {
                status = errorMessage;
            }
            else
            {
                status = new String( "ERROR: Failed to save your schedule data. The system reported: [" + errorMessage + "]. Please try again shortly." );
            }



        }
        finally
        {

            Utilities.closeQuietly( scheduleKeyResult, prepStatement );
            Utilities.rollbackAndClose( dbConnection );
            dbConnection = null;
            prepStatement = null;
            scheduleKeyResult = null;


        } // end of try/catch
        
        
        
        
        
    }



    // *******************************************************************************************
    //
    //  D E L E T E S C H E D U L E
    //
    // *******************************************************************************************
    public void deleteSchedule()
    {


        // The delete uses its own connection and transaction, independent of any fetch or store.
        Connection dbConnection             = null;
        PreparedStatement prepStatement     = null;
        int recordsAffected                 = 0;


        try
        {

            dbConnection = commonConfig.openDatabaseConnection();


            //
            // Ensure the connection opened properly...
            //
            if( dbConnection != null )
            {


                if( !dbConnection.isClosed() )
                {

                    //
                    // Begin a transaction.
                    //
                    dbConnection.setAutoCommit( false );

                    
                    prepStatement = dbConnection.prepareStatement( SQLCommandForDelete() );
                    

                    //
                    // Plug in the data provided by the subclass for this operation.
                    //
                    setSQLParametersForDelete( prepStatement );


                    //
                    // If exactly one record wasn't deleted, there's a problem...
                    //
                    recordsAffected = prepStatement.executeUpdate();


                    // Exactly one deleted row commits the delete; zero or several roll it back.
                    if( recordsAffected == 1 )
                    {
                        dbConnection.commit();          // commit the transaction
                        status = "OK";

                    }
                    else
                    {
                        // On failure status is set directly, not thrown, so the connection is
                        // still closed below.
                        dbConnection.rollback();

                        status = "ERROR: The delete has failed. Rolling back changes; please try again shortly.";
                    }


                    //
                    // Clean up...
                    //
                    dbConnection.close();           // close the resource


                }
                else
                {

                    throw new Exception( "ERROR: The database connection was closed." );
                }

            }
            else
            {
                throw new Exception( "ERROR: The database connection could not be opened." );
            }
            

        }
        catch( Exception e )
        {


            String errorMessage = e.getMessage();

            if( errorMessage == null )
            {
                status = "ERROR: Failed to delete your schedule data. Please try again shortly.";
            }
            else if( errorMessage.length() <= 0 )
            {
                status = "ERROR: Failed to delete your schedule data. Please try again shortly.";
            }
            else if( errorMessage.contains( "ERROR:" ) )
            {
                status = errorMessage; 
            }
            else
            {
                status = "ERROR: Failed to delete your schedule data. The system reported: [" + errorMessage + "]. Please try again shortly.";
            }

        }
        finally
        {
            Utilities.closeQuietly( prepStatement );
            Utilities.rollbackAndClose( dbConnection );
            dbConnection = null;
            prepStatement = null;
        }



    } // end of delete()


    // *******************************************************************************************
    //
    //  F E T C H S C H E D U L E
    //
    // *******************************************************************************************
    public void fetchSchedule()
    {

        // Failures are only reported through status; this method never throws.
        Connection dbConnection                     = null;
        ResultSet scheduleResults                   = null;
        PreparedStatement prepStatement             = null;


        try
        {

            dbConnection = commonConfig.openDatabaseConnection();

            if( dbConnection != null )
            {


                if( !dbConnection.isClosed() )
                {

                    //
                    // This performs each schedule's class specific select based on its
                    // SQL sub-method. The cursor must scroll: storeDataLocally() rewinds it with
                    // beforeFirst(), which Derby refuses on a forward-only cursor.
                    //
                    prepStatement = dbConnection.prepareStatement( SQLCommandForSelect(), 
                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                            ResultSet.CONCUR_READ_ONLY );
                    

                    //
                    // Place all parameters into the prepared query where they belong
                    // and execute it.
                    //
                    setSQLParametersForSelect( prepStatement );
                    

                    scheduleResults = prepStatement.executeQuery();


                    //
                    // Ensure we got a result set that's valid. 
                    //
                    if( scheduleResults.wasNull() )
                    {
                        status = "ERROR: The fetching of your schedule data has failed. Please try again shortly.";
                    }
                    else
                    {

                        // Only the first row is used; any further rows are ignored.
                        if( scheduleResults.next() )
                        {    
                       
                            //
                            // This abstract method data handler pulls out the desired fields from the result
                            // set, and plugs them into the various data fields...
                            //
                            storeDataLocally( scheduleResults );
                            
                        }
                        else
                        {
                            status = "ERROR: The fetching of your schedule data has failed. Please try again shortly.";
                        }
                    }

                }
                else
                {
                    throw new Exception( "ERROR: The database connection was closed." );
                }

            }
            else
            {
                throw new Exception( "ERROR: The database connection could not be opened." );
            }

            // Reached only when the connection was open; the finally block closes it on the exception paths.
            dbConnection.close();
            
        }
        catch( Exception e )
        {

            // Exception text is taken as the status, and messages already carrying "ERROR:" are
            // left as they are.
            status = e.getMessage();

            if( status == null )
            {
                status = "ERROR: Failed to fetch your schedule data. Please try again shortly.";
            }
            else if( status.length() <= 0 )
            {
                status = "ERROR: Failed to fetch your schedule data. Please try again shortly.";
            }
            else if( status.contains( "ERROR:" ) )
            {
                // leave the message alone... 
            }
            else
            {
                status = "ERROR: Failed to fetch your schedule data. The system reported: [" + status + "]. Please try again shortly.";

            }

        }
        finally
        {
            Utilities.closeQuietly( scheduleResults, prepStatement, dbConnection );
            dbConnection = null;
        }



    } // end of fetch()
    


    
   
  
    // *******************************************************************************************
    //
    //  S C H E D U L E T Y P E S U F F I X 
    //
    // *******************************************************************************************
    //
    //  Returns a string that describes the proper schedule type for the subclass object.
    //
    public abstract String scheduleTypeSuffix();
   


    // *******************************************************************************************
    //
    //  S Q L C O M M A N D F O R I N S E R T
    //
    // *******************************************************************************************
    //
    //  Returns SQL INSERT INTO statement appropriate to the schedule specified.
    //
    protected abstract String SQLCommandForInsert();


    // *******************************************************************************************
    //
    //  S E T S Q L P A R A M E T E R S F O R I N S E R T
    //
    // *******************************************************************************************
    //
    //  Sets prepared statement parameters to current data value. 
    //
    protected abstract void setSQLParametersForInsert( PreparedStatement prepStatement );


    // *******************************************************************************************
    //
    //  S Q L C O M M A N D F O R U P D A T E
    //
    // *******************************************************************************************
    //
    //  Returns SQL UPDATE statement appropriate to the schedule specified.
    //
    protected abstract String SQLCommandForUpdate();


    // *******************************************************************************************
    //
    //  S E T S Q L P A R A M E T E R S F O R U P D A T E
    //
    // *******************************************************************************************
    //
    //  Places the data fields into an update prepared statement.
    //
    protected abstract void setSQLParametersForUpdate( PreparedStatement prepStatement );


    // *******************************************************************************************
    //
    //  S Q L C O M M A N D F O R D E L E T E
    //
    // *******************************************************************************************
    //
    //  Returns SQL DELETE statement appropriate to the schedule specified.
    //
    protected abstract String SQLCommandForDelete();


    // *******************************************************************************************
    //
    //  S E T S Q L P A R A M E T E R S F O R D E L E T E
    //
    // *******************************************************************************************
    //
    //  Plugs schedule key data into the delete statement.
    //
    protected abstract void setSQLParametersForDelete( PreparedStatement prepStatement );


 

    // *******************************************************************************************
    //
    //  S Q L C O M M A N D F O R S E L E C T
    //
    // *******************************************************************************************
    //
    //  Returns SQL SELECT statement appropriate to the schedule specified.
    //
    protected abstract String SQLCommandForSelect();


    // *******************************************************************************************
    //
    //  S E T S Q L P A R A M E T E R S F O R S E L E C T
    //
    // *******************************************************************************************
    //
    //  Plugs schedule key data into the select statement.
    //
    protected abstract void setSQLParametersForSelect( PreparedStatement prepStatement );



    // *******************************************************************************************
    //
    //  E R R O R C H E C K D A T A
    //
    // *******************************************************************************************
    //
    //  Checks the schedule data and sets status to an error message if problems are found;
    //  storeSchedule() uses that status to decide whether the data may be saved.
    //
    protected abstract void errorCheckData();

    

    // *******************************************************************************************
    //
    //  S E T U P E X P O R T R E C O R D
    //
    // *******************************************************************************************
    //
    //  This routine collects the data for both the legacy fixed width and modern CSV export
    //  formats.
    //
    public void setUpExportRecord( EFSAbstractExportRecord currentRecord_IN,
            String t3Trid_IN, 
            String filerPIN_IN,
            String filingDate_IN,
            String trackingDate_IN,
            String trackingDescription_IN,
            String initials_IN
            )
    {


        // Fields 0 to 34 give 35 positions, the modern layout size. setFieldValue is given index
        // 34 for legacy records too, which have 34 fields.
        currentRecord_IN.setFieldValue( 0, filerID );

        // -----------------------------------------------------------------------------------------
        // periodCode is set by the schedule object calling this method...
        // -----------------------------------------------------------------------------------------
        currentRecord_IN.setFieldValue( 1, periodCode );

        // These positions are left blank here; subclasses fill the ones they use.
        currentRecord_IN.setFieldValue( 2, "" );
        currentRecord_IN.setFieldValue( 3, "" );
        currentRecord_IN.setFieldValue( 4, t3Trid_IN );     // the filing ID / T3TRID
        currentRecord_IN.setFieldValue( 5, "" );
        currentRecord_IN.setFieldValue( 6, "" );
        currentRecord_IN.setFieldValue( 7, "" );
        currentRecord_IN.setFieldValue( 8, "" );
        currentRecord_IN.setFieldValue( 9, "" );
        currentRecord_IN.setFieldValue( 10, "" );
        currentRecord_IN.setFieldValue( 11, "" );

        currentRecord_IN.setFieldValue( 12, "" );
        currentRecord_IN.setFieldValue( 13, "" );
        currentRecord_IN.setFieldValue( 14, "" );
        currentRecord_IN.setFieldValue( 15, "" );
        currentRecord_IN.setFieldValue( 16, "" );
        currentRecord_IN.setFieldValue( 17, "" );
        currentRecord_IN.setFieldValue( 18, "" );
        currentRecord_IN.setFieldValue( 19, "" );
        currentRecord_IN.setFieldValue( 20, "" );
        currentRecord_IN.setFieldValue( 21, "" );
        currentRecord_IN.setFieldValue( 22, "" );
        currentRecord_IN.setFieldValue( 23, "" );
        currentRecord_IN.setFieldValue( 24, "" );
        currentRecord_IN.setFieldValue( 25, "" );
        currentRecord_IN.setFieldValue( 26, "" );
        currentRecord_IN.setFieldValue( 27, "" );

        currentRecord_IN.setFieldValue( 28, initials_IN );    

        currentRecord_IN.setFieldValue( 29, filingDate_IN );
        currentRecord_IN.setFieldValue( 30, "" );
        currentRecord_IN.setFieldValue( 31, filerPIN_IN );
        
        // Stamps the application version reported by Utilities.getEFSVersion() into each exported
        // record.
        currentRecord_IN.setFieldValue( 32,  Utilities.getEFSVersion() );

        currentRecord_IN.setFieldValue( 33, "" );
        currentRecord_IN.setFieldValue( 34, trackingDescription_IN );

    }



    // *******************************************************************************************
    //
    //  R E C E I V E I M P O R T R E C O R D D A T A
    //
    // *******************************************************************************************
    //
    //  Used by subclasses to receive data from an import record.
    //
    public abstract void receiveImportRecordData( EFSAbstractImportRecord currentRecord );



} // end of AbstractSchedule()
