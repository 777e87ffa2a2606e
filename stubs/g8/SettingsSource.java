// Stand-in for the library interface g8.SettingsSource that f8.SettingsDefaults implements (library not identified; type only).
package g8;

public interface SettingsSource {}
