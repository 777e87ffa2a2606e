package common

import app.actions.HideOverlayCoroutine
import app.actions.LoadingStyle
import app.actions.ShowLoadingCoroutine
import fr.vallavia.oblevio.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

/** Ends the loading state (HideOverlayCoroutine). */
@Suppress("UNCHECKED_CAST")
fun MainThreadTask(activity: MainActivity) =
    HideOverlayCoroutine(activity, null) as suspend CoroutineScope.() -> Unit

/** Starts the loading state in the given style (ShowLoadingCoroutine). */
@Suppress("UNCHECKED_CAST")
fun UpdateProgressTask(activity: MainActivity, style: LoadingStyle) =
    ShowLoadingCoroutine(activity, style, null) as suspend CoroutineScope.() -> Unit
