/*
 * Wraps the item_profile_voucher_list layout, a ConstraintLayout that holds one RecyclerView.
 * Inflation goes through bind, which finds that list by id and returns an instance exposing it and
 * the root. The instance holds only those two references.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemProfileVoucherListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the id profile_row_voucher_recycler_view. The constructor parameter keeps that
     * longer name while the field uses the shorter voucherRecyclerView.
     */
    @NonNull
    public final RecyclerView voucherRecyclerView;

    public ItemProfileVoucherListBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RecyclerView profileRowVoucherRecyclerView) {
        this.rootView = rootView;
        this.voucherRecyclerView = profileRowVoucherRecyclerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileVoucherListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The inflater never attaches by itself, so a true attachToParent requires a non-null
        // parent for the following addView.
        View root = inflater.inflate(R.layout.item_profile_voucher_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileVoucherListBinding bind(@NonNull View rootView) {
        int id;
        // With only one required view, the block either returns at once or breaks with id still
        // set to the list's id.
        missingId: {
            id = R.id.profile_row_voucher_recycler_view;
            RecyclerView profileRowVoucherRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (profileRowVoucherRecyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new ItemProfileVoucherListBinding((ConstraintLayout) rootView, profileRowVoucherRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
