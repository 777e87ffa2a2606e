// Stand-in for a play-services-measurement component that checks it may run (not served here).
package app.measurement;

public interface EventController {
    void checkState();
}
