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
 * Binding for the common_empty layout, whose root shows only while viewState is ViewState.EMPTY.
 */
public abstract class CommonEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTell;

  @NonNull
  public final android.widget.TextView tvText;

  @Bindable
  protected int mViewState;

  protected CommonEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTell, android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTell = tvTell;
    this.tvText = tvText;
  }

  public abstract void setViewState(@Nullable int viewState);

  @Nullable
  public int getViewState() {
    return mViewState;
  }

  @NonNull
  public static CommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonEmptyBinding>inflateInternal(inflater, R.layout.common_empty, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonEmptyBinding>inflateInternal(inflater, R.layout.common_empty, null, false, component);
  }

  public static CommonEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonEmptyBinding)bind(component, view, R.layout.common_empty);
  }
}
