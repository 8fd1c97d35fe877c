/*
 * Shows a fixed, read-only HTML note about the family-member limit for Schedule D in a small
 * always-on-top window with Print and Close buttons. The constructor clears hasBeenShown and then
 * builds everything in initComponents. After that, the window reacts only to Swing events. Close
 * disposes the frame, and Print sends the text pane to the printer. The panel's componentShown
 * event calls scrollToTop before setting hasBeenShown, so the caret is reset only on the first
 * showing.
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
 * Each help topic is its own top-level JFrame, and the protected fields can be reached from
 * subclasses and from other classes in this package.
 */
public class EFSScheduleD_GUI_FAM_POPUP extends JFrame {
    /**
     * Fixed serialization id: a serialized instance written under a different id fails to
     * deserialize against this class.
     */
    public static final long serialVersionUID = 0x2L;

    /**
     * False from construction until the panel's first componentShown event; scrollToTop acts only
     * while it is false.
     */
    protected boolean hasBeenShown;

    /**
     * Wrapped between this and STANDARD_FOOTER, a string becomes a single HTML paragraph in colour
     * #23238E; the help text below is written out in full instead.
     */
    public static final String STANDARD_HEADER = "<html><body>" +
        "<font color='#23238E'><p>";
    public static final String STANDARD_FOOTER = "</p></font></body></html>";
    
    /** Creates the Schedule D (Family Members) help window. */
    public EFSScheduleD_GUI_FAM_POPUP() {
        // Set before initComponents, so the flag is already false when the listeners attached
        // there are registered.
        hasBeenShown = false;
        initComponents ();
    }
    
    /** Builds and lays out the components of the form. */
    private void initComponents () {
        jPanel2 = new JPanel();
        CloseHelpButton = new JButton();
        PrintHelpButton = new JButton();
        HelpDisplayScrollpane = new JScrollPane();
        HelpDisplayArea = new JTextPane();

        // Closing from the title bar releases only this frame, the same effect as the Close
        // button, rather than ending the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help: Schedule D (Family Members)");
        setAlwaysOnTop(true);
        setFont(new Font("Georgia", 0, 12));
        // With resizing off, the size that pack computes from the absolute constraint below is the
        // size the user sees.
        setResizable(false);
        // AbsoluteLayout places jPanel2 at the exact bounds passed to add, and it reports those
        // bounds as the content pane's preferred size.
        getContentPane().setLayout(new AbsoluteLayout());
        
        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        
        // Routes the panel's componentShown event to jPanel2ComponentShown; the other
        // ComponentAdapter callbacks stay empty.
        jPanel2.addComponentListener(new ComponentAdapter() {
            public void componentShown (ComponentEvent evt) {
                jPanel2ComponentShown (evt);
            }
        }
        );
        
        
        // Font style 1 is Font.BOLD.
        CloseHelpButton.setFont(new Font("Arial", 1, 12));
        CloseHelpButton.setText("Close");
        CloseHelpButton.setToolTipText("Click here to close this window. ");
        CloseHelpButton.setMargin(new Insets(2, 2, 2, 2));
        // The 75-pixel width set here is overridden by the horizontal group, which fixes the
        // button at 70; the 25-pixel height is still used, because the vertical group asks for
        // DEFAULT_SIZE.
        CloseHelpButton.setMaximumSize(new Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new Dimension(75, 25));
        // Tab order runs Close, then text, then Print, then back to Close, so focus cycles through
        // the three components.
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
        
        
        HelpDisplayScrollpane.setBackground(new Color(255, 255, 255));
        HelpDisplayScrollpane.setAutoscrolls(true);
        HelpDisplayScrollpane.setDoubleBuffered(true);
        HelpDisplayArea.setBackground(new Color(255, 255, 255));
        // The content type must be set before setText, so the string is parsed as HTML rather than
        // shown as raw markup.
        HelpDisplayArea.setContentType("text/html");
        // Read-only, but drag stays enabled below, so selected text can still be dragged out.
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new Color(0, 0, 102));
        // The \r\n and \n in the literal are plain whitespace to the HTML parser; on screen,
        // breaks come only from the h2 and br tags.
        HelpDisplayArea.setText(
        "<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n" +
        "<h2>Schedule D (Family Members):</h2>\n\n" +
        "The election limit for family members is an aggregate limit from all of the candidate's\n" +
        "family (defined as the candidate's child, parent, grandparent, brother, sister, and spouses\n" +
        "of those persons).  (EL 14 - 114(1)(a).) <br><br>\n\n" +
        "  </body>\r\n</html>\r\n"
        );
        HelpDisplayArea.setToolTipText("Schedule D Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        HelpDisplayScrollpane.setViewportView(HelpDisplayArea);
        
        HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule D Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule D Help");
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Row layout: container gap, a gap that can shrink from 259 to 0 and pushes the buttons
        // right, Print fixed at 150, no gap, Close fixed at 70, container gap. The scroll pane
        // prefers 0 width but may grow without limit, so it takes the row's full width.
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
                        .addComponent(HelpDisplayScrollpane, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // Column layout: the scroll pane prefers 163 pixels and may grow, then a related gap, then
        // the 25-pixel buttons side by side.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(HelpDisplayScrollpane, GroupLayout.DEFAULT_SIZE, 163, Short.MAX_VALUE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(PrintHelpButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                        .addComponent(CloseHelpButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
        );
        
        CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
        PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");
        // The 495 by 210 bounds must fit the 163-pixel text area, the 25-pixel buttons and the
        // gaps; a smaller height would crop the buttons.
        getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 495, 210));
        
        // Sizes the frame to the content pane's preferred size, which here is the absolute bounds
        // above plus the window decorations.
        pack();
    }
    
    /**
     * Dispose frees the native window, and a later setVisible(true) on the same object builds it
     * again.
     */
    private void CloseHelpButtonActionPerformed (ActionEvent evt) {
        dispose ();
    }
    
    /**
     * Print shows the platform print dialog and prints the text pane's content. Any exception it
     * throws is caught here and nothing is shown to the user.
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
     * scrollToTop must run before the flag is set; reversing the two lines would make the very
     * first showing skip the caret reset.
     */
    private void jPanel2ComponentShown (ComponentEvent evt) {
        scrollToTop ();
        hasBeenShown = true;
    }
    
    /** Moves the caret to the start of the help text until the panel has been shown once. */
    public void scrollToTop () {
        // Caret position 0 makes the viewport scroll back to the first line, and select(0, 0)
        // leaves an empty selection, so no text stays highlighted.
        if (!hasBeenShown) {
            HelpDisplayArea.setCaretPosition (0);
            HelpDisplayArea.select (0, 0);
        }
    }
    
    /**
     * Created in initComponents, these fields are non-null after the constructor returns.
     */
    protected JButton CloseHelpButton;
    protected JTextPane HelpDisplayArea;
    protected JScrollPane HelpDisplayScrollpane;
    protected JButton PrintHelpButton;
    protected JPanel jPanel2;
    
}
