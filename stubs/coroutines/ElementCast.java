// Stand-in for the safe-cast lambda (Element) -> E? that kotlin.coroutines.AbstractCoroutineContextKey takes, under
// the name this tree uses.
package coroutines;

public interface ElementCast extends functions.UnaryFunction {}
