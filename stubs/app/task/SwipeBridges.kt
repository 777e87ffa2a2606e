// Stand-in for two recyclerview members TaskRunnable kind 7 calls under shrunk names, as extensions: a row's owner
// list (ViewHolder.mOwnerRecyclerView there) and J = the row's absolute adapter position in that list.
package app.task

import androidx.recyclerview.widget.RecyclerView

val RecyclerView.ViewHolder.owner: RecyclerView?
    get() = itemView.parent as? RecyclerView

fun RecyclerView.J(holder: RecyclerView.ViewHolder): Int = holder.absoluteAdapterPosition
