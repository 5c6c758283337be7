/*
 * Shows a bottom sheet with two actions on the user's biometric profile: opening a web page to
 * request a profile, and deleting the stored biometry data after a confirmation dialog.
 * ADLDataManager's modal-opening flag is raised in onCreateView and cleared in onDismiss while the
 * sheet is shown. A confirmed delete sends a tracking action through the host ADLActivity, deletes
 * the data, asks a host SettingsActivity to reload its data, then dismisses the sheet.
 */
package com.velbefen.flyon.mona.followflight.modals;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import ch.norberen.data.ADLDataManager;

import com.velbefen.flyon.ADLActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.SettingsActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.thefinestartist.finestwebview.FinestWebView;

public class BiometryProfileModal extends BottomSheetDialogFragment {
    /**
     * Taken from getContext in onCreateView; showAlertDialog uses it to build the confirmation
     * dialog.
     */
    private Context mContext;

    public static BiometryProfileModal newInstance() {
        final Bundle args = new Bundle();
        final BiometryProfileModal fragment = new BiometryProfileModal();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ADLDataManager.getInstance().setModalOpening(true);
        View view = inflater.inflate(R.layout.bottom_sheet_biometry_profile, container, false);

        mContext = getContext();

        ((RelativeLayout) view.findViewById(R.id.modal_biometry_request_profile)).setOnClickListener(v -> {
            openWebView();
        });

        ((RelativeLayout) view.findViewById(R.id.modal_biometry_delete_data)).setOnClickListener(v -> {
            showAlertDialog();
        });

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the flag raised in onCreateView so the rest of the app sees no modal open once
        // the sheet is gone.
        ADLDataManager.getInstance().setModalOpening(false);
    }


    /**
     * Open a webview
     */
    private void openWebView() {
        // The string lookup and the web view both need a host activity, so a tap while detached
        // does nothing.
        if (getActivity() == null) {
            return;
        }

        String url = getActivity().getString(R.string.request_biometric_profile_url);

        // Styles the web view with the app's secondary color, fonts and strings, hides the URL
        // text and the swipe refresh, and opens the page from the string resource.
        new FinestWebView.Builder(getActivity())
                .iconDefaultColorRes(R.color.color_secondary)
                .showIconBack(true)
                .setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down)
                .titleColorRes(R.color.color_secondary)
                .urlColorRes(R.color.color_secondary)
                .stringResRefresh(R.string.adl_refresh)
                .stringResShareVia(R.string.adl_share)
                .stringResCopyLink(R.string.adl_copy_link)
                .stringResOpenWith(R.string.adl_open_with)
                .titleFont(getActivity().getString(R.string.FontUbuntuMedium))
                .showUrl(false)
                .urlFont(getActivity().getString(R.string.FontUbuntuRegular))
                .titleDefault(getActivity().getString(R.string.app_name))
                .showSwipeRefreshLayout(false)
                .show(url);
    }

    /**
     * Show alert dialog
     */
    private void showAlertDialog() {

        //Creating dialogView
        androidx.appcompat.app.AlertDialog.Builder avert = new androidx.appcompat.app.AlertDialog.Builder(mContext, R.style.AlertDialogMona);
        // The negative button carries the delete label and performs the deletion; the positive
        // button only closes the dialog.
        avert.setTitle(R.string.alert_dialog_delete_biometry_title)
                .setMessage(R.string.alert_dialog_delete_biometry_message)
                .setNegativeButton(R.string.alert_dialog_delete_biometry_delete, (dialogInterface, id) -> {
                    // Tracking is skipped while detached, and the cast expects the host to be an
                    // ADLActivity.
                    if (getActivity() != null) {
                        ((ADLActivity) getActivity()).sendMonaAction("MONA_Biometrie_Delete_Data", "button_press");
                    }
                    // The deletion runs even when no activity is attached, so the data is removed
                    // whether or not tracking was sent.
                    ADLDataManager.getInstance().deleteMonaBiometryData();
                    dismiss();
                    // Only a SettingsActivity host is refreshed; any other host keeps its current
                    // screen.
                    updateProfileActivityUi();
                    closeModal();
                })

                .setPositiveButton(R.string.alert_dialog_delete_biometry_cancel, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .create().show();
    }

    /**
     * Update profile activity ui
     */
    private void updateProfileActivityUi() {
        if (getActivity() != null && getActivity() instanceof SettingsActivity) {
            ((SettingsActivity) getActivity()).resumeData();
        }
    }

    /**
     * Close modal
     */
    private void closeModal() {
        dismiss();
    }
}
