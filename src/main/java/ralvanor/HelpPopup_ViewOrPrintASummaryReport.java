/*
 * Displays a fixed, read-only HTML list of steps for viewing a summary report for the selected
 * period and saving it as a PDF. The window stays on top and has Print and Close buttons. The
 * constructor builds the window in initComponents. The panel's shown handler calls scrollToTop and
 * then sets hasBeenShown, so the caret goes back to the start at most once. Print hands the text
 * pane to Swing's print routine, and Close disposes the window.
 */
package ralvanor;

import javax.swing.JFrame;

public class HelpPopup_ViewOrPrintASummaryReport extends JFrame {

    /**
     * A fixed serial version keeps serialization of this Serializable frame stable across
     * recompiles.
     */
    public static final long serialVersionUID = 2L;
    /**
     * False until jPanel2ComponentShown sets it after its scrollToTop call; from then on
     * scrollToTop has no effect.
     */
    protected boolean hasBeenShown = false;
    
    /**
     * With STANDARD_FOOTER, forms an HTML wrapper that shows whatever is placed between the two as
     * a single paragraph in one font colour.
     */
    public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
    /**
     * Closes, in reverse order, each tag that STANDARD_HEADER opens.
     */
    public static final String STANDARD_FOOTER = "</p></font></body></html>";

    /**
     * Builds and packs the frame; making it visible is up to the caller.
     */
    public HelpPopup_ViewOrPrintASummaryReport() {
        initComponents();
    }

    /**
     * Caret offset 0 brings the scroll pane to the top of the page. The guard makes every call
     * after the first shown event a no-op, so the reader's scroll position survives.
     */
    public void scrollToTop() {
        if ( ! hasBeenShown ) {
            HelpDisplayArea.setCaretPosition( 0 );
            // Clears any highlight by selecting the empty range at the start.
            HelpDisplayArea.select( 0, 0 );
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // All components exist before configuration starts, because the setNextFocusableComponent
        // calls below refer to components that are set up later.
        jPanel2 = new javax.swing.JPanel();
        CloseHelpButton = new javax.swing.JButton();
        PrintHelpButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        HelpDisplayArea = new javax.swing.JTextPane();

        // The title-bar close disposes this window only and leaves the application running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: How to Submit a Report");
        setAlwaysOnTop(true);
        setFont(new java.awt.Font("Georgia", 0, 12));
        setResizable(false);
        // Absolute positioning for the single panel added with its constraints near the end of
        // this method.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // Only path to jPanel2ComponentShown, and so to the first-show scroll reset.
        jPanel2.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanel2ComponentShown(evt);
            }
        });

        CloseHelpButton.setFont(new java.awt.Font("Arial", 1, 12));
        CloseHelpButton.setText("Close");
        CloseHelpButton.setToolTipText("Click here to close this window. ");
        CloseHelpButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        CloseHelpButton.setMaximumSize(new java.awt.Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new java.awt.Dimension(75, 25));
        // With the calls on PrintHelpButton and HelpDisplayArea, Tab goes from Close to the text,
        // then to Print, then back to Close.
        CloseHelpButton.setNextFocusableComponent(HelpDisplayArea);
        CloseHelpButton.setPreferredSize(new java.awt.Dimension(75, 25));
        CloseHelpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CloseHelpButtonActionPerformed(evt);
            }
        });

        PrintHelpButton.setFont(new java.awt.Font("Arial", 1, 12));
        PrintHelpButton.setText("Print This Help Text");
        PrintHelpButton.setNextFocusableComponent(CloseHelpButton);
        PrintHelpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                PrintHelpButtonActionPerformed(evt);
            }
        });

        jScrollPane1.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane1.setAutoscrolls(true);
        jScrollPane1.setDoubleBuffered(true);

        HelpDisplayArea.setBackground(new java.awt.Color(255, 255, 255));
        // Set before setText, because switching the content type replaces the document and would
        // discard text loaded earlier; it also makes the string parse as HTML rather than show as
        // plain tags.
        HelpDisplayArea.setContentType("text/html");
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new java.awt.Color(0, 0, 102));
        // The steps live in this single string; the ordered list numbers them, so editing the list
        // needs no renumbering.
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h2>How to View a Summary Report for the Selected Reporting Period</h2>\n<ol>\n<li>Select <strong>Reports</strong> from the menu bar.</li>\n<li>Select <strong>View a Summary Report for the Selected Reporting Period</strong>.</li>  \n<li>Expand the screen or scroll to the bottom of the page to see the buttons.</li>\n<li>Click <strong>Save As PDF File</strong> to save the report to your computer.  You can then open and print the saved report.</li>\n</ol>\n\n\n\n\n  </body>\r\n</html>\r\n");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        // Wraps the pane so text beyond the 198-pixel viewport height scrolls.
        jScrollPane1.setViewportView(HelpDisplayArea);
        HelpDisplayArea.getAccessibleContext().setAccessibleName("Summary Report Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Summary Report Help");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Rows end at 478: 258 + 150 + 70 for the buttons and 8 + 470 for the scroll pane. Unlike
        // the full period help, the stretch sits in the trailing container gap, which is at least
        // 13 pixels.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(258, 258, 258)
                        .addComponent(PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 470, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(13, Short.MAX_VALUE))
        );
        // A container gap, the 198-pixel scroll pane, a related gap, the 25-pixel button row, then
        // a container gap.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 198, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
        PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");
        PrintHelpButton.getAccessibleContext().setAccessibleDescription("Print This Help Text");

        // Width is fixed at 495, and the height of -1 lets AbsoluteLayout use the panel's
        // preferred height, which the vertical group above works out.
        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 495, -1));

        pack();
    }//GEN-END:initComponents

    private void CloseHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CloseHelpButtonActionPerformed
        // Has the same effect as the title-bar close under DISPOSE_ON_CLOSE.
        this.dispose();
    }//GEN-LAST:event_CloseHelpButtonActionPerformed

    private void PrintHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_PrintHelpButtonActionPerformed
        // Opens the standard print dialog and prints the pane's content as it is laid out.
        try { HelpDisplayArea.print(); }
        catch( Exception ex ) { }
    }//GEN-LAST:event_PrintHelpButtonActionPerformed

    private void jPanel2ComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_jPanel2ComponentShown
        // The call must come before the flag is set, or the guard inside scrollToTop would skip
        // the reset.
        this.scrollToTop();
        hasBeenShown = true;
    }//GEN-LAST:event_jPanel2ComponentShown
    // Variables declaration//GEN-BEGIN:variables
    protected javax.swing.JButton CloseHelpButton;
    /**
     * The HTML help page that scrollToTop and the print handler operate on.
     */
    protected javax.swing.JTextPane HelpDisplayArea;
    protected javax.swing.JButton PrintHelpButton;
    protected javax.swing.JPanel jPanel2;
    protected javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
