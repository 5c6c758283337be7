/*
 * Binds an autocomplete row made of a LinearLayoutCompat root, an icon image and a name text.
 * inflate creates the row and bind resolves the icon, then the name. bind builds the binding only
 * if both exist; otherwise it throws a NullPointerException that names the first id not found.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ItemAutocompleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView nameTextView;

  public ItemAutocompleteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row root reaches bind. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break carries the id of the failing step. For example, a row with an icon but no name
    // exits after the second lookup and reports the name id.
    missingId: {
      id = R.id.icon;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.name;
      // Typed as TextView, so any TextView subclass with this id satisfies the lookup.
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Fails with a ClassCastException unless the row root is a LinearLayoutCompat.
      return new ItemAutocompleteBinding((LinearLayoutCompat) rootView, iconImageView,
          nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
