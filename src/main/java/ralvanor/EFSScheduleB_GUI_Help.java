/*
 * Builds a window that cannot be resized and stays above other windows. It holds the Schedule B
 * help text as HTML in a read-only pane inside a scroll pane, plus a print button and a close
 * button. The constructor runs initComponents once, and showing the window is left to the caller.
 * scrollToTop and the panel's shown handler share hasBeenShown. The handler scrolls first and then
 * sets the flag, so only the first show moves the caret to the start of the text. In this window
 * the text column's width comes from the panel, not from a fixed value.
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

public class EFSScheduleB_GUI_Help extends JFrame {

    public static final long serialVersionUID = 2L;
    /**
     * Stays false until the panel's first shown event has been handled. Once it is true,
     * scrollToTop leaves the caret where the user last put it.
     */
    protected boolean hasBeenShown = false;

    /**
     * Scroll to the top of the help window, if it hasn't been shown yet
     */
    public void scrollToTop() {
        // If a caller invokes this before the window has been shown, the reset still happens, and
        // the first shown event repeats it harmlessly.
        if (!hasBeenShown) {
            // Moving the caret to offset 0 makes the default caret scroll the viewport so the
            // first line is visible. select(0, 0) then clears any highlighted range.
            HelpDisplayArea.setCaretPosition(0);
            HelpDisplayArea.select(0, 0);
        }
    }
    /**
     * Prefix for wrapping a fragment in html, body, a coloured font and a paragraph.
     * STANDARD_FOOTER closes those four tags in reverse order.
     */
    public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
    public static final String STANDARD_FOOTER = "</p></font></body></html>";

    /**
     * Creates new form  EFSScheduleB_GUI_Help
     */
    public EFSScheduleB_GUI_Help() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Every component exists before configuration starts, because CloseHelpButton's focus link
        // to HelpDisplayArea is set before the pane itself is configured.
        jPanel2 = new JPanel();
        CloseHelpButton = new JButton();
        PrintHelpButton = new JButton();
        jScrollPane1 = new JScrollPane();
        HelpDisplayArea = new JTextPane();

        // The title-bar close disposes the frame, which matches what the Close button does.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: Schedule B");
        setAlwaysOnTop(true);

        setFont(new Font("Georgia", 0, 12));
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        // Routes shown events from the bordered panel to jPanel2ComponentShown, which drives the
        // one-time scroll.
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
        // The horizontal group later fixes this button at 70 wide, so of these hints only the 25
        // height is used, through the -1 default size in the vertical group.
        CloseHelpButton.setMaximumSize(new Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new Dimension(75, 25));
        // Together with the Print and text-pane links, tabbing goes from Close to the text, to
        // Print, and back to Close.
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
        // Must precede setText so the string is read as HTML markup.
        HelpDisplayArea.setContentType("text/html");
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new Color(0, 0, 102));
        // Line breaks inside the string are whitespace to the HTML renderer. Paragraph spacing
        // comes only from the br pairs and the h2 heading.
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h2>Schedule B Help</h2>\n\nSchedule B is used to report all monetary contributions \nfrom corporations (e.g. Corp/Inc/PC). <br><br>\n\nWhenever the $99.00 threshold is exceeded from a particular \ncontributor, from a single or aggregate contribution, \nduring the applicable cycle (calendar year or election cycle, \ndepending on the filer), then the contributions must be itemized. <br><br>\n\nThe contribution amount should include all contributions from this \norganization occurring during the calendar year (if you represent a PAC) \nor the campaign cycle (if you represent any other committee or a candidate). <br><br> \n\nA corporation may contribute a total of $5,000 in the aggregate in a \ncalendar year.  For instance, if a corporation makes five separate \n$1,000 contributions in a particular year, the aggregate limit has \nbeen reached.  Corporate contributions are also subject to a candidate\u2019s \ncontribution receipt limit, which may be less than $5,000.<br><br>\n\nIf you receive a corporate contribution over your receipt limit, any or all of\nthe contribution can be returned and reported on Schedule M. <br><br>\n\nSchedule B is not for: <br><br>\n\n-Contributions from Limited Liability Companies (LLCs). Report these on Schedule C. <br><br>\n\n-Loans received.  Report these on Schedule I. <br><br>\n\n-Contributions of other than money such as tangible items or services, \ncalled \"In-Kind Contributions\". Report these on Schedule D. <br><br>\n\n-Transfers in. Report these on Schedule G. <br><br>\n\n-Housekeeping.  Report these on Schedule P. <br><br>\n\n  </body>\r\n</html>\r\n");
        HelpDisplayArea.setToolTipText("Schedule B Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        jScrollPane1.setViewportView(HelpDisplayArea);

        HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule B Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule B Help");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The button row needs at least 265 + 150 + 0 + 70 = 485 pixels before the trailing
        // container gap. Its leading gap can only grow, so the buttons sit against the right edge.
        // The scroll pane has a preferred width of 0 and no maximum, so it takes whatever the
        // 495-pixel panel leaves after the border, the 8-pixel gap and the trailing gap.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addContainerGap(265, Short.MAX_VALUE)
                        .addComponent(PrintHelpButton, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(CloseHelpButton, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically there is a fixed 14-pixel top gap, the 264-high text area, a default related
        // gap, the 25-high button row, and a default container gap.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(14, 14, 14)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 264, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PrintHelpButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseHelpButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
        PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");

        // Places the panel at (0, 0) with a size of 495 by 320 under AbsoluteLayout. Because the
        // scroll pane stretches, this width also sets the width of the text column.
        getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 495, 320));

        pack();
    }//GEN-END:initComponents

    private void CloseHelpButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_CloseHelpButtonActionPerformed
        // A disposed frame can be shown again, but hasBeenShown stays true, so the text is not
        // scrolled back to the top on reopening.
        dispose();
    }//GEN-LAST:event_CloseHelpButtonActionPerformed

    // Show the Printer Dialog
    private void PrintHelpButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_PrintHelpButtonActionPerformed
        // print shows the print dialog and prints the pane. A false return on cancel is not
        // checked, and any exception stops in the catch below, leaving the window as it was.
        try {
            HelpDisplayArea.print();
        } catch (Exception ex) {
        }
    }//GEN-LAST:event_PrintHelpButtonActionPerformed

    private void jPanel2ComponentShown(ComponentEvent evt) {//GEN-FIRST:event_jPanel2ComponentShown
        // The order matters: setting the flag first would make scrollToTop return without moving
        // the caret.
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
