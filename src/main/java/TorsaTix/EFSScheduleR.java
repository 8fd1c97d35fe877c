package TorsaTix;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import DalreMex.EFSAbstractExportRecord;
import DalreMex.EFSAbstractImportRecord;

import DorraRio.TrackingFilingPeriod;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.NumberFormat;
import java.util.Date;

/**
 * Schedule R: an amount allocated to a candidate. Provides the
 * database methods for SQL operations and the file methods for
 * the export and import modules.
 * 
 * The member variables of this class are mapped directly to the
 * EFSUSER.SCHEDULE_R table.
 * 
 * @see TorsaTix.AbstractSchedule
 */
public class EFSScheduleR extends AbstractSchedule {
	protected String electionYear;
	protected Date dateAllocated;
	protected String dateAllocatedString;
	protected String candidateFirstName;
	protected String candidateMiddleInitial;
	protected String candidateLastName;
	protected String district;
	protected String office;
	protected String electionYearAllocated;
	protected double amountAllocated;
	protected String additionalNote;

	public EFSScheduleR (String filerID_IN, String reportingCycleID_IN, String periodCode_IN,
			int trackingEventID_IN, JalsaNorConfig commonConfig_IN) {
		super(filerID_IN, reportingCycleID_IN,periodCode_IN,trackingEventID_IN, commonConfig_IN);
	}
	
	public EFSScheduleR (int scheduleID_IN, JalsaNorConfig commonConfig_IN){
		super(scheduleID_IN, commonConfig_IN);
	}

	/**
	 * The nine headers line up one for one with the columns built in getScheduleSummaryArray, so a
	 * change to one list must be made to the other as well.
	 */
	public static String[] getScheduleSummaryHeaderArray(){
		String[] summaryHeaderArray = new String[9];
		summaryHeaderArray[0] = "Reference #";
		summaryHeaderArray[1] = "Election Year";
		summaryHeaderArray[2] = "Date Allocated";
		summaryHeaderArray[3] = "Candidate Name";
		summaryHeaderArray[4] = "District";
		summaryHeaderArray[5] = "Office";
		summaryHeaderArray[6] = "E-Year Allocated";
		summaryHeaderArray[7] = "Amount";
		summaryHeaderArray[8] = "Explanation";

		return summaryHeaderArray;
	}

	/**
	 * Builds one display row in the same nine-column order as getScheduleSummaryHeaderArray.
	 */
	public String[] getScheduleSummaryArray(){
		String[] scheduleSummaryArray = new String[9];
		// The reference number is the schedule type letter followed by the ID; a schedule ID of 42
		// shows as "R42".
		scheduleSummaryArray[0] = "R" + Integer.toString(scheduleID);
		scheduleSummaryArray[1] = electionYear;
		scheduleSummaryArray[2] = getDateAllocatedString();
		scheduleSummaryArray[3] = candidateFirstName + " " + candidateMiddleInitial + " " + candidateLastName;
		scheduleSummaryArray[4] = district;
		scheduleSummaryArray[5] = office;
		scheduleSummaryArray[6] = electionYearAllocated;
		// The amount is formatted as currency for the default locale and right-justified to a
		// width of 15 so the amounts line up in the column.
		scheduleSummaryArray[7] = Utilities.AutoLengthRightJustify(NumberFormat.getCurrencyInstance().format(amountAllocated), 15);
		scheduleSummaryArray[8] = additionalNote;

		return scheduleSummaryArray;
	}

	/** Accessor for the election year field.
	 * @return */
	public String getElectionYear() {
		return electionYear;
	}

	/** Set the election year for this schedule.
	 * @param electionYear_IN */
	public void setElectionYear(String electionYear_IN) {
		// As in the other String setters, null is stored as an empty string and anything else is
		// trimmed, so later checks never see null from these setters.
		if(electionYear_IN == null)
			this.electionYear = "";
		else
			this.electionYear = electionYear_IN.trim();
	}
	
	/** Accessor for the date allocated field.
	 * @return */
	public java.util.Date getDateAllocated() {
		return dateAllocated;
	}

	/**
	 * Turns the stored date into MM/DD/YYYY. If the date is unset, the failure is caught, status
	 * gets an error message and an empty string is returned.
	 */
	public String getDateAllocatedString(){
		try{
			// The slicing assumes the yyyy-mm-dd text that java.sql.Date.toString gives, as when
			// the date was read in storeDataLocally; "2012-03-05" becomes "03/05/2012".
			String localDateAllocated = new java.sql.Date(dateAllocated.getTime()).toString();
		    String tempMonth = localDateAllocated.substring(5, 7);
		    String tempDay = localDateAllocated.substring(8, 10);
		    String tempYear = localDateAllocated.substring(0, 4);

		    localDateAllocated = tempMonth + "/" + tempDay + "/" + tempYear;
		    return localDateAllocated;
		}catch(Exception e){
			status = "ERROR: Failed to determine statement 'received' date. Has it been set yet?";
			return "";
		}
	}

	/** Set the date allocated for this object - alternate method
	 * @param dateAllocated_IN */
	public void setDateAllocated(String dateAllocated_IN) {
		// Stores only the text form of the date; dateAllocated itself is set later, when
		// errorCheckData parses this string.
		if(dateAllocated_IN == null)
			this.dateAllocatedString = "";
		else
			this.dateAllocatedString = dateAllocated_IN.trim();
	}
	
	/** Sets the date allocated of this schedule object.
	 * @param date_IN */
	protected void setDateAllocated(java.util.Date date_IN) {
		this.dateAllocated = date_IN;
	}

	/** Sets the date allocated of this schedule object.- alternate method
	 * @param month
	 * @param day
	 * @param year */
	protected void setDateAllocated(int month, int day, int year) {
		// checkMyDate's result becomes the status, so callers read status to learn whether the
		// date was accepted; on a rejected date the old dateAllocated is kept.
		status = JalsaNor.Utilities.checkMyDate(month, day, year);
		if(status.equals("OK") == false)
			return;

		java.util.Calendar tempCalendar = java.util.Calendar.getInstance();
		// Calendar months are zero-based, so month 3 becomes March; the time of day is set to
		// midnight so only the calendar day counts.
		tempCalendar.set(year, (month - 1), day, 0, 0, 0);//hours, minutes, seconds -- always assume midnight as time

		try{
			this.dateAllocated = tempCalendar.getTime();
		}catch(Exception e){
			dateAllocated = null;
			status = "ERROR: Failed to set statement period 'received' date. ";
		}
		return;
	}
	
	/** Accessor for the candidate first name field.
	 * @return */
	public String getCandidateFirstName() {
		return candidateFirstName;
	}

	/** Sets the first name of the candidate the money was allocated to
	/* @param candidateFirstName_IN */
	public void setCandidateFirstName(String candidateFirstName_IN) {
		if(candidateFirstName_IN == null)
			this.candidateFirstName = "";
		else
			this.candidateFirstName = candidateFirstName_IN.trim();
	}
	
	/** Accessor for the candidate middle initial field.
	 * @return */
	public String getCandidateMiddleInitial() {
		return candidateMiddleInitial;
	}

	/** Sets the middle initial of the candidate the money was allocated to
	/* @param candidateMiddleInitial_IN */
	public void setCandidateMiddleInitial(String candidateMiddleInitial_IN) {
		if(candidateMiddleInitial_IN == null)
			this.candidateMiddleInitial = "";
		else
			this.candidateMiddleInitial = candidateMiddleInitial_IN.trim();
	}

	/** Accessor for the candidate last name field.
	 * @return */
	public String getCandidateLastName() {
		return candidateLastName;
	}

	/** Sets the last name of the candidate the money was allocated to
	/* @param candidateLastName_IN */
	public void setCandidateLastName(String candidateLastName_IN) {
		if(candidateLastName_IN == null)
			this.candidateLastName = "";
		else
			this.candidateLastName = candidateLastName_IN.trim();
	}
	
	/** Accessor for the district field.
	 * @return
	 */
	public String getDistrict() {
		return district;
	}

	/** Sets the district field
	 * 
	 * @param district_IN, String containing the district field
	 */
	public void setDistrict(String district_IN) {
		if(district_IN == null)
			this.district = "";
		else
			this.district = district_IN.trim();
	}

	/** Accessor for the office field.
	 * @return
	 */
	public String getOffice() {
		return office;
	}

	/** Sets the office field
	 * 
	 * @param office_IN, String containing the office field
	 */
	public void setOffice(String office_IN) {
		if(office_IN == null)
			this.office = "";
		else
			this.office = office_IN.trim();
	}
	
	/** Accessor for the amount allocated field
	 * @return */
	public double getAmountAllocated() {
		return amountAllocated;
	}

	/** Sets the amount allocated field
	 * @param amountAllocated_IN */
	public void setAmountAllocated(double amountAllocated_IN) {
		this.amountAllocated = amountAllocated_IN;
	}

	/** Accessor for the election year allocated field.
	 * @return */
	public String getElectionYearAllocated() {
		return electionYearAllocated;
	}

	/** Set the election year allocated for this schedule.
	 * @param electionYearAllocated_IN */
	public void setElectionYearAllocated(String electionYearAllocated_IN) {
		if(electionYearAllocated_IN == null)
			this.electionYearAllocated = "";
		else
			this.electionYearAllocated = electionYearAllocated_IN.trim();
	}
	
	/** Accessor for the additional note field
	 * @return */
	public String getAdditionalNote() {
		return additionalNote;
	}

	/** Set the additional note for this schedule; line breaks become spaces.
	 * @param additionalNote_IN */
	public void setAdditionalNote(String additionalNote_IN) {
		// Line breaks become spaces before trimming, so the note stays on a single line in exports
		// and descriptions.
		if(additionalNote_IN == null)
			this.additionalNote = "";
		else
			this.additionalNote = additionalNote_IN.replaceAll("[\n\r]", " ").trim();
	}

	public String scheduleTypeSuffix(){
		return "R";
	}
	
	/**
	 * Creates the SQL statement needed to insert this
	 * schedule's data into the appropriate table in
	 * the database.
	 
	 * @return
	 */
	public String SQLCommandForInsert(){
		// The fourteen placeholders are numbered in the trailing comments;
		// setSQLParametersForInsert binds them in that same order.
		return "INSERT INTO EFSUSER.SCHEDULE_R "
			+"(REPORTING_CYCLE_ID, "//1
			+"PERIOD_CODE, "//2
			+"FILER_ID, "//3
			+"TRACKING_EVENT_ID, "//4
			+"ELECTION_YEAR, "//5
			+"DATE_ALLOCATED, "//6
			+"CANDIDATE_FIRST_NAME, "//7
			+"CANDIDATE_MIDDLE_INITIAL, "//8
			+"CANDIDATE_LAST_NAME, "//9
			+"DISTRICT, "//10
			+"OFFICE, "//11
			+"ELECTION_YEAR_ALLOCATED, "//12
			+"AMOUNT_ALLOCATED, "//13
			+"ADDITIONAL_NOTE) "//14
			+"VALUES"
			+"(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	}

	/**
	 * Sets the parameters of the statement that inserts
	 * this schedule's data into the appropriate table in
	 * the database.
	 * 
	 * This MUST match the order spoken of in the above
	 * method (SQLCommandForInsert) or it won't work.
	 * 
	 * @param tempStatement
	 */
	public void setSQLParametersForInsert(PreparedStatement tempStatement){
		try{
			tempStatement.setString(1, this.reportingCycleID);
			tempStatement.setString(2, this.periodCode);
			tempStatement.setString(3, this.filerID);
			tempStatement.setInt(4, this.trackingEventID);
			tempStatement.setString(5, this.electionYear);
			// An unset dateAllocated throws here; the catch turns that into an error status and
			// the statement is left partly bound.
			tempStatement.setDate(6, new java.sql.Date(dateAllocated.getTime()));
			tempStatement.setString(7, candidateFirstName);
			tempStatement.setString(8, candidateMiddleInitial);
			tempStatement.setString(9, candidateLastName);
			tempStatement.setString(10, district);
			tempStatement.setString(11, office);
			tempStatement.setString(12, electionYearAllocated);
			tempStatement.setDouble(13, amountAllocated);
			tempStatement.setString(14, additionalNote);
		}catch(Exception e){
			status = e.getMessage();
			if(status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for insert. Please try again shortly.";
			else
				status = "ERROR: " + status;
		}
	}

	/**
	 * Creates the SQL statement needed to update this
	 * schedule's data in the appropriate table in
	 * the database.
	 
	 * @return
	 */
	public String SQLCommandForUpdate(){
		// SCHEDULE_ID is the eleventh and last parameter, bound after the ten SET values.
		return "UPDATE EFSUSER.SCHEDULE_R SET "
			+"ELECTION_YEAR = ?, "//1
			+"DATE_ALLOCATED = ?, "//2
			+"CANDIDATE_FIRST_NAME = ?, "//3
			+"CANDIDATE_MIDDLE_INITIAL = ?, "//4
			+"CANDIDATE_LAST_NAME = ?, "//5
			+"DISTRICT = ?, "//6
			+"OFFICE = ?, "//7
			+"ELECTION_YEAR_ALLOCATED = ?, "//8
			+"AMOUNT_ALLOCATED = ?, "//9
			+"ADDITIONAL_NOTE = ? "//10
			+"WHERE SCHEDULE_ID = ?";
	}

	/**
	 * Sets the parameters of the statement that updates
	 * this schedule's data in the appropriate table in
	 * the database.
	 
	 * @param tempStatement
	 */
	public void setSQLParametersForUpdate(PreparedStatement tempStatement){
		try{
			tempStatement.setString(1, electionYear);
			tempStatement.setDate(2, new java.sql.Date(dateAllocated.getTime()));
			tempStatement.setString(3, candidateFirstName);
			tempStatement.setString(4, candidateMiddleInitial);
			tempStatement.setString(5, candidateLastName);
			tempStatement.setString(6, district);
			tempStatement.setString(7, office);
			tempStatement.setString(8, electionYearAllocated);
			tempStatement.setDouble(9, amountAllocated);
			tempStatement.setString(10, additionalNote);
			// The schedule ID fills the WHERE clause, so only this one row is changed.
			tempStatement.setInt(11, this.scheduleID);
		}catch(Exception e){
			status = e.getMessage();
			if(status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for update. Please try again shortly.";
			else
				status = "ERROR: " + status;
		}
	}
	
	/**
	 * Creates the SQL statement needed to delete this
	 * schedule's data in the appropriate table in
	 * the database.
	 
	 * @return
	 */
	public String SQLCommandForDelete(){
		return "DELETE FROM EFSUSER.SCHEDULE_R WHERE SCHEDULE_ID = ?";
	}

	/**
	 * Sets the parameters of the statement that deletes
	 * this schedule's data from the appropriate table in
	 * the database.
	 
	 * @param tempStatement
	 */
	public void setSQLParametersForDelete(PreparedStatement tempStatement){
		try{
			tempStatement.setInt(1, this.scheduleID);
		}catch(Exception e){
			status = e.getMessage();
			if(status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for delete. Please try again shortly.";
			else
				status = "ERROR: " + status;
		}
	}
	
	public String SQLCommandForSelect(){
		return "SELECT * FROM EFSUSER.SCHEDULE_R WHERE SCHEDULE_ID = ?";
	}
	
	public void setSQLParametersForSelect(PreparedStatement tempStatement){
		try{
			tempStatement.setInt(1, this.scheduleID);
		}catch(Exception e){
			status = e.getMessage();
			if(status == null || status.length() <= 0)
				status = "ERROR: Failed to set SQL Parameters for select. Please try again shortly.";
			else
				status = "ERROR: " + status;
		}
	}
	
	/**
	 * Stores the result set's current row (one) of information into
	 * this object's local member variables.
	 
	 * @param tempResults
	 */
	public void storeDataLocally(ResultSet tempResults){
		try{
			// Rewinding with beforeFirst requires a scrollable result set; only the first row is
			// read.
			tempResults.beforeFirst();
			if(tempResults.next() == false){
				// The empty message is what sends the catch below to its generic "failed to
				// locally store" status when no row matches.
				Exception failure = new Exception("");
				throw failure;
			}//end if()

			this.scheduleID = tempResults.getInt("SCHEDULE_ID");

			this.reportingCycleID = tempResults.getString("REPORTING_CYCLE_ID");
			if(this.reportingCycleID == null)
				this.reportingCycleID = "";

			this.periodCode = tempResults.getString("PERIOD_CODE");
			if(this.periodCode == null)
				this.periodCode = "";

			this.filerID = tempResults.getString("FILER_ID");
			if(this.filerID == null)
				this.filerID = "";

			this.trackingEventID = tempResults.getInt("TRACKING_EVENT_ID");

			this.electionYear = tempResults.getString("ELECTION_YEAR");
			if(this.electionYear == null)
				this.electionYear = "";
		
			// The date string is rebuilt from the column, so the MM/DD/YYYY form matches what was
			// stored.
			this.dateAllocated = tempResults.getDate("DATE_ALLOCATED");
			this.dateAllocatedString = this.getDateAllocatedString();
			if(this.dateAllocatedString == null)
				this.dateAllocatedString = "";
			
			this.amountAllocated = tempResults.getDouble("AMOUNT_ALLOCATED");

			this.candidateFirstName = tempResults.getString("CANDIDATE_FIRST_NAME");
			if(this.candidateFirstName == null)
				this.candidateFirstName = "";
			
			this.candidateMiddleInitial = tempResults.getString("CANDIDATE_MIDDLE_INITIAL");
			if(this.candidateMiddleInitial == null)
				this.candidateMiddleInitial = "";

			this.candidateLastName = tempResults.getString("CANDIDATE_LAST_NAME");
			if(this.candidateLastName == null)
				this.candidateLastName = "";
			
			this.district = tempResults.getString("DISTRICT");
			this.office = tempResults.getString("OFFICE");
			this.electionYearAllocated = tempResults.getString("ELECTION_YEAR_ALLOCATED");
			if(this.electionYearAllocated == null)
				this.electionYearAllocated = "";
			
			this.amountAllocated = tempResults.getDouble("AMOUNT_ALLOCATED");

			this.additionalNote = tempResults.getString("ADDITIONAL_NOTE");
			if(this.additionalNote  == null)
				this.additionalNote  = "";
			
			// The name is fitted to 20 characters for the description: longer names are cut and
			// get "...", shorter ones are padded with spaces. "Ann B Lee" gets eleven spaces
			// added.
			String tempName = candidateFirstName + " " + candidateMiddleInitial + " " + candidateLastName;
			if(tempName.length() > 20)
				tempName = tempName.substring(0, 20) + "...";
			else{
				while(tempName.length() < 20)
					tempName += " ";
			}

			// Double.toString leaves a single digit after the point for whole and ten-cent
			// amounts, so a zero is appended: 12.5 becomes "$12.50" and 12.0 becomes "$12.00".
			String tempAmount = "$"+Double.toString(amountAllocated);
			if(tempAmount.lastIndexOf(".") >= (tempAmount.length() - 2))
				tempAmount += "0";
			
			this.scheduleDescription = "R"
				+Integer.toString(this.getScheduleID())
				+"; "
				+this.getDateAllocatedString()
				+"; "
				+tempName
				+";"
				+"District="+district+" Office="+office+"; "
				+"Allocation"
				+"; "
				+tempAmount;

			// The result set is closed here, so the caller must not read from it afterwards.
			tempResults.close();
			
			status = "OK";
		}catch(Exception e){
			// Messages that already start with "ERROR:" are kept as they are; any other message is
			// wrapped in the generic text.
			status = e.getMessage();
			if(status == null || status.length() <= 0)
				status = "ERROR: Failed to locally store this schedule's data. Please try again shortly.";
			else if(status.contains("ERROR:") == false)
				status = "ERROR: Failed to locally store this schedule's data. The following was reported by the system: [" + status + "]";
		}//end catch()

		tempResults = null;
	}//end storeDataLocally()
	
	/**
	 * This is the error checker. It's used to make sure all
	 * the fields that are supposed to be filled in on the form
	 * have been filled in - if there are any missing, it appends an
	 * error message to its list of complaints and lets the user know.
	 * 
	 * An empty complaint list produces an "OK" status; otherwise the
	 * status holds the list of complaints.
	 */
	protected void errorCheckData(){
		StringBuffer errorList = new java.lang.StringBuffer("");
		String finalErrorDisplay = "";
		String errorMessage = "";
		
		try{				
			//Look up the filing period to get its cut-off date:
			TrackingFilingPeriod forGettingDates = new TrackingFilingPeriod(trackingEventID, reportingCycleID, periodCode, filerID, commonConfig);
			java.util.Date cutOffDate = forGettingDates.getCutOffDate();
			forGettingDates = null;
			
			//Reset local vars
			errorList.setLength(0);
			// Status is cleared because setDateAllocated below writes into it and is read back
			// right after.
			status = "";
			
			//----------------Election year:-----------------
			if(electionYear == null)
				errorList.append("The election year is missing.\n\n");
			else if(electionYear.length() <= 0)
				errorList.append("The election year is missing.\n\n");
			else if(electionYear.matches("\\d\\d\\d\\d") == false)
				errorList.append("The election year is malformed.\n\n");
			
			//-----------------Date allocated:-----------------
			if(dateAllocatedString == null)
				errorList.append("E01: The date allocated was missing or improperly formatted. In EFS, please use 'MM/DD/YYYY' order. \n\n");
			else if(Utilities.checkMyDate(dateAllocatedString).equals("OK") == false)
				errorList.append("E01: The date allocated was improperly entered. "+Utilities.checkMyDate(dateAllocatedString) + "\n\n");
			else{
				// Once checkMyDate accepts the string, it is taken as MM/DD/YYYY; "03/05/2012"
				// gives month 3, day 5, year 2012.
				String month = dateAllocatedString.substring(0, 2);
				String day = dateAllocatedString.substring(3, 5);
				String year = dateAllocatedString.substring(6, 10);

				this.setDateAllocated(Integer.parseInt(month), Integer.parseInt(day), Integer.parseInt(year));
				// After setDateAllocated, any status other than "OK" is that method's own error
				// text, which is added to the list.
				if(status.equals("OK") == false)
					errorList.append(status);
			}//end else
			// The cut-off check uses whatever dateAllocated holds, even when the string checks
			// above failed, and is skipped if either date is unset.
			if(dateAllocated != null && cutOffDate != null){
				if(this.getDateAllocated().getTime() > cutOffDate.getTime())
					errorList.append("E01: The date allocated cannot be later than the cut-off date. \n\n");
			}//end if()
				
			//----------------Amount allocated:-----------------
			if(amountAllocated <= 0)
				errorList.append("E02: The amount allocated must be greater than zero.\n\n");

			//-----------------District:--------------------
			if(this.district == null)
				errorList.append("E03: The district must be entered.\n\n");
			else if(this.district.length() <= 0)
				errorList.append("E03: The district must be entered.\n\n");

			//-----------------Office:---------------------
			if(this.office == null)
				errorList.append("E04: The office must be entered.\n\n");
			else if(this.office.length() <= 0)
				errorList.append("E04: The office must be entered.\n\n");

			//-----------------Candidate first name:---------------------
			if(this.candidateFirstName == null)
				errorList.append("E05: The candidate's first name is missing.\n\n");
			else if(this.candidateFirstName.length() <= 0)
				errorList.append("E05: The candidate's first name is missing.\n\n");
			else if(this.candidateFirstName.length() > 50)
				errorList.append("E05: The candidate's first name cannot be longer than 50 characters. \n\n");
			else if(this.candidateFirstName.matches(".*[^a-zA-Z \\-']+.*"))
				errorList.append("E05: The first name field can only contain alphanumeric characters, spaces, dashes, and apostrophes.\n\n");
			
			//-----------------Candidate last name:----------------------
			if(this.candidateLastName == null)
				errorList.append("E06: The candidate's last name is missing.\n\n");
			else if(this.candidateLastName.length() <= 0)
				errorList.append("E06: The candidate's last name is missing.\n\n");
			else if(this.candidateLastName.length() > 50)
				errorList.append("E06: The candidate's last name cannot be longer than 50 characters. \n\n");
			else if(this.candidateLastName.matches(".*[^a-zA-Z \\.\\,\\-']+.*"))
				errorList.append("E06: The last name field can only contain alphanumeric characters, spaces, dashes, commas, periods, and apostrophes.\n\n");

			//-----------------Candidate middle initial------------------
			if(this.candidateMiddleInitial != null){
				// The middle initial is optional; when present it must be exactly one letter.
				if(this.candidateMiddleInitial.length() > 0){
					if(this.candidateMiddleInitial.matches("[A-Za-z]{1}") == false)
						errorList.append("E07: The candidate's middle initial MUST be a single alphabetic character.\n\n");
				}//end if(this.candidateMiddleInitial.length() > 0)
			}//end if(this.candidateMiddleInitial != null)
			
			//----------------Election year allocated:-------------
			if(this.electionYearAllocated == null)
				errorList.append("E08: The election year allocated is missing.\n\n");
			else if(this.electionYearAllocated.length() <= 0)
				errorList.append("E08: The election year allocated is missing.\n\n");
			else if(this.electionYearAllocated.matches("\\d\\d\\d\\d") == false)
				errorList.append("E08: The election year allocated is malformed.\n\n");
			
			//-----------------Additional note:-----------------
			if(this.additionalNote != null){
				// A null note is allowed; otherwise the limit is 250 characters.
				if(additionalNote.length() > 250)
					errorList.append("E11: The additional note cannot be longer than 250 characters. \n\n");
			}//end if()
			
			finalErrorDisplay = errorList.toString();
			// All complaints are gathered before status is set, so the user sees every problem at
			// once, not just the first.
			if(finalErrorDisplay.length() > 0)
				status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
			else
				status = "OK";
			}catch(Exception e){
				// Complaints found before the exception are kept, and the exception text is added
				// after them.
				errorMessage = e.getMessage();
				if((errorMessage != null) && (errorMessage.length() > 0))
					errorList.append("ERROR: " + errorMessage + "\n\n");

				finalErrorDisplay = errorList.toString();
				if(finalErrorDisplay == null)
					status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
				else if(finalErrorDisplay.length() <= 0)
					status = "ERROR: We can't save this transaction yet. Please check your work; something may be missing. \n\n";
				else
					status = "ERROR: Please consult the following list and adjust your work: \n\n" + finalErrorDisplay;
			}//end catch()
			finally{
				finalErrorDisplay = null;
				errorList = null;
			}//end finally
	}//end errorCheckData()

	/**
	 * The export record uses fixed field positions 0 to 34; fields with no Schedule R meaning are
	 * written as empty strings so the positions stay fixed.
	 */
	public void setUpExportRecord(EFSAbstractExportRecord currentRecord_IN, String t3Trid_IN, String filerPIN_IN, String filingDate_IN, String trackingDate_IN, String trackingDescription_IN, String initials_IN){
		try{
			currentRecord_IN.setFieldValue(0, this.filerID);
			currentRecord_IN.setFieldValue(1, this.periodCode);
			currentRecord_IN.setFieldValue(2, "R");
			currentRecord_IN.setFieldValue(3, this.electionYear);
			currentRecord_IN.setFieldValue(4, t3Trid_IN);
			currentRecord_IN.setFieldValue(5, this.dateAllocatedString);
			currentRecord_IN.setFieldValue(6, "");//Original date allocated
			currentRecord_IN.setFieldValue(7, "");//Original filer
			currentRecord_IN.setFieldValue(8, "");//Original election year
			currentRecord_IN.setFieldValue(9, "");//Original trid
			currentRecord_IN.setFieldValue(10, candidateFirstName);
			currentRecord_IN.setFieldValue(11, candidateMiddleInitial);
			currentRecord_IN.setFieldValue(12, candidateLastName);
			// District, office and election year allocated share field 13, joined by "/";
			// receiveImportRecordData splits them apart again.
			currentRecord_IN.setFieldValue(13, this.district+"/"+this.office+"/"+this.electionYearAllocated);
			currentRecord_IN.setFieldValue(14, "");//Original name
			currentRecord_IN.setFieldValue(15, "");//Original address 1
			currentRecord_IN.setFieldValue(16, "");//Original address 2
			currentRecord_IN.setFieldValue(17, "");//Original city
			currentRecord_IN.setFieldValue(18, "");//Original state
			currentRecord_IN.setFieldValue(19, Double.toString(amountAllocated));
			currentRecord_IN.setFieldValue(20, "");//Amount received
			currentRecord_IN.setFieldValue(21, "");//Receipt for
			currentRecord_IN.setFieldValue(22, "");//Extension filing period (or "perfect filing)
			currentRecord_IN.setFieldValue(23, "");//Receipt received
			currentRecord_IN.setFieldValue(24, "");//Receipt election year
			currentRecord_IN.setFieldValue(25, this.additionalNote);
			currentRecord_IN.setFieldValue(26, "");//category
			currentRecord_IN.setFieldValue(27, "");//category
			currentRecord_IN.setFieldValue(28, initials_IN);
			currentRecord_IN.setFieldValue(29, filingDate_IN);
			currentRecord_IN.setFieldValue(30, "");//House district
			currentRecord_IN.setFieldValue(31, filerPIN_IN);
			currentRecord_IN.setFieldValue(32, "");//Pass-through filer PIN
			currentRecord_IN.setFieldValue(33, JalsaNor.Utilities.getEFSVersion());
			// The tracking date, reporting cycle and period code are packed into one bracketed,
			// "|"-separated field.
			currentRecord_IN.setFieldValue(34, "["+trackingDate_IN+"|"+this.reportingCycleID+"|"+this.periodCode+"|"+"]");

			status = "OK";
		}catch(Exception e){
			String errorMessage = e.getMessage();
			if(errorMessage == null)
				status = "ERROR: Failed to assign values to export record from schedule object.";
			else if(errorMessage.length() <= 0)
				status = "ERROR: Failed to assign values to export record from schedule object.";
			else
				status = "ERROR: Failed to assign values to export record from schedule object.  The system reported: ["+errorMessage+"].";
		}//end catch()
	}//end setUpExportRecord
	
	/**
	 * Reads back the field positions written by setUpExportRecord. The date arrives only as text,
	 * so dateAllocated stays unset until errorCheckData runs.
	 */
	public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN){
		String districtOfficeEYear = "";
		
		try{
			this.electionYear = currentRecord_IN.getField(3).trim();
			
			this.setDateAllocated(currentRecord_IN.getField(5).trim());
			
			this.candidateFirstName = currentRecord_IN.getField(10).trim();
			this.candidateMiddleInitial = currentRecord_IN.getField(11).trim();
			this.candidateLastName = currentRecord_IN.getField(12).trim();

			//Field 13 holds "district/office/election year allocated"
			districtOfficeEYear = currentRecord_IN.getField(13).trim();
			// Exactly three parts are expected, as in "12/Senate/2012". split drops trailing empty
			// parts, so "12/Senate/" gives two parts and clears all three fields.
			String[] DOEArray = districtOfficeEYear.split("/");
			
			if(DOEArray.length != 3){
				this.district = "";
				this.office = "";
				this.electionYearAllocated = "";
			}else{
				if(DOEArray[0].trim().length() <= 0)
					this.district = "";
				else
					this.district = Utilities.AutoLength(DOEArray[0].trim(), 5).trim();
				if(DOEArray[1].trim().length() <= 0)
					this.office = "";
				else
					this.office = Utilities.AutoLength(DOEArray[1].trim(), 25).trim();
				// A year allocated that is not four digits is stored empty, so errorCheckData
				// later reports it as missing.
				if(DOEArray[2].trim().matches("\\d\\d\\d\\d"))
					this.electionYearAllocated = DOEArray[2].trim();
				else
					this.electionYearAllocated = "";
			}//end else
			
			// An empty amount field becomes zero; errorCheckData then rejects it with E02.
			String tempNumber = currentRecord_IN.getField(19).trim();
			if(tempNumber.length() <= 0)
				this.amountAllocated = 0;
			else if(tempNumber.matches("[^\\d\\.]"))
				this.amountAllocated = 0;
			else
				this.amountAllocated = Double.parseDouble(tempNumber);
			
			this.additionalNote = currentRecord_IN.getField(25).trim();
			
			// "OK" here only means the fields were copied; the data itself is checked by
			// errorCheckData.
			status = "OK";
		}catch(Exception e){
			String errorMessage = e.getMessage();
			if(errorMessage == null)
				status = "ERROR: Failed to assign values from import record to schedule object.";
			else if(errorMessage.length() <= 0)
				status = "ERROR: Failed to assign values from import record to schedule object.";
			else
				status = "ERROR: Failed to assign values from import record to schedule object.  The system reported: ["+errorMessage+"].";
		}//end catch()
	}//end receiveImportRecordData
}//End EFSScheduleR
