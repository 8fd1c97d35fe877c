package JalsaNor;

import SolvoVan.PaymentInformation_Vertical;

import java.awt.Component;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import lorlaren.CalendarButton;

public class Utilities {



  	// This is a method intended to help people figure out when Election Day falls in a given month and year.
  	// Pass in an int indicating the month when the election for which you're looking is to be held (Note that in EFS,
  	// this will be January-December, as opposed standard Java date arithmetic, which considers January to be 0 and
  	// December to be 11).

  	public static String determineDateOfElectionDay(int month, String year)
  	{
  		Calendar tempCalendar = null;
  		String returnValue = null;

  		// First: are the arguments valid?

  		// The user input an int that represents the actual month (not the Java-internal approximation, in which month is stored

  		month--;

  		// Check that the month is now between 0-11.

  		if (month < 0 || month > 11)
  		{
  			// This check runs after the decrement, so callers pass 1 through 12.
  			return "ERROR: Invalid month.";
  		}

  		// Now, if the year is a String, let's make sure it's a properly formatted e.g., 1997

  		try {
  			tempCalendar = Calendar.getInstance();
  			// Calendar.MONTH is 0-based, which is why month was decremented above. The time of
  			// 23:59 does not affect the result, since only the date fields are read. In November
  			// 2020, the 1st is a Sunday, the loop stops on Monday the 2nd, and the result is
  			// "11/03/2020".
  			tempCalendar.set((Integer.parseInt(year)), month, 1, 23, 59, 0);

  			// We will now have the first day of the month in question

  			while (tempCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY)
  			{
  				// Advance until we reach the first Monday
  				tempCalendar.add(Calendar.DATE, 1);
  			}
  			// Add one more day to get the Tuesday after the first Monday
  			tempCalendar.add(Calendar.DATE, 1);

  			// Build the String to return
  			String tempDayString = Integer.toString(tempCalendar.get(Calendar.DAY_OF_MONTH));
  			// Converted back to 1-based so the output reads like a normal month number.
  			String tempMonthString = Integer.toString(tempCalendar.get(Calendar.MONTH) + 1);
  			String tempYearString = Integer.toString(tempCalendar.get(Calendar.YEAR));

  			// Pad a 0 out in front of the month and day strings if necessary
  			if (tempDayString.length() == 1)
  			{
  				tempDayString = "0" + tempDayString;
  			}

  			if (tempMonthString.length() == 1)
  			{
  				tempMonthString = "0" + tempMonthString;
  			}

  			// The result has the same MM/DD/YYYY shape that checkMyDate(String) accepts.
  			returnValue = tempMonthString + "/" + tempDayString + "/" + tempYearString;
  		}
  		catch (Exception gottaCatchEmAll)
  		{
  			// Something went wrong, generate an error message
  			String errorString = "ERROR: We could not determine the appropriate election date; you entered " +
  								    Integer.toString(month) + " for the month and " + year + " for the year; please check these values.";
  			// A year string that is not a number fails in parseInt and ends up here as an error
  			// String rather than an exception.
  			returnValue = errorString;
  		}
  		// Clean up!
  		finally {
  			tempCalendar = null;
  		}

  		// Done!
  		return returnValue;

  	}

  	// This is an overload that will allow you to pass in a String month (such as "JAN").

  	public static String determineDateOfElectionDay(String month, String year)
  	{
  		// Check the month string -- what did the user enter?

  		if (month.toUpperCase().equals("JANUARY")) { return determineDateOfElectionDay(1, year); }
  		else if (month.toUpperCase().equals("JAN")) { return determineDateOfElectionDay(1, year); }
  		else if (month.toUpperCase().equals("FEBRUARY")) { return determineDateOfElectionDay(2, year); }
  		else if (month.toUpperCase().equals("FEB")) { return determineDateOfElectionDay(2, year); }
  		else if (month.toUpperCase().equals("MARCH")) { return determineDateOfElectionDay(3, year); }
  		else if (month.toUpperCase().equals("MAR")) { return determineDateOfElectionDay(3, year); }
  		else if (month.toUpperCase().equals("APRIL")) { return determineDateOfElectionDay(4, year); }
  		else if (month.toUpperCase().equals("APR")) { return determineDateOfElectionDay(4, year); }
  		else if (month.toUpperCase().equals("MAY")) { return determineDateOfElectionDay(5, year); }
  		else if (month.toUpperCase().equals("JUNE")) { return determineDateOfElectionDay(6, year); }
  		else if (month.toUpperCase().equals("JUN")) { return determineDateOfElectionDay(6, year); }
  		else if (month.toUpperCase().equals("JULY")) { return determineDateOfElectionDay(7, year); }
  		else if (month.toUpperCase().equals("JUL")) { return determineDateOfElectionDay(7, year); }
  		else if (month.toUpperCase().equals("AUGUST")) { return determineDateOfElectionDay(8, year); }
  		else if (month.toUpperCase().equals("AUG")) { return determineDateOfElectionDay(8, year); }
  		else if (month.toUpperCase().equals("SEPTEMBER")) { return determineDateOfElectionDay(9, year); }
  		else if (month.toUpperCase().equals("SEP")) { return determineDateOfElectionDay(9, year); }
  		else if (month.toUpperCase().equals("OCTOBER")) { return determineDateOfElectionDay(10, year); }
  		else if (month.toUpperCase().equals("OCT")) { return determineDateOfElectionDay(10, year); }
  		else if (month.toUpperCase().equals("NOVEMBER")) { return determineDateOfElectionDay(11, year); }
  		else if (month.toUpperCase().equals("NOV")) { return determineDateOfElectionDay(11, year); }
  		else if (month.toUpperCase().equals("DECEMBER")) { return determineDateOfElectionDay(12, year); }
  		else if (month.toUpperCase().equals("DEC")) { return determineDateOfElectionDay(12, year); }
  		else {
  			// Only the full names and three-letter forms above are accepted, in any letter case.
  			// May has only one form. A null month throws NullPointerException at the first
  			// toUpperCase call.
  			return "ERROR: Invalid month provided. Please try again.";
  		}

  	}

// This is a method intended to add a certain number of days to a Java Date.

	public static Date addDaysToDate(Date dateToAdjust, int daysToAdd) {

		try {

		// A negative daysToAdd moves the date backward. Month and year roll over, so January 30
		// plus 3 days is February 2. The time of day is kept.
		Calendar tempCalendar = Calendar.getInstance();
		tempCalendar.setTime(dateToAdjust);
		tempCalendar.add(Calendar.DAY_OF_MONTH, daysToAdd);

		return tempCalendar.getTime();

		} // end of try

		catch (Exception someError) {
			throw new RuntimeException("Failed to adjust supplied date [" + dateToAdjust.toString() + "] by " + Integer.toString(daysToAdd) + " days.");
		}

	}

// This is a method intended to prevent a date from falling on a weekend -- if it does, the date is pushed forward to the following Monday

	public static Date avoidWeekends(Date dateToAdjust) {

		try {

			Calendar tempCalendar = Calendar.getInstance();
			tempCalendar.setTime(dateToAdjust);

			// Saturday moves forward 2 days and Sunday moves forward 1, so the result is always a
			// Monday through Friday. A new Date is returned even when nothing moved.
			if (tempCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
			{
				// Make it a Monday
				tempCalendar.add(Calendar.DAY_OF_MONTH, 2);
			}
			else if (tempCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
			{
				// Make it a Monday
				tempCalendar.add(Calendar.DAY_OF_MONTH, 1);
			}
			// In all other cases, the date is fine

			return tempCalendar.getTime();
		} // end of try

		catch (Exception someError) {
			throw new RuntimeException("Failed to adjust supplied date [" + dateToAdjust.toString() + "] so it wouldn't fall on a weekend.");
		}

	}

// This is a method intended to prevent a date from falling on a federal holiday -- if it does, the date is pushed forward by one day

	public static Date avoidHolidays(Date dateToAdjust) {

		try {

			// Checks run in calendar order, and the method returns at the first hit.
			Calendar holiday = Calendar.getInstance();
			Calendar tempCalendar = Calendar.getInstance();

			tempCalendar.setTime(dateToAdjust);

			// The holiday calendar starts as "now" and takes only the year of the input, so
			// floating holidays are worked out for the input's own year. Time fields don't matter
			// because only month and day are compared.
			holiday.set(Calendar.YEAR, tempCalendar.get(Calendar.YEAR));

			// New Year's Day?
			holiday.set(Calendar.MONTH, Calendar.JANUARY);
			holiday.set(Calendar.DAY_OF_MONTH, 1);

			// Each check compares only month and day. The first match returns the next day, and
			// that shifted date is not checked again against weekends or other holidays.
			if (tempCalendar.get(Calendar.MONTH) == holiday.get(Calendar.MONTH) &&
				tempCalendar.get(Calendar.DAY_OF_MONTH) == holiday.get(Calendar.DAY_OF_MONTH))
			{
				// Advance one day
				tempCalendar.add(Calendar.DAY_OF_MONTH, 1);
				return tempCalendar.getTime();
			}
			else
			{
				// Not New Year's Day; what about Martin Luther King Day?
				holiday.set(Calendar.MONTH, Calendar.JANUARY);
				holiday.set(Calendar.DAY_OF_MONTH, 1);
				// January 1 in 2021 is a Friday, so the loop stops on January 4, and the 14 days
				// added below give January 18.
				while (holiday.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY)
				{
					// Advance until we reach the first Monday
					holiday.add(Calendar.DATE, 1);
				}
				// On the third Monday
				holiday.add(Calendar.DATE, 14);
				if (tempCalendar.get(Calendar.MONTH) == holiday.get(Calendar.MONTH) &&
					tempCalendar.get(Calendar.DAY_OF_MONTH) == holiday.get(Calendar.DAY_OF_MONTH))
				{
					// Advance one day
					tempCalendar.add(Calendar.DAY_OF_MONTH, 1);
					return tempCalendar.getTime();
				}
			}

			// Not Martin Luther King Day; what about Presidents' Day?
			holiday.set(Calendar.MONTH, Calendar.FEBRUARY);
			holiday.set(Calendar.DAY_OF_MONTH, 1);

			// DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so 9 minus the weekday is the number
			// of days to the next Monday. In 2022, February 1 is a Tuesday (3): adding 6 gives
			// February 7, and adding 14 more gives February 21.
			if (holiday.get(Calendar.DAY_OF_WEEK) > Calendar.MONDAY)
			{
				// It's later in the week than Monday
				holiday.add(Calendar.DATE, 9 - holiday.get(Calendar.DAY_OF_WEEK));
			}
			else if (holiday.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
			{
				// It's Sunday
				holiday.add(Calendar.DATE, 1);
			}

			// holiday now has the first Monday of February in the same year as the original date

			// Let's advance to the third Monday
			holiday.add(Calendar.DATE, 14);

			if (tempCalendar.get(Calendar.MONTH) == holiday.get(Calendar.MONTH) &&
				tempCalendar.get(Calendar.DAY_OF_MONTH) == holiday.get(Calendar.DAY_OF_MONTH))
			{
				// Advance one day
				tempCalendar.add(Calendar.DAY_OF_MONTH, 1);
				return tempCalendar.getTime();
			}

			// Not Presidents' Day; what about Memorial Day?
			holiday.set(Calendar.MONTH, Calendar.MAY);
			holiday.set(Calendar.DAY_OF_MONTH, 31);
			// May 31 on Monday through Saturday is moved to the Monday of its own calendar week,
			// whose first day follows the default locale. On a Sunday, stepping back 6 days
			// reaches Monday May 25.
			if (holiday.get(Calendar.DAY_OF_WEEK) >= Calendar.MONDAY)
			{
				holiday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
			}
			else
			{
				holiday.add(Calendar.DATE, -6);
			}
			if (tempCalendar.get(Calendar.MONTH) == holiday.get(Calendar.MONTH) &&
				tempCalendar.get(Calendar.DAY_OF_MONTH) == holiday.get(Calendar.DAY_OF_MONTH))
			{
				// Advance one day
				tempCalendar.add(Calendar.DAY_OF_MONTH, 1);
				return tempCalendar.getTime();
			}

			// Not Memorial Day; what about Independence Day?
			holiday.set(Calendar.MONTH, Calendar.JULY);
			holiday.set(Calendar.DAY_OF_MONTH, 4);
			if (tempCalendar.get(Calendar.MONTH) == holiday.get(Calendar.MONTH) &&
				tempCalendar.get(Calendar.DAY_OF_MONTH) == holiday.get(Calendar.DAY_OF_MONTH))
			{
				// Advance one day
				tempCalendar.add(Calendar.DAY_OF_MONTH, 1);
				return tempCalendar.getTime();
			}

			// Not Independence Day; what about Labor Day?
			holiday.set(Calendar.MONTH, Calendar.SEPTEMBER);
			holiday.set(Calendar.DAY_OF_MONTH, 1);
			// Uses the same next-Monday arithmetic as February, but without adding weeks, so this
			// is the first Monday of September. In 2021, September 1 is a Wednesday (4), and
			// adding 5 gives September 6.
			if (holiday.get(Calendar.DAY_OF_WEEK) > Calendar.MONDAY)
			{
				// It's later in the week than Monday
				holiday.add(Calendar.DATE, 9 - holiday.get(Calendar.DAY_OF_WEEK));
			}
			else if (holiday.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
			{
				// It's Sunday
				holiday.add(Calendar.DATE, 1);
			}
			if (tempCalendar.get(Calendar.MONTH) == holiday.get(Calendar.MONTH) &&
				tempCalendar.get(Calendar.DAY_OF_MONTH) == holiday.get(Calendar.DAY_OF_MONTH))
			{
				// Advance one day
				tempCalendar.add(Calendar.DAY_OF_MONTH, 1);
				return tempCalendar.getTime();
			}

			// Not Labor Day; what about Veterans Day?
			holiday.set(Calendar.MONTH, Calendar.NOVEMBER);
			holiday.set(Calendar.DAY_OF_MONTH, 11);
			if (tempCalendar.get(Calendar.MONTH) == holiday.get(Calendar.MONTH) &&
				tempCalendar.get(Calendar.DAY_OF_MONTH) == holiday.get(Calendar.DAY_OF_MONTH))
			{
				// Advance one day
				tempCalendar.add(Calendar.DAY_OF_MONTH, 1);
				return tempCalendar.getTime();
			}

			// Not Veterans Day; what about Thanksgiving?
			holiday.set(Calendar.MONTH, Calendar.NOVEMBER);
			holiday.set(Calendar.DAY_OF_MONTH, 1);
			// THURSDAY is 5. For a later weekday, 12 minus it reaches the next Thursday; for an
			// earlier one, 5 minus it does. In 2021, November 1 is a Monday (2): adding 3 gives
			// November 4, and adding 21 gives November 25.
			if (holiday.get(Calendar.DAY_OF_WEEK) > Calendar.THURSDAY)
			{
				// We're past Thursday
				holiday.add(Calendar.DATE, 12 - holiday.get(Calendar.DAY_OF_WEEK));
			}
			else if (holiday.get(Calendar.DAY_OF_WEEK) < Calendar.THURSDAY)
			{
				holiday.add(Calendar.DATE, 5 - holiday.get(Calendar.DAY_OF_WEEK));
			}
			// We're at the first Thursday; advance to the fourth
			holiday.add(Calendar.DATE, 21);
			if (tempCalendar.get(Calendar.MONTH) == holiday.get(Calendar.MONTH) &&
				tempCalendar.get(Calendar.DAY_OF_MONTH) == holiday.get(Calendar.DAY_OF_MONTH))
			{
				// Advance one day
				tempCalendar.add(Calendar.DAY_OF_MONTH, 1);
				return tempCalendar.getTime();
			}

			// Not Thanksgiving; what about Christmas?
			holiday.set(Calendar.MONTH, Calendar.DECEMBER);
			holiday.set(Calendar.DAY_OF_MONTH, 25);
			if (tempCalendar.get(Calendar.MONTH) == holiday.get(Calendar.MONTH) &&
				tempCalendar.get(Calendar.DAY_OF_MONTH) == holiday.get(Calendar.DAY_OF_MONTH))
			{
				// Advance one day
				tempCalendar.add(Calendar.DAY_OF_MONTH, 1);
				return tempCalendar.getTime();
			}

			// If we've reached this point we don't have a match and we can return the original date

			return dateToAdjust;

		} // end of try

		catch (Exception someError) {
			throw new RuntimeException("Failed to adjust supplied date [" + dateToAdjust.toString() + "] so it wouldn't fall on a holiday.");
		}

	}

	/**
	 * This method will check to make sure that a string format like 06/27/1998 is a valid date that makes logical
	 * sense (e.g., not 02/29/2001)
	 *
	 * @param inputDate
	 * @return String
	 */
	public static String checkMyDate(String inputDate) {

		try {

	  		// Is the input date a valid String?

  			if (inputDate == null) {
  				// Every outcome is a String: "OK" on success, otherwise a message starting with
  				// "ERROR:".
  				return "ERROR: No input date supplied. \n\n";
  			}

  			// Before we start parsing, let's basically ensure we have two numbers, a slash, two numbers, a slash, and four numbers

  			if (inputDate.matches("\\d\\d/\\d\\d/\\d\\d\\d\\d") == false) {
  				return "ERROR: Dates must be formatted like MM/DD/YYYY. The date you entered was '" + inputDate + "'.";
  			}

  			// Get the month, day, and year

  			int month = Integer.parseInt(inputDate.substring(0,2));
  			// Fixed offsets are safe only because the pattern above has already pinned each
  			// field's position: month at 0-1, day at 3-4, year at 6-9.
  			int day = Integer.parseInt(inputDate.substring(3,5));
  			int year = Integer.parseInt(inputDate.substring(6,10));

  			// Is the month valid?

  			if (month < 1 || month > 12) {
  				return "ERROR: In EFS, the 'month' field for any date must be between 1 and 12. The date you supplied was: [" + inputDate + "].";
  			}

  			// Is the day valid?

  			if (day < 1 || day > 31) {
  				return "ERROR: In EFS, the 'day' field for any date must be between 1 and 31. The date you supplied was: [" + inputDate + "].";
  			}

  			// Is the year valid?

  			if (year < 1995) {
  				return "ERROR: You entered a year earlier than 1995; entries prior to 1995 are not accepted. Please try something more recent. The date you supplied was: [" + inputDate + "].";
  			}
  			else if (year > 2035) {
  				return "ERROR: You entered a year later than 2035. Please try something closer to the present. The date you supplied was: [" + inputDate + "].";
  			}

  			// OK, so we're at the point where our month, day, and year are valid!  Let's make sure the day makes sense for the month; February depends on leap years.

  			switch (month) {
  				// The range checks above already cap the day at 31, so the 31-day months can never
  				// fail here; they are listed to keep the switch complete.
  				case 1: // January (no leap year matters)
  					if (day > 31) {
  						return "ERROR: January only has 31 days. This is not a valid date. The date you supplied was: [" + inputDate + "].";
  					}
  					break;
  				case 2: // February (leap year matters)
  					// Leap-year rule: divisible by 400, or divisible by 4 but not by 100. 2000 and
  					// 2024 get 29 days; 2001 gets 28.
  					if (!(year%400 == 0) && !(year%4 == 0 && year%100 > 0)) {
  						if (day > 28) {
  							return "ERROR: February only has 28 days in a normal year. This is not a valid date. The date you supplied was: [" + inputDate + "].";
  						}
  					}
  					else {
  						if (day > 29) {
  							return "ERROR: February only has 29 days during a leap year. This is not a valid date. The date you supplied was: [" + inputDate + "].";
  						}
  					}
  					break;
  				case 3: // March (no leap year matters)
  					if (day > 31) {
  						return "ERROR: March only has 31 days. This is not a valid date. The date you supplied was: [" + inputDate + "].";
  					}
  					break;
  				case 4: // April (no leap year matters)
  					if (day > 30) {
  						return "ERROR: April only has 30 days. This is not a valid date. The date you supplied was: [" + inputDate + "].";
  					}
  					break;
  				case 5: // May (no leap year matters)
  					if (day > 31) {
  						return "ERROR: May only has 31 days. This is not a valid date. The date you supplied was: [" + inputDate + "].";
  					}
  					break;
  				case 6: // June (no leap year matters)
  					if (day > 30) {
  						return "ERROR: June only has 30 days. This is not a valid date. The date you supplied was: [" + inputDate + "].";
  					}
  					break;
  				case 7: // July (no leap year matters)
  					if (day > 31) {
  						return "ERROR: July only has 31 days. This is not a valid date. The date you supplied was: [" + inputDate + "].";
  					}
  					break;
  				case 8: // August (no leap year matters)
  					if (day > 31) {
  						return "ERROR: August only has 31 days. This is not a valid date. The date you supplied was: [" + inputDate + "].";
  					}
  					break;
  				case 9: // September (no leap year matters)
  					if (day > 30) {
  						return "ERROR: September only has 30 days. This is not a valid date. The date you supplied was: [" + inputDate + "].";
  					}
  					break;
  				case 10: // October (no leap year matters)
  					if (day > 31) {
  						return "ERROR: October only has 31 days. This is not a valid date. The date you supplied was: [" + inputDate + "].";
  					}
  					break;
  				case 11: // November (no leap year matters)
  					if (day > 30) {
  						return "ERROR: November only has 30 days. This is not a valid date. The date you supplied was: [" + inputDate + "].";
  					}
  					break;
  				case 12: // December (no leap year matters)
  					if (day > 31) {
  						return "ERROR: December only has 31 days. This is not a valid date. The date you supplied was: [" + inputDate + "].";
  					}
  					break;
  				// The month was already limited to 1 through 12, so this branch is not reached
  				// through the checks above.
  				default:
  					return "ERROR: This date is invalid; the number of the month must be between 1 and 12. The date you supplied was: [" + inputDate + "].";
  			}

  			// If we've made it this far, everything's OK so we need to return the "OK"

  			return "OK";

		} // end of the try

		catch (Exception errorFound) {

			// Callers see only a String, so any exception is turned into an "ERROR:" message, and
			// the exception text is appended only when there is some.
			String errorMessage = errorFound.getMessage();

			if (errorMessage == null) {
				return "ERROR: We failed to test this date. It's probably malformed. The date you supplied was: [" + inputDate + "].";
			}
			else {
				if (errorMessage.length() <= 0) {
					return "ERROR: We failed to test this date. It's probably malformed. The date you supplied was: [" + inputDate + "].";
				}
				else {
					return "ERROR: We failed to test this date. It's probably malformed. The date you supplied was: [" + inputDate + "]. " +
						   "The system reported: " + errorMessage;
				}
			}
		}
	}

	/**
	 * This method will check to make sure that the specified month, day, and year are a valid date that makes logical sense (e.g., not 02/29/2001)
	 *
	 * @param month
	 * @param day
	 * @param year
	 * @return String
	 */
	public static String checkMyDate(int month, int day, int year) {

		// Check for validity of the input month, day, and year ranges

		if (month > 12 || month < 1)
		{
			// All results start with "ERROR:" except the plain "OK" at the end, so callers can
			// test the prefix.
			return "ERROR: This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
		}
		else if (day > 31 || day < 1)
		{
			return "ERROR: This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
		}
		else if (year < 1)
		{
			return "ERROR: This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
		}
		else {

			// At this point, the numbers are valid -- so now we need to check to make sure the numbers all make sense.  The really tricky one is February!

			switch (month) {
				case 1: // January (no leap year issues)
					if (day > 31) {
						return "ERROR: January only has 31 days. This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
					}
					break;

				case 2: // February (leap years!)
					// Uses the same leap-year rule as the String overload.
					if (!(year%400 == 0) && !(year%4 == 0 && year%100 > 0)) {

						// Normal February

						if (day > 28) {
							return "ERROR: February only has 28 days in a normal year. This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
						}

					}
					else {

						// Leap year February

						if (day > 29) {
							return "ERROR: February only has 29 days during a leap year. This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
						}
					}
					break;

				case 3: // March (no leap year issues)
					if (day > 31) {
						return "ERROR: March only has 31 days. This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
					}
					break;

				case 4: // April (no leap year issues)
					if (day > 30) {
						return "ERROR: April only has 30 days. This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
					}
					break;

				case 5: // May (no leap year issues)
					if (day > 31) {
						return "ERROR: May only has 31 days. This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
					}
					break;

				case 6: // June (no leap year issues)
					if (day > 30) {
						return "ERROR: June only has 30 days. This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
					}
					break;

				case 7: // July (no leap year issues)
					if (day > 31) {
						return "ERROR: July only has 31 days. This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
					}
					break;

				case 8: // August (no leap year issues)
					if (day > 31) {
						return "ERROR: August only has 31 days. This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
					}
					break;

				case 9: // September (no leap year issues)
					if (day > 30) {
						return "ERROR: September only has 30 days. This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
					}
					break;

				case 10: // October (no leap year issues)
					if (day > 31) {
						return "ERROR: October only has 31 days. This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
					}
					break;

				case 11: // November (no leap year issues)
					if (day > 30) {
						return "ERROR: November only has 30 days. This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
					}
					break;

				case 12: // December (no leap year issues)
					if (day > 31) {
						return "ERROR: December only has 31 days. This is not a valid date. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
					}
					break;

				default: // Invalid month
					return "ERROR: This date is invalid; the number of the month must be between 1 and 12. The date you supplied was: [" + Integer.toString(month) + "/" + Integer.toString(day) + "/" + Integer.toString(year) + "]. ";
			}

			// At this point, the numbers are all valid and make sense

			return "OK";
		}
	}

	/**
	 * This is a method intended to automatically pad/clip the length of Strings for use in formatted records.
	 *
	 * @param inString
	 * @param inLength
	 * @return String
	 */
	public static String AutoLength(String inString, int inLength)
	{
		// A null or empty input gives inLength spaces, and longer input is cut to its first
		// inLength characters. AutoLength("ABC", 5) is "ABC  ".
		if (inString == null || inString.length() < 1)
		{
			StringBuffer tempString = new StringBuffer("");

			for (int i = 0; i < inLength; i++) {
				tempString.append(" ");
			}

			return tempString.toString();

		}
		else if (inString.length() > inLength)
		{
			return inString.substring(0, inLength);
		}
		else if (inString.length() < inLength)
		{
			StringBuffer tempString = new StringBuffer(inString);

			for (int i = inString.length(); i < inLength; i++) {
				tempString.append(" ");
			}

			return tempString.toString();
		}
		else
		{
			return inString;
		}
	}

  	/**
  	 * This is a method intended to automatically pad/clip the length of Strings for use in formatted records when center justification is desired.
  	 *
  	 * @param inString
  	 * @param inLength
  	 * @return String
  	 */
  	public static String AutoLengthCentered(String inString, int inLength)
  	{
  		int marginWidth;
  		int spaceCount;
  		StringBuffer tempString;
  		String finalString;

  		if (inString == null || inString.length() < 1)
  		{
  			tempString = new StringBuffer("");

  			for (int i = 0; i < inLength; i++) {
  				tempString.append(" ");
  			}

  			return tempString.toString();

  		}
  		else if (inString.length() > inLength)
  		{
  			// Too long to center; just clip it to the first inLength characters

  			return inString.substring(0, inLength);
  		}
  		else if (inString.length() < inLength)
  		{
  			// Figure out how many spaces to add to the front

  			marginWidth = inLength - inString.length();
  			// Integer division puts any odd leftover space on the right. For "AB" in a width of 7,
  			// the margin is 5/2 = 2, giving "  AB  " (6 characters), which is padded below to "
  			// AB   ".
  			marginWidth /= 2;

  			if (marginWidth <= 0) {
  				return AutoLength(inString, inLength);
  			}

  			tempString = new StringBuffer();
  			for (spaceCount = 0; spaceCount<marginWidth; spaceCount++)
  			{
  				tempString.append(" ");
  			}

  			// Put the actual text we want to display in the middle

  			tempString.append(inString);

  			// Pad some spaces on the end, too

  			for (spaceCount = 0; spaceCount<marginWidth; spaceCount++)
  			{
  				tempString.append(" ");
  			}

  			// Fix the ending length; there is a chance that this will be short by one character!

  			finalString = tempString.toString();

  			if (finalString.length() > inLength)
  			{
  				finalString = finalString.substring(0, inLength);

  			}
  			else if (finalString.length() < inLength)
  			{
  				// Padding always goes on the right end, after the centered text.
  				while (finalString.length() < inLength)
  				{
  					finalString += " ";
  				}
  			}
  			return finalString;
  		}
  		else
  		{
  			return inString;
  		}
  	}

	/**
	 * This is a method intended to automatically pad/clip the length of Strings for use in formatted records when right justification is desired.
	 *
	 * @param inString
	 * @param inLength
	 * @return String
	 */
	public static String AutoLengthRightJustify(String inString, int inLength)
	{
		int marginWidth;
		StringBuffer tempString;
		String finalString;

		if (inString == null || inString.length() < 1)
		{
			tempString = new StringBuffer("");

			for (int i = 0; i < inLength; i++) {
				tempString.append(" ");
			}

			return tempString.toString();

		}
		else if (inString.length() > inLength)
		{
			return inString.substring(0, inLength);
		}
		else if (inString.length() < inLength)
		{
			// Figure out how many spaces to add to the front

			marginWidth = inLength - inString.length();

			if (marginWidth <= 0) {
				return inString;
			}

			tempString = new StringBuffer();
			for (int i = 0; i<marginWidth; i++)
			{
				tempString.append(" ");
			}

			// Put the actual text at right

			tempString.append(inString);

			// Get a String

			finalString = tempString.toString();

			// Bug-proof it for correct string lengths

			if (finalString.length() > inLength)
			{
				finalString = finalString.substring(finalString.length() - inLength, finalString.length());
			}

			return finalString;
		}
		else
		{
			return inString;
		}
	}

	  // This is a method intended to return the current version of the entire EFS software package.

	public static String getEFSVersion()
	{
		// A fixed string; it changes only when this line is edited.
		return "v5.1";
	}

	/**
	 * Inputs shorter than 4 characters are a regular word only if they are all lowercase letters.
	 * "abc" is false, while "Abc", "A1", and the empty string all count as acronyms. A null input
	 * throws NullPointerException.
	 */
	public static boolean isAnAcronym(String potentialAcronym)
	{
		// If the thing is less than four characters long, there are two possible scenarios:  the
		// thing is an acronym entered by itself, or it's a regular word.

		if (potentialAcronym.length() < 4)
		{
		  	// A short String made only of lowercase letters is treated as a regular word; anything
		  	// else of sub-four length is treated as an acronym.

			if (potentialAcronym.matches("[a-z]{1,}")) // Not a capitalized case
			{
				return false;
			}
			else { // Some weird acronym or something -- everything else is assumed to be an acronym.

				return true;

			}

		}

		// For all String lengths, if we see:  4 capitalized characters in a row, A.B.C.D., a.b.c.d.,
		// then it's an acronym!

		if (potentialAcronym.matches(".*[A-Z][A-Z][A-Z][A-Z].*") ||
				potentialAcronym.matches(".*[A-Z]\\.[A-Z]\\.[A-Z]\\.[A-Z]\\..*") ||
				potentialAcronym.matches(".*[a-z]\\.[a-z]\\.[a-z]\\.[a-z]\\..*")
				)
		{
			return true;
		}

		return false;
	}

	public static boolean paymentMethodIsValid(String paymentMethod)
	{
		// Matching is exact and case-sensitive: "chk" is rejected. A null input throws
		// NullPointerException.
		if (paymentMethod.equals("CHK")) { return true; }
		else if (paymentMethod.equals("CCD")) { return true; }
		else if (paymentMethod.equals("DCD")) { return true; }
		else if (paymentMethod.equals("PPL")) { return true; }
		else if (paymentMethod.equals("WXF")) { return true; }
		else if (paymentMethod.equals("CSH")) { return true; }
		else if (paymentMethod.equals("OTH")) { return true; }

		// Not a valid payment method

		return false;
	}

	/**
	 * Builds one line per recognized component, in the panel's component order. Only direct
	 * children are read; nested panels are not searched.
	 */
	public static String generateDataEntryCheckString(JPanel dataEntryFields)
	{
		// Get every Component inside the JPanel

		Component[] componentSet = dataEntryFields.getComponents();
		int componentCount = dataEntryFields.getComponentCount();
		String checkString = "";

		// Now iterate through these Components and pull any JTextArea/JTextFields' Strings

		for (int i=0; i<componentCount; i++)
		{
			Component currentComponent = componentSet[i];

			if (currentComponent == null) { continue; }

			// If this is a JTextField or something similar, cast and extract the String

			String componentType = currentComponent.getClass().getCanonicalName();

			// The component type is chosen from a substring of its class name. A class whose name
			// contains "Text" but none of the three Swing names below adds nothing.
			if (componentType.contains("Text")) // If it's a JTextArea, JTextField -- anything that holds text
			{

				if (componentType.contains("JTextArea"))
				{
					JTextArea tempTextArea = (JTextArea) currentComponent;
					String componentString = tempTextArea.getText();
					tempTextArea = null;
					checkString += componentString + "\n";
				}
				else if (componentType.contains("JTextPane"))
				{
					JTextPane tempTextPane = (JTextPane) currentComponent;
					String componentString = tempTextPane.getText();
					tempTextPane = null;
					checkString += componentString + "\n";
				}
				else if (componentType.contains("JTextField"))
				{
					JTextField tempTextField = (JTextField) currentComponent;
					String componentString = tempTextField.getText();
					tempTextField = null;
					checkString += componentString + "\n";
				}

			} // end of if text
			else if (componentType.toUpperCase().contains("PAYMENTINFORMATION"))
			{
				PaymentInformation_Vertical tempPaymentInformation = (PaymentInformation_Vertical) currentComponent;
				// A payment component adds a single line of the form amount;ID;method code.
				String componentString = tempPaymentInformation.getPaymentAmount() + ";" + tempPaymentInformation.getPaymentID() + ";" + tempPaymentInformation.getPaymentMethodCode();
				tempPaymentInformation = null;
				checkString += componentString + "\n";
			}
			else if (componentType.toUpperCase().contains("CALENDARBUTTON"))
			{
				CalendarButton tempCalendarButton = (CalendarButton) currentComponent;
				String componentString = tempCalendarButton.getText();
				tempCalendarButton = null;
				checkString += componentString + "\n";
			}

		} // end of for

		return checkString;
	}

	/**
	 * This is a convenience method for EFS and is used to simplify the checking of the state abbreviation provided in user-entered forms and elsewhere.
	 *
	 *@return boolean
	 */
	public static boolean checkStateAbbreviation(String state_in)
	{
		// Matching is exact and case-sensitive on two-letter codes. The list includes DC, the
		// armed-forces codes, territories, and CN and MX. A null input throws
		// NullPointerException.
		if (state_in.equals("AK") || state_in.equals("AL") || state_in.equals("AR") || state_in.equals("AZ")) { return true; }

		else if (state_in.equals("CA") || state_in.equals("CO") || state_in.equals("CT") || state_in.equals("DC")) { return true; }

		else if (state_in.equals("DE") || state_in.equals("FL") || state_in.equals("GA") || state_in.equals("HI")) { return true; }

		else if (state_in.equals("IA") || state_in.equals("ID") || state_in.equals("IL") || state_in.equals("IN")) { return true; }

		else if (state_in.equals("KS") || state_in.equals("KY") || state_in.equals("LA") || state_in.equals("MA")) { return true; }

		else if (state_in.equals("MD") || state_in.equals("ME") || state_in.equals("MI") || state_in.equals("MN")) { return true; }

		else if (state_in.equals("MO") || state_in.equals("MS") || state_in.equals("MT") || state_in.equals("NC")) { return true; }

		else if (state_in.equals("ND") || state_in.equals("NE") || state_in.equals("NH") || state_in.equals("NJ")) { return true; }

		else if (state_in.equals("NM") || state_in.equals("NV") || state_in.equals("NY") || state_in.equals("OH")) { return true; }

		else if (state_in.equals("OK") || state_in.equals("OR") || state_in.equals("PA") || state_in.equals("RI")) { return true; }

		else if (state_in.equals("SC") || state_in.equals("SD") || state_in.equals("TN") || state_in.equals("TX")) { return true; }

		else if (state_in.equals("UT") || state_in.equals("VA") || state_in.equals("VT") || state_in.equals("WA")) { return true; }

		else if (state_in.equals("WI") || state_in.equals("WV") || state_in.equals("WY")) { return true; }

		// Armed forces codes
		else if (state_in.equals("AA") || state_in.equals("AE") || state_in.equals("AP")) { return true; }

		// Territories and associated states
		else if (state_in.equals("AS") || state_in.equals("FM") || state_in.equals("GU") || state_in.equals("MH")) { return true; }

		else if (state_in.equals("PR") || state_in.equals("MP") || state_in.equals("VI")) { return true; }

		else if (state_in.equals("PW")) { return true; }

		// Canada and Mexico
		else if (state_in.equals("CN")) { return true; }

		else if (state_in.equals("MX")) { return true; }

		// If the code-path made it this far, we definitely have a bad state abbreviation

		return false;
	}

// Closes each database resource given, in order; a null one is skipped and a failing close is
// ignored, as there is nothing more a caller can do then.

	public static void closeQuietly(AutoCloseable... resources) {
		for (AutoCloseable resource : resources) {
			try { if (resource != null) resource.close(); } catch (Exception eClose) {}
		}
	}

// Rolls back whatever transaction is still open on the connection, then closes it. Derby does not
// close a connection while a transaction is active.

	public static void rollbackAndClose(java.sql.Connection dbConnection) {
		try { if (dbConnection != null && !dbConnection.isClosed()) dbConnection.rollback(); } catch (Exception eRollback) {}
		closeQuietly(dbConnection);
	}

// A panel that closes itself while it is still being built has no tab yet: its caller adds the
// tab once the constructor returns. Its close then waits until the tab is there and true is
// returned; a panel that is already in its tab gets false, and closes at once.

	public static boolean closeOnceAdded(Component panel_IN, Runnable close_IN) {
		if (panel_IN.getParent() != null) return false;
		javax.swing.SwingUtilities.invokeLater(() -> { if (panel_IN.getParent() != null) close_IN.run(); });
		return true;
	}

}
