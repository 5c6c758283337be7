/*
 * Binds the item_socialmedia_list layout, holding its RelativeLayout root, two text fields and two
 * image fields. inflate inflates the layout and hands the root to bind. bind checks desc,
 * image_arrow, imageview and title in that order, and throws naming the first id absent.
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

public final class ItemSocialmediaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom desc;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextViewCustom title;

  private ItemSocialmediaListBinding(@NonNull RelativeLayout rootView, @NonNull TextViewCustom desc,
      @NonNull ImageView imageArrow, @NonNull ImageView imageview, @NonNull TextViewCustom title) {
    this.rootView = rootView;
    this.desc = desc;
    this.imageArrow = imageArrow;
    this.imageview = imageview;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialmediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialmediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below rather than by the inflater, so the returned view is
    // the layout root for bind.
    View root = inflater.inflate(R.layout.item_socialmedia_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialmediaListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // R.id.desc and R.id.title are the same ids that ItemHeaderDashboardBinding looks up. Each
      // search stays under its own root, so the two layouts do not interfere.
      id = R.id.desc;
      TextViewCustom desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      // imageview and image_arrow are separate ids. Both views must be ImageView instances, or the
      // assignment throws ClassCastException.
      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewCustom title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ItemSocialmediaListBinding((RelativeLayout) rootView, desc, imageArrow, imageview,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
