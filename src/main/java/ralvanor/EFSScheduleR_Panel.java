/*
 * Shows and edits one schedule R allocation record inside a tab of the parent MainWindow. An
 * EFSScheduleR object does the loading, storing and deleting, and reports the outcome through
 * getStatus, where only "OK" counts as success. One constructor loads an existing record by
 * schedule ID, fills the fields and enables Delete; the other starts a blank record for a filer,
 * reporting cycle, period and tracking event. Save copies the fields into the record and stores
 * it. A text snapshot of mainJPanel, taken after setup and after saves, lets Close tell whether
 * anything was edited.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;

import TorsaTix.EFSScheduleR;

import SolvoVan.JalsaNorScheduleInfo;

import java.awt.Color;
import java.text.NumberFormat;

import javax.swing.JOptionPane;

/**
 * A tab panel with two modes chosen by constructor: editing a stored record, or entering new
 * records one after another. In both modes the widgets are built first and the record object is
 * created or loaded afterwards. Every exit path ends in closeThisPanel, which takes the panel out
 * of the parent's tab pane.
 */
public class EFSScheduleR_Panel extends javax.swing.JPanel {

    /*  The purpose of this is to format the GUI for the ScheduleR data
    */
    public static final long serialVersionUID = 2L;
    /**
     * The owning window. This panel reaches into its tab pane, filer panel, transaction display
     * panel and saved-count label, so those members must exist whenever a button handler runs.
     */
    protected MainWindow parentWindowHandle;
    /**
     * Together with periodCode, trackingEventID and filerID, this identifies where a new record
     * belongs. The loading constructor copies these values from the stored record, while the
     * new-record constructor takes them from its arguments. After each successful new-record save,
     * the same four values build the next blank record.
     */
    protected String reportingCycleID;
    protected String periodCode;
    /**
     * Assigned only by the loading constructor and read only to fetch that record, so it stays 0
     * in new-record mode.
     */
    protected int scheduleID;
    protected int trackingEventID;
    protected String filerID;
    /**
     * Like dueDate, this is used only to fill the shared schedule header; this panel never checks
     * it.
     */
    protected String cutOffDate;
    protected String dueDate;
    /**
     * In new-record mode this is swapped for a fresh blank object after every successful save, so
     * later setters and storeSchedule calls act on that new object rather than on the one already
     * stored.
     */
    protected EFSScheduleR currentScheduleRData; // This holds the information for this panel
    /**
     * Fixed for the life of the panel by whichever constructor ran. After a successful save, true
     * resets the form for another entry and false closes the panel.
     */
    protected boolean thisIsANewRecord;
    /**
     * Passed to every EFSScheduleR constructor here, including the one that builds the next blank
     * record after a save.
     */
    protected JalsaNorConfig commonConfig;
    /**
     * The snapshot of mainJPanel that CancelButtonActionPerformed compares with a fresh one. It is
     * retaken after setup, after a successful new-record save and after a failed save, so edits
     * made before any of those points no longer count as unsaved.
     */
    protected String dataEntryCheckString;
	
    /** Creates new form EFSScheduleR_Panel */
    public EFSScheduleR_Panel(int scheduleID_IN, MainWindow parentWindowHandle_IN,
			String cutOffDate_IN, String dueDate_IN, JalsaNorConfig commonConfig_IN) {
		// Loading constructor. It fetches the stored record for scheduleID_IN, copies its values
		// into the fields and the shared header, and enables Delete. If the status is not "OK" or
		// an exception occurs, it shows a dialog and calls closeThisPanel.
		String errorMessage = "";
        thisIsANewRecord = false;
        // Must run before the try block: every setter below writes into widgets that
        // initComponents creates, and calling them earlier would meet null fields.
        initComponents();
        try {
			this.parentWindowHandle = parentWindowHandle_IN;
            this.parentWindowHandle = parentWindowHandle_IN;
            this.scheduleID = scheduleID_IN;
			this.commonConfig = commonConfig_IN;
            this.cutOffDate = cutOffDate_IN;
            this.dueDate = dueDate_IN;
            // Loads the record by its ID. Whether loading worked is read afterwards from getStatus
            // rather than from an exception.
            this.currentScheduleRData = new EFSScheduleR(this.scheduleID, this.commonConfig);
            if(this.currentScheduleRData == null) {
                JOptionPane.showMessageDialog(null, "Failed to retrieve the schedule you requested.",
                    "Error!", JOptionPane.ERROR_MESSAGE);
                this.closeThisPanel();
            } else if(!this.currentScheduleRData.getStatus().equals("OK")) {
                // The status text itself becomes the dialog message, so whatever the record
                // reports is what the user sees.
                JOptionPane.showMessageDialog(null, this.currentScheduleRData.getStatus(),
                    "Error!", JOptionPane.ERROR_MESSAGE);
                // No return follows, so after this close the focus request and snapshot steps
                // below the if chain still run.
                this.closeThisPanel();
            } else {
                // Set up a few important variables
                this.trackingEventID = this.currentScheduleRData.getTrackingEventID();
                this.reportingCycleID = this.currentScheduleRData.getReportingCycleID();
                this.periodCode = this.currentScheduleRData.getPeriodCode();
                this.filerID = this.currentScheduleRData.getFilerID();
                // Set up the common schedule info panel
                this.currentJalsaNorScheduleInfo.setCutOffDate(this.cutOffDate);
                // The header panel gets both dates, the filer ID and the record's election year.
                // Save later reads the election year back from this header, not from a field of
                // this panel.
                this.currentJalsaNorScheduleInfo.setDueDate(this.dueDate);
                this.currentJalsaNorScheduleInfo.setFilerID(this.filerID);
                this.currentJalsaNorScheduleInfo.setElectionYear(this.currentScheduleRData.getElectionYear());
                // Now, fill the rest of the data in the respective fields
                this.scheduleDateAllocated_UI.setText(this.currentScheduleRData.getDateAllocatedString());
                // The amount is shown in the default locale's currency format. For example, 1234.5
                // appears as "$1,234.50" under a US locale, and Save strips the "," and "$" again
                // before parsing.
                this.scheduleAmountAllocated_UI.setText(NumberFormat.getCurrencyInstance().
                        format(this.currentScheduleRData.getAmountAllocated()));
                // Replaces the "YYYY" placeholder that initComponents puts in this field with the
                // stored value.
                this.scheduleElectionYearAllocated_UI.setText(this.currentScheduleRData.getElectionYearAllocated());
                this.scheduleCandidateFirstName_UI.setText(this.currentScheduleRData.getCandidateFirstName());
                this.scheduleCandidateLastName_UI.setText(this.currentScheduleRData.getCandidateLastName());
                this.scheduleCandidateMiddleInitial_UI.setText(this.currentScheduleRData.getCandidateMiddleInitial());
                this.scheduleOffice_UI.setText(this.currentScheduleRData.getOffice());
                this.scheduleDistrict_UI.setText(this.currentScheduleRData.getDistrict());
                // The text area is filled last. It maps to code E09 in colorErrorFields.
                this.additionalNote_UI.setText(this.currentScheduleRData.getAdditionalNote());
                // Delete starts disabled in initComponents. This is the only place it is turned
                // on, because only a loaded record can be deleted.
                this.DeleteButton.setEnabled(true); // Or else we wouldn't be able to do this!
            } // End if statements block
            // requestFocusInWindow is only a request, and Swing may refuse it while the panel is
            // not yet showing. selectAll makes the first keystroke replace the date text.
            this.scheduleDateAllocated_UI.requestFocusInWindow();
            this.scheduleDateAllocated_UI.selectAll();
            // Generate the string used to determine if anything has changed
            this.dataEntryCheckString = JalsaNor.Utilities.generateDataEntryCheckString(this.mainJPanel);
        } catch (Exception e) {
            // Exceptions with a null or empty message get the generic text; any other message is
            // appended in brackets. For example, a message "timeout" gives "...reported by the
            // system: \n[timeout]. ".
            errorMessage = e.getMessage();
            // Null is tested first so that length() below is never called on null.
            if(errorMessage == null) {
                JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule R data.",
                        "Error!", JOptionPane.ERROR_MESSAGE);
                this.closeThisPanel();
            } else if(errorMessage.length() <= 0) {
                JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule R data.",
                        "Error!", JOptionPane.ERROR_MESSAGE);
                this.closeThisPanel();
            } else {
                JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule R data. \nThe following was reported by the system: \n[" +
                        errorMessage + "]. ", "Error!", JOptionPane.ERROR_MESSAGE);
                this.closeThisPanel();
            }
        } // End try/catch block
    } // End of constructor

    /** Creates new form EFSScheduleR_Panel */
    public EFSScheduleR_Panel(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN,
            String electionYear_IN, String cutOffDate_IN, String dueDate_IN, MainWindow parentWindowHandle_IN,
            JalsaNorConfig commonConfig_IN) {
        // New-record constructor. It fills the header from its arguments and creates an empty
        // record bound to the given filer, cycle, period and tracking event; nothing is stored
        // until Save.
        String errorMessage = "";
        // Set before initComponents and never changed, so every successful save in this panel
        // yields another blank record instead of closing.
        this.thisIsANewRecord = true;
        initComponents();
        try {
			this.parentWindowHandle = parentWindowHandle_IN;
            this.parentWindowHandle = parentWindowHandle_IN;
            // These four IDs are kept in fields because SaveButtonActionPerformed needs them again
            // to build the next blank record.
            this.trackingEventID = trackingEventID_IN;
            this.reportingCycleID = reportingCycleID_IN;
            this.periodCode = periodCode_IN;
            this.filerID = filerID_IN;
            this.cutOffDate = cutOffDate_IN;
            this.dueDate = dueDate_IN;
			this.commonConfig = commonConfig_IN;
            // Now, set up the common schedule info panel
            this.currentJalsaNorScheduleInfo.setCutOffDate(this.cutOffDate);
            // The header is filled before the record object is created, so it already shows the
            // dates and filer even if creation fails below.
            this.currentJalsaNorScheduleInfo.setDueDate(this.dueDate);
            this.currentJalsaNorScheduleInfo.setFilerID(this.filerID);
            this.currentJalsaNorScheduleInfo.setElectionYear(electionYear_IN);
            // Creates an empty record in memory for this filer, cycle, period and tracking event.
            // Its status is checked next the same way as in the loading constructor.
            this.currentScheduleRData = new EFSScheduleR(this.filerID, this.reportingCycleID, this.periodCode,
                    this.trackingEventID, this.commonConfig);
            if(this.currentScheduleRData == null) {
                JOptionPane.showMessageDialog(null, "Failed to create the schedule you requested.",
                        "Error!", JOptionPane.ERROR_MESSAGE);
                this.closeThisPanel();
            } else if(!this.currentScheduleRData.getStatus().equals("OK")) {
                JOptionPane.showMessageDialog(null, this.currentScheduleRData.getStatus(),
                        "Error!", JOptionPane.ERROR_MESSAGE);
                this.closeThisPanel();
            } else {
                // Disabled again explicitly, because there is no stored record yet to delete.
                this.DeleteButton.setEnabled(false); // Or else we WOULD be able to do this!
            } // End if statements block
            // As in the loading constructor, focus goes to the date field and its placeholder text
            // is selected so typing overwrites it.
            this.scheduleDateAllocated_UI.requestFocusInWindow();
            this.scheduleDateAllocated_UI.selectAll();
            // Generate the string used to determine if anything has changed
            this.dataEntryCheckString = JalsaNor.Utilities.generateDataEntryCheckString(this.mainJPanel);
        } catch (Exception e) {
            // The same null, empty or bracketed message choice as in the loading constructor, but
            // with wording about creating the record instead of retrieving it.
            errorMessage = e.getMessage();
            if(errorMessage == null) {
                JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \n"
                        + "schedule R data.",
                        "Error!", JOptionPane.ERROR_MESSAGE);
                this.closeThisPanel();
            } else if(errorMessage.length() <= 0) {
                JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \n"
                        + "schedule R data.",
                        "Error!", JOptionPane.ERROR_MESSAGE);
                this.closeThisPanel();
            } else {
                JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \n"
                        + "schedule R data. The following was reported by the system: \n[" +
                        errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE);
                this.closeThisPanel();
            }
        } // End of try/catch block
    } // End of constructor

    // This should be used by all entry panels to close themselves
    protected void closeThisPanel() {
        // The helper receives this method as a callback. When it returns true, this call ends
        // without touching the tab pane; otherwise the panel is removed from the parent's
        // MainTabPane. Both constructors can reach this before the panel has been added anywhere.
        if (JalsaNor.Utilities.closeOnceAdded(this, this::closeThisPanel)) return;
        // Remove this pane from the tabbed pane
        this.parentWindowHandle.MainTabPane.remove(this);
    } // End of closeThisPanel method

    /**
     * Highlights the fields whose codes appear anywhere in errorList_IN, using a plain substring
     * test. For example, a status containing "E02" and "E06" colors the amount and last-name
     * fields and leaves the rest alone. Fields are only ever recolored here, never cleared;
     * resetFieldColors does that. A null list throws inside the try and is swallowed, so nothing
     * gets colored.
     */
    protected void colorErrorFields(String errorList_IN) {
        try {
            // A blue-violet background with white text marks a field in error. resetFieldColors
            // restores the normal colors.
            Color errorBackground = new Color(150, 150, 255);
            Color errorForeground = new Color(255, 255, 255);
            // Error numbers
            // E01 = Date Allocated
            // E02 = Amount Allocated
            // E03 = District
            // E04 = Office
            // E05 = First Name
            // E06 = Last Name
            // E07 = Middle Initial
            // E08 = Election Year
            // E09 = Explanation
            if(errorList_IN.contains("E01")) {
                this.scheduleDateAllocated_UI.setBackground(errorBackground);
                this.scheduleDateAllocated_UI.setForeground(errorForeground);
            } // End of E01 if statement block
            if(errorList_IN.contains("E02")) {
                this.scheduleAmountAllocated_UI.setBackground(errorBackground);
                this.scheduleAmountAllocated_UI.setForeground(errorForeground);
            } // End of E02 if statement block
            if(errorList_IN.contains("E03")) {
                this.scheduleDistrict_UI.setBackground(errorBackground);
                this.scheduleDistrict_UI.setForeground(errorForeground);
            } // End of E03 if statement block
            if(errorList_IN.contains("E04")) {
                this.scheduleOffice_UI.setBackground(errorBackground);
                this.scheduleOffice_UI.setForeground(errorForeground);
            } // End of E04 if statement block
            if(errorList_IN.contains("E05")) {
                this.scheduleCandidateFirstName_UI.setBackground(errorBackground);
                this.scheduleCandidateFirstName_UI.setForeground(errorForeground);
            } // End of E05 if statement block
            if(errorList_IN.contains("E06")) {
                this.scheduleCandidateLastName_UI.setBackground(errorBackground);
                this.scheduleCandidateLastName_UI.setForeground(errorForeground);
            } // End of E06 if statement block
            if(errorList_IN.contains("E07")) {
                this.scheduleCandidateMiddleInitial_UI.setBackground(errorBackground);
                this.scheduleCandidateMiddleInitial_UI.setForeground(errorForeground);
            } // End of E07 if statement block
            if(errorList_IN.contains("E08")) {
                this.scheduleElectionYearAllocated_UI.setBackground(errorBackground);
                this.scheduleElectionYearAllocated_UI.setForeground(errorForeground);
            } // End of E08 if statement block
            if(errorList_IN.contains("E09")) {
                this.additionalNote_UI.setBackground(errorBackground);
                this.additionalNote_UI.setForeground(errorForeground);
            } // End of E09 if statement block
            // Runs once after all nine checks, so the recolored fields are laid out together.
            this.validate(); // Finalize all GUI changes
        } catch(Exception e) {
            // We really don't care about this
        } // End of try/catch block
    } // End of colorErrorFields method

    /**
     * Undoes colorErrorFields for all nine fields. Each background is chosen by the field's
     * enabled state: white when enabled, the beige disabled shade otherwise. Exceptions are
     * swallowed as in colorErrorFields.
     */
    protected void resetFieldColors() {
        try {
            // The enabled and disabled shades here must match the look the fields have before any
            // error coloring, or a reset field would look different from an untouched one.
            Color normalBackgroundEnabled = new Color(255, 255, 255);
            Color normalBackgroundDisabled = new Color(236, 233, 216);
            Color normalForeground = new Color(0, 0, 0);
            // Error numbers
            // E01 = Date Allocated
            // E02 = Amount Allocated
            // E03 = District
            // E04 = Office
            // E05 = First Name
            // E06 = Last Name
            // E07 = Middle Initial
            // E08 = Election Year
            // E09 = Explanation
            if(this.scheduleDateAllocated_UI.isEnabled()) {
                this.scheduleDateAllocated_UI.setBackground(normalBackgroundEnabled);
            } else {
                this.scheduleDateAllocated_UI.setBackground(normalBackgroundDisabled);
            }
            this.scheduleDateAllocated_UI.setForeground(normalForeground);
            if(this.scheduleAmountAllocated_UI.isEnabled()) {
                this.scheduleAmountAllocated_UI.setBackground(normalBackgroundEnabled);
            } else {
                this.scheduleAmountAllocated_UI.setBackground(normalBackgroundDisabled);
            }
            this.scheduleAmountAllocated_UI.setForeground(normalForeground);
            if(this.scheduleDistrict_UI.isEnabled()) {
                this.scheduleDistrict_UI.setBackground(normalBackgroundEnabled);
            } else {
                this.scheduleDistrict_UI.setBackground(normalBackgroundDisabled);
            }
            this.scheduleDistrict_UI.setForeground(normalForeground);
            if(this.scheduleOffice_UI.isEnabled()) {
                this.scheduleOffice_UI.setBackground(normalBackgroundEnabled);
            } else {
                this.scheduleOffice_UI.setBackground(normalBackgroundDisabled);
            }
            this.scheduleOffice_UI.setForeground(normalForeground);
            if(this.scheduleCandidateFirstName_UI.isEnabled()) {
                this.scheduleCandidateFirstName_UI.setBackground(normalBackgroundEnabled);
            } else {
                this.scheduleCandidateFirstName_UI.setBackground(normalBackgroundDisabled);
            }
            this.scheduleCandidateFirstName_UI.setForeground(normalForeground);
            if(this.scheduleCandidateLastName_UI.isEnabled()) {
                this.scheduleCandidateLastName_UI.setBackground(normalBackgroundEnabled);
            } else {
                this.scheduleCandidateLastName_UI.setBackground(normalBackgroundDisabled);
            }
            this.scheduleCandidateLastName_UI.setForeground(normalForeground);
            if(this.scheduleCandidateMiddleInitial_UI.isEnabled()) {
                this.scheduleCandidateMiddleInitial_UI.setBackground(normalBackgroundEnabled);
            } else {
                this.scheduleCandidateMiddleInitial_UI.setBackground(normalBackgroundDisabled);
            }
            this.scheduleCandidateMiddleInitial_UI.setForeground(normalForeground);
            if(this.scheduleElectionYearAllocated_UI.isEnabled()) {
                this.scheduleElectionYearAllocated_UI.setBackground(normalBackgroundEnabled);
            } else {
                this.scheduleElectionYearAllocated_UI.setBackground(normalBackgroundDisabled);
            }
            this.scheduleElectionYearAllocated_UI.setForeground(normalForeground);
            if(this.additionalNote_UI.isEnabled()) {
                this.additionalNote_UI.setBackground(normalBackgroundEnabled);
            } else {
                this.additionalNote_UI.setBackground(normalBackgroundDisabled);
            }
            this.additionalNote_UI.setForeground(normalForeground);
            // Applied once after all nine fields are reset.
            this.validate(); // Finalize all GUI changes
        } catch(Exception e) {
            // We really don't care about this
        } // End of try/catch block
    } // End of resetFieldColors method

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Builds every widget, wires the four button listeners and lays out three levels. This
        // panel holds jScrollPane1, which holds jPanel2 (title, subtitle, help button, mainJPanel
        // and the button row), which holds mainJPanel with the data fields. Only mainJPanel's
        // contents go into the unsaved-changes snapshot.
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        DeleteButton = new javax.swing.JButton();
        SaveButton = new javax.swing.JButton();
        CancelButton = new javax.swing.JButton();
        mainJPanel = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        scheduleCandidateFirstName_UI = new javax.swing.JTextField();
        jLabel16 = new javax.swing.JLabel();
        scheduleAmountAllocated_UI = new javax.swing.JTextField();
        jLabel17 = new javax.swing.JLabel();
        scheduleElectionYearAllocated_UI = new javax.swing.JTextField();
        scheduleCandidateMiddleInitial_UI = new javax.swing.JTextField();
        scheduleCandidateLastName_UI = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        scheduleDistrict_UI = new javax.swing.JTextField();
        scheduleOffice_UI = new javax.swing.JTextField();
        AdditionalNoteScrollPane = new javax.swing.JScrollPane();
        additionalNote_UI = new javax.swing.JTextArea();
        jLabel18 = new javax.swing.JLabel();
        // The shared schedule header is created here, so both constructors can call its setters
        // right after initComponents returns.
        currentJalsaNorScheduleInfo = new JalsaNorScheduleInfo();
        // The date field is a CalendarButton rather than a JTextField, but it is read and written
        // through setText and getText like the others.
        scheduleDateAllocated_UI = new lorlaren.CalendarButton();
        TitleLabel = new javax.swing.JLabel();
        InstructionsButton = new javax.swing.JButton();
        SubtitleLabel = new javax.swing.JLabel();

        // With the scroll pane at 715 by 340 and jPanel2 preferring 695 by 405, the 405 pixel
        // height exceeds 340, so content scrolls vertically at this size.
        jScrollPane1.setMinimumSize(new java.awt.Dimension(715, 340));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(715, 340));
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setFocusable(false);
        jPanel2.setMaximumSize(null);
        jPanel2.setMinimumSize(new java.awt.Dimension(695, 405));
        jPanel2.setPreferredSize(new java.awt.Dimension(695, 405));
        DeleteButton.setFont(new java.awt.Font("Arial", 1, 12));
        DeleteButton.setText("Delete");
        DeleteButton.setToolTipText("Delete this transaction. ");
        // Starts disabled; only the loading constructor's success branch enables it.
        DeleteButton.setEnabled(false);
        DeleteButton.setMaximumSize(new java.awt.Dimension(90, 25));
        DeleteButton.setMinimumSize(new java.awt.Dimension(90, 25));
        DeleteButton.setPreferredSize(new java.awt.Dimension(90, 25));
        // Each button listener just forwards to its handler method below, so the behavior lives in
        // those methods.
        DeleteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DeleteButtonActionPerformed(evt);
            }
        });

        SaveButton.setFont(new java.awt.Font("Arial", 1, 12));
        SaveButton.setText("Save");
        SaveButton.setToolTipText("Save this transaction");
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
        CancelButton.setToolTipText("Close without saving this transaction");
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
        jLabel7.setLabelFor(scheduleDateAllocated_UI);
        jLabel7.setText("* Date Allocated: ");
        jLabel7.setFocusable(false);
        jLabel9.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel9.setLabelFor(scheduleCandidateFirstName_UI);
        jLabel9.setText("* Candidate Name (First, Middle Initial, Last): ");
        jLabel9.setFocusable(false);
        scheduleCandidateFirstName_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleCandidateFirstName_UI.setToolTipText("The candidate's first name");
        scheduleCandidateFirstName_UI.setMaximumSize(new java.awt.Dimension(150, 25));
        scheduleCandidateFirstName_UI.setMinimumSize(new java.awt.Dimension(150, 25));
        scheduleCandidateFirstName_UI.setPreferredSize(new java.awt.Dimension(150, 25));
        jLabel16.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel16.setLabelFor(scheduleAmountAllocated_UI);
        jLabel16.setText("* Amount Allocated: ");
        jLabel16.setFocusable(false);
        scheduleAmountAllocated_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleAmountAllocated_UI.setToolTipText("The amount allocated");
        scheduleAmountAllocated_UI.setMaximumSize(new java.awt.Dimension(150, 25));
        scheduleAmountAllocated_UI.setMinimumSize(new java.awt.Dimension(150, 25));
        scheduleAmountAllocated_UI.setPreferredSize(new java.awt.Dimension(150, 25));
        jLabel17.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel17.setLabelFor(scheduleElectionYearAllocated_UI);
        jLabel17.setText("* Election Year Allocated: ");
        jLabel17.setFocusable(false);
        scheduleElectionYearAllocated_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleElectionYearAllocated_UI.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        // "YYYY" is a placeholder, not a value. Save passes this text to the record as it is, and
        // the new-record reset puts the same placeholder back.
        scheduleElectionYearAllocated_UI.setText("YYYY");
        scheduleElectionYearAllocated_UI.setToolTipText("The election year in which this amount was allocated. ");
        scheduleElectionYearAllocated_UI.setMaximumSize(new java.awt.Dimension(70, 25));
        scheduleElectionYearAllocated_UI.setMinimumSize(new java.awt.Dimension(70, 25));
        scheduleElectionYearAllocated_UI.setPreferredSize(new java.awt.Dimension(70, 25));
        scheduleCandidateMiddleInitial_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleCandidateMiddleInitial_UI.setToolTipText("The candidate's middle initial");
        scheduleCandidateMiddleInitial_UI.setMaximumSize(new java.awt.Dimension(25, 25));
        scheduleCandidateMiddleInitial_UI.setMinimumSize(new java.awt.Dimension(25, 25));
        scheduleCandidateMiddleInitial_UI.setPreferredSize(new java.awt.Dimension(25, 25));
        scheduleCandidateLastName_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleCandidateLastName_UI.setToolTipText("The candidate's last name");
        scheduleCandidateLastName_UI.setMaximumSize(new java.awt.Dimension(170, 25));
        scheduleCandidateLastName_UI.setMinimumSize(new java.awt.Dimension(170, 25));
        scheduleCandidateLastName_UI.setPreferredSize(new java.awt.Dimension(170, 25));
        jLabel8.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel8.setLabelFor(scheduleDistrict_UI);
        jLabel8.setText("* District: ");
        jLabel8.setFocusable(false);
        jLabel10.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel10.setLabelFor(scheduleOffice_UI);
        jLabel10.setText("* Office: ");
        jLabel10.setFocusable(false);
        scheduleDistrict_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleDistrict_UI.setToolTipText("What district does this apply to? ");
        scheduleDistrict_UI.setMaximumSize(new java.awt.Dimension(105, 25));
        scheduleDistrict_UI.setMinimumSize(new java.awt.Dimension(105, 25));
        scheduleDistrict_UI.setPreferredSize(new java.awt.Dimension(105, 25));
        scheduleOffice_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleOffice_UI.setToolTipText("What office does this apply to? ");
        scheduleOffice_UI.setMaximumSize(new java.awt.Dimension(105, 25));
        scheduleOffice_UI.setMinimumSize(new java.awt.Dimension(105, 25));
        scheduleOffice_UI.setPreferredSize(new java.awt.Dimension(105, 25));
        // The vertical scrollbar always shows. The note area asks for 3 rows and gets a fixed
        // layout height of 55.
        AdditionalNoteScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        additionalNote_UI.setColumns(20);
        additionalNote_UI.setFont(new java.awt.Font("Arial", 1, 12));
        // Wraps long notes at word boundaries instead of scrolling sideways, so only vertical
        // scrolling is ever needed.
        additionalNote_UI.setLineWrap(true);
        additionalNote_UI.setRows(3);
        additionalNote_UI.setToolTipText("This optional explanation will become a part of your filing/report");
        additionalNote_UI.setWrapStyleWord(true);
        AdditionalNoteScrollPane.setViewportView(additionalNote_UI);

        jLabel18.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel18.setLabelFor(additionalNote_UI);
        jLabel18.setText("Explanation: ");
        jLabel18.setFocusable(false);
        scheduleDateAllocated_UI.setToolTipText("Enter the date on which this expense was allocated in MM/DD/YYYY format.");
        // mainJPanel uses GroupLayout. The horizontal and vertical groups below must list the same
        // components, or GroupLayout throws an IllegalStateException when laying out.
        javax.swing.GroupLayout mainJPanelLayout = new javax.swing.GroupLayout(mainJPanel);
        mainJPanel.setLayout(mainJPanelLayout);
        // Columns: the header, the note label and the note area span the full width. The date
        // field and the three name fields share one row. The amount and election-year labels sit
        // right-aligned after a stretchable gap of at least 152, with the district and office
        // pairs beside them.
        mainJPanelLayout.setHorizontalGroup(
            mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainJPanelLayout.createSequentialGroup()
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
                        .addContainerGap(152, Short.MAX_VALUE)
                        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(javax.swing.GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                                .addComponent(jLabel16, javax.swing.GroupLayout.PREFERRED_SIZE, 178, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(scheduleAmountAllocated_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addComponent(jLabel17, javax.swing.GroupLayout.PREFERRED_SIZE, 260, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(scheduleElectionYearAllocated_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addComponent(jLabel8, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(scheduleDistrict_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addComponent(jLabel10, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, 0)
                                .addComponent(scheduleOffice_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGap(9, 9, 9)
                        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel18, javax.swing.GroupLayout.DEFAULT_SIZE, 660, Short.MAX_VALUE)
                            .addComponent(currentJalsaNorScheduleInfo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addComponent(scheduleDateAllocated_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(15, 15, 15)
                                .addComponent(scheduleCandidateFirstName_UI, javax.swing.GroupLayout.DEFAULT_SIZE, 245, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(scheduleCandidateMiddleInitial_UI, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(scheduleCandidateLastName_UI, javax.swing.GroupLayout.DEFAULT_SIZE, 227, Short.MAX_VALUE))
                            .addComponent(AdditionalNoteScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 660, Short.MAX_VALUE)))
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGap(7, 7, 7)
                        .addComponent(jLabel7, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(jLabel9, javax.swing.GroupLayout.DEFAULT_SIZE, 520, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Rows from top to bottom: header, the two field labels, the date and name fields, amount
        // beside district, election year beside office, the note label and the 55 pixel note area.
        mainJPanelLayout.setVerticalGroup(
            mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainJPanelLayout.createSequentialGroup()
                .addGap(8, 8, 8)
                .addComponent(currentJalsaNorScheduleInfo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel9, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scheduleDateAllocated_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(scheduleCandidateLastName_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scheduleCandidateMiddleInitial_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(scheduleCandidateFirstName_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel8, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scheduleAmountAllocated_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel16, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(scheduleDistrict_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel10, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(scheduleElectionYearAllocated_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel17, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(scheduleOffice_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(14, 14, 14)
                .addComponent(jLabel18, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(AdditionalNoteScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 55, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // Accessible names are given only to the three name fields; a leading "*" marks the two
        // required ones.
        scheduleCandidateFirstName_UI.getAccessibleContext().setAccessibleName("* Candidate First Name");
        scheduleCandidateMiddleInitial_UI.getAccessibleContext().setAccessibleName("Candidate Middle Initial");
        scheduleCandidateLastName_UI.getAccessibleContext().setAccessibleName("* Candidate Last Name");

        TitleLabel.setFont(new java.awt.Font("Arial", 1, 12));
        TitleLabel.setText("SCHEDULE R - EXPENSE ALLOCATION AMONG CANDIDATES ");
        TitleLabel.setNextFocusableComponent(SubtitleLabel);

        InstructionsButton.setFont(new java.awt.Font("Arial", 1, 12));
        // Both icons are loaded from the classpath under the ralvanor package, so the
        // GIF files must be packaged beside this class.
        InstructionsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF")));
        // The help button's icons are loaded by classpath lookup. If getResource returns null, the
        // ImageIcon constructor throws and initComponents fails.
        InstructionsButton.setToolTipText("View instructions for this schedule.  ");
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

        SubtitleLabel.setFont(new java.awt.Font("Arial", 1, 12));
        SubtitleLabel.setText("(For Party, Constituted Committees, and Authorized Multi-Candidate Committees Only):  ");
        SubtitleLabel.setNextFocusableComponent(InstructionsButton);

        // jPanel2 lays out the title and help button in one row, then the subtitle, mainJPanel,
        // and the Delete, Save and Close buttons right-aligned 5 pixels apart.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addComponent(TitleLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 648, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(InstructionsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(SubtitleLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 679, Short.MAX_VALUE)
                    .addComponent(mainJPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addComponent(DeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(SaveButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(CancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // The 71 pixel gap at the bottom leaves empty space under the button row inside the 405
        // pixel preferred height.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(TitleLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(InstructionsButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(SubtitleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mainJPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(DeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(SaveButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(71, 71, 71))
        );
        // jPanel2 becomes the scroll pane's view, so the whole form scrolls as one piece inside
        // the tab.
        jScrollPane1.setViewportView(jPanel2);

        // The outer layout stretches the scroll pane to fill this panel both ways.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }//GEN-END:initComponents

    /**
     * Asks for confirmation, deletes the stored record, reports the result, refreshes the parent's
     * totals and closes. Declining the confirmation does nothing. An exception also ends in a
     * message and a close.
     */
    private void DeleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DeleteButtonActionPerformed
        try {
            // Only an explicit Yes proceeds; No or closing the dialog leaves the panel open and
            // the record unchanged.
            if(JOptionPane.showConfirmDialog(this, "Are you SURE you want to delete this transaction?", "Are you Sure?", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                // Delete reports its outcome through getStatus, not through an exception, so the
                // status is read right after.
                this.currentScheduleRData.deleteSchedule();
                // Only a status of exactly "OK" disables the parent's view button; any other
                // status text is shown inside brackets in the error dialog.
                if(this.currentScheduleRData.getStatus().equals("OK")) {
                    // Make sure we don't allow the user to re-delete this schedule
                    this.parentWindowHandle.transactionDisplayPanel.ViewTransactionButton.setEnabled(false);
                    JOptionPane.showMessageDialog(null, "We have successfully deleted the selected schedule R data.",
                            "Success!", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(null, "ERROR: We could not delete your schedule R data! \nThe error reported was: \n[" + this.currentScheduleRData.getStatus() + "].",
                            "Error!", JOptionPane.ERROR_MESSAGE);
                } // End of if statements block
                // Finally, refresh the running balance panel
                this.parentWindowHandle.currentFilerPanel.showRunningBalance();
                // Both refreshes run whatever the delete status was, so the parent's totals are
                // redrawn after failures too.
                this.parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();
                // Close this panel
                this.parentWindowHandle.setVisible(true);
                // The panel closes after both success and failure of the delete; only an exception
                // takes the other path to the same close.
                this.closeThisPanel();
            } // End of JOptionPane (Are you sure?) if
        } catch (Exception e) {
            // The message is built in three ways: a generic retry text for a null or empty
            // message, otherwise the message in brackets.
            String errorMessage = e.getMessage();
            if(errorMessage == null) {
                errorMessage = "ERROR: We could not delete your schedule R data! Double-check it and try again.";
            } else if(errorMessage.length() <= 0) {
                errorMessage = "ERROR: We could not delete your schedule R data! Double-check it and try again.";
            } else {
                errorMessage = "ERROR: We could not delete your schedule R data! The error reported was: [" + errorMessage + "].";
            }
            JOptionPane.showMessageDialog(null, errorMessage, "Error!", JOptionPane.ERROR_MESSAGE);
            // Close the panel
            this.parentWindowHandle.setVisible(true);
            // Closing happens here too, so an exception during deletion still leaves no open panel
            // for the record.
            this.closeThisPanel();
        } // End of try/catch block
    }//GEN-LAST:event_DeleteButtonActionPerformed

    /**
     * Copies the fields into the record, stores it and checks the status. If the status is "OK",
     * it refreshes the parent's counts and then resets or closes according to thisIsANewRecord.
     * Otherwise it highlights fields and shows the status in a popup. A bad amount is caught by
     * its own handler.
     */
    private void SaveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SaveButtonActionPerformed
        try {
            // Clears highlighting left by an earlier failed save first, so only the codes in this
            // attempt's status end up colored.
            this.resetFieldColors();
            // The name setters run before the amount is parsed, so a bad amount still leaves the
            // names updated in the in-memory record, though nothing is stored.
            this.currentScheduleRData.setCandidateFirstName(this.scheduleCandidateFirstName_UI.getText());
            this.currentScheduleRData.setCandidateMiddleInitial(this.scheduleCandidateMiddleInitial_UI.getText());
            this.currentScheduleRData.setCandidateLastName(this.scheduleCandidateLastName_UI.getText());
            // An empty amount skips the setter, so the record keeps whatever amount it already
            // held; for a new record that is its starting value.
            if(this.scheduleAmountAllocated_UI.getText().length() > 0) {
                // Strips grouping commas and then dollar signs. For example, "$1,234.50" becomes
                // "$1234.50" and then "1234.50", which parses to 1234.5. Any other character,
                // including another currency symbol, makes parseDouble throw.
                String tempAmountAllocated = this.scheduleAmountAllocated_UI.getText().replace(",", "");
                tempAmountAllocated = tempAmountAllocated.replace("$", "");
                // A NumberFormatException here jumps straight to the dedicated handler below,
                // skipping every later setter and storeSchedule.
                this.currentScheduleRData.setAmountAllocated(Double.parseDouble(tempAmountAllocated));
            } // End of if statements block
            // District and office are set only when not empty, so clearing one of them while
            // editing a loaded record leaves the old value in the record.
            if(this.scheduleDistrict_UI.getText().length() > 0) {
                this.currentScheduleRData.setDistrict(this.scheduleDistrict_UI.getText());
            } // End of if statements block
            if(this.scheduleOffice_UI.getText().length() > 0) {
                this.currentScheduleRData.setOffice(this.scheduleOffice_UI.getText());
            } // End of if statements block
            // Passed as typed, so the "YYYY" placeholder reaches the record if the user never
            // changes it.
            this.currentScheduleRData.setElectionYearAllocated(this.scheduleElectionYearAllocated_UI.getText());
            // The date text goes to the record as it is, including the "MM/DD/YYYY" placeholder
            // after a new-record reset.
            this.currentScheduleRData.setDateAllocated(this.scheduleDateAllocated_UI.getText());
            // The record's election year comes from the shared header component, not from a field
            // of this panel.
            this.currentScheduleRData.setElectionYear(this.currentJalsaNorScheduleInfo.getElectionYear());
            this.currentScheduleRData.setAdditionalNote(this.additionalNote_UI.getText());
            // storeSchedule reports its result through getStatus, checked just below.
            this.currentScheduleRData.storeSchedule();
            // Verify the status
            if(this.currentScheduleRData.getStatus().equals("OK")) {
                // Refresh the running balance panel
                this.parentWindowHandle.currentFilerPanel.showRunningBalance();

                // The running balance and per-schedule counts are refreshed only after a
                // successful store.
                this.parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();
                // Also refresh the "approximately saved" value
                int transactionsSavedTemp = Integer.parseInt(this.parentWindowHandle.transactionsSavedCount.getText()); // Get the current approximate number saved
                // The saved-count label is treated as an integer counter: parsed, increased by one
                // and written back. For example, "7" becomes "8".
                transactionsSavedTemp++; // Increment the approximate number saved
                this.parentWindowHandle.transactionsSavedCount.setText(Integer.toString(transactionsSavedTemp));
                // New-record mode stays open for the next entry; edit mode ends with a close after
                // one successful save.
                if(this.thisIsANewRecord) {
                    // Now, set up a new schedule object in order to facilitate re-use
                    this.currentScheduleRData = new EFSScheduleR(this.filerID, this.reportingCycleID, this.periodCode,
                            this.trackingEventID, this.commonConfig);
                    // And reset the GUI
                    this.scheduleAmountAllocated_UI.setText("");
                    // Each field is cleared so the next entry starts empty; date and election year
                    // get their placeholders back instead.
                    this.scheduleCandidateFirstName_UI.setText("");
                    this.scheduleCandidateLastName_UI.setText("");
                    this.scheduleCandidateMiddleInitial_UI.setText("");
                    // Restores the same date placeholder that a new entry starts from.
                    this.scheduleDateAllocated_UI.setText("MM/DD/YYYY");
                    this.scheduleDistrict_UI.setText("");
                    this.scheduleOffice_UI.setText("");
                    this.scheduleElectionYearAllocated_UI.setText("YYYY"); // This is a special case
                    this.additionalNote_UI.setText("");
                    // Run again after clearing so no error coloring from before carries over to
                    // the next entry.
                    this.resetFieldColors();
                    // Generate the string used to determine if anything has changed
                    this.dataEntryCheckString = JalsaNor.Utilities.generateDataEntryCheckString(this.mainJPanel);
                } else {
                    // Now close this window
                    this.parentWindowHandle.setVisible(true);
                    // Edit mode makes the parent visible before closing, as the other close paths
                    // do.
                    this.closeThisPanel();
                } // End of if/else statements block
            } else {
                // The status text is used twice: searched for E-codes to color fields, and shown
                // in full in the popup below.
                this.colorErrorFields(this.currentScheduleRData.getStatus());
                // The popup gets the status plus two line breaks as its text.
                ErrorPopupWindow warnUser = new ErrorPopupWindow(this.currentScheduleRData.getStatus() + "\n\n");
                warnUser.setVisible(true);
                // Generate the string used to determine if anything has changed
                this.dataEntryCheckString = JalsaNor.Utilities.generateDataEntryCheckString(this.mainJPanel);
            } // End if statements block
        } catch (NumberFormatException nfe) {
            // This handler comes before the general Exception handler because
            // NumberFormatException is a subclass of it; the other order would not compile. No
            // field is colored and no store happens.
            JOptionPane.showMessageDialog(this, "ERROR: The amount allocated wasn't entered properly. "
                    + " \nOnly dollar signs, commas, decimal points, negative signs, and digits are permitted."
                    + " \nPlease correct it and try again.", "Error!", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            // The same null, empty or bracketed message choice as the other handlers. The panel
            // stays open so the user can retry.
            String errorMessage = e.getMessage();
            if(errorMessage == null) {
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule R data.",
                        "Error!", JOptionPane.ERROR_MESSAGE);
            } else if(errorMessage.length() <= 0) {
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule R data.",
                        "Error!", JOptionPane.ERROR_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule R data. \nThe following was reported by the system: \n[" +
                        errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE);
            } // End if statements block
        } // End try/catch block
    }//GEN-LAST:event_SaveButtonActionPerformed

    private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CancelButtonActionPerformed
        // Builds a fresh snapshot of mainJPanel to compare with the one stored after setup or the
        // last save. Equal strings mean nothing changed, and the panel closes without asking.
        String closingCheckString = JalsaNor.Utilities.generateDataEntryCheckString(this.mainJPanel);
        // Check to make sure we didn't mess anything up
        if(closingCheckString.equals(this.dataEntryCheckString)) {
            // Close the panel
            this.parentWindowHandle.setVisible(true);
            this.closeThisPanel();
        } else {
            // Yes runs the Save handler synchronously through doClick. That closes only in edit
            // mode after a successful store; in new-record mode, or after a failed store, the
            // panel stays open. No discards the edits and closes.
            if(JOptionPane.showConfirmDialog(this,
                    "Would you like to save your changes?", "Save Changes?", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                // Do the same thing as pushing the save button
                this.SaveButton.doClick();
            } else {
                // Close the panel
                this.parentWindowHandle.setVisible(true);
                // Declining to save closes without storing, so the edits are lost.
                this.closeThisPanel();
            } // End of JOptionPane if
        } // End of if/else statements block
    }//GEN-LAST:event_CancelButtonActionPerformed

    private void InstructionsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_InstructionsButtonActionPerformed
        // Opens a new help window each time the button is pressed, scrolled to the top first so it
        // always opens at the start.
        EFSScheduleR_GUI_Help helpWindow = new EFSScheduleR_GUI_Help();
        helpWindow.scrollToTop();
        helpWindow.setVisible(true);
    }//GEN-LAST:event_InstructionsButtonActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    protected javax.swing.JScrollPane AdditionalNoteScrollPane;
    /**
     * The widget fields are protected, so subclasses and classes in this package can reach them
     * directly.
     */
    protected javax.swing.JButton CancelButton;
    protected javax.swing.JButton DeleteButton;
    protected javax.swing.JButton InstructionsButton;
    protected javax.swing.JButton SaveButton;
    protected javax.swing.JLabel SubtitleLabel;
    protected javax.swing.JLabel TitleLabel;
    protected javax.swing.JTextArea additionalNote_UI;
    /**
     * The shared header both constructors fill, and the source of the election year that Save
     * stores.
     */
    protected SolvoVan.JalsaNorScheduleInfo currentJalsaNorScheduleInfo;
    protected javax.swing.JLabel jLabel10;
    protected javax.swing.JLabel jLabel16;
    protected javax.swing.JLabel jLabel17;
    protected javax.swing.JLabel jLabel18;
    protected javax.swing.JLabel jLabel7;
    protected javax.swing.JLabel jLabel8;
    protected javax.swing.JLabel jLabel9;
    protected javax.swing.JPanel jPanel2;
    protected javax.swing.JScrollPane jScrollPane1;
    protected javax.swing.JPanel mainJPanel;
    protected javax.swing.JTextField scheduleAmountAllocated_UI;
    protected javax.swing.JTextField scheduleCandidateFirstName_UI;
    protected javax.swing.JTextField scheduleCandidateLastName_UI;
    protected javax.swing.JTextField scheduleCandidateMiddleInitial_UI;
    /**
     * Bound to E01 in colorErrorFields and given focus by both constructors.
     */
    protected lorlaren.CalendarButton scheduleDateAllocated_UI;
    protected javax.swing.JTextField scheduleDistrict_UI;
    protected javax.swing.JTextField scheduleElectionYearAllocated_UI;
    protected javax.swing.JTextField scheduleOffice_UI;
    // End of variables declaration//GEN-END:variables
} // End of class
