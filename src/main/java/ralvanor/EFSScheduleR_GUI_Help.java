package ralvanor;

/**
 * This class manages a dialog that displays help text for the Schedule R.
 * <p>
 * 
 */
public class EFSScheduleR_GUI_Help extends javax.swing.JFrame {
	
    /**
     * Serialization version for this frame. Change it if the serialized form of the class changes.
     */
    public static final long serialVersionUID = 2L;

    /**
     * Becomes true after the first showing. Then scrollToTop stops moving the view, so the user's
     * place in this longer text is kept.
     */
    protected boolean hasBeenShown = false;
    
    /**
     * Opens an HTML body with a dark blue paragraph. Always pair it with STANDARD_FOOTER.
     */
    public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
    
    /**
     * Closes the tags opened by STANDARD_HEADER, in reverse order.
     */
    public static final String STANDARD_FOOTER = "</p></font></body></html>";
    
    /**
     * Only before the first showing, this places the caret at the start and clears the selection
     * so the window opens at the top of the text.
     */
    public void scrollToTop() {
    	if(this.hasBeenShown == false) {
    		// Caret position 0 brings the top of the text into view. This matters here because the
    		// text is long enough to scroll.
    		this.HelpDisplayArea.setCaretPosition(0);
    		this.HelpDisplayArea.select(0,0);
        }
    }
	
    /**
     * Initializes the "EFS Help: Schedule R" window.
     */
    public EFSScheduleR_GUI_Help() {
        // Components must be built before any listener or scrollToTop runs, since they use the
        // fields directly.
        initComponents();
    }

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {// GEN-BEGIN:initComponents
        jPanel2 = new javax.swing.JPanel();
        CloseHelpButton = new javax.swing.JButton();
        PrintHelpButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        HelpDisplayArea = new javax.swing.JTextPane();

        // Closing disposes just this help frame.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: Schedule R");
        // Keeps the help visible above the form it describes.
        setAlwaysOnTop(true);
        setFont(new java.awt.Font("Georgia", 0, 12));
        // The content pane uses an absolute layout with the panel fixed at 495 by 320, so resizing
        // is disabled.
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // Runs on every showing of the panel. The hasBeenShown flag limits the scroll reset to the
        // first.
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
        // Tab cycles from the help text to Print, then Close, then back to the help text.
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
        // Must precede setText so the HTML below is parsed rather than displayed as source.
        HelpDisplayArea.setContentType("text/html");
        // Read-only text. Drag is enabled further down so passages can still be copied out.
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new java.awt.Color(0, 0, 102));
        // Only the first paragraph and the following lines mention the schedule rules. The HTML
        // renderer collapses the embedded line breaks, and the br tags force the visible ones.
        HelpDisplayArea.setText("<html>\r\n"
                + "  <head>\r\n"
	            + "\r\n"
                + "  </head>\r\n"
                + "  <body>\r\n"
                + "\n"
                + "<h2>Schedule R Help:</h2>\n"
                + "\n"
                + "Party committees, constituted committees, and authorized \n"
                + "multi-candidate committees are required to allocate campaign \n"
                + "expenses among the candidates supported according to the relative \n"
                + "benefit each candidate receives from the expenditures. (These \n"
                + "amounts are cumulative per candidate over the campaign cycle. <br><br>\n"
                + "\n"
                + "Note: candidates generally have either a two or four year campaign cycle. <br><br>\n"
                + "\n"
                + "When a committee spends its first dollar on a candidate for a particular \n"
                + "election campaign, the committee treasurer lists on this schedule the candidate's \n"
                + "name, the office, the district/municipality, and the allocated amount spent for the candidate. <br><br> \n"
                + "\n"
                + "On each subsequent report, this information is carried forward. \n"
                + "As the committee spends more on a candidate, the amount will increase accordingly. <br><br>\n"
                + "\n"
                + "This schedule is for record-keeping and does not affect the account balance.\n"
                + "\n"
                + "  </body>\r\n" + "</html>\r\n" + "");
        HelpDisplayArea.setToolTipText("Schedule R Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        jScrollPane1.setViewportView(HelpDisplayArea);
        HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule R Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule R Help");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The buttons are right-aligned after a stretchable gap of up to 259 pixels, with Print at
        // 150 and Close at 70 side by side.
        jPanel2Layout.setHorizontalGroup(jPanel2Layout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                		jPanel2Layout.createSequentialGroup().addContainerGap().addGroup(
                				jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(
                				jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE).addGroup(
                						javax.swing.GroupLayout.Alignment.TRAILING,
                						jPanel2Layout.createSequentialGroup().addGap(0, 259, Short.MAX_VALUE).addComponent(
                								PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE).addGap(0, 0, 0).addComponent(
                										CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE))).addContainerGap()));
        // The scroll pane is 272 pixels high. That plus the 25-pixel buttons and gaps is about
        // 320, the panel height set below. Change them together.
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                jPanel2Layout.createSequentialGroup().addContainerGap().addComponent(
                        jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 272, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(
                        jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(
                                PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(
                                CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)).addContainerGap()));
        PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");

        // Panel size 495 by 320, taller than the P and Q help to fit the longer text.
        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 495, 320));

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
        // Disposes this frame only, the same as the title-bar close.
        this.dispose();
    }
    
    private void PrintHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // print() blocks while the print dialog is open. Any exception is dropped and no message
        // is shown.
        try {
            this.HelpDisplayArea.print();
        } catch(Exception e) {}
    }
    
	private void jPanel2ComponentShown(java.awt.event.ComponentEvent evt) {
		// scrollToTop checks the flag, so it must run before the flag is set to true.
		this.scrollToTop();
		this.hasBeenShown = true;
	}
    
}
