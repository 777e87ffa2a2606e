package utils

import android.content.Context
import app.utils.AppUtils
import com.github.clans.fab.FloatingActionButton

/** AppUtils.setFabColors under the top-level name the details screen uses. */
fun setFabColors(context: Context, fab: FloatingActionButton, normal: Int, pressed: Int, disabled: Int) =
    AppUtils.setFabColors(context, fab, normal, pressed, disabled)
