/*
 * Loads the settings held by the blockage log repository and returns them.
 */
package app.actions

import fr.vallavia.oblevio.MyApp

suspend fun loadSettingsCoroutine(): Any? {
    val blockageLog = MyApp.instance.blockageLogRepository
    return blockageLog.settings.load()
}
