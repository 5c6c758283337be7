/*
 * Wraps the capture_appcompat layout, a RelativeLayout root holding a custom footer text view, a
 * toolbar and a DecoratedBarcodeView scanner. inflate builds the view tree and passes it to bind,
 * which resolves the three children by ID and constructs the binding; bind can also be called
 * directly on a root inflated elsewhere.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class CaptureAppcompatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom footer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DecoratedBarcodeView scannerView;

  public CaptureAppcompatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom footer, @NonNull Toolbar toolbar,
      @NonNull DecoratedBarcodeView scannerView) {
    this.rootView = rootView;
    this.footer = footer;
    this.toolbar = toolbar;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureAppcompatBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent, which the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureAppcompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.capture_appcompat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureAppcompatBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run footer, my_toolbar, zxing_barcode_scanner in that order, and the first one
    // returning null ends the block with id still holding its ID.
    missingId: {
      id = R.id.footer;
      TextViewCustom footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // Only reached when all three views were found; the root must be a RelativeLayout for this
      // cast to succeed.
      return new CaptureAppcompatBinding((RelativeLayout) rootView, footer, toolbar, scannerView);
    }
    // Turns the ID of the missing view into its resource name and throws, so a layout lacking any
    // of the three fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
