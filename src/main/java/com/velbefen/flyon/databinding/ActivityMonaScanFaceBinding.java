/*
 * Binds the face-scan layout to a set of fourteen final view references so callers can reach each
 * view without further lookups. Both inflate overloads end in the three-argument inflate, which
 * inflates R.layout.activity_mona_scan_face and passes the root to bind. bind looks up every
 * required id under that root in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. After construction nothing
 * changes, because every field is final and assigned exactly once.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

/**
 * Instances come only from bind, because the constructor is private, so any binding a caller holds
 * has every field below filled with a view found in the layout.
 */
public final class ActivityMonaScanFaceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its static type is ConstraintLayout because bind
   * casts the root before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView biometryScanFacePlaceholder;

  /**
   * Declared as plain View, so bind accepts a view of any class at this id.
   */
  @NonNull
  public final View biometryScanFacePlaceholderBackground;

  @NonNull
  public final AppCompatTextView monaFaceCountdown;

  @NonNull
  public final AppCompatTextView monaScanFaceBackButton;

  @NonNull
  public final RelativeLayout monaScanFaceBottomContainer;

  @NonNull
  public final AppCompatImageView monaScanFaceCheckIcon;

  @NonNull
  public final RelativeLayout monaScanFaceContinueButton;

  @NonNull
  public final AppCompatTextView monaScanFaceHelpText;

  @NonNull
  public final AppCompatImageView monaScanFaceImageCaptured;

  @NonNull
  public final AppCompatImageView monaScanFaceProgressBackground;

  @NonNull
  public final ProgressBar monaScanFaceProgressbar;

  @NonNull
  public final AppCompatTextView monaScanFaceRestartButton;

  @NonNull
  public final AppCompatTextView monaScanFaceTitle;

  /**
   * Looked up last in bind, so if several ids are missing, this one is reported only when all the
   * others were found.
   */
  @NonNull
  public final MorphoSurfaceView morphoSurfaceView;

  /**
   * Receives the root and the looked-up views in the order bind finds them; bind calls it only
   * after every lookup has returned non-null.
   */
  private ActivityMonaScanFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView biometryScanFacePlaceholder,
      @NonNull View biometryScanFacePlaceholderBackground,
      @NonNull AppCompatTextView monaFaceCountdown,
      @NonNull AppCompatTextView monaScanFaceBackButton,
      @NonNull RelativeLayout monaScanFaceBottomContainer,
      @NonNull AppCompatImageView monaScanFaceCheckIcon,
      @NonNull RelativeLayout monaScanFaceContinueButton,
      @NonNull AppCompatTextView monaScanFaceHelpText,
      @NonNull AppCompatImageView monaScanFaceImageCaptured,
      @NonNull AppCompatImageView monaScanFaceProgressBackground,
      @NonNull ProgressBar monaScanFaceProgressbar,
      @NonNull AppCompatTextView monaScanFaceRestartButton,
      @NonNull AppCompatTextView monaScanFaceTitle, @NonNull MorphoSurfaceView morphoSurfaceView) {
    this.rootView = rootView;
    this.biometryScanFacePlaceholder = biometryScanFacePlaceholder;
    this.biometryScanFacePlaceholderBackground = biometryScanFacePlaceholderBackground;
    this.monaFaceCountdown = monaFaceCountdown;
    this.monaScanFaceBackButton = monaScanFaceBackButton;
    this.monaScanFaceBottomContainer = monaScanFaceBottomContainer;
    this.monaScanFaceCheckIcon = monaScanFaceCheckIcon;
    this.monaScanFaceContinueButton = monaScanFaceContinueButton;
    this.monaScanFaceHelpText = monaScanFaceHelpText;
    this.monaScanFaceImageCaptured = monaScanFaceImageCaptured;
    this.monaScanFaceProgressBackground = monaScanFaceProgressBackground;
    this.monaScanFaceProgressbar = monaScanFaceProgressbar;
    this.monaScanFaceRestartButton = monaScanFaceRestartButton;
    this.monaScanFaceTitle = monaScanFaceTitle;
    this.morphoSurfaceView = morphoSurfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonaScanFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonaScanFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot is
    // always false; with true, LayoutInflater would return the parent instead of the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_mona_scan_face, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; attaching happens
    // before bind, so a failed lookup still leaves the view added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonaScanFaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves the failing id in place. For
    // example, if only mona_scan_face_help_text is absent, the first seven lookups succeed and id
    // equals R.id.mona_scan_face_help_text on exit.
    missingId: {
      id = R.id.biometry_scan_face_placeholder;
      // findChildViewById searches the descendants of rootView, and its generic result is checked
      // against the local's declared type. A view of another class at this id therefore fails with
      // ClassCastException rather than a null.
      AppCompatImageView biometryScanFacePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (biometryScanFacePlaceholder == null) {
        break missingId;
      }

      id = R.id.biometry_scan_face_placeholder_background;
      View biometryScanFacePlaceholderBackground = ViewBindings.findChildViewById(rootView, id);
      if (biometryScanFacePlaceholderBackground == null) {
        break missingId;
      }

      id = R.id.mona_face_countdown;
      AppCompatTextView monaFaceCountdown = ViewBindings.findChildViewById(rootView, id);
      if (monaFaceCountdown == null) {
        break missingId;
      }

      id = R.id.mona_scan_face_back_button;
      AppCompatTextView monaScanFaceBackButton = ViewBindings.findChildViewById(rootView, id);
      if (monaScanFaceBackButton == null) {
        break missingId;
      }

      id = R.id.mona_scan_face_bottom_container;
      RelativeLayout monaScanFaceBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (monaScanFaceBottomContainer == null) {
        break missingId;
      }

      id = R.id.mona_scan_face_check_icon;
      AppCompatImageView monaScanFaceCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (monaScanFaceCheckIcon == null) {
        break missingId;
      }

      id = R.id.mona_scan_face_continue_button;
      RelativeLayout monaScanFaceContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (monaScanFaceContinueButton == null) {
        break missingId;
      }

      id = R.id.mona_scan_face_help_text;
      AppCompatTextView monaScanFaceHelpText = ViewBindings.findChildViewById(rootView, id);
      if (monaScanFaceHelpText == null) {
        break missingId;
      }

      id = R.id.mona_scan_face_image_captured;
      AppCompatImageView monaScanFaceImageCaptured = ViewBindings.findChildViewById(rootView, id);
      if (monaScanFaceImageCaptured == null) {
        break missingId;
      }

      id = R.id.mona_scan_face_progress_background;
      AppCompatImageView monaScanFaceProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (monaScanFaceProgressBackground == null) {
        break missingId;
      }

      id = R.id.mona_scan_face_progressbar;
      ProgressBar monaScanFaceProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (monaScanFaceProgressbar == null) {
        break missingId;
      }

      id = R.id.mona_scan_face_restart_button;
      AppCompatTextView monaScanFaceRestartButton = ViewBindings.findChildViewById(rootView, id);
      if (monaScanFaceRestartButton == null) {
        break missingId;
      }

      id = R.id.mona_scan_face_title;
      AppCompatTextView monaScanFaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (monaScanFaceTitle == null) {
        break missingId;
      }

      id = R.id.morphoSurfaceView;
      MorphoSurfaceView morphoSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (morphoSurfaceView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the argument order has to track the
      // constructor's parameter order whenever a view is added or removed.
      return new ActivityMonaScanFaceBinding((ConstraintLayout) rootView,
          biometryScanFacePlaceholder, biometryScanFacePlaceholderBackground, monaFaceCountdown,
          monaScanFaceBackButton, monaScanFaceBottomContainer, monaScanFaceCheckIcon,
          monaScanFaceContinueButton, monaScanFaceHelpText, monaScanFaceImageCaptured,
          monaScanFaceProgressBackground, monaScanFaceProgressbar, monaScanFaceRestartButton,
          monaScanFaceTitle, morphoSurfaceView);
    }
    // Converts the numeric id into its full resource name for a readable message; getResourceName
    // itself throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
