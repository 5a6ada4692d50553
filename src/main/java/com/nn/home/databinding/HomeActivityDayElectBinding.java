/*
 * Declares the typed binding for the home_activity_day_elect layout. It holds four view references
 * (the home_empty include, a RecyclerView, a Toolbar and a title TextView) and two bindable
 * values, a title string and an integer view state. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that one layout id, and uses DataBindingUtil's
 * default component when the caller gives none. The getters only read the protected fields, and
 * the setters are abstract, so updating the views is left to the concrete subclass.
 */
package com.nn.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.home.R;

public abstract class HomeActivityDayElectBinding extends ViewDataBinding {
  @NonNull
  public final HomeEmptyBinding includeEmpty;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getTitle. Assigning the field directly updates no view; the subclass setter also
   * marks it dirty and requests a rebind.
   */
  @Bindable
  protected String mTitle;

  /**
   * Integer view state that the subclass forwards to the home_empty include and compares with zero
   * to decide the list's visibility.
   */
  @Bindable
  protected int mViewState;

  protected HomeActivityDayElectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeEmptyBinding includeEmpty, RecyclerView listRecycler, Toolbar toolBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    this.listRecycler = listRecycler;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the concrete binding can record the change and schedule a refresh; the
   * annotation allows a null title.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewState(int viewState);

  public int getViewState() {
    return mViewState;
  }

  @NonNull
  public static HomeActivityDayElectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityDayElectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityDayElectBinding>inflateInternal(inflater, R.layout.home_activity_day_elect, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityDayElectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityDayElectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back unattached and without layout params
    // from a parent.
    return ViewDataBinding.<HomeActivityDayElectBinding>inflateInternal(inflater, R.layout.home_activity_day_elect, null, false, component);
  }

  public static HomeActivityDayElectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityDayElectBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by this layout id; the cast assumes the view
    // came from home_activity_day_elect.
    return (HomeActivityDayElectBinding)bind(component, view, R.layout.home_activity_day_elect);
  }
}
