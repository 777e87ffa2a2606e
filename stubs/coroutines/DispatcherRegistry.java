// Stand-in for kotlinx.coroutines.Dispatchers under the name this tree uses (backgroundDispatcher = IO,
// defaultDispatcher = Default).
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherRegistry {
    private DispatcherRegistry() {}

    public static final CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
}
