/*
 * Loads one reporting cycle's description and the list of its filing periods. The constructor
 * reads the cycle row and then calls loadFilingPeriods. That method gets the cycle's period rows
 * through fetchFilingPeriodsFromDB and builds one FilingPeriod for each row, and each FilingPeriod
 * then runs its own lookup. Every step writes to the shared status field, so the last step to run
 * decides what getStatus returns. loadFilingPeriods can be called again later to rebuild the list.
 */
package DorraRio;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class ReportingCycle
{
	protected String 					reportingCycleID;
	protected String					reportingCycleDescription = "";
	/**
	 * Null when the constructor rejects the ID; otherwise loadFilingPeriods clears this one list
	 * and refills it in place, so the getter's callers see later reloads.
	 */
	protected ArrayList<FilingPeriod>	filingPeriods;
	/**
	 * Starts as "OK" and is overwritten by whichever step runs last.
	 */
	protected String					status = "OK";
	protected JalsaNorConfig 			commonConfig;
	
	
	/*constructor*/
	public ReportingCycle(String reportingCycleID_IN, 
						  JalsaNorConfig commonConfig_IN )
	{
		String					whereAmI = "entering Reporting Cycle Object constructor for specific reportingCycleID";
		Connection 				dbConnection = null;
		PreparedStatement 		sqlStatement = null;
		ResultSet				queryResults = null;
		
		// On a null or empty ID, reportingCycleID, commonConfig and filingPeriods stay null and no
		// query runs; a later loadFilingPeriods call then only sets an error status.
		if (reportingCycleID_IN == null)
		{
			this.status = "ERROR while (" + whereAmI + "): you must choose a reporting cycle ID to proceed.";
		}
		else if (reportingCycleID_IN.length() <= 0)
		{
			this.status = "ERROR while (" + whereAmI + "):  You must choose a reporting cycle ID to proceed.";
		}
		else
		{
			this.reportingCycleID = reportingCycleID_IN;
			this.commonConfig = commonConfig_IN;
		
			try
			{
				whereAmI = "initializing arraylist of filing periods";
				this.filingPeriods = new ArrayList<FilingPeriod>();
					
				whereAmI = "opening database connection";
				dbConnection = this.commonConfig.openDatabaseConnection();
				String sqlString = "SELECT * FROM EFSUSER.REPORTING_CYCLES WHERE REPORTING_CYCLE_ID=?";
				
				whereAmI = "checking database connection";
				if (dbConnection.isClosed() == false)
				{
					whereAmI = "running query to fetch filer information from database";
					sqlStatement = dbConnection.prepareStatement(sqlString, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
					sqlStatement.setString(1, this.reportingCycleID);
					queryResults = sqlStatement.executeQuery();
					
					whereAmI = "checking that we have results from the database";
					if (queryResults.next())
					{
						whereAmI = "fetching filer information from database into local variables";
						this.reportingCycleDescription = queryResults.getString("REPORTING_CYCLE_DESCRIPTION");
						if (this.reportingCycleDescription == null) this.reportingCycleDescription = "";
						this.reportingCycleDescription = this.reportingCycleDescription.trim();
						// Status is set to OK before the periods are loaded, so any error recorded
						// by loadFilingPeriods or fetchFilingPeriodsFromDB is what remains.
						this.status = "OK";
								
						whereAmI = "Loading filing periods for this reporting cycle.";
						// Runs while this constructor's connection is still open.
						// loadFilingPeriods opens a second connection and each FilingPeriod opens
						// one more, so up to three connections are open at once. Its exceptions
						// are caught inside it and appear only in status.
						loadFilingPeriods();
					}
					else
					{
						this.status = "ERROR: (while " + whereAmI + ") We cannot seem to find your desired reporting cycle ID in our database. Please try again.";
					}
					
					whereAmI = "Closing out database objects.";
					try
					{
						queryResults = null;
						sqlStatement = null;
						dbConnection.close();
						dbConnection = null;
					}
					catch (Exception errorSuppressConnClose) {}
				}
				else
				{
					this.status = "ERROR while (" + whereAmI + "): We have failed to maintain a database connection. Please try again shortly.";
					return;
				}
			}
			catch (Exception unspecifiedError)	{
				Utilities.closeQuietly(dbConnection);
				String errorMessage = unspecifiedError.getMessage(); // get the null pointer to test for null... 
					
					if (errorMessage == null) 
						this.status = "ERROR while (" + whereAmI + "): we have failed to retrieve this reporting cycle's data.";
					else	{
						if (errorMessage.length() > 0) 
							this.status = "ERROR while (" + whereAmI + "): we have failed to retrieve this reporting cycle's data. The system reported: [" + errorMessage + "].";
						else
							this.status = "ERROR while (" + whereAmI + "): we have failed to retrieve this reporting cycle's data.";
						}
				}
		}
	}
		
	
	
	/* method for loading filing periods for this reporting cycle */
	public void loadFilingPeriods()
	{
		// Opens its own connection instead of using the constructor's, so it can also be called on
		// its own after construction.
		Connection dbConnection = null;
		ResultSet	queryResults = null;
		FilingPeriod currentFilingPeriod = null;
		
		try
		{
			if (this.reportingCycleID == null)
			{
				this.status = "ERROR: Filing periods cannot be retrieved until an reporting cycle ID has been set.";
			}
			else if (this.reportingCycleID.length() <= 0)
			{
				this.status = "ERROR: Filing periods cannot be retrieved until an reporting cycle ID has been set.";
			}
			else
			{
				dbConnection = this.commonConfig.openDatabaseConnection();
				// Returns null both when the cycle has no period rows (status OK) and on failure
				// (an error status); both cases leave an empty list below.
				queryResults = fetchFilingPeriodsFromDB(dbConnection);
								
				if (this.filingPeriods == null) 	
				{
					this.filingPeriods = new ArrayList<FilingPeriod>();
				}
				
				if (queryResults != null)
				{
					this.filingPeriods.clear();	
					// fetchFilingPeriodsFromDB already moved the cursor onto the first row to test
					// for results. beforeFirst rewinds so the loop does not skip that row. This
					// works only because the statement was created scroll-insensitive.
					queryResults.beforeFirst();
					while (queryResults.next())
					{
						// Each FilingPeriod runs its own query; its failures stay in that object's
						// status and do not change this cycle's status.
						currentFilingPeriod = new FilingPeriod(this.reportingCycleID, queryResults.getString("period_code"), this.commonConfig);
						this.filingPeriods.add(currentFilingPeriod);
					}
					
					try
					{
						queryResults.close();
					}
					catch (Exception e1) {}
				}
				else
				{
					this.filingPeriods.clear();
				}
				
				try
				{
					dbConnection.close();
				}
				catch (Exception e2) {}
			}
		}
		catch (Exception e)
		{
			this.status = "ERROR: Failed to load filing period list.";
			String errorMessage = e.getMessage();
			if (errorMessage != null && errorMessage.length() > 0) this.status = this.status + " The system reported this error: [" + errorMessage + "]";
		}
		finally
		{
			// Closes the connection on every path, including when an exception skipped the close
			// inside the try.
			Utilities.closeQuietly(dbConnection);
			dbConnection = null;
			queryResults = null;
			currentFilingPeriod = null;
		}
	}

	
	/* method to fetch the filing periods for this reporting cycle*/
	protected ResultSet fetchFilingPeriodsFromDB(	Connection dbConnection)
	{
		// On success the caller receives the open ResultSet and must read it before closing the
		// connection it came from.
		PreparedStatement sqlStatement = null;
		ResultSet queryResults = null;
		String whereAmI = "about to fetch filing periods from the DB";
		
		// Repeats the ID check so that direct callers also get an error status and null instead of
		// running a query.
		if (this.reportingCycleID == null)
		{
			this.status = "ERROR while (" + whereAmI + "):  You must choose an reporting cycle ID to proceed.";
			return null;
		}
		else if (this.reportingCycleID.length() <= 0)
		{
			this.status = "ERROR while (" + whereAmI + "):  You must choose an reporting cycle ID to proceed.";
			return null;
		}
		else
		{
			try
			{
				String sqlString = "SELECT * FROM EFSUSER.FILING_PERIODS WHERE REPORTING_CYCLE_ID=?";
				
				whereAmI = "checking database connection";
				if (dbConnection.isClosed() == false)
				{
					whereAmI = "running query to fetch filing period information from database";
					sqlStatement = dbConnection.prepareStatement(sqlString, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
					sqlStatement.setString(1, this.reportingCycleID);
					queryResults = sqlStatement.executeQuery();
					
					whereAmI = "checking that we have results from the database";
					// next() leaves the cursor on the first row; callers must call beforeFirst
					// before iterating.
					if (queryResults.next())
					{
						this.status = "OK";
						return queryResults; /*only 'normal' return*/
					}
					else
					{
						// An empty result counts as success (status OK, null returned), so a null
						// return by itself does not mean an error.
						this.status = "OK";
						queryResults = null;
						sqlStatement = null;
						return null;
					}
				}
				else
				{
					this.status = "ERROR while (" + whereAmI + "): We have failed to maintain a database connection. Please try again shortly.";
					queryResults = null;
					sqlStatement = null;
					return null;
				}
			}
			catch (Exception e)	{
				String errorMessage = e.getMessage();
					
					if (errorMessage == null) 
						this.status = "ERROR while (" + whereAmI + "): we failed to fetch your filing period data from the database.";
					else	{
						if (errorMessage.length() > 0) 
							this.status = "ERROR while (" + whereAmI + "): we failed to fetch your filing period data from the database... Here is the code we were given: [" + errorMessage + "]";
						else
							this.status = "ERROR while (" + whereAmI + "): we failed to fetch your filing period data from the database.";
						}
				queryResults = null;
				sqlStatement = null;
				return null;
			}
		}
	}
	
	
	public String getReportingCycleID()	{
		return this.reportingCycleID;
		}
	
	public String getReportingCycleDescription()	{
		return this.reportingCycleDescription;
		}
	
	public ArrayList<FilingPeriod> getFilingPeriods(){
		return this.filingPeriods;
		}

	public String getStatus()	{
		return this.status;
		}
	}
