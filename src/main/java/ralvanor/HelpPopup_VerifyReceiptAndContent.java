/*
 * Builds a fixed-size, always-on-top help window showing static HTML steps for checking, on a
 * website, that a sent report was received and that its schedules and totals are correct, with
 * buttons to print the text or close the window. It is built the same way as
 * HelpPopup_SubmitAFiling, only with a different help string and accessible names. The constructor
 * runs initComponents to create, wire, lay out and pack the components, and the caller shows the
 * frame. The panel's shown listener triggers a single caret reset to the top of the help and then
 * records that the reset has happened.
 */
package ralvanor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Window that shows help on verifying receipt and content of submitted reports.
 */
public class HelpPopup_VerifyReceiptAndContent extends JFrame {

	public static final long serialVersionUID = 2L;

	/**
	 * Stays false until jPanel2ComponentShown has run scrollToTop, then becomes true and is never
	 * reset here. From then on scrollToTop is a no-op, so the reader's position survives later
	 * shows.
	 */
	protected boolean hasBeenShown = false;
		
	public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
	public static final String STANDARD_FOOTER = "</p></font></body></html>";
	
	/**
	 * Assigned only in initComponents. Because the constructor always calls it, these are non-null
	 * by the time scrollToTop or any handler can run.
	 */
	protected JButton CloseHelpButton;
	protected JTextPane HelpDisplayArea;
	protected JButton PrintHelpButton;
	protected JPanel jPanel2;
	protected JScrollPane jScrollPane1;

	/**
	 * Make sure we're looking at the top of the help area.
	 */
	public void scrollToTop() {
		// Guarded by the flag so only the first shown event resets the view. Caret position 0 is
		// the start of the document, letting the pane bring the top of the help back into view.
		// The empty 0-to-0 selection clears any highlighted text.
		if (hasBeenShown == false) {
			HelpDisplayArea.setCaretPosition(0);
			HelpDisplayArea.select(0,0);
		}
	}
	
		
    /** Creates new form HelpPopup_VerifyReceiptAndContent */
    public HelpPopup_VerifyReceiptAndContent() {
        //=================================================================
        // Display the form
        //=================================================================
    	 initComponents();
    }

    /**
     * Every component is constructed first, so later setters such as the focus links can refer to
     * any of them. The frame is packed but not shown, so showing it is up to the caller.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel2 = new JPanel();
        CloseHelpButton = new JButton();
        PrintHelpButton = new JButton();
        jScrollPane1 = new JScrollPane();
        HelpDisplayArea = new JTextPane();

        // Title-bar close disposes just this frame, as the Close button does. The non-resizable
        // frame keeps the panel's absolute 495x320 bounds filling the window.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: How to Submit a Report");
        setAlwaysOnTop(true);
        setFont(new Font("Georgia", Font.PLAIN, 12));
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        // Routes the panel's componentShown events to jPanel2ComponentShown, the only code that
        // sets hasBeenShown.
        jPanel2.addComponentListener(new ComponentAdapter() {
            public void componentShown(ComponentEvent evt) {
                jPanel2ComponentShown(evt);
            }
        });

        CloseHelpButton.setFont(new Font("Arial", Font.BOLD, 12));
        CloseHelpButton.setText("Close");
        CloseHelpButton.setToolTipText("Click here to close this window. ");
        CloseHelpButton.setMargin(new Insets(2, 2, 2, 2));
        // The horizontal group below pins Close to 70 pixels wide, so only the 25-pixel height
        // from these sizes is used, as the preferred height in the vertical group.
        CloseHelpButton.setMaximumSize(new Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new Dimension(75, 25));
        // Tab order loops Close to the help text, the help text to Print, and Print back to Close.
        CloseHelpButton.setNextFocusableComponent(HelpDisplayArea);
        CloseHelpButton.setPreferredSize(new Dimension(75, 25));
        CloseHelpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CloseHelpButtonActionPerformed(evt);
            }
        });

        PrintHelpButton.setFont(new Font("Arial", Font.BOLD, 12));
        PrintHelpButton.setText("Print This Help Text");
        PrintHelpButton.setToolTipText("Print This Help Text");
        PrintHelpButton.setNextFocusableComponent(CloseHelpButton);
        PrintHelpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PrintHelpButtonActionPerformed(evt);
            }
        });

        jScrollPane1.setBackground(new Color(255, 255, 255));
        jScrollPane1.setAutoscrolls(true);
        jScrollPane1.setDoubleBuffered(true);
        HelpDisplayArea.setBackground(new Color(255, 255, 255));
        // The HTML content type has to be in place before setText below, otherwise the markup
        // would appear as plain characters. Read-only keeps the help from being edited, and drag
        // support lets selected text be dragged out.
        HelpDisplayArea.setContentType("text/html");
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new Color(0, 0, 102));
        // The full help page is this one literal. Edits to the steps go here, and must use only
        // the HTML the Swing renderer handles.
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h2>Verify Receipt and Content of Reports Submitted</h2>\n\n                                                <p>After sending your report to NYSBOE (either by email attachment or by mail), it is necessary for you to access the NYSBOE website to verify receipt and content of your filing.  It typically takes up to twenty-four business hours after NYSBOE has received and successfully uploaded your filing to access your reports online. To do so, follow these steps:</p>\n\n                                                <h3>Verify Receipt</h3>\n\n                                                                <ol>\n\n                                                                                <li>Access your Internet browser.</li>\n\n                                                                                <li>Enter <strong>www.agency.example</strong> in the <strong>Address</strong> line.</li>\n\n                                                                                <li>Click <strong>Campaign Finance</strong>.</li>\n\n                                                                                <li>Click <strong>View Disclosure Reports</strong>.</li>\n\n                                                                                <li>Under <strong>Query the Database</strong> click <strong>View Candidate or Committee by Name</strong>.</li>\n\n                                                                                <li>To search for your Candidate or Committee, enter all or part of the filer's name.</li>\n\n                                                                                <li>Click <strong>Submit Query</strong>.</li>\n\n                                                                                <li>Click your <strong>Filer ID</strong>.</li>\n\n                                                                </ol>\n\n                                                                <p>All the campaign financial disclosure reports that NYSBOE has received from you since July 1999 will now be visible.</p>\n\n                                                <h3>Verify Content</h3>\n\n                                                                <ol>\n\n                                                                                <li>Click on the report you would like to view</li>\n\n                                                                                <li>Click on a submitted <strong>Schedule</strong> or <strong>Summary</strong></li>\n\n                                                                                <li>Confirm that all data is entered and totals are correct</li>\n\n                                                                                <li>To view additional Schedules, click <strong>Back</strong> and repeat</li>\n\n                                                                </ol>\n\n\n\n\n  </body>\r\n</html>\r\n");
        HelpDisplayArea.setToolTipText("Verify Receipt and Content Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        // Placing the text pane in the scroll pane's viewport lets the long step list scroll
        // within the 272-pixel-high area set below.
        jScrollPane1.setViewportView(HelpDisplayArea);

        HelpDisplayArea.getAccessibleContext().setAccessibleName("Verify Receipt and Content Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Verify Receipt and Content Help");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Each row ends 13 pixels from the right edge. The scroll pane row is 8 + 470 = 478 and
        // the button row is 258 + 150 + 0 + 70 = 478, so Close's right edge matches the scroll
        // pane's. The flexible leading gap takes any spare width. Adding 13 gives 491, and the
        // 2-pixel etched border on each side brings it to 495.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(258, 258, 258)
                        .addComponent(PrintHelpButton, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(CloseHelpButton, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 470, GroupLayout.PREFERRED_SIZE)))
                .addGap(13, 13, 13))
        );
        // Vertically: a container gap, the 272-pixel scroll pane, a related gap, the button row
        // (Print fixed at 25, Close at its 25-pixel preferred height), then a final container gap.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 272, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PrintHelpButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseHelpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
        PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");
        PrintHelpButton.getAccessibleContext().setAccessibleDescription("Print This Help Text");

        // The panel is placed at 0,0 with a size of 495x320. pack then fits the frame around that
        // area and its window decorations.
        getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 495, 320));

        pack();
    }//GEN-END:initComponents

    
	/**
	 * Disposing frees the native window but leaves this object usable. hasBeenShown keeps its
	 * value, so reopening the same instance does not jump back to the top.
	 */
	private void CloseHelpButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_CloseHelpButtonActionPerformed
		//=================================================================
		// Close this window
		//=================================================================
		this.dispose();
	}//GEN-LAST:event_CloseHelpButtonActionPerformed
	
	
	/**
	 * The no-argument print call on the text pane opens the print dialog and prints the entire
	 * document, including parts scrolled out of view. Any exception, for example a
	 * PrinterException, is caught and the handler simply returns.
	 */
	private void PrintHelpButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_PrintHelpButtonActionPerformed
		//=================================================================
		// Print the help text
		//=================================================================
		try {
			HelpDisplayArea.print();
		} catch (Exception except) { }
	}//GEN-LAST:event_PrintHelpButtonActionPerformed
	
	
	/**
	 * scrollToTop reads hasBeenShown, so it has to run while the flag is still false. Setting the
	 * flag first would skip the reset even on the first show.
	 */
	private void jPanel2ComponentShown(ComponentEvent evt) {
		//=================================================================
		// Scroll to top and set Has Been Shown = true
		//=================================================================
		scrollToTop();
		hasBeenShown = true;
	}
	
}
