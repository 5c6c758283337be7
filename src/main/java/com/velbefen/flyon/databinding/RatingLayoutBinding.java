/*
 * Binds rating_layout, a RelativeLayout holding two ButtonCustom views, a close RelativeLayout, an
 * AnimatingRelativeLayout and a question TextViewCustom. inflate builds the tree and passes it to
 * bind, which checks each required child in order and returns a new holder. If a child is missing,
 * bind throws a NullPointerException naming the absent id. Unlike the other children, the
 * ratingLayout field is not looked up; it is the root view itself.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.AnimatingRelativeLayout;
import ch.norberen.ui.ButtonCustom;
import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

@SuppressWarnings("all")
public final class RatingLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast in bind, so the root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustom buttonLeft;

  @NonNull
  public final ButtonCustom buttonRight;

  @NonNull
  public final RelativeLayout ratingCloseButton;

  /**
   * Same object as rootView; bind assigns the root to it rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final AnimatingRelativeLayout ratingLayoutFirst;

  @NonNull
  public final TextViewCustom ratingTextQuestion;

  private RatingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ButtonCustom buttonLeft,
      @NonNull ButtonCustom buttonRight, @NonNull RelativeLayout ratingCloseButton,
      @NonNull RelativeLayout ratingLayout,
      @NonNull AnimatingRelativeLayout ratingLayoutFirst,
      @NonNull TextViewCustom ratingTextQuestion) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.ratingCloseButton = ratingCloseButton;
    this.ratingLayout = ratingLayout;
    this.ratingLayoutFirst = ratingLayoutFirst;
    this.ratingTextQuestion = ratingTextQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, while a non-null parent still supplies
    // layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null. If button_left and button_right are found but
      // rating_close_button is not, the message names rating_close_button.
      id = R.id.button_left;
      ButtonCustom buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      ButtonCustom buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.rating_close_button;
      RelativeLayout ratingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingCloseButton == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast and used directly. id keeps its previous
      // value, but that does not matter because this step cannot break.
      RelativeLayout ratingLayout = (RelativeLayout) rootView;

      id = R.id.rating_layout_first;
      AnimatingRelativeLayout ratingLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutFirst == null) {
        break missingId;
      }

      id = R.id.rating_text_question;
      TextViewCustom ratingTextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ratingTextQuestion == null) {
        break missingId;
      }

      return new RatingLayoutBinding((RelativeLayout) rootView, buttonLeft, buttonRight,
          ratingCloseButton, ratingLayout, ratingLayoutFirst, ratingTextQuestion);
    }
    // Only a break reaches this line, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
