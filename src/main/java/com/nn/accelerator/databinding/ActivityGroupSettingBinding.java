/*
 * Declares the bindable state, view fields and factory methods for the activity_group_setting
 * layout binding. It holds two variables, a ChannelSettingBean as data and a ChannelConfigItem as
 * config, each with an abstract setter for subclasses and a getter that returns the stored field.
 * The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing root view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.common.bean.ChannelConfigItem;
import com.nn.common.bean.ChannelSettingBean;

public abstract class ActivityGroupSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout groupInfo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRoomId;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlClearChatList;

  @NonNull
  public final RelativeLayout rlGroupMsgSetting;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlLookChatList;

  @NonNull
  public final RelativeLayout rlManageGroup;

  @NonNull
  public final RelativeLayout rlMsgDontDisturb;

  @NonNull
  public final SwitchCompat switchDoDisturb;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDissolutionGroup;

  @NonNull
  public final TextView tvGroupMsgSetting;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLockAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvTag;

  /**
   * Stored by a subclass's setData and returned by getData; null until first set.
   */
  @Bindable
  protected ChannelSettingBean mData;

  /**
   * Stored by a subclass's setConfig and returned by getConfig; null until first set.
   */
  @Bindable
  protected ChannelConfigItem mConfig;

  /**
   * Stores each view reference once in a final field; callers must pass the views in exactly this
   * parameter order, since many share a type and a swap would not fail a cast.
   */
  protected ActivityGroupSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout groupInfo, ImageView icon, ImageView ivArrow,
      ImageView ivRoomId, RecyclerView recyclerView, RelativeLayout rlClearChatList,
      RelativeLayout rlGroupMsgSetting, RelativeLayout rlGroupName, RelativeLayout rlLookChatList,
      RelativeLayout rlManageGroup, RelativeLayout rlMsgDontDisturb, SwitchCompat switchDoDisturb,
      Toolbar toolBar, TextView tvDissolutionGroup, TextView tvGroupMsgSetting,
      TextView tvGroupName, TextView tvLockAll, TextView tvName, TextView tvRoomId,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupInfo = groupInfo;
    this.icon = icon;
    this.ivArrow = ivArrow;
    this.ivRoomId = ivRoomId;
    this.recyclerView = recyclerView;
    this.rlClearChatList = rlClearChatList;
    this.rlGroupMsgSetting = rlGroupMsgSetting;
    this.rlGroupName = rlGroupName;
    this.rlLookChatList = rlLookChatList;
    this.rlManageGroup = rlManageGroup;
    this.rlMsgDontDisturb = rlMsgDontDisturb;
    this.switchDoDisturb = switchDoDisturb;
    this.toolBar = toolBar;
    this.tvDissolutionGroup = tvDissolutionGroup;
    this.tvGroupMsgSetting = tvGroupMsgSetting;
    this.tvGroupName = tvGroupName;
    this.tvLockAll = tvLockAll;
    this.tvName = tvName;
    this.tvRoomId = tvRoomId;
    this.tvTag = tvTag;
  }

  /**
   * Implementations store the bean in mData and request a rebind; null is allowed.
   */
  public abstract void setData(@Nullable ChannelSettingBean data);

  @Nullable
  public ChannelSettingBean getData() {
    return mData;
  }

  /**
   * Same contract as setData, for the config variable held in mConfig.
   */
  public abstract void setConfig(@Nullable ChannelConfigItem config);

  @Nullable
  public ChannelConfigItem getConfig() {
    return mConfig;
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit binding component; the non-deprecated overloads reach it with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, root, attachToRoot, component);
  }

  /**
   * No parent: the layout is inflated unattached, so the caller must add or set the root view
   * itself.
   */
  @NonNull
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupSettingBinding>inflateInternal(inflater, R.layout.activity_group_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_group_setting layout; the result is cast to
   * this type.
   */
  public static ActivityGroupSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupSettingBinding)bind(component, view, R.layout.activity_group_setting);
  }
}
