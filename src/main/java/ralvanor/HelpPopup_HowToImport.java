/*
 * A fixed-size help window that stays above other windows and shows one HTML page of steps for
 * importing a previously exported report, in a read-only text pane with Print and Close buttons.
 * Every component is created in the constructor. Close and the title-bar close both dispose the
 * frame, and Print passes the pane to the printing support in javax.swing. When the panel's shown
 * event arrives, scrollToTop runs once and hasBeenShown is then set, so the caret reset happens
 * only once per instance.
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

public class HelpPopup_HowToImport extends JFrame
{
	/**
	 * A fixed serial ID, since JFrame is Serializable.
	 */
	public static final long serialVersionUID = 2L;
	/**
	 * Becomes true after the first shown event. From then on scrollToTop is a no-op for this
	 * instance, even across dispose and a later re-show.
	 */
	protected boolean hasBeenShown = false;
	
	/**
	 * Together with STANDARD_FOOTER, this wraps a single paragraph in a complete HTML body with a
	 * fixed font color; the footer closes the tags in reverse order.
	 */
	public static final String STANDARD_HEADER =  "<html><body><font color=\'#23238E\'><p>";
        public static final String STANDARD_FOOTER = "</p></font></body></html>";
	
	/**
	 * Public so callers can reset the view before the window appears. Once the first shown event
	 * has passed, the guard leaves the reader's scroll position untouched.
	 */
	public void scrollToTop()
	{
		if(hasBeenShown == false)
		{
			// Moving the caret to offset 0, the document start, scrolls the viewport so the
			// heading shows.
			HelpDisplayArea.setCaretPosition(0);
			// An empty range at 0 clears any highlighted text.
			HelpDisplayArea.select(0,0);
		}
	}
	
	/** Creates new form HelpPopup */
	public HelpPopup_HowToImport()
	{
		// No further setup call is needed before the frame is made visible.
		initComponents();
	}

	private void initComponents() {//GEN-BEGIN:initComponents
		jPanel2 = new JPanel();
		CloseHelpButton = new JButton();
		PrintHelpButton = new JButton();
		jScrollPane1 = new JScrollPane();
		HelpDisplayArea = new JTextPane();

		// The title-bar close disposes the frame, just as the Close button does.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setTitle("EFS Help: How to Import a Report");
		setAlwaysOnTop(true);
		// Style 0 is Font.PLAIN; the bold buttons use style 1.
		setFont(new Font("Georgia", 0, 12));
		// Keeps the frame matching the panel's fixed 495 by 320 bounds.
		setResizable(false);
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
		// Two-pixel insets fit the label into the narrow fixed width.
		CloseHelpButton.setMargin(new Insets(2, 2, 2, 2));
		CloseHelpButton.setMaximumSize(new Dimension(75, 25));
		CloseHelpButton.setMinimumSize(new Dimension(75, 25));
		// Focus cycles Close, help text, Print, then back to Close.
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

		jScrollPane1.setBackground(new Color(255, 255, 255));
		jScrollPane1.setAutoscrolls(true);
		jScrollPane1.setDoubleBuffered(true);
		HelpDisplayArea.setBackground(new Color(255, 255, 255));
		// Must be set before setText, or the markup would appear as literal tags.
		HelpDisplayArea.setContentType("text/html");
		HelpDisplayArea.setEditable(false);
		// A pane foreground color is set here; the page markup itself contains no color tags.
		HelpDisplayArea.setForeground(new Color(0, 0, 102));
		// A full HTML document with nested ordered lists, where the inner list uses letter
		// numbering; the mixed \r\n, \r and \n endings are only whitespace to the renderer.
		HelpDisplayArea.setText("<html>\r\n" +
							"  <head>\r\n" +
							"\r" +
							"  </head>\r\n" +
							"  <body>\r\n" +
							"\n" +
							"<h2>How to Import a Report</h2>\n" +
							"\n" +
							"                                <p>This feature is intended for importing files that were exported from the EFS software (this version or earlier versions).</p>\n" +
							"\n" +
							"                                <p><strong>Note:</strong>  All of the schedules in your currently selected filing period will be deleted and replaced with the schedules in the old filing you have chosen to import.</p>\n" +
							"\n" +
							"                                <ol>\n" +
							"\n" +
							"                                                <li>Create the <strong>Reporting Cycle</strong>:\n" +
							"\n" +
							"                                                                <ol type=\"a\">\n" +
							"\n" +
							"                                                                                <li>Click <strong>Add a New Reporting Cycle</strong>.</li>\n" +
							"\n" +
							"                                                                                <li>Select the <strong>Reporting Cycle</strong> from the drop down menu and click <strong>Continue</strong>.</li>\n" +
							"\n" +
							"                                                                                <li>Enter or select the date of the Election and click <strong>Save</strong>.</li>\n" +
							"\n" +
							"                                                                </ol></li>\n" +
							"\n" +
							"                                                <li>Select the <strong>Reporting Period</strong> from the drop down menu.</li>\n" +
							"\n" +
							"                                                <li>Click <strong>File</strong> in the menu bar.  Then click <strong>Import a Previously Completed Disclosure Report</strong>.</li>\n" +
							"\n" +
							"                                                <li>Select <strong>Replace</strong> to delete all existing transactions in the selected reporting cycle and reporting period and replace them with the imported transactions or select <strong>Append</strong> to add the imported transactions to the existing transactions in the selected reporting cycle and reporting period.</li>\n" +
							"\n" +
							"                                                <li>Click <strong>Continue</strong>.</li>\n" +
							"\n" +
							"                                                <li>Click the <strong>Look In</strong> drop down box to display a list of drives and select the drive where the file you want to import is saved, click on the file name and click <strong>Open</strong>.</li>\n" +
							"\n" +
							"                                </ol>\n" +
							"\n" +
							"\n" +
							"\n" +
							"<br><br>\n" +
							"        \n" +
							"  </body>\r\n" +
							"</html>\r\n");
		HelpDisplayArea.setToolTipText("Import Process Help");
		HelpDisplayArea.setAutoscrolls(true);
		HelpDisplayArea.setDoubleBuffered(true);
		HelpDisplayArea.setDragEnabled(true);
		HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
		// Text taller than the 272-pixel viewport becomes scrollable.
		jScrollPane1.setViewportView(HelpDisplayArea);
		HelpDisplayArea.getAccessibleContext().setAccessibleName("Import Process Help");
		HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Import Process Help");

		GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
		jPanel2.setLayout(jPanel2Layout);
		// Both rows are 478 pixels wide (258 + 150 + 0 + 70 for the buttons, 8 + 470 for the text)
		// plus a trailing 13. The stretchable leading gap right-aligns them, so the buttons end at
		// the scroll pane's right edge.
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
		// Container gap, the 272-pixel scroll pane, a related gap, the button row with both
		// buttons top-aligned, then a closing container gap.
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

		// The panel goes at the origin with fixed bounds of 495 by 320.
		getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 495, 320));

		// Sizes the frame from the content pane's preferred size, which the absolute constraints
		// set.
		pack();
	}//GEN-END:initComponents

	private void CloseHelpButtonActionPerformed(ActionEvent evt)//GEN-FIRST:event_CloseHelpButtonActionPerformed
	{
		// Frees the native window; the fields, hasBeenShown included, keep their values.
		dispose();
	}//GEN-LAST:event_CloseHelpButtonActionPerformed

	private void PrintHelpButtonActionPerformed(ActionEvent evt)//GEN-FIRST:event_PrintHelpButtonActionPerformed
	{
		try
		{
			// Shows a print dialog and blocks until printing ends or is cancelled. The boolean it
			// returns, false on cancel, is not checked.
			HelpDisplayArea.print();
		}
		catch(Exception e)
		{
			// don't do anything if print fails
		}
	}//GEN-LAST:event_PrintHelpButtonActionPerformed

	private void jPanel2ComponentShown(ComponentEvent evt)//GEN-FIRST:event_jPanel2ComponentShown
	{
		// Scrolling before setting the flag lets the guard pass on the first shown event; the
		// reverse order would skip the reset.
		scrollToTop();
		hasBeenShown = true;
	}//GEN-LAST:event_jPanel2ComponentShown
	
	// Variables declaration - do not modify//GEN-BEGIN:variables
	protected JButton CloseHelpButton;
	/**
	 * The read-only HTML pane that scrollToTop repositions and the print handler prints.
	 */
	protected JTextPane HelpDisplayArea;
	protected JButton PrintHelpButton;
	protected JPanel jPanel2;
	protected JScrollPane jScrollPane1;
	// End of variables declaration//GEN-END:variables	
}
