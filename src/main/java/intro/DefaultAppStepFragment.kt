/*
 * Handles the call-screening role step. Tapping the policy text, the first resume and a refused
 * Next each launch the system role request. canMove lets the steps screen advance only while
 * AppUtils reports the role held.
 */
package intro

import android.app.role.RoleManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.binding.GooglePlayPolicyBindingBase
import app.utils.AppUtils
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.ui.activities.StepsActivity

/** The default-app step (API 29+): asks for the call-screening role; Next only once the app holds it. */
class DefaultAppStepFragment : BaseFragment() {
    companion object {
        const val INITIAL_POSITION = 2
    }

    @JvmField
    var activity: StepsActivity? = null

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the result
     * API needs. The empty callback leaves all checking to canMove.
     */
    private val request = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: GooglePlayPolicyBindingBase =
            DataBindingUtil.inflate(inflater, R.layout.fragment_step_default_app, container, false)
        binding.policyText.setOnClickListener { askRole() }
        return binding.root
    }

    /** Asks once by itself when the step first shows; the step's rows and Next ask again. */
    private var asked = false

    override fun onResume() {
        super.onResume()
        // The flag stops later resumes, such as coming back from the role dialog, from asking
        // again by themselves.
        if (asked) return
        asked = true
        if (!AppUtils.isRoleHeld(requireContext())) askRole()
    }

    private fun askRole() {
        val roleManager = requireContext().getSystemService(RoleManager::class.java)
        request.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING))
    }

    override fun canMove(): Boolean {
        if (AppUtils.isRoleHeld(requireContext())) return true
        askRole()
        return false
    }
}
