/*
 * Binds the view_shop_shedule layout: a LinearLayout root with a separator and four TextViewCustom
 * fields, textDays and textTime through textTime3. Inflation goes through bind, which checks the
 * five children in declaration order and throws NullPointerException for the first one not found.
 * The binding only holds the references; nothing here sets their text.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.norberen.ui.TextViewCustom;

import com.velbefen.flyon.R;

public final class ViewShopSheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextViewCustom textDays;

  @NonNull
  public final TextViewCustom textTime;

  @NonNull
  public final TextViewCustom textTime2;

  @NonNull
  public final TextViewCustom textTime3;

  /**
   * Assigns the six references unchanged; textTime, textTime2 and textTime3 share a type, so
   * swapped arguments would compile and fill the wrong fields.
   */
  public ViewShopSheduleBinding(@NonNull LinearLayout rootView, @NonNull View separator,
      @NonNull TextViewCustom textDays, @NonNull TextViewCustom textTime,
      @NonNull TextViewCustom textTime2, @NonNull TextViewCustom textTime3) {
    this.rootView = rootView;
    this.separator = separator;
    this.textDays = textDays;
    this.textTime = textTime;
    this.textTime2 = textTime2;
    this.textTime3 = textTime3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopSheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopSheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and adding to it is done below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_shop_shedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopSheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so a view with this generic id elsewhere
      // in the window does not satisfy the lookup.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_days;
      TextViewCustom textDays = ViewBindings.findChildViewById(rootView, id);
      if (textDays == null) {
        break missingId;
      }

      // The three time views are separate required children; a layout without text_time3, for
      // example, fails binding instead of leaving that field null.
      id = R.id.text_time;
      TextViewCustom textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_time2;
      TextViewCustom textTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textTime2 == null) {
        break missingId;
      }

      id = R.id.text_time3;
      TextViewCustom textTime3 = ViewBindings.findChildViewById(rootView, id);
      if (textTime3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ViewShopSheduleBinding((LinearLayout) rootView, separator, textDays, textTime,
          textTime2, textTime3);
    }
    // Example: if text_time2 is absent, id holds R.id.text_time2 and the message ends in
    // id/text_time2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
