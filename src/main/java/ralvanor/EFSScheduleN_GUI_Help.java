/*
 * Shows a fixed-size, always-on-top help window for Schedule N, with a read-only HTML pane that
 * explains outstanding liabilities and loans and buttons to print that text or close the window.
 * initComponents builds and lays out every component once, from the constructor. It also routes
 * button clicks and the panel's show event to private handlers on this frame. Both the Close
 * button and the frame's close box dispose the window. The hasBeenShown flag links
 * jPanel2ComponentShown and scrollToTop, so the caret is reset to the top of the text only until
 * the panel has first reported being shown.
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

public class EFSScheduleN_GUI_Help
  extends JFrame
{
  /**
   * False until the first panel show event; once true, scrollToTop does nothing.
   */
  protected boolean hasBeenShown = false;
  /**
   * Wrapping text in STANDARD_HEADER and STANDARD_FOOTER gives a single HTML paragraph colored
   * #23238E.
   */
  public static final String STANDARD_HEADER = "<html><body><font color='#23238E'><p>";
  public static final String STANDARD_FOOTER = "</p></font></body></html>";
  
  public EFSScheduleN_GUI_Help()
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
    
    // The value 2 is WindowConstants.DISPOSE_ON_CLOSE, matching what the Close button does.
    setDefaultCloseOperation(2);
    setTitle("EFS Help: Schedule N");
    setAlwaysOnTop(true);
    setFont(new Font("Georgia", 0, 12));
    setResizable(false);
    // Under AbsoluteLayout, jPanel2 gets the fixed position and size given by the
    // AbsoluteConstraints where it is added below.
    getContentPane().setLayout(new AbsoluteLayout());
    
    this.jPanel2.setBorder(BorderFactory.createEtchedBorder());
    this.jPanel2.addComponentListener(new ComponentAdapter()
    {
      public void componentShown(ComponentEvent evt)
      {
        EFSScheduleN_GUI_Help.this.jPanel2ComponentShown(evt);
      }
    });
    this.CloseHelpButton.setFont(new Font("Arial", 1, 12));
    this.CloseHelpButton.setText("Close");
    this.CloseHelpButton.setToolTipText("Click here to close this window. ");
    this.CloseHelpButton.setMargin(new Insets(2, 2, 2, 2));
    this.CloseHelpButton.setMaximumSize(new Dimension(75, 25));
    this.CloseHelpButton.setMinimumSize(new Dimension(75, 25));
    // Along with the PrintHelpButton and HelpDisplayArea calls, this forms the Tab cycle
    // HelpDisplayArea, PrintHelpButton, CloseHelpButton, then back to HelpDisplayArea.
    this.CloseHelpButton.setNextFocusableComponent(this.HelpDisplayArea);
    this.CloseHelpButton.setPreferredSize(new Dimension(75, 25));
    this.CloseHelpButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent evt)
      {
        EFSScheduleN_GUI_Help.this.CloseHelpButtonActionPerformed(evt);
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
        EFSScheduleN_GUI_Help.this.PrintHelpButtonActionPerformed(evt);
      }
    });
    this.jScrollPane1.setBackground(new Color(255, 255, 255));
    this.jScrollPane1.setAutoscrolls(true);
    this.jScrollPane1.setDoubleBuffered(true);
    this.HelpDisplayArea.setBackground(new Color(255, 255, 255));
    // This must come before setText, or the markup would be treated as plain text.
    this.HelpDisplayArea.setContentType("text/html");
    // Users can read, select and drag text but cannot change it.
    this.HelpDisplayArea.setEditable(false);
    this.HelpDisplayArea.setForeground(new Color(0, 0, 102));
    // The HTML list items are indented with runs of &nbsp;, since ordinary spaces would collapse.
    // Plain newlines render as spaces, and only br tags break lines.
    this.HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h2>Schedule N Help:</h2>\n\nSchedule N is used to report: <br><br>\n\n&nbsp;&nbsp;&nbsp;&nbsp; a) any outstanding liabilities (as of the cut-off date); <br><br>\n\n&nbsp;&nbsp;&nbsp;&nbsp; b) any outstanding loans (as of the cut-off date); <br><br>\n\nLiabilities are goods or services that have been received, but which have \nnot yet been paid for.  Loans are funds given to a candidate/committee \nwith the expectation of repayment. Report outstanding liabilities/loans \nhere until paid for or forgiven. If this is the first time this loan/liability \nis reported, select CURRENT. If this item has been included on an earlier report, \nselect PRIOR. <br><br>\n\nNote: A filer cannot terminate while having any outstanding liabilities or \nloans, or portions thereof. Items reported on Schedule N are used for \nrecord keeping and do not affect your balance. <br><br>\n\n\n  </body>\r\n</html>\r\n");
    this.HelpDisplayArea.setToolTipText("Schedule N Help");
    this.HelpDisplayArea.setAutoscrolls(true);
    // A white caret on the white background keeps the cursor from showing in this read-only pane.
    this.HelpDisplayArea.setCaretColor(Color.white);
    this.HelpDisplayArea.setDoubleBuffered(true);
    this.HelpDisplayArea.setDragEnabled(true);
    this.HelpDisplayArea.setNextFocusableComponent(this.PrintHelpButton);
    this.jScrollPane1.setViewportView(this.HelpDisplayArea);
    this.HelpDisplayArea.getAccessibleContext().setAccessibleName("Schedule N Help");
    this.HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Schedule N Help");
    
    GroupLayout jPanel2Layout = new GroupLayout(this.jPanel2);
    this.jPanel2.setLayout(jPanel2Layout);
    // The scroll pane fills the width between container gaps. The buttons sit in a
    // TRAILING-aligned row behind a stretchable gap (0 minimum, 259 preferred, Short.MAX_VALUE
    // maximum), which keeps the 150-wide Print button and the 70-wide Close button flush right.
    // Here -2 means GroupLayout.PREFERRED_SIZE.
    jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.jScrollPane1, -2, 0, 32767).addGroup(GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup().addGap(0, 259, 32767).addComponent(this.PrintHelpButton, -2, 150, -2).addGap(0, 0, 0).addComponent(this.CloseHelpButton, -2, 70, -2))).addContainerGap()));
    
    // The scroll pane is fixed at 272 pixels high, followed by a related gap and the 25-pixel
    // button row. The 320-pixel panel height set below leaves 48 pixels for the gaps and the
    // buttons, so changing 272 calls for a matching change there.
    jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addComponent(this.jScrollPane1, -2, 272, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.PrintHelpButton, -2, 25, -2).addComponent(this.CloseHelpButton, -2, -1, -2)).addContainerGap()));
    
    // Gives screen readers a name for the Close button alongside the Print button's.
    this.CloseHelpButton.getAccessibleContext().setAccessibleName("Close Button");
    this.PrintHelpButton.getAccessibleContext().setAccessibleName("Print Help Button");
    
    // The panel is placed at the origin at 495 by 320, and the frame is not resizable.
    getContentPane().add(this.jPanel2, new AbsoluteConstraints(0, 0, 495, 320));
    
    // pack() must follow the last add, so the frame takes its size from the complete content.
    pack();
  }
  
  private void CloseHelpButtonActionPerformed(ActionEvent evt)
  {
    // Frees the window; hasBeenShown keeps its value if the frame is shown again.
    dispose();
  }
  
  private void PrintHelpButtonActionPerformed(ActionEvent evt)
  {
    try
    {
      // print() brings up a print dialog for the pane. Its true or false result is ignored and
      // every exception is caught silently, so neither a cancel nor an error is reported.
      this.HelpDisplayArea.print();
    }
    catch (Exception localException) {}
  }
  
  private void jPanel2ComponentShown(ComponentEvent evt)
  {
    // The caret reset happens before the flag flips, so it takes effect on this first show.
    scrollToTop();
    this.hasBeenShown = true;
  }
  
  public void scrollToTop()
  {
    if (!this.hasBeenShown)
    {
      // Offset 0 puts the caret at the start, which scrolls the view to the top, and select(0, 0)
      // leaves nothing highlighted.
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
   * Pins the serialization version of this JFrame subclass.
   */
  public static final long serialVersionUID = 2L;
}
