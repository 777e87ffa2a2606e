// Stand-in for kotlinx.coroutines.CoroutineScope under the name this tree uses.
package coroutines;

public interface Scope extends kotlinx.coroutines.CoroutineScope {}
