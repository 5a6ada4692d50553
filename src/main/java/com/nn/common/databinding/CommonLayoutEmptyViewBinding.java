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
 * Binding for the common_layout_empty_view layout.
 */
public abstract class CommonLayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyAction;

  @NonNull
  public final android.widget.ImageView emptyIcon;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.LinearLayout emptyView;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.TextView tvTell;

  protected CommonLayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptyAction,
      android.widget.ImageView emptyIcon,
      android.widget.TextView emptyText,
      android.widget.LinearLayout emptyView,
      android.widget.TextView tvDes,
      android.widget.TextView tvTell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyAction = emptyAction;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.tvDes = tvDes;
    this.tvTell = tvTell;
  }

  @NonNull
  public static CommonLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.common_layout_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.common_layout_empty_view, null, false, component);
  }

  public static CommonLayoutEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonLayoutEmptyViewBinding)bind(component, view, R.layout.common_layout_empty_view);
  }
}
