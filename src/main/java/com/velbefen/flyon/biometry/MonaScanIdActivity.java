/*
 * Drives the identity-document scan step of enrolment. It builds a document capture handler whose
 * mode comes from the capture state saved in the shared biometry data, starts the camera preview,
 * runs a countdown, and stores the captured images and MRZ text back into that data. A STATE
 * value, changed by button taps and capture callbacks, is pushed to every view by setupUiViews.
 * Failures and follow-up scans go through captureFailedShowDialog to retryAgain, which saves a new
 * capture state and relaunches the activity so that onResume picks the matching handler. A
 * successful scan enables the button that opens the face scan screen.
 */
package com.velbefen.flyon.biometry;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.managers.KPI;
import ch.norberen.data.managers.KPIManager;
import ch.norberen.data.object.mona.MonaBiometryData;
import ch.norberen.utils.BiometryHelper;
import ch.norberen.utils.Config;
import ch.norberen.utils.CountDownAnimation;
import ch.norberen.utils.ImageHelper;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.MainActivity;
import com.velbefen.flyon.R;
import com.dramevik.common.capturesdk.core.license.LicenseManager;
import com.dramevik.common.capturesdk.core.video.VideoRecordingAlreadyStartedException;
import com.dramevik.smartsdk.capture.PreviewStatusListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.IDocumentCaptureHandler;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocCaptureInfo;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentImageQualityIndicators;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.DocumentImage;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureFeedbackListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.PreviewError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import java.util.List;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

/**
 * This activity is the capture of the identity if the biometry choice is SCAN_ID. It also handles the error cases
 * and the CNI two faces scanning.
 */

public class MonaScanIdActivity extends ADLActivity implements View.OnClickListener {

    /**
     * Values of the saved capture state, read in onResume to pick a handler. FACE_TWO_CAPTURE and
     * MRZ_ONLY equal the names of the Config enum constants that retryAgain stores, so both
     * spellings match in the switch.
     */
    private static final String CAPTURE_STATE_FACE_TWO_CAPTURE = "FACE_TWO_CAPTURE";
    private static final String CAPTURE_STATE_NORMAL = "NORMAL";
    private static final String CAPTURE_STATE_MRZ_ONLY = "MRZ_ONLY";

    /**
     * Retry causes passed from the capture callbacks to captureFailedShowDialog and then to
     * retryAgain. Only RETRY_CAUSE_SCAN_SECOND_FACE skips the confirmation dialog, and
     * RETRY_CAUSE_USER comes from the restart button.
     */
    private static final String RETRY_CAUSE_ERROR = "error";
    private static final String RETRY_CAUSE_FAILED = "fail";
    private static final String RETRY_CAUSE_MRZ_ERROR = "mrz_error";
    private static final String RETRY_CAUSE_SCAN_SECOND_FACE = "two_face_doc";
    private static final String RETRY_CAUSE_INCOMPLETE_DOCS = "miss_doc";
    private static final String RETRY_CAUSE_USER = "user_restart";

    /**
     * Views are looked up once in setupViews and must be set before any setup method or
     * setupUiViews runs.
     */
    private AppCompatTextView mTitle, mBackButton, mHelpText, mStartCountDown;
    private AppCompatImageView mImageCaptured, mCheckIcon, mCaptureBackground;
    private AppCompatTextView mRestartButton;
    private ConstraintLayout mContinueButton;
    private LinearLayoutCompat mTutorialView;
    private MorphoSurfaceView mCameraPreview;
    private ProgressBar mProgressBar;

    /**
     * Set once the capture background has been sized to the preview, so the layout listener in
     * setupCameraBackground resizes it only once per activity instance.
     */
    private boolean previewImageSizeFixed;

    private CountDownAnimation mCountDownAnimation;
    /**
     * Current screen state; every change is followed by setupUiViews so that the views match it.
     */
    private STATE mUiState;

    /**
     * Active capture handler. onPause destroys and clears it, and onResume builds a new one only
     * while it is null.
     */
    private IDocumentCaptureHandler captureHandler;
    private LicenseManager licenseManager;
    /**
     * Last decoded document image, shown by imageCaptured in CONTINUE_OK. Both the full-image and
     * the cropped-image callbacks overwrite it, so whichever arrives later is the one shown.
     */
    private Bitmap documentImage;
    /**
     * Manually cropped front-face image from the second-face capture; its Base64 form becomes the
     * cropped ID data.
     */
    private Bitmap documentFieldImage;
    /**
     * Last dialog shown, kept so that onPause and the continue path can dismiss it.
     */
    private AlertDialog captureFailedDialog;

    /**
     * Shared biometry data from ADLDataManager. Capture callbacks write images and MRZ fields into
     * it and save it, and onResume reloads it because retryAgain changes its capture state before
     * relaunching.
     */
    private MonaBiometryData mBiometryData;
    private IMrzRecord mMRZRecord;
    /**
     * MRZ lines joined by the platform line separator, with no separator after the last line.
     */
    private String mMrzString;
    /**
     * Capture state string read from the biometry data in onResume and compared against the
     * CAPTURE_STATE_* values.
     */
    private String mCaptureState;
    /**
     * True once startCapture has succeeded on the current handler. continueButtonClicked then
     * skips handler setup and moves straight to a capture state.
     */
    private boolean captureHandlerStarted;
    /**
     * True from the moment the combined handler's preview reports started until the countdown
     * starts capture. It is cleared on pause and when capture begins.
     */
    private boolean captureReadyToStart;
    /**
     * Time of the last handled click, in elapsedRealtime milliseconds; onClick uses it to ignore
     * taps that come within one second.
     */
    private long lastClickTime = 0L;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the layout is inflated with it.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_mona_scan_id);

        KPIManager.INSTANCE.logScreen(this, KPI.Screen.BiometricsId.INSTANCE);

        // Loaded here so the view setup has data; onResume loads it again before it reads the
        // capture state.
        mBiometryData = ADLDataManager.getInstance().getMonaBiometryData();
        //Setup the initial state
        mUiState = STATE.INITIAL;
        //Initiate all the views from the activity
        setupViews();
        //Initiate listeners
        setupListeners();
        //Will set the corresponding state for the views
        setupUiViews();
        //Initiate the countdown animation
        initCountDownAnimation();
        //Setup the capture handler
        setupBiometryDoc();
    }

    @Override
    protected void onDestroy() {
        // Releases the camera preview view; the capture handler itself has already been destroyed
        // in onPause.
        if(mCameraPreview != null) mCameraPreview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The ready flag and the countdown are cleared before the handler is destroyed, so a
        // countdown already under way does not go on to start a handler that no longer exists.
        captureReadyToStart = false;
        if (mCountDownAnimation != null) mCountDownAnimation.cancel();
        if(captureHandler != null){
            try {
                // A failure to destroy is only logged. The field is still cleared so that onResume
                // builds a fresh handler.
                captureHandler.destroy();
            } catch (MSCException e) {
                e.printStackTrace();
            }
            captureHandler = null;
        }

        // Dismissed so that an old failure dialog is not left on screen across the pause.
        if(captureFailedDialog != null) captureFailedDialog.dismiss();
        // Resets the guard so that a dialog can be shown again after resume, since the dismissed
        // dialog's buttons never ran.
        dialogIsOpen = false;
        super.onPause();
    }

    /**
     * Setup the views with the correct state
     */

    private void setupUiViews() {
        //Manage the visibility of the tutorial view
        setupCentralView(mUiState);
        //Manage the size of the camera preview background
        setupCameraBackground(mUiState);
        //Set the title according to the capture state
        setupTitle(mUiState);
        //Makes the ImageView visible with the created bitmap
        imageCaptured(mUiState);
        //Set the text and enabled state to the continue button
        setupContinueButton(mUiState);
        //Manage the visibility of the progressBar
        progressBarVisible(mUiState);
        //Manage the visibilty of the check icon and the help text
        checkIconVisible(mUiState);
        //Manage the visibility of the restart button
        setupRestartButton(mUiState);
    }


    /**
     * Initiate the animation for the countdown
     */

    private void initCountDownAnimation() {
        // Counts down on the countdown text view with a count of 3. startFirstCapture and
        // startSecondFaceCapture each install their own finish listener before starting it.
        mCountDownAnimation = new CountDownAnimation(mStartCountDown, 3);
    }


    /**
     * Sets the visibility of the central view
     *
     * @param state the different pseudo-states
     */

    private void setupCentralView(STATE state) {
        // Only the INITIAL state shows the tutorial; every other state hides it with GONE.
        int visibility = 0;
        switch (state) {
            case INITIAL:
                visibility = View.VISIBLE;
                break;
            default:
                visibility = View.GONE;
        }
        mTutorialView.setVisibility(visibility);
    }

    /**
     * Resizes the background of the preview to the size of the camera preview once it is laid out,
     * when the loading state is reached
     *
     * @param state the different pseudo-states
     */

    private void setupCameraBackground(STATE state) {
        // Only the LOADING state registers the listener. Once the preview has been laid out, it
        // copies the preview's measured width and height onto the background's layout params, and
        // previewImageSizeFixed limits this to a single resize.
        if (state == STATE.LOADING)
            mCameraPreview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!previewImageSizeFixed) {
                        mCaptureBackground.getLayoutParams().width = mCameraPreview.getWidth();
                        mCaptureBackground.getLayoutParams().height = mCameraPreview.getHeight();
                        previewImageSizeFixed = true;
                        // Removing itself after the resize stops later layout passes from calling
                        // back.
                        mCameraPreview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
    }

    /**
     * Sets the proper text to the title according to the state
     *
     * @param state the different pseudo-states
     */

    private void setupTitle(STATE state) {
        // States without a case here (INITIAL, FACE_ONE_CAPTURE, LOADING and ERROR) keep the setup
        // title.
        int resId = R.string.mona_scan_setup_title;
        switch (state) {
            case HANDLER_SETUP:
                resId = R.string.mona_scan_face_title_preparation;
                break;
            case FACE_TWO_CAPTURE:
                resId = R.string.mona_scan_id_verso;
                break;
            case CONTINUE_OK:
                resId = R.string.mona_scan_face_title_complete;
                break;
        }
        mTitle.setText(getResources().getString(resId));
    }

    /**
     * Sets the text and enabled state to the continue button.
     *
     * @param state the different pseudo-states
     */

    private void setupContinueButton(STATE state) {
        // INITIAL shows the start label; all later states show the continue label.
        int resId = state == STATE.INITIAL ? R.string.mona_scan_start_button : R.string.mona_scan_continue_button;
        ((TextView) findViewById(R.id.mona_scan_id_continue_button_text)).setText(getString(resId));

        // The button takes taps only to start (INITIAL) or to move on after a good capture
        // (CONTINUE_OK). While capture is in progress the button is disabled until the result
        // arrives.
        boolean isButtonEnabled = state == STATE.INITIAL || state == STATE.CONTINUE_OK;
        mContinueButton.setEnabled(isButtonEnabled);
    }

    /**
     * Sets the visibility of the progressBar
     *
     * @param state the different pseudo-states
     */

    private void progressBarVisible(STATE state) {
        // The spinner shows while the handler is being prepared (HANDLER_SETUP) and while capture
        // is loading (LOADING).
        int visible = state == STATE.LOADING || state == STATE.HANDLER_SETUP ? View.VISIBLE : View.GONE;
        mProgressBar.setVisibility(visible);
    }

    /**
     * Manage the visibility of the check icon and the help text
     *
     * @param state the different pseudo-states
     */

    private void checkIconVisible(STATE state) {
        // The check icon and the help text swap places: CONTINUE_OK shows the icon and hides the
        // help, and every other state does the opposite.
        int visibilityIcon = state == STATE.CONTINUE_OK ? View.VISIBLE : View.GONE;
        mCheckIcon.setVisibility(visibilityIcon);
        int visibilityHelp = state == STATE.CONTINUE_OK ? View.GONE : View.VISIBLE;
        mHelpText.setVisibility(visibilityHelp);
    }

    /**
     * Manage the visibility of the restartButton
     *
     * @param state the different pseudo-states
     */

    private void setupRestartButton(STATE state) {
        // Restart is offered only after a successful capture. Tapping it calls retryAgain with the
        // user cause.
        int visibility = state == STATE.CONTINUE_OK ? View.VISIBLE : View.GONE;
        mRestartButton.setVisibility(visibility);
    }

    /**
     * Manage the visibilty of the ImageView and the background of the preview
     *
     * @param state the different pseudo-states
     */

    private void imageCaptured(STATE state) {
        // In CONTINUE_OK the captured bitmap replaces the live preview and its background. The
        // preview is made INVISIBLE rather than GONE, so it keeps its place in the layout.
        if (state == STATE.CONTINUE_OK) {
            mImageCaptured.setImageDrawable(new BitmapDrawable(getResources(), documentImage));
            mCameraPreview.setVisibility(View.INVISIBLE);
            mCaptureBackground.setVisibility(View.INVISIBLE);
            mImageCaptured.setVisibility(View.VISIBLE);
        } else {
            // Any other state brings back the live preview and hides the captured image.
            mCameraPreview.setVisibility(View.VISIBLE);
            mCaptureBackground.setVisibility(View.VISIBLE);
            mImageCaptured.setVisibility(View.GONE);
        }
    }

    /**
     * Finds all the needed views for the activity
     */

    private void setupViews() {
        mTitle = findViewById(R.id.mona_scan_id_title);
        mBackButton = findViewById(R.id.mona_scan_id_back_button);
        mImageCaptured = findViewById(R.id.mona_scan_id_capture_image);
        mCaptureBackground = findViewById(R.id.mona_scan_id_capture_background);
        mProgressBar = findViewById(R.id.mona_scan_id_progressbar);
        mCheckIcon = findViewById(R.id.mona_scan_id_check_icon);
        mContinueButton = findViewById(R.id.mona_scan_id_continue_button);
        mCameraPreview = findViewById(R.id.morphoSurfaceView);
        mTutorialView = findViewById(R.id.mona_scan_id_initial_view);
        mHelpText = findViewById(R.id.mona_scan_id_help_text);
        mStartCountDown = findViewById(R.id.mona_id_countdown);
        mRestartButton = findViewById(R.id.mona_scan_id_restart_button);
    }

    /**
     * Defines the state machine according to the current UiState
     */

    private void continueButtonClicked() {
        // From INITIAL, the next state depends on how far the handler has got. A capture that is
        // already running goes straight to the face-one or face-two state, a started preview goes
        // to LOADING, and anything earlier waits in HANDLER_SETUP until the preview-started
        // callback calls startFirstCapture.
        if (mUiState == STATE.INITIAL) {
            //Check if the document handler is needed to be created, for that we check the capture state
            if (captureHandlerStarted) {
                // For example, in MRZ-only mode the handler starts capture on its own, so the tap
                // moves the screen from INITIAL to FACE_ONE_CAPTURE.
                mUiState = mCaptureState.equals(Config.CAPTURE_STATE.FACE_TWO_CAPTURE.name()) ?
                        STATE.FACE_TWO_CAPTURE : STATE.FACE_ONE_CAPTURE;
            } else {
                // Only the combined MRZ-and-document handler sets captureReadyToStart, so in the
                // other modes this branch gives HANDLER_SETUP.
                mUiState = captureReadyToStart ? STATE.LOADING : STATE.HANDLER_SETUP;
            }

            // The views are updated before the countdown, so the tutorial is hidden as soon as the
            // countdown starts.
            setupUiViews();
            //Set the proper listeners if the handler has already started
            if (captureReadyToStart) {
                startFirstCapture();
                setupMrzDocumentHandlerListeners();
            }
        } else {
            // The only other state in which the button can be tapped is CONTINUE_OK. The handler
            // and the preview are torn down, and the face scan screen replaces this task.
            mCountDownAnimation.cancel();
            try {
                if (captureHandler != null) captureHandler.stopCapture();
                captureReadyToStart = false;
                // If stopCapture throws, destroy and the later steps are skipped, and the catch
                // opens the face screen instead.
                if (captureHandler != null) captureHandler.destroy();
                if(mCameraPreview != null) mCameraPreview.onDestroy();
                if(captureFailedDialog != null) captureFailedDialog.dismiss();
                Intent openBiometryPage = new Intent(this, MonaScanFaceActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so Back does not
                // return to the document scan.
                openBiometryPage.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                finish();
                startActivity(openBiometryPage);
            } catch (MSCException e) {
                e.printStackTrace();
                //If the document capture handler was not able to stop, we call finish and start to refresh the state
                Intent openBiometryPage = new Intent(this, MonaScanFaceActivity.class);
                openBiometryPage.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(openBiometryPage);
            }
        }
    }

    /**
     * Add clickListeners to the view.
     */

    private void setupListeners() {
        mBackButton.setOnClickListener(this);
        mContinueButton.setOnClickListener(this);
        mRestartButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        //Prevent user spamming the buttons
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }
        int id = v.getId();
        if (id == R.id.mona_scan_id_continue_button) {
            continueButtonClicked();
        } else if (id == R.id.mona_scan_id_back_button) {
            // Back logs a cancel event and opens the main screen for the flight being enrolled,
            // clearing any activities above an existing instance of it; this activity does not
            // call finish here.
            KPIManager.INSTANCE.logEvent(this, new KPI.Event.BiometricsAnnuler("Face"));
            Intent goToBiometroFace = new Intent(this, MainActivity.class);
            goToBiometroFace.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            goToBiometroFace.putExtra("ARG_OPEN_FLIGHT", ADLDataManager.getInstance().getEnrollmentFlightStamp());
            startActivity(goToBiometroFace);
        } else if (id == R.id.mona_scan_id_restart_button) {
            // Restart logs the event and relaunches with the user cause, which resets the capture
            // state to NORMAL.
            KPIManager.INSTANCE.logEvent(this, new KPI.Event.BiometricsRecommencer("Face"));
            retryAgain(RETRY_CAUSE_USER, null);
        }
        lastClickTime = SystemClock.elapsedRealtime();
    }

    /**
     * Check for the license of the Biometric DOCUMENT capture SDK
     */

    private void setupBiometryDoc() {
        // Only the licence check runs at creation; the handler itself is built in onResume.
        checkDocSdkLicence();
    }

    private void checkDocSdkLicence() {
        // Both licence callbacks are empty, so their result has no effect on this screen. onResume
        // builds the handler without waiting for it.
        BiometryHelper.createLicense(this, new BiometryHelper.OnLkmsLicenseListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String e) {
            }
        });
    }

    /**
     * The biometry data will be retrieve to modify the capture state attribute, depending on that, the
     * document capture handler will change parameters prioritizing diverse things.
     */
    @Override
    protected void onResume() {
        // Reloaded on every resume because retryAgain saves a new capture state and then
        // relaunches; the relaunched instance reads that state here.
        mBiometryData = ADLDataManager.getInstance().getMonaBiometryData();
        mCaptureState = mBiometryData.getCaptureState();
        // A handler is built only when none exists and no capture has succeeded yet, so returning
        // to a completed screen keeps the captured image. A capture state that is not one of the
        // three values builds nothing.
        if (captureHandler == null && mUiState != STATE.CONTINUE_OK) {
            switch (mCaptureState) {
                case CAPTURE_STATE_NORMAL:
                    startMrzAndDocumentHandler();
                    break;
                case CAPTURE_STATE_MRZ_ONLY:
                    startMrzOnlyHandler();
                    break;
                // Unlike the other modes, second-face capture needs no tap. The state is set here,
                // and the countdown starts as soon as the preview is running.
                case CAPTURE_STATE_FACE_TWO_CAPTURE:
                    //In case of too many faces captured, the user will be directed to get the second side of the CNI captured
                    mUiState = STATE.FACE_TWO_CAPTURE;
                    setupUiViews();
                    startSecondFaceCapture();
            }
        }
        super.onResume();
    }

    private void startMrzAndDocumentHandler() {
        // Builds the combined MRZ-and-document handler. Each result is posted with runOnUiThread
        // before it touches fields or views.
        BiometryHelper.createMrzDocumentHandler(this, new BiometryHelper.OnDocumentCaptureListener() {
            @Override
            public void onSuccess(IDocumentCaptureHandler handler) {
                runOnUiThread(() -> {
                    // If a handler already exists, it is kept and the new one is not used.
                    if(captureHandler == null) captureHandler = handler;

                    try {
                        // No listeners are set here. startFirstCapture sets them after capture
                        // starts, and continueButtonClicked also sets them when the preview was
                        // already running.
                        captureHandler.startPreview(new PreviewStatusListener() {
                            @Override
                            public void onError(PreviewError previewError) {
                                // Preview errors go to the dialog with the error cause; choosing
                                // Yes there relaunches the activity in the same mode.
                                runOnUiThread(() -> captureFailedShowDialog(RETRY_CAUSE_ERROR, previewError.getMessage()));
                            }

                            @Override
                            public void onStarted() {
                                runOnUiThread(() -> {
                                    // Marks the preview as ready and tries to start the countdown.
                                    // startFirstCapture does nothing while the screen is still
                                    // INITIAL, so capture waits for the start tap.
                                    captureReadyToStart = true;
                                    startFirstCapture();
                                });
                            }

                            @Override
                            public void onError(MSCException e) {
                                runOnUiThread(() -> captureFailedShowDialog(RETRY_CAUSE_ERROR, e.getMessage()));
                            }

                        });
                    } catch (MSCException e) {
                        e.printStackTrace();
                        Log.d("TAG_DEBUG", "onSuccess: error 4");
                        // A failure that startPreview throws straight away is reported in the same
                        // way as one that arrives through the preview callback.
                        captureFailedShowDialog(RETRY_CAUSE_ERROR , e.getMessage());
                    }
                });
            }

            @Override
            public void onError(BioCaptureHandlerError bioCaptureHandlerError, String s) {
                runOnUiThread(() -> {
                    // A failure to create the handler uses the same error cause.
                    captureFailedShowDialog(RETRY_CAUSE_ERROR, s);
                });
            }
        });
    }

    private void startMrzOnlyHandler() {
        // Builds a handler that reads only the MRZ. Its listeners are attached before the preview
        // starts, and capture begins as soon as the preview is running, with no countdown and no
        // tap.
        BiometryHelper.createMrzHandler(this, new BiometryHelper.OnDocumentCaptureListener() {
            @Override
            public void onSuccess(IDocumentCaptureHandler handler) {
                runOnUiThread(() -> {
                    captureHandler = handler;
                    setupMrzOnlyHandlerListeners();

                    try {
                        captureHandler.startPreview(new PreviewStatusListener() {
                            @Override
                            public void onError(PreviewError previewError) {
                                runOnUiThread(() -> captureFailedShowDialog(RETRY_CAUSE_ERROR, previewError.getMessage()));
                            }

                            @Override
                            public void onStarted() {
                                runOnUiThread(() -> {
                                    try {
                                        captureHandler.startCapture();
                                        captureHandlerStarted = true;
                                        // Only HANDLER_SETUP moves on to LOADING. From INITIAL the
                                        // tutorial stays, and the next tap moves to
                                        // FACE_ONE_CAPTURE because captureHandlerStarted is now
                                        // true.
                                        mUiState = mUiState == STATE.HANDLER_SETUP ? STATE.LOADING : mUiState;
                                        setupUiViews();
                                    } catch (MSCException | VideoRecordingAlreadyStartedException e) {
                                        e.printStackTrace();
                                        captureFailedShowDialog(RETRY_CAUSE_ERROR, e.getMessage());
                                    }
                                });
                            }

                            @Override
                            public void onError(MSCException e) {
                                runOnUiThread(() -> captureFailedShowDialog(RETRY_CAUSE_ERROR, e.getMessage()));
                            }
                        });
                    } catch (MSCException e) {
                        e.printStackTrace();
                        captureFailedShowDialog(RETRY_CAUSE_ERROR, e.getMessage());
                    }
                });
            }

            @Override
            public void onError(BioCaptureHandlerError bioCaptureHandlerError, String s) {
                runOnUiThread(() -> {
                    captureFailedShowDialog(RETRY_CAUSE_ERROR, s);
                });
            }
        });
    }


    /**
     * Will check if the current state is at least different from initial and if the capture handler is ready
     * to start. If it is ready we start a countdown of 3 and then make the MRZ and DOCUMENT handler to start
     * scanning.
     */
    private void startFirstCapture() {
        // Needs both conditions: the preview must be running and the user must have left INITIAL.
        // This is reached in either order, whether the preview callback or the tap comes first.
        if (mUiState != STATE.INITIAL && captureReadyToStart) {
            // When the countdown ends, capture starts and the ready flag is cleared, so a later
            // call to this method fails the guard above and does not start capture again.
            // Listeners are then attached and the state moves from HANDLER_SETUP to LOADING.
            mCountDownAnimation.setCountDownListener(animation -> {
                mStartCountDown.setVisibility(View.GONE);
                try {
                    captureHandler.startCapture();
                    captureHandlerStarted = true;
                    captureReadyToStart = false;
                    setupMrzDocumentHandlerListeners();
                    mUiState = mUiState == STATE.HANDLER_SETUP ? STATE.LOADING : mUiState;
                    setupUiViews();
                } catch (MSCException | VideoRecordingAlreadyStartedException e) {
                    e.printStackTrace();
                    captureFailedShowDialog(RETRY_CAUSE_ERROR, e.getMessage());
                }
                // The countdown is cancelled after either outcome, including a failure that has
                // already shown the dialog.
                mCountDownAnimation.cancel();
            });
            // The countdown text is visible only while counting; the finish listener hides it
            // again.
            mStartCountDown.setVisibility(View.VISIBLE);
            mCountDownAnimation.start();
        }
    }

    /**
     * If the CNI is altered or there is a two sides capture of the Face, we relaunch the capture of the face
     * only with these methods.
     */

    private void startSecondFaceCapture() {
        // Builds a document-only handler for the other side of the card. The countdown starts as
        // soon as the preview is running, with no tap.
        BiometryHelper.createDocumentHandler(this, new BiometryHelper.OnDocumentCaptureListener() {
            @Override
            public void onSuccess(IDocumentCaptureHandler handler) {
                runOnUiThread(() -> {
                    captureHandler = handler;
                    try {
                        captureHandler.startPreview(new PreviewStatusListener() {
                            @Override
                            public void onError(PreviewError previewError) {
                                runOnUiThread(() -> captureFailedShowDialog(RETRY_CAUSE_ERROR, previewError.getMessage()));
                            }

                            @Override
                            public void onStarted() {
                                runOnUiThread(() -> {
                                    mCountDownAnimation.setCountDownListener(animation -> {
                                        mStartCountDown.setVisibility(View.GONE);
                                        // Listeners are attached just before startCapture, so they
                                        // are in place before capture begins.
                                        setupSecondFaceHandlerListeners();
                                        try {
                                            captureHandler.startCapture();
                                            captureHandlerStarted = true;
                                            mUiState = STATE.FACE_TWO_CAPTURE;
                                            setupUiViews();
                                        } catch (MSCException | VideoRecordingAlreadyStartedException e) {
                                            e.printStackTrace();
                                            captureFailedShowDialog(RETRY_CAUSE_ERROR, e.getMessage());
                                        }
                                    });
                                    mStartCountDown.setVisibility(View.VISIBLE);
                                    mCountDownAnimation.start();
                                });
                            }

                            @Override
                            public void onError(MSCException e) {
                                runOnUiThread(() -> captureFailedShowDialog(RETRY_CAUSE_ERROR, e.getMessage()));
                            }

                        });
                    } catch (MSCException e) {
                        e.printStackTrace();
                        captureFailedShowDialog(RETRY_CAUSE_ERROR, e.getMessage());
                    }
                });
            }

            @Override
            public void onError(BioCaptureHandlerError bioCaptureHandlerError, String s) {
                runOnUiThread(() -> {
                    captureFailedShowDialog(RETRY_CAUSE_ERROR, s);
                });
            }
        });
    }

    /**
     * Whether the latest feedback showed the document in view. getDocumentInformationTitle sets
     * it, and the feedback listeners read it to decide whether to replace the title.
     */
    private boolean idObserved;

    /**
     * The DocumentCaptureListener will handle the response of the capture process, being able to get the
     * full id captured, the crop of the image and the mrz lines from the document.
     */

    private void setupMrzDocumentHandlerListeners() {
        // Attaches the result, feedback and tracking listeners for the combined handler. For one
        // handler it can run twice, once from continueButtonClicked and once from
        // startFirstCapture, and each run sets new listener objects.
        captureHandler.setDocumentCaptureListener(new DocumentCaptureListener() {
            @Override
            public void onCaptureImageDocument(DocumentImage fullDocument) {
                runOnUiThread(() -> {
                    try {
                        // The full image is decoded for display and stored as Base64 without line
                        // breaks. Any failure is only logged, and the previously stored data is
                        // left as it was.
                        byte[] jpegImage = fullDocument.toJPEG();
                        documentImage = BitmapFactory.decodeByteArray(jpegImage, 0, jpegImage.length);
                        String fullIdB64 = Base64.encodeToString(jpegImage, Base64.NO_WRAP);
                        mBiometryData.setmFullIdB64(fullIdB64);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onCaptureFieldImageDocument(DocumentImage croppedDocument, String fieldId) {
                runOnUiThread(() -> {
                    try {
                        // The cropped field image is handled the same way but goes into the
                        // cropped-ID field; it also overwrites documentImage.
                        byte[] jpegImage = croppedDocument.toJPEG();
                        documentImage = BitmapFactory.decodeByteArray(jpegImage, 0, jpegImage.length);
                        String cropIdB64 = Base64.encodeToString(jpegImage, Base64.NO_WRAP);
                        mBiometryData.setmCropIdB64(cropIdB64);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onMRZDocumentRead(List<IMRZLine> linesMRZ, IMrzRecord mrzRecord) {
                runOnUiThread(() -> {
                    // Ignored unless there is at least one line and a record, so earlier MRZ data
                    // stays. Two forms are built: mMrzString joins the lines with the line
                    // separator and has none after the last line, while the stored lines string
                    // ends every line with _MRZ_SEP_. For lines A and B this gives A, newline, B
                    // versus A_MRZ_SEP_B_MRZ_SEP_.
                    if (linesMRZ != null && linesMRZ.size() > 0 && mrzRecord != null) {
                        StringBuilder mrz = new StringBuilder();
                        for (int i = 0; i < linesMRZ.size() - 1; i++) {
                            mrz.append(linesMRZ.get(i).getText());
                            mrz.append(System.lineSeparator());
                        }
                        mrz.append(linesMRZ.get(linesMRZ.size() - 1).getText());
                        mMrzString = mrz.toString();
                        mMRZRecord = mrzRecord;

                        //Join the MRZ lines with the separator
                        StringBuilder mrzLines = new StringBuilder();
                        for(IMRZLine line : linesMRZ){
                            mrzLines.append(line.getText());
                            mrzLines.append("_MRZ_SEP_");
                        }

                        mBiometryData.setmMRZ(mMrzString);
                        mBiometryData.setMrzLines(mrzLines.toString());
                        if (mMRZRecord != null) {
                            mBiometryData.setMrzGivenNames(mMRZRecord.getGivenNames());
                            mBiometryData.setMrzSurname(mMRZRecord.getSurname());
                        }
                    }
                });
            }

            @Override
            public void onCaptureFinish() {
                runOnUiThread(() -> {
                    // When the biometry data reports complete documents, it is saved before the
                    // MRZ type check, so that a relaunch in two-face or MRZ-only mode finds it.
                    if (mBiometryData.isDocumentsComplete()) {
                        ADLDataManager.getInstance().saveBiometryData(mBiometryData);
                        mBiometryData.checkMrzType(new MonaBiometryData.OnMrzTypeListener() {
                            @Override
                            public void onMrzTwoFaceCallback() {
                                // A card whose other side is needed relaunches straight into
                                // second-face capture, with no dialog.
                                captureFailedShowDialog(RETRY_CAUSE_SCAN_SECOND_FACE);
                            }

                            @Override
                            public void onMrzErrorCallback() {
                                // An unusable MRZ shows the dialog; choosing Yes relaunches in
                                // MRZ-only mode.
                                captureFailedShowDialog(RETRY_CAUSE_MRZ_ERROR);
                            }

                            @Override
                            public void onMrzValidType() {
                                try {
                                    // A valid MRZ ends capture and shows the captured image with
                                    // the check icon and the continue and restart buttons.
                                    captureHandler.stopCapture();
                                    mUiState = STATE.CONTINUE_OK;
                                    setupUiViews();
                                } catch (MSCException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        // Missing documents show the dialog; choosing Yes relaunches in the same
                        // capture mode.
                        captureFailedShowDialog(RETRY_CAUSE_INCOMPLETE_DOCS);
                    }
                });
            }

            // Capture failures cause no action here; only onCaptureFinish moves the screen on.
            @Override
            public void onDocumentCaptureFailure(DocumentCaptureError documentCaptureError) {
            }

            @Override
            public void onDocumentCaptureFailure(DocumentCaptureError documentCaptureError, DocumentImageQualityIndicators documentImageQualityIndicators) {
            }
        });

        //Used to know the state and being able to support user
        captureHandler.setDocCaptureFeedbackListener(new DocumentCaptureFeedbackListener() {
            @Override
            public void onCaptureInfo(DocCaptureInfo docCaptureInfo) {
                String title = getDocumentInformationTitle(docCaptureInfo);
                // The feedback text replaces the title only while the document is in view. A
                // DOCUMENT_NOT_DETECTED report clears idObserved first, so the last title stays in
                // place.
                if (idObserved) updateTitle(title);
            }

            private void updateTitle(String title) {
                runOnUiThread(() -> mTitle.setText(title));
            }
        });

        // Tracking boxes are received but not drawn.
        captureHandler.setDocumentTrackingListener(trackBoxList -> {
        });
    }

    /**
     * Listeners for MRZ-only mode: images are ignored, only the MRZ fields are stored, and the end
     * of capture leads to a relaunch in every outcome.
     */
    private void setupMrzOnlyHandlerListeners() {
        captureHandler.setDocumentCaptureListener(new DocumentCaptureListener() {
            @Override
            public void onCaptureImageDocument(DocumentImage document) {

            }

            @Override
            public void onCaptureFieldImageDocument(DocumentImage croppedDocument, String fieldId) {

            }

            @Override
            public void onMRZDocumentRead(List<IMRZLine> linesMRZ, IMrzRecord mrzRecord) {
                // Same MRZ handling as in the combined listener, but it runs directly in the
                // callback instead of being posted with runOnUiThread.
                if (linesMRZ != null && linesMRZ.size() > 0 && mrzRecord != null) {
                    StringBuilder mrz = new StringBuilder();
                    for (int i = 0; i < linesMRZ.size() - 1; i++) {
                        mrz.append(linesMRZ.get(i).getText());
                        mrz.append(System.lineSeparator());
                    }
                    mrz.append(linesMRZ.get(linesMRZ.size() - 1).getText());
                    mMrzString = mrz.toString();
                    mMRZRecord = mrzRecord;

                    //Join the MRZ lines with the separator
                    StringBuilder mrzLines = new StringBuilder();
                    for(IMRZLine line : linesMRZ){
                        mrzLines.append(line.getText());
                        mrzLines.append("_MRZ_SEP_");
                    }

                    mBiometryData.setmMRZ(mMrzString);
                    mBiometryData.setMrzLines(mrzLines.toString());
                    if (mMRZRecord != null) {
                        mBiometryData.setMrzGivenNames(mMRZRecord.getGivenNames());
                        mBiometryData.setMrzSurname(mMRZRecord.getSurname());
                    }
                }
            }

            @Override
            public void onCaptureFinish() {
                runOnUiThread(() -> {
                    // The data is saved without a completeness check, since this mode stores no
                    // images.
                    ADLDataManager.getInstance().saveBiometryData(mBiometryData);
                    // Both a two-face result and a valid MRZ relaunch into second-face capture, so
                    // the document image is taken in that pass. Only an MRZ error shows the
                    // dialog, and choosing Yes relaunches in MRZ-only mode again.
                    mBiometryData.checkMrzType(new MonaBiometryData.OnMrzTypeListener() {
                        @Override
                        public void onMrzTwoFaceCallback() {
                            captureFailedShowDialog(RETRY_CAUSE_SCAN_SECOND_FACE);
                        }

                        @Override
                        public void onMrzErrorCallback() {
                            captureFailedShowDialog(RETRY_CAUSE_MRZ_ERROR);
                        }

                        @Override
                        public void onMrzValidType() {
                            captureFailedShowDialog(RETRY_CAUSE_SCAN_SECOND_FACE);
                        }
                    });
                });
            }

            @Override
            public void onDocumentCaptureFailure(DocumentCaptureError documentCaptureError) {

            }

            @Override
            public void onDocumentCaptureFailure(DocumentCaptureError documentCaptureError, DocumentImageQualityIndicators documentImageQualityIndicators) {

            }
        });

        // No tracking listener is set in this mode.
        captureHandler.setDocCaptureFeedbackListener(new DocumentCaptureFeedbackListener() {
            @Override
            public void onCaptureInfo(DocCaptureInfo docCaptureInfo) {
                String title = getDocumentInformationTitle(docCaptureInfo);
                if (idObserved) updateTitle(title);
            }

            private void updateTitle(String title) {
                runOnUiThread(() -> mTitle.setText(title));
            }
        });
    }

    /**
     * Listeners for second-face capture. Only the full image is used, and the cropped ID is cut
     * from it by manuallyCropCni, using the country code read from the earlier MRZ.
     */
    private void setupSecondFaceHandlerListeners() {
        captureHandler.setDocumentCaptureListener(new DocumentCaptureListener() {
            @Override
            public void onCaptureImageDocument(DocumentImage fullDocument) {
                runOnUiThread(() -> {
                    try {
                        byte[] jpegImage = fullDocument.toJPEG();
                        documentImage = BitmapFactory.decodeByteArray(jpegImage, 0, jpegImage.length);
                        String fullIdB64 = Base64.encodeToString(jpegImage, Base64.NO_WRAP);
                        mBiometryData.setmFullIdB64(fullIdB64);

                        // The country code comes from the MRZ stored by an earlier pass; a null or
                        // unknown code selects the default crop.
                        String documentCountry = mBiometryData.getMrzCountryCode();
                        documentFieldImage = manuallyCropCni(documentImage, documentCountry);
                        String cropIdB64 = ImageHelper.getBase64FromBitmap(documentFieldImage);
                        mBiometryData.setmCropIdB64(cropIdB64);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onCaptureFieldImageDocument(DocumentImage croppedDocument, String fieldId) {

            }

            @Override
            public void onMRZDocumentRead(List<IMRZLine> linesMRZ, IMrzRecord mrzRecord) {

            }

            @Override
            public void onCaptureFinish() {
                runOnUiThread(() -> {
                    // The data is saved before the completeness check, so a relaunch for another
                    // try keeps the images already stored.
                    ADLDataManager.getInstance().saveBiometryData(mBiometryData);
                    if (mBiometryData.isDocumentsComplete()) {
                        mUiState = STATE.CONTINUE_OK;
                        setupUiViews();
                    } else {
                        // Incomplete documents relaunch into second-face capture again, with no
                        // dialog, so this repeats until the documents are complete or the user
                        // leaves.
                        captureFailedShowDialog(RETRY_CAUSE_SCAN_SECOND_FACE);
                    }
                });
            }

            @Override
            public void onDocumentCaptureFailure(DocumentCaptureError documentCaptureError) {

            }

            @Override
            public void onDocumentCaptureFailure(DocumentCaptureError documentCaptureError, DocumentImageQualityIndicators documentImageQualityIndicators) {

            }
        });

        captureHandler.setDocCaptureFeedbackListener(new DocumentCaptureFeedbackListener() {
            @Override
            public void onCaptureInfo(DocCaptureInfo docCaptureInfo) {
                String title = getDocumentInformationTitle(docCaptureInfo);
                if (idObserved) updateTitle(title);
            }

            private void updateTitle(String title) {
                runOnUiThread(() -> mTitle.setText(title));
            }
        });
    }


    /**
     * This crop will be only used to show the image of the front face of the cni if the capture state is FACE_TWO_CAPTURE,
     * all of the crops made will be trying to mimic the real id and with more emphasis on the face.
     *
     * @param fullDocument The documentImage that we receive from the full handler
     * @param countryCode  Checking again if the country is French or Swiss
     * @return Bitmap with the proper crop of the document
     */

    private Bitmap manuallyCropCni(Bitmap fullDocument, String countryCode) {
        // Crop boxes are fractions of the full image. The start values give the top-left corner,
        // and the end values are used as width and height fractions, not as end coordinates. For a
        // 1000 by 600 image with code FRA: startX 10, startY 60, width 400, height 540, so the box
        // ends at the bottom edge, 600.
        boolean isSwiss = countryCode != null && countryCode.equals("CHE");
        boolean isFrench = countryCode != null && countryCode.equals("FRA");

        // A Swiss code crops from 10% across and one third down; any code other than CHE or FRA
        // uses the last value in each chain.
        float imageCoordStartX = isSwiss ? 0.1F : isFrench ? 0.01F : 0.7F;
        float imageCoordStartY = isSwiss ? 0.33333334F : isFrench ? 0.1F : 0.5F;
        float imageCoordEndX = isSwiss ? 0.25F : isFrench ? 0.40F : 0.25F;
        float imageCoordEndY = isSwiss ? 0.5F : isFrench ? 0.9F : 0.45F;

        // The int casts drop any fractional part of each pixel value.
        int startX = (int) (fullDocument.getWidth() * imageCoordStartX);
        int startY = (int) (fullDocument.getHeight() * imageCoordStartY);
        int width = (int) (fullDocument.getWidth() * imageCoordEndX);
        int height = (int) (fullDocument.getHeight() * imageCoordEndY);

        // Bitmap.createBitmap throws IllegalArgumentException if the box reaches past the image;
        // the caller's catch only logs it.
        return Bitmap.createBitmap(fullDocument, startX, startY, width, height);
    }


    /**
     * Shows the capture failed dialog for the given cause, without a message.
     *
     * @param cause String that represents the cause of the id fail, this cause is forwarded to the retry
     */

    private void captureFailedShowDialog(String cause) {
        // Causes coming from onCaptureFinish carry no message.
        captureFailedShowDialog(cause, null);
    }

    /**
     * Keeps failure dialogs from stacking when several callbacks fail in a row. Either dialog
     * button clears it, and so does onPause.
     */
    private boolean dialogIsOpen;

    /**
     * This showDialog be used in a diverse way depending on the cause of the fail. When the cause is a face two
     * times detected we simply retry, else we display the dialog asking the user if they really want to retry.
     *
     * @param cause   Cause that triggered the retry
     * @param message Message of the fail
     */

    private void captureFailedShowDialog(String cause, String message) {
        // The second-face cause is a normal next step, so it relaunches at once; every other cause
        // asks the user first.
        if (cause.equals(RETRY_CAUSE_SCAN_SECOND_FACE)) retryAgain(cause, message);
        else {
            // While a dialog is open, further failures are dropped along with their cause and
            // message.
            if(!dialogIsOpen){
                try {
                    dialogIsOpen = true;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    // The dialog cannot be cancelled, so the user must choose: Yes retries with
                    // the same cause, and No abandons the document enrolment.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.capture_failed));
                    alertDialogBuilder.setMessage(getResources().getString(R.string.capture_failed_message));
                    alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                        retryAgain(cause, message);
                        dialogIsOpen = false;
                        dialog.dismiss();
                    });
                    alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> {
                        finishEnrolment();
                        dialogIsOpen = false;
                        dialog.dismiss();
                    });
                    alertDialogBuilder.create();
                    // show() returns the dialog, which is kept so that onPause and the continue
                    // path can dismiss it.
                    captureFailedDialog = alertDialogBuilder.show();
                } catch (WindowManager.BadTokenException e) {
                    Log.e(e.getMessage(), "captureFailedShowDialog: ");
                }
            }
        }
    }

    /**
     * Deletes the stored document data and resets the enrolment choice and status, then goes back to
     * the main screen
     */

    private void finishEnrolment() {
        // The flight stamp is read first so that the main screen reopens the same flight.
        String flightStamp = ADLDataManager.getInstance().getEnrollmentFlightStamp();
        // Clears the stored document and turns off the biometry choice and the enrolment status
        // before leaving.
        ADLDataManager.getInstance().saveMonaDocumentEncrypted(null, null);
        ADLDataManager.getInstance().setMonaBiometryChoice(false);
        ADLDataManager.getInstance().setMonaEnrolmentStatus(false);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("ARG_OPEN_FLIGHT", flightStamp);
        // This activity is not finished here. CLEAR_TOP removes it only when an instance of the
        // main activity is already in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
        // Slides the main screen in while this one stays still.
        overridePendingTransition(R.anim.slide_in, R.anim.nothing);
    }

    /**
     * Retry in any error related case, the retry is made differently depending the retry cause
     *
     * @param retryCause Cause to retry
     * @param message    Message if exists
     */

    private void retryAgain(String retryCause, String message) {

        // Every retry first tears down the countdown, the preview and the handler. The matching
        // branch then relaunches this activity through its own intent with CLEAR_TOP; a cause not
        // listed below tears down without relaunching.
        if (mCountDownAnimation != null) mCountDownAnimation.cancel();

        try {
            // A failure to destroy is logged, and the retry still relaunches.
            if(mCameraPreview != null) mCameraPreview.onDestroy();
            if(captureHandler != null) captureHandler.destroy();
        } catch (MSCException e) {
            e.printStackTrace();
        }

        switch (retryCause) {
            case RETRY_CAUSE_INCOMPLETE_DOCS:
            case RETRY_CAUSE_FAILED:
            // These causes keep the saved capture state, so the relaunch repeats the same mode.
            case RETRY_CAUSE_ERROR:
                // getIntent reuses the launching intent, so any extras it carried reach the new
                // instance.
                Intent unknownErrorIntent = getIntent();
                unknownErrorIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(unknownErrorIntent);
                break;
            case RETRY_CAUSE_MRZ_ERROR:
                // Saving MRZ_ONLY makes onResume in the relaunched instance build the MRZ-only
                // handler.
                mBiometryData.setCaptureState(Config.CAPTURE_STATE.MRZ_ONLY.name());
                ADLDataManager.getInstance().saveBiometryData(mBiometryData);
                Intent restartIntent = getIntent();
                restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(restartIntent);
                break;
            case RETRY_CAUSE_SCAN_SECOND_FACE:
                // Saving FACE_TWO_CAPTURE makes the relaunched instance start second-face capture
                // at once, without a tap.
                mBiometryData.setCaptureState(Config.CAPTURE_STATE.FACE_TWO_CAPTURE.name());
                ADLDataManager.getInstance().saveBiometryData(mBiometryData);
                Intent finishAndRestart = getIntent();
                finishAndRestart.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(finishAndRestart);
                break;
            case RETRY_CAUSE_USER:
                // A user restart goes back to NORMAL mode and the tutorial, even after a
                // second-face capture.
                mBiometryData.setCaptureState(CAPTURE_STATE_NORMAL);
                ADLDataManager.getInstance().saveBiometryData(mBiometryData);
                mUiState = STATE.INITIAL;
                Intent callActivityButton = getIntent();
                callActivityButton.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(callActivityButton);
                break;
        }
    }

    /**
     * This dictionary reveal the message to the user in the TextView title from the activity.
     *
     * @param info Information given by the DocCaptureInfo
     * @return The string from the translation corresponding to the detected error
     */
    private String getDocumentInformationTitle(DocCaptureInfo info) {
        // Besides picking the message, it sets idObserved: true for every quality problem, false
        // when no document is seen, and unchanged for OK. So the OK text replaces the title only
        // if a problem was reported before it, and the feedback listeners never show the
        // not-detected text.
        switch (info) {
            case BLUR: {
                idObserved = true;
                return getString(R.string.mona_document_BLUR);
            }
            case BADFRAMING: {
                idObserved = true;
                return getString(R.string.mona_document_BADFRAMING);
            }
            case STARTSTILL: {
                idObserved = true;
                return getString(R.string.mona_document_STARTSTILL);
            }
            case ENDSTILL: {
                idObserved = true;
                return getString(R.string.mona_document_ENDSTILL);
            }
            case SHAKING: {
                idObserved = true;
                return getString(R.string.mona_document_SHAKING);
            }
            case MOVEMENT: {
                idObserved = true;
                return getString(R.string.mona_document_MOVEMENT);
            }
            case HOLD_STRAIGHT: {
                idObserved = true;
                return getString(R.string.mona_document_HOLD_STRAIGHT);
            }
            case REFLECTION: {
                idObserved = true;
                return getString(R.string.mona_document_REFLECTION);
            }
            case TOO_FAR: {
                idObserved = true;
                return getString(R.string.mona_document_TOO_FAR);
            }
            case TOO_CLOSE: {
                idObserved = true;
                return getString(R.string.mona_document_TOO_CLOSE);
            }
            case OK: {
                return getString(R.string.mona_document_OK);
            }
            case DOCUMENT_NOT_DETECTED: {
                idObserved = false;
                return getString(R.string.mona_document_DOCUMENT_NOT_DETECTED);
            }
        }
        // Feedback values without a case here fall back to the scan title.
        return getResources().getString(R.string.mona_scan_id_title);
    }

    /**
     * States that represent what is going on the activity and according to the change of variables the
     * activity will adapt to the changes.
     */

    public enum STATE {
        /**
         * Screen states read by the setup methods that setupUiViews calls. Each method checks only
         * the states it cares about and treats all the others the same way.
         */
        INITIAL,
        HANDLER_SETUP,
        FACE_ONE_CAPTURE,
        FACE_TWO_CAPTURE,
        LOADING,
        ERROR,
        CONTINUE_OK
    }
}
