/*
 * Shows a small always-on-top window that copies the application's database into a new dated
 * folder that the user chooses. Opening it disables the parent window, and the windowClosed
 * listener shows and re-enables that parent again, so each path that disposes this frame hands
 * control back. The Backup handler asks for a base directory and derives a free MM-DD-YYYY
 * subfolder name, adding .vN suffixes up to ten. It creates that folder, then calls
 * runBackupStatement, which opens a connection from the shared config and runs the database's
 * backup procedure into it. The help button builds a fresh help window on each click.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.util.Calendar;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;

/**
 * Suppresses externalization warnings for the many literal strings below, which are shown to the
 * user exactly as written.
 */
@SuppressWarnings("nls")
public class EFSBackupTool extends javax.swing.JFrame {

  /**
   * Supplies the database connection used by runBackupStatement; it is read only there, and the
   * constructor sets it before the frame can be shown.
   */
  protected JalsaNorConfig commonConfig;
  /**
   * Window that is disabled while this tool is open and made visible and enabled again in
   * formWindowClosed; it must not be null, since the constructor calls it directly.
   */
  protected MainWindow parentWindowHandle;
  
  /**
   * Builds the components first, then stores both references and disables the parent, so the user
   * can act only in this window until it closes; the constructor never calls setVisible, so the
   * caller has to show the frame.
   */
  public EFSBackupTool(MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN) {
    //--- constructor ---//
    initComponents();
    commonConfig = commonConfig_IN;
    parentWindowHandle = parentWindowHandle_IN;
    parentWindowHandle.setEnabled(false); // disable parent window
  }

//------------------------------ Backup Tool Window --------------------------------//
        private void initComponents() {
                // Every component is created before any is configured, because later steps such as
                // setNextFocusableComponent refer to components further down this list.
                jPanel1 = new JPanel();
                TitleLabel = new JLabel();
                BackupButton = new JButton();
                CloseButton = new JButton();
                BackupHelpButton = new JButton();
                jScrollPane1 = new JScrollPane();
                InstructionsTextPane = new JTextPane();

                // DISPOSE_ON_CLOSE makes the title-bar close fire windowClosed, the same event
                // that dispose() from the buttons triggers, so formWindowClosed restores the
                // parent on both routes.
                setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
                setTitle("EFS Backup Tool");
                // Kept above other windows, including the disabled parent; APPLICATION_EXCLUDE
                // keeps this frame usable even while a modal dialog blocks the rest of the
                // application.
                setAlwaysOnTop(true);
                setLocationByPlatform(true);
                setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
                setResizable(false);
                // The closed event is used rather than closing, so the parent is restored only
                // after this frame has actually been disposed.
                addWindowListener(new java.awt.event.WindowAdapter() {
                        public void windowClosed(java.awt.event.WindowEvent evt) {
                                formWindowClosed(evt);
                        }
                });

                jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
                // Minimum, maximum and preferred sizes are all fixed at 430 by 177, so the panel
                // never grows or shrinks with its contents.
                jPanel1.setMaximumSize(new java.awt.Dimension(430, 177));
                jPanel1.setMinimumSize(new java.awt.Dimension(430, 177));
                jPanel1.setPreferredSize(new java.awt.Dimension(430, 177));

                TitleLabel.setBackground(new java.awt.Color(204, 204, 204));
                TitleLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
                TitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                TitleLabel.setText("EFS BACKUP TOOL");
                TitleLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
                // The focus links set across these components run title, instructions, Backup,
                // Close, help, then back to the title.
                TitleLabel.setNextFocusableComponent(InstructionsTextPane);
                TitleLabel.setOpaque(true);

                BackupButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
                BackupButton.setText("Backup");
                BackupButton.setMaximumSize(new java.awt.Dimension(110, 25));
                BackupButton.setMinimumSize(new java.awt.Dimension(110, 25));
                BackupButton.setNextFocusableComponent(CloseButton);
                BackupButton.setPreferredSize(new java.awt.Dimension(110, 25));
                // Clicks run BackupButtonActionPerformed on the event dispatch thread, so the
                // backup call itself executes inside this listener.
                BackupButton.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                BackupButtonActionPerformed(evt);
                        }
                });

                CloseButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
                CloseButton.setText("Close");
                CloseButton.setMaximumSize(new java.awt.Dimension(110, 25));
                CloseButton.setMinimumSize(new java.awt.Dimension(110, 25));
                CloseButton.setNextFocusableComponent(BackupHelpButton);
                CloseButton.setPreferredSize(new java.awt.Dimension(110, 25));
                CloseButton.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                CloseButtonActionPerformed(evt);
                        }
                });

                BackupHelpButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
                // Icons are loaded from the classpath; getResource returns null for a missing GIF,
                // and ImageIcon then throws, so a missing image stops the window from being built.
                BackupHelpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF")));
                BackupHelpButton.setToolTipText("View instructions for this schedule.   ");
                BackupHelpButton.setBorder(javax.swing.BorderFactory.createEtchedBorder());
                BackupHelpButton.setContentAreaFilled(false);
                BackupHelpButton.setDisabledIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF")));
                BackupHelpButton.setDisabledSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF")));
                BackupHelpButton.setMaximumSize(new java.awt.Dimension(26, 26));
                BackupHelpButton.setMinimumSize(new java.awt.Dimension(26, 26));
                BackupHelpButton.setNextFocusableComponent(TitleLabel);
                BackupHelpButton.setPreferredSize(new java.awt.Dimension(26, 26));
                // Only the rollover state uses the hover image; the plain, disabled and selected
                // states reuse the same question-mark image.
                BackupHelpButton.setRolloverIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question_hover.GIF")));
                BackupHelpButton.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF")));
                BackupHelpButton.addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent evt) {
                                BackupHelpButtonActionPerformed(evt);
                        }
                });

                jScrollPane1.setBorder(null);

                InstructionsTextPane.setBorder(null);
                // The text is parsed as HTML, so the raw line breaks in the string below collapse
                // to spaces and only the br tags start new lines.
                InstructionsTextPane.setContentType("text/html");
                InstructionsTextPane.setEditable(false);
                InstructionsTextPane.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
                InstructionsTextPane.setText("<html>\r\n"
              +"  <head>\r\n"
              +"\r\n"
              +"  </head>\r\n"
              +"  <body style=\"background-color:rgb(214,217,223); padding:5px;\">\n"
              +"\r\n      "
              +"\rThis backup tool will allow you to save a copy of your EFS data. <br>\n"
              +"      Click 'Backup' to select a directory to save your data in, or <br>\n"
              +"      'Close' to go back to EFS. \n\n"
              +"  </body>\r\n</html>\r\n");
                InstructionsTextPane.setToolTipText("Backup Tool Instructions");
                InstructionsTextPane.setMargin(new java.awt.Insets(2, 2, 2, 2));
                InstructionsTextPane.setNextFocusableComponent(BackupButton);
                jScrollPane1.setViewportView(InstructionsTextPane);
                InstructionsTextPane.getAccessibleContext().setAccessibleName("Backup Tool Instructions");
                InstructionsTextPane.getAccessibleContext().setAccessibleDescription("Backup Tool Instructions");

                // Horizontally, the button row is pushed right by a stretchable leading gap: 110 +
                // 110 + 26 pixels of buttons with related gaps, then a fixed 79 pixels before the
                // edge; the title and scroll pane share a second column sized from the title's
                // default width of 414.
                GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
                jPanel1.setLayout(jPanel1Layout);
                jPanel1Layout.setHorizontalGroup(
                        jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                                                .addGap(0, 0, Short.MAX_VALUE)
                                                .addComponent(BackupButton, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(BackupHelpButton, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                                                .addGap(79, 79, 79))
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                                        .addComponent(jScrollPane1)
                                                        .addComponent(TitleLabel, GroupLayout.DEFAULT_SIZE, 414, Short.MAX_VALUE))
                                                .addContainerGap()))
                        )
                );
                // Vertically the order is the 31-pixel title, a stretchable gap, the 68-pixel
                // instructions pane, then the button row, where Close and Backup share a baseline
                // at 25 pixels beside the 26-pixel help button, followed by a fixed 32-pixel
                // bottom gap.
                jPanel1Layout.setVerticalGroup(
                        jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(TitleLabel, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                .addComponent(CloseButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                                                .addComponent(BackupButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(BackupHelpButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                                .addGap(32, 32, 32))
                );
                TitleLabel.getAccessibleContext().setAccessibleDescription("EFS BACKUP TOOL");
                BackupButton.getAccessibleContext().setAccessibleName("Backup Button");
                BackupButton.getAccessibleContext().setAccessibleDescription("Click this button to proceed with your backup. ");
                CloseButton.getAccessibleContext().setAccessibleName("Close Button");
                CloseButton.getAccessibleContext().setAccessibleDescription("Click this button to cancel the backup and return. ");
                BackupHelpButton.getAccessibleContext().setAccessibleName("Backup Tool Help");

                // The content pane holds only the panel, which stretches horizontally but is fixed
                // at 154 pixels tall; pack() below sizes the frame from these values, so it must
                // run after both layouts are set.
                GroupLayout layout = new GroupLayout(getContentPane());
                getContentPane().setLayout(layout);
                layout.setHorizontalGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                );
                layout.setVerticalGroup(
                        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 154, GroupLayout.PREFERRED_SIZE)
                );
                pack();
        }
  
  
//------------------------------------------------------------------------------------//
//----------------------- BACKUP TOOL HELP BUTTON ---------------------------------------//
//------------------------------------------------------------------------------------//

  private void BackupHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
    // A new help frame is created on every click, so repeated clicks open separate help windows;
    // scrollToTop is called before showing so that the text opens at its first line.
    EFSBackupTool_Help helpWindow = new EFSBackupTool_Help();
    helpWindow.scrollToTop();
    helpWindow.setVisible(true);
  }

//------------------------------------------------------------------------------------//
//----------------------- BACKUP BUTTON ---------------------------------------//
//------------------------------------------------------------------------------------//
  private void BackupButtonActionPerformed(java.awt.event.ActionEvent evt){

    java.io.File backupDirectory;
    JFileChooser directoryChooser;
    String backupPath, currentDate, day, month, year, resultMessages, systemMessages;
    java.util.Calendar getTheTime;
    // Upper bound on the .vN suffixes tried for one date inside one chosen directory.
    final int maxBackupsPerDirectory = 10;

    resultMessages = "";
    systemMessages = "";

    // Suffix counter: the first repeat of a date becomes .v1, the next .v2, and so on.
    int versionNumber = 1;  // Version number of backup for the same date
 
    try {
      // Both buttons stay disabled while this handler runs and are re-enabled in finally whatever
      // the outcome, even after the window has been disposed.
      BackupButton.setEnabled(false); // prevent double-click
      CloseButton.setEnabled(false); // prevent confusion
      // The chooser opens in the user's home directory, and the next line limits it to selecting
      // directories.
      directoryChooser = new JFileChooser(System.getProperties().getProperty("user.home"));
      if (directoryChooser != null) {
        directoryChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // showOpenDialog blocks until the user decides; any result other than APPROVE_OPTION,
        // including an error result, is handled as a cancel and closes the tool.
        int returnValue = directoryChooser.showOpenDialog(this);
        if (returnValue == JFileChooser.APPROVE_OPTION){
          backupPath = directoryChooser.getSelectedFile().getAbsolutePath();
          if (backupPath != null) { // chose a directory successfully
            getTheTime = Calendar.getInstance();
            // Calendar.MONTH counts from zero, hence the + 1; month and day are then zero-padded
            // to two digits, so month index 2 and day 5 become 03 and 05, giving a folder named
            // 03-05 followed by the four-digit year.
            month = Integer.toString(getTheTime.get(Calendar.MONTH) + 1);
            day = Integer.toString(getTheTime.get(Calendar.DAY_OF_MONTH));
            year = Integer.toString(getTheTime.get(Calendar.YEAR));
            if (month.length() < 2) {month = ("0" + month);}
            if (day.length() < 2){day = ("0" + day);}
            currentDate = month + "-" + day+"-"+year;
            backupPath = backupPath + java.io.File.separator + currentDate;
            backupDirectory = new java.io.File(backupPath);
            // Trace: if the dated folder and its .v1 both exist, the loop tries .v1 (counter
            // becomes 2), then .v2 (counter 3), and stops at the first name that does not exist;
            // if every name through .v10 exists, it ends with the counter at 11 and
            // backupDirectory still existing.
            while (backupDirectory.exists() && (versionNumber <= maxBackupsPerDirectory)) {
              backupDirectory = new java.io.File(backupPath + ".v" + Integer.toString(versionNumber++));
            }
            // After the loop an existing candidate can only mean the counter passed 10, so this
            // branch fires exactly when all eleven names (the plain date plus .v1 to .v10) are
            // taken.
            if (backupDirectory.exists() && versionNumber >= 10) {
              JOptionPane.showMessageDialog(this,
                "BACKUP COUNT: You have already saved " + Integer.toString(maxBackupsPerDirectory) + " backups in the selected \n" +
                "directory today. That seems like a lot. If you want to keep \n" +
                "backing up today, please create a new directory and save there. \n" +
                "This feature is a safety mechanism preventing the number of \n" +
                "backups in a given directory from becoming unmanageable.\n\n");
            } else {
              // mkdir reports failure by returning false instead of throwing, so that case is
              // handled here and the window stays open for another attempt.
              if (backupDirectory.mkdir() == false) {
                JOptionPane.showMessageDialog(this,
                    "Failed to create backup directory \n" +
                    "'" + backupPath + "'; \n" +
                    "perhaps this is a permissions issue?\n\n");
              } else {  // backup directory created
                // The user must dismiss this notice before the backup starts; the backup then runs
                // synchronously inside this handler.
                JOptionPane.showMessageDialog(this, "Backup operation starting; this may take a few minutes. Click 'OK' to continue.",
                    "Backup Operation Starting.", JOptionPane.INFORMATION_MESSAGE);
                // runBackupStatement reports problems through its returned text rather than by
                // throwing, so the dialog below shows success and failure alike with an
                // information icon, and the tool closes afterwards.
                resultMessages = runBackupStatement(backupDirectory.getAbsolutePath());
                JOptionPane.showMessageDialog(null, resultMessages,
                    "Backup Operation Complete.", JOptionPane.INFORMATION_MESSAGE);
                dispose(); // return once the backup has run.
              }
            }
          } else {
            JOptionPane.showMessageDialog(this,
                    "The selected backup directory was not valid. Please choose a different directory.",
                    "Backup directory not valid.", JOptionPane.INFORMATION_MESSAGE);
          }
        } else { // Cancelled out of "choose backup directory" window
          JOptionPane.showMessageDialog(null, "Backup canceled by user.",
              "Backup canceled by user.", JOptionPane.INFORMATION_MESSAGE);

          dispose(); // return to caller.
        }
      } else { // Couldn't open backup path window; don't know how this would happen.
        JOptionPane.showMessageDialog(null, "Couldn't open directory selection window; backup cancelled.",
            "Backup canceled.", JOptionPane.ERROR_MESSAGE);
        dispose(); // return to caller.
      }
    } catch (Exception e) {
      // The exception's message is appended to the initially empty string; when there is text, it
      // is wrapped in brackets as a 'system reported' suffix.
      systemMessages += e.getMessage();
      if ((systemMessages != null) && (systemMessages.length() > 0)) {
        systemMessages = "\n\nThe system reported: \n[" + systemMessages + "]";
      }
      // resultMessages is still empty unless runBackupStatement returned before the failure; empty
      // or one-character text gets the generic permissions hint, and longer text is quoted in
      // brackets as the error detail.
      if (resultMessages == null) {
        resultMessages = "Backup operation failed. Please double-check permissions on your backup directory.\n\n";
      } else if (resultMessages.length() <= 1) {
        resultMessages = "Backup operation failed. Please double-check permissions on your backup directory.\n\n";
      } else {
        resultMessages = "Backup operation failed. \nPlease review this error message for more info: \n["
            + resultMessages + "]\n\n";
      }
      if ((systemMessages != null) && (systemMessages.length() > 0)) {
        resultMessages += systemMessages;
      }
      JOptionPane.showMessageDialog(null, resultMessages, "Backup operation failed.",
          JOptionPane.ERROR_MESSAGE);
      // The tool closes after any exception, which re-enables the parent through formWindowClosed.
      dispose();
    } finally {
      // re-enable the buttons and clear references:
      BackupButton.setEnabled(true);
      CloseButton.setEnabled(true);
      directoryChooser = null;
      backupPath = currentDate = day = month = year = systemMessages = null;
      getTheTime = null;
      backupDirectory = null;
      resultMessages = null;
    }
  } // end BackupButtonActionPerformed()

//------------------------------------------------------------------------------------//
//----------------------- Do A Backup ---------------------------------------//
//------------------------------------------------------------------------------------//
protected String runBackupStatement(String backupPath){

    // Runs the database backup into backupPath and reports the outcome as text: a SUCCESS message
    // with the path, or a FAILURE message that names the stage held in whereami.
    String sqlCommand, whereami, result;
    Connection dbConnection;
    java.sql.CallableStatement backupStatement;
    
    // whereami is updated before each risky step, so a failure message can name the stage that was
    // running, for example 'Opening Database Connection'.
    whereami = "Variable declarations";
    dbConnection = null;
    result = "";

    try {
      // syscs_util.syscs_backup_database is the Apache Derby system procedure that writes a copy
      // of the open database under the given directory; the path is bound as a parameter instead
      // of being pasted into the SQL.
      sqlCommand =
        "call syscs_util.syscs_backup_database(?)";
      whereami = "Opening Database Connection";
      dbConnection = commonConfig.openDatabaseConnection();
      // A null connection counts as the database being unavailable and is reported without raising
      // an exception.
      if (dbConnection != null) {
        // successfully connected to the database, go ahead and do the backup
        whereami = "Running Backup Statement";
        backupStatement = dbConnection.prepareCall(sqlCommand);
        backupStatement.setString(1, backupPath);
        backupStatement.execute();
        result = "SUCCESS: Backup complete; backup was stored in: \n[" + backupPath + "].";
        // The connection is closed here on success; on an exception the finally block below
        // closes it.
        dbConnection.close();
      } else {
        result = "FAILURE: Backup failed, because database connection was down; re-start EFS.";
      }
    } catch (Exception e) {
        // A null or one-character exception message adds nothing, so only the stage is reported;
        // otherwise the message is appended in brackets.
        result = e.getMessage();
        if (result == null) {
          result = "FAILURE: Backup failed while " + whereami + ".";
        } else if (result.length() <= 1) {
          result = "FAILURE: Backup failed while " + whereami + ".";
        } else {
          result = "FAILURE: Backup failed while " + whereami + ". The system reported: \n[" + result + "]";
        }
    } finally {
      // Runs on every path; under JDBC, closing a connection that was already closed on success
      // does nothing.
      Utilities.closeQuietly(dbConnection);
      dbConnection = null;
      backupStatement = null;
      // Because this return sits in finally, any exception still pending from the try or catch is
      // discarded and result is returned in its place.
      return result;
    }
  } //end runBackupStatement()


//------------------------------------------------------------------------------------//
//----------------------- CLOSE BACKUP TOOL ---------------------------------------//
//------------------------------------------------------------------------------------//

  private void CloseButtonActionPerformed(ActionEvent evt) {
    // Disposing fires windowClosed, which restores the parent window.
    dispose();
  } // end CloseButtonActionPerformed()
  
  private void formWindowClosed(WindowEvent evt) {
    // Runs after every dispose of this frame, whether from Close, the title bar or the backup
    // handler, so the parent is re-enabled; it is also made visible in case it had been hidden.
    parentWindowHandle.setVisible(true);
    parentWindowHandle.setEnabled(true); // re-activate parent window
  } // end formWindowClosed()




// Variables declaration - do not modify
        protected JButton BackupButton;
        protected JButton BackupHelpButton;
        protected JButton CloseButton;
        protected JTextPane InstructionsTextPane;
        protected JLabel TitleLabel;
        protected JPanel jPanel1;
        protected JScrollPane jScrollPane1;
        // End of variables declaration

}
