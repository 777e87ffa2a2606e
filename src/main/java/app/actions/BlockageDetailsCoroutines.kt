package app.actions

import android.view.View
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.ui.activities.BlockageDetailsActivity
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.Continuation

// The blocked-call details' button steps under the function names SetupBlacklistButtonsCoroutine calls; each runs
// on the main thread. The Java step classes do the work.

private val noCompletion: Continuation<Any?> = Continuation(EmptyCoroutineContext) {}

/** Shows the add-to-whitelist button in green. */
fun blockageDetailsShowFabCoroutine(activity: BlockageDetailsActivity) {
    val fab = activity.binding.fabAddToWhitelist
    fab.visibility = View.VISIBLE
    fab.setColorNormal(activity.getColor(R.color.green))
    fab.setColorPressed(activity.getColor(R.color.greenDark))
    // Disabled uses the dark shade too, so a disabled button looks pressed.
    fab.setColorDisabled(activity.getColor(R.color.greenDark))
}

/** Hides the add-to-whitelist button. */
fun blockageDetailsHideCoroutine(activity: BlockageDetailsActivity) {
    // The step's invokeSuspend is called directly; what it returns is dropped, and noCompletion
    // ignores any later resume.
    BlockageDetailsHideCoroutine(activity, noCompletion).invokeSuspend(Unit)
}

/** Shows the remove-from-blacklist button in red. */
fun blockageDetailsFabColorCoroutine(activity: BlockageDetailsActivity) {
    // Shown before the step recolours it.
    activity.binding.fabRemoveFromBlacklist.visibility = View.VISIBLE
    BlockageDetailsFabColorCoroutine(activity, noCompletion).invokeSuspend(Unit)
}

/** Hides the remove-from-blacklist button. */
fun blockageDetailsHideFabCoroutine(activity: BlockageDetailsActivity) {
    BlockageDetailsHideFabCoroutine(activity, noCompletion).invokeSuspend(Unit)
}
