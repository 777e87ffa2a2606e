// Stand-in for androidx.core.content.ContextCompat.startForegroundService under the name BootReceiver uses.
package compat;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class ForegroundServiceStarter {
    private ForegroundServiceStarter() {}

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
