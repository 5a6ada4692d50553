package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.accelerator.widget.RingNumberView;
import com.nn.common.bean.ChannelSettingBean;
import com.nn.common.widget.NoTouchRecyclerView;

public abstract class ActivityChannelInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivRoomId;

  @NonNull
  public final LinearLayout llAdmin;

  @NonNull
  public final NoTouchRecyclerView recyclerView;

  @NonNull
  public final RingNumberView rnvFemale;

  @NonNull
  public final RingNumberView rnvMan;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAdminNumber;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFemaleNumber;

  @NonNull
  public final TextView tvManNumber;

  @NonNull
  public final TextView tvMemberProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTotal;

  @Bindable
  protected ChannelSettingBean mData;

  protected ActivityChannelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView ivRoomId, LinearLayout llAdmin, NoTouchRecyclerView recyclerView,
      RingNumberView rnvFemale, RingNumberView rnvMan, Toolbar toolBar, TextView tvAdmin,
      TextView tvAdminNumber, TextView tvCreateTime, TextView tvFemaleNumber, TextView tvManNumber,
      TextView tvMemberProfile, TextView tvName, TextView tvRoomId, TextView tvSendMsg,
      TextView tvShare, TextView tvTag, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivRoomId = ivRoomId;
    this.llAdmin = llAdmin;
    this.recyclerView = recyclerView;
    this.rnvFemale = rnvFemale;
    this.rnvMan = rnvMan;
    this.toolBar = toolBar;
    this.tvAdmin = tvAdmin;
    this.tvAdminNumber = tvAdminNumber;
    this.tvCreateTime = tvCreateTime;
    this.tvFemaleNumber = tvFemaleNumber;
    this.tvManNumber = tvManNumber;
    this.tvMemberProfile = tvMemberProfile;
    this.tvName = tvName;
    this.tvRoomId = tvRoomId;
    this.tvSendMsg = tvSendMsg;
    this.tvShare = tvShare;
    this.tvTag = tvTag;
    this.tvTotal = tvTotal;
  }

  public abstract void setData(@Nullable ChannelSettingBean data);

  @Nullable
  public ChannelSettingBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelInfoBinding>inflateInternal(inflater, R.layout.activity_channel_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelInfoBinding>inflateInternal(inflater, R.layout.activity_channel_info, null, false, component);
  }

  public static ActivityChannelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChannelInfoBinding)bind(component, view, R.layout.activity_channel_info);
  }
}