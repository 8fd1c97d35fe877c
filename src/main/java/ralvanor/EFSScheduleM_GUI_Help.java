/*
 * Shows a fixed-size, always-on-top help window for Schedule M, with a read-only HTML pane that
 * explains contribution refunds and buttons to print that text or close the window. The
 * constructor builds every component in initComponents. That method also wires both buttons and
 * the panel's show event to private handlers on this frame. Closing the window, by button or by
 * the window frame, disposes it rather than hiding it. The hasBeenShown flag links
 * jPanel2ComponentShown and scrollToTop: until the panel reports being shown, scrollToTop resets
 * the caret to the start, and after that it does nothing.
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

public class EFSScheduleM_GUI_Help
  extends JFrame
{
  /**
   * Starts false and is set true by the first panel show event, after which scrollToTop leaves the
   * caret alone.
   */
  protected boolean hasBeenShown = false;
  /**
   * Text placed between STANDARD_HEADER and STANDARD_FOOTER forms one HTML paragraph in the color
   * #23238E.
   */
  public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
  public static final String STANDARD_FOOTER = "</p></font></body></html>";
  
  public EFSScheduleM_GUI_Help()
  {
    initComponents();
  }
  
  private void initComponents()
  {
    this.jPanel2 = new JPanel();
    this.CloseHelpButton = new JButton();
    this.PrintHelpButton = new JButton();
    this.jScrollPane1 = new JScrollPane();
    this.HelpDisplayArea = new JTextPane();
    
    // 2 is WindowConstants.DISPOSE_ON_CLOSE, so the frame's close box releases the window just as
    // the Close button does.
    setDefaultCloseOperation(2);
    setTitle("EFS Help: Schedule M");
    setAlwaysOnTop(true);
    setFont(new Font("Georgia", 0, 12));
    setResizable(false);
    // AbsoluteLayout puts jPanel2 at the exact bounds given when it is added near the end of this
    // method.
    getContentPane().setLayout(new AbsoluteLayout());
    
    this.jPanel2.setBorder(BorderFactory.createEtchedBorder());
    this.jPanel2.addComponentListener(new ComponentAdapter()
    {
      public void componentShown(ComponentEvent evt)
      {
        EFSScheduleM_GUI_Help.this.jPanel2ComponentShown(evt);
      }
    });
    this.CloseHelpButton.setFont(new Font("Arial", 1, 12));
    this.CloseHelpButton.setText("Close");
    this.CloseHelpButton.setToolTipText("Click here to close this window. ");
    this.CloseHelpButton.setMargin(new Insets(2, 2, 2, 2));
    this.CloseHelpButton.setMaximumSize(new Dimension(75, 25));
    this.CloseHelpButton.setMinimumSize(new Dimension(75, 25));
    // Together with the two calls below, this sets the focus cycle HelpDisplayArea,
    // PrintHelpButton, CloseHelpButton and back to HelpDisplayArea.
    this.CloseHelpButton.setNextFocusableComponent(this.HelpDisplayArea);
    this.CloseHelpButton.setPreferredSize(new Dimension(75, 25));
    this.CloseHelpButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        EFSScheduleM_GUI_Help.this.CloseHelpButtonActionPerformed(evt);
      }
    });
    this.PrintHelpButton.setFont(new Font("Arial", 1, 12));
    this.PrintHelpButton.setText("Print This Help Text");
    this.PrintHelpButton.setToolTipText("Print This Help Text");
    this.PrintHelpButton.setNextFocusableComponent(this.CloseHelpButton);
    this.PrintHelpButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        EFSScheduleM_GUI_Help.this.PrintHelpButtonActionPerformed(evt);
      }
    });
    this.jScrollPane1.setBackground(new Color(255, 255, 255));
    this.jScrollPane1.setAutoscrolls(true);
    this.jScrollPane1.setDoubleBuffered(true);
    this.HelpDisplayArea.setBackground(new Color(255, 255, 255));
    // The content type must be set before setText, so the string is parsed as HTML rather than
    // shown as raw tags.
    this.HelpDisplayArea.setContentType("text/html");
    this.HelpDisplayArea.setEditable(false);
    this.HelpDisplayArea.setForeground(new Color(0, 0, 102));
    this.HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h2>Schedule M Help:</h2>\r\n\nSchedule M is used to report the return or refund back \nto the contributor of previously deposited/reported \ncontributions to the candidate/committee. The amount \nrefunded may not be more than the amount contributed. <br><br>\n\nNOTE: This will decrease your balance. <br><br>\n\n  </body>\r\n</html>\r\n");
    this.HelpDisplayArea.setToolTipText("Schedule M Help");
    this.HelpDisplayArea.setAutoscrolls(true);
    this.HelpDisplayArea.setDoubleBuffered(true);
    // Editing is off, but dragging still lets a user copy a selection out of the pane.
    this.HelpDisplayArea.setDragEnabled(true);
    this.HelpDisplayArea.setNextFocusableComponent(this.PrintHelpButton);
    this.jScrollPane1.setViewportView(this.HelpDisplayArea);
    this.HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule M Help");
    this.HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule M Help");
    
    GroupLayout jPanel2Layout = new GroupLayout(this.jPanel2);
    this.jPanel2.setLayout(jPanel2Layout);
    // Horizontally, the scroll pane spans the panel between container gaps. A stretchable gap
    // pushes the 150-wide Print button and the 70-wide Close button to the right edge. That gap
    // has a minimum of 0, a preferred size of 259 and a maximum of 32767 (Short.MAX_VALUE). Here
    // -2 is GroupLayout.PREFERRED_SIZE.
    jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addGap(0, 259, 32767).addComponent(this.PrintHelpButton, -2, 150, -2).addGap(0, 0, 0).addComponent(this.CloseHelpButton, -2, 70, -2)).addComponent(this.jScrollPane1, -2, 0, 32767)).addContainerGap()));
    
    // Vertically, the scroll pane is fixed at 202 pixels, with the button row below it. Here -1 is
    // GroupLayout.DEFAULT_SIZE. The 202 pixels plus the gaps and the 25-pixel buttons must fit the
    // 250-pixel panel height set below, so a taller pane needs a taller AbsoluteConstraints
    // height.
    jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addComponent(this.jScrollPane1, -2, 202, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.PrintHelpButton, -2, 25, -2).addComponent(this.CloseHelpButton, -2, -1, -2)).addContainerGap()));
    
    this.PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");
    
    // The panel sits at the frame's origin at a fixed 495 by 250 size, and setResizable(false)
    // keeps the user from changing it.
    getContentPane().add(this.jPanel2, new AbsoluteConstraints(0, 0, 495, 250));
    
    // Runs after every component is added, so the frame is sized from the finished content.
    pack();
  }
  
  private void CloseHelpButtonActionPerformed(ActionEvent evt)
  {
    // Releases the window and its native resources. The flag hasBeenShown is not reset here, so a
    // later redisplay skips the caret reset.
    dispose();
  }
  
  private void PrintHelpButtonActionPerformed(ActionEvent evt)
  {
    try
    {
      // Opens the print dialog and prints the pane's content. The boolean result, false when the
      // user cancels, is not read, and any exception is swallowed, so a failed print shows no
      // message.
      this.HelpDisplayArea.print();
    }
    catch (Exception localException) {}
  }
  
  private void jPanel2ComponentShown(ComponentEvent evt)
  {
    // scrollToTop runs before the flag is set, so the first show event still resets the caret.
    scrollToTop();
    this.hasBeenShown = true;
  }
  
  public void scrollToTop()
  {
    if (!this.hasBeenShown)
    {
      // Moving the caret to offset 0 brings the top of the text into view, and select(0, 0) clears
      // any selection.
      this.HelpDisplayArea.setCaretPosition(0);
      this.HelpDisplayArea.select(0, 0);
    }
  }
  
  protected JButton CloseHelpButton;
  protected JTextPane HelpDisplayArea;
  protected JButton PrintHelpButton;
  protected JPanel jPanel2;
  protected JScrollPane jScrollPane1;
  /**
   * Fixes the serialization version of this Serializable JFrame subclass.
   */
  public static final long serialVersionUID = 2L;
}
