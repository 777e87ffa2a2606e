/*
 * Shows the social and help buttons of the settings screen, each wired to a
 * SettingsSocialClickListener with its own index from 0 to 4. Before the layout is set, links is
 * refilled according to the SIM country code. creditButton is made visible only when that list has
 * entries.
 */
package fr.vallavia.oblevio.ui.activities.settings

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.databinding.DataBindingUtil
import app.actions.BaseActivity
import app.binding.BaseAboutBinding
import fr.vallavia.oblevio.R
import models.CreditItem
import app.settings.SettingsSocialClickListener
import java.util.Locale

/**
 * This activity is used to display social/help links
 */
class SettingsSocialActivity : BaseActivity() {
	@JvmField val links = arrayListOf<CreditItem>()

	override lateinit var binding: BaseAboutBinding

	/**
	 * When activity is created
	 *
	 * @param savedInstanceState The saved instance state
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Clearing first keeps a repeated onCreate, such as after a configuration change, from
		// adding the same links twice.
		links.clear()


		val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
		val isoCountryCode = telephonyManager.simCountryIso

		// The SIM country code ends up in lower case, so only a code of fr adds the two links; any
		// other or empty code leaves the list empty.
		if ("fr" == isoCountryCode.uppercase(Locale.ROOT).lowercase(Locale.ROOT)) {
			links.add(CreditItem("Signal-Arnaques", "https://www.signal-arnaques.com"))
			links.add(CreditItem("Arnaques internet", "http://www.arnaques-internet.info"))
		}


		binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_social)

		binding.creditButton.setOnClickListener(SettingsSocialClickListener(this, 0))
		binding.policyButton.setOnClickListener(SettingsSocialClickListener(this, 1))
		binding.contactButton.setOnClickListener(SettingsSocialClickListener(this, 2))

		if (links.isNotEmpty()) {
			binding.creditButton.visibility = View.VISIBLE
		}

		binding.rateButton.setOnClickListener(SettingsSocialClickListener(this, 3))
		binding.githubLinkButton.setOnClickListener(SettingsSocialClickListener(this, 4))
	}

	/**
	 * Get activity binding
	 */

	companion object {
		const val INDEX = 0
	}
}
