/*
 * Gives typed access to the fragment_enrollment_root layout, whose root is a CoordinatorLayout.
 * Its four required children are a background ImageView, a LinearLayout for dots, a
 * CustomViewPager and a HorizontalScrollView. inflate creates the tree and forwards it to bind.
 * bind looks up the four IDs in order and throws for the first missing one, and only a complete
 * set produces an instance. What the pager shows and how the dots layout is filled are left to
 * whoever holds the binding.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.CustomViewPager;

import com.velbefen.flyon.R;

public final class FragmentEnrollmentRootBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout modalMonaDotsLayout;

  @NonNull
  public final CustomViewPager modalMonaViewpager;

  @NonNull
  public final HorizontalScrollView scrollView;

  private FragmentEnrollmentRootBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView background, @NonNull LinearLayout modalMonaDotsLayout,
      @NonNull CustomViewPager modalMonaViewpager, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.background = background;
    this.modalMonaDotsLayout = modalMonaDotsLayout;
    this.modalMonaViewpager = modalMonaViewpager;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollmentRootBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached and without parent-derived LayoutParams, since neither a parent
    // nor attachment is requested.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollmentRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the CoordinatorLayout root, not the
    // parent. Attachment is done by addView below.
    View root = inflater.inflate(R.layout.fragment_enrollment_root, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true reaches addView on null, so the two
      // arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollmentRootBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps to the statements after this block with id set to the ID that failed. If
    // modal_mona_viewpager is absent, for example, background and modal_mona_dots_layout have
    // already been found and the message names modal_mona_viewpager.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.modal_mona_dots_layout;
      LinearLayout modalMonaDotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (modalMonaDotsLayout == null) {
        break missingId;
      }

      id = R.id.modal_mona_viewpager;
      CustomViewPager modalMonaViewpager = ViewBindings.findChildViewById(rootView, id);
      if (modalMonaViewpager == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // All four children are non-null here. The root must be a CoordinatorLayout or the cast
      // throws ClassCastException.
      return new FragmentEnrollmentRootBinding((CoordinatorLayout) rootView, background,
          modalMonaDotsLayout, modalMonaViewpager, scrollView);
    }
    // The resource name rather than the integer ID goes into the message, so the failure points
    // straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
