package DalreMex;

// ===============================================================================================
//
//  E F S L E G A C Y F I X E D I M P O R T R E C O R D
//
// ===============================================================================================
public class EFSLegacyFixedImportRecord extends EFSAbstractImportRecord
{
    
    /**
     * Field count the legacy fixed-width format is expected to carry. The constructor sizes the
     * parse from maximumLegacyFixedFieldWidths, not from this value, so the two must be kept in
     * agreement by hand.
     */
    public static int EXPECTED_FIELD_COUNT = 34;


    // *******************************************************************************************
    //
    //  E F S L E G A C Y F I X E D I M P O R T R E C O R D
    //
    // *******************************************************************************************
    public EFSLegacyFixedImportRecord()
    {

        // The field count comes from the width table, so adding or removing a width changes how
        // many fields are sliced out of each record.
        numberOfInputFields = maximumLegacyFixedFieldWidths.length;
        maximumFieldWidths = maximumLegacyFixedFieldWidths;
        
        // Runs after maximumFieldWidths is set, so the cleared field values follow the legacy
        // layout.
        clearFieldValues();


    } // end of EFSLegacyFixedImportRecord() constructor


    // *******************************************************************************************
    //
    //  P R O C E S S I M P O R T R E C O R D
    //
    // *******************************************************************************************
    //
    //  Turns a fixed width import record into a series of fields in a string array.
    //
    //  Returns "OK" if successful, an error otherwise.
    //
    @Override
    public String processImportRecord( String importRecord )
    {

        // Offset of the next field. Each field starts exactly where the previous one ended, so the
        // widths must sum to no more than the record length.
        int fieldStartPosition  = 0;
        int fieldEndPosition    = 0;
        int i = 0;
        int totalLength = 0;


        // Any runtime exception is turned into an "ERROR:" string, so callers must check the
        // returned text rather than catch exceptions.
        try
        {


            // --------------------------------------------------------------------------------------
            // Before we get anywhere, what we 'expect' is an input record that is at least as long
            // as our regular hardcoded record. If it's not that long, we can't think of why we'd try
            // to process the record, which indicates something is fubar.
            // --------------------------------------------------------------------------------------
            padFieldValues();

            // A null record is rejected with an error message instead of throwing.
            if( importRecord != null )
            {

                // Widths are measured in Java chars, so a record with surrogate pairs would shift
                // every later field.
                totalLength = importRecord.length();


                //
                // If record is too short, abort processing.
                //
                if( totalLength < getLegacyFixedRecordLength() )
                {
                    // The first check rejects records shorter than the whole legacy layout. Longer
                    // records are accepted, and any characters beyond the last field are ignored.
                    return "ERROR: import record was undersized, possibly malformed.";
                }


                //
                // Put the fields in the record, trim whitespace when stored into importRecordFields[].
                //
                for( i = 0; i < numberOfInputFields; i++ )
                {

                    // With widths 10 and 5, the first field covers offsets 0 to 10 and the second
                    // covers 10 to 15.
                    fieldEndPosition = fieldStartPosition + maximumFieldWidths[i];

                    //
                    // If we're past the end of the record, stop here.
                    //
                    if( fieldEndPosition > totalLength )
                    {
                        // Kept as a guard for the case where the summed widths exceed
                        // getLegacyFixedRecordLength(), which the first length check cannot catch.
                        return "ERROR: the current import record wasn't long enough.";
                    }

                    
                    // Trimming happens after slicing, so padding spaces inside a field's width are
                    // removed, but the field boundaries are unchanged.
                    importRecordFields[i] = importRecord.substring( fieldStartPosition, fieldEndPosition ).trim(); 

                    // Fields sit back to back with no separator between them.
                    fieldStartPosition = fieldEndPosition;


                } // end of for( i = 0; i < numberOfInputFields; i++ )


                //
                // Some of this legacy data needs more, final adjustments...
                //
                performFinalAdjustments();

            }
            else
            {
                return "ERROR: no import record supplied.";
            }

        }
        catch( Exception e )
        {

            // A missing or empty exception message falls back to the generic error text.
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
                return "ERROR: Failed to process import record. The system reported: [" + errorMessage + "]";
            }
        }




        // Reached only if every field was sliced and performFinalAdjustments() returned without
        // throwing.
        return "OK";


    } // end of processImportRecord()




    // *******************************************************************************************
    //
    //  P E R F O R M F I N A L A D J U S T M E N T S
    //
    // *******************************************************************************************
    protected void performFinalAdjustments()
    {


    } // end of performFinalAdjustments()



    

}
