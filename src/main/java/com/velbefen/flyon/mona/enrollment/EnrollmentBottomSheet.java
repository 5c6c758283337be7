/*
 * Hosts the Mona enrollment flow in a bottom sheet that opens fully expanded and holds a
 * MonaRootFragment in its child fragment manager. onCreateView inflates the layout, stores the
 * child manager, wires the arrow that dismisses the sheet, and commits the root fragment.
 * Separately, onCreateDialog hooks into the sheet's behavior once the dialog is shown. When the
 * user drags the sheet to the hidden state, the callback clears the flight-follow choice stored in
 * ADLDataManager, asks a FlightDetailActivity host to rebuild its views, and dismisses.
 */
package com.velbefen.flyon.mona.enrollment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ch.norberen.data.ADLDataManager;

import com.velbefen.flyon.FlightDetailActivity;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.enrollment.fragments.MonaRootFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class EnrollmentBottomSheet extends BottomSheetDialogFragment {

    private View mContentView;
    /**
     * Holds the child manager of this sheet's most recently created view. Each new view
     * replaces it.
     */
    private FragmentManager fragmentManager;

    /**
     * Set only after the dialog is shown and the sheet container is found; it is null before that.
     */
    private BottomSheetBehavior mBehavior;

    /**
     * Creates the sheet with an empty argument bundle; no arguments are read here.
     */
    public static EnrollmentBottomSheet newInstance() {
        Bundle args = new Bundle();
        EnrollmentBottomSheet fragment = new EnrollmentBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.bottom_sheet_mona_enrollment, container, false);
        fragmentManager = getChildFragmentManager();

        setupCloseButton();
        setupFragment();
        return mContentView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogFragment builds a BottomSheetDialog, which is why this cast holds.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet container exists only once the dialog is shown, so the behavior is looked up
        // in the show listener and not here.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            // design_bottom_sheet is the material library's id for the sheet container. If it is
            // missing, the sheet keeps its default state and no callback is attached.
            FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if(bottomSheet != null) {
                mBehavior = BottomSheetBehavior.from(bottomSheet);
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
            }
        });
        return dialog;
    }

    /**
     * Adds a new MonaRootFragment to the child manager each time the view is created. It fades in
     * on enter and uses left_to_right on exit. The commit is queued and runs after onCreateView
     * returns.
     */
    private void setupFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        MonaRootFragment rootFragment = new MonaRootFragment();
        transaction.setCustomAnimations(android.R.anim.fade_in, R.anim.left_to_right);
        transaction.add(R.id.modal_mona_framelayout, rootFragment);
        transaction.commit();
    }

    private void setupCloseButton() {
        ImageView imageView = mContentView.findViewById(R.id.modal_mona_arrow_down);
        imageView.setOnClickListener(view -> dismiss());
    }


    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

            // Only the hidden state is handled. The stored choice is reset first, so the host's
            // setupUiViews runs after it has changed, and dismiss comes last.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                resetFlightFollowOnHidden();
                refreshParentActivity();
                 dismiss();
            }
        }

        private void refreshParentActivity() {
            if (getActivity() instanceof FlightDetailActivity) {
                ((FlightDetailActivity) getActivity()).setupUiViews();
            }
        }

        // Turns off the biometric follow choice and marks the enrolling flight as not followed,
        // using the flight stamp and bar code stored in ADLDataManager.
        private void resetFlightFollowOnHidden() {
            ADLDataManager dataManager = ADLDataManager.getInstance();
            dataManager.setBioUserFollowWithMonaChoice(false);
            dataManager.setFollowedFlight(dataManager.getEnrollmentFlightStamp(), false, dataManager.getEnrolmentCodeBar());
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) { }
    };
}
