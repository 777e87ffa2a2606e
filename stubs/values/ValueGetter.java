// Stand-in for an unidentified library-internal provider interface (not served here): reads the value a source holds.
package values;

import state.ValueSource;

public interface ValueGetter {
    Object getCachedValue(ValueSource source);
}
