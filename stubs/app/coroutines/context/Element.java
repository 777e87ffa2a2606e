// Stand-in for kotlin.coroutines.CoroutineContext.Element as this tree's copy of the stdlib context names it:
// a context holding one element under its key.
package app.coroutines.context;

public interface Element extends CoroutineContext {
    Key getKey();
}
