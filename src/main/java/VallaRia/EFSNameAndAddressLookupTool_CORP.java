/*
 * Searches every schedule table of one filer for organization-style names and addresses,
 * optionally narrowed by a case-insensitive piece of the name, and gathers the matches as
 * EFSNameAndAddressRecord objects. The constructor only stores the filer and the optional name.
 * fetch opens one connection, builds a query for each table from a shared template by filling in
 * the table name and its column prefix, and appends each qualifying row to searchResults.
 * getResults then hands back that list. A failure leaves an ERROR: text in status, and the list
 * keeps whatever rows were added before the failure.
 */
package VallaRia;

import JalsaNor.JalsaNorConfig;
import JalsaNor.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;

public class EFSNameAndAddressLookupTool_CORP {
    protected JalsaNorConfig commonConfig;
    /**
     * Starts as OK and is changed only by fetch's error branches, each of which leaves a text
     * containing ERROR:.
     */
    protected String status = "OK";
    /**
     * Created once in the constructor and never cleared, so each fetch appends to it and a second
     * fetch adds the same rows again.
     */
    protected ArrayList <EFSNameAndAddressRecord> searchResults;
    protected String filerID = "";
    /**
     * Stays empty unless a non-empty name is passed in, and an empty value keeps the name filter
     * out of the query entirely.
     */
    protected String corpName = "";

    /**
     * Paired by index with PREFIXES: the table at position i has name and address columns starting
     * with PREFIXES[i], so SCHEDULE_F at index 5 uses payee_name, payee_city and so on.
     */
    protected static String [] SCHEDULE_TYPES = 
        {"SCHEDULE_A","SCHEDULE_B","SCHEDULE_C","SCHEDULE_D","SCHEDULE_E",
            "SCHEDULE_F","SCHEDULE_G","SCHEDULE_H","SCHEDULE_I","SCHEDULE_J","SCHEDULE_K","SCHEDULE_L",
            "SCHEDULE_M","SCHEDULE_N","SCHEDULE_O","SCHEDULE_P","SCHEDULE_Q","SCHEDULE_R"};

    /**
     * Positions 14 and 17, for SCHEDULE_O and SCHEDULE_R, are empty, which is why fetch skips
     * those two tables. Both arrays must keep the same length and order.
     */
    protected static String [] PREFIXES =
        {"contributor","contributor","contributor","contributor","contributor","payee",//SCHEDULE_F
            "transferor","transferee","lender","lender","lender","payor",
            "contributor","lender","","contributor","payee","",
        };

    /**
     * A null or empty corpName_IN leaves corpName at its empty default, which fetch reads as no
     * name filter.
     */
    public EFSNameAndAddressLookupTool_CORP(String filerID_IN,JalsaNorConfig commonConfig_IN,String corpName_IN) {
        this.commonConfig = commonConfig_IN;
        this.searchResults = new ArrayList <EFSNameAndAddressRecord> ();
        this.filerID = filerID_IN;
        if (corpName_IN!=null) {
            if (corpName_IN.length()>0) {
                this.corpName = corpName_IN;
            }
        }
    } //end EFSNameAndAddressLookupTool_CORP constructor

    /**
     * Runs one query per schedule table over a single connection and appends the matching rows to
     * searchResults. Errors show up only in status, never as a thrown exception.
     */
    public void fetch() {
        int i=0;

        //the query template is run against every Schedule table, with the table name
        //and the field prefix filled in for each one


        String queryTemplate = "select <PREFIX>_name longName, <PREFIX>_street_address streetAddress, <PREFIX>_city city, "+
            "<PREFIX>_state state, <PREFIX>_zipcode zipcode from EFSUSER.<SCHEDULE_TYPE> "+ 
            "where filer_id = ? ";
        // The name is uppercased and compared with UCASE of the column, so the match ignores case.
        // For corpName acme, the value bound later becomes %ACME%.
        if (corpName.length()>0) {
            corpName = corpName.toUpperCase();
            queryTemplate += "and UCASE(<PREFIX>_name) like ? ";
        }
        queryTemplate += "order by <PREFIX>_name";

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
                        if (SCHEDULE_TYPES[i].equals("SCHEDULE_O") || SCHEDULE_TYPES[i].equals("SCHEDULE_R")) {
                            //schedules O and R have no name prefix, so they are skipped
                        } else {
                            // String.replace swaps every occurrence, so the select list, the
                            // filter and the order by all get the same prefix. Index 0, for
                            // example, yields contributor_name from EFSUSER.SCHEDULE_A.
                            currentQuery = queryTemplate.replace("<SCHEDULE_TYPE>", SCHEDULE_TYPES[i]).replace("<PREFIX>", PREFIXES[i]);

                            searchStatement = dbConnection.prepareStatement(currentQuery,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                            searchStatement.setString(1, this.filerID);

                            // The template has one placeholder, or two when corpName was
                            // non-empty, so the parameter count shows whether the name pattern
                            // must be bound.
                            if (searchStatement.getParameterMetaData().getParameterCount()==2) {
                                searchStatement.setString(2, "%"+this.corpName+"%");
                            }
                            
                            ResultSet searchResultsResultSet = searchStatement.executeQuery();
                            // The else branch is entered only after next() has moved onto the
                            // first row, so the loop below is a do...while that reads that row
                            // before advancing.
                            if  (searchResultsResultSet.wasNull() || (!searchResultsResultSet.next())) {
                                //nada. Skip it.
                            } else {
                                //we had a result, so we read the data back. Every row gets put in a new object
                                //stored in our search collection.
                                do {
                                    // Rows whose name is null, empty or is exactly "UNITEMIZED"
                                    // after trimming are dropped.
                                    if (searchResultsResultSet.getString("longname")!=null
                                        && searchResultsResultSet.getString("longname").length()>0
                                        && (!searchResultsResultSet.getString("longname").trim().equals("UNITEMIZED"))) {
                                        // Organization rows fill only the single long name and set
                                        // the three person-name parts to empty, so
                                        // getIndividualOrOrganization reports ORG for them.
                                        EFSNameAndAddressRecord currentRecord = new EFSNameAndAddressRecord();
                                        currentRecord.setSingleLongName(searchResultsResultSet.getString("longname"));
                                        currentRecord.setFirstName("");
                                        currentRecord.setMiddleInitial("");
                                        currentRecord.setLastName("");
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
            // On the normal path the connection is closed here and then set to null, so the
            // finally block has a connection left to close only when an exception skipped these
            // lines.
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
