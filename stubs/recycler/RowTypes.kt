// Stand-in names for androidx.recyclerview's RecyclerView.Adapter / RecyclerView.ViewHolder as BlockageLogAdapter calls them.
package recycler

import androidx.recyclerview.widget.RecyclerView

typealias RowAdapter = RecyclerView.Adapter<RecyclerView.ViewHolder>
typealias RowHolder = RecyclerView.ViewHolder
