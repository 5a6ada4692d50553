package com.nn.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.nn.home.R;

public abstract class HomeItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final ImageView ivDelete;

  protected HomeItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flexBox, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBox = flexBox;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static HomeItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemSearchHistoryBinding>inflateInternal(inflater, R.layout.home_item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemSearchHistoryBinding>inflateInternal(inflater, R.layout.home_item_search_history, null, false, component);
  }

  public static HomeItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemSearchHistoryBinding)bind(component, view, R.layout.home_item_search_history);
  }
}
