package ralvanor;

/**
 * This class displays help for Schedules Q
 * <p>
 * 
 */
public class EFSScheduleQ_GUI_Help extends javax.swing.JFrame {

    /**
     * Serialization version for this frame. Change it if the serialized form of the class changes.
     */
    public static final long serialVersionUID = 2L;

    /**
     * Set once the panel has first been shown. After that, scrollToTop keeps whatever position the
     * user scrolled to.
     */
    protected boolean hasBeenShown = false;

    /**
     * Opens an HTML body with a dark blue paragraph, to be closed by STANDARD_FOOTER.
     */
    public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";

    /**
     * Closes the tags opened by STANDARD_HEADER, in reverse order.
     */
    public static final String STANDARD_FOOTER = "</p></font></body></html>";

    /**
     * Resets the caret and selection to the start of the text, but only before the first showing.
     * Later calls do nothing.
     */
    public void scrollToTop() {
        if(this.hasBeenShown == false) {
            // Caret position 0 makes the scroll pane display the top of the help text.
            this.HelpDisplayArea.setCaretPosition(0);
            this.HelpDisplayArea.select(0,0);
        }
    }

    /**
     * Initializes the "EFS Help: Schedule Q" window.
     */
    public EFSScheduleQ_GUI_Help() {
        // Builds every component first, since scrollToTop and the handlers use the fields
        // directly.
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel2 = new javax.swing.JPanel();
        CloseHelpButton = new javax.swing.JButton();
        PrintHelpButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        HelpDisplayArea = new javax.swing.JTextPane();

        // Closing disposes only this help frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: Schedule Q");
        // Stays above the schedule form while open.
        setAlwaysOnTop(true);
        setFont(new java.awt.Font("Georgia", 0, 12));
        // Fixed size because the panel is placed at absolute bounds of 495 by 250.
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // Fires whenever the panel becomes visible. Only the first time resets the scroll
        // position.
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
        // Tab order runs from the help text to Print, then Close, then back to the help text.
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
        // HTML content type must come before setText so the markup is rendered, not shown as text.
        HelpDisplayArea.setContentType("text/html");
        // The text cannot be edited, but selection and dragging still work for copying.
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new java.awt.Color(0, 0, 102));
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n" +
"\n" +
"<h2>Schedule Q Help: </h2>\n" +
"\n" +
"Schedule Q is used only by party and constituted committees \n" +
"to report expenses associated with maintaining a permanent party \n" +
"headquarters and staff and carrying on ordinary activities which \n" +
"are not for the express purpose of promoting the candidacy of \n" +
"specific candidates.  See New York State Election Law Section 14-124(3). <br><br>\n" +
"\n" +
"  </body>\r\n" +
"</html>\r\n" +
"");
        HelpDisplayArea.setToolTipText("Schedule Q Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        jScrollPane1.setViewportView(HelpDisplayArea);
        HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule Q Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule Q Help");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The scroll pane starts after a fixed 8-pixel inset. The buttons sit right-aligned after
        // a stretchable gap of at least 265, with Print at 150 and Close at 70.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addContainerGap(265, Short.MAX_VALUE)
                        .addComponent(PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // A 202-pixel scroll pane plus the 25-pixel buttons and gaps gives about 250, matching the
        // panel height below. Keep the two in step.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 202, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
        PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");

        // Panel size 495 by 250. pack() fits the frame to it.
        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 495, 250));

        pack();
    }//GEN-END:initComponents

    // Start of variables declaration
    protected javax.swing.JButton CloseHelpButton;

    protected javax.swing.JTextPane HelpDisplayArea;

    protected javax.swing.JButton PrintHelpButton;

    protected javax.swing.JPanel jPanel2;

    protected javax.swing.JScrollPane jScrollPane1;

    // End of variables declaration

    // End Form variables declaration//GEN-END:variables

    private void CloseHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Disposes this frame only. Nothing else is closed.
        this.dispose();
    }

    private void PrintHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // print() blocks on the print dialog. Exceptions are swallowed, so nothing is reported and
        // the window remains.
        try {
            this.HelpDisplayArea.print();
        } catch(Exception e) {}
    }

    private void jPanel2ComponentShown(java.awt.event.ComponentEvent evt) {
        // scrollToTop must run before the flag is set, or the first-show reset would never happen.
        this.scrollToTop();
        this.hasBeenShown = true;
    }

}
