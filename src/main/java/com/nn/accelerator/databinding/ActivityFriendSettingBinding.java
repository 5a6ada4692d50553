package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class ActivityFriendSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBlocked;

  @NonNull
  public final RelativeLayout rlNotDisturb;

  @NonNull
  public final RelativeLayout rlRemarks;

  @NonNull
  public final SwitchCompat scBlocked;

  @NonNull
  public final SwitchCompat scNotDisturb;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRemark;

  protected ActivityFriendSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBlocked, RelativeLayout rlNotDisturb, RelativeLayout rlRemarks,
      SwitchCompat scBlocked, SwitchCompat scNotDisturb, Toolbar toolBar, TextView tvDelete,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBlocked = rlBlocked;
    this.rlNotDisturb = rlNotDisturb;
    this.rlRemarks = rlRemarks;
    this.scBlocked = scBlocked;
    this.scNotDisturb = scNotDisturb;
    this.toolBar = toolBar;
    this.tvDelete = tvDelete;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static ActivityFriendSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityFriendSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendSettingBinding>inflateInternal(inflater, R.layout.activity_friend_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendSettingBinding>inflateInternal(inflater, R.layout.activity_friend_setting, null, false, component);
  }

  public static ActivityFriendSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriendSettingBinding)bind(component, view, R.layout.activity_friend_setting);
  }
}