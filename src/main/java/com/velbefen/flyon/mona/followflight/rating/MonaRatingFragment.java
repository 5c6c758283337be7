/*
 * Runs a multi-step rating flow inside one container. It gets a RatingViewModel scoped to itself
 * and observes that model's progress position, and on each emission it replaces the single child
 * tagged RATING_FRAGMENT_TAG with the step fragment for that position. Child steps read the shared
 * view model through the public mViewModel field, which is set in onCreateView before
 * onActivityCreated adds any child. The no-cab flag from the arguments is handed to the stars step
 * and decides whether the blurred overlay shows. On destroy, saved answers are cleared unless the
 * flow reached the final step or the activity is changing configuration.
 */
package com.velbefen.flyon.mona.followflight.rating;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.MonaFlightConstants;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.velbefen.flyon.mona.followflight.fragments.OnMonaFragmentListener;
import com.velbefen.flyon.mona.followflight.rating.fragments.RatingFinalView;
import com.velbefen.flyon.mona.followflight.rating.fragments.RatingNegativeSurvey;
import com.velbefen.flyon.mona.followflight.rating.fragments.RatingPositiveSurvey;
import com.velbefen.flyon.mona.followflight.rating.fragments.RatingStarsFragment;
import com.velbefen.flyon.mona.followflight.rating.viewmodel.RatingViewModel;

public class MonaRatingFragment extends Fragment {

    private static final String TAG = "MonaRatingFragment";

    public FragmentManager fragmentManager;
    /**
     * Set in onAttach by casting the host activity, so hosting this fragment in any other activity
     * throws ClassCastException; cleared again in onDetach.
     */
    public MonaFollowFlightActivity mActivity;
    public RatingViewModel mViewModel;

    private View mContentView;

    //Callback
    private OnMonaFragmentListener mCallback;

    // args
    private boolean mIsNoCabScenario;

    private RelativeLayout mBlurredView;

    /**
     * Current step as read by getFragment: 0 is the stars step, 1 the positive survey, 2 the
     * negative survey and 3 the final view; onDestroy checks it against 3.
     */
    public int mProgressPosition;

    public View mHideView;


    private MonaFlightConstants.TIMELINE_SCENARIO mScenario;

    /**
     * Tag under which the one visible step is added, so setupFragment can find and remove it
     * before adding the next.
     */
    public static final String RATING_FRAGMENT_TAG = "RATING_FRAGMENT_TAG";

    public MonaRatingFragment() {
        // Required empty public constructor
    }

    public static MonaRatingFragment newInstance(boolean isNoCabScenario) {
        Bundle args = new Bundle();
        MonaRatingFragment fragment = new MonaRatingFragment();
        args.putBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", isNoCabScenario);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (MonaFollowFlightActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    public void setOnMonaFragmentListener(OnMonaFragmentListener callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_mona_rating, container, false);
        // Scoped to this fragment, so the same instance survives a configuration change and is the
        // one the child steps fetch from this fragment.
        mViewModel = new ViewModelProvider(this).get(RatingViewModel.class);
        // A view model kept across a configuration change keeps its answers.
        if (savedInstanceState == null || mViewModel.getRatingData() == null) {
            mViewModel.initMonaRatingData();
        }
        // Starts at the stars step; the progress observer set up in onActivityCreated overwrites
        // this when the model delivers a position.
        mProgressPosition = 0;
        // Must run before setupBlurredView and before the stars step is built, because both read
        // mIsNoCabScenario.
        getArgs();
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
        setupViewModelListeners();
        // setupFragment is called here only on a fresh start, because after a restore the child
        // fragment manager brings back the previous step.
        if (savedInstanceState == null) {
            setupFragment();
        }
        setupBlurredView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saved answers are kept when leaving from the final step (position 3) or across a
        // configuration change; from any other step they are cleared.
        if (mProgressPosition != 3
                && !(getActivity() != null && getActivity().isChangingConfigurations())) {
            mViewModel.clearSavedData();
        }
    }

    private void setupViewModelListeners() {
        // Each emission, even a repeat of the current position, rebuilds and replaces the visible
        // step; it is bound to the view lifecycle, so it stops when the view is destroyed.
        mViewModel.getProgressPosition().observe(this.getViewLifecycleOwner(), progressPosition -> {
            mProgressPosition = progressPosition;
            setupFragment();
        });

        mViewModel.getError().observe(this.getViewLifecycleOwner(), error -> {
            if (error) {
                Toast.makeText(mActivity, "Une erreur inconnue est survenue, veuillez réessayer", Toast.LENGTH_SHORT).show();
                // Reset so the toast shows once per reported error and not again on a later
                // emission or re-subscription.
                mViewModel.setError(false);
            }
        });
    }

    private void setupViews() {
        mHideView = mContentView.findViewById(R.id.hide_view);
        mBlurredView = mContentView.findViewById(R.id.mff_blurred_layout);
    }

    private void getArgs() {
        if (getArguments() != null) {
            mIsNoCabScenario = getArguments().getBoolean("NO_CAB_SCENARIO_BUNDLE_KEY", false);
        }
    }

    private void setupFragment() {
        fragmentManager = getChildFragmentManager();
        // Remove and add happen in one transaction, so the container holds at most one step tagged
        // RATING_FRAGMENT_TAG.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(RATING_FRAGMENT_TAG);
        if (fragment != null) {
            ft.remove(fragment);
        }
        fragment = getFragment();
        ft.setCustomAnimations(android.R.anim.fade_in, R.anim.left_to_right);
        ft.add(R.id.rating_fragment_container, fragment, RATING_FRAGMENT_TAG);
        ft.commit();
    }

    private Fragment getFragment() {
        Fragment fragment;
        // Any position other than 1, 2 or 3, including 0, falls through to the stars step; for
        // example, position 2 yields the negative survey.
        switch (mProgressPosition) {
            case 3:
                fragment = RatingFinalView.newInstance();
                break;
            case 2:
                fragment = RatingNegativeSurvey.newInstance();
                break;
            case 1:
                fragment = RatingPositiveSurvey.newInstance();
                break;
            default:
                fragment = RatingStarsFragment.newInstance(mIsNoCabScenario);
        }

        return fragment;
    }

    private int getProgressionValue(MonaFlightConstants.RATING_PROGRESSION currentProgress) {
        return currentProgress.getPosition();
    }

    private void setupBlurredView() {
        // The blurred layout is shown only in the no-cab scenario and is removed from layout
        // otherwise.
        if (mIsNoCabScenario) {
            mBlurredView.setVisibility(View.VISIBLE);
        } else {
            mBlurredView.setVisibility(View.GONE);
        }
    }

}
