/*
 * Writes an HTML full period report for one filer, tracking event and filing period, then opens it
 * in the desktop browser. The constructor builds one ScheduleList per schedule type and sums their
 * counts for the progress bar. run calls generateFullPeriodReport, which picks an unused file
 * name, writes a stylesheet, renders each non-empty schedule as pages of 16 records with a totals
 * row, and ends with a summary page from ReceiptsAndExpenditures. All output goes through one
 * buffered writer held in fields, and the page and record counters are shared state advanced as
 * pages and rows are written. Failures are shown in dialogs instead of being thrown to the caller.
 */
package SyviTo;

import ObveVex.ReceiptsAndExpenditures;

import JalsaNor.JalsaNorConfig;

import TorsaTix.AbstractSchedule;
import TorsaTix.EFSScheduleA;
import TorsaTix.EFSScheduleB;
import TorsaTix.EFSScheduleC;
import TorsaTix.EFSScheduleD;
import TorsaTix.EFSScheduleE;
import TorsaTix.EFSScheduleF;
import TorsaTix.EFSScheduleG;
import TorsaTix.EFSScheduleH;
import TorsaTix.EFSScheduleI;
import TorsaTix.EFSScheduleJ;
import TorsaTix.EFSScheduleK;
import TorsaTix.EFSScheduleL;
import TorsaTix.EFSScheduleM;
import TorsaTix.EFSScheduleN;
import TorsaTix.EFSScheduleO;
import TorsaTix.EFSScheduleP;
import TorsaTix.EFSScheduleQ;
import TorsaTix.EFSScheduleR;
import TorsaTix.ScheduleKey;
import TorsaTix.ScheduleList;

import DorraRio.TrackingEvent;
import DorraRio.TrackingFilingPeriod;

import java.awt.Desktop;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

/**
 * Runnable so the whole report can be built away from the calling thread. Construct it first,
 * which loads every schedule list and fixes the timestamp, then call run directly or through a
 * Thread. When run returns, fullPeriodReportFile holds the written file's absolute path, or an
 * empty string if writing failed.
 */
public class EFSFullPeriodReport implements Runnable
{

	//CONSTANTS:
	public static final int RECORDS_PER_PAGE = 16;
	public static final int PAGES_PER_RENDER = 100;
	/**
	 * 16 records per page times 100 pages gives 1600 records per render.
	 */
	public static final int RECORDS_PER_RENDER = (RECORDS_PER_PAGE * PAGES_PER_RENDER);
	
	//Common Modules and Access Information:
	protected int totalRecords, currentRecord, percentageComplete, currentPage;
	/**
	 * Passed to every ScheduleList, every schedule object and ReceiptsAndExpenditures, so all
	 * lookups in one report read through the same configuration.
	 */
	protected JalsaNorConfig commonConfig;
	/**
	 * Supplies the tracking event ID and reporting cycle ID used to load schedule lists and
	 * totals, and the year printed in the schedule and summary headers.
	 */
	protected TrackingEvent currentlySelectedTrackingEvent;
	/**
	 * Supplies the period code and cut-off date used to load data, and the description printed
	 * beside the filer ID in every schedule and summary header.
	 */
	protected TrackingFilingPeriod currentlySelectedFilingPeriod;
    /**
     * filerID selects the records, goes into the output file name and appears in headers;
     * filerCandOrCommName is upper-cased into every page header, so it must be non-null before any
     * page is printed.
     */
    protected String filerID, filerCandOrCommName;
    protected boolean hasBeenShown = false;
    protected int currentTabIndex;
    protected String contentType = "text/html; charset=ISO-8859-1";
	
	//Variables and Objects:
	File outputFile;
	/**
	 * Both writers stay null until generateFullPeriodReport opens the file; until then
	 * sendTextToReport drops whatever it is given.
	 */
	FileWriter outputFileWriter;
	BufferedWriter outputFileBufferedWriter;
	/**
	 * Maps each schedule type string from AbstractSchedule.SCHEDULE_TYPES to its loaded list. The
	 * constructor fills it and generateSchedulePages reads it with the same key, so a type missing
	 * here makes that schedule's lookup return null.
	 */
	protected HashMap<String, ScheduleList> AllCurrentTransactions = new HashMap<String, ScheduleList>();
	/**
	 * Built once in the constructor and reused for every page header and for the output file name,
	 * so every page of one report shows the same time.
	 */
	protected String timeStamp;
	/**
	 * May be null; updateProgressBar then does nothing, and the report is still written.
	 */
	protected JProgressBar reportProgress;
	/**
	 * Disposed by run once generation finishes, whether or not the file was written, and before
	 * the browser is asked to open it.
	 */
	protected JFrame parentWindow;
	/**
	 * outputFilePath must name an existing writable directory. fullPeriodReportFile is set to the
	 * report's absolute path once the file is created, or to an empty string when the directory
	 * checks fail, and run uses that value to decide whether to open a browser.
	 */
	protected String outputFilePath, fullPeriodReportFile;
	
	//Some commonly-used strings:
    protected String pageBreakContinued = "\n\n<div class=\"pageBreakContinued\">Continued on next page...</div>\n\n";
    /**
     * Both strings depend on the page-break-after rule in the stylesheet, so a printed report
     * starts a new sheet after them; the continued variant also shows a short note where a
     * schedule is split across pages.
     */
    protected String pageBreak = "\n\n<div class=\"pageBreak\">&nbsp;</div>\n\n";
	
	//CONSTRUCTOR:
	public EFSFullPeriodReport
	(
			JFrame parentWindow_IN, JProgressBar reportProgress_IN
			, String filerID_IN, String filerCandOrCommName_IN
			, TrackingEvent currentTrackingEvent_IN, TrackingFilingPeriod currentTFP_IN
			, String outputFilePath_IN, JalsaNorConfig commonConfig_IN
	)
	{
		//Common Modules and Access Information:
		Calendar currentCalendar = Calendar.getInstance();
		// Loop index and holder for the list being built before it goes into the map.
		int i = 0;
		ScheduleList tempScheduleList;

		// Any failure inside this block is shown in a dialog and swallowed, so the object can be
		// left with later fields such as timeStamp still null. A later call to
		// generateFullPeriodReport then fails on that null and reports it in its own dialog.
		try
		{
			//Initialize inputs where applicable:
			filerID = filerID_IN;
			filerCandOrCommName = filerCandOrCommName_IN;
			currentlySelectedTrackingEvent = currentTrackingEvent_IN;
			currentlySelectedFilingPeriod = currentTFP_IN;
			commonConfig = commonConfig_IN;
			outputFilePath = outputFilePath_IN;
			reportProgress = reportProgress_IN;
			parentWindow = parentWindow_IN;
			// Every page header pre-increments this counter, so the first printed page is page 1
			// and numbering runs on across all schedules and the summary.
			currentPage = 0;

			//Initialize all data objects:
			for (i=0 ; i<AbstractSchedule.SCHEDULE_TYPES.length ; i++)
			{
				// One list per schedule type, selected by event ID, reporting cycle, period code,
				// filer ID and type. Its count is added to totalRecords, the denominator of the
				// progress percentage; lists of 3, 0 and 12 records give a total of 15.
				tempScheduleList = new ScheduleList(
						currentlySelectedTrackingEvent.getTrackingEventID()
						, currentlySelectedTrackingEvent.getReportingCycleID()
						, currentlySelectedFilingPeriod.getPeriodCode(), filerID
						, AbstractSchedule.SCHEDULE_TYPES[i], commonConfig
				);
				// The key is the schedule type string itself, which generateSchedulePages later
				// passes back to fetch this same list.
				AllCurrentTransactions.put(AbstractSchedule.SCHEDULE_TYPES[i], tempScheduleList);
				totalRecords += tempScheduleList.getCountOfSchedules();
				// Clearing the local drops only this reference; the map still holds the list.
				tempScheduleList = null;
			}
			// Reset after loading so progress starts at zero no matter what counting the loop did.
			currentRecord = 0;
			percentageComplete = 0;

			//Build the report timestamp:
			String hour = Integer.toString(currentCalendar.get(Calendar.HOUR));
			// Calendar.HOUR is the 12-hour field, so it is paired with AM_PM below. Hours, minutes
			// and seconds are each padded to two digits, so 9 becomes "09" and 45 stays "45".
			if (hour.length() < 2) hour = "0" + hour;
			String minute = Integer.toString(currentCalendar.get(Calendar.MINUTE));
			if (minute.length() < 2) minute = "0" + minute;
			String second = Integer.toString(currentCalendar.get(Calendar.SECOND));
			if (second.length() < 2) second = "0" + second;
			// Calendar.MONTH is zero-based, hence the +1; month and day are not padded. The result
			// has the shape M/D/YYYY hh:mm:ss followed by AM or PM, and records when this object
			// was constructed, not when run executes.
			timeStamp = Integer.toString(currentCalendar.get(Calendar.MONTH) + 1) + "/" 
						+ Integer.toString(currentCalendar.get(Calendar.DAY_OF_MONTH)) + "/" 
						+ Integer.toString(currentCalendar.get(Calendar.YEAR)) + " "
						+ hour + ":" + minute + ":" + second + " ";
			// AM_PM holds 1 for Calendar.PM and 0 for Calendar.AM.
			if (currentCalendar.get(Calendar.AM_PM) == 1) timeStamp += "PM";
			else timeStamp += "AM";
		}
		catch (Exception e)
		{
			// A null or empty exception message gets the plain error text; any other message is
			// appended in brackets. Every catch block in this class follows the same three-way
			// pattern.
			String errorMessage = e.getMessage();
			if (errorMessage == null)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to initialize the data display."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else if (errorMessage.length() <= 0)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to initialize the data display."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to initialize the data display. The system reported: [" + errorMessage + "]."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
		}
	}

	/**
	 * Generation runs synchronously on the current thread, then the window closes, then the
	 * browser step runs. A null or empty fullPeriodReportFile is the signal that generation did
	 * not produce a file, and it leads to the failure dialog instead of a browse attempt.
	 */
	public void run()
	{
		// Starts empty so the URISyntaxException dialog can show the string even if the failure
		// comes before it is fully built.
		String outputFileURLString = "";
		URI outputFileURL;
		Desktop userDesktop;

		//Generate the report:
		generateFullPeriodReport();
		// The window is closed even when generation failed; its result is then reported only
		// through dialogs.
		if (parentWindow != null) parentWindow.dispose();

		//Open the finished report in the default browser:
		try
		{
			if (fullPeriodReportFile != null)
			{
				if (fullPeriodReportFile.length() > 0)
				{
					// getDesktop throws on platforms without desktop support; that lands in the
					// general catch below, which tells the user to open the file by hand.
					userDesktop = Desktop.getDesktop();
					if (userDesktop.isSupported(Desktop.Action.BROWSE))
					{
						outputFileURLString = "file:///" + fullPeriodReportFile.replace("\\", "/").replace(" ", "%20");
						outputFileURL = new URI(outputFileURLString);
						userDesktop.browse(outputFileURL);
					}
					else
					{
						JOptionPane.showMessageDialog(null, "NOTE: Automatically opening your full period report isn't supported on your \n" +
								"operating system, but you can double-click it to open it in a browser."
								, "Manual open required.", JOptionPane.INFORMATION_MESSAGE
						);
					}
				}
				else
				{
					JOptionPane.showMessageDialog(null, "ERROR: Your full period report doesn't seem to have been generated properly."
							, "FAILURE", JOptionPane.ERROR_MESSAGE
					);
				}
			}
			else
			{
				JOptionPane.showMessageDialog(null, "ERROR: Your full period report doesn't seem to have been generated properly."
						, "FAILURE", JOptionPane.ERROR_MESSAGE
				);
			}
		}
		catch (URISyntaxException urie)
		{
			JOptionPane.showMessageDialog(null, "ERROR: the URI [" + outputFileURLString + "] was rejected. But you can double-click it to open it in a browser."
					, "Manual open required.", JOptionPane.ERROR_MESSAGE
			);
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(null, "ERROR: We tried to open the report for you, but couldn't. But you can double-click it to open it in a browser."
					, "Manual open required.", JOptionPane.ERROR_MESSAGE
			);
		}
	}

	/**
	 * Recomputes the bar from the shared record counters, so it can be called after every record
	 * without extra state.
	 */
	public void updateProgressBar()
	{
		if (reportProgress != null)
		{
			// Zero total records counts as finished, which also avoids dividing by zero. Otherwise
			// the ratio is floored to a whole percent: 37 of 120 records gives 0.3083 times 100,
			// floored to 30.
			if (totalRecords == 0) percentageComplete = 100;
			else percentageComplete = (int)Math.floor(((double)currentRecord / (double)totalRecords) * 100);
			// Clamps the shown value to the 0 to 100 range the bar expects, even if the counters
			// overshoot.
			if (percentageComplete <= 0)
			{
				reportProgress.setValue(0);
			}
			else if (percentageComplete >= 100)
			{
				reportProgress.setValue(100);
			}
			else
			{
                reportProgress.setValue(percentageComplete);
			}
			// Asks Swing to lay the bar out again so the new value is painted.
			reportProgress.revalidate();
		}
	}

	protected void sendTextToReport(String outputText) throws IOException
	{
		// With no open writer the text is silently dropped, so page output before the file is
		// opened goes nowhere.
		if (outputFileBufferedWriter != null)
		{
			outputFileBufferedWriter.append(outputText);
			// Flushing after every fragment keeps everything written so far on disk even if a
			// later step throws, at the cost of one flush per write.
			outputFileBufferedWriter.flush();
		}
	}

	/**
	 * Opens the html document and defines every CSS class the other methods emit: alternatingRow
	 * for shaded records, right for amount cells, pageBreak and pageBreakContinued for printing,
	 * timeStamp and pageNumber for the page header line. It must be written before any page
	 * content and be paired with endHTMLPageSet.
	 */
	protected void startNewHTMLPageSet() throws IOException
	{
		sendTextToReport(
				"<html>\n<head>\n<title>Electronic Filing System: Full Period Report</title>\n<style type='text/css'>\n"
				+ ".pageHeader {font-size:14px;color:navy;font-weight:bold;text-align:center;}\n"
				+ ".filerName {font-size:12px;color:navy;font-weight:bold;text-align:center;}\n"
				+ ".scheduleHeader {font-size:12px;color:navy;font-weight:bold;text-align:center;}\n"
				+ ".alternatingRow {background-color:99CCFF;border-color:99CCFF;}\n"
				+ ".summaryHeader {font-family:serif;"
				+ "text-align:center;color:navy;font-weight:bold;font-size:14px;}\n"
				+ ".summaryText {font-family:serif;"
				+ "text-align:right;color:black;font-weight:normal;font-size:12px;}\n"
				+ ".pageBreak {page-break-after:always;}\n"
				+ ".pageBreakContinued {page-break-after:always;font-weight:bold;color:navy;font-size:10px;}\n"
				+ ".timeStamp {font-size:10px;color:navy;font-weight:bold;text-align:left;}\n"
				+ ".pageNumber {font-size:10px;color:navy;font-weight:bold;text-align:right;}\n"
				+ "table {width:100%;border:0px;margin:0px;padding:0px;}\n"
				+ "td {font-family:serif;font-size:10px;color:black;border:0px;margin:0px;padding:0px;text-align:left;}\n"
				+ "td.right {text-align:right;}\n"
				+ "th {text-align:center;font-size:10px;color:navy;font-weight:bold;border-style:solid;border-width:1px;border-color:navy;background-color:99CCFF;margin:0px;padding:0px;}\n"
				+ "</style>\n</head>\n<body>\n\n"
		);
	}
	
	/**
	 * Closes the body and html elements opened by startNewHTMLPageSet; without it the document is
	 * left unterminated.
	 */
	protected void endHTMLPageSet() throws IOException
	{
		sendTextToReport("\n\n</body>\n</html>\n\n");
	}

	/**
	 * Escapes the five HTML-significant characters so record text cannot change the page's markup.
	 * For example, 'A&B <x>' becomes 'A&amp;B &lt;x&gt;'. Any object is accepted; String.valueOf
	 * turns null into the text "null".
	 */
	private static String escapeHtml(Object value)
	{
		// Each character is copied unchanged unless it is one of the five listed; the builder
		// starts at the input length because escaping only lengthens text.
		String text = String.valueOf(value);
		StringBuilder escaped = new StringBuilder(text.length());
		for (int c = 0 ; c < text.length() ; c++)
		{
			char ch = text.charAt(c);
			switch (ch)
			{
				case '&': escaped.append("&amp;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '"': escaped.append("&quot;"); break;
				case '\'': escaped.append("&#39;"); break;
				default: escaped.append(ch);
			}
		}
		return escaped.toString();
	}
	
	/**
	 * Validates the output directory, chooses a file name, opens the writer and then writes the
	 * stylesheet, every schedule in SCHEDULE_TYPES order, the final summary and the closing tags.
	 * Any failure in the directory checks sets fullPeriodReportFile to empty and shows an error;
	 * an exception anywhere is reported in a dialog.
	 */
	public void generateFullPeriodReport()
	{
		// Version suffix tried when the base file name is already taken; it starts at 1.
		int versionNumber = 1;
		try
		{
			outputFile = new File(outputFilePath);
			if (outputFile != null)
			{
				// The path must be an existing directory that is writable; anything else,
				// including a path to a plain file, skips writing and reports failure.
				if (outputFile.isDirectory())
				{
					if (outputFile.canWrite())
					{
						// Slashes and colons in the timestamp become hyphens and the space becomes
						// an underscore, giving a name of the shape
						// EFSFullPeriodReport_filerID_M-D-YYYY_hh-mm-ss_PM.html inside the chosen
						// directory.
						String proposedFile = outputFile.getAbsolutePath() + File.separator + "EFSFullPeriodReport_"
												+ filerID + "_" + timeStamp.replace("/", "-").replace(":", "-")
												.replace(" ", "_") + ".html";
						outputFile = new File(proposedFile);
						// While the name is taken, tries name.1.html, then name.2.html and so on
						// through name.10.html. If the base and .1 already exist, the loop stops
						// at .2; after ten taken names versionNumber reaches 11 and the loop ends
						// with the last name tried.
						while ( (outputFile.exists()) && (versionNumber <= 10) )
						{
							outputFile = new File(proposedFile.replace(".html", "." + 
									Integer.toString(versionNumber++) + ".html"));
						}
						// If every one of the eleven names was taken, nothing is written and
						// failure is reported.
						if (!outputFile.exists())
						{
							outputFile.createNewFile();
	                        // Recorded as soon as the file exists, so run will try to open it once
	                        // this method returns.
	                        fullPeriodReportFile = outputFile.getAbsolutePath();
							outputFileWriter = new FileWriter(outputFile);
							outputFileBufferedWriter = new BufferedWriter(outputFileWriter);
							// The order is fixed: stylesheet first, schedules, summary, then
							// closing tags, because each later part is appended to the same open
							// document.
							startNewHTMLPageSet();

							// Each schedule's failures are caught inside generateSchedulePages, so
							// one failing schedule is reported and the loop moves on to the next
							// type.
							for (int i=0 ; i<AbstractSchedule.SCHEDULE_TYPES.length ; i++)
							{
								generateSchedulePages(AbstractSchedule.SCHEDULE_TYPES[i]);
							}

							printFinalSummary();
							
							endHTMLPageSet();
							// Closing the buffered writer also closes the FileWriter beneath it,
							// so the file is complete before the success dialog appears.
							outputFileBufferedWriter.close();
							JOptionPane.showMessageDialog(null, "SUCCESS: Your report has been saved to the following location: \n[" + outputFile.getAbsolutePath() + "]"
									, "Success!", JOptionPane.INFORMATION_MESSAGE
							);
							// updateProgressBar recomputes the percentage from the record
							// counters, which equal totalRecords once every listed record has been
							// rendered.
							percentageComplete = 100;
							updateProgressBar();
						}
						else
						{
							fullPeriodReportFile = "";
							JOptionPane.showMessageDialog(null, "ERROR: Failed to save report."
									, "Error!", JOptionPane.ERROR_MESSAGE
							);
						}
					}
					else
					{
						fullPeriodReportFile = "";
						JOptionPane.showMessageDialog(null, "ERROR: Failed to save report."
								, "Error!", JOptionPane.ERROR_MESSAGE
						);
					}
				}
				else
				{
					fullPeriodReportFile = "";
					JOptionPane.showMessageDialog(null, "ERROR: Failed to save report."
							, "Error!", JOptionPane.ERROR_MESSAGE
					);
				}
			}
			else
			{
				fullPeriodReportFile = "";
				JOptionPane.showMessageDialog(null, "ERROR: Failed to save report."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
		}
		catch (Exception e)
		{
			// An exception here can come from a null timestamp left by a failed constructor, from
			// file creation or from the writer.
			String errorMessage = e.getMessage();
			if (errorMessage == null)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate full period report."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else if (errorMessage.length() <= 0)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate full period report."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate full period report. The system reported: [" + errorMessage + "]."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
		}
	}

	/**
	 * Adds a final page with opening balance, contributions, miscellaneous receipts, total
	 * receipts, expenses and closing balance. The figures come from ReceiptsAndExpenditures for
	 * this filer, event, cycle and period at the period's cut-off date, not from the schedule
	 * totals printed earlier.
	 */
	public void printFinalSummary()
	{
		// The currency format follows the default locale, so symbol and negative style depend on
		// where the program runs.
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();

		try
		{
			ReceiptsAndExpenditures calculations = new ReceiptsAndExpenditures(
					filerID, currentlySelectedTrackingEvent.getTrackingEventID()
					, currentlySelectedTrackingEvent.getReportingCycleID()
					, currentlySelectedFilingPeriod.getPeriodCode()
					, currentlySelectedFilingPeriod.getCutOffDate(), commonConfig
			);
						
			// The summary takes the next page number after the last schedule page.
			printPageHeader(timeStamp, ++currentPage);
			// Filer ID, event year and period description are escaped; the fixed labels around
			// them are not record text.
			sendTextToReport("<span class=\"summaryHeader\">Filer ID: "
					+ escapeHtml(filerID) + "   " + escapeHtml(currentlySelectedTrackingEvent.getEYear())
	                + "   " + escapeHtml(currentlySelectedFilingPeriod.getDescription())
					+ "</span><br><hr><br><br>\n\n");
			sendTextToReport("<span class=\"summaryHeader\">FINAL SUMMARY:</span><br><br>\n\n");
			// Each summary figure goes through the currency format unchanged, without the
			// minus-sign rewriting used for schedule amounts.
			sendTextToReport("<span class=\"summaryText\">OPENING BALANCE: "
					+ currencyFormat.format(calculations.getStartingBalance())
					+ "</span><br>\n");
			sendTextToReport("<span class=\"summaryText\">CONTRIBUTIONS: "
					+ currencyFormat.format(calculations.getContributionsTotal())
					+ "</span><br>\n");
			sendTextToReport("<span class=\"summaryText\">MISC RECEIPTS: "
					+ currencyFormat.format(calculations.getMiscReceiptsTotal())
					+ "</span><br><br>\n\n");
			sendTextToReport("<span class=\"summaryText\">TOTAL RECEIPTS:     "
					+ currencyFormat.format(calculations.getTotalReceiptsThisPeriod())
					+ "</span><br><br>\n\n");
			sendTextToReport("<span class=\"summaryText\">TOTAL EXPENSES:     "
					+ currencyFormat.format(calculations.getExpensesTotal())
					+ "</span><br><br>\n\n");
			sendTextToReport("<span class=\"summaryText\">BALANCE:     "
					+ currencyFormat.format(calculations.getTotalFinalBalance())
					+ "</span><br><br>\n\n");
		}
		catch (Exception e)
		{
			String errorMessage = e.getMessage();
			if (errorMessage == null)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate final summary."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else if (errorMessage.length() <= 0)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate final summary."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate final summary. The system reported: [" + errorMessage + "]."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
		}
	}
	
	/**
	 * Renders one schedule type: its header, a table of records with alternate shading, a new page
	 * every 16 records, and a totals row with the record count and summed amounts. An empty list
	 * writes nothing at all for that type. Progress and page counters are shared fields, so calls
	 * must run in sequence on one report.
	 */
	public void generateSchedulePages(String scheduleTypeString)
	{
		// Counts table rows on the current page, two per record, and is reset at every page break.
		int currentPageRow = 0;
		// Flips after every record, so the second, fourth and later records on the schedule are
		// shaded.
		boolean isAlternatingRow = false;

		try
		{
			//Get the current set of schedules of type scheduleTypeString:
			ScheduleList currentRecords = AllCurrentTransactions.get(scheduleTypeString);
			// A null list from the map throws here, which the catch below reports before the next
			// schedule is tried.
			ArrayList<ScheduleKey> currentRecordList = currentRecords.getListOfSchedules();
			int currentRecordIndex;
			double currentScheduleTotal = 0.0;
			
			// No header, table, totals or page break is written for a schedule with no records.
			if (currentRecordList.size() > 0)
			{
				// Header, schedule title, table start and column headings open the first page of
				// this schedule.
				printPageHeader(timeStamp, ++currentPage);
				sendTextToReport(generateScheduleHeader(scheduleTypeString));
				sendTextToReport("<table>\n");
				sendTextToReport(generateScheduleDataHeadings(scheduleTypeString));
				currentRecordIndex = 0;
				while (currentRecordIndex < currentRecordList.size())
				{
					if (isAlternatingRow)
					{
						// replaceAll changes every opening tr in the fragment, so both the data
						// row and the explanation row of one record take the alternatingRow class.
						String shadedRow = generateScheduleDataRow(scheduleTypeString, currentRecordList, currentRecordIndex);
						if (shadedRow != null) sendTextToReport(
								shadedRow
								.replaceAll("<tr>", "<tr class=\"alternatingRow\">")
						);
						isAlternatingRow = false;
					}
					else
					{
						sendTextToReport(generateScheduleDataRow(scheduleTypeString, currentRecordList, currentRecordIndex));
						isAlternatingRow = true;
					}
					// The total is summed from a separate lookup of each record, not from the text
					// of the row just written; a failed lookup adds 0.0.
					currentScheduleTotal += determineTransactionAmount(scheduleTypeString, currentRecordList, currentRecordIndex);
					// Two rows per record, matching the data row plus explanation row each builder
					// returns.
					currentPageRow +=2;
					// Refreshed after every record; currentRecord is advanced at the end of this
					// pass, so the bar trails by one record until the next call.
					updateProgressBar();
					// After 16 records the table is closed, a continued note and page break are
					// written, and a new page header, schedule title and column headings are
					// printed. Forty records fill pages of 16, 16 and 8.
					if ( (currentRecordIndex < currentRecordList.size())
							&& ((int)(currentPageRow / 2) >= RECORDS_PER_PAGE)
					)
					{
						sendTextToReport("</table>\n\n");
						sendTextToReport(pageBreakContinued);
						printPageHeader(timeStamp, ++currentPage);
						sendTextToReport(generateScheduleHeader(scheduleTypeString));
						sendTextToReport("<table>");
						sendTextToReport(generateScheduleDataHeadings(scheduleTypeString));
						// Row counting starts over for the new page.
						currentPageRow = 0;
					}
					currentRecordIndex++;
					// currentRecord is not reset between schedules, so progress continues across
					// all schedule types toward totalRecords.
					currentRecord++;
				}
				// The totals row is written inside the table still open, so it sits under the last
				// record's rows.
				if (currentRecordIndex == currentRecordList.size())
				{
					// The count printed is the number of records in this schedule's list, and the
					// column span comes from findColspan.
					printScheduleTotals(currentRecordIndex, currentScheduleTotal, findColspan(scheduleTypeString));
				}
				// Closing the table and forcing a page break means the next schedule, or the
				// summary, starts on a new sheet.
				sendTextToReport("</table>\n\n");
				sendTextToReport(pageBreak);
			}
		}
		catch (Exception e)
		{
			String errorMessage = e.getMessage();
			if (errorMessage == null)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate schedule pages."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else if (errorMessage.length() <= 0)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate schedule pages."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate schedule pages. The system reported: [" + errorMessage + "]."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
		}
	}
        
	/**
	 * Writes a table line with the timestamp on the left and the page number on the right, then
	 * the fixed report title, then the filer name. Callers pass the next page number, so each call
	 * marks the start of a new page.
	 */
	public void printPageHeader(String timestamp, int pageNumber)
	{
		try
		{
			// The timestamp is inserted as given; it is built from digits, slashes, colons, spaces
			// and AM or PM in the constructor.
			String pageNumberString = Integer.toString(pageNumber);
			sendTextToReport("<table width='100%'><tr><td class=\"timeStamp\">" 
							+ timestamp + "</td>"
							+ "<td class=\"pageNumber\">Page # " + pageNumberString + "</td></tr></table>\n\n");
			sendTextToReport(
					"<center><span class=\"pageHeader\">NYS BOARD OF ELECTIONS: EFS FULL PERIOD REPORT</span></center>\n\n"
			);
			// A null filer name throws on toUpperCase; the catch below reports it and the header
			// is left without its name line.
			sendTextToReport("<center><span class=\"filerName\">" + escapeHtml(filerCandOrCommName.toUpperCase()) + "</span></center>\n\n");
		}
		catch (Exception e)
		{
			String errorMessage = e.getMessage();
			if (errorMessage == null)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to print page header."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else if (errorMessage.length() <= 0)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to print page header."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to print page header. The system reported: [" + errorMessage + "]."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
		}
	}
        
	/**
	 * Maps a schedule type string to its printed title and wraps it with the filer ID, event year
	 * and period description in a centered header with a rule beneath. Returns an empty string for
	 * an unknown type and null when building the header throws.
	 */
	public String generateScheduleHeader(String scheduleType)
	{
		String scheduleTitle, header;
		
		try
		{
			if (scheduleType.equals("SCHEDULE_A"))
				scheduleTitle = "SCHEDULE: A   MONETARY CONTRIBUTIONS: INDIVIDUAL/PARTNERSHIPS";
			else if (scheduleType.equals("SCHEDULE_B"))
				scheduleTitle = "SCHEDULE: B   MONETARY CONTRIBUTIONS: CORPORATE";
			else if (scheduleType.equals("SCHEDULE_C"))
				scheduleTitle = "SCHEDULE: C   MONETARY CONTRIBUTIONS: OTHER";
			else if (scheduleType.equals("SCHEDULE_D"))
				scheduleTitle = "SCHEDULE: D   IN-KIND (NON-MONETARY) CONTRIBUTIONS";
			else if (scheduleType.equals("SCHEDULE_E"))
				scheduleTitle = "SCHEDULE: E   OTHER RECEIPTS";
			else if (scheduleType.equals("SCHEDULE_F"))
				scheduleTitle = "SCHEDULE: F   EXPENDITURES/PAYMENTS";
			else if (scheduleType.equals("SCHEDULE_G"))
				scheduleTitle = "SCHEDULE: G   TRANSFERS IN";
			else if (scheduleType.equals("SCHEDULE_H"))
				scheduleTitle = "SCHEDULE: H   TRANSFERS OUT";
			else if (scheduleType.equals("SCHEDULE_I"))
				scheduleTitle = "SCHEDULE: I   LOANS RECEIVED";
			else if (scheduleType.equals("SCHEDULE_J"))
				scheduleTitle = "SCHEDULE: J   LOAN REPAYMENTS";
			else if (scheduleType.equals("SCHEDULE_K"))
				scheduleTitle = "SCHEDULE: K   LIABILITIES/LOANS FORGIVEN";
			else if (scheduleType.equals("SCHEDULE_L"))
				scheduleTitle = "SCHEDULE: L   EXPENDITURE REFUNDS";
			else if (scheduleType.equals("SCHEDULE_M"))
				scheduleTitle = "SCHEDULE: M   CONTRIBUTIONS REFUNDED";
			else if (scheduleType.equals("SCHEDULE_N"))
				scheduleTitle = "SCHEDULE: N   OUTSTANDING LIABILITIES/LOANS";
			else if (scheduleType.equals("SCHEDULE_O"))
				scheduleTitle = "SCHEDULE: O   PARTNERS AND SUBCONTRACTS";
			else if (scheduleType.equals("SCHEDULE_P"))
				scheduleTitle = "SCHEDULE: P   NON-CAMPAIGN HOUSEKEEPING RECEIPTS";
			else if (scheduleType.equals("SCHEDULE_Q"))
				scheduleTitle = "SCHEDULE: Q   NON-CAMPAIGN HOUSEKEEPING EXPENSES";
			else if (scheduleType.equals("SCHEDULE_R"))
				scheduleTitle = "SCHEDULE: R   EXPENSE ALLOCATIONS";
			else scheduleTitle = "INVALID SCHEDULE";
			
			// An unknown type produces an empty header, so nothing is printed above its table.
			if (scheduleTitle.equals("INVALID SCHEDULE")) header = "";
			else header = "<center><span class=\"scheduleHeader\">Filer ID: " + escapeHtml(filerID) + "   " 
					+ escapeHtml(currentlySelectedTrackingEvent.getEYear()) + "   " + escapeHtml(currentlySelectedFilingPeriod.getDescription())
					+ "   " + scheduleTitle + "</span><hr></center>\n\n";
		}
		catch (Exception e)
		{
			String errorMessage = e.getMessage();
			if (errorMessage == null)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate schedule header."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else if (errorMessage.length() <= 0)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate schedule header."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate schedule header. The system reported: [" + errorMessage + "]."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			// Null is returned after the dialog; the caller passes it straight to
			// sendTextToReport.
			header = null;
		}

		return header;
	}
	
	/**
	 * Gives the number of table columns the totals row should span for each schedule type. For
	 * schedule A it is 10, matching the ten heading cells, so the totals cell runs the full width.
	 * Any type not listed gets 10.
	 */
	protected int findColspan(String scheduleType)
	{
		int colspan = 0;
		
		if (scheduleType.equals("SCHEDULE_A")) colspan = 10;
		else if (scheduleType.equals("SCHEDULE_B")) colspan = 9;
		else if (scheduleType.equals("SCHEDULE_C")) colspan = 10;
		else if (scheduleType.equals("SCHEDULE_D")) colspan = 8;
		else if (scheduleType.equals("SCHEDULE_E")) colspan = 8;
		else if (scheduleType.equals("SCHEDULE_F")) colspan = 10;
		else if (scheduleType.equals("SCHEDULE_G")) colspan = 10;
		else if (scheduleType.equals("SCHEDULE_H")) colspan = 10;
		else if (scheduleType.equals("SCHEDULE_I")) colspan = 8;
		else if (scheduleType.equals("SCHEDULE_J")) colspan = 10;
		else if (scheduleType.equals("SCHEDULE_K")) colspan = 9;
		else if (scheduleType.equals("SCHEDULE_L")) colspan = 10;
		else if (scheduleType.equals("SCHEDULE_M")) colspan = 10;
		else if (scheduleType.equals("SCHEDULE_N")) colspan = 9;
		else if (scheduleType.equals("SCHEDULE_O")) colspan = 11;
		else if (scheduleType.equals("SCHEDULE_P")) colspan = 10;
		else if (scheduleType.equals("SCHEDULE_Q")) colspan = 10;
		else if (scheduleType.equals("SCHEDULE_R")) colspan = 6;
		else colspan = 10;
		
		return colspan;
	}
        
	/**
	 * Returns the heading row for a schedule's table. The headings are in the same order as the
	 * cells each row builder writes; for schedule A the ten headings line up with the ten cells of
	 * generateScheduleADataRow. An unknown type gets a single warning row instead.
	 */
	public String generateScheduleDataHeadings(String scheduleType)
	{
		String dataHeading;
		
		try
		{
			if (scheduleType.equals("SCHEDULE_A"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>TYPE CODE</th>"
						+ "<th>CONTRIBUTOR NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>METHOD</th>"
						+ "<th>CHECK #</th>"
						+ "<th>AMOUNT</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_B"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>CONTRIBUTOR NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>METHOD</th>"
						+ "<th>CHECK #</th>"
						+ "<th>AMOUNT</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_C"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>TYPE CODE</th>"
						+ "<th>CONTRIBUTOR NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>METHOD</th>"
						+ "<th>CHECK #</th>"
						+ "<th>AMOUNT</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_D"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>CONTRIBUTOR NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>AMOUNT</th>"
						+ "<th>CNTRB TYPE</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_E"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>RECEIPT SOURCE'S NAME</th>"
                        + "<th>ADDRESS</th>"
                        + "<th>CITY</th>"
                        + "<th>STATE</th>"
                        + "<th>ZIP</th>"
                        + "<th>AMOUNT</th>"
                        + "<th>RECEIPT TYPE</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_F"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>PAYEE NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>METHOD</th>"
						+ "<th>CHECK #</th>"
						+ "<th>AMOUNT</th>"
						+ "<th>PURPOSE</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_G"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>TRANSFEROR NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>METHOD</th>"
						+ "<th>CHECK #</th>"
						+ "<th>AMOUNT</th>"
						+ "<th>TR. TYPE</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_H"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>TRANSFEREE NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>METHOD</th>"
						+ "<th>CHECK #</th>"
						+ "<th>AMOUNT</th>"
						+ "<th>TR. TYPE</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_I"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>LENDER NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>AMOUNT</th>"
						+ "<th>IS BANK LOAN</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_J"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>LENDER NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>METHOD</th>"
						+ "<th>CHECK #</th>"
						+ "<th>AMOUNT</th>"
						+ "<th>ORIG. LOAN DATE</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_K"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>VENDOR/LENDER NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>AMOUNT</th>"
						+ "<th>DATE INCURRED</th>"
						+ "<th>LIABILITY OR LOAN</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_L"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>PAYOR NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>AMOUNT</th>"
						+ "<th>ORIGINAL PAYMENT DATE</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_M"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>CONTRIBUTOR NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>METHOD</th>"
						+ "<th>CHECK #</th>"
						+ "<th>AMOUNT</th>"
						+ "<th>ORIG. DATE</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_N"))
				dataHeading = "<tr><th>DATE INCURRED</th>"
						+ "<th>CREDITOR NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>ORIGINAL AMT</th>"
						+ "<th>OUTSTANDING AMT.</th>"
						+ "<th>PURPOSE CODE</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_O"))
				dataHeading = "<tr><th>PART/SUBC</th>"
						+ "<th>DATE TRANSACTED</th>"
						+ "<th>PARTNERSHIP/CONTRACTOR NAME:</th>"
						+ "<th>PARTNER/SUBCONTRACTOR NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>AMOUNT</th>"
						+ "<th>PURPOSE</th>"
						+ "<th>ATTR. AMT</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_P"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>CONTRIBUTOR NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>METHOD</th>"
						+ "<th>CHECK #</th>"
						+ "<th>AMOUNT</th>"
						+ "<th>RECEIPT CODE</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_Q"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>PAYEE NAME</th>"
						+ "<th>ADDRESS</th>"
						+ "<th>CITY</th>"
						+ "<th>STATE</th>"
						+ "<th>ZIP</th>"
						+ "<th>METHOD</th>"
						+ "<th>CHECK #</th>"
						+ "<th>AMOUNT</th>"
						+ "<th>PURPOSE CODE</th></tr>\n";
			else if (scheduleType.equals("SCHEDULE_R"))
				dataHeading = "<tr><th>DATE</th>"
						+ "<th>CANDIDATE NAME</th>"
						+ "<th>DISTRICT</th>"
						+ "<th>OFFICE</th>"
						+ "<th>EYEAR</th>"
						+ "<th>AMOUNT ALLOCATED</th></tr>\n";
			else
				dataHeading = "<tr><td>WARNING: SCHEDULE TYPE '" + scheduleType + "' IS INVALID.</td></tr>\n";
		}
		catch (Exception e)
		{
			String errorMessage = e.getMessage();
			if (errorMessage == null)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate schedule data headings."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else if (errorMessage.length() <= 0)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate schedule data headings."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate schedule data headings. The system reported: [" + errorMessage + "]."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			// Null is returned after the dialog and is passed on by the caller as the heading
			// text.
			dataHeading = null;
		}

		return dataHeading;
	}
        
	/**
	 * Dispatches to the row builder for the schedule type and returns its two-row HTML fragment.
	 * Schedule R's fragment gets a trailing newline and an unknown type yields only a newline. Any
	 * exception from a builder, such as a null field it dereferences, is reported here and turned
	 * into a null return.
	 */
	public String generateScheduleDataRow(String scheduleType, ArrayList<ScheduleKey> schedules, int i)
	{
		String scheduleDataRow;
		
		try
		{
			if (scheduleType.equals("SCHEDULE_A")) scheduleDataRow = generateScheduleADataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_B")) scheduleDataRow =  generateScheduleBDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_C")) scheduleDataRow =  generateScheduleCDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_D")) scheduleDataRow =  generateScheduleDDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_E")) scheduleDataRow =  generateScheduleEDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_F")) scheduleDataRow =  generateScheduleFDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_G")) scheduleDataRow =  generateScheduleGDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_H")) scheduleDataRow =  generateScheduleHDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_I")) scheduleDataRow =  generateScheduleIDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_J")) scheduleDataRow =  generateScheduleJDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_K")) scheduleDataRow =  generateScheduleKDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_L")) scheduleDataRow =  generateScheduleLDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_M")) scheduleDataRow =  generateScheduleMDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_N")) scheduleDataRow =  generateScheduleNDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_O")) scheduleDataRow =  generateScheduleODataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_P")) scheduleDataRow =  generateSchedulePDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_Q")) scheduleDataRow =  generateScheduleQDataRow(schedules, i);
			else if (scheduleType.equals("SCHEDULE_R")) scheduleDataRow =  generateScheduleRDataRow(schedules, i) + "\n";
			else scheduleDataRow = "\n";
		}
		catch (Exception e)
		{
			String errorMessage = e.getMessage();
			if (errorMessage == null)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate " + scheduleType + " data row."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else if (errorMessage.length() <= 0)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate " + scheduleType + " data row."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to generate " + scheduleType + " data row. The system reported: [" + errorMessage + "]."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			scheduleDataRow = null;
		}

		return scheduleDataRow;
	}
        
	/**
	 * Loads the record at index i again by its schedule ID and returns the amount that goes into
	 * that schedule's total. The lookup is independent of the row builder's, so a record whose row
	 * failed can still be totalled. Any exception, including an out-of-range index, is reported
	 * and gives 0.0 so the running total keeps going.
	 */
	public Double determineTransactionAmount(String scheduleType, ArrayList<ScheduleKey> schedules, int i)
	{
		Double transactionAmount;
		ScheduleKey currentScheduleKey;
		int scheduleID;

		try
		{
			// The key supplies only the schedule ID; the full record is loaded by the typed
			// constructor below.
			currentScheduleKey = schedules.get(i);
			scheduleID = currentScheduleKey.getScheduleID();
			
			if (scheduleType.equals("SCHEDULE_A"))
			{
				EFSScheduleA currentSchedule = new EFSScheduleA(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleATransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_B"))
			{
				EFSScheduleB currentSchedule = new EFSScheduleB(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleBTransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_C"))
			{
				EFSScheduleC currentSchedule = new EFSScheduleC(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleCTransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_D"))
			{
				EFSScheduleD currentSchedule = new EFSScheduleD(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleDTransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_E"))
			{
				EFSScheduleE currentSchedule = new EFSScheduleE(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleETransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_F"))
			{
				EFSScheduleF currentSchedule = new EFSScheduleF(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleFTransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_G"))
			{
				EFSScheduleG currentSchedule = new EFSScheduleG(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleGTransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_H"))
			{
				EFSScheduleH currentSchedule = new EFSScheduleH(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleHTransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_I"))
			{
				EFSScheduleI currentSchedule = new EFSScheduleI(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleITransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_J"))
			{
				EFSScheduleJ currentSchedule = new EFSScheduleJ(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleJTransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_K"))
			{
				EFSScheduleK currentSchedule = new EFSScheduleK(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleKTransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_L"))
			{
				EFSScheduleL currentSchedule = new EFSScheduleL(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleLTransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_M"))
			{
				EFSScheduleM currentSchedule = new EFSScheduleM(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleMTransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_N"))
			{
				EFSScheduleN currentSchedule = new EFSScheduleN(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleNTransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_O"))
			{
				EFSScheduleO currentSchedule = new EFSScheduleO(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleOTransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_P"))
			{
				EFSScheduleP currentSchedule = new EFSScheduleP(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineSchedulePTransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_Q"))
			{
				EFSScheduleQ currentSchedule = new EFSScheduleQ(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleQTransactionAmount(currentSchedule);
			}
			else if (scheduleType.equals("SCHEDULE_R"))
			{
				EFSScheduleR currentSchedule = new EFSScheduleR(scheduleID, commonConfig);
				if (currentSchedule == null) transactionAmount = 0.0;
				else transactionAmount = determineScheduleRTransactionAmount(currentSchedule);
			}
			else transactionAmount = 0.0;
		}
		catch (Exception e)
		{
			String errorMessage = e.getMessage();
			if (errorMessage == null)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to calculate " + scheduleType + " transaction amount."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else if (errorMessage.length() <= 0)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to calculate " + scheduleType + " transaction amount."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to calculate " + scheduleType + " transaction amount. The system reported: [" + errorMessage + "]."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			// A failed lookup adds 0.0 to the schedule total instead of stopping the schedule.
			transactionAmount = 0.0;
		}
		
		return transactionAmount;
	}
	
	/**
	 * Writes the totals row: record count and summed amount in one cell spanning colspan columns.
	 * It is written inside an open table, so it must follow the last data row and come before the
	 * table is closed.
	 */
	public void printScheduleTotals(int scheduleCount, double transactionTotal, int colspan)
	{
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		String formattedAmount;
		
		try
		{
			// Amounts above zero print in the locale's currency style. Anything else gets a
			// leading minus and any parentheses removed from the formatted text; where the locale
			// writes a negative as ($12.50), the result is -$12.50.
			if (transactionTotal > 0.0) formattedAmount = currencyFormat.format(transactionTotal);
			else formattedAmount = "-" + currencyFormat.format(transactionTotal).replace('(', ' ').replace(')', ' ').trim();
			sendTextToReport("<tr><td colspan='" + colspan + "'>Number of Transactions: " + scheduleCount
					+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; Total: " + formattedAmount + "</td></tr>\n");
		}
		catch (Exception e)
		{
			String errorMessage = e.getMessage();
			if (errorMessage == null)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to print schedule total."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else if (errorMessage.length() <= 0)
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to print schedule total."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
			else
			{
				JOptionPane.showMessageDialog(null, "ERROR: Failed to print schedule total. The system reported: [" + errorMessage + "]."
						, "Error!", JOptionPane.ERROR_MESSAGE
				);
			}
		}
	}
        
	/**
	 * Builds schedule A's two rows: date, type code, contributor name, address, city, state, zip,
	 * method, check number and amount, then an explanation row spanning ten columns. The record is
	 * loaded by the key's schedule ID through the EFSScheduleA constructor.
	 */
	public String generateScheduleADataRow(ArrayList<ScheduleKey> schedules, int i)
	{
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		EFSScheduleA currentSchedule = new EFSScheduleA(schedules.get(i).getScheduleID(), commonConfig);
		String contributorName;
		Double sourceAmount;
		String formattedAmount;
		String additionalNote;
	    
		// When the stored name is null or empty, it is assembled from first name, middle initial
		// and last name joined by single spaces, giving first, initial and last as one string.
		contributorName = currentSchedule.getContributorName();
		if (contributorName == null)
		{
			contributorName = currentSchedule.getContributorFirstName() + " "
					+ currentSchedule.getContributorMiddleInitial() + " " + currentSchedule.getContributorLastName();
		}
		else if (contributorName.length() < 1)
		{
			contributorName = currentSchedule.getContributorFirstName() + " "
					+ currentSchedule.getContributorMiddleInitial() + " " + currentSchedule.getContributorLastName();
		}
		// The amount uses the same rule as the totals row: above zero formats plainly, anything
		// else gets a minus sign and loses any parentheses. A null amount throws during unboxing
		// and is reported by generateScheduleDataRow.
		sourceAmount = currentSchedule.getContributionAmount();
		if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
		else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
		
		// An empty note prints as NONE. A null note throws on length, which
		// generateScheduleDataRow catches and reports, returning null for this record.
		additionalNote = currentSchedule.getAdditionalNote();
		if (additionalNote.length() <= 0) additionalNote = "NONE";
		
		// Every record field goes through escapeHtml; only the formatted amount, which this method
		// builds itself, is inserted directly.
		return ("<tr><td>"
				+ escapeHtml(currentSchedule.getDateReceivedString())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorCode())
				+ "</td><td>"
				+ escapeHtml(contributorName)
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorAddress())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorCity())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorState())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorZipcode())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributionMethod())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributionID())
				+ "</td><td class=\"right\">"
				+ formattedAmount
				+ "</td></tr><tr><td colspan='10'>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
		);
	}
        
	/**
	 * Builds schedule B's two rows with nine cells, as schedule A but without the type code
	 * column. The contributor name is used as stored, with no fallback to name parts, and the
	 * explanation spans nine columns.
	 */
	public String generateScheduleBDataRow(ArrayList<ScheduleKey> schedules, int i)
	{
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		EFSScheduleB currentSchedule = new EFSScheduleB(schedules.get(i).getScheduleID(), commonConfig);
		Double sourceAmount;
		String formattedAmount;
		String additionalNote;
	
		// Same amount rule as the other builders: above zero plain, otherwise minus sign with
		// parentheses stripped.
		sourceAmount = currentSchedule.getContributionAmount();
		if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
		else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
		
		// Empty note prints as NONE; a null note throws and is reported by the dispatcher.
		additionalNote = currentSchedule.getAdditionalNote();
		if (additionalNote.length() <= 0) additionalNote = "NONE";
		
		return ("<tr><td>"
				+ escapeHtml(currentSchedule.getDateReceivedString())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorName())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorAddress())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorCity())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorState())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorZipcode())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributionMethod())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributionID())
				+ "</td><td class=\"right\">"
				+ formattedAmount 
				+ "</td></tr><tr><td colspan='9'>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
		);
	}
	
	/**
	 * Builds schedule C's two rows with the same ten cells as schedule A, including the type code,
	 * but the contributor name is used as stored without assembling it from parts.
	 */
	public String generateScheduleCDataRow(ArrayList<ScheduleKey> schedules, int i)
	{
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		EFSScheduleC currentSchedule = new EFSScheduleC(schedules.get(i).getScheduleID(), commonConfig);
		Double sourceAmount;
		String formattedAmount;
		String additionalNote;
		
		// Same amount rule: above zero plain, otherwise minus sign with parentheses stripped.
		sourceAmount = currentSchedule.getContributionAmount();
		if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
		else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
		
		additionalNote = currentSchedule.getAdditionalNote();
		if (additionalNote.length() <= 0) additionalNote = "NONE";
		
		return ("<tr><td>"
				+ escapeHtml(currentSchedule.getDateReceivedString())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorCode())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorName())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorAddress())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorCity())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorState())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorZipcode())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributionMethod())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributionID())
				+ "</td><td class=\"right\">"
				+ formattedAmount
				+ "</td></tr><tr><td colspan=10>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
		);
	}
        
	/**
	 * Builds schedule D's two rows: date, contributor name, address, city, state, zip, amount,
	 * then the contribution type after the amount, and an explanation row spanning eight columns.
	 */
	public String generateScheduleDDataRow(ArrayList<ScheduleKey> schedules, int i)
	{
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		EFSScheduleD currentSchedule = new EFSScheduleD(schedules.get(i).getScheduleID(), commonConfig);
		String contributorName;
		Double sourceAmount;
		String formattedAmount;
		String additionalNote;
		
		// As in schedule A, a null or empty name is rebuilt from first name, middle initial and
		// last name.
		contributorName = currentSchedule.getContributorName();
		if (contributorName == null)
		{
			contributorName = currentSchedule.getContributorFirstName() + " "
					+ currentSchedule.getContributorMiddleInitial() + " " + currentSchedule.getContributorLastName();
		}
		else if (contributorName.length() < 1)
		{
			contributorName = currentSchedule.getContributorFirstName() + " "
					+ currentSchedule.getContributorMiddleInitial() + " " + currentSchedule.getContributorLastName();
		}
		// The amount is read from getCntrbAmount, the same field
		// determineScheduleDTransactionAmount totals.
		sourceAmount = currentSchedule.getCntrbAmount();
		if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
		else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
		
		additionalNote = currentSchedule.getAdditionalNote();
		if (additionalNote.length() <= 0) additionalNote = "NONE";
		
		return ("<tr><td>"
				+ escapeHtml(currentSchedule.getDateReceivedString())
				+ "</td><td>"
				+ escapeHtml(contributorName)
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorAddress())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorCity())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorState())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorZipcode())
				+ "</td><td class=\"right\">"
				+ formattedAmount
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getCntrbTypeString())
				+ "</td></tr><tr><td colspan=8>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
		);
	}
	
	/**
	 * Builds schedule E's two rows: date, source name, address, city, state, zip, amount and
	 * receipt type, with an eight-column explanation row.
	 */
	public String generateScheduleEDataRow(ArrayList<ScheduleKey> schedules, int i)
	{
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		EFSScheduleE currentSchedule = new EFSScheduleE(schedules.get(i).getScheduleID(), commonConfig);
		Double sourceAmount;
		String formattedAmount;
		String additionalNote;

		// getReceiptAmount feeds both this cell and the schedule total.
		sourceAmount = currentSchedule.getReceiptAmount();
		if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
		else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
		
		additionalNote = currentSchedule.getAdditionalNote();
		if (additionalNote.length() <= 0) additionalNote = "NONE";
		
		return ("<tr><td>"
				+ escapeHtml(currentSchedule.getDateReceivedString())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorName())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorAddress())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorCity())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorState())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getContributorZipcode())
				+ "</td><td class=\"right\">"
				+ formattedAmount
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getReceiptType())
				+ "</td></tr><tr><td colspan=8>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
		);
	}
	
	/**
	 * Builds schedule F's two rows from payee fields: date paid, name, address, city, state, zip,
	 * method, payment ID, amount and purpose code, with a ten-column explanation row.
	 */
	public String generateScheduleFDataRow(ArrayList<ScheduleKey> schedules, int i)
	{
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		EFSScheduleF currentSchedule = new EFSScheduleF(schedules.get(i).getScheduleID(), commonConfig);
		Double sourceAmount;
		String formattedAmount;
		String additionalNote;

		// getPaymentAmount feeds both this cell and the schedule F total.
		sourceAmount = currentSchedule.getPaymentAmount();
		if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
		else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
		
		additionalNote = currentSchedule.getAdditionalNote();
		if (additionalNote.length() <= 0) additionalNote = "NONE";
		
	    return ("<tr><td>"
					+ escapeHtml(currentSchedule.getDatePaidString())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getPayeeName())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getPayeeAddress())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getPayeeCity())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getPayeeState())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getPayeeZipcode())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getPaymentMethod())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getPaymentID())
					+ "</td><td class=\"right\">"
					+ formattedAmount
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getPurposeCode())
					+ "</td></tr><tr><td colspan=10>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
		);
	}
	
	/**
	 * Builds schedule G's two rows from transferor fields, ending with the transfer type after the
	 * amount, with a ten-column explanation row.
	 */
	public String generateScheduleGDataRow(ArrayList<ScheduleKey> schedules, int i)
	{
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		EFSScheduleG currentSchedule = new EFSScheduleG(schedules.get(i).getScheduleID(), commonConfig);
		Double sourceAmount;
		String formattedAmount;
		String additionalNote;
		
		// The transfer amount shown here is the same value added to the schedule G total.
		sourceAmount = currentSchedule.getTransferAmount();
		if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
		else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
		
		additionalNote = currentSchedule.getAdditionalNote();
		if (additionalNote.length() <= 0) additionalNote = "NONE";
		
	    return ("<tr><td>"
				+ escapeHtml(currentSchedule.getTransferDateString())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getTransferorName())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getTransferorAddress())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getTransferorCity())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getTransferorState())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getTransferorZipcode())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getTransferMethod())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getTransferID())
				+ "</td><td class=\"right\">"
				+ formattedAmount
				+ "</td><td>"
				+ escapeHtml(currentSchedule .getTransferType())
				+ "</td></tr><tr><td colspan=10>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
		);
	}
	
	/**
	 * Builds schedule H's two rows like schedule G but from the transferee fields.
	 */
	public String generateScheduleHDataRow(ArrayList<ScheduleKey> schedules, int i)
	{
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		EFSScheduleH currentSchedule = new EFSScheduleH(schedules.get(i).getScheduleID(), commonConfig);
		Double sourceAmount;
		String formattedAmount;
		String additionalNote;
		
		// The transfer amount shown here is the same value added to the schedule H total.
		sourceAmount = currentSchedule.getTransferAmount();
		if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
		else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
		
		additionalNote = currentSchedule.getAdditionalNote();
		if (additionalNote.length() <= 0) additionalNote = "NONE";
		
	    return ("<tr><td>"
				+ escapeHtml(currentSchedule.getTransferDateString())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getTransfereeName())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getTransfereeAddress())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getTransfereeCity())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getTransfereeState())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getTransfereeZipcode())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getTransferMethod())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getTransferID())
				+ "</td><td class=\"right\">"
				+ formattedAmount
				+ "</td><td>"
				+ escapeHtml(currentSchedule .getTransferType())
				+ "</td></tr><tr><td colspan=10>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
		);
	}
	
	/**
	 * Builds schedule I's two rows from lender fields: loan date, name, address, city, state, zip,
	 * loan amount and the bank loan flag, with an eight-column explanation row.
	 */
	public String generateScheduleIDataRow(ArrayList<ScheduleKey> schedules, int i)
	{
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		EFSScheduleI currentSchedule = new EFSScheduleI(schedules.get(i).getScheduleID(), commonConfig);
		Double sourceAmount;
		String formattedAmount;
		String additionalNote;
		
		sourceAmount = currentSchedule.getLoanAmount();
		if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
		else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
		// Empty note prints as NONE; a null note throws and is reported by the dispatcher.
		additionalNote = currentSchedule.getAdditionalNote();
		if (additionalNote.length() <= 0)  additionalNote = "NONE";
		
		return ("<tr><td>"
					+ escapeHtml(currentSchedule.getLoanDateString())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getLenderName())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getLenderAddress())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getLenderCity())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getLenderState())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getLenderZipcode())
					+ "</td><td class=\"right\">"
					+ formattedAmount
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getIsBankLoan())
					+ "</td></tr><tr><td colspan=8>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
		);
	}
        
	/**
	 * Builds schedule J's two rows: repayment date, lender fields, method, payment ID, amount and
	 * the original loan date, with a ten-column explanation row.
	 */
	public String generateScheduleJDataRow(ArrayList<ScheduleKey> schedules, int i)
	{
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		EFSScheduleJ currentSchedule = new EFSScheduleJ(schedules.get(i).getScheduleID(), commonConfig);
		Double sourceAmount;
		String formattedAmount;
                String additionalNote;
		
		// The repayment amount comes from getPaymentAmount, which also feeds the schedule J total.
		sourceAmount = currentSchedule.getPaymentAmount();
		if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
		else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
                       
		additionalNote = currentSchedule.getAdditionalNote();
		if (additionalNote.length() <= 0) additionalNote = "NONE";
                       
		return ("<tr><td>"
					+ escapeHtml(currentSchedule.getRepaymentDateString())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getLenderName())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getLenderAddress())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getLenderCity())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getLenderState())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getLenderZipcode())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getPaymentMethod())
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getPaymentID())
					+ "</td><td class=\"right\">"
					+ formattedAmount
					+ "</td><td>"
					+ escapeHtml(currentSchedule.getOriginalLoanDateString())
					+ "</td></tr><tr><td colspan=10>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
		);
	}
	
	/**
	 * Builds schedule K's two rows: date forgiven, lender fields, amount forgiven, the original
	 * loan date under the DATE INCURRED heading, and whether it is a liability or a loan, with a
	 * nine-column explanation row.
	 */
	public String generateScheduleKDataRow(ArrayList<ScheduleKey> schedules, int i)
	{
		NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		EFSScheduleK currentSchedule = new EFSScheduleK(schedules.get(i).getScheduleID(), commonConfig);
		Double sourceAmount;
		String formattedAmount;
		String additionalNote;

		// getAmountForgiven feeds both this cell and the schedule K total.
		sourceAmount = currentSchedule.getAmountForgiven();
		if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
		else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();

        additionalNote = currentSchedule.getAdditionalNote();
        if (additionalNote.length() <= 0) additionalNote = "NONE";
        
		return ("<tr><td>"
				+ escapeHtml(currentSchedule.getDateForgivenString())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getLenderName())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getLenderAddress())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getLenderCity())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getLenderState())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getLenderZipcode())
				+ "</td><td class=\"right\">"
				+ formattedAmount
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getOriginalLoanDateString())
				+ "</td><td>"
				+ escapeHtml(currentSchedule.getLiabilityOrLoan())
				+ "</td></tr><tr><td colspan=9>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
		);
	}
        
    /**
     * Builds schedule L's two rows: date the refund was received, payor fields, amount and
     * original payment date, with an eight-column explanation row.
     */
    public String generateScheduleLDataRow(ArrayList<ScheduleKey> schedules, int i)
    {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        EFSScheduleL currentSchedule = new EFSScheduleL(schedules.get(i).getScheduleID(), commonConfig);
        Double sourceAmount;
        String formattedAmount;
        String additionalNote;
        
        // getPaymentAmount here is the refund amount and also feeds the schedule L total.
        sourceAmount = currentSchedule.getPaymentAmount();
        if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
        else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
        
        additionalNote = currentSchedule.getAdditionalNote();
        if (additionalNote.length() <= 0) additionalNote = "NONE";
        
        return ("<tr><td>"
                 + escapeHtml(currentSchedule.getDateRefundReceivedString())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getPayorName())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getPayorAddress())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getPayorCity())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getPayorState())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getPayorZipcode())
                 + "</td><td class=\"right\">"
                 + formattedAmount
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getOriginalPaymentDateString())
                 + "</td></tr><tr><td colspan=8>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
         );
    }
    
    /**
     * Builds schedule M's two rows: date refunded, contributor fields, refund method, refund ID,
     * amount and original date received, with a ten-column explanation row.
     */
    public String generateScheduleMDataRow(ArrayList<ScheduleKey> schedules, int i)
    {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        EFSScheduleM currentSchedule = new EFSScheduleM(schedules.get(i).getScheduleID(), commonConfig);
        Double sourceAmount;
        String formattedAmount;
        String additionalNote;
        
        // getRefundAmount feeds both this cell and the schedule M total.
        sourceAmount = currentSchedule.getRefundAmount();
        if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
        else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
        
        additionalNote = currentSchedule.getAdditionalNote();
        if (additionalNote.length() <= 0) additionalNote = "NONE";
        
        return ("<tr><td>"
                 + escapeHtml(currentSchedule.getDateRefundedString())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getContributorName())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getContributorAddress())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getContributorCity())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getContributorState())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getContributorZipcode())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getRefundMethod())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getRefundID())
                 + "</td><td class=\"right\">"
                 + formattedAmount
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getOriginalDateReceivedString())
                 + "</td></tr><tr><td colspan=10>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
         );
    }

    /**
     * Builds schedule N's two rows with two amount cells, original then outstanding, plus date
     * incurred, lender fields and purpose code, and a nine-column explanation row.
     */
    public String generateScheduleNDataRow(ArrayList<ScheduleKey> schedules, int i)
    {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        EFSScheduleN currentSchedule = new EFSScheduleN(schedules.get(i).getScheduleID(), commonConfig);
        Double sourceAmount;
        String formattedAmount;
        Double sourceOriginalAmount;
        String formattedOriginalAmt;
        String additionalNote;
        
        // The outstanding amount is the one added to the schedule N total; the original amount is
        // only displayed.
        sourceAmount = currentSchedule.getOLLOutstandingAmount();
        if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
        else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
        
        // The original amount is formatted with the same rule: above zero plain, otherwise minus
        // sign with parentheses stripped.
        sourceOriginalAmount = currentSchedule.getOLLOriginalAmount();
        if (sourceOriginalAmount > 0.0) formattedOriginalAmt = currencyFormat.format(sourceOriginalAmount);
        else formattedOriginalAmt = "-" + currencyFormat.format(sourceOriginalAmount).replace('(', ' ').replace(')', ' ').trim();
        
        additionalNote = currentSchedule.getAdditionalNote();
        if (additionalNote.length() <= 0) additionalNote = "NONE";
        
        return ("<tr><td>"
                 + escapeHtml(currentSchedule.getOLLDateString())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getLenderName())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getLenderAddress())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getLenderCity())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getLenderState())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getLenderZipcode())
                 + "</td><td class=\"right\">"
                 + formattedOriginalAmt
                 + "</td><td class=\"right\">"
                 + formattedAmount
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getOLLPurposeCode())
                 + "</td></tr><tr><td colspan=9>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
         );
    }
        
    /**
     * Builds schedule O's two rows: type, date, primary name, person name, address, city, state,
     * zip, contribution amount, purpose and attributed amount. Which fields fill the name, address
     * and attributed cells depends on whether the record is a partnership or a subcontract.
     */
    public String generateScheduleODataRow(ArrayList<ScheduleKey> schedules, int i)
    {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        EFSScheduleO currentSchedule = new EFSScheduleO(schedules.get(i).getScheduleID(), commonConfig);
        Double sourceAmount;
        String formattedAmount;
        String relevantPrimaryName, relevantName, relevantAddress, relevantCity, relevantState, relevantZipcode;
        String formattedAttrAmt;
        String purposeCode;
        Double sourceAttrAmt;
        String additionalNote;
        
        // The AMOUNT cell shows the contribution amount, while the schedule O total adds the
        // attributed amount chosen by determineScheduleOTransactionAmount.
        sourceAmount = currentSchedule.getContributionAmount();
        if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
        else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
        
        // Only the exact string PART selects the partner fields; every other value takes the
        // subcontract branch. A null type throws here and is reported by the dispatcher.
        if (currentSchedule.getPartnershipOrSubcontract().equals("PART"))
        {
            relevantPrimaryName = currentSchedule.getPartnershipName();
            // The partner's name is assembled from first name, middle initial and last name joined
            // by single spaces.
            relevantName = currentSchedule.getPartnerFirstName() + " " + currentSchedule.getPartnerMiddleInitial() + " " + currentSchedule.getPartnerLastName();
            relevantAddress = currentSchedule.getPartnerAddress();
            relevantCity = currentSchedule.getPartnerCity();
            relevantState = currentSchedule.getPartnerState();
            relevantZipcode = currentSchedule.getPartnerZipcode();
            sourceAttrAmt = currentSchedule.getPartnerAmountAttributed();
            if (sourceAttrAmt > 0.0) formattedAttrAmt = currencyFormat.format(sourceAttrAmt);
            else formattedAttrAmt = "-" + currencyFormat.format(sourceAttrAmt).replace('(', ' ').replace(')', ' ').trim();
            // Partners carry no purpose code, so the cell shows N/A.
            purposeCode = "N/A";
        }
        else
        {
            // Subcontract records show the payee as the primary name and the provider's name,
            // address, attributed amount and purpose code.
            relevantPrimaryName = currentSchedule.getPayeeName();
            relevantName = currentSchedule.getProviderName();
            relevantAddress = currentSchedule.getProviderAddress();
            relevantCity = currentSchedule.getProviderCity();
            relevantState = currentSchedule.getProviderState();
            relevantZipcode = currentSchedule.getProviderZipcode();
            sourceAttrAmt = currentSchedule.getProviderAmountAttributed();
            if (sourceAttrAmt > 0.0) formattedAttrAmt = currencyFormat.format(sourceAttrAmt);
            else formattedAttrAmt = "-" + currencyFormat.format(sourceAttrAmt).replace('(', ' ').replace(')', ' ').trim();
            purposeCode = currentSchedule.getProviderPurposeCode();
        }
        
        additionalNote = currentSchedule.getAdditionalNote();
        if (additionalNote.length() <= 0) additionalNote = "NONE";
        
        // The first cell echoes the raw partnership-or-subcontract value, escaped like the other
        // record fields.
        return ("<tr><td>"
                 + escapeHtml(currentSchedule.getPartnershipOrSubcontract())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getDateReceivedString())
                 + "</td><td>"
                 + escapeHtml(relevantPrimaryName)
                 + "</td><td>"
                 + escapeHtml(relevantName)
                 + "</td><td>"
                 + escapeHtml(relevantAddress)
                 + "</td><td>"
                 + escapeHtml(relevantCity)
                 + "</td><td>"
                 + escapeHtml(relevantState)
                 + "</td><td>"
                 + escapeHtml(relevantZipcode)
                 + "</td><td class=\"right\">"
                 + formattedAmount
                 + "</td><td>"
                 + escapeHtml(purposeCode)
                 + "</td><td class=\"right\">"
                 + formattedAttrAmt
                 + "</td></tr><tr><td colspan=10>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
        );
    }
        
    /**
     * Builds schedule P's two rows: date, contributor name, address, city, state, zip, method,
     * payment ID, amount and receipt code, with a ten-column explanation row.
     */
    public String generateSchedulePDataRow(ArrayList<ScheduleKey> schedules, int i)
    {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        EFSScheduleP currentSchedule = new EFSScheduleP(schedules.get(i).getScheduleID(), commonConfig);
        String contributorName;
        Double sourceAmount;
        String formattedAmount;
        String additionalNote;
        
        // As in schedule A, a null or empty name is rebuilt from first name, middle initial and
        // last name.
        contributorName = currentSchedule.getContributorName();
        if (contributorName == null)
        {
            contributorName = currentSchedule.getContributorFirstName() + " "
                    + currentSchedule.getContributorMiddleInitial() + " " + currentSchedule.getContributorLastName();
        }
        else if (contributorName.length() < 1)
        {
            contributorName = currentSchedule.getContributorFirstName() + " "
                    + currentSchedule.getContributorMiddleInitial() + " " + currentSchedule.getContributorLastName();
        }
        // getReceiptPmtAmount feeds both this cell and the schedule P total.
        sourceAmount = currentSchedule.getReceiptPmtAmount();
        if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
        else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
        
        additionalNote = currentSchedule.getAdditionalNote();
        if (additionalNote.length() <= 0) additionalNote = "NONE";
        
        return ("<tr><td>"
                 + escapeHtml(currentSchedule.getDateReceivedString())
                 + "</td><td>"
                 + escapeHtml(contributorName)
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getContributorAddress())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getContributorCity())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getContributorState())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getContributorZipcode())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getReceiptPmtMethod())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getReceiptPmtID())
                 + "</td><td class=\"right\">"
                 + formattedAmount
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getReceiptCode())
                 + "</td></tr><tr><td colspan=10>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
        );
    } 
    
    /**
     * Builds schedule Q's two rows with the same payee layout as schedule F: date paid, payee
     * fields, method, payment ID, amount and purpose code.
     */
    public String generateScheduleQDataRow(ArrayList<ScheduleKey> schedules, int i)
    {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        EFSScheduleQ currentSchedule = new EFSScheduleQ(schedules.get(i).getScheduleID(), commonConfig);
        Double sourceAmount;
        String formattedAmount;
        String additionalNote;
    
        // getPaymentAmount feeds both this cell and the schedule Q total.
        sourceAmount = currentSchedule.getPaymentAmount();
        if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
        else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
        
        additionalNote = currentSchedule.getAdditionalNote();
        if (additionalNote.length() <= 0) additionalNote = "NONE";
        
        return ("<tr><td>"
                 + escapeHtml(currentSchedule.getDatePaidString())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getPayeeName())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getPayeeAddress())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getPayeeCity())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getPayeeState())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getPayeeZipcode())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getPaymentMethod())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getPaymentID())
                 + "</td><td class=\"right\">"
                 + formattedAmount
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getPurposeCode())
                 + "</td></tr><tr><td colspan=10>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
        );    
    }
    
    /**
     * Builds schedule R's two rows: allocation date, candidate name, district, office, election
     * year and allocated amount, with a six-column explanation row; the dispatcher appends a
     * newline to this fragment.
     */
    public String generateScheduleRDataRow(ArrayList<ScheduleKey> schedules, int i)
    {
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        EFSScheduleR currentSchedule = new EFSScheduleR(schedules.get(i).getScheduleID(), commonConfig);
        String relevantName;
        Double sourceAmount;
        String formattedAmount;
        String additionalNote;
        
        // The candidate name is always assembled from first name, middle initial and last name,
        // with no stored full name checked first.
        relevantName = currentSchedule.getCandidateFirstName() + " " + currentSchedule.getCandidateMiddleInitial() + " " + currentSchedule.getCandidateLastName();
        // getAmountAllocated feeds both this cell and the schedule R total.
        sourceAmount = currentSchedule.getAmountAllocated();
        if (sourceAmount > 0.0) formattedAmount = currencyFormat.format(sourceAmount);
        else formattedAmount = "-" + currencyFormat.format(sourceAmount).replace('(', ' ').replace(')', ' ').trim();
        
        additionalNote = currentSchedule.getAdditionalNote();
        if (additionalNote.length() <= 0) additionalNote = "NONE";
        
        return ("<tr><td>"
                 + escapeHtml(currentSchedule.getDateAllocatedString())
                 + "</td><td>"
                 + escapeHtml(relevantName)
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getDistrict())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getOffice())
                 + "</td><td>"
                 + escapeHtml(currentSchedule.getElectionYear())
                 + "</td><td class=\"right\">"
                 + formattedAmount
                 + "</td></tr><tr><td colspan=6>EXPLANATION:  " + escapeHtml(additionalNote) + "</td></tr>"
        );    
    }
    
    /**
     * The contribution amount, the same value the row's AMOUNT cell shows.
     */
    public double determineScheduleATransactionAmount(EFSScheduleA currentSchedule)
    {
            return currentSchedule.getContributionAmount();
    }

    public double determineScheduleBTransactionAmount(EFSScheduleB currentSchedule)
    {
            return currentSchedule.getContributionAmount();
    }

    public double determineScheduleCTransactionAmount(EFSScheduleC currentSchedule)
    {
            return currentSchedule.getContributionAmount();
    }
		
    /**
     * Uses the same getCntrbAmount value that generateScheduleDDataRow displays.
     */
    public double determineScheduleDTransactionAmount(EFSScheduleD currentSchedule)
    {
            return currentSchedule.getCntrbAmount();
    }

    public double determineScheduleETransactionAmount(EFSScheduleE currentSchedule)
    {
            return currentSchedule.getReceiptAmount();
    }

    /**
     * The payment amount shown in the schedule F row.
     */
    public double determineScheduleFTransactionAmount(EFSScheduleF currentSchedule)
    {
            return currentSchedule.getPaymentAmount();
    }

    /**
     * Transfers in are totalled from the same transfer amount the row shows.
     */
    public double determineScheduleGTransactionAmount(EFSScheduleG currentSchedule)
    {
            return currentSchedule.getTransferAmount();
    }

    public double determineScheduleHTransactionAmount(EFSScheduleH currentSchedule)
    {
            return currentSchedule.getTransferAmount();
    }

    public double determineScheduleITransactionAmount(EFSScheduleI currentSchedule)
    {
            return currentSchedule.getLoanAmount();
    }

    public double determineScheduleJTransactionAmount(EFSScheduleJ currentSchedule)
    {
            return currentSchedule.getPaymentAmount();
    }

    /**
     * The forgiven amount shown in the schedule K row.
     */
    public double determineScheduleKTransactionAmount(EFSScheduleK currentSchedule)
    {
            return currentSchedule.getAmountForgiven();
    }

    public double determineScheduleLTransactionAmount(EFSScheduleL currentSchedule)
    {
            return currentSchedule.getPaymentAmount();
    }

    public double determineScheduleMTransactionAmount(EFSScheduleM currentSchedule)
    {
            return currentSchedule.getRefundAmount();
    }

    /**
     * Totals the outstanding amount, not the original amount, of each liability.
     */
    public double determineScheduleNTransactionAmount(EFSScheduleN currentSchedule)
    {
            return currentSchedule.getOLLOutstandingAmount();
    }

    /**
     * Takes the partner's attributed amount if it is above zero, else the provider's if that is
     * above zero, else 0. A partner value of 0 and a provider value of 250 gives 250; both at or
     * below zero gives 0.
     */
    public double determineScheduleOTransactionAmount(EFSScheduleO currentSchedule)
    {
        if (currentSchedule.getPartnerAmountAttributed() > 0.0) 
            return currentSchedule.getPartnerAmountAttributed();
        else if (currentSchedule.getProviderAmountAttributed() > 0.0) 
            return currentSchedule.getProviderAmountAttributed();
        else return 0.0;
    }

    /**
     * The receipt payment amount shown in the schedule P row.
     */
    public double determineSchedulePTransactionAmount(EFSScheduleP currentSchedule)
    {
            return currentSchedule.getReceiptPmtAmount();
    }

    public double determineScheduleQTransactionAmount(EFSScheduleQ currentSchedule)
    {
            return currentSchedule.getPaymentAmount();
    }

    /**
     * The allocated amount shown in the schedule R row.
     */
    public double determineScheduleRTransactionAmount(EFSScheduleR currentSchedule)
    {
            return currentSchedule.getAmountAllocated();
    }
}
