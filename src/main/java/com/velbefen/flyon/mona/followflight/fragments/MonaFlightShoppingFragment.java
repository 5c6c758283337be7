/*
 * Shows the free-time card of the flight timeline: four mood buttons filled from the data
 * manager's mood list, a minute countdown to the time the traveller should head for the gate, and
 * shortcuts to a lounge ticket and the lounge map. Instances come from newInstance, whose bundle
 * carries the position and the no-cab flag that getArgs reads in onCreateView. onActivityCreated
 * then takes the activity-scoped shared view model, binds the views, fills them and wires the
 * clicks, in that order, because each later step reads fields set by the earlier ones. The flight
 * comes in separately through updateFlightUi, either before or after that point. Mood, lounge
 * ticket and lounge map clicks first record a page marker in the data manager, then open a mood
 * modal, a QR screen, an order list or the map.
 */
package com.velbefen.flyon.mona.followflight.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.data.pojo.PojoOrderInfo;
import ch.norberen.data.pojo.PojoPoi;
import ch.norberen.data.pojo.mona.PojoMood;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.BottomSheetOrderList;
import com.velbefen.flyon.MapsActivity;
import com.velbefen.flyon.QROrderActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.MonaFlightConstants;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.velbefen.flyon.mona.followflight.modals.MonaMoodsModal;
import com.velbefen.flyon.mona.followflight.viewmodel.MonaFlightSharedViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MonaFlightShoppingFragment extends Fragment implements View.OnClickListener{
	/**
	 * Passed to BottomSheetOrderList when the user has more than one lounge order to choose from.
	 */
	private static final int TYPE_LOUNGE = 3;
	
	/**
	 * Set in onAttach and set back to null in onDetach, so the click paths check it for null
	 * before using it.
	 */
	private MonaFollowFlightActivity mActivity;
	private MonaFlightSharedViewModel mViewModel;

	private OnMonaFragmentListener mCallback;

	//Views
	private View mContentView;
	private RelativeLayout mBlurredView;
	private TextView mCountDown;
	private ImageView mRunnerIv;
	private TextView mNextTimeTv;
	public View mHideView;
	private RelativeLayout mLoungeButton;
	private TextView mLoungeTitle;
	private ImageView mLoungeIcon;
	private RelativeLayout mWorkButton;
	private TextView mWorkTitle;
	private ImageView mWorkIcon;
	private RelativeLayout mShoppingButton;
	private TextView mShoppingTitle;
	private ImageView mShoppingIcon;
	private RelativeLayout mRestaurantButton;
	private TextView mRestaurantTitle;
	private ImageView mRestaurantIcon;
	private RelativeLayout mLoungeTicketContainer;
	private ImageView mLoungeTicketButton;
	private ImageView mLoungePoiButton;

	/**
	 * These three lists hold the lounge, work, shopping and restaurant views in that order, so
	 * index i matches mood i from the data manager and the index that onClick passes to
	 * moodButtonClicked.
	 */
	private List<TextView> mMoodTitleTvList;
	private List<RelativeLayout> mMoodContainerRlList;
	private List<ImageView> mMoodIconIvList;
	/**
	 * Kept so onDetach can cancel the pulses; stays null until setupViewsAnimation runs.
	 */
	private List<Animation> animations;
	//Constants
	public static final String POI_LOUNGE_T2 = "Lounge T2";
	/**
	 * Subtracted from the departure time for every destination except LIS.
	 */
	private static final int BOARDING_ARRIVAL_TIME = 30 * 60 * 1000; //30 min before departure in millis
	/**
	 * Used instead of the 30-minute margin when the destination airport code is LIS.
	 */
	private static final int BOARDING_ARRIVAL_TIME_LISBON = 25 * 60 * 1000; //25 min before departure in millis

	//Local
	private int mCurrentPosition;
	private PojoFlight mFlight;
	/**
	 * Created by startCountDown and cancelled in onDetach.
	 */
	private CountDownTimer mCountDownTimer;
	private MonaFlightConstants.TIMELINE_SCENARIO mScenario;
	public boolean mMonaAnimationDone;
	/**
	 * Becomes true only at the end of onActivityCreated; updateFlightUi checks it so it never
	 * touches views before they are bound.
	 */
	private boolean activityCreated;
	/**
	 * When true the blurred overlay is shown and onClick ignores every tap.
	 */
	private boolean mIsNoCabScenario;


	/**
	 * The bundle keys must match the ones read in getArgs; keeping the values in the arguments
	 * lets the framework recreate the fragment with them.
	 */
	public static MonaFlightShoppingFragment newInstance(int position, boolean isNoCabScenario){
		Bundle arguments = new Bundle();
		arguments.putInt("POSITION_BUNDLE_KEY", position);
		arguments.putBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", isNoCabScenario);
		MonaFlightShoppingFragment fragment = new MonaFlightShoppingFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	public void setOnMonaFragmentListener(OnMonaFragmentListener listener){
		this.mCallback = listener;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		mContentView = inflater.inflate(R.layout.fragment_mona_flight_shopping, container, false);
		// The no-cab flag has to be read here, before onActivityCreated uses it in
		// setupBlurredView.
		getArgs();

		return mContentView;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast means only MonaFollowFlightActivity can host this fragment; any other host
		// throws ClassCastException here.
		mActivity = (MonaFollowFlightActivity) getActivity();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (mActivity != null) {
			// Scoped to the activity, so sibling fragments of the same activity get the same view
			// model instance.
			mViewModel = ViewModelProviders.of(mActivity).get(MonaFlightSharedViewModel.class);
		}
		mScenario = mViewModel.getUserScenario();

		// Order matters: setupViews binds the fields, setupUIViews reads them and the flight, and
		// setupListeners reads the view model's Mona-user flag.
		setupViews();
		setupUIViews();
		setupListeners();
		setupRunnerViews();
		activityCreated = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		if(getActivity() != null) {
			((ADLActivity) getActivity()).sendAnalyticsScreen("Timeline Temps Libre", "MonaFlightShoppingFragment");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mActivity = null;
		// Stopping the timer and the pulses here keeps their callbacks from updating views after
		// the host is gone.
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
		}
		if(animations != null && animations.size() > 0){
			for (Animation anim: animations) {
				anim.cancel();
			}
		}

	}
	private void setupViews(){
		mHideView = mContentView.findViewById(R.id.hide_view);
		mRunnerIv = (ImageView)mContentView.findViewById(R.id.mff_runner_iv);
		mNextTimeTv = (TextView)mContentView.findViewById(R.id.mff_time_tv);
		mBlurredView = (RelativeLayout)mContentView.findViewById(R.id.mff_blurred_layout);
		mCountDown = (TextView)mContentView.findViewById(R.id.mff_shopping_hours);
		mLoungeButton = (RelativeLayout)mContentView.findViewById(R.id.mff_shopping_lounge_button);
		mLoungeTitle = (TextView)mContentView.findViewById(R.id.mff_shopping_lounge_title);
		mLoungeIcon = (ImageView)mContentView.findViewById(R.id.mff_shopping_lounge_icon);
		mWorkButton = (RelativeLayout)mContentView.findViewById(R.id.mff_shopping_work_button);
		mWorkTitle = (TextView)mContentView.findViewById(R.id.mff_shopping_work_title);
		mWorkIcon = (ImageView)mContentView.findViewById(R.id.mff_shopping_work_icon);
		mShoppingButton = (RelativeLayout)mContentView.findViewById(R.id.mff_shopping_shopping_button);
		mShoppingTitle = (TextView)mContentView.findViewById(R.id.mff_shopping_shopping_title);
		mShoppingIcon = (ImageView)mContentView.findViewById(R.id.mff_shopping_shopping_icon);
		mRestaurantButton = (RelativeLayout)mContentView.findViewById(R.id.mff_shopping_restaurant_button);
		mRestaurantTitle = (TextView)mContentView.findViewById(R.id.mff_shopping_restaurant_title);
		mRestaurantIcon = (ImageView)mContentView.findViewById(R.id.mff_shopping_restaurant_icon);
		mLoungeTicketContainer = (RelativeLayout) mContentView.findViewById(R.id.mff_shopping_lounge_ticket);
		mLoungeTicketButton = (ImageView)mContentView.findViewById(R.id.item_mona_service_right_button);
		mLoungePoiButton = (ImageView)mContentView.findViewById(R.id.item_mona_service_left_button);
	}

	private void setupUIViews(){
		setupMoodButtonsList();
		setupTimeCountDown();
		setupBlurredView();
		setupMoodsContent();
	}

	private void setupMoodButtonsList() {
		// Arrays.asList gives fixed-size lists; setupViews must have run first or these lists hold
		// nulls.
		mMoodContainerRlList = Arrays.asList(mLoungeButton,mWorkButton,mShoppingButton,mRestaurantButton);
		mMoodTitleTvList = Arrays.asList(mLoungeTitle,mWorkTitle,mShoppingTitle,mRestaurantTitle);
		mMoodIconIvList = Arrays.asList(mLoungeIcon,mWorkIcon,mShoppingIcon,mRestaurantIcon);
	}

	private void setupMoodsContent(){
		// Four is the fixed mood count; moodCategoryListIsAvailable also requires the list to hold
		// exactly four moods.
		for (int i = 0; i < 4; i++) {
			setupMoodContainer(i);
		}
	}

	private void setupMoodContainer(int position){
		// If the list does not hold exactly four moods, this button is left unchanged with its
		// layout defaults.
		List<PojoMood> moodList = ADLDataManager.getInstance().getMoodsList();
		if (moodCategoryListIsAvailable(moodList,position)) {
			String moodTitle = moodList.get(position).getName();
			int moodColor = moodList.get(position).getColorInt();
			String iconPath = moodList.get(position).getIcon_url();
			// The shopping icon is shown while the remote icon loads; DiskCacheStrategy.ALL caches
			// both the downloaded and the resized image.
			Glide.with(mActivity)
					.asBitmap()
					.load(iconPath)
					.placeholder(R.drawable.ic_mona_shopping_shopping)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.fitCenter()
					.into(mMoodIconIvList.get(position));
			mMoodTitleTvList.get(position).setText(moodTitle);
			// mutate gives this button its own drawable state, so tinting it does not recolor the
			// other buttons that load the same resource.
			Drawable drawable = mActivity.getResources().getDrawable(R.drawable.background_mona_shopping_button).mutate();
			drawable.setTint(moodColor);
			mMoodContainerRlList.get(position).setBackground(drawable);
		}
	}

	/**
	 * Guards the list lookups: position must be below 4, the list exactly four long, and the mood,
	 * title view and icon view non-null. A list of five moods fails for every position.
	 */
	private boolean moodCategoryListIsAvailable(List<PojoMood> moodList, int position) {
		return position < 4 && moodList.size() == 4
				&& moodList.get(position) != null
				&& mMoodTitleTvList.get(position) != null
				&& mMoodIconIvList.get(position) != null;
	}

	private void setupBlurredView() {
		if(mIsNoCabScenario){
			mBlurredView.setVisibility(View.VISIBLE);
		}else {
			mBlurredView.setVisibility(View.GONE);
		}
	}

	public void setupViewsAnimation(){
		// The four buttons pulse with different durations (1.5 to 1.9 s), so the pulses do not
		// stay in step.
		Animation shoppingButtonAnimation = AnimationUtils.loadAnimation(mActivity,R.anim.pulse_down);
		shoppingButtonAnimation.setDuration(1500);
		Animation restaurantButtonAnimation = AnimationUtils.loadAnimation(mActivity,R.anim.pulse_up);
		restaurantButtonAnimation.setDuration(1900);
		Animation loungeButtonAnimation = AnimationUtils.loadAnimation(mActivity,R.anim.pulse_up);
		loungeButtonAnimation.setDuration(1700);
		Animation workButtonAnimation = AnimationUtils.loadAnimation(mActivity,R.anim.pulse_down);
		workButtonAnimation.setDuration(1800);
		// Replaced on each call, so onDetach cancels only the four animations from the latest
		// call.
		animations = new ArrayList<>();
		animations.add(loungeButtonAnimation);
		animations.add(restaurantButtonAnimation);
		animations.add(shoppingButtonAnimation);
		animations.add(workButtonAnimation);

		mShoppingButton.startAnimation(shoppingButtonAnimation);
		mRestaurantButton.startAnimation(restaurantButtonAnimation);
		mLoungeButton.startAnimation(loungeButtonAnimation);
		mWorkButton.startAnimation(workButtonAnimation);
	}

	private void setupTimeCountDown(){
		// With no flight yet nothing starts; updateFlightUi calls back here once the flight
		// arrives.
		if(mFlight != null) {
			startCountDown();
		}
	}

	private void startCountDown() {
		// Example: departure at 10:00 to a destination other than LIS and now 08:00 gives (10:00 -
		// 30 min) - 08:00 = 90 minutes left.
		long lastLaunchDeparture = mFlight.getFrom_airport_timetable().getTime();
		long now = Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
		long timeToWalkToGate = mFlight.getTo_airport().equals("LIS") ? BOARDING_ARRIVAL_TIME_LISBON : BOARDING_ARRIVAL_TIME;
		long remainingTime = (lastLaunchDeparture - timeToWalkToGate) - now ;

		// toMinutes truncates, so 89 min 59 s shows as 89 minutes.
		long remainingTimeMin = TimeUnit.MILLISECONDS.toMinutes(remainingTime);
		// The label is shown only when fewer than 150 minutes are left before gate time; with 200
		// minutes it stays hidden.
		if(timerIsAvailable(remainingTimeMin)){
			mCountDown.setVisibility(View.VISIBLE);
			String text = remainingTimeMin + " minutes";
			mCountDown.setText(text);
			// Counts down the full remaining milliseconds, rewriting the label once a minute;
			// onFinish hides it when gate time is reached.
			mCountDownTimer = new CountDownTimer(remainingTime,1000*60) {
				@Override
				public void onTick(long millisUntilFinished) {
					String text = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) + " minutes";
					mCountDown.setText(text);
				}

				@Override
				public void onFinish() {
					mCountDown.setVisibility(View.GONE);
				}
			}.start();
		}else {
			mCountDown.setVisibility(View.GONE);
		}
	}

	private boolean timerIsAvailable(long remainingTimeMin) {
		return mFlight != null && remainingTimeMin < 150;
	}

	private void setupLoungeButton(){
		if(mViewModel.hasOrderLounge() || mViewModel.isMonaUser()){
			mLoungeTicketContainer.setVisibility(View.VISIBLE);
			if(mViewModel.isMonaUser()){
				mLoungeTicketButton.setVisibility(View.GONE);
			}else {
				mLoungeTicketButton.setVisibility(View.VISIBLE);
			}
		}else {
			mLoungeTicketContainer.setVisibility(View.GONE);
		}
	}


	private void setupFlightDependantViews(){
		setupTimeCountDown();
	}

	private void setupRunnerViews(){
		mRunnerIv.setVisibility(View.VISIBLE);
		// The runner row always shows the fixed one-minute string from resources.
		mNextTimeTv.setText(R.string.one_minute_time);
		mNextTimeTv.setVisibility(View.VISIBLE);
	}

	private void setupListeners(){
		mHideView.setOnClickListener(this);
		mLoungeButton.setOnClickListener(this);
		mRestaurantButton.setOnClickListener(this);
		mShoppingButton.setOnClickListener(this);
		mWorkButton.setOnClickListener(this);
		mLoungePoiButton.setOnClickListener(this);
		// Mona users get no listener on the ticket button, so only other users reach
		// loungeTicketButtonClicked.
		if(!mViewModel.isMonaUser()) mLoungeTicketButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// In the no-cab scenario every tap is dropped, including the one on hide_view.
		if(!mIsNoCabScenario){
			switch (view.getId()){
				case R.id.hide_view:
					hideViewClicked();
					break;
				case R.id.mff_shopping_lounge_button:
					// The analytics action is sent only while attached, but the modal below opens
					// either way.
					if (mActivity != null)
						mActivity.sendMonaAction(
								"MONA_Mood_Se_Detendre",
								"button_press");
					// Indexes 0 to 3 follow the order of the mood lists and of the data manager's
					// moods.
					moodButtonClicked(0);
					break;
				case R.id.mff_shopping_work_button:
					if (mActivity != null)
						mActivity.sendMonaAction(
								"MONA_Mood_Travailler",
								"button_press");
					moodButtonClicked(1);
					break;
				case R.id.mff_shopping_shopping_button:
					if (mActivity != null)
						mActivity.sendMonaAction(
								"MONA_Mood_Shopping",
								"button_press");
					moodButtonClicked(2);
					break;
				case R.id.mff_shopping_restaurant_button:
					if (mActivity != null)
						mActivity.sendMonaAction(
								"MONA_Mood_Se_Restaurer",
								"button_press");
					moodButtonClicked(3);
					break;
				case R.id.item_mona_service_right_button:
					loungeTicketButtonClicked();
					break;
				case R.id.item_mona_service_left_button:
					loungePoiButtonClicked();
					break;
			}
		}
	}

	private void hideViewClicked() {
		if(mActivity != null){
			mActivity.moveToNextCard();
		}
	}

	private void moodButtonClicked(int moodType){
		saveTemporaryStates();
		// Passes the flight's code, or null when no flight has been received yet.
		String flightOrigin = mFlight != null ? mFlight.getCode() : null;
		MonaMoodsModal moodsModal = MonaMoodsModal.newInstance(moodType,flightOrigin);
		moodsModal.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
		FragmentManager fragmentManager = getFragmentManager();
		// getFragmentManager returns null when the fragment is not attached, and then no modal
		// opens.
		if (fragmentManager != null)
			moodsModal.show(fragmentManager,moodsModal.getTag());
	}

	private void loungeTicketButtonClicked() {
		saveTemporaryStates();
		List<PojoOrderInfo> lounges = mViewModel.getListLounge();
		// A null or empty list does nothing; more than one order opens a bottom sheet to choose
		// from; exactly one opens its QR screen directly.
		if (lounges != null && lounges.size() > 0) {
			if(lounges.size() > 1){
				showBottomSheetBookLayout(TYPE_LOUNGE);
			}else {
				if (mActivity != null) {
					Intent intent = new Intent(mActivity, QROrderActivity.class);
					// A null order opens the QR screen without the order extra, and that screen closes at once.
					if (lounges.get(0) != null) {
						intent.putExtra("extra_info_order_json", lounges.get(0).getStamp());
					}
					mActivity.startActivity(intent);
					// Slides the new screen up from the bottom, with no exit animation for the
					// current one.
					mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.none);
				}
			}
		}
	}

	private void loungePoiButtonClicked() {
		saveTemporaryStates();
		if(mActivity != null) {
			Intent intent = new Intent(mActivity, MapsActivity.class);
			// If the POI is missing or has no stamp, the map opens without the extra.
			PojoPoi poi = ADLDataManager.getInstance().getPoiByName(POI_LOUNGE_T2);
			if(poi != null && poi.getStamp() != null)
				intent.putExtra("stamp_poi",poi.getStamp());
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.none);
		}
	}

	private void showBottomSheetBookLayout(int type){
		if(getActivity() != null) {
			BottomSheetOrderList orderListFragment = BottomSheetOrderList.newInstance(type);
			orderListFragment.show(getActivity().getSupportFragmentManager(), orderListFragment.getTag());
		}
	}

	private void saveTemporaryStates(){
		if (mActivity != null) {
			// Records page 4 and raises the activity's savedMonaBubbleOpening to at least 402
			// without ever lowering it: 300 becomes 402, while 450 stays 450.
			ADLDataManager.getInstance().setTemporaryPage(4);
			if(mActivity.savedMonaBubbleOpening < 402)
				mActivity.savedMonaBubbleOpening = 402;
		}
	}


	public void updateFlightUi(PojoFlight flight){
		mFlight = flight;
		// Before the views are bound the flight is only stored, and onActivityCreated picks it up
		// through setupTimeCountDown.
		if(activityCreated) setupFlightDependantViews();
	}

	private void getArgs(){
		if(getArguments() != null){
			// Missing keys fall back to position 0 and a cab scenario.
			mCurrentPosition = getArguments().getInt("POSITION_BUNDLE_KEY", 0);
			mIsNoCabScenario = getArguments().getBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", false);
		}
	}
}
