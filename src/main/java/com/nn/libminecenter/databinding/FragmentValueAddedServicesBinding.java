/*
 * Binding for the fragment_value_added_services layout that keeps typed references to four of its
 * child views: a button, a progress bar, a cover RelativeLayout and a RecyclerView. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's resource id. Both bind
 * overloads end in ViewDataBinding.bind with the same id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The view fields are final and set once
 * in the constructor, and the class declares no bindable variable.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.libminecenter.R;

public abstract class FragmentValueAddedServicesBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor and final afterwards, so callers can read it directly after
   * inflate or bind.
   */
  @NonNull
  public final Button btnVasRechargeDuration;

  @NonNull
  public final ProgressBar pbVasRechargeDuration;

  @NonNull
  public final RelativeLayout rlVasCover;

  @NonNull
  public final RecyclerView rvVasRechargeList;

  protected FragmentValueAddedServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVasRechargeDuration, ProgressBar pbVasRechargeDuration,
      RelativeLayout rlVasCover, RecyclerView rvVasRechargeList) {
    // The superclass receives the root view and the number of observed local fields; Java requires
    // this call before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVasRechargeDuration = btnVasRechargeDuration;
    this.pbVasRechargeDuration = pbVasRechargeDuration;
    this.rlVasCover = rlVasCover;
    this.rvVasRechargeList = rvVasRechargeList;
  }

  @NonNull
  public static FragmentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this gives the same result as the four-argument form
    // for callers that never registered a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their usual LayoutInflater meaning; the type argument only fixes
    // the returned binding type.
    return ViewDataBinding.<FragmentValueAddedServicesBinding>inflateInternal(inflater, R.layout.fragment_value_added_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a view hierarchy itself.
    return ViewDataBinding.<FragmentValueAddedServicesBinding>inflateInternal(inflater, R.layout.fragment_value_added_services, null, false, component);
  }

  public static FragmentValueAddedServicesBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentValueAddedServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for a view that was already
    // inflated from this layout.
    return (FragmentValueAddedServicesBinding)bind(component, view, R.layout.fragment_value_added_services);
  }
}
