package app.ui.adapters

/** The import list's adapter and contact row under the names ImportClickListener uses. */
internal typealias ImportAdapter = adapters.ImportAdapter
typealias ContactItem = adapters.ContactItem
