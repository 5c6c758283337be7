/*
 * Wraps the in-app web view screen: a ConstraintLayout root with a WebView, a cancel button and a
 * CardView loader. inflate creates the tree and hands it to bind. bind resolves the three children
 * in order and stops at the first one it does not find, so a holder returned by bind only exists
 * when all three were found.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ActivityInAppForwardWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView inAppWebView;

  @NonNull
  public final AppCompatButton inAppWebViewCancelButton;

  @NonNull
  public final CardView inAppWebViewLoader;

  public ActivityInAppForwardWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView inAppWebView, @NonNull AppCompatButton inAppWebViewCancelButton,
      @NonNull CardView inAppWebViewLoader) {
    this.rootView = rootView;
    this.inAppWebView = inAppWebView;
    this.inAppWebViewCancelButton = inAppWebViewCancelButton;
    this.inAppWebViewLoader = inAppWebViewLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppForwardWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppForwardWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_in_app_forward_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppForwardWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. When a break leaves this labeled block, id still holds
    // the id of the view that was not found, and the code after the block puts that id into the
    // exception message.
    missingId: {
      id = R.id.in_app_web_view;
      WebView inAppWebView = ViewBindings.findChildViewById(rootView, id);
      if (inAppWebView == null) {
        break missingId;
      }

      id = R.id.in_app_web_view_cancel_button;
      AppCompatButton inAppWebViewCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (inAppWebViewCancelButton == null) {
        break missingId;
      }

      id = R.id.in_app_web_view_loader;
      CardView inAppWebViewLoader = ViewBindings.findChildViewById(rootView, id);
      if (inAppWebViewLoader == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a ConstraintLayout fails here
      // with ClassCastException, even if all three children exist.
      return new ActivityInAppForwardWebViewBinding((ConstraintLayout) rootView, inAppWebView,
          inAppWebViewCancelButton, inAppWebViewLoader);
    }
    // getResourceName gives the full package:type/entry form of the id, and that form is what
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
