package ralvanor;

import VallaRia.EFSNameAndAddressRecord;

/**
 *
 * @file EFSNameAndAddressScheduleInterface.java
 * 
 * This interface exists so that the application can "pass on" name and
 * address record information to any class that implements it.
 * 
 */
public interface EFSNameAndAddressScheduleInterface {
        
    /**
     * Function Name: ApplyNameAndAddressRecord
     * Description:
     *
     * This function applies a given nameAndAddressRecord to the implementing
     * class. As long as the class has implemented this interface, the class
     * will know how to handle the data given. 
     * 
     * Parameters:
     * 
     *   EFSNameAndAddressRecord nameAndAddressRecord: the record to be 
     *                               passed on.
     *                               
     */
    public void ApplyNameAndAddressRecord(EFSNameAndAddressRecord nameAndAddressRecord);        

}
