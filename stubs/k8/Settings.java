// Stand-in for the library singleton k8.Settings read by f8.SettingsDefaults (library not identified; getInstance only).
package k8;

public final class Settings {
    private static final Settings INSTANCE = new Settings();

    private Settings() {}

    public static Settings getInstance() {
        return INSTANCE;
    }
}
