/*
 * Binds the views of the fragment_mona_flight_upload_cab layout, whose root is a CardView, to
 * typed fields in the same way as the shopping binding. The inflate overloads build the layout and
 * pass it to bind, while bind checks each required child in a fixed order and throws a
 * NullPointerException that names the first missing id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class FragmentMonaFlightUploadCabBinding implements ViewBinding {
private final CardView rootView;

public final ConstraintLayout hiddenContentView;

public final RelativeLayout hideView;

public final CardView mffCardview;

public final ImageView mffRunnerIv;

public final TextView mffTimeTv;

public final ImageView mffUploadCabImage;

public final TextView mffUploadCabText;

public final TextView mffUploadCabTitle;

public final RelativeLayout mffUploadCabUploadCabButton;

/**
 * Reached only from bind after all seven child lookups have succeeded; mffCardview and rootView
 * arrive as the same object.
 */
private FragmentMonaFlightUploadCabBinding(CardView rootView,
    ConstraintLayout hiddenContentView, RelativeLayout hideView, CardView mffCardview,
    ImageView mffRunnerIv, TextView mffTimeTv, ImageView mffUploadCabImage,
    TextView mffUploadCabText, TextView mffUploadCabTitle,
    RelativeLayout mffUploadCabUploadCabButton) {
  this.rootView = rootView;
  this.hiddenContentView = hiddenContentView;
  this.hideView = hideView;
  this.mffCardview = mffCardview;
  this.mffRunnerIv = mffRunnerIv;
  this.mffTimeTv = mffTimeTv;
  this.mffUploadCabImage = mffUploadCabImage;
  this.mffUploadCabText = mffUploadCabText;
  this.mffUploadCabTitle = mffUploadCabTitle;
  this.mffUploadCabUploadCabButton = mffUploadCabUploadCabButton;
}

@Override
@NonNull
public CardView getRoot() {
  return rootView;
}

@NonNull
public static FragmentMonaFlightUploadCabBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentMonaFlightUploadCabBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The view is inflated without attaching, so bind always gets the layout root; attaching happens
  // by hand below and requires a non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.fragment_mona_flight_upload_cab, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentMonaFlightUploadCabBinding bind(@NonNull View rootView) {
  // Leaves the block with the id of the first required view that is missing.
  int id;
  // Each failed lookup leaves this block, with id still holding the id it was searching for.
  missingId: {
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

    // The root is the card itself, so it is cast instead of searched for among its children; a
    // root that is not a CardView throws ClassCastException at this point.
    CardView mffCardview = (CardView) rootView;

    id = R.id.mff_runner_iv;
    ImageView mffRunnerIv = ViewBindings.findChildViewById(rootView, id);
    if (mffRunnerIv == null) {
      break missingId;
    }

    id = R.id.mff_time_tv;
    TextView mffTimeTv = ViewBindings.findChildViewById(rootView, id);
    if (mffTimeTv == null) {
      break missingId;
    }

    id = R.id.mff_upload_cab_image;
    ImageView mffUploadCabImage = ViewBindings.findChildViewById(rootView, id);
    if (mffUploadCabImage == null) {
      break missingId;
    }

    id = R.id.mff_upload_cab_text;
    TextView mffUploadCabText = ViewBindings.findChildViewById(rootView, id);
    if (mffUploadCabText == null) {
      break missingId;
    }

    id = R.id.mff_upload_cab_title;
    TextView mffUploadCabTitle = ViewBindings.findChildViewById(rootView, id);
    if (mffUploadCabTitle == null) {
      break missingId;
    }

    id = R.id.mff_upload_cab_upload_cab_button;
    RelativeLayout mffUploadCabUploadCabButton = ViewBindings.findChildViewById(rootView, id);
    if (mffUploadCabUploadCabButton == null) {
      break missingId;
    }

    // The argument order must follow the constructor's parameters, because the TextViews and the
    // two ImageViews could be swapped without a compile error.
    return new FragmentMonaFlightUploadCabBinding((CardView) rootView, hiddenContentView, hideView,
        mffCardview, mffRunnerIv, mffTimeTv, mffUploadCabImage, mffUploadCabText, mffUploadCabTitle,
        mffUploadCabUploadCabButton);
  }
  // Reached only through a break, so the message always names the first missing view in lookup
  // order.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
