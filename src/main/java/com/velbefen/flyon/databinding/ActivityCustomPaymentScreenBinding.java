/*
 * Binds the payment-screen layout, a ConstraintLayout root holding one FragmentContainerView, to a
 * typed holder. Both inflate overloads build the view tree and pass it to bind. bind looks up the
 * container by id and either returns a holder or throws an exception naming the id it could not
 * find.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ActivityCustomPaymentScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityCustomPaymentScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomPaymentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomPaymentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the returned view is the layout's own root and
    // not the parent; the parent still supplies layout params. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_custom_payment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomPaymentScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityCustomPaymentScreenBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
