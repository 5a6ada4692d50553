/*
 * Declares the view fields, the bindable MemberBean and the factory methods for the
 * activity_group_member_setting layout binding. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root view; overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Subclasses implement setData,
 * and getData only returns what was stored in mData.
 */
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.bean.chat.MemberBean;

public abstract class ActivityGroupMemberSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llSetAdmin;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlGroupProhibit;

  @NonNull
  public final SwitchCompat switchAdmin;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvGroupNickname;

  @NonNull
  public final TextView tvMoveOutGroup;

  @NonNull
  public final TextView tvProhibitSpeak;

  /**
   * Protected so a subclass's setData can store it; null until first set.
   */
  @Bindable
  protected MemberBean mData;

  /**
   * Each view reference is assigned once into a final field, so a binding always points at the
   * views it was built with; callers must pass them in this parameter order.
   */
  protected ActivityGroupMemberSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llSetAdmin, RelativeLayout rlGroupName,
      RelativeLayout rlGroupProhibit, SwitchCompat switchAdmin, Toolbar toolBar,
      TextView tvGroupNickname, TextView tvMoveOutGroup, TextView tvProhibitSpeak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSetAdmin = llSetAdmin;
    this.rlGroupName = rlGroupName;
    this.rlGroupProhibit = rlGroupProhibit;
    this.switchAdmin = switchAdmin;
    this.toolBar = toolBar;
    this.tvGroupNickname = tvGroupNickname;
    this.tvMoveOutGroup = tvMoveOutGroup;
    this.tvProhibitSpeak = tvProhibitSpeak;
  }

  /**
   * Implementations store the bean in mData and request a rebind; null is allowed.
   */
  public abstract void setData(@Nullable MemberBean data);

  @Nullable
  public MemberBean getData() {
    return mData;
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  public static ActivityGroupMemberSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberSettingBinding>inflateInternal(inflater, R.layout.activity_group_member_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add or set the root view
   * itself.
   */
  @NonNull
  public static ActivityGroupMemberSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupMemberSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupMemberSettingBinding>inflateInternal(inflater, R.layout.activity_group_member_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_group_member_setting layout; the result is
   * cast to this type.
   */
  public static ActivityGroupMemberSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupMemberSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupMemberSettingBinding)bind(component, view, R.layout.activity_group_member_setting);
  }
}
