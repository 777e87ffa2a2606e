/*
 * Shows the privacy-policy step of the introduction. onCreateView inflates the data-bound layout
 * and stores its binding, then onViewCreated makes the links in the policy text clickable.
 * markIntroductionShown records in the app preferences that the introduction has been seen.
 */
package intro

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.PrivacyPolicyBindingBase
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R

class PrivacyStepFragment : BaseFragment() {

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Assigned in onCreateView, so reading it any earlier throws.
     */
    private lateinit var binding: PrivacyPolicyBindingBase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without LinkMovementMethod, links in the text would display but not respond to taps.
        binding.privacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun markIntroductionShown(): Boolean {
        val application = requireActivity().application as MyApp
        // apply() saves in the background and does not wait for the write to finish.
        application.preferences
            .edit()
            .putBoolean("introduction_already_showed", true)
            .apply()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =

        DataBindingUtil.inflate<PrivacyPolicyBindingBase>(
            inflater,
            R.layout.fragment_step_privacy,
            container,
            false
        ).apply {
            // The binding is stored before root is returned, so onViewCreated can use it.
            binding = this
        }.root
}
