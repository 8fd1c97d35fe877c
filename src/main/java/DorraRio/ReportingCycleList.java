/*
 * Builds the list of every reporting cycle in the database. The constructor gets all cycle rows
 * through fetchReportingCyclesFromDB and constructs a ReportingCycle for each ID. Each
 * ReportingCycle then loads its own description and filing periods through its own connections.
 * This object's status comes from the fetch step or from the constructor's catch block. Errors
 * inside single ReportingCycle objects stay in those objects unless an exception reaches that
 * catch.
 */
package DorraRio;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

/**
* This class retrieves the list of possible Reporting Cycles from the 
* database and stores them in an array list.
*/

public class ReportingCycleList
{
	protected ArrayList<ReportingCycle> availableReportingCycles;
	/**
	 * Holds "OK", a warning for an empty table, or an error from fetchReportingCyclesFromDB or
	 * from the constructor's catch.
	 */
	protected String status;
	protected JalsaNorConfig commonConfig;
	
	/**
	* This constructor retrieves reporting cycles from the database
	* and fills this class's array list with them.
	*/
	public ReportingCycleList (JalsaNorConfig commonConfig_IN)
	{
		ReportingCycle currentReportingCycle = null;
		this.commonConfig = commonConfig_IN;
		Connection dbConnection = null;
		ResultSet reportingCycleList = null;
				
		try
		{
			// The list is created before any query, so getAvailableReportingCycles returns an
			// empty list rather than null when loading fails.
			this.availableReportingCycles = new ArrayList<ReportingCycle>();
			dbConnection = this.commonConfig.openDatabaseConnection();
			reportingCycleList = fetchReportingCyclesFromDB(dbConnection);
					
			// Null means no rows, a closed connection or a failed query; status tells which, and
			// the list stays empty.
			if (reportingCycleList != null)
			{
				this.availableReportingCycles.clear();
				while (reportingCycleList.next())
				{
					currentReportingCycle = new ReportingCycle(reportingCycleList.getString("reporting_cycle_id"), this.commonConfig);
					// loadFilingPeriods clears the list before refilling it, so this second load
					// replaces the periods already loaded by the ReportingCycle constructor rather
					// than adding to them.
					currentReportingCycle.loadFilingPeriods();
					this.availableReportingCycles.add(currentReportingCycle);
				}
			}
					
			try	{
				dbConnection.close();	}
			catch (Exception e1){}
		}
		catch (Exception e)
		{
			String	errorMessage = e.getMessage();
			
			if (errorMessage == null)
			{
				this.status = "ERROR: Failed to load reportingCycle list. ";
			}
			else
			{
				if (errorMessage.length() <= 0)
					this.status = "ERROR: Failed to load reportingCycle list. ";
				else 
					this.status = "ERROR: Failed to load reportingCycle list. The system reported this error: [" + errorMessage + "]. ";
			}
			
			// currentReportingCycle holds the last cycle built before the exception; its status is
			// appended for context when it is not "OK".
			if (currentReportingCycle != null)	
			{
				if (!currentReportingCycle.status.equals("OK")) 
					this.status = this.status + "Also, the ReportingCycle object reported this error: [" + currentReportingCycle.status + "]";
			}
		}
		finally
		{
			reportingCycleList = null;
			// Closes the connection on every path, including when an exception skipped the close
			// above.
			Utilities.closeQuietly(dbConnection);
			dbConnection = null;
		}
	}

	/* method to fetch a list of all reporting cycles*/
	protected ResultSet fetchReportingCyclesFromDB(	Connection dbConnection)
	{
		Statement sqlStatement = null;
		ResultSet queryResults = null;
		String whereAmI = "fetching reportingCycles from database";
		
		try
		{
			String sqlString = "SELECT * FROM EFSUSER.REPORTING_CYCLES";
			
			whereAmI = "checking database connection";
			if (dbConnection.isClosed() == false)
			{
				whereAmI = "running query to fetch reporting cycle information from database";
				sqlStatement = dbConnection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				queryResults = sqlStatement.executeQuery(sqlString);
				
				whereAmI = "checking that we have results from the database";
				// next() tests whether any row exists; beforeFirst then rewinds so the caller's
				// while loop starts at the first row. Rewinding works because the statement is
				// scroll-insensitive.
				if (queryResults.next())
				{
					queryResults.beforeFirst();
					this.status = "OK";
					return queryResults; /*only 'normal' return*/
				}
				else
				{
					// An empty table sets a warning rather than an error, and null is returned as
					// in the failure cases.
					this.status = "WARNING: No reporting cycles found. If you are an EFS user, please perform a database update using the most recent EXAMPLEORG maintenance release. If you are maintenance staff, you are working on an empty reporting cycle table.";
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
		catch (Exception e)		{
			String	errorMessage = e.getMessage();
			
			if (errorMessage == null) 
				this.status = "ERROR while (" + whereAmI + "); we failed to fetch the reporting cycle list.";
			else	{
				if (errorMessage.length() > 0) 
					this.status = "ERROR while (" + whereAmI + "); we failed to fetch the reporting cycle list. The system reported: [" + errorMessage + "].";
				else
					this.status = "ERROR while (" + whereAmI + "); we failed to fetch the reporting cycle list.";
				}
				queryResults = null;
				sqlStatement = null;
				return null;
		}
	}
	
	/**
	* returns text status/error from this object.
	*/
	public String getStatus()	{
		return this.status;
	}
	
	/**
	* returns the list of reporting cycles
	*/
	public ArrayList<ReportingCycle> getAvailableReportingCycles()	{
		return this.availableReportingCycles;
	}
}
