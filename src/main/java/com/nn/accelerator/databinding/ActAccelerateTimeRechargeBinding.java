package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.accelerator.widget.ProgBotton;

public abstract class ActAccelerateTimeRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ProgBotton buyNow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  protected ActAccelerateTimeRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgBotton buyNow, RecyclerView recyclerView, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNow = buyNow;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActAccelerateTimeRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActAccelerateTimeRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAccelerateTimeRechargeBinding>inflateInternal(inflater, R.layout.act_accelerate_time_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActAccelerateTimeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActAccelerateTimeRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActAccelerateTimeRechargeBinding>inflateInternal(inflater, R.layout.act_accelerate_time_recharge, null, false, component);
  }

  public static ActAccelerateTimeRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAccelerateTimeRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActAccelerateTimeRechargeBinding)bind(component, view, R.layout.act_accelerate_time_recharge);
  }
}