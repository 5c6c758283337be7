/*
 * Binds header_news_view to typed fields; its root is a LinearLayout holding a ViewPager, an alert
 * RelativeLayout and a page indicator. Inflation funnels into bind. bind finds the three children
 * in order and either returns the holder or throws with the first missing id's resource name.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velbefen.flyon.R;
import com.rd.PageIndicatorView;

public final class HeaderNewsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager alertPager;

  @NonNull
  public final RelativeLayout layoutAlert;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  private HeaderNewsViewBinding(@NonNull LinearLayout rootView, @NonNull ViewPager alertPager,
      @NonNull RelativeLayout layoutAlert, @NonNull PageIndicatorView pageIndicatorView) {
    this.rootView = rootView;
    this.alertPager = alertPager;
    this.layoutAlert = layoutAlert;
    this.pageIndicatorView = pageIndicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root that bind needs. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.header_news_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNewsViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // The order is alert_pager, layout_alert, pageIndicatorView, and only the first absent one is
    // reported; for example, with layout_alert and pageIndicatorView both missing, the message
    // names layout_alert.
    missingId: {
      id = R.id.alert_pager;
      ViewPager alertPager = ViewBindings.findChildViewById(rootView, id);
      if (alertPager == null) {
        break missingId;
      }

      id = R.id.layout_alert;
      RelativeLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      // Unlike the other ids this one is camelCase, so the generated field and the reported
      // resource name keep that spelling, ending in "id/pageIndicatorView".
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HeaderNewsViewBinding((LinearLayout) rootView, alertPager, layoutAlert,
          pageIndicatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
