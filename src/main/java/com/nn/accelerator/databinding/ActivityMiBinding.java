package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class ActivityMiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout miFragmentContainer;

  protected ActivityMiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout miFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miFragmentContainer = miFragmentContainer;
  }

  @NonNull
  public static ActivityMiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityMiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMiBinding>inflateInternal(inflater, R.layout.activity_mi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMiBinding>inflateInternal(inflater, R.layout.activity_mi, null, false, component);
  }

  public static ActivityMiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMiBinding)bind(component, view, R.layout.activity_mi);
  }
}