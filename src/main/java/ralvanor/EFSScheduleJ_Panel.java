/*
 * Shows a Schedule J loan repayment record as a form tab inside MainWindow, either loaded by
 * schedule ID for editing or started empty for a filer, reporting cycle, period and tracking
 * event. Both constructors build the components first, fill the header and fields from an
 * EFSScheduleJ model, then snapshot mainJPanel into dataEntryCheckString; Close compares a fresh
 * snapshot with it to decide whether to offer saving. Save copies every field into the model,
 * stores it and reads its status string: "OK" refreshes the main window's totals, and any other
 * text is read as a list of error codes that colorErrorFields highlights. In new-record mode a
 * successful save swaps in a fresh model and blanks the form, while a save in edit mode, Delete
 * and Close remove the tab through closeThisPanel.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import TorsaTix.EFSScheduleJ;

import VallaRia.EFSNameAndAddressRecord;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

/**
 * Tab panel for entering or editing one Schedule J loan repayment record. Two constructors pick the mode:
 * one loads an existing schedule by ID, the other starts an empty schedule for a filer, cycle and
 * period. The panel fills itself from an EFSScheduleJ object, writes the fields back on Save and
 * closes its own tab in the MainWindow.
 */
public class EFSScheduleJ_Panel extends javax.swing.JPanel implements EFSNameAndAddressScheduleInterface {
	
	public static final long serialVersionUID = 2L;
	
	/**
	 * Needed by closeThisPanel to find MainTabPane, and by Save and Delete to refresh the running
	 * balance, the schedule type counts and the saved-transactions label.
	 */
	protected MainWindow parentWindowHandle;    // used to refer to the calling MainWindow.
	/**
	 * In edit mode this and the next identifiers are copied from the loaded record, not from the
	 * caller, so a later save goes back to the same cycle, period and filer.
	 */
	protected String reportingCycleID;
	protected String periodCode;
	/**
	 * Set only by the edit constructor and used only to load the record; a new record never reads
	 * it.
	 */
	protected int scheduleID; 
	protected int trackingEventID;
	/**
	 * Also handed to the name and address lookup window, so lookups are limited to this filer.
	 */
	protected String filerID;
	/**
	 * The cut-off and due dates are only shown in the header component; nothing in this panel
	 * checks them.
	 */
	protected String cutOffDate; 
	protected String dueDate;
	/**
	 * The model that Save writes into and Delete removes; after each successful save in new-record
	 * mode it is replaced by a fresh empty model built from the same four identifiers.
	 */
	protected EFSScheduleJ currentScheduleJData;
	/**
	 * Chooses what a successful save does: true keeps the tab open and blanks the form, false
	 * closes the tab. It is set before initComponents in the new-record constructor and never
	 * changed afterwards.
	 */
	protected boolean thisIsANewRecord = false;
	protected JalsaNorConfig commonConfig;

	/**
	 * Text built from every field inside mainJPanel at the last point the form counted as
	 * unchanged: the end of construction, a successful new-record save, or a failed save.
	 * CancelButtonActionPerformed compares a fresh snapshot with it.
	 */
	protected String dataEntryCheckString;
	
	/** Creates new form EFSScheduleJ_Panel 
	 * This constructor is used if a previous schedule is being edited. */
	public EFSScheduleJ_Panel(int scheduleID_IN, MainWindow parentWindowHandle_IN, String cutOffDate_IN, String dueDate_IN, JalsaNorConfig commonConfig_IN) {
		// Holds the exception message, if any, so the catch block can choose between the generic
		// and the detailed error dialog.
		String errorMessage = "";
		
		// Must come before the try block, because every later step, including the error path, uses
		// the components it creates.
		initComponents();
		
		try {
			this.parentWindowHandle = parentWindowHandle_IN;
			this.scheduleID = scheduleID_IN;
			this.commonConfig = commonConfig_IN;
			this.cutOffDate = cutOffDate_IN;
			this.dueDate = dueDate_IN;
			
			// get the data for the selected schedule:
			currentScheduleJData = new EFSScheduleJ(this.scheduleID, this.commonConfig);
			
			// Both this and the status check below end in closeThisPanel, which is deferred here
			// because the panel is not in the tab pane yet during construction.
			if (currentScheduleJData == null) {
				JOptionPane.showMessageDialog(null, "Failed to retrieve the schedule you requested.", "Error!", JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			} else {
				// The model reports success as the exact string "OK"; any other status is shown to
				// the user as the message text itself.
				if (!currentScheduleJData.getStatus().equals("OK")) {
					JOptionPane.showMessageDialog(null, currentScheduleJData.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
					closeThisPanel();
				} else {
					
					// B. Extract data from the class and set the appropriate UI fields/labels:
					this.trackingEventID = currentScheduleJData.getTrackingEventID();
					// Taking these from the record keeps a save inside the reporting cycle and
					// period the record was filed under, whatever tab opened it.
					this.reportingCycleID = currentScheduleJData.getReportingCycleID(); 
					this.periodCode = currentScheduleJData.getPeriodCode();
					this.filerID = currentScheduleJData.getFilerID();

					// C. Populate fields:
					this.currentJalsaNorScheduleInfo.setCutOffDate(this.cutOffDate);
					// The header shows the cut-off and due dates the caller passed, while the
					// election year comes from the stored record; Save later reads the election
					// year back from this header.
					this.currentJalsaNorScheduleInfo.setDueDate(this.dueDate);
					this.currentJalsaNorScheduleInfo.setFilerID(this.filerID); 
					this.currentJalsaNorScheduleInfo.setElectionYear(currentScheduleJData.getElectionYear());

					// Formatted with the default locale's currency format, for example 1250.5
					// shown as $1,250.50; Save turns it back into a double, and a value it cannot
					// parse ends in the payment-amount error dialog.
					currentPaymentInformation_UI.setPaymentAmount(java.text.NumberFormat.getCurrencyInstance().format(currentScheduleJData.getPaymentAmount()));
					currentPaymentInformation_UI.setPaymentMethod(currentScheduleJData.getPaymentMethod());
					currentPaymentInformation_UI.setPaymentID(currentScheduleJData.getPaymentID());
					// The dates move as plain text in both directions, so the model's string form
					// is what the CalendarButton shows and what its PopupCalendar parses as
					// MM/DD/YYYY.
					scheduleRepaymentDate_UI.setText(currentScheduleJData.getRepaymentDateString());
					scheduleOriginalLoanDate_UI.setText(currentScheduleJData.getOriginalLoanDateString());

					scheduleLenderCity_UI.setText(currentScheduleJData.getLenderCity());
					scheduleLenderName_UI.setText(currentScheduleJData.getLenderName());
					scheduleLenderState_UI.setText(currentScheduleJData.getLenderState());
					scheduleLenderStreet_UI.setText(currentScheduleJData.getLenderAddress());
					scheduleLenderZip_UI.setText(currentScheduleJData.getLenderZipcode());
					
					additionalNote_UI.setText(currentScheduleJData.getAdditionalNote());
					
					// initComponents leaves Delete disabled; only a record that loaded with status
					// "OK" can be deleted, since only then does the model refer to a stored
					// schedule.
					DeleteButton.setEnabled(true);
					
				} // end if everything is fine
			
			}
			// This runs even after a failed load has closed the tab, so it must not depend on
			// currentScheduleJData.
			scheduleRepaymentDate_UI.requestFocusInWindow();
			// Selecting the whole date text lets the first keystroke replace it rather than add to
			// it.
			scheduleRepaymentDate_UI.selectAll();
			// These direction settings are given only to the original loan date button, which sits
			// lower in the form than the repayment date; the repayment date button keeps its
			// defaults.
			scheduleOriginalLoanDate_UI.setDownOrUp("UP");
			scheduleOriginalLoanDate_UI.setRightOrLeft("LEFT");

			// Must stay last in the try block so that the values just loaded count as the
			// unchanged state; moving it earlier would make Close ask about saving untouched data.
			dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
			
		} catch (Exception e) {
			// A null message and an empty message both lead to the same generic text; only a
			// non-empty message is quoted in brackets. Each of the three branches closes the tab.
			errorMessage = e.getMessage();
			if (errorMessage == null) {
				JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule J data.", "Error!", JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			} else {
				if (errorMessage.length() <= 0) {
					JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule J data.", "Error!", JOptionPane.ERROR_MESSAGE);
					closeThisPanel();
				} else {
					JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule J data. \nThe following was reported by the system: \n[" + errorMessage + "]. ", "Error!", JOptionPane.ERROR_MESSAGE);
					closeThisPanel();
				}
			}
		}		
	}
	
	
	/** Creates new form EFSScheduleJ_Panel 
	 * This constructor is used if a NEW schedule is being edited. */
	public EFSScheduleJ_Panel(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, String electionYear_IN, String cutOffDate_IN, String dueDate_IN, MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN) {
		// Same role as in the edit constructor: decides whether the error dialog quotes the
		// exception message.
		String errorMessage = "";
		// Set before initComponents so the flag already holds while the components are built and
		// for the panel's whole life.
		thisIsANewRecord = true;
		
		initComponents();
		
		try {
			this.parentWindowHandle = parentWindowHandle_IN;
			this.trackingEventID = trackingEventID_IN;
			this.reportingCycleID = reportingCycleID_IN;
			this.periodCode = periodCode_IN;
			this.filerID = filerID_IN;
			this.cutOffDate = cutOffDate_IN;
			this.dueDate = dueDate_IN;
			this.commonConfig = commonConfig_IN;

			// The header is filled from the arguments before the model is created, so it already
			// holds these values if creating the model fails and the tab is closed.
			this.currentJalsaNorScheduleInfo.setCutOffDate(this.cutOffDate);
			this.currentJalsaNorScheduleInfo.setDueDate(this.dueDate);
			this.currentJalsaNorScheduleInfo.setFilerID(this.filerID); 
			this.currentJalsaNorScheduleInfo.setElectionYear(electionYear_IN);

			// Creates an unsaved model tied to the filer, cycle, period and tracking event;
			// nothing is stored until Save calls storeSchedule.
			currentScheduleJData = new EFSScheduleJ(this.filerID, this.reportingCycleID, this.periodCode, this.trackingEventID, this.commonConfig);
			
			if (currentScheduleJData == null) {
				JOptionPane.showMessageDialog(null, "Failed to create the schedule you requested.", "Error!", JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			} else {
				if (!currentScheduleJData.getStatus().equals("OK")) {
					JOptionPane.showMessageDialog(null, currentScheduleJData.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
					closeThisPanel();
				} else {
					
					// A record that has never been stored has nothing to delete, so the button
					// stays off in new-record mode.
					DeleteButton.setEnabled(false);
					
				} // end if everything is fine
			
			}
			scheduleRepaymentDate_UI.requestFocusInWindow();
			scheduleRepaymentDate_UI.selectAll();
			scheduleOriginalLoanDate_UI.setDownOrUp("UP");
			scheduleOriginalLoanDate_UI.setRightOrLeft("LEFT");

			// The baseline here is the blank form, including the default state text "NY", so Close
			// without typing anything closes without a prompt.
			dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
						
		} catch (Exception e) {
			// Same three-way message choice as in the edit constructor, worded for creating rather
			// than loading the record; every branch closes the tab.
			errorMessage = e.getMessage();
			if (errorMessage == null) {
				JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \nschedule J data.", "Error!", JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			} else {
				if (errorMessage.length() <= 0) {
					JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \nschedule J data.", "Error!", JOptionPane.ERROR_MESSAGE);
					closeThisPanel();
				} else {
					JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \nschedule J data. The following was reported by the system: \n[" + errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE);
					closeThisPanel();
				}
			}
		}		
	}
	
	    
	/**
	 * Removes the tab that holds this panel, looked up by identity rather than by selection. If
	 * this panel is not in the tab pane yet, as inside a constructor, its tab is removed once added.
	 */
	protected void closeThisPanel(){
		// When this returns true the panel has no tab yet and the method reference will run this
		// method again later, so returning here avoids a lookup that could only fail.
		if (Utilities.closeOnceAdded(this, this::closeThisPanel)) return;
		// Removes the tab holding this panel from the main window.
		int tabIndex = parentWindowHandle.MainTabPane.indexOfComponent(this);
		if (tabIndex >= 0) {
		    parentWindowHandle.MainTabPane.removeTabAt(tabIndex);
		}
	}
        
    /**
     * Reads errorList_IN, the model's status text, as a set of codes and colours each field whose
     * code appears. Codes are matched with contains, so their order and the text around them do
     * not matter: a status naming E02 and E08 colours the repayment date and the zip field. It
     * only adds colour, so SaveButtonActionPerformed calls resetFieldColors first to clear
     * highlights from an earlier attempt. Any exception inside is swallowed.
     */
    protected void colorErrorFields(String errorList_IN) {
		try {
			// Based upon the errorList_IN information, highlight the offending fields 
			// on the user interface so that it will be easier for users to identify.  
			// Note that all of the error codes start with "E".
			
			// It is assumed that, if we re-enter this function, then 
	    	// resetFieldColors() will be called BEFORE re-entering this function.
			// That function will set ALL fields to their original colors and will prevent overlap.  

			java.awt.Color errorBackground;
			java.awt.Color errorForeground;

			// One background and foreground pair is used for every flagged field, so all errors
			// look the same.
			errorBackground = new java.awt.Color(150,150,255);
			errorForeground = new java.awt.Color(255,255,255);
			
			if (errorList_IN.contains("E01")){
				// original loan date
				scheduleOriginalLoanDate_UI.setBackground(errorBackground);
				scheduleOriginalLoanDate_UI.setForeground(errorForeground);
			}
			
			if (errorList_IN.contains("E02")){
				// repayment date
				scheduleRepaymentDate_UI.setBackground(errorBackground);
				scheduleRepaymentDate_UI.setForeground(errorForeground);
			}
			
			if (errorList_IN.contains("E03")){
				// lender name
				scheduleLenderName_UI.setBackground(errorBackground);
				scheduleLenderName_UI.setForeground(errorForeground);
			}

			// The model reports no E04 for Schedule J.

			if (errorList_IN.contains("E05")){
				// lender street
				scheduleLenderStreet_UI.setBackground(errorBackground);
				scheduleLenderStreet_UI.setForeground(errorForeground);
			}

			if (errorList_IN.contains("E06")){
				// lender city
				scheduleLenderCity_UI.setBackground(errorBackground);
				scheduleLenderCity_UI.setForeground(errorForeground);
			}
			
			if (errorList_IN.contains("E07")){
				// lender state
				scheduleLenderState_UI.setBackground(errorBackground);
				scheduleLenderState_UI.setForeground(errorForeground);
			}

			if (errorList_IN.contains("E08")){
				// lender zip code
				scheduleLenderZip_UI.setBackground(errorBackground);
				scheduleLenderZip_UI.setForeground(errorForeground);
			}
			
			// The payment ID and amount fields live inside the PaymentInformation_Vertical
			// component, so their colours are set through its own methods instead of directly.
			if (errorList_IN.contains("E09")){
				// check/transaction number
				currentPaymentInformation_UI.setPaymentIDColors(errorBackground, errorForeground);
			}			
			
			if (errorList_IN.contains("E10")){
				// payment amount
				currentPaymentInformation_UI.setPaymentAmountColors(errorBackground, errorForeground);
			}
			

			if (errorList_IN.contains("E11")){
				// additional note
				additionalNote_UI.setBackground(errorBackground);
				additionalNote_UI.setForeground(errorForeground);
			}
		
			// Revalidates the panel after the colour changes.
			validate();

		} catch (Exception e) {

		}
	
	} // colorErrorFields

	/**
	 * Undoes colorErrorFields for every field it can colour. Fields that can be disabled get one
	 * background when enabled and another when disabled, while the payment ID and amount always
	 * receive the enabled background. Save calls this before each attempt and after blanking the
	 * form; exceptions are swallowed.
	 */
	protected void resetFieldColors() {
		try {

			java.awt.Color normalBackgroundEnabled;
			java.awt.Color normalBackgroundDisabled;
			java.awt.Color normalForeground; 

			// These three values are the colours the fields are put back to.
			normalBackgroundEnabled = new java.awt.Color(255,255,255);
			normalBackgroundDisabled = new java.awt.Color(236,233,216);
			normalForeground = new java.awt.Color(0,0,0);				

			// Checking isEnabled keeps a disabled field from looking editable after a reset.
			if (scheduleOriginalLoanDate_UI.isEnabled()) {
				scheduleOriginalLoanDate_UI.setBackground(normalBackgroundEnabled);
			} else {
				scheduleOriginalLoanDate_UI.setBackground(normalBackgroundDisabled);				
			}
			scheduleOriginalLoanDate_UI.setForeground(normalForeground);

			if (scheduleRepaymentDate_UI.isEnabled()) {
				scheduleRepaymentDate_UI.setBackground(normalBackgroundEnabled);
			} else {
				scheduleRepaymentDate_UI.setBackground(normalBackgroundDisabled);				
			}
			scheduleRepaymentDate_UI.setForeground(normalForeground);

			if (scheduleLenderName_UI.isEnabled()) {
				scheduleLenderName_UI.setBackground(normalBackgroundEnabled);
			} else {
				scheduleLenderName_UI.setBackground(normalBackgroundDisabled);				
			}
			scheduleLenderName_UI.setForeground(normalForeground);

			if (scheduleLenderStreet_UI.isEnabled()) {
				scheduleLenderStreet_UI.setBackground(normalBackgroundEnabled);
			} else {
				scheduleLenderStreet_UI.setBackground(normalBackgroundDisabled);				
			}
			scheduleLenderStreet_UI.setForeground(normalForeground);

			if (scheduleLenderCity_UI.isEnabled()) {
				scheduleLenderCity_UI.setBackground(normalBackgroundEnabled);
			} else {
				scheduleLenderCity_UI.setBackground(normalBackgroundDisabled);				
			}
			scheduleLenderCity_UI.setForeground(normalForeground);

			if (scheduleLenderState_UI.isEnabled()) {
				scheduleLenderState_UI.setBackground(normalBackgroundEnabled);
			} else {
				scheduleLenderState_UI.setBackground(normalBackgroundDisabled);				
			}
			scheduleLenderState_UI.setForeground(normalForeground);

			if (scheduleLenderZip_UI.isEnabled()) {
				scheduleLenderZip_UI.setBackground(normalBackgroundEnabled);
			} else {
				scheduleLenderZip_UI.setBackground(normalBackgroundDisabled);				
			}
			scheduleLenderZip_UI.setForeground(normalForeground);

			// Delegated to the payment component, as in colorErrorFields, with no enabled check.
			currentPaymentInformation_UI.setPaymentIDColors(normalBackgroundEnabled, normalForeground);
			currentPaymentInformation_UI.setPaymentAmountColors(normalBackgroundEnabled, normalForeground);
			
			if (additionalNote_UI.isEnabled()) {
				additionalNote_UI.setBackground(normalBackgroundEnabled);
			} else {
				additionalNote_UI.setBackground(normalBackgroundDisabled);				
			}
			additionalNote_UI.setForeground(normalForeground);

			validate();

		} catch(Exception e) {

		}
		
	} // resetFieldColors() 
	
	/**
	 * Callback from the name and address lookup window, which receives this panel as the target in
	 * NameAddressSearchButtonActionPerformed. It overwrites all five lender fields, including
	 * any with blank values in the record. It does not refresh dataEntryCheckString, so a lookup
	 * counts as an edit when Close is pressed.
	 */
	@Override
	public void ApplyNameAndAddressRecord(EFSNameAndAddressRecord desiredNameAndAddress_IN) {
		// This function populates the Name And Address fields using a lookup system.
		
        scheduleLenderName_UI.setText(desiredNameAndAddress_IN.getSingleLongName());
        // Each setter takes the record's value as is, so a blank in the record clears whatever the
        // user had typed in that field.
        scheduleLenderStreet_UI.setText(desiredNameAndAddress_IN.getStreetAddress());
        scheduleLenderCity_UI.setText(desiredNameAndAddress_IN.getCity());
        scheduleLenderState_UI.setText(desiredNameAndAddress_IN.getState());
        scheduleLenderZip_UI.setText(desiredNameAndAddress_IN.getZipcode());
		
	}
	
    /**
     * Builds the component tree and the GroupLayout. The lender, date, payment and note
     * fields all sit inside mainJPanel, which is the only panel used for dataEntryCheckString. The
     * title and buttons sit outside it in jPanel2, so they never affect the change check.
     */
    private void initComponents() {

        // Every component is created before any property or layout is set, because the GroupLayout
        // calls below refer to all of them.
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        DeleteButton = new javax.swing.JButton();
        SaveButton = new javax.swing.JButton();
        CancelButton = new javax.swing.JButton();
        mainJPanel = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        scheduleLenderName_UI = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        scheduleLenderStreet_UI = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        scheduleLenderCity_UI = new javax.swing.JTextField();
        scheduleLenderState_UI = new javax.swing.JTextField();
        scheduleLenderZip_UI = new javax.swing.JTextField();
        jLabel17 = new javax.swing.JLabel();
        AdditionalNoteScrollPane = new javax.swing.JScrollPane();
        additionalNote_UI = new javax.swing.JTextArea();
        jLabel23 = new javax.swing.JLabel();
        // Header component that shows the filer ID, election year and the cut-off and due dates
        // set by the constructors.
        currentJalsaNorScheduleInfo = new SolvoVan.JalsaNorScheduleInfo();
		currentPaymentInformation_UI = new SolvoVan.PaymentInformation_Vertical();
        // Both dates use CalendarButton, whose PopupCalendar writes a picked day back as
        // MM/DD/YYYY text.
        scheduleRepaymentDate_UI = new lorlaren.CalendarButton();
        scheduleOriginalLoanDate_UI = new lorlaren.CalendarButton();
        TitleLabel = new javax.swing.JLabel();
        InstructionsButton = new javax.swing.JButton();
        NameAddressSearchButton = new javax.swing.JButton();

        // The scroll pane wraps jPanel2, so on a small window the form scrolls instead of
        // shrinking below this size.
        jScrollPane1.setMinimumSize(new java.awt.Dimension(715, 340));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(715, 340));

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setFocusable(false);
        jPanel2.setMaximumSize(null);
        jPanel2.setMinimumSize(new java.awt.Dimension(690, 525));
        jPanel2.setPreferredSize(new java.awt.Dimension(690, 525));

        DeleteButton.setFont(new java.awt.Font("Arial", 1, 12));
        DeleteButton.setText("Delete");
        DeleteButton.setToolTipText("Delete this transaction.  ");
        // Left off here; only the edit constructor turns it on, after a successful load.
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
        jLabel7.setLabelFor(scheduleRepaymentDate_UI);
        jLabel7.setText("* Repayment Date: ");
        jLabel7.setFocusable(false);

        jLabel9.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel9.setLabelFor(scheduleLenderName_UI);
        jLabel9.setText("* Lender Name: ");
        jLabel9.setFocusable(false);

        scheduleLenderName_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleLenderName_UI.setToolTipText("The lender's name");
        scheduleLenderName_UI.setMaximumSize(new java.awt.Dimension(375, 25));
        scheduleLenderName_UI.setMinimumSize(new java.awt.Dimension(375, 25));
        scheduleLenderName_UI.setPreferredSize(new java.awt.Dimension(375, 25));

        jLabel10.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel10.setLabelFor(scheduleLenderStreet_UI);
        jLabel10.setText("* Street: ");
        jLabel10.setFocusable(false);

        scheduleLenderStreet_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleLenderStreet_UI.setToolTipText("The lender's street address");
        scheduleLenderStreet_UI.setMaximumSize(new java.awt.Dimension(375, 25));
        scheduleLenderStreet_UI.setMinimumSize(new java.awt.Dimension(375, 25));
        scheduleLenderStreet_UI.setPreferredSize(new java.awt.Dimension(375, 25));

        jLabel12.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel12.setLabelFor(scheduleLenderCity_UI);
        jLabel12.setText("* City: ");
        jLabel12.setFocusable(false);

        jLabel13.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel13.setLabelFor(scheduleLenderState_UI);
        jLabel13.setText("* State: ");
        jLabel13.setFocusable(false);

        jLabel14.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel14.setLabelFor(scheduleLenderZip_UI);
        jLabel14.setText("* Zip: ");
        jLabel14.setFocusable(false);

        scheduleLenderCity_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleLenderCity_UI.setToolTipText("The lender's city.");
        scheduleLenderCity_UI.setMaximumSize(new java.awt.Dimension(225, 25));
        scheduleLenderCity_UI.setMinimumSize(new java.awt.Dimension(225, 25));
        scheduleLenderCity_UI.setPreferredSize(new java.awt.Dimension(225, 25));

        scheduleLenderState_UI.setFont(new java.awt.Font("Arial", 1, 12));
        // The default state text is part of the baseline snapshot, and a new-record save puts the
        // same text back before taking the next snapshot.
        scheduleLenderState_UI.setText("NY");
        scheduleLenderState_UI.setToolTipText("The lender's state. ");
        scheduleLenderState_UI.setMaximumSize(new java.awt.Dimension(40, 25));
        scheduleLenderState_UI.setMinimumSize(new java.awt.Dimension(40, 25));
        scheduleLenderState_UI.setPreferredSize(new java.awt.Dimension(40, 25));

        scheduleLenderZip_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleLenderZip_UI.setToolTipText("The lender's zip code. ");
        scheduleLenderZip_UI.setMaximumSize(new java.awt.Dimension(100, 25));
        scheduleLenderZip_UI.setMinimumSize(new java.awt.Dimension(100, 25));
        scheduleLenderZip_UI.setPreferredSize(new java.awt.Dimension(100, 25));

        jLabel17.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel17.setLabelFor(scheduleOriginalLoanDate_UI);
        jLabel17.setText("* Original Loan Date: ");
        jLabel17.setFocusable(false);

        // The vertical scroll bar is always shown, so the note area keeps its width when the text
        // grows past the three visible rows.
        AdditionalNoteScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        additionalNote_UI.setColumns(20);
        additionalNote_UI.setFont(new java.awt.Font("Arial", 1, 12));
        // With word wrap, long explanations break at word boundaries and never scroll sideways.
        additionalNote_UI.setLineWrap(true);
        additionalNote_UI.setRows(3);
        additionalNote_UI.setToolTipText("This optional explanation will become a part of your filing/report  ");
        additionalNote_UI.setWrapStyleWord(true);
        AdditionalNoteScrollPane.setViewportView(additionalNote_UI);

        jLabel23.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel23.setLabelFor(additionalNote_UI);
        jLabel23.setText("Explanation:");
        jLabel23.setFocusable(false);

        // Keeps the header component in the focus cycle.
        currentJalsaNorScheduleInfo.setFocusable(true);

        scheduleRepaymentDate_UI.setToolTipText("Enter the date on which the loan was repaid, in MM/DD/YYYY format.");

        scheduleOriginalLoanDate_UI.setToolTipText("Enter the original loan date, in MM/DD/YYYY format.");

        // Lays out the header, the name and repayment date row, the payment block beside the
        // lender address, the original loan date and the note. Every component whose value is in
        // the change check must sit in this panel.
        GroupLayout mainJPanelLayout = new GroupLayout(mainJPanel);
        mainJPanel.setLayout(mainJPanelLayout);
        // The horizontal group places the payment component at the left with the street, city,
        // state, zip and original loan date to its right; the note area stretches across the full
        // width.
        mainJPanelLayout.setHorizontalGroup(
            mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(AdditionalNoteScrollPane, GroupLayout.DEFAULT_SIZE, 662, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(currentJalsaNorScheduleInfo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addComponent(currentPaymentInformation_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(mainJPanelLayout.createSequentialGroup()
                                    .addGap(20, 20, 20)
                                    .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(scheduleLenderCity_UI, GroupLayout.DEFAULT_SIZE, 354, Short.MAX_VALUE)
                                        .addComponent(jLabel12, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 354, Short.MAX_VALUE))
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(mainJPanelLayout.createSequentialGroup()
                                            .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)
                                            .addGap(10, 10, 10)
                                            .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(mainJPanelLayout.createSequentialGroup()
                                            .addComponent(scheduleLenderState_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                            .addGap(5, 5, 5)
                                            .addComponent(scheduleLenderZip_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                                .addGroup(mainJPanelLayout.createSequentialGroup()
                                    .addGap(18, 18, 18)
                                    .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(scheduleLenderStreet_UI, GroupLayout.DEFAULT_SIZE, 507, Short.MAX_VALUE)
                                        .addComponent(jLabel10, GroupLayout.DEFAULT_SIZE, 507, Short.MAX_VALUE))))
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel17, GroupLayout.PREFERRED_SIZE, 365, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(mainJPanelLayout.createSequentialGroup()
                                        .addGap(240, 240, 240)
                                        .addComponent(scheduleOriginalLoanDate_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))))
                    .addGroup(GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                            .addComponent(scheduleRepaymentDate_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(12, 12, 12)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLabel9, GroupLayout.DEFAULT_SIZE, 508, Short.MAX_VALUE)
                            .addComponent(scheduleLenderName_UI, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 508, Short.MAX_VALUE)))
                    .addGroup(GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jLabel23, GroupLayout.PREFERRED_SIZE, 356, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // The vertical group runs top to bottom: header, date and name labels, their fields, then
        // the payment block beside the address block, then the note label and note.
        mainJPanelLayout.setVerticalGroup(
            mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainJPanelLayout.createSequentialGroup()
                .addGap(8, 8, 8)
                .addComponent(currentJalsaNorScheduleInfo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(scheduleRepaymentDate_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scheduleLenderName_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(currentPaymentInformation_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scheduleLenderStreet_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(9, 9, 9)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel12, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(scheduleLenderState_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(scheduleLenderZip_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(scheduleLenderCity_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED, 24, Short.MAX_VALUE)
                        .addComponent(jLabel17, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(scheduleOriginalLoanDate_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(13, 13, 13)))
                .addComponent(jLabel23, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(AdditionalNoteScrollPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10))
        );

        // The title is not inside mainJPanel, so it does not take part in the change check.
        TitleLabel.setFont(new java.awt.Font("Arial", 1, 12));
        TitleLabel.setText("SCHEDULE J - LOAN REPAYMENTS");

        InstructionsButton.setFont(new java.awt.Font("Arial", 1, 12));
        // Both icon images are looked up on the classpath at these paths; getResource gives null
        // if they are absent.
        InstructionsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF")));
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

        // The leading container gap of at least 294 can stretch, which keeps the four buttons
        // packed against the right edge, with Search, Delete, Save and Close in that order.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(GroupLayout.Alignment.LEADING, jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(mainJPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.LEADING, jPanel2Layout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(TitleLabel, GroupLayout.DEFAULT_SIZE, 645, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(InstructionsButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap(294, Short.MAX_VALUE)
                        .addComponent(NameAddressSearchButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(DeleteButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(SaveButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(CancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Title and help button on top, then mainJPanel, then the button row.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(InstructionsButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(TitleLabel, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mainJPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(NameAddressSearchButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(DeleteButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(SaveButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(2, Short.MAX_VALUE))
        );

        // Gives the icon-only help button a name that screen readers can announce.
        InstructionsButton.getAccessibleContext().setAccessibleName("Help Button");

        // The whole form scrolls as one piece inside jScrollPane1.
        jScrollPane1.setViewportView(jPanel2);

        // This panel's own layout holds only the scroll pane and lets it fill all the space the
        // tab gives it.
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
    }

    /**
     * Asks for confirmation, deletes through the model, reports the outcome, refreshes the main
     * window's totals and closes the tab. An exception shows an error and still closes the tab.
     */
    private void DeleteButtonActionPerformed(java.awt.event.ActionEvent evt) {
		
       	// Starts at -1 so that the check below fails if the dialog never sets it.
       	int answer = -1;
    	
    	try {
        	answer  = JOptionPane.showConfirmDialog(this, "Are you SURE you want to delete this transaction?", "Are you Sure?", JOptionPane.YES_NO_OPTION);
    	
	    	// 0 is JOptionPane.YES_OPTION; choosing No or closing the dialog gives another value
	    	// and leaves the panel open with nothing changed.
	    	if (answer == 0){ // yes, they are sure they want to delete this transaction!
	    		// The outcome is read from the model's status afterwards, with "OK" meaning the
	    		// delete worked.
	    		currentScheduleJData.deleteSchedule();
				if ( currentScheduleJData.getStatus().equals("OK") ) {
					// Disable the "View Transaction" button on the Filer Panel:
					this.parentWindowHandle.transactionDisplayPanel.ViewTransactionButton.setEnabled(false);					
					// If, at the end, everything went well, tell the user:
					JOptionPane.showMessageDialog(null, "We have successfully deleted the selected schedule J data.", "Success!", JOptionPane.INFORMATION_MESSAGE);						        
				} else {
					// if there was an error, inform the user:
					JOptionPane.showMessageDialog(null, "ERROR: We could not delete your schedule J data! \nThe error reported was: \n[" + currentScheduleJData.getStatus() + "].", "Error!", JOptionPane.ERROR_MESSAGE);
				}
				
				// Regardless of the success or failure to delete, reset the summary fields on the Filer screen:
				parentWindowHandle.currentFilerPanel.showRunningBalance();		
				// Runs after either outcome, so the balance and counts on the main window match
				// what is stored even when the delete failed.
				parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();			

				// Bring the main window to the top:
				parentWindowHandle.setVisible(true);
				
				// And close this panel:
				closeThisPanel();
	    	} // end if the person has decided to actually delete the repayment
	    	
    	} catch (Exception e) {
			// Same three-way message choice as the constructors: null or empty gives a generic
			// text, otherwise the message is quoted.
			String errorMessage = e.getMessage();
			if ( errorMessage == null ){
				errorMessage = "ERROR: We could not delete your schedule J data! \nPlease double-check it and try again.";
			} else {
				if (errorMessage.length() <= 0 ){
					errorMessage = "ERROR: We could not delete your schedule J data! \nPlease double-check it and try again.";
				} else {
					errorMessage = "ERROR: We could not delete your schedule J data! \nThe error reported was: \n[" + errorMessage + "].";
				}
			}
			
			// After the error dialog the tab is closed as well, so a failed delete cannot be
			// retried from this panel.
			JOptionPane.showMessageDialog(null, errorMessage, "Error!", JOptionPane.ERROR_MESSAGE);

			// Bring the main window to the top:
			parentWindowHandle.setVisible(true);
			
			// And close this panel:
			closeThisPanel();
    	}

}

	/**
	 * Copies every field into the model and stores it. On "OK" it refreshes the main window and
	 * either blanks the form for another record or closes the tab. On failure it highlights the
	 * listed fields, shows the status in an ErrorPopupWindow and keeps the tab open. A payment
	 * amount that cannot be parsed ends in the NumberFormatException dialog before anything is
	 * stored.
	 */
	private void SaveButtonActionPerformed(java.awt.event.ActionEvent evt) {
		try {
			
			// A. Make sure the schedule fields are at their original colors:
			resetFieldColors();

			// B. Populate all of the needed fields into the schedule class:
			currentScheduleJData.setPaymentAmount(currentPaymentInformation_UI.getPaymentAmountAsDouble());
			// The payment method is taken as the component's code, not the text shown.
			currentScheduleJData.setPaymentID(currentPaymentInformation_UI.getPaymentID());
			currentScheduleJData.setPaymentMethod(currentPaymentInformation_UI.getPaymentMethodCode());
			currentScheduleJData.setLenderAddress(scheduleLenderStreet_UI.getText());
			currentScheduleJData.setLenderCity(scheduleLenderCity_UI.getText());
			currentScheduleJData.setLenderState(scheduleLenderState_UI.getText());
			currentScheduleJData.setLenderName(scheduleLenderName_UI.getText());
			currentScheduleJData.setLenderZipcode(scheduleLenderZip_UI.getText());
			// Whatever text the date buttons hold is passed on, including the MM/DD/YYYY
			// placeholder; the model decides whether it is a valid date.
			currentScheduleJData.setRepaymentDate(scheduleRepaymentDate_UI.getText());
			currentScheduleJData.setOriginalLoanDate(scheduleOriginalLoanDate_UI.getText());
			// The election year comes from the header component, which both constructors filled.
			currentScheduleJData.setElectionYear(currentJalsaNorScheduleInfo.getElectionYear());
			currentScheduleJData.setAdditionalNote(additionalNote_UI.getText());

			// C. Store the schedule:
			currentScheduleJData.storeSchedule(); 
			
			// D. If the schedule was entered without error, then update the running totals:
			if (currentScheduleJData.getStatus().equals("OK")){

				// Refreshes the filer's running balance and the schedule type counts so the main
				// window shows the stored record.
				this.parentWindowHandle.currentFilerPanel.showRunningBalance();		
				parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();			
				
				// Increment transactions saved count: 
				int transactionsSavedTemp = Integer.parseInt(parentWindowHandle.transactionsSavedCount.getText());
				// The count lives only as the label's text; it is parsed, incremented and written
				// back, so "4" becomes "5".
				transactionsSavedTemp++;
				parentWindowHandle.transactionsSavedCount.setText(Integer.toString(transactionsSavedTemp));				
				
				// New-record mode keeps the tab open so the next repayment can be typed straight
				// away.
				if (this.thisIsANewRecord){
					// The user is going to be entering another record.  Therefore,
					// blank the screen so no mistakes are made.

					this.currentScheduleJData = new EFSScheduleJ(filerID, reportingCycleID, periodCode, trackingEventID, this.commonConfig);

					// The model was replaced just above, so these blanks are not written into the
					// record that was just stored. The state returns to "NY" and both dates to the
					// placeholder, matching the new-record start.
					currentPaymentInformation_UI.setPaymentAmount("");
					currentPaymentInformation_UI.setPaymentMethod("");
					currentPaymentInformation_UI.setPaymentID("");
					scheduleLenderCity_UI.setText("");
					scheduleLenderName_UI.setText("");
					scheduleLenderState_UI.setText("NY");
					scheduleLenderStreet_UI.setText("");
					scheduleLenderZip_UI.setText("");
					scheduleRepaymentDate_UI.setText("MM/DD/YYYY");
					scheduleOriginalLoanDate_UI.setText("MM/DD/YYYY");
					additionalNote_UI.setText("");

					// Clears any highlights left from an earlier failed attempt on the record just
					// saved.
					resetFieldColors();
					
					// The blank form becomes the new baseline, so Close right after a successful
					// save does not ask about saving.
					this.dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
										
				} else {
					// bring the main window to the top
					parentWindowHandle.setVisible(true);

					// and don't forget to close this panel!
					closeThisPanel();
				}
			} else { // There was an error
				
				// Highlight the fields that need attention
				colorErrorFields(currentScheduleJData.getStatus());
				
				// And tell the user what went wrong:
				ErrorPopupWindow warnUser;
				// The status text, which lists the error codes colorErrorFields just used, is
				// shown in full, followed by two blank lines.
				warnUser = new ErrorPopupWindow(currentScheduleJData.getStatus() + "\n\n");
				warnUser.setVisible(true);
					
				// Taking a new snapshot after a failed save means a Close with no further edits
				// closes the tab without asking to save.
				this.dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);

			}
			
		} catch (java.lang.NumberFormatException nfe){
			// Reached when the payment amount text cannot be turned into a number; the tab stays
			// open so the amount can be fixed.
			JOptionPane.showMessageDialog(this, "ERROR: The payment amount wasn't entered properly. " +
					" \nOnly dollar signs, commas, decimal points, negative signs, and digits are permitted. " +
					"\nPlease correct it and try again.", "Error!", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e){
			// Any other failure is reported with the same null, empty or quoted message choice;
			// the tab stays open here, unlike in Delete.
			String errorMessage = e.getMessage();
			if ( errorMessage == null ){
				JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule J data.", "Error!", JOptionPane.ERROR_MESSAGE);
			} else {
				if (errorMessage.length() <= 0 ){
					JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule J data.", "Error!", JOptionPane.ERROR_MESSAGE);
				} else {
					JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule J data. \nThe following was reported by the system: \n[" + errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE);
				}
			}
		}

	}

	/**
	 * Compares the current form with the last snapshot: no change closes the tab at once, a change
	 * asks whether to save first.
	 */
	private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
		String closingCheckString = "";
		int answer;
		
		// Built the same way as dataEntryCheckString and from the same panel, so two equal strings
		// mean no field inside mainJPanel has changed since the snapshot.
		closingCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
		
		if (closingCheckString.equals(this.dataEntryCheckString)){
			// The data currently IS the same as when the program 
			// opened, so no need to save it.  just close the 
			// window.
						
			//Bring the main window to the top:
		    parentWindowHandle.setVisible(true);

		    // and close this panel as no changes were made
		    closeThisPanel();
			
		} else {
			// The data currently IS NOT the same as when the program
			// opened.  Therefore, prompt the user to see if they would like
			// to save their changes:
			answer  = JOptionPane.showConfirmDialog(this, "Would you like to save your changes?", "Save Changes?", JOptionPane.YES_NO_OPTION);
	    	// 0 is JOptionPane.YES_OPTION; No or closing the dialog drops the changes and closes
	    	// the tab.
	    	if (answer == 0){ // they want to 
	    		// doClick runs the save handler at once, so the tab closes only if the save
	    		// succeeds in edit mode; a failed save, or a new-record save that blanks the form,
	    		// leaves it open.
	    		this.SaveButton.doClick();
	    	} else {
				//Bring the main window to the top:
			    parentWindowHandle.setVisible(true);

			    // and close this panel without saving
			    closeThisPanel();
	    	}
			
		}
	}

	private void InstructionsButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// Opens a new help window each time the button is pressed.
		EFSScheduleJ_GUI_Help helpWindow = new EFSScheduleJ_GUI_Help();
		helpWindow.scrollToTop();
		helpWindow.setVisible(true);
		
		
	}

	/**
	 * Passing this panel as the target makes the lookup window call ApplyNameAndAddressRecord with
	 * the chosen record; the filer ID and config set which names it can find.
	 */
	private void NameAddressSearchButtonActionPerformed(java.awt.event.ActionEvent evt) {
		
		// Open a look-up window
		NameAndAddressSearch_ORG lookupWindow = new NameAndAddressSearch_ORG(this, parentWindowHandle, this.filerID, this.commonConfig);
		lookupWindow.setVisible(true);
		// Keeping the lookup window on top stops it falling behind the main window while the user
		// searches.
		lookupWindow.setAlwaysOnTop(true);
		
	}



    // Variables declaration
    protected javax.swing.JScrollPane AdditionalNoteScrollPane;
    protected javax.swing.JButton CancelButton;
    protected javax.swing.JButton DeleteButton;
    protected javax.swing.JButton InstructionsButton;
    protected javax.swing.JButton NameAddressSearchButton;
    protected javax.swing.JButton SaveButton;
    protected javax.swing.JLabel TitleLabel;
    protected javax.swing.JTextArea additionalNote_UI;
    /**
     * Holds the filer ID, election year and dates; Save reads only the election year from it.
     */
    protected SolvoVan.JalsaNorScheduleInfo currentJalsaNorScheduleInfo;
	/**
	 * Owns the payment amount, method and ID fields, together with their error colouring.
	 */
	protected SolvoVan.PaymentInformation_Vertical currentPaymentInformation_UI;
    protected javax.swing.JLabel jLabel10;
    protected javax.swing.JLabel jLabel12;
    protected javax.swing.JLabel jLabel13;
    protected javax.swing.JLabel jLabel14;
    protected javax.swing.JLabel jLabel17;
    protected javax.swing.JLabel jLabel23;
    protected javax.swing.JLabel jLabel7;
    protected javax.swing.JLabel jLabel9;
    protected javax.swing.JPanel jPanel2;
    protected javax.swing.JScrollPane jScrollPane1;
    /**
     * The only panel passed to generateDataEntryCheckString; a field moved out of it would drop
     * out of the unsaved-changes check on Close.
     */
    protected javax.swing.JPanel mainJPanel;
    protected javax.swing.JTextField scheduleLenderCity_UI;
    protected javax.swing.JTextField scheduleLenderName_UI;
    protected javax.swing.JTextField scheduleLenderState_UI;
    protected javax.swing.JTextField scheduleLenderStreet_UI;
    protected javax.swing.JTextField scheduleLenderZip_UI;
    /**
     * Both date fields hold their value as MM/DD/YYYY text; the new-record form starts them at
     * that placeholder.
     */
    protected lorlaren.CalendarButton scheduleRepaymentDate_UI;
    protected lorlaren.CalendarButton scheduleOriginalLoanDate_UI;
    // End of variables declaration


}
