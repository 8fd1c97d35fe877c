/*
 * Drives a three-step selection in a Swing panel: a filer ID read from the database, then one of
 * that filer's tracking events (reporting cycles), then one of that event's filing periods, which
 * adds a Transactions tab to the main window. Choosing a filer runs LoginToEFS, which fills in the
 * balance and the event combo and enables the main window's menu items; choosing the blank filer
 * entry runs logOutOfEFS, which undoes all of that. Selection state lives in the public
 * currentlySelected* fields and currentFilerInfo. Three lookup lists map combo indexes to IDs or
 * codes, with index 0 always kept for the prompt or blank entry. The flags
 * currentlyLoadingFilerIDs and loadingComboBoxes make the action handlers ignore the events that
 * fire while a combo is being rebuilt in code.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import DorraRio.TrackingEvent;
import DorraRio.TrackingEventList;
import DorraRio.TrackingFilingPeriod;

import LorraRix.FilerInformation;

import java.awt.Color;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.NumberFormat;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class FilerPanel extends javax.swing.JPanel {


	public static final long serialVersionUID = 2L;

	public static boolean restoringFromBackup;

	/**
	 * Set to the selected combo text in LoginToEFS and cleared to "" on logout; it keeps "unknown"
	 * only until the first login.
	 */
	public String filerID = "unknown";
	/**
	 * Shared configuration that supplies the database connection in loadFilerIDList and is passed
	 * to every FilerInformation, TrackingEvent, TrackingFilingPeriod and TransactionPanel built
	 * here.
	 */
	public JalsaNorConfig commonConfig;
	public Exception customException;
	/**
	 * Null until a filer is chosen and again after logout; showRunningBalance,
	 * refreshTrackingEvents, AddANewReportingCycle and the period handler all dereference it, so
	 * they need a logged-in filer.
	 */
	public FilerInformation currentFilerInfo; // Filer details for this filer ID.
	/**
	 * True only while loadFilerIDList rebuilds FilerID_UI, so that FilerID_UIActionPerformed
	 * ignores the selection events that removeAllItems and addItem fire; the finally block always
	 * resets it.
	 */
	public boolean currentlyLoadingFilerIDs = false;
	// HTML header and footer for styled text.
	public static final String standardHeader = "<html><body><font color='#23238E'>\n";
	public static final String standardFooter = "</font></body></html>";
	public static final String DEFAULT_PATH = "FILINGS"; // Default directory
															// for filings.
	public Connection dbConnection;
	/**
	 * Taken from the selected TrackingEvent; the event handler compares it with "JANUARY", "JULY"
	 * and "OFFCYCLE" to preselect the first period, and it is passed to each TrackingFilingPeriod
	 * built here.
	 */
	public String currentlySelectedReportingCycleID;

	/**
	 * Read from filingPeriodCodeLookup at the period combo's selected index; null whenever the
	 * prompt is selected or a new event is chosen.
	 */
	public String currentlySelectedFilingPeriodCode;

	public int currentlySelectedScheduleIndex;

	/**
	 * 0 marks the prompt selection in the event handler, and refreshTrackingFilingPeriods reloads
	 * the event only when this is non-zero; logout writes -1 here.
	 */
	public int currentlySelectedTrackingEventID;

	/**
	 * Rebuilt from the database both when an event is chosen and inside
	 * refreshTrackingFilingPeriods; the instance held when a period is chosen is the one handed to
	 * TransactionPanel.
	 */
	public TrackingEvent currentlySelectedTrackingEvent;

	/**
	 * Built when a real period is chosen and cleared on every period or event change;
	 * refreshTrackingFilingPeriods checks it before re-enabling the save menu item.
	 */
	public TrackingFilingPeriod currentlySelectedTrackingFilingPeriod;

	public boolean userIsLoggingOut = false;
	/**
	 * True only while refreshTrackingEvents adds the event entries, so
	 * TrackingEventSelect_UIActionPerformed does not load an event for each add; it is cleared
	 * before the reselect so that step does reach the handler.
	 */
	public boolean loadingComboBoxes = false;

	/**
	 * Runs parallel to TrackingEventSelect_UI: slot 0 holds 0 for the prompt and slot i+1 holds
	 * the ID of the i-th listed event, so for events with IDs 17 and 42 it is [0, 17, 42] and
	 * combo index 2 maps to 42.
	 */
	public ArrayList<Integer> trackingEventIDLookup = new ArrayList<Integer>();
	/**
	 * Slot 0 holds "" for the prompt and slot i+1 holds the code of the i-th listed period;
	 * selectFilingPeriod and the period handler both index into it by combo position.
	 */
	public ArrayList<String> filingPeriodCodeLookup = new ArrayList<String>(); // filing
																				// period
																				// codes,
																				// by
																				// combo
																				// index.
	public ArrayList<Integer> scheduleIDLookup = new ArrayList<Integer>();

	/**
	 * Its menu items are switched on at login and off at logout, and its MainTabPane gains or
	 * loses the Transactions tab as periods are chosen.
	 */
	public MainWindow mainWindowHandle; // gives access to the menus, main tab,
										// etc., I so often need to have.

	/**
	 * Creates new form FilerPanel
	 */
	public FilerPanel(final MainWindow mainWindowHandle_IN, JalsaNorConfig commonConfig_IN) {

		// Must come first: loadFilerIDList below fills FilerID_UI, which exists only after this
		// call.
		initComponents();
		// Set before loadFilerIDList because that method opens its connection through this config.
		this.commonConfig = commonConfig_IN;

		mainWindowHandle = mainWindowHandle_IN;

		// If loading fails, the combo keeps the blank entry and any IDs added before the failure;
		// the result is not checked here.
		loadFilerIDList(); // Put all the known filer IDs into the drop-down.

	}

	/**
	 * If we're down to a single known filer ID, preselect it.
	 */
	public void preselectSolitaryFilerID() {
		// A count of 2 means the blank entry plus exactly one filer ID.
		if (FilerID_UI.getItemCount() == 2) {

			// Because no loading flag is set at this point, the selection reaches
			// FilerID_UIActionPerformed and logs that filer in.
			FilerID_UI.setSelectedIndex(1);

		}
	} // end preselectSolitaryFilerID

	/**
	 * Repopulates the filer ID drop-down, presumably after a new filer ID has
	 * been created or an existing one deleted.
	 * 
	 * @return Returns true if the repopulation succeeded. False otherwise.
	 */
	public boolean loadFilerIDList() {
		// Let's be optimistic.
		boolean successful = true;
		String sqlString;
		String tempFilerID = "";
		// The connection is kept in the field only while the method runs; the finally block closes
		// it and nulls the field again.
		this.dbConnection = null;
		Statement sqlStatement = null;
		ResultSet queryResults = null;

		try {
			// Set before the combo is cleared, because removing and adding items changes the
			// selection and fires FilerID_UIActionPerformed, which would otherwise log in or out
			// partway through the rebuild.
			currentlyLoadingFilerIDs = true;

			// Clear out filer ID item list.
			FilerID_UI.removeAllItems();
			// Revalidates the panel after the combo has been emptied.
			FilerPanel.this.validate();

			// The blank entry at index 0 stands for "no filer": FilerID_UIActionPerformed treats
			// it as logout and LoginToEFS refuses an index of 0 or less.
			FilerID_UI.addItem("");

			// Any exception from here on, including one caused by a null connection, skips to the
			// catch and yields false with no message.
			this.dbConnection = commonConfig.openDatabaseConnection();
			// Ascending order by filer_id, so the IDs appear sorted after the blank entry.
			sqlString = "select filer_id from efsuser.filer_accounts order by filer_id";

			if (!dbConnection.isClosed()) {
				// Read-only statement; the loop below only moves forward through the rows.
				sqlStatement = dbConnection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				queryResults = sqlStatement.executeQuery(sqlString);
				while (queryResults.next()) {
					tempFilerID = queryResults.getString("filer_id");
					// Null and empty IDs are skipped, so index 0 stays the only blank entry and
					// the login and logout index tests stay valid.
					if (tempFilerID != null) {
						if (tempFilerID.length() > 0) {
							FilerID_UI.addItem(tempFilerID);
						}
					}
				} // end loading filer IDs.

			} else {
				// Only a connection that opened but reports closed gets a dialog; other failures
				// are silent apart from the false result.
				JOptionPane.showMessageDialog(FilerPanel.this, "ERROR: Failed to open a database connection.", "Error!", JOptionPane.ERROR_MESSAGE);
				successful = false;
			}
		}

		catch (Exception e) {
			// No dialog is shown on an exception; the caller sees only the false return.
			successful = false;
		} // end catch

		finally {
			// Reset even on failure, so later user choices in the filer combo are handled again.
			this.currentlyLoadingFilerIDs = false;
			// Closes in reverse order of opening: results, then statement, then connection.
			try {
				if (queryResults != null) {
					queryResults.close();
				}
				queryResults = null;

				if (sqlStatement != null) {
					sqlStatement.close();
				}
				sqlStatement = null;

				if (dbConnection != null) {
					dbConnection.close();
				}
				dbConnection = null;
			} // end try
			catch (Exception e) {
			} // end catch.

		} // end finally.

		// True only when the query ran on an open connection without throwing.
		return (successful);

	} // end loadFilerIDList()

	/**
	 * Reload filer IDs, then show (already chosen) filer ID.
	 * 
	 * @param initiallyChosenID
	 *            The filer ID to preselect.
	 * @return Returns true if the ID could be preselected; false otherwise.
	 */
	public boolean selectInitiallyChosenID(String initiallyChosenID) {
		boolean applySelection = true;
		int i = 0;

		try {
			// The whole list is reloaded first, so an ID added since the last load can be found.
			applySelection = loadFilerIDList();

			if (applySelection) {
				FilerPanel.this.validate();

				// Select initial filer ID.
				for (i = 0; i < FilerID_UI.getItemCount(); i++) {
					// The match ignores case and uses the item text as displayed; an empty ID
					// matches the blank entry at index 0.
					if (FilerID_UI.getItemAt(i).toString().equalsIgnoreCase(initiallyChosenID)) {

						// The loading flag is already clear, so this selection runs
						// FilerID_UIActionPerformed and logs the filer in.
						FilerID_UI.setSelectedIndex(i);

						// Stops at the first match in sorted order.
						return (true);
					} // end found specified ID.
				} // end look through combobox
			} // end applySelection.

			// Reached when the reload failed or no entry matched.
			return (false);

		} // end try
		catch (Exception e) {
			// Any exception is reported only through the false result.
			return (false);
		} // end catch

	} // end selectInitiallyChosenID.

	/**
	 * This method refreshes the FilingPeriodCode combo-box UI, based on the
	 * tracking event the user selected.
	 */
	public void refreshTrackingFilingPeriods() {
		int i = 0;
		ArrayList<TrackingFilingPeriod> availableTrackingFilingPeriods;
		int selectedTrackingFilingPeriodIndex = 0;
		String trackingFilingPeriodsPrompt = "Select a Reporting Period";

		try {

			// The old position is saved before clearing so that an update can put the same index
			// back if it still exists.
			selectedTrackingFilingPeriodIndex = TrackingFilingPeriodSelectUI.getSelectedIndex();
			// Clearing and refilling changes this combo's selection, and no flag guards this
			// combo, so TrackingFilingPeriodSelectUIActionPerformed can run during the rebuild.
			TrackingFilingPeriodSelectUI.removeAllItems();
			// The prompt takes index 0, matching the "" in slot 0 of filingPeriodCodeLookup.
			TrackingFilingPeriodSelectUI.addItem(trackingFilingPeriodsPrompt);

			// Reloads the event from the database when an ID is set, so the periods reflect
			// current data; with ID 0 the previously held event, if any, is used.
			if (this.currentlySelectedTrackingEventID != 0) {
				currentlySelectedTrackingEvent = new TrackingEvent(this.currentlySelectedTrackingEventID, false, commonConfig);
			}

			if (this.currentlySelectedTrackingEvent != null) {
				// A null list leads to the disabled branch below, not the loop.
				availableTrackingFilingPeriods = currentlySelectedTrackingEvent.getTrackingFilingPeriods();

				if (availableTrackingFilingPeriods != null) {

					// Index 0 matches the prompt.
					filingPeriodCodeLookup.clear();
					// Kept in step with the prompt at combo index 0.
					filingPeriodCodeLookup.add(0, "");

					for (i = 0; i < availableTrackingFilingPeriods.size(); i++) {

						// Written at i+1 so lookup slots line up with combo rows after the prompt;
						// periods with codes X and Y give ["", "X", "Y"].
						filingPeriodCodeLookup.add(i + 1, availableTrackingFilingPeriods.get(i).getPeriodCode());

						// Each row shows the period description with its cut-off and due dates, so
						// rows are told apart by text while codes are found by position.
						TrackingFilingPeriodSelectUI.addItem(availableTrackingFilingPeriods.get(i).getDescription() + "  (Cut-Off: " + availableTrackingFilingPeriods.get(i).getCutOffDateAsString() + "  Due: "
								+ availableTrackingFilingPeriods.get(i).getDueDateAsString() + ")");

					} // end loop through filing periods for this tracking
						// event.

					if (selectedTrackingFilingPeriodIndex < TrackingFilingPeriodSelectUI.getItemCount() && selectedTrackingFilingPeriodIndex > 0) {
						// The saved index is put back only if it is a real period still in range;
						// for example, a saved 3 with only two periods (item count 3) falls
						// through to the prompt.
						TrackingFilingPeriodSelectUI.setSelectedIndex(selectedTrackingFilingPeriodIndex);
						// The save menu item is enabled only if a period object is already held
						// from an earlier choice.
						if (this.currentlySelectedTrackingFilingPeriod != null) {
							this.mainWindowHandle.SaveReportToSendToNysboe.setEnabled(true);
						}
					}

					else {
						// Otherwise the prompt is selected, which leaves no period chosen.
						TrackingFilingPeriodSelectUI.setSelectedIndex(0);
					}

					// Enabled only on this branch, where the period list is non-null; it may still
					// hold only the prompt.
					TrackingFilingPeriodSelectUI.setEnabled(true);

				} // end worthy of processing.
				else {
					// No filing periods available.

					TrackingFilingPeriodSelectUI.setSelectedIndex(0);
					// Disabled with no periods; the lookup is emptied, so even slot 0 is gone
					// until the next refill.
					TrackingFilingPeriodSelectUI.setEnabled(false);
					filingPeriodCodeLookup.clear();
				}

			} // end there is a currently selected tracking event.

			else {
				// There IS NO currently selected event.

				availableTrackingFilingPeriods = null;
				// No event is held: the prompt is selected and the combo disabled.
				TrackingFilingPeriodSelectUI.setSelectedIndex(0);
				TrackingFilingPeriodSelectUI.setEnabled(false);
				filingPeriodCodeLookup.clear();

			} // end no currently selected tracking event.

		} // end try

		catch (Exception e) {

			// Any failure while loading the event or its periods ends here with a generic message;
			// the combo may be left part-filled.
			JOptionPane.showMessageDialog(this, "ERROR: There was a problem while trying to load filing periods \n" + "for your event choice. Try and choose again.", "Error!", JOptionPane.ERROR_MESSAGE);
			availableTrackingFilingPeriods = null;

		} // end generic catch.
		finally {
			// Drops the local reference on every path.
			availableTrackingFilingPeriods = null;
		} // end finally.

	} // END refreshTrackingFilingPeriods

	/**
	 * Selects the specified tracking event ID.
	 * 
	 * @param trackingEventID_IN
	 */
	public void selectTrackingEvent(int trackingEventID_IN) {
		// Linear scan over the lookup; every matching slot is selected in turn, so the last match
		// decides.
		int i = 0;
		for (i = 0; i < trackingEventIDLookup.size(); i++) {
			if (trackingEventIDLookup.get(i).intValue() == trackingEventID_IN) {
				// setSelectedIndex fires TrackingEventSelect_UIActionPerformed, which loads that
				// event and its periods when no rebuild is under way.
				TrackingEventSelect_UI.setSelectedIndex(i);
			}
		}
	} // end selectTrackingEvent

	/**
	 * Selects a filing period item in the dropdown, based on filing period code
	 * list.
	 * 
	 * @param filingPeriodCode_IN
	 */
	public void selectFilingPeriod(String filingPeriodCode_IN) {

		// Compares codes with equals; passing "" matches the prompt slot at index 0, and an
		// unknown code leaves the selection unchanged.
		for (int i = 0; i < filingPeriodCodeLookup.size(); i++) {
			if (filingPeriodCodeLookup.get(i).equals(filingPeriodCode_IN)) {
				// This selection runs TrackingFilingPeriodSelectUIActionPerformed, which rebuilds
				// the Transactions tab for the period.
				TrackingFilingPeriodSelectUI.setSelectedIndex(i);
			}
		}
	}

	/**
	 * This method refreshes the JCombo UI of the tracking events, based on the
	 * items passed in.
	 * 
	 * @param isATrackingEventUpdate
	 *            Tell it true if an update is needed. Otherwise, do full
	 *            refresh.
	 */
	public void refreshTrackingEvents(boolean isATrackingEventUpdate) {
		// 0 means no event to reselect after the rebuild.
		int currentlySelectedID = 0;
		int i = 0;
		String errorMessage;

		TrackingEventList trackingEventList;
		ArrayList<TrackingEvent> availableTrackingEvents;

		String trackingEventPrompt = "Select a Reporting Cycle";

		try {

			// The ID must be read before the lookup is cleared below; index 0 is the prompt and -1
			// means nothing is selected, so both skip this step.
			if (isATrackingEventUpdate && TrackingEventSelect_UI.getSelectedIndex() > 0) {
				// Only an update keeps the prior event's ID. A full refresh always resets to the
				// prompt.
				currentlySelectedID = trackingEventIDLookup.get(TrackingEventSelect_UI.getSelectedIndex()).intValue();
			}

			// Look up the tracking events for the current filer ID.
			trackingEventList = new TrackingEventList(this.currentFilerInfo.getFilerID(), false, commonConfig);

			// Fetch what ARE the current events.
			trackingEventList.fetchEverything();

			// A status other than "OK" means the fetch failed; the combo is reset to the prompt,
			// disabled, and the status text is shown as the error.
			if (!trackingEventList.getStatus().equals("OK")) {
				TrackingEventSelect_UI.removeAllItems();
				TrackingEventSelect_UI.addItem(trackingEventPrompt);
				TrackingEventSelect_UI.setSelectedItem(0);
				TrackingEventSelect_UI.setEnabled(false);
				trackingEventIDLookup.clear();
				// The status string itself is the message shown to the user.
				JOptionPane.showMessageDialog(this, trackingEventList.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
			}

			else {
				// Reached only after a successful fetch.
				availableTrackingEvents = trackingEventList.getAvailableTrackingEvents();

				// With no events, the combo holds only the prompt and is disabled, so nothing can
				// be chosen.
				if (availableTrackingEvents.size() <= 0) {
					TrackingEventSelect_UI.removeAllItems();
					TrackingEventSelect_UI.addItem(trackingEventPrompt);
					TrackingEventSelect_UI.setSelectedIndex(0);
					TrackingEventSelect_UI.setEnabled(false);
					trackingEventIDLookup.clear();
				}

				else // We found some worthin' tracking events!
				{
					// Set before removeAllItems so the selection changes caused by clearing and
					// adding do not run the event handler.
					loadingComboBoxes = true;

					TrackingEventSelect_UI.removeAllItems();
					TrackingEventSelect_UI.addItem(trackingEventPrompt);

					trackingEventIDLookup.clear();
					// Slot 0 holds 0 for the prompt, keeping slot indexes equal to combo indexes.
					trackingEventIDLookup.add(0, new Integer(0));

					for (i = 0; i < availableTrackingEvents.size(); i++) {

						// Each ID goes in at i+1, next to the description added to the combo
						// below.
						trackingEventIDLookup.add(i + 1, new Integer(availableTrackingEvents.get(i).getTrackingEventID()));
						TrackingEventSelect_UI.addItem(new String(availableTrackingEvents.get(i).getTrackingDescription()));

					} // end catalog tracking events in combo box.

					// Enabled only when at least one real event was listed.
					TrackingEventSelect_UI.setEnabled(true);

					// Cleared here, before the reselect, so the selection below does reach the
					// handler and reloads the filing periods.
					loadingComboBoxes = false;

					// If we're just updating the drop-down, and therefore
					// shouldn't lose where we're at,
					// select again the event we were at before we refreshed,
					// by its ID, wherever the re-sort put it.
					if (isATrackingEventUpdate && (currentlySelectedID > 0)) {
						// The event is found again by ID, not by position: if ID 42 sat at index 2
						// and a new event now sorts ahead of it, selectTrackingEvent finds it at
						// index 3.
						selectTrackingEvent(currentlySelectedID);
					}
					// We WANT the drop-down to reset if it's a full refresh.
					else {
						// Selecting the prompt runs the handler, which clears the event and period
						// selection state.
						TrackingEventSelect_UI.setSelectedIndex(0);
					}

				} // end there WERE some events.

			} // end probe succeeded.

		} catch (

		Exception e)

		{
			// A null or empty exception message gives the generic text; otherwise the message is
			// added in brackets.
			errorMessage = e.getMessage();
			if (errorMessage == null) {
				JOptionPane.showMessageDialog(this, "ERROR: We could not retrieve the list of available \n" + "elections, periodics, etc.", "Error!", JOptionPane.ERROR_MESSAGE);
			} else if (errorMessage.length() <= 0) {
				JOptionPane.showMessageDialog(this, "ERROR: We could not retrieve the list of available \n" + "elections, periodics, etc.", "Error!", JOptionPane.ERROR_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(this, "ERROR: We could not retrieve the list of available \n" + "elections, periodics, etc. The system reported: [" + errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE);
			}

			// After any exception the combo falls back to the prompt alone and the lookup is
			// emptied, so no stale ID can be read from it.
			TrackingEventSelect_UI.removeAllItems();
			TrackingEventSelect_UI.addItem(trackingEventPrompt);
			TrackingEventSelect_UI.setSelectedIndex(0);
			trackingEventIDLookup.clear();

		} finally {
			// The finally block also clears loadingComboBoxes, so an exception during the rebuild
			// cannot leave the event handler muted.
			trackingEventList = null;
			availableTrackingEvents = null;
			loadingComboBoxes = false;
		}

	} // END refreshTrackingEvents

	/**
	 * Shows the user their current running balance of filings for this filer
	 * ID.
	 * 
	 * This method doesn't do ANY business logic. All it does is call a method
	 * on a FilerInformation object maintained by this object. It also colors
	 * the text if the balance is negative.
	 */
	public void showRunningBalance() {
		double totalSum = 0.0;
		String totalSumString = "";
		Color totalSumPositiveColor = Color.BLACK;
		Color totalSumNegativeColor = Color.RED;

		// The balance comes from the filer's FilerInformation; currentFilerInfo must not be null
		// here.
		totalSum = this.currentFilerInfo.calculateAndReturnRunningBalance();

		// A status other than "OK" is shown, but the returned balance is still formatted and
		// displayed below.
		if (!currentFilerInfo.getStatus().equals("OK")) {
			JOptionPane.showMessageDialog(this, currentFilerInfo.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
		}

		// Formats with the default locale's currency format.
		totalSumString = NumberFormat.getCurrencyInstance().format(totalSum);

		// Some formats show a negative amount as "($1,234.56)" and others as "-$1,234.56"; turning
		// "(", ")" and "-" into spaces, trimming and adding one leading "-" gives "-$1,234.56"
		// either way.
		if (totalSum < 0) {
			// Format negative numbers as -$1,234.56
			totalSumString = "-" + totalSumString.replace('(', ' ').replace(')', ' ').replace('-', ' ').trim();
			// Both colors are set because the field's text color differs when it is disabled; red
			// marks a negative balance.
			this.CurrentBalanceOnAccount_UI.setForeground(totalSumNegativeColor);
			this.CurrentBalanceOnAccount_UI.setDisabledTextColor(totalSumNegativeColor);
		} // end user is in the hole.
		else {
			// Zero and positive balances are shown in black.
			this.CurrentBalanceOnAccount_UI.setForeground(totalSumPositiveColor);
			this.CurrentBalanceOnAccount_UI.setDisabledTextColor(totalSumPositiveColor);
		} // end user looks good.

		this.CurrentBalanceOnAccount_UI.setText(totalSumString);
		// Revalidates the field after its text and colors change.
		this.CurrentBalanceOnAccount_UI.validate();

	} // end showRunningBalance()

	/**
	 * This method will take the user to a dialog which will allow them to add a
	 * new reporting cycle (an election, a periodic filing, an off-cycle, etc,).
	 */
	public void AddANewReportingCycle() {
		String errorMessage;
		ChooseTrackingEventType typeOfEventChooser;
		try {

			// We've chosen a filer ID. Now let's choose the type of filing
			// we're going to be
			// interested in.
			typeOfEventChooser = new ChooseTrackingEventType(this.mainWindowHandle, this.currentFilerInfo.getFilerID(), commonConfig);
			// Opens the event-type chooser for the current filer ID with the main window as its
			// owner.
			typeOfEventChooser.setVisible(true);

		} catch (

		Exception e)

		{

			// Builds the same three-way message as the other handlers: generic text when the
			// exception message is null or empty, otherwise with the message added.
			errorMessage = e.getMessage();
			if (errorMessage == null) {
				JOptionPane.showMessageDialog(this, "ERROR: We couldn't display the event creation window. \n" + "Please try again.", "Error!", JOptionPane.ERROR_MESSAGE);
			} else if (errorMessage.length() <= 0) {
				JOptionPane.showMessageDialog(this, "ERROR: We couldn't display the event creation window. \n" + "Please try again.", "Error!", JOptionPane.ERROR_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(this, "ERROR: We couldn't display the event creation window. \n" + "The system reported: [" + errorMessage + "] Try again shortly.", "Error!", JOptionPane.ERROR_MESSAGE);
			}

		}
	} // END AddANewReportingCycle

	/**
	 * This method logs the filer out of EFS. To be more precise, it clears the
	 * controls on FilerPanel.java, and then removes the tabs on the
	 * JTabbedPane, MainTabPane.
	 */
	protected void logOutOfEFS() {
		// Starts at 1 so the tab at index 0 is never removed here.
		int i = 0;

		// Remove the tabs still left on the main interface.
		for (i = 1; i < this.mainWindowHandle.MainTabPane.getTabCount(); i++) {
			// Each removal shifts later tabs down by one while i still increases.
			mainWindowHandle.MainTabPane.removeTabAt(i);
		}

		// Re-initialize the handle to the transaction tab so it will be
		// created again when the filer logs in.

		this.mainWindowHandle.transactionDisplayPanel = null;

		// Now re-initialize the current selection state.
		this.currentFilerInfo = null;
		this.currentlySelectedFilingPeriodCode = null;
		this.currentlySelectedReportingCycleID = null;
		this.currentlySelectedScheduleIndex = 0;
		this.currentlySelectedTrackingEvent = null;
		// Logout writes -1 here, while the event handler uses 0 for the prompt.
		this.currentlySelectedTrackingEventID = -1;
		this.currentlySelectedTrackingFilingPeriod = null;

		// Puts the filer combo back on the blank entry at index 0.
		FilerID_UI.setSelectedIndex(0);
		// Cleared so no filer ID is held while logged out.
		this.filerID = "";

		// Empties the name field, since no filer is selected.
		FilerCandOrCommName_UI.setText("");

		// Selecting the prompt reaches TrackingEventSelect_UIActionPerformed, which sets the event
		// ID to 0, clears the cycle and period fields and resets the period combo.
		TrackingEventSelect_UI.setSelectedIndex(0);
		// Blank balance field while logged out.
		CurrentBalanceOnAccount_UI.setText("");

		// The add button and event combo stay off until LoginToEFS turns them back on.
		this.AddNewReportingCycleButton.setEnabled(false);
		TrackingEventSelect_UI.setEnabled(false);

		// Disable the menu items while we're logged out.
		this.mainWindowHandle.AddNewReportingCycleMenuItem.setEnabled(false);
		// These are the same six menu items that LoginToEFS turns back on.
		this.mainWindowHandle.BackupToolMenuItem.setEnabled(false);
		this.mainWindowHandle.DeleteFilerInformation.setEnabled(false);
		this.mainWindowHandle.ImportOldReportFromFile.setEnabled(false);
		this.mainWindowHandle.SeeAllReportingCyclesMenuItem.setEnabled(false);
		this.mainWindowHandle.UpdateFilerInformationItem.setEnabled(false);

		// The title keeps only the program name and version, without the filer's name added at
		// login.
		mainWindowHandle.setTitle("EFS " + Utilities.getEFSVersion());

		// Revalidates the main window after its title and menu items change.
		mainWindowHandle.validate();

		// Revalidates this panel after its fields and controls are reset.
		this.validate();

	} // end logOutOfEFS()

	/**
	 * This method is called from within the constructor to initialize the form.
	 * WARNING: Do NOT modify this code. The content of this method is always
	 * regenerated by the Form Editor.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated
	// Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		// Builds the layout: LoginPanel holds the filer ID, name and balance row, and
		// InterfaceJPanel centres ControlsJPanel, which holds the add button and the two combos.
		LoginPanel = new javax.swing.JPanel();
		FilerID_Label = new javax.swing.JLabel();
		FilerID_UI = new javax.swing.JComboBox<>();
		jLabel3 = new javax.swing.JLabel();
		FilerCandOrCommName_UI = new javax.swing.JTextField();
		SetUpAFilerIDButton = new javax.swing.JButton();
		BalanceLabel = new javax.swing.JLabel();
		CurrentBalanceOnAccount_UI = new javax.swing.JTextField();
		BalanceHelpButton = new javax.swing.JButton();
		InterfaceJPanel = new javax.swing.JPanel();
		ControlsJPanel = new javax.swing.JPanel();
		TrackingEventSelect_UI = new javax.swing.JComboBox<>();
		TrackingFilingPeriodSelectUI = new javax.swing.JComboBox<>();
		AddNewReportingCycleButton = new javax.swing.JButton();
		jPanel1 = new javax.swing.JPanel();
		jPanel2 = new javax.swing.JPanel();
		FilerInformationHelpButton = new javax.swing.JButton();

		setBorder(null);
		setFocusCycleRoot(true);
		setMinimumSize(new java.awt.Dimension(725, 350));
		setName(""); // NOI18N
		setPreferredSize(new java.awt.Dimension(725, 350));

		LoginPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		LoginPanel.setMaximumSize(new java.awt.Dimension(590, 130));
		LoginPanel.setMinimumSize(new java.awt.Dimension(590, 130));
		LoginPanel.setPreferredSize(new java.awt.Dimension(590, 130));

		FilerID_Label.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
		FilerID_Label.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		FilerID_Label.setLabelFor(FilerID_UI);
		FilerID_Label.setText("Filer ID:  ");
		FilerID_Label.setMaximumSize(new java.awt.Dimension(75, 25));
		FilerID_Label.setMinimumSize(new java.awt.Dimension(75, 25));
		FilerID_Label.setPreferredSize(new java.awt.Dimension(75, 25));

		FilerID_UI.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
		FilerID_UI.setToolTipText("Choose one of the filer IDs you have set up. "); // NOI18N
		FilerID_UI.setMaximumSize(new java.awt.Dimension(140, 25));
		FilerID_UI.setMinimumSize(new java.awt.Dimension(140, 25));
		// The setNextFocusableComponent calls chain keyboard focus from the filer combo through
		// the balance, help, setup, name, add, event and period controls to the help button, which
		// returns to the filer combo.
		FilerID_UI.setNextFocusableComponent(CurrentBalanceOnAccount_UI);
		FilerID_UI.setOpaque(true);
		FilerID_UI.setPreferredSize(new java.awt.Dimension(140, 25));
		// Each listener only forwards to the matching private handler further down.
		FilerID_UI.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				FilerID_UIActionPerformed(evt);
			}
		});
		FilerID_UI.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				FilerID_UIKeyPressed(evt);
			}
		});

		jLabel3.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
		jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		jLabel3.setLabelFor(FilerCandOrCommName_UI);
		jLabel3.setText("Candidate or Committee Name:");

		// The name field can be neither edited nor focused for input; its colour therefore comes
		// from the disabled text colour set below.
		FilerCandOrCommName_UI.setEditable(false);
		FilerCandOrCommName_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
		FilerCandOrCommName_UI.setToolTipText("This is the candidate or committee name you entered when you started using EFS with this filer ID. "); // NOI18N
		FilerCandOrCommName_UI.setDisabledTextColor(new java.awt.Color(51, 51, 51));
		FilerCandOrCommName_UI.setEnabled(false);
		FilerCandOrCommName_UI.setMaximumSize(new java.awt.Dimension(420, 25));
		FilerCandOrCommName_UI.setMinimumSize(new java.awt.Dimension(420, 25));
		FilerCandOrCommName_UI.setNextFocusableComponent(AddNewReportingCycleButton);
		FilerCandOrCommName_UI.setPreferredSize(new java.awt.Dimension(420, 25));
		FilerCandOrCommName_UI.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				FilerCandOrCommName_UIKeyPressed(evt);
			}
		});

		SetUpAFilerIDButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
		SetUpAFilerIDButton.setText("New/Additional Filer Setup");
		SetUpAFilerIDButton.setToolTipText("Click here to save this filer ID"); // NOI18N
		SetUpAFilerIDButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		SetUpAFilerIDButton.setMaximumSize(new java.awt.Dimension(210, 25));
		SetUpAFilerIDButton.setMinimumSize(new java.awt.Dimension(210, 25));
		SetUpAFilerIDButton.setNextFocusableComponent(FilerCandOrCommName_UI);
		SetUpAFilerIDButton.setPreferredSize(new java.awt.Dimension(210, 25));
		SetUpAFilerIDButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				SetUpAFilerIDButtonActionPerformed(evt);
			}
		});
		SetUpAFilerIDButton.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				SetUpAFilerIDButtonKeyPressed(evt);
			}
		});

		BalanceLabel.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
		BalanceLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		BalanceLabel.setLabelFor(CurrentBalanceOnAccount_UI);
		BalanceLabel.setText("Balance:    ");
		BalanceLabel.setMaximumSize(new java.awt.Dimension(90, 25));
		BalanceLabel.setMinimumSize(new java.awt.Dimension(90, 25));
		BalanceLabel.setPreferredSize(new java.awt.Dimension(90, 25));

		// Read-only but enabled; showRunningBalance replaces these initial colours with black or
		// red.
		CurrentBalanceOnAccount_UI.setBackground(javax.swing.UIManager.getDefaults().getColor("TextField.disabled"));
		CurrentBalanceOnAccount_UI.setEditable(false);
		CurrentBalanceOnAccount_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
		CurrentBalanceOnAccount_UI.setForeground(new java.awt.Color(0, 51, 255));
		CurrentBalanceOnAccount_UI.setHorizontalAlignment(javax.swing.JTextField.CENTER);
		CurrentBalanceOnAccount_UI.setToolTipText("This is your current running balance, calculated across all of your filings. "); // NOI18N
		CurrentBalanceOnAccount_UI.setDisabledTextColor(new java.awt.Color(0, 51, 204));
		CurrentBalanceOnAccount_UI.setMaximumSize(new java.awt.Dimension(95, 25));
		CurrentBalanceOnAccount_UI.setMinimumSize(new java.awt.Dimension(95, 25));
		CurrentBalanceOnAccount_UI.setNextFocusableComponent(BalanceHelpButton);
		CurrentBalanceOnAccount_UI.setPreferredSize(new java.awt.Dimension(95, 25));
		CurrentBalanceOnAccount_UI.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				CurrentBalanceOnAccount_UIKeyPressed(evt);
			}
		});

		// Icons are loaded from the classpath resources under /ralvanor/, with a second image
		// shown on mouse rollover.
		BalanceHelpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF"))); // NOI18N
		BalanceHelpButton.setToolTipText("Help about how the balance is calculated.");
		BalanceHelpButton.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		BalanceHelpButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		BalanceHelpButton.setNextFocusableComponent(SetUpAFilerIDButton);
		BalanceHelpButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question_hover.GIF"))); // NOI18N
		BalanceHelpButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				BalanceHelpButtonActionPerformed(evt);
			}
		});
		BalanceHelpButton.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				BalanceHelpButtonKeyPressed(evt);
			}
		});

		javax.swing.GroupLayout LoginPanelLayout = new javax.swing.GroupLayout(LoginPanel);
		LoginPanel.setLayout(LoginPanelLayout);
		LoginPanelLayout.setHorizontalGroup(
				LoginPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(LoginPanelLayout.createSequentialGroup().addContainerGap()
						.addGroup(LoginPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addGroup(LoginPanelLayout.createSequentialGroup()
										.addGroup(LoginPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
												.addGroup(LoginPanelLayout.createSequentialGroup().addComponent(FilerID_Label, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(FilerID_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
												.addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 257, javax.swing.GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 131, Short.MAX_VALUE)
										.addGroup(LoginPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
												.addComponent(SetUpAFilerIDButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 276, javax.swing.GroupLayout.PREFERRED_SIZE)
												.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, LoginPanelLayout.createSequentialGroup()
														.addComponent(BalanceLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
														.addComponent(CurrentBalanceOnAccount_UI, javax.swing.GroupLayout.PREFERRED_SIZE, 111, javax.swing.GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(BalanceHelpButton))))
								.addComponent(FilerCandOrCommName_UI, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addContainerGap()));
		LoginPanelLayout.setVerticalGroup(LoginPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(LoginPanelLayout.createSequentialGroup().addGap(18, 18, 18)
						.addGroup(LoginPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addComponent(BalanceLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addGroup(LoginPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING).addComponent(BalanceHelpButton)
										.addComponent(CurrentBalanceOnAccount_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
								.addGroup(LoginPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(FilerID_Label, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addComponent(FilerID_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(LoginPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
								.addComponent(SetUpAFilerIDButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(FilerCandOrCommName_UI, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		CurrentBalanceOnAccount_UI.getAccessibleContext().setAccessibleName("Current Running Balance");
		BalanceHelpButton.getAccessibleContext().setAccessibleName("Help about how the balance is calculated.");

		InterfaceJPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		InterfaceJPanel.setMaximumSize(new java.awt.Dimension(680, 190));
		InterfaceJPanel.setMinimumSize(new java.awt.Dimension(680, 190));
		InterfaceJPanel.setPreferredSize(new java.awt.Dimension(680, 190));

		ControlsJPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		ControlsJPanel.setMinimumSize(new java.awt.Dimension(500, 90));
		ControlsJPanel.setName("STEP 1: "); // NOI18N
		ControlsJPanel.setPreferredSize(new java.awt.Dimension(500, 90));
		ControlsJPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

		TrackingEventSelect_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
		// Starts with only the prompt, matching the slot-0 rule that refreshTrackingEvents later
		// keeps.
		TrackingEventSelect_UI.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select a Reporting Cycle" }));
		TrackingEventSelect_UI.setToolTipText("Choose a specific election, off-cycle, or periodic filing that you've already configured. ");
		TrackingEventSelect_UI.setAutoscrolls(true);
		// Disabled until LoginToEFS loads events for a filer.
		TrackingEventSelect_UI.setEnabled(false);
		TrackingEventSelect_UI.setMaximumSize(new java.awt.Dimension(395, 25));
		TrackingEventSelect_UI.setMinimumSize(new java.awt.Dimension(395, 25));
		TrackingEventSelect_UI.setNextFocusableComponent(TrackingFilingPeriodSelectUI);
		TrackingEventSelect_UI.setPreferredSize(new java.awt.Dimension(395, 25));
		TrackingEventSelect_UI.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				TrackingEventSelect_UIActionPerformed(evt);
			}
		});
		TrackingEventSelect_UI.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				TrackingEventSelect_UIKeyPressed(evt);
			}
		});
		// ControlsJPanel uses absolute placement: x 50, y 40, 395 wide and 25 high.
		ControlsJPanel.add(TrackingEventSelect_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 40, 395, 25));

		TrackingFilingPeriodSelectUI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
		// Starts with only the prompt, matching slot 0 of filingPeriodCodeLookup.
		TrackingFilingPeriodSelectUI.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select a Reporting Period" }));
		TrackingFilingPeriodSelectUI.setToolTipText("Choose one of the automatically generated filing periods for your filing. ");
		// Disabled until refreshTrackingFilingPeriods finds a period list.
		TrackingFilingPeriodSelectUI.setEnabled(false);
		TrackingFilingPeriodSelectUI.setMaximumSize(new java.awt.Dimension(395, 25));
		TrackingFilingPeriodSelectUI.setMinimumSize(new java.awt.Dimension(395, 25));
		TrackingFilingPeriodSelectUI.setNextFocusableComponent(FilerInformationHelpButton);
		TrackingFilingPeriodSelectUI.setPreferredSize(new java.awt.Dimension(395, 25));
		TrackingFilingPeriodSelectUI.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				TrackingFilingPeriodSelectUIActionPerformed(evt);
			}
		});
		TrackingFilingPeriodSelectUI.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				TrackingFilingPeriodSelectUIKeyPressed(evt);
			}
		});
		ControlsJPanel.add(TrackingFilingPeriodSelectUI, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 70, 395, 25));

		AddNewReportingCycleButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
		AddNewReportingCycleButton.setText("Add a New Reporting Cycle");
		AddNewReportingCycleButton.setEnabled(false);
		AddNewReportingCycleButton.setMaximumSize(new java.awt.Dimension(395, 25));
		AddNewReportingCycleButton.setMinimumSize(new java.awt.Dimension(395, 25));
		AddNewReportingCycleButton.setNextFocusableComponent(TrackingEventSelect_UI);
		AddNewReportingCycleButton.setPreferredSize(new java.awt.Dimension(395, 25));
		AddNewReportingCycleButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				AddNewReportingCycleButtonActionPerformed(evt);
			}
		});
		AddNewReportingCycleButton.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				AddNewReportingCycleButtonKeyPressed(evt);
			}
		});
		// The add button sits at y 10, above the event combo at y 40 and the period combo at y 70.
		ControlsJPanel.add(AddNewReportingCycleButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 10, 395, 25));

		javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		// jPanel1 and jPanel2 are empty and stretch on both sides of ControlsJPanel, keeping it
		// centred.
		jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
		jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));

		javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));
		jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(0, 0, Short.MAX_VALUE));

		javax.swing.GroupLayout InterfaceJPanelLayout = new javax.swing.GroupLayout(InterfaceJPanel);
		InterfaceJPanel.setLayout(InterfaceJPanelLayout);
		InterfaceJPanelLayout.setHorizontalGroup(InterfaceJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(javax.swing.GroupLayout.Alignment.TRAILING,
				InterfaceJPanelLayout.createSequentialGroup().addContainerGap().addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(ControlsJPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap()));
		InterfaceJPanelLayout.setVerticalGroup(InterfaceJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(InterfaceJPanelLayout.createSequentialGroup().addGap(40, 40, 40)
				.addGroup(InterfaceJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false).addComponent(ControlsJPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE)
						.addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(jPanel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addContainerGap(51, Short.MAX_VALUE)));

		FilerInformationHelpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF"))); // NOI18N
		FilerInformationHelpButton.setToolTipText("Help about this filer information tab. "); // NOI18N
		FilerInformationHelpButton.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		FilerInformationHelpButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		FilerInformationHelpButton.setNextFocusableComponent(FilerID_UI);
		FilerInformationHelpButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question_hover.GIF"))); // NOI18N
		FilerInformationHelpButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				FilerInformationHelpButtonActionPerformed(evt);
			}
		});
		FilerInformationHelpButton.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				FilerInformationHelpButtonKeyPressed(evt);
			}
		});

		// The outer layout stacks LoginPanel above InterfaceJPanel, with the help button to their
		// right.
		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(7, 7, 7)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(InterfaceJPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(LoginPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 680, Short.MAX_VALUE))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(FilerInformationHelpButton).addGap(8, 8, 8)));
		layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(12, 12, 12)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(FilerInformationHelpButton).addComponent(LoginPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 115, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(InterfaceJPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 205, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(12, Short.MAX_VALUE)));

		FilerInformationHelpButton.getAccessibleContext().setAccessibleName("Help about this filer information tab. ");
	}// </editor-fold>//GEN-END:initComponents

	/**
	 * Runs on every selection change in the filer combo, including those fired by code, which is
	 * why the loading flag is checked first.
	 */
	private void FilerID_UIActionPerformed(java.awt.event.ActionEvent evt) {
		// GEN-FIRST:event_FilerID_UIActionPerformed

		if (!currentlyLoadingFilerIDs) {
			// Index 0 is the blank entry and logs out; any other index is a real filer.
			if (this.FilerID_UI.getSelectedIndex() != 0) {

				// Fills in the name from the trimmed item text; LoginToEFS then replaces
				// currentFilerInfo with one built from the untrimmed text.
				this.currentFilerInfo = new FilerInformation(FilerID_UI.getSelectedItem().toString().trim(), commonConfig);
				FilerCandOrCommName_UI.setText(this.currentFilerInfo.getCommitteeOrCandidateName());
				this.LoginToEFS();

			} else // Chose a blank filer ID from the box.
			{
				// Choosing the blank entry clears all filer, event and period state.
				logOutOfEFS();
			} // end reset controls

		} // end not currently loading filer IDs.

	} // end FilerID_UIActionPerformed

	private void FilerInformationHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// GEN-FIRST:event_FilerInformationHelpButtonActionPerformed
		HelpPopup_StartingASession helpWindow = new HelpPopup_StartingASession();
		// Scrolls to the top before showing the window.
		helpWindow.scrollToTop();
		helpWindow.setVisible(true);
	} // end FilerInformationHelpButtonActionPerformed

	/**
	 * Logs on the currently selected filer to the system. It also sets title
	 * bar, enables menu items, etc.
	 */
	protected void LoginToEFS() {
		String errorMessage = "";

		try {

			// Refuses the blank entry (0) and an empty selection (-1).
			if (this.FilerID_UI.getSelectedIndex() <= 0) {

				JOptionPane.showMessageDialog(this, "Select a Filer ID from the drop-down list first, \n" + " or set up a new Filer ID.", "Warning!", JOptionPane.WARNING_MESSAGE);
				return;
			}

			filerID = this.FilerID_UI.getSelectedItem().toString();
			// Status "OK" from this object is the only test that decides whether the login goes
			// ahead.
			currentFilerInfo = new FilerInformation(filerID, commonConfig);

			if (currentFilerInfo.getStatus().equals("OK")) {
				// Filer info was OK. Show the user their running balance, and
				// then allow
				// them to work with tracking events.
				showRunningBalance();
				// A full refresh, so the event combo always comes back on the prompt after login.
				refreshTrackingEvents(false);
				// Ensures the event combo is enabled even when the refresh found no events.
				TrackingEventSelect_UI.setEnabled(true);
				AddNewReportingCycleButton.setEnabled(true); // Let 'em add a new
																// tracking event
																// after they
																// log on.
				TrackingEventSelect_UI.setEnabled(true);

				// Turn on menu items we couldn't use while the filer was
				// logged out.
				mainWindowHandle.AddNewReportingCycleMenuItem.setEnabled(true);
				// Switches on the same menu items that logOutOfEFS turns off.
				mainWindowHandle.BackupToolMenuItem.setEnabled(true);
				mainWindowHandle.DeleteFilerInformation.setEnabled(true);
				mainWindowHandle.ImportOldReportFromFile.setEnabled(true);
				mainWindowHandle.SeeAllReportingCyclesMenuItem.setEnabled(true);
				mainWindowHandle.UpdateFilerInformationItem.setEnabled(true);

				// Set the title bar.
				mainWindowHandle.setTitle("EFS " + Utilities.getEFSVersion() + ": " + currentFilerInfo.getCommitteeOrCandidateName());

				// Revalidates the main window after its title and menu items change.
				mainWindowHandle.validate();

			} // end info good, proceeding.

			else // Info not good.
			{
				// On a bad status only the message is shown; controls and menu items keep their
				// current state.
				JOptionPane.showMessageDialog(this, currentFilerInfo.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
			} // end info not good.

		} // end try
		catch (

		Exception e)

		{

			// A null or empty exception message gives the generic text; otherwise the message is
			// added in brackets.
			errorMessage = e.getMessage();

			if (errorMessage == null) {
				errorMessage = "ERROR: Could not log you on to the system. \n" + "Please try again shortly.";
			} else if (errorMessage.length() <= 0) {
				errorMessage = "ERROR: Could not log you on to the system. \n" + "Please try again shortly.";
			} else {
				errorMessage = "ERROR: Could not log you on to the system. \n" + "The following was reported: [" + errorMessage + "].";
			} // end given an error.

			// This dialog has a null parent, unlike the other dialogs here, which are tied to this
			// panel.
			JOptionPane.showMessageDialog(null, errorMessage, "Error!", JOptionPane.ERROR_MESSAGE);
		} // end log in off

	} // END LoginToEFS

	/**
	 * This method shows the EULA popup used when setting up a new filer.
	 */
	protected void createANewFiler() {

		// Shows the EULA popup with the main window as its owner.
		EFSPopupEULA showMeTheEULA = new EFSPopupEULA(mainWindowHandle, commonConfig);
		showMeTheEULA.setVisible(true);

	} // END createANewFiler

	private void SetUpAFilerIDButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// GEN-FIRST:event_SetUpAFilerIDButtonActionPerformed
		/*
		 * Clear the filer ID selection, then start setting up a new filer.
		 */
		FilerID_UI.setSelectedIndex(0);
		// Runs after selecting the blank entry has logged out any current filer.
		this.createANewFiler();

	} // end SetUpAFilerIDButtonActionPerformed

	private void BalanceHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// GEN-FIRST:event_BalanceHelpButtonActionPerformed
		/*
		 * Just pops up some help about the concept of a running balance.
		 */
		MainWindowRunningBalanceHelp helpWindow = new MainWindowRunningBalanceHelp();
		// Scrolls to the top before showing the window.
		helpWindow.scrollToTop();
		helpWindow.setVisible(true);

	} // end BalanceHelpButtonActionPerformed

	/**
	 * Handles every selection change in the event combo; during a rebuild in refreshTrackingEvents
	 * it does nothing.
	 */
	private void TrackingEventSelect_UIActionPerformed(java.awt.event.ActionEvent evt) {
		// GEN-FIRST:event_TrackingEventSelect_UIActionPerformed

		String errorMessage;

		try {

			if (!loadingComboBoxes) {

				// Both the prompt (0) and an empty combo (-1) clear the event and its period
				// state.
				if (this.TrackingEventSelect_UI.getSelectedIndex() <= 0) {
					currentlySelectedTrackingEventID = 0;
					currentlySelectedTrackingEvent = null;
					currentlySelectedReportingCycleID = null;
					// Editing cycle dates is available only while a real event is selected.
					mainWindowHandle.EditReportingCycleDatesMenuItem.setEnabled(false);
					currentlySelectedFilingPeriodCode = null;
					currentlySelectedTrackingFilingPeriod = null;
					// Moving the period combo to the prompt runs the period handler, which removes
					// the extra tabs and disables the report menu items.
					this.TrackingFilingPeriodSelectUI.setSelectedIndex(0);
				} // end NO selected ID.
				else {

					mainWindowHandle.EditReportingCycleDatesMenuItem.setEnabled(true);

					// Maps the combo index to the event ID through the parallel lookup.
					currentlySelectedTrackingEventID = trackingEventIDLookup.get(TrackingEventSelect_UI.getSelectedIndex()).intValue();
					// The event is loaded fresh from the database on every selection.
					currentlySelectedTrackingEvent = new TrackingEvent(currentlySelectedTrackingEventID, false, commonConfig);
					// The cycle ID is kept for building the TrackingFilingPeriod and for the
					// preselect test below.
					currentlySelectedReportingCycleID = currentlySelectedTrackingEvent.getReportingCycleID();
					currentlySelectedFilingPeriodCode = null;
					currentlySelectedTrackingFilingPeriod = null;
					// Period state is cleared first, so no period from the previous event survives
					// the switch.
					this.TrackingFilingPeriodSelectUI.setSelectedIndex(0);

				} // end there IS a currently selected tracking event.

				// Have the tracking event.
				// Prime the filing period drop-down.
				this.refreshTrackingFilingPeriods();

				// If this is a January, July or off-cycle event, preselect the
				// first filing period for the user.
				if (currentlySelectedReportingCycleID != null) {
					// For these three cycle IDs the first real period is chosen for the user; that
					// runs the period handler, which creates the Transactions tab that then gets
					// focus.
					if (currentlySelectedReportingCycleID.equals("JANUARY") || currentlySelectedReportingCycleID.equals("JULY") || currentlySelectedReportingCycleID.equals("OFFCYCLE")) {
						// Index 1 is the first real period, just after the prompt.
						this.TrackingFilingPeriodSelectUI.setSelectedIndex(1);
						this.mainWindowHandle.transactionDisplayPanel.requestFocus();
					}
				} // end there IS a reporting cycle ID.

			} // END if we're not currently loading combo boxes..

		} // END TRY

		catch (Exception e) {
			// A null or empty exception message gives the generic text; otherwise the message is
			// added in brackets.
			errorMessage = e.getMessage();
			if (errorMessage == null) {
				JOptionPane.showMessageDialog(this, "ERROR: There was a problem while trying to process your \n" + "election, periodic, or off cycle choice. Try and choose again.", "Error!", JOptionPane.ERROR_MESSAGE);
			}

			else if (errorMessage.length() <= 0) {
				JOptionPane.showMessageDialog(this, "ERROR: There was a problem while trying to process your \n" + "election, periodic, or off cycle choice. Try and choose again.", "Error!", JOptionPane.ERROR_MESSAGE);
			}

			else {
				JOptionPane.showMessageDialog(this, "ERROR: There was a problem while trying to process your \n" + "election, periodic, or off cycle choice.  The system reported: \n" + "[" + errorMessage + "]. \n"
						+ "Please try and choose again.", "Error!", JOptionPane.ERROR_MESSAGE);
			}
		} // end catch

	} // end TrackingEventSelect_UIActionPerformed

	/**
	 * Runs on every selection change in the period combo, including those caused by code in
	 * refreshTrackingFilingPeriods and the event handler.
	 */
	private void TrackingFilingPeriodSelectUIActionPerformed(java.awt.event.ActionEvent evt) {
		// GEN-FIRST:event_TrackingFilingPeriodSelectUIActionPerformed
		int i = 0;
		int newIndex = 0;
		String errorMessage;

		try {

			// Make sure the program starts on the first tab of its main window.
			this.mainWindowHandle.MainTabPane.setSelectedIndex(0);

			// First reset the main window to JUST main summary one...
			while (this.mainWindowHandle.MainTabPane.getTabCount() > 1) {
				// The outer while is needed because each removal shifts the later tabs: with tabs
				// Main, A, B, C the first pass removes A and then C, leaving Main, B, and the
				// second pass removes B.
				for (i = 1; i < this.mainWindowHandle.MainTabPane.getTabCount(); i++) {
					this.mainWindowHandle.MainTabPane.removeTabAt(i);
				}
			}

			// Period state and the old transaction panel are dropped before any rebuild, so a
			// failed choice leaves no stale period behind.
			currentlySelectedFilingPeriodCode = null;
			currentlySelectedTrackingFilingPeriod = null;
			this.mainWindowHandle.transactionDisplayPanel = null;

			// With the prompt chosen, the report and import menu items stay off until a real
			// period is chosen.
			if (this.TrackingFilingPeriodSelectUI.getSelectedIndex() <= 0) {
				this.mainWindowHandle.SaveReportToSendToNysboe.setEnabled(false);
				this.mainWindowHandle.ImportOldReportFromFile.setEnabled(false);
				this.mainWindowHandle.ViewSummaryReport.setEnabled(false);
				this.mainWindowHandle.ViewFullPeriodReport.setEnabled(false);
			} else {
				// Maps the combo index to the period code through filingPeriodCodeLookup.
				currentlySelectedFilingPeriodCode = filingPeriodCodeLookup.get(TrackingFilingPeriodSelectUI.getSelectedIndex());
				// Builds the period from the held event ID, the cycle ID, the code and the current
				// filer ID; currentFilerInfo must be set.
				currentlySelectedTrackingFilingPeriod = new TrackingFilingPeriod(currentlySelectedTrackingEventID, currentlySelectedReportingCycleID, currentlySelectedFilingPeriodCode, currentFilerInfo.getFilerID(),
						commonConfig);

				// A status other than "OK" shows the error and adds no tab.
				if (!currentlySelectedTrackingFilingPeriod.getStatus().equals("OK")) {
					JOptionPane.showMessageDialog(this, "ERROR: Something seems to be wrong with the filing period you selected. \n" + "The system reported: \n" + "[" + currentlySelectedTrackingFilingPeriod.getStatus() + "]",
							"Error!", JOptionPane.ERROR_MESSAGE);
				}

				else {
					// We should now be able to show a tabbed interface, to
					// allow recording of transactions.
					newIndex = this.mainWindowHandle.MainTabPane.getTabCount();
					// The new panel gets the event, period and filer objects held at this moment,
					// and the main window keeps it in its transactionDisplayPanel field.
					mainWindowHandle.transactionDisplayPanel = new TransactionPanel(this.mainWindowHandle, currentlySelectedTrackingEvent, currentlySelectedTrackingFilingPeriod, currentFilerInfo, commonConfig);

					// Adds the Transactions tab at the end of the tab list.
					this.mainWindowHandle.MainTabPane.addTab("Transactions", null, mainWindowHandle.transactionDisplayPanel, "The Transactions Tab is where you'll manage individual transactions.");
					// newIndex was read before addTab, so it is the new tab's index: 1 after the
					// reset above leaves only the main tab.
					this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
					// Save, summary, full report and import are enabled together once a valid
					// period is open.
					this.mainWindowHandle.SaveReportToSendToNysboe.setEnabled(true);
					this.mainWindowHandle.ViewSummaryReport.setEnabled(true);
					this.mainWindowHandle.ViewFullPeriodReport.setEnabled(true);
					this.mainWindowHandle.ImportOldReportFromFile.setEnabled(true);

				} // end successfully got the filing period.

			} // end we HAVE chosen a filing period, so next retrieve the
				// matching TrackingFilingPeriod object.

		} // end try

		catch (Exception e) {
			// A null or empty exception message gives the generic text; otherwise the message is
			// added in brackets.
			errorMessage = e.getMessage();
			if (errorMessage == null) {
				JOptionPane.showMessageDialog(this, "ERROR: We could not access the selected filing period.", "Error!", JOptionPane.ERROR_MESSAGE);
			}

			else if (errorMessage.length() <= 0) {
				JOptionPane.showMessageDialog(this, "ERROR: We could not access the selected filing period.", "Error!", JOptionPane.ERROR_MESSAGE);
			}

			else {
				JOptionPane.showMessageDialog(this, "ERROR: We could not access the selected filing period. \n" + "The system reported: [" + errorMessage + "]", "Error!", JOptionPane.ERROR_MESSAGE);
			} // end else system gave a response.

		} // end generic error trap.

	} // end TrackingFilingPeriodSelectUIActionPerformed

	/**
	 * The button does the same thing as the add menu path, through AddANewReportingCycle.
	 */
	private void AddNewReportingCycleButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// GEN-FIRST:event_AddNewReportingCycleButtonActionPerformed
		AddANewReportingCycle();

	} // END AddNewReportingCycleButtonActionPerformed

	/**
	 * This and every key handler below pass the key event to the main window's navigateByKeyboard,
	 * so keyboard navigation works alike from any control on this panel.
	 */
	private void FilerInformationHelpButtonKeyPressed(java.awt.event.KeyEvent evt) {
		// GEN-FIRST:event_FilerInformationHelpButtonKeyPressed
		mainWindowHandle.navigateByKeyboard(evt);
	} // end FilerInformationHelpButtonKeyPressed

	private void BalanceHelpButtonKeyPressed(java.awt.event.KeyEvent evt) {
		// GEN-FIRST:event_BalanceHelpButtonKeyPressed
		mainWindowHandle.navigateByKeyboard(evt);
	} // end BalanceHelpButtonKeyPressed

	private void FilerID_UIKeyPressed(java.awt.event.KeyEvent evt) {
		// GEN-FIRST:event_FilerID_UIKeyPressed
		mainWindowHandle.navigateByKeyboard(evt);
	}

	private void CurrentBalanceOnAccount_UIKeyPressed(java.awt.event.KeyEvent evt) {
		// GEN-FIRST:event_CurrentBalanceOnAccount_UIKeyPressed
		mainWindowHandle.navigateByKeyboard(evt);
	}

	private void SetUpAFilerIDButtonKeyPressed(java.awt.event.KeyEvent evt) {
		// GEN-FIRST:event_SetUpAFilerIDButtonKeyPressed
		mainWindowHandle.navigateByKeyboard(evt);
	}

	private void FilerCandOrCommName_UIKeyPressed(java.awt.event.KeyEvent evt) {
		// GEN-FIRST:event_FilerCandOrCommName_UIKeyPressed
		mainWindowHandle.navigateByKeyboard(evt);
	}

	private void AddNewReportingCycleButtonKeyPressed(java.awt.event.KeyEvent evt) {
		// GEN-FIRST:event_AddNewReportingCycleButtonKeyPressed
		mainWindowHandle.navigateByKeyboard(evt);
	}

	private void TrackingEventSelect_UIKeyPressed(java.awt.event.KeyEvent evt) {
		// GEN-FIRST:event_TrackingEventSelect_UIKeyPressed
		mainWindowHandle.navigateByKeyboard(evt);
	}

	private void TrackingFilingPeriodSelectUIKeyPressed(java.awt.event.KeyEvent evt) {
		// GEN-FIRST:event_TrackingFilingPeriodSelectUIKeyPressed
		mainWindowHandle.navigateByKeyboard(evt);
	}

	// Variables declaration - do not modify//GEN-BEGIN:variables
	protected javax.swing.JButton AddNewReportingCycleButton;
	protected javax.swing.JButton BalanceHelpButton;
	protected javax.swing.JLabel BalanceLabel;
	protected javax.swing.JPanel ControlsJPanel;
	protected javax.swing.JTextField CurrentBalanceOnAccount_UI;
	protected javax.swing.JTextField FilerCandOrCommName_UI;
	protected javax.swing.JLabel FilerID_Label;
	/**
	 * Holds Strings: the blank entry at index 0, then the filer IDs in query order.
	 */
	protected javax.swing.JComboBox FilerID_UI;
	protected javax.swing.JButton FilerInformationHelpButton;
	protected javax.swing.JPanel InterfaceJPanel;
	protected javax.swing.JPanel LoginPanel;
	protected javax.swing.JButton SetUpAFilerIDButton;
	/**
	 * Row 0 is the prompt; row i matches slot i of trackingEventIDLookup.
	 */
	protected javax.swing.JComboBox TrackingEventSelect_UI;
	/**
	 * Row 0 is the prompt; row i matches slot i of filingPeriodCodeLookup.
	 */
	protected javax.swing.JComboBox TrackingFilingPeriodSelectUI;
	protected javax.swing.JLabel jLabel3;
	protected javax.swing.JPanel jPanel1;
	protected javax.swing.JPanel jPanel2;

	// End of variables declaration//GEN-END:variables

} // end class
