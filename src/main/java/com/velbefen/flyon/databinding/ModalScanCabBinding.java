/*
 * Binds the scan modal layout, R.layout.modal_scan_cab, to its close button, progress bar and
 * CodeScannerView under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * the three views in a fixed order and throws a NullPointerException naming the first missing id,
 * so a binding returned by inflate or bind has all three fields set.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.budiyev.android.codescanner.CodeScannerView;

public final class ModalScanCabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CodeScannerView scannerView;

  /**
   * Assigns without null checks; only bind guarantees that every argument was actually found in
   * the tree.
   */
  public ModalScanCabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull ProgressBar progressBar,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalScanCabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalScanCabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's root; parent only shapes that root's
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.modal_scan_cab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalScanCabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.modal_scan_cab_close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.modal_scan_cab_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This id lacks the modal_scan_cab_ prefix that the other two share, so renaming ids in the
      // layout means checking this lookup on its own.
      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; it runs only after all
      // three views were found.
      return new ModalScanCabBinding((ConstraintLayout) rootView, closeButton, progressBar,
          scannerView);
    }
    // Reached only through a break, with id naming the first view not found in the order close
    // button, progress bar, scanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
