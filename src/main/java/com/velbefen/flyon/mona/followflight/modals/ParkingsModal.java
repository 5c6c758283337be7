/*
 * Shows the parking list in a bottom sheet that opens fully expanded. The list comes from live
 * Realm results held by the data manager. A change listener copies each new result into detached
 * objects and hands them to the adapter, and a data refresh is requested once that listener is in
 * place. The listener is removed with the view. A shared modal-open flag is set on creation and
 * cleared when the sheet is dismissed, cancelled or dragged hidden.
 */
package com.velbefen.flyon.mona.followflight.modals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.adapter.ParkingsAdapter;
import ch.norberen.data.ADLDataManager;
import ch.norberen.data.pojo.PojoParking;
import ch.norberen.ui.InsetDivider;

import com.velbefen.flyon.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class ParkingsModal extends BottomSheetDialogFragment {

    // View
    private RecyclerView mRecyclerView;
    private View mContentView;
    // Values
    private RealmResults<PojoParking> mParkingList;
    private ParkingsAdapter mAdapter;
    private BottomSheetBehavior mBehavior;
    /**
     * Kept so that onDestroyView can unregister exactly the listener that was added.
     */
    private RealmChangeListener<RealmResults<PojoParking>> mParkingListener;

    /**
     * No arguments are stored. The empty bundle only gives the fragment a non-null arguments
     * object.
     */
    public static ParkingsModal newInstance() {
        Bundle args = new Bundle();
        ParkingsModal fragment = new ParkingsModal();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Calls this class's dismiss(), so hiding the sheet by drag also clears the modal flag.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cleared again in the dismiss() and onCancel() overrides below.
        ADLDataManager.getInstance().setModalOpening(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.bottom_sheet_parkings, container, false);
        mRecyclerView = mContentView.findViewById(R.id.modal_parking_recycler_view);

        return mContentView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            FrameLayout frameLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (frameLayout != null) {
                mBehavior = BottomSheetBehavior.from(frameLayout);
                // The sheet opens fully expanded instead of at a peek height.
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
            }
        });

        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters. The adapter is built from the results before the listener, which
        // writes into mAdapter, is registered, and the refresh is requested last so that its
        // update reaches the listener.
        mParkingList = ADLDataManager.getInstance().getParkingList();
        setUpRecyclerView();
        mParkingListener = (pojoParkings) -> {
            // copyFromRealm turns the managed results into detached objects. The Realm opened here
            // is closed by try-with-resources once the copy has been handed to the adapter.
            try (Realm realm = Realm.getDefaultInstance()) {
                mAdapter.setParentList(realm.copyFromRealm(pojoParkings), true);
            }
        };
        mParkingList.addChangeListener(mParkingListener);

        ADLDataManager.getInstance().refreshParkingsData(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view stops later Realm updates from reaching the adapter of a
        // destroyed view.
        if (mParkingList != null && mParkingListener != null) {
            mParkingList.removeChangeListener(mParkingListener);
            mParkingListener = null;
        }
    }

    private void setUpRecyclerView() {
        InsetDivider dividerItemDecoration = new InsetDivider.Builder(getActivity())
                .orientation(DividerItemDecoration.VERTICAL)
                .dividerHeight(requireActivity().getResources().getDimensionPixelSize(R.dimen.divider_height))
                .color(requireActivity().getResources().getColor(R.color.color_divider))
                .insets(getActivity().getResources().getDimensionPixelSize(R.dimen.divider_inset), 0)
                .overlay(true)
                .build();

        // The adapter starts from the live results; later updates arrive as copies through the
        // change listener.
        mAdapter = new ParkingsAdapter(getActivity(), mParkingList);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void dismiss() {

        ADLDataManager.getInstance().setModalOpening(false);
        super.dismiss();

    }

    /**
     * Cancelling by back press or by touching outside the sheet does not go through dismiss(), so
     * the flag is cleared here as well.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        ADLDataManager.getInstance().setModalOpening(false);
    }
}
