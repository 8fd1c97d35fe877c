package TorsaTix;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import DalreMex.EFSAbstractExportRecord;
import DalreMex.EFSAbstractImportRecord;

import DorraRio.TrackingFilingPeriod;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;

/********************
 * The EFSScheduleB class extends the Abstract Schedule class
 * and programmatically describes the fields for a Schedule B 
 * from the Texas Ethics Commission.
 *********************
 */
public class EFSScheduleB extends AbstractSchedule
{
	protected String electionYear;		//Deliberately asked. No auto-fill here.
	protected Date dateReceived;			//Date that received this.
	protected String dateReceivedString;  //Date, converted to a string.
	
	protected String contributorName;
	protected String contributorAddress;
	protected String contributorCity;
	protected String contributorState;
	protected String contributorZipcode;
	
	protected double contributionAmount;
	protected String contributionMethod;
	protected String contributionID;
	
	protected String additionalNote;
	protected String isUnitemized;

	/********************************
	 * The default constructor is used to create new "Schedule B" entries.
	 * @param filerID_IN 
	 * @param reportingCycleID_IN 
	 * @param periodCode_IN 
	 * @param trackingEventID_IN 
	 * @param commonConfig_IN
	 ********************************
	 */	
	public EFSScheduleB(String filerID_IN, String reportingCycleID_IN, String periodCode_IN, int trackingEventID_IN, JalsaNorConfig commonConfig_IN)
	{
		super(filerID_IN, reportingCycleID_IN, periodCode_IN, trackingEventID_IN, commonConfig_IN);
	}	
	
    /********************************
     * The alternate constructor is used to pull up existing "Schedule B" entries.
	 * @param scheduleID_IN; ID to search for
	 * @param commonConfig_IN; configuration file
     ********************************
     */	
    public EFSScheduleB(int scheduleID_IN, JalsaNorConfig commonConfig_IN)
    {
    	super(scheduleID_IN, commonConfig_IN);
    }
    
	/********************************
	 * This is used to help set up tables.
	 * @return the list of column names.
	 ********************************
	 */	
	public static   String[] getScheduleSummaryHeaderArray()
	{
		String[] summaryHeaderArray;
		summaryHeaderArray = new String[9];
		
		summaryHeaderArray[0] = "Reference #";
		summaryHeaderArray[1] = "Election Year";
		summaryHeaderArray[2] = "Date Received";
		summaryHeaderArray[3] = "Contributor Name";
		summaryHeaderArray[4] = "Full Address"; //City, state, and zipcode all lumped into one field. Sorry.
		summaryHeaderArray[5] = "Contrib Method";
		summaryHeaderArray[6] = "Check #";
		summaryHeaderArray[7] = "Contrib Amount";
		summaryHeaderArray[8] = "Explanation"; //Additional notes are best shown on this screen summary.
		
		return summaryHeaderArray;
	}	
	
    /********************************
     * This is used instead of the toString method to populate summary tables.
     * String array returned is the same as the header; it's too long to show everything, 
     * so putting them here is just wasted effort. Supply your own formatting.
     * @return summary array
     ********************************
     */
	@Override
	public String[] getScheduleSummaryArray()
	{
		String[] scheduleSummaryArray;
		scheduleSummaryArray = new String[9];
		
		scheduleSummaryArray[0] = "B" + Integer.toString(this.scheduleID);
		scheduleSummaryArray[1] = this.electionYear;
		scheduleSummaryArray[2] = this.getDateReceivedString();
		scheduleSummaryArray[3] = this.contributorName;
		// isUnitemized must be non-null here; records loaded by storeDataLocally or passed through
		// setUnitemizedStatus always hold "Y", "N" or "".
		if (isUnitemized.equals("Y")) {  scheduleSummaryArray[4] = ""; }
		else { scheduleSummaryArray[4] = this.contributorAddress + ", "+ this.contributorCity + ", " + this.contributorState + ", " + this.contributorZipcode; }
		scheduleSummaryArray[5] = this.contributionMethod;
		scheduleSummaryArray[6] = this.contributionID;
		// Amount is currency-formatted for the default locale and right-justified to 15 characters
		// so the summary column aligns.
		scheduleSummaryArray[7] = Utilities.AutoLengthRightJustify(NumberFormat.getCurrencyInstance().format(this.contributionAmount), 15);
		scheduleSummaryArray[8] = this.additionalNote ;
				
		return scheduleSummaryArray;
	}

	/********************************
	 * Getter method for the election year.
	 * @return the election year.
	 ********************************
	 */
	public String getElectionYear()
	{
		return this.electionYear;
	}
	
	/********************************
	 * Sets the election year.
	 * @param electionYear_IN the string value.
	 ********************************
	 */
	public void setElectionYear(String electionYear_IN)
	{
		if (electionYear_IN == null) { this.electionYear = ""; }
		else { this.electionYear = electionYear_IN.trim(); }
	}

	/********************************
	 * Getter method for the statement received date.
	 * @return the date statement received. Null if not set.
	 ********************************
	 */
	public Date getDateReceived()
	{
		return dateReceived;
	}
	
	/********************************
	 * Getter method for the statement received date, as a properly formatted string.
	 * @return the date statement received. Blank if not set.
	 ********************************
	 */
	public String getDateReceivedString()
	{
		// A null dateReceived throws here and lands in the catch, which blanks the result and
		// writes the error into status as a side effect of a getter.
		try
		{
			// dateReceived holds either a java.util.Date from Calendar or a java.sql.Date from the
			// ResultSet. Both are wrapped as a java.sql.Date, whose toString() gives "yyyy-mm-dd",
			// so the substrings here pick month 5-7, day 8-10, year 0-4.
			String localDateReceived = new java.sql.Date(this.dateReceived.getTime()).toString();
			String tempMonth = localDateReceived.substring(5, 7);
			String tempDay = localDateReceived.substring(8, 10);
			String tempYear = localDateReceived.substring(0, 4);
			localDateReceived = tempMonth + "/" + tempDay + "/" + tempYear;
			
			return localDateReceived;
		}
		catch(Exception e)
		{
			status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?";
			return "";
		}
	}
	
	/********************************
	 * Sets the date received. This variant sets the local string value field.
	 * The schedule object reports this to the database as a date, not a string!
	 * @param dateReceived_IN the date
	 ********************************
	 */
	public void setDateReceived(String dateReceived_IN)
	{
		if (dateReceived_IN == null) { this.dateReceivedString = ""; }
		else { this.dateReceivedString = dateReceived_IN.trim(); }
	}
	
	/********************************
	 * Protected setter method for the statement received date. Not to be used, except internally.
	 ********************************
	 */
	protected void setDateReceived(final int month, final int day, final int year)
	{
		this.status = Utilities.checkMyDate(month,day,year);
		if (this.status.equals("OK") == false) { return; } //Stop here.
		
		Calendar tempCalendar = Calendar.getInstance();		
		// Hours, minutes and seconds are zeroed, but milliseconds keep the current time's value.
		tempCalendar.set(year, (month-1), day, 0, 0, 0); //Calendar months count from zero.
		try { this.dateReceived = tempCalendar.getTime(); }
		catch(Exception e) { this.dateReceived = null; this.status = "ERROR: Failed to set statement period 'received' date. "; }
	}

	protected void setDateReceived(final Date date_IN)
	{
		this.dateReceived = date_IN;
	}
	
	/********************************
	 * Getter method for the contributor name. To handle long names, EFS actually pairs prefix and suffix values as the "Contributor/Payee Name."
	 * @return the contributor name.
	 ********************************
	 */
	public String getContributorName()
	{
		return contributorName;
	}
	
	/********************************
	 * Sets the contributor name. To handle long names, EFS actually pairs prefix and suffix values as the "Contributor/Payee Name."
	 * @param contributorName_IN contributor name
	 ********************************
	 */
	public void setContributorName(final String contributorName_IN)
	{
		if (contributorName_IN == null) { this.contributorName = ""; }
		else { this.contributorName = contributorName_IN.trim(); }
	}

	/********************************
	 * Getter method for the contributor address.
	 * @return Stringified address.
	 ********************************
	 */
	public String getContributorAddress()
	{
		return contributorAddress;
	}
	
	/********************************
	 * Sets the contributor address.
	 * @param contributorAddress_IN address
	 ********************************
	 */
	public void setContributorAddress(final String contributorAddress_IN)
	{
		if (contributorAddress_IN == null) { this.contributorAddress = ""; }
		else { this.contributorAddress = contributorAddress_IN.trim(); }		
	}

	/********************************
	 * Getter method for the contributor address city.
	 * @return Stringified address city.
	 ********************************
	 */
	public String getContributorCity()
	{
		return contributorCity;
	}

	/********************************
	 * Sets the contributor address city.
	 * @param contributorCity_IN address city
	 ********************************
	 */
	public void setContributorCity(final String contributorCity_IN)
	{
		if (contributorCity_IN == null) { this.contributorCity = ""; }
		else { this.contributorCity = contributorCity_IN.trim(); }	
	}

	/********************************
	 * Getter method for the contributor address state.
	 * @return Stringified address state.
	 ********************************
	 */
	public String getContributorState()
	{
		return contributorState;
	}

	/********************************
	 * Sets the contributor address state.
	 * @param contributorState_IN address state
	 ********************************
	 */
	public void setContributorState(final String contributorState_IN)
	{
		if (contributorState_IN == null) { this.contributorState = ""; }
		else { this.contributorState = contributorState_IN.trim().toUpperCase(); }	
	}
	
	/********************************
	 * Getter method for the contributor zipcode.
	 * @return Stringified address zipcode.
	 ********************************
	 */
	public String getContributorZipcode()
	{
		return contributorZipcode;
	}

	/********************************
	 * Sets the contributor address zipcode.
	 * @param contributorZipcode_IN address zipcode
	 ********************************
	 */
	public void setContributorZipcode(final String contributorZipcode_IN)
	{
		if (contributorZipcode_IN == null) { this.contributorZipcode = ""; }
		else { this.contributorZipcode = contributorZipcode_IN.trim(); }	
	}

	/********************************
	 * Getter method for the contribution amount.
	 * @return Amount of money contributed, double.
	 ********************************
	 */
	public double getContributionAmount()
	{
		return contributionAmount;
	}
	
	/********************************
	 * Sets the contribution amount.
	 * @param contributionAmount_IN contribution, written as a basic double. No dollar signs.
	 ********************************
	 */
	public void setContributionAmount(final double contributionAmount_IN)
	{
		this.contributionAmount = contributionAmount_IN;
	}
	
	/********************************
	 * Getter method for the contribution method.
	 * @return "Cash,"  "Check," "Credit," etc. 
	 ********************************
	 */
	public String getContributionMethod()
	{
		return contributionMethod;
	}
	
	/********************************
	 * Sets the contribution method.
	 * @param contributionMethod_IN Either "CHK", "CSH", "CCD", or "OTH".
	 ********************************
	 */
	public void setContributionMethod(final String contributionMethod_IN)
	{
		if (contributionMethod_IN == null) { this.contributionMethod = ""; }
		else { this.contributionMethod = contributionMethod_IN.trim(); }
	}	
	
	/********************************
	 * Getter method for the contribution ID. Previous method string is a 
	 * three-letter ID key. This would be the code after it. 
	 * @return ID code. Either the check number, bank card last four digits, or just nothing.
	 ********************************
	 */
	public String getContributionID()
	{
		return contributionID;
	}
	
	/********************************
	 * Sets the contribution ID string. Previous method string is a 
	 * three-letter ID key. This would be the code after it. 
	 * @param contributionID_IN Either the check number, bank card last four digits, or just nothing.
	 ********************************
	 */
	public void setContributionID(final String contributionID_IN)
	{
		if (contributionID_IN == null) { this.contributionID = ""; }
		else { this.contributionID = contributionID_IN.trim(); }
	}
	
	/********************************
	 * Getter method for the additional note. 
	 * @return All the additional notes the filer felt compelled to write down.
	 ********************************
	 */
	public String getAdditionalNote()
	{
		return additionalNote;
	}
	
	/********************************
	 * Sets the additional note. 
	 * @param additionalNote_IN All the additional notes the filer felt compelled to write down.
	 ********************************
	 */
	public void setAdditionalNote(final String additionalNote_IN)
	{
		if (additionalNote_IN == null) { this.additionalNote = ""; }
		else 
		{ 
			//Line breaks are turned into spaces.
			String localNote = additionalNote_IN.replaceAll("[\n\r]", " ");
			
			this.additionalNote = localNote.trim();
		}
	}
	
	/********************************
	 * Getter method for whether the contributor is unitemized.
	 * @return "Y" or "N". No value otherwise.
	 ********************************
	 */
	public String getUnitemizedStatus()
	{
		return this.isUnitemized;
	}
	
	/********************************
	 * Setter method. Unitemized values are otherwise allowed to be any case, but forced into uppercase.
	 * @param isUnitemized_IN
	 ********************************
	 */
	public void setUnitemizedStatus(String isUnitemized_IN)
	{
		if (isUnitemized_IN == null) { this.isUnitemized = ""; }
		else
		{
			// Any case and surrounding spaces are accepted; anything other than Y or N is stored
			// as "".
			if (isUnitemized_IN.trim().toUpperCase().equals("Y")) { this.isUnitemized = "Y"; }
			else
			{
				if (isUnitemized_IN.trim().toUpperCase().equals("N")) { this.isUnitemized = "N"; }
				else { this.isUnitemized = ""; }
			}
		}
	}
	
	/********************************
	 * Gets the letter for this schedule type ("B," "A," "F," etc.).
	 * This does that letter ONLY. No line number.
	 * @return The letter for Schedule B
	 ********************************
	 */
	@Override
	public String scheduleTypeSuffix()
	{
		return "B";
	}
		
	/********************************
	 * Return the SQL command to insert with.
	 * @return SQL insert command question marked for PreparedStatement use.
	 ********************************
	 */
	@Override
	public String SQLCommandForInsert()
	{
		return "INSERT INTO EFSUSER.SCHEDULE_B (REPORTING_CYCLE_ID, PERIOD_CODE, FILER_ID, TRACKING_EVENT_ID, ELECTION_YEAR, DATE_RECEIVED, CONTRIBUTION_AMOUNT, CONTRIBUTION_METHOD, CONTRIBUTION_ID, CONTRIBUTOR_NAME, CONTRIBUTOR_STREET_ADDRESS, CONTRIBUTOR_CITY, CONTRIBUTOR_STATE, CONTRIBUTOR_ZIPCODE, IS_UNITEMIZED, ADDITIONAL_NOTE) VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";		
	}
	
	/********************************
	 * Sets values for question marks from SQLCommandForInsert, based on current values from the schedule entry.
	 * After this, the user can simply run .executeUpdate() instead, without worrying about changing anything else.
	 * @param 	tempStatement 
	 ********************************
	 */
	@Override
	public void setSQLParametersForInsert(PreparedStatement tempStatement)
	{
		try
		{
			tempStatement.setString(1, reportingCycleID);
			tempStatement.setString(2, periodCode);
			tempStatement.setString(3, filerID);
			tempStatement.setInt(4, trackingEventID);
			tempStatement.setString(5, electionYear);
			// dateReceived must already be set, normally by errorCheckData; if it is null this
			// throws and the error goes into status, leaving the statement partly filled.
			tempStatement.setDate(6,  new java.sql.Date(dateReceived.getTime()));
			tempStatement.setDouble(7, contributionAmount);
			tempStatement.setString(8, contributionMethod);
			tempStatement.setString(9, contributionID);
			tempStatement.setString(10, contributorName);
			tempStatement.setString(11, contributorAddress);
			tempStatement.setString(12, contributorCity);
			tempStatement.setString(13, contributorState);
			tempStatement.setString(14, contributorZipcode);
			tempStatement.setString(15, isUnitemized);
			tempStatement.setString(16, additionalNote);
		}
		catch(Exception e)
		{
			this.status = e.getMessage();
			if (status == null || status.length() <= 0) { this.status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly."; }
			else { this.status = "ERROR: " + status; }
		}
	}	
	
	/********************************
	 * Return the SQL command to update with.
	 * @return SQL update command question marked for PreparedStatement use.
	 ********************************
	 */
	@Override
	public String SQLCommandForUpdate()
	{
		return "UPDATE EFSUSER.SCHEDULE_B SET ELECTION_YEAR = ?, DATE_RECEIVED = ?, CONTRIBUTION_AMOUNT = ?, CONTRIBUTION_METHOD = ?, CONTRIBUTION_ID = ?, CONTRIBUTOR_NAME = ?,  CONTRIBUTOR_STREET_ADDRESS = ?,  CONTRIBUTOR_CITY = ?,  CONTRIBUTOR_STATE = ?, CONTRIBUTOR_ZIPCODE = ?, IS_UNITEMIZED = ?, ADDITIONAL_NOTE = ? WHERE SCHEDULE_ID = ?";
	}
	
	/********************************
	 * Sets values for question marks from SQLCommandForUpdate, based on current values from the schedule entry. Only processes those that are editable.
	 * After this, the user can simply run .executeUpdate() instead, without worrying about changing anything else.
	 * @param 	tempStatement 
	 ********************************
	 */
	@Override
	public void setSQLParametersForUpdate(PreparedStatement tempStatement)
	{
		try 
		{
			tempStatement.setString(1, electionYear);
			// This needs dateReceived to be set, just as the insert method does.
			tempStatement.setDate(2,  new java.sql.Date(dateReceived.getTime()));

			tempStatement.setDouble(3, contributionAmount);
			tempStatement.setString(4, contributionMethod);
			tempStatement.setString(5, contributionID);
			tempStatement.setString(6, contributorName);
			tempStatement.setString(7, contributorAddress);
			tempStatement.setString(8, contributorCity);
			tempStatement.setString(9, contributorState);
			tempStatement.setString(10, contributorZipcode);
			tempStatement.setString(11, isUnitemized);
			tempStatement.setString(12, additionalNote);
			tempStatement.setInt(13, scheduleID);
		}
		catch(Exception e)
		{
			this.status = e.getMessage();
			if (status == null || status.length() <= 0) { this.status = "ERROR: Failed to set SQL Parameters for update. Please try again shortly."; }
			else { this.status = "ERROR: " + status; }
		}
	}
	
	/********************************
	 * Return the SQL command to delete with.
	 * @return SQL delete command
	 ********************************
	 */
	@Override
	public String SQLCommandForDelete()
	{
		return "DELETE FROM EFSUSER.SCHEDULE_B WHERE SCHEDULE_ID = ?";
	}
	
	/********************************
	 * Sets values for question marks from SQLCommandForDelete, based on current values from the schedule entry.
	 * After this, the user can simply run .executeUpdate() instead, without worrying about changing anything else.
	 * @param	tempStatement Statement to load with values.
	 ********************************
	 */
	@Override
	public void setSQLParametersForDelete(PreparedStatement tempStatement)
	{
		try { tempStatement.setInt(1, this.scheduleID); }
		catch(Exception e)
		{
			this.status = e.getMessage();
			if (status == null || status.length() <= 0) { this.status = "ERROR: Failed to set SQL Parameters for delete. Please try again shortly."; }
			else { this.status = "ERROR: " + status; }
		}
	}
	
	/********************************
	 * Return the SQL command to select with.
	 * @return SQL select command.
	 ********************************
	 */
	@Override
	public String SQLCommandForSelect()
	{
		return "SELECT * FROM EFSUSER.SCHEDULE_B WHERE SCHEDULE_ID = ?"; //Uses this schedule's schedule ID.
	}
	
	/********************************
	 * Sets values for question marks from SQLCommandForSelect, based on current values from the schedule entry.
	 * After this, the user can simply run .executeQuery() instead, without worrying about changing anything else.
	 * @param	tempStatement
	 ********************************
	 */
	@Override
	public void setSQLParametersForSelect(PreparedStatement tempStatement)
	{
		try { tempStatement.setInt(1, this.scheduleID); }
		catch(Exception e)
		{
			status = e.getMessage();
			if (status == null || status.length() <= 0) { status = "ERROR: Failed to set SQL Parameters for select. Please try again shortly."; }
			else { status = "ERROR: " + status; }
		}
	}
	
	/********************************
	 * After executeQuery run on the select command, use this to pull the 
	 * information from the ResultSet and store it in this schedule object.
	 * @param 	tempResults
	 ********************************
	 */
	 @Override
	 public void storeDataLocally(ResultSet tempResults)
	 {
	     try
	     {
	    	 // beforeFirst needs a scrollable ResultSet; a forward-only one throws, and the error
	    	 // is then reported through status.
	    	 tempResults.beforeFirst();
	         if (!tempResults.next()) 
	         { 
	             // An empty message makes the catch use the generic "Failed to locally store" text
	             // instead of a system message.
	             Exception failure = new Exception("");
	             throw failure; //No record to read in.
	         }
			
	          scheduleID = tempResults.getInt("SCHEDULE_ID");
	          
	          reportingCycleID = tempResults.getString("REPORTING_CYCLE_ID");
	          if (reportingCycleID == null) { reportingCycleID = ""; }
	          
	          trackingEventID = tempResults.getInt("TRACKING_EVENT_ID");
	          
	          periodCode = tempResults.getString("PERIOD_CODE");
	          if (periodCode == null) { periodCode = ""; }
	          
	          filerID = tempResults.getString("FILER_ID");
	          if (filerID == null) { filerID = ""; }

	          electionYear = tempResults.getString("ELECTION_YEAR");
	          if (electionYear == null) { electionYear = ""; }

	          dateReceived = tempResults.getDate("DATE_RECEIVED");
	          dateReceivedString = this.getDateReceivedString(); //Local string may now be updated.
	          if (dateReceivedString == null) { dateReceivedString = ""; }
	          
	          contributionAmount = tempResults.getDouble("CONTRIBUTION_AMOUNT");

	          contributionMethod = tempResults.getString("CONTRIBUTION_METHOD");
	          if (contributionMethod == null) { contributionMethod = ""; }
	          
	          contributionID = tempResults.getString("CONTRIBUTION_ID");
	          if (contributionID == null) { contributionID = ""; }
	          
	          contributorName = tempResults.getString("CONTRIBUTOR_NAME");
	          if (contributorName == null) { contributorName = ""; }

	          contributorAddress = tempResults.getString("CONTRIBUTOR_STREET_ADDRESS");
	          if (contributorAddress == null) { contributorAddress = ""; }

	          contributorCity = tempResults.getString("CONTRIBUTOR_CITY");
	          if (contributorCity == null) { contributorCity = ""; }

	          contributorState = tempResults.getString("CONTRIBUTOR_STATE");
	          if (contributorState == null) { contributorState = ""; }

	          contributorZipcode = tempResults.getString("CONTRIBUTOR_ZIPCODE");
	          if (contributorZipcode == null) { contributorZipcode = ""; }

	          isUnitemized = tempResults.getString("IS_UNITEMIZED");
	          if (isUnitemized == null) { isUnitemized = ""; }

	          additionalNote = tempResults.getString("ADDITIONAL_NOTE");
	          if (additionalNote == null) { additionalNote = ""; }

	          //Populate the description
	          String tempName = contributorName; 
	          // Names are cut or space-padded to exactly 20 characters so the description columns
	          // line up in a list box.
	          if (tempName.length() > 20) { tempName = tempName.substring(0, 20); }
	          else
	          {
	        	  //Pad with spaces so the listbox stays semi-readable.
	        	  while(tempName.length() < 20) { tempName = tempName + " "; }
	          }
	          
	          String tempAmount = "$" + Double.toString(contributionAmount);
	          // Double.toString never gives fewer than one decimal digit, so a single trailing
	          // digit means the cents need a zero, e.g. "$25.5" becomes "$25.50". Amounts that
	          // print in exponent form or with more digits pass through unchanged.
	          if (tempAmount.lastIndexOf(".") >= (tempAmount.length() - 2))
	          {
	        	  //One decimal place. Concatenate a zero.
	        	  tempAmount = tempAmount + "0"; 
	          }
	          
	          String tempAddress = "";
	          // The description tests the name "UNITEMIZED", while the summary array tests the
	          // isUnitemized flag; the two agree only when the name and flag are kept in step as
	          // errorCheckData requires.
	          if (contributorName.equals("UNITEMIZED"))
	          {
	        	  tempAddress = " (No Address on record for Unitemized) ";
	          }
	          else
	          {
	        	  tempAddress = contributorAddress + ", " + contributorCity + ", " + contributorState + ", " + contributorZipcode + " ";
	          }
	          
	          this.scheduleDescription = "B" + Integer.toString(this.getScheduleID()) + "; " +
	        		                     getDateReceivedString() + "; " +
	        		                     tempName + "; " + 
	        		                     tempAddress + "; " +
	        		                     "Contribution" + "; " + 
	        		                     tempAmount;
	          
	          // The ResultSet is closed only on success; on failure it is left for the caller.
	          tempResults.close();
	          this.status = "OK";
	     }
	     catch(Exception e)	     
		 {
		     //Explain the problem.
		     status = e.getMessage();
		     if (status == null || status.length() <= 0) { status = "ERROR: Failed to locally store this schedule's data. Please try again shortly."; }
		     else
		     {
		         // Messages already starting with an ERROR: tag are kept as they are rather than
		         // wrapped a second time.
		         if (status.contains("ERROR:") == false)
		         {
		        	 status = "ERROR: Failed to locally store this schedule's data. The following was reported by the system: ["  + status + "]";
		         }
		     }
	     }
		 
	     tempResults = null;
	 }

    /********************************
     * This method assesses the schedule's information and determines if it's suitable for exporting;
     * an error report is packed into the status value.
     ********************************
     */
	@Override
	protected void errorCheckData()
	{	 
		 StringBuffer errorList = new StringBuffer();
		 String finalErrorDisplay = "";
		 String errorMessage = "";

		 try
		 {
			//Connect with tracking, with the hopes of finding out some of the actual filing dates.
			 TrackingFilingPeriod forGettingDates = new TrackingFilingPeriod(this.trackingEventID,  this.reportingCycleID,  this.periodCode, this.filerID, commonConfig);
			 Date cutOffDate = forGettingDates.getCutOffDate();
			 forGettingDates = null;
			 
		    //Error check this data.
			errorList.setLength(0);
			// status is cleared first so that the date step below can put its own result there
			// without a stale value.
			status = "";
		     
			if (this.electionYear == null)
			{
				errorList.append("The election year is missing.\n\n");
			}
			else
			{
				if (this.electionYear.length() <= 0) { errorList.append("The election year is missing.\n\n"); }
				else 
				{
					// Exactly four digits are required, e.g. "2024"; surrounding spaces were
					// already trimmed by the setter.
					if (this.electionYear.matches("\\d\\d\\d\\d") == false)
					{
						errorList.append("The election year is malformed.\n\n");
					}
				}
			}
			
			if (this.dateReceivedString == null)
			{
				errorList.append("E01: The date received was missing or improperly formatted. In EFS, please use 'MM/DD/YYYY' order. \n\n");
			}
			else
			{
				if (Utilities.checkMyDate(this.dateReceivedString).equals("OK") == false)
				{
					errorList.append("E01: The date received was improperly entered. " + Utilities.checkMyDate(this.dateReceivedString) + "\n\n");
				}
				else
				{
					//Process the string with the "OK" date, because the string format can cause problems down the line.
					String month = this.dateReceivedString.substring(0, 2);
					String day = this.dateReceivedString.substring(3, 5);
					String year = this.dateReceivedString.substring(6, 10);
					
					// This overwrites status with checkMyDate's result, so the status reset a few
					// lines up is replaced here; the following check reads that value to decide
					// whether to add a date error.
					this.setDateReceived(Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(year));
					if (status.equals("OK") == false) { errorList.append(status); }
				}
			}
			// The cut-off check uses whatever dateReceived holds at this point, which may be a
			// value loaded earlier if the date string failed validation above.
			if ((this.dateReceived != null) && (cutOffDate != null))
			{
				if (this.getDateReceived().getTime() > cutOffDate.getTime())
				{
					errorList.append("E01: The date received cannot be later than the cut-off date. \n\n");
				}
			}
			
			if (this.contributorName == null)
			{
				errorList.append("E02: The corporate contributor name is missing.\n\n");
			}
			else
			{
				if (this.contributorName.trim().length() <= 0) { errorList.append("E02: The corporate contributor name is missing.\n\n"); }
				else
				{
					if (this.contributorName.length() > 50)
					{
						errorList.append("E02: The corporate contributor name cannot be longer than 50 characters.\n\n");
					}
					else
					{
						//Check the content.
						if (this.contributorName.matches(".*[^a-zA-Z0-9\' ,&#%/@\\+\\-\\.\\(\\)]+.*"))
						{
							errorList.append("E02: Only alphanumeric characters, spaces, parenthesis, commas, periods, and common elements of organization names (-, +, /, ', &, #, %, /, @) are permitted in the corporation name.\n\n");
						}
					}
				}
			}
			
			// isUnitemized is normalised to a non-null value here because the equals calls below
			// would throw on null.
			if (this.isUnitemized == null)
			{
				this.isUnitemized = "";
			}
			else
			{
				if (this.isUnitemized.length() <= 0) { this.isUnitemized = ""; }
			}
			
			if (this.isUnitemized.equals("Y"))
			{
				// contributorName can be null here, and equals would then throw; the outer catch
				// turns that into a generic error.
				if (this.contributorName.equals("UNITEMIZED") == false)
				{
					errorList.append("E02: The corporate contributor name must be entered as 'UNITEMIZED' for unitemized transactions.\n\n");
				}
				
				if ((this.contributorAddress != null) && (this.contributorAddress.length() > 0))
				{
					errorList.append("E04: For unitemized transactions, the address field should be empty. \n\n");
				}
				
				if ((this.contributorCity != null) && (this.contributorCity.length() > 0))
				{
					errorList.append("E05: For unitemized transactions, the city field should be empty. \n\n");
				}
				
				if ((this.contributorState != null) && (this.contributorState.length() > 0))
				{
					errorList.append("E06: For unitemized transactions, the state field should be empty. \n\n");
				}
				
				if ((this.contributorZipcode != null) && (this.contributorZipcode.length() > 0))
				{
					errorList.append("E07: For unitemized transactions, the zipcode field should be empty. \n\n");
				}
			}
			else
			{
				// When isUnitemized is "", neither branch runs, so address, zipcode and
				// check-number rules are skipped entirely.
				if (this.isUnitemized.equals("N"))
				{
					if (this.contributorAddress == null)
					{
						errorList.append("E04: The contributor address is missing.\n\n");
					}
					else
					{
						if (this.contributorAddress.trim().length() < 4)
						{
							errorList.append("E04: The contributor address must contain at least four characters.\n\n");
						}
						else
						{
							if (this.contributorAddress.length() > 50)
							{
								errorList.append("E04: The contributor address cannot be longer than 50 characters.\n\n");
							}
							else
							{
								//Check the content.
								if (this.contributorAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*"))
								{
									errorList.append("E04: The contributor address can only contain letters, numbers, spaces, slashes, number signs (#), ampersands, commas, dashes, periods, and apostrophes.\n\n");
								}
							}
						}
					}
					
					if (this.contributorCity == null)
					{
						errorList.append("E05: The contributor city is missing.\n\n");
					}
					else
					{
						if (this.contributorCity.length() <= 0) { errorList.append("E05: The contributor city is missing.\n\n"); }
						else
						{
							if (this.contributorCity.length() > 50)
							{
								errorList.append("E05: The contributor city cannot be longer than 50 characters.\n\n");
							}
							else
							{
								//Check the content.
								if (this.contributorCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*"))
								{
									errorList.append("E05: The contributor city can only contain letters, numbers, spaces, commas, ampersands, hashes, dashes, periods, and apostrophes.\n\n");
								}							
							}
						}
					}
					
					if (this.contributorState == null)
					{
						errorList.append("E06: The contributor state is missing.\n\n");
					}
					else
					{
						if (this.contributorState.length() <= 0) { errorList.append("E06: The contributor state is missing.\n\n"); }
						else
						{
							if (this.contributorState.matches("[A-Z]{2}") == false)
							{
								errorList.append("E06: The contributor state can only contain the two letters of the abbreviation.\n\n");
							}
							else
							{
								if (Utilities.checkStateAbbreviation(this.contributorState) == false)
								{
									errorList.append("E06: " + this.contributorState + " is not a valid state abbreviation.\n\n");									
								}
							}
						}
					}
					
					if (this.contributorZipcode == null)
					{
						errorList.append("E07: The contributor zipcode is missing.\n\n");
					}
					else
					{
						if (this.contributorZipcode.length() <= 0) { errorList.append("E07: The contributor zipcode is missing. \n\n"); }
						else
						{
							// Both "12345" and "12345-6789" are accepted.
							if (this.contributorZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}") == false)
							{
								errorList.append("E07: The contributor zipcode must be either a five digit zipcode, or five digits, a dash, and four digits for the 'zip plus four' format.\n\n");
							}
						}
					}	
				
					if (this.contributionMethod != null)
					{
						if (this.contributionMethod.equals("CHK"))
						{
							if (this.contributionID == null)
							{
								errorList.append("E08: You must supply the check number.\n\n");
							}
							else
							{
								if (this.contributionID.length() <= 0) { errorList.append("E08: You must supply the check number.\n\n"); }
							}
						}
					}
				}
			}
			
			if (this.contributionAmount <= 0)
			{
				errorList.append("E09: The contribution amount must be greater than zero.\n\n");
			}
			
			// additionalNote is assumed non-null; the setter, loader and importer all store ""
			// instead of null.
			if (this.additionalNote.length() > 250)
			{
				errorList.append("E10: The additional note cannot be longer than 250 characters. \n\n");
			}	

			// Method and ID are rewritten after validation, so a bad or missing method silently
			// becomes "OTH" instead of being reported as an error.
			if (this.isUnitemized.equals("Y"))
			{
				//Unitemized entries carry no method or ID.
				this.contributionMethod = "";
				this.contributionID = "";
			}
			else
			{
				if (this.contributionMethod == null) { this.contributionMethod = "OTH"; }
				else
				{
					if (this.contributionMethod.length() <= 0) { this.contributionMethod = "OTH"; }
					else
					{
						if (Utilities.paymentMethodIsValid(this.contributionMethod) == false)
						{
							this.contributionMethod = "OTH";
						}
					}
				}
			}
			
			
			//All Done!
			finalErrorDisplay = errorList.toString();
			if (finalErrorDisplay.length() > 0) { status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay; }
			else { status = "OK"; }
		 }
		 catch(Exception e)
		 {
			 //Something went wrong, that wasn't the data's fault.
			 errorMessage = e.getMessage();
			 // Errors gathered before the exception are kept and shown together with the exception
			 // message.
			 if ((errorMessage != null) && (errorMessage.length() > 0)) { errorList.append("ERROR: " + errorMessage + "\n\n"); }

			 finalErrorDisplay = errorList.toString();
			 if (finalErrorDisplay == null) 
			 	{ 
				 status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n"; 
			 	}
			 else
			 {
				 if (finalErrorDisplay.length() <= 0)
				 { 
					 status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n"; 
				 }
				 else { status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay; }
			 }
		 }
		 finally
		 {
			 finalErrorDisplay = null;
			 errorList = null;
		 }
	}
	
	
	
    /********************************
     * Set values in an export record based on the data in this schedule.
     * @param currentRecord_IN
     * @param t3Trid_IN; The transaction ID received from TEC. Blank if not applicable.
	 * @param filerPIN_IN; Filer's PIN
	 * @param filingDate_IN; Date the report was filed
	 * @param trackingDate_IN; Date the report is due (NOT the date that it was filed!)
	 * @param trackingDescription_IN; All the tracking info. Concatenation of three fields.
	 * @param initials_IN; filer signature area
     ********************************
     */	
	@Override
	public void setUpExportRecord(EFSAbstractExportRecord currentRecord_IN, String t3Trid_IN, String filerPIN_IN, String filingDate_IN, String trackingDate_IN, String trackingDescription_IN, String initials_IN)
	{
		try
		{
			currentRecord_IN.setFieldValue(0, filerID);
			currentRecord_IN.setFieldValue(1, periodCode);
			

			currentRecord_IN.setFieldValue(2, "B"); //Contribution Schedule.
			currentRecord_IN.setFieldValue(3, electionYear);
			currentRecord_IN.setFieldValue(4, t3Trid_IN);
			currentRecord_IN.setFieldValue(5, getDateReceivedString());

			currentRecord_IN.setFieldValue(6, ""); //Last name, guarantor.
			currentRecord_IN.setFieldValue(7, ""); //First name, guarantor.
			currentRecord_IN.setFieldValue(8, ""); //Prefix, guarantor.

			currentRecord_IN.setFieldValue(9, contributorName); //Entity name, contributor.
			currentRecord_IN.setFieldValue(10, "");  //Last name, contributor
			currentRecord_IN.setFieldValue(11, "");  //Contributor first name
			currentRecord_IN.setFieldValue(12, "");  //Contributor prefix
			
			currentRecord_IN.setFieldValue(13, contributorAddress);
			currentRecord_IN.setFieldValue(14,contributorCity);
			currentRecord_IN.setFieldValue(15, contributorState);
			currentRecord_IN.setFieldValue(16, contributorZipcode);
			// Method code and ID are joined with no separator, e.g. "CHK" and "1042" give
			// "CHK1042"; receiveImportRecordData splits this on the first three characters.
			currentRecord_IN.setFieldValue(17, this.contributionMethod + this.contributionID);
			currentRecord_IN.setFieldValue(18, ""); //No bank name.
			currentRecord_IN.setFieldValue(19, Double.toString(this.contributionAmount));
			
			currentRecord_IN.setFieldValue(20, "");
			currentRecord_IN.setFieldValue(21, "");
			currentRecord_IN.setFieldValue(22, "");
			
			currentRecord_IN.setFieldValue(23, "");
			currentRecord_IN.setFieldValue(24, "");

			currentRecord_IN.setFieldValue(25, additionalNote);
			currentRecord_IN.setFieldValue(26, "");
			currentRecord_IN.setFieldValue(27, "");
			currentRecord_IN.setFieldValue(28, initials_IN);
			currentRecord_IN.setFieldValue(29, filingDate_IN);
			currentRecord_IN.setFieldValue(30, "");
			currentRecord_IN.setFieldValue(31, filerPIN_IN); //Transferrable. Store here.
			currentRecord_IN.setFieldValue(32, "");
			
			//Finally, set the EFS version.
			currentRecord_IN.setFieldValue(33, Utilities.getEFSVersion()); //EFS version
			
			// The tracking description has the form "[due date|cycle|period|]", with the trailing
			// bar left in place.
			String localTrackingDescription = "[" + trackingDate_IN + "|" + this.reportingCycleID + "|" + this.periodCode + "|" + "]";
			currentRecord_IN.setFieldValue(34, localTrackingDescription); 

			//All assigned. 
			status = "OK";
		}
		catch (Exception e)
		{
			 String errorMessage = e.getMessage();
			 if (errorMessage == null) { status = "ERROR: Failed to assign values to export record from schedule object."; }
			 else
			 {
				 if (errorMessage.length() <= 0) { status = "ERROR: Failed to assign values to export record from schedule object."; }
				 else { status = "ERROR: Failed to assign values to export record from schedule object.  The system reported: [" + errorMessage + "]."; }
			 }
			 return;
		} 
	} 
	
	
    /********************************
     * After an EFSAbstractImportRecord has been set up and parsed, send it to the schedule.
     * Values will be updated based on whatever is different from import.
     * @param currentRecord_IN; Data to put into the schedule 
     ********************************
     */	
	@Override
	public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN)
	{
		try
		{
			this.electionYear = currentRecord_IN.getField(3).trim();
			
			// The date is read in as a string only; dateReceived stays unset until errorCheckData
			// parses it, and the insert and update methods need that parsed value.
			this.setDateReceived(currentRecord_IN.getField(5).trim());
			
			this.contributorName = currentRecord_IN.getField(9).trim();	
			// The "UNITEMIZED" name in any case switches the entry to unitemized and is stored in
			// upper case, which matches what errorCheckData demands.
			if (this.contributorName.toUpperCase().equals("UNITEMIZED")) { this.contributorName = this.contributorName.toUpperCase(); this.isUnitemized = "Y"; }
			else { this.isUnitemized = "N"; }
			
			this.contributorAddress = currentRecord_IN.getField(13).trim();
			this.contributorCity = currentRecord_IN.getField(14).trim();
			this.contributorState = currentRecord_IN.getField(15).trim();
			this.contributorZipcode = currentRecord_IN.getField(16).trim();
			
			String temp = currentRecord_IN.getField(17);
			// A field of three or more characters is read as a three-letter method code followed
			// by the ID, e.g. "CHK1042" gives "CHK" and "1042".
			if (temp.length() >= 3)
			{
				this.contributionMethod = temp.substring(0,3);
				if (Utilities.paymentMethodIsValid(this.contributionMethod))
				{
					if (temp.length() > 3) { contributionID = temp.substring(3); }
					else { this.contributionID = ""; }
				}
				else
				{
					//Not a known three letter method. Defaulting to a check.
					contributionMethod = "CHK";
					contributionID = temp;
				}
			}
			else
			{
				this.contributionMethod = "OTH"; //Can't match the items in our table.
				this.contributionID = temp; //Every bit helps. Maybe the filer can make sense of it.
			}
			
			temp = currentRecord_IN.getField(19).trim();
			if (temp.length() <= 0)	{ contributionAmount = 0; }
			else
			{
				// Any character other than a digit or a dot, including a minus sign or a comma,
				// sets the amount to zero, which errorCheckData then reports as E09. Several dots
				// get past this test, and parseDouble then throws into the catch.
				if (temp.matches(".*[^\\d\\.].*")) { contributionAmount = 0;	}
				else { contributionAmount = Double.parseDouble(temp); }
			}
			
			this.additionalNote = currentRecord_IN.getField(25).trim();
						
			//All assigned. 
			status = "OK";
		}
		catch (Exception e)
		{
			 String errorMessage = e.getMessage();
			 if (errorMessage == null) { status = "ERROR: Failed to assign values from import record to schedule object."; }
			 else
			 {
				 if (errorMessage.length() <= 0) { status = "ERROR: Failed to assign values from import record to schedule object."; }
				 else { status = "ERROR: Failed to assign values from import record to schedule object.  The system reported: [" + errorMessage + "]."; }
			 }
		} 	
	}

}
