package ralvanor;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

/**
 * <p> Description: EFS Help File for the Transaction Tool </p>
 * <p> Help file for the EFS Desktop Software Transaction Tool </p>
 */
public class TransactionToolHelp extends javax.swing.JFrame {
	public static final long serialVersionUID = 2L;
	
    /**
     * Set after the first componentShown so later showings keep the user's scroll position.
     */
    protected boolean hasBeenShown = false;
    ///< Track if this window's scroll position should be reset (first time) 
    

    // ------------------------------------------------------------    
    // General Static Definitions
    // ------------------------------------------------------------
    public static final String STANDARD_HEADER = 
        "<html><body><font color='#23238E'><p>";
    ///< Common HTML header text. Be sure to close off the header with </p> 
    public static final String STANDARD_FOOTER = 
        "</p></font></body></html>";
    ///< Common HTML footer text
    
    
    // ------------------------------------------------------------
    // Swing Components:
    // ------------------------------------------------------------
    /** <p> The help messages are displayed here, in HTML. </p> 
     */
    protected javax.swing.JTextPane HelpDisplayArea;
    /** <p> Close this System Help window. </p> */
    protected javax.swing.JButton CloseHelpButton;
    /** <p> Send the System Help text to a printer. </p> */
    protected javax.swing.JButton PrintHelpButton;
    protected javax.swing.JPanel jPanel2;
    protected javax.swing.JScrollPane jScrollPane1;
    
    
    // ------------------------------------------------------------    
    // Class Functions and Methods
    // ------------------------------------------------------------
    
    /**
     * <p>Force the HelpDisplayArea's scroll position such that the initial 
     * html is visible (e.g., the H2 tag).</p>
     */
    public void scrollToTop() {
        // Only the first showing moves the caret; setting it to 0 scrolls the JTextPane back to
        // the top of the loaded HTML.
        if (hasBeenShown == false) {
            HelpDisplayArea.setCaretPosition(0);
            HelpDisplayArea.select(0, 0);
        }
    }
    
    
    public TransactionToolHelp() {
        initComponents();
    }
    
    
    /** 
    * This method is called from within the constructor to initialize the form.
    */
    private void initComponents() {
        this.jPanel2 = new javax.swing.JPanel();
        this.CloseHelpButton = new javax.swing.JButton();
        this.PrintHelpButton = new javax.swing.JButton();
        this.jScrollPane1 = new javax.swing.JScrollPane();
        this.HelpDisplayArea = new javax.swing.JTextPane();
        
        this.setDefaultCloseOperation
            (javax.swing.WindowConstants.DISPOSE_ON_CLOSE); 
        this.setTitle("EFS Help: Transaction Tool");
        this.setAlwaysOnTop(true);
        this.setFont(new java.awt.Font("Georgia", 0, 12));
        this.setLocationByPlatform(true);
        this.setResizable(false);
        this.getContentPane().setLayout
            (new org.netbeans.lib.awtextra.AbsoluteLayout());
        
        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel2.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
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
        CloseHelpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CloseHelpButtonActionPerformed(evt);
            }
        });
        
        PrintHelpButton.setFont(new java.awt.Font("Arial", 1, 12));
        PrintHelpButton.setText("Print This Help Text");
        PrintHelpButton.setNextFocusableComponent(CloseHelpButton);
        PrintHelpButton.addActionListener(new java.awt.event.ActionListener() 
        {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                PrintHelpButtonActionPerformed(evt);
            }
        });
        
        jScrollPane1.setBackground(new java.awt.Color(255, 255, 255));
        jScrollPane1.setAutoscrolls(true);
        jScrollPane1.setDoubleBuffered(true);
        
        HelpDisplayArea.setBackground(new java.awt.Color(255, 255, 255));
        HelpDisplayArea.setContentType("text/html");
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new java.awt.Color(0, 0, 102));
        // The text is HTML because the content type was set to text/html on the line before; the
        // text must be set after that for it to render as markup.
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n"
        // -------------------------------------
        // New content starts here:
        // -------------------------------------
        +"\n<h2>Transaction Tool Help:</h2>\n\n"
        +"<h3>How to Use This Transactions Screen: </h3>\n\n<ol>\n"
        +"<li> Select a <strong>Schedule/Transaction type</strong> "
        +"from the drop-down menu.</li>\n"
        +"<li> Add transactions: <br>\n"
        +"        <li> Click on the <strong>New Transaction</strong> "
        +"button.</li>\n"
        +"        <li> Enter the transaction information and click "
        +"<strong>Save</strong>.  NOTE: Asterisks indicate required "
        +"fields.</li>\n"
        +"        <li> Continue to add transactions and click "
        +"<strong>Close</strong> when finished.</li>\n"
        +"</li>\n</ol>\n\n"
        +"<strong>NOTE:</strong> To add transactions in a different schedule " 
        +"under the same reporting period, repeat steps 1 and 2."
        +"<br><br><br>\n\n"
        // -------------------------------------
        // New content ends here.
        // -------------------------------------
        +"  </body>\r\n</html>\r\n");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        jScrollPane1.setViewportView(HelpDisplayArea);
        HelpDisplayArea.getAccessibleContext().setAccessibleName(
            "Transaction Tool Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription(
            "Transaction Tool Help");
        // GroupLayout is used for this panel while the content pane uses AbsoluteLayout; the panel
        // is placed at 490 by 320 below.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        this.jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(
                GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(8, 8, 8)
                .addGroup(jPanel2Layout.createParallelGroup(
                    GroupLayout.Alignment.TRAILING)
                    .addComponent(jScrollPane1, 
                        GroupLayout.PREFERRED_SIZE, 470, 
                        GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(PrintHelpButton, 
                            GroupLayout.PREFERRED_SIZE, 150, 
                            GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(CloseHelpButton, 
                            javax.swing.GroupLayout.PREFERRED_SIZE, 70, 
                            javax.swing.GroupLayout.PREFERRED_SIZE))
                )
            )
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(
                GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(8, 8, 8)
                .addComponent(jScrollPane1, 
                    GroupLayout.PREFERRED_SIZE, 
                    GroupLayout.DEFAULT_SIZE, 
                    GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(
                    GroupLayout.Alignment.LEADING)
                    .addComponent(PrintHelpButton, 
                        GroupLayout.PREFERRED_SIZE, 25, 
                        GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseHelpButton, 
                        javax.swing.GroupLayout.PREFERRED_SIZE, 
                        GroupLayout.DEFAULT_SIZE, 
                        javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(7, 7, 7)
            )
        );
        CloseHelpButton.getAccessibleContext().setAccessibleName(
            "Close Button");
        PrintHelpButton.getAccessibleContext().setAccessibleName(
            "Print Help Button");
        PrintHelpButton.getAccessibleContext().setAccessibleDescription(
            "Print This Help Text");
        
        this.getContentPane().add(jPanel2, 
            new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 490, 320));
        this.pack();
    }

    
    /**
    * <p>Event handler for CloseHelpButton (class var): close this 
    * window.</p>
    */
    private void CloseHelpButtonActionPerformed(
        java.awt.event.ActionEvent evt) 
    {
        dispose();
    }

    
    /**
    * <p>Event handler for PrintHelpButton (class var): print the help 
    * text, ignoring any printing failure.</p>
    */
    private void PrintHelpButtonActionPerformed(
        java.awt.event.ActionEvent evt) 
    {
        try {
            this.HelpDisplayArea.print();
        } catch (Exception e) {
            // Printing errors and a cancelled print dialog are deliberately swallowed, so the
            // window stays open with no message.
            ;
        }
    }

    
    /**
    * <p>Event handler for jPanel2(class var): Upon the very 1st time that 
    * this window becomes visible, set its scroll position such that the 
    * very first line of HTML is visible in the top of the Help Display 
    * Area. </p>
    */
    private void jPanel2ComponentShown(java.awt.event.ComponentEvent evt) 
    {
        // Reset the scroll position on the first display only:
        scrollToTop();
        // Set after scrollToTop() so the first call still sees false and performs the reset.
        this.hasBeenShown = true;
    }

    
}
