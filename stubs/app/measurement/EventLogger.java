// Stand-in for a play-services-measurement log sink (not served here): a message with none to three arguments.
package app.measurement;

public interface EventLogger {
    void logMessage(String message);

    void logWithArg(String message, Object arg);

    void logWithTwoArgs(Object arg1, Object arg2, String message);

    void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3);
}
