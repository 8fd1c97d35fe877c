/*
 * A fixed-size help window that stays above other windows and shows one HTML help page, about
 * filing a short statement instead of an itemized report, in a read-only text pane with Print and
 * Close buttons. The constructor builds every component, so the frame can be shown right after it
 * is created. Close and the title-bar close both dispose the frame. Print hands the pane to the
 * printing support in javax.swing. The panel's shown event calls scrollToTop and then sets
 * hasBeenShown, so the caret reset happens only once per instance.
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

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class HelpPopup_FileAnInLieuOfStmt extends JFrame
{
	/**
	 * JFrame is Serializable, and a fixed ID keeps the serialized class version stable across
	 * rebuilds.
	 */
	public static final long serialVersionUID = 2L;
	/**
	 * Set to true by the panel's shown handler after its first call to scrollToTop. After that,
	 * scrollToTop does nothing for the rest of this instance's life, even after dispose and a
	 * later re-show.
	 */
	protected boolean hasBeenShown = false;
	
	/**
	 * Opening markup for a one-paragraph HTML page with a fixed font color. STANDARD_FOOTER closes
	 * the same tags in reverse order, so text placed between the two forms a complete document.
	 */
	public static final String STANDARD_HEADER =  "<html><body><font color=\'#23238E\'><p>";
    public static final String STANDARD_FOOTER = "</p></font></body></html>";
	
	/**
	 * Public so an owner can also call it before showing the window. The guard limits the reset to
	 * the time before the first shown event, so later calls leave the reader's position alone.
	 */
	public void scrollToTop()
	{
		if(hasBeenShown == false)
		{
			// Offset 0 is the start of the document, and moving the caret there makes the pane
			// scroll its viewport so the page heading is visible.
			HelpDisplayArea.setCaretPosition(0);
			// An empty range at 0 clears any highlighted text without moving the caret again.
			HelpDisplayArea.select(0,0);
		}
	}
	
	/** Creates new form HelpPopup */
	public HelpPopup_FileAnInLieuOfStmt()
	{
		// This is the only setup the window needs before setVisible; no other initialisation call
		// is required.
		initComponents();
	}

	private void initComponents() {//GEN-BEGIN:initComponents
		jPanel2 = new JPanel();
		CloseHelpButton = new JButton();
		PrintHelpButton = new JButton();
		jScrollPane1 = new JScrollPane();
		HelpDisplayArea = new JTextPane();

		// Closing from the title bar disposes the frame, the same result as the Close button.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setTitle("EFS Help: Submit an In-Lieu-Of Statement");
		setAlwaysOnTop(true);
		// Style 0 is Font.PLAIN; the buttons below use style 1, Font.BOLD.
		setFont(new Font("Georgia", 0, 12));
		// A fixed frame size keeps the panel's 495 by 320 absolute bounds matching the visible
		// area.
		setResizable(false);
		// AbsoluteLayout positions children by explicit bounds, which are given when the panel is
		// added at the end of this method.
		getContentPane().setLayout(new AbsoluteLayout());

		jPanel2.setBorder(BorderFactory.createEtchedBorder());
		jPanel2.addComponentListener(new ComponentAdapter() {
			public void componentShown(ComponentEvent evt) {
				jPanel2ComponentShown(evt);
			}
		});

		CloseHelpButton.setFont(new Font("Arial", 1, 12));
		CloseHelpButton.setText("Close");
		CloseHelpButton.setToolTipText("Click here to close this window. ");
		// Two-pixel insets leave room for the label inside the narrow fixed width.
		CloseHelpButton.setMargin(new Insets(2, 2, 2, 2));
		CloseHelpButton.setMaximumSize(new Dimension(75, 25));
		CloseHelpButton.setMinimumSize(new Dimension(75, 25));
		// Keyboard focus cycles Close, help text, Print, then back to Close; the other two links
		// are set on the text pane and the Print button.
		CloseHelpButton.setNextFocusableComponent(HelpDisplayArea);
		CloseHelpButton.setPreferredSize(new Dimension(75, 25));
		CloseHelpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				CloseHelpButtonActionPerformed(evt);
			}
		});

		PrintHelpButton.setFont(new Font("Arial", 1, 12));
		PrintHelpButton.setText("Print This Help Text");
		PrintHelpButton.setToolTipText("Print This Help Text");
		PrintHelpButton.setNextFocusableComponent(CloseHelpButton);
		PrintHelpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				PrintHelpButtonActionPerformed(evt);
			}
		});

		// The scroll pane and the text pane both get a white background, RGB 255, 255, 255.
		jScrollPane1.setBackground(new Color(255, 255, 255));
		jScrollPane1.setAutoscrolls(true);
		jScrollPane1.setDoubleBuffered(true);
		HelpDisplayArea.setBackground(new Color(255, 255, 255));
		// The content type must be set before setText so the string is parsed and rendered as HTML
		// rather than shown as raw tags.
		HelpDisplayArea.setContentType("text/html");
		// The pane is read-only, but its caret can still be moved, which scrollToTop relies on.
		HelpDisplayArea.setEditable(false);
		HelpDisplayArea.setText("<html>\r\n" +
							"  <head>\r\n" +
							"\r\n" +
							"  </head>\r\n" +
							"  <body>\r\n" +
							"\n" +
							"<h2>How to Submit an In-Lieu-Of Statement</h2> \n" +
                            "\n" +
                            "<p>In order to qualify to file an In-Lieu-Of Statement, you must be a candidate and/or an authorized committee solely supporting one candidate or a committee involved solely in promoting the success or defeat of a ballot proposal, and at the close of the applicable reporting period, neither the total receipts nor the total expenditures of the campaign have exceeded $1,000. If you have previously filed an In-Lieu-Of Statement and find that you now exceed this $1,000 threshold, you must file an itemized report covering all transactions since the beginning of the campaign. Once an itemized report is required, you may not file an In-Lieu-Of Statement for any future reporting period.</p>\n" +
                            "\n" +
                            "<p>There are two methods for submitting an In-Lieu-Of Statement: a) submit your statement on the NYSBOE website at http://www.elections.ny.gov using your Filer ID# and PIN; OR b) by using the Campaign Financial Disclosure Report (CF-01) and mailing it to NYSBOE. </p>\n" +
                            "\n" +
                            "<h3>Submitting the report on the NYSBOE website</h3> \n" +    
                            "\n" +    
                            "     <ol>\n" +
                            "\n" +
                            "<li>Go to the website at http://www.elections.ny.gov </li>\n" +
                            "\n" +            
                            "<li>CLICK <strong>Campaign Finance</strong></li>\n" +
                            "\n" +          
                            "<li>CLICK <strong>File Disclosure Reports</strong></li>\n" +
                            "\n" +
                            "<li>CLICK <strong>Non-Itemized Reports</strong></li>\n" +
                            "\n" +
                            "<li>CLICK  <strong>In-Lieu-Of Statement</strong></li>\n" +
                            "\n" +
                            "<li>ENTER Filer ID# and PIN and CLICK <strong>Continue</strong></li>\n" +
                            "\n" +
                            "<li>Select the <strong>Filing Period</strong> you are submitting and follow prompts</li>\n" +
                            "\n" +
                            "<li>CLICK <strong>Submit</strong> and <strong>Print</strong> confirmation page</li>\n" +
                            "\n" +
                            "     </ol>\n" +
                            "\n" +
                            " \n" +
                            "\n" +
                            "<h3>Submitting the statement using the Campaign Financial Disclosure Report (CF-01)</h3> \n" +
                            "\n" +    
                            "     <ul>\n" +    
                            "\n" +              
                            "<li>Mail the completed cover page of the Campaign Financial Disclosure Report (CF-01) to:</li>\n" +
                            "\n" +              
                            "     </ul>\n" +              
                            "\n" +    
                            "<address>New York State Board of Elections<br />Attn: Campaign Finance Unit<br />40 N. Pearl Street, Suite 5<br />Albany, New York 12207-2729</address>\n" +      
                            "\n" +
                            "<p><strong>Note:</strong> The Electronic Filing System (EFS) Software does not accommodate the filing of In-Lieu-Of Statements.</p>\n" +
                            "\n" +
                            "\n" +
							"  </body>\r\n" +
							"</html>\r\n");
		HelpDisplayArea.setToolTipText("File an In Lieu Of Statement Help");
		HelpDisplayArea.setAutoscrolls(true);
		HelpDisplayArea.setDoubleBuffered(true);
		HelpDisplayArea.setDragEnabled(true);
		HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
		// The pane becomes the scroll pane's view, so text taller than the 272-pixel viewport can
		// be scrolled.
		jScrollPane1.setViewportView(HelpDisplayArea);
		HelpDisplayArea.getAccessibleContext().setAccessibleName("File an In Lieu Of Statement Help");
		HelpDisplayArea.getAccessibleContext().setAccessibleDescription("File an In Lieu Of Statement Help");

		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		// A stretchable leading gap pushes the content to the right. The button row is 258 + 150 +
		// 0 + 70 = 478 and the text row is 8 + 470 = 478, and each row has a trailing gap of 13,
		// so both rows span 491 pixels and the buttons end flush with the scroll pane's right
		// edge. PREFERRED_SIZE bounds pin Close at 70 wide here.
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
		// Top to bottom: container gap, the 272-pixel scroll pane, a related-component gap, both
		// buttons top-aligned in one row, then a closing container gap.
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

		// The panel sits at the content pane's origin with fixed bounds of 495 by 320.
		getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 495, 320));

		// pack sizes the frame to the content pane's preferred size, which the absolute
		// constraints determine.
		pack();
	}//GEN-END:initComponents

	private void CloseHelpButtonActionPerformed(ActionEvent evt)//GEN-FIRST:event_CloseHelpButtonActionPerformed
	{
		// dispose frees the native window, but the fields, including hasBeenShown, keep their
		// values.
		dispose();
	}//GEN-LAST:event_CloseHelpButtonActionPerformed

	private void PrintHelpButtonActionPerformed(ActionEvent evt)//GEN-FIRST:event_PrintHelpButtonActionPerformed
	{
		try
		{
			// With no arguments, print shows a print dialog and blocks until the job finishes or
			// is cancelled. Its boolean result, false on cancel, is not checked.
			HelpDisplayArea.print();
		}
		catch(Exception e)
		{
			// don't do anything if print fails
		}
	}//GEN-LAST:event_PrintHelpButtonActionPerformed

	private void jPanel2ComponentShown(ComponentEvent evt)//GEN-FIRST:event_jPanel2ComponentShown
	{
		// The order matters: scrolling first lets the guard in scrollToTop pass on the first shown
		// event, and setting the flag first would skip the reset.
		scrollToTop();
		hasBeenShown = true;
	}//GEN-LAST:event_jPanel2ComponentShown
	
	// Variables declaration - do not modify//GEN-BEGIN:variables
	protected JButton CloseHelpButton;
	/**
	 * Holds the help HTML and is read by scrollToTop and by the print handler.
	 */
	protected JTextPane HelpDisplayArea;
	protected JButton PrintHelpButton;
	protected JPanel jPanel2;
	protected JScrollPane jScrollPane1;
	// End of variables declaration//GEN-END:variables	
}
