// Stand-in for play-services-measurement's logger set (not served here): one log sink per level and variant.
package app.measurement;

public class EventGroup {
    public EventLogger firstLog;
    public EventLogger secondLog;
    public EventLogger secondAltLog;
    public EventLogger secondFlaggedLog;
    public EventLogger thirdLog;
    public EventLogger thirdAltLog;
    public EventLogger thirdFlaggedLog;
    public EventLogger fourthLog;
    public EventLogger defaultLog;
}
