/*
 * Holds one shared Settings instance, captured once when the class initializes.
 */
package f8;

public final class SettingsDefaults implements g8.SettingsSource {

    public static final k8.Settings defaultSettings = k8.Settings.getInstance();
}
