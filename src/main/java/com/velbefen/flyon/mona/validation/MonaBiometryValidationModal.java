/*
 * Shows the biometry validation pages in a bottom sheet that opens at full height over the host
 * activity. Once the view exists, it binds its views, attaches a ValidationBiometryPageAdapter to
 * the pager and keeps the row of page dots in step with the selected page. The third dot is shown
 * only when the adapter has a third page. The sheet's behavior is wired when the dialog is shown,
 * and dragging the sheet to the hidden state dismisses the fragment.
 */
package com.velbefen.flyon.mona.validation;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.velbefen.flyon.mona.followflight.viewmodel.MonaFlightSharedViewModel;
import com.velbefen.flyon.mona.validation.adapters.ValidationBiometryPageAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MonaBiometryValidationModal extends BottomSheetDialogFragment {

    private static final String ARG_BIOMETRY_FACE = "ARG_BIOMETRY_FACE";
    private static final String ARG_BIOMETRY_DOCUMENT = "ARG_BIOMETRY_DOCUMENT";

    // View Model
    private MonaFlightSharedViewModel mViewModel;

    // Views
    private BottomSheetBehavior mBehavior;

    private ImageView mCloseButton;
    private ViewPager mViewPager;
    private ImageView mFirstDot;
    private ImageView mSecondDot;
    private ImageView mThirdDot;

    private static final int ACTIVE_DOT_RES = R.drawable.ic_active_validation_dot;
    private static final int INACTIVE_DOT_RES = R.drawable.ic_inactive_validation_dot;

    // Properties
    private Drawable mDocumentDrawable;
    private Drawable mFaceDrawable;
    private Context mContext;
    private View mContentView;
    private boolean needCabNames;

    /**
     * Dismisses the fragment when the sheet reaches STATE_HIDDEN, so dragging it fully down
     * removes the fragment rather than only hiding the sheet; slide offsets are ignored.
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

    /**
     * Creates the modal with an empty arguments bundle; nothing is passed in, since the pages and
     * names are read by the adapter itself.
     */
    public static MonaBiometryValidationModal newInstance() {
        Bundle args = new Bundle();
        MonaBiometryValidationModal fragment = new MonaBiometryValidationModal();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity activity = requireActivity();
        // Scoped to the activity, so this is the same MonaFlightSharedViewModel instance the host
        // and any other fragment of that activity get.
        mViewModel = new ViewModelProvider(activity).get(MonaFlightSharedViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.activity_mona_validation_biometry, container, false);
        return mContentView;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupViews must run first, because setupUiViews and setupListeners use the view fields
        // it fills from mContentView.
        setupViews();
        setupUiViews();
        setupListeners();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The bottom sheet container only exists once the dialog is shown, so the behavior is
        // fetched in the show listener; if the container is not found, the sheet keeps its default
        // behavior.
        dialog.setOnShowListener(dialogInterface -> {
            final FrameLayout layout = ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
            if (layout != null) {
                mBehavior = BottomSheetBehavior.from(layout);
                // A peek height equal to the whole screen height, taken from the system display
                // metrics, together with STATE_EXPANDED makes the sheet open at full height
                // instead of partly peeked.
                mBehavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
                mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
            }
        });
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Holds the host activity, which setupDots uses to load the dot drawables.
        mContext = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // Setup
    private void setupViews() {
        mCloseButton = mContentView.findViewById(R.id.mona_validation_bio_close_button);
        mViewPager = mContentView.findViewById(R.id.mona_validation_bio_view_pager);
        mFirstDot = mContentView.findViewById(R.id.mona_validation_bio_first_dot);
        mSecondDot = mContentView.findViewById(R.id.mona_validation_bio_second_dot);
        mThirdDot = mContentView.findViewById(R.id.mona_validation_bio_third_dot);
    }

    private void setupUiViews() {
        // The pager must be set up before the dots, because setupViewPager sets needCabNames,
        // which setupDots reads to show or hide the third dot.
        setupViewPager();
        setupDots(0);
    }

    private void setupViewPager() {
        ValidationBiometryPageAdapter pageAdapter = new ValidationBiometryPageAdapter(getActivity());
        mViewPager.setAdapter(pageAdapter);
        // The adapter reports three pages only when it has a names page, and two otherwise.
        needCabNames = pageAdapter.getCount() == 3;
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
     * Marks the dot whose index equals the page position as active and the others inactive, so
     * position 1 gives inactive, active, inactive. With only two pages the third dot is GONE and
     * takes no space.
     */
    private void setupDots(int position) {
        int firstDotRes = position == 0 ?
                ACTIVE_DOT_RES :
                INACTIVE_DOT_RES;

        int secondDotRes = position == 1 ?
                ACTIVE_DOT_RES :
                INACTIVE_DOT_RES;

        int thirdDotRes = position == 2 ?
                ACTIVE_DOT_RES :
                INACTIVE_DOT_RES;

        mFirstDot.setImageDrawable(ContextCompat.getDrawable(mContext, firstDotRes));
        mSecondDot.setImageDrawable(ContextCompat.getDrawable(mContext, secondDotRes));
        int visibility = needCabNames ? View.VISIBLE : View.GONE;
        mThirdDot.setVisibility(visibility);
        mThirdDot.setImageDrawable(ContextCompat.getDrawable(mContext, thirdDotRes));
    }

    private void setupListeners() {
        mCloseButton.setOnClickListener(view -> closeButtonClicked());
    }

    // Actions
    private void closeButtonClicked() {
        // Closing is handed to MonaFollowFlightActivity; in any other host, or once detached, the
        // click does nothing.
        if (getActivity() != null && getActivity() instanceof MonaFollowFlightActivity) {
            ((MonaFollowFlightActivity) getActivity()).hideBiometryVerificationModal();
        }
    }
}
