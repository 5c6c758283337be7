/*
 * Binds the scan tooltip layout, an image and a custom text view inside a `RelativeLayout` root.
 * `bind` looks up the image first and then the text, and stops at the first absent view with a
 * NullPointerException naming its ID; `inflate` inflates the layout and feeds the root into
 * `bind`.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ViewScanTooltipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageTooltip;

  @NonNull
  public final TextViewCustom textTooltip;

  private ViewScanTooltipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageTooltip, @NonNull TextViewCustom textTooltip) {
    this.rootView = rootView;
    this.imageTooltip = imageTooltip;
    this.textTooltip = textTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScanTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScanTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters; when asked, the separate add below
    // attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_scan_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScanTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call, so no partially filled binding can
    // ever be returned.
    missingId: {
      id = R.id.image_tooltip;
      ImageView imageTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imageTooltip == null) {
        break missingId;
      }

      id = R.id.text_tooltip;
      TextViewCustom textTooltip = ViewBindings.findChildViewById(rootView, id);
      if (textTooltip == null) {
        break missingId;
      }

      // The cast requires a `RelativeLayout` root and throws ClassCastException otherwise.
      return new ViewScanTooltipBinding((RelativeLayout) rootView, imageTooltip, textTooltip);
    }
    // Uses the `id` left from the failing step, for example `R.id.text_tooltip` when only the text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
