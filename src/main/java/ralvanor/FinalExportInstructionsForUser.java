/*
 * Shows the post-export instructions in an always-on-top, fixed-size window. The window holds a
 * heading label, an HTML text pane, a print button and a close button. The constructor builds the
 * components, replaces a placeholder token in the pane's text with the exported file's path, and
 * then calls scrollToTop. Here scrollToTop sets hasBeenShown itself, so only its first call moves
 * the caret, and the constructor makes that first call. Printing sends the text pane's content to
 * the print dialog, and closing disposes only this frame.
 */
package ralvanor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

import org.jdesktop.layout.GroupLayout;

public class FinalExportInstructionsForUser extends JFrame {

    /**
	 * This JFrame is used to display the final instructions for the user
	 * after a report has been exported<br>
	 */
    public static final long serialVersionUID = 2L;
    /**
     * Package-private flag; the first scrollToTop call sets it, and after that further calls leave
     * the caret wherever the user put it.
     */
    boolean hasBeenShown = false;
    /**
     * Created in initComponents like the other components, but declared here rather than with the
     * component fields at the bottom.
     */
    protected JButton CloseButton_UI;

    /**
     * fileLocationOnDisk_IN is the path written into the instructions; it must not be null,
     * because String.replace throws a NullPointerException for a null replacement.
     */
    public FinalExportInstructionsForUser(String fileLocationOnDisk_IN) {
        initComponents();

        // getText on an HTML pane returns the document as rebuilt by the HTML editor kit, not the
        // literal string passed in, but the placeholder word survives as text inside its strong
        // element. replace is literal and substitutes every occurrence, so a path such as
        // C:\out\r1.efs keeps its backslashes, unlike with replaceAll. setText then reparses the
        // result. If the token is absent, the text stays unchanged.
        FinalInstructionsArea.setText(FinalInstructionsArea.getText().replace(
                "OUTPUT_LOCATION", fileLocationOnDisk_IN));

        // Runs after setText has replaced the content, so the caret goes to the start of the new
        // text; this first call also sets hasBeenShown.
        scrollToTop();
    }// FinalExportInstructionsForUser

    /**
     * Moves the caret to offset 0 and clears any selection so the pane shows its first line, but
     * only on the first call, because the flag is set inside the if and every later call skips the
     * block.
     */
    public void scrollToTop() {
        if (!hasBeenShown) {
            FinalInstructionsArea.setCaretPosition(0);
            FinalInstructionsArea.select(0, 0);
            hasBeenShown = true;
        }// if
    }// scrollToTop

    /**
     * Every component is constructed at the top, before any configuration, because the
     * setNextFocusableComponent and setViewportView calls below refer to components that must
     * already exist. The panel is laid out with the swing-layout GroupLayout from
     * org.jdesktop.layout, not the javax.swing one used by the other windows.
     */
    private void initComponents() {
        MainPanel = new JPanel();
        CloseButton_UI = new JButton();
        jLabel6 = new JLabel();
        FinalInstructionsScrollPane = new JScrollPane();
        FinalInstructionsArea = new JTextPane();
        PrintHelpButton = new JButton();

        // Disposing on close releases only this window; always-on-top keeps it above other
        // windows, and platform placement lets the operating system choose where it appears.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Export Process");
        setAlwaysOnTop(true);
        setLocationByPlatform(true);
        setResizable(false);

        MainPanel.setBorder(BorderFactory.createEtchedBorder());

        // Style 1 is Font.BOLD; equal minimum, maximum and preferred sizes fix the button at 100
        // by 25.
        CloseButton_UI.setFont(new Font("Arial", 1, 12)); // NOI18N
        CloseButton_UI.setText("Close");
        CloseButton_UI.setMaximumSize(new Dimension(100, 25));
        CloseButton_UI.setMinimumSize(new Dimension(100, 25));
        // Tab order runs close button, text pane, print button (set on the text pane), and back to
        // the close button (set on the print button).
        CloseButton_UI.setNextFocusableComponent(FinalInstructionsArea);
        CloseButton_UI.setPreferredSize(new Dimension(100, 25));
        CloseButton_UI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                CloseButton_UIActionPerformed(evt);
            }
        });

        // Horizontal alignment 0 is SwingConstants.CENTER; labels are not opaque by default, so
        // the grey background shows only because of setOpaque(true) below.
        jLabel6.setBackground(new Color(204, 204, 204));
        jLabel6.setFont(new Font("Arial", 1, 14));
        jLabel6.setHorizontalAlignment(0);
        jLabel6.setText("Step 2 of 2: Send Exported Report By Email");
        jLabel6
                .setBorder(BorderFactory
                        .createEtchedBorder());
        jLabel6.setMaximumSize(new Dimension(460, 25));
        jLabel6.setMinimumSize(new Dimension(460, 25));
        jLabel6.setOpaque(true);
        jLabel6.setPreferredSize(new Dimension(460, 25));

        FinalInstructionsScrollPane.setViewportBorder(BorderFactory
                .createLineBorder(new Color(0, 0, 0)));
        // These sizes ask for 471 by 232, but the group layout below gives the scroll pane a
        // preferred size of 493 wide and 265 tall instead.
        FinalInstructionsScrollPane.setMinimumSize(new Dimension(471, 232));
        FinalInstructionsScrollPane.setPreferredSize(new Dimension(471, 232));
        FinalInstructionsScrollPane.setRequestFocusEnabled(false);

        FinalInstructionsArea.setBorder(null);
        // The content type must be set before setText so the string is parsed as HTML rather than
        // shown as raw markup.
        FinalInstructionsArea.setContentType("text/html");
        FinalInstructionsArea.setEditable(false);
        // The word OUTPUT_LOCATION in this text is the placeholder the constructor replaces with
        // the file path; the token must stay spelled exactly like this or the path will not
        // appear.
        FinalInstructionsArea
                .setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body style=\"background-color: rgb(214,217,223); padding: 5px;\">\r\n\n<p>The report has been exported to the following location on your computer:</p><br>\n\n&nbsp;&nbsp; <strong>OUTPUT_LOCATION</strong> <br>\n\n<p>The report now must be emailed to NYSBOE</p>\n\n<ol>\n\n     <li>Open your email account to write new or compose new mail.</li>  \n\n     <li>Type <strong>reports@filingoffice.example</strong> in the <strong>To:</strong> address.</li>  \n\n     <li>Type EFS Disclosure Report in the <strong>Subject</strong>.</li>\n\n     <li>Attach the exported disclosure report to the email and click  <strong>Send</strong>. </li>\n\n</ol>\n\n<h3>Treasurer Resignation/Committee Termination</h3>\n\n<p>If this report is intended to be a final report for treasurer resignation or for termination of your filing obligation as a candidate or committee, \na fully completed paper CF-18 (Termination or Resignation Request Form/No-Activity Report Form) must be submitted to NYSBOE to request \nresignation or termination.  Treasurers requesting to resign must include a letter of resignation.  Committees seeking to terminate must disburse \nany remaining funds in accordance with NYS Election Law.  All applicable reports must continue to be filed until resignation or termination is \napproved by NYSBOE.  (NYS Election Law 14-108(1) and Regulation 6200.2b )  </p>\n\n<p>For more information visit:  <strong>http://www.filingoffice.example/CampaignFinananceResignTerm.html</strong></p><br><br>\n\n  </body>\r\n</html>\r\n");
        FinalInstructionsArea
                .setToolTipText("Instructions for Export Step Two of Two");
        FinalInstructionsArea.setAutoscrolls(true);
        FinalInstructionsArea.setDoubleBuffered(true);
        FinalInstructionsArea.setDragEnabled(true);
        FinalInstructionsArea.setMargin(new Insets(2, 2, 2, 2));
        FinalInstructionsArea.setNextFocusableComponent(PrintHelpButton);

        FinalInstructionsScrollPane.setViewportView(FinalInstructionsArea);
        // The accessible name and description repeat the tooltip so screen readers announce the
        // same purpose.
        FinalInstructionsArea.getAccessibleContext().setAccessibleName(
                "Instructions for Export Step Two of Two");
        FinalInstructionsArea.getAccessibleContext().setAccessibleDescription(
                "Instructions for Export Step Two of Two");

        PrintHelpButton.setFont(new Font("Arial", 1, 12)); // NOI18N
        PrintHelpButton.setText("Print This Help Text");
        PrintHelpButton.setToolTipText("Print This Help Text");
        // Completes the focus cycle by sending Tab from the print button back to the close button.
        PrintHelpButton.setNextFocusableComponent(CloseButton_UI);
        PrintHelpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                PrintHelpButtonActionPerformed(evt);
            }//actionPerformed
        });

        // Horizontally, the scroll pane and heading label share one column, each preferring 493
        // pixels and able to grow. In a trailing row, a gap with zero minimum and no maximum
        // pushes the print button (fixed at 150 wide) and the close button to the right edge.
        GroupLayout MainPanelLayout = new GroupLayout(
                MainPanel);
        MainPanel.setLayout(MainPanelLayout);
        MainPanelLayout
                .setHorizontalGroup(MainPanelLayout
                        .createParallelGroup(
                                org.jdesktop.layout.GroupLayout.LEADING).add(
                                MainPanelLayout
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .add(
                                                MainPanelLayout
                                                        .createParallelGroup(
                                                                org.jdesktop.layout.GroupLayout.LEADING)
                                                        .add(
                                                                FinalInstructionsScrollPane,
                                                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                                493, Short.MAX_VALUE)
                                                        .add(
                                                                jLabel6,
                                                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                                493, Short.MAX_VALUE)
                                                        .add(
                                                                org.jdesktop.layout.GroupLayout.TRAILING,
                                                                MainPanelLayout
                                                                        .createSequentialGroup()
                                                                        .add(
                                                                                0,
                                                                                0,
                                                                                Short.MAX_VALUE)
                                                                        .add(
                                                                                PrintHelpButton,
                                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                                150,
                                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                                                        .addPreferredGap(
                                                                                org.jdesktop.layout.LayoutStyle.RELATED)
                                                                        .add(
                                                                                CloseButton_UI,
                                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                                        .addContainerGap()));

        // Vertically, from top to bottom: the label at its preferred height, the scroll pane
        // preferring 265 and able to grow, then the two buttons aligned on their text baseline,
        // with the print button fixed at 25 high.
        MainPanelLayout
                .setVerticalGroup(MainPanelLayout
                        .createParallelGroup(
                                org.jdesktop.layout.GroupLayout.LEADING)
                        .add(
                                MainPanelLayout
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .add(
                                                jLabel6,
                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(
                                                org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(
                                                FinalInstructionsScrollPane,
                                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                265, Short.MAX_VALUE)
                                        .addPreferredGap(
                                                org.jdesktop.layout.LayoutStyle.RELATED)
                                        .add(
                                                MainPanelLayout
                                                        .createParallelGroup(
                                                                org.jdesktop.layout.GroupLayout.BASELINE)
                                                        .add(
                                                                CloseButton_UI,
                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                                        .add(
                                                                PrintHelpButton,
                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                                                25,
                                                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                        .addContainerGap()));
        CloseButton_UI.getAccessibleContext().setAccessibleName("Close Button");
        CloseButton_UI.getAccessibleContext().setAccessibleDescription(
                "Click to close this window when the export is finished. ");
        PrintHelpButton.getAccessibleContext().setAccessibleName(
                "Print Help Button");

        // The content pane holds only the main panel, at its preferred size in both directions, so
        // the frame's size comes from the panel's layout.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(
                getContentPane());
        getContentPane().setLayout(layout);
        layout
                .setHorizontalGroup(layout
                        .createParallelGroup(
                                org.jdesktop.layout.GroupLayout.LEADING).add(
                                MainPanel,
                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE));
        layout
                .setVerticalGroup(layout
                        .createParallelGroup(
                                org.jdesktop.layout.GroupLayout.LEADING).add(
                                MainPanel,
                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE,
                                org.jdesktop.layout.GroupLayout.DEFAULT_SIZE,
                                org.jdesktop.layout.GroupLayout.PREFERRED_SIZE));

        // Computes the window size from the preferred sizes set above.
        pack();
    }

    /**
     * Same effect as closing through the title bar, given DISPOSE_ON_CLOSE.
     */
    private void CloseButton_UIActionPerformed(ActionEvent evt) {
        dispose();
    }

    private void PrintHelpButtonActionPerformed(ActionEvent evt) {
        try {//try
            // JTextComponent.print shows a print dialog and prints the pane's content, blocking
            // until it is done; its boolean result, false when the user cancels, is not used, and
            // exceptions stop here so the window stays open.
            FinalInstructionsArea.print();
        } // try
        catch (Exception e) {
        }//catch
    } // PrintHelpButtonActionPerformed

    /**
     * Protected component fields, null until initComponents assigns them in the constructor.
     */
    protected JPanel MainPanel;
    protected JTextPane FinalInstructionsArea;
    protected javax.swing.JLabel jLabel6;
    protected JScrollPane FinalInstructionsScrollPane;
    protected JButton PrintHelpButton;
    // End of variables declaration
}//class
