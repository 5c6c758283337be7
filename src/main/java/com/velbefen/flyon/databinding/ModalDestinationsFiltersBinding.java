/*
 * Turns the modal_destinations_filters layout into one object that holds typed references to its
 * LinearLayoutCompat root and 25 child views found by id, so callers read widgets through fields
 * instead of calling findViewById themselves. Callers get an instance from inflate, which builds
 * the view tree from the layout resource and passes it to bind, or from bind directly when the
 * tree already exists. bind looks up each id in a fixed order and calls the constructor only after
 * all of them have resolved, so a built instance never carries a null field. The class reacts to
 * no input and keeps no state beyond these references.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;
import com.velbefen.flyon.toolbars.ModalToolbar;

/**
 * Instances only hold references: every field is public and final and is set once by the
 * constructor, so any code holding the binding can reach the widgets but cannot swap them.
 */
public final class ModalDestinationsFiltersBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. bind casts the view it receives to
   * LinearLayoutCompat, so the layout's top-level element must be that class or a subclass of it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * bind looks this view up first. If it is absent, the exception names this id even when later
   * views are missing as well.
   */
  @NonNull
  public final AppCompatButton destinationsFiltersApplyFiltersButton;

  @NonNull
  public final SwitchCompat destinationsFiltersBestOffersSwitch;

  @NonNull
  public final RelativeLayout destinationsFiltersBudgetContainer;

  @NonNull
  public final AppCompatTextView destinationsFiltersBudgetTitle;

  @NonNull
  public final AppCompatTextView destinationsFiltersBudgetValue;

  @NonNull
  public final AppCompatImageView destinationsFiltersDatesArrow;

  @NonNull
  public final AppCompatTextView destinationsFiltersDatesBegin;

  @NonNull
  public final AppCompatTextView destinationsFiltersDatesEnd;

  @NonNull
  public final AppCompatTextView destinationsFiltersDatesModeDatesSet;

  @NonNull
  public final AppCompatTextView destinationsFiltersDatesTitle;

  @NonNull
  public final SwitchCompat destinationsFiltersDirectFlightSwitch;

  /**
   * Typed as plain View, so a widget of any class under this id passes its lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View destinationsFiltersDivider;

  @NonNull
  public final AppCompatTextView destinationsFiltersFlexibleDepartureDescription;

  @NonNull
  public final AppCompatTextView destinationsFiltersFlightDurationValue;

  @NonNull
  public final RelativeLayout destinationsFiltersFlyingTimeContainer;

  @NonNull
  public final AppCompatTextView destinationsFiltersFlyingTimeTitle;

  @NonNull
  public final LinearLayoutCompat destinationsFiltersNoFlexibleDepartureContainer;

  @NonNull
  public final RelativeLayout destinationsFiltersOrderHighestPriceContainer;

  @NonNull
  public final AppCompatImageView destinationsFiltersOrderHighestPriceIcon;

  @NonNull
  public final RelativeLayout destinationsFiltersOrderLowestPriceContainer;

  @NonNull
  public final AppCompatImageView destinationsFiltersOrderLowestPriceIcon;

  @NonNull
  public final NestedScrollView destinationsFiltersScrollView;

  @NonNull
  public final AppCompatTextView destinationsFiltersTitle;

  /**
   * ModalToolbar is one of the app's own classes. The layout must declare that class, or a
   * subclass, under this id, or the assignment in bind fails.
   */
  @NonNull
  public final ModalToolbar destinationsFiltersToolbar;

  /**
   * The id behind this field is destinations_modal_filters_footer, with the words in a different
   * order from the field name. Searching the layout for the field's name will not find it.
   */
  @NonNull
  public final LinearLayout modalDestinationsFiltersFooter;

  public ModalDestinationsFiltersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton destinationsFiltersApplyFiltersButton,
      @NonNull SwitchCompat destinationsFiltersBestOffersSwitch,
      @NonNull RelativeLayout destinationsFiltersBudgetContainer,
      @NonNull AppCompatTextView destinationsFiltersBudgetTitle,
      @NonNull AppCompatTextView destinationsFiltersBudgetValue,
      @NonNull AppCompatImageView destinationsFiltersDatesArrow,
      @NonNull AppCompatTextView destinationsFiltersDatesBegin,
      @NonNull AppCompatTextView destinationsFiltersDatesEnd,
      @NonNull AppCompatTextView destinationsFiltersDatesModeDatesSet,
      @NonNull AppCompatTextView destinationsFiltersDatesTitle,
      @NonNull SwitchCompat destinationsFiltersDirectFlightSwitch,
      @NonNull View destinationsFiltersDivider,
      @NonNull AppCompatTextView destinationsFiltersFlexibleDepartureDescription,
      @NonNull AppCompatTextView destinationsFiltersFlightDurationValue,
      @NonNull RelativeLayout destinationsFiltersFlyingTimeContainer,
      @NonNull AppCompatTextView destinationsFiltersFlyingTimeTitle,
      @NonNull LinearLayoutCompat destinationsFiltersNoFlexibleDepartureContainer,
      @NonNull RelativeLayout destinationsFiltersOrderHighestPriceContainer,
      @NonNull AppCompatImageView destinationsFiltersOrderHighestPriceIcon,
      @NonNull RelativeLayout destinationsFiltersOrderLowestPriceContainer,
      @NonNull AppCompatImageView destinationsFiltersOrderLowestPriceIcon,
      @NonNull NestedScrollView destinationsFiltersScrollView,
      @NonNull AppCompatTextView destinationsFiltersTitle,
      @NonNull ModalToolbar destinationsFiltersToolbar,
      @NonNull LinearLayout modalDestinationsFiltersFooter) {
    this.rootView = rootView;
    this.destinationsFiltersApplyFiltersButton = destinationsFiltersApplyFiltersButton;
    this.destinationsFiltersBestOffersSwitch = destinationsFiltersBestOffersSwitch;
    this.destinationsFiltersBudgetContainer = destinationsFiltersBudgetContainer;
    this.destinationsFiltersBudgetTitle = destinationsFiltersBudgetTitle;
    this.destinationsFiltersBudgetValue = destinationsFiltersBudgetValue;
    this.destinationsFiltersDatesArrow = destinationsFiltersDatesArrow;
    this.destinationsFiltersDatesBegin = destinationsFiltersDatesBegin;
    this.destinationsFiltersDatesEnd = destinationsFiltersDatesEnd;
    this.destinationsFiltersDatesModeDatesSet = destinationsFiltersDatesModeDatesSet;
    this.destinationsFiltersDatesTitle = destinationsFiltersDatesTitle;
    this.destinationsFiltersDirectFlightSwitch = destinationsFiltersDirectFlightSwitch;
    this.destinationsFiltersDivider = destinationsFiltersDivider;
    this.destinationsFiltersFlexibleDepartureDescription = destinationsFiltersFlexibleDepartureDescription;
    this.destinationsFiltersFlightDurationValue = destinationsFiltersFlightDurationValue;
    this.destinationsFiltersFlyingTimeContainer = destinationsFiltersFlyingTimeContainer;
    this.destinationsFiltersFlyingTimeTitle = destinationsFiltersFlyingTimeTitle;
    this.destinationsFiltersNoFlexibleDepartureContainer = destinationsFiltersNoFlexibleDepartureContainer;
    this.destinationsFiltersOrderHighestPriceContainer = destinationsFiltersOrderHighestPriceContainer;
    this.destinationsFiltersOrderHighestPriceIcon = destinationsFiltersOrderHighestPriceIcon;
    this.destinationsFiltersOrderLowestPriceContainer = destinationsFiltersOrderLowestPriceContainer;
    this.destinationsFiltersOrderLowestPriceIcon = destinationsFiltersOrderLowestPriceIcon;
    this.destinationsFiltersScrollView = destinationsFiltersScrollView;
    this.destinationsFiltersTitle = destinationsFiltersTitle;
    this.destinationsFiltersToolbar = destinationsFiltersToolbar;
    this.modalDestinationsFiltersFooter = modalDestinationsFiltersFooter;
  }

  /**
   * Returns the same view that bind received, with the narrower LinearLayoutCompat type. The
   * covariant return is allowed by the ViewBinding interface, which declares View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. With no parent, LayoutInflater has nothing to
   * build LayoutParams from, so the root's layout_ attributes take effect only once the caller
   * adds getRoot() to a container.
   */
  @NonNull
  public static ModalDestinationsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is then called on
   * it. When it is false, parent may be null and only takes part in inflation.
   */
  @NonNull
  public static ModalDestinationsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated layout root rather than the
    // parent, which bind needs. The parent still supplies LayoutParams for the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.modal_destinations_filters, parent, false);
    // Adding the root by hand after inflation gives the same tree as inflating with attach set to
    // true, while root still points at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree. If the layout lacks a required id, the exception comes from
    // here after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, whether it was inflated here or elsewhere. Each
   * lookup is checked for null before the next one starts, and the first null ends the search.
   */
  @NonNull
  public static ModalDestinationsFiltersBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block gives failure a single exit: every null check breaks out to the throw
    // below, and only the success path returns from inside. The label and the later String are
    // both named missingId, which is legal because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      id = R.id.destinations_filters_apply_filters_button;
      // findChildViewById is generic, so the declared type of the assignment acts as the cast. A
      // view of another class under this id fails with ClassCastException rather than the
      // missing-view error.
      AppCompatButton destinationsFiltersApplyFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersApplyFiltersButton == null) {
        break missingId;
      }

      id = R.id.destinations_filters_best_offers_switch;
      SwitchCompat destinationsFiltersBestOffersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersBestOffersSwitch == null) {
        break missingId;
      }

      id = R.id.destinations_filters_budget_container;
      RelativeLayout destinationsFiltersBudgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersBudgetContainer == null) {
        break missingId;
      }

      id = R.id.destinations_filters_budget_title;
      AppCompatTextView destinationsFiltersBudgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersBudgetTitle == null) {
        break missingId;
      }

      id = R.id.destinations_filters_budget_value;
      AppCompatTextView destinationsFiltersBudgetValue = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersBudgetValue == null) {
        break missingId;
      }

      id = R.id.destinations_filters_dates_arrow;
      AppCompatImageView destinationsFiltersDatesArrow = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersDatesArrow == null) {
        break missingId;
      }

      id = R.id.destinations_filters_dates_begin;
      AppCompatTextView destinationsFiltersDatesBegin = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersDatesBegin == null) {
        break missingId;
      }

      id = R.id.destinations_filters_dates_end;
      AppCompatTextView destinationsFiltersDatesEnd = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersDatesEnd == null) {
        break missingId;
      }

      id = R.id.destinations_filters_dates_mode_dates_set;
      AppCompatTextView destinationsFiltersDatesModeDatesSet = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersDatesModeDatesSet == null) {
        break missingId;
      }

      id = R.id.destinations_filters_dates_title;
      AppCompatTextView destinationsFiltersDatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersDatesTitle == null) {
        break missingId;
      }

      id = R.id.destinations_filters_direct_flight_switch;
      SwitchCompat destinationsFiltersDirectFlightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersDirectFlightSwitch == null) {
        break missingId;
      }

      id = R.id.destinations_filters_divider;
      View destinationsFiltersDivider = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersDivider == null) {
        break missingId;
      }

      id = R.id.destinations_filters_flexible_departure_description;
      AppCompatTextView destinationsFiltersFlexibleDepartureDescription = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersFlexibleDepartureDescription == null) {
        break missingId;
      }

      id = R.id.destinations_filters_flight_duration_value;
      AppCompatTextView destinationsFiltersFlightDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersFlightDurationValue == null) {
        break missingId;
      }

      id = R.id.destinations_filters_flying_time_container;
      RelativeLayout destinationsFiltersFlyingTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersFlyingTimeContainer == null) {
        break missingId;
      }

      id = R.id.destinations_filters_flying_time_title;
      AppCompatTextView destinationsFiltersFlyingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersFlyingTimeTitle == null) {
        break missingId;
      }

      id = R.id.destinations_filters_no_flexible_departure_container;
      LinearLayoutCompat destinationsFiltersNoFlexibleDepartureContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersNoFlexibleDepartureContainer == null) {
        break missingId;
      }

      id = R.id.destinations_filters_order_highest_price_container;
      RelativeLayout destinationsFiltersOrderHighestPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersOrderHighestPriceContainer == null) {
        break missingId;
      }

      id = R.id.destinations_filters_order_highest_price_icon;
      AppCompatImageView destinationsFiltersOrderHighestPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersOrderHighestPriceIcon == null) {
        break missingId;
      }

      id = R.id.destinations_filters_order_lowest_price_container;
      RelativeLayout destinationsFiltersOrderLowestPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersOrderLowestPriceContainer == null) {
        break missingId;
      }

      id = R.id.destinations_filters_order_lowest_price_icon;
      AppCompatImageView destinationsFiltersOrderLowestPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersOrderLowestPriceIcon == null) {
        break missingId;
      }

      id = R.id.destinations_filters_scroll_view;
      NestedScrollView destinationsFiltersScrollView = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersScrollView == null) {
        break missingId;
      }

      id = R.id.destinations_filters_title;
      AppCompatTextView destinationsFiltersTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersTitle == null) {
        break missingId;
      }

      id = R.id.destinations_filters_toolbar;
      ModalToolbar destinationsFiltersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (destinationsFiltersToolbar == null) {
        break missingId;
      }

      // The id reads destinations_modal_filters_footer while the field keeps the
      // modal_destinations order. Renaming either one in the layout or here needs the other kept
      // in step.
      id = R.id.destinations_modal_filters_footer;
      LinearLayout modalDestinationsFiltersFooter = ViewBindings.findChildViewById(rootView, id);
      if (modalDestinationsFiltersFooter == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast still throws ClassCastException if
      // the layout's top element is not a LinearLayoutCompat, even though every child was found.
      return new ModalDestinationsFiltersBinding((LinearLayoutCompat) rootView,
          destinationsFiltersApplyFiltersButton, destinationsFiltersBestOffersSwitch,
          destinationsFiltersBudgetContainer, destinationsFiltersBudgetTitle,
          destinationsFiltersBudgetValue, destinationsFiltersDatesArrow,
          destinationsFiltersDatesBegin, destinationsFiltersDatesEnd,
          destinationsFiltersDatesModeDatesSet, destinationsFiltersDatesTitle,
          destinationsFiltersDirectFlightSwitch, destinationsFiltersDivider,
          destinationsFiltersFlexibleDepartureDescription, destinationsFiltersFlightDurationValue,
          destinationsFiltersFlyingTimeContainer, destinationsFiltersFlyingTimeTitle,
          destinationsFiltersNoFlexibleDepartureContainer,
          destinationsFiltersOrderHighestPriceContainer, destinationsFiltersOrderHighestPriceIcon,
          destinationsFiltersOrderLowestPriceContainer, destinationsFiltersOrderLowestPriceIcon,
          destinationsFiltersScrollView, destinationsFiltersTitle, destinationsFiltersToolbar,
          modalDestinationsFiltersFooter);
    }
    // id still holds the first id whose lookup returned null. For example, if the layout lacks
    // only destinations_filters_budget_title, the three lookups before it succeed, id is then set
    // to the title's id and breaks out, and getResourceName turns it into the package:type/entry
    // name used below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partial binding. The message names one id only, so any further missing ids show up one at a
    // time as each is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
