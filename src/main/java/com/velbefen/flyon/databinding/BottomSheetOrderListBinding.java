/*
 * Binds the bottom_sheet_order_list layout, whose ConstraintLayout root holds a RelativeLayout
 * button and a RecyclerView. inflate builds the tree and hands it to bind. bind looks up both
 * children by id and stores them through the private constructor, or throws naming the first id it
 * could not find.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class BottomSheetOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonShowOther;

  @NonNull
  public final RecyclerView recycler;

  private BottomSheetOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonShowOther, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.buttonShowOther = buttonShowOther;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the parent only supplies layout params until
    // addView attaches the root, when that is requested.
    View root = inflater.inflate(R.layout.bottom_sheet_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Checked before recycler, so if both views are missing the error names button_show_other.
      id = R.id.button_show_other;
      RelativeLayout buttonShowOther = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowOther == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reaching this means both lookups succeeded; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new BottomSheetOrderListBinding((ConstraintLayout) rootView, buttonShowOther, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
