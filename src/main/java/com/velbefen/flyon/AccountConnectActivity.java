/*
 * Signs a user in with email and password, then loads their orders before opening the account
 * screen. A tap on connect checks the email format, shows a blocking progress dialog and starts
 * the login. Login success leads to an order request, and success there closes the dialog, opens
 * AccountActivity and finishes this screen. Each failure path closes the dialog, and most of them
 * show an alert; a failed order request also clears the stored session and user. A second link
 * opens the password recovery page in an in-app web view.
 */
package com.velbefen.flyon;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.ApiLoader;
import ch.norberen.ui.EditTextCustom;
import ch.norberen.ui.TextViewCustom;

import com.tapadoo.alerter.Alerter;
import com.thefinestartist.finestwebview.FinestWebView;

public class AccountConnectActivity extends ADLActivity {

    /**
     * Created in the connect click handler just before connectUser, and dismissed by the login and
     * order callbacks, so it must exist before any of those callbacks run.
     */
    private ProgressDialog mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_connect);
        setStatusBarColor();

        setMyToolbar();
        setEditText();
    }

    private void setEditText() {
        EditTextCustom editTextEmail;
        EditTextCustom editTextPassword;
        RelativeLayout buttonConnect;
        TextViewCustom retrieve_account;

        editTextEmail = findViewById(R.id.edit_email_adresse);
        editTextPassword = findViewById(R.id.edit_password);
        buttonConnect = findViewById(R.id.button_connect);
        retrieve_account = findViewById(R.id.retrieve_account);

        buttonConnect.setOnClickListener(v -> {
            String emailAdress;
            String editTextPass;

            // The password is sent as typed; only the email is validated locally.
            emailAdress = editTextEmail.getText().toString();
            editTextPass = editTextPassword.getText().toString();
            // A malformed email never reaches the server; it only shows the connection error
            // alert.
            if (isValidEmail(emailAdress)) {
                AccountConnectActivity.this.sendAction("Connexion", "connexion", "Click");
                mProgress = ProgressDialog.show(AccountConnectActivity.this, null, getResources().getString(R.string.info_connecting), true);
                connectUser(emailAdress, editTextPass);
            } else {
                runOnUiThread(() -> {
                    Alerter alerter;
                    alerter = Alerter.create(AccountConnectActivity.this)
                            .setText(getResources().getString(R.string.error_account_connexion))
                            .setIcon(R.drawable.ico_error_croix)
                            .setBackgroundColorRes(R.color.textMainDark)
                            .setIconColorFilter(0) // 0 = no tint
                            .enableIconPulse(false)
                            .enableVibration(false)
                            .setTextTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.FontUbuntuMedium)));
                    alerter.show();
                });
            }
        });


        // Logs an analytics action, then opens the recovery URL from resources in the same styled
        // web view used for the social links.
        retrieve_account.setOnClickListener(v -> {
            AccountConnectActivity.this.sendAction("Connexion", "oublie mot de passe", null);
            new FinestWebView.Builder(this)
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
                    .show(getResources().getString(R.string.forget_password_url));
        });
    }

    private void connectUser(String email, String password) {
        // Login success does not open the account screen directly; it first fetches orders, and
        // the account screen opens only once they arrive.
        ADLDataManager.getInstance().loginUser(email, password, new ADLDataManager.LoginCallback() {
            @Override
            public void onSuccess() {
                getSubsData();
                getOrderData();
            }

            @Override
            public void onError() {
                // A plain error only closes the progress dialog and shows no message.
                mProgress.dismiss();
            }

            @Override
            public void onErrorWithInfo(ApiLoader.LoginLoader apiLoginResponse) {
                mProgress.dismiss();
                // Error code 666 shows the app's own connection error text on the dark background;
                // any other code shows the server's error text on the red background.
                if (apiLoginResponse.error_code == 666) {
                    runOnUiThread(() -> {
                        Alerter alerter;
                        alerter = Alerter.create(AccountConnectActivity.this)
                                .setText(getResources().getString(R.string.error_account_connexion))
                                .setIcon(R.drawable.ico_error_croix)
                                .setBackgroundColorRes(R.color.textMainDark)
                                .setIconColorFilter(0) // 0 = no tint
                                .enableIconPulse(false)
                                .enableVibration(false)
                                .setTextTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.FontUbuntuMedium)));
                        alerter.show();
                    });
                } else {
                    Alerter alerter;
                    alerter = Alerter.create(AccountConnectActivity.this)
                            .setText(apiLoginResponse.getError())
                            .setIcon(R.drawable.ico_error_croix)
                            .setBackgroundColorRes(R.color.red_status)
                            .setIconColorFilter(0) // 0 = no tint
                            .enableIconPulse(false)
                            .enableVibration(false)
                            .setTextTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.FontUbuntuMedium)));
                    alerter.show();
                }
            }
        });
    }

    private void getSubsData() {
        ADLDataManager.getInstance().getOrder(null);
    }

    private void getOrderData() {
        // Success closes the dialog and moves on. Failure also clears the session and user, so a
        // login whose orders cannot be loaded leaves the user signed out.
        ADLDataManager.getInstance().getOrder(new ADLDataManager.OrdersCallback() {
            @Override
            public void onSuccess() {
                mProgress.dismiss();
                lauchAccountActivity();
            }

            @Override
            public void onError() {
                mProgress.dismiss();
                ADLDataManager.getInstance().clearSession();
                ADLDataManager.getInstance().clearUser();
                runOnUiThread(() -> {
                    Alerter alerter;
                    alerter = Alerter.create(AccountConnectActivity.this)
                            .setText(getResources().getString(R.string.error_getorder))
                            .setIcon(R.drawable.ico_error_croix)
                            .setBackgroundColorRes(R.color.textMainDark)
                            .setIconColorFilter(0) // 0 = no tint
                            .enableIconPulse(false)
                            .enableVibration(false)
                            .setTextTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.FontUbuntuMedium)));
                    alerter.show();
                });
            }
        });
    }

    private void lauchAccountActivity(){
        // Finishing after starting AccountActivity removes the login screen from the back stack.
        this.sendAction("Connexion", "connexion", "Valide");
        Intent accountConnectIntent = new Intent(getApplicationContext(), AccountActivity.class);
        startActivity(accountConnectIntent);
        finish();
    }

    private boolean isValidEmail(String email) {
        // Applies the platform email pattern to the whole string; an empty string does not match.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void setMyToolbar() {
        Toolbar mToolbar;
        mToolbar = findViewById(R.id.my_toolbar);
        setToolbar(mToolbar);
        // The null check leaves the toolbar unconfigured, rather than failing, when no action bar
        // is attached.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_blue);
        }
        setToolbarTitle(getString(R.string.setting_account_connect));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home arrow is handled here, and it goes through back navigation.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(menuItem);
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen view is reported on every resume, not only when the screen is created.
        sendAnalyticsScreen("Connexion", "AccountConnectActivity");
    }
}
