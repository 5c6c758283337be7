/*
 * Wraps the fragment_profile layout in an object whose final fields hold its typed child views, so
 * callers reach each view without doing their own lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind finds every required child by id and passes them, with the root,
 * to the constructor. A missing child stops bind with a NullPointerException naming that id, so
 * bind never returns a partly filled instance. The instance keeps no other state and does no work
 * after construction.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.ModalToolbar;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView profileExpandedEmail;

  @NonNull
  public final AppCompatTextView profileExpandedTitle;

  @NonNull
  public final LinearLayoutCompat profileExpandedTitleContainer;

  @NonNull
  public final NestedScrollView profileNestedScrollView;

  @NonNull
  public final RecyclerView profileRecyclerView;

  @NonNull
  public final ModalToolbar profileToolbar;

  public FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView profileExpandedEmail,
      @NonNull AppCompatTextView profileExpandedTitle,
      @NonNull LinearLayoutCompat profileExpandedTitleContainer,
      @NonNull NestedScrollView profileNestedScrollView, @NonNull RecyclerView profileRecyclerView,
      @NonNull ModalToolbar profileToolbar) {
    this.rootView = rootView;
    this.profileExpandedEmail = profileExpandedEmail;
    this.profileExpandedTitle = profileExpandedTitle;
    this.profileExpandedTitleContainer = profileExpandedTitleContainer;
    this.profileNestedScrollView = profileNestedScrollView;
    this.profileRecyclerView = profileRecyclerView;
    this.profileToolbar = profileToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater does not apply the root's XML layout parameters, and the
    // caller must attach the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters here and the addView below does the attaching; attachToParent true with a null
    // parent throws at that addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order: if email is present but title is missing, the break leaves id
    // holding R.id.profile_expanded_title, and only that name is reported even when later views
    // are missing too.
    missingId: {
      id = R.id.profile_expanded_email;
      AppCompatTextView profileExpandedEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileExpandedEmail == null) {
        break missingId;
      }

      id = R.id.profile_expanded_title;
      AppCompatTextView profileExpandedTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileExpandedTitle == null) {
        break missingId;
      }

      id = R.id.profile_expanded_title_container;
      LinearLayoutCompat profileExpandedTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileExpandedTitleContainer == null) {
        break missingId;
      }

      id = R.id.profile_nested_scroll_view;
      NestedScrollView profileNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileNestedScrollView == null) {
        break missingId;
      }

      id = R.id.profile_recycler_view;
      RecyclerView profileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      ModalToolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ConstraintLayout) rootView, profileExpandedEmail,
          profileExpandedTitle, profileExpandedTitleContainer, profileNestedScrollView,
          profileRecyclerView, profileToolbar);
    }
    // getResourceName turns the integer id into the resource's full name, so the message names the
    // view rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
