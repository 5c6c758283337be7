/*
 * Shows the end of enrolment: on creation it records biometry and enrolment as done in the data
 * manager, and on start it plays a confetti animation on API 28 and up or shows a static
 * placeholder below that. The finish button opens the flight follow screen in a fresh task with
 * the stored flight stamp, while back simply closes this screen.
 */
package com.velbefen.flyon.mona.connexion;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ch.norberen.data.ADLDataManager;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.airbnb.lottie.LottieAnimationView;

public class MonaFinishActivity extends ADLActivity {

  private static final String TAG = "MonaFinishActivity";

  TextView mFinishButton;
  private ProgressBar mProgressBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mona_finish);

    setupViews();
    setupPreferencesData();
  }

  @Override
  protected void onStart() {
    super.onStart();

    int buildVersion = Build.VERSION.SDK_INT;

    LottieAnimationView confetti = findViewById(R.id.finish_activity_confetti);
    ImageView placeholder = findViewById(R.id.finish_activity_confetti_placeholder);

    // Below API 28 the Lottie animation is hidden and a static image is shown in its place.
    if (buildVersion < 28) {
      confetti.setVisibility(View.GONE);
      placeholder.setVisibility(View.VISIBLE);
    } else {
      confetti.setVisibility(View.VISIBLE);
      placeholder.setVisibility(View.GONE);
      // Runs in onStart, so the confetti plays again each time the screen becomes visible.
      confetti.playAnimation();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
    overridePendingTransition(R.anim.nothing, R.anim.slide_out);
  }

  private void setupViews() {
    mFinishButton = findViewById(R.id.mona_finish_button);
    mFinishButton.setOnClickListener(view -> goToMonaTimelineActivity());

    ImageView backButton = findViewById(R.id.mona_back_button);
    backButton.setOnClickListener(view -> onBackPressed());

    mProgressBar = findViewById(R.id.mona_finish_progress_bar);
  }

  private void setupPreferencesData() {
    // Both flags are set as soon as the screen is created, before the user taps finish.
    ADLDataManager.getInstance().setMonaBiometryStatus(true);
    ADLDataManager.getInstance().setMonaEnrolmentStatus(true);
  }

  private void goToMonaTimelineActivity() {
    String ref = ADLDataManager.getInstance().getEnrollmentFlightStamp();

    Intent timelineIntent = new Intent(this, MonaFollowFlightActivity.class);
    // Clearing the task drops the enrolment screens, so back from the follow screen does not
    // return into the flow.
    timelineIntent.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    timelineIntent.putExtra("flight_stamp", ref);
    startActivity(timelineIntent);
    overridePendingTransition(R.anim.slide_in, R.anim.nothing);
  }
}
