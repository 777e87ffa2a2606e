package f9;

import com.google.gson.JsonSyntaxException;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import z8.ValueAdapter;

/** Adapter for java.sql.Time */
public final class SqlTimeAdapter extends ValueAdapter {
  public static final c9.AdapterFactory factory = new c9.AdapterFactory(4);

  /**
   * Twelve-hour clock with an AM/PM marker; the marker text follows the default locale.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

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
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      // Unparsable text becomes JsonSyntaxException carrying the reader path and the
      // ParseException as cause.
      throw new JsonSyntaxException(
          "Failed parsing '" + s + "' as SQL Time; at path " + in.getPath(true), e);
    }
  }
}
