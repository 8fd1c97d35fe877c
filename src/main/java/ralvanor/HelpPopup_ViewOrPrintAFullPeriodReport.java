/*
 * Shows a fixed, read-only HTML page of steps for saving and printing a full period report with a
 * summary page. The page sits in a small, always-on-top window with Print and Close buttons. The
 * constructor builds the whole window through initComponents. After that the only state is
 * hasBeenShown, which the panel's shown handler sets right after calling scrollToTop, so the caret
 * reset happens at most once. Print passes the text pane to the standard Swing print routine, and
 * Close disposes the window.
 */
package ralvanor;

import javax.swing.JFrame;

public class HelpPopup_ViewOrPrintAFullPeriodReport extends JFrame {

    /**
     * A fixed serial version keeps the serialized form of this frame stable across recompiles
     * instead of relying on a computed default; JFrame is Serializable.
     */
    public static final long serialVersionUID = 2L;
    /**
     * Starts false and becomes true in jPanel2ComponentShown right after the first scrollToTop, so
     * later scrollToTop calls leave the caret and selection where the user put them.
     */
    protected boolean hasBeenShown = false;
    
    /**
     * Opening half of an HTML wrapper paired with STANDARD_FOOTER; text placed between the two
     * renders as one paragraph in the given font colour.
     */
    public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
    /**
     * Closes the paragraph, font, body and html tags opened by STANDARD_HEADER, in reverse order,
     * so header plus text plus footer is well formed.
     */
    public static final String STANDARD_FOOTER = "</p></font></body></html>";

    /**
     * Builds and packs the window but does not make it visible; showing it is left to the caller.
     */
    public HelpPopup_ViewOrPrintAFullPeriodReport() {
        initComponents();
    }

    /**
     * Moving the caret to offset 0 makes the scroll pane show the start of the help text. Once
     * hasBeenShown is true this does nothing, so a user who has scrolled is not pulled back to the
     * top.
     */
    public void scrollToTop() {
        if ( ! hasBeenShown ) {
            HelpDisplayArea.setCaretPosition( 0 );
            // Collapses any highlight to an empty range at the start, so nothing appears selected.
            HelpDisplayArea.select( 0, 0 );
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Every component is created before any is configured because the focus-order calls below
        // refer to others, e.g. CloseHelpButton names HelpDisplayArea before that pane is set up.
        jPanel2 = new javax.swing.JPanel();
        CloseHelpButton = new javax.swing.JButton();
        PrintHelpButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        HelpDisplayArea = new javax.swing.JTextPane();

        // Closing from the title bar disposes only this help window; it does not exit the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: How to Submit a Report");
        // Keeps the help above other windows, including the one it was opened from, while the user
        // follows the steps.
        setAlwaysOnTop(true);
        // Style 0 is Font.PLAIN; the button fonts below use 1, which is Font.BOLD.
        setFont(new java.awt.Font("Georgia", 0, 12));
        setResizable(false);
        // AbsoluteLayout puts jPanel2 at the fixed position and size given when it is added near
        // the end of this method.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // This listener is the only caller of jPanel2ComponentShown in this class, and so the only
        // path to the one-time scroll to the top.
        jPanel2.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanel2ComponentShown(evt);
            }
        });

        CloseHelpButton.setFont(new java.awt.Font("Arial", 1, 12));
        CloseHelpButton.setText("Close");
        CloseHelpButton.setToolTipText("Click here to close this window. ");
        CloseHelpButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        // The group layout below sets this button's width to a fixed 70 pixels, so only the
        // 25-pixel height of these hints shows.
        CloseHelpButton.setMaximumSize(new java.awt.Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new java.awt.Dimension(75, 25));
        // Together with the settings on PrintHelpButton and HelpDisplayArea, Tab cycles from Close
        // to the help text, then to Print, then back to Close.
        CloseHelpButton.setNextFocusableComponent(HelpDisplayArea);
        CloseHelpButton.setPreferredSize(new java.awt.Dimension(75, 25));
        CloseHelpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CloseHelpButtonActionPerformed(evt);
            }
        });

        PrintHelpButton.setFont(new java.awt.Font("Arial", 1, 12));
        PrintHelpButton.setText("Print This Help Text");
        PrintHelpButton.setToolTipText("Print This Help Text");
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
        // The content type has to come before setText. Changing it installs a new editor kit with
        // an empty document, which would drop text already loaded, and without it the tags would
        // show as literal text.
        HelpDisplayArea.setContentType("text/html");
        // The text stays selectable; with drag enabled below, the user can drag a selection out
        // but cannot edit the page.
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new java.awt.Color(0, 0, 102));
        // The whole help page is this one string; the ol and li tags number the steps
        // automatically, so steps can be added or removed without renumbering.
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h2>How to View/Print Full Period Report with Summary Page</h2>\n                <ol>\n<li>Select <strong>Reports</strong> from the menu bar. </li>\n<li>Select <strong>View/Print Full Period Report with Summary Page</strong>.</li>\n<li>Click on the <strong>Save a Full Period Report</strong> button.</li>\n<li>Select a directory to save your report to then click on <strong>Open</strong>.</li>\n<li>A <strong>Success!</strong> box will appear when the Full Period Report has been saved.  <strong>Make note of the file name and path for opening the report</strong>.</li>\n<li>Go to the directory that the Full Period Report was saved and double click to open the html file in your internet browser window.</li>\n<li>Click on <strong>File</strong> in the menu bar then <strong>Page Setup</strong>.</li>  \n<li>Select <strong>landscape</strong> under orientation and select <strong>Enable shrink-to-fit</strong> and <strong>Print Background Color and Images</strong>.</li>\n<li>Click on <strong>File</strong> then <strong>Print</strong>.</li>\n            </ol>\n\n\n\n\n\n  </body>\r\n</html>\r\n");
        HelpDisplayArea.setToolTipText("Full Period Report With Summary Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        // The pane sits inside the scroll pane, so a page taller than the 272-pixel viewport
        // scrolls instead of growing the window.
        jScrollPane1.setViewportView(HelpDisplayArea);
        HelpDisplayArea.getAccessibleContext().setAccessibleName("Full Period Report With Summary Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Full Period Report With Summary Help");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Both rows end at x = 478: 258 + 150 + 70 for the buttons and 8 + 470 for the scroll
        // pane, so Close lines up with the scroll pane's right edge. The stretchable leading gap
        // takes any extra width, and a fixed 13-pixel gap follows.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(258, 258, 258)
                        .addComponent(PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 470, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(13, 13, 13))
        );
        // From top to bottom: a container gap, the 272-pixel scroll pane, a related gap, both
        // buttons in one 25-pixel row, then a closing container gap.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 272, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");
        PrintHelpButton.getAccessibleContext().setAccessibleDescription("Print This Help Text");

        // Pins the panel at the top-left of the content pane at 495 by 320; pack then sizes the
        // frame to that plus its decorations.
        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 495, 320));

        pack();
    }//GEN-END:initComponents

    private void CloseHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CloseHelpButtonActionPerformed
        // Same effect as the title-bar close, because the default close operation is
        // DISPOSE_ON_CLOSE.
        this.dispose();
    }//GEN-LAST:event_CloseHelpButtonActionPerformed

    private void PrintHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_PrintHelpButtonActionPerformed
        // JTextComponent.print shows the standard print dialog and then prints the pane's content
        // as it is laid out.
        try { HelpDisplayArea.print(); }
        catch( Exception ex ) { }
    }//GEN-LAST:event_PrintHelpButtonActionPerformed

    private void jPanel2ComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_jPanel2ComponentShown
        // scrollToTop has to run before the flag is set; in the reverse order its guard would
        // already be true and the reset would never happen.
        this.scrollToTop();
        hasBeenShown = true;
    }//GEN-LAST:event_jPanel2ComponentShown
    // Variables declaration//GEN-BEGIN:variables
    protected javax.swing.JButton CloseHelpButton;
    /**
     * Holds the HTML help page; scrollToTop, the print handler and the focus cycle all use it.
     */
    protected javax.swing.JTextPane HelpDisplayArea;
    protected javax.swing.JButton PrintHelpButton;
    protected javax.swing.JPanel jPanel2;
    protected javax.swing.JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
