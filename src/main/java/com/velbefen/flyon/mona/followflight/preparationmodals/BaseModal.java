/*
 * Provides the base for full-height bottom sheets shown over a MonaFollowFlightActivity.
 * onCreateView inflates the layout the subclass names and fetches the activity-scoped shared view
 * model. It then calls the subclass hooks in a fixed order: data listeners, views, UI views,
 * listeners. When shown, the sheet is stretched to match its parent and given a peek height of 80%
 * of the screen height. Its behavior callback dismisses the sheet on the collapsed or hidden
 * state. Helpers let subclasses open a web page, close the sheet, or show an order list sheet as a
 * child.
 */
package com.velbefen.flyon.mona.followflight.preparationmodals;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.velbefen.flyon.BottomSheetOrderList;
import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;
import com.velbefen.flyon.mona.followflight.viewmodel.MonaFlightSharedViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.thefinestartist.finestwebview.FinestWebView;

abstract class BaseModal extends BottomSheetDialogFragment {

    /**
     * Scoped to the host activity, so other fragments of that activity share the same instance. It
     * is null if no host was known when the view was built.
     */
    protected MonaFlightSharedViewModel mViewModel;
    /**
     * Set on attach by casting the host, so these modals must be shown from a
     * MonaFollowFlightActivity. It is cleared again on detach.
     */
    protected MonaFollowFlightActivity mActivity;
    protected View mContentView;
    protected Context mContext;
    protected BottomSheetBehavior mBehavior;

    /**
     * Returns the layout resource id that onCreateView inflates as the sheet's content.
     */
    abstract int setLayoutResource();

    abstract void setupViews();

    abstract void setupDataListeners();

    abstract void setupUiViews();

    abstract void setupListeners();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mContentView = inflater.inflate(setLayoutResource(), container, false);

        // The hooks below run even when the view model stays null. Subclasses that read mViewModel
        // therefore depend on an attached host.
        if (mActivity != null) {
            mViewModel = ViewModelProviders.of(mActivity).get(MonaFlightSharedViewModel.class);
        }
        // Data listeners are set up before views, and listeners last, so each hook can rely on
        // what the earlier ones prepared.
        setupDataListeners();
        setupViews();
        setupUiViews();
        setupListeners();

        return mContentView;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mContext = getContext();
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                // MATCH_PARENT lets the sheet container take the whole window height instead of
                // wrapping its content.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                bottomSheet.setLayoutParams(params);

                mBehavior = BottomSheetBehavior.from(bottomSheet);
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                mBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);

                // The metrics start at zero. If the display lookup is skipped, heightPixels stays
                // 0 and the peek height below becomes 0.
                DisplayMetrics metrics = new DisplayMetrics();
                if (getActivity() != null && getActivity().getWindowManager() != null && getActivity().getWindowManager().getDefaultDisplay() != null) {
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                }


                // For example, heightPixels 2000 gives 1600. The cast to int drops any fraction.
                int peekHeight = (int) (metrics.heightPixels * .8);
                mBehavior.setPeekHeight(peekHeight);
            }
        });

        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = context;
        mActivity = (MonaFollowFlightActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared on detach so that helpers such as showWebView do nothing once the modal has left
        // its activity.
        mContext = null;
        mActivity = null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Both the collapsed and the hidden state dismiss the sheet. The setState call in the
            // show listener runs before this callback is registered.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED)dismiss();
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    private void setupModalHeight(FrameLayout modal) {
        ViewGroup.LayoutParams params = modal.getLayoutParams();
        // Sets the given frame's height to zero.
        params.height = 0;
        modal.setLayoutParams(params);
    }

    protected void showWebView(String url) {
        // The web view opens only while attached, using the app's colours, fonts, strings and
        // slide animations.
        if (mActivity != null) {
            new FinestWebView.Builder(mActivity)
                    .iconDefaultColorRes(R.color.color_secondary)
                    .showIconBack(true)
                    .setCustomAnimations(
                            R.anim.slide_up,
                            R.anim.hold,
                            R.anim.hold,
                            R.anim.slide_down)
                    .titleColorRes(R.color.color_secondary)
                    .urlColorRes(R.color.color_secondary)
                    .stringResRefresh(R.string.adl_refresh)
                    .stringResShareVia(R.string.adl_share)
                    .stringResCopyLink(R.string.adl_copy_link)
                    .stringResOpenWith(R.string.adl_open_with)
                    .titleFont(mActivity.getString(R.string.FontUbuntuMedium))
                    .showUrl(false)
                    .urlFont(mActivity.getString(R.string.FontUbuntuRegular))
                    .titleDefault(getActivity().getString(R.string.app_name))
                    .showSwipeRefreshLayout(false)
                    .show(url);
        }
    }

    protected void closeModal() {
        dismiss();
    }

    /**
     * Show modal bottom sheet
     *
     * @param layoutType type of layout we need to show details
     */
    protected void showBottomSheetBookLayout(int layoutType) {
        if (getActivity() != null) {
            // Shown with the child fragment manager, so the order list belongs to this modal
            // rather than to the activity.
            BottomSheetOrderList bottomSheetBook = BottomSheetOrderList.newInstance(layoutType);
            bottomSheetBook.show(getChildFragmentManager(), bottomSheetBook.getTag());

        }
    }
}
