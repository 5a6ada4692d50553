package com.nn.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.flexbox.FlexboxLayout;
import com.nn.common.db.table.GameBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.home.R;

public abstract class HomeItem2HomeVerticalBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAcc;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected GameBean mBean;

  protected HomeItem2HomeVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flex, ImageView ivIcon, View line, TextView tvAcc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flex = flex;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvAcc = tvAcc;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable GameBean bean);

  @Nullable
  public GameBean getBean() {
    return mBean;
  }

  @NonNull
  public static HomeItem2HomeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItem2HomeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItem2HomeVerticalBinding>inflateInternal(inflater, R.layout.home_item2_home_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItem2HomeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItem2HomeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItem2HomeVerticalBinding>inflateInternal(inflater, R.layout.home_item2_home_vertical, null, false, component);
  }

  public static HomeItem2HomeVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItem2HomeVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItem2HomeVerticalBinding)bind(component, view, R.layout.home_item2_home_vertical);
  }
}
