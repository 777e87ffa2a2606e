/*
 * Feeds a RecyclerView with either blocked-call log rows or SIM subscription rows, and the choice
 * is made once at construction through viewType rather than per item. onCreateViewHolder inflates
 * the layout for that mode, and onBindViewHolder casts each holder and each element of
 * blockedItems to the matching types, so the list contents must agree with the mode. Log rows show
 * a looked-up caller number and a formatted time. Subscription rows show SIM details and a switch
 * whose state comes from SharedPreferences, and updateSimStatus keeps the switch label in step
 * with it.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import app.settings.SimInfo

import app.binding.BaseBlockageItemBinding
import app.binding.BaseSimCardBinding

import app.ui.listeners.ActionClickListener

import fr.vallavia.oblevio.R

import subscriptions.SubscriptionSwitchListener
import app.holders.SubscriptionViewHolder

import java.util.ArrayList
import java.util.Locale

import app.utils.CallerLookup

import fr.vallavia.oblevio.database.models.Blockage
import org.joda.time.format.DateTimeFormat

// viewType 0: blockage log entries, 1: compact log entries, else: SIM subscriptions.
class BlockageLogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed per adapter; onCreateViewHolder and onBindViewHolder both switch on it and ignore the
     * per-item viewType argument, so every row of one adapter uses the same layout.
     */
    val viewType: Int
    val context: Context
    /**
     * Set only by the SIM constructor, and read only by the subscription branch of
     * onBindViewHolder.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Holds Blockage objects in modes 0 and 1 and SimInfo objects otherwise; elements are cast on
     * bind, so an element of the wrong type throws ClassCastException.
     */
    val blockedItems: List<*>

    /**
     * Subscription mode: viewType is forced to 2, so the else branches do the inflating and
     * binding.
     */
    constructor(context: Context, sharedPreferences: SharedPreferences, simsSettings: ArrayList<SimInfo>) : super() {
        this.viewType = 2
        this.context = context
        this.sharedPreferences = sharedPreferences
        this.blockedItems = simsSettings
    }

    /**
     * Log mode: the activity doubles as the context, which the log branches later cast back to
     * Activity for getString and getSystemService.
     */
    constructor(activity: FragmentActivity, blockageLog: List<*>, viewType: Int)
            : super() {
        this.viewType = viewType
        this.context = activity
        this.blockedItems = blockageLog
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (this.viewType) {

            0 -> {
                // Each holder keeps the binding of its own row.
                val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_log, parent, false) as BaseBlockageItemBinding
                LogViewHolder(binding.root)
            }

            1 -> {
                // Same layout as mode 0; only the holder class differs.
                val binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_log, parent, false) as BaseBlockageItemBinding
                CompactLogViewHolder(binding.root)
            }

            else -> {
                val binding: BaseSimCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_subscription, parent, false) as BaseSimCardBinding
                SubscriptionViewHolder(binding)
            }

        }

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        when (viewType) {

            0 -> {
                val logViewHolder = viewHolder as LogViewHolder
                val blockage: Blockage = blockedItems[position] as Blockage

                val activity = context as Activity
                var msg = activity.getString(R.string.private_call)
                val number = blockage.number
                // A null number keeps the private-call text. Otherwise the number is looked up
                // with the SIM's country ISO code, and when lookup returns null the raw stored
                // number is shown.
                if (number != null) {
                    val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // Locale.ROOT keeps the upper-casing independent of the device language.
                    val countryIso = telephonyManager.simCountryIso.uppercase(Locale.ROOT)
                    msg = CallerLookup.lookup(number, countryIso).run {
                        this?.displayNumber ?: number
                    }
                }

                logViewHolder.binding.phoneNumberText.text = msg

                val dateTimeFormatter = DateTimeFormat.forPattern("dd/MM/YYYY HH:mm")

                logViewHolder.binding.dateTimeText.text = dateTimeFormatter.print(blockage.dateTime)

                // Only full log rows get a click listener; it receives this adapter and the bound
                // Blockage.
                logViewHolder.itemView.setOnClickListener(
                    ActionClickListener(
                        this,
                        3,
                        blockage
                    )
                )
            }

            1 -> {
                // Compact rows set no click listener, and their text views are written through
                // safe calls, so a missing view in the binding is skipped instead of failing.
                viewHolder as CompactLogViewHolder
                val blockage: Blockage = blockedItems[position] as Blockage

                val activity = context as Activity
                var msg = activity.getString(R.string.private_call)
                val number = blockage.number
                if (number != null) {
                    val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val countryIso = telephonyManager.simCountryIso.uppercase(Locale.ROOT)
                    msg = CallerLookup.lookup(number, countryIso).run {
                        // Falls back to the raw stored number, as in mode 0.
                        this?.displayNumber ?: blockage.number!!
                    }
                }

                val phoneNumberText = viewHolder.binding.phoneNumberText
                phoneNumberText?.text = msg

                val dateTimeFormatter = DateTimeFormat.forPattern("dd/MM/YYYY HH:mm")

                val dateTimeText = viewHolder.binding.dateTimeText
                dateTimeText?.text = dateTimeFormatter.print(blockage.dateTime)

            }

            else -> {
                val holder: SubscriptionViewHolder = viewHolder as SubscriptionViewHolder
                val subscription: SimInfo = blockedItems[position] as SimInfo
                // The SimInfo is assigned to the holder first and then read back through
                // currentSimInfo(), which every later field access uses.
                holder.simInfo = subscription
                val simInfo = holder.currentSimInfo()
                val subscriptionBinding = holder.binding

                // Optional fields show their label only when the value is not empty, and hide it
                // otherwise, as the holder is reused.
                if (!simInfo.displayName.isNullOrEmpty()) {
                    subscriptionBinding.llDisplayName.visibility = View.VISIBLE
                    subscriptionBinding.displayName.text = holder.currentSimInfo().displayName
                } else subscriptionBinding.llDisplayName.visibility = View.GONE

                // The slot index is always shown, even when the optional fields are hidden.
                subscriptionBinding.simSlotIndex.text = holder.currentSimInfo().simSlotIndex.toString()

                if (!holder.currentSimInfo().carrierName.isNullOrEmpty()) {
                    subscriptionBinding.llCarrierName.visibility = View.VISIBLE
                    subscriptionBinding.carrierName.text = holder.currentSimInfo().carrierName
                } else subscriptionBinding.llCarrierName.visibility = View.GONE

                if (!holder.currentSimInfo().phoneNumber.isNullOrEmpty()) {
                    subscriptionBinding.llPhoneNumber.visibility = View.VISIBLE
                    subscriptionBinding.phoneNumber.text = holder.currentSimInfo().phoneNumber
                } else subscriptionBinding.llPhoneNumber.visibility = View.GONE

                // Preferences keep a deactivation flag per subscription, so the switch shows its
                // inverse, and with no stored value the default false leaves the SIM enabled. For
                // subscriptionId 3 the key is deactivate_subscription_3.
                val enabled = !sharedPreferences.getBoolean("deactivate_subscription" + "_" + holder.currentSimInfo().subscriptionId, false)

                val enableSwitch = subscriptionBinding.sEnable

                enableSwitch.isChecked = enabled

                // The label is derived from the checked state just set.
                updateSimStatus(subscriptionBinding, enableSwitch.isChecked)

                // Attached last, so setting isChecked above is not reported to this listener; it
                // gets this adapter and the holder.
                enableSwitch.setOnCheckedChangeListener(SubscriptionSwitchListener(this, holder))

            }

        }

    }

    /**
     * Every mode returns the list size; the modes differ only in what the list holds.
     */
    override fun getItemCount(): Int {

        return when (viewType) {

            0 -> {
                blockedItems.size
            }

            1 -> {
                blockedItems.size
            }

            else -> {
                blockedItems.size
            }

        }

    }

    /**
     * Sets the switch text to the enabled or disabled string. It is public, and onBindViewHolder
     * calls it after setting the checked state.
     */
    fun updateSimStatus(subscriptionBinding: BaseSimCardBinding, enabled: Boolean) {
        subscriptionBinding.sEnable.text = context.getText(if (enabled) R.string.enabled_on_this_sim_card else R.string.disabled_on_this_sim_card)
    }

}
