/*
 * Binds the views of the fragment_mona_flight_shopping layout to typed fields of one immutable
 * object whose root is a CardView. Callers either inflate the layout through an inflate overload,
 * which passes the new view on to bind, or hand an already inflated view straight to bind. bind
 * looks up each required child by id in a fixed order and reaches the private constructor only
 * once every lookup has succeeded, so every public field on a returned object is non-null. A
 * missing child stops the lookup with a NullPointerException that names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

/**
 * Holds view references only; nothing here sets text, listeners or visibility, so callers drive
 * the views through these fields.
 */
public final class FragmentMonaFlightShoppingBinding implements ViewBinding {
/**
 * The top view of the inflated layout, returned by getRoot; it is the same object as mffCardview
 * because bind casts one view for both.
 */
private final CardView rootView;

public final LinearLayout buttonContainer;

public final ConstraintLayout contentView;

public final ConstraintLayout hiddenContentView;

public final RelativeLayout hideView;

public final View horizontalCenter;

public final ImageView itemMonaServiceLeftButton;

public final ImageView itemMonaServiceRightButton;

public final TextView itemMonaServiceTitle;

public final Group leftGroup;

public final RelativeLayout mffBlurredLayout;

public final CardView mffCardview;

public final ImageView mffRunnerIv;

public final TextView mffShoppingBigTitle;

public final TextView mffShoppingHours;

public final RelativeLayout mffShoppingLoungeButton;

public final ImageView mffShoppingLoungeIcon;

public final RelativeLayout mffShoppingLoungeTicket;

public final TextView mffShoppingLoungeTitle;

public final RelativeLayout mffShoppingRestaurantButton;

public final ImageView mffShoppingRestaurantIcon;

public final TextView mffShoppingRestaurantTitle;

public final RelativeLayout mffShoppingShoppingButton;

public final ImageView mffShoppingShoppingIcon;

public final TextView mffShoppingShoppingTitle;

public final TextView mffShoppingTitle;

public final RelativeLayout mffShoppingWorkButton;

public final ImageView mffShoppingWorkIcon;

public final TextView mffShoppingWorkTitle;

public final TextView mffTimeTv;

public final Group rightGroup;

public final View verticalBottomBottomCenter;

public final View verticalBottomCenter;

public final View verticalCenter;

public final View verticalTopCenter;

public final View verticalTopTopCenter;

/**
 * Only bind calls this, after it has checked every view argument for null, so the fields need no
 * null checks of their own.
 */
private FragmentMonaFlightShoppingBinding(CardView rootView, LinearLayout buttonContainer,
    ConstraintLayout contentView, ConstraintLayout hiddenContentView, RelativeLayout hideView,
    View horizontalCenter, ImageView itemMonaServiceLeftButton, ImageView itemMonaServiceRightButton,
    TextView itemMonaServiceTitle, Group leftGroup, RelativeLayout mffBlurredLayout,
    CardView mffCardview, ImageView mffRunnerIv, TextView mffShoppingBigTitle, TextView mffShoppingHours,
    RelativeLayout mffShoppingLoungeButton, ImageView mffShoppingLoungeIcon,
    RelativeLayout mffShoppingLoungeTicket, TextView mffShoppingLoungeTitle,
    RelativeLayout mffShoppingRestaurantButton, ImageView mffShoppingRestaurantIcon,
    TextView mffShoppingRestaurantTitle, RelativeLayout mffShoppingShoppingButton,
    ImageView mffShoppingShoppingIcon, TextView mffShoppingShoppingTitle, TextView mffShoppingTitle,
    RelativeLayout mffShoppingWorkButton, ImageView mffShoppingWorkIcon, TextView mffShoppingWorkTitle,
    TextView mffTimeTv, Group rightGroup, View verticalBottomBottomCenter, View verticalBottomCenter,
    View verticalCenter, View verticalTopCenter, View verticalTopTopCenter) {
  this.rootView = rootView;
  this.buttonContainer = buttonContainer;
  this.contentView = contentView;
  this.hiddenContentView = hiddenContentView;
  this.hideView = hideView;
  this.horizontalCenter = horizontalCenter;
  this.itemMonaServiceLeftButton = itemMonaServiceLeftButton;
  this.itemMonaServiceRightButton = itemMonaServiceRightButton;
  this.itemMonaServiceTitle = itemMonaServiceTitle;
  this.leftGroup = leftGroup;
  this.mffBlurredLayout = mffBlurredLayout;
  this.mffCardview = mffCardview;
  this.mffRunnerIv = mffRunnerIv;
  this.mffShoppingBigTitle = mffShoppingBigTitle;
  this.mffShoppingHours = mffShoppingHours;
  this.mffShoppingLoungeButton = mffShoppingLoungeButton;
  this.mffShoppingLoungeIcon = mffShoppingLoungeIcon;
  this.mffShoppingLoungeTicket = mffShoppingLoungeTicket;
  this.mffShoppingLoungeTitle = mffShoppingLoungeTitle;
  this.mffShoppingRestaurantButton = mffShoppingRestaurantButton;
  this.mffShoppingRestaurantIcon = mffShoppingRestaurantIcon;
  this.mffShoppingRestaurantTitle = mffShoppingRestaurantTitle;
  this.mffShoppingShoppingButton = mffShoppingShoppingButton;
  this.mffShoppingShoppingIcon = mffShoppingShoppingIcon;
  this.mffShoppingShoppingTitle = mffShoppingShoppingTitle;
  this.mffShoppingTitle = mffShoppingTitle;
  this.mffShoppingWorkButton = mffShoppingWorkButton;
  this.mffShoppingWorkIcon = mffShoppingWorkIcon;
  this.mffShoppingWorkTitle = mffShoppingWorkTitle;
  this.mffTimeTv = mffTimeTv;
  this.rightGroup = rightGroup;
  this.verticalBottomBottomCenter = verticalBottomBottomCenter;
  this.verticalBottomCenter = verticalBottomCenter;
  this.verticalCenter = verticalCenter;
  this.verticalTopCenter = verticalTopCenter;
  this.verticalTopTopCenter = verticalTopTopCenter;
}

@Override
@NonNull
public CardView getRoot() {
  return rootView;
}

@NonNull
public static FragmentMonaFlightShoppingBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the inflater has no container to build layout params from, so the root's
  // layout_ attributes take effect only once a caller adds it to a container.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentMonaFlightShoppingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed so layout params for the root come from it, but attaching is left to the
  // next step; inflating with attach set would return the parent instead of the layout root, and
  // bind needs the layout root.
  View root = inflater.inflate(R.layout.fragment_mona_flight_shopping, parent, false);
  if (attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentMonaFlightShoppingBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first required view that is missing.
  int id;
  // Every lookup below breaks out of this block on failure, so code after the block runs only when
  // a view is missing.
  missingId: {
    // id is assigned before each lookup so that after a break it still holds the id that failed.
    id = R.id.button_container;
    // findChildViewById searches the root's descendants, and its result is cast to the declared
    // type, so a view of another type under this id throws ClassCastException here rather than
    // returning null.
    LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
    if (buttonContainer == null) {
      break missingId;
    }

    // Lookups run in this fixed order, so when several views are missing only the first one is
    // reported; adding it to the layout can then expose the next.
    id = R.id.content_view;
    ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
    if (contentView == null) {
      break missingId;
    }

    id = R.id.hiddenContentView;
    ConstraintLayout hiddenContentView = ViewBindings.findChildViewById(rootView, id);
    if (hiddenContentView == null) {
      break missingId;
    }

    id = R.id.hide_view;
    RelativeLayout hideView = ViewBindings.findChildViewById(rootView, id);
    if (hideView == null) {
      break missingId;
    }

    id = R.id.horizontal_center;
    View horizontalCenter = ViewBindings.findChildViewById(rootView, id);
    if (horizontalCenter == null) {
      break missingId;
    }

    id = R.id.item_mona_service_left_button;
    ImageView itemMonaServiceLeftButton = ViewBindings.findChildViewById(rootView, id);
    if (itemMonaServiceLeftButton == null) {
      break missingId;
    }

    id = R.id.item_mona_service_right_button;
    ImageView itemMonaServiceRightButton = ViewBindings.findChildViewById(rootView, id);
    if (itemMonaServiceRightButton == null) {
      break missingId;
    }

    id = R.id.item_mona_service_title;
    TextView itemMonaServiceTitle = ViewBindings.findChildViewById(rootView, id);
    if (itemMonaServiceTitle == null) {
      break missingId;
    }

    id = R.id.left_group;
    // A constraint Group is itself a View, so it is found by id like the other children.
    Group leftGroup = ViewBindings.findChildViewById(rootView, id);
    if (leftGroup == null) {
      break missingId;
    }

    id = R.id.mff_blurred_layout;
    RelativeLayout mffBlurredLayout = ViewBindings.findChildViewById(rootView, id);
    if (mffBlurredLayout == null) {
      break missingId;
    }

    // The card is the root view itself and not one of its descendants, so it is taken by a cast
    // instead of a child lookup; a root of any other type fails here with ClassCastException.
    CardView mffCardview = (CardView) rootView;

    id = R.id.mff_runner_iv;
    ImageView mffRunnerIv = ViewBindings.findChildViewById(rootView, id);
    if (mffRunnerIv == null) {
      break missingId;
    }

    id = R.id.mff_shopping_big_title;
    TextView mffShoppingBigTitle = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingBigTitle == null) {
      break missingId;
    }

    id = R.id.mff_shopping_hours;
    TextView mffShoppingHours = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingHours == null) {
      break missingId;
    }

    id = R.id.mff_shopping_lounge_button;
    RelativeLayout mffShoppingLoungeButton = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingLoungeButton == null) {
      break missingId;
    }

    id = R.id.mff_shopping_lounge_icon;
    ImageView mffShoppingLoungeIcon = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingLoungeIcon == null) {
      break missingId;
    }

    id = R.id.mff_shopping_lounge_ticket;
    RelativeLayout mffShoppingLoungeTicket = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingLoungeTicket == null) {
      break missingId;
    }

    id = R.id.mff_shopping_lounge_title;
    TextView mffShoppingLoungeTitle = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingLoungeTitle == null) {
      break missingId;
    }

    id = R.id.mff_shopping_restaurant_button;
    RelativeLayout mffShoppingRestaurantButton = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingRestaurantButton == null) {
      break missingId;
    }

    id = R.id.mff_shopping_restaurant_icon;
    ImageView mffShoppingRestaurantIcon = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingRestaurantIcon == null) {
      break missingId;
    }

    id = R.id.mff_shopping_restaurant_title;
    TextView mffShoppingRestaurantTitle = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingRestaurantTitle == null) {
      break missingId;
    }

    id = R.id.mff_shopping_shopping_button;
    RelativeLayout mffShoppingShoppingButton = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingShoppingButton == null) {
      break missingId;
    }

    id = R.id.mff_shopping_shopping_icon;
    ImageView mffShoppingShoppingIcon = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingShoppingIcon == null) {
      break missingId;
    }

    id = R.id.mff_shopping_shopping_title;
    TextView mffShoppingShoppingTitle = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingShoppingTitle == null) {
      break missingId;
    }

    id = R.id.mff_shopping_title;
    TextView mffShoppingTitle = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingTitle == null) {
      break missingId;
    }

    id = R.id.mff_shopping_work_button;
    RelativeLayout mffShoppingWorkButton = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingWorkButton == null) {
      break missingId;
    }

    id = R.id.mff_shopping_work_icon;
    ImageView mffShoppingWorkIcon = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingWorkIcon == null) {
      break missingId;
    }

    id = R.id.mff_shopping_work_title;
    TextView mffShoppingWorkTitle = ViewBindings.findChildViewById(rootView, id);
    if (mffShoppingWorkTitle == null) {
      break missingId;
    }

    id = R.id.mff_time_tv;
    TextView mffTimeTv = ViewBindings.findChildViewById(rootView, id);
    if (mffTimeTv == null) {
      break missingId;
    }

    id = R.id.right_group;
    Group rightGroup = ViewBindings.findChildViewById(rootView, id);
    if (rightGroup == null) {
      break missingId;
    }

    id = R.id.verticalBottomBottomCenter;
    View verticalBottomBottomCenter = ViewBindings.findChildViewById(rootView, id);
    if (verticalBottomBottomCenter == null) {
      break missingId;
    }

    id = R.id.verticalBottomCenter;
    View verticalBottomCenter = ViewBindings.findChildViewById(rootView, id);
    if (verticalBottomCenter == null) {
      break missingId;
    }

    id = R.id.vertical_center;
    View verticalCenter = ViewBindings.findChildViewById(rootView, id);
    if (verticalCenter == null) {
      break missingId;
    }

    id = R.id.verticalTopCenter;
    View verticalTopCenter = ViewBindings.findChildViewById(rootView, id);
    if (verticalTopCenter == null) {
      break missingId;
    }

    id = R.id.verticalTopTopCenter;
    View verticalTopTopCenter = ViewBindings.findChildViewById(rootView, id);
    if (verticalTopTopCenter == null) {
      break missingId;
    }

    // Reached only after all 34 lookups have returned a view. The argument order must match the
    // constructor's parameter order exactly, and since many arguments share a type, such as the
    // TextViews, swapping two of them would still compile but would bind the wrong views to the
    // fields.
    return new FragmentMonaFlightShoppingBinding((CardView) rootView, buttonContainer, contentView,
        hiddenContentView, hideView, horizontalCenter, itemMonaServiceLeftButton,
        itemMonaServiceRightButton, itemMonaServiceTitle, leftGroup, mffBlurredLayout, mffCardview,
        mffRunnerIv, mffShoppingBigTitle, mffShoppingHours, mffShoppingLoungeButton,
        mffShoppingLoungeIcon, mffShoppingLoungeTicket, mffShoppingLoungeTitle,
        mffShoppingRestaurantButton, mffShoppingRestaurantIcon, mffShoppingRestaurantTitle,
        mffShoppingShoppingButton, mffShoppingShoppingIcon, mffShoppingShoppingTitle,
        mffShoppingTitle, mffShoppingWorkButton, mffShoppingWorkIcon, mffShoppingWorkTitle,
        mffTimeTv, rightGroup, verticalBottomBottomCenter, verticalBottomCenter, verticalCenter,
        verticalTopCenter, verticalTopTopCenter);
  }
  // Reached only through a break, so id holds the first missing view's id; for example, if
  // hide_view is absent, the three lookups before it succeed, the fourth returns null, and the
  // message names the resource in the form package:id/hide_view.
  String missingId = rootView.getResources().getResourceName(id);
  // Any missing view fails here, so no partly filled binding ever reaches a caller.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
