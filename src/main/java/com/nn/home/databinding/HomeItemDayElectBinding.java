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

public abstract class HomeItemDayElectBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flex;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected GameBean mBean;

  protected HomeItemDayElectBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout flex, ImageView ivIcon, TextView tvIndex, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flex = flex;
    this.ivIcon = ivIcon;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable GameBean bean);

  @Nullable
  public GameBean getBean() {
    return mBean;
  }

  @NonNull
  public static HomeItemDayElectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDayElectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemDayElectBinding>inflateInternal(inflater, R.layout.home_item_day_elect, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemDayElectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemDayElectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemDayElectBinding>inflateInternal(inflater, R.layout.home_item_day_elect, null, false, component);
  }

  public static HomeItemDayElectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemDayElectBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemDayElectBinding)bind(component, view, R.layout.home_item_day_elect);
  }
}
