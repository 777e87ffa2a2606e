// Stand-in for Firebase Sessions' ApplicationInfo as SettingsStore passes it on (firebase is not served here; type only).
package app.settings2

class ExportSettings
