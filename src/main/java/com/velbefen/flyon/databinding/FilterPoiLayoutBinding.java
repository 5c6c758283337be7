/*
 * Gives typed access to the three children of the filter_poi_layout layout, whose root is a
 * LinearLayout. Either inflate method builds the view tree and hands it to bind. bind resolves
 * every child by ID and wraps the root and children in a new instance. The fields are final, so
 * one instance always refers to the same views, and getRoot returns the root those views sit
 * under.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.CheckableTextViewCustom;

import com.velbefen.flyon.R;

public final class FilterPoiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckableTextViewCustom checkT1;

  @NonNull
  public final CheckableTextViewCustom checkT2;

  @NonNull
  public final CheckableTextViewCustom checkT3;

  /**
   * The constructor is private, so the only way to get an instance is bind, and bind reaches this
   * call only after all three lookups succeed.
   */
  private FilterPoiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckableTextViewCustom checkT1, @NonNull CheckableTextViewCustom checkT2,
      @NonNull CheckableTextViewCustom checkT3) {
    this.rootView = rootView;
    this.checkT1 = checkT1;
    this.checkT2 = checkT2;
    this.checkT3 = checkT3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPoiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPoiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root. Attaching separately keeps the returned view the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.filter_poi_layout, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPoiLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still holding the ID that failed, which skips the return
    // and reaches the throw. Example: check_t1 and check_t2 are found but check_t3 is not, so id
    // ends as R.id.check_t3.
    missingId: {
      id = R.id.check_t1;
      CheckableTextViewCustom checkT1 = ViewBindings.findChildViewById(rootView, id);
      if (checkT1 == null) {
        break missingId;
      }

      id = R.id.check_t2;
      CheckableTextViewCustom checkT2 = ViewBindings.findChildViewById(rootView, id);
      if (checkT2 == null) {
        break missingId;
      }

      id = R.id.check_t3;
      CheckableTextViewCustom checkT3 = ViewBindings.findChildViewById(rootView, id);
      if (checkT3 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FilterPoiLayoutBinding((LinearLayout) rootView, checkT1, checkT2, checkT3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
