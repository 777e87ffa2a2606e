package items

/** The import list's rows under the names ImportActivity uses. */
typealias ContactItem = adapters.ContactItem
typealias SectionHeaderItem = adapters.SectionHeaderItem
