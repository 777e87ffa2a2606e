// Stand-in for this build's accessor of the services MyApp holds, under the name the call-blocking jobs use
// (the same objects as i_2.j()).
package androidx.datastore.preferences.protobuf;

import app.blacklist.ExportManager;
import app.blacklist.ListManager;

import fr.vallavia.oblevio.MyApp;

public final class PreferencesProvider {
    private PreferencesProvider() {}

    public static PreferencesProvider get() {
        return new PreferencesProvider();
    }

    /** The blacklist repository. */
    public ListManager rules() {
        return MyApp.instance.getBlacklistRepository();
    }

    /** The whitelist repository. */
    public ListManager preferences() {
        return MyApp.instance.getWhitelistRepository();
    }

    /** The blockage-log repository. */
    public ExportManager exportManager() {
        return MyApp.instance.getBlockageLogRepository();
    }
}
