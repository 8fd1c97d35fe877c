/*
 * Provides a Swing tab for entering, editing and deleting one Schedule C contribution record held
 * in an EFSScheduleC object. One constructor loads an existing record by schedule ID and fills the
 * form from it. The other prepares an empty record for a given filer, reporting cycle, period and
 * tracking event. Save copies every form field into the data object, calls storeSchedule and
 * branches on the status string: "OK" refreshes the main window's counters and then either resets
 * the form for another new entry or closes the tab, while any other text is shown to the user and
 * scanned for field error codes to highlight. A text snapshot of mainJPanel, taken after loading,
 * after a reset and after a failed save, lets Close detect unsaved edits. The unitemized checkbox,
 * the contributor-type combo and the contributorCode field must be kept in step; the combo
 * listener is the only place that assigns contributorCode.
 */
package ralvanor;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import TorsaTix.EFSScheduleC;

import VallaRia.EFSNameAndAddressRecord;

import SolvoVan.JalsaNorScheduleInfo;
import SolvoVan.PaymentInformation_Vertical;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import lorlaren.CalendarButton;

/**
 * Extends JPanel so it can sit in MainWindow.MainTabPane, which closeThisPanel removes it from.
 * The name-and-address search window is given this panel, and ApplyNameAndAddressRecord writes a
 * chosen record into the contributor fields.
 */
public class EFSScheduleC_Panel 
extends JPanel
implements EFSNameAndAddressScheduleInterface
{
	/**
	 * Edit constructor: loads the stored record with scheduleID_IN and shows it. Every failure
	 * shows a dialog and asks for the tab to close rather than throwing, so the caller always gets
	 * a panel object back.
	 */
	public EFSScheduleC_Panel(int scheduleID_IN, MainWindow parentWindowHandle_IN, String cutOffDate_IN, String dueDate_IN, JalsaNorConfig commonConfig_IN)
	{
		// Filled from the exception message only when loading throws.
		String errorMessage = "";
		
		// False selects the edit behaviour: a successful save closes the tab, and Delete can be
		// enabled below.
		thisIsANewRecord = false;		
		// Must run before the try block because every UI field used below is created there. It
		// also means that a load failure still leaves a fully built panel that closeThisPanel can
		// remove.
		initComponents();		
		try
		{				
			parentWindowHandle = parentWindowHandle_IN;
			scheduleID = scheduleID_IN;
			commonConfig = commonConfig_IN;
			cutOffDate = cutOffDate_IN;
			dueDate = dueDate_IN;
			// The EFSScheduleC constructor does the lookup; its outcome is read through
			// getStatus(), where "OK" means success and any other text is an error message fit to
			// show as is.
			currentScheduleCData = new EFSScheduleC(scheduleID, commonConfig);
			if (currentScheduleCData == null)
			{
				JOptionPane.showMessageDialog(null, "Failed to retrieve the schedule you requested.", "Error!", JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			}
			else if(!currentScheduleCData.getStatus().equals("OK"))
			{
				JOptionPane.showMessageDialog(null, currentScheduleCData.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			}
			else
			{						
				// Copies the record's keys into panel fields; filerID is later passed to the
				// name-and-address search window.
				trackingEventID = currentScheduleCData.getTrackingEventID();
				reportingCycleID = currentScheduleCData.getReportingCycleID();
				periodCode = currentScheduleCData.getPeriodCode();
				filerID = currentScheduleCData.getFilerID();
				
				// The header component shows the filing dates, filer and election year; Save reads
				// the election year back from it with getElectionYear.
				currentJalsaNorScheduleInfo.setCutOffDate(cutOffDate);
				currentJalsaNorScheduleInfo.setDueDate(dueDate);
				currentJalsaNorScheduleInfo.setFilerID(filerID);
				currentJalsaNorScheduleInfo.setElectionYear(currentScheduleCData.getElectionYear());
				scheduleDateReceived_UI.setText(currentScheduleCData.getDateReceivedString());
				// The amount is shown as locale currency text, e.g. 250.0 becomes "$250.00" in a
				// US locale. Save turns it back into a number through getPaymentAmountAsDouble,
				// which can raise the NumberFormatException that Save catches.
				currentPaymentInformation_UI.setPaymentAmount(NumberFormat.getCurrencyInstance().format(currentScheduleCData.getContributionAmount()));
				currentPaymentInformation_UI.setPaymentMethod(currentScheduleCData.getContributionMethod());
				currentPaymentInformation_UI.setPaymentID(currentScheduleCData.getContributionID());
				// Repeats the checked branch of UnitemizedChoice_UIActionPerformed by hand,
				// because setSelected on a checkbox does not fire its ActionListener. The fields
				// therefore have to be blanked and disabled here as well.
				if (currentScheduleCData.getUnitemizedStatus().equals("Y"))
				{
					UnitemizedChoice_UI.setSelected(true);
					scheduleContributorName_UI.setText("UNITEMIZED");
					scheduleContributorName_UI.setEnabled(false);
					scheduleContributorStreet_UI.setText("");
					scheduleContributorStreet_UI.setEnabled(false);
					scheduleContributorCity_UI.setText("");
					scheduleContributorCity_UI.setEnabled(false);
					scheduleContributorState_UI.setText("");
					scheduleContributorState_UI.setEnabled(false);
					scheduleContributorZip_UI.setText("");
					scheduleContributorZip_UI.setEnabled(false);
					currentPaymentInformation_UI.setPaymentID("");
					currentPaymentInformation_UI.disableID();
					currentPaymentInformation_UI.setPaymentMethod("");
					currentPaymentInformation_UI.disableMethod();
				}				
				else 
				{
					// Itemized record: the contributor fields stay enabled as built and receive
					// the stored values.
					UnitemizedChoice_UI.setSelected(false);
					scheduleContributorName_UI.setText(currentScheduleCData.getContributorName());
					scheduleContributorStreet_UI.setText(currentScheduleCData.getContributorAddress());
					scheduleContributorCity_UI.setText(currentScheduleCData.getContributorCity());
					scheduleContributorState_UI.setText(currentScheduleCData.getContributorState());
					scheduleContributorZip_UI.setText(currentScheduleCData.getContributorZipcode());					
				}
				// Maps the stored code to a combo index: null or "" gives 0, "LLC" 1, "PAC" 2,
				// "PLC" 3, "OTH" 4, and any other value gives 0. JComboBox fires an ActionEvent
				// from setSelectedIndex, so the listener also runs and sets contributorCode, e.g.
				// "PAC" gives index 2 and contributorCode "PAC" again.
				if (currentScheduleCData.getContributorCode() == null)
					scheduleContributorCode_UI.setSelectedIndex(0);
				else if (currentScheduleCData.getContributorCode().equals(""))
					scheduleContributorCode_UI.setSelectedIndex(0); 
					else if (currentScheduleCData.getContributorCode().equals("LLC"))
						scheduleContributorCode_UI.setSelectedIndex(1);
							else if (currentScheduleCData.getContributorCode().equals("PAC"))
									scheduleContributorCode_UI.setSelectedIndex(2);
				else if (currentScheduleCData.getContributorCode().equals("PLC"))
					scheduleContributorCode_UI.setSelectedIndex(3);
				else if (currentScheduleCData.getContributorCode().equals("OTH"))
					scheduleContributorCode_UI.setSelectedIndex(4);
				else scheduleContributorCode_UI.setSelectedIndex(0);
				
				
				// Restores the stored explanation text.
				scheduleAdditionalNote_UI.setText(currentScheduleCData.getAdditionalNote());				
				
				// Delete starts disabled in initComponents and is enabled only here, once a stored
				// record has loaded with status "OK".
				DeleteButton.setEnabled(true);
			}
			
			// Reached on every path, including after a close was requested above, because
			// closeThisPanel does not end the constructor.
			scheduleDateReceived_UI.requestFocusInWindow();
			scheduleDateReceived_UI.selectAll();
		
			// Taken last, so the baseline contains every value loaded above;
			// CancelButtonActionPerformed compares a fresh snapshot against it to spot edits.
			dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
		}
		catch(Exception e)
		{
			// A null or empty message gets the generic text; otherwise the message is appended in
			// brackets.
			errorMessage = e.getMessage();
			if (errorMessage == null)
			{
				JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule C data.", "Error!", JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			}
			else if (errorMessage.length() <= 0)
			{
				JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule C data.", "Error!", JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			}
			else
			{
				JOptionPane.showMessageDialog(null, "ERROR: We could not retrieve your schedule C data. \nThe following was reported by the system: \n[" + errorMessage + "]. ", "Error!", JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			}			
		}
	}
	/**
	 * New-record constructor: creates an empty EFSScheduleC bound to the given filer, cycle,
	 * period and tracking event. scheduleID is never set on this path and keeps its default of 0.
	 */
	public EFSScheduleC_Panel(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, String electionYear_IN, String cutOffDate_IN, String dueDate_IN, MainWindow parentWindowHandle_IN, JalsaNorConfig commonConfig_IN)
	{
		// Filled from the exception message only when creation throws.
		String errorMessage = "";
		
		// True selects the new-record behaviour: after a successful save the form is cleared and a
		// fresh data object is created for the next entry, instead of the tab closing.
		thisIsANewRecord = true;
		initComponents();		
		try
		{							
			parentWindowHandle = parentWindowHandle_IN;
			trackingEventID = trackingEventID_IN;
			reportingCycleID = reportingCycleID_IN;
			periodCode = periodCode_IN;
			filerID = filerID_IN;
			cutOffDate = cutOffDate_IN;
			dueDate = dueDate_IN;
			commonConfig = commonConfig_IN;
			
			// The header is filled from the arguments before the data object is built, so it
			// already shows the dates, filer and election year if creation fails.
			currentJalsaNorScheduleInfo.setCutOffDate(cutOffDate);
			currentJalsaNorScheduleInfo.setDueDate(dueDate);
			currentJalsaNorScheduleInfo.setFilerID(filerID);
			currentJalsaNorScheduleInfo.setElectionYear(electionYear_IN);
			// The same four keys are used again in SaveButtonActionPerformed to create the next
			// blank record after each successful save.
			currentScheduleCData = new EFSScheduleC(filerID, reportingCycleID, periodCode, trackingEventID, commonConfig);
			if (currentScheduleCData == null)
			{
				JOptionPane.showMessageDialog(null, "Failed to create the schedule you requested.", "Error!", JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			}
			else if(!currentScheduleCData.getStatus().equals("OK"))
			{
				// The status text from the data layer becomes the dialog message.
				JOptionPane.showMessageDialog(null, currentScheduleCData.getStatus(), "Error!", JOptionPane.ERROR_MESSAGE);				
				closeThisPanel();
			}
			else
				DeleteButton.setEnabled(false);
			
			// Runs even after a close request above, as in the edit constructor.
			scheduleDateReceived_UI.requestFocusInWindow();
			scheduleDateReceived_UI.selectAll();
		
			// Baseline snapshot of the empty form; Close prompts to save only if the current form
			// differs from it.
			dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
		}
		catch(Exception e)
		{
			// Same message handling as the edit constructor, with wording about creating a
			// placeholder.
			errorMessage = e.getMessage();
			if (errorMessage == null)
			{
				JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \nschedule C data.", "Error!", JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			}
			else if (errorMessage.length() <= 0)
			{
				JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \nschedule C data.", "Error!", JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			}
			else
			{
				JOptionPane.showMessageDialog(null, "ERROR: We could not create a placeholder for your \nschedule C data. The following was reported by the system: \n[" + errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE);
				closeThisPanel();
			}			
		}
	}
	/**
	 * Closes this panel's own tab in the main window; if this panel is not in a tab yet, its tab
	 * is removed once added.
	 */
	protected void closeThisPanel()
	{
		// A true result means Utilities has taken over the close, so the direct removal below is
		// skipped. The constructors call this before any caller can have added the panel to a tab,
		// and that is the case the deferral covers.
		if (Utilities.closeOnceAdded(this, this::closeThisPanel)) return;
		// Removes this panel from the main window's tab pane.
		parentWindowHandle.MainTabPane.remove(this);
	}
	/**
	 * Highlights the fields named by error codes in errorList_IN, which is the status text
	 * returned by storeSchedule. Codes are matched with contains, so they can appear anywhere in
	 * the text and in any order; e.g. a status containing "E02" and "E07" paints the name and zip
	 * fields.
	 */
	protected void colorErrorFields(String errorList_IN)
	{
		try
		{
			// The highlight colours; resetFieldColors puts back the normal ones before each save
			// attempt.
			Color errorBackground = new Color (150,150,255);
			Color errorForeground = new Color (255,255,255);
			
			// E01 flags the date received field.
			if(errorList_IN.contains("E01"))
			{
				scheduleDateReceived_UI.setBackground(errorBackground);
				scheduleDateReceived_UI.setForeground(errorForeground);
			}
			// E02 flags the contributor name.
			if(errorList_IN.contains("E02"))
			{
				scheduleContributorName_UI.setBackground(errorBackground);
				scheduleContributorName_UI.setForeground(errorForeground);
			}
			if(errorList_IN.contains("E03"))
			{
			}
			// E04 through E07 flag street, city, state and zip in turn.
			if(errorList_IN.contains("E04"))
			{
				scheduleContributorStreet_UI.setBackground(errorBackground);
				scheduleContributorStreet_UI.setForeground(errorForeground);
			}
			if(errorList_IN.contains("E05"))
			{
				scheduleContributorCity_UI.setBackground(errorBackground);
				scheduleContributorCity_UI.setForeground(errorForeground);
				
			}
			if(errorList_IN.contains("E06"))
			{
				scheduleContributorState_UI.setBackground(errorBackground);
				scheduleContributorState_UI.setForeground(errorForeground);
			}
			if(errorList_IN.contains("E07"))
			{
				scheduleContributorZip_UI.setBackground(errorBackground);
				scheduleContributorZip_UI.setForeground(errorForeground);
			}
			// The payment ID and amount fields belong to the PaymentInformation_Vertical
			// component, so their colours are set through its setters and not directly.
			if(errorList_IN.contains("E08"))
			{
				currentPaymentInformation_UI.setPaymentIDColors(errorBackground, errorForeground);
			}
			if(errorList_IN.contains("E09"))
			{
				currentPaymentInformation_UI.setPaymentAmountColors(errorBackground, errorForeground);
			}
			// E10 flags the explanation text area.
			if(errorList_IN.contains("E10"))
			{
				scheduleAdditionalNote_UI.setBackground(errorBackground);
				scheduleAdditionalNote_UI.setForeground(errorForeground);
			}
			// E11 flags the contributor type combo.
			if(errorList_IN.contains("E11"))
			{
				scheduleContributorCode_UI.setBackground(errorBackground);
				scheduleContributorCode_UI.setForeground(errorForeground);
			}
			// Asks Swing to lay out the panel again after the colour changes.
			validate();
		}
		catch (Exception e)
		{
		}
	}
	/**
	 * Returns field colours to normal before a save attempt and after toggling unitemized. Each
	 * background depends on whether the field is enabled at that moment, so this must run after
	 * any enable or disable calls. Any exception is caught and ignored, so recolouring never stops
	 * a save.
	 */
	protected void resetFieldColors()
	{
		try
		{
			// White for enabled fields, a grey-beige for disabled ones, and black text for both.
			Color normalBackgroundEnabled = new Color (255,255,255);
			Color normalBackgroundDisabled = new Color (236,233,216);
			Color normalForeground = new Color (0,0,0);
			
			// Each field gets the enabled or disabled background according to its current state.
			if (scheduleAdditionalNote_UI.isEnabled())
				scheduleAdditionalNote_UI.setBackground(normalBackgroundEnabled);
			else
				scheduleAdditionalNote_UI.setBackground(normalBackgroundDisabled);
			scheduleAdditionalNote_UI.setForeground(normalForeground);
			
			// The payment ID's background follows the unitemized checkbox and not an enabled flag,
			// because the checkbox handler disables that field through disableID whenever the box
			// is checked.
			if (UnitemizedChoice_UI.isSelected())
				currentPaymentInformation_UI.setPaymentIDColors(normalBackgroundDisabled, normalForeground);
			else
				currentPaymentInformation_UI.setPaymentIDColors(normalBackgroundEnabled, normalForeground);
			// The amount is never disabled by this panel, so it always gets the enabled
			// background.
			currentPaymentInformation_UI.setPaymentAmountColors(normalBackgroundEnabled, normalForeground);
			
			if (scheduleContributorCity_UI.isEnabled())
				scheduleContributorCity_UI.setBackground(normalBackgroundEnabled);
			else
				scheduleContributorCity_UI.setBackground(normalBackgroundDisabled);
			scheduleContributorCity_UI.setForeground(normalForeground);
			
			if (scheduleContributorName_UI.isEnabled())
				scheduleContributorName_UI.setBackground(normalBackgroundEnabled);
			else
				scheduleContributorName_UI.setBackground(normalBackgroundDisabled);
			scheduleContributorName_UI.setForeground(normalForeground);
			
			if (scheduleContributorState_UI.isEnabled())
				scheduleContributorState_UI.setBackground(normalBackgroundEnabled);
			else
				scheduleContributorState_UI.setBackground(normalBackgroundDisabled);
			scheduleContributorState_UI.setForeground(normalForeground);
			
			if (scheduleContributorStreet_UI.isEnabled())
				scheduleContributorStreet_UI.setBackground(normalBackgroundEnabled);
			else
				scheduleContributorStreet_UI.setBackground(normalBackgroundDisabled);
			scheduleContributorStreet_UI.setForeground(normalForeground);
			
			if (scheduleContributorZip_UI.isEnabled())
				scheduleContributorZip_UI.setBackground(normalBackgroundEnabled);
			else
				scheduleContributorZip_UI.setBackground(normalBackgroundDisabled);
			scheduleContributorZip_UI.setForeground(normalForeground);
			
			if (scheduleDateReceived_UI.isEnabled())
				scheduleDateReceived_UI.setBackground(normalBackgroundEnabled);
			else
				scheduleDateReceived_UI.setBackground(normalBackgroundDisabled);
			scheduleDateReceived_UI.setForeground(normalForeground);
			
			// Lays out the panel again so the new colours are painted.
			validate();
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Overwrites the name, street, city, state and zip text with values from the chosen record.
	 * Enabled state, the unitemized box and the contributor type are left as they are.
	 */
	public void ApplyNameAndAddressRecord(EFSNameAndAddressRecord desiredNameAndAddress_IN)
	{
		scheduleContributorName_UI.setText(desiredNameAndAddress_IN.getSingleLongName());		
		scheduleContributorStreet_UI.setText(desiredNameAndAddress_IN.getStreetAddress());
		scheduleContributorCity_UI.setText(desiredNameAndAddress_IN.getCity());
		scheduleContributorState_UI.setText(desiredNameAndAddress_IN.getState());
		scheduleContributorZip_UI.setText(desiredNameAndAddress_IN.getZipcode());
	}
	
	
	/**
	 * Builds the component tree: mainJPanel holds the form, jPanel2 holds the title, help button,
	 * mainJPanel and the button row, jScrollPane1 wraps jPanel2, and this panel holds only that
	 * scroll pane. It wires each button, the checkbox and the combo to their handler methods.
	 */
	private void initComponents()
	{
		// All components are created first, because the layout groups below refer to each of them.
		jScrollPane1 = new JScrollPane();
		jPanel2 = new JPanel();
		DeleteButton = new JButton();
		SaveButton = new JButton();
		CancelButton = new JButton();
		mainJPanel = new JPanel();
		jLabel7 = new JLabel();
		jLabel9 = new JLabel();
		scheduleContributorName_UI = new JTextField();
		jLabel10 = new JLabel();
		scheduleContributorStreet_UI = new JTextField();
		jLabel12 = new JLabel();
		jLabel13 = new JLabel();
		jLabel14 = new JLabel();
		scheduleContributorCity_UI = new JTextField();
		scheduleContributorState_UI = new JTextField();
		scheduleContributorZip_UI = new JTextField();
		jLabel8 = new JLabel();
		jScrollPane2 = new JScrollPane();
		scheduleAdditionalNote_UI = new JTextArea();
		// Fully qualified, but it is the same class as the imported JalsaNorScheduleInfo field
		// type.
		currentJalsaNorScheduleInfo = new SolvoVan.JalsaNorScheduleInfo();
		currentPaymentInformation_UI = new PaymentInformation_Vertical();
		UnitemizedChoice_UI = new JCheckBox();
		scheduleDateReceived_UI = new CalendarButton();
		jLabel11 = new JLabel();
		scheduleContributorCode_UI = new JComboBox();
		TitleLabel = new JLabel();
		InstructionsButton = new JButton();
		NameAddressSearchButton = new JButton();
	
		// The viewport is 715 by 340 while jPanel2 prefers 690 by 520, so the form scrolls
		// vertically inside the tab.
		jScrollPane1.setMinimumSize(new Dimension(715, 340));
		jScrollPane1.setPreferredSize(new Dimension(715, 340));
		
		jPanel2.setBorder(BorderFactory.createEtchedBorder());
		jPanel2.setFocusable(false);
		jPanel2.setMaximumSize(new Dimension(32768, 32768));
		jPanel2.setMinimumSize(new Dimension(690, 520));
		jPanel2.setPreferredSize(new Dimension(690, 520));
		
		DeleteButton.setFont(new Font("Arial", 1, 12));
		DeleteButton.setText("Delete");
		DeleteButton.setToolTipText("Delete this transaction.   ");
		// Disabled until the edit constructor loads a record successfully.
		DeleteButton.setEnabled(false);
		DeleteButton.setMaximumSize(new Dimension(90, 25));
		DeleteButton.setMinimumSize(new Dimension(90, 25));
		DeleteButton.setPreferredSize(new Dimension(90, 25));
		
		// Each listener only forwards to a named handler method further down.
		DeleteButton.addActionListener(new ActionListener()
		{
		public void actionPerformed(ActionEvent evt)
		{
			DeleteButtonActionPerformed(evt);
		}
		});

		SaveButton.setFont(new Font("Arial", 1, 12));
		SaveButton.setText("Save");
		SaveButton.setToolTipText("Save this transaction.  ");
		SaveButton.setMaximumSize(new Dimension(90, 25));
		SaveButton.setMinimumSize(new Dimension(90, 25));
		SaveButton.setPreferredSize(new Dimension(90, 25));
		SaveButton.addActionListener(new ActionListener()
		{
		public void actionPerformed(ActionEvent evt)
		{
			SaveButtonActionPerformed(evt);
		}
		});

		CancelButton.setFont(new Font("Arial", 1, 12));
		CancelButton.setText("Close");
		// Labelled "Close"; its handler asks about saving when the form has changed since the last
		// snapshot.
		CancelButton.setToolTipText(" Close without saving this transaction");
		CancelButton.setMaximumSize(new Dimension(90, 25));
		CancelButton.setMinimumSize(new Dimension(90, 25));
		CancelButton.setPreferredSize(new Dimension(90, 25));
		CancelButton.addActionListener(new ActionListener()
		{
		public void actionPerformed(ActionEvent evt)
		{
			CancelButtonActionPerformed(evt);
		}
		});
		
		mainJPanel.setBorder(BorderFactory.createEtchedBorder());
		mainJPanel.setFocusable(false);
		
		jLabel7.setFont(new Font("Arial", 1, 12));
		jLabel7.setLabelFor(scheduleDateReceived_UI);
		jLabel7.setText("* Date Received: ");
		jLabel7.setFocusable(false);
		jLabel9.setFont(new Font("Arial", 1, 12));
		jLabel9.setLabelFor(scheduleContributorName_UI);
		jLabel9.setText("* Name (Contributor): ");
		jLabel9.setToolTipText("* Name (Contributor): ");
		jLabel9.setFocusable(false);
		scheduleContributorName_UI.setFont(new Font("Arial", 1, 12));
		scheduleContributorName_UI.setToolTipText("The true, full name of the contributor. ");
		scheduleContributorName_UI.setMaximumSize(new Dimension(355, 25));
		scheduleContributorName_UI.setMinimumSize(new Dimension(355, 25));
		scheduleContributorName_UI.setPreferredSize(new Dimension(355, 25));
		
		jLabel10.setFont(new Font("Arial", 1, 12));
		jLabel10.setLabelFor(scheduleContributorStreet_UI);
		jLabel10.setText("* Street: ");
		jLabel10.setToolTipText("* Street: ");
		jLabel10.setFocusable(false);
		scheduleContributorStreet_UI.setFont(new Font("Arial", 1, 12));
		scheduleContributorStreet_UI.setToolTipText("The contributor's street address.");
		scheduleContributorStreet_UI.setMaximumSize(new Dimension(355, 25));
		scheduleContributorStreet_UI.setMinimumSize(new Dimension(355, 25));
		scheduleContributorStreet_UI.setPreferredSize(new Dimension(355, 25));
		
		jLabel12.setFont(new Font("Arial", 1, 12));
		jLabel12.setLabelFor(scheduleContributorCity_UI);
		jLabel12.setText("* City: ");
		jLabel12.setToolTipText("* City: ");
		jLabel12.setFocusable(false);
		
        jLabel13.setFont(new Font("Arial", 1, 12));
        jLabel13.setLabelFor(scheduleContributorState_UI);
        jLabel13.setText("* State: ");
        jLabel13.setFocusable(false);
        jLabel14.setFont(new Font("Arial", 1, 12));
        jLabel14.setHorizontalAlignment(SwingConstants.LEFT);
        jLabel14.setLabelFor(scheduleContributorZip_UI);
        jLabel14.setText("* Zip:");
        jLabel14.setFocusable(false);
        scheduleContributorCity_UI.setFont(new Font("Arial", 1, 12));
        scheduleContributorCity_UI.setToolTipText("The contributor's city.");
        scheduleContributorCity_UI.setMaximumSize(new Dimension(225, 25));
        scheduleContributorCity_UI.setMinimumSize(new Dimension(225, 25));
        scheduleContributorCity_UI.setPreferredSize(new Dimension(225, 25));
        scheduleContributorState_UI.setFont(new Font("Arial", 1, 12));
        // Default state; the new-record reset after a save sets "NY" again.
        scheduleContributorState_UI.setText("NY");
        scheduleContributorState_UI.setToolTipText("The contributor's state.");
        scheduleContributorState_UI.setMaximumSize(new Dimension(40, 25));
        scheduleContributorState_UI.setMinimumSize(new Dimension(40, 25));
        scheduleContributorState_UI.setPreferredSize(new Dimension(40, 25));

        scheduleContributorZip_UI.setFont(new Font("Arial", 1, 12));
        scheduleContributorZip_UI.setToolTipText("The contributor's zip code.");
        scheduleContributorZip_UI.setMaximumSize(new Dimension(80, 25));
        scheduleContributorZip_UI.setMinimumSize(new Dimension(80, 25));
        scheduleContributorZip_UI.setPreferredSize(new Dimension(80, 25));
        jLabel8.setFont(new Font("Arial", 1, 12));
        jLabel8.setLabelFor(scheduleAdditionalNote_UI);
        jLabel8.setText("Explanation: ");
        jLabel8.setFocusable(false);
        // The explanation area always shows a vertical scrollbar and wraps at word boundaries.
        jScrollPane2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scheduleAdditionalNote_UI.setColumns(20);
        scheduleAdditionalNote_UI.setFont(new Font("Arial", 1, 12));
        scheduleAdditionalNote_UI.setLineWrap(true);
        scheduleAdditionalNote_UI.setRows(3);
        scheduleAdditionalNote_UI.setToolTipText("This optional explanation will become a part of your filing/report ");
        scheduleAdditionalNote_UI.setWrapStyleWord(true);
        jScrollPane2.setViewportView(scheduleAdditionalNote_UI);
        scheduleAdditionalNote_UI.getAccessibleContext().setAccessibleName("Explanation");
        // The schedule info header can take keyboard focus, unlike the labels and panels around
        // it.
        currentJalsaNorScheduleInfo.setFocusable(true);
        UnitemizedChoice_UI.setFont(new Font("Arial", 1, 12));
        UnitemizedChoice_UI.setText("* Unitemized   ");
        UnitemizedChoice_UI.setToolTipText("If this transaction is unitemized, click this box");
        UnitemizedChoice_UI.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        UnitemizedChoice_UI.setHorizontalAlignment(SwingConstants.LEFT);
        UnitemizedChoice_UI.setHorizontalTextPosition(SwingConstants.LEFT);
        UnitemizedChoice_UI.setMaximumSize(new Dimension(240, 25));
        UnitemizedChoice_UI.setMinimumSize(new Dimension(240, 25));
        UnitemizedChoice_UI.setPreferredSize(new Dimension(240, 25));
        // Toggling the checkbox by the user fires this; setSelected calls in code do not.
        UnitemizedChoice_UI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                UnitemizedChoice_UIActionPerformed(evt);
            }
        });

        scheduleDateReceived_UI.setToolTipText("The date on which the contribution was received. ");
        jLabel11.setFont(new Font("Arial", 1, 12));
        jLabel11.setLabelFor(scheduleContributorCode_UI);
        jLabel11.setText("* Contributor Type:");
        jLabel11.setToolTipText("* Contributor Type:");
        jLabel11.setFocusable(false);

        scheduleContributorCode_UI.setFont(new Font("Arial", 1, 12));
        // The order of these five entries fixes the index mapping used both in the edit
        // constructor and in scheduleContributorCode_UIActionPerformed; reordering or inserting
        // entries requires changing both.
        scheduleContributorCode_UI.setModel(new DefaultComboBoxModel(new String[] {
                "Choose from: ", "LIMITED LIABILITY COMPANY (LLC)", "POLITICAL ACTION COMMITTEE (PAC)", "POLITICAL COMMITTEE", "OTHER" }));
        scheduleContributorCode_UI.setToolTipText("Select the code matching this contributor's type. ");
        // Fires on user choice and also on setSelectedIndex calls in code, keeping contributorCode
        // in step with the combo.
        scheduleContributorCode_UI.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                scheduleContributorCode_UIActionPerformed(evt);
            }
        });

		// Horizontal layout of the form: payment and date column on the left, contributor type,
		// name, street and the city/state/zip row on the right, with the header and explanation
		// spanning the full width below.
		javax.swing.GroupLayout mainJPanelLayout = new javax.swing.GroupLayout(mainJPanel);
		mainJPanel.setLayout(mainJPanelLayout);
		mainJPanelLayout.setHorizontalGroup(
		mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
		    .addGroup(mainJPanelLayout.createSequentialGroup()
		        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
		            .addGroup(mainJPanelLayout.createSequentialGroup()
		                .addGap(5, 5, 5)
		                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
		                    .addComponent(currentPaymentInformation_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
		                    .addGroup(mainJPanelLayout.createSequentialGroup()
		                        .addGap(6, 6, 6)
		                        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
		                            .addComponent(jLabel7, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		                            .addComponent(scheduleDateReceived_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
		                .addGap(18, 18, 18)
		                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
		                    .addComponent(scheduleContributorName_UI, javax.swing.GroupLayout.DEFAULT_SIZE, 503, Short.MAX_VALUE)
		                    .addComponent(scheduleContributorStreet_UI, javax.swing.GroupLayout.DEFAULT_SIZE, 503, Short.MAX_VALUE)
		                    .addComponent(jLabel9, javax.swing.GroupLayout.DEFAULT_SIZE, 503, Short.MAX_VALUE)
		                    .addComponent(UnitemizedChoice_UI, javax.swing.GroupLayout.DEFAULT_SIZE, 503, Short.MAX_VALUE)
		                    .addComponent(jLabel10, javax.swing.GroupLayout.DEFAULT_SIZE, 503, Short.MAX_VALUE)
		                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, mainJPanelLayout.createSequentialGroup()
		                        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
		                            .addComponent(jLabel12, javax.swing.GroupLayout.DEFAULT_SIZE, 351, Short.MAX_VALUE)
		                            .addComponent(scheduleContributorCity_UI, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 351, Short.MAX_VALUE))
		                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		                        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
		                            .addComponent(jLabel13, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
		                            .addComponent(scheduleContributorState_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
		                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		                        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
		                            .addComponent(jLabel14, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		                            .addComponent(scheduleContributorZip_UI, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
		                    .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
		                        .addComponent(scheduleContributorCode_UI, javax.swing.GroupLayout.Alignment.LEADING, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		                        .addComponent(jLabel11, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, 344, Short.MAX_VALUE))))
		            .addGroup(mainJPanelLayout.createSequentialGroup()
		                .addContainerGap()
		                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
		                    .addComponent(currentJalsaNorScheduleInfo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
		                    .addComponent(jLabel8, javax.swing.GroupLayout.DEFAULT_SIZE, 660, Short.MAX_VALUE)
		                    .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 660, Short.MAX_VALUE))))
		        .addContainerGap())
		);
		// Vertical layout: header, then the date and unitemized row, then the two columns side by
		// side, then the explanation area at a fixed 50-pixel height.
		mainJPanelLayout.setVerticalGroup(
		    mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
		    .addGroup(mainJPanelLayout.createSequentialGroup()
		        .addContainerGap()
		        .addComponent(currentJalsaNorScheduleInfo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
		        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
		            .addComponent(jLabel7, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		            .addComponent(UnitemizedChoice_UI, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
		            .addGroup(mainJPanelLayout.createSequentialGroup()
		                .addComponent(jLabel11, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
		                .addGap(2, 2, 2)
		                .addComponent(scheduleContributorCode_UI, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)
		                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		                .addComponent(jLabel9, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
		                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		                .addComponent(scheduleContributorName_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
		                .addGap(5, 5, 5)
		                .addComponent(jLabel10, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
		                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		                .addComponent(scheduleContributorStreet_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
		                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		                .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
		                    .addGroup(mainJPanelLayout.createSequentialGroup()
		                        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
		                            .addComponent(jLabel14, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
		                            .addComponent(jLabel12, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
		                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		                        .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
		                            .addComponent(scheduleContributorZip_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
		                            .addGroup(mainJPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
		                                .addComponent(scheduleContributorCity_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
		                                .addComponent(scheduleContributorState_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
		                    .addComponent(jLabel13, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)))
		            .addGroup(mainJPanelLayout.createSequentialGroup()
		                .addComponent(scheduleDateReceived_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
		                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		                .addComponent(currentPaymentInformation_UI, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
		        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 12, Short.MAX_VALUE)
		        .addComponent(jLabel8, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
		        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		        .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
		        .addGap(12, 12, 12))
		);

        // Accessible names let screen readers announce each field; the asterisks match the visible
        // labels of required fields.
        scheduleContributorName_UI.getAccessibleContext().setAccessibleName("* Contributor Name: ");
        scheduleContributorStreet_UI.getAccessibleContext().setAccessibleName("* Street: ");
        scheduleContributorCity_UI.getAccessibleContext().setAccessibleName("* City: ");
        scheduleContributorState_UI.getAccessibleContext().setAccessibleName("* State: ");
        scheduleContributorZip_UI.getAccessibleContext().setAccessibleName("* Zip: ");
        UnitemizedChoice_UI.getAccessibleContext().setAccessibleName("Unitemized Checkbox");
        scheduleDateReceived_UI.getAccessibleContext().setAccessibleName("* Date Received: ");
        scheduleContributorCode_UI.getAccessibleContext().setAccessibleName("* Contributor Type Drop-down: ");

        TitleLabel.setFont(new Font("Arial", 1, 12));
        TitleLabel.setText("SCHEDULE C - MONETARY CONTRIBUTIONS RECEIVED FROM: ALL OTHER");
        TitleLabel.setToolTipText("SCHEDULE C - MONETARY CONTRIBUTIONS RECEIVED FROM: ALL OTHER");

        InstructionsButton.setFont(new Font("Arial", 1, 12));
        // Icon images are loaded from the classpath under /ralvanor, with a second image shown on
        // mouse hover.
        InstructionsButton.setIcon(new ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question.GIF"))); // NOI18N
        InstructionsButton.setToolTipText("View instructions for this schedule.   ");
        InstructionsButton.setBorder(BorderFactory.createEtchedBorder());
        InstructionsButton.setContentAreaFilled(false);
        InstructionsButton.setMaximumSize(new Dimension(90, 35));
        InstructionsButton.setMinimumSize(new Dimension(90, 25));
        InstructionsButton.setPreferredSize(new Dimension(90, 25));
        InstructionsButton.setRolloverIcon(new ImageIcon(getClass().getResource("/ralvanor/NYSBOE_Question_hover.GIF"))); // NOI18N
        InstructionsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                InstructionsButtonActionPerformed(evt);
            }
        });

        NameAddressSearchButton.setFont(new Font("Arial", 1, 12));
        NameAddressSearchButton.setText("Search");
        NameAddressSearchButton.setToolTipText("Search for a previously entered name and address");
        NameAddressSearchButton.setMaximumSize(new Dimension(90, 25));
        NameAddressSearchButton.setMinimumSize(new Dimension(90, 25));
        NameAddressSearchButton.setPreferredSize(new Dimension(90, 25));
        NameAddressSearchButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                NameAddressSearchButtonActionPerformed(evt);
            }
        });
        // Button row is right-aligned under mainJPanel with 10-pixel gaps: Search, Delete, Save,
        // Close.
        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(mainJPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(jPanel2Layout.createSequentialGroup()
                                .addComponent(TitleLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE)
                                .addGap(35, 35, 35)
                                .addComponent(InstructionsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel2Layout.createSequentialGroup()
                        .addContainerGap(294, Short.MAX_VALUE)
                        .addComponent(NameAddressSearchButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(DeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(SaveButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(CancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Title and help button share the top row; the button row sits under mainJPanel with 51
        // pixels of space below it.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGap(3, 3, 3)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(TitleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(InstructionsButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(mainJPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(NameAddressSearchButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(DeleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(SaveButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(CancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(51, 51, 51))
        );

        InstructionsButton.getAccessibleContext().setAccessibleName("Help Button");

        // jPanel2 becomes the scrolled content, and the outer layout makes the scroll pane fill
        // this panel.
        jScrollPane1.setViewportView(jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

    }
	/**
	 * Deletes the loaded record after a Yes/No confirmation. On success, failure or an exception
	 * it ends by showing the main window and closing this tab; answering No does nothing.
	 */
	private void DeleteButtonActionPerformed(java.awt.event.ActionEvent evt)
	{
		try
		{
			if (JOptionPane.showConfirmDialog(this, "Are you SURE you want to delete this transaction?", "Are you Sure?", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			{
				// deleteSchedule reports through getStatus, like load and save.
				currentScheduleCData.deleteSchedule();
				
				if(currentScheduleCData.getStatus().equals("OK"))
				{
					// On success the main window's View Transaction button is disabled.
					parentWindowHandle.transactionDisplayPanel.ViewTransactionButton.setEnabled(false);
					JOptionPane.showMessageDialog(null, "We have successfully deleted the selected schedule C data.", "Success!", JOptionPane.INFORMATION_MESSAGE);
				}
				else
					JOptionPane.showMessageDialog(null, "ERROR: We could not delete your schedule C data! \nThe error reported was: \n[" + currentScheduleCData.getStatus() +"].", "Error!", JOptionPane.ERROR_MESSAGE);	
					
                // The running balance and schedule counts are refreshed on both the success and
                // failure branches before the tab closes.
                parentWindowHandle.currentFilerPanel.showRunningBalance();
				parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();
				parentWindowHandle.setVisible(true);
				closeThisPanel();
			}
		}
		catch(Exception e)
		{
			// Builds one message, generic when the exception has no text, then shows it and closes
			// the tab anyway.
			String errorMessage = e.getMessage();
			if (errorMessage == null)
				errorMessage = "ERROR: We could not delete your schedule C data! \nPlease double-check it and try again.";
			else if (errorMessage.length() <= 0)
				errorMessage = "ERROR: We could not delete your schedule C data! \nPlease double-check it and try again.";
			else
				errorMessage = "ERROR: We could not delete your schedule C data! \nThe error reported was: \n[" + errorMessage + "].";
					
			JOptionPane.showMessageDialog(null, errorMessage, "Error!", JOptionPane.ERROR_MESSAGE);	
			parentWindowHandle.setVisible(true);
			closeThisPanel();
		}
	}

	/**
	 * Copies the form into currentScheduleCData, stores it and reacts to the status. It can be
	 * started by the Save button or by Close through SaveButton.doClick.
	 */
	private void SaveButtonActionPerformed(java.awt.event.ActionEvent evt)
	{
		try
		{
			// Clears highlights from a previous failed attempt, so only the errors from this
			// attempt are shown.
			resetFieldColors();
			// May throw NumberFormatException for badly typed amounts; that is caught below before
			// anything is stored.
			currentScheduleCData.setContributionAmount(currentPaymentInformation_UI.getPaymentAmountAsDouble());
			currentScheduleCData.setContributionID(currentPaymentInformation_UI.getPaymentID());
			currentScheduleCData.setContributionMethod(currentPaymentInformation_UI.getPaymentMethodCode());
			// contributorCode comes from the combo listener, not from reading the combo here.
			currentScheduleCData.setContributorCode(contributorCode);
			currentScheduleCData.setContributorAddress(scheduleContributorStreet_UI.getText());
			currentScheduleCData.setContributorCity(scheduleContributorCity_UI.getText());
			currentScheduleCData.setContributorState(scheduleContributorState_UI.getText());
			currentScheduleCData.setContributorName(scheduleContributorName_UI.getText());
			currentScheduleCData.setContributorZipcode(scheduleContributorZip_UI.getText());
			// The date is taken as the CalendarButton's text, e.g. the "MM/DD/YYYY" placeholder if
			// the user never picked a date.
			currentScheduleCData.setDateReceived(scheduleDateReceived_UI.getText());			
			// The election year comes from the header component set by the constructors.
			currentScheduleCData.setElectionYear(currentJalsaNorScheduleInfo.getElectionYear());
			// The checkbox is stored as "Y" or "N", the same values the edit constructor reads
			// with getUnitemizedStatus.
			if (UnitemizedChoice_UI.isSelected())
				currentScheduleCData.setUnitemizedStatus("Y");
			else
				currentScheduleCData.setUnitemizedStatus("N");
				
			currentScheduleCData.setAdditionalNote(scheduleAdditionalNote_UI.getText());
			// Validation and storage happen in EFSScheduleC; the outcome is read through getStatus
			// just below.
			currentScheduleCData.storeSchedule();

			// Only a status of exactly "OK" counts as saved; any other text is treated as a list
			// of errors.
			if (currentScheduleCData.getStatus().equals("OK"))
			{	
                parentWindowHandle.currentFilerPanel.showRunningBalance();
				parentWindowHandle.transactionDisplayPanel.populateScheduleTypeCounts();				
				// Increments the main window's saved counter held as label text, e.g. "4" becomes
				// "5".
				int transactionsSavedTemp = Integer.parseInt(parentWindowHandle.transactionsSavedCount.getText());				
		    	transactionsSavedTemp += 1;		    	
		    	parentWindowHandle.transactionsSavedCount.setText(Integer.toString(transactionsSavedTemp));
                
				// New records keep the tab open for the next entry; edited records close it.
				if (thisIsANewRecord)
                {
                    // A fresh data object with the same keys, so the next Save creates another
                    // record and does not rewrite the one just stored.
                    currentScheduleCData = new EFSScheduleC(filerID, reportingCycleID, periodCode, trackingEventID, commonConfig);
                    UnitemizedChoice_UI.setSelected(false);
                    currentPaymentInformation_UI.setPaymentAmount("");
                    currentPaymentInformation_UI.enableAmount();
                    // The form goes back to its starting state, with "CHK" as the payment method
                    // and "MM/DD/YYYY" in the date field.
                    currentPaymentInformation_UI.setPaymentMethod("CHK");
                    currentPaymentInformation_UI.enableMethod();
                    currentPaymentInformation_UI.setPaymentID("");
                    currentPaymentInformation_UI.enableID();
                    scheduleContributorName_UI.setText("");
                    scheduleContributorName_UI.setEnabled(true);    
                    scheduleContributorStreet_UI.setText("");
                    scheduleContributorStreet_UI.setEnabled(true);
                    scheduleContributorCity_UI.setText("");
                    scheduleContributorCity_UI.setEnabled(true);
                    scheduleContributorState_UI.setText("NY");
                    scheduleContributorState_UI.setEnabled(true);
                    scheduleContributorZip_UI.setText("");
                    scheduleContributorZip_UI.setEnabled(true);
                    scheduleDateReceived_UI.setText("MM/DD/YYYY");
                    scheduleAdditionalNote_UI.setText("");
                    // Fires the combo listener, which sets contributorCode to "".
                    scheduleContributorCode_UI.setSelectedIndex(0);
                    // Run after the fields are re-enabled, so each one gets the enabled
                    // background.
                    resetFieldColors();
					// New baseline, so Close on the cleared form does not ask to save.
					dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
                }
				else
				{
					// An edited record has been stored, so the tab closes and the main window is
					// shown.
					parentWindowHandle.setVisible(true);		
					closeThisPanel();
                }
			}
			else
			{
				// The status text is both scanned for field codes and shown in full in a popup.
				colorErrorFields(currentScheduleCData.getStatus());
				ErrorPopupWindow warnUser = new ErrorPopupWindow(currentScheduleCData.getStatus() + "\n\n");
				warnUser.setVisible(true);
				// The baseline is taken again from the form as it stood when this save failed.
				dataEntryCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
			}
		}
		catch (NumberFormatException nfe)
		{
			// Reached when the amount text cannot be parsed. It must come before the general
			// Exception catch, since Java rejects a subclass catch that follows its superclass's
			// catch.
			JOptionPane.showMessageDialog(this, "ERROR: The contribution amount wasn't entered properly.  \nOnly dollar signs, commas, decimal points, negative signs, and digits are permitted. \nPlease correct it and try again.", "Error!", JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e)
		{
			// Any other failure shows a generic message or the exception text, and the tab stays
			// open.
			String errorMessage = e.getMessage();
			if (errorMessage == null)
				JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule C data.", "Error!", JOptionPane.ERROR_MESSAGE);
			else if (errorMessage.length() <= 0)
				JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule C data.", "Error!", JOptionPane.ERROR_MESSAGE);
			else
				JOptionPane.showMessageDialog(this, "ERROR: We could not save your schedule C data. \nThe following was reported by the system: \n[" + errorMessage + "].", "Error!", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Closes at once when the form matches the last snapshot; otherwise asks whether to save
	 * first.
	 */
	private void CancelButtonActionPerformed(java.awt.event.ActionEvent evt)
	{
		// Built from mainJPanel in the same way as dataEntryCheckString, so equal strings mean no
		// visible field changed.
		String closingCheckString = Utilities.generateDataEntryCheckString(mainJPanel);
    	
		if (closingCheckString.equals(dataEntryCheckString))
		{
			parentWindowHandle.setVisible(true);
			closeThisPanel();
		}
		else if (JOptionPane.showConfirmDialog(this, "Would you like to save your changes?", "Save Changes?", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
		{
				// doClick runs SaveButtonActionPerformed at once; whether the tab then closes
				// depends on that save's outcome and on thisIsANewRecord.
				SaveButton.doClick();
		}
		else
		{
			// The user chose not to save, so edits are discarded and the tab closes.
			parentWindowHandle.setVisible(true);
			closeThisPanel();
		}		
	}

	/**
	 * Runs when the user toggles the checkbox and switches the contributor fields between
	 * unitemized and itemized entry.
	 */
	private void UnitemizedChoice_UIActionPerformed(java.awt.event.ActionEvent evt)
	{
		// Checked: the name becomes "UNITEMIZED", address fields are blanked and disabled, and
		// payment ID and method are cleared and disabled; the amount stays editable.
		if (UnitemizedChoice_UI.isSelected())
		{
			scheduleContributorName_UI.setText("UNITEMIZED");
			scheduleContributorName_UI.setEnabled(false);
			scheduleContributorStreet_UI.setText("");
			scheduleContributorStreet_UI.setEnabled(false);
			scheduleContributorCity_UI.setText("");
			scheduleContributorCity_UI.setEnabled(false);				
			scheduleContributorState_UI.setText("");
			scheduleContributorState_UI.setEnabled(false);
			scheduleContributorZip_UI.setText("");
			scheduleContributorZip_UI.setEnabled(false);
			currentPaymentInformation_UI.setPaymentID("");
			currentPaymentInformation_UI.disableID();
			currentPaymentInformation_UI.setPaymentMethod("");
			currentPaymentInformation_UI.disableMethod();
		}				
		else 
		{
			// Unchecked: every contributor field is blanked and enabled again, including the state
			// field, which is left empty here and not reset to "NY".
			scheduleContributorName_UI.setText("");
			scheduleContributorName_UI.setEnabled(true);
			scheduleContributorStreet_UI.setText("");
			scheduleContributorStreet_UI.setEnabled(true);
			scheduleContributorCity_UI.setText("");
			scheduleContributorCity_UI.setEnabled(true);
			scheduleContributorState_UI.setText("");
			scheduleContributorState_UI.setEnabled(true);
			scheduleContributorZip_UI.setText("");
			scheduleContributorZip_UI.setEnabled(true);
			// Payment ID and method are re-enabled but keep the empty values set when the box was
			// checked.
			currentPaymentInformation_UI.enableID();
			currentPaymentInformation_UI.enableMethod();
		}
		// Must come after the enable and disable calls, since resetFieldColors chooses backgrounds
		// from each field's enabled state.
		resetFieldColors();
	}

    /**
     * Converts the combo index to the stored contributor code; the only writer of contributorCode.
     */
    private void scheduleContributorCode_UIActionPerformed(ActionEvent evt) {
        // Index 0 ("Choose from: ") and any unexpected index give ""; 1 to 4 give "LLC", "PAC",
        // "PLC" and "OTH", the reverse of the constructor's mapping.
        if (scheduleContributorCode_UI.getSelectedIndex() == 0)
            contributorCode = "";
        else if (scheduleContributorCode_UI.getSelectedIndex() == 1)
            contributorCode = "LLC";
        else if (scheduleContributorCode_UI.getSelectedIndex() == 2)
            contributorCode = "PAC";
        else if (scheduleContributorCode_UI.getSelectedIndex() == 3)
            contributorCode = "PLC";
        else if (scheduleContributorCode_UI.getSelectedIndex() == 4)
            contributorCode = "OTH";
        else
            contributorCode = "";
    }

    /**
     * Opens a new help window each time, scrolled to the top before it is shown.
     */
    private void InstructionsButtonActionPerformed(ActionEvent evt) {
        EFSScheduleC_GUI_Help helpWindow = new EFSScheduleC_GUI_Help();
        helpWindow.scrollToTop();
        helpWindow.setVisible(true);
    }

    /**
     * Opens the search window with this panel, the main window, the filer and the config, and then
     * keeps it above other windows.
     */
    private void NameAddressSearchButtonActionPerformed(ActionEvent evt) {
        NameAndAddressSearch_ORG lookupWindow = new NameAndAddressSearch_ORG(this, parentWindowHandle, filerID, commonConfig);
        lookupWindow.setVisible(true);
        lookupWindow.setAlwaysOnTop(true);
    }
	/**
	 * The main window that owns the tab pane, the saved counter and the panels refreshed after
	 * save or delete.
	 */
	protected MainWindow parentWindowHandle;
	/**
	 * Keys passed to EFSScheduleC when a new record is created, both in the constructor and after
	 * each successful save.
	 */
	protected String reportingCycleID, periodCode;
	/**
	 * scheduleID is set only by the edit constructor; trackingEventID comes from the loaded record
	 * or the constructor argument.
	 */
	protected int scheduleID, trackingEventID;
	/**
	 * The filer key, also given to the name search; the two dates are passed to the header
	 * component.
	 */
	protected String filerID, cutOffDate, dueDate;
	/**
	 * The record being edited; it is replaced with a fresh object after each successful save of a
	 * new record.
	 */
	protected EFSScheduleC currentScheduleCData;
	/**
	 * Set once by the chosen constructor and read by Save to choose between resetting the form and
	 * closing the tab.
	 */
	protected boolean thisIsANewRecord;
	protected JalsaNorConfig commonConfig;
	/**
	 * Snapshot of mainJPanel used by Close to tell whether anything changed since it was taken.
	 */
	protected String dataEntryCheckString;
	/**
	 * Code written into the record on save; stays null until the combo listener first runs.
	 */
	protected String contributorCode;
    public static final long serialVersionUID = 2L;
    protected JButton CancelButton;
    protected JButton DeleteButton;
    protected JButton InstructionsButton;
    protected JButton NameAddressSearchButton;
    protected JButton SaveButton;
    protected JLabel TitleLabel;
    protected JCheckBox UnitemizedChoice_UI;
    /**
     * Header component holding cut-off date, due date, filer and election year.
     */
    protected JalsaNorScheduleInfo currentJalsaNorScheduleInfo;
    /**
     * Sub-panel holding payment amount, method and ID, with its own enable and colour methods.
     */
    protected PaymentInformation_Vertical currentPaymentInformation_UI;
    protected JLabel jLabel10;
    protected JLabel jLabel11;
    protected JLabel jLabel12;
    protected JLabel jLabel13;
    protected JLabel jLabel14;
    protected JLabel jLabel7;
    protected JLabel jLabel8;
    protected JLabel jLabel9;
    protected JPanel jPanel2;
    protected JScrollPane jScrollPane1;
    protected JScrollPane jScrollPane2;
    protected JPanel mainJPanel;
    protected JTextArea scheduleAdditionalNote_UI;
    protected JTextField scheduleContributorCity_UI;
    /**
     * Its entries' order defines the index-to-code mapping used by the constructor and the
     * listener.
     */
    protected JComboBox scheduleContributorCode_UI;
    protected JTextField scheduleContributorName_UI;
    protected JTextField scheduleContributorState_UI;
    protected JTextField scheduleContributorStreet_UI;
    protected JTextField scheduleContributorZip_UI;
    /**
     * Date received; its text is saved as is and reset to "MM/DD/YYYY" for each new entry.
     */
    protected CalendarButton scheduleDateReceived_UI;
}
