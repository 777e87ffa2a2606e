package navigation

import android.app.Activity
import androidx.core.app.NavUtils

/** Up: back to the parent activity the manifest names. */
fun navigateUp(activity: Activity) = NavUtils.navigateUpFromSameTask(activity)

/**
 * The same call as a static method for Java callers.
 */
object NavigationUtils {
    @JvmStatic
    fun navigateUp(activity: Activity) = NavUtils.navigateUpFromSameTask(activity)
}
