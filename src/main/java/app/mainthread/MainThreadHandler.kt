/*
 * Builds a Handler on a given looper whose messages are asynchronous where the platform allows:
 * from API 28 through the static createAsync factory found by reflection, earlier through the
 * three-argument constructor with async set to true.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val mainContext = try {
            // Any Throwable from the reflective calls leaves the value null instead of failing
            // object initialization.
            MainHandlerContext(createHandler(Looper.getMainLooper()))
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Creates an asynchronous handler for the given looper, falling back to a plain one
     * when the asynchronous constructor is not available.
     */
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsync = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            // The receiver is null because createAsync is static.
            createAsync.invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType!!
                )
                // The callback is null and async is true.
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
