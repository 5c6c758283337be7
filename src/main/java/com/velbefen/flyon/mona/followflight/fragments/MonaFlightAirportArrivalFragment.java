/*
 * Fills one airport-arrival timeline card. The card shows a time two hours before the flight's
 * from-airport timetable, a title with inline clickable icons, optional check-in and desk details,
 * and a Lottie logo that toggles a bubble owned by the host activity. Views are bound and filled
 * in onActivityCreated using a view model shared through the host MonaFollowFlightActivity. After
 * that, updateFlight refreshes only the flight-dependent parts. Terminal and check-in taps resolve
 * a point of interest by name through ADLDataManager, save page and bubble state, and open
 * MapsActivity. When the no-cab flag from the arguments is set, a blurred overlay shows and the
 * info, timer, check-in and terminal taps do nothing.
 */
package com.velbefen.flyon.mona.followflight.fragments;

import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MonaFlightAirportArrivalFragment extends Fragment {

    /**
     * Compared with the flight's airline string in updateFlight to set the matching boolean field.
     */
    private static final String AIR_FRANCE_COMPANY_CODE = "AF";
    /**
     * Point-of-interest names used by checkInButtonClicked. The first is used when the check-in
     * text contains "20", the second otherwise.
     */
    private static final String CHECK_IN_20_POI_CHECK_IN = "Enr. 20";
    private static final String CHECK_IN_21_POI_CHECK_IN = "Enr. 21";
    private int mCurrentPosition;

    // Airport arrival View
    private View mContentView;
    private ImageView mBackground;
    public View mHideView;
    private TextView mCardTitle;
    private ImageView mInfoButton;
    private TextView mTitle;
    private LinearLayout mCheckInButton;
    private TextView mCheckInTv;
    private TextView mDeskTv;
    private RelativeLayout mBlurredView;
    private TextView mArrivalTime;
    private TextView mNextTimeTv;
    private ImageView mRunnerIv;
    private LottieAnimationView mMonaLogo;

    /**
     * Subtracted from the timetable time: 120 * 60 * 1000 = 7,200,000 ms, which is two hours and
     * well within int range.
     */
    private static final int ARRIVAL_ARRIVAL_DELAY = 120 * 60 * 1000;

    private MonaFlightSharedViewModel mViewModel;

    private  PojoFlight mFlight;
    private  MonaFollowFlightActivity mActivity;
    private  boolean mIsAirFranceFlight;
    /**
     * Set at the end of onActivityCreated. Until then updateFlight only stores the flight, because
     * the views and view model are not yet bound.
     */
    private  boolean activityCreated;
    /**
     * Pending auto-stop task and its handler. Both are replaced on each start and cleared on stop.
     */
    private  Runnable run;
    private Handler handler;

    private MonaFlightConstants.TIMELINE_SCENARIO mScenario;
    /**
     * Lets a logo tap toggle between starting and stopping the bubble.
     */
    private boolean mBubbleIsOpen;

    private boolean mIsNoCabScenario;

    private OnMonaFragmentListener mCallback;
    /**
     * Set true the first time the animation starts. Nothing in this class sets it back to false.
     */
    public boolean mMonaAnimationDone;

    /**
     * Arguments survive fragment recreation by the framework. onCreateView reads them back.
     */
    public static MonaFlightAirportArrivalFragment newInstance(int pageNumber, boolean noCabScenario) {
        Bundle args = new Bundle();
        args.putInt("POSITION_BUNDLE_KEY", pageNumber);
        args.putBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", noCabScenario);

        MonaFlightAirportArrivalFragment fragment = new MonaFlightAirportArrivalFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public MonaFlightAirportArrivalFragment(){
        // Required empty public constructor
    }

    public void setOnMonaFragmentListener(OnMonaFragmentListener listener){
        mCallback = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Reset before reading, so a fragment without arguments uses position 0.
        mCurrentPosition = 0;
        if (getArguments() != null) {
            mCurrentPosition = getArguments().getInt("POSITION_BUNDLE_KEY");
        }
        mContentView = inflater.inflate(R.layout.fragment_mona_flight_airport_arrival, container, false);
        mHideView = mContentView.findViewById(R.id.hide_view);

        getArgs();

        return mContentView;
    }

    private void getArgs(){
        if (getArguments() != null) {
            // A missing key defaults to false, which keeps the blur overlay hidden and the tap
            // handlers active.
            mIsNoCabScenario = getArguments().getBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException under any other host activity. The reference is held
        // until onDetach clears it.
        mActivity = (MonaFollowFlightActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so every fragment asking with the same activity gets the same
        // view model instance.
        mViewModel = ViewModelProviders.of(mActivity).get(MonaFlightSharedViewModel.class);
        mScenario = mViewModel.getUserScenario();
        // Views must be bound before setupUIViews fills them and setupListeners attaches handlers.
        setupViews();
        setupUIViews();
        setupListeners();
        activityCreated = true;
    }

    private void setupViews(){
        mHideView       = mContentView.findViewById(R.id.hide_view);
        mRunnerIv       = mContentView.findViewById(R.id.mff_runner_iv);
        mNextTimeTv     = mContentView.findViewById(R.id.mff_time_tv);
        mBlurredView    = mContentView.findViewById(R.id.mff_blurred_layout);
        mInfoButton     = mContentView.findViewById(R.id.mff_arrival_info_button);
        mCardTitle      = mContentView.findViewById(R.id.mff_arrival_title);
        mTitle          = mContentView.findViewById(R.id.mff_arrival_big_title);
        mCheckInButton  = mContentView.findViewById(R.id.mff_arrival_check_in_button);
        mCheckInTv      = mContentView.findViewById(R.id.mff_arrival_check_in_tv);
        mDeskTv         = mContentView.findViewById(R.id.mff_arrival_big_title_desks);
        mBackground     = mContentView.findViewById(R.id.mff_arrival_image);
        mMonaLogo       = mContentView.findViewById(R.id.mff_security_mona_logo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a detached fragment. The cast assumes the host extends ADLActivity.
        if(getActivity() != null) {
            ((ADLActivity)getActivity()).sendAnalyticsScreen("Timeline Bagages", "MonaFlightAirportArrivalFragment");
        }
    }

    /**
     * Stores the flight and derives the airline flag. A null flight or airline leaves the previous
     * flag value unchanged. If this runs before onActivityCreated, setupUIViews picks up the
     * stored flight later instead.
     */
    public void updateFlight(PojoFlight flight){
        mFlight = flight;

        if (mFlight != null && mFlight.getAirline() != null) {
            this.mIsAirFranceFlight = this.mFlight.getAirline().equals(AIR_FRANCE_COMPANY_CODE);
        }
        if(activityCreated){
            // Refreshes only the logo, arrival time and title. The card title, runner, background
            // and blur don't read the flight.
            setupFlightDependantViews();
        }
    }

    private void setupRunnerViews(){
        // Only the first-bio-user case changes anything. Otherwise the runner and time views keep
        // their layout visibility.
        if(mViewModel.isFirstBioUser()) {
            mRunnerIv.setVisibility(View.VISIBLE);
            mNextTimeTv.setText(R.string.one_minute_time);
            mNextTimeTv.setVisibility(View.VISIBLE);
        }
    }

    public void startMonaAnimation(){
        // Does nothing while detached, because the bubble is opened through the activity.
        if (mActivity != null){
            mBubbleIsOpen = true;
            mActivity.openMonaBubble();
            mMonaLogo.playAnimation();
            mMonaAnimationDone = true;
            // Cancels any earlier pending auto-stop, so a restart gets a full 4000 ms before the
            // bubble closes.
            if(handler != null){
                handler.removeCallbacks(run);
                handler = null;
            }
            handler = new Handler();
            // After 4000 ms the bubble closes and the logo resets automatically.
            run = this::stopMonaAnimation;
            handler.postDelayed(run, 4000);
        }
    }

    public void stopMonaAnimation(){
        if (mActivity != null) {
            if(handler != null) {
                // Removing the callback keeps a manual stop from being followed by a second close
                // when the pending task fires.
                handler.removeCallbacks(run);
            }
            handler = null;
            mActivity.closeMonaBubble();
            mBubbleIsOpen = false;
            // Rewinds to the first frame, so the next play starts from the beginning.
            mMonaLogo.setProgress(0);
            mMonaLogo.pauseAnimation();
        }
    }

    /**
     * Runs once from onActivityCreated, when mFlight may still be null. The flight-dependent steps
     * here check for null or fall back to pending-check-in content.
     */
    private void setupUIViews(){
        setupMonaLogo();
        setupArrivalTime();
        setupCardTitle();
        setupTitle();
        setupRunnerViews();
        setupBackgroundImage();
        setupBlurredView();
    }

    private void setupMonaLogo(){
        // The logo shows only when the destination airport string equals the given code. A null
        // flight hides it.
        if(mFlight != null && mFlight.getTo_airport().equals("NTE")){
            mMonaLogo.setVisibility(View.VISIBLE);
        }
        else {
            mMonaLogo.setVisibility(View.GONE);
        }
    }

    private void setupFlightDependantViews(){
        setupMonaLogo();
        setupArrivalTime();
        setupTitle();
    }

    private void setupBlurredView(){
        if(mIsNoCabScenario){
            mBlurredView.setVisibility(View.VISIBLE);
        } else {
            mBlurredView.setVisibility(View.GONE);
        }
    }

    private void setupArrivalTime(){
        // Looked up here rather than in setupViews, so every refresh binds it again.
        mArrivalTime = mContentView.findViewById(R.id.mff_arrival_time_arrival);
        if(mFlight != null) {
            // Example: a timetable of 14:30 minus two hours gives "12:30", formatted in 24-hour
            // HH:mm.
            String time = DateUtilities.getDate(mFlight.getFrom_airport_timetable().getTime() -ARRIVAL_ARRIVAL_DELAY, "HH:mm");
            mArrivalTime.setText(time);
        }
    }

    private void setupCardTitle(){
        if(mViewModel.isFirstBioUser()) {
            mCardTitle.setText(mActivity.getResources().getString(R.string.mona_timeline_luggage_title));
        } else {
            mCardTitle.setText(mActivity.getResources().getString(R.string.mona_timeline_arrival_title));
        }
    }

    private void setupTitle(){
        // First-bio users get the short variant, which has no terminal icon.
        SpannableString spannableTitle = getSpannableTitle(mViewModel.isFirstBioUser());
        mTitle.setText(spannableTitle, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod routes taps to the ClickableSpans inside the text. Without it the
        // icons would not respond.
        mTitle.setMovementMethod(LinkMovementMethod.getInstance());
        mTitle.setClickable(true);
    }

    private SpannableString getSpannableTitle(boolean isShort){
        // Only the check-in field decides the branch. Desks are optional and checked separately in
        // setupCheckInButtonAndDesks.
        boolean hasCheckInAndDesk = mFlight != null && mFlight.getCheckin() != null;
        if(!hasCheckInAndDesk) {
            mCheckInButton.setVisibility(View.GONE);
            return setupPendingCheckinTitle(isShort);
        } else {
            setupCheckInButtonAndDesks();
            return setBigTitle(isShort);
        }
    }

    private SpannableString setBigTitle(boolean isShort){
        String srcString = isShort?getString(R.string.mona_arrival_title_one_checkin_short):getString(R.string.mona_arrival_title_one_checkin);
        SpannableString spannableString = new SpannableString(srcString);

        if(!isShort){
            String detectedIcon = "[iconOne]";
            // The long string must contain the token, because indexOf returns -1 otherwise and
            // setSpan rejects that range.
            int index = srcString.indexOf(detectedIcon);
            int iconIndexEnd = index + detectedIcon.length();

            // Defaults to "T2" when the flight or its terminal is null.
            String terminal = "T2";
            if(mFlight!=null && mFlight.getTerminal()!=null) terminal = mFlight.getTerminal();

            int dialogWidth = mActivity.getResources().getDimensionPixelOffset(R.dimen._35sdp);
            int dialogHeight = mActivity.getResources().getDimensionPixelOffset(R.dimen._24sdp);

            // Draws the terminal text onto a button background. The bounds set next size it to
            // _35sdp by _24sdp so it sits inline with the text.
            BitmapDrawable drawable = Utilities.writeOnDrawable(mActivity, R.drawable.background_mona_arrival_button, terminal,15, R.dimen._20sdp);
            ImageSpan image = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            drawable.setBounds(0, 0, dialogWidth, dialogHeight);

            // The image and clickable spans cover the same characters, so tapping the drawn button
            // opens the map at the terminal entry.
            spannableString.setSpan(image, index, iconIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ClickableSpan myClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    terminalButtonClicked();
                }
            };
            spannableString.setSpan(myClickableSpan, index, iconIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        return spannableString;
    }


    private void setupCheckInButtonAndDesks(){
        mCheckInButton.setVisibility(View.VISIBLE);

        // mFlight is non-null here, because getSpannableTitle calls this only when a check-in
        // exists.
        String checkInText = String.format(getString(R.string.check_in_long), mFlight.getCheckin());

        mCheckInTv.setText(checkInText);
        mCheckInButton.setOnClickListener(view -> checkInButtonClicked());

        boolean hasDesks = mFlight != null && mFlight.getDesks() != null;
        if(hasDesks){
            mDeskTv.setVisibility(View.VISIBLE);
            List<String> desks = getDeskList();
            // With two or more desks the range from first to last is used: "12,13,14" gives "s
            // 12-14". With one desk the raw string is used: "12" gives " 12".
            String completeDeskList = desks != null && desks.size() > 1?"s "+desks.get(0)+"-"+desks.get(desks.size() - 1):" "+mFlight.getDesks();
            String deskTitle = String.format(getString(R.string.mona_arrival_desk_title), completeDeskList);
            mDeskTv.setText(deskTitle);
        }
    }



    /**
     * Builds the title for when no check-in is known. Its timer icon opens an explanatory dialog,
     * and the long variant also gets a terminal icon, as in setBigTitle. The timer token is
     * "[icon]" in the short string and "[iconTwo]" in the long one.
     */
    private SpannableString setupPendingCheckinTitle(boolean isShort){
        String srcString;
        String detectedIcon;
        if(isShort){
            srcString = getString(R.string.mona_arrival_title_one_short);
            detectedIcon = "[icon]";
        } else {
            srcString = getString(R.string.mona_arrival_title_one);
            detectedIcon = "[iconTwo]";
        }

        // For Icon One
        String detectedIcon1 = "[iconOne]";
        // Computed for both variants but used only when isShort is false.
        int index1 = srcString.indexOf(detectedIcon1);
        int iconIndexEnd1 = index1 + detectedIcon1.length();

        SpannableString spannableString = new SpannableString(srcString);


        if(!isShort){
            String terminal = "T2";
            if(mFlight!=null && mFlight.getTerminal()!=null) terminal = mFlight.getTerminal();

            int dialogWidth = mActivity.getResources().getDimensionPixelOffset(R.dimen._35sdp);
            int dialogHeight = mActivity.getResources().getDimensionPixelOffset(R.dimen._24sdp);
            BitmapDrawable drawable = Utilities.writeOnDrawable(mActivity, R.drawable.background_mona_arrival_button, terminal,15, R.dimen._20sdp);

            ImageSpan image = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            drawable.setBounds(0, 0, dialogWidth, dialogHeight);
            spannableString.setSpan(image, index1, iconIndexEnd1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        int index = srcString.indexOf(detectedIcon);
        int iconIndexEnd = index + detectedIcon.length();

        // An ImageSpan needs the drawable's bounds set to know how much space to take, so the
        // intrinsic size is used.
        Drawable timerImage = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_mona_timer, null);
        timerImage.setBounds(0, 0, timerImage.getIntrinsicWidth(), timerImage.getIntrinsicHeight());
        ImageSpan timerImageSpan = new ImageSpan(timerImage, ImageSpan.ALIGN_BOTTOM);
        spannableString.setSpan(timerImageSpan, index, iconIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        if(!isShort){
            ClickableSpan myClickableSpan1 = new ClickableSpan() {
                @Override public void onClick(@NonNull View view) {
                    terminalButtonClicked();
                }
            };
            spannableString.setSpan(myClickableSpan1, index1, iconIndexEnd1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // For Icon Two
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override public void onClick(@NonNull View view) {
                timerButtonClicked();
            }
        };
        // The timer span is added in both variants, so both strings must contain their timer
        // token.
        spannableString.setSpan(myClickableSpan, index, iconIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private List<String> getDeskList(){
        if(mFlight != null && mFlight.getDesks() != null) {
            // Example: "12,13,14" splits into three entries. Spaces are kept, so "12, 13" yields "
            // 13" as the second entry. Wrapping in an ArrayList makes the list resizable.
            String[] parts = mFlight.getDesks().split(",");
            return new ArrayList<>(Arrays.asList(parts));
        }
        // Returns null when there is no flight or desks string. The caller then uses the raw desks
        // text.
        return null;

    }

    private void setupBackgroundImage() {
        mBackground.setImageDrawable(getResources().getDrawable(R.drawable.img_mona_arrival_normal));
    }

    private void setupListeners(){
        // The hide-view tap is not gated by the no-cab flag, so advancing to the next card works
        // in every scenario.
        mHideView.setOnClickListener(v -> hideViewClicked());
        mMonaLogo.setOnClickListener(v -> monaLogoClicked());
        mInfoButton.setOnClickListener(v -> infoButtonClicked());
    }

    private void monaLogoClicked(){
        if (!mBubbleIsOpen)
            startMonaAnimation();
        else
            stopMonaAnimation();
    }

    private void infoButtonClicked(){
        // Ignored in the no-cab scenario, when the blurred overlay is showing.
        if(!mIsNoCabScenario) {
            new AlertDialog.Builder(mActivity, R.style.AlertDialogMona).setTitle(R.string.mona_timeline_info_button_title).
                    setMessage(R.string.mona_timeline_info_button_text).
                    setPositiveButton(R.string.mona_timeline_info_button_ok, (dialog, which) -> dialog.dismiss()).create().show();
        }
    }

    private void checkInButtonClicked(){
        if(!mIsNoCabScenario) {
            PojoPoi poi = null;
            String poiName = null;
            if (mFlight != null) {
                // Any check-in text containing "20", such as "120", maps to the first name.
                // Everything else maps to the second.
                if(mFlight.getCheckin().contains("20"))
                    poiName = CHECK_IN_20_POI_CHECK_IN;
                else
                    poiName = CHECK_IN_21_POI_CHECK_IN;
            }
            if (poiName != null)
                poi = ADLDataManager.getInstance().getPoiByName(poiName);
            goToMapActivity(poi);
        }
    }

    private void terminalButtonClicked(){
        if(!mIsNoCabScenario && mFlight != null) {
            // Fallback prefix used only while detached. Otherwise the resource string replaces it.
            String entryPoiPrefix = "Entrée ";
            if (mActivity != null)
                entryPoiPrefix = mActivity.getResources().getString(R.string.entry_poi_prefix);
            // The terminal falls back to "T2", matching the label drawn on the title icon.
            String poiName = entryPoiPrefix + (mFlight.getTerminal() != null ? mFlight.getTerminal() : "T2");

            PojoPoi poi = ADLDataManager.getInstance().getPoiByName(poiName);

            goToMapActivity(poi);
        }
    }

    private void timerButtonClicked(){
        if(!mIsNoCabScenario) {
            new AlertDialog.Builder(mActivity, R.style.AlertDialogMona).setTitle(R.string.mona_timeline_info_nc_dialog_title).
                    setMessage(R.string.mona_timeline_info_nc_dialog_text).
                    setPositiveButton(R.string.mona_timeline_info_button_ok, (dialog, which) -> dialog.dismiss()).create().show();
        }
    }

    private void goToMapActivity(PojoPoi poi){
        if(!mIsNoCabScenario) {
            // Records the page and bubble state in shared objects before MapsActivity starts.
            saveTemporaryStates();
            Intent mapActivityIntent = new Intent(mActivity, MapsActivity.class);
            // The stamp extra is added only when both the poi and its stamp are non-null.
            if (poi != null && poi.getStamp() != null)
                mapActivityIntent.putExtra("stamp_poi", poi.getStamp());
            startActivity(mapActivityIntent);
        }
    }

    private void saveTemporaryStates(){
        if (mActivity != null){
            ADLDataManager.getInstance().setTemporaryPage(2);
            // Raises the activity's counter to at least 202 and never lowers it: 150 becomes 202,
            // and 300 stays 300.
            if(mActivity.savedMonaBubbleOpening < 202) {
                mActivity.savedMonaBubbleOpening = 202;
            }
        }
    }

    private void hideViewClicked(){
        // Card navigation belongs to the activity, so a detached fragment ignores the tap.
        if (mActivity != null)
            mActivity.moveToNextCard();
    }

}
