/*
 * Computes figures over a filer's transactions (sum, count, mean, largest, smallest) by running
 * one SQL query per figure and reading the first column of the first row. Subclasses supply each
 * query's SQL text and bind its parameters. Which constructor was used decides whether the
 * filing-period or the whole-history variant runs. Each public getter reruns its query on every
 * call, stores the value in a field and overwrites the shared status string, so getStatus must be
 * read right after the getter it describes. The mean combines two separate queries, sum then
 * count, each opening its own connection.
 */
package ObveVex;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Results and status live in instance fields, so concurrent calls on one instance overwrite each
 * other's values and status.
 */
abstract public class AbstractScheduleCalculations {
    //informational properties
    protected String status;
    /**
     * The base class never reads filerID or the three period fields below; they exist for
     * subclasses' parameter binders.
     */
    protected String filerID;
    protected String reportingCycleID;
    protected String periodCode;
    protected int trackingEventID;

    //database details
    protected JalsaNorConfig commonConfig;
    protected String SQLForTransactionSum;
    protected String SQLForTransactionMean;
    protected String SQLForFindingLargestTransaction;
    protected String SQLForFindingSmallestTransaction;
    protected String scheduleTableName;

    //output details
    protected double transactionSum;
    protected double transactionMean;
    protected double largestTransaction;
    protected double smallestTransaction;
    protected int transactionCount;
    /**
     * Chooses the _FilingPeriod SQL and binders over the _TOTAL ones in every determine method;
     * only the five-argument constructor sets it true.
     */
    protected boolean filingPeriodSpecific;

    /**
     * Period-specific form: queries are narrowed by the given tracking event, reporting cycle and
     * period code through the _FilingPeriod binders.
     */
    public AbstractScheduleCalculations( String filerID_IN, int trackingEventID_IN, 
            String reportingCycleID_IN, String periodCode_IN,
            JalsaNorConfig commonConfig_IN ){
        // Status starts as OK so getStatus before any query reports no error.
        this.status = "OK";
        
        this.commonConfig = commonConfig_IN;
        this.filerID = filerID_IN;
        this.trackingEventID = trackingEventID_IN;
        this.reportingCycleID = reportingCycleID_IN;
        this.periodCode = periodCode_IN;
        this.filingPeriodSpecific = true;
    }
    
    /**
     * Whole-history form: filingPeriodSpecific is false, so every query uses the _TOTAL SQL and
     * binders, and the period fields get fixed defaults.
     */
    public AbstractScheduleCalculations( String filerID_IN, 
            JalsaNorConfig commonConfig_IN ){
        this.status = "OK";
        
        this.commonConfig = commonConfig_IN;
        this.filerID = filerID_IN;
        this.trackingEventID = 0;
        this.reportingCycleID = "";
        this.periodCode = "";
        this.filingPeriodSpecific = false;
    }
    
    /**
     * Reflects only the latest query. A later successful query resets it to OK and hides an
     * earlier error.
     */
    public String getStatus(){
        return this.status;
    }

    /**
     * Each getter hits the database. On a missing row, bad configuration or exception the field
     * keeps its previous value (zero before any success), so check getStatus before trusting the
     * number.
     */
    public int getTransactionCount(){
        determineTransactionCount();

        return transactionCount;
    }

    public double getTransactionSum(){
        determineTransactionSum();

        return transactionSum;
    }

    /**
     * Runs both the sum and the count queries, so it opens two connections per call.
     */
    public double getTransactionMean(){
        determineTransactionMean();

        return transactionMean;
    }
    
    public double getLargestTransaction(){
        determineLargestTransaction();
        
        return largestTransaction;
    }
    
    public double getSmallestTransaction(){
        determineSmallestTransaction();
        
        return smallestTransaction;
    }
    
    /**
     * Resetting status first is what lets a binder's status change be detected after binding.
     * Exceptions from connecting, preparing, binding or executing are caught and turned into a
     * status message, so none reach the caller.
     */
    protected void determineTransactionSum(){
        this.status = "OK";
        Connection dbConnection = null;
        PreparedStatement SQLStatement = null;
        ResultSet queryResults = null;
        try{
            //verify database configuration
            if( commonConfig.getStatus().equals("OK") ){
                dbConnection = commonConfig.openDatabaseConnection();
                if( filingPeriodSpecific ){
                    SQLStatement = dbConnection.prepareStatement( setSQLForTransactionSum_FilingPeriod() );
                    setParamsForTransactionSum_FilingPeriod(SQLStatement);
                } else {
                    SQLStatement = dbConnection.prepareStatement( setSQLForTransactionSum_TOTAL() );
                    setParamsForTransactionSum_TOTAL(SQLStatement);
                }
                
                // A status other than "OK" here skips the query and zeroes the result. It comes
                // from the parameter setter just above, because status is reset to "OK" at the
                // start of each query method.
                if( this.status.equals( "OK" ) ){
                    queryResults = SQLStatement.executeQuery();
                    // Only the first column of the first row is read and any further rows are
                    // ignored. getDouble reads an SQL NULL as 0, which status does not distinguish
                    // from a real zero.
                    if( queryResults.next() ){
                        transactionSum = queryResults.getDouble(1);
                        this.status = "OK";
                    } else {
                        this.status = "ERROR: Failed to retrieve transaction sum. No results returned.";
                    }
                } else{ //if not ok
                    transactionSum = 0;
                }
            } else{
                status = "ERROR: Problem with database. " + commonConfig.getStatus();
            }
        } catch( Exception e ){
            // A null or empty exception message gives the generic text; otherwise the message is
            // appended after it.
            String tempError = e.getMessage();
            if( tempError == null ){
                status = "ERROR: Failed to query database.";
            } else if( tempError.length() <= 0 ){
                status = "ERROR: Failed to query database.";
            } else{
                status = "ERROR: Failed to query database. " + tempError;
            }
        } finally{
            // Runs on every path, so some arguments may still be null when an earlier step failed.
            Utilities.closeQuietly( queryResults, SQLStatement, dbConnection );
        }
    }
    
    /**
     * Example: sum 250.0 and count 4 give 62.5. A count of 0 gives 0 instead of dividing. If the
     * sum query fails, the count query is skipped and status keeps the sum's error. If the sum
     * succeeds, the count query resets status, so the final status describes the count query.
     */
    protected void determineTransactionMean(){
        determineTransactionSum();
        
        if( this.status.equals("OK") ){
            determineTransactionCount();
            if( this.status.equals("OK") ){
                if( transactionCount > 0 ){
                    // transactionSum is a double, so this is floating-point division even though
                    // the count is an int.
                    transactionMean = transactionSum / transactionCount;
                } else{ //if no transactions
                    transactionMean = 0;
                }
            } else{
                transactionMean = 0;
            }
        } else{
            transactionMean = 0;
        }
    }
    
    /**
     * Follows the same steps as the sum. A failed binder zeroes the count; other failures leave it
     * unchanged.
     */
    protected void determineTransactionCount(){
        this.status = "OK";
        Connection dbConnection = null;
        PreparedStatement SQLStatement = null;
        ResultSet queryResults = null;
        try{
            //verify database configuration
            if( commonConfig.getStatus().equals("OK") ){
                dbConnection = commonConfig.openDatabaseConnection();
                if( filingPeriodSpecific ){
                    SQLStatement = dbConnection.prepareStatement( setSQLForTransactionCount_FilingPeriod() );
                    setParamsForTransactionCount_FilingPeriod(SQLStatement);
                } else {
                    SQLStatement = dbConnection.prepareStatement( setSQLForTransactionCount_TOTAL() );
                    setParamsForTransactionCount_TOTAL(SQLStatement);
                }
                
                // As for the sum, a non-OK status from binding skips the
                // query and zeroes the count.
                if( this.status.equals( "OK" ) ){
                    queryResults = SQLStatement.executeQuery();
                    if( queryResults.next() ){
                        // getInt reads an SQL NULL as 0, so a NULL count looks like no
                        // transactions.
                        transactionCount = queryResults.getInt(1);
                        this.status = "OK";
                    } else {
                        this.status = "ERROR: Failed to retrieve transaction count. No results returned.";
                    }
                } else{ //if not ok
                    transactionCount = 0;
                }
            } else{
                status = "ERROR: Problem with database. " + commonConfig.getStatus();
            }
        } catch( Exception e ){
            String tempError = e.getMessage();
            if( tempError == null ){
                status = "ERROR: Failed to retrieve transaction count.";
            } else if( tempError.length() <= 0 ){
                status = "ERROR: Failed to retrieve transaction count.";
            } else{
                status = "ERROR: Failed to retrieve transaction count. " + tempError;
            }
        } finally{
            Utilities.closeQuietly( queryResults, SQLStatement, dbConnection );
        }
    }
    
    /**
     * Same shape as the sum query, but its error text names the largest transaction. A failed
     * binder zeroes largestTransaction.
     */
    protected void determineLargestTransaction(){
        this.status = "OK";
        Connection dbConnection = null;
        PreparedStatement SQLStatement = null;
        ResultSet queryResults = null;
        try{
            //verify database configuration
            if( commonConfig.getStatus().equals("OK") ){
                dbConnection = commonConfig.openDatabaseConnection();
                if( filingPeriodSpecific ){
                    SQLStatement = dbConnection.prepareStatement( setSQLForFindingLargestTransaction_FilingPeriod() );
                    setParamsForFindingLargestTransaction_FilingPeriod(SQLStatement);
                } else {
                    SQLStatement = dbConnection.prepareStatement( setSQLForFindingLargestTransaction_TOTAL() );
                    setParamsForFindingLargestTransaction_TOTAL(SQLStatement);
                }
                
                if( this.status.equals( "OK" ) ){
                    queryResults = SQLStatement.executeQuery();
                    if( queryResults.next() ){
                        // If the query's value over an empty set comes back as NULL, it is read as
                        // 0 with status OK.
                        largestTransaction = queryResults.getDouble(1);
                        this.status = "OK";
                    } else {
                        this.status = "ERROR: Failed to retrieve largest transaction. No results returned.";
                    }
                } else{ //if not ok
                    largestTransaction = 0;
                }
            } else{
                // The configuration's own status text is appended so the caller sees why the
                // database was unusable.
                this.status = "ERROR: Problem with database. " + commonConfig.getStatus();
            }
        } catch( Exception e ){
            String tempError = e.getMessage();
            if( tempError == null ){
                status = "ERROR: Failed to fetch largest transaction.";
            } else if( tempError.length() <= 0 ){
                status = "ERROR: Failed to fetch largest transaction.";
            } else{
                status = "ERROR: Failed to fetch largest transaction. " + tempError;
            }
        } finally{
            Utilities.closeQuietly( queryResults, SQLStatement, dbConnection );
        }
    }
    
    /**
     * Mirrors the largest-transaction query, writing smallestTransaction and its own error texts.
     */
    protected void determineSmallestTransaction(){
        this.status = "OK";
        Connection dbConnection = null;
        PreparedStatement SQLStatement = null;
        ResultSet queryResults = null;
        try{
            //verify database configuration
            if( commonConfig.getStatus().equals("OK") ){
                dbConnection = commonConfig.openDatabaseConnection();
                if( filingPeriodSpecific ){
                    SQLStatement = dbConnection.prepareStatement( setSQLForFindingSmallestTransaction_FilingPeriod() );
                    setParamsForFindingSmallestTransaction_FilingPeriod(SQLStatement);
                } else {
                    SQLStatement = dbConnection.prepareStatement( setSQLForFindingSmallestTransaction_TOTAL() );
                    setParamsForFindingSmallestTransaction_TOTAL(SQLStatement);
                }
                
                if( this.status.equals( "OK" ) ){
                    queryResults = SQLStatement.executeQuery();
                    if( queryResults.next() ){
                        // As with the largest value, a NULL result is read as 0 and status stays
                        // OK.
                        smallestTransaction = queryResults.getDouble(1);
                        this.status = "OK";
                    } else {
                        this.status = "ERROR: Failed to retrieve smallest transaction. No results returned.";
                    }
                } else{ //if not ok
                    smallestTransaction = 0;
                }
            } else{
                this.status = "ERROR: Problem with database. " + commonConfig.getStatus();
            }
        } catch( Exception e ){
            String tempError = e.getMessage();
            if( tempError == null ){
                status = "ERROR: Failed to fetch smallest transaction.";
            } else if( tempError.length() <= 0 ){
                status = "ERROR: Failed to fetch smallest transaction.";
            } else{
                status = "ERROR: Failed to fetch smallest transaction. " + tempError;
            }
        } finally{
            Utilities.closeQuietly( queryResults, SQLStatement, dbConnection );
        }
    }
    
    /**
     * Each setSQL method returns the text to prepare; its figure must sit in the first column of
     * the first row. It is called on every query, so it may build the text fresh each time.
     */
    protected abstract String setSQLForTransactionSum_TOTAL();
        
    /**
     * The binder receives the statement prepared from the matching SQL text. The signature
     * declares no checked exceptions, so an SQLException from a setter must be caught inside;
     * setting status to anything but OK then skips the query and zeroes the figure.
     */
    protected abstract void setParamsForTransactionSum_TOTAL(PreparedStatement SQLStatement);
	/**
	 * Used only when filingPeriodSpecific is true; its binder below typically uses the period
	 * fields set by the five-argument constructor.
	 */
	protected abstract String setSQLForTransactionSum_FilingPeriod();
        
    protected abstract void setParamsForTransactionSum_FilingPeriod(PreparedStatement SQLStatement);
    
    /**
     * The count is read with getInt, so this SQL's first column must hold a value that converts to
     * an int.
     */
    protected abstract String setSQLForTransactionCount_TOTAL();
        
    protected abstract void setParamsForTransactionCount_TOTAL(PreparedStatement SQLStatement);
	protected abstract String setSQLForTransactionCount_FilingPeriod();
        
    protected abstract void setParamsForTransactionCount_FilingPeriod(PreparedStatement SQLStatement);

    /**
     * Read with getDouble, like the sum. The same NULL-as-0 reading applies when no row matches.
     */
    protected abstract String setSQLForFindingLargestTransaction_TOTAL();
        
    protected abstract void setParamsForFindingLargestTransaction_TOTAL(PreparedStatement SQLStatement);
	protected abstract String setSQLForFindingLargestTransaction_FilingPeriod();
        
    protected abstract void setParamsForFindingLargestTransaction_FilingPeriod(PreparedStatement SQLStatement);

    /**
     * Paired with the binder below. A non-OK status from that binder zeroes smallestTransaction
     * instead of running the query.
     */
    protected abstract String setSQLForFindingSmallestTransaction_TOTAL();
        
    protected abstract void setParamsForFindingSmallestTransaction_TOTAL(PreparedStatement SQLStatement);
	protected abstract String setSQLForFindingSmallestTransaction_FilingPeriod();
        
    protected abstract void setParamsForFindingSmallestTransaction_FilingPeriod(PreparedStatement SQLStatement);
}
