/*
 * Declares the data-binding class for the activity_mona_follow_flight layout. It holds final
 * references to the flight header, timeline, status text, bubbles, view pager and toolbar buttons.
 * It also carries two bindable variables, the owning MonaFollowFlightActivity and the PojoFlight
 * being shown, read back through getActivity and getFlight. The class is abstract. Its inflate and
 * bind factories go through ViewDataBinding, which inflates or maps the layout and returns an
 * instance of a subclass that implements setActivity and setFlight.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.norberen.data.pojo.PojoFlight;
import ch.norberen.ui.CustomViewPager;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;
import com.velbefen.flyon.mona.followflight.MonaFollowFlightActivity;

/**
 * Abstract, so every instance is a subclass that supplies setActivity and setFlight; this type
 * fixes the view fields and variable accessors callers use.
 */
public abstract class ActivityMonaFollowFlightBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout disableClickView;

  @NonNull
  public final ConstraintLayout fullview;

  @NonNull
  public final RelativeLayout mffBottomContainer;

  @NonNull
  public final RelativeLayout mffDocNumberContainer;

  @NonNull
  public final TextView mffDocNumberTv;

  @NonNull
  public final ImageView mffFlightArrowDestination;

  @NonNull
  public final RelativeLayout mffFlightFlightInfoContainer;

  @NonNull
  public final TextView mffFlightFromAirport;

  @NonNull
  public final TextViewCustom mffFlightNumber;

  @NonNull
  public final TextView mffFlightTimeArrival;

  @NonNull
  public final TextView mffFlightTimeDeparture;

  @NonNull
  public final TextView mffFlightToAirport;

  @NonNull
  public final RelativeLayout mffHeaderFlightTimeline;

  @NonNull
  public final RelativeLayout mffMonaBubble;

  @NonNull
  public final TextView mffMonaBubbleText;

  @NonNull
  public final RelativeLayout mffNoCabBubbleContainer;

  @NonNull
  public final TextView mffNoCabBubbleTv;

  @NonNull
  public final RelativeLayout mffProgressViewContainer;

  @NonNull
  public final ImageButton mffSettingsButton;

  @NonNull
  public final TextView mffStatusTv;

  @NonNull
  public final ImageButton mffTicketsButton;

  @NonNull
  public final LinearLayout mffTimelineContainer;

  @NonNull
  public final RelativeLayout mffToolbarContainer;

  @NonNull
  public final LinearLayout mffTopButtonsContainer;

  @NonNull
  public final CustomViewPager mffViewPager;

  @NonNull
  public final ImageButton monaFollowFlightBackButton;

  @Bindable
  protected MonaFollowFlightActivity mActivity;

  /**
   * The flight variable; getFlight returns whatever this holds, null included.
   */
  @Bindable
  protected PojoFlight mFlight;

  /**
   * Protected, so only subclasses construct it. The first three arguments go to ViewDataBinding,
   * and the rest are the views already found under the root, stored unchanged.
   */
  protected ActivityMonaFollowFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout disableClickView, ConstraintLayout fullview, RelativeLayout mffBottomContainer,
      RelativeLayout mffDocNumberContainer, TextView mffDocNumberTv,
      ImageView mffFlightArrowDestination, RelativeLayout mffFlightFlightInfoContainer,
      TextView mffFlightFromAirport, TextViewCustom mffFlightNumber, TextView mffFlightTimeArrival,
      TextView mffFlightTimeDeparture, TextView mffFlightToAirport,
      RelativeLayout mffHeaderFlightTimeline, RelativeLayout mffMonaBubble,
      TextView mffMonaBubbleText, RelativeLayout mffNoCabBubbleContainer, TextView mffNoCabBubbleTv,
      RelativeLayout mffProgressViewContainer, ImageButton mffSettingsButton, TextView mffStatusTv,
      ImageButton mffTicketsButton, LinearLayout mffTimelineContainer,
      RelativeLayout mffToolbarContainer, LinearLayout mffTopButtonsContainer,
      CustomViewPager mffViewPager, ImageButton monaFollowFlightBackButton) {
    // ViewDataBinding keeps the root and binding component and sizes its slots for observable
    // fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.disableClickView = disableClickView;
    this.fullview = fullview;
    this.mffBottomContainer = mffBottomContainer;
    this.mffDocNumberContainer = mffDocNumberContainer;
    this.mffDocNumberTv = mffDocNumberTv;
    this.mffFlightArrowDestination = mffFlightArrowDestination;
    this.mffFlightFlightInfoContainer = mffFlightFlightInfoContainer;
    this.mffFlightFromAirport = mffFlightFromAirport;
    this.mffFlightNumber = mffFlightNumber;
    this.mffFlightTimeArrival = mffFlightTimeArrival;
    this.mffFlightTimeDeparture = mffFlightTimeDeparture;
    this.mffFlightToAirport = mffFlightToAirport;
    this.mffHeaderFlightTimeline = mffHeaderFlightTimeline;
    this.mffMonaBubble = mffMonaBubble;
    this.mffMonaBubbleText = mffMonaBubbleText;
    this.mffNoCabBubbleContainer = mffNoCabBubbleContainer;
    this.mffNoCabBubbleTv = mffNoCabBubbleTv;
    this.mffProgressViewContainer = mffProgressViewContainer;
    this.mffSettingsButton = mffSettingsButton;
    this.mffStatusTv = mffStatusTv;
    this.mffTicketsButton = mffTicketsButton;
    this.mffTimelineContainer = mffTimelineContainer;
    this.mffToolbarContainer = mffToolbarContainer;
    this.mffTopButtonsContainer = mffTopButtonsContainer;
    this.mffViewPager = mffViewPager;
    this.monaFollowFlightBackButton = monaFollowFlightBackButton;
  }

  /**
   * Abstract: the subclass stores the value and decides what to refresh; the annotation allows
   * null.
   */
  public abstract void setActivity(@Nullable MonaFollowFlightActivity activity);

  @Nullable
  public MonaFollowFlightActivity getActivity() {
    return mActivity;
  }

  public abstract void setFlight(@Nullable PojoFlight flight);

  @Nullable
  public PojoFlight getFlight() {
    return mFlight;
  }

  @NonNull
  public static ActivityMonaFollowFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pass a binding component explicitly.
   */
  @NonNull
  @Deprecated
  public static ActivityMonaFollowFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which hands attachToRoot straight to the
    // inflater, so with true the root is attached during inflation rather than by a separate
    // addView.
    return ViewDataBinding.<ActivityMonaFollowFlightBinding>inflateInternal(inflater, R.layout.activity_mona_follow_flight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonaFollowFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonaFollowFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root gets no parent layout params and is left unattached.
    return ViewDataBinding.<ActivityMonaFollowFlightBinding>inflateInternal(inflater, R.layout.activity_mona_follow_flight, null, false, component);
  }

  @NonNull
  public static ActivityMonaFollowFlightBinding bind(@NonNull View view) {
    // Maps a view already inflated from this layout to its binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonaFollowFlightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding by this layout id; the cast is to this abstract type,
    // whichever subclass the library returns.
    return (ActivityMonaFollowFlightBinding)bind(component, view, R.layout.activity_mona_follow_flight);
  }
}
