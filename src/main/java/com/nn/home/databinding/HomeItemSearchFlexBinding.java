package com.nn.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.home.R;

public abstract class HomeItemSearchFlexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  protected HomeItemSearchFlexBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static HomeItemSearchFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemSearchFlexBinding>inflateInternal(inflater, R.layout.home_item_search_flex, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSearchFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemSearchFlexBinding>inflateInternal(inflater, R.layout.home_item_search_flex, null, false, component);
  }

  public static HomeItemSearchFlexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchFlexBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemSearchFlexBinding)bind(component, view, R.layout.home_item_search_flex);
  }
}
