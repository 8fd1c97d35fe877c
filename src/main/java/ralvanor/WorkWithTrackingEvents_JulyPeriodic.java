/*
 * Shows a small, fixed-size window for creating, editing or deleting one July Periodic tracking
 * event for a filer, with the year chosen from a drop-down and the filing date always on July
 * 15th. Either constructor builds the form and then disables the main window; saving, deleting and
 * cancelling each end by disposing this window, and the window-closed handler re-enables and shows
 * the main window. Save and delete work through a TrackingEvent object and check its status string
 * for "OK" before refreshing the main window's current filer panel. Whether a save creates or
 * updates depends on trackingEventID being zero.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;

import DorraRio.ReportingCycle;
import DorraRio.TrackingEvent;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * The frame keeps both the opened event's ID and the event object; in create mode the object stays
 * null until the first save attempt.
 */
public class WorkWithTrackingEvents_JulyPeriodic extends JFrame {

    public static final long serialVersionUID = 2L;

    boolean loadingComboBoxes;

    String currentlySelectedReportingCycleID;
    ReportingCycle currentlySelectedReportingCycle;

    /**
     * Stays at its default of zero in create mode, since only the editing constructor assigns it;
     * save uses zero to pick creation over update.
     */
    int trackingEventID;
    /**
     * Null in create mode until Save builds a new event; delete does nothing to the data while
     * this is null.
     */
    TrackingEvent trackingEvent;

    /**
     * Shared configuration handed to every TrackingEvent built here.
     */
    JalsaNorConfig commonConfig;

    /**
     * Disabled while this window is open and re-enabled by formWindowClosed; save and delete also
     * read its current filer panel for the filer ID and for refreshing the event list.
     */
    MainWindow parentWindowHandle;

    String filerID;

    /** Creates new form WorkWithTrackingEvents_JulyPeriodic */
    public WorkWithTrackingEvents_JulyPeriodic(String reportingCycleID_IN, String filerID_IN, MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN) {
        // Create mode: builds the form, leaves the description blank and disabled, and offers only
        // Save and Cancel.
        try {
            // Initialize the various components on the form.
            initComponents();

            // Preselect the current year.
            Calendar tempCal = Calendar.getInstance();
            // The combo holds years as strings, so the year is converted to text to match an
            // entry; a year outside 1998 to 2040 is not in the list, so the selection stays on the
            // "Year:" placeholder at index 0.
            String currentYear = Integer.toString(tempCal.get(Calendar.YEAR));
            this.eYear_UI.setSelectedItem(currentYear);
            tempCal = null;
            currentYear = null;

            // Initialize the loadingComboBoxes variable.
            loadingComboBoxes = true;

            commonConfig = commonConfig_IN;
            currentlySelectedReportingCycleID = reportingCycleID_IN;
            filerID = filerID_IN;
            parentWindowHandle = parentWindowHandle_IN;

            loadingComboBoxes = false;

            // No event exists yet, so there is no description to show and nothing to delete.
            this.TrackingEventDescription.setEnabled(false);
            this.DeleteTrackingEventButton.setEnabled(false);

            // Disable the parent window.
            parentWindowHandle.setEnabled(false);
        } catch (Exception e) {
            // Any failure while building the form is reported in a dialog and the window is
            // disposed instead of shown.
            JOptionPane.showMessageDialog(null, "ERROR: We could not set up the July Periodic \nediting window properly.", "Error!", JOptionPane.ERROR_MESSAGE);
            this.dispose();
        }
    }

    /** Creates new form WorkWithTrackingEvents_JulyPeriodic */
    public WorkWithTrackingEvents_JulyPeriodic(int trackingEventID_IN, MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN) {
        // Edit mode: loads the stored event by its ID and fills the form from it.
        try {
            // Initialize the loadingComboBoxes variable.
            loadingComboBoxes = true;

            commonConfig = commonConfig_IN;
            parentWindowHandle = parentWindowHandle_IN;

            // Initialize the various components on the form.
            initComponents();

            trackingEventID = trackingEventID_IN;
            // The ID is kept as well as the object, because save checks the ID to decide between
            // creating and updating.
            this.trackingEvent = new TrackingEvent(trackingEventID, false, commonConfig);

            // The reporting cycle and filer come from the stored event rather than from the
            // caller, so edits stay tied to the event's own records.
            this.currentlySelectedReportingCycleID = trackingEvent.getReportingCycleID();
            this.filerID = trackingEvent.getFilerID();

            this.TrackingEventDescription.setText(trackingEvent.getTrackingDescription());

            String tempTrackingDate =trackingEvent.getTrackingDateString();
            // Takes the year from a date in MM/DD/YYYY form, the form Save writes; for example
            // "07/15/2012" gives characters 6 to 9, "2012", which then selects the matching combo
            // entry.
            String tempEYear = tempTrackingDate.substring(6, 10);

            this.eYear_UI.setSelectedItem(tempEYear);
            
            // When the event may not be modified, both Save and Delete are disabled, so only
            // Cancel remains and the window is effectively read-only.
            if (trackingEvent.modificationsArePermitted()) {
                this.DeleteTrackingEventButton.setEnabled(true);
                this.SaveTrackingEventButton.setEnabled(true);
            } else {
                this.DeleteTrackingEventButton.setEnabled(false);
                this.SaveTrackingEventButton.setEnabled(false);
            }

            loadingComboBoxes = false;

            // Disable the parent window.
            parentWindowHandle.setEnabled(false);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "ERROR: We could not set up the July Periodic \nediting window properly.", "Error!", JOptionPane.ERROR_MESSAGE);
            this.dispose();
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // The generated layout puts one etched panel at a fixed position in an absolute-layout
        // content pane, with a title row, the read-only description row, a row for the year and
        // filing date, and a row of Delete, Save and Cancel buttons.
        jPanel1 = new JPanel();
        TitleLabel = new JLabel();
        TrackingEventDescription = new JTextField();
        jLabel8 = new JLabel();
        SaveTrackingEventButton = new JButton();
        DeleteTrackingEventButton = new JButton();
        CancelButton = new JButton();
        eYear_UI = new JComboBox<>();
        FilingDateLabel = new JLabel();

        // Closing through the title bar disposes the window, which fires windowClosed and so
        // reaches formWindowClosed just as the buttons do.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Create/Edit a July Periodic Report");
        setAlwaysOnTop(true);
        // These bounds are only a starting point, because pack() at the end resizes the frame to
        // the panel's layout.
        setBounds(new Rectangle(150, 150, 465, 360));
        setLocationByPlatform(true);
        setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        setResizable(false);
        // Routes the closed event to formWindowClosed, where the main window is brought back.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent evt) {
                formWindowClosed(evt);
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBorder(BorderFactory.createEtchedBorder());

        TitleLabel.setBackground(new Color(204, 204, 204));
        TitleLabel.setFont(new Font("Arial", 1, 14)); // NOI18N
        TitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        TitleLabel.setText("July Periodic Report:");
        TitleLabel.setToolTipText("July Periodic Report:");
        TitleLabel.setBorder(BorderFactory.createEtchedBorder());
        TitleLabel.setMaximumSize(new Dimension(460, 25));
        TitleLabel.setMinimumSize(new Dimension(460, 25));
        // The setNextFocusableComponent calls chain focus from the title through the description,
        // year, filing date label, Delete, Save and Cancel, then back to the title.
        TitleLabel.setNextFocusableComponent(TrackingEventDescription);
        TitleLabel.setOpaque(true);
        TitleLabel.setPreferredSize(new Dimension(460, 25));

        TrackingEventDescription.setBackground(UIManager.getDefaults().getColor("Button.background"));
        // Not editable: Save builds the description from the selected year, so the field only
        // displays the saved text.
        TrackingEventDescription.setEditable(false);
        TrackingEventDescription.setFont(new Font("Arial", 1, 12)); // NOI18N
        TrackingEventDescription.setToolTipText("July Periodic Report Description");
        TrackingEventDescription.setBorder(BorderFactory.createEtchedBorder());
        TrackingEventDescription.setMaximumSize(new Dimension(460, 25));
        TrackingEventDescription.setMinimumSize(new Dimension(460, 25));
        TrackingEventDescription.setNextFocusableComponent(eYear_UI);
        TrackingEventDescription.setOpaque(true);
        TrackingEventDescription.setPreferredSize(new Dimension(460, 25));

        jLabel8.setFont(new Font("Arial", 1, 12)); // NOI18N
        jLabel8.setLabelFor(eYear_UI);
        jLabel8.setText("Select the Election Year: ");
        jLabel8.setToolTipText("Select the Election Year: ");
        jLabel8.setMaximumSize(new Dimension(190, 25));
        jLabel8.setMinimumSize(new Dimension(190, 25));
        jLabel8.setPreferredSize(new Dimension(190, 25));

        SaveTrackingEventButton.setFont(new Font("Arial", 1, 12)); // NOI18N
        SaveTrackingEventButton.setText("Save");
        SaveTrackingEventButton.setToolTipText("Save your changes.");
        SaveTrackingEventButton.setMaximumSize(new Dimension(75, 25));
        SaveTrackingEventButton.setMinimumSize(new Dimension(75, 25));
        SaveTrackingEventButton.setNextFocusableComponent(CancelButton);
        SaveTrackingEventButton.setPreferredSize(new Dimension(75, 25));
        SaveTrackingEventButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                SaveTrackingEventButtonActionPerformed(evt);
            }
        });

        DeleteTrackingEventButton.setFont(new Font("Arial", 1, 12)); // NOI18N
        DeleteTrackingEventButton.setText("Delete");
        DeleteTrackingEventButton.setToolTipText("Delete this July Periodic Report");
        DeleteTrackingEventButton.setMaximumSize(new Dimension(75, 25));
        DeleteTrackingEventButton.setMinimumSize(new Dimension(75, 25));
        DeleteTrackingEventButton.setNextFocusableComponent(SaveTrackingEventButton);
        DeleteTrackingEventButton.setPreferredSize(new Dimension(75, 25));
        DeleteTrackingEventButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                DeleteTrackingEventButtonActionPerformed(evt);
            }
        });

        CancelButton.setFont(new Font("Arial", 1, 12)); // NOI18N
        CancelButton.setText("Cancel");
        CancelButton.setToolTipText("Cancel out and close this window. ");
        CancelButton.setMaximumSize(new Dimension(75, 25));
        CancelButton.setMinimumSize(new Dimension(75, 25));
        CancelButton.setNextFocusableComponent(TitleLabel);
        CancelButton.setPreferredSize(new Dimension(75, 25));
        CancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                CancelButtonActionPerformed(evt);
            }
        });

        eYear_UI.setFont(new Font("Arial", 1, 12)); // NOI18N
        // Index 0 holds the "Year:" placeholder, which Save rejects; every other entry is a
        // four-digit year string, so the item's text can be placed directly into a date.
        eYear_UI.setModel(new DefaultComboBoxModel<>(new String[] { "Year:", "1998", "1999", "2000", "2001", "2002", "2003", "2004", "2005", "2006", "2007", "2008", "2009", "2010", "2011", "2012", "2013", "2014", "2015", "2016", "2017", "2018", "2019", "2020", "2021", "2022", "2023", "2024", "2025", "2026", "2027", "2028", "2029", "2030", "2031", "2032", "2033", "2034", "2035", "2036", "2037", "2038", "2039", "2040" }));
        eYear_UI.setToolTipText("Select the Election Year");
        eYear_UI.setMaximumSize(new Dimension(85, 25));
        eYear_UI.setMinimumSize(new Dimension(85, 25));
        eYear_UI.setNextFocusableComponent(FilingDateLabel);
        eYear_UI.setPreferredSize(new Dimension(85, 25));

        FilingDateLabel.setFont(new Font("Arial", 1, 12)); // NOI18N
        FilingDateLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        // Only a label: the July 15th date is fixed in Save's date building and cannot be changed
        // on this form.
        FilingDateLabel.setText("Filing Date:  July 15th"); // NOI18N
        FilingDateLabel.setToolTipText("Filing Date:  July 15th");
        FilingDateLabel.setMaximumSize(new Dimension(170, 25));
        FilingDateLabel.setMinimumSize(new Dimension(170, 25));
        FilingDateLabel.setNextFocusableComponent(DeleteTrackingEventButton);
        FilingDateLabel.setPreferredSize(new Dimension(170, 25));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
                        .add(jPanel1Layout.createSequentialGroup()
                            .add(jLabel8, GroupLayout.PREFERRED_SIZE, 194, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(eYear_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(5, 5, 5)
                            .add(FilingDateLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .add(jPanel1Layout.createSequentialGroup()
                            .add(DeleteTrackingEventButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(5, 5, 5)
                            .add(SaveTrackingEventButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(5, 5, 5)
                            .add(CancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING)
                        .add(TrackingEventDescription, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
                        .add(TitleLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(10, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(8, 8, 8)
                .add(TitleLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(TrackingEventDescription, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(5, 5, 5)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(jLabel8, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(eYear_UI, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(FilingDateLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                    .add(DeleteTrackingEventButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(SaveTrackingEventButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(CancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(55, 55, 55))
        );

        TrackingEventDescription.getAccessibleContext().setAccessibleName("July Periodic Report Description");
        SaveTrackingEventButton.getAccessibleContext().setAccessibleName("Save Button");
        DeleteTrackingEventButton.getAccessibleContext().setAccessibleName("Delete Button");
        CancelButton.getAccessibleContext().setAccessibleName("Cancel Button");
        eYear_UI.getAccessibleContext().setAccessibleName("Select the Election Year");

        // Places the panel at (5, 5) with a 480 by 150 area inside the absolute-layout content
        // pane.
        getContentPane().add(jPanel1, new AbsoluteConstraints(5, 5, 480, 150));

        pack();
    }//GEN-END:initComponents

    /**
     * Shows the main window and disposes this one without saving; re-enabling the main window
     * happens in formWindowClosed, which dispose triggers.
     */
    private void CancelButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_CancelButtonActionPerformed
        parentWindowHandle.setVisible(true);
        this.dispose();
    }//GEN-LAST:event_CancelButtonActionPerformed

    /**
     * Validates the year, fills the event's cycle, filer, description and date, then creates or
     * updates it and, if the status is "OK", refreshes the main window and closes.
     */
    private void SaveTrackingEventButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_SaveTrackingEventButtonActionPerformed
        boolean editingExistingEvent;
        String tempEYear = "";
        String tempEDate = "";

        // Make sure we have an election year selected.
        if (eYear_UI.getSelectedIndex() == 0) {
            // Returning here leaves the window open, so the user can pick a year and try again.
            JOptionPane.showMessageDialog(null, "You MUST choose a year from the drop-down box before saving your work.", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }

        // Create a new TrackingEvent object if necessary.
        if (trackingEvent == null) {
            trackingEvent = new TrackingEvent(commonConfig);
            editingExistingEvent = false;
        } else {
            editingExistingEvent = (trackingEventID != 0); // a refused save of a new event leaves trackingEvent set
        }

        // Set the reporting period and FilerID for the linked object.
        trackingEvent.setReportingCycleID(currentlySelectedReportingCycleID);
        // The filer is read from the main window's current filer panel at save time, not from the
        // filerID field.
        trackingEvent.setFilerID(parentWindowHandle.currentFilerPanel.currentFilerInfo.getFilerID());

        // Determine which election date we should use and build the tracking event's description.
        if (eYear_UI.getSelectedIndex() > 0) {
            tempEYear = eYear_UI.getSelectedItem().toString();
            tempEDate = "07/15/" + tempEYear;
        } else {
            tempEYear = "";
            tempEDate = "";
        }

        // Make sure we have the necessary input for building a tracking event for this date.
        if (!tempEDate.matches("\\d\\d/\\d\\d/\\d\\d\\d\\d")) {
            JOptionPane.showMessageDialog(this, "You must select the election year. \nPlease try again.", "Warning!", JOptionPane.WARNING_MESSAGE);
        } else {
            // For 2012 the description becomes "2012 July Periodic: 07/15/2012 ", including the
            // trailing space.
            trackingEvent.setTrackingDescription(tempEYear + " July Periodic: " + tempEDate + " ");
            trackingEvent.setTrackingDate(tempEDate);

            // Create or update the tracking event as necessary.
            if (trackingEventID == 0) {
                trackingEvent.createNewTrackingEvent();
            } else if (trackingEvent.modificationsArePermitted()) {
                trackingEvent.updateSelectedTrackingEvent();
            }

            // Verify that we didn't encounter an error when trying to save the tracking event.
            if (!trackingEvent.getStatus().equals("OK")) {
                JOptionPane.showMessageDialog(this, trackingEvent.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
            } else {
                // Update the displayed balance when we return to the main window.
                parentWindowHandle.currentFilerPanel.showRunningBalance();

                // An edited event is already in the list, so only a refresh is needed; a new event
                // is refreshed and then selected by the ID the object reports after creation.
                if (editingExistingEvent) {
                    // Refresh the tracking events.
                    parentWindowHandle.currentFilerPanel.refreshTrackingEvents(true);
                } else {
                    // Refresh the tracking events and select the newly-created event.
                    parentWindowHandle.currentFilerPanel.refreshTrackingEvents(false);
                    parentWindowHandle.currentFilerPanel.selectTrackingEvent(trackingEvent.getTrackingEventID());
                }

                // Close this window to return to the parent window.
                parentWindowHandle.setVisible(true);
                // Disposing fires windowClosed, and formWindowClosed then re-enables the main
                // window.
                this.dispose();
            }
        }

    }//GEN-LAST:event_SaveTrackingEventButtonActionPerformed

    /**
     * Deletes the opened event only when one is loaded and may be modified; in every case the
     * window then closes and returns to the main window.
     */
    private void DeleteTrackingEventButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_DeleteTrackingEventButtonActionPerformed
        // Only try to delete an existing tracking event that may be modified.
        if ((trackingEvent != null) && (trackingEvent.modificationsArePermitted())) {
            trackingEvent.deleteSelectedTrackingEvent();

            // Make sure we didn't encounter any errors when we tried to delete the tracking event.
            if (!trackingEvent.getStatus().equals("OK")) {
                // A failed delete is reported, but the main window's balance and event list are
                // still refreshed and this window still closes.
                JOptionPane.showMessageDialog(this, trackingEvent.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
            }

            // Update the various panels in the parent window before returning to it.
            parentWindowHandle.currentFilerPanel.showRunningBalance();
            parentWindowHandle.currentFilerPanel.refreshTrackingEvents(false);
        }

        // Go back to the parent window.
        parentWindowHandle.setVisible(true);
        this.dispose();
    }//GEN-LAST:event_DeleteTrackingEventButtonActionPerformed

    /**
     * Undoes the constructors' disabling of the main window; every path out of this window ends
     * here, because each one disposes the frame.
     */
    private void formWindowClosed(WindowEvent evt) {//GEN-FIRST:event_formWindowClosed
        parentWindowHandle.setVisible(true);
        parentWindowHandle.setEnabled(true);
    }//GEN-LAST:event_formWindowClosed

    //GEN-BEGIN:variables
    protected JButton CancelButton;
    protected JButton DeleteTrackingEventButton;
    protected JLabel FilingDateLabel;
    protected JButton SaveTrackingEventButton;
    protected JLabel TitleLabel;
    protected JTextField TrackingEventDescription;
    /**
     * Declared with a raw type; its entries are Strings, so getSelectedItem().toString() yields
     * the year text itself.
     */
    protected JComboBox eYear_UI;
    protected JLabel jLabel8;
    protected JPanel jPanel1;
    //GEN-END:variables

}
