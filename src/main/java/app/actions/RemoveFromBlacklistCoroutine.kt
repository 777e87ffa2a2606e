package app.actions

import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.ui.activities.BlockageDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun removeFromBlacklistCoroutine(activity: BlockageDetailsActivity) {
    // Throws if the blockage has no number; callers must only offer this for numbered blockages.
    MyApp.instance.blacklistRepository.dao
        .deleteByPhoneNumber(activity.blockage.number!!)

    val message = activity.getString(
        R.string.removed_from,
        activity.blockage.number, activity.getString(R.string.blacklist)
    )

    // Toasts need the main thread, while this function may run on a background one.
    GlobalScope.launch(Dispatchers.Main) {
        showToastCoroutine(activity, message)
    }

    // Recreating the activity rebuilds its buttons from the updated lists; it must happen on the main thread.
    withContext(Dispatchers.Main) { activity.recreate() }
}
