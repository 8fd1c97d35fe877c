/*
 * Holds one O-type schedule entry and moves it between user input, the EFSUSER.SCHEDULE_O table, a
 * one-line description, a summary row, and flat export and import records. The entry is either a
 * partnership (PART), with partner name and address, or a subcontract (SUBC), with payee and
 * provider details, and the type decides which fields are used. Input arrives through trimming
 * setters or receiveImportRecordData, with the received date as MM/DD/YYYY text. errorCheckData
 * checks the fields of the chosen type and turns that text into the Date that SQL binding and the
 * cut-off check use, so it should run before an insert or update. Each SQLCommandFor... string
 * pairs with a setSQLParametersFor... method that fills its placeholders in the same order. Most
 * methods catch their own exceptions and report through the inherited status string ("OK" or text
 * starting "ERROR:"), so callers must read status after each call.
 */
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

/**
 * Besides the inherited fields listed below, the methods here also read and write the inherited
 * status and commonConfig directly.
 */
public class EFSScheduleO extends AbstractSchedule {
	
	//Values for objects
	protected String electionYear;
	/**
	 * Parsed received date, used for SQL binding and the cut-off check. It stays null until
	 * errorCheckData, storeDataLocally or one of the protected setters assigns it.
	 */
	protected Date dateReceived;
	/**
	 * Received date as MM/DD/YYYY text from user input or import. errorCheckData validates it and
	 * parses it into dateReceived, and export sends this text unchanged.
	 */
	protected String dateReceivedString;
	/**
	 * Any other value, normally the empty string, leaves both branch sections blank in the summary
	 * and makes errorCheckData report E01.
	 */
	protected String partnershipOrSubcontract; //"PART" or "SUBC"
	/**
	 * Overall transaction total, bound to the CONTRIBUTION_AMOUNT column. errorCheckData requires
	 * it above zero and uses it as the ceiling for both attributed amounts.
	 */
	protected double transactionAmount;
	protected String partnershipName;
	protected String partnerFirstName;
	protected String partnerMiddleInitial;
	protected String partnerLastName;
	protected String partnerAddress;
	protected String partnerCity;
	protected String partnerState;
	protected String partnerZipcode;
	/**
	 * Partner's share of the total, valid from 0 up to transactionAmount. It is used only when the
	 * type is PART.
	 */
	protected double partnerAmountAttributed;
	/**
	 * Used only for SUBC, and sent through the same export slot that carries partnershipName for
	 * PART.
	 */
	protected String payeeName;
	protected String providerName;
	protected String providerAddress;
	protected String providerCity;
	protected String providerState;
	protected String providerZipcode;
	/**
	 * Provider's share of the total, valid from 0 up to transactionAmount, used only for SUBC.
	 */
	protected double providerAmountAttributed;
	/**
	 * Must equal one of the codes listed in errorCheckData. OTHER also requires a non-empty
	 * additionalNote.
	 */
	protected String providerPurposeCode;
	/**
	 * Free text of at most 250 characters, checked for either type and shown in the last summary
	 * column.
	 */
	protected String additionalNote;
	
	/*
	 Inherited from Abstract Schedule:
	  filerID, periodCode, trackingEventID, 
	    scheduleDescription, reportingCycleID, scheduleID 
	 */
	
	//Constructors
	public EFSScheduleO(
			String filerID_IN, String reportingCycleID_IN, String periodCode_IN, 
			int trackingEventID_IN, JalsaNorConfig commonConfig_IN) {
		// Passes only the identifying keys to the superclass and sets none of this class's own
		// fields. Setters or receiveImportRecordData must fill them, partnershipOrSubcontract
		// above all, before the summary or validation runs.
		super(filerID_IN, reportingCycleID_IN, periodCode_IN, trackingEventID_IN, 
				commonConfig_IN);
		//Everything else is on a case by case basis.
	}
	/**
	 * Takes only the schedule ID and config. In this class, the remaining fields are filled by
	 * storeDataLocally from the row that SQLCommandForSelect selects by this ID.
	 */
	public EFSScheduleO(int scheduleID_IN, JalsaNorConfig commonConfig_IN) {
		super(scheduleID_IN, commonConfig_IN);
	}

	//Static methods
	/**
	 * Static method that returns a list of column headers for trailing summary.
	 * @return
	 */
	public static String[] getScheduleSummaryHeaderArray() {
		// The fifteen headers line up by index with getScheduleSummaryArray, so adding or moving a
		// column means changing both arrays together.
		String[] summaryHeaderArray = new String[15];
		summaryHeaderArray[0] = "Reference #";
		summaryHeaderArray[1] = "Election Year";
		summaryHeaderArray[2] = "Date Received";
		summaryHeaderArray[3] = "Part/Subc";
		summaryHeaderArray[4] = "Total Amount";
		summaryHeaderArray[5] = "Partnership Name";
		summaryHeaderArray[6] = "Partner Name";
		summaryHeaderArray[7] = "Partner Address";
		summaryHeaderArray[8] = "Partner Amt. Attributed";
		summaryHeaderArray[9] = "Payee Name";
		summaryHeaderArray[10] = "Provider Name";
		summaryHeaderArray[11] = "Provider Address";
		summaryHeaderArray[12] = "Provider Amt. Attributed";
		summaryHeaderArray[13] = "Provider Purpose Code";
		summaryHeaderArray[14] = "Explanation";
		return summaryHeaderArray;
	}
	
	//Summary support methods
	/**
	 * Returns the schedule's data formatted as a big list of strings.
	 * @return
	 */
	@Override
	public String[] getScheduleSummaryArray() {
		String[] scheduleSummaryArray = new String[15];
		// Reference column is the type letter followed by the ID, e.g. schedule 42 becomes "O42".
		scheduleSummaryArray[0] = "O" + Integer.toString(scheduleID);
		scheduleSummaryArray[1] = electionYear;
		scheduleSummaryArray[2] = getDateReceivedString();
		scheduleSummaryArray[3] = partnershipOrSubcontract;
		// The currency text follows the JVM's default locale; in a US locale 1234.5 becomes
		// "$1,234.50" before being handed, with width 15, to the justify helper.
		scheduleSummaryArray[4] = Utilities.AutoLengthRightJustify(
				NumberFormat.getCurrencyInstance().format(transactionAmount),
				15);
		// Columns 5-8 belong to partnerships and 9-13 to subcontracts. Each branch fills its own
		// columns and sets the others to "" so no slot is left null. The equals call needs a
		// non-null type, which the setter, storeDataLocally and receiveImportRecordData never
		// leave null.
		if (partnershipOrSubcontract.equals("PART")) {
			scheduleSummaryArray[5] = partnershipName;
			// Parts are joined with single spaces, so an empty middle initial leaves two spaces
			// between the first and last name.
			scheduleSummaryArray[6] = partnerFirstName + " " + partnerMiddleInitial + " " 
					+ partnerLastName;
			scheduleSummaryArray[7] = partnerAddress + ", " + partnerCity + ", " + partnerState
					+ ", " + partnerZipcode;
			scheduleSummaryArray[8] = Utilities.AutoLengthRightJustify(
					NumberFormat.getCurrencyInstance().format(partnerAmountAttributed),
					15);
			scheduleSummaryArray[9] = "";
			scheduleSummaryArray[10] = "";
			scheduleSummaryArray[11] = "";
			scheduleSummaryArray[12] = "";
			scheduleSummaryArray[13] = "";
		} else if (partnershipOrSubcontract.equals("SUBC")) {
			// For subcontracts the payee goes in column 9, and the provider details and purpose
			// code fill columns 10-13.
			scheduleSummaryArray[9] = payeeName;
			scheduleSummaryArray[10] = providerName;
			scheduleSummaryArray[11] = providerAddress + ", " + providerCity + ", " + providerState
					+ ", " + providerZipcode;
			scheduleSummaryArray[12] = Utilities.AutoLengthRightJustify(
					NumberFormat.getCurrencyInstance().format(providerAmountAttributed),
					15);
			scheduleSummaryArray[13] = providerPurposeCode;
			scheduleSummaryArray[5] = "";
			scheduleSummaryArray[6] = "";
			scheduleSummaryArray[7] = "";
			scheduleSummaryArray[8] = "";
		} else { //Neither type set
			scheduleSummaryArray[9] = "";
			scheduleSummaryArray[10] = "";
			scheduleSummaryArray[11] = "";
			scheduleSummaryArray[12] = "";
			scheduleSummaryArray[13] = "";
			scheduleSummaryArray[5] = "";
			scheduleSummaryArray[6] = "";
			scheduleSummaryArray[7] = "";
			scheduleSummaryArray[8] = "";
		} //End of if/else
		// The note is copied as stored, so it is null if no setter or loader has assigned it.
		scheduleSummaryArray[14] = additionalNote;
		return scheduleSummaryArray;
	} //End of getScheduleSummaryArray method
	
	//Set & get methods
	public String getElectionYear() {
		return electionYear;
	}
	public void setElectionYear(String electionYear_IN) {
		// Null becomes "" and whitespace is trimmed. The four-digit format is checked only later,
		// in errorCheckData.
		if (electionYear_IN == null) {
			electionYear = "";
		} else {
			electionYear = electionYear_IN.trim();
		} //End of if/else: election year
	}
	public Date getDateReceived() {
		return dateReceived; //Does NOT return a copy
	}
	/**
	 * Accessor method returning the received date in MM/DD/YYYY form.
	 * @return
	 */
	public String getDateReceivedString() {
		// java.sql.Date.toString gives yyyy-mm-dd, so characters 5-6 are the month, 8-9 the day
		// and 0-3 the year. Reordering them gives MM/DD/YYYY.
		try {
			String localDateReceived = new java.sql.Date(dateReceived.getTime()).toString();
			String tempMonth = localDateReceived.substring(5, 7);
			String tempDay = localDateReceived.substring(8, 10);
			String tempYear = localDateReceived.substring(0, 4);
			localDateReceived = tempMonth + "/" + tempDay + "/" + tempYear;
			return localDateReceived;
		} catch (Exception e) {
			status = "ERROR: Failed to determine statement 'received' date. "
					+ "Has it been set yet?";
			return "";
		} //End of try/catch
	} //End of getDateReceivedString method
	/**
	 * Accepts date in MM/DD/YYYY format
	 * @param dateReceived_IN
	 */
	public void setDateReceived(String dateReceived_IN) {
		// Only the text is stored. dateReceived is left unchanged until errorCheckData validates
		// this string and parses it, so SQL binding right after this call still sees the earlier
		// Date, or none.
		if (dateReceived_IN == null) {
			dateReceivedString = "";
		} else {
			dateReceivedString = dateReceived_IN.trim();
		} //End of if/else: date received
	}
	/**
	 * Validates the given date parts and sets "Date Received" from them.
	 * @param month
	 * @param day
	 * @param year
	 */
	protected void setDateReceived(int month, int day, int year) {
		// The result of checkMyDate is kept in status. Anything other than "OK" returns at once
		// and leaves dateReceived as it was.
		status = Utilities.checkMyDate(month, day, year);
		if (!(status.equals("OK"))) {
			//Problem with date
			return;
		} //End of if: bad date
		Calendar tempCalendar = Calendar.getInstance();
		// Calendar months are zero-based, so month 3 (March) is passed as 2; the time is set to
		// midnight, and milliseconds are cleared separately.
		tempCalendar.set(year, month - 1, day, 0, 0, 0);
		tempCalendar.set(Calendar.MILLISECOND, 0);
		// On success status keeps the "OK" from the check above, which is what errorCheckData
		// reads after calling this method.
		try {
			dateReceived = tempCalendar.getTime();
		} catch (Exception e) {
			dateReceived = null; //Not valid
			status = "ERROR: Failed to set statement period 'received' date. ";
		} //End of try/catch
	}
	/**
	 * Sets "Date Received" directly from a date object.
	 * @param date_IN
	 */
	protected void setDateReceived(Date date_IN) {
		// Stores the reference as given and leaves dateReceivedString alone, so the Date and the
		// text can disagree until one is rebuilt from the other.
		dateReceived = date_IN;
	}
	public String getPartnershipOrSubcontract() {
		// Returns only the two recognised codes; any other stored value comes back as "". The
		// field must not be null when this is called.
		if (partnershipOrSubcontract.equals("PART")) {
			return "PART";
		} else if (partnershipOrSubcontract.equals("SUBC")) {
			return "SUBC";
		} else {
			return "";
		} //End of if/else: partnership or subcontract
	}
	public void setPartnershipOrSubcontract(String partnershipOrSubcontract_IN) {
		// Matching is exact and case-sensitive, and happens before trimming. So "part" or " PART"
		// becomes "", which errorCheckData then reports as E01.
		if (partnershipOrSubcontract_IN == null) { partnershipOrSubcontract = ""; }
		else if (partnershipOrSubcontract_IN.length() <= 0) { partnershipOrSubcontract = ""; }
		else if (partnershipOrSubcontract_IN.equals("PART")) 
		{ partnershipOrSubcontract = partnershipOrSubcontract_IN.trim(); }
		else if (partnershipOrSubcontract_IN.equals("SUBC")) 
		{ partnershipOrSubcontract = partnershipOrSubcontract_IN.trim(); }
		else { partnershipOrSubcontract = ""; }
	}
	public double getContributionAmount() {
		return transactionAmount;
	}
	/**
	 * The value is stored in transactionAmount, which binds to CONTRIBUTION_AMOUNT and goes to
	 * export slot 19. No range check happens here; errorCheckData rejects totals of zero or less.
	 */
	public void setContributionAmount(double contributionAmount_IN) {
		transactionAmount = contributionAmount_IN;
	}
	public String getPartnershipName() {
		return partnershipName;
	}
	public void setPartnershipName(String partnershipName_IN) {
		if (partnershipName_IN == null) {
			partnershipName = "";
		} else {
			partnershipName = partnershipName_IN.trim();
		} //End of if/else: partnership name
	}
	public String getPayeeName() {
		return payeeName;
	}
	public void setPayeeName(String payeeName_IN) {
		if (payeeName_IN == null) {
			payeeName = "";
		} else {
			payeeName = payeeName_IN.trim();
		} //End of if/else: payee name
	}
	public String getPartnerFirstName() {
		return partnerFirstName;
	}
	/**
	 * Like the other text setters, null becomes "" and surrounding whitespace is trimmed. The
	 * length and character rules are applied later, in errorCheckData.
	 */
	public void setPartnerFirstName(String partnerFirstName_IN) {
		if (partnerFirstName_IN == null) {
			partnerFirstName = "";
		} else {
			partnerFirstName = partnerFirstName_IN.trim();
		} //End of if/else: first name
	}
	public String getPartnerMiddleInitial() {
		return partnerMiddleInitial;
	}
	public void setPartnerMiddleInitial(String partnerMiddleInitial_IN) {
		if (partnerMiddleInitial_IN == null) {
			partnerMiddleInitial = "";
		} else {
			partnerMiddleInitial = partnerMiddleInitial_IN.trim();
		} //End of if/else: middle initial
	}
	public String getPartnerLastName() {
		return partnerLastName;
	}
	public void setPartnerLastName(String partnerLastName_IN) {
		if (partnerLastName_IN == null) {
			partnerLastName = "";
		} else {
			partnerLastName = partnerLastName_IN.trim();
		} //End of if/else: last name
	}
	public String getPartnerAddress() {
		return partnerAddress;
	}
	public void setPartnerAddress(String partnerAddress_IN) {
		if (partnerAddress_IN == null) {
			partnerAddress = "";
		} else {
			partnerAddress = partnerAddress_IN.trim();
		} //End of if/else: address
	}
	public String getPartnerCity() {
		return partnerCity;
	}
	public void setPartnerCity(String partnerCity_IN) {
		if (partnerCity_IN == null) {
			partnerCity = "";
		} else {
			partnerCity = partnerCity_IN.trim();
		} //End of if/else: city
	}
	public String getPartnerState() {
		return partnerState;
	}
	public void setPartnerState(String partnerState_IN) {
		// Uppercasing lets input such as " ab " become "AB" and pass the two-capital-letter test
		// in errorCheckData.
		if (partnerState_IN == null) { partnerState = ""; }
		else { partnerState = partnerState_IN.trim().toUpperCase(); }
	}
	public String getPartnerZipcode() {
		return partnerZipcode;
	}
	public void setPartnerZipcode(String partnerZipcode_IN) {
		// Only trimmed. The five-digit or zip-plus-four format is checked in errorCheckData.
		if (partnerZipcode_IN == null) { partnerZipcode = ""; }
		else { partnerZipcode = partnerZipcode_IN.trim(); }
	}
	public double getPartnerAmountAttributed() {
		return partnerAmountAttributed;
	}
	public void setPartnerAmountAttributed(double partnerAmountAttributed_IN) {
		// Any double is accepted here; the 0-to-total range is enforced in errorCheckData.
		partnerAmountAttributed = partnerAmountAttributed_IN;
	}
	public String getProviderName() {
		return providerName;
	}
	public void setProviderName(String providerName_IN) {
		if (providerName_IN == null) {
			providerName = "";
		} else {
			providerName = providerName_IN.trim();
		} //End of if/else: provider
	}
	public String getProviderAddress() {
		return providerAddress;
	}
	public void setProviderAddress(String providerAddress_IN) {
		if (providerAddress_IN == null) {
			providerAddress = "";
		} else {
			providerAddress = providerAddress_IN.trim();
		} //End of if/else: address
	}
	public String getProviderCity() {
		return providerCity;
	}
	public void setProviderCity(String providerCity_IN) {
		if (providerCity_IN == null) {
			providerCity = "";
		} else {
			providerCity = providerCity_IN.trim();
		} //End of if/else: provider city
	}
	public String getProviderState() {
		return providerState;
	}
	public void setProviderState(String providerState_IN) {
		// Uppercased for the same reason as the partner state, since validation accepts only two
		// capital letters.
		if (providerState_IN == null) { providerState = ""; }
		else { providerState = providerState_IN.trim().toUpperCase(); }
	}
	public String getProviderZipcode() {
		return providerZipcode;
	}
	public void setProviderZipcode(String providerZipcode_IN) {
		if (providerZipcode_IN == null) { providerZipcode = ""; }
		else { providerZipcode = providerZipcode_IN.trim(); }
	}
	public double getProviderAmountAttributed() {
		return providerAmountAttributed;
	}
	public void setProviderAmountAttributed(double providerAmountAttributed_IN) {
		providerAmountAttributed = providerAmountAttributed_IN;
	}
	public String getProviderPurposeCode() {
		return providerPurposeCode;
	}
	public void setProviderPurposeCode(String providerPurposeCode_IN) {
		// Trimmed but not uppercased, and errorCheckData compares against uppercase codes with
		// equals, so a lowercase code is rejected.
		if (providerPurposeCode_IN == null) {
			providerPurposeCode = "";
		} else {
			providerPurposeCode = providerPurposeCode_IN.trim();
		} //End of if/else: purpose
	}
	public String getAdditionalNote() {
		return additionalNote;
	}
	public void setAdditionalNote(String additionalNote_IN) {
		if (additionalNote_IN == null) {
			additionalNote = "";
		} else {
			// Each carriage return and line feed becomes one space before trimming, e.g. "a\r\nb"
			// becomes "a  b", which keeps the note on one line.
			additionalNote = additionalNote_IN.replaceAll("[\n\r]", " ").trim();
		} //End of if/else: additional note
	}
	
	/**
	 * The same letter is also written as a literal in the summary reference, the description
	 * prefix and export slot 2.
	 */
	@Override
	public String scheduleTypeSuffix() {
		return "O";
	}
	//SQL Methods
	@Override
	public String SQLCommandForInsert() {
		// Twenty-six placeholders follow the column list in order, and setSQLParametersForInsert
		// binds them index for index in that same order. SCHEDULE_ID is not supplied here.
		return "INSERT INTO EFSUSER.SCHEDULE_O (REPORTING_CYCLE_ID, "
				+ "PERIOD_CODE, FILER_ID, TRACKING_EVENT_ID, ELECTION_YEAR, "
				+ "DATE_RECEIVED, CONTRIBUTION_AMOUNT, PARTNERSHIP_NAME, "
				+ "PARTNER_FIRST_NAME, PARTNER_MIDDLE_INITIAL, PARTNER_LAST_NAME, "
				+ "PARTNER_STREET_ADDRESS, PARTNER_CITY, PARTNER_STATE, "
				+ "PARTNER_ZIPCODE, PARTNER_AMOUNT_ATTRIBUTED, PAYEE_NAME, "
				+ "PROVIDER_NAME, PROVIDER_STREET_ADDRESS, PROVIDER_CITY, "
				+ "PROVIDER_STATE, PROVIDER_ZIPCODE, PROVIDER_AMOUNT_ATTRIBUTED, "
				+ "PROVIDER_PURPOSE_CODE, PARTNERSHIP_OR_SUBCONTRACT, ADDITIONAL_NOTE) "
				+ "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
				+ "?, ?, ?, ?, ?, ?)";
	} //End of SQLCommandForInsert method
	@Override
	public void setSQLParametersForInsert(PreparedStatement tempStatement) {
		// Fields of both branches are bound whatever the type, so a PART row still stores the
		// provider columns and a SUBC row the partner columns.
		try {
			tempStatement.setString(1, reportingCycleID);
			tempStatement.setString(2, periodCode);
			tempStatement.setString(3, filerID);
			tempStatement.setInt(4, trackingEventID);
			tempStatement.setString(5, electionYear);
			// dateReceived must already be set, normally by errorCheckData. If it is null this
			// line throws, the remaining parameters stay unbound, and the catch records the error.
			tempStatement.setDate(6, new java.sql.Date(dateReceived.getTime()));
			tempStatement.setDouble(7, transactionAmount);
			tempStatement.setString(8, partnershipName);
			tempStatement.setString(9, partnerFirstName);
			tempStatement.setString(10, partnerMiddleInitial);
			tempStatement.setString(11, partnerLastName);
			tempStatement.setString(12, partnerAddress);
			tempStatement.setString(13, partnerCity);
			tempStatement.setString(14, partnerState);
			tempStatement.setString(15, partnerZipcode);
			tempStatement.setDouble(16, partnerAmountAttributed);
			tempStatement.setString(17, payeeName);
			tempStatement.setString(18, providerName);
			tempStatement.setString(19, providerAddress);
			tempStatement.setString(20, providerCity);
			tempStatement.setString(21, providerState);
			tempStatement.setString(22, providerZipcode);
			tempStatement.setDouble(23, providerAmountAttributed);
			tempStatement.setString(24, providerPurposeCode);
			tempStatement.setString(25, partnershipOrSubcontract);
			tempStatement.setString(26, additionalNote);
		} catch (Exception e) {
			// On failure status becomes "ERROR: " plus the driver's message, or a generic message
			// when there is none. Success leaves status unchanged.
			status = e.getMessage();
			if (status == null || status.length() <= 0) {
				status = "ERROR: Failed to set SQL Parameters for insert. Please try "
						+ "again shortly.";
			} else {
				status = "ERROR: " + status;
			} //End of if/else: error message too short
		} //End of try/catch
	} //End of setSQLParametersForInsert method
	
	@Override
	public String SQLCommandForUpdate() {
		// Twenty-two SET placeholders are followed by SCHEDULE_ID as the 23rd in the WHERE clause.
		// The cycle, period, filer and tracking-event keys are not changed by an update.
		return "UPDATE EFSUSER.SCHEDULE_O "
				+ "SET ELECTION_YEAR = ?, DATE_RECEIVED = ?, "
				+ "CONTRIBUTION_AMOUNT = ?, PARTNERSHIP_NAME = ?, "
				+ "PARTNER_FIRST_NAME = ?, PARTNER_MIDDLE_INITIAL = ?, "
				+ "PARTNER_LAST_NAME = ?, PARTNER_STREET_ADDRESS = ?, "
				+ "PARTNER_CITY = ?, PARTNER_STATE = ?, "
				+ "PARTNER_ZIPCODE = ?, PARTNER_AMOUNT_ATTRIBUTED = ?, "
				+ "PAYEE_NAME = ?, PROVIDER_NAME = ?, "
				+ "PROVIDER_STREET_ADDRESS = ?, PROVIDER_CITY = ?, "
				+ "PROVIDER_STATE = ?, PROVIDER_ZIPCODE = ?, "
				+ "PROVIDER_AMOUNT_ATTRIBUTED = ?, PROVIDER_PURPOSE_CODE = ?, "
				+ "PARTNERSHIP_OR_SUBCONTRACT = ?, ADDITIONAL_NOTE = ? " 
				+ "WHERE SCHEDULE_ID = ?";
	} //End of SQLforUpdate method
	@Override
	public void setSQLParametersForUpdate(PreparedStatement tempStatement) {
		try {
			tempStatement.setString(1, electionYear);
			tempStatement.setDate(2, new java.sql.Date(dateReceived.getTime()));
			tempStatement.setDouble(3, transactionAmount);
			tempStatement.setString(4, partnershipName);
			tempStatement.setString(5, partnerFirstName);
			tempStatement.setString(6, partnerMiddleInitial);
			tempStatement.setString(7, partnerLastName);
			tempStatement.setString(8, partnerAddress);
			tempStatement.setString(9, partnerCity);
			tempStatement.setString(10, partnerState);
			tempStatement.setString(11, partnerZipcode);
			tempStatement.setDouble(12, partnerAmountAttributed);
			tempStatement.setString(13, payeeName);
			tempStatement.setString(14, providerName);
			tempStatement.setString(15, providerAddress);
			tempStatement.setString(16, providerCity);
			tempStatement.setString(17, providerState);
			tempStatement.setString(18, providerZipcode);
			tempStatement.setDouble(19, providerAmountAttributed);
			tempStatement.setString(20, providerPurposeCode);
			tempStatement.setString(21, partnershipOrSubcontract);
			tempStatement.setString(22, additionalNote);
			// Index 23 is the WHERE key, so scheduleID must identify the row loaded earlier.
			tempStatement.setInt(23, scheduleID);
		} catch (Exception e) {
			status = e.getMessage();
			if (status == null || status.length() <= 0) {
				status = "ERROR: Failed to set SQL Parameters for update. Please try "
						+ "again shortly.";
			} else {
				status = "ERROR: " + status;
			} //End of if/else: error message too short
		} //End of try/catch
	} //End of setSQLforUpdate method
	
	@Override
	public String SQLCommandForDelete() {
		// One placeholder only, bound to scheduleID by setSQLParametersForDelete.
		return "DELETE FROM EFSUSER.SCHEDULE_O WHERE SCHEDULE_ID = ?";
	} //End of SQLforDelete method
	@Override
	public void setSQLParametersForDelete(PreparedStatement tempStatement) {
		try {
			tempStatement.setInt(1, scheduleID);
		} catch (Exception e) {
			status = e.getMessage();
			if (status == null || status.length() <= 0) {
				status = "ERROR: Failed to set SQL Parameters for delete. Please try "
						+ "again shortly.";
			} else {
				status = "ERROR: " + status;
			} //End of if/else: error message too short
		} //End of try/catch
	} //End of setSQLforDelete method
	
	@Override
	public String SQLCommandForSelect() {
		// Selects all columns; storeDataLocally reads them by name, so the column order does not
		// matter.
		return "SELECT * FROM EFSUSER.SCHEDULE_O WHERE SCHEDULE_ID = ?";
	} //End of SQLforSelect method
	@Override
	public void setSQLParametersForSelect(PreparedStatement tempStatement) {
		try {
			tempStatement.setInt(1, scheduleID);
		} catch (Exception e) {
			status = e.getMessage();
			if (status == null || status.length() <= 0) {
				status = "ERROR: Failed to set SQL Parameters for select. Please try "
						+ "again shortly.";
			} else {
				status = "ERROR: " + status;
			} //End of if/else: error message too short
		} //End of try/catch
	} //End of setSQLforSelect method
	
	/**
	 * Copies the single selected row into the fields, replacing SQL NULL text with "", then
	 * rebuilds scheduleDescription. On success it closes the ResultSet it was given, so the caller
	 * must not read from it afterwards.
	 */
	@Override
	public void storeDataLocally(ResultSet tempResults) {
		//Temp values
		String tempName = "";
		String tempName2 = "";
		String tempAmount = "";
		
		try {
			// beforeFirst rewinds the cursor so the row is read even if the caller has already
			// moved it. Under JDBC this needs a scrollable ResultSet; a forward-only one throws,
			// which ends in the catch.
			tempResults.beforeFirst();
			// An empty result throws an exception with an empty message, which makes the catch
			// choose the generic "Failed to locally store" text.
			if (tempResults.next() != true) {
				Exception failure = new Exception("");
				throw failure;
			} //This should only be one line anyway
			partnershipOrSubcontract = tempResults.getString("PARTNERSHIP_OR_SUBCONTRACT");
			if (partnershipOrSubcontract == null) { partnershipOrSubcontract = ""; }
			// getInt and getDouble give 0 for SQL NULL, so only the text columns need the
			// null-to-"" checks that follow.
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
			// The MM/DD/YYYY text is rebuilt from the loaded Date so that a later errorCheckData
			// can parse it back. A NULL date gives "" here.
			dateReceived = tempResults.getDate("Date_Received");
			dateReceivedString = getDateReceivedString();
			if (dateReceivedString == null) { dateReceivedString = ""; }
			transactionAmount = tempResults.getDouble("CONTRIBUTION_AMOUNT");
			partnershipName = tempResults.getString("PARTNERSHIP_NAME");
			if (partnershipName == null) { partnershipName = ""; }
			partnerFirstName = tempResults.getString("PARTNER_FIRST_NAME");
			if (partnerFirstName == null) { partnerFirstName = ""; }
			partnerMiddleInitial = tempResults.getString("PARTNER_MIDDLE_INITIAL");
			if (partnerMiddleInitial == null) { partnerMiddleInitial = ""; }
			partnerLastName = tempResults.getString("PARTNER_LAST_NAME");
			if (partnerLastName == null) { partnerLastName = ""; }
			partnerAddress = tempResults.getString("PARTNER_STREET_ADDRESS");
			if (partnerAddress == null) { partnerAddress = ""; }
			partnerCity = tempResults.getString("PARTNER_CITY");
			if (partnerCity == null) { partnerCity = ""; }
			partnerState = tempResults.getString("PARTNER_STATE");
			if (partnerState == null) { partnerState = ""; }
			partnerZipcode = tempResults.getString("PARTNER_ZIPCODE");
			if (partnerZipcode == null) { partnerZipcode = ""; }
			partnerAmountAttributed = tempResults.getDouble("PARTNER_AMOUNT_ATTRIBUTED");
			payeeName = tempResults.getString("PAYEE_NAME");
			if (payeeName == null) { payeeName = ""; }
			providerName = tempResults.getString("PROVIDER_NAME");
			if (providerName == null) { providerName = ""; }
			providerAddress = tempResults.getString("PROVIDER_STREET_ADDRESS");
			if (providerAddress == null) { providerAddress = ""; }
			providerCity = tempResults.getString("PROVIDER_CITY");
			if (providerCity == null) { providerCity = ""; }
			providerState = tempResults.getString("PROVIDER_STATE");
			if (providerState == null) { providerState = ""; }
			providerZipcode = tempResults.getString("PROVIDER_ZIPCODE");
			if (providerZipcode == null) { providerZipcode = ""; }
			providerAmountAttributed = tempResults.getDouble("PROVIDER_AMOUNT_ATTRIBUTED");
			providerPurposeCode = tempResults.getString("PROVIDER_PURPOSE_CODE");
			if (providerPurposeCode == null) {providerPurposeCode = "";}
			additionalNote = tempResults.getString("ADDITIONAL_NOTE");
			if (additionalNote == null) { additionalNote = ""; }
			
			//Now set the display
			tempAmount = "$" + Double.toString(transactionAmount);
			if (tempAmount.lastIndexOf(".") >= (tempAmount.length() - 2)) {
				tempAmount = tempAmount + "0";
			} //End of if: insufficient decimal places
			
			// Each name is cut or right-padded with spaces to exactly 35 characters, e.g. a
			// 40-character name keeps its first 35.
			if (partnershipOrSubcontract.equals("PART")) {
				tempName = partnershipName;
				if (tempName.length() > 35) {
					tempName = tempName.substring(0, 35);
				} else while (tempName.length() < 35) {
					tempName = tempName + " ";
				}
				tempName2 = partnerFirstName + " " + partnerMiddleInitial + " " + partnerLastName;
				if (tempName2.length() > 35) {
					tempName2 = tempName2.substring(0, 35);
				} else while (tempName2.length() < 35) {
					tempName2 = tempName2 + " ";
				} //End of if: name too short
				
				// Row layout: date, first name column, second name column, the type word and the
				// amount, each handed to AutoLength with width 15 or 35 and separated by five
				// spaces.
				scheduleDescription = Utilities.AutoLength(getDateReceivedString(), 15) 
						+ "     " + Utilities.AutoLength(tempName, 35)
						+ "     " + Utilities.AutoLength(tempName2, 35)
						+ "     " + Utilities.AutoLength("Partnership", 15)
						+ "     " + Utilities.AutoLength(tempAmount, 15);
			} else if (partnershipOrSubcontract.equals("SUBC")) {
				tempName = payeeName;
				if (tempName.length() > 35) {
					tempName = tempName.substring(0, 35);
				} else while (tempName.length() < 35) {
					tempName = tempName + " ";
				}
				tempName2 = providerName;
				if (tempName2.length() > 35) {
					tempName2 = tempName2.substring(0, 35);
				} else while (tempName2.length() < 35) {
					tempName2 = tempName2 + " ";
				} //End of if: name too short
				
				scheduleDescription = Utilities.AutoLength(getDateReceivedString(), 15) 
						+ "     " + Utilities.AutoLength(tempName, 35)
						+ "     " + Utilities.AutoLength(tempName2, 35)
						+ "     " + Utilities.AutoLength("Subcontract", 15)
						+ "     " + Utilities.AutoLength(tempAmount, 15);
			} //End of if/else: which kind?
			// The "O<ID>:" label, e.g. "O42:" at width 15, goes in front of the description built
			// above.
			scheduleDescription = Utilities.AutoLength("O" + Integer.toString(getScheduleID()) + ":", 15)
					+ "     " + scheduleDescription;
			// The ResultSet is closed only on this success path; when an exception occurs it is
			// left open.
			tempResults.close();
			status = "OK";
		} catch (Exception e) {
			// A message that already contains "ERROR:" is kept unchanged, any other is wrapped
			// with the system text in brackets, and an empty one gets the generic text.
			status = e.getMessage();
			if (status == null || status.length() <= 0) {
				status = "ERROR: Failed to locally store this schedule's data. Please try "
						+ "again shortly.";
			} else if (! status.contains("ERROR:")) {
				status = "ERROR: Failed to locally store this schedule's data. The following "
						+ "was reported by the system: ["
						+ status + "]";
			} //End of if/else: problem message
		} //End of try/catch
	} //End of storeDataLocally method
	
	/**
	 * Collects every problem into one list instead of stopping at the first, so the user sees all
	 * the E-coded messages together. The outcome is reported only through status.
	 */
	@Override
	protected void errorCheckData() {
		//Temp variables
		StringBuffer errorList = new StringBuffer("");
		String finalErrorDisplay = "";
		String errorMessage = ""; //For recording errors
		String month;
		String day;
		String year;
		
		try {
			//Cut-off date
			TrackingFilingPeriod forGettingDates = 
					new TrackingFilingPeriod(
							trackingEventID, 
							reportingCycleID, 
							periodCode, 
							filerID,
							commonConfig);
			// The cut-off date comes from a TrackingFilingPeriod built from this schedule's own
			// keys and config. If that lookup throws, the catch runs and none of the field checks
			// below take place.
			Date cutOffDate = forGettingDates.getCutOffDate();
			
			//Free up some memory
			forGettingDates = null;
			
			//Reset the error list and status for this
			errorList.setLength(0);
			// status must start empty because the date step below reads it after setDateReceived
			// writes to it.
			status = "";
			
			//Election year
			if (electionYear == null) {
				// The election year must be exactly four digits; null and "" give the missing
				// message, anything else the malformed one.
				errorList.append("The election year is missing.\n\n");
			} else if (electionYear.length() <= 0) {
				errorList.append("The election year is missing.\n\n");
			} else if (! electionYear.matches("\\d\\d\\d\\d")) {
				errorList.append("The election year is malformed.\n\n");
			} //End of if/else: bad election year
			
			//Date received
			if (dateReceivedString == null) {
				// Only text that checkMyDate accepts reaches the fixed-position parse below; null
				// or rejected text adds an E01 line instead.
				errorList.append("E01: The date received was missing or improperly formatted. In EFS, "
						+ "please use 'MM/DD/YYYY' order. \n\n");
			} else if (!(Utilities.checkMyDate(dateReceivedString).equals("OK"))) {
				errorList.append("E01: The date received was improperly entered. ");
				errorList.append(Utilities.checkMyDate(dateReceivedString));
				errorList.append("\n\n");
			} else {
				//month, day, year
				month = dateReceivedString.substring(0, 2);
				// Fixed positions assume two-digit month and day separated by slashes: month text
				// "03" and day text "09" parse to 3 and 9, and the year comes from characters 6-9.
				day = dateReceivedString.substring(3, 5);
				year = dateReceivedString.substring(6, 10);
				setDateReceived(Integer.parseInt(month),
						Integer.parseInt(day), Integer.parseInt(year));
				// status here is whatever setDateReceived(int,int,int) left, "OK" on success.
				// Anything else is added to the list as it stands.
				if (!(status.equals("OK"))) {
					errorList.append(status);
				} //End of if: unknown error
			} //End of if: date received is bad
			
			//Cut-off date
			if (dateReceived != null) {
				if (cutOffDate != null) {
					// Compares in milliseconds, so a received date equal to the cut-off passes and
					// only a later one adds E02. The check is skipped when either date is null.
					if (getDateReceived().getTime() > cutOffDate.getTime()) {
						errorList.append("E02: The date received cannot be "
								+ "later than the cut-off date. \n\n");
					} //End of if: too late
				} //End of if: cut off date check
			} //End of if: date received pulled up bad
			
			//Amount
			if (transactionAmount <= 0) {
				// Zero or negative totals fail, e.g. 0.00 adds this E03 line.
				errorList.append("E03: The transaction amount must be greater than zero.\n\n");
			} //End of if: bad amount
			
			//Partnership or Subcontract
			if (partnershipOrSubcontract == null) {
				// This null case and the final else below give the same E01 text, so a null type
				// and an unknown code look the same to the user.
				errorList.append("E01: You must choose 'PART' for partnerships, or 'SUBC' for "
						+ "subcontracts. No othe values are valid. \n\n");
			} else if (partnershipOrSubcontract.equals("PART")) {
				//Partner attributable amount
				if (partnerAmountAttributed < 0) {
					errorList.append("E04: The amount attributed to this partner must be "
							+ "zero or greater.\n\n");
				} else if (partnerAmountAttributed > transactionAmount) {
					// Example: a total of 100 with a partner share of 150 adds both this E03 line
					// and the E04 line below, while shares from 0 to 100 pass.
					errorList.append("E03: The transaction amount cannot be less than the "
							+ "amount attributed to this partner.\n\n");
					errorList.append("E04: The amount attributed to this partner cannot be "
							+ "greater than the overall transaction amount.\n\n");
				} //End of if/else: partner attributable money compared to actual total
				
				//Partnership name
				if (partnershipName == null) {
					// Each field's checks stop at the first rule that fails, in this order:
					// missing, longer than 50 characters, then any character outside the allowed
					// set.
					errorList.append("E06: The partnership name is missing.\n\n");
				} else if (partnershipName.length() <= 0) {
					errorList.append("E06: The partnership name is missing.\n\n");
				} else if (partnershipName.length() > 50) {
					errorList.append("E06: The partnership name cannot be longer than 50 characters.\n\n");
				} else if (partnershipName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*")) {
					errorList.append("E06: Only alphanumeric characters, spaces, parenthesis, commas, "
							+ "periods, and common elements of organization names (-, +, /, ', &, #, %, /, @) "
							+ "are permitted in the partnership name.\n\n");
				} //End of if/else: too long or bad characters
				
				//Partner's first name
				if (partnerFirstName == null) {
					errorList.append("E12: The partner's first name is missing.\n\n");
				} else if (partnerFirstName.length() <= 0) {
					errorList.append("E12: The partner's first name is missing.\n\n");
				} else if (partnerFirstName.length() > 50) {
					errorList.append("E12: The partner's first name cannot be longer than 50 characters. \n\n");
				} else if (partnerFirstName.matches(".*[^a-zA-Z &\\-']+.*")) {
					errorList.append("E12: The partner's first name field can only contain alphanumeric "
							+ "characters, spaces, dashes, and apostrophes.\n\n");
				} //End of if/else: first name not found or bad characters
				//Partner's last name
				if (partnerLastName == null) {
					errorList.append("E13: The partner's last name is missing.\n\n");
				} else if (partnerLastName.length() <= 0) {
					errorList.append("E13: The partner's last name is missing.\n\n");
				} else if (partnerLastName.length() > 50) {
					errorList.append("E13: The partner's last name cannot be longer than 50 characters. \n\n");
				} else if (partnerLastName.matches(".*[^a-zA-Z ,\\.\\-']+.*")) {
					// Reached when the last name holds a character outside letters, space, comma,
					// period, hyphen and apostrophe; e.g. "Doe-Roe, Jr." passes.
					errorList.append("E13: The partner's last name field can only contain alphanumeric "
							+ "characters, spaces, dashes, commas, periods, and apostrophes.\n\n");
				} //End of if/else: last name not found or bad characters
				//Middle initial
				if (partnerMiddleInitial != null) {
					// The middle initial is optional: "" passes, "Q" passes, while "QR" or "Q."
					// adds E14.
					if (partnerMiddleInitial.length() > 0) {
						if (! partnerMiddleInitial.matches("[A-Za-z]{1}")) {
							errorList.append("E14: The partner's middle initial MUST be a "
									+ "single alphabetic character.\n\n");
						} //End of if: bad characters in middle initial
					} //End of if: middle initial present at all
				} //End of if: possible bad characters in middle initial
				
				//Partner address
				if (partnerAddress == null) {
					errorList.append("E16: The partner address is missing.\n\n");
				} else if (partnerAddress.length() <= 0) {
					errorList.append("E16: The partner address is missing.\n\n");
				} else if (partnerAddress.length() > 50) {
					errorList.append("E16: The partner address cannot be longer than 50 characters. \n\n");
				} else if (partnerAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*")) {
					// The address must contain only characters from its class; e.g. a colon or
					// semicolon anywhere triggers this message.
					errorList.append("E16: The partner address can only contain letters, commas, numbers, "
							+ "spaces, slashes, number signs (#), ampersands, dashes, periods, "
							+ "and apostrophes.\n\n");
				} //End of if/else: no value or bad characters
				//City
				if (partnerCity == null) {
					errorList.append("E17: The partner city is missing.\n\n");
				} else if (partnerCity.length() <= 0) {
					errorList.append("E17: The partner city is missing.\n\n");
				} else if (partnerCity.length() > 50) {
					errorList.append("E17: The partner city cannot be longer than 50 characters. \n\n");
				} else if (partnerCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*")) {
					// City characters: letters, digits, comma, ampersand, hash, period, hyphen,
					// plus, space and apostrophe.
					errorList.append("E17: The partner city can only contain letters, numbers, commas, "
							+ "ampersands, hashes, spaces, dashes, periods, and apostrophes.\n\n");
				} //End of if/else
				//Partner State
				if (partnerState == null) {
					errorList.append("E18: The partner state is missing.\n\n");
				} else if (partnerState.length() <= 0) {
					errorList.append("E18: The partner state is missing.\n\n");
				} else if (! partnerState.matches("[A-Z]{2}")) {
					// The setter uppercases, but import and database loads assign the field
					// directly, so a lowercase state from those paths stops at this format
					// message.
					errorList.append("E18: The partner state can only contain the two letters of the abbreviation.\n\n");
				} else if (! Utilities.checkStateAbbreviation(partnerState)) {
					// Only a value of two capital letters reaches the Utilities lookup; a rejected
					// one is echoed into the message.
					errorList.append("E18: ");
					errorList.append(partnerState);
					errorList.append(" is not a valid state abbreviation.\n\n");
				} //End of if/else state problems
				//Zipcode
				if (partnerZipcode == null) {
					errorList.append("E19: The partner zipcode is missing. \n\n");
				} else if (partnerZipcode.length() <= 0) {
					errorList.append("E19: The partner zipcode is missing. \n\n");
				} else if (! partnerZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}")) {
					// Accepts five digits, optionally followed by a dash and four more: "12345"
					// and "12345-6789" pass, "123456789" fails.
					errorList.append("E19: The partner zipcode must be either a five digit zipcode, or five digits, a dash, and four digits for the 'zip plus four' format.\n\n");
				} //End of if/else: zipcode missing or misformed
			} //End of partners' and partnerships
			else if (partnershipOrSubcontract.equals("SUBC")) {
				//Payee name
				if (payeeName == null) {
					// For subcontracts, the partner fields are not checked at all; the payee,
					// provider amount, name, address, state, zip and purpose code are.
					errorList.append("E20: The payee name is missing.\n\n");
				} else if (payeeName.length() <= 0) {
					errorList.append("E20: The payee name is missing.\n\n");
				} else if (payeeName.length() > 50) {
					errorList.append("E20: The payee name cannot be longer than 50 characters. \n\n");
				} else if (payeeName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*")) {
					errorList.append("E20: Only alphanumeric characters, spaces, parenthesis, commas, "
							+ "periods, and common elements of organization names (-, +, /, ', &, #, %, /, @) "
							+ "are permitted in the payee name.\n\n");
				} //End of if/else: too long or bad characters
				
				//Provider attributable amount
				if (providerAmountAttributed < 0) {
					// Same range rule as the partner share, measured against the same transaction
					// total.
					errorList.append("E26: The amount attributed to this provider must be "
							+ "zero or greater.\n\n");
				} else if (providerAmountAttributed > transactionAmount) {
					// A provider share above the total adds two lines, this E03 and the E26 below
					// it.
					errorList.append("E03: The transaction amount cannot be less than the "
							+ "amount attributed to this provider.\n\n");
					errorList.append("E26: The amount attributed to this provider cannot be "
							+ "greater than the overall transaction amount.\n\n");
				} //End of if/else: provider attributable money compared to actual total
				
				//Provider name
				if (providerName == null) {
					errorList.append("E27: The provider name is missing.\n\n");
				} else if (providerName.length() <= 0) {
					errorList.append("E27: The provider name is missing.\n\n");
				} else if (providerName.length() > 50) {
					errorList.append("E27: The provider name cannot be longer than 50 characters. \n\n");
				} else if (providerName.matches(".*[^a-zA-Z0-9' ,&#%/@\\+\\-\\.\\(\\)]+.*")) {
					errorList.append("E27: Only alphanumeric characters, spaces, parenthesis, commas, "
							+ "periods, and common elements of organization names (-, +, /, ', &, #, %, /, @) "
							+ "are permitted in the provider name.\n\n");
				} //End of if/else: too long or bad characters
				
				//Provider address
				if (providerAddress == null) {
					errorList.append("E29: The provider address is missing.\n\n");
				} else if (providerAddress.length() <= 0) {
					errorList.append("E29: The provider address is missing.\n\n");
				} else if (providerAddress.length() > 50) {
					errorList.append("E29: The provider address cannot be longer than 50 characters. \n\n");
				} else if (providerAddress.matches(".*[^a-zA-Z0-9/#,&\\.\\-\\+ ']+.*")) {
					errorList.append("E29: The provider address can only contain letters, numbers, "
							+ "spaces, slashes, number signs (#), ampersands, commas, dashes, "
							+ "periods, and apostrophes.\n\n");
				} //End of if/else: no value or bad characters
				
				//Provider city
				if (providerCity == null) {
					errorList.append("E30: The provider city is missing.\n\n");
				} else if (providerCity.length() <= 0) {
					errorList.append("E30: The provider city is missing.\n\n");
				} else if (providerCity.length() > 50) {
					errorList.append("E30: The provider city cannot be longer than 50 characters. \n\n");
				} else if (providerCity.matches(".*[^a-zA-Z0-9,&#\\.\\-\\+ ']+.*")) {
					errorList.append("E30: The provider city can only contain letters, numbers, spaces, "
							+ "commas, ampersands, hashes, dashes, periods, and apostrophes.\n\n");
				} //End of if/else: no value or bad characters
				
				//Provider State
				if (providerState == null) {
					errorList.append("E31: The provider state is missing.\n\n");
				} else if (providerState.length() <= 0) {
					errorList.append("E31: The provider state is missing.\n\n");
				} else if (! providerState.matches("[A-Z]{2}")) {
					errorList.append("E31: The provider state can only contain the two letters of the abbreviation.\n\n");
				} else if (Utilities.checkStateAbbreviation(providerState) == false) {
					errorList.append("E31: ");
					errorList.append(providerState);
					errorList.append(" is not a valid state abbreviation.\n\n");
				} //End of if/else state problems
				
				//Provider Zipcode
				if (providerZipcode == null) {
					errorList.append("E32: The provider zipcode is missing. \n\n");
				} else if (providerZipcode.length() <= 0) {
					errorList.append("E32: The provider zipcode is missing. \n\n");
				} else if (! providerZipcode.matches("\\d{5}(\\-\\d\\d\\d\\d){0,1}")) {
					errorList.append("E32: The provider zipcode must be either a five digit zipcode, "
							+ "or five digits, a dash, and four digits for the 'zip plus four' format.\n\n");
				} //End of if/else: zipcode missing or misformed
				
				//Provider Purpose Code
				if (providerPurposeCode == null) {
					// The purpose code must exactly equal one of the eighteen codes listed below,
					// and the comparison is case-sensitive.
					errorList.append("E33: The provider purpose code is missing. \n\n");
				} else if (providerPurposeCode.length() <= 0) {
					errorList.append("E33: The provider purpose code is missing. \n\n");
				} else if ( 
						(providerPurposeCode.equals("CMAIL") == false) 
						&& (providerPurposeCode.equals("CONSL") == false)
						&& (providerPurposeCode.equals("CONSV") == false)
						&& (providerPurposeCode.equals("FUNDR") == false)
						&& (providerPurposeCode.equals("LITER") == false)
						&& (providerPurposeCode.equals("LOAN")  == false)
						&& (providerPurposeCode.equals("OFFCE") == false)
						&& (providerPurposeCode.equals("OTHER") == false)
						&& (providerPurposeCode.equals("PETIT") == false)
						&& (providerPurposeCode.equals("POLLS") == false)
						&& (providerPurposeCode.equals("POSTA") == false) 
						&& (providerPurposeCode.equals("PRINT") == false) 
						&& (providerPurposeCode.equals("PROFL") == false) 
						&& (providerPurposeCode.equals("RADIO") == false) 
						&& (providerPurposeCode.equals("RENTO") == false) 
						&& (providerPurposeCode.equals("TVADS") == false) 
						&& (providerPurposeCode.equals("VOTER") == false) 
						&& (providerPurposeCode.equals("WAGES") == false) ) { 
					// Reached only when the code matched none of the list, after the missing cases
					// above.
					errorList.append("E33: The provider purpose code was not of a known type. \n\n");
				} //End of if: missing or unknown purpose code
				
				//If OTHER needs explanation
				if (providerPurposeCode.equals("OTHER")) {
					// OTHER needs a non-empty additional note to explain it, giving E34 otherwise.
					if (additionalNote.length() <= 0) {
						errorList.append("E34: If your provider purpose code is 'OTHER' you must explain further in the additional note.");
					} //End of if: no explanation present
				} //End of if: others needs explanation
			} else {
				// Any type other than PART or SUBC, including "", skips all branch checks and adds
				// E01.
				errorList.append("E01: You must choose 'PART' for partnerships, or 'SUBC' for "
						+ "subcontracts. No othe values are valid. \n\n");
			} //End of if/else: which type again
			
			//Additional note
			if (additionalNote != null) {
				// The 250-character limit applies to the note of either type.
				if (additionalNote.length() > 250) {
					errorList.append("E11: The additional note cannot be longer than 250 characters. \n\n");
				}
			} //End of if: length check
			
			
			//Done. Finalize
			
			finalErrorDisplay = errorList.toString();
			// Any collected text makes status an ERROR headed list; an empty list sets "OK", which
			// callers use as the signal to save.
			if (finalErrorDisplay.length() > 0) {
				status = "ERROR: Please consult the following list and adjust your work: \n\n"
						+ finalErrorDisplay;
			} else {
				status = "OK";
			} //End of if/else: more work
		} catch (Exception e) {
			// Findings collected before the exception are kept and the exception text is added
			// after them. If nothing was collected at all, the generic "can't save" message is
			// used.
			errorMessage = e.getMessage();
			if (errorMessage != null) {
				if (errorMessage.length() > 0) {
					errorList.append("ERROR: ");
					errorList.append(errorMessage);
					errorList.append("\n\n");
				} //End of if: meaningfulMessage presence
			} //End of if: error message presence
			finalErrorDisplay = errorList.toString();
			if (finalErrorDisplay == null)  {
				status = "ERROR: We can't save this transaction yet. Please check "
						+ "your work; something may be missing. \n\n";
			} else if (finalErrorDisplay.length() <= 0) {
				status = "ERROR: We can't save this transaction yet. Please check "
						+ "your work; something may be missing. \n\n";
			} else {
				status = "ERROR: Please consult the following list and adjust your work: \n\n"
						+ finalErrorDisplay;
			} //End of if/else: bad error details
		} finally {
			//Memory control
			finalErrorDisplay = null;
			errorList = null;
		}
	} //End of errorCheckData method

	/**
	 * Writes this schedule into numbered slots of the export record. receiveImportRecordData reads
	 * the same slot numbers back (3, 5, 7, 9-16, 19-21, 23, 25), so the two methods must change
	 * together.
	 */
	@Override
	public void setUpExportRecord(EFSAbstractExportRecord currentRecord_IN, 
			String t3Trid_IN, String filerPIN_IN, String filingDate_IN, String trackingDate_IN, 
			String trackingDescription_IN, String initials_IN) {
		try {
			// Slots 0 and 1 carry the filer ID and period code; slot 2 carries the schedule
			// letter.
			currentRecord_IN.setFieldValue(0, filerID);
			currentRecord_IN.setFieldValue(1, periodCode);
			currentRecord_IN.setFieldValue(2, "O");
			currentRecord_IN.setFieldValue(3, electionYear);
			// Slot 4 takes the reference number passed in by the caller, not this schedule's ID.
			currentRecord_IN.setFieldValue(4, t3Trid_IN); //reference number
			// The date goes out as the text held in dateReceivedString, not reformatted from
			// dateReceived.
			currentRecord_IN.setFieldValue(5, dateReceivedString);
			currentRecord_IN.setFieldValue(6, "");
			// For PART, slot 7 carries the type, slot 9 the partnership name, slots 10-16 the
			// partner, slot 20 the partner share, and slots 23 and 25 are blank.
			if (partnershipOrSubcontract.equals("PART")) {
				currentRecord_IN.setFieldValue(7, "PART");
				currentRecord_IN.setFieldValue(9, partnershipName);
				currentRecord_IN.setFieldValue(10, partnerFirstName);
				currentRecord_IN.setFieldValue(11, partnerMiddleInitial);
				currentRecord_IN.setFieldValue(12, partnerLastName);
				currentRecord_IN.setFieldValue(13, partnerAddress);
				currentRecord_IN.setFieldValue(14, partnerCity);
				currentRecord_IN.setFieldValue(15, partnerState);
				currentRecord_IN.setFieldValue(16, partnerZipcode);
				currentRecord_IN.setFieldValue(20, Double.toString(partnerAmountAttributed));
				currentRecord_IN.setFieldValue(23, "");
				currentRecord_IN.setFieldValue(25, "");
			} else if (partnershipOrSubcontract.equals("SUBC")) {
				// For SUBC, slot 9 carries the payee and slot 25 the provider name. Slots 13-16
				// hold the provider address in the same positions the partner address uses for
				// PART.
				currentRecord_IN.setFieldValue(7, "SUBC");
				currentRecord_IN.setFieldValue(9, payeeName);
				currentRecord_IN.setFieldValue(10, "");
				currentRecord_IN.setFieldValue(11, "");
				currentRecord_IN.setFieldValue(12, "");
				currentRecord_IN.setFieldValue(13, providerAddress);
				currentRecord_IN.setFieldValue(14, providerCity);
				currentRecord_IN.setFieldValue(15, providerState);
				currentRecord_IN.setFieldValue(16, providerZipcode);
				currentRecord_IN.setFieldValue(20, Double.toString(providerAmountAttributed));
				currentRecord_IN.setFieldValue(23, providerPurposeCode);
				currentRecord_IN.setFieldValue(25, providerName);				
			} else { //Something's not right
				// Unknown type: the branch slots are blanked, and slot 7 is not written at all.
				currentRecord_IN.setFieldValue(8, "");
				currentRecord_IN.setFieldValue(9, "");
				currentRecord_IN.setFieldValue(10, "");
				currentRecord_IN.setFieldValue(11, "");
				currentRecord_IN.setFieldValue(12, "");
				currentRecord_IN.setFieldValue(13, "");
				currentRecord_IN.setFieldValue(14, "");
				currentRecord_IN.setFieldValue(15, "");
				currentRecord_IN.setFieldValue(16, "");
				currentRecord_IN.setFieldValue(20, "");
				currentRecord_IN.setFieldValue(23, "");
				currentRecord_IN.setFieldValue(25, "");	
			}
			// The remaining slots are written for every type, many of them as empty strings.
			currentRecord_IN.setFieldValue(17, "");
			currentRecord_IN.setFieldValue(18, "");
			// Amounts go out through Double.toString, e.g. 125.5 becomes "125.5" with no currency
			// sign or padding; import reads them back with Double.parseDouble.
			currentRecord_IN.setFieldValue(19, Double.toString(transactionAmount));
			currentRecord_IN.setFieldValue(21, additionalNote);
			currentRecord_IN.setFieldValue(22, "");
			currentRecord_IN.setFieldValue(24, "");
			currentRecord_IN.setFieldValue(26, "");
			currentRecord_IN.setFieldValue(27, "");
			// Slots 28, 29 and 31 take the initials, filing date and filer PIN passed in by the
			// caller.
			currentRecord_IN.setFieldValue(28, initials_IN);
			currentRecord_IN.setFieldValue(29, filingDate_IN);
			currentRecord_IN.setFieldValue(30, "");
			currentRecord_IN.setFieldValue(31, filerPIN_IN);
			currentRecord_IN.setFieldValue(32, "");
			// Slot 33 takes whatever Utilities.getEFSVersion returns.
			currentRecord_IN.setFieldValue(33, Utilities.getEFSVersion()); 
			// Packs the tracking date, reporting cycle and period code between brackets, each
			// followed by a pipe; e.g. values T, C and P give "[T|C|P|]".
			currentRecord_IN.setFieldValue(34, "[" + trackingDate_IN
						+ "|" + reportingCycleID
						+ "|" + periodCode
						+ "|" + "]"); //Tracking event data
						
			// "OK" is set only after every slot has been written; a failure part-way leaves the
			// record partly filled.
			status = "OK";
		} catch (Exception e) {
			// The exception text, if there is any, is put in brackets after the generic message.
			String errorMessage = e.getMessage();
			if (errorMessage == null) {
				status = "ERROR: Failed to assign values to export record from "
						+ "schedule object.";
			} else if (errorMessage.length() <= 0) {
				status = "ERROR: Failed to assign values to export record from "
						+ "schedule object.";
			} else {
				status = "ERROR: Failed to assign values to export record from "
						+ "schedule object.  The system reported: ["
						+ errorMessage + "].";
			} //End of if/else: no information about exception
		} //End of try/catch
		
	} //End of setUpExportRecord method
	
	/**
	 * Assigns fields directly from record slots and bypasses the setters, so values are trimmed
	 * but not null-guarded, uppercased or stripped of line breaks. A failing getField or number
	 * parse stops assignment at that point and sets status.
	 */
	@Override
	public void receiveImportRecordData(EFSAbstractImportRecord currentRecord_IN) {
		try {
			//Begin assigning values
			electionYear = currentRecord_IN.getField(3).trim();
			// Only the date text is set here; dateReceived itself is filled in when errorCheckData
			// runs.
			setDateReceived(currentRecord_IN.getField(5).trim());
			
			// The type is kept exactly as read, so any value other than PART or SUBC skips both
			// branches below and is later reported by errorCheckData as E01.
			partnershipOrSubcontract = currentRecord_IN.getField(7).trim();
			// PART rows keep OTHER as their purpose code, while the SUBC branch replaces it with
			// slot 23.
			providerPurposeCode = "OTHER"; //Default; replaced for subcontracts
			
			if (partnershipOrSubcontract.equals("PART")) {
				partnershipName = currentRecord_IN.getField(9).trim();
				partnerFirstName = currentRecord_IN.getField(10).trim();
				partnerMiddleInitial = currentRecord_IN.getField(11).trim();
				partnerLastName = currentRecord_IN.getField(12).trim();
				partnerAddress = currentRecord_IN.getField(13).trim();
				partnerCity = currentRecord_IN.getField(14).trim();
				partnerState = currentRecord_IN.getField(15).trim();
				partnerZipcode = currentRecord_IN.getField(16).trim();
				// A blank amount becomes 0. Text such as "125.50" is parsed to 125.5, and a
				// NumberFormatException from the parse ends in the catch with the fields after it
				// unassigned.
				String tempNumber = currentRecord_IN.getField(20).trim();
				if (tempNumber.length() <= 0) {
					partnerAmountAttributed = 0;
				} else if (tempNumber.matches("[^\\d\\.]")) {
					partnerAmountAttributed = 0;
				} else {
					partnerAmountAttributed = Double.parseDouble(tempNumber);
				}
			} //End of setting partnership stuff
			else if (partnershipOrSubcontract.equals("SUBC")) {
				payeeName = currentRecord_IN.getField(9).trim();
				// The provider name comes from slot 25, matching where setUpExportRecord writes
				// it, while payee and address share slots with the partnership layout.
				providerName = currentRecord_IN.getField(25).trim();
				providerAddress = currentRecord_IN.getField(13).trim();
				providerCity = currentRecord_IN.getField(14).trim();
				providerState = currentRecord_IN.getField(15).trim();
				providerZipcode = currentRecord_IN.getField(16).trim();
				// This replaces the OTHER default with the code from slot 23, trimmed but not
				// uppercased.
				providerPurposeCode = currentRecord_IN.getField(23).trim();
				String tempNumber = currentRecord_IN.getField(20).trim();
				if (tempNumber.length() <= 0) {
					providerAmountAttributed = 0;
				} else if (tempNumber.matches("[^\\d\\.]")) {
					providerAmountAttributed = 0;
				} else {
					providerAmountAttributed = Double.parseDouble(tempNumber);
				}
			} //End of setting subcontract stuff
			
			// The transaction total is read from slot 19 for every type, after the branch-specific
			// share.
			String tempNumber = currentRecord_IN.getField(19).trim();
			if (tempNumber.length() <= 0) {
				transactionAmount = 0;
			} else if (tempNumber.matches("[^\\d\\.]")) {
				transactionAmount = 0;
			} else {
				transactionAmount = Double.parseDouble(tempNumber);
			}
			
			// Taken as-is after trimming; unlike setAdditionalNote, line breaks are not replaced
			// here.
			additionalNote = currentRecord_IN.getField(21).trim();
					
			// "OK" means only that every slot was read and parsed; validation still has to run
			// through errorCheckData.
			status = "OK";
		} catch (Exception e) {
			// As in export, any exception text is appended in brackets, and a null or empty
			// message gives the generic text.
			String errorMessage = e.getMessage();
			if (errorMessage == null) {
				status = "ERROR: Failed to assign values from import record to "
						+ "schedule object.";
			} else if (errorMessage.length() <= 0) {
				status = "ERROR: Failed to assign values from import record to "
						+ "schedule object.";
			} else {
				status = "ERROR: Failed to assign values from import record to "
						+ "schedule object.  The system reported: ["
						+ errorMessage + "].";
			} //End of if/else: no information about exception
		} //End of try/catch
	} //End of receiveImportRecordData method
	
} //End of class
