/*
 * Shows a fixed, read-only HTML help page about amending and sending a report in a small window
 * that stays above other windows and cannot be resized. The constructor does all of the building
 * through initComponents, which sets the HTML text, wires the listeners and lays out a bordered
 * panel at a fixed 490 by 320 size. When that panel gets a component-shown event, the handler
 * moves the view to the top of the text, then sets hasBeenShown so that later events leave the
 * reader's scroll position alone. The Print button sends the text pane to the printer, and the
 * Close button disposes the window.
 */
package ralvanor;

public class HelpPopup_AmendAFiling extends javax.swing.JFrame
{
  /**
   * JFrame is Serializable, so a fixed id keeps the serialized class identity stable when the
   * class is recompiled.
   */
  public static final long serialVersionUID = 2L;
  /**
   * Starts false and is set to true only in jPanel2ComponentShown, right after scrollToTop has
   * run. While it stays false, scrollToTop resets the view.
   */
  protected boolean hasBeenShown = false;
  
  /**
   * Opens html, body, a colored font and a paragraph. STANDARD_FOOTER closes those same four tags
   * in reverse order, so text placed between the two forms a complete document.
   */
  public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
  
  public static final String STANDARD_FOOTER = "</p></font></body></html>";
  
  /** Moves the caret to the start of the help text, only before the panel has first been shown. */
  public void scrollToTop()
  {
    if (!hasBeenShown) {
      // Putting the caret at offset 0 makes the text pane scroll its viewport to show the caret,
      // so the top of the help text comes into view.
      HelpDisplayArea.setCaretPosition(0);
      // An empty range at offset 0 clears any existing selection, so no text appears highlighted
      // on first view.
      HelpDisplayArea.select(0, 0);
    }
  }
  
  /** Creates new form HelpPopup */
  public HelpPopup_AmendAFiling()
  {
    // All fields are null until this call assigns them, so no other method may run before
    // construction finishes.
    initComponents();
  }
  
  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents()
  {
    jPanel2 = new javax.swing.JPanel();
    CloseHelpButton = new javax.swing.JButton();
    PrintHelpButton = new javax.swing.JButton();
    jScrollPane1 = new javax.swing.JScrollPane();
    HelpDisplayArea = new javax.swing.JTextPane();
    
    // The window icon's close box then releases the frame the same way the Close button's dispose
    // call does, instead of only hiding it.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("EFS Help:  How to Amend a Report");
    setAlwaysOnTop(true);
    setFont(new java.awt.Font("Georgia", 0, 12));
    // Fixed size because the panel is placed at absolute coordinates and its children have fixed
    // widths. A larger frame would only leave blank space.
    setResizable(false);
    // AbsoluteLayout puts components at the exact x, y, width and height given in their
    // constraints, which here is the single panel added at the end of initComponents.
    getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
    
    jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    // Passes the panel's component-shown event to jPanel2ComponentShown, where the first such
    // event resets the view to the top.
    jPanel2.addComponentListener(new java.awt.event.ComponentAdapter()
    {
      public void componentShown(java.awt.event.ComponentEvent evt)
      {
        jPanel2ComponentShown(evt);
      }
    });
    
    // Style 1 is Font.BOLD. The frame font set earlier uses 0, which is Font.PLAIN.
    CloseHelpButton.setFont(new java.awt.Font("Arial", 1, 12));
    CloseHelpButton.setText("Close");
    CloseHelpButton.setToolTipText("Click here to close this window. ");
    CloseHelpButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
    CloseHelpButton.setMaximumSize(new java.awt.Dimension(75, 25));
    CloseHelpButton.setMinimumSize(new java.awt.Dimension(75, 25));
    // Together with the settings on PrintHelpButton and HelpDisplayArea, this forms a three-stop
    // Tab cycle: Close to text pane, text pane to Print, Print to Close.
    CloseHelpButton.setNextFocusableComponent(HelpDisplayArea);
    CloseHelpButton.setPreferredSize(new java.awt.Dimension(75, 25));
    CloseHelpButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        CloseHelpButtonActionPerformed(evt);
      }
    });
    
    PrintHelpButton.setFont(new java.awt.Font("Arial", 1, 12));
    PrintHelpButton.setText("Print This Help Text");
    PrintHelpButton.setToolTipText("Print This Help Text");
    PrintHelpButton.setNextFocusableComponent(CloseHelpButton);
    PrintHelpButton.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent evt)
      {
        PrintHelpButtonActionPerformed(evt);
      }
    });
    
    jScrollPane1.setBackground(new java.awt.Color(255, 255, 255));
    jScrollPane1.setAutoscrolls(true);
    jScrollPane1.setDoubleBuffered(true);
    HelpDisplayArea.setBackground(new java.awt.Color(255, 255, 255));
    // The content type must be set before setText, so that the string is parsed by the HTML editor
    // kit and rendered instead of being shown as literal tags.
    HelpDisplayArea.setContentType("text/html");
    // Read-only, but text can still be selected and, with drag enabled below, dragged out of the
    // pane.
    HelpDisplayArea.setEditable(false);
    HelpDisplayArea.setForeground(new java.awt.Color(0, 0, 102));
    // The string mixes \r\n and \n line endings and long runs of spaces. The HTML parser treats
    // all of these as whitespace, so only the tags decide the layout: h2 and h3 headings, numbered
    // lists, and one nested lettered list (type a).
    HelpDisplayArea.setText(
      "<html>\r\n" +
      "  <head>\r\n" +
      "\r\n" +
      "  </head>\r\n" +
      "  <body>\r\n" +
      "\n" +
      "<h2>Amend a Report</h2>\n" +
      "\n" +
      "                                <h3>Edit a Reporting Cycle</h3>\n" +
      "\n" +
      "                                                <ol>\n" +
      "\n" +
      "                                                                <li>Select the <strong>Reporting Cycle</strong> from the drop down menu.</li>\n" +
      "\n" +
      "                                                                <li>Click <strong>Reporting Cycles</strong> in the menu bar and click <strong>Edit the Dates of the Selected Reporting Cycle</strong>.</li>\n" +
      "\n" +
      "                                                                <li>Enter or select the correct date and click <strong>Save</strong>.</li>\n" +
      "\n" +
      "                                                </ol>\n" +
      "\n" +
      "                                <h3>Edit a Transaction</h3>\n" +
      "\n" +
      "                                                <ol>\n" +
      "\n" +
      "                                                                <li>Select the <strong>Reporting Cycle</strong> from the drop down menu.</li>\n" +
      "\n" +
      "                                                                <li>Select the <strong>Reporting Period</strong> from the drop down menu of the transaction you want to edit.</li>\n" +
      "\n" +
      "                                                                <li>Select the <strong>Schedule</strong> from the drop down menu of the transaction you want to edit.</li>\n" +
      "\n" +
      "                                                                <li>Click the transaction you want to edit and click the <strong>View/Edit Transaction button</strong>.</li>\n" +
      "\n" +
      "                                                                <li>Modify the transaction and choose <strong>Save</strong> or <strong>Delete</strong> if you want to delete the transaction.</li>\n" +
      "\n" +
      "                                                </ol>     \n" +
      "\n" +
      "                                <h3>Edit a Transaction using Report Inventory</h3>\n" +
      "\n" +
      "                                                <ol>\n" +
      "\n" +
      "                                                                <li>Click <strong>Reporting Cycles</strong> in the menu bar and click <strong>Show Report Inventory</strong></li>\n" +
      "\n" +
      "                                                                <li>Click the Report you want to amend and click <strong>Use the Selected Report</strong></li>\n" +
      "\n" +
      "                                                                <li>Select the <strong>Schedule</strong> from the drop down menu of the transaction you want to edit.</li>\n" +
      "\n" +
      "                                                                <li>Click the transaction you want to edit and click the <strong>View/Edit Transaction button</strong>.</li>\n" +
      "\n" +
      "                                                                <li>Modify the transaction and choose <strong>Save</strong> or <strong>Delete</strong> if you want to delete the transaction.</li>\n" +
      "\n" +
      "                                                </ol>\n" +
      "\n" +
      "\t<h3>Add a New Transaction using Report Inventory</h3>\n" +
      "\n" +
      " \t <ol>\n" +
      "\n" +
      "\t      <li>Click <strong>Reporting Cycles</strong> in the menu bar and click <strong>Show Report Inventory</strong> </li>\n" +
      "\t      <li>Click the Report you want to amend and click <strong>Use the Selected Report</strong> </li>\n" +
      "\t      <li>Select the <strong>Schedule</strong> from the drop down menu to add a new transaction.</li>\n" +
      "\t      <li>Click the <strong>New Transaction</strong> button.</li>\n" +
      "\t      <li>Add the new transaction and choose <strong>Save</strong>.</li>\n" +
      " \n" +
      "\t </ol>\n" +
      "\n" +
      "\n" +
      "                                <h3>Export an Amended Report</h3>\n" +
      "\n" +
      "                                                <ol>\n" +
      "\n" +
      "                                                                <li>Select the <strong>Reporting Cycle</strong>.</li>\n" +
      "\n" +
      "                                                                <li>Select the <strong>Reporting Period</strong> you want to submit.</li>\n" +
      "\n" +
      "                                                                <li>Click <strong>File</strong> then click <strong>Export (Save to File) a Report to Send to NYSBOE</strong>.</li>\n" +
      "\n" +
      "                                                                <li>Select <strong>This is an Amendment</strong> check box and click <strong>Continue</strong>.</li>\n" +
      "\n" +
      "                                                                <li>Select the directory under <strong>File Name</strong> that you want to save your file to and click <strong>Open</strong>.</li>\n" +
      "\n" +
      "                                                </ol>\n" +
      "\n" +
      "                                                <p><strong>Do not alter the name of the file.</strong>  The software will give your file a name, for loading purposes, that consists of your Filer ID, the last two digits of the year, the letter ending to match the report period code and .A to indicate that the filing is an amendment. (i.e. A12345.10K.A).</p>\n" +
      "\n" +
      "                                    <h3>Email an Amended Report</h3>\n" +
      "\n" +
      "                                                <ol>\n" +
      "\n" +
      "                                                                <li>Open your email account to write new or compose new mail.</li>\n" +
      "\n" +
      "                                                                <li>Type <strong>filing@agency.example</strong> in the <strong>To:</strong>  address.</li>\n" +
      "\n" +
      "                                                                <li>Type EFS Disclosure Report in the <strong>Subject</strong>.</li>\n" +
      "\n" +
      "                                                                <li>Attach the exported disclosure report, saved in step 1, to the email and click <strong>Send</strong>.</li>\n" +
      "\n" +
      "                                                </ol>\n" +
      "\n" +
      "                                <h3>Mail an Amended Report</h3>\n" +
      "\n" +
      "                                                <ol>\n" +
      "\n" +
      "                                                                <li>Save your report onto a diskette, CD or DVD</li>\n" +
      "\n" +
      "                                                                <li>Label your diskette, CD or DVD with your:\n" +
      "\n" +
      "                                                                                <ol type=\"a\">\n" +
      "\n" +
      "                                                                                                <li>Filer ID</li>\n" +
      "\n" +
      "                                                                                                <li>Candidate or Committee Name</li>\n" +
      "\n" +
      "                                                                                                <li>Year of Report</li>\n" +
      "\n" +
      "                                                                                                <li>Name of Report (e.g., 32-day pre-general; January periodic, etc.)</li>\n" +
      "\n" +
      "                                                                                </ol>\n" +
      "\n" +
      "                                                                </li>\n" +
      "\n" +
      "                                                                <li>Place diskette, CD or DVD in a secure mailer and mail to:</li><br />\n" +
      "\n" +
      "                                                                                <address>Filing Office<br />Attn: Campaign Finance Unit<br />100 Sample Road, Suite 1<br />Sample City, XX 00000</address>\n" +
      "\n" +
      "                                                </ol>\n" +
      "\n" +
      "                                                                <p>In <strong>ALL</strong> cases, the receipt and content of campaign financial disclosure reports sent to NYSBOE need to be verified.</p>\n" +
      "\n" +
      "\n" +
      "\n" +
      "</body>\r\n" +
      "</html>\r\n");
    HelpDisplayArea.setToolTipText("Amend a Filing Help");
    HelpDisplayArea.setAutoscrolls(true);
    HelpDisplayArea.setDoubleBuffered(true);
    HelpDisplayArea.setDragEnabled(true);
    HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
    // Placing the pane in the scroll pane lets the long help text scroll inside the fixed 470 by
    // 272 area given by the layout below.
    jScrollPane1.setViewportView(HelpDisplayArea);
    
    // Screen readers announce the pane by this name and description, since it has no visible
    // label.
    HelpDisplayArea.getAccessibleContext().setAccessibleName("Amend A Filing Help");
    HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Amend A Filing Help");
    
    javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
    jPanel2.setLayout(jPanel2Layout);
    // The horizontal layout has two rows aligned to the right, with a flexible gap of 0 to
    // unlimited in front of them. The button row is a 258 gap, Print at 150 and Close at 70 with
    // no gap between them, for 478 in total. The text row is an 8 gap plus the scroll pane at 470,
    // also 478. A trailing 8 gap brings the content to 486, which fits the 490 panel width.
    jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addGap(258, 258, 258).addComponent(PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE).addGap(0, 0, 0).addComponent(CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)).addGroup(jPanel2Layout.createSequentialGroup().addGap(8, 8, 8).addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 470, javax.swing.GroupLayout.PREFERRED_SIZE))).addGap(8, 8, 8)));
    // The vertical layout is a container gap, the scroll pane at a fixed 272, a related gap, and
    // then the button row. Print is fixed at 25, and Close uses -1, the default size, which is the
    // 25-high preferred size set on it earlier.
    jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 272, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)).addContainerGap()));
    
    CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
    PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");
    
    // The whole window content is this one panel at (0, 0), sized 490 by 320.
    getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 490, 320));
    
    // pack sizes the frame to the content pane's preferred size, which AbsoluteLayout takes from
    // the constraints above, so the frame matches the panel.
    pack();
  }
  
  private void CloseHelpButtonActionPerformed(java.awt.event.ActionEvent evt)
  {
    // Releases the window and its native resources. Calling setVisible(true) again would redisplay
    // it, but hasBeenShown stays true, so the view is not moved back to the top.
    dispose();
    
  }
  
  private void PrintHelpButtonActionPerformed(java.awt.event.ActionEvent evt)
  {
    // print() opens the platform print dialog and prints the pane's rendered content. Any
    // exception stops here, so the click handler returns normally and the window stays open.
    try {HelpDisplayArea.print();} catch (Exception e) {}
    
  }
  
  private void jPanel2ComponentShown(java.awt.event.ComponentEvent evt)
  {
    // Must run before the flag is set. scrollToTop does nothing once hasBeenShown is true, so
    // reversing these two lines would skip the first reset.
    scrollToTop();
    hasBeenShown = true;
  }
  
  // Variables declaration
  protected javax.swing.JButton CloseHelpButton;
  /**
   * Read by scrollToTop and by the print handler. The buttons and the scroll pane hold references
   * to it for focus order and viewport.
   */
  protected javax.swing.JTextPane HelpDisplayArea;
  protected javax.swing.JButton PrintHelpButton;
  protected javax.swing.JPanel jPanel2;
  protected javax.swing.JScrollPane jScrollPane1;
  // End of variables declaration
  
}
