package f9;

import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import z8.ValueAdapter;

/** Adapter for java.sql.Date */
public final class SqlDateAdapter extends ValueAdapter {
  public static final c9.AdapterFactory factory = new c9.AdapterFactory(3);

  /**
   * Parsing uses the default locale and time zone, so month names must match that locale.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public final Object read(h9.TokenReader in) {
    // token code 9 marks a null value
    if (in.peek() == 9) {
      in.nextNull();
      return null;
    }
    String s = in.nextString();
    try {
      // SimpleDateFormat is not thread-safe; every use of the shared format must hold this lock.
      synchronized (this) {
        java.util.Date date = format.parse(s);
        return new Date(date.getTime());
      }
    } catch (ParseException e) {
      // Unparsable text becomes JsonSyntaxException carrying the reader path and the
      // ParseException as cause.
      throw new JsonSyntaxException(
          "Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(true), e);
    }
  }
}
