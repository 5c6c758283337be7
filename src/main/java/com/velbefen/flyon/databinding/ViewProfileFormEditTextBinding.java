/*
 * Binds view_profile_form_edit_text, which has a LinearLayoutCompat root, a background container,
 * a bottom separator view, an edit text, a top-margin view and a title text view. inflate creates
 * the layout and passes its root to bind. bind resolves the five children by id in a fixed order.
 * It builds the binding only when all are present, and otherwise throws NullPointerException
 * naming the first missing id.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbefen.flyon.R;

public final class ViewProfileFormEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat backgroundContainer;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final View marginTop;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameters follow the field declaration order, which is also the order bind uses.
   * bottomSeparator and marginTop are both plain View, so swapping them would still compile.
   */
  public ViewProfileFormEditTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat backgroundContainer, @NonNull View bottomSeparator,
      @NonNull AppCompatEditText editText, @NonNull View marginTop,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.bottomSeparator = bottomSeparator;
    this.editText = editText;
    this.marginTop = marginTop;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileFormEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's LayoutParams, and attaching is done
    // by addView.
    View root = inflater.inflate(R.layout.view_profile_form_edit_text, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileFormEditTextBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, when the block is left early, it names the view that
      // was not found.
      id = R.id.form_edit_text_background_container;
      LinearLayoutCompat backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.form_edit_text_bottom_separator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.form_edit_text_et;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // bottomSeparator and marginTop are typed as plain View, so any view class at these ids
      // passes. Only presence is checked.
      id = R.id.form_edit_text_margin_top;
      View marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.form_edit_text_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, the same class as backgroundContainer. A plain
      // LinearLayout root fails this cast.
      return new ViewProfileFormEditTextBinding((LinearLayoutCompat) rootView, backgroundContainer,
          bottomSeparator, editText, marginTop, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing edit text, the message is "Missing required view with ID:
    // com.velbefen.flyon:id/form_edit_text_et".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
