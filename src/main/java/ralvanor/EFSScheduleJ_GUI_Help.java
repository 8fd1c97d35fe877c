/*
 * Shows a fixed-size, always-on-top window of read-only HTML help for Schedule J, with one button
 * that prints the text and one that closes the window. The constructor builds and lays out every
 * component through initComponents, and the frame stays hidden until a caller makes it visible.
 * The two buttons call private handlers that print the text pane or dispose the frame. A boolean
 * flag connects the panel's shown event to scrollToTop, so the caret and view are reset to the
 * start of the text only on the first such event.
 */
package ralvanor;

public class EFSScheduleJ_GUI_Help extends javax.swing.JFrame{
    public static final long serialVersionUID = 2L;
    /**
     * hasBeenShown starts false and is set true by the first shown event of jPanel2, after which
     * scrollToTop does nothing. STANDARD_HEADER opens html, body, a coloured font and a paragraph,
     * and STANDARD_FOOTER closes the same four tags in reverse order, so text placed between them
     * forms one complete HTML document.
     */
    protected boolean hasBeenShown = false;    public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
    public static final String STANDARD_FOOTER = "</p></font></body></html>";
    
                                          	/** Declare variables */
        protected javax.swing.JButton CloseHelpButton;
        protected javax.swing.JTextPane HelpDisplayArea;
        protected javax.swing.JButton PrintHelpButton;
        protected javax.swing.JPanel jPanel2;
        protected javax.swing.JScrollPane jScrollPane1;

        /** Moves the scroll bar to the highest possible location.
    * Once the app is running normally, the contents of this area do not need to be scrolled.
    * So this function is called just when the window is first shown.
    */
    public void scrollToTop(){
        // Acts only before the first shown event; once jPanel2ComponentShown has set the flag,
        // later calls leave the reader's position alone.
        if (!hasBeenShown){
            // Moving the caret to offset 0 lets the text pane bring the start of the document into
            // view inside jScrollPane1.
            HelpDisplayArea.setCaretPosition(0);
            HelpDisplayArea.select(0, 0);
        }
    }
    
        /** Constructor */
    public EFSScheduleJ_GUI_Help() {
        
        // The child components exist only after this call, and scrollToTop and both button
        // handlers rely on them; the frame is built here but not shown.
        initComponents();
            
    }

    
    private void initComponents() {
        jPanel2 = new javax.swing.JPanel();
        CloseHelpButton = new javax.swing.JButton();
        PrintHelpButton = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        HelpDisplayArea = new javax.swing.JTextPane();

        // Closing from the title bar disposes only this frame, the same result as the Close
        // button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: Schedule J");
        setAlwaysOnTop(true);
        setFont(new java.awt.Font("Georgia", 0, 12));
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // Routes the panel's shown event to jPanel2ComponentShown, which is the only place this
        // class calls scrollToTop.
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
        // Tab order forms a cycle of three: Close goes to the text pane, the text pane to Print,
        // and Print back to Close.
        CloseHelpButton.setNextFocusableComponent(HelpDisplayArea);
        CloseHelpButton.setPreferredSize(new java.awt.Dimension(75, 25));
        CloseHelpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CloseHelpButtonActionPerformed(evt);
            }
        });

        PrintHelpButton.setFont(new java.awt.Font("Arial", 1, 12));
        PrintHelpButton.setText("Print This Help Text");
        PrintHelpButton.setToolTipText("Print This Help Text");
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
        // The content type has to be set before setText, so that the string is parsed as HTML and
        // not shown with its tags.
        HelpDisplayArea.setContentType("text/html");
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new java.awt.Color(0, 0, 102));
        // The HTML renderer treats the embedded newlines as plain whitespace; only the h2 heading
        // and the br tags break lines.
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n" +
"<h2>Schedule J Help: </h2>\n\nSchedule J is used to record the repayment of loans received. Only repayments\nof principal are reported here.  Interest payments are reported on Schedule F. <br><br>\n\n\n  </body>\r\n</html>\r\n");
        HelpDisplayArea.setToolTipText("Schedule J Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        jScrollPane1.setViewportView(HelpDisplayArea);
        HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule J Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule J Help");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The scroll pane sits after an 8-pixel gap and may stretch to any width. A leading gap of
        // at least 265 pixels pushes the 150-pixel Print button and the 70-pixel Close button,
        // with no gap between them, to the right edge.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addContainerGap(265, Short.MAX_VALUE)
                        .addComponent(PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // The scroll pane is fixed at 162 pixels high and the button row at 25. Of the panel's
        // 210-pixel height, 162 + 25 = 187 go to these, and the remaining 23 cover the gaps and
        // the border.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 162, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(PrintHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseHelpButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
        PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");
        PrintHelpButton.getAccessibleContext().setAccessibleDescription("Print This Help Text");

        getContentPane().add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 495, 210));

        pack();
    }

    private void CloseHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    private void PrintHelpButtonActionPerformed(java.awt.event.ActionEvent evt) {
        try{
            // print() shows a print dialog and then prints the pane's content. Its boolean result
            // is ignored, and any exception is caught and dropped, so a failed print leaves the
            // window open with no message.
            HelpDisplayArea.print();
        }catch(Exception e){}
    }

    private void jPanel2ComponentShown(java.awt.event.ComponentEvent evt) {
        // scrollToTop has to run before the flag is set; if the order were reversed, its guard
        // would already see true and skip the reset.
        scrollToTop();
        hasBeenShown = true;
    }

}
