/*
 * Lets the user pick a writable directory, then builds a full period report there on a background
 * thread while this window's bar shows its progress. The constructor only stores the parent
 * window, the filer ID, the selected tracking event and filing period, and the configuration;
 * nothing runs until Save is clicked. The save handler builds the report from those values plus
 * the filer name currently shown on the parent's filer panel, starts it on a new thread, and
 * disables both buttons so this window cannot start a second report. Cancel just disposes the
 * window, and, unlike the export window, no close handler follows up on the result.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;

import SyviTo.EFSFullPeriodReport;

import DorraRio.TrackingEvent;
import DorraRio.TrackingFilingPeriod;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 *
 * @file EFSFullPeriodReportWindow.java
 * 
 * The EFSFullPeriodReportWindow class is a small window that lets the user
 * choose a directory and save a full period report there, showing the
 * report's progress on a progress bar.
 * 
 */
public class EFSFullPeriodReportWindow extends javax.swing.JFrame {
    
    /**
     * Must be non-null when saving, because the save handler reads the filer name from its current
     * filer panel.
     */
    protected MainWindow parentWindowHandle;

    /**
     * The references are fixed at construction; choosing another event or period in the parent
     * afterwards does not change which ones this window passes to the report.
     */
    protected TrackingEvent currentlySelectedTrackingEvent;
    protected TrackingFilingPeriod currentlySelectedFilingPeriod;
        
    /**
     * Passed unchanged to the report along with the configuration below.
     */
    protected String filerID;  
    protected JalsaNorConfig commonConfig;

    /**
     * Stores the context before building the components; the filer name is not captured here but
     * read from the parent when a report starts.
     */
    public EFSFullPeriodReportWindow(MainWindow parentWindowHandle_IN, String filerID_IN, TrackingEvent currentTrackingEvent_IN, TrackingFilingPeriod currentTFP_IN, JalsaNorConfig commonConfig_IN) {
        
        parentWindowHandle = parentWindowHandle_IN;
        filerID = filerID_IN;
        currentlySelectedTrackingEvent = currentTrackingEvent_IN;
        currentlySelectedFilingPeriod = currentTFP_IN;
        commonConfig = commonConfig_IN;
        
        initComponents();
        
    }
                        
    /**
     * Builds a fixed 400 by 382 window holding a title, HTML instructions, the progress bar and
     * two buttons, and connects each button to its handler.
     */
    private void initComponents() {

        TitleLabel = new javax.swing.JLabel();
        FullPeriodReportProgressBar = new javax.swing.JProgressBar();
        SaveReportButton = new javax.swing.JButton();
        CancelButton = new javax.swing.JButton();
        InstructionsScrollPane = new javax.swing.JScrollPane();
        InstructionsTextPane = new javax.swing.JTextPane();

        // No window listener is registered, so closing the frame only disposes it and triggers no
        // follow-up.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Summary: Full Period Report");
        setLocationByPlatform(true);
        setMaximumSize(new java.awt.Dimension(400, 382));
        setMinimumSize(new java.awt.Dimension(400, 382));
        // APPLICATION_EXCLUDE keeps this window usable while an application-modal dialog is open.
        setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        setResizable(false);

        TitleLabel.setBackground(new java.awt.Color(0, 0, 102));
        TitleLabel.setFont(new java.awt.Font("Arial", 1, 18));
        TitleLabel.setForeground(new java.awt.Color(255, 255, 255));
        TitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        TitleLabel.setText("EFS Summary: Full Period Report");
        TitleLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        TitleLabel.setMaximumSize(null);
        TitleLabel.setMinimumSize(new java.awt.Dimension(760, 30));
        // The next-focusable links form a cycle: title, instructions, progress bar, Cancel, Save,
        // and back to the title.
        TitleLabel.setNextFocusableComponent(InstructionsTextPane);
        TitleLabel.setOpaque(true);
        TitleLabel.setPreferredSize(new java.awt.Dimension(760, 30));

        FullPeriodReportProgressBar.setToolTipText("Full Period Report Progress Bar");
        FullPeriodReportProgressBar.setAutoscrolls(true);
        FullPeriodReportProgressBar.setDoubleBuffered(true);
        FullPeriodReportProgressBar.setMaximumSize(new java.awt.Dimension(388, 20));
        FullPeriodReportProgressBar.setMinimumSize(new java.awt.Dimension(388, 20));
        FullPeriodReportProgressBar.setNextFocusableComponent(CancelButton);
        FullPeriodReportProgressBar.setOpaque(true);
        FullPeriodReportProgressBar.setPreferredSize(new java.awt.Dimension(388, 20));
        // String painting puts the bar's percent complete as text on the bar.
        FullPeriodReportProgressBar.setStringPainted(true);

        SaveReportButton.setFont(new java.awt.Font("Arial", 1, 12));
        SaveReportButton.setText("Save a Full Period Report");
        SaveReportButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        SaveReportButton.setMaximumSize(new java.awt.Dimension(240, 25));
        SaveReportButton.setMinimumSize(new java.awt.Dimension(240, 25));
        SaveReportButton.setNextFocusableComponent(TitleLabel);
        SaveReportButton.setPreferredSize(new java.awt.Dimension(240, 25));
        SaveReportButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveReportButtonActionPerformed(evt);
            }
        });

        CancelButton.setFont(new java.awt.Font("Arial", 1, 12));
        CancelButton.setText("Cancel");
        CancelButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        CancelButton.setMaximumSize(new java.awt.Dimension(150, 25));
        CancelButton.setMinimumSize(new java.awt.Dimension(150, 25));
        CancelButton.setNextFocusableComponent(SaveReportButton);
        CancelButton.setPreferredSize(new java.awt.Dimension(150, 25));
        CancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancelButtonActionPerformed(evt);
            }
        });

        InstructionsTextPane.setBorder(null);
        InstructionsTextPane.setContentType("text/html");
        InstructionsTextPane.setEditable(false);
        InstructionsTextPane.setFont(new java.awt.Font("Arial", 1, 12));
        InstructionsTextPane.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body style=\"background-color:rgb(214,217,223); padding:5px;\">\nYou are now about to save a copy of your Full Period Report as an HTML file, \nwhich you can view in any web browser. When you click \"Save a Full Period \nReport\", you will be prompted for a place to save your report. As the report is \ngenerated, the progress bar below will advance. When the report is ready, it \nwill open in a new window using your computer's default web browser. <br><br>\n\nIn most web browsers, clicking \"File\" then \"Print\" will allow you to print a paper \ncopy of your report. We recommend that when you print your report, you open the \n\"page setup\" of your browser (found under the \"file\" menu in most cases), then \nset the page orientation to \"landscape\" and request that your browser \"shrink \neach page to fit\" (this is available for most printers). Also, enable the printing of \npage backgrounds or you won't get the alternating-line coloring on your paper \ncopy.\n  \n  </body>\r\n</html>\r\n");
        InstructionsTextPane.setNextFocusableComponent(FullPeriodReportProgressBar);
        InstructionsScrollPane.setViewportView(InstructionsTextPane);
        InstructionsTextPane.getAccessibleContext().setAccessibleName("Full Period Report Progress Instructions");
        InstructionsTextPane.getAccessibleContext().setAccessibleDescription("Full Period Report Progress Instructions");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Cancel stretches to fill the row beside the Save button, which stays at its preferred
        // size; the progress bar keeps its 388-pixel preferred width, and a gap takes up any extra
        // space.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(TitleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(InstructionsScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addComponent(CancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 1, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(SaveReportButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                        .addComponent(FullPeriodReportProgressBar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically the title is 48 pixels and the instructions 265, followed by the progress bar
        // and a button row aligned on the buttons' text baselines.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(TitleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(InstructionsScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 265, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(FullPeriodReportProgressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(CancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(SaveReportButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        TitleLabel.getAccessibleContext().setAccessibleDescription("EFS Summary: Full Period Report");
        FullPeriodReportProgressBar.getAccessibleContext().setAccessibleName("Full Period Report Progress Bar");
        SaveReportButton.getAccessibleContext().setAccessibleName("Save a Full Period Report Button");
        SaveReportButton.getAccessibleContext().setAccessibleDescription("Click to save a full period report to your PC. ");
        CancelButton.getAccessibleContext().setAccessibleName("Cancel Button");
        CancelButton.getAccessibleContext().setAccessibleDescription("Click to cancel out and not generate a full period report. ");

        pack();
    }

    /**
     * Starts a report only when the chooser was approved and the choice names an existing
     * directory that this process can write to. Every other outcome, including the user cancelling
     * the chooser, shows the same error dialog and leaves both buttons enabled, so the user can
     * try again.
     */
    private void SaveReportButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                 

        try {
            
            File userDirectory = new File(System.getProperty("user.home"));
            JFileChooser chooser = new JFileChooser(userDirectory);
            // Directories only, because the report is given the chosen directory's path rather
            // than a file name.
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        
            int returnValue = chooser.showOpenDialog(this);
            
            //assuming we've got a good return value...
            if(returnValue == JFileChooser.APPROVE_OPTION) {
                
                //create the appropriate file object.
                File outputFile = new File(chooser.getSelectedFile().getAbsolutePath());
                
                if(outputFile != null) {
                    
                    // isDirectory is false for a path that does not exist, so a typed name of a
                    // missing folder is refused here.
                    if(outputFile.isDirectory()) {

                        // canWrite is checked on the directory itself; a failure gets the same
                        // generic message as the other branches.
                        if(outputFile.canWrite()) {

                            // The filer name is read from the parent's panel at click time, so the
                            // name shown then goes into the report; the report is also handed this
                            // window and its progress bar.
                            EFSFullPeriodReport fullPeriodReport = new EFSFullPeriodReport(this, this.FullPeriodReportProgressBar, this.filerID, this.parentWindowHandle.currentFilerPanel.FilerCandOrCommName_UI.getText(), this.currentlySelectedTrackingEvent, this.currentlySelectedFilingPeriod, outputFile.getAbsolutePath(), commonConfig);
                            Thread fullPeriodReportHandler = new Thread(fullPeriodReport);

                            // Running on a separate thread keeps the event thread free to repaint
                            // the progress bar while the report is built.
                            fullPeriodReportHandler.start();
                    
                            this.setVisible(true);
                            this.requestFocus();

                            //once this is all underway, we don't want the user clicking
                            //either button again.
                            this.CancelButton.setEnabled(false);
                            this.SaveReportButton.setEnabled(false);
                            
                        }
                        else {
                            
                            JOptionPane.showMessageDialog(null, "ERROR: Failed to save report.", "Error!", JOptionPane.ERROR_MESSAGE);
                
                        }
                        
                    }
                    else {
                        
                        JOptionPane.showMessageDialog(null, "ERROR: Failed to save report.", "Error!", JOptionPane.ERROR_MESSAGE);
                
                    }
                    
                }
                else {
                    
                    JOptionPane.showMessageDialog(null, "ERROR: Failed to save report.", "Error!", JOptionPane.ERROR_MESSAGE);
                
                }
                
                
            }
            else {
                
                    // Reached when the chooser returns anything but approval, that is, when the
                    // user cancelled or the chooser reported an error.
                    JOptionPane.showMessageDialog(null, "ERROR: Failed to save report.", "Error!", JOptionPane.ERROR_MESSAGE);
                
            }
            
        }
        catch(Exception e) {
        }
        
    }                                                

    /**
     * Because both buttons are disabled once a report starts, this can only run before any report
     * thread exists.
     */
    private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt) {                                             

        dispose();
        
    }                                            
    
    /**
     * A fixed serialization version for this Serializable frame class.
     */
    public static final long serialVersionUID = 2;
    
    // Variables declaration - do not modify                     
    private javax.swing.JButton CancelButton;
    /**
     * Public, unlike the other components; the same bar is also handed to the report when it
     * starts.
     */
    public javax.swing.JProgressBar FullPeriodReportProgressBar;
    private javax.swing.JScrollPane InstructionsScrollPane;
    private javax.swing.JTextPane InstructionsTextPane;
    private javax.swing.JButton SaveReportButton;
    private javax.swing.JLabel TitleLabel;
    // End of variables declaration                   

}
