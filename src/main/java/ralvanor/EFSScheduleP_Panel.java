/*
 * Swing form panel for entering, editing and deleting one schedule P receipt, held in an
 * EFSScheduleP record and shown as a tab in the main window's MainTabPane. One constructor loads
 * an existing record by schedule ID and fills the fields from it; the other asks EFSScheduleP for
 * a new placeholder record and leaves the fields at their initial values. The receipt code combo
 * box decides which name, address and payment fields are usable, and its listener runs whenever
 * the selection is set, including from code. Save copies the fields back into the record, calls
 * storeSchedule and reads getStatus(): "OK" means success, and any other text is shown and scanned
 * for error codes that color the matching fields. A snapshot of mainJPanel, taken after each load,
 * reset or failed save, lets Close detect unsaved edits.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import TorsaTix.EFSScheduleP;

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
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import lorlaren.CalendarButton;

/**
 * Implements EFSNameAndAddressScheduleInterface so the panel can be handed to the name-and-address
 * lookup windows as that type; ApplyNameAndAddressRecord is the method it overrides from the
 * interface. State lives in the protected fields below and in the generated component fields at
 * the end of the class.
 */
public class EFSScheduleP_Panel extends JPanel implements EFSNameAndAddressScheduleInterface {

    /**
     * JPanel is Serializable through Component; this constant fixes the class's serialization
     * version number.
     */
    public static final long serialVersionUID = 2L;

    /**
     * Main window that owns the tab pane holding this panel. closeThisPanel removes the tab
     * through it, and Delete and Save use it to refresh the running balance, the schedule type
     * counts and the transactionsSavedCount label.
     */
    protected          MainWindow                       parentWindowHandle;
    /**
     * Reporting cycle, period code, tracking event and filer ID say where a new placeholder record
     * belongs; Save passes them to the EFSScheduleP constructor again after each successful save
     * of a new record. For a loaded record they are read from the stored data.
     */
    protected          String                           reportingCycleID;
    protected          String                           periodCode;
    /**
     * Set only by the existing-record constructor, which loads the record by this ID.
     */
    protected          int                              scheduleID;
    protected          int                              trackingEventID;
    protected          String                           filerID;
    /**
     * Cut-off and due dates are only handed on to currentJalsaNorScheduleInfo by the constructors.
     */
    protected          String                           cutOffDate;
    protected          String                           dueDate;
    /**
     * Record being edited: the fields are read from it on load and written into it on save. After
     * a new record saves successfully it is replaced with a fresh placeholder.
     */
    protected          EFSScheduleP                     currentSchedulePData;
    /**
     * True only when built by the placeholder constructor; a successful save then clears the form
     * for another entry instead of closing the tab.
     */
    protected          boolean                          thisIsANewRecord = false;
    protected          JalsaNorConfig                  commonConfig;
    /**
     * Snapshot of mainJPanel from Utilities.generateDataEntryCheckString, retaken after load,
     * after a failed save and after a new-record reset. CancelButtonActionPerformed compares a
     * fresh snapshot against it to decide whether to ask about saving.
     */
    protected          String                           dataEntryCheckString;
    
    /** Creates new form EFSScheduleP_Panel for an existing schedule P record. */
    
    public EFSScheduleP_Panel(int scheduleID_IN, MainWindow parentWindowHandle_IN, String cutOffDate_IN, String dueDate_IN, JalsaNorConfig commonConfig_IN) {

        String errorMessage = "";

        // Components must exist before the try block fills them; initComponents also leaves Delete
        // and the name fields disabled until later steps enable them.
        initComponents();
            
        try {
            parentWindowHandle = parentWindowHandle_IN;

            parentWindowHandle = parentWindowHandle_IN;
            scheduleID = scheduleID_IN;
            commonConfig = commonConfig_IN;
            cutOffDate = cutOffDate_IN;
            dueDate = dueDate_IN;

            // Loads the stored record by ID. A status other than "OK" is itself the message shown
            // to the user before the tab is closed.
            currentSchedulePData = new EFSScheduleP(scheduleID, commonConfig);
            if(currentSchedulePData == null) {
                javax.swing.JOptionPane.showMessageDialog(null, "Failed to retrieve the schedule you requested.", "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
                closeThisPanel();

            } else if(!currentSchedulePData.getStatus().equals("OK")) {
                javax.swing.JOptionPane.showMessageDialog(null, currentSchedulePData.getStatus(), "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
                closeThisPanel();

            } else {
                // The record's own identifiers replace any defaults, so later saves and lookups
                // use the stored filer, cycle and period.
                trackingEventID = currentSchedulePData.getTrackingEventID();
                reportingCycleID = currentSchedulePData.getReportingCycleID();
                periodCode = currentSchedulePData.getPeriodCode();
                filerID = currentSchedulePData.getFilerID();

                // The header receives the caller's dates and the filer ID; Save later reads the
                // election year back from it.
                currentJalsaNorScheduleInfo.setCutOffDate(cutOffDate);
                currentJalsaNorScheduleInfo.setDueDate(dueDate);
                currentJalsaNorScheduleInfo.setFilerID(filerID);

                // Election year comes from the record here, whereas the new-entry constructor
                // takes it as an argument.
                currentJalsaNorScheduleInfo.setElectionYear(currentSchedulePData.getElectionYear());
                // Address fields are filled before the receipt code is chosen, so the combo
                // listener fired below can still blank them again for UNIT or for row 0.
                scheduleDateReceived_UI.setText(currentSchedulePData.getDateReceivedString());
                scheduleContributorCity_UI.setText(currentSchedulePData.getContributorCity());
                scheduleContributorState_UI.setText(currentSchedulePData.getContributorState());
                scheduleContributorStreet_UI.setText(currentSchedulePData.getContributorAddress());
                scheduleContributorZip_UI.setText(currentSchedulePData.getContributorZipcode());

                // Maps the stored code to the combo rows built in initComponents: IND to 1, CORP
                // to 2, PART to 3, COMM to 4, UNIT to 5, OTH to 6, anything else to row 0, the
                // "Choose From: " prompt. Trimming lets a stored value padded with spaces, such as
                // "OTH ", still match. Each setSelectedIndex fires
                // scheduleReceiptCode_UIActionPerformed, which enables the fields for that code
                // and clears the ones that do not apply.
                String tempReceiptCode = currentSchedulePData.getReceiptCode().trim();
                if(tempReceiptCode.equals("IND")) {
                    scheduleReceiptCode_UI.setSelectedIndex(1);
                } else if(tempReceiptCode.equals("CORP")) {
                    scheduleReceiptCode_UI.setSelectedIndex(2);
                } else if(tempReceiptCode.equals("PART")) {
                    scheduleReceiptCode_UI.setSelectedIndex(3);
                } else if(tempReceiptCode.equals("COMM")) {
                    scheduleReceiptCode_UI.setSelectedIndex(4);
                } else if(tempReceiptCode.equals("UNIT")) {
                    scheduleReceiptCode_UI.setSelectedIndex(5);
                } else if(tempReceiptCode.equals("OTH")) {
                    scheduleReceiptCode_UI.setSelectedIndex(6);
                } else {
                    scheduleReceiptCode_UI.setSelectedIndex(0);
                }

                // Names are filled only after the code is chosen, because the combo listener
                // blanks the name fields when it runs; setting them earlier would lose them.
                scheduleFirstName_UI.setText(currentSchedulePData.getContributorFirstName());
                scheduleMiddleInitial_UI.setText(currentSchedulePData.getContributorMiddleInitial());
                scheduleLastName_UI.setText(currentSchedulePData.getContributorLastName());
                scheduleContributorName_UI.setText(currentSchedulePData.getContributorName());
                // The stored amount is formatted with the default locale's currency format, e.g.
                // 1234.5 becomes "$1,234.50" in a US locale; Save reads it back through
                // getPaymentAmountAsDouble.
                currentPaymentInformation_UI.setPaymentAmount(NumberFormat.getCurrencyInstance().format(currentSchedulePData.getReceiptPmtAmount()));
                // Method and ID are passed on as stored; only the amount is reformatted.
                currentPaymentInformation_UI.setPaymentMethod(currentSchedulePData.getReceiptPmtMethod());
                currentPaymentInformation_UI.setPaymentID(currentSchedulePData.getReceiptPmtID());
                additionalNote_UI.setText(currentSchedulePData.getAdditionalNote());

                // Only a loaded record can be deleted; the placeholder constructor leaves this
                // off.
                DeleteButton.setEnabled(true);

            }
            // Focus and selection go to the date first. These lines run on every path through the
            // try block, including after a status failure above, since those branches do not
            // return.
            scheduleDateReceived_UI.requestFocusInWindow();
            scheduleDateReceived_UI.selectAll();
            // The snapshot is taken last so it includes every loaded value and the combo
            // listener's changes; Close compares against it.
            dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);

        } catch (Exception e) {
            // Any exception from loading or filling the form lands here. A null or empty message
            // gets the generic text, otherwise the message is shown in brackets on its own line,
            // and the tab is closed in all three cases.
            errorMessage = e.getMessage();

            if(errorMessage == null) {
                javax.swing.JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule P data.", "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
                closeThisPanel();
            } else if(errorMessage.length() <= 0) {
                javax.swing.JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule P data.", "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
                closeThisPanel();
            } else {
                javax.swing.JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule P data. \nThe following was reported by the system: \n[" + errorMessage + "]. ", "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
                closeThisPanel();
            }
        }
    }

            /**
             * Builds the form for a new schedule P entry: stores the caller's identifiers and
             * dates, asks EFSScheduleP for a placeholder record for this filer, cycle, period and
             * tracking event, and leaves the fields at their initial values.
             */
            public EFSScheduleP_Panel(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, String electionYear_IN, String cutOffDate_IN, String dueDate_IN, MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN) {

        String errorMessage = "";

        thisIsANewRecord = true;

        initComponents();

        try {
            parentWindowHandle = parentWindowHandle_IN;
            
            parentWindowHandle = parentWindowHandle_IN;
            trackingEventID = trackingEventID_IN;
            reportingCycleID = reportingCycleID_IN;
            periodCode = periodCode_IN;
            filerID = filerID_IN;
            cutOffDate = cutOffDate_IN;
            dueDate = dueDate_IN;
            commonConfig = commonConfig_IN;

            // The header values come from the caller, election year included, since there is no
            // stored record to read them from yet.
            currentJalsaNorScheduleInfo.setCutOffDate(cutOffDate);
            currentJalsaNorScheduleInfo.setDueDate(dueDate);
            currentJalsaNorScheduleInfo.setFilerID(filerID);
            currentJalsaNorScheduleInfo.setElectionYear(electionYear_IN);

            // Creates the placeholder; as in the load constructor, a status other than "OK" is
            // shown and the tab closed.
            currentSchedulePData = new EFSScheduleP(filerID, reportingCycleID, periodCode, trackingEventID, commonConfig);
            if(currentSchedulePData == null) {
                javax.swing.JOptionPane.showMessageDialog(null, "Failed to create the schedule you requested.", "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
                closeThisPanel();

            } else if(!currentSchedulePData.getStatus().equals("OK")) {
                javax.swing.JOptionPane.showMessageDialog(null, currentSchedulePData.getStatus(), "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
                closeThisPanel();
                
            } else {
                // A placeholder has nothing saved that could be deleted, so Delete stays off.
                DeleteButton.setEnabled(false);
            }
            scheduleDateReceived_UI.requestFocusInWindow();
            scheduleDateReceived_UI.selectAll();
            // Snapshot of the untouched blank form, so Close without any typing closes without
            // asking.
            dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
            
        } catch (Exception e) {
            // Same message handling as the load constructor, worded for creating the placeholder;
            // the tab closes in every case.
            errorMessage = e.getMessage();
            
            if(errorMessage == null) {
                javax.swing.JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your schedule P data.", "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
                closeThisPanel();
                
            } else if(errorMessage.length() <= 0) {
                javax.swing.JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your schedule P data.", "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
                closeThisPanel();
                
            } else {
                javax.swing.JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your schedule P data. \nThe following was reported by the system: \n[" +errorMessage + "].", "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
                closeThisPanel();
            }
        }
    }

    /**
     * Removes this panel's tab from the main window. The constructors on failure, Delete, a
     * successful save of a loaded record and Close all end by calling it.
     */
    protected void closeThisPanel() {
        // When Utilities.closeOnceAdded returns true the method returns at once, before the tab
        // lookup; it is given this panel and a reference back to this same method.
        if (Utilities.closeOnceAdded(this, this::closeThisPanel)) return;
        // Removes the tab that holds this panel in the main window, if it has been added. It is
        // also called from the constructors on load failure.
        int thisTabIndex = parentWindowHandle.MainTabPane.indexOfComponent(this);
        // indexOfComponent gives -1 when this panel is not a tab of MainTabPane, and then nothing
        // is removed.
        if(thisTabIndex >= 0) {
            parentWindowHandle.MainTabPane.removeTabAt(thisTabIndex);
        }
    }

    
    /**
     * Highlights fields named in a failed save's status text. Each code from E01 to E14 is
     * searched for anywhere in the string, so one status can color several fields; e.g. a status
     * containing "E04" and "E11" gives the first name and zip fields white text on a light blue
     * background. The colors stay until resetFieldColors runs at the next save or code change. Any
     * exception while coloring is caught here, so the error popup in SaveButtonActionPerformed
     * still follows.
     */
    protected void colorErrorFields(String errorList_IN) {
        try {
            Color errorBackground = new Color(150, 150, 255);
            Color errorForeground = new Color(255, 255, 255);

            // E01 marks the date button.
            if(errorList_IN.contains("E01")) {scheduleDateReceived_UI.setBackground(errorBackground); scheduleDateReceived_UI.setForeground(errorForeground);}
            if(errorList_IN.contains("E02")) {}
            if(errorList_IN.contains("E03")) {scheduleContributorName_UI.setBackground(errorBackground); scheduleContributorName_UI.setForeground(errorForeground);}
            if(errorList_IN.contains("E04")) {scheduleFirstName_UI.setBackground(errorBackground); scheduleFirstName_UI.setForeground(errorForeground);}
            if(errorList_IN.contains("E05")) {scheduleMiddleInitial_UI.setBackground(errorBackground); scheduleMiddleInitial_UI.setForeground(errorForeground);}
            if(errorList_IN.contains("E06")) {scheduleLastName_UI.setBackground(errorBackground); scheduleLastName_UI.setForeground(errorForeground);}
            if(errorList_IN.contains("E07")) {}
            if(errorList_IN.contains("E08")) {scheduleContributorStreet_UI.setBackground(errorBackground); scheduleContributorStreet_UI.setForeground(errorForeground);}
            if(errorList_IN.contains("E09")) {scheduleContributorCity_UI.setBackground(errorBackground); scheduleContributorCity_UI.setForeground(errorForeground);}
            if(errorList_IN.contains("E10")) {scheduleContributorState_UI.setBackground(errorBackground); scheduleContributorState_UI.setForeground(errorForeground);}
            if(errorList_IN.contains("E11")) {scheduleContributorZip_UI.setBackground(errorBackground); scheduleContributorZip_UI.setForeground(errorForeground);}
            // E12 and E13 go to the payment component, which colors its own ID and amount
            // subfields.
            if(errorList_IN.contains("E12")) {currentPaymentInformation_UI.setPaymentIDColors(errorBackground, errorForeground);}
            if(errorList_IN.contains("E13")) {currentPaymentInformation_UI.setPaymentAmountColors(errorBackground, errorForeground);}
            if(errorList_IN.contains("E14")) {additionalNote_UI.setBackground(errorBackground); additionalNote_UI.setForeground(errorForeground);}

            validate();

        } catch (Exception e) {

        }
    }

    
    /**
     * Restores default colors: white background for enabled fields, (236, 233, 216) for disabled
     * ones, black text everywhere. It reads each field's isEnabled, so it must run after enable
     * states change, which is why the combo listener and the post-save reset call it last.
     */
    protected void resetFieldColors() {
        try {
            Color normalBackgroundEnabled = new Color(255, 255, 255);
            Color normalBackgroundDisabled = new Color(236, 233, 216);
            Color normalForeground = new Color(0, 0, 0);

            // Each background follows the field's current enabled state, so a field the chosen
            // code disabled keeps the disabled shade.
            if(scheduleDateReceived_UI.isEnabled())                {scheduleDateReceived_UI.setBackground(normalBackgroundEnabled);} else {scheduleDateReceived_UI.setBackground(normalBackgroundDisabled);}
            scheduleDateReceived_UI.setForeground(normalForeground); 
            if(scheduleContributorName_UI.isEnabled())             {scheduleContributorName_UI.setBackground(normalBackgroundEnabled);} else {scheduleContributorName_UI.setBackground(normalBackgroundDisabled);}
            scheduleContributorName_UI.setForeground(normalForeground);
            if(scheduleFirstName_UI.isEnabled())                   {scheduleFirstName_UI.setBackground(normalBackgroundEnabled);} else {scheduleFirstName_UI.setBackground(normalBackgroundDisabled);} 
            scheduleFirstName_UI.setForeground(normalForeground);
            if(scheduleMiddleInitial_UI.isEnabled())               {scheduleMiddleInitial_UI.setBackground(normalBackgroundEnabled);} else {scheduleMiddleInitial_UI.setBackground(normalBackgroundDisabled);}
            scheduleMiddleInitial_UI.setForeground(normalForeground);
            if(scheduleLastName_UI.isEnabled())                    {scheduleLastName_UI.setBackground(normalBackgroundEnabled);} else {scheduleLastName_UI.setBackground(normalBackgroundDisabled);}
            scheduleLastName_UI.setForeground(normalForeground);
            if(scheduleContributorStreet_UI.isEnabled())           {scheduleContributorStreet_UI.setBackground(normalBackgroundEnabled);} else {scheduleContributorStreet_UI.setBackground(normalBackgroundDisabled);}
            scheduleContributorStreet_UI.setForeground(normalForeground);
            if(scheduleContributorCity_UI.isEnabled())             {scheduleContributorCity_UI.setBackground(normalBackgroundEnabled);} else {scheduleContributorCity_UI.setBackground(normalBackgroundDisabled);}
            scheduleContributorCity_UI.setForeground(normalForeground);
            if(scheduleContributorState_UI.isEnabled())            {scheduleContributorState_UI.setBackground(normalBackgroundEnabled);} else {scheduleContributorState_UI.setBackground(normalBackgroundDisabled);}
            scheduleContributorState_UI.setForeground(normalForeground);
            if(scheduleContributorZip_UI.isEnabled())              {scheduleContributorZip_UI.setBackground(normalBackgroundEnabled);} else {scheduleContributorZip_UI.setBackground(normalBackgroundDisabled);}
            scheduleContributorZip_UI.setForeground(normalForeground);
            // The payment ID has no enabled check here and keys off the combo label instead: "UNIT
            // (Unitemized)" contains "UNIT", matching the listener disabling the ID for that code.
            // The amount always gets the enabled color.
            if(scheduleReceiptCode_UI.getSelectedItem().toString().contains("UNIT")) {currentPaymentInformation_UI.setPaymentIDColors(normalBackgroundDisabled, normalForeground);} else {currentPaymentInformation_UI.setPaymentIDColors(normalBackgroundEnabled, normalForeground);}
            currentPaymentInformation_UI.setPaymentAmountColors(normalBackgroundEnabled, normalForeground);
            if(additionalNote_UI.isEnabled()) {additionalNote_UI.setBackground(normalBackgroundEnabled);} else {additionalNote_UI.setBackground(normalBackgroundDisabled);}
            additionalNote_UI.setForeground(normalForeground);

            validate();

        } catch (Exception e) {

        }
    }

    
    /**
     * Fills the contributor fields from a chosen name-and-address record.
     * getIndividualOrOrganization() picks the layout: "IND" fills first, middle and last name and
     * blanks the single name, "ORG" fills the single long name and blanks the person names, and
     * both copy street, city, state and zip. Any other value leaves the fields untouched and lists
     * every field of the record in an ErrorPopupWindow. The receipt code and the fields' enabled
     * states are not changed here.
     */
    @Override
    public void ApplyNameAndAddressRecord(EFSNameAndAddressRecord desiredNameAndAddress_IN) {
        // Set main text field with names and addresses.

        String indOrOrg = desiredNameAndAddress_IN.getIndividualOrOrganization();

        if(indOrOrg.equals("IND")) {
            scheduleContributorName_UI.setText(("" ));
            scheduleFirstName_UI.setText(desiredNameAndAddress_IN.getFirstName());
            scheduleMiddleInitial_UI.setText(desiredNameAndAddress_IN.getMiddleInitial());
            scheduleLastName_UI.setText(desiredNameAndAddress_IN.getLastName());
            scheduleContributorStreet_UI.setText(desiredNameAndAddress_IN.getStreetAddress());
            scheduleContributorCity_UI.setText(desiredNameAndAddress_IN.getCity());
            scheduleContributorState_UI.setText(desiredNameAndAddress_IN.getState());
            scheduleContributorZip_UI.setText(desiredNameAndAddress_IN.getZipcode());

        } else if(indOrOrg.equals("ORG")) {
            scheduleContributorName_UI.setText(desiredNameAndAddress_IN.getSingleLongName());
            scheduleFirstName_UI.setText("");
            scheduleMiddleInitial_UI.setText("");
            scheduleLastName_UI.setText("");
            scheduleContributorStreet_UI.setText(desiredNameAndAddress_IN.getStreetAddress());
            scheduleContributorCity_UI.setText(desiredNameAndAddress_IN.getCity());
            scheduleContributorState_UI.setText(desiredNameAndAddress_IN.getState());
            scheduleContributorZip_UI.setText(desiredNameAndAddress_IN.getZipcode());

        } else {
            // The popup shows both the organization name and the person name parts, since the
            // record did not say which kind it is.
            ErrorPopupWindow warnUser = new ErrorPopupWindow("The chosen name and address seems to have some problems with it. Choose another. You chose: \n\nORG FULL NAME: " + desiredNameAndAddress_IN.getSingleLongName() + ";\n" +
                    "IND FIRST NAME: " + desiredNameAndAddress_IN.getFirstName() + ";\n" +
                    "IND MIDDLE INIT: " + desiredNameAndAddress_IN.getMiddleInitial() + ";\n" +
                    "IND LAST NAME: " + desiredNameAndAddress_IN.getLastName() + ";\n" +
                    "ADDRESS: " + desiredNameAndAddress_IN.getStreetAddress() + ";\n" +
                    "CITY: " + desiredNameAndAddress_IN.getCity() + ";\n" +
                    "STATE: " + desiredNameAndAddress_IN.getState() + ";\n" +
                    "ZIPCODE: " + desiredNameAndAddress_IN.getZipcode() + ";\n\n");                

            warnUser.setVisible(true);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Containment: this panel holds jScrollPane1, whose view is jPanel2; jPanel2 holds the
        // title row, mainJPanel with all entry fields, and the button row. The change-detection
        // snapshot is taken from mainJPanel.
        jScrollPane1 = new JScrollPane();
        jPanel2 = new JPanel();
        DeleteButton = new JButton();
        SaveButton = new JButton();
        CancelButton = new JButton();
        mainJPanel = new JPanel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        scheduleContributorName_UI = new JTextField();
        jLabel10 = new JLabel();
        scheduleContributorStreet_UI = new JTextField();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel14 = new JLabel();
        scheduleContributorCity_UI = new JTextField();
        scheduleContributorState_UI = new JTextField();
        scheduleContributorZip_UI = new JTextField();
        scheduleReceiptCode_UI = new JComboBox<>();
        scheduleFirstName_UI = new JTextField();
        scheduleLastName_UI = new JTextField();
        scheduleMiddleInitial_UI = new JTextField();
        jLabel20 = new JLabel();
        jLabel21 = new JLabel();
        jLabel22 = new JLabel();
        AdditionalNoteScrollPane = new JScrollPane();
        additionalNote_UI = new JTextArea();
        jLabel23 = new JLabel();
        currentJalsaNorScheduleInfo = new JalsaNorScheduleInfo();
        currentPaymentInformation_UI = new PaymentInformation_Vertical();
        scheduleDateReceived_UI = new CalendarButton();
        TitleLabel = new JLabel();
        InstructionsButton = new JButton();
        NameAddressSearchButton = new JButton();
        SubtitleLabel = new JLabel();

        // The scroll pane is sized 715 by 340 while jPanel2 prefers 690 by 540, so the form is
        // taller than its viewport and scrolls vertically.
        jScrollPane1.setMinimumSize(new Dimension(715, 340));
        jScrollPane1.setPreferredSize(new Dimension(715, 340));

        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        jPanel2.setFocusable(false);
        jPanel2.setMaximumSize(null);
        jPanel2.setMinimumSize(new Dimension(690, 540));
        jPanel2.setPreferredSize(new Dimension(690, 540));

        DeleteButton.setFont(new Font("Arial", 1, 12));
        DeleteButton.setText("Delete");
        DeleteButton.setToolTipText("Delete this transaction.  ");
        // Delete starts disabled; only the load constructor enables it.
        DeleteButton.setEnabled(false);
        DeleteButton.setMaximumSize(new Dimension(90, 25));
        DeleteButton.setMinimumSize(new Dimension(90, 25));
        DeleteButton.setPreferredSize(new Dimension(90, 25));
        // Each button and the combo box forward their action events to a named handler method
        // further down.
        DeleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                DeleteButtonActionPerformed(evt);
            }
        });

        SaveButton.setFont(new Font("Arial", 1, 12));
        SaveButton.setText("Save");
        SaveButton.setToolTipText("Save this transaction.   ");
        SaveButton.setMaximumSize(new Dimension(90, 25));
        SaveButton.setMinimumSize(new Dimension(90, 25));
        SaveButton.setPreferredSize(new Dimension(90, 25));
        SaveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SaveButtonActionPerformed(evt);
            }
        });

        CancelButton.setFont(new Font("Arial", 1, 12));
        // The button labeled Close is the one wired to CancelButtonActionPerformed.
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

        mainJPanel.setBorder(BorderFactory.createEtchedBorder());
        mainJPanel.setFocusable(false);

        jLabel7.setFont(new Font("Arial", 1, 12));
        // setLabelFor links each label to its field, which assistive technologies use to name the
        // field.
        jLabel7.setLabelFor(scheduleDateReceived_UI);
        jLabel7.setText("* Date Received: ");
        jLabel7.setFocusable(false);

        jLabel8.setFont(new Font("Arial", 1, 12));
        jLabel8.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel8.setLabelFor(scheduleReceiptCode_UI);
        jLabel8.setText("* Receipt Code:   ");
        jLabel8.setFocusable(false);
        jLabel8.setMaximumSize(new Dimension(150, 25));
        jLabel8.setMinimumSize(new Dimension(150, 25));
        jLabel8.setPreferredSize(new Dimension(150, 25));

        jLabel9.setFont(new Font("Arial", 1, 12));
        jLabel9.setLabelFor(scheduleContributorName_UI);
        jLabel9.setText("* Contributor Name: ");
        jLabel9.setFocusable(false);

        scheduleContributorName_UI.setFont(new Font("Arial", 1, 12));
        scheduleContributorName_UI.setToolTipText("The full, true name of the contributor. ");
        // The contributor name and the three person-name fields start disabled;
        // scheduleReceiptCode_UIActionPerformed enables the set that matches the chosen code.
        scheduleContributorName_UI.setEnabled(false);
        scheduleContributorName_UI.setMaximumSize(new Dimension(375, 25));
        scheduleContributorName_UI.setMinimumSize(new Dimension(375, 25));
        scheduleContributorName_UI.setPreferredSize(new Dimension(375, 25));
        
        jLabel10.setFont(new Font("Arial", 1, 12));
        jLabel10.setLabelFor(scheduleContributorStreet_UI);
        jLabel10.setText("* Street: ");
        jLabel10.setFocusable(false);

        scheduleContributorStreet_UI.setFont(new Font("Arial", 1, 12));
        scheduleContributorStreet_UI.setToolTipText("The contributor's street address");
        scheduleContributorStreet_UI.setMaximumSize(new Dimension(375, 25));
        scheduleContributorStreet_UI.setMinimumSize(new Dimension(375, 25));
        scheduleContributorStreet_UI.setPreferredSize(new Dimension(375, 25));

        jLabel12.setFont(new Font("Arial", 1, 12));
        jLabel12.setLabelFor(scheduleContributorCity_UI);
        jLabel12.setText("* City: ");
        jLabel12.setFocusable(false);

        jLabel13.setFont(new Font("Arial", 1, 12));
        jLabel13.setLabelFor(scheduleContributorState_UI);
        jLabel13.setText("* State: ");
        jLabel13.setFocusable(false);

        jLabel14.setFont(new Font("Arial", 1, 12));
        jLabel14.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel14.setLabelFor(scheduleContributorZip_UI);
        jLabel14.setText("* Zip: ");
        jLabel14.setFocusable(false);

        scheduleContributorCity_UI.setFont(new Font("Arial", 1, 12));
        scheduleContributorCity_UI.setToolTipText("The contributor's city");
        scheduleContributorCity_UI.setMaximumSize(new Dimension(225, 25));
        scheduleContributorCity_UI.setMinimumSize(new Dimension(225, 25));
        scheduleContributorCity_UI.setPreferredSize(new Dimension(225, 25));

        scheduleContributorState_UI.setFont(new Font("Arial", 1, 12));
        // State starts as "NY"; the post-save reset puts the same default back, while the combo
        // listener blanks it for UNIT and row 0.
        scheduleContributorState_UI.setText("NY");
        scheduleContributorState_UI.setToolTipText("The contributor's state");
        scheduleContributorState_UI.setMaximumSize(new Dimension(40, 25));
        scheduleContributorState_UI.setMinimumSize(new Dimension(40, 25));
        scheduleContributorState_UI.setPreferredSize(new Dimension(40, 25));

        scheduleContributorZip_UI.setFont(new Font("Arial", 1, 12));
        scheduleContributorZip_UI.setToolTipText("The contributor's zip code");
        scheduleContributorZip_UI.setMaximumSize(new Dimension(100, 25));
        scheduleContributorZip_UI.setMinimumSize(new Dimension(100, 25));
        scheduleContributorZip_UI.setPreferredSize(new Dimension(100, 25));

        scheduleReceiptCode_UI.setFont(new Font("Arial", 1, 12));
        // Row order is relied on by index: row 0 is the prompt and means no code, rows 1 to 6
        // match the indices the load constructor selects. The code is taken from each label as the
        // text before "(", trimmed, e.g. "COMM (Committee)" gives "COMM".
        scheduleReceiptCode_UI.setModel(new DefaultComboBoxModel<>(new String[] { "Choose From: ", "IND (Individual)", "CORP (Corporation)", "PART (Partnership)", "COMM (Committee)", "UNIT (Unitemized)", "OTH  (Other)" }));
        scheduleReceiptCode_UI.setToolTipText("Select a receipt code for this transaction ");
        scheduleReceiptCode_UI.setMaximumSize(new Dimension(255, 25));
        scheduleReceiptCode_UI.setMinimumSize(new Dimension(255, 25));
        scheduleReceiptCode_UI.setPreferredSize(new Dimension(255, 25));
        // The listener fires both on user picks and on setSelectedIndex calls made from code.
        scheduleReceiptCode_UI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                scheduleReceiptCode_UIActionPerformed(evt);
            }
        });

        scheduleFirstName_UI.setFont(new Font("Arial", 1, 12));
        scheduleFirstName_UI.setToolTipText("The contributor's first name");
        scheduleFirstName_UI.setEnabled(false);
        scheduleFirstName_UI.setMaximumSize(new Dimension(170, 25));
        scheduleFirstName_UI.setMinimumSize(new Dimension(170, 25));
        scheduleFirstName_UI.setPreferredSize(new Dimension(170, 25));

        scheduleLastName_UI.setFont(new Font("Arial", 1, 12));
        scheduleLastName_UI.setToolTipText("The contributor's last name");
        scheduleLastName_UI.setEnabled(false);
        scheduleLastName_UI.setMaximumSize(new Dimension(170, 25));
        scheduleLastName_UI.setMinimumSize(new Dimension(170, 25));
        scheduleLastName_UI.setPreferredSize(new Dimension(170, 25));

        scheduleMiddleInitial_UI.setFont(new Font("Arial", 1, 12));
        scheduleMiddleInitial_UI.setToolTipText("The contributor's middle initial");
        scheduleMiddleInitial_UI.setEnabled(false);
        scheduleMiddleInitial_UI.setMaximumSize(new Dimension(25, 25));
        scheduleMiddleInitial_UI.setMinimumSize(new Dimension(25, 25));
        scheduleMiddleInitial_UI.setPreferredSize(new Dimension(25, 25));

        jLabel20.setFont(new Font("Arial", 1, 12));
        jLabel20.setLabelFor(scheduleFirstName_UI);
        jLabel20.setText("* Contributor First Name: ");
        jLabel20.setFocusable(false);

        jLabel21.setFont(new Font("Arial", 1, 12));
        jLabel21.setLabelFor(scheduleLastName_UI);
        jLabel21.setText("* Last Name: ");
        jLabel21.setFocusable(false);

        jLabel22.setFont(new Font("Arial", 1, 12));
        jLabel22.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel22.setLabelFor(scheduleMiddleInitial_UI);
        jLabel22.setText("MI");
        jLabel22.setFocusable(false);

        AdditionalNoteScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        additionalNote_UI.setColumns(20);
        additionalNote_UI.setFont(new Font("Arial", 1, 12));
        // Notes wrap at word boundaries in a three-row area whose scroll pane always shows a
        // vertical bar.
        additionalNote_UI.setLineWrap(true);
        additionalNote_UI.setRows(3);
        additionalNote_UI.setToolTipText("This optional explanation will become a part of your filing/report  ");
        additionalNote_UI.setWrapStyleWord(true);
        AdditionalNoteScrollPane.setViewportView(additionalNote_UI);

        jLabel23.setFont(new Font("Arial", 1, 12));
        jLabel23.setLabelFor(additionalNote_UI);
        jLabel23.setText("Explanation (Required if Purpose Code is \"Other\"): ");
        jLabel23.setFocusable(false);

        // Horizontally the entry area has two columns: the date label, date button and payment
        // component on the left, and the receipt code, person names, contributor name, street and
        // city/state/zip rows on the right; the schedule info header, note label and note area sit
        // outside those columns.
        GroupLayout mainJPanelLayout = new GroupLayout(mainJPanel);
        mainJPanel.setLayout(mainJPanelLayout);
        mainJPanelLayout.setHorizontalGroup(
            mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainJPanelLayout.createSequentialGroup()
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addGap(3, 3, 3)
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(currentPaymentInformation_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addGroup(mainJPanelLayout.createSequentialGroup()
                                        .addGap(5, 5, 5)
                                        .addComponent(scheduleDateReceived_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 143, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(scheduleReceiptCode_UI, GroupLayout.PREFERRED_SIZE, 362, GroupLayout.PREFERRED_SIZE))
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel20, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scheduleFirstName_UI, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(scheduleMiddleInitial_UI, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jLabel22, GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(jLabel21, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(scheduleLastName_UI, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                            .addComponent(jLabel9, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(scheduleContributorName_UI, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(scheduleContributorStreet_UI, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(scheduleContributorCity_UI, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jLabel12, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(mainJPanelLayout.createSequentialGroup()
                                        .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)
                                        .addGap(25, 25, 25)
                                        .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(mainJPanelLayout.createSequentialGroup()
                                        .addComponent(scheduleContributorState_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addGap(5, 5, 5)
                                        .addComponent(scheduleContributorZip_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))))
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(currentJalsaNorScheduleInfo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel23, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(AdditionalNoteScrollPane))))
                .addContainerGap())
        );
        // Vertical order: header, then the two columns side by side, then the note label and a
        // note area fixed at 55 pixels high.
        mainJPanelLayout.setVerticalGroup(
            mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainJPanelLayout.createSequentialGroup()
                .addGap(8, 8, 8)
                .addComponent(currentJalsaNorScheduleInfo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(scheduleReceiptCode_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addComponent(jLabel20, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(scheduleFirstName_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(jLabel21, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel22, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(scheduleLastName_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(scheduleMiddleInitial_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                        .addGap(5, 5, 5)
                        .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scheduleContributorName_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scheduleContributorStreet_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addGap(5, 5, 5)
                                .addComponent(jLabel12, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(scheduleContributorState_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(scheduleContributorZip_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(scheduleContributorCity_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scheduleDateReceived_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(currentPaymentInformation_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel23, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(AdditionalNoteScrollPane, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        TitleLabel.setFont(new Font("Arial", 1, 12));
        TitleLabel.setText("SCHEDULE P - NON-CAMPAIGN HOUSEKEEPING RECEIPTS");
        // setNextFocusableComponent chains focus from the title to the subtitle and then the help
        // button.
        TitleLabel.setNextFocusableComponent(SubtitleLabel);

        InstructionsButton.setFont(new Font("Arial", 1, 12));
        // getResource with a leading slash resolves the icon from the classpath root rather than
        // relative to this class's package.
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

        NameAddressSearchButton.setFont(new Font("Arial", 1, 12));
        NameAddressSearchButton.setText("Search");
        NameAddressSearchButton.setToolTipText("Search for a previously-entered name and address, BUT CHOOSE RECEIPT CODE FIRST...");
        NameAddressSearchButton.setMaximumSize(new Dimension(90, 25));
        NameAddressSearchButton.setMinimumSize(new Dimension(90, 25));
        NameAddressSearchButton.setPreferredSize(new Dimension(90, 25));
        NameAddressSearchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                NameAddressSearchButtonActionPerformed(evt);
            }
        });

        SubtitleLabel.setFont(new Font("Arial", 1, 12));
        SubtitleLabel.setText("(For Party and Constituted Committees Only)");
        SubtitleLabel.setNextFocusableComponent(InstructionsButton);

        // jPanel2 places the title and subtitle beside the help button, then mainJPanel, then the
        // Search, Delete, Save and Close buttons right-aligned in that order.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(mainJPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(8, 8, 8))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addComponent(NameAddressSearchButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(DeleteButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(SaveButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(CancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(TitleLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(SubtitleLabel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(InstructionsButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addComponent(InstructionsButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(TitleLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
                .addComponent(SubtitleLabel, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mainJPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(NameAddressSearchButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(DeleteButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(SaveButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(16, Short.MAX_VALUE))
        );

        // Gives the icon-only help button an accessible name, since it carries no text.
        InstructionsButton.getAccessibleContext().setAccessibleName("Help Button");

        // jPanel2 becomes the scrolled view, and the outer GroupLayout stretches the scroll pane
        // over the whole panel.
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
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Deletes the stored record after a Yes; No leaves everything as it was. The balance refresh,
     * count refresh, showing the main window and closing the tab run after either outcome of
     * deleteSchedule, while the View Transaction button is turned off only on an "OK" status.
     */
    private void DeleteButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_DeleteButtonActionPerformed
        try {
            if(javax.swing.JOptionPane.showConfirmDialog(this, "Are you SURE you want to delete this transaction?", "Are you Sure?", javax.swing.JOptionPane.YES_NO_OPTION) == javax.swing.JOptionPane.YES_OPTION) {
                currentSchedulePData.deleteSchedule();
                if(currentSchedulePData.getStatus().equals("OK")) {
                    parentWindowHandle.transactionDisplayPanel.ViewTransactionButton.setEnabled(false);
                    javax.swing.JOptionPane.showMessageDialog(null, "We have successfully deleted the selected schedule P data.", "Success!", javax.swing.JOptionPane.INFORMATION_MESSAGE);
                } else {
                    // On a failed delete the status text is shown in brackets, and the refresh and
                    // close below still run.
                    javax.swing.JOptionPane.showMessageDialog(null, "ERROR: We could not delete your schedule P data! \nThe error reported was: \n[" + currentSchedulePData.getStatus() + "].", "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
                }

                parentWindowHandle.currentFilerPanel.showRunningBalance();
                parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();
                parentWindowHandle.setVisible(true);
                closeThisPanel();
            }

        } catch (Exception e) {
            // A null or empty exception message gets the generic text, otherwise it is shown in
            // brackets; the tab is closed in all three cases.
            String errorMessage = e.getMessage();

            if(errorMessage == null) {
                errorMessage = "ERROR: We could not delete your schedule P data! \nPlease double-check it and try again.";
            } else if(errorMessage.length() <= 0) {
                errorMessage = "ERROR: We could not delete your schedule P data! \nPlease double-check it and try again.";
            } else {
                errorMessage = "ERROR: We could not delete your schedule P data! \nThe error reported was: \n[" + errorMessage + "].";
            }
            javax.swing.JOptionPane.showMessageDialog(null, errorMessage, "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
            parentWindowHandle.setVisible(true);
            closeThisPanel();
        }
    }//GEN-LAST:event_DeleteButtonActionPerformed

    /**
     * Writes the form into currentSchedulePData and stores it. The order matters: the code check
     * returns before anything is written, colors are reset so only this attempt's errors show,
     * then fields are copied, names are chosen by code and storeSchedule is called. The resulting
     * status decides between success handling and error coloring.
     */
    private void SaveButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_SaveButtonActionPerformed
        try {
            // Row 0 means no code was chosen; the save stops with a warning and leaves the record
            // untouched.
            if(scheduleReceiptCode_UI.getSelectedIndex() == 0) {
                JOptionPane.showMessageDialog(null, "You MUST choose a receipt code from the drop-down box " + "before saving your work.", "Warning", JOptionPane.WARNING_MESSAGE);
                return;
            }

            resetFieldColors();

            // Payment and address fields are copied whatever the code; for UNIT the address,
            // payment ID and method hold the blanks the combo listener put there.
            currentSchedulePData.setReceiptPmtAmount(currentPaymentInformation_UI.getPaymentAmountAsDouble());
            currentSchedulePData.setReceiptPmtID(currentPaymentInformation_UI.getPaymentID());
            currentSchedulePData.setReceiptPmtMethod(currentPaymentInformation_UI.getPaymentMethodCode());
            currentSchedulePData.setContributorAddress(scheduleContributorStreet_UI.getText());
            currentSchedulePData.setContributorCity(scheduleContributorCity_UI.getText());
            currentSchedulePData.setContributorState(scheduleContributorState_UI.getText());
            currentSchedulePData.setContributorZipcode(scheduleContributorZip_UI.getText());
            currentSchedulePData.setDateReceived(scheduleDateReceived_UI.getText());
            currentSchedulePData.setElectionYear(currentJalsaNorScheduleInfo.getElectionYear());

            String tempCode;

            // Derives the bare code by cutting just before the space ahead of "(" and trimming:
            // "IND (Individual)" has "(" at 4, so substring(0, 3) gives "IND"; "OTH  (Other)" has
            // "(" at 5, so substring(0, 4) gives "OTH ", trimmed to "OTH".
            if(scheduleReceiptCode_UI.getSelectedIndex() > 0) {
                tempCode = scheduleReceiptCode_UI.getSelectedItem().toString();                               
                tempCode = tempCode.substring(0, tempCode.indexOf("(")-1);
                tempCode = tempCode.trim();
            } else {
                tempCode = "";
            }

            currentSchedulePData.setReceiptCode(tempCode);

            // Only the name fields matching the code are taken from the form; those for the other
            // kind of contributor are set to empty strings. UNIT stores the fixed name
            // "UNITEMIZED".
            if(tempCode.equals("IND")) {
                currentSchedulePData.setContributorName("");
                currentSchedulePData.setContributorFirstName(scheduleFirstName_UI.getText());
                currentSchedulePData.setContributorMiddleInitial(scheduleMiddleInitial_UI.getText());
                currentSchedulePData.setContributorLastName(scheduleLastName_UI.getText());

            } else if(tempCode.equals("PART") || tempCode.equals("CORP") || tempCode.equals("COMM") || tempCode.equals("OTH")) {
                currentSchedulePData.setContributorName(scheduleContributorName_UI.getText());
                currentSchedulePData.setContributorFirstName("");
                currentSchedulePData.setContributorMiddleInitial("");
                currentSchedulePData.setContributorLastName("");

            } else if(tempCode.equals("UNIT")) {
                currentSchedulePData.setContributorName("UNITEMIZED");
                currentSchedulePData.setContributorFirstName("");
                currentSchedulePData.setContributorMiddleInitial("");
                currentSchedulePData.setContributorLastName("");
            }

            currentSchedulePData.setAdditionalNote(additionalNote_UI.getText());

            // The result of storeSchedule is read from getStatus(), checked next.
            currentSchedulePData.storeSchedule();

            if(currentSchedulePData.getStatus().equals("OK")) {
                parentWindowHandle.currentFilerPanel.showRunningBalance();
                parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();

                // Increments the main window's saved-transaction counter, which is kept as label
                // text, e.g. "4" becomes "5"; parseInt expects the label to hold a plain integer.
                int transactionsSavedTemp = Integer.parseInt(parentWindowHandle.transactionsSavedCount.getText());
                transactionsSavedTemp++;
                parentWindowHandle.transactionsSavedCount.setText(Integer.toString(transactionsSavedTemp));

                if(thisIsANewRecord) {
                    // Reset all fields except filer-level data so a new transaction can be entered. Issue a new placeholder record to the database as well.
                    currentSchedulePData = new EFSScheduleP(filerID, reportingCycleID, periodCode, trackingEventID, commonConfig);

                    // Reset fields and controls.
                    scheduleReceiptCode_UI.setSelectedIndex(0);
                    // Setting the combo to row 0 just above fired its listener, which blanks names
                    // and address and re-enables the payment ID and method. These explicit resets
                    // then restore defaults such as "NY" and the "MM/DD/YYYY" date text, and clear
                    // the amount, which the listener leaves alone.
                    currentPaymentInformation_UI.setPaymentAmount("");
                    currentPaymentInformation_UI.enableAmount();
                    currentPaymentInformation_UI.setPaymentMethod("");
                    currentPaymentInformation_UI.enableMethod();
                    currentPaymentInformation_UI.setPaymentID("");
                    scheduleContributorName_UI.setText("");
                    scheduleContributorName_UI.setEnabled(false);
                    scheduleFirstName_UI.setText("");
                    scheduleFirstName_UI.setEnabled(false);
                    scheduleMiddleInitial_UI.setText("");
                    scheduleMiddleInitial_UI.setEnabled(false);
                    scheduleLastName_UI.setText("");
                    scheduleLastName_UI.setEnabled(false);
                    scheduleContributorStreet_UI.setText("");
                    scheduleContributorStreet_UI.setEnabled(true);
                    scheduleContributorCity_UI.setText("");
                    scheduleContributorCity_UI.setEnabled(true);
                    scheduleContributorState_UI.setText("NY");
                    scheduleContributorState_UI.setEnabled(true);
                    scheduleContributorZip_UI.setText("");
                    scheduleContributorZip_UI.setEnabled(true);                
                    scheduleDateReceived_UI.setText("MM/DD/YYYY");
                    scheduleDateReceived_UI.setEnabled(true);
                    additionalNote_UI.setText("");
                    additionalNote_UI.setEnabled(true);

                    // Colors are reset after the enable states settle, and the snapshot is retaken
                    // so the blank form counts as unchanged.
                    resetFieldColors();
                    dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);

                } else {
                    // A loaded record closes its tab after a successful save.
                    parentWindowHandle.setVisible(true);
                    closeThisPanel();
                }

            } else {
                // A failed status is both scanned for E-codes to color fields and shown in full.
                // The snapshot is retaken, so Close prompts again only if more edits follow.
                colorErrorFields(currentSchedulePData.getStatus());
                ErrorPopupWindow warnUser = new ErrorPopupWindow(currentSchedulePData.getStatus() + "\n\n");
                warnUser.setVisible(true);
                dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
            }

        } catch(NumberFormatException nfe) {
            // This handler must stay ahead of catch (Exception) because NumberFormatException is a
            // subclass of it. Neither handler closes the tab, so the user can correct the entry
            // and save again.
            JOptionPane.showMessageDialog(this, "ERROR: The receipt amount wasn't entered properly.  \n" + "Only dollar signs, commas, decimal points, negative signs," + " and digits are permitted. \nPlease correct it and try again.", "Error!", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {
            String errorMessage = e.getMessage();

            if(errorMessage == null) {
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule P data.", "Error!", JOptionPane.ERROR_MESSAGE);
            } else if(errorMessage.length() <= 0) {
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule P data.", "Error!", JOptionPane.ERROR_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule P data. \nThe following was reported by the system: \n[" + errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
    }//GEN-LAST:event_SaveButtonActionPerformed

    /**
     * Closes the tab, first asking about unsaved edits. A fresh snapshot equal to
     * dataEntryCheckString means nothing changed. Otherwise Yes (0, YES_OPTION) runs the save
     * handler through doClick, so the tab closes only if that handler closes it; a new record's
     * successful save resets the form instead, and a failed save leaves it open. No, or dismissing
     * the dialog (CLOSED_OPTION, -1), discards the edits and closes.
     */
    private void CancelButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_CancelButtonActionPerformed
        String closingCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
        if(closingCheckString.equals(dataEntryCheckString)) {
            parentWindowHandle.setVisible(true);
            closeThisPanel();
        } else {
            if(JOptionPane.showConfirmDialog(this, "Would you like to save your changes?", "Save Changes?", JOptionPane.YES_NO_OPTION) == 0) {
                SaveButton.doClick();
            } else {
                parentWindowHandle.setVisible(true);
                closeThisPanel();
            }
        }
    }//GEN-LAST:event_CancelButtonActionPerformed

    /**
     * Sets which fields are usable for the chosen code and clears those that do not apply. IND
     * enables the person names; COMM, CORP, PART and OTH enable the single contributor name; UNIT
     * disables and blanks the names and address, sets the name to "UNITEMIZED" and disables the
     * payment ID and method. Row 0 or an unmatched label blanks names and address, leaving the
     * address enabled and the names disabled.
     */
    private void scheduleReceiptCode_UIActionPerformed(ActionEvent evt) {//GEN-FIRST:event_scheduleReceiptCode_UIActionPerformed
        try {
            String tempCode;

            // Search is turned off for UNIT and on for any other chosen code; row 0 leaves its
            // state as it was.
            if(scheduleReceiptCode_UI.getSelectedIndex() > 0) {
                tempCode = scheduleReceiptCode_UI.getSelectedItem().toString();
                // Here the cut is at "(" itself and the trailing space is trimmed, e.g. "PART
                // (Partnership)" gives "PART " and then "PART".
                tempCode = tempCode.substring(0, tempCode.indexOf("(")).trim();
                if(tempCode.equals("UNIT")) {
                    NameAddressSearchButton.setEnabled(false);
                } else {
                    NameAddressSearchButton.setEnabled(true);
                }
            } else {
                tempCode = "";
            }

            if(tempCode.equals("IND")) {
                scheduleFirstName_UI.setEnabled(true);
                scheduleMiddleInitial_UI.setEnabled(true);
                scheduleLastName_UI.setEnabled(true);
                scheduleContributorName_UI.setEnabled(false);
                scheduleContributorName_UI.setText("");
                scheduleContributorStreet_UI.setEnabled(true);
                scheduleContributorCity_UI.setEnabled(true);
                scheduleContributorState_UI.setEnabled(true);
                scheduleContributorZip_UI.setEnabled(true);
                currentPaymentInformation_UI.enableID();
                currentPaymentInformation_UI.enableMethod();

            } else if(tempCode.equals("COMM") || tempCode.equals("CORP") || tempCode.equals("PART") || tempCode.equals("OTH")) {
                scheduleFirstName_UI.setEnabled(false);
                scheduleFirstName_UI.setText("");
                scheduleMiddleInitial_UI.setEnabled(false);
                scheduleMiddleInitial_UI.setText("");
                scheduleLastName_UI.setEnabled(false);
                scheduleLastName_UI.setText("");
                // The organization name is cleared even when switching from one organization code
                // to another.
                scheduleContributorName_UI.setEnabled(true);
                scheduleContributorName_UI.setText("");
                scheduleContributorStreet_UI.setEnabled(true);
                scheduleContributorCity_UI.setEnabled(true);
                scheduleContributorState_UI.setEnabled(true);
                scheduleContributorZip_UI.setEnabled(true);
                currentPaymentInformation_UI.enableID();
                currentPaymentInformation_UI.enableMethod();

            } else if(tempCode.equals("UNIT")) {
                scheduleFirstName_UI.setEnabled(false);
                scheduleFirstName_UI.setText("");
                scheduleMiddleInitial_UI.setEnabled(false);
                scheduleMiddleInitial_UI.setText("");
                scheduleLastName_UI.setEnabled(false);
                scheduleLastName_UI.setText("");
                scheduleContributorName_UI.setEnabled(false);
                // The name is filled in rather than left blank, and Save stores the same fixed
                // text for UNIT.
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
                // Clearing the ID and method before disabling them leaves no stale values to be
                // saved for UNIT.
                currentPaymentInformation_UI.disableID();
                currentPaymentInformation_UI.setPaymentMethod("");
                currentPaymentInformation_UI.disableMethod();

            } else {
                // An unexpected circumstance had arisen.  Blank everything out so the filer can start over.
                scheduleFirstName_UI.setEnabled(false);
                scheduleFirstName_UI.setText("");
                scheduleMiddleInitial_UI.setEnabled(false);
                scheduleMiddleInitial_UI.setText("");
                scheduleLastName_UI.setEnabled(false);
                scheduleLastName_UI.setText("");
                scheduleContributorName_UI.setEnabled(false);
                scheduleContributorName_UI.setText("");
                // The state is blanked here; only the post-save reset puts "NY" back afterwards.
                scheduleContributorStreet_UI.setText("");
                scheduleContributorStreet_UI.setEnabled(true);
                scheduleContributorCity_UI.setText("");
                scheduleContributorCity_UI.setEnabled(true);
                scheduleContributorState_UI.setText("");
                scheduleContributorState_UI.setEnabled(true);
                scheduleContributorZip_UI.setText("");
                scheduleContributorZip_UI.setEnabled(true);
                currentPaymentInformation_UI.enableID();
                currentPaymentInformation_UI.enableMethod();
            }

            // Runs last because it reads the enable states just set.
            resetFieldColors();

        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "An error has arisen while setting your contributor code \n" + "and arranging the name fields. Close this form and try \n" + "again.", "Error!", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_scheduleReceiptCode_UIActionPerformed

    /**
     * Opens a new help window on each click, scrolled to the top before it is shown.
     */
    private void InstructionsButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_InstructionsButtonActionPerformed
        EFSScheduleP_GUI_Help helpWindow = new EFSScheduleP_GUI_Help();
        helpWindow.scrollToTop();
        helpWindow.setVisible(true);
    }//GEN-LAST:event_InstructionsButtonActionPerformed

    /**
     * Opens the lookup window matching the kind of contributor: IND gets the individual search,
     * and PART, CORP, COMM and OTH the organization search, each given this panel, the main
     * window, the filer ID and the config. With no code chosen it warns and moves focus to the
     * combo box.
     */
    private void NameAddressSearchButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_NameAddressSearchButtonActionPerformed
        if(scheduleReceiptCode_UI.getSelectedIndex() == 0) {
            String tempCode = "";
            javax.swing.JOptionPane.showMessageDialog(this, "You must choose a contributor type code BEFORE clicking the \n" + "search button.", "Warning!", JOptionPane.WARNING_MESSAGE);
            scheduleReceiptCode_UI.grabFocus();
        } else {
            String tempCode = scheduleReceiptCode_UI.getSelectedItem().toString();
            tempCode = tempCode.substring(0, tempCode.indexOf("(")).trim();

            // The combo listener already turns Search off for UNIT; this repeats it.
            if(tempCode.equals("UNIT")) {
                NameAddressSearchButton.setEnabled(false);
            } else if(tempCode.equals("IND")) {
                NameAndAddressSearch_IND lookupWindow = new NameAndAddressSearch_IND(this, parentWindowHandle, filerID, commonConfig);
                lookupWindow.setVisible(true);
                // setAlwaysOnTop is applied after showing, keeping the lookup above other windows
                // while the user searches.
                lookupWindow.setAlwaysOnTop(true);
            } else if(tempCode.equals("PART") || tempCode.equals("CORP") || tempCode.equals("COMM") || tempCode.equals("OTH")) {
                NameAndAddressSearch_ORG lookupWindow = new NameAndAddressSearch_ORG(this, parentWindowHandle, filerID, commonConfig);
                lookupWindow.setVisible(true);
                lookupWindow.setAlwaysOnTop(true);
            } else {
                tempCode = "";
                javax.swing.JOptionPane.showMessageDialog(this, "You must choose a contributor type code BEFORE clicking the \n" + "search button.", "Warning!", JOptionPane.WARNING_MESSAGE);
                scheduleReceiptCode_UI.grabFocus();                
            }
        }
    }//GEN-LAST:event_NameAddressSearchButtonActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    protected JScrollPane AdditionalNoteScrollPane;
    protected JButton CancelButton;
    /**
     * Enabled only for a loaded record.
     */
    protected JButton DeleteButton;
    protected JButton InstructionsButton;
    protected JButton NameAddressSearchButton;
    protected JButton SaveButton;
    protected JLabel SubtitleLabel;
    protected JLabel TitleLabel;
    protected JTextArea additionalNote_UI;
    /**
     * Header component given the filer ID, cut-off and due dates and election year; Save reads the
     * election year back from it.
     */
    protected JalsaNorScheduleInfo currentJalsaNorScheduleInfo;
    /**
     * Payment amount, method and ID entry; this panel reads its values and enables, disables and
     * colors its subfields through its own methods.
     */
    protected PaymentInformation_Vertical currentPaymentInformation_UI;
    protected JLabel jLabel10;
    protected JLabel jLabel12;
    protected JLabel jLabel13;
    protected JLabel jLabel14;
    protected JLabel jLabel20;
    protected JLabel jLabel21;
    protected JLabel jLabel22;
    protected JLabel jLabel23;
    protected JLabel jLabel7;
    protected JLabel jLabel8;
    protected JLabel jLabel9;
    protected JPanel jPanel2;
    protected JScrollPane jScrollPane1;
    /**
     * Container of all entry fields; the change-detection snapshot is generated from it.
     */
    protected JPanel mainJPanel;
    protected JTextField scheduleContributorCity_UI;
    protected JTextField scheduleContributorName_UI;
    protected JTextField scheduleContributorState_UI;
    protected JTextField scheduleContributorStreet_UI;
    protected JTextField scheduleContributorZip_UI;
    /**
     * Date entry read and written as text; the post-save reset puts "MM/DD/YYYY" in it.
     */
    protected CalendarButton scheduleDateReceived_UI;
    protected JTextField scheduleFirstName_UI;
    protected JTextField scheduleLastName_UI;
    protected JTextField scheduleMiddleInitial_UI;
    /**
     * Raw JComboBox of label strings; the code is derived from the selected label text, and row 0
     * means none is chosen.
     */
    protected JComboBox scheduleReceiptCode_UI;
    // End of variables declaration//GEN-END:variables

}
