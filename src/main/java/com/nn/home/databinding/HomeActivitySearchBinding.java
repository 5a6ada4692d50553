/*
 * Declares the typed binding for home_activity_search. It holds a ClearEditText search box with
 * its LinearLayout row, a cancel TextView, a RecyclerView for results, and two includes from the
 * common module, CommonEmptyBinding and CommonWaitBinding. One bindable integer, the view state,
 * is exposed, and its setter is abstract and left to the concrete subclass. Every inflate and bind
 * overload resolves to the home_activity_search layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.nn.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.common.databinding.CommonEmptyBinding;
import com.nn.common.databinding.CommonWaitBinding;
import com.nn.base.widget.ClearEditText;
import com.nn.home.R;

public abstract class HomeActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  /**
   * Binding of the common_empty include; the subclass gives it the same view state as the wait
   * include.
   */
  @NonNull
  public final CommonEmptyBinding includeEmpty;

  @NonNull
  public final CommonWaitBinding includeWait;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView tvCancel;

  /**
   * Shared by the result list and both includes. Set it through setViewState so that the views
   * refresh.
   */
  @Bindable
  protected int mViewState;

  protected HomeActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, CommonEmptyBinding includeEmpty, CommonWaitBinding includeWait,
      LinearLayout llSearch, RecyclerView searchRecycler, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.includeEmpty = includeEmpty;
    this.includeWait = includeWait;
    this.llSearch = llSearch;
    this.searchRecycler = searchRecycler;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewState(int viewState);

  public int getViewState() {
    return mViewState;
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the optional parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, null, false, component);
  }

  public static HomeActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an inflated view by layout id; the cast assumes the view came from
    // home_activity_search.
    return (HomeActivitySearchBinding)bind(component, view, R.layout.home_activity_search);
  }
}
