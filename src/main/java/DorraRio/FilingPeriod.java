/*
 * Looks up one filing period row by reporting cycle ID and period code and keeps its description
 * and date adjustment for the getters. All the work happens in the constructor, which opens and
 * closes its own database connection. The outcome is reported only through the status text, so
 * callers should check getStatus for "OK" before using the other values.
 */
package DorraRio;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class FilingPeriod
{
	protected String 		reportingCycleID;
	protected String		periodCode;
	protected String		filingPeriodDescription;
	/**
	 * Stays 0 when no row is found; JDBC getInt also returns 0 for an SQL NULL column.
	 */
	protected int			dateAdjustment;
	/**
	 * Set on every constructor path: "OK" only after a matching row was read, otherwise an error
	 * message that names the step reached.
	 */
	protected String		status;
	
	protected JalsaNorConfig commonConfig;
	
	/*constructor*/
	public FilingPeriod(	String reportingCycleID_IN,
							String periodCode_IN, 
							JalsaNorConfig commonConfig_IN)	
	{
		// whereAmI is updated before each step so that error messages name the last step begun;
		// for example, a failure in executeQuery reports "running a query to fetch filing
		// information from the database".
		String	whereAmI = "Initializing FilingPeriod Object";
		this.reportingCycleID = reportingCycleID_IN;
		// Only the period code is trimmed; a code made only of spaces trims to empty and fails the
		// check below.
		this.periodCode = (periodCode_IN == null) ? null : periodCode_IN.trim();
		this.commonConfig = commonConfig_IN;
		
		/*exit without value if we have been given bad data*/
		if ((this.reportingCycleID == null) || (this.periodCode == null) || (this.reportingCycleID.length() <= 0) || (this.periodCode.length() <= 0))
		{
			this.status = "ERROR while (" + whereAmI + "):  You must choose a reporting cycle ID and period code to proceed.";
		}
		else
		{
			Connection dbConnection = null;
			PreparedStatement sqlStatement = null;
			ResultSet queryResults = null;
			
			try
			{
				whereAmI = "opening database connection";
				dbConnection = this.commonConfig.openDatabaseConnection();
				String sqlString = "SELECT * FROM EFSUSER.FILING_PERIODS WHERE REPORTING_CYCLE_ID=? AND PERIOD_CODE=?";
				
				whereAmI = "checking database connection";
				if (dbConnection.isClosed() == false)
				{
					whereAmI = "running a query to fetch filing information from the database";
					sqlStatement = dbConnection.prepareStatement(sqlString, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
					sqlStatement.setString(1, this.reportingCycleID);
					sqlStatement.setString(2, this.periodCode);
					queryResults = sqlStatement.executeQuery();
                                        
					whereAmI = "checking whether we have results from the database";
                    // Only the first matching row is read; any further rows are ignored.
                    if (queryResults.next())
					{
						whereAmI = "fetching filing information from database into local variables";
						this.filingPeriodDescription = queryResults.getString("DESCRIPTION");
						// The description becomes empty text when the column is NULL, but stays
						// null when no row is found at all.
						if (this.filingPeriodDescription == null) this.filingPeriodDescription = "";
						this.filingPeriodDescription = this.filingPeriodDescription.trim();
                        
						this.dateAdjustment = queryResults.getInt("DATE_ADJUSTMENT");
                     
						this.status = "OK";
					}
					else
					{
						this.status = "ERROR while (" + whereAmI + "): We cannot seem to find your desired filing period in our database. Please try again.";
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
				}
			}
			catch (Exception unspecifiedError)	{
				Utilities.closeQuietly(dbConnection);
				// getMessage may be null or empty, so the text is appended in brackets only when
				// it is non-empty.
				String errorMessage = unspecifiedError.getMessage(); // get the null pointer to test for null... 
					
					if (errorMessage == null) 
						this.status = "ERROR while (" + whereAmI + "). We failed to set up this filing period.";
					else	{
						if (errorMessage.length() > 0) 
							this.status = "ERROR while (" + whereAmI + "). We failed to set up this filing period. The system reported: [" + errorMessage + "].";
						else
							this.status = "ERROR while (" + whereAmI + "). We failed to set up this filing period.";
						}
				}
		}
	}
	
	public String getReportingCycleID()	{
		return this.reportingCycleID;
		}
	
	public String getPeriodCode()	{
		return this.periodCode;
		}
	
	public String getFilingPeriodDescription(){
		return this.filingPeriodDescription;
		}

	public int getDateAdjustment()	{
		return this.dateAdjustment;
		}
	
	public String getStatus() {
		return this.status;
		}
}
