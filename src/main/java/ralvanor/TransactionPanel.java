/*
 * Shows, for one filer, tracking event and filing period, the transactions stored under each
 * schedule letter A through R. The constructor captures those selections and calls
 * populateScheduleTypeCounts, which fills the drop-down with one entry per schedule plus its
 * transaction count. Picking an entry runs displayScheduleList, which rebuilds the table's columns
 * from a width array and a header array and adds one row per stored schedule. Clicks and keys on
 * the table record the selected row in shared fields, and the New and View buttons open schedule
 * editors as new tabs in the main window. The loadingComboBoxes and updatingTransactionList flags
 * stop the drop-down handler from reacting while the panel changes its own widgets.
 */
package ralvanor;

import ObveVex.AbstractScheduleCalculations;
import ObveVex.ScheduleACalculations;
import ObveVex.ScheduleBCalculations;
import ObveVex.ScheduleCCalculations;
import ObveVex.ScheduleDCalculations;
import ObveVex.ScheduleECalculations;
import ObveVex.ScheduleFCalculations;
import ObveVex.ScheduleGCalculations;
import ObveVex.ScheduleHCalculations;
import ObveVex.ScheduleICalculations;
import ObveVex.ScheduleJCalculations;
import ObveVex.ScheduleKCalculations;
import ObveVex.ScheduleLCalculations;
import ObveVex.ScheduleMCalculations;
import ObveVex.ScheduleNCalculations;
import ObveVex.ScheduleOCalculations;
import ObveVex.SchedulePCalculations;
import ObveVex.ScheduleQCalculations;
import ObveVex.ScheduleRCalculations;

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

import SolvoVan.JalsaNorScheduleInfo;

import LorraRix.FilerInformation;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.util.ArrayList;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * Every count query, list query and new-transaction editor opened from this panel uses the event
 * ID, reporting cycle ID, period code and filer ID captured by the constructor. None of the
 * methods shown here change those values, so one panel instance always works on a single filer and
 * filing period.
 */
public class TransactionPanel extends javax.swing.JPanel
{
	/** Creates new form TransactionPanel */
	public TransactionPanel
	(
			   MainWindow				mainWindow_IN,
		 TrackingEvent			currentTrackingEvent_IN,
	TrackingFilingPeriod		currentTrackingFilingPeriod_IN,
            FilerInformation					currentFilerInfo_IN,
           JalsaNorConfig					commonConfig_IN
	)
	{
		// The tracking event and filing period must be non-null, because their IDs and codes are
		// read straight away. The copied values are what the schedule calculators, ScheduleList
		// and the new-transaction editors receive later, so they must be set before
		// populateScheduleTypeCounts runs at the end of the constructor.
		mainWindowHandle = mainWindow_IN;		
		currentFilerInfo = currentFilerInfo_IN;		
		currentlySelectedTrackingEvent = currentTrackingEvent_IN;		
		currentlySelectedTrackingEventID = currentlySelectedTrackingEvent.getTrackingEventID();
		currentlySelectedTrackingFilingPeriod = currentTrackingFilingPeriod_IN;
		currentlySelectedFilingPeriodCode = currentlySelectedTrackingFilingPeriod.getPeriodCode();
		currentlySelectedReportingCycleID = currentlySelectedTrackingEvent.getReportingCycleID();
		commonConfig = commonConfig_IN;
		// initComponents creates currentJalsaNorScheduleInfo and every other widget, so the setter
		// calls and the label update that follow only work after it has run; calling them earlier
		// would dereference null fields.
		this.initComponents();
		// The header block is given the period's cut-off and due dates as strings, the filer ID,
		// and the election year taken from the tracking event.
		currentJalsaNorScheduleInfo.setCutOffDate(currentlySelectedTrackingFilingPeriod.getCutOffDateAsString());
		currentJalsaNorScheduleInfo.setDueDate(currentlySelectedTrackingFilingPeriod.getDueDateAsString());
		currentJalsaNorScheduleInfo.setFilerID(currentFilerInfo.getFilerID());
		currentJalsaNorScheduleInfo.setElectionYear(currentlySelectedTrackingEvent.getEYear());
		// The label joins the event description and the period description with "; " between them.
		ReportPeriodLabel.setText(currentTrackingEvent_IN.getTrackingDescription() + "; " + currentTrackingFilingPeriod_IN.getDescription());
		// Filling the drop-down last means each calculator runs only once every field it reads,
		// including commonConfig, has been set.
		populateScheduleTypeCounts();
		return;
	}

	/**
	 *  This method populates the list of counts of each schedule type 
	 *  found on EFS for the current filer.
	 */
	protected final void populateScheduleTypeCounts() 
	{
		String scheduleCountDisplay;
		int scheduleCount;		
		int tempSelectedScheduleIndex;
		AbstractScheduleCalculations scheduleCalculator;
		
		try
		{
			// Raised so that the item removals and additions below, which can change the combo
			// box's selection and fire action events, are ignored by
			// SchedulesToDisplaySelectUIActionPerformed. The finally block lowers it again on
			// every exit, including the early returns after a failed count.
			loadingComboBoxes = true;
			// The index chosen before the rebuild is kept so the same schedule can be reselected
			// afterwards. That works because entries are always added in the same order: the
			// prompt at index 0, then schedule A at index 1 through schedule R at index 18.
			tempSelectedScheduleIndex = SchedulesToDisplaySelectUI.getSelectedIndex();
			SchedulesToDisplaySelectUI.removeAllItems();	
			// Index 0 is a prompt, not a schedule; displayScheduleList and the drop-down handler
			// both treat an index of 0 or less as no schedule chosen.
			SchedulesToDisplaySelectUI.addItem("Choose a Schedule:");
			
			//********************************************************************************//			
			//CHECK SCHEDULE A COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleACalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
						                                   currentlySelectedTrackingEventID,
					                                       currentlySelectedReportingCycleID,
					                                       currentlySelectedFilingPeriodCode,
					                                       commonConfig);
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule A! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// The calculator is built from the filer, event, cycle, period and config and then
			// asked only for its count. The count is used only if getStatus() afterwards reads
			// exactly "OK"; any other status is shown as the dialog text and the method returns,
			// leaving the drop-down with just the entries added so far and skipping the enable and
			// reselect steps at the end.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				// A count of 1 gives the singular form, "(1 transaction)"; every other value,
				// including 0, gives the plural, such as "(0 transactions)" or "(12
				// transactions)".
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Becomes drop-down index 1. displayScheduleList keeps only the first 10
				// characters, "Schedule A", and turns them into the key "SCHEDULE_A", while the
				// View and New handlers search the text for "Schedule A"; every entry must start
				// with "Schedule" and its letter for both of those to work.
				SchedulesToDisplaySelectUI.addItem("Schedule A: Monetary " +
						           "Contributions: Individual & Partnerships " + scheduleCountDisplay);
			}
			
			//********************************************************************************//
			//CHECK SCHEDULE B COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleBCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
								                               currentlySelectedTrackingEventID,
							                                   currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule B! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Same count, status check and singular or plural rule as schedule A, here for
			// schedule B; a failure stops the loop with only the prompt and the schedule A entry
			// in the drop-down.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 2, e.g. "Schedule B: Monetary Contributions: Corporate (3 transactions)",
				// whose first 10 characters map to "SCHEDULE_B".
				SchedulesToDisplaySelectUI.addItem("Schedule B: Monetary " +
						           "Contributions: Corporate " + scheduleCountDisplay);
			}			
			
			//********************************************************************************//			
			//CHECK SCHEDULE C COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleCCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
						                                   currentlySelectedTrackingEventID,
												           currentlySelectedReportingCycleID,
												           currentlySelectedFilingPeriodCode,
												           commonConfig);
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule C! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule C count; its status must also read "OK" or the remaining schedules are not
			// listed at all.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 3, mapping to "SCHEDULE_C"; the display layout for C uses
				// scheduleCFieldWidths.
				SchedulesToDisplaySelectUI.addItem("Schedule C: Monetary " +
						           "Contributions: Other " + scheduleCountDisplay);
			}
			
			//********************************************************************************//			
			//CHECK SCHEDULE D COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleDCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
						                                   currentlySelectedTrackingEventID,
											               currentlySelectedReportingCycleID,
											               currentlySelectedFilingPeriodCode,
											               commonConfig);	
						
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule D! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule D count, using the same five selection values passed to every calculator in
			// this method.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 4. The description here contains parentheses of its own, yet only the
				// first 10 characters, "Schedule D", matter for the key lookup.
				SchedulesToDisplaySelectUI.addItem("Schedule D: In-Kind " +
						           "(Non-Monetary) Contributions " + scheduleCountDisplay);
			}
			
			//********************************************************************************//			
			//CHECK SCHEDULE E COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleECalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
							                                   currentlySelectedTrackingEventID,
							                                   currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);	
						
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule E! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule E count; like the others, the calculator is replaced by a fresh instance
			// for each schedule, and the previous one is no longer referenced.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 5, mapping to "SCHEDULE_E", which has one of the two narrowest table
				// layouts.
				SchedulesToDisplaySelectUI.addItem("Schedule E: Other " +
						           "Receipts " + scheduleCountDisplay);
			}			
			
			//********************************************************************************//
			//CHECK SCHEDULE F COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleFCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
							                                   currentlySelectedTrackingEventID,
							                                   currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);	
						
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule F! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule F count, checked the same way before its entry is added.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 6, mapping to "SCHEDULE_F".
				SchedulesToDisplaySelectUI.addItem("Schedule F: Expenditures/" +
						           "Payments " + scheduleCountDisplay);
			}			
			
			//********************************************************************************//
			//CHECK SCHEDULE G COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleGCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
							                                   currentlySelectedTrackingEventID,
							                                   currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);	
						
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule G! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule G count.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 7; the empty string in the concatenation adds nothing, so the text reads
				// "Schedule G: Transfers In (N transactions)".
				SchedulesToDisplaySelectUI.addItem("Schedule G: Transfers In " +
						           "" + scheduleCountDisplay);
			}
			
			//********************************************************************************//
			//CHECK SCHEDULE H COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleHCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
							                                   currentlySelectedTrackingEventID,
							                                   currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);	
						
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule H! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule H count.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 8, e.g. "Schedule H: Transfers Out (1 transaction)", mapping to
				// "SCHEDULE_H".
				SchedulesToDisplaySelectUI.addItem("Schedule H: Transfers Out" +
						           " " + scheduleCountDisplay);
			}			
			
			//********************************************************************************//
			//CHECK SCHEDULE I COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleICalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
							                                   currentlySelectedTrackingEventID,
											               currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);
							
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule I! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				SchedulesToDisplaySelectUI.addItem("Schedule I: Loans Received" +
						           " " + scheduleCountDisplay);
			}			
			
			//********************************************************************************//
			//CHECK SCHEDULE J COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleJCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
							                                   currentlySelectedTrackingEventID,
							                                   currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);	
						
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule J! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule J count.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 10, mapping to "SCHEDULE_J".
				SchedulesToDisplaySelectUI.addItem("Schedule J: Loan Repayments" +
						           " " + scheduleCountDisplay);
			}			
			
			//********************************************************************************//
			//CHECK SCHEDULE K COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleKCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
							                                   currentlySelectedTrackingEventID,
							                                   currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);	
						
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule K! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule K count.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 11, mapping to "SCHEDULE_K".
				SchedulesToDisplaySelectUI.addItem("Schedule K: Liabilities/Loans " +
						           "Forgiven " + scheduleCountDisplay);
			}			
			
			//********************************************************************************//
			//CHECK SCHEDULE L COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleLCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
							                                   currentlySelectedTrackingEventID,
							                                   currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);	
						
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule L! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule L count.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 12, mapping to "SCHEDULE_L".
				SchedulesToDisplaySelectUI.addItem("Schedule L: Expenditure Refunds" +
						           " " + scheduleCountDisplay);
			}			
			
			//********************************************************************************//
			//CHECK SCHEDULE M COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleMCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
							                                   currentlySelectedTrackingEventID,
							                                   currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);	
						
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule M! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule M count.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 13, mapping to "SCHEDULE_M".
				SchedulesToDisplaySelectUI.addItem("Schedule M: Contributions Refunded" +
						           " " + scheduleCountDisplay);
			}			
			
			//********************************************************************************//
			//CHECK SCHEDULE N COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleNCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
							                                   currentlySelectedTrackingEventID,
							                                   currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);	
						
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule N! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule N count.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 14; the empty string adds nothing, giving "Schedule N: Outstanding
				// Liabilities/Loans (N transactions)".
				SchedulesToDisplaySelectUI.addItem("Schedule N: Outstanding Liabilities/Loans " +
						           "" + scheduleCountDisplay);
			}			
			
			//********************************************************************************//
			//CHECK SCHEDULE O COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleOCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
							                                   currentlySelectedTrackingEventID,
							                                   currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);	
						
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule O! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule O count.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 15, mapping to "SCHEDULE_O", whose table is by far the widest of the
				// eighteen layouts.
				SchedulesToDisplaySelectUI.addItem("Schedule O: Partnership/Subcontractor" +
						           " " + scheduleCountDisplay);
			}			
			
			//********************************************************************************//
			//CHECK SCHEDULE P COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new SchedulePCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
							                                   currentlySelectedTrackingEventID,
							                                   currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);	
						
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule P! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule P count.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 16, mapping to "SCHEDULE_P".
				SchedulesToDisplaySelectUI.addItem("Schedule P: Non-Campaign Housekeeping " +
						           "Receipts " + scheduleCountDisplay);
			}			
			
			//********************************************************************************//
			//CHECK SCHEDULE Q COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleQCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
							                                   currentlySelectedTrackingEventID,
							                                   currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);	
						
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule Q! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule Q count.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 17, mapping to "SCHEDULE_Q".
				SchedulesToDisplaySelectUI.addItem("Schedule Q: Non-Campaign Housekeeping " +
						           "Expenses " + scheduleCountDisplay);
			}			
			
			//********************************************************************************//
			//CHECK SCHEDULE R COUNT...
			//********************************************************************************//
			
			scheduleCalculator = new ScheduleRCalculations(currentFilerInfo.getFilerID(),   //get the count of schedules of this type
							                                   currentlySelectedTrackingEventID,
							                                   currentlySelectedReportingCycleID,
							                                   currentlySelectedFilingPeriodCode,
							                                   commonConfig);	
						
			if(scheduleCalculator == null)
			{
				JOptionPane.showMessageDialog(null,
				   "ERROR: Failed to set up calculations object for schedule R! \n" + 
					   "We cannot determine the record count.",
					 "Error!",
				 JOptionPane.ERROR_MESSAGE);
				return;
			}	
			// Schedule R count, the last of the eighteen; only after it succeeds does the method
			// go on to enable and reselect.
			scheduleCount = scheduleCalculator.getTransactionCount();
			if(!scheduleCalculator.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null,scheduleCalculator.getStatus(), "Error!",
					 JOptionPane.ERROR_MESSAGE);
				return;
			}
			else
			{
				if(scheduleCount == 1)
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transaction)";
				}
				else
				{
					scheduleCountDisplay = "(" + Integer.toString(scheduleCount) + " transactions)";
				}
				// Index 18, mapping to "SCHEDULE_R"; with it added the drop-down holds 19 items.
				SchedulesToDisplaySelectUI.addItem("Schedule R: Amount Allocated " +
						           "" + scheduleCountDisplay);
			}			
			
			// Reached only when all eighteen schedules reported "OK"; any early return above skips
			// enabling the drop-down and restoring the selection.
			SchedulesToDisplaySelectUI.setEnabled(true);
			// The flag is lowered before the old index is restored, so the action event that
			// setSelectedIndex raises reaches SchedulesToDisplaySelectUIActionPerformed, which
			// calls displayScheduleList and refreshes the table for the reselected schedule. On
			// the first call from the constructor the saved index is 0, so the table is simply
			// cleared.
			loadingComboBoxes = false;
			SchedulesToDisplaySelectUI.setSelectedIndex(tempSelectedScheduleIndex);
		}
		catch(Exception e)
		{	
			// Any exception, for example from a calculator constructor, becomes one dialog: a null
			// or empty message gets the generic text, otherwise the message is wrapped in brackets
			// after it with a request to call tech support.
			String errorMessage = e.getMessage();
			if(errorMessage == null)
			{
				errorMessage = "ERROR: There was a problem while populating the available schedule drop-down.";
			}
			else if(errorMessage.length() <= 0)
			{
				errorMessage = "ERROR: There was a problem while populating the available schedule drop-down.";
			}
			else
			{
				errorMessage = "ERROR: There was a problem while populating the available schedule drop-down. \n" +
			       	  "The following message was generated: \n" +
			       	  "[" + errorMessage + "]. Call tech support.";
			}			
			JOptionPane.showMessageDialog(null,errorMessage, "Error!",
							JOptionPane.ERROR_MESSAGE);
		}
		finally
		{
			// Lowered here too, so that an exception or an early return never leaves the drop-down
			// handler permanently muted.
			loadingComboBoxes = false;
		}
		
		return;
	}

	/**
	 * This method populates the scheduleListUI with all of the schedules, of the desired 
	 * type, that have been entered for the current filer.  It does this by pulling a list
	 * of schedule keys from the database for that particular schedule type and filerID, and 
	 * then it uses that key to pull each schedule and add the appropriate summary line to the UI.
	 */
	protected void displayScheduleList()
	{
		int i = 0;
		AbstractSchedule tempSchedule = null;
		
		try
		{			
			// Raised for the whole rebuild so that action events caused by the widget changes
			// below are ignored by the drop-down handler; it is cleared at the end of the try and
			// again in finally.
			updatingTransactionList = true;  //set global boolean flag			
			// -1 and "" are the nothing-selected values that ViewTransactionButtonActionPerformed
			// rejects. Resetting them here means a row picked under the previous schedule can
			// never be opened against the newly loaded one.
			recordNumber = -1;   //reset current Reference Number to 'empty' status
			referenceNumber = ""; 
			String scheduleType;			
			// Index 0 is the prompt and -1 means nothing is selected; both lead to "NONE", which
			// clears the table without loading anything.
			if(SchedulesToDisplaySelectUI.getSelectedIndex() > 0)
			{				
			  // Worked example: "Schedule D: In-Kind (Non-Monetary) Contributions (2
			  // transactions)" is cut to its first 10 characters, "Schedule D"; the space becomes
			  // an underscore giving "Schedule_D", and upper-casing gives "SCHEDULE_D", the key
			  // that the width, header and ScheduleList lookups expect.
			  scheduleType = SchedulesToDisplaySelectUI.getSelectedItem().toString();
			  scheduleType = scheduleType.substring(0,10);
			  scheduleType = scheduleType.replace(" ", "_");
			  scheduleType = scheduleType.toUpperCase();
			}			
			else
			{
				scheduleType = "NONE";
			}
			
			// Removing a column shifts the later ones down one place, so one pass over the indexes
			// does not reach every column; the outer while repeats the pass until the table has no
			// columns left.
			while(TransactionListTable.getColumnCount() > 0) //reset transaction table
			{
				for(i = 0; i < TransactionListTable.getColumnCount(); i++)
				{
			      // Each column is looked up by the identifier that getColumnName reports and
			      // removed from the table's column model only; the data rows are cleared
			      // separately below.
			      TableColumn tempColumn = TransactionListTable.getColumn(TransactionListTable.getColumnName(i));
			      TransactionListTable.removeColumn(tempColumn);
			      tempColumn = null;
				}
		    }
			
			// The cast relies on initComponents installing a DefaultTableModel; replacing the
			// model with another type would make this line throw into the catch block.
			DefaultTableModel currentModel = (DefaultTableModel) TransactionListTable.getModel();
			for(i = 0; i < currentModel.getRowCount(); i++)
			{
				currentModel.removeRow(i);
			}
			// setRowCount(0) empties the model, so the rows added below are the only ones present
			// and row indexes start at 0, matching recordCount.
			currentModel.setRowCount(0);
			
			// updateUI, the blank count label and validate relayout the emptied table, so a "NONE"
			// selection leaves a visibly empty list.
			TransactionListTable.updateUI();
			RecordCountLabel.setText(" ");	
			validate();
						
			if(!scheduleType.equals("NONE"))
			{
			  // ScheduleList fetches the keys of every stored schedule of this type for the event,
			  // cycle, period and filer; its status decides which branch runs next.
			  ScheduleList currentScheduleList = 
		        new ScheduleList
		        (
		                 currentlySelectedTrackingEventID,
		         currentlySelectedReportingCycleID,
		          currentlySelectedFilingPeriodCode,	
		         currentFilerInfo.getFilerID(),
		       scheduleType,
		       commonConfig
		       );
			
			
			// Only an "OK" status builds the table. A status containing "ERROR:" is shown in a
			// dialog, and any other status leaves the cleared table and blank count label as they
			// are, with no message.
			if(currentScheduleList.getStatus().equals("OK"))
			{				
				ArrayList<ScheduleKey> scheduleArrayList = 
					currentScheduleList.getListOfSchedules();
				
				// A null list and an empty list both give a count of 0, which still builds the
				// header row with no data rows; recordNumber stays -1 in every case because no row
				// has been selected yet.
				if(scheduleArrayList == null)
				{
					recordCount = 0;
					recordNumber = -1;
				}
				else if(scheduleArrayList.size() <= 0)
				{
					recordCount = 0;
					recordNumber = -1;
				}
				else
				{
					recordCount = scheduleArrayList.size();
					recordNumber = -1;
				}				
				
				// The label reads "1 Record" for exactly one schedule and "N Records" otherwise,
				// e.g. "0 Records" when the list was empty.
				if(recordCount == 1)  //update the record count appropriately...
				{
					RecordCountLabel.setText(Integer.toString(recordCount) + " Record");
				}
				else
				{
					RecordCountLabel.setText(Integer.toString(recordCount) + " Records");
				}
				
				//Now we have to construct the appropriate table...
				TransactionListTable.setPreferredSize(
						new Dimension
						(
								getScheduleSummaryWidth(scheduleType), 
								100 + TransactionListTable.getRowHeight() * recordCount
						));
				
				// Both the table's preferred size and its viewport size use element 0 of the
				// schedule's width array as width, e.g. 2150 for SCHEDULE_A, and 100 plus one row
				// height per record as height; with a row height of 16 and 5 records that is 180
				// pixels.
				TransactionListTable.setPreferredScrollableViewportSize
				(
						new Dimension
						(
								getScheduleSummaryWidth(scheduleType), 
								100 + TransactionListTable.getRowHeight() * recordCount
						));
				
				// Headers come from the schedule class's static summary header method; they become
				// the model's column names and set how many model columns each added row fills.
				String[] headerArray = 
					getHeaderArrayByScheduleType(scheduleType);
				
				// The identifiers must be in place before the columns are added below, because
				// JTable.addColumn takes a column's header text from the model's column name for
				// its model index when no header value was given.
				currentModel.setColumnIdentifiers(headerArray);
				// Makes the model's column count equal the number of headers, so row arrays are
				// read up to that length.
				currentModel.setColumnCount(headerArray.length);				
				// The header gets the same width as the table so both scroll together; its
				// 21-pixel height matches the header size set in initComponents.
				TransactionListTable.getTableHeader().setPreferredSize
				(new Dimension
						(
								getScheduleSummaryWidth(scheduleType), 
								21
						));
				
				// Element 0 of the width array is the whole-line width already used above; the
				// elements after it are the individual column widths.
				int[] columnWidthArray = 
					getColumnWidthArrayByScheduleType(scheduleType);
				
				// Starting at 1 skips the whole-line width. Element i becomes a view column bound
				// to model column i-1, so SCHEDULE_A's 11 elements give 10 columns bound to model
				// columns 0 through 9, with widths 100, 100, 125 and so on.
				for(i = 1; i < columnWidthArray.length; i++)
				{
					TableColumn tempColumn;					
					// TableColumn takes the model index first and the width second. Since
					// automatic column creation is off, these hand-built columns are the only ones
					// the table shows.
					tempColumn = new TableColumn(i - 1, columnWidthArray[i]);
					
					TransactionListTable.addColumn(tempColumn);
					tempColumn = null;
				}
				
				TransactionListTable.updateUI();
				
				// With 0 records the header is shown and no data rows are loaded.
				if(recordCount > 0)
				{
					for(i = 0; i < recordCount; i++)  //finally, add data to table
					{
						// Each key loads its full stored schedule, whose getScheduleSummaryArray
						// supplies one row lined up with the header array's order.
						tempSchedule = scheduleArrayList.get(i).getSchedule();
						// A schedule whose status is not "OK" stops the loop with a dialog and
						// keeps the rows already added; a null summary array on an "OK" schedule
						// ends the whole method instead.
						if(tempSchedule.getStatus().equals("OK"))
						{
							String [] rowArray = 
								tempSchedule.getScheduleSummaryArray();
						  
						    if(rowArray != null)
						    {
							  currentModel.addRow(rowArray);
						    }
						    else
						    {
							  // Returning here skips the final relayout and the disabling of the
							  // View button, while the finally block still lowers
							  // updatingTransactionList.
							  JOptionPane.showMessageDialog(null,
								"ERROR: There was a problem displaying your "+ 
								"transactions... The error was: [" +
									tempSchedule.getStatus() + "]", "Error!",
									 JOptionPane.ERROR_MESSAGE);
							  return;
						    }
						}
						else
						{
							JOptionPane.showMessageDialog(null,
								"ERROR: There was a problem displaying your "+ 
								"transactions... The error was: [" +
								tempSchedule.getStatus() + "]", "Error!",
								JOptionPane.ERROR_MESSAGE);
						    // Breaking rather than returning still runs the relayout below and
						    // disables the View button, so the rows loaded so far remain usable.
						    break;
						}
					}
				}
				// Refreshing after the rows are added lets the table and scroll pane pick up the
				// new preferred size and contents.
				TransactionListTable.updateUI();
				TransactionListTable.validate();
				ScheduleListScrollPane.validate();
			}			
			else if(currentScheduleList.getStatus().contains("ERROR:"))
			{
				// Statuses containing "ERROR:" are shown verbatim as the dialog text.
				JOptionPane.showMessageDialog(null,
				currentScheduleList.getStatus(), "Error!",
				JOptionPane.ERROR_MESSAGE);
			}		  
		  }
			
			// Cleared inside the try so normal completion leaves the drop-down handler active;
			// View is disabled because the selection was reset at the start.
			updatingTransactionList = false;
			ViewTransactionButton.setEnabled(false);
		}
		catch(Exception e)
		{
		   // Same message-wrapping rule as populateScheduleTypeCounts, with this method's own
		   // text.
		   String errorMessage = e.getMessage();
		   if(errorMessage == null)
		   {
			   errorMessage = 
			   "ERROR: We failed to populate the schedule list display." +
			   " \n" + "Please call tech support.";
		   }
		   else if(errorMessage.length() <= 0)
		   {
			   errorMessage = 
				   "ERROR: We failed to populate the schedule list display."+
				   " \n" + "Please call tech support.";
		   }
		   else
		   {
			   errorMessage = 
				   "ERROR: We failed to populate the schedule list display."+
				   " \n" + 
			       "The following message was generated: \n" +
			       "[" + errorMessage + "]. Call tech support.";
		   }
		   JOptionPane.showMessageDialog(null,errorMessage, "Error!",
				   JOptionPane.ERROR_MESSAGE);
		}
		finally
		{
			// Ensures an exception never leaves the drop-down handler ignoring events.
			updatingTransactionList = false;
		}
		return;
	}	
	
	/**
	 * This method returns the screen width for the schedule information 
	 * displayed based on the type of schedule chosen 
	 * by the user in the schedule drop-down.  
	 *  
	 * @param scheduleType -- a string that indicates the type of 
	 *                       schedule you need to get the appropriate width for
	 * @return -- returns the appropriate width for the schedule type passed in.  If the
	 *            schedule type is invalid, it returns the default width.
	 */
	protected int getScheduleSummaryWidth
	(
			String scheduleType
	)
	{
		// Starts from the 1900-pixel default and replaces it with element 0 of the matching width
		// array; an unrecognised key such as "NONE" keeps 1900. Keys must match exactly, upper
		// case with an underscore, as displayScheduleList builds them.
		int scheduleSummaryWidth = this.
		    scheduleSummaryDefaultWidth;
		
		if(scheduleType.equals("SCHEDULE_A"))
		{
			scheduleSummaryWidth = this.
			     scheduleAFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_B"))
		{
			scheduleSummaryWidth = this.
			     scheduleBFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_C"))
		{
			scheduleSummaryWidth = this.
			     scheduleCFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_D"))
		{
			scheduleSummaryWidth = this.
			     scheduleDFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_E"))
		{
			scheduleSummaryWidth = this.
			     scheduleEFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_F"))
		{
			scheduleSummaryWidth = this.
			     scheduleFFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_G"))
		{
			scheduleSummaryWidth = this.
			     scheduleGFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_H"))
		{
			scheduleSummaryWidth = this.
			     scheduleHFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_I"))
		{
			scheduleSummaryWidth = this.
			     scheduleIFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_J"))
		{
			scheduleSummaryWidth = this.
			     scheduleJFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_K"))
		{
			scheduleSummaryWidth = this.
			     scheduleKFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_L"))
		{
			scheduleSummaryWidth = this.
			     scheduleLFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_M"))
		{
			scheduleSummaryWidth = this.
			     scheduleMFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_N"))
		{
			scheduleSummaryWidth = this.
			     scheduleNFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_O"))
		{
			scheduleSummaryWidth = this.
			     scheduleOFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_P"))
		{
			scheduleSummaryWidth = this.
			     schedulePFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_Q"))
		{
			scheduleSummaryWidth = this.
			     scheduleQFieldWidths[0];
		}
		else if(scheduleType.equals("SCHEDULE_R"))
		{
			scheduleSummaryWidth = this.
			     scheduleRFieldWidths[0];
		}	
		
		// For example "SCHEDULE_O" returns 3850 and "SCHEDULE_E" returns 1675.
		return scheduleSummaryWidth;		
	}
	
	/**
	 * This method returns the column widths for the schedule information 
	 * displayed based on the type of schedule chosen 
	 * by the user in the schedule drop-down.  
	 *  
	 * @param scheduleType -- a string that indicates the type of schedule you need to get the 
	 *                       appropriate column widths for
	 * @return -- returns the appropriate column widths array for the schedule type passed in.  
	 *            If the schedule type is invalid, it returns a null.
	 */
	protected int[] getColumnWidthArrayByScheduleType
	(
			String scheduleType
	)
	{
		// Returns the panel's own array, not a copy, so changing an element alters every later
		// layout for that schedule. An unrecognised key gives null, and displayScheduleList
		// reading its length would then throw into its catch block.
		int[] columnWidthArray = null;		
		
		if(scheduleType.equals("SCHEDULE_A"))
		{
			columnWidthArray = this.
			     scheduleAFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_B"))
		{
			columnWidthArray = this.
			     scheduleBFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_C"))
		{
			columnWidthArray = this.
			     scheduleCFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_D"))
		{
			columnWidthArray = this.
			     scheduleDFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_E"))
		{
			columnWidthArray = this.
			     scheduleEFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_F"))
		{
			columnWidthArray = this.
			     scheduleFFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_G"))
		{
			columnWidthArray = this.
			     scheduleGFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_H"))
		{
			columnWidthArray = this.
			     scheduleHFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_I"))
		{
			columnWidthArray = this.
			     scheduleIFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_J"))
		{
			columnWidthArray = this.
			     scheduleJFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_K"))
		{
			columnWidthArray = this.
			     scheduleKFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_L"))
		{
			columnWidthArray = this.
			     scheduleLFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_M"))
		{
			columnWidthArray = this.
			     scheduleMFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_N"))
		{
			columnWidthArray = this.
			     scheduleNFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_O"))
		{
			columnWidthArray = this.
			     scheduleOFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_P"))
		{
			columnWidthArray = this.
			     schedulePFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_Q"))
		{
			columnWidthArray = this.
			     scheduleQFieldWidths;
		}
		else if(scheduleType.equals("SCHEDULE_R"))
		{
			columnWidthArray = this.
			     scheduleRFieldWidths;
		}	
		// The length of the returned array is one more than the number of columns
		// displayScheduleList adds.
		return  columnWidthArray;
	}
	
	/**
	 * This method returns the summary column headers for the type of 
	 * schedule chosen by the user in the schedule drop-down.  
	 * @param scheduleType -- a string that indicates the 
	 *                           type of schedule you need to get the header array for
	 * @return -- the header array for the schedule type passed in, or null if the
	 *            schedule type is invalid.
	 */
	protected String[] getHeaderArrayByScheduleType
	(
			String scheduleType
	)
	{
		// Each branch calls a static method on the matching schedule class; an unrecognised key
		// returns null.
		String[] headerArray = null;
		
		if(scheduleType.equals("SCHEDULE_A"))
		{
			headerArray = EFSScheduleA.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_B"))
		{
			headerArray = EFSScheduleB.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_C"))
		{
			headerArray = EFSScheduleC.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_D"))
		{
			headerArray = EFSScheduleD.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_E"))
		{
			headerArray = EFSScheduleE.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_F"))
		{
			headerArray = EFSScheduleF.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_G"))
		{
			headerArray = EFSScheduleG.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_H"))
		{
			headerArray = EFSScheduleH.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_I"))
		{
			headerArray = EFSScheduleI.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_J"))
		{
			headerArray = EFSScheduleJ.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_K"))
		{
			headerArray = EFSScheduleK.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_L"))
		{
			headerArray = EFSScheduleL.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_M"))
		{
			headerArray = EFSScheduleM.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_N"))
		{
			headerArray = EFSScheduleN.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_O"))
		{
			headerArray = EFSScheduleO.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_P"))
		{
			headerArray = EFSScheduleP.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_Q"))
		{
			headerArray = EFSScheduleQ.getScheduleSummaryHeaderArray();
		}
		else if(scheduleType.equals("SCHEDULE_R"))
		{
			headerArray = EFSScheduleR.getScheduleSummaryHeaderArray();
		}
		// The array is used as-is for setColumnIdentifiers, so its order is the order of the model
		// columns that elements 1 onward of the width array are bound to.
		return headerArray;
	}
	
	/**
	 * This method prompts the main window to refresh the 
	 * running balance displayed on it.
	 */
	public void refreshRunningBalance()
	{
		// Reaches into the main window's currentFilerPanel field directly, so that panel must
		// exist on mainWindowHandle before this is called.
		mainWindowHandle.currentFilerPanel.
		showRunningBalance();
		return;
	}	

	/**
	 * Builds every widget, sets fixed sizes, wires each listener to a handler method below and
	 * lays the panel out with GroupLayout. It runs once from the constructor, before any data is
	 * loaded, so no widget holds real data when it returns.
	 */
	private void initComponents()//GEN-BEGIN:initComponents
	{
		// Created here rather than at its declaration, so the constructor can set its dates, filer
		// ID and year only after this method has run.
		this.currentJalsaNorScheduleInfo = new JalsaNorScheduleInfo();
		this.ControlsJPanel1 = new javax.swing.JPanel();
		this.ViewTransactionButton = new javax.swing.JButton();
		this.SchedulesToDisplaySelectUI = new javax.swing.JComboBox<>();
		this.NewTransactionButton = new javax.swing.JButton();
		this.TransactionHelpButton = new javax.swing.JButton();
		this.RecordCountLabel = new javax.swing.JLabel();
		this.ScheduleListScrollPane = new javax.swing.JScrollPane();
		this.TransactionListTable = new ReadOnlyJTable();
		this.ReportPeriodLabel = new javax.swing.JLabel();
		
		// No border, and the panel is its own focus cycle root, so Tab traversal stays among its
		// components.
		setBorder(null);
		setFocusCycleRoot(true);
		// Minimum and preferred sizes are both 725 by 350 pixels.
		setMinimumSize(new java.awt.Dimension(725, 350));
		setPreferredSize(new java.awt.Dimension(725, 350));
		this.currentJalsaNorScheduleInfo.setToolTipText("Common Schedule Info");
		this.currentJalsaNorScheduleInfo.setMaximumSize(new java.awt.Dimension(490, 60));
		// Key presses in the header block, like those on the buttons and the drop-down, are passed
		// to mainWindowHandle.navigateByKeyboard.
		this.currentJalsaNorScheduleInfo.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyPressed(java.awt.event.KeyEvent evt)
			{
				currentJalsaNorScheduleInfoKeyPressed(evt);
			}
		});
		
		this.ControlsJPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		this.ControlsJPanel1.setMaximumSize(new java.awt.Dimension(720, 75));
		this.ControlsJPanel1.setMinimumSize(new java.awt.Dimension(720, 75));
		this.ControlsJPanel1.setPreferredSize(new java.awt.Dimension(720, 75));
		// Font style 1 is Font.BOLD; the buttons and the drop-down all use bold 12-point Arial.
		this.ViewTransactionButton.setFont(new java.awt.Font("Arial", 1, 12));
		this.ViewTransactionButton.setText("View/Edit Transaction");
		this.ViewTransactionButton.setToolTipText("Click one of your transactions below, then click this button to view/edit the transaction.");
		// Starts disabled; it is enabled only after a table row is selected by click or key, and
		// disabled again whenever the list is rebuilt or the drop-down changes.
		this.ViewTransactionButton.setEnabled(false);
		this.ViewTransactionButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
		this.ViewTransactionButton.setMaximumSize(new java.awt.Dimension(250, 25));
		this.ViewTransactionButton.setMinimumSize(new java.awt.Dimension(250, 25));
		// The focus chain set by setNextFocusableComponent runs drop-down, help button, New, View,
		// then the table.
		this.ViewTransactionButton.setNextFocusableComponent(this.TransactionListTable);
		this.ViewTransactionButton.setPreferredSize(new java.awt.Dimension(250, 25));
		// Button clicks, including the simulated clicks from double-click, Enter and space
		// handling on the table, all reach ViewTransactionButtonActionPerformed.
		this.ViewTransactionButton.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				ViewTransactionButtonActionPerformed(evt);
			}
		});
		this.ViewTransactionButton.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyPressed(java.awt.event.KeyEvent evt)
			{
				ViewTransactionButtonKeyPressed(evt);
			}
		});
		
		this.SchedulesToDisplaySelectUI.setFont(new java.awt.Font("Arial", 1, 12));
		// Placeholder items only; populateScheduleTypeCounts removes both and adds the real
		// entries when the constructor calls it.
		this.SchedulesToDisplaySelectUI.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]
		{
			"Choose a Schedule:", "(this drop-down is populated by populateScheduleTypeCounts())"
		}));
		this.SchedulesToDisplaySelectUI.setToolTipText("Choose a schedule/transaction type (A, B, C, etc) you would like to work with. ");
		this.SchedulesToDisplaySelectUI.setAutoscrolls(true);
		this.SchedulesToDisplaySelectUI.setMaximumSize(new java.awt.Dimension(500, 25));
		this.SchedulesToDisplaySelectUI.setMinimumSize(new java.awt.Dimension(500, 25));
		this.SchedulesToDisplaySelectUI.setNextFocusableComponent(this.TransactionHelpButton);
		this.SchedulesToDisplaySelectUI.setPreferredSize(new java.awt.Dimension(500, 25));
		// Every selection event runs the handler, which ignores it while either loading flag is
		// raised.
		this.SchedulesToDisplaySelectUI.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				SchedulesToDisplaySelectUIActionPerformed(evt);
			}
		});
		this.SchedulesToDisplaySelectUI.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyPressed(java.awt.event.KeyEvent evt)
			{
				SchedulesToDisplaySelectUIKeyPressed(evt);
			}
		});
		
		this.NewTransactionButton.setFont(new java.awt.Font("Arial", 1, 12));
		this.NewTransactionButton.setText("New Transaction");
		this.NewTransactionButton.setToolTipText("Click here to create a new transaction (filed schedule form)");
		// New stays disabled until a real schedule is chosen, since its handler picks the editor
		// by searching the selected text for a schedule letter.
		this.NewTransactionButton.setEnabled(false);
		this.NewTransactionButton.setMargin(new java.awt.Insets(2, 2, 2, 2));
		this.NewTransactionButton.setMaximumSize(new java.awt.Dimension(260, 25));
		this.NewTransactionButton.setMinimumSize(new java.awt.Dimension(260, 25));
		this.NewTransactionButton.setNextFocusableComponent(this.ViewTransactionButton);
		this.NewTransactionButton.setPreferredSize(new java.awt.Dimension(260, 25));
		this.NewTransactionButton.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				NewTransactionButtonActionPerformed(evt);
			}
		});
		this.NewTransactionButton.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyPressed(java.awt.event.KeyEvent evt)
			{
				NewTransactionButtonKeyPressed(evt);
			}
		});
		
		// Both icons are loaded from the classpath under /ralvanor/, so the image files must be
		// packaged at those paths for the panel to build.
		this.TransactionHelpButton.setIcon(new javax.swing.ImageIcon(
			getClass().getResource("/ralvanor/NYSBOE_Question.GIF"))); // NOI18N
		this.TransactionHelpButton.setToolTipText("Help for the Transaction Window");
		this.TransactionHelpButton.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		this.TransactionHelpButton.setHorizontalTextPosition(
			javax.swing.SwingConstants.CENTER);
		this.TransactionHelpButton.setNextFocusableComponent(this.NewTransactionButton);
		this.TransactionHelpButton.setRolloverIcon(new javax.swing.ImageIcon(getClass()
			.getResource("/ralvanor/NYSBOE_Question_hover.GIF"))); // NOI18N
		
		// Opens the help window; key presses on this button go to the main window's keyboard
		// navigation like the others.
		this.TransactionHelpButton.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent evt)
			{
				TransactionHelpButtonActionPerformed(evt);
			}
		});
		this.TransactionHelpButton.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyPressed(java.awt.event.KeyEvent evt)
			{
				TransactionHelpButtonKeyPressed(evt);
			}
		});
		
		// The control strip gets its own GroupLayout, built separately from the panel's layout
		// further down.
		javax.swing.GroupLayout ControlsJPanel1Layout = new javax.swing.GroupLayout(this.ControlsJPanel1);
		this.ControlsJPanel1.setLayout(ControlsJPanel1Layout);
		// Horizontally: a 108-pixel left gap, then a column with the drop-down above New and View
		// side by side, then the 25-pixel help button. View has minimum and preferred widths of 0
		// and an unbounded maximum, so it takes whatever width the drop-down column leaves beside
		// the 253-pixel New button.
		ControlsJPanel1Layout.setHorizontalGroup(
			ControlsJPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
				ControlsJPanel1Layout.createSequentialGroup().addGap(108, 108, 108).addGroup(
					ControlsJPanel1Layout.createParallelGroup(
						javax.swing.GroupLayout.Alignment.LEADING, false).addGroup(
							ControlsJPanel1Layout.createSequentialGroup().addComponent(
								this.NewTransactionButton, javax.swing.GroupLayout.PREFERRED_SIZE, 253,
								javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
									javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
										this.ViewTransactionButton, 0, 0,
										Short.MAX_VALUE)).addComponent(this.SchedulesToDisplaySelectUI,
											javax.swing.GroupLayout.PREFERRED_SIZE,
											javax.swing.GroupLayout.DEFAULT_SIZE,
											javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(
												javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
													this.TransactionHelpButton,
													javax.swing.GroupLayout.PREFERRED_SIZE, 25,
													javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(
														javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		
		// Vertically: an 8-pixel top gap, the help button beside a stack of the drop-down over the
		// button row, and at least 7 pixels below.
		ControlsJPanel1Layout.setVerticalGroup(
			ControlsJPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
				ControlsJPanel1Layout.createSequentialGroup().addGap(8, 8, 8).addGroup(
					ControlsJPanel1Layout.createParallelGroup(
						javax.swing.GroupLayout.Alignment.LEADING).addComponent(this.TransactionHelpButton,
							javax.swing.GroupLayout.PREFERRED_SIZE, 25,
							javax.swing.GroupLayout.PREFERRED_SIZE).addGroup(
								ControlsJPanel1Layout.createSequentialGroup().addComponent(
									this.SchedulesToDisplaySelectUI, javax.swing.GroupLayout.PREFERRED_SIZE,
									javax.swing.GroupLayout.DEFAULT_SIZE,
									javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
										javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(
											ControlsJPanel1Layout.createParallelGroup(
												javax.swing.GroupLayout.Alignment.LEADING).addComponent(
													this.NewTransactionButton,
													javax.swing.GroupLayout.PREFERRED_SIZE,
													javax.swing.GroupLayout.DEFAULT_SIZE,
													javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(
														this.ViewTransactionButton,
														javax.swing.GroupLayout.PREFERRED_SIZE,
														javax.swing.GroupLayout.DEFAULT_SIZE,
														javax.swing.GroupLayout.PREFERRED_SIZE)))).addContainerGap(7,
															Short.MAX_VALUE)));
		
		// Accessible names give screen readers a label for each control.
		this.ViewTransactionButton.getAccessibleContext().setAccessibleName("View/Edit Transaction Button");
		this.SchedulesToDisplaySelectUI.getAccessibleContext().setAccessibleName(
			"Transaction Type / Schedule Drop-Down");
		this.NewTransactionButton.getAccessibleContext().setAccessibleName("New Transaction Button");
		this.TransactionHelpButton.getAccessibleContext().setAccessibleName("Transaction Help Button");
		// The count label is right-aligned bold text and starts as a single space so its row keeps
		// its height while empty.
		this.RecordCountLabel.setFont(new java.awt.Font("Dialog", 1, 12));
		this.RecordCountLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		this.RecordCountLabel.setText(" ");
		this.RecordCountLabel.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		this.RecordCountLabel.setMaximumSize(new java.awt.Dimension(131, 32));
		this.RecordCountLabel.setMinimumSize(new java.awt.Dimension(131, 32));
		this.RecordCountLabel.setPreferredSize(new java.awt.Dimension(131, 32));
		// Both scroll bars are always shown, since the table is usually wider than the panel: the
		// whole-line widths in the arrays range from 1675 to 3850 pixels.
		this.ScheduleListScrollPane.setHorizontalScrollBarPolicy(
			javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		this.ScheduleListScrollPane.setToolTipText(
			"This list contains transactions (schedule forms) you've already filled out.  Click one to select it. ");
		this.ScheduleListScrollPane.setVerticalScrollBarPolicy(
			javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		// A 5-pixel matte border is drawn on every side of the viewport around the table.
		this.ScheduleListScrollPane.setViewportBorder(javax.swing.BorderFactory.createMatteBorder(5, 5, 5, 5,
			new java.awt.Color(255, 255, 204)));
		this.ScheduleListScrollPane.setAutoscrolls(true);
		this.ScheduleListScrollPane.setFont(new java.awt.Font("Dialog", 1, 11));
		this.ScheduleListScrollPane.setMinimumSize(new java.awt.Dimension(720, 230));
		this.ScheduleListScrollPane.setName("");
		// The scroll pane's large preferred size is bounded by the panel's layout, which gives it
		// at least 168 pixels of height and lets it grow.
		this.ScheduleListScrollPane.setPreferredSize(new java.awt.Dimension(1200, 4000));
		// Turned off because displayScheduleList builds the columns itself from the width arrays;
		// with it on, every change of column identifiers would rebuild default columns from the
		// model.
		this.TransactionListTable.setAutoCreateColumnsFromModel(false);
		// With a row sorter, getSelectedRow and getValueAt both work in view order, so the
		// selection handlers read the reference number from the row the user sees, even after
		// sorting.
		this.TransactionListTable.setAutoCreateRowSorter(true);
		this.TransactionListTable.setBackground(javax.swing.UIManager.getDefaults()
			.getColor("Button.light"));
		this.TransactionListTable.setFont(new java.awt.Font("Monospaced", 1, 12));
		// The model starts with no columns and no rows; displayScheduleList casts it to
		// DefaultTableModel, so any replacement must keep that type.
		this.TransactionListTable.setModel(new javax.swing.table.DefaultTableModel(new Object[][]
		{}, new String[]
		{}));
		this.TransactionListTable.setToolTipText("List of Existing Transactions");
		// Auto-resize off keeps each column at its width from the arrays and lets the horizontal
		// scroll bar reach the far columns of wide schedules.
		this.TransactionListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		// The table fills the viewport's height even with few rows, so clicks below the last row
		// still land on the table.
		this.TransactionListTable.setFillsViewportHeight(true);
		this.TransactionListTable.setMaximumSize(new java.awt.Dimension(32768, 32768));
		this.TransactionListTable.setMinimumSize(new java.awt.Dimension(1500, 600));
		this.TransactionListTable.setOpaque(false);
		this.TransactionListTable.setPreferredSize(new java.awt.Dimension(1500, 1500));
		// Single selection means getSelectedRow identifies the one transaction the View button
		// will open.
		this.TransactionListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		this.TransactionListTable.getTableHeader().setPreferredSize(new java.awt.Dimension(2000, 21));
		// Clicks go to TransactionListTableMouseClicked, which also turns two quick clicks on the
		// same row into a View click.
		this.TransactionListTable.addMouseListener(new java.awt.event.MouseAdapter()
		{
			public void mouseClicked(java.awt.event.MouseEvent evt)
			{
				TransactionListTableMouseClicked(evt);
			}
		});
		// keyReleased follows arrow and Tab moves after the table has shifted its selection;
		// keyTyped handles Enter and space.
		this.TransactionListTable.addKeyListener(new java.awt.event.KeyAdapter()
		{
			public void keyReleased(java.awt.event.KeyEvent evt)
			{
				TransactionListTableKeyReleased(evt);
			}

			public void keyTyped(java.awt.event.KeyEvent evt)
			{
				TransactionListTableKeyTyped(evt);
			}
		});
		
		// The table is the scroll pane's view, so its preferred size set in displayScheduleList
		// decides how far the scroll bars reach.
		this.ScheduleListScrollPane.setViewportView(this.TransactionListTable);
		this.TransactionListTable.getAccessibleContext().setAccessibleName("TransactionList");
		this.ReportPeriodLabel.setFont(new java.awt.Font("Dialog", 1, 12));
		this.ReportPeriodLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		this.ReportPeriodLabel.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
		this.ReportPeriodLabel.setMaximumSize(new java.awt.Dimension(131, 32));
		this.ReportPeriodLabel.setMinimumSize(new java.awt.Dimension(131, 32));
		this.ReportPeriodLabel.setPreferredSize(new java.awt.Dimension(131, 32));
		
		// The panel itself uses a GroupLayout holding the header block, the control strip, the two
		// labels and the scroll pane.
		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		// Horizontally: 7-pixel margins on both sides; the header block sits 113 pixels in above
		// the 709-pixel control strip, and below them the period label stretches while the
		// 334-pixel count label sits to its right, over a scroll pane that takes the full width.
		layout.setHorizontalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addGap(7, 7, 7).addGroup(
					layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
						layout.createSequentialGroup().addGroup(
							layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING).addGroup(
								javax.swing.GroupLayout.Alignment.LEADING,
								layout.createSequentialGroup().addGap(113, 113, 113).addComponent(
									this.currentJalsaNorScheduleInfo, javax.swing.GroupLayout.PREFERRED_SIZE,
									javax.swing.GroupLayout.DEFAULT_SIZE,
									javax.swing.GroupLayout.PREFERRED_SIZE)).addComponent(this.ControlsJPanel1,
										javax.swing.GroupLayout.Alignment.LEADING,
										javax.swing.GroupLayout.PREFERRED_SIZE, 709,
										javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(
											javax.swing.LayoutStyle.ComponentPlacement.RELATED, 2,
											javax.swing.GroupLayout.PREFERRED_SIZE)).addGroup(
												javax.swing.GroupLayout.Alignment.TRAILING,
												layout.createParallelGroup(
													javax.swing.GroupLayout.Alignment.LEADING).addGroup(
														javax.swing.GroupLayout.Alignment.TRAILING,
														layout.createSequentialGroup().addComponent(
															this.ReportPeriodLabel, javax.swing.GroupLayout.DEFAULT_SIZE,
															javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addPreferredGap(
																javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
																	this.RecordCountLabel,
																	javax.swing.GroupLayout.PREFERRED_SIZE, 334,
																	javax.swing.GroupLayout.PREFERRED_SIZE).addGap(2, 2, 2)).addComponent(
																		this.ScheduleListScrollPane, javax.swing.GroupLayout.Alignment.TRAILING,
																		javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))).addGap(7, 7, 7)));
		
		// Vertically: a 4-pixel top gap, the 60-pixel header block, the control strip, a 19-pixel
		// row holding both labels on a shared baseline, then the scroll pane, at least 168 pixels
		// tall and growing with the panel.
		layout.setVerticalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addGap(4, 4, 4).addComponent(
					this.currentJalsaNorScheduleInfo, javax.swing.GroupLayout.PREFERRED_SIZE, 60,
					javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
						javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
							this.ControlsJPanel1, javax.swing.GroupLayout.PREFERRED_SIZE,
							javax.swing.GroupLayout.DEFAULT_SIZE,
							javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
								javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(
									layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(
										this.RecordCountLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 19,
										javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(
											this.ReportPeriodLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 19,
											javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(
												javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
													this.ScheduleListScrollPane,
													javax.swing.GroupLayout.PREFERRED_SIZE, 168,
													Short.MAX_VALUE).addContainerGap()));
		
		this.currentJalsaNorScheduleInfo.getAccessibleContext().setAccessibleName("Common Schedule Info");
	}//GEN-END:initComponents

	/**
	 * Opens the stored schedule on the selected row in an editor tab. A null or empty
	 * referenceNumber, or a negative recordNumber, means no row is selected, and each case shows
	 * the same message instead of opening anything.
	 */
	private void ViewTransactionButtonActionPerformed(
		@SuppressWarnings("unused") java.awt.event.ActionEvent evt)//GEN-FIRST:event_ViewTransactionButtonActionPerformed
	{
		int newIndex = 0;
		
		try
		{
			// null and "" both mean no selection; displayScheduleList and the selection handlers
			// set "" when they clear it.
			if(referenceNumber == null)
			{
				JOptionPane.showMessageDialog(null,
					"You must select a transaction before clicking the 'EDIT' button.", "Error!",
					JOptionPane.ERROR_MESSAGE);
			}
			else if(referenceNumber.length() <= 0)
			{
				JOptionPane.showMessageDialog(null,
					"You must select a transaction before clicking the 'EDIT' button.", "Error!",
					JOptionPane.ERROR_MESSAGE);
			}
			else if(this.recordNumber < 0)
			{
				JOptionPane.showMessageDialog(null,
					"You must select a transaction before clicking the 'EDIT' button.", "Error!",
					JOptionPane.ERROR_MESSAGE);
			}
			else  //OK, if we got thru the tests above, we can try to open the schedule.
			{
				try
				{
					// The first character of the reference is dropped and the rest parsed as the
					// schedule ID, e.g. "X15" gives 15. A remainder that is not a whole number
					// raises NumberFormatException, which the inner catch turns into a retry
					// message.
					int scheduleID = Integer.parseInt(referenceNumber.substring(1));
					
					// A missing tab pane is thrown as a plain Exception so the outer catch shows
					// its text in the usual error dialog.
					if(this.mainWindowHandle.MainTabPane == null)
					{
						throw new Exception
						("There has been a significant problem with EFS. " +
								"Shut down and restart it.\n\n");
					}
					
					/******************************************************/
					/* Check SCHEDULE_A...                                */
					/******************************************************/
					
					if(SchedulesToDisplaySelectUI.
						getSelectedItem().toString().
						contains("Schedule A"))
						{
							// Taking getTabCount before addTab gives the index the appended tab
							// will have; with 3 tabs open the new one lands at index 3 and is then
							// selected.
							newIndex = this.mainWindowHandle.MainTabPane.
					          getTabCount();
							
							// The edit constructor takes the parsed schedule ID, the main window,
							// the period's cut-off and due dates and the config; unlike the
							// new-transaction constructor it gets no filer, event or period IDs.
							this.mainWindowHandle.MainTabPane.addTab
							    ("Schedule A", null, 
							     new EFSScheduleA_Panel
							         (
							        	 scheduleID,
							        	 mainWindowHandle,
							             currentlySelectedTrackingFilingPeriod.
							             getCutOffDateAsString(),
							             currentlySelectedTrackingFilingPeriod.
							             getDueDateAsString(),
							             this.commonConfig),
						                 "Work on your Schedule A data here.");
						     
						     // Selecting the new tab brings the editor forward at once; each call
						     // adds a further tab, even when that schedule is already open in
						     // another.
						     this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
						}
						
						/******************************************************/
						/* Check SCHEDULE_B...                                */
						/******************************************************/
						
						else if(SchedulesToDisplaySelectUI.
						   getSelectedItem().toString().
						   contains("Schedule B"))
						{
							 // The branch is chosen by searching the selected drop-down text for
							 // "Schedule B"; each entry contains only its own letter prefix, so
							 // exactly one branch matches a real entry and none matches the
							 // prompt.
							 newIndex = this.mainWindowHandle.MainTabPane.
							 getTabCount();
								
						     this.mainWindowHandle.MainTabPane.addTab
						     ("Schedule B", null, 
						      new EFSScheduleB_Panel
						          (
						        		  scheduleID,
						        		  mainWindowHandle,
						              currentlySelectedTrackingFilingPeriod.
						              getCutOffDateAsString(),
						              currentlySelectedTrackingFilingPeriod.
						              getDueDateAsString(),
						              this.commonConfig),
						              "Work on your Schedule B data here.");
						     
						     this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
						}
						
						/******************************************************/
						/* Check SCHEDULE_C...                                */
						/******************************************************/
						
						else if(SchedulesToDisplaySelectUI.
							   getSelectedItem().toString().
							   contains("Schedule C"))
							{
								 // Schedule C: same tab index rule and edit constructor arguments
								 // as schedule A.
								 newIndex = this.mainWindowHandle.MainTabPane.
								 getTabCount();
									
							     this.mainWindowHandle.MainTabPane.addTab
							     ("Schedule C", null, 
							      new EFSScheduleC_Panel
							          (
							        		  scheduleID,
							        		  mainWindowHandle,
							              currentlySelectedTrackingFilingPeriod.
							              getCutOffDateAsString(),
							              currentlySelectedTrackingFilingPeriod.
							              getDueDateAsString(),
							              this.commonConfig),
							              "Work on your Schedule C data here.");
							     
							     this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
							}
							
							/******************************************************/
							/* Check SCHEDULE_D...                                */
							/******************************************************/
							
							else if(SchedulesToDisplaySelectUI.
								   getSelectedItem().toString().
								   contains("Schedule D"))
								{
									 // Schedule D: the editor receives the same schedule ID parsed
									 // once above for whichever branch matches.
									 newIndex = this.mainWindowHandle.MainTabPane.
									    getTabCount();
										
									 this.mainWindowHandle.MainTabPane.addTab
								     ("Schedule D", null, 
								      new EFSScheduleD_Panel
								          (
								        		  scheduleID,
								        		  mainWindowHandle,
								              currentlySelectedTrackingFilingPeriod.
								              getCutOffDateAsString(),
								              currentlySelectedTrackingFilingPeriod.
								              getDueDateAsString(),
								              this.commonConfig),
								              "Work on your Schedule D data here.");
								     
								     this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								}
								 
								 /******************************************************/
								 /* Check SCHEDULE_E...                                */
								 /******************************************************/
								 
								 else if(SchedulesToDisplaySelectUI.
								      getSelectedItem().toString().
								      contains("Schedule E"))
								    {
										 // Schedule E: the tab title and tooltip name the schedule
										 // letter, as in every branch.
										 newIndex = this.mainWindowHandle.MainTabPane.
									    getTabCount();
										 
									this.mainWindowHandle.MainTabPane.addTab
								    ("Schedule E", null, 
								     new EFSScheduleE_Panel
								         (
								        		 scheduleID,
								        		 mainWindowHandle,
								             this.currentlySelectedTrackingFilingPeriod.
								             getCutOffDateAsString(),
								             this.currentlySelectedTrackingFilingPeriod.
								             getDueDateAsString(),
								             this.commonConfig),
								             "Work on your Schedule E data here.");
								     
								     this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								}
								 
								 /******************************************************/
								 /* Check SCHEDULE_F...                                */
								 /******************************************************/
								 
								 else if(SchedulesToDisplaySelectUI.
								   getSelectedItem().toString().
								   contains("Schedule F"))
								    {
									   // Schedule F: the new tab's index is taken just before it
									   // is added.
									   newIndex = this.mainWindowHandle.MainTabPane.
									      getTabCount();
										 
									  this.mainWindowHandle.MainTabPane.addTab
								      ("Schedule F", null, 
								       new EFSScheduleF_Panel
								           (
								        		   scheduleID,
								        		   mainWindowHandle,
								               this.currentlySelectedTrackingFilingPeriod.
								               getCutOffDateAsString(),
								               this.currentlySelectedTrackingFilingPeriod.
								               getDueDateAsString(),
								               this.commonConfig),
								               "Work on your Schedule F data here.");
								     
								      this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								}
								 
								 /******************************************************/
								 /* Check SCHEDULE_G...                                */
								 /******************************************************/
								 
								 else if(SchedulesToDisplaySelectUI.
								      getSelectedItem().toString().
								      contains("Schedule G"))
								    {
									   // Schedule G branch.
									   newIndex = this.mainWindowHandle.MainTabPane.
									       getTabCount();
										 
									   this.mainWindowHandle.MainTabPane.addTab
								       ("Schedule G", null, 
								        new EFSScheduleG_Panel
								            (
								        		    scheduleID,	
								        		    mainWindowHandle,
								                this.currentlySelectedTrackingFilingPeriod.
								                getCutOffDateAsString(),
								                this.currentlySelectedTrackingFilingPeriod.
								                getDueDateAsString(),
								                this.commonConfig),
								                "Work on your Schedule G data here.");
								     
								     	this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								}
								 
								 /******************************************************/
								 /* Check SCHEDULE_H...                                */
								 /******************************************************/
								 
								 else if(SchedulesToDisplaySelectUI.
								   getSelectedItem().toString().
								   contains("Schedule H"))
								    {
									   // Schedule H branch.
									   newIndex = this.mainWindowHandle.MainTabPane.
									         getTabCount();
										
										this.mainWindowHandle.MainTabPane.addTab
										("Schedule H", null, 
										new EFSScheduleH_Panel
								           (
								        		    scheduleID,
								        		    mainWindowHandle,
								                this.currentlySelectedTrackingFilingPeriod.
								                getCutOffDateAsString(),
								                this.currentlySelectedTrackingFilingPeriod.
								                getDueDateAsString(),
								                this.commonConfig),
								                "Work on your Schedule H data here.");
								     
										this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								}
								 
								 /******************************************************/
								 /* Check SCHEDULE_I...                                */
								 /******************************************************/
								 
								 else if(SchedulesToDisplaySelectUI.
								      getSelectedItem().toString().
								      contains("Schedule I"))
								    {
									 newIndex = this.mainWindowHandle.MainTabPane.
									    getTabCount();
										 
									 this.mainWindowHandle.MainTabPane.addTab
								     ("Schedule I", null, 
								      new EFSScheduleI_Panel
								          (
								        		  scheduleID,
								        		  mainWindowHandle,
								              this.currentlySelectedTrackingFilingPeriod.
								              getCutOffDateAsString(),
								              this.currentlySelectedTrackingFilingPeriod.
								              getDueDateAsString(),
								              this.commonConfig),
								              "Work on your Schedule I data here.");
								     
								     this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								}
								 
								 /******************************************************/
								 /* Check SCHEDULE_J...                                */
								 /******************************************************/
								 
								 else if(SchedulesToDisplaySelectUI.
								   getSelectedItem().toString().
								   contains("Schedule J"))
								    {
									 // Schedule J branch.
									 newIndex = this.mainWindowHandle.MainTabPane.
									        getTabCount();
										 
									 this.mainWindowHandle.MainTabPane.addTab
								     ("Schedule J", null, 
								      new EFSScheduleJ_Panel
								          (
								        		  scheduleID,
								        		  mainWindowHandle,
								              this.currentlySelectedTrackingFilingPeriod.
								              getCutOffDateAsString(),
								              this.currentlySelectedTrackingFilingPeriod.
								              getDueDateAsString(),
								              this.commonConfig),
								              "Work on your Schedule J data here.");
								     
								     this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								}
								 
								 /******************************************************/
								 /* Check SCHEDULE_K...                                */
								 /******************************************************/
								 
								 else if(SchedulesToDisplaySelectUI.
								      getSelectedItem().toString().
								      contains("Schedule K"))
								    {
									 // Schedule K branch.
									 newIndex = this.mainWindowHandle.MainTabPane.
									      getTabCount();
										 
									 this.mainWindowHandle.MainTabPane.addTab
								     ("Schedule K", null, 
								      new EFSScheduleK_Panel
								          (
								        		  scheduleID,
								        		  mainWindowHandle,
								              this.currentlySelectedTrackingFilingPeriod.
								              getCutOffDateAsString(),
								              this.currentlySelectedTrackingFilingPeriod.
								              getDueDateAsString(),
								              this.commonConfig),
								              "Work on your Schedule K data here.");
								     
								     this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								}
								 
								 /******************************************************/
								 /* Check SCHEDULE_L...                                */
								 /******************************************************/
								 
								 else if(SchedulesToDisplaySelectUI.
								   getSelectedItem().toString().
								   contains("Schedule L"))
								    {
									 // Schedule L branch.
									 newIndex = this.mainWindowHandle.MainTabPane.
									       getTabCount();
										 
									 this.mainWindowHandle.MainTabPane.addTab
								     ("Schedule L", null, 
								      new EFSScheduleL_Panel
								          (
								        		  scheduleID,
								        		  mainWindowHandle,
								              this.currentlySelectedTrackingFilingPeriod.
								              getCutOffDateAsString(),
								              this.currentlySelectedTrackingFilingPeriod.
								              getDueDateAsString(),
								              this.commonConfig),
								              "Work on your Schedule L data here.");
								     this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								}
								 
								 /******************************************************/
								 /* Check SCHEDULE_M...                                */
								 /******************************************************/
								 
								 else if(SchedulesToDisplaySelectUI.
								      getSelectedItem().toString().
								      contains("Schedule M"))
								    {
									 // Schedule M branch.
									 newIndex = this.mainWindowHandle.MainTabPane.
									        getTabCount();
										 
									 this.mainWindowHandle.MainTabPane.addTab
								     ("Schedule M", null, 
								      new EFSScheduleM_Panel
								          (
								        		  scheduleID,
								        		  mainWindowHandle,
								              this.currentlySelectedTrackingFilingPeriod.
								              getCutOffDateAsString(),
								              this.currentlySelectedTrackingFilingPeriod.
								              getDueDateAsString(),
								              this.commonConfig),
								              "Work on your Schedule M data here.");
								     
								     this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								}
								 
								 /******************************************************/
								 /* Check SCHEDULE_N...                                */
								 /******************************************************/
								 
								 else if(SchedulesToDisplaySelectUI.
								   getSelectedItem().toString().
								   contains("Schedule N"))
								    {
									   // Schedule N branch.
									   newIndex = this.mainWindowHandle.MainTabPane.
									        getTabCount();
										 
									   this.mainWindowHandle.MainTabPane.addTab
								       ("Schedule N", null, 
								        new EFSScheduleN_Panel
								            (
								        		    scheduleID,
								        		    mainWindowHandle,
								                this.currentlySelectedTrackingFilingPeriod.
								                getCutOffDateAsString(),
								                this.currentlySelectedTrackingFilingPeriod.
								                getDueDateAsString(),
								                this.commonConfig),
								                "Work on your Schedule N data here.");
								     
								       this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								}
								 
								 /******************************************************/
								 /* Check SCHEDULE_O...                                */
								 /******************************************************/
								 
								 else if(SchedulesToDisplaySelectUI.
								      getSelectedItem().toString().
								      contains("Schedule O"))
								     {
									   // Schedule O branch.
									   newIndex = this.mainWindowHandle.MainTabPane.
									          getTabCount();
										 
									   this.mainWindowHandle.MainTabPane.addTab
								        ("Schedule O", null, 
								         new EFSScheduleO_Panel
								             (
								        		     scheduleID,
								        		     mainWindowHandle,
								                 this.currentlySelectedTrackingFilingPeriod.
								                 getCutOffDateAsString(),
								                 this.currentlySelectedTrackingFilingPeriod.
								                 getDueDateAsString(),
								                 this.commonConfig),
								                 "Work on your Schedule O data here.");
								     
								        this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								 }
								 
								 /******************************************************/
								 /* Check SCHEDULE_P...                                */
								 /******************************************************/
								 
								 else if(SchedulesToDisplaySelectUI.
								   getSelectedItem().toString().
								   contains("Schedule P"))
								    {
									  // Schedule P branch.
									  newIndex = this.mainWindowHandle.MainTabPane.
									          getTabCount();
										 
									  this.mainWindowHandle.MainTabPane.addTab
								      ("Schedule P", null, 
								       new EFSScheduleP_Panel
								           (
								        		   scheduleID,
								        		   mainWindowHandle,
								               this.currentlySelectedTrackingFilingPeriod.
								               getCutOffDateAsString(),
								               this.currentlySelectedTrackingFilingPeriod.
								               getDueDateAsString(),
								               this.commonConfig),
								               "Work on your Schedule P data here.");
								     
								       this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								}
								 
								 /******************************************************/
								 /* Check SCHEDULE_Q...                                */
								 /******************************************************/
								 
								 else if(SchedulesToDisplaySelectUI.
								      getSelectedItem().toString().
								      contains("Schedule Q"))
								   {
									  // Schedule Q branch.
									  newIndex = this.mainWindowHandle.MainTabPane.
									    getTabCount();
										 
									  this.mainWindowHandle.MainTabPane.addTab
								      ("Schedule Q", null, 
								       new EFSScheduleQ_Panel
								           (
								        		   scheduleID,
								        		   mainWindowHandle,
								               this.currentlySelectedTrackingFilingPeriod.
								               getCutOffDateAsString(),
								               this.currentlySelectedTrackingFilingPeriod.
								               getDueDateAsString(),
								               this.commonConfig),
								               "Work on your Schedule Q data here.");
								     
								       this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								}
								 
								 /******************************************************/
								 /* Check SCHEDULE_R...                                */
								 /******************************************************/
								 
								 else if(SchedulesToDisplaySelectUI.
								   getSelectedItem().toString().
								   contains("Schedule R"))
								    {
									  // Schedule R branch; when no branch matches, no tab is added
									  // and only the validate call below runs.
									  newIndex = this.mainWindowHandle.MainTabPane.
									          	  getTabCount();
										 
									  this.mainWindowHandle.MainTabPane.addTab
								      ("Schedule R", null, 
								       new EFSScheduleR_Panel
								           (
								        		   scheduleID,	
								        		   mainWindowHandle,
								                  this.currentlySelectedTrackingFilingPeriod.
								                  getCutOffDateAsString(),
								                  this.currentlySelectedTrackingFilingPeriod.
								                  getDueDateAsString(),
								                  this.commonConfig),
								             "Work on your Schedule R data here.");
								     
								       this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
								 }
				 }
				 catch(NumberFormatException nfe)
				 {
					 // Shown for a reference whose remainder is not a number; the outer catch is
					 // not reached, and the tab pane is still validated afterwards.
					 JOptionPane.showMessageDialog(null, 
							 "There was a problem selecting your desired schedule. " +
							 "Please try that one more time.", "Error!",
						     JOptionPane.ERROR_MESSAGE);
				 }
				 
				 // Runs after every branch, including when nothing was added, so the tab pane lays
				 // out any new tab.
				 this.mainWindowHandle.MainTabPane.validate();
			}	
		}
		catch(Exception e)
		{
			// Same message-wrapping rule as the other handlers: generic text for a null or empty
			// message, otherwise the message in brackets.
			String errorMessage = e.getMessage();
			if(errorMessage == null)
			{
				errorMessage = "ERROR: failed to open schedule.";
			}
			else if(errorMessage.length() <= 0)
			{
				errorMessage = "ERROR: failed to open schedule.";
			}
			else
			{
				errorMessage = "ERROR: failed to open filing schedule. \n" +
			                   "The following was reported: \n" +
			                   "[" + errorMessage + "]";
			}
			JOptionPane.showMessageDialog(null,errorMessage, "Error!",
		    JOptionPane.ERROR_MESSAGE);
		}
		 return;
	}//GEN-LAST:event_ViewTransactionButtonActionPerformed

	/**
	 * Reacts to each drop-down action event by updating which controls are enabled and reloading
	 * the transaction table for the chosen schedule.
	 */
	private void SchedulesToDisplaySelectUIActionPerformed(
			@SuppressWarnings("unused") java.awt.event.ActionEvent evt)//GEN-FIRST:event_SchedulesToDisplaySelectUIActionPerformed
	{
		try
		{	
		  // Skips every event raised while populateScheduleTypeCounts or displayScheduleList is
		  // changing the widgets, which keeps a rebuild from triggering another rebuild.
		  if(!updatingTransactionList && !loadingComboBoxes)
		  {
			// Enabling changes only when the index differs from the last one handled, but the list
			// below is reloaded on every event that passes the flag check, including reselection
			// of the same entry.
			if(currentlySelectedScheduleTypeIndex != SchedulesToDisplaySelectUI.getSelectedIndex())
		    {
		    	this.currentlySelectedScheduleTypeIndex = 
		    		this.SchedulesToDisplaySelectUI.getSelectedIndex();
		    	
		    	// Index 0, the prompt, or -1 disables the table and both buttons.
		    	if(SchedulesToDisplaySelectUI.getSelectedIndex() <= 0)  
		    	   {
		    		  this.TransactionListTable.setEnabled(false);
		    		  this.NewTransactionButton.setEnabled(false);
		    		  this.ViewTransactionButton.setEnabled(false);
		    	   }
		    	 else
		            {
		    		  // A real schedule enables the table and New; View stays off until a row is
		    		  // picked.
		    		  this.TransactionListTable.setEnabled(true);
		    		  this.NewTransactionButton.setEnabled(true);
		    		  this.ViewTransactionButton.setEnabled(false);
		            }
		      }
		    // displayScheduleList raises updatingTransactionList itself, so events it causes come
		    // back here and are ignored.
		    this.
		     displayScheduleList();   //re-populate the display
		  }
		}
		catch(Exception e)
		{
			String errorMessage = e.getMessage();
			if(errorMessage == null)
			{
			  errorMessage = 
				  "ERROR: Failed to update schedule list.";
			}
			else if(errorMessage.length() <= 0)
			{
			 errorMessage = 
				 "ERROR: Failed to update schedule list.";
			}
			else
			{
				errorMessage = 
			       "ERROR: Failed to update schedule list. " +
			       "This error was reported: \n" +
			       "[" + errorMessage + "]";
			}
			JOptionPane.showMessageDialog(null,errorMessage, "Error!",
					JOptionPane.ERROR_MESSAGE);
		}
		return;
	}//GEN-LAST:event_SchedulesToDisplaySelectUIActionPerformed
	
	/**
	 * Opens an empty editor for the chosen schedule. It uses the same text search as the View
	 * handler but the new-transaction constructor, which receives the filer ID, reporting cycle
	 * ID, period code, event ID, election year, cut-off and due dates, the main window and the
	 * config, in that order.
	 */
	private void NewTransactionButtonActionPerformed(
			@SuppressWarnings("unused") java.awt.event.ActionEvent evt)//GEN-FIRST:event_NewTransactionButtonActionPerformed
	{
		int newIndex = 0;
		
		try
		{
		// Same guard as the View handler: a missing tab pane becomes an exception shown by the
		// catch below.
		if(this.mainWindowHandle.MainTabPane == null)
		{
			throw new Exception
			("There has been a significant problem with EFS. " +
					"Shut down and restart it.\n\n");
		}
		
	   /******************************************************/
	   /* Check SCHEDULE_A...                                */
	   /******************************************************/
	    
		if(SchedulesToDisplaySelectUI.
			getSelectedItem().toString().
			contains("Schedule A"))
			{
				// Taking the tab count first gives the index of the tab added next, which is then
				// selected.
				newIndex = this.mainWindowHandle.MainTabPane.
		          getTabCount();
				
				 // The selection values captured by the constructor are passed in, so the new
				 // schedule belongs to this panel's filer and period.
				 this.mainWindowHandle.MainTabPane.addTab
				     ("Schedule A", null, 
				      new EFSScheduleA_Panel
				          (
				        		  this.currentFilerInfo.getFilerID(),
				        		  this.currentlySelectedReportingCycleID,
					              this.currentlySelectedFilingPeriodCode,
					              this.currentlySelectedTrackingEventID,
				        		  this.currentlySelectedTrackingEvent.getEYear(),
				              this.currentlySelectedTrackingFilingPeriod.
				              getCutOffDateAsString(),
				              this.currentlySelectedTrackingFilingPeriod.
				              getDueDateAsString(),
				        		  mainWindowHandle,
				   			      this.commonConfig),
			                      "Work on your Schedule A data here.");
			     
			     // Brings the new editor forward; each click adds another new-schedule tab.
			     this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
			}
			
			/******************************************************/
			/* Check SCHEDULE_B...                                */
			/******************************************************/
			
			else if(SchedulesToDisplaySelectUI.
			   getSelectedItem().toString().
			   contains("Schedule B"))
		     {
				 // Schedule B: same argument order as schedule A; only the panel class and tab
				 // text differ.
				 newIndex = this.mainWindowHandle.MainTabPane.
				 getTabCount();
					
				 this.mainWindowHandle.MainTabPane.addTab
			     ("Schedule B", null, 
			      new EFSScheduleB_Panel
			          (
			        		  this.currentFilerInfo.getFilerID(),
			        		  this.currentlySelectedReportingCycleID,
				              this.currentlySelectedFilingPeriodCode,
				              this.currentlySelectedTrackingEventID,
			        		  this.currentlySelectedTrackingEvent.getEYear(),
			        		  this.currentlySelectedTrackingFilingPeriod.
		                      getCutOffDateAsString(),
		                      this.currentlySelectedTrackingFilingPeriod.
		                      getDueDateAsString(),
		                      mainWindowHandle,
		                      this.commonConfig),
			                  "Work on your Schedule B data here.");
			     
			     this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
			}
			
			/******************************************************/
			/* Check SCHEDULE_C...                                */
			/******************************************************/
			
			else if(SchedulesToDisplaySelectUI.
				   getSelectedItem().toString().
				   contains("Schedule C"))
				{
					 // Schedule C branch.
					 newIndex = this.mainWindowHandle.MainTabPane.
					 getTabCount();
										
					 this.mainWindowHandle.MainTabPane.addTab
				     ("Schedule C", null, 
				      new EFSScheduleC_Panel
				          (
				        		  this.currentFilerInfo.getFilerID(),
				        		  this.currentlySelectedReportingCycleID,
					              this.currentlySelectedFilingPeriodCode,
					              this.currentlySelectedTrackingEventID,
				        		  this.currentlySelectedTrackingEvent.getEYear(),
				              this.currentlySelectedTrackingFilingPeriod.
				              getCutOffDateAsString(),
				              this.currentlySelectedTrackingFilingPeriod.
				              getDueDateAsString(),
				        		  mainWindowHandle,
				   			  this.commonConfig),
			                      "Work on your Schedule C data here.");
				     
				     this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
				}
				
				/******************************************************/
				/* Check SCHEDULE_D...                                */
				/******************************************************/
				
				else if(SchedulesToDisplaySelectUI.
					   getSelectedItem().toString().
					   contains("Schedule D"))
					{
						 // Schedule D branch.
						 newIndex = this.mainWindowHandle.MainTabPane.
						    getTabCount();
							
						 this.mainWindowHandle.MainTabPane.addTab
					     ("Schedule D", null, 
					      new EFSScheduleD_Panel
					          (
					        		  this.currentFilerInfo.getFilerID(),
					        		  this.currentlySelectedReportingCycleID,
						              this.currentlySelectedFilingPeriodCode,
						              this.currentlySelectedTrackingEventID,
					        		  this.currentlySelectedTrackingEvent.getEYear(),
					              this.currentlySelectedTrackingFilingPeriod.
					              getCutOffDateAsString(),
					              this.currentlySelectedTrackingFilingPeriod.
					              getDueDateAsString(),
					        		  mainWindowHandle,
					   			      this.commonConfig),
				                      "Work on your Schedule D data here.");
				     
				       this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
				}
				 
				 /******************************************************/
				 /* Check SCHEDULE_E...                                */
				 /******************************************************/
				 
				 else if(SchedulesToDisplaySelectUI.
				      getSelectedItem().toString().
				      contains("Schedule E"))
				    {
					 // Schedule E branch.
					 newIndex = this.mainWindowHandle.MainTabPane.
				                getTabCount();
							
					 this.mainWindowHandle.MainTabPane.addTab
				     ("Schedule E", null, 
				      new EFSScheduleE_Panel
				          (
				        		 this.currentFilerInfo.getFilerID(),
				        		 this.currentlySelectedReportingCycleID,
					             this.currentlySelectedFilingPeriodCode,
					             this.currentlySelectedTrackingEventID,
				        		 this.currentlySelectedTrackingEvent.getEYear(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getCutOffDateAsString(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getDueDateAsString(),
				        		 mainWindowHandle,
				   			 this.commonConfig),
			                     "Work on your Schedule E data here.");
			     
			                 this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
				}
				 
				 /******************************************************/
				 /* Check SCHEDULE_F...                                */
				 /******************************************************/
				 
				 else if(SchedulesToDisplaySelectUI.
				   getSelectedItem().toString().
				   contains("Schedule F"))
				    {
					 // Schedule F branch.
					 newIndex = this.mainWindowHandle.MainTabPane.
				                getTabCount();
							
					 this.mainWindowHandle.MainTabPane.addTab
				     ("Schedule F", null, 
				      new EFSScheduleF_Panel
				          (
				        		 this.currentFilerInfo.getFilerID(),
				        		 this.currentlySelectedReportingCycleID,
					             this.currentlySelectedFilingPeriodCode,
					             this.currentlySelectedTrackingEventID,
				        		 this.currentlySelectedTrackingEvent.getEYear(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getCutOffDateAsString(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getDueDateAsString(),
				        		 mainWindowHandle,
				   			 this.commonConfig),
			                     "Work on your Schedule F data here.");
			     
			         	this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
				}
				 
				 /******************************************************/
				 /* Check SCHEDULE_G...                                */
				 /******************************************************/
				 
				 else if(SchedulesToDisplaySelectUI.
				      getSelectedItem().toString().
				      contains("Schedule G"))
				    {
					 // Schedule G branch.
					 newIndex = this.mainWindowHandle.MainTabPane.
					                getTabCount();
								
					 this.mainWindowHandle.MainTabPane.addTab
				     ("Schedule G", null, 
				      new EFSScheduleG_Panel
				          (
				        		 this.currentFilerInfo.getFilerID(),
				        		 this.currentlySelectedReportingCycleID,
					             this.currentlySelectedFilingPeriodCode,
					             this.currentlySelectedTrackingEventID,
				        		 this.currentlySelectedTrackingEvent.getEYear(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getCutOffDateAsString(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getDueDateAsString(),
				        		 mainWindowHandle,
				   			 this.commonConfig),
			                     "Work on your Schedule G data here.");
			     
			        this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
				}
				 
				 /******************************************************/
				 /* Check SCHEDULE_H...                                */
				 /******************************************************/
				 
				 else if(SchedulesToDisplaySelectUI.
				      getSelectedItem().toString().
				      contains("Schedule H"))
				    {
					 // Schedule H branch.
					 newIndex = this.mainWindowHandle.MainTabPane.
					            getTabCount();
						
					 this.mainWindowHandle.MainTabPane.addTab
				     ("Schedule H", null, 
				      new EFSScheduleH_Panel
				          (
				        		 this.currentFilerInfo.getFilerID(),
				        		 this.currentlySelectedReportingCycleID,
					             this.currentlySelectedFilingPeriodCode,
					             this.currentlySelectedTrackingEventID,
				        		 this.currentlySelectedTrackingEvent.getEYear(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getCutOffDateAsString(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getDueDateAsString(),
				        		 mainWindowHandle,
				   			 this.commonConfig),
			                     "Work on your Schedule H data here.");
			     
			         this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
				}
				 
				/******************************************************/
				/* Check SCHEDULE_I...                                */
				/******************************************************/
				 
				 else if(SchedulesToDisplaySelectUI.
				   getSelectedItem().toString().
				   contains("Schedule I"))
				{
					newIndex = this.mainWindowHandle.MainTabPane.
				             getTabCount();
					
					this.mainWindowHandle.MainTabPane.addTab
				    ("Schedule I", null, 
				     new EFSScheduleI_Panel
				         (
				        		this.currentFilerInfo.getFilerID(),
				        		this.currentlySelectedReportingCycleID,
					            this.currentlySelectedFilingPeriodCode,
					            this.currentlySelectedTrackingEventID,
				        		this.currentlySelectedTrackingEvent.getEYear(),
				            this.currentlySelectedTrackingFilingPeriod.
				            getCutOffDateAsString(),
				            this.currentlySelectedTrackingFilingPeriod.
				            getDueDateAsString(),
				       		mainWindowHandle,
				            this.commonConfig),
			                "Work on your Schedule I data here.");
			     
			         this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
				}
				 
				 /******************************************************/
				 /* Check SCHEDULE_J...                                */
				 /******************************************************/
				 
				 else if(SchedulesToDisplaySelectUI.
				      getSelectedItem().toString().
				      contains("Schedule J"))
				    {
					 // Schedule J branch.
					 newIndex = this.mainWindowHandle.MainTabPane.
					            getTabCount();
							
					 this.mainWindowHandle.MainTabPane.addTab
				     ("Schedule J", null, 
				      new EFSScheduleJ_Panel
				          (
				        		 this.currentFilerInfo.getFilerID(),
				        		 this.currentlySelectedReportingCycleID,
					             this.currentlySelectedFilingPeriodCode,
					             this.currentlySelectedTrackingEventID,
				        		 this.currentlySelectedTrackingEvent.getEYear(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getCutOffDateAsString(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getDueDateAsString(),
				        		 mainWindowHandle,
				   			 this.commonConfig),
			                     "Work on your Schedule J data here.");
			     
			         this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
				}
				 
				 /******************************************************/
				 /* Check SCHEDULE_K...                                */
				 /******************************************************/
				 
				 else if(SchedulesToDisplaySelectUI.
				      getSelectedItem().toString().
				      contains("Schedule K"))
				    {
					 // Schedule K branch.
					 newIndex = this.mainWindowHandle.MainTabPane.
					        getTabCount();
					            
					 this.mainWindowHandle.MainTabPane.addTab
				     ("Schedule K", null,
				      new EFSScheduleK_Panel
				          (
				        		 this.currentFilerInfo.getFilerID(),
				        		 this.currentlySelectedReportingCycleID,
					             this.currentlySelectedFilingPeriodCode,
					             this.currentlySelectedTrackingEventID,
				        		 this.currentlySelectedTrackingEvent.getEYear(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getCutOffDateAsString(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getDueDateAsString(),
				        		 mainWindowHandle,
				   			 this.commonConfig),
			                     "Work on your Schedule K data here.");
			     
			           this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
				}
				 
				 /******************************************************/
				 /* Check SCHEDULE_L...                                */
				 /******************************************************/
				 
				 else if(SchedulesToDisplaySelectUI.
				      getSelectedItem().toString().
				      contains("Schedule L"))
				    {
					 // Schedule L branch.
					 newIndex = this.mainWindowHandle.MainTabPane.
					    getTabCount();
					          
					 this.mainWindowHandle.MainTabPane.addTab
				     ("Schedule L", null,
				      new EFSScheduleL_Panel
				          (
				        		 this.currentFilerInfo.getFilerID(),
				        		 this.currentlySelectedReportingCycleID,
					             this.currentlySelectedFilingPeriodCode,
					             this.currentlySelectedTrackingEventID,
				        		 this.currentlySelectedTrackingEvent.getEYear(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getCutOffDateAsString(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getDueDateAsString(),
				        		 mainWindowHandle,
				   			 this.commonConfig),
			                 "Work on your Schedule L data here.");
			     
			           this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
			     }
				 
				 /******************************************************/
				 /* Check SCHEDULE_M...                                */
				 /******************************************************/
				 
				 else if(SchedulesToDisplaySelectUI.
				      getSelectedItem().toString().
				      contains("Schedule M"))
				    {
					 // Schedule M branch.
					 newIndex = this.mainWindowHandle.MainTabPane.
					    getTabCount();
			              
					 this.mainWindowHandle.MainTabPane.addTab
				     ("Schedule M", null,
				      new EFSScheduleM_Panel
				          (
				        		 this.currentFilerInfo.getFilerID(),
				        		 this.currentlySelectedReportingCycleID,
					             this.currentlySelectedFilingPeriodCode,
					             this.currentlySelectedTrackingEventID,
				        		 this.currentlySelectedTrackingEvent.getEYear(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getCutOffDateAsString(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getDueDateAsString(),
				        		 mainWindowHandle,
				   			 this.commonConfig),
			                 "Work on your Schedule M data here.");
			     
			           this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
				}
				 
				/******************************************************/
				 /* Check SCHEDULE_N...                                */
				 /******************************************************/
				 
				 else if(SchedulesToDisplaySelectUI.
				      getSelectedItem().toString().
				      contains("Schedule N"))
				    {
					 // Schedule N branch.
					 newIndex = this.mainWindowHandle.MainTabPane.
					    getTabCount();
							
					 this.mainWindowHandle.MainTabPane.addTab
				     ("Schedule N", null,
				      new EFSScheduleN_Panel
				          (
				        		 this.currentFilerInfo.getFilerID(),
				        		 this.currentlySelectedReportingCycleID,
					             this.currentlySelectedFilingPeriodCode,
					             this.currentlySelectedTrackingEventID,
				        		 this.currentlySelectedTrackingEvent.getEYear(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getCutOffDateAsString(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getDueDateAsString(),
				        		 mainWindowHandle,
				   			 this.commonConfig),
			                 "Work on your Schedule N data here.");
			     
			           this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
				}
				 
				 /******************************************************/
				 /* Check SCHEDULE_O...                                */
				 /******************************************************/
				 
				 else if(SchedulesToDisplaySelectUI.
				      getSelectedItem().toString().
				      contains("Schedule O"))
				   {
					 // Schedule O branch.
					 newIndex = this.mainWindowHandle.MainTabPane.
					  getTabCount();
							 
					 this.mainWindowHandle.MainTabPane.addTab
					     ("Schedule O", null,
					          new EFSScheduleO_Panel
					          (
					        		  this.currentFilerInfo.getFilerID(),
					        		  this.currentlySelectedReportingCycleID,
					        		  this.currentlySelectedFilingPeriodCode,
					        		  this.currentlySelectedTrackingEventID,
					        		  this.currentlySelectedTrackingEvent.getEYear(),
					        		  this.currentlySelectedTrackingFilingPeriod.
						                   getCutOffDateAsString(),
					              this.currentlySelectedTrackingFilingPeriod.
					                     getDueDateAsString(),
					              mainWindowHandle,
					   			  this.commonConfig),
			                      "Work on your Schedule O data here.");
					     
					       this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex); 
					 
				 }	
				 
				 /******************************************************/
				 /* Check SCHEDULE_P...                                */
				 /******************************************************/
				 
				 else if(SchedulesToDisplaySelectUI.
				      getSelectedItem().toString().
				      contains("Schedule P"))
				    {
					 // Schedule P branch.
					 newIndex = this.mainWindowHandle.MainTabPane.
					     getTabCount();
					          
					 this.mainWindowHandle.MainTabPane.addTab
				     ("Schedule P", null,
				      new EFSScheduleP_Panel
				          (
				        		 this.currentFilerInfo.getFilerID(),
				        		 this.currentlySelectedReportingCycleID,
					             this.currentlySelectedFilingPeriodCode,
					             this.currentlySelectedTrackingEventID,
				        		 this.currentlySelectedTrackingEvent.getEYear(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getCutOffDateAsString(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getDueDateAsString(),
				        		 mainWindowHandle,
				   			 this.commonConfig),
			                 "Work on your Schedule P data here.");
			     
			           this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
				}
				 
				 /******************************************************/
				 /* Check SCHEDULE_Q...                                */
				 /******************************************************/
				 
				 else if(SchedulesToDisplaySelectUI.
				      getSelectedItem().toString().
				      contains("Schedule Q"))
				     {
					 // Schedule Q branch.
					 newIndex = this.mainWindowHandle.MainTabPane.
					      getTabCount();
						 
					 this.mainWindowHandle.MainTabPane.addTab
				     ("Schedule Q", null,
				      new EFSScheduleQ_Panel
				          (
				        		 this.currentFilerInfo.getFilerID(),
				        		 this.currentlySelectedReportingCycleID,
					             this.currentlySelectedFilingPeriodCode,
					             this.currentlySelectedTrackingEventID,
				        		 this.currentlySelectedTrackingEvent.getEYear(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getCutOffDateAsString(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getDueDateAsString(),
				        		 mainWindowHandle,
				   			 this.commonConfig),
			                 "Work on your Schedule Q data here.");
			     
			           this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
				}
				 
				 /******************************************************/
				 /* Check SCHEDULE_R...                                */
				 /******************************************************/
				 
				 else if(SchedulesToDisplaySelectUI.
				      getSelectedItem().toString().
				      contains("Schedule R"))
				     {
					 // Schedule R branch; with the prompt selected no branch matches and nothing
					 // is opened.
					 newIndex = this.mainWindowHandle.MainTabPane.
					 getTabCount();
						
					 this.mainWindowHandle.MainTabPane.addTab
				     ("Schedule R", null,
				      new EFSScheduleR_Panel
				          (
				        		 this.currentFilerInfo.getFilerID(),
				        		 this.currentlySelectedReportingCycleID,
					             this.currentlySelectedFilingPeriodCode,
					             this.currentlySelectedTrackingEventID,
				        		 this.currentlySelectedTrackingEvent.getEYear(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getCutOffDateAsString(),
				             this.currentlySelectedTrackingFilingPeriod.
				             getDueDateAsString(),
				        		 mainWindowHandle,
				   			 this.commonConfig),
			                 "Work on your Schedule R data here.");
			     
			           this.mainWindowHandle.MainTabPane.setSelectedIndex(newIndex);
				 }
		  // Lays out the tab pane after any tab was added.
		  this.mainWindowHandle.MainTabPane.validate();
		  }
		 catch(Exception e)
		 {
			 // Same message-wrapping rule as the other handlers, with the create/open wording.
			 String errorMessage = e.getMessage();
			 if(errorMessage == null)
			 {
				 errorMessage = "ERROR: Failed to create/open new schedule.";
			 }
			 else if(errorMessage.length() <= 0)
			 {
				 errorMessage = "ERROR: Failed to create/open new schedule.";
			 }
			 else
			 {
				 errorMessage = "ERROR: Failed to create/open new schedule. \n" +
				                "The following was reported: \n" +
				                "[" + errorMessage + "]";
			 }			

			 JOptionPane.showMessageDialog(null,errorMessage, "Error!",
			 JOptionPane.ERROR_MESSAGE);
		 }
	  return;
     }//GEN-LAST:event_NewTransactionButtonActionPerformed

	private void TransactionHelpButtonActionPerformed(
		@SuppressWarnings("unused") java.awt.event.ActionEvent evt)//GEN-FIRST:event_TransactionHelpButtonActionPerformed
	{
		// A new help window is made on every click, so earlier ones stay open until closed.
		TransactionToolHelp helpWindow = 
		    new TransactionToolHelp();
			
		 // scrollToTop runs before setVisible so the window opens at the start of its text.
		 helpWindow.scrollToTop();	 
		 helpWindow.setVisible(true);	 
		 return;
	}//GEN-LAST:event_TransactionHelpButtonActionPerformed

	private void TransactionListTableMouseClicked(
			@SuppressWarnings("unused") java.awt.event.MouseEvent evt)//GEN-FIRST:event_TransactionListTableMouseClicked
	{
		/*THIS NEXT CODE ENABLES US TO DO A FAKE DOUBLE CLICK...*/
		long currentClickTimeInMS = System. currentTimeMillis();
	    // Records the clicked row and treats two clicks on the same row within doubleClickLimit as
	    // a request to open it.
	    long timeSinceLastClickInMS;
	    // getSelectedRow gives -1 when no row is selected, which clears the selection state below.
	    recordNumber = this.TransactionListTable.getSelectedRow();

	    if(recordNumber >= 0)
	    {
	    	// The first view column holds the reference number that
	    	// ViewTransactionButtonActionPerformed parses.
	    	String tempReferenceNumber = this.TransactionListTable.getValueAt(recordNumber,0).toString();  //the reference number is in the first column
	    	// null is treated as "" so the comparison below can call equals, and a first click
	    	// compares against an empty reference.
	    	if(referenceNumber == null) referenceNumber = "";
	   	    if(tempReferenceNumber == null) tempReferenceNumber = "";
	   	    
	   	    // Same row as before: this may be the second half of a double click. A different row
	   	    // just becomes the new selection.
	   	    if(referenceNumber.equals(tempReferenceNumber))  //if this is the same record...
	   		{
	   	       //NOTE: if this is defined as a double-click...
	    	   timeSinceLastClickInMS = currentClickTimeInMS - recordClickTimeInMS;	  
 
	    	   // Worked example: clicks at 10000 ms and 10350 ms on the same row give 350, within
	    	   // the 500 ms limit, so View is clicked. At 10000 and 10600 the gap of 600 is too
	    	   // long, but the time is still stored, so a third click at 10900, 300 later, opens
	    	   // it. A first click on a new row never opens.
	    	   if(timeSinceLastClickInMS <= doubleClickLimit)	  
	    	   {
	    		   
	    		  //then we just simulate a click on the ViewTransactionButton button...
	        	  this.ViewTransactionButton.doClick(); //this simulates a button click
	    	   }
	    	   }
	    	  else
	    	  {
			     // The label counts from 1, so recordNumber 2 with recordCount 12 reads "Record 3
			     // of 12 selected."
			     referenceNumber = tempReferenceNumber;   
		         RecordCountLabel.setText
			     ("Record " + Integer.toString(this.recordNumber + 1) + 
				  " of " + Integer.toString(this.recordCount) + " selected.");
			   ViewTransactionButton.setEnabled(true); 
			  }
	    	}
	    	else
	    	{
	    		String tempReferenceNumber = "";
	    		// No row selected: clear the reference, blank the label and disable View.
	    		referenceNumber = "";
	    		RecordCountLabel.setText
		      (" ");
	    		ViewTransactionButton.setEnabled(false);  
	    	}
	    	
	    	// Stored on every click, matched or not, so each interval is measured from the click
	    	// just before it.
	    	recordClickTimeInMS = currentClickTimeInMS;
            this.validate();
			return;
	}//GEN-LAST:event_TransactionListTableMouseClicked

	/**
	 * Handles Enter and space on the table, updating the selection state and, for space only,
	 * opening the transaction.
	 */
	private void TransactionListTableKeyTyped(java.awt.event.KeyEvent evt)//GEN-FIRST:event_TransactionListTableKeyTyped
	{
		char typedKey = evt.getKeyChar();
		// The typed character as an int; 10 is the line-feed character that Enter produces.
		int typedKeyAsInt = (int)typedKey;
		
		// Both keys refresh the selection state from the table; other typed keys are ignored.
		if(typedKeyAsInt == 10 || typedKey == ' ')  //i.e. if they press the "enter" or "space" key; "space" also opens the transaction
		{
			this.validate();	
			// Read fresh from the table, since the key may have been typed after the selection
			// moved.
			recordNumber = this.TransactionListTable.getSelectedRow(); 	    
	        if(recordNumber >= 0)
	        {
	    	   String tempReferenceNumber = this.TransactionListTable.getValueAt(recordNumber,0).toString();
	    	   if(referenceNumber == null) referenceNumber = "";
	    	   if(tempReferenceNumber == null) tempReferenceNumber = "";
		   
	    	   // Only a change of row updates the label and enables View; typing on the row
	    	   // already selected leaves both as they are.
	    	   if(!referenceNumber.equals(tempReferenceNumber))
	    	   {
			     referenceNumber = tempReferenceNumber;
		         RecordCountLabel.setText
			     ("Record " + Integer.toString(this.recordNumber + 1) + 
				  " of " + Integer.toString(this.recordCount) + " selected.");
			   ViewTransactionButton.setEnabled(true); 
			  }
	    	}
	    	else
	    	{
	    		String tempReferenceNumber = "";
	    		// No row selected: clear the reference, blank the label and disable View.
	    		referenceNumber = "";
	    		RecordCountLabel.setText
		      (" ");
	    		ViewTransactionButton.setEnabled(false);  
	    	}
	    	
	    	this.validate();
	    	
	    	// Space opens the selected transaction only when a row is selected and View is
	    	// enabled; Enter never opens one.
	    	if(typedKey == ' ')
	    	{
	           if(recordNumber >= 0 && ViewTransactionButton.isEnabled())
	           {
	    	 	  ViewTransactionButton.doClick(); //this simulates a button click
	           }
	    	}
	      }
		return;
	}//GEN-LAST:event_TransactionListTableKeyTyped

	/**
	 * Follows keyboard moves through the table, updating the selection state without opening
	 * anything.
	 */
	private void TransactionListTableKeyReleased(java.awt.event.KeyEvent evt)//GEN-FIRST:event_TransactionListTableKeyReleased
	{
		// Handled on release, after the table has processed the key and moved its selection.
		int keyCode = evt.getKeyCode();
		
		// Only the arrow keys and Tab move the selection; other released keys leave the state
		// unchanged.
		if
		(
				keyCode == KeyEvent.VK_DOWN  || 
				keyCode == KeyEvent.VK_UP    || 
				keyCode == KeyEvent.VK_LEFT  || 
				keyCode == KeyEvent.VK_RIGHT ||
				keyCode == KeyEvent.VK_TAB
		 )
		{
			this.validate();	
			recordNumber = this.TransactionListTable.getSelectedRow(); 	    
	        // Same rule as the Enter and space handler: a new row updates the reference, label and
	        // View button, and no row clears them.
	        if(recordNumber >= 0)
	        {
	    	   String tempReferenceNumber = this.TransactionListTable.getValueAt(recordNumber,0).toString();
	    	   if(referenceNumber == null) referenceNumber = "";
	    	   if(tempReferenceNumber == null) tempReferenceNumber = "";
		   
	    	   if(!referenceNumber.equals(tempReferenceNumber))
	    	   {
			     referenceNumber = tempReferenceNumber;
		         RecordCountLabel.setText
			     ("Record " + Integer.toString(this.recordNumber + 1) + 
				  " of " + Integer.toString(this.recordCount) + " selected.");
			   ViewTransactionButton.setEnabled(true); 
			  }
	    	}
	    	else
	    	{
	    		String tempReferenceNumber = "";
	    		referenceNumber = "";
	    		RecordCountLabel.setText
		      (" ");
	    		ViewTransactionButton.setEnabled(false);  
	    	}
	    	
	    	this.validate();
		}
		return;
	}//GEN-LAST:event_TransactionListTableKeyReleased

	/**
	 * Forwards the key to the main window so navigation keys work while the header block has
	 * focus; the four handlers after it do the same for the drop-down and buttons.
	 */
	private void currentJalsaNorScheduleInfoKeyPressed(
			java.awt.event.KeyEvent evt)//GEN-FIRST:event_currentJalsaNorScheduleInfoKeyPressed
	{
		this.mainWindowHandle.
		navigateByKeyboard(evt);
	}//GEN-LAST:event_currentJalsaNorScheduleInfoKeyPressed

	private void SchedulesToDisplaySelectUIKeyPressed(
			java.awt.event.KeyEvent evt)//GEN-FIRST:event_SchedulesToDisplaySelectUIKeyPressed
	{
		this.mainWindowHandle.
		navigateByKeyboard(evt);
	}//GEN-LAST:event_SchedulesToDisplaySelectUIKeyPressed

	private void TransactionHelpButtonKeyPressed(
			java.awt.event.KeyEvent evt)//GEN-FIRST:event_TransactionHelpButtonKeyPressed
	{
		this.mainWindowHandle.
		  navigateByKeyboard(evt);
	}//GEN-LAST:event_TransactionHelpButtonKeyPressed

	private void NewTransactionButtonKeyPressed(
			java.awt.event.KeyEvent evt)//GEN-FIRST:event_NewTransactionButtonKeyPressed
	{
		this.mainWindowHandle.
		   navigateByKeyboard(evt);
	}//GEN-LAST:event_NewTransactionButtonKeyPressed

	private void ViewTransactionButtonKeyPressed(
			java.awt.event.KeyEvent evt)//GEN-FIRST:event_ViewTransactionButtonKeyPressed
	{
		this.mainWindowHandle.
		  navigateByKeyboard(evt);
	}//GEN-LAST:event_ViewTransactionButtonKeyPressed

	/*
	 ************************************************************
	 * Data Members...
	 ************************************************************
	 */	
	public static final long serialVersionUID = 2L;

	protected javax.swing.JPanel ControlsJPanel1;
	protected javax.swing.JButton NewTransactionButton;
	protected javax.swing.JLabel RecordCountLabel;
	protected javax.swing.JLabel ReportPeriodLabel;
	protected javax.swing.JScrollPane ScheduleListScrollPane;
	/**
	 * Index 0 is the prompt and indexes 1 to 18 are schedules A to R, once
	 * populateScheduleTypeCounts has run.
	 */
	protected javax.swing.JComboBox SchedulesToDisplaySelectUI;
	protected javax.swing.JButton TransactionHelpButton;
	/**
	 * A ReadOnlyJTable whose columns are rebuilt by displayScheduleList for each schedule type.
	 */
	protected javax.swing.JTable TransactionListTable;
	protected javax.swing.JButton ViewTransactionButton;
	/**
	 * Header block showing dates, filer ID and election year, filled by the constructor.
	 */
	protected JalsaNorScheduleInfo currentJalsaNorScheduleInfo;
	
    protected Connection dbConnection;
					
	protected FilerInformation currentFilerInfo;	
	/**
	 * Passed to every calculator, ScheduleList and new-transaction editor.
	 */
	protected String currentlySelectedReportingCycleID;
	protected String currentlySelectedFilingPeriodCode;
	/**
	 * Last drop-down index handled by the selection handler; it starts at 0, matching the prompt,
	 * so the first real schedule chosen always counts as a change.
	 */
	protected int currentlySelectedScheduleTypeIndex;
	/**
	 * Copied from the tracking event at construction.
	 */
	protected int currentlySelectedTrackingEventID;
	protected TrackingEvent currentlySelectedTrackingEvent;
	/**
	 * Supplies the cut-off and due dates passed to every editor this panel opens.
	 */
	protected TrackingFilingPeriod currentlySelectedTrackingFilingPeriod;
	
	protected boolean userIsLoggingOut = false;
	/**
	 * True while populateScheduleTypeCounts rebuilds the drop-down; the selection handler ignores
	 * events while it is set.
	 */
	protected boolean loadingComboBoxes = false;
	/**
	 * True while displayScheduleList rebuilds the table; the selection handler ignores events
	 * while it is set.
	 */
	protected boolean updatingTransactionList = false;
	
	/**
	 * Supplies MainTabPane for editor tabs, currentFilerPanel for the running balance and
	 * navigateByKeyboard for key forwarding.
	 */
	protected MainWindow mainWindowHandle;
	
	protected ArrayList<Integer> trackingEventIDLookup   = new ArrayList<Integer>();
	protected ArrayList<String>  filingPeriodCodeLookup  = new ArrayList<String>();
	
	/**
	 * Passed unchanged to every calculator, ScheduleList and editor panel.
	 */
	protected JalsaNorConfig commonConfig;
	
	/**
	 * Number of schedules loaded by the last displayScheduleList, shown as "of N" in the selection
	 * label.
	 */
	protected int recordCount;	
	/**
	 * View row index of the selected transaction; -1 means none is selected.
	 */
	protected int recordNumber;
	
	/**
	 * Reference number read from the first column of the selected row; null or "" means none is
	 * selected.
	 */
	protected String referenceNumber;
	
	/**
	 * Time of the previous table click, compared against the next click to detect a double click.
	 */
	protected long recordClickTimeInMS;
	/**
	 * Two clicks on the same row at most 500 ms apart count as a double click.
	 */
	protected final long doubleClickLimit = 500L; //this is in milliseconds...
	
	/**
	 * Width used when the schedule key matches none of the eighteen arrays.
	 */
	protected int scheduleSummaryDefaultWidth = 1900;
	
	/**
	 * Element 0 sets the table and header width; elements 1 to 10 become 10 columns bound to model
	 * columns 0 to 9.
	 */
	protected int[] scheduleAFieldWidths = 
	{
		2150, //Width of scheduleAField #0 (this is actually the width of the entire line #0-#10)
		100,  //Width of scheduleAField #1
		100,  //Width of scheduleAField #2
		125,  //Width of scheduleAField #3
		250,  //Width of scheduleAField #4
		200,  //Width of scheduleAField #5
		350,  //Width of scheduleAField #6
		125,  //Width of scheduleAField #7
		125,  //Width of scheduleAField #8
		125,  //Width of scheduleAField #9
		550,  //Width of scheduleAField #10
	};
			
	/**
	 * 10 elements: the table width, then 9 columns bound to model columns 0 to 8.
	 */
	protected int[] scheduleBFieldWidths = 
	{
		1900, //Width of scheduleBField #0 (this is actually the width of the entire line #0-#9)
		100,  //Width of scheduleBField #1
		100,  //Width of scheduleBField #2
		125,  //Width of scheduleBField #3
		200,  //Width of scheduleBField #4
		350,  //Width of scheduleBField #5
		125,  //Width of scheduleBField #6
		125,  //Width of scheduleBField #7
		125,  //Width of scheduleBField #8
		550,  //Width of scheduleBField #9
	};
	
	/**
	 * Same values and layout as the schedule A array, giving 10 columns.
	 */
	protected int[] scheduleCFieldWidths = 
	{
		2150, //Width of scheduleCField #0 (this is actually the width of the entire line #0-#10)
		100,  //Width of scheduleCField #1
		100,  //Width of scheduleCField #2
		125,  //Width of scheduleCField #3
		250,  //Width of scheduleCField #4
		200,  //Width of scheduleCField #5
		350,  //Width of scheduleCField #6
		125,  //Width of scheduleCField #7
		125,  //Width of scheduleCField #8		
		125,  //Width of scheduleCField #9
		550,  //Width of scheduleCField #10
	};
	
	/**
	 * 10 elements: the table width, then 9 columns; the sixth column is 200 wide here.
	 */
	protected int[] scheduleDFieldWidths = 
	{
		1975, //Width of scheduleDField #0 (this is actually the width of the entire line #0-#9)
		100,  //Width of scheduleDField #1
		100,  //Width of scheduleDField #2
		125,  //Width of scheduleDField #3
		200,  //Width of scheduleDField #4
		350,  //Width of scheduleDField #5
		200,  //Width of scheduleDField #6
		125,  //Width of scheduleDField #7
		125,  //Width of scheduleDField #8
		550,  //Width of scheduleDField #9
	};	
	
	/**
	 * 9 elements: the table width, 1675, the narrowest of the layouts, then 8 columns.
	 */
	protected int[] scheduleEFieldWidths = 
	{
		1675, //Width of scheduleEField #0 (this is actually the width of the entire line #0-#8)
		100,  //Width of scheduleEField #1
		100,  //Width of scheduleEField #2
		125,  //Width of scheduleEField #3
		200,  //Width of scheduleEField #4
		350,  //Width of scheduleEField #5
		125,  //Width of scheduleEField #6
		125,  //Width of scheduleEField #7
		550,  //Width of scheduleEField #8
	};
	
	/**
	 * 11 elements: the table width, then 10 columns.
	 */
	protected int[] scheduleFFieldWidths = 
	{
		1925, //Width of scheduleFField #0 (this is actually the width of the entire line #0-#10)
		100,  //Width of scheduleFField #1
		100,  //Width of scheduleFField #2
		125,  //Width of scheduleFField #3
		200,  //Width of scheduleFField #4
		350,  //Width of scheduleFField #5
		125,  //Width of scheduleFField #6
		125,  //Width of scheduleFField #7
		125,  //Width of scheduleFField #8
		125,  //Width of scheduleFField #9	
		550,  //Width of scheduleFField #10
	};
	
	/**
	 * 11 elements: the table width, then 10 columns; same values as the schedule H array.
	 */
	protected int[] scheduleGFieldWidths = 
	{
		1900, //Width of scheduleGField #0 (this is actually the width of the entire line #0-#10)
		100,  //Width of scheduleGField #1
		100,  //Width of scheduleGField #2
		125,  //Width of scheduleGField #3
		100,  //Width of scheduleGField #4
		200,  //Width of scheduleGField #5
		350,  //Width of scheduleGField #6
		125,  //Width of scheduleGField #7
		125,  //Width of scheduleGField #8
		125,  //Width of scheduleGField #9	
		550,  //Width of scheduleGField #10
	};
	
	/**
	 * Same values as the schedule G array, giving 10 columns.
	 */
	protected int[] scheduleHFieldWidths = 
	{
		1900, //Width of scheduleHField #0 (this is actually the width of the entire line #0-#10)
		100,  //Width of scheduleHField #1
		100,  //Width of scheduleHField #2
		125,  //Width of scheduleHField #3
		100,  //Width of scheduleHField #4
		200,  //Width of scheduleHField #5
		350,  //Width of scheduleHField #6
		125,  //Width of scheduleHField #7
		125,  //Width of scheduleHField #8
		125,  //Width of scheduleHField #9	
		550,  //Width of scheduleHField #10
	};
	
	/**
	 * Same values as the schedule E array: table width 1675 and 8 columns.
	 */
	protected int[] scheduleIFieldWidths = 
	{
		1675, //Width of scheduleIField #0 (this is actually the width of the entire line #0-#8)
		100,  //Width of scheduleIField #1
		100,  //Width of scheduleIField #2
		125,  //Width of scheduleIField #3
		200,  //Width of scheduleIField #4
		350,  //Width of scheduleIField #5
		125,  //Width of scheduleIField #6
		125,  //Width of scheduleIField #7
		550,  //Width of scheduleIField #8
	};
	
	/**
	 * 11 elements: the table width, then 10 columns; the fourth column is 150 wide.
	 */
	protected int[] scheduleJFieldWidths = 
	{
		2050, //Width of scheduleJField #0 (this is actually the width of the entire line #0-#10)
		100,  //Width of scheduleJField #1
		100,  //Width of scheduleJField #2
		125,  //Width of scheduleJField #3
		150,  //Width of scheduleJField #4
		200,  //Width of scheduleJField #5
		350,  //Width of scheduleJField #6
		125,  //Width of scheduleJField #7
		125,  //Width of scheduleJField #8
		125,  //Width of scheduleJField #9	
		550,  //Width of scheduleJField #10
	};
	
	/**
	 * 10 elements: the table width, then 9 columns.
	 */
	protected int[] scheduleKFieldWidths = 
	{
		1800, //Width of scheduleKField #0 (this is actually the width of the entire line #0-#9)
		100,  //Width of scheduleKField #1
		100,  //Width of scheduleKField #2
		125,  //Width of scheduleKField #3
		125,  //Width of scheduleKField #4
		200,  //Width of scheduleKField #5
		350,  //Width of scheduleKField #6
		125,  //Width of scheduleKField #7
		125,  //Width of scheduleKField #8
		550,  //Width of scheduleKField #9	
	};
	
	/**
	 * 9 elements: the table width, then 8 columns; the third and fourth are 175 wide.
	 */
	protected int[] scheduleLFieldWidths = 
	{
		1775, //Width of scheduleLField #0 (this is actually the width of the entire line #0-#8)
		100,  //Width of scheduleLField #1
		100,  //Width of scheduleLField #2
		175,  //Width of scheduleLField #3
		175,  //Width of scheduleLField #4
		200,  //Width of scheduleLField #5
		350,  //Width of scheduleLField #6
		125,  //Width of scheduleLField #7
		550,  //Width of scheduleLField #8
	};
	
	/**
	 * 11 elements: the table width, then 10 columns.
	 */
	protected int[] scheduleMFieldWidths = 
	{
		1975, //Width of scheduleMField #0 (this is actually the width of the entire line #0-#10)
		100,  //Width of scheduleMField #1
		100,  //Width of scheduleMField #2
		125,  //Width of scheduleMField #3
		175,  //Width of scheduleMField #4
		200,  //Width of scheduleMField #5
		350,  //Width of scheduleMField #6
		125,  //Width of scheduleMField #7
		125,  //Width of scheduleMField #8
		125,  //Width of scheduleMField #9	
		550,  //Width of scheduleMField #10
	};
	
	/**
	 * 11 elements: the table width, then 10 columns; the third column is 150 wide.
	 */
	protected int[] scheduleNFieldWidths = 
	{
		1925, //Width of scheduleNField #0 (this is actually the width of the entire line #0-#10)
		100,  //Width of scheduleNField #1
		100,  //Width of scheduleNField #2
		150,  //Width of scheduleNField #3
		100,  //Width of scheduleNField #4
		200,  //Width of scheduleNField #5
		350,  //Width of scheduleNField #6
		125,  //Width of scheduleNField #7
		125,  //Width of scheduleNField #8
		125,  //Width of scheduleNField #9	
		550,  //Width of scheduleNField #10
	};
	
	/**
	 * 18 elements: the table width, 3850 and the widest of all, then 17 columns bound to model
	 * columns 0 to 16.
	 */
	protected int[] scheduleOFieldWidths = 
	{
		3850, //Width of scheduleOField #0 (this is actually the width of the entire line #0-#17)
		100,  //Width of scheduleOField #1
		100,  //Width of scheduleOField #2
		125,  //Width of scheduleOField #3
		100,  //Width of scheduleOField #4
		175,  //Width of scheduleOField #5
		200,  //Width of scheduleOField #6
		350,  //Width of scheduleOField #7
		200,  //Width of scheduleOField #8
		350,  //Width of scheduleOField #9	
		200,  //Width of scheduleOField #10
		350,  //Width of scheduleOField #11
		175,  //Width of scheduleOField #12
		175,  //Width of scheduleOField #13
		175,  //Width of scheduleOField #14
		175,  //Width of scheduleOField #15
		175,  //Width of scheduleOField #16	
		550,  //Width of scheduleOField #17	
	};
	
	/**
	 * 11 elements: the table width, then 10 columns.
	 */
	protected int[] schedulePFieldWidths = 
	{
		1900, //Width of schedulePField #0 (this is actually the width of the entire line #0-#10)
		100,  //Width of schedulePField #1
		100,  //Width of schedulePField #2
		125,  //Width of schedulePField #3
		125,  //Width of schedulePField #4
		200,  //Width of schedulePField #5
		350,  //Width of schedulePField #6
		125,  //Width of schedulePField #7
		125,  //Width of schedulePField #8
		125,  //Width of schedulePField #9	
		550,  //Width of schedulePField #10
	};
	
	/**
	 * 11 elements: the table width, then 10 columns.
	 */
	protected int[] scheduleQFieldWidths = 
	{
		1900, //Width of scheduleQField #0 (this is actually the width of the entire line #0-#10)
		100,  //Width of scheduleQField #1
		100,  //Width of scheduleQField #2
		125,  //Width of scheduleQField #3
		100,  //Width of scheduleQField #4
		200,  //Width of scheduleQField #5
		350,  //Width of scheduleQField #6
		125,  //Width of scheduleQField #7
		125,  //Width of scheduleQField #8
		125,  //Width of scheduleQField #9	
		550,  //Width of scheduleQField #10
	};
	
	/**
	 * 10 elements: the table width, then 9 columns; the fourth column is 600 wide.
	 */
	protected int[] scheduleRFieldWidths = 
	{
		1900, //Width of scheduleRField #0 (this is actually the width of the entire line #0-#9)
		100,  //Width of scheduleRField #1
		100,  //Width of scheduleRField #2
		125,  //Width of scheduleRField #3
		600,  //Width of scheduleRField #4
		200,  //Width of scheduleRField #5
		200,  //Width of scheduleRField #6
		200,  //Width of scheduleRField #7
		200,  //Width of scheduleRField #8
		550,  //Width of scheduleRField #9
	};
}
