/*
 * Shows fixed help text on adding a new candidate or committee in an always-on-top, fixed-size
 * window. The window holds an HTML text pane, a print button and a close button. The constructor
 * only builds the components and takes no input. Scrolling to the top is driven by the panel's
 * shown event, which calls scrollToTop and then sets hasBeenShown, so only the first shown event
 * moves the caret. Two string constants give an HTML opening and closing that wrap one paragraph
 * in a coloured font.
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

public class HelpPopup_AddACandidateOrCommittee extends JFrame {
    
    /**
	 * This JFrame is used to display the instructions to add a candidate or a committee
	 */        
	public static final long serialVersionUID = 2L;
	/**
	 * Stays false until the panel's first shown event; scrollToTop acts only while it is false.
	 */
	protected boolean hasBeenShown = false;
	
	/**
	 * STANDARD_HEADER, then a paragraph of text, then STANDARD_FOOTER form a complete HTML
	 * document drawn in this font colour; the two must be used together so that the p, font, body
	 * and html tags are closed.
	 */
	public static final String STANDARD_HEADER = "<html>" +
		               	"<body>" +
		               	"<font color='#23238E'><p>";
	
	public static final String STANDARD_FOOTER = "</p></font>" +
		    				"</body>" +
		    				"</html>";  
	
	/**
	 * The view follows the caret, so offset 0 brings the first heading into view, and select(0, 0)
	 * leaves no text highlighted; the flag is changed in jPanel2ComponentShown, not here.
	 */
	public void scrollToTop(){
		if(!hasBeenShown){	
			HelpDisplayArea.setCaretPosition(0);
			HelpDisplayArea.select(0, 0);
		}//if
	}//scrollToTop
 
    /**
     * All the content is fixed in initComponents, so construction is enough; as with any JFrame,
     * the window stays hidden until the caller makes it visible.
     */
    public HelpPopup_AddACandidateOrCommittee(){
        initComponents();
    }//HelpPopup_AddACandidateOrCommittee
  
    private void initComponents() {
        jPanel2 = new JPanel();
        CloseHelpButton = new JButton();
        PrintHelpButton = new JButton();
        jScrollPane1 = new JScrollPane();
        HelpDisplayArea = new JTextPane();

        // Disposing on close releases only this window; the frame font set below does not reach
        // the buttons or the text pane, which each set their own.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Help:  Add a New Candidate or Committee");
        setAlwaysOnTop(true);
        setFont(new Font("Georgia", 0, 12));
        setResizable(false);
        // The content pane uses absolute positioning, so the panel's bounds come from the
        // constraints at the end of this method.
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        // Forwards the panel's shown events to jPanel2ComponentShown.
        jPanel2.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(ComponentEvent evt) {
                jPanel2ComponentShown(evt);
            }
        });

        // Style 1 is Font.BOLD.
        CloseHelpButton.setFont(new Font("Arial", 1, 12));
        CloseHelpButton.setText("Close");
        CloseHelpButton.setToolTipText("Click here to close this window. ");
        CloseHelpButton.setMargin(new Insets(2, 2, 2, 2));
        // These sizes ask for 75 by 25, but the horizontal layout below fixes the button's width
        // at 70.
        CloseHelpButton.setMaximumSize(new Dimension(75, 25));
        CloseHelpButton.setMinimumSize(new Dimension(75, 25));
        // Tab order cycles close button, text pane, print button, and back to the close button.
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
        // Set before setText so that the long string below is parsed as HTML and not shown as raw
        // markup.
        HelpDisplayArea.setContentType("text/html");
        HelpDisplayArea.setEditable(false);
        HelpDisplayArea.setForeground(new Color(0, 0, 102));
        HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h2>How to Add a New Candidate/Committee</h2>\n\n<ol>\n  <li>Click on the <strong>New/Additional Filer Setup</strong> button. </li>\n<li>Read the Electronic Filing System End User License Agreement and scroll to the bottom to click on <strong>I understand and accept all the terms as set forth above.</strong> Note:  If you choose <strong>I do not accept the terms as set forth above</strong>, you will not be able to add a New Candidate/Committee. </li>\n<li>Enter the <strong>Candidate or Committee Name</strong> that corresponds to the Filer ID and tab to the next field. </li>\n<li>Enter your <strong>Filer ID</strong> assigned to you by NYSBOE and tab to the next field.</li>\n<li>Enter the <strong>PIN</strong> and tab to the next field.</li>\n<li>Enter your <strong>Filer ID</strong> again to confirm and tab to the next field.</li>\n<li>Enter the <strong>PIN</strong> again to confirm and tab to the next field.</li>\n<li>Enter your <strong>Initials</strong> and tab to the next field.</li>\n<li>Enter your <strong>Starting Balance</strong>.</li>\n<li>Click <strong>Save</strong> to create reports.</li>\n</ol> \n\n<h2>Understanding Your Running Balance: </h2>\n\nThis field shows a running balance for the currently selected Filer ID. \nIt takes into account only certain types of schedules that have been determined \nto be of interest with respect to the balance. Click on the Help button next to the \nBalance on the main screen for a list of schedules that are used to \ncalculate the balance.\n\n\n\n</body>\r\n</html>\r\n");
        HelpDisplayArea.setToolTipText("Add a Candidate or Committee Help");
        HelpDisplayArea.setAutoscrolls(true);
        HelpDisplayArea.setDoubleBuffered(true);
        HelpDisplayArea.setDragEnabled(true);
        HelpDisplayArea.setNextFocusableComponent(PrintHelpButton);
        jScrollPane1.setViewportView(HelpDisplayArea);
        HelpDisplayArea.getAccessibleContext().setAccessibleName("Candidate Committee Help");
        HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Candidate Committee Help");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Horizontally, a container gap of at least 265 pixels that can grow pushes the buttons to
        // the right edge. The print button is fixed at 150 and the close button at 70, with no gap
        // between them. Below them, the scroll pane starts 8 pixels in and fills the remaining
        // width.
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
        // Vertically, the scroll pane is fixed at 272 pixels, followed by the two buttons aligned
        // on their top edges, with the print button 25 high.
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

        // Pins the panel at the top-left corner at 495 by 320; pack then sizes the frame around
        // it.
        getContentPane().add(jPanel2, new AbsoluteConstraints(0, 0, 495, 320));

        pack();
    }

    /**
     * Same effect as closing through the title bar, given DISPOSE_ON_CLOSE.
     */
    private void CloseHelpButtonActionPerformed(ActionEvent evt) {                                                 
        dispose();
    }                                                

    private void PrintHelpButtonActionPerformed(ActionEvent evt) {                                                
        try{
            // JTextComponent.print opens a print dialog and prints the help text, blocking until
            // it is done; its boolean result, false when the user cancels, is not used.
            HelpDisplayArea.print();
        }catch(Exception e){
            
        }
    }                                                

    private void jPanel2ComponentShown(ComponentEvent evt) {                                       
        // The caret is reset before the flag is set because scrollToTop does nothing once
        // hasBeenShown is true.
        scrollToTop();
        hasBeenShown = true;
    }             

    /**
     * Protected component fields, null until initComponents assigns them in the constructor.
     */
    protected JButton CloseHelpButton;
    protected JPanel jPanel2;
    protected JScrollPane jScrollPane1;
    protected JTextPane HelpDisplayArea;
    protected JButton PrintHelpButton;

}
