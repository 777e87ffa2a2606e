package app.actions

import actions.Action
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.database.models.WhitelistEntry
import fr.vallavia.oblevio.enums.NumberKind
import fr.vallavia.oblevio.ui.activities.BlockageDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import viewmodels.BlockageDetailsViewModel

/**
 * The blocked-call details' merged helper, picked by [mode]: 0 is the view model factory of the screen (the
 * blockage of `activity.blockageId`), 2 adds the caller to the whitelist, 3 removes it from the blacklist. The
 * list changes run on the main dispatcher (Room moves the queries off it) and end by recreating the screen, so its
 * buttons follow the lists.
 */
class ViewModelFactory(@JvmField val activity: BlockageDetailsActivity, @JvmField val mode: Int) :
    () -> ViewModelProvider.Factory, Action {

    /**
     * A new factory on each call; it always builds the view model for activity.blockageId,
     * whatever modelClass asks for.
     */
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            BlockageDetailsViewModel(activity.blockageId) as T
    }

    override fun perform() {
        // Only modes 2 and 3 act; mode 0 and any other value do nothing here.
        when (mode) {
            // Not awaited, so perform returns before the list changes.
            2 -> GlobalScope.launch(Dispatchers.Main) { addToWhitelist() }
            3 -> GlobalScope.launch(Dispatchers.Main) { removeFromBlacklistCoroutine(activity) }
        }
    }

    private suspend fun addToWhitelist() {
        // A private call has no number, so nothing is added and the screen is not recreated.
        val number = activity.blockage.number ?: return
        MyApp.instance.whitelistRepository.insert(WhitelistEntry(number, null, NumberKind.PHONE_NUMBER))
        showToastCoroutine(activity, activity.getString(R.string.added_to, number, activity.getString(R.string.whitelist)))
        activity.recreate()
    }
}
