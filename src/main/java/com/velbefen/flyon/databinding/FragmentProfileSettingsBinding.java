/*
 * Gives typed access to the views of the profile settings layout,
 * R.layout.fragment_profile_settings. Callers get an instance from inflate, which inflates that
 * layout and then binds it, or from bind on a root they inflated themselves. bind resolves eight
 * views by id and stops at the first absent one with an exception naming it. Otherwise every final
 * field refers to a view inside the given root, and getRoot returns that root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.ModalToolbar;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  /**
   * The root view handed to bind, narrowed to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat profileSettingsFooterNorberenView;

  @NonNull
  public final LinearLayoutCompat profileSettingsFooterContainer;

  @NonNull
  public final AppCompatImageView profileSettingsFooterHeart;

  @NonNull
  public final NestedScrollView profileSettingsNestedScrollView;

  @NonNull
  public final RecyclerView profileSettingsRecyclerView;

  @NonNull
  public final AppCompatTextView profileSettingsTitleTextView;

  /**
   * Uses the same ModalToolbar type as the card detail binding's toolbar field, so both screens
   * share that toolbar class.
   */
  @NonNull
  public final ModalToolbar profileSettingsToolbar;

  @NonNull
  public final AppCompatTextView profileSettingsVersionTextView;

  /**
   * Stores its arguments without checking them; bind is the path that ensures none is null.
   */
  public FragmentProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat profileSettingsFooterNorberenView,
      @NonNull LinearLayoutCompat profileSettingsFooterContainer,
      @NonNull AppCompatImageView profileSettingsFooterHeart,
      @NonNull NestedScrollView profileSettingsNestedScrollView,
      @NonNull RecyclerView profileSettingsRecyclerView,
      @NonNull AppCompatTextView profileSettingsTitleTextView,
      @NonNull ModalToolbar profileSettingsToolbar,
      @NonNull AppCompatTextView profileSettingsVersionTextView) {
    this.rootView = rootView;
    this.profileSettingsFooterNorberenView = profileSettingsFooterNorberenView;
    this.profileSettingsFooterContainer = profileSettingsFooterContainer;
    this.profileSettingsFooterHeart = profileSettingsFooterHeart;
    this.profileSettingsNestedScrollView = profileSettingsNestedScrollView;
    this.profileSettingsRecyclerView = profileSettingsRecyclerView;
    this.profileSettingsTitleTextView = profileSettingsTitleTextView;
    this.profileSettingsToolbar = profileSettingsToolbar;
    this.profileSettingsVersionTextView = profileSettingsVersionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the root's layout_ attributes do
    // not yield LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachment is left to the caller's flag, so the
    // returned view is always the layout root that bind can cast.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, and so the failing one after a break.
    int id;
    // Every failed lookup exits this block early; only a full pass reaches the return at its end.
    missingId: {
      // Lookups run top to bottom and stop at the first null. If profile_settings_toolbar is
      // missing, the seventh lookup breaks with id equal to R.id.profile_settings_toolbar, and
      // profile_settings_version_text_view is never checked.
      id = R.id.profile_settings_footer_norberen_view;
      LinearLayoutCompat profileSettingsFooterNorberenView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsFooterNorberenView == null) {
        break missingId;
      }

      id = R.id.profile_settings_footer_container;
      LinearLayoutCompat profileSettingsFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsFooterContainer == null) {
        break missingId;
      }

      id = R.id.profile_settings_footer_heart;
      AppCompatImageView profileSettingsFooterHeart = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsFooterHeart == null) {
        break missingId;
      }

      id = R.id.profile_settings_nested_scroll_view;
      NestedScrollView profileSettingsNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsNestedScrollView == null) {
        break missingId;
      }

      id = R.id.profile_settings_recycler_view;
      RecyclerView profileSettingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_settings_title_text_view;
      AppCompatTextView profileSettingsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsTitleTextView == null) {
        break missingId;
      }

      id = R.id.profile_settings_toolbar;
      ModalToolbar profileSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.profile_settings_version_text_view;
      AppCompatTextView profileSettingsVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingsVersionTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root element is a
      // ConstraintLayout.
      return new FragmentProfileSettingsBinding((ConstraintLayout) rootView,
          profileSettingsFooterNorberenView, profileSettingsFooterContainer, profileSettingsFooterHeart,
          profileSettingsNestedScrollView, profileSettingsRecyclerView,
          profileSettingsTitleTextView, profileSettingsToolbar, profileSettingsVersionTextView);
    }
    // Converts the failing id to its package:type/entry resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
