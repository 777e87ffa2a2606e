/*
 * Key holding a cast function for its elements and a topmost base key. A key built on another
 * AbstractCoroutineContextKey inherits that key's topmostKey, so chains resolve to one root.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineContextKey implements Key {
    public final Function1<Object, Object> safeCast;
    public final Key topmostKey;

    public AbstractCoroutineContextKey(Key key, Function1<Object, Object> elementCast) {
        Intrinsics.checkNotNullParameter(key, "baseKey");

        this.safeCast = elementCast;
        this.topmostKey = key instanceof AbstractCoroutineContextKey ? ((AbstractCoroutineContextKey) key).topmostKey : key;
    }
}
