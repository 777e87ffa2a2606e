// Stand-in for Firebase Sessions' RemoteSettingsFetcher(appInfo, blockingDispatcher) (firebase is not served here;
// constructor only).
package app.settings2

import kotlin.coroutines.CoroutineContext

class SettingsSource(val exportSettings: ExportSettings, val context: CoroutineContext)
