/*
 * Shows a fixed, read-only HTML help page on backing up and restoring the database, in a window
 * that stays on top and cannot be resized. It is built the same way as the other help popup: the
 * constructor calls initComponents, which loads the HTML, wires Print and Close, and places one
 * bordered panel at a fixed 495 by 320. The first component-shown event on that panel moves the
 * view to the top of the text and then sets hasBeenShown, so later events keep the reader's scroll
 * position. The only layout difference is that the scroll pane stretches to the width set by the
 * button row instead of having a fixed width.
 */
package ralvanor;

public class HelpPopup_BackupAndRestore extends javax.swing.JFrame
{
  public static final long serialVersionUID = 2L;
  
  /**
   * Becomes true only after the first reset in jPanel2ComponentShown. scrollToTop checks it to run
   * at most once through that path.
   */
  protected boolean hasBeenShown = false;
  
  public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
  
  public static final String STANDARD_FOOTER = "</p></font></body></html>";
  
  /** Moves the caret to the start of the help text, only before the panel has first been shown. */
  public void scrollToTop()
  {
    if (!hasBeenShown) {
      // Moving the caret to offset 0 scrolls the viewport back to the first line of the help text.
      HelpDisplayArea.setCaretPosition(0);
      // An empty selection at offset 0 leaves nothing highlighted.
      HelpDisplayArea.select(0, 0);
    }
  }
  
  /** Creates new form HelpPopup */
  public HelpPopup_BackupAndRestore()
  {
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
    
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    // The title does not match the content: the HTML below covers backups and restores.
    setTitle("EFS Help: How to Submit a Report");
    setAlwaysOnTop(true);
    setFont(new java.awt.Font("Georgia", 0, 12));
    setResizable(false);
    getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
    
    jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    // Sends component-shown events for the panel to jPanel2ComponentShown.
    jPanel2.addComponentListener(new java.awt.event.ComponentAdapter()
    {
      public void componentShown(java.awt.event.ComponentEvent evt)
      {
        jPanel2ComponentShown(evt);
      }
    });
    
    CloseHelpButton.setFont(new java.awt.Font("Arial", 1, 12));
    CloseHelpButton.setText("Close");
    CloseHelpButton.setToolTipText("Click here to close this window. ");
    CloseHelpButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
    CloseHelpButton.setMaximumSize(new java.awt.Dimension(75, 25));
    CloseHelpButton.setMinimumSize(new java.awt.Dimension(75, 25));
    // Tab order cycles Close to text pane, text pane to Print, and Print to Close.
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
    // Set before setText so that the string below is rendered as HTML and not shown as raw tags.
    HelpDisplayArea.setContentType("text/html");
    HelpDisplayArea.setEditable(false);
    HelpDisplayArea.setForeground(new java.awt.Color(0, 0, 102));
    // Line endings and indentation in the string are collapsed as HTML whitespace. The visible
    // structure comes from the h2 headings, the paragraphs and the nested ordered lists.
    HelpDisplayArea.setText(
      "<html>\r\n" +
      "  <head>\r\n" +
      "\r\n" +
      "  </head>\r\n" +
      "  <body>\r\n" +
      "\n" +
      "<h2>Backup Tool</h2>\n" +
      "\n" +
      "<p>This feature allows you to save a copy of your EFS database.</p>\n" +
      "\n" +
      "<ol>\n" +
      "<li>Back up your files.\n" +
      "  <ol> \n" +
      "  <li>Click <strong>Backups</strong> in the menu bar.  Then click <strong>Backup Tool</strong>.</li> \n" +
      "  <li>Click the <strong>Backup</strong> button.</li>\n" +
      "  <li>Select the directory you want to save the backup file in; then click <strong>Open</strong>.</li>\n" +
      "  <li>Click the <strong>OK</strong> button on the Backup Operation Starting screen.</li>\n" +
      "  <li>Backup may take a few minutes.  A screen will pop up indicating the backup was successfully completed.  Click the <strong>OK</strong> button.</li>\n" +
      "  </ol>\n" +
      "</li>\n" +
      "\n" +
      "<h2>Restore Tool</h2>\n" +
      "\n" +
      "<p>This feature allows you to restore a previously backed up copy of your EFS database.  This operation cannot be reversed once you finish.</p>\n" +
      "\n" +
      "<ol>\n" +
      "<li>Restore from Backup\n" +
      "    <ol>\n" +
      "    <li>Click <strong>Backups</strong> in the menu bar.  Then click <strong>Restore Tool</strong>. </li>\n" +
      "    <li>Click the <strong>Begin Restoring EFS</strong> button.</li>\n" +
      "    <li>Click the <strong>Look In</strong> drop down box to display a list of drives and select the drive where the backup file is saved, click the file name and click <strong>Open</strong>. </li>\n" +
      "    <li>Restore may take a few minutes.  A screen will pop up indicating the restore was successfully completed.  Click the <strong>OK</strong> button.</li>\n" +
      "    </ol>\n" +
      "</li>\n" +
      "\n" +
      "  </body>\r\n" +
      "</html>\r\n");
    HelpDisplayArea.setToolTipText("Restore Tool Help");
    HelpDisplayArea.setAutoscrolls(true);
    HelpDisplayArea.setDoubleBuffered(true);
    HelpDisplayArea.setDragEnabled(true);
    HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
    // The scroll pane holds the text pane, so text taller than the 272-high area scrolls.
    jScrollPane1.setViewportView(HelpDisplayArea);
    
    HelpDisplayArea.getAccessibleContext().setAccessibleName("Restore Tool Help");
    HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Restore Tool Help");
    
    javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
    jPanel2.setLayout(jPanel2Layout);
    // The button row starts with a container gap preferring 265 that can grow, followed by Print
    // at 150 and Close at 70, for 485 in total. The scroll pane row has an 8 gap, then the pane
    // with a preferred width of 0 and no maximum. Because of that, the pane grows to whatever
    // width the button row and the trailing container gap establish.
    jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap(265, Short.MAX_VALUE).addComponent(PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE).addGap(0, 0, 0).addComponent(CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)).addGroup(jPanel2Layout.createSequentialGroup().addGap(8, 8, 8).addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))).addContainerGap()));
    // From top to bottom: a container gap, the 272-high scroll pane, a related gap, the buttons at
    // 25 (Close at its own preferred 25 through -1), and a container gap.
    jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 272, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)).addContainerGap()));
    
    CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
    PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");
    
    // The panel fills the content pane at (0, 0), sized 495 by 320. pack then sizes the frame from
    // this constraint.
    getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 495, 320));
    
    pack();
  }
  
  private void CloseHelpButtonActionPerformed(java.awt.event.ActionEvent evt)
  {
    // Frees the window, matching the DISPOSE_ON_CLOSE behavior of the close box.
    dispose();
    
  }
  
  private void PrintHelpButtonActionPerformed(java.awt.event.ActionEvent evt)
  {
    // Any printing exception stops here, so the click returns normally and the window stays open.
    try {HelpDisplayArea.print();} catch (Exception e) {}
    
  }
  
  private void jPanel2ComponentShown(java.awt.event.ComponentEvent evt)
  {
    // The order matters: setting the flag first would make scrollToTop skip the reset.
    scrollToTop();
    hasBeenShown = true;
  }
  
  // Variables declaration
  protected javax.swing.JButton CloseHelpButton;
  protected javax.swing.JTextPane HelpDisplayArea;
  protected javax.swing.JButton PrintHelpButton;
  protected javax.swing.JPanel jPanel2;
  protected javax.swing.JScrollPane jScrollPane1;
  // End of variables declaration
  
}
