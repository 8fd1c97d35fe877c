/*
 * Builds a fixed-size, always-on-top help window that shows static HTML text about backing up and
 * restoring data, with buttons to print that text or close the window. Its only state is
 * hasBeenShown: scrollToTop moves the caret to the start only while it is false, and the panel's
 * shown handler calls scrollToTop, then sets it true. The backup tool calls scrollToTop before
 * setVisible, so the text opens at its first line.
 */
package ralvanor;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

public class EFSBackupTool_Help extends javax.swing.JFrame {

/**
 * Set once, by jPanel2ComponentShown; after that scrollToTop does nothing, so later calls leave
 * the reader's scroll position alone.
 */
protected boolean hasBeenShown = false;

  /**
   * JFrame is Serializable; changing this value makes forms serialized under the old value
   * unreadable.
   */
  public static final long serialVersionUID = 2;
  /**
   * Opens html, body, a font with a set color and a paragraph; STANDARD_FOOTER closes the same
   * four tags in reverse order, so text placed between the two forms one colored paragraph.
   */
  public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>"; 
  public static final String STANDARD_FOOTER = "</p></font></body></html>";

   /**
    * Putting the caret at offset 0 and selecting the empty range 0 to 0 makes the scroll pane
    * bring the top of the document into view.
    */
   public void scrollToTop() {
    if (hasBeenShown == false) {
      this.HelpDisplayArea.setCaretPosition(0);
      this.HelpDisplayArea.select (0,0);
    }
  }


  /** Creates new form EFSBackupTool_Help */
  public EFSBackupTool_Help() {
    // Builds the whole window without showing it; the caller decides when to make it visible.
    initComponents();
  }

         private void initComponents() {
                 // Components are created before any is configured, because the focus links below
                 // refer to ones created later.
                 jPanel2 = new JPanel();
                 CloseHelpButton = new JButton();
                 PrintHelpButton = new JButton();
                 jScrollPane1 = new JScrollPane();
                 HelpDisplayArea = new JTextPane();

                 setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                 setTitle("EFS Help: Backing Up and Restoring Filings");
                 setAlwaysOnTop(true);
                 setFont(new java.awt.Font("Georgia", 0, 12));
                 setResizable(false);
                 // The content pane uses an absolute layout, so the panel is placed at fixed
                 // coordinates near the end of this method instead of being sized by a layout
                 // manager.
                 getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

                 jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
                 // Resets the caret when the panel becomes visible and records that the window has
                 // been shown.
                 jPanel2.addComponentListener(new java.awt.event.ComponentAdapter() {
                         public void componentShown(java.awt.event.ComponentEvent evt) {
                                 jPanel2ComponentShown(evt);
                         }
                 });

                 CloseHelpButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
                 CloseHelpButton.setText("Close");
                 CloseHelpButton.setToolTipText("Click here to close this window. ");
                 CloseHelpButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
                 CloseHelpButton.setMaximumSize(new java.awt.Dimension(75, 25));
                 CloseHelpButton.setMinimumSize(new java.awt.Dimension(75, 25));
                 // Focus cycles from the text to Print, then Close, then back to the text.
                 CloseHelpButton.setNextFocusableComponent(HelpDisplayArea);
                 CloseHelpButton.setPreferredSize(new java.awt.Dimension(75, 25));
                 CloseHelpButton.addActionListener(new java.awt.event.ActionListener() {
                         public void actionPerformed(java.awt.event.ActionEvent evt) {
                                 CloseHelpButtonActionPerformed(evt);
                         }
                 });

                 PrintHelpButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
                 PrintHelpButton.setText("Print This Help Text");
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
                 // With the HTML content type, the raw carriage returns and newlines in the text
                 // below collapse to whitespace, and only the h2 and br tags shape the layout.
                 HelpDisplayArea.setContentType("text/html");
                 HelpDisplayArea.setEditable(false);
                 HelpDisplayArea.setForeground(new java.awt.Color(0, 0, 102));
                 HelpDisplayArea.setText("<html>\r"
                                +"\n  <head>\r"
                                +"\n\r"
                                +"\n  </head>\r"
                                +"\n  <body>\r\n"
                                +"\n<h2>Backing Up and Restoring Your Filings:</h2>\n\n"
                                +"This version of EFS has a built-in backup system.  With it, \n"
                                +"you may back up your filings and restore them whenever you \n"
                                +"may need to. <br><br>\n\n"

                                +"You should back up your EFS filings on a regular basis (at\n"
                                +"least once a week).  In order to use this tool, you'll need to\n"
                                +"choose a directory/folder on your PC where you would like\n"
                                +"backups to be saved.  Each backup will be separately stored\n"
                                +"in a subdirectory of the one you've chosen.  These subdirectories\n"
                                +"will be named after the current date and time.  This makes\n"
                                +"it easy for you to tell your backups apart in the future.  <br><br>\n\n"

                                +"Please note: EFS backups preserve ALL filer accounts on a\n"
                                +"given machine, not just the one you're currently logged in with. \n"
                                +"This means you only have to do ONE backup. Don't worry\n"
                                +"about individual filer accounts, each backup saves all of them.<br><br>\n\n"

                                +"Restoring EFS similarly reloads all filer accounts. During a \n"
                                +"restore, your current filer accounts will be deleted and replaced\n"
                                +"with the ones found in your backup.  This is an easy way to\n"
                                +"correct a mistake if you don't remember where to find it (restore\n"
                                +"your most recent backup, and re-enter filings since the backup). <br><br>\n\n"

                                +"During EFS Upgrades, you will want to make a backup before\n"
                                +"beginning your upgrade, then restore from that backup afterwards. \n"
                                +"Upgrades always completely rebuild EFS at a system level, so if\n"
                                +"you forget to do a backup, you WILL lose your data.  Remember \n"
                                +"to back up your system before each upgrade! <br><br>\n"

                                +"\n</body>\r"
                                +"\n</html>\r"
                                +"\n");
                 HelpDisplayArea.setAutoscrolls(true);
                 HelpDisplayArea.setDoubleBuffered(true);
                 // Drag support lets the user drag selected help text out of the pane even though
                 // it is not editable.
                 HelpDisplayArea.setDragEnabled(true);
                 HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
                 jScrollPane1.setViewportView(HelpDisplayArea);
                 HelpDisplayArea.getAccessibleContext().setAccessibleName("Backup Tool Help");
                 HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Backup Tool Help");

                 GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
                 jPanel2.setLayout(jPanel2Layout);
                 // Horizontally, Print starts 258 pixels in and is 150 wide, with Close (70)
                 // directly after it, ending at 478; the scroll pane starts at 8 and is 470 wide,
                 // also ending at 478, so both rows share a right edge, followed by a gap of at
                 // least 13.
                 jPanel2Layout.setHorizontalGroup(
                         jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                         .addGroup(jPanel2Layout.createSequentialGroup()
                                 .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                         .addGroup(jPanel2Layout.createSequentialGroup()
                                                 .addGap(258, 258, 258)
                                                 .addComponent(PrintHelpButton, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                                                 .addGap(0, 0, 0)
                                                 .addComponent(CloseHelpButton, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
                                         .addGroup(jPanel2Layout.createSequentialGroup()
                                                 .addGap(8, 8, 8)
                                                 .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 470, GroupLayout.PREFERRED_SIZE)))
                                 .addContainerGap(13, Short.MAX_VALUE))
                 );
                 // Vertically: a container gap, the 272-pixel text area, a 5-pixel gap, then both
                 // buttons top-aligned in one row, with Print fixed at 25 and Close at its
                 // preferred height.
                 jPanel2Layout.setVerticalGroup(
                         jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                         .addGroup(jPanel2Layout.createSequentialGroup()
                                 .addContainerGap()
                                 .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 272, GroupLayout.PREFERRED_SIZE)
                                 .addGap(5, 5, 5)
                                 .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                         .addComponent(PrintHelpButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                         .addComponent(CloseHelpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                 );
                 CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
                 PrintHelpButton.getAccessibleContext().setAccessibleName("Print This Help Text Button");
                 PrintHelpButton.getAccessibleContext().setAccessibleDescription("Print This Help Text");

                 // The panel is pinned at the origin with a fixed size of 495 by 320, which pack()
                 // then uses to size the frame.
                 getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 495, 320));

                 pack();
         }

        private void CloseHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
                // Disposing releases only this help frame; the backup tool window that opened it
                // stays as it is.
                dispose();
        }

        private void PrintHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
                try {
                        // JTextComponent.print() with no arguments shows the print dialog and
                        // prints the pane's current content.
                        this.HelpDisplayArea.print();
                } catch (Exception e) {}
        }

        private void jPanel2ComponentShown(java.awt.event.ComponentEvent evt) {
                // Scroll first, then set the flag, because scrollToTop acts only while the flag is
                // still false.
                scrollToTop();
                hasBeenShown = true;
        }





//Variables declaration - do not modify
        protected JButton CloseHelpButton;
        protected JTextPane HelpDisplayArea;
        protected JButton PrintHelpButton;
        protected JPanel jPanel2;
        protected JScrollPane jScrollPane1;
// End of variables declaration

}
