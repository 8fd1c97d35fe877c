/*
 * Checks a schedule type name, schedule ID and configuration when the key is built, and later
 * turns a key that passed into the matching concrete schedule object. The constructor gathers
 * every problem it finds into status rather than stopping at the first one. getSchedule() reads
 * that status and returns null unless it is still "OK", so callers should check getStatus() or
 * test the result for null.
 */
package TorsaTix;

import JalsaNor.JalsaNorConfig;

// ===============================================================================================
//
//   S C H E D U L E  K E Y
//
// ===============================================================================================
public class ScheduleKey 
{
	
	
	
	/**
	 * Must be zero or greater; a negative value adds an error to status but is still stored.
	 */
	protected int scheduleID;
	/**
	 * Must exactly match, case included, one of the names in AbstractSchedule.SCHEDULE_TYPES.
	 */
	protected String scheduleType;
	
	protected JalsaNorConfig currentConfig;
	/**
	 * Either "OK" or one or more error messages joined end to end, each ending in two newlines.
	 */
	protected String status = "OK";
	
    // *******************************************************************************************
    //
    //  S C H E D U L E  K E Y
    //
    // *******************************************************************************************
	public ScheduleKey( String scheduleType_IN, int scheduleID_IN, JalsaNorConfig commonConfig_IN )
	{
		
		scheduleType = scheduleType_IN;
		scheduleID = scheduleID_IN;
		currentConfig = commonConfig_IN;
		
		status = "OK";
		
		
        //
        // Error check as much as possible...
        //
		int i = 0;
		boolean scheduleTypeFound = false;
		
		// The loop does not stop at the first match. A null scheduleType_IN makes the equals call
		// throw NullPointerException out of the constructor.
		for( i = 0; i < AbstractSchedule.SCHEDULE_TYPES.length; i++ )
		{
			
			if( scheduleType.equals( AbstractSchedule.SCHEDULE_TYPES[i] ) )
			{
				scheduleTypeFound = true;
			}
		}
		
		if( !scheduleTypeFound )
		{
			status = "ERROR: Invalid schedule type: '" + scheduleType + "'. The schedule type must be taken from a list defined by NYSBOE. \n\n";
		}
		
		if( scheduleID < 0 )
		{
			// The ternary drops the initial "OK" before appending, so errors chain cleanly. For
			// example, type "SCHEDULE_Z" with ID -1 gives the type message followed by the ID
			// message.
			status = ( status.equals( "OK" ) ? "" : status ) + "ERROR: Invalid schedule ID: '" + scheduleID + "'. The schedule ID must be greater than or equal to zero.\n\n";
		} 
		
		// This check comes last, so its message follows any type or ID errors already in status.
		if( currentConfig == null )
		{
			status = ( status.equals( "OK" ) ? "" : status ) + "ERROR: Null configuration object 'currentConfig'. Please contact the software development staff; this is a bug.\n\n";
		}

		
	} // end of ScheduleKey()
	
	
	
    // *******************************************************************************************
    //
    //  G E T S C H E D U L E
    //
    // *******************************************************************************************
	public AbstractSchedule getSchedule()
	{
		
		
		// Any error recorded by the constructor blocks creation, and the caller gets null.
		if( status.equals( "OK") )
		{
		
			// These names mirror SCHEDULE_TYPES; a new type needs an entry there and a branch
			// here, or it passes validation yet yields null.
			if( scheduleType.equals( "SCHEDULE_A" ) )
			{
				// Each call builds a new schedule object from the stored ID and configuration;
				// nothing is cached between calls.
				return new EFSScheduleA( scheduleID, currentConfig );
			}
			else if( scheduleType.equals( "SCHEDULE_B" ) )
			{
				return new EFSScheduleB( scheduleID, currentConfig );
			}
			else if( scheduleType.equals( "SCHEDULE_C" ) )
			{
				return new EFSScheduleC( scheduleID, currentConfig );
			}
	        else if( scheduleType.equals( "SCHEDULE_D" ) )
	        {
	            return new EFSScheduleD( scheduleID, currentConfig );
	        }
            else if( scheduleType.equals( "SCHEDULE_E" ) )
            {
                return new EFSScheduleE( scheduleID, currentConfig );
            }
            else if( scheduleType.equals( "SCHEDULE_F" ) )
            {
                return new EFSScheduleF( scheduleID, currentConfig );
            }
            else if( scheduleType.equals( "SCHEDULE_G" ) )
            {
                return new EFSScheduleG( scheduleID, currentConfig );
            }
            else if( scheduleType.equals( "SCHEDULE_H" ) )
            {
                return new EFSScheduleH( scheduleID, currentConfig );
            }
            else if( scheduleType.equals( "SCHEDULE_I" ) )
            {
                return new EFSScheduleI( scheduleID, currentConfig );
            }
            else if( scheduleType.equals( "SCHEDULE_J" ) )
            {
                return new EFSScheduleJ( scheduleID, currentConfig );
            }
            else if( scheduleType.equals( "SCHEDULE_K" ) )
            {
                return new EFSScheduleK( scheduleID, currentConfig );
            }
            else if( scheduleType.equals( "SCHEDULE_L" ) )
            {
                return new EFSScheduleL( scheduleID, currentConfig );
            }
            else if( scheduleType.equals( "SCHEDULE_M" ) )
            {
                return new EFSScheduleM( scheduleID, currentConfig );
            }
            else if( scheduleType.equals( "SCHEDULE_N" ) )
            {
                return new EFSScheduleN( scheduleID, currentConfig );
            }
            else if( scheduleType.equals( "SCHEDULE_O" ) )
            {
                return new EFSScheduleO( scheduleID, currentConfig );
            }
            else if( scheduleType.equals( "SCHEDULE_P" ) )
            {
                return new EFSScheduleP( scheduleID, currentConfig );
            }
            else if( scheduleType.equals( "SCHEDULE_Q" ) )
            {
                return new EFSScheduleQ( scheduleID, currentConfig );
            }
            else if( scheduleType.equals( "SCHEDULE_R" ) )
            {
                return new EFSScheduleR( scheduleID, currentConfig );
            }
            else
            {
                // Reached only when SCHEDULE_TYPES holds a name that has no branch above.
                return null;
            }
		}
		else
		{
			return null;
		}
		
		
	} // end of getSchedule()

	
	
	
    // *******************************************************************************************
    //
    //  G E T S C H E D U L E I D
    //
    // *******************************************************************************************
    public int getScheduleID()
    {

        return scheduleID;
    }
	
	
	
	
    // *******************************************************************************************
    //
    //  G E T S T A T U S
    //
    // *******************************************************************************************
    public String getStatus()
    {

        // Holds the constructor's result; nothing after construction changes it.
        return status;
    }
	
	
	
	
	
} // end of ScheduleKey
