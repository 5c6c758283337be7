/*
 * Binds the loader layout: a ConstraintLayout root that holds a card, a progress bar and a message
 * text. inflate creates the layout and hands its root to bind. bind looks up the three children in
 * a fixed order and throws at the first one it cannot find. Callers then set the message or toggle
 * visibility through the returned fields without searching by id again.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ViewLoaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loaderMessage;

  @NonNull
  public final CardView loaderView;

  @NonNull
  public final ProgressBar progressBar;

  public ViewLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loaderMessage, @NonNull CardView loaderView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loaderMessage = loaderMessage;
    this.loaderView = loaderView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it size the layout params while attaching stays optional.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoaderBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor. It leaves id holding the failing lookup,
    // for example R.id.progress_bar when the message and card are found but the bar is not.
    missingId: {
      id = R.id.loader_message;
      AppCompatTextView loaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (loaderMessage == null) {
        break missingId;
      }

      id = R.id.loader_view;
      CardView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here.
      return new ViewLoaderBinding((ConstraintLayout) rootView, loaderMessage, loaderView,
          progressBar);
    }
    // The exception names the absent view by its full resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
