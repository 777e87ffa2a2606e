package app.callblock

import fr.vallavia.oblevio.MyApp
import org.joda.time.DateTime
import fr.vallavia.oblevio.database.models.Blockage

suspend fun InsertHistoryJob(number : String) {
    val app = MyApp.instance
    // Records the number with the current time in the blockage log.
    app.blockageLogRepository.insert(Blockage(number, DateTime()))
}
