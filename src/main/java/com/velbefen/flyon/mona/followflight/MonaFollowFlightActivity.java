/*
 * Runs the followed-flight screen. onCreate loads the flight named by the extra and hands this
 * activity and the flight to the layout's binding. It also creates the shared view model and fills
 * the pager with one card per scenario step. The public methods let the cards drive the screen:
 * they move to the next card, show or hide the bubble and progress view, lock the pager during
 * background work, show the enrolment result and open the boarding-pass screen. The departure and
 * arrival getters format the flight times for display.
 */
package com.velbefen.flyon.mona.followflight;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.ui.CustomViewPager;
import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.databinding.ActivityMonaFollowFlightBinding;
import com.velbefen.flyon.mona.connexion.MonaConnexionActivity;
import com.velbefen.flyon.mona.followflight.adapters.MonaFlightPageAdapter;
import com.velbefen.flyon.mona.followflight.adapters.ZoomOutPageTransformer;
import com.velbefen.flyon.mona.followflight.modals.SettingsModal;
import com.velbefen.flyon.mona.followflight.viewmodel.MonaFlightSharedViewModel;
import com.velbefen.flyon.mona.validation.MonaBiometryValidationModal;

/** Timeline of the flight followed in the MONA flow (extra "flight_stamp"): one card per step of the user's scenario. */
public class MonaFollowFlightActivity extends ADLActivity {
    /**
     * Carries the flight id used to look up the flight and to seed the view model.
     */
    public static final String EXTRA_FLIGHT_STAMP = "flight_stamp";

    private ActivityMonaFollowFlightBinding binding;
    private PojoFlight mFlight;
    public int savedMonaBubbleOpening;
    public boolean biometryValidationConfirmed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mona_follow_flight);
        String flightStamp = getIntent().getStringExtra(EXTRA_FLIGHT_STAMP);
        // Without the extra, mFlight stays null, and the time getters then return null.
        mFlight = flightStamp == null ? null : ADLDataManager.getInstance().getFlightById(flightStamp);
        // Sets the layout's activity and flight binding variables.
        binding.setActivity(this);
        binding.setFlight(mFlight);

        // Scoped to the activity, so it survives configuration changes, and any fragment asking
        // the activity's provider gets this same instance.
        MonaFlightSharedViewModel viewModel = new ViewModelProvider(this).get(MonaFlightSharedViewModel.class);
        viewModel.setFlightStamp(flightStamp);
        MonaFlightPageAdapter adapter = new MonaFlightPageAdapter(getSupportFragmentManager(), flightStamp, viewModel.getUserScenario());
        binding.mffViewPager.setAdapter(adapter);
        // false keeps the normal drawing order of pages while ZoomOutPageTransformer animates
        // them.
        binding.mffViewPager.setPageTransformer(false, new ZoomOutPageTransformer());
        // The bubble shows only while no boarding pass has been uploaded.
        binding.mffNoCabBubbleContainer.setVisibility(viewModel.isCabUploaded() ? View.GONE : View.VISIBLE);

        binding.monaFollowFlightBackButton.setOnClickListener(v -> onBackPressed());
        binding.mffTicketsButton.setOnClickListener(v -> openCabActivity());
        binding.mffSettingsButton.setOnClickListener(v -> {
            sendMonaAction("MONA_Settings", "button_press");
            SettingsModal.newInstance().show(getSupportFragmentManager(), "SettingsModal");
        });
        binding.mffMonaBubble.setOnClickListener(v -> closeMonaBubble());
    }

    public String getStatusTimeDeparture() {
        // Formats the departure time in the departure airport's zone, or returns null when there
        // is no flight or timetable.
        return mFlight == null ? null : formatTime(mFlight.getFrom_airport_timetable(), mFlight.getFrom_airport_time_zone());
    }

    public String statusTimeArrival() {
        return mFlight == null ? null : formatTime(mFlight.getTo_airport_timetable(), mFlight.getTo_airport_time_zone());
    }

    private static String formatTime(Date date, String timeZone) {
        if (date == null) return null;
        // A new formatter per call, since SimpleDateFormat is not thread-safe. For 12:05 UTC with
        // the zone "Europe/Zurich" in summer, this yields "14:05".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // An unrecognised zone id makes TimeZone fall back to GMT. A null zone keeps the device's
        // zone.
        if (timeZone != null) format.setTimeZone(TimeZone.getTimeZone(timeZone));
        return format.format(date);
    }

    public void moveToNextCard() {
        // ViewPager clamps the index, so calling this on the last card keeps the pager there.
        binding.mffViewPager.setCurrentItem(binding.mffViewPager.getCurrentItem() + 1, true);
    }

    public void openMonaBubble() {
        binding.mffMonaBubble.setVisibility(View.VISIBLE);
    }

    public void closeMonaBubble() {
        binding.mffMonaBubble.setVisibility(View.GONE);
    }

    public void showProgressView() {
        binding.mffProgressViewContainer.setVisibility(View.VISIBLE);
    }

    /** While a background task of a card runs, the pager neither swipes nor takes clicks. */
    public void disableViewPagerSwipe(boolean disable) {
        // none blocks swipes in both directions, and all restores them.
        binding.mffViewPager.setAllowedSwipeDirection(disable ? CustomViewPager.SwipeDirection.none : CustomViewPager.SwipeDirection.all);
        // The overlay view sits over the pager and takes clicks while it is visible.
        binding.disableClickView.setVisibility(disable ? View.VISIBLE : View.GONE);
    }

    public void hideKeyboard() {
        MonaConnexionActivity.hideKeyboard(this);
    }

    /** Result of the biometric enrolment: code 2244 is a success, any other shows the server's message. */
    public void showInfoDialog(int code, String message) {
        new AlertDialog.Builder(this)
                .setTitle(code == 2244 ? R.string.success : R.string.error_title_enrol_failed)
                .setMessage(code == 2244 ? null : message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void openCabActivity() {
        Intent intent = new Intent(this, MonaCabActivity.class);
        intent.putExtra(MonaCabActivity.EXTRA_MONA_CAB_CONTENT, ADLDataManager.getInstance().getCab());
        // May be null when the flight or its timetable is missing.
        intent.putExtra(MonaCabActivity.EXTRA_MONA_CAB_FLIGHT_TIME, getStatusTimeDeparture());
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in, R.anim.nothing);
    }

    public void hideBiometryVerificationModal() {
        // Dismisses every open MonaBiometryValidationModal. With none open, nothing happens.
        for (Fragment modal : getSupportFragmentManager().getFragments()) {
            if (modal instanceof MonaBiometryValidationModal) ((MonaBiometryValidationModal) modal).dismiss();
        }
    }
}
