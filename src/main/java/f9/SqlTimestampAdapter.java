/*
 * Reads a timestamp by delegating to a wrapped date adapter and turning its java.util.Date result
 * into a java.sql.Timestamp with the same millisecond value.
 */
package f9;

import java.sql.Timestamp;
import java.util.Date;

import z8.ValueAdapter;

/** Adapter for java.sql.Timestamp */
public final class SqlTimestampAdapter extends ValueAdapter {
  public static final c9.AdapterFactory factory = new c9.AdapterFactory(5);

  public final ValueAdapter dateAdapter;

  public SqlTimestampAdapter(ValueAdapter dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public final Object read(h9.TokenReader in) {
    Date date = (Date) dateAdapter.read(in);
    // A null from the delegate, such as a JSON null, passes through as null.
    return date != null ? new Timestamp(date.getTime()) : null;
  }
}
