/*
 * Shows a fixed, non-resizable help window for Schedule A family-member contributions, made of an
 * HTML text pane in a scroll pane above Print and Close buttons. The constructor only builds the
 * components through initComponents, so the caller must make the frame visible itself. When the
 * inner panel reports being shown, jPanel2ComponentShown scrolls the text to its start once and
 * then sets hasBeenShown, which turns later calls to scrollToTop into no-ops. Close and the
 * window's own close box both dispose the frame, and Print sends the pane's contents to the
 * printer.
 */
package ralvanor;

public class EFSScheduleA_GUI_FAM_POPUP extends javax.swing.JFrame
{
  public static final long serialVersionUID = 2L;
  /**
   * Starts false and is set true by jPanel2ComponentShown right after its first scroll, so only
   * the first showing resets the view to the top.
   */
  protected boolean hasBeenShown = false;
  /**
   * Together with STANDARD_FOOTER, wraps text as one coloured HTML paragraph: the header opens the
   * html, body, font and p tags that the footer closes, in reverse order.
   */
  public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
  public static final String STANDARD_FOOTER = "</p></font></body></html>";

  protected javax.swing.JButton CloseHelpButton;
  protected javax.swing.JTextPane HelpDisplayArea;
  protected javax.swing.JButton PrintHelpButton;
  protected javax.swing.JPanel jPanel2;
  protected javax.swing.JScrollPane jScrollPane1;


  /**
   * Moving the caret to offset 0 makes the pane scroll to the start of the document, and
   * select(0,0) leaves an empty selection there; both only happen while hasBeenShown is false.
   */
  public void scrollToTop()
  {
    if(!hasBeenShown)
    {
      HelpDisplayArea.setCaretPosition(0);
      HelpDisplayArea.select(0,0);
    }
  }


  /** Creates new form EFSScheduleA_GUI_FAM_POPUP */
  public EFSScheduleA_GUI_FAM_POPUP()
  {
    initComponents();
  }

  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents()
  {//GEN-BEGIN:initComponents
    jPanel2 = new javax.swing.JPanel();
    CloseHelpButton = new javax.swing.JButton();
    PrintHelpButton = new javax.swing.JButton();
    jScrollPane1 = new javax.swing.JScrollPane();
    HelpDisplayArea = new javax.swing.JTextPane();

    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("EFS Help: Schedule A") ;
    setAlwaysOnTop(true);
    setFont(new java.awt.Font("Georgia", 0, 12));
    setResizable(false);
    // With absolute layout, jPanel2 is placed at a fixed position and size below; because the
    // frame is not resizable, pack keeps the window at that size.
    getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

    jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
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
    // The content type must be set before setText, so that the string is parsed as HTML rather
    // than shown as literal markup.
    HelpDisplayArea.setContentType("text/html");
    HelpDisplayArea.setEditable(false);
    HelpDisplayArea.setForeground(new java.awt.Color(0, 0, 102));
    HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h2>Schedule A (Family Members):</h2>\n\nThe election limit for family members is an aggregate limit from all of the candidate's\nfamily (defined as the candidate's child, parent, grandparent, brother, sister, and spouses\nof any such persons).  (EL 14 - 114(1)(a).) <br><br>\n\n  </body>\r\n</html>\r\n");
    HelpDisplayArea.setAutoscrolls(true);
    HelpDisplayArea.setDoubleBuffered(true);
    HelpDisplayArea.setDragEnabled(true);
    // Tab order runs as a loop: text pane, then Print, then Close, then back to the text pane.
    HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
    jScrollPane1.setViewportView(HelpDisplayArea);
    HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule A Family Instructions");
    HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule A Family Instructions");

    javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
    jPanel2.setLayout(jPanel2Layout);
    // Widths add up to the panel's width: Print starts at 258 and is 150 wide, and Close follows
    // with no gap at 70 wide, ending at 478. The scroll pane also ends at 478 (8 + 470), which
    // leaves 13 before the right edge.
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
    // Top to bottom: a default gap, a 152-high scroll pane, a 10-pixel gap, then a button row 25
    // high.
    jPanel2Layout.setVerticalGroup(
      jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(jPanel2Layout.createSequentialGroup()
        .addContainerGap()
        .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 152, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addGap(10, 10, 10)
        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        )
    );
    CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
    PrintHelpButton.getAccessibleContext().setAccessibleName("Print Button");
    PrintHelpButton.getAccessibleContext().setAccessibleDescription("Click to print this help text. ");
    // The panel fills a 495 by 210 area at the origin of the content pane, so it sets the window's
    // size.
    getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 495, 210));

    pack();
  }//GEN-END:initComponents

  private void CloseHelpButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_CloseHelpButtonActionPerformed
  {
    dispose();
  }//GEN-LAST:event_CloseHelpButtonActionPerformed

  private void PrintHelpButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_PrintHelpButtonActionPerformed
  {
    try
    {
      // JTextComponent.print prints the pane's current document, and no print settings are passed
      // in.
      HelpDisplayArea.print();
    }
    catch(Exception e)
    {}
  }//GEN-LAST:event_PrintHelpButtonActionPerformed

  /**
   * scrollToTop has to run before the flag is set, because it does nothing once hasBeenShown is
   * true.
   */
  private void jPanel2ComponentShown(java.awt.event.ComponentEvent evt)//GEN-FIRST:event_jPanel2ComponentShown
  {
    scrollToTop();
    hasBeenShown=true;
  }//GEN-LAST:event_jPanel2ComponentShown




}
