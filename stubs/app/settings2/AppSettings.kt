// Stand-in for Firebase Sessions' FirebaseInstallationsApi as SettingsStore passes it on (firebase is not served here; type only).
package app.settings2

class AppSettings
