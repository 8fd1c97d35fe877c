/*
 * Builds a fixed-size window that stays above other windows and shows read-only HTML help about
 * Schedule F purpose codes, with Print and Close buttons. The constructor builds and lays out
 * every component once through initComponents, and after that only the three event handlers run.
 * The hasBeenShown flag is shared by scrollToTop and the panel's shown handler, so the text is
 * reset to its first line only until the window has first been displayed. Closing by the button or
 * by the title bar disposes the frame.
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

/**
 * A free floating help info window
 */
public class EFSScheduleF_GUI_Help extends JFrame
{

    /**
     * JFrame is Serializable, so a fixed stream version is declared for this subclass.
     */
    public static final long serialVersionUID = 2;

    // this gets set to true when we're first shown
    protected boolean hasBeenShown = false;

    /**
     * Opening markup for wrapping a plain paragraph as HTML for a text pane, with the text colour
     * #23238E. It must be paired with STANDARD_FOOTER, which closes the paragraph, font, body and
     * html tags in reverse order.
     */
    public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
    public static final String STANDARD_FOOTER = "</p></font></body></html>";

    /**
     * Moving the caret to offset 0 makes the pane scroll its view back to the first line, and
     * selecting the empty range 0..0 clears any selection. Once hasBeenShown is true this does
     * nothing, so later calls leave the reader's scroll position alone.
     */
    public void scrollToTop()
    {
        if (!hasBeenShown)
        {
            HelpDisplayArea.setCaretPosition(0);
            HelpDisplayArea.select(0, 0);
        }
    }

    /** Creates new help window */
    public EFSScheduleF_GUI_Help()
    {
        // Every component must exist before any handler can run, because the handlers use
        // HelpDisplayArea and the buttons directly.
        initComponents();
    }

    /**
     * Creates the components, sets up the frame, wires the listeners, loads the help text and lays
     * everything out, then packs the frame around the panel's fixed 495 by 320 bounds.
     */
    private void initComponents()
    {//GEN-BEGIN:initComponents
        jPanel2 = new JPanel();
        CloseHelpButton = new JButton();
        PrintHelpButton = new JButton();
        jScrollPane1 = new JScrollPane();
        HelpDisplayArea = new JTextPane();

        // Closing from the title bar releases the frame, the same effect as the Close button's
        // dispose call.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: Schedule F");
        setAlwaysOnTop(true);
        // Font style 0 is Font.PLAIN, and the buttons below use style 1, Font.BOLD.
        setFont(new Font("Georgia", 0, 12));
        // The frame is not resizable because the panel is placed with fixed absolute bounds and
        // the scroll pane has a fixed height, so the content would not follow a larger frame.
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        // The shown handler resets the scroll position and then marks the window as shown.
        // jPanel2ComponentShown explains why that order matters.
        jPanel2.addComponentListener(new ComponentAdapter() {
            public void componentShown(ComponentEvent evt) {
                jPanel2ComponentShown(evt);
            }
        });

        CloseHelpButton.setFont(new Font("Arial", 1, 12));
        CloseHelpButton.setText("Close");
        CloseHelpButton.setToolTipText("Click here to close this window. ");
        CloseHelpButton.setMargin(new Insets(2, 2, 2, 2));
        CloseHelpButton.setMaximumSize(new Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new Dimension(75, 25));
        // Tab focus cycles from Close to the help text to Print and back to Close, as set by the
        // three setNextFocusableComponent calls.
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
        // The content type must be set before setText, so that the string below is parsed as HTML
        // markup instead of being shown as literal tags.
        HelpDisplayArea.setContentType("text/html");
        // The pane is read-only, but selection and drag stay enabled, so the reader can still copy
        // passages.
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new Color(0, 0, 102));
        // The text explains choosing one purpose code per expense (for example POSTA versus CMAIL
        // for stamps), the REIMB versus R-DET split, the $49.99 detail threshold, and the codes
        // OTHER, CONSV and CNTRB.
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h1>Schedule F Help:</h1> \n<p>Schedule F is used to report all disbursements made in connection with a campaign, other than loan repayments, refunds of contributions and transfers out. The law requires, in addition to other information, that a clearly stated purpose is provided. This Purpose Code explains the expense.</p>\n\n<p>Sometimes a particular expense may fit into more than one code. You should use the code most representative of the expense. For example, the purchase of stamps for day to day correspondence, bills, etc. would be listed as <strong>POSTA</strong>. However, the purchase of stamps for a mass mailing to voters or contributors would most properly be reported as <strong>CMAIL</strong>. An item should be listed only under one code.</p>\n\n<p>Reimbursements, whether to individuals or credit cards, must be reported by selecting the reimbursement purpose code <strong>REIMB (reimbursement)</strong>. These reimbursements are expected to be payments to persons for personal services (wages, fees, and/or stipends for work they performed in the campaign). If you are reimbursing a person for non-personal services or something he or she purchased for the campaign from a vendor, then you must report the transaction and provide detail under <strong>R-DET</strong>.</p>\n\n<p>There is an example demonstrating reimbursements in the handbook.</p>\n\n<p>Schedule F is used to report all campaign expenses, and all political contributions to other candidates and political committees, other than transfers. You must report Transfers Out on Schedule H instead. Detail must be provided for each expenditure that exceeds $49.99.</p>\n\n<p>If you select <strong>OTHER</strong> for your <strong>Purpose Code</strong>, you must explain the expense in the comments field.</p>\n\n<p>The purpose code <strong>CONSV</strong> can be used only by a political office holder to better serve constituents or better serve the office.</p>\n\n<p>Expenses to conduct the candidates own fundraiser are fundraising expenses. Purchasing tickets to another candidate's fund raiser is a political contribution and would be described by the code <strong>CNTRB</strong>. For candidates, purchasing tickets to a state or county committee's fundraiser is a transfer out and should be reported on Schedule H.</p>\n\n<p>The requirement to detail subcontractor payments must be further defined in Schedule O. Please see  <em>NYCRR 6200.8 Reporting requirements</em>.</p>\n\n\n  </body>\r\n</html>\r\n");
        HelpDisplayArea.setToolTipText("Schedule F Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        // The text pane becomes the scroll pane's view, so text taller than the 272-pixel viewport
        // scrolls instead of being clipped.
        jScrollPane1.setViewportView(HelpDisplayArea);
        HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule F Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule F Help");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Horizontally, the scroll pane starts 8 pixels in and stretches to the panel width. A
        // flexible gap of at least 265 pixels pushes the 150-pixel Print button and the 70-pixel
        // Close button, which touch with a zero gap, to the right edge, so the button row needs at
        // least 265 + 150 + 70 = 485 pixels plus the trailing gap.
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 0, 32767))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addContainerGap(265, 32767)
                        .addComponent(PrintHelpButton, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(CloseHelpButton, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertically, the scroll pane is fixed at 272 pixels, followed by a related gap and a
        // 25-pixel button row, which together fill most of the 320-pixel panel height.
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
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

        // AbsoluteConstraints pin the panel at the top-left corner, 495 wide and 320 high, and
        // pack then sizes the frame around those bounds.
        getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 495, 320));

        pack();
    }//GEN-END:initComponents

    private void CloseHelpButtonActionPerformed(ActionEvent evt)
    {//GEN-FIRST:event_CloseHelpButtonActionPerformed
        // Releases the window, the same effect as closing it from the title bar under
        // DISPOSE_ON_CLOSE.
        dispose();
    }//GEN-LAST:event_CloseHelpButtonActionPerformed

    /**
     * Print This help text
     *
     * @param evt
     */
    private void PrintHelpButtonActionPerformed(ActionEvent evt)
    {//GEN-FIRST:event_PrintHelpButtonActionPerformed
        // Any exception raised while printing, such as a PrinterException, is caught here and does
        // not propagate out of the button click.
        try
        {
            // JTextComponent.print shows the print dialog and then prints the whole document
            // paginated to the page; it returns false if the user cancels.
            HelpDisplayArea.print();
        } catch (Exception e)
        {
        }
    }//GEN-LAST:event_PrintHelpButtonActionPerformed

    private void jPanel2ComponentShown(ComponentEvent evt)
    {//GEN-FIRST:event_jPanel2ComponentShown
        // scrollToTop must run before the flag is set, because it checks hasBeenShown and would
        // skip the reset if the flag were already true.
        scrollToTop();
        hasBeenShown = true;
    }//GEN-LAST:event_jPanel2ComponentShown
    // Variables declaration - do not modify//GEN-BEGIN:variables
    protected JButton CloseHelpButton;
    /**
     * The HTML pane that holds the help text; both scrollToTop and the Print handler act on it.
     */
    protected JTextPane HelpDisplayArea;
    protected JButton PrintHelpButton;
    /**
     * Holds the scroll pane and both buttons under GroupLayout and is itself placed by
     * AbsoluteLayout; its shown event drives the scroll reset.
     */
    protected JPanel jPanel2;
    protected JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
