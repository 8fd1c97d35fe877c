/*
 * Builds a window that cannot be resized and stays above other windows. It shows the Schedule C
 * help text as HTML in a read-only pane, with buttons to print the text or dispose the window.
 * initComponents, called from the constructor, creates and lays out everything, and the caller
 * makes the window visible. The one mutable field, hasBeenShown, ties the panel's shown handler to
 * scrollToTop: the first shown event moves the caret to the start of the text, and later calls
 * leave the scroll position alone.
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

public class EFSScheduleC_GUI_Help extends JFrame {

    public static final long serialVersionUID = 2L;
    /**
     * Becomes true right after the first scroll in jPanel2ComponentShown and is never cleared by
     * this class.
     */
    protected boolean hasBeenShown = false;

    /**
     * Scroll to the top of the help window, if it hasn't been shown yet
     */
    public void scrollToTop() {
        if (!hasBeenShown) {
            // The default caret scrolls its pane to keep the caret visible, so moving the caret to
            // offset 0 brings the top of the text into view. select(0, 0) then leaves an empty
            // selection.
            HelpDisplayArea.setCaretPosition(0);
            HelpDisplayArea.select(0, 0);
        }
    }
    /**
     * Paired with STANDARD_FOOTER, which closes the same html, body, font and paragraph tags in
     * reverse order, so any text between the two forms a whole HTML document.
     */
    public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
    public static final String STANDARD_FOOTER = "</p></font></body></html>";

    /**
     * Creates new form  EFSScheduleC_GUI_Help
     */
    public EFSScheduleC_GUI_Help() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Components are created before configuration, because the focus link set on
        // CloseHelpButton needs HelpDisplayArea to exist already.
        jPanel2 = new JPanel();
        CloseHelpButton = new JButton();
        PrintHelpButton = new JButton();
        jScrollPane1 = new JScrollPane();
        HelpDisplayArea = new JTextPane();

        // Closing through the title bar disposes the frame in the same way as the Close button.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: Schedule C");
        setAlwaysOnTop(true);
        setFont(new Font("Georgia", 0, 12));
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        // Hands the panel's shown events to jPanel2ComponentShown for the one-time scroll to the
        // top.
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
        // The layout below pins the width at 70, so only the 25 height of these hints is used,
        // through the -1 default size in the vertical group.
        CloseHelpButton.setMaximumSize(new Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new Dimension(75, 25));
        // Tab order runs from Close to the text pane, then to Print, then back to Close.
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
        // Set before setText so the string is parsed as HTML instead of being shown as literal
        // tags.
        HelpDisplayArea.setContentType("text/html");
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new Color(0, 0, 102));
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n<h2>Schedule C Help</h2>\n\nSchedule C is used to report all monetary contributions from \nother entities not captured on Schedules A and B, such as political \ncommittees including PACs, unincorporated unions and unincorporated \nassociations.  Limited liability companies (LLCs) are also reported \non Schedule C. <br><br>\n\nDetailed records must be kept of all contributions (i.e. name of \ncontributor, date received, amount) regardless of the amount. \nWhenever the $99.00 threshold is exceeded from a particular contributor, \nfrom a single or aggregate contribution, during the applicable cycle \n(calendar year or election cycle, depending on the filer) then the \ncontributions must be itemized. <br><br>\n\n\n  </body>\r\n</html>\r\n");
        HelpDisplayArea.setToolTipText("Schedule C Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        jScrollPane1.setViewportView(HelpDisplayArea);

        HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule C Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule C Help");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The button row is at least 265 + 150 + 70 = 485 pixels wide plus the trailing gap, and
        // only its leading gap can grow, so the buttons stay at the right. The scroll pane's width
        // can range from 0 to unlimited, so it fills what the 495-pixel panel leaves after the
        // border, the 8-pixel gap and the trailing gap.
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
        // Vertically there is a default container gap, the 272-high text area, a related gap, the
        // 25-high button row, and another container gap.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 272, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(PrintHelpButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addComponent(CloseHelpButton, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
        PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");

        // Pins the panel at (0, 0) with a size of 495 by 320, which also sets the width the scroll
        // pane stretches to.
        getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 495, 320));

        pack();
    }//GEN-END:initComponents

    private void CloseHelpButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_CloseHelpButtonActionPerformed
        // hasBeenShown survives dispose, so showing this object again does not reset the scroll
        // position.
        dispose();
    }//GEN-LAST:event_CloseHelpButtonActionPerformed

    // Show the Printer Dialog
    private void PrintHelpButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_PrintHelpButtonActionPerformed
        // print opens the print dialog. Its result on cancel is ignored, and any exception ends in
        // the catch below, so the window stays open.
        try {
            HelpDisplayArea.print();
        } catch (Exception ex) {
        }
    }//GEN-LAST:event_PrintHelpButtonActionPerformed

    private void jPanel2ComponentShown(ComponentEvent evt) {//GEN-FIRST:event_jPanel2ComponentShown
        // scrollToTop has to run before the flag flips, or its guard would skip the caret reset.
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
