package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseSimCardBinding
import app.settings.SimInfo

/** A SIM card row of the SIM screen: its binding and the subscription it shows. */
class SubscriptionViewHolder(@JvmField val binding: BaseSimCardBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set when the row is bound. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var simInfo: SimInfo

    fun currentSimInfo(): SimInfo = simInfo
}
