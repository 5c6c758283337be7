/*
 * Runs a camera capture of an identity document in one of three modes, chosen by a capture-state
 * string kept in the shared biometry data: a combined MRZ and document capture, an MRZ-only
 * capture, and a capture of the document's second side. onResume reads that string and builds the
 * matching document capture handler through BiometryHelper. The registered listeners decode images
 * and MRZ text into the biometry data and save it. When capture ends, the MRZ type check either
 * moves the screen to the completed state or restarts this same activity with a new saved mode, so
 * each retry runs in a fresh instance. One STATE value drives the screen's views through
 * setupUiViews. The flags captureReadyToStart and captureHandlerStarted line up the user's start
 * tap with the asynchronous handler and preview callbacks.
 */
package com.velbefen.flyon.mona.biometry;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.object.mona.MonaBiometryData;
import ch.norberen.utils.BiometryHelper;
import ch.norberen.utils.Config;
import ch.norberen.utils.CountDownAnimation;
import ch.norberen.utils.ImageHelper;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dramevik.smartsdk.capture.PreviewStatusListener;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsInvalidLicenseException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsNoLicenseAvailableException;
import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsUnsatisfiedLinkException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.mph_bio_sdk.android.sdk.BioSdk;
import com.jalravik.mph_bio_sdk.android.sdk.licence.ILicenseManager;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.IDocumentCaptureHandler;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocCaptureInfo;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentCaptureError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results.DocumentImage;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureFeedbackListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.listeners.DocumentCaptureListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

import java.util.List;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

/**
 * Receives clicks for the back, continue and restart buttons itself; onClick tells them apart by
 * view id after a one-second debounce.
 */
public class MonaScanIdActivity extends ADLActivity implements View.OnClickListener {
    private static final String TAG = "MonaScanIdActivity";

    /**
     * Values of the capture state stored in MonaBiometryData; onResume switches on them to pick
     * which handler to build. Config.CAPTURE_STATE.FACE_TWO_CAPTURE.name() and MRZ_ONLY.name()
     * yield the same text, since an enum constant's name is its identifier, so both spellings
     * match in that switch.
     */
    private static final String CAPTURE_STATE_NORMAL = "NORMAL";
    private static final String CAPTURE_STATE_MRZ_ONLY = "MRZ_ONLY";
    private static final String CAPTURE_STATE_FACE_TWO_CAPTURE = "FACE_TWO_CAPTURE";

    private static final Integer MONA_RESTART_DELAY = 40000;

    private View mBackButton;
    private ImageView mImageCaptured;
    private ImageView mCaptureBackground;
    private ProgressBar mProgressBar;
    private ImageView mCheckIcon;
    private View mContinueButton;
    private RelativeLayout mContinueProgressBarContainer;
    private RelativeLayout mContinueProgressBar;
    private TextView mTitle;
    private TextView mHelpText;
    TextView mStartCountDown; //Init with 3 sec and show a countdown
    private TextView mRestartButton;
    private MorphoSurfaceView mCameraPreview;
    private View mTutorialView;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Full document bitmap decoded from the capture JPEG; imageCaptured shows it in CONTINUE_OK,
     * and in second-side mode manuallyCropCni cuts the crop from it.
     */
    Bitmap documentImage;
    /**
     * Cropped field bitmap, either delivered by the handler or cut by manuallyCropCni; its Base64
     * form is stored as the crop image.
     */
    Bitmap documentFieldImage;
    /**
     * MRZ lines joined with the platform line separator, the last line without one; copied into
     * the biometry data with setmMRZ.
     */
    String mMrzString;
    IMrzRecord mMRZRecord;
    List<IMRZLine> mMrzLines;
    /**
     * Shared biometry record, reloaded from ADLDataManager in onCreate and in each onResume, so a
     * restarted instance sees the capture state saved by the one before it.
     */
    MonaBiometryData mBiometryData;

    private static final String FILE_NAME_ENC = "SCAN_ID_ENC";
    private static final String FILE_NAME_DEC = "SCAN_ID_DEC";

    /**
     * Keeps failure dialogs from stacking: captureFailedShowDialog builds a new dialog only while
     * this is false, and a dialog button or onPause clears it.
     */
    private boolean dialogIsOpen;
    private boolean previewImageSizeFixed; //flag to track camera size on UI

    /**
     * License retrieved or created for the capture SDK; onLicenseRetrieved stores it before
     * activating the manager.
     */
    private ILkmsLicense lkmsLicense;
    private ILicenseManager licenseManager;


    /**
     * Analytics action names sent when the user declines or accepts a retry in the failure dialog.
     */
    private static final String MONA_ACTION_ABORT_CLICKED = "timeout_biometrie_id_connected";
    private static final String MONA_ACTION_TRY_AGAIN_CLICKED = "timeout_biometrie_id_try_again";

    /**
     * Elapsed realtime of the last handled click, in milliseconds; starting at zero lets the first
     * click through.
     */
    private long lastClickTime = 0;

    /**
     * Finds the views before listeners and setupUiViews use them and builds the countdown on
     * mStartCountDown, then starts the license check. The capture handler itself is created later,
     * in onResume, from the saved capture state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mona_scan_id);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mBiometryData = ADLDataManager.getInstance().getMonaBiometryData();
        // INITIAL shows the tutorial and a start button; onResume replaces it with
        // FACE_TWO_CAPTURE when the saved mode is the second side.
        mUiState = STATE.INITIAL;
        setupViews();
        setupListeners();
        setupUiViews();
        initCountDownAnimation();
        setupBiometryDoc();
    }

    /**
     * Releases the camera surface view; onPause already destroys and clears the capture handler.
     */
    @Override
    protected void onDestroy() {
        if(mCameraPreview != null){
            mCameraPreview.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Cleared first, and the countdown cancelled, so that a countdown or a start tap arriving
        // after the pause does not try to start capture on the destroyed handler.
        captureReadyToStart = false;
        mCountDownAnimation.cancel();
        // Destroying and nulling the handler lets onResume build a fresh one, since onResume
        // creates a handler only while captureHandler is null.
        if (captureHandler != null) {
            try {
                captureHandler.destroy();
            } catch (MSCException e) {
                e.printStackTrace();
            }
            captureHandler = null;
        }
        // Dismissing the dialog and clearing dialogIsOpen lets a later failure show a new dialog
        // after the activity returns.
        if (captureFailedDialog != null) {
            captureFailedDialog.dismiss();
            dialogIsOpen = false;
        }
        super.onPause();
    }

    /**************************************************STATE*************************************************************************/
    public enum STATE {
        /**
         * Screen states that each setup helper maps to visibility, text, size or colour. INITIAL
         * shows the tutorial and enables start. HANDLER_SETUP and LOADING show the spinner.
         * CONTINUE_OK shows the captured image, the check icon and the restart button, and enables
         * continue.
         */
        INITIAL,
        HANDLER_SETUP,
        FACE_ONE_CAPTURE,
        FACE_TWO_CAPTURE,
        LOADING,
        ERROR,
        CONTINUE_OK
    }

    /**
     * Current screen state; assign it first, then call setupUiViews to apply it to the views.
     */
    STATE mUiState;

    /**************************************************VIEW UPDATE***************************************************************************/

    final void setupUiViews() {
        // Every helper takes the same state, so one call after a state change refreshes the title,
        // visibilities, button, bar width and navigation bar colour together.
        setupCentralView(mUiState);
        setupCameraBackground(mUiState);
        setupTitle(mUiState);
        imageCaptured(mUiState);
        setupContinueButton(mUiState);
        continueProgressBarExpanded(mUiState);
        progressBarVisible(mUiState);
        checkIconVisible(mUiState);
        setupBottomBarColor(mUiState);
        setupRestartButton(mUiState);
    }

    CountDownAnimation mCountDownAnimation;

    private void initCountDownAnimation() {
        // Counts down from 3 on mStartCountDown. startFirstCapture and startSecondFaceCapture each
        // set its end listener before starting it, and onPause, retryAgain and
        // continueButtonClicked cancel it.
        mCountDownAnimation = new CountDownAnimation(mStartCountDown, 3);
    }


    /**
     * Show the tutorial view only in the initial state
     *
     * @param uiState
     */
    private void setupCentralView(STATE uiState) {
        int tutoVisible = View.GONE;
        if (uiState == STATE.INITIAL) {
            tutoVisible = View.VISIBLE;
        }
        mTutorialView.setVisibility(tutoVisible);
    }

    /**
     * The preview's width and height are known only after layout, so in LOADING a layout listener
     * copies them to the capture background once the preview has been laid out.
     * previewImageSizeFixed limits the resizing to once per instance, and the listener removes
     * itself after applying it.
     */
    private void setupCameraBackground(STATE uiState) {
        if (uiState == STATE.LOADING) {
            mCameraPreview.getViewTreeObserver().addOnGlobalLayoutListener
                    (new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (! previewImageSizeFixed) {
                                mCaptureBackground.getLayoutParams().width = mCameraPreview.getWidth();
                                mCaptureBackground.getLayoutParams().height = mCameraPreview.getHeight();
                                previewImageSizeFixed = true;
                                mCameraPreview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }
                    });
        }
    }

    /**
     * INITIAL, FACE_ONE_CAPTURE, LOADING and ERROR keep the setup title; during capture the
     * document feedback listeners may overwrite it.
     */
    private void setupTitle(STATE uiState) {
        int stringRessourceId = R.string.mona_scan_setup_title;
        switch (uiState) {
            case HANDLER_SETUP:
                stringRessourceId = R.string.mona_scan_face_title_preparation;
                break;
            case FACE_TWO_CAPTURE:
                stringRessourceId = R.string.mona_scan_id_verso;
                break;
            case CONTINUE_OK:
                stringRessourceId = R.string.mona_scan_face_title_complete;
                break;
        }
        mTitle.setText(getResources().getString(stringRessourceId));
    }

    /**
     * Continue progress bar size depending on the state.
     * The width is a fraction of the screen width
     *
     * @param uiState
     */
    private void continueProgressBarExpanded(STATE uiState) {
        // Integer division of the screen width, by 4 in CONTINUE_OK and by 5 otherwise: on a
        // 1080-pixel-wide screen the bar is 270 pixels when complete and 216 before.
        int divideSize;
        if (uiState == STATE.CONTINUE_OK) {
            divideSize = 4;
        } else {
            divideSize = 5;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int continueRelativeSizeProgressBarContainer = displayMetrics.widthPixels / divideSize;
        mContinueProgressBar.setLayoutParams(new RelativeLayout.LayoutParams(continueRelativeSizeProgressBarContainer, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The text reads start only in INITIAL. The button is enabled only in INITIAL and CONTINUE_OK,
     * so continueButtonClicked's non-initial branch is reached from the completed state.
     */
    private void setupContinueButton(STATE uiState) {
        int stringRessourceId = R.string.mona_scan_continue_button;
        if (uiState == STATE.INITIAL) {
            stringRessourceId = R.string.mona_scan_start_button;
        }
        TextView continueText = findViewById(R.id.mona_scan_id_continue_button_text);
        continueText.setText(getString(stringRessourceId));

        boolean continueButtonClickable = false;
        if ((uiState == STATE.INITIAL) || (uiState == STATE.CONTINUE_OK)) {
            continueButtonClickable = true;
        }
        mContinueButton.setEnabled(continueButtonClickable);
    }

    /**
     * The spinner shows while the handler is being set up and while capture runs in LOADING;
     * FACE_ONE_CAPTURE and FACE_TWO_CAPTURE hide it.
     */
    private void progressBarVisible(STATE uiState) {
        int progressBarVisible = View.GONE;
        if ((uiState == STATE.LOADING) || (uiState == STATE.HANDLER_SETUP)) {
            progressBarVisible = View.VISIBLE;
        }
        mProgressBar.setVisibility(progressBarVisible);
    }

    /**
     * The check icon and the help text swap: in CONTINUE_OK the icon shows and the help text
     * hides, and every other state shows the reverse.
     */
    private void checkIconVisible(STATE uiState) {
        int checkVisible = View.GONE;
        if (uiState == STATE.CONTINUE_OK) {
            checkVisible = View.VISIBLE;
        }
        mCheckIcon.setVisibility(checkVisible);

        int helpTextVisible = View.VISIBLE;
        if (uiState == STATE.CONTINUE_OK) {
            helpTextVisible = View.GONE;
        }
        mHelpText.setVisibility(helpTextVisible);
    }

    /**
     * In CONTINUE_OK the preview and its background become INVISIBLE, which keeps their layout
     * space, and the decoded documentImage takes their place; other states show the preview and
     * hide the image.
     */
    private void imageCaptured(STATE uiState) {
        int cameraVisibility = View.VISIBLE;
        int imageCapturedVisibility = View.GONE;
        if (uiState == STATE.CONTINUE_OK) {
            imageCapturedVisibility = View.VISIBLE;
            cameraVisibility = View.INVISIBLE;
            mImageCaptured.setImageDrawable(new BitmapDrawable(getResources(), documentImage));
            mCameraPreview.setVisibility(cameraVisibility);
            mCaptureBackground.setVisibility(cameraVisibility);
            mImageCaptured.setVisibility(imageCapturedVisibility);
        } else {
            mCameraPreview.setVisibility(cameraVisibility);
            mCaptureBackground.setVisibility(cameraVisibility);
            mImageCaptured.setVisibility(imageCapturedVisibility);
        }
    }

    /**
     * Colours the system navigation bar to match the bottom button: primary when the button can be
     * pressed, the disabled colour otherwise. setNavigationBarColor needs API 21, so older devices
     * keep their default bar.
     */
    private void setupBottomBarColor(STATE uiState) {
        int colorId;
        if ((uiState == STATE.CONTINUE_OK) || (uiState == STATE.INITIAL)) {
            colorId = R.color.mona_primary_color;
        } else {
            colorId = R.color.mona_button_disable;
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(getResources().getColor(colorId));
        }
    }

    /**
     * The restart button appears only once capture is complete; its click reaches retryAgain with
     * the user cause, which resets the mode to normal.
     */
    private void setupRestartButton(STATE uiState) {
        int visibility = View.GONE;
        if (uiState == STATE.CONTINUE_OK) {
            visibility = View.VISIBLE;
        }
        mRestartButton.setVisibility(visibility);
    }

    /**************************************************SETUP***************************************************************************/
    private void setupViews() {
        // Must run before any helper touches these fields, because the setup helpers dereference
        // them without null checks.
        mTitle = findViewById(R.id.mona_scan_id_title);
        mBackButton = findViewById(R.id.mona_scan_id_back_button);
        mImageCaptured = findViewById(R.id.mona_scan_id_capture_image);
        mCaptureBackground = findViewById(R.id.mona_scan_id_capture_background);
        mProgressBar = findViewById(R.id.mona_scan_id_progressbar);
        mCheckIcon = findViewById(R.id.mona_scan_id_check_icon);
        mContinueButton = findViewById(R.id.mona_scan_id_continue_button);
        mContinueProgressBarContainer = findViewById(R.id.mona_enrolment_continue_progressbar_container);
        mContinueProgressBar = findViewById(R.id.mona_scan_id_continue_progress_bar);
        mCameraPreview = findViewById(R.id.morphoSurfaceView);
        mTutorialView = findViewById(R.id.mona_scan_id_initial_view);
        mHelpText = findViewById(R.id.mona_scan_id_help_text);
        mStartCountDown = findViewById(R.id.mona_id_countdown);
        mRestartButton = findViewById(R.id.mona_scan_id_restart_button);
    }

    /**
     * In INITIAL the tap settles the race with the asynchronous preview. If capture already runs
     * (MRZ-only mode starts it without a tap), the state moves to the matching capture state. If
     * the preview is up and waiting, the state moves to LOADING and the countdown starts here.
     * Otherwise it moves to HANDLER_SETUP, and the preview's onStarted callback starts the
     * countdown later because the state is no longer INITIAL.
     */
    private void continueButtonClicked() {
        if (mUiState == STATE.INITIAL) {
            if (captureHandlerStarted) {
                if (mCaptureState.equals(Config.CAPTURE_STATE.FACE_TWO_CAPTURE.name())) {
                    mUiState = STATE.FACE_TWO_CAPTURE;
                } else {
                    mUiState = STATE.FACE_ONE_CAPTURE;
                }
            } else if (captureReadyToStart) {
                mUiState = STATE.LOADING;
            } else {
                //All capture not finish to init, set to HANDLER_SETUP means CaptureHadler is not finished to init
                mUiState = STATE.HANDLER_SETUP;
            }
            //Setup with the news continue button color and text
            setupUiViews();
            // startFirstCapture also registers the MRZ and document listeners when its countdown
            // ends; registering them here as well puts them in place while the countdown runs.
            if (captureReadyToStart) {
                startFirstCapture();
                //Capture handler is already ready register listener
                setupMrzDocumentHandlerListeners();
            }
        } else {
            // Reached from CONTINUE_OK. The countdown is cancelled and capture stopped before the
            // handler and camera are released, and captureReadyToStart is cleared so no late
            // callback tries to start capture; the face scan screen then opens.
            mCountDownAnimation.cancel();
            try {
                if (captureHandler != null) captureHandler.stopCapture();
                captureReadyToStart = false;
                if (captureHandler != null) captureHandler.destroy();
                if (mCameraPreview != null) {
                    mCameraPreview.onDestroy();
                }
                sendMonaAction("MONA_Biometrie_ID", "valid");
                Intent intent = new Intent(this, MonaScanFaceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                finish();
                startActivity(intent);
            } catch (MSCException ex) {
                // If stopping or destroying the handler throws, the flow still moves on to the
                // face scan screen, only without the task-clearing flag.
                Log.e(TAG, "continueButtonClicked: catch ", ex);
                ex.printStackTrace();
                sendMonaAction("MONA_Biometrie_ID", "valid");
                Intent intent = new Intent(this, MonaScanFaceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(intent);
            }
        }
    }

    /**************************************************LISTENER***************************************************************************/

    private void setupListeners() {
        mBackButton.setOnClickListener(this);
        mContinueButton.setOnClickListener(this);
        mRestartButton.setOnClickListener(this);
    }

    /**
     * Only handled clicks update lastClickTime, so the debounce counts from the last accepted
     * click: with one accepted at 5000 ms, a tap at 5600 ms is dropped and a tap at 6100 ms goes
     * through.
     */
    @Override
    public void onClick(View v) {

        //Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }

        switch (v.getId()) {
            case R.id.mona_scan_id_back_button:
                onBackPressed();
                break;
            case R.id.mona_scan_id_continue_button:
                continueButtonClicked();
                break;
            case R.id.mona_scan_id_restart_button:
                retryAgain(RETRY_CAUSE_USER, null);
                break;
        }

        //mark the last time of click
        lastClickTime = SystemClock.elapsedRealtime();

    }




    /**************************************************DOCUMENT HANDLER SETUP ***************************************************************************/
    private static final String RETRY_CAUSE_ERROR = "error";
    /**
     * Causes passed to captureFailedShowDialog and retryAgain. retryAgain picks the next saved
     * capture mode from them, and the second-face cause skips the dialog.
     */
    private static final String RETRY_CAUSE_FAILED = "fail";
    private static final String RETRY_CAUSE_INCOMPLETE_DOCS = "miss_doc";
    private static final String RETRY_CAUSE_SCAN_SECOND_FACE = "two_face_doc";
    private static final String RETRY_CAUSE_MRZ_ERROR = "mrz_error";
    private static final String RETRY_CAUSE_USER = "user_restart";

    /**
     * The capture handler in use, set by the handler builders' success callbacks and destroyed and
     * nulled in onPause.
     */
    IDocumentCaptureHandler captureHandler;
    /**
     * True once feedback shows a document in view; while false, feedback messages do not replace
     * the title. getDocumentInformationTitle sets and clears it.
     */
    private boolean idObserved;
    /**
     * True while the combined-mode preview runs and capture has not started yet. The countdown
     * end, continue from CONTINUE_OK and onPause clear it.
     */
    boolean captureReadyToStart;
    /**
     * Capture mode text read from the biometry data in onResume.
     */
    private String mCaptureState;
    /**
     * True once startCapture has succeeded on the current handler; continueButtonClicked then goes
     * straight to a capture state.
     */
    boolean captureHandlerStarted;
    private AlertDialog captureFailedDialog;

    /**
     * Only starts the license check; onResume builds the handlers.
     */
    private void setupBiometryDoc() {
        checkDocSdkLicence();
    }

    //Retrieving the licence file & activating it if success
    //if no licence is available, a new one is created through BiometryHelper
    private void checkDocSdkLicence() {
        // Any other license error is only printed, and onLicenseRetrieved is then not called. If
        // creating a license fails, an unknown-error toast shows instead. On success the
        // lkmsLicense field is handed to onLicenseRetrieved for activation.
        licenseManager = BioSdk.createLicenseManager(getApplicationContext());
        try {
            onLicenseRetrieved(licenseManager.retrieveLicense(getApplicationContext()));
        } catch (LkmsNoLicenseAvailableException licenseException) {
            BiometryHelper.createLicense(getApplicationContext(), new BiometryHelper.OnLkmsLicenseListener() {
                @Override
                public void onSuccess() {
                    onLicenseRetrieved(lkmsLicense);
                }

                @Override
                public void onError(String e) {
                    Toast.makeText(MonaScanIdActivity.this, getResources().getString(R.string.toast_unknow_error), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (LkmsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendMonaAction(String category, String action) {
        // Logs a Firebase ui_action event with the category under label and the action under
        // action, each with spaces turned into underscores, so 'try again' becomes try_again. A
        // null action leaves the action key out.
        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder().setCategory(category);
        if (action != null) {
            event.setAction(action);
        }
        Bundle firebaseEvent = new Bundle();
        firebaseEvent.putString("label", category.replaceAll(" ", "_"));
        if (action != null) {
            firebaseEvent.putString("action", action.replaceAll(" ", "_"));
        }
        mFirebaseAnalytics.logEvent("ui_action", firebaseEvent);
    }

    /**
     * Logs a Firebase event named by category, with the action under value and the error under
     * error, spaces replaced by underscores; a null action or error leaves that key out.
     */
    public void sendMonaEvent(String category, String action, String error) {
        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder().setCategory(action);
        if (action != null) {
            event.setLabel(action);
        }
        Bundle firebaseEvent = new Bundle();
        if (action != null) {
            firebaseEvent.putString("value", action.replaceAll(" ", "_"));
        }
        if (error != null) {
            firebaseEvent.putString("error", error.replaceAll(" ", "_"));
        }
        mFirebaseAnalytics.logEvent(category, firebaseEvent);
    }

    //We have the licence, activate it
    private void onLicenseRetrieved(ILkmsLicense retrievedLicense) {
        // Keeps the license, then activates the manager with this activity. Activation errors are
        // only printed, and onResume sets up capture whatever the outcome.
        lkmsLicense = retrievedLicense;
        try {
            licenseManager.activate(this);
        } catch (LkmsInvalidLicenseException | LkmsNoLicenseAvailableException | LkmsUnsatisfiedLinkException e) {
            e.printStackTrace();
        }
    }


    /**
     * A handler is built only when none exists and capture is not already complete, so returning
     * to a finished screen keeps the captured image. The mode read here was saved by retryAgain
     * before it restarted the activity. Normal runs the combined MRZ and document capture,
     * MRZ-only runs the MRZ reader, and the second-side mode jumps straight to FACE_TWO_CAPTURE
     * and its own countdown.
     */
    @Override
    protected void onResume() {
        mBiometryData = ADLDataManager.getInstance().getMonaBiometryData();
        mCaptureState = mBiometryData.getCaptureState();
        if (captureHandler == null && mUiState != STATE.CONTINUE_OK) {
            switch (mCaptureState) {
                case CAPTURE_STATE_NORMAL:
                    startMrzAndDocumentHandler();
                    break;
                case CAPTURE_STATE_MRZ_ONLY:
                    startMrzOnlyHandler();
                    break;
                case CAPTURE_STATE_FACE_TWO_CAPTURE:
                    mUiState = STATE.FACE_TWO_CAPTURE;
                    setupUiViews();
                    startSecondFaceCapture();
                    break;
            }
        }
        super.onResume();
    }

    /**
     * Builds the combined handler and starts its preview on the UI thread. Each error path here,
     * from the builder, the preview call or the preview callback, shows the failure dialog with
     * the error cause, whose retry restarts the activity in the same mode.
     */
    private void startMrzAndDocumentHandler() {
        BiometryHelper.createMrzDocumentHandler(this, new BiometryHelper.OnDocumentCaptureListener() {
            @Override
            public void onSuccess(IDocumentCaptureHandler documentCaptureHandler) {
                runOnUiThread(() -> {
                    if (captureHandler == null) { //Keep an already created handler
                        captureHandler = documentCaptureHandler;
                    }
                    try {
                        //SurfaceView and PreviewStatusListener to confirms the preview has started and is displayed on the screen
                        captureHandler.startPreview(new PreviewStatusListener() {
                            @Override
                            public void onStarted() {
                                runOnUiThread(() -> {
                                    // Marks the preview as ready. If the user already tapped
                                    // start, the state is HANDLER_SETUP and startFirstCapture
                                    // starts the countdown now; in INITIAL it waits for the tap.
                                    captureReadyToStart = true;
                                    startFirstCapture();
                                });
                            }

                            @Override
                            public void onError(MSCException e) {
                                runOnUiThread(() -> captureFailedShowDialog(RETRY_CAUSE_ERROR, e.errorMessage));
                            }
                        });
                    } catch (MSCException e) {
                        e.printStackTrace();
                        captureFailedShowDialog(RETRY_CAUSE_ERROR, e.errorMessage);
                    }
                });
            }

            @Override
            public void onError(BioCaptureHandlerError bioCaptureHandlerError, String s) {
                runOnUiThread(() -> captureFailedShowDialog(RETRY_CAUSE_ERROR, s));
            }
        });
    }

    /**
     * Builds the MRZ-only handler and registers its listeners before the preview starts. Capture
     * begins as soon as the preview is up, with no countdown and no tap. A tap that came first
     * left HANDLER_SETUP, which now becomes LOADING; any other state is left as is.
     */
    private void startMrzOnlyHandler() {
        BiometryHelper.createMrzHandler(this, new BiometryHelper.OnDocumentCaptureListener() {
            @Override
            public void onSuccess(IDocumentCaptureHandler documentCaptureHandler) {
                runOnUiThread(() -> {
                    captureHandler = documentCaptureHandler;
                    setupMrzOnlyHandlerListeners();
                    try {
                        captureHandler.startPreview(new PreviewStatusListener() {
                            @Override
                            public void onStarted() {
                                runOnUiThread(() -> {
                                    try {
                                        captureHandler.startCapture();
                                        captureHandlerStarted = true;
                                        mUiState = mUiState == STATE.HANDLER_SETUP ? STATE.LOADING : mUiState;
                                        setupUiViews();
                                    } catch (MSCException e) {
                                        e.printStackTrace();
                                        captureFailedShowDialog(RETRY_CAUSE_ERROR, e.errorMessage);
                                    }
                                });
                            }

                            @Override
                            public void onError(MSCException e) {
                                runOnUiThread(() -> captureFailedShowDialog(RETRY_CAUSE_ERROR, e.errorMessage));
                            }
                        });
                    } catch (MSCException e) {
                        e.printStackTrace();
                        captureFailedShowDialog(RETRY_CAUSE_ERROR, e.errorMessage);
                    }
                });
            }

            @Override
            public void onError(BioCaptureHandlerError bioCaptureHandlerError, String s) {
                runOnUiThread(() -> captureFailedShowDialog(RETRY_CAUSE_ERROR, s));
            }
        });
    }

    /**
     * Does nothing while the screen is INITIAL or the preview is not ready. It is called from both
     * the preview callback and the start tap, and only the later of the two starts the countdown.
     * At the countdown's end capture starts, captureReadyToStart is cleared so capture cannot
     * start twice, the listeners are registered, and HANDLER_SETUP becomes LOADING.
     */
    final void startFirstCapture() {
        if ((mUiState != STATE.INITIAL) && (captureReadyToStart)) {
            mCountDownAnimation.setCountDownListener(animation -> {
                mStartCountDown.setVisibility(View.GONE);
                try {
                    captureHandler.startCapture();
                    captureHandlerStarted = true;
                    captureReadyToStart = false;
                    setupMrzDocumentHandlerListeners();
                    mUiState = mUiState == STATE.HANDLER_SETUP ? STATE.LOADING : mUiState;
                    setupUiViews();
                } catch (MSCException e) {
                    e.printStackTrace();
                    captureFailedShowDialog(RETRY_CAUSE_ERROR, e.errorMessage);
                }
                mCountDownAnimation.cancel();
            });
            mStartCountDown.setVisibility(View.VISIBLE);
            mCountDownAnimation.start();
        }
    }

    /**
     * Builds the document-only handler for the second side. Once the preview is up, the countdown
     * starts without waiting for a tap, since onResume already set FACE_TWO_CAPTURE. At its end
     * the second-side listeners are registered before capture starts, so they are in place for the
     * first callback.
     */
    private void startSecondFaceCapture() {
        BiometryHelper.createDocumentHandler(this, new BiometryHelper.OnDocumentCaptureListener() {
            @Override
            public void onSuccess(IDocumentCaptureHandler documentCaptureHandler) {
                runOnUiThread(() -> {
                    captureHandler = documentCaptureHandler;
                    try {
                        captureHandler.startPreview(new PreviewStatusListener() {
                            @Override
                            public void onStarted() {
                                runOnUiThread(() -> {
                                    mCountDownAnimation.setCountDownListener(animation -> {
                                        mStartCountDown.setVisibility(View.GONE);
                                        setupSecondFaceHandlerListeners();
                                        try {
                                            captureHandler.startCapture();
                                            captureHandlerStarted = true;
                                            mUiState = STATE.FACE_TWO_CAPTURE;
                                            setupUiViews();
                                        } catch (MSCException e) {
                                            e.printStackTrace();
                                            captureFailedShowDialog(RETRY_CAUSE_ERROR, e.errorMessage);
                                        }
                                    });
                                    mStartCountDown.setVisibility(View.VISIBLE);
                                    mCountDownAnimation.start();
                                });
                            }

                            @Override
                            public void onError(MSCException e) {
                                runOnUiThread(() -> captureFailedShowDialog(RETRY_CAUSE_ERROR, e.errorMessage));
                            }
                        });
                    } catch (MSCException e) {
                        e.printStackTrace();
                        captureFailedShowDialog(RETRY_CAUSE_ERROR, e.errorMessage);
                    }
                });
            }

            @Override
            public void onError(BioCaptureHandlerError bioCaptureHandlerError, String s) {
                runOnUiThread(() -> captureFailedShowDialog(RETRY_CAUSE_ERROR, s));
            }
        });
    }

    /*********************************************************CAPTURE**************************************************************/
    private void setupMrzDocumentHandlerListeners() {
        // Images and MRZ text arrive in separate callbacks and are each written into
        // mBiometryData; onCaptureFinish then judges the whole record. The handler must already be
        // set when this runs.
        captureHandler.setDocumentCaptureListener(new DocumentCaptureListener() {
            /************************************************ DOCUMENT IMAGE *********************************
             * onCaptureImageDocument() : document image captured
             * onCaptureFieldImageDocument
             *****************************************************************************************************************************/
            @Override
            public void onCaptureImageDocument(DocumentImage documentImage) {   //Full document ID is capture
                // Decodes the JPEG bytes into the bitmap kept for the completed screen and stores
                // its Base64 form as the full document image. Any failure in decoding or encoding
                // is printed, and the earlier values stay.
                runOnUiThread(() -> {
                    try {
                        byte[] jpegImage = documentImage.getJPEGImage();
                        MonaScanIdActivity.this.documentImage = BitmapFactory.decodeByteArray(jpegImage, 0, jpegImage.length);
                        String fullCapture = ImageHelper.getBase64FromBitmap(MonaScanIdActivity.this.documentImage);
                        mBiometryData.setmFullIdB64(fullCapture);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
            }

            @Override
            public void onCaptureFieldImageDocument(DocumentImage documentImage, String s) {
                // The same decode and Base64 step for the cropped field image, stored as the crop
                // image.
                runOnUiThread(() -> {
                    try {
                        byte[] jpegImage = documentImage.getJPEGImage();
                        MonaScanIdActivity.this.documentFieldImage = BitmapFactory.decodeByteArray(jpegImage, 0, jpegImage.length);
                        String fieldCapture = ImageHelper.getBase64FromBitmap(MonaScanIdActivity.this.documentFieldImage);
                        mBiometryData.setmCropIdB64(fieldCapture);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            /**************************************** MRZ ZONE ****************************************************************
             * onMRZDocumentRead(List<IMRZLine>, IMrzRecord): to get MRZ zone informations / List of MRZLine = MRZ zone whith sparate lines
             * onDocumentCaptureFailure(DocumentCaptureError): handle document & MRZ capture failure
             *******************************************************************************************************************/
            @Override
            public void onMRZDocumentRead(List<IMRZLine> mrzLines, IMrzRecord imrzRecord) {
                runOnUiThread(() -> {
                    // Nothing is stored unless there is at least one line and a record. The lines
                    // are joined two ways: with line separators between them for the MRZ text, and
                    // with _MRZ_SEP_ after every line for the line list. Lines A and B give A, a
                    // separator, B, and A_MRZ_SEP_B_MRZ_SEP_.
                    if (mrzLines != null && mrzLines.size() > 0 && imrzRecord != null) {
                        //Join the MRZ lines, separated by line separators
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < mrzLines.size() - 1; i++) {
                            sb.append(mrzLines.get(i).getText());
                            sb.append(System.lineSeparator());
                        }
                        mMrzString = sb.append(mrzLines.get(mrzLines.size() - 1).getText()).toString();
                        mMRZRecord = imrzRecord;
                        mMrzLines = mrzLines;
                        StringBuilder stringBuilder = new StringBuilder();
                        for (IMRZLine imrzLine : mrzLines) {
                            stringBuilder.append(imrzLine.getText());
                            stringBuilder.append("_MRZ_SEP_");
                        }
                        mBiometryData.setmMRZ(mMrzString);
                        mBiometryData.setMrzLines(stringBuilder.toString());
                        if (mMRZRecord != null) {
                            mBiometryData.setMrzGivenNames(mMRZRecord.getGivenNames());
                            mBiometryData.setMrzSurname(mMRZRecord.getSurname());
                        }
                    }
                });
            }

            @Override
            public void onDocumentCaptureFailure(DocumentCaptureError e) {
                // A failure report is only logged here; onCaptureFinish decides the outcome.
                Log.d(TAG, "MRZ & Document onDocumentCaptureFailure: capture fail : " + e.name());
            }


            /********************************************** FINISH CAPTURE *****************************************************
             * onCaptureFinish() Called when the document capture process is over
             *******************************************************************************************************************/
            @Override
            public void onCaptureFinish() {
                if (mMrzString != null) {
                    String mrzLines = mMrzString;
                }
                runOnUiThread(() -> {
                    // Saves the record only when all documents are present, then lets checkMrzType
                    // choose. A two-sided document restarts straight into second-side capture, an
                    // MRZ error offers a retry in MRZ-only mode, and a valid type stops capture
                    // and preview and moves to CONTINUE_OK. Missing documents offer a retry in the
                    // same mode.
                    if (mBiometryData.isDocumentsComplete()) {
                        ADLDataManager.getInstance().saveBiometryData(mBiometryData);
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
                                try {
                                    captureHandler.stopCapture();
                                    captureHandler.stopPreview();
                                    mUiState = STATE.CONTINUE_OK;
                                    setupUiViews();
                                } catch (MSCException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    } else { //Not all document found
                        captureFailedShowDialog(RETRY_CAUSE_INCOMPLETE_DOCS);
                    }
                });
            }
        });

        //Ensures that feedback from the preview is registered.
        captureHandler.setDocCaptureFeedbackListener(new DocumentCaptureFeedbackListener() {
            @Override
            public void onCaptureInfo(DocCaptureInfo docCaptureInfo) {
                // getDocumentInformationTitle updates idObserved while it maps the feedback, so
                // the check below sees the value set by this same message. A not-detected message
                // therefore clears the flag and is not shown itself.
                String descriptionTranslated = getDocumentInformationTitle(docCaptureInfo);
                if(idObserved){
                    updateTitle(descriptionTranslated);
                }
            }

            private void updateTitle(String descriptionTranslated) {
                runOnUiThread(() -> mTitle.setText(descriptionTranslated));
            }
        });


        /******************************************* Tracking **************************************************************/
        captureHandler.setDocumentTrackingListener(documentTrackingFeedbacks -> {
        });
    }

    final void setupMrzOnlyHandlerListeners() {
        // In MRZ-only mode the image callbacks and failures are ignored and only the MRZ text is
        // kept. The MRZ is joined as in the combined listeners, but directly in the callback
        // without posting to the UI thread.
        captureHandler.setDocumentCaptureListener(new DocumentCaptureListener() {
            @Override
            public void onCaptureImageDocument(DocumentImage documentImage) {
                //Nothing
            }

            @Override
            public void onCaptureFieldImageDocument(DocumentImage documentImage, String s) {

            }

            /**************************************** MRZ ZONE ****************************************************************
             * onMRZDocumentRead(List<IMRZLine>, IMrzRecord): to get MRZ zone informations / List of MRZLine = MRZ zone whith sparate lines
             * onDocumentCaptureFailure(DocumentCaptureError): handle document & MRZ capture failure
             *******************************************************************************************************************/
            @Override
            public void onMRZDocumentRead(List<IMRZLine> mrzLines, IMrzRecord imrzRecord) {
                if (mrzLines != null && mrzLines.size() > 0 && imrzRecord != null) {
                    //Join the MRZ lines, separated by line separators
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < mrzLines.size() - 1; i++) {
                        sb.append(mrzLines.get(i).getText());
                        sb.append(System.lineSeparator());
                    }
                    mMrzString = sb.append(mrzLines.get(mrzLines.size() - 1).getText()).toString();
                    mMRZRecord = imrzRecord;
                    mMrzLines = mrzLines;
                    StringBuilder stringBuilder = new StringBuilder();
                    for (IMRZLine imrzLine : mrzLines) {
                        stringBuilder.append(imrzLine.getText());
                        stringBuilder.append("_MRZ_SEP_");
                    }
                    mBiometryData.setmMRZ(mMrzString);
                    mBiometryData.setMrzLines(stringBuilder.toString());
                    if (mMRZRecord != null) {
                        mBiometryData.setMrzGivenNames(mMRZRecord.getGivenNames());
                        mBiometryData.setMrzSurname(mMRZRecord.getSurname());
                    }
                }
            }

            @Override
            public void onDocumentCaptureFailure(DocumentCaptureError documentCaptureError) {
                //Nothing
            }


            /********************************************** FINISH CAPTURE *****************************************************
             * onCaptureFinish() Called when the document capture process is over
             *******************************************************************************************************************/
            @Override
            public void onCaptureFinish() {
                // The record is saved with no completeness check. A two-sided MRZ and a valid one
                // both restart the activity in second-side mode, and only an MRZ error offers a
                // retry in MRZ-only mode again.
                runOnUiThread(() -> {
                    ADLDataManager.getInstance().saveBiometryData(mBiometryData);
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
                            //A valid MRZ also continues with the second face capture
                            captureFailedShowDialog(RETRY_CAUSE_SCAN_SECOND_FACE);
                        }
                    });
                });
            }
        });

        //Ensures that feedback from the preview is registered.
        captureHandler.setDocCaptureFeedbackListener(new DocumentCaptureFeedbackListener() {
            @Override
            public void onCaptureInfo(DocCaptureInfo docCaptureInfo) {
                // The same title feedback as in combined mode: messages reach the title only while
                // idObserved is true.
                String descriptionTranslated = getDocumentInformationTitle(docCaptureInfo);
                if(idObserved){
                    updateTitle(descriptionTranslated);
                }
            }

            private void updateTitle(String descriptionTranslated) {
                runOnUiThread(() -> mTitle.setText(descriptionTranslated));
            }
        });
    }

    final void setupSecondFaceHandlerListeners() {
        captureHandler.setDocumentCaptureListener(new DocumentCaptureListener() {
            @Override
            public void onCaptureImageDocument(DocumentImage documentImage) {
                // On the second side the handler's field images are only logged, so the crop is
                // cut here by manuallyCropCni with the country code kept from the earlier MRZ
                // read. The full image and the crop are both stored as Base64.
                runOnUiThread(() -> {
                    try {
                        byte[] jpegImage = documentImage.getJPEGImage();
                        MonaScanIdActivity.this.documentImage = BitmapFactory.decodeByteArray(jpegImage, 0, jpegImage.length);
                        String fullCapture = ImageHelper.getBase64FromBitmap(MonaScanIdActivity.this.documentImage);
                        mBiometryData.setmFullIdB64(fullCapture);
                        String countryCode = mBiometryData.getMrzCountryCode();
                        documentFieldImage = manuallyCropCni(MonaScanIdActivity.this.documentImage, countryCode);
                        String fieldCapture = ImageHelper.getBase64FromBitmap(documentFieldImage);
                        mBiometryData.setmCropIdB64(fieldCapture);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onCaptureFieldImageDocument(DocumentImage documentImage, String s) {
                Log.d(TAG, "Second face onCaptureFieldImageDocument: ");
            }

            @Override
            public void onMRZDocumentRead(List<IMRZLine> mrzLines, IMrzRecord imrzRecord) {
                //No Mrz Zone to capture here
            }

            @Override
            public void onDocumentCaptureFailure(DocumentCaptureError documentCaptureError) {
                //Nothing handled for the moment
            }

            @Override
            public void onCaptureFinish() {
                // The record is saved before the check. Complete documents stop capture and
                // preview and show CONTINUE_OK. Otherwise the activity restarts in second-side
                // mode with no dialog, because the second-face cause bypasses it.
                runOnUiThread(() -> {
                    ADLDataManager.getInstance().saveBiometryData(mBiometryData);
                    if (mBiometryData.isDocumentsComplete()) {
                        try {
                            captureHandler.stopCapture();
                            captureHandler.stopPreview();
                            mUiState = STATE.CONTINUE_OK;
                            setupUiViews();
                        } catch (MSCException e) {
                            e.printStackTrace();
                        }
                    } else { //Not all document found
                        captureFailedShowDialog(RETRY_CAUSE_SCAN_SECOND_FACE);
                    }
                });
            }
        });

        //Ensures that feedback from the preview is registered.
        captureHandler.setDocCaptureFeedbackListener(new DocumentCaptureFeedbackListener() {
            @Override
            public void onCaptureInfo(DocCaptureInfo docCaptureInfo) {
                // Same idObserved gate as in the other feedback listeners.
                String descriptionTranslated = getDocumentInformationTitle(docCaptureInfo);
                if(idObserved){
                    updateTitle(descriptionTranslated);
                }
            }

            private void updateTitle(String descriptionTranslated) {
                runOnUiThread(() -> mTitle.setText(descriptionTranslated));
            }
        });
    }

    /**
     * Cuts a fixed-ratio rectangle from the full image. For country code CHE it starts 10% across
     * and one third down and is 25% wide and 50% high; for any other or null code it starts 70%
     * across and halfway down and is 25% wide and 45% high. On a 1000 by 600 image the second case
     * gives x 700, y 300, 250 by 270. Each start plus size stays below 1, and truncation keeps the
     * pixel sums inside the image.
     */
    private Bitmap manuallyCropCni(Bitmap imageCNI, String countryCode) {
        boolean isSwiss = false;
        if (countryCode != null && countryCode.equals("CHE")) {
            isSwiss = true;
        }

        float ratioStartX = isSwiss ? 0.1f : 0.7f;
        float ratioStartY = isSwiss ? 0.33333334f : 0.5f;
        float verticalRatio = isSwiss ? 0.50f : 0.45f;
        float ratioWidth = 0.25f;
        float ratioHeight = verticalRatio;

        int cniWidth = imageCNI.getWidth();
        int cniHeight = imageCNI.getHeight();

        int cropStartX = (int) (ratioStartX * (float) cniWidth);
        int cropStartY = (int) (ratioStartY * (float) cniHeight);
        int cropWidth = (int) (ratioWidth * (float) cniWidth);
        int cropHeight = (int) (ratioHeight * (float) cniHeight);

        return Bitmap.createBitmap(imageCNI, cropStartX, cropStartY, cropWidth, cropHeight);
    }

    /*************************************************Dialog & exit***************************************************************************/

    private static final String MONA_ACTION_ID_START_AGAIN = "MONA_ID_Start_Again";

    /**
     * Shorthand for a failure without an error message.
     */
    final void captureFailedShowDialog(String from) {
        captureFailedShowDialog(from, null);
    }

    /**
     * The second-face cause shows no dialog and restarts at once. Any other cause shows one
     * non-cancelable dialog at a time, and further failures are dropped while it is open. Yes logs
     * the try-again action and retries with the same cause; No logs the abort action and ends
     * enrolment. A BadTokenException, thrown when the activity's window can no longer host a
     * dialog, is only logged.
     */
    final void captureFailedShowDialog(String from, String error) {
        if (from.equals(RETRY_CAUSE_SCAN_SECOND_FACE)) {
            retryAgain(from, error);
        } else if (!dialogIsOpen) {
            try {
                dialogIsOpen = true;
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getResources().getString(R.string.capture_failed));
                builder.setMessage(getResources().getString(R.string.capture_failed_message));
                builder.setPositiveButton(getResources().getString(R.string.yes),
                        (dialog, which) -> {
                            sendMonaAction(MONA_ACTION_TRY_AGAIN_CLICKED, null);
                            retryAgain(from, error);
                            dialogIsOpen = false;
                            dialog.dismiss();
                        });
                builder.setNegativeButton(getResources().getString(R.string.no),
                        (dialog, which) -> {
                            sendMonaAction(MONA_ACTION_ABORT_CLICKED, null);
                            finishEnrolment();
                            dialogIsOpen = false;
                            dialog.dismiss();
                        });
                builder.create();
                captureFailedDialog = builder.show();
            } catch (WindowManager.BadTokenException e) {
                Log.e(TAG, "captureFailedShowDialog: ", e);
            }
        }
    }

    /**
     * Leaves the document step. It clears the stored encrypted document, sets the biometry choice
     * to false and the enrolment status to true, and calls setFollowedFlight with true for the
     * enrolment flight stamp. It then opens the followed-flight screen for that stamp in a new
     * cleared task with a slide-in animation.
     */
    private void finishEnrolment() {
        String flightId = ADLDataManager.getInstance().getEnrollmentFlightStamp();

        ADLDataManager.getInstance().saveMonaDocumentEncrypted(null, null);
        ADLDataManager.getInstance().setMonaBiometryChoice(false);
        ADLDataManager.getInstance().setMonaEnrolmentStatus(true);
        ADLDataManager.getInstance().setFollowedFlight( flightId, true, "");

        Intent intent = new Intent(this, MonaFollowFlightActivity.class);
        intent.putExtra("flight_stamp", flightId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.nothing);
    }

    /**
     * Tears down the countdown, camera surface and handler, then restarts this activity from its
     * own intent with CLEAR_TOP after saving the mode the new instance should run; its onResume
     * reads that mode. Error, failure and missing-document causes keep the current mode. The
     * second-face cause saves FACE_TWO_CAPTURE, the MRZ error saves MRZ_ONLY, and the user restart
     * logs an analytics action and saves NORMAL.
     */
    private void retryAgain(String from, String err) {
        if (mCountDownAnimation != null) {
            mCountDownAnimation.cancel();
        }
        try {
            if (mCameraPreview != null) {
                mCameraPreview.onDestroy();
            }
            if (captureHandler != null) {
                captureHandler.destroy();
            }
        } catch (MSCException e) {
            // A failed handler destroy is printed, and the restart below still goes ahead.
            e.printStackTrace();
        }
        switch (from) {
            case RETRY_CAUSE_ERROR:
            case RETRY_CAUSE_INCOMPLETE_DOCS:
            case RETRY_CAUSE_FAILED:
                // getIntent reuses the intent that started this instance, so the restart keeps its
                // extras.
                Intent refreshIntent = getIntent();
                refreshIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(refreshIntent);
                break;
            case RETRY_CAUSE_SCAN_SECOND_FACE:
                mBiometryData.setCaptureState(Config.CAPTURE_STATE.FACE_TWO_CAPTURE.name());
                ADLDataManager.getInstance().saveBiometryData(mBiometryData);
                Intent restartIntentSecondFace = getIntent();
                restartIntentSecondFace.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(restartIntentSecondFace);
                break;
            case RETRY_CAUSE_MRZ_ERROR:
                mBiometryData.setCaptureState(Config.CAPTURE_STATE.MRZ_ONLY.name());
                ADLDataManager.getInstance().saveBiometryData(mBiometryData);
                Intent restartIntentMrzOnly = getIntent();
                restartIntentMrzOnly.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(restartIntentMrzOnly);
                break;
            case RETRY_CAUSE_USER:
                sendMonaAction(MONA_ACTION_ID_START_AGAIN, null);
                mBiometryData.setCaptureState(CAPTURE_STATE_NORMAL);
                ADLDataManager.getInstance().saveBiometryData(mBiometryData);
                mUiState = STATE.INITIAL;
                Intent restartIntent = getIntent();
                restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                startActivity(restartIntent);
                break;
        }
    }

    /**
     * Maps a retry cause to a toast: the failure cause gives the process-failed text, missing
     * documents and MRZ errors give the missing-information text, and any other cause gives the
     * unknown-error text.
     */
    private void showErrorMessage(String from) {
        int message = R.string.toast_scan_id_miss_info;
        if (from.equals(RETRY_CAUSE_FAILED)) {
            message = R.string.toast_process_failed;
        } else if (from.equals(RETRY_CAUSE_INCOMPLETE_DOCS)
                || from.equals(RETRY_CAUSE_MRZ_ERROR)) {
            message = R.string.toast_scan_id_miss_info;
        } else {
            message = R.string.toast_unknow_error;
        }
        Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show();
    }

    /**
     * Turns capture feedback into a title string and tracks whether a document is in view. Each
     * listed problem feedback sets idObserved, not-detected clears it, and OK leaves it unchanged.
     * Values with no case keep the default scan title.
     */
    private String getDocumentInformationTitle(DocCaptureInfo information) {
        String title =  getResources().getString(R.string.mona_scan_id_title);
        switch (information) //replace for translated strings
        {
            case OK:
                title = getString(R.string.mona_document_OK);
                break;

            case MOVEMENT:
                idObserved = true;
                title = getString(R.string.mona_document_MOVEMENT);
                break;

            case SHAKING:
                idObserved = true;
                title = getString(R.string.mona_document_SHAKING);
                break;

            case STARTSTILL:
                idObserved = true;
                title = getString(R.string.mona_document_STARTSTILL);
                break;

            case BLUR:
                idObserved = true;
                title = getString(R.string.mona_document_BLUR);
                break;

            case ENDSTILL:
                idObserved = true;
                title = getString(R.string.mona_document_ENDSTILL);
                break;

            case BADFRAMING:
                idObserved = true;
                title = getString(R.string.mona_document_BADFRAMING);
                break;

            case HOLD_STRAIGHT:
                idObserved = true;
                title = getString(R.string.mona_document_HOLD_STRAIGHT);
                break;

            case REFLECTION:
                idObserved = true;
                title = getString(R.string.mona_document_REFLECTION);
                break;

            case TOO_FAR:
                idObserved = true;
                title = getString(R.string.mona_document_TOO_FAR);
                break;
            case TOO_CLOSE:
                idObserved = true;
                title = getString(R.string.mona_document_TOO_CLOSE);
                break;
            case DOCUMENT_NOT_DETECTED:
                idObserved = false;
                title = getString(R.string.mona_document_DOCUMENT_NOT_DETECTED);
                break;

            default:
                break;
        }
        return title;
    }
}
