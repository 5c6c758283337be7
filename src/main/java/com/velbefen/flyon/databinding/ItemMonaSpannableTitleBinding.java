/*
 * Binds the item_mona_spannable_title layout. inflate inflates it and hands the root to bind,
 * which looks up the button container and the two text views by id and throws on the first absent
 * one. The content view is not looked up: bind uses the LinearLayout root for it, so getRoot and
 * itemSpannableContentView return the same object.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemMonaSpannableTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemSpannableButtonContainer;

  @NonNull
  public final LinearLayout itemSpannableContentView;

  @NonNull
  public final TextView itemSpannableTextButton;

  @NonNull
  public final TextView itemSpannableTextWithoutButton;

  private ItemMonaSpannableTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemSpannableButtonContainer,
      @NonNull LinearLayout itemSpannableContentView, @NonNull TextView itemSpannableTextButton,
      @NonNull TextView itemSpannableTextWithoutButton) {
    this.rootView = rootView;
    this.itemSpannableButtonContainer = itemSpannableButtonContainer;
    this.itemSpannableContentView = itemSpannableContentView;
    this.itemSpannableTextButton = itemSpannableTextButton;
    this.itemSpannableTextWithoutButton = itemSpannableTextWithoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonaSpannableTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonaSpannableTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.item_mona_spannable_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonaSpannableTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // Order decides the reported id. With the container present and both text views absent, the
      // message names item_spannable_text_button.
      id = R.id.item_spannable_button_container;
      RelativeLayout itemSpannableButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSpannableButtonContainer == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the content view, which is the root
      // itself, is taken by casting rootView. This step has no null check and can't report a
      // missing id. A root that is not a LinearLayout throws ClassCastException here, before the
      // text views are checked.
      LinearLayout itemSpannableContentView = (LinearLayout) rootView;

      id = R.id.item_spannable_text_button;
      TextView itemSpannableTextButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSpannableTextButton == null) {
        break missingId;
      }

      id = R.id.item_spannable_text_without_button;
      TextView itemSpannableTextWithoutButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSpannableTextWithoutButton == null) {
        break missingId;
      }

      // Passes the same LinearLayout twice, once as the root and once as the content view.
      return new ItemMonaSpannableTitleBinding((LinearLayout) rootView,
          itemSpannableButtonContainer, itemSpannableContentView, itemSpannableTextButton,
          itemSpannableTextWithoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
