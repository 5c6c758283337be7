/*
 * Binds the fragment_flight layout, a CoordinatorLayout root, to eleven typed children. These are
 * app bar and collapsing toolbar containers, a Toolbar with a title TextViewCustom, a date picker
 * made of a button, arrow and text, a CompactCalendarView with its container, and a ViewPager with
 * an AkTabLayout. inflate produces the view tree and bind resolves each child by ID in a fixed
 * order. Creation succeeds only when all eleven are found; otherwise a NullPointerException names
 * the first missing ID. Wiring between these views, such as linking the tabs to the pager or
 * toggling the calendar, is not done here and is left to the code holding the binding.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ch.norberen.ui.AkTabLayout;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The binding only stores references. It sets no listeners and no adapters, and it does not change
 * visibility.
 */
public final class FragmentFlightBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * compactcalendarView and compactcalendarViewContainer are separate fields because each is
   * looked up by its own ID. A layout that keeps one but drops the other still fails bind.
   */
  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final LinearLayout compactcalendarViewContainer;

  @NonNull
  public final ImageView datePickerArrow;

  @NonNull
  public final RelativeLayout datePickerButton;

  @NonNull
  public final TextViewCustom datePickerTextView;

  /**
   * The pager and the tab layout are exposed separately. Connecting them is up to the code holding
   * the binding.
   */
  @NonNull
  public final ViewPager flightPager;

  @NonNull
  public final AkTabLayout flightTabs;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextViewCustom titleToolbar;

  /**
   * Arguments arrive in the same order as the lookups in bind. Reordering one list without the
   * other would assign views to the wrong fields wherever the types match, for example the two
   * TextViewCustom fields.
   */
  private FragmentFlightBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CompactCalendarView compactcalendarView,
      @NonNull LinearLayout compactcalendarViewContainer, @NonNull ImageView datePickerArrow,
      @NonNull RelativeLayout datePickerButton, @NonNull TextViewCustom datePickerTextView,
      @NonNull ViewPager flightPager, @NonNull AkTabLayout flightTabs, @NonNull Toolbar myToolbar,
      @NonNull TextViewCustom titleToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.compactcalendarView = compactcalendarView;
    this.compactcalendarViewContainer = compactcalendarViewContainer;
    this.datePickerArrow = datePickerArrow;
    this.datePickerButton = datePickerButton;
    this.datePickerTextView = datePickerTextView;
    this.flightPager = flightPager;
    this.flightTabs = flightTabs;
    this.myToolbar = myToolbar;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent. Because no parent supplied LayoutParams, the layout_ attributes on
    // the XML root are not applied until the caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. This keeps the return value the
    // inflated root that bind casts to CoordinatorLayout, and the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_flight, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each null result breaks out of this block, skipping the constructor call, and id keeps the
    // failed ID. Example: if date_picker_arrow is missing, the first four lookups succeed, id is
    // R.id.date_picker_arrow at the break, and the later IDs are never looked up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.compactcalendar_view;
      CompactCalendarView compactcalendarView = ViewBindings.findChildViewById(rootView, id);
      if (compactcalendarView == null) {
        break missingId;
      }

      id = R.id.compactcalendar_view_container;
      LinearLayout compactcalendarViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (compactcalendarViewContainer == null) {
        break missingId;
      }

      id = R.id.date_picker_arrow;
      ImageView datePickerArrow = ViewBindings.findChildViewById(rootView, id);
      if (datePickerArrow == null) {
        break missingId;
      }

      id = R.id.date_picker_button;
      RelativeLayout datePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (datePickerButton == null) {
        break missingId;
      }

      id = R.id.date_picker_text_view;
      TextViewCustom datePickerTextView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTextView == null) {
        break missingId;
      }

      id = R.id.flight_pager;
      ViewPager flightPager = ViewBindings.findChildViewById(rootView, id);
      if (flightPager == null) {
        break missingId;
      }

      id = R.id.flight_tabs;
      AkTabLayout flightTabs = ViewBindings.findChildViewById(rootView, id);
      if (flightTabs == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextViewCustom titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // This point is reached only after eleven successful lookups. A root that is not a
      // CoordinatorLayout throws ClassCastException at this cast.
      return new FragmentFlightBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, compactcalendarView, compactcalendarViewContainer, datePickerArrow,
          datePickerButton, datePickerTextView, flightPager, flightTabs, myToolbar, titleToolbar);
    }
    // getResourceName converts the failed ID into its package:id/entry name, which is then
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
