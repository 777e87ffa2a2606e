package app.callblock

import app.utils.CallerInfo

/**
 * Looks up the blacklist by both raw and normalized number.
 */
suspend fun FetchRecordJob(action: CallBlocker, callerInfo: CallerInfo) = action.blacklist.isBlocked(callerInfo.number, callerInfo.normalizedNumber)
