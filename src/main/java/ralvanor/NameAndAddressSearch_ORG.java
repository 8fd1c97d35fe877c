package ralvanor;

import JalsaNor.JalsaNorConfig;

import VallaRia.EFSNameAndAddressLookupTool_CORP;
import VallaRia.EFSNameAndAddressRecord;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * <p> Name and Address Search (Organization Name) </p>
 * <p> This is a window used for searching for and selecting Organization 
 * Names and Addresses (not Individual) from the Address Points 
 * Database. </p>
 * <p> This GUI relies upon the EFSNameAndAddressLookupTool_CORP class to 
 * provide the search functionality. </p>
 */
public class NameAndAddressSearch_ORG extends javax.swing.JFrame {
    /**
     * Kept fixed so serialized forms of this frame stay compatible while the field layout is
     * unchanged.
     */
    public static final long serialVersionUID = 2L;
    
    
    // ------------------------------------------------------------
    // Non-GUI Objects:
    // ------------------------------------------------------------
    EFSNameAndAddressScheduleInterface parentWindowHandle; 
    /* A ptr to the main window, used for returning control flow. */ 
    MainWindow mainWindowHandle;
    /**
     * Holds the row the user last clicked; it is reset on each search and passed as-is to
     * ApplyNameAndAddressRecord(), so it is empty when nothing has been clicked since the last
     * search.
     */
    EFSNameAndAddressRecord selectedNameAndAddress = 
        new EFSNameAndAddressRecord();
    
    // ------------------------------------------------------------
    // Non-GUI Vars:
    // ------------------------------------------------------------
    String filerID;
    /* The Filer ID for which this window is being launched. */
    JalsaNorConfig currentConfig;
    /* The system configuration, to be passed onto the search tool. */
    
    // ------------------------------------------------------------
    // Swing Components:
    // ------------------------------------------------------------
    /** <p> The CancelButton is used to close this window without 
     * applying the selected record onto the calling form. 
     * The behaviour resulting from the CancelButton and the 
     * UseThisNameAndAddressButton is identical, except that cancelling 
     * results in the selectedNameAndAddress object data being 
     * ignored. </p> */
    protected JButton CancelButton;
    /** <p> The JTextField where users enter the Corporation or Committee name 
     * to be searched for. </p> */
    protected JTextField CorporateOrCommitteeName_UI;
    /** <p> A descriptive label for the search fields. </p> */
    protected JLabel InstructionsLabel;
    /** <p> A descriptive label for the search field. </p> */
    protected JLabel OrganizationNameLabel;
    /** <p> The SearchButton is used by the user to initiate a search of 
     * the Address Points database. </p> */
    protected JButton SearchButton;
    /** <p> The SearchResultsJTable is used to display search results, and 
     * to allow the user to select a result they would like to use within 
     * their filing. </p> */
    protected JTable SearchResultsJTable;
    /** <p> The SearchResultsScrollPane contains the SearchResultsJTable. </p> */
    protected JScrollPane SearchResultsScrollPane;
    /** <p> The UseThisNameAndAddressButton is used to apply the record 
     * selected in the SearchResultsJTable, and exit this Search Tool. <br 
     * /><br /> To close this tool without applying a selected record, users 
     * must click the CancelButton. </p> */
    protected JButton UseThisNameAndAddressButton;
    protected JPanel jPanel1;
    protected JPanel jPanel2;
    
    
    /**
     * Creates new form NameAndAddressSearch. <br /><br />
     * 
     * @param parentWindowHandle_IN The object where information needs to be 
     *        passed back to once the user has made a selection and closes 
     *        this Search Tool. Its ApplyNameAndAddressRecord() method 
     *        receives the selected EFSNameAndAddressRecord and applies this 
     *        data onto the filing document being worked on.
     * 
     * @param mainWindowHandle_IN A pointer to the application's MainWindow 
     *        object, in order to control its activation/deactivation 
     *        depending on if this Search Tool is visible or not. 
     * 
     * @param filerID_IN The ID of the filer for whom this Search Tool is 
     *        being displayed, passed to the search tool.
     *        
     * @param currentConfig_IN The EFS Desktop Software configuration 
     *        object, passed to the EFSNameAndAddressLookupTool_CORP
     * 
     */
    public NameAndAddressSearch_ORG(
            EFSNameAndAddressScheduleInterface parentWindowHandle_IN,
            MainWindow mainWindowHandle_IN, 
            String filerID_IN, 
            JalsaNorConfig currentConfig_IN) 
    {
        // The components must exist before the constructor below adjusts the table header and
        // columns, so initComponents() runs first.
        initComponents();
        
        // The handles are stored before the main window is disabled; the close and button handlers
        // rely on mainWindowHandle being set, so a null main window fails here rather than later.
        this.parentWindowHandle = parentWindowHandle_IN;
        this.mainWindowHandle = mainWindowHandle_IN;
        this.filerID = filerID_IN;
        this.currentConfig = currentConfig_IN;
        
        // Allow room for the horiz. scrollbar at the bottom: 
        this.SearchResultsJTable.getTableHeader().setPreferredSize
            (new Dimension(2500, 21));
        
        // Column indexes 0 to 4 follow the five headers built in initComponents() (name, street,
        // city, state, zip); adding or reordering a header means updating these widths, which sum
        // to 1250 pixels.
        this.SearchResultsJTable.getColumnModel().getColumn(0)
          .setPreferredWidth(250);
        this.SearchResultsJTable.getColumnModel().getColumn(1)
          .setPreferredWidth(200);
        this.SearchResultsJTable.getColumnModel().getColumn(2)
          .setPreferredWidth(300);
        this.SearchResultsJTable.getColumnModel().getColumn(3)
          .setPreferredWidth(300);
        this.SearchResultsJTable.getColumnModel().getColumn(4)
          .setPreferredWidth(200);
        
        // Disable the main filer window's GUI:
        mainWindowHandle.setEnabled(false);
    } // end constructor
    
     
    /**
    * This method is called from within the constructor to
    * initialize the form.
    */
    private void initComponents() {
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        InstructionsLabel = new JLabel();
        OrganizationNameLabel = new JLabel();
        CorporateOrCommitteeName_UI = new JTextField();
        SearchResultsScrollPane = new JScrollPane();
        SearchResultsJTable = new JTable();
        CancelButton = new JButton();
        SearchButton = new JButton();
        UseThisNameAndAddressButton = new JButton();
        
        // DISPOSE_ON_CLOSE is what fires windowClosed, which re-enables the main window; with
        // HIDE_ON_CLOSE the main window would stay disabled.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS: Corporate/Committee Name and Address Search Tool");
        // Kept above other windows because the main window is disabled while this tool is open and
        // the user must be able to find it.
        setAlwaysOnTop(true);
        setLocationByPlatform(true);
        // Excluded from application-modal blocking so this tool still takes input if a modal
        // dialog is open elsewhere in the application.
        setModalExclusionType(
            java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });
        getContentPane().setLayout(
            new org.netbeans.lib.awtextra.AbsoluteLayout());
        
        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        
        InstructionsLabel.setFont(new java.awt.Font("Dialog", 1, 12));
        InstructionsLabel.setHorizontalAlignment(
            javax.swing.SwingConstants.CENTER);
        InstructionsLabel.setText("Enter names to search for, or leave field"
            +" blank for a broader search: ");
        InstructionsLabel.setToolTipText("Enter names to search for, or leave"
            +" field blank for a broader search: ");
        InstructionsLabel.setMaximumSize(new java.awt.Dimension(500, 25));
        InstructionsLabel.setMinimumSize(new java.awt.Dimension(500, 25));
        InstructionsLabel.setNextFocusableComponent(CorporateOrCommitteeName_UI);
        InstructionsLabel.setPreferredSize(new java.awt.Dimension(500, 25));
        jPanel2.add(InstructionsLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 6, 500, 25));
        InstructionsLabel.getAccessibleContext().setAccessibleDescription("Enter names to search for, or leave field blank for a broader search: ");
        
        OrganizationNameLabel.setFont(new java.awt.Font("Dialog", 1, 12));
        OrganizationNameLabel.setHorizontalAlignment(
            javax.swing.SwingConstants.RIGHT);
        OrganizationNameLabel.setLabelFor(CorporateOrCommitteeName_UI);
        OrganizationNameLabel.setText("Organization Name: ");
        OrganizationNameLabel.setMaximumSize(new java.awt.Dimension(210, 25));
        OrganizationNameLabel.setMinimumSize(new java.awt.Dimension(210, 25));
        OrganizationNameLabel.setPreferredSize(new java.awt.Dimension(210, 25));
        jPanel2.add(OrganizationNameLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 210, 25));
        
        CorporateOrCommitteeName_UI.setFont(new java.awt.Font("Dialog", 1, 12));
        CorporateOrCommitteeName_UI.setToolTipText("Organization Name");
        CorporateOrCommitteeName_UI.setMaximumSize(new java.awt.Dimension(225, 25));
        CorporateOrCommitteeName_UI.setMinimumSize(new java.awt.Dimension(225, 25));
        CorporateOrCommitteeName_UI.setNextFocusableComponent(SearchResultsJTable);
        CorporateOrCommitteeName_UI.setPreferredSize(new java.awt.Dimension(225, 25));
        jPanel2.add(CorporateOrCommitteeName_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 30, 225, 25));
        
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 525, 65));
        
        SearchResultsScrollPane.setMinimumSize(new java.awt.Dimension(525, 270));
        SearchResultsScrollPane.setPreferredSize(new java.awt.Dimension(525, 270));
        
        // The one blank row gives the table its five columns before any search;
        // SearchButtonActionPerformed clears it.
        SearchResultsJTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null}
            },
            new String [] {
                "Organization Name", "Street Address", "City", "State", "Zip Code"
            }
        ));
        SearchResultsJTable.setToolTipText("Search Results Table");
        // With auto-resize off, the column widths set in the constructor hold and a horizontal
        // scrollbar appears instead of squeezing the columns.
        SearchResultsJTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        SearchResultsJTable.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
        SearchResultsJTable.setMinimumSize(new java.awt.Dimension(540, 600));
        SearchResultsJTable.setNextFocusableComponent(SearchButton);
        SearchResultsJTable.setOpaque(false);
        SearchResultsJTable.setPreferredSize(new java.awt.Dimension(1000, 1000));
        // Single selection keeps getSelectedRow() meaning the one row copied into
        // selectedNameAndAddress.
        SearchResultsJTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        SearchResultsJTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                SearchResultsJTableMouseClicked(evt);
            }
        });
        SearchResultsScrollPane.setViewportView(SearchResultsJTable);
        SearchResultsJTable.getAccessibleContext().setAccessibleName("Search Results Table");
        
        jPanel1.add(SearchResultsScrollPane, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 85, 525, 270));
        
        CancelButton.setFont(new java.awt.Font("Dialog", 1, 12));
        CancelButton.setText("Cancel");
        CancelButton.setToolTipText("Cancel out and close this window. ");
        CancelButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        CancelButton.setMaximumSize(new java.awt.Dimension(100, 25));
        CancelButton.setMinimumSize(new java.awt.Dimension(100, 25));
        CancelButton.setNextFocusableComponent(InstructionsLabel);
        CancelButton.setPreferredSize(new java.awt.Dimension(100, 25));
        CancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancelButtonActionPerformed(evt);
            }
        });
        jPanel1.add(CancelButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(435, 365, 100, 25));
        CancelButton.getAccessibleContext().setAccessibleName("Cancel Button");
        
        SearchButton.setFont(new java.awt.Font("Dialog", 1, 12));
        SearchButton.setText("Search");
        SearchButton.setToolTipText("Click to search for the organization "
            + "name you've entered. ");
        SearchButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        SearchButton.setMaximumSize(new java.awt.Dimension(100, 25));
        SearchButton.setMinimumSize(new java.awt.Dimension(100, 25));
        SearchButton.setNextFocusableComponent(UseThisNameAndAddressButton);
        SearchButton.setPreferredSize(new java.awt.Dimension(100, 25));
        SearchButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SearchButtonActionPerformed(evt);
            }
        });
        jPanel1.add(SearchButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 365, 100, 25));
        SearchButton.getAccessibleContext().setAccessibleName("Search Button");
        
        UseThisNameAndAddressButton.setFont(new java.awt.Font("Dialog", 1, 12));
        UseThisNameAndAddressButton.setText("Use this name and address");
        UseThisNameAndAddressButton.setToolTipText("Use the Name and "
            + "Address you've selected.");
        // Stays disabled until a row is clicked, so an empty selectedNameAndAddress cannot be
        // applied by this button.
        UseThisNameAndAddressButton.setEnabled(false);
        UseThisNameAndAddressButton.setMaximumSize(new java.awt.Dimension(200, 25));
        UseThisNameAndAddressButton.setMinimumSize(new java.awt.Dimension(200, 25));
        UseThisNameAndAddressButton.setNextFocusableComponent(CancelButton);
        UseThisNameAndAddressButton.setPreferredSize(new java.awt.Dimension(200, 25));
        UseThisNameAndAddressButton.addActionListener(
            new java.awt.event.ActionListener() 
        {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UseThisNameAndAddressButtonActionPerformed(evt);
            }
        });
        jPanel1.add(UseThisNameAndAddressButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 365, 200, 25));
        UseThisNameAndAddressButton.getAccessibleContext().setAccessibleName("Use this name and address Button");
        
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 545, 400));
        
        pack();
    }

    
    /**
    * <p>Event handler for CancelButton (class var): User clicked the 
    * Cancel button, return control to the calling instance of the 
    * EFS Desktop Software's Main Window. <br /><br /> The 
    * selectedNameAndAddress object data is not applied onto anything 
    * within this event.</p>
    */
    private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt)
    {
        // Cancel leaves selectedNameAndAddress unapplied; dispose() then fires windowClosed, which
        // re-enables the main window.
        mainWindowHandle.setVisible(true);
        mainWindowHandle.requestFocus();
        dispose();
    }

    
    /**
    * <p>Event handler for UseThisNameAndAddressButton (class var): User 
    * clicked the Use this name and address button, return control to the 
    * calling instance of the EFS Desktop Software's Main Window. <br /><br /> 
    * The data stored inside the selectedNameAndAddress object is applied 
    * onto the calling form, using its ApplyNameAndAddressRecord() 
    * method.</p>
    */
    private void UseThisNameAndAddressButtonActionPerformed(
        java.awt.event.ActionEvent evt
    ) {
        // The record is handed over before dispose(), and the same instance is passed rather than
        // a copy.
        if (SearchResultsJTable.getSelectedRow() >= 0) {
            SearchResultsJTableMouseClicked(null);
        }
        parentWindowHandle.ApplyNameAndAddressRecord(selectedNameAndAddress);
        mainWindowHandle.setVisible(true);
        mainWindowHandle.requestFocus();
        dispose();
    }

    
    /**
    * <p>Even handler for SearchButton (class var): Load the database and 
    * display the results of the Organization Name search, letting the 
    * user know that they may select a row and click "Use this name and 
    * address" to apply this data to the filing document.</p>
    */
    private void SearchButtonActionPerformed(java.awt.event.ActionEvent evt)
    {
        String currentRow[] = new String[5];
        /* The data to be contained inside a row in the JTable. Each string 
         * is a different column. */
        ArrayList<EFSNameAndAddressRecord> resultsList = null;
        /* The list of results returned from the database query. */
        DefaultTableModel currentModel;
        /* The model of the results table, holding its rows. */
        EFSNameAndAddressLookupTool_CORP lookupTool = null;
        /* The search engine, used to retrieve and execute data searches. */
        
        int i = 0;
        String errorMessage = "";
        
        try { // Catch search failures, allow the action to continue.
            
            // User may invoke a new search, so de-select everything:
            selectedNameAndAddress.reset();
            UseThisNameAndAddressButton.setEnabled(false);

            // Fetch matching records from the database by creating a new 
            // instance of the search tool and calling its fetch() method:
            lookupTool = new EFSNameAndAddressLookupTool_CORP
                (filerID, currentConfig, CorporateOrCommitteeName_UI.getText());

            // Any failure in fetch() or getResults() lands in the catch below, leaving the table
            // as it was before the search.
            lookupTool.fetch();
            resultsList = lookupTool.getResults();

            currentModel = (DefaultTableModel) SearchResultsJTable.getModel();

            // Clear any prior rows:
            for (i = 0; i < currentModel.getRowCount(); i++) {
                // Removing by ascending index while the count shrinks skips every other row;
                // setRowCount(0) just after is what actually empties the model.
                currentModel.removeRow(i);
            }
            currentModel.setRowCount(0);
            SearchResultsJTable.setModel(currentModel);
            SearchResultsJTable.updateUI();

            // Size the results table appropriately:
            int resultCount = resultsList.size();
            // Height grows with result count: with a row height of 16 and 10 results the preferred
            // height is 100 + 160 = 260 pixels, so the scroll pane can reach every row.
            SearchResultsJTable.setPreferredSize(
                new Dimension(
                    SearchResultsJTable.getWidth(),
                    100 + SearchResultsJTable.getRowHeight() * resultCount)
            );

            SearchResultsJTable.setPreferredScrollableViewportSize(
                new Dimension(
                    SearchResultsJTable.getWidth(),
                    100 + SearchResultsJTable.getRowHeight() * resultCount)
            );

            // Display the new results, as well as make the 1st row active:
            for (i = 0; i < resultCount; i++) {
                // One row per record in the column order of the table headers; these values are
                // read back by column index in SearchResultsJTableMouseClicked.
                currentRow[0] = resultsList.get(i).getSingleLongName();
                currentRow[1] = resultsList.get(i).getStreetAddress();
                currentRow[2] = resultsList.get(i).getCity();
                currentRow[3] = resultsList.get(i).getState();
                currentRow[4] = resultsList.get(i).getZipcode();

                currentModel.addRow(currentRow);

                // Prepare the next row:
                currentRow = new String[5];
            }

            // The rows were added one each per result, so this matches the count already in the
            // model.
            currentModel.setRowCount(resultsList.size());
            SearchResultsJTable.setModel(currentModel);
            SearchResultsJTable.updateUI();

            // Make the first row selected:
            SearchResultsJTable.changeSelection(0, 0, true, true);
            SearchResultsJTable.validate();
            SearchResultsScrollPane.validate();
        
        } catch (Exception e) {
            // A null or empty exception message gets the generic text; otherwise the message is
            // appended in brackets for the user.
            errorMessage = e.getMessage();
            if (errorMessage == null) {
                errorMessage = "ERROR: We've failed to execute your search. "
                    +"\nPlease cancel out and try again.\n\n";
            } else {
                if (errorMessage.length() <= 0) {
                    errorMessage = "ERROR: We've failed to execute your "
                        +"search. \nPlease cancel out and "
                        +"try again.\n\n";
                } else {
                    errorMessage = "ERROR: We've failed to execute your "
                        +"search. \nPlease cancel out and "
                        +"try again. The system reported: \n["
                        +errorMessage+"]\n\n";
                }
            }
            
            // Try to allow the user to correct their problem:
            JOptionPane.showMessageDialog(null, errorMessage, 
                "Error!", JOptionPane.ERROR_MESSAGE);
            
        } finally {
            // Release the references to the search objects:
            currentModel = null;
            resultsList = null;
            lookupTool = null;
        }
    }

    
    /**
    * <p>Event handler for SearchResultsJTable (class var): Enter a row's 
    * data into the selectedNameAndAddress object.</p>
    */
    private void SearchResultsJTableMouseClicked(java.awt.event.MouseEvent evt) 
    {
        // getSelectedRow() is -1 when nothing is selected, in which case the record is cleared and
        // the Use button disabled.
        if (SearchResultsJTable.getSelectedRow() >= 0) {
            // Each cell is converted to text, a null cell (such as in the placeholder row before
            // any search) as "".
            selectedNameAndAddress.setSingleLongName(java.util.Objects.toString(SearchResultsJTable.getValueAt(SearchResultsJTable.getSelectedRow(), 0), ""));
            // Organization records carry only the single long name, so the individual name parts
            // are blanked.
            selectedNameAndAddress.setFirstName("");
            selectedNameAndAddress.setMiddleInitial("");
            selectedNameAndAddress.setLastName("");
            selectedNameAndAddress.setStreetAddress(java.util.Objects.toString(SearchResultsJTable.getValueAt(SearchResultsJTable.getSelectedRow(), 1), ""));
            selectedNameAndAddress.setCity(java.util.Objects.toString(SearchResultsJTable.getValueAt(SearchResultsJTable.getSelectedRow(), 2), ""));
            selectedNameAndAddress.setState(java.util.Objects.toString(SearchResultsJTable.getValueAt(SearchResultsJTable.getSelectedRow(), 3), ""));
            selectedNameAndAddress.setZipcode(java.util.Objects.toString(SearchResultsJTable.getValueAt(SearchResultsJTable.getSelectedRow(), 4), ""));
            UseThisNameAndAddressButton.setEnabled(true);
        } else {
            selectedNameAndAddress.reset();
            UseThisNameAndAddressButton.setEnabled(false);
        }
    }

    
    /**
    * <p>Event handler for this form's window closing -- return control 
    * to the main form. <br /><br />
    * 
    * Set the MainWindow object into an 'enabled' state, such that it can 
    * accept user input now. </p>
    */
    private void formWindowClosed(java.awt.event.WindowEvent evt) 
    {
        // Show the main filer window:
        mainWindowHandle.setVisible(true);
        
        // Enable the main filer window's GUI:
        mainWindowHandle.setEnabled(true);
    }

    
} // end ORG name and address search class
