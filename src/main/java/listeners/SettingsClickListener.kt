/*
 * Opens the settings screen behind one entry of the settings tab. The entry number given at
 * construction picks the activity class, and each click starts that activity from the fragment.
 */
package listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import fr.vallavia.oblevio.ui.activities.settings.SettingsBlockingActivity
import fr.vallavia.oblevio.ui.activities.settings.SettingsDataActivity
import fr.vallavia.oblevio.ui.activities.settings.SettingsFilesActivity
import fr.vallavia.oblevio.ui.activities.settings.SettingsSimCardsActivity
import fr.vallavia.oblevio.ui.activities.settings.SettingsSocialActivity

/** An entry of the settings tab: 0 blocking, 1 SIM cards, 2 files, 3 data, 4 about. */
class SettingsClickListener(@JvmField val fragment: Fragment, @JvmField val entry: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any number outside 0 to 3, not only 4, falls to else and opens the social screen; for
        // example, 7 does.
        val screen = when (entry) {
            0 -> SettingsBlockingActivity::class.java
            1 -> SettingsSimCardsActivity::class.java
            2 -> SettingsFilesActivity::class.java
            3 -> SettingsDataActivity::class.java
            else -> SettingsSocialActivity::class.java
        }
        // requireContext throws if the fragment is detached when the click arrives.
        fragment.startActivity(Intent(fragment.requireContext(), screen))
    }
}
