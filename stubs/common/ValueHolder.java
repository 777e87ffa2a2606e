// Stand-in for the holder of an activity result value that TaskRunnable kind 1 delivers (androidx.activity internal).
package common;

public class ValueHolder {
    public Object value;
}
