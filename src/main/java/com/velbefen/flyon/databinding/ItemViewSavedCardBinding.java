/*
 * Binds the item_view_saved_card layout. bind resolves four children by ID, two text views and two
 * image views, and stores them with the root in final fields. inflate creates the view tree and
 * calls bind. A missing child leads to a NullPointerException naming its ID instead of a binding
 * with null fields.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemViewSavedCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatTextView cardNumber;

  /**
   * The two image fields share one type, so their IDs alone tell them apart. Swapping IDs in the
   * layout would still bind without error.
   */
  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final AppCompatImageView typeIcon;

  public ItemViewSavedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardName, @NonNull AppCompatTextView cardNumber,
      @NonNull AppCompatImageView selectIcon, @NonNull AppCompatImageView typeIcon) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.selectIcon = selectIcon;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is detached and its layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here. The view is attached afterwards when
    // asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSavedCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run name, number, select icon, type icon. For example, with only the two icons
    // missing, id is R.id.item_saved_card_select_icon when the block is left.
    missingId: {
      id = R.id.item_saved_card_card_name;
      AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.item_saved_card_card_number;
      AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.item_saved_card_select_icon;
      AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.item_saved_card_type_icon;
      AppCompatImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // Every required child was found. The root is cast to ConstraintLayout only now.
      return new ItemViewSavedCardBinding((ConstraintLayout) rootView, cardName, cardNumber,
          selectIcon, typeIcon);
    }
    // Turns the last attempted ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
