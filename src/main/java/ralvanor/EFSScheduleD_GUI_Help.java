/*
 * Shows a fixed, read-only HTML explanation of Schedule D in-kind contributions in an
 * always-on-top window with Print and Close buttons. The constructor sets hasBeenShown to false
 * and then runs initComponents, which builds the text pane, the scroll pane, the buttons and a
 * GroupLayout panel. It places that panel at fixed bounds on an AbsoluteLayout content pane and
 * packs the frame. At runtime, Close disposes the frame, and Print prints the text pane. The
 * panel's componentShown event resets the caret to the top and then records that the window has
 * been shown.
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
 * Each help topic gets its own JFrame subclass, and its protected components are reachable from
 * subclasses and from the rest of the package.
 */
public class EFSScheduleD_GUI_Help extends JFrame {
    /**
     * Serialization id; an instance serialized under another id cannot be read back into this
     * class.
     */
    public static final long serialVersionUID = 0x2L;

    /**
     * Holds false until jPanel2ComponentShown runs once; from then on, scrollToTop leaves the
     * caret alone.
     */
    protected boolean hasBeenShown;

    /**
     * Header and footer that, placed around a string, form one HTML paragraph in colour #23238E;
     * the help text below carries its own full html and body tags instead.
     */
    public static final String STANDARD_HEADER = "<html><body>" +
        "<font color='#23238E'><p>";
    public static final String STANDARD_FOOTER = "</p></font></body></html>";
    
    /** Creates the Schedule D help window. */
    public EFSScheduleD_GUI_Help() {
        // Cleared ahead of initComponents, so the flag is false before any listener registered
        // there can run.
        hasBeenShown = false;
        initComponents ();
    }
    
    /** Builds and lays out the components of the form. */
    private void initComponents () {
        jPanel2 = new JPanel();
        CloseHelpButton = new JButton();
        PrintHelpButton = new JButton();
        jScrollPane1 = new JScrollPane();
        HelpDisplayArea = new JTextPane();

        // Closing the window disposes only this frame, matching the Close button, and leaves the
        // rest of the application running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: Schedule D");
        // Keeps the help window above other windows while it is open.
        setAlwaysOnTop(true);
        setFont(new Font("Georgia", 0, 12));
        // The frame cannot be resized, so the 495 by 320 area set below stays fixed.
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());
        
        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        
        // Forwards componentShown on jPanel2 to jPanel2ComponentShown; all other component events
        // are ignored.
        jPanel2.addComponentListener(new ComponentAdapter() {
            public void componentShown (ComponentEvent evt) {
                jPanel2ComponentShown (evt);
            }
        }
        );
        
        
        // Style 1 means Font.BOLD; the title font set above uses style 0, Font.PLAIN.
        CloseHelpButton.setFont(new Font("Arial", 1, 12));
        CloseHelpButton.setText("Close");
        CloseHelpButton.setToolTipText("Click here to close this window. ");
        CloseHelpButton.setMargin(new Insets(2, 2, 2, 2));
        // The layout fixes this button's width at 70, so the 75 set here does not apply
        // horizontally; its height of 25 comes from this preferred size.
        CloseHelpButton.setMaximumSize(new Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new Dimension(75, 25));
        // Focus order is Close, then the text area, then Print, then Close again: a closed
        // three-step cycle.
        CloseHelpButton.setNextFocusableComponent(HelpDisplayArea);
        CloseHelpButton.setPreferredSize(new Dimension(75, 25));
        CloseHelpButton.addActionListener(new ActionListener() {
            public void actionPerformed (ActionEvent evt) {
                CloseHelpButtonActionPerformed (evt);
            }
        }
        );
        
        
        PrintHelpButton.setFont(new Font("Arial", 1, 12));
        PrintHelpButton.setText("Print This Help Text");
        PrintHelpButton.setToolTipText("Print This Help Text");
        PrintHelpButton.setNextFocusableComponent(CloseHelpButton);
        PrintHelpButton.addActionListener(new ActionListener() {
            public void actionPerformed (ActionEvent evt) {
                PrintHelpButtonActionPerformed (evt);
            }
        }
        );
        
        
        jScrollPane1.setBackground(new Color(255, 255, 255));
        jScrollPane1.setAutoscrolls(true);
        jScrollPane1.setDoubleBuffered(true);
        HelpDisplayArea.setBackground(new Color(255, 255, 255));
        // The content type must come before setText, or the HTML below would appear as literal
        // tags.
        HelpDisplayArea.setContentType("text/html");
        // Not editable, yet drag is enabled below, so the user can select text and drag it into
        // another application.
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new Color(0, 0, 102));
        // Line breaks inside the literal collapse to spaces when rendered, so each blank line on
        // screen comes from a br pair.
        HelpDisplayArea.setText(
        "<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n" +
        "<h2>Schedule D Help: </h2>\n\n" +
        "Schedule D is used to report in-kind (non-monetary) contributions: \n" +
        "1) services/facilities; 2) goods, property and equipment; 3) expenses \n" +
        "incurred that were paid by someone else.  For in-kind contributions, \n" +
        "fair market value of goods and services should be calculated as retail, \n" +
        "not wholesale. <br><br>\n\n" +
        "In-kind contributions do not affect the balance when reporting. They \n" +
        "will come in as a contribution but will go back out as an expense (to \n" +
        "offset the amount so that it doesn't affect the balance. <br><br>\n\n" +
        "Note: In-kind contributions received by party/constituted committees \n" +
        "for housekeeping only are reported on Schedule P and out on Schedule Q \n" +
        "simultaneously, with an explanation. <br><br>\n\n" +
        "Note also: In-kind contributions are subject to limits.<br><br>\n\n" +
        "\n" +
        "  </body>\r\n</html>\r\n"
        );
        HelpDisplayArea.setToolTipText("Schedule D Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        // The text pane becomes the scroll pane's view, so text taller than the viewport can be
        // scrolled.
        jScrollPane1.setViewportView(HelpDisplayArea);
        
        HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule D Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule D Help");
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The scroll pane prefers 0 width and may grow without limit, so it takes the width of the
        // widest item in the parallel group. The button row is right-aligned with TRAILING. Its
        // leading gap can shrink from 259 to 0, followed by Print at 150 and Close at 70 with no
        // space between them.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                            .addGap(0, 259, Short.MAX_VALUE)
                            .addComponent(PrintHelpButton, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 0, 0)
                            .addComponent(CloseHelpButton, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap())
        );
        // Vertically, the scroll pane is fixed at 272 pixels, because min, preferred and max all
        // resolve to 272. A related gap and the 25-pixel button row follow below it.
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
        // Only this window also gives the Print button an accessible description; the other help
        // windows set just its name.
        PrintHelpButton.getAccessibleContext().setAccessibleDescription("Print This Help Text");
        // The 320-pixel height must cover the 272-pixel text area, the 25-pixel buttons, the
        // related gap and the two container gaps.
        getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 495, 320));
        
        // pack takes the content pane's preferred size from the absolute bounds above and adds the
        // frame's insets.
        pack();
    }
    
    /**
     * Frees the frame's native resources; the object can be made visible again later, because
     * Swing rebuilds the peer.
     */
    private void CloseHelpButtonActionPerformed (ActionEvent evt) {
        dispose ();
    }
    
    /**
     * Print opens the print dialog and prints the styled text. A thrown exception, such as a
     * PrinterException, ends in the empty catch, so the window simply stays as it was.
     */
    private void PrintHelpButtonActionPerformed (ActionEvent evt) {
        try {
            HelpDisplayArea.print ();
        }
        catch (Exception PrintHelpError) {
            ;
        }
    }
    
    /**
     * Order matters: the caret reset has to run while the flag is still false, so that the first
     * showing starts at the top.
     */
    private void jPanel2ComponentShown (ComponentEvent evt) {
        scrollToTop ();
        hasBeenShown = true;
    }
    
    /** Moves the caret to the start of the help text until the panel has been shown once. */
    public void scrollToTop () {
        // Caret position 0 brings the viewport back to the first line, and select(0, 0) collapses
        // any selection to an empty one at the start.
        if (!hasBeenShown) {
            HelpDisplayArea.setCaretPosition (0);
            HelpDisplayArea.select (0, 0);
        }
    }
    
    /**
     * Created in initComponents; the layout and every listener assume none of these is null.
     */
    protected JButton CloseHelpButton;
    protected JTextPane HelpDisplayArea;
    protected JButton PrintHelpButton;
    protected JPanel jPanel2;
    protected JScrollPane jScrollPane1;
    
}
