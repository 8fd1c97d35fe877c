/*
 * Shows a message string in a small, fixed-size, always-on-top window with a read-only text pane
 * and an OK button that disposes the window. The constructor builds the components first and only
 * then sets the text. When the inner panel reports being shown, scrollToTop moves the caret to the
 * start. The hasBeenShown flag is shared by the shown handler and scrollToTop, and it stops later
 * shown events from jumping back to the top after the user has scrolled.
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
import javax.swing.UIManager;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class ExportResultsPopupWindow extends JFrame {

    /**
	 * This JFrame is used to display the results of the export process
	 */   
	public static final long serialVersionUID = 2L;
	/**
	 * Stays false until the panel's first shown event has been handled; while it is false
	 * scrollToTop resets the caret, and once it is true scrollToTop does nothing.
	 */
	protected boolean hasBeenShown = false;
	
    public ExportResultsPopupWindow(String messageText) {
        initComponents();
        
        // The text is set only after initComponents has created messageTextArea; reversing these
        // two steps would throw a NullPointerException.
        messageTextArea.setText(messageText);
        
    }

    /**
     * Creates, configures and lays out every component; it is called once from the constructor,
     * before any field is used.
     */
    private void initComponents() {
        jPanel1 = new JPanel();
        OKButton = new JButton();
        jScrollPane1 = new JScrollPane();
        messageTextArea = new JTextPane();

        // Closing the window disposes only this frame, so the rest of the program keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("EFS Export Results");
        setAlwaysOnTop(true);
        setLocationByPlatform(true);
        setResizable(false);
        // The content pane uses absolute positioning, so the panel's position and size come from
        // the constraints added near the end of this method.
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        // Forwards the panel's shown events to jPanel1ComponentShown, which scrolls to the top and
        // marks the window as shown.
        jPanel1.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(ComponentEvent evt) {
                jPanel1ComponentShown(evt);
            }
        });

        // Style 1 is Font.BOLD.
        OKButton.setFont(new Font("Arial", 1, 12)); // NOI18N
        OKButton.setText("OK");
        OKButton.setToolTipText("Click here to close this popup window. ");
        // Equal minimum, maximum and preferred sizes hold the button at 75 by 25 pixels.
        OKButton.setMaximumSize(new Dimension(75, 25));
        OKButton.setMinimumSize(new Dimension(75, 25));
        // Focus goes from the button to the text pane, and the matching setting on the text pane
        // sends it back, so Tab cycles between the two.
        OKButton.setNextFocusableComponent(messageTextArea);
        OKButton.setPreferredSize(new Dimension(75, 25));
        OKButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                OKButtonActionPerformed(evt);
            }
        });

        // Because setOpaque(false) is applied below, this background is not painted, and the panel
        // behind shows through the text.
        messageTextArea.setBackground(UIManager.getDefaults().getColor("Button.background"));
        messageTextArea.setEditable(false);
        messageTextArea.setFont(new Font("Arial", 1, 12)); // NOI18N
        messageTextArea.setForeground(new java.awt.Color(0, 102, 255));
        messageTextArea.setToolTipText("Errors, whether yours or EFS's, will be described here. ");
        messageTextArea.setMargin(new Insets(10, 10, 10, 10));
        messageTextArea.setNextFocusableComponent(OKButton);
        messageTextArea.setOpaque(false);
        jScrollPane1.setViewportView(messageTextArea);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, the OK button follows a fixed 159-pixel gap, while the scroll pane spans
        // the panel between the default container gaps.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(159, 159, 159)
                .addComponent(OKButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1)
                .addContainerGap())
        );
        // Vertically, the scroll pane is fixed at 106 pixels, and a flexible gap pushes the button
        // down to the bottom edge.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(OKButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        // Pins the panel at the top-left corner at 400 by 150; pack then sizes the frame around
        // it.
        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, 400, 150));

        pack();
    }

    /**
     * Same effect as closing through the title bar, given DISPOSE_ON_CLOSE.
     */
    private void OKButtonActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * The scroll comes before the flag is set because scrollToTop acts only while hasBeenShown is
     * still false.
     */
    private void jPanel1ComponentShown(ComponentEvent evt) {
        scrollToTop();
        hasBeenShown = true;
    }

    protected JButton OKButton;
    protected JPanel jPanel1;
    protected JScrollPane jScrollPane1;
    protected JTextPane messageTextArea;
    
    /**
	* Puts the text in the messageTextArea at the top if it was not
	* shown before, by moving the caret to the start and clearing
	* the selection.
	*/       
	public void scrollToTop(){
		// The view follows the caret, so offset 0 brings the first line into view; this method
		// does not set hasBeenShown itself, so calls made before the shown event keep resetting
		// the caret.
		if(!hasBeenShown){	
			messageTextArea.setCaretPosition(0);
			messageTextArea.select(0, 0);
		}//if
	}//scrollToTop
}//ExportResultsPopupWindow
