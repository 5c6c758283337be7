/*
 * Wraps the home screen layout, whose root is a ConstraintLayout, and holds direct references to
 * its content container and its MainToolbar. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing root to bind. Both paths end in bind, which looks up each
 * required child and fails at once if one is absent.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.MainToolbar;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat homeContent;

  @NonNull
  public final MainToolbar mainToolbar;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat homeContent, @NonNull MainToolbar mainToolbar) {
    this.rootView = rootView;
    this.homeContent = homeContent;
    this.mainToolbar = mainToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. The view is
    // added by hand only when asked, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up at each step, so when a break leaves this block the
    // exception names exactly the first view that was not found.
    missingId: {
      id = R.id.home_content;
      LinearLayoutCompat homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.home_main_toolbar;
      MainToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, homeContent, mainToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
