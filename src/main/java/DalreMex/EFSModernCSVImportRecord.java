package DalreMex;

import JalsaNor.Utilities;

// ===============================================================================================
//
//  E F S M O D E R N  C S V  I M P O R T  R E C O R D
//
// =============================================================================================== 
public class EFSModernCSVImportRecord extends EFSAbstractImportRecord
{
    
    /**
     * The modern CSV format carries one more field than the legacy format's 34.
     */
    public static int EXPECTED_FIELD_COUNT = 35;   

    // *******************************************************************************************
    //
    //  E F S M O D E R N  C S V  I M P O R T  R E C O R D
    //
    // *******************************************************************************************
    public EFSModernCSVImportRecord()
    {

        // Only the widths are set here. numberOfInputFields is not assigned in this constructor,
        // so the field-count check below relies on whatever value the base class holds.
        maximumFieldWidths = maximumModernFieldWidths;
        
        clearFieldValues();


    } // end of EFSModernCSVImportRecord ()


    // *******************************************************************************************
    //
    //  P R O C E S S I M P O R T R E C O R D
    //
    // *******************************************************************************************
    //
    //  Turns a comma separated import record into a series of fields in a string array.
    //
    //  Fields may be enclosed in double quotes, eg:
    //
    //      "Field1","Field2","Field3"
    //
    //  ... or in single quotes, or not quoted at all.
    //
    //  All fields are trimmed of whitespace and fitted to their maximum widths as stored into
    //  importRecordFields[].
    //
    //  Returns "OK" if successful, an error otherwise.
    //
    @Override
    public String processImportRecord( String importRecord )
    {
        
        // Holds the raw split pieces before they are trimmed and fitted to their widths.
        String[] tempArray;
    

        try
        {

            // Fields are cleared first, so an error return leaves blanks rather than data from the
            // previous record.
            clearFieldValues();


            // ---------------------------------------------------------------------------------------
            // Double quoted fields, eg:
            //
            //      "#","Town Clerk","NYS Constitution, Art. VI, Sec. 5",...
            //
            // ---------------------------------------------------------------------------------------
            if( importRecord.contains( "\",\"" ) )
            {


                // String.split drops trailing empty strings, so a final empty field would
                // disappear without this padding. A null or empty record throws here or at
                // contains() and comes back as an error string.
                if( importRecord.charAt( importRecord.length() - 1 ) == ',' )
                {
                    // If the record ENDS in a comma, pad an empty field at the end so it isn't
                    // lost when the split operation executes.

                    importRecord += "\"\"";

                } // end of if( importRecord.charAt( importRecord.length() - 1 ) == ',' )


                // ---------------------------------------------------------------------------------------
                // If the record begins or ends with a quote, replace it with a Space so the quote 
                // doesn't end up in the first or last field after the split operation.
                // ---------------------------------------------------------------------------------------
                if( importRecord.charAt(0) == '\"' )
                {

                    // Splitting on "," leaves the outer quotes on the first and last pieces.
                    // Turning them into spaces lets trim() remove them.
                    importRecord = " " + importRecord.substring( 1 );

                } 

                // Runs after the trailing-comma padding, so an appended "" loses its closing quote
                // here and leaves an empty last field.
                if( importRecord.charAt( importRecord.length() - 1 ) == '\"' )
                {

                    importRecord = importRecord.substring( 0, importRecord.length() - 1 ) + " ";
                
                }  


                //
                // Split the fields apart along their commas.
                //
                tempArray = importRecord.split( "\",\"" );

            }

            // --------------------------------------------------------------------------------------
            // Handle the case where the data consistently uses SINGLE quotes instead, eg:
            //
            //      '#','Town Clerk','NYS Constitution, Art. VI, Sec. 5',...
            //
            // --------------------------------------------------------------------------------------
            else if( importRecord.contains( "','" ) )
            {


                // Same padding as the double-quote case, using two single quotes.
                if( importRecord.charAt( importRecord.length() - 1 ) == ',' )
                {
                    // If the record ENDS in a comma, pad an empty field at the end so it isn't
                    // lost when the split operation executes.

                    importRecord += "''";

                } // end of if( importRecord.charAt( importRecord.length() - 1 ) == ',' )


                // ---------------------------------------------------------------------------------------
                // If the record begins or ends with a quote, replace it with a Space so the quote 
                // doesn't end up in the first or last field after the split operation.
                // ---------------------------------------------------------------------------------------
                if( importRecord.charAt(0) == '\'' )
                {

                    // Same outer-quote removal as the double-quote case, for single quotes.
                    importRecord = " " + importRecord.substring( 1 );

                }

                // Same as above for the final single quote.
                if( importRecord.charAt( importRecord.length() - 1 ) == '\'' )
                {

                    importRecord = importRecord.substring( 0, importRecord.length() - 1 ) + " ";

                } 


                //
                // Split the fields apart along their commas.
                //
                tempArray = importRecord.split( "','" );
            }
            else
            {
                // Unquoted records are split on every comma, so a field containing a comma raises
                // the count and fails the field-count check.
                tempArray = importRecord.split( ",", -1 );
            }


            // The piece count must match exactly. The error message reports
            // maximumFieldWidths.length as the expected count, which differs from this test if the
            // two numbers diverge.
            if( tempArray.length == numberOfInputFields )
            {

                for( int i = 0; i < numberOfInputFields; i++ )
                {
                    
                    // Each trimmed value is passed through Utilities.AutoLength with that field's
                    // width from the modern table.
                    importRecordFields[i] = new String( 
                            
                            Utilities.AutoLength( tempArray[i].trim(), maximumModernFieldWidths[i] ).trim()
                            
                            );
                }


                //
                // Sometimes the record may need a bit of tweaking.
                //
                performFinalAdjustments();

            }
            else
            {
                // Field values stay cleared when the count does not match.
                return "ERROR: Number of input fields supplied [" 
                    + Integer.toString(tempArray.length)
                    + "] doesn't match expected number of input fields ["
                    + Integer.toString(maximumFieldWidths.length) + "].  Check your import file formatting. Common errors are bad comma placement and improper use of commas to separate fields (or lack thereof). ";
            }

        }
        catch( Exception e )
        {

            String errorMessage = e.getMessage();


            if( errorMessage == null )
            {
                return "ERROR: Failed to process import record.";
            }
            else if( errorMessage.length() <= 0 )
            {
                return "ERROR: Failed to process import record.";
            }
            else
            {
                // The exception text is passed through inside brackets after the generic message.
                return "ERROR: Failed to process import record. The system reported: [" + errorMessage + "]";
            }
        }

        return "OK";


    } // end of processImportRecord ()


  
    // *******************************************************************************************
    //
    //  P E R F O R M F I N A L A D J U S T M E N T S
    //
    // *******************************************************************************************
    protected void performFinalAdjustments()
    {


    } // end of performFinalAdjustments()

   


} // end of EFSModernCSVImportRecord
