package app.callblock

import app.utils.CallerInfo

/**
 * Same lookup as FetchRecordJob, but against action.whitelist.
 */
suspend fun FetchOtherRecordJob(action: CallBlocker, callerInfo: CallerInfo) = action.whitelist.isBlocked(callerInfo.number, callerInfo.normalizedNumber)
