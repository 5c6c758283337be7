/*
 * Binds the item_rating_select_button layout to an image field and a title field. inflate inflates
 * the layout without attaching, adds it to the parent when asked, and passes the root to bind.
 * bind finds select_button_image and then select_button_title, and throws naming the first one
 * absent.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemRatingSelectButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectButtonImage;

  @NonNull
  public final TextView selectButtonTitle;

  private ItemRatingSelectButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectButtonImage, @NonNull TextView selectButtonTitle) {
    this.rootView = rootView;
    this.selectButtonImage = selectButtonImage;
    this.selectButtonTitle = selectButtonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingSelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingSelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps the returned view as the layout
    // root that bind casts.
    View root = inflater.inflate(R.layout.item_rating_select_button, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingSelectButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // If both views are absent, the image id is reported because it is checked first.
      id = R.id.select_button_image;
      ImageView selectButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonImage == null) {
        break missingId;
      }

      id = R.id.select_button_title;
      TextView selectButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectButtonTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups, so a missing child is reported
      // ahead of a wrong root type.
      return new ItemRatingSelectButtonBinding((RelativeLayout) rootView, selectButtonImage,
          selectButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
