/*
 * Binds the search tutorial layout: `inflate` loads it and hands the root to `bind`, which looks
 * up six required child views in a fixed order and only then builds the holder. The first lookup
 * that fails ends the chain and becomes a NullPointerException naming that ID, so a returned
 * binding always has every field filled. The root view is also exposed a second time, as
 * `tutoView`.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class TutoViewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout animLayout;

  @NonNull
  public final TextViewCustom exampleSearch1;

  @NonNull
  public final TextViewCustom exampleSearch2;

  @NonNull
  public final TextViewCustom exampleSearch3;

  @NonNull
  public final TextViewCustom exampleSearch4;

  @NonNull
  public final TextViewCustom titleSearch;

  @NonNull
  public final LinearLayout tutoView;

  /**
   * Only reached from `bind` after every lookup has returned a view, which is what keeps each
   * final field non-null.
   */
  private TutoViewSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout animLayout,
      @NonNull TextViewCustom exampleSearch1, @NonNull TextViewCustom exampleSearch2,
      @NonNull TextViewCustom exampleSearch3, @NonNull TextViewCustom exampleSearch4,
      @NonNull TextViewCustom titleSearch, @NonNull LinearLayout tutoView) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.exampleSearch1 = exampleSearch1;
    this.exampleSearch2 = exampleSearch2;
    this.exampleSearch3 = exampleSearch3;
    this.exampleSearch4 = exampleSearch4;
    this.titleSearch = titleSearch;
    this.tutoView = tutoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutoViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutoViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root get layout parameters suited
    // to that parent while the add stays under the caller's control.
    View root = inflater.inflate(R.layout.tuto_view_search, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a parent, since it is used here without a null
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutoViewSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with `id` still set to the view being searched; for example, if
    // `example_search_2` is absent, `id` is left at `R.id.example_search_2` and views 3, 4 and the
    // title are never searched.
    missingId: {
      id = R.id.anim_layout;
      LinearLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.example_search_1;
      TextViewCustom exampleSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (exampleSearch1 == null) {
        break missingId;
      }

      id = R.id.example_search_2;
      TextViewCustom exampleSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (exampleSearch2 == null) {
        break missingId;
      }

      id = R.id.example_search_3;
      TextViewCustom exampleSearch3 = ViewBindings.findChildViewById(rootView, id);
      if (exampleSearch3 == null) {
        break missingId;
      }

      id = R.id.example_search_4;
      TextViewCustom exampleSearch4 = ViewBindings.findChildViewById(rootView, id);
      if (exampleSearch4 == null) {
        break missingId;
      }

      id = R.id.title_search;
      TextViewCustom titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      // `tutoView` is the root, not a child, so it and `rootView` are one `LinearLayout`; a root
      // of another type throws ClassCastException on this cast.
      LinearLayout tutoView = (LinearLayout) rootView;

      return new TutoViewSearchBinding((LinearLayout) rootView, animLayout, exampleSearch1,
          exampleSearch2, exampleSearch3, exampleSearch4, titleSearch, tutoView);
    }
    // Turns the numeric ID into its name for the message, for example
    // "com.velbefen.flyon:id/anim_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
