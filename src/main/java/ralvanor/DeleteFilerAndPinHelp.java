/*
 * A fixed-size, always-on-top Swing window shows static HTML help on backing up the EFS folder and
 * deleting a filer, with buttons to print that text or close the window. The constructor builds
 * every component in initComponents and places each one at a fixed pixel position inside a single
 * panel with AbsoluteLayout. When that panel reports componentShown, the text pane is scrolled to
 * its start and hasBeenShown is then set, so later events leave the view where the user left it.
 * Print errors are swallowed, so a failed print leaves the window open and usable.
 */
package ralvanor;

/** This class is used to guide the user when they need to delete a Filer.  */
public class DeleteFilerAndPinHelp extends javax.swing.JFrame {

    /**
     * JFrame is Serializable, so a fixed value keeps the serialized form of this class stable
     * across recompiles.
     */
    public static final long serialVersionUID = 2L;
    /**
     * Stays false until the panel's first componentShown event; once it is true, scrollToTop does
     * nothing.
     */
    protected boolean hasBeenShown = false;

    /** Scroll to the top of the help menu. */
    public void scrollToTop() {
        // The guard makes the scroll a one-time action, so the user's reading position is not
        // reset each time the panel is shown again.
        if (hasBeenShown == false) {
            // Moving the caret to offset 0 makes the enclosing scroll pane bring the start of the
            // document into view; select(0, 0) then leaves an empty selection there.
            HelpDisplayArea.setCaretPosition(0);
            HelpDisplayArea.select(0, 0);
        }
    }
    // Following String constants hold the standard HTML wrapper used for formatting information.
    public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
    /**
     * Wrapping a fragment as STANDARD_HEADER + text + STANDARD_FOOTER gives a complete HTML
     * document whose single paragraph is drawn in navy.
     */
    public static final String STANDARD_FOOTER = "</p></font></body></html>";

    
    /** Creates new form DeleteFilerAndPinHelp. */

    public DeleteFilerAndPinHelp() {
        // Only builds and packs the window; the caller still has to make it visible.
        initComponents();
    }

    private void initComponents() {
        jPanel2 = new javax.swing.JPanel();
        CloseHelpButton = new javax.swing.JButton();
        TitleLabel = new javax.swing.JLabel();
        PrintHelpTextButton = new javax.swing.JButton();
        EFSHelpScrollPane = new javax.swing.JScrollPane();
        HelpDisplayArea = new javax.swing.JTextPane();
        
        // Closing from the title bar releases the frame the same way the Close button's dispose()
        // does.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: Deleting Filer and PIN");
        setAlwaysOnTop(true);
        setFont(new java.awt.Font("Georgia", 0, 12));
        setResizable(false);
        // With AbsoluteLayout, each add call below gives x, y, width and height in pixels through
        // AbsoluteConstraints.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Routes the panel's componentShown event to jPanel2ComponentShown, which triggers the
        // first scroll to the top.
        jPanel2.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanel2ComponentShown(evt);
            }
        });
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        CloseHelpButton.setFont(new java.awt.Font("Arial", 1, 12));
        CloseHelpButton.setText("Close");
        CloseHelpButton.setToolTipText("Click here to close this window. ");
        CloseHelpButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        CloseHelpButton.setMaximumSize(new java.awt.Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new java.awt.Dimension(75, 25));
        // The focus order forms a cycle: Close, title, help text, Print, then back to Close.
        CloseHelpButton.setNextFocusableComponent(TitleLabel);
        CloseHelpButton.setPreferredSize(new java.awt.Dimension(75, 25));
        CloseHelpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CloseHelpButtonActionPerformed(evt);
            }
        });

        // The button sits at x 410 with width 70; the Print button runs from 260 to 260 + 150 =
        // 410, so the two buttons sit edge to edge.
        jPanel2.add(CloseHelpButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 290, 70, 25));

        CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
        TitleLabel.setBackground(new java.awt.Color(204, 204, 204));
        TitleLabel.setFont(new java.awt.Font("Arial", 1, 14));
        TitleLabel.setForeground(new java.awt.Color(0, 0, 102));
        TitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        TitleLabel.setText("EFS Help: Deleting Filer and PIN");
        TitleLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        TitleLabel.setMaximumSize(new java.awt.Dimension(475, 25));
        TitleLabel.setMinimumSize(new java.awt.Dimension(475, 25));
        TitleLabel.setNextFocusableComponent(HelpDisplayArea);
        TitleLabel.setOpaque(true);
        TitleLabel.setPreferredSize(new java.awt.Dimension(475, 25));

        jPanel2.add(TitleLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 5, 470, 25));

        TitleLabel.getAccessibleContext().setAccessibleDescription("EFS Help: Deleting Filer and PIN");
        PrintHelpTextButton.setFont(new java.awt.Font("Arial", 1, 12));
        PrintHelpTextButton.setText("Print This Help Text");
        PrintHelpTextButton.setNextFocusableComponent(CloseHelpButton);
        PrintHelpTextButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                PrintHelpTextButtonActionPerformed(evt);
            }
        });

        jPanel2.add(PrintHelpTextButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 290, 150, 25));

        PrintHelpTextButton.getAccessibleContext().setAccessibleName("Print Help Text Button");
        PrintHelpTextButton.getAccessibleContext().setAccessibleDescription("Print out this help text. ");
        EFSHelpScrollPane.setBackground(new java.awt.Color(255, 255, 255));
        EFSHelpScrollPane.setAutoscrolls(true);
        EFSHelpScrollPane.setDoubleBuffered(true);
        HelpDisplayArea.setBackground(new java.awt.Color(255, 255, 255));
        // The content type has to be set before setText, so the string is parsed as HTML instead
        // of being shown as raw markup.
        HelpDisplayArea.setContentType("text/html");
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new java.awt.Color(0, 0, 102));
        HelpDisplayArea.setText(
        		"<html>\r\n" +
				"  <head>\r\n\r\n" +
				"  </head>\r\n" +
				"  <body>\r\n\n" +
				"<h2>How to Delete an Existing Candidate/Committee:</h2>\n\n" +
				"This feature allows you to delete an existing candidate or committee. " +
				"Deleting a candidate or committee will remove all reports associated with the candidate or committee from the software. " +
				"It is suggested you back up your files prior to deleting.  " +
				"The following steps are recommended: <br><br>\n\n" +
				
				"<h3>1. Back up your files.</h3>\n\n" +
				"<ol>\n" +
				"<li>Go to your EFS installation directory (on Windows, " +
				" this will be C:\\\\EFS; on Macintosh systems, you will find this in your home directory, under 'Applications').</li>\n" +
				
				"<li>Right click the 'EFS' folder and click <strong>copy</strong></li>\n" +
				"<li>In the folder where you want to keep your backups, create a new folder named after the current date. </li>\n" +
				"<li>Finally, in the new folder, right click and click <strong>paste</strong> to save your backup.</li>\n" +
				"</ol>\n\n" +
				
				"<h3>2. Delete an existing candidate or committee:</h3>\n\n" +
				"<ol>\n" +
				"<li>Select <strong>Filer Info</strong> from the menu bar. </li>\n" +
				"<li>Select <strong>Delete One or More Filers</strong> from the drop-down menu. </li>\n" +
				"<li>Select the Filer ID you would like to delete from the drop down menu and click <strong>Delete</strong>.</li>\n" +
				"</ol>\n\n\n" + 
                "  </body>\r\n" + 
                "</html>\r\n");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpTextButton);
        // The text pane scrolls inside this pane. At y 40 with height 240, the pane fills the gap
        // between the title (y 5 to 30) and the buttons (y 290).
        EFSHelpScrollPane.setViewportView(HelpDisplayArea);
        HelpDisplayArea.getAccessibleContext().setAccessibleName("EFS Help: Deleting Filer and PIN");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("EFS Help: Deleting Filer and PIN");
        jPanel2.add(EFSHelpScrollPane, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 470, 240));

        EFSHelpScrollPane.getAccessibleContext().setAccessibleName("EFS Help Scroll Pane");
        EFSHelpScrollPane.getAccessibleContext().setAccessibleDescription("EFS Help Scroll Pane");
        // The panel covers the whole 495 by 320 content area, which holds every child: the buttons
        // end at x 480 and y 315.
        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 495, 320));

        // pack sizes the frame from the layout's preferred size, which is set by the 495 by 320
        // panel constraint, because the frame cannot be resized.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void CloseHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CloseHelpButtonActionPerformed
        // Releases the frame's native resources; any event handling for this window stops until it
        // is shown again.
        dispose(); // Close the help window
    } 
    
    //GEN-LAST:event_CloseHelpButtonActionPerformed

    private void PrintHelpTextButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_PrintHelpTextButtonActionPerformed
        // JTextComponent.print() opens a print dialog and blocks until printing finishes or is
        // cancelled. Its return value is ignored, and any exception is caught below, so the user
        // sees no error message.
        try {
            // Now, attempt to print the help text
            HelpDisplayArea.print();
        } // End of Try statement
        catch (Exception e) {
            // Do nothing if there were any issues with printing; we don't want the
            // print command to cause problems.
        } // End of Catch statement
    } 
    
    //GEN-LAST:event_PrintHelpTextButtonActionPerformed

    /** Perform the following when the panel displays to the user. */
    private void jPanel2ComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_jPanel2ComponentShown
        // Scroll to the top of the help.
        scrollToTop();
        // This is set only after scrollToTop, so the first event still passes the guard and
        // scrolls; setting it before the call would block every scroll.
        hasBeenShown = true;
    }//GEN-LAST:event_jPanel2ComponentShown
    // Variables declaration - do not modify//GEN-BEGIN:variables
    protected javax.swing.JButton CloseHelpButton;
    protected javax.swing.JScrollPane EFSHelpScrollPane;
    /**
     * Shared by scrollToTop and the print handler; it holds the help HTML set in initComponents.
     */
    protected javax.swing.JTextPane HelpDisplayArea;
    protected javax.swing.JButton PrintHelpTextButton;
    protected javax.swing.JLabel TitleLabel;
    protected javax.swing.JPanel jPanel2;
    // End of variables declaration//GEN-END:variables
}
