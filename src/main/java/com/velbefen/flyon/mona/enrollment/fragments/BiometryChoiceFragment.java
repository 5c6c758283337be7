/*
 * Last enrollment page, where the user chooses to enroll with or without biometry and is sent to
 * the matching next screen. The with-biometry button calls userChooseBiometryWay(true) directly.
 * The without button first opens a confirmation dialog whose two buttons can pick either way.
 * userChooseBiometryWay logs the action and stores the choice. followFlight then writes it to
 * ADLDataManager, and goToNextActivity branches on the choice, the login state, the biometry
 * status, and whether a cab is uploaded.
 */
package com.velbefen.flyon.mona.enrollment.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import ch.norberen.data.ADLDataManager;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.connexion.MonaAssentActivity;
import com.velbefen.flyon.mona.connexion.MonaFinishActivity;
import com.velbefen.flyon.mona.connexion.MonaSocialLoginActivity;
import com.velbefen.flyon.mona.connexion.MonaUploadCabActivity;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;

public class BiometryChoiceFragment extends Fragment {

    private View mContentView;
    /**
     * Holds the latest choice. It is set in userChooseBiometryWay before followFlight runs, and
     * followFlight and the routing methods read it.
     */
    private boolean withBiometry;

    public static BiometryChoiceFragment newInstance() {
        Bundle args = new Bundle();
        BiometryChoiceFragment fragment = new BiometryChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_biometry_choice, container, false);
        setupButtons();
        return mContentView;
    }

    private void setupButtons() {
        RelativeLayout withBiometryButton = mContentView.findViewById(R.id.withBiometryContinueButton);
        RelativeLayout withoutBiometryButton = mContentView.findViewById(R.id.withoutBiometryContinueButton);

        withBiometryButton.setOnClickListener(view -> userChooseBiometryWay(true));
        withoutBiometryButton.setOnClickListener(view -> showWithoutBiometryAlertDialog());
    }

    /**
     * Cancelable, so a back press or an outside touch closes the dialog without any choice.
     * "Change" switches the user to the biometric path, while "yes" confirms going on without
     * biometry.
     */
    private void showWithoutBiometryAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        builder.setCancelable(true);
        builder.setTitle(getResources().getString(R.string.alert_no_biometry_choice_title));
        builder.setMessage(getResources().getString(R.string.alert_no_biometry_choice_message));

        builder.setNegativeButton(getResources().getString(R.string.change),
                (dialog, which) -> {
                    userChooseBiometryWay(true);
                    dialog.dismiss();
                });

        builder.setPositiveButton(getResources().getString(R.string.yes),
                (dialog, which) -> {
                    userChooseBiometryWay(false);
                    dialog.dismiss();
                });

        builder.create().show();
    }

    /**
     * The analytics event is sent only while attached, and the host must be an ADLActivity or the
     * cast throws. The field must be set before followFlight, which reads it.
     */
    public void userChooseBiometryWay(boolean withBiometry) {
        if (getActivity() != null) {
            ((ADLActivity) getActivity()).sendMonaAction("MONA_On_Biometrie", "button_press");
        }

        this.withBiometry = withBiometry;
        followFlight();
    }

    private void followFlight() {
        ADLDataManager.getInstance().getEnrollmentFlightStamp();
        ADLDataManager.getInstance().getEnrolmentCodeBar();

        // Resets the cab state, records that the intro was completed, and stores the biometry
        // choice before any next screen is chosen.
        ADLDataManager.getInstance().resetCab();
        ADLDataManager.getInstance().setEnrollmentIntroAlreadyDone();
        ADLDataManager.getInstance().setMonaBiometryChoice(withBiometry);

        goToNextActivity();
    }

    private void goToNextActivity() {
        if (!withBiometry) {
            nextActivityWithoutBiometry();
        }
        else {
            nextActivityWithBiometry();
        }
    }

    /**
     * A user who is not logged in goes to social login. A logged-in user whose biometry is done is
     * marked enrolled, follows the flight with an empty code, and then goes to the finish screen
     * if a cab is uploaded, or to the upload screen if not. A logged-in user without biometry done
     * goes to the assent screen.
     */
    private void nextActivityWithBiometry() {
        if (!isUserConnected()) {
            startActivity(new Intent(getActivity(), MonaSocialLoginActivity.class));
        } else  {
            if (isBiometryDone()) {
                ADLDataManager.getInstance().setMonaEnrolmentStatus(true);

                String flightStamp = ADLDataManager.getInstance().getEnrollmentFlightStamp();
                ADLDataManager.getInstance().setFollowedFlight(flightStamp, true, "");

                if (isCabUploaded()) {
                    startActivity(new Intent(getActivity(), MonaFinishActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MonaUploadCabActivity.class));
                }

            } else {
                startActivity(new Intent(getActivity(), MonaAssentActivity.class));
            }
        }

        // The slide-in transition applies to whichever activity was started above and is skipped
        // when the fragment is detached.
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.slide_in, R.anim.nothing);
        }
    }

    /**
     * Only a logged-in user follows the flight. After that, a user who is not logged in goes to
     * login, a user with no cab goes to the upload screen, and everyone else goes to the
     * follow-flight screen. The enrollment status is set only in the two logged-in branches.
     */
    private void nextActivityWithoutBiometry() {
        String flightStamp = ADLDataManager.getInstance().getEnrollmentFlightStamp();

        if (isUserConnected()) {
            ADLDataManager.getInstance().setFollowedFlight(flightStamp, true, "");
        }

        if (!isUserConnected()) {
            startActivity(new Intent(getActivity(), MonaSocialLoginActivity.class));

            if (getActivity() != null) {
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.nothing);
            }
        } else if (!isCabUploaded()){
            ADLDataManager.getInstance().setMonaEnrolmentStatus(true);

            Intent intent = new Intent(getActivity(), MonaUploadCabActivity.class);
            startActivity(intent);
            if (getActivity() != null) {
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.nothing);
            }
        } else {
            ADLDataManager.getInstance().setMonaEnrolmentStatus(true);

            Intent intent = new Intent(getActivity(), MonaFollowFlightActivity.class);
            // If MonaFollowFlightActivity is already in the task, the activities above it are
            // finished and it receives this intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("flight_stamp", flightStamp);

            startActivity(intent);
            if (getActivity() != null) {
                getActivity().overridePendingTransition(R.anim.slide_in, R.anim.nothing);
            }
        }
    }

    private boolean isCabUploaded() {
        return ADLDataManager.getInstance().isCabUploaded();
    }

    private boolean isUserConnected() {
        // A user counts as connected whenever ADLDataManager holds a non-null session.
        return ADLDataManager.getInstance().getUserSession() != null;
    }

    private boolean isBiometryDone() {
        return ADLDataManager.getInstance().isMonaBiometryDone();
    }
}
