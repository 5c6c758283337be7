/*
 * Shows one card of a flight-follow timeline: the time to reach security control, taken as 80
 * minutes before the flight's from-airport timetable date, plus a title with a tappable icon, a
 * background, an optional order-ticket strip, a blurred overlay and an animated logo that opens a
 * bubble. onCreateView inflates the layout and reads the arguments. onActivityCreated then gets
 * the activity-scoped shared view model and runs the view setup steps. updateFlight may be called
 * at any point, but it only redraws the time once that setup has finished. Taps lead to the map, a
 * QR order screen, a bottom sheet or an info dialog, and the navigating ones first save temporary
 * state.
 */
package com.velbefen.flyon.mona.followflight.fragments;

import android.content.Context;
import android.content.Intent;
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.data.pojo.PojoOrderInfo;
import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.utils.DateUtilities;

import com.velbefen.flyon.BottomSheetOrderList;
import com.velbefen.flyon.MapsActivity;
import com.velbefen.flyon.QROrderActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.velbefen.flyon.mona.followflight.viewmodel.MonaFlightSharedViewModel;
import com.velbefen.flyon.timeline.config.TimelineConfig;
import com.airbnb.lottie.LottieAnimationView;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MonaFlightSecurityFragment extends Fragment {

    /**
     * 80 * 60 * 1000 = 4,800,000 ms, which fits in an int. It is subtracted from the timetable
     * time, so 10:00 becomes 08:40.
     */
    private static final int SECURITY_ARRIVAL_DELAY = 80 * 60 * 1000; // 1h20 (ms)
    /**
     * Sheet type passed to BottomSheetOrderList when there is more than one cut-string order.
     */
    private static final int TYPE_CUTSTRING = 2;

    private View mContentView;
    private int mCurrentPosition;
    private MonaFollowFlightActivity mActivity;
    private OnMonaFragmentListener mCallback;

    private PojoFlight mFlight;
    private TextView mTitle;
    private TextView mSecurityTime;

    /**
     * Set only at the end of onActivityCreated. updateFlight checks it so that it never looks up
     * views before mContentView exists and the setup has run.
     */
    private boolean activityCreated;

    // Runner views
    private ImageView mRunnerIv;
    private TextView mNextTimeTv;

    // Bubble vars
    public boolean mMonaAnimationDone;
    private boolean mBubbleIsOpen;
    /**
     * Handler and runnable for the pending auto-close. Both are kept so a later start or stop can
     * cancel the scheduled close.
     */
    private Handler handler;
    private Runnable run;

    private boolean mIsNoCabScenario;

    // Views
    public View mHideView;
    private LottieAnimationView mMonaLogo;
    private RelativeLayout mBlurredView;
    private ImageView mBackground;
    private ImageView mInfoButton;

    // ViewModel
    private MonaFlightSharedViewModel mViewModel;

    /**
     * Stores the position and the no-cab flag as arguments, which onCreateView and getArgs read
     * back when the view is created.
     */
    public static MonaFlightSecurityFragment newInstance(int currentPosition, boolean isNoCabScenario) {
        Bundle args = new Bundle();
        args.putInt("POSITION_BUNDLE_KEY", currentPosition);
        args.putBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", isNoCabScenario);
        MonaFlightSecurityFragment fragment = new MonaFlightSecurityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnMonaFragmentListener(OnMonaFragmentListener callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to 0 when the fragment was built without arguments.
        mCurrentPosition = 0;
        if (getArguments() != null)
            mCurrentPosition = getArguments().getInt("POSITION_BUNDLE_KEY");

        mContentView = inflater.inflate(R.layout.fragment_mona_flight_security, container, false);
        // Must run before onActivityCreated, because every setup step and click handler checks
        // mIsNoCabScenario.
        getArgs();
        return mContentView;
    }


    private void getArgs() {
        if (getArguments() != null) {
            mIsNoCabScenario = getArguments().getBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity.
        mActivity = (MonaFollowFlightActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that handlers guarded by mActivity != null do nothing after detach.
        mActivity = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoping the view model to the activity shares one instance with the other cards of the
        // same activity.
        if (mActivity != null)
            mViewModel = ViewModelProviders.of(mActivity).get(MonaFlightSharedViewModel.class);

        // setupViews must come first, because setupUIViews, setupListeners and setupRunnerViews
        // use the fields it binds.
        setupViews();
        setupUIViews();
        setupListeners();
        setupRunnerViews();
        activityCreated = true;
    }


    private void setupViews() {
        mHideView = mContentView.findViewById(R.id.hide_view);
        mRunnerIv = (ImageView) mContentView.findViewById(R.id.mff_runner_iv);
        mNextTimeTv = (TextView) mContentView.findViewById(R.id.mff_time_tv);
        mBlurredView = (RelativeLayout) mContentView.findViewById(R.id.mff_blurred_layout);
        mMonaLogo = (LottieAnimationView) mContentView.findViewById(R.id.mff_security_mona_logo);
        mInfoButton = (ImageView) mContentView.findViewById(R.id.mff_arrival_info_button);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mActivity != null)
            mActivity.sendAnalyticsScreen("Timeline Pif", "MonaFlightSecurityFragment");
    }

    /**
     * Opens the bubble, plays the logo and schedules stopMonaAnimation after 4000 ms. Any earlier
     * pending close is removed first, so repeated starts restart the 4-second window instead of
     * stacking closes.
     */
    public void startMonaAnimation() {
        if (mActivity != null) {
            mBubbleIsOpen = true;
            mActivity.openMonaBubble();
            mMonaLogo.playAnimation();
            mMonaAnimationDone = true;

            if (handler != null)
                handler.removeCallbacks(run);
            handler = new Handler();
            run = () -> stopMonaAnimation();

            handler.postDelayed(run, 4000);
        }
    }

    /**
     * Cancels the scheduled close so a manual stop is not followed by a second close, then rewinds
     * the logo to progress 0 and pauses it.
     */
    public void stopMonaAnimation() {
        if (mActivity != null) {
            if (handler != null)
                handler.removeCallbacks(run);
            handler = null;

            mActivity.closeMonaBubble();
            mBubbleIsOpen = false;
            mMonaLogo.setProgress(0);
            mMonaLogo.pauseAnimation();
        }
    }



    /**
     * If the views are not ready yet, the stored flight is picked up later by
     * setupSecurityArrivalTime inside setupUIViews.
     */
    public void updateFlight(PojoFlight flight) {
        mFlight = flight;

        if (activityCreated)
            setupFlightDependantViews();
    }

    private void setupFlightDependantViews() {
        setupSecurityArrivalTime();
    }

    private void setupUIViews() {
        setupSecurityArrivalTime();
        setupTitle();
        setupBackground();
        setupCutStringTicket();
        setupBlurredView();
        setupMonaLogo();
    }

    private void setupMonaLogo() {
        // The logo is hidden only for a Mona user outside the no-cab scenario; in every other case
        // it is visible.
        if (!mViewModel.isMonaUser() || mIsNoCabScenario)
            mMonaLogo.setVisibility(View.VISIBLE);
        else
            mMonaLogo.setVisibility(View.GONE);
    }

    private void setupBlurredView() {
        if (mIsNoCabScenario)
            mBlurredView.setVisibility(View.VISIBLE);
        else
            mBlurredView.setVisibility(View.GONE);
    }

    private void setupRunnerViews() {
        mRunnerIv.setVisibility(View.VISIBLE);
        mNextTimeTv.setText(R.string.one_minute_time);
        mNextTimeTv.setVisibility(View.VISIBLE);
    }


    private void setupCutStringTicket() {
        // The strip appears only when the view model has cut-string orders and the user is not a
        // Mona user.
        boolean visibility = mViewModel.hasOrderCutString() && !mViewModel.isMonaUser();
        LinearLayout cutStringLayout = (LinearLayout) mContentView.findViewById(R.id.mff_security_cut_string);

        ImageView cartButton = (ImageView) mContentView.findViewById(R.id.item_mona_service_right_button);

        if (visibility) {
            cutStringLayout.setVisibility(View.VISIBLE);
            // The layout and the cart button share one handler. When the strip is hidden, no
            // listeners are attached.
            cutStringLayout.setOnClickListener((view) -> cutStringTicketClicked());
            cartButton.setOnClickListener((view) -> cutStringTicketClicked());
        } else {
            cutStringLayout.setVisibility(View.GONE);
        }
    }


    private void setupBackground() {
        mBackground = (ImageView) mContentView.findViewById(R.id.mff_security_image);

        int drawableResource = mViewModel.isMonaUser() ? R.drawable.img_mona_security_mona : R.drawable.img_mona_security_normal;
        mBackground.setImageDrawable(getResources().getDrawable(drawableResource));
    }


    private void setupTitle() {
        TextView title = (TextView) mContentView.findViewById(R.id.mff_security_big_title);

        String titleString = getResources().getString(R.string.mona_timeline_security_title);
        // The title resource must contain the six-character "[icon]" placeholder, and endIndex
        // covers exactly that range.
        int startIndex = titleString.indexOf("[icon]");
        int endIndex = startIndex + 6;

        // A French default locale picks a separate icon drawable; every other language gets the
        // _en one.
        int icon = Locale.getDefault().getLanguage().equals("fr") ? R.drawable.ic_mona_security : R.drawable.ic_mona_security_en;
        Drawable drawable = getResources().getDrawable(icon);
        // ImageSpan draws the drawable at its bounds, so without this the icon would have zero
        // size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        SpannableString spannableString = new SpannableString(titleString);

        spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A clickable span over the same range as the image makes tapping the icon open the map.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                controlButtonClicked();
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        title.setText(spannableString, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod, the TextView does not deliver taps to ClickableSpan.
        title.setMovementMethod(LinkMovementMethod.getInstance());

        title.setClickable(true);
    }


    private void setupSecurityArrivalTime() {
        mSecurityTime = (TextView) mContentView.findViewById(R.id.mff_security_time_arrival);

        // With no flight yet, the text view keeps whatever it already shows.
        if (mFlight != null) {
            Date arrivalTime = mFlight.getFrom_airport_timetable();
            Date securityTime = new Date(arrivalTime.getTime() - SECURITY_ARRIVAL_DELAY);
            // Formatted as 24-hour hours and minutes, for example 08:40.
            String timeString = DateUtilities.getDate(securityTime.getTime(), "HH:mm");
            mSecurityTime.setText(timeString);
        }
    }

    private void setupListeners() {
        mHideView.setOnClickListener(view -> hideViewClicked());
        mMonaLogo.setOnClickListener(view -> monaLogoClicked());
        mInfoButton.setOnClickListener(view -> infoButtonClicked());
    }

    private void hideViewClicked() {
        if (mActivity != null)
            mActivity.moveToNextCard();
    }

    private void monaLogoClicked() {
        // Each tap toggles the bubble, based on mBubbleIsOpen.
        if (!mBubbleIsOpen)
            startMonaAnimation();
        else
            stopMonaAnimation();

    }

    private void controlButtonClicked() {
        // The no-cab scenario disables map navigation; the info dialog and the ticket strip check
        // the same flag.
        if (!mIsNoCabScenario && mActivity != null) {
            saveTemporaryStates();

            String controlName = mActivity.getResources().getString(R.string.poi_control_name);
            String controlNameKey = TimelineConfig.securityControlsLabel;

            // Looks up the point of interest by the localized resource name first, then falls back
            // to the TimelineConfig label.
            PojoPoi securityPoi = ADLDataManager.getInstance().getPoiByName(controlName);

            if (securityPoi == null) {
                securityPoi = ADLDataManager.getInstance().getPoiByName(controlNameKey);
            }

            final Intent intent = new Intent(mActivity, MapsActivity.class);
            // If neither lookup finds a point, the map still opens, just without a stamp_poi
            // extra.
            if (securityPoi != null) {
                intent.putExtra("stamp_poi", securityPoi.getStamp());
            }
            startActivity(intent);
        }
    }

    private void infoButtonClicked() {
        if (!mIsNoCabScenario) {
            AlertDialog alertDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogMona).setTitle(R.string.mona_timeline_info_button_title)
                    .setMessage(R.string.mona_timeline_info_button_text)
                    .setPositiveButton(R.string.mona_timeline_info_button_ok, (dialog, which) -> dialog.dismiss()).create();

            alertDialog.show();
        }
    }


    private void cutStringTicketClicked() {
        if (!mIsNoCabScenario) {
            saveTemporaryStates();

            List<PojoOrderInfo> orders = mViewModel.getListCutString();

            // A null or empty list does nothing. More than one order opens the bottom sheet list,
            // and exactly one order opens QROrderActivity directly with that order's stamp.
            if (orders != null && orders.size() > 0) {
                if (orders.size() > 1) {
                    showBottomSheetBookLayout(TYPE_CUTSTRING);
                } else {
                    if (mActivity != null) {
                        Intent intent = new Intent(mActivity, QROrderActivity.class);

                        if (orders.get(0) != null) {
                            intent.putExtra("extra_info_order_json", orders.get(0).getStamp());
                        }
                        mActivity.startActivity(intent);
                        // Makes the order screen slide up from the bottom.
                        mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.none);
                    }
                }
            }
        }
    }


    private void showBottomSheetBookLayout(int sheetType) {

        // Skipped once the fragment has no activity, since the sheet needs its fragment manager.
        if (getActivity() != null) {
            BottomSheetOrderList bottomSheetOrderList = BottomSheetOrderList.newInstance(sheetType);
            bottomSheetOrderList.show(getActivity().getSupportFragmentManager(), bottomSheetOrderList.getTag());
        }
    }

    /**
     * Records temporary page 3 and raises savedMonaBubbleOpening to at least 302 without ever
     * lowering it: 150 becomes 302, while 400 stays 400.
     */
    private void saveTemporaryStates() {
        if (mActivity != null) {
            ADLDataManager.getInstance().setTemporaryPage(3);
            if (mActivity.savedMonaBubbleOpening < 302) mActivity.savedMonaBubbleOpening = 302;
        }
    }

}
