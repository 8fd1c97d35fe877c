/*
 * Shows a fixed help window explaining which schedules feed the running balance, with buttons to
 * print the text or close the window. The constructor builds every component in initComponents,
 * loading a hard-coded HTML page into a read-only text pane inside a scroll pane. When the inner
 * panel is shown, jPanel2ComponentShown calls scrollToTop and then sets hasBeenShown, so the view
 * is reset to the top of the page only on the first showing. The Close button and the window's own
 * close box both dispose the frame.
 */
package ralvanor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;

public class MainWindowRunningBalanceHelp extends javax.swing.JFrame
{

    public static final long serialVersionUID = 2L;

    /**
     * Set by jPanel2ComponentShown after the first scroll to the top. While it is false
     * scrollToTop acts; after that it does nothing, so later showings keep the reader's position.
     */
    protected boolean hasBeenShown = false;

    public void scrollToTop()
    {
        // Moving the caret to offset 0 pulls the viewport back to the start of the HTML, and
        // select(0, 0) leaves an empty selection there.
        if( !hasBeenShown )
        {        
            HelpDisplayArea.setCaretPosition( 0 );
            HelpDisplayArea.select(0, 0);
        }// end if( !hasBeenShown )
    }// end public void scrollToTop()
    /** Creates new form MainWindowRunningBalanceHelp */
    public MainWindowRunningBalanceHelp()
    {
        // All components exist and the help text is loaded before the constructor returns, so
        // scrollToTop can be called right after construction.
        initComponents();        
    }// end public MainWindowRunningBalanceHelp()    
       
    /**
     * Opens an HTML page with a body, a colored font and a paragraph. STANDARD_FOOTER closes the
     * same tags in reverse order, so text placed between the two forms a complete page.
     */
    public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";

    public static final String STANDARD_FOOTER = "</p></font></body></html>";    
        
    private void initComponents()//GEN-BEGIN:initComponents
    {
        jPanel2 = new JPanel();
        CloseHelpButton = new JButton();
        PrintHelpButton = new JButton();
        jScrollPane1 = new JScrollPane();
        HelpDisplayArea = new JTextPane();

        // Closing from the title bar disposes the frame, the same as the Close button. The frame
        // stays above other windows and cannot be resized, matching the fixed 495 by 320 panel
        // placed below.
        setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );
        setTitle( "EFS Help: Understanding Your Running Balance" );
        setAlwaysOnTop( true );
        setFont( new Font( "Georgia", 0, 12 ) );
        setResizable( false );
        // AbsoluteLayout places jPanel2 at the fixed coordinates given by the constraints at the
        // end of this method.
        getContentPane().setLayout( new org.netbeans.lib.awtextra.AbsoluteLayout() );
        jPanel2.setBorder( BorderFactory.createEtchedBorder() );
        // The panel's show event is what triggers the scroll to the top of the help text.
        jPanel2.addComponentListener( new ComponentAdapter()
        {
            public void componentShown( java.awt.event.ComponentEvent evt )
            {
                jPanel2ComponentShown( evt );
            }
        }
         );

        // Font style 1 is Font.BOLD and 0 is Font.PLAIN. Focus order forms a cycle: Close goes to
        // the text pane, the text pane to Print, and Print back to Close.
        CloseHelpButton.setFont( new Font( "Arial", 1, 12 ) );
        CloseHelpButton.setText( "Close" );
        CloseHelpButton.setToolTipText( "Click here to close this window. " );
        CloseHelpButton.setMargin( new Insets( 2, 2, 2, 2 ) );
        CloseHelpButton.setMaximumSize( new Dimension( 75, 25 ) );
        CloseHelpButton.setMinimumSize( new Dimension( 75, 25 ) );
        CloseHelpButton.setNextFocusableComponent( HelpDisplayArea );
        CloseHelpButton.setPreferredSize( new Dimension( 75, 25 ) );
        CloseHelpButton.addActionListener( new java.awt.event.ActionListener()
        {
            public void actionPerformed( java.awt.event.ActionEvent evt )
            {
                CloseHelpButtonActionPerformed( evt );
            }
        }
         );

        PrintHelpButton.setFont( new Font( "Arial", 1, 12 ) );
        PrintHelpButton.setText( "Print This Help Text" );
        PrintHelpButton.setToolTipText( "Print This Help Text" );
        PrintHelpButton.setNextFocusableComponent( CloseHelpButton );
        PrintHelpButton.addActionListener( new java.awt.event.ActionListener()
        {
            public void actionPerformed( java.awt.event.ActionEvent evt )
            {
                PrintHelpButtonActionPerformed( evt );
            }
        }
         );

        jScrollPane1.setBackground( new Color( 255, 255, 255 ) );
        jScrollPane1.setAutoscrolls( true );
        jScrollPane1.setDoubleBuffered( true );
        HelpDisplayArea.setBackground( new Color( 255, 255, 255 ) );
        // The content type must be text/html before setText so the markup is rendered rather than
        // shown as plain text. The pane is read-only but still lets its text be dragged out.
        HelpDisplayArea.setContentType( "text/html" );
        HelpDisplayArea.setEditable( false );
        HelpDisplayArea.setForeground( new Color( 0, 0, 102 ) );
        HelpDisplayArea.setText( "<html>\r\n  <head>\r\n  </head>\r\n  <body>\r\n\n<h2>Understanding Your Running Balance: </h2>\n\nThis field shows a running balance for the currently selected filer ID.  It takes into account only certain types of schedules that have been determined to be of interest with respect to the balance. <br><br>\n\nThe following two lists should help you understand how your balance is calculated, and which schedules are used in order to do so: <br><br>\n\n<b>SCHEDULES USED IN CALCULATING RUNNING BALANCE:</b> <br><br>\n\nA: Monetary Contributions / Individual and Partnerships <br>\nB: Monetary Contributions / Corporate <br>\nC: Monetary Contributions / All Other <br>\nE: Other Receipts <br>\nF: Expenditure / Payments <br>\nG: Transfers In <br>\nH: Transfers Out <br>\nI: Loans Received <br>\nJ: Loans Repayments <br>\nL: Expenditure Refunds <br>\nM: Contributions Refunded <br>\nP: Non Campaign Housekeeping Receipts <br>\nQ: Non Campaign Housekeeping Expenses <br><br>\n\n<b>SCHEDULES NOT USED IN CALCULATING RUNNING BALANCE:</b><br><br>\n\nD: In-Kind Contributions <br>\nK: Liabilities/Loans Forgiven <br>\nN: Outstanding Liabilities <br>\nO: Partners / Subcontracts <br>\nR: Amount Allocated <br><br><br>\n\n  </body>\r\n</html>\r\n" );
        HelpDisplayArea.setToolTipText( "Running Balance Help" );
        HelpDisplayArea.setAutoscrolls( true );
        HelpDisplayArea.setDoubleBuffered( true );
        HelpDisplayArea.setDragEnabled( true );
        HelpDisplayArea.setNextFocusableComponent( PrintHelpButton );
        jScrollPane1.setViewportView( HelpDisplayArea );
        HelpDisplayArea.getAccessibleContext().setAccessibleName( "Running Balance Help" );
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription( "Running Balance Help" );
        GroupLayout jPanel2Layout = new GroupLayout( jPanel2 );
        jPanel2.setLayout( jPanel2Layout );
        // Horizontally, a stretchable gap pushes Print (150 wide) and Close (70 wide) flush
        // together at the right, and the scroll pane fills the width. Vertically, the scroll pane
        // is fixed at 272 high, followed by a gap of at least 7 and the 25-high button row. For
        // example, 272 + 7 + 25 = 304, which leaves the rest of the 320-high panel for the
        // container gaps.
        jPanel2Layout.setHorizontalGroup( jPanel2Layout.createParallelGroup( GroupLayout.Alignment.LEADING ).addGroup( jPanel2Layout.createSequentialGroup() .addContainerGap() .addGroup( jPanel2Layout.createParallelGroup( GroupLayout.Alignment.LEADING ).addComponent( jScrollPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE ) .addGroup( GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup().addGap( 0, 259, Short.MAX_VALUE ) .addComponent( PrintHelpButton, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE ) .addGap( 0, 0, 0 ) .addComponent( CloseHelpButton, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE ) ) ) .addContainerGap() ) ); jPanel2Layout.setVerticalGroup( jPanel2Layout.createParallelGroup( GroupLayout.Alignment.LEADING ).addGroup( jPanel2Layout.createSequentialGroup() .addContainerGap() .addComponent( jScrollPane1, GroupLayout.PREFERRED_SIZE, 272, GroupLayout.PREFERRED_SIZE ) .addPreferredGap( LayoutStyle.ComponentPlacement.RELATED, 7, Short.MAX_VALUE ) .addGroup( jPanel2Layout.createParallelGroup( GroupLayout.Alignment.LEADING ).addComponent( PrintHelpButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE ).addComponent( CloseHelpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE ) ) .addContainerGap() ) ); CloseHelpButton.getAccessibleContext().setAccessibleName( "Close Button" ); PrintHelpButton.getAccessibleContext().setAccessibleName( "Print Help Button" );
        PrintHelpButton.getAccessibleContext().setAccessibleDescription( "Print This Help Text" );
        // The panel is pinned at 0,0 with a size of 495 by 320, which together with
        // setResizable(false) fixes the content size; pack then sizes the frame around it.
        getContentPane().add( jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints( 0, 0, 495, 320 ) );
        pack();
    }//GEN-END:initComponents

	private void CloseHelpButtonActionPerformed( java.awt.event.ActionEvent evt )//GEN-FIRST:event_CloseHelpButtonActionPerformed
	{//GEN-HEADEREND:event_CloseHelpButtonActionPerformed
		// Releases the frame's native resources. Because hasBeenShown stays true, showing the same
		// object again would not scroll back to the top.
		this.dispose();
	}//GEN-LAST:event_CloseHelpButtonActionPerformed

	private void PrintHelpButtonActionPerformed( java.awt.event.ActionEvent evt )//GEN-FIRST:event_PrintHelpButtonActionPerformed
	{//GEN-HEADEREND:event_PrintHelpButtonActionPerformed
	    try
	    {
	        // JTextComponent.print opens the system print dialog and prints the pane's rendered
	        // contents, blocking until printing finishes or the dialog is cancelled.
	        HelpDisplayArea.print();
	    }
	    catch (Exception e){/* do nothing */}
	}//GEN-LAST:event_PrintHelpButtonActionPerformed

    private void jPanel2ComponentShown( ComponentEvent evt )//GEN-FIRST:event_jPanel2ComponentShown
    {        
        // The order matters: scrollToTop checks hasBeenShown, so setting the flag first would turn
        // the first scroll into a no-op.
        scrollToTop();
        hasBeenShown = true;
    }//GEN-LAST:event_jPanel2ComponentShown
	
	//Variables declaration - do not modify//GEN-BEGIN:variables
	protected javax.swing.JButton			CloseHelpButton;
	/**
	 * Holds the help HTML set in initComponents. scrollToTop moves its caret, and the print
	 * handler prints it.
	 */
	protected javax.swing.JTextPane			HelpDisplayArea;
	protected javax.swing.JButton			PrintHelpButton;
	protected javax.swing.JPanel			jPanel2;
	protected javax.swing.JScrollPane		jScrollPane1;
	//End of variables declaration//GEN-END:variables
	
}// end public class MainWindowRunningBalanceHelp extends javax.swing.JFrame
