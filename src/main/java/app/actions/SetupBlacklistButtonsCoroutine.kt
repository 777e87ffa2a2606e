/*
 * Sets up the blockage details screen's two floating buttons according to whether the blocked
 * number is in each list. A number missing from the whitelist gets an add-to-whitelist listener
 * and a show routine. A blacklisted number gets a remove-from-blacklist listener and a color
 * routine. In each other case a hide routine runs instead. Display changes are launched on the
 * main thread, while listeners are attached on the calling thread.
 */
package app.actions

import fr.vallavia.oblevio.MyApp
import app.ui.listeners.ActionClickListener
import fr.vallavia.oblevio.ui.activities.BlockageDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

suspend fun setupBlacklistButtonsCoroutine(activity: BlockageDetailsActivity) {
    // Throws if the blockage has no number, because the number is force-unwrapped here.
    if (!MyApp.instance.whitelistRepository.hasNumber(activity.blockage.number!!)) {
        GlobalScope.launch(Dispatchers.Main) { blockageDetailsShowFabCoroutine(activity) }
        activity.binding.fabAddToWhitelist.setOnClickListener(
            ActionClickListener(
                activity,
                1,
                ViewModelFactory(activity, 2)
            )
        )
    } else {
        GlobalScope.launch(Dispatchers.Main) { blockageDetailsHideCoroutine(activity) }
    }

    if (MyApp.instance.blacklistRepository.hasNumber(activity.blockage.number!!)) {
        GlobalScope.launch(Dispatchers.Main) { blockageDetailsFabColorCoroutine(activity) }
        activity.binding.fabRemoveFromBlacklist.setOnClickListener(
            ActionClickListener(
                activity,
                1,
                ViewModelFactory(activity, 3)
            )
        )
    } else {
        GlobalScope.launch(Dispatchers.Main) { blockageDetailsHideFabCoroutine(activity) }
    }
}
