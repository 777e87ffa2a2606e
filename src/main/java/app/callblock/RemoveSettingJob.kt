package app.callblock

import fr.vallavia.oblevio.MyApp

suspend fun RemoveSettingJob(key : String) {
    val app = MyApp.instance
    // Removes the entry stored under key from the blacklist.
    app.blacklistRepository.remove(key)
}
