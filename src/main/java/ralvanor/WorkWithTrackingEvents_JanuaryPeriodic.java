/*
 * A Swing window that creates or edits one January Periodic tracking event for a filer. The stored
 * date carries only the election year, and saving always writes it as January 15 of the chosen
 * year. One constructor opens a blank form for a reporting cycle with a default year. The other
 * loads an existing TrackingEvent by ID and shows its description and year. Save, Delete and
 * Cancel act through the TrackingEvent, check its status for "OK", refresh the parent's current
 * filer panel and dispose the window; the parent stays disabled until the window-closed handler
 * enables it again.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;

import DorraRio.ReportingCycle;
import DorraRio.TrackingEvent;

import java.util.Calendar;

import javax.swing.JOptionPane;

public class WorkWithTrackingEvents_JanuaryPeriodic extends javax.swing.JFrame
{
	public static final long serialVersionUID = 2L;

	/**
	 * Set true while a constructor fills in the form and false again once the fields are loaded.
	 */
	boolean loadingComboBoxes;
    /**
     * Reporting cycle ID copied into the event on every save; it comes from the caller for a new
     * event or from the loaded event otherwise.
     */
    String currentlySelectedReportingCycleID;    
    ReportingCycle currentlySelectedReportingCycle;
    
    /**
     * Zero means no event is stored yet, so Save creates one; any other value means Save updates
     * the loaded event. The first constructor leaves it at the int default of zero.
     */
    int trackingEventID;
    /**
     * Null until an existing event is loaded or the first Save builds a new one; a refused Save
     * leaves it set while the ID stays zero.
     */
    TrackingEvent trackingEvent;
    
    JalsaNorConfig commonConfig;
    
    /**
     * Main window that is disabled while this form is open. Its current filer panel is refreshed
     * after a save or delete, and it is re-enabled when this window closes.
     */
    MainWindow parentWindowHandle;
    
    /**
     * Set by both constructors, but Save takes the filer ID from the parent's current filer panel,
     * not from this field.
     */
    String filerID;
    
    /**
     * Opens an empty form for a new January Periodic in the given reporting cycle; no
     * TrackingEvent exists until Save runs.
     */
    public WorkWithTrackingEvents_JanuaryPeriodic(String reportingCycleID_IN, String filerID_IN, MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN)
    {
        try
        {
            initComponents();
            
            Calendar tempCal = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for
            // December.
            int currentMonth = tempCal.get(Calendar.MONTH) + 1, currentYear = tempCal.get(Calendar.YEAR);
            
            // After March, default to the following year's election
            if (currentMonth > 3)
            {
                // Worked case: in April 2023 the month is 4, so the default becomes 2024; in March
                // 2023 the month is 3 and the year stays 2023.
                currentYear++;
            }
            
            String currentYearString = Integer.toString(currentYear);
            // The combo box is not editable, so a year missing from its list, such as 2041,
            // matches nothing and leaves the "Year:" placeholder selected.
            eYear_UI.setSelectedItem(currentYearString);
            
            tempCal = null;
            currentYearString = null;
            
            loadingComboBoxes = true;
            
            commonConfig = commonConfig_IN;
            currentlySelectedReportingCycleID = reportingCycleID_IN;
            filerID = filerID_IN;
            parentWindowHandle = parentWindowHandle_IN;
            
            loadingComboBoxes = false;
            // Delete stays off because there is no stored event to remove yet; the description box
            // is filled only when an existing event is loaded.
            TrackingEventDescription.setEnabled(false);
            DeleteTrackingEventButton.setEnabled(false);
            // Keeps the user in this form until it closes; formWindowClosed enables the parent
            // again.
            parentWindowHandle.setEnabled(false);
        }
        catch (Exception e)
        {
            // Any failure during setup shows this dialog and disposes the half-built window.
            JOptionPane.showMessageDialog(null, "ERROR: We could not set up the January Periodic \n" + "editing window properly.", "Error!", JOptionPane.ERROR_MESSAGE);

            dispose();
        }
    }
    
    /**
     * Opens the form for an existing event. The event is loaded by its ID, and its reporting
     * cycle, filer, description and year fill the form.
     */
    public WorkWithTrackingEvents_JanuaryPeriodic(int trackingEventID_IN, MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN)
    {
        try
        {
            // Raised before initComponents so the flag is already set while the components are
            // built and filled.
            loadingComboBoxes = true;
            
            commonConfig = commonConfig_IN;    
            parentWindowHandle = parentWindowHandle_IN;
            
            initComponents();

            trackingEventID = trackingEventID_IN;
            
            // Loads the stored event through the shared config; all later reads and the save and
            // delete calls use this object.
            trackingEvent = new TrackingEvent(trackingEventID, false, commonConfig);
            
            currentlySelectedReportingCycleID = trackingEvent.getReportingCycleID();
            
            filerID = trackingEvent.getFilerID();
            
            TrackingEventDescription.setText(trackingEvent.getTrackingDescription());

            String tempTrackingDate = trackingEvent.getTrackingDateString();//this will be in mm/dd/yyyy format

            /* NOTE: For a "January Periodic", "tempTrackingDate" will really be specifying the Election Year. NOT the 
             * actual date when the report is filed. So we are extracting the year from "tempTrackingDate" and ignoring the 
             * rest (which are the month and day). January 15th of that year are the official month and day the January 
             * Periodic is filed; so we will display that next to the Election Year drop-down select box. */
            String tempEYear = tempTrackingDate.substring(6, 10);
            // Worked case: a stored date of "01/15/2016" gives characters 6 to 9, "2016", which
            // selects that year. A date shorter than 10 characters throws here and ends in the
            // error dialog.
            eYear_UI.setSelectedItem(tempEYear);

            // The event decides whether it may be changed; when it may not, both Save and Delete
            // are disabled, so the form can only be viewed and cancelled.
            if (trackingEvent.modificationsArePermitted())
            {
                DeleteTrackingEventButton.setEnabled(true);
                SaveTrackingEventButton.setEnabled(true);
            }
            else
            {
                DeleteTrackingEventButton.setEnabled(false);
                SaveTrackingEventButton.setEnabled(false);
            }
            
            loadingComboBoxes = false;
            // Disabled only after loading succeeds; on failure the catch block disposes the window
            // instead.
            parentWindowHandle.setEnabled(false);
        }
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(null, "ERROR: We could not set up the January Periodic \n" + "editing window properly.", "Error!", JOptionPane.ERROR_MESSAGE);

            dispose();
        }
    }

    /**
     * Builds and lays out every component and wires the button and window listeners. It loads no
     * data, so the constructors fill values only after it runs.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        jPanel1 = new javax.swing.JPanel();
        TrackingEventDescription = new javax.swing.JTextField();
        ElectionYearLabel = new javax.swing.JLabel();
        SaveTrackingEventButton = new javax.swing.JButton();
        DeleteTrackingEventButton = new javax.swing.JButton();
        CancelButton = new javax.swing.JButton();
        eYear_UI = new javax.swing.JComboBox<>();
        FilingDateLabel = new javax.swing.JLabel();
        TitleLabel = new javax.swing.JLabel();

        // Closing from the title bar disposes the window, which fires windowClosed and so
        // re-enables the parent.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Create/Edit a January Periodic Report");
        // Kept above other windows, which fits with the parent being disabled while this form is
        // open.
        setAlwaysOnTop(true);
        setBounds(new java.awt.Rectangle(150, 150, 465, 360));
        setLocationByPlatform(true);
        setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        setResizable(false);
        // Routes the closed event to formWindowClosed, the single place where the parent is
        // enabled again after dispose.
        addWindowListener(new java.awt.event.WindowAdapter()
        {
            public void windowClosed(java.awt.event.WindowEvent evt)
            {
                formWindowClosed(evt);
            }
        });

        // The content pane uses absolute positions; only jPanel1 is placed in it, and all the
        // controls sit inside that panel.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // Read-only and styled with the button background, so the description field shows text but
        // never takes input.
        TrackingEventDescription.setBackground(javax.swing.UIManager.getDefaults().getColor("Button.background"));
        TrackingEventDescription.setEditable(false);
        TrackingEventDescription.setFont(new java.awt.Font("Arial", 1, 12));
        TrackingEventDescription.setToolTipText("January Periodic Report Description");
        TrackingEventDescription.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        TrackingEventDescription.setMaximumSize(new java.awt.Dimension(470, 25));
        TrackingEventDescription.setMinimumSize(new java.awt.Dimension(470, 25));
        // Focus order runs title, description, year, filing date, Delete, Save, Cancel, then back
        // to the title, forming a closed loop.
        TrackingEventDescription.setNextFocusableComponent(eYear_UI);
        TrackingEventDescription.setOpaque(true);
        TrackingEventDescription.setPreferredSize(new java.awt.Dimension(470, 25));
        ElectionYearLabel.getAccessibleContext().setAccessibleDescription("Select the Election Year: ");
        ElectionYearLabel.setFont(new java.awt.Font("Arial", 1, 12));
        ElectionYearLabel.setLabelFor(eYear_UI);
        ElectionYearLabel.setText("Select the Election Year: ");
        ElectionYearLabel.setToolTipText("Select the Election Year: ");
        ElectionYearLabel.setMaximumSize(new java.awt.Dimension(195, 25));
        ElectionYearLabel.setMinimumSize(new java.awt.Dimension(195, 25));
        ElectionYearLabel.setPreferredSize(new java.awt.Dimension(195, 25));
        SaveTrackingEventButton.getAccessibleContext().setAccessibleName("Save Button");
        SaveTrackingEventButton.setFont(new java.awt.Font("Arial", 1, 12));
        SaveTrackingEventButton.setText("Save");
        SaveTrackingEventButton.setToolTipText("Click to save your changes.");
        SaveTrackingEventButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        SaveTrackingEventButton.setMaximumSize(new java.awt.Dimension(75, 25));
        SaveTrackingEventButton.setMinimumSize(new java.awt.Dimension(75, 25));
        SaveTrackingEventButton.setNextFocusableComponent(CancelButton);
        SaveTrackingEventButton.setPreferredSize(new java.awt.Dimension(75, 25));
        SaveTrackingEventButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                SaveTrackingEventButtonActionPerformed(evt);
            }
        });

        DeleteTrackingEventButton.getAccessibleContext().setAccessibleName("Delete Button");
        DeleteTrackingEventButton.setFont(new java.awt.Font("Arial", 1, 12));
        DeleteTrackingEventButton.setText("Delete");
        DeleteTrackingEventButton.setToolTipText("Delete this January Periodic Report");
        DeleteTrackingEventButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        DeleteTrackingEventButton.setMaximumSize(new java.awt.Dimension(75, 25));
        DeleteTrackingEventButton.setMinimumSize(new java.awt.Dimension(75, 25));
        DeleteTrackingEventButton.setNextFocusableComponent(SaveTrackingEventButton);
        DeleteTrackingEventButton.setPreferredSize(new java.awt.Dimension(75, 25));
        DeleteTrackingEventButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                DeleteTrackingEventButtonActionPerformed(evt);
            }
        });

        CancelButton.getAccessibleContext().setAccessibleName("Cancel Button");
        CancelButton.setFont(new java.awt.Font("Arial", 1, 12));
        CancelButton.setText("Cancel");
        CancelButton.setToolTipText("Cancel out and close this window. ");
        CancelButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        CancelButton.setMaximumSize(new java.awt.Dimension(75, 25));
        CancelButton.setMinimumSize(new java.awt.Dimension(75, 25));
        CancelButton.setNextFocusableComponent(TitleLabel);
        CancelButton.setPreferredSize(new java.awt.Dimension(75, 25));
        CancelButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                CancelButtonActionPerformed(evt);
            }
        });

        eYear_UI.getAccessibleContext().setAccessibleName("Election Year: ");
        eYear_UI.getAccessibleContext().setAccessibleDescription("Select the Election Year: ");
        eYear_UI.setFont(new java.awt.Font("Arial", 1, 12));
        // Index 0 holds the "Year:" placeholder, which Save rejects; the real years are 1998
        // through 2040 at indexes 1 onward.
        eYear_UI.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Year:", "1998", "1999", "2000", "2001", "2002", "2003", "2004", "2005", "2006", "2007", "2008", "2009", "2010", "2011", "2012", "2013", "2014", "2015", "2016", "2017", "2018", "2019", "2020", "2021", "2022", "2023", "2024", "2025", "2026", "2027", "2028", "2029", "2030", "2031", "2032", "2033", "2034", "2035", "2036", "2037", "2038", "2039", "2040" }));
        eYear_UI.setToolTipText("Select the Election Year: ");
        eYear_UI.setMaximumSize(new java.awt.Dimension(95, 25));
        eYear_UI.setMinimumSize(new java.awt.Dimension(95, 25));
        eYear_UI.setNextFocusableComponent(FilingDateLabel);
        eYear_UI.setPreferredSize(new java.awt.Dimension(95, 25));
        FilingDateLabel.setFont(new java.awt.Font("Arial", 1, 12));
        FilingDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        FilingDateLabel.setText("Filing Date:  January 15th");
        FilingDateLabel.setToolTipText("Filing Date:  January 15th");
        FilingDateLabel.setMaximumSize(new java.awt.Dimension(180, 25));
        FilingDateLabel.setMinimumSize(new java.awt.Dimension(180, 25));
        FilingDateLabel.setNextFocusableComponent(DeleteTrackingEventButton);
        FilingDateLabel.setPreferredSize(new java.awt.Dimension(180, 25));
        TitleLabel.setBackground(new java.awt.Color(204, 204, 204));
        TitleLabel.setFont(new java.awt.Font("Arial", 1, 14));
        TitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        TitleLabel.setText("January Periodic Report:");
        TitleLabel.setToolTipText("January Periodic Report:");
        TitleLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        TitleLabel.setMaximumSize(new java.awt.Dimension(470, 25));
        TitleLabel.setMinimumSize(new java.awt.Dimension(470, 25));
        TitleLabel.setNextFocusableComponent(TrackingEventDescription);
        TitleLabel.setOpaque(true);
        TitleLabel.setPreferredSize(new java.awt.Dimension(470, 25));

        // The panel stacks four rows: title, description, the year row, and the button row of
        // Delete, Save and Cancel, with 5-pixel gaps between the buttons.
        org.jdesktop.layout.GroupLayout jPanel1Layout = new org.jdesktop.layout.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING, false)
                    .add(TitleLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(DeleteTrackingEventButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(5, 5, 5)
                        .add(SaveTrackingEventButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(5, 5, 5)
                        .add(CancelButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(org.jdesktop.layout.GroupLayout.LEADING, jPanel1Layout.createSequentialGroup()
                        .add(ElectionYearLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(0, 0, 0)
                        .add(eYear_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(0, 0, 0)
                        .add(FilingDateLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(TrackingEventDescription, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(10, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(10, 10, 10)
                .add(TitleLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(TrackingEventDescription, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(ElectionYearLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(eYear_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(FilingDateLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(DeleteTrackingEventButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(SaveTrackingEventButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(CancelButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(52, 52, 52))
        );
        TrackingEventDescription.getAccessibleContext().setAccessibleName("January Periodic Report Description");

        // Places the panel at (5, 5) with a fixed size of 490 by 150 inside the absolute layout.
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 5, 490, 150));

        // Sizes the frame to its contents after the layout is complete.
        pack();
    }//GEN-END:initComponents

    /**
     * Validates the chosen year, turns it into the date 01/15/<year>, and creates or updates the
     * event. On an "OK" status it refreshes the parent's filer panel and closes; on any other
     * status it shows that status and stays open.
     */
    private void SaveTrackingEventButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_SaveTrackingEventButtonActionPerformed
    {//GEN-HEADEREND:event_SaveTrackingEventButtonActionPerformed
        int selectedEYearIndex;

        String tempEYear = "", tempEDate = "";

        // The placeholder is still selected, so the user is warned and nothing is written.
        if (eYear_UI.getSelectedIndex() == 0)
        {
            JOptionPane
                .showMessageDialog(
                    null,
                    "You MUST choose a year from the drop-down box before saving your work.",
                    "Warning",
                    JOptionPane.WARNING_MESSAGE);

            return;
        }

        // Records whether the event existed before this save, because the refresh after saving
        // differs for new and existing events.
        boolean editingExistingEvent;

        if (trackingEvent == null)
        {
            // A new event gets a fresh TrackingEvent, which is kept in the field so a refused save
            // can be retried with the same object.
            trackingEvent = new TrackingEvent(commonConfig);
            editingExistingEvent = false;
        }
        else
        {
            editingExistingEvent = (trackingEventID != 0); // a refused save of a new event leaves trackingEvent set
        }

        trackingEvent.setReportingCycleID(currentlySelectedReportingCycleID);

        // The filer ID is read from the parent's current filer panel at save time.
        trackingEvent.setFilerID(parentWindowHandle.currentFilerPanel.currentFilerInfo.getFilerID());

        selectedEYearIndex = eYear_UI.getSelectedIndex();

        if (selectedEYearIndex > 0)
        {
            tempEYear = eYear_UI.getSelectedItem().toString();
            /* NOTE: For a "January Periodic", the trackingEvent date has to really be specifying the Election Year. NOT the 
             * actual date when the report is filed. So we default the tracking day and month numbers to January 15th which 
             * is the date January Periodics are filed. Then we use the year the user selected from the drop-down combobox as 
             * the definitive "trackingEvent date". */
            tempEDate = "01/15/" + tempEYear;
        }
        else
        {
            tempEYear = "";
            tempEDate = "";
        }

        // A value such as "01/15/2016" passes; the empty string from the else branch fails and
        // only shows a warning, with no write.
        if (!tempEDate.matches("\\d\\d/\\d\\d/\\d\\d\\d\\d"))
        {
            JOptionPane.showMessageDialog(
                this,
                "You must select the election year. \nPlease try again.",
                "Warning!",
                JOptionPane.WARNING_MESSAGE);

        }
        else
        {
            // Worked case: choosing 2016 gives the description "2016 January Periodic: 01/15/2016
            // " with a trailing space, and the date "01/15/2016".
            trackingEvent.setTrackingDescription(tempEYear + " January Periodic: " + tempEDate + " ");
            trackingEvent.setTrackingDate(tempEDate);

            // A zero ID means this form never loaded a stored event, so the event is inserted
            // rather than updated.
            if (trackingEventID == 0)
            {
                trackingEvent.createNewTrackingEvent();
            }
            else
            {
                // When changes are not permitted, no update is issued, but the status is still
                // checked below and an "OK" status still closes the window.
                if (trackingEvent.modificationsArePermitted())
                {
                    trackingEvent.updateSelectedTrackingEvent();
                }
            }

            // Any status other than "OK" is shown to the user and the window stays open, so the
            // user can correct the entry or cancel.
            if (!trackingEvent.getStatus().equals("OK"))
            {
                JOptionPane.showMessageDialog(null, trackingEvent.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                // After a successful write the parent's running balance and event list are redrawn
                // so they show the new data.
                parentWindowHandle.currentFilerPanel.showRunningBalance();

                if (editingExistingEvent)
                {
                    // An existing event only needs the list refreshed with true passed.
                    parentWindowHandle.currentFilerPanel.refreshTrackingEvents(true);
                }
                else
                {
                    // A new event is refreshed with false and then selected by the ID it received
                    // when it was created.
                    parentWindowHandle.currentFilerPanel.refreshTrackingEvents(false);
                    parentWindowHandle.currentFilerPanel.selectTrackingEvent(trackingEvent.getTrackingEventID());
                }

                // The parent is shown here; dispose then fires windowClosed, which enables it
                // again.
                parentWindowHandle.setVisible(true);

                dispose();
            }
        }
    }//GEN-LAST:event_SaveTrackingEventButtonActionPerformed

    /**
     * Discards any edits without writing and returns to the parent.
     */
    private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_CancelButtonActionPerformed
    {//GEN-HEADEREND:event_CancelButtonActionPerformed
        parentWindowHandle.setVisible(true);

        dispose();
    }//GEN-LAST:event_CancelButtonActionPerformed


    /**
     * Deletes the loaded event when it exists and may be changed; in every case the window then
     * returns to the parent and closes.
     */
    private void DeleteTrackingEventButtonActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_DeleteTrackingEventButtonActionPerformed
    {//GEN-HEADEREND:event_DeleteTrackingEventButtonActionPerformed
        if (trackingEvent != null)
        {
            if (trackingEvent.modificationsArePermitted())
            {
                trackingEvent.deleteSelectedTrackingEvent();

                // An error status is shown, but the running balance and event list are still
                // refreshed and the window still closes.
                if (!trackingEvent.getStatus().equals("OK"))
                {
                    JOptionPane.showMessageDialog(null, trackingEvent.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
                }

                parentWindowHandle.currentFilerPanel.showRunningBalance();

                parentWindowHandle.currentFilerPanel.refreshTrackingEvents(false);
            }
        }

        // Runs even when nothing was deleted, for example when the event is null or locked, so the
        // button always ends the form.
        parentWindowHandle.setVisible(true);

        dispose();
    }//GEN-LAST:event_DeleteTrackingEventButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    protected javax.swing.JButton CancelButton;
    protected javax.swing.JButton DeleteTrackingEventButton;
    protected javax.swing.JLabel ElectionYearLabel;
    protected javax.swing.JLabel FilingDateLabel;
    protected javax.swing.JButton SaveTrackingEventButton;
    protected javax.swing.JLabel TitleLabel;
    protected javax.swing.JTextField TrackingEventDescription;
    /**
     * Election year selector; its selected index 0 is the placeholder that Save rejects, and each
     * later entry is a four-digit year string.
     */
    protected javax.swing.JComboBox<String> eYear_UI;
    protected javax.swing.JPanel jPanel1;
    // End of variables declaration//GEN-END:variables

    private void formWindowClosed(java.awt.event.WindowEvent evt)//GEN-FIRST:event_formWindowClosed
    {//GEN-HEADEREND:event_formWindowClosed
        // Runs on every close, whether by a button's dispose or by the title bar, and is the only
        // place that re-enables the parent disabled by the constructors.
        parentWindowHandle.setVisible(true);
        parentWindowHandle.setEnabled(true);
    }//GEN-LAST:event_formWindowClosed
}
