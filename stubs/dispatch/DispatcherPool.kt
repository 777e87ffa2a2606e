// Stand-in for the kotlinx.coroutines dispatcher the app's background work runs on (background = Dispatchers.IO).
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherPool {
    @JvmStatic
    val background: CoroutineDispatcher
        get() = Dispatchers.IO
}
