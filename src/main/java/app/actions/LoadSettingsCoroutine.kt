package app.actions

import androidx.datastore.preferences.protobuf.i_2

suspend fun loadSettingsCoroutine(): Any? {
    val exportManager = i_2.j().b()
    // Returns whatever the settings store yields on load; callers must cast it themselves.
    return exportManager.settings.load()
}
