/*
 * Declares the fourteen typed view references of the mine_activity_setting layout and the static
 * factories that inflate or attach it. The views are six row containers, two arrows, four
 * switches, the toolbar and the cache text. There are no bindable properties, so anything shown in
 * these views is set through these fields rather than through binding variables. The inflate and
 * bind methods pass this layout id to ViewDataBinding, which produces the concrete subclass.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final ConstraintLayout clBindPhone;

  @NonNull
  public final ConstraintLayout clCache;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clPersonalization;

  @NonNull
  public final ConstraintLayout clWifiAnd4g;

  @NonNull
  public final ImageView ivCacheArrow;

  @NonNull
  public final ImageView ivUpdatesArrow;

  @NonNull
  public final SwitchCompat scBackground;

  @NonNull
  public final SwitchCompat scMessage;

  @NonNull
  public final SwitchCompat scPersonalization;

  @NonNull
  public final SwitchCompat scWifiAnd4g;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCache;

  /**
   * Receives each view already looked up; the subclass must pass them in this parameter order, and
   * _localFieldCount is the number of observed fields.
   */
  protected MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackground, ConstraintLayout clBindPhone, ConstraintLayout clCache,
      ConstraintLayout clMessage, ConstraintLayout clPersonalization,
      ConstraintLayout clWifiAnd4g, ImageView ivCacheArrow, ImageView ivUpdatesArrow,
      SwitchCompat scBackground, SwitchCompat scMessage, SwitchCompat scPersonalization,
      SwitchCompat scWifiAnd4g, Toolbar toolBar, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackground = clBackground;
    this.clBindPhone = clBindPhone;
    this.clCache = clCache;
    this.clMessage = clMessage;
    this.clPersonalization = clPersonalization;
    this.clWifiAnd4g = clWifiAnd4g;
    this.ivCacheArrow = ivCacheArrow;
    this.ivUpdatesArrow = ivUpdatesArrow;
    this.scBackground = scBackground;
    this.scMessage = scMessage;
    this.scPersonalization = scPersonalization;
    this.scWifiAnd4g = scWifiAnd4g;
    this.toolBar = toolBar;
    this.tvCache = tvCache;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the new root is added to root.
   */
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller supply its own binding component instead of the
   * default.
   */
  @NonNull
  @Deprecated
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params of the root element are not applied against any
   * container.
   */
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from mine_activity_setting; the layout id
   * decides which binding class is used.
   */
  public static MineActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivitySettingBinding)bind(component, view, R.layout.mine_activity_setting);
  }
}
