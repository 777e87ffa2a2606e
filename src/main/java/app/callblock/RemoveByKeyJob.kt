package app.callblock

/**
 * Removes the entry stored under key from action.rules.
 */
suspend fun RemoveByKeyJob(action: CallBlocker, item: String) = action.rules.remove(item)
