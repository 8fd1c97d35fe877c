package DalreMex;

import JalsaNor.Utilities;

/**
 * Parses one legacy CSV line of exactly 33 fields into importRecordFields, trimming each field and
 * fitting it to its width.
 */
public class EFSLegacyCSVImportRecord extends EFSAbstractImportRecord {
	
	// Number of fields a legacy CSV record is expected to have.
	public static int EXPECTED_FIELD_COUNT = 33;
	
	public EFSLegacyCSVImportRecord ()
	{
		// The field count and widths both come from the same widths array, so they always stay in
		// step.
		numberOfInputFields = maximumLegacyCSVFieldWidths.length;
		maximumFieldWidths = maximumLegacyCSVFieldWidths;

		clearFieldValues();
	} // End of constructor
	
	@Override
	public String processImportRecord (String importRecord)
	{
		try
		{			
			clearFieldValues();
			
			String[] tempArray;

			// If the record contained tokens delimited by double-quotes and commas, then split the array on comma-delimited tokens once those starting or ending quotes are fixed.

			if (importRecord.contains("\",\""))
			{
				// Fix commas at end of record and quotes near beginning and end of record.
				if (importRecord.charAt(importRecord.length() - 1) == ',') importRecord = importRecord + "\"\"";
				
				// The opening quote is replaced with a space rather than removed; the trim further
				// down removes the space.
				if (importRecord.charAt(0) == '\"') importRecord = " " + importRecord.substring(1);
				// Same for the closing quote, so the first and last fields come out unquoted after
				// the trim.
				if (importRecord.charAt(importRecord.length() - 1) == '\"') importRecord = importRecord.substring(0, importRecord.length() - 1) + " ";
				
				// Split the array.
				tempArray = importRecord.split("\",\"");
			}
			else
			{
				// If our record contained single quotes and commas, then split the array on them once those starting or ending quotes are fixed.

				if (importRecord.contains("','"))
				{
					// Fix commas at end of record and quotes near beginning and end of record.
					if (importRecord.charAt(importRecord.length() - 1) == ',') importRecord = importRecord + "''";

					if (importRecord.charAt(0) == '\'') importRecord = " " + importRecord.substring(1);
					if (importRecord.charAt(importRecord.length() - 1) == '\'') importRecord = importRecord.substring(0, importRecord.length() - 1) + " ";

					// Split the array.
					tempArray = importRecord.split("','");

				}
				else
				{
				    // If our record contained only commas, then split the array on them.

					tempArray = importRecord.split(",", -1);
				}
			}
			
			// Did we get the right number of fields from the record?
			if (tempArray.length == numberOfInputFields)
			{
				
				// Walk through the array.
				for (int i=0; i < numberOfInputFields; i++)
				{
					// Trim each field and fit it to its maximum width.
					importRecordFields[i] = new String(Utilities.AutoLength(tempArray[i].trim(), maximumLegacyCSVFieldWidths[i]).trim());
				}

				// If there were any special adjustments we had to make at the end of the field, do those now.
				performFinalAdjustments();

				// After cleaning up and parsing each field, return with a resounding "OK!"
				return "OK";
				
			}
			else
			{
				// If we didn't get the right number of data fields, return an error message.
				return "ERROR: Number of input fields supplied [" + Integer.toString(tempArray.length) + "] doesn't match expected number of input fields [" + Integer.toString(numberOfInputFields) + "].  Check your import file formatting. Common errors are bad comma placement and improper use of commas to separate fields (or lack thereof). ";
			} // End of "If we got the right number of parameters."
		} 
		catch (Exception e)
		{
			// Report the failure, including the system's message when there is one.
			String errorMessage = e.getMessage();
			
			if (errorMessage == null) {
				return "ERROR: Failed to process import record.";
			}
			else if (errorMessage.length() <= 0)
			{
				return "ERROR: Failed to process import record.";
			}
			else
			{
				return "ERROR: Failed to process import record. The system reported: [" + errorMessage + "]";
			}
		}
	}

	/**
	 * Hook for subclasses to adjust parsed fields after the split; here it does nothing.
	 */
	protected void performFinalAdjustments ()
	{
		// Do nothing.
	}
}
