package app.callblock

import app.utils.CallerInfo

/**
 * Looks up rules by both raw and normalized number.
 */
suspend fun FetchRecordJob(action: CallBlocker, callerInfo: CallerInfo) = action.rules.fetch(callerInfo.number, callerInfo.normalizedNumber)
