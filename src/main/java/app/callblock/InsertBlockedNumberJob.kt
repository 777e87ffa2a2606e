/*
 * Inserts number, with its optional text, into the app's whitelist repository as a phone-number
 * entry.
 */
package app.callblock

import fr.vallavia.oblevio.database.models.WhitelistEntry
import fr.vallavia.oblevio.enums.NumberKind
import fr.vallavia.oblevio.MyApp

suspend fun InsertBlockedNumberJob(number: String, text: CharSequence?) {
    val app = MyApp.instance
    app.whitelistRepository.insert(
        WhitelistEntry(number, text?.toString(), NumberKind.PHONE_NUMBER)
    )
}
