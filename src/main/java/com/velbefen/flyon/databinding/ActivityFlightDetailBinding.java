/*
 * Binds the activity_flight_detail layout to Java fields. It holds one final reference per view
 * the layout exposes, plus two bindable inputs: a FlightDetailViewModel and a PojoFlight.
 * Instances come from the static inflate or bind methods, which all route into ViewDataBinding
 * with R.layout.activity_flight_detail and, unless a component is passed, DataBindingUtil's
 * default component. The view references are fixed once the constructor runs. The view model and
 * flight are supplied later through abstract setters that a concrete subclass implements, and the
 * getters only read back the protected fields those setters are meant to fill.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.viewmodel.FlightDetailViewModel;

import com.velbefen.flyon.R;

/**
 * Abstract because the two setters have no body here, so any usable instance, including whatever
 * the static factories below return, is a concrete subclass.
 */
public abstract class ActivityFlightDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, so the annotation tells callers they may use
   * it without a null check; the constructor assigns every one of them exactly once.
   */
  @NonNull
  public final ConstraintLayout activityFlightDetailRootContainer;

  @NonNull
  public final RelativeLayout conectionView;

  @NonNull
  public final TextView flightCurrencyText;

  @NonNull
  public final LinearLayout flightDetailArrivalInfo;

  @NonNull
  public final TextView flightDetailArrivalLongName;

  @NonNull
  public final TextView flightDetailArrivalShortName;

  @NonNull
  public final TextView flightDetailArrivalTime;

  @NonNull
  public final ImageView flightDetailBackButton;

  @NonNull
  public final RelativeLayout flightDetailBarcodeContainer;

  @NonNull
  public final ImageView flightDetailBarcodeIv;

  @NonNull
  public final LinearLayout flightDetailCheckInBottomContainer;

  @NonNull
  public final ConstraintLayout flightDetailCheckInBottomRootContainer;

  @NonNull
  public final LinearLayout flightDetailCheckInTopContainer;

  @NonNull
  public final RelativeLayout flightDetailCompanyLogoContainer;

  @NonNull
  public final ImageView flightDetailCompanyLogoIv;

  @NonNull
  public final LinearLayout flightDetailDepartureInfo;

  @NonNull
  public final TextView flightDetailDepartureLongName;

  @NonNull
  public final TextView flightDetailDepartureShortName;

  @NonNull
  public final TextView flightDetailDepartureTime;

  @NonNull
  public final RelativeLayout flightDetailFlightIcon;

  @NonNull
  public final ImageView flightDetailFlightIconImage;

  @NonNull
  public final TextView flightDetailFlightNumber;

  @NonNull
  public final RelativeLayout flightDetailFollowFlightContainer;

  @NonNull
  public final SwitchCompat flightDetailFollowFlightSwitch;

  @NonNull
  public final TextView flightDetailFollowWoMonaButton;

  @NonNull
  public final LinearLayout flightDetailGateContainer;

  @NonNull
  public final LinearLayout flightDetailMonaExperienceContainer;

  @NonNull
  public final TextView flightDetailMonaExperienceTitle;

  @NonNull
  public final LinearLayout flightDetailOldFlightContainer;

  @NonNull
  public final TextView flightDetailOldFlightDepartureTime;

  @NonNull
  public final TextView flightDetailOldFlightText;

  @NonNull
  public final ImageView flightDetailPlane;

  @NonNull
  public final TextView flightDetailStartMonaButton;

  @NonNull
  public final TextView flightDetailStatusContainer;

  @NonNull
  public final LinearLayout flightDetailTerminalContainer;

  @NonNull
  public final LinearLayout flightDetailWeatherContainer;

  @NonNull
  public final ImageView flightDetailWeatherLogo;

  @NonNull
  public final TextView flightDetailWeatherTemperature;

  @NonNull
  public final TextView flightDetailWeatherText;

  @NonNull
  public final TextView flightDistanceText;

  @NonNull
  public final TextView flightInfoCheckInBottomLeftSubText;

  @NonNull
  public final TextView flightInfoCheckInBottomRightSubText;

  @NonNull
  public final LinearLayout flightInfoCurrencyContainer;

  @NonNull
  public final LinearLayout flightInfoDistanceContainer;

  @NonNull
  public final LinearLayout flightInfoJetLagContainer;

  @NonNull
  public final LinearLayout flightInfoSpeakContainer;

  @NonNull
  public final ConstraintLayout flightInfosContainer;

  @NonNull
  public final TextView flightJetLagText;

  /**
   * Only the RecyclerView reference is held here; the code that owns this binding has to attach an
   * adapter and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView flightLameRecyclerview;

  @NonNull
  public final TextView flightSpeakText;

  @NonNull
  public final ImageView myFadingView;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final ImageView wifiImage;

  @Bindable
  protected FlightDetailViewModel mViewModel;

  /**
   * Backing field for getFlight, protected so the subclass setter can write it; like the view
   * model it starts as null.
   */
  @Bindable
  protected PojoFlight mFlight;

  /**
   * Receives every view of the inflated hierarchy, in the same order as the fields. The order
   * matters because many neighbours share a type, such as runs of TextView and LinearLayout
   * parameters, so swapping two of them would still compile but wire the wrong view to a field.
   */
  protected ActivityFlightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityFlightDetailRootContainer, RelativeLayout conectionView,
      TextView flightCurrencyText, LinearLayout flightDetailArrivalInfo,
      TextView flightDetailArrivalLongName, TextView flightDetailArrivalShortName,
      TextView flightDetailArrivalTime, ImageView flightDetailBackButton,
      RelativeLayout flightDetailBarcodeContainer, ImageView flightDetailBarcodeIv,
      LinearLayout flightDetailCheckInBottomContainer,
      ConstraintLayout flightDetailCheckInBottomRootContainer,
      LinearLayout flightDetailCheckInTopContainer, RelativeLayout flightDetailCompanyLogoContainer,
      ImageView flightDetailCompanyLogoIv, LinearLayout flightDetailDepartureInfo,
      TextView flightDetailDepartureLongName, TextView flightDetailDepartureShortName,
      TextView flightDetailDepartureTime, RelativeLayout flightDetailFlightIcon,
      ImageView flightDetailFlightIconImage, TextView flightDetailFlightNumber,
      RelativeLayout flightDetailFollowFlightContainer,
      SwitchCompat flightDetailFollowFlightSwitch, TextView flightDetailFollowWoMonaButton,
      LinearLayout flightDetailGateContainer, LinearLayout flightDetailMonaExperienceContainer,
      TextView flightDetailMonaExperienceTitle, LinearLayout flightDetailOldFlightContainer,
      TextView flightDetailOldFlightDepartureTime, TextView flightDetailOldFlightText,
      ImageView flightDetailPlane, TextView flightDetailStartMonaButton,
      TextView flightDetailStatusContainer, LinearLayout flightDetailTerminalContainer,
      LinearLayout flightDetailWeatherContainer, ImageView flightDetailWeatherLogo,
      TextView flightDetailWeatherTemperature, TextView flightDetailWeatherText,
      TextView flightDistanceText, TextView flightInfoCheckInBottomLeftSubText,
      TextView flightInfoCheckInBottomRightSubText, LinearLayout flightInfoCurrencyContainer,
      LinearLayout flightInfoDistanceContainer, LinearLayout flightInfoJetLagContainer,
      LinearLayout flightInfoSpeakContainer, ConstraintLayout flightInfosContainer,
      TextView flightJetLagText, RecyclerView flightLameRecyclerview, TextView flightSpeakText,
      ImageView myFadingView, FrameLayout topFrameLayout, ImageView wifiImage) {
    // Java requires the super call first; the binding component, root view and local field count
    // pass unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain copies of the references, with no lookup or null check here, so the caller is what
    // guarantees each view is present.
    this.activityFlightDetailRootContainer = activityFlightDetailRootContainer;
    this.conectionView = conectionView;
    this.flightCurrencyText = flightCurrencyText;
    this.flightDetailArrivalInfo = flightDetailArrivalInfo;
    this.flightDetailArrivalLongName = flightDetailArrivalLongName;
    this.flightDetailArrivalShortName = flightDetailArrivalShortName;
    this.flightDetailArrivalTime = flightDetailArrivalTime;
    this.flightDetailBackButton = flightDetailBackButton;
    this.flightDetailBarcodeContainer = flightDetailBarcodeContainer;
    this.flightDetailBarcodeIv = flightDetailBarcodeIv;
    this.flightDetailCheckInBottomContainer = flightDetailCheckInBottomContainer;
    this.flightDetailCheckInBottomRootContainer = flightDetailCheckInBottomRootContainer;
    this.flightDetailCheckInTopContainer = flightDetailCheckInTopContainer;
    this.flightDetailCompanyLogoContainer = flightDetailCompanyLogoContainer;
    this.flightDetailCompanyLogoIv = flightDetailCompanyLogoIv;
    this.flightDetailDepartureInfo = flightDetailDepartureInfo;
    this.flightDetailDepartureLongName = flightDetailDepartureLongName;
    this.flightDetailDepartureShortName = flightDetailDepartureShortName;
    this.flightDetailDepartureTime = flightDetailDepartureTime;
    this.flightDetailFlightIcon = flightDetailFlightIcon;
    this.flightDetailFlightIconImage = flightDetailFlightIconImage;
    this.flightDetailFlightNumber = flightDetailFlightNumber;
    this.flightDetailFollowFlightContainer = flightDetailFollowFlightContainer;
    this.flightDetailFollowFlightSwitch = flightDetailFollowFlightSwitch;
    this.flightDetailFollowWoMonaButton = flightDetailFollowWoMonaButton;
    this.flightDetailGateContainer = flightDetailGateContainer;
    this.flightDetailMonaExperienceContainer = flightDetailMonaExperienceContainer;
    this.flightDetailMonaExperienceTitle = flightDetailMonaExperienceTitle;
    this.flightDetailOldFlightContainer = flightDetailOldFlightContainer;
    this.flightDetailOldFlightDepartureTime = flightDetailOldFlightDepartureTime;
    this.flightDetailOldFlightText = flightDetailOldFlightText;
    this.flightDetailPlane = flightDetailPlane;
    this.flightDetailStartMonaButton = flightDetailStartMonaButton;
    this.flightDetailStatusContainer = flightDetailStatusContainer;
    this.flightDetailTerminalContainer = flightDetailTerminalContainer;
    this.flightDetailWeatherContainer = flightDetailWeatherContainer;
    this.flightDetailWeatherLogo = flightDetailWeatherLogo;
    this.flightDetailWeatherTemperature = flightDetailWeatherTemperature;
    this.flightDetailWeatherText = flightDetailWeatherText;
    this.flightDistanceText = flightDistanceText;
    this.flightInfoCheckInBottomLeftSubText = flightInfoCheckInBottomLeftSubText;
    this.flightInfoCheckInBottomRightSubText = flightInfoCheckInBottomRightSubText;
    this.flightInfoCurrencyContainer = flightInfoCurrencyContainer;
    this.flightInfoDistanceContainer = flightInfoDistanceContainer;
    this.flightInfoJetLagContainer = flightInfoJetLagContainer;
    this.flightInfoSpeakContainer = flightInfoSpeakContainer;
    this.flightInfosContainer = flightInfosContainer;
    this.flightJetLagText = flightJetLagText;
    this.flightLameRecyclerview = flightLameRecyclerview;
    this.flightSpeakText = flightSpeakText;
    this.myFadingView = myFadingView;
    this.topFrameLayout = topFrameLayout;
    this.wifiImage = wifiImage;
  }

  /**
   * Implemented by the concrete subclass and accepts null; getViewModel reports back only what
   * that implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable FlightDetailViewModel viewModel);

  @Nullable
  public FlightDetailViewModel getViewModel() {
    // Returns the field directly with no copy or default, so it is null before any view model has
    // been stored.
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the flight shown by the layout; null is allowed.
   */
  public abstract void setFlight(@Nullable PojoFlight flight);

  @Nullable
  public PojoFlight getFlight() {
    // Returns the stored flight as is, or null if none has been assigned yet.
    return mFlight;
  }

  @NonNull
  public static ActivityFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks DataBindingUtil.getDefaultComponent() and delegates to the four-argument inflate, so
    // both overloads give the same binding whenever the default component is what the caller would
    // have passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload builds the same hierarchy. Root and
    // attachToRoot act as in LayoutInflater: with a non-null root and true, the new view is added
    // to root; with false, root only supplies layout params.
    return ViewDataBinding.<ActivityFlightDetailBinding>inflateInternal(
            inflater, R.layout.activity_flight_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) calls inflate(inflater, default component), which calls
    // inflateInternal with a null root and false. The result is a detached hierarchy whose
    // getRoot() an activity can pass to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root there is no parent to generate layout params, so the top view's XML layout
    // attributes are not turned into params until it is added to a container.
    return ViewDataBinding.<ActivityFlightDetailBinding>inflateInternal(inflater, R.layout.activity_flight_detail, null, false, component);
  }

  @NonNull
  public static ActivityFlightDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated elsewhere instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityFlightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id and casts the result to this type.
    // The view passed in should be the root of an activity_flight_detail hierarchy, since that id
    // is what selects the binding to create.
    return (ActivityFlightDetailBinding)bind(component, view, R.layout.activity_flight_detail);
  }
}
