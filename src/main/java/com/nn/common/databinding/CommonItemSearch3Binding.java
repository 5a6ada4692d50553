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
 * Binding for the common_item_search3 layout, whose delete icon calls clickDelete.
 */
public abstract class CommonItemSearch3Binding extends ViewDataBinding {
  @NonNull
  public final com.nn.base.widget.FlowLayout flowLayout;

  @NonNull
  public final android.widget.ImageView ivDel;

  @Bindable
  protected android.view.View.OnClickListener mClickDelete;

  protected CommonItemSearch3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nn.base.widget.FlowLayout flowLayout,
      android.widget.ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivDel = ivDel;
  }

  public abstract void setClickDelete(@Nullable android.view.View.OnClickListener clickDelete);

  @Nullable
  public android.view.View.OnClickListener getClickDelete() {
    return mClickDelete;
  }

  @NonNull
  public static CommonItemSearch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemSearch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemSearch3Binding>inflateInternal(inflater, R.layout.common_item_search3, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemSearch3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemSearch3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonItemSearch3Binding>inflateInternal(inflater, R.layout.common_item_search3, null, false, component);
  }

  public static CommonItemSearch3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemSearch3Binding bind(@NonNull View view, @Nullable Object component) {
    return (CommonItemSearch3Binding)bind(component, view, R.layout.common_item_search3);
  }
}
