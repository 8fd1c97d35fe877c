/*
 * Runs a Swing form for one schedule H transfer record. One constructor loads an existing record
 * by its ID and fills the fields; the other creates a blank placeholder from filer, cycle, period
 * and tracking values. Save copies the form into the EFSScheduleH object, calls storeSchedule and
 * reads its status string. It then closes the tab, clears the form for another new entry, or tints
 * the fields named by error codes. A check string taken from mainJPanel after loading lets Close
 * detect unsaved edits, and the search window receives this panel so a chosen name and address can
 * fill the transferee fields.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import TorsaTix.EFSScheduleH;

import VallaRia.EFSNameAndAddressRecord;

import SolvoVan.JalsaNorScheduleInfo;
import SolvoVan.PaymentInformation_Vertical;

import java.awt.Color;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

/**
 * Tab panel for entering or editing one schedule H (transfers out) record. Every outcome that ends
 * the edit goes through closeThisPanel(), which removes the main window's tab holding this panel.
 */
public class EFSScheduleH_Panel extends JPanel implements EFSNameAndAddressScheduleInterface
{

  //Data Fields.
  public static final long serialVersionUID = 2L;
  /**
   * Main window that owns the tab holding this panel. closeThisPanel searches its MainTabPane, and
   * Save and Delete refresh its filer panel balance, its transaction display counts and its
   * transactionsSavedCount label.
   */
  protected MainWindow parentWindowHandle;
  /**
   * Reporting cycle and period codes. They are passed in for a new record and read back from the
   * loaded record for an existing one. They are reused to create a fresh blank record after each
   * successful save of a new entry.
   */
  protected String     reportingCycleID,
                       periodCode;
  /**
   * scheduleID is set only by the existing-record constructor and keys the load. trackingEventID,
   * like the cycle and period, feeds each new EFSScheduleH created for a new entry.
   */
  protected int        scheduleID,
                       trackingEventID;
  /**
   * Filer that owns the schedule. It is also shown in the schedule info header and passed to the
   * name and address search window.
   */
  protected String filerID;
  /**
   * Cut-off and due dates are only handed to the schedule info header for display; nothing in this
   * panel compares the transfer date with them.
   */
  protected String cutOffDate,
                   dueDate;
  /**
   * Record object being edited. Save writes every form field into it before storeSchedule, and its
   * getStatus string is "OK" on success or carries the error codes that colorErrorFields reads.
   * For a new entry it is replaced by a fresh object after each successful save.
   */
  protected EFSScheduleH currentScheduleHData;
  /**
   * Set by each constructor before initComponents and not changed afterwards. Save uses it to
   * choose between clearing the form for another entry (true) and closing the tab (false).
   */
  protected boolean thisIsANewRecord = false;
  protected JalsaNorConfig commonConfig; //to access common config settings.
  /**
   * Snapshot from Utilities.generateDataEntryCheckString of mainJPanel, taken once the form is
   * filled and again after each save. Close compares a fresh snapshot with it to decide whether
   * there are unsaved edits.
   */
  protected String dataEntryCheckString; //For checking data entry changes.

  //Graphical User Interface Data Fields.
  protected javax.swing.JScrollPane AdditionalNoteScrollPane;
  /**
   * Close button. Its handler may run Save through doClick instead of closing straight away.
   */
  protected javax.swing.JButton CancelButton;
  /**
   * Starts disabled in initComponents and is enabled only when an existing record loads with
   * status OK, so a placeholder that was never stored cannot be deleted.
   */
  protected javax.swing.JButton DeleteButton;
  protected javax.swing.JButton InstructionsButton;
  /**
   * Opens the name and address lookup for this filer; a chosen entry comes back through
   * ApplyNameAndAddressRecord.
   */
  protected javax.swing.JButton NameAddressSearchButton;
  protected javax.swing.JButton SaveButton;
  protected javax.swing.JLabel SubtitleLabel;
  protected javax.swing.JLabel TitleLabel;
  /**
   * Read-only HTML pane explaining the two transfer types offered in the combo box.
   */
  protected javax.swing.JTextPane Type1Type2Explanation;
  protected javax.swing.JTextArea additionalNote_UI;
  /**
   * Header component that shows filer, election year, cut-off and due dates. Save reads the
   * election year back from it, so it is also the source of that value for the record.
   */
  protected JalsaNorScheduleInfo currentJalsaNorScheduleInfo;
  /**
   * Composite entry for amount, payment method and payment ID. Save maps these to the transfer
   * amount, method and ID, and colorErrorFields tints its ID and amount parts for codes E08 and
   * E09.
   */
  protected PaymentInformation_Vertical currentPaymentInformation_UI;
  protected javax.swing.JLabel jLabel10;
  protected javax.swing.JLabel jLabel12;
  protected javax.swing.JLabel jLabel13;
  protected javax.swing.JLabel jLabel14;
  protected javax.swing.JLabel jLabel23;
  protected javax.swing.JLabel jLabel7;
  protected javax.swing.JLabel jLabel8;
  protected javax.swing.JLabel jLabel9;
  protected javax.swing.JPanel jPanel2;
  protected javax.swing.JScrollPane jScrollPane1;
  protected javax.swing.JScrollPane jScrollPane2;
  protected javax.swing.JPanel mainJPanel;
  /**
   * Transfer date entry. Its text goes to setTransferDate unchanged, and after a save of a new
   * entry it is reset to the MM/DD/YYYY placeholder.
   */
  protected lorlaren.CalendarButton scheduleTransferDate_UI;
  /**
   * Item order matters: index 0 is the prompt, 1 is TYPE 1 and 2 is TYPE 2. Both the loader and
   * Save translate the stored codes "1" and "2" through these positions.
   */
  protected javax.swing.JComboBox scheduleTransferType_UI;
  protected javax.swing.JTextField scheduleTransfereeCity_UI;
  protected javax.swing.JTextField scheduleTransfereeName_UI;
  /**
   * Starts with NY from initComponents and is set back to NY when the form is cleared for another
   * new entry.
   */
  protected javax.swing.JTextField scheduleTransfereeState_UI;
  protected javax.swing.JTextField scheduleTransfereeStreet_UI;
  protected javax.swing.JTextField scheduleTransfereeZip_UI;

  /** Creates the panel for an existing schedule H record. */
  public EFSScheduleH_Panel(int               scheduleID_IN,
                            MainWindow        parentWindowHandle_IN,
                            String            cutOffDate_IN,
                            String            dueDate_IN,
                            JalsaNorConfig   commonConfig_IN)
  {
    // Load failures inside the try are not thrown to the caller. Each one shows a dialog and calls
    // closeThisPanel, so the tab goes away instead of showing an empty form.
    String errorMessage = "";

    // Marks the panel as editing a stored record, which makes Save close the tab on success
    // instead of clearing the form.
    thisIsANewRecord=false;
    // Must run before the try block. It creates currentJalsaNorScheduleInfo, the payment component
    // and every text field that the load below writes into.
    initComponents();

    try
    {
      this.parentWindowHandle = parentWindowHandle_IN;
      this.scheduleID         = scheduleID_IN;
      this.commonConfig       = commonConfig_IN;
      this.cutOffDate         = cutOffDate_IN;
      this.dueDate            = dueDate_IN;
      // Loads the record for scheduleID using the shared configuration. The outcome is read from
      // getStatus rather than from a return value.
      currentScheduleHData = new EFSScheduleH(this.scheduleID,
                                               commonConfig);
      if (this.currentScheduleHData == null)
      {
        JOptionPane.showMessageDialog(null,
            "Failed to retrieve the schedule you requested.",
            "Error!",
            JOptionPane.ERROR_MESSAGE);

        closeThisPanel();
      }
      else if (!this.currentScheduleHData.getStatus().equals("OK"))
      {
        // Any status other than exactly "OK" is shown to the user as the error text and the tab is
        // closed, so the form is never filled from a record that reported a problem.
        JOptionPane.showMessageDialog(null,
              currentScheduleHData.getStatus(),
              "Error!",
              JOptionPane.ERROR_MESSAGE);

        closeThisPanel();
      }
      else //We're good, so populate the display!
      {
        // Identifying values come from the loaded record rather than the caller, so a later Save
        // or the name search uses the record's own filer, cycle, period and tracking event.
        this.trackingEventID      = currentScheduleHData.getTrackingEventID();
        this.reportingCycleID     = currentScheduleHData.getReportingCycleID();
        this.periodCode           = currentScheduleHData.getPeriodCode();
        this.filerID              = currentScheduleHData.getFilerID();
        // Header values go to the schedule info component. Here the election year comes from the
        // record, whereas the new-record constructor receives it as a parameter.
        this.currentJalsaNorScheduleInfo.setCutOffDate(this.cutOffDate);
        this.currentJalsaNorScheduleInfo.setDueDate(this.dueDate);
        this.currentJalsaNorScheduleInfo.setFilerID(this.filerID);
        this.currentJalsaNorScheduleInfo.setElectionYear(currentScheduleHData.getElectionYear());

        // Amount is formatted with the default locale's currency format, and the payment component
        // is given that text rather than the number. For example, 1234.5 becomes $1,234.50 under a
        // US locale.
        currentPaymentInformation_UI.setPaymentAmount(NumberFormat.getCurrencyInstance().format(currentScheduleHData.getTransferAmount()));
        currentPaymentInformation_UI.setPaymentMethod(currentScheduleHData.getTransferMethod());
        currentPaymentInformation_UI.setPaymentID(currentScheduleHData.getTransferID());
        scheduleTransferDate_UI.setText(currentScheduleHData.getTransferDateString());
        scheduleTransfereeCity_UI.setText(currentScheduleHData.getTransfereeCity());
        scheduleTransfereeName_UI.setText(currentScheduleHData.getTransfereeName());
        scheduleTransfereeState_UI.setText(currentScheduleHData.getTransfereeState());
        scheduleTransfereeStreet_UI.setText(currentScheduleHData.getTransfereeAddress());
        scheduleTransfereeZip_UI.setText(currentScheduleHData.getTransfereeZipcode());

        //Adjust the drop-down combo boxes.
        String tempTransferType;
            // The trimmed stored code selects the combo index. "1" or " 1 " selects 1 (TYPE 1) and
            // "2" selects 2 (TYPE 2). Any other value, such as "" or "3", falls back to 0, the
            // prompt, which Save refuses until a type is chosen.
            tempTransferType = currentScheduleHData.getTransferType().trim();
            if (tempTransferType.equals("1"))
              scheduleTransferType_UI.setSelectedIndex(1);
            else if (tempTransferType.equals("2"))
              scheduleTransferType_UI.setSelectedIndex(2);
            else
              scheduleTransferType_UI.setSelectedIndex(0);

        additionalNote_UI.setText((currentScheduleHData.getAdditionalNote()));

        DeleteButton.setEnabled(true); //since this is an existing schedule, we can delete the data.
      }
      // Reached after a successful load and also after a status failure. Focus goes to the date
      // entry with its text selected, so the first keystrokes replace it.
      scheduleTransferDate_UI.requestFocusInWindow();
      scheduleTransferDate_UI.selectAll();
      // Taken after every field is filled, so the loaded values form the unchanged baseline for
      // Close. Taking it earlier would make every loaded field look like an unsaved edit.
      dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
    }
    catch (Exception e)
    {
      // Exceptions from loading or filling the form end here. A null or empty message gets the
      // generic text; otherwise the message is shown in square brackets. Each case closes the tab.
      errorMessage = e.getMessage();
      if (errorMessage == null)
      {
        JOptionPane.showMessageDialog(null,
                                      "ERROR: We could not retrieve your schedule H data.",
                                      "Error!",
                                      JOptionPane.ERROR_MESSAGE);
        closeThisPanel();
      }
      else if (errorMessage.length() <= 0)
      {
        JOptionPane.showMessageDialog(null,
                                      "ERROR: We could not retrieve your schedule H data.",
                                      "Error!",
                                      JOptionPane.ERROR_MESSAGE);
        closeThisPanel();
      }
      else
      {
        JOptionPane.showMessageDialog(null,
                                      "ERROR: We could not retrieve your schedule H data. \n" +
                                      "The following was reported by the system: \n" +
                                      "[" + errorMessage + "]. ",
                                      "Error!",
                                      JOptionPane.ERROR_MESSAGE);
        closeThisPanel();
      }
    }
  }

  /** Creates the panel for a new schedule H record. */
  public EFSScheduleH_Panel(String            filerID_IN,
                            String            reportingCycleID_IN,
                            String            periodCode_IN,
                            int               trackingEventID_IN,
                            String            electionYear_IN,
                            String            cutOffDate_IN,
                            String            dueDate_IN,
                            MainWindow        parentWindowHandle_IN,
                            JalsaNorConfig   commonConfig_IN)
  {
    String errorMessage = "";
    // Marks a new entry, which makes Save clear the form and start another record after each
    // success instead of closing.
    thisIsANewRecord=true;
    initComponents();

    try
    {
      // Identifying values are kept from the caller because no record exists yet. They are reused
      // whenever Save starts the next blank record.
      this.parentWindowHandle       = parentWindowHandle_IN;
      this.trackingEventID          = trackingEventID_IN;
      this.reportingCycleID         = reportingCycleID_IN;
      this.periodCode               = periodCode_IN;
      this.filerID                  = filerID_IN;
      this.cutOffDate               = cutOffDate_IN;
      this.dueDate                  = dueDate_IN;
      this.commonConfig             = commonConfig_IN;
      // The header component exists only after initComponents above, so these calls rely on that
      // order.
      this.currentJalsaNorScheduleInfo.setCutOffDate(this.cutOffDate);
      this.currentJalsaNorScheduleInfo.setDueDate(this.dueDate);
      this.currentJalsaNorScheduleInfo.setFilerID(this.filerID);
      this.currentJalsaNorScheduleInfo.setElectionYear(electionYear_IN);
      // Creates a placeholder record for this filer, cycle, period and tracking event. Its status
      // is checked the same way as a load.
      currentScheduleHData = new EFSScheduleH(filerID,
                                              reportingCycleID,
                                              periodCode,
                                              trackingEventID,
                                              commonConfig);
      if (this.currentScheduleHData == null)
      {
        JOptionPane.showMessageDialog(null,
            "Failed to create the schedule you requested.",
            "Error!",
            JOptionPane.ERROR_MESSAGE);
        closeThisPanel();
      }
      else if (!this.currentScheduleHData.getStatus().equals("OK"))
      {
        JOptionPane.showMessageDialog(null,
              currentScheduleHData.getStatus(),
              "Error!",
              JOptionPane.ERROR_MESSAGE);
        closeThisPanel();
      }
      else
        DeleteButton.setEnabled(false); //since this is a new schedule we can't delete the data.
      scheduleTransferDate_UI.requestFocusInWindow();
      scheduleTransferDate_UI.selectAll();
      // Baseline is taken from the blank form, including the NY state default and the unselected
      // type, so Close prompts only if the user has typed or chosen something.
      dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
    }
    catch (Exception e)
    {
      // Same three-way message choice as the load constructor, worded for creating the
      // placeholder. Every case closes the tab.
      errorMessage = e.getMessage();
      if (errorMessage == null)
      {
        JOptionPane.showMessageDialog(null,
                                      "ERROR: We could not create a placeholder for your \n" +
                                      "schedule H data.",
                                      "Error!",
                                      JOptionPane.ERROR_MESSAGE);
        closeThisPanel();
      }
      else if (errorMessage.length() <= 0)
      {
        JOptionPane.showMessageDialog(null,
                                      "ERROR: We could not create a placeholder for your \n" +
                                      "schedule H data.",
                                      "Error!",
                                      JOptionPane.ERROR_MESSAGE);
        closeThisPanel();
      }
      else
      {
        JOptionPane.showMessageDialog(null,
                                      "ERROR: We could not create a placeholder for your \n" +
                                      "schedule H data. "+
                                      "The following was reported by the system: \n" +
                                      "[" + errorMessage + "].",
                                      "Error!",
                                      JOptionPane.ERROR_MESSAGE);
        closeThisPanel();
      }
    }
  }

  /**
   * Ends the edit by removing the main window tab. It is called from the constructors on failure
   * and from Save, Delete and Close.
   */
  protected void closeThisPanel()
  {
    // Removes the tab that holds this panel. A panel not yet in a tab loses its tab once added.
    if (Utilities.closeOnceAdded(this, this::closeThisPanel)) return;
    // isDescendingFrom matches a tab whose component contains this panel at any depth, so the
    // panel may sit inside a wrapper within the tab. The loop stops after the first match, and if
    // no tab matches, nothing is removed.
    for (int i = 0; i < parentWindowHandle.MainTabPane.getTabCount(); i++)
      if (SwingUtilities.isDescendingFrom(this, parentWindowHandle.MainTabPane.getComponentAt(i)))
      {
        parentWindowHandle.MainTabPane.removeTabAt(i);
        return;
      }
  }

  /**
   * Marks the fields named by error codes anywhere in the status string, using a blue-tinted
   * background (150,150,255) and white text. For example, a status containing E02 and E07 colors
   * only the transferee name and zip. E03 and E10 match no field here. Nothing is uncolored by
   * this method, so Save calls resetFieldColors first.
   */
  protected void colorErrorFields(String errorList_IN)
  {
    try
    {
      Color errorBackground = new Color(150,150,255);
      Color errorForeground = new Color(255,255,255);

      // Plain substring tests, so codes may appear in any order and with any separators, and each
      // code is checked on its own.
      if (errorList_IN.contains("E01")) //Date Transferred
      {
        scheduleTransferDate_UI.setBackground(errorBackground);
        scheduleTransferDate_UI.setForeground(errorForeground);
      }
      if (errorList_IN.contains("E02")) //Transferee Name
      {
        scheduleTransfereeName_UI.setBackground(errorBackground);
        scheduleTransfereeName_UI.setForeground(errorForeground);
      }
      if (errorList_IN.contains("E03"))
      {
        //NOTE: No matching field in Schedule H, so we don't do anything here.
      }
      if (errorList_IN.contains("E04")) //Transferee Street
      {
        scheduleTransfereeStreet_UI.setBackground(errorBackground);
        scheduleTransfereeStreet_UI.setForeground(errorForeground);
      }
      if (errorList_IN.contains("E05")) //Transferee City
      {
        scheduleTransfereeCity_UI.setBackground(errorBackground);
        scheduleTransfereeCity_UI.setForeground(errorForeground);
      }
      if (errorList_IN.contains("E06")) //Transferee State
      {
        scheduleTransfereeState_UI.setBackground(errorBackground);
        scheduleTransfereeState_UI.setForeground(errorForeground);
      }
      if (errorList_IN.contains("E07")) //Transferee Zipcode
      {
        scheduleTransfereeZip_UI.setBackground(errorBackground);
        scheduleTransfereeZip_UI.setForeground(errorForeground);
      }
      if (errorList_IN.contains("E08")) //Payment ID
      {
        // Payment fields live inside the payment component, so coloring is handed to its setters.
        currentPaymentInformation_UI.setPaymentIDColors(errorBackground, errorForeground);
      }
      if (errorList_IN.contains("E09")) //Payment Amount
      {
        currentPaymentInformation_UI.setPaymentAmountColors(errorBackground, errorForeground);
      }
      if (errorList_IN.contains("E10")) //ignore
      {
        //NOTE: No matching field in Schedule H, so we don't do anything here.
      }
      if (errorList_IN.contains("E11")) //explanation
      {
        additionalNote_UI.setBackground(errorBackground);
        additionalNote_UI.setForeground(errorForeground);
      }
      this.validate();
    }
    catch (Exception e)
    {
      //Ignore all exceptions.
    }
  }

  /**
   * Returns every field that colorErrorFields can touch to normal colors: a white background when
   * enabled, (236,233,216) when disabled, and black text. The payment ID and amount always get the
   * white background. Save calls this before each store and after clearing the form, so old error
   * tints do not linger.
   */
  protected void resetFieldColors()
  {
    try
    {
      Color normalBackgroundEnabled = new Color(255, 255, 255);
      Color normalBackgroundDisabled = new Color(236,233,216);
      Color normalForeground = new Color(0, 0, 0);

      if (scheduleTransferDate_UI.isEnabled()) //Date Transferred
        scheduleTransferDate_UI.setBackground(normalBackgroundEnabled);
      else //we're disabled and need to change color.
        scheduleTransferDate_UI.setBackground(normalBackgroundDisabled);
      scheduleTransferDate_UI.setForeground(normalForeground);
      if (scheduleTransfereeName_UI.isEnabled()) //Transferee Name
        scheduleTransfereeName_UI.setBackground(normalBackgroundEnabled);
      else //we're disabled and need to change color.
        scheduleTransfereeName_UI.setBackground(normalBackgroundDisabled);
      scheduleTransfereeName_UI.setForeground(normalForeground);
      if (scheduleTransfereeStreet_UI.isEnabled()) //Transferee Street
        scheduleTransfereeStreet_UI.setBackground(normalBackgroundEnabled);
      else //we're disabled and need to change color.
        scheduleTransfereeStreet_UI.setBackground(normalBackgroundDisabled);
      scheduleTransfereeStreet_UI.setForeground(normalForeground);
      if (scheduleTransfereeCity_UI.isEnabled()) //Transferee City
        scheduleTransfereeCity_UI.setBackground(normalBackgroundEnabled);
      else //we're disabled and need to change color.
        scheduleTransfereeCity_UI.setBackground(normalBackgroundDisabled);
      scheduleTransfereeCity_UI.setForeground(normalForeground);
      if (scheduleTransfereeState_UI.isEnabled()) //Transferee State
        scheduleTransfereeState_UI.setBackground(normalBackgroundEnabled);
      else //we're disabled and need to change color.
        scheduleTransfereeState_UI.setBackground(normalBackgroundDisabled);
      scheduleTransfereeState_UI.setForeground(normalForeground);
      if (scheduleTransfereeZip_UI.isEnabled()) //Transferee Zipcode
        scheduleTransfereeZip_UI.setBackground(normalBackgroundEnabled);
      else //we're disabled and need to change color.
        scheduleTransfereeZip_UI.setBackground(normalBackgroundDisabled);
      scheduleTransfereeZip_UI.setForeground(normalForeground);
      if (additionalNote_UI.isEnabled()) //Explanation
        additionalNote_UI.setBackground(normalBackgroundEnabled);
      else //we're disabled and need to change color.
        additionalNote_UI.setBackground(normalBackgroundDisabled);
      additionalNote_UI.setForeground(normalForeground);
      currentPaymentInformation_UI.setPaymentIDColors(normalBackgroundEnabled, normalForeground);
      currentPaymentInformation_UI.setPaymentAmountColors(normalBackgroundEnabled, normalForeground);
      this.validate();
    }
    catch (Exception e)
    {
      //Ignore all exceptions.
    }
  }

  /**
   * Copies a chosen name and address record into the five transferee fields, replacing what was
   * there, including the NY default. The combined long name fills the name field. Date, amount,
   * type and note are left alone. The check string is not refreshed, so applied values count as
   * edits when Close compares snapshots.
   */
  public void ApplyNameAndAddressRecord(EFSNameAndAddressRecord desiredNameAndAddress_IN)
  {
    this.scheduleTransfereeName_UI.setText(desiredNameAndAddress_IN.getSingleLongName());
    this.scheduleTransfereeStreet_UI.setText(desiredNameAndAddress_IN.getStreetAddress());
    this.scheduleTransfereeCity_UI.setText(desiredNameAndAddress_IN.getCity());
    this.scheduleTransfereeState_UI.setText(desiredNameAndAddress_IN.getState());
    this.scheduleTransfereeZip_UI.setText(desiredNameAndAddress_IN.getZipcode());
  }

  /**
   * Builds the whole form: the outer scroll pane; jPanel2, holding the title, subtitle, help
   * button, mainJPanel and the button row; and mainJPanel, holding the entry fields. It must run
   * before any field access, because every component field is first assigned here.
   */
  private void initComponents()//GEN-BEGIN:initComponents
  {
    jScrollPane1 = new javax.swing.JScrollPane();
    jPanel2 = new javax.swing.JPanel();
    DeleteButton = new javax.swing.JButton();
    SaveButton = new javax.swing.JButton();
    CancelButton = new javax.swing.JButton();
    mainJPanel = new javax.swing.JPanel();
    jLabel7 = new javax.swing.JLabel();
    jLabel8 = new javax.swing.JLabel();
    jLabel9 = new javax.swing.JLabel();
    scheduleTransfereeName_UI = new javax.swing.JTextField();
    jLabel10 = new javax.swing.JLabel();
    scheduleTransfereeStreet_UI = new javax.swing.JTextField();
    jLabel12 = new javax.swing.JLabel();
    jLabel13 = new javax.swing.JLabel();
    jLabel14 = new javax.swing.JLabel();
    scheduleTransfereeCity_UI = new javax.swing.JTextField();
    scheduleTransfereeState_UI = new javax.swing.JTextField();
    scheduleTransfereeZip_UI = new javax.swing.JTextField();
    scheduleTransferType_UI = new javax.swing.JComboBox();
    AdditionalNoteScrollPane = new javax.swing.JScrollPane();
    additionalNote_UI = new javax.swing.JTextArea();
    jLabel23 = new javax.swing.JLabel();
    currentJalsaNorScheduleInfo = new JalsaNorScheduleInfo();
    currentPaymentInformation_UI = new PaymentInformation_Vertical();
    scheduleTransferDate_UI = new lorlaren.CalendarButton();
    jScrollPane2 = new javax.swing.JScrollPane();
    Type1Type2Explanation = new javax.swing.JTextPane();
    TitleLabel = new javax.swing.JLabel();
    InstructionsButton = new javax.swing.JButton();
    NameAddressSearchButton = new javax.swing.JButton();
    SubtitleLabel = new javax.swing.JLabel();

    // jScrollPane1 shows jPanel2. Its 690 by 580 preferred size is taller than the 715 by 340
    // viewport, so the form scrolls rather than being squeezed.
    jScrollPane1.setBorder(null);
    jScrollPane1.setMinimumSize(new java.awt.Dimension(715, 340));
    jScrollPane1.setPreferredSize(new java.awt.Dimension(715, 340));
    jPanel2.setBorder(null);
    jPanel2.setFocusable(false);
    jPanel2.setMaximumSize(new java.awt.Dimension(32768, 32768));
    jPanel2.setMinimumSize(new java.awt.Dimension(690, 580));
    jPanel2.setPreferredSize(new java.awt.Dimension(690, 580));
    jPanel2.setRequestFocusEnabled(false);
    // Font style 1 is Font.BOLD. The labels, fields and buttons in the form use bold Arial 12.
    DeleteButton.setFont(new java.awt.Font("Arial", 1, 12));
    DeleteButton.setText("Delete");
    DeleteButton.setToolTipText("Delete this transaction.  ");
    // Disabled by default; only the existing-record constructor enables it.
    DeleteButton.setEnabled(false);
    DeleteButton.setMaximumSize(new java.awt.Dimension(90, 25));
    DeleteButton.setMinimumSize(new java.awt.Dimension(90, 25));
    DeleteButton.setPreferredSize(new java.awt.Dimension(90, 25));
    // Each button forwards to a private handler below, so the listener bodies stay one line long.
    DeleteButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        DeleteButtonActionPerformed(evt);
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

    CancelButton.setFont(new java.awt.Font("Arial", 1, 12));
    // Labelled Close, although the field is CancelButton. Its handler checks for unsaved edits
    // before closing.
    CancelButton.setText("Close");
    CancelButton.setToolTipText("Close without saving this transaction");
    CancelButton.setMaximumSize(new java.awt.Dimension(90, 25));
    CancelButton.setMinimumSize(new java.awt.Dimension(90, 25));
    CancelButton.setPreferredSize(new java.awt.Dimension(90, 25));
    CancelButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        CancelButtonActionPerformed(evt);
      }
    });

    mainJPanel.setBorder(BorderFactory.createEtchedBorder());
    mainJPanel.setFocusable(false);
    jLabel7.setFont(new java.awt.Font("Arial", 1, 12));
    // setLabelFor ties each label to its field for accessibility. The labels themselves are not
    // focusable, so tabbing skips them.
    jLabel7.setLabelFor(scheduleTransferDate_UI);
    jLabel7.setText("* Date Transferred: ");
    jLabel7.setFocusable(false);
    jLabel8.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel8.setLabelFor(scheduleTransferType_UI);
    jLabel8.setText("* Transfer Type: ");
    jLabel8.setFocusable(false);
    jLabel9.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel9.setLabelFor(scheduleTransfereeName_UI);
    jLabel9.setText("* Transferee: ");
    jLabel9.setFocusable(false);
    scheduleTransfereeName_UI.setFont(new java.awt.Font("Arial", 1, 12));
    scheduleTransfereeName_UI.setToolTipText("The full name of the committee to which the transfer was made. ");
    scheduleTransfereeName_UI.setMaximumSize(new java.awt.Dimension(375, 25));
    scheduleTransfereeName_UI.setMinimumSize(new java.awt.Dimension(375, 25));
    scheduleTransfereeName_UI.setPreferredSize(new java.awt.Dimension(375, 25));
    jLabel10.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel10.setLabelFor(scheduleTransfereeStreet_UI);
    jLabel10.setText("* Street: ");
    jLabel10.setFocusable(false);
    scheduleTransfereeStreet_UI.setFont(new java.awt.Font("Arial", 1, 12));
    scheduleTransfereeStreet_UI.setToolTipText("The transferee's street address");
    scheduleTransfereeStreet_UI.setMaximumSize(new java.awt.Dimension(375, 25));
    scheduleTransfereeStreet_UI.setMinimumSize(new java.awt.Dimension(375, 25));
    scheduleTransfereeStreet_UI.setPreferredSize(new java.awt.Dimension(375, 25));
    jLabel12.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel12.setLabelFor(scheduleTransfereeCity_UI);
    jLabel12.setText("* City: ");
    jLabel12.setFocusable(false);
    jLabel13.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel13.setLabelFor(scheduleTransfereeState_UI);
    jLabel13.setText("* State: ");
    jLabel13.setFocusable(false);
    jLabel14.setFont(new java.awt.Font("Arial", 1, 12));
    // Alignment 4 is SwingConstants.RIGHT, which right-aligns the Zip label.
    jLabel14.setHorizontalAlignment(4);
    jLabel14.setLabelFor(scheduleTransfereeZip_UI);
    jLabel14.setText("* Zip: ");
    jLabel14.setFocusable(false);
    scheduleTransfereeCity_UI.setFont(new java.awt.Font("Arial", 1, 12));
    scheduleTransfereeCity_UI.setToolTipText("The transferee's city. ");
    scheduleTransfereeCity_UI.setMaximumSize(new java.awt.Dimension(245, 25));
    scheduleTransfereeCity_UI.setMinimumSize(new java.awt.Dimension(245, 25));
    scheduleTransfereeCity_UI.setPreferredSize(new java.awt.Dimension(245, 25));
    scheduleTransfereeState_UI.setFont(new java.awt.Font("Arial", 1, 12));
    // Default state NY, matching the value Save restores when it clears the form.
    scheduleTransfereeState_UI.setText("NY");
    scheduleTransfereeState_UI.setToolTipText("The transferee's state. ");
    scheduleTransfereeState_UI.setMaximumSize(new java.awt.Dimension(40, 25));
    scheduleTransfereeState_UI.setMinimumSize(new java.awt.Dimension(40, 25));
    scheduleTransfereeState_UI.setPreferredSize(new java.awt.Dimension(40, 25));
    scheduleTransfereeZip_UI.setFont(new java.awt.Font("Arial", 1, 12));
    scheduleTransfereeZip_UI.setToolTipText("The transferee's zip code. ");
    scheduleTransfereeZip_UI.setMaximumSize(new java.awt.Dimension(80, 25));
    scheduleTransfereeZip_UI.setMinimumSize(new java.awt.Dimension(80, 25));
    scheduleTransfereeZip_UI.setPreferredSize(new java.awt.Dimension(80, 25));
    scheduleTransferType_UI.setFont(new java.awt.Font("Arial", 1, 12));
    // The load constructor and Save both rely on the positions of these three items.
    scheduleTransferType_UI.setModel(new javax.swing.DefaultComboBoxModel(new String[]
    {
      "Choose From: ",
      "TYPE 1",
      "TYPE 2"
    }));
    scheduleTransferType_UI.setToolTipText("Select the correct type that applies to this transfer. ");
    scheduleTransferType_UI.setMaximumSize(new java.awt.Dimension(140, 25));
    scheduleTransferType_UI.setMinimumSize(new java.awt.Dimension(140, 25));
    scheduleTransferType_UI.setPreferredSize(new java.awt.Dimension(140, 25));
    // The scroll bar is always shown, so the three-row note area keeps a fixed width as text
    // grows.
    AdditionalNoteScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    additionalNote_UI.setColumns(20);
    additionalNote_UI.setFont(new java.awt.Font("Arial", 1, 12));
    // Line and word wrapping keep long notes within the visible width instead of scrolling
    // sideways.
    additionalNote_UI.setLineWrap(true);
    additionalNote_UI.setRows(3);
    additionalNote_UI.setToolTipText("This optional explanation will become a part of your filing/report  ");
    additionalNote_UI.setWrapStyleWord(true);
    AdditionalNoteScrollPane.setViewportView(additionalNote_UI);

    jLabel23.setFont(new java.awt.Font("Arial", 1, 12));
    jLabel23.setLabelFor(additionalNote_UI);
    jLabel23.setText("Explanation: ");
    jLabel23.setFocusable(false);
    currentJalsaNorScheduleInfo.setFocusable(true);
    jScrollPane2.setBorder(null);
    Type1Type2Explanation.setBorder(null);
    // Content type must be set before setText, so the markup below is rendered as HTML rather than
    // shown as raw text.
    Type1Type2Explanation.setContentType("text/html");
    Type1Type2Explanation.setEditable(false);
    Type1Type2Explanation.setFont(new java.awt.Font("Arial", 1, 12));
    Type1Type2Explanation.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body style=\"background-color: rgb(214,217,223); padding: 5px;\">\r\nTYPE 1: Between a party or constituted committee<br>\nand a candidate or a candidate's authorized committee. <br>\nTYPE 2: Between two authorized committees SOLELY<br>\nsupporting the same candidate.\n  </body>\r\n</html>\r\n");
    jScrollPane2.setViewportView(Type1Type2Explanation);

    // The horizontal layout places the date entry and payment information in a left column. The
    // transferee name, address, city, state, zip, type selector and explanation sit to their
    // right. The header and the note area span the full width.
    GroupLayout mainJPanelLayout = new GroupLayout(mainJPanel);
    mainJPanel.setLayout(mainJPanelLayout);
    mainJPanelLayout.setHorizontalGroup(
      mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(mainJPanelLayout.createSequentialGroup()
        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(mainJPanelLayout.createSequentialGroup()
            .addGap(8, 8, 8)
            .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(jLabel9, GroupLayout.DEFAULT_SIZE, 524, Short.MAX_VALUE))
          .addGroup(mainJPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
              .addComponent(currentPaymentInformation_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
              .addComponent(jLabel23, GroupLayout.PREFERRED_SIZE, 137, GroupLayout.PREFERRED_SIZE))
            .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
              .addGroup(mainJPanelLayout.createSequentialGroup()
                .addGap(7, 7, 7)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addComponent(scheduleTransfereeStreet_UI, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 525, Short.MAX_VALUE)
                  .addComponent(jLabel10, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 525, Short.MAX_VALUE)
                  .addGroup(GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
                    .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                      .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                          .addGroup(mainJPanelLayout.createSequentialGroup()
                            .addComponent(scheduleTransfereeCity_UI, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGap(3, 3, 3))
                          .addComponent(jLabel12, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED))
                      .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                          .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 210, GroupLayout.PREFERRED_SIZE)
                          .addComponent(scheduleTransferType_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addGap(159, 159, 159)))
                    .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                      .addComponent(scheduleTransfereeState_UI, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                      .addComponent(jLabel13, GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                      .addComponent(jLabel14, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                      .addComponent(scheduleTransfereeZip_UI, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))))
              .addGroup(mainJPanelLayout.createSequentialGroup()
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 425, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))))
          .addGroup(mainJPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addComponent(AdditionalNoteScrollPane, GroupLayout.DEFAULT_SIZE, 672, Short.MAX_VALUE))
          .addGroup(mainJPanelLayout.createSequentialGroup()
            .addGap(8, 8, 8)
            .addComponent(currentJalsaNorScheduleInfo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addGap(0, 0, Short.MAX_VALUE))
          .addGroup(mainJPanelLayout.createSequentialGroup()
            .addGap(8, 8, 8)
            .addComponent(scheduleTransferDate_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(scheduleTransfereeName_UI, GroupLayout.DEFAULT_SIZE, 528, Short.MAX_VALUE)))
        .addContainerGap())
    );
    // The vertical layout stacks the header, the label row, date and name, then the payment
    // component beside the address, type and explanation column, then the note area. jLabel23 is
    // placed in a separate group measured 75 pixels up from the bottom edge, rather than relative
    // to the note area.
    mainJPanelLayout.setVerticalGroup(
      mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(mainJPanelLayout.createSequentialGroup()
        .addGap(8, 8, 8)
        .addComponent(currentJalsaNorScheduleInfo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addGap(10, 10, 10)
        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
          .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(scheduleTransferDate_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(scheduleTransfereeName_UI, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(currentPaymentInformation_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addGroup(mainJPanelLayout.createSequentialGroup()
            .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(scheduleTransfereeStreet_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addGap(5, 5, 5)
            .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
              .addGroup(mainJPanelLayout.createSequentialGroup()
                .addComponent(jLabel12, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(scheduleTransfereeCity_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
              .addGroup(mainJPanelLayout.createSequentialGroup()
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                  .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                  .addComponent(scheduleTransfereeZip_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                  .addComponent(scheduleTransfereeState_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
            .addGap(2, 2, 2)
            .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
            .addGap(0, 0, 0)
            .addComponent(scheduleTransferType_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)))
        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        .addComponent(AdditionalNoteScrollPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addContainerGap())
      .addGroup(GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addComponent(jLabel23, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
        .addGap(75, 75, 75))
    );

    // Title and subtitle pass focus along with setNextFocusableComponent toward the help button.
    TitleLabel.setFont(new java.awt.Font("Arial", 1, 12));
    TitleLabel.setText("SCHEDULE H - TRANSFERS OUT");
    TitleLabel.setMaximumSize(new java.awt.Dimension(109, 20));
    TitleLabel.setMinimumSize(new java.awt.Dimension(109, 20));
    TitleLabel.setNextFocusableComponent(SubtitleLabel);
    TitleLabel.setPreferredSize(new java.awt.Dimension(109, 20));

    InstructionsButton.setFont(new java.awt.Font("Arial", 1, 12));
    // Both icons must exist on the classpath under the ralvanor package. If one is missing,
    // getResource returns null and the ImageIcon constructor throws.
    InstructionsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF")));
    InstructionsButton.setToolTipText("View instructions for this schedule.  ");
    InstructionsButton.setBorder(BorderFactory.createEtchedBorder());
    InstructionsButton.setContentAreaFilled(false);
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

    NameAddressSearchButton.setFont(new java.awt.Font("Arial", 1, 12));
    NameAddressSearchButton.setText("Search");
    NameAddressSearchButton.setToolTipText("Search for a previously entered name and address");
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

    SubtitleLabel.setFont(new java.awt.Font("Arial", 1, 12));
    SubtitleLabel.setText("(For Party/Constituted and Other Committees Authorized Solely for this Candidate)");
    SubtitleLabel.setNextFocusableComponent(InstructionsButton);

    // jPanel2 layout: title with the help button on the first row, then the subtitle, then
    // mainJPanel, then Search, Delete, Save and Close aligned right with 5-pixel gaps.
    GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
    jPanel2.setLayout(jPanel2Layout);
    jPanel2Layout.setHorizontalGroup(
      jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanel2Layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
              .addComponent(mainJPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addContainerGap())
            .addGroup(jPanel2Layout.createSequentialGroup()
              .addComponent(TitleLabel, GroupLayout.DEFAULT_SIZE, 633, Short.MAX_VALUE)
              .addGap(32, 32, 32)
              .addComponent(InstructionsButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
              .addContainerGap())
            .addGroup(jPanel2Layout.createSequentialGroup()
              .addComponent(SubtitleLabel, GroupLayout.DEFAULT_SIZE, 631, Short.MAX_VALUE)
              .addGap(63, 63, 63)))
          .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
            .addComponent(NameAddressSearchButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addGap(5, 5, 5)
            .addComponent(DeleteButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addGap(5, 5, 5)
            .addComponent(SaveButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addGap(5, 5, 5)
            .addComponent(CancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addContainerGap())))
    );
    jPanel2Layout.setVerticalGroup(
      jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(jPanel2Layout.createSequentialGroup()
        .addContainerGap()
        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
          .addComponent(TitleLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(InstructionsButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(SubtitleLabel, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        .addComponent(mainJPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(NameAddressSearchButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(DeleteButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(SaveButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(CancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addContainerGap(8, Short.MAX_VALUE))
    );

    InstructionsButton.getAccessibleContext().setAccessibleName("Help Button");
    jScrollPane1.setViewportView(jPanel2);

    // The outer layout lets the scroll pane fill this panel, with a 346-pixel preferred height.
    GroupLayout layout = new GroupLayout(this);
    setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 346, Short.MAX_VALUE)
        .addContainerGap())
    );
  }//GEN-END:initComponents

  /**
   * Deletes the stored record after a yes/no confirmation; choosing No leaves the panel open and
   * unchanged. After a Yes, the refresh and close steps run whether or not the status came back
   * OK, so a failed delete still ends the edit once the error is shown.
   */
  private void DeleteButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DeleteButtonActionPerformed
  {
    try
    {
      if (JOptionPane.showConfirmDialog(this,
                                        "Are you SURE you want to delete this transaction?",
                                        "Are you Sure?",
                                        JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
      {
        // The outcome is read from getStatus next; an exception instead goes to the catch below.
        currentScheduleHData.deleteSchedule();
        if (currentScheduleHData.getStatus().equals("OK"))
        {
          //We need to disable the View/Edit button on the Transaction display panel,
          //as this record no longer exists and we don't want the user re-clicking it
          //again.
          parentWindowHandle.transactionDisplayPanel.ViewTransactionButton.setEnabled(false);
          JOptionPane.showMessageDialog(null,
                                        "We have successfully deleted the selected schedule H data.",
                                        "Success!",
                                        JOptionPane.INFORMATION_MESSAGE);
        }
        else
          JOptionPane.showMessageDialog(null,
                                        "ERROR: We could not delete your schedule H data! \n"+
                                        "The error reported was: \n" +
                                        "[" + currentScheduleHData.getStatus()  + "].",
                                        "Error!",
                                        JOptionPane.ERROR_MESSAGE);
      // The balance and schedule type counts are recomputed so the main window reflects the
      // removal before this tab goes away.
      parentWindowHandle.currentFilerPanel.showRunningBalance();
      parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();
      parentWindowHandle.setVisible(true);
      closeThisPanel();
      }
    }
    catch (Exception e)
    {
      // A null or empty exception message gets generic advice; otherwise the message is wrapped in
      // square brackets. The tab closes in every case.
      String errorMessage = e.getMessage();
      if (errorMessage == null)
        errorMessage = "ERROR: We could not delete your schedule H data! \n" +
                "Please double-check it and try again.";
      else if (errorMessage.length() <= 0)
        errorMessage = "ERROR: We could not delete your schedule H data! \n" +
                "Please double-check it and try again.";
      else
        errorMessage = "ERROR: We could not delete your schedule H data! \n" +
                "The error reported was: \n" +
                "[" + errorMessage + "].";
      JOptionPane.showMessageDialog(null,
                                    errorMessage,
                                    "Error!",
                                    JOptionPane.ERROR_MESSAGE);
      parentWindowHandle.setVisible(true);
      closeThisPanel();
    }
  }//GEN-LAST:event_DeleteButtonActionPerformed

  /**
   * Checks the type selection, copies the form into currentScheduleHData, stores it and branches
   * on the status. On OK it refreshes the main window, adds one to the saved count, and then
   * either clears the form for another new entry or closes an existing one. On error it tints the
   * named fields and opens ErrorPopupWindow with the same text, leaving the panel open.
   */
  private void SaveButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_SaveButtonActionPerformed
  {
   try
   {
      // Index 0 is the Choose From prompt. Returning here skips resetFieldColors and the store, so
      // earlier error tints stay and nothing is written.
      if (scheduleTransferType_UI.getSelectedIndex() == 0) //No selection.
        {
          JOptionPane.showMessageDialog(null,
                                        "You MUST choose a transfer type from the drop-down box before saving your work.",
                                        "Warning",
                                        JOptionPane.WARNING_MESSAGE);
          return;
        }
      // Clears the tints from a previous attempt, so only the codes in the coming status are
      // marked.
      resetFieldColors(); //reset everything because we're about to re-check for errors.
      // If reading the amount raises a NumberFormatException, none of the later setters run and
      // the first catch below reports it.
      currentScheduleHData.setTransferAmount(currentPaymentInformation_UI.getPaymentAmountAsDouble());
      currentScheduleHData.setTransferID(currentPaymentInformation_UI.getPaymentID());
      currentScheduleHData.setTransferMethod(currentPaymentInformation_UI.getPaymentMethodCode());
      currentScheduleHData.setTransfereeAddress(scheduleTransfereeStreet_UI.getText());
      currentScheduleHData.setTransfereeCity(scheduleTransfereeCity_UI.getText());
      currentScheduleHData.setTransfereeState(scheduleTransfereeState_UI.getText());
      currentScheduleHData.setTransfereeName(scheduleTransfereeName_UI.getText());
      currentScheduleHData.setTransfereeZipcode(scheduleTransfereeZip_UI.getText());
      currentScheduleHData.setTransferDate(scheduleTransferDate_UI.getText());
      // The election year is read back from the header component, so the record keeps the value
      // shown in the form.
      currentScheduleHData.setElectionYear(currentJalsaNorScheduleInfo.getElectionYear());

      //Set the transfer type.
      String tempTransferType;
      // The type code comes from the selected label, trimmed and upper-cased: TYPE 1 stores "1"
      // and TYPE 2 stores "2". The empty-code branch is reached only with some other label, since
      // index 0 has already returned.
      tempTransferType = scheduleTransferType_UI.getSelectedItem().toString().trim().toUpperCase();
      if (tempTransferType.equals("TYPE 1"))
        currentScheduleHData.setTransferType("1");
      else if (tempTransferType.equals("TYPE 2"))
        currentScheduleHData.setTransferType("2");
      else //not selected.
        currentScheduleHData.setTransferType("");

      currentScheduleHData.setAdditionalNote(additionalNote_UI.getText());

      // storeSchedule reports success or validation errors through getStatus, which the branch
      // below reads.
      currentScheduleHData.storeSchedule();
      if (currentScheduleHData.getStatus().equals("OK"))
      {
        //Update the running balance field and transaction type counts to reflect this change.
        parentWindowHandle.currentFilerPanel.showRunningBalance();
        parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();
        //Now that the saving was successful, increment our "Transactions Saved" count.
        int transactionsSavedTemp = Integer.parseInt(parentWindowHandle.transactionsSavedCount.getText());
        transactionsSavedTemp++;
        parentWindowHandle.transactionsSavedCount.setText(Integer.toString(transactionsSavedTemp));
        if (thisIsANewRecord) //Prepare for an additional transaction of the same type.
        {
          // A new placeholder replaces the record just stored, so the next Save creates another
          // record instead of overwriting this one. thisIsANewRecord stays true and Delete stays
          // disabled.
          currentScheduleHData = new EFSScheduleH(filerID,
                                                  reportingCycleID,
                                                  periodCode,
                                                  trackingEventID,
                                                  commonConfig);
          //Clear any data from the previous entry, as we're basically "starting over" for data entry.
          currentPaymentInformation_UI.setPaymentAmount("");
          currentPaymentInformation_UI.setPaymentMethod("");
          currentPaymentInformation_UI.setPaymentID("");
          scheduleTransfereeCity_UI.setText("");
          scheduleTransfereeName_UI.setText("");
          scheduleTransfereeState_UI.setText("NY");
          scheduleTransfereeStreet_UI.setText("");
          scheduleTransfereeZip_UI.setText("");
          // The date entry returns to the MM/DD/YYYY placeholder and the type to the prompt, so
          // the next entry must choose a type again.
          scheduleTransferDate_UI.setText("MM/DD/YYYY");
          scheduleTransferType_UI.setSelectedIndex(0);
          additionalNote_UI.setText("");
          resetFieldColors();
          //And lastly, recompute our data-entry-check string for the window's closing event, as we just entered a blank here.
          dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
        }
        else //Return to the main window now that the editing has been completed.
        {
          parentWindowHandle.setVisible(true);
          closeThisPanel();
        }
      }
      else //We have errors, so color the fields and display a popup window showing them
      {
        // The status text carries the error codes, and the same text drives both the field tints
        // and the popup.
        colorErrorFields(currentScheduleHData.getStatus());
        ErrorPopupWindow warnUser = new ErrorPopupWindow(currentScheduleHData.getStatus());
        warnUser.setVisible(true);
        //Now that we will generate a new dataEntryCheckString, override the old one.
        dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
      }
    }
    catch (NumberFormatException nfe)
    {
      // Any NumberFormatException raised in the try lands here. The panel stays open with the
      // entries intact so the amount can be corrected.
      JOptionPane.showMessageDialog(this,
                    "ERROR: The transfer amount wasn't entered properly.  \n" +
                    "Only dollar signs, commas, decimal points, negative signs, "+
                    "and digits are permitted. \n" +
                    "Please correct it and try again.",
                    "Error!",
                    JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e)
    {
      // Other exceptions show the generic or bracketed message. Unlike the constructors, the panel
      // stays open so the save can be retried.
      String errorMessage = e.getMessage();
      if (errorMessage == null)
        JOptionPane.showMessageDialog(this,
                                      "ERROR: We could not save your schedule H data.",
                                      "Error!",
                                      JOptionPane.ERROR_MESSAGE);
      else if (errorMessage.length() <= 0)
        JOptionPane.showMessageDialog(this,
                                      "ERROR: We could not save your schedule H data.",
                                      "Error!",
                                      JOptionPane.ERROR_MESSAGE);
      else
        JOptionPane.showMessageDialog(this,
                                      "ERROR: We could not save your schedule H data. \n"+
                                      "The following was reported by the system: \n" +
                                      "[" + errorMessage + "].",
                                      "Error!",
                                      JOptionPane.ERROR_MESSAGE);
    }
  }//GEN-LAST:event_SaveButtonActionPerformed

  /**
   * Closes without saving when the form matches the last snapshot; otherwise it asks whether to
   * save first.
   */
  private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_CancelButtonActionPerformed
  {
    // A fresh snapshot of mainJPanel is compared with dataEntryCheckString. Equal strings mean
    // nothing changed since loading or the last save.
    String closingCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
    if (closingCheckString.equals(dataEntryCheckString))
    {
        parentWindowHandle.setVisible(true);
        closeThisPanel();
    }
    else
    {
      // Yes runs the Save handler synchronously through doClick. The tab then closes only if that
      // save closes it, so a failed save, or a save of a new entry, keeps the panel open. No
      // discards the edits and closes.
      if (JOptionPane.showConfirmDialog(this,
                                    "Would you like to save your changes?",
                                    "Save Changes?",
                                    JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
        this.SaveButton.doClick(); //Mimic the user clicking the save button.
      else
      {
        parentWindowHandle.setVisible(true);
        closeThisPanel();
      }
    }
  }//GEN-LAST:event_CancelButtonActionPerformed

  private void InstructionsButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_InstructionsButtonActionPerformed
  {//GEN-HEADEREND:event_InstructionsButtonActionPerformed
    // Each click creates a new help window, scrolled to the top before it is shown.
    EFSScheduleH_GUI_Help helpWindow = new EFSScheduleH_GUI_Help();
    helpWindow.scrollToTop();
    helpWindow.setVisible(true);
  }//GEN-LAST:event_InstructionsButtonActionPerformed

  private void NameAddressSearchButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_NameAddressSearchButtonActionPerformed
  {//GEN-HEADEREND:event_NameAddressSearchButtonActionPerformed
    // Opens the lookup for this filer and passes this panel as the
    // EFSNameAndAddressScheduleInterface. ApplyNameAndAddressRecord is the method it offers for
    // filling the transferee fields.
    NameAndAddressSearch_ORG lookupWindow = new NameAndAddressSearch_ORG(this,
                                                                     this.parentWindowHandle,
                                                                     this.filerID,
                                                                     this.commonConfig);
    lookupWindow.setVisible(true);
    // The window is set always on top only after it has been made visible.
    lookupWindow.setAlwaysOnTop(true);
  }//GEN-LAST:event_NameAddressSearchButtonActionPerformed

}
