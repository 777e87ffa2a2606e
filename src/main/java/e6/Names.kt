package e6

import android.content.Context
import app.adapter.BlockageLogAdapter

/** The click hub's name for the blockage adapter's host. */
internal val BlockageLogAdapter.owner: Context get() = context
