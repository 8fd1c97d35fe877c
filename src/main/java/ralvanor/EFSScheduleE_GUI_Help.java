/*
 * Shows a fixed, read-only HTML explanation of Schedule E miscellaneous receipts in an
 * always-on-top window with Print and Close buttons. initComponents, run by the constructor after
 * hasBeenShown is cleared, wires the listeners and lays out a panel at fixed bounds. It then packs
 * the frame. When the panel fires componentShown, scrollToTop returns the caret to the start, and
 * the flag is then set so later showings skip that reset. Close disposes the frame, and Print
 * prints the text pane.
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
 * Each help topic is a separate JFrame subclass; the components are protected, so subclasses and
 * classes in this package can reach them.
 */
public class EFSScheduleE_GUI_Help extends JFrame {
    /**
     * Fixed serialization id; a stream written under a different id is rejected when read.
     */
    public static final long serialVersionUID = 0x2L;

    /**
     * Starts false; the first componentShown on the panel turns it true, and scrollToTop only
     * moves the caret while it is false.
     */
    protected boolean hasBeenShown;

    /**
     * Joined with STANDARD_FOOTER around a string, this gives one HTML paragraph in colour
     * #23238E; the text below is a full HTML document of its own.
     */
    public static final String STANDARD_HEADER = "<html><body>" +
        "<font color='#23238E'><p>";
    public static final String STANDARD_FOOTER = "</p></font></body></html>";
    
    /** Creates the Schedule E help window. */
    public EFSScheduleE_GUI_Help() {
        // Cleared before initComponents registers the componentShown listener that reads it.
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

        // Closing from the title bar disposes only this frame, just like the Close button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: Schedule E");
        setAlwaysOnTop(true);
        setFont(new Font("Georgia", 0, 12));
        // Not resizable, so the packed 495 by 220 panel keeps its size.
        setResizable(false);
        // AbsoluteLayout puts jPanel2 at the bounds given to add and uses them as the content
        // pane's preferred size for pack.
        getContentPane().setLayout(new AbsoluteLayout());
        
        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        
        // Only componentShown is overridden; it is passed on to jPanel2ComponentShown.
        jPanel2.addComponentListener(new ComponentAdapter() {
            public void componentShown (ComponentEvent evt) {
                jPanel2ComponentShown (evt);
            }
        }
        );
        
        
        CloseHelpButton.setFont(new Font("Arial", 1, 12));
        CloseHelpButton.setText("Close");
        CloseHelpButton.setToolTipText("Click here to close this window. ");
        CloseHelpButton.setMargin(new Insets(2, 2, 2, 2));
        // The horizontal group fixes this button at 70 pixels wide, so the 75-pixel sizes here
        // matter only for its 25-pixel height.
        CloseHelpButton.setMaximumSize(new Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new Dimension(75, 25));
        // Tab order cycles Close, then the text pane, then Print, then back to Close.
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
        // Set before setText, so the string is parsed into an HTML document instead of being shown
        // as plain text.
        HelpDisplayArea.setContentType("text/html");
        // Read-only text; with drag enabled below, a selection can still be dragged out.
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new Color(0, 0, 102));
        // Newlines in the literal render as spaces; visible breaks come from the h2 heading and
        // the br tags.
        HelpDisplayArea.setText(
        "<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n" +
        "<h2>Schedule E Help:</h2>\n\n" +
        "Schedule E is used to report miscellaneous receipts \n" +
        "such as interest received on a bank account or loan, \n" +
        "dividends from investments, or proceeds from the sale \n" +
        "or lease of campaign property or equipment. <br><br>\n\n" +
        "  </body>\r\n</html>\r\n"
        );
        HelpDisplayArea.setToolTipText("Schedule E Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        jScrollPane1.setViewportView(HelpDisplayArea);
        
        HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule E Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule E Help");
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // The button row's leading gap can shrink from 259 to 0 pixels and keeps Print at 150 and
        // Close at 70 against the right edge. The scroll pane prefers 0 width but may grow without
        // limit, so it spans the row's width.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addGap(0, 259, Short.MAX_VALUE)
                            .addComponent(PrintHelpButton, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 0, 0)
                            .addComponent(CloseHelpButton, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE))
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // The scroll pane is fixed at 172 pixels high, followed by a related gap and the 25-pixel
        // buttons.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 172, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(PrintHelpButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addComponent(CloseHelpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );
        
        CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
        PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");
        // 220 pixels of height hold the 172-pixel text area, the 25-pixel buttons and the gaps
        // between them.
        getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 495, 220));
        
        // Sizes the frame to the absolute bounds above plus the window insets.
        pack();
    }
    
    /**
     * After dispose, the same frame can be shown again with setVisible(true).
     */
    private void CloseHelpButtonActionPerformed (ActionEvent evt) {
        dispose ();
    }
    
    /**
     * Print opens the print dialog and prints the text pane; anything it throws is caught here and
     * nothing is reported.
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
     * scrollToTop has to run before the flag flips; with the two lines swapped, the first showing
     * would skip the reset.
     */
    private void jPanel2ComponentShown (ComponentEvent evt) {
        scrollToTop ();
        hasBeenShown = true;
    }
    
    /** Moves the caret to the start of the help text until the panel has been shown once. */
    public void scrollToTop () {
        // Caret 0 scrolls the view back to the start, and select(0, 0) leaves no text highlighted.
        if (!hasBeenShown) {
            HelpDisplayArea.setCaretPosition (0);
            HelpDisplayArea.select (0, 0);
        }
    }
    
    /**
     * Created in initComponents; every listener and layout step depends on them being set there
     * first.
     */
    protected JButton CloseHelpButton;
    protected JTextPane HelpDisplayArea;
    protected JButton PrintHelpButton;
    protected JPanel jPanel2;
    protected JScrollPane jScrollPane1;
    
}
