/*
 * Binds the ID-scan layout, R.layout.activity_mona_scan_id, to fourteen final view references,
 * following the same inflate-then-bind path as the face-scan binding. The inflate overloads create
 * the view tree and hand its root to bind. bind resolves each id in declaration order and
 * constructs the binding only when every view exists; otherwise it throws with the name of the
 * first absent id. It shares the R.id.morphoSurfaceView id with the face-scan binding, so both
 * layouts must declare a view under that id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

/**
 * Only bind can create an instance, so holding one guarantees that all fourteen views were present
 * and of the declared types.
 */
public final class ActivityMonaScanIdBinding implements ViewBinding {
  /**
   * Reached through getRoot; typed as ConstraintLayout because bind casts the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView monaIdCountdown;

  @NonNull
  public final AppCompatTextView monaScanIdBackButton;

  /**
   * Unlike the face-scan layout's bottom container, this one is looked up as a ConstraintLayout,
   * so the layout must use that class at this id.
   */
  @NonNull
  public final ConstraintLayout monaScanIdBottomContainer;

  @NonNull
  public final AppCompatImageView monaScanIdCaptureBackground;

  @NonNull
  public final AppCompatImageView monaScanIdCaptureImage;

  @NonNull
  public final AppCompatImageView monaScanIdCheckIcon;

  @NonNull
  public final ConstraintLayout monaScanIdContinueButton;

  @NonNull
  public final AppCompatTextView monaScanIdContinueButtonText;

  @NonNull
  public final AppCompatTextView monaScanIdHelpText;

  /**
   * The only view resolved as LinearLayoutCompat; any other class at this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat monaScanIdInitialView;

  @NonNull
  public final ProgressBar monaScanIdProgressbar;

  @NonNull
  public final AppCompatTextView monaScanIdRestartButton;

  @NonNull
  public final AppCompatTextView monaScanIdTitle;

  @NonNull
  public final MorphoSurfaceView morphoSurfaceView;

  /**
   * Called only from bind, with parameters in the same order as the lookups there.
   */
  private ActivityMonaScanIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView monaIdCountdown,
      @NonNull AppCompatTextView monaScanIdBackButton,
      @NonNull ConstraintLayout monaScanIdBottomContainer,
      @NonNull AppCompatImageView monaScanIdCaptureBackground,
      @NonNull AppCompatImageView monaScanIdCaptureImage,
      @NonNull AppCompatImageView monaScanIdCheckIcon,
      @NonNull ConstraintLayout monaScanIdContinueButton,
      @NonNull AppCompatTextView monaScanIdContinueButtonText,
      @NonNull AppCompatTextView monaScanIdHelpText,
      @NonNull LinearLayoutCompat monaScanIdInitialView, @NonNull ProgressBar monaScanIdProgressbar,
      @NonNull AppCompatTextView monaScanIdRestartButton,
      @NonNull AppCompatTextView monaScanIdTitle, @NonNull MorphoSurfaceView morphoSurfaceView) {
    this.rootView = rootView;
    this.monaIdCountdown = monaIdCountdown;
    this.monaScanIdBackButton = monaScanIdBackButton;
    this.monaScanIdBottomContainer = monaScanIdBottomContainer;
    this.monaScanIdCaptureBackground = monaScanIdCaptureBackground;
    this.monaScanIdCaptureImage = monaScanIdCaptureImage;
    this.monaScanIdCheckIcon = monaScanIdCheckIcon;
    this.monaScanIdContinueButton = monaScanIdContinueButton;
    this.monaScanIdContinueButtonText = monaScanIdContinueButtonText;
    this.monaScanIdHelpText = monaScanIdHelpText;
    this.monaScanIdInitialView = monaScanIdInitialView;
    this.monaScanIdProgressbar = monaScanIdProgressbar;
    this.monaScanIdRestartButton = monaScanIdRestartButton;
    this.monaScanIdTitle = monaScanIdTitle;
    this.morphoSurfaceView = morphoSurfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonaScanIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonaScanIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_mona_scan_id, parent, false);
    // A true flag with a null parent throws at addView before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonaScanIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If, say, mona_scan_id_continue_button_text is the only missing id, seven lookups pass, the
    // eighth returns null, and id holds R.id.mona_scan_id_continue_button_text after the break.
    missingId: {
      id = R.id.mona_id_countdown;
      // The lookup covers rootView's descendants; the assignment checks the view's class, so a
      // type mismatch throws rather than yielding null.
      AppCompatTextView monaIdCountdown = ViewBindings.findChildViewById(rootView, id);
      if (monaIdCountdown == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_back_button;
      AppCompatTextView monaScanIdBackButton = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdBackButton == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_bottom_container;
      ConstraintLayout monaScanIdBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdBottomContainer == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_capture_background;
      AppCompatImageView monaScanIdCaptureBackground = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdCaptureBackground == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_capture_image;
      AppCompatImageView monaScanIdCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdCaptureImage == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_check_icon;
      AppCompatImageView monaScanIdCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdCheckIcon == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_continue_button;
      ConstraintLayout monaScanIdContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdContinueButton == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_continue_button_text;
      AppCompatTextView monaScanIdContinueButtonText = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdContinueButtonText == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_help_text;
      AppCompatTextView monaScanIdHelpText = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdHelpText == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_initial_view;
      LinearLayoutCompat monaScanIdInitialView = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdInitialView == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_progressbar;
      ProgressBar monaScanIdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdProgressbar == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_restart_button;
      AppCompatTextView monaScanIdRestartButton = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdRestartButton == null) {
        break missingId;
      }

      id = R.id.mona_scan_id_title;
      AppCompatTextView monaScanIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (monaScanIdTitle == null) {
        break missingId;
      }

      id = R.id.morphoSurfaceView;
      MorphoSurfaceView morphoSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (morphoSurfaceView == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null, so each constructor argument is a real
      // view.
      return new ActivityMonaScanIdBinding((ConstraintLayout) rootView, monaIdCountdown,
          monaScanIdBackButton, monaScanIdBottomContainer, monaScanIdCaptureBackground,
          monaScanIdCaptureImage, monaScanIdCheckIcon, monaScanIdContinueButton,
          monaScanIdContinueButtonText, monaScanIdHelpText, monaScanIdInitialView,
          monaScanIdProgressbar, monaScanIdRestartButton, monaScanIdTitle, morphoSurfaceView);
    }
    // Builds the message from the resource name of the id left by the break, which identifies the
    // layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind before any binding is constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
