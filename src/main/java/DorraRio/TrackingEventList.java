/*
 * Loads one filer's tracking events, ordered by tracking date, into a list of TrackingEvent
 * objects. The constructor only stores the filer ID, the active-only flag and the configuration.
 * Nothing is loaded until fetchByReportingCycleType or fetchEverything is called, and until then
 * both status and the list are null. Both fetch methods prepare a query and pass it to
 * buildTrackingEventList, which runs it through fetchTrackingEventsFromDB and builds one
 * TrackingEvent per row. Each fetch replaces the list's contents.
 */
package DorraRio;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class TrackingEventList
{
	protected ArrayList<TrackingEvent> availableTrackingEvents;
	protected String	filerID;
	protected String status;
	/**
	 * Passed unchanged to every TrackingEvent built; this class applies no filter of its own.
	 */
	protected boolean loadActiveOnly = false;
	protected JalsaNorConfig commonConfig;

	public TrackingEventList(	String filerID_IN,
								boolean loadActiveOnly_IN,
								JalsaNorConfig commonConfig_IN)
	{
		this.filerID = filerID_IN;
		this.commonConfig = commonConfig_IN;
		this.loadActiveOnly = loadActiveOnly_IN;
	}

	public void fetchByReportingCycleType(String reportingCycleType_IN)
	{
		Connection dbConnection = null;
		PreparedStatement prepStatement = null;
		String	errorMessage = null;
		
		try
		{
			// A null connection is checked below and reported through status instead of causing an
			// exception.
			dbConnection = this.commonConfig.openDatabaseConnection();
			if (dbConnection != null)
			{
				if (dbConnection.isClosed() == false)
				{
					prepStatement = dbConnection.prepareStatement("select * from efsuser.tracking_events where reporting_cycle_id=? and filer_id=? order by tracking_date");
					// The argument is matched against the reporting_cycle_id column; together with
					// filer_id, this limits the events to one cycle for this filer.
					prepStatement.setString(1, reportingCycleType_IN);
					prepStatement.setString(2, this.filerID);
					// buildTrackingEventList catches its own exceptions and records them in
					// status, so errors from running the query or reading rows never reach the
					// catch below; only connection and statement-setup errors do.
					buildTrackingEventList(prepStatement);
					// On an exception this line is skipped; the finally block below closes the connection.
					dbConnection.close();
				}
				else status = "ERROR: the database connection was closed prematurely; we couldn't fetch the list of elections, off cycles and etc.";
			}
			else status = "ERROR: We could not open a database connection; we couldn't fetch the list of elections, off cycles, and etc.";
		}
		catch (Exception e)
		{
			errorMessage = e.getMessage();
			if (errorMessage == null)
			{
				this.status = "ERROR: there was a problem while trying to fetch the list of elections, off cycles, and etc.";
			}
			else if (errorMessage.length() <= 0)
			{
				this.status = "ERROR: there was a problem while trying to fetch the list of elections, off cycles, and etc.";
			}
			else
			{
				this.status = "ERROR: there was a problem while trying to fetch the list of elections, off cycles, and etc. The system reported [" + errorMessage + "]";
			}
		}
		finally
		{
			errorMessage = null;
			Utilities.closeQuietly(dbConnection);
			dbConnection = null;
			prepStatement = null;
		}
	}

	public void fetchEverything()
	{
		Connection dbConnection = null;
		PreparedStatement prepStatement = null;
		String	errorMessage = null;
	
		try
		{
			dbConnection = this.commonConfig.openDatabaseConnection();
			if (dbConnection != null)
			{
				if (dbConnection.isClosed() == false)
				{
					// Same steps as fetchByReportingCycleType but with no reporting cycle
					// condition, so every event for the filer is loaded.
					prepStatement = dbConnection.prepareStatement("select * from efsuser.tracking_events where filer_id=? order by tracking_date");
					prepStatement.setString(1, this.filerID);
					buildTrackingEventList(prepStatement);
					dbConnection.close();
				}
				else status = "ERROR: the database connection was closed prematurely; we couldn't fetch the list of elections, off cycles and etc.";
			}
			else status = "ERROR: We could not open a database connection; we couldn't fetch the list of elections, off cycles, and etc.";
		}
		catch (Exception e)
		{
			errorMessage = e.getMessage();
			if (errorMessage == null)
			{
				this.status = "ERROR: there was a problem while trying to fetch the list of elections, off cycles, and etc.";
			}
			else if (errorMessage.length() <= 0)
			{
				this.status = "ERROR: there was a problem while trying to fetch the list of elections, off cycles, and etc.";
			}
			else
			{
				this.status = "ERROR: there was a problem while trying to fetch the list of elections, off cycles, and etc. The system reported [" + errorMessage + "]";
			}
		}
		finally
		{
			errorMessage = null;
			Utilities.closeQuietly(dbConnection);
			dbConnection = null;
			prepStatement = null;
		}
	}

	protected void buildTrackingEventList(PreparedStatement prepStatement)
	{
		TrackingEvent currentTrackingEvent = null;
		ResultSet trackingEventsFound = null;
		
		try
		{
			// The same list object is kept and cleared on later fetches, so a reference from
			// getAvailableTrackingEvents sees the new contents. Because it is cleared before the
			// query runs, a failed query leaves it empty.
			if (this.availableTrackingEvents == null)
			{
				this.availableTrackingEvents = new ArrayList<TrackingEvent>();
			}
			else
			{
				this.availableTrackingEvents.clear();
			}
			
			// Null here means the statement was null or executeQuery failed; status is already
			// set, and the list stays empty.
			trackingEventsFound = fetchTrackingEventsFromDB(prepStatement);
			if (trackingEventsFound != null)
			{
				while (trackingEventsFound.next())
				{
					// Each TrackingEvent is built from its ID alone; the active-only flag and the
					// configuration are passed on for that object to use.
					currentTrackingEvent = new TrackingEvent(trackingEventsFound.getInt("tracking_event_id"), this.loadActiveOnly, this.commonConfig);
					this.availableTrackingEvents.add(currentTrackingEvent);
				}
				
				try
				{
					trackingEventsFound.close();
				}
				catch (Exception e1) {}
			}
		}
		catch (Exception e)
		{
			String errorMessage = e.getMessage();
			
			if (errorMessage == null)
			{
				this.status = "ERROR: Failed to load election, off cycle, or periodic list. ";
			}
			else
			{
				if (errorMessage.length() > 0) 
					this.status = "ERROR: Failed to load election, off cycle, or periodic list. The system reported this error: [" + errorMessage + "]. ";
				else
					this.status = "ERROR: Failed to load election, off cycle, or periodic list. ";
			}
		}
		finally
		{
			trackingEventsFound = null;
		}
	}

	protected ResultSet fetchTrackingEventsFromDB(PreparedStatement prepStatement)
	{
		ResultSet queryResults = null;
		
		try
		{
			if (prepStatement != null)
			{
				queryResults = prepStatement.executeQuery();
				// Status becomes OK as soon as the query runs, before any rows are read; an error
				// while reading rows later replaces it in buildTrackingEventList.
				this.status = "OK";
				return queryResults; /*only normal return*/
			}
			else
			{
				// A null statement is treated as a failed query: status records an error and no
				// ResultSet is returned.
				this.status = "ERROR: We have failed to query the database. This may be temporary; please try again shortly.";
				return null;
			}
		}
		catch (Exception e)
		{
			// As in the other catch blocks, the system message is shown in brackets only when it
			// is non-empty.
			String	errorMessage = e.getMessage();
		
			if (errorMessage == null) 
				this.status = "ERROR: we failed to fetch the election, periodic, or off cycle list.";
			else
			{
				if (errorMessage.length() > 0) 
					this.status = "ERROR: we failed to fetch the election, periodic, or off cycle list. The system reported: [" + errorMessage + "].";
				else
					this.status = "ERROR: we failed to fetch the election, periodic, or off cycle list.";
			}
				
			return null;
		}
		finally
		{
			queryResults = null;
			prepStatement = null;
		}
	}

	/**
	* This method returns text status information from this object.
	*/
	public String getStatus() {
		return this.status;
	}
	
	/**
	* This method returns the Tracking Event list
	*/
	public ArrayList<TrackingEvent> getAvailableTrackingEvents() {
		return this.availableTrackingEvents;
	}
}
