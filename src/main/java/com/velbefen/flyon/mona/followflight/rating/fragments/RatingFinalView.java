/*
 * Final step of the rating flow: its continue button marks the rating finished in the shared view
 * model and then relaunches MainActivity as a fresh task. It must be a child of
 * MonaRatingFragment, because it takes the view model from that parent's public field.
 */
package com.velbefen.flyon.mona.followflight.rating.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.velbefen.flyon.MainActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.velbefen.flyon.mona.followflight.rating.MonaRatingFragment;
import com.velbefen.flyon.mona.followflight.rating.viewmodel.RatingViewModel;

public class RatingFinalView extends Fragment {

    private static final String TAG = "RatingPositiveSurvey";

    private MonaFollowFlightActivity mActivity;
    private RatingViewModel mViewModel;

    private View mContentView;

    // FinalView View
    private RelativeLayout mCloseButton;

    public static RatingFinalView newInstance() {
        Bundle args = new Bundle();
        RatingFinalView fragment = new RatingFinalView();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is MonaFollowFlightActivity.
        mActivity = (MonaFollowFlightActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_rating_final, container, false);
        // Reuses the parent's instance, so the finish flag is set on the same data the earlier
        // steps filled.
        mViewModel = ((MonaRatingFragment)getParentFragment()).mViewModel;
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views must be found before setupListeners attaches the click handler to the close
        // button.
        setupViews();
        setupUIViews();
        setupViewModelListeners();
        setupListeners();
    }

    private void setupViewModelListeners() {
    }

    private void setupViews() {
        mCloseButton = mContentView.findViewById(R.id.rating_finale_continue_button);
    }
    private void setupUIViews() {

    }

    private void setupListeners() {
        mCloseButton.setOnClickListener(v -> {
            mViewModel.setRatingFinish();
            Intent intent = new Intent(mActivity, MainActivity.class);
            // CLEAR_TASK together with NEW_TASK drops the current task, so pressing back does not
            // return to the rating screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("arg_position", 0);
            startActivity(intent);
        });
    }
}
