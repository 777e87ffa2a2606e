/*
 * At class load, checks whether java.sql.Date can be loaded; if it can, it exposes the factories
 * of the date, time and timestamp adapters, and if not, all three are null and sqlTypesAvailable
 * is false.
 */
package f9;

/** Type adapters for classes in java.sql package. */
public abstract class SqlTypeAdapters {
  public static final boolean sqlTypesAvailable;

  public static final c9.AdapterFactory timestampFactory;

  static {
    boolean sqlTypesSupported;
    try {
      Class.forName("java.sql.Date");
      sqlTypesSupported = true;
    } catch (ClassNotFoundException e) {
      sqlTypesSupported = false;
    }
    sqlTypesAvailable = sqlTypesSupported;

    if (sqlTypesAvailable) {
      dateFactory = SqlDateAdapter.factory;
      timeFactory = SqlTimeAdapter.factory;
      timestampFactory = SqlTimestampAdapter.factory;
    } else {
      dateFactory = null;
      timeFactory = null;
      timestampFactory = null;
    }
  }

  /**
   * Declared after the static block yet assigned inside it; with no initializer here those values
   * stay, whereas adding one would overwrite them when it runs.
   */
  public static c9.AdapterFactory dateFactory;
  public static c9.AdapterFactory timeFactory;
}
