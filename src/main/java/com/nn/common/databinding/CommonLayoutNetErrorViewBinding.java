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
 * Binding for the common_layout_net_error_view layout.
 */
public abstract class CommonLayoutNetErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorAction;

  @NonNull
  public final android.widget.LinearLayout errorView;

  protected CommonLayoutNetErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorAction,
      android.widget.LinearLayout errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorAction = errorAction;
    this.errorView = errorView;
  }

  @NonNull
  public static CommonLayoutNetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutNetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutNetErrorViewBinding>inflateInternal(inflater, R.layout.common_layout_net_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutNetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutNetErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutNetErrorViewBinding>inflateInternal(inflater, R.layout.common_layout_net_error_view, null, false, component);
  }

  public static CommonLayoutNetErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutNetErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonLayoutNetErrorViewBinding)bind(component, view, R.layout.common_layout_net_error_view);
  }
}
