/*
 * Builds a fixed-size, always-on-top, read-only window that renders an HTML help page on creating
 * a report, with buttons to print that page or close the window. The constructor calls
 * initComponents, which creates the five Swing components, configures them, lays them out and
 * packs the frame. The panel's shown event calls scrollToTop and then sets hasBeenShown, so the
 * caret reset happens at most once per instance. The Close button and the title-bar close control
 * both dispose the frame.
 */
package ralvanor;

public class HelpPopup_CreateAFiling extends javax.swing.JFrame {

    /**
     * JFrame is serializable, so a fixed id keeps serialized forms of this class compatible when
     * it is recompiled.
     */
    public static final long serialVersionUID = 2L;
    
    /**
     * Starts false and becomes true after the first shown event; once true, scrollToTop does
     * nothing, so later calls leave the caret and selection where they are.
     */
    protected boolean hasBeenShown = false;
    /**
     * Opening half of an HTML wrapper; text placed between this and STANDARD_FOOTER renders as one
     * paragraph in the #23238E colour.
     */
    public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
    public static final String STANDARD_FOOTER = "</p></font></body></html>";

    /** Moves the caret to the start of the help text, only before the first showing. */
    public void scrollToTop() {
        // A caller invoking this directly after the first shown event gets no effect, because the
        // guard only passes while the flag is false.
        if (hasBeenShown == false) {
            // Offset 0 puts the caret at the start of the document, which lets the pane bring the
            // first line into view.
            HelpDisplayArea.setCaretPosition(0);
            // An empty selection at offset 0 clears any highlighted range, leaving only the caret.
            HelpDisplayArea.select(0,0);
        }
    }




    /** Creates new form HelpPopup_CreateAFiling */
    public HelpPopup_CreateAFiling() {
        // Every component field is assigned inside initComponents, so nothing may touch them
        // before this call returns.
        initComponents();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // The components are created first because later setup lines refer to one another, for
        // example CloseHelpButton naming HelpDisplayArea as its next focus target.
        jPanel2 = new javax.swing.JPanel();
        CloseHelpButton = new javax.swing.JButton();
        PrintHelpButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        HelpDisplayArea = new javax.swing.JTextPane();

        // Closing from the title bar disposes the frame, the same action as the Close button,
        // rather than exiting the application.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: Creating a New Report");
        setAlwaysOnTop(true);
        setFont(new java.awt.Font("Georgia", 0, 12));
        setResizable(false);
        // AbsoluteLayout places jPanel2 at the fixed bounds given when it is added at the end of
        // this method.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // Routes the panel's shown event to jPanel2ComponentShown, the only caller of scrollToTop
        // in this class.
        jPanel2.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jPanel2ComponentShown(evt);
            }
        });

        // Font style 1 is Font.BOLD; both buttons use the same bold 12-point face.
        CloseHelpButton.setFont(new java.awt.Font("Arial", 1, 12));
        CloseHelpButton.setText("Close");
        CloseHelpButton.setToolTipText("Click here to close this window. ");
        CloseHelpButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        // Minimum, maximum and preferred are all 75 by 25, but the group layout below pins the
        // width at 70, so only the 25-pixel height is used.
        CloseHelpButton.setMaximumSize(new java.awt.Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new java.awt.Dimension(75, 25));
        // Focus cycles Close, then the help text, then Print, then back to Close; the three calls
        // that form this ring must stay in step.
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
        // The content type must be set before setText so the string is parsed as HTML rather than
        // shown as raw tags.
        HelpDisplayArea.setContentType("text/html");
        // Read-only: the reader can select text and, with drag enabled below, drag it out, but
        // cannot change it.
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new java.awt.Color(0, 0, 102));
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r  </head>\r\n  <body>\r\n\n<h2>How to Create a Report</h2>\n\n                                <ol> \n\n                                                <li>Create the <strong>Reporting Cycle</strong>:\n\n                                                                <ol type=\"a\">\n\n                                                                                <li>Click <strong>Add a New Reporting Cycle</strong>.</li>\n\n                                                                                <li>Select the <strong>Reporting Cycle</strong> from the drop down menu and click <strong>Continue</strong>.</li>\n\n                                                                                <li>Enter or select the date of the Election and click <strong>Save</strong>.</li>\n\n                                                                </ol>\n\n                                                </li> \n\n                                                <li>For Primary, General, and Special Election Reports, select a <strong>Reporting Period</strong> from the drop down menu.</li>\n\n                                                <li>Select a <strong>Schedule Type</strong> from the drop down menu.</li>\n\n                                                <li>Add Transactions:\n\n                                                                <ol type=\"a\">\n\n                                                                                <li>Click on the <strong>New Transaction</strong> button.</li>\n\n                                                                                <li>Enter the transaction information and click <strong>Save</strong>.</li>\n\n                                                                                <li>Continue to add transactions and click <strong>close</strong> when finished.</li>\n\n                                                                </ol>\n\n                                                </li>\n\n                                </ol>\n\n                                <p><strong>Note:</strong>  Asterisk indicates a required field.</p>\n\n                                <p>To add transactions to a different schedule under the same Reporting Period, repeat steps 3 and 4. </p><br>\n\n                <h3>Name and Address Search Tool</h3>\n\n                                <p>The search tool will allow you to search previously entered names and addresses to assist in entering transactions.</p>\n\n                                <ol>\n\n                                                <li>On the Schedule Data Entry Screen, select a type code (if applicable).</li>\n\n                                                <li>Click on the <strong>Search</strong> button.</li>\n\n                                                <li>Enter a name to search for, or leave the field blank for a broader search.</li>\n\n                                                <li>Click the <strong>Search</strong> button on the <strong>Name and Address Search Tool</strong> screen.</li>\n\n                                                <li>When the list of names pops up, click the name you want to use.</li>\n\n                                                <li>Click <strong>Use this name and address</strong>.  The name and address will be placed in the name and address fields on the <strong>Schedule Data Entry Screen</strong>.</li>\n\n                                </ol>\n\n                                <p><strong>Note:</strong>  There are two types of searches that can be done:</p>\n\n                                                <ul>\n\n                                                                <li>A search on an Individuals First, Middle and/or last name</li>\n\n                                                                <li>A search on an Organization name.</li>\n\n                                                </ul>  \n\n                                <p>The search screen shown is determined by the type code selected in the Schedule Screen.</p><br>\n\n                <h3>No Transactions to Report</h3>\n\n                                <p>Electronic filers who have no transactions for the reporting period can either file online by visiting our website <strong>(www.filing-office.example/CFFileReports.html)</strong> and filling out the <strong>No-Activity Report</strong> or by completing and mailing a <strong>Termination or Resignation Request Form/No-Activity Report Form (CF-18)</strong> with the <strong>No-Activity Report</strong> box checked.</p>\n\n\n\n  </body>\r\n</html>\r\n");
        HelpDisplayArea.setToolTipText("Create a Filing Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        // The text pane is the scroll pane's view, so a page taller than the 272-pixel viewport
        // scrolls instead of growing the window.
        jScrollPane1.setViewportView(HelpDisplayArea);
        HelpDisplayArea.getAccessibleContext().setAccessibleName("Create a Filing Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Create a Filing Help");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Widths: 258 gap + 150 Print + 0 + 70 Close = 478, matching 8 gap + 470 scroll pane =
        // 478; with the 13 trailing gap the content is 491, and the leading zero-to-max gap takes
        // up any extra panel width so both rows stay right-aligned.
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
        // Vertically the scroll pane is 272 high, followed by a related-component gap and a button
        // row 25 high, with container gaps above and below.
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

        // Fixed bounds of 495 by 320 at the origin; since the frame is not resizable, it keeps the
        // size pack derives from this.
        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 495, 320));

        // pack sizes the frame to its content's preferred size, so it has to come after every
        // component is added.
        pack();
    }

    /**
     * Disposes the frame; hasBeenShown stays true on this object, so if the same instance is shown
     * again scrollToTop does not reset the position.
     */
    private void CloseHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
}

    /**
     * JTextComponent.print opens a print dialog and prints the pane's rendered content; any
     * exception it throws is caught here, so the handler returns normally.
     */
    private void PrintHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
        try {
          HelpDisplayArea.print();
        } catch (Exception e) {
            
        }
    }

    /**
     * Order matters: scrollToTop must run while the flag is still false, or its guard would skip
     * the reset on the very first showing.
     */
    private void jPanel2ComponentShown(java.awt.event.ComponentEvent evt) {
        scrollToTop();
        hasBeenShown = true;
    }



    /**
     * Protected, so subclasses and classes in this package can reach the components, for example
     * to replace the help text.
     */
    protected javax.swing.JButton CloseHelpButton;
    protected javax.swing.JTextPane HelpDisplayArea;
    protected javax.swing.JButton PrintHelpButton;
    protected javax.swing.JPanel jPanel2;
    protected javax.swing.JScrollPane jScrollPane1;

}
