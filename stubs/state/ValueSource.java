// Stand-in for an unidentified library-internal value holder (not served here): gives its current value.
package state;

public interface ValueSource {
    Object getValue();
}
