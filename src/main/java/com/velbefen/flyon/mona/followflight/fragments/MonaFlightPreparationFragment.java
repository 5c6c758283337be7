/*
 * Shows the preparation card: four buttons (checklist, parking, promotion, services) that pulse
 * continuously, and each one opens its own bottom-sheet modal. onCreateView reads the arguments,
 * binds the buttons and attaches their listeners. onViewCreated then starts the pulses, and
 * onActivityCreated fetches the view model shared with the host activity. Each click sends an
 * analytics action, records temporary state on the data manager and the host activity, and shows
 * its modal as a child fragment. updateFlight only captures the departure time.
 */
package com.velbefen.flyon.mona.followflight.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoFlight;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.velbefen.flyon.mona.followflight.preparationmodals.ChecklistModal;
import com.velbefen.flyon.mona.followflight.preparationmodals.ParkingModal;
import com.velbefen.flyon.mona.followflight.preparationmodals.PromoModal;
import com.velbefen.flyon.mona.followflight.preparationmodals.ServicesModal;
import com.velbefen.flyon.mona.followflight.viewmodel.MonaFlightSharedViewModel;

import java.util.ArrayList;
import java.util.List;

public class MonaFlightPreparationFragment extends Fragment {

    /* Type */
    private static final int TYPE_PARKING = 1;
    private static final int TYPE_CUTSTRING = 2;
    private static final int TYPE_LOUNGE = 3;
    private static final int TYPE_RHONEXPRESS = 4;


    /* Applications */
    private static final String WAZE_PACKAGE = "com.waze";
    private static final String GOOGLE_MAPS_PACKAGE = "com.google.android.apps.maps";
    public static final String DOWNLOAD_GOOGLE_PLAY_URI = "https://play.google.com/store/apps/details?id=com.google.android.apps.maps";

    /* Callback */
    private OnMonaFragmentListener mCallback;
    /**
     * Card position from the arguments, or 0 when no arguments exist.
     */
    private int mCurrentPosition;
    private View mContentView;

    private RelativeLayout mCheckListButton;
    private RelativeLayout mParkingButton;
    private RelativeLayout mPromoButton;
    private RelativeLayout mServiceButton;

    private View mHideView;

    private String mFlightStamp;

    /**
     * Holds the four started animations in promo, parking, checklist, services order, which
     * differs from the order in which they are started.
     */
    private List<Animation> animations;
    private List<ImageView> mIconList;
    private List<TextView> mTextList;
    private List<RelativeLayout> mButtonList;

    /**
     * Set in onAttach and cleared in onDetach. It is the context used to load the animations and
     * the target of the saved temporary state.
     */
    private MonaFollowFlightActivity mActivity;

    private MonaFlightSharedViewModel mViewModel;

    /**
     * Departure time taken from updateFlight. It stays 0 until a flight that has a departure
     * timetable arrives.
     */
    private long flightDeparture;

    public boolean mMonaAnimationDone;

    public MonaFlightPreparationFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the position and the flight stamp under the keys that getArgs reads back.
     */
    public static MonaFlightPreparationFragment newInstance(int position, String monaFlightStamp) {
        Bundle args = new Bundle();
        args.putInt("POSITION_BUNDLE_KEY", position);
        args.putString("FLIGHT_BUNDLE_KEY", monaFlightStamp);
        MonaFlightPreparationFragment fragment = new MonaFlightPreparationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnMonaFragmentListener(OnMonaFragmentListener onMonaFragmentListener) {
        mCallback = onMonaFragmentListener;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The buttons are bound and their listeners attached here, so they work as soon as the
        // view exists. onViewCreated then animates the same bound fields.
        mContentView = inflater.inflate(R.layout.fragment_mona_flight_preparation, container, false);
        getArgs();
        setupViews();
        setupUiViews();
        setupListeners();
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mActivity != null) {
            // The view model is scoped to the activity, so this card shares the instance with the
            // activity's other fragments.
            mViewModel = ViewModelProviders.of(mActivity).get(MonaFlightSharedViewModel.class);
        }

        setupDataListeners();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after onCreateView has returned, so the button fields are already set when the
        // animations start.
        setupViewsAnimation();
    }

    private void setupUiViews() {

    }

    private void setupDataListeners() {

    }

    public void updateFlight(PojoFlight flight) {
        // A null flight or a missing departure timetable leaves the previous departure value
        // unchanged.
        if (flight != null && flight.getFrom_airport_timetable() != null) {
            flightDeparture = flight.getFrom_airport_timetable().getTime();
        }
    }

    private void getArgs() {
        mCurrentPosition = (getArguments() != null) ? getArguments().getInt("POSITION_BUNDLE_KEY") : 0;
        mFlightStamp = getArguments().getString("FLIGHT_BUNDLE_KEY");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports this card as an analytics screen each time it resumes.
        if(getActivity()!=null){
            ((ADLActivity)getActivity()).sendAnalyticsScreen("Timeline Pr\u00e9paration","MonaFlightPreparationFragment");
        }

    }

    private void setupViews() {

        mHideView = mContentView.findViewById(R.id.hide_view);

        mCheckListButton = (RelativeLayout) mContentView.findViewById(R.id.mff_preparation_checklist_button);
        mParkingButton = (RelativeLayout) mContentView.findViewById(R.id.mff_preparation_parking_button);
        mPromoButton = (RelativeLayout) mContentView.findViewById(R.id.mff_preparation_promo_button);
        mServiceButton = (RelativeLayout) mContentView.findViewById(R.id.mff_preparation_service_button);
    }

    private void setupListeners() {
        mCheckListButton.setOnClickListener(view -> openCheckListModal());
        mParkingButton.setOnClickListener(view -> openParkingModal());
        mPromoButton.setOnClickListener(view -> openPromoModal());
        mServiceButton.setOnClickListener(view -> openServiceModal());
    }

    /**
     * Two pulse resources are loaded into four separate Animation instances with durations of
     * 1500, 1900, 1700 and 1800 ms. Because the durations differ, the buttons pulse out of step
     * with each other instead of together.
     */
    public void setupViewsAnimation() {

        Animation checkListAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.pulse_down);
        checkListAnimation.setDuration(1500);

        Animation parkingAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.pulse_up);
        parkingAnimation.setDuration(1900);

        Animation promoAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.pulse_up);
        promoAnimation.setDuration(1700);

        Animation servicesAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.pulse_down);
        servicesAnimation.setDuration(1800);

        animations = new ArrayList<>();

        animations.add(promoAnimation);
        animations.add(parkingAnimation);
        animations.add(checkListAnimation);
        animations.add(servicesAnimation);

        mCheckListButton.startAnimation(checkListAnimation);
        mParkingButton.startAnimation(parkingAnimation);
        mPromoButton.startAnimation(promoAnimation);
        mServiceButton.startAnimation(servicesAnimation);
    }

    private void saveTemporaryStates() {
        if (mActivity != null) {
            // Sets temporary page 0 and raises savedMonaBubbleOpening to at least 102 without
            // lowering it. For example, 50 becomes 102, while 150 stays 150.
            ADLDataManager.getInstance().setTemporaryPage(0);
            if (mActivity.savedMonaBubbleOpening < 102)
                mActivity.savedMonaBubbleOpening = 102;
        }
    }

    private void openCheckListModal() {

        if(getActivity()!=null){
            ((ADLActivity)getActivity()).sendAction("Pr\u00e9paration Checklist","click",null);
        }

        // The temporary state is saved before the modal opens. Every button handler follows this
        // same analytics, save, show sequence.
        saveTemporaryStates();
        ChecklistModal checkListModal = new ChecklistModal();
        checkListModal.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // Showing the modal through the child fragment manager ties it to this fragment rather
        // than to the activity.
        checkListModal.show(getChildFragmentManager(), checkListModal.getTag());
    }

    /**
     * Public, unlike the other openers, but it runs the same analytics, save, show sequence.
     */
    public void openParkingModal() {
        if(getActivity()!=null){
            ((ADLActivity)getActivity()).sendAction("Pr\u00e9paration Parking","click",null);
        }

        saveTemporaryStates();

        ParkingModal parkingModal = new ParkingModal();
        parkingModal.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        parkingModal.show(getChildFragmentManager(), parkingModal.getTag());
    }

    private void openPromoModal() {

        if(getActivity()!=null){
            ((ADLActivity)getActivity()).sendAction("Pr\u00e9paration Promotion","click",null);
        }

        saveTemporaryStates();

        // The bottom-sheet theme is set before show, so it applies when the dialog is created.
        PromoModal promoModal = new PromoModal();
        promoModal.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        promoModal.show(getChildFragmentManager(), promoModal.getTag());
    }

    private void openServiceModal() {

        if(getActivity()!=null){
            ((ADLActivity)getActivity()).sendAction("Pr\u00e9paration Services","click",null);
        }

        saveTemporaryStates();

        // Same sequence as the other buttons, using the services modal.
        ServicesModal servicesModal = new ServicesModal();
        servicesModal.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        servicesModal.show(getChildFragmentManager(), servicesModal.getTag());
    }
}
