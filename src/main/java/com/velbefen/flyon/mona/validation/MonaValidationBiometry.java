/*
 * Builds the screen in two stages. onCreate inflates the layout, binds the views and registers the
 * close button and the agent-result callbacks, and onPostCreate then attaches the page adapter and
 * marks the first dot. On a confirmation the screen returns to MonaFollowFlightActivity with a
 * confirmation flag. On a rejection it clears the stored biometry data and opens MainActivity at
 * position 0, and a cancel takes the same path as the close button.
 */
package com.velbefen.flyon.mona.validation;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.data.ADLDataManager;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.MainActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.velbefen.flyon.mona.followflight.viewmodel.MonaFlightSharedViewModel;
import com.velbefen.flyon.mona.validation.adapters.ValidationBiometryPageAdapter;

/**
 * Activity form of the biometry validation screen. It has only two dots, so the adapter's third
 * (names) page leaves both inactive, and it reacts to the agent's result.
 */
public class MonaValidationBiometry extends ADLActivity {

    // View Model
    private MonaFlightSharedViewModel mViewModel;

    // Views
    private ImageView mCloseButton;
    private ViewPager mViewPager;
    private ImageView mFirstDot;
    private ImageView mSecondDot;

    private static final int ACTIVE_DOT_RES = R.drawable.ic_active_validation_dot;
    private static final int INACTIVE_DOT_RES = R.drawable.ic_inactive_validation_dot;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mona_validation_biometry);
        // Scoped to this activity, so it is a separate instance from the one held by any other
        // activity.
        mViewModel = ViewModelProviders.of(this).get(MonaFlightSharedViewModel.class);
        setupViews();
        setupListeners();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has bound the pager and dot views that setupUiViews uses.
        setupUiViews();
    }

    // Setup
    private void setupViews() {
        mCloseButton = findViewById(R.id.mona_validation_bio_close_button);
        mViewPager = findViewById(R.id.mona_validation_bio_view_pager);
        mFirstDot = findViewById(R.id.mona_validation_bio_first_dot);
        mSecondDot = findViewById(R.id.mona_validation_bio_second_dot);
    }

    private void setupUiViews() {
        setupViewPager();
        setupDots(0);
    }

    private void setupViewPager() {
        mViewPager.setAdapter(new ValidationBiometryPageAdapter(this));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setupDots(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reloads both dot drawables on every page change, not only the two whose state changed.
     */
    private void setupDots(int position) {
        int firstDotRes = position == 0 ?
                ACTIVE_DOT_RES :
                INACTIVE_DOT_RES;

        int secondDotRes = position == 1 ?
                ACTIVE_DOT_RES :
                INACTIVE_DOT_RES;

        mFirstDot.setImageDrawable(getResources().getDrawable(firstDotRes));
        mSecondDot.setImageDrawable(getResources().getDrawable(secondDotRes));
    }

    private void setupListeners() {
        mCloseButton.setOnClickListener(view -> closeButtonClicked());

        // Listen for mona agent result
        mViewModel.setMonaAgentResultListener(true, new MonaFlightSharedViewModel.MonaAgentResultCallback() {
            @Override
            public void onConfirmationCall() {
                runOnUiThread(() -> {
                    Intent intent = new Intent(MonaValidationBiometry.this, MonaFollowFlightActivity.class);
                    intent.putExtra("EXTRA_BIOMETRY_CONFIRMED", true);
                    // CLEAR_TOP brings an existing MonaFollowFlightActivity in the task to the
                    // front and finishes the activities above it, including this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                });
            }

            @Override
            public void onRejectCall() {
                runOnUiThread(() -> {
                    // The stored biometry data is deleted before leaving, so the rejected capture
                    // is not kept.
                    ADLDataManager.getInstance().deleteMonaBiometryData();
                    Intent intent = new Intent(MonaValidationBiometry.this, MainActivity.class);
                    intent.putExtra("arg_position", 0);
                    startActivity(intent);
                });
            }

            @Override
            public void onCanceledCall() {
                // A cancel is handled exactly like a tap on the close button.
                runOnUiThread(() -> closeButtonClicked());
            }
        });
    }

    // Actions
    private void closeButtonClicked() {
        // Resets the agent call state before going back. The followed flight's code is read
        // directly, so a followed flight must be set whenever this runs; the code is passed on as
        // flight_stamp.
        ADLDataManager.getInstance().resetBiometryAgentCall();
        Intent intent = new Intent(this, MonaFollowFlightActivity.class);
        String flightStamp = ADLDataManager.getInstance().getFollowedFlight().getCode();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("flight_stamp", flightStamp);
        startActivity(intent);
    }
}
