// Stand-in for the listener told a code by TaskRunnable kind 5 (library internal; not identified).
package events;

public interface CodeListener {
    void onCode(int code);
}
