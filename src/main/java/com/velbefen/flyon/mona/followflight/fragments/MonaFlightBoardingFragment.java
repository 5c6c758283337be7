/*
 * Shows the boarding card of a flight-follow timeline: the boarding time, the walk time to the
 * gate, an optional seat number and a title whose inline icon is either a gate badge or a timer.
 * Scenario and boarding-pass state come from a view model shared with the host activity; flight
 * data arrives through updateFlightUi and may arrive before or after the views exist.
 * onActivityCreated binds the views, draws everything, wires the click handlers and only then sets
 * activityCreated, which allows later flight updates to redraw. Tapping the title icon either
 * opens the map at the gate or shows a dialog. Tapping the logo opens a bubble in the host
 * activity, and the bubble closes itself after four seconds.
 */
package com.velbefen.flyon.mona.followflight.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import ch.norberen.data.ADLDataManager;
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

public class MonaFlightBoardingFragment extends Fragment {

    /**
     * Lead times before departure: 30 × 60 × 1000 = 1,800,000 ms (30 minutes), and 1,500,000 ms
     * (25 minutes) for the "LIS" destination.
     */
    private static final int BOARDING_ARRIVAL_TIME = 30*60*1000;
    private static final int BOARDING_ARRIVAL_TIME_LISBON = 25*60*1000;

    private RelativeLayout mBlurredView;
    private ImageView mRunner;
    private TextView mRunnerTime;
    private TextView mTitle;
    private ImageView mInfoButton;
    public View mHideView;
    private MonaFollowFlightActivity mActivity;

    private PojoFlight mFlight;
    private MonaFlightSharedViewModel mViewModel;
    private MonaFlightConstants.TIMELINE_SCENARIO mScenario;
    /**
     * run and handler hold the one pending auto-close posted by startMonaAnimation, so it can be
     * cancelled when the bubble is closed early or reopened.
     */
    private Runnable run;
    private Handler handler;
    private View mContentView;
    private TextView mBoardingTime;
    private LottieAnimationView mMonaLogo;
    /**
     * Read from the arguments; when true, the blur overlay is shown and the info, gate and timer
     * actions do nothing.
     */
    private boolean mIsNoCabScenario;
    private RelativeLayout mSeatContainer;
    private TextView mSeatTextView;
    /**
     * Tracks whether the bubble is open, so a logo tap can toggle between starting and stopping.
     */
    private boolean mBubbleIsOpen;
    public boolean mMonaAnimationDone;
    /**
     * Stays false until the views are bound, so updateFlightUi only stores the flight until then.
     */
    private boolean activityCreated;
    /**
     * Only set when the view model was fetched, so setupCabSeatView never reads a null view model.
     */
    private boolean mIsCabUploaded;

    private int mCurrentPosition;

    private OnMonaFragmentListener mCallback;

    // newInstance constructor for creating fragment with arguments
    public static MonaFlightBoardingFragment newInstance(int page, boolean isNoCabScenario) {
        // The page position and no-cab flag travel in the arguments Bundle, so they are available
        // again when the fragment is recreated.
        Bundle args = new Bundle();
        args.putInt("POSITION_BUNDLE_KEY", page);
        args.putBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", isNoCabScenario);
        MonaFlightBoardingFragment fragmentFlight = new MonaFlightBoardingFragment();
        fragmentFlight.setArguments(args);
        return fragmentFlight;
    }

    public void setOnMonaFragmentListener(OnMonaFragmentListener listener){
        mCallback = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity type.
        mActivity = (MonaFollowFlightActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once this is cleared, handlers that check mActivity do nothing after the fragment is
        // detached.
        mActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mCurrentPosition = getArguments() != null ? getArguments().getInt("POSITION_BUNDLE_KEY"):0;
        mContentView = inflater.inflate(R.layout.fragment_mona_flight_boarding, container, false);

        // Unpack arguments
        getArgs();

        return mContentView;
    }

    private void getArgs() {
        if (getArguments() != null) {
            mIsNoCabScenario = getArguments().getBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mActivity != null) {
            // The view model is scoped to the activity, so every fragment of that activity gets
            // the same instance and state.
            mViewModel = ViewModelProviders.of(mActivity).get(MonaFlightSharedViewModel.class);
            mScenario = mViewModel.getUserScenario();
            mIsCabUploaded = mViewModel.isCabUploaded();
        }

        // setupViews must run first, because the setup and listener steps after it use the views
        // it looks up.
        setupViews();
        setupUIViews();
        setupListeners();

        activityCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            ((ADLActivity) getActivity()).sendAnalyticsScreen("Timeline Embarquement", "MonaFlightBoardingFragment");
        }
    }

    private void setupViews() {
        mHideView = mContentView.findViewById(R.id.hide_view);
        mBlurredView = mContentView.findViewById(R.id.mff_blurred_layout);
        mRunner = mContentView.findViewById(R.id.mff_runner_iv);
        mRunnerTime = mContentView.findViewById(R.id.mff_time_tv);
        mTitle = mContentView.findViewById(R.id.mff_boarding_big_title);
        mBoardingTime = mContentView.findViewById(R.id.mff_boarding_time_arrival);
        mInfoButton = mContentView.findViewById(R.id.mff_boarding_info_button);
        mMonaLogo = mContentView.findViewById(R.id.mff_boarding_mona_logo);
        mSeatContainer = mContentView.findViewById(R.id.mff_boarding_seat_container);
        mSeatTextView = mContentView.findViewById(R.id.mff_boarding_seat_tv);
    }

    private void setupUIViews(){
        setupTitle();
        setupMonaBubble();
        setupBoardingTime();
        // mFlight may already be set here if updateFlightUi ran before the views existed.
        setupRunnerViews(mFlight);
        setupBlurredView();
        setupCabSeatView();
    }

    private void setupMonaBubble() {
        if (isMonaBubbleAvailable()) {
            mMonaLogo.setVisibility(View.VISIBLE);
        } else {
            mMonaLogo.setVisibility(View.GONE);
        }
    }

    /**
     * True for exactly four of the timeline scenarios; any other scenario, or a null one, hides
     * the logo.
     */
    private boolean isMonaBubbleAvailable() {
        return mScenario == MonaFlightConstants.TIMELINE_SCENARIO.NO_CONNECT_NO_BIO
                || mScenario == MonaFlightConstants.TIMELINE_SCENARIO.CONNECT_NO_BIO
                || mScenario == MonaFlightConstants.TIMELINE_SCENARIO.CONNECT_BIO_NO_CAB
                || mScenario == MonaFlightConstants.TIMELINE_SCENARIO.CONNECT_BIO_FIRST_NO_CAB;
    }

    private void setupBlurredView() {
        if (mIsNoCabScenario) {
            mBlurredView.setVisibility(View.VISIBLE);
        } else {
            mBlurredView.setVisibility(View.GONE);
        }
    }

    private void setupRunnerViews(PojoFlight flight) {

        // A null or empty gate hides the runner icon and its time.
        if (flight != null && flight.getGate()!= null && !flight.getGate().equals("")) {
            mRunner.setVisibility(View.VISIBLE);
            mRunnerTime.setVisibility(View.VISIBLE);
            mRunnerTime.setText(getWalkingTime(flight.getGate()));
        } else {
            // INVISIBLE keeps the space the views take up, so the layout does not shift when a
            // gate appears later.
            mRunner.setVisibility(View.INVISIBLE);
            mRunnerTime.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * The list index is the number of minutes. Every entry is checked and the last one whose
     * contains check accepts the gate wins, so a gate matched by entries 3 and 5 gives "5 min". No
     * match gives an empty string.
     */
    private String getWalkingTime(String flightGate) {
        String result = "";
        for(int i=0;i<MonaFlightConstants.WALK_TIME_LIST.size();i++){
            if(MonaFlightConstants.WALK_TIME_LIST.get(i).contains(flightGate)){
                result = i+" min";
            }
        }
        return result;
    }

    private void setupBoardingTime() {
        if (mFlight != null) {
            // Subtracts the lead time from the departure time in milliseconds. For example, a
            // 10:00 departure shows 09:30, or 09:35 when the destination is "LIS".
            long arrivalTime = mFlight.getFrom_airport_timetable().getTime()
                    - (mFlight.getTo_airport().equals("LIS") ? BOARDING_ARRIVAL_TIME_LISBON : BOARDING_ARRIVAL_TIME);
            String dateTime = DateUtilities.getDate(arrivalTime, "HH:mm");
            mBoardingTime.setText(dateTime);
        }
    }

    private void setupCabSeatView() {

        // Hidden first, so a refresh that no longer has a seat hides the container again.
        mSeatContainer.setVisibility(View.GONE);

        if (mIsCabUploaded) {
            String seat = mViewModel.getSeatNumber();
            if (seat != null) {
                mSeatContainer.setVisibility(View.VISIBLE);
                mSeatTextView.setText(seat);
            }
        }
    }

    private void setupFlightDependantViews(){
        setupTitle();
        setupBoardingTime();
        setupRunnerViews(mFlight);
        setupCabSeatView();
    }

    /**
     * Always stores the flight; it only redraws the flight-dependent views once onActivityCreated
     * has finished.
     */
    public void updateFlightUi(PojoFlight flight){
        mFlight = flight;
        if(activityCreated){
            setupFlightDependantViews();
        }
    }

    private void setupTitle(){
        String text = getResources().getString(R.string.mona_timeline_boarding_big_title);
        // The "[icon]" placeholder in the title string is covered by an image span and a clickable
        // span over the same character range.
        int startIndex = text.indexOf("[icon]");
        int endIndex = startIndex + "[icon]".length();
        int width = (int)mActivity.getResources().getDimension(R.dimen._50sdp);
        int height = (int)mActivity.getResources().getDimension(R.dimen._24sdp);
        // With no flight, the gate counts as "HOLD", which is handled the same as a missing or
        // empty gate and shows the timer icon.
        String gate = "HOLD";
        if (mFlight != null){
          gate = mFlight.getGate();
        }

        ImageSpan image;
        if(gate != null && !gate.equals("HOLD") && !gate.equals("")){
            // Draws the gate text onto a background drawable and sizes it from the width and
            // height dimensions above.
            BitmapDrawable bd = Utilities.writeOnDrawable(mActivity, R.drawable.background_mona_arrival_button,gate,30,R.dimen._18sdp);
            bd.setBounds( 0, 0, width, height);
            image = new ImageSpan(bd,ImageSpan.ALIGN_BOTTOM);
        } else {
            Drawable d=mActivity.getResources().getDrawable(R.drawable.ic_mona_timer);
            d.setBounds(0,0,d.getIntrinsicWidth(),d.getIntrinsicHeight());
            image=new ImageSpan(d,ImageSpan.ALIGN_BOTTOM);
        }

        SpannableString ss= new SpannableString(text);
        ss.setSpan(image, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // gate is assigned more than once, so it is copied to a final local that the anonymous
        // span class can capture.
        final String gateNumber = gate;
        ss.setSpan(new ClickableSpan() {
                       @Override
                       public void onClick(View widget) {
                           //If there is no gate assigned display an icon instead ==> on click shows the popup
                           if(gateNumber!=null && !gateNumber.equals("HOLD")&& !gateNumber.equals("")){
                               gateButtonClicked();
                           } else {
                               timerButtonClicked();
                           }

                       }
                   }, startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTitle.setText(ss, TextView.BufferType.SPANNABLE);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        mTitle.setMovementMethod(LinkMovementMethod.getInstance());
        mTitle.setClickable(true);
    }

    public void startMonaAnimation(){
        if (mActivity != null){
            mBubbleIsOpen = true;
            mActivity.openMonaBubble();
            mMonaLogo.playAnimation();
            mMonaAnimationDone = true;
            // Cancels any auto-close still pending, so an earlier timer cannot close a bubble that
            // was just reopened.
            if (handler != null) {
                handler.removeCallbacks(run);
                handler = null;
            }
            handler = new Handler();
            run = this::stopMonaAnimation;
            // Schedules stopMonaAnimation 4000 ms after opening.
            handler.postDelayed(run, 4000);

        }
    }

    public void stopMonaAnimation(){
        if (mActivity != null) {
            if (handler != null) {
                // Removes the pending callback when the bubble is closed by a tap before the timer
                // fires.
                handler.removeCallbacks(run);
            }
            handler = null;

            mActivity.closeMonaBubble();
            mBubbleIsOpen = false;
            // Rewinds the animation to frame zero before pausing, so the next open plays from the
            // start.
            mMonaLogo.setProgress(0f);
            mMonaLogo.pauseAnimation();
        }
    }

    private void setupListeners() {
        mHideView.setOnClickListener(view -> hideViewClicked());
        mInfoButton.setOnClickListener(view -> infoButtonClicked());
        mMonaLogo.setOnClickListener(view -> monaLogoClicked());
    }

    private void hideViewClicked() {
        if (mActivity != null) {
            mActivity.moveToNextCard();
        }
    }

    private void monaLogoClicked(){

        // The logo toggles the bubble based on mBubbleIsOpen rather than on the animation state.
        if(!mBubbleIsOpen){
            startMonaAnimation();
        } else {
            stopMonaAnimation();
        }
    }

    private void infoButtonClicked() {
        // The dialog is shown only while attached and outside the no-cab scenario.
        if (mActivity != null && !mIsNoCabScenario) {
            new AlertDialog.Builder(mActivity, R.style.AlertDialogMona)
                .setTitle(R.string.mona_timeline_info_button_title)
                .setMessage(R.string.mona_timeline_info_button_text)
                .setPositiveButton(R.string.mona_timeline_info_button_ok, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
        }
    }



    private void gateButtonClicked() {
        if(!mIsNoCabScenario && mFlight!=null){
            // Temporary state is saved before the map activity starts.
            saveTemporaryStates();
            String gateName = mFlight.getGate();
            PojoPoi poiToSee= ADLDataManager.getInstance().getPoiByName(gateName);
            if(mActivity!=null) {
                Intent mapIntent = new Intent(mActivity, MapsActivity.class);
                // When no POI matches the gate name, the map opens without a stamp extra.
                if(poiToSee!=null){
                    mapIntent.putExtra("stamp_poi", poiToSee.getStamp());
                }
                startActivity(mapIntent);
            }
        }
    }

    private void timerButtonClicked(){
        if (mActivity != null && !mIsNoCabScenario) {
            new AlertDialog.Builder(mActivity, R.style.AlertDialogMona)
                    .setTitle(R.string.mona_timeline_info_nc_dialog_title)
                    .setMessage(R.string.mona_timeline_info_nc_dialog_text)
                    .setPositiveButton(R.string.mona_timeline_info_button_ok, (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        }
    }


    private void saveTemporaryStates(){
        if(mActivity!=null){
            ADLDataManager.getInstance().setTemporaryPage(5);
            // Raises the stored value to at least 502 and never lowers a larger one.
            if(mActivity.savedMonaBubbleOpening<502){
                mActivity.savedMonaBubbleOpening = 502;
            }
        }
    }


}
