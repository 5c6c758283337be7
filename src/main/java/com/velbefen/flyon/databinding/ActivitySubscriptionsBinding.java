/*
 * Holds typed references to the subscriptions screen's toolbar, tab bar, title text and view
 * pager, looked up once from a LinearLayout root. Callers either inflate the layout, which then
 * calls bind, or call bind on an existing view. bind stops with a NullPointerException naming the
 * first required id it cannot find.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.ui.SimpleTabBar;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ActivitySubscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; the root is used directly instead of being looked up by id.
   */
  @NonNull
  public final LinearLayout activityAbout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final SimpleTabBar tabbar;

  @NonNull
  public final TextViewCustom titleQr;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySubscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAbout, @NonNull Toolbar myToolbar,
      @NonNull SimpleTabBar tabbar, @NonNull TextViewCustom titleQr,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.activityAbout = activityAbout;
    this.myToolbar = myToolbar;
    this.tabbar = tabbar;
    this.titleQr = titleQr;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params suited to parent, then adds it by
    // hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // absent; checks run in order and the first miss is reported.
    missingId: {
      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout activityAbout = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tabbar;
      SimpleTabBar tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.title_qr;
      TextViewCustom titleQr = ViewBindings.findChildViewById(rootView, id);
      if (titleQr == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySubscriptionsBinding((LinearLayout) rootView, activityAbout, myToolbar,
          tabbar, titleQr, viewpager);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
