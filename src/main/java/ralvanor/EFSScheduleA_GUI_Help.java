/*
 * Builds a window that cannot be resized and stays above other windows. It shows a fixed HTML help
 * text for Schedule A in a read-only pane, with one button that prints the text and one that
 * disposes the window. The constructor only assembles the components through initComponents, so a
 * caller must make the window visible. The only runtime state is hasBeenShown. The panel's first
 * componentShown event moves the caret to the start of the text, so the pane opens at the top.
 * After that, scrollToTop does nothing.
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

public class EFSScheduleA_GUI_Help extends JFrame {

    public static final long serialVersionUID = 2L;
    /**
     * Stays false until jPanel2ComponentShown has run once. It is set only after scrolling, and
     * from then on scrollToTop skips its work, so a later scroll position chosen by the user is
     * not reset.
     */
    protected boolean hasBeenShown = false;

    /**
     * Scroll to the top of the help window, if it hasn't been shown yet
     */
    public void scrollToTop() {
        if (!hasBeenShown) {
            // With the default caret, moving the caret to offset 0 also scrolls the viewport to
            // make that offset visible, and that side effect is what brings the view to the top.
            HelpDisplayArea.setCaretPosition(0);
            HelpDisplayArea.select(0, 0);
        }
    }
    /**
     * Opens html, body, a coloured font and a paragraph, and STANDARD_FOOTER closes the same four
     * tags in reverse order. Text placed between the two therefore forms a complete HTML document
     * for a pane whose content type is text/html.
     */
    public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
    public static final String STANDARD_FOOTER = "</p></font></body></html>";

    /**
     * Creates new form  EFSScheduleA_GUI_Help
     */
    public EFSScheduleA_GUI_Help() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */

    private void initComponents() {//GEN-BEGIN:initComponents
        // All five components are created before any is configured, because the focus chain set
        // below refers to HelpDisplayArea before that pane's own setup lines run.
        jPanel2 = new JPanel();
        CloseHelpButton = new JButton();
        PrintHelpButton = new JButton();
        jScrollPane1 = new JScrollPane();
        HelpDisplayArea = new JTextPane();

        // Closing from the title bar disposes the window, the same as the Close button, instead of
        // only hiding it.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: Schedule A");
        setAlwaysOnTop(true);
        setFont(new Font("Georgia", 0, 12));
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        // Sends the panel's shown events to jPanel2ComponentShown, which performs the one-time
        // scroll to the top.
        jPanel2.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentShown(ComponentEvent evt) {
                jPanel2ComponentShown(evt);
            }
        });

        CloseHelpButton.setFont(new Font("Arial", 1, 12));
        CloseHelpButton.setText("Close");
        CloseHelpButton.setToolTipText("Click here to close this window. ");
        CloseHelpButton.setMargin(new Insets(2, 2, 2, 2));
        // Inside the panel the horizontal group fixes this button's width at 70. Only the height
        // of 25 from these hints takes effect, through the -1 default size in the vertical group.
        CloseHelpButton.setMaximumSize(new Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new Dimension(75, 25));
        // Keyboard focus cycles from Close to the help text, then to Print, then back to Close.
        CloseHelpButton.setNextFocusableComponent(HelpDisplayArea);
        CloseHelpButton.setPreferredSize(new Dimension(75, 25));
        CloseHelpButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                CloseHelpButtonActionPerformed(evt);
            }
        });

        PrintHelpButton.setFont(new Font("Arial", 1, 12));
        PrintHelpButton.setText("Print This Help Text");
        PrintHelpButton.setToolTipText("Print This Help Text");
        PrintHelpButton.setNextFocusableComponent(CloseHelpButton);
        PrintHelpButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                PrintHelpButtonActionPerformed(evt);
            }
        });

        jScrollPane1.setBackground(new Color(255, 255, 255));
        jScrollPane1.setAutoscrolls(true);
        jScrollPane1.setDoubleBuffered(true);

        HelpDisplayArea.setBackground(new Color(255, 255, 255));
        // Setting the content type first makes setText below parse the string as HTML rather than
        // show the tags.
        HelpDisplayArea.setContentType("text/html");
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new Color(0, 0, 102));
        // The \r\n and \n sequences are only whitespace to the HTML renderer. Visible line breaks
        // come from the br tags and the h2 heading.
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h2>Schedule A Help:</h2>\n\nSchedule A is used to report all monetary contributions \nfrom individuals and partnerships.  Funds received from \ncandidate(s) and their spouses, as well as contributions \nfrom relatives of the candidate, are also reported on this schedule. <br><br>\n\nDetailed records must be kept of all contributions regardless of the amount. \nThe address, amount, check number and date received must be \nincluded along with the name of the contributor. <br><br>\n\nAt anytime the $99.00 threshold is exceeded from a particular \ncontributor, from a single or aggregate contribution, during \nthe applicable cycle (calendar year or election cycle, depending \non the filer), then the contributions must be itemized. <br><br>\n\nWhen a partnership's total aggregate contributions exceed \n$2,500 (calendar year for constituted/party committees/PACs; \nelection cycle for candidates/candidate's committees) Schedule \nO must also be completed. <br><br>\n\nLoans from candidates and/or their spouses should be reported \non Schedule I -- Loans Received.<br><br>\n\nContributions from joint accounts are assumed given by the signatory \n(the person who signed the check).  However, if the multiple \nowners of the account want credit for the contribution, all \nnames and applicable split amounts need to be reported separately, \nusing the same check number. <br><br>\n\n\n  </body>\r\n</html>\r\n");
        HelpDisplayArea.setToolTipText("Schedule A Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        jScrollPane1.setViewportView(HelpDisplayArea);

        HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule A Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule A Help");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Both rows end at 478 pixels: 258 + 150 + 0 + 70 for the buttons, and 8 + 470 for the
        // text. A 13-pixel gap brings that to 491, and the etched border's 2-pixel inset on each
        // side makes it 495, the panel width given below. The flexible leading gap right-aligns
        // the whole block.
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
        // Vertically, the text area is 272 high, followed by a related gap of 7 that may stretch,
        // the 25-high button row, and default container gaps at top and bottom.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 272, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 7, Short.MAX_VALUE)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PrintHelpButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseHelpButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
        PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");
        PrintHelpButton.getAccessibleContext().setAccessibleDescription("Print This Help Text");

        // Pins the panel at the top-left corner with a size of 495 by 320. pack then sizes the
        // frame around these bounds.
        getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 495, 320));

        pack();
    }//GEN-END:initComponents

    private void CloseHelpButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_CloseHelpButtonActionPerformed
        // After dispose the object can still be shown again, but hasBeenShown stays true, so a
        // reopened window does not jump back to the top.
        dispose();
    }//GEN-LAST:event_CloseHelpButtonActionPerformed

    // Show the Printer Dialog
    private void PrintHelpButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_PrintHelpButtonActionPerformed
        // print opens the print dialog and prints the pane's content. Its false result on cancel
        // is ignored, and any exception is caught here, so the window stays open in every case.
        try {
            HelpDisplayArea.print();
        } catch (Exception ex) {
        }
    }//GEN-LAST:event_PrintHelpButtonActionPerformed

    private void jPanel2ComponentShown(ComponentEvent evt) {//GEN-FIRST:event_jPanel2ComponentShown
        // The scroll must run before the flag is set. In the reverse order, the guard in
        // scrollToTop would already see true and skip the reset.
        scrollToTop();
        hasBeenShown = true;
    }//GEN-LAST:event_jPanel2ComponentShown
    // Variables declaration - do not modify//GEN-BEGIN:variables
    protected JButton CloseHelpButton;
    protected JTextPane HelpDisplayArea;
    protected JButton PrintHelpButton;
    protected JPanel jPanel2;
    protected JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
