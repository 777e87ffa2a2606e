package app.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseBlockageItemBinding

/** A blocked-call row of the blockage log (BlockageLogAdapter viewType 0), with its own binding. */
class LogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The row's view must have been inflated through data binding; otherwise getBinding returns
     * null and the holder throws.
     */
    @JvmField
    val binding: BaseBlockageItemBinding = DataBindingUtil.getBinding(itemView)!!
}

/** A blocked-call row of a number's details (BlockageLogAdapter viewType 1), with its own binding. */
class CompactLogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Same rule: a view not inflated through data binding makes construction throw.
     */
    @JvmField
    val binding: BaseBlockageItemBinding = DataBindingUtil.getBinding(itemView)!!
}
