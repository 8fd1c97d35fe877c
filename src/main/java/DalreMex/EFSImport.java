package DalreMex;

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

import DorraRio.TrackingEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Calendar;

/**
 * Runs one import: the constructor checks the inputs and sets status, then importFileIntoEFS reads
 * the file line by line and stores each accepted record as a schedule.
 */
public class EFSImport {

	// Database configuration information and connection.
	protected JalsaNorConfig commonConfig;

	// Description of exactly which transactions the user wants to import and where to import them from.
	protected String filerID = "";
	protected String reportingCycleID = "";
	protected int trackingEventID;
	protected String filingPeriodCode = "";
	protected String importFilePath = "";

	// The file we are importing from and the log file we are writing to.
	protected String logFilePath = "";
	protected String badFilePath = "";
	protected File importFile;
	protected File logFile;
	protected File badFile;

	// Get back results and meta-data from the import attempt.
	protected String status = "READY";
	protected int successfulImportCount;
	protected int failedImportCount;
	protected String eYear; // Needed to verify this record set is for the right election year.

	public String getStatus () { return status; }
	public int getSuccessfulImportCount () { return successfulImportCount; }
	public int getFailedImportCount () { return failedImportCount; }
	/**
	 * Bad inputs are never thrown back to the caller; each problem adds its own message to status,
	 * so one call can report several errors together.
	 */
	public EFSImport (String filerID_IN, String reportingCycleID_IN, int trackingEventID_IN, String filingPeriodCode_IN, String importFilePath_IN, JalsaNorConfig commonConfig_IN) {
		// Initialize data fields.
		StringBuffer tempStatus = new StringBuffer();
		String errorMessage = "";

		// Any exception here is turned into a status message by the catch block below, so the
		// constructor never throws.
		try {
			// Did someone already give us a valid object for database access?
			if (commonConfig_IN != null){
				commonConfig = commonConfig_IN;
			} else {
				// If not, we can't reach the database.
				commonConfig = null;
				tempStatus.append("ERROR: Configuration not supplied! Cannot connect to database.");
			} // End of "if we didn't get a common config."
			
			// The user had better have supplied his filer ID!
			if (filerID_IN != null) {
				if (filerID_IN.length() > 0) {
					filerID = new String(filerID_IN);
				} else {
					tempStatus.append("ERROR: No filer ID supplied.\n\n");
				}
			} else {
				tempStatus.append("ERROR: No filer ID supplied.\n\n");
			}

			// A reporting cycle ID is required as well.
			if (reportingCycleID_IN != null) {
				if (reportingCycleID_IN.length() > 0) {
					reportingCycleID = new String(reportingCycleID_IN);
				} else {
					tempStatus.append("ERROR: No reporting cycle ID supplied.\n\n");
				}
			} else {
				tempStatus.append("ERROR: No reporting cycle ID supplied.\n\n");
			}

			// Make sure the user supplied a valid tracking event ID, so that we know what election year we're importing transactions for.
			if (trackingEventID_IN < 0) {
				tempStatus.append("ERROR: Tracking Event ID must be a positive number.\n\n");
				eYear = "";
			} else {
				trackingEventID = trackingEventID_IN;
				// The tracking event supplies the election year, and every record's field 3 must
				// equal it later on; this lookup uses commonConfig even when that is null.
				TrackingEvent tempTrackingEvent = new TrackingEvent(trackingEventID, false, commonConfig);
				eYear = tempTrackingEvent.getEYear();
				tempTrackingEvent = null;
			}

			// The user had better have supplied a filing period code.
			if (filingPeriodCode_IN != null) {
				if (filingPeriodCode_IN.length() > 0) {
					filingPeriodCode = new String(filingPeriodCode_IN);
				} else {
					tempStatus.append("ERROR: No filing period code supplied.\n\n");
				}
			} else {
				tempStatus.append("ERROR: No filing period code supplied.\n\n");
			}

			// The user had better have supplied a file path for an import file!
			if (importFilePath_IN != null) {
				if (importFilePath_IN.length() > 0) {
					importFilePath = new String(importFilePath_IN);

					// The user supplied a path. Does it actually exist?
					importFile = new File(importFilePath);

					// When the import file does not exist, no log or bad file is created and
					// nothing is added to status.
					if (importFile.exists()) {

						// Generate both a log file path and a bad records file path, beside the
						// import file: only its name has its dots turned into underscores.
						logFilePath = new File(importFile.getParentFile(), importFile.getName().replace(".", "_") + ".log").getPath();
						logFile = new File(logFilePath);
						// createNewFile leaves an existing file alone; the FileWriter opened
						// during the import truncates it anyway.
						logFile.createNewFile();
						badFilePath = new File(importFile.getParentFile(), importFile.getName().replace(".", "_") + ".bad").getPath();
						badFile = new File(badFilePath);
						badFile.createNewFile();

					} // End of "if the import file exists."
				} else {
					tempStatus.append("ERROR: No import file path supplied.\n\n");
				}
			} else {
				tempStatus.append("ERROR: No import file path supplied.\n\n");
			}

		} catch (Exception e) {
			// Report what went wrong, including the system's message when there is one.
			errorMessage = e.getMessage();

			if (errorMessage == null) {
				tempStatus.append("ERROR: Failed to set up import. Aborting. \n\n");

			} else if (errorMessage.length() <= 0) {
				tempStatus.append("ERROR: Failed to set up import. Aborting. \n\n");

			} else {
				tempStatus.append("ERROR: Failed to set up import. The system reported [" + errorMessage + "]. Aborting. \n\n");
			}
		} finally {
			// Any collected errors become the status message; otherwise we're ready to import.

			if (tempStatus.length() > 0){
				// When several checks fail, status holds all their messages in the order the
				// checks ran.
				status = tempStatus.toString();
			} else {
				status = "READY";
			}

			tempStatus = null;
			errorMessage = null;
		}
	}

    /**
     * Sets status to a SUCCESS, PARTIAL SUCCESS, FAILURE or ERROR message; the two counters keep
     * adding to any earlier totals.
     */
    public void importFileIntoEFS () {
		// Data fields.
		Calendar timeStampSource = null;
		String currentTimeStamp = null;
		FileReader importFileReader = null;
		BufferedReader importFileBuffReader = null;
		FileWriter logFileWriter = null;
		BufferedWriter logFileBuffWriter = null;
		FileWriter badFileWriter = null;
		BufferedWriter badFileBuffWriter = null;
		String currentImportRecord = "";
		EFSAbstractImportRecord importRecord = null;
		EFSModernCSVImportRecord modernCSVImportRecord = null;
		EFSLegacyCSVImportRecord legacyCSVImportRecord = null;
		EFSLegacyFixedImportRecord legacyFixedImportRecord = null;
		String recordStatus = null;
		String scheduleType = null;
		AbstractSchedule currentSchedule = null;
		int importRecordNumber = 0;
		String errorMessage = "";

		// Get those files going and start importing!
		try {
			// Initialize data fields
			timeStampSource = Calendar.getInstance();
			currentTimeStamp = timeStampSource.getTime().toString();
			// One parser of each format is built once and reused for every line; each is cleared
			// or padded before it takes a new line.
			modernCSVImportRecord = new EFSModernCSVImportRecord();
			legacyCSVImportRecord = new EFSLegacyCSVImportRecord();
			legacyFixedImportRecord = new EFSLegacyFixedImportRecord();

			// Set up the input reader.
			importFileReader = new FileReader(importFile);
			importFileBuffReader = new BufferedReader(importFileReader);

			// Set up the log and bad file writers.
			logFileWriter = new FileWriter(logFile);
			logFileBuffWriter = new BufferedWriter(logFileWriter);
			badFileWriter = new FileWriter(badFile);
			badFileBuffWriter = new BufferedWriter(badFileWriter);

			// Write a header into the log and bad files.
			logFileBuffWriter.write("EFS Import Tool Log File For Date [ " + currentTimeStamp + " ]\n\n");
			logFileBuffWriter.write("('log' files contain the results of your import operations, on a row by row basis, with a summary at the end.)\n\n\n");
			badFileBuffWriter.write("EFS Import Tool Bad File For Date [ " + currentTimeStamp + " ]\n\n");
			// The bad file holds only raw rejected lines after this header, so it can be edited
			// and imported again.
			badFileBuffWriter.write("('Bad' files contain records that were rejected, so you can edit them and re-import them later. Strip out this header first, if you do.)\n\n\n");


			// Now get the file rolling by pulling in a line of data!
			currentImportRecord = importFileBuffReader.readLine();
			// Record numbers start at 1 and follow the line numbers of the import file, blank
			// lines included.
			importRecordNumber++;

			while (currentImportRecord != null) {

				// What kind of import record is this?
				// CSV records are delimited by "','" or "\",\""; the field count tells modern from legacy.
				if (currentImportRecord.contains("','")) {
					// String.split drops trailing empty pieces, so a trailing comma means an empty
					// last field that would be lost; adding '' keeps it. "'a','b'," splits into 2
					// pieces, but "'a','b',''" splits into 3.
					if (currentImportRecord.charAt(currentImportRecord.length() - 1) == ',') {
						currentImportRecord = currentImportRecord + "''";
					}
					String[] tempArray = currentImportRecord.split("','");
					// Only the number of pieces tells the modern layout from the legacy one; any
					// other count makes the line malformed.
					if (tempArray.length == EFSModernCSVImportRecord.EXPECTED_FIELD_COUNT) { // Modern CSV format with single-quoted fields
						importRecord = modernCSVImportRecord;
						importRecord.clearFieldValues();
					} else if (tempArray.length == EFSLegacyCSVImportRecord.EXPECTED_FIELD_COUNT) { // Legacy CSV format with single-quoted fields
						importRecord = legacyCSVImportRecord;
						importRecord.clearFieldValues();
					} else {
						importRecord = null;
					}
					tempArray = null;
				} else if (currentImportRecord.contains("\",\"")) {
					// Same trailing empty field handling as above, for double-quoted fields.
					if (currentImportRecord.charAt(currentImportRecord.length() - 1) == ',') {
						currentImportRecord = currentImportRecord + "\"\"";
					}
					String[] tempArray = currentImportRecord.split("\",\"");
					if (tempArray.length == EFSModernCSVImportRecord.EXPECTED_FIELD_COUNT) { // Modern CSV format with double-quoted fields
						importRecord = modernCSVImportRecord;
						importRecord.clearFieldValues();
					} else if (tempArray.length == EFSLegacyCSVImportRecord.EXPECTED_FIELD_COUNT) { // Legacy CSV format with double-quoted fields
						importRecord = legacyCSVImportRecord;
						importRecord.clearFieldValues();
					} else {
						importRecord = null;
					}
					tempArray = null;
				} else if (currentImportRecord.length() > 410 && currentImportRecord.length() < 420) {
					// It's probably a fixed-format record.
					importRecord = legacyFixedImportRecord;
					// The fixed-width parser is padded rather than cleared before each line.
					importRecord.padFieldValues();
				} else {
					importRecord = null;
				}

				// If we recognized the format of this line, parse and import it; otherwise log it as malformed.
				if (importRecord != null) {
					recordStatus = importRecord.processImportRecord(currentImportRecord);
					if (recordStatus.equals("OK")) {
						// The filer ID is compared after trimming, but the filing period and
						// election year are compared exactly as parsed.
						if (!importRecord.getField(0).trim().equals(filerID)) {
							recordStatus =  "ERROR: The Filer ID encoded in this record [" + importRecord.getField(0) + "] does not match the current user's [" + filerID + "].\n\n";
						} else if (!importRecord.getField(1).equals(filingPeriodCode)
								|| !importRecord.getField(3).equals(eYear)) { // Filing period and E-Year have to match reporting cycle transaction we're trying to update.
							recordStatus = "ERROR: Either the filing period [" + importRecord.getField(1) + "] or the election year [" + importRecord.getField(3) + "] is incorrect for the current record [Filing Period Code = " + filingPeriodCode + ", E-Year = " + eYear + "]. Please make sure you're importing into the correct reporting cycle and filing period.";
						}
					}

					// Now that we know that we're working in the right reporting cycle, let's go instantiate a schedule object of the right type to receive it.
					if (recordStatus.equals("OK")) {
						// Schedule types A through R are recognised; any other value leaves
						// currentSchedule null and the record is rejected.
						scheduleType = importRecord.getField(2).trim();

						if (scheduleType.equals("A")) {
							currentSchedule = new EFSScheduleA(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("B")) {
							currentSchedule = new EFSScheduleB(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("C")) {
							currentSchedule = new EFSScheduleC(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("D")) {
							currentSchedule = new EFSScheduleD(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("E")) {
							currentSchedule = new EFSScheduleE(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("F")) {
							currentSchedule = new EFSScheduleF(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("G")) {
							currentSchedule = new EFSScheduleG(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("H")) {
							currentSchedule = new EFSScheduleH(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("I")) {
							currentSchedule = new EFSScheduleI(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("J")) {
							currentSchedule = new EFSScheduleJ(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("K")) {
							currentSchedule = new EFSScheduleK(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("L")) {
							currentSchedule = new EFSScheduleL(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("M")) {
							currentSchedule = new EFSScheduleM(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("N")) {
							currentSchedule = new EFSScheduleN(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("O")) {
							currentSchedule = new EFSScheduleO(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("P")) {
							currentSchedule = new EFSScheduleP(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("Q")) {
							currentSchedule = new EFSScheduleQ(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else if (scheduleType.equals("R")) {
							currentSchedule = new EFSScheduleR(filerID, reportingCycleID, filingPeriodCode, trackingEventID, commonConfig);
						} else {
							currentSchedule = null;
						}

						// An unknown schedule type leaves us without a schedule object, and the record is rejected.
						if (currentSchedule != null) {
							// Make sure the schedule object initialized correctly before handing it the data.
							if (currentSchedule.getStatus().equals("OK")) {
								currentSchedule.receiveImportRecordData(importRecord);

								if (currentSchedule.getStatus().equals("OK")) {

									// Mark the schedule as being imported, then store it.
									currentSchedule.setImportingFlag(true);

									currentSchedule.storeSchedule();

									// Did the schedule get stored?
									if (currentSchedule.getStatus().equals("OK")) {
										// Was the imported data free of problems?
										if (currentSchedule.getImportDataStatus().equals("OK")) {
											logFileBuffWriter.write("---------- SUCCESSFUL IMPORT OF RECORD # " + Integer.toString(importRecordNumber) + "----------\n");
											logFileBuffWriter.write(currentImportRecord + "\n SUCCESSFULLY IMPORTED RECORD.\n");
											logFileBuffWriter.write("---------------------------------------\n");
										// Imported, but with data problems the user should check.
										} else {
											logFileBuffWriter.write("---------- SUCCESSFUL IMPORT OF RECORD # " + Integer.toString(importRecordNumber) + "----------\n");
											logFileBuffWriter.write(currentImportRecord + "\n IMPORTED RECORD; NOTE THE FOLLOWING PROBLEMS:\n");
											logFileBuffWriter.write(currentSchedule.getImportDataStatus() + "\n");
											logFileBuffWriter.write("\nNOTE: You should correct these problems within EFS by editing and re-saving this transaction later on.\n\n");
											logFileBuffWriter.write("---------------------------------------\n");
										}
										// Only stored schedules are counted here; every rejected
										// path adds to failedImportCount and copies the raw line
										// to the bad file.
										successfulImportCount++;
									// Storing the schedule failed.
									} else {
										logFileBuffWriter.write("---------- ERROR ON RECORD # " + Integer.toString(importRecordNumber) + "----------\n");
										logFileBuffWriter.write(currentImportRecord + "\n PROBLEM IMPORTING RECORD: [" + currentSchedule.getStatus() + "].\n");
										logFileBuffWriter.write("---------------------------------------\n");
										badFileBuffWriter.write(currentImportRecord + "\n");
										failedImportCount++;
									} // End of "If storing the record didn't seem to go too well."
								// The schedule could not take the data from the import record.
								} else {
									logFileBuffWriter.write("---------- ERROR ON RECORD # " + Integer.toString(importRecordNumber) + "----------\n");
									logFileBuffWriter.write(currentImportRecord + "\n PROBLEM IMPORTING RECORD: [" + currentSchedule.getStatus() + "].\n");
									logFileBuffWriter.write("---------------------------------------\n");
									badFileBuffWriter.write(currentImportRecord + "\n");
									failedImportCount++;
								}
							// The schedule object failed to initialize.
							} else {
								logFileBuffWriter.write("---------- ERROR ON RECORD # " + Integer.toString(importRecordNumber) + "----------\n");
								logFileBuffWriter.write(currentImportRecord + "\n PROBLEM IMPORTING RECORD: [" + currentSchedule.getStatus() + "].\n");
								logFileBuffWriter.write("---------------------------------------\n");
								badFileBuffWriter.write(currentImportRecord + "\n");
								failedImportCount++;
							}
						// There's no way to handle this record. We don't know what it is! Log the error here, then move on!
						} else {
							logFileBuffWriter.write("---------- ERROR ON RECORD # " + Integer.toString(importRecordNumber) + "----------\n");
							logFileBuffWriter.write(currentImportRecord + "\n UNKNOWN SCHEDULE TYPE [" + scheduleType + "]. Please double-check this import record.\n");
							logFileBuffWriter.write("---------------------------------------\n");
							badFileBuffWriter.write(currentImportRecord + "\n");
							failedImportCount++;
						}
					// The record failed parsing or validation.
					} else {
						logFileBuffWriter.write("---------- ERROR ON RECORD # " + Integer.toString(importRecordNumber) + "----------\n");
						logFileBuffWriter.write(currentImportRecord + "\n" + recordStatus + "\n");
						logFileBuffWriter.write("---------------------------------------\n");
						badFileBuffWriter.write(currentImportRecord + "\n");
						failedImportCount++;
					}
				} else {
					logFileBuffWriter.write("---------- ERROR ON RECORD # " + Integer.toString(importRecordNumber) + "----------\n");
					// Covers lines that had no known delimiter, a wrong field count or a wrong
					// fixed-width length.
					logFileBuffWriter.write(currentImportRecord + "\n This record was malformed (usually, this means it was the wrong length for a fixed-width file or had misplaced commas in a CSV file) and could not be processed. \n");
					logFileBuffWriter.write("---------------------------------------\n");
					badFileBuffWriter.write(currentImportRecord + "\n");
					failedImportCount++;
				}


				// Then read the next line.
				currentImportRecord = importFileBuffReader.readLine();
				// Incremented after every read, including the final null, so the number matches
				// the next line of the file.
				importRecordNumber++;
				// Nullify the schedule objects, in case the loop terminates.
				importRecord = null;
				currentSchedule = null;
			}

			// Now log the record counts and set the overall status.
			logFileBuffWriter.write("\n\n");
			logFileBuffWriter.write("---------------------- IMPORT RECORD COUNTS -----------------------\n");
			logFileBuffWriter.write("TOTAL NUMBER OF SUCCESSFULLY IMPORTED RECORDS:      " + Integer.toString(successfulImportCount) + "\n");
			logFileBuffWriter.write("TOTAL NUMBER OF REJECTED RECORDS:                   " + Integer.toString(failedImportCount) + "\n");
			logFileBuffWriter.write("-------------------------------------------------------------------\n\n\n");


			// Both counts zero means no line was read, or every line fell through without being
			// counted.
			if (failedImportCount <= 0 && successfulImportCount <= 0) {
				status = "FAILURE: No records were imported, and no records were rejected. Was the file empty?\n\n";
			} else if (failedImportCount <= 0 && successfulImportCount > 0) {
				status = "SUCCESS: All " + Integer.toString(successfulImportCount) + " records successfully imported.\n\n";
			} else if (failedImportCount > 0 && successfulImportCount > 0) {
				status = "PARTIAL SUCCESS: " + Integer.toString(successfulImportCount) + " records successfully imported. However, " + Integer.toString(failedImportCount) + " records were rejected.  Please check your log and bad files for more information. \n\n";
			} else if (failedImportCount > 0 && successfulImportCount <= 0) {
				status = "FAILURE: All " + Integer.toString(failedImportCount) + " records were rejected. Please check your log and bad files for more information. \n\n";
			} else {
				status = "FAILURE: No records were imported, and no records were rejected. Was the file empty?\n\n";
			}

		} catch (Exception e) {
			// Report what went wrong, including the system's message when there is one.
			errorMessage = e.getMessage();

			if (errorMessage == null) {
				status = "ERROR: Failed to process your import. Please check the log files in the directory where the import file was placed.";

			} else if (errorMessage.length() <= 0) {
				status = "ERROR: Failed to process your import. Please check the log files in the directory where the import file was placed.";

			} else {
				status = "ERROR: Failed to process your import. Please check the log files in the directory where the import file was placed. The system reported: [" + errorMessage + "].";
			}
		} finally {
			// Close the buffered writers and reader, then set the writers and readers to null.
			if (badFileBuffWriter != null) {
				try {
					badFileBuffWriter.close();
				} catch (Exception closeBadBuffException) { ; }
			}
			if (badFileWriter != null) {
				try {
					badFileWriter.close();
				} catch (Exception closeBadWriterException) { ; }
			}
			if (logFileBuffWriter != null) {
				try {
					logFileBuffWriter.close();
				} catch (Exception closeLogBuffException) { ; }
			}
			if (logFileWriter != null) {
				try {
					logFileWriter.close();
				} catch (Exception closeLogWriterException) { ; }
			}
			if (importFileBuffReader != null) {
				try {
					importFileBuffReader.close();
				} catch (Exception closeImportBuffException) { ; }
			}
			if (importFileReader != null) {
				try {
					importFileReader.close();
				} catch (Exception closeImportReaderException) { ; }
			}
			logFileBuffWriter = null;
			badFileBuffWriter = null;
			logFileWriter = null;
			badFileWriter = null;
			importFileBuffReader = null;
			importFileReader = null;
		}
	}
}
