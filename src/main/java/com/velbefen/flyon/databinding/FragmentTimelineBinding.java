/*
 * Collects the timeline screen's views into one holder: the flight header texts and separators,
 * two background containers, a tab strip, the toolbar, a pager and a bottom spacer view. inflate
 * builds fragment_timeline and passes its root to bind. bind resolves fourteen child IDs one after
 * another and throws on the first that is missing, so a returned holder has every field set. The
 * IDs carry a follow_flight_ prefix that the field names drop; timeline_bottom_margin is the one
 * ID without it.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.CustomViewPager;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.MainToolbar;

public final class FragmentTimelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.follow_flight_biometric_background. Callers reach it through this shorter field
   * name.
   */
  @NonNull
  public final ConstraintLayout biometricBackground;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView destinationName;

  @NonNull
  public final AppCompatImageView flightDateSeparator;

  @NonNull
  public final ConstraintLayout flightInfo;

  @NonNull
  public final AppCompatTextView flightNumber;

  @NonNull
  public final AppCompatImageView flightNumberSeparator;

  @NonNull
  public final AppCompatTextView flightStatus;

  /**
   * Bound to R.id.follow_flight_mona_background. Like biometricBackground, it is typed as a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout monaBackground;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final ConstraintLayout tabsContainer;

  /**
   * Typed as MainToolbar, so the view found under R.id.follow_flight_toolbar must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MainToolbar toolbar;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Held as a plain View, so a view of any type with ID timeline_bottom_margin satisfies bind.
   */
  @NonNull
  public final View timelineBottomMargin;

  /**
   * Arguments follow the field order, and bind passes them in that same order. Keep both in step
   * when adding a view: adjacent parameters share types, so a swap would still compile.
   */
  public FragmentTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout biometricBackground, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView destinationName, @NonNull AppCompatImageView flightDateSeparator,
      @NonNull ConstraintLayout flightInfo, @NonNull AppCompatTextView flightNumber,
      @NonNull AppCompatImageView flightNumberSeparator, @NonNull AppCompatTextView flightStatus,
      @NonNull ConstraintLayout monaBackground, @NonNull RecyclerView tabRecyclerView,
      @NonNull ConstraintLayout tabsContainer, @NonNull MainToolbar toolbar,
      @NonNull CustomViewPager viewPager, @NonNull View timelineBottomMargin) {
    this.rootView = rootView;
    this.biometricBackground = biometricBackground;
    this.date = date;
    this.destinationName = destinationName;
    this.flightDateSeparator = flightDateSeparator;
    this.flightInfo = flightInfo;
    this.flightNumber = flightNumber;
    this.flightNumberSeparator = flightNumberSeparator;
    this.flightStatus = flightStatus;
    this.monaBackground = monaBackground;
    this.tabRecyclerView = tabRecyclerView;
    this.tabsContainer = tabsContainer;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.timelineBottomMargin = timelineBottomMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The root is added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. When several views are absent, the error names the first one
    // reached; for example, missing both date and toolbar reports follow_flight_date.
    missingId: {
      id = R.id.follow_flight_biometric_background;
      ConstraintLayout biometricBackground = ViewBindings.findChildViewById(rootView, id);
      if (biometricBackground == null) {
        break missingId;
      }

      id = R.id.follow_flight_date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.follow_flight_destination_name;
      AppCompatTextView destinationName = ViewBindings.findChildViewById(rootView, id);
      if (destinationName == null) {
        break missingId;
      }

      id = R.id.follow_flight_flight_date_separator;
      AppCompatImageView flightDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (flightDateSeparator == null) {
        break missingId;
      }

      id = R.id.follow_flight_flight_info;
      ConstraintLayout flightInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfo == null) {
        break missingId;
      }

      id = R.id.follow_flight_flight_number;
      AppCompatTextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.follow_flight_flight_number_separator;
      AppCompatImageView flightNumberSeparator = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberSeparator == null) {
        break missingId;
      }

      id = R.id.follow_flight_flight_status;
      AppCompatTextView flightStatus = ViewBindings.findChildViewById(rootView, id);
      if (flightStatus == null) {
        break missingId;
      }

      id = R.id.follow_flight_mona_background;
      ConstraintLayout monaBackground = ViewBindings.findChildViewById(rootView, id);
      if (monaBackground == null) {
        break missingId;
      }

      id = R.id.follow_flight_tab_recycler_view;
      RecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.follow_flight_tabs_container;
      ConstraintLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.follow_flight_toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.follow_flight_view_pager;
      // The view found here must be a CustomViewPager from ch.norberen.ui for the assignment to
      // succeed.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.timeline_bottom_margin;
      View timelineBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (timelineBottomMargin == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups have succeeded. The root is cast to
      // ConstraintLayout here, so a layout with another root type fails at this point.
      return new FragmentTimelineBinding((ConstraintLayout) rootView, biometricBackground, date,
          destinationName, flightDateSeparator, flightInfo, flightNumber, flightNumberSeparator,
          flightStatus, monaBackground, tabRecyclerView, tabsContainer, toolbar, viewPager,
          timelineBottomMargin);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
