package ralvanor;

import JalsaNor.JalsaNorConfig;

import DorraRio.TrackingEvent;
import DorraRio.TrackingEventList;
import DorraRio.TrackingFilingPeriod;

import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * GUI that lets the user pick an active filing period for the current filer.
 *  
 */

public class ActiveFilingPeriodSelectionTool extends javax.swing.JFrame {


    /** Serial for Serializable class */
    public static final long serialVersionUID = 2L;


    /**
     * Handle on the parent window, so we can get information
     * from it, and can set it so that it's enabled/disabled
     * with this window. 
     * 
     */
    protected MainWindow
        parentWindowHandle;


    /** Indicates what type of access we want to this user. */
    @SuppressWarnings("unused") 
    protected boolean
        loadActiveOnly;


    /**
     * The current and possibly active filing periods available right now
     * to populate into the GUI.
     */
    protected ArrayList<String>
        indexOfActiveFilingPeriods;


    /**
     * Common configuration object with references to client configuration: paths
     * where commands are stored, paths where responses go, and where data files
     * are configured. 
     */
    protected JalsaNorConfig
        commonConfig;
    

    /**
     * Identifier for the current filer.
     */
    protected String
        filerID;
    
    
    /** Actually contains the list of active filing periods */
    protected javax.swing.JScrollPane
        ActiveFilingPeriodsScrollPane;


    /** Closes the dialog without selecting */
    protected javax.swing.JButton
        CancelButton;


    /**
     * Table containing list of active filing periods
     * Columns: 1 (description).
     */
    protected javax.swing.JTable
        TableListOfActiveFilingPeriods_UI;


    /**
     * Holds the title of the GUI: report inventory.
     */
    protected javax.swing.JLabel
        TitleLabel;


    /** Closes the dialog and selects the currently highlighted report. */
    protected javax.swing.JButton
        UseSelectedButton;


    protected javax.swing.JPanel
        jPanel1;


    /**
     * Creates new form ActiveFilingPeriodSelectionTool.
     * Initializes the GUI, and then sets up the table containing
     * active filing reports.
     * 
     * @param parentWindowHandle_IN Main window, so we can return stuff and enable/disable it.
     * @param filerID_IN This is the unique identifier for the user.
     * @param commonConfig_IN Common configuration object
     */
    public ActiveFilingPeriodSelectionTool(
            MainWindow parentWindowHandle_IN, 
            String filerID_IN,
            JalsaNorConfig commonConfig_IN) {
        // i and j are shared by the row-clearing loop and the nested fill loops below.
        int i = 0;
        int j = 0;

        String tempString = "";
        // One element per table row because the table has a single description column; addRow
        // reads the array on each call, so reusing it is fine.
        String[] currentRowArray = new String[1];


        // The table has to exist before its model is read further down.
        initComponents();


        try {
            filerID = filerID_IN;
            parentWindowHandle = parentWindowHandle_IN;
            commonConfig = commonConfig_IN;
            indexOfActiveFilingPeriods = new ArrayList<String>();


            // Offer report inventory of active tracking events.
            TrackingEventList trackingEvents = new TrackingEventList(filerID, false, commonConfig_IN);
            // Every call in this block may throw; any failure shows the error dialog and disposes
            // this window before the parent is disabled.
            trackingEvents.fetchEverything();
            ArrayList<TrackingEvent> listOfActiveTrackingEvents;
            listOfActiveTrackingEvents = trackingEvents.getAvailableTrackingEvents();
            DefaultTableModel currentModel = (DefaultTableModel) TableListOfActiveFilingPeriods_UI.getModel();
            // Removing by an increasing index while the row count shrinks skips every other row;
            // setRowCount(0) below is what empties the model.
            for (i = 0; i < currentModel.getRowCount(); i++) {
                currentModel.removeRow(i);
            }
            currentModel.setRowCount(0);
            TableListOfActiveFilingPeriods_UI.setModel(currentModel);
            TableListOfActiveFilingPeriods_UI.updateUI();
            // Each row index maps to "[tracking event ID]|[period code]".
            for(i=0; i<listOfActiveTrackingEvents.size(); i++) {
                ArrayList<TrackingFilingPeriod> listOfActiveFilingPeriods;
                listOfActiveFilingPeriods = listOfActiveTrackingEvents.get(i).getTrackingFilingPeriods();
                for(j=0; j<listOfActiveFilingPeriods.size(); j++) {
                    currentRowArray[0] = listOfActiveTrackingEvents.get(i).getTrackingDescription()+": "+listOfActiveFilingPeriods.get(j).getDescription();
                    currentModel.addRow(currentRowArray);
                    // indexOfActiveFilingPeriods is filled in step with the table rows, so row n
                    // of the table matches entry n of the list, for example "12|Q3" for event 12
                    // and period code Q3.
                    tempString = Integer.toString(listOfActiveTrackingEvents.get(i).getTrackingEventID()) + "|" + listOfActiveFilingPeriods.get(j).getPeriodCode();
                    indexOfActiveFilingPeriods.add(tempString);
                }
            }
            TableListOfActiveFilingPeriods_UI.setModel(currentModel);
            TableListOfActiveFilingPeriods_UI.updateUI();
            
            
            // Selects the first row so the use button works without a click; on an empty list no
            // row is selected.
            TableListOfActiveFilingPeriods_UI.changeSelection(0, 0, true, true);
            
            // The parent stays disabled until formWindowClosed enables it again, and that happens
            // on both cancel and use.
            parentWindowHandle.setEnabled(false);
            
            
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, 
                    "ERROR: We could not set up the active filing period selection tool properly. Try again.", 
                    "Error!", 
                    JOptionPane.ERROR_MESSAGE);
            this.dispose();
        }
    }


    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("serial")
    private void initComponents() {
        jPanel1 = new javax.swing.JPanel();
        UseSelectedButton = new javax.swing.JButton();
        CancelButton = new javax.swing.JButton();
        TitleLabel = new javax.swing.JLabel();
        ActiveFilingPeriodsScrollPane = new javax.swing.JScrollPane();
        TableListOfActiveFilingPeriods_UI = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setAlwaysOnTop(true);
        setLocationByPlatform(true);
        // APPLICATION_EXCLUDE keeps this window from being blocked by modal dialogs elsewhere in
        // the application.
        setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        UseSelectedButton.setFont(new java.awt.Font("Dialog", 1, 12));
        UseSelectedButton.setText("Use the Selected Report");
        UseSelectedButton.setMaximumSize(new java.awt.Dimension(255, 25));
        UseSelectedButton.setMinimumSize(new java.awt.Dimension(255, 25));
        UseSelectedButton.setNextFocusableComponent(CancelButton);
        UseSelectedButton.setPreferredSize(new java.awt.Dimension(255, 25));
        UseSelectedButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UseSelectedButtonActionPerformed(evt);
            }
        });
        jPanel1.add(UseSelectedButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 305, 255, 25));
        UseSelectedButton.getAccessibleContext().setAccessibleName("Use the Selected Report Button");
        UseSelectedButton.getAccessibleContext().setAccessibleDescription("Click this button to use your selected report. ");

        CancelButton.setFont(new java.awt.Font("Dialog", 1, 12));
        CancelButton.setText("Cancel");
        CancelButton.setMaximumSize(new java.awt.Dimension(120, 25));
        CancelButton.setMinimumSize(new java.awt.Dimension(120, 25));
        CancelButton.setNextFocusableComponent(TitleLabel);
        CancelButton.setPreferredSize(new java.awt.Dimension(120, 25));
        CancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancelButtonActionPerformed(evt);
            }
        });
        jPanel1.add(CancelButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 305, 120, 25));
        CancelButton.getAccessibleContext().setAccessibleName("Cancel Button");
        CancelButton.getAccessibleContext().setAccessibleDescription("Click to cancel and close this window. ");

        TitleLabel.setBackground(new java.awt.Color(204, 204, 204));
        TitleLabel.setFont(new java.awt.Font("Dialog", 1, 14));
        TitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        TitleLabel.setText("Report Inventory");
        TitleLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        TitleLabel.setMaximumSize(new java.awt.Dimension(380, 25));
        TitleLabel.setMinimumSize(new java.awt.Dimension(380, 25));
        TitleLabel.setNextFocusableComponent(TableListOfActiveFilingPeriods_UI);
        TitleLabel.setOpaque(true);
        TitleLabel.setPreferredSize(new java.awt.Dimension(380, 25));
        jPanel1.add(TitleLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, 380, 25));
        TitleLabel.getAccessibleContext().setAccessibleDescription("Report Inventory");

        // The starting model has one empty row; the constructor clears it before it adds real
        // data.
        TableListOfActiveFilingPeriods_UI.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                        {null}
                },
                new String [] {
                        "Active Report Description"
                }
        ) {
            Class[] types = new Class [] {
                    java.lang.String.class
            };
            boolean[] canEdit = new boolean [] {
                    false
            };

            public Class getColumnClass(int columnIndex) {
                // Only column 0 exists, so any other column index would go past the end of these
                // arrays.
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        TableListOfActiveFilingPeriods_UI.setMaximumSize(new java.awt.Dimension(350, 100000));
        TableListOfActiveFilingPeriods_UI.setMinimumSize(new java.awt.Dimension(350, 300));
        TableListOfActiveFilingPeriods_UI.setNextFocusableComponent(UseSelectedButton);
        TableListOfActiveFilingPeriods_UI.setOpaque(false);
        TableListOfActiveFilingPeriods_UI.setPreferredSize(new java.awt.Dimension(350, 300));
        // Single selection makes getSelectedRow the only row the use button has to handle.
        TableListOfActiveFilingPeriods_UI.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        ActiveFilingPeriodsScrollPane.setViewportView(TableListOfActiveFilingPeriods_UI);
        TableListOfActiveFilingPeriods_UI.getAccessibleContext().setAccessibleName("List of Active Filing Periods");
        TableListOfActiveFilingPeriods_UI.getAccessibleContext().setAccessibleDescription("List of Active Filing Periods");

        jPanel1.add(ActiveFilingPeriodsScrollPane, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 40, 370, 255));
        ActiveFilingPeriodsScrollPane.getAccessibleContext().setAccessibleName("Active Filing Periods Scrollpane");
        ActiveFilingPeriodsScrollPane.getAccessibleContext().setAccessibleDescription("Active Filing Periods Scrollpane");

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 400, 340));

        pack();
    }


    /**
     * Cancel/dismiss the window.
     * 
     * @param evt
     */
    private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }


    /**
     * Populate the currently selected report into the appropriate GUI components.
     * 
     * @param evt
     */
    private void UseSelectedButtonActionPerformed(java.awt.event.ActionEvent evt)
    {
        
        String filingPeriodTemp = ""; // This is the reportID/periodCode, NOT the description.
        String rowTemp = "";  // This is the [tracking event ID] + "|" + [reportID/periodCode]
        int trackingEventIDTemp = 0;
        String[] splitVarTemp;
        int currentlySelectedIndex=0;
        
        // getSelectedRow returns -1 when nothing is selected, so this catches a click with no
        // selection.
        if(this.TableListOfActiveFilingPeriods_UI.getSelectedRow()<0) {
            JOptionPane.showMessageDialog( this, 
                "Before you click the select button, make sure \n"
                + "you have clicked/selected a report from the list. \n\n",
                "Warning", 
                JOptionPane.WARNING_MESSAGE );
        } else {
            
            // Parse the index entry of the selected row, to extract the correct tracking event,
            // and the correct report/filing period code. 
            currentlySelectedIndex = this.TableListOfActiveFilingPeriods_UI.getSelectedRow();
            // The selected row number is used straight as the list index; it only matches while
            // the table is unsorted and unchanged since the constructor.
            rowTemp = this.indexOfActiveFilingPeriods.get(currentlySelectedIndex);
            // The pipe must be escaped because split takes a regular expression. "12|Q3" becomes
            // ["12","Q3"].
            splitVarTemp = rowTemp.split("\\|");
            if(splitVarTemp.length>=2) {
                if(splitVarTemp[0]==null) {
                    JOptionPane.showMessageDialog( this, 
                        "ERROR: Problem determining tracking event ID (ID was null).  \n"
                        + "Please try that one more time... \n\n",
                        "Warning", 
                        JOptionPane.WARNING_MESSAGE );
                    return;
                }
                if(splitVarTemp[0].length()<=0) {
                    JOptionPane.showMessageDialog( this, 
                        "ERROR: Problem determining tracking event ID (ID was empty).  \n"
                        + "Please try that one more time... \n\n",
                        "Warning", 
                        JOptionPane.WARNING_MESSAGE );
                    return;
                }
                // Only digits pass, so parseInt below gets no sign or letters; a very long run of
                // digits can still overflow int and throw.
                if(!splitVarTemp[0].matches("[0-9]+")) {
                    JOptionPane.showMessageDialog( this, 
                        "ERROR: Problem determining tracking event ID. \n"
                        + "We found: ["+splitVarTemp[0]+"]  Try that one more time... \n\n",
                        "Warning", 
                        JOptionPane.WARNING_MESSAGE );
                    return;
                }
                trackingEventIDTemp = Integer.parseInt(splitVarTemp[0]);
                if(splitVarTemp[1]==null) {
                    JOptionPane.showMessageDialog( this, 
                        "ERROR: Problem determining report (it was empty).  \n"
                        + "Please try that one more time... \n\n",
                        "Warning", 
                        JOptionPane.WARNING_MESSAGE );
                    return;
                }
                if(splitVarTemp[1].length()<=0) {
                    JOptionPane.showMessageDialog( this, 
                        "ERROR: Problem determining report (it was empty).  \n"
                        + "Please try that one more time... \n\n",
                        "Warning", 
                        JOptionPane.WARNING_MESSAGE );
                    return;
                }
                filingPeriodTemp = splitVarTemp[1];
                
                
                // Set tracking event ID and report/periodCode. 
                parentWindowHandle.currentFilerPanel.selectTrackingEvent(trackingEventIDTemp);
                // The tracking event is chosen before the filing period, and the period code is
                // looked up under that event.
                parentWindowHandle.currentFilerPanel.selectFilingPeriod(filingPeriodTemp);
                
                
                // Close window.
                this.dispose(); 
                
                
            } else {
                JOptionPane.showMessageDialog(this, 
                        "ERROR: We had a problem determining the correct tracking \n"
                        + "event and report to use.  Try that one more time... \n\n", 
                        "Error!", 
                        JOptionPane.ERROR_MESSAGE);
            }
            
        }
        
    }


    /**
     * Actions to occur when we close the window.
     * Shows and re-enables the parent window.
     * 
     * @param evt
     */
    private void formWindowClosed(java.awt.event.WindowEvent evt)
    {

        // Called on every close, whether by dispose or the window close box, so the parent is
        // always shown and enabled again.
        parentWindowHandle.setVisible(true);
        parentWindowHandle.setEnabled(true);

    }

}
