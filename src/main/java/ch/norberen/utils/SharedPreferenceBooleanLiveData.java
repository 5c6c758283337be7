/*
 * Mirrors one boolean preference as LiveData. The value is read at construction and again each
 * time an observer becomes active. A change listener is registered only while there are active
 * observers, and changes to other keys are ignored.
 */
package ch.norberen.utils;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * The boolean stored under the key (defValue when absent), updated while observed whenever the preference changes.
 */
public class SharedPreferenceBooleanLiveData extends LiveData<Boolean> {
    private final SharedPreferences preferences;
    private final String key;
    private final boolean defValue;
    /**
     * Kept in a field so the very same instance can be unregistered; SharedPreferences holds its
     * listeners weakly, so the field also keeps this one alive.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public SharedPreferenceBooleanLiveData(SharedPreferences preferences, String key, boolean defValue) {
        this.preferences = preferences;
        this.key = key;
        this.defValue = defValue;
        listener = (prefs, changedKey) -> {
            // A removed key notifies too and then reads back defValue.
            if (key.equals(changedKey)) update();
        };
        update();
    }

    private void update() {
        // setValue must run on the main thread, as the constructor call and the change callbacks
        // here do.
        setValue(preferences.getBoolean(key, defValue));
    }

    @Override
    protected void onActive() {
        // Re-reads first, to pick up changes made while no listener was registered.
        update();
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
