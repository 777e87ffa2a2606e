package fc;

import org.joda.time.DurationFieldType;

/**
 * A duration field of a calendar system.
 *
 * @see DateField
 */
public abstract class DurationUnit implements Comparable {

	/**
	 * Gets the type of this field.
	 *
	 * @return the field's type.
	 */
	public abstract DurationFieldType getType();

	public abstract boolean isSupported();

	public abstract boolean isPrecise();

	/**
	 * @return the amount of duration units
	 */
	public abstract int getDifference(long duration, long instant);

	/**
	 * @return the amount of duration units
	 */
	public abstract long getDifferenceAsLong(long duration, long instant);

	/**
	 * @return the updated milliseconds, as a new instant
	 */
	public abstract long add(int value, long instant);

	/**
	 * @return the updated milliseconds, as a new instant
	 */
	public abstract long addLong(long value, long instant);

	/**
	 * @return the unit length in milliseconds
	 */
	public abstract long getUnitMillis();
}
