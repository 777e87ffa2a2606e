// Stand-in for kotlin.coroutines.CoroutineContext.Key as this tree's copy of the stdlib context names it.
package app.coroutines.context;

public interface Key {}
