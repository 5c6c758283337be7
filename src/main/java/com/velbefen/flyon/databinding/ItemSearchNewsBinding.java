/*
 * Wraps the item_search_news layout, a LinearLayout holding an image and title and description
 * texts, as typed fields. Inflation passes into bind, which looks up the three children by id and
 * constructs the instance. bind also works on an already inflated view. getRoot returns the
 * LinearLayout.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ItemSearchNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewCustom newsDesc;

  @NonNull
  public final TextViewCustom newsTitle;

  public ItemSearchNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextViewCustom newsDesc, @NonNull TextViewCustom newsTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.newsDesc = newsDesc;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout attributes do not become layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. A true attachToParent relies on a non-null
    // parent for addView, and the binding still wraps the layout root.
    View root = inflater.inflate(R.layout.item_search_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNewsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so on a break it names the first of the three views that was
    // missing.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.news_desc;
      TextViewCustom newsDesc = ViewBindings.findChildViewById(rootView, id);
      if (newsDesc == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextViewCustom newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout because of this cast.
      return new ItemSearchNewsBinding((LinearLayout) rootView, imageView, newsDesc, newsTitle);
    }
    // For example, a missing news_desc view makes the exception name that id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
