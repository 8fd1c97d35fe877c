/*
 * Shows a Swing form for one schedule N liability or loan record and moves values between the
 * form's widgets and an EFSScheduleN model. Both constructors build the widgets, set the shared
 * identity fields and the schedule info header, then take a text snapshot of mainJPanel; the
 * loading constructor also copies the stored values into the widgets first. Save parses both
 * amounts, copies every field into the model and stores it. If the store fails, the error codes in
 * the status text decide which fields are highlighted. Close compares a fresh snapshot with the
 * stored one to decide whether to offer a save, and delete, save and close all finish through
 * parentWindowHandle.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import TorsaTix.EFSScheduleN;

import VallaRia.EFSNameAndAddressRecord;

import java.awt.Color;

import javax.swing.JOptionPane;

/**
 * Tab panel for entering or editing one schedule N record, covering outstanding liabilities and
 * loans. One constructor loads an existing record by ID and the other starts a new, unsaved one.
 * Unsaved edits are detected by comparing text snapshots of mainJPanel taken by
 * Utilities.generateDataEntryCheckString.
 */
public class EFSScheduleN_Panel extends javax.swing.JPanel implements EFSNameAndAddressScheduleInterface {

  // Serial
  public static final long serialVersionUID = 2L;
  
  // Common field data
  protected MainWindow parentWindowHandle;
  /**
   * Used only for the schedule info header; neither date is written into the record on save.
   */
  protected String cutOffDate;
  protected String dueDate;
  /**
   * filerID, reportingCycleID, periodCode and trackingEventID say where a record belongs. The
   * loading constructor reads them from the stored record and the new-record constructor takes
   * them from its caller. After a successful new-record save they build the next placeholder, and
   * filerID and commonConfig are also passed to the name and address search window.
   */
  protected String filerID;
  protected String periodCode;
  protected String reportingCycleID;
  /**
   * Read only by the loading constructor, to fetch the record; a panel built for a new record
   * leaves it at the int default of 0.
   */
  protected int scheduleID;
  protected int trackingEventID;
  
  // Indicate whether or not this is a new record or not
  protected boolean thisIsANewRecord;
  
  // Common database information
  protected JalsaNorConfig commonConfig;
  
  // Used to manage the concept of, "data entered but not yet saved."
  protected String dataEntryCheckString;
  
  // The schedule N record being edited.
  protected EFSScheduleN currentScheduleNData;
  
  // Constructor
  public EFSScheduleN_Panel(int scheduleID_IN, MainWindow parentWindowHandle_IN, String cutOffDate_IN, String dueDate_IN, JalsaNorConfig commonConfig_IN) {
    String errorMessage = "";
    // Set before any step that can fail, so the flag is correct even when loading throws.
    // SaveButtonActionPerformed reads it to choose between clearing the form for another entry and
    // closing the panel.
    thisIsANewRecord = false;
    // Runs outside the try, so every widget field exists before loading starts, and an exception
    // while building the form reaches the caller instead of the error dialogs below.
    initComponents();
    // parentWindowHandle is the first assignment in this block because every failure path ends in
    // closeThisPanel, which reaches the main window's tab pane through that field.
    try {
      
      // Initialize the default variable values.
      parentWindowHandle = parentWindowHandle_IN;
      scheduleID = scheduleID_IN;
      // Kept for the life of the panel and passed to each EFSScheduleN built here or after a save,
      // and to the search window.
      commonConfig = commonConfig_IN;
      cutOffDate = cutOffDate_IN;
      dueDate = dueDate_IN;
           
      // Retrieve the requested schedule.
      currentScheduleNData = new EFSScheduleN(scheduleID, commonConfig);
      // The outcome of loading is read from the model: this null check and the status check below
      // both show an error dialog and then call closeThisPanel.
      if (currentScheduleNData == null) {
        // The constructor dialogs pass null as their parent, so they are not tied to this panel,
        // which is not yet inside a window while it is being constructed.
        JOptionPane.showMessageDialog(null, "Failed to retrieve the schedule you requested.", "Error!", JOptionPane.ERROR_MESSAGE);
        closeThisPanel();
      } else {
        // Only the exact status "OK" counts as success. Any other status is itself the message
        // shown to the user.
        if (!currentScheduleNData.getStatus().equals("OK")) {
          JOptionPane.showMessageDialog(null, currentScheduleNData.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
          closeThisPanel();
        } else {
          
          // Prepare the trackingEventID and the reportingCycle for later use.
          trackingEventID = currentScheduleNData.getTrackingEventID();
          // The identity values are copied out of the loaded record so that both constructors
          // leave the same fields set for the search window and the save handler.
          reportingCycleID = currentScheduleNData.getReportingCycleID();
          periodCode = currentScheduleNData.getPeriodCode();
          filerID = currentScheduleNData.getFilerID();
          
          // Display the schedule's historical reporting period information    
          currentJalsaNorScheduleInfo.setCutOffDate(cutOffDate);
          currentJalsaNorScheduleInfo.setDueDate(dueDate);
          currentJalsaNorScheduleInfo.setFilerID(filerID);
          // The header takes its election year from the record here, and the save handler copies
          // it back from the header, so the header's value is the one that gets stored.
          currentJalsaNorScheduleInfo.setElectionYear(currentScheduleNData.getElectionYear());
          
          // Prepare the user interface.
          scheduleDateIncurred_UI.setText(currentScheduleNData.getOLLDateString());
          // Save strips "," and the currency symbol from these before parsing them back.
          scheduleOriginalAmount_UI.setText(java.text.NumberFormat.getCurrencyInstance().format(currentScheduleNData.getOLLOriginalAmount()));
          // Formatted in the same way as the original amount. With a locale that uses "$" and ",",
          // as US English does, 1234.5 shows as "$1,234.50", and save turns that back into
          // "1234.50" before parsing it.
          scheduleOutstandingAmount_UI.setText(java.text.NumberFormat.getCurrencyInstance().format(currentScheduleNData.getOLLOutstandingAmount()));
          // The five lender fields are filled exactly as stored; ApplyNameAndAddressRecord later
          // writes to the same five fields.
          scheduleLenderCity_UI.setText(currentScheduleNData.getLenderCity());
          scheduleLenderName_UI.setText(currentScheduleNData.getLenderName());
          scheduleLenderState_UI.setText(currentScheduleNData.getLenderState());
          scheduleLenderStreet_UI.setText(currentScheduleNData.getLenderAddress());
          scheduleLenderZip_UI.setText(currentScheduleNData.getLenderZipcode());
          // A stored purpose code that matches no item in the list shows the placeholder.
          schedulePurposeCode_UI.setSelectedIndex(0);
          // Starts at 1 because index 0 is the placeholder, which has no code. Each item's code is
          // cut out with purposeCodeOf and compared with the stored code. For a stored "LOAN",
          // item 7 "LOAN  (Loan)" gives "LOAN" and is selected. The loop does not stop at a match,
          // so if two items matched, the later one would stay selected.
          for (int i = 1; i < schedulePurposeCode_UI.getItemCount(); i++) {
            // The stored code is trimmed, and purposeCodeOf trims its own result, so padding on
            // either side does not prevent a match.
            if (purposeCodeOf(schedulePurposeCode_UI.getItemAt(i).toString()).equals(currentScheduleNData.getOLLPurposeCode().trim())) {
              schedulePurposeCode_UI.setSelectedIndex(i);
            }
          }
          // The model stores "CURRENT" or "PRIOR", the same words the drop-down lists. Anything else
          // shows the placeholder.
          scheduleCurrentOrPrior_UI.setSelectedIndex(0);
          // On a non-editable JComboBox, setSelectedItem leaves the selection unchanged when the
          // value equals none of the items. Setting index 0 first is what makes an unknown value
          // show the placeholder.
          scheduleCurrentOrPrior_UI.setSelectedItem(currentScheduleNData.getCurrentOrPrior());
          additionalNote_UI.setText(currentScheduleNData.getAdditionalNote());  
          // Delete is enabled only for records loaded from storage. A new record has nothing
          // stored to delete yet.
          DeleteButton.setEnabled(true); 
        }
      }
      // By default, set the focus to this field, and set it to UP, in anticipation of data entry.
      scheduleDateIncurred_UI.requestFocusInWindow();
      scheduleDateIncurred_UI.selectAll();
      
      // Manually take a snapshot of the initial data, for later comparison.
      dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);

    } catch (Exception e) {
      // A null or empty exception message falls back to a generic text. Either way the panel is
      // closed.
      errorMessage = e.getMessage();
      if (errorMessage == null) {
        JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule N data.", "Error!", JOptionPane.ERROR_MESSAGE);
        closeThisPanel();
      } else {
        if (errorMessage.length() <= 0) {
          JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule N data.", "Error!", JOptionPane.ERROR_MESSAGE);
          closeThisPanel();
        } else {
          // A message with at least one character is shown in square brackets on its own line
          // below the generic text.
          JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule N data. \nThe following was reported by the system: \n["
              + errorMessage + "]. ", "Error!", JOptionPane.ERROR_MESSAGE);
          closeThisPanel();
        }
      }
    }      
  }
  
  // Alternate Constructor - This constructor creates a NEW_RECORD, rather than retrieving an EXISTING_RECORD from the database.
  public EFSScheduleN_Panel(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, 
      String electionYear_IN, String cutOffDate_IN, String dueDate_IN, MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN) {
    String errorMessage = "";
    // Marks the panel as holding a new record, so a successful save clears the form and starts
    // another placeholder instead of closing the panel.
    thisIsANewRecord = true;
    // As in the loading constructor, the widgets are built before the try block, so they all exist
    // before anything can fail.
    initComponents();
    try {
      
      // Initialize the default variable values.
      parentWindowHandle = parentWindowHandle_IN;
      // Here the identity fields come from the caller and must be set before the model exists,
      // because the placeholder below is built from them.
      trackingEventID = trackingEventID_IN;
      reportingCycleID = reportingCycleID_IN;
      periodCode = periodCode_IN;
      filerID = filerID_IN;
      cutOffDate = cutOffDate_IN;
      dueDate = dueDate_IN;
      commonConfig = commonConfig_IN;
      
      // Display the schedule's historical reporting period information    
      currentJalsaNorScheduleInfo.setCutOffDate(cutOffDate);
      currentJalsaNorScheduleInfo.setDueDate(dueDate);
      currentJalsaNorScheduleInfo.setFilerID(filerID);
      // The header shows the caller's election year, and the save handler later reads it back from
      // the header into the record.
      currentJalsaNorScheduleInfo.setElectionYear(electionYear_IN);
           
      // Create a placeholder for this new schedule.
      currentScheduleNData = new EFSScheduleN(filerID, reportingCycleID, periodCode, trackingEventID, commonConfig);
      // Applies the same outcome checks as the loading constructor: a null model, or a status
      // other than "OK", shows a dialog and closes the panel.
      if (currentScheduleNData == null) {
        JOptionPane.showMessageDialog(null, "Failed to create the schedule you requested.", "Error!", JOptionPane.ERROR_MESSAGE);
        closeThisPanel();
      } else {
        if (!currentScheduleNData.getStatus().equals("OK")) {
          JOptionPane.showMessageDialog(null, currentScheduleNData.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
          closeThisPanel();
        } else {
          // Delete stays disabled because the placeholder record has not been stored.
          DeleteButton.setEnabled(false);   
        }
      }
      // By default, set the focus to this field, in anticipation of data entry.
      scheduleDateIncurred_UI.requestFocusInWindow();
      
      // Manually take a snapshot of the initial data, for later comparison.
      dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);

    } catch (Exception e) {
      // Handles the message in the same way as the loading constructor: null or empty gives the
      // generic placeholder text, and anything else is added in brackets.
      errorMessage = e.getMessage();
      if (errorMessage == null) {
        JOptionPane.showMessageDialog(null, 
            "ERROR: We could not create a placeholder for your \nschedule N data.", 
            "Error!", JOptionPane.ERROR_MESSAGE);
        closeThisPanel();
      } else {
        if (errorMessage.length() <= 0) {
          JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \nschedule N data.", "Error!", JOptionPane.ERROR_MESSAGE);
          closeThisPanel();
        } else {
          JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \nschedule N data. "
              + "The following was reported by the system: \n["
              + errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE);
          closeThisPanel();
        }
      }
    }      
  }
  
  /**
   * Removes this panel's own tab from the main window, if it has one.
   */
  protected void closeThisPanel() {
    // closeOnceAdded receives this panel and a reference back to this method. When it returns
    // true, this call ends there and does not touch the tab pane. The method reference lets
    // Utilities call closeThisPanel again itself.
    if (Utilities.closeOnceAdded(this, this::closeThisPanel)) return;
    parentWindowHandle.MainTabPane.remove(this);
  }
  
  /**
   * Returns the purpose code that starts a drop-down item, e.g. "CMAIL" for
   * "CMAIL  (Campaign Mailings)". The placeholder, which has no "(", gives "".
   */
  protected String purposeCodeOf(String purposeCodeItem_IN) {
    // Rejects items that contain no "(". Without this check, indexOf would return -1 and
    // substring(0, -1) would throw StringIndexOutOfBoundsException.
    if (purposeCodeItem_IN.indexOf("(") < 0) {
      // The "Choose From: " placeholder ends up here, so a list with nothing chosen is saved as an
      // empty purpose code.
      return "";
    }
    // Takes the text before the first "(" and trims the padding spaces, so "INT  (Interest
    // Expenses)" becomes "INT".
    return purposeCodeItem_IN.substring(0, purposeCodeItem_IN.indexOf("(")).trim();
  }
  
  /**
   * Matching uses contains, so codes may appear anywhere and in any order within the status text.
   * Fields without a code keep their current colours. Any exception is swallowed so that
   * highlighting never blocks the error popup.
   */
  protected void colorErrorFields(String errorList_IN) {
    try {
      // All marked fields share one highlight colour pair; resetFieldColors puts the normal
      // colours back at the start of the next save.
      Color errorBackground = new Color(150, 150, 255);
      Color errorForeground = new Color(255, 255, 255);
      // Each check is independent, so a status containing both E02 and E07 marks both the lender
      // name field and the zip field.
      if (errorList_IN.contains("E01")) {
        scheduleDateIncurred_UI.setBackground(errorBackground);
        scheduleDateIncurred_UI.setForeground(errorForeground);
      }
      if (errorList_IN.contains("E02")) {
        scheduleLenderName_UI.setBackground(errorBackground);
        scheduleLenderName_UI.setForeground(errorForeground);
      }
      if (errorList_IN.contains("E04")) {
        scheduleLenderStreet_UI.setBackground(errorBackground);
        scheduleLenderStreet_UI.setForeground(errorForeground);
      }
      if (errorList_IN.contains("E05")) {
        scheduleLenderCity_UI.setBackground(errorBackground);
        scheduleLenderCity_UI.setForeground(errorForeground);
      }
      if (errorList_IN.contains("E06")) {
        scheduleLenderState_UI.setBackground(errorBackground);
        scheduleLenderState_UI.setForeground(errorForeground);
      }
      if (errorList_IN.contains("E07")) {
        scheduleLenderZip_UI.setBackground(errorBackground);
        scheduleLenderZip_UI.setForeground(errorForeground);
      }
      // The save handler also passes E08 and E09 in directly when an amount fails to parse: E08
      // marks the outstanding amount and E09 the original amount.
      if (errorList_IN.contains("E08")) {
        scheduleOutstandingAmount_UI.setBackground(errorBackground);
        scheduleOutstandingAmount_UI.setForeground(errorForeground);
      }
      if (errorList_IN.contains("E09")) {
        scheduleOriginalAmount_UI.setBackground(errorBackground);
        scheduleOriginalAmount_UI.setForeground(errorForeground);
      }
      // Marks the purpose code list; the placeholder saves an empty code, and any complaint about
      // that can only come back through the status text.
      if (errorList_IN.contains("E10")) {
        schedulePurposeCode_UI.setBackground(errorBackground);
        schedulePurposeCode_UI.setForeground(errorForeground);
      }
      // Marks the explanation area. Its label says an explanation is needed when the purpose code
      // is "Other".
      if (errorList_IN.contains("E11")) {
        additionalNote_UI.setBackground(errorBackground);
        additionalNote_UI.setForeground(errorForeground);
      }
      // The codes checked are E01, E02, E04 through E11, and E13. Status text that contains none
      // of them changes no colours.
      if (errorList_IN.contains("E13")) {
        scheduleCurrentOrPrior_UI.setBackground(errorBackground);
        scheduleCurrentOrPrior_UI.setForeground(errorForeground);
      }
      validate();
    } catch (Exception e) {
    }
  }

  /**
   * Clears earlier error highlighting before a new save attempt. Enabled fields go back to white
   * and disabled ones to the grey shade, so a disabled field does not look editable.
   */
  protected void resetFieldColors() {
    try {
      Color normalBackgroundEnabled = new Color(255, 255, 255);
      Color normalBackgroundDisabled = new Color(236, 233, 216);
      Color normalForeground = new Color(0, 0, 0);
      // Holds the same eleven fields that colorErrorFields can mark. A field added to one method
      // must also be added to the other, or its highlight will never be cleared.
      javax.swing.JComponent[] dataEntryFields = {scheduleDateIncurred_UI, scheduleLenderName_UI,
          scheduleLenderStreet_UI, scheduleLenderCity_UI, scheduleLenderState_UI, scheduleLenderZip_UI,
          scheduleOriginalAmount_UI, scheduleOutstandingAmount_UI, schedulePurposeCode_UI,
          scheduleCurrentOrPrior_UI, additionalNote_UI};
      for (javax.swing.JComponent dataEntryField : dataEntryFields) {
        // The shade follows each field's enabled state at the time of the call; no earlier colour
        // is remembered.
        if (dataEntryField.isEnabled()) {
          dataEntryField.setBackground(normalBackgroundEnabled);
        } else {
          dataEntryField.setBackground(normalBackgroundDisabled);
        }
        dataEntryField.setForeground(normalForeground);
      }
      validate();
    } catch (Exception e) {
    }
  }

  /**
   * Callback used by the name and address search window. It overwrites only the lender name and
   * address fields, and it leaves the snapshot alone, so the filled values count as unsaved
   * changes.
   */
  @Override
  public void ApplyNameAndAddressRecord(EFSNameAndAddressRecord desiredNameAndAddress_IN) {
    // getSingleLongName fills the lender name field, and street, city, state and zip map one to
    // one. The date, amounts, purpose code, current or prior choice and note are left as they are.
    scheduleLenderName_UI.setText(desiredNameAndAddress_IN.getSingleLongName());
    scheduleLenderStreet_UI.setText(desiredNameAndAddress_IN.getStreetAddress());
    scheduleLenderCity_UI.setText(desiredNameAndAddress_IN.getCity());
    scheduleLenderState_UI.setText(desiredNameAndAddress_IN.getState());
    scheduleLenderZip_UI.setText(desiredNameAndAddress_IN.getZipcode());
  }
  
  /** This method is called from within the constructor to initialize the form.
   * WARNING: Do NOT modify this code. The content of this method is always
   * regenerated by the Form Editor.
   */
  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents() {

    // Every widget is created before any property or layout call below, so the listeners and
    // layout groups can refer to any of them.
    jScrollPane1 = new javax.swing.JScrollPane();
    jPanel2 = new javax.swing.JPanel();
    DeleteButton = new javax.swing.JButton();
    SaveButton = new javax.swing.JButton();
    CancelButton = new javax.swing.JButton();
    mainJPanel = new javax.swing.JPanel();
    jLabel7 = new javax.swing.JLabel();
    jLabel8 = new javax.swing.JLabel();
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
    jLabel16 = new javax.swing.JLabel();
    scheduleOriginalAmount_UI = new javax.swing.JTextField();
    jLabel18 = new javax.swing.JLabel();
    scheduleOutstandingAmount_UI = new javax.swing.JTextField();
    jLabel17 = new javax.swing.JLabel();
    schedulePurposeCode_UI = new javax.swing.JComboBox();
    scheduleCurrentOrPrior_UI = new javax.swing.JComboBox();
    AdditionalNoteScrollPane = new javax.swing.JScrollPane();
    additionalNote_UI = new javax.swing.JTextArea();
    jLabel23 = new javax.swing.JLabel();
    // The header component receives the cut-off date, due date, filer ID and election year from
    // the constructors after this method returns.
    currentJalsaNorScheduleInfo = new SolvoVan.JalsaNorScheduleInfo();
    // The date widget is a CalendarButton rather than a text field; the save handler reads its
    // text, and the new-record reset writes "MM/DD/YYYY" into it.
    scheduleDateIncurred_UI = new lorlaren.CalendarButton();
    TitleLabel = new javax.swing.JLabel();
    InstructionsButton = new javax.swing.JButton();
    NameAddressSearchButton = new javax.swing.JButton();

    setBorder(null);
    // Matches the scroll pane's own minimum and preferred size of 715 by 340 that is set below.
    setMinimumSize(new java.awt.Dimension(715, 340));

    jScrollPane1.setMinimumSize(new java.awt.Dimension(715, 340));
    jScrollPane1.setPreferredSize(new java.awt.Dimension(715, 340));

    jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    jPanel2.setFocusable(false);
    jPanel2.setMaximumSize(new java.awt.Dimension(32768, 32768));
    jPanel2.setMinimumSize(new java.awt.Dimension(540, 525));
    jPanel2.setPreferredSize(new java.awt.Dimension(540, 525));

    DeleteButton.setFont(new java.awt.Font("Arial", 1, 12));
    DeleteButton.setText("Delete");
    DeleteButton.setToolTipText("Delete this transaction. ");
    // Disabled by default; only the loading constructor enables it, after a successful load.
    DeleteButton.setEnabled(false);
    DeleteButton.setMaximumSize(new java.awt.Dimension(90, 25));
    DeleteButton.setMinimumSize(new java.awt.Dimension(90, 25));
    DeleteButton.setPreferredSize(new java.awt.Dimension(90, 25));
    // Each button forwards its action to a handler method further down; all the behaviour lives in
    // those handlers.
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
    // The button labelled Close is wired to CancelButtonActionPerformed, which may offer to save
    // before it closes.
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
    // mainJPanel holds every data-entry field and the header. The unsaved-changes snapshot is
    // built from this panel, and the panel contains none of the buttons.
    mainJPanel.setMinimumSize(new java.awt.Dimension(690, 421));
    mainJPanel.setPreferredSize(new java.awt.Dimension(690, 421));

    jLabel7.setFont(new java.awt.Font("Arial", 1, 12));
    // setLabelFor links each label to its field, so Swing's accessibility support can announce the
    // field by the label's text.
    jLabel7.setLabelFor(scheduleDateIncurred_UI);
    // A leading "*" marks the fields the form presents as required; the explanation label has no
    // "*".
    jLabel7.setText("* Date Incurred: ");
    jLabel7.setFocusable(false);

    jLabel8.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
    jLabel8.setLabelFor(scheduleCurrentOrPrior_UI);
    jLabel8.setText("* Current / Prior:");
    jLabel8.setFocusable(false);
    jLabel8.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);

    jLabel9.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel9.setLabelFor(scheduleLenderName_UI);
    jLabel9.setText("* Creditor / Lender Name: ");
    jLabel9.setFocusable(false);
    jLabel9.setMaximumSize(new java.awt.Dimension(32768, 25));

    scheduleLenderName_UI.setFont(new java.awt.Font("Arial", 1, 12));
    scheduleLenderName_UI.setToolTipText("The creditor or lender's full name");
    // The name and street fields can stretch without limit horizontally but stay 25 pixels high.
    scheduleLenderName_UI.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, 25));
    scheduleLenderName_UI.setMinimumSize(new java.awt.Dimension(515, 25));
    scheduleLenderName_UI.setPreferredSize(new java.awt.Dimension(515, 25));

    jLabel10.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel10.setLabelFor(scheduleLenderStreet_UI);
    jLabel10.setText("* Street: ");
    jLabel10.setFocusable(false);
    jLabel10.setMaximumSize(new java.awt.Dimension(32768, 25));

    scheduleLenderStreet_UI.setFont(new java.awt.Font("Arial", 1, 12));
    scheduleLenderStreet_UI.setToolTipText("The creditor or lender's street address");
    scheduleLenderStreet_UI.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, 25));
    scheduleLenderStreet_UI.setMinimumSize(new java.awt.Dimension(515, 25));
    scheduleLenderStreet_UI.setPreferredSize(new java.awt.Dimension(515, 25));

    jLabel12.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel12.setLabelFor(scheduleLenderCity_UI);
    jLabel12.setText("* City: ");
    jLabel12.setFocusable(false);
    jLabel12.setMaximumSize(null);
    jLabel12.setMinimumSize(new java.awt.Dimension(225, 15));
    jLabel12.setPreferredSize(new java.awt.Dimension(225, 15));

    jLabel13.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel13.setLabelFor(scheduleLenderState_UI);
    jLabel13.setText("* State: ");
    jLabel13.setFocusable(false);

    jLabel14.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
    jLabel14.setLabelFor(scheduleLenderZip_UI);
    jLabel14.setText("* Zip: ");
    jLabel14.setFocusable(false);
    jLabel14.setMaximumSize(new java.awt.Dimension(45, 15));
    jLabel14.setMinimumSize(new java.awt.Dimension(45, 15));
    jLabel14.setPreferredSize(new java.awt.Dimension(45, 15));

    scheduleLenderCity_UI.setFont(new java.awt.Font("Arial", 1, 12));
    scheduleLenderCity_UI.setToolTipText("The creditor or lender's city. ");
    scheduleLenderCity_UI.setMaximumSize(new java.awt.Dimension(Integer.MAX_VALUE, 25));
    scheduleLenderCity_UI.setMinimumSize(new java.awt.Dimension(300, 25));
    scheduleLenderCity_UI.setPreferredSize(new java.awt.Dimension(225, 25));

    scheduleLenderState_UI.setFont(new java.awt.Font("Arial", 1, 12));
    // The default "NY" is already present when the first snapshot is taken, so it does not count
    // as an unsaved change.
    scheduleLenderState_UI.setText("NY");
    scheduleLenderState_UI.setToolTipText("The creditor or lender's state. ");
    scheduleLenderState_UI.setMaximumSize(new java.awt.Dimension(75, 25));
    scheduleLenderState_UI.setMinimumSize(new java.awt.Dimension(75, 25));
    scheduleLenderState_UI.setPreferredSize(new java.awt.Dimension(75, 25));

    scheduleLenderZip_UI.setFont(new java.awt.Font("Arial", 1, 12));
    scheduleLenderZip_UI.setToolTipText("The creditor or lender's zip code. ");
    scheduleLenderZip_UI.setMaximumSize(new java.awt.Dimension(75, 25));
    scheduleLenderZip_UI.setMinimumSize(new java.awt.Dimension(75, 25));
    scheduleLenderZip_UI.setPreferredSize(new java.awt.Dimension(75, 25));

    jLabel16.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel16.setLabelFor(scheduleOriginalAmount_UI);
    jLabel16.setText("* Original Amount:");
    jLabel16.setFocusable(false);

    scheduleOriginalAmount_UI.setFont(new java.awt.Font("Arial", 1, 12));
    scheduleOriginalAmount_UI.setToolTipText("The original amount of the liability/loan. ");
    // Both amount fields are 130 pixels wide and hold the currency-formatted text written by the
    // loading constructor.
    scheduleOriginalAmount_UI.setMaximumSize(new java.awt.Dimension(130, 25));
    scheduleOriginalAmount_UI.setMinimumSize(new java.awt.Dimension(130, 25));
    scheduleOriginalAmount_UI.setPreferredSize(new java.awt.Dimension(130, 25));

    jLabel18.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel18.setLabelFor(scheduleOutstandingAmount_UI);
    jLabel18.setText("* Outstanding Amount:");
    jLabel18.setFocusable(false);

    scheduleOutstandingAmount_UI.setFont(new java.awt.Font("Arial", 1, 12));
    scheduleOutstandingAmount_UI.setToolTipText("The amount of the liability/loan still outstanding as of the cut-off date. ");
    scheduleOutstandingAmount_UI.setMaximumSize(new java.awt.Dimension(130, 25));
    scheduleOutstandingAmount_UI.setMinimumSize(new java.awt.Dimension(130, 25));
    scheduleOutstandingAmount_UI.setPreferredSize(new java.awt.Dimension(130, 25));

    jLabel17.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel17.setLabelFor(schedulePurposeCode_UI);
    jLabel17.setText("* Purpose Code: ");
    jLabel17.setFocusable(false);

    schedulePurposeCode_UI.setFont(new java.awt.Font("Arial", 1, 12));
    // The code is the text before the "(" of the chosen item; these are the codes the model accepts.
    schedulePurposeCode_UI.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Choose From: ", "CMAIL  (Campaign Mailings)", "CONSL  (Campaign Consultant)", "CONSV  (Constituent Services)", "CNTRB  (Political Contributions)", "FUNDR  (Fundraising)", "LITER  (Campaign Literature)", "LOAN  (Loan)", "OFFCE  (Office Expenses)", "OTHER  (give brief explanation)", "PETIT  (Petition Expenses)", "INT  (Interest Expenses)", "POLLS  (Polling Costs)", "POSTA  (Postage)", "PRINT  (Print Ads)", "PROFL  (Professional Services)", "RADIO  (Radio Ads)", "RENTO  (Office Rent)", "TVADS  (Television Ads)", "VOTER  (Voter Registration Materials or Services)", "WAGES  (Campaign Workers' Salaries)" }));
    // Index 0 is the placeholder, which has no "("; both the loading loop and purposeCodeOf treat
    // it as no code.
    schedulePurposeCode_UI.setToolTipText("Select an appropriate purpose code for this liability/loan. ");
    schedulePurposeCode_UI.setMaximumSize(new java.awt.Dimension(350, 25));
    schedulePurposeCode_UI.setMinimumSize(new java.awt.Dimension(350, 25));
    schedulePurposeCode_UI.setPreferredSize(new java.awt.Dimension(350, 25));

    scheduleCurrentOrPrior_UI.setFont(new java.awt.Font("Arial", 1, 12));
    // The save handler stores the selected item's text as it is, so the two real choices reach the
    // model as "CURRENT" or "PRIOR".
    scheduleCurrentOrPrior_UI.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Choose From: ", "CURRENT", "PRIOR" }));
    scheduleCurrentOrPrior_UI.setToolTipText("CURRENT if first reported on this filing, PRIOR if reported on an earlier one. ");
    scheduleCurrentOrPrior_UI.setMaximumSize(new java.awt.Dimension(155, 25));
    scheduleCurrentOrPrior_UI.setMinimumSize(new java.awt.Dimension(155, 25));
    scheduleCurrentOrPrior_UI.setPreferredSize(new java.awt.Dimension(155, 25));

    // The vertical bar is always shown, and the text area below wraps at word boundaries, so a
    // long explanation scrolls instead of widening the form.
    AdditionalNoteScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    AdditionalNoteScrollPane.setMinimumSize(new java.awt.Dimension(670, 50));
    AdditionalNoteScrollPane.setPreferredSize(new java.awt.Dimension(670, 50));

    additionalNote_UI.setColumns(20);
    additionalNote_UI.setFont(new java.awt.Font("Arial", 1, 12));
    additionalNote_UI.setLineWrap(true);
    additionalNote_UI.setRows(3);
    additionalNote_UI.setToolTipText("This explanation will become a part of your filing/report  ");
    additionalNote_UI.setWrapStyleWord(true);
    additionalNote_UI.setMaximumSize(null);
    additionalNote_UI.setMinimumSize(new java.awt.Dimension(670, 50));
    additionalNote_UI.setPreferredSize(new java.awt.Dimension(670, 50));
    AdditionalNoteScrollPane.setViewportView(additionalNote_UI);

    jLabel23.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel23.setLabelFor(additionalNote_UI);
    jLabel23.setText("Explanation (Required if purpose code is \"Other\"):");
    jLabel23.setFocusable(false);

    currentJalsaNorScheduleInfo.setFocusable(true);

    scheduleDateIncurred_UI.setToolTipText("Enter the date this liability/loan was incurred, in MM/DD/YYYY format.");

    // Vertically, the header comes first, then the date beside the lender name, the original
    // amount beside the street, the outstanding amount beside city, state and zip, then the
    // purpose code beside current or prior, and last the explanation.
    javax.swing.GroupLayout mainJPanelLayout = new javax.swing.GroupLayout(mainJPanel);
    mainJPanel.setLayout(mainJPanelLayout);
    // Horizontally, the left column holds the date and both amounts, and the right column holds
    // the lender name, the street, and a row of city, state and zip; the state and zip fields keep
    // their 75-pixel widths.
    mainJPanelLayout.setHorizontalGroup(
      mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(mainJPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(AdditionalNoteScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
          .addGroup(mainJPanelLayout.createSequentialGroup()
            .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
              .addComponent(scheduleDateIncurred_UI, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(jLabel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(scheduleOriginalAmount_UI, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(jLabel16, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(scheduleOutstandingAmount_UI, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(jLabel18, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
              .addComponent(jLabel9, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(scheduleLenderName_UI, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(jLabel10, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(scheduleLenderStreet_UI, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addGroup(mainJPanelLayout.createSequentialGroup()
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                  .addComponent(jLabel12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                  .addComponent(scheduleLenderCity_UI, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                  .addGroup(mainJPanelLayout.createSequentialGroup()
                    .addComponent(jLabel13, javax.swing.GroupLayout.PREFERRED_SIZE, 75, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLabel14, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                  .addGroup(mainJPanelLayout.createSequentialGroup()
                    .addComponent(scheduleLenderState_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(scheduleLenderZip_UI, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))))
          .addGroup(mainJPanelLayout.createSequentialGroup()
            .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
              .addComponent(jLabel17, javax.swing.GroupLayout.PREFERRED_SIZE, 270, javax.swing.GroupLayout.PREFERRED_SIZE)
              .addComponent(schedulePurposeCode_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(18, 18, 18)
            .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
              .addComponent(jLabel8, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(scheduleCurrentOrPrior_UI, javax.swing.GroupLayout.PREFERRED_SIZE, 132, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(0, 0, Short.MAX_VALUE))
          .addGroup(mainJPanelLayout.createSequentialGroup()
            .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
              .addComponent(jLabel23, javax.swing.GroupLayout.PREFERRED_SIZE, 484, javax.swing.GroupLayout.PREFERRED_SIZE)
              .addComponent(currentJalsaNorScheduleInfo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(0, 0, Short.MAX_VALUE)))
        .addContainerGap())
    );
    // Rows of labels and fields alternate, and the BASELINE groups line up the text of the two
    // columns on each row.
    mainJPanelLayout.setVerticalGroup(
      mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addComponent(currentJalsaNorScheduleInfo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(jLabel7, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(jLabel9, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
          .addComponent(scheduleDateIncurred_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(scheduleLenderName_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(jLabel16, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(jLabel10, javax.swing.GroupLayout.PREFERRED_SIZE, 19, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(scheduleLenderStreet_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(scheduleOriginalAmount_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
            .addComponent(jLabel18, javax.swing.GroupLayout.DEFAULT_SIZE, 20, Short.MAX_VALUE)
            .addComponent(jLabel13, javax.swing.GroupLayout.DEFAULT_SIZE, 26, Short.MAX_VALUE)
            .addComponent(jLabel14, javax.swing.GroupLayout.DEFAULT_SIZE, 20, Short.MAX_VALUE))
          .addComponent(jLabel12, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(scheduleLenderCity_UI, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
            .addComponent(scheduleOutstandingAmount_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scheduleLenderZip_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(scheduleLenderState_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
        .addGap(18, 18, 18)
        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(jLabel17, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(jLabel8, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(schedulePurposeCode_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(scheduleCurrentOrPrior_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(jLabel23, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(AdditionalNoteScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 67, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addContainerGap())
    );

    // Keeps the lender name and street fields the same height.
    mainJPanelLayout.linkSize(javax.swing.SwingConstants.VERTICAL, new java.awt.Component[] {scheduleLenderName_UI, scheduleLenderStreet_UI});

    TitleLabel.setFont(new java.awt.Font("Arial", 1, 12));
    TitleLabel.setText("SCHEDULE N - OUTSTANDING LIABILITIES/LOANS");
    TitleLabel.setMaximumSize(new java.awt.Dimension(475, 30));
    TitleLabel.setMinimumSize(new java.awt.Dimension(475, 30));
    TitleLabel.setPreferredSize(new java.awt.Dimension(475, 30));

    InstructionsButton.setFont(new java.awt.Font("Arial", 1, 12));
    // The icon is resolved on the class path beside this package; if the resource were absent,
    // getResource would return null and building the ImageIcon would throw, so initComponents
    // would fail.
    InstructionsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF"))); // NOI18N
    InstructionsButton.setToolTipText("View instructions for this schedule.  ");
    InstructionsButton.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    InstructionsButton.setContentAreaFilled(false);
    InstructionsButton.setMaximumSize(new java.awt.Dimension(90, 35));
    InstructionsButton.setMinimumSize(new java.awt.Dimension(90, 25));
    InstructionsButton.setPreferredSize(new java.awt.Dimension(90, 25));
    InstructionsButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question_hover.GIF"))); // NOI18N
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

    // jPanel2 stacks the title row and help button, then mainJPanel, then the Search, Delete, Save
    // and Close buttons aligned to the right edge.
    javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
    jPanel2.setLayout(jPanel2Layout);
    jPanel2Layout.setHorizontalGroup(
      jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(jPanel2Layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
            .addComponent(NameAddressSearchButton, javax.swing.GroupLayout.PREFERRED_SIZE, 112, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(DeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 130, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(SaveButton, javax.swing.GroupLayout.PREFERRED_SIZE, 112, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(CancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 125, javax.swing.GroupLayout.PREFERRED_SIZE))
          .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
            .addComponent(TitleLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 650, Short.MAX_VALUE)
            .addGap(3, 3, 3)
            .addComponent(InstructionsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
          .addComponent(mainJPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 678, Short.MAX_VALUE))
        .addContainerGap())
    );
    jPanel2Layout.setVerticalGroup(
      jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(jPanel2Layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
          .addComponent(InstructionsButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(TitleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(mainJPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(CancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(SaveButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(DeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(NameAddressSearchButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addContainerGap(27, Short.MAX_VALUE))
    );

    // Gives the help button, which shows only an icon, a name that accessibility tools can read
    // out.
    InstructionsButton.getAccessibleContext().setAccessibleName("Help Button");

    // jPanel2 becomes the scrolled view, so the whole form scrolls inside this panel when the tab
    // is smaller than the form.
    jScrollPane1.setViewportView(jPanel2);

    // The outer layout lets the scroll pane fill this panel, leaving a 6-pixel gap below it.
    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addGap(6, 6, 6))
    );
  }// </editor-fold>//GEN-END:initComponents

/**
 * Reachable only through an enabled Delete button, and only the loading constructor enables it
 * after a successful load.
 */
private void DeleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DeleteButtonActionPerformed
  try {
    // Make sure they really want to delete this schedule N entry.
    int deleteAlpha = JOptionPane.showConfirmDialog(this, "Are you SURE you want to delete this transaction?", "Are you Sure?", JOptionPane.YES_NO_OPTION);
    // Nothing is deleted unless the user confirms with Yes. No or closing the dialog leaves the
    // panel open.
    if (deleteAlpha == JOptionPane.YES_OPTION) {
      
      // Delete this schedule.
      currentScheduleNData.deleteSchedule();
      // Success is read from the model's status after deleteSchedule, and "OK" is the only success
      // value.
      if (currentScheduleNData.getStatus().equals("OK")) {
        // The view button is disabled because the transaction it pointed at no longer exists.
        parentWindowHandle.transactionDisplayPanel.ViewTransactionButton.setEnabled(false);
        JOptionPane.showMessageDialog(null, "We have successfully deleted the selected schedule N data."
            , "Success!", JOptionPane.INFORMATION_MESSAGE);
      } else {
        JOptionPane.showMessageDialog(null, "ERROR: We could not delete your schedule N data! \nThe error reported was: \n[" +
            currentScheduleNData.getStatus() + "]."
            , "Error!", JOptionPane.ERROR_MESSAGE);
      }

      // Tidy up.
      parentWindowHandle.currentFilerPanel.showRunningBalance();
      // The running balance and schedule type counts are refreshed and the panel closes whether or
      // not the delete succeeded; on failure the status is shown first.
      parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();
      // Makes the main window visible before this tab is removed.
      parentWindowHandle.setVisible(true);
      closeThisPanel();
    }
  } catch (Exception e) {
    // The message is built into one string first and then shown by a single dialog; the
    // constructors instead show a dialog in each branch.
    String errorMessage = e.getMessage();
    if (errorMessage == null) {
      errorMessage = "ERROR: We could not delete your schedule N data! \nPlease double-check it and try again.";
    } else {
      if (errorMessage.length() <= 0) {
        errorMessage = "ERROR: We could not delete your schedule N data! \nPlease double-check it and try again.";
      } else {
        errorMessage = "ERROR: We could not delete your schedule N data! \nThe error reported was: \n[" + errorMessage + "].";
      }
    }
    // Any exception during delete also closes the panel after the message is shown.
    JOptionPane.showMessageDialog(null, errorMessage, "Error!", JOptionPane.ERROR_MESSAGE);
    parentWindowHandle.setVisible(true);
    closeThisPanel();
  }
}//GEN-LAST:event_DeleteButtonActionPerformed

/**
 * Save runs in a fixed order: clear old highlights, parse both amounts, copy every field into the
 * model, store it, then either refresh the main window or mark the fields with errors.
 */
private void SaveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SaveButtonActionPerformed
  // The error code of the amount being parsed, so a badly entered amount can be marked.
  String amountErrorCode = "E09";
  try {      
    // Colours left by an earlier failed attempt are cleared first, so only the fields named by
    // this attempt end up marked.
    resetFieldColors();
    // Strips commas and dollar signs before parsing, so "$1,234.50" becomes "1234.50". Any other character, or an empty field,
    // makes parseDouble throw NumberFormatException, which the handler below reports as a badly
    // entered amount. Nothing is copied into the record before both amounts parse, so
    // storeSchedule is never reached with a bad amount.
    double tempOriginalAmount = Double.parseDouble(this.scheduleOriginalAmount_UI.getText().replace(",", "").replace("$", ""));
    // Changed only after the original amount has parsed, so a failure on the next line marks the
    // outstanding field. For example, with "$1,000" and "abc", the first parse gives 1000.0, the
    // code becomes E08 and the second parse throws.
    amountErrorCode = "E08";
    double tempOutstandingAmount = Double.parseDouble(this.scheduleOutstandingAmount_UI.getText().replace(",", "").replace("$", ""));
    currentScheduleNData.setOLLOriginalAmount(tempOriginalAmount);
    currentScheduleNData.setOLLOutstandingAmount(tempOutstandingAmount);
    currentScheduleNData.setLenderName(this.scheduleLenderName_UI.getText());
    currentScheduleNData.setLenderAddress(this.scheduleLenderStreet_UI.getText());
    currentScheduleNData.setLenderCity(this.scheduleLenderCity_UI.getText());
    currentScheduleNData.setLenderState(this.scheduleLenderState_UI.getText());
    currentScheduleNData.setLenderZipcode(this.scheduleLenderZip_UI.getText());
    // The date text goes to the model unchecked; any complaint about it can only come back through
    // the status text, where E01 marks this field.
    currentScheduleNData.setOLLDate(this.scheduleDateIncurred_UI.getText());
    // The election year is taken from the header component, so the value shown there is the one
    // saved.
    currentScheduleNData.setElectionYear(currentJalsaNorScheduleInfo.getElectionYear());
    // The placeholders give "" for the code and for current or prior, which the model reports
    // under E10 and E13.
    currentScheduleNData.setOLLPurposeCode(purposeCodeOf(this.schedulePurposeCode_UI.getSelectedItem().toString()));
    // The selected item's text is stored unchanged: "CURRENT", "PRIOR", or, for the placeholder,
    // its own text "Choose From: ".
    currentScheduleNData.setCurrentOrPrior(this.scheduleCurrentOrPrior_UI.getSelectedItem().toString());
    currentScheduleNData.setAdditionalNote(this.additionalNote_UI.getText());
      
    currentScheduleNData.storeSchedule();
    if (currentScheduleNData.getStatus().equals("OK")) {
      // After a successful store, the main window's running balance and per-type counts are
      // refreshed before the form is reset or closed.
      parentWindowHandle.currentFilerPanel.showRunningBalance();
      parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();
              
      // The saved-count label on the main window is read as an integer, incremented and written
      // back. It counts every successful save, including repeated saves from a new-record panel.
      int transactionsSavedTemp = Integer.parseInt(parentWindowHandle.transactionsSavedCount.getText());
      // For example, a label that reads "4" becomes "5".
      transactionsSavedTemp = transactionsSavedTemp + 1;
      parentWindowHandle.transactionsSavedCount.setText(Integer.toString(transactionsSavedTemp));
              
      // Prepare for another data entry session, if necessary
      if (thisIsANewRecord) {
        // A fresh placeholder is built from the same identity fields, so the next save goes
        // through a new model object rather than the one just stored.
        currentScheduleNData = new EFSScheduleN(filerID, reportingCycleID, periodCode, trackingEventID, commonConfig);
        this.scheduleOriginalAmount_UI.setText("");
        this.scheduleOutstandingAmount_UI.setText("");
        this.scheduleLenderCity_UI.setText("");
        this.scheduleLenderName_UI.setText("");
        // "NY" matches the default text set in initComponents, so the reset form is identical to a
        // newly opened one.
        this.scheduleLenderState_UI.setText("NY");
        this.scheduleLenderStreet_UI.setText("");
        this.scheduleLenderZip_UI.setText("");
        this.scheduleDateIncurred_UI.setText("MM/DD/YYYY");
        this.schedulePurposeCode_UI.setSelectedIndex(0);
        this.scheduleCurrentOrPrior_UI.setSelectedIndex(0);
        this.additionalNote_UI.setText("");
        // Runs after the fields are cleared, so no highlight from an earlier failed save carries
        // over to the next record.
        resetFieldColors(); 
        // Take a new snapshot of the initial data, for later comparison.
        dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
      } else {
        // An existing record has no reset path; its panel closes after a successful save.
        parentWindowHandle.setVisible(true);
        closeThisPanel();
      }
      
    } else {
      // The status text from a failed store is scanned for error codes such as "E02". Each code
      // found highlights its field.
      colorErrorFields(currentScheduleNData.getStatus());
      // The full status text, followed by two newlines, is shown in a separate ErrorPopupWindow
      // rather than a JOptionPane.
      ErrorPopupWindow warnUser = new ErrorPopupWindow(currentScheduleNData.getStatus() + "\n\n");
      // The snapshot is taken again after a failed store, so pressing Close without further edits
      // closes the panel without offering to save.
      warnUser.setVisible(true);
      // Take a new snapshot of the initial data, for later comparison.
      dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
    }
  } catch (java.lang.NumberFormatException nfe) {
    // Marks only the amount whose parse failed, using the code that amountErrorCode held when the
    // exception was thrown.
    colorErrorFields(amountErrorCode);
    // This dialog uses the panel as its parent, unlike the constructor dialogs, which pass null.
    JOptionPane.showMessageDialog(this, 
        "ERROR: The marked amount wasn't entered properly.  " +
        "\nOnly dollar signs, commas, decimal points, negative signs, "
        + "and digits are permitted. " +
        "\nPlease correct it and try again.", 
        "Error!", JOptionPane.ERROR_MESSAGE);
  } catch (Exception e) {
    // Other exceptions show a dialog but leave the panel open with the values as entered, so the
    // user can try again.
    String errorMessage = e.getMessage();
    if (errorMessage == null) {
      JOptionPane.showMessageDialog(this, 
          "ERROR: We could not save your schedule N data.", 
          "Error!", JOptionPane.ERROR_MESSAGE);
    } else {
      if (errorMessage.length() <= 0) {
        JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule N data.", 
            "Error!", JOptionPane.ERROR_MESSAGE);
      } else {
        JOptionPane.showMessageDialog(this, 
            "ERROR: We could not save your schedule N data. "
            + "\nThe following was reported by the system: \n["
            + errorMessage + "].", 
            "Error!", JOptionPane.ERROR_MESSAGE);
      }
    }
  }
}//GEN-LAST:event_SaveButtonActionPerformed

/**
 * Checks for unsaved edits first and closes at once when there are none.
 */
private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CancelButtonActionPerformed
  // Save any unsaved data.
  String closingCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
  // Compares the current form snapshot with the one taken at load or last save. Any difference in
  // the panel's field text triggers the prompt.
  if (!closingCheckString.equals(dataEntryCheckString)) {
    // Only Yes saves. No, or dismissing the dialog, drops the edits and closes the panel.
    int desiredOption = JOptionPane.showConfirmDialog(this, "Would you like to save your changes?", "Save Changes?", JOptionPane.YES_NO_OPTION);
    if (desiredOption == JOptionPane.YES_OPTION) {
      // doClick runs the save handler synchronously. For an existing record the panel closes only
      // if the store succeeds. For a new record the panel stays open with a cleared form.
      SaveButton.doClick();
    } else {
      parentWindowHandle.setVisible(true);
      closeThisPanel();
    }
  } else {
    parentWindowHandle.setVisible(true);
    closeThisPanel();
  }
}//GEN-LAST:event_CancelButtonActionPerformed

/**
 * Opens a separate help window scrolled to its start each time the button is pressed.
 */
private void InstructionsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_InstructionsButtonActionPerformed
  EFSScheduleN_GUI_Help helpWindow = new EFSScheduleN_GUI_Help();
  // scrollToTop is called before setVisible, so the window first appears at its start.
  helpWindow.scrollToTop();
  helpWindow.setVisible(true);
}//GEN-LAST:event_InstructionsButtonActionPerformed

/**
 * filerID and commonConfig must already be set when this runs; both constructors set them before
 * the form can be used.
 */
private void NameAddressSearchButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NameAddressSearchButtonActionPerformed
  // Passing this panel lets the search window call ApplyNameAndAddressRecord with the chosen
  // entry.
  NameAndAddressSearch_ORG lookupWindow = new NameAndAddressSearch_ORG(this, parentWindowHandle, filerID, commonConfig);
  lookupWindow.setVisible(true);
  // Always-on-top is set after the window is shown, which keeps the search window above the main
  // window while an entry is chosen.
  lookupWindow.setAlwaysOnTop(true);
}//GEN-LAST:event_NameAddressSearchButtonActionPerformed


  // Variables declaration - do not modify//GEN-BEGIN:variables
  protected javax.swing.JScrollPane AdditionalNoteScrollPane;
  protected javax.swing.JButton CancelButton;
  /**
   * Enabled only by the loading constructor.
   */
  protected javax.swing.JButton DeleteButton;
  protected javax.swing.JButton InstructionsButton;
  protected javax.swing.JButton NameAddressSearchButton;
  protected javax.swing.JButton SaveButton;
  protected javax.swing.JLabel TitleLabel;
  /**
   * Explanation area; reset by resetFieldColors and marked by E11.
   */
  protected javax.swing.JTextArea additionalNote_UI;
  /**
   * Reporting-period header filled by the constructors; save reads its election year back into the
   * record.
   */
  protected SolvoVan.JalsaNorScheduleInfo currentJalsaNorScheduleInfo;
  protected javax.swing.JLabel jLabel10;
  protected javax.swing.JLabel jLabel12;
  protected javax.swing.JLabel jLabel13;
  protected javax.swing.JLabel jLabel14;
  protected javax.swing.JLabel jLabel16;
  protected javax.swing.JLabel jLabel17;
  protected javax.swing.JLabel jLabel18;
  protected javax.swing.JLabel jLabel23;
  protected javax.swing.JLabel jLabel7;
  protected javax.swing.JLabel jLabel8;
  protected javax.swing.JLabel jLabel9;
  protected javax.swing.JPanel jPanel2;
  protected javax.swing.JScrollPane jScrollPane1;
  /**
   * The container whose contents form the unsaved-changes snapshot.
   */
  protected javax.swing.JPanel mainJPanel;
  /**
   * Its selected item's text is stored as the current or prior value; marked by E13.
   */
  protected javax.swing.JComboBox scheduleCurrentOrPrior_UI;
  /**
   * Date entry widget; its text goes to the model on save and it is marked by E01.
   */
  protected lorlaren.CalendarButton scheduleDateIncurred_UI;
  protected javax.swing.JTextField scheduleLenderCity_UI;
  protected javax.swing.JTextField scheduleLenderName_UI;
  /**
   * Starts as "NY" and is set back to "NY" by the new-record reset; marked by E06.
   */
  protected javax.swing.JTextField scheduleLenderState_UI;
  protected javax.swing.JTextField scheduleLenderStreet_UI;
  protected javax.swing.JTextField scheduleLenderZip_UI;
  /**
   * Parsed first on save, with E09 as the error code in effect.
   */
  protected javax.swing.JTextField scheduleOriginalAmount_UI;
  /**
   * Parsed second on save, after the code switches to E08.
   */
  protected javax.swing.JTextField scheduleOutstandingAmount_UI;
  /**
   * purposeCodeOf cuts the selected item's text down to a purpose code; marked by E10.
   */
  protected javax.swing.JComboBox schedulePurposeCode_UI;
  // End of variables declaration//GEN-END:variables
}
