/*
 * Binds the views of a layout whose root is a card to typed fields: four button rows (checklist,
 * parking, promo and service, each with a container, an icon and a title), headline and time
 * texts, several constraint layouts, two groups and six views typed only as View. Callers either
 * use an inflate overload, which builds the root and hands it to bind, or call bind on a root they
 * already have. bind looks up every child by id in a fixed sequence and throws on the first one it
 * cannot find. A binding that is returned therefore has every field set, and all fields are final
 * for its whole life.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

/**
 * Holds one reference per bound view, and instances come only from bind because the constructor is
 * private.
 */
public final class FragmentMonaFlightPreparationBinding implements ViewBinding {
  /**
   * The inflated root is the same object as mffCardview, and getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout hiddenContentView;

  @NonNull
  public final RelativeLayout hideView;

  @NonNull
  public final View horizontalCenter;

  /**
   * A ConstraintLayout helper rather than a container, so a visibility change on it applies to the
   * views it references.
   */
  @NonNull
  public final Group leftGroup;

  /**
   * Not looked up by id: bind takes it from the root cast to CardView, so it is the same instance
   * as rootView and getRoot().
   */
  @NonNull
  public final CardView mffCardview;

  @NonNull
  public final RelativeLayout mffPreparationChecklistButton;

  @NonNull
  public final ImageView mffPreparationChecklistIcon;

  @NonNull
  public final TextView mffPreparationChecklistTitle;

  @NonNull
  public final RelativeLayout mffPreparationParkingButton;

  @NonNull
  public final ImageView mffPreparationParkingIcon;

  @NonNull
  public final TextView mffPreparationParkingTitle;

  @NonNull
  public final RelativeLayout mffPreparationPromoButton;

  @NonNull
  public final ImageView mffPreparationPromoIcon;

  @NonNull
  public final TextView mffPreparationPromoTitle;

  @NonNull
  public final RelativeLayout mffPreparationServiceButton;

  @NonNull
  public final ImageView mffPreparationServiceIcon;

  @NonNull
  public final TextView mffPreparationServiceTitle;

  @NonNull
  public final TextView mffPreparationSubtitleTv;

  @NonNull
  public final TextView mffPreparationTitle;

  @NonNull
  public final ImageView mffRunnerIv;

  @NonNull
  public final TextView mffTimeTv;

  @NonNull
  public final ConstraintLayout mfffContentView;

  @NonNull
  public final Group rightGroup;

  /**
   * These five vertical views and horizontalCenter are bound as plain View, so only View methods
   * are available on them without a cast.
   */
  @NonNull
  public final View verticalBottomBottomCenter;

  @NonNull
  public final View verticalBottomCenter;

  @NonNull
  public final View verticalCenter;

  @NonNull
  public final View verticalTopCenter;

  @NonNull
  public final View verticalTopTopCenter;

  private FragmentMonaFlightPreparationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentView, @NonNull ConstraintLayout hiddenContentView,
      @NonNull RelativeLayout hideView, @NonNull View horizontalCenter, @NonNull Group leftGroup,
      @NonNull CardView mffCardview, @NonNull RelativeLayout mffPreparationChecklistButton,
      @NonNull ImageView mffPreparationChecklistIcon,
      @NonNull TextView mffPreparationChecklistTitle,
      @NonNull RelativeLayout mffPreparationParkingButton,
      @NonNull ImageView mffPreparationParkingIcon, @NonNull TextView mffPreparationParkingTitle,
      @NonNull RelativeLayout mffPreparationPromoButton, @NonNull ImageView mffPreparationPromoIcon,
      @NonNull TextView mffPreparationPromoTitle,
      @NonNull RelativeLayout mffPreparationServiceButton,
      @NonNull ImageView mffPreparationServiceIcon,
      @NonNull TextView mffPreparationServiceTitle, @NonNull TextView mffPreparationSubtitleTv,
      @NonNull TextView mffPreparationTitle, @NonNull ImageView mffRunnerIv,
      @NonNull TextView mffTimeTv, @NonNull ConstraintLayout mfffContentView,
      @NonNull Group rightGroup, @NonNull View verticalBottomBottomCenter,
      @NonNull View verticalBottomCenter, @NonNull View verticalCenter, @NonNull View verticalTopCenter,
      @NonNull View verticalTopTopCenter) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.hiddenContentView = hiddenContentView;
    this.hideView = hideView;
    this.horizontalCenter = horizontalCenter;
    this.leftGroup = leftGroup;
    this.mffCardview = mffCardview;
    this.mffPreparationChecklistButton = mffPreparationChecklistButton;
    this.mffPreparationChecklistIcon = mffPreparationChecklistIcon;
    this.mffPreparationChecklistTitle = mffPreparationChecklistTitle;
    this.mffPreparationParkingButton = mffPreparationParkingButton;
    this.mffPreparationParkingIcon = mffPreparationParkingIcon;
    this.mffPreparationParkingTitle = mffPreparationParkingTitle;
    this.mffPreparationPromoButton = mffPreparationPromoButton;
    this.mffPreparationPromoIcon = mffPreparationPromoIcon;
    this.mffPreparationPromoTitle = mffPreparationPromoTitle;
    this.mffPreparationServiceButton = mffPreparationServiceButton;
    this.mffPreparationServiceIcon = mffPreparationServiceIcon;
    this.mffPreparationServiceTitle = mffPreparationServiceTitle;
    this.mffPreparationSubtitleTv = mffPreparationSubtitleTv;
    this.mffPreparationTitle = mffPreparationTitle;
    this.mffRunnerIv = mffRunnerIv;
    this.mffTimeTv = mffTimeTv;
    this.mfffContentView = mfffContentView;
    this.rightGroup = rightGroup;
    this.verticalBottomBottomCenter = verticalBottomBottomCenter;
    this.verticalBottomCenter = verticalBottomCenter;
    this.verticalCenter = verticalCenter;
    this.verticalTopCenter = verticalTopCenter;
    this.verticalTopTopCenter = verticalTopTopCenter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root that ViewBinding requires, which for this layout is the same object as
    // mffCardview.
    return rootView;
  }

  @NonNull
  public static FragmentMonaFlightPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout attributes on the root get no parent to
    // resolve against and the caller must place the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonaFlightPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when the caller asked to attach; the
    // parent is passed only so the root's layout params are generated from it, and attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_mona_flight_preparation, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown while the root is
    // already a child of the parent.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed sequence, roughly alphabetical by field name, so when several ids
   * are missing the error names the first one in that sequence. For example, if hide_view and
   * mff_time_tv are both absent, the message reports hide_view and mff_time_tv is never searched.
   */
  @NonNull
  public static FragmentMonaFlightPreparationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The only normal exit is the return at the end of this block, so reaching the code after it
    // means id is still set to the lookup that returned null.
    missingId: {
      id = R.id.content_view;
      // The generic result takes its type from the local variable, so a view of another class
      // declared under this id fails here with a ClassCastException rather than the missing-view
      // error. Each lookup below works the same way.
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.hiddenContentView;
      ConstraintLayout hiddenContentView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenContentView == null) {
        break missingId;
      }

      id = R.id.hide_view;
      RelativeLayout hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.horizontal_center;
      View horizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = R.id.left_group;
      Group leftGroup = ViewBindings.findChildViewById(rootView, id);
      if (leftGroup == null) {
        break missingId;
      }

      // The root is the card itself, so it is taken by cast instead of by a child lookup. A root
      // that is not a CardView throws ClassCastException here, but only once the five lookups
      // above have passed.
      CardView mffCardview = (CardView) rootView;

      id = R.id.mff_preparation_checklist_button;
      RelativeLayout mffPreparationChecklistButton = ViewBindings.findChildViewById(rootView, id);
      if (mffPreparationChecklistButton == null) {
        break missingId;
      }

      id = R.id.mff_preparation_checklist_icon;
      ImageView mffPreparationChecklistIcon = ViewBindings.findChildViewById(rootView, id);
      if (mffPreparationChecklistIcon == null) {
        break missingId;
      }

      id = R.id.mff_preparation_checklist_title;
      TextView mffPreparationChecklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffPreparationChecklistTitle == null) {
        break missingId;
      }

      id = R.id.mff_preparation_parking_button;
      RelativeLayout mffPreparationParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (mffPreparationParkingButton == null) {
        break missingId;
      }

      id = R.id.mff_preparation_parking_icon;
      ImageView mffPreparationParkingIcon = ViewBindings.findChildViewById(rootView, id);
      if (mffPreparationParkingIcon == null) {
        break missingId;
      }

      id = R.id.mff_preparation_parking_title;
      TextView mffPreparationParkingTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffPreparationParkingTitle == null) {
        break missingId;
      }

      id = R.id.mff_preparation_promo_button;
      RelativeLayout mffPreparationPromoButton = ViewBindings.findChildViewById(rootView, id);
      if (mffPreparationPromoButton == null) {
        break missingId;
      }

      id = R.id.mff_preparation_promo_icon;
      ImageView mffPreparationPromoIcon = ViewBindings.findChildViewById(rootView, id);
      if (mffPreparationPromoIcon == null) {
        break missingId;
      }

      id = R.id.mff_preparation_promo_title;
      TextView mffPreparationPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffPreparationPromoTitle == null) {
        break missingId;
      }

      id = R.id.mff_preparation_service_button;
      RelativeLayout mffPreparationServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (mffPreparationServiceButton == null) {
        break missingId;
      }

      id = R.id.mff_preparation_service_icon;
      ImageView mffPreparationServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (mffPreparationServiceIcon == null) {
        break missingId;
      }

      id = R.id.mff_preparation_service_title;
      TextView mffPreparationServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffPreparationServiceTitle == null) {
        break missingId;
      }

      id = R.id.mff_preparation_subtitle_tv;
      TextView mffPreparationSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mffPreparationSubtitleTv == null) {
        break missingId;
      }

      id = R.id.mff_preparation_title;
      TextView mffPreparationTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffPreparationTitle == null) {
        break missingId;
      }

      id = R.id.mff_runner_iv;
      ImageView mffRunnerIv = ViewBindings.findChildViewById(rootView, id);
      if (mffRunnerIv == null) {
        break missingId;
      }

      id = R.id.mff_time_tv;
      TextView mffTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mffTimeTv == null) {
        break missingId;
      }

      id = R.id.mfff_content_view;
      ConstraintLayout mfffContentView = ViewBindings.findChildViewById(rootView, id);
      if (mfffContentView == null) {
        break missingId;
      }

      id = R.id.right_group;
      Group rightGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightGroup == null) {
        break missingId;
      }

      id = R.id.verticalBottomBottomCenter;
      View verticalBottomBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalBottomBottomCenter == null) {
        break missingId;
      }

      id = R.id.verticalBottomCenter;
      View verticalBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalBottomCenter == null) {
        break missingId;
      }

      id = R.id.vertical_center;
      View verticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenter == null) {
        break missingId;
      }

      id = R.id.verticalTopCenter;
      View verticalTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalTopCenter == null) {
        break missingId;
      }

      id = R.id.verticalTopTopCenter;
      View verticalTopTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalTopTopCenter == null) {
        break missingId;
      }

      // Reached only after all 28 child lookups found a view. The root is passed twice, once as
      // rootView and once as mffCardview.
      return new FragmentMonaFlightPreparationBinding((CardView) rootView, contentView,
          hiddenContentView, hideView, horizontalCenter, leftGroup, mffCardview,
          mffPreparationChecklistButton, mffPreparationChecklistIcon, mffPreparationChecklistTitle,
          mffPreparationParkingButton, mffPreparationParkingIcon, mffPreparationParkingTitle,
          mffPreparationPromoButton, mffPreparationPromoIcon, mffPreparationPromoTitle,
          mffPreparationServiceButton, mffPreparationServiceIcon, mffPreparationServiceTitle,
          mffPreparationSubtitleTv, mffPreparationTitle, mffRunnerIv, mffTimeTv, mfffContentView,
          rightGroup, verticalBottomBottomCenter, verticalBottomCenter, verticalCenter,
          verticalTopCenter, verticalTopTopCenter);
    }
    // Turns the failed integer id into its full resource name in package:id/entry form, ending for
    // instance in id/content_view, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
