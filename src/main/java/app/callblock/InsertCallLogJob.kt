/*
 * Adds the caller's raw number, timestamped now, to the blocker's call log.
 */
package app.callblock

import fr.vallavia.oblevio.database.models.CallLogEntry
import app.utils.CallerInfo
import org.joda.time.DateTime

suspend fun InsertCallLogJob(action: CallBlocker, callerInfo: CallerInfo) {
    action.callLog.insert(CallLogEntry(callerInfo.number, DateTime()))
}
