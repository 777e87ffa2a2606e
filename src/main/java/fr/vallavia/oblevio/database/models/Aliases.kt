package fr.vallavia.oblevio.database.models

/** A list entry under the names the screens use. */
typealias Contact = BlockedNumber
typealias BlacklistedNumber = BlacklistEntry
