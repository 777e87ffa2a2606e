// Stand-in for an unidentified library event relayed by DelegateHolder (not served here): its code.
package app.events;

public class AnalyticsEvent {
    public int code;
}
