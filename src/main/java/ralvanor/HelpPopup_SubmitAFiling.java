/*
 * Builds a fixed-size, always-on-top help window that shows static HTML instructions for exporting
 * a report and then emailing or mailing it, with buttons to print the text or close the window.
 * The constructor runs initComponents, which creates the panel, text pane and two buttons, wires
 * their listeners, lays them out and packs the frame, but the caller must still make it visible.
 * The Close button disposes the frame and the Print button prints the text pane. The panel's shown
 * listener calls scrollToTop and then sets hasBeenShown, so the caret reset happens only on the
 * first shown event.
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
 * Window that appears when user asks for help on the Submit a Filing screen.
 */
public class HelpPopup_SubmitAFiling extends JFrame {

	public static final long serialVersionUID = 2L;

	/**
	 * Starts false and is set true only by jPanel2ComponentShown, after its call to scrollToTop;
	 * once true, scrollToTop does nothing, so a later show keeps whatever position the reader
	 * scrolled to.
	 */
	protected boolean hasBeenShown = false;
		
	public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
	public static final String STANDARD_FOOTER = "</p></font></body></html>";
	
	/**
	 * Created in initComponents, which the constructor calls, so they are set before any other
	 * method of this class can run.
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
		// The reset runs only before the first shown event. setCaretPosition(0) moves the caret to
		// the start of the document, which lets the text pane bring the top back into view in
		// jScrollPane1. select(0,0) leaves an empty selection so no text stays highlighted.
		if (hasBeenShown == false) {
			HelpDisplayArea.setCaretPosition(0);
			HelpDisplayArea.select(0,0);
		}
	}
	
		
    /** Creates new form HelpPopup_SubmitAFiling */
    public HelpPopup_SubmitAFiling() {
        //=================================================================
        // Display the form
        //=================================================================
    	 initComponents();
    }

    /**
     * Creates every component before configuring any of them, because the focus links set below
     * refer to components that must already exist.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel2 = new JPanel();
        CloseHelpButton = new JButton();
        PrintHelpButton = new JButton();
        jScrollPane1 = new JScrollPane();
        HelpDisplayArea = new JTextPane();

        // Closing from the title bar disposes only this window, the same as the Close button.
        // Turning off resizing keeps the frame matched to the fixed 495x320 placement of the panel
        // below.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: How to Submit a Report");
        setAlwaysOnTop(true);
        setFont(new Font("Georgia", Font.PLAIN, 12));
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        // The adapter forwards the panel's shown events to jPanel2ComponentShown, which is the
        // only place hasBeenShown becomes true.
        jPanel2.addComponentListener(new ComponentAdapter() {
            public void componentShown(ComponentEvent evt) {
                jPanel2ComponentShown(evt);
            }
        });

        CloseHelpButton.setFont(new Font("Arial", Font.BOLD, 12));
        CloseHelpButton.setText("Close");
        CloseHelpButton.setToolTipText("Click here to close this window. ");
        CloseHelpButton.setMargin(new Insets(2, 2, 2, 2));
        // The 25-pixel height here is the preferred height the vertical layout uses for Close. The
        // horizontal layout below fixes its width at 70, not 75.
        CloseHelpButton.setMaximumSize(new Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new Dimension(75, 25));
        // Close, HelpDisplayArea and Print form a focus cycle: Close leads to the text, the text
        // to Print, and Print back to Close.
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
        // The content type must be set before setText, so the string is parsed by the HTML editor
        // kit instead of shown as raw markup. Making the pane not editable stops the reader
        // changing the help, while drag stays enabled for copying selected text out.
        HelpDisplayArea.setContentType("text/html");
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new Color(0, 0, 102));
        // The whole help body lives in this one string, so changing the instructions means editing
        // it here, keeping to markup the Swing HTML renderer understands.
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h2>How to Submit a Report</h2>\n\n<p>Submitting a report requires two steps.  <strong>First</strong>, you will need to export (Save to File) the report.   <strong>Second</strong>, you will need to attach the report to an email and send it to <strong>filing@agency.example</strong>.</p>\n\n<h3>Export (Save to File) a Report</h3>\n\n<ol>\n<li>\nSelect the <strong>Reporting Cycle</strong>.\n<ol type='a'>\n<li>For Primary, General, and Special Election reports, select the <strong>Reporting Period</strong> you want to submit.</li>\n</ol>\n</li>\n<li>Click <strong>File</strong> then click <strong>Export (Save to File) a Report to Send to NYSBOE</strong>.</li>\n<li>Leave the <strong>Amendment</strong> check box unchecked and click <strong>Continue</strong>.</li>\n<li>Select the directory under <strong>File Name</strong> that you want to save your file to and click <strong>Open</strong>.</li>\n</ol>\n\n<p>The software will give your file a name, for loading purposes, that consists of your Filer ID, the last two digits of the year and the letter ending to match the report period code (i.e. A00000.10K).  <strong>Do not alter the name of the file.</strong></p>\n\n<h3>Email a Report</h3>\n\n<ol>\n<li>Open your email account to write new or compose new mail.</li>\n<li>Type <strong>filing@agency.example</strong> in the <strong>To:</strong> address.</li>\n<li>Type EFS Disclosure Report in the <strong>Subject</strong>.</li>\n<li>Attach the exported disclosure report, saved in the <strong>Export (Save to File) a Report</strong> step, to the email and click <strong>Send</strong>.</li>\n</ol>\n\n<h3>Mail a Report</h3>\n\n<ol>\n<li>Save your report onto a diskette, CD or DVD</li>\n<li>Label your diskette, CD or DVD with your:\n<ol type=\"a\">\n<li>Filer ID</li>\n<li>Candidate/Committee Name</li>\n<li>Year of Report</li>\n<li>Name of Report (e.g., 32-day pre-general; January periodic, etc.)</li>\n</ol></li>\n<li>Place diskette, CD or DVD in a secure mailer and mail to:</li><br /> \n<address>NYS Board of Elections<br />Attn: Campaign Finance Unit<br />100 Sample Ave., Suite 1<br />Springfield, ST 00000-0000</address>\n</ol>\n\n<p>In <strong>ALL</strong> cases, the receipt and content of campaign financial disclosure reports sent to NYSBOE need to be verified.</p>\n\n  </body>\r\n</html>\r\n");
        HelpDisplayArea.setToolTipText("Submit a Filing Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        // The text pane becomes the scroll pane's view, so text taller than the 272-pixel scroll
        // pane scrolls inside it.
        jScrollPane1.setViewportView(HelpDisplayArea);

        HelpDisplayArea.getAccessibleContext().setAccessibleName("Submit a Filing Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Submit a Filing Help");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Both rows end 13 pixels from the right edge. The scroll pane row is 8 + 470 = 478 wide
        // and the button row is 258 + 150 + 0 + 70 = 478, so Close lines up with the scroll pane's
        // right edge. The leading 0-to-Short.MAX_VALUE gap absorbs any extra width. 478 + 13 =
        // 491, and the etched border's 2 pixels per side make the 495 used below.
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
        // Top to bottom: a container gap, the 272-pixel scroll pane, a related gap, then the
        // button row, where Print is forced to 25 high and Close takes its 25-pixel preferred
        // height, and a closing container gap.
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

        // AbsoluteLayout places the panel at the content pane's top-left corner at 495x320. pack
        // then sizes the frame to that area plus its decorations.
        getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 495, 320));

        pack();
    }//GEN-END:initComponents

    
	/**
	 * dispose releases the frame's native resources but keeps the object and its fields, including
	 * hasBeenShown, so showing the same instance again reuses its text and state.
	 */
	private void CloseHelpButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_CloseHelpButtonActionPerformed
		//=================================================================
		// Close this window
		//=================================================================
		this.dispose();
	}//GEN-LAST:event_CloseHelpButtonActionPerformed
	
	
	/**
	 * With no arguments, JTextComponent.print opens the standard print dialog and prints the
	 * pane's whole content, not only the visible part. Any exception it throws, such as a
	 * PrinterException, is caught and the handler returns.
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
	 * The call must come before the flag is set, since scrollToTop checks hasBeenShown and would
	 * skip the reset even on the first show.
	 */
	private void jPanel2ComponentShown(ComponentEvent evt) {
		//=================================================================
		// Scroll to top and set Has Been Shown = true
		//=================================================================
		scrollToTop();
		hasBeenShown = true;
	}
	
}
