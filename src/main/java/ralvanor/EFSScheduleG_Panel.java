/*
 * Shows a Swing tab for entering or editing one Schedule G transfer record and writes it through
 * an EFSScheduleG object. One constructor loads an existing schedule by ID and fills the form; the
 * other creates an empty schedule from the filer and cycle values chosen earlier. Both build the
 * widgets first, then take a text snapshot of the form so Close can tell whether anything changed.
 * Save copies every field into the schedule object and stores it; the returned status either
 * refreshes the parent window or drives error coloring. A lookup window can push a chosen name and
 * address back through ApplyNameAndAddressRecord.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import TorsaTix.EFSScheduleG;

import VallaRia.EFSNameAndAddressRecord;

import SolvoVan.JalsaNorScheduleInfo;
import SolvoVan.PaymentInformation_Vertical;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import lorlaren.CalendarButton;

/**
 * Form panel for one Schedule G transaction, opened as a tab in the parent window. The
 * thisIsANewRecord flag decides whether a successful save clears the form for the next entry or
 * closes the tab. The Delete button is enabled only when an existing record was loaded.
 */
public class EFSScheduleG_Panel extends JPanel implements EFSNameAndAddressScheduleInterface {
    
    public static final long serialVersionUID = 2L;
    //Handle to the parent UI
    MainWindow parentWindowHandle;
    /**
     * Reporting cycle, period code, tracking event and filer ID are kept so that, after a new
     * record is saved, a fresh EFSScheduleG can be built with the same keys for the next entry.
     */
    String reportingCycleID;
    String periodCode;
    /**
     * Only set by the load constructor; the create constructor leaves it at zero and relies on the
     * key fields instead.
     */
    int scheduleID;
    int trackingEventID;
    String filerID;
    /**
     * Cut-off and due dates arrive as display strings and are only passed through to the schedule
     * info panel.
     */
    String cutOffDate;
    String dueDate;    
    /**
     * The schedule object every handler reads from and writes to; after a successful save of a new
     * record it is replaced, so later saves go to a new object.
     */
    EFSScheduleG currentScheduleGData;
    //Used to keep track of whether or not we're dealing with a new
    //or existing schedule
    boolean thisIsANewRecord;
    
    //Storage for Common Configuration
    JalsaNorConfig commonConfig;
           
    /**
     * Concatenated text of the form taken right after the form is filled or reset; the Close
     * handler rebuilds the string and compares it with this one to decide whether to ask about
     * saving.
     */
    protected String dataEntryCheckString;
    
    /** Creates new form EFSScheduleG_Panel */
    public EFSScheduleG_Panel(int scheduleID_IN, MainWindow parentWindowHandle_IN, String cutOffDate_IN, String dueDate_IN,
                              JalsaNorConfig commonConfig_IN) {
        // Only used in the catch block to choose between the generic message and one that quotes
        // the exception text.
        String errorMessage = "";
        // Loading an existing record: the successful save path closes the tab instead of clearing
        // the form.
        thisIsANewRecord = false;
        
        // Must run before anything else, because every widget field used below is still null until
        // initComponents creates it.
        initComponents();
               
        try { 
            //Store a handle to the parent app
            parentWindowHandle = parentWindowHandle_IN;
            //Store this information for later use
            scheduleID = scheduleID_IN;
            //Store the commonConfig
            commonConfig = commonConfig_IN;
            //Store the cutoff and due date as strings
            cutOffDate = cutOffDate_IN;
            dueDate = dueDate_IN;
            
            //Get the schedule in question
            currentScheduleGData = new EFSScheduleG(scheduleID, commonConfig);
            // A status other than "OK" is shown to the user as the error text itself, and the
            // panel is closed.
            if ( currentScheduleGData == null) {
               JOptionPane.showMessageDialog(null, "Failed to retrieve the schedule you requested.", "Error!", JOptionPane.ERROR_MESSAGE);
               // Execution still goes on to the focus and snapshot steps after this, since
               // closeThisPanel does not leave the constructor.
               closeThisPanel();
            } else if (!currentScheduleGData.getStatus().equals("OK")) {
               JOptionPane.showMessageDialog(null, currentScheduleGData.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
               closeThisPanel();                                           
            } else {
               //We have a legitimate schedule, so let's get busy...
               trackingEventID = currentScheduleGData.getTrackingEventID();
               // Copied into fields so the panel keeps the same keys the create constructor would
               // have received.
               reportingCycleID = currentScheduleGData.getReportingCycleID();
               periodCode = currentScheduleGData.getPeriodCode();
               filerID = currentScheduleGData.getFilerID();
               
               //Set up the common schedule info panel
               currentJalsaNorScheduleInfo.setCutOffDate(cutOffDate);
               // The common info panel only displays these values; the election year is read back
               // from it on save.
               currentJalsaNorScheduleInfo.setDueDate(dueDate);
               currentJalsaNorScheduleInfo.setFilerID(filerID);
               currentJalsaNorScheduleInfo.setElectionYear(currentScheduleGData.getElectionYear());
               //Set the payment specifics
               currentPaymentInformation_UI.setPaymentAmount((NumberFormat.getCurrencyInstance().format(currentScheduleGData.getTransferAmount())));
               currentPaymentInformation_UI.setPaymentMethod(currentScheduleGData.getTransferMethod());
               currentPaymentInformation_UI.setPaymentID(currentScheduleGData.getTransferID());
               //Set the rest of the specifics
               scheduleTransferDate_UI.setText(currentScheduleGData.getTransferDateString());
               scheduleTransferorCity_UI.setText(currentScheduleGData.getTransferorCity());
               scheduleTransferorName_UI.setText(currentScheduleGData.getTransferorName());
               scheduleTransferorState_UI.setText(currentScheduleGData.getTransferorState());  
               scheduleTransferorStreet_UI.setText(currentScheduleGData.getTransferorAddress());
               scheduleTransferorZip_UI.setText(currentScheduleGData.getTransferorZipcode());
               //Handle the transfer type, since we have a drop down box that needs to be
               //preselected accordingly
               String tempTransferType = currentScheduleGData.getTransferType().trim();
               if (tempTransferType.equals("1")) {
                    scheduleTransferType_UI.setSelectedIndex(1);
               } else if (tempTransferType.equals("2")) {
                    scheduleTransferType_UI.setSelectedIndex(2);
               //The transfer type was never set, so select
               //the blank field
               } else { 
                    scheduleTransferType_UI.setSelectedIndex(0);
               }
                          
               additionalNote_UI.setText(currentScheduleGData.getAdditionalNote());
               // Delete starts disabled in initComponents and is only enabled here, once a stored
               // record was actually loaded.
               DeleteButton.setEnabled(true);
            }
            // Puts the cursor on the date field so typing replaces its whole text right away.
            scheduleTransferDate_UI.requestFocusInWindow();
            scheduleTransferDate_UI.selectAll();
            
            //Use the Utilities class to generate a string of all of the data
            //so we can tell if the user has made any changes to it.
            dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
                       
        } catch (Exception e) {
          // Any exception in loading or filling the form ends here; a null or empty message gets
          // the generic text, otherwise the exception text is quoted in brackets. In each case the
          // panel is closed.
          errorMessage = e.getMessage();
          if (errorMessage == null) {
              JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule G data.", "Error!", JOptionPane.ERROR_MESSAGE);
              closeThisPanel();
          } else if (errorMessage.length() <= 0) {
              JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule G data.", "Error!", JOptionPane.ERROR_MESSAGE);
              closeThisPanel();
          } else {
              JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule G data. \nThe following was reported by the system: \n[" + errorMessage + "]. ", "Error!", JOptionPane.ERROR_MESSAGE);
              closeThisPanel();
          }
        }
    }
    
    /** Creates new form EFSScheduleG_Panel */
    public EFSScheduleG_Panel(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN,
                              String electionYear_IN, String cutOffDate_IN, String dueDate_IN, 
                              MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN) {
        String errorMessage = "";
        // Creating a new record: a successful save keeps the tab open and clears the form for
        // another entry.
        thisIsANewRecord = true;
        
        // Widgets must exist before the info panel setters below are called.
        initComponents();
               
        try { 
            //Store a handle to the parent app
            parentWindowHandle = parentWindowHandle_IN;

            //Store all of the values given to us by the first screen
            trackingEventID = trackingEventID_IN;
            // These keys come from the earlier selection screen and are reused both now and after
            // every successful save to build the next blank schedule.
            reportingCycleID = reportingCycleID_IN;
            periodCode = periodCode_IN;
            filerID = filerID_IN;
            cutOffDate = cutOffDate_IN;
            dueDate = dueDate_IN;
            
            //Store the common configuration data
            commonConfig = commonConfig_IN;
                                
            //Setup the JalsaNorScheduleInfo panel
            currentJalsaNorScheduleInfo.setCutOffDate(cutOffDate);
            // The election year is only known from the argument here; the schedule object gets it
            // from the info panel at save time.
            currentJalsaNorScheduleInfo.setDueDate(dueDate);
            currentJalsaNorScheduleInfo.setFilerID(filerID);
            currentJalsaNorScheduleInfo.setElectionYear(electionYear_IN);
            
            //Create the new schedule
            currentScheduleGData = new EFSScheduleG(filerID, reportingCycleID, periodCode, trackingEventID, commonConfig);
            // The new schedule object reports its own status; anything but "OK" is shown as the
            // message and the panel closes.
            if ( currentScheduleGData == null) {
               JOptionPane.showMessageDialog(null, "Failed to create the schedule you requested.", "Error!", JOptionPane.ERROR_MESSAGE);
               closeThisPanel();
            } else if (!currentScheduleGData.getStatus().equals("OK")) {
               JOptionPane.showMessageDialog(null, currentScheduleGData.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
               closeThisPanel();                                           
            } else {
                //Set the delete button to be disabled, since this window is for a new record
                DeleteButton.setEnabled(false);
            }
            // Focus and select the date text so the user can start typing at once.
            scheduleTransferDate_UI.requestFocusInWindow();
            scheduleTransferDate_UI.selectAll();
            
            //Use the Utilities class to generate a string of all of the data
            //so we can tell if the user has made any changes to it.
            dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
                       
        } catch (Exception e) {
          // Same message selection as the load constructor, worded for creating the placeholder
          // record instead of retrieving it.
          errorMessage = e.getMessage();
          if (errorMessage == null) {
              JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \nschedule G data.", "Error!", JOptionPane.ERROR_MESSAGE);
              closeThisPanel();
          } else if (errorMessage.length() <= 0) {
              JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \nschedule G data.", "Error!", JOptionPane.ERROR_MESSAGE);
              closeThisPanel();
          } else {
              JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \nschedule G data. The following was reported by the system: \n[" + errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE);
              closeThisPanel();
          }
        }
    }
    
    //Used to close the panel
    protected void closeThisPanel() {
        // Removes this panel's own tab; a panel not in a tab yet loses its tab once added.
        if (Utilities.closeOnceAdded(this, this::closeThisPanel)) return;
        // Reached only when the helper above did not handle the call, and removes this panel from
        // the parent's tab pane.
        parentWindowHandle.MainTabPane.remove(this);
    }
    
    /**
     * This method is used to color the UI elements that
     * are wrong on the schedule. These data fields will
     * be indicated with an EXX error code
     * associated with each incorrect field. The error 
     * list will be a long String of each error-code. 
     * This method will detect each error code and color
     * the problem field.
     */
    protected void colorErrorFields(String errorList_IN) {
        // Each code is checked on its own with contains, so one status string can flag several
        // fields; for example "E02 E07" colors the name and zip fields. Codes E03 and E10 color
        // nothing. A null list throws on the first check and the catch swallows it, leaving every
        // color unchanged.
        try {
            //Set the colors you'd like to use for your "warnings"
            Color errorBackground = new Color(150,150,255);
            Color errorForeground = new Color(255,255,255);
            
            //Now, let's check the error codes given to us, and color
            //them accordingly
                        
            //The schedule date was unacceptable
            if (errorList_IN.contains("E01")) {
                // Light blue background with white text marks a field in error; resetFieldColors
                // puts back the normal colors before the next save attempt.
                scheduleTransferDate_UI.setBackground(errorBackground);
                scheduleTransferDate_UI.setForeground(errorForeground);
            }
            
            //The transfer name is a required field
            if (errorList_IN.contains("E02")) {
                scheduleTransferorName_UI.setBackground(errorBackground);
                scheduleTransferorName_UI.setForeground(errorForeground);
            }
            
            //No field is colored for this error code
            if (errorList_IN.contains("E03")) {
            }
            
            //The address is a required field
            if (errorList_IN.contains("E04")) {
                scheduleTransferorStreet_UI.setBackground(errorBackground);
                scheduleTransferorStreet_UI.setForeground(errorForeground);
            }
            
            //The city is a required field
            if (errorList_IN.contains("E05")) {
                scheduleTransferorCity_UI.setBackground(errorBackground);
                scheduleTransferorCity_UI.setForeground(errorForeground);
            }
            
            //The state is a required field
            if (errorList_IN.contains("E06")) {
                scheduleTransferorState_UI.setBackground(errorBackground);
                scheduleTransferorState_UI.setForeground(errorForeground);
                
            }
            
            //The zipcode is a required field
            if (errorList_IN.contains("E07")) {
                scheduleTransferorZip_UI.setBackground(errorBackground);
                scheduleTransferorZip_UI.setForeground(errorForeground);
            }
            
            //The payment ID field has an error
            if (errorList_IN.contains("E08")) {
                // The payment ID and amount live inside the payment panel, so their colors are set
                // through its own methods rather than directly.
                currentPaymentInformation_UI.setPaymentIDColors(errorBackground,errorForeground);
            }
            
            //The payment amount field had more than one error.
            //Regardless of that, we'll just flag the field (if any issues exist)
            if (errorList_IN.contains("E09")) {
                currentPaymentInformation_UI.setPaymentAmountColors(errorBackground,errorForeground);
            }
            
            if (errorList_IN.contains("E10")) {
                //The account number was invalid.  We won't flag this
                //field any specific colors.  The warning message is
                //enough.
            }
                        
            //The additional note field has an error
            if (errorList_IN.contains("E11")) {
                additionalNote_UI.setBackground(errorBackground);
                additionalNote_UI.setForeground(errorForeground);
            }
                        
            //Redraw the screen
            this.validate();
        } catch (Exception e) {
            //There was a problem with the coloring code that we should simply ignore
        }
    }
    
    /**
     * Restores the normal look before a save so that only fields flagged by the new status end up
     * colored. Enabled fields get a white background and disabled ones a beige one; the payment ID
     * and amount are always given the enabled white. The note area is not touched here. Exceptions
     * are swallowed, as in colorErrorFields.
     */
    protected void resetFieldColors() {
        try {
            //Set the colors you'd like to use for your "normal" color scheme
            Color normalBackgroundEnabled = new Color(255,255,255);
            Color normalBackgroundDisabled = new Color(236,233,216);
            Color normalForeground = new Color(0,0,0);
                                    
            //Set the normal colors for all of the UI elements
            if (scheduleTransferDate_UI.isEnabled()) {
                scheduleTransferDate_UI.setBackground(normalBackgroundEnabled);
            } else {
                scheduleTransferDate_UI.setBackground(normalBackgroundDisabled);
            }
            scheduleTransferDate_UI.setForeground(normalForeground);
            
            if (scheduleTransferorName_UI.isEnabled()) {
                scheduleTransferorName_UI.setBackground(normalBackgroundEnabled);
            } else {
                scheduleTransferorName_UI.setBackground(normalBackgroundDisabled);
            }
            scheduleTransferorName_UI.setForeground(normalForeground);
            
            if (scheduleTransferorStreet_UI.isEnabled()) {
                scheduleTransferorStreet_UI.setBackground(normalBackgroundEnabled);
            } else {
                scheduleTransferorStreet_UI.setBackground(normalBackgroundDisabled);
            }
            scheduleTransferorStreet_UI.setForeground(normalForeground);
            
            if (scheduleTransferorCity_UI.isEnabled()) {
                scheduleTransferorCity_UI.setBackground(normalBackgroundEnabled);
            } else {
                scheduleTransferorCity_UI.setBackground(normalBackgroundDisabled);
            }
            scheduleTransferorCity_UI.setForeground(normalForeground);
            
            if (scheduleTransferorState_UI.isEnabled()) {
                scheduleTransferorState_UI.setBackground(normalBackgroundEnabled);
            } else {
                scheduleTransferorState_UI.setBackground(normalBackgroundDisabled);
            }
            scheduleTransferorState_UI.setForeground(normalForeground);
            
            if (scheduleTransferorZip_UI.isEnabled()) {
                scheduleTransferorZip_UI.setBackground(normalBackgroundEnabled);
            } else {
                scheduleTransferorZip_UI.setBackground(normalBackgroundDisabled);
            }
            scheduleTransferorZip_UI.setForeground(normalForeground);
            
            currentPaymentInformation_UI.setPaymentIDColors(normalBackgroundEnabled,normalForeground);
            currentPaymentInformation_UI.setPaymentAmountColors(normalBackgroundEnabled,normalForeground);
                        
            //Repaint the screen
            this.validate();
        } catch (Exception e) {
            //There was a problem with the coloring code that we should simply ignore
        }
    }
    
    /**
     * Fills the name and address fields from a record chosen in the search window, which is handed
     * this panel when the Search button opens it. Only the text fields change, so the schedule
     * object is updated when Save is pressed.
     */
    @Override
    public void ApplyNameAndAddressRecord(EFSNameAndAddressRecord desiredNameAndAddress_IN) {
        //Apply only the contents of the record that are available
        scheduleTransferorName_UI.setText(desiredNameAndAddress_IN.getSingleLongName());
        scheduleTransferorStreet_UI.setText(desiredNameAndAddress_IN.getStreetAddress());
        scheduleTransferorCity_UI.setText(desiredNameAndAddress_IN.getCity());
        scheduleTransferorState_UI.setText(desiredNameAndAddress_IN.getState());
        scheduleTransferorZip_UI.setText(desiredNameAndAddress_IN.getZipcode());                                  
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // Builds every widget and both nested layouts. Font style 1 is Font.BOLD throughout, and
        // in the GroupLayout calls -1 is GroupLayout.DEFAULT_SIZE and -2 is
        // GroupLayout.PREFERRED_SIZE, so (-2, -1, -2) pins a component at its preferred size.
        jScrollPane1 = new JScrollPane();
        jPanel2 = new JPanel();
        DeleteButton = new JButton();
        SaveButton = new JButton();
        CancelButton = new JButton();
        mainJPanel = new JPanel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        scheduleTransferorName_UI = new JTextField();
        jLabel10 = new JLabel();
        scheduleTransferorStreet_UI = new JTextField();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        scheduleTransferorCity_UI = new JTextField();
        scheduleTransferorState_UI = new JTextField();
        scheduleTransferorZip_UI = new JTextField();
        scheduleTransferType_UI = new JComboBox<>();
        AdditionalNoteScrollPane = new JScrollPane();
        additionalNote_UI = new JTextArea();
        jLabel23 = new JLabel();
        currentJalsaNorScheduleInfo = new JalsaNorScheduleInfo();
        currentPaymentInformation_UI = new PaymentInformation_Vertical();
        scheduleTransferDate_UI = new CalendarButton();
        jScrollPane2 = new JScrollPane();
        jTextPane1 = new JTextPane();
        SubtitleLabel = new JLabel();
        InstructionsButton = new JButton();
        NameAddressSearchButton = new JButton();
        TitleLabel = new JLabel();

        // The outer scroll pane holds the fixed 695 by 580 content panel, so the form scrolls when
        // the tab is smaller than that.
        jScrollPane1.setMinimumSize(new Dimension(715, 340));
        jScrollPane1.setPreferredSize(new Dimension(715, 340));

        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        jPanel2.setFocusable(false);
        jPanel2.setMaximumSize(new Dimension(695, 580));
        jPanel2.setMinimumSize(new Dimension(695, 580));
        jPanel2.setPreferredSize(new Dimension(695, 580));

        DeleteButton.setFont(new Font("Arial", 1, 12)); // NOI18N
        DeleteButton.setText("Delete");
        DeleteButton.setToolTipText("Delete this transaction.  ");
        // Disabled by default; only the load constructor turns it on.
        DeleteButton.setEnabled(false);
        DeleteButton.setMaximumSize(new Dimension(90, 25));
        DeleteButton.setMinimumSize(new Dimension(90, 25));
        DeleteButton.setPreferredSize(new Dimension(90, 25));
        DeleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                DeleteButtonActionPerformed(evt);
            }
        });

        SaveButton.setFont(new Font("Arial", 1, 12)); // NOI18N
        SaveButton.setText("Save");
        SaveButton.setToolTipText("Save this transaction.  ");
        SaveButton.setMaximumSize(new Dimension(90, 25));
        SaveButton.setMinimumSize(new Dimension(90, 25));
        SaveButton.setPreferredSize(new Dimension(90, 25));
        SaveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SaveButtonActionPerformed(evt);
            }
        });

        CancelButton.setFont(new Font("Arial", 1, 12)); // NOI18N
        // Labelled "Close"; its handler checks for unsaved edits before closing.
        CancelButton.setText("Close");
        CancelButton.setToolTipText("Close without saving this transaction");
        CancelButton.setMaximumSize(new Dimension(90, 25));
        CancelButton.setMinimumSize(new Dimension(90, 25));
        CancelButton.setPreferredSize(new Dimension(90, 25));
        CancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CancelButtonActionPerformed(evt);
            }
        });

        // mainJPanel is the container whose text the data entry check string is built from, so the
        // buttons and title outside it do not count as changes.
        mainJPanel.setBorder(BorderFactory.createEtchedBorder());
        mainJPanel.setFocusable(false);

        jLabel7.setFont(new Font("Arial", 1, 12)); // NOI18N
        jLabel7.setLabelFor(scheduleTransferDate_UI);
        jLabel7.setText("* Date Transferred: ");
        jLabel7.setFocusable(false);

        jLabel8.setFont(new Font("Arial", 1, 12)); // NOI18N
        jLabel8.setLabelFor(scheduleTransferType_UI);
        jLabel8.setText("* Transfer Type: ");
        jLabel8.setFocusable(false);

        jLabel9.setFont(new Font("Arial", 1, 12)); // NOI18N
        jLabel9.setLabelFor(scheduleTransferorName_UI);
        jLabel9.setText("* Transferor: ");
        jLabel9.setFocusable(false);

        scheduleTransferorName_UI.setFont(new Font("Arial", 1, 12)); // NOI18N
        scheduleTransferorName_UI.setToolTipText("The name of the committee transferring funds");
        scheduleTransferorName_UI.setMaximumSize(new Dimension(375, 25));
        scheduleTransferorName_UI.setMinimumSize(new Dimension(375, 25));
        scheduleTransferorName_UI.setPreferredSize(new Dimension(375, 25));

        jLabel10.setFont(new Font("Arial", 1, 12)); // NOI18N
        jLabel10.setLabelFor(scheduleTransferorStreet_UI);
        jLabel10.setText("* Street: ");
        jLabel10.setFocusable(false);

        scheduleTransferorStreet_UI.setFont(new Font("Arial", 1, 12)); // NOI18N
        scheduleTransferorStreet_UI.setToolTipText("The transferor's street address");
        scheduleTransferorStreet_UI.setMaximumSize(new Dimension(375, 25));
        scheduleTransferorStreet_UI.setMinimumSize(new Dimension(375, 25));
        scheduleTransferorStreet_UI.setPreferredSize(new Dimension(375, 25));

        jLabel12.setFont(new Font("Arial", 1, 12)); // NOI18N
        jLabel12.setLabelFor(scheduleTransferorCity_UI);
        jLabel12.setText("* City: ");
        jLabel12.setFocusable(false);

        jLabel13.setFont(new Font("Arial", 1, 12)); // NOI18N
        jLabel13.setLabelFor(scheduleTransferorState_UI);
        jLabel13.setText("* State: ");
        jLabel13.setFocusable(false);

        jLabel14.setFont(new Font("Arial", 1, 12)); // NOI18N
        jLabel14.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel14.setLabelFor(scheduleTransferorZip_UI);
        jLabel14.setText("* Zip: ");
        jLabel14.setFocusable(false);
        jLabel14.setMaximumSize(new Dimension(80, 15));
        jLabel14.setMinimumSize(new Dimension(80, 15));
        jLabel14.setPreferredSize(new Dimension(80, 15));

        scheduleTransferorCity_UI.setFont(new Font("Arial", 1, 12)); // NOI18N
        scheduleTransferorCity_UI.setToolTipText("The transferor's city. ");
        scheduleTransferorCity_UI.setMaximumSize(new Dimension(245, 25));
        scheduleTransferorCity_UI.setMinimumSize(new Dimension(245, 25));
        scheduleTransferorCity_UI.setPreferredSize(new Dimension(245, 25));

        scheduleTransferorState_UI.setFont(new Font("Arial", 1, 12)); // NOI18N
        // "NY" is the default state; the post-save reset sets the same value so a cleared form
        // matches a freshly opened one.
        scheduleTransferorState_UI.setText("NY");
        scheduleTransferorState_UI.setToolTipText("The transferor's state. ");
        scheduleTransferorState_UI.setMaximumSize(new Dimension(40, 25));
        scheduleTransferorState_UI.setMinimumSize(new Dimension(40, 25));
        scheduleTransferorState_UI.setPreferredSize(new Dimension(40, 25));

        scheduleTransferorZip_UI.setFont(new Font("Arial", 1, 12)); // NOI18N
        scheduleTransferorZip_UI.setToolTipText("The transferor's zip code. ");
        scheduleTransferorZip_UI.setMaximumSize(new Dimension(80, 25));
        scheduleTransferorZip_UI.setMinimumSize(new Dimension(80, 25));
        scheduleTransferorZip_UI.setPreferredSize(new Dimension(80, 25));

        scheduleTransferType_UI.setFont(new Font("Arial", 1, 12)); // NOI18N
        // The order of these three entries is relied on: index 0 means nothing chosen and blocks
        // Save, and indexes 1 and 2 match the stored codes "1" and "2" used by the load
        // constructor.
        scheduleTransferType_UI.setModel(new DefaultComboBoxModel<>(new String[]{"Choose From: ", "TYPE 1", "TYPE 2"}));
        scheduleTransferType_UI.setToolTipText("Select the appropriate type of this transfer. ");
        scheduleTransferType_UI.setMaximumSize(new Dimension(170, 25));
        scheduleTransferType_UI.setMinimumSize(new Dimension(170, 25));
        scheduleTransferType_UI.setPreferredSize(new Dimension(170, 25));

        // The vertical scroll bar always shows, so the three-row note keeps its width as text
        // grows.
        AdditionalNoteScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        additionalNote_UI.setColumns(20);
        additionalNote_UI.setFont(new Font("Arial", 1, 12)); // NOI18N
        additionalNote_UI.setLineWrap(true);
        additionalNote_UI.setRows(3);
        additionalNote_UI.setToolTipText("This optional explanation will become a part of your filing/report  ");
        additionalNote_UI.setWrapStyleWord(true);
        AdditionalNoteScrollPane.setViewportView(additionalNote_UI);

        jLabel23.setFont(new Font("Arial", 1, 12)); // NOI18N
        jLabel23.setText("Explanation:");
        jLabel23.setFocusable(false);

        currentJalsaNorScheduleInfo.setFocusable(true);

        jScrollPane2.setBorder(null);

        jTextPane1.setBorder(null);
        // The explanation of the two transfer types is read-only HTML inside its own scroll pane,
        // sized to 90 pixels high in the vertical layout below.
        jTextPane1.setContentType("text/html");
        jTextPane1.setEditable(false);
        jTextPane1.setFont(new Font("Arial", 1, 12));
        jTextPane1.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body style=\"background-color: rgb(214,217,223); padding: 5px;\">\r\n      TYPE 1: Between a party or constituted committee<br>\n      and a candidate or a candidate's authorized committee.<br>\n      TYPE 2: Between two authorized committees SOLELY<br>\n      supporting the same candidate. \n  </body>\r\n</html>\r\n"); // NOI18N
        jTextPane1.setToolTipText("Type 1 / Type 2 explanation");
        jScrollPane2.setViewportView(jTextPane1);
        jTextPane1.getAccessibleContext().setAccessibleName("Type 1 / Type 2 explanation");
        jTextPane1.getAccessibleContext().setAccessibleDescription("Type 1 / Type 2 explanation");

        GroupLayout mainJPanelLayout = new GroupLayout(mainJPanel);
        mainJPanel.setLayout(mainJPanelLayout);
        // Horizontal layout: the payment panel sits on the left with the address, city, state,
        // zip, type and explanation blocks beside it, below a row pairing the date button with the
        // transferor name and the note area spanning the full width at the bottom.
        mainJPanelLayout.setHorizontalGroup(
            mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(AdditionalNoteScrollPane))
                    .addGroup(GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addComponent(currentPaymentInformation_UI, -2, -1, -2)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(mainJPanelLayout.createSequentialGroup()
                                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addComponent(scheduleTransferorCity_UI, -1, -1, Short.MAX_VALUE)
                                            .addComponent(jLabel12, -1, -1, Short.MAX_VALUE))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addComponent(scheduleTransferorState_UI, GroupLayout.Alignment.TRAILING, -2, 64, -2)
                                            .addComponent(jLabel13, GroupLayout.Alignment.TRAILING, -2, 65, -2))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                            .addComponent(scheduleTransferorZip_UI, -2, 75, -2)
                                            .addComponent(jLabel14, -2, 75, -2)))
                                    .addComponent(jLabel8, -2, 145, -2)
                                    .addComponent(scheduleTransferType_UI, -2, -1, -2)
                                    .addComponent(jLabel10, -1, -1, Short.MAX_VALUE)))
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(scheduleTransferorStreet_UI, -1, -1, Short.MAX_VALUE)
                                .addGap(3, 3, 3))))
                    .addGroup(GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addComponent(jLabel7, -2, 140, -2)
                                .addGap(5, 5, 5)
                                .addComponent(jLabel9, -1, -1, Short.MAX_VALUE))
                            .addGroup(GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                                .addComponent(currentJalsaNorScheduleInfo, -2, -1, -2)
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addGroup(GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                                .addComponent(jLabel23, -2, 133, -2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jScrollPane2)
                                .addGap(81, 81, 81))
                            .addGroup(GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                                .addComponent(scheduleTransferDate_UI, -2, -1, -2)
                                .addGap(15, 15, 15)
                                .addComponent(scheduleTransferorName_UI, -1, -1, Short.MAX_VALUE)))))
                .addContainerGap())
        );

        // Vertical layout: info panel, then the date and name labels and fields, then the payment
        // panel beside the address column, and finally the note pane at a fixed 60 pixels.
        mainJPanelLayout.setVerticalGroup(
            mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainJPanelLayout.createSequentialGroup()
                .addGap(8, 8, 8)
                .addComponent(currentJalsaNorScheduleInfo, -2, -1, -2)
                .addGap(5, 5, 5)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel9, -2, 20, -2)
                    .addComponent(jLabel7, -2, 20, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(scheduleTransferorName_UI, -2, -1, -2)
                    .addComponent(scheduleTransferDate_UI, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addComponent(currentPaymentInformation_UI, -2, -1, -2)
                        .addGap(65, 65, 65)
                        .addComponent(jLabel23, -2, 20, -2))
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jLabel10, -2, 20, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scheduleTransferorStreet_UI, -2, -1, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addComponent(jLabel12, -2, 20, -2)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(scheduleTransferorCity_UI, -2, -1, -2))
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(jLabel14, -2, 20, -2)
                                    .addComponent(jLabel13, -2, 20, -2))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(scheduleTransferorZip_UI, -2, -1, -2)
                                    .addComponent(scheduleTransferorState_UI, -2, -1, -2))))
                        .addGap(5, 5, 5)
                        .addComponent(jLabel8, -2, 20, -2)
                        .addGap(0, 0, 0)
                        .addComponent(scheduleTransferType_UI, -2, -1, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPane2, -2, 90, -2)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(AdditionalNoteScrollPane, -2, 60, -2)
                .addContainerGap(8, Short.MAX_VALUE))
        );

        SubtitleLabel.setFont(new Font("Arial", 1, 12)); // NOI18N
        SubtitleLabel.setText("(From Party/Constituted and Other Committees Authorized Solely For This Candidate)");

        InstructionsButton.setFont(new Font("Arial", 1, 12)); // NOI18N
        // The icon and rollover icon are loaded from the classpath; if a resource is missing,
        // getResource returns null and constructing the ImageIcon throws.
        InstructionsButton.setIcon(new ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF")));
        InstructionsButton.setToolTipText("View instructions for this schedule.  ");
        InstructionsButton.setBorder(BorderFactory.createEtchedBorder());
        InstructionsButton.setContentAreaFilled(false);
        InstructionsButton.setMaximumSize(new Dimension(90, 35));
        InstructionsButton.setMinimumSize(new Dimension(90, 25));
        InstructionsButton.setPreferredSize(new Dimension(90, 25));
        InstructionsButton.setRolloverIcon(new ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question_hover.GIF")));
        InstructionsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                InstructionsButtonActionPerformed(evt);
            }
        });

        NameAddressSearchButton.setFont(new Font("Arial", 1, 12)); // NOI18N
        NameAddressSearchButton.setText("Search");
        NameAddressSearchButton.setToolTipText("Search for a previously entered name and address");
        NameAddressSearchButton.setMaximumSize(new Dimension(90, 25));
        NameAddressSearchButton.setMinimumSize(new Dimension(90, 25));
        NameAddressSearchButton.setPreferredSize(new Dimension(90, 25));
        NameAddressSearchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                NameAddressSearchButtonActionPerformed(evt);
            }
        });

        TitleLabel.setFont(new Font("Arial", 1, 12)); // NOI18N
        TitleLabel.setText("SCHEDULE G - TRANSFERS IN");

        // Outer content layout: title with help button, subtitle, the main form, and a row of
        // Search, Delete, Save and Close buttons pushed to the right by a flexible leading gap.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(mainJPanel, -1, -1, Short.MAX_VALUE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(SubtitleLabel, -1, 648, Short.MAX_VALUE)
                        .addGap(31, 31, 31))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(NameAddressSearchButton, -2, -1, -2)
                        .addGap(10, 10, 10)
                        .addComponent(DeleteButton, -2, -1, -2)
                        .addGap(10, 10, 10)
                        .addComponent(SaveButton, -2, -1, -2)
                        .addGap(10, 10, 10)
                        .addComponent(CancelButton, -2, -1, -2))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addComponent(TitleLabel, -1, -1, Short.MAX_VALUE)
                        .addGap(37, 37, 37)
                        .addComponent(InstructionsButton, -2, 25, -2)))
                .addContainerGap())
        );
        // Stacks title, subtitle, form and button row, with a fixed 75-pixel gap at the bottom.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(TitleLabel, -2, 25, -2)
                    .addComponent(InstructionsButton, -2, -1, -2))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(SubtitleLabel, -2, 17, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mainJPanel, -2, -1, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(NameAddressSearchButton, -2, -1, -2)
                    .addComponent(DeleteButton, -2, -1, -2)
                    .addComponent(SaveButton, -2, -1, -2)
                    .addComponent(CancelButton, -2, -1, -2))
                .addGap(75, 75, 75))
        );

        InstructionsButton.getAccessibleContext().setAccessibleName("Help Button");

        jScrollPane1.setViewportView(jPanel2);

        // The panel itself only holds the scroll pane, stretched to fill both directions.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, -1, -1, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, -1, -1, Short.MAX_VALUE)
        );
    }

    /**
     * Deletes after a yes/no confirmation. Whatever status the delete returns, the parent's
     * running balance and schedule counts are refreshed and the panel closes; only the dialog text
     * differs. The view button in the transaction browser is disabled only on success.
     */
    private void DeleteButtonActionPerformed(ActionEvent evt) {
        try{
            if (JOptionPane.showConfirmDialog(this, "Are you SURE you want to delete this transaction?", "Are you Sure?", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) 
            {
               // The schedule object reports the outcome through getStatus rather than a return
               // value, so the status is read right after the call.
               currentScheduleGData.deleteSchedule();
               if (currentScheduleGData.getStatus().equals("OK")) {
                    //Disable the view button on the transaction browser.
                    parentWindowHandle.transactionDisplayPanel.ViewTransactionButton.setEnabled(false);
                    JOptionPane.showMessageDialog(null, "We have successfully deleted the selected schedule G data.", "Success!", JOptionPane.INFORMATION_MESSAGE);

               } else {
                    JOptionPane.showMessageDialog(null, "ERROR: We could not delete your schedule G data! \nThe error reported was: \n[" + currentScheduleGData.getStatus() + "].", "Error!", JOptionPane.ERROR_MESSAGE);

               }
               //Change to the Filer screen since we deleted a transaction
               parentWindowHandle.currentFilerPanel.showRunningBalance();
               parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();
               parentWindowHandle.setVisible(true);
               closeThisPanel();                   
            }
        } catch (Exception e) {
            // An exception also closes the panel, after showing either the generic message or the
            // exception text in brackets.
            String errorMessage = e.getMessage();
            if (errorMessage == null) {
                errorMessage = "ERROR: We could not delete your schedule G data! \nPlease double-check it and try again.";
            } else if (errorMessage.length() <= 0) {
                errorMessage = "ERROR: We could not delete your schedule G data! \nPlease double-check it and try again.";
            } else {
                errorMessage = "ERROR: We could not delete your schedule G data! \nThe error reported was: \n[" + errorMessage + "].";
            }
            JOptionPane.showMessageDialog(null, errorMessage, "Error!", JOptionPane.ERROR_MESSAGE);
            parentWindowHandle.setVisible(true);
            closeThisPanel();                    
        }
    }

    /**
     * Validates the transfer type, copies every field into the schedule object and stores it. On
     * an "OK" status it refreshes the parent's totals and saved count, then either clears the form
     * for a new record or closes the tab for an existing one. On any other status the status text
     * is used both as the list of error codes to color and as the popup message.
     */
    private void SaveButtonActionPerformed(ActionEvent evt) {
        try {
            //User MUST choose a transfer type before saving this
            //If the index is zero, then there wasn't one selected
            if (scheduleTransferType_UI.getSelectedIndex() == 0) {
                JOptionPane.showMessageDialog(null, "You MUST choose a transfer type from the drop-down box before saving your work.", "Warning", 2);
                return;
            }
            
            //Reset all of the colors on the fields, just in case an error occurs
            //and they have to be recolored.
            resetFieldColors();
            
            //Set the payment specifics
            currentScheduleGData.setTransferAmount(currentPaymentInformation_UI.getPaymentAmountAsDouble());
            currentScheduleGData.setTransferID(currentPaymentInformation_UI.getPaymentID());
            currentScheduleGData.setTransferMethod(currentPaymentInformation_UI.getPaymentMethodCode());
            //Set the rest of the specifics         
            currentScheduleGData.setTransferorAddress(scheduleTransferorStreet_UI.getText());
            currentScheduleGData.setTransferorCity(scheduleTransferorCity_UI.getText());
            currentScheduleGData.setTransferorState(scheduleTransferorState_UI.getText());  
            currentScheduleGData.setTransferorName(scheduleTransferorName_UI.getText());  
            currentScheduleGData.setTransferorZipcode(scheduleTransferorZip_UI.getText());
            currentScheduleGData.setTransferDate(scheduleTransferDate_UI.getText());
            // The election year comes from the info panel, not from a field of this form.
            currentScheduleGData.setElectionYear(currentJalsaNorScheduleInfo.getElectionYear());
            //Record the transfer type
            if (scheduleTransferType_UI.getSelectedItem().toString().equals("TYPE 1")) {
                currentScheduleGData.setTransferType("1");
            } else if (scheduleTransferType_UI.getSelectedItem().toString().equals("TYPE 2")) {
                currentScheduleGData.setTransferType("2");
            //This should never occur
            } else {
                currentScheduleGData.setTransferType("");
            }            
            currentScheduleGData.setAdditionalNote(additionalNote_UI.getText());
                        
            //Now, store the data in the database
            currentScheduleGData.storeSchedule();
            if (currentScheduleGData.getStatus().equals("OK")) {
                //Since it's possible that we were successful and the running amount
                //needs to change, update it.
                parentWindowHandle.currentFilerPanel.showRunningBalance();
                parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();          
                //Get the number of "saved transactions" and increment it by one
                int transactionsSavedTemp = Integer.parseInt(parentWindowHandle.transactionsSavedCount.getText());
                transactionsSavedTemp++;
                parentWindowHandle.transactionsSavedCount.setText(Integer.toString(transactionsSavedTemp));
                                                
                //A new record leaves the window open for another entry
                if (thisIsANewRecord) {
                  //Replace the existing currentScheduleGData object with a new one
                  currentScheduleGData = new EFSScheduleG(filerID, reportingCycleID, periodCode, trackingEventID, commonConfig);
                    
                  //Reset the fields and screen
                  currentPaymentInformation_UI.setPaymentAmount("");
                  currentPaymentInformation_UI.setPaymentMethod("");
                  currentPaymentInformation_UI.setPaymentID("");
                  scheduleTransferorCity_UI.setText("");
                  scheduleTransferorName_UI.setText("");
                  scheduleTransferorState_UI.setText("NY");
                  scheduleTransferorStreet_UI.setText("");
                  scheduleTransferorZip_UI.setText("");
                  // The date button shows the "MM/DD/YYYY" placeholder text when cleared.
                  scheduleTransferDate_UI.setText("MM/DD/YYYY");
                  scheduleTransferType_UI.setSelectedIndex(0);
                  additionalNote_UI.setText("");
                  resetFieldColors();
                  
                  //Use the Utilities class to generate a string of all of the data
                  //so we can tell if the user has made any changes to it.
                  dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
                                   
                //This is an existing record, so we've got to close it out
                } else {
                //Change to the Filer screen since we saved a transaction
                parentWindowHandle.setVisible(true);
                closeThisPanel();        
                }
            //the save was not successful
            } else {
                //Color the necessary data entry fields
                colorErrorFields(currentScheduleGData.getStatus());
                // The popup shows the full status text, the same string whose error codes were
                // just used to color fields.
                ErrorPopupWindow warnUser = new ErrorPopupWindow(currentScheduleGData.getStatus() + "\n\n");
                warnUser.setVisible(true);
                //Use the Utilities class to generate a string of all of the data
                //so we can tell if the user has made any changes to it.
                dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
                
            }
        } catch (NumberFormatException nfe) {
            // The message lists the characters the amount field accepts.
            JOptionPane.showMessageDialog(this, "ERROR: The transfer amount wasn't entered properly.  \nOnly dollar signs, commas, decimal points, negative signs, and digits are permitted. \nPlease correct it and try again.", "Error!", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {           
            // Other failures show the generic text or the exception text; unlike the constructors,
            // the panel stays open so the user can correct the data.
            String errorMessage = e.getMessage();
            if (errorMessage == null) {
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule G data.", "Error!", JOptionPane.ERROR_MESSAGE);
            } else if (errorMessage.length() <= 0) {
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule G data.", "Error!", JOptionPane.ERROR_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule G data. \nThe following was reported by the system: \n[" + errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE);
            }
        }                
    }

    /**
     * Closes directly when the form text matches the snapshot taken at load, reset or the last
     * save attempt. Otherwise the user is asked whether to save; answering no discards the edits
     * and closes.
     */
    private void CancelButtonActionPerformed(ActionEvent evt) {
        //Check to see if the user has made any changes to this window
        //If so, ask whether those changes should be saved.
        String closingCheckString = Utilities.generateDataEntryCheckString(mainJPanel);

        //The user didn't change anything on this screen, so close it
        //without warning.
        if (closingCheckString.equals(dataEntryCheckString)) {
           //Change to the Filer screen since we canceled the transaction
           parentWindowHandle.setVisible(true);
           closeThisPanel();

        //The user modified something on this screen, so make sure they
        //want to cancel their changes to the data
        } else {
            //The user chose to save, so we'll try to do it...
            if (JOptionPane.showConfirmDialog(this, "Would you like to save your changes?", "Save Changes?", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) 
            {
               // doClick runs the Save handler, so the outcome follows its rules: an existing
               // record closes on success, a new record stays open with a cleared form, and a
               // failed save leaves the panel open with fields colored.
               SaveButton.doClick();
            } else {
               //Change to the Filer screen since we canceled the transaction
               parentWindowHandle.setVisible(true);
               closeThisPanel();
           }                
        }
    }

    /**
     * Opens a separate help window and scrolls it to the top before showing it.
     */
    private void InstructionsButtonActionPerformed(ActionEvent evt) {
        EFSScheduleG_GUI_Help helpWindow = new EFSScheduleG_GUI_Help();
        helpWindow.scrollToTop();
        helpWindow.setVisible(true);
    }

    /**
     * Passes this panel, the parent window, the filer ID and the configuration to the lookup
     * window, which is shown and then kept on top of other windows.
     */
    private void NameAddressSearchButtonActionPerformed(ActionEvent evt) {
        NameAndAddressSearch_ORG lookupWindow = new NameAndAddressSearch_ORG(this, parentWindowHandle, filerID, commonConfig);       
        lookupWindow.setVisible(true);
        lookupWindow.setAlwaysOnTop(true);
    }
    
    // Variables declaration
    protected JScrollPane AdditionalNoteScrollPane;
    /**
     * Widget fields created in initComponents; several are read by the constructors and handlers,
     * and mainJPanel defines what the change check covers.
     */
    protected JButton CancelButton;
    protected JButton DeleteButton;
    protected JButton InstructionsButton;
    protected JButton NameAddressSearchButton;
    protected JButton SaveButton;
    protected JLabel SubtitleLabel;
    protected JLabel TitleLabel;
    protected JTextArea additionalNote_UI;
    /**
     * Shows cut-off date, due date, filer ID and election year; Save reads the election year back
     * from it.
     */
    protected JalsaNorScheduleInfo currentJalsaNorScheduleInfo;
    /**
     * Holds amount, method and payment ID, and exposes color setters used for the E08 and E09
     * codes.
     */
    protected PaymentInformation_Vertical currentPaymentInformation_UI;
    protected JLabel jLabel10;
    protected JLabel jLabel12;
    protected JLabel jLabel13;
    protected JLabel jLabel14;
    protected JLabel jLabel23;
    protected JLabel jLabel7;
    protected JLabel jLabel8;
    protected JLabel jLabel9;
    protected JPanel jPanel2;
    protected JScrollPane jScrollPane1;
    protected JScrollPane jScrollPane2;
    protected JTextPane jTextPane1;
    protected JPanel mainJPanel;
    /**
     * Date entry as a calendar button whose text is both shown and saved as the transfer date.
     */
    protected CalendarButton scheduleTransferDate_UI;
    /**
     * Raw JComboBox, though it is created with a String model; the order of its items carries the
     * type code.
     */
    protected JComboBox scheduleTransferType_UI;
    protected JTextField scheduleTransferorCity_UI;
    protected JTextField scheduleTransferorName_UI;
    protected JTextField scheduleTransferorState_UI;
    protected JTextField scheduleTransferorStreet_UI;
    protected JTextField scheduleTransferorZip_UI;
    // End of variables declaration
    
}
