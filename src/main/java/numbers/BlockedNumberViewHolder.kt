package numbers

/** The swipe-to-delete code's name for a row of a list tab. */
typealias BlockedNumberViewHolder = app.ui.adapters.LogViewHolder
