/*
 * Binds the fragment_profile_container layout to a ConstraintLayout root and its one required
 * child, a FragmentContainerView that can host fragments. inflate creates the tree and calls bind,
 * which looks up that single child and builds the instance.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentProfileContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView profileFragmentContainer;

  public FragmentProfileContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView profileFragmentContainer) {
    this.rootView = rootView;
    this.profileFragmentContainer = profileFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_container, parent, false);
    // attachToParent true needs a non-null parent, or this addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileContainerBinding bind(@NonNull View rootView) {
    // With one lookup, no labeled block is needed: a missing container throws right here, and the
    // message names the id through getResourceName.
    int id = R.id.profile_fragment_container;
    FragmentContainerView profileFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (profileFragmentContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Casts the root, so the layout's top element must be a ConstraintLayout.
    return new FragmentProfileContainerBinding((ConstraintLayout) rootView,
        profileFragmentContainer);
  }
}
