/*
 * Mirrors one int preference as LiveData. The value is read at construction and again whenever an
 * observer becomes active. The change listener is attached only while observers are active, and
 * only changes to this key trigger a re-read.
 */
package ch.norberen.utils;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * The int stored under the key (defValue when absent), updated while observed whenever the preference changes.
 */
public class SharedPreferenceIntegerLiveData extends LiveData<Integer> {
    private final SharedPreferences preferences;
    private final String key;
    private final int defValue;
    /**
     * A field so onInactive can unregister this same instance; it also keeps the weakly held
     * listener reachable.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public SharedPreferenceIntegerLiveData(SharedPreferences preferences, String key, int defValue) {
        this.preferences = preferences;
        this.key = key;
        this.defValue = defValue;
        listener = (prefs, changedKey) -> {
            // Removing the key also arrives here, and the value then falls back to defValue.
            if (key.equals(changedKey)) update();
        };
        update();
    }

    private void update() {
        // setValue requires the main thread, where SharedPreferences delivers its change
        // callbacks.
        setValue(preferences.getInt(key, defValue));
    }

    @Override
    protected void onActive() {
        // Reads again before listening, so changes made while inactive are not missed.
        update();
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
