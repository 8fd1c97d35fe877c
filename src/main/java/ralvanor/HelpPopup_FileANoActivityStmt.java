/*
 * Builds a fixed-size, always-on-top, read-only window that renders an HTML help page on
 * submitting a no-activity report, with buttons to print that page or close the window. The
 * constructor calls initComponents, which creates, configures and lays out the components and then
 * packs the frame. The panel's shown event runs scrollToTop once, guarded by hasBeenShown, and
 * closing by button or title bar disposes the frame.
 */
package ralvanor;

public class HelpPopup_FileANoActivityStmt extends javax.swing.JFrame {

    /**
     * Fixed id so serialized forms of this JFrame subclass stay compatible when it is recompiled.
     */
    public static final long serialVersionUID = 2L;
    
    /**
     * False until the first shown event; afterwards scrollToTop becomes a no-op for this instance,
     * even after a dispose and re-show.
     */
    protected boolean hasBeenShown = false;
    /**
     * Opening half of an HTML wrapper that, with STANDARD_FOOTER, wraps text in one paragraph
     * coloured #23238E.
     */
    public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
    public static final String STANDARD_FOOTER = "</p></font></body></html>";

    /** Moves the caret to the start of the help text, only before the first showing. */
    public void scrollToTop() {
        if (hasBeenShown == false) {
            // Moving the caret to offset 0 lets the pane bring the top of the page into view.
            HelpDisplayArea.setCaretPosition(0);
            // An empty selection at offset 0 clears any highlighted text.
            HelpDisplayArea.select(0,0);
        }
    }




    /** Creates new form HelpPopup_FileANoActivityStmt */
    public HelpPopup_FileANoActivityStmt() {
        // The component fields are only assigned inside initComponents, so they are unusable
        // before this returns.
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        jPanel2 = new javax.swing.JPanel();
        CloseHelpButton = new javax.swing.JButton();
        PrintHelpButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        HelpDisplayArea = new javax.swing.JTextPane();

        // The title-bar close disposes the frame, matching the Close button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: Submit a No-Activity Report");
        setAlwaysOnTop(true);
        setFont(new java.awt.Font("Georgia", 0, 12));
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // The panel's shown event is the only path into scrollToTop in this class.
        jPanel2.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanel2ComponentShown(evt);
            }
        });

        CloseHelpButton.setFont(new java.awt.Font("Arial", 1, 12));
        CloseHelpButton.setText("Close");
        CloseHelpButton.setToolTipText("Click here to close this window. ");
        CloseHelpButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        // The layout below pins Close at 70 wide, so of these sizes only the 25-pixel height takes
        // effect.
        CloseHelpButton.setMaximumSize(new java.awt.Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new java.awt.Dimension(75, 25));
        // Focus ring: Close, then the help text, then Print, then back to Close.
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
        // Set before setText so the markup is parsed as HTML rather than displayed as literal
        // tags.
        HelpDisplayArea.setContentType("text/html");
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h2>How to Submit a No-Activity Report:</h2> \n\n<p>In order to qualify to file a No-Activity Report, there cannot have been any activity (i.e., receipts and/or expenditures, such as interest, dividends and bank charges) during the reporting period and, therefore, there are no transactions to report. Please be sure that you are making the correct filing and that you meet the requirements to make that type of filing.</p>\n\n<p><strong>Note:</strong> The Electronic Filing System (EFS) Software does not accommodate the filing of No-Activity Reports.</p>\n\n<p>There are two methods for submitting a No-Activity Report: a) submit your report on the SFO website at http://www.filing-office.example using your Filer ID# and PIN; OR b) by using the Termination or Resignation Request Form/No-Activity Report Form (CF-18) and mailing it to SFO. </p>\n\n<h3>Submitting the report on the SFO website</h3> \n\n     <ol>\n\n<li>Go to the website at http://www.filing-office.example</li>\n\n<li>CLICK <strong>Campaign Finance</strong></li>\n\n<li>CLICK <strong>File Disclosure Reports</strong></li>\n\n<li>CLICK <strong>Non-Itemized Reports</strong></li>\n\n<li>CLICK  <strong>No-Activity Report (CF-18)</strong></li>\n\n<li>ENTER Filer ID# and PIN and CLICK <strong>Continue</strong></li>\n\n<li>Select the <strong>Filing Period</strong> you are submitting and follow prompts</li>\n\n<li>CLICK <strong>Submit</strong> and <strong>Print</strong> confirmation page</li>\n\n     </ol>\n\n<h3>Submitting the report using the Termination or Resignation Request Form/No-Activity Report Form (CF-18)</h3>\n\n     <ul>\n\n<li>Submit the fully completed paper request form (CF-18) to:</li>\n\n  </ul>\n\n<address>Sample Filing Office<br />Attn: Campaign Finance Unit<br />100 Sample Street, Suite 1<br />Sampletown, ST 00000-0000</address><br><br>\n\n\n  </body>\r\n</html>\r\n");
        HelpDisplayArea.setToolTipText("File a No Activity Statement Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        // Wrapping the pane in the scroll pane makes long pages scroll inside the 272-pixel-high
        // viewport.
        jScrollPane1.setViewportView(HelpDisplayArea);
        HelpDisplayArea.getAccessibleContext().setAccessibleName("File a No Activity Statement Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("File a No Activity Statement Help");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Both rows come to 478 pixels (258 + 150 + 0 + 70 and 8 + 470) plus a 13-pixel trailing
        // gap; the flexible leading gap keeps them right-aligned.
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
        // Scroll pane 272 high, then a related gap and a 25-high button row, framed by container
        // gaps.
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
        CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
        PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");

        // The panel gets fixed 495 by 320 bounds, which pack then uses to size the non-resizable
        // frame.
        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 495, 320));

        pack();
    }

    private void CloseHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Disposing leaves hasBeenShown true, so a later showing of this same instance keeps its
        // caret and selection.
        this.dispose();
}

    private void PrintHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
        try {
          // Opens the print dialog and prints the rendered page; any exception it throws is
          // caught, so the button handler returns normally.
          HelpDisplayArea.print();
        } catch (Exception e) {
            
        }
    }

    private void jPanel2ComponentShown(java.awt.event.ComponentEvent evt) {
        // scrollToTop has to run before the flag flips, or its guard would block the first reset.
        scrollToTop();
        hasBeenShown = true;
    }



    /**
     * Protected so subclasses and classes in this package can reach and adjust the components.
     */
    protected javax.swing.JButton CloseHelpButton;
    protected javax.swing.JTextPane HelpDisplayArea;
    protected javax.swing.JButton PrintHelpButton;
    protected javax.swing.JPanel jPanel2;
    protected javax.swing.JScrollPane jScrollPane1;

}
