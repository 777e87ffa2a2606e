package app.callblock

/**
 * Only fetches by key from action.rules; nothing is removed here.
 */
suspend fun RemoveByKeyJob(action: CallBlocker, item: String) = action.rules.fetchByKey(item)
