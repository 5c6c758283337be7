/*
 * Shows the consent screen that gates the biometric ID scan: the continue button unlocks only once
 * the checkbox is ticked and camera permission is granted. Ticking the box starts the camera
 * permission request, and the grant callback re-runs the same button setup, so both flags are
 * combined in one place. Pressing continue shows a loading bar and checks for a biometry SDK
 * licence before opening the scan screen, which replaces this one. A link opens the personal-data
 * page in an in-app web view, and denying the camera permission leaves the screen.
 */
package com.velbefen.flyon.mona.connexion;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import ch.norberen.data.ADLDataManager;
import ch.norberen.utils.BiometryHelper;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.biometry.MonaScanIdActivity;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNoLicenseAvailableException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.mph_bio_sdk.android.sdk.BioSdk;
import com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.ArrayList;

public class MonaAssentActivity extends ADLActivity {

  private ImageView mBackButton;
  private AppCompatCheckBox mCheckBox;
  private RelativeLayout mContinueButton;
  private Button mPrivacyButton;

  /**
   * Mirrors the checkbox state and is updated only by its change listener.
   */
  private boolean boxChecked;
  /**
   * Set only by the permission grant callback and never reset to false in this class.
   */
  private boolean cameraPermissionGranted;
  private ProgressBar mProgressBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mona_assent);

    setupViews();
    setupContinueButton();
    setupListeners();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Hides any loading bar still visible when the screen returns to the foreground.
    if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
  }

  @Override
  public void onBackPressed() {
    // Finishes and plays the slide-out exit animation, the reverse of the slide-in used when a
    // screen opens.
    super.onBackPressed();
    finish();
    overridePendingTransition(R.anim.nothing, R.anim.slide_out);
  }

  private void setupViews() {
    mBackButton = findViewById(R.id.mona_assent_back_button);
    mCheckBox = findViewById(R.id.mona_assent_checkbox);
    mContinueButton = findViewById(R.id.mona_assent_continue_button);
    mPrivacyButton = findViewById(R.id.mona_assent_privacy_button);
    mProgressBar = findViewById(R.id.mona_enrollment_loading_bar);

    // The loading bar starts hidden and is shown only while a continue press checks the licence.
    mProgressBar.setVisibility(View.GONE);
  }

  private void setupContinueButton() {
    // Requests camera permission as soon as the box is ticked; once it is granted, the grant
    // callback calls this method again, which then skips the request and enables the button.
    if (boxChecked && !cameraPermissionGranted) checkPermissions();

    // Example: with the box ticked but permission still pending this is false, so the button stays
    // disabled until the grant arrives; unticking disables it again even after a grant.
    mContinueButton.setEnabled(boxChecked && cameraPermissionGranted);

    // The navigation bar colour follows the checkbox, while the button's enabled state follows both
    // the checkbox and the permission.
    int navBarColor = (boxChecked) ? R.color.mona_primary_color : R.color.mona_button_disable;

    // The navigation bar colour call needs Lollipop or later, so older devices keep their default
    // bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      getWindow().setNavigationBarColor(getResources().getColor(navBarColor));
    }
  }

  private void setupListeners() {
    mBackButton.setOnClickListener(view -> onBackPressed());

    mCheckBox.setOnCheckedChangeListener(
        (button, isChecked) -> {
          boxChecked = isChecked;
          setupContinueButton();
        });

    mPrivacyButton.setOnClickListener(view -> conditionButtonClicked());

    mContinueButton.setOnClickListener(
        view -> {
          // The bar stays visible until the next screen opens or a licence error hides it again.
          mProgressBar.setVisibility(View.VISIBLE);

          checkBioSdkLicence();
        });
  }

  private void conditionButtonClicked() {
    // A string resource id, resolved to the actual address only inside openWebView.
    int url = R.string.mona_url_personnal_data;

    openWebView(url);
  }

  private void openWebView(int url) {
    // Builds and shows the web view on the UI thread, so callers on other threads can use it too.
    runOnUiThread(
        () -> {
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
              .show(getResources().getString(url));
        });
  }

  private void checkPermissions() {
    checkCameraPermission();
  }

  /**
   * A stored licence leads straight to the next screen. With none available, one is created, and
   * the next screen opens whether creation succeeds or fails. Any other LkmsException is logged,
   * and the progress bar is hidden so the user can try again.
   */
  private void checkBioSdkLicence() {
    ILicenseManager licenseManager = BioSdk.createLicenseManager(this);

    try {
      licenseManager.retrieveLicense(this);

      continueToBiometryActivity();
    } catch (LkmsNoLicenseAvailableException e) {

      // Licence creation reports back through a listener that may run off the UI thread, so both
      // outcomes post the navigation to the UI thread.
      BiometryHelper.createLicense(
          getApplicationContext(),
          new BiometryHelper.OnLkmsLicenseListener() {

            @Override
            public void onSuccess() {

              runOnUiThread(MonaAssentActivity.this::continueToBiometryActivity);
            }

            @Override
            public void onError(final String e) {

              runOnUiThread(MonaAssentActivity.this::continueToBiometryActivity);
            }
          });

    } catch (LkmsException e) {
      e.printStackTrace();
      mProgressBar.setVisibility(View.GONE);
    }
  }

  /**
   * Requests only the camera permission and sets the texts of the dialog shown on denial,
   * including its close and settings buttons.
   */
  private void checkCameraPermission() {
    PermissionListener permissionlistener =
        new PermissionListener() {

          @Override
          public void onPermissionGranted() {
            cameraPermissionGranted = true;

            setupContinueButton();
          }

          @Override
          public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            // Denial closes the consent screen, since the scan cannot go on without the camera.
            onBackPressed();
          }
        };

    new TedPermission(this)
        .setPermissionListener(permissionlistener)
        .setDeniedMessage(R.string.mona_camera_permission_denied_message)
        .setDeniedCloseButtonText(R.string.mona_camera_permission_decline)
        .setGotoSettingButtonText(R.string.mona_camera_permission_accept)
        .setPermissions(Manifest.permission.CAMERA)
        .check();
  }

  // Continue with Biometry
  private void continueToBiometryActivity() {
    // Clears previously stored biometry data so the scan starts fresh.
    ADLDataManager.getInstance().clearBiometryData();

    sendMonaAction("MONA_Biometrie_Consentement", "button_press");
    startActivity(new Intent(this, MonaScanIdActivity.class));

    // Finishing removes the consent screen from the back stack, so backing out of the scan does
    // not return here.
    finish();
    overridePendingTransition(R.anim.slide_in, R.anim.nothing);
  }
}
