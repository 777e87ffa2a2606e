package app.callblock

/**
 * Removes the entry stored under key from action.blacklist.
 */
suspend fun RemoveByKeyJob(action: CallBlocker, item: String) = action.blacklist.remove(item)
