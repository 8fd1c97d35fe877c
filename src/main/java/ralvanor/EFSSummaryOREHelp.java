/*
 * Gives the inherited schedule help window its own title, HTML help text and accessibility labels,
 * all set in the constructor.
 */
package ralvanor;

/**
 * Help window for the Summary of Receipts and Expenditures panel. It is the schedule help window
 * with its own title and text; the text explains the panel's lines as the panel shows them.
 */
public class EFSSummaryOREHelp
  extends EFSScheduleM_GUI_Help
{
  public static final long serialVersionUID = 2L;

  public EFSSummaryOREHelp()
  {
    setTitle("EFS Help: Summary of Receipts and Expenditures");
    // The help text is one HTML document joined from string pieces. The line references it
    // mentions, such as 2e + 3f and 6g, are only described here and not computed by this class, so
    // the wording has to be updated by hand when the summary panel changes.
    this.HelpDisplayArea.setText("<html>\r\n  <head>\r\n\r\n  </head>\r\n  <body>\r\n\n<h2>Summary of Receipts and Expenditures Help:</h2>\r\n\n" +
      "This summary totals the transactions you entered for the selected filing period, " +
      "schedule by schedule. <br><br>\n\n" +
      "Line 1 is the opening balance, which should match Line 7 of your previous summary. " +
      "This report's accuracy is dependent on your previous filings. <br><br>\n\n" +
      "Line 2 totals your contributions (Schedules A, B, C and D), and Line 3 your miscellaneous " +
      "receipts (Schedules E, G, I, L and P). Line 4 is the total receipts this period (2e + 3f), " +
      "and Line 5 adds Line 1 to Line 4. <br><br>\n\n" +
      "Line 6 totals your expenses (Schedules F, H, J, M and Q, with the Schedule D total as an " +
      "offset). Line 7, the balance at the end of the period, subtracts Line 6g from Line 5. <br><br>\n\n" +
      "Click Refresh Data after changing transactions, and Save As PDF File to save this summary " +
      "in the traditional paper format. <br><br>\n\n  </body>\r\n</html>\r\n");
    // The tool tip, accessible name and accessible description all carry the same short label,
    // which assistive technology can announce instead of the full HTML text.
    this.HelpDisplayArea.setToolTipText("Summary of Receipts and Expenditures Help");
    this.HelpDisplayArea.getAccessibleContext().setAccessibleName("Summary of Receipts and Expenditures Help");
    this.HelpDisplayArea.getAccessibleContext().setAccessibleDescription("Summary of Receipts and Expenditures Help");
  }
}
