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

public abstract class HomeItemHomeHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameRecycler;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  protected HomeItemHomeHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gameRecycler, View line, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameRecycler = gameRecycler;
    this.line = line;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeItemHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemHomeHorizontalBinding>inflateInternal(inflater, R.layout.home_item_home_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemHomeHorizontalBinding>inflateInternal(inflater, R.layout.home_item_home_horizontal, null, false, component);
  }

  public static HomeItemHomeHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemHomeHorizontalBinding)bind(component, view, R.layout.home_item_home_horizontal);
  }
}
