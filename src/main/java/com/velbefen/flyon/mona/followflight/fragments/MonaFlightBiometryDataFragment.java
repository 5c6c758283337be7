/*
 * Shows one flight-timeline card for the biometry step: a title with two tappable inline icons (a
 * terminal badge and an agent button), a time derived from the flight timetable, and either a QR
 * code or a validation icon. onCreateView inflates the layout and reads the arguments;
 * onActivityCreated then reads state from the shared view model and the host activity, binds the
 * views, fills them and wires listeners, in that order, before marking the fragment ready for
 * updateFlightUi. When the activity reports biometry as confirmed, setupQrCodeView starts an
 * enrolment through ADLDataManager, showing a progress view and blocking pager swipes until a
 * callback on the UI thread records the outcome and redraws. Tapping the logo toggles a bubble
 * animation that a Handler stops after four seconds.
 */
package com.velbefen.flyon.mona.followflight.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.ApiLoader;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.utils.DateUtilities;
import ch.norberen.utils.Utilities;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.MapsActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.MonaFlightConstants;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.velbefen.flyon.mona.followflight.viewmodel.MonaFlightSharedViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class MonaFlightBiometryDataFragment extends Fragment {

    /**
     * Inflated root view; every findViewById in setupViews goes through it, so it must be set in
     * onCreateView before onActivityCreated runs.
     */
    private View mContentView;

    /**
     * Host activity, set in onAttach and cleared in onDetach; the null checks on it keep async
     * enrolment callbacks and clicks from touching a detached activity.
     */
    private MonaFollowFlightActivity mActivity;

    //Variables
    private MonaFlightSharedViewModel mViewModel;
    /**
     * Latest flight passed to updateFlightUi; while null, the title shows the "T2" badge and the
     * biometry time is left unchanged.
     */
    private PojoFlight mFlight;

    //views
    private RelativeLayout mBlurredView;
    private ImageView mRunner;
    private TextView mRunnerTime;
    private TextView mTitle;
    private TextView mBiometryTime;
    private ImageView mInfoButton;
    private LottieAnimationView mMonaLogo;
    private ImageView mQrCodeIv;
    private ImageView mValidationIconIv;

    private RelativeLayout mProgressView;

    public View mHideView;

    //various variables
    private boolean mIsNoCabScenario;
    private MonaFlightConstants.TIMELINE_SCENARIO mScenario;
    private boolean mIsCabUploaded;
    /**
     * Copied from the activity only once in onActivityCreated, so it stays true after
     * backThreadActivityOngoing(false) clears the activity's flag, which lets setupQrCodeView keep
     * drawing the validation icon.
     */
    private boolean mBiometryConfirmed;
    /**
     * Set by each enrolment callback so later setupQrCodeView calls redraw the result instead of
     * sending the enrolment again.
     */
    private boolean mEnrolmentDone;
    private boolean mBiometryFailed;
    /**
     * Drives the toggle in monaLogoClicked: true between startMonaAnimation and stopMonaAnimation.
     */
    private boolean mBubbleIsOpen;
    public boolean mMonaAnimationDone;

    //animation handler
    private Handler handler;
    /**
     * The single pending stop task; kept so it can be removed before a new one is scheduled or
     * when the bubble is closed early.
     */
    private Runnable run;

    private OnMonaFragmentListener mCallback;
    /**
     * Subtracted from the from-airport timetable value in setupBiometryTime; 7,200,000
     * milliseconds is two hours, so a 10:30 timetable value shows 08:30.
     */
    private static final int BIOMETRY_ARRIVAL_DELAY = 7200000;
    private int mCurrentPosition;
    private boolean activityCreated;

    public MonaFlightBiometryDataFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the card position and the no-cab flag into the arguments bundle so they survive
     * fragment re-creation; getArgs reads them back with the same keys.
     */
    public static MonaFlightBiometryDataFragment newInstance(int position, boolean noCabScenario) {
        Bundle args = new Bundle();
        args.putInt("POSITION_BUNDLE_KEY", position);
        args.putBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", noCabScenario);
        MonaFlightBiometryDataFragment fragment = new MonaFlightBiometryDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnMonaFragmentListener(OnMonaFragmentListener listener) {
        mCallback = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MonaFollowFlightActivity, otherwise this cast throws
        // ClassCastException.
        mActivity = (MonaFollowFlightActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_mona_flight_biometry_data, container, false);
        // Arguments are read here, before onActivityCreated, so mIsNoCabScenario is known when
        // setupUIViews decides on blur and QR content.
        getArgs();
        return mContentView;
    }

    private void getArgs() {
        if (getArguments() != null) {
            mCurrentPosition = getArguments().getInt("POSITION_BUNDLE_KEY", 0);
            mIsNoCabScenario = getArguments().getBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an activity the view model and confirmation flag stay at their defaults, so the
        // card falls back to the unconfirmed QR state.
        if (mActivity != null) {
            mViewModel = ViewModelProviders.of(mActivity).get(MonaFlightSharedViewModel.class);
            mScenario = mViewModel.getUserScenario();
            mIsCabUploaded = mViewModel.isCabUploaded();
            mBiometryConfirmed = mActivity.biometryValidationConfirmed;
        }
        // Views must be bound before setupUIViews and setupListeners touch them; activityCreated
        // is set last so updateFlightUi only redraws once everything exists.
        setupViews();
        setupUIViews();
        setupListeners();
        activityCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        //Analytics screen tracking
        if (getActivity() != null) {
            ((ADLActivity) getActivity()).sendAnalyticsScreen("Timeline Agent Mona", "MonaFlightBiometryDataFragment");
        }
    }

    public void updateFlightUi(PojoFlight flight) {
        // The flight is always stored; if views are not bound yet it is picked up by setupUIViews
        // in onActivityCreated instead.
        mFlight = flight;
        if (activityCreated) {
            setupFlightDependantViews();
        }
    }

    private void setupUIViews() {
        setupTitle();
        setupBiometryTime();
        setupMonaBubble();
        setupBlurredView();
        setupQrCodeView();
    }

    private void setupRunnerViews() {
        mRunner.setVisibility(View.VISIBLE);
        mRunnerTime.setText(R.string.one_minute_time);
        mRunnerTime.setVisibility(View.VISIBLE);
    }

    private void setupFlightDependantViews() {
        setupTitle();
        setupBiometryTime();
    }

    /**
     * Builds the title from a string resource that must contain both "[iconOne]" and "[iconTwo]";
     * if one is missing, indexOf returns -1 and setSpan throws.
     */
    private void setupTitle() {
        String bigTitle = getString(R.string.mona_timeline_biometry_big_title);
        int start = bigTitle.indexOf("[iconOne]");
        // Nine is the length of "[iconOne]", so the image span replaces exactly the placeholder
        // text.
        int end = start + 9;
        String terminal = mFlight != null && mFlight.getTerminal() != null ? mFlight.getTerminal() : "T2";

        int drawableWidth = mActivity.getResources().getDimensionPixelOffset(R.dimen._35sdp);
        int drawableHeight = mActivity.getResources().getDimensionPixelOffset(R.dimen._22sdp);
        // Draws the terminal name onto the button background so the badge reads like a label, e.g.
        // "T2" when the flight has no terminal.
        BitmapDrawable bd = Utilities.writeOnDrawable(mActivity, R.drawable.background_mona_arrival_button, terminal, 15, R.dimen._22sdp);
        bd.setBounds(-8, 0, drawableWidth, drawableHeight);

        SpannableString ss = new SpannableString(bigTitle);
        ImageSpan span = new ImageSpan(bd, ImageSpan.ALIGN_BOTTOM);
        // The image and the clickable span cover the same range, so tapping the drawn badge
        // triggers terminalButtonClicked.
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                terminalButtonClicked();
            }
        };
        ss.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = bigTitle.indexOf("[iconTwo]");
        // "[iconTwo]" is also nine characters long.
        end = start + 9;
        Drawable agentDrawable = mActivity.getResources().getDrawable(R.drawable.img_agent_mona_button);
        agentDrawable.setBounds(0, 0, agentDrawable.getIntrinsicWidth(), agentDrawable.getIntrinsicHeight());
        span = new ImageSpan(agentDrawable, ImageSpan.ALIGN_BOTTOM);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                agentMonaButtonClicked();
            }
        };
        ss.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTitle.setText(ss, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what makes the ClickableSpans receive taps; without it the icons
        // would draw but not respond.
        mTitle.setMovementMethod(LinkMovementMethod.getInstance());
        mTitle.setClickable(true);
    }

    private void terminalButtonClicked() {
        if (!mIsNoCabScenario && mFlight != null) {
            // Builds the entry POI name as a prefix plus terminal, e.g. "Entrée " + "T2", and
            // looks it up by that exact name.
            String entryPoi = mActivity != null ? mActivity.getResources().getString(R.string.entry_poi_prefix) : "Entrée ";
            entryPoi += mFlight.getTerminal() != null ? mFlight.getTerminal() : "T2";
            PojoPoi poi = ADLDataManager.getInstance().getPoiByName(entryPoi);
            goToMapActivity(poi);
        }
    }

    /**
     * Saves the temporary state first so the timeline can restore its page after returning from
     * the map; the POI stamp is only passed when present, otherwise the map opens without a
     * target.
     */
    private void goToMapActivity(PojoPoi poi) {
        if (!mIsNoCabScenario) {
            saveTemporaryStates();
            Intent i = new Intent(mActivity, MapsActivity.class);
            if (poi != null && poi.getStamp() != null) {
                i.putExtra("stamp_poi", poi.getStamp());
            }
            startActivity(i);
        }
    }

    private void setupBiometryTime() {
        if (mFlight != null) {
            // Formats the timetable value minus two hours as "HH:mm"; nothing is shown until a
            // flight arrives.
            String biometryHour = DateUtilities.getDate(mFlight.getFrom_airport_timetable().getTime() - (long) BIOMETRY_ARRIVAL_DELAY, "HH:mm");
            mBiometryTime.setText(biometryHour);
        }
    }

    private void setupMonaBubble() {
        mMonaLogo.setVisibility(View.VISIBLE);
    }

    private void setupBlurredView() {
        // In the no-cab scenario the card is blurred, and the terminal, agent and info actions are
        // ignored.
        if (mIsNoCabScenario) {
            mBlurredView.setVisibility(View.VISIBLE);
        } else {
            mBlurredView.setVisibility(View.GONE);
        }
    }

    /**
     * Two states: once confirmed, the QR is hidden and a check or error icon shown, and the first
     * call triggers the enrolment; otherwise a QR bitmap is generated.
     */
    public void setupQrCodeView() {
        if (mBiometryConfirmed) {
            mQrCodeIv.setVisibility(View.INVISIBLE);
            if (mActivity != null) {
                int drawableId = mBiometryFailed ? R.drawable.ic_mona_validation_error : R.drawable.ic_mona_validation_check;
                mValidationIconIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawableId));
            }
            mValidationIconIv.setVisibility(View.VISIBLE);
            // Enrolment runs only while no result has been recorded; the callbacks set
            // mEnrolmentDone and call this method again, which then only redraws the icon.
            if (!mEnrolmentDone) {
                backThreadActivityOngoing(true);
                sendEnrolment();
            }
        } else {
            mQrCodeIv.setVisibility(View.VISIBLE);
            mValidationIconIv.setVisibility(View.INVISIBLE);
            String biometryQrCode;
            if (mIsNoCabScenario) {
                // The no-cab scenario encodes this fixed text rather than the stored biometry
                // code.
                biometryQrCode = "Invalid qr code";
            } else {
                biometryQrCode = ADLDataManager.getInstance().getBiometryQrCode();
            }
            try {
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                int qrCodeSize = mActivity.getResources().getDimensionPixelOffset(R.dimen._400sdp);
                // Encodes a square QR code at the _400sdp pixel size; any encoding failure, such
                // as a null code, ends in a generic error toast instead of a crash.
                Bitmap bitmap = barcodeEncoder.encodeBitmap(biometryQrCode, BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize);
                mQrCodeIv.setImageBitmap(bitmap);
            } catch (Exception e) {
                Toast.makeText(mActivity, R.string.toast_unknow_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Ties three things to one flag: the progress view, the activity's biometryValidationConfirmed
     * field and whether the pager can be swiped, so the user cannot leave the card mid-enrolment.
     */
    private void backThreadActivityOngoing(boolean backgroundActivityOngoing) {
        showProgressView(backgroundActivityOngoing);
        if (mActivity != null) {
            mActivity.biometryValidationConfirmed = backgroundActivityOngoing;
            mActivity.disableViewPagerSwipe(backgroundActivityOngoing);
        }
    }

    private void sendEnrolment() {
        boolean isPass = ADLDataManager.getInstance().isDocumentTypePassport();
        String mrz = ADLDataManager.getInstance().getUserMrz();
        String cab = ADLDataManager.getInstance().getCab();
        String monaDocEncrypted = ADLDataManager.getInstance().getMonaDocumentEncrypted();
        String monaFaceEncrypted = ADLDataManager.getInstance().getMonaFaceEncrypted();
        // Both encrypted payloads are required; without them no request is made.
        if (monaDocEncrypted != null && monaFaceEncrypted != null) {
            ADLDataManager.getInstance().enrolUser(isPass, mrz, monaDocEncrypted, monaFaceEncrypted, cab, new ADLDataManager.EnrolCallback() {
                @Override
                public void onSuccess() {
                    if (mActivity != null) {
                        // Callbacks may arrive off the main thread, so all view and state updates
                        // are posted to the UI thread.
                        mActivity.runOnUiThread(() -> {
                            mEnrolmentDone = true;
                            ADLDataManager.getInstance().biometryEnrolmentSend();
                            backThreadActivityOngoing(false);
                            mBiometryFailed = false;
                            setupQrCodeView();
                            if (mActivity != null) {
                                mActivity.showInfoDialog(2244, null);
                            }
                            // Page and track position are moved to 2 only after a successful
                            // enrolment.
                            ADLDataManager.getInstance().setTemporaryPage(2);
                            ADLDataManager.getInstance().setPaxTrackPosition(2);
                        });
                    } else {
                        backThreadActivityOngoing(false);
                    }
                }

                @Override
                public void onError(int code, String error) {
                    if (mActivity != null) {
                        mActivity.runOnUiThread(() -> {
                            // Errors also count as done, so the error icon is shown and no
                            // automatic resend happens.
                            mEnrolmentDone = true;
                            ADLDataManager.getInstance().setBiometryDataEnrolError();
                            backThreadActivityOngoing(false);
                            mBiometryFailed = true;
                            setupQrCodeView();
                            if (mActivity != null) {
                                mActivity.showInfoDialog(code, error);
                            }
                        });
                    }
                }

                @Override
                public void onErrorWithInfo(ApiLoader.EnrolmentLoader enrolLoader) {
                    if (mActivity != null) {
                        mActivity.runOnUiThread(() -> {
                            mEnrolmentDone = true;
                            ADLDataManager.getInstance().setBiometryDataEnrolError();
                            backThreadActivityOngoing(false);
                            mBiometryFailed = true;
                            setupQrCodeView();
                            if (mActivity == null) {
                                return;
                            }
                            // Falls back to code -1 and the generic biometry error text when the
                            // loader or its fields are null.
                            int code = enrolLoader != null && enrolLoader.error_code != null ? enrolLoader.error_code : -1;
                            String errorText = enrolLoader != null && enrolLoader.error != null ? enrolLoader.error : getString(R.string.biometry_error);

                            mActivity.showInfoDialog(code, errorText);
                        });
                    }
                }
            });
        } else {
            // When payloads are missing, mEnrolmentDone and mBiometryFailed stay false, so a later
            // setupQrCodeView call with biometry confirmed tries the enrolment again.
            if (mActivity != null) {
                mActivity.runOnUiThread(() -> {
                    ADLDataManager.getInstance().setBiometryDataEnrolError();
                    backThreadActivityOngoing(false);
                    mActivity.showInfoDialog(-1, getString(R.string.biometry_error));
                });
            }
        }
    }

    public void startMonaAnimation() {
        if (mActivity != null) {
            mBubbleIsOpen = true;
            mActivity.openMonaBubble();
            mMonaLogo.playAnimation();
            mMonaAnimationDone = true;
            //Stop the animation after four seconds
            if (handler != null) {
                handler.removeCallbacks(run);
                handler = null;
            }
            handler = new Handler();
            run = this::stopMonaAnimation;
            handler.postDelayed(run, 4000);
        }
    }

    public void stopMonaAnimation() {
        if (mActivity != null) {
            if (handler != null) {
                handler.removeCallbacks(run);
            }
            handler = null;
            mActivity.closeMonaBubble();
            mBubbleIsOpen = false;
            // Resetting progress to 0 before pausing makes the next playAnimation start from the
            // beginning.
            mMonaLogo.setProgress(0);
            mMonaLogo.pauseAnimation();
        }

    }

    private void showProgressView(boolean activityOngoing) {
        int visibility = activityOngoing ? View.VISIBLE : View.GONE;
        mProgressView.setVisibility(visibility);
    }

    private void saveTemporaryStates() {
        if (mActivity != null) {
            ADLDataManager.getInstance().setTemporaryPage(1);
            // Raises the activity's saved bubble value to at least 201 and never lowers a larger
            // one.
            if (mActivity.savedMonaBubbleOpening < 201) {
                mActivity.savedMonaBubbleOpening = 201;
            }
        }
    }

    private void setupListeners() {
        // Tapping the hide view advances the activity to the next card.
        mHideView.setOnClickListener((view) -> hideViewClicked());
        mInfoButton.setOnClickListener(view -> infoButtonClicked());
        mMonaLogo.setOnClickListener((view) -> monaLogoClicked());
    }

    private void hideViewClicked() {
        if (mActivity != null) {
            mActivity.moveToNextCard();
        }
    }

    private void monaLogoClicked() {
        if (!mBubbleIsOpen) {
            startMonaAnimation();
        } else {
            stopMonaAnimation();
        }
    }

    private void agentMonaButtonClicked() {
        if (!mIsNoCabScenario && mFlight != null && mActivity != null) {
            saveTemporaryStates();
            String agentMonaPoiName = mActivity.getResources().getString(R.string.poi_agent_mona);
            PojoPoi agentMonaPoi = ADLDataManager.getInstance().getPoiByName(agentMonaPoiName);
            Intent i = new Intent(mActivity, MapsActivity.class);
            if (agentMonaPoi != null) {
                // Unlike goToMapActivity, the stamp is passed even if it is null, as long as the
                // POI was found.
                i.putExtra("stamp_poi", agentMonaPoi.getStamp());
            }
            startActivity(i);
        }
    }

    private void infoButtonClicked() {
        // The info dialog is only offered outside the no-cab scenario; its single button just
        // dismisses it.
        if (mActivity != null && !mIsNoCabScenario) {
            //Display biometry enrolment infos
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogMona);
            builder.setTitle(R.string.mona_timeline_info_button_title)
                    .setMessage(R.string.mona_timeline_info_button_text)
                    .setPositiveButton(R.string.mona_timeline_info_button_ok, (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        }
    }

    /**
     * Binds every view field; must run before any setup or listener method, since those
     * dereference these fields without null checks.
     */
    private void setupViews() {
        mHideView = mContentView.findViewById(R.id.hide_view);
        mBlurredView = mContentView.findViewById(R.id.mff_blurred_layout);
        mRunner = mContentView.findViewById(R.id.mff_runner_iv);
        mRunnerTime = mContentView.findViewById(R.id.mff_time_tv);
        mTitle = mContentView.findViewById(R.id.mff_biometry_big_title);
        mBiometryTime = mContentView.findViewById(R.id.mff_biometry_time_arrival);
        mInfoButton = mContentView.findViewById(R.id.mff_biometry_info_button);
        mMonaLogo = mContentView.findViewById(R.id.mff_biometry_mona_logo);
        mQrCodeIv = mContentView.findViewById(R.id.mff_biometry_qr_iv);
        mValidationIconIv = mContentView.findViewById(R.id.mff_biometry_check_iv);
        mProgressView = mContentView.findViewById(R.id.mff_biometry_data_progress_view);
    }

}
