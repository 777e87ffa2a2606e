/*
 * Builds the settings screen: onCreateView inflates the data-bound layout and stores it in
 * binding, then onViewCreated wires each menu button to its own SettingsClickListener, shows the
 * SIM cards entry on API 30 and above, fills the version label from the package info and hides the
 * soft keyboard. The fragment lifecycle calls onCreateView before onViewCreated, so binding is
 * always set by the time it is read.
 */
package fr.vallavia.oblevio.ui.fragments.settings

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.MainMenuBindingBase
import callbacks.ImportResultCallback
import fr.vallavia.oblevio.R
import listeners.SettingsClickListener
import android.content.pm.PackageManager

class SettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it any earlier throws because it is lateinit.
     */
    lateinit var binding: MainMenuBindingBase

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    val importLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ImportResultCallback(19, this)
    )

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each button gets a distinct index, 0 through 4, so the shared listener class can tell
        // which entry was tapped.
        binding.blockingButton.setOnClickListener(SettingsClickListener(this, INITIAL_STATE))

        // The SIM cards entry is only shown from API 30 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.simCardsButton.setVisibility(View.VISIBLE)
            binding.simCardsButton.setOnClickListener(SettingsClickListener(this, 1))
        }

        binding.filesButton.setOnClickListener(SettingsClickListener(this, 2))
        binding.dataButton.setOnClickListener(SettingsClickListener(this, 3))
        binding.socialButton.setOnClickListener(SettingsClickListener(this, 4))

        // Only versionName is read from the result, to fill the version label.
        requireContext().packageManager.getPackageInfo(requireContext().packageName, PackageManager.GET_ACTIVITIES)
            .also {
                binding.versionNameText.setText(it.versionName)
            }

        // Hide the soft keyboard
        val activity = requireActivity()
        (activity.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager)
            .hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        return this.binding.root
    }
}
