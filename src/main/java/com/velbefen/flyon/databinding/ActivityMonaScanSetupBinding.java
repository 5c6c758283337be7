/*
 * Binds the views of the activity_mona_scan_setup layout into typed, public final fields. Both
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * looks up four required children by id and keeps them with the ConstraintLayout root. A binding
 * object exists only when every lookup succeeds, so callers get either fully filled fields or an
 * exception naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ActivityMonaScanSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout monaEnrolmentContinueProgressbarContainer;

  @NonNull
  public final ImageView monaScanIdBackButton;

  @NonNull
  public final RelativeLayout monaScanIdContinueButton;

  @NonNull
  public final TextView monaScanIdTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind calls it
   * only after checking each argument against null.
   */
  private ActivityMonaScanSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout monaEnrolmentContinueProgressbarContainer,
      @NonNull ImageView monaScanIdBackButton, @NonNull RelativeLayout monaScanIdContinueButton,
      @NonNull TextView monaScanIdTitle) {
    this.rootView = rootView;
    this.monaEnrolmentContinueProgressbarContainer = monaEnrolmentContinueProgressbarContainer;
    this.monaScanIdBackButton = monaScanIdBackButton;
    this.monaScanIdContinueButton = monaScanIdContinueButton;
    this.monaScanIdTitle = monaScanIdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonaScanSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonaScanSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets the inflater create layout params that fit the
    // parent without attaching the view. Attaching happens next through addView. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_mona_scan_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonaScanSetupBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mona_enrolment_continue_progressbar_container;
      RelativeLayout monaEnrolmentContinueProgressbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (monaEnrolmentContinueProgressbarContainer == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_back_button;
      ImageView monaScanIdBackButton = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdBackButton == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_continue_button;
      RelativeLayout monaScanIdContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdContinueButton == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_title;
      TextView monaScanIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityMonaScanSetupBinding((ConstraintLayout) rootView,
          monaEnrolmentContinueProgressbarContainer, monaScanIdBackButton,
          monaScanIdContinueButton, monaScanIdTitle);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing title gives a message ending in id/mona_scan_id_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
