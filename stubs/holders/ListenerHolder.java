// Stand-in for the holder of a code listener that TaskRunnable kind 5 calls (library internal; not identified).
package holders;

public class ListenerHolder {
    public Object listener;
}
