/*
 * Runs a selfie capture with a liveness check and stores the accepted face image for the enrolment
 * flow. onCreate shows the PREPARATION state and retrieves and activates the SDK licence. onResume
 * builds a capture handler, starts the preview, runs a three-step countdown and then starts
 * capture. Feedback events update the title and, once a face hint is seen, arm a 20-second timeout
 * that stops capture and offers a retry dialog. A live capture becomes a bitmap, moves the state
 * to VALIDATED, is saved as a Base64 JPEG and then moves to CONTINUE_OK, which enables the
 * continue button. Every view setter reads mUiState, so setupUiViews must run after each state
 * change.
 */
package com.velbefen.flyon.mona.biometry;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ch.norberen.data.ADLDataManager;
import ch.norberen.utils.BiometryHelper;
import ch.norberen.utils.CountDownAnimation;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.connexion.MonaAssentActivity;
import com.velbefen.flyon.mona.connexion.MonaUploadCabActivity;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dramevik.smartsdk.capture.FaceLivenessResult;
import com.dramevik.smartsdk.capture.PreviewStatusListener;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsInvalidLicenseException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNoLicenseAvailableException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsUnsatisfiedLinkException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.mph_bio_sdk.android.sdk.BioSdk;
import com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo;
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureHandler;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureInfo;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceImage;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureFeedbackListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener;
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.ImageUtils;
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.async.ImageUtilsAsyncCallbacks;

import java.io.ByteArrayOutputStream;
import java.io.File;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

public class MonaScanFaceActivity extends ADLActivity implements View.OnClickListener
{
    /**
     * Time from SystemClock.elapsedRealtime of the last handled click; onClick drops any click
     * less than 1000 ms after it, which stops double taps from relaunching the screen twice.
     */
    private long lastClickTime = 0;
    private static final String TAG = "MonaScanFaceActivity";
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Intent extra key that retryAgain sets to true on the relaunch intent; onCreate copies it
     * into backPressed, so a relaunched screen treats the next back press as the second one.
     */
    private static final String EXTRA_ON_BACK_PRESSED = "EXTRA_ON_BACK_PRESSED";
    /**
     * While false, a back press restarts the capture; while true, it leaves the flow. setupUiViews
     * clears it once the image is VALIDATED or CONTINUE_OK, so back from that point restarts the
     * capture again.
     */
    private boolean backPressed;
    //widgets
    private AlertDialog captureFailedDialog;

    private View mBackButtonIv;
    private TextView mTitleTv;
    private ImageView mOvalProgressBackgroundIv;
    private ImageView mCheckIconIv;
    private RelativeLayout mContinueProgressBarContainer;
    private RelativeLayout mContinueProgressBarRl;
    private RelativeLayout mContinueButton;
    private MorphoSurfaceView mCameraPreview;
    private ProgressBar mProgressBar;
    private ImageView mImageCaptured;
    private TextView mHelpText;
    private CountDownAnimation mCountDownAnimation;
    private TextView mCountDownTv;
    private TextView mRestartTv;
    //

    // Morpho
    private IFaceCaptureHandler faceCaptureHandler;
    private ILicenseManager licenseManager;
    private ILkmsLicense lkmsLicense;
    private Bitmap imageCaptured;

    /**
     * Set before the failure dialog is built and cleared by its buttons or by onPause; it stops
     * the timeout and the liveness checks from stacking several dialogs.
     */
    private boolean dialogIsOpen;
    /**
     * The handler and runnable hold the pending 20-second timeout so stopTimer can cancel it by
     * reference.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Keeps the feedback listener from arming a second timeout on every event after the first.
     */
    private boolean timerStarted;
    /**
     * Set by getFaceInformationTitle when a hint implies a tracked face. Nothing in this class
     * sets it back to false, so once set, every later feedback event updates the title and tries
     * to start the timer.
     */
    private boolean faceObserved;

    // Files
    private String encryptKey, specKey;
    private static final String FILE_NAME_ENC = "SCAN_FACE_ENC";
    private static final String FILE_NAME_DEC = "SCAN_FACE_DEC";

    //Colors
    private  static int INITIAL_PROGRESS_OVAL_BACKGROUND = R.drawable.background_mona_face_grey;
    /**
     * Drawable resource ids for the oval around the preview, chosen by faceProgressBarExpanded and
     * faceProgressBar.
     */
    private  static int PARTIAL_PROGRESS_OVAL_BACKGROUND = R.drawable.background_mona_face_partial;
    private  static int COMPLETE_PROGRESS_OVAL_BACKGROUND = R.drawable.background_mona_face_complete;

    //variables
    private enum STATE
    {
        /**
         * The states this class assigns run PREPARATION (licence, handler and countdown) to
         * INITIAL (capture running) to VALIDATED (live bitmap) to CONTINUE_OK (image saved).
         */
        PREPARATION, INITIAL, PARTIAL, ERROR, VALIDATED, CONTINUE_OK;
    }
    private STATE mUiState;
    private File myDir;

    //monitoring
    private static final String MONA_ACTION_TRY_AGAIN_CLICKED = "timeout_biometrie_selfie_try_again";
    /**
     * Action names logged by the failure dialog's yes and no buttons.
     */
    private static final String MONA_ACTION_ABORT_CLICKED = "timeout_biometrie_selfie_connected";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The order matters: views are looked up before listeners are attached and before
        // setupUiViews reads them, and the countdown needs mCountDownTv from setupViews.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mona_scan_face);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        if (getIntent() != null)
        {
            // Only true when this instance was started by retryAgain.
            backPressed = getIntent().getBooleanExtra(EXTRA_ON_BACK_PRESSED, false);
        }
        mUiState = STATE.PREPARATION;
        setupViews();
        setupListeners();
        setupUiViews();
        initCountDownAnimation();
        checkDocSdkLicence();
    }

    @Override
    protected void onDestroy()
    {
        // Releases the preview surface and the SDK handler, then cancels the timeout so its
        // runnable cannot stop capture or show a dialog after the activity is gone.
        if (mCameraPreview != null)
        {
            mCameraPreview.onDestroy();
        }
        if (faceCaptureHandler != null)
        {
            try
            {
                faceCaptureHandler.destroy();
            }

            catch(MSCException e)
            {
                e.printStackTrace();
            }
        }
        stopTimer();
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        // Stops and destroys the handler and nulls it, so onResume builds a fresh one and the
        // countdown callback, which checks for null, does not start capture on a destroyed
        // handler.
        if (faceCaptureHandler != null)
        {
            try {
                faceCaptureHandler.stopCapture();
                faceCaptureHandler.destroy();
            } catch (MSCException e)
            {
                e.printStackTrace();
            }
            faceCaptureHandler = null;
        }
        stopTimer();
        // A dismissed dialog must also clear dialogIsOpen, or the next failure could never show a
        // dialog.
        if (captureFailedDialog != null)
        {
            captureFailedDialog.dismiss();
            dialogIsOpen = false;
        }
        super.onPause();

    }

    /**
     * Encodes the captured bitmap as a JPEG at quality 100 and then as single-line Base64 (NO_WRAP
     * adds no line breaks), and hands the string to the data manager. Only when saving succeeds
     * does the state become CONTINUE_OK. If saving throws, the screen stays VALIDATED with
     * continue disabled. A null bitmap does nothing.
     */
    private void savedImageCaptured()
    {

       if (imageCaptured != null)
       {
           ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
           imageCaptured.compress(Bitmap.CompressFormat.JPEG,100,byteArrayOutputStream);
           byte[] byteArray = byteArrayOutputStream.toByteArray();
           String encodedImage = Base64.encodeToString(byteArray, Base64.NO_WRAP);
           try
           {
               ADLDataManager.getInstance().saveMonaFaceEncrypted(encodedImage);
               mUiState = STATE.CONTINUE_OK;
               // Called while a VALIDATED pass of setupUiViews is still running on the UI thread,
               // so runOnUiThread runs this CONTINUE_OK pass at once. Setters that already ran
               // with VALIDATED are then overwritten.
               setupUiViews();

           }

           catch (Exception exc)
           {
               exc.printStackTrace();
           }
       }

    }

    private void initCountDownAnimation()
    {
        // Counts down from 3 in mCountDownTv; onResume attaches the listener that starts capture
        // when the count ends.
        mCountDownAnimation = new CountDownAnimation(mCountDownTv,3);
    }

    /**
     * Reapplies every view setting from mUiState. It is wrapped in runOnUiThread because state
     * changes arrive from SDK and timer callbacks.
     */
    private void setupUiViews()
    {
        runOnUiThread(() -> {
            if (backPressed) {
                if (mUiState == STATE.VALIDATED || mUiState == STATE.CONTINUE_OK)
                    backPressed = false;
            }
            continueProgressBarExpanded(mUiState);
            setupProgressBar(mUiState);
            setupTitleTv(mUiState);
            setupCheckIcon(mUiState);
            setupContinueButton(mUiState);
            setupBottomBarColor(mUiState);
            setupImageCaptured(mUiState);
            setupRestartButton(mUiState);
        });
    }

    private void setupProgressBar(STATE uiState)
    {
        // The spinner shows only during PREPARATION, while the licence and handler are being set
        // up.
        int visibility =uiState == STATE.PREPARATION ? View.VISIBLE:View.GONE;
        mProgressBar.setVisibility(visibility);

    }

    /**
     * Maps the state to the oval background: grey for PREPARATION and INITIAL, partial for
     * PARTIAL, and the complete drawable for every other state.
     */
    private void faceProgressBarExpanded(STATE uiState)
    {
        int background;
        Resources res = getResources();
        if (uiState == STATE.PREPARATION || uiState == STATE.INITIAL)
        {
            background  = INITIAL_PROGRESS_OVAL_BACKGROUND;
        }

        else if (uiState == STATE.PARTIAL)
        {
            background  = PARTIAL_PROGRESS_OVAL_BACKGROUND   ;
        }

        else
        {
            background  = COMPLETE_PROGRESS_OVAL_BACKGROUND   ;
        }
        Drawable drawable  = res.getDrawable(background);
        mOvalProgressBackgroundIv.setImageDrawable(drawable);
    }

    private void faceProgressBar(boolean stopTimer)
    {
        // A true argument selects the grey oval; false selects the complete one.
        int background = stopTimer?INITIAL_PROGRESS_OVAL_BACKGROUND:COMPLETE_PROGRESS_OVAL_BACKGROUND;

        Resources res = getResources();
        Drawable drawable  = res.getDrawable(background);
        mOvalProgressBackgroundIv.setImageDrawable(drawable);
    }

    private void setupImageCaptured(STATE state)
    {
        // Entering VALIDATED swaps the live preview for the captured image and starts the save,
        // which moves the state on to CONTINUE_OK.
        if (state == STATE.VALIDATED)
        {
            mCameraPreview.setVisibility(View.GONE);
            mOvalProgressBackgroundIv.setVisibility(View.GONE);
            mImageCaptured.setVisibility(View.VISIBLE);
            savedImageCaptured();
        }

        else  if (state == STATE.CONTINUE_OK)
        {
            mCameraPreview.setVisibility(View.GONE);
            mOvalProgressBackgroundIv.setVisibility(View.GONE);
            mImageCaptured.setVisibility(View.VISIBLE);
        }

        else
        {
            mCameraPreview.setVisibility(View.VISIBLE);
            mOvalProgressBackgroundIv.setVisibility(View.VISIBLE);
            mImageCaptured.setVisibility(View.GONE);
        }
    }
    /**
     * Sets the continue bar's width to a fraction of the screen width using integer division. On a
     * 1080-pixel-wide screen it is 1080/3 = 360 in PREPARATION, 1080/1 = 1080 in CONTINUE_OK and
     * 1080/2 = 540 otherwise.
     */
    private void continueProgressBarExpanded(STATE uiState)
    {
        int howMuchLayoutFillContainerDependingScreenContainerSize;
        if (uiState ==STATE.PREPARATION)
            howMuchLayoutFillContainerDependingScreenContainerSize = 3;
        else
            if (uiState == STATE.CONTINUE_OK)
                howMuchLayoutFillContainerDependingScreenContainerSize = 1;
            else
                howMuchLayoutFillContainerDependingScreenContainerSize = 2;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width/howMuchLayoutFillContainerDependingScreenContainerSize, RelativeLayout.LayoutParams.MATCH_PARENT);
        mContinueProgressBarRl.setLayoutParams(layoutParams);
    }

    /**
     * VALIDATED and CONTINUE_OK get their own titles; INITIAL and any other state share the
     * initial title, which feedback hints then overwrite during capture.
     */
    private void setupTitleTv(STATE uiState)
    {
        int title;
        if (uiState == STATE.PREPARATION)
            title=R.string.mona_scan_face_title_preparation;

        else if (uiState == STATE.VALIDATED)
        {
            title = R.string.mona_scan_face_validated_title;
        }

        else if (uiState == STATE.CONTINUE_OK)
        {
            title = R.string.mona_scan_face_title_complete;
        }
        else
            title = R.string.mona_scan_face_title_initial;

        mTitleTv.setText(getResources().getString(title));
    }

    private void setupCheckIcon(STATE uiState)
    {
        // The check icon uses INVISIBLE so it keeps its space in the layout, while the help text
        // uses GONE and frees its space.
        int visibility = (uiState == STATE.VALIDATED || uiState == STATE.CONTINUE_OK)?View.VISIBLE:View.INVISIBLE;
        mCheckIconIv.setVisibility(visibility);
        visibility = (uiState == STATE.VALIDATED || uiState == STATE.CONTINUE_OK)?View.GONE:View.VISIBLE;
        mHelpText.setVisibility(visibility);
    }

    private void setupContinueButton(STATE uiState)
    {
        // Continue works only after the image has been saved.
        boolean enabled = uiState == STATE.CONTINUE_OK;
        mContinueButton.setEnabled(enabled);
    }

    private void setupBottomBarColor(STATE uiState)
    {
        // The navigation bar uses the primary colour only once continue is enabled, so it matches
        // the button. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setNavigationBarColor to
        // take effect.
        int color = uiState == STATE.CONTINUE_OK? R.color.mona_primary_color : R.color.mona_button_disable;
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(getResources().getColor(color));

    }

    private void setupRestartButton(STATE uiState)
    {
        // Restart appears only once an image exists, in VALIDATED or CONTINUE_OK.
        int visibility = uiState == STATE.CONTINUE_OK || uiState == STATE.VALIDATED ? View.VISIBLE : View.GONE;
        mRestartTv.setVisibility(visibility);
    }

    private void setupViews()
    {
        mBackButtonIv = findViewById(R.id.mona_scan_face_back_button);
        mTitleTv = findViewById(R.id.mona_scan_face_title);
        mOvalProgressBackgroundIv  = findViewById(R.id.mona_scan_face_progress_background);
        mCheckIconIv = findViewById(R.id.mona_scan_face_check_icon);
        mContinueProgressBarRl = findViewById(R.id.mona_scan_face_continue_progress_bar);
        mContinueProgressBarContainer = findViewById(R.id.mona_scan_face_continue_progress_bar_container);
        mContinueButton = findViewById(R.id.mona_scan_face_continue_button);
        mCameraPreview = findViewById(R.id.morphoSurfaceView);
        mProgressBar = findViewById(R.id.mona_scan_face_progressbar);
        mImageCaptured = findViewById(R.id.mona_scan_face_image_captured);
        mHelpText = findViewById(R.id.mona_scan_face_help_text);
        mCountDownTv = findViewById(R.id.mona_face_countdown);
        mRestartTv = findViewById(R.id.mona_scan_face_restart_button);
    }

    private void setupListeners()
    {
        mBackButtonIv.setOnClickListener(this);
        mContinueButton.setOnClickListener(this);
        mRestartTv.setOnClickListener(this);
    }

    /**
     * Logs a Firebase "ui_action" event whose label, and action when it is non-null, have spaces
     * replaced by underscores; "MONA Selfie" becomes "MONA_Selfie". The label must not be null,
     * because replaceAll is called on it without a check.
     */
    @Override
    public void sendMonaAction(String label, String action) {
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder().setCategory(label);
        if (action!= null)
            builder.setAction(action);
        Bundle bundle = new Bundle();
        bundle.putString("label", label.replaceAll(" ", "_"));
        if (action!= null)
            bundle.putString("action", action.replaceAll(" ", "_"));
        mFirebaseAnalytics.logEvent("ui_action", bundle);
    }



    @Override
    public void onClick(View v)
    {
        // Debounce: any click within one second of the last handled one is ignored.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        switch(v.getId())
        {
            case R.id.mona_scan_face_back_button :
            {
                onBackPressed();
                break;
            }
            case R.id.mona_scan_face_continue_button :
            {
                continueButtonClicked();
                break;
            }
            case R.id.mona_scan_face_restart_button :
            {
                sendMonaAction("MONA_Selfie_Start_Again", null);
                retryAgain();
                break;
            }
        }

        // Updated after every click that passes the debounce, even one whose id matches no case.
        lastClickTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onBackPressed()
    {
        // The first back press on a fresh screen relaunches the capture and arms the flag. A back
        // press on a relaunched screen, or a second one, clears the biometry data and returns to
        // the consent screen.
        if (!backPressed)
        {
            backPressed = true;
            retryFaceCapture(false);
        }
        else
            {
                ADLDataManager.getInstance().clearBiometryData();
                stopTimer();
            Intent monaAssentIntent = new Intent(this, MonaAssentActivity.class);
            // The consent screen is started after finish(), so the activity stack holds no copy of
            // this screen.
            monaAssentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            finish();
            startActivity(monaAssentIntent);
            }
    }

    /**
     * Marks biometry as done and marks the enrolment flight as followed, with an empty third
     * argument, before logging and moving on to the upload screen.
     */
    private void continueButtonClicked()
    {
        //set biometry status true
        ADLDataManager manager = ADLDataManager.getInstance();
        manager.setMonaBiometryStatus(true);
        //set is follow checked for the followed fligt
        String followFlightStamp = manager.getEnrollmentFlightStamp();
        manager.setFollowedFlight(followFlightStamp, true,"");
        sendMonaAction("MONA_Biometrie_Selfie","valid");
        Intent monaUploadCabIntent = new Intent(this, MonaUploadCabActivity.class);
        monaUploadCabIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(monaUploadCabIntent);
    }
    /**
     * Tries to retrieve an existing licence and activate it. When none is available, it asks
     * BiometryHelper to create one and activates on success; on failure it shows a generic toast.
     * Any other licence error is only printed, so activation is skipped and the screen keeps
     * running.
     */
    private void checkDocSdkLicence()
    {
        licenseManager = BioSdk.createLicenseManager(getApplicationContext());

        try
        {
            ILkmsLicense lkmsLicense = licenseManager.retrieveLicense(getApplicationContext());
            onLicenseRetrieved(lkmsLicense);
        }

        catch (LkmsNoLicenseAvailableException noLicenseAvailable)
        {

            BiometryHelper.createLicense(getApplicationContext(), new BiometryHelper.OnLkmsLicenseListener() {
                @Override
                public void onSuccess() {
                    // The lkmsLicense here is the field, not the local from the try block, which
                    // is out of scope in this callback.
                    onLicenseRetrieved(lkmsLicense);
                }

                @Override
                public void onError(String lkmsException) {
                    Toast.makeText(MonaScanFaceActivity.this,R.string.toast_unknow_error,Toast.LENGTH_SHORT).show();
                }
            });
        }
        catch (LkmsException lkms)
        {
            lkms.printStackTrace();
        }
    }

    /**
     * Stores the licence and activates the licence manager; activation errors are only printed.
     */
    private void onLicenseRetrieved(ILkmsLicense lkmsLicense)
    {
        this.lkmsLicense = lkmsLicense;
        try
        {
            licenseManager.activate(this);
        }

        catch (LkmsInvalidLicenseException | LkmsNoLicenseAvailableException | LkmsUnsatisfiedLinkException lkmsInvalidLicenseException)
        {
            lkmsInvalidLicenseException.printStackTrace();
        }

    }

    @Override
    protected void onResume()
    {
        // Builds a handler only when none exists and the image is not yet saved, so a screen
        // resumed after CONTINUE_OK does not reopen the camera. After onPause the handler is null,
        // so each resume repeats the preview and countdown.
        if (faceCaptureHandler == null && mUiState != STATE.CONTINUE_OK)
        {
            BiometryHelper.createFaceHandler(this, new BiometryHelper.OnFaceCaptureListener() {
                @Override
                public void onSuccess(IFaceCaptureHandler handler)
                {
                    if (handler != null)
                    {
                        faceCaptureHandler = handler;
                        // Listeners are attached before the preview starts, so no result or
                        // feedback event arrives before they exist.
                        faceCaptureHandlerSetListeners();

                        try
                        {
                            faceCaptureHandler.startPreview(new PreviewStatusListener() {
                                @Override
                                public void onError(MSCException exception)
                                {
                                    exception.printStackTrace();
                                }

                                @Override
                                public void onStarted()
                                {
                                    // Preview callbacks are not tied to the UI thread, and the
                                    // countdown touches views, so it is started through
                                    // runOnUiThread.
                                    runOnUiThread(()->
                                    {
                                        mCountDownAnimation.setCountDownListener(animation -> {
                                            mCountDownTv.setVisibility(View.GONE);
                                            // onPause may null the handler during the three-second
                                            // countdown, and capture must not start then.
                                            if (faceCaptureHandler == null) return;
                                            try
                                            {
                                                // go to initial state and starts the capture
                                                faceCaptureHandler.startCapture();
                                                mUiState = STATE.INITIAL;
                                                setupUiViews();
                                            }
                                            catch (MSCException e) {}
                                        });
                                        mCountDownTv.setVisibility(View.VISIBLE);
                                        mCountDownAnimation.start();
                                    });
                                }
                            });
                        }
                        catch (MSCException e) {
                         e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(BioCaptureHandlerError bioCaptureHandlerError)
                {
                    Log.d(TAG, "onError: BioCaptureHandlerError");
                }
            });

            }
            super.onResume();
    }

    private void faceCaptureHandlerSetListeners()
    {
      this.faceCaptureHandler.setFaceCaptureResultListener(new FaceCaptureResultListener() {
          @Override
          public void onCaptureSuccess(FaceImage faceImage)
          {
              // Converts the SDK's Y800 greyscale face image into an ARGB_8888 bitmap
              // asynchronously. Liveness is checked before the conversion and again on success.
              // dialogIsOpen keeps a non-live result from showing two dialogs.
              ImageUtils.morphoImageY800ToARGB8888(getApplicationContext(), faceImage, new ImageUtilsAsyncCallbacks<Bitmap>() {
                  @Override
                  public void onPreExecute()
                  {
                      if (faceImage.getLivenessResult() != FaceLivenessResult.LIVE)
                      {
                          retryFaceCapture(true);
                      }
                  }

                  @Override
                  public void onSuccess(Bitmap bitmap)
                  {
                      // Either a missing bitmap or any liveness result other than LIVE leads to
                      // the retry dialog rather than to validation.
                      if (bitmap == null || faceImage.getLivenessResult() != FaceLivenessResult.LIVE)
                      {
                          // the bitmap is null or the face is not live, retry face capture
                          retryFaceCapture(true);
                      }
                      else
                          {
                              // the bitmap s not null go to validated state
                              imageCaptured = bitmap;
                              mImageCaptured.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
                              try
                              {
                                  // Capture and preview are stopped before VALIDATED is set, so no
                                  // more feedback events can overwrite the title of the validated
                                  // screen.
                                  faceCaptureHandler.stopCapture();
                                  faceCaptureHandler.stopPreview();
                                  mUiState = STATE.VALIDATED;
                                  setupUiViews();
                              }
                              catch (MSCException e)
                              {
                                  e.printStackTrace();
                              }
                          }

                  }

                  @Override
                  public void onError(Exception error)
                  {
                      retryFaceCapture(true);
                  }
              });
          }

          @Override
          public void onCaptureFailure(CaptureError captureError, IBiometricInfo biometricInfo, Bundle bundle)
          {

          }
      });


      this.faceCaptureHandler.setBioCaptureFeedbackListener(new BioCaptureFeedbackListener() {
          @Override
          public void onCaptureInfo(BioCaptureInfo bioCaptureInfo, Bundle bundle)
          {
             // Must run before the faceObserved check, because getFaceInformationTitle is what
             // sets that flag.
             String faceInfoMessage = getFaceInformationTitle(bioCaptureInfo);
             if (faceObserved)
             {
                 updateTitle(faceInfoMessage);
                 runOnUiThread(()->
                 {
                     // The timer is started on the UI thread so the new Handler binds to the main
                     // looper and its timeout runs there.
                     if (!timerStarted)
                         startTimer();
                 });
             }
          }

          // During capture, each hint replaces the title. Once VALIDATED is reached, the validated
          // title is restored instead, so late events cannot overwrite it.
          private void updateTitle(String message)
          {
              if (mUiState != STATE.VALIDATED)
              {
                  runOnUiThread(()->{
                      mTitleTv.setText(message);
                  });
              }

              else
                  setupTitleTv(mUiState);
          }
      });

      this.faceCaptureHandler.setBioTrackingListener(list -> {});
    }

    /**
     * Maps each SDK feedback value to a hint string. Hints that imply the face is being tracked or
     * directed (turns, centring, moves, too fast, good centre, stand still, not moving) also set
     * faceObserved. Undefined, out-of-field, come-back, look-front, less-movement, don't-move, 2D
     * challenge, light-area and device-rotation hints leave it unchanged. Unlisted values get the
     * default title.
     */
    private String getFaceInformationTitle(BioCaptureInfo bioCaptureInfo)
    {
        switch (bioCaptureInfo)
        {
            case INFO_UNDEFINED:
                return  getString(R.string.mona_face_info_undefined);
            //  Display the message to the user to indicate that the face is outside of the field of view
            case FACE_INFO_GET_OUT_FIELD:
                return  getString(R.string.mona_face_FACE_INFO_GET_OUT_FIELD);
            // Display the message to the user to indicate that the face is outside of the field of view and come back
            case FACE_INFO_COME_BACK_FIELD:
                return  getString(R.string.mona_face_FACE_INFO_COME_BACK_FIELD);
            // Display the message to the user to indicate that the face must turn left
            case FACE_INFO_TURN_LEFT:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_TURN_LEFT);
            // Display the message to the user to indicate that the face must turn up
            case FACE_INFO_TURN_UP:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_TURN_UP);
            // Display the message to the user to indicate that the face must turn right
            case FACE_INFO_TURN_RIGHT:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_TURN_RIGHT);
            // Display the message to the user to indicate that the face must turn and be centered
            case FACE_INFO_CENTER_TURN_LEFT:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_CENTER_TURN_LEFT);
            case FACE_INFO_CENTER_TURN_RIGHT:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_CENTER_TURN_RIGHT);
            case FACE_INFO_CENTER_ROTATE_DOWN:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_CENTER_ROTATE_DOWN);
            case FACE_INFO_CENTER_ROTATE_UP:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_CENTER_ROTATE_UP);
            case FACE_INFO_CENTER_TILT_LEFT:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_CENTER_TILT_LEFT);
            case FACE_INFO_CENTER_TILT_RIGHT:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_CENTER_TILT_RIGHT);
            case FACE_INFO_CENTER_MOVE_FORWARDS:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_CENTER_MOVE_FORWARDS);
            case FACE_INFO_CENTER_MOVE_BACKWARDS:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_CENTER_MOVE_BACKWARDS);
            case FACE_INFO_CENTER_LOOK_FRONT_OF_CAMERA:
                return  getString(R.string.mona_face_FACE_INFO_CENTER_LOOK_FRONT_OF_CAMERA);
            case FACE_INFO_CENTER_LOOK_CAMERA_WITH_LESS_MOVEMENT:
                return  getString(R.string.mona_face_FACE_INFO_CENTER_LOOK_CAMERA_WITH_LESS_MOVEMENT);
            // Display the message to the user to indicate that the face must turn left and right
            case FACE_INFO_TURN_LEFTRIGHT:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_TURN_LEFTRIGHT);
            // Display the message to the user to indicate that the face must turn down
            case FACE_INFO_TURN_DOWN:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_TURN_DOWN);
            // Display the message to the user to indicate that the movement is too fast
            case FACE_INFO_TOO_FAST:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_TOO_FAST);
            case FACE_CENTER_GOOD:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_CENTER_GOOD);
            // Display the message to the user to indicate that the user must not move
            case FACE_INFO_DONT_MOVE:
                return  getString(R.string.mona_face_FACE_INFO_DONT_MOVE);
            // Display the message to the user to indicate that the 2D challenge is running
            case FACE_INFO_CHALLANGE_2D:
                return  getString(R.string.mona_face_FACE_INFO_CHALLANGE_2D);
            /** 2D flash liveness calculation (experimental feature)
             * The user is missing ambient light.
             * The liveness calculation needs the display user to move to a darker area,
             * so that the screen can flash the user.
             */
            case FACE_INFO_MOVE_DARKER_AREA:
                return  getString(R.string.mona_face_FACE_INFO_MOVE_DARKER_AREA);
            /** 2D flash liveness calculation (experimental feature)
             * The user is too close to a light source.
             * The liveness calculation needs the display user to move to a brighter area,
             * so that the screen can flash the user.
             */
            case FACE_INFO_MOVE_BRIGHTER_AREA:
                return  getString(R.string.mona_face_FACE_INFO_MOVE_BRIGHTER_AREA);
            // Display the message to the user to indicate that the face must stand still
            case FACE_INFO_STAND_STILL:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_STAND_STILL);
            // Display the message to the user to indicate that the face doesn't move correctly
            case FACE_INFO_NOT_MOVING:
                faceObserved = true;
                return  getString(R.string.mona_face_FACE_INFO_NOT_MOVING);
            // Device is not helding.
            case DEVICE_MOVEMENT_ROTATION:
                return  getString(R.string.mona_face_DEVICE_MOVEMENT_ROTATION);
            default:
                return  getString(R.string.mona_face_title_default);

        }
    }

    /**
     * Arms a one-shot 20,000 ms (20-second) timeout. If the image has not reached VALIDATED or
     * CONTINUE_OK by then, it stops capture and shows the retry dialog.
     */
    private void startTimer()
    {
        timerStarted = true;
        handler = new Handler();
        runnable = ()->{
            if (mUiState != STATE.VALIDATED && mUiState != STATE.CONTINUE_OK)
            {
                try
                {
                    faceCaptureHandler.stopCapture();
                    showCaptureFailedDialog();
                } catch (MSCException e)
                {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(runnable, 20000L);
    }

    /**
     * Safe to call when no timer is armed; it also clears timerStarted so a later feedback event
     * can arm a new timeout.
     */
    private void stopTimer()
    {
        timerStarted = false;
        if (handler!= null)
        {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
    }

    /**
     * Called if the face capture failed, either because the bitmap is null or the liveness is not live,
     * or when the capture must be restarted
     * @param stopNeeded if true the capture failed dialog is shown, otherwise the capture is restarted
     */
    private void retryFaceCapture(boolean stopNeeded)
    {
        if (stopNeeded)
        {
            showCaptureFailedDialog();
        }
        else
            retryAgain();
    }

    /**
     * Shows a non-cancelable dialog, so the user must choose. Yes logs the retry action and
     * relaunches the screen; no logs the abort action and ends enrolment without biometry. A
     * BadTokenException, raised when the activity window is no longer valid, is logged instead of
     * crashing.
     */
    private void showCaptureFailedDialog()
    {
        if (!dialogIsOpen)
        {
            try
            {
                dialogIsOpen = true;
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getResources().getString(R.string.capture_failed));
                builder.setMessage(getResources().getString(R.string.capture_failed_message));
                builder.setPositiveButton(getResources().getString(R.string.yes), (dialog, which) ->
                {
                    sendMonaAction(MONA_ACTION_TRY_AGAIN_CLICKED,null);
                    retryAgain();
                    dialogIsOpen = false;
                    dialog.dismiss();
                });

                builder.setNegativeButton(getResources().getString(R.string.no), (dialog, which) ->
                {
                    sendMonaAction(MONA_ACTION_ABORT_CLICKED,null);
                    finishEnrolment();
                    dialogIsOpen = false;
                    dialog.dismiss();
                });
                builder.create();
                captureFailedDialog =builder.show();
            }

            catch (WindowManager.BadTokenException e) {
              //Leak Caused By Window$BadTokenException
                Log.e(TAG, "showCaptureFailedDialog: ",e );
            }
        }
    }

    /**
     * Releases the preview and handler, then reuses this activity's own intent with the
     * back-pressed extra set and CLEAR_TOP added. It finishes and restarts, so the new instance
     * starts again at PREPARATION with fresh fields.
     */
    private void retryAgain()
    {
        try
        {
            mCameraPreview.onDestroy();
            if (faceCaptureHandler != null) faceCaptureHandler.destroy();
        } catch (MSCException e)
        {
            e.printStackTrace();
        }

        Intent monaScanFaceIntent = getIntent();
        monaScanFaceIntent.putExtra(EXTRA_ON_BACK_PRESSED,true);
        monaScanFaceIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        finish();
        startActivity(monaScanFaceIntent);
    }
    /**
     * Abandons biometric enrolment. It deletes the biometry data, clears the stored document with
     * two nulls, records that biometry was not chosen and that enrolment is complete, and marks
     * the enrolment flight as followed. It then opens the follow-flight screen with that flight's
     * stamp as the "flight_stamp" extra.
     */
    private void finishEnrolment()
    {
        // remove cab and document
        ADLDataManager manager = ADLDataManager.getInstance();
        manager.deleteMonaBiometryData();

        // mark the enrollment flight as followed without biometry
        String followedFlightStamp = manager.getEnrollmentFlightStamp();
        manager.saveMonaDocumentEncrypted(null, null);
        manager.setMonaBiometryChoice(false);
        manager.setMonaEnrolmentStatus(true);
        manager.setFollowedFlight(followedFlightStamp,true,"");
        Intent followFlight = new Intent(this, MonaFollowFlightActivity.class);
        followFlight.putExtra("flight_stamp",followedFlightStamp);
        followFlight.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(followFlight);
        // Slides the follow-flight screen in, while the other animation resource is applied to the
        // screen being left.
        overridePendingTransition(R.anim.slide_in,R.anim.nothing);
    }
}
