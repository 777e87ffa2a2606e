package fr.vallavia.oblevio.enums

import android.content.Context
import fr.vallavia.oblevio.R

/** The two lists. */
enum class ContactType {
    BLACKLIST,
    WHITELIST;

    /** The name of this list, or of the other one when [other] is set (as in "move to"). */
    fun getLabel(context: Context, other: Boolean): String {
        // With other set, BLACKLIST gives the whitelist's name and WHITELIST the blacklist's.
        val list = if (other) (if (this == BLACKLIST) WHITELIST else BLACKLIST) else this
        return context.getString(if (list == BLACKLIST) R.string.blacklist else R.string.whitelist)
    }
}
