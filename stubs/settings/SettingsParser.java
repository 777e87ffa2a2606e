// Stand-in for Firebase Crashlytics' SettingsJsonTransform (library internal; not served here): builds settings from fetched JSON; the time source is the app's FirebaseHelper.
package settings;

import app.oblevio.support.FirebaseHelper;

import org.json.JSONObject;

public interface SettingsParser {
    CrashSettings parseSettings(FirebaseHelper timeSource, JSONObject json);
}
