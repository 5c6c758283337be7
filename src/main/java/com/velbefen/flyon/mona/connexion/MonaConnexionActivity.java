/*
 * Runs the email-and-password login step of the enrolment flow and routes the user to the next
 * enrolment screen once the account's orders are loaded. One click handler serves all buttons: it
 * first hides the keyboard and clears any error, then dispatches on the view id. Valid input is
 * sent to the data manager's login; on success orders are fetched, and their success callback
 * picks the next screen from the stored biometry choice, enrolment and upload flags. Login
 * failures show either an inline field error or a banner with the server's message, while an order
 * failure clears the session and user.
 */
package com.velbefen.flyon.mona.connexion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.ApiLoader;
import ch.norberen.utils.TextUtils;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.tapadoo.alerter.Alerter;
import com.thefinestartist.finestwebview.FinestWebView;

public class MonaConnexionActivity extends ADLActivity implements View.OnClickListener {

  /**
   * Backgrounds swapped by setupEditTextViews: the normal one and the error one.
   */
  private static final int VALID_ET_BACKGROUND = R.drawable.background_mona_edit_text;
  private static final int ERROR_ET_BACKGROUND = R.drawable.background_mona_error_edit_text;

  private EditText mEmailEt;
  private EditText mPasswordEt;
  private RelativeLayout mPasswordContainer;
  private ImageButton mVisibilityButton;
  private TextView mConnexionKOTv;
  private CardView mProgressBar;

  /**
   * True while the password is masked; set to true in setupViews.
   */
  private boolean passwordHide;

  /**
   * Filled as a side effect of the validators and read by connexionButtonClicked.
   */
  private String email;
  private String password;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mona_connexion);

    setupViews();
    setupListeners();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
    overridePendingTransition(R.anim.nothing, R.anim.slide_out);
  }

  private void setupViews() {
    passwordHide = true;

    mEmailEt = findViewById(R.id.mona_email_et);
    mPasswordContainer = findViewById(R.id.mona_password_container);
    mPasswordEt = findViewById(R.id.mona_password_et);
    mConnexionKOTv = findViewById(R.id.mona_warning_login_ko);
    mProgressBar = findViewById(R.id.mona_connexion_progress_bar);

    // The progress card starts hidden and is shown only while a login request runs.
    hideProgressBar();
  }

  private void visibilityButtonClicked() {
    passwordHide = !passwordHide;

    // Masked passwords pair with ic_visibility, revealed ones with ic_visibility_off.
    int src =
        (passwordHide)
            ? R.drawable.ic_visibility
            : R.drawable.ic_visibility_off;

    mVisibilityButton.setImageDrawable(getResources().getDrawable(src));

    if (passwordHide) {
      mPasswordEt.setTransformationMethod(new PasswordTransformationMethod());
    } else {
      // A null transformation method shows the password as plain text.
      mPasswordEt.setTransformationMethod(null);
    }

    // Puts the cursor back at the end of the text after the transformation change.
    mPasswordEt.setSelection(mPasswordEt.getText().length());
  }

  /**
   * Applies one background to both the email field and the password container: true gives the
   * valid background, false the error one.
   */
  private void setupEditTextViews(boolean isButtonOut) {
    int src = (isButtonOut) ? VALID_ET_BACKGROUND : ERROR_ET_BACKGROUND;

    mEmailEt.setBackground(getResources().getDrawable(src));
    mPasswordContainer.setBackground(getResources().getDrawable(src));
  }

  private void showProgressBar() {
    mProgressBar.setVisibility(View.VISIBLE);
  }

  private void hideProgressBar() {
    mProgressBar.setVisibility(View.GONE);
  }

  private void showErrorMessage() {
    // Posts to the UI thread because it is also called from network callbacks.
    runOnUiThread(
        () -> {
          mConnexionKOTv.setVisibility(View.VISIBLE);
          setupEditTextViews(false);
        });
  }

  private void hideErrorMessage() {
    setupEditTextViews(true);
    mConnexionKOTv.setVisibility(View.GONE);
  }

  /**
   * Static so any activity can call it; hides the soft keyboard and clears focus.
   */
  public static void hideKeyboard(Activity activity) {
    InputMethodManager inputManager =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    View currentFocusedView = activity.getCurrentFocus();

    if (currentFocusedView == null) {

      // With no focused view, a new View stands in, so there is an object to ask for a window
      // token and to clear focus on.
      currentFocusedView = new View(activity);
    }

    inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    currentFocusedView.clearFocus();
  }

  private void setupListeners() {
    ((LinearLayout) findViewById(R.id.mona_back_button)).setOnClickListener(this);

    mVisibilityButton = findViewById(R.id.mona_visibility_button);

    mVisibilityButton.setOnClickListener(this);
    ((TextView) findViewById(R.id.mona_forget_password_button)).setOnClickListener(this);
    ((Button) findViewById(R.id.mona_connexion_button)).setOnClickListener(this);
    ((Button) findViewById(R.id.mona_new_account_button)).setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    // Every button except the password-visibility toggle hides the keyboard and resets the error
    // state before its own action, so the toggle leaves the keyboard up while typing.
    if (view.getId() != R.id.mona_visibility_button) {
      hideKeyboard(MonaConnexionActivity.this);
      hideErrorMessage();
    }

    // Ids not listed here fall through with no action.
    switch (view.getId()) {
      case R.id.mona_back_button:
        onBackPressed();
        break;
      case R.id.mona_visibility_button:
        visibilityButtonClicked();
        break;
      case R.id.mona_forget_password_button:
        forgetPasswordClicked();
        break;
      case R.id.mona_connexion_button:
        connexionButtonClicked();
        break;
      case R.id.mona_new_account_button:
        newAccountClicked();
        break;
    }
  }

  private void forgetPasswordClicked() {
    String forgetPasswordUrl = getResources().getString(R.string.forget_password_url);

    // Opens the password reset page in the same styled in-app web view used on the consent screen.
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
        .show(forgetPasswordUrl);
  }

  private void newAccountClicked() {
    sendMonaAction("MONA_Biometrie_Creation ", "button_press");
    // Starts account creation without finishing this screen, so backing out returns here.
    startActivity(new Intent(this, MonaNewAccountActivity.class));
    overridePendingTransition(R.anim.slide_in, R.anim.nothing);
  }

  private void connexionButtonClicked() {
    // Validation also stores the email and password fields that are passed to connectUser.
    if (isUserInputValid()) {
      showProgressBar();

      sendMonaAction("MONA_Biometrie_Connexion", "button_press");

      connectUser(email, password);
    } else showErrorMessage();
  }

  private void connectUser(String email, String password) {
    ADLDataManager.getInstance()
        .loginUser(
            email,
            password,
            new ADLDataManager.LoginCallback() {

              @Override
              public void onSuccess() {
                getSubsData();
                getOrderData();
              }

              @Override
              public void onError() {
                // On the UI thread, hides the loading card and marks both fields as errors.
                runOnUiThread(
                    () -> {
                      hideProgressBar();
                      setupEditTextViews(false);
                      showErrorMessage();
                    });
              }

              @Override
              public void onErrorWithInfo(ApiLoader.LoginLoader info) {

                runOnUiThread(() -> hideProgressBar());

                // Error code 666 is shown as the inline field error; any other code shows the
                // server's error text in a red banner.
                if (info.error_code == 666) {
                  showErrorMessage();
                } else {

                  runOnUiThread(
                      () ->
                          Alerter.create(MonaConnexionActivity.this)
                              .setText(info.error)
                              .setIcon(R.drawable.ic_mona_error)
                              .setBackgroundColorRes(R.color.red_status)
                              .setIconColorFilter(0)
                              .enableIconPulse(false)
                              .enableVibration(false)
                              .setTextTypeface(
                                  Typeface.createFromAsset(
                                      getAssets(),
                                      getResources().getString(R.string.FontUbuntuMedium)))
                              .show());
                }
              }
            });
  }

  private void getSubsData() {
    ADLDataManager.getInstance().getOrder(null);
  }

  private void getOrderData() {
    ADLDataManager.getInstance()
        .getOrder(
            new ADLDataManager.OrdersCallback() {

              @Override
              public void onSuccess() {
                // On order success the loading card hides and continueEnrolment picks the next
                // screen.
                runOnUiThread(
                    () -> {
                      hideProgressBar();

                      continueEnrolment();
                    });
              }

              @Override
              public void onError() {

                runOnUiThread(
                    () -> {
                      hideProgressBar();

                      // Drops the just-created session and user data before the failure banner is
                      // shown.
                      ADLDataManager.getInstance().clearSession();
                      ADLDataManager.getInstance().clearUser();

                      Alerter.create(MonaConnexionActivity.this)
                          .setText(getResources().getString(R.string.error_getorder))
                          .setIcon(R.drawable.ico_error_croix)
                          .setBackgroundColorRes(R.color.textMainDark)
                          .setIconColorFilter(0)
                          .enableIconPulse(false)
                          .enableVibration(false)
                          .setTextTypeface(
                              Typeface.createFromAsset(
                                  getAssets(), getResources().getString(R.string.FontUbuntuMedium)))
                          .show();
                    });
              }
            });
  }

  private void continueEnrolment() {
    boolean isEnrolledOnMona = ADLDataManager.getInstance().isMonaBiometryDone();
    boolean monaBiometryChoice = ADLDataManager.getInstance().getMonaBiometryChoice();
    boolean isUploadCab = ADLDataManager.getInstance().isCabUploaded();

    // Example: choice true, enrolled true, cab not uploaded opens MonaUploadCabActivity; choice
    // true and not enrolled opens the consent screen; choice false with cab uploaded skips
    // biometry, marks enrolment done and opens the flight follow screen.
    if (monaBiometryChoice) {
      if (isEnrolledOnMona) {
        if (isUploadCab)
          startActivity(new Intent(this, MonaFinishActivity.class));
        else startActivity(new Intent(this, MonaUploadCabActivity.class));
      } else {
        startActivity(new Intent(this, MonaAssentActivity.class));
      }
    } else {
      if (isUploadCab) {

        ADLDataManager.getInstance().setMonaEnrolmentStatus(true);

        String ref = ADLDataManager.getInstance().getEnrollmentFlightStamp();

        Intent timelineIntent = new Intent(this, MonaFollowFlightActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the task, so back cannot reach the login and
        // enrolment screens.
        timelineIntent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Passes the stored enrolment flight stamp under the key flight_stamp.
        timelineIntent.putExtra("flight_stamp", ref);
        startActivity(timelineIntent);
      } else startActivity(new Intent(this, MonaUploadCabActivity.class));
    }

    // Applies to whichever screen was started above.
    overridePendingTransition(R.anim.slide_in, R.anim.nothing);
  }

  private boolean isUserInputValid() {
    // Short-circuits: when the email fails, the password is not read or stored.
    return isValidEmail() && isValidPassword();
  }

  private boolean isValidEmail() {
    email = mEmailEt.getText().toString();

    // Rejects empty input before the format check in TextUtils.
    return !(email.isEmpty()) && TextUtils.isEmailValid(email);
  }

  private boolean isValidPassword() {
    password = mPasswordEt.getText().toString();

    return !password.isEmpty();
  }
}
