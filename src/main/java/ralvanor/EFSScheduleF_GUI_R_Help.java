/*
 * Builds a fixed-size window that stays above other windows and shows read-only HTML instructions
 * for entering Schedule F reimbursements, with Print and Close buttons. The constructor creates
 * and lays out all components once through initComponents, after which only the close, print and
 * panel-shown handlers run. The hasBeenShown flag links scrollToTop to the shown handler, so the
 * text returns to its first line only until the first display. Disposing the frame, by the button
 * or the title bar, ends its use.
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
public class EFSScheduleF_GUI_R_Help extends JFrame
{

    /**
     * A fixed stream version for this Serializable JFrame subclass.
     */
    public static final long serialVersionUID = 2;
    // this gets set to true when we're first shown
    protected boolean hasBeenShown = false;
    /**
     * Opening markup that, with STANDARD_FOOTER, wraps one paragraph of plain text as HTML in the
     * colour #23238E. The footer closes the tags in reverse order, so the two must be used
     * together.
     */
    public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
    public static final String STANDARD_FOOTER = "</p></font></body></html>";

    /**
     * Setting the caret to offset 0 scrolls the pane to its first line, and select(0, 0) leaves an
     * empty selection. The check on hasBeenShown makes this a no-op after the first display, so it
     * never moves a reader who has already scrolled.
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
    public EFSScheduleF_GUI_R_Help()
    {
        // The handlers use the component fields directly, so all of them are created here before
        // the frame can be shown or clicked.
        initComponents();
    }

    /**
     * Creates the components, configures the frame, attaches listeners, loads the instructions and
     * lays out the panel, then packs the frame around the panel's fixed 495 by 320 bounds.
     */
    private void initComponents()
    {//GEN-BEGIN:initComponents
        jPanel2 = new JPanel();
        CloseHelpButton = new JButton();
        PrintHelpButton = new JButton();
        jScrollPane1 = new JScrollPane();
        HelpDisplayArea = new JTextPane();

        // The title-bar close disposes the frame, matching what the Close button does.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: Schedule F Reimbursements");
        // Keeps this help window above other windows while it is open.
        setAlwaysOnTop(true);
        // Style 0 is Font.PLAIN, and the button fonts below use style 1, Font.BOLD.
        setFont(new Font("Georgia", 0, 12));
        // Resizing is off because the panel sits at fixed absolute bounds and the scroll pane
        // height is fixed at 272, so a larger frame would only show empty space.
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        // This listener on the panel triggers the one-time scroll reset; see jPanel2ComponentShown
        // for the order it relies on.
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
        // Focus moves from Close to the text, then to Print, then back to Close, forming a loop
        // across the three setNextFocusableComponent calls.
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
        // The HTML content type has to be set before setText, or the markup would be shown as
        // plain characters.
        HelpDisplayArea.setContentType("text/html");
        // The pane is not editable, but drag and selection remain enabled, so the instructions can
        // still be copied.
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new Color(0, 0, 102));
        // The instructions describe two entries. First, a REIMB row for the payee, with a check
        // number or a made-up reference such as Debit 1. Second, one R-DET row per vendor, whose
        // reference adds an R (check 123 becomes 123R, Debit 1 becomes Debit 1R) and whose
        // Explanation gives a Memo amount. The Memo amounts must add up to the REIMB amount; for
        // example, Memo: $120 plus Memo: $450 requires a $570 reimbursement. Items of $49.99 and
        // under go in one unitemized R-DET memo.
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h1>Schedule F Reimbursement Help: </h1>\n\n<p>If you are reimbursing a person for non-personal services for something he/she purchased for the campaign from a vendor, or for credit card payments made for campaign expenses via credit card then you must report the transaction in the following <strong>two-step process:</strong></p> \n\n<h2>Step 1:</h2>\n<p>Provide the payee information under the code <strong>“REIMB” (Reimbursement)</strong> for those reimbursements to individual or credit card expenditures.\n  <ol>\n            <li>Provide the date the reimbursed person or credit card payment was paid.</li>\n            <li>Select the purpose code <strong>“REIMB” (Reimbursement)</strong>.</li>\n            <li>Enter the amount reimbursed.</li>\n            <li>Provide the complete name and address of payee (e.g, Sally Smith, Master Card).</li>\n            <li>Select the Method of payment from the drop down menu.</li>\n            <li>If the payment method is by check, enter the “Check#” in the “Check#/Ref#” box for the method of payment made to the payee (e.g., 123).</li>\n            <li>If a payment method other than by check is selected (e.g., debit or credit card, PayPal, wire transfer etc.) create a reference item and/or number; Debit 1, Credit 1, PayPal 1 etc. and enter it in the “Check#/Ref#” box to link the payee to the vendor.</li>\n            <p><em>Note:  the reference item and/or number you create can be any combination of letters and numbers but must clearly link the payee and vendor.</em></p><br>  \n            <li>Save this reimbursement transaction.</li>\n<p> <em>Note: you will remain on the Schedule F screen to proceed to Step 2</em>.</p>\n  </ol> \n<h2>Step 2:</h2> \n<p> Once this reimbursement entry has been saved, provide the vendor information under the code <strong>Reimbursement Detail (R-DET)</strong> for those individual expenditures included in the reimbursement to the payee.</p>\n  <ol>\n            <li>Provide the date the vendor was paid.</li>\n            <li>Select the purpose code <strong>“R-DET” (Reimbursement Detail Item)</strong>. The “Amount” and \"Method\" fields will automatically be blanked out for you.</li>\n            <li>Provide the complete name and address of the vendor.</li>\n            <li>If the payment method to the payee was by check, enter the “Check#” and provide an R after the check number used for the reimbursement item for the vendor (e.g., 123R) in the “Check#/Ref#” box.</li>\n            <li>In the “Explanation” field provide the amount for each vendor with the word “Memo” in front of it. (e.g., Memo: $120).  Repeat Step 2 for each vendor item. The total memo amounts must equal the amount of the reimbursement paid to the payee.</li>\n            <li>If a payment method other than by check was used, (e.g., Debit or Credit, PayPal, etc.) provide an “R” after the reference item and/or number you created and enter it in the “Check#/Ref#” box (e.g., Debit 1R, Credit 1R, PayPal 1R etc.)  along with the payee name.  Continue to use the same reference item for each reimbursement detail item to link the vendor transactions to the payee.</li>\n            <p><em>Note:  the reference item and/or number you created in Step 1 must clearly link the vendor with the payee.</em></p><br>\n            <li>In the “Explanation” field provide the amount for each vendor with the word “Memo” in front of it along with the payee name.  (e.g., Individuals:  Memo: $120, Sally Smith (payee name); Credit card: Memo: $450, Master Card (payee name))</li>\n            <li>Save this reimbursement transaction.</li>\n\n\n<p><em>Note: For those items $49.99 and under, and not requiring itemization, select purpose code <strong>“Reimbursement Detail (R-DET)”</strong> and check the “unitemized” box. All fields will automatically blank out for you except for the “Explanation” field and “unitemized” will appear as the “payee name.”Use the word memo with the unitemized balance. (e.g., Memo:  $1,056.39 total unitemized)</em></p>\n\n  </ol>\n\n\n\n  </body>\r\n</html>\r\n");
        HelpDisplayArea.setToolTipText("Schedule F Reimbursement Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        // Wrapping the pane in the scroll pane lets the long two-step text scroll within the
        // 272-pixel viewport.
        jScrollPane1.setViewportView(HelpDisplayArea);
        HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule F Reimbursement Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule F Reimbursement Help");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Horizontally, the scroll pane has an 8-pixel left gap and stretches to fill the width.
        // The buttons are right-aligned by a flexible gap of at least 265 pixels before the
        // 150-pixel Print button and the 70-pixel Close button, which have no space between them,
        // so the row needs at least 485 pixels plus the trailing gap.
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
        // Vertically, a 272-pixel scroll pane sits above a related gap and a 25-pixel row of
        // buttons, fitting inside the 320-pixel panel height.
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

        // The panel is placed at the origin with fixed width 495 and height 320, and pack sizes
        // the frame to fit it.
        getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 495, 320));

        pack();
    }//GEN-END:initComponents

    private void CloseHelpButtonActionPerformed(ActionEvent evt)
    {//GEN-FIRST:event_CloseHelpButtonActionPerformed
        // Releases the window, the same as the title-bar close under DISPOSE_ON_CLOSE.
        dispose();
    }//GEN-LAST:event_CloseHelpButtonActionPerformed

    /**
     * Print This help text
     * @param evt
     */
    private void PrintHelpButtonActionPerformed(ActionEvent evt)
    {//GEN-FIRST:event_PrintHelpButtonActionPerformed
        // Exceptions thrown while printing, such as a PrinterException, are caught and do not
        // propagate out of the click handler.
        try
        {
            // The no-argument print shows the print dialog and prints the whole document
            // paginated; it returns false when the user cancels.
            HelpDisplayArea.print();
        } catch (Exception e)
        {
        }
    }//GEN-LAST:event_PrintHelpButtonActionPerformed

    private void jPanel2ComponentShown(ComponentEvent evt)
    {//GEN-FIRST:event_jPanel2ComponentShown
        // The reset has to come before the flag is set, since scrollToTop checks hasBeenShown and
        // would otherwise skip the reset on the first display.
        scrollToTop();
        hasBeenShown = true;
    }//GEN-LAST:event_jPanel2ComponentShown
    // Variables declaration - do not modify//GEN-BEGIN:variables
    protected JButton CloseHelpButton;
    /**
     * The HTML pane that holds the instructions; scrollToTop and the Print handler both act on it.
     */
    protected JTextPane HelpDisplayArea;
    protected JButton PrintHelpButton;
    /**
     * Holds the scroll pane and buttons under GroupLayout and is itself positioned by
     * AbsoluteLayout; its shown event starts the scroll reset.
     */
    protected JPanel jPanel2;
    protected JScrollPane jScrollPane1;
    // End of variables declaration//GEN-END:variables
}
