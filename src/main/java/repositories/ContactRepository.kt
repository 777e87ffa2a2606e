package repositories

/** A list repository (blacklist or whitelist) under the name the details screen's move uses. */
@Suppress("unused")
typealias ContactRepository<T> = app.blacklist.ListManager
