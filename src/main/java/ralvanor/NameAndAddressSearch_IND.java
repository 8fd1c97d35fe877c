package ralvanor;

import JalsaNor.JalsaNorConfig;

import VallaRia.EFSNameAndAddressLookupTool_IND;
import VallaRia.EFSNameAndAddressRecord;

import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

/**
 * The NameAndAddressSearch_IND class contains the GUI for allowing a user to search  <br>
 * for an individual's name and address and pick one of the matching individual<br>
 * search results to use in the calling Schedule class.
 * <BR>
 * Functions:<BR>
 * <LI> Provides UI for searching for an Individual (as contrasted with Organization)'s Name and Address<BR>
 * <LI> Returns the Name, Street Address, City, State and Zipcode for the selected search result, or shows 
 *      an error if the search failed
 * <BR>
 */
public class NameAndAddressSearch_IND extends javax.swing.JFrame {

    /**
     * Creates new form NameAndAddressSearch
     * @param parentWindowHandle_IN This object is a handle to the EFSNameAndAddressScheduleInterface, that tells 
     * the Schedule code to apply the chosen name and address.
     * @param mainWindowHandle_IN This object is a handle to the MainWindow.
     * @param filerID_IN This field is the Filer Identification passed to the Name and Address Search Tool.
     * @param currentConfig_IN This field contains an object of the current EFS Configuration.
     */    
    public NameAndAddressSearch_IND(EFSNameAndAddressScheduleInterface parentWindowHandle_IN, MainWindow mainWindowHandle_IN, String filerID_IN, JalsaNorConfig currentConfig_IN) {
        // Components must exist before the fields below are set and the columns resized, so
        // initComponents runs first.
        initComponents();

        //Logic for allowing the user to copy the selected name and address into the parent schedule window:
        this.parentWindowHandle = parentWindowHandle_IN;
        
        //Handle to the main window:
        this.mainWindowHandle = mainWindowHandle_IN;
        
        this.filerID = filerID_IN;
        this.currentConfig = currentConfig_IN;
        
        //Resize the table header and columns:
        SearchResultsJTable.getTableHeader().setPreferredSize(new Dimension(2500, 21));
        // Column indices follow the model's order: first name, middle initial, last name, street,
        // city, state, zip. Widths only hold because auto-resize is off.
        SearchResultsJTable.getColumnModel().getColumn(0).setPreferredWidth(250);
        SearchResultsJTable.getColumnModel().getColumn(1).setPreferredWidth(200);
        SearchResultsJTable.getColumnModel().getColumn(2).setPreferredWidth(300);
        SearchResultsJTable.getColumnModel().getColumn(3).setPreferredWidth(300);
        SearchResultsJTable.getColumnModel().getColumn(4).setPreferredWidth(200);
        SearchResultsJTable.getColumnModel().getColumn(5).setPreferredWidth(300);
        SearchResultsJTable.getColumnModel().getColumn(6).setPreferredWidth(300);

        
        //Now, take control:
        mainWindowHandle.setEnabled(false);
        
    }
    
    
    //Class Vars: 
    public static final long serialVersionUID = 2L;

    //Parent window Handle: (So the "Use this name and address" button knows where to send them"
    EFSNameAndAddressScheduleInterface parentWindowHandle;
    /**
     * Used to disable the main window on open, re-enable it on close, and bring it back to the
     * front after Cancel or Use.
     */
    MainWindow mainWindowHandle;
    
    //This object (shared between the EFSNameAndAddressScheduleInterface, and this window)
    //Stores the search result the user selected in the table.
    //Basically we will copy what the user selected into this object, and make the
    //user click a button to have the parent window "pick it up" from this object.
    EFSNameAndAddressRecord selectedNameAndAddress = new EFSNameAndAddressRecord();
    
    
    /**
     * Passed unchanged to the lookup tool on every search.
     */
    String filerID; //Provides filer ID from the parent form.

    JalsaNorConfig currentConfig; //provides our config info from the parent form.
    
    /**
     * Builds the form with absolute positions, so the x, y, width and height values below must be
     * kept in step with each other by hand.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        MiddleInitialLabel = new javax.swing.JLabel();
        InstructionsLabel = new javax.swing.JLabel();
        FirstNameLabel = new javax.swing.JLabel();
        LastNameLabel = new javax.swing.JLabel();
        MiddleInitial_UI = new javax.swing.JTextField();
        FirstName_UI = new javax.swing.JTextField();
        LastName_UI = new javax.swing.JTextField();
        SearchResultsScrollPane = new javax.swing.JScrollPane();
        SearchResultsJTable = new javax.swing.JTable();
        CancelButton = new javax.swing.JButton();
        SearchButton = new javax.swing.JButton();
        UseThisNameAndAddressButton = new javax.swing.JButton();

        // With DISPOSE_ON_CLOSE, closing the frame disposes it, and disposing raises windowClosed.
        // So the main window is re-enabled on the title-bar close as well as after Cancel or Use.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS: Name and Address Search Tool");
        // Keeps the search window above the disabled main window so the user cannot lose it behind
        // it.
        setAlwaysOnTop(true);
        setLocationByPlatform(true);
        // Excludes this frame from application-modal blocking, so a modal dialog elsewhere in the
        // application does not lock this window.
        setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        MiddleInitialLabel.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        MiddleInitialLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        MiddleInitialLabel.setLabelFor(MiddleInitial_UI);
        MiddleInitialLabel.setText("IND Middle Initial:  ");
        jPanel2.add(MiddleInitialLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 280, 25));

        InstructionsLabel.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        InstructionsLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        InstructionsLabel.setText("Enter names to search for, or leave fields blank for a broader search: ");
        InstructionsLabel.setToolTipText("Enter names to search for, or leave fields blank for a broader search: ");
        InstructionsLabel.setMaximumSize(new java.awt.Dimension(500, 25));
        InstructionsLabel.setMinimumSize(new java.awt.Dimension(500, 25));
        InstructionsLabel.setNextFocusableComponent(FirstName_UI);
        InstructionsLabel.setPreferredSize(new java.awt.Dimension(500, 25));
        jPanel2.add(InstructionsLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(15, 6, 500, 25));

        FirstNameLabel.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        FirstNameLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        FirstNameLabel.setLabelFor(FirstName_UI);
        FirstNameLabel.setText("IND First Name:  ");
        jPanel2.add(FirstNameLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 280, 25));

        LastNameLabel.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        LastNameLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        LastNameLabel.setLabelFor(LastName_UI);
        LastNameLabel.setText("IND Last Name:  ");
        jPanel2.add(LastNameLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 280, 25));

        MiddleInitial_UI.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        MiddleInitial_UI.setToolTipText("IND Middle Initial:  ");
        MiddleInitial_UI.setMaximumSize(new java.awt.Dimension(70, 25));
        MiddleInitial_UI.setMinimumSize(new java.awt.Dimension(70, 25));
        MiddleInitial_UI.setNextFocusableComponent(LastName_UI);
        MiddleInitial_UI.setPreferredSize(new java.awt.Dimension(70, 25));
        jPanel2.add(MiddleInitial_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 60, 70, 25));

        FirstName_UI.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        FirstName_UI.setToolTipText("IND First Name:  ");
        FirstName_UI.setMaximumSize(new java.awt.Dimension(165, 25));
        FirstName_UI.setMinimumSize(new java.awt.Dimension(165, 25));
        FirstName_UI.setNextFocusableComponent(MiddleInitial_UI);
        FirstName_UI.setPreferredSize(new java.awt.Dimension(165, 25));
        jPanel2.add(FirstName_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 30, 165, 25));

        LastName_UI.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        LastName_UI.setToolTipText("IND Last Name:  ");
        LastName_UI.setMaximumSize(new java.awt.Dimension(165, 25));
        LastName_UI.setMinimumSize(new java.awt.Dimension(165, 25));
        LastName_UI.setNextFocusableComponent(SearchResultsJTable);
        LastName_UI.setPreferredSize(new java.awt.Dimension(165, 25));
        jPanel2.add(LastName_UI, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 90, 165, 25));
        LastName_UI.getAccessibleContext().setAccessibleDescription("IND Last Name:  ");

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 525, 130));

        SearchResultsScrollPane.setMinimumSize(new java.awt.Dimension(525, 280));
        SearchResultsScrollPane.setPreferredSize(new java.awt.Dimension(525, 280));

        // The table starts with one all-null row so the grid shows before any search. Each
        // successful search replaces it.
        SearchResultsJTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null, null, null, null}
            },
            new String [] {
                "First Name", "Middle Init", "Last Name", "Street Address", "City", "State","Zip Code"
            }
        ) {
            // Every column reports String, which matches the values the search copies in and the
            // selection handler reads back.
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class
            };
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        SearchResultsJTable.setToolTipText("Search Results Table");
        // With auto-resize off, the widths set in the constructor stay fixed and the scroll pane
        // scrolls sideways instead of squeezing the columns.
        SearchResultsJTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        SearchResultsJTable.setMaximumSize(new java.awt.Dimension(2147483647, 2147483647));
        SearchResultsJTable.setMinimumSize(new java.awt.Dimension(540, 600));
        SearchResultsJTable.setNextFocusableComponent(SearchButton);
        SearchResultsJTable.setOpaque(false);
        SearchResultsJTable.setPreferredSize(new java.awt.Dimension(1000, 1000));
        // Single selection means one record at a time feeds selectedNameAndAddress.
        SearchResultsJTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        SearchResultsJTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                SearchResultsJTableMouseClicked(evt);
            }
        });
        SearchResultsScrollPane.setViewportView(SearchResultsJTable);
        SearchResultsJTable.getAccessibleContext().setAccessibleName("Search Results Table");

        jPanel1.add(SearchResultsScrollPane, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 145, 525, 280));

        CancelButton.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        CancelButton.setText("Cancel");
        CancelButton.setToolTipText("Click to cancel out and close this window. ");
        CancelButton.setMaximumSize(new java.awt.Dimension(100, 25));
        CancelButton.setMinimumSize(new java.awt.Dimension(100, 25));
        CancelButton.setNextFocusableComponent(InstructionsLabel);
        CancelButton.setPreferredSize(new java.awt.Dimension(100, 25));
        CancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancelButtonActionPerformed(evt);
            }
        });
        jPanel1.add(CancelButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(435, 435, 100, 25));
        CancelButton.getAccessibleContext().setAccessibleName("Cancel Button");

        SearchButton.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        SearchButton.setText("Search");
        SearchButton.setToolTipText("Click to Search for the requested name. ");
        SearchButton.setMaximumSize(new java.awt.Dimension(100, 25));
        SearchButton.setMinimumSize(new java.awt.Dimension(100, 25));
        SearchButton.setNextFocusableComponent(UseThisNameAndAddressButton);
        SearchButton.setPreferredSize(new java.awt.Dimension(100, 25));
        SearchButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SearchButtonActionPerformed(evt);
            }
        });
        jPanel1.add(SearchButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 435, 100, 25));
        SearchButton.getAccessibleContext().setAccessibleName("Search button");

        UseThisNameAndAddressButton.setFont(new java.awt.Font("Dialog", 1, 12)); // NOI18N
        UseThisNameAndAddressButton.setText("Use this name and address");
        UseThisNameAndAddressButton.setToolTipText("Click to use the name and address you have selected. ");
        // Stays disabled until a row is clicked, so the parent never receives an empty record from
        // a fresh window.
        UseThisNameAndAddressButton.setEnabled(false);
        UseThisNameAndAddressButton.setMaximumSize(new java.awt.Dimension(200, 25));
        UseThisNameAndAddressButton.setMinimumSize(new java.awt.Dimension(200, 25));
        UseThisNameAndAddressButton.setNextFocusableComponent(CancelButton);
        UseThisNameAndAddressButton.setPreferredSize(new java.awt.Dimension(200, 25));
        UseThisNameAndAddressButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                UseThisNameAndAddressButtonActionPerformed(evt);
            }
        });
        jPanel1.add(UseThisNameAndAddressButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 435, 200, 25));
        UseThisNameAndAddressButton.getAccessibleContext().setAccessibleName("Use this name and address button.");

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 545, 470));

        pack();
    }                        

    /**
     * Closes without handing anything to the parent schedule. The main window is re-enabled by
     * formWindowClosed when dispose runs.
     */
    private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt) {                                             
           mainWindowHandle.setVisible(true);
           mainWindowHandle.requestFocus();
           this.dispose();
    }                                            

    /**
     * Runs the lookup with the three name fields as typed. Blank fields are passed through, which
     * the instructions describe as a broader search. On status OK the table is replaced with the
     * results. Any other status is shown as an error, and the old rows are left in place.
     */
    private void SearchButtonActionPerformed(java.awt.event.ActionEvent evt) {                                             
            
       String[] rowArray = new String[7]; 
        ArrayList<EFSNameAndAddressRecord> resultsList = null;
        EFSNameAndAddressLookupTool_IND lookupTool = null;
        int i = 0;
        String errorMessage = "";
        DefaultTableModel currentModel = null;
            
            try {
            //Clear any previous selection:
            selectedNameAndAddress.reset();
            UseThisNameAndAddressButton.setEnabled(false);

            //Now we can execute the search
            lookupTool = new EFSNameAndAddressLookupTool_IND(
                                                            filerID, 
                                                            currentConfig, 
                                                            FirstName_UI.getText(), 
                                                            MiddleInitial_UI.getText(), 
                                                            LastName_UI.getText()
                                                            );
            //Go get it:
            lookupTool.fetch();

            //Store the results if there were any:
              resultsList = lookupTool.getResults();


            
            //If the lookup status is SUCCESS:
            if(lookupTool.getStatus().equals("OK"))
            {
                //Delete all rows:
                 currentModel = (DefaultTableModel)SearchResultsJTable.getModel();
                 // The following setRowCount(0) is what makes sure the model ends up empty before
                 // the new rows are added, whatever this loop leaves behind.
                 for(i = 0;i < currentModel.getRowCount();i++)
                        currentModel.removeRow(i);
                 // Clearing through the same model object keeps the column names and the String
                 // column types of the anonymous model.
                 currentModel.setRowCount(0);
                 SearchResultsJTable.setModel(currentModel);
                 SearchResultsJTable.updateUI();
                
                //Now, resize the table to fit the results:
                int numResults = resultsList.size();
                // The height grows with the result count plus 100 pixels of slack. For example, a
                // row height of 16 and 5 results gives 100 + 16*5 = 180. The width is kept at the
                // table's current width.
                SearchResultsJTable.setPreferredSize(new java.awt.Dimension(SearchResultsJTable.getWidth(),100+(SearchResultsJTable.getRowHeight()*numResults)));
                SearchResultsJTable.setPreferredScrollableViewportSize(new java.awt.Dimension(SearchResultsJTable.getWidth(),100+(SearchResultsJTable.getRowHeight()*numResults)));               

                //Now actually add rows and populate:
                //So let's add rows to the Column model, as many as we have records:
                for(i = 0; i < numResults; i++)
                {  
                    //Populate the row with the service caller search results:
                    rowArray[0] = (String)resultsList.get(i).getFirstName();
                    rowArray[1] = (String)resultsList.get(i).getMiddleInitial();
                    rowArray[2] = (String)resultsList.get(i).getLastName();
                    rowArray[3] = (String)resultsList.get(i).getStreetAddress();
                    rowArray[4] = (String)resultsList.get(i).getCity();
                    rowArray[5] = (String)resultsList.get(i).getState();
                    rowArray[6] = (String)resultsList.get(i).getZipcode();
                    
                    //Add a new row to the model:
                    currentModel.addRow(rowArray);
                    // Each record starts from a fresh array, so one row's values are never shared
                    // with the next row.
                    rowArray = new String[7];
                }   

                //Now, set the row count.
                currentModel.setRowCount(resultsList.size());
                
                //And finally, re-bind the table
                SearchResultsJTable.setModel(currentModel);
                // Selecting row 0 from code does not fire the mouse handler. The Use button and
                // the stored selection only change when the user clicks a row.
                SearchResultsJTable.updateUI();
                SearchResultsJTable.changeSelection(0, 0, true, true);
                SearchResultsJTable.validate();    
                SearchResultsScrollPane.validate();  
                //END POPULATION OF UI TABLE WITH SERVICE CALLER RESULTS.

    

                }
            else
                  //So if the lookup failed, we should report so:
                  {
                      //The status holds the error message, so show it:
                      errorMessage = lookupTool.getStatus();
                      // A lookup that returns a status other than OK is reported in the
                      // application's own popup. Exceptions go to a JOptionPane below.
                      ErrorPopupWindow errorWindow = new ErrorPopupWindow(errorMessage);
                    errorWindow.setVisible(true);
                }
            }
            catch(Exception ex)
            {
               // An exception may carry a null or empty message. Both cases fall back to the
               // generic text, and only a non-empty message is quoted in brackets.
               errorMessage = ex.getMessage();
               if(errorMessage==null)
               {
                   //Use our custom message because we have none:
                   errorMessage = "ERROR: We've failed to execute your search. \nPlease cancel out and try again.\n\n";
               }
               else
               {
                   if(errorMessage.length() > 0)
                   {
                    errorMessage = "ERROR: We've failed to execute your search. \nPlease cancel out and try again. The system reported: \n[" + errorMessage + "]\n\n";
                    }
                   else
                   {
                        //Use our custom message because we have none:
                        errorMessage = "ERROR: We've failed to execute your search. \nPlease cancel out and try again.\n\n";
                     }
               }

               // A null parent lets the dialog centre on the screen rather than on this window.
               javax.swing.JOptionPane.showMessageDialog(null, errorMessage, "Error!", javax.swing.JOptionPane.ERROR_MESSAGE);
            }
            finally
            {
                //Release our references to the model, results and lookup tool.
                currentModel = null;
                // Dropping these local references has no effect on the table, which keeps its own
                // model.
                resultsList = null;
                lookupTool = null;
            }

    }                                            

    
    
    
    /**
     * Hands the shared selectedNameAndAddress object to the parent schedule, then closes. The
     * button is only enabled after a row click has filled that object; the selected row is read
     * again, as the arrow keys may have moved the selection since.
     */
    private void UseThisNameAndAddressButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                            
            if (SearchResultsJTable.getSelectedRow() >= 0) {
                SearchResultsJTableMouseClicked(null);
            }
            //Tell the parent page to apply the name and address record:
            parentWindowHandle.ApplyNameAndAddressRecord(selectedNameAndAddress);

            //Make the parent page visible again.
            mainWindowHandle.setVisible(true);
            
            // The main window is still disabled at this point. formWindowClosed enables it again
            // once dispose runs on the next line.
            mainWindowHandle.requestFocus();
            this.dispose();
    }                                                           

    /**
     * Copies the clicked row into selectedNameAndAddress in column order 0 to 6. The single long
     * name is cleared because this search is for individuals only. A click that leaves no row
     * selected resets the record and disables the Use button.
     */
    private void SearchResultsJTableMouseClicked(java.awt.event.MouseEvent evt) {                                                 

        //Let's grab the selected row.  (If the user clicks on empty space
        //it will return -1, which we can detect in a moment.)
        if(SearchResultsJTable.getSelectedRow() >= 0)
        {
            //Record their selection:
            selectedNameAndAddress.setSingleLongName(""); //just clear this, we don't allow the user to specify.
            // getSelectedRow is read again for every column, so all seven values come from the
            // same selected row only while the selection does not change during the handler.
            selectedNameAndAddress.setFirstName(java.util.Objects.toString(SearchResultsJTable.getValueAt(SearchResultsJTable.getSelectedRow(), 0), ""));
            selectedNameAndAddress.setMiddleInitial(java.util.Objects.toString(SearchResultsJTable.getValueAt(SearchResultsJTable.getSelectedRow(), 1), ""));
            selectedNameAndAddress.setLastName(java.util.Objects.toString(SearchResultsJTable.getValueAt(SearchResultsJTable.getSelectedRow(), 2), ""));
            selectedNameAndAddress.setStreetAddress(java.util.Objects.toString(SearchResultsJTable.getValueAt(SearchResultsJTable.getSelectedRow(), 3), ""));
            selectedNameAndAddress.setCity(java.util.Objects.toString(SearchResultsJTable.getValueAt(SearchResultsJTable.getSelectedRow(), 4), ""));
            selectedNameAndAddress.setState(java.util.Objects.toString(SearchResultsJTable.getValueAt(SearchResultsJTable.getSelectedRow(), 5), ""));
            selectedNameAndAddress.setZipcode(java.util.Objects.toString(SearchResultsJTable.getValueAt(SearchResultsJTable.getSelectedRow(), 6), ""));

            //Once it has a valid record, let the user pick it up:
            UseThisNameAndAddressButton.setEnabled(true);
        }
        else
        {
            //If they click on an empty space, reset, and 
            //disable the button if it's not already done:    
            selectedNameAndAddress.reset();
            // Keeps the button state matched to the record: disabled whenever the record has just
            // been reset.
            UseThisNameAndAddressButton.setEnabled(false);
        }
        
    }                                                

    /**
     * This is the single place the main window is re-enabled, and it covers Cancel, Use and the
     * title-bar close.
     */
    private void formWindowClosed(java.awt.event.WindowEvent evt) {                                  
       
        //Enable the call window again:
        mainWindowHandle.setEnabled(true);
        
    }                                 

                
    // Variables declaration - do not modify                     
    protected javax.swing.JButton CancelButton;
    protected javax.swing.JLabel FirstNameLabel;
    protected javax.swing.JTextField FirstName_UI;
    protected javax.swing.JLabel InstructionsLabel;
    protected javax.swing.JLabel LastNameLabel;
    protected javax.swing.JTextField LastName_UI;
    protected javax.swing.JLabel MiddleInitialLabel;
    protected javax.swing.JTextField MiddleInitial_UI;
    protected javax.swing.JButton SearchButton;
    protected javax.swing.JTable SearchResultsJTable;
    protected javax.swing.JScrollPane SearchResultsScrollPane;
    protected javax.swing.JButton UseThisNameAndAddressButton;
    protected javax.swing.JPanel jPanel1;
    protected javax.swing.JPanel jPanel2;

    
    // End of variables declaration                   
}
