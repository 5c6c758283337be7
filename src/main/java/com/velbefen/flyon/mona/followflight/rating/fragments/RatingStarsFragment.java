/*
 * Shows a five-star rating row with a face image, a caption and a continue button, all redrawn
 * from one rate position that lives in the parent fragment's RatingViewModel. A star tap sends the
 * star's index to the view model through updateRate, and the view model's rate LiveData then calls
 * back into setupUIViews to rebuild the stars, face, caption and button. The continue button asks
 * the view model for NEGATIVE progression when the rate is 0 and POSITIVE when it is higher. Star
 * and button clicks are handled only when the fragment was created with clicks enabled, and the
 * parent must be a MonaRatingFragment because onCreateView borrows its view model.
 */
package com.velbefen.flyon.mona.followflight.rating.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.MonaFlightConstants;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.velbefen.flyon.mona.followflight.rating.MonaRatingFragment;
import com.velbefen.flyon.mona.followflight.rating.viewmodel.RatingViewModel;

public class RatingStarsFragment extends Fragment {

    /**
     * Number of star views built on every redraw; getStarIcon treats index 4 as the last star for
     * margins, so the two values must change together.
     */
    private static final int    STARS_NUMBER        = 5;
    private static final int    disableStar         = R.drawable.ic_mona_grey_star;
    private static final int    enableStar          = R.drawable.ic_mona_red_star;
    private static final int    monaInitFace        = R.drawable.ic_mona_rate_holder;
    /**
     * Indexed by rate position 0 to 4; position -1 shows monaInitFace instead.
     */
    private static final int[]  monaFaceList        = {
            R.drawable.ic_mona_rate_0,
            R.drawable.ic_mona_rate_1,
            R.drawable.ic_mona_rate_2,
            R.drawable.ic_mona_rate_3,
            R.drawable.ic_mona_rate_4
    };

    /**
     * Indexed like monaFaceList; position -1 or any index past the end shows an empty caption.
     */
    private static final int[]  monaTextList        = {
            R.string.rating_state_0,
            R.string.rating_state_1,
            R.string.rating_state_2,
            R.string.rating_state_3,
            R.string.rating_state_4,
    };


    private static final String TAG                 = "RatingStarsFragment";

    private ImageView                   mMonaFace;
    private TextView                    mMonaRateTv;
    private LinearLayout                mStarsContainer;
    private RelativeLayout              mContinueButton;

    public static final String            ARG_ENABLE_CLICKS   = "ARG_ENABLE_CLICKS";
    private MonaFollowFlightActivity    mActivity;
    private View                        mContentView;
    private RatingViewModel             mViewModel;

    /**
     * -1 means no star chosen, 0 to 4 is the index of the highest filled star; it is set by
     * starClicked and again by the rate observer.
     */
    private int                         ratePosition        = -1;
    private boolean                     mEnableClicks;

    public RatingStarsFragment() {
        // Required empty public constructor
    }

    /**
     * The flag is inverted before storing: newInstance(true) stores false under ARG_ENABLE_CLICKS,
     * so stars and the continue button ignore taps.
     */
    public static RatingStarsFragment newInstance(boolean disableClicks) {
        // Return instance
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_ENABLE_CLICKS, !disableClicks);
        RatingStarsFragment fragment = new RatingStarsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach( @NonNull Context context) {
        super.onAttach(context);
        // Host must be a MonaFollowFlightActivity; it supplies resources and drawables for every
        // redraw and is null again after onDetach.
        mActivity = (MonaFollowFlightActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to true only when arguments exist without the key; with no arguments at all
            // the field keeps Java's default of false.
            mEnableClicks = getArguments().getBoolean(ARG_ENABLE_CLICKS, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_rating_stars, container, false);
        // Uses the parent's view model instance, so this fragment and the parent read and write
        // the same rate.
        mViewModel = ((MonaRatingFragment) getParentFragment()).mViewModel;
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // setupViews must run first because every later step uses the looked-up views; the direct
        // setupUIViews call draws the current ratePosition before the observer delivers any value.
        super.onActivityCreated(savedInstanceState);
        setupViews();
        setupViewModelListeners();
        setupUIViews();
        setupListeners();
    }

    private void setupViewModelListeners() {
        // When rate value change => Adapt ui Layout
        mViewModel.getRate()
                .observe(getViewLifecycleOwner(), rate -> {
                    // Redraws from the published value rather than the clicked one, so the screen
                    // always reflects what the view model holds.
                    ratePosition = rate;
                    setupUIViews();
                });


    }

    private void setupViews() {
        mMonaFace = mContentView.findViewById(R.id.rating_stars_face_iv);
        mStarsContainer = mContentView.findViewById(R.id.rating_stars_stars_container);
        mMonaRateTv = mContentView.findViewById(R.id.rating_stars_rate_tv);
        mContinueButton = mContentView.findViewById(R.id.rating_stars_continue_button);
    }


    private void setupUIViews() {
        setupMonaFace();
        setupRateText();
        setupStarsView();
        setupContinueButton();
    }

    private void setupContinueButton() {
        // The button is shown enabled and clickable only once a star is chosen, i.e. ratePosition
        // 0 or more.
        Drawable buttonBackground = ratePosition > -1 ? ContextCompat.getDrawable(mActivity, R.drawable.background_mona_rating_button_enable) :
                ContextCompat.getDrawable(mActivity, R.drawable.background_mona_rating_button_disable);
        mContinueButton.setEnabled(ratePosition > -1);
        mContinueButton.setBackground(buttonBackground);
    }

    private void setupMonaFace() {
        // A position at or beyond the list length leaves the previous face image in place.
        if(ratePosition == -1){
            mMonaFace.setImageResource(monaInitFace);
        } else if(ratePosition < monaFaceList.length){
            mMonaFace.setImageResource(monaFaceList[ratePosition]);
        }
    }

    private void setupRateText() {
        if(ratePosition == -1 || ratePosition >= monaTextList.length){
            mMonaRateTv.setText("");
        } else {
            mMonaRateTv.setText(mActivity.getResources().getString(monaTextList[ratePosition]));
        }
    }


    /**
     * Rebuilds the row from scratch each time, so the fill state and click listeners always match
     * the current ratePosition.
     */
    private void setupStarsView() {
        // Remove all views
        mStarsContainer.removeAllViews();
        // Add stars icon
        for (int position = 0; position < STARS_NUMBER; position++) {
            View starIconView = getStarIcon(position);
            starIconView.setOnClickListener(this::starClicked);
            // Add view to container
            mStarsContainer.addView(starIconView);
        }
    }

    private void starClicked(View starView) {
        if (mEnableClicks) {
            // If click on the first star and the rate is 1 -> user click on the first star so the rate is 0 too
            if (ratePosition == 0 && String.valueOf(starView.getTag()).equals("0")) {
                ratePosition = -1;
            } else {
                ratePosition = Integer.parseInt(String.valueOf(starView.getTag()));
            }
            // The UI is not redrawn here; the view model posts the new rate and the observer
            // redraws once it is delivered.
            mViewModel.updateRate(ratePosition);
        }
    }

    private View getStarIcon(int position) {
        ImageView starIconImageView = new ImageView(getContext());
        // Stars up to and including ratePosition are filled: ratePosition 2 fills indices 0, 1 and
        // 2, and -1 fills none.
        int starSource = position <= ratePosition ? enableStar : disableStar;
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Gives the first star an extra left margin and every star except index 4 a right margin,
        // so there is one 8sdp gap before the row, between stars, and none after the last star.
        imageParams.setMargins(position == 0 ? mActivity.getResources().getDimensionPixelOffset(R.dimen._8sdp) : 0,
                0, position != 4 ? mActivity.getResources().getDimensionPixelOffset(R.dimen._8sdp) : 0, 0);
        starIconImageView.setImageResource(starSource);
        starIconImageView.setLayoutParams(imageParams);
        // The index is stored as a string tag and parsed back into the rate in starClicked.
        starIconImageView.setTag(String.valueOf(position));
        starIconImageView.setClickable(true);
        starIconImageView.setFocusable(true);
        return starIconImageView;
    }

    private void setupListeners() {
        // With clicks disabled no listener is attached, so the button does nothing even when it is
        // drawn enabled.
        if (mEnableClicks) {
            mContinueButton.setOnClickListener(v -> continueButtonClicked());
        }
    }

    /**
     * Rate -1 sends no progression; the button is also disabled in that state.
     */
    private void continueButtonClicked() {
        if (ratePosition == 0) {
            mViewModel.updateProgression(MonaFlightConstants.RATING_PROGRESSION.NEGATIVE);
        } else if (ratePosition > 0) {
            mViewModel.updateProgression(MonaFlightConstants.RATING_PROGRESSION.POSITIVE);
        }
    }

}
