/*
 * Shows a row for each required permission still missing. It asks for the missing ones on the
 * first resume, on a row tap and on a refused Next, and redraws the rows after every answer.
 * canMove lets the steps screen advance only once every entry of PermissionUtils.permissions is
 * granted.
 */
package intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.binding.PermissionsBindingBase
import app.utils.PermissionUtils
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.ui.activities.StepsActivity

/** The permissions step: asks for PermissionUtils.permissions; Next only once they are all granted. */
class PermissionStepFragment : BaseFragment() {
    companion object {
        const val INITIAL_POSITION = 1
    }

    @JvmField
    var activity: StepsActivity? = null

    private lateinit var binding: PermissionsBindingBase

    /**
     * Each answer, granted or refused, redraws the rows from the current grant state rather than
     * from the result map.
     */
    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        showMissing()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_permissions, container, false)
        val rows = listOf(binding.phonePermissionLayout, binding.contactsPermissionLayout, binding.foregroundServicePermissionLayout)
        rows.forEach { it.setOnClickListener { askMissing() } }
        // Drawing at creation already hides the rows of permissions granted before any request.
        showMissing()
        return binding.root
    }

    /** Asks once by itself when the step first shows; the step's rows and Next ask again. */
    private var asked = false

    override fun onResume() {
        super.onResume()
        if (asked) return
        asked = true
        askMissing()
    }

    /** Shows a row for each permission still missing. */
    private fun showMissing() {
        val context = requireContext()
        fun show(row: View, permission: String) {
            // A row shows only if its permission is in PermissionUtils.permissions and not yet
            // granted, so a permission the list leaves out keeps its row hidden even when it is
            // not held.
            row.visibility = if (permission in PermissionUtils.permissions &&
                !PermissionUtils.hasPermissions(context, permission)) View.VISIBLE else View.GONE
        }
        show(binding.phonePermissionLayout, android.Manifest.permission.READ_PHONE_STATE)
        show(binding.contactsPermissionLayout, android.Manifest.permission.READ_CONTACTS)
        show(binding.foregroundServicePermissionLayout, android.Manifest.permission.FOREGROUND_SERVICE)
    }

    private fun missing() = PermissionUtils.permissions.filterNot { PermissionUtils.hasPermissions(requireContext(), it) }

    private fun askMissing() {
        val missing = missing()
        // With nothing missing, no request is launched, so the result callback and its redraw do
        // not run.
        if (missing.isEmpty()) return
        val editor = MyApp.instance.preferences.edit()
        // Before the request, each missing permission is stored as true in the preferences under
        // its own name.
        missing.forEach { editor.putBoolean(it, true) }
        editor.apply()
        request.launch(missing.toTypedArray())
    }

    override fun canMove(): Boolean {
        if (missing().isEmpty()) return true
        askMissing()
        return false
    }
}
