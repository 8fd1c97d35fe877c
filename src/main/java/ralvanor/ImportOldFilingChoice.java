/*
 * Asks the user whether an old filing should replace or be appended to existing data, then passes
 * that choice to the main window's importFiling. The constructor stores the main window and
 * disables it, so this window is the only one taking input. Continue, Cancel and the title-bar
 * close all end in dispose, which fires windowClosed, and that handler shows and re-enables the
 * main window. Continue passes true when Replace is selected and false otherwise. The two radio
 * buttons share one group and Replace starts selected.
 */
package ralvanor;

import javax.swing.JFrame;

/**
 * This is the small window that appears to enable the user to select whether they want
 * to import an old filing as a replace or append.
 */
public class ImportOldFilingChoice extends JFrame {

    /**
     * Set once in the constructor, then used to disable the main window, to start the import, and
     * to restore the main window when this one closes.
     */
    MainWindow parentWindowHandle;
    /**
     * A fixed serial version keeps serialization of this Serializable frame stable across
     * recompiles.
     */
    public static final long serialVersionUID = 2L;

    /**
     * This is the small window that appears to enable the user to select whether they want
     * to import an old filing as a replace or append.
     * 
     * @param parentWindowHandle_IN: This is a handle to the main window, which stays disabled while this window is open.
     */
    public ImportOldFilingChoice( MainWindow parentWindowHandle_IN ) {
        // Assigned before initComponents, so the handlers it wires up never see a null field once
        // the window can get events. A null argument throws NullPointerException at setEnabled
        // below, after the components are built.
        parentWindowHandle = parentWindowHandle_IN;
        initComponents();
        // Re-enabled only in formWindowClosed, so this window must be disposed, not just hidden,
        // or the main window stays unusable.
        parentWindowHandle.setEnabled( false );
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // The group keeps Replace and Append mutually exclusive, which lets Continue treat
        // "Replace not selected" as Append.
        ReplaceOrAppendButtonGroup = new javax.swing.ButtonGroup();
        jPanel2 = new javax.swing.JPanel();
        CancelButton = new javax.swing.JButton();
        ContinueButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        ImportProcedureText = new javax.swing.JTextPane();
        ReplaceRadioButton = new javax.swing.JRadioButton();
        AppendRadioButton = new javax.swing.JRadioButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Keeps the choice visible above the disabled main window so it cannot get lost behind it.
        setAlwaysOnTop(true);
        setLocationByPlatform(true);
        // APPLICATION_EXCLUDE keeps this window usable even while an application-modal dialog is
        // open.
        setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        setResizable(false);
        // windowClosed fires after dispose whichever control caused it, so this one listener
        // restores the main window on every exit path.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        CancelButton.setFont(new java.awt.Font("Arial", 1, 12));
        CancelButton.setText("Cancel");
        CancelButton.setToolTipText("Cancel out and import nothing.");
        CancelButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        CancelButton.setMaximumSize(new java.awt.Dimension(100, 25));
        CancelButton.setMinimumSize(new java.awt.Dimension(100, 25));
        // With the other focus settings, Tab runs Cancel, Continue, the procedure text, Replace,
        // Append, then back to Cancel.
        CancelButton.setNextFocusableComponent(ContinueButton);
        CancelButton.setPreferredSize(new java.awt.Dimension(100, 25));
        CancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancelButtonActionPerformed(evt);
            }
        });

        ContinueButton.setFont(new java.awt.Font("Arial", 1, 12));
        ContinueButton.setText("Continue");
        ContinueButton.setToolTipText("Continue With Your Import");
        ContinueButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        ContinueButton.setMaximumSize(new java.awt.Dimension(100, 25));
        ContinueButton.setMinimumSize(new java.awt.Dimension(100, 25));
        ContinueButton.setNextFocusableComponent(ImportProcedureText);
        ContinueButton.setPreferredSize(new java.awt.Dimension(100, 25));
        ContinueButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ContinueButtonActionPerformed(evt);
            }
        });

        // Takes the look and feel's button colour so the text area blends with the window instead
        // of showing as a white box.
        ImportProcedureText.setBackground(javax.swing.UIManager.getDefaults().getColor("Button.background"));
        ImportProcedureText.setContentType("text/html");
        ImportProcedureText.setEditable(false);
        ImportProcedureText.setFont(new java.awt.Font("Arial", 0, 12));
        ImportProcedureText.setForeground(new java.awt.Color(0, 0, 102));
        // These instructions describe what importFiling receives: Replace clears the period's
        // existing transactions, and Append adds to them.
        ImportProcedureText.setText("<html>\n<head>\n</head>\n<body>\n\n<h2> Procedure to Import an Old Filing: </h2>\n\n<p>This feature is intended for importing files that were exported from the EFS software (this version or earlier versions).</p>\n\n<ol>\n\n<li> Select <strong>Replace</strong> to delete all existing transactions in the selected reporting cycle and reporting period and replace them with the imported transactions or select <strong>Append</strong> to add the imported transactions to the existing transactions in the selected reporting cycle and reporting period.</li>\n\n<li>Click <strong>Continue</strong></li>\n\n<li>Click on the <strong>look in</strong> drop down box to display a list of drives and select the drive where the file you want to import is saved, click on the file name and click <strong>open</strong>.</li>  \n\n</ol>\n\n<p><strong>Note:</strong> When the import is finished, run a full period report to make sure the imported transactions were loaded correctly.</p>\n\n\n</body>\n</html>\n");
        ImportProcedureText.setToolTipText("Procedure to Import an Old Filing");
        // Insets of 5 pixels top and bottom and 10 pixels left and right keep the text off the
        // pane's edges.
        ImportProcedureText.setMargin(new java.awt.Insets(5, 10, 5, 10));
        ImportProcedureText.setNextFocusableComponent(ReplaceRadioButton);
        jScrollPane1.setViewportView(ImportProcedureText);
        ImportProcedureText.getAccessibleContext().setAccessibleName("Procedure to Import an Old Filing");
        ImportProcedureText.getAccessibleContext().setAccessibleDescription("Procedure to Import an Old Filing");

        ReplaceOrAppendButtonGroup.add(ReplaceRadioButton);
        ReplaceRadioButton.setFont(new java.awt.Font("Arial", 1, 12));
        // Starts selected, so pressing Continue without touching the radio buttons runs
        // importFiling(true).
        ReplaceRadioButton.setSelected(true);
        ReplaceRadioButton.setText("Replace");
        ReplaceRadioButton.setToolTipText("If a filing already exists in your DB, it'll be replaced. ");
        ReplaceRadioButton.setNextFocusableComponent(AppendRadioButton);

        ReplaceOrAppendButtonGroup.add(AppendRadioButton);
        AppendRadioButton.setFont(new java.awt.Font("Arial", 1, 12));
        AppendRadioButton.setText("Append");
        AppendRadioButton.setToolTipText("If a filing already exists in your EFS, this will add new records to it. ");
        AppendRadioButton.setNextFocusableComponent(CancelButton);

        // Uses the swing-layout library's GroupLayout, where add takes either a component with
        // min, preferred and max sizes or three numbers for a gap.
        org.jdesktop.layout.GroupLayout jPanel2Layout = new org.jdesktop.layout.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Bottom row: a gap of at least 29 pixels that can stretch pushes Replace (110) and Append
        // (120) to the right, then come a related gap, Cancel, a 4-pixel gap and Continue. The
        // scroll pane has preferred width 0 and no upper limit, so it widens to match that row.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jPanel2Layout.createSequentialGroup()
                        .add(0, 29, Short.MAX_VALUE)
                        .add(ReplaceRadioButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 110, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(0, 0, 0)
                        .add(AppendRadioButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 120, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(CancelButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(4, 4, 4)
                        .add(ContinueButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(jScrollPane1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The scroll pane is 334 pixels tall. Below it, Cancel and Continue align on their text
        // baseline, and the radio buttons sit in the same row aligned to its top.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .add(jScrollPane1, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 334, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jPanel2Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                        .add(ContinueButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(CancelButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(ReplaceRadioButton)
                    .add(AppendRadioButton))
                .addContainerGap())
        );
        // Accessible names let screen readers announce each control, since the visible labels are
        // short.
        CancelButton.getAccessibleContext().setAccessibleName("Cancel Button");
        ContinueButton.getAccessibleContext().setAccessibleName("Continue Button");
        ReplaceRadioButton.getAccessibleContext().setAccessibleName("Replace Radio Button");
        AppendRadioButton.getAccessibleContext().setAccessibleName("Append Radio Button");

        // Pins the panel at the top-left of the content pane at 485 by 380 before pack sizes the
        // frame around it.
        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 485, 380));

        pack();
    }//GEN-END:initComponents

    private void ContinueButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ContinueButtonActionPerformed
        // Hidden first so this always-on-top window does not cover anything importFiling opens.
        // The main window is still disabled during the import, because it is re-enabled only when
        // dispose below fires windowClosed.
        this.setVisible( false );
        if ( ReplaceRadioButton.isSelected() ) { //If they selected replace...
            parentWindowHandle.importFiling( true ); //Run the import as a replace.
        }
        else { //Otherwise...
            parentWindowHandle.importFiling( false ); //Run it as an append.
        }
        // Disposing fires windowClosed, which shows and re-enables the main window once the import
        // call has returned.
        this.dispose();
    }//GEN-LAST:event_ContinueButtonActionPerformed

    private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CancelButtonActionPerformed
        // Nothing is imported; dispose alone brings the main window back through formWindowClosed.
        this.dispose();
    }//GEN-LAST:event_CancelButtonActionPerformed

    private void formWindowClosed(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosed
        // Visibility and input are both restored here, so every path that disposes this window
        // leaves the main window shown and usable.
        parentWindowHandle.setVisible( true );
        parentWindowHandle.setEnabled( true );
    }//GEN-LAST:event_formWindowClosed
    // Variables declaration//GEN-BEGIN:variables
    protected javax.swing.JRadioButton AppendRadioButton;
    protected javax.swing.JButton CancelButton;
    protected javax.swing.JButton ContinueButton;
    /**
     * Holds the HTML instructions shown above the choice controls.
     */
    protected javax.swing.JTextPane ImportProcedureText;
    protected javax.swing.ButtonGroup ReplaceOrAppendButtonGroup;
    /**
     * Its selected state alone decides what Continue passes to importFiling.
     */
    protected javax.swing.JRadioButton ReplaceRadioButton;
    protected javax.swing.JPanel jPanel2;
    protected javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables

}
