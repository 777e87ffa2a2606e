/*
 * Backs a RecyclerView with one of two lists, chosen by the public constructor used. A
 * FilterFragment with BlockedNumber items sets mode 0, and a SettingsSocialActivity with
 * CreditItem items sets mode 1. Both onCreateViewHolder and onBindViewHolder switch on mode, so
 * any mode other than 0 takes the credit path. In mode 0, each row shows a name, a number or
 * region, and a type icon. Its click goes to ActionClickListener kind 4, which reads this
 * adapter's fragment back through the public property.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import credits.CreditViewHolder
import app.binding.BaseCreditBinding
import app.binding.ContactItemBindingBase
import app.ui.listeners.ActionClickListener
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.ui.activities.settings.SettingsSocialActivity
import oblevio.ui.filter.FilterFragment
import java.util.IllformedLocaleException
import java.util.Locale
import fr.vallavia.oblevio.database.models.BlockedNumber
import models.CreditItem
import app.utils.CallerLookup

/**
 * The constructor is private so that mode always matches the real types of fragment and items,
 * which onBindViewHolder casts without checking.
 */
class ItemAdapter private constructor(val fragment: Any, val items: List<Any>, val mode: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    constructor(contactFragment: FilterFragment, contacts: List<BlockedNumber>) : this(contactFragment, contacts, 0)

    constructor(activity: SettingsSocialActivity, credits: ArrayList<CreditItem>) : this(activity, credits, 1)

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is ignored, so every row in one adapter gets the same holder type and layout,
        // fixed by mode.
        return when (this.mode) {
            0 -> {
                val binding =
                    DataBindingUtil.inflate<ContactItemBindingBase>(layoutInflater, R.layout.item_contact, parent, false)
                LogViewHolder(
                    binding
                )
            }
            else -> {
                val binding =
                    DataBindingUtil.inflate<BaseCreditBinding>(layoutInflater, R.layout.item_credit, parent, false)
                CreditViewHolder(
                    binding
                )
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.mode) {
            0 -> {
                val logViewHolder = holder as LogViewHolder
                // The item is stored on the holder so the kind 4 click listener can later read its
                // id and class.
                logViewHolder.item = this.items[position] as BlockedNumber
                // A null name and an empty name are both hidden. VISIBLE is set explicitly because
                // a recycled holder may still carry GONE from a previous row.
                if (!logViewHolder.item.name.isNullOrEmpty()) {
                    logViewHolder.binding.nameText.text = logViewHolder.item.name
                    logViewHolder.binding.nameText.visibility = View.VISIBLE
                } else {
                    logViewHolder.binding.nameText.visibility = View.GONE
                }
                // Type ordinal 0 holds a phone number, ordinal 3 a region code
                when (logViewHolder.item.type.ordinal) {
                    0 -> run {
                        // The SIM country is uppercased, so "fr" becomes "FR", and passed with the
                        // stored number to CallerLookup.
                        val callerInfo = CallerLookup.lookup(logViewHolder.item.number, ((fragment as FilterFragment).requireContext().getSystemService(
                            Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso.uppercase())
                        // A null lookup result falls back to the number exactly as stored.
                        if (callerInfo != null) {
                            logViewHolder.binding.phoneNumberText.text = callerInfo.formattedNumber
                        } else {
                            logViewHolder.binding.phoneNumberText.text = logViewHolder.item.number
                        }
                        Unit
                    }
                    3 -> {
                        logViewHolder.binding.phoneNumberText.text = logViewHolder.item.number
                        try {
                            // setRegion accepts only a well-formed region code and otherwise
                            // throws. On failure the raw code stays in phoneNumberText and the
                            // name visibility set above is kept.
                            val locale = Locale.Builder().setRegion(logViewHolder.item.number).build()
                            logViewHolder.binding.nameText.visibility = View.VISIBLE
                            // displayName is rendered in the device's default locale.
                            logViewHolder.binding.nameText.text = locale.displayName
                        } catch (ex: IllformedLocaleException) {
                        }
                    }
                    else -> {
                        logViewHolder.binding.phoneNumberText.text = logViewHolder.item.number
                    }
                }
                // Ordinals above 3 reach the throwing branch, so adding a ContactType constant
                // needs a new icon branch here.
                logViewHolder.binding.contactTypeIcon.setImageDrawable(ContextCompat.getDrawable((fragment as FilterFragment).requireContext(), when (logViewHolder.item.type.ordinal) {
                    0 -> 2131231177
                    1 -> 2131231187
                    2 -> 2131231155
                    3 -> 2131231160
                    else -> throw NoWhenBranchMatchedException()
                }))
                // A new listener is created on each bind so it captures the holder now showing
                // this position. Branch 4 of ActionClickListener handles the click.
                logViewHolder.itemView.setOnClickListener(
                    ActionClickListener(
                        this,
                        4,
                        logViewHolder
                    )
                )
            }
            else -> {
                val creditViewHolder = holder as CreditViewHolder
                creditViewHolder.credit = this.items[position] as CreditItem
                // In mode 1, fragment is the SettingsSocialActivity passed to the constructor.
                creditViewHolder.activity = this.fragment as Activity
                creditViewHolder.binding.creditName.text = creditViewHolder.credit.name
            }
        }
    }
}
