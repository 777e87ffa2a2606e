/*
 * The button fills the blacklist from an asset named after the SIM's country: each listed number
 * becomes a phone-number entry, all are inserted, and only then do startExport and the toast run.
 */
package app.actions

import android.content.Context
import android.content.DialogInterface
import android.telephony.TelephonyManager
import android.widget.Toast
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.enums.NumberKind
import fr.vallavia.oblevio.ui.activities.settings.SettingsDataActivity
import app.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.util.Locale

/** Kind 1: recovers the blacklist bundled for the SIM's country (blacklist_<country>.json) behind the loading overlay. */
class DialogActionListener(private val kind: Int, private val activity: SettingsDataActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.startImport()
        val country = (activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso
        // Only the country part is uppercased, then the whole name is lowercased, so "fr" gives
        // "blacklist_FR.json" and then "blacklist_fr.json".
        val fileName = String.format("blacklist_%s.json", country.uppercase(Locale.ROOT)).lowercase()
        val entries = AppUtils.loadNumbersFromAssets(activity, fileName)
            .map { BlacklistEntry(it, null, NumberKind.PHONE_NUMBER) }
        // runBlocking holds the click's thread until every insert ends, so the toast follows the
        // inserts.
        runBlocking(Dispatchers.IO) { insertAllCoroutine(entries) }
        activity.startExport()
        Toast.makeText(activity, R.string.blacklist_updated, Toast.LENGTH_SHORT).show()
    }
}
