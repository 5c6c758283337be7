/*
 * Standalone notification settings screen: two switches mirror the flight and sound notification
 * flags stored in default shared preferences, each defaulting to true, and every toggle writes
 * straight back under the same key.
 */
package com.velbefen.flyon;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

public class SettingsNotificationActivity extends ADLActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_notification);

        setStatusBarColor();
        setMyToolbar();
        setSwitch();
    }

    private void setSwitch()
    {
        SwitchCompat switchFlight = findViewById(R.id.switch_notif_flight);
        // The checked state is set before any listener is attached, so this initial setChecked
        // writes nothing back.
        switchFlight.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_notif_flight", true));
        // commit writes the preference synchronously on the main thread, unlike apply.
        // SettingsActivity reads and writes the same keys, so both screens show one stored value.
        switchFlight.setOnCheckedChangeListener((buttonView, isChecked) -> PreferenceManager.getDefaultSharedPreferences(SettingsNotificationActivity.this)
                .edit().putBoolean("pref_notif_flight", isChecked).commit()
        );

        SwitchCompat switchSound = findViewById(R.id.switch_notif_sound_flight);
        switchSound.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_notif_sound_flight", true));
        switchSound.setOnCheckedChangeListener((buttonView, isChecked) -> PreferenceManager.getDefaultSharedPreferences(SettingsNotificationActivity.this)
                .edit().putBoolean("pref_notif_sound_flight", isChecked).commit()
        );
    }
    /**
     * Toolbar
     */
    private void setMyToolbar() {
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setToolbar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_blue);
        setToolbarTitle(getString(R.string.setting_notification));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    /***
     * ON ITEM SELECTED
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
