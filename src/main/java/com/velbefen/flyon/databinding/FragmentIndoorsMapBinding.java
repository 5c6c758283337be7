/*
 * Holds typed references to the views of the fragment_indoors_map layout, so callers skip repeated
 * id lookups. An instance comes from one of the inflate methods, which inflate the layout and hand
 * its root to bind, or from calling bind directly on a root that is already inflated. bind
 * resolves eight child views by id in a fixed order. It either builds the binding from all of them
 * or throws on the first one that is absent. The root is cast to ConstraintLayout, so the layout's
 * top-level element must be one.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentIndoorsMapBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; every other field is a view that
   * bind found below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline closeDetailGuideline;

  @NonNull
  public final Guideline detailOpeningGuideline;

  @NonNull
  public final Guideline indoorsMapViewGuideline;

  @NonNull
  public final ImageView initializationAnimationView;

  @NonNull
  public final View initializationAnimationViewBackground;

  /**
   * Filled from the id llLocusMapsFragment, so the field name does not match the id; search the
   * layout for that id, not for the field name.
   */
  @NonNull
  public final FragmentContainerView locusMapsFragment;

  @NonNull
  public final CardView mapErrorCard;

  @NonNull
  public final AppCompatTextView mapErrorText;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that guarantees none of
   * them is null.
   */
  public FragmentIndoorsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline closeDetailGuideline, @NonNull Guideline detailOpeningGuideline,
      @NonNull Guideline indoorsMapViewGuideline, @NonNull ImageView initializationAnimationView,
      @NonNull View initializationAnimationViewBackground,
      @NonNull FragmentContainerView locusMapsFragment, @NonNull CardView mapErrorCard,
      @NonNull AppCompatTextView mapErrorText) {
    this.rootView = rootView;
    this.closeDetailGuideline = closeDetailGuideline;
    this.detailOpeningGuideline = detailOpeningGuideline;
    this.indoorsMapViewGuideline = indoorsMapViewGuideline;
    this.initializationAnimationView = initializationAnimationView;
    this.initializationAnimationViewBackground = initializationAnimationViewBackground;
    this.locusMapsFragment = locusMapsFragment;
    this.mapErrorCard = mapErrorCard;
    this.mapErrorText = mapErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndoorsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the layout root's layout_
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndoorsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; false stops the inflater from
    // attaching, and attaching happens below instead. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_indoors_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndoorsMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Each id is assigned before its lookup, and the first null breaks out, so only the first
      // absent view in this order is reported. For example, if detail_opening_guideline is absent,
      // close_detail_guideline is found, id becomes detail_opening_guideline, the lookup returns
      // null, and the message names that resource.
      id = R.id.close_detail_guideline;
      Guideline closeDetailGuideline = ViewBindings.findChildViewById(rootView, id);
      if (closeDetailGuideline == null) {
        break missingId;
      }

      id = R.id.detail_opening_guideline;
      Guideline detailOpeningGuideline = ViewBindings.findChildViewById(rootView, id);
      if (detailOpeningGuideline == null) {
        break missingId;
      }

      id = R.id.indoors_map_view_guideline;
      Guideline indoorsMapViewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (indoorsMapViewGuideline == null) {
        break missingId;
      }

      id = R.id.initializationAnimationView;
      ImageView initializationAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (initializationAnimationView == null) {
        break missingId;
      }

      id = R.id.initializationAnimationViewBackground;
      View initializationAnimationViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (initializationAnimationViewBackground == null) {
        break missingId;
      }

      id = R.id.llLocusMapsFragment;
      FragmentContainerView locusMapsFragment = ViewBindings.findChildViewById(rootView, id);
      if (locusMapsFragment == null) {
        break missingId;
      }

      id = R.id.map_error_card;
      CardView mapErrorCard = ViewBindings.findChildViewById(rootView, id);
      if (mapErrorCard == null) {
        break missingId;
      }

      id = R.id.map_error_text;
      AppCompatTextView mapErrorText = ViewBindings.findChildViewById(rootView, id);
      if (mapErrorText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentIndoorsMapBinding((ConstraintLayout) rootView, closeDetailGuideline,
          detailOpeningGuideline, indoorsMapViewGuideline, initializationAnimationView,
          initializationAnimationViewBackground, locusMapsFragment, mapErrorCard, mapErrorText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
