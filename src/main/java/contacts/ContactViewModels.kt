package contacts

/** The details screen's view model under the names the activity and the loaders use. */
typealias ContactDetailsViewModel = app.contacts.ContactDetailsViewModel
typealias ContactViewModel = app.contacts.ContactDetailsViewModel
