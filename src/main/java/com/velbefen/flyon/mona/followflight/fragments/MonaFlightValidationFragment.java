/*
 * Shows the validation card of the flight timeline: a large title whose text depends on whether
 * the user is a Mona user, a small text shown only to other users, and the blurred overlay for the
 * no-cab scenario. Instances come from newInstance, the bundle is read in onCreateView, and
 * onActivityCreated takes the activity-scoped shared view model and then binds the views, fills
 * them and wires the clicks. onResume fills the texts again, so they follow changes to the view
 * model's saved time or user flag. Tapping the hide view asks the activity to move to the next
 * card.
 */
package com.velbefen.flyon.mona.followflight.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.velbefen.flyon.mona.followflight.viewmodel.MonaFlightSharedViewModel;

public class MonaFlightValidationFragment extends Fragment {

	private MonaFollowFlightActivity mActivity;
	private MonaFlightSharedViewModel mViewModel;

	private OnMonaFragmentListener mCallback;

	//Views
	private View mContentView;
	private TextView mBigText;
	private TextView mSmallText;
	private RatingBar mRatingBar;
	private RelativeLayout mHideView;
	private RelativeLayout mBlurredView;
	private RelativeLayout mValidationButton;



	//Local
	private int mCurrentPosition;
	private boolean activityCreated;
	private boolean mIsNoCabScenario;


	public static MonaFlightValidationFragment newInstance(int position, boolean isNoCabScenario){
		Bundle arguments = new Bundle();
		arguments.putInt("POSITION_BUNDLE_KEY", position);
		arguments.putBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", isNoCabScenario);
		MonaFlightValidationFragment fragment = new MonaFlightValidationFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	public void setOnMonaFragmentListener(OnMonaFragmentListener listener){
		this.mCallback = listener;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// The position is read here; getArgs below reads only the no-cab flag.
		mCurrentPosition = getArguments() != null ? getArguments().getInt("POSITION_BUNDLE_KEY") : 0;
		mContentView = inflater.inflate(R.layout.fragment_mona_flight_validation, container, false);
		getArgs();
		return mContentView;
	}

	private void getArgs(){
		if(getArguments() != null){
			mIsNoCabScenario = getArguments().getBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", false);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast means only MonaFollowFlightActivity can host this fragment; any other host
		// throws ClassCastException here.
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
			// Scoped to the activity, so sibling fragments of the same activity get the same view
			// model instance.
			mViewModel = ViewModelProviders.of(mActivity).get(MonaFlightSharedViewModel.class);
		}
		setupViews();
		setupUIViews();
		setupListeners();
		activityCreated = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// In the fragment lifecycle onResume comes after onActivityCreated, so the views are
		// already bound when the texts are filled again.
		setupUIViews();
	}

	private void setupViews(){
		mHideView = mContentView.findViewById(R.id.hide_view);
		mBlurredView = (RelativeLayout)mContentView.findViewById(R.id.mff_blurred_layout);
		mBigText = mContentView.findViewById(R.id.mff_validation_big_text);
		mSmallText = mContentView.findViewById(R.id.mff_validation_small_text);
		mRatingBar = mContentView.findViewById(R.id.mff_validation_rating_bar);
		mValidationButton = mContentView.findViewById(R.id.mfff_validation_button);
	}

	private void setupUIViews(){
		setupBigTitle();
		setupSmallTitle();
		setupBlurredView();
	}

	private void setupBlurredView() {
		if(mIsNoCabScenario){
			mBlurredView.setVisibility(View.VISIBLE);
		}else {
			mBlurredView.setVisibility(View.GONE);
		}
	}

	private void setupBigTitle() {
		// Mona users see a title with the saved time highlighted; other users get a fixed title
		// plus the small text.
		if(mViewModel.isMonaUser()){
			setupBiometryBigTitle();
		}else {
			String noBiometryBigText = getResources().getString(R.string.mona_timeline_validation_no_biometry_big_text);
			mBigText.setText(noBiometryBigText);
		}
	}

	private void setupSmallTitle() {
		if(mViewModel.isMonaUser()){
			mSmallText.setVisibility(View.GONE);
		}else {
			mSmallText.setVisibility(View.VISIBLE);
		}
	}

	private void setupBiometryBigTitle(){
		String savedHour = mViewModel.getSavedTime();
		String savedBigText = getResources().getString(R.string.mona_timeline_validation_biometry_big_text);
		String bigText = String.format(savedBigText,savedHour);
		// The first occurrence of the hour is colored. With a template like "Be back at %s" and
		// "14:30", the text is "Be back at 14:30", the start is 11 and the end is 16.
		int hourStartPos = bigText.indexOf(savedHour);
		int hourEndPos = hourStartPos + savedHour.length();

		Spannable spannable = new SpannableString(bigText);
		// SPAN_EXCLUSIVE_EXCLUSIVE leaves any text later inserted at either edge of the hour
		// uncolored.
		spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.mona_primary_color)),hourStartPos,hourEndPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mBigText.setText(spannable, TextView.BufferType.SPANNABLE);
	}

	private void setupListeners(){
		mHideView.setOnClickListener((view) -> hideViewClicked());
		mValidationButton.setOnClickListener((view) -> validationButtonClicked());
	}

	private void hideViewClicked() {
		if(mActivity != null){
			mActivity.moveToNextCard();
		}
	}

	private void validationButtonClicked() {

	}
}
