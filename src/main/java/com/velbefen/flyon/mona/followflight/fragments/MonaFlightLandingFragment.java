/*
 * Shows the landing card of a followed flight: a title with the flight duration highlighted, the
 * arrival time, the destination weather, a city background and, when a cab booking exists, the
 * seat number. Flight data comes in through updateFlight. It may arrive before or after
 * onActivityCreated, and the activityCreated flag decides whether the views are redrawn at once or
 * drawn later by onActivityCreated from the stored flight. The no-cab argument flag shows a
 * blurred overlay and makes the info and advise buttons do nothing. The shared view model of the
 * host activity supplies the cab status and the seat. The advise button opens a
 * destination-specific page in an in-app browser.
 */
package com.velbefen.flyon.mona.followflight.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.utils.DateUtilities;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.MonaFlightConstants;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.velbefen.flyon.mona.followflight.viewmodel.MonaFlightSharedViewModel;
import com.thefinestartist.finestwebview.FinestWebView;

import java.util.HashMap;
import java.util.Map;

public class MonaFlightLandingFragment extends Fragment {
    // Logcat
    private static final String TAG = "MonaFlightLandingFragme";

    /**
     * Maps a destination airport code to a background drawable. Codes not listed leave the image
     * view as the layout set it, and AJA and BIA share one drawable.
     */
    private static Map<String, Integer> cityBackgrounds;
    static {
        cityBackgrounds = new HashMap<>();
        cityBackgrounds.put("NTE", R.drawable.img_nantes);
        cityBackgrounds.put("LIS", R.drawable.img_lisbonne);
        cityBackgrounds.put("GOT", R.drawable.img_goteborg);
        cityBackgrounds.put("OPO", R.drawable.img_porto);
        cityBackgrounds.put("AJA", R.drawable.img_corsica);
        cityBackgrounds.put("BIA", R.drawable.img_corsica);
    }

    /**
     * Maps a destination airport code to the string resource holding its advice URL. For codes not
     * listed, adviseButtonClicked opens no page.
     */
    private static Map<String, Integer> cityAdviseLinks;
    static {
        cityAdviseLinks = new HashMap<>();
        cityAdviseLinks.put("NTE", R.string.url_mona_nantes_advise);
        cityAdviseLinks.put("LIS", R.string.url_mona_lisbon_advise);
        cityAdviseLinks.put("GOT", R.string.url_mona_goteborg_advise);
        cityAdviseLinks.put("OPO", R.string.url_mona_porto_advise);
        cityAdviseLinks.put("AJA", R.string.url_mona_ajaccio_advise);
        cityAdviseLinks.put("BIA", R.string.url_mona_bastia_advise);

    }

    /* Callback */
    private OnMonaFragmentListener mCallback;
    /**
     * Card position from the arguments, or 0 when there are none.
     */
    private int mCurrentPosition;
    /**
     * When true, setupBlurredView shows the overlay, and infoButtonClicked and adviseButtonClicked
     * return without acting.
     */
    private boolean mIsNoCabScenario;
    private View mContentView;

    private TextView mBigTitle;
    private ImageView mCityBackground;
    /**
     * Clicking this view makes the host activity advance to its next card.
     */
    public View mHideView;
    private RelativeLayout mBlurredView;
    private TextView mLandingTime;
    private ImageView mWeatherImage;
    private TextView mWeatherText;
    private RelativeLayout mSeatContainer;
    private TextView mSeatTextView;
    private ImageView mInfoButton;
    private RelativeLayout mAdviseButton;

    /**
     * Set in onAttach and cleared in onDetach, so handlers that run after detaching see null.
     */
    private MonaFollowFlightActivity mActivity;
    private MonaFlightSharedViewModel mViewModel;
    private MonaFlightConstants.TIMELINE_SCENARIO mScenario;
    /**
     * Stays null until updateFlight is called. While it is null, the title shows a placeholder and
     * the other flight views keep their layout content.
     */
    private PojoFlight mFlight;

    private boolean mIsCabUploaded;
    /**
     * Set to true only at the end of onActivityCreated, after the views are bound. updateFlight
     * checks it so that it never touches view fields that are still null.
     */
    private boolean activityCreated;
    public boolean mMonaAnimationDone;

    private int testClickCount;

    public MonaFlightLandingFragment() {
        // Required empty public constructor
    }

    /**
     * position is the card position. Both values are stored under the keys that onCreateView reads
     * back.
     */
    public static MonaFlightLandingFragment newInstance(int position, boolean isNoCabScenario) {
        Bundle args = new Bundle();
        args.putInt("POSITION_BUNDLE_KEY", position);
        args.putBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", isNoCabScenario);

        MonaFlightLandingFragment fragment = new MonaFlightLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnMonaFragmentListener(OnMonaFragmentListener onMonaFragmentListener) {
        mCallback = onMonaFragmentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mCurrentPosition = (getArguments() != null) ? getArguments().getInt("POSITION_BUNDLE_KEY") : 0;
        mContentView = inflater.inflate(R.layout.fragment_mona_flight_landing, container, false);
        // Reads the no-cab flag here, before setupBlurredView and the click handlers use it in
        // onActivityCreated.
        getArgs();
        return mContentView;
    }

    private void getArgs() {
        if (getArguments() != null) {
            mIsNoCabScenario = getArguments().getBoolean("NO_CAB_SCENARIO_BUNDLE_KEY",
                    false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting assumes the host is a MonaFollowFlightActivity; any other host throws
        // ClassCastException.
        mActivity = (MonaFollowFlightActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mActivity != null) {
            // The view model is scoped to the activity, so every fragment of that activity gets
            // the same instance. The scenario and the cab flag are read only here, so later
            // changes reach this card only when it is recreated.
            mViewModel = ViewModelProviders.of(mActivity).get(MonaFlightSharedViewModel.class);
            mScenario = mViewModel.getUserScenario();
            mIsCabUploaded = mViewModel.isCabUploaded();
        }
        // Order matters: setupViews binds the fields that the next two calls dereference. The flag
        // is raised last, so an updateFlight call that arrives earlier only stores the flight, and
        // setupUIViews then draws it.
        setupViews();
        setupUIViews();
        setupListeners();
        activityCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        if(getActivity()!=null){
            ((ADLActivity)getActivity()).sendAnalyticsScreen("Timeline D\u00e9collage","MonaFlightLandingFragment");
        }

    }

    private void setupViews() {
        mHideView =  mContentView.findViewById(R.id.hide_view);
        mBlurredView = (RelativeLayout) mContentView.findViewById(R.id.mff_blurred_layout);
        mLandingTime = (TextView) mContentView.findViewById(R.id.mff_landing_time_arrival);
        mInfoButton = (ImageView) mContentView.findViewById(R.id.mff_landing_info_button);
        mAdviseButton = (RelativeLayout) mContentView.findViewById(R.id.mfff_landing_advise_button);
        mBigTitle = (TextView) mContentView.findViewById(R.id.mff_landing_big_title);
        mCityBackground = (ImageView) mContentView.findViewById(R.id.mff_landing_image);
        mWeatherImage = (ImageView) mContentView.findViewById(R.id.mff_landing_weather_imageview);
        mWeatherText = (TextView) mContentView.findViewById(R.id.mff_landing_weather_tv);
        mSeatContainer = (RelativeLayout) mContentView.findViewById(R.id.mff_landing_seat_container);
        mSeatTextView = (TextView) mContentView.findViewById(R.id.mff_landing_seat_tv);
    }

    private void setupUIViews() {
        setupTitle();
        setupLandingTime();
        setupWeatherUI();
        setupBackground();
        setupBlurredView();
        setupCabSeatView();
    }

    /**
     * Repeats setupUIViews except for the blurred overlay, which depends only on the argument flag
     * and not on the flight.
     */
    private void setupFlightDependantViews() {
        setupTitle();
        setupLandingTime();
        setupWeatherUI();
        setupBackground();
        setupCabSeatView();
    }

    private void setupBlurredView() {
        if (mIsNoCabScenario) {
            mBlurredView.setVisibility(View.VISIBLE);
        } else {
            mBlurredView.setVisibility(View.GONE);
        }
    }

    private void setupTitle() {
        // Without a flight, "--:--" stands in the title, and it still gets highlighted.
        String duration = (mFlight != null) ? mFlight.getFlightDuration() : "--:--";
        String titleString = String.format(getResources().getString(R.string.mona_timeline_landing_big_title), duration);

        // Highlight the duration inside the title
        int start = titleString.indexOf(duration);
        // indexOf returns the first occurrence. For example, if the formatted title were "Flight
        // time 02:15", start is 12 and end is 17, so only "02:15" is coloured.
        int end = start + duration.length();

        Spannable str = new SpannableString(titleString);
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mona_primary_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBigTitle.setText(str, TextView.BufferType.SPANNABLE);
    }

    private void setupLandingTime() {
        if (mFlight != null) {
            // Formats the arrival timetable's getTime() value as a 24-hour "HH:mm" string.
            String landing = DateUtilities.getDate(mFlight.getTo_airport_timetable().getTime(),
                    "HH:mm");
            mLandingTime.setText(landing);
        }
    }

    private void setupWeatherUI() {
        if (mFlight != null) {
            int iconId = mFlight.getWeatherId(mActivity);

            // An icon id of 0 means there is no icon, so the current image is kept.
            if (iconId != 0) {
                mWeatherImage.setImageDrawable(getResources().getDrawable(iconId));
            }

            StringBuilder weatherBuilder = new StringBuilder();

            weatherBuilder.append(mFlight.getWeather(mActivity));

            // The comma separator is added only when both a weather text and a temperature exist.
            if (mFlight.getWeather(mActivity) != null && mFlight.getTo_airport_temperature() != null) {
                weatherBuilder.append(", ");
            }

            if (mFlight.getTo_airport_temperature() != null) {
                // Rounds to the nearest whole degree. For example, 18.6 gives "19°", so the text
                // could read "Cloudy, 19°".
                weatherBuilder.append((int) Math.round(mFlight.getTo_airport_temperature().doubleValue()));
                weatherBuilder.append("°");
            }

            mWeatherText.setText(weatherBuilder.toString());
        }
    }

    private void setupBackground() {
        if (mFlight != null) {
            String destination = mFlight.getTo_airport();

            // Checking containsKey first keeps get from returning null, which would throw when
            // unboxed to int. getContext is null once the fragment is detached.
            if (cityBackgrounds.containsKey(destination)) {
                int backgroundId = cityBackgrounds.get(destination);

                Context context = getContext();
                if (context != null) {
                    Drawable drawable = ContextCompat.getDrawable(context, backgroundId);
                    if (drawable != null) {
                        mCityBackground.setImageDrawable(drawable);
                    }
                }
            }
        }
    }

    private void setupCabSeatView() {
        // Hiding the container first makes sure that a redraw after the seat becomes unavailable
        // hides it again. It is shown only when a cab is uploaded and a seat number exists.
        mSeatContainer.setVisibility(View.GONE);

        if (mViewModel != null && mIsCabUploaded) {
            String seatNumber = mViewModel.getSeatNumber();

            if (seatNumber != null) {
                mSeatContainer.setVisibility(View.VISIBLE);
                mSeatTextView.setText(seatNumber);
            }
        }
    }

    private void setupListeners() {
        mHideView.setOnClickListener(v -> hideViewClicked());
        mInfoButton.setOnClickListener(v -> infoButtonClicked());
        mAdviseButton.setOnClickListener(v -> adviseButtonClicked());
        mWeatherImage.setOnClickListener(v -> testRatingView());
    }

    private void hideViewClicked() {
        if(mActivity!=null){
            mActivity.moveToNextCard();
        }
    }

    /**
     * Always stores the flight. The views are redrawn here only after onActivityCreated; before
     * that, onActivityCreated draws the stored flight.
     */
    public void updateFlight(PojoFlight flight) {
        mFlight = flight;

        if (activityCreated) {
            setupFlightDependantViews();
        }
    }

    private void infoButtonClicked() {
        // The info dialog appears only outside the no-cab scenario, and it is styled with the Mona
        // alert theme.
        if (!mIsNoCabScenario) {
            AlertDialog alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogMona)
                    .setTitle(R.string.mona_timeline_info_button_title)
                    .setMessage(R.string.mona_timeline_info_button_text)
                    .setPositiveButton(R.string.mona_timeline_info_button_ok, (dialog, which) -> dialog.dismiss())
                    .create();
            alertDialog.show();
        }
    }

    private void adviseButtonClicked() {
        if (!mIsNoCabScenario) {

            // The temporary state is recorded before the analytics event and before the browser
            // opens.
            saveTemporaryStates();

            if(getActivity() !=null){
                // The analytics action name depends on the user's biometry choice stored in the
                // data manager.
                if(ADLDataManager.getInstance().getMonaBiometryChoice()){
                    ((ADLActivity)getActivity()).sendMonaAction("MONA_Biometrie_Preparer_Mon_Arrivee","button_press");
                }else{
                    ((ADLActivity)getActivity()).sendMonaAction("MONA_Connecte_Preparer_Mon_Arrivee","button_press");
                }
            }

            if (mFlight != null) {
                String destination = mFlight.getTo_airport();

                // For destinations without a link, the click only records state and sends
                // analytics.
                if (cityAdviseLinks.containsKey(destination)) {
                    int linkRessourceId = cityAdviseLinks.get(destination);
                    String linkToDisplay = getResources().getString(linkRessourceId);

                    // Opens the URL in an in-app browser with the app's secondary colour, Ubuntu
                    // fonts, the app name as default title, and slide-up/slide-down transitions.
                    // Pull-to-refresh is disabled.
                    new FinestWebView.Builder(mActivity)
                            .iconDefaultColorRes(R.color.color_secondary)
                            .showIconBack(true)
                            .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                            .titleColorRes(R.color.color_secondary).urlColorRes(R.color.color_secondary)
                            .stringResRefresh(R.string.adl_refresh)
                            .stringResShareVia(R.string.adl_share)
                            .stringResCopyLink(R.string.adl_copy_link)
                            .stringResOpenWith(R.string.adl_open_with)
                            .titleFont(mActivity.getString(R.string.FontUbuntuMedium))
                            .urlFont(mActivity.getString(R.string.FontUbuntuRegular))
                            .titleDefault(mActivity.getString(R.string.app_name))
                            .showSwipeRefreshLayout(false)
                            .show(linkToDisplay);
                }
            }
        }
    }

    private void saveTemporaryStates() {
        if (mActivity != null) {
            // Sets temporary page 6 and raises savedMonaBubbleOpening to at least 602 without ever
            // lowering it. For example, 300 becomes 602, while 700 stays 700.
            ADLDataManager.getInstance().setTemporaryPage(6);
            if (mActivity.savedMonaBubbleOpening < 602)
                mActivity.savedMonaBubbleOpening = 602;
        }
    }
    private void testRatingView() {
    }
}
