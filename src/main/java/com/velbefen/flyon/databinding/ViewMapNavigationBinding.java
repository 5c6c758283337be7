/*
 * Binds the views of the view_map_navigation layout to typed, non-null fields: a close button, a
 * page indicator and its container, a MultiViewPager, and two ConstraintLayout info containers
 * with their icons and texts. Both inflate overloads inflate R.layout.view_map_navigation and
 * delegate to bind. bind resolves ten ids in a fixed order and either builds the binding or throws
 * with the name of the first missing id. The instance keeps only references into the tree; every
 * field is final and set once by the private constructor.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.map.ui.utils.MultiViewPager;
import com.rd.PageIndicatorView;

public final class ViewMapNavigationBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the only view bind casts to ConstraintLayout
   * explicitly; the two container fields below get their type from the lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton mapNavigationCloseButton;

  @NonNull
  public final PageIndicatorView mapNavigationIndicatorView;

  @NonNull
  public final LinearLayoutCompat mapNavigationIndicatorViewContainer;

  /**
   * Typed as the app's MultiViewPager; the lookup succeeds only if the view under that id is that
   * class.
   */
  @NonNull
  public final MultiViewPager mapNavigationViewPager;

  @NonNull
  public final ConstraintLayout navigationPoiInfoContainer;

  @NonNull
  public final AppCompatImageView navigationPoiInfoIcon;

  @NonNull
  public final AppCompatTextView navigationPoiName;

  @NonNull
  public final AppCompatTextView navigationRouteDuration;

  @NonNull
  public final ConstraintLayout navigationRouteInfoContainer;

  @NonNull
  public final AppCompatImageView navigationRouteInfoIcon;

  /**
   * bind alone calls this, passing ten views it has already checked for null plus the cast root.
   */
  private ViewMapNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton mapNavigationCloseButton,
      @NonNull PageIndicatorView mapNavigationIndicatorView,
      @NonNull LinearLayoutCompat mapNavigationIndicatorViewContainer,
      @NonNull MultiViewPager mapNavigationViewPager,
      @NonNull ConstraintLayout navigationPoiInfoContainer,
      @NonNull AppCompatImageView navigationPoiInfoIcon,
      @NonNull AppCompatTextView navigationPoiName,
      @NonNull AppCompatTextView navigationRouteDuration,
      @NonNull ConstraintLayout navigationRouteInfoContainer,
      @NonNull AppCompatImageView navigationRouteInfoIcon) {
    this.rootView = rootView;
    this.mapNavigationCloseButton = mapNavigationCloseButton;
    this.mapNavigationIndicatorView = mapNavigationIndicatorView;
    this.mapNavigationIndicatorViewContainer = mapNavigationIndicatorViewContainer;
    this.mapNavigationViewPager = mapNavigationViewPager;
    this.navigationPoiInfoContainer = navigationPoiInfoContainer;
    this.navigationPoiInfoIcon = navigationPoiInfoIcon;
    this.navigationPoiName = navigationPoiName;
    this.navigationRouteDuration = navigationRouteDuration;
    this.navigationRouteInfoContainer = navigationRouteInfoContainer;
    this.navigationRouteInfoIcon = navigationRouteInfoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout parameters; the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to derive layout parameters; attachToRoot stays false, so nothing is
    // attached during inflation.
    View root = inflater.inflate(R.layout.view_map_navigation, parent, false);
    if (attachToParent) {
      // Attaches the root after inflation when asked. parent must then be non-null, or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for all ten checks. Because id is assigned before
    // each lookup, the id still holds the failing one after a break. With the indicator view and
    // the route icon both missing, for example, only the indicator view id is reported.
    missingId: {
      id = R.id.map_navigation_close_button;
      // The lookup's result is cast to the declared field type. A view found under this id but of
      // another class fails with ClassCastException, not with the missing-view message.
      AppCompatImageButton mapNavigationCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationCloseButton == null) {
        break missingId;
      }

      id = R.id.map_navigation_indicator_view;
      PageIndicatorView mapNavigationIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationIndicatorView == null) {
        break missingId;
      }

      id = R.id.map_navigation_indicator_view_container;
      LinearLayoutCompat mapNavigationIndicatorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationIndicatorViewContainer == null) {
        break missingId;
      }

      id = R.id.map_navigation_view_pager;
      MultiViewPager mapNavigationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationViewPager == null) {
        break missingId;
      }

      // This ConstraintLayout is found by id like the other views; unlike the root, it is not cast
      // explicitly.
      id = R.id.navigation_poi_info_container;
      ConstraintLayout navigationPoiInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationPoiInfoContainer == null) {
        break missingId;
      }

      id = R.id.navigation_poi_info_icon;
      AppCompatImageView navigationPoiInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationPoiInfoIcon == null) {
        break missingId;
      }

      id = R.id.navigation_poi_name;
      AppCompatTextView navigationPoiName = ViewBindings.findChildViewById(rootView, id);
      if (navigationPoiName == null) {
        break missingId;
      }

      id = R.id.navigation_route_duration;
      AppCompatTextView navigationRouteDuration = ViewBindings.findChildViewById(rootView, id);
      if (navigationRouteDuration == null) {
        break missingId;
      }

      id = R.id.navigation_route_info_container;
      ConstraintLayout navigationRouteInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationRouteInfoContainer == null) {
        break missingId;
      }

      id = R.id.navigation_route_info_icon;
      AppCompatImageView navigationRouteInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationRouteInfoIcon == null) {
        break missingId;
      }

      // Runs only after all ten lookups return non-null. The explicit cast requires the root
      // handed to bind to be a ConstraintLayout.
      return new ViewMapNavigationBinding((ConstraintLayout) rootView, mapNavigationCloseButton,
          mapNavigationIndicatorView, mapNavigationIndicatorViewContainer, mapNavigationViewPager,
          navigationPoiInfoContainer, navigationPoiInfoIcon, navigationPoiName,
          navigationRouteDuration, navigationRouteInfoContainer, navigationRouteInfoIcon);
    }
    // getResourceName maps the failed numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so bind never returns an incomplete
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
