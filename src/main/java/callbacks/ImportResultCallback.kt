package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.enums.ContactType

/**
 * The result of an import started from a tab: the list the numbers went to (extra CONTACT_TYPE) is the tab to
 * show, as the list tabs' FragmentResultHandler kind 0 does.
 */
class ImportResultCallback(@JvmField val kind: Int, @JvmField val fragment: Fragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled import changes nothing.
        if (result.resultCode != Activity.RESULT_OK) return
        // A missing extra, or one that is not a ContactType, leaves the current tab.
        val type = result.data?.getSerializableExtra("fr.vallavia.oblevio.CONTACT_TYPE") as? ContactType ?: return
        // The fragment may be detached when the result arrives.
        val navigation = fragment.activity?.findViewById<BottomNavigationView>(R.id.bnvMenu) ?: return
        // Any type other than BLACKLIST selects the whitelist tab.
        navigation.selectedItemId = if (type == ContactType.BLACKLIST) R.id.navigation_blacklist else R.id.navigation_whitelist
    }
}
