// Stand-in for the shrunk merged class i_2 of this build: the Room type converter of NumberKind (k, i) and the
// accessor of the services MyApp holds (j, then a to d).
package androidx.datastore.preferences.protobuf;

import android.content.SharedPreferences;

import app.blacklist.ExportManager;
import app.blacklist.ListManager;

import fr.vallavia.oblevio.MyApp;
import fr.vallavia.oblevio.enums.NumberKind;

public final class i_2 implements app.buffer.Buffer {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    /** NumberKind to its stored code. */
    public static int k(NumberKind kind) {
        return kind.code;
    }

    /** A stored code to its NumberKind. */
    public static NumberKind i(int code) {
        return NumberKind.map.get(code);
    }

    /** The running application's services. */
    public static i_2 j() {
        return new i_2(0);
    }

    /** The blacklist repository. */
    public ListManager a() {
        return MyApp.instance.getBlacklistRepository();
    }

    /** The blockage-log repository. */
    public ExportManager b() {
        return MyApp.instance.getBlockageLogRepository();
    }

    /** The settings. */
    public SharedPreferences c() {
        return MyApp.instance.getPreferences();
    }

    public SharedPreferences getPreferences() {
        return c();
    }

    /** The whitelist repository. */
    public ListManager d() {
        return MyApp.instance.getWhitelistRepository();
    }
}
