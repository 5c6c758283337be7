/*
 * Builds the settings screen. It reads the login, enrolment and biometry flags from the data
 * manager singleton, then wires the account, profile, notification-switch and help rows of one
 * layout. setUIViews draws every row from those flags. It runs from onCreate and again from
 * onResume through resumeData, so at first launch it runs twice, and each return to the screen
 * re-reads the session and redraws. Requests for orders and subscriptions start once in onCreate,
 * and if either fails, the stored session and user are wiped and the account row switches to its
 * logged-out form. Help rows open URLs from string resources in an in-app browser.
 */
package com.velbefen.flyon;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import ch.norberen.data.ADLDataManager;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.mona.followflight.modals.BiometryProfileModal;
import com.thefinestartist.finestwebview.FinestWebView;

public class SettingsActivity extends ADLActivity {
    /**
     * Flags cached from the data manager and read by setUserLames and its click listeners.
     * resumeData refreshes the session and biometry flags, but isEnrolmentDone keeps the value
     * read in onCreate.
     */
    boolean isUserConnectd;
    boolean isEnrolmentDone;
    boolean isBiometryDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_settings);

        isUserConnectd = ADLDataManager.getInstance().getUserSession() != null;
        isEnrolmentDone = ADLDataManager.getInstance().isMonaEnrolmentDone();
        isBiometryDone = ADLDataManager.getInstance().isMonaBiometryDone();

        setStatusBarColor();
        setMyToolbar();

        setUIViews();

        setCopirightInfo();

        // Both requests start after setUIViews because their error callbacks call setUserLames,
        // which looks up views in the inflated layout.
        getOrders();

        getSubs();
    }

    private void getOrders() {
        ADLDataManager.getInstance().getOrder(new ADLDataManager.OrdersCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {
                // A failed orders call is treated as a lost login. The session and user are
                // cleared first, then the flag and row are updated inside runOnUiThread, so views
                // are only touched on the main thread whatever thread the callback uses.
                ADLDataManager.getInstance().clearSession();
                ADLDataManager.getInstance().clearUser();
                runOnUiThread(() -> {
                    isUserConnectd = false;
                    setUserLames();
                });
            }
        });
    }

    private void getSubs() {
        ADLDataManager.getInstance().getSubscription(new ADLDataManager.SubscriptionCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError() {
                // Same logout path as getOrders. If both requests fail, clearing and redrawing run
                // twice with the same result.
                ADLDataManager.getInstance().clearSession();
                ADLDataManager.getInstance().clearUser();
                runOnUiThread(() -> {
                    isUserConnectd = false;
                    setUserLames();
                });
            }
        });
    }

    private void setCopirightInfo() {
        TextViewCustom copyrighTextView = findViewById(R.id.info_copyright);
        String textTemplate = getResources().getString(R.string.lyon_info_extra);
        // The template's format placeholder is filled with a fixed literal, so the shown text
        // changes only when that literal is edited. A template with a second placeholder would
        // make String.format throw.
        String textToDisplay = String.format(textTemplate, "2.9.1");
        copyrighTextView.setText(textToDisplay);
    }

    private void setUIViews() {
        setUserLames();
        setNotificationLames();
        setHelpLames();
    }

    private void setUserLames() {
        RelativeLayout myOrdersLayout = findViewById(R.id.new_settings_account_lame);
        TextViewCustom connectText = findViewById(R.id.title_connection);
        View monaProfileDivider = findViewById(R.id.new_settings_divider_biometry_profile_lame);
        RelativeLayout monaProfileLame = findViewById(R.id.new_settings_biometry_profile_lame);

        // Logged in shows the orders label, otherwise the account label. The click listener below
        // makes the same choice at tap time by reading the field, so it follows later changes to
        // isUserConnectd without being re-attached.
        int connectTextRes = isUserConnectd ? R.string.setting_my_orders : R.string.setting_my_account;
        connectText.setText(getResources().getString(connectTextRes));

        // The profile row and its divider are visible only when biometry is done.
        int monaVisibility = isBiometryDone ? View.VISIBLE : View.GONE;
        monaProfileDivider.setVisibility(monaVisibility);
        monaProfileLame.setVisibility(monaVisibility);

        myOrdersLayout.setOnClickListener(v -> {
            if (isUserConnectd) {
                goToAccountActivity();
            } else {
                goToConnectionActivity();
            }
        });
        // The profile row gets a listener when either biometry or enrolment is done. With only
        // enrolment done the row is GONE, so the listener is unreachable until the biometry flag
        // makes it visible.
        if (isBiometryDone || isEnrolmentDone) {
            monaProfileLame.setOnClickListener(v -> openBiometryModal());
        }
    }

    private void setNotificationLames() {
        SwitchCompat switchFlight = findViewById(R.id.switch_notif_flight);
        // The listener is detached before setChecked because this method reruns on every resume.
        // Otherwise restoring the saved state could fire the listener, rewrite the preference and
        // send Push_NOK as if the user had switched notifications off.
        switchFlight.setOnCheckedChangeListener(null);
        // A missing preference reads as true, so flight notifications count as on until the user
        // turns them off.
        switchFlight.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_notif_flight", true));
        switchFlight.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreferenceManager.getDefaultSharedPreferences(this)
                    .edit().putBoolean("pref_notif_flight", isChecked).apply();
            // Only switching off sends an action; switching on just stores the value.
            if (!isChecked) {
                sendMonaAction("Push_NOK", null);
            }
        });

        SwitchCompat switchSound = findViewById(R.id.switch_notif_sound_flight);
        // The sound switch uses the same default of true, and its listener only stores the value,
        // with no action sent.
        switchSound.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_notif_sound_flight", true));
        switchSound.setOnCheckedChangeListener((buttonView, isChecked) -> PreferenceManager.getDefaultSharedPreferences(SettingsActivity.this)
                .edit().putBoolean("pref_notif_sound_flight", isChecked).apply());
    }

    private void setHelpLames() {
        RelativeLayout faqLame = findViewById(R.id.new_settings_faq_lame);
        faqLame.setOnClickListener(v -> faqLameClicked());
        RelativeLayout contactLame = findViewById(R.id.new_settings_contact_lame);
        contactLame.setOnClickListener(v -> contactLameClicked());
        RelativeLayout followUsLame = findViewById(R.id.new_settings_follow_us_lame);
        followUsLame.setOnClickListener(v -> followUsLameCLicked());
        RelativeLayout termsLame = findViewById(R.id.new_settings_terms_lame);
        termsLame.setOnClickListener(v -> termsLameClicked());
        RelativeLayout cookiesLame = findViewById(R.id.new_settings_cookies_lame);
        cookiesLame.setOnClickListener(v -> cookiesLameClicked());
        RelativeLayout policyLame = findViewById(R.id.new_settings_privacy_policy_lame);
        policyLame.setOnClickListener(v -> privacyPolicyLameClicked());

    }

    /**
     * Toolbar
     */
    private void setMyToolbar() {
        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        setToolbar(myToolbar);
        // getSupportActionBar is used right after setToolbar has been given this layout's toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_blue);
        setToolbarTitle(getString(R.string.title_settings));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screen analytics fire on every resume. The flags and rows are then refreshed, so a login
        // or logout done in another screen shows on return.
        sendAnalyticsScreen("Param\u00e8tres", "SettingsActivity");
        resumeData();
    }

    /**
     * Public so other code can force a redraw. Rebuilding also re-attaches every click listener.
     */
    public void resumeData() {
        isUserConnectd = ADLDataManager.getInstance().getUserSession() != null;
        isBiometryDone = ADLDataManager.getInstance().isMonaBiometryDone();
        setUIViews();
    }

    /**
     * account access
     */

    private void goToConnectionActivity() {
        sendAction("Param\u00e8tre", "mon compte", "Connexion");
        Intent accountActivity = new Intent(this, AccountConnectActivity.class);
        startActivity(accountActivity);
    }

    private void goToAccountActivity() {
        sendAction("Param\u00e8tre", "mon compte", "Acc\u00e8s \u00e0 mon compte");
        Intent accountActivity = new Intent(this, AccountActivity.class);
        startActivity(accountActivity);
    }

    private void openBiometryModal() {
        BiometryProfileModal modal = BiometryProfileModal.newInstance();
        modal.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // The bottom-sheet style is set before show so the dialog is created with it.
        modal.show(getSupportFragmentManager(), modal.getTag());
    }

    private void followUsLameCLicked() {

        Intent aboutLyonAeroport = new Intent(this, AboutActivity.class);
        startActivity(aboutLyonAeroport);
    }

    private void contactLameClicked() {

        openWebView(R.string.contact_us_url);
    }

    private void faqLameClicked() {

        openWebView(R.string.faq_setting_url);
    }

    private void termsLameClicked() {

        openWebView(R.string.url_legal_notice);
    }

    private void cookiesLameClicked() {
        openWebView(R.string.url_cookies_lame);
    }

    private void privacyPolicyLameClicked() {
        openWebView(R.string.mona_url_personnal_data);
    }

    /***
     * ON ITEM SELECTED
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow behaves like the system back button.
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

    /**
     * Each help row passes the string resource holding its URL. runOnUiThread runs the block at
     * once when already on the main thread, as click listeners are.
     */
    private void openWebView(int urlRes) {
        runOnUiThread(() -> {
            new FinestWebView.Builder(SettingsActivity.this)
                    .iconDefaultColorRes(R.color.color_secondary)
                    .showIconBack(true)
                    .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                    .titleColorRes(R.color.color_secondary)
                    .urlColorRes(R.color.color_secondary)
                    .stringResRefresh(R.string.adl_refresh)
                    .stringResShareVia(R.string.adl_share)
                    .stringResCopyLink(R.string.adl_copy_link)
                    .stringResOpenWith(R.string.adl_open_with)
                    .titleFont(getString(R.string.FontUbuntuMedium))
                    .urlFont(getString(R.string.FontUbuntuRegular))
                    .titleDefault(getString(R.string.app_name))
                    .showSwipeRefreshLayout(false)
                    .show(getResources().getString(urlRes));
        });
    }

}
