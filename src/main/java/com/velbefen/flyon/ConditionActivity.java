/*
 * Shows the usage conditions, loaded from a URL resource, in a WebView and lets the user accept
 * them. Accepting stores a boolean flag in the default shared preferences and restarts the app at
 * MainActivity as the root of a new task. On API 21 and above, the navigation bar is tinted as
 * well.
 */
package com.velbefen.flyon;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

public class ConditionActivity extends ADLActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_condition);
        setupWebView();
        setupAcceptButton();
        setupBottomBarColor();
    }

    private void setupWebView()
    {
        WebView webView = findViewById(R.id.condition_web_view);
        webView.loadUrl(getString(R.string.condition_launch_view_url));
    }

    private void setupBottomBarColor()
    {
        // setNavigationBarColor exists only from API 21, and the window must draw system bar
        // backgrounds for the color to show.
        if (Build.VERSION.SDK_INT >= 21)
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setNavigationBarColor(getResources().getColor(R.color.tooltip_background));
        }
    }

    private void setupAcceptButton()
    {
        TextView button = findViewById(R.id.condition_accept_button);
        button.setOnClickListener((v) -> onAcceptButtonClicked());
    }

    private void onAcceptButtonClicked()
    {
        // apply writes to disk in the background, so starting the next activity is not held up by
        // the write.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean("PREF_CONDITION_ACCEPTED", true).apply();

        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes this screen and everything below it, so Back
        // from MainActivity cannot return to the conditions.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
