/*
 * Declares the data-binding holder for the followed-flight card layout: one final field per
 * identified view plus a bindable PojoFlight variable. All inflate overloads lead to
 * ViewDataBinding.inflateInternal with the same layout id, and bind leads to ViewDataBinding.bind.
 * Both use DataBindingUtil's default component when none is passed. Subclasses implement setFlight
 * and turn the flight into view text; this class only keeps the view references and the last
 * flight stored.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.norberen.data.pojo.PojoFlight;

import com.velbefen.flyon.R;

public abstract class ItemHomeFollowedFlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View blurBackgroundImage;

  @NonNull
  public final LinearLayout flightBoardingPassContainer;

  @NonNull
  public final TextView flightCabText;

  @NonNull
  public final LinearLayout flightCheckInContainer;

  @NonNull
  public final TextView flightCheckInText;

  @NonNull
  public final TextView flightDate;

  @NonNull
  public final TextView flightDestination;

  @NonNull
  public final LinearLayout flightDetailContainer;

  @NonNull
  public final View flightFirstSeparator;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final View flightSecondSeparator;

  @NonNull
  public final ImageView flightStateIcon;

  @NonNull
  public final LinearLayout flightStateItem;

  @NonNull
  public final TextView flightStateText;

  @NonNull
  public final LinearLayout flightStatesContainer;

  @NonNull
  public final TextView flightTime;

  @NonNull
  public final LinearLayout gateContainer;

  @NonNull
  public final TextView gateText;

  @NonNull
  public final CardView homeFlightCard;

  @NonNull
  public final RelativeLayout noWifiContainer;

  @NonNull
  public final ImageView monaLogo;

  /**
   * The subclass setFlight stores the flight here; getFlight returns it unchanged, and it may be
   * null.
   */
  @Bindable
  public PojoFlight mFlight;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The views arrive
   * already resolved and are only stored, in the same order as the parameter list.
   */
  public ItemHomeFollowedFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, View blurBackgroundImage, LinearLayout flightBoardingPassContainer,
      TextView flightCabText, LinearLayout flightCheckInContainer, TextView flightCheckInText,
      TextView flightDate, TextView flightDestination, LinearLayout flightDetailContainer,
      View flightFirstSeparator, TextView flightNumber, View flightSecondSeparator,
      ImageView flightStateIcon, LinearLayout flightStateItem, TextView flightStateText,
      LinearLayout flightStatesContainer, TextView flightTime, LinearLayout gateContainer,
      TextView gateText, CardView homeFlightCard, RelativeLayout noWifiContainer,
      ImageView monaLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.blurBackgroundImage = blurBackgroundImage;
    this.flightBoardingPassContainer = flightBoardingPassContainer;
    this.flightCabText = flightCabText;
    this.flightCheckInContainer = flightCheckInContainer;
    this.flightCheckInText = flightCheckInText;
    this.flightDate = flightDate;
    this.flightDestination = flightDestination;
    this.flightDetailContainer = flightDetailContainer;
    this.flightFirstSeparator = flightFirstSeparator;
    this.flightNumber = flightNumber;
    this.flightSecondSeparator = flightSecondSeparator;
    this.flightStateIcon = flightStateIcon;
    this.flightStateItem = flightStateItem;
    this.flightStateText = flightStateText;
    this.flightStatesContainer = flightStatesContainer;
    this.flightTime = flightTime;
    this.gateContainer = gateContainer;
    this.gateText = gateText;
    this.homeFlightCard = homeFlightCard;
    this.noWifiContainer = noWifiContainer;
    this.monaLogo = monaLogo;
  }

  /**
   * The implementation stores the flight, marks it dirty and requests a rebind, so the views show
   * its values on the next binding pass.
   */
  public abstract void setFlight(@Nullable PojoFlight flight);

  @Nullable
  public PojoFlight getFlight() {
    return mFlight;
  }

  @NonNull
  public static ItemHomeFollowedFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is whatever was last
    // installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFollowedFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFollowedFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the followed-flight layout id; inflateInternal both
    // inflates the layout and creates the binding for it.
    return ViewDataBinding.<ItemHomeFollowedFlightBinding>inflateInternal(inflater, R.layout.item_home_followed_flight, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeFollowedFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and no attaching.
    return ViewDataBinding.<ItemHomeFollowedFlightBinding>inflateInternal(inflater, R.layout.item_home_followed_flight, null, false, component);
  }

  public static ItemHomeFollowedFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFollowedFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the followed-flight layout, since
    // ViewDataBinding.bind picks the binding from the layout id given.
    return (ItemHomeFollowedFlightBinding)bind(component, view, R.layout.item_home_followed_flight);
  }
}
