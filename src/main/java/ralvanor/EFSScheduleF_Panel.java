/*
 * Shows a Swing form, held in a tab of the main window, for creating or editing one schedule F
 * payment record: date paid, purpose code, payee name and address, amount, payment method,
 * reference number and a note. One constructor loads an existing record by its schedule ID and
 * copies its values into the widgets; the other starts an empty EFSScheduleF tied to a filer,
 * reporting cycle, period and tracking event. Combo-box and checkbox listeners enable or disable
 * the payee and payment fields to match the purpose code and the unitemized choice, and the method
 * listener keeps paymentMethodCode in step with the method combo box. Save copies every widget
 * into currentScheduleFData, stores it, then either clears the form for another new record or
 * closes the tab; any status other than "OK" highlights the fields whose error codes appear in
 * that status. A snapshot string of mainJPanel, retaken after each load, reset or failed save,
 * lets Close ask about unsaved changes.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import TorsaTix.EFSScheduleF;

import VallaRia.EFSNameAndAddressRecord;

import java.awt.Color;
import java.text.NumberFormat;

import javax.swing.JOptionPane;

/**
 * Implements the name-and-address interface so a lookup window can push a chosen payee into the
 * payee fields through ApplyNameAndAddressRecord; the Search button hands this panel to that
 * window as its first argument. All widgets and state are protected, so a subclass in the same
 * package can reach them directly.
 */
public class EFSScheduleF_Panel extends javax.swing.JPanel implements EFSNameAndAddressScheduleInterface {

	public static final long serialVersionUID = 2L;
	
	

	
	
	/**
	 * Main window that owns the tab pane. closeThisPanel searches its MainTabPane for the tab
	 * holding this panel, and Save and Delete refresh its running balance, schedule type counts
	 * and saved-transaction counter through it. Both constructors assign it as the first step
	 * inside their try blocks.
	 */
	protected MainWindow                                parentWindowHandle;
    
    /**
     * Together with periodCode, filerID and trackingEventID this places a record: the new-record
     * constructor takes the four values as arguments, the edit constructor reads them from the
     * loaded record, and Save passes the same four values to a fresh EFSScheduleF after each
     * successful new-record save.
     */
    protected String                                    reportingCycleID;
    
    /**
     * Passed as the period argument whenever a new EFSScheduleF is built for this panel.
     */
    protected String                               		periodCode;
    
    /**
     * Set only by the edit constructor, where it selects which stored record EFSScheduleF loads.
     */
    protected int                               		scheduleID;
    
    /**
     * Tracking event value for the record; copied from the loaded record when editing and taken
     * from the caller when creating.
     */
    protected int                               		trackingEventID;
    
    /**
     * Filer identifier: shown in the header widget, passed to every new EFSScheduleF, and given to
     * the name and address search window so lookups stay within this filer.
     */
    protected String                               		filerID;
    
    /**
     * Cut-off date string handed to commonScheduleInfo_UI for display by both constructors; this
     * class never parses it.
     */
    protected String                             		cutOffDate;
    
    /**
     * Due date string which, like cutOffDate, is only shown in the header widget.
     */
    protected String                             		dueDate;
    
    /**
     * Three-letter payment method code written only by schedulePaymentMethod_UIActionPerformed
     * (CHK, CCD, DCD, PPL, WXF, CSH, OTH, or an empty string for the blank entry) and read by
     * Save. Because JComboBox.setSelectedIndex fires the box's action listeners, selections made
     * from code update it as well as user picks do. It starts as null and changes only through
     * that listener.
     */
    protected String                               	paymentMethodCode;
    
    /**
     * Record being edited. Widget values reach it only when Save runs, and success after load,
     * create, store and delete is judged by its getStatus() string equalling "OK". After a
     * successful new-record save it is replaced by a fresh empty record, so the next Save creates
     * another record.
     */
    protected EFSScheduleF                       		currentScheduleFData;
    
    /**
     * True for the new-record constructor, false for the edit constructor, and never changed
     * afterwards; it decides whether a successful Save clears the form for another entry or closes
     * the tab.
     */
    protected boolean                               	thisIsANewRecord;
    
    /**
     * Configuration passed to every EFSScheduleF constructor and to the name and address search
     * window.
     */
    protected JalsaNorConfig                           commonConfig; 
    
    /**
     * Snapshot string from Utilities.generateDataEntryCheckString(mainJPanel), taken once the form
     * is filled. Close builds a new snapshot and compares the two with equals, treating any
     * difference as unsaved changes. It is retaken after a new-record reset and after a failed
     * save, so those states become the new baseline.
     */
    protected String                                    dataEntryCheckString;
    
    
    
    

    /** Creates a panel for editing an existing schedule F record. */
    public EFSScheduleF_Panel( int scheduleID_IN, MainWindow    parentWindowHandle_IN, String    cutOffDate_IN, String    dueDate_IN, JalsaNorConfig    commonConfig_IN   )
    {
        // Loads the record by ID and mirrors its values into the widgets. Any failure shows an
        // error dialog and calls closeThisPanel, which first hands off to Utilities.closeOnceAdded
        // because a panel still inside its constructor cannot yet sit in a tab. The failed-status
        // branches do not return, so focus and the snapshot steps after them still run.
        String      errorMessage = "";
        thisIsANewRecord = false;
        // Holds the trimmed purpose code of the loaded record; the unitemized block below tests it
        // again for R-DET.
        String    tempTransactionCode = "";
        
        // Must run before the try: every assignment and widget call below dereferences components
        // created here, and it also attaches the listeners that the selections below trigger.
        initComponents();

        try
        {
        	parentWindowHandle                    = parentWindowHandle_IN;
            scheduleID                   	      = scheduleID_IN;
            commonConfig                          = commonConfig_IN;
            cutOffDate							  = cutOffDate_IN;
            dueDate								  = dueDate_IN;
            
            //  Set up the data
            currentScheduleFData             	  = new EFSScheduleF( scheduleID, commonConfig);
            
            if( currentScheduleFData == null )
            {
                JOptionPane.showMessageDialog( null, "Failed to retrieve the schedule you requested.", "Error!", JOptionPane.ERROR_MESSAGE );
                closeThisPanel();
            }
            else
            {
                // Any status other than the exact string "OK" is shown verbatim as the error text
                // and the panel is closed; the widgets then keep their initComponents defaults.
                if( ! currentScheduleFData.getStatus().equals("OK") )
                {
                    JOptionPane.showMessageDialog( null, currentScheduleFData.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE );
                    closeThisPanel();
                }
                else
                {
                    // Placement fields are cached from the loaded record; filerID is also shown in
                    // the header and used by the name and address search.
                    trackingEventID                       = currentScheduleFData.getTrackingEventID();
                    
                    reportingCycleID                      = currentScheduleFData.getReportingCycleID(); 
                    
                    periodCode                            = currentScheduleFData.getPeriodCode();
                    
                    filerID        						  = currentScheduleFData.getFilerID();
                    

                    
                    // The header shows the cut-off and due dates passed by the caller plus the
                    // filer ID and election year from the record; Save later reads the election
                    // year back from this widget.
                    commonScheduleInfo_UI.setCutOffDate(cutOffDate);
                    
                    commonScheduleInfo_UI.setDueDate(dueDate);
                    
                    commonScheduleInfo_UI.setFilerID(filerID);
                    
                    commonScheduleInfo_UI.setElectionYear(currentScheduleFData.getElectionYear());
                    
                    // Date paid is shown as the record's string form; Save writes
                    // scheduleDatePaid_UI.getText() back as is, and this panel does no date
                    // parsing of its own.
                    scheduleDatePaid_UI.setText( currentScheduleFData.getDatePaidString() );
                    
                    // The chain maps each purpose code to its position in the combo-box model
                    // built in initComponents, so these indexes must match that list; for example
                    // "R-DET" is entry 17, "R-DET (Reimbursement Detail Item)". trim removes
                    // surrounding spaces before the exact equals comparisons, and an unknown or
                    // blank code falls to index 0.
                    tempTransactionCode = currentScheduleFData.getPurposeCode().trim();
                    
                    if( tempTransactionCode.equals("CMAIL") )
                    {
                        // Each setSelectedIndex call fires schedulePurposeCode_UIActionPerformed,
                        // which adjusts the payment fields and, for REIMB at index 16, opens the
                        // reimbursement help window while the record loads; the unitemized block
                        // below runs afterwards and sets the final enabled states.
                        schedulePurposeCode_UI.setSelectedIndex(1);
                    }
                    else if( tempTransactionCode.equals("CONSL") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(2);
                    }
                    else if( tempTransactionCode.equals("CONSV") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(3);
                    }
                    else if( tempTransactionCode.equals("CNTRB") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(4);
                    }
                    else if( tempTransactionCode.equals("FUNDR") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(5);
                    }
                    else if( tempTransactionCode.equals("LITER") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(6);
                    }
                    else if( tempTransactionCode.equals("OFFCE") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(7);
                    }
                    else if( tempTransactionCode.equals("OTHER") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(8);
                    }
                    else if( tempTransactionCode.equals("PETIT") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(9);
                    }
                    else if( tempTransactionCode.equals("INT") )
                    {
                        // INT is the only three-letter code, yet its combo entry still starts with
                        // the code followed by spaces and "(", which Save relies on when cutting
                        // the code back out of the entry text.
                        schedulePurposeCode_UI.setSelectedIndex(10);
                    }
                    else if( tempTransactionCode.equals("POLLS") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(11);
                    }
                    else if( tempTransactionCode.equals("POSTA") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(12);
                    }
                    else if( tempTransactionCode.equals("PRINT") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(13);
                    }
                    else if( tempTransactionCode.equals("PROFL") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(14);
                    }
                    else if( tempTransactionCode.equals("RADIO") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(15);
                    }
                    else if( tempTransactionCode.equals("REIMB") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(16);
                    }
                    else if( tempTransactionCode.equals("R-DET") )
                    {
                        // Selecting R-DET makes the fired purpose listener clear and disable the
                        // amount and method and clear the payment ID; the branches below then
                        // refill the ID from the record.
                        schedulePurposeCode_UI.setSelectedIndex(17);
                    }
                    else if( tempTransactionCode.equals("RENTO") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(18);
                    }
                    else if( tempTransactionCode.equals("TVADS") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(19);
                    }                    
                    else if( tempTransactionCode.equals("VOTER") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(20);
                    }
                    else if( tempTransactionCode.equals("WAGES") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(21);
                    }
                    else if( tempTransactionCode.equals("BKFEE") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(22);
                    }
                    else if( tempTransactionCode.equals("LWNSN") )
                    {
                        schedulePurposeCode_UI.setSelectedIndex(23);
                    }
                    else
                    {
                        // Fallback for empty or unrecognised codes is the "Choose From: "
                        // placeholder, so Save refuses the record until the user picks a real
                        // code.
                        schedulePurposeCode_UI.setSelectedIndex(0);
                    }
                    
                    
                    //  Take into account whether or not this record is unitemized.
                    if( currentScheduleFData.getUnitemizedStatus().equals("Y") )
                    {
                        // A stored flag of exactly "Y" restores the unitemized layout: payee shown
                        // as "UNITEMIZED" and the address fields cleared and disabled, the same
                        // state UnitemizedChoice_UIActionPerformed produces when the box is
                        // ticked. setSelected on a checkbox does not fire its action listener, so
                        // that layout is rebuilt here by hand.
                        UnitemizedChoice_UI.setSelected( true );
                        
                        schedulePayeeName_UI.setText("UNITEMIZED");
                        schedulePayeeName_UI.setEnabled(false);
                        
                        schedulePayeeStreet_UI.setText("");
                        schedulePayeeStreet_UI.setEnabled(false);
                        
                        schedulePayeeCity_UI.setText("");
                        schedulePayeeCity_UI.setEnabled(false);
                        
                        schedulePayeeState_UI.setText("");
                        schedulePayeeState_UI.setEnabled(false);
                        
                        schedulePayeeZip_UI.setText("");
                        schedulePayeeZip_UI.setEnabled(false);
                        
                        // Unitemized R-DET rows keep only the payment ID: method is reset to blank
                        // and the amount cleared, both disabled.
                        if( tempTransactionCode.equals("R-DET") )
                        {
                            schedulePaymentMethod_UI.setSelectedIndex(0);
                            schedulePaymentMethod_UI.setEnabled(false);
                            
                            schedulePaymentAmount_UI.setText("");
                            schedulePaymentAmount_UI.setEnabled(false);
                            
                            // The payment ID is the only payment value an R-DET row carries, so it
                            // is loaded from the record and left editable.
                            schedulePaymentID_UI.setText( currentScheduleFData.getPaymentID() );
                            schedulePaymentID_UI.setEnabled(true);
                        }
                        else
                        {
                            // Other unitemized rows keep only the amount: payment ID and method
                            // are blanked and disabled. Setting method index 0 fires the method
                            // listener, which sets paymentMethodCode to an empty string.
                            schedulePaymentID_UI.setText("");
                            schedulePaymentID_UI.setEnabled(false);
                            
                            schedulePaymentMethod_UI.setSelectedIndex(0);
                            schedulePaymentMethod_UI.setEnabled(false);
                            
                            // Amount is shown in the default locale's currency format; in a US
                            // locale 1234.5 becomes "$1,234.50", which Save turns back into
                            // 1234.50 by removing "$" and ",".
                            schedulePaymentAmount_UI.setText( NumberFormat.getCurrencyInstance().format( currentScheduleFData.getPaymentAmount() ) );
                            schedulePaymentAmount_UI.setEnabled(true);
                        }
                    }
                    else
                    {
                        // Itemized record: payee and address come straight from the record, and
                        // the payment widgets keep whatever enabled state the purpose listener
                        // left when the code was selected above.
                        UnitemizedChoice_UI.setSelected( false );
                        
                        schedulePayeeName_UI.setText( currentScheduleFData.getPayeeName() );
                        schedulePayeeStreet_UI.setText( currentScheduleFData.getPayeeAddress() );
                        schedulePayeeCity_UI.setText( currentScheduleFData.getPayeeCity() );
                        schedulePayeeState_UI.setText( currentScheduleFData.getPayeeState() );
                        schedulePayeeZip_UI.setText( currentScheduleFData.getPayeeZipcode() );
                        
                        schedulePaymentAmount_UI.setText( NumberFormat.getCurrencyInstance().format( currentScheduleFData.getPaymentAmount()  ) );
                    
                        // Selecting the method by code fires the method listener, which sets
                        // paymentMethodCode and decides whether the payment ID box is enabled,
                        // before the ID text itself is filled in on the next line.
                        setPaymentMethod(currentScheduleFData.getPaymentMethod());
                        
                        schedulePaymentID_UI.setText( currentScheduleFData.getPaymentID() );
                    }
                    
                    // The note is loaded for both layouts; no code path in this class disables it.
                    scheduleAdditionalNote_UI.setText( currentScheduleFData.getAdditionalNote() );
                    
                    
                    //  Allow deletion of this record.
                    DeleteButton.setEnabled( true );
                }
            }

            // Reached even after an error closed the panel, because the error branches above do
            // not return; focus goes to the date paid field with its text selected so typing
            // replaces it.
            scheduleDatePaid_UI.requestFocusInWindow();
            scheduleDatePaid_UI.selectAll();
            
            //  Do data entry check.
            dataEntryCheckString = Utilities.generateDataEntryCheckString( mainJPanel );
        }
        catch( Exception e )
        {
            // Exceptions from loading or from any widget call land here. A null or empty message
            // gets the generic text; otherwise the system's message is shown in brackets. Every
            // branch closes the panel, and dataEntryCheckString stays null when the exception came
            // before the snapshot line.
            errorMessage = e.getMessage();
            
            if( errorMessage == null )
            {
                JOptionPane.showMessageDialog( null, "ERROR: We could not retrieve your schedule F data.", "Error!", JOptionPane.ERROR_MESSAGE );   
                closeThisPanel();
            }
            else if( errorMessage.length() <= 0 )
            {
                JOptionPane.showMessageDialog( null, "ERROR: We could not retrieve your schedule F data.", "Error!", JOptionPane.ERROR_MESSAGE );   
                closeThisPanel();
            }
            else
            {
                JOptionPane.showMessageDialog( null, "ERROR: We could not retrieve your schedule F data. \nThe following was reported by the system: \n[" + errorMessage + "]. ", "Error!", JOptionPane.ERROR_MESSAGE );   
                closeThisPanel();
            }
        }
    }
    
    //  Here is the constructor used to create a new panel.
    public EFSScheduleF_Panel( String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN,   String electionYear_IN, String cutOffDate_IN, String dueDate_IN,    MainWindow    parentWindowHandle_IN, JalsaNorConfig commonConfig_IN   )
    {
        // Prepares an empty record for the given filer, cycle, period and tracking event. Unlike
        // the edit constructor, the header is filled from the arguments before the EFSScheduleF is
        // created, so it already shows the election year even if creating the record fails.
        // Widgets keep their initComponents defaults: placeholder purpose code, blank method and
        // state "NY".
        String      errorMessage = "";
        thisIsANewRecord = true;
        
        initComponents();

        try
        {
            //  Set up variables.
            parentWindowHandle                    	= parentWindowHandle_IN;
            // These arguments are kept because Save builds a fresh EFSScheduleF from the same four
            // placement values after each successful save of a new record.
            trackingEventID           			    = trackingEventID_IN;
            reportingCycleID                      	= reportingCycleID_IN;
            periodCode                            	= periodCode_IN;
            filerID                            	 	= filerID_IN;
            cutOffDate                          	= cutOffDate_IN;
            dueDate                             	= dueDate_IN;
            commonConfig                            = commonConfig_IN;
            
            //  Set up the data
            commonScheduleInfo_UI.setCutOffDate(cutOffDate);
            commonScheduleInfo_UI.setDueDate(dueDate);
            commonScheduleInfo_UI.setFilerID(filerID);
            commonScheduleInfo_UI.setElectionYear(electionYear_IN);
            
            // Creates the in-memory record for a new entry; the status check below decides whether
            // the panel stays open.
            currentScheduleFData	                = new EFSScheduleF( filerID, reportingCycleID, periodCode, trackingEventID, commonConfig );
            
            if( currentScheduleFData == null )
            {
                JOptionPane.showMessageDialog( null, "Failed to create the schedule you requested.", "Error!", JOptionPane.ERROR_MESSAGE );
                closeThisPanel();
            }
            else
            {
                // As in the edit path, only an exact "OK" counts as success, and any other status
                // text is shown as the error message.
                if( ! currentScheduleFData.getStatus().equals("OK") )
                {
                    JOptionPane.showMessageDialog( null, currentScheduleFData.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE );
                    closeThisPanel();
                }
                else
                {

                    //  Since this is a new record, you can't delete it yet.
                    DeleteButton.setEnabled( false );
                }
            }

            // Same focus and snapshot steps as the edit constructor; here the snapshot captures
            // the blank form, so any typing makes Close ask about saving.
            scheduleDatePaid_UI.requestFocusInWindow();
            scheduleDatePaid_UI.selectAll();

            //  Do data entry check.
            dataEntryCheckString = Utilities.generateDataEntryCheckString( mainJPanel );
        }
        catch( Exception e )
        {
            // Same message rules as the edit constructor's handler, worded for creating rather
            // than retrieving, and every branch closes the panel.
            errorMessage = e.getMessage();
            
            if( errorMessage == null )
            {
                JOptionPane.showMessageDialog( null, "ERROR: We could not create a placeholder for your \nschedule F data.", "Error!", JOptionPane.ERROR_MESSAGE );   
                closeThisPanel();
            }
            else if( errorMessage.length() <= 0 )
            {
                JOptionPane.showMessageDialog( null, "ERROR: We could not create a placeholder for your \nschedule F data.", "Error!", JOptionPane.ERROR_MESSAGE );   
                closeThisPanel();
            }
            else
            {
                JOptionPane.showMessageDialog( null, "ERROR: We could not create a placeholder for your \nschedule F data. The following was reported by the system: \n[" + errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE );   
                closeThisPanel();
            }
        }
    }
    
    
    
    /**
     * Selects the method combo entry for a stored code, following the order of the model built in
     * initComponents: CHK 1, CCD 2, DCD 3, PPL 4, WXF 5, CSH 6, OTH 7. Null and unknown codes fall
     * back to index 0, the blank entry. Each selection fires the method listener, which derives
     * paymentMethodCode from the index, so the field ends up holding the same code for known
     * values and an empty string otherwise.
     */
    protected void setPaymentMethod( String paymentMethodCode_IN )
    {
        try
        {
            //  Condition the Payment Type combo-box choice.
            if( paymentMethodCode_IN == null )
            {
                schedulePaymentMethod_UI.setSelectedIndex(0);
            }
            else if( paymentMethodCode_IN.equals("CHK")  )
            {
                schedulePaymentMethod_UI.setSelectedIndex(1);
            }
            else if( paymentMethodCode_IN.equals("CCD") )
            {
                schedulePaymentMethod_UI.setSelectedIndex(2);
            }
            else if( paymentMethodCode_IN.equals("DCD") )
            {
                schedulePaymentMethod_UI.setSelectedIndex(3);
            }
            else if( paymentMethodCode_IN.equals("PPL") )
            {
                schedulePaymentMethod_UI.setSelectedIndex(4);
            }
            else if( paymentMethodCode_IN.equals("WXF") )
            {
                schedulePaymentMethod_UI.setSelectedIndex(5);
            }
            else if( paymentMethodCode_IN.equals("CSH") )
            {
                schedulePaymentMethod_UI.setSelectedIndex(6);
            }
            else if( paymentMethodCode_IN.equals("OTH") )
            {
                schedulePaymentMethod_UI.setSelectedIndex(7);
            }
            else
            {
                schedulePaymentMethod_UI.setSelectedIndex(0);
            }
            
            // Asks Swing to revalidate this panel's layout after the selection change.
            validate();
        }
        catch( Exception e )
        {
            // If the selection or the listener it fires throws, the blank entry is chosen as a
            // last resort; that call fires the listener again.
            schedulePaymentMethod_UI.setSelectedIndex(0);
        }
    }
    
    
    
    /**
     * Removes the main-window tab whose component holds this panel. When the Utilities helper
     * returns true, nothing more happens here; this method is passed to it as the callback.
     * Otherwise the tabs are scanned from the last index down, and isDescendingFrom matches both a
     * tab whose component is this panel and one whose component contains it. If no tab matches,
     * nothing happens.
     */
    protected void closeThisPanel()
    {
        // This removes the tab that holds this panel. If the panel is not in a tab yet, the tab
        // is removed once added.
        if (Utilities.closeOnceAdded(this, this::closeThisPanel)) return;
        for( int i = parentWindowHandle.MainTabPane.getTabCount() - 1; i >= 0; i-- )
        {
            if( javax.swing.SwingUtilities.isDescendingFrom( this, parentWindowHandle.MainTabPane.getComponentAt( i ) ) )
            {
                // The return right after removeTabAt ends the scan, so at most one tab is removed
                // per call.
                parentWindowHandle.MainTabPane.removeTabAt( i );
                return;
            }
        }
    }
    
    
    
    //  This function is used to highlight the fields named in the given error list.
    protected void colorErrorFields( String errorList_IN )
    {
        // The error list is the record's status string; each code is found with contains, so codes
        // may appear anywhere and in any order amid message text. Fields are only coloured here,
        // never reset, so earlier highlights remain until resetFieldColors runs, which Save does
        // before storing. A null list throws at the first contains and the catch skips all
        // highlighting.
        try
        {
            //  Define "error" colors.
            Color       errorBackground = new Color( 150, 150, 255 );
            Color       errorForeground = new Color( 255, 255, 255 );
            
            //   Date Paid/Incurred.
            if( errorList_IN.contains("E01") )
            {
                scheduleDatePaid_UI.setBackground(errorBackground);
                scheduleDatePaid_UI.setForeground(errorForeground);
            }
            
            //  Payee Name.
            if( errorList_IN.contains("E02") )
            {
                // Codes are checked independently: if the status contains both "E02" and "E07",
                // payee name and zip are coloured and every other field is left as it was.
                schedulePayeeName_UI.setBackground(errorBackground);
                schedulePayeeName_UI.setForeground(errorForeground);
            }
            
            //  No field on this panel to highlight.
            if( errorList_IN.contains("E03") )
            {
            }
            
            //  Payee Street.
            if( errorList_IN.contains("E04") )
            {
                schedulePayeeStreet_UI.setBackground(errorBackground);
                schedulePayeeStreet_UI.setForeground(errorForeground);
            }
            
            //  Payee City.
            if( errorList_IN.contains("E05") )
            {
                schedulePayeeCity_UI.setBackground(errorBackground);
                schedulePayeeCity_UI.setForeground(errorForeground);
            }
            
            //  Payee State.
            if( errorList_IN.contains("E06") )
            {
                schedulePayeeState_UI.setBackground(errorBackground);
                schedulePayeeState_UI.setForeground(errorForeground);
            }
            
            //  Payee Zip Code.
            if( errorList_IN.contains("E07") )
            {
                schedulePayeeZip_UI.setBackground(errorBackground);
                schedulePayeeZip_UI.setForeground(errorForeground);
            }
            
            //  Payment ID.
            if( errorList_IN.contains("E08") )
            {
                schedulePaymentID_UI.setBackground(errorBackground);
                schedulePaymentID_UI.setForeground(errorForeground);
            }
            
            //  Payment Amount.
            if( errorList_IN.contains("E09") )
            {
                schedulePaymentAmount_UI.setBackground(errorBackground);
                schedulePaymentAmount_UI.setForeground(errorForeground);
            }
            
            //  No field on this panel to highlight.
            if( errorList_IN.contains("E10") )
            {
            }
            
            //  Statement/Explanation Note.
            if( errorList_IN.contains("E11") )
            {
                scheduleAdditionalNote_UI.setBackground(errorBackground);
                scheduleAdditionalNote_UI.setForeground(errorForeground);
            }
            
            //  Kick the GUI to refresh.
            validate();
        }
        catch( Exception e )
        {
            //  Do nothing.
        }
    }
    
    
    //  This function is used to set the background and foreground colors back to the "normal" color scheme for this panel.
    protected void resetFieldColors()
    {
        // Restores normal colours on each highlightable field. Most fields pick white or grey from
        // their current isEnabled state, so this must run after any enable or disable changes it
        // is meant to reflect; the purpose and unitemized listeners and the new-record reset call
        // it as a last step.
        try
        {
            //  Define "normal" colors.
            Color       normalBackgroundEnabled     = new Color( 255, 255, 255 );
            // Grey background for disabled fields; the foreground is black in either case.
            Color       normalBackgroundDisabled    = new Color( 236, 233, 216 );
            Color       normalForeground            = new Color(   0,   0,   0 );
            
            //   Date Paid/Incurred.
            if( scheduleDatePaid_UI.isEnabled() )
            {
                scheduleDatePaid_UI.setBackground(normalBackgroundEnabled);
            }
            else
            {
                scheduleDatePaid_UI.setBackground(normalBackgroundDisabled);
            }
            scheduleDatePaid_UI.setForeground( normalForeground );
            
            //  Payee Name.
            if( schedulePayeeName_UI.isEnabled() )
            {
                schedulePayeeName_UI.setBackground(normalBackgroundEnabled);
            }
            else
            {
                schedulePayeeName_UI.setBackground(normalBackgroundDisabled);
            }
            schedulePayeeName_UI.setForeground( normalForeground );
            
            //  Payee Street.
            if( schedulePayeeStreet_UI.isEnabled() )
            {
                schedulePayeeStreet_UI.setBackground(normalBackgroundEnabled);
            }
            else
            {
                schedulePayeeStreet_UI.setBackground(normalBackgroundDisabled);
            }
            schedulePayeeStreet_UI.setForeground( normalForeground );
            
            //  Payee City.
            if( schedulePayeeCity_UI.isEnabled() )
            {
                schedulePayeeCity_UI.setBackground(normalBackgroundEnabled);
            }
            else
            {
                schedulePayeeCity_UI.setBackground(normalBackgroundDisabled);
            }
            schedulePayeeCity_UI.setForeground( normalForeground );
            
            //  Payee State.
            if( schedulePayeeState_UI.isEnabled() )
            {
                schedulePayeeState_UI.setBackground(normalBackgroundEnabled);
            }
            else
            {
                schedulePayeeState_UI.setBackground(normalBackgroundDisabled);
            }
            schedulePayeeState_UI.setForeground( normalForeground );
            
            //  Payee Zip Code.
            if( schedulePayeeZip_UI.isEnabled() )
            {
                schedulePayeeZip_UI.setBackground(normalBackgroundEnabled);
            }
            else
            {
                schedulePayeeZip_UI.setBackground(normalBackgroundDisabled);
            }
            schedulePayeeZip_UI.setForeground( normalForeground );
            
            //  Payment ID and amount.  R-DET schedules use the payment ID but not the amount.
            if( schedulePurposeCode_UI.getSelectedItem().toString().contains("R-DET") )
            {
                schedulePaymentID_UI.setBackground( normalBackgroundEnabled );
                schedulePaymentID_UI.setForeground( normalForeground );
                
                schedulePaymentAmount_UI.setBackground( normalBackgroundDisabled );
                schedulePaymentAmount_UI.setForeground( normalForeground );
            }
            else if( UnitemizedChoice_UI.isSelected() )
            {
                schedulePaymentID_UI.setBackground( normalBackgroundDisabled );
                schedulePaymentID_UI.setForeground( normalForeground );
                
                schedulePaymentAmount_UI.setBackground( normalBackgroundEnabled );
                schedulePaymentAmount_UI.setForeground( normalForeground );
            }
            else
            {
                schedulePaymentID_UI.setBackground( normalBackgroundEnabled );
                schedulePaymentID_UI.setForeground( normalForeground );
                
                schedulePaymentAmount_UI.setBackground( normalBackgroundEnabled );
                schedulePaymentAmount_UI.setForeground( normalForeground );
            }
            
            //  Statement/Explanation Note.
            if( scheduleAdditionalNote_UI.isEnabled() )
            {
                scheduleAdditionalNote_UI.setBackground(normalBackgroundEnabled);
            }
            else
            {
                scheduleAdditionalNote_UI.setBackground(normalBackgroundDisabled);
            }
            scheduleAdditionalNote_UI.setForeground( normalForeground );
            
            //  Kick the GUI to refresh.
            validate();
        }
        catch( Exception e )
        {
            //  Do nothing.
        }
    }

    /**
     * Copies a chosen name and address into the five payee fields, using the record's single long
     * name as the payee. It writes text only: enabled state, colours and the unitemized checkbox
     * are left as they are, and nothing reaches the record until Save is pressed.
     */
    @Override
    public void ApplyNameAndAddressRecord( EFSNameAndAddressRecord    desiredNameAndAddress_IN )
    {
        schedulePayeeName_UI.setText( desiredNameAndAddress_IN.getSingleLongName() );
        schedulePayeeStreet_UI.setText( desiredNameAndAddress_IN.getStreetAddress() );
        schedulePayeeCity_UI.setText( desiredNameAndAddress_IN.getCity() );
        schedulePayeeState_UI.setText( desiredNameAndAddress_IN.getState() );
        schedulePayeeZip_UI.setText( desiredNameAndAddress_IN.getZipcode() );
    }
    
    
    
    
    

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated by the form editor: creates every widget, sets fonts, sizes, tooltips and
        // listeners, then lays them out with GroupLayout. Listeners are attached here, before
        // either constructor sets any values, so selections made by the constructors already
        // trigger them.
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        DeleteButton = new javax.swing.JButton();
        SaveButton = new javax.swing.JButton();
        CancelButton = new javax.swing.JButton();
        mainJPanel = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        schedulePayeeName_UI = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        schedulePayeeStreet_UI = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        schedulePayeeCity_UI = new javax.swing.JTextField();
        schedulePayeeState_UI = new javax.swing.JTextField();
        schedulePayeeZip_UI = new javax.swing.JTextField();
        schedulePurposeCode_UI = new javax.swing.JComboBox<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        scheduleAdditionalNote_UI = new javax.swing.JTextArea();
        jLabel19 = new javax.swing.JLabel();
        // Header widget that shows filer ID, cut-off date, due date and election year.
        commonScheduleInfo_UI = new SolvoVan.JalsaNorScheduleInfo();
        UnitemizedChoice_UI = new javax.swing.JCheckBox();
        // Calendar widget whose text holds the date paid; Save reads it with getText and the
        // new-record reset writes the "MM/DD/YYYY" pattern into it.
        scheduleDatePaid_UI = new lorlaren.CalendarButton();
        jLabel11 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        schedulePaymentAmount_UI = new javax.swing.JTextField();
        schedulePaymentID_UI = new javax.swing.JTextField();
        schedulePaymentMethod_UI = new javax.swing.JComboBox<>();
        TitleLabel = new javax.swing.JLabel();
        InstructionsButton = new javax.swing.JButton();
        NameAddressSearchButton = new javax.swing.JButton();

        // Minimum size of 715 by 340 matches the outer scroll pane, while the inner panel prefers
        // 700 by 530, so a shorter tab scrolls instead of squeezing the form.
        setMinimumSize(new java.awt.Dimension(715, 340));

        jScrollPane1.setBorder(null);
        jScrollPane1.setMinimumSize(new java.awt.Dimension(715, 340));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(715, 340));

        jPanel2.setFocusable(false);
        jPanel2.setMaximumSize(new java.awt.Dimension(32768, 32768));
        jPanel2.setMinimumSize(new java.awt.Dimension(700, 530));
        jPanel2.setPreferredSize(new java.awt.Dimension(700, 530));

        DeleteButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        DeleteButton.setText("Delete");
        DeleteButton.setToolTipText("Delete this transaction.  ");
        // Disabled by default; only the edit constructor enables it after a successful load, so a
        // record not yet stored cannot be deleted from this panel.
        DeleteButton.setEnabled(false);
        DeleteButton.setMaximumSize(new java.awt.Dimension(90, 25));
        DeleteButton.setMinimumSize(new java.awt.Dimension(90, 25));
        DeleteButton.setPreferredSize(new java.awt.Dimension(90, 25));
        // Each anonymous listener forwards its button's click to the matching handler method
        // further down.
        DeleteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DeleteButtonActionPerformed(evt);
            }
        });

        SaveButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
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

        CancelButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // Labelled Close but wired to CancelButtonActionPerformed, which checks for unsaved
        // changes before closing.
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

        // mainJPanel holds the header and every data-entry field and is the container passed to
        // generateDataEntryCheckString for change detection.
        mainJPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        mainJPanel.setFocusable(false);
        mainJPanel.setMinimumSize(new java.awt.Dimension(685, 441));
        mainJPanel.setPreferredSize(new java.awt.Dimension(685, 441));

        jLabel7.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel7.setLabelFor(scheduleDatePaid_UI);
        jLabel7.setText("* Date Paid: ");
        jLabel7.setFocusable(false);

        jLabel8.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel8.setLabelFor(schedulePurposeCode_UI);
        jLabel8.setText("* Purpose Code: ");
        jLabel8.setFocusable(false);

        jLabel9.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel9.setLabelFor(schedulePayeeName_UI);
        jLabel9.setText("* Payee Name: ");
        jLabel9.setFocusable(false);

        schedulePayeeName_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        schedulePayeeName_UI.setToolTipText("The payee's full name");
        schedulePayeeName_UI.setMaximumSize(new java.awt.Dimension(355, 25));
        schedulePayeeName_UI.setMinimumSize(new java.awt.Dimension(355, 25));
        schedulePayeeName_UI.setPreferredSize(new java.awt.Dimension(355, 25));

        jLabel10.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel10.setLabelFor(schedulePayeeStreet_UI);
        jLabel10.setText("* Street: ");
        jLabel10.setFocusable(false);

        schedulePayeeStreet_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        schedulePayeeStreet_UI.setToolTipText("The payee's street address");
        schedulePayeeStreet_UI.setMaximumSize(new java.awt.Dimension(355, 25));
        schedulePayeeStreet_UI.setMinimumSize(new java.awt.Dimension(355, 25));
        schedulePayeeStreet_UI.setPreferredSize(new java.awt.Dimension(355, 25));

        jLabel12.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel12.setLabelFor(schedulePayeeCity_UI);
        jLabel12.setText("* City: ");
        jLabel12.setFocusable(false);

        jLabel13.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel13.setLabelFor(schedulePayeeState_UI);
        jLabel13.setText("* State: ");
        jLabel13.setFocusable(false);

        jLabel14.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel14.setLabelFor(schedulePayeeZip_UI);
        jLabel14.setText("* Zip: ");
        jLabel14.setFocusable(false);

        schedulePayeeCity_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        schedulePayeeCity_UI.setToolTipText("The payee's city. ");
        schedulePayeeCity_UI.setMaximumSize(new java.awt.Dimension(225, 25));
        schedulePayeeCity_UI.setMinimumSize(new java.awt.Dimension(225, 25));
        schedulePayeeCity_UI.setPreferredSize(new java.awt.Dimension(225, 25));

        schedulePayeeState_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // Default payee state for a blank form; the new-record reset after Save writes the same
        // value back, while unticking Unitemized clears it to empty.
        schedulePayeeState_UI.setText("NY");
        schedulePayeeState_UI.setToolTipText("The payee's state. ");
        schedulePayeeState_UI.setMaximumSize(new java.awt.Dimension(40, 25));
        schedulePayeeState_UI.setMinimumSize(new java.awt.Dimension(40, 25));
        schedulePayeeState_UI.setPreferredSize(new java.awt.Dimension(40, 25));

        schedulePayeeZip_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        schedulePayeeZip_UI.setToolTipText("The payee's zip code. ");
        schedulePayeeZip_UI.setMaximumSize(new java.awt.Dimension(80, 25));
        schedulePayeeZip_UI.setMinimumSize(new java.awt.Dimension(80, 25));
        schedulePayeeZip_UI.setPreferredSize(new java.awt.Dimension(80, 25));

        schedulePurposeCode_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // Entry order is load-bearing: the edit constructor maps codes to these indexes, the
        // unitemized handler selects index 8 ("OTHER"), Save rejects index 0, and Save takes the
        // code as the text before " (". Adding, removing or moving an entry means updating all of
        // those places.
        schedulePurposeCode_UI.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Choose From: ", "CMAIL  (Campaign Mailings) ", "CONSL  (Campaign Consultant*)", "CONSV  (Constituent Services)", "CNTRB  (Political Contributions)", "FUNDR  (Fundraising)", "LITER  (Campaign Literature)", "OFFCE  (Office Expenses)", "OTHER  (give brief explanation)", "PETIT  (Petition Expenses)", "INT  (Interest Expenses)", "POLLS  (Polling Costs)", "POSTA  (Postage)", "PRINT  (Print Ads)", "PROFL  (Professional Services*)", "RADIO  (Radio Ads)", "REIMB   (Reimbursement)", "R-DET (Reimbursement Detail Item)", "RENTO  (Office Rent)", "TVADS  (Television Ads)", "VOTER  (Voter Registration Materials or Services)", "WAGES  (Campaign Workers' Salaries)", "BKFEE  (Bank Fees)", "LWNSN  (Lawn Signs)" }));
        schedulePurposeCode_UI.setToolTipText("Select an appropriate purpose code for this payment. ");
        schedulePurposeCode_UI.setMaximumSize(new java.awt.Dimension(350, 25));
        schedulePurposeCode_UI.setMinimumSize(new java.awt.Dimension(350, 25));
        schedulePurposeCode_UI.setPreferredSize(new java.awt.Dimension(350, 25));
        schedulePurposeCode_UI.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                schedulePurposeCode_UIActionPerformed(evt);
            }
        });

        // The vertical scroll bar is always shown for the two-row wrapping note; setEnabled(false)
        // here applies to the scroll pane component itself, not the text area inside it.
        jScrollPane2.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane2.setViewportBorder(javax.swing.BorderFactory.createEtchedBorder());
        jScrollPane2.setEnabled(false);

        // Two rows of 20 columns with word wrapping; resetFieldColors colours it by its enabled
        // state, which nothing in this class changes.
        scheduleAdditionalNote_UI.setColumns(20);
        scheduleAdditionalNote_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        scheduleAdditionalNote_UI.setLineWrap(true);
        scheduleAdditionalNote_UI.setRows(2);
        scheduleAdditionalNote_UI.setToolTipText("This optional explanation will become a part of your filing/report ");
        scheduleAdditionalNote_UI.setWrapStyleWord(true);
        jScrollPane2.setViewportView(scheduleAdditionalNote_UI);
        scheduleAdditionalNote_UI.getAccessibleContext().setAccessibleName("Explanation");

        jLabel19.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // The label states that the explanation is required when the purpose is OTHER; this panel
        // does not check that itself before storing.
        jLabel19.setText("Explanation (Required if purpose code is \"Other\"):");
        jLabel19.setFocusable(false);

        commonScheduleInfo_UI.setFocusable(true);

        UnitemizedChoice_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        UnitemizedChoice_UI.setText("* Unitemized  ");
        UnitemizedChoice_UI.setToolTipText("If this transaction is unitemized, click this box");
        UnitemizedChoice_UI.setActionCommand("* Unitemized");
        UnitemizedChoice_UI.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        UnitemizedChoice_UI.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        UnitemizedChoice_UI.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        UnitemizedChoice_UI.setMaximumSize(new java.awt.Dimension(240, 25));
        UnitemizedChoice_UI.setMinimumSize(new java.awt.Dimension(240, 25));
        UnitemizedChoice_UI.setPreferredSize(new java.awt.Dimension(240, 25));
        UnitemizedChoice_UI.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UnitemizedChoice_UIActionPerformed(evt);
            }
        });

        jLabel11.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel11.setLabelFor(schedulePaymentAmount_UI);
        jLabel11.setText("Amount: ");
        jLabel11.setFocusable(false);

        jLabel15.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel15.setLabelFor(schedulePaymentMethod_UI);
        jLabel15.setText(" Method: ");
        jLabel15.setFocusable(false);

        jLabel16.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        jLabel16.setLabelFor(schedulePaymentID_UI);
        jLabel16.setText(" Check # / Ref. #: ");
        jLabel16.setFocusable(false);

        schedulePaymentAmount_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        schedulePaymentAmount_UI.setToolTipText("The payment amount. ");
        schedulePaymentAmount_UI.setMaximumSize(new java.awt.Dimension(80, 25));
        schedulePaymentAmount_UI.setMinimumSize(new java.awt.Dimension(80, 25));
        schedulePaymentAmount_UI.setPreferredSize(new java.awt.Dimension(80, 25));

        schedulePaymentID_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        schedulePaymentID_UI.setToolTipText("Check or Reference Number");
        schedulePaymentID_UI.setMaximumSize(new java.awt.Dimension(80, 25));
        schedulePaymentID_UI.setMinimumSize(new java.awt.Dimension(80, 25));
        schedulePaymentID_UI.setPreferredSize(new java.awt.Dimension(80, 25));

        schedulePaymentMethod_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // Entry order must match setPaymentMethod and the method listener: blank, Check, Credit
        // Card, Debit Card, PayPal, Wire Transfer, Cash, Other at indexes 0 to 7.
        schedulePaymentMethod_UI.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { " ", "Check", "Credit Card", "Debit Card", "PayPal", "Wire Transfer", "Cash", "Other" }));
        schedulePaymentMethod_UI.setToolTipText("Select the method in which this transaction was carried out. ");
        schedulePaymentMethod_UI.setMaximumSize(new java.awt.Dimension(125, 25));
        schedulePaymentMethod_UI.setMinimumSize(new java.awt.Dimension(125, 25));
        schedulePaymentMethod_UI.setPreferredSize(new java.awt.Dimension(125, 25));
        schedulePaymentMethod_UI.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                schedulePaymentMethod_UIActionPerformed(evt);
            }
        });

        // Inner form layout, top to bottom: the header, the date and purpose row, payee name
        // beside the amount, street beside the method, city, state and zip beside the reference
        // number, then the note.
        javax.swing.GroupLayout mainJPanelLayout = new javax.swing.GroupLayout(mainJPanel);
        mainJPanel.setLayout(mainJPanelLayout);
        mainJPanelLayout.setHorizontalGroup(
            mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainJPanelLayout.createSequentialGroup()
                .addGap(8, 8, 8)
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                            .addComponent(jLabel7, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel8, javax.swing.GroupLayout.PREFERRED_SIZE, 348, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addComponent(commonScheduleInfo_UI, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                            .addComponent(jLabel11, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(jLabel9, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, mainJPanelLayout.createSequentialGroup()
                            .addComponent(scheduleDatePaid_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(schedulePurposeCode_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addComponent(jLabel19, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(mainJPanelLayout.createSequentialGroup()
                        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel15, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel16, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(schedulePaymentAmount_UI, javax.swing.GroupLayout.PREFERRED_SIZE, 131, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(schedulePaymentID_UI, javax.swing.GroupLayout.PREFERRED_SIZE, 131, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(schedulePaymentMethod_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel10, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
                                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addComponent(schedulePayeeCity_UI, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jLabel12, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(schedulePayeeState_UI, javax.swing.GroupLayout.PREFERRED_SIZE, 67, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jLabel13, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 79, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(jLabel14, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(schedulePayeeZip_UI, javax.swing.GroupLayout.PREFERRED_SIZE, 99, javax.swing.GroupLayout.PREFERRED_SIZE)))
                            .addComponent(UnitemizedChoice_UI, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(schedulePayeeName_UI, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(schedulePayeeStreet_UI, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .addComponent(jScrollPane2, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 663, Short.MAX_VALUE))
                .addGap(12, 12, 12))
        );
        mainJPanelLayout.setVerticalGroup(
            mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainJPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(commonScheduleInfo_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(12, 12, 12)
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel8, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scheduleDatePaid_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(schedulePurposeCode_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel9, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel11, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(UnitemizedChoice_UI, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(schedulePayeeName_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(schedulePaymentAmount_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel10, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel15, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(schedulePayeeStreet_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(schedulePaymentMethod_UI, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel12, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel13, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel16, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel14, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(schedulePayeeCity_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(schedulePayeeState_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(schedulePaymentID_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(schedulePayeeZip_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(46, 46, 46)
                .addComponent(jLabel19, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        TitleLabel.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        TitleLabel.setText("SCHEDULE F - EXPENDITURES/PAYMENTS");
        TitleLabel.setNextFocusableComponent(InstructionsButton);

        InstructionsButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // Both icons load from the classpath under /ralvanor; getResource returns null when a GIF
        // is not there.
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

        NameAddressSearchButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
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

        // Outer panel: title and help button on top, the form in the middle, and Search, Delete,
        // Save and Close in a row at the bottom.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                                .addComponent(NameAddressSearchButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addComponent(DeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(10, 10, 10)
                                .addComponent(SaveButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(CancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                                .addComponent(TitleLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(34, 34, 34)
                                .addComponent(InstructionsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(9, 9, 9)
                        .addComponent(mainJPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(TitleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(InstructionsButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mainJPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(14, 14, 14)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(CancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(NameAddressSearchButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(DeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(SaveButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(31, 31, 31))
        );

        InstructionsButton.getAccessibleContext().setAccessibleName("Help Button");

        // The outer panel sits inside jScrollPane1, which fills this JPanel through the last
        // GroupLayout below.
        jScrollPane1.setViewportView(jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Asks for confirmation, then deletes the stored record. Success and failure both go on to
     * refresh the filer's running balance and schedule counts and then close the tab; only success
     * also disables the main window's View Transaction button. An exception shows a message built
     * by the same null, empty or message rules used elsewhere, and also closes the tab.
     */
    private void DeleteButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DeleteButtonActionPerformed
    {//GEN-HEADEREND:event_DeleteButtonActionPerformed
        try
        {
            //  First, make sure this is what the user wants.
            int answer = JOptionPane.showConfirmDialog( this, "Are you SURE you want to delete this transaction?", "Are you Sure?", JOptionPane.YES_NO_OPTION );
            
            // showConfirmDialog returns 0, JOptionPane.YES_OPTION, for Yes; No or closing the
            // dialog leaves the record and the tab untouched.
            if( answer == 0 ) //  That's a "YES."
            {
                
                //  Delete this transaction.
                currentScheduleFData.deleteSchedule();
                
                if( currentScheduleFData.getStatus().equals("OK") )
                {
                	parentWindowHandle.transactionDisplayPanel.ViewTransactionButton.setEnabled( false );
                    JOptionPane.showMessageDialog( null, "We have successfully deleted the selected schedule F data.", "Success!", JOptionPane.INFORMATION_MESSAGE );
                }
                else
                {
                    JOptionPane.showMessageDialog( null, "ERROR: We could not delete your schedule F data! \nThe error reported was: \n[" + currentScheduleFData.getStatus() + "].", "Error!", JOptionPane.ERROR_MESSAGE );
                }
                
                //  Refresh totals.
                parentWindowHandle.currentFilerPanel.showRunningBalance();
                parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();

                
                // The main window is made visible before the tab is closed; every handler that
                // closes the tab does the same.
                parentWindowHandle.setVisible( true );
                closeThisPanel();
            }
        }
        catch( Exception e )
        {
            String errorMessage = e.getMessage();
            
            if( errorMessage == null )
            {
                errorMessage = "ERROR: We could not delete your schedule F data! \nPlease double-check it and try again.";
            }
            else if( errorMessage.length() <= 0 )
            {
                errorMessage = "ERROR: We could not delete your schedule F data! \nPlease double-check it and try again.";
            }
            else
            {
                errorMessage = "ERROR: We could not delete your schedule F data! \nThe error reported was: \n[" + errorMessage + "].";
            }
            
            JOptionPane.showMessageDialog( this, errorMessage, "Error!", JOptionPane.ERROR_MESSAGE );
            parentWindowHandle.setVisible( true );
            closeThisPanel();
        }
    }//GEN-LAST:event_DeleteButtonActionPerformed

    /**
     * Validates the purpose code, copies every widget into currentScheduleFData, stores it and
     * acts on the status. The amount is parsed first, so a bad amount aborts through the
     * NumberFormatException handler before anything else is written or colours are reset. On "OK"
     * the main window's totals and saved-transaction counter are updated; on any other status the
     * fields named in it are highlighted and shown in an ErrorPopupWindow while the panel stays
     * open.
     */
    private void SaveButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_SaveButtonActionPerformed
    {
        String      tempSchedulePaymentAmount = "";
        
        try
        {
            //  Make sure the required drop-down boxes are selected.
            if( schedulePurposeCode_UI.getSelectedIndex() == 0 )
            {
                JOptionPane.showMessageDialog( null, "You MUST choose a purpose code from the drop-down box before saving your work.", "Warning", JOptionPane.WARNING_MESSAGE );
                return;
            }
            

            
            
            //  Apply data.
            tempSchedulePaymentAmount = schedulePaymentAmount_UI.getText().replace("$", "").replace(",", "");
            
            if( tempSchedulePaymentAmount != null )
            {
                if( tempSchedulePaymentAmount.length() > 0 )
                {
                    currentScheduleFData.setPaymentAmount(   Double.valueOf( tempSchedulePaymentAmount )  );
                }
                else
                {
                    currentScheduleFData.setPaymentAmount( 0D );
                }
            }
            else
            {
                currentScheduleFData.setPaymentAmount( 0D );
            }
            
            //  Clear text field colors (after those number conversions throw an exception)
            resetFieldColors();
            
            
            // Writes the code kept by the method listener, not the combo-box text.
            currentScheduleFData.setPaymentMethod( paymentMethodCode );
            
            
            // Payment ID, payee and address text are written exactly as displayed, including
            // "UNITEMIZED" and empty strings for unitemized rows; this method does no trimming or
            // further checking of them.
            currentScheduleFData.setPaymentID( schedulePaymentID_UI.getText() );
            

            
            currentScheduleFData.setPayeeName( schedulePayeeName_UI.getText()  );
            

            
            currentScheduleFData.setPayeeAddress( schedulePayeeStreet_UI.getText()  );
            

            
            currentScheduleFData.setPayeeCity( schedulePayeeCity_UI.getText()  );            
            

            
            currentScheduleFData.setPayeeState( schedulePayeeState_UI.getText()  );
            

            
            currentScheduleFData.setPayeeZipcode( schedulePayeeZip_UI.getText()  );
            

            
            currentScheduleFData.setDatePaid( scheduleDatePaid_UI.getText() );
            

            
            // The election year is read back from the header widget, so the value displayed there
            // is the one saved.
            currentScheduleFData.setElectionYear( commonScheduleInfo_UI.getElectionYear() );
            

            
            currentScheduleFData.setAdditionalNote( scheduleAdditionalNote_UI.getText()  );


                        
            // Cuts the code out of the entry text: for "CMAIL  (Campaign Mailings) " the "(" is at
            // index 7, substring(0, 6) gives "CMAIL " and trim gives "CMAIL"; for "R-DET
            // (Reimbursement Detail Item)" the "(" is at 6, giving "R-DET". An entry with no "("
            // yields an empty code.
            String      tempCode = schedulePurposeCode_UI.getSelectedItem().toString();
            
            if( tempCode.indexOf("(") < 0 )
            {
                tempCode = "";
            }
            else
            {
                tempCode = tempCode.substring(0, tempCode.indexOf("(") - 1 );
                
                tempCode = tempCode.trim();
            }
            currentScheduleFData.setPurposeCode( tempCode );
            

            
            // Stored as "Y" or "N"; the edit constructor tests for exactly "Y" when loading.
            if( UnitemizedChoice_UI.isSelected() )
            {
                currentScheduleFData.setUnitemizedStatus("Y");
            }
            else
            {
                currentScheduleFData.setUnitemizedStatus("N");
            }
            

            //  Update the data.
            currentScheduleFData.storeSchedule();
            
            // Only after a successful store are the totals refreshed and the counter bumped; a
            // failed store skips to the highlighting branch.
            if( currentScheduleFData.getStatus().equals("OK") )
            {
                //  Refresh totals.
                parentWindowHandle.currentFilerPanel.showRunningBalance();
                parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();

                //  If this is a new schedule, clear the panel; otherwise, return to the list.
                int     transactionsSavedTemp = Integer.parseInt( parentWindowHandle.transactionsSavedCount.getText() );
                // The saved counter lives as text in a main-window label: it is parsed,
                // incremented and written back, e.g. "4" becomes "5". Non-numeric label text would
                // throw here, after the record has already been stored.
                transactionsSavedTemp++;
                parentWindowHandle.transactionsSavedCount.setText( Integer.toString( transactionsSavedTemp ) );
                
                // New records start a fresh empty record with the same filer, cycle, period and
                // tracking event and clear the form so the next entry can be typed in the same
                // tab; existing records close the tab.
                if( thisIsANewRecord )
                {
                    currentScheduleFData  =  new EFSScheduleF( filerID, reportingCycleID, periodCode, trackingEventID, commonConfig  );
                    
                    UnitemizedChoice_UI.setSelected( false );
                    
                    // Resets the date to a placeholder pattern rather than empty text.
                    scheduleDatePaid_UI.setText( "MM/DD/YYYY" );
                    
                    schedulePayeeName_UI.setText("");
                    schedulePayeeName_UI.setEnabled(true);
                    
                    schedulePayeeStreet_UI.setText("");
                    schedulePayeeStreet_UI.setEnabled(true);
                    
                    schedulePayeeCity_UI.setText("");
                    schedulePayeeCity_UI.setEnabled(true);
                    
                    // State returns to the "NY" default of a blank form.
                    schedulePayeeState_UI.setText("NY");
                    schedulePayeeState_UI.setEnabled(true);
                    
                    schedulePayeeZip_UI.setText("");
                    schedulePayeeZip_UI.setEnabled(true);
                    
                    // Resetting to the placeholder fires the purpose listener, which re-enables
                    // the amount and method and resets colours, since Unitemized was unticked just
                    // above.
                    schedulePurposeCode_UI.setSelectedIndex(0);
                    
                    scheduleAdditionalNote_UI.setText("");
                    
                    schedulePaymentAmount_UI.setText("");
                    schedulePaymentAmount_UI.setEnabled( true );
                    
                    // Unlike the constructor's blank entry, the reset selects Check; the fired
                    // method listener sets paymentMethodCode to "CHK" and enables the payment ID
                    // box.
                    schedulePaymentMethod_UI.setSelectedIndex(1);
                    schedulePaymentMethod_UI.setEnabled(true);
                    
                    schedulePaymentID_UI.setText( "" );
                    schedulePaymentID_UI.setEnabled( true );
                    
                    // Colours and the change snapshot are taken after all resets, so Close treats
                    // the cleared form as unchanged.
                    resetFieldColors();
                    dataEntryCheckString = Utilities.generateDataEntryCheckString( mainJPanel );
                }
                else
                {
                    parentWindowHandle.setVisible( true );
                    closeThisPanel();
                }
            }
            else
            {
                // Highlights go on top of the reset done before storing, so only fields named in
                // this status end up coloured; the snapshot is retaken so Close does not prompt
                // again for the same edits.
                colorErrorFields( currentScheduleFData.getStatus() );
                // The popup shows the full status text followed by two blank lines.
                ErrorPopupWindow    warnUser = new ErrorPopupWindow( currentScheduleFData.getStatus() + "\n\n" );
                warnUser.setVisible( true );
                
                
                dataEntryCheckString = Utilities.generateDataEntryCheckString( mainJPanel );
            }
        }
        catch( NumberFormatException nfe )
        {
            // Shown for a NumberFormatException; the amount parse raises one before anything is
            // written to the record.
            JOptionPane.showMessageDialog( this, "ERROR: The payment amount wasn't entered properly. Only dollar signs, commas, decimal points, negative signs, and digits are permitted. Please correct it and try again.", "Error!", JOptionPane.ERROR_MESSAGE );
        }
        catch( Exception e )
        {
            // Any other failure, including from storeSchedule or the widget calls, uses the same
            // null, empty or message rules as the constructors but leaves the panel open for
            // correction.
            String errorMessage = e.getMessage();
            
            if( errorMessage == null )
            {
                JOptionPane.showMessageDialog( this, "ERROR: We could not save your schedule F data.", "Error!", JOptionPane.ERROR_MESSAGE );   
            }
            else if( errorMessage.length() <= 0 )
            {
                JOptionPane.showMessageDialog( this, "ERROR: We could not save your schedule F data.", "Error!", JOptionPane.ERROR_MESSAGE );   
            }
            else
            {
                JOptionPane.showMessageDialog( this, "ERROR: We could not save your schedule F data. \nThe following was reported by the system: \n[" + errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE );   
            }
        }
    }//GEN-LAST:event_SaveButtonActionPerformed

    /**
     * Close compares a fresh snapshot with dataEntryCheckString; equal strings mean no changes, so
     * the tab closes. Otherwise Yes triggers the Save button through doClick, which runs the full
     * save: an existing record then closes on success, a new one is cleared with the tab left
     * open, and a failed save keeps it open. No, or dismissing the dialog, closes without saving.
     */
    private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_CancelButtonActionPerformed
    {//GEN-HEADEREND:event_CancelButtonActionPerformed
        String  closingCheckString = Utilities.generateDataEntryCheckString( mainJPanel );
        
        if( closingCheckString.equals(dataEntryCheckString) )
        {
            parentWindowHandle.setVisible( true );
            closeThisPanel();
        }
        else
        {
            int answer = JOptionPane.showConfirmDialog( this, "Would you like to save your changes?", "Save Changes?", JOptionPane.YES_NO_OPTION );
            if( answer == 0 )
            {
                SaveButton.doClick();
            }
            else
            {
                parentWindowHandle.setVisible( true );
                closeThisPanel();
            }
        }
    }//GEN-LAST:event_CancelButtonActionPerformed

    /**
     * Adjusts the payment widgets to the chosen purpose. R-DET keeps only the payment ID, clearing
     * and disabling amount and method and clearing the ID text. Any other code enables the amount,
     * enables the method unless Unitemized is ticked, and shows the reimbursement help window for
     * REIMB. It fires on every setSelectedIndex from code as well as on user picks, including
     * during the edit load and from the unitemized handler.
     */
    private void schedulePurposeCode_UIActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_schedulePurposeCode_UIActionPerformed
    {//GEN-HEADEREND:event_schedulePurposeCode_UIActionPerformed
        if( schedulePurposeCode_UI.getSelectedItem().toString().contains("R-DET")  )
        {
            schedulePaymentAmount_UI.setText("");
            schedulePaymentAmount_UI.setEnabled( false );
            
            // Selecting the blank method fires the method listener, which sets paymentMethodCode
            // to an empty string before the payment ID is cleared and enabled below.
            schedulePaymentMethod_UI.setSelectedIndex(0);
            schedulePaymentMethod_UI.setEnabled( false );
            
            schedulePaymentID_UI.setText("");
            schedulePaymentID_UI.setEnabled( true );
        }
        else
        {
            if( schedulePurposeCode_UI.getSelectedItem().toString().contains("REIMB") )
            {
                try
                {
                    // Help window failures are swallowed so the purpose selection still takes
                    // effect.
                    EFSScheduleF_GUI_R_Help     helpWindow = new EFSScheduleF_GUI_R_Help();
                    
                    helpWindow.scrollToTop();
                    
                    helpWindow.setVisible(true);
                }
                catch( Exception e )
                {
                    //  Do nothing.
                }
            }
            
            
            schedulePaymentAmount_UI.setEnabled( true );
            
            if( UnitemizedChoice_UI.isSelected() )
            {
                schedulePaymentMethod_UI.setSelectedIndex(0);
                schedulePaymentMethod_UI.setEnabled( false );
            }
            else
            {
                schedulePaymentMethod_UI.setEnabled( true );
            }
            
            
            // Only this branch resets colours; the R-DET branch leaves existing colours in place.
            resetFieldColors();
        }
    }//GEN-LAST:event_schedulePurposeCode_UIActionPerformed

    /**
     * Switches between itemized and unitemized entry. Ticking fills "UNITEMIZED" and clears and
     * disables the address; R-DET then keeps only the payment ID, while any other purpose is
     * forced to OTHER at index 8 and keeps only the amount. Unticking clears and re-enables all
     * payee fields and, for purposes other than R-DET, drops the purpose back to the placeholder
     * so the user must choose again. Typed payee text is lost in both directions.
     */
    private void UnitemizedChoice_UIActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_UnitemizedChoice_UIActionPerformed
    {//GEN-HEADEREND:event_UnitemizedChoice_UIActionPerformed
        if( UnitemizedChoice_UI.isSelected() )
        {
            schedulePayeeName_UI.setText("UNITEMIZED");
            schedulePayeeName_UI.setEnabled(false);
            
            schedulePayeeStreet_UI.setText("");
            schedulePayeeStreet_UI.setEnabled(false);
            
            schedulePayeeCity_UI.setText("");
            schedulePayeeCity_UI.setEnabled(false);
            
            schedulePayeeState_UI.setText("");
            schedulePayeeState_UI.setEnabled(false);
            
            schedulePayeeZip_UI.setText("");
            schedulePayeeZip_UI.setEnabled(false);
            
            // For R-DET the purpose is kept, method and amount are blanked and disabled, and the
            // payment ID stays editable.
            if( schedulePurposeCode_UI.getSelectedItem().toString().contains("R-DET") )
            {
                schedulePaymentMethod_UI.setSelectedIndex(0);
                schedulePaymentMethod_UI.setEnabled( false );
                
                schedulePaymentMethod_UI.setSelectedIndex(0);
                schedulePaymentAmount_UI.setEnabled( false );
                schedulePaymentAmount_UI.setText( "" );
                
                schedulePaymentID_UI.setEnabled( true );
            }
            else
            {
                // Choosing OTHER fires the purpose listener first, which enables the amount and,
                // because the box is already ticked, blanks and disables the method; the lines
                // after it then clear and disable the payment ID.
                schedulePurposeCode_UI.setSelectedIndex(8);
                
                schedulePaymentMethod_UI.setSelectedIndex(0);
                schedulePaymentMethod_UI.setEnabled( false );
                
                schedulePaymentID_UI.setText( "" );
                schedulePaymentID_UI.setEnabled( false );
                
                schedulePaymentAmount_UI.setEnabled( true );
            }
        }
        else
        {
            schedulePayeeName_UI.setText("");
            schedulePayeeName_UI.setEnabled(true);
            
            schedulePayeeStreet_UI.setText("");
            schedulePayeeStreet_UI.setEnabled(true);
            
            schedulePayeeCity_UI.setText("");
            schedulePayeeCity_UI.setEnabled(true);
            
            // State is cleared to empty here rather than restored to the "NY" default.
            schedulePayeeState_UI.setText("");
            schedulePayeeState_UI.setEnabled(true);
            
            schedulePayeeZip_UI.setText("");
            schedulePayeeZip_UI.setEnabled(true);
            
            if( schedulePurposeCode_UI.getSelectedItem().toString().contains("R-DET") )
            {
                schedulePaymentMethod_UI.setEnabled( false );
                schedulePaymentMethod_UI.setSelectedIndex(0);
                
                schedulePaymentAmount_UI.setEnabled( false );
                schedulePaymentAmount_UI.setText( "" );
                
                schedulePaymentID_UI.setEnabled( true );
            }
            else
            {
                // The placeholder selection fires the purpose listener, which re-enables amount
                // and method; the explicit enables that follow cover the same fields plus the
                // payment ID.
                schedulePurposeCode_UI.setSelectedIndex(0);
                schedulePaymentID_UI.setEnabled( true );
                schedulePaymentMethod_UI.setEnabled( true );
                schedulePaymentAmount_UI.setEnabled( true );
            }
        }
        
        // Runs after both branches so colours follow the new enabled states, including the R-DET
        // paths where the purpose listener does not reset colours.
        resetFieldColors();
    }//GEN-LAST:event_UnitemizedChoice_UIActionPerformed

    /**
     * Opens a new schedule F help window on each click, scrolled to its top.
     */
    private void InstructionsButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_InstructionsButtonActionPerformed
    {//GEN-HEADEREND:event_InstructionsButtonActionPerformed
        EFSScheduleF_GUI_Help     helpWindow = new EFSScheduleF_GUI_Help();
        helpWindow.scrollToTop();
        helpWindow.setVisible(true);  
    }//GEN-LAST:event_InstructionsButtonActionPerformed

    private void NameAddressSearchButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_NameAddressSearchButtonActionPerformed
    {//GEN-HEADEREND:event_NameAddressSearchButtonActionPerformed
        // Opens the name and address search for this filer, passing this panel as the first
        // argument, and keeps that window above others; a new window is created on every click.
        NameAndAddressSearch_ORG  lookupWindow = new NameAndAddressSearch_ORG(this, parentWindowHandle, filerID, commonConfig);
        lookupWindow.setVisible(true);
        lookupWindow.setAlwaysOnTop( true );
    }//GEN-LAST:event_NameAddressSearchButtonActionPerformed

    /**
     * Derives paymentMethodCode from the selected index (1 gives CHK up to 7 giving OTH, anything
     * else empty), then sets the payment ID box's enabled state from that code and the purpose:
     * enabled for the check code and for REIMB or R-DET purposes, disabled otherwise.
     */
    private void schedulePaymentMethod_UIActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_schedulePaymentMethod_UIActionPerformed
    {//GEN-HEADEREND:event_schedulePaymentMethod_UIActionPerformed
        
        if( schedulePaymentMethod_UI.getSelectedIndex() == 1 )
        {
            paymentMethodCode = "CHK";
        }
        else if( schedulePaymentMethod_UI.getSelectedIndex() == 2 )
        {
            paymentMethodCode = "CCD";
        }
        else if( schedulePaymentMethod_UI.getSelectedIndex() == 3 )
        {
            paymentMethodCode = "DCD";
        }
        else if( schedulePaymentMethod_UI.getSelectedIndex() == 4 )
        {
            paymentMethodCode = "PPL";
        }
        else if( schedulePaymentMethod_UI.getSelectedIndex() == 5 )
        {
            paymentMethodCode = "WXF";
        }
        else if( schedulePaymentMethod_UI.getSelectedIndex() == 6 )
        {
            paymentMethodCode = "CSH";
        }
        else if( schedulePaymentMethod_UI.getSelectedIndex() == 7 )
        {
            paymentMethodCode = "OTH";
        }
        else
        {
            paymentMethodCode = "";
        }
        
        
        //  Only enable certain fields for the different methods.
        if( paymentMethodCode != "CHK" && ! schedulePurposeCode_UI.getSelectedItem().toString().contains("REIMB") && ! schedulePurposeCode_UI.getSelectedItem().toString().contains("R-DET")  )
        {
            schedulePaymentID_UI.setEnabled(false);
        }
        else
        {
            schedulePaymentID_UI.setEnabled( true );
        }
        
    }//GEN-LAST:event_schedulePaymentMethod_UIActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    protected javax.swing.JButton CancelButton;
    protected javax.swing.JButton DeleteButton;
    protected javax.swing.JButton InstructionsButton;
    protected javax.swing.JButton NameAddressSearchButton;
    protected javax.swing.JButton SaveButton;
    protected javax.swing.JLabel TitleLabel;
    /**
     * setSelected on this checkbox from code does not run its listener, so code that ticks it must
     * also set the payee fields itself, as the edit constructor does.
     */
    protected javax.swing.JCheckBox UnitemizedChoice_UI;
    /**
     * Header widget; Save reads its election year.
     */
    protected SolvoVan.JalsaNorScheduleInfo commonScheduleInfo_UI;
    protected javax.swing.JLabel jLabel10;
    protected javax.swing.JLabel jLabel11;
    protected javax.swing.JLabel jLabel12;
    protected javax.swing.JLabel jLabel13;
    protected javax.swing.JLabel jLabel14;
    protected javax.swing.JLabel jLabel15;
    protected javax.swing.JLabel jLabel16;
    protected javax.swing.JLabel jLabel19;
    protected javax.swing.JLabel jLabel7;
    protected javax.swing.JLabel jLabel8;
    protected javax.swing.JLabel jLabel9;
    protected javax.swing.JPanel jPanel2;
    protected javax.swing.JScrollPane jScrollPane1;
    protected javax.swing.JScrollPane jScrollPane2;
    /**
     * Container snapshotted by generateDataEntryCheckString for unsaved-change detection.
     */
    protected javax.swing.JPanel mainJPanel;
    protected javax.swing.JTextArea scheduleAdditionalNote_UI;
    /**
     * Date widget read and written as plain text.
     */
    protected lorlaren.CalendarButton scheduleDatePaid_UI;
    protected javax.swing.JTextField schedulePayeeCity_UI;
    protected javax.swing.JTextField schedulePayeeName_UI;
    protected javax.swing.JTextField schedulePayeeState_UI;
    protected javax.swing.JTextField schedulePayeeStreet_UI;
    protected javax.swing.JTextField schedulePayeeZip_UI;
    protected javax.swing.JTextField schedulePaymentAmount_UI;
    protected javax.swing.JTextField schedulePaymentID_UI;
    /**
     * Method box; its index order is shared with setPaymentMethod and the method listener.
     */
    protected javax.swing.JComboBox schedulePaymentMethod_UI;
    /**
     * Purpose box; its entry text supplies the code Save stores, and its index order is shared
     * with the edit constructor and the unitemized handler.
     */
    protected javax.swing.JComboBox schedulePurposeCode_UI;
    // End of variables declaration//GEN-END:variables
}
