/*
 * Holds typed references to the views of the applied-filter item layout: a LinearLayoutCompat root
 * plus title and separator text views. inflate creates the root and hands it to bind. bind
 * resolves each required child by id and either builds the holder or throws, naming the first id
 * it could not find.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemDestinationsAppliedFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView filterTitle;

  @NonNull
  public final AppCompatTextView filtersSeparator;

  public ItemDestinationsAppliedFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView filterTitle, @NonNull AppCompatTextView filtersSeparator) {
    this.rootView = rootView;
    this.filterTitle = filterTitle;
    this.filtersSeparator = filtersSeparator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDestinationsAppliedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDestinationsAppliedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent only supplies layout parameters.
    // Attaching is done by hand below, which means attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_destinations_applied_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDestinationsAppliedFilterBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup breaks out of the labeled block, id still
    // holds the id that was missing, so the message after the block can name it.
    int id;
    missingId: {
      id = R.id.filter_title;
      AppCompatTextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.filters_separator;
      AppCompatTextView filtersSeparator = ViewBindings.findChildViewById(rootView, id);
      if (filtersSeparator == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast expects the root view to be a
      // LinearLayoutCompat.
      return new ItemDestinationsAppliedFilterBinding((LinearLayoutCompat) rootView, filterTitle,
          filtersSeparator);
    }
    // getResourceName turns the id left by the last lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
