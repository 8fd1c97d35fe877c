package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import DorraRio.ReportingCycle;
import DorraRio.TrackingEvent;

import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Calendar;

import javax.swing.JOptionPane;

/**
 * Window for adding or editing one general-election tracking event. It disables the parent window
 * while open and re-enables it on close. trackingEventID stays 0 when adding, and Save uses that
 * to choose between create and update.
 */
public class WorkWithTrackingEvents_General extends javax.swing.JFrame
{
    public static final long serialVersionUID = 2L;

    /**
     * Set while initComponents builds the widgets so handlers can tell setup from user input.
     * Nothing in this class reads it.
     */
    boolean loadingComboBoxes;
    String currentlySelectedReportingCycleID;
    ReportingCycle currentlySelectedReportingCycle;
    // 0 if we are ADDING a tracking date, otherwise the tracking Event ID of the date being edited:
    int trackingEventID;
    /**
     * Stays null when adding until Save creates it. Delete checks for null, so it does nothing for
     * an event that was never saved.
     */
    TrackingEvent trackingEvent;
    // Information that is needed by a bunch of methods:
    JalsaNorConfig commonConfig;
    MainWindow parentWindowHandle;
    String filerID;
    /** Creates new form WorkWithTrackingEvents_General */
    public WorkWithTrackingEvents_General(String reportingCycleID_IN, String filerID_IN, MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN)
    {
        // This constructor is called when the user is ADDING a new tracking event:
        try
        {
            // Set before initComponents so that any events fired while the widgets are built come
            // in while it is still true.
            loadingComboBoxes = true;
            commonConfig = commonConfig_IN;
            // Remember info about the report being edited:
            currentlySelectedReportingCycleID = reportingCycleID_IN;
            filerID = filerID_IN;
            parentWindowHandle = parentWindowHandle_IN;
            // Setup GUI:
            initComponents();
            // Cleared right after the widgets exist, since the adding path has no stored data to
            // load.
            loadingComboBoxes = false;
            // Determine a default date for the election:
            Calendar tempCal = Calendar.getInstance();
            // The default date is worked out for the current calendar year, even if that year's
            // election has already passed.
            String tempEYear = Integer.toString(tempCal.get(Calendar.YEAR));
            // Month 11 is passed to get the election day for that year, for example an election
            // date in November of the current year.
            generalElectionDate_UI.setText(Utilities.determineDateOfElectionDay(11, tempEYear));
            // Disable some buttons that need a tracking event ID to function properly:
            // Can't edit the description since it is computer generated:
            TrackingEventDescription.setEnabled(false);
            // Can't delete a non-existient event!
            DeleteTrackingEventButton.setEnabled(false);
            // Disable the parent window until this window is closed:
            parentWindowHandle.setEnabled(false);
        }
        catch(Exception e)
        {
            // A null parent centers the dialog on the screen instead of on this window, which may
            // not be displayable yet.
            JOptionPane.showMessageDialog(null, "ERROR: We could not set up the election \n" +
                    "editing window properly.", "Error!", JOptionPane.ERROR_MESSAGE);
            // dispose is called on a window that was never shown. formWindowClosed still touches
            // generalElectionDate_UI and parentWindowHandle, so both must already be set for that
            // path to work cleanly.
            this.dispose();
        }
    }
    /**
     * Editing constructor: loads the stored event by ID and fills the form from it.
     */
    public WorkWithTrackingEvents_General(int trackingEventID_IN, MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN)
    {
        // This constructor is called when the user is EDITING an existing tracking event:
        try
        {
            loadingComboBoxes = true;
            commonConfig = commonConfig_IN;
            parentWindowHandle = parentWindowHandle_IN;
            // Setup GUI:
            initComponents();
            // Set after initComponents, so a failure while building the widgets leaves it at 0.
            trackingEventID = trackingEventID_IN;
            // Fill in the trackingEvent structure:
            trackingEvent = new TrackingEvent(trackingEventID_IN, false, commonConfig);
            // Remember info about the report being edited:
            currentlySelectedReportingCycleID = trackingEvent.getReportingCycleID();
            // reportingCycleID and filerID come from the stored event, not from the caller, so
            // editing keeps the event in its original cycle.
            filerID = trackingEvent.getFilerID();
            // Fill in tracking event description:
            TrackingEventDescription.setText(trackingEvent.getTrackingDescription());
            // Fill in tracking date:
            generalElectionDate_UI.setText(trackingEvent.getTrackingDateString());
            // A locked event can still be viewed, but both Save and Delete are switched off.
            if(trackingEvent.modificationsArePermitted())
            {
                // They can edit this date:
                DeleteTrackingEventButton.setEnabled(true);
                SaveTrackingEventButton.setEnabled(true);
            }
            else
            {
                // Modifications are not permitted for this date:
                DeleteTrackingEventButton.setEnabled(false);
                SaveTrackingEventButton.setEnabled(false);
            }
            // Clear the flag to indicate that the combo boxes are ready available for use:
            loadingComboBoxes = false;
            // Disable the parent window until this window is closed:
            parentWindowHandle.setEnabled(false);
        }
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(null, "ERROR: We could not set up the election \n" +
                    "editing window properly.", "Error!", JOptionPane.ERROR_MESSAGE);
            this.dispose();
        }
    }

    // This  method is called from within the constructor to initialize the form.
    // WARNING: Do NOT modify this code. The content of this method is always
    // regenerated by the Form Editor.
    private void initComponents() {
        //GEN-BEGIN:initComponents
        jPanel1 = new javax.swing.JPanel();
        InstructionsLabel = new javax.swing.JLabel();
        TitleLabel = new javax.swing.JLabel();
        SaveTrackingEventButton = new javax.swing.JButton();
        DeleteTrackingEventButton = new javax.swing.JButton();
        CancelButton = new javax.swing.JButton();
        TrackingEventDescription = new javax.swing.JTextField();
        generalElectionDate_UI = new lorlaren.CalendarButton();

        // DISPOSE_ON_CLOSE makes the title-bar close fire windowClosed, which restores the parent
        // the same way the buttons do.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Create/Edit a General Election Report");
        // Always on top keeps this window in front of the disabled parent, so the user can't lose
        // it behind a window that no longer takes input.
        setAlwaysOnTop(true);
        setBounds(new java.awt.Rectangle(150, 150, 465, 360));
        setLocationByPlatform(true);
        // This window is kept out of application-modal blocking, so modal dialogs raised elsewhere
        // don't block it.
        setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        InstructionsLabel.setFont(new java.awt.Font("Arial", 1, 12));
        InstructionsLabel.setText("Accept the default date for this General Election or enter a different date.");
        InstructionsLabel.setToolTipText("Accept the default date for this General Election or enter a different date.");
        InstructionsLabel.setNextFocusableComponent(TrackingEventDescription);

        TitleLabel.setBackground(new java.awt.Color(204, 204, 204));
        TitleLabel.setFont(new java.awt.Font("Arial", 1, 14));
        TitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        TitleLabel.setText("General Election Reports:");
        TitleLabel.setToolTipText("General Election Reports:");
        TitleLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        TitleLabel.setMaximumSize(new java.awt.Dimension(480, 25));
        TitleLabel.setMinimumSize(new java.awt.Dimension(480, 25));
        TitleLabel.setNextFocusableComponent(InstructionsLabel);
        TitleLabel.setOpaque(true);
        TitleLabel.setPreferredSize(new java.awt.Dimension(480, 25));

        SaveTrackingEventButton.setFont(new java.awt.Font("Arial", 1, 12));
        SaveTrackingEventButton.setText("Save");
        SaveTrackingEventButton.setToolTipText("Save your changes.");
        SaveTrackingEventButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        SaveTrackingEventButton.setMaximumSize(new java.awt.Dimension(75, 25));
        SaveTrackingEventButton.setMinimumSize(new java.awt.Dimension(75, 25));
        SaveTrackingEventButton.setNextFocusableComponent(CancelButton);
        SaveTrackingEventButton.setPreferredSize(new java.awt.Dimension(75, 25));
        SaveTrackingEventButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveTrackingEventButtonActionPerformed(evt);
            }
        });

        DeleteTrackingEventButton.setFont(new java.awt.Font("Arial", 1, 12));
        DeleteTrackingEventButton.setText("Delete");
        DeleteTrackingEventButton.setToolTipText("Delete this General Election");
        DeleteTrackingEventButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        DeleteTrackingEventButton.setMaximumSize(new java.awt.Dimension(75, 25));
        DeleteTrackingEventButton.setMinimumSize(new java.awt.Dimension(75, 25));
        DeleteTrackingEventButton.setNextFocusableComponent(SaveTrackingEventButton);
        DeleteTrackingEventButton.setPreferredSize(new java.awt.Dimension(75, 25));
        DeleteTrackingEventButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DeleteTrackingEventButtonActionPerformed(evt);
            }
        });

        CancelButton.setFont(new java.awt.Font("Arial", 1, 12));
        CancelButton.setText("Cancel");
        CancelButton.setToolTipText("Cancel out and close this window. ");
        CancelButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        CancelButton.setMaximumSize(new java.awt.Dimension(75, 25));
        CancelButton.setMinimumSize(new java.awt.Dimension(75, 25));
        CancelButton.setNextFocusableComponent(TitleLabel);
        CancelButton.setPreferredSize(new java.awt.Dimension(75, 25));
        CancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancelButtonActionPerformed(evt);
            }
        });

        TrackingEventDescription.setBackground(javax.swing.UIManager.getDefaults().getColor("Button.background"));
        TrackingEventDescription.setEditable(false);
        TrackingEventDescription.setFont(new java.awt.Font("Arial", 1, 12));
        TrackingEventDescription.setToolTipText("General Election Description");
        TrackingEventDescription.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        TrackingEventDescription.setMaximumSize(new java.awt.Dimension(475, 25));
        TrackingEventDescription.setMinimumSize(new java.awt.Dimension(475, 25));
        TrackingEventDescription.setNextFocusableComponent(generalElectionDate_UI);
        TrackingEventDescription.setOpaque(true);
        TrackingEventDescription.setPreferredSize(new java.awt.Dimension(475, 25));

        generalElectionDate_UI.setToolTipText("Enter the General Election Date.");
        generalElectionDate_UI.setNextFocusableComponent(DeleteTrackingEventButton);

        org.jdesktop.layout.GroupLayout jPanel1Layout = new org.jdesktop.layout.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                        .add(0, 0, Short.MAX_VALUE)
                        .add(jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                                .add(DeleteTrackingEventButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                .add(5, 5, 5)
                                .add(SaveTrackingEventButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                .add(5, 5, 5)
                                .add(CancelButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                            .add(org.jdesktop.layout.GroupLayout.TRAILING, generalElectionDate_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                    .add(TitleLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(jPanel1Layout.createSequentialGroup()
                        .add(InstructionsLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 475, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(0, 0, Short.MAX_VALUE))
                    .add(TrackingEventDescription, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 484, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(10, 10, 10)
                .add(TitleLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(InstructionsLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(TrackingEventDescription, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(generalElectionDate_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(DeleteTrackingEventButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(SaveTrackingEventButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(CancelButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        SaveTrackingEventButton.getAccessibleContext().setAccessibleName("Save Button");
        DeleteTrackingEventButton.getAccessibleContext().setAccessibleName("Delete Button");
        CancelButton.getAccessibleContext().setAccessibleName("Cancel Button");
        TrackingEventDescription.getAccessibleContext().setAccessibleName("General Election Description");
        generalElectionDate_UI.getAccessibleContext().setAccessibleName("General Election Date");

        // The absolute constraints give the panel a fixed 500x170 box at offset 5,5. The window is
        // not resizable, so this stays fixed.
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 5, 500, 170));

        getAccessibleContext().setAccessibleName("Create/Edit General Election Reports");

        pack();
    }//GEN-END:initComponents

    /**
     * Validates the date, fills in the event, and creates or updates it. On success it refreshes
     * the parent and closes this window. On failure it stays open so the user can retry.
     */
    private void SaveTrackingEventButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_SaveTrackingEventButtonActionPerformed
        // Save the results of the form.
        boolean editingExistingEvent;

        // Create a structure for the tracking event:
        if(trackingEvent == null)
        {
            trackingEvent = new TrackingEvent(commonConfig);
            editingExistingEvent = false;
        }
        else
        {
            editingExistingEvent = (trackingEventID != 0); // a refused save of a new event leaves trackingEvent set
        }
        trackingEvent.setReportingCycleID(currentlySelectedReportingCycleID);
        // The filer ID comes from the parent's current filer panel, not from the filerID field.
        // That panel must still be showing the same filer when Save is pressed.
        trackingEvent.setFilerID(parentWindowHandle.currentFilerPanel.currentFilerInfo.getFilerID());
        //
        // Make some checks to make sure they selected a valid date:
        if(!generalElectionDate_UI.getText().matches("\\d\\d/\\d\\d/\\d\\d\\d\\d"))
        {
            JOptionPane.showMessageDialog(this, "You must select a valid election date. \n" +
                    "Please try again.", "Warning!", JOptionPane.WARNING_MESSAGE);
        }
        else
        {
            // Fill in the election date and description:
            String tempEYear = generalElectionDate_UI.getText().substring(6, 10);
            trackingEvent.setTrackingDate(generalElectionDate_UI.getText());
            // The description ends with a trailing space, for example "2024 General Election:
            // 11/05/2024 ". Lookups that compare descriptions must match it exactly.
            trackingEvent.setTrackingDescription(tempEYear + " General Election: " + generalElectionDate_UI.getText() + " ");
            //
            // Now save the results to the database.
            //
            if(trackingEventID == 0)
            {
                // We are saving a brand new election date:
                trackingEvent.createNewTrackingEvent();
            }
            else
            {
                // We are editing an existing tracking event:
                if(trackingEvent.modificationsArePermitted())
                {
                    trackingEvent.updateSelectedTrackingEvent();
                }
            }
            // getStatus must not return null here, otherwise this throws inside the event handler.
            if(!trackingEvent.getStatus().equals("OK"))
            {
                // Something bad happened; show it to the user:
                JOptionPane.showMessageDialog(this, trackingEvent.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
            }
            else
            {
                // Everything was OK - refresh the running balance in
                // the parent window's GUI:
                parentWindowHandle.currentFilerPanel.showRunningBalance();
                // Refresh the tracking events in the parent window:
                if(editingExistingEvent)
                {
                    // We need to refresh the data in the list, but not alter
                    // the current selection:
                    parentWindowHandle.currentFilerPanel.refreshTrackingEvents(true);
                }
                else
                {
                    // We need to refresh the data in the list AND select the
                    // one that was just added:
                    parentWindowHandle.currentFilerPanel.refreshTrackingEvents(false);
                    // The new ID is read only after createNewTrackingEvent. This relies on that
                    // call storing the generated ID on the object, and the list must be refreshed
                    // first so the row exists to be selected.
                    parentWindowHandle.currentFilerPanel.selectTrackingEvent(trackingEvent.getTrackingEventID());
                }
                // Show the parent window and dispose of this one:
                parentWindowHandle.setVisible(true);
                // dispose fires formWindowClosed, which re-enables the parent.
                this.dispose();
            }
        }
    }//GEN-LAST:event_SaveTrackingEventButtonActionPerformed

    /**
     * Closes without saving. The parent is re-enabled through formWindowClosed.
     */
    private void CancelButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_CancelButtonActionPerformed
        // Close this window:
        parentWindowHandle.setVisible(true);
        this.dispose();
    }//GEN-LAST:event_CancelButtonActionPerformed

    /**
     * Deletes only a saved event that may be modified. In every case the window then closes, even
     * after a failed delete, so the error dialog is the only sign of the failure.
     */
    private void DeleteTrackingEventButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_DeleteTrackingEventButtonActionPerformed
        // Delete the currently selected tracking event:
        if(trackingEvent != null && trackingEvent.modificationsArePermitted())
        {
            trackingEvent.deleteSelectedTrackingEvent();
            if(!trackingEvent.getStatus().equals("OK"))
            {
                // Something bad happened; show it to the user:
                JOptionPane.showMessageDialog(this, trackingEvent.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
            }
            // Refresh the running balance in the parent window's GUI
            // in case the deleted tracking event affected this value:
            //
            parentWindowHandle.currentFilerPanel.showRunningBalance();
            //
            // Refresh the tracking events in the parent window
            // (but select nothing since the old selection no
            // longer exists):
            parentWindowHandle.currentFilerPanel.refreshTrackingEvents(false);
        }
        // Show the parent window and dispose of this one:
        parentWindowHandle.setVisible(true);
        this.dispose();
    }//GEN-LAST:event_DeleteTrackingEventButtonActionPerformed

    private void formWindowClosed(WindowEvent evt) {//GEN-FIRST:event_formWindowClosed
        // The calendar button is cleaned up on every close path, because dispose and the title-bar
        // close both end up here.
        generalElectionDate_UI.cleanup();
        // Show and re-enable the parent window:
        parentWindowHandle.setVisible(true);
        // This must run on every close, or the parent stays disabled. It is the only place that
        // re-enables the parent.
        parentWindowHandle.setEnabled(true);
    }//GEN-LAST:event_formWindowClosed



    // Variables declaration - do not modify//GEN-BEGIN:variables
    protected javax.swing.JButton CancelButton;
    protected javax.swing.JButton DeleteTrackingEventButton;
    protected javax.swing.JLabel InstructionsLabel;
    protected javax.swing.JButton SaveTrackingEventButton;
    protected javax.swing.JLabel TitleLabel;
    protected javax.swing.JTextField TrackingEventDescription;
    protected lorlaren.CalendarButton generalElectionDate_UI;
    protected javax.swing.JPanel jPanel1;
    // End of variables declaration//GEN-END:variables

}
