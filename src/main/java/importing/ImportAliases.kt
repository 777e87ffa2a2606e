package importing

/** The import list's adapter and holders under the names the row-click listener (e6.m_2) uses. */
internal typealias ImportAdapter = adapters.ImportAdapter
typealias ImportHolder = adapters.BaseViewHolder
typealias ImportContactHolder = adapters.ContactViewHolder
