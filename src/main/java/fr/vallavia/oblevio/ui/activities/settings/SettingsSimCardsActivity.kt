/*
 * Lists the device's active SIM subscriptions in a recycler view, and closes at once if
 * READ_PHONE_STATE has not been granted. After the permission check, onCreate builds one SimInfo
 * per active subscription from its id, slot index, display name, carrier name and number. It then
 * hands that list to a BlockageLogAdapter along with the app preferences.
 */
package fr.vallavia.oblevio.ui.activities.settings

import app.adapter.BlockageLogAdapter
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.BaseActivity
import app.binding.BaseRecyclerBinding
import decorations.DividerItemDecoration
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.settings.SimInfo

/**
 * This activity is used to display sim cards connected to mobile
 */
class SettingsSimCardsActivity : BaseActivity() {
	override lateinit var binding: BaseRecyclerBinding

	/**
	 * When activity is created
	 *
	 * @param savedInstanceState The saved instance state
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Without this permission the subscription list cannot be read. The activity toasts the
		// permission's system label and finishes before any layout is set, so binding stays
		// uninitialised on this path.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			with(packageManager) {
				val permissionInfo = getPermissionInfo(Manifest.permission.READ_PHONE_STATE, 0)

				val message = getString(R.string.missing_permission, permissionInfo.loadLabel(this))
				GlobalScope.launch(Dispatchers.Main) {
					Toast.makeText(this@SettingsSimCardsActivity, message, Toast.LENGTH_LONG).show()
				}
			}

			finish()
			return
		}

		binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_sim_cards)

		val simInformationList = arrayListOf<SimInfo>()

		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		binding.recyclerView.addItemDecoration(
			DividerItemDecoration(
				this,
				ContextCompat.getDrawable(this, R.drawable.divider)
			)
		)

		val subscriptionManager = getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
		// A null subscription list is treated as empty, which leaves the recycler view with no
		// rows.
		for (subInfo in subscriptionManager.activeSubscriptionInfoList ?: emptyList()) {
			// From API 33 the number comes from SubscriptionManager.getPhoneNumber, and only when
			// READ_PHONE_NUMBERS is granted; otherwise the deprecated number field of
			// SubscriptionInfo is read.
			val number = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED) {
				val subscriptionId = subInfo.subscriptionId
				val subscriptionManager = this.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager

				subscriptionManager.getPhoneNumber(subscriptionId)
			}
			else {
				@Suppress("DEPRECATION")
				subInfo.number
			}

			// Display and carrier names are CharSequences that may be null, so they are converted
			// with a safe call and may reach SimInfo as null.
			simInformationList.add(SimInfo(id = subInfo.subscriptionId,
				position = subInfo.simSlotIndex,
				name = subInfo.displayName?.toString(),
				carrier = subInfo.carrierName?.toString(),
				number = number))
		}


		binding.recyclerView.adapter = BlockageLogAdapter(this, MyApp.instance.preferences, simInformationList)
	}
}
