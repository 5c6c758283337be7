/*
 * Shows the timeline card that offers to upload a boarding pass. The fragment inflates its layout
 * in onCreateView, then wires two clicks once the activity is created: the upload button starts
 * MonaUploadCabActivity, and the hide view asks the host MonaFollowFlightActivity to move to the
 * next card.
 */
package com.velbefen.flyon.mona.followflight.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.connexion.MonaUploadCabActivity;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;

public class MonaFlightBoardingPassFragment extends Fragment {

    private MonaFollowFlightActivity mActivity;
    public RelativeLayout mHideView;
    private View mContentView;

    private int mCurrentPosition;

    private OnMonaFragmentListener mCallback;
    private boolean activityCreated;
    public boolean mMonaAnimationDone;

    // newInstance constructor for creating fragment with arguments
    public static MonaFlightBoardingPassFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("POSITION_BUNDLE_KEY", page);
        MonaFlightBoardingPassFragment fragmentFlight = new MonaFlightBoardingPassFragment();
        fragmentFlight.setArguments(args);
        return fragmentFlight;
    }

    public void setOnMonaFragmentListener(OnMonaFragmentListener listener){
        mCallback = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The page position comes from the arguments and defaults to 0 when no arguments are set.
        mCurrentPosition = getArguments() != null ? getArguments().getInt("POSITION_BUNDLE_KEY"):0;
        mContentView = inflater.inflate(R.layout.fragment_mona_flight_upload_cab, container, false);

        return mContentView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a MonaFollowFlightActivity; the
        // reference is cleared in onDetach.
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

        // setupViews must run before setupListeners, because the hide view it looks up gets a
        // listener there.
        setupViews();
        setupUIViews();
        setupListeners();

        activityCreated = true;

    }

    private void setupViews() {
        mHideView = mContentView.findViewById(R.id.hide_view);
    }

    private void setupUIViews(){

    }


    private void setupListeners() {
        mContentView.findViewById(R.id.mff_upload_cab_upload_cab_button).setOnClickListener(view -> uploadCabButtonClicked());
        mHideView.setOnClickListener(view -> hideViewClicked());
    }

    private void uploadCabButtonClicked() {
        Intent intent = new Intent(getActivity(), MonaUploadCabActivity.class);
        // Marks the launch as coming from the timeline for the upload activity.
        intent.putExtra("ARG_FROM_TIMELINE", true);
        startActivity(intent);
    }



    private void hideViewClicked() {
        // Does nothing once the fragment is detached, because mActivity is null then.
        if (mActivity != null) {
            mActivity.moveToNextCard();
        }
    }
}
