package app.actions

import fr.vallavia.oblevio.database.models.Blockage
import fr.vallavia.oblevio.ui.activities.BlockageDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Fills the blocked-call details when the view model hands over the blockage: the caller label, then the
 * whitelist / blacklist buttons (looked up off the main thread). A private call has no number to add or remove,
 * so both buttons are hidden.
 */
class StateObserver(@JvmField val activity: BlockageDetailsActivity, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Anything other than a Blockage, null included, is ignored.
        val blockage = value as? Blockage ?: return
        // Set before the steps below, as the buttons' actions read activity.blockage.
        activity.blockage = blockage
        showCallerLabelCoroutine(activity)
        if (blockage.number == null) {
            blockageDetailsHideCoroutine(activity)
            blockageDetailsHideFabCoroutine(activity)
            return
        }
        // Not awaited: the buttons are set up after invoke returns.
        GlobalScope.launch(Dispatchers.IO) { setupBlacklistButtonsCoroutine(activity) }
    }
}
