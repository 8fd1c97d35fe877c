package ralvanor;

import JalsaNor.JalsaNorConfig;

/**
 * This window displays the End User License Agreement. If the user accepts it,
 * the next setup form (EditFilerIDAndPin) is opened and this window is closed.
 * If the user declines, this window is closed.
 *
 * @see MainWindow
 */
public class EFSPopupEULA extends javax.swing.JFrame {
  public static final long serialVersionUID = 2L;

  /** A generic flag to specify if a popup window has ever been shown or not. */
  protected boolean hasBeenShown = false;

  /** A handle to the calling parent window, passed on to the next setup form. */
  protected MainWindow parentWindowHandle;

  /**
   * The static configuration data being used throughout processing of the EFS Desktop
   * Software.
   */
  protected JalsaNorConfig commonConfig;

  /**
   * The pane that displays all the text of the EULA. The contents is set
   * in <code>initComponents</code>.
   */
  protected javax.swing.JTextPane EULADisplayArea;

  /**
   * Clicking this button will accept the EULA and open the next setup form.
   */
  protected javax.swing.JButton IAcceptButton;

  /**
   * Clicking this button will decline the EULA and close this window.
   */
  protected javax.swing.JButton IDeclineButton;

  /** The main panel that the content of this popup window is placed on. */
  protected javax.swing.JPanel MainPanel;

  /** The scrollbar used for this panel that allows vertical scrolling. */
  protected javax.swing.JScrollPane jScrollPane2;

  /**
   * Clicking this button prints all the text in the EULA displayed onscreen.
   */
  protected javax.swing.JButton printEULAButton;

  /**
   * This method sets the <code>EULADisplayArea</code> to the element 0, 0 (the
   * top of the document). This is only done if the window has not been shown before.
   */
  public void scrollToTop() {
    // hasBeenShown is never set to true in this class, so this guard always passes here and every
    // call moves the caret back to the start of the EULA.
    if (!hasBeenShown) {
      // Setting the caret to 0 makes the text pane scroll its view to the first character. Without
      // it a long HTML document can open scrolled away from the heading.
      EULADisplayArea.setCaretPosition(0);
      // An empty selection at offset 0 clears any highlighted range, so the caret sits at the top
      // with no text selected.
      EULADisplayArea.select(0, 0);
    }
  }

  /**
   * Creates new form EFSPopupEULA
   *
   * @param parentWindowHandle_IN  a handle to the caller, passed on to the next setup form
   * @param commonConfig_IN  the static configuration data being used throughout processing of the EFS Desktop
   *                         Software.
   */
  public EFSPopupEULA(MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN) {
    // initComponents builds every widget first. The field assignments after it are not read during
    // layout, only later when the accept button is clicked.
    initComponents();
    parentWindowHandle = parentWindowHandle_IN;
    commonConfig = commonConfig_IN;

    // This must run after initComponents, because EULADisplayArea is null until that method
    // creates it and loads the HTML text.
    scrollToTop();
  }

  /** This method is called from within the constructor to initialize the form. */
  private void initComponents() {//GEN-BEGIN:initComponents
    jScrollPane2 = new javax.swing.JScrollPane();
    MainPanel = new javax.swing.JPanel();
    EULADisplayArea = new javax.swing.JTextPane();
    IDeclineButton = new javax.swing.JButton();
    printEULAButton = new javax.swing.JButton();
    IAcceptButton = new javax.swing.JButton();

    // Closing only disposes this frame and does not exit the application, so declining the EULA
    // leaves MainWindow running.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("EFS Help: Main Window Instructions");
    // Keeping the window always on top stops it from slipping behind MainWindow while the user
    // reads it.
    setAlwaysOnTop(true);
    setFont(new java.awt.Font("Georgia", 0, 12));
    setLocationByPlatform(true);
    setMinimumSize(new java.awt.Dimension(525, 425));
    // APPLICATION_EXCLUDE lets this frame keep taking input even while a modal dialog elsewhere in
    // the application is blocking other windows.
    setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
    jScrollPane2.setMinimumSize(new java.awt.Dimension(600, 400));
    jScrollPane2.setPreferredSize(new java.awt.Dimension(600, 400));
    MainPanel.setBorder(null);
    MainPanel.setAutoscrolls(true);
    // The panel's 950-pixel height is taller than the 400-pixel scroll viewport, so the scroll
    // pane provides the vertical scrolling through the agreement.
    MainPanel.setMinimumSize(new java.awt.Dimension(575, 950));
    MainPanel.setPreferredSize(new java.awt.Dimension(575, 950));
    EULADisplayArea.setBackground(new java.awt.Color(255, 255, 255));
    EULADisplayArea.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    // The content type has to be set before setText, otherwise the markup would be shown as
    // literal tags instead of being rendered as HTML.
    EULADisplayArea.setContentType("text/html");
    // The pane is read-only so the displayed agreement text cannot be changed by the user.
    EULADisplayArea.setEditable(false);
    EULADisplayArea.setForeground(new java.awt.Color(0, 0, 102));
    EULADisplayArea.setText("<html>\n  <head>\n  </head>\n  <body style=\"padding: 5px;\">\n\n<h1>Electronic Filing System End User License Agreement</h1>\n\n<h2>Welcome</h2>\n\nWelcome to the New York State Board of Elections\u2019 (NYSBOE) Electronic Filing System Software for \nCampaign Financial Disclosure. The Electronic Filing System (EFS) Software is a database application \nthat enables filers to enter and maintain data for New York State Campaign Financial Disclosure Reports, \nwhich you must then submit to NYSBOE in electronic format. The data or transactions entered and \nsubmitted become permanent records in each filer\u2019s EFS database tables as well as NYSBOE\u2019s database.\n \n<h2>Filer ID and PIN</h2>\n\nThe Filer ID# and the Personal Identification Number (PIN) assigned by NYSBOE upon registration, and \nfound in your Welcome Letter, must be used in submitting your campaign financial disclosure reports. \nPlease remember that the PIN acts as a filer\u2019s electronic signature. It does not serve as a password for \ndata stored on filers\u2019 computers.  Each filer is responsible for the security of his/her computer. \n\n<h2>Software License Agreement</h2>\n\nThis Software License Agreement is a legal agreement between NYSBOE (Licensor) and the user of this \nsoftware (Licensee). The software, which includes computer software and associated media, printed materials \nand \"on-line\" or electronic documentation, is licensed, not sold, to Licensee by Licensor for use only under the \nfollowing terms: <br><br>\n\n<ol>\n<li>Use of Electronic Campaign Filing Software: This software is intended solely for the purpose of filing required campaign financial disclosure reports with the New York State Board of Elections. Any other use of this software is unauthorized and not supported by the Licensor. </li>\n<li>License Fee: This software is freely distributable in its original form.</li>\n<li>Software Protection: Licensor represents that the Licensed Software is the property of Licensor. Licensee may not rent, lease, or resell for profit the Licensed Software, or any part of the Licensed Software. Licensee may not reverse engineer the Licensed Software. </li>\n<li>Ownership and Copyright: All rights, title and interest in and to the Licensed Software, the accompanying documentation, and any copies of the Licensed Software are owned by Licensor. The Licensed Software is protected by copyright laws. </li>\n<li>Warranty Disclaimer, Limitation of Remedies and Damages: Licensee recognizes that the Licensed Software is provided by Licensor on an as is basis. Licensor shall not have any liability whatsoever to Licensee or any other person including Licensee\u2019s customers for or on account of any injury, loss, or damage, of any kind or nature sustained by, or any damage assessed or asserted against, or any other liability incurred by or imposed upon Licensee or any other person, arising out of or in connection with or resulting from use of the Licensed Software.</li>\n </ol>\n\n<h2>Penalty</h2>\n\nAny false information in a Campaign Financial Disclosure Report may be a Class A Misdemeanor, \npunishable by a fine and/or up to one year imprisonment, pursuant to Section 210.45 of the Penal Law.  \nFor further information, contact NYSBOE or your county board of elections.\n\n</body>\n</html>\n");
    EULADisplayArea.setAutoscrolls(true);
    EULADisplayArea.setDoubleBuffered(true);
    EULADisplayArea.setDragEnabled(true);
    EULADisplayArea.setMaximumSize(new java.awt.Dimension(32767, 32767));
    EULADisplayArea.setMinimumSize(new java.awt.Dimension(565, 850));
    // Focus traversal runs in a cycle: text pane, then print, then accept, then decline, then back
    // to the text pane.
    EULADisplayArea.setNextFocusableComponent(printEULAButton);
    EULADisplayArea.setPreferredSize(new java.awt.Dimension(565, 850));
    IDeclineButton.setFont(new java.awt.Font("Arial", 1, 12));
    IDeclineButton.setText("I do not accept the terms as set forth above.");
    IDeclineButton.setToolTipText("Click here to close this window. ");
    IDeclineButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
    IDeclineButton.setMaximumSize(new java.awt.Dimension(75, 25));
    IDeclineButton.setMinimumSize(new java.awt.Dimension(75, 25));
    IDeclineButton.setNextFocusableComponent(EULADisplayArea);
    IDeclineButton.setPreferredSize(new java.awt.Dimension(75, 25));
    IDeclineButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        IDeclineButtonActionPerformed(evt);
      }
    });

    printEULAButton.setFont(new java.awt.Font("Arial", 1, 12));
    printEULAButton.setText("Print EULA");
    printEULAButton.setNextFocusableComponent(IAcceptButton);
    printEULAButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        printEULAButtonActionPerformed(evt);
      }
    });

    IAcceptButton.setFont(new java.awt.Font("Arial", 1, 12));
    IAcceptButton.setText("I understand and accept all the terms as set forth above.");
    IAcceptButton.setToolTipText("Click here to close this window. ");
    IAcceptButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
    IAcceptButton.setMaximumSize(new java.awt.Dimension(75, 25));
    IAcceptButton.setMinimumSize(new java.awt.Dimension(75, 25));
    IAcceptButton.setNextFocusableComponent(IDeclineButton);
    IAcceptButton.setPreferredSize(new java.awt.Dimension(75, 25));
    IAcceptButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        IAcceptButtonActionPerformed(evt);
      }
    });

    javax.swing.GroupLayout MainPanelLayout = new javax.swing.GroupLayout(MainPanel);
    MainPanel.setLayout(MainPanelLayout);
    MainPanelLayout.setHorizontalGroup(
      MainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(MainPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(MainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addGroup(MainPanelLayout.createSequentialGroup()
            .addComponent(printEULAButton, javax.swing.GroupLayout.PREFERRED_SIZE, 140, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(MainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
              .addComponent(IDeclineButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 347, javax.swing.GroupLayout.PREFERRED_SIZE)
              .addComponent(IAcceptButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 398, javax.swing.GroupLayout.PREFERRED_SIZE)))
          .addComponent(EULADisplayArea, javax.swing.GroupLayout.DEFAULT_SIZE, 567, Short.MAX_VALUE))
        .addContainerGap())
    );
    MainPanelLayout.setVerticalGroup(
      MainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(MainPanelLayout.createSequentialGroup()
        .addGap(9, 9, 9)
        .addComponent(EULADisplayArea, javax.swing.GroupLayout.DEFAULT_SIZE, 873, Short.MAX_VALUE)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(MainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
          .addComponent(IAcceptButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(printEULAButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(IDeclineButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        .addContainerGap())
    );
    EULADisplayArea.getAccessibleContext().setAccessibleName("End User License Agreement Display Area");
    EULADisplayArea.getAccessibleContext().setAccessibleDescription("End User License Agreement Display Area");
    // The whole MainPanel goes inside the scroll pane rather than just the text pane, so the
    // buttons scroll together with the agreement.
    jScrollPane2.setViewportView(MainPanel);

    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 425, Short.MAX_VALUE)
    );
    // pack sizes the frame from the preferred sizes above, within the 525 by 425 minimum set
    // earlier.
    pack();
  }//GEN-END:initComponents

  private void IDeclineButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_IDeclineButtonActionPerformed
    // I do not accept button pressed in the Electronic Filing System EULA form.
    // We close the dialog...
    dispose();
  }//GEN-LAST:event_IDeclineButtonActionPerformed

  private void printEULAButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_printEULAButtonActionPerformed
    // Print EULA button pressed in the Electronic Filing System EULA form.
    // We print the displayed text...
    try {
      // JTextComponent.print() shows the platform print dialog and blocks until the print is
      // finished or cancelled. A cancelled print returns false and is not reported to the user.
      EULADisplayArea.print();
    } catch (Exception e) { }
  }//GEN-LAST:event_printEULAButtonActionPerformed

  private void IAcceptButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_IAcceptButtonActionPerformed
    // I agree button pressed in the Electronic Filing System EULA form.
    // We launch the next window in the setup process (EditFilerIDAndPin) and close this window...
    EditFilerIDAndPin createNewFiler = new EditFilerIDAndPin(parentWindowHandle, commonConfig);

    // The next form is shown before this window is disposed, so at least one setup window stays on
    // screen the whole time.
    createNewFiler.setVisible(true);

    // Disposing releases this frame's native resources. DISPOSE_ON_CLOSE gives the same result
    // when the window's close box is used.
    dispose();
  }//GEN-LAST:event_IAcceptButtonActionPerformed

}
