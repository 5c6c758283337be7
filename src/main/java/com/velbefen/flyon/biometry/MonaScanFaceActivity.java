/*
 * Runs a face capture screen that checks a license, waits for the camera preview, counts down, and
 * then captures a face with a liveness check. A successful live capture is turned into a bitmap,
 * shown on screen, stored as a Base64 JPEG through the data manager, and enables the continue
 * button. The UI state field drives every view through setupUiViews, and it moves from PREPARATION
 * to INITIAL to VALIDATED to CONTINUE_OK. Failures, a 20 second timeout and the back key all lead
 * either to a relaunch of this screen or to a reset that returns to the timeline.
 */
package com.velbefen.flyon.biometry;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.managers.KPI;
import ch.norberen.data.managers.KPIManager;
import ch.norberen.data.managers.TabNavigationManager;
import ch.norberen.data.managers.UserSettingsManager;
import ch.norberen.utils.BiometryHelper;
import ch.norberen.utils.CountDownAnimation;
import ch.norberen.viewmodel.MainFragment;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.MainActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.timeline.config.TimelinePageType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dramevik.common.capturesdk.core.video.VideoRecordingAlreadyStartedException;
import com.dramevik.smartsdk.capture.FaceLivenessResult;
import com.dramevik.smartsdk.capture.PreviewStatusListener;
import com.jalravik.lkms.android.sdk.lkms_core.license.manager.ILicenseManager;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo;
import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureHandler;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.FaceImage;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.BioCaptureHandlerError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.PreviewError;
import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.FaceCaptureFeedbackListener;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.face.model.FaceCaptureInfo;
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.ImageUtils;
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.async.ImageUtilsAsyncCallbacks;

import java.io.ByteArrayOutputStream;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

public class MonaScanFaceActivity extends ADLActivity implements View.OnClickListener {

    /**
     * Set to true by retryAgain on the relaunch intent and read in onCreate into backPressed, so a
     * screen that was restarted leaves for the timeline on its first back press.
     */
    private static final String EXTRA_ON_BACK_PRESSED = "EXTRA_ON_BACK_PRESSED";
    /**
     * Created in onResume and set to null in onPause, so each resume builds a new handler; null
     * checks guard callbacks that arrive after a pause.
     */
    private IFaceCaptureHandler faceCaptureHandler;
    private MorphoSurfaceView mCameraPreview;
    private AppCompatTextView mBackButtonIv, mTitleTv, mRestartTv;
    private AppCompatTextView mCountDownTv;
    private AppCompatImageView mPlaceholderIv;
    private View mPlaceholderBackground;
    private Bitmap imageCaptured;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Each UI update reads this value. In this class it is only set to PREPARATION, INITIAL,
     * VALIDATED and CONTINUE_OK, in that order.
     */
    private STATE mUiState;
    private AppCompatImageView mOvalProgressBackgroundIv, mCheckIconIv, mImageCaptured;
    private RelativeLayout mContinueButton;
    private ProgressBar mProgressBar;
    private AppCompatTextView mHelpText;
    private CountDownAnimation mCountDownAnimation;
    private ILicenseManager licenseManager;
    /**
     * Together with runnable, holds the pending capture timeout; both are null whenever no timeout
     * is scheduled.
     */
    private Handler handler;
    private Runnable runnable;
    private long lastClickTime = 0L;
    /**
     * Stops later feedback events from scheduling a second timeout; stopTimer clears it.
     */
    private boolean timerStarted;
    /**
     * Used to know if a face is detected
     */
    private boolean faceObserved;
    /**
     * When false, a back press restarts the screen; when true, it clears biometry data and returns
     * to the timeline.
     */
    private boolean backPressed;
    /**
     * Keeps to one failure dialog at a time, since liveness checks, conversion errors, handler
     * errors and the timeout can all request one.
     */
    private boolean dialogIsOpen;
    private AlertDialog captureFailedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_mona_scan_face);
        KPIManager.INSTANCE.logScreen(this, KPI.Screen.BiometricsFace.INSTANCE);
        if (getIntent() != null) {
            backPressed = getIntent().getBooleanExtra(EXTRA_ON_BACK_PRESSED, false);
        }
        mUiState = STATE.PREPARATION;
        // setupViews must run first, because the listener, UI and countdown setup that follow
        // dereference the views it looks up.
        setupViews();
        setupListeners();
        setupUiViews();
        initCountDownAnimation();
        // If the license request fails, the error callback shows a toast and finishes the
        // activity.
        checkDocSdkLicence();
    }

    @Override
    protected void onDestroy() {
        if (mCameraPreview != null) {
            mCameraPreview.onDestroy();
        }
        if (faceCaptureHandler != null) {
            try {
                faceCaptureHandler.destroy();
            } catch (MSCException e) {
                e.printStackTrace();
            }
        }
        // Removes any pending timeout so it cannot stop capture or open a dialog after the
        // activity is gone.
        stopTimer();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (faceCaptureHandler != null) {
            try {
                // Capture is stopped and the handler destroyed and set to null on every pause, so
                // onResume creates a new handler and preview when the user returns.
                faceCaptureHandler.stopCapture();
                faceCaptureHandler.destroy();
            } catch (MSCException e) {
                e.printStackTrace();
            }
            faceCaptureHandler = null;
        }
        stopTimer();
        if (captureFailedDialog != null) {
            // The flag is cleared together with the dismiss, so a later failure can open a new
            // dialog.
            captureFailedDialog.dismiss();
            dialogIsOpen = false;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // After the image has been saved (CONTINUE_OK), resuming does not start the camera again.
        // Otherwise the chain is: create handler, attach listeners, start preview, run the
        // countdown once the preview starts, then start capture.
        if (faceCaptureHandler == null && mUiState != STATE.CONTINUE_OK) {
            BiometryHelper.createFaceHandler(this, new BiometryHelper.OnFaceCaptureListener() {
                @Override
                public void onSuccess(IFaceCaptureHandler handler) {
                    if (handler != null) {
                        //After init successfully done
                        faceCaptureHandler = handler;
                        //setListener
                        faceCaptureHandlerSetListeners();
                        //then start preview
                        try {
                            faceCaptureHandler.startPreview(new PreviewStatusListener() {
                                @Override
                                public void onStarted() {
                                    runOnUiThread(() -> {
                                        //CountDown animation when startPreview has started
                                        mCountDownAnimation.setCountDownListener(animation -> {
                                            mCountDownTv.setVisibility(View.GONE);
                                            // The countdown can end after onPause has set the
                                            // handler to null; starting capture on it would fail.
                                            if (faceCaptureHandler == null) return;
                                            try {
                                                faceCaptureHandler.startCapture();
                                                // Capture has started, so the title switches from
                                                // the preparation text to the initial text and the
                                                // progress bar hides.
                                                mUiState = STATE.INITIAL;
                                                setupUiViews();
                                            } catch (MSCException | VideoRecordingAlreadyStartedException e) {
                                                //TODO: log it
                                                retryFaceCapture(true);
                                            }
                                        });
                                        mCountDownTv.setVisibility(View.VISIBLE);
                                        mCountDownAnimation.start();
                                    });
                                }

                                @Override
                                public void onError(PreviewError error) {
                                    //todo: log it
                                }

                                @Override
                                public void onError(MSCException e) {
                                    e.printStackTrace();
                                }
                            });
                        } catch (MSCException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(BioCaptureHandlerError error) {
                    Log.d(MonaScanFaceActivity.class.getSimpleName(), "onError: BioCaptureHandlerError");
                    // Handler creation failed; the failure dialog is built on the UI thread
                    // because this callback may arrive on another thread.
                    runOnUiThread(() -> retryFaceCapture(true));
                }
            });

        }
        super.onResume();
    }

    /**
     * Requires faceCaptureHandler to be non-null. The result listener validates and shows the
     * captured face; the feedback listener updates the title and starts the timeout.
     */
    private void faceCaptureHandlerSetListeners() {
        faceCaptureHandler.setFaceCaptureResultListener(new FaceCaptureResultListener() {
            @Override
            public void onCaptureSuccess(FaceImage faceImage) {
                ImageUtils.morphoImageY800ToARGB8888(getApplicationContext(), faceImage, new ImageUtilsAsyncCallbacks<Bitmap>() {
                    @Override
                    public void onPreExecute() {
                        // Liveness is checked before conversion as well as after; dialogIsOpen
                        // keeps the two checks from opening two dialogs.
                        if (faceImage.getLivenessResult() != FaceLivenessResult.LIVE) {
                            retryFaceCapture(true);
                        }
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        if (bitmap == null || faceImage.getLivenessResult() != FaceLivenessResult.LIVE) {
                            retryFaceCapture(true);
                        } else {
                            // setupUiViews with VALIDATED calls setupImageCaptured, which saves
                            // this bitmap and then moves the state to CONTINUE_OK.
                            imageCaptured = bitmap;
                            mImageCaptured.setImageDrawable(new BitmapDrawable(getResources(), bitmap));
                            try {
                                faceCaptureHandler.stopCapture();
                                faceCaptureHandler.stopPreview();
                                mUiState = STATE.VALIDATED;
                                setupUiViews();
                            } catch (MSCException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        retryFaceCapture(true);
                    }
                });

            }

            @Override
            public void onCaptureFailure(CaptureError captureError, IBiometricInfo iBiometricInfo, Bundle bundle) {

            }
        });
        faceCaptureHandler.setFaceCaptureFeedbackListener(new FaceCaptureFeedbackListener() {
            @Override
            public void onCaptureInfo(FaceCaptureInfo faceCaptureInfo) {
                // The title is computed before the check because getFaceInformationTitle sets
                // faceObserved as a side effect. Nothing is shown, and no timeout starts, until a
                // code that counts as a seen face has arrived.
                String title = getFaceInformationTitle(faceCaptureInfo);
                if (faceObserved) {
                    updateTitle(title);
                    runOnUiThread(() -> {
                        // Runs on the UI thread so the Handler created in startTimer is bound to
                        // the main looper.
                        if (!timerStarted) startTimer();
                    });
                }
            }

            private void updateTitle(String title) {
                // Feedback can still arrive after validation; in that case the title is reset to
                // the state title instead of showing an instruction.
                if (mUiState != STATE.VALIDATED) {
                    runOnUiThread(() -> mTitleTv.setText(title));
                } else {
                    runOnUiThread(() -> setupTitleTv(mUiState));
                }
            }
        });
    }

    /**
     * Schedules a single check 20000 ms (20 s) after the first observed face. If no image has been
     * validated or saved by then, capture stops and the failure dialog asks the user whether to
     * retry.
     */
    private void startTimer() {
        timerStarted = true;
        handler = new Handler();
        runnable = () -> {
            if (mUiState != STATE.VALIDATED && mUiState != STATE.CONTINUE_OK) {
                try {
                    faceCaptureHandler.stopCapture();
                    showCaptureFailedDialog();
                } catch (MSCException e) {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(runnable, 20000);
    }

    private void stopTimer() {
        // Clearing the flag lets the next feedback event schedule a fresh timeout.
        timerStarted = false;
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
    }

    /**
     * With true the user chooses through the dialog; with false (used by onBackPressed) the screen
     * restarts at once without asking.
     */
    private void retryFaceCapture(boolean encryptedFailed) {
        if (encryptedFailed) {
            showCaptureFailedDialog();
        } else {
            retryAgain();
        }
    }

    private void showCaptureFailedDialog() {
        if (!dialogIsOpen) {
            try {
                dialogIsOpen = true;
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The dialog cannot be cancelled, so the user must choose: Yes restarts the screen
                // through retryAgain, and No wipes the enrolment data through finishEnrolment.
                builder.setCancelable(false);
                builder.setTitle(getResources().getString(R.string.capture_failed));
                builder.setMessage(getResources().getString(R.string.capture_failed_message));
                builder.setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> {
                    retryAgain();
                    dialogIsOpen = false;
                    dialog.dismiss();
                });
                builder.setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> {
                    finishEnrolment();
                    dialogIsOpen = false;
                    dialog.dismiss();
                });
                builder.create();
                captureFailedDialog = builder.show();
            } catch (WindowManager.BadTokenException e) {
                Log.d(MonaScanFaceActivity.class.getSimpleName(), "showCaptureFailedDialog: ");
            }
        }
    }

    /**
     * Releases the preview and handler, then relaunches this activity with its own intent, marked
     * with EXTRA_ON_BACK_PRESSED. The new instance starts again from PREPARATION with fresh
     * fields, and its first back press exits to the timeline.
     */
    private void retryAgain() {
        try {
            mCameraPreview.onDestroy();
            if (faceCaptureHandler != null) {
                faceCaptureHandler.destroy();
            }
        } catch (MSCException e) {
            e.printStackTrace();
        }
        Intent intent = getIntent();
        intent.putExtra(EXTRA_ON_BACK_PRESSED, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(intent);
    }

    private void finishEnrolment() {
        goBackToTimeline();
    }

    private void goBackToTimeline() {
        // Clears the stored face data, the encrypted document, the biometry choice and the
        // enrolment status before opening MainActivity on the flight tab.
        ADLDataManager.getInstance().deleteMonaBiometryData(null);
        ADLDataManager.getInstance().saveMonaDocumentEncrypted(null, null);
        ADLDataManager.getInstance().setMonaBiometryChoice(false);
        ADLDataManager.getInstance().setMonaEnrolmentStatus(false);
        Intent intent = new Intent(MonaScanFaceActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.nothing);
        TabNavigationManager.INSTANCE.setTab(new MainFragment.Flight(true));
    }

    /**
     * Maps a capture feedback code to a title string. Codes that describe a head position or
     * movement also set faceObserved to true, and it stays true for this activity instance.
     * COME_BACK_FIELD, DONT_MOVE, CHALLANGE_2D, DEVICE_MOVEMENT_ROTATION and unlisted codes return
     * a title without setting it.
     */
    private String getFaceInformationTitle(FaceCaptureInfo code) {
        switch (code) {
            case INFO_COME_BACK_FIELD:
                return getString(R.string.mona_face_FACE_INFO_COME_BACK_FIELD);
            case INFO_TURN_LEFT:
                faceObserved = true;
                return getString(R.string.mona_face_FACE_INFO_TURN_LEFT);
            case INFO_CENTER_TURN_LEFT:
                faceObserved = true;
                return getString(R.string.mona_face_FACE_INFO_CENTER_TURN_LEFT);
            case INFO_CENTER_TURN_RIGHT:
                faceObserved = true;
                return getString(R.string.mona_face_FACE_INFO_CENTER_TURN_RIGHT);
            case INFO_CENTER_ROTATE_DOWN:
                faceObserved = true;
                return getString(R.string.mona_face_FACE_INFO_CENTER_ROTATE_DOWN);
            case INFO_CENTER_ROTATE_UP:
                faceObserved = true;
                return getString(R.string.mona_face_FACE_INFO_CENTER_ROTATE_UP);
            case INFO_CENTER_TILT_LEFT:
                faceObserved = true;
                return getString(R.string.mona_face_FACE_INFO_CENTER_TILT_LEFT);
            case INFO_CENTER_TILT_RIGHT:
                faceObserved = true;
                return getString(R.string.mona_face_FACE_INFO_CENTER_TILT_RIGHT);
            case INFO_CENTER_MOVE_FORWARDS:
                faceObserved = true;
                return getString(R.string.mona_face_FACE_INFO_CENTER_MOVE_FORWARDS);
            case INFO_CENTER_MOVE_BACKWARDS:
                faceObserved = true;
                return getString(R.string.mona_face_FACE_INFO_CENTER_MOVE_BACKWARDS);
            case INFO_TOO_FAST:
                faceObserved = true;
                return getString(R.string.mona_face_FACE_INFO_TOO_FAST);
            case CENTER_GOOD:
                faceObserved = true;
                return getString(R.string.mona_face_FACE_CENTER_GOOD);
            case INFO_DONT_MOVE:
                return getString(R.string.mona_face_FACE_INFO_DONT_MOVE);
            case INFO_CHALLANGE_2D:
                return getString(R.string.mona_face_FACE_INFO_CHALLANGE_2D);
            case INFO_STAND_STILL:
                faceObserved = true;
                return getString(R.string.mona_face_FACE_INFO_STAND_STILL);
            case INFO_NOT_MOVING:
                faceObserved = true;
                return getString(R.string.mona_face_FACE_INFO_NOT_MOVING);
            case DEVICE_MOVEMENT_ROTATION:
                return getString(R.string.mona_face_DEVICE_MOVEMENT_ROTATION);
            default:
                return getString(R.string.mona_face_title_default);
        }
    }

    /**
     * Does nothing if no bitmap was captured. If saving throws, the state stays VALIDATED and the
     * continue button stays disabled.
     */
    private void savedImageCaptured() {
        if (imageCaptured != null) {
            //Convert to byte array
            ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG quality; NO_WRAP produces the Base64 text as a
            // single line with no line breaks.
            imageCaptured.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayBitmapStream);
            byte[] imageBytes = byteArrayBitmapStream.toByteArray();
            // Save image
            String imgString = Base64.encodeToString(imageBytes,
                    Base64.NO_WRAP);
            try {
                ADLDataManager.getInstance().saveMonaFaceEncrypted(imgString);
                UserSettingsManager.INSTANCE.setHasBiometricLocalDocuments(true);
                // The repeated setupUiViews call sees CONTINUE_OK, so setupImageCaptured does not
                // save the image a second time.
                mUiState = STATE.CONTINUE_OK;
                setupUiViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initCountDownAnimation() {
        mCountDownAnimation = new CountDownAnimation(mCountDownTv, 3);
        // The placeholder image and its background fade to fully transparent over two seconds
        // while the countdown runs.
        animateAlpha(mPlaceholderIv, 0f);
        animateAlpha(mPlaceholderBackground, 0f);
    }

    /**
     * Views that are null are ignored. Alpha must be exactly 0 or 1, and any other value throws
     * IllegalArgumentException; the fade lasts 2000 ms.
     */
    public void animateAlpha(View view, float alpha) {
        if (view == null) return;
        if (alpha != 0f && alpha != 1f) {
            throw new IllegalArgumentException("Alpha value must be either 0 or 1.");
        }
        view.animate()
                .alpha(alpha)
                .setDuration(2000)
                .start();
    }

    private void setupUiViews() {
        // Posted to the UI thread because capture callbacks can call this from other threads; on
        // the UI thread, runOnUiThread runs the block at once.
        runOnUiThread(() -> {
            if (backPressed) {
                // The flag can only be lowered here, never raised. For example, a restarted screen
                // starts with true; once a capture is validated it becomes false, so a back press
                // then restarts the screen instead of leaving.
                backPressed = mUiState != STATE.VALIDATED && mUiState != STATE.CONTINUE_OK;
            }
            setupProgressBar(mUiState);
            setupTitleTv(mUiState);
            setupCheckIcon(mUiState);
            setupContinueButton(mUiState);
            // With VALIDATED this saves the image and runs a nested update for CONTINUE_OK.
            // Because each call rereads mUiState, setupRestartButton then also sees CONTINUE_OK.
            setupImageCaptured(mUiState);
            setupRestartButton(mUiState);
        });
    }

    private void setupProgressBar(STATE state) {
        int progressBarVisibility = state == STATE.PREPARATION ? View.VISIBLE : View.GONE;
        mProgressBar.setVisibility(progressBarVisibility);
    }

    /**
     * VALIDATED and CONTINUE_OK both replace the preview with the captured image, but only
     * VALIDATED triggers the save. Every other state shows the live preview.
     */
    private void setupImageCaptured(STATE state) {
        if (state == STATE.VALIDATED) {
            mCameraPreview.setVisibility(View.GONE);
            mOvalProgressBackgroundIv.setVisibility(View.GONE);
            mImageCaptured.setVisibility(View.VISIBLE);
            savedImageCaptured();
        } else if (state == STATE.CONTINUE_OK) {
            mCameraPreview.setVisibility(View.GONE);
            mOvalProgressBackgroundIv.setVisibility(View.GONE);
            mImageCaptured.setVisibility(View.VISIBLE);
        } else {
            mCameraPreview.setVisibility(View.VISIBLE);
            mOvalProgressBackgroundIv.setVisibility(View.VISIBLE);
            mImageCaptured.setVisibility(View.GONE);
        }
    }

    private void setupTitleTv(STATE state) {
        // PARTIAL, ERROR and INITIAL all fall through to the initial title.
        int resource = state == STATE.PREPARATION ?
                R.string.mona_scan_face_title_preparation :
                state == STATE.VALIDATED ? R.string.mona_scan_face_validated_title :
                        state == STATE.CONTINUE_OK ?
                                R.string.mona_scan_face_title_complete :
                                R.string.mona_scan_face_title_initial;
        mTitleTv.setText(getResources().getString(resource));
    }

    private void setupCheckIcon(STATE state) {
        // The check icon becomes INVISIBLE and keeps its layout space, while the help text becomes
        // GONE and gives up its space.
        int visibility = state == STATE.VALIDATED || state == STATE.CONTINUE_OK ? View.VISIBLE : View.INVISIBLE;
        mCheckIconIv.setVisibility(visibility);
        visibility = state == STATE.VALIDATED || state == STATE.CONTINUE_OK ? View.GONE : View.VISIBLE;
        mHelpText.setVisibility(visibility);
    }

    private void setupContinueButton(STATE state) {
        // Enabled only after the image has been stored, so continuing always follows a successful
        // save.
        boolean enabled = state == STATE.CONTINUE_OK;
        mContinueButton.setEnabled(enabled);
    }

    private void setupRestartButton(STATE state) {
        int visibility = state == STATE.CONTINUE_OK || state == STATE.VALIDATED ? View.VISIBLE : View.GONE;
        mRestartTv.setVisibility(visibility);
    }

    private void setupViews() {
        mBackButtonIv = findViewById(R.id.mona_scan_face_back_button);
        mTitleTv = findViewById(R.id.mona_scan_face_title);
        mOvalProgressBackgroundIv = findViewById(R.id.mona_scan_face_progress_background);
        mCheckIconIv = findViewById(R.id.mona_scan_face_check_icon);
        mContinueButton = findViewById(R.id.mona_scan_face_continue_button);
        mCameraPreview = findViewById(R.id.morphoSurfaceView);
        mProgressBar = findViewById(R.id.mona_scan_face_progressbar);
        mImageCaptured = findViewById(R.id.mona_scan_face_image_captured);
        mHelpText = findViewById(R.id.mona_scan_face_help_text);
        mCountDownTv = findViewById(R.id.mona_face_countdown);
        mRestartTv = findViewById(R.id.mona_scan_face_restart_button);
        mPlaceholderIv = findViewById(R.id.biometry_scan_face_placeholder);
        mPlaceholderBackground = findViewById(R.id.biometry_scan_face_placeholder_background);
    }

    private void setupListeners() {
        mBackButtonIv.setOnClickListener(this);
        mContinueButton.setOnClickListener(this);
        mRestartTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // elapsedRealtime is monotonic, so clicks less than 1000 ms after the last accepted click
        // are ignored even if the wall clock changes. lastClickTime is updated only for accepted
        // clicks.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        int id = view.getId();
        if (id == R.id.mona_scan_face_back_button) {
            // Leaves for MainActivity on the enrolment flight but, unlike onBackPressed, does not
            // clear biometry data.
            KPIManager.INSTANCE.logEvent(this, new KPI.Event.BiometricsAnnuler("Id"));
            //Cancel Biometry
            Intent intentMainActivity;
            intentMainActivity = new Intent(this, MainActivity.class);
            intentMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentMainActivity.putExtra("ARG_OPEN_FLIGHT", ADLDataManager.getInstance().getEnrollmentFlightStamp());
            startActivity(intentMainActivity);
        } else if (id == R.id.mona_scan_face_continue_button) {
            continueButtonClicked();
        } else if (id == R.id.mona_scan_face_restart_button) {
            KPIManager.INSTANCE.logEvent(this, new KPI.Event.BiometricsRecommencer("Id"));
            retryAgain();
        }
        lastClickTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onBackPressed() {
        // The system back behaviour is never invoked. The first press restarts the screen with the
        // flag set in the relaunch; the next press clears the data, cancels the timeout and
        // returns to the timeline.
        if (!backPressed) {
            backPressed = true;
            retryFaceCapture(false);
        } else {
            ADLDataManager.getInstance().clearBiometryData();
            stopTimer();
            goBackToTimeline();
        }
    }

    //Proceed to next step
    private void continueButtonClicked() {
        UserSettingsManager.INSTANCE.setHasBiometricLocalDocuments(true);
        // If an agent has not yet validated the documents, the flight page is set to the agent
        // validation step before MainActivity opens.
        if (!UserSettingsManager.INSTANCE.hasAgentValidatedDocuments()) {
            UserSettingsManager.INSTANCE.setSelectedFlightCurrentPage(TimelinePageType.TravellerDepartureBiometricAgentValidation);
        }
        startActivity(getScanFaceIntent());
        overridePendingTransition(R.anim.slide_in, R.anim.nothing);
    }

    /**
     * Get the destination Activity intent
     *
     * @return the intent of the activity to open
     */
    private Intent getScanFaceIntent() {
        String currentSelectedCabPage = UserSettingsManager.INSTANCE.getSelectedFlightCab();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // A non-empty selected cab value opens the finished modal; a null or empty value opens the
        // cab modal.
        if ((currentSelectedCabPage != null && !currentSelectedCabPage.isEmpty())) {
            intent.putExtra("ARG_OPEN_MODAL", "BiometryFinishedModal");
        } else {
            intent.putExtra("ARG_OPEN_MODAL", "BiometryCabModal");
        }
        return intent;
    }

    private void checkDocSdkLicence() {
        BiometryHelper.createLicense(MonaScanFaceActivity.this, new BiometryHelper.OnLkmsLicenseListener() {
            @Override
            public void onSuccess() {
                //Nothing to do here
            }

            @Override
            public void onError(String error) {
                // Shows the toast and finishes on the UI thread, because the license callback may
                // arrive on another thread.
                runOnUiThread(() -> {
                    Toast.makeText(MonaScanFaceActivity.this, "Error retrieving license", Toast.LENGTH_SHORT).show();
                    finish();
                });
            }
        });
    }

    /**
     * The UI states, read by the setup methods. PARTIAL and ERROR are handled by the same branches
     * as INITIAL.
     */
    private enum STATE {
        PREPARATION,
        INITIAL,
        PARTIAL,
        ERROR,
        VALIDATED,
        CONTINUE_OK
    }
}
