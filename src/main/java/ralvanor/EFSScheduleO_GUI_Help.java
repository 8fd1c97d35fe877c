/*
 * Shows a fixed-size, always-on-top help window for Schedule O, with a read-only HTML pane that
 * explains the extra partnership and subcontractor details and buttons to print that text or close
 * the window. The constructor calls initComponents, which creates the components, sets their look
 * and focus order, and lays them out in one panel. It also connects the buttons and the panel's
 * show event to private handlers. Closing the window disposes it. scrollToTop and
 * jPanel2ComponentShown share the hasBeenShown flag, so the caret returns to the start only before
 * the panel's first show event.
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

public class EFSScheduleO_GUI_Help
  extends JFrame
{
  /**
   * Set once by jPanel2ComponentShown; while false, scrollToTop moves the caret to the start.
   */
  protected boolean hasBeenShown = false;
  /**
   * Any text between STANDARD_HEADER and STANDARD_FOOTER renders as one HTML paragraph in the
   * color #23238E.
   */
  public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
  public static final String STANDARD_FOOTER = "</p></font></body></html>";
  
  public EFSScheduleO_GUI_Help()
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
    
    // 2 is WindowConstants.DISPOSE_ON_CLOSE, so the close box disposes the frame the same way the
    // Close button does.
    setDefaultCloseOperation(2);
    setTitle("EFS Help: Schedule O");
    setAlwaysOnTop(true);
    setFont(new Font("Georgia", 0, 12));
    setResizable(false);
    // AbsoluteLayout uses the exact bounds from the AbsoluteConstraints passed when jPanel2 is
    // added below.
    getContentPane().setLayout(new AbsoluteLayout());
    
    this.jPanel2.setBorder(BorderFactory.createEtchedBorder());
    this.jPanel2.addComponentListener(new ComponentAdapter()
    {
      public void componentShown(ComponentEvent evt)
      {
        EFSScheduleO_GUI_Help.this.jPanel2ComponentShown(evt);
      }
    });
    this.CloseHelpButton.setFont(new Font("Arial", 1, 12));
    this.CloseHelpButton.setText("Close");
    this.CloseHelpButton.setToolTipText("Click here to close this window. ");
    this.CloseHelpButton.setMargin(new Insets(2, 2, 2, 2));
    this.CloseHelpButton.setMaximumSize(new Dimension(75, 25));
    this.CloseHelpButton.setMinimumSize(new Dimension(75, 25));
    // The three setNextFocusableComponent calls chain focus from HelpDisplayArea to
    // PrintHelpButton to CloseHelpButton and back to HelpDisplayArea.
    this.CloseHelpButton.setNextFocusableComponent(this.HelpDisplayArea);
    this.CloseHelpButton.setPreferredSize(new Dimension(75, 25));
    this.CloseHelpButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        EFSScheduleO_GUI_Help.this.CloseHelpButtonActionPerformed(evt);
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
        EFSScheduleO_GUI_Help.this.PrintHelpButtonActionPerformed(evt);
      }
    });
    this.jScrollPane1.setBackground(new Color(255, 255, 255));
    this.jScrollPane1.setAutoscrolls(true);
    this.jScrollPane1.setDoubleBuffered(true);
    this.HelpDisplayArea.setBackground(new Color(255, 255, 255));
    // Setting the HTML content type first makes the later setText parse the string as markup.
    this.HelpDisplayArea.setContentType("text/html");
    // Editing is disabled, but selection and dragging out still work.
    this.HelpDisplayArea.setEditable(false);
    this.HelpDisplayArea.setForeground(new Color(0, 0, 102));
    this.HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h2>Schedule O Help:</h2>\n\nSchedule O is used to furnish additional information \nabout partnership contributions or subcontractor payments. <br><br>\n\nPartnerships: Once the aggregate partnership contribution \nexceeds $2500 (during the calendar year for a constituted \nor party committee or PAC; or during the election/campaign cycle \nfor a candidate or authorized committee), the names and addresses \nof the individual partners whose aggregate shares of the partnership's \ncontribution for the applicable calendar year or cycle exceed \n$99.00 must be provided along with the amount attibutable to each partner. <br><br>\n\nSubcontractors: Information on subcontractors is required for any \nsubcontracted amount greater than $10,000 in the case of statewide \ncandidates and $5,000 for other offices. <br><br>\n\n\n\n\n  </body>\r\n</html>\r\n");
    this.HelpDisplayArea.setToolTipText("Schedule O Help");
    this.HelpDisplayArea.setAutoscrolls(true);
    this.HelpDisplayArea.setDoubleBuffered(true);
    this.HelpDisplayArea.setDragEnabled(true);
    this.HelpDisplayArea.setNextFocusableComponent(this.PrintHelpButton);
    this.jScrollPane1.setViewportView(this.HelpDisplayArea);
    this.HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule O Help");
    this.HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule O Help");
    
    GroupLayout jPanel2Layout = new GroupLayout(this.jPanel2);
    this.jPanel2.setLayout(jPanel2Layout);
    // The scroll pane stretches across the panel between container gaps. A TRAILING-aligned row,
    // led by a gap from 0 to Short.MAX_VALUE with 259 preferred, holds the 150-wide Print button
    // and the 70-wide Close button against the right side. Here -2 stands for
    // GroupLayout.PREFERRED_SIZE.
    jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.jScrollPane1, -2, 0, 32767).addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup().addGap(0, 259, 32767).addComponent(this.PrintHelpButton, -2, 150, -2).addGap(0, 0, 0).addComponent(this.CloseHelpButton, -2, 70, -2))).addContainerGap()));
    
    // The scroll pane is locked at 272 pixels tall, above the 25-pixel button row. With the
    // container and related gaps this fits inside the 320-pixel panel height below, so the two
    // numbers must change together.
    jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addComponent(this.jScrollPane1, -2, 272, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.PrintHelpButton, -2, 25, -2).addComponent(this.CloseHelpButton, -2, -1, -2)).addContainerGap()));
    
    // Only the Print button receives an accessible name here.
    this.PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");
    
    // Fixed at 495 by 320 from the frame's origin; with resizing disabled the user cannot enlarge
    // it to reveal more.
    getContentPane().add(this.jPanel2, new AbsoluteConstraints(0, 0, 495, 320));
    
    // Called last so the frame is sized to the fully built content.
    pack();
  }
  
  private void CloseHelpButtonActionPerformed(ActionEvent evt)
  {
    // Frees the window and its native resources without resetting hasBeenShown.
    dispose();
  }
  
  private void PrintHelpButtonActionPerformed(ActionEvent evt)
  {
    try
    {
      // Shows a print dialog and prints the pane. The returned boolean is dropped and all
      // exceptions are swallowed, so the user sees nothing if printing is cancelled or fails.
      this.HelpDisplayArea.print();
    }
    catch (Exception localException) {}
  }
  
  private void jPanel2ComponentShown(ComponentEvent evt)
  {
    // Calling scrollToTop before setting the flag lets the reset happen on the first show event.
    scrollToTop();
    this.hasBeenShown = true;
  }
  
  public void scrollToTop()
  {
    if (!this.hasBeenShown)
    {
      // Putting the caret at offset 0 scrolls the pane to its first line, and select(0, 0) clears
      // any highlighted text.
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
   * Sets the serialization version for this Serializable JFrame subclass.
   */
  public static final long serialVersionUID = 2L;
}
