/*
 * Binds the fragment_transport_acces layout, a FrameLayout root with one WebView, to a typed
 * holder. Inflation always passes through bind. bind returns the holder when the WebView is found
 * and otherwise throws with the missing id's resource name.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentTransportAccesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView transportAccessWebview;

  private FragmentTransportAccesBinding(@NonNull FrameLayout rootView,
      @NonNull WebView transportAccessWebview) {
    this.rootView = rootView;
    this.transportAccessWebview = transportAccessWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportAccesBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportAccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root, which bind expects;
    // the manual addView gives the same attachment afterwards. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_transport_acces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportAccesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only way to reach the throw is that transport_access_webview is
    // absent below the root.
    missingId: {
      id = R.id.transport_access_webview;
      WebView transportAccessWebview = ViewBindings.findChildViewById(rootView, id);
      if (transportAccessWebview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentTransportAccesBinding((FrameLayout) rootView, transportAccessWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
