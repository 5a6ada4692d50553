/*
 * Exposes typed references to the icon and tag views of item_channel_setting, plus one bindable
 * Members value. setData is abstract so the subclass can mark it dirty and schedule a rebind.
 * getData returns the stored value. Overloads without a component fetch the default one and
 * delegate to those that take it.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.bean.Members;

public abstract class ItemChannelSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTag;

  /**
   * The last Members value passed to setData; it is null until a value is set.
   */
  @Bindable
  protected Members mData;

  protected ItemChannelSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvTag = tvTag;
  }

  /**
   * Implementations store the value in mData and schedule a rebind; assigning mData directly
   * leaves the icon unchanged.
   */
  public abstract void setData(@Nullable Members data);

  @Nullable
  public Members getData() {
    return mData;
  }

  @NonNull
  public static ItemChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_channel_setting and returns the binding attached to its root.
    return ViewDataBinding.<ItemChannelSettingBinding>inflateInternal(inflater, R.layout.item_channel_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<ItemChannelSettingBinding>inflateInternal(inflater, R.layout.item_channel_setting, null, false, component);
  }

  public static ItemChannelSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_channel_setting; the result is cast to this type.
    return (ItemChannelSettingBinding)bind(component, view, R.layout.item_channel_setting);
  }
}
