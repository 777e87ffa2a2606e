// Stand-in for the Kotlin stdlib's getPolymorphicElement / minusPolymorphicKey (kotlin.coroutines) as this tree's
// copy of the stdlib context calls them: an element answers for its own key, or for a key derived from it.
package contextsupport;

import app.coroutines.context.AbstractCoroutineContextKey;
import app.coroutines.context.CoroutineContext;
import app.coroutines.context.Element;
import app.coroutines.context.EmptyCoroutineContext;
import app.coroutines.context.Key;

public final class ContextFunctions {
    private ContextFunctions() {}

    public static Element getOf(Element element, Key key) {
        if (key instanceof AbstractCoroutineContextKey) {
            AbstractCoroutineContextKey derived = (AbstractCoroutineContextKey) key;
            if (derived != element.getKey() && derived.topmostKey != element.getKey()) return null;
            Object cast = derived.safeCast.invoke(element);
            return cast instanceof Element ? (Element) cast : null;
        }
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext minusKeyOf(Element element, Key key) {
        return getOf(element, key) != null ? EmptyCoroutineContext.INSTANCE : element;
    }
}
