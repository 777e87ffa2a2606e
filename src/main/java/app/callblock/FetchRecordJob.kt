package app.callblock

import app.utils.CallerInfo

/**
 * Looks up the blacklist by both raw and normalized number.
 */
suspend fun FetchRecordJob(action: CallBlocker, callerInfo: CallerInfo) = action.blacklist.fetch(callerInfo.number, callerInfo.normalizedNumber)
