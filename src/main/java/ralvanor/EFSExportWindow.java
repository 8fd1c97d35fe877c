/*
 * Runs one export in a small always-on-top progress window and reports the outcome when the window
 * closes. performExport builds the export object, handing it this window and its progress bar, and
 * reads the export's status and output file name. It asks before overwriting an existing file and
 * starts the export on a separate thread. Any path that does not start the thread disposes the
 * window instead, and that dispose fires windowClosed, which calls performFinalTasks. The status
 * field links the two halves: performExport writes it, and performFinalTasks reads it to pick a
 * message and then refreshes the parent's running balance and filing periods.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;

import DalreMex.EFSExport;

import DorraRio.TrackingEvent;
import DorraRio.TrackingFilingPeriod;

import javax.swing.JOptionPane;

/**
 *
 * @file EFSExportWindow.java
 * 
 * The EFSExportWindow class is simply a small window with a progress bar on
 * it and a handler to create export objects, fill out their parameters, and 
 * control whether they keep running or cancel out. 
 * 
 */
public class EFSExportWindow extends javax.swing.JFrame {
    
    /**
     * The parent is stored before the components are built so that performFinalTasks can later
     * refresh the parent's filer panel; a null parent just skips that refresh.
     */
    public EFSExportWindow(MainWindow parentWindow_IN) {
        parentWindow = parentWindow_IN;
        initComponents();
    }    
    
    /**
     * Call this once after construction, while the window is still open. The status starts as
     * whatever the export's constructor reported and may then be replaced by "CANCELED" or by an
     * error text; the close handler acts on the value it holds at that moment.
     */
    public final void performExport(String filerID, String filerPIN, String userInitials, String exportType, TrackingEvent selectedTrackingEvent, TrackingFilingPeriod selectedTrackingFilingPeriod, String exportPath, boolean treatAsAnAmendment, JalsaNorConfig commonConfig) {
        
        // Holds the exception text, if any, so the catch block can decide whether to add it to the
        // status.
        String exceptionMessage = "";

        try {
        
            // The export is handed this window and the progress bar; if its constructor throws,
            // the catch below turns that into an error status.
            currentExport = new EFSExport(filerID, filerPIN, userInitials, exportType, selectedTrackingEvent, selectedTrackingFilingPeriod, exportPath, treatAsAnAmendment, EFSExportProgressBar, this, commonConfig);
            // Both values are read before any thread has started, so they describe the export's
            // setup, not the result of running it.
            status = currentExport.getStatus();
            // Kept for the success dialog, which receives this name once the export ends with
            // status OK.
            outputFilename = currentExport.getOutputFileName();

            // The constructor reports problems through its status rather than by throwing. When
            // that status is not "OK", no thread starts and the window is disposed, so the close
            // handler shows the status as an error.
            if(status.equals("OK")) {

                // A file already at the output path needs the user's consent before the export may
                // write over it; only a Yes answer starts the thread.
                if(currentExport.outputFileExists()) {

                    if(JOptionPane.showConfirmDialog(this, "There is already a copy of this filing in the directory you chose; \nwould you like to overwrite it? Click 'Yes' to replace the file, or no to cancel.", "Replacing an existing file", 
                                                      JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

                        // The export runs on its own thread so the Swing event thread stays free
                        // to repaint the progress bar.
                        Thread exportProcess = new Thread(currentExport);
                        exportProcess.start();  
                        // Showing the parent first and this window last leaves the progress window
                        // in front and focused.
                        parentWindow.setVisible(true);
                        parentWindow.requestFocus();
                        this.setVisible(true);
                        this.requestFocus();               

                    }
                    else {

                        parentWindow.setVisible(true);
                        parentWindow.requestFocus();                        
                        // The status must be set before dispose, because the close handler that
                        // dispose triggers reads it and must show the cancel notice rather than
                        // treat the run as successful.
                        status = "CANCELED";
                        dispose();

                    }

                }
                else {

                    Thread exportProcess = new Thread(currentExport);
                    exportProcess.start();
                    parentWindow.setVisible(true);
                    parentWindow.requestFocus();
                    this.setVisible(true);
                    this.requestFocus();
                    
                }                
                                
            }
            else {
                dispose();
            }
            
        }
        catch(Exception e) {
            
            exceptionMessage = e.getMessage();

            // A null or empty message gives only the generic permissions hint; otherwise the text
            // is appended in brackets, so the message "Access denied" ends the status with the
            // line "[Access denied]".
            if(exceptionMessage == null) { 
                status = "ERROR: Export failed. This could be a permissions issue. \nPlease try a different output directory.";
            }
            else if(exceptionMessage.length() <= 0) { 
                status = "ERROR: Export failed. This could be a permissions issue. \nPlease try a different output directory.";
            }
            else {
                status = "ERROR: Export failed. This could be a permissions issue. \nPlease try a different output directory.\nThe system reported: \n" + "[" + exceptionMessage + "]";
            }
            
            // The close handler triggered here shows this text as an error, because the status is
            // now neither OK nor CANCELED.
            dispose();
            
        }

    }
    
    /**
     * Runs from windowClosed, whether the close came from the user or from performExport. It shows
     * exactly one message chosen by status, then refreshes the parent panel if there is one. A
     * null status, which is possible if the window closes before performExport sets one, makes the
     * first comparison throw; like any other exception here, it is caught and shown as a generic
     * failure, with the exception text included when there is any.
     */
    public void performFinalTasks() {
      
        String errorMessage = "";
        
        try {

            //If the user has canceled the export, just tell them so...
            if(status.equals("CANCELED")) {

                JOptionPane.showMessageDialog(null, "Export Canceled by user.", "Export Canceled", JOptionPane.INFORMATION_MESSAGE);                

            }
            else if(status.equals("OK")) {

                // performExport only sets OK after it has constructed the export, so this check
                // guards the remaining case with a generic failure message.
                if(currentExport != null) {

                    // The export's status is read again because the running export may have
                    // changed it since performExport copied it.
                    if (currentExport.getStatus().equals("OK")) {

                        //Otherwise, if we successfully generated the export, we want to display 
                        //some instructions on what to do with the export once it has been made...
                        FinalExportInstructionsForUser successBlurb = new FinalExportInstructionsForUser(outputFilename);
                        successBlurb.setVisible(true);

                    }
                    else {

                        //The export started out "OK" but reported a different
                        //status by the end; show that status to the user.
                        ExportResultsPopupWindow warnUser = new ExportResultsPopupWindow(currentExport.getStatus());
                        warnUser.setVisible(true);

                    }

                }
                else {

                    JOptionPane.showMessageDialog(null, "ERROR: Failed to generate export. please try again.", "ERROR", JOptionPane.ERROR_MESSAGE);                

                }

            }
            else {

                // Any other status, such as the text built in performExport's catch block or a
                // non-OK status from the export's constructor, is shown exactly as it stands.
                JOptionPane.showMessageDialog(null, this.status, "ERROR", JOptionPane.ERROR_MESSAGE);                

            }  
            
            //if we have loaded up a parent window handle...
            if(parentWindow != null) {

                //Update the running balance and the filing periods.
                parentWindow.currentFilerPanel.showRunningBalance();
                parentWindow.currentFilerPanel.refreshTrackingFilingPeriods();

            }
            
        }
        catch(Exception e) {
            
            // A null or empty message gets the generic text; otherwise the message is placed in
            // brackets before the retry hint.
            errorMessage = e.getMessage();
            
            if(errorMessage == null) { 
                JOptionPane.showMessageDialog(this, "ERROR: The export process seems to have failed. Please try again.", "Error", JOptionPane.ERROR_MESSAGE);            
            }
            else if(errorMessage.length() <= 0) {
                
                JOptionPane.showMessageDialog(this, "ERROR: The export process seems to have failed. Please try again.", "Error", JOptionPane.ERROR_MESSAGE);            
            
            }
            else {
            
                JOptionPane.showMessageDialog(this, "ERROR: The export process seems to have failed. \nThe system reported: [" + errorMessage + "]. \nPlease try again.", "Error", JOptionPane.ERROR_MESSAGE);            
                
            }
            
        }
        
    }
            
    /**
     * Builds the fixed-size progress window; the listener registered here is what links every
     * dispose, including the user closing the frame, to performFinalTasks.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        TitleLabel = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        ExportNoticeTextPane = new javax.swing.JTextPane();
        EFSExportProgressBar = new javax.swing.JProgressBar();

        // Closing the frame disposes it, which fires windowClosed and so runs performFinalTasks,
        // just as a dispose from code does.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Export Progress");
        setAlwaysOnTop(true);
        // The wait cursor shows over this frame for as long as the window is open.
        setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
        setFocusTraversalPolicyProvider(true);
        setLocationByPlatform(true);
        // Equal minimum and maximum sizes, together with setResizable(false), fix the frame at 368
        // by 165.
        setMaximumSize(new java.awt.Dimension(368, 165));
        setMinimumSize(new java.awt.Dimension(368, 165));
        // APPLICATION_EXCLUDE keeps this window usable while an application-modal dialog is open.
        setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel1.setFocusCycleRoot(true);
        jPanel1.setMaximumSize(new java.awt.Dimension(362, 153));
        jPanel1.setMinimumSize(new java.awt.Dimension(362, 153));

        TitleLabel.setBackground(new java.awt.Color(0, 0, 102));
        TitleLabel.setFont(new java.awt.Font("Arial", 1, 18));
        TitleLabel.setForeground(new java.awt.Color(255, 255, 255));
        TitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        TitleLabel.setText("EFS Export Progress: ");
        TitleLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        TitleLabel.setMaximumSize(new java.awt.Dimension(350, 40));
        TitleLabel.setMinimumSize(new java.awt.Dimension(350, 40));
        TitleLabel.setNextFocusableComponent(ExportNoticeTextPane);
        TitleLabel.setOpaque(true);

        // Both scroll bars are turned off, so the notice must fit the pane's fixed 350 by 70 size;
        // any overflow is clipped, not scrollable.
        jScrollPane1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        ExportNoticeTextPane.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(153, 153, 153)));
        ExportNoticeTextPane.setContentType("text/html");
        ExportNoticeTextPane.setEditable(false);
        ExportNoticeTextPane.setFont(new java.awt.Font("Arial", 1, 12));
        ExportNoticeTextPane.setForeground(new java.awt.Color(0, 0, 102));
        ExportNoticeTextPane.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body style=\"background-color: rgb(214,217,223); padding: 5px;\">\r\n       <h2>Your file is currently being exported. You can observe its progress here:</h2>      \r\n  </body>\r\n</html>\r\n");
        ExportNoticeTextPane.setDisabledTextColor(new java.awt.Color(0, 0, 102));
        ExportNoticeTextPane.setFocusCycleRoot(false);
        ExportNoticeTextPane.setMaximumSize(new java.awt.Dimension(350, 70));
        ExportNoticeTextPane.setMinimumSize(new java.awt.Dimension(350, 70));
        ExportNoticeTextPane.setNextFocusableComponent(EFSExportProgressBar);
        ExportNoticeTextPane.setPreferredSize(new java.awt.Dimension(350, 70));
        jScrollPane1.setViewportView(ExportNoticeTextPane);
        ExportNoticeTextPane.getAccessibleContext().setAccessibleName("Export Notice Text Pane");
        ExportNoticeTextPane.getAccessibleContext().setAccessibleDescription("Export Notice Text Pane");

        EFSExportProgressBar.setForeground(new java.awt.Color(0, 0, 102));
        EFSExportProgressBar.setToolTipText("EFS Export Progress");
        EFSExportProgressBar.setFocusCycleRoot(true);
        EFSExportProgressBar.setMaximumSize(new java.awt.Dimension(350, 19));
        EFSExportProgressBar.setMinimumSize(new java.awt.Dimension(350, 19));
        EFSExportProgressBar.setNextFocusableComponent(TitleLabel);
        EFSExportProgressBar.setPreferredSize(new java.awt.Dimension(350, 19));
        EFSExportProgressBar.setStringPainted(true);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(TitleLabel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1)
                    .addComponent(EFSExportProgressBar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically the title takes 40 pixels and the notice 80, followed by the progress bar at
        // its default height.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(TitleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(EFSExportProgressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        TitleLabel.getAccessibleContext().setAccessibleDescription("EFS Export Progress: ");
        EFSExportProgressBar.getAccessibleContext().setAccessibleName("EFS Export Progress Bar");
        EFSExportProgressBar.getAccessibleContext().setAccessibleDescription("EFS Export Progress Bar");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 2, Short.MAX_VALUE))
        );

        // pack() makes the frame displayable, and a window fires windowClosed on dispose only when
        // it is displayable, so the cancel and error paths in performExport reach
        // performFinalTasks even though this window has not been shown.
        pack();
    }

    private void formWindowClosed(java.awt.event.WindowEvent evt) {                                  
        performFinalTasks();
    }                                 
    
    /**
     * Null skips the refresh at the end of performFinalTasks.
     */
    protected MainWindow parentWindow;
    protected String outputFilename;
    /**
     * Written by performExport and read by performFinalTasks; OK and CANCELED get their own
     * handling, and any other value is shown as an error text.
     */
    protected String status;
    /**
     * Null when the export constructor threw; status then holds an error text, so
     * performFinalTasks takes the error branch and never reads this field.
     */
    protected EFSExport currentExport;    
    
    // Variables declaration - do not modify
    private javax.swing.JProgressBar EFSExportProgressBar;
    private javax.swing.JTextPane ExportNoticeTextPane;
    private javax.swing.JLabel TitleLabel;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration

}
