/*
 * A Swing window for creating or editing one primary-election tracking event for a filer, opened
 * from a MainWindow that stays disabled until this window closes. One constructor prepares a blank
 * form from a reporting-cycle ID and filer ID; the other loads an existing TrackingEvent by its
 * numeric ID and fills the form. The Save, Delete and Cancel handlers each write through the
 * TrackingEvent object, refresh the parent's current filer panel where needed, and dispose the
 * window. Disposal fires the windowClosed listener, which releases the calendar control and
 * re-enables the parent, so every exit path goes through that one handler.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;

import DorraRio.ReportingCycle;
import DorraRio.TrackingEvent;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class WorkWithTrackingEvents_Primary extends JFrame{
    
    public static final long serialVersionUID = 2L;
    boolean loadingComboBoxes;
    /**
     * Reporting cycle the event belongs to; copied onto the TrackingEvent at save time in both
     * create and update paths.
     */
    String currentlySelectedReportingCycleID;
    ReportingCycle currentlySelectedReportingCycle;
    /**
     * Left at Java's default of 0 by the reporting-cycle constructor, and 0 is what the save
     * handler reads as "create a new record" rather than "update".
     */
    int trackingEventID; 
    /**
     * Stays null for a new event until the first Save builds one; Delete does nothing to the store
     * while it is null.
     */
    TrackingEvent trackingEvent;
    JalsaNorConfig
            commonConfig;
    /**
     * The save, delete and close handlers reach into its currentFilerPanel to refresh the running
     * balance and the tracking-event list, so it must be set before any button can fire.
     */
    MainWindow parentWindowHandle;
    /**
     * Only filled here, not read by the save handler, which takes the filer ID from the parent's
     * current filer panel instead.
     */
    String filerID;
    
    /** Creates new form WorkWithTrackingEvents_Primary
     * @param reportingCycleID_IN the election being edited
     * @param filerID_IN the filer making the report
     * @param parentWindowHandle_IN the main parent window
     * @param commonConfig_IN the efs config */
    public WorkWithTrackingEvents_Primary(String reportingCycleID_IN,
            
String filerID_IN,
                        MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN){
        
        try{
            
            loadingComboBoxes = true;
            
            commonConfig = commonConfig_IN;
            // Field assignments come before initComponents so the handlers wired there find them
            // set if fired.
            currentlySelectedReportingCycleID = reportingCycleID_IN;
            filerID = filerID_IN;
            parentWindowHandle = parentWindowHandle_IN;
            
            //  Initialize.
            initComponents();
            
            loadingComboBoxes = false;
            
            
            // The description is never typed by the user; Save builds it from the chosen date.
            TrackingEventDescription.setEnabled(false);
            
            // No event exists yet for this constructor, so there is nothing to delete; the parent
            // is then disabled until formWindowClosed re-enables it.
            DeleteTrackingEventButton.setEnabled(false);
        
            //  Make the calling window inactive.
            parentWindowHandle.setEnabled(false);
        
        }catch(Exception e){JOptionPane.showMessageDialog(null,
                "ERROR: We could not set up the election "
               +"\nediting window properly.",
               "Error!",JOptionPane.ERROR_MESSAGE);
            // Disposing here ends the window without showing it; the error dialog has a null
            // parent because this frame may be only partly built.
            this.dispose();
            
        }
        
    }
    
    /** Creates new form WorkWithTrackingEvents_Primary
     * @param trackingEventID_IN the event being edited
     * @param parentWindowHandle_IN the main parent window
     * @param commonConfig_IN the efs config */
    public WorkWithTrackingEvents_Primary(int trackingEventID_IN,
                        MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN){
        
        try{
            loadingComboBoxes = true;

            commonConfig = commonConfig_IN;
            
            parentWindowHandle = parentWindowHandle_IN;
            
            //  Initialize.
            initComponents();
            
            trackingEventID = trackingEventID_IN;
            // Loads the stored event; its reporting cycle and filer ID then replace the fields
            // that the other constructor takes as arguments.
            trackingEvent = new TrackingEvent(trackingEventID, false, commonConfig);
            currentlySelectedReportingCycleID = trackingEvent.getReportingCycleID();
            
            filerID = trackingEvent.getFilerID();
        
            TrackingEventDescription.setText(trackingEvent.getTrackingDescription());

            // Shows the stored date in the calendar control, so Save re-validates the same text if
            // the user changes nothing.
            primaryElectionDate_UI.setText(trackingEvent.getTrackingDateString());
            
            // A locked event gets both Save and Delete disabled, so only Cancel or closing the
            // window remains.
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
        
            //  Make the calling window inactive.
            parentWindowHandle.setEnabled(false);
        
        }catch(Exception e){JOptionPane.showMessageDialog(null,
                "ERROR: We could not set up the election "
               +"\nediting window properly.",
               "Error!",JOptionPane.ERROR_MESSAGE);
            // Same recovery as the other constructor: report the failure and dispose.
            this.dispose();
        }
        
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor. */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        InstructionsLabel = new javax.swing.JLabel();
        TitleLabel = new javax.swing.JLabel();
        TrackingEventDescription = new javax.swing.JTextField();
        SaveTrackingEventButton = new javax.swing.JButton();
        DeleteTrackingEventButton = new javax.swing.JButton();
        CancelButton = new javax.swing.JButton();
        primaryElectionDate_UI = new lorlaren.CalendarButton();

        // DISPOSE_ON_CLOSE makes the title-bar close go through dispose, which fires windowClosed
        // and runs formWindowClosed, the handler that re-enables the parent.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Create/Edit a Primary Election Report");
        // Keeps this editor above the disabled parent window.
        setAlwaysOnTop(true);
        setBounds(new java.awt.Rectangle(150, 150, 465, 360));
        setLocationByPlatform(true);
        setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
        setResizable(false);
        // The only place the parent window is re-enabled, so every exit must end in dispose to
        // trigger it.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });
        // The etched panel is placed at a fixed offset through absolute constraints at the end of
        // this method.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        InstructionsLabel.setFont(new java.awt.Font("Arial", 1, 12));
        InstructionsLabel.setText("Enter the date on which this primary election will take place.");
        InstructionsLabel.setToolTipText("Enter the date on which this primary election will take place.");
        InstructionsLabel.setNextFocusableComponent(TrackingEventDescription);

        TitleLabel.setBackground(new java.awt.Color(204, 204, 204));
        TitleLabel.setFont(new java.awt.Font("Arial", 1, 14));
        TitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        TitleLabel.setText("Primary Election Reports:");
        TitleLabel.setToolTipText("Primary Election Reports:");
        TitleLabel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        TitleLabel.setMaximumSize(new java.awt.Dimension(475, 25));
        TitleLabel.setMinimumSize(new java.awt.Dimension(475, 25));
        TitleLabel.setNextFocusableComponent(InstructionsLabel);
        TitleLabel.setOpaque(true);
        TitleLabel.setPreferredSize(new java.awt.Dimension(475, 25));

        TrackingEventDescription.setBackground(javax.swing.UIManager.getDefaults().getColor("Button.background"));
        TrackingEventDescription.setEditable(false);
        TrackingEventDescription.setFont(new java.awt.Font("Arial", 1, 12));
        TrackingEventDescription.setToolTipText("Primary Election Description");
        TrackingEventDescription.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        TrackingEventDescription.setMaximumSize(new java.awt.Dimension(475, 25));
        TrackingEventDescription.setMinimumSize(new java.awt.Dimension(475, 25));
        // The focus order runs title, instructions, description, date, Delete, Save, Cancel and
        // back to the title, forming a loop.
        TrackingEventDescription.setNextFocusableComponent(primaryElectionDate_UI);
        TrackingEventDescription.setOpaque(true);
        TrackingEventDescription.setPreferredSize(new java.awt.Dimension(475, 25));

        SaveTrackingEventButton.setFont(new java.awt.Font("Arial", 1, 12));
        SaveTrackingEventButton.setText("Save");
        SaveTrackingEventButton.setToolTipText("Save your changes.");
        SaveTrackingEventButton.setNextFocusableComponent(CancelButton);
        SaveTrackingEventButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                SaveTrackingEventButtonActionPerformed(evt);
            }
        });

        DeleteTrackingEventButton.setFont(new java.awt.Font("Arial", 1, 12));
        DeleteTrackingEventButton.setText("Delete");
        DeleteTrackingEventButton.setToolTipText("Delete this Primary Election");
        DeleteTrackingEventButton.setNextFocusableComponent(SaveTrackingEventButton);
        DeleteTrackingEventButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DeleteTrackingEventButtonActionPerformed(evt);
            }
        });

        CancelButton.setFont(new java.awt.Font("Arial", 1, 12));
        CancelButton.setText("Cancel");
        CancelButton.setToolTipText("Cancel out and close this window. ");
        CancelButton.setNextFocusableComponent(TitleLabel);
        CancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CancelButtonActionPerformed(evt);
            }
        });

        primaryElectionDate_UI.setToolTipText("Enter the Primary Election Date");
        primaryElectionDate_UI.setNextFocusableComponent(DeleteTrackingEventButton);

        // The title and instructions sit on the leading edge, while the description, date control
        // and the three 75-pixel buttons align on the trailing edge with 5-pixel gaps between
        // buttons.
        org.jdesktop.layout.GroupLayout jPanel1Layout = new org.jdesktop.layout.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .add(jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(InstructionsLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 475, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(TitleLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 477, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                        .add(jPanel1Layout.createSequentialGroup()
                            .add(DeleteTrackingEventButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 75, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(5, 5, 5)
                            .add(SaveTrackingEventButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 75, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(5, 5, 5)
                            .add(CancelButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 75, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .add(primaryElectionDate_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                        .add(TrackingEventDescription, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(8, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(jPanel1Layout.createSequentialGroup()
                .add(5, 5, 5)
                .add(TitleLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(InstructionsLabel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 20, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(TrackingEventDescription, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(primaryElectionDate_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(jPanel1Layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(DeleteTrackingEventButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(SaveTrackingEventButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(CancelButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 25, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        TrackingEventDescription.getAccessibleContext().setAccessibleName("Primary Election Description");
        SaveTrackingEventButton.getAccessibleContext().setAccessibleName("Save Button");
        SaveTrackingEventButton.getAccessibleContext().setAccessibleDescription("Save your changes.");
        DeleteTrackingEventButton.getAccessibleContext().setAccessibleName("Delete Button");
        CancelButton.getAccessibleContext().setAccessibleName("Cancel Button");
        primaryElectionDate_UI.getAccessibleContext().setAccessibleName("Primary Election Date");

        // Panel placed 5 pixels in from the top-left, 495 by 160 pixels.
        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(5, 5, 495, 160));

        getAccessibleContext().setAccessibleName("Create/Edit Primary Election Reports");

        // pack sizes the frame to its contents, replacing the bounds set earlier.
        pack();
    }// </editor-fold>                      

    private void SaveTrackingEventButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                        
        
        // Decides after a successful save whether the parent list refresh keeps its selection or
        // selects the newly created event.
        boolean editingExistingEvent;
        
        //  We are saving a tracking event...
        if (trackingEvent == null)
        {
            // First Save for a new event; if this save is refused the object is kept and reused on
            // the next click.
            trackingEvent = new TrackingEvent(commonConfig);
            editingExistingEvent = false;
        }
        else
        {
            editingExistingEvent = (trackingEventID != 0); // a refused save of a new event leaves trackingEvent set
        }
        
        //  Set item details...
        trackingEvent.setReportingCycleID(currentlySelectedReportingCycleID);
        // The filer ID always comes from the filer panel currently shown in the parent, not from
        // the filerID field.
        trackingEvent.setFilerID(parentWindowHandle.currentFilerPanel.currentFilerInfo.getFilerID());
        
        //  Save changes (or add a new record as necessary).
        if (!primaryElectionDate_UI.getText().matches("\\d\\d/\\d\\d/\\d\\d\\d\\d")) {
            // An invalid date only warns; the window stays open and nothing is written.
            JOptionPane.showMessageDialog(this, "You must select a valid election date. \nPlease try again.", 
                    "Warning!", JOptionPane.WARNING_MESSAGE);
        }
        else
        {
            // The text has passed the MM/DD/YYYY-shaped check, so characters at indexes 6 through
            // 9 are the four year digits; with the year YYYY the description becomes "YYYY Primary
            // Election: MM/DD/YYYY " including the trailing space.
            String tempEYear = primaryElectionDate_UI.getText().substring(6, 10);
            trackingEvent.setTrackingDescription(tempEYear + " Primary Election: " 
                    + primaryElectionDate_UI.getText() + " ");
            
            trackingEvent.setTrackingDate(primaryElectionDate_UI.getText());
            
            // A zero ID means this window never loaded a stored event, so a new record is added
            // instead of updating one.
            if (trackingEventID == 0)
            {
                trackingEvent.createNewTrackingEvent();
            }
            else
            {
                // A locked event is not written, and the status check below reads whatever status
                // the object already holds.
                if (trackingEvent.modificationsArePermitted())
                    trackingEvent.updateSelectedTrackingEvent();
                    
            }

            // Any status other than "OK" is shown as the error text and the window stays open for
            // another attempt.
            if (!trackingEvent.getStatus().equals("OK")) {
                JOptionPane.showMessageDialog(null, trackingEvent.getStatus(),
                "Error!", JOptionPane.ERROR_MESSAGE);

            } else {
                // The running balance is recomputed after a successful save.
                parentWindowHandle.currentFilerPanel.showRunningBalance();
                
                // An edited event keeps its place in the parent's list; a new one is selected by
                // the ID it received on creation.
                if (editingExistingEvent)
                    parentWindowHandle.currentFilerPanel.refreshTrackingEvents(true);
                else
                {
                    parentWindowHandle.currentFilerPanel.refreshTrackingEvents(false);
                    parentWindowHandle.currentFilerPanel.selectTrackingEvent(trackingEvent.getTrackingEventID());
                }
                
                // The parent becomes visible before disposal; formWindowClosed then enables it
                // again.
                parentWindowHandle.setVisible(true);
                this.dispose();
            }
        }
    }                                                       

    /**
     * Nothing is saved; disposal alone restores the parent through the windowClosed handler.
     */
    private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt) {                                             
        // Just cancel out...
        parentWindowHandle.setVisible(true);
        this.dispose();
    }                                            

    private void DeleteTrackingEventButtonActionPerformed(java.awt.event.ActionEvent evt) {                                                          
        // We are deleting a tracking event...
        if (trackingEvent != null)
        {
            // A locked event falls through and the window simply closes without deleting.
            if (trackingEvent.modificationsArePermitted())
            {
                trackingEvent.deleteSelectedTrackingEvent();

                // A failed delete is reported, but the parent panel is still refreshed and the
                // window still closes.
                if (!trackingEvent.getStatus().equals("OK")) {
                    JOptionPane.showMessageDialog(null, trackingEvent.getStatus(),
                    "Error!", JOptionPane.ERROR_MESSAGE);
                }

                parentWindowHandle.currentFilerPanel.showRunningBalance();
                // Refreshed without keeping a selection, since the selected event may no longer
                // exist.
                parentWindowHandle.currentFilerPanel.refreshTrackingEvents(false);
            }
        }

        // Every Delete click closes the window, whether or not anything was deleted.
        parentWindowHandle.setVisible(true);
        this.dispose();
    }                                                         

    /**
     * Runs once on disposal, whichever button or the title-bar close caused it.
     */
    private void formWindowClosed(java.awt.event.WindowEvent evt) {                                  
        
        // Releases the calendar control's resources before the window goes away.
        primaryElectionDate_UI.cleanup();
        
        parentWindowHandle.setVisible(true);
        // Undoes the setEnabled(false) each constructor applies to the parent, returning input to
        // the main window.
        parentWindowHandle.setEnabled(true);
        
    }                                 

    // Variables declaration - do not modify                     
    protected javax.swing.JButton CancelButton;
    protected javax.swing.JButton DeleteTrackingEventButton;
    protected javax.swing.JLabel InstructionsLabel;
    protected javax.swing.JButton SaveTrackingEventButton;
    protected javax.swing.JLabel TitleLabel;
    protected javax.swing.JTextField TrackingEventDescription;
    protected javax.swing.JPanel jPanel1;
    /**
     * Supplies the date text that Save validates and splits into the year and the stored tracking
     * date.
     */
    protected lorlaren.CalendarButton primaryElectionDate_UI;
    // End of variables declaration                   
    
}
