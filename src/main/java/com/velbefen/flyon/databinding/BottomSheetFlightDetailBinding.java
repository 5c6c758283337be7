/*
 * Declares the data-binding contract for the flight-detail bottom sheet: a final field for every
 * view with an id, plus two bindable variables, the flight and its view model. The concrete
 * setters, and the code that copies variable values into views, are in the Impl subclass, which
 * builds this class through the long constructor. The static inflate and bind methods go through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed. Callers set
 * flight and viewModel after creating the binding, and the views refresh on the next binding pass.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.ui.otherservice.OtherServiceContainerView;
import ch.norberen.viewmodel.FlightDetailViewModel;

import com.velbefen.flyon.R;

public abstract class BottomSheetFlightDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bottomSheetChevron;

  /**
   * The Impl subclass fills this from slot 0 of its mapped view array; that is the layout's top
   * view.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ConstraintLayout flightBackgroundImageContainer;

  @NonNull
  public final ConstraintLayout flightBackgroundImageContainerCollapsed;

  @NonNull
  public final LinearLayoutCompat flightDetailArrivalInfo;

  @NonNull
  public final AppCompatTextView flightDetailArrivalLongName;

  @NonNull
  public final AppCompatTextView flightDetailArrivalTerminal;

  @NonNull
  public final AppCompatTextView flightDetailArrivalTime;

  @NonNull
  public final View flightDetailBackgroundOverlayCollapsed;

  @NonNull
  public final RecyclerView flightDetailDataInfoRecyclerview;

  @NonNull
  public final LinearLayoutCompat flightDetailDepartureInfo;

  @NonNull
  public final AppCompatTextView flightDetailDepartureLongName;

  @NonNull
  public final AppCompatTextView flightDetailDepartureTerminal;

  @NonNull
  public final AppCompatTextView flightDetailDepartureTime;

  @NonNull
  public final AppCompatTextView flightDetailDepartureTitleCollapsed;

  @NonNull
  public final LinearLayoutCompat flightDetailDestinationInfoCollapsed;

  @NonNull
  public final ConstraintLayout flightDetailFlightIcon;

  @NonNull
  public final AppCompatImageView flightDetailFlightIconImage;

  @NonNull
  public final AppCompatTextView flightDetailInfoDestinationTitleCollapsed;

  @NonNull
  public final OtherServiceContainerView flightDetailPremiumServiceContainer;

  @NonNull
  public final AppCompatTextView flightDetailStatusCollapsed;

  @NonNull
  public final ConstraintLayout flightDetailTopCollapsedContainer;

  @NonNull
  public final ConstraintLayout flightDetailTopContainer;

  @NonNull
  public final LinearLayoutCompat flightInfoContainer;

  @NonNull
  public final AppCompatTextView followFlightCompanionButton;

  @NonNull
  public final LinearLayoutCompat followFlightContainer;

  @NonNull
  public final AppCompatTextView followFlightPassengerButton;

  @NonNull
  public final AppCompatImageView myFadingView;

  @NonNull
  public final AppCompatImageView myFadingViewCollapsed;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat scrollViewContainer;

  @NonNull
  public final View scrollViewTopConstraint;

  @NonNull
  public final LinearLayoutCompat statusContainer;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Last value given to setFlight, read by getFlight and by the Impl's executeBindings; it is null
   * until setFlight is called.
   */
  @Bindable
  public PojoFlight mFlight;

  /**
   * Last value given to setViewModel, also read during binding. While it is null, the Impl leaves
   * the time texts null and the info container's visibility at 0.
   */
  @Bindable
  public FlightDetailViewModel mViewModel;

  /**
   * Arguments arrive in the same order as the fields. The Impl casts each argument from a fixed
   * slot of its mapped view array, so any reordering here must be matched there. _localFieldCount
   * is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  public BottomSheetFlightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomSheetChevron, MotionLayout motionLayout,
      ConstraintLayout flightBackgroundImageContainer,
      ConstraintLayout flightBackgroundImageContainerCollapsed,
      LinearLayoutCompat flightDetailArrivalInfo,
      AppCompatTextView flightDetailArrivalLongName, AppCompatTextView flightDetailArrivalTerminal,
      AppCompatTextView flightDetailArrivalTime,
      View flightDetailBackgroundOverlayCollapsed,
      RecyclerView flightDetailDataInfoRecyclerview, LinearLayoutCompat flightDetailDepartureInfo,
      AppCompatTextView flightDetailDepartureLongName,
      AppCompatTextView flightDetailDepartureTerminal,
      AppCompatTextView flightDetailDepartureTime,
      AppCompatTextView flightDetailDepartureTitleCollapsed,
      LinearLayoutCompat flightDetailDestinationInfoCollapsed,
      ConstraintLayout flightDetailFlightIcon, AppCompatImageView flightDetailFlightIconImage,
      AppCompatTextView flightDetailInfoDestinationTitleCollapsed,
      OtherServiceContainerView flightDetailPremiumServiceContainer,
      AppCompatTextView flightDetailStatusCollapsed,
      ConstraintLayout flightDetailTopCollapsedContainer,
      ConstraintLayout flightDetailTopContainer, LinearLayoutCompat flightInfoContainer,
      AppCompatTextView followFlightCompanionButton, LinearLayoutCompat followFlightContainer,
      AppCompatTextView followFlightPassengerButton, AppCompatImageView myFadingView,
      AppCompatImageView myFadingViewCollapsed, NestedScrollView scrollView,
      LinearLayoutCompat scrollViewContainer, View scrollViewTopConstraint,
      LinearLayoutCompat statusContainer, AppCompatImageView statusIcon,
      AppCompatTextView statusText) {
    // The superclass stores the component, root and field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetChevron = bottomSheetChevron;
    this.motionLayout = motionLayout;
    this.flightBackgroundImageContainer = flightBackgroundImageContainer;
    this.flightBackgroundImageContainerCollapsed = flightBackgroundImageContainerCollapsed;
    this.flightDetailArrivalInfo = flightDetailArrivalInfo;
    this.flightDetailArrivalLongName = flightDetailArrivalLongName;
    this.flightDetailArrivalTerminal = flightDetailArrivalTerminal;
    this.flightDetailArrivalTime = flightDetailArrivalTime;
    this.flightDetailBackgroundOverlayCollapsed = flightDetailBackgroundOverlayCollapsed;
    this.flightDetailDataInfoRecyclerview = flightDetailDataInfoRecyclerview;
    this.flightDetailDepartureInfo = flightDetailDepartureInfo;
    this.flightDetailDepartureLongName = flightDetailDepartureLongName;
    this.flightDetailDepartureTerminal = flightDetailDepartureTerminal;
    this.flightDetailDepartureTime = flightDetailDepartureTime;
    this.flightDetailDepartureTitleCollapsed = flightDetailDepartureTitleCollapsed;
    this.flightDetailDestinationInfoCollapsed = flightDetailDestinationInfoCollapsed;
    this.flightDetailFlightIcon = flightDetailFlightIcon;
    this.flightDetailFlightIconImage = flightDetailFlightIconImage;
    this.flightDetailInfoDestinationTitleCollapsed = flightDetailInfoDestinationTitleCollapsed;
    this.flightDetailPremiumServiceContainer = flightDetailPremiumServiceContainer;
    this.flightDetailStatusCollapsed = flightDetailStatusCollapsed;
    this.flightDetailTopCollapsedContainer = flightDetailTopCollapsedContainer;
    this.flightDetailTopContainer = flightDetailTopContainer;
    this.flightInfoContainer = flightInfoContainer;
    this.followFlightCompanionButton = followFlightCompanionButton;
    this.followFlightContainer = followFlightContainer;
    this.followFlightPassengerButton = followFlightPassengerButton;
    this.myFadingView = myFadingView;
    this.myFadingViewCollapsed = myFadingViewCollapsed;
    this.scrollView = scrollView;
    this.scrollViewContainer = scrollViewContainer;
    this.scrollViewTopConstraint = scrollViewTopConstraint;
    this.statusContainer = statusContainer;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  /**
   * Abstract because the dirty-flag bookkeeping and the rebind request are in the Impl. Calling it
   * stores the flight and marks the flight-dependent views for refresh.
   */
  public abstract void setFlight(@Nullable PojoFlight flight);

  /**
   * Returns the stored variable directly without triggering or waiting for a binding pass, so it
   * reflects setFlight at once, before the views update.
   */
  @Nullable
  public PojoFlight getFlight() {
    return mFlight;
  }

  /**
   * Same pattern as setFlight, but it marks the views that depend on the view model.
   */
  public abstract void setViewModel(@Nullable FlightDetailViewModel viewModel);

  /**
   * Likewise returns the stored view model without touching any views.
   */
  @Nullable
  public FlightDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component; attachToRoot
   * has the LayoutInflater meaning.
   */
  @NonNull
  public static BottomSheetFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller must place getRoot() itself.
   */
  @NonNull
  public static BottomSheetFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from bottom_sheet_flight_detail, using the default
   * component.
   */
  public static BottomSheetFlightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are marked deprecated; the non-deprecated ones above pass
   * DataBindingUtil's default component instead.
   */
  @Deprecated
  @NonNull
  public static BottomSheetFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This class is abstract, so the concrete instance is created by the data-binding library from
    // the layout id passed here.
    return ViewDataBinding.<BottomSheetFlightDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_flight_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no root and attach set to false.
    return ViewDataBinding.<BottomSheetFlightDetailBinding>inflateInternal(inflater, R.layout.bottom_sheet_flight_detail, null, false, component);
  }

  @Deprecated
  public static BottomSheetFlightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, then narrows the returned
    // ViewDataBinding to this type.
    return (BottomSheetFlightDetailBinding)bind(component, view, R.layout.bottom_sheet_flight_detail);
  }
}
