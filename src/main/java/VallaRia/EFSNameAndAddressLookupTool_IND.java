/*
 * Looks up individual contributors for one filer in the SCHEDULE_A and SCHEDULE_P tables,
 * optionally narrowed by case-insensitive pieces of the first name, middle initial and last name,
 * and gathers them as EFSNameAndAddressRecord objects. The constructor stores the filer and any
 * non-empty name parts. fetch builds one query per table from a template, binds the filer and the
 * name patterns, and appends each row that has both a first and a last name. getStatus reports OK
 * or an ERROR: text, and getResults returns the collected list.
 */
package VallaRia;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class EFSNameAndAddressLookupTool_IND {
    protected JalsaNorConfig commonConfig;
    protected String status = "OK";
    /**
     * Created once in the constructor and never cleared, so repeated fetch calls keep appending to
     * it.
     */
    protected ArrayList <EFSNameAndAddressRecord> searchResults;
    protected String filerID = "";
    /**
     * Each name part stays empty unless a non-empty value is passed in. If all three are empty,
     * fetch searches without any name filter.
     */
    protected String firstName = "";
    protected String lastName = "";
    protected String middleInitial = "";


    /**
     * Paired by index with PREFIXES. Of these tables, fetch uses only indices 0 and 15, and both
     * have the prefix contributor.
     */
    protected static String [] SCHEDULE_TYPES =
        {"SCHEDULE_A","SCHEDULE_B","SCHEDULE_C","SCHEDULE_D","SCHEDULE_E",
            "SCHEDULE_F","SCHEDULE_G","SCHEDULE_H","SCHEDULE_I","SCHEDULE_J","SCHEDULE_K","SCHEDULE_L",
            "SCHEDULE_M","SCHEDULE_N","SCHEDULE_O","SCHEDULE_P","SCHEDULE_Q","SCHEDULE_R"};

    protected static String [] PREFIXES =
        {"contributor","contributor","contributor","contributor","contributor","payee",//SCHEDULE_F
            "transferor","transferee","lender","lender","lender","payor",
            "contributor","lender","","contributor","payee","",
        };        


    /**
     * Null or empty name parts are ignored and leave the empty defaults in place. filerID is
     * stored as given.
     */
    public EFSNameAndAddressLookupTool_IND(String filerID_IN,JalsaNorConfig commonConfig_IN,String firstName_IN,String middleInitial_IN,String lastName_IN) {
        this.commonConfig = commonConfig_IN;
        this.searchResults = new ArrayList<EFSNameAndAddressRecord>();
        this.filerID = filerID_IN;
        if (firstName_IN!=null) {
            if (firstName_IN.length()>0) {
                this.firstName = firstName_IN;
            }
        }
        if (middleInitial_IN!=null) {
            if (middleInitial_IN.length()>0) {
                this.middleInitial = middleInitial_IN;
            }
        }        
        if (lastName_IN!=null) {
            if (lastName_IN.length()>0) {
                this.lastName = lastName_IN;
            }
        }          
    } //end EFSNameAndAddressLookupTool_IND constructor

    /**
     * Reads OK until fetch records a failure. A failed fetch may still have added rows for a table
     * read before the error.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Queries the two selected tables over one connection and appends person rows to
     * searchResults. Any failure is reported through status instead of being thrown.
     */
    public void fetch() {
        int i=0;

        //the query template is run against the Schedule tables, with the table name
        //and the field prefix filled in for each one

        String queryTemplate = "select <PREFIX>_first_name firstName, <PREFIX>_middle_initial middleInitial, <PREFIX>_last_name lastName, "+
            "<PREFIX>_street_address streetAddress, <PREFIX>_city city, "+
            "<PREFIX>_state state, <PREFIX>_zipcode zipcode from EFSUSER.<SCHEDULE_TYPE> where filer_id = ? ";

        // If any one part is given, all three parts are uppercased and all three LIKE conditions
        // are added. An empty part becomes %%, which matches any non-null value. Under SQL rules a
        // NULL column fails LIKE, so rows with a null middle initial drop out whenever any name
        // filter is used.
        if (this.firstName.length()>0 || this.lastName.length()>0 || this.middleInitial.length()>0) {
            this.firstName = firstName.toUpperCase();
            this.lastName = lastName.toUpperCase();
            this.middleInitial = middleInitial.toUpperCase();
            queryTemplate += "and (UCASE(<PREFIX>_first_name) like ? and UCASE(<PREFIX>_middle_initial) like ? and UCASE(<PREFIX>_last_name) like ?) ";
        }
        // Within each table, rows come back ordered by last name and then first name. Across
        // tables, the SCHEDULE_A rows come before the SCHEDULE_P rows.
        queryTemplate += "order by <PREFIX>_last_name, <PREFIX>_first_name";

        String currentQuery = "";

        PreparedStatement currentStatement;
        PreparedStatement searchStatement = null;
        Connection dbConnection = null;
        try {
            dbConnection = commonConfig.openDatabaseConnection();
            if (dbConnection==null) {
                status = "ERROR: The database connection could not be opened. We couldn't execute your search. ";
            } else {
                if (dbConnection.isClosed()) {
                    status = "ERROR: The database connection was closed. We couldn't execute your search. ";
                } else {
                    for (i=0;i<SCHEDULE_TYPES.length;i++) {
                        // Indices 0 and 15 are SCHEDULE_A and SCHEDULE_P, so reordering
                        // SCHEDULE_TYPES would change which tables are searched.
                        if (i == 0 || i == 15) { //only sched A & P for individuals
                            // replaceAll reads its first argument as a regular expression, but
                            // <PREFIX> has no special characters and contributor has no $ or
                            // backslash, so here it acts like replace.
                            currentQuery = queryTemplate.replace("<SCHEDULE_TYPE>", SCHEDULE_TYPES[i]).replaceAll("<PREFIX>", PREFIXES[i]);

                            searchStatement = dbConnection.prepareStatement(currentQuery,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                            searchStatement.setString(1, this.filerID);
                            // The count is 4 only when the name filter was added. For first name
                            // jo and last name smith with no initial, the bound values are %JO%,
                            // %%, %SMITH%.
                            if (searchStatement.getParameterMetaData().getParameterCount()==4) {
                                searchStatement.setString(2, "%"+this.firstName+"%");
                                searchStatement.setString(3, "%"+this.middleInitial+"%");
                                searchStatement.setString(4, "%"+this.lastName+"%");
                            }

                            ResultSet searchResultsResultSet = searchStatement.executeQuery();
                            // The else branch runs only after next() has reached the first row,
                            // hence the do...while below.
                            if  (searchResultsResultSet.wasNull() || (!searchResultsResultSet.next())) {
                                //nada. Skip it.
                            } else {
                                //we had a result, so we read the data back. Every row gets put in a new object
                                //stored in our search collection.
                                do {
                                    // Rows lacking a first or last name are dropped, including
                                    // rows where either column is null.
                                    if  (searchResultsResultSet.getString("firstname")!=null && searchResultsResultSet.getString("firstname").length()>0
                                        &&
                                        searchResultsResultSet.getString("lastname")!=null && searchResultsResultSet.getString("lastname").length()>0
                                         ) {
                                    // Person rows leave the long name empty, and the filter above
                                    // ensures a first and a last name, so
                                    // getIndividualOrOrganization reports IND for them.
                                    EFSNameAndAddressRecord currentRecord = new EFSNameAndAddressRecord();
                                    currentRecord.setSingleLongName("");
                                    currentRecord.setFirstName(searchResultsResultSet.getString("firstname"));
                                    currentRecord.setMiddleInitial(searchResultsResultSet.getString("middleinitial"));
                                    currentRecord.setLastName(searchResultsResultSet.getString("lastname"));
                                    currentRecord.setStreetAddress(searchResultsResultSet.getString("streetaddress"));
                                    currentRecord.setCity(searchResultsResultSet.getString("city"));
                                    currentRecord.setState(searchResultsResultSet.getString("state"));
                                    currentRecord.setZipcode(searchResultsResultSet.getString("zipcode"));
                                    this.searchResults.add(currentRecord);
                                    currentRecord = null;
                                    }
                                } while(searchResultsResultSet.next());
                            }
                        }
                    }
                }
            }
            // The connection is nulled right after closing, so the finally block closes it again
            // only on the exception path.
            if (dbConnection!=null) {
                dbConnection.close();
            }
            dbConnection = null;
            currentStatement = null;
        } catch(Exception e) {
            // A message that already contains ERROR: is kept as it is, any other non-empty message
            // is wrapped in brackets, and a null or empty one gives the generic text.
            status = e.getMessage();
            if (status==null) {
                status = "ERROR: Failed to complete your search. Please try again shortly.";
            } else {
                if (status.length()>0) {
                    if (status.contains("ERROR:")) {
                        //do nothing
                    } else {
                        status = "ERROR: Failed to complete your search. The system reported: ["+status+"]. Please try again shortly.";
                    }
                } else {
                    status = "ERROR: Failed to complete your search. Please try again shortly.";
                }
            }
        } finally {
            Utilities.closeQuietly(dbConnection);
            dbConnection = null;
            currentStatement = null;
        }
    } //end fetch

    /**
     * Returns the field itself, so callers see rows added by later fetch calls.
     */
    public ArrayList <EFSNameAndAddressRecord> getResults() {
        return searchResults;
    } //end getResults        


}
