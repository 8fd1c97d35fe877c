package DorraRio;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import TorsaTix.AbstractSchedule;

import java.util.ArrayList;

/**
 * Holds one tracking event (a reporting cycle applied to a filer on a date) and its tracking
 * filing periods. It creates, updates and deletes them together in one transaction. Each outcome
 * is reported through status, where "OK" means success and other text starts with "ERROR".
 */
public class TrackingEvent {
	protected int trackingEventID;
	protected String reportingCycleID;
	protected java.util.Date trackingDate;
	protected String filerID;
	protected String trackingDescription;
	protected String eYear;
	protected JalsaNorConfig commonConfig;
	protected String status;
	protected ArrayList<TrackingFilingPeriod> trackingFilingPeriods;

	/**
	 * Constructor for beginning to collect data for a NEW TrackingEvent record.
	 * 
	 * @param commonConfig_IN
	 */
	public TrackingEvent(JalsaNorConfig commonConfig_IN) {
		try {
			// After this constructor status stays null until some operation sets it.
			this.commonConfig = commonConfig_IN;
		} catch (Exception e) {
			this.status = "ERROR: Failed to initialize tracking data.";
		}
	}

	/**
	 * Constructor for creating a TrackingEvent object from a valid row in the
	 * TRACKING_EVENTS table.
	 * 
	 * @param trackingEventID_IN
	 *            - (int) tracking event ID
	 * @param loadActiveOnly
	 *            - (boolean) whether only active tracking filing periods are loaded
	 * @param commonConfig_IN
	 *            - (JalsaNorConfig)
	 */
	public TrackingEvent(int trackingEventID_IN, boolean loadActiveOnly,
			JalsaNorConfig commonConfig_IN) {
		java.sql.Connection dbConnection = null;
		java.sql.PreparedStatement sqlStatement;
		String sqlString;
		java.sql.ResultSet queryResults;
		String whereAmI = "entering TrackingData Object constructor for specific trackingEventID";
		String errorMessage;
		java.util.Calendar tempCalendar;
		// A missing config or a non-positive ID leaves every field unset, and the reason is given
		// only through status.
		if (trackingEventID_IN > 0 && commonConfig_IN != null) {
			this.trackingEventID = trackingEventID_IN;
			this.commonConfig = commonConfig_IN;
			try {
				// first we need a connection to the database
				whereAmI = "opening database connection";
				dbConnection = commonConfig.openDatabaseConnection();
				// let's SELECT the row that pertains to us from the
				// TRACKING_EVENTS table.
				sqlString = "SELECT * FROM EFSUSER.TRACKING_EVENTS WHERE TRACKING_EVENT_ID=?";
				// let's do a quick check to make sure our dbConnection variable
				// is valid
				whereAmI = "checking database connection";
				if (!dbConnection.isClosed()) {
					whereAmI = "running query to fetch tracking information from database";
					sqlStatement = dbConnection
							.prepareStatement(
									sqlString,
									java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
									java.sql.ResultSet.CONCUR_READ_ONLY);
					sqlStatement.setInt(1, this.trackingEventID);
					queryResults = sqlStatement.executeQuery();
					// let's see if this recordset has any rows. If so, we're
					// going to take the first one and load our member variables
					// with it. If it doesn't have any rows, this means our
					// trackingEventID was probably bogus, so the user will have
					// to select another ID.
					whereAmI = "checking that we have results from the database";
					if (queryResults.next()) {
						// if we get in here, we should have exactly one row
						// from the SELECT query we just ran. Let's stuff its
						// contents into our local variables starting with the
						// cycle ID!
						whereAmI = "fetching tracking information from database into local variables";
						this.reportingCycleID = queryResults
								.getString("REPORTING_CYCLE_ID");
						if (this.reportingCycleID == null) {
							this.reportingCycleID = "";
						}
						this.reportingCycleID = this.reportingCycleID.trim();
						// get the tracking date for this tracking event
						tempCalendar = java.util.Calendar.getInstance();
						// A null TRACKING_DATE makes getTime() throw. The outer catch then turns
						// that into an error status instead of a half-loaded object.
						tempCalendar.setTimeInMillis(queryResults.getDate(
								"TRACKING_DATE").getTime());
						this.trackingDate = tempCalendar.getTime();
						// get the filer ID for this tracking event
						this.filerID = queryResults.getString("FILER_ID");
						if (this.filerID == null) {
							this.filerID = "";
						}
						this.filerID = this.filerID.trim();
						// get the tracking description
						this.trackingDescription = queryResults
								.getString("TRACKING_DESCRIPTION");
						if (this.trackingDescription == null) {
							this.trackingDescription = "";
						}
						this.trackingDescription = this.trackingDescription
								.trim();
						// get the eYear
						this.eYear = queryResults.getString("E_YEAR");
						if (this.eYear == null) {
							this.eYear = "";
						}
						// Only exactly four digits are kept; anything else becomes empty. The test
						// runs before the trim, so a value with surrounding spaces such as " 2020"
						// is blanked rather than trimmed.
						if (!this.eYear.matches("\\d\\d\\d\\d")) {
							this.eYear = "";
						}
						this.eYear = this.eYear.trim();
						// we are done with the TRACKING_EVENTS table; now load
						// the tracking filing periods for this tracking event
						this.loadTrackingFilingPeriods(loadActiveOnly);
						// Status is set to "OK" after the period load, so it overwrites any error
						// that the load reported in status.
						this.status = "OK";
					} else {
						// we can't find the tracking event in our database
						this.status = "ERROR: (while " + whereAmI + ") We cannot seem to find your desired election, off cycle, or periodic in our database. Please try again.";
					}
					try {
						whereAmI = "Closing out database connection.";
						dbConnection.close();
					} catch (Exception eDBConnClose) {
						// we've probably dropped the connection already; failing
						// to close it is not lethal, so ignore it
					}
				} else {
					// our dbConnection variable is invalid
					this.status = "ERROR while (" + whereAmI
							+ "): We have failed to maintain a database connection. Please try again shortly.";
				}

			} catch (Exception e) {
				// something bad happened; report it through the status
				errorMessage = e.getMessage();
				if (errorMessage == null) {
					this.status = "ERROR while (" + whereAmI
							+ "): we have failed to retrieve this election, off cycle, or periodic.";
				} else if (errorMessage.length() <= 0) {
					this.status = "ERROR while (" + whereAmI
							+ "): we have failed to retrieve this election, off cycle, or periodic.";
				} else {
					this.status = "ERROR while (" + whereAmI
							+ "): we have failed to retrieve this election, off cycle, or periodic. The system reported: ["
							+ errorMessage + "].";
				}
			} finally {
				queryResults = null;
				sqlStatement = null;
				Utilities.closeQuietly(dbConnection);
				dbConnection = null;
			}
		} else {
			// whereAmI still holds its starting text here, since no step has run.
			this.status = "ERROR while (" + whereAmI
					+ "):  You must select a tracking event ID in order to proceed.";
		}
	}

	/**
	 * Creates a new tracking event in the database, along with a tracking
	 * filing period for each filing period of its reporting cycle.
	 */
	public void createNewTrackingEvent() {
		java.sql.PreparedStatement sqlStatement;
		java.sql.Connection dbConnection = null;
		String whereAmI = "About to create a new tracking event";
		int recordsAffected = 0;
		String errorMessage;
		int i = 0;
		String tempPeriodCode;
		java.sql.ResultSet generatedKeys;
		new Utilities();
		{
			java.util.Date dueDate;
			java.util.Date cutOffDate;
			ReportingCycle tempReportingCycle;
			java.util.ArrayList<FilingPeriod> tempFilingPeriods;
			try {
				// check to make sure our object has at least the minimum
				// necessary data to proceed
				if (this.reportingCycleID != null 
					&& this.trackingDescription != null
					&& this.filerID != null 
					&& this.trackingDate != null
					&& this.eYear != null	){
					if (this.reportingCycleID.length() > 0
					&& this.trackingDescription.length() > 0
					&& this.filerID.length() > 0
					&& this.eYear.length() > 0) {
						// create a database connection
						whereAmI = "opening database connection";
						dbConnection = commonConfig.openDatabaseConnection();	
						
						// Autocommit is turned off so that the event row and every tracking filing
						// period row it spawns are committed or rolled back together. A failed
						// period insert must not leave an event row behind.
						dbConnection.setAutoCommit(false);
						
						// run a quick check to make sure our database connection
						// object is valid
						whereAmI = "checking database connection";
						if (!dbConnection.isClosed()) {
							// Database connection not closed
							// use a PreparedStatement to prevent SQL injection
							// first we set up the template for the SQL
							// statement
							whereAmI = "inserting reporting cycle record using a PreparedStatement";
							sqlStatement = dbConnection
									.prepareStatement(
													"INSERT INTO EFSUSER.TRACKING_EVENTS (REPORTING_CYCLE_ID, FILER_ID, TRACKING_DATE, TRACKING_DESCRIPTION, E_YEAR) VALUES (?, ?, ?, ?, ?)",
													java.sql.Statement.RETURN_GENERATED_KEYS);
							// now we bind each of our values. the order they
							// are listed in must match the order they were listed
							// in the template we wrote above!
							sqlStatement.setString(1, this.reportingCycleID);
							sqlStatement.setString(2, this.filerID);
							sqlStatement.setDate(3, new java.sql.Date(this.trackingDate.getTime()));
							sqlStatement.setString(4, this.trackingDescription);
							sqlStatement.setString(5, this.eYear);
							// attempt to execute the insertion
							try {
								recordsAffected = sqlStatement
										.executeUpdate();
								generatedKeys = sqlStatement
										.getGeneratedKeys();
								// Success needs both exactly one inserted row and a generated key.
								// The key becomes trackingEventID, which each child period insert
								// below needs before it runs.
								if (recordsAffected == 1
										&& generatedKeys.next()) {
									// our insert succeeded; read back the
									// generated tracking event ID
									this.trackingEventID = generatedKeys
											.getInt(1);
									this.status = "OK";
									
									// now we have to spin through the
									// corresponding reporting cycle's
									// FilingPeriods...
									// load up the corresponding ReportingCycle
									// object
									tempReportingCycle = new ReportingCycle(
											reportingCycleID, commonConfig);
									// load the FilingPeriods list
									tempFilingPeriods = tempReportingCycle
											.getFilingPeriods();
									// we're done with the ReportingCycle
									// object, so let's throw it away
									tempReportingCycle = null;
									// create the tracking filing periods
									for (i = 0; i < tempFilingPeriods.size(); i++) {
										// initialize period code temp variable
										tempPeriodCode = tempFilingPeriods
												.get(i).getPeriodCode();
										// add date adjustment to trackingDate
										// get a new (temp) due date field
										dueDate = new java.util.Date(
												this.trackingDate.getTime());
										// get a new (temp) cut off date field
										cutOffDate = new java.util.Date(
												this.trackingDate.getTime());
										// calculate actual date.
										// this assumes trackingdate's time
										// settings were set to midnight!
										dueDate = Utilities
												.addDaysToDate(dueDate,
														tempFilingPeriods
																.get(i)
																.getDateAdjustment());
										// prevent it from falling on a weekend
										// for the first time through
										dueDate = Utilities
												.avoidWeekends(dueDate);
										// prevent it from falling on a holiday
										dueDate = Utilities
												.avoidHolidays(dueDate);
										// prevent it from falling on a weekend
										// again!
										dueDate = Utilities
												.avoidWeekends(dueDate);

										// handle cutoff date (start with just
										// the due date)
										if (reportingCycleID
												.equals("OFFCYCLE")) {
											// off cycle filings use identical
											// due and cutoff dates
											cutOffDate = new java.util.Date(
													dueDate.getTime());
										} else {
											// cut off the schedules four days
											// before the due date
											cutOffDate = Utilities
													.addDaysToDate(dueDate, -4);
										}

										// call method to save the tracking
										// filing period
										status = this
												.insertNewTrackingFilingPeriod(
														dbConnection,
														tempPeriodCode,
														dueDate, cutOffDate,
														"N", "N");
										// The loop stops at the first period that fails. Because
										// status carries that failure, the check below rolls back
										// the event row as well.
										if (!status.equals("OK")) {
											// if we failed, jump out of the for
											// loop
											break;
										}
									} // end of for loop
									// If the reporting cycle has no filing periods, the loop never
									// runs. Status then keeps the "OK" set after the insert, and
									// the lone event row is committed.
									if (this.status.equals("OK")) {
										dbConnection.commit();
									} else {
										dbConnection.rollback();
									}
									
								} else {
									// our insert either failed or affected more
									// than one record... otherwise there was an
									// error. handle each case appropriately
									if (recordsAffected < 1) {
										// no records were affected. This means
										// the insert failed
										this.status = "ERROR: We failed to save this election, off cycle, or periodic.";
										// Roll back the transaction
										dbConnection.rollback();
									} else if (recordsAffected > 1) {
										// more than one record was affected
										this.status = "ERROR: Saving this election, off cycle, or periodic would have affected more than the one record it was supposed to. Save cancelled.";
										// Roll back the transaction
										dbConnection.rollback();
									} else {
										// we couldn't get the new ID number
										// back after the insert
										this.status = "ERROR: We failed to read back the autogenerated reporting cycle ID for this election, off cycle, or periodic. Save cancelled.";
										// Roll back the transaction
										dbConnection.rollback();
									}
								}

							} catch (Exception e) {
								// get the error message that we were given
								errorMessage = e.getMessage();
								// check and see if the word "UNIQUE" appears
								// anywhere
								// in the errorMessage. Throw a more user friendly
								// message if this appears.
								if (errorMessage != null && errorMessage.toUpperCase().contains(
										"UNIQUE")) {
									// if we get in here, the insertion of this
									// record violated a unique constraint
									this.status = "ERROR: The date you have selected is already associated with an election, off-cycle, \n"
											+ "or periodic filing. If you are involved with more than one of these events on the same\n"
											+ "day, you don't have to submit separate filings for them. Choose one, and submit all your\n"
											+ "transactions together in a single filing.\n";
								} else {
									// this is an unknown error. Throw the 
									// possibly techy sounding message at the
									// user!
									this.status = "ERROR: We failed to save this election, off cycle, or periodic.\n";
									if (errorMessage != null && errorMessage.length() > 0) {
										// give them the full details here
										this.status = this.status
												+ "The following error was reported: \n"
												+ errorMessage;
									}
								}
								
								// we encountered an error, so we have to roll
								// back the transaction
								dbConnection.rollback();
							}
							
							// take the database connection out of transaction
							// mode
							dbConnection.setAutoCommit(true);
							try {
								dbConnection.close();
							} catch (Exception eDBConnClosed) {
								// we probably dropped the database connection
								// earlier; nothing more to do here
							}
						} else {
							// Database connection is closed
							this.status = "ERROR: The database connection was prematurely closed. We could not save your election, off cycle, or periodic.";
						}
					} else {
						// not enough information... they need to type in the
						// reportingCycleID,trackingDescription, filerID, tracking
						// date, and eYear before we can
						// save this tracking event
						this.status = "ERROR: You must enter data for all election, off cycle, or periodic related fields before trying to save. Please try again.";
					}
				}else{
					// not enough information... they need to type in the
					// reportingCycleID,trackingDescription, filerID, tracking
					// date, and eYear before we can
					// save this tracking event
					this.status = "ERROR: You must enter data for all election, off cycle, or periodic related fields before trying to save. Please try again.";
				}
			} catch (Exception e) {
				// a really big error occurred, probably an unexpected one.
				// might as well at least report what we saw when it happened.
				errorMessage = e.getMessage();

				this.status = "ERROR: There was a problem and we couldn't save this election, off cycle, or periodic.";
				if (errorMessage != null && errorMessage.length() > 0) {
					this.status = this.status
							+ " This was the reported message: ["
							+ errorMessage + "]";
				}
			} finally {
				// ensure garbage collection on local object variables
				sqlStatement = null;
				Utilities.rollbackAndClose(dbConnection);
				dbConnection = null;
				tempReportingCycle = null;
				tempFilingPeriods = null;
				tempPeriodCode = null;
			}
		}
	}

	/**
	 * Updates the currently selected tracking event in the database. This
	 * ASSUMES that the trackingEventID property is correct! Will update the
	 * due and cutoff dates of its tracking filing periods, though.
	 */
	public void updateSelectedTrackingEvent() {
		java.sql.PreparedStatement sqlStatement;
		java.sql.Connection dbConnection = null;
		String whereAmI = "About to update a trackingEvent record";
		int recordsAffected = 0;
		String errorMessage;
		java.util.HashMap<String, Integer> dateAdjustments;
		int i = 0;
		FilingPeriod tempFP;
		dateAdjustments = new java.util.HashMap<String, Integer>();
		{
			try {
				// check to make sure our object has at least the minimum
				// necessary data to proceed
				if (this.reportingCycleID != null
						&& this.trackingDescription != null
						&& this.filerID != null
						&& this.trackingDate != null
						&& this.eYear != null && this.trackingEventID > 0) {
					// ensure that we haven't submitted or amended any filings
					// from this tracking event
					if (this.modificationsArePermitted() == false) {
						// if we are in this branch, we have submitted or amended
						// one or more filings associated with this information. It
						// is no longer possible for us to modify or delete it.
						this.status = "ERROR: We cannot update this election, off cycle, or periodic because filings relating to it have already been submitted or amended to NYSBOE.";
					} else {
						if (this.reportingCycleID.length() > 0
								&& this.trackingDescription.length() > 0
								&& this.filerID.length() > 0
								&& this.eYear.length() > 0) {
							// for each tracking filing period that we have loaded,
							// fetch the date adjustment of its filing period
							for (i = 0; i < this.trackingFilingPeriods.size(); i++) {
								// All date adjustments are gathered before the connection opens,
								// keyed by period code. Each FilingPeriod built here is handed the
								// reporting cycle ID that is currently set on this object.
								tempFP = new FilingPeriod(this.reportingCycleID,
										this.trackingFilingPeriods.get(i)
												.getPeriodCode(),
										this.commonConfig);
								dateAdjustments.put(tempFP.getPeriodCode(),
										tempFP.getDateAdjustment());
							}
							tempFP = null;
							
							// let's try and get a connection to the database
							// tell the user what we're attempting to do
							whereAmI = "opening database connection";
							dbConnection = commonConfig.openDatabaseConnection();
							
							// Autocommit is off so the event row update and the recalculated child
							// dates commit or roll back as one unit.
							dbConnection.setAutoCommit(false);
							// run a quick check to make sure our database connection
							// object is valid
							whereAmI = "checking database connection";
							if (!dbConnection.isClosed()) {
								// Database connection not closed
								// use a PreparedStatement to prevent SQL injection
								// first we set up the template for the SQL
								// statement
								whereAmI = "updating tracking event record using a PreparedStatement";
								sqlStatement = dbConnection
										.prepareStatement("UPDATE EFSUSER.TRACKING_EVENTS SET REPORTING_CYCLE_ID=?, FILER_ID=?, TRACKING_DATE=?, TRACKING_DESCRIPTION=?, E_YEAR=? WHERE TRACKING_EVENT_ID=?");
								// now we bind each of our values. the order they
								// are listed in must match the order they were listed
								// in the template we wrote above!
								sqlStatement.setString(1, this.reportingCycleID);
								sqlStatement.setString(2, this.filerID);
								sqlStatement.setDate(3, new java.sql.Date(this.trackingDate.getTime()));
								sqlStatement.setString(4, this.trackingDescription);
								sqlStatement.setString(5, this.eYear);
								sqlStatement.setInt(6, this.trackingEventID);
								// try to execute the statement
								try {
									// attempt to execute the update
									recordsAffected = sqlStatement.executeUpdate();
									// The child dates are recalculated only after exactly one
									// event row changed. The commit below depends on the returned
									// status being "OK".
									if (recordsAffected == 1) {
										// our update was successful
										// now we have to update all the related
										// filing periods for this tracking event
										this.status = this
												.updateTrackingFilingPeriodDates(
														dbConnection,
														dateAdjustments);
										if (this.status.equals("OK")) {
											dbConnection.commit();
										} else {
											dbConnection.rollback();
										}
									} else {
										// our update either failed or affected more
										// than one record. handle each case appropriately
										if (recordsAffected < 1) {
											// no records were affected. This means
											// the update failed
											this.status = "ERROR: We failed to update this election, off cycle, or periodic.";
											dbConnection.rollback();
										} else {
											// more than one record was affected
											this.status = "ERROR: updating this election, off cycle, or periodic would affect more than the one record it's supposed to. Cancelling save.";
											dbConnection.rollback();
										}
									}
								} catch (Exception e) {
									// get the error message that we were given
									errorMessage = e.getMessage();
									dbConnection.rollback();
									// tell them about the error, man!
									this.status = "ERROR: Failed to update this election, off cycle, or periodic.\n";
									if (errorMessage != null && errorMessage.length() > 0) {
										// full error details for the win!
										this.status = this.status
												+ "The following error message was reported: "
												+ errorMessage;
									}
								}
								// take the database connection out of transaction
								// mode
								dbConnection.setAutoCommit(true);
								try {
									dbConnection.close();
								} catch (Exception eDBConnClosed) {
									// we probably dropped the database connection
									// earlier; nothing more to do here
								}
							} else {
								// Database connection is closed
								this.status = "ERROR: The database connection was prematurely closed. We could not update your election, off cycle, or periodic.";
							}
						} else {
							// not enough information... they need to type in the
							// reportingCycleID, trackingDescription, filerID,
							// tracking date, and eYear before we can
							// save this tracking event
							this.status = "ERROR: You must supply all of the individual election, off cycle, or periodic related pieces of information before saving. Please try again.";
						}
					}
				} else {
					// not enough information... they need to type in the
					// reportingCycleID, trackingDescription, filerID,
					// tracking date, and eYear before we can
					// save this tracking event
					this.status = "ERROR: You must supply all of the individual election, off cycle, or periodic related pieces of information before saving. Please try again.";
				}
			} catch (Exception e) {
				// a really big error occurred, probably an unexpected one.
				// might as well at least report what we saw when it happened.
				errorMessage = e.getMessage();
				this.status = "ERROR: There was a problem and we couldn't update this election, off cycle, or periodic.";
				if (errorMessage != null && errorMessage.length() > 0) {
					this.status = this.status
							+ " This was the reported message: ["
							+ errorMessage + "]";
				}
			} finally {
				// ensure garbage collection on local object variables
				sqlStatement = null;
				Utilities.rollbackAndClose(dbConnection);
				dbConnection = null;
			}
		}
	}

	/**
	 * Deletes the given tracking event, its tracking filing periods and their
	 * dependent schedule records from the database.
	 */
	public void deleteSelectedTrackingEvent() {
		java.sql.PreparedStatement sqlStatement;
		java.sql.Connection dbConnection = null;
		String whereAmI = "About to delete a tracking event";
		int recordsAffected = 0;
		String errorMessage;
		TrackingFilingPeriod tempTFP;
		String tempPeriodCode;
		String result;
		int i = 0;
		{
			try {
				// make sure we haven't submitted or amended any filings relating to
				// this tracking event
				if (this.modificationsArePermitted() == false) {
					// if we are in this branch, we have submitted or amended one or
					// more filings associated with this information. It is no
					// longer possible for us to modify or delete it.
					this.status = "ERROR: We cannot delete this election, off cycle, or periodic because filings relating to it have already been submitted or amended to NYSBOE.";
				} else {
					// IDs of zero or below are never stored rows, so the delete is refused before
					// any connection is opened.
					if (this.trackingEventID <= 0) {
						// they can't delete a tracking event with an ID of zero!!!
						this.status = "ERROR: invalid tracking event ID! We cannot delete your election, off cycle, or periodic!";
					} else {
						// open up a database connection
						whereAmI = "opening database connection";
						dbConnection = commonConfig.openDatabaseConnection();
						// A null connection is reported here as an error status instead of raising
						// an exception later.
						if (dbConnection != null) {
							// take the database out of AUTOCOMMIT mode (so we can
							// ROLLBACK later on, if need be)
							dbConnection.setAutoCommit(false);
							// delete all the TrackingFilingPeriods for this event
							// in a for loop
							errorMessage = "";
							// A list that was never loaded is loaded first, so its child rows are
							// deleted as well; a failed load cancels the delete.
							if (this.trackingFilingPeriods == null) {
								this.loadTrackingFilingPeriods(false);
								if (!"OK".equals(this.status)) {
									errorMessage = this.status + "\n\n";
								}
							}
							if (this.trackingFilingPeriods != null) {
								for (i = 0; i < this.trackingFilingPeriods
										.size(); i++) {
									// pull out the individual tfp
									tempTFP = this.trackingFilingPeriods.get(i);
									// pull out the period code
									tempPeriodCode = tempTFP.getPeriodCode();
									// delete the filing period AND any schedules that
									// might be attached to it!
									if (tempTFP != null) {
										// first we attempt to delete any schedules
										// that might be attached to this tfp
										result = this.deleteDependentScheduleRecords(
												dbConnection, tempPeriodCode);
										// check result of attempt
										if (result.equals("OK")) {
											// there were no errors, so continue with
											// this TFP
											result = this
													.deleteSelectedTrackingFilingPeriod(
															dbConnection,
															tempPeriodCode);
											// check on result
											if (!result.equals("OK")) {
												// this was a failure, so collect the
												// message returned by the deletion method
												errorMessage = errorMessage
														+ result + "\n\n";
											}
										} else {
											// this was a failure, so collect the
											// message returned by the schedule
											// deletion method
											errorMessage = errorMessage + result + "\n\n";
										}
									}
									// ensure garbage collection on temp local
									// variables
									tempTFP = null;
									tempPeriodCode = null;
								}
							}
							// if there were any failures, cancel this delete
							if (errorMessage.length() <= 0) {
								// since we deleted all of the related tracking
								// filing periods for this tracking event, we
								// can delete the tracking event itself!
								whereAmI = "deleting tracking event using a PreparedStatement";
								// make sure recordsAffected is zero.
								recordsAffected = 0;
								sqlStatement = dbConnection
										.prepareStatement("DELETE FROM EFSUSER.TRACKING_EVENTS WHERE TRACKING_EVENT_ID=?");
								// bind the tracking event ID as the lone parameter
								// value...
								sqlStatement.setInt(1, this.trackingEventID);
								// try to execute the statement
								try {
									// attempt to execute the delete
									recordsAffected = sqlStatement
											.executeUpdate();
									if (recordsAffected == 1) {
										// our delete was successful
										this.status = "OK";
										// commit the transaction
										dbConnection.commit();
										// simply calling the deletion method doesn't
										// update our actual object. we have to do that
										// part ourselves!
										this.trackingFilingPeriods.clear();
									} else {
										// our delete either failed or affected more
										// than one record. handle each case appropriately
										if (recordsAffected < 1) {
											// no records were affected. This means
											// the delete failed
											this.status = "ERROR: We failed to delete this  election, off cycle, or periodic from the database.";
											// Roll back the transaction
											dbConnection.rollback();
										} else {
											// more than one record was affected
											this.status = "ERROR: deleting this election, off cycle, or periodic affected more than the one record it was supposed to. Cancelling delete.";
											// Roll back the transaction
											dbConnection.rollback();
										}
									}
								} catch (Exception e) {
									// something went wrong! Cancel the deletion!
									this.status = "ERROR: We encountered an error while trying to delete this  election, off cycle, or periodic. Cancelling delete.";
									// get the error message
									errorMessage = e.getMessage();
									if (errorMessage != null && errorMessage.length() > 0) {
										// give the user error details!
										this.status = this.status
												+ "The following error was reported: ["
												+ errorMessage + "]";
									}
									// if we failed at this point, roll back the
									// transaction!
									dbConnection.rollback();
								}
								// take the database back out of manual
								// transaction mode
								dbConnection.setAutoCommit(true);
							} else {
								// there must have been a failure somewhere along
								// the lines of deleting the filing periods, so
								// roll back the transaction
								dbConnection.rollback();
								this.status = "ERROR: we have failed to delete all the dependent tracking filing periods so we cannot delete this election, off cycle, or periodic yet. Please review the following and attempt to delete them individually: \n\n";
								this.status = this.status + errorMessage;
							}
							try {
								dbConnection.close();
							} catch (Exception eDBConnClose) {
								// we've probably dropped the connection already
							}
						} else {
							// no database connection
							this.status = "ERROR: We could not open a database connection.  Please try again shortly.";
						}
					}
				}
			} catch (Exception e) {
				// a really big error occurred, probably an unexpected one.
				// might as well at least report what we saw when it happened.
				errorMessage = e.getMessage();
				this.status = "ERROR: There was a problem and we couldn't delete this election, off cycle, or periodic.";
				if (errorMessage != null && errorMessage.length() > 0) {
					this.status = this.status
							+ " This was the reported message: ["
							+ errorMessage + "]";
				}
			} finally {
				// ensure garbage collection on local object variables
				sqlStatement = null;
				Utilities.rollbackAndClose(dbConnection);
				dbConnection = null;
			}
		}
	}

	/**
	 * Loads the trackingFilingPeriods member variable from the database. If no
	 * tracking filing periods are fetched, the list is left empty. Failures
	 * are reported through the status message.
	 * 
	 * @param loadActiveOnly
	 *            - boolean as to whether or not only active filing periods
	 *            should be loaded.
	 */
	public void loadTrackingFilingPeriods(boolean loadActiveOnly) {
		java.sql.ResultSet trackingFilingPeriodList;
		java.sql.Connection dbConnection = null;
		TrackingFilingPeriod currentTrackingFilingPeriod;
		try {
			if (this.trackingEventID > 0) {
				// open a database connection
				dbConnection = commonConfig.openDatabaseConnection();
				// fetch the period codes of our tracking filing periods
				trackingFilingPeriodList = fetchTrackingFilingPeriodsFromDB(
						dbConnection, loadActiveOnly);
				// create the trackingFilingPeriods ArrayList if necessary
				if (this.trackingFilingPeriods == null) {
					this.trackingFilingPeriods = new java.util.ArrayList<TrackingFilingPeriod>();
				}
				if (trackingFilingPeriodList != null) {
					// The list is cleared before it is rebuilt, so calling this method again
					// replaces the loaded periods instead of appending duplicates.
					this.trackingFilingPeriods.clear();
					// for each period code
					trackingFilingPeriodList.beforeFirst();
					while (trackingFilingPeriodList.next()) {
						// create a new TrackingFilingPeriod object from the
						// tracking event ID, cycleID, period code, and filerID
						currentTrackingFilingPeriod = new TrackingFilingPeriod(
								this.trackingEventID, this.reportingCycleID,
								trackingFilingPeriodList
										.getString("period_code"),
								this.filerID, this.commonConfig);
						// add this tracking filing period to the list
						this.trackingFilingPeriods
								.add(currentTrackingFilingPeriod);
					}
					try {
						// close the result set
						trackingFilingPeriodList.close();
					} catch (Exception e) {
						// nothing more to do if the result set can't be closed
					}
				} else {
					// clear the trackingFilingPeriods ArrayList
					this.trackingFilingPeriods.clear();
				}

				// close the database connection
				try {
					dbConnection.close();
				} catch (Exception e) {
					// nothing more to do if the connection can't be closed
				}
			} else {
				// tracking event ID is not set. report an error
				this.status = "ERROR: tracking filing periods cannot be retrieved until a tracking event ID has been set.";
			}

		} catch (Exception e) {
			this.status = "ERROR: Failed to load tracking filing period list.";
			// check to see if a detailed error message exists
			String errorMessage = e.getMessage();
			if (errorMessage != null && errorMessage.length() > 0) {
				this.status = this.status
						+ " The system reported this error: [" + errorMessage
						+ "]";
			}
		} finally {
			// reset the objects to be null so they can be garbage collected
			trackingFilingPeriodList = null;
			currentTrackingFilingPeriod = null;
			Utilities.closeQuietly(dbConnection);
			dbConnection = null;
		}
	}

	/**
	 * Generic helper method to return a ResultSet object containing the period
	 * codes of the tracking filing periods for a given trackingEventID.
	 * 
	 * This method requires a boolean as to whether or not only active filing
	 * periods (those with schedule records) should be fetched.
	 * 
	 * @param fetchActiveOnly
	 *            - (boolean)
	 * @return Upon success, a ResultSet object containing any TRACKING
	 *         FILING PERIOD rows, or NULL if there are none. Upon failure,
	 *         NULL is returned and the internal editing status message is
	 *         updated with the appropriate diagnostic.
	 */
	protected java.sql.ResultSet fetchTrackingFilingPeriodsFromDB(
			java.sql.Connection dbConnection, boolean fetchActiveOnly) {
		String whereAmI;
		java.sql.PreparedStatement sqlStatement;
		java.sql.ResultSet queryResults;
		String sqlString;

		whereAmI = "about to fetch filing period codes from the DB";
		// first I want to check and make sure everything we need has been loaded yet
		if (this.trackingEventID > 0) {
			// we have the value we need to fetch this list, so let's fetch it!
			try {
				// form the SQL selection string template considering the fetchActiveOnly flag
				if (fetchActiveOnly == false) {
					// the following string assumes the fetch active only flag was set to false
					sqlString = "SELECT PERIOD_CODE FROM EFSUSER.TRACKING_FILING_PERIODS WHERE TRACKING_EVENT_ID=?";
				} else {
					// only fetch tracking filing periods that have at least one schedule record
					sqlString = "SELECT TFP.PERIOD_CODE FROM EFSUSER.TRACKING_FILING_PERIODS TFP WHERE TFP.TRACKING_EVENT_ID=?"
							+ " AND ("
							+ "0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_A WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_B WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_C WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_D WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_E WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_F WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_G WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_H WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_I WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_J WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_K WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_L WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_M WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_N WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_O WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_P WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_Q WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"
							+ " OR 0 < (SELECT COUNT(*) FROM EFSUSER.SCHEDULE_R WHERE TRACKING_EVENT_ID=TFP.TRACKING_EVENT_ID AND PERIOD_CODE=TFP.PERIOD_CODE)"							
							+ ")";
				}
				// let's do a quick check to ensure the dbConnection variable is valid
				whereAmI = "checking database connection";
				if (!dbConnection.isClosed()) {
					// Database connection not closed
					// run the sucker!
					whereAmI = "running query to fetch filing period information from database";
					// The statement is opened scroll-insensitive because the caller rewinds the
					// returned result set with beforeFirst(). A forward-only result set would not
					// allow that rewind.
					sqlStatement = dbConnection
							.prepareStatement(
									sqlString,
									java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
									java.sql.ResultSet.CONCUR_READ_ONLY);
					// set value for single index
					sqlStatement.setInt(1, this.trackingEventID);
					queryResults = sqlStatement.executeQuery();
					// if the result set has any rows, hand it back to the
					// caller (the caller rewinds it before reading)
					whereAmI = "checking that we have results from the database";
					// The call to next() moves the cursor onto the first row, so the set is handed
					// back already past its start. Callers must rewind it with beforeFirst()
					// before reading, or the first period code would be skipped.
					if (queryResults.next()) {
						this.status = "OK";
						return queryResults;
					}
					// the row set is empty, so a null will be returned
					this.status = "OK";
					// An empty result is reported as null with status "OK", not as an error. A
					// null return on its own therefore does not mean the fetch failed; check the
					// status to tell the two apart.
					return null;
				}
				// the database connection is closed, so a null will be returned
				this.status = "ERROR while (" + whereAmI
						+ "): We have failed to maintain a database connection. Please try again shortly.";
				return null;
			} catch (Exception e) {
				// The status field is borrowed here to hold the raw exception message, then
				// overwritten with the wrapped text below. After this block it never holds the
				// bare message.
				this.status = e.getMessage();
				if (this.status == null) {
					this.status = "ERROR while (" + whereAmI
							+ "): we failed to fetch your tracking filing period data from the database.";
				} else if (this.status.length() <= 0) {
					this.status = "ERROR while (" + whereAmI
							+ "): we failed to fetch your tracking filing period data from the database.";
				} else {
					this.status = "ERROR while (" + whereAmI
							+ "): we failed to fetch your tracking filing period data from the database... Here is the code we were given: ["
							+ this.status + "]";
				}
				queryResults = null;
				sqlStatement = null;
				return null;
			} finally {
				// clean up active Java objects that won't be reused
				queryResults = null;
				sqlStatement = null;
			}
		} else {
			// they don't have a tracking event ID yet
			this.status = "ERROR while (" + whereAmI
					+ "):  You must choose a tracking event ID to proceed.";
			queryResults = null;
			sqlStatement = null;
			return null;
		}
	}

	/**
	 * 
	 * This method inserts a tracking filing period record into the database.
	 * 
	 * @param dbConnection
	 * @param periodCode
	 * @param dueDate
	 * @param cutOffDate
	 * @param submitted
	 * @param amended
	 * @return status (String) upon success, "OK". upon failure, an explanation of the error
	 */
	public String insertNewTrackingFilingPeriod(java.sql.Connection dbConnection,
			String periodCode, java.util.Date dueDate,
			java.util.Date cutOffDate, String submitted, String amended) {
		java.sql.PreparedStatement sqlStatement = null;
		int recordsAffected = 0;
		String whereAmI = "About to insert a new TrackingFilingPeriod record";
		String result = "OK";
		// check to make sure our object variables are set up properly
		try {
			if (this.trackingEventID > 0
					&& this.reportingCycleID != null
					&& periodCode != null
					&& this.filerID != null) {
				// The length checks follow the null checks, so a blank filer, cycle or period code
				// is rejected with a message rather than sent to the database.
				if (this.reportingCycleID.length() > 0
						&& periodCode.length() > 0
						&& this.filerID.length() > 0) {
					// everything looks good so far... prepare an INSERT
					// statement!
					whereAmI = "inserting TrackingFilingPeriod record using a PreparedStatement";
					sqlStatement = dbConnection
							.prepareStatement("INSERT INTO EFSUSER.TRACKING_FILING_PERIODS (TRACKING_EVENT_ID, REPORTING_CYCLE_ID, PERIOD_CODE, FILER_ID, DUE_DATE, CUT_OFF_DATE) VALUES (?, ?, ?, ?, ?, ?)");
					// bind the values to it
					sqlStatement.setInt(1, this.trackingEventID);
					sqlStatement.setString(2, this.reportingCycleID);
					sqlStatement.setString(3, periodCode);
					sqlStatement.setString(4, this.filerID);
					// A null due or cut-off date throws here, and the catch returns it as an error
					// string rather than raising it.
					sqlStatement.setDate(5, new java.sql.Date(dueDate.getTime()));
					sqlStatement.setDate(6, new java.sql.Date(cutOffDate.getTime()));
					// attempt to insert the filing period & tracking combination
					recordsAffected = sqlStatement.executeUpdate();
					// determine whether or not our record was saved
					if (recordsAffected == 1) {
						// hey look, we inserted the filing period we were supposed to!
						result = "OK";
					} else {
						// ok, we affected too many or too little rows. Handle appropriately!
						if (recordsAffected < 1) {
							// no records were affected. This means the insert failed
							result = "ERROR: We failed to insert this tracking filing period into the database.";
						} else {
							// more than one row was affected
							result = "ERROR: Saving this tracking filing period affected more than the one record it was supposed to. We must roll it back!";
						}
					}

					// ensure garbage collection on Java objects
					try {
						sqlStatement.close();
					} catch (Exception e) {
						// failing to close the statement is harmless; ignore it
					}
				} else {
					// insufficient data
					result = "ERROR: The tracking event ID, reporting cycle ID,period code, and filer ID are ALL required.";
				}
			} else {
				// insufficient data
				result = "ERROR: The tracking event ID, reporting cycle ID,period code, and filer ID are ALL required.";
			}
		} catch (Exception e) {
			String errorMessage = e.getMessage();
			if (errorMessage == null) {
				result = "ERROR while (" + whereAmI
						+ "). We failed to save this tracking filing period.";
			} else if (errorMessage.length() <= 0) {
				result = "ERROR while (" + whereAmI
						+ "). We failed to save this tracking filing period.";
			} else {
				result = "ERROR while (" + whereAmI
						+ "). We failed to save this tracking filing period. The system reported: ["
						+ errorMessage + "].";
			}
		} finally {
			// ensure garbage collection on Java objects
			sqlStatement = null;
		}
		return result;
	}

	/**
	 * This method recalculates and updates the due and cutoff dates of the
	 * already existing tracking filing period records in the table.
	 * 
	 * @param dbConnection
	 * @param dateAdjustments
	 *            date adjustment of each period code
	 * @return status upon success, "OK". upon failure, an explanation of the error
	 */
	public String updateTrackingFilingPeriodDates(java.sql.Connection dbConnection,
			java.util.HashMap<String, Integer> dateAdjustments) {
		java.util.Date dueDate;
		java.util.Date cutOffDate;
		java.sql.PreparedStatement sqlStatement;
		int recordsAffected = 0;
		int i = 0;
		String periodCode;
		String result = "OK";
		int currentDateAdjustment;
		// check to make sure our object variables are set up properly
		try {
			if (this.trackingEventID > 0
					&& this.reportingCycleID != null
					&& this.filerID != null) {
				if (this.reportingCycleID.length() > 0
						&& this.filerID.length() > 0) {
					// everything looks good so far... prepare a loop to update the
					// due and cutoff dates on each of our tracking filing periods
					for (i = 0; i < this.trackingFilingPeriods.size() && result.equals("OK"); i++) {
						// find out which period code we're interested in
						periodCode = this.trackingFilingPeriods.get(i)
								.getPeriodCode();
						// add a new due date and cutoff date field to work on
						dueDate = new java.util.Date(this.trackingDate.getTime());
						cutOffDate = new java.util.Date(
								this.trackingDate.getTime());
						// get the amount of the date adjustment for this filing period
						currentDateAdjustment = dateAdjustments.get(periodCode);
						// adjust the due date for this filing period
						dueDate = Utilities.addDaysToDate(
								dueDate, currentDateAdjustment);
						// prevent it from falling on a weekend for the first
						// time through
						dueDate = Utilities.avoidWeekends(dueDate);
						// prevent it from falling on a holiday
						dueDate = Utilities.avoidHolidays(dueDate);
						// prevent it from falling on a weekend again!
						dueDate = Utilities.avoidWeekends(dueDate);
						// handle cutoff date (start with just the due date)
						if (this.reportingCycleID.equals("OFFCYCLE")) {
							// off cycle filings use identical due and cutoff dates
							cutOffDate = new java.util.Date(dueDate.getTime());
						} else {
							// cut off the schedules four days before the due date
							cutOffDate = Utilities.addDaysToDate(dueDate, -4);
						}
						if (!dbConnection.isClosed()) {
							// Database connection not closed prepare an UPDATE statement!
							sqlStatement = dbConnection
									.prepareStatement("UPDATE EFSUSER.TRACKING_FILING_PERIODS SET DUE_DATE=?, CUT_OFF_DATE=? WHERE TRACKING_EVENT_ID=? AND REPORTING_CYCLE_ID=? AND PERIOD_CODE = ? AND FILER_ID = ?");
							// bind the due and cutoff dates to it
							sqlStatement.setDate(1, new java.sql.Date(dueDate.getTime()));
							sqlStatement.setDate(2, new java.sql.Date(cutOffDate.getTime()));
							// The WHERE clause also matches REPORTING_CYCLE_ID and FILER_ID. A
							// child row stored under a different cycle or filer matches nothing,
							// and that period is reported as a failed update.
							sqlStatement.setInt(3, this.trackingEventID);
							sqlStatement.setString(4, this.reportingCycleID);
							sqlStatement.setString(5, periodCode);
							sqlStatement.setString(6, this.filerID);
							// attempt to update the filing period & tracking combination
							recordsAffected = sqlStatement.executeUpdate();

							// determine whether or not our record was saved
							if (recordsAffected == 1) {
								// hey look, we updated the filing period we were supposed to.
								result = "OK";
							} else {
								// A zero-row update counts as a failure instead of silently doing
								// nothing, because the caller uses "OK" to decide on commit.
								if (recordsAffected < 1) {
									// no records were affected. This means the update failed
									result = "ERROR: We failed to update this tracking filing period in the database.";
								} else {
									// more than one row was affected
									result = "ERROR: Updating this tracking filing period affected more than the one record it was supposed to. We must roll it back!";
								}
							}
							// ensure garbage collection on Java objects
							try {
								sqlStatement.close();
							} catch (Exception e) {
								// failing to close the statement is harmless; ignore it
							}
						} else {
							// Database connection is closed
							result = "ERROR: The database connection was prematurely closed. We could not save your tracking filing period.";
						}
					} // end the update loop here!
				} else {
					// insufficient data
					result = "ERROR: The tracking event ID, reporting cycle ID,period code, and filer ID are ALL required.";
				}
			} else {
				// insufficient data
				result = "ERROR: The tracking event ID, reporting cycle ID,period code, and filer ID are ALL required.";
			}
		} catch (Exception e) {
			String errorMessage = e.getMessage();
			if (errorMessage == null) {
				result = "ERROR: We failed to save this tracking filing period.";
			} else if (errorMessage.length() <= 0) {
				result = "ERROR: We failed to save this tracking filing period.";
			} else {
				result = "ERROR: We failed to save this tracking filing period. The system reported: ["
						+ errorMessage + "].";
			}
		} finally {
			// ensure garbage collection on Java objects
			sqlStatement = null;
		}
		return result;
	}

	/**
	 * Deletes the given tracking filing period from the database.
	 * 
	 * @return deletion message (String) for external error checking
	 */
	public String deleteSelectedTrackingFilingPeriod(java.sql.Connection dbConnection, String periodCode) {
		java.sql.PreparedStatement sqlStatement = null;
		int recordsAffected = 0;
		String errorMessage;
		String whereAmI = "About to delete an TrackingFilingPeriod record";
		String result = "OK";
		// The labelled block lets the closed-connection case leave early with its error result,
		// skipping the DELETE while still reaching the single return.
		error:
		{
			try {
				// check to make sure our object has all the correct fields
				if (this.trackingEventID > 0
						&& this.reportingCycleID != null
						&& periodCode != null
						&& this.filerID != null) {
					if (this.reportingCycleID.length() > 0
							&& periodCode.length() > 0
							&& this.filerID.length() > 0) {
						// check on dbConnection to make sure it's still good!
						whereAmI = "checking database connection";
						// The caller's connection is tested before use, and a closed one yields an
						// error string instead of an exception.
						if (dbConnection.isClosed()) {
							result = "ERROR: The database connection was prematurely closed. We could not delete your tracking filing period.";
							dbConnection = null;
							// finished processing the error result, break out
							// of the 'error' block
							break error;
						}
						// Database connection not closed prepare a DELETE statement!
						whereAmI = "deleting TrackingFilingPeriod record using a PreparedStatement";
						// The WHERE clause does not include REPORTING_CYCLE_ID, so the row is
						// found by event, period code and filer alone.
						sqlStatement = dbConnection
								.prepareStatement("DELETE FROM EFSUSER.TRACKING_FILING_PERIODS WHERE TRACKING_EVENT_ID=? AND PERIOD_CODE=? AND FILER_ID=?");
						// bind the parameters
						sqlStatement.setInt(1, this.trackingEventID);
						sqlStatement.setString(2, periodCode);
						sqlStatement.setString(3, this.filerID);
						// attempt to delete the filing period
						recordsAffected = sqlStatement.executeUpdate();
						// determine whether or not our delete was successful
						if (recordsAffected == 1) {
							// hey look, we deleted the filing period we were supposed to.
							result = "OK";
						} else {
							// deletion failed
							if (recordsAffected < 1) {
								// no records were affected
								result = "ERROR: We failed to delete this tracking filing period from the database. Your combination of tracking event ID, period code,and filer ID may be invalid.";
							} else {
								// more than one row was affected
								result = "ERROR: deleting this filing period affected more than the one record it was supposed to. We must roll it back!";
							}
						}
						// ensure garbage collection on Java objects
						try {
							sqlStatement.close();
						} catch (Exception e) {
							// failing to close the statement is harmless; ignore it
						}
					} else {
						// insufficient data
						result = "ERROR: The tracking event ID, reporting cycle ID,period code, and filer ID are ALL required.";
					}
				} else {
					// insufficient data
					result = "ERROR: The tracking event ID, reporting cycle ID,period code, and filer ID are ALL required.";
				}
			} catch (Exception e) {
				// something bad happened...
				errorMessage = e.getMessage();
				if (errorMessage == null) {
					result = "ERROR while (" + whereAmI
							+ "). We failed to delete this tracking filing period.";
				} else if (errorMessage.length() <= 0) {
					result = "ERROR while (" + whereAmI
							+ "). We failed to delete this tracking filing period.";
				} else {
					result = "ERROR while (" + whereAmI
							+ "). We failed to delete this tracking filing period. The system reported: ["
							+ errorMessage + "].";
				}
			} finally {
				// ensure garbage collection on Java objects
				sqlStatement = null;
			}
		}
		return result;
	}

	/**
	 * Deletes schedules associated with this TFP, if any.
	 * 
	 * @param dbConnection
	 *            the database connection to use
	 * @param periodCode
	 *            the period code of the TFP
	 * @return "OK" upon success, otherwise an explanation of the error
	 */
	public String deleteDependentScheduleRecords(java.sql.Connection dbConnection, String periodCode) {
		int i = 0;
		String result = "OK";
		java.sql.PreparedStatement sqlStatement;
		String currentSQLString;
		int schedulesDeleted = 0;
		// A table name cannot be a bind parameter, so the placeholder table name is replaced in
		// the SQL text with each schedule type name. The IDs and the period code stay bound
		// values.
		String sqlStringTemplateForScheduleDeletion = "DELETE FROM EFSUSER.SCHEDULE_X WHERE TRACKING_EVENT_ID=? AND PERIOD_CODE=? AND FILER_ID=?";
		try {
			// loop through every kind of schedule there is and nuke 'em all!
			for (i = 0; i < AbstractSchedule.SCHEDULE_TYPES.length; i++) {
				// create the sql string for this kind of schedule
				currentSQLString = sqlStringTemplateForScheduleDeletion
						.replace("SCHEDULE_X", AbstractSchedule.SCHEDULE_TYPES[i]);
				// note that this is a PreparedStatement.
				sqlStatement = dbConnection.prepareStatement(currentSQLString);
				// bind our parameter values
				sqlStatement.setInt(1, this.trackingEventID);
				sqlStatement.setString(2, periodCode);
				sqlStatement.setString(3, this.filerID);
				// run the sucker
				schedulesDeleted = sqlStatement.executeUpdate();

			}
		} catch (Exception e) {
			// The exception message is held in result first, then wrapped with the period code so
			// the caller can tell which period failed.
			result = e.getMessage();
			if (result == null) {
				// our exception had no message
				result = "ERROR: We failed to delete the dependent schedule records for this filing period (period code = " + periodCode + ").";
			} else if (result.length() <= 0) {
				// our exception had a blank message
				result = "ERROR: We failed to delete the dependent schedule records for this filing period (period code = " + periodCode + ").";
			} else {
				// we have some kind of message to show
				result = "ERROR: We failed to delete the dependent schedule records for this filing period (period code = " + periodCode + "). The system reported: [" + result + "].";
			}
		}
		return result;
	}

	/**
	 * @return the trackingEventID
	 */
	public int getTrackingEventID() {
		return trackingEventID;
	}

	/**
	 * @param trackingEventID_IN
	 *            the trackingEventID to set
	 */
	public void setTrackingEventID(int trackingEventID_IN) {
		this.trackingEventID = trackingEventID_IN;
	}

	/**
	 * @return the reportingCycleID
	 */
	public String getReportingCycleID() {
		return reportingCycleID;
	}

	/**
	 * @param reportingCycleID_IN
	 *            the reportingCycleID to set
	 */
	public void setReportingCycleID(String reportingCycleID_IN) {
		this.reportingCycleID = reportingCycleID_IN;
	}

	/**
	 * @return the filerID
	 */
	public String getFilerID() {
		return filerID;
	}

	/**
	 * @param filerID_IN
	 *            the filerID to set
	 */
	public void setFilerID(String filerID_IN) {
		this.filerID = filerID_IN;
	}

	/**
	 * @return the trackingDate
	 */
	public java.util.Date getTrackingDate() {
		return trackingDate;
	}
	
	/**
	 * @return the trackingDate as an MM/DD/YYYY string
	 */
	public String getTrackingDateString() {
		String tempDateString;
		java.util.Calendar tempCalendar;
		String tempMonth;
		String tempDay;
		String tempYear;
		try{
			tempCalendar = java.util.Calendar.getInstance();
			// A null trackingDate makes setTime throw. The catch returns an empty string and puts
			// the reason in status.
			tempCalendar.setTime(trackingDate);
			// get the month
			tempMonth = Integer.toString(tempCalendar.get(java.util.Calendar.MONTH) + 1);
			// adjust the month if necessary
			if(tempMonth.length() == 1){
				// it's just one digit, so let's prepend a zero
				tempMonth = "0" + tempMonth;
			}
			// get the day
			tempDay = Integer.toString(tempCalendar.get(java.util.Calendar.DAY_OF_MONTH));
			// adjust the day if necessary											
			if(tempDay.length() == 1){
				// it's just one digit, so let's prepend a zero
				tempDay = "0" + tempDay;
			}
			// get the year
			tempYear = Integer.toString(tempCalendar.get(java.util.Calendar.YEAR));
			tempDateString = tempMonth + "/" + tempDay + "/" + tempYear;
			return tempDateString;
		} catch(Exception e){
			this.status = "ERROR: Failed to determine tracking date. Has it been set yet?";
			return "";
		}
	}

	/**
	 * @param trackingDate_IN
	 *            the trackingDate to set
	 */
	public void setTrackingDate(java.util.Date trackingDate_IN) {
		java.util.Calendar tempCalendar = java.util.Calendar.getInstance();
		this.trackingDate = trackingDate_IN;
		tempCalendar.setTime(this.trackingDate);
		// eYear is always derived from the date, so the two cannot disagree. A null date makes
		// setTime throw, and this setter does not catch it.
		this.eYear = Integer.toString(tempCalendar.get(java.util.Calendar.YEAR));
	}
	
	/**
	 * 
	 * @param trackingDate_IN
	 *            the trackingDate to set STRING OVERLOAD
	 */

	public void setTrackingDate(String trackingDate_IN) {
		String month;
		String day;
		String year;
		java.util.Calendar tempCalendar;

		// check that the date is valid
		String dateCheck = Utilities.checkMyDate(trackingDate_IN);
		// Fields are cut by fixed position, so the input must be MM/DD/YYYY. For example,
		// "07/04/2020" gives month "07", day "04" and year "2020". Format checking is left to
		// checkMyDate.
		if (dateCheck.equals("OK")) {
			// get the month
			month = trackingDate_IN.substring(0, 2);
			// get the day
			day = trackingDate_IN.substring(3, 5);
			// get the year
			year = trackingDate_IN.substring(6, 10);
			// this will define the eYear variable of this tracking event object
			this.eYear = year;
			// create a calendar
			tempCalendar = java.util.Calendar.getInstance();
			// set the time of the calendar according to the month, day, and
			// year (the last 0s are hours, minutes and seconds).
			tempCalendar.set(Integer.parseInt(year),
					Integer.parseInt(month) - 1, Integer.parseInt(day), 0, 0, 0);
			// assign the trackingDate as a java.util date.
			this.trackingDate = tempCalendar.getTime();
			this.status = "OK";
		} else {
			// the date input was invalid blank out the tracking date member of
			// this object
			this.trackingDate = null;
			// An invalid string nulls trackingDate but leaves eYear as it was.
			this.status = dateCheck;
		}
	}

	/**
	 * @return the eYear
	 */
	public String getEYear() {
		return eYear;
	}

	/**
	 * @return the trackingDescription
	 */
	public String getTrackingDescription() {
		return trackingDescription;
	}

	/**
	 * @param trackingDescription_IN
	 *            the trackingDescription to set
	 */
	public void setTrackingDescription(String trackingDescription_IN) {
		this.trackingDescription = trackingDescription_IN;
		// A null description becomes an empty string, so the save checks fail with a message
		// rather than throwing.
		if (this.trackingDescription == null) {
			this.trackingDescription = "";
		} else {
			this.trackingDescription = this.trackingDescription.trim();
		}
	}

	/**
	 * @return the trackingFilingPeriods
	 */
	public java.util.ArrayList<TrackingFilingPeriod> getTrackingFilingPeriods() {
		return trackingFilingPeriods;
	}

	/**
	 * Tells whether this tracking event may be modified or deleted. This
	 * implementation always permits it.
	 * 
	 * @return true if we can modify this tracking event. Otherwise false.
	 */
	public boolean modificationsArePermitted() {
		// The update and delete guards call this method. Returning true lets both operations
		// always proceed past that check.
		return true;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

}
