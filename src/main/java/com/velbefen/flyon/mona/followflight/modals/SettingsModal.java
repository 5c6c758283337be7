/*
 * Shows a bottom sheet with two actions: opening the settings screen, and ending the flight follow
 * after a confirmation dialog. A modal-open flag in ADLDataManager is raised when the sheet's view
 * is built and lowered again by dismiss(), by onCancel, or by the server answers to the unbind
 * request. Unbinding clears the followed flight locally and, when a host activity is present,
 * removes its geofence. It then either asks the server to unbind, when Mona biometry is done and a
 * cab value exists, or closes at once. Every unbind branch ends by starting MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and arg_position 0.
 */
package com.velbefen.flyon.mona.followflight.modals;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import ch.norberen.data.ADLDataManager;
import ch.norberen.utils.geofence.GeoFenceHelper;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.MainActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.SettingsActivity;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * This class is a bottom sheet which shows Mona Settings where we can navigate to
 * the general settings or unfollow the flight and exit mona.
 * <p>
 * In order to use this modal, call it as following :
 * <p>
 * SettingsModal modal = SettingsModal.newInstance();
 * modal.show(getActivity().getSupportFragmentManager(), modal.getTag());
 */
public class SettingsModal extends BottomSheetDialogFragment {

    public static final String ARG_FLIGHT_STAMP_TAG = "ARG_FLIGHT_STAMP_TAG";

    /**
     * Set in onAttach only when the host is a MonaFollowFlightActivity, and set again in
     * unbindUser. The unbind callbacks use it rather than getActivity(), because by then the
     * fragment may no longer be attached.
     */
    private MonaFollowFlightActivity mActivity;
    private View mContentView;
    private RelativeLayout mSettingsButton;
    private RelativeLayout mUnfollowButton;
    /**
     * Assigned only once the dialog is shown and the design_bottom_sheet frame is found, so it
     * stays null before the first show.
     */
    private BottomSheetBehavior mBehavior;

    /**
     * Creates a new instance
     *
     * @return SettingsModal instance
     */
    public static SettingsModal newInstance() {
        // The bundle stays empty: the sheet reads what it needs from ADLDataManager, not from
        // arguments.
        Bundle args = new Bundle();

        SettingsModal fragment = new SettingsModal();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.bottom_sheet_mona_settings, container, false);

        // Raised here because the view is built each time the sheet opens. Every close path shown
        // below lowers it again.
        ADLDataManager.getInstance().setModalOpening(true);

        setupViews();

        return mContentView;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // The behavior can only be reached after show, when the material dialog has added its
        // design_bottom_sheet container.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                mBehavior = BottomSheetBehavior.from(bottomSheet);
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // With this callback, a swipe down to STATE_HIDDEN goes through dismiss(), so the
                // modal-open flag is also cleared on that path.
                mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
            }
        });

        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host of another type leaves mActivity null instead of failing with a cast.
        if (context instanceof MonaFollowFlightActivity) {
            mActivity = (MonaFollowFlightActivity) context;
        }
    }

    /**
     * Clears the flag before removing the fragment. The hidden-state callback and the unbind flow
     * without a server call close through here; the server answers clear the flag themselves.
     */
    @Override
    public void dismiss() {
        ADLDataManager.getInstance().setModalOpening(false);
        super.dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Back press and taps outside the sheet cancel the dialog without calling dismiss().
        ADLDataManager.getInstance().setModalOpening(false);
        super.onCancel(dialog);
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Only the hidden state closes the sheet. Collapsing or expanding leaves it open.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    private void setupViews() {
        mSettingsButton = mContentView.findViewById(R.id.dialogSettingsButton);

        mUnfollowButton = mContentView.findViewById(R.id.dialogUnfollowButton);


        mSettingsButton.setOnClickListener(view -> settingsButtonClicked());

        mUnfollowButton.setOnClickListener(view -> unfollowButtonClicked());
    }

    private void settingsButtonClicked() {
        // The analytics event is sent only while attached and assumes the host is an ADLActivity.
        // The settings screen is started after it.
        if (getActivity() != null) {
            ((ADLActivity) getActivity()).sendMonaAction("MONA_Settings", "button_press");
        }

        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        startActivity(intent);
    }


    private void unfollowButtonClicked() {
        showStopMonaConfirmationDialog();
    }

    private void showStopMonaConfirmationDialog() {

        if (getActivity() != null) {
            String message = getString(R.string.dialog_unbind_message);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogMona);
            // Back presses cannot close the confirmation, so only its two buttons end it.
            builder.setCancelable(false);
            builder.setMessage(message);
            builder.setPositiveButton(getString(R.string.dialog_unbind_confirmation_button),
                    (dialog, which) -> {
                        // The unbind runs before the alert is dismissed. The sheet itself stays
                        // open until the unbind path closes it.
                        unbindUser();
                        dialog.dismiss();
                    });
            builder.setNegativeButton(getResources().getString(R.string.dialog_unbind_cancel_button),
                    (dialog, which) -> dialog.dismiss());

            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    private void unbindUser() {
        if (getActivity() != null) {
            // The host is cast again here because onAttach leaves mActivity null for other host
            // types. This path requires a MonaFollowFlightActivity.
            mActivity = (MonaFollowFlightActivity) getActivity();
            mActivity.sendMonaAction("MONA_Unbind", "button_press");

            mActivity.showProgressView();

            new GeoFenceHelper(getActivity()).removeGeofence(ADLDataManager.getInstance().getEnrollmentFlightStamp());
        }

        ADLDataManager dataManager = ADLDataManager.getInstance();
        // The cab is read before any local state changes, because it decides below whether the
        // server is called.
        String cab = dataManager.getCab();
        // The local follow state is cleared before any server answer, so it stays cleared even if
        // the server call later fails.
        dataManager.setFollowedFlight(dataManager.getEnrollmentFlightStamp(), false, null);
        dataManager.setBioUserFollowWithMonaChoice(false);

        // For example, biometry done but cab null gives false, so the else branch closes without a
        // server call.
        boolean isBiometryEnrolled = dataManager.isMonaBiometryDone() && cab != null;

        if (isBiometryEnrolled) {
            // While this request runs, the sheet stays open behind the progress view shown above.
            dataManager.unbindUser(cab, new ADLDataManager.UnbindCallback() {
                @Override
                public void onSuccess() {
                    // The callback may run off the main thread, so dismissing and starting the
                    // activity are posted to the UI thread. By then the sheet may be closed, or
                    // gone with its activity (rotation, state saved): it is removed only while
                    // added, and the host kept in mActivity starts the activity.
                    mActivity.runOnUiThread(() -> {
                                ADLDataManager.getInstance().setModalOpening(false);
                                if (isAdded()) dismissAllowingStateLoss();
                                Intent intent = new Intent(mActivity, MainActivity.class);
                                // CLEAR_TOP finishes any activities stacked above an existing
                                // MainActivity, including this flight screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("arg_position", 0);
                                mActivity.startActivity(intent);
                            }
                    );
                }

                @Override
                public void onError(int code, String message) {
                    // An error takes the same route as success: the local state is already
                    // cleared, so the user still returns to MainActivity.
                    mActivity.runOnUiThread(() -> {
                        ADLDataManager.getInstance().setModalOpening(false);
                        if (isAdded()) dismissAllowingStateLoss();
                        Intent intent = new Intent(mActivity, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("arg_position", 0);
                        mActivity.startActivity(intent);
                    });
                }
            });
        } else {
            // No server call is needed, so the sheet closes directly. dismiss() clears the flag
            // before MainActivity starts.
            dismiss();
            Intent intent = new Intent(mActivity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("arg_position", 0);
            startActivity(intent);
        }
    }
}
