package listeners;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import fr.vallavia.oblevio.services.RunningService;

/**
 * Kind 0: when blocking is switched on or off, restarts the running service so that its notification shows the
 * new state (and the "activate blocking" action only while blocking is off).
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final int kind;
    private final RunningService service;

    public PreferenceChangeListener(int kind, RunningService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Only kind 0 reacts, and only to this key; every other preference change is ignored.
        if (kind == 0 && "activate_blocking".equals(key)) {
            Intent intent = new Intent(service, RunningService.class);
            // Stopped first so the service is started anew and its notification is built again
            // with the new value.
            service.stopService(intent);
            ContextCompat.startForegroundService(service, intent);
        }
    }
}
