package blockages

/** The blockage-log adapter under the name the click hub uses. */
typealias BlockageAdapter = app.adapter.BlockageLogAdapter
