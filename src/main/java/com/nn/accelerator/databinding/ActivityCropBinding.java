package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.accelerator.widget.crop.ClipImageLayout;

public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final ClipImageLayout clipImageLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelection;

  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClipImageLayout clipImageLayout, TextView tvCancel, TextView tvSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clipImageLayout = clipImageLayout;
    this.tvCancel = tvCancel;
    this.tvSelection = tvSelection;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}