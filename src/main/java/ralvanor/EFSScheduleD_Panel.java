/*
 * Provides a Swing tab panel for entering, editing and deleting one Schedule D record held in an
 * EFSScheduleD object. One constructor loads a stored record by its ID and copies its values into
 * the form; the other creates an empty record tied to a filer, reporting cycle, period and
 * tracking event. The contributor type code drop-down decides which name and address fields accept
 * input, and the Search button opens a lookup whose chosen entry is applied through
 * ApplyNameAndAddressRecord. Save copies every field back into the EFSScheduleD object, stores it
 * and reads its status text: "OK" means success, and any other text carries error codes that
 * colorErrorFields highlights. A snapshot string of the form, retaken after each load and save,
 * lets Close tell whether anything changed before it removes the tab from the main window.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import TorsaTix.EFSScheduleD;

import VallaRia.EFSNameAndAddressRecord;

import java.awt.Color;
import java.text.NumberFormat;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle;

/**
 * Implements EFSNameAndAddressScheduleInterface, so the panel can be passed as the receiver to the
 * search windows opened by the Search button and must provide ApplyNameAndAddressRecord. All
 * collaborators arrive through the two constructors. Every widget field stays null until
 * initComponents has run, so both constructors call it before touching any field, button or the
 * top info panel.
 */
public class EFSScheduleD_Panel 
    extends javax.swing.JPanel
    implements EFSNameAndAddressScheduleInterface    
{

    /**
     * Fixed serialization version for this JPanel subclass. Changing it makes previously
     * serialized forms of the panel unreadable.
     */
    public static final long serialVersionUID = 2L;
    /**
     * Used for its MainTabPane when the panel closes, for currentFilerPanel and
     * transactionDisplayPanel to refresh totals after a save or delete, and for
     * transactionsSavedCount, a label whose text is parsed as an integer and incremented after
     * each successful save.
     */
    protected MainWindow parentWindowHandle; //The main program window
    /**
     * reportingCycleID, periodCode and filerID say where a record belongs. The saved-record
     * constructor reads them from the loaded record, the new-record constructor takes them as
     * arguments, and Save reuses them to build the next blank record. cutOffDate and dueDate are
     * only passed on to the top info panel for display.
     */
    protected String reportingCycleID,
                             periodCode,
                             filerID,
                            cutOffDate, //The filer's current cut-off date.
                              dueDate; //The due date for schedules associated with this cut-off date.
    /**
     * scheduleID is set only by the saved-record constructor, which passes it straight to
     * EFSScheduleD to load the record. trackingEventID is copied from the loaded record or from
     * the argument, so every blank record created after a save carries the same tracking event.
     */
    protected int scheduleID, //The primary key, assigned by database.
                    trackingEventID; //The ID of the processing record which marks a specific upload event.
    
    /**
     * Every edit goes through this object. Save copies field values into it and calls
     * storeSchedule, Delete calls deleteSchedule, and both then read getStatus. For a new record
     * the object is replaced after each successful save, so each later save creates a separate
     * record.
     */
    protected EFSScheduleD currentScheduleDData; //A ref to this filer's desired Schedule D info.
    /**
     * Decides what a successful save does: true keeps the panel open and blanks it for the next
     * entry, false closes the tab. Only the constructors assign it, so it never changes for the
     * life of the panel.
     */
    protected boolean thisIsANewRecord; //Is this a new schedule (true) or a saved one (false)?
    protected JalsaNorConfig commonConfig;
    
    /**
     * Snapshot of mainJPanel made by Utilities.generateDataEntryCheckString. It is taken after
     * loading, after the blanking that follows a successful new-record save, and after a rejected
     * save. CancelButtonActionPerformed builds a fresh snapshot and compares the two with equals.
     * Any code that refills the form must retake it, or every later Close would ask about saving.
     */
    protected String dataEntryCheckString; //Used for checking if any changes have been made.
    /**
     * True only while the saved-record constructor selects the stored type code. The drop-down's
     * listener then skips the family-member popup that would otherwise appear whenever a FAM
     * record is opened. The listener still enables, disables and blanks fields during that time.
     */
    protected boolean initializingTypeCodeDropDown = false;
    
    /** Creates a new EFSScheduleD_Panel object for a saved schedule. 
     * @param scheduleID_IN The schedule data to display.
     * @param parentWindowHandle_IN A handle to the program's main window.
     * @param cutOffDate_IN The cut off date for the reporting cycle.
     * @param dueDate_IN The due date for applicable schedules.
     * @param commonConfig_IN The common configuration.
     **/
    public EFSScheduleD_Panel(int scheduleID_IN,
                                        MainWindow parentWindowHandle_IN,
                                                              String cutOffDate_IN,
                                                              String dueDate_IN, 
                                                      JalsaNorConfig commonConfig_IN) 
    {
        String errorMessage = "";
        thisIsANewRecord = false; //We assume this is an old record.
        // Must come before the try block: both the success path and the failure path touch widgets
        // such as DeleteButton, mainJPanel and the top info panel, and these are null until this
        // call has built them.
        initComponents(); //Get ready for UI updates.
        
        // Any exception while loading or filling the form is handled by the catch below, which
        // reports it and closes the panel. That includes a NullPointerException if the stored code
        // or type is null when it is trimmed.
        try {
        
            //Initialize the variables.
            parentWindowHandle = parentWindowHandle_IN;
            this.scheduleID = scheduleID_IN;
            commonConfig = commonConfig_IN;
            cutOffDate = cutOffDate_IN;
            dueDate = dueDate_IN;
            
            //Get the user's desired Schedule D info from the database.
            currentScheduleDData = new EFSScheduleD(scheduleID, commonConfig);
            if (currentScheduleDData == null)
            {
                // On this failure path the form is left with its initComponents defaults. The
                // snapshot is still taken below, before the panel is removed.
                JOptionPane.showMessageDialog(null, "Failed to retrieve the schedule you requested.", "Error!", JOptionPane.ERROR_MESSAGE);
                closeThisPanel();
            } else if (!currentScheduleDData.getStatus().equals("OK"))
            {
                // A status other than "OK" is shown as it stands, so the dialog text is whatever
                // the record object reported. closeThisPanel runs while this constructor is still
                // executing, before any caller can have added the panel to a tab.
                JOptionPane.showMessageDialog(null, currentScheduleDData.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
                closeThisPanel();
            } else { //We successfully retrieved the schedule's information.
                //Set the processing ID so this record can be tied to the original upload.
                trackingEventID = currentScheduleDData.getTrackingEventID();
                //Store the reporting cycle ID, period code, and filer ID.
                reportingCycleID = currentScheduleDData.getReportingCycleID();
                periodCode = currentScheduleDData.getPeriodCode();
                filerID = currentScheduleDData.getFilerID();
                //Set the top panel's data:
                currentJalsaNorScheduleInfo.setCutOffDate(cutOffDate);
                currentJalsaNorScheduleInfo.setDueDate(dueDate);
                currentJalsaNorScheduleInfo.setFilerID(filerID);
                currentJalsaNorScheduleInfo.setElectionYear(currentScheduleDData.getElectionYear());
                //Display the current Schedule D data:
                     initializingTypeCodeDropDown = true;
                     // The type code is selected before the name and address fields are filled.
                     // Each setSelectedIndex call runs scheduleTypeCode_UIActionPerformed, which
                     // enables, disables and blanks several fields. Filling first would let those
                     // values be erased. Example: a stored PART record selects index 4, the
                     // listener empties the first, middle, last and organization names, and the
                     // setText calls below then put the stored names back.
                     String tempCntrbCode = currentScheduleDData.getCntrbCode().trim();
                     // Trimmed codes are matched exactly and map to positions in the drop-down
                     // model built in initComponents: CAN 1, FAM 2, IND 3, PART 4, CORP 5, COMM 6
                     // and UNIT 7. Any other text, including an empty string, selects index 0, the
                     // "Choose From" prompt, which Save refuses until a real code is chosen.
                     if (tempCntrbCode.equals("CAN"))
                             scheduleTypeCode_UI.setSelectedIndex(1);
                     else if(tempCntrbCode.equals("FAM"))
                             scheduleTypeCode_UI.setSelectedIndex(2);
                     else if(tempCntrbCode.equals("IND"))
                             scheduleTypeCode_UI.setSelectedIndex(3);
                     else if(tempCntrbCode.equals("PART"))
                             scheduleTypeCode_UI.setSelectedIndex(4);
                     else if(tempCntrbCode.equals("CORP"))
                             scheduleTypeCode_UI.setSelectedIndex(5);
                     else if(tempCntrbCode.equals("COMM"))
                             scheduleTypeCode_UI.setSelectedIndex(6);
                     else if(tempCntrbCode.equals("UNIT"))
                             scheduleTypeCode_UI.setSelectedIndex(7);
                     else
                             scheduleTypeCode_UI.setSelectedIndex(0);
                 // Cleared straight after the programmatic selection, so a later user choice of
                 // FAM shows the family-member popup again.
                 initializingTypeCodeDropDown = false;
                 // The received date goes onto the date button as the record's own string, with no
                 // parsing here.
                 scheduleDateReceived_UI.setText(currentScheduleDData.getDateReceivedString());
                 // The amount is shown in the default locale's currency format, for example 1250.5
                 // as $1,250.50 under a US locale. Save removes only commas and dollar signs
                 // before parsing, so with that format the text turns back into the same number.
                 scheduleCntrbAmount_UI.setText((NumberFormat.getCurrencyInstance()).format(currentScheduleDData.getCntrbAmount()));
                 scheduleContributorCity_UI.setText(currentScheduleDData.getContributorCity());
                 scheduleContributorName_UI.setText(currentScheduleDData.getContributorName());
                 scheduleFirstName_UI.setText(currentScheduleDData.getContributorFirstName());
                 scheduleMiddleInitial_UI.setText(currentScheduleDData.getContributorMiddleInitial());
                 scheduleLastName_UI.setText(currentScheduleDData.getContributorLastName());
                 scheduleContributorState_UI.setText(currentScheduleDData.getContributorState());
                 scheduleContributorStreet_UI.setText(currentScheduleDData.getContributorAddress());
                 scheduleContributorZip_UI.setText(currentScheduleDData.getContributorZipcode());
                     // Contribution type codes 1, 2 and 3 map to the same positions in
                     // scheduleType_UI. That drop-down has no listener, so selecting it here has
                     // no side effects on other fields.
                     String tempCntrbType = currentScheduleDData.getCntrbType().trim();
                     if (tempCntrbType.equals("1"))
                             scheduleType_UI.setSelectedIndex(1);
                     else if(tempCntrbType.equals("2"))
                             scheduleType_UI.setSelectedIndex(2);
                     else if(tempCntrbType.equals("3"))
                             scheduleType_UI.setSelectedIndex(3);
                     else
                             scheduleType_UI.setSelectedIndex(0);
                 scheduleAdditionalNote_UI.setText(currentScheduleDData.getAdditionalNote());
                //Allow the user to delete the record.
                DeleteButton.setEnabled(true);
            } //End of IF/ELSE Block - May have been successful in retrieving the record.
             // Both constructors send initial focus to the contribution type drop-down rather than
             // to the type code drop-down.
             scheduleType_UI.requestFocusInWindow(); //Give the first type UI element focus.
             // The snapshot is taken after every field has been filled, and on the failure paths
             // too. An untouched form therefore compares equal later, and Close removes the tab
             // without asking.
             dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
        } catch (Exception e) {
             // getMessage may be null or empty. In those two cases the dialog falls back to a
             // generic line; the system text is added in brackets only when there is some.
             errorMessage = e.getMessage();
            if (errorMessage == null)
                JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule D data.", "Error!", JOptionPane.ERROR_MESSAGE);
            else if (errorMessage.length() <= 0)
                JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule D data.", "Error!", JOptionPane.ERROR_MESSAGE);
            else
                JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule D data. \n" +
                                                                 "The following was reported by the system: \n[" + errorMessage + "]. ", "Error!", JOptionPane.ERROR_MESSAGE);
            closeThisPanel(); //Close the current panel as the schedule cannot be displayed.
        } //End of Try/Catch Block.
                
    } //End of Constructor Method for saved schedules.
    
    /** Creates a new EFSScheduleD_Panel object for a new schedule. 
     * @param filerID_IN The filer's ID.
     * @param reportingCycleID_IN The reporting cycle.
     * @param periodCode_IN The period code.
     * @param trackingEventID_IN The ID of the tracking database entry related to this transaction.
     * @param electionYear_IN The applicable election year.
     * @param cutOffDate_IN The cut off date for the reporting cycle.
     * @param dueDate_IN The due date for applicable schedules.
     * @param parentWindowHandle_IN A handle to the program's main window.
     * @param commonConfig_IN The common configuration.
     **/
    public EFSScheduleD_Panel(String filerID_IN, 
                                          String reportingCycleID_IN,
                                          String periodCode_IN,
                                          int trackingEventID_IN,
                                          String electionYear_IN,
                                          String cutOffDate_IN,
                                          String dueDate_IN, 
                                          MainWindow parentWindowHandle_IN, 
                                          JalsaNorConfig commonConfig_IN) 
    {
        String errorMessage = "";
        thisIsANewRecord = true; //We assume this is a new transaction.
        initComponents(); //Get ready for UI updates.

        // Unlike the saved-record constructor, this one fills the top info panel from its
        // arguments before the EFSScheduleD object is created. The panel therefore shows filer and
        // dates even if creation then fails and the panel closes.
        try {
            parentWindowHandle = parentWindowHandle_IN;
            this.trackingEventID = trackingEventID_IN;
            this.reportingCycleID = reportingCycleID_IN;
            this.periodCode = periodCode_IN;
            this.filerID = filerID_IN;
            cutOffDate = cutOffDate_IN;
            dueDate = dueDate_IN;
            commonConfig = commonConfig_IN;
            //Set the top panel's data:
            currentJalsaNorScheduleInfo.setCutOffDate(cutOffDate);
            currentJalsaNorScheduleInfo.setDueDate(dueDate);
            currentJalsaNorScheduleInfo.setFilerID(filerID);
            // Save later reads the election year back from this info panel rather than from a
            // field of this class, so the value set here is what gets stored on the record.
            currentJalsaNorScheduleInfo.setElectionYear(electionYear_IN);

            // Builds a record that is not yet stored. Its key values are the same four that Save
            // passes when it makes the next blank record after a successful save.
            currentScheduleDData = new EFSScheduleD(filerID, reportingCycleID, periodCode, trackingEventID, commonConfig);
            if (currentScheduleDData == null)
               {
                JOptionPane.showMessageDialog(null, "Failed to create the schedule you requested.", "Error!", JOptionPane.ERROR_MESSAGE);
                closeThisPanel(); //Close the current panel as a new one cannot be created.
               }
            else if (!currentScheduleDData.getStatus().equals("OK")) {
                JOptionPane.showMessageDialog(null, currentScheduleDData.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
                closeThisPanel(); //Close the current panel as a new one cannot be created.
            } else { //This may have succeeded. (A new record created but not posted)
                //We do NOT allow the user to delete the record.
                DeleteButton.setEnabled(false);
             } //End of IF/ELSE Block - Creation of new schedule D record may have been successful.
             scheduleType_UI.requestFocusInWindow(); //Give the first type UI element focus.
             // No fields are filled for a new record, so this snapshot holds the initComponents
             // defaults, including the default state text and the disabled name fields. Any change
             // the snapshot captures makes Close ask about saving.
             dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
        } catch (Exception e) {
            // Uses the same three-way message choice as the saved-record constructor, worded for
            // creating a placeholder record, and then closes the panel.
            errorMessage = e.getMessage();
            if (errorMessage == null)
                JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \n" +
                                                                 "schedule D data.", "Error!", JOptionPane.ERROR_MESSAGE);
            else if (errorMessage.length() <= 0)
                JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \n" +
                                                                 "schedule D data.", "Error!", JOptionPane.ERROR_MESSAGE);
            else
                JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \n" +
                                                                 "schedule D data. The following was reported by the system: \n" + 
                                                                 "[" + errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE);
            closeThisPanel(); //Close the current panel as a new one cannot be created.
        } //End of Try/Catch Block.
                
    } //End of Constructor Method for new schedules.
    
    //<editor-fold defaultstate="collapsed" desc=" closeThisPanel Method ">
    /**
     * Closes the transaction panel.
     **/
    protected void closeThisPanel()
    {
        // Removes this panel's own tab from the main window. A panel that has not yet been added
        // to a tab loses it once added.
        if (Utilities.closeOnceAdded(this, this::closeThisPanel)) return;
        // indexOfComponent gives -1 when this panel is not a direct tab of MainTabPane, for
        // example after it has already been removed. The guard then makes a repeated call do
        // nothing.
        int tabIndex = parentWindowHandle.MainTabPane.indexOfComponent(this);
        if (tabIndex >= 0)
            parentWindowHandle.MainTabPane.removeTabAt(tabIndex);
    } //End of closeThisPanel method.
    
    /**
     * Colors the fields with errors.
     */
    protected void colorErrorFields(String errorList_IN)
    {
        // The whole method sits in a try whose catch ignores every exception. A null error list
        // therefore just leaves every field uncolored instead of throwing back into Save.
        try {
            // Each code is searched for anywhere in the status text with contains, so codes may
            // come in any order and be surrounded by other words. Example: a status listing E01
            // and E12 turns the date button and the amount field light blue with white text.
            // Fields whose codes are absent keep their current colors, which is why Save calls
            // resetFieldColors first.
            Color errorBackground = new Color(150, 150,255),
                     errorForeground = new Color(255,255,255);
            
            //E01 - the contribution date received must be provided.
            if (errorList_IN.contains("E01"))
            {
                scheduleDateReceived_UI.setBackground(errorBackground);
                scheduleDateReceived_UI.setForeground(errorForeground);
            } //End of E01 IF Block.
            
            //E03 - the contributor name is missing.
            if (errorList_IN.contains("E03"))
            {
                scheduleContributorName_UI.setBackground(errorBackground);
                scheduleContributorName_UI.setForeground(errorForeground);
            } //End of E03 IF Block.
            
            //E06 - the contributor last name is missing.
            if (errorList_IN.contains("E06"))
            {
                scheduleLastName_UI.setBackground(errorBackground);
                scheduleLastName_UI.setForeground(errorForeground);
            } //End of E06 IF Block.
            
            //E04 - the contributor first name is missing.
            if (errorList_IN.contains("E04"))
            {
                scheduleFirstName_UI.setBackground(errorBackground);
                scheduleFirstName_UI.setForeground(errorForeground);
            } //End of E04 IF Block.
            
            //E05 - the contributor's middle initial is missing.
            if (errorList_IN.contains("E05"))
            {
                scheduleMiddleInitial_UI.setBackground(errorBackground);
                scheduleMiddleInitial_UI.setForeground(errorForeground);
            } //End of E05 IF Block.
            
            //E07 - no field is colored for this error.
            if (errorList_IN.contains("E07"))
            {
            } //End of E07 IF Block.
            
            //E08 - the street address cannot be blank.
            if (errorList_IN.contains("E08"))
            {
                scheduleContributorStreet_UI.setBackground(errorBackground);
                scheduleContributorStreet_UI.setForeground(errorForeground);
            } //End of E08 IF Block.
            
            //E09 - the contributor's city is blank.
            if (errorList_IN.contains("E09"))
            {
                scheduleContributorCity_UI.setBackground(errorBackground);
                scheduleContributorCity_UI.setForeground(errorForeground);
            } //End of E09 IF Block.
            
            //E10 - the contributor's state is missing.
            if (errorList_IN.contains("E10"))
            {
                scheduleContributorState_UI.setBackground(errorBackground);
                scheduleContributorState_UI.setForeground(errorForeground);
            } //End of E10 IF Block.
            
            //E11 - the contributor's zipcode is missing.
            if (errorList_IN.contains("E11"))
            {
                scheduleContributorZip_UI.setBackground(errorBackground);
                scheduleContributorZip_UI.setForeground(errorForeground);
            } //End of E11 IF Block.
            
            //E02 - no field is colored for this error.
            if (errorList_IN.contains("E02"))
            {
            } //End of E02 IF Block.
            
            //E12 - a problem with the contribution amount.
            if (errorList_IN.contains("E12"))
            {
                scheduleCntrbAmount_UI.setBackground(errorBackground);
                scheduleCntrbAmount_UI.setForeground(errorForeground);
            } //End of E12 IF Block.
            
            //E13 - no field is colored for this error.
            if (errorList_IN.contains("E13"))
            {
            } //End of E13 IF Block.
            
            //E14 - a problem with the explanation.
            if (errorList_IN.contains("E14"))
            {
                // E14 colors the note text area itself, not the scroll pane around it.
                scheduleAdditionalNote_UI.setBackground(errorBackground);
                scheduleAdditionalNote_UI.setForeground(errorForeground);
            } //End of E14 IF Block.
            
            //Update the entire screen.
            validate();
        } catch (Exception e) {/*Not important */}
    } //End of colorErrorFields method.
    
    /**
     * Reset the various field colors.
     */
    protected void resetFieldColors()
    {
        // Each field's color depends on its current enabled state, so this must run after any
        // setEnabled change for the colors to match. Enabled fields get a white background,
        // disabled ones a grey-beige one, and all get black text. As in colorErrorFields, any
        // exception is swallowed.
        try {
            //These variables are used to quickly revert the field background and foreground colors to their defaults.
            Color normalBackgroundEnabled = new Color(255, 255, 255), //Default background
                        normalBackgroundDisabled = new Color(236, 233, 216), //Default background                        
                        normalForeground = new Color(0,0,0);    //Default foreground
            
            //Revert the background and foreground colors.
            //Schedule D fields....
            if (scheduleAdditionalNote_UI.isEnabled()) {scheduleAdditionalNote_UI.setBackground(normalBackgroundEnabled);}
            else {scheduleAdditionalNote_UI.setBackground(normalBackgroundDisabled);}
            scheduleAdditionalNote_UI.setForeground(normalForeground);
            
            if (scheduleCntrbAmount_UI.isEnabled()) {scheduleCntrbAmount_UI.setBackground(normalBackgroundEnabled);}
            else {scheduleCntrbAmount_UI.setBackground(normalBackgroundDisabled);}
            scheduleCntrbAmount_UI.setForeground(normalForeground);
            
            if (scheduleContributorCity_UI.isEnabled()) {scheduleContributorCity_UI.setBackground(normalBackgroundEnabled);}
            else {scheduleContributorCity_UI.setBackground(normalBackgroundDisabled);}
            scheduleContributorCity_UI.setForeground(normalForeground);
            
            if (scheduleContributorName_UI.isEnabled()) {scheduleContributorName_UI.setBackground(normalBackgroundEnabled);}
            else {scheduleContributorName_UI.setBackground(normalBackgroundDisabled);}
            scheduleContributorName_UI.setForeground(normalForeground);
            
            if (scheduleFirstName_UI.isEnabled()) {scheduleFirstName_UI.setBackground(normalBackgroundEnabled);}
            else {scheduleFirstName_UI.setBackground(normalBackgroundDisabled);}
            scheduleFirstName_UI.setForeground(normalForeground);
            
            if (scheduleMiddleInitial_UI.isEnabled()) {scheduleMiddleInitial_UI.setBackground(normalBackgroundEnabled);}
            else {scheduleMiddleInitial_UI.setBackground(normalBackgroundDisabled);}
            scheduleMiddleInitial_UI.setForeground(normalForeground);
            
            if (scheduleLastName_UI.isEnabled()) {scheduleLastName_UI.setBackground(normalBackgroundEnabled);}
            else {scheduleLastName_UI.setBackground(normalBackgroundDisabled);}
            scheduleLastName_UI.setForeground(normalForeground);
            
            if (scheduleContributorState_UI.isEnabled()) {scheduleContributorState_UI.setBackground(normalBackgroundEnabled);}
            else {scheduleContributorState_UI.setBackground(normalBackgroundDisabled);}
            scheduleContributorState_UI.setForeground(normalForeground);
            
            if (scheduleContributorStreet_UI.isEnabled()) {scheduleContributorStreet_UI.setBackground(normalBackgroundEnabled);}
            else {scheduleContributorStreet_UI.setBackground(normalBackgroundDisabled);}
            scheduleContributorStreet_UI.setForeground(normalForeground);
            
            if (scheduleContributorZip_UI.isEnabled()) {scheduleContributorZip_UI.setBackground(normalBackgroundEnabled);}
            else {scheduleContributorZip_UI.setBackground(normalBackgroundDisabled);}
            scheduleContributorZip_UI.setForeground(normalForeground);
            
            // The date button follows the same enabled or disabled rule as the text fields.
            if (scheduleDateReceived_UI.isEnabled()) {scheduleDateReceived_UI.setBackground(normalBackgroundEnabled);}
            else {scheduleDateReceived_UI.setBackground(normalBackgroundDisabled);}
            scheduleDateReceived_UI.setForeground(normalForeground);
            
            if (scheduleAdditionalNote_UI.isEnabled()) {scheduleAdditionalNote_UI.setBackground(normalBackgroundEnabled);}
            else {scheduleAdditionalNote_UI.setBackground(normalBackgroundDisabled);}
            scheduleAdditionalNote_UI.setForeground(normalForeground);
            
            
            
            //Update the entire screen.
            
            validate();
        } catch (Exception e) {/*Not important */}
    } //End of resetFieldColors method.
    //</editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="ApplyNameAndAddressRecord method">
    /**
     * Applies the given name and address record to the current schedule.
     */
    @Override
    public void ApplyNameAndAddressRecord(EFSNameAndAddressRecord desiredNameAndAddress_IN)
    {
        // The record's kind is read once and compared with equals. A null value therefore throws a
        // NullPointerException out of this method, since no catch surrounds the comparison. Only
        // IND and ORG, matched exactly, fill the form. Any other value shows the record's fields
        // in a warning instead.
        String indOrOrg = desiredNameAndAddress_IN.getIndividualOrOrganization() ;
        
        //Place the name and address into the current panel.
        //IND = Individual
        if (indOrOrg.equals("IND"))
        {
            scheduleContributorName_UI.setText("");
            // The method changes neither the type code selection nor which fields are enabled.
            // Those stay as scheduleTypeCode_UIActionPerformed last set them; only field text is
            // replaced.
            scheduleFirstName_UI.setText(desiredNameAndAddress_IN.getFirstName());
            scheduleMiddleInitial_UI.setText(desiredNameAndAddress_IN.getMiddleInitial());
            scheduleLastName_UI.setText(desiredNameAndAddress_IN.getLastName());
            scheduleContributorStreet_UI.setText(desiredNameAndAddress_IN.getStreetAddress());
            scheduleContributorCity_UI.setText(desiredNameAndAddress_IN.getCity());
            scheduleContributorState_UI.setText(desiredNameAndAddress_IN.getState());
            scheduleContributorZip_UI.setText(desiredNameAndAddress_IN.getZipcode());
        } else if (indOrOrg.equals("ORG")) {
            // For an organization, the single long name goes into the organization name field and
            // the three personal name fields are blanked. The address is copied the same way for
            // both kinds.
            scheduleContributorName_UI.setText(desiredNameAndAddress_IN.getSingleLongName());
            scheduleFirstName_UI.setText("");
            scheduleMiddleInitial_UI.setText("");
            scheduleLastName_UI.setText("");
            scheduleContributorStreet_UI.setText(desiredNameAndAddress_IN.getStreetAddress());
            scheduleContributorCity_UI.setText(desiredNameAndAddress_IN.getCity());
            scheduleContributorState_UI.setText(desiredNameAndAddress_IN.getState());
            scheduleContributorZip_UI.setText(desiredNameAndAddress_IN.getZipcode());
        } else { //--> Something went wrong with the chosen record.
            // The popup lists each raw value with a label, so the user can see which part of the
            // chosen entry is unusable. Nothing in the form changes on this path.
            ErrorPopupWindow warnUser = new ErrorPopupWindow("The chosen name and address seems to have some problems with it. Choose another. You chose: \n\n" +
                                                                                      "ORG FULL NAME: " + desiredNameAndAddress_IN.getSingleLongName() +";\n" +
                                                                                      "IND FIRST NAME: " + desiredNameAndAddress_IN.getFirstName() + ";\n" +
                                                                                      "IND MIDDLE INIT: " + desiredNameAndAddress_IN.getMiddleInitial() + ";\n" +
                                                                                      "IND LAST NAME: " + desiredNameAndAddress_IN.getLastName() + ";\n" +
                                                                                      "ADDRESS: " + desiredNameAndAddress_IN.getStreetAddress() +";\n" + 
                                                                                      "CITY: " + desiredNameAndAddress_IN.getCity() +";\n" + 
                                                                                      "STATE: " + desiredNameAndAddress_IN.getState() +";\n" + 
                                                                                      "ZIPCODE: " + desiredNameAndAddress_IN.getZipcode() +";\n\n");
            warnUser.setVisible(true);
        } //End of ORG/IND/ERROR Block.
    }// </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="initComponents Method">
    /** Use this method to display components. 
     **/
    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc="UI Elements Initialization">
        jScrollPane1 = new javax.swing.JScrollPane();
        // Every widget is created before any is configured. Later steps such as setLabelFor and
        // the GroupLayout groups refer to widgets that are declared further down.
        jPanel2 = new javax.swing.JPanel();
        DeleteButton = new javax.swing.JButton();
        SaveButton = new javax.swing.JButton();
        CancelButton = new javax.swing.JButton();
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
        jLabel16 = new javax.swing.JLabel();
        scheduleCntrbAmount_UI = new javax.swing.JTextField();
        jLabel17 = new javax.swing.JLabel();
        scheduleTypeCode_UI = new javax.swing.JComboBox();
        scheduleType_UI = new javax.swing.JComboBox();
        jLabel18 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        scheduleAdditionalNote_UI = new javax.swing.JTextArea();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        scheduleLastName_UI = new javax.swing.JTextField();
        scheduleMiddleInitial_UI = new javax.swing.JTextField();
        scheduleFirstName_UI = new javax.swing.JTextField();
        // The top info panel and the date button come from other packages. This panel relies only
        // on the setters and getters it calls on them and places them in the layout like any other
        // component.
        currentJalsaNorScheduleInfo = new SolvoVan.JalsaNorScheduleInfo();
        scheduleDateReceived_UI = new lorlaren.CalendarButton();
        TitleLabel = new javax.swing.JLabel();
        InstructionsButton = new javax.swing.JButton();
        NameAddressSearchButton = new javax.swing.JButton();

        // The outer scroll pane lets the whole form scroll when the tab is smaller than its
        // content; jPanel2 prefers 690 by 550 pixels.
        jScrollPane1.setMinimumSize(new java.awt.Dimension(715, 340));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(715, 340));

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setFocusable(false);
        jPanel2.setMaximumSize(new java.awt.Dimension(32768, 32768));
        jPanel2.setMinimumSize(new java.awt.Dimension(690, 550));
        jPanel2.setPreferredSize(new java.awt.Dimension(690, 550));

        DeleteButton.setFont(new java.awt.Font("Arial", 1, 12));
        DeleteButton.setText("Delete");
        DeleteButton.setToolTipText("Delete this transaction.   ");
        // Delete starts disabled. Only the saved-record constructor enables it after a successful
        // load, since a new record has nothing stored yet.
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
        // SaveButtonActionPerformed runs through this listener both on a real click and when
        // CancelButtonActionPerformed calls SaveButton.doClick.
        SaveButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveButtonActionPerformed(evt);
            }
        });

        CancelButton.setFont(new java.awt.Font("Arial", 1, 12));
        // The Cancel button is labelled Close; its handler compares snapshots before deciding
        // whether to ask about saving.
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

        jLabel8.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel8.setLabelFor(scheduleTypeCode_UI);
        jLabel8.setText("* Contributor Type Code:");
        jLabel8.setFocusable(false);

        jLabel9.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel9.setLabelFor(scheduleContributorName_UI);
        jLabel9.setText("* Partnership / Corporation / Committee Name: ");
        jLabel9.setFocusable(false);
        jLabel9.setMaximumSize(new java.awt.Dimension(264, 20));
        jLabel9.setMinimumSize(new java.awt.Dimension(264, 20));
        jLabel9.setPreferredSize(new java.awt.Dimension(264, 20));

        scheduleContributorName_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleContributorName_UI.setToolTipText("The true, full name of the contributor. ");
        // The organization name and the three personal name fields start disabled.
        // scheduleTypeCode_UIActionPerformed enables the group that matches the chosen code.
        scheduleContributorName_UI.setEnabled(false);
        scheduleContributorName_UI.setMaximumSize(new java.awt.Dimension(370, 25));
        scheduleContributorName_UI.setMinimumSize(new java.awt.Dimension(370, 25));
        scheduleContributorName_UI.setPreferredSize(new java.awt.Dimension(370, 25));

        jLabel10.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel10.setLabelFor(scheduleContributorStreet_UI);
        jLabel10.setText("* Street: ");
        jLabel10.setFocusable(false);

        scheduleContributorStreet_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleContributorStreet_UI.setToolTipText(" The contributor's street address");
        scheduleContributorStreet_UI.setMaximumSize(new java.awt.Dimension(370, 25));
        scheduleContributorStreet_UI.setMinimumSize(new java.awt.Dimension(370, 25));
        scheduleContributorStreet_UI.setPreferredSize(new java.awt.Dimension(370, 25));

        jLabel12.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel12.setLabelFor(scheduleContributorCity_UI);
        jLabel12.setText("* City: ");
        jLabel12.setFocusable(false);

        jLabel13.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel13.setLabelFor(scheduleContributorState_UI);
        jLabel13.setText("* State: ");
        jLabel13.setFocusable(false);

        jLabel14.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel14.setLabelFor(scheduleContributorZip_UI);
        jLabel14.setText("* Zip: ");
        jLabel14.setFocusable(false);

        scheduleContributorCity_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleContributorCity_UI.setToolTipText("The contributor's city.");
        scheduleContributorCity_UI.setMaximumSize(new java.awt.Dimension(240, 25));
        scheduleContributorCity_UI.setMinimumSize(new java.awt.Dimension(240, 25));
        scheduleContributorCity_UI.setPreferredSize(new java.awt.Dimension(240, 25));

        scheduleContributorState_UI.setFont(new java.awt.Font("Arial", 1, 12));
        // The state field starts with a fixed default text. Because that text is part of the first
        // snapshot, leaving it untouched does not count as a change.
        scheduleContributorState_UI.setText("NY");
        scheduleContributorState_UI.setToolTipText("The contributor's state.");
        scheduleContributorState_UI.setMaximumSize(new java.awt.Dimension(40, 25));
        scheduleContributorState_UI.setMinimumSize(new java.awt.Dimension(40, 25));
        scheduleContributorState_UI.setPreferredSize(new java.awt.Dimension(40, 25));

        scheduleContributorZip_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleContributorZip_UI.setToolTipText("The contributor's zip code.");
        scheduleContributorZip_UI.setMaximumSize(new java.awt.Dimension(80, 25));
        scheduleContributorZip_UI.setMinimumSize(new java.awt.Dimension(80, 25));
        scheduleContributorZip_UI.setPreferredSize(new java.awt.Dimension(80, 25));

        jLabel16.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel16.setLabelFor(scheduleCntrbAmount_UI);
        jLabel16.setText("* Amount: ");
        jLabel16.setFocusable(false);

        scheduleCntrbAmount_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleCntrbAmount_UI.setToolTipText("The fair market value of the contribution. ");
        scheduleCntrbAmount_UI.setMaximumSize(new java.awt.Dimension(105, 25));
        scheduleCntrbAmount_UI.setMinimumSize(new java.awt.Dimension(105, 25));
        scheduleCntrbAmount_UI.setPreferredSize(new java.awt.Dimension(105, 25));

        jLabel17.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel17.setLabelFor(scheduleType_UI);
        jLabel17.setText("* Contribution Type: ");
        jLabel17.setFocusable(false);

        scheduleTypeCode_UI.setFont(new java.awt.Font("Arial", 1, 12));
        // Entry order fixes the indexes used by the saved-record constructor (CAN 1 through UNIT
        // 7) and the index 0 checks in Save, the listener and the search handler. Codes are
        // recovered by cutting each label at its first '(' and trimming. The final single-space
        // entry has no '(' and yields an empty code in each of those parsers.
        scheduleTypeCode_UI.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Choose From: ", "CAN  (Candidate/Candidate Spouse)", "FAM  (Family Member)", "IND   (Individual)", "PART (Partnership)", "CORP (Corporation)", "COMM (Committee)", "UNIT  (Unitemized)", " " }));
        scheduleTypeCode_UI.setToolTipText("Select the appropriate contribution code. ");
        scheduleTypeCode_UI.setMaximumSize(new java.awt.Dimension(305, 25));
        scheduleTypeCode_UI.setMinimumSize(new java.awt.Dimension(305, 25));
        scheduleTypeCode_UI.setPreferredSize(new java.awt.Dimension(305, 25));
        // This is the only drop-down with a listener, and it also fires when code calls
        // setSelectedIndex. The saved-record constructor relies on this to set field enablement
        // for the stored code, and it guards against the FAM popup.
        scheduleTypeCode_UI.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                scheduleTypeCode_UIActionPerformed(evt);
            }
        });

        scheduleType_UI.setFont(new java.awt.Font("Arial", 1, 12));
        // Each label starts with its code digit, and Save cuts at '(' and trims, so "1
        // (services/facilities provided)" is stored as 1. The order matches the 1, 2, 3 mapping in
        // the saved-record constructor.
        scheduleType_UI.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Choose From: ", "1 (services/facilities provided)", "2 (property given)", "3 (campaign expenses paid)" }));
        scheduleType_UI.setToolTipText("Select the type of contribution ");
        scheduleType_UI.setMaximumSize(new java.awt.Dimension(190, 25));
        scheduleType_UI.setMinimumSize(new java.awt.Dimension(190, 25));
        scheduleType_UI.setPreferredSize(new java.awt.Dimension(190, 25));

        jLabel18.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel18.setLabelFor(scheduleAdditionalNote_UI);
        jLabel18.setText("* Explanation (Required for  contribution type): ");
        jLabel18.setFocusable(false);

        // The note area wraps at word boundaries and always shows a vertical scroll bar, so longer
        // explanations scroll inside the 55-pixel-high box set in the vertical layout.
        jScrollPane2.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        scheduleAdditionalNote_UI.setColumns(20);
        scheduleAdditionalNote_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleAdditionalNote_UI.setLineWrap(true);
        scheduleAdditionalNote_UI.setRows(3);
        scheduleAdditionalNote_UI.setToolTipText("Provide details about the in-kind contribution. ");
        scheduleAdditionalNote_UI.setWrapStyleWord(true);
        jScrollPane2.setViewportView(scheduleAdditionalNote_UI);

        jLabel19.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel19.setLabelFor(scheduleFirstName_UI);
        jLabel19.setText("* Contributor First Name: ");
        jLabel19.setFocusable(false);
        jLabel19.setMaximumSize(new java.awt.Dimension(142, 20));
        jLabel19.setMinimumSize(new java.awt.Dimension(142, 20));
        jLabel19.setPreferredSize(new java.awt.Dimension(142, 20));

        jLabel20.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel20.setLabelFor(scheduleMiddleInitial_UI);
        jLabel20.setText("MI");
        jLabel20.setFocusable(false);

        jLabel21.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel21.setLabelFor(scheduleLastName_UI);
        jLabel21.setText("* Last Name: ");
        jLabel21.setFocusable(false);
        jLabel21.setMaximumSize(new java.awt.Dimension(32768, 20));
        jLabel21.setMinimumSize(new java.awt.Dimension(75, 20));
        jLabel21.setPreferredSize(new java.awt.Dimension(75, 20));

        scheduleLastName_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleLastName_UI.setToolTipText("The contributor's last name. ");
        scheduleLastName_UI.setEnabled(false);
        scheduleLastName_UI.setMaximumSize(new java.awt.Dimension(265, 25));
        scheduleLastName_UI.setMinimumSize(new java.awt.Dimension(265, 25));
        scheduleLastName_UI.setPreferredSize(new java.awt.Dimension(265, 25));

        scheduleMiddleInitial_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleMiddleInitial_UI.setToolTipText("The contributor's middle initial. ");
        scheduleMiddleInitial_UI.setEnabled(false);
        scheduleMiddleInitial_UI.setMaximumSize(new java.awt.Dimension(25, 25));
        scheduleMiddleInitial_UI.setMinimumSize(new java.awt.Dimension(25, 25));
        scheduleMiddleInitial_UI.setPreferredSize(new java.awt.Dimension(25, 25));

        scheduleFirstName_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleFirstName_UI.setToolTipText("The contributor's first name. ");
        scheduleFirstName_UI.setEnabled(false);
        scheduleFirstName_UI.setMaximumSize(new java.awt.Dimension(205, 25));
        scheduleFirstName_UI.setMinimumSize(new java.awt.Dimension(205, 25));
        scheduleFirstName_UI.setPreferredSize(new java.awt.Dimension(205, 25));

        currentJalsaNorScheduleInfo.setFocusable(true);

        scheduleDateReceived_UI.setToolTipText("The date the contribution was received.");

        // mainJPanel holds every data field and is the component passed to
        // generateDataEntryCheckString. A field placed outside it would not be watched by the
        // Close check.
        GroupLayout mainJPanelLayout = new GroupLayout(mainJPanel);
        mainJPanel.setLayout(mainJPanelLayout);
        // Horizontally the rows are: the info panel above the two drop-down labels and drop-downs;
        // first name, middle initial and last name; date label beside organization name label;
        // date button beside organization name; amount label beside street label; amount beside
        // street; and city, state and zip indented 143 pixels. The note label and its scroll area
        // span the full width below.
        mainJPanelLayout.setHorizontalGroup(
            mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainJPanelLayout.createSequentialGroup()
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                        .addGap(20, 20, 20)
                        .addComponent(jLabel9, GroupLayout.DEFAULT_SIZE, 525, Short.MAX_VALUE))
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(scheduleDateReceived_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scheduleContributorName_UI, GroupLayout.DEFAULT_SIZE, 524, Short.MAX_VALUE))
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(jLabel16, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(jLabel10, GroupLayout.DEFAULT_SIZE, 525, Short.MAX_VALUE))
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(scheduleCntrbAmount_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(30, 30, 30)
                        .addComponent(scheduleContributorStreet_UI, GroupLayout.DEFAULT_SIZE, 525, Short.MAX_VALUE))
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel19, GroupLayout.DEFAULT_SIZE, 283, Short.MAX_VALUE)
                            .addComponent(scheduleFirstName_UI, GroupLayout.DEFAULT_SIZE, 283, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLabel20, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                            .addGroup(GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                                .addGap(5, 5, 5)
                                .addComponent(scheduleMiddleInitial_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jLabel21, GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)
                            .addComponent(scheduleLastName_UI, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 335, Short.MAX_VALUE)))
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGap(143, 143, 143)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel12, GroupLayout.DEFAULT_SIZE, 363, Short.MAX_VALUE)
                            .addComponent(scheduleContributorCity_UI, GroupLayout.DEFAULT_SIZE, 363, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                            .addComponent(scheduleContributorState_UI, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                            .addComponent(scheduleContributorZip_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addGap(3, 3, 3)
                                .addComponent(currentJalsaNorScheduleInfo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addGroup(mainJPanelLayout.createSequentialGroup()
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(mainJPanelLayout.createSequentialGroup()
                                        .addGap(8, 8, 8)
                                        .addComponent(scheduleTypeCode_UI, GroupLayout.PREFERRED_SIZE, 295, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(mainJPanelLayout.createSequentialGroup()
                                        .addGap(9, 9, 9)
                                        .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 305, GroupLayout.PREFERRED_SIZE)))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel17, GroupLayout.PREFERRED_SIZE, 329, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(scheduleType_UI, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 329, GroupLayout.PREFERRED_SIZE))))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
            .addGroup(mainJPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addComponent(jLabel18, GroupLayout.DEFAULT_SIZE, 660, Short.MAX_VALUE)
                        .addGap(8, 8, 8))
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addComponent(jScrollPane2, GroupLayout.DEFAULT_SIZE, 662, Short.MAX_VALUE)
                        .addContainerGap())))
        );
        // Vertically the order is: the info panel, the two drop-down labels and drop-downs, the
        // personal name row, the date and organization name row, the amount and street row, the
        // city, state and zip row, and then the note label above its 55-pixel scroll area.
        mainJPanelLayout.setVerticalGroup(
            mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainJPanelLayout.createSequentialGroup()
                .addGap(3, 3, 3)
                .addComponent(currentJalsaNorScheduleInfo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel17, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(scheduleTypeCode_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scheduleType_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(10, 10, 10)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addComponent(jLabel21, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scheduleLastName_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(jLabel20, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel19, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(scheduleMiddleInitial_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(scheduleFirstName_UI, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel9, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGap(5, 5, 5)
                        .addComponent(scheduleContributorName_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(scheduleDateReceived_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel10, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel16, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(scheduleCntrbAmount_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(scheduleContributorStreet_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
                        .addComponent(jLabel14, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scheduleContributorZip_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
                        .addComponent(jLabel12, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scheduleContributorCity_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
                        .addComponent(jLabel13, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scheduleContributorState_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel18, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Accessible names give screen readers a label for the two drop-downs and the first name
        // field, in addition to the visible label text.
        scheduleTypeCode_UI.getAccessibleContext().setAccessibleName("Contributor Type Code Drop Down");
        scheduleType_UI.getAccessibleContext().setAccessibleName("Contribution Type Drop Down");
        scheduleFirstName_UI.getAccessibleContext().setAccessibleName("* Contributor First Name:");

        TitleLabel.setFont(new java.awt.Font("Arial", 1, 12));
        TitleLabel.setText("SCHEDULE D - IN-KIND (NON-MONETARY) CONTRIBUTIONS RECEIVED");
        TitleLabel.setToolTipText("SCHEDULE D - IN-KIND (NON-MONETARY) CONTRIBUTIONS RECEIVED");
        TitleLabel.setMaximumSize(new java.awt.Dimension(485, 30));
        TitleLabel.setMinimumSize(new java.awt.Dimension(485, 30));
        TitleLabel.setPreferredSize(new java.awt.Dimension(485, 30));

        InstructionsButton.setFont(new java.awt.Font("Arial", 1, 12));
        // Both icons are loaded from the classpath next to this class. The rollover icon replaces
        // the plain one while the pointer is over the button.
        InstructionsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF"))); // NOI18N
        InstructionsButton.setToolTipText("View instructions for this schedule.   ");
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
        // The search button starts enabled. The type code listener disables it for UNIT and
        // enables it for every other parsed code, and the handler itself warns when no code is
        // chosen.
        NameAddressSearchButton.setToolTipText(" Select a contributor type code first");
        NameAddressSearchButton.setMaximumSize(new java.awt.Dimension(90, 25));
        NameAddressSearchButton.setMinimumSize(new java.awt.Dimension(90, 25));
        NameAddressSearchButton.setPreferredSize(new java.awt.Dimension(90, 25));
        NameAddressSearchButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                NameAddressSearchButtonActionPerformed(evt);
            }
        });

        // jPanel2 stacks the title and help button, then mainJPanel, then the Search, Delete, Save
        // and Close buttons. A stretchable leading gap of 309 pixels or more pushes that button
        // row to the right.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(mainJPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(TitleLabel, GroupLayout.DEFAULT_SIZE, 614, Short.MAX_VALUE)
                        .addGap(35, 35, 35)
                        .addComponent(InstructionsButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap(309, Short.MAX_VALUE)
                        .addComponent(NameAddressSearchButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(DeleteButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(SaveButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(CancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(3, 3, 3)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(TitleLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(InstructionsButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mainJPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(NameAddressSearchButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(DeleteButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(SaveButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(23, 23, 23))
        );

        InstructionsButton.getAccessibleContext().setAccessibleName("Help Button");

        // jPanel2 becomes the scroll pane's view, and the last GroupLayout makes the scroll pane
        // fill this panel in both directions.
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

    private void DeleteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_DeleteButtonActionPerformed
        // Any exception while deleting or refreshing is reported, and the panel is closed anyway.
        // The confirmed path below also closes whatever status the deletion returned.
        try {
            // showConfirmDialog returns 0, YES_OPTION, only for Yes. No, or closing the dialog,
            // returns another value and leaves the record and panel untouched.
            if (JOptionPane.showConfirmDialog(this, "Are you SURE you want to delete this transaction?", "Are you Sure?", JOptionPane.YES_NO_OPTION) == 0) { //It was not cancelled- the user chose YES
                //Delete the current Schedule D record.
                currentScheduleDData.deleteSchedule();
                //Check the status of the deletion.
                if (currentScheduleDData.getStatus().equals("OK"))
                {//The record was successfully deleted.
                    //Turn off the view transaction button as this record no longer exists.
                    parentWindowHandle.transactionDisplayPanel.ViewTransactionButton.setEnabled(false);
                    JOptionPane.showMessageDialog(null, "We have successfully deleted the selected schedule D data.", "Success!", JOptionPane.INFORMATION_MESSAGE);
                } else { //The record could not be deleted reliably.
                    JOptionPane.showMessageDialog(null, "ERROR: We could not delete your schedule D data! \n" +
                                                                     "The error reported was: \n" +
                                                                     "[" + currentScheduleDData.getStatus() + "].", "Error!", JOptionPane.ERROR_MESSAGE);  
                } //End of IF/ELSE Block - Was the record successfully deleted?
                //Update the filer's balance.
                parentWindowHandle.currentFilerPanel.showRunningBalance();
                // The running balance and per-schedule counts are refreshed whether or not the
                // delete succeeded, and then the panel closes. After a failed delete the user must
                // reopen the record to try again.
                parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();
                //Make the main window visible again and close this panel.
                parentWindowHandle.setVisible(true);
                closeThisPanel();
            } //End of IF Block - Was the transaction deletion cancelled?
        } catch (Exception e) {
            // Uses the same null or empty fallback as the other handlers, built here into one
            // string so only a single dialog is shown.
            String errorMessage = e.getMessage();
            if (errorMessage == null)
                errorMessage = "ERROR: We could not delete your schedule D data! \n" +
                                         "Please double-check it and try again.";
            else if (errorMessage.length() <= 0)
                errorMessage = "ERROR: We could not delete your schedule D data! \n" +
                                         "Please double-check it and try again.";
            else
                errorMessage = "ERROR: We could not delete your schedule D data! \n" +
                                        "The error reported was: [" + errorMessage + "].";
            
            JOptionPane.showMessageDialog(null, errorMessage, "Error!", JOptionPane.ERROR_MESSAGE);
            //Make the main window visible again and close this panel.
            parentWindowHandle.setVisible(true);
            closeThisPanel();
        } //End of Try/Catch Block.
    } //GEN-LAST:event_DeleteButtonActionPerformed

    private void SaveButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_SaveButtonActionPerformed
        // The two index checks come first and return before anything is written. An unselected
        // code or type therefore leaves the field colors, the record object and the snapshot
        // unchanged.
        try {
            //Do not allow the user to save a transaction if no contribution code has been chosen.
            if (scheduleTypeCode_UI.getSelectedIndex()==0)
                 {
                  // Index 0 is the "Choose From" prompt, so this check catches only that entry.
                  JOptionPane.showMessageDialog(null, "You MUST choose a contribution code from the drop-down box before saving your work.", "Warning", JOptionPane.WARNING_MESSAGE);
                  return; //Quit the method.
                 } //End of IF Block - No contribution code selected.
            //Do not allow the user to save a transaction with no contribution type being chosen.
            if (scheduleType_UI.getSelectedIndex()==0)
                 {
                  JOptionPane.showMessageDialog(null, "You MUST choose a contribution type from the drop-down box before saving your work.", "Warning", JOptionPane.WARNING_MESSAGE);
                  return; //Quit the method.
                 } //End of IF Block - No contribution type selected.
            // Old highlights are cleared before the new attempt, because colorErrorFields only
            // ever adds colors and never removes them.
            resetFieldColors(); //Clear any previous warning colors.
            // The amount is parsed first, so bad text throws NumberFormatException before any
            // other setter runs. Only commas and dollar signs are removed: "$1,250.00" becomes
            // "1250.00" and parses to 1250.0. Text such as "12 50", "1250 USD" or an empty field
            // fails, and the catch below shows the format message.
            currentScheduleDData.setCntrbAmount(Double.parseDouble(scheduleCntrbAmount_UI.getText().replace(",","").replace("$","")));
            currentScheduleDData.setContributorAddress(scheduleContributorStreet_UI.getText());
            currentScheduleDData.setContributorCity(scheduleContributorCity_UI.getText());
            currentScheduleDData.setContributorState(scheduleContributorState_UI.getText());
            currentScheduleDData.setContributorZipcode(scheduleContributorZip_UI.getText());
            // The date button's text is passed on as it stands, including the MM/DD/YYYY
            // placeholder that is set after a new-record save if no date is then picked.
            currentScheduleDData.setDateReceived(scheduleDateReceived_UI.getText());
            // The election year comes from the top info panel; this class keeps no election year
            // of its own.
            currentScheduleDData.setElectionYear(currentJalsaNorScheduleInfo.getElectionYear());
            // Recovers the code by cutting just before the '(' and trimming. Example: "IND
            // (Individual)" has '(' at index 6, so the cut keeps "IND  " and trim leaves IND. "CAN
            // (Candidate/Candidate Spouse)" has it at 5 and gives CAN. The single-space entry has
            // no '(' and gives an empty code.
            String tempCode = scheduleTypeCode_UI.getSelectedItem().toString();
            if (tempCode.indexOf("(") < 0)
                tempCode = "";
            else {
                tempCode = tempCode.substring(0, tempCode.indexOf("(")-1);
                tempCode = tempCode.trim();
            }
            currentScheduleDData.setCntrbCode(tempCode);
            // Which name fields are stored depends on the code. Individual codes store a single
            // space as the organization name plus the typed personal names. Organization codes
            // store the typed name and single spaces for the personal names. UNIT stores
            // UNITEMIZED with empty personal names. An empty code matches none of the branches.
            if ( (tempCode.equals("IND"))||(tempCode.equals("FAM"))||(tempCode.equals("CAN")) )
            {
                currentScheduleDData.setContributorName(" ");
                    currentScheduleDData.setContributorFirstName(scheduleFirstName_UI.getText());
                    currentScheduleDData.setContributorMiddleInitial(scheduleMiddleInitial_UI.getText());
                    currentScheduleDData.setContributorLastName(scheduleLastName_UI.getText());
            } else if ( (tempCode.equals("PART"))||(tempCode.equals("CORP"))||(tempCode.equals("COMM"))  ) {
                currentScheduleDData.setContributorName(scheduleContributorName_UI.getText());
                    currentScheduleDData.setContributorFirstName(" ");
                    currentScheduleDData.setContributorMiddleInitial(" ");
                    currentScheduleDData.setContributorLastName(" ");
            } else if (tempCode.equals("UNIT")) {
                currentScheduleDData.setContributorName("UNITEMIZED");
                    currentScheduleDData.setContributorFirstName("");
                    currentScheduleDData.setContributorMiddleInitial("");
                    currentScheduleDData.setContributorLastName("");
            }
            // The contribution type is parsed the same way: "2 (property given)" has '(' at index
            // 2, keeps "2 " and trims to 2.
            tempCode = scheduleType_UI.getSelectedItem().toString();
            if (tempCode.indexOf("(") < 0)
                tempCode = "";
            else {
                tempCode = tempCode.substring(0, tempCode.indexOf("(")-1);
                tempCode = tempCode.trim();
            }
            currentScheduleDData.setCntrbType(tempCode);
            // The note is copied last, just before the store call. Its text is passed on
            // unchanged, with no trimming.
            currentScheduleDData.setAdditionalNote(scheduleAdditionalNote_UI.getText());
            //Store the schedule's data.
            currentScheduleDData.storeSchedule();
            //Make sure we can do it...
            if (currentScheduleDData.getStatus().equals("OK")) 
                {//It worked! Congratulations!
                //Update the Running Balance and transaction type balances window.
                parentWindowHandle.currentFilerPanel.showRunningBalance();
                // Both refreshes run before any popup, so the main window shows the new totals
                // while the user reads the notice.
                parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();
                //Check to see if this is a partnership and amount is > 2500.
                if ( (currentScheduleDData.getCntrbCode().equals("PART")) && (currentScheduleDData.getCntrbAmount() > 2500.00) )
                    {
                     // The test uses the stored values after a successful save and a strict
                     // greater-than: 2500.00 shows nothing, while 2500.01 shows the notice. The
                     // notice only informs the user; nothing here opens that other schedule.
                     JOptionPane.showMessageDialog(this, "NOTE: Because this transaction involves a partnership and \n" +
                                                                      "the contribution amount is greater than $2,500, you must \n" +
                                                                      "now complete a Schedule O transaction to provide further details.", "Additional Requirement: Fill Out a Schedule O.", JOptionPane.INFORMATION_MESSAGE);
                    } //End of  IF Block - Need to add a Schedule O?
                //Everything is hunky-dory!
                //Make it obvious to the user.
                int transactionsSavedTemp = Integer.parseInt(parentWindowHandle.transactionsSavedCount.getText()); //Get the current number of schedules.
                transactionsSavedTemp = transactionsSavedTemp + 1; //Increase the number of schedules by one.
                // The main window's saved count label is read, incremented by one and written back
                // after every successful save, whether the record was new or edited.
                parentWindowHandle.transactionsSavedCount.setText(Integer.toString(transactionsSavedTemp)); //Update the count.
                if (thisIsANewRecord) { //This is a new record. Create a new transaction for the user.
                    // A fresh record object is created with the same filer, cycle, period and
                    // tracking event, so the next Save inserts another record instead of changing
                    // the one just stored.
                    currentScheduleDData = new EFSScheduleD(filerID, reportingCycleID, periodCode, trackingEventID, commonConfig);
                    //Clear all of the individual fields.
                        scheduleCntrbAmount_UI.setText("");
                        scheduleContributorCity_UI.setText("");
                        scheduleContributorName_UI.setText("");
                            scheduleContributorState_UI.setText("NY");
                        scheduleContributorStreet_UI.setText("");
                    scheduleContributorZip_UI.setText("");
                    scheduleDateReceived_UI.setText("MM/DD/YYYY");
                    // Selecting index 0 runs the no-code branch of
                    // scheduleTypeCode_UIActionPerformed. That branch disables and empties the
                    // first, middle, last and organization name fields, which this block does not
                    // clear itself.
                    scheduleTypeCode_UI.setSelectedIndex(0);
                    scheduleType_UI.setSelectedIndex(0);
                    scheduleAdditionalNote_UI.setText("");
                    // Colors are reset after the listener has changed enablement, so the
                    // now-disabled name fields get the disabled background.
                    resetFieldColors(); //Reset the field colors.
                    // A new snapshot of the blanked form is taken, so pressing Close right after a
                    // save does not ask about saving again.
                    dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
                } else { //This is an existing record. Close the window.
                    //Make the main window visible again and close this panel.
                    parentWindowHandle.setVisible(true);
                    closeThisPanel(); //Close the current panel as we are done editing this transaction.
                } //End of IF/ELSE Block - New record or edit existing record?
           } else {
                 //Give them some visual cues
                 colorErrorFields(currentScheduleDData.getStatus());

                //Warn the user about the errors in their record.
                ErrorPopupWindow warnUser = 
                 new ErrorPopupWindow(currentScheduleDData.getStatus()+"\n\n");
                // The full status text is shown in the popup; colorErrorFields has already read
                // the error codes from that same text.
                warnUser.setVisible(true);
                // The snapshot is retaken after a rejected save. Close then compares against the
                // form as the user left it and closes without a save prompt unless something else
                // is edited.
                dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
            }//End of IF/ELSE Block - Did the insertion/update work?

        } catch (NumberFormatException nfe) {
            // The amount parse, which runs before any other field is copied, throws this for text
            // such as "12 50". The panel stays open with the user's input intact.
            JOptionPane.showMessageDialog(this, "ERROR: The contribution amount wasn't entered properly.  \n" +
                                                             "Only dollar signs, commas, decimal points, negative signs, and digits are permitted. \n" +
                                                             "Please correct it and try again.", "Error!", JOptionPane.ERROR_MESSAGE);           
        } catch (Exception e) {
            // Other failures use the same null, empty or bracketed-message choice. The panel stays
            // open, so the user can correct the form and save again.
            String errorMessage = e.getMessage();
            if (errorMessage == null)
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule D data.", "Error!", JOptionPane.ERROR_MESSAGE);
            else if (errorMessage.length() <= 0)
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule D data.", "Error!", JOptionPane.ERROR_MESSAGE);
            else
                JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule D data. \n" +
                                                                 "The following was reported by the system: \n" +
                                                                 "[" + errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE);
        } //End of Try/Catch Block.
    }//GEN-LAST:event_SaveButtonActionPerformed

    /**
     * Closing depends only on string equality between a new snapshot of mainJPanel and the last
     * stored one. The record object is never consulted, so unsaved edits are judged by what the
     * widgets show.
     */
    private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CancelButtonActionPerformed
        //Determine if the user has changed anything in the window.
        String closingCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
        //Check to see if anything has changed before closing.
        if (closingCheckString.equals(dataEntryCheckString)) //Nothing has changed! Close the window.
        {       
            //Make the main window visible again and close this panel.
            parentWindowHandle.setVisible(true);
            closeThisPanel();
        } else { //Something has changed! Close with a warning.
            int returnValue;
            // Yes hands over to the Save handler through doClick, which runs it at once. On
            // success a saved record closes and a new record stays open and is blanked; a failed
            // save keeps the panel open with its errors. No, or closing the dialog, closes without
            // saving.
            returnValue = JOptionPane.showConfirmDialog(this, "Would you like to save your changes?", "Save Changes?", JOptionPane.YES_NO_OPTION);
            if (returnValue == 0) //The dialog was not cancelled- the user chose YES
                {               
                   //Mimic the user clicking the "SaveButton".
                    SaveButton.doClick();
                } //End of IF Block - Was the dialog cancelled?
            else //The user chose NO!
                {
                    //Make the main window visible again and close this panel.
                    parentWindowHandle.setVisible(true);
                    closeThisPanel();
                } //End of IF Block - Was the dialog cancelled?
        } //End of IF/ELSE Block - Check to see if anything has changed before closing.        
    }//GEN-LAST:event_CancelButtonActionPerformed

/**
 * Runs on every selection change, including setSelectedIndex calls made by code, and sets which
 * name and address fields accept input for the chosen code. It blanks the fields it disables and
 * also clears the organization name whenever an individual or organization code is chosen. Any
 * exception shows a dialog and closes the whole panel.
 */
private void scheduleTypeCode_UIActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_scheduleTypeCode_UIActionPerformed
    try {
        //Get the contributor code from the drop-down.
        String tempCode;
        // Index 0 gives an empty code and leaves the search button as it was. Any other entry is
        // cut at '(' itself, not one character before as in Save; the dropped character is a space
        // in every label, so after trim both give the same code.
        if (scheduleTypeCode_UI.getSelectedIndex() != 0)
        {
            tempCode = scheduleTypeCode_UI.getSelectedItem().toString();
            if (tempCode.indexOf("(") < 0)
                tempCode = "";
            else
                tempCode = tempCode.substring(0, tempCode.indexOf("(")).trim();
            //Turn off the organization/individual search button if the filer is unitemized.
            if (tempCode.equals("UNIT"))
                NameAddressSearchButton.setEnabled(false);
            else
                NameAddressSearchButton.setEnabled(true);
        } else
        {tempCode = "";}
        //Enable or disable the fields as needed.
            if ( (tempCode.equals("IND"))||(tempCode.equals("FAM"))||(tempCode.equals("CAN")) )
            {
                //Individual People
                    //Allow text input for the individual person's names.
                    scheduleFirstName_UI.setEnabled(true); //Individual First
                    scheduleMiddleInitial_UI.setEnabled(true); //Individual Middle Initial
                    scheduleLastName_UI.setEnabled(true); //Individual Last Name
                    //Do not allow text input for the contributor's name.
                    scheduleContributorName_UI.setEnabled(false);
                    // Switching to an individual code discards any organization name already
                    // typed, even when the previous code was also an individual one.
                    scheduleContributorName_UI.setText("");
                    //Allow text input for the address fields.
                    scheduleContributorStreet_UI.setEnabled(true);
                    scheduleContributorCity_UI.setEnabled(true);
                    scheduleContributorState_UI.setEnabled(true);
                    scheduleContributorZip_UI.setEnabled(true);
                    if ( (tempCode.equals("FAM")) && (!initializingTypeCodeDropDown) ) {
                        //Open a popup window with the information concerning family member contributions.
                        EFSScheduleD_GUI_FAM_POPUP warnAboutFamilyLimits = new EFSScheduleD_GUI_FAM_POPUP();
                        warnAboutFamilyLimits.setVisible(true);
                    } //End of Family Member IF Block
            } else if ( (tempCode.equals("PART"))||(tempCode.equals("CORP"))||(tempCode.equals("COMM"))  ) {
                //Organization
                    //Do not allow text input for the individual person's names.
                    scheduleFirstName_UI.setEnabled(false); //Individual First
                    scheduleFirstName_UI.setText("");
                    scheduleMiddleInitial_UI.setEnabled(false); //Individual Middle Initial
                    scheduleMiddleInitial_UI.setText("");
                    scheduleLastName_UI.setEnabled(false); //Individual Last Name
                    scheduleLastName_UI.setText("");
                    //Allow text input for the name and street fields.
                    scheduleContributorName_UI.setEnabled(true); //Contributor name
                    // Switching between organization codes, for example from CORP to COMM, also
                    // clears the typed organization name.
                    scheduleContributorName_UI.setText("");
                    scheduleContributorStreet_UI.setEnabled(true); //Street name
                    scheduleContributorCity_UI.setEnabled(true); //City name
                    scheduleContributorState_UI.setEnabled(true); //State name
                    scheduleContributorZip_UI.setEnabled(true); //Zip code                    
            } else if (tempCode.equals("UNIT")) {
                //Do not allow text input for any fields.
                
                //Individual People
                    //Do not allow text input for the individual person's names.
                    scheduleFirstName_UI.setEnabled(false); //Individual First
                    scheduleFirstName_UI.setText("");
                    scheduleMiddleInitial_UI.setEnabled(false); //Individual Middle Initial
                    scheduleMiddleInitial_UI.setText("");
                    scheduleLastName_UI.setEnabled(false); //Individual Last Name
                    scheduleLastName_UI.setText("");
                    //Do not allow text input for the contributor's name.
                    scheduleContributorName_UI.setEnabled(false);
                    // UNIT disables every name and address field and shows UNITEMIZED in the
                    // organization name, the same text Save stores for that code. The address
                    // fields are emptied.
                    scheduleContributorName_UI.setText("UNITEMIZED");
                    //Do not allow text input for the address fields.
                    scheduleContributorStreet_UI.setEnabled(false); //Contributor Street
                    scheduleContributorStreet_UI.setText("");
                    scheduleContributorCity_UI.setEnabled(false); //Contributor City
                    scheduleContributorCity_UI.setText("");
                    scheduleContributorState_UI.setEnabled(false); //Contributor State
                    scheduleContributorState_UI.setText("");
                    scheduleContributorZip_UI.setEnabled(false); //Contributor Zip
                    scheduleContributorZip_UI.setText("");
            } else {
                //No contributor code chosen.
                    //Do not allow text input for any of the names.
                    scheduleFirstName_UI.setEnabled(false); //Individual First
                    // With no usable code, meaning index 0 or the blank last entry, all name
                    // fields are disabled and emptied while the address fields stay editable. The
                    // state field is emptied as well.
                    scheduleFirstName_UI.setText("");
                    scheduleMiddleInitial_UI.setEnabled(false); //Individual Middle Initial
                    scheduleMiddleInitial_UI.setText("");
                    scheduleLastName_UI.setEnabled(false); //Individual Last Name
                    scheduleLastName_UI.setText("");
                    scheduleContributorName_UI.setEnabled(false); //Contributor name
                    scheduleContributorName_UI.setText("");
                    //Allow text input for the address fields.
                    scheduleContributorStreet_UI.setEnabled(true); //Street name
                    scheduleContributorCity_UI.setEnabled(true); //City name
                    scheduleContributorState_UI.setEnabled(true); //State name
                    scheduleContributorState_UI.setText("");
                    scheduleContributorZip_UI.setEnabled(true); //Zip code
            }//End of contributor type IF/ELSE Block.
            //Clear any previous warning on the fields.
            resetFieldColors();
    } catch (Exception e) {
        // The panel closes after this message, so any unsaved input is lost.
        JOptionPane.showMessageDialog(null, "An error has arisen while setting your contributor \n" +
                                                         "code and arranging the name fields. \n" +
                                                         "Please try again.", "Error!", JOptionPane.ERROR_MESSAGE);
        closeThisPanel();
    } //End of Try/Catch Block - allow user input?
}//GEN-LAST:event_scheduleTypeCode_UIActionPerformed

private void InstructionsButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_InstructionsButtonActionPerformed
    //Open the help window.
    EFSScheduleD_GUI_Help helpWindow = new EFSScheduleD_GUI_Help();
    // A new help window is created on each click and scrolled to the top before it is shown.
    helpWindow.scrollToTop();
    helpWindow.setVisible(true);
}//GEN-LAST:event_InstructionsButtonActionPerformed

private void NameAddressSearchButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_NameAddressSearchButtonActionPerformed
    // The code is parsed again from the current label rather than relying on the button's enabled
    // state. UNIT only disables the button, and the blank last entry gets the same warning as
    // index 0.
    if (scheduleTypeCode_UI.getSelectedIndex() != 0)
    {
        String tempCode = scheduleTypeCode_UI.getSelectedItem().toString();
        if (tempCode.indexOf("(") < 0)
            tempCode = "";
        else
            tempCode = tempCode.substring(0, tempCode.indexOf("(")).trim();
        //Disable the search button if the filer is unitemized.
        if (tempCode.equals("UNIT"))
        {
            NameAddressSearchButton.setEnabled(false); //UNITEMIZED? Disable it!
        } else if ( (tempCode.equals("CAN")) || (tempCode.equals("IND")) || (tempCode.equals("FAM")) ) {
            //Search for an individual contributor.
            NameAndAddressSearch_IND lookupWindow = new  NameAndAddressSearch_IND(this, parentWindowHandle, filerID, commonConfig);  
            // The search window receives this panel, the main window, the filer ID and the
            // configuration. Individual and organization windows are chosen by the same code
            // groups Save uses for personal and organization names. Always-on-top is set only
            // after the window has been shown.
            lookupWindow.setVisible(true);
            lookupWindow.setAlwaysOnTop(true);
        } else if ( (tempCode.equals("PART")) || (tempCode.equals("CORP")) || (tempCode.equals("COMM")) ) {
            //Search for an organizational contributor.
            NameAndAddressSearch_ORG lookupWindow = new  NameAndAddressSearch_ORG(this, parentWindowHandle, filerID, commonConfig);  
            // Organization codes open the organization search with the same four arguments and the
            // same display steps.
            lookupWindow.setVisible(true);
            lookupWindow.setAlwaysOnTop(true);
        } else { //No contributor type has been chosen.
            tempCode = "";
            JOptionPane.showMessageDialog(this, "You must choose a contribution code BEFORE clicking the search button.", "Failure!", JOptionPane.WARNING_MESSAGE);
            // grabFocus moves focus to the type code drop-down, so the user can pick a code
            // straight after closing the warning.
            scheduleTypeCode_UI.grabFocus();
        } //End of contributor type code Block.
    } else
    {
        String tempCode = "";
        JOptionPane.showMessageDialog(this, "You must choose a contribution code BEFORE clicking the search button.", "Failure!", JOptionPane.WARNING_MESSAGE);
        scheduleTypeCode_UI.grabFocus();
    } //End of empty drop-down IF/ELSE Block.

}//GEN-LAST:event_NameAddressSearchButtonActionPerformed
// </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="UI Element Declarations">
// Variables declaration - do not modify//GEN-BEGIN:variables
protected javax.swing.JButton CancelButton;
protected javax.swing.JButton DeleteButton;
protected javax.swing.JButton InstructionsButton;
protected javax.swing.JButton NameAddressSearchButton;
protected javax.swing.JButton SaveButton;
protected javax.swing.JLabel TitleLabel;
/**
 * Top info panel showing cut-off date, due date, filer ID and election year. Save reads the
 * election year back from it.
 */
protected SolvoVan.JalsaNorScheduleInfo currentJalsaNorScheduleInfo;
protected javax.swing.JLabel jLabel10;
protected javax.swing.JLabel jLabel12;
protected javax.swing.JLabel jLabel13;
protected javax.swing.JLabel jLabel14;
protected javax.swing.JLabel jLabel16;
protected javax.swing.JLabel jLabel17;
protected javax.swing.JLabel jLabel18;
protected javax.swing.JLabel jLabel19;
protected javax.swing.JLabel jLabel20;
protected javax.swing.JLabel jLabel21;
protected javax.swing.JLabel jLabel7;
protected javax.swing.JLabel jLabel8;
protected javax.swing.JLabel jLabel9;
protected javax.swing.JPanel jPanel2;
protected javax.swing.JScrollPane jScrollPane1;
protected javax.swing.JScrollPane jScrollPane2;
/**
 * Container for all data fields, and the only component snapshotted to detect changes.
 */
protected javax.swing.JPanel mainJPanel;
protected javax.swing.JTextArea scheduleAdditionalNote_UI;
protected javax.swing.JTextField scheduleCntrbAmount_UI;
protected javax.swing.JTextField scheduleContributorCity_UI;
protected javax.swing.JTextField scheduleContributorName_UI;
protected javax.swing.JTextField scheduleContributorState_UI;
protected javax.swing.JTextField scheduleContributorStreet_UI;
protected javax.swing.JTextField scheduleContributorZip_UI;
/**
 * Date button whose text holds the received date; this panel reads and writes it only as plain
 * text.
 */
protected lorlaren.CalendarButton scheduleDateReceived_UI;
protected javax.swing.JTextField scheduleFirstName_UI;
protected javax.swing.JTextField scheduleLastName_UI;
protected javax.swing.JTextField scheduleMiddleInitial_UI;
/**
 * Contributor type code drop-down. Its selection drives field enablement, the Search button's
 * behavior and which name fields Save stores.
 */
protected javax.swing.JComboBox scheduleTypeCode_UI;
/**
 * Contribution type drop-down, with no listener. Index 0 blocks saving.
 */
protected javax.swing.JComboBox scheduleType_UI;
// End of variables declaration//GEN-END:variables
// </editor-fold>
}
