/*
 * Shows a flat list of section titles and contact rows for an import screen, drawing each row's
 * view type from the ordinal of its item's itemType. onCreateViewHolder inflates a title layout
 * for view type 0 and a contact layout for any other type, and onBindViewHolder fills whichever
 * holder it gets. A contact row shows a name from CallerLookup when one is found, otherwise the
 * raw number. It also shows the stored name, a date for call log imports and a checkbox tied to
 * the contact's selected flag. Each contact row gets a fresh ActionClickListener on every bind.
 */
package adapters

import android.content.Context
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseImportContactBinding
import app.binding.BaseTitleBinding
import fr.vallavia.oblevio.enums.ImportType
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.ui.activities.ImportActivity
import app.ui.listeners.ActionClickListener
import fr.vallavia.oblevio.database.models.BlockedNumber
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import app.utils.CallerLookup

/**
 * Positions in items are the adapter positions; the adapter only reads the list and never changes
 * it.
 */
internal class ImportAdapter(
    val activity: ImportActivity,
    val items: List<ListItem>,
    private val contactType: ImportType?
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Built once in init and used only when contactType is CALL_LOG.
     */
    private val dateFormat: DateTimeFormatter

    init {
        // Ids equal positions, so an id names the same row only while items keeps its order.
        setHasStableIds(true)

        this.dateFormat = DateTimeFormat.forPattern("dd/MM/YYYY HH:mm")
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 must be a SectionHeaderItem and type 1 a ContactItem, because onBindViewHolder
        // casts on that basis.
        return this.items[position].itemType.ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewType: Int = this.getItemViewType(position)

        // View type 0 is a section title, 1 is a contact row
        if (viewType == 0) {
            // The cast relies on onCreateViewHolder having built a BindingViewHolder for view type
            // 0.
            val bindingViewHolder: BindingViewHolder =
                holder as BindingViewHolder
            val item: SectionHeaderItem = items[position] as SectionHeaderItem
            val text: String = item.title

            bindingViewHolder.binding.titleText.text = text
        } else if (getItemViewType(position) == 1) {
            val contactViewHolder: ContactViewHolder =
                holder as ContactViewHolder
            val item: ContactItem = items[position] as ContactItem
            val contact: BlockedNumber = item.contact
            contactViewHolder.contact = contact
            val countryCodes = CallerLookup.countryCodes


            val contactResolved = contactViewHolder.contact;
            val context = activity
            // The SIM country ISO is upper-cased before the lookup, so "fr" becomes "FR".
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val country = telephonyManager.simCountryIso.uppercase()
            val userName = CallerLookup.lookup(contactResolved.number, country)

            val binding: BaseImportContactBinding = contactViewHolder.binding
            // A lookup hit puts the found name in the number line in place of the raw number.
            if (userName != null) {
                binding.phoneNumberText.text = userName.name
            } else {
                binding.phoneNumberText.text = contactViewHolder.contact.number
            }

            // The name line is made visible only when the contact has a non-empty name, and hidden otherwise.
            if (!contactViewHolder.contact.name.isNullOrEmpty()) {
                binding.nameText.text = contactViewHolder.contact.name
                binding.nameText.visibility = View.VISIBLE
            } else binding.nameText.visibility = View.GONE

            // The date line is filled and shown only for CALL_LOG imports.
            if (this.contactType == ImportType.CALL_LOG) {
                binding.dateText.text = this.dateFormat.print(contactViewHolder.contact.date)
                binding.dateText.visibility = View.VISIBLE
            }

            // Set on every bind so that a recycled holder shows this contact's selected flag.
            binding.importCheckBox.isChecked = contactViewHolder.contact.selected

            // A new listener is built on each bind and holds this adapter and the holder being
            // bound.
            val clickListener = ActionClickListener(this, 5, holder)

            binding.root.setOnClickListener(clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // View type 0 gets the title layout, and every other value gets the contact element
        // layout.
        val builderHolder: BaseViewHolder = if (viewType == 0) {
            val binding: BaseTitleBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_import_title, parent, false
            )

            BindingViewHolder(binding)
        } else {
            val binding: BaseImportContactBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_import_element, parent, false
                )

            /* return the ContactViewHolder */
            ContactViewHolder(binding)
        }

        return builderHolder
    }

}
