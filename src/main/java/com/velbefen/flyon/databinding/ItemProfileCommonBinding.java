/*
 * Binds a shared profile row: a LinearLayoutCompat root holding left and right icons, a separator,
 * status and title text views, and a SwitchCompat. Every field is required. bind looks up the six
 * children in order and throws a NullPointerException naming the first id it cannot find, so a
 * layout lacking any one of them cannot be bound. The two inflate overloads create the layout and
 * pass its root to bind, which casts the root to LinearLayoutCompat last.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemProfileCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * Held as a plain View, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView statusTextView;

  /**
   * Required like the others: bind fails if the layout has no view under this id.
   */
  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public ItemProfileCommonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull View separatorView, @NonNull AppCompatTextView statusTextView,
      @NonNull SwitchCompat switchView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.separatorView = separatorView;
    this.statusTextView = statusTextView;
    this.switchView = switchView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row itself. The addView below attaches it only
    // when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup and kept on the break. If both icons are found but the
    // separator is not, the message names profile_common_row_separator, and the status, switch and
    // title lookups are skipped.
    missingId: {
      id = R.id.profile_common_row_left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.profile_common_row_right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.profile_common_row_separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.profile_common_row_status;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.profile_common_row_switch;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.profile_common_row_title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException, after all six
      // children were found.
      return new ItemProfileCommonBinding((LinearLayoutCompat) rootView, leftIcon, rightIcon,
          separatorView, statusTextView, switchView, titleTextView);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is appended
    // to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
