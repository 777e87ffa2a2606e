/*
 * Abstract contract for one field of a calendar, working on millisecond instants: reading,
 * setting, adding, parsing, rendering as text and rounding an instant to the field's bounds. Only
 * setExtended and getMaximumValueAt have bodies, and both forward to abstract members, so a
 * subclass gets them for free and overrides them only when it needs different behavior.
 */
package fc;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;

/**
 * Represents a single date-time field in a calendar system.
 *
 * @see DateTimeFieldType
 */
public abstract class DateField {

	public abstract DurationUnit getDurationField();

	public abstract DurationUnit getRangeDurationField();

	public abstract DateTimeFieldType getType();

	public abstract String getName();

	public abstract boolean isSupported();

	public abstract boolean isLenient();
	
	public abstract int get(long instant);

	public abstract String getAsText(long instant, Locale locale);

	public abstract String getAsString(long instant, Locale locale) ;

	public abstract String getAsShortText(int fieldValue, Locale locale);
	
	public abstract String getAsShortTextFor(int fieldValue, Locale locale);

	public abstract int getMaximumTextLength(Locale locale);

	public abstract long add(int amount, long instant);

	public abstract long set(int value, long instant);

	public abstract long parseInto(long instant, String text, Locale locale);

	public abstract boolean isLeap(long instant);

	public abstract DurationUnit getLeapDurationField();

	public abstract int getMinimumValue();

	public abstract int getMaximumValue();

	/**
	 * The argument order flips here: instant comes first, while set takes the value first.
	 */
	public long setExtended(long instant, int value) {
		return set(value, instant);
	}

	/**
	 * Ignores the instant, so every instant reports the same fixed maximum unless a subclass
	 * overrides this.
	 */
	public int getMaximumValueAt(long instant) {
		return getMaximumValue();
	}

	public abstract long remainder(long instant);

	public abstract long roundCeiling(long instant);

	public abstract long roundFloor(long instant);

	public abstract long roundHalfCeiling(long instant);

	public abstract long roundHalfEven(long instant);

	public abstract long roundHalfFloor(long instant);
}
