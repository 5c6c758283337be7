/*
 * Binds the promo preparation modal layout to typed fields: the CoordinatorLayout root plus
 * thirteen child views. Besides a title, a subtitle, an arrow image and a scroll container, it
 * holds two groups of fields, each made of a RelativeLayout, an ImageView and two TextViews.
 * inflate builds the layout and hands its root to bind. bind resolves each child by id and builds
 * the instance only when all thirteen are present; otherwise it throws.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

/**
 * The constructor is private, so instances come only from bind or from inflate, which calls it.
 */
public final class ModalPreparationPromoBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout fullview;

  @NonNull
  public final ImageView modalDocArrowDown;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView prepModalPromoSubtitle;

  @NonNull
  public final TextView prepModalPromoTitle;

  /**
   * promoAelia and promoFlyMe are the RelativeLayout fields of the two groups. Their image, title
   * and text fields are looked up from rootView, not from these containers.
   */
  @NonNull
  public final RelativeLayout promoAelia;

  @NonNull
  public final ImageView promoAeliaImage;

  @NonNull
  public final TextView promoAeliaText;

  @NonNull
  public final TextView promoAeliaTitle;

  @NonNull
  public final RelativeLayout promoFlyMe;

  @NonNull
  public final ImageView promoFlyMeImage;

  @NonNull
  public final TextView promoFlyMeText;

  @NonNull
  public final TextView promoFlyMeTitle;

  /**
   * Assigns each reference unchanged; the non-null guarantee comes from the checks in bind, not
   * from this constructor.
   */
  private ModalPreparationPromoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout fullview, @NonNull ImageView modalDocArrowDown,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView prepModalPromoSubtitle,
      @NonNull TextView prepModalPromoTitle, @NonNull RelativeLayout promoAelia,
      @NonNull ImageView promoAeliaImage, @NonNull TextView promoAeliaText,
      @NonNull TextView promoAeliaTitle, @NonNull RelativeLayout promoFlyMe,
      @NonNull ImageView promoFlyMeImage, @NonNull TextView promoFlyMeText,
      @NonNull TextView promoFlyMeTitle) {
    this.rootView = rootView;
    this.fullview = fullview;
    this.modalDocArrowDown = modalDocArrowDown;
    this.nestedScrollview = nestedScrollview;
    this.prepModalPromoSubtitle = prepModalPromoSubtitle;
    this.prepModalPromoTitle = prepModalPromoTitle;
    this.promoAelia = promoAelia;
    this.promoAeliaImage = promoAeliaImage;
    this.promoAeliaText = promoAeliaText;
    this.promoAeliaTitle = promoAeliaTitle;
    this.promoFlyMe = promoFlyMe;
    this.promoFlyMeImage = promoFlyMeImage;
    this.promoFlyMeText = promoFlyMeText;
    this.promoFlyMeTitle = promoFlyMeTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalPreparationPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalPreparationPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which is what bind
    // expects; attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.modal_preparation_promo, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalPreparationPromoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of the checks is alphabetical by id name and decides which id is reported. If both
    // promo_aelia and promo_fly_me_title are missing, the message names promo_aelia.
    missingId: {
      id = R.id.fullview;
      // Returns null when no view under rootView carries this id.
      LinearLayout fullview = ViewBindings.findChildViewById(rootView, id);
      if (fullview == null) {
        break missingId;
      }

      id = R.id.modal_doc_arrow_down;
      ImageView modalDocArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (modalDocArrowDown == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.prep_modal_promo_subtitle;
      TextView prepModalPromoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (prepModalPromoSubtitle == null) {
        break missingId;
      }

      id = R.id.prep_modal_promo_title;
      TextView prepModalPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (prepModalPromoTitle == null) {
        break missingId;
      }

      id = R.id.promo_aelia;
      RelativeLayout promoAelia = ViewBindings.findChildViewById(rootView, id);
      if (promoAelia == null) {
        break missingId;
      }

      id = R.id.promo_aelia_image;
      ImageView promoAeliaImage = ViewBindings.findChildViewById(rootView, id);
      if (promoAeliaImage == null) {
        break missingId;
      }

      id = R.id.promo_aelia_text;
      TextView promoAeliaText = ViewBindings.findChildViewById(rootView, id);
      if (promoAeliaText == null) {
        break missingId;
      }

      id = R.id.promo_aelia_title;
      TextView promoAeliaTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoAeliaTitle == null) {
        break missingId;
      }

      id = R.id.promo_fly_me;
      RelativeLayout promoFlyMe = ViewBindings.findChildViewById(rootView, id);
      if (promoFlyMe == null) {
        break missingId;
      }

      id = R.id.promo_fly_me_image;
      ImageView promoFlyMeImage = ViewBindings.findChildViewById(rootView, id);
      if (promoFlyMeImage == null) {
        break missingId;
      }

      id = R.id.promo_fly_me_text;
      TextView promoFlyMeText = ViewBindings.findChildViewById(rootView, id);
      if (promoFlyMeText == null) {
        break missingId;
      }

      id = R.id.promo_fly_me_title;
      TextView promoFlyMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoFlyMeTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a CoordinatorLayout.
      return new ModalPreparationPromoBinding((CoordinatorLayout) rootView, fullview,
          modalDocArrowDown, nestedScrollview, prepModalPromoSubtitle, prepModalPromoTitle,
          promoAelia, promoAeliaImage, promoAeliaText, promoAeliaTitle, promoFlyMe,
          promoFlyMeImage, promoFlyMeText, promoFlyMeTitle);
    }
    // Resolves the numeric id left from the failed check, for example the id of
    // prep_modal_promo_title, to its resource name so the message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    // Both bind and inflate surface a missing view as this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
