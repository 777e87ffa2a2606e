package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.ContactItemBindingBase
import fr.vallavia.oblevio.database.models.BlockedNumber

/** A row of a list tab: its views and the entry it shows. */
class LogViewHolder(val binding: ContactItemBindingBase) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set when the row is bound. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var item: BlockedNumber

    fun blockedNumber(): BlockedNumber = item
}
