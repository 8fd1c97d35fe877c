/*
 * Drives a Swing data-entry form for one schedule A contribution record held in an EFSScheduleA
 * object. It either loads an existing record by schedule ID or starts a blank one from filer and
 * reporting-cycle identifiers. Both constructors build the components, copy context into the
 * JalsaNorScheduleInfo header, and finish by taking a text snapshot of the main panel; the Close
 * handler later compares a fresh snapshot with it to detect unsaved edits. The contributor type
 * drop-down decides which name, address and payment fields are enabled, and its handler runs on
 * every selection, including ones made by code. Save copies every field into the record, calls
 * storeSchedule and treats a status of "OK" as success; any other status goes to colorErrorFields,
 * which highlights fields by the E-codes found in it.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import TorsaTix.EFSScheduleA;

import VallaRia.EFSNameAndAddressRecord;

import SolvoVan.JalsaNorScheduleInfo;
import SolvoVan.PaymentInformation_Vertical;

import java.awt.Color;
import java.text.NumberFormat;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

import lorlaren.CalendarButton;
import lorlaren.PopupCalendar;

/**
 *
 *	This class implements the User Interface panel for creating, viewing, reviewing and editing
 * schedule A (contributions received by individuals and partnerships) data entry forms.
 */
public class EFSScheduleA_Panel extends javax.swing.JPanel implements EFSNameAndAddressScheduleInterface {

	/**
	 * Serialization version for this JPanel subclass; changing it makes earlier serialized
	 * instances incompatible with this class.
	 */
	public static final long serialVersionUID = 2L;

	//Declare instance variables:
	protected MainWindow parentWindowHandle;
	/**
	 * The reporting cycle, period, tracking event and filer identifiers are passed to the
	 * EFSScheduleA constructor that makes a blank record, both in the create constructor and again
	 * after each successful save of a new record; the edit constructor reads them back from the
	 * loaded record instead of taking them from its caller.
	 */
	protected String reportingCycleID;
	protected String periodCode;
	protected int trackingEventID;
	/**
	 * Set only by the edit constructor, where it selects the stored record to load; it stays 0 for
	 * a panel opened through the create constructor.
	 */
	protected int scheduleID;
	protected String filerID;
	/**
	 * cutOffDate and dueDate are only forwarded to the schedule info header; nothing else in this
	 * panel reads them.
	 */
	protected String cutOffDate;
	protected String dueDate;

	/**
	 * The record behind the form. Save writes every field into it before storeSchedule, Delete
	 * calls deleteSchedule on it, and after a new record is saved it is swapped for a fresh blank
	 * instance so the next save starts a separate record.
	 */
	protected EFSScheduleA currentScheduleAData;
	/**
	 * Chooses what a successful save does: true clears the form and keeps the tab open for another
	 * entry, false closes the tab. Each constructor sets it before building the components.
	 */
	protected boolean thisIsANewRecord=false;
	/**
	 * Passed unchanged to every EFSScheduleA constructor and to the name and address search
	 * windows.
	 */
	protected JalsaNorConfig commonConfig;
	protected PopupCalendar calendarTool;
	/**
	 * Snapshot of mainJPanel from Utilities.generateDataEntryCheckString, retaken after loading,
	 * after a failed save and after clearing for a new entry; CloseButtonActionPerformed compares
	 * a fresh snapshot with it to decide whether to offer saving.
	 */
	protected String dataEntryCheckString;
	/**
	 * True only while the edit constructor selects the drop-down entry that matches the stored
	 * code, so scheduleTypeCode_UIActionPerformed, which runs on that selection made by code,
	 * skips the family-member popup; a user's own choice of FAM still shows it.
	 */
	protected boolean initializingTypeCodeDropDown=false;

	//Declare the GUI elements:
	protected javax.swing.JButton CloseButton;
	protected javax.swing.JButton DeleteButton;
	protected javax.swing.JButton InstructionsButton;
	protected javax.swing.JButton NameAddressSearchButton;
	protected javax.swing.JButton SaveButton;
	protected javax.swing.JLabel TitleLabel;
	/**
	 * Header showing cut-off date, due date, filer ID and election year; Save reads the election
	 * year back from it, so whatever the header holds is what goes into the record.
	 */
	protected JalsaNorScheduleInfo currentJalsaNorScheduleInfo;
	/**
	 * Compound component holding the amount, payment method and payment ID; it is filled and read
	 * through its own setters and getters, and highlighted through setPaymentIDColors and
	 * setPaymentAmountColors rather than directly.
	 */
	protected PaymentInformation_Vertical currentPaymentInformation_UI;
	protected javax.swing.JLabel jLabel10;
	protected javax.swing.JLabel jLabel12;
	protected javax.swing.JLabel jLabel13;
	protected javax.swing.JLabel jLabel14;
	protected javax.swing.JLabel jLabel18;
	protected javax.swing.JLabel jLabel19;
	protected javax.swing.JLabel jLabel20;
	protected javax.swing.JLabel jLabel21;
	protected javax.swing.JLabel jLabel7;
	protected javax.swing.JLabel jLabel8;
	protected javax.swing.JLabel jLabel9;
	protected javax.swing.JPanel jPanel1;
	protected javax.swing.JScrollPane jScrollPane1;
	protected javax.swing.JScrollPane jScrollPane2;
	protected javax.swing.JPanel mainJPanel;
	protected javax.swing.JTextArea scheduleAdditionalNote_UI;
	protected javax.swing.JTextField scheduleContributorCity_UI;
	protected javax.swing.JTextField scheduleContributorName_UI;
	protected javax.swing.JTextField scheduleContributorState_UI;
	protected javax.swing.JTextField scheduleContributorStreet_UI;
	protected javax.swing.JTextField scheduleContributorZip_UI;
	/**
	 * Date field; its text is copied into the record as the date received, and after a new record
	 * is saved it is reset to the literal MM/DD/YYYY.
	 */
	protected CalendarButton scheduleDateReceived_UI;
	protected javax.swing.JTextField scheduleFirstName_UI;
	protected javax.swing.JTextField scheduleLastName_UI;
	protected javax.swing.JTextField scheduleMiddleInitial_UI;
	/**
	 * Six entries: index 0 is the prompt and indexes 1 to 5 hold CAN, FAM, IND, PART and UNIT in
	 * that order, each followed by spaces and a description in parentheses. Every handler recovers
	 * the code as the trimmed text before the first "(", and the edit constructor relies on this
	 * exact index order.
	 */
	protected javax.swing.JComboBox scheduleTypeCode_UI;
	// End of variables declaration



	/**ATTENTION!!
	 * Please be aware that this method is used to view/edit previously-saved schedule A transactions.
	 * @see EFSScheduleA_Panel(String, String, String, int, String, String, String, MainWindow, JalsaNorConfig) for creating NEW
	 * transactions.
	 *
	 * Creates new form EFSScheduleA_Panel
	 */
	public EFSScheduleA_Panel(int scheduleID_IN,
								MainWindow parentWindowHandle_IN,
								String cutOffDate_IN, String dueDate_IN,
								JalsaNorConfig commonConfig_IN)
	{
		// Receives the exception message in the catch below; a null or empty message selects the
		// generic error text.
		String errorMessage="";

		// Read by Save; false means a successful save closes this tab rather than clearing the
		// form.
		thisIsANewRecord=false;
		// Must come before anything touches a component: every GUI field is null until
		// initComponents creates it, and the header, payment and text fields filled below would
		// otherwise throw.
		initComponents();

		try {
			//Store the credentials sent to this window:
			parentWindowHandle=parentWindowHandle_IN;
			// scheduleID and commonConfig must be stored before the EFSScheduleA lookup below,
			// which reads them; parentWindowHandle, assigned just above, is what closeThisPanel
			// uses to remove the tab if that lookup fails.
			scheduleID=scheduleID_IN;
			commonConfig=commonConfig_IN;
			cutOffDate=cutOffDate_IN;
			dueDate=dueDate_IN;

			//Retrieve the data for this scheduleID from the database.
			currentScheduleAData=new EFSScheduleA(scheduleID, commonConfig);

			// On any retrieval failure the panel's tab is removed once added, yet construction still
			// continues through the focus and snapshot steps below.
			if (currentScheduleAData==null) {
				// A null record and a status other than "OK" both show a dialog and remove the
				// tab; in the second case the status text itself is the message shown.
				JOptionPane.showMessageDialog(null,"Failed to retrieve the schedule you requested.", "Error!",JOptionPane.ERROR_MESSAGE);
				closeThisPanel();

			} else if (currentScheduleAData.getStatus().equals("OK")==false) {
				JOptionPane.showMessageDialog(null,currentScheduleAData.getStatus(), "Error!",JOptionPane.ERROR_MESSAGE);
				closeThisPanel();

			} else { //If everything with the retrieval of the data object worked OK, continue...

				//Store some data and populate this data entry form:
				trackingEventID=currentScheduleAData.getTrackingEventID();
				// For an existing record the reporting cycle, period, tracking event and filer
				// come from the stored data, not from the caller, so the header and any later save
				// follow the record.
				reportingCycleID=currentScheduleAData.getReportingCycleID();
				periodCode=currentScheduleAData.getPeriodCode();
				filerID=currentScheduleAData.getFilerID();

				// Cut-off and due dates come from the caller, whereas filer ID and election year
				// come from the loaded record.
				currentJalsaNorScheduleInfo.setCutOffDate(cutOffDate);
				currentJalsaNorScheduleInfo.setDueDate(dueDate);
				currentJalsaNorScheduleInfo.setFilerID(filerID);
				currentJalsaNorScheduleInfo.setElectionYear(currentScheduleAData.getElectionYear());

				// The stored amount is a number shown through the default locale's currency
				// format; in a US locale 1250.5 becomes "$1,250.50". Save later reads it back
				// through getPaymentAmountAsDouble, and a parse failure there lands in Save's
				// NumberFormatException branch.
				currentPaymentInformation_UI.setPaymentAmount(NumberFormat.getCurrencyInstance().format(currentScheduleAData.getContributionAmount()));
				currentPaymentInformation_UI.setPaymentMethod(currentScheduleAData.getContributionMethod());
				currentPaymentInformation_UI.setPaymentID(currentScheduleAData.getContributionID());
				scheduleDateReceived_UI.setDateString(currentScheduleAData.getDateReceivedString());
				scheduleContributorCity_UI.setText(currentScheduleAData.getContributorCity());
				scheduleContributorState_UI.setText(currentScheduleAData.getContributorState());
				scheduleContributorStreet_UI.setText(currentScheduleAData.getContributorAddress());
				scheduleContributorZip_UI.setText(currentScheduleAData.getContributorZipcode());

				initializingTypeCodeDropDown=true;                             //This prevents the family-alert popup window from showing.
				// The stored code is trimmed before matching, so a padded value such as "PART "
				// still selects index 4. Empty or unknown codes fall back to the prompt at index
				// 0. Each selection runs scheduleTypeCode_UIActionPerformed at once, which enables
				// fields and may clear name text; that is why the names are filled only after this
				// block.
				String tempContributorCode=currentScheduleAData.getContributorCode().trim();
				if (tempContributorCode.equals("CAN")) {
					scheduleTypeCode_UI.setSelectedIndex(1);
				} else if (tempContributorCode.equals("FAM")) {
					scheduleTypeCode_UI.setSelectedIndex(2);
				} else if (tempContributorCode.equals("IND")) {
					scheduleTypeCode_UI.setSelectedIndex(3);
				} else if (tempContributorCode.equals("PART")) {
					scheduleTypeCode_UI.setSelectedIndex(4);
				} else if (tempContributorCode.equals("UNIT")) {
					scheduleTypeCode_UI.setSelectedIndex(5);
				} else {
					scheduleTypeCode_UI.setSelectedIndex(0);
				}
				initializingTypeCodeDropDown=false;

				// Name text is set after the drop-down because its handler blanks name fields: for
				// PART it clears all four, for the person codes it clears the organization name.
				// Filling these first would lose the stored names.
				scheduleContributorName_UI.setText(currentScheduleAData.getContributorName());
				scheduleFirstName_UI.setText(currentScheduleAData.getContributorFirstName());
				scheduleMiddleInitial_UI.setText(currentScheduleAData.getContributorMiddleInitial());
				scheduleLastName_UI.setText(currentScheduleAData.getContributorLastName());

				//Enable or disable the proper name fields, according to the contributor code and what was previously entered
				if (tempContributorCode.equals("IND") || tempContributorCode.contains("FAM") || tempContributorCode.equals("CAN")) {
					//Contributor is an individual or family. Activate first/middle/last name. Don't display an org name.
					scheduleContributorName_UI.setEnabled(false);
					scheduleFirstName_UI.setEnabled(true);
					scheduleMiddleInitial_UI.setEnabled(true);
					scheduleLastName_UI.setEnabled(true);
				} else {
					//For everything else, activate the org name box, and disable the first/middle/last name boxes.
					scheduleContributorName_UI.setEnabled(true);
					// This branch also covers codes the drop-down did not recognise; for those the
					// handler had disabled every name field, and this re-enables the organization
					// name box while keeping the person fields off. contains("FAM") in the test
					// above matches any code holding those letters, while IND and CAN must match
					// exactly.
					scheduleFirstName_UI.setEnabled(false);
					scheduleMiddleInitial_UI.setEnabled(false);
					scheduleLastName_UI.setEnabled(false);
				}

				//Fill in the blanks, and make other GUI tweaks.
				scheduleAdditionalNote_UI.setText(currentScheduleAData.getAdditionalNote());

				//Enable the Delete button:
				DeleteButton.setEnabled(true);
			}


			//Set the focus to the date field, and highlight its contents (for easy replacement)
			scheduleDateReceived_UI.requestFocusInWindow();
			scheduleDateReceived_UI.selectAll();

			// The snapshot is taken after every field is filled and after the drop-down handler
			// has run, so it reflects the loaded record; taken earlier, every loaded record would
			// look edited and Close would always offer to save. It also runs when loading failed
			// above, on whatever the form then holds.
			dataEntryCheckString=Utilities.generateDataEntryCheckString(mainJPanel);


		} catch (Exception e) {
			// Each branch shows a dialog and removes the tab; only a non-empty message is quoted
			// to the user, wrapped in brackets, while null and "" both give the plain text.
			errorMessage=e.getMessage();
			if (errorMessage==null) {
				JOptionPane.showMessageDialog(this,"ERROR: We could not retrieve your schedule A data.","Error!",JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			} else if (errorMessage.length()<=0) {
				JOptionPane.showMessageDialog(this,"ERROR: We could not retrieve your schedule A data.","Error!",JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			} else {
				JOptionPane.showMessageDialog(this,"ERROR: We could not retrieve your schedule A data. \nThe following was reported by the system: \n[" + errorMessage + "]. ","Error!",JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			}
		}
	}


	/**ATTENTION!!
	 * Please be aware that this method is used to create a NEW scheduleA transaction w/o an existing records of scheduleA.
	 * @see EFSScheduleA_Panel(int, MainWindow, String, String, JalsaNorConfig) for viewing/editing previously-created transactions.
	 *
	 * Creates a NEW scheduleA window/transaction. It leaves all of the fields blank.
	 *
	 */
	public EFSScheduleA_Panel(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN,
							String electionYear_IN,
							String cutOffDate_IN, String dueDate_IN,
							MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN)
	{
		String errorMessage="";

		// Marks this panel for repeated entry: after each successful save the form is cleared and
		// a new blank record created instead of the tab closing.
		thisIsANewRecord=true;
		// As in the edit constructor, the components must exist before the header and buttons are
		// touched below.
		initComponents();

		try {
			//Store the credentials sent to this window:
			parentWindowHandle=parentWindowHandle_IN;
			// No schedule ID is stored on this path; the identifiers below are kept because Save
			// needs them again to create the next blank record.
			trackingEventID=trackingEventID_IN;
			reportingCycleID=reportingCycleID_IN;
			periodCode=periodCode_IN;			
			filerID=filerID_IN;
			cutOffDate=cutOffDate_IN;
			dueDate=dueDate_IN;
			commonConfig=commonConfig_IN;

			// With no record yet, the header is filled entirely from the caller, including the
			// election year that Save later copies into the record.
			currentJalsaNorScheduleInfo.setCutOffDate(cutOffDate);
			currentJalsaNorScheduleInfo.setDueDate(dueDate);
			currentJalsaNorScheduleInfo.setFilerID(filerID);
			currentJalsaNorScheduleInfo.setElectionYear(electionYear_IN);
			
			//Create a new EFSScheduleA object.
			currentScheduleAData=new EFSScheduleA(filerID, reportingCycleID, periodCode, trackingEventID,
													commonConfig);
			// Same checks as the edit path: a null object or a non-"OK" status shows an error and
			// removes the tab, while the focus and snapshot steps below still run afterwards.
			if (currentScheduleAData==null) {
				JOptionPane.showMessageDialog(null,"Failed to create the schedule you requested.", "ERROR!",JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			} else if (currentScheduleAData.getStatus().equals("OK")==false) {
				JOptionPane.showMessageDialog(null,currentScheduleAData.getStatus(), "ERROR!",JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			} else {
				// initComponents already leaves Delete disabled and this constructor never enables
				// it, so a panel opened here keeps Delete off even after later saves.
				DeleteButton.setEnabled(false);  //New records can't be deleted.
			}

			scheduleDateReceived_UI.requestFocusInWindow();
			scheduleDateReceived_UI.selectAll();


			// Snapshot of the blank form, including the default "NY" state text; closing without
			// typing anything then removes the tab without asking.
			dataEntryCheckString=Utilities.generateDataEntryCheckString(mainJPanel);


		} catch (Exception e) {
			// Mirrors the edit constructor's handling with wording about creating the record;
			// every branch shows one dialog and closes the tab.
			errorMessage=e.getMessage();
			if (errorMessage==null) {
				JOptionPane.showMessageDialog(this,"ERROR: We could not create a placeholder for your schedule A data.","ERROR!",JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			} else if (errorMessage.length()<=0) {
				JOptionPane.showMessageDialog(this,"ERROR: We could not create a placeholder for your schedule A data.","ERROR!",JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			} else {
				JOptionPane.showMessageDialog(this,"ERROR: We could not create a placeholder for your schedule A data! \nThe following was reported by the system: \n[" + errorMessage + "].","ERROR!",JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			}
		}
	}


	//Method that closes this panel (called multiple times from within this class)
	protected void closeThisPanel()
	{
		// Removes this panel's own tab from the main tab pane; a panel that is still being built
		// loses its tab once the tab is added.
		if (Utilities.closeOnceAdded(this, this::closeThisPanel)) return;
		// Reached only when Utilities.closeOnceAdded returns false; removes this panel from the
		// main window's tab pane, which requires parentWindowHandle to be set. Save, Delete, Close
		// and both constructors' failure paths all call this.
		parentWindowHandle.MainTabPane.remove(this);
	}


	/**This method parses the error string and highlights the appropriate fields.
	 *
	 * @param errorList_IN  a String containing (a) an error code (E##), directly followed by (b) any accompanying text.
	 */
	protected void colorErrorFields(String errorList_IN)
	{
		try {
			// Error highlight is a light blue-violet background with white text; resetFieldColors
			// later restores white or grey backgrounds with black text.
			Color errorBackground=new Color(150,150,255);
			Color errorForeground=new Color(255,255,255);

			// Perform the necessary color styling:
			if (errorList_IN.contains("E01")==true) {
				scheduleDateReceived_UI.setBackground(errorBackground);
				scheduleDateReceived_UI.setForeground(errorForeground);
			}
			// E02, E07 and E15 are recognised but tied to no field, so a status holding only those
			// highlights nothing, while Save's popup still lists the full status.
			if (errorList_IN.contains("E02")==true) {
				//No field to highlight for this error.
			}
			if (errorList_IN.contains("E03")==true) {
				scheduleContributorName_UI.setBackground(errorBackground);
				scheduleContributorName_UI.setForeground(errorForeground);
			}
			if (errorList_IN.contains("E04")==true) {
				scheduleFirstName_UI.setBackground(errorBackground);
				scheduleFirstName_UI.setForeground(errorForeground);
			}
			if (errorList_IN.contains("E05")==true) {
				scheduleMiddleInitial_UI.setBackground(errorBackground);
				scheduleMiddleInitial_UI.setForeground(errorForeground);
			}
			if (errorList_IN.contains("E06")==true) {
				scheduleLastName_UI.setBackground(errorBackground);
				scheduleLastName_UI.setForeground(errorForeground);
			}
			if (errorList_IN.contains("E07")==true) {
				//No field to highlight for this error.
			}
			if (errorList_IN.contains("E08")==true) {
				scheduleContributorStreet_UI.setBackground(errorBackground);
				scheduleContributorStreet_UI.setForeground(errorForeground);
			}
			if (errorList_IN.contains("E09")==true) {
				scheduleContributorCity_UI.setBackground(errorBackground);
				scheduleContributorCity_UI.setForeground(errorForeground);
			}
			if (errorList_IN.contains("E10")==true) {
				scheduleContributorState_UI.setBackground(errorBackground);
				scheduleContributorState_UI.setForeground(errorForeground);
			}
			if (errorList_IN.contains("E11")==true) {
				scheduleContributorZip_UI.setBackground(errorBackground);
				scheduleContributorZip_UI.setForeground(errorForeground);
			}
			// The payment ID and amount fields live inside the payment component, so their colours
			// are set through its own methods.
			if (errorList_IN.contains("E12")==true) {
				currentPaymentInformation_UI.setPaymentIDColors(errorBackground,errorForeground);
			}
			if (errorList_IN.contains("E13")==true) {
				currentPaymentInformation_UI.setPaymentAmountColors(errorBackground,errorForeground);
			}
			if (errorList_IN.contains("E14")==true) {
				scheduleAdditionalNote_UI.setBackground(errorBackground);
				scheduleAdditionalNote_UI.setForeground(errorForeground);
			}
			if (errorList_IN.contains("E15")==true) {
				//No action for now.
			}
			// Lays the panel out again after the colour changes. Any exception, including one from
			// a null input string, is swallowed by the empty catch below, so Save still goes on to
			// show its error popup.
			this.validate();

		} catch (Exception e) {}
	}



	protected void resetFieldColors()
	{
		try {
			// Enabled fields get white and disabled ones grey, chosen per field by isEnabled, so
			// this must run after enablement changes; Save and the drop-down handler both call it
			// after changing which fields are enabled.
			Color normalBackgroundEnabled=new Color(255,255,255);
			Color normalBackgroundDisabled=new Color(236,233,216);
			Color normalForeground=new Color(0,0,0);

			// Every text field below is restored the same way: white when enabled, grey when
			// disabled, black text in both cases.
			scheduleAdditionalNote_UI.setBackground((scheduleAdditionalNote_UI.isEnabled()?normalBackgroundEnabled:normalBackgroundDisabled));
			scheduleAdditionalNote_UI.setForeground(normalForeground);

			// The payment ID colour is chosen from the drop-down rather than from the field's own
			// state: a selection containing UNIT, for which the drop-down handler disables the ID,
			// gets the disabled grey.
			if (scheduleTypeCode_UI.getSelectedItem().toString().contains("UNIT")) {
				currentPaymentInformation_UI.setPaymentIDColors(normalBackgroundDisabled,normalForeground);
			} else {
				currentPaymentInformation_UI.setPaymentIDColors(normalBackgroundEnabled,normalForeground);
			}

			// The amount is never disabled by this panel, so it always returns to white.
			currentPaymentInformation_UI.setPaymentAmountColors(normalBackgroundEnabled,normalForeground);

			//Make sure the contributor city field is normal colors.
			scheduleContributorCity_UI.setBackground((scheduleContributorCity_UI.isEnabled()?normalBackgroundEnabled:normalBackgroundDisabled));
			scheduleContributorCity_UI.setForeground(normalForeground);

			//Make sure the contributor name field is normal colors.
			scheduleContributorName_UI.setBackground((scheduleContributorName_UI.isEnabled()?normalBackgroundEnabled:normalBackgroundDisabled));
			scheduleContributorName_UI.setForeground(normalForeground);

			//Make sure the contributor state field is normal colors.
			scheduleContributorState_UI.setBackground((scheduleContributorState_UI.isEnabled()?normalBackgroundEnabled:normalBackgroundDisabled));
			scheduleContributorState_UI.setForeground(normalForeground);

			//Make sure the contributor street field is normal colors.
			scheduleContributorStreet_UI.setBackground((scheduleContributorStreet_UI.isEnabled()?normalBackgroundEnabled:normalBackgroundDisabled));
			scheduleContributorStreet_UI.setForeground(normalForeground);

			//Make sure the contributor zip code field is normal colors.
			scheduleContributorZip_UI.setBackground((scheduleContributorZip_UI.isEnabled()?normalBackgroundEnabled:normalBackgroundDisabled));
			scheduleContributorZip_UI.setForeground(normalForeground);

			//Make sure the date field is normal colors.
			scheduleDateReceived_UI.setBackground((scheduleDateReceived_UI.isEnabled()?normalBackgroundEnabled:normalBackgroundDisabled));
			scheduleDateReceived_UI.setForeground(normalForeground);

			//Make sure the first name field is normal colors.
			scheduleFirstName_UI.setBackground((scheduleFirstName_UI.isEnabled()?normalBackgroundEnabled:normalBackgroundDisabled));
			scheduleFirstName_UI.setForeground(normalForeground);

			//Make sure the last name field is normal colors.
			scheduleLastName_UI.setBackground((scheduleLastName_UI.isEnabled()?normalBackgroundEnabled:normalBackgroundDisabled));
			scheduleLastName_UI.setForeground(normalForeground);

			//Make sure the middle initial field is normal colors.
			scheduleMiddleInitial_UI.setBackground((scheduleMiddleInitial_UI.isEnabled()?normalBackgroundEnabled:normalBackgroundDisabled));
			scheduleMiddleInitial_UI.setForeground(normalForeground);

			// As in colorErrorFields, the empty catch means a failure stops resetting at that
			// field, leaves later fields with their current colours, and is not reported.
			this.validate();

		} catch (Exception e) {}
	}



	/**This method receives and applies an EFSNameAndAddressRecord object.
	 * @param desiredNameAndAddress_IN  EFSNameAndAddressRecord object containing all our data
	 */
	@Override
	public void ApplyNameAndAddressRecord(EFSNameAndAddressRecord desiredNameAndAddress_IN)
	{

		// The search windows opened by the Search button are given this panel through the
		// name-and-address interface; this method copies a chosen record's fields into the form.
		// It sets text only and leaves the drop-down and field enablement alone, so a record can
		// land in disabled fields if it does not match the selected type.
		String indOrOrg=desiredNameAndAddress_IN.getIndividualOrOrganization();

		// Matching on the record's kind is exact and case-sensitive: "IND" fills the person name
		// fields and blanks the organization name, while both "IND" and "ORG" copy street, city,
		// state and zip.
		if (indOrOrg.equals("IND") == true) {
			scheduleContributorName_UI.setText("");
			scheduleFirstName_UI.setText(desiredNameAndAddress_IN.getFirstName());
			scheduleMiddleInitial_UI.setText(desiredNameAndAddress_IN.getMiddleInitial());
			scheduleLastName_UI.setText(desiredNameAndAddress_IN.getLastName());
			scheduleContributorStreet_UI.setText(desiredNameAndAddress_IN.getStreetAddress());
			scheduleContributorCity_UI.setText(desiredNameAndAddress_IN.getCity());
			scheduleContributorState_UI.setText(desiredNameAndAddress_IN.getState());
			scheduleContributorZip_UI.setText(desiredNameAndAddress_IN.getZipcode());
		} else if (indOrOrg.equals("ORG") == true) {
			// An "ORG" record fills the organization box from getSingleLongName and empties the
			// three person fields, the same split Save stores for PART.
			scheduleContributorName_UI.setText(desiredNameAndAddress_IN.getSingleLongName());
			scheduleFirstName_UI.setText("");
			scheduleMiddleInitial_UI.setText("");
			scheduleLastName_UI.setText("");
			scheduleContributorStreet_UI.setText(desiredNameAndAddress_IN.getStreetAddress());
			scheduleContributorCity_UI.setText(desiredNameAndAddress_IN.getCity());
			scheduleContributorState_UI.setText(desiredNameAndAddress_IN.getState());
			scheduleContributorZip_UI.setText(desiredNameAndAddress_IN.getZipcode());
		} else {
			// Any other kind leaves every field untouched and opens a popup listing each value of
			// the chosen record so the user can pick another.
			ErrorPopupWindow warnUser=new ErrorPopupWindow("The chosen name and address seems to have some problems with it. Choose another. You chose: \n\n" +
					"ORG FULL NAME: "         + desiredNameAndAddress_IN.getSingleLongName() + ";\n" +
					"IND FIRST NAME: " + desiredNameAndAddress_IN.getFirstName() + ";\n" +
					"IND MIDDLE INIT: " + desiredNameAndAddress_IN.getMiddleInitial() + ";\n" +
					"IND LAST NAME: " + desiredNameAndAddress_IN.getLastName() + ";\n" +
					"ADDRESS: "       + desiredNameAndAddress_IN.getStreetAddress() + ";\n" +
					"CITY: "          + desiredNameAndAddress_IN.getCity() + ";\n" +
					"STATE: "         + desiredNameAndAddress_IN.getState() + ";\n" +
					"ZIPCODE: "       + desiredNameAndAddress_IN.getZipcode() + ";\n\n");
			warnUser.setVisible(true);
		}

		return;
	}



	/** This method is called from within the constructor to
	 * initialize the form.
	 * WARNING: Do NOT modify this code. The content of this method is
	 * always regenerated by the Form Editor.
	 */
	private void initComponents()//GEN-BEGIN:initComponents
	{
		// Components are all created first, then configured, then placed into nested GroupLayouts:
		// the panel holds a scroll pane, the scroll pane holds jPanel1, and jPanel1 holds the
		// title row, mainJPanel and the button row.
		jScrollPane2 = new javax.swing.JScrollPane();
		jPanel1 = new javax.swing.JPanel();
		CloseButton = new javax.swing.JButton();
		SaveButton = new javax.swing.JButton();
		DeleteButton = new javax.swing.JButton();
		NameAddressSearchButton = new javax.swing.JButton();
		mainJPanel = new javax.swing.JPanel();
		jLabel7 = new javax.swing.JLabel();
		jLabel8 = new javax.swing.JLabel();
		jLabel9 = new javax.swing.JLabel();
		scheduleContributorName_UI = new javax.swing.JTextField();
		jLabel10 = new javax.swing.JLabel();
		scheduleContributorStreet_UI = new javax.swing.JTextField();
		jLabel12 = new javax.swing.JLabel();
		jLabel13 = new javax.swing.JLabel();
		jLabel14 = new javax.swing.JLabel();
		scheduleContributorCity_UI = new javax.swing.JTextField();
		scheduleContributorState_UI = new javax.swing.JTextField();
		scheduleContributorZip_UI = new javax.swing.JTextField();
		scheduleFirstName_UI = new javax.swing.JTextField();
		scheduleMiddleInitial_UI = new javax.swing.JTextField();
		scheduleLastName_UI = new javax.swing.JTextField();
		jLabel18 = new javax.swing.JLabel();
		jLabel19 = new javax.swing.JLabel();
		jLabel20 = new javax.swing.JLabel();
		jLabel21 = new javax.swing.JLabel();
		jScrollPane1 = new javax.swing.JScrollPane();
		scheduleAdditionalNote_UI = new javax.swing.JTextArea();
		scheduleTypeCode_UI = new javax.swing.JComboBox();
		currentPaymentInformation_UI = new PaymentInformation_Vertical();
		currentJalsaNorScheduleInfo = new JalsaNorScheduleInfo();
		scheduleDateReceived_UI = new CalendarButton();
		InstructionsButton = new javax.swing.JButton();
		TitleLabel = new javax.swing.JLabel();

		// Fixed minimum and preferred sizes make the form scroll inside a smaller tab instead of
		// shrinking its fields.
		jScrollPane2.setMinimumSize(new java.awt.Dimension(715, 340));
		jScrollPane2.setPreferredSize(new java.awt.Dimension(715, 340));
		jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		jPanel1.setFocusable(false);
		jPanel1.setPreferredSize(new java.awt.Dimension(690, 549));
		CloseButton.setFont(new java.awt.Font("Arial", 1, 12));
		CloseButton.setText("Close");
		CloseButton.setToolTipText("Close without saving this transaction");
		CloseButton.setMaximumSize(new java.awt.Dimension(90, 25));
		CloseButton.setMinimumSize(new java.awt.Dimension(90, 25));
		CloseButton.setPreferredSize(new java.awt.Dimension(90, 25));
		// Each button's listener only forwards to the matching private handler further down.
		CloseButton.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent evt)
				{
					CloseButtonActionPerformed(evt);
				}
				});
				
				SaveButton.setFont(new java.awt.Font("Arial", 1, 12));
				SaveButton.setText("Save");
				SaveButton.setToolTipText("Save this transaction.  ");
				SaveButton.setMaximumSize(new java.awt.Dimension(90, 25));
				SaveButton.setMinimumSize(new java.awt.Dimension(90, 25));
				SaveButton.setPreferredSize(new java.awt.Dimension(90, 25));
				SaveButton.addActionListener(new java.awt.event.ActionListener()
					{
						public void actionPerformed(java.awt.event.ActionEvent evt)
						{
							SaveButtonActionPerformed(evt);
						}
						});
						
						DeleteButton.setFont(new java.awt.Font("Arial", 1, 12));
						DeleteButton.setText("Delete");
						DeleteButton.setToolTipText("Delete this transaction.   ");
						// Delete starts disabled; only a successful load in the edit constructor
						// turns it on.
						DeleteButton.setEnabled(false);
						DeleteButton.setMaximumSize(new java.awt.Dimension(90, 25));
						DeleteButton.setMinimumSize(new java.awt.Dimension(90, 25));
						DeleteButton.setPreferredSize(new java.awt.Dimension(90, 25));
						DeleteButton.addActionListener(new java.awt.event.ActionListener()
							{
								public void actionPerformed(java.awt.event.ActionEvent evt)
								{
									DeleteButtonActionPerformed(evt);
								}
								});
								
								NameAddressSearchButton.setFont(new java.awt.Font("Arial", 1, 12));
								NameAddressSearchButton.setText("Search");
								// The hint matches the handler: with the prompt selected, pressing
								// Search shows a warning instead of opening a lookup.
								NameAddressSearchButton.setToolTipText("Select a contributor type code first.");
								NameAddressSearchButton.setMaximumSize(new java.awt.Dimension(90, 25));
								NameAddressSearchButton.setMinimumSize(new java.awt.Dimension(90, 25));
								NameAddressSearchButton.setPreferredSize(new java.awt.Dimension(90, 25));
								NameAddressSearchButton.addActionListener(new java.awt.event.ActionListener()
									{
										public void actionPerformed(java.awt.event.ActionEvent evt)
										{
											NameAddressSearchButtonActionPerformed(evt);
										}
										});
										
										mainJPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
										mainJPanel.setFocusable(false);
										jLabel7.setFont(new java.awt.Font("Arial", 1, 12));
										jLabel7.setLabelFor(scheduleDateReceived_UI);
										jLabel7.setText("* Date Received: ");
										jLabel7.setFocusable(false);
										jLabel8.setFont(new java.awt.Font("Arial", 1, 12));
										jLabel8.setLabelFor(scheduleTypeCode_UI);
										jLabel8.setText("* Contributor Type Code: ");
										jLabel8.setFocusable(false);
										jLabel9.setFont(new java.awt.Font("Arial", 1, 12));
										jLabel9.setLabelFor(scheduleContributorName_UI);
										jLabel9.setText("* Partnership Name: ");
										jLabel9.setFocusable(false);
										scheduleContributorName_UI.setFont(new java.awt.Font("Arial", 1, 12));
										scheduleContributorName_UI.setToolTipText("The full name of the partnership (or \"unitemized\")");
										// The organization and person name fields start disabled;
										// they are switched on only by the drop-down handler, or
										// by the edit constructor once a stored type is known.
										scheduleContributorName_UI.setEnabled(false);
										scheduleContributorName_UI.setMaximumSize(new java.awt.Dimension(355, 25));
										scheduleContributorName_UI.setMinimumSize(new java.awt.Dimension(355, 25));
										scheduleContributorName_UI.setPreferredSize(new java.awt.Dimension(355, 25));
										jLabel10.setFont(new java.awt.Font("Arial", 1, 12));
										jLabel10.setLabelFor(scheduleContributorStreet_UI);
										jLabel10.setText("* Street:");
										jLabel10.setFocusable(false);
										scheduleContributorStreet_UI.setFont(new java.awt.Font("Arial", 1, 12));
										scheduleContributorStreet_UI.setToolTipText("The contributor's street address");
										scheduleContributorStreet_UI.setMaximumSize(new java.awt.Dimension(355, 25));
										scheduleContributorStreet_UI.setMinimumSize(new java.awt.Dimension(355, 25));
										scheduleContributorStreet_UI.setPreferredSize(new java.awt.Dimension(355, 25));
										jLabel12.setFont(new java.awt.Font("Arial", 1, 12));
										jLabel12.setLabelFor(scheduleContributorCity_UI);
										jLabel12.setText("* City: ");
										jLabel12.setFocusable(false);
										jLabel13.setFont(new java.awt.Font("Arial", 1, 12));
										jLabel13.setLabelFor(scheduleContributorState_UI);
										jLabel13.setText("* State: ");
										jLabel13.setFocusable(false);
										jLabel14.setFont(new java.awt.Font("Arial", 1, 12));
										jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
										jLabel14.setLabelFor(scheduleContributorZip_UI);
										jLabel14.setText("* Zip: ");
										jLabel14.setFocusable(false);
										scheduleContributorCity_UI.setFont(new java.awt.Font("Arial", 1, 12));
										scheduleContributorCity_UI.setToolTipText("The contributor's city.");
										scheduleContributorCity_UI.setMaximumSize(new java.awt.Dimension(225, 25));
										scheduleContributorCity_UI.setMinimumSize(new java.awt.Dimension(225, 25));
										scheduleContributorCity_UI.setPreferredSize(new java.awt.Dimension(225, 25));
										scheduleContributorState_UI.setFont(new java.awt.Font("Arial", 1, 12));
										// Default state text; Save restores the same value when it
										// clears the form after a new record, and choosing UNIT
										// empties it.
										scheduleContributorState_UI.setText("NY");
										scheduleContributorState_UI.setToolTipText("The contributor's state. ");
										scheduleContributorState_UI.setMaximumSize(new java.awt.Dimension(40, 25));
										scheduleContributorState_UI.setMinimumSize(new java.awt.Dimension(40, 25));
										scheduleContributorState_UI.setPreferredSize(new java.awt.Dimension(40, 25));
										scheduleContributorZip_UI.setFont(new java.awt.Font("Arial", 1, 12));
										scheduleContributorZip_UI.setToolTipText("The contributor's zip code.");
										scheduleContributorZip_UI.setMaximumSize(new java.awt.Dimension(80, 25));
										scheduleContributorZip_UI.setMinimumSize(new java.awt.Dimension(80, 25));
										scheduleContributorZip_UI.setPreferredSize(new java.awt.Dimension(80, 25));
										scheduleFirstName_UI.setFont(new java.awt.Font("Arial", 1, 12));
										scheduleFirstName_UI.setToolTipText("The contributor's first name. ");
										scheduleFirstName_UI.setEnabled(false);
										scheduleFirstName_UI.setMaximumSize(new java.awt.Dimension(150, 25));
										scheduleFirstName_UI.setMinimumSize(new java.awt.Dimension(150, 25));
										scheduleFirstName_UI.setPreferredSize(new java.awt.Dimension(150, 25));
										scheduleMiddleInitial_UI.setFont(new java.awt.Font("Arial", 1, 12));
										scheduleMiddleInitial_UI.setToolTipText("The contributor's middle initial.");
										scheduleMiddleInitial_UI.setEnabled(false);
										scheduleLastName_UI.setFont(new java.awt.Font("Arial", 1, 12));
										scheduleLastName_UI.setToolTipText("The contributor's last name. ");
										scheduleLastName_UI.setEnabled(false);
										scheduleLastName_UI.setMaximumSize(new java.awt.Dimension(170, 25));
										scheduleLastName_UI.setMinimumSize(new java.awt.Dimension(170, 25));
										scheduleLastName_UI.setPreferredSize(new java.awt.Dimension(170, 25));
										jLabel18.setFont(new java.awt.Font("Arial", 1, 12));
										jLabel18.setLabelFor(scheduleFirstName_UI);
										jLabel18.setText("* First Name: ");
										jLabel18.setFocusable(false);
										jLabel19.setFont(new java.awt.Font("Arial", 1, 12));
										jLabel19.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
										jLabel19.setLabelFor(scheduleMiddleInitial_UI);
										jLabel19.setText(" MI");
										jLabel19.setFocusable(false);
										jLabel19.setMaximumSize(new java.awt.Dimension(32, 15));
										jLabel19.setMinimumSize(new java.awt.Dimension(32, 15));
										jLabel19.setPreferredSize(new java.awt.Dimension(32, 15));
										jLabel20.setFont(new java.awt.Font("Arial", 1, 12));
										jLabel20.setLabelFor(scheduleLastName_UI);
										jLabel20.setText("* Last Name: ");
										jLabel20.setFocusable(false);
										jLabel21.setFont(new java.awt.Font("Arial", 1, 12));
										jLabel21.setLabelFor(scheduleAdditionalNote_UI);
										jLabel21.setText("Explanation:");
										jLabel21.setFocusable(false);
										jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
										jScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
										scheduleAdditionalNote_UI.setColumns(20);
										scheduleAdditionalNote_UI.setFont(new java.awt.Font("Arial", 1, 12));
										scheduleAdditionalNote_UI.setLineWrap(true);
										scheduleAdditionalNote_UI.setRows(3);
										scheduleAdditionalNote_UI.setToolTipText("This optional explanation will become a part of your filing/report.  ");
										scheduleAdditionalNote_UI.setWrapStyleWord(true);
										jScrollPane1.setViewportView(scheduleAdditionalNote_UI);
										scheduleAdditionalNote_UI.getAccessibleContext().setAccessibleName("Explanation");

										scheduleTypeCode_UI.setFont(new java.awt.Font("Arial", 1, 12));
										// Code extraction elsewhere takes the trimmed text before
										// the first "(", so each entry after the prompt needs that
										// parenthesis with at least one space before it, since
										// Save drops one character before the "(" outright. Adding
										// or reordering entries also shifts the indexes the edit
										// constructor selects.
										scheduleTypeCode_UI.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Choose From: ", "CAN  (Candidate/Candidate Spouse)","FAM  (Candidate Family Member)", "IND   (Individual)", "PART  (Partnership, including LLPs)", "UNIT  (Unitemized)" }));
										scheduleTypeCode_UI.setToolTipText("The type of contributor (individual, candidate, etc)");
										scheduleTypeCode_UI.setMaximumSize(new java.awt.Dimension(355, 25));
										scheduleTypeCode_UI.setMinimumSize(new java.awt.Dimension(355, 25));
										scheduleTypeCode_UI.setPreferredSize(new java.awt.Dimension(355, 25));
										scheduleTypeCode_UI.addActionListener(new java.awt.event.ActionListener()
											{
												public void actionPerformed(java.awt.event.ActionEvent evt)
												{
													scheduleTypeCode_UIActionPerformed(evt);
												}
												});
												
												currentJalsaNorScheduleInfo.setFocusable(true);
												scheduleDateReceived_UI.setToolTipText("Date Received");
												// Horizontally, mainJPanel stacks the header and the
												// date and type row, then the payment component to
												// the left of a column of person names, organization
												// name and address, then the full-width explanation
												// area.
												GroupLayout mainJPanelLayout = new GroupLayout(mainJPanel);
												mainJPanel.setLayout(mainJPanelLayout);
												mainJPanelLayout.setHorizontalGroup(
													mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addGroup(mainJPanelLayout.createSequentialGroup()
															.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																.addGroup(mainJPanelLayout.createSequentialGroup()
																	.addGap(3, 3, 3)
																	.addComponent(currentPaymentInformation_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																	.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																		.addGroup(mainJPanelLayout.createSequentialGroup()
																			.addGap(10, 10, 10)
																			.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																				.addComponent(scheduleContributorStreet_UI, GroupLayout.DEFAULT_SIZE, 515, Short.MAX_VALUE)
																				.addGroup(GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
																					.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																						.addComponent(scheduleContributorCity_UI, GroupLayout.DEFAULT_SIZE, 330, Short.MAX_VALUE)
																						.addComponent(jLabel12, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 330, Short.MAX_VALUE))
																					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																					.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																						.addComponent(scheduleContributorState_UI, GroupLayout.PREFERRED_SIZE, 63, GroupLayout.PREFERRED_SIZE)
																						.addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE))
																					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																					.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
																						.addComponent(jLabel14, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																						.addComponent(scheduleContributorZip_UI, GroupLayout.DEFAULT_SIZE, 98, Short.MAX_VALUE)))))
																		.addGroup(mainJPanelLayout.createSequentialGroup()
																			.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
																			.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																				.addComponent(scheduleFirstName_UI, GroupLayout.DEFAULT_SIZE, 251, Short.MAX_VALUE)
																				.addComponent(jLabel18, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
																			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																			.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
																				.addComponent(jLabel19, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																				.addComponent(scheduleMiddleInitial_UI))
																			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																			.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																				.addComponent(jLabel20, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																				.addComponent(scheduleLastName_UI, GroupLayout.DEFAULT_SIZE, 218, Short.MAX_VALUE)))
																		.addGroup(mainJPanelLayout.createSequentialGroup()
																			.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
																			.addComponent(scheduleContributorName_UI, GroupLayout.DEFAULT_SIZE, 513, Short.MAX_VALUE))
																		.addGroup(GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
																			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																			.addComponent(jLabel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
																		.addGroup(GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
																			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																			.addComponent(jLabel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
																.addGroup(mainJPanelLayout.createSequentialGroup()
																	.addContainerGap()
																	.addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 662, Short.MAX_VALUE))
																.addGroup(mainJPanelLayout.createSequentialGroup()
																	.addGap(8, 8, 8)
																	.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
																		.addGroup(GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
																			.addComponent(scheduleDateReceived_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																			.addGap(18, 18, 18)
																			.addComponent(scheduleTypeCode_UI, 0, 0, Short.MAX_VALUE))
																		.addGroup(GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
																			.addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)
																			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																			.addComponent(jLabel8, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
																		.addComponent(currentJalsaNorScheduleInfo, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
																.addComponent(jLabel21, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
															.addContainerGap())
														);
														// Vertically: header, date and type labels, the date
														// and drop-down row, then the payment component
														// beside the name and address column, then the
														// explanation label and its scrolling area.
														mainJPanelLayout.setVerticalGroup(
															mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																.addGroup(mainJPanelLayout.createSequentialGroup()
																	.addGap(8, 8, 8)
																	.addComponent(currentJalsaNorScheduleInfo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																	.addGap(5, 5, 5)
																	.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																		.addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
																		.addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
																	.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																	.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
																		.addComponent(scheduleTypeCode_UI, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																		.addComponent(scheduleDateReceived_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																	.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																	.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																		.addComponent(currentPaymentInformation_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																		.addGroup(mainJPanelLayout.createSequentialGroup()
																			.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																				.addComponent(jLabel18, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
																				.addComponent(jLabel19, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
																				.addComponent(jLabel20, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
																			.addGap(4, 4, 4)
																			.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																				.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
																					.addComponent(scheduleLastName_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																					.addComponent(scheduleMiddleInitial_UI, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
																				.addComponent(scheduleFirstName_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																			.addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
																			.addGap(5, 5, 5)
																			.addComponent(scheduleContributorName_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																			.addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
																			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																			.addComponent(scheduleContributorStreet_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																			.addGap(5, 5, 5)
																			.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
																				.addComponent(jLabel12, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
																				.addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
																				.addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
																			.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																			.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
																				.addComponent(scheduleContributorCity_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																				.addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
																					.addComponent(scheduleContributorState_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																					.addComponent(scheduleContributorZip_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))))
																	.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
																	.addComponent(jLabel21, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
																	.addGap(3, 3, 3)
																	.addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																	.addContainerGap())
															);
															// Accessible names mirror the visible labels of the
															// fields.
															scheduleContributorName_UI.getAccessibleContext().setAccessibleName("* Partnership Name:");
															scheduleContributorStreet_UI.getAccessibleContext().setAccessibleName("* Street: ");
															scheduleContributorCity_UI.getAccessibleContext().setAccessibleName("* City: ");
															scheduleContributorState_UI.getAccessibleContext().setAccessibleName("* State: ");
															scheduleContributorZip_UI.getAccessibleContext().setAccessibleName("* Zip: ");
															scheduleFirstName_UI.getAccessibleContext().setAccessibleName("* First Name:");
															scheduleMiddleInitial_UI.getAccessibleContext().setAccessibleName("* Middle Initial: ");
															scheduleLastName_UI.getAccessibleContext().setAccessibleName("* Last Name:");
															scheduleTypeCode_UI.getAccessibleContext().setAccessibleName("* Contributor Type Code drop-down");
															scheduleDateReceived_UI.getAccessibleContext().setAccessibleName("Date Received: ");
															InstructionsButton.setFont(new java.awt.Font("Arial", 1, 12));
															// Icons load from the classpath under /ralvanor; the
															// plain and disabled states share one image and the
															// hover state uses a second one.
															InstructionsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF")));
															InstructionsButton.setToolTipText("View instructions for this schedule.   ");
															InstructionsButton.setBorder(javax.swing.BorderFactory.createEtchedBorder());
															InstructionsButton.setContentAreaFilled(false);
															InstructionsButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF")));
															InstructionsButton.setMaximumSize(new java.awt.Dimension(90, 35));
															InstructionsButton.setMinimumSize(new java.awt.Dimension(90, 25));
															InstructionsButton.setPreferredSize(new java.awt.Dimension(90, 25));
															InstructionsButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question_hover.GIF")));
															InstructionsButton.addActionListener(new java.awt.event.ActionListener()
																{
																	public void actionPerformed(java.awt.event.ActionEvent evt)
																	{
																		InstructionsButtonActionPerformed(evt);
																	}
																	});
																	
																	TitleLabel.setFont(new java.awt.Font("Arial", 1, 12));
																	TitleLabel.setText("SCHEDULE A - MONETARY CONTRIBUTIONS RECEIVED FROM: INDIVIDUALS & PARTNERSHIPS");
																	TitleLabel.setToolTipText("SCHEDULE A - MONETARY CONTRIBUTIONS RECEIVED FROM: INDIVIDUALS & PARTNERSHIPS");
																	TitleLabel.setMaximumSize(new java.awt.Dimension(505, 30));
																	TitleLabel.setMinimumSize(new java.awt.Dimension(505, 30));
																	TitleLabel.setPreferredSize(new java.awt.Dimension(505, 30));
																	// The title shares a row with the Instructions
																	// button; below mainJPanel, Search, Delete, Save and
																	// Close sit right-aligned in that order.
																	GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
																	jPanel1.setLayout(jPanel1Layout);
																	jPanel1Layout.setHorizontalGroup(
																		jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
																			.addGroup(jPanel1Layout.createSequentialGroup()
																				.addContainerGap()
																				.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
																					.addComponent(mainJPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																					.addGroup(jPanel1Layout.createSequentialGroup()
																						.addComponent(TitleLabel, GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE)
																						.addGap(37, 37, 37)
																						.addComponent(InstructionsButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
																					.addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
																						.addComponent(NameAddressSearchButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																						.addGap(10, 10, 10)
																						.addComponent(DeleteButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																						.addGap(10, 10, 10)
																						.addComponent(SaveButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																						.addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
																				.addContainerGap())
																		);
																		// Vertically jPanel1 holds the title row, then
																		// mainJPanel at its preferred height, then the
																		// button row, with stretchable space left at the
																		// bottom.
																		jPanel1Layout.setVerticalGroup(
																			jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
																				.addGroup(jPanel1Layout.createSequentialGroup()
																					.addContainerGap()
																					.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
																						.addComponent(TitleLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																						.addComponent(InstructionsButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																					.addComponent(mainJPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																					.addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
																						.addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																						.addComponent(NameAddressSearchButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																						.addComponent(DeleteButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																						.addComponent(SaveButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																					.addContainerGap(12, Short.MAX_VALUE))
																		);
																		CloseButton.getAccessibleContext().setAccessibleName("Close Button");
																		SaveButton.getAccessibleContext().setAccessibleName("Save Button");
																		DeleteButton.getAccessibleContext().setAccessibleName("Delete Button");
																		NameAddressSearchButton.getAccessibleContext().setAccessibleName("Contributor Search");
																		InstructionsButton.getAccessibleContext().setAccessibleName("Instructions Button");
																		// jPanel1 becomes the scroll pane's view; the panel
																		// itself then holds only that scroll pane, stretched
																		// both ways.
																		jScrollPane2.setViewportView(jPanel1);
																		
																		GroupLayout layout = new GroupLayout(this);
																		this.setLayout(layout);
																		layout.setHorizontalGroup(
																			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
																				.addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																		);
																		layout.setVerticalGroup(
																			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
																				.addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																		);
																	}//GEN-END:initComponents
	/**
	 * Deletes the loaded record after a yes/no confirmation. Whatever status deleteSchedule
	 * leaves, the running balance and type counts are refreshed, the main window's view button is
	 * disabled and the tab closes; only an exception keeps the tab open.
	 */
	private void DeleteButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DeleteButtonActionPerformed
	{
		try {
			// Answering No, or closing the dialog, returns without touching the record or the main
			// window.
			int answer=JOptionPane.showConfirmDialog(this,"Are you SURE you want to delete this transaction?","Are you Sure?", JOptionPane.YES_NO_OPTION);
			if (answer==JOptionPane.YES_OPTION) {

				//Perform the deletion of the record from the database:
				currentScheduleAData.deleteSchedule();

				// The outcome is read from the record's status afterwards, not from a return
				// value; "OK" means deleted and any other text is shown as a warning.
				String status=currentScheduleAData.getStatus();
				if (status.equals("OK")) {
					JOptionPane.showMessageDialog(null,"We have successfully deleted this Schedule A transaction.", "Success!",JOptionPane.INFORMATION_MESSAGE);
				} else {
					JOptionPane.showMessageDialog(null,status, "Failure!",JOptionPane.WARNING_MESSAGE);
				}

				// These reach into public members of the main window; an exception in any of them
				// skips closeThisPanel and goes to the catch below.
				parentWindowHandle.currentFilerPanel.showRunningBalance();  //Refresh the running balance after the deletion.
				parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts(); //Update the transaction table.
				parentWindowHandle.transactionDisplayPanel.ViewTransactionButton.setEnabled(false);  //Make sure this record cannot be pressed again, as it no longer exists.
				closeThisPanel();
			} else {
				//They have probably pressed the NO button, which we will allow.
			}

		} catch (Exception e) {
			//Display the error.
			String errorMessage=e.getMessage();
			// null and empty messages get the same generic text; otherwise the message is wrapped
			// in brackets after a fixed prefix.
			if (errorMessage==null) {
				errorMessage="ERROR: We could not delete your schedule A data! Double-check it and try again.";
			} else if (errorMessage.length()<=0) {
				errorMessage="ERROR: We could not delete your schedule A data! Double-check it and try again.";
			} else {
				errorMessage="ERROR: We could not delete your schedule A data! The error reported was: [" + errorMessage + "].";
			}
			JOptionPane.showMessageDialog(null,errorMessage, "Failure!",JOptionPane.ERROR_MESSAGE);
		}
	}//GEN-LAST:event_DeleteButtonActionPerformed



	/**
	 * Checks the type choice, copies every field into the record, stores it and acts on the
	 * status: success refreshes totals and then clears or closes, failure highlights fields and
	 * lists the errors.
	 */
	private void SaveButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_SaveButtonActionPerformed
	{
		try {
			//Ensure our user has at least chosen a contributor "type code" from the drop-down box.
			if (scheduleTypeCode_UI.getSelectedIndex()==0) {
				// Nothing has been copied into the record yet, so returning here leaves it
				// untouched.
				JOptionPane.showMessageDialog(null,"You MUST choose a contributor type code from the drop-down box before saving your work.","Warning",JOptionPane.WARNING_MESSAGE);
				return;
			}

			//Make sure all error highlighting is reset:
			resetFieldColors();

			//Now, make sure any changes we made are committed into the EFSScheduleA object:
			currentScheduleAData.setContributionAmount(currentPaymentInformation_UI.getPaymentAmountAsDouble());
			// The amount is parsed before anything is set, so if getPaymentAmountAsDouble throws
			// NumberFormatException the first handler below reports it and the record is still
			// unchanged.
			currentScheduleAData.setContributionID(currentPaymentInformation_UI.getPaymentID());
			currentScheduleAData.setContributionMethod(currentPaymentInformation_UI.getPaymentMethodCode());			
			currentScheduleAData.setContributorAddress(scheduleContributorStreet_UI.getText());
			currentScheduleAData.setContributorCity(scheduleContributorCity_UI.getText());
			currentScheduleAData.setContributorState(scheduleContributorState_UI.getText());
			currentScheduleAData.setContributorZipcode(scheduleContributorZip_UI.getText());
			// The date is taken as raw text from the calendar button, so whatever it shows,
			// including the literal MM/DD/YYYY left after clearing, is what goes into the record.
			currentScheduleAData.setDateReceived(scheduleDateReceived_UI.getText());
			// The election year round-trips through the header, which either constructor filled.
			currentScheduleAData.setElectionYear(currentJalsaNorScheduleInfo.getElectionYear());

			//Take just the contributor code (and nothing else) from the selected item, without leading or trailing spaces:
			String tempCode=scheduleTypeCode_UI.getSelectedItem().toString();
			// Example: "IND   (Individual)" has its "(" at index 6; substring(0,5) gives "IND  "
			// and trim leaves "IND". The -1 drops the character just before the parenthesis, a
			// space in every entry; an entry without that space would lose the code's last letter.
			// Text with no "(" gives an empty code, though the prompt was already rejected above.
			if (tempCode.indexOf("(")<0) {
				tempCode="";
			} else {
				tempCode=tempCode.substring(0,tempCode.indexOf("(")-1);  //Don't take the "(".
				tempCode=tempCode.trim();
			}
			// The code is stored before the name handling; the branches below then decide which
			// name fields the record keeps.
			currentScheduleAData.setContributorCode(tempCode);
			// Person codes store first, middle and last names with an empty organization name;
			// PART stores only the organization name; UNIT stores the fixed name "UNITEMIZED"
			// whatever the disabled box shows. The same three-way split appears in the edit
			// constructor and the drop-down handler, so a new code needs all three changed.
			if (tempCode.equals("IND") || tempCode.contains("FAM") || tempCode.equals("CAN")) {
				//For individuals/etc, store the first/middle/last names.  Don't store the orgName
				currentScheduleAData.setContributorName("");
				currentScheduleAData.setContributorFirstName(scheduleFirstName_UI.getText());
				currentScheduleAData.setContributorMiddleInitial(scheduleMiddleInitial_UI.getText());
				currentScheduleAData.setContributorLastName(scheduleLastName_UI.getText());
			} else if (tempCode.equals("PART")) {
				//For organizations, store the organization name, and blank out first/middle/last
				currentScheduleAData.setContributorName(scheduleContributorName_UI.getText());
				currentScheduleAData.setContributorFirstName("");
				currentScheduleAData.setContributorMiddleInitial("");
				currentScheduleAData.setContributorLastName("");
			} else if (tempCode.equals("UNIT")) {
				//For unitemized contributors, set the organization name to remain as "UNITEMIZED"
				currentScheduleAData.setContributorName("UNITEMIZED");
				currentScheduleAData.setContributorFirstName("");
				currentScheduleAData.setContributorMiddleInitial("");
				currentScheduleAData.setContributorLastName("");
			}			
			
			currentScheduleAData.setAdditionalNote(scheduleAdditionalNote_UI.getText());

			//Perform the storage/update of the record to the database:
			currentScheduleAData.storeSchedule();

			// storeSchedule reports through getStatus: "OK" on success, otherwise the text that
			// colorErrorFields scans for codes and the popup shows.
			if (currentScheduleAData.getStatus().equals("OK")) {
				//The save was successful, so refresh the running balance and transaction counts.
				parentWindowHandle.currentFilerPanel.showRunningBalance();
				parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts(); //Update the transaction table.
				
				// If this transaction involved a partnership and the amount is over $2500, alert the user to create a Schedule O:
				if (currentScheduleAData.getContributorCode().equals("PART") && currentScheduleAData.getContributionAmount() > 2500.00) {
					javax.swing.JOptionPane.showMessageDialog(this,"NOTE: Because this transaction involves a partnership and \nthe contribution amount is greater than $2,500, you must now \ncomplete a Schedule O transaction to provide further details.","Additional Requirement: Fill Out a Schedule O",JOptionPane.INFORMATION_MESSAGE);    
				}
				
				//Increment the number of transactions saved.
				int transactionsSavedTemp=Integer.parseInt(parentWindowHandle.transactionsSavedCount.getText());
				transactionsSavedTemp++;
				parentWindowHandle.transactionsSavedCount.setText(Integer.toString(transactionsSavedTemp));

				// The replacement record is built from the same filer and cycle identifiers but no
				// schedule ID, so the next Save stores a separate record instead of updating the
				// one just saved.
				if (thisIsANewRecord==true) {
					//Generate a NEW schedule object to prevent duplicate transactions:
					currentScheduleAData=new EFSScheduleA(filerID, reportingCycleID, periodCode, trackingEventID, commonConfig);

					//Reset the fields to their default values:
					scheduleTypeCode_UI.setSelectedIndex(0);
					// Selecting the prompt just above runs the drop-down handler, since Save only
					// gets here with a non-prompt selection; that handler empties the first,
					// middle and last names, which this block does not clear itself, and disables
					// the name fields. The payment method then returns to "CHK".
					currentPaymentInformation_UI.setPaymentAmount("");
					currentPaymentInformation_UI.setPaymentMethod("CHK");
					currentPaymentInformation_UI.setPaymentID("");
					scheduleContributorCity_UI.setText("");
					scheduleContributorName_UI.setText("");
					scheduleContributorState_UI.setText("NY");
					scheduleContributorStreet_UI.setText("");
					scheduleContributorZip_UI.setText("");
					// Resets to the literal text shown for an unset date, which Save would copy
					// as-is if left unchanged.
					scheduleDateReceived_UI.setText("MM/DD/YYYY");
					scheduleAdditionalNote_UI.setText("");

					//Disable any contributor-type-specific fields:
					scheduleContributorName_UI.setEnabled(false);
					// These repeat what the drop-down handler already did on the prompt selection
					// above.
					scheduleFirstName_UI.setEnabled(false);
					scheduleLastName_UI.setEnabled(false);
					scheduleMiddleInitial_UI.setEnabled(false);

					// Runs after the enablement changes so the disabled fields get the grey
					// background.
					resetFieldColors();

					//Since we just cleared many fields, reset the "data entry check string" so future warnings don't occur:
					dataEntryCheckString=Utilities.generateDataEntryCheckString(mainJPanel);
				} else {
					// An existing record closes after one successful save, whereas a new one keeps
					// the tab for further entries.
					closeThisPanel();
				}
			} else {
				//Color the error fields, and display a popup window with all of them:
				colorErrorFields(currentScheduleAData.getStatus());
				// The raw status text is shown after the fields are coloured; the snapshot retaken
				// below makes the form as it stands after the failed save the baseline that Close
				// compares against.
				ErrorPopupWindow warnUser=new ErrorPopupWindow(currentScheduleAData.getStatus() + "\n\n");
				warnUser.setVisible(true);
				//Since we just changed the layout of the form, reset the "data entry check string" so future warnings don't occur:
				dataEntryCheckString=Utilities.generateDataEntryCheckString(mainJPanel);
			}

		} catch (NumberFormatException nfe) {
			// Reached when a parse inside the try throws NumberFormatException, as a malformed
			// amount does; no field is highlighted and the tab stays open.
			JOptionPane.showMessageDialog(this,"ERROR: The contribution amount wasn't entered properly.  \nOnly dollar signs, commas, decimal points, negative signs, and digits are permitted. \nPlease correct it and try again.","Error!",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			//Display the error.
			String errorMessage=e.getMessage();
			// Other failures get the generic or bracketed message; the form and the tab are left
			// as they are.
			if (errorMessage==null) {
				JOptionPane.showMessageDialog(this,"ERROR: We could not save your schedule A data.","Error!",JOptionPane.ERROR_MESSAGE);
			} else if (errorMessage.length()<=0) {
				JOptionPane.showMessageDialog(this,"ERROR: We could not save your schedule A data.","Error!",JOptionPane.ERROR_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(this,"ERROR: We could not save your schedule A data. \nThe following was reported by the system: \n[" + errorMessage + "].","Error!",JOptionPane.ERROR_MESSAGE);
			}
		}
	}//GEN-LAST:event_SaveButtonActionPerformed



	private void NameAddressSearchButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_NameAddressSearchButtonActionPerformed
	{
		// Opens the individual lookup for CAN, FAM and IND and the organization lookup for PART;
		// the prompt only warns and UNIT only disables the button.
		if (scheduleTypeCode_UI.getSelectedIndex()!=0) {
			String tempCode=scheduleTypeCode_UI.getSelectedItem().toString();
			// Unlike Save, this keeps every character before "(" and relies on trim alone; "FAM
			// (Candidate Family Member)" still yields "FAM".
			tempCode=tempCode.substring(0,tempCode.indexOf("(")).trim();
			// The drop-down handler normally has Search disabled already for UNIT; this turns it
			// off again and returns without a lookup.
			if (tempCode.equals("UNIT")) {
				NameAddressSearchButton.setEnabled(false); // Make sure the search button is off for unitemized entries.
				return;
			} else if (tempCode.equals("CAN") || tempCode.equals("IND") || tempCode.contains("FAM")) {
				//For candidate/spouse, individual, and family, use the individual ("IND") search window.
				NameAndAddressSearch_IND lookupWindow = new NameAndAddressSearch_IND(this, parentWindowHandle, filerID, commonConfig);
				// Both lookups are given this panel, the main window, the filer ID and the config;
				// setAlwaysOnTop is applied after setVisible.
				lookupWindow.setVisible(true);
				lookupWindow.setAlwaysOnTop(true);
			} else if (tempCode.equals("PART")) {
				//For partnerships, use the organizational ("ORG") search window.
				NameAndAddressSearch_ORG lookupWindow = new NameAndAddressSearch_ORG(this, parentWindowHandle, filerID, commonConfig);
				lookupWindow.setVisible(true);
				lookupWindow.setAlwaysOnTop(true);
			} else {
				tempCode="";
				JOptionPane.showMessageDialog(this, "You must choose a contributor type code BEFORE \nclicking the search button.", "Warning!", JOptionPane.WARNING_MESSAGE);
				scheduleTypeCode_UI.grabFocus();
				return;
			}
		} else {
			String tempCode="";
			JOptionPane.showMessageDialog(this, "You must choose a contributor type code BEFORE \nclicking the search button.", "Warning!", JOptionPane.WARNING_MESSAGE);
			scheduleTypeCode_UI.grabFocus();
			return;
		}
	}//GEN-LAST:event_NameAddressSearchButtonActionPerformed


	/**
	 * Runs on every selection, whether made by the user, by the edit constructor or by Save
	 * clearing the form, and brings field enablement, contents and colours in line with the chosen
	 * type. Switching type discards name text that the new type does not use.
	 */
	private void scheduleTypeCode_UIActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_scheduleTypeCode_UIActionPerformed
	{
		try {
			//Create a new string, and enable/disable fields based on which contributor type they chose:
			String tempCode;

			//Extract just the code itself from the drop-down (i.e., everything before the left paren)
			if (scheduleTypeCode_UI.getSelectedIndex()==0) {
				// The prompt yields an empty code, which falls through to the last branch; the
				// Search button keeps its current state.
				tempCode="";
			} else {
				// Example: "PART  (Partnership, including LLPs)" becomes "PART".
				tempCode=scheduleTypeCode_UI.getSelectedItem().toString();
				tempCode=tempCode.substring(0,tempCode.indexOf("(")).trim();

				// Search is off only for UNIT; every other real code turns it back on.
				if (tempCode.equals("UNIT")) {
					NameAddressSearchButton.setEnabled(false); // Make sure the search button is off for unitemized entries.
				} else {
					NameAddressSearchButton.setEnabled(true);
				}
			}

			//Activate/deactivate the fields that deal with individual and/or organization names:
			if (tempCode.equals("IND") || tempCode.contains("FAM") || tempCode.equals("CAN")) {
				//For candidate/spouse,  individual and family, use the individual name fields:
				scheduleFirstName_UI.setEnabled(true);
				scheduleMiddleInitial_UI.setEnabled(true);
				scheduleLastName_UI.setEnabled(true);
				scheduleContributorName_UI.setEnabled(false);
				// Moving to a person code keeps any first, middle and last names but wipes the
				// organization name.
				scheduleContributorName_UI.setText("");
				scheduleContributorStreet_UI.setEnabled(true);
				scheduleContributorCity_UI.setEnabled(true);
				scheduleContributorState_UI.setEnabled(true);
				scheduleContributorZip_UI.setEnabled(true);
				currentPaymentInformation_UI.enableID();
				currentPaymentInformation_UI.enableMethod();
				
				// The popup appears only for an exact FAM, and never while the edit constructor is
				// loading a record.
				if (tempCode.equals("FAM") && initializingTypeCodeDropDown==false) {
					//Present a warning popup window if the user has picked a family member code manually,
					//and not because a saved record was being loaded into the form.
					EFSScheduleA_GUI_FAM_POPUP warnAboutFamilyLimits=new EFSScheduleA_GUI_FAM_POPUP();
					warnAboutFamilyLimits.setVisible(true);
				}
			} else if (tempCode.equals("PART")) {
				// Each time this branch runs it clears all four name fields, including the
				// organization name, so any name typed before is lost.
				scheduleFirstName_UI.setEnabled(false);
				scheduleFirstName_UI.setText("");
				scheduleMiddleInitial_UI.setEnabled(false);
				scheduleMiddleInitial_UI.setText("");
				scheduleLastName_UI.setEnabled(false);
				scheduleLastName_UI.setText("");
				//For partnerships, use the organizational name:								
				scheduleContributorName_UI.setEnabled(true);
				scheduleContributorName_UI.setText("");
				scheduleContributorStreet_UI.setEnabled(true);
				scheduleContributorCity_UI.setEnabled(true);
				scheduleContributorState_UI.setEnabled(true);
				scheduleContributorZip_UI.setEnabled(true);
				currentPaymentInformation_UI.enableID();
				currentPaymentInformation_UI.enableMethod();
			} else if (tempCode.equals("UNIT")) {
				// UNIT empties and disables every name and address field, fixes the organization
				// name to "UNITEMIZED", and blanks and disables the payment ID and method.
				// Choosing another type later re-enables these fields but does not bring back
				// their text.
				scheduleFirstName_UI.setEnabled(false);
				scheduleFirstName_UI.setText("");
				scheduleMiddleInitial_UI.setEnabled(false);
				scheduleMiddleInitial_UI.setText("");
				scheduleLastName_UI.setEnabled(false);
				scheduleLastName_UI.setText("");													
				scheduleContributorName_UI.setEnabled(false);
				scheduleContributorName_UI.setText("UNITEMIZED");
				scheduleContributorStreet_UI.setEnabled(false);
				scheduleContributorStreet_UI.setText("");
				scheduleContributorCity_UI.setEnabled(false);
				scheduleContributorCity_UI.setText("");
				scheduleContributorState_UI.setEnabled(false);
				scheduleContributorState_UI.setText("");
				scheduleContributorZip_UI.setEnabled(false);
				scheduleContributorZip_UI.setText("");
				currentPaymentInformation_UI.setPaymentID("");
				currentPaymentInformation_UI.disableID();
				currentPaymentInformation_UI.setPaymentMethod("");
				currentPaymentInformation_UI.disableMethod();
			} else {
				// The prompt, or any code not handled above, disables and clears all name fields
				// but leaves the address and payment fields enabled.
				scheduleFirstName_UI.setEnabled(false);
				scheduleFirstName_UI.setText("");
				scheduleMiddleInitial_UI.setEnabled(false);
				scheduleMiddleInitial_UI.setText("");
				scheduleLastName_UI.setEnabled(false);
				scheduleLastName_UI.setText("");
				//For unknown/unspecified codes, disable name fields for individual/org/unitemized:
				scheduleContributorName_UI.setEnabled(false);
				scheduleContributorName_UI.setText("");
				scheduleContributorStreet_UI.setEnabled(true);
				scheduleContributorCity_UI.setEnabled(true);
				scheduleContributorState_UI.setEnabled(true);
				scheduleContributorZip_UI.setEnabled(true);
				currentPaymentInformation_UI.enableID();
				currentPaymentInformation_UI.enableMethod();
			}

			//Make sure all error highlighting is reset:
			resetFieldColors();

		} catch (Exception e) {
			// Any exception is reported without undoing the changes made before it, and the user
			// is asked to close the form and try again.
			JOptionPane.showMessageDialog(this, "An error has arisen while setting your contributor code \nand arranging the name fields. Close this form and \ntry again.","Error!",JOptionPane.ERROR_MESSAGE);
		}
	}//GEN-LAST:event_scheduleTypeCode_UIActionPerformed



	/**
	 * Compares a fresh snapshot of mainJPanel with dataEntryCheckString; equal means no edits
	 * since the load, the last failed save or the last clear, and the tab closes at once.
	 */
	private void CloseButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_CloseButtonActionPerformed
	{
		//Check whether the user changed any data since the form was last loaded or saved:
		String closingCheckString=Utilities.generateDataEntryCheckString(mainJPanel);
		if (closingCheckString.equals(dataEntryCheckString)==true) {
			//He/she didn't make any changes
			closeThisPanel();
		} else {
			//He/she made changes. Warn them about a potential loss of data, and give them a chance to abort:
			int answer=JOptionPane.showConfirmDialog(this, "Would you like to save your changes?", "Save Changes?",JOptionPane.YES_NO_OPTION);
			// Yes runs Save through doClick, which happens synchronously: an existing record then
			// closes only if the save succeeds, a new record is cleared and kept open, and a
			// failed save leaves the tab showing its errors. No discards the edits and closes.
			if (answer==JOptionPane.YES_OPTION) {
				//User indicated they'd like to save changes. Simulate a click of the "save" button here:
				SaveButton.doClick();
			} else {
				closeThisPanel();
			}
		}
	}//GEN-LAST:event_CloseButtonActionPerformed

	private void InstructionsButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_InstructionsButtonActionPerformed
	{//GEN-HEADEREND:event_InstructionsButtonActionPerformed
		// Opens the help window and scrolls it to the top after showing it; nothing in this panel
		// is read or changed.
		EFSScheduleA_GUI_Help helpWindow=new EFSScheduleA_GUI_Help();
		helpWindow.setVisible(true);
		helpWindow.scrollToTop();
	}//GEN-LAST:event_InstructionsButtonActionPerformed

}
