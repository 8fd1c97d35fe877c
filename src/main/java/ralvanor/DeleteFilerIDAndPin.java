package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import LorraRix.FilerInformation;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.border.LineBorder;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Delete Filer User Accounts
 * 
 * Allows an administrator to delete user accounts. This window does NOT let the administrator change any user account 
 * data, only delete it.
 */
public class DeleteFilerIDAndPin extends JFrame {
    
    /**
     * Revision ID for serialization. JFrame is Serializable, so it is declared to keep the
     * serialized form stable.
     */
    public final static long       serialVersionUID = 2L;            // Revision ID for serializable classes.
    protected       String         filerID = "unknown";              // Contains FilerID to find for the deletion.
    protected       String         filerPIN = "unknown";             // Related PIN for the filer ID to delete.
    protected       Connection     dbConnection;                     // Database connection handle.
    protected       MainWindow     mainWindowHandle;                 // Reference to parent window.
    protected       String         sqlString;                        // SQL query to be run on the database.
    protected       String         resultString;                     // String member for holding data from database queries.
    Statement                      sqlStatement;                     // SQL query handle.
    ResultSet                      queryResults;                     // Database resultsets from any queries we run.
    protected       Exception      customException;                  // Generic exception for passing to custom handlers.
    protected FilerInformation     currentFilerInfo;                 // Object to hold the filer account information.
    protected JalsaNorConfig      commonConfig;                     // Global configuration parameters.
    
    
    /**
    * Creates new form instance.
     * @param mainWindowHandle_IN
    */
    public DeleteFilerIDAndPin(MainWindow mainWindowHandle_IN, JalsaNorConfig commonConfig_IN) {

       // This must run before loadFilerIDList(), because that method fills FilerID_UI, which is
       // still null until this call creates it.
       initComponents();      
       mainWindowHandle = mainWindowHandle_IN;
       commonConfig = commonConfig_IN;
        
       // Load the filer ID list.
       if (!this.loadFilerIDList()) {
            
           // Error: could not load filer list/
           JOptionPane.showMessageDialog(this, "ERROR: We could not load the list of available Filer IDs. Returning to previous window.",
                                         "Error!", JOptionPane.ERROR_MESSAGE);
                
           // This closes the frame when the list cannot be loaded. Because of DISPOSE_ON_CLOSE,
           // disposing fires windowClosed and so formWindowClosed().
           this.dispose();
       }
       
       // Disable the main window until we're closed.
       mainWindowHandle.setEnabled(false);       
    }
    
    
   
    /**
     * Load Filer ID List
     * 
     * Loads the list of available FilerIDs, allowing the user to choose one to delete.
     * 
     * @return true if successful, false otherwise.
     */
    public boolean loadFilerIDList() {
    
        // Every path below assigns this before the return, either in the try or in the catch.
        boolean  successful;

        // On success the combo box holds a blank first entry followed by every non-empty filer_id
        // in ascending order. With no rows it holds only the blank entry.
        try {
            // Clear the list of filer IDs.
            FilerID_UI.removeAllItems();
            
            // Add a starting blank line.
            FilerID_UI.addItem("");
        
            // Open the database connection.
            dbConnection = commonConfig.openDatabaseConnection();


            // All is well.  Set the query and run it.
            sqlString = "select filer_id from efsuser.filer_accounts order by filer_id";


            // Note: you can retrieve data in an resultset only once, after which it is invalid.
            // requires JDBC scrollable resultset parameters.

            if (!dbConnection.isClosed()) {

                // Set this up for scrollable results, so we can get the total number
                // of rows using row.last().                 
                sqlStatement = dbConnection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, 
                                                        ResultSet.CONCUR_READ_ONLY);

                // The scroll-insensitive, read-only statement is what allows last() and
                // beforeFirst() below. A forward-only result set would throw on those calls.
                queryResults = sqlStatement.executeQuery(sqlString);        
                
                // last() returns false when the query returns no rows, so the loop is skipped and
                // only the blank entry remains.
                if (queryResults.last()) {
                    // Move pointer to beginning before reading the resultset.
                    queryResults.beforeFirst();
                    
                    // next() walks the rows from the first one, because beforeFirst() above moved
                    // the cursor back in front of row one.
                    while (queryResults.next() ) {

                        // Add the filer ID to the list.
                        String tempFilerID = queryResults.getString("filer_ID");
                        
                        // Null and empty IDs are skipped, so the leading blank stays the only
                        // empty entry. deleteAccountButtonActionPerformed relies on that blank
                        // meaning "nothing picked".
                        if (tempFilerID != null) {
                            if (tempFilerID.length() > 0)
                                FilerID_UI.addItem(tempFilerID);
                        }
                        
                        tempFilerID = "";
                    }

                } // end if()
                
                // If we make it to this point, then everything ran w/o errors.
                successful = true;

          } // end if()
            else {
                // Error: report a connection error and return.
                JOptionPane.showMessageDialog(this, "ERROR: Failed to open a database connection.",
                        "Error!", JOptionPane.ERROR_MESSAGE);

                successful = false;
            }
            
      } // end try()
      
      catch (Exception e) {
          // The exception text is wrapped in a fixed prefix. A null or empty message falls back to
          // the prefix alone.
          String      errorMessage;
          
          errorMessage = e.getMessage();
          
          if (errorMessage == null)
              errorMessage = "ERROR: We failed to load the filer ID list.";
          else if (errorMessage.length() <= 0)
              errorMessage = "ERROR: We failed to load the filer ID list.";
          else
              errorMessage = "ERROR: We failed to load the filer ID list. This was reported: [" + errorMessage + "].";                                 
          
          
          // This uses a null parent, so the dialog is not tied to this frame and is centered on
          // the screen.
          JOptionPane.showMessageDialog(null, errorMessage,
                                        "Error!", JOptionPane.ERROR_MESSAGE);
          
          // A false return makes the constructor show its own error and dispose this frame.
          successful = false;
      }
    
    
      // Clean up.
      Utilities.closeQuietly(dbConnection);
      try {
                   
              // This cleanup runs after both success and failure. Any exception here is swallowed.
              // If queryResults is still null because the query never ran, the first call throws,
              // and the statement close below is skipped.
              queryResults.close();
              queryResults = null;
              
              sqlStatement.close();
              sqlStatement = null;
              
              // The connection was already closed just above; only the reference is dropped here.
              dbConnection = null;
          
      } // end try()
      
      catch (Exception e) {  }
    
        
        
      return successful;
    }

    
   

    /**
     * This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings({
        "unchecked"
    })
    // <editor-fold defaultstate="collapsed" desc="Generared code.">//GEN-BEGIN:initComponents
    private void initComponents() {
        jPanel1 = new JPanel();
        TitleLabel = new JLabel();
        FilerID_Label = new JLabel();
        FilerID_UI = new JComboBox<>();
        deleteAccountButton = new JButton();
        cancelAccountDeletionButton = new JButton();
        LoginScreenHelpButton = new JButton();
        InstructionsTextPane = new JTextPane();

        // Closing with DISPOSE_ON_CLOSE fires windowClosed. That is the only place the main window
        // is enabled again.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Delete Filer Accounts");
        // The frame stays above the disabled main window. deleteAccountButtonActionPerformed turns
        // this off before showing a parentless dialog, so that dialog is not hidden behind the
        // frame.
        setAlwaysOnTop(true);
        setLocationByPlatform(true);
        // This frame is excluded from application-modal blocking, so a modal dialog opened
        // elsewhere in the application does not block it.
        setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setForeground(new java.awt.Color(255, 255, 153));

        TitleLabel.setBackground(new java.awt.Color(0, 0, 0));
        TitleLabel.setFont(new java.awt.Font("Arial", 1, 18)); // NOI18N
        TitleLabel.setForeground(new java.awt.Color(255, 255, 0));
        TitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        TitleLabel.setText("Filer Account Deletion Tool");
        TitleLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        TitleLabel.setMaximumSize(new java.awt.Dimension(440, 30));
        TitleLabel.setMinimumSize(new java.awt.Dimension(440, 30));
        TitleLabel.setNextFocusableComponent(InstructionsTextPane);
        TitleLabel.setOpaque(true);
        TitleLabel.setPreferredSize(new java.awt.Dimension(440, 30));

        FilerID_Label.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        FilerID_Label.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        FilerID_Label.setLabelFor(FilerID_UI);
        FilerID_Label.setText("FILER ID:   ");
        FilerID_Label.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        FilerID_Label.setMaximumSize(new java.awt.Dimension(90, 25));
        FilerID_Label.setMinimumSize(new java.awt.Dimension(90, 25));
        FilerID_Label.setPreferredSize(new java.awt.Dimension(90, 25));

        FilerID_UI.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        FilerID_UI.setToolTipText("Select the filer ID you would like to delete. ");
        FilerID_UI.setMaximumSize(new java.awt.Dimension(120, 25));
        FilerID_UI.setMinimumSize(new java.awt.Dimension(120, 25));
        FilerID_UI.setNextFocusableComponent(deleteAccountButton);
        FilerID_UI.setPreferredSize(new java.awt.Dimension(120, 25));

        deleteAccountButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        deleteAccountButton.setText("Delete");
        deleteAccountButton.setToolTipText("Delete this filer account!  If you delete the account you're logged in as, you'll be logged out. ");
        deleteAccountButton.setMaximumSize(new java.awt.Dimension(240, 25));
        deleteAccountButton.setMinimumSize(new java.awt.Dimension(240, 25));
        deleteAccountButton.setNextFocusableComponent(LoginScreenHelpButton);
        deleteAccountButton.setPreferredSize(new java.awt.Dimension(240, 25));
        deleteAccountButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                deleteAccountButtonActionPerformed(evt);
            }
        });

        cancelAccountDeletionButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        cancelAccountDeletionButton.setText("Cancel");
        cancelAccountDeletionButton.setToolTipText("Cancel deletion and close this window.");
        cancelAccountDeletionButton.setMaximumSize(new java.awt.Dimension(110, 25));
        cancelAccountDeletionButton.setMinimumSize(new java.awt.Dimension(110, 25));
        cancelAccountDeletionButton.setNextFocusableComponent(TitleLabel);
        cancelAccountDeletionButton.setPreferredSize(new java.awt.Dimension(110, 25));
        cancelAccountDeletionButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelAccountDeletionButtonActionPerformed(evt);
            }
        });

        // These icons are loaded from the classpath. If a resource is missing, getResource returns
        // null and building the ImageIcon fails, so the form cannot be created.
        LoginScreenHelpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF"))); // NOI18N
        LoginScreenHelpButton.setToolTipText("What Should I Do? ");
        LoginScreenHelpButton.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        LoginScreenHelpButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF"))); // NOI18N
        LoginScreenHelpButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        LoginScreenHelpButton.setNextFocusableComponent(cancelAccountDeletionButton);
        LoginScreenHelpButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question_hover.GIF"))); // NOI18N
        LoginScreenHelpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                LoginScreenHelpButtonActionPerformed(evt);
            }
        });

        InstructionsTextPane.setBorder(new LineBorder(new java.awt.Color(255, 0, 0), 1, true));
        InstructionsTextPane.setContentType("text/html"); // NOI18N
        InstructionsTextPane.setEditable(false);
        InstructionsTextPane.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 14)); // NOI18N
        // The pane uses the HTML content type, so this markup is rendered rather than shown as
        // text. It is read-only because of setEditable(false).
        InstructionsTextPane.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body style=\"background-color:yellow\">\r\n<p style=\"padding: 4px;\">\n      \rThis feature allows you to delete an existing candidate or committee.  Deleting a candidate or committee will remove all reports associated with the candidate or committee from the software.  It is suggested that you back up your files prior to deleting.  Click on the help tool button for complete instructions on how to back up your files. \n</p>\n  </body>\r\n</html>\r\n");
        InstructionsTextPane.setNextFocusableComponent(FilerID_UI);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(3, 3, 3)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(6, 6, 6)
                                .addComponent(InstructionsTextPane, GroupLayout.PREFERRED_SIZE, 422, GroupLayout.PREFERRED_SIZE))
                            .addComponent(TitleLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(47, 47, 47)
                        .addComponent(FilerID_Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(deleteAccountButton, GroupLayout.PREFERRED_SIZE, 115, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(cancelAccountDeletionButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(LoginScreenHelpButton))
                            .addComponent(FilerID_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addGap(3, 3, 3))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(3, 3, 3)
                .addComponent(TitleLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(9, 9, 9)
                .addComponent(InstructionsTextPane, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(FilerID_Label, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(FilerID_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteAccountButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(LoginScreenHelpButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cancelAccountDeletionButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        TitleLabel.getAccessibleContext().setAccessibleDescription("Filer Account Deletion Tool");
        FilerID_Label.getAccessibleContext().setAccessibleDescription("FILER ID:   ");
        FilerID_UI.getAccessibleContext().setAccessibleName("Filer ID Selection");
        deleteAccountButton.getAccessibleContext().setAccessibleName("Delete Account Button");
        cancelAccountDeletionButton.getAccessibleContext().setAccessibleName("Cancel Deletion Button");
        LoginScreenHelpButton.getAccessibleContext().setAccessibleName("Filer Account Deletion Help Button");
        LoginScreenHelpButton.getAccessibleContext().setAccessibleDescription("Filer Account Deletion Help Button");
        InstructionsTextPane.getAccessibleContext().setAccessibleName("Filer Account Deletion Instructions");
        InstructionsTextPane.getAccessibleContext().setAccessibleDescription("Filer Account Deletion Instructions");

        // The panel is placed at a fixed 450 by 340 pixels inside the absolute layout, and pack()
        // sizes the frame around it.
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 450, 340));

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Disposing triggers formWindowClosed, which re-enables the main window.
     */
    private void cancelAccountDeletionButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancelAccountDeletionButtonActionPerformed

        // Kill this window and go back to the previous one.
        this.dispose();    
    }//GEN-LAST:event_cancelAccountDeletionButtonActionPerformed

    private void deleteAccountButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteAccountButtonActionPerformed
        

        try {
        // The blank first entry has length 0 and means no filer was chosen. If the list is empty,
        // getSelectedItem() returns null and toString() throws, which the catch below reports.
        if (FilerID_UI.getSelectedItem().toString().length() < 1) {
            // Error: have to pick one or bail!
            JOptionPane.showMessageDialog(this, "You have to actually PICK a Filer ID in order to delete an account. " +
                                          "\nChoose one and try again.",
                                          "Warning!", JOptionPane.ERROR_MESSAGE);
            
            return;
        }
        
        // Ask if the user's sure they want to do this.
        int userChoice = JOptionPane.showConfirmDialog(this, 
                                              "Are you SURE you want to permanently delete filer [" + FilerID_UI.getSelectedItem().toString() + "] " +
                                              "\nfrom EFS? The only way to get it back is to restore from a backup...",
                                              "Are you Sure?",
                                              JOptionPane.YES_NO_OPTION);
        
        // Get choice.
        if (userChoice != 0)
            return;    // Bail out if user doesn't want to do this :)
            
        // If we got down here, then the user means it; load the account first.
        currentFilerInfo = new FilerInformation(FilerID_UI.getSelectedItem().toString(), commonConfig);
        
        // Check for errors.
        if (!currentFilerInfo.getStatus().equals("OK")) {
            // Could not load filer information.
            JOptionPane.showMessageDialog(this, 
                                          "ERROR: We're having some trouble trying to fetch the data " +
                                          "\nfor that ID. The database reported: [" +
                                          currentFilerInfo.getStatus() + "]",
                                          "Error!", JOptionPane.ERROR_MESSAGE);
            
            return;    // Error: bail out on deletion.
        }
        
        // If we get down here, then we're ready to delete it.
        currentFilerInfo.deleteFilerInformation();
        
        // Check for errors.
        if (!currentFilerInfo.getStatus().equals("OK")) {
            
            // Error: get deletion status.
           JOptionPane.showMessageDialog(this, 
                                          "ERROR: We're having some trouble trying to delete this ID. " +
                                          "\nThe database reported: [" +
                                          currentFilerInfo.getStatus() + "]",
                                          "Error!", JOptionPane.ERROR_MESSAGE);
            
            return;    // Error: bail out
        }
        
        // Check to see if the user was logged in to that account in the main window, and
        // log them off if so.
        if (mainWindowHandle.currentFilerPanel.currentFilerInfo.getFilerID().equals(FilerID_UI.getSelectedItem().toString())) {
           
            
                   // Yes!  Log out, reload the ID list, and shut down.
                   this.setAlwaysOnTop(false);
                   // Dropping always-on-top and disabling the frame keeps the parentless notice
                   // visible and stops further clicks while the logout runs.
                   this.setEnabled(false);
                   
                       JOptionPane.showMessageDialog(null, "You just deleted the account you were logged in as, and will " +
                                                             "\nnow be logged off automatically.  If this was an error, you may " +
                                                             "\nrestore your EFS directory from your latest backup. ",
                                                         "Prepare for Logout", JOptionPane.INFORMATION_MESSAGE);                      
                      
                       
                   
                   // The order matters. Log out first, then rebuild the main window's ID list
                   // without the deleted account, then preselect. Disposing last fires
                   // formWindowClosed, which re-enables the main window.
                   mainWindowHandle.currentFilerPanel.logOutOfEFS();
                   mainWindowHandle.currentFilerPanel.loadFilerIDList();
                   mainWindowHandle.currentFilerPanel.preselectSolitaryFilerID();
                   this.dispose();
                   
                   // Now return.
                   return;
        }       
        
        // If we got down here, then everything went ok and we did not log out someone.
        JOptionPane.showMessageDialog(this, "ACCOUNT SUCCESSFULLY DELETED.", "Success!", JOptionPane.INFORMATION_MESSAGE);
        
        // Reload the filer ID list with this user's info deleted...
        loadFilerIDList();
        // ...and the main window's list too, showing the filer still logged in there.
        mainWindowHandle.currentFilerPanel.selectInitiallyChosenID(mainWindowHandle.currentFilerPanel.currentFilerInfo.getFilerID());
        
     } // end try()
        
     catch(Exception e)    // catch generic exceptions.
     {
	// Any failure from the selection, loading, deletion or logout steps lands here. A null or
	// empty message falls back to the fixed text.
	String errorMessage;
		
	errorMessage = e.getMessage();
		
	if (errorMessage == null)
	    errorMessage = "ERROR: Failed to delete selected filer account. \nTry again.";
	else if (errorMessage.length() <= 0)
	    errorMessage = "ERROR: Failed to delete selected filer account. \nTry again.";
	else
	    errorMessage = "ERROR: Failed to delete selected filer account. \nThe following message was reported: [" + errorMessage + "]. Try again.";
			
	JOptionPane.showMessageDialog(this, errorMessage, "Error!", JOptionPane.ERROR_MESSAGE);
     }
        
     
    }//GEN-LAST:event_deleteAccountButtonActionPerformed

    /**
     * The help window opens independently. This frame stays open and keeps its always-on-top
     * setting.
     */
    private void LoginScreenHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_LoginScreenHelpButtonActionPerformed

        // Bring up help.
        DeleteFilerAndPinHelp helpWindow = new DeleteFilerAndPinHelp();
        // The help window is scrolled before it is shown, so it opens at the start of the text.
        helpWindow.scrollToTop();
        helpWindow.setVisible(true);
    }//GEN-LAST:event_LoginScreenHelpButtonActionPerformed

    /**
     * This runs on every dispose path: cancel, the window close button, a failed load in the
     * constructor, and the self-logout branch.
     */
    private void formWindowClosed(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosed

        // Restore parent to visible and enable.
        mainWindowHandle.setVisible(true);
        // Enabling the main window here undoes the setEnabled(false) applied in the constructor.
        mainWindowHandle.setEnabled(true);
    }//GEN-LAST:event_formWindowClosed
  // <editor-fold defaultstate="collapsed" desc="Variable declarations">//GEN-BEGIN:variables
  protected JLabel FilerID_Label;
  /**
   * The combo box is declared with a raw type. It holds Strings only, added by loadFilerIDList(),
   * and callers read the entries back through toString().
   */
  protected JComboBox FilerID_UI;
  protected JTextPane InstructionsTextPane;
  protected JButton LoginScreenHelpButton;
  protected JLabel TitleLabel;
  protected JButton cancelAccountDeletionButton;
  protected JButton deleteAccountButton;
  protected JPanel jPanel1;
  // End of variables declaration//GEN-END:variables
  // </editor-fold>
  
}
