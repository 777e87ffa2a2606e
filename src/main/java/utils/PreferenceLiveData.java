/*
 * Exposes one boolean SharedPreferences entry as LiveData. The constructor reads the stored value,
 * or defaultValue, as the initial value. While the LiveData is active, a change listener re-reads
 * the entry whenever its key changes. onActive re-reads first, so changes made while nothing was
 * observing are still picked up.
 */
package utils;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/** A boolean preference as LiveData: its stored value (or the default), updated while observed. */
public final class PreferenceLiveData extends LiveData<Boolean> {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;

    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, changedKey) -> {
        // A null key means the preferences were cleared, which Android reports from API 30, so the
        // value is re-read in that case too.
        if (changedKey == null || changedKey.equals(PreferenceLiveData.this.key)) {
            update();
        }
    };

    public PreferenceLiveData(SharedPreferences preferences, String key, boolean defaultValue) {
        super(preferences.getBoolean(key, defaultValue));
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    private void update() {
        boolean value = preferences.getBoolean(key, defaultValue);
        Boolean current = getValue();
        // setValue runs only when the value differs, so re-activation with an unchanged stored
        // value does not call observers again.
        if (current == null || current != value) {
            setValue(value);
        }
    }

    @Override
    protected void onActive() {
        update();
        // The listener is registered only while active, and onInactive removes it again.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
