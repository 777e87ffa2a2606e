package app.callblock

import fr.vallavia.oblevio.MyApp

/**
 * Suspends, so it must run inside a coroutine. It touches the blacklist only, never the whitelist.
 */
suspend fun RemoveFromBlacklistJob(key : String) {
    val app = MyApp.instance
    // Removes the entry stored under key from the blacklist.
    app.blacklistRepository.remove(key)
}
