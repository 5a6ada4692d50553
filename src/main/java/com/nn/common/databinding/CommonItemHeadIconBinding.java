package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.R;

/**
 * Binding for the common_item_head_icon layout.
 */
public abstract class CommonItemHeadIconBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fl;

  @NonNull
  public final android.widget.ImageView icon;

  protected CommonItemHeadIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fl,
      android.widget.ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.icon = icon;
  }

  @NonNull
  public static CommonItemHeadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemHeadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemHeadIconBinding>inflateInternal(inflater, R.layout.common_item_head_icon, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemHeadIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemHeadIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonItemHeadIconBinding>inflateInternal(inflater, R.layout.common_item_head_icon, null, false, component);
  }

  public static CommonItemHeadIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemHeadIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonItemHeadIconBinding)bind(component, view, R.layout.common_item_head_icon);
  }
}
