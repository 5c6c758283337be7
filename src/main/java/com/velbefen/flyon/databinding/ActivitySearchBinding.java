/*
 * Data-binding class for the search screen. It extends ViewDataBinding, keeps six views as final
 * fields and holds a SearchActivity as a bindable variable. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind, called with the activity_search layout id and a
 * binding component; the overloads without a component use the default one. setActivity is
 * abstract, so the object returned by those calls is always an instance of a subclass that
 * implements it.
 */
package com.velbefen.flyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbefen.flyon.R;
import com.velbefen.flyon.SearchActivity;
import com.pitt.loadingview.library.LoadingView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final ImageView searchToolbarLyonLogo;

  @NonNull
  public final ImageView searchToolbarVinciLogo;

  @Bindable
  protected SearchActivity mActivity;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores the six
   * views.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, Toolbar myToolbar, EditText searchEditText,
      RecyclerView searchRecyclerView, ImageView searchToolbarLyonLogo,
      ImageView searchToolbarVinciLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.myToolbar = myToolbar;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
    this.searchToolbarLyonLogo = searchToolbarLyonLogo;
    this.searchToolbarVinciLogo = searchToolbarVinciLogo;
  }

  public abstract void setActivity(@Nullable SearchActivity activity);

  @Nullable
  public SearchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null if
    // none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaching is left to the library rather than done by hand with addView. The cast relies on
    // this layout id producing a binding of this type.
    return ((ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, parent, attachToParent, component));
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so this matches the parent-taking overload called
    // with null and false.
    return ((ActivitySearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component));
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component, passed as Object.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and casts the result. The cast
    // assumes the view was inflated from activity_search, so that the binding built for it has
    // this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
