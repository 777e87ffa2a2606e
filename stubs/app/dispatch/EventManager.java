// Stand-in for an unidentified library event manager (not served here): its dispatcher, and the collect/deliver pair.
package app.dispatch;

public abstract class EventManager {
    public EventDispatcher dispatcher;

    public abstract Object collect();

    public abstract void deliver(Object key, Object events);
}
