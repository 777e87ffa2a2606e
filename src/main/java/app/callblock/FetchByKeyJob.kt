package app.callblock

/**
 * Looks up the preferences entry stored under key.
 */
suspend fun FetchByKeyJob(action: CallBlocker, key: String) = action.preferences.fetchByKey(key)
