package DalreMex;

import JalsaNor.Utilities;

/**	
* 	This class is the abstract class for all of the different types of Import Records used by the program.
* 	We will perform most of the actual import in the specialized classes.  We will require every Import Record
* 	to meet a set of requirements.
*/ 

public abstract class EFSAbstractImportRecord {

    //  Properties of each field are held in arrays.
    //  Each type of record will have several different program fields that need to 
    //  be held.  We will keep track of the number of these fields by keeping an 
    //  array named importRecordFields.
    //
    //  This array will then be passed off to specialized classes for additional 
    //  formatting and field padding.
    
    protected String[] importRecordFields;
    
    //  Each field's character length is in one of these arrays.
    //
    //  Then, through various calculations of these numbers, one of our subclasses
    //  can calculate where a field starts and ends.
    //
    //  Or, in the case of handling a comma delimited file, whether a non-delimiter
    //  sequence of characters belongs to a specific field 
    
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

    
    //  Field widths of legacy comma delimited import files.
    
    protected int[] maximumLegacyCSVFieldWidths = {
        6 ,
        1 , 
        1 , 
        4 , 
        10 , 
        10 , 
        10 , 
        4 ,
        1 , 
        50 , 
        10 , 
        1 , 
        15 , 
        40 , 
        15 ,  
        2 ,
        5 , 
        10 , 
        10 , 
        10 , 
        10 , 
        36 , 
        24 , 
        5 , 
        5 , 
        36 , 
        1 , 
        1 , 
        8 , 
        19 , 
        2 , 
        8 , 
        4 
};
        
    //  Field widths of legacy fixed length import files.
        
        protected int[] maximumLegacyFixedFieldWidths = {
            6 ,
            1 , 
            1 , 
            4 , 
            10 , 
            10 , 
            10 , 
            4 ,
            1 , 
            50 , 
            10 , 
            1 , 
            15 , 
            40 , 
            15 ,  
            2 ,
            5 , 
            10 , 
            10 , 
            10 , 
            10 , 
            36 , 
            24 , 
            5 , 
            5 , 
            36 , 
            1 , 
            1 , 
            8 , 
            19 , 
            2 , 
            8 , 
            42 , 
            4 
};

    // Initially, at least, we will default to the modern field widths.
    protected int[] maximumFieldWidths = maximumModernFieldWidths;
    

    //  We will finally set a value for the total number of input fields for our reference.
    
    protected int numberOfInputFields = maximumModernFieldWidths.length;
    
    /**
     * This method will clear out any old values from a record object.
     */
    public void clearFieldValues() {
        // The array is created on first use and rebuilt only when numberOfInputFields has changed;
        // otherwise it is reused between lines.
        if (importRecordFields == null){
            
            importRecordFields = new String[numberOfInputFields];
            
        } else {
            
            if (importRecordFields.length != numberOfInputFields) {
                
                importRecordFields = null;
                importRecordFields = new String[numberOfInputFields];
                
            }
            
        }
        
        // assume each field of current record is empty ""
        
        int i;
        // Every slot becomes "", so a field a subclass does not set reads back as blank rather
        // than null.
        for (i=0; i<numberOfInputFields; i++){
            importRecordFields[i] = "";
        }
        
    }
    
    /**
     * This method will properly and auto-space all fields to maximum allowed.
     */
    public  void padFieldValues() {
        
        // we clear out current but could leave this out to allow
        // some more flexibility
        clearFieldValues();

        // clearFieldValues has just allocated the array, so this test always passes here.
        if (importRecordFields != null){
        // use Utilities autoLength function to pad to correct length
            int i;
            for (i=0; i<numberOfInputFields; i++){
                // maximumFieldWidths must hold at least numberOfInputFields entries. A subclass
                // that swaps in a legacy width array must change numberOfInputFields with it.
                importRecordFields[i] = Utilities.AutoLength(importRecordFields[i], maximumFieldWidths[i]);
            }
            
        }
        
    }
    
    //  The subclasses will do all of the actual importing of the file.
    //
    //  Each subclass processes one line of the import file and then
    //  sets the input fields within its own record.
    
    public abstract String processImportRecord(String importRecord);
    
    
    
    /**
     * This method allows the outside to retrieve any field 
     * for a given import line that has been saved off so far.
     * 
     * @param int fieldNumber is the corresponding field number being requested.
     * 
     * @return String
     */    
    public String getField(int fieldNumber){
        
        // An out-of-range index returns error text instead of throwing, so callers must check for
        // the "ERROR:" prefix. With the 35 modern fields the message shows [0 - 34].
        if (fieldNumber < 0 || fieldNumber >= numberOfInputFields){
            
            return "ERROR: provided field number [" + fieldNumber + "] is outside the valid range [0 - "+Integer.toString(numberOfInputFields -1)+"].";
            
        } else{
            
            // valid number, so check for stored list of fields
            
            if (importRecordFields != null){
                
                // we have fields
                
                if (importRecordFields[fieldNumber] != null){
                    
                    // we have our value
                    
                    return importRecordFields[fieldNumber];
                    
                } else {
                    
                    // field value was not populated, so return a blank
                    
                    return "";
                }
                
                
            } else {
                
                //  no fields have been loaded.
                
                return "ERROR: No input fields have been loaded.";             
                
                
            }
            
        }                
        
    }
        
    /** 
    * 	Returns the total character length of a modern fixed length record.
    */ 
    protected int getModernFixedRecordLength(){

        // Sums the modern widths, which currently gives 1038 characters; the result follows any
        // change to that array.
        int i = 0;
        int totalLength = 0;
        
        for (i=0; i < maximumModernFieldWidths.length; i++){
            totalLength = totalLength + maximumModernFieldWidths[i];
        }
        
        return totalLength;
        
    }
    
    /** 
    * 	Returns the total character length of a legacy fixed length record,
    * 	the sum of the legacy fixed field widths.
    */ 
    protected int getLegacyFixedRecordLength(){

        // Equals the sum of maximumLegacyFixedFieldWidths (416). It is a literal, so it must be
        // updated by hand if that array changes.
        return 416;
        
    }
    
} // end of EFSAbstractImportRecord Class
