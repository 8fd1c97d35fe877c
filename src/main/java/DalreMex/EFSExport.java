package DalreMex;

import JalsaNor.JalsaNorConfig;

import TorsaTix.AbstractSchedule;
import TorsaTix.ScheduleKey;
import TorsaTix.ScheduleList;

import DorraRio.TrackingEvent;
import DorraRio.TrackingFilingPeriod;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.JProgressBar;

/**
 * The EFSExport class will write out all of the schedules of a filing
 * to an export file.
 */
public class EFSExport implements Runnable {
    
    //  We will need to know the filerID, the filerPIN, and the output
    //  path.  We will need to know the tracking event, the filing period.
    //  And we will close off with a userInitial string.
    //
    //  We will further require an export type.
    
    //  Finally, we have a handle to our export progress bar and the parent
    //  window of our instance, used to provide export feedback.

    protected int t3TRID = 1;
    protected String filerID;
    protected String filerPIN;
    
    protected JalsaNorConfig currentConfig;
    
    protected TrackingEvent selectedTrackingEvent;
    protected TrackingFilingPeriod selectedTrackingFilingPeriod;
    protected String userInitials;
    
    protected String exportType;
    protected String exportPath;
    protected String outputFileName;
    
    
    /**
     * Holds "OK" or the accumulated error text from the constructor or the export.
     */
    protected String status = "OK";
    
    public String getStatus(){
        return status;
    }
    
    public String getOutputFileName(){
        return outputFileName;
    }
    
    public boolean outputFileExists(){
        // outputFileName stays null when the export path was rejected, and File throws
        // NullPointerException for a null name, so call this only when status is "OK".
        File tempFile = new File(outputFileName);
        return tempFile.exists();
    }
    
    protected boolean treatAsAnAmendment;
    
    protected JProgressBar exportProgressBar;
    protected JFrame parentWindow;
    
    /**
     * Keyed by schedule type. The constructor stores an entry for every type, even an empty one.
     */
    HashMap<String, ScheduleList> AllCurrentTransactions = new HashMap<String, ScheduleList>();
    /**
     * Sum of the schedule counts across all types; it is the denominator for the progress
     * percentage.
     */
    int totalRecords;
    int recordsWritten;
    int percentageComplete;
    
    //  The supported export types.
    
    public static final String CSV = "CSV";
    
    /**
     *   The EFSExport constructor will set up the associations between
     *   a progress bar and the rest of the program and prepare to do an actual
     *   export.  What went wrong, if anything, is reported by the status 
     *   method.  To fire the actual export, call run if 
     *   status indicates that all is well.
     * 
     * @param filerID_IN is the ID of the filer who is logged onto the system.
     *              
     * @param filerPIN_IN is the PIN of the logged on filer.
     * 
     * @param userInitials_IN are the initials of the user.
     * 
     * @param exportType_IN is the selected export type.
     * 
     * @param selectedTrackingEvent_IN is the selected tracking event.
     * 
     * @param selectedTrackingFilingPeriod_IN is the selected filing period.
     * 
     * @param exportPath_IN is the directory the export file is written to.
     * 
     * @param treatAsAnAmendment_IN marks the export as an amendment.
     * 
     * @param exportProgressBar_IN is the progress bar to update.
     * 
     * @param parentWindow_IN is the export window, disposed of when the export finishes.
     * 
     * @param currentConfig_IN is the current database configuration for the system.
     */
    public EFSExport(String filerID_IN, String filerPIN_IN, String userInitials_IN, String exportType_IN,
            TrackingEvent selectedTrackingEvent_IN, TrackingFilingPeriod selectedTrackingFilingPeriod_IN, 
            String exportPath_IN, boolean treatAsAnAmendment_IN, JProgressBar exportProgressBar_IN,
            JFrame parentWindow_IN, JalsaNorConfig currentConfig_IN){
        
        //  The constructor will need to grab a copy of identifying information
        //  and other objects pertinent to this export operation.
        //
        //  Finally, it will need to validate that all the pieces are in order.
        //  Any missing value will invalidate the export before it can be run.
        String errorMessage = "";
        int i = 0;
        
        
        // Each check appends a coded message instead of stopping, so status lists every problem at
        // once. A null input leaves the field unset.
        if (filerID_IN != null){
            if (filerID_IN.length() > 0){
               
                filerID = filerID_IN;
            } else {
                filerID = "";
                errorMessage = errorMessage + "E01: Filer ID is missing; ";
            }
        } else {
            errorMessage = errorMessage + "E01: Filer ID is null; ";
        }
        
        if (userInitials_IN != null){
            if (userInitials_IN.length() > 0){
                userInitials = userInitials_IN;
            } else {
                userInitials = "";
                errorMessage = errorMessage + "E02: User initials are missing; ";
            }
        } else {
            errorMessage = errorMessage + "E02: User initials are null; ";
        }
        
        if (filerPIN_IN != null){
            if (filerPIN_IN.length() > 0){
                filerPIN = filerPIN_IN;
            } else {
                filerPIN = "";
                errorMessage = errorMessage + "E03: Filer PIN is missing; ";
            }
        } else {
            errorMessage = errorMessage + "E03: Filer PIN is null; ";
        }
        
        // An event whose own status is not "OK" is still stored, but it makes the export invalid.
        if (selectedTrackingEvent_IN != null){
            selectedTrackingEvent = selectedTrackingEvent_IN;
            // if not status OK then event was corrupted
            if (!selectedTrackingEvent.getStatus().equals("OK")){
                errorMessage = errorMessage + "E04: No valid tracking event selected; ";
            }
        } else {
            errorMessage = errorMessage + "E04: No tracking event selected; ";
        }
        
        if (selectedTrackingFilingPeriod_IN != null){
            selectedTrackingFilingPeriod = selectedTrackingFilingPeriod_IN;
            if (!selectedTrackingFilingPeriod.getStatus().equals("OK")){
                errorMessage = errorMessage + "E05: No valid tracking filing period selected; ";
            }
        } else {
            errorMessage = errorMessage + "E05: No tracking filing period selected; ";
        }
        
        if (exportType_IN != null){
            if (exportType_IN.length() > 0){
                // Only CSV is accepted. Any other type leaves exportType null and adds E06 to the
                // errors.
                if (exportType_IN.equals(CSV)){
                    exportType = CSV;
                } else {
                    errorMessage = errorMessage + "E06: Export type was not recognized.";
                }
            } else {
                exportType = "";
                errorMessage = errorMessage + "E06: Export type is missing; ";
            }
        } else {
            errorMessage = errorMessage + "E06: Export type is null; ";
        } 
        
        if (treatAsAnAmendment_IN){
            treatAsAnAmendment = true;
        } else {
            treatAsAnAmendment = false;
        }
       
        if (exportPath_IN != null){
            if (exportPath_IN.length() > 0){
                exportPath = exportPath_IN;
                File exportDirectory = new File(exportPath);
                if (!exportDirectory.exists()){
                    errorMessage = errorMessage + "E07: Export path does not exist; ";
                    exportDirectory = null;
                } else {
                    if (!exportDirectory.isDirectory()){
                        errorMessage = errorMessage + "E07: Export path is not a directory; ";
                        exportDirectory = null;
                    } else if (selectedTrackingEvent != null && selectedTrackingFilingPeriod != null) {
                        
                        // file name is the filer ID, the two digit year and the period code
                        String tempFilename = filerID + "." + selectedTrackingEvent.getEYear().substring(2) + selectedTrackingFilingPeriod.getPeriodCode();
                        
                        if (treatAsAnAmendment){
                            tempFilename = tempFilename + ".A";
                        }
                        
                        // File.separator keeps the joined path valid on each platform.
                        tempFilename = exportPath + File.separator + tempFilename;
                            
                        // The name is the filer ID, the last two digits of the year and the period
                        // code, plus ".A" for an amendment. For example, "C12345", year "2024" and
                        // period "A" as an amendment give "C12345.24A.A".
                        outputFileName = tempFilename;
                    }
                    
                }
            } else {
                exportPath = "";
                errorMessage = errorMessage + "E07: Export path is missing; ";
            }
        } else {
            errorMessage = errorMessage + "E07: Export Path is null; ";
        }
        
        if (exportProgressBar_IN != null) {
            exportProgressBar = exportProgressBar_IN;
        } else {
            errorMessage = errorMessage + "E08: Missing handle to progress bar UI; cannot update progress display; ";
        }

        if (parentWindow_IN != null) {
            parentWindow = parentWindow_IN;
        } else {
            errorMessage = errorMessage + "E09: Missing handle to export window; cannot properly complete export; ";
        }
       
        // not take in and load config, only validate
        
        if (currentConfig_IN != null){
            // A configuration whose status is not "OK" is not kept, which leaves currentConfig
            // null.
            if (currentConfig_IN.getStatus().equals("OK")){
                currentConfig = currentConfig_IN;
            }
            else {
                currentConfig = null;
                errorMessage = errorMessage + "E10: Bad or missing configuration; ";
            }
            
            
            
        } else {
            errorMessage = errorMessage + "E10: Bad or missing configuration; ";
        }
        
        // load all of the schedules into memory
        for (i=0; selectedTrackingEvent != null && selectedTrackingFilingPeriod != null && i<AbstractSchedule.SCHEDULE_TYPES.length; i++){
            
            // This runs even when earlier checks failed, using whatever fields were set, as long as
            // an event and a filing period were given.
            ScheduleList tempScheduleList = new ScheduleList(selectedTrackingEvent.getTrackingEventID(), selectedTrackingEvent.getReportingCycleID(), selectedTrackingFilingPeriod.getPeriodCode(), filerID, AbstractSchedule.SCHEDULE_TYPES[i], currentConfig);
            
            // store it even if it is empty!!! important
            
            AllCurrentTransactions.put(AbstractSchedule.SCHEDULE_TYPES[i], tempScheduleList);
            
            
            // add up all the schedule counts
            totalRecords += tempScheduleList.getCountOfSchedules();
            
            tempScheduleList = null;
            
        }
        
        // initialize records to write
        recordsWritten = 0;
        percentageComplete = 0;
        
        // status becomes "OK" only when no message was collected; generateExportFile writes
        // nothing otherwise.
        if (errorMessage.length() <= 0) {
            status = "OK";      
        } else {      
            status = errorMessage;      
        }
        
    } // end of EFSExport
    
    
    
    @Override
    public void run(){
        
        // fire the export if we are in proper condition to do so!
        generateExportFile();
    }
    
    
    
    /**
     * This method will format the current Time Stamp to the preferred output format.
     * 
     * @return String representing current system time as a time-stamp.
     */  
    protected String createTimeStamp(){
        
        Calendar tempCalendar = Calendar.getInstance();
        
        // Calendar.MONTH is zero-based, hence the +1.
        String month = Integer.toString(tempCalendar.get(Calendar.MONTH) + 1);
        if (month.length() < 2) month = "0" + month;
        
        String day = Integer.toString(tempCalendar.get(Calendar.DAY_OF_MONTH));
        if (day.length() < 2) day = "0" + day;
            
        String year = Integer.toString(tempCalendar.get(Calendar.YEAR));
        
        String hour = Integer.toString(tempCalendar.get(Calendar.HOUR_OF_DAY));
        if (hour.length() < 2) hour = "0" + hour;
        
        String minute = Integer.toString(tempCalendar.get(Calendar.MINUTE));
        if (minute.length() < 2) minute = "0" + minute;
        
        String second = Integer.toString(tempCalendar.get(Calendar.SECOND));
        if (second.length() < 2) second = "0" + second;

        // Gives MM/DD/YYYY HH:MM:SS on a 24-hour clock, with every part except the year padded to
        // two digits.
        String tempTimeStamp = month + "/" + day + "/" + year + " " + hour + ":" + minute + ":" + second;

        return tempTimeStamp;
    } // End of createTimeStamp
    
    
    
    /**
     * This method will simply update the progress bar element.
     * 
     */
    protected void updateProgressBar(){
        
        if (exportProgressBar != null) {
            
            // Avoids dividing by zero; having no records counts as complete.
            if (totalRecords == 0) {
                
                percentageComplete = 100;
                
            } else {
            // otherwise, calculate the completed percentage
                
                percentageComplete = (int) Math.floor(((double)recordsWritten / (double)totalRecords) * 100);
            }

            exportProgressBar.setValue(percentageComplete);
            
        }
    } // End of updateProgressBar
    
    
       
    /**
     * This method will loop through all of the schedule types
     * and export each record to the output file.
     * As the records are written, we will update the export progress bar.
     */
    protected void generateExportFile(){
        
        // Working memory items
        int i = 0;
        int j = 0;
        
        File exportFile;
        
        FileWriter exportFileWriter;
        
        BufferedWriter exportBufferedWriter;
        
        EFSAbstractExportRecord currentExportRecord;
        String currentExportRecordString;
        
        String errorMessages = "";
        String exceptionMessage = "";
        
        try {
            
            // only export if the constructor reported no problems
            
            if (status.equals("OK")){
                
                // exportType can only be CSV when status is "OK". This branch keeps record
                // creation tied to the known types.
                if (exportType.equals(CSV)){
                    
                    currentExportRecord = new EFSModernCSVExportRecord();
                    
                } else {
                    // report invalid export type selected and exit
                    
                    currentExportRecord = null;
                    status = "E05: Unknown export type. ";
                    
                    // A return inside the try still runs the finally block, so the window is
                    // disposed here too.
                    return;
                }
                
                // open file
                
                exportFile = new File(outputFileName);
                
                // FileWriter truncates an existing file, so an earlier export with the same name
                // is overwritten.
                if (exportFile.exists() || exportFile.createNewFile()){
                    
                    exportFileWriter = new FileWriter(exportFile);
                    
                    exportBufferedWriter = new BufferedWriter(exportFileWriter);
                    
                    //setup secondary objects
                    
                    String tempTimeStamp;
                    
                    AbstractSchedule currentSchedule;
                    
                    // for each schedule type grab each schedule
                    // and call it's setUpExportRecord() method
                    
                    for (i=0; i<AbstractSchedule.SCHEDULE_TYPES.length; i++){
                        
                        // create new ScheduleList for each schedule type from db
                        
                        ScheduleList currentScheduleList = new ScheduleList(selectedTrackingEvent.getTrackingEventID(), selectedTrackingEvent.getReportingCycleID(), selectedTrackingFilingPeriod.getPeriodCode(), filerID, AbstractSchedule.SCHEDULE_TYPES[i], currentConfig);
                        
                        if (currentScheduleList != null) {
                        
                                // get the list of schedules
                                ArrayList<ScheduleKey> currentScheduleSet = currentScheduleList.getListOfSchedules();
                            
                                if (currentScheduleSet.size() > 0) {
                                        currentSchedule = null;

                                        for (j=0; j<currentScheduleSet.size(); j++) {
                                            
                                            // Each schedule fills the shared record object, which
                                            // is cleared first so no values carry over from the
                                            // previous schedule.
                                            currentSchedule = currentScheduleSet.get(j).getSchedule();
                                            
                                            //clear out the current record
                                            currentExportRecord.clearFieldValues();
                                            
                                            //get the time stamp for each record
                                            
                                            tempTimeStamp = createTimeStamp();
                                            
                                            // call the specific schedule's setUp method
                                            currentSchedule.setUpExportRecord(currentExportRecord, Integer.toString(t3TRID), filerPIN, tempTimeStamp, selectedTrackingEvent.getTrackingDateString(), selectedTrackingEvent.getTrackingDescription(), userInitials);
                                            
                                            // The ID increases for every schedule attempted,
                                            // including rejected ones, so IDs in the file can skip
                                            // numbers. Numbering starts at 1 for each EFSExport
                                            // object.
                                            t3TRID++;
                                            
                                            // A record string that starts with "ERROR:" means the
                                            // subclass rejected that record, and it is not
                                            // written.
                                            currentExportRecordString = currentExportRecord.createExportRecord();
                                            // check for ERROR: in first 6 chars
                                            
                                            
                                            if (currentExportRecordString.substring(0, 6).equals("ERROR:")) {
                                                
                                                // error found, this line is not exported
                                                
                                                errorMessages = errorMessages + currentExportRecordString + "\n\n";
                                                
                                            } else {
                                                
                                                // fields may contain line breaks;
                                                // this will cut those back down to a single line
                                                
                                                currentExportRecordString = currentExportRecordString.replaceAll("[\n\r]", " ");
                                                
                                                // write to file
                                                exportBufferedWriter.write(currentExportRecordString);
                                                // newLine() writes the platform line separator, so
                                                // line endings depend on the operating system.
                                                exportBufferedWriter.newLine();
                                                
                                                // increment line writes and update progress bar
                                                recordsWritten++;
                                                // Progress is recomputed after every written line;
                                                // rejected records do not advance it.
                                                updateProgressBar();                                                
                                                
                                            }
                                            
                                        }  // end of current schedule set loop
                            
                                }
                            
                        }
                        
                    }  // end of for each schedule
                  
                    // check if we are actually writing out anything
                    // if not report error!!!
                    
                    if (recordsWritten <= 0){
                        // The file has already been created at this point, so an export with no
                        // records still leaves an empty file on disk.
                        errorMessages = errorMessages + "ERROR: No records were written to your output file; have you entered any schedules yet?\n\n";
                    }
                    
                    
                    // close writer objects
                    
                    exportBufferedWriter.close();
                    
                    // status carries the messages for every rejected record, so a status other
                    // than "OK" does not mean nothing was written.
                    if (errorMessages.length() > 0) {
                        status = errorMessages;
                    } else {
                        status = "OK";
                    }
                    
                    // set progress bar to 100 percent on completion.
                    
                    exportProgressBar.setValue(100);

                } else {
                    // cannot create file
                    
                    status = "ERROR: Could not create export file ["+ exportFile.getAbsolutePath() + "]. ";
                    // The finally block still runs after this return, so the window is disposed.
                    return;
                    
                }
                
            }
            
        } catch (Exception e) {
            
            // we will report the error and do nothing else.
            
            exceptionMessage = e.getMessage();
            
            // A null or empty exception message is replaced so status always carries readable
            // "ERROR:" text.
            if ( exceptionMessage == null ) {
                exceptionMessage = "ERROR: While writing out your export file, we ran into a problem and could not continue. \n\n";
            } else if ( exceptionMessage.length() < 1 ) {
                exceptionMessage = "ERROR: While writing out your export file, we ran into a problem and could not continue. \n\n";
            } 
            
            errorMessages = errorMessages + exceptionMessage;
            
            status = errorMessages;
        
        } finally {
            
            // do some clean up
            
            AbstractSchedule currentSchedule = null;
            // finally runs on every path, including early returns and a status that was not "OK",
            // so the export window is always disposed once generation ends.
            ScheduleList currentScheduleList = null;
            ArrayList<ScheduleKey> currentScheduleSet = null;
            currentExportRecord = null;
            currentExportRecordString = null;
            errorMessages = null;
            exceptionMessage = null;
            exportBufferedWriter = null;
            exportFileWriter = null;
            exportFile = null;
            
            // dispose of parent window
            
            parentWindow.dispose();
        } // end of finally block
        
    } // end of generate
    
    
    
} // end of EFSExport Class
