package JalsaNor;

import java.sql.Connection;
import java.sql.DriverManager;

/**	
* 	This class is the common configuration class for all of the different applications
* 	in the system. 
*/ 

public class JalsaNorConfig {
    
    // Constants for the configuration.
    // 
    protected final String databaseDriver = "org.apache.derby.jdbc.EmbeddedDriver";

    /**
     * No create attribute is given, so connecting fails when EFSDB does not exist rather than
     * creating an empty database.
     */
    protected final String databaseURL = "jdbc:derby:EFSDB";
    /**
     * upgrade=true asks Derby to bring the stored database up to the running engine version.
     * upgradeDatabase uses it only after a full engine shutdown.
     */
    protected final String databaseUpgradeURL = "jdbc:derby:EFSDB;upgrade=true";

    /**
     * An empty database name with shutdown=true stops the whole embedded Derby engine, not just
     * EFSDB. Derby reports a successful shutdown by throwing an SQLException.
     */
    protected final String completeShutdownURL = "jdbc:derby:;shutdown=true";
    protected final String efsdbOnlyShutdownURL = "jdbc:derby:EFSDB;shutdown=true";
    /**
     * The backup path is appended directly after "restoreFrom=". For example, "/backups/EFSDB"
     * gives "jdbc:derby:EFSDB;restoreFrom=/backups/EFSDB".
     */
    protected final String databaseRestoreURL = "jdbc:derby:EFSDB;restoreFrom=";
    
    protected final String databaseUser = "EFSUSER";
    protected final String databasePassword = "EFSUSER";
        
    /**
     * Returns the URL for the current database.
     * 
     * @return String
     */    
    public String getDatabaseURL() {
    
	// Returns a literal that matches databaseURL, so if one of the two changes the other must
	// change with it.
	return "jdbc:derby:EFSDB";  
    
    }
    
    /**
     * Returns the connection identifier for the current database.
     * 
     * @return String
     */    
    public String getDatabaseUser() {
        
        // Returns the same literal as databaseUser, so the two must be kept equal.
        return "EFSUSER";
        
    }
    
    /**
     * Returns the connection password for the current database.
     * 
     * @return String
     */    
    public String getDatabasePassword() {
        
        // Returns the same literal as databasePassword, so the two must be kept equal.
        return "EFSUSER";
        
    }
    
    /**
     * Returns the current status of the object.
     * 
     * @return String
     */  
    public String getStatus() {
        // "OK" after the last operation succeeded; otherwise the text starts with "ERROR:".
        // Callers such as EFSExport compare it with equals("OK").
        return status;
    }
    
    /**
     * This variable will hold the status of the object.
     */
    protected String status = "OK";
    
    /**
     * This constructor fires up the configuration environment.  When an JalsaNorConfig 
     * object has been created, the associated EFS database driver has been instantiated.
     */  
    public JalsaNorConfig(){
        
        // Start the driver and let's go.
        
        startDriver();
    
    }
    
    /**
     * This method will initiate an instance of the database driver.  All
     * other EFS database functions require the driver to be instantiated.
     */
    public void startDriver(){
        
        String errorMessage = "";
        
        try {
            
            //  Access the Derby Driver class.
            
            
            Class.forName(databaseDriver).newInstance();
                
            // Resetting here lets a later successful start clear an error left by an earlier call.
            status = "OK";

        } catch (Exception e) {

             // Error.  Return a corresponding message in a status variable.

             errorMessage = e.getMessage();

             // getMessage() may be null or empty, and both cases get the same generic text, so a
             // failed status always begins with "ERROR:".
             if ( errorMessage == null ) {

                status = "ERROR: Failed to start database driver. No error code was reported.";

             } else {

                 if ( errorMessage.length() > 0  ) {

                     status = "ERROR: Failed to start database driver. The reported error was: ["+errorMessage+"]";

                 } else {

                     status = "ERROR: Failed to start database driver. No error code was reported.";

                 }
             }

        }
        
    }
    
    /** 
    * 	This method will close a database.  A a rule, this class does
    *   not close a database or database connection.  The shutdownDatabase 
    *   method is provided to allow a file on an attached drive or cartridge to
    *   be removed.
    *   
    *   Note that this method always attempts to shut down the database.  If 
    *   an error occurs, the error is intentionally ignored.
    *   
    *   This format of this method follows the recommendation in the
    *   Apache Derby documentation that is can be accomplished by calling
    *   DriverManager.getConnection.
    */ 
    public void shutdownDatabase(){

        // Derby signals a completed engine shutdown by throwing, so every exception is swallowed
        // and the outcome is never reported.
        try {

            DriverManager.getConnection(completeShutdownURL, databaseUser, databasePassword);
            
        } catch (Exception e) {
            
        } finally {
            // This also overwrites any error status set by an earlier call.
            status = "OK";
        }

    } // End of shutdownDatabase
    
    /** 
    * 	This method will open a connection to the database.
    * 
    * 	@returns 
    *       The method returns successfully opened connection for success or null for failure.
    */
    public Connection openDatabaseConnection() {
                
        String errorMessage = "";
        
        Connection tempConnection = null;
        
        try {
            
            // Each call returns a new Connection that the caller owns and must close; this class
            // never closes it.
            tempConnection =  DriverManager.getConnection(databaseURL, databaseUser, databasePassword);
            
            status = "OK";
            
        } catch (Exception e) {
            
            errorMessage = e.getMessage();
            
            if ( errorMessage == null ) {
                
                status = "ERROR: Failed to open database connection. No error code was reported.";
                
            } else {
                
                if ( errorMessage.length() > 0  ) {
                    
                    status = "ERROR: Failed to open database connection. The reported error was: ["+errorMessage+"]";
                    
                } else {
                    
                    status = "ERROR: Failed to open database connection. No error code was reported.";
                    
                }
            }
            
            // Makes sure the method returns null whenever status holds an error.
            tempConnection = null;
            
        }
        
        return tempConnection;
        
    } // End of openDatabaseConnection
      
    /** 
    * 	This method will open the database with a specified backup.
    * 	
    * 	@param 
    *       restorePath is the path to a valid database backup.
    */
    public void openDatabaseConnection(String restorePath) {
                
        String errorMessage = "";
        
        String restoreURL = databaseRestoreURL+restorePath;
        
        try {
        
        // Attempt to shutdown embedded database.
        
        shutdownDatabase();
        // The engine was fully stopped just above, so the driver must be loaded again before any
        // new connection. The restore runs only if that reload left status at "OK".
        startDriver();
        
        if (status.equals("OK")){
        
            //     Attempt to do the actual restore.

            DriverManager.getConnection(restoreURL, databaseUser, databasePassword);
            
        	// The restore connection is opened only to trigger the restore; it is neither kept nor
        	// returned.
        	status = "OK";
        }
            
        } catch (Exception e) {
            
            errorMessage = e.getMessage();
            
            if ( errorMessage == null ) {
                
                status = "ERROR: Failed to open restoring database connection.\n No error code was reported.";
                
            } else {
                
                if ( errorMessage.length() > 0  ) {
                    
                    status = "ERROR: Failed to open restoring database connection.\n The reported error was: \n["+errorMessage+"]";
                    
                } else {
                    
                    status = "ERROR: Failed to open restoring database connection.\n No error code was reported.";
                    
                }
            }
            

        }
        
    } // End of openDatabaseConnection
 
    /** 
    * This method will upgrade a database.
    */
    public void upgradeDatabase() {
                
        String errorMessage = null;
        
        try {
        
            // Attempt to shutdown embedded database.
            
            shutdownDatabase();
            startDriver();
            
            if (status.equals("OK")){
                // The connection is opened only to trigger the upgrade and is not kept.
                DriverManager.getConnection(databaseUpgradeURL, databaseUser, databasePassword);
                status = "OK";
            }
            
        } catch (Exception e) {
            
            errorMessage = e.getMessage();
            
            if ( errorMessage == null ) {
                status = "ERROR: Database Upgrade Failed. \n";
            } else if ( errorMessage.length() > 0 ) {
                status = "ERROR: Database Upgrade Failed. The system reported: \n["+errorMessage+"].\n";
            } else {
                status = "ERROR: Database Upgrade Failed. \n";
                
            }
            
        }
        
    } // End of upgrade
    
} // End of JalsaNorConfig Class
