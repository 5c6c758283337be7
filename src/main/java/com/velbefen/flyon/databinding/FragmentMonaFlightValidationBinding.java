/*
 * Binds the views of the fragment_mona_flight_validation layout to typed final fields so callers
 * can reach them without repeated lookups. A caller either inflates the layout, which then calls
 * bind on the new root, or passes an already inflated root to bind. bind resolves each required
 * child by resource ID in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first absent ID. The root must be a CardView, and it is exposed
 * both through getRoot and through the mffCardview field.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentMonaFlightValidationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final RelativeLayout hideView;

  /**
   * Holds the same CardView as rootView, because bind fills it by casting the root rather than by
   * looking up a child, so this field and getRoot reach one view.
   */
  @NonNull
  public final CardView mffCardview;

  @NonNull
  public final ImageView mffRunnerIv;

  @NonNull
  public final TextView mffTimeTv;

  @NonNull
  public final TextView mffValidationBigText;

  @NonNull
  public final ImageView mffValidationMonaLogo;

  @NonNull
  public final RatingBar mffValidationRatingBar;

  @NonNull
  public final TextView mffValidationSmallText;

  @NonNull
  public final TextView mffValidationTitle;

  @NonNull
  public final RelativeLayout mfffValidationButton;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, which is what
   * lets each field be marked non-null.
   */
  private FragmentMonaFlightValidationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentView, @NonNull RelativeLayout hideView,
      @NonNull CardView mffCardview, @NonNull ImageView mffRunnerIv, @NonNull TextView mffTimeTv,
      @NonNull TextView mffValidationBigText, @NonNull ImageView mffValidationMonaLogo,
      @NonNull RatingBar mffValidationRatingBar, @NonNull TextView mffValidationSmallText,
      @NonNull TextView mffValidationTitle, @NonNull RelativeLayout mfffValidationButton) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.hideView = hideView;
    this.mffCardview = mffCardview;
    this.mffRunnerIv = mffRunnerIv;
    this.mffTimeTv = mffTimeTv;
    this.mffValidationBigText = mffValidationBigText;
    this.mffValidationMonaLogo = mffValidationMonaLogo;
    this.mffValidationRatingBar = mffValidationRatingBar;
    this.mffValidationSmallText = mffValidationSmallText;
    this.mffValidationTitle = mffValidationTitle;
    this.mfffValidationButton = mfffValidationButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonaFlightValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonaFlightValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left false here and done by hand below, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mona_flight_validation, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonaFlightValidationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; when control
    // leaves by break, id holds the ID of the lookup that failed.
    missingId: {
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.hide_view;
      RelativeLayout hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      // The root itself is cast here, not searched for; if the layout's root is not a CardView
      // this throws ClassCastException after content_view and hide_view were found and before the
      // remaining lookups run.
      CardView mffCardview = (CardView) rootView;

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

      id = R.id.mff_validation_big_text;
      TextView mffValidationBigText = ViewBindings.findChildViewById(rootView, id);
      if (mffValidationBigText == null) {
        break missingId;
      }

      id = R.id.mff_validation_mona_logo;
      ImageView mffValidationMonaLogo = ViewBindings.findChildViewById(rootView, id);
      if (mffValidationMonaLogo == null) {
        break missingId;
      }

      id = R.id.mff_validation_rating_bar;
      RatingBar mffValidationRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mffValidationRatingBar == null) {
        break missingId;
      }

      id = R.id.mff_validation_small_text;
      TextView mffValidationSmallText = ViewBindings.findChildViewById(rootView, id);
      if (mffValidationSmallText == null) {
        break missingId;
      }

      id = R.id.mff_validation_title;
      TextView mffValidationTitle = ViewBindings.findChildViewById(rootView, id);
      if (mffValidationTitle == null) {
        break missingId;
      }

      id = R.id.mfff_validation_button;
      RelativeLayout mfffValidationButton = ViewBindings.findChildViewById(rootView, id);
      if (mfffValidationButton == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned views; the root is cast again for the
      // private rootView field.
      return new FragmentMonaFlightValidationBinding((CardView) rootView, contentView, hideView,
          mffCardview, mffRunnerIv, mffTimeTv, mffValidationBigText, mffValidationMonaLogo,
          mffValidationRatingBar, mffValidationSmallText, mffValidationTitle, mfffValidationButton);
    }
    // Only the first absent ID is reported: if hide_view and mff_time_tv are both absent, the
    // block exits at hide_view and the message names only that one, in the package:type/entry form
    // that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
