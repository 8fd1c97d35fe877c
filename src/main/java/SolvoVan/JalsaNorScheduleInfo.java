/*
 * Shows four read-only schedule values (filing year, filer ID, cut-off date, due date) as labelled
 * text fields in a panel of fixed size. The constructor calls initComponents, which creates every
 * field, styles it, arranges labels in a row above the fields inside an etched-border inner panel,
 * and pins that inner panel at fixed coordinates. Each getter returns a field's current text, and
 * each setter replaces that text and then calls validate. The fields are not editable, so the user
 * cannot change them and only the setters change what is shown.
 */
package SolvoVan;

/**
 *
 * The JalsaNorScheduleInfo class is the UI panel for displaying the common
 * user schedule information (election year, filer ID, cut-off date,
 * due date, etc.).  The layout is all static - there is no changing of sizes
 * or hiding of components.  The panel size is always the same.
 *
 */
public class JalsaNorScheduleInfo extends javax.swing.JPanel {
    
    //GUI status string.
    protected String status = "OK";
    /**
     * Fixed serial version for the serializable JPanel superclass, so serialized forms stay
     * compatible while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Inner bordered panel that holds all eight labels and fields; it is the only child added to
     * this outer panel.
     */
    protected javax.swing.JPanel CommonScheduleInfoPanel;
    /**
     * Labels whose setLabelFor targets in initComponents tie each one to its field: jLabel2 to the
     * year, jLabel3 to the filer ID, jLabel5 to the cut-off date, jLabel6 to the due date.
     */
    protected javax.swing.JLabel jLabel2;
    protected javax.swing.JLabel jLabel3;
    protected javax.swing.JLabel jLabel5;
    protected javax.swing.JLabel jLabel6;
    /**
     * The four display fields are protected and stay null until initComponents runs, so every
     * getter and setter depends on the constructor having finished.
     */
    protected javax.swing.JTextField scheduleCutOffDate_UI;
    protected javax.swing.JTextField scheduleDueDate_UI;
    protected javax.swing.JTextField scheduleElectionYear_UI;
    protected javax.swing.JTextField scheduleFilerID_UI;
    
    /** Creates new form JalsaNorScheduleInfo */
    public JalsaNorScheduleInfo() {
        // Must be the first step, because every accessor below dereferences components that are
        // created only here.
        initComponents();  
    }
    
    //Get the election year in yyyy format.
    public String getElectionYear(){
        
        // Returns the text exactly as shown, with no format check; before any setElectionYear call
        // this is the placeholder "YYYY" set in initComponents.
        return scheduleElectionYear_UI.getText();
        
    }
    
    /**
     * Set the election year in yyyy format.
     *
     * @param electionYear_IN Election year in yyyy format.
     */
    public void setElectionYear(String electionYear_IN){
        
        // The value is not checked against yyyy format; whatever string is passed is displayed and
        // later returned by getElectionYear.
        scheduleElectionYear_UI.setText(electionYear_IN);
        
        // Revalidates this container after the text change so the layout is current; the sizes are
        // fixed, so nothing is resized.
        this.validate();
        
    }
    
    //Get the filer ID.
    public String getFilerID(){
        
        // Returns the displayed text, which is the placeholder "XXXXX" until setFilerID is called.
        return scheduleFilerID_UI.getText();
        
    }
    
    /** 
     * Set the filer ID.
     *
     * @param filerID_IN Filer ID.
     */
    public void setFilerID(String filerID_IN){
        
        // Displayed as given; no length or character checks are applied.
        scheduleFilerID_UI.setText(filerID_IN);
        
        this.validate();
        
    }
    
    //Get the cut-off date in MM/DD/YYYY format.
    public String getCutOffDate(){
        
        // Returns the raw text; the MM/DD/YYYY format is not enforced here, and the placeholder
        // "MM/DD/YYYY" is returned if the date was never set.
        return scheduleCutOffDate_UI.getText();
        
    }
    
    /** 
     * Set the cut-off date.
     *
     * @param cutOffDate_IN Cut-off date in MM/DD/YYYY format. 
     */
    public void setCutOffDate(String cutOffDate_IN){
        
        // Any string is accepted; callers must supply the MM/DD/YYYY form themselves if other code
        // parses this value.
        scheduleCutOffDate_UI.setText(cutOffDate_IN);
        
        this.validate();
        
    }
    
    //Get the due date in MM/DD/YYYY format.
    public String getDueDate(){
        
        // Returns the raw text, which is the placeholder "MM/DD/YYYY" until setDueDate runs.
        return scheduleDueDate_UI.getText();
        
    }
    
    /** 
     * Set the due date.
     *
     * @param dueDate_IN Due date in MM/DD/YYYY format. 
     */
    public void setDueDate(String dueDate_IN){
        
        // No date parsing happens here; the string is shown exactly as given.
        scheduleDueDate_UI.setText(dueDate_IN);
        
        this.validate();
        
    }
    
    //Build and lay out the panel's components.
    private void initComponents() {
        // All components are created before any is configured, so the setLabelFor calls below can
        // refer to fields that already exist.
        CommonScheduleInfoPanel = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        scheduleElectionYear_UI = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        scheduleFilerID_UI = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        scheduleCutOffDate_UI = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        scheduleDueDate_UI = new javax.swing.JTextField();

        // The outer panel itself neither takes focus nor asks for it when clicked; only its
        // children are meant to interact.
        setFocusable(false);
        setRequestFocusEnabled(false);
        // AbsoluteLayout places the single inner panel at fixed bounds, which is what keeps this
        // panel's size constant.
        setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        CommonScheduleInfoPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        CommonScheduleInfoPanel.setToolTipText("Common Schedule Info");
        jLabel2.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel2.setLabelFor(scheduleElectionYear_UI);
        jLabel2.setText("Filing Year: ");
        jLabel2.setToolTipText("This is the election year for the current report. ");
        // These fixed 120x25 sizes are overridden horizontally by the explicit preferred width of
        // 116 that the GroupLayout below gives this label.
        jLabel2.setMaximumSize(new java.awt.Dimension(120, 25));
        jLabel2.setMinimumSize(new java.awt.Dimension(120, 25));
        jLabel2.setPreferredSize(new java.awt.Dimension(120, 25));

        // The grey background and blue bold text mark the field as a display-only value instead of
        // an input.
        scheduleElectionYear_UI.setBackground(new java.awt.Color(214, 217, 223));
        // Read-only for the user; setText from setElectionYear still works because editability
        // does not block programmatic changes.
        scheduleElectionYear_UI.setEditable(false);
        scheduleElectionYear_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleElectionYear_UI.setForeground(new java.awt.Color(0, 0, 255));
        scheduleElectionYear_UI.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        // Placeholder shown until a caller supplies the real year.
        scheduleElectionYear_UI.setText("YYYY");
        scheduleElectionYear_UI.setToolTipText("This is the election year for the current report. ");
        // This colour applies only when the field is disabled, which initComponents does not do.
        scheduleElectionYear_UI.setDisabledTextColor(new java.awt.Color(0, 51, 204));
        // A 2-pixel left inset keeps the left-aligned text off the border.
        scheduleElectionYear_UI.setMargin(new java.awt.Insets(0, 2, 0, 0));
        scheduleElectionYear_UI.setMaximumSize(new java.awt.Dimension(85, 25));
        scheduleElectionYear_UI.setMinimumSize(new java.awt.Dimension(85, 25));
        scheduleElectionYear_UI.setOpaque(true);
        scheduleElectionYear_UI.setPreferredSize(new java.awt.Dimension(85, 25));
        // Clicking the field does not request focus, which fits a field the user cannot edit.
        scheduleElectionYear_UI.setRequestFocusEnabled(false);

        jLabel3.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel3.setLabelFor(scheduleFilerID_UI);
        jLabel3.setText("Filer ID:");
        jLabel3.setToolTipText("Your filer ID (assigned by NYSBOE)");
        // The explicit width of 98 in the horizontal group takes the place of this 65-pixel
        // preferred width.
        jLabel3.setMaximumSize(new java.awt.Dimension(65, 25));
        jLabel3.setMinimumSize(new java.awt.Dimension(65, 25));
        jLabel3.setPreferredSize(new java.awt.Dimension(65, 25));

        scheduleFilerID_UI.setBackground(new java.awt.Color(214, 217, 223));
        scheduleFilerID_UI.setEditable(false);
        scheduleFilerID_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleFilerID_UI.setForeground(new java.awt.Color(0, 0, 255));
        scheduleFilerID_UI.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        // Placeholder shown until setFilerID replaces it.
        scheduleFilerID_UI.setText("XXXXX");
        scheduleFilerID_UI.setToolTipText("Your filer ID (assigned by NYSBOE)");
        scheduleFilerID_UI.setDisabledTextColor(new java.awt.Color(0, 51, 204));
        scheduleFilerID_UI.setMargin(new java.awt.Insets(0, 2, 0, 0));
        scheduleFilerID_UI.setMaximumSize(new java.awt.Dimension(60, 25));
        scheduleFilerID_UI.setMinimumSize(new java.awt.Dimension(60, 25));
        scheduleFilerID_UI.setOpaque(true);
        scheduleFilerID_UI.setPreferredSize(new java.awt.Dimension(60, 25));
        scheduleFilerID_UI.setRequestFocusEnabled(false);

        jLabel5.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel5.setLabelFor(scheduleCutOffDate_UI);
        jLabel5.setText("Cut-Off Date: ");
        // The tooltip states the cut-off rule for transaction dates, but nothing in this panel
        // checks dates against it.
        jLabel5.setToolTipText("This is your cut-off date, in MM/DD/YYYY format.  Transaction dates cannot be later than the cut-off date.  ");
        jLabel5.setMaximumSize(new java.awt.Dimension(60, 25));
        jLabel5.setMinimumSize(new java.awt.Dimension(60, 25));
        jLabel5.setPreferredSize(new java.awt.Dimension(60, 25));

        scheduleCutOffDate_UI.setBackground(new java.awt.Color(214, 217, 223));
        scheduleCutOffDate_UI.setEditable(false);
        scheduleCutOffDate_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleCutOffDate_UI.setForeground(new java.awt.Color(0, 0, 255));
        scheduleCutOffDate_UI.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        // Placeholder shown until setCutOffDate replaces it.
        scheduleCutOffDate_UI.setText("MM/DD/YYYY");
        scheduleCutOffDate_UI.setToolTipText("This is your cut-off date, in MM/DD/YYYY format.  Transaction dates cannot be later than the cut-off date.  ");
        scheduleCutOffDate_UI.setDisabledTextColor(new java.awt.Color(0, 51, 204));
        scheduleCutOffDate_UI.setMargin(new java.awt.Insets(0, 2, 0, 0));
        scheduleCutOffDate_UI.setMaximumSize(new java.awt.Dimension(85, 25));
        scheduleCutOffDate_UI.setMinimumSize(new java.awt.Dimension(85, 25));
        scheduleCutOffDate_UI.setOpaque(true);
        scheduleCutOffDate_UI.setPreferredSize(new java.awt.Dimension(85, 25));
        scheduleCutOffDate_UI.setRequestFocusEnabled(false);

        jLabel6.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel6.setLabelFor(scheduleDueDate_UI);
        jLabel6.setText("Due Date: ");
        jLabel6.setToolTipText("This is your due date, in MM/DD/YYYY format. ");
        // The horizontal group gives this label a preferred width of 108 that can grow, so the
        // 30-pixel size set here does not limit it.
        jLabel6.setMaximumSize(new java.awt.Dimension(30, 25));
        jLabel6.setMinimumSize(new java.awt.Dimension(30, 25));
        jLabel6.setPreferredSize(new java.awt.Dimension(30, 25));

        scheduleDueDate_UI.setBackground(new java.awt.Color(214, 217, 223));
        scheduleDueDate_UI.setEditable(false);
        scheduleDueDate_UI.setFont(new java.awt.Font("Arial", 1, 12));
        scheduleDueDate_UI.setForeground(new java.awt.Color(0, 0, 255));
        scheduleDueDate_UI.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        // Placeholder shown until setDueDate replaces it.
        scheduleDueDate_UI.setText("MM/DD/YYYY");
        scheduleDueDate_UI.setToolTipText("This is your due date, in MM/DD/YYYY format. ");
        scheduleDueDate_UI.setDisabledTextColor(new java.awt.Color(0, 51, 204));
        scheduleDueDate_UI.setMargin(new java.awt.Insets(0, 2, 0, 0));
        scheduleDueDate_UI.setMaximumSize(new java.awt.Dimension(85, 25));
        scheduleDueDate_UI.setMinimumSize(new java.awt.Dimension(85, 25));
        scheduleDueDate_UI.setOpaque(true);
        scheduleDueDate_UI.setPreferredSize(new java.awt.Dimension(85, 25));
        scheduleDueDate_UI.setRequestFocusEnabled(false);
        // GroupLayout from the swing-layout library arranges the inner panel, while the outer
        // panel keeps AbsoluteLayout.
        org.jdesktop.layout.GroupLayout CommonScheduleInfoPanelLayout = new org.jdesktop.layout.GroupLayout(CommonScheduleInfoPanel);
        CommonScheduleInfoPanel.setLayout(CommonScheduleInfoPanelLayout);
        // Four columns, each a label over its field, separated by related gaps and followed by a
        // fixed 22-pixel gap. A column is as wide as its widest member, so the columns come out at
        // 116, 98, 124 and 108 pixels, for 446 plus 22 = 468 pixels before the container and
        // related gaps. The last column is not resizable, so the due-date field stretches to the
        // label's 108 pixels.
        CommonScheduleInfoPanelLayout.setHorizontalGroup(
            CommonScheduleInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(CommonScheduleInfoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(CommonScheduleInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jLabel2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 116, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(scheduleElectionYear_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(CommonScheduleInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jLabel3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 98, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(scheduleFilerID_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 86, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(CommonScheduleInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(jLabel5, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 124, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(scheduleCutOffDate_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 112, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(CommonScheduleInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(scheduleDueDate_UI, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(jLabel6, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 108, Short.MAX_VALUE))
                .add(22, 22, 22))
        );
        // Labels and fields are two overlapping rows, each aligned on text baseline. Labels start
        // 3 pixels down and are 25 tall, ending at 28, which is exactly where the field row
        // starts. Fields end at 28 + 25 = 53, and the 6-pixel bottom gap brings the total to 59,
        // inside the 60-pixel height given at placement.
        CommonScheduleInfoPanelLayout.setVerticalGroup(
            CommonScheduleInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(CommonScheduleInfoPanelLayout.createSequentialGroup()
                .add(CommonScheduleInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(CommonScheduleInfoPanelLayout.createSequentialGroup()
                        .add(3, 3, 3)
                        .add(CommonScheduleInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(jLabel3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(jLabel5, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(jLabel6, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(jLabel2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                    .add(CommonScheduleInfoPanelLayout.createSequentialGroup()
                        .add(28, 28, 28)
                        .add(CommonScheduleInfoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                            .add(scheduleDueDate_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(scheduleCutOffDate_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(scheduleElectionYear_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(scheduleFilerID_UI, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
                .add(6, 6, 6))
        );
        // Accessible names let screen readers announce each read-only value by its meaning instead
        // of its placeholder text.
        scheduleElectionYear_UI.getAccessibleContext().setAccessibleName("Filing Year Display");
        scheduleFilerID_UI.getAccessibleContext().setAccessibleName("Filer ID Display");
        scheduleCutOffDate_UI.getAccessibleContext().setAccessibleName("Cut-Off Date Display");
        scheduleDueDate_UI.getAccessibleContext().setAccessibleName("Due Date Display");

        // Pins the inner panel at the top-left corner with a fixed 490x60 size; the horizontal and
        // vertical group sizes above are chosen to fit inside these bounds.
        add(CommonScheduleInfoPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 490, 60));

        // The inner panel gets its own accessible name and description, since it is the container
        // that assistive tools see as the group of values.
        CommonScheduleInfoPanel.getAccessibleContext().setAccessibleName("Common Schedule Information Panel");
        CommonScheduleInfoPanel.getAccessibleContext().setAccessibleDescription("This panel holds commonly-used schedule information. ");

    }

}
