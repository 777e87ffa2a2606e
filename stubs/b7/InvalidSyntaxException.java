// Stand-in for Gson's JsonSyntaxException under its shrunk name b7.InvalidSyntaxException (the real one is final, so
// this extends its served base com.google.gson.JsonParseException).
package b7;

public final class InvalidSyntaxException extends com.google.gson.JsonParseException {
    public InvalidSyntaxException(String message, Throwable cause) {
        super(message, cause);
    }
}
