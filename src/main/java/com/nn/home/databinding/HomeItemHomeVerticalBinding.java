package com.nn.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.home.R;

public abstract class HomeItemHomeVerticalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameRecycler;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  protected HomeItemHomeVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gameRecycler, View line, TextView tvRefresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameRecycler = gameRecycler;
    this.line = line;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeItemHomeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHomeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemHomeVerticalBinding>inflateInternal(inflater, R.layout.home_item_home_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemHomeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHomeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemHomeVerticalBinding>inflateInternal(inflater, R.layout.home_item_home_vertical, null, false, component);
  }

  public static HomeItemHomeVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemHomeVerticalBinding)bind(component, view, R.layout.home_item_home_vertical);
  }
}
