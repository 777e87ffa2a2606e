/*
 * Builds one of MyApp's services when invoked, choosing which one by the kind fixed at
 * construction.
 */
package q9

import android.content.Context
import app.blacklist.ExportManager
import app.blacklist.ListManager
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.enums.ContactType
import managers.ImportManager

/** Builds one of the services MyApp holds, on first use. */
class ServiceProvider(private val app: MyApp, private val kind: Int) : () -> Any {
    /**
     * Any kind outside 0 to 3 gives the whitelist manager.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ListManager(ContactType.BLACKLIST, app)
        1 -> ExportManager(app)
        2 -> ImportManager(app)
        // The package name plus _preferences is the file name the default shared preferences use.
        3 -> app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        else -> ListManager(ContactType.WHITELIST, app)
    }
}
