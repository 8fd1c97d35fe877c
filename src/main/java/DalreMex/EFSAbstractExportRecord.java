package DalreMex;

import JalsaNor.Utilities;

/**	
* 	This class is the abstract class for all of the different types of Export Records used by the program.
* 	We will perform most of the actual Export in the specialized classes.  We will require every Export Record
* 	to meet a set of requirements.
*/ 

public abstract class EFSAbstractExportRecord {

    //  Properties of each field are held in arrays.
    //  Each type of record will have several different program fields that need to 
    //  be output.  We will keep track of the number of these fields by keeping an 
    //  array named exportRecordFields.
    //
    //  This array will then be passed off to specialized classes for additional 
    //  formatting and field padding.
    
    protected String[] exportRecordFields;
    
    //  We will hold the maximum number of characters in any of the fields of interest.
    //  Subclasses can choose whether this is what they want or not.
    
    protected int[] maximumModernFieldWidths = {
        6 ,
        1 ,
        1 ,
        4 ,
        10 ,
        10 ,
        10 ,
        5 ,
        1 ,
        50 ,
        50 ,
        1 ,
        50 ,
        50 ,
        50 ,
        2 ,
        10 ,
        23 ,
        10 ,
        13 ,
        10 ,
        250 ,
        24 ,
        5 ,
        5 ,
        250 ,
        1 ,
        1 ,
        8 ,
        19 ,
        2 ,
        8 ,
        4 ,
        10 ,
        84
    };
    
    //  The field widths used by the current subclass.
    //
    protected int[] maximumFieldWidths;
    
    /**
     * Set by subclasses. It must not exceed the length of maximumFieldWidths, or padding and the
     * width check index past its end.
     */
    protected int numberOfOutputFields;
    
    /**
     * Returns the number of fields being packed with values for the export.
     * 
     * @return int
     */    
    public int getNumberOfOutputFields() {
        
        return numberOfOutputFields;
    }
    
    /**
     * Allows a settable interface for all child classes to set their calling field at the 
     * parent's level.  The setting is done by providing both the index value of the 
     * field and the appropriate field value.
     * 
     * @param int fieldNumber is the index value of the field being populated.
     * @param String fieldValue is a string value to be placed in the field.
     * 
     * @return None
     */    
    public void setFieldValue(int fieldNumber, String fieldValue) {
        
        // make sure valid index is being used
        
        if (fieldNumber < numberOfOutputFields){
            
            //convert special character to simple quote and uppercase
            fieldValue = fieldValue.replace("\"", "'").toUpperCase();
            
            
            //make sure the size of the field is allowed
            
            if (fieldValue.length() <= maximumFieldWidths[fieldNumber]){
                
                // The value is trimmed after the width check, so stored values may be shorter than
                // the width. Values longer than the width are cut with AutoLength in the other
                // branch.
                exportRecordFields[fieldNumber] = fieldValue.trim();
                
            } else {
                //value too big compared to max width for field, so truncate
                
                exportRecordFields[fieldNumber] = Utilities.AutoLength(fieldValue, maximumFieldWidths[fieldNumber]).trim();
            }
            
        }
        
    }
    
    
    /**
     * This method will clear out any old values from a record object.
     */
    public void clearFieldValues() {
        // The array is created on first use and rebuilt only when numberOfOutputFields has
        // changed, so one array is reused across records.
        if (exportRecordFields == null) {
            exportRecordFields = new String[numberOfOutputFields];
        } else {
            if (exportRecordFields.length != numberOfOutputFields) {
                exportRecordFields = null;
                exportRecordFields = new String[numberOfOutputFields];
            }
        }
        // assume each record is empty ""
        int i = 0;
        // Every slot becomes "" so no null reaches AutoLength or a subclass building the record
        // string.
        for (i=0; i<numberOfOutputFields; i++){
            exportRecordFields[i] = "";
        }
    }
    
    
    /**
     * This method will properly and auto-space all fields to maximum allowed.
     */
    public void padFieldValues() {
        
        // make sure the record fields exist before padding
        if (exportRecordFields == null || exportRecordFields.length != numberOfOutputFields) {
            clearFieldValues();
        }
        // use Utilities autoLength function to pad to correct length
        int i = 0;
        for (i=0; i<numberOfOutputFields; i++){
            exportRecordFields[i] = Utilities.AutoLength(exportRecordFields[i], maximumFieldWidths[i]);
        }
    }
    
    //  Our subclasses will do the actual building of the record.
    //
    //  Each subclass will produce an appropriately formatted record string.
    //  This allows each subclass of the abstract record to hold all of the 
    //  required business rules for each different type of export!
    //
    public abstract String createExportRecord();
    
    
    /**
     *  This methods is intended to allow sub classes to do any pre-processing
     *  necessary before any field padding is done by an outsider.
     */
        protected abstract void performFinalAdjustments();
    
} // End of EFSAbstractExportRecord Class
