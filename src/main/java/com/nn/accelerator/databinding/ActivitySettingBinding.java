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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutNn;

  @NonNull
  public final RelativeLayout accountSecuritySettings;

  @NonNull
  public final RelativeLayout clearCache;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final RelativeLayout rlAfterStartGame;

  @NonNull
  public final RelativeLayout rlEnableDoubleSpeed;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final SwitchCompat switchDoubleSpeed;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCache;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutNn, RelativeLayout accountSecuritySettings, RelativeLayout clearCache,
      TextView logout, RelativeLayout privacy, RelativeLayout rlAfterStartGame,
      RelativeLayout rlEnableDoubleSpeed, SwitchCompat switchCompat, SwitchCompat switchDoubleSpeed,
      Toolbar toolBar, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutNn = aboutNn;
    this.accountSecuritySettings = accountSecuritySettings;
    this.clearCache = clearCache;
    this.logout = logout;
    this.privacy = privacy;
    this.rlAfterStartGame = rlAfterStartGame;
    this.rlEnableDoubleSpeed = rlEnableDoubleSpeed;
    this.switchCompat = switchCompat;
    this.switchDoubleSpeed = switchDoubleSpeed;
    this.toolBar = toolBar;
    this.tvCache = tvCache;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}