package fc;

import org.joda.time.DateTimeZone;

/**
 * Defines the set of date-time fields available in a calendar system
 */
public abstract class CalendarSystem {

	/**
	 * Each quantity has a DateField for its value within a larger unit and a DurationUnit for its
	 * length.
	 */
	public abstract DateField secondOfMinute();

	public abstract DurationUnit seconds();

	public abstract DateField weekOfWeekyear();

	public abstract DurationUnit weeks();

	public abstract DateField weekyear();

	public abstract DateField weekyearOfCentury();

	public abstract DurationUnit weekyears();

	/**
	 * Same calendar fixed to UTC; use withZone for any other zone.
	 */
	public abstract CalendarSystem withUTC();

	/**
	 * Creates a copy of the calendar with another time zone.
	 *
	 * @param zone time zone to use with the inner calendar
	 * @return inner calendar with the given time zone.
	 */
	public abstract CalendarSystem withZone(DateTimeZone zone);

	public abstract DateField year();

	public abstract DateField yearOfCentury();

	public abstract DateField yearOfEra();

	public abstract DurationUnit years();

	public abstract DurationUnit centuries();

	public abstract DateField centuryOfEra();

	/**
	 * Clock-hour fields sit beside hourOfDay and hourOfHalfday; check which one a caller needs
	 * before swapping them.
	 */
	public abstract DateField clockhourOfDay();

	public abstract DateField clockhourOfHalfday();

	public abstract DateField dayOfMonth();

	public abstract DateField dayOfWeek();

	public abstract DateField dayOfYear();

	public abstract DurationUnit days();

	public abstract DateField era();

	public abstract DurationUnit eras();

	/**
	 * Convert the given date components of a date to the date fixed from epoch.
	 *
	 * @param year the year to use
	 * @param month the month of the year
	 * @param dayOfMonth the day of the month
	 * @return The date fixed from epoch value
	 */
	public abstract long getDateTimeMillis(int year, int month, int dayOfMonth);

	/**
	 * @return the time zone of the calendar.
	 */
	public abstract DateTimeZone getZone();

	public abstract DateField halfdayOfDay();

	public abstract DurationUnit halfdays();

	public abstract DateField hourOfDay();

	public abstract DateField hourOfHalfday();

	public abstract DurationUnit hours();

	public abstract DurationUnit millis();

	public abstract DateField millisOfDay();

	public abstract DateField millisOfSecond();

	public abstract DateField minuteOfDay();

	public abstract DateField minuteOfHour();

	public abstract DurationUnit minutes();

	public abstract DateField monthOfYear();

	public abstract DurationUnit months();

	public abstract DateField secondOfDay();
}
