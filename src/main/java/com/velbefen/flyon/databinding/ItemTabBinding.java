/*
 * Binds a tab item: a LinearLayout with one image and one text view, exposed as image and text.
 * inflate builds item_tab and calls bind, which looks up both children and throws on the first one
 * that is absent.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Keeps the given views without checking them; bind is the path that guarantees they are
   * non-null.
   */
  public ItemTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is created detached. The parent, when given, only supplies layout params, and it
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The field is named image but the layout id is ivImage, and text maps to tvText. Renaming
      // either id in the layout changes these lookups.
      id = R.id.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemTabBinding((LinearLayout) rootView, image, text);
    }
    // If ivImage is present but tvText is not, id still holds tvText, so that is the name
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
