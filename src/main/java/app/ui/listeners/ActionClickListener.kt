/*
 * Routes a view click to one of six branches chosen by the kind given at construction. Each branch
 * casts target and payload to the types that kind expects. Kinds 1 and 2 disable a details
 * screen's controls around a synchronous Action.perform call. Kinds 3 and 4 open
 * BlockageDetailsActivity or ContactDetailsActivity with an id extra. Any other kind toggles a
 * contact's selection in ImportActivity. The listener holds no state beyond its three constructor
 * values, so each instance fixes one behaviour.
 */
package app.ui.listeners

import actions.Action
import app.ui.adapters.ItemAdapter
import app.ui.adapters.LogViewHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import e6.n_2
import app.adapter.BlockageLogAdapter
import fr.vallavia.oblevio.ui.activities.BlockageDetailsActivity
import fr.vallavia.oblevio.ui.activities.ContactDetailsActivity
import fr.vallavia.oblevio.ui.activities.ImportActivity
import oblevio.ui.filter.FilterFragment
import adapters.ImportAdapter
import adapters.ContactViewHolder
import adapters.BaseViewHolder
import java.util.Locale
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.database.models.Blockage
import fr.vallavia.oblevio.enums.ContactType

/**
 * This click listener picks its action by kind. target and payload are cast differently in each branch, so the
 * constructor arguments must fit the chosen kind or onClick throws ClassCastException.
 */
class ActionClickListener : View.OnClickListener {

    /**
     * Any value outside 0 to 4 falls through to the import branch.
     */
    val kind: Int
    val target: Any
    val payload: Any

    constructor(target: Any, kind: Int, payload: Any) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                // The payload's own listener runs first, and the call on target follows it.
                val bar = this.target as n_2
                (this.payload as View.OnClickListener).onClick(view)
                bar.a(1)
            }
            1 -> {
                (this.target as BlockageDetailsActivity).setActionsEnabled(false)
                (this.payload as Action).perform()
                (this.target as BlockageDetailsActivity).setActionsEnabled(true)
            }
            2 -> {
                (this.target as ContactDetailsActivity).setButtonsEnabled(false)
                (this.payload as Action).perform()
                (this.target as ContactDetailsActivity).setButtonsEnabled(true)
            }
            3 -> {
                val blockageAdapter = this.target as BlockageLogAdapter
                val blockage = this.payload as Blockage
                // The adapter's context must be an Activity here, because the details screen is
                // started from it.
                val activity = blockageAdapter.context as Activity
                activity.startActivity(
                    Intent(
                        activity,
                        BlockageDetailsActivity::class.java
                    ).putExtra(
                        "fr.vallavia.oblevio.BLOCKAGE_ID",
                        blockage.id
                    )
                )
            }
            4 -> {
                val adapter = this.target as ItemAdapter
                val holder = this.payload as LogViewHolder
                val fragment = adapter.fragment as FilterFragment
                // The buttons are disabled here and never re-enabled in this listener.
                fragment.setFabsEnabled(false)
                val intent = Intent(fragment.requireContext(), ContactDetailsActivity::class.java)
                intent.putExtra("fr.vallavia.oblevio.CONTACT_ID", holder.item.id)
                // Any item that is not a BlacklistEntry is sent as WHITELIST.
                intent.putExtra(
                    "fr.vallavia.oblevio.CONTACT_TYPE",
                    if (holder.item is BlacklistEntry) ContactType.BLACKLIST else ContactType.WHITELIST
                )
                // Launching through the fragment's launcher sends the result back to that
                // fragment.
                fragment.contactDetailsLauncher.launch(intent)
            }
            else -> {
                val activity: ImportActivity = (this.target as ImportAdapter).activity
                val holder = this.payload as BaseViewHolder
                (activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager).hideSoftInputFromWindow(
                    activity.currentFocus?.windowToken,
                    0
                )
                val contactHolder = holder as ContactViewHolder
                // The toggle is written straight to the checkbox, so the clicked row updates at
                // once.
                contactHolder.contact.selected = !contactHolder.contact.selected
                contactHolder.binding.importCheckBox.isChecked = contactHolder.contact.selected
                val selected = contactHolder.contact.selected
                // Lowercasing with Locale.ROOT keeps the match independent of the device locale.
                // The clicked contact is included in the matches.
                val searchedPhoneNumber = contactHolder.contact.number.lowercase(
                    Locale.ROOT
                )
                // Applies the new state to every contact with the same number
                activity.contacts
                    .filter { it.number.lowercase(Locale.ROOT) == searchedPhoneNumber }
                    .forEach { it.selected = selected }
                // A full refresh redraws every row sharing this number. The !! throws if rvImport
                // has no adapter set.
                activity.binding.rvImport.adapter!!.notifyDataSetChanged()
                activity.updateSelectionState()
                activity.updateSelectionState()
            }
        }
    }
}
