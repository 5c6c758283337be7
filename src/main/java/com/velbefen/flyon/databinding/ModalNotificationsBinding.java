/*
 * Binds the modal_notifications layout, whose root is a MotionLayout, to seven child views found
 * by id. The inflate methods create the tree and defer to bind, which checks the children in a set
 * order and throws on the first missing one. getRoot returns the root typed as MotionLayout, so
 * callers can use MotionLayout methods on it without a cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ModalNotificationsBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView closeModalImage;

  @NonNull
  public final AppCompatTextView collapsedTitle;

  @NonNull
  public final LinearLayoutCompat placeholderContainer;

  @NonNull
  public final AppCompatImageView placeholderIcon;

  @NonNull
  public final AppCompatTextView placeholderTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  public ModalNotificationsBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView closeModalImage, @NonNull AppCompatTextView collapsedTitle,
      @NonNull LinearLayoutCompat placeholderContainer,
      @NonNull AppCompatImageView placeholderIcon, @NonNull AppCompatTextView placeholderTitle,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.closeModalImage = closeModalImage;
    this.collapsedTitle = collapsedTitle;
    this.placeholderContainer = placeholderContainer;
    this.placeholderIcon = placeholderIcon;
    this.placeholderTitle = placeholderTitle;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so root is always the inflated
    // MotionLayout itself. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.modal_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalNotificationsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.notifications_close_modal_iv;
      // Checks run in this order and stop at the first miss. If the tree has everything except
      // recyclerView, five lookups pass and id is notifications_recycler_view when the block is
      // left. title is then never looked up, and the exception names the recycler view.
      AppCompatImageView closeModalImage = ViewBindings.findChildViewById(rootView, id);
      if (closeModalImage == null) {
        break missingId;
      }

      id = R.id.notifications_collapsed_title;
      AppCompatTextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.notifications_placeholder_container;
      LinearLayoutCompat placeholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.notifications_placeholder_icon;
      AppCompatImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeholderIcon == null) {
        break missingId;
      }

      id = R.id.notifications_placeholder_title;
      AppCompatTextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.notifications_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.notifications_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a view that is not a MotionLayout, even
      // if all seven children were found.
      return new ModalNotificationsBinding((MotionLayout) rootView, closeModalImage,
          collapsedTitle, placeholderContainer, placeholderIcon, placeholderTitle, recyclerView,
          title);
    }
    // The int id is converted to a resource name like "com.velbefen.flyon:id/notifications_title" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
