/*
 * Gives typed access to the views of the list_news_item layout, whose root is a CardView. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up six required children
 * by id and either returns a filled binding or throws, naming the first id it could not find.
 * Callers keep the returned object and reach the widgets through its final fields instead of
 * looking up ids again.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ListNewsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: the layout root itself is exposed under this name, so bind does no
   * child lookup for it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView socialImage;

  @NonNull
  public final TextViewCustom textNews;

  @NonNull
  public final TextViewCustom textTime;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextViewCustom titleNews;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a non-null
   * view.
   */
  private ListNewsItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView coverImage, @NonNull ImageView socialImage,
      @NonNull TextViewCustom textNews, @NonNull TextViewCustom textTime,
      @NonNull LinearLayout timeLayout, @NonNull TextViewCustom titleNews) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.socialImage = socialImage;
    this.textNews = textNews;
    this.textTime = textTime;
    this.timeLayout = timeLayout;
    this.titleNews = titleNews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can apply the parent's layout
    // parameters without adding the view. Attaching happens separately below, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      // The root must itself be a CardView. Any other root type fails here with a
      // ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.social_image;
      ImageView socialImage = ViewBindings.findChildViewById(rootView, id);
      if (socialImage == null) {
        break missingId;
      }

      id = R.id.text_news;
      TextViewCustom textNews = ViewBindings.findChildViewById(rootView, id);
      if (textNews == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextViewCustom textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title_news;
      TextViewCustom titleNews = ViewBindings.findChildViewById(rootView, id);
      if (titleNews == null) {
        break missingId;
      }

      return new ListNewsItemBinding((CardView) rootView, cardView, coverImage, socialImage,
          textNews, textTime, timeLayout, titleNews);
    }
    // Example: if text_news is absent, the cover_image and social_image lookups succeed, id is
    // R.id.text_news at the break, and the message ends with its full resource name, in the form
    // package:id/text_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
