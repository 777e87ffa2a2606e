package data

/** The list repository under the name the contact loaders use. */
typealias ListManager = app.blacklist.ListManager
