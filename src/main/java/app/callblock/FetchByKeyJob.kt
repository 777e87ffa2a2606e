package app.callblock

/**
 * Looks up the whitelist entry stored under key.
 */
suspend fun FetchByKeyJob(action: CallBlocker, key: String) = action.whitelist.hasNumber(key)
