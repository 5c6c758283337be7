/*
 * Shows a bottom sheet dialog listing the order entries of one type, which newInstance passes in
 * as an int argument. setupDialog inflates the content view and hooks the sheet's behavior
 * callback. onActivityCreated, which runs later, gets the view model, hands it the type and
 * observes its order results. Each result set is flattened by setListData so that every
 * PojoOrderInfo inside every PojoOrderItem becomes one list row. mContentView is set in
 * setupDialog and read by the later steps, so that order of calls is required.
 */
package com.velbefen.flyon;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.flexobject.FlexOrderItem;
import ch.norberen.data.pojo.PojoOrderInfo;
import ch.norberen.data.pojo.PojoOrderItem;
import ch.norberen.ui.InsetDivider;
import ch.norberen.viewmodel.BottomSheetOrderListViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.thefinestartist.finestwebview.FinestWebView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetOrderList extends BottomSheetDialogFragment {

    //
    //  CONST STATICS
    //

    private static final String ARG_TYPE = "arg_type";

    //
    //  MEMBERS
    //

    private BottomSheetOrderListViewModel model;

    /**
     * Dismisses the fragment once the user drags the sheet fully down to STATE_HIDDEN, so the
     * dialog is not left open with no visible sheet. Other states and slide offsets are ignored.
     */
    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback =
            new BottomSheetBehavior.BottomSheetCallback() {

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
     * Root of the inflated sheet layout. It is set in setupDialog and every later findViewById in
     * this class goes through it.
     */
    private View mContentView;

    //
    //  CONSTRUCTOR
    //

    public BottomSheetOrderList() {
    }

    //
    //  LIFECYCLE
    //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so it is kept across configuration changes of
        // this sheet and is not shared with the host activity.
        model = ViewModelProviders.of(this).get(BottomSheetOrderListViewModel.class);
        // Reads the type stored by newInstance. getInt gives 0 when the key is absent.
        int argTypeData = getArguments().getInt(ARG_TYPE);
        // The type is handed to the model before its order results are observed.
        model.setTypeData(argTypeData);
        if(getActivity() != null) {
            // The fragment is the lifecycle owner, so the observer ends with this sheet. The
            // inner getActivity() check skips updates that arrive after the fragment is detached.
            model.getOrderItem().observe(this, pojoOrderItemRealmResults -> {
                if (getActivity() != null) {
                    setListData(pojoOrderItemRealmResults);
                }
            });
        }

        // ShowAllOtherOrder
        final RelativeLayout button_show_other = mContentView.findViewById(R.id.button_show_other);
        // Tapping this row opens the store URL from resources in the in-app web view, instead of
        // acting on the list.
        button_show_other.setOnClickListener(v -> {
            final String url = getActivity().getResources().getString(R.string.url_store_adl);
            showWebView(url);
        });
    }

    /**
     * The type goes into the arguments bundle rather than a field, so the framework can restore it
     * when it recreates the fragment through the empty constructor.
     */
    public static BottomSheetOrderList newInstance(int argType) {
        BottomSheetOrderList fragment = new BottomSheetOrderList();
        final Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, argType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // View
        mContentView = View.inflate(getContext(), R.layout.bottom_sheet_order_list, null);
        dialog.setContentView(mContentView);
        // After setContentView, the inflated view sits inside the dialog's sheet container. That
        // container's CoordinatorLayout params carry the behavior, and the cast relies on that
        // parent.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) mContentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // The callback is attached only to a BottomSheetBehavior. With any other behavior the
        // sheet simply lacks the dismiss-on-hide handling.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
    }

    /**
     * Builds an in-app browser with the secondary color, app fonts, the app name as default title
     * and slide animations, and hides the URL and pull-to-refresh. It does nothing while the
     * fragment is not attached.
     */
    public void showWebView(String url) {
        if (getActivity() != null) {
            final FinestWebView.Builder builder = new FinestWebView.Builder(getActivity());
            builder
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
    }

    //
    //  HELPERS
    //

    private void setListData(RealmResults<PojoOrderItem> pojoOrderItemRealmResults) {
        // Runs on every emission of the observed results. The layout manager and divider are added
        // only the first time, while the row list and adapter are rebuilt on each call.
        RecyclerView recyclerView = mContentView.findViewById(R.id.recycler);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        List<IFlexible> items = new ArrayList<>();
        // Flattens two levels in result order, then info order. For example, orders holding three
        // and one infos give four rows.
        for (PojoOrderItem obj : pojoOrderItemRealmResults) {
            for(PojoOrderInfo infoItem : obj.getInfos()) {
                items.add(new FlexOrderItem(getActivity(), infoItem));
            }
        }

        // Adding divider
        if (recyclerView.getItemDecorationCount() == 0) {
            // The decoration count check stops repeated updates from stacking one divider on top
            // of another.
            recyclerView.addItemDecoration(new InsetDivider.Builder(getActivity())
                    .orientation(DividerItemDecoration.VERTICAL)
                    .dividerHeight(getActivity().getResources().getDimensionPixelSize(R.dimen.divider_height))
                    .color(getActivity().getResources().getColor(R.color.color_divider))
                    .insets(getActivity().getResources().getDimensionPixelSize(R.dimen.divider_inset), getActivity().getResources().getDimensionPixelSize(R.dimen.divider_inset))
                    .overlay(true)
                    .build());
        }

        // Setup Adapter
        FlexibleAdapter<IFlexible> adapter = new FlexibleAdapter<>(items);
        // A fresh adapter replaces the previous one on each update, so no adapter state carries
        // over between emissions.
        recyclerView.setAdapter(adapter);
        adapter.setStickyHeaders(true);
    }

}
