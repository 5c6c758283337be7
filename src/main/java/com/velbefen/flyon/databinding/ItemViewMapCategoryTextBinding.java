/*
 * Binds the item_view_map_category_text layout and exposes its one required text view, id
 * poi_cat_name, as the name field. Both inflate overloads lead to bind. bind looks the view up
 * under the root and either wraps it with the root or throws, naming the missing id.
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

public final class ItemViewMapCategoryTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Stores both references. bind is the path that has already checked name is non-null; the
   * annotations are not enforced at run time.
   */
  public ItemViewMapCategoryTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMapCategoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMapCategoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this call returns the layout root rather than parent. Attaching, if
    // requested, is done next.
    View root = inflater.inflate(R.layout.item_view_map_category_text, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMapCategoryTextBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.poi_cat_name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root, otherwise ClassCastException is thrown at this cast.
      return new ItemViewMapCategoryTextBinding((LinearLayoutCompat) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
