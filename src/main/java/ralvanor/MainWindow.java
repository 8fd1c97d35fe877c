/*
 * Builds the program's main window: a banner, a tabbed work area whose first tab is the filer
 * panel, a footer counter, and a menu bar whose items open dialogs, help pop-ups and report views.
 * Most menu actions read the selection held by the shared FilerPanel (filer, reporting cycle,
 * tracking event, filing period). They pass that selection, together with one shared configuration
 * object, to another window. Import and export are exposed as public methods, and the restore tool
 * runs a two-pass database restore in which the program exits between the passes. Every
 * component's key listener forwards to one keyboard-navigation method.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import DalreMex.EFSImport;

import LorraRix.FilerInformation;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * The constructor both lays out and shows the window. Menu handlers assume currentFilerPanel was
 * set there, since almost every one of them dereferences it without a null check.
 */
public class MainWindow extends javax.swing.JFrame
{//MainWindow holds a tabbed pane.  The first tab will always involve selecting and editing a
 //filer, working with (creating or amending) filings, editing reporting cycle dates, etc.

    public static final long serialVersionUID = 2L;
    /**
     * Created once in the constructor and passed to every dialog, import, export and restore step,
     * so they all share its database access and its status string.
     */
    JalsaNorConfig commonConfig;
    protected Exception customException;
    /**
     * Read once when the class loads. It is the starting folder for the import and export file
     * choosers.
     */
    public static final String DEFAULT_PATH = System.getProperty("user.home");
    /**
     * Set once in the constructor. Its public selection fields (filer info, reporting cycle ID,
     * tracking event and its ID, filing period code and period) are what nearly every menu action
     * reads.
     */
    protected FilerPanel currentFilerPanel;
    protected TransactionPanel transactionDisplayPanel;

    /**
     * Order matters here. The look-and-feel is set before any component is created so new widgets
     * pick it up. initComponents must run before MainTabPane is touched, and the config must exist
     * before FilerPanel is built, because the panel receives it.
     */
    public MainWindow()
    {//Create and display the application's window, then create the
     //first tab that users will see.  Remember, numbering of tabs starts at 0!
        try
        {
            try
            {
                // The look-and-feel class is looked up by name at run time. If it cannot be
                // loaded, the exception only ends this inner try, and start-up continues with
                // whatever look-and-feel is already in place.
                UIManager.setLookAndFeel("com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel");
            }
            catch (Exception useOSDefault)
            {//Fall back to the default look-and-feel
            }
            // The version text comes from Utilities and is appended to the fixed title prefix.
            this.setTitle("EFS Desktop Software " + Utilities.getEFSVersion());
            initComponents();

            // Created after the widgets exist and before the filer panel, which takes it as a
            // constructor argument.
            commonConfig = new JalsaNorConfig();
            currentFilerPanel = new FilerPanel(this, commonConfig);
            // Clearing the pane first guarantees that the filer panel ends up at tab index 0,
            // whatever the layout code left in it.
            MainTabPane.removeAll();
            MainTabPane.addTab("Filer", null, currentFilerPanel, "Work on Filer-related tasks here, including filing management.");
            //^The filer panel is the only tab on the start-up screen
            currentFilerPanel.preselectSolitaryFilerID();
            // Showing the window comes last, so it appears with its first tab already filled in
            // and a single filer already preselected.
            setVisible(true);
        }
        catch (Exception e1)
        {
            // Any start-up failure, including a missing banner image, ends the process with status
            // 1 rather than leaving a half-built window running.
            e1.printStackTrace();
            //Write any exceptions to standard error for debugging purposes.
            System.exit(1);
        }
    }

    /**
     * Imports a filing file into the currently selected filer, reporting cycle, tracking event and
     * filing period. All four selections must be present before the file chooser opens. When
     * replaceOldRecords is true, the selected event's schedule records for the chosen period are
     * deleted first, over a connection opened just for that. The EFSImport object must report
     * status "READY" before importFileIntoEFS is called. Afterwards its status text is shown and
     * the filer panel refreshes its balance and period list.
     */
    public void importFiling(boolean replaceOldRecords)
    {
        JFileChooser chooseOutputDirectory;
        // Replaced by the chosen file's absolute path before it is passed to the importer. The
        // initial value is never used for the import.
        String tempSelectedPath = ".";
        int returnValue = 0;
        String errorMessage;
        EFSImport importProcess;
        String currentFilerID = "";

        try
        {
            // The filer info, cycle ID and period code must be non-null and the event ID must be
            // above zero. Example: with event ID 0 the check fails even when everything else is
            // set, and only the warning dialog appears.
            if ((currentFilerPanel.currentFilerInfo != null) && (currentFilerPanel.currentlySelectedReportingCycleID != null)
                    && (currentFilerPanel.currentlySelectedTrackingEventID > 0) && (currentFilerPanel.currentlySelectedFilingPeriodCode != null))
            {
                // The filer ID is captured before the chooser opens, so the import uses the filer
                // that was selected when the user started it.
                currentFilerID = currentFilerPanel.currentFilerInfo.getFilerID();
                chooseOutputDirectory = new JFileChooser(DEFAULT_PATH);
                // Only single files can be approved, because EFSImport receives one file path.
                chooseOutputDirectory.setFileSelectionMode(JFileChooser.FILES_ONLY);
                // The dialog is modal, so control returns only after the user approves or cancels.
                // Any result other than approval, including closing the dialog, takes the cancel
                // branch and shows the cancellation message.
                returnValue = chooseOutputDirectory.showOpenDialog(this);
                if (returnValue == JFileChooser.APPROVE_OPTION)
                {
                    tempSelectedPath = chooseOutputDirectory.getSelectedFile().getAbsolutePath();
                    // In replace mode the old records go before the importer is even built, so the
                    // importer never sees the previous schedule records for this period. If the
                    // delete throws, the import is skipped and the error dialogs below report it.
                    if (replaceOldRecords)
                    {
                        //Wipe out the old schedule records before doing the import:
                        Connection scheduleDeleteConnection = commonConfig.openDatabaseConnection();
                        // The deletion is limited to the selected tracking event and the selected
                        // filing period code, so other periods of the same event keep their
                        // records.
                        currentFilerPanel.currentlySelectedTrackingEvent.deleteDependentScheduleRecords(scheduleDeleteConnection, currentFilerPanel.currentlySelectedFilingPeriodCode);
                        // Closed immediately after the delete, so no connection stays open while
                        // the import runs.
                        Utilities.closeQuietly(scheduleDeleteConnection);
                    }

                    // Built from the filer ID captured above plus the panel's cycle ID, event ID,
                    // period code, the chosen path and the shared config. Its status is checked
                    // next.
                    importProcess = new EFSImport(currentFilerID, currentFilerPanel.currentlySelectedReportingCycleID, currentFilerPanel.currentlySelectedTrackingEventID,
                            currentFilerPanel.currentlySelectedFilingPeriodCode, tempSelectedPath, commonConfig);

                    // An exact, case-sensitive text match. Any other status, such as an error
                    // description, skips the import and is shown unchanged in the else branch.
                    if (importProcess.getStatus().equals("READY"))
                    {
                        importProcess.importFileIntoEFS();
                        // The importer's final status is placed directly in front of the fixed
                        // note, so the user sees the import's own report first and the retry
                        // advice after it.
                        ImportResultsPopupWindow warnUser = new ImportResultsPopupWindow(importProcess.getStatus() + "NOTE: If there were any problems, "
                                + "you can try to adjust the import file to correct them, and repeat the import.  You may do this as many times as you " +
                                "like without causing problems for the system, since old records are always purged before importing new ones. \n\n");
                        warnUser.setVisible(true);
                        // Both refreshes run only after an import has actually executed, so the
                        // panel's running balance and filing-period list reflect the newly
                        // imported records.
                        currentFilerPanel.showRunningBalance();
                        currentFilerPanel.refreshTrackingFilingPeriods();
                    }
                    else
                    {
                        // The not-ready status is shown in the same results window as a successful
                        // import, but without the retry note or any panel refresh.
                        ImportResultsPopupWindow warnUser = new ImportResultsPopupWindow(importProcess.getStatus());
                        warnUser.setVisible(true);
                    }
                }
                else
                {
                    // Shown whenever the chooser was not approved, including when its window was
                    // simply closed.
                    JOptionPane.showMessageDialog(this, "At your request, the import has been cancelled.", "Cancelled.", JOptionPane.INFORMATION_MESSAGE);
                }
            }
            else
            {
                // Nothing is opened or deleted on this path, so an incomplete selection never
                // touches stored records.
                JOptionPane.showMessageDialog(this, "Warning: We cannot perform an import unless you select a \n"
                        + "reporting cycle, election/off-cycle/periodic, and filing period. Of course you must also be logged in.", "Warning", JOptionPane.WARNING_MESSAGE);
            }

        }
        catch (Exception e)
        {
            // The three branches differ only in whether the exception message is shown. A null or
            // empty message gets the generic text, and any other message is quoted inside square
            // brackets.
            errorMessage = e.getMessage();
            if (errorMessage == null)
            {
                JOptionPane.showMessageDialog(this, "ERROR: Failed to import the selected filing. \n"
                        + "Please try again shortly.", "Error!", JOptionPane.ERROR_MESSAGE);
            }
            else if (errorMessage.length() <= 0)
            {
                JOptionPane.showMessageDialog(this, "ERROR: Failed to import the selected filing. \n"
                        + "Please try again shortly.", "Error!", JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                JOptionPane.showMessageDialog(this, "ERROR: Failed to import the selected filing. \n"
                        + "The system reported: [" + errorMessage + "] Try again shortly.", "Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
        finally
        {
            // Runs whether the import succeeded, was cancelled or failed. It only resets local
            // variables and has no effect on the panel or the database.
            chooseOutputDirectory = null;
            tempSelectedPath = null;
            returnValue = 0;
            errorMessage = null;
            importProcess = null;
            currentFilerID = "";
        }
    }

    /**
     * Exports the current filer's selected tracking event and filing period into a folder the user
     * picks. saveAsAmendment is passed to performExport as its last argument. Unlike importFiling,
     * nothing is checked up front: a missing filer info or selection surfaces as an exception,
     * which the catch block reports with the same three-way message logic.
     */
    public void saveFiling(boolean saveAsAmendment)
    {
        JFileChooser chooseOutputDirectory;
        // Overwritten with the chosen folder's absolute path before performExport receives it.
        String tempSelectedPath = ".";
        int returnValue = 0;
        String errorMessage;
        String desiredExportFileType;
        // Starts as null. It is only created once a folder has been approved.
        EFSExportWindow exportProgress = null;

        try
        {
            chooseOutputDirectory = new JFileChooser(DEFAULT_PATH);
            // Only folders can be approved, because the chosen path is an output location rather
            // than a file to read.
            chooseOutputDirectory.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            returnValue = chooseOutputDirectory.showOpenDialog(this);
            // After the modal chooser closes, the frame is shown and focused again so it is in
            // front before the export window opens.
            this.setVisible(true);
            this.requestFocus();
            // A cancelled or closed chooser ends the method silently, with no message, unlike the
            // import path.
            if (returnValue == JFileChooser.APPROVE_OPTION)
            {
                tempSelectedPath = chooseOutputDirectory.getSelectedFile().getAbsolutePath();

                // The export file type is a per-filer setting read from the filer info, not
                // something chosen in this method.
                desiredExportFileType = currentFilerPanel.currentFilerInfo.getExportFileType();

                // The export window is owned by this frame and receives the PIN and filer initials
                // along with the selection.
                exportProgress = new EFSExportWindow(this);

                //The last argument is whether or not to export this filing as Amended (true) or a New Filing (false).
                exportProgress.performExport(currentFilerPanel.currentFilerInfo.getFilerID(),
                        currentFilerPanel.currentFilerInfo.getPIN(),
                        currentFilerPanel.currentFilerInfo.getFilerInitials(),
                        desiredExportFileType, currentFilerPanel.currentlySelectedTrackingEvent,
                        currentFilerPanel.currentlySelectedTrackingFilingPeriod, tempSelectedPath,
                        saveAsAmendment, commonConfig);
            }
        }
        catch (Exception e)
        {
            // Same handling as the import errors: a null or empty message gets the generic text,
            // and anything else is quoted in brackets.
            errorMessage = e.getMessage();
            if (errorMessage == null)
            {
                JOptionPane.showMessageDialog(this, "ERROR: Failed to generate export files for this filing. \n"
                        + "Please try again shortly.", "Error!", JOptionPane.ERROR_MESSAGE);
            }
            else if (errorMessage.length() <= 0)
            {
                JOptionPane.showMessageDialog(this, "ERROR: Failed to generate export files for this filing. \n"
                        + "Please try again shortly.", "Error!", JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                JOptionPane.showMessageDialog(this, "ERROR: Failed to generate export files for this filing. \n"
                        + "The system reported: [" + errorMessage + "] Try again shortly.", "Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
        finally
        {
            chooseOutputDirectory = null;
            tempSelectedPath = null;
            returnValue = 0;
            errorMessage = null;
            exportProgress = null;
        }
    }

    /**
     * Asks for confirmation before ending the process. Only the first of the two buttons actually
     * exits.
     */
    private void exitEFS()
    {
        String[] buttonOptions = new String[]
        {
            "Exit", "Cancel"
        };
        // showOptionDialog returns the index of the clicked button, so "Exit" gives 0 and "Cancel"
        // gives 1. Closing the dialog window gives JOptionPane.CLOSED_OPTION, which is -1.
        int exitChoice = JOptionPane.showOptionDialog(this, "If you have any unsaved work it will be "
                + "lost; are you sure you want to exit EFS?",
                "Exit the Software?", JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, buttonOptions, null);
        // Any value other than 0, including -1 from closing the dialog, leaves the program running
        // with nothing changed.
        if (exitChoice == JOptionPane.YES_OPTION)
        {//0 means "Exit".
            System.exit(0);
        }
    }

    /**
     * Ends pass 1 of the restore. It tells the user to restart and then exits no matter how the
     * dialog is dismissed, because its return value is not read.
     */
    private void exitEFSToRestoreDB()
    {
        String[] buttonOptions = new String[]
        {
            "OK"
        };
        JOptionPane.showOptionDialog(this, "EFS will now exit. Click OK, then restart EFS "
                + "and the restore process to complete step 2.",
                "Exit before Restoring EFS", JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, buttonOptions, null);
        // Status 0. Nothing after the call site in the restore handler runs.
        System.exit(0);
    }

    /**
     * Reads every filer_id from the filer accounts table in ascending order and returns them as a
     * list, skipping null or empty IDs. The returned list is never null. On any exception it is
     * cleared and returned empty, so a failed query looks the same to the caller as an empty
     * table. A closed connection also yields an empty list, after an error dialog. Each call opens
     * its own connection and closes it before returning.
     */
    protected ArrayList<String> fetchFilerIDList()
    {
        String tempFilerID = "";
        String sqlString;
        Connection dbConnection = null;
        Statement sqlStatement = null;
        ResultSet queryResults = null;
        ArrayList<String> filerIDList = new ArrayList<String>();
        try
        {
            dbConnection = commonConfig.openDatabaseConnection();
            sqlString = "select filer_id from efsuser.filer_accounts order by filer_id";
            // Guards against a connection that opened but is already closed. In that case the
            // query is skipped and the empty list is returned.
            if (!dbConnection.isClosed())
            {
                // The loop only moves forward with next(), and the read-only concurrency means the
                // rows are never updated through this result set.
                sqlStatement = dbConnection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                queryResults = sqlStatement.executeQuery(sqlString);
                while (queryResults.next())
                {
                    tempFilerID = queryResults.getString("filer_id");
                    // Example: rows "A1", null, "" and "B2" produce the list [A1, B2], in the
                    // order the query sorted them.
                    if ((tempFilerID != null) && (tempFilerID.length() > 0))
                    {
                        filerIDList.add(tempFilerID);
                    }
                }
            }
            else
            {
                JOptionPane.showMessageDialog(this, "ERROR: Failed to open a database connection; "
                        + "could not prepare database for restore operations.", "Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
        catch (Exception e)
        {
            // Clearing the list means a failure part-way through never hands back a shortened
            // list. The restore handler then treats the database as empty and offers pass 2.
            filerIDList.clear();
        }
        finally
        {
            // Resources are closed in reverse order of opening: result set, statement, then
            // connection. Any close failure is ignored, so the list is still returned.
            try
            {//These wrap-ups finish this method:
                if (queryResults != null)
                {
                    queryResults.close();
                }
                queryResults = null;
                if (sqlStatement != null)
                {
                    sqlStatement.close();
                }
                sqlStatement = null;
                if (dbConnection != null)
                {
                    dbConnection.close();
                }
                dbConnection = null;
            }
            catch (Exception e)
            {
                //Do nothing
            }
        }
        return filerIDList;
    }

    /**
     * Builds every widget, the banner, tab and footer layout, and the menu bar, then sizes the
     * frame with pack. It must run before any widget field is used, because this is the only place
     * those fields are assigned.
     */
    private void initComponents()
    {
        MainJPanel = new javax.swing.JPanel();
        BannerJPanel = new javax.swing.JPanel();
        TitleLabel = new javax.swing.JLabel();
        SubtitleLabel = new javax.swing.JLabel();
        NYSBOESealLabel = new javax.swing.JLabel();
        WebsitePhoneLabel = new javax.swing.JLabel();
        MainTabPane = new javax.swing.JTabbedPane();
        FooterJPanel = new javax.swing.JPanel();
        transactionsSavedLabel = new javax.swing.JLabel();
        transactionsSavedCount = new javax.swing.JTextField();
        MainMenu = new javax.swing.JMenuBar();
        FileMenu = new javax.swing.JMenu();
        SaveReportToSendToNysboe = new javax.swing.JMenuItem();
        ImportOldReportFromFile = new javax.swing.JMenuItem();
        ExitEFSMenuItem = new javax.swing.JMenuItem();
        FilerInfoMenu = new javax.swing.JMenu();
        UpdateFilerInformationItem = new javax.swing.JMenuItem();
        DeleteFilerInformation = new javax.swing.JMenuItem();
        ReportingCycleMenu = new javax.swing.JMenu();
        AddNewReportingCycleMenuItem = new javax.swing.JMenuItem();
        EditReportingCycleDatesMenuItem = new javax.swing.JMenuItem();
        SeeAllReportingCyclesMenuItem = new javax.swing.JMenuItem();
        UserReportsMenu = new javax.swing.JMenu();
        ViewFullPeriodReport = new javax.swing.JMenuItem();
        ViewSummaryReport = new javax.swing.JMenuItem();
        BackupsMenu = new javax.swing.JMenu();
        BackupToolMenuItem = new javax.swing.JMenuItem();
        RestoreToolMenuItem = new javax.swing.JMenuItem();
        HelpMenu = new javax.swing.JMenu();
        AboutMenuItem = new javax.swing.JMenuItem();
        ReportPeriodCodesHelpMenuItem = new javax.swing.JMenuItem();
        HowToMenu = new javax.swing.JMenu();
        StartASessionHelpMenuItem = new javax.swing.JMenuItem();
        CreateAFilingHowToMenuItem = new javax.swing.JMenuItem();
        SubmitAFilingHowToMenuItem = new javax.swing.JMenuItem();
        VerifyReceiptMenuItem = new javax.swing.JMenuItem();
        AmendAFilingHowToMenuItem = new javax.swing.JMenuItem();
        AddANewCandOrCommHelpMenuItem = new javax.swing.JMenuItem();
        ImportHowToMenuItem = new javax.swing.JMenuItem();
        jMenuItem3 = new javax.swing.JMenuItem();
        FileANoActivityHowToMenuItem = new javax.swing.JMenuItem();
        FileAnInLieuOfHowToMenuItem = new javax.swing.JMenuItem();
        ResignTerminateCommitteeHelpMenuItem = new javax.swing.JMenuItem();
        HowToViewPrintFPRMenuItem = new javax.swing.JMenuItem();
        ViewPrintSummaryReportMenuItem = new javax.swing.JMenuItem();

        // Closing the frame ends the process directly, without the confirmation dialog that the
        // Exit menu item shows.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("EFS Desktop Software v.5.1");
        setLocationByPlatform(true);
        // The frame cannot shrink below 725 by 540, which matches the 725-pixel-wide minimums
        // given to the panels inside it.
        setMinimumSize(new java.awt.Dimension(725, 540));
        setName("EFSTMainWindow"); // NOI18N
        // Every container, label and menu here registers a key listener that only forwards to
        // navigateByKeyboard. That way the Alt shortcuts work wherever focus sits.
        addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                formKeyPressed(evt);
            }
        });

        MainJPanel.setMinimumSize(new java.awt.Dimension(725, 380));
        MainJPanel.setPreferredSize(new java.awt.Dimension(725, 380));
        MainJPanel.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                MainJPanelKeyPressed(evt);
            }
        });

        // A dark background carries the white label text set below. The banner is held at 90
        // pixels high but may stretch horizontally, up to 32767 pixels.
        BannerJPanel.setBackground(new java.awt.Color(0, 0, 81));
        BannerJPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        BannerJPanel.setToolTipText("100 Example Street, 5th floor, Sampletown, NY, 00000.  1-800-555-0100");
        BannerJPanel.setFocusable(false);
        BannerJPanel.setMaximumSize(new java.awt.Dimension(32767, 90));
        BannerJPanel.setMinimumSize(new java.awt.Dimension(725, 90));
        BannerJPanel.setPreferredSize(new java.awt.Dimension(725, 90));
        BannerJPanel.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                BannerJPanelKeyPressed(evt);
            }
        });

        // Font style 3 is Font.BOLD combined with Font.ITALIC. Style 1, used in the footer and
        // menus, is bold alone.
        TitleLabel.setFont(new java.awt.Font("Arial", 3, 22)); // NOI18N
        TitleLabel.setForeground(new java.awt.Color(255, 255, 255));
        TitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        TitleLabel.setText("New York State Board of Elections");
        // The focus chain runs from the seal to the title, subtitle, website/phone label, tab
        // pane, footer label, footer count and File menu, then back to the title. That closes a
        // loop which the unfocusable seal is not part of.
        TitleLabel.setNextFocusableComponent(SubtitleLabel);
        TitleLabel.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                TitleLabelKeyPressed(evt);
            }
        });

        SubtitleLabel.setFont(new java.awt.Font("Arial", 3, 14)); // NOI18N
        SubtitleLabel.setForeground(new java.awt.Color(255, 255, 255));
        SubtitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        SubtitleLabel.setText("Electronic Filing System (EFS)");
        SubtitleLabel.setNextFocusableComponent(WebsitePhoneLabel);
        SubtitleLabel.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                SubtitleLabelKeyPressed(evt);
            }
        });

        // Loaded from the classpath. If the resource is missing, getResource returns null and the
        // ImageIcon constructor throws, which the constructor's catch turns into exit status 1.
        NYSBOESealLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ralvanor/NYSBOE_SmallElectionBoardSeal.png"))); // NOI18N
        NYSBOESealLabel.setFocusable(false);
        NYSBOESealLabel.setNextFocusableComponent(TitleLabel);
        NYSBOESealLabel.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                NYSBOESealLabelKeyPressed(evt);
            }
        });

        WebsitePhoneLabel.setFont(new java.awt.Font("Arial", 3, 14)); // NOI18N
        WebsitePhoneLabel.setForeground(new java.awt.Color(255, 255, 255));
        WebsitePhoneLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        WebsitePhoneLabel.setText("http://www.efs-filing.example/ -- (800) 555-0100");
        WebsitePhoneLabel.setNextFocusableComponent(MainTabPane);
        WebsitePhoneLabel.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                WebsitePhoneLabelKeyPressed(evt);
            }
        });

        // Horizontally, the seal sits 12 pixels from the left edge and the three text labels share
        // one 490-pixel column beside it. Vertically, the labels stack top to bottom while the
        // seal fills the banner's full height, aligned to the trailing edge.
        javax.swing.GroupLayout BannerJPanelLayout = new javax.swing.GroupLayout(BannerJPanel);
        BannerJPanel.setLayout(BannerJPanelLayout);
        BannerJPanelLayout.setHorizontalGroup(
                BannerJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(BannerJPanelLayout.createSequentialGroup()
                .addGap(12, 12, 12)
                .addComponent(NYSBOESealLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(BannerJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(TitleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 490, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(WebsitePhoneLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 490, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(SubtitleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 490, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
        // The flexible gap between the subtitle and the website label absorbs extra height, and
        // the bottom gap is at least 8 pixels.
        BannerJPanelLayout.setVerticalGroup(
                BannerJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(BannerJPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(TitleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(SubtitleLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(WebsitePhoneLabel)
                .addContainerGap(8, Short.MAX_VALUE))
                .addComponent(NYSBOESealLabel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                );

        // Minimum and preferred sizes are equal, but the main layout below lets the pane grow to
        // fill whatever height the banner and footer leave.
        MainTabPane.setMinimumSize(new java.awt.Dimension(725, 386));
        MainTabPane.setNextFocusableComponent(transactionsSavedLabel);
        MainTabPane.setPreferredSize(new java.awt.Dimension(725, 386));
        MainTabPane.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                MainTabPaneKeyPressed(evt);
            }
        });

        FooterJPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // Disabled and unfocusable, so the footer is only a container for the session counter.
        FooterJPanel.setEnabled(false);
        FooterJPanel.setFocusable(false);
        FooterJPanel.setMaximumSize(new java.awt.Dimension(32767, 25));
        FooterJPanel.setMinimumSize(new java.awt.Dimension(525, 25));
        FooterJPanel.setPreferredSize(new java.awt.Dimension(525, 25));
        FooterJPanel.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                FooterJPanelKeyPressed(evt);
            }
        });

        transactionsSavedLabel.setFont(new java.awt.Font("Arial", 1, 10)); // NOI18N
        transactionsSavedLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        transactionsSavedLabel.setLabelFor(transactionsSavedCount);
        transactionsSavedLabel.setText("Transactions Created/Edited This Session:  ");
        transactionsSavedLabel.setMaximumSize(new java.awt.Dimension(310, 15));
        transactionsSavedLabel.setMinimumSize(new java.awt.Dimension(310, 15));
        transactionsSavedLabel.setNextFocusableComponent(transactionsSavedCount);
        transactionsSavedLabel.setPreferredSize(new java.awt.Dimension(310, 15));
        transactionsSavedLabel.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                transactionsSavedLabelKeyPressed(evt);
            }
        });

        // A read-only display that starts at "0". Unlike the other widgets it is declared public,
        // so code outside this package can reach it.
        transactionsSavedCount.setEditable(false);
        transactionsSavedCount.setFont(new java.awt.Font("Arial", 1, 10)); // NOI18N
        transactionsSavedCount.setText("0");
        transactionsSavedCount.setMaximumSize(new java.awt.Dimension(160, 15));
        transactionsSavedCount.setMinimumSize(new java.awt.Dimension(160, 15));
        transactionsSavedCount.setNextFocusableComponent(FileMenu);
        transactionsSavedCount.setPreferredSize(new java.awt.Dimension(160, 15));
        transactionsSavedCount.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                transactionsSavedCountKeyPressed(evt);
            }
        });

        javax.swing.GroupLayout FooterJPanelLayout = new javax.swing.GroupLayout(FooterJPanel);
        FooterJPanel.setLayout(FooterJPanelLayout);
        // The 239-pixel leading gap pushes the label and the 160-pixel count toward the right
        // edge. The label absorbs any extra width.
        FooterJPanelLayout.setHorizontalGroup(
                FooterJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, FooterJPanelLayout.createSequentialGroup()
                .addGap(239, 239, 239)
                .addComponent(transactionsSavedLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(transactionsSavedCount, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
                );
        // Both footer widgets are fixed at 21 pixels high, with the count aligned to the trailing
        // edge.
        FooterJPanelLayout.setVerticalGroup(
                FooterJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(transactionsSavedCount, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(transactionsSavedLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 21, javax.swing.GroupLayout.PREFERRED_SIZE)
                );

        // Horizontally, the footer, banner and tab pane all stretch to the panel width. The tab
        // pane's preferred width is 0, so it never forces the panel wider.
        javax.swing.GroupLayout MainJPanelLayout = new javax.swing.GroupLayout(MainJPanel);
        MainJPanel.setLayout(MainJPanelLayout);
        MainJPanelLayout.setHorizontalGroup(
                MainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(FooterJPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 725, Short.MAX_VALUE)
                .addComponent(BannerJPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(MainTabPane, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                );
        // Vertically, the banner is held at 94 pixels and the footer at its preferred height,
        // while the tab pane takes all the remaining space.
        MainJPanelLayout.setVerticalGroup(
                MainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(MainJPanelLayout.createSequentialGroup()
                .addComponent(BannerJPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 94, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(MainTabPane, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(FooterJPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                );

        MainMenu.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        MainMenu.setMaximumSize(new java.awt.Dimension(32767, 23));
        MainMenu.setMinimumSize(new java.awt.Dimension(725, 23));
        MainMenu.setPreferredSize(new java.awt.Dimension(725, 23));
        MainMenu.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                MainMenuKeyPressed(evt);
            }
        });

        FileMenu.setText("File");
        FileMenu.setToolTipText("This is the entry point for all menu items. ");
        FileMenu.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        FileMenu.setNextFocusableComponent(TitleLabel);
        FileMenu.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                FileMenuKeyPressed(evt);
            }
        });

        // Items that act on a selected filer start disabled. Exit, Restore Tool, About and every
        // help entry start enabled, so they work before any filer is chosen.
        SaveReportToSendToNysboe.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        SaveReportToSendToNysboe.setText("Export (Save to File) a Report to Send to NYSBOE");
        SaveReportToSendToNysboe.setEnabled(false);
        SaveReportToSendToNysboe.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                SaveReportToSendToNysboeActionPerformed(evt);
            }
        });
        FileMenu.add(SaveReportToSendToNysboe);

        ImportOldReportFromFile.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // The import menu item only opens a permission dialog. The import itself is the public
        // importFiling method.
        ImportOldReportFromFile.setText("Import a Previously Completed Disclosure Report");
        ImportOldReportFromFile.setEnabled(false);
        ImportOldReportFromFile.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                ImportOldReportFromFileActionPerformed(evt);
            }
        });
        FileMenu.add(ImportOldReportFromFile);

        ExitEFSMenuItem.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        ExitEFSMenuItem.setText("Exit EFS");
        ExitEFSMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                ExitEFSMenuItemActionPerformed(evt);
            }
        });
        FileMenu.add(ExitEFSMenuItem);

        MainMenu.add(FileMenu);
        FileMenu.getAccessibleContext().setAccessibleName("File Menu");
        FileMenu.getAccessibleContext().setAccessibleDescription("The entry point for all menu items. ");

        FilerInfoMenu.setText("Filer Info");
        FilerInfoMenu.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        FilerInfoMenu.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                FilerInfoMenuKeyPressed(evt);
            }
        });

        UpdateFilerInformationItem.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        UpdateFilerInformationItem.setText("Update This Filer's Information");
        UpdateFilerInformationItem.setEnabled(false);
        UpdateFilerInformationItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                UpdateFilerInformationItemActionPerformed(evt);
            }
        });
        FilerInfoMenu.add(UpdateFilerInformationItem);

        DeleteFilerInformation.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        DeleteFilerInformation.setText("Delete One or More Filers");
        DeleteFilerInformation.setEnabled(false);
        DeleteFilerInformation.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                DeleteFilerInformationActionPerformed(evt);
            }
        });
        FilerInfoMenu.add(DeleteFilerInformation);

        MainMenu.add(FilerInfoMenu);

        ReportingCycleMenu.setText("Reporting Cycles");
        ReportingCycleMenu.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        ReportingCycleMenu.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                ReportingCycleMenuKeyPressed(evt);
            }
        });

        AddNewReportingCycleMenuItem.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        AddNewReportingCycleMenuItem.setText("Add a New Reporting Cycle");
        AddNewReportingCycleMenuItem.setEnabled(false);
        AddNewReportingCycleMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                AddNewReportingCycleMenuItemActionPerformed(evt);
            }
        });
        ReportingCycleMenu.add(AddNewReportingCycleMenuItem);

        EditReportingCycleDatesMenuItem.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        EditReportingCycleDatesMenuItem.setText("Edit the Dates of the Selected Reporting Cycle");
        EditReportingCycleDatesMenuItem.setEnabled(false);
        EditReportingCycleDatesMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                EditReportingCycleDatesMenuItemActionPerformed(evt);
            }
        });
        ReportingCycleMenu.add(EditReportingCycleDatesMenuItem);

        // This item and the report-codes help item use the logical sansserif font instead of
        // Arial.
        SeeAllReportingCyclesMenuItem.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N
        SeeAllReportingCyclesMenuItem.setText("Show Report Inventory");
        SeeAllReportingCyclesMenuItem.setEnabled(false);
        SeeAllReportingCyclesMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                SeeAllReportingCyclesMenuItemActionPerformed(evt);
            }
        });
        ReportingCycleMenu.add(SeeAllReportingCyclesMenuItem);

        MainMenu.add(ReportingCycleMenu);

        UserReportsMenu.setBackground(new java.awt.Color(236, 233, 216));
        UserReportsMenu.setText("Reports");
        UserReportsMenu.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        UserReportsMenu.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        UserReportsMenu.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                UserReportsMenuKeyPressed(evt);
            }
        });

        ViewFullPeriodReport.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        ViewFullPeriodReport.setText("View/Print Full Period Report With Summary Page");
        // The tooltip states the selection precondition, but nothing in this handler checks it
        // before the report window is built.
        ViewFullPeriodReport.setToolTipText("You must select a reporting cycle and reporting period first. ");
        ViewFullPeriodReport.setEnabled(false);
        ViewFullPeriodReport.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                ViewFullPeriodReportActionPerformed(evt);
            }
        });
        UserReportsMenu.add(ViewFullPeriodReport);

        ViewSummaryReport.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        ViewSummaryReport.setText("View a Summary Report for the Selected Reporting Period");
        ViewSummaryReport.setEnabled(false);
        ViewSummaryReport.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                ViewSummaryReportActionPerformed(evt);
            }
        });
        UserReportsMenu.add(ViewSummaryReport);

        MainMenu.add(UserReportsMenu);

        BackupsMenu.setText("Backups");
        BackupsMenu.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        BackupsMenu.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                BackupsMenuKeyPressed(evt);
            }
        });

        BackupToolMenuItem.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        BackupToolMenuItem.setText("Backup Tool");
        BackupToolMenuItem.setEnabled(false);
        BackupToolMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                BackupToolMenuItemActionPerformed(evt);
            }
        });
        BackupsMenu.add(BackupToolMenuItem);

        RestoreToolMenuItem.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        // Left enabled from the start, because restoring has to be possible before any filer
        // exists.
        RestoreToolMenuItem.setText("Restore Tool");
        RestoreToolMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                RestoreToolMenuItemActionPerformed(evt);
            }
        });
        BackupsMenu.add(RestoreToolMenuItem);

        MainMenu.add(BackupsMenu);

        HelpMenu.setBackground(new java.awt.Color(236, 233, 216));
        HelpMenu.setText("Help");
        HelpMenu.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        HelpMenu.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                HelpMenuKeyPressed(evt);
            }
        });

        AboutMenuItem.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        AboutMenuItem.setText("About EFS");
        AboutMenuItem.setToolTipText("Information about this project");
        AboutMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                AboutMenuItemActionPerformed(evt);
            }
        });
        HelpMenu.add(AboutMenuItem);

        ReportPeriodCodesHelpMenuItem.setFont(new java.awt.Font("sansserif", 1, 12)); // NOI18N
        ReportPeriodCodesHelpMenuItem.setText("Report Period Codes");
        ReportPeriodCodesHelpMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                ReportPeriodCodesHelpMenuItemActionPerformed(evt);
            }
        });
        HelpMenu.add(ReportPeriodCodesHelpMenuItem);

        // This submenu is nested inside the Help menu, where it is added near the end, rather than
        // placed on the menu bar. It has no key listener of its own.
        HowToMenu.setText(" How To: ");
        HowToMenu.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N

        StartASessionHelpMenuItem.setText("Start a Session");
        StartASessionHelpMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                StartASessionHelpMenuItemActionPerformed(evt);
            }
        });
        HowToMenu.add(StartASessionHelpMenuItem);

        CreateAFilingHowToMenuItem.setText("Create a Report");
        CreateAFilingHowToMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                CreateAFilingHowToMenuItemActionPerformed(evt);
            }
        });
        HowToMenu.add(CreateAFilingHowToMenuItem);

        SubmitAFilingHowToMenuItem.setText("Submit a Report");
        SubmitAFilingHowToMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                SubmitAFilingHowToMenuItemActionPerformed(evt);
            }
        });
        HowToMenu.add(SubmitAFilingHowToMenuItem);

        VerifyReceiptMenuItem.setText("Verify Receipt/Content of a Submitted Report");
        VerifyReceiptMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                VerifyReceiptMenuItemActionPerformed(evt);
            }
        });
        HowToMenu.add(VerifyReceiptMenuItem);

        AmendAFilingHowToMenuItem.setText("Amend a Report");
        AmendAFilingHowToMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                AmendAFilingHowToMenuItemActionPerformed(evt);
            }
        });
        HowToMenu.add(AmendAFilingHowToMenuItem);

        AddANewCandOrCommHelpMenuItem.setText("Add a New Candidate/Committee");
        AddANewCandOrCommHelpMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                AddANewCandOrCommHelpMenuItemActionPerformed(evt);
            }
        });
        HowToMenu.add(AddANewCandOrCommHelpMenuItem);

        ImportHowToMenuItem.setText("Import Disclosure Reports");
        ImportHowToMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                ImportHowToMenuItemActionPerformed(evt);
            }
        });
        HowToMenu.add(ImportHowToMenuItem);

        jMenuItem3.setText("Backup and Restore your EFS Database");
        jMenuItem3.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jMenuItem3ActionPerformed(evt);
            }
        });
        HowToMenu.add(jMenuItem3);

        FileANoActivityHowToMenuItem.setText("File a No-Activity Report");
        FileANoActivityHowToMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                FileANoActivityHowToMenuItemActionPerformed(evt);
            }
        });
        HowToMenu.add(FileANoActivityHowToMenuItem);

        FileAnInLieuOfHowToMenuItem.setText("File an In-Lieu-Of Statement");
        FileAnInLieuOfHowToMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                FileAnInLieuOfHowToMenuItemActionPerformed(evt);
            }
        });
        HowToMenu.add(FileAnInLieuOfHowToMenuItem);

        ResignTerminateCommitteeHelpMenuItem.setText("Resign/Terminate a Committee");
        ResignTerminateCommitteeHelpMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                ResignTerminateCommitteeHelpMenuItemActionPerformed(evt);
            }
        });
        HowToMenu.add(ResignTerminateCommitteeHelpMenuItem);

        HowToViewPrintFPRMenuItem.setText("View Or Print A Full Period Report");
        HowToViewPrintFPRMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                HowToViewPrintFPRMenuItemActionPerformed(evt);
            }
        });
        HowToMenu.add(HowToViewPrintFPRMenuItem);

        ViewPrintSummaryReportMenuItem.setText("View or Print a Summary Report");
        ViewPrintSummaryReportMenuItem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                ViewPrintSummaryReportMenuItemActionPerformed(evt);
            }
        });
        HowToMenu.add(ViewPrintSummaryReportMenuItem);

        HelpMenu.add(HowToMenu);

        MainMenu.add(HelpMenu);

        // The menu bar is attached to the frame itself, not to MainJPanel, so it sits above the
        // content pane.
        setJMenuBar(MainMenu);

        // The content pane holds only MainJPanel, stretched in both directions. 517 is its
        // preferred height before pack computes the frame size.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(MainJPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(MainJPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 517, Short.MAX_VALUE)
                );

        // pack sizes the frame from the preferred sizes above while respecting the 725 by 540
        // minimum.
        pack();
    } 

    /**
     * Opens the filer edit dialog on the filer info currently held by the panel. Whatever the
     * panel holds, including null, is passed through unchanged.
     */
    private void UpdateFilerInformationItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        EditFilerIDAndPin fixFilerInformation = new EditFilerIDAndPin(currentFilerPanel.currentFilerInfo, this, commonConfig);
        fixFilerInformation.setVisible(true);
    }

    /**
     * The delete dialog receives only the frame and the config, so it does not depend on the
     * current selection.
     */
    private void DeleteFilerInformationActionPerformed(java.awt.event.ActionEvent evt)
    {
        DeleteFilerIDAndPin deleteWindow = new DeleteFilerIDAndPin(this, commonConfig);
        deleteWindow.setVisible(true);
    }

    /**
     * Adding a cycle is delegated entirely to the filer panel, which owns the selection state.
     */
    private void AddNewReportingCycleMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        currentFilerPanel.AddANewReportingCycle();
    }

    /**
     * Picks the date-editing window by exact match on the selected reporting cycle ID and gives it
     * the selected tracking event ID. Example: cycle "JULY" with event ID 12 opens the July
     * periodic window for event 12. An ID matching none of the six values opens nothing and shows
     * no message. A null ID throws inside the try and is reported by the error dialog.
     */
    private void EditReportingCycleDatesMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        try
        {
            if (currentFilerPanel.currentlySelectedReportingCycleID.equals("GENERAL"))
            {
                WorkWithTrackingEvents_General trackingEventUI = new WorkWithTrackingEvents_General(currentFilerPanel.currentlySelectedTrackingEventID, this, commonConfig);
                trackingEventUI.setVisible(true);
            }
            else if (currentFilerPanel.currentlySelectedReportingCycleID.equals("PRIMARY"))
            {
                WorkWithTrackingEvents_Primary trackingEventUI = new WorkWithTrackingEvents_Primary(currentFilerPanel.currentlySelectedTrackingEventID, this, commonConfig);
                trackingEventUI.setVisible(true);
            }
            else if (currentFilerPanel.currentlySelectedReportingCycleID.equals("SPECIAL"))
            {
                WorkWithTrackingEvents_Special trackingEventUI = new WorkWithTrackingEvents_Special(currentFilerPanel.currentlySelectedTrackingEventID, this, commonConfig);
                trackingEventUI.setVisible(true);
            }
            else if (currentFilerPanel.currentlySelectedReportingCycleID.equals("OFFCYCLE"))
            {
                WorkWithTrackingEvents_OffCycle trackingEventUI = new WorkWithTrackingEvents_OffCycle(currentFilerPanel.currentlySelectedTrackingEventID, this, commonConfig);
                trackingEventUI.setVisible(true);
            }
            else if (currentFilerPanel.currentlySelectedReportingCycleID.equals("JANUARY"))
            {
                WorkWithTrackingEvents_JanuaryPeriodic trackingEventUI = new WorkWithTrackingEvents_JanuaryPeriodic(currentFilerPanel.currentlySelectedTrackingEventID, this, commonConfig);
                trackingEventUI.setVisible(true);
            }
            else if (currentFilerPanel.currentlySelectedReportingCycleID.equals("JULY"))
            {
                WorkWithTrackingEvents_JulyPeriodic trackingEventUI = new WorkWithTrackingEvents_JulyPeriodic(currentFilerPanel.currentlySelectedTrackingEventID, this, commonConfig);
                trackingEventUI.setVisible(true);
            }
        }
        catch (Exception e)
        {
            // The message handling matches the other handlers: a null or empty message gets the
            // generic text, and anything else is quoted in brackets.
            String errorMessage = e.getMessage();
            if (errorMessage == null)
            {
                JOptionPane.showMessageDialog(this, "ERROR: Failed to display the selected event. \n"
                        + "Please try again.", "Error!", JOptionPane.ERROR_MESSAGE);
            }
            else if (errorMessage.length() <= 0)
            {
                JOptionPane.showMessageDialog(this, "ERROR: Failed to display the selected event. \n"
                        + "Please try again.", "Error!", JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                JOptionPane.showMessageDialog(this, "ERROR: Failed to display the selected event. \n"
                        + "The system reported: [" + errorMessage + "] Try again shortly.", "Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Lists the active filing periods for the current filer ID. A missing filer info throws here,
     * since the ID is read directly from it.
     */
    private void SeeAllReportingCyclesMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        ActiveFilingPeriodSelectionTool pickFromActiveFP = new ActiveFilingPeriodSelectionTool(this, currentFilerPanel.currentFilerInfo.getFilerID(), commonConfig);
        pickFromActiveFP.setVisible(true);
    }

    /**
     * Passes the panel's filerID field, rather than reading the ID from currentFilerInfo as the
     * summary report action does.
     */
    private void ViewFullPeriodReportActionPerformed(java.awt.event.ActionEvent evt)
    {
        //Load and display this full period report
        EFSFullPeriodReportWindow fullPeriodReport = new EFSFullPeriodReportWindow(this, currentFilerPanel.filerID,
                currentFilerPanel.currentlySelectedTrackingEvent,
                currentFilerPanel.currentlySelectedTrackingFilingPeriod, commonConfig);
        fullPeriodReport.setVisible(true);
    }

    /**
     * Each call adds another summary tab, even when one for the same period is already open.
     */
    private void ViewSummaryReportActionPerformed(java.awt.event.ActionEvent evt)
    {
        //Load and display this summary report in a new tab
        int newTabIndex = MainTabPane.getTabCount();
        EFSSummaryOfReceiptsExpendituresPanel summaryReportPanel = new EFSSummaryOfReceiptsExpendituresPanel(this,
                currentFilerPanel.currentFilerInfo.getFilerID(), currentFilerPanel.currentlySelectedTrackingEvent,
                currentFilerPanel.currentlySelectedTrackingFilingPeriod, commonConfig);
        MainTabPane.addTab("Summary of Receipts & Expenditures", summaryReportPanel);
        // newTabIndex was read before addTab, so it equals the new tab's index. Example: with only
        // the Filer tab open the count was 1, so the new tab lands at index 1 and is shown at
        // once.
        MainTabPane.setSelectedIndex(newTabIndex);
    }

    /**
     * Only opens the amendment choice dialog, owned by this frame. No export starts in this
     * handler itself.
     */
    private void SaveReportToSendToNysboeActionPerformed(java.awt.event.ActionEvent evt)
    {
        try
        {
            AmendmentStatusChoice isItConsideredAnAmendment = new AmendmentStatusChoice(this);
            isItConsideredAnAmendment.setVisible(true);
        }
        catch (Exception e)
        {
            String errorMessage = e.getMessage();
            if (errorMessage == null)
            {
                JOptionPane.showMessageDialog(this, "ERROR: We could not start the export process.", "Error!", JOptionPane.ERROR_MESSAGE);
            }
            else if (errorMessage.length() <= 0)
            {
                JOptionPane.showMessageDialog(this, "ERROR: We could not start the export process.", "Error!", JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                JOptionPane.showMessageDialog(this, "ERROR: We could not start the export process. \nThe system reported: [" + errorMessage + "]", "Error!", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    /**
     * Checks the cycle, event and period selections before opening the permission dialog. Unlike
     * importFiling, the filer info is not checked here.
     */
    private void ImportOldReportFromFileActionPerformed(java.awt.event.ActionEvent evt)
    {
        if ((currentFilerPanel.currentlySelectedReportingCycleID != null) && (currentFilerPanel.currentlySelectedTrackingEventID > 0) && (currentFilerPanel.currentlySelectedFilingPeriodCode != null))
        {
            ImportOldFilingChoice getImportPermission = new ImportOldFilingChoice(this);
            getImportPermission.setVisible(true);
        }
        else
        {
            // On this path nothing is opened, so the user must select or create the cycle and
            // period first.
            JOptionPane.showMessageDialog(this, "Before you can import, you need to select/create the reporting cycle and filing period you want to import.", "Error!", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * The backup tool receives the frame and the shared config, so it works on the same database
     * settings as the rest of the window.
     */
    private void BackupToolMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        EFSBackupTool backupTool = new EFSBackupTool(this, commonConfig);
        backupTool.setVisible(true);
    }

    /**
     * The About window is built without an owner frame.
     */
    private void AboutMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        AboutEFS aboutPopup = new AboutEFS();
        aboutPopup.setVisible(true);
    }

    /**
     * Every help handler builds a fresh pop-up, scrolls it to the top so reading starts at the
     * beginning, and then shows it. Repeated clicks open separate windows.
     */
    private void ImportHowToMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        HelpPopup_HowToImport helpWindow = new HelpPopup_HowToImport();
        helpWindow.scrollToTop();
        helpWindow.setVisible(true);
    }

    private void CreateAFilingHowToMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        HelpPopup_CreateAFiling helpWindow = new HelpPopup_CreateAFiling();
        helpWindow.scrollToTop();
        helpWindow.setVisible(true);
    }

    private void AmendAFilingHowToMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        HelpPopup_AmendAFiling helpWindow = new HelpPopup_AmendAFiling();
        helpWindow.scrollToTop();
        helpWindow.setVisible(true);
    }

    private void SubmitAFilingHowToMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        HelpPopup_SubmitAFiling helpWindow = new HelpPopup_SubmitAFiling();
        helpWindow.scrollToTop();
        helpWindow.setVisible(true);
    }

    private void FileANoActivityHowToMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        HelpPopup_FileANoActivityStmt helpWindow = new HelpPopup_FileANoActivityStmt();
        helpWindow.scrollToTop();
        helpWindow.setVisible(true);
    }

    private void FileAnInLieuOfHowToMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        HelpPopup_FileAnInLieuOfStmt helpWindow = new HelpPopup_FileAnInLieuOfStmt();
        helpWindow.scrollToTop();
        helpWindow.setVisible(true);
    }

    private void AddANewCandOrCommHelpMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        HelpPopup_AddACandidateOrCommittee helpWindow = new HelpPopup_AddACandidateOrCommittee();
        helpWindow.scrollToTop();
        helpWindow.setVisible(true);
    }

    /**
     * Routes through the confirming exit, unlike the frame's close button.
     */
    private void ExitEFSMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        exitEFS();
    }

    /**
     * Runs a two-pass restore. Pass 1 applies when the database still holds filers: after
     * confirmation, every filer is deleted and the program exits. Pass 2 applies when the filer
     * list is empty: the user picks a backup folder, the config opens the EFSDB database inside it
     * and upgrades it, and the filer panel reloads. Cancelling at any prompt keeps the current
     * database. Nothing happens when currentFilerPanel is null.
     */
    private void RestoreToolMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        String errorMessage = "";
        FilerInformation currentFiler = null;
        int restoreChoice;
        ArrayList<String> filerIDList = new ArrayList<String>();
        String[] buttonOptions = new String[]
        {
            "Continue", "Cancel"
        };
        String existingDBWarning = " You are about to restore from a backup, replacing \n"
                + " an existing EFS database. This is a two step process \n"
                + " because the existing data in EFS must be deleted to \n"
                + " allow the restore process to work properly. \n\n"
                + " Step 1: We will delete all data from the database, and \n"
                + " exit from EFS. The software will shut down. \n\n"
                + " Step 2: You will start EFS and begin the restore process \n"
                + " just like last time (click 'Backups' then 'Restore Tool')."
                + "\n During this step your backed-up data will be restored. \n\n"
                + " NOTE: Once you begin restoring, you won't be able to turn"
                + "\n back, so make sure you're ready before you click 'Continue'."
                + "\n\n Click 'Continue' to get started, or 'Cancel' to stop. ";
        String emptyDBWarning = " Ready to restore all EFS data from your backup.\n"
                + " Click 'Continue' to proceed, or 'Cancel' to stop.";
        String directoryInstructions = "Next you will need to browse to the directory\n"
                + "where you keep your backups, each of which are\n"
                + "named after the date on which they were created.\n "
                + "Choose the one you want to use, click to select \n"
                + "it, and click 'Open' to restore from that backup.";
        try
        {
            if (currentFilerPanel != null)
            {
                // Logging out first ensures no filer stays selected while records are deleted or
                // the database is swapped.
                currentFilerPanel.logOutOfEFS();
                // An empty list here, whether from an empty table or a failed query, skips pass 1
                // and goes straight to the pass 2 prompt.
                filerIDList = this.fetchFilerIDList();

                if ((filerIDList != null) && (!filerIDList.isEmpty()))
                {//Delete all records in the DB before restoring from backup!
                    // A "Continue" click returns 0. "Cancel" or closing the dialog goes to the
                    // reload branch.
                    restoreChoice = JOptionPane.showOptionDialog(this, existingDBWarning, "Restore from Backup?", JOptionPane.YES_NO_CANCEL_OPTION,
                            JOptionPane.INFORMATION_MESSAGE, null, buttonOptions, null);
                    if (restoreChoice == JOptionPane.YES_OPTION)
                    {//0 means "Continue".  Deleting all current filers and exiting the software
                     //is step 1 in this process;
                        for (int i = 0; i < filerIDList.size(); i++)
                        {
                            // Each filer is loaded and deleted through its own FilerInformation
                            // object. If one deletion throws, the loop stops and the outer catch
                            // reports it; later filers stay in place and the program keeps
                            // running.
                            currentFiler = new FilerInformation(filerIDList.get(i), this.commonConfig);
                            currentFiler.deleteFilerInformation();
                            currentFiler = null;
                        }
                        // Exit happens only after every filer has been deleted, so the next start
                        // finds an empty list and goes straight to pass 2.
                        exitEFSToRestoreDB();
                    }
                    else
                    {//Otherwise, stop the restore process and reload the current filers
                        // Reloads the panel because the logout above cleared the selection. The
                        // return stops the handler from falling through to the pass 2 prompt.
                        currentFilerPanel.loadFilerIDList();
                        currentFilerPanel.preselectSolitaryFilerID();
                        return;
                    }
                }

                // Only reached with an empty filer list, because the non-empty branch above either
                // exits the process or returns.
                restoreChoice = JOptionPane.showOptionDialog(this, emptyDBWarning, "Restore from Backup?", JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.INFORMATION_MESSAGE, null, buttonOptions, null);
                if (restoreChoice == JOptionPane.YES_OPTION)
                {//0 means "Continue".  Your empty database will be restored
                 //here as step 2 of the process.
                    JFileChooser directoryChooser;
                    int response = 0;
                    String restorePath;
                    File checkRestorePath;

                    // Re-showing the frame gives the instruction dialog and chooser a visible
                    // parent.
                    this.setVisible(true);
                    JOptionPane.showMessageDialog(this, directoryInstructions, "Database Restoration", JOptionPane.INFORMATION_MESSAGE);
                    // Starts at the user's home folder, read again from the system properties
                    // rather than taken from DEFAULT_PATH.
                    directoryChooser = new JFileChooser(System.getProperties().getProperty("user.home"));
                    directoryChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                    // Only folders can be approved. A cancelled or closed chooser takes the
                    // cancellation branch and keeps the original database.
                    response = directoryChooser.showOpenDialog(this);
                    if (response == JFileChooser.APPROVE_OPTION)
                    {//First check the path for the backup to determine if I can restore from it!
                        checkRestorePath = directoryChooser.getSelectedFile();
                        if (checkRestorePath.exists())
                        {// <user restore path> + separator + EFSDB
                            // Example: choosing /home/user/backups/run1 gives
                            // /home/user/backups/run1/EFSDB, with the platform separator. Only the
                            // chosen folder is checked for existence; the EFSDB subfolder is not.
                            restorePath = checkRestorePath.getAbsolutePath() + File.separator + "EFSDB";
                            JOptionPane.showMessageDialog(null, "Click 'OK' to begin the database restoration process...", "Database Restoration", JOptionPane.INFORMATION_MESSAGE);
                            try
                            {
                                // Points the shared config at the backup database. Success is read
                                // from its status string, which must equal "OK" exactly, both
                                // after opening and after the upgrade.
                                this.commonConfig.openDatabaseConnection(restorePath);
                                if (this.commonConfig.getStatus().equals("OK"))
                                {
                                    // The upgrade runs only when opening the backup reported OK.
                                    // Any other status text is shown to the user as the error.
                                    this.commonConfig.upgradeDatabase();
                                    if (this.commonConfig.getStatus().equals("OK"))
                                    {
                                        JOptionPane.showMessageDialog(null, "Database Restoration and Upgrade Complete; you may now continue.", "Database Restoration", JOptionPane.INFORMATION_MESSAGE);
                                    }
                                    else
                                    {
                                        JOptionPane.showMessageDialog(null, this.commonConfig.getStatus(), "Database Restoration", JOptionPane.ERROR_MESSAGE);
                                    }
                                }
                                else
                                {
                                    JOptionPane.showMessageDialog(null, this.commonConfig.getStatus(), "Database Restoration", JOptionPane.ERROR_MESSAGE);
                                }
                                // The filer list is reloaded whether the open and upgrade
                                // succeeded or not, so the panel reflects whatever database the
                                // config now points to.
                                currentFilerPanel.loadFilerIDList();
                                currentFilerPanel.preselectSolitaryFilerID();
                                return;
                            }
                            catch (Exception badBackupDirectory)
                            {
                                // Only exceptions thrown while opening, upgrading or reloading
                                // land here, and the filer panel is not reloaded on this path.
                                JOptionPane.showMessageDialog(null, "Database Restoration & upgrade failed; the directory you \n"
                                        + "chose doesn't seem to be a valid EFSDB backup directory. \n"
                                        + "Restart EFS, make sure no filer ID is selected, and try again.\n "
                                        + "Now continuing with original database.");
                                return;
                            }
                        }
                        else
                        {
                            // Reached only when the chosen folder no longer exists. The config is
                            // left untouched.
                            JOptionPane.showMessageDialog(null, "Database Restoration & upgrade failed; backup \n"
                                    + "not found. Continuing with original database.", "Database Restoration Failed", JOptionPane.ERROR_MESSAGE);
                            return;
                        }
                    }
                    else
                    {
                        JOptionPane.showMessageDialog(null, "Database Restoration & upgrade cancelled by user; \n"
                                + "continuing with original database.", "Database Restoration Cancelled", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                }
                else
                {
                    // "Cancel" or closing the pass 2 prompt ends here, with the database unchanged
                    // and no reload.
                    JOptionPane.showMessageDialog(this, "EFS Restore & upgrade Cancelled.", "EFS Restore Cancelled.", JOptionPane.INFORMATION_MESSAGE);
                }

            }
        }
        catch (Exception e)
        {
            // Errors from logging out, fetching the list, deleting filers or the dialogs end up
            // here. These dialogs use a null parent, so they are centred on the screen rather than
            // on this frame.
            errorMessage = e.getMessage();
            if (errorMessage == null)
            {
                JOptionPane.showMessageDialog(null, "Database restoration & upgrade failed. Please try again.",
                        "Database Restoration Failed", JOptionPane.ERROR_MESSAGE);
            }
            else if (errorMessage.length() <= 0)
            {
                JOptionPane.showMessageDialog(null, "Database restoration & upgrade failed. Please try again.",
                        "Database Restoration Failed", JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                JOptionPane.showMessageDialog(null, "Database restoration & upgrade failed. The system reported:\n"
                        + " [" + errorMessage + "].", "Database Restoration Failed", JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    private void ResignTerminateCommitteeHelpMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        HelpPopup_ResignOrTerminate resignOrTerminateHelp = new HelpPopup_ResignOrTerminate();
        resignOrTerminateHelp.scrollToTop();
        resignOrTerminateHelp.setVisible(true);
    }

    private void ReportPeriodCodesHelpMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        HelpPopup_ReportPeriodCodes reportPeriodCodes = new HelpPopup_ReportPeriodCodes();
        reportPeriodCodes.scrollToTop();
        reportPeriodCodes.setVisible(true);
    }

    private void StartASessionHelpMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        HelpPopup_StartingASession logInHelp = new HelpPopup_StartingASession();
        logInHelp.scrollToTop();
        logInHelp.setVisible(true);
    }

    private void VerifyReceiptMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        HelpPopup_VerifyReceiptAndContent VerifyHelp = new HelpPopup_VerifyReceiptAndContent();
        VerifyHelp.scrollToTop();
        VerifyHelp.setVisible(true);
    }

    private void jMenuItem3ActionPerformed(java.awt.event.ActionEvent evt)
    {
        HelpPopup_BackupAndRestore BackupHelp = new HelpPopup_BackupAndRestore();
        BackupHelp.scrollToTop();
        BackupHelp.setVisible(true);
    }

    private void HowToViewPrintFPRMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        HelpPopup_ViewOrPrintAFullPeriodReport ViewPrintFPRHelp = new HelpPopup_ViewOrPrintAFullPeriodReport();
        ViewPrintFPRHelp.scrollToTop();
        ViewPrintFPRHelp.setVisible(true);
    }

    private void ViewPrintSummaryReportMenuItemActionPerformed(java.awt.event.ActionEvent evt)
    {
        HelpPopup_ViewOrPrintASummaryReport ViewPrintSRHelp = new HelpPopup_ViewOrPrintASummaryReport();
        ViewPrintSRHelp.scrollToTop();
        ViewPrintSRHelp.setVisible(true);
    }

    /**
     * Each key handler below only forwards its event to navigateByKeyboard, so all components
     * share the same shortcuts.
     */
    private void MainJPanelKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void formKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void MainTabPaneKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void BannerJPanelKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void MainMenuKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void FooterJPanelKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void NYSBOESealLabelKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void TitleLabelKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void SubtitleLabelKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void WebsitePhoneLabelKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void transactionsSavedLabelKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void transactionsSavedCountKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void FileMenuKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void FilerInfoMenuKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void ReportingCycleMenuKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void UserReportsMenuKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void BackupsMenuKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    private void HelpMenuKeyPressed(java.awt.event.KeyEvent evt)
    {
        navigateByKeyboard(evt);
    }

    /**
     * Handles four Alt shortcuts by key code, tested in order. A key pressed without Alt, or any
     * other key, does nothing. The File branch also clicks the menu so it opens rather than only
     * gaining focus. The tab branches rely on a selected tab, since getSelectedComponent returns
     * null when the pane holds no tabs.
     */
    protected void navigateByKeyboard(java.awt.event.KeyEvent evt)
    {
        if ((evt.getKeyCode() == 70) && (evt.isAltDown()))
        {//Alt+F = open the "FileMenu".
            FileMenu.requestFocus();
            FileMenu.requestFocusInWindow();
            FileMenu.doClick();
        }
        else if ((evt.getKeyCode() == 87) && (evt.isAltDown()))
        {//Alt+W = focus the selected tab's contents, then move focus on from that component.
            MainTabPane.requestFocus();
            MainTabPane.requestFocusInWindow();
            MainTabPane.getSelectedComponent().requestFocus();
            MainTabPane.getSelectedComponent().requestFocusInWindow();
            // transferFocus then moves focus to the next component in the focus cycle after the
            // selected tab's content.
            MainTabPane.getSelectedComponent().transferFocus();
        }
        else if ((evt.getKeyCode() == 68) && (evt.isAltDown()))
        {//D = focus the EFS title label, so navigation down through tabs is easy.
            TitleLabel.requestFocus();
            TitleLabel.requestFocusInWindow();
        }
        else if ((evt.getKeyCode() == 84) && (evt.isAltDown()))
        {//T = focus the tab pane, so navigation through tab contents is easy.
            MainTabPane.requestFocus();
            MainTabPane.requestFocusInWindow();
        }
    }

    /**
     * Builds the window on the Swing event thread, where Swing components are meant to be created.
     */
    public static void main(String args[])
    {
        java.awt.EventQueue.invokeLater(new Runnable()
        {
            public void run()
            {
                new MainWindow().setVisible(true);
            }
        });
    }
    /**
     * All widget fields are assigned only in initComponents. Being protected, they can also be
     * reached by subclasses and by classes in the same package.
     */
    protected javax.swing.JMenuItem AboutMenuItem;
    protected javax.swing.JMenuItem AddANewCandOrCommHelpMenuItem;
    protected javax.swing.JMenuItem AddNewReportingCycleMenuItem;
    protected javax.swing.JMenuItem AmendAFilingHowToMenuItem;
    protected javax.swing.JMenuItem BackupToolMenuItem;
    protected javax.swing.JMenu BackupsMenu;
    protected javax.swing.JPanel BannerJPanel;
    protected javax.swing.JMenuItem CreateAFilingHowToMenuItem;
    protected javax.swing.JMenuItem DeleteFilerInformation;
    protected javax.swing.JMenuItem EditReportingCycleDatesMenuItem;
    protected javax.swing.JMenuItem ExitEFSMenuItem;
    protected javax.swing.JMenuItem FileANoActivityHowToMenuItem;
    protected javax.swing.JMenuItem FileAnInLieuOfHowToMenuItem;
    protected javax.swing.JMenu FileMenu;
    protected javax.swing.JMenu FilerInfoMenu;
    protected javax.swing.JPanel FooterJPanel;
    protected javax.swing.JMenu HelpMenu;
    protected javax.swing.JMenu HowToMenu;
    protected javax.swing.JMenuItem HowToViewPrintFPRMenuItem;
    protected javax.swing.JMenuItem ImportHowToMenuItem;
    protected javax.swing.JMenuItem ImportOldReportFromFile;
    protected javax.swing.JPanel MainJPanel;
    protected javax.swing.JMenuBar MainMenu;
    protected javax.swing.JTabbedPane MainTabPane;
    protected javax.swing.JLabel NYSBOESealLabel;
    protected javax.swing.JMenuItem ReportPeriodCodesHelpMenuItem;
    protected javax.swing.JMenu ReportingCycleMenu;
    protected javax.swing.JMenuItem ResignTerminateCommitteeHelpMenuItem;
    protected javax.swing.JMenuItem RestoreToolMenuItem;
    protected javax.swing.JMenuItem SaveReportToSendToNysboe;
    protected javax.swing.JMenuItem SeeAllReportingCyclesMenuItem;
    protected javax.swing.JMenuItem StartASessionHelpMenuItem;
    protected javax.swing.JMenuItem SubmitAFilingHowToMenuItem;
    protected javax.swing.JLabel SubtitleLabel;
    protected javax.swing.JLabel TitleLabel;
    protected javax.swing.JMenuItem UpdateFilerInformationItem;
    protected javax.swing.JMenu UserReportsMenu;
    protected javax.swing.JMenuItem VerifyReceiptMenuItem;
    protected javax.swing.JMenuItem ViewFullPeriodReport;
    protected javax.swing.JMenuItem ViewPrintSummaryReportMenuItem;
    protected javax.swing.JMenuItem ViewSummaryReport;
    protected javax.swing.JLabel WebsitePhoneLabel;
    protected javax.swing.JMenuItem jMenuItem3;
    /**
     * The only public widget. It is the session counter shown in the footer, which nothing in this
     * class changes after it is set to "0".
     */
    public javax.swing.JTextField transactionsSavedCount;
    protected javax.swing.JLabel transactionsSavedLabel;    
}
