package app.callblock

import app.utils.CallerInfo

/**
 * Same lookup as FetchRecordJob, but against action.preferences.
 */
suspend fun FetchOtherRecordJob(action: CallBlocker, callerInfo: CallerInfo) = action.preferences.fetch(callerInfo.number, callerInfo.normalizedNumber)
