package DalreMex;

// ===============================================================================================
//
//  E F S M O D E R N  C S V  E X P O R T  R E C O R D 
//
// ===============================================================================================
public class EFSModernCSVExportRecord extends EFSAbstractExportRecord
{


    // *******************************************************************************************
    //
    // E F S M O D E R N  C S V  E X P O R T  R E C O R D
    //
    // *******************************************************************************************
    public EFSModernCSVExportRecord()
    {

        // Export uses the modern width table. The field count is derived from its length on the
        // next line, so the table must be assigned first.
        maximumFieldWidths = maximumModernFieldWidths;

        numberOfOutputFields = maximumFieldWidths.length;


        // Starts the record with cleared fields. They are cleared again after every export.
        clearFieldValues();


    } // end of EFSModernCSVExportRecord()


    // *******************************************************************************************
    //
    //  C R E A T E  E X P O R T  R E C O R D
    //
    // *******************************************************************************************
    //
    //  Format as CSV, i.e, field separated by commas.
    //
    @Override
    public String createExportRecord()
    {

        // Every field is wrapped in double quotes, so commas inside a field do not split it.
        // Double quotes inside a field are not escaped.
        int i = 0;
        StringBuffer exportRecord = new StringBuffer();


        //
        // NOTE: this performs any CHILD CLASS-SPECIFIC adjustments. 
        //
        performFinalAdjustments();


        //
        // WARNING: using commas as field separators without the embedded quotes will cause problems
        //          when the fields contain commas you don't want there that you need to put there to
        //          make things look good for humans. You will want fields with commas in them...!
        //
        for( i = 0; i < numberOfOutputFields; i++ )
        {

            // With the fields a and b, the record is "a","b" and has no trailing comma.
            exportRecord.append( "\""+ exportRecordFields[i] + "\"" );

            if( i < (numberOfOutputFields - 1) )
            {
                exportRecord.append( "," );
            }

        }

        // Clearing after formatting means each call consumes the current field values. A second
        // call without refilling the fields exports blanks.
        clearFieldValues();

        return exportRecord.toString();


    } // end of createExportRecord()

    



    // *******************************************************************************************
    //
    //  P E R F O R M F I N A L A D J U S T M E N T S
    //
    // *******************************************************************************************
    @Override
    protected void performFinalAdjustments()
    {

        // Leave blank for now...
    }


    



} // end of EFSModernCSVExportRecord
