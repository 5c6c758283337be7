/*
 * Binds the fragment_sub layout to typed fields: a ScrollView root with a RelativeLayout, a
 * SquareImageView and a TextViewCustom. inflate builds the layout and passes its root to bind.
 * bind resolves the three children by ID and throws naming the first absent one, so a returned
 * binding has every field set.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.SquareImageView;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class FragmentSubBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout buttonPrint;

  @NonNull
  public final SquareImageView imageQr;

  @NonNull
  public final TextViewCustom titleText;

  private FragmentSubBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout buttonPrint,
      @NonNull SquareImageView imageQr, @NonNull TextViewCustom titleText) {
    this.rootView = rootView;
    this.buttonPrint = buttonPrint;
    this.imageQr = imageQr;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is what bind receives;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_print;
      RelativeLayout buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.image_qr;
      // If the view under image_qr is not a SquareImageView, the assignment throws
      // ClassCastException rather than the missing-view error.
      SquareImageView imageQr = ViewBindings.findChildViewById(rootView, id);
      if (imageQr == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextViewCustom titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast needs a ScrollView at the top of the layout.
      return new FragmentSubBinding((ScrollView) rootView, buttonPrint, imageQr, titleText);
    }
    // If button_print is absent, image_qr and title_text are never searched, and only button_print
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
