package actions

import fr.vallavia.oblevio.MyApp
import app.ui.adapters.LogViewHolder
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.database.models.BlockedNumber
import fr.vallavia.oblevio.enums.ContactType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oblevio.ui.filter.FilterFragment

/**
 * Undo of a deletion: puts the entry back into its list. Kind 2: the entry of a swiped row ([target] the list tab,
 * [payload] its row holder); kind 7 ([RestoreAction]): an entry deleted on the details screen ([payload]), back into
 * the blacklist when it is a blacklist entry, else into the whitelist.
 */
open class FragmentAction(val target: Any?, val kind: Int, val payload: Any?) : () -> Unit {

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    override fun invoke() {
        val entry: BlockedNumber
        val blacklist: Boolean
        // Kind 2 takes the list from the tab on screen, not from the entry's type; any other kind
        // reads the payload alone.
        if (kind == 2) {
            // A payload or target of another type throws ClassCastException here.
            entry = (payload as LogViewHolder).item
            blacklist = (target as FilterFragment).contactType == ContactType.BLACKLIST
        } else {
            entry = payload as BlockedNumber
            blacklist = entry is BlacklistEntry
        }
        val list = if (blacklist) MyApp.instance.blacklistRepository else MyApp.instance.whitelistRepository
        // The insert is launched and not awaited, so invoke returns before the entry is back in
        // its list.
        GlobalScope.launch(Dispatchers.IO) {
            list.insert(entry)
        }
    }
}
