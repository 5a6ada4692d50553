package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;
import com.nn.common.widget.looppager.CustomLoopPager;

public abstract class AccActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final CustomLoopPager loopPager;

  @NonNull
  public final TextView tvTitle;

  protected AccActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLoopPager loopPager, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loopPager = loopPager;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AccActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccActivityImageBinding>inflateInternal(inflater, R.layout.acc_activity_image, root, attachToRoot, component);
  }

  @NonNull
  public static AccActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccActivityImageBinding>inflateInternal(inflater, R.layout.acc_activity_image, null, false, component);
  }

  public static AccActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccActivityImageBinding)bind(component, view, R.layout.acc_activity_image);
  }
}
