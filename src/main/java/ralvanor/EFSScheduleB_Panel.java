package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import TorsaTix.EFSScheduleB;

import VallaRia.EFSNameAndAddressRecord;

import SolvoVan.JalsaNorScheduleInfo;
import SolvoVan.PaymentInformation_Vertical;

import java.awt.Color;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import lorlaren.CalendarButton;

/**
 * This class implements the panel allowing the user to view
 * and edit the Schedule B information for a given Filer. A
 * Schedule B contains information about monetary contributions
 * received from a corporation.
 */
public class EFSScheduleB_Panel extends javax.swing.JPanel implements EFSNameAndAddressScheduleInterface
{
    /**
     * Bump this whenever the serialized form of the panel changes, so stale serialized copies are
     * rejected.
     */
    public static final long serialVersionUID = 2L;
    /** The basic DB query, file I/O and data storage handlers. */
    protected EFSScheduleB currentScheduleBData;
    /** The application configuration information. This information comes from the user's properties file
     *  and it is used to initialize DB queries and file I/O.
     */
    protected JalsaNorConfig commonConfig;
    // Data maintained by this GUI frontend.
    /** The handle for the parent window that created this panel. */
    protected MainWindow parentWindowHandle;
    /** The Reporting Cycle ID with which this schedule is associated. */
    protected String reportingCycleID;
    /** The Period Code with which this schedule is associated. */
    protected String periodCode;
    /** The unique schedule ID. This integer represents the primary key
     *  in our relational database structure and may be used to pull up this
     *  record if it already exists.
     */
    protected int scheduleID;
    /** The tracking event ID. This integer will be used when tracking this
     *  event in the statewide filer reporting and tracking database.
     */
    protected int trackingEventID;
    /** The filer ID. This ID represents one means of searching
     *  for a filer's data within the database.
     */
    protected String filerID;
    /** The stored cutoff date for the current reporting period. */
    protected String cutOffDate;
    /** The stored due date for the current reporting period. */
    protected String dueDate;
    /** Whether this panel was opened to create a new record. After a successful
     *  save of a new record, the form is cleared for another entry instead of
     *  being closed.
     */
    protected boolean thisIsANewRecord;
    /** This string will serve as a means of checking to see if the screen's contents have
     *  changed. When the screen is first loaded, the contents will be analyzed and the result will be stored.
     *  If the screen changes in the slightest way, then we can catch it by comparing the current result with the original result.
     *  If there's no change, then nothing needs to be saved to the database.
     */
    protected String dataEntryCheckString;
    /** Allows the user to leave without saving. See {@code CancelButtonActionPerformed(ActionEvent)}.
     */
    protected JButton CancelButton;
    /** Allows the user to delete this schedule's record. See {@code DeleteButtonActionPerformed(ActionEvent)}.
     */
    protected JButton DeleteButton;
    /** Brings up a popup window with an explanation of this schedule's purpose. See {@code InstructionsButtonActionPerformed(ActionEvent)}.
     */
    protected JButton InstructionsButton;
    /** Brings up a dialog window allowing the user to search names and addresses in the Main database. See {@code NameAddressSearchButtonActionPerformed(ActionEvent)}.
     */
    protected JButton NameAddressSearchButton;
    /** Allows the user to save changes to the current (or new) Schedule B. See {@code SaveButtonActionPerformed(ActionEvent)}.
     */
    protected JButton SaveButton;
    /** Displays the title for the current schedule.
     */
    protected JLabel TitleLabel;
    /** Provides a simple check box to allow the user to use this schedule to
     *  declare unitemized contributions. When unitemized contributions are declared,
     *  the user may not enter any in-depth information about the contributors or methods
     *  of payment. See
     *  {@code UnitemizedChoice_UIActionPerformed(ActionEvent)}.
     */
    protected JCheckBox UnitemizedChoice_UI;
    /** Displays current cutoff date, due date, filer id and election year data. This
     *  component allows the user to enter the election year associated with the current
     *  transaction.
     */
    protected JalsaNorScheduleInfo currentJalsaNorScheduleInfo;
    /** Allows the user to enter data about the payment amount, method and ID.
     */
    protected PaymentInformation_Vertical currentPaymentInformation_UI;
    /** This is the label for the designated field.
     */
    protected JLabel jLabel10;
    /** This is the label for the designated field.
     */
    protected JLabel jLabel12;
    /** This is the label for the designated field.
     */
    protected JLabel jLabel13;
    /** This is the label for the designated field.
     */
    protected JLabel jLabel14;
    /** This is the label for the designated field.
     */
    protected JLabel jLabel7;
    /** This is the label for the "Explanation" field. This additional note allows the user
     *  to enter additional information concerning the contribution.
     */
    protected JLabel jLabel8;
    /** This is the label for the designated field.
     */
    protected JLabel jLabel9;
    /** This is the panel to which all of this panel's components are added. This panel allows
     *  the entire window to be encapsulated in a scroll pane.  See
     *  {@code javax.swing.JScrollPane}.
     */
    protected JPanel jPanel2;
    /** Allows the entire window to scroll in the event that the user has resized
     *  it to an awkward size. If the window is too big, the user can change the
     *  screen resolution to provide more space for the window. See
     *  {@code javax.swing.JScrollPane}.
     */
    protected JScrollPane jScrollPane1;
    /** This is a scroll pane of fixed size to contain and display the "Explanation" text area.
     */
    protected JScrollPane jScrollPane2;
    /** This is the main panel for the "SCHEDULE PART B (Monetary Contributions)" window.
     */
    protected JPanel mainJPanel;
    /** This optional explanation will become a part of your filing/report.
     */
    protected JTextArea scheduleAdditionalNote_UI;
    /** The contributor's city.
     */
    protected JTextField scheduleContributorCity_UI;
    /** The complete, official name of the corporation.
     */
    protected JTextField scheduleContributorName_UI;
    /** The contributor's state.
     */
    protected JTextField scheduleContributorState_UI;
    /** The contributor's street address.
     */
    protected JTextField scheduleContributorStreet_UI;
    /** The contributor's zip code.
     */
    protected JTextField scheduleContributorZip_UI;
    /** The date on which this contribution was received.
     */
    protected CalendarButton scheduleDateReceived_UI;

    /**
     * The contructor for this form-based window. We initialize
     * all of the GUI components here. All of the GUI components
     * are automatically generated by the NetBeans IDE.
     *
     * @param scheduleID_IN         the unique ID representing the schedule record
     * @param parentWindowHandle_IN The calling window handle is provided here.
     *                              It can be modified here before the window is set to visible.
     * @param cutOffDate_IN         the reporting cycle's cutoff date (in format MM/DD/YYYY)
     * @param dueDate_IN            the reporting cycle's due date (in format MM/DD/YYYY)
     * @param commonConfig_IN       the application's most commonly used configuration data
     */
    public EFSScheduleB_Panel(int scheduleID_IN,
                              MainWindow parentWindowHandle_IN,
                              String cutOffDate_IN,
                              String dueDate_IN,
                              JalsaNorConfig commonConfig_IN) {
        // Our generic error message.
        String errorMessage = "";
        // Go ahead and initialize this default value.
        thisIsANewRecord = false;

        // These lines are absolutely needed by the NetBeans IDE.
        initComponents();

        // Fields are assigned first because the failure branches below call closeThisPanel(),
        // which needs parentWindowHandle.
        try {
            this.parentWindowHandle = parentWindowHandle_IN;
            this.scheduleID = scheduleID_IN;
            this.commonConfig = commonConfig_IN;
            this.cutOffDate = cutOffDate_IN;
            this.dueDate = dueDate_IN;

            // We populate the form with data from
            // the system.
            // We create an instance of the EFSScheduleB class.
            // This instance will contain all fields of the
            // Schedule B record.
            currentScheduleBData = new EFSScheduleB(scheduleID, commonConfig);

            // The record is loaded by schedule ID. Any outcome other than a status of exactly "OK"
            // removes this tab. The constructor still goes on to the focus and check-string steps
            // after the if/else chain.
            if (currentScheduleBData == null) {
                // We throw up a warning message.
                JOptionPane.showMessageDialog(null, "Failed to retrieve the schedule you requested.",
                        "Error!", JOptionPane.ERROR_MESSAGE);
                // closeThisPanel() removes this panel's own tab once it has been added.
                closeThisPanel();
            }
            else if (!currentScheduleBData.getStatus().equals("OK")) {
                // We throw up a warning message.
                JOptionPane.showMessageDialog(null, currentScheduleBData.getStatus(),
                        "Error!", JOptionPane.ERROR_MESSAGE);
                // The status string itself is shown as the message, so a failed load reports the
                // data object's own error text.
                closeThisPanel();
            }
            else {
                // Since we connected fine, we grab the
                // reporting cycle ID, period code, filer ID
                // and tracking event ID. These may be needed
                // later.
                this.trackingEventID = currentScheduleBData.getTrackingEventID();
                // These identifiers come from the stored record rather than the caller. A later
                // save or search therefore uses the record's own cycle, period and filer.
                this.reportingCycleID = currentScheduleBData.getReportingCycleID();
                this.periodCode = currentScheduleBData.getPeriodCode();
                this.filerID = currentScheduleBData.getFilerID();

                // We also set values for the cutoff date
                // and due date members of the 
                // currentJalsaNorScheduleInfo object.
                // This object also requires the filer ID
                // and election year.
                currentJalsaNorScheduleInfo.setCutOffDate(cutOffDate);
                // The common info component shows the caller's dates, not dates read from the
                // record.
                currentJalsaNorScheduleInfo.setDueDate(dueDate);
                currentJalsaNorScheduleInfo.setFilerID(this.filerID);
                // The election year is read back from the record so that a save writes the same
                // year unless the user changes it.
                currentJalsaNorScheduleInfo.setElectionYear(currentScheduleBData.getElectionYear());

                // We display the data that we've been
                // able to query from the database:
                // the date received, the payment information,
                // the name and address information and the
                // "additional note" field.
                scheduleDateReceived_UI.setText(currentScheduleBData.getDateReceivedString());
                // The amount is shown as a locale currency string. With a US default locale,
                // 1234.5 shows as "$1,234.50". Save reads it back through
                // getPaymentAmountAsDouble(), so that method must accept this format.
                currentPaymentInformation_UI.setPaymentAmount(NumberFormat.getCurrencyInstance().
                        format(currentScheduleBData.getContributionAmount()));
                // Method and ID are set here and then blanked again below if the record is
                // unitemized.
                currentPaymentInformation_UI.setPaymentMethod(currentScheduleBData.getContributionMethod());
                currentPaymentInformation_UI.setPaymentID(currentScheduleBData.getContributionID());

                // Only the exact string "Y" counts as unitemized; any other status value loads as
                // itemized.
                if (currentScheduleBData.getUnitemizedStatus().equals("Y")) {
                    // We set the check box to selected.
                    UnitemizedChoice_UI.setSelected(true);
                    // We disable and grey out the name and
                    // address fields.
                    scheduleContributorName_UI.setText("UNITEMIZED");
                    // Unitemized records display the fixed name "UNITEMIZED" in a disabled field.
                    // Save copies that text into the record as the contributor name.
                    scheduleContributorName_UI.setEnabled(false);
                    scheduleContributorStreet_UI.setText("");
                    scheduleContributorStreet_UI.setEnabled(false);
                    scheduleContributorCity_UI.setText("");
                    scheduleContributorCity_UI.setEnabled(false);
                    scheduleContributorState_UI.setText("");
                    scheduleContributorState_UI.setEnabled(false);
                    scheduleContributorZip_UI.setText("");
                    scheduleContributorZip_UI.setEnabled(false);
                    // We disable the ID and payment methods.
                    currentPaymentInformation_UI.setPaymentID("");
                    // The ID and method are blanked before they are disabled. This way the check
                    // string below, and any later save, see empty values for an unitemized record.
                    currentPaymentInformation_UI.disableID();
                    currentPaymentInformation_UI.setPaymentMethod("");
                    currentPaymentInformation_UI.disableMethod();
                } // end if unitemized status is yes
                else {
                    // We set the check box to unselected.
                    UnitemizedChoice_UI.setSelected(false);
                    // We populate the name and address fields.
                    scheduleContributorName_UI.setText(currentScheduleBData.getContributorName());
                    // Address fields are filled from the stored record. This replaces the "NY"
                    // state default set in initComponents().
                    scheduleContributorStreet_UI.setText(currentScheduleBData.getContributorAddress());
                    scheduleContributorCity_UI.setText(currentScheduleBData.getContributorCity());
                    scheduleContributorState_UI.setText(currentScheduleBData.getContributorState());
                    scheduleContributorZip_UI.setText(currentScheduleBData.getContributorZipcode());
                } // end if not unitemized status

                // The additional note is always initialized.
                scheduleAdditionalNote_UI.setText(currentScheduleBData.getAdditionalNote());

                // If we've gotten here, we know that we have a record
                // that can be deleted.
                DeleteButton.setEnabled(true);
            } // end if we have a valid record
            
            // The following focus operation will place the cursor in
            // the first component, which is the calendar button
            // control in this case.
            scheduleDateReceived_UI.requestFocusInWindow();
            // The date received control gets the initial caret so the user can type the date over
            // the current text.
            scheduleDateReceived_UI.selectAll();

            // Here, we initialize the data check string.
            dataEntryCheckString = Utilities.generateDataEntryCheckString(this.mainJPanel);

        } // end try
        catch (Exception e) {
            // A null or empty exception message gets the generic text. Otherwise the system's
            // message is shown in brackets.
            errorMessage = e.getMessage();
            if (errorMessage == null) {
                // We throw up a warning message.
                JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule B data.",
                        "Error!", JOptionPane.ERROR_MESSAGE);

                // Each failure path removes the tab, so the user never sees a half-loaded form.
                closeThisPanel();
            } else if (errorMessage.length() <= 0) {
                // We throw up a warning message.
                JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule B data.",
                        "Error!", JOptionPane.ERROR_MESSAGE);

                // An empty message is treated the same as a null one.
                closeThisPanel();
            } else {
                // We throw up a warning message.
                JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule B data. \nThe following was reported by the system: \n[" + errorMessage + "]. ",
                        "Error!", JOptionPane.ERROR_MESSAGE);
                // The tab is removed after the dialog is dismissed, because showMessageDialog
                // blocks until then.
                closeThisPanel();
            }
        } // end catch (Exception e)
    } // end EFSScheduleB_Panel(int, MainWindow, String, String, JalsaNorConfig) constructor

    /**
     * The contructor for this form-based window. We initialize
     * all of the GUI components here. All of the GUI components
     * are automatically generated by the NetBeans IDE.
     *
     * @param filerID_IN            The location-sensitive ID that
     *                              identifies this filer at the
     *                              local level.
     * @param reportingCycleID_IN   The Reporting Cycle ID associated with
     *                              this schedule.
     * @param periodCode_IN         The Period Code associated with
     *                              this schedule.
     * @param trackingEventID_IN    The integer used to track this
     *                              schedule within the
     *                              statewide reporting and tracking
     *                              system.
     * @param electionYear_IN       the election year for this schedule
     * @param cutOffDate_IN         the reporting cycle's cutoff date
     * @param dueDate_IN            the reporting cycle's due date
     * @param parentWindowHandle_IN The calling window handle is provided here.
     * @param commonConfig_IN       the application's most commonly used configuration data
     */
    public EFSScheduleB_Panel(String filerID_IN,
                              String reportingCycleID_IN,
                              String periodCode_IN,
                              int trackingEventID_IN,
                              String electionYear_IN,
                              String cutOffDate_IN,
                              String dueDate_IN,
                              MainWindow parentWindowHandle_IN,
                              JalsaNorConfig commonConfig_IN) {
        // Our generic error message.
        String errorMessage = "";
        // Go ahead and initialize this default value.
        thisIsANewRecord = true;

        // These lines are absolutely needed by the NetBeans IDE.
        initComponents();

        // This constructor prepares a new record. No schedule ID is known yet, so the identifiers
        // come from the caller.
        try {
            this.parentWindowHandle = parentWindowHandle_IN;
            this.trackingEventID = trackingEventID_IN;
            this.reportingCycleID = reportingCycleID_IN;
            this.periodCode = periodCode_IN;
            this.filerID = filerID_IN;
            this.cutOffDate = cutOffDate_IN;
            this.dueDate = dueDate_IN;
            // The config is stored before the data object is created because the EFSScheduleB
            // constructor receives it.
            this.commonConfig = commonConfig_IN;

            // This being a new record, we set the appropriate
            // values associated with the cutoff date, due date,
            // filer ID and election year fields.
            currentJalsaNorScheduleInfo.setCutOffDate(cutOffDate);
            currentJalsaNorScheduleInfo.setDueDate(dueDate);
            currentJalsaNorScheduleInfo.setFilerID(this.filerID);
            // The election year comes from the caller, since there is no stored record to read it
            // from.
            currentJalsaNorScheduleInfo.setElectionYear(electionYear_IN);

            // We create an instance of the EFSScheduleB class.
            // This instance will contain all fields of the
            // Schedule B record.
            currentScheduleBData = new EFSScheduleB(filerID, reportingCycleID, periodCode, trackingEventID, commonConfig);

            // The placeholder record is built from the filer, cycle, period and tracking event. A
            // status other than "OK" closes the tab.
            if (currentScheduleBData == null) {
                // We throw up a warning message.
                JOptionPane.showMessageDialog(null, "Failed to create the schedule you requested.",
                        "Error!", JOptionPane.ERROR_MESSAGE);
                // This takes the same closing path as the load failure.
                closeThisPanel();
            } // end if the schedule B data is null
            else if (!currentScheduleBData.getStatus().equals("OK")) {
                // We throw up a warning message.
                JOptionPane.showMessageDialog(null, currentScheduleBData.getStatus(),
                        "Error!", JOptionPane.ERROR_MESSAGE);
                // The data object's status text is shown directly as the error message.
                closeThisPanel();
            } // end if the app encountered a problem creating the placeholder
            else {
                // Since this is a new record, we disable the delete
                // button. The "Save" button should already be enabled.
                DeleteButton.setEnabled(false);
            } // end if all's well at this point.
            
            // The following focus operation will place the cursor in
            // the first component, which is the calendar button
            // control in this case.
            scheduleDateReceived_UI.requestFocusInWindow();
            // The check string below is taken from the empty form, so any typing marks the form as
            // changed for the Close button.
            scheduleDateReceived_UI.selectAll();

            // Here, we initialize the data check string.
            dataEntryCheckString = Utilities.generateDataEntryCheckString(this.mainJPanel);

        } // end try
        catch (Exception e) {
            // Same null/empty/message handling as the load constructor, with wording about
            // creating a placeholder.
            errorMessage = e.getMessage();
            if (errorMessage == null) {
                // We throw up a warning message.
                JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \n" +
                        "schedule B data.",
                        "Error!", JOptionPane.ERROR_MESSAGE);

                // A null message falls back to the generic text.
                closeThisPanel();
            } else if (errorMessage.length() <= 0) {
                // We throw up a warning message.
                JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \n" +
                        "schedule B data.",
                        "Error!", JOptionPane.ERROR_MESSAGE);

                // An empty message also falls back to the generic text.
                closeThisPanel();
            } else {
                // We throw up a warning message.
                JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \n" +
                        "schedule B data. The following was reported by the system: \n[" + errorMessage + "].",
                        "Error!", JOptionPane.ERROR_MESSAGE);
                // The reported text is wrapped in brackets so blank or trailing spaces stay
                // visible.
                closeThisPanel();
            } // end if we can't grab the error message
        } // end catch (Exception e)
    } // end EFSScheduleB_Panel(String, String, String, int, String, String, String, MainWindow, JalsaNorConfig) constructor

    /**
     * Removes this panel from parent's tabbed pane window.
     */
    protected void closeThisPanel() {
        // This removes this panel by reference; a panel still being built loses its tab once added.
        if (Utilities.closeOnceAdded(this, this::closeThisPanel)) return;
        this.parentWindowHandle.MainTabPane.remove(this);
    }

    /**
     * Assigns the light blue background color to all
     * of the fields that contain errors.
     *
     * @param errorList_IN The complete list of "EXXX" error messages
     *                     reported by the schedule data object.
     * @precondition There is an error in the data
     * @postcondition The errored fields will be highlighted
     */
    protected void colorErrorFields(String errorList_IN) {
        // The error list is the status string from a failed store. Each "Ennn" code it contains
        // highlights one field.
        try {
            // Here, we designate our color selections
            // for the error fields.
            Color errorBackground = new Color(150, 150, 255);
            // White text on the light blue background (150,150,255) keeps the text readable in
            // errored fields.
            Color errorForeground = new Color(255, 255, 255);

            // contains() is a plain substring test, so codes can appear in any order and with any
            // surrounding text. For example, "E01 E07" highlights the date and the zip fields.
            if (errorList_IN.contains("E01")) {
                // The contributor date received had an
                // error in it.
                this.scheduleDateReceived_UI.setBackground(errorBackground);
                this.scheduleDateReceived_UI.setForeground(errorForeground);
            }

            // E02 maps to the corporate name field.
            if (errorList_IN.contains("E02")) {
                // The contributor name had an
                // error in it.
                this.scheduleContributorName_UI.setBackground(errorBackground);
                this.scheduleContributorName_UI.setForeground(errorForeground);
            }

            // E03 has no field on this screen, so it is ignored here.
            if (errorList_IN.contains("E03")) {
                // Not used on this screen.
            }

            // E04 maps to the street field.
            if (errorList_IN.contains("E04")) {
                // The contributor's street address had an
                // error in it.
                this.scheduleContributorStreet_UI.setBackground(errorBackground);
                this.scheduleContributorStreet_UI.setForeground(errorForeground);
            }

            // E05 maps to the city field.
            if (errorList_IN.contains("E05")) {
                // The contributor's city had an
                // error in it.
                this.scheduleContributorCity_UI.setBackground(errorBackground);
                this.scheduleContributorCity_UI.setForeground(errorForeground);
            }

            // E06 maps to the state field.
            if (errorList_IN.contains("E06")) {
                // The contributor's state had an
                // error in it.
                this.scheduleContributorState_UI.setBackground(errorBackground);
                this.scheduleContributorState_UI.setForeground(errorForeground);
            }

            // E07 maps to the zip field.
            if (errorList_IN.contains("E07")) {
                // The contributor's zipcode had an
                // error in it.
                this.scheduleContributorZip_UI.setBackground(errorBackground);
                this.scheduleContributorZip_UI.setForeground(errorForeground);
            }

            // The payment ID lives inside PaymentInformation_Vertical, so its colors are set
            // through that component.
            if (errorList_IN.contains("E08")) {
                // The contribution ID number had an
                // error in it.
                this.currentPaymentInformation_UI.setPaymentIDColors(errorBackground, errorForeground);
            }

            // E09 maps to the payment amount inside the payment component.
            if (errorList_IN.contains("E09")) {
                // The contribution amount had an
                // error in it.
                this.currentPaymentInformation_UI.setPaymentAmountColors(errorBackground, errorForeground);
            }

            // E10 maps to the explanation text area.
            if (errorList_IN.contains("E10")) {
                // The additional note field had an
                // error in it.
                this.scheduleAdditionalNote_UI.setBackground(errorBackground);
                // Any exception while coloring is swallowed, so a highlighting problem never
                // blocks the error popup shown after this call.
                this.scheduleAdditionalNote_UI.setForeground(errorForeground);
            }

            // Cause the GUI object to redraw itself,
            // reflecting the color settings.
            this.validate();
        } // end try
        catch (Exception e) {
            // do nothing.
        }
    }

    /**
     * Reassigns the default fill color to the
     * the fields. This is called before each save and
     * whenever the unitemized status is changed.
     */
    protected void resetFieldColors() {
        // This undoes colorErrorFields(). Save calls it first so highlights from an earlier failed
        // save don't linger on fields that are now correct.
        try {
            // Here, we designate our color selections
            // for the standard fields.
            Color normalBackgroundEnabled = new Color(255, 255, 255);
            // The disabled background (236,233,216) is used for fields greyed out by the
            // unitemized choice.
            Color normalBackgroundDisabled = new Color(236, 233, 216);
            Color normalForeground = new Color(0, 0, 0);

            // The background follows the field's enabled state, so this must run after any
            // setEnabled calls.
            if (this.scheduleAdditionalNote_UI.isEnabled()) {
                // This field is enabled.
                // That means that we set the background to normal.
                this.scheduleAdditionalNote_UI.setBackground(normalBackgroundEnabled);
            }
            else {
                // This field is disabled.
                // That means that we set the background to the system disabled color.
                this.scheduleAdditionalNote_UI.setBackground(normalBackgroundDisabled);
            }
            // The foreground is always reset to black, undoing the white error text.
            this.scheduleAdditionalNote_UI.setForeground(normalForeground);

            // The payment ID is inside the payment component, so its state is keyed off the
            // unitemized check box rather than an isEnabled() call.
            if (this.UnitemizedChoice_UI.isSelected()) {
                // The payment ID is disabled for unitemized transactions.
                // That means that we set the background to the system disabled color.
                this.currentPaymentInformation_UI.setPaymentIDColors(normalBackgroundDisabled,
                        normalForeground);
            }
            else {
                // The payment ID is enabled.
                // That means that we set the background to normal.
                this.currentPaymentInformation_UI.setPaymentIDColors(normalBackgroundEnabled,
                        normalForeground);
            }

            // The payment amount field always gets the normal colors.
            this.currentPaymentInformation_UI.setPaymentAmountColors(normalBackgroundEnabled,
                    normalForeground);

            // City, name, state, street and zip each get the disabled color when the unitemized
            // choice has turned them off.
            if (this.scheduleContributorCity_UI.isEnabled()) {
                // This field is enabled.
                // That means that we set the background to normal.
                this.scheduleContributorCity_UI.setBackground(normalBackgroundEnabled);
            }
            else {
                // This field is disabled.
                // That means that we set the background to the system disabled color.
                this.scheduleContributorCity_UI.setBackground(normalBackgroundDisabled);
            }
            // Black foreground is restored regardless of enabled state.
            this.scheduleContributorCity_UI.setForeground(normalForeground);

            // The name field is disabled for unitemized entries, so it gets the disabled
            // background then.
            if (this.scheduleContributorName_UI.isEnabled()) {
                // This field is enabled.
                // That means that we set the background to normal.
                this.scheduleContributorName_UI.setBackground(normalBackgroundEnabled);
            }
            else {
                // This field is disabled.
                // That means that we set the background to the system disabled color.
                this.scheduleContributorName_UI.setBackground(normalBackgroundDisabled);
            }
            // Black foreground is restored regardless of enabled state.
            this.scheduleContributorName_UI.setForeground(normalForeground);

            // The state field follows its enabled state like the other address fields.
            if (this.scheduleContributorState_UI.isEnabled()) {
                // This field is enabled.
                // That means that we set the background to normal.
                this.scheduleContributorState_UI.setBackground(normalBackgroundEnabled);
            }
            else {
                // This field is disabled.
                // That means that we set the background to the system disabled color.
                this.scheduleContributorState_UI.setBackground(normalBackgroundDisabled);
            }
            // Black foreground is restored regardless of enabled state.
            this.scheduleContributorState_UI.setForeground(normalForeground);

            // The street field follows its enabled state like the other address fields.
            if (this.scheduleContributorStreet_UI.isEnabled()) {
                // This field is enabled.
                // That means that we set the background to normal.
                this.scheduleContributorStreet_UI.setBackground(normalBackgroundEnabled);
            }
            else {
                // This field is disabled.
                // That means that we set the background to the system disabled color.
                this.scheduleContributorStreet_UI.setBackground(normalBackgroundDisabled);
            }
            // Black foreground is restored regardless of enabled state.
            this.scheduleContributorStreet_UI.setForeground(normalForeground);

            // The zip field follows its enabled state like the other address fields.
            if (this.scheduleContributorZip_UI.isEnabled()) {
                // This field is enabled.
                // That means that we set the background to normal.
                this.scheduleContributorZip_UI.setBackground(normalBackgroundEnabled);
            }
            else {
                // This field is disabled.
                // That means that we set the background to the system disabled color.
                this.scheduleContributorZip_UI.setBackground(normalBackgroundDisabled);
            }
            // Black foreground is restored regardless of enabled state.
            this.scheduleContributorZip_UI.setForeground(normalForeground);

            
            // The date control is never disabled in this class, so it normally takes the enabled
            // background.
            if (this.scheduleDateReceived_UI.isEnabled()) {
                // This field is enabled.
                // That means that we set the background to normal.
                this.scheduleDateReceived_UI.setBackground(normalBackgroundEnabled);
            }
            else {
                // This field is disabled.
                // That means that we set the background to the system disabled color.
                this.scheduleDateReceived_UI.setBackground(normalBackgroundDisabled);
            }
            this.scheduleDateReceived_UI.setForeground(normalForeground);
            
            // validate() lays out the panel again after the color changes. Exceptions are ignored,
            // as in colorErrorFields().
            this.validate();
        } // end try
        catch (Exception e) {
            // Do nothing.
        }
    }

    /**
     * This method allows a "dummy" organization Name and Address Search panel
     * to "phone back" the selected Name and Address data object.
     *
     * @param desiredNameAndAddress_IN The user's selected name and address
     *                                 record is returned here.
     * */
    public void ApplyNameAndAddressRecord(EFSNameAndAddressRecord desiredNameAndAddress_IN) {
        // The search window calls this with the chosen record. This schedule only accepts
        // organization records.
        String indOrOrg = desiredNameAndAddress_IN.getIndividualOrOrganization();

        // Only the exact value "ORG" fills the form; any other value shows every returned field so
        // the user can see what was picked.
        if (indOrOrg.equals("ORG")) {
            // The organization's single long name goes into the corporate name field.
            this.scheduleContributorName_UI.setText(desiredNameAndAddress_IN.getSingleLongName());
            this.scheduleContributorStreet_UI.setText(desiredNameAndAddress_IN.getStreetAddress());
            this.scheduleContributorCity_UI.setText(desiredNameAndAddress_IN.getCity());
            this.scheduleContributorState_UI.setText(desiredNameAndAddress_IN.getState());
            // The fields are only overwritten here. Enabled state and colors are left as they
            // were, so a record applied while unitemized is selected lands in disabled fields.
            this.scheduleContributorZip_UI.setText(desiredNameAndAddress_IN.getZipcode());
        } // end if we have an organization name and address
        else {
            // We throw up a warning message.
            ErrorPopupWindow warnUser = new ErrorPopupWindow("The chosen name and address " +
                    "seems to have some problems with it. Choose another. " +
                    "You chose: " +
                    "\n\nORG FULL NAME: " + desiredNameAndAddress_IN.getSingleLongName() + ";" +
                    "\n" +
                    "IND FIRST NAME: " + desiredNameAndAddress_IN.getFirstName() + ";" +
                    "\n" +
                    "IND MIDDLE INIT: " + desiredNameAndAddress_IN.getMiddleInitial() + ";" +
                    "\n" +
                    "IND LAST NAME: " + desiredNameAndAddress_IN.getLastName() + ";" +
                    "\n" +
                    "ADDRESS: " + desiredNameAndAddress_IN.getStreetAddress() + ";" +
                    "\n" +
                    "CITY: " + desiredNameAndAddress_IN.getCity() + ";" +
                    "\n" +
                    "STATE: " + desiredNameAndAddress_IN.getState() + ";" +
                    "\n" +
                    "ZIPCODE: " + desiredNameAndAddress_IN.getZipcode() + ";" +
                    "\n\n");
            // The popup lists both organization and individual name parts, because the record's
            // type did not match.
            warnUser.setVisible(true);
        } // end if the indOrOrg field doesn't equal "ORG"
    } // end ApplyNameAndAddressRecord(EFSNameAndAddressRecord)

    /**
     * This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this
     * method is always regenerated by the NetBeans
     * Form Editor.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        DeleteButton = new javax.swing.JButton();
        SaveButton = new javax.swing.JButton();
        CancelButton = new javax.swing.JButton();
        mainJPanel = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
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
        jLabel8 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        scheduleAdditionalNote_UI = new javax.swing.JTextArea();
        currentPaymentInformation_UI = new SolvoVan.PaymentInformation_Vertical();
        currentJalsaNorScheduleInfo = new SolvoVan.JalsaNorScheduleInfo();
        UnitemizedChoice_UI = new javax.swing.JCheckBox();
        scheduleDateReceived_UI = new lorlaren.CalendarButton();
        TitleLabel = new javax.swing.JLabel();
        InstructionsButton = new javax.swing.JButton();
        NameAddressSearchButton = new javax.swing.JButton();

        // The panel's minimum (715x340) is smaller than the inner panel's (690x500 plus borders).
        // When the window is short, jScrollPane1 scrolls instead of squeezing the form.
        setMinimumSize(new java.awt.Dimension(715, 340));
        jScrollPane1.setMinimumSize(new java.awt.Dimension(715, 340));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(715, 340));
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setFocusable(false);
        jPanel2.setMaximumSize(new java.awt.Dimension(32768, 32768));
        // This fixed size is what makes the outer scroll pane show its scroll bars at small window
        // sizes.
        jPanel2.setMinimumSize(new java.awt.Dimension(690, 500));
        jPanel2.setPreferredSize(new java.awt.Dimension(690, 500));
        DeleteButton.setFont(new java.awt.Font("Arial", 1, 12));
        DeleteButton.setText("Delete");
        DeleteButton.setToolTipText("Delete this transaction.   ");
        // Delete starts disabled. Only a successful load in the existing-record constructor
        // enables it.
        DeleteButton.setEnabled(false);
        DeleteButton.setMaximumSize(new java.awt.Dimension(90, 25));
        DeleteButton.setMinimumSize(new java.awt.Dimension(90, 25));
        DeleteButton.setPreferredSize(new java.awt.Dimension(90, 25));
        DeleteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DeleteButtonActionPerformed(evt);
            }
        });

        SaveButton.setFont(new java.awt.Font("Arial", 1, 12));
        SaveButton.setText("Save");
        SaveButton.setToolTipText("Save this transaction.  ");
        SaveButton.setMaximumSize(new java.awt.Dimension(90, 25));
        SaveButton.setMinimumSize(new java.awt.Dimension(90, 25));
        SaveButton.setPreferredSize(new java.awt.Dimension(90, 25));
        SaveButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveButtonActionPerformed(evt);
            }
        });

        CancelButton.setFont(new java.awt.Font("Arial", 1, 12));
        CancelButton.setText("Close");
        CancelButton.setToolTipText(" Close without saving this transaction");
        CancelButton.setMaximumSize(new java.awt.Dimension(90, 25));
        CancelButton.setMinimumSize(new java.awt.Dimension(90, 25));
        CancelButton.setPreferredSize(new java.awt.Dimension(90, 25));
        CancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancelButtonActionPerformed(evt);
            }
        });

        mainJPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        mainJPanel.setFocusable(false);
        jLabel7.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel7.setLabelFor(scheduleDateReceived_UI);
        jLabel7.setText("* Date Received: ");
        jLabel7.setFocusable(false);
        jLabel9.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel9.setLabelFor(scheduleContributorName_UI);
        jLabel9.setText("* True Corporate Name (Contributor):");
        jLabel9.setToolTipText("True Corporate Name (Contributor) ");
        jLabel9.setFocusable(false);
        scheduleContributorName_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleContributorName_UI.setToolTipText("The complete, official name of the corporation. ");
        scheduleContributorName_UI.setMaximumSize(new java.awt.Dimension(365, 25));
        scheduleContributorName_UI.setMinimumSize(new java.awt.Dimension(365, 25));
        scheduleContributorName_UI.setPreferredSize(new java.awt.Dimension(365, 25));

        jLabel10.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel10.setLabelFor(scheduleContributorStreet_UI);
        jLabel10.setText("* Street: ");
        jLabel10.setToolTipText("Street Address");
        jLabel10.setFocusable(false);
        scheduleContributorStreet_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleContributorStreet_UI.setToolTipText(" The contributor's street address");
        scheduleContributorStreet_UI.setMaximumSize(new java.awt.Dimension(365, 25));
        scheduleContributorStreet_UI.setMinimumSize(new java.awt.Dimension(365, 25));
        scheduleContributorStreet_UI.setPreferredSize(new java.awt.Dimension(365, 25));

        jLabel12.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel12.setText("* City: ");
        jLabel12.setToolTipText("City");
        jLabel12.setFocusable(false);
        jLabel13.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel13.setText("* State: ");
        jLabel13.setToolTipText("State");
        jLabel13.setFocusable(false);
        jLabel14.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel14.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel14.setText("* Zip: ");
        jLabel14.setToolTipText("Zipcode");
        jLabel14.setFocusable(false);
        scheduleContributorCity_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleContributorCity_UI.setToolTipText("The contributor's city. ");
        scheduleContributorCity_UI.setMaximumSize(new java.awt.Dimension(225, 25));
        scheduleContributorCity_UI.setMinimumSize(new java.awt.Dimension(225, 25));
        scheduleContributorCity_UI.setPreferredSize(new java.awt.Dimension(225, 25));

        scheduleContributorState_UI.setFont(new java.awt.Font("Arial", 1, 12));
        // "NY" is the initial state for a new entry. Save resets the field to the same value for
        // the next new entry, so change both together.
        scheduleContributorState_UI.setText("NY");
        scheduleContributorState_UI.setToolTipText("The contributor's state. ");
        scheduleContributorState_UI.setMaximumSize(new java.awt.Dimension(40, 25));
        scheduleContributorState_UI.setMinimumSize(new java.awt.Dimension(40, 25));
        scheduleContributorState_UI.setPreferredSize(new java.awt.Dimension(40, 25));

        scheduleContributorZip_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleContributorZip_UI.setToolTipText("The contributor's zip code. ");
        scheduleContributorZip_UI.setMaximumSize(new java.awt.Dimension(90, 25));
        scheduleContributorZip_UI.setMinimumSize(new java.awt.Dimension(90, 25));
        scheduleContributorZip_UI.setPreferredSize(new java.awt.Dimension(90, 25));

        jLabel8.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel8.setText("Explanation: ");
        jLabel8.setToolTipText("Explanation");
        jLabel8.setFocusable(false);
        // Horizontal scrolling is off and line wrap is on, so long explanations wrap within the
        // 660-pixel width.
        jScrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scheduleAdditionalNote_UI.setColumns(20);
        scheduleAdditionalNote_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleAdditionalNote_UI.setLineWrap(true);
        scheduleAdditionalNote_UI.setRows(3);
        scheduleAdditionalNote_UI.setToolTipText("This optional explanation will become a part of your filing/report.");
        scheduleAdditionalNote_UI.setWrapStyleWord(true);
        jScrollPane2.setViewportView(scheduleAdditionalNote_UI);
        scheduleAdditionalNote_UI.getAccessibleContext().setAccessibleName("Explanation");
        currentJalsaNorScheduleInfo.setFocusable(true);
        UnitemizedChoice_UI.setFont(new java.awt.Font("Arial", 1, 12));
        UnitemizedChoice_UI.setText("* Unitemized    ");
        UnitemizedChoice_UI.setToolTipText("If this transaction is unitemized, click this box");
        // The action command is not read in this class; the listener below handles the check box
        // directly.
        UnitemizedChoice_UI.setActionCommand("* Unitemized  ");
        UnitemizedChoice_UI.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        UnitemizedChoice_UI.setHorizontalAlignment(SwingConstants.LEFT);
        UnitemizedChoice_UI.setHorizontalTextPosition(SwingConstants.LEFT);
        UnitemizedChoice_UI.setMaximumSize(new java.awt.Dimension(240, 25));
        UnitemizedChoice_UI.setMinimumSize(new java.awt.Dimension(240, 25));
        UnitemizedChoice_UI.setPreferredSize(new java.awt.Dimension(240, 25));
        // The check box listener switches the name, address, ID and method fields between
        // unitemized and itemized states.
        UnitemizedChoice_UI.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UnitemizedChoice_UIActionPerformed(evt);
            }
        });

        scheduleDateReceived_UI.setToolTipText("The date on which this contribution was received. ");
        // The main panel holds every field that Utilities.generateDataEntryCheckString() inspects.
        // A field placed outside it is not tracked for unsaved changes.
        GroupLayout mainJPanelLayout = new GroupLayout(mainJPanel);
        mainJPanel.setLayout(mainJPanelLayout);
        mainJPanelLayout.setHorizontalGroup(
                mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addGroup(mainJPanelLayout.createSequentialGroup()
                                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(mainJPanelLayout.createSequentialGroup()
                                                                .addComponent(currentPaymentInformation_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addGap(12, 12, 12))
                                                        .addGroup(GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
                                                                .addGap(6, 6, 6)
                                                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                                        .addComponent(scheduleDateReceived_UI, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                        .addComponent(jLabel7, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                                .addGap(18, 18, 18)))
                                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addComponent(UnitemizedChoice_UI, GroupLayout.DEFAULT_SIZE, 506, Short.MAX_VALUE)
                                                        .addGroup(mainJPanelLayout.createSequentialGroup()
                                                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                        .addComponent(scheduleContributorCity_UI, GroupLayout.DEFAULT_SIZE, 319, Short.MAX_VALUE)
                                                                        .addComponent(jLabel12, GroupLayout.DEFAULT_SIZE, 319, Short.MAX_VALUE))
                                                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                                        .addGroup(mainJPanelLayout.createSequentialGroup()
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))
                                                                        .addGroup(GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                                .addComponent(scheduleContributorState_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                                .addGap(28, 28, 28)))
                                                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                                                        .addComponent(jLabel14, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                                        .addComponent(scheduleContributorZip_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                                        .addComponent(jLabel10, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 506, Short.MAX_VALUE)
                                                        .addComponent(scheduleContributorName_UI, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 506, Short.MAX_VALUE)
                                                        .addComponent(jLabel9, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 506, Short.MAX_VALUE)
                                                        .addComponent(scheduleContributorStreet_UI, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 506, Short.MAX_VALUE)))
                                        .addComponent(jLabel8, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 660, Short.MAX_VALUE)
                                        .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 660, Short.MAX_VALUE))
                                .addGap(8, 8, 8))
                        .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addGap(8, 8, 8)
                                .addComponent(currentJalsaNorScheduleInfo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE))
        );
        mainJPanelLayout.setVerticalGroup(
                mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addGap(8, 8, 8)
                                .addComponent(currentJalsaNorScheduleInfo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(5, 5, 5)
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(UnitemizedChoice_UI, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(scheduleDateReceived_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(mainJPanelLayout.createSequentialGroup()
                                                .addComponent(scheduleContributorName_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addGap(5, 5, 5)
                                                .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(scheduleContributorStreet_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addGap(5, 5, 5)
                                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                                        .addGroup(mainJPanelLayout.createSequentialGroup()
                                                                .addComponent(jLabel12, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addComponent(scheduleContributorCity_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                        .addGroup(mainJPanelLayout.createSequentialGroup()
                                                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                        .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                        .addComponent(scheduleContributorZip_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(scheduleContributorState_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))))
                                        .addComponent(currentPaymentInformation_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );
        jLabel9.getAccessibleContext().setAccessibleName("True Corporate Name (Contributor)");
        scheduleContributorName_UI.getAccessibleContext().setAccessibleName("* True Corporate Name (Contributor): ");
        jLabel10.getAccessibleContext().setAccessibleName("Street");
        scheduleContributorStreet_UI.getAccessibleContext().setAccessibleName("* Street");
        jLabel12.getAccessibleContext().setAccessibleName("City");
        jLabel13.getAccessibleContext().setAccessibleName("State ");
        jLabel14.getAccessibleContext().setAccessibleName("Zip");
        scheduleContributorCity_UI.getAccessibleContext().setAccessibleName("* City: ");
        scheduleContributorState_UI.getAccessibleContext().setAccessibleName("* State: ");
        scheduleContributorZip_UI.getAccessibleContext().setAccessibleName("* Zip: ");
        jLabel8.getAccessibleContext().setAccessibleName("Explanation");
        UnitemizedChoice_UI.getAccessibleContext().setAccessibleName("Unitemized Checkbox");
        scheduleDateReceived_UI.getAccessibleContext().setAccessibleName("* Date Received: ");
        TitleLabel.setFont(new java.awt.Font("Arial", 1, 12));
        TitleLabel.setText("SCHEDULE B - MONETARY CONTRIBUTIONS RECEIVED FROM: CORPORATE");
        TitleLabel.setFocusable(false);
        InstructionsButton.setFont(new java.awt.Font("Arial", 1, 12));
        // The icon is loaded from the classpath. If the resource is absent, getResource returns
        // null and building the icon fails while the panel is constructed.
        InstructionsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF")));
        InstructionsButton.setToolTipText("View instructions for this schedule.   ");
        InstructionsButton.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        InstructionsButton.setContentAreaFilled(false);
        InstructionsButton.setMaximumSize(new java.awt.Dimension(90, 35));
        InstructionsButton.setMinimumSize(new java.awt.Dimension(90, 25));
        InstructionsButton.setPreferredSize(new java.awt.Dimension(90, 25));
        InstructionsButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question_hover.GIF")));
        InstructionsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                InstructionsButtonActionPerformed(evt);
            }
        });

        NameAddressSearchButton.setFont(new java.awt.Font("Arial", 1, 12));
        NameAddressSearchButton.setText("Search");
        NameAddressSearchButton.setToolTipText("Search for a previously entered name and address");
        NameAddressSearchButton.setMaximumSize(new java.awt.Dimension(90, 25));
        NameAddressSearchButton.setMinimumSize(new java.awt.Dimension(90, 25));
        NameAddressSearchButton.setPreferredSize(new java.awt.Dimension(90, 25));
        NameAddressSearchButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NameAddressSearchButtonActionPerformed(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(mainJPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(jPanel2Layout.createSequentialGroup()
                                                .addComponent(TitleLabel, GroupLayout.DEFAULT_SIZE, 621, Short.MAX_VALUE)
                                                .addGap(32, 32, 32)
                                                .addComponent(InstructionsButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                                                .addComponent(NameAddressSearchButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addGap(10, 10, 10)
                                                .addComponent(DeleteButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addGap(10, 10, 10)
                                                .addComponent(SaveButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addGap(10, 10, 10)
                                                .addComponent(CancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                                .addGap(3, 3, 3)
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(TitleLabel, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(InstructionsButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(mainJPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(NameAddressSearchButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(DeleteButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(SaveButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(CancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addGap(30, 30, 30))
        );
        InstructionsButton.getAccessibleContext().setAccessibleName("Instructions Button");
        // Everything is placed in jPanel2 inside jScrollPane1, so the whole form scrolls as one
        // piece.
        jScrollPane1.setViewportView(jPanel2);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }//GEN-END:initComponents

    private void DeleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DeleteButtonActionPerformed
        // Deleting requires an explicit Yes; No or closing the dialog does nothing and leaves the
        // panel open.
        try {
            // Here, we confirm this decision with a
            // Are You Sure dialog box.
            if (JOptionPane.showConfirmDialog(this, "Are you SURE you want to delete this transaction?",
                    "Are you Sure?", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                // The user has confirmed the delete.
                // We delete the record.
                this.currentScheduleBData.deleteSchedule();

                // The status string is the only success signal from deleteSchedule(); anything but
                // "OK" is shown as the error.
                if (this.currentScheduleBData.getStatus().equals("OK")) {
                    // If we've been successful, then we want to turn the View Transaction
                    // button in the Transactions Pane off. Once we return to the main
                    // window, it won't make sense to have the button turned on.
                    parentWindowHandle.transactionDisplayPanel.ViewTransactionButton.setEnabled(false);
                    // We show a success message.
                    JOptionPane.showMessageDialog(null, "We have successfully deleted the selected schedule B data.",
                            "Success!", JOptionPane.INFORMATION_MESSAGE);

                } // end if we were successful
                else {
                    // We throw up a warning message.
                    JOptionPane.showMessageDialog(null, "ERROR: We could not delete your schedule B data! \n" +
                            "The error reported was: \n[" + this.currentScheduleBData.getStatus() + "].",
                            "Error!", JOptionPane.ERROR_MESSAGE);
                }
                // The running balance and schedule counts are refreshed whether or not the delete
                // succeeded. The panel then closes either way.
                parentWindowHandle.currentFilerPanel.showRunningBalance();
                parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();

                // We make the parent window visible to the
                // user. Then, we close this panel.
                this.parentWindowHandle.setVisible(true);
                // The parent window is made visible before this tab is removed.
                closeThisPanel();
            } // end if the user really wants to delete this record
        } // end try
        catch (Exception e) {
            // Null and empty messages get a generic text, and any other message is wrapped in
            // brackets. The panel then closes.
            String errorMessage = e.getMessage();
            if (errorMessage == null) {
                // We build a generic warning message.
                errorMessage = "ERROR: We could not delete your schedule B data! \n" +
                        "Please double-check it and try again.";

            } else if (errorMessage.length() <= 0) {
                // We build a generic warning message.
                errorMessage = "ERROR: We could not delete your schedule B data! \n" +
                        "Please double-check it and try again.";

            } else {
                // The reported text is wrapped in brackets so blank or trailing spaces stay
                // visible.
                errorMessage = "ERROR: We could not delete your schedule B data! \n" +
                        "The error reported was: \n[" + errorMessage + "].";
            }
            // We throw up a warning message.
            JOptionPane.showMessageDialog(null, errorMessage,
                    "Error!", JOptionPane.ERROR_MESSAGE);
            // We make the parent window visible to the
            // user. Then, we close this panel.
            this.parentWindowHandle.setVisible(true);
            // Even after an exception the tab is closed, so the user returns to the main window.
            closeThisPanel();
        } // end catch (Exception e)
    }//GEN-LAST:event_DeleteButtonActionPerformed
    /**
     * This method is called when the user presses the "Save"
     * button. The form's contents are copied into the schedule
     * data object and stored. A saved new record leaves the form
     * cleared for another entry; an existing record closes the panel.
     * @param evt The calling event object.
     * */
    private void SaveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SaveButtonActionPerformed
        // A NumberFormatException from reading the amount is reported as a bad payment amount.
        // Other exceptions get the generic save message and leave the panel open.
        try {
            // We let the user save the changes to his or
            // her schedule B data.
            // We reset all colors.
            this.resetFieldColors();

            // The software just needs to grab the
            // data from the fields and send it off
            // to be parsed by the Schedule B DB
            // Query object instance.
            this.currentScheduleBData.setContributionAmount(this.currentPaymentInformation_UI.getPaymentAmountAsDouble());
            // All values are copied into the data object before storeSchedule(). Validation
            // happens there, and its result comes back through getStatus().
            this.currentScheduleBData.setContributionID(this.currentPaymentInformation_UI.getPaymentID());
            this.currentScheduleBData.setContributionMethod(this.currentPaymentInformation_UI.getPaymentMethodCode());
            this.currentScheduleBData.setContributorName(this.scheduleContributorName_UI.getText());
            this.currentScheduleBData.setContributorAddress(this.scheduleContributorStreet_UI.getText());
            this.currentScheduleBData.setContributorCity(this.scheduleContributorCity_UI.getText());
            this.currentScheduleBData.setContributorState(this.scheduleContributorState_UI.getText());
            this.currentScheduleBData.setContributorZipcode(this.scheduleContributorZip_UI.getText());
            // The date is passed as the raw text of the calendar control, for example "MM/DD/YYYY"
            // when untouched. The data object must reject that text itself.
            this.currentScheduleBData.setDateReceived(this.scheduleDateReceived_UI.getText());
            // The election year is taken from the common info component so a user edit there is
            // saved.
            this.currentScheduleBData.setElectionYear(this.currentJalsaNorScheduleInfo.getElectionYear());
            
            if (this.UnitemizedChoice_UI.isSelected()) {
                // "Y" and "N" are the same values the load constructor tests with equals("Y").
                this.currentScheduleBData.setUnitemizedStatus("Y");
            } // end if unitemized
            else {
                this.currentScheduleBData.setUnitemizedStatus("N");
            } // end if NOT unitemized

            // The note is copied last, and always, whatever the unitemized state.
            this.currentScheduleBData.setAdditionalNote(this.scheduleAdditionalNote_UI.getText());
            // Since we've placed all of this data about
            // our schedule B, we can go ahead and
            // save it in the database. Any errors are
            // checked.
            this.currentScheduleBData.storeSchedule();

            // On success the main window's balance, counts and saved-count label are refreshed.
            if (this.currentScheduleBData.getStatus().equals("OK")) {
                // The balance is refreshed before the form may be cleared for the next entry.
                parentWindowHandle.currentFilerPanel.showRunningBalance();
                // The schedule counts are refreshed alongside the balance.
                parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();
                // Cause the transactions saved count to grow.
                int transactionsSavedTemp = Integer.parseInt(this.parentWindowHandle.transactionsSavedCount.getText());
                // The label must hold an integer. For example, "4" becomes "5".
                transactionsSavedTemp++;
                // The label is written back as text, so the next save can parse it again.
                this.parentWindowHandle.transactionsSavedCount.setText(Integer.toString(transactionsSavedTemp));

                // A new-record panel stays open for another entry. A fresh placeholder replaces
                // the saved object so the next save creates another record rather than updating
                // this one.
                if (this.thisIsANewRecord) {
                    // Generate a dummy record.
                    currentScheduleBData = new EFSScheduleB(this.filerID, this.reportingCycleID, this.periodCode, this.trackingEventID, this.commonConfig);

                    // Clear out all the data fields.

                    // The check box becomes UNSELECTED.
                    this.UnitemizedChoice_UI.setSelected(false);
                    // The amount is cleared and enabled so the next entry starts from an empty
                    // amount.
                    this.currentPaymentInformation_UI.setPaymentAmount("");
                    this.currentPaymentInformation_UI.enableAmount();
                    // The payment method goes back to "Check", which undoes the blank method left
                    // by unitemized mode.
                    this.currentPaymentInformation_UI.setPaymentMethod("CHK");
                    this.currentPaymentInformation_UI.enableMethod();
                    // The ID is cleared and re-enabled, since the last entry may have been
                    // unitemized.
                    this.currentPaymentInformation_UI.setPaymentID("");
                    this.currentPaymentInformation_UI.enableID();
                    this.scheduleContributorName_UI.setText("");
                    // The name and address fields are re-enabled because the previous entry may
                    // have been unitemized.
                    this.scheduleContributorName_UI.setEnabled(true);
                    this.scheduleContributorStreet_UI.setText("");
                    this.scheduleContributorStreet_UI.setEnabled(true);
                    this.scheduleContributorCity_UI.setText("");
                    this.scheduleContributorCity_UI.setEnabled(true);
                    // The state returns to the "NY" default used in initComponents().
                    this.scheduleContributorState_UI.setText("NY");
                    this.scheduleContributorState_UI.setEnabled(true);
                    this.scheduleContributorZip_UI.setText("");
                    this.scheduleContributorZip_UI.setEnabled(true);
                    // The date control is set back to its placeholder text.
                    this.scheduleDateReceived_UI.setText("MM/DD/YYYY");
                    this.scheduleAdditionalNote_UI.setText("");

                    // Reset field colors
                    this.resetFieldColors();

                    // Here, we initialize the data check string.
                    this.dataEntryCheckString = Utilities.generateDataEntryCheckString(this.mainJPanel);

                } // end if this is a new transaction that has been saved
                else {
                    // We make the parent window visible to the
                    // user. Then, we close this panel.
                    this.parentWindowHandle.setVisible(true);
                    // An existing record closes after a successful save, so its changes cannot be
                    // saved twice from this panel.
                    this.closeThisPanel();
                }
            } // end if we've saved the schedule B successfully
            else {
                // The status holds the error codes, which drive the field highlighting before the
                // popup appears.
                this.colorErrorFields(this.currentScheduleBData.getStatus());
                // We throw up a warning message.
                ErrorPopupWindow warnUser = new ErrorPopupWindow(this.currentScheduleBData.getStatus() +
                        "\n\n");
                // The check string is taken again after a failed save. Close then prompts only for
                // edits made after this attempt.
                warnUser.setVisible(true);
                // Here, we initialize the data check string.
                // The data may be changed still.
                this.dataEntryCheckString = Utilities.generateDataEntryCheckString(this.mainJPanel);
            } // end if an error occurred during the save operation.
        } // end try
        catch (NumberFormatException nfe) {
            // We throw up a warning message.
            JOptionPane.showMessageDialog(this, "ERROR: The payment amount wasn't entered properly. " +
                    " \nOnly dollar signs, commas, decimal points, negative signs, and digits are permitted. \nPlease correct it and try again.",
                    "Error!", JOptionPane.ERROR_MESSAGE);
        } // end catch (NumberFormatException nfe)
        catch (Exception e) {
            // Put up the error message.
            String errorMessage = e.getMessage();
            if (errorMessage == null) {
                // We throw up a warning message.
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule B data.",
                        "Error!", JOptionPane.ERROR_MESSAGE);
            } else if (errorMessage.length() <= 0) {
                // We throw up a warning message.
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule B data.",
                        "Error!", JOptionPane.ERROR_MESSAGE);
            } else {
                // We throw up a warning message.
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule B data. \nThe following was reported by the system: \n[" + errorMessage + "].",
                        "Error!", JOptionPane.ERROR_MESSAGE);
            }
        } // end catch (Exception e)
    }//GEN-LAST:event_SaveButtonActionPerformed

    /**
     * This method is called when the user presses the "Close" button.
     *
     * @param evt The generated event object.
     */
    private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CancelButtonActionPerformed
        // Here, we check the contents of the screen before we
        // close the window. If no changes have been made, then
        // we close the window. If changes have been made without
        // saving, then we ask the user if they want to save
        // these changes before leaving. The user can say "Yes"
        // or "No" to exit the window with or without saving
        // changes.
        // Generate a value for the check string.
        String closingCheckString = Utilities.generateDataEntryCheckString(this.mainJPanel);

        // An unchanged form closes without a prompt. Nothing is written in that case.
        if (closingCheckString.equals(this.dataEntryCheckString)) {
            this.closeThisPanel();
        } // end if nothing has changed
        else {
            // Yes triggers Save through doClick(). Save closes only existing records; a new-record
            // panel is cleared and stays open.
            if (JOptionPane.showConfirmDialog(this, "Would you like to save your changes?",
                    "Save Changes?", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                // If the save fails, the panel stays open with the errors highlighted.
                this.SaveButton.doClick();
            } // end if the user wants to save the changes
            else {
                // We make the parent window visible to the
                // user. Then, we close this panel.
                this.parentWindowHandle.setVisible(true);
                // No discards the changes and closes.
                this.closeThisPanel();
            } // end if the user DOESN'T want to save his or her changes.
        } // end if something has changed
    }//GEN-LAST:event_CancelButtonActionPerformed
    /**
     * Listener responds when the unitemized status of the transaction has
     * been changed. Whenever this happens, we update the appropriate fields
     * accordingly.
     *
     * @param evt the original event object.
     * @precondition the unitemized checkbox was toggled by the user
     * @postcondition we update the label displays and data fields
     */
    private void UnitemizedChoice_UIActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_UnitemizedChoice_UIActionPerformed
        // This runs on each user toggle. The branch is chosen by the check box state after the
        // click.
        if (this.UnitemizedChoice_UI.isSelected()) {
            // We disable and grey out the name and
            // address fields.
            this.scheduleContributorName_UI.setText("UNITEMIZED");
            // "UNITEMIZED" is written into the disabled name field so that save stores it as the
            // contributor name.
            this.scheduleContributorName_UI.setEnabled(false);
            this.scheduleContributorStreet_UI.setText("");
            this.scheduleContributorStreet_UI.setEnabled(false);
            this.scheduleContributorCity_UI.setText("");
            this.scheduleContributorCity_UI.setEnabled(false);
            this.scheduleContributorState_UI.setText("");
            this.scheduleContributorState_UI.setEnabled(false);
            this.scheduleContributorZip_UI.setText("");
            this.scheduleContributorZip_UI.setEnabled(false);
            // We disable the ID and payment methods.
            this.currentPaymentInformation_UI.setPaymentID("");
            // The ID and method are blanked and disabled together, matching how a loaded
            // unitemized record is shown.
            this.currentPaymentInformation_UI.disableID();
            this.currentPaymentInformation_UI.setPaymentMethod("");
            this.currentPaymentInformation_UI.disableMethod();
        } // end if unitemized choice selected
        else {
            // We clear and enable the name and
            // address fields.
            this.scheduleContributorName_UI.setText("");
            // Unchecking clears everything, including state, which becomes empty rather than "NY".
            // The method is re-enabled but not refilled.
            this.scheduleContributorName_UI.setEnabled(true);
            this.scheduleContributorStreet_UI.setText("");
            this.scheduleContributorStreet_UI.setEnabled(true);
            this.scheduleContributorCity_UI.setText("");
            this.scheduleContributorCity_UI.setEnabled(true);
            this.scheduleContributorState_UI.setText("");
            this.scheduleContributorState_UI.setEnabled(true);
            this.scheduleContributorZip_UI.setText("");
            this.scheduleContributorZip_UI.setEnabled(true);
            // We enable the ID and payment methods.
            this.currentPaymentInformation_UI.enableID();
            // The ID and method are re-enabled but keep the blank values set when the box was
            // checked.
            this.currentPaymentInformation_UI.enableMethod();
        } // end if unitemized choice NOT selected

        // We reset all field colors against the background normal
        this.resetFieldColors();
    }//GEN-LAST:event_UnitemizedChoice_UIActionPerformed
    /**
     * This method is only called when the user presses the
     * Instructions button.
     * @param evt The calling event object.
     */
    private void InstructionsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_InstructionsButtonActionPerformed
        // Here, we simply open the dialog window that
        // gives us helpful instructions on how to
        // use this schedule.
        EFSScheduleB_GUI_Help helpWindow = new EFSScheduleB_GUI_Help();
        // We want to make sure the top of the window is
        // visible w/cursor placed there.
        helpWindow.scrollToTop();
        // We show the window.
        helpWindow.setVisible(true);
    }//GEN-LAST:event_InstructionsButtonActionPerformed
    /**
     * Listener responds whenever the user presses
     * the "Search" button. A
     * <code>NameAndAddressSearch_ORG</code>
     * dialog window is instantiated for the Schedule
     * B panel window. The chosen name and address data
     * is passed back through
     * {@code ApplyNameAndAddressRecord(EFSNameAndAddressRecord)}.
     *
     * @param evt the calling event object.
     */
    private void NameAddressSearchButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NameAddressSearchButtonActionPerformed
        // We create an instance of the search window,
        // handing it this panel so that it may return
        // the chosen record.
        NameAndAddressSearch_ORG lookupWindow = new NameAndAddressSearch_ORG(this, parentWindowHandle, this.filerID, this.commonConfig);
        // We present this window to the screen.
        lookupWindow.setVisible(true);
        // setAlwaysOnTop is applied after setVisible returns. If the search window is modal, that
        // happens only once it has closed.
        lookupWindow.setAlwaysOnTop(true);
    }//GEN-LAST:event_NameAddressSearchButtonActionPerformed
} // end class EFSScheduleB_Panel
