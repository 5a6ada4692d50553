/*
 * Exposes the views of layout activity_manage_group as public final fields and keeps a bindable
 * ChannelSettingBean as the screen's data variable. The static inflate and bind methods hand that
 * layout resource to the ViewDataBinding helpers, and the concrete subclass receives the views and
 * implements setData. Its view set matches the channel screen, minus the member-mic row and its
 * text.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.nn.accelerator.widget.ColumnImageView;
import com.nn.common.bean.ChannelSettingBean;
import com.nn.common.widget.RoundImageView;

public abstract class ActivityManageGroupBinding extends ViewDataBinding {
  @NonNull
  public final ColumnImageView clvNoSpeak;

  @NonNull
  public final ColumnImageView clvSetAdmin;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundImageView ivGroupHeadIcon;

  @NonNull
  public final LinearLayout llSubVerIdentity;

  @NonNull
  public final RelativeLayout rlAllNoSpeak;

  @NonNull
  public final RelativeLayout rlGroupHeadIcon;

  @NonNull
  public final RelativeLayout rlGroupName;

  @NonNull
  public final RelativeLayout rlMemberNoSpeak;

  @NonNull
  public final RelativeLayout rlSetAdmin;

  @NonNull
  public final SwitchCompat switchAllNoSpeak;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAllowAll;

  @NonNull
  public final TextView tvGroupEntry;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNoEntry;

  @NonNull
  public final TextView tvNoSpeakLeft;

  @NonNull
  public final TextView tvNoSpeakRight;

  @NonNull
  public final TextView tvNotAllowAll;

  @NonNull
  public final TextView tvSetAdminLeft;

  @NonNull
  public final TextView tvSetAdminRight;

  @NonNull
  public final TextView tvVerIdentity;

  @NonNull
  public final TextView tvVerMsg;

  @NonNull
  public final TextView tvVerPass;

  /**
   * Set by the subclass's setData and returned by getData. It is null before the first setData, a
   * case the binding code handles as empty.
   */
  @Bindable
  protected ChannelSettingBean mData;

  /**
   * Each argument is copied into the field of the same name, so the order of the views in a
   * subclass's super call must match this list exactly.
   */
  protected ActivityManageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColumnImageView clvNoSpeak, ColumnImageView clvSetAdmin, ImageView ivArrow,
      RoundImageView ivGroupHeadIcon, LinearLayout llSubVerIdentity, RelativeLayout rlAllNoSpeak,
      RelativeLayout rlGroupHeadIcon, RelativeLayout rlGroupName, RelativeLayout rlMemberNoSpeak,
      RelativeLayout rlSetAdmin, SwitchCompat switchAllNoSpeak, Toolbar toolBar,
      TextView tvAllowAll, TextView tvGroupEntry, TextView tvGroupName, TextView tvGroupNoEntry,
      TextView tvNoSpeakLeft, TextView tvNoSpeakRight, TextView tvNotAllowAll,
      TextView tvSetAdminLeft, TextView tvSetAdminRight, TextView tvVerIdentity,
      TextView tvVerMsg, TextView tvVerPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clvNoSpeak = clvNoSpeak;
    this.clvSetAdmin = clvSetAdmin;
    this.ivArrow = ivArrow;
    this.ivGroupHeadIcon = ivGroupHeadIcon;
    this.llSubVerIdentity = llSubVerIdentity;
    this.rlAllNoSpeak = rlAllNoSpeak;
    this.rlGroupHeadIcon = rlGroupHeadIcon;
    this.rlGroupName = rlGroupName;
    this.rlMemberNoSpeak = rlMemberNoSpeak;
    this.rlSetAdmin = rlSetAdmin;
    this.switchAllNoSpeak = switchAllNoSpeak;
    this.toolBar = toolBar;
    this.tvAllowAll = tvAllowAll;
    this.tvGroupEntry = tvGroupEntry;
    this.tvGroupName = tvGroupName;
    this.tvGroupNoEntry = tvGroupNoEntry;
    this.tvNoSpeakLeft = tvNoSpeakLeft;
    this.tvNoSpeakRight = tvNoSpeakRight;
    this.tvNotAllowAll = tvNotAllowAll;
    this.tvSetAdminLeft = tvSetAdminLeft;
    this.tvSetAdminRight = tvSetAdminRight;
    this.tvVerIdentity = tvVerIdentity;
    this.tvVerMsg = tvVerMsg;
    this.tvVerPass = tvVerPass;
  }

  /**
   * Implementations store the bean in mData and mark the views for an update on the next binding
   * pass.
   */
  public abstract void setData(@Nullable ChannelSettingBean data);

  @Nullable
  public ChannelSettingBean getData() {
    return mData;
  }

  /**
   * Uses the default component. attachToRoot true adds the inflated tree to root.
   */
  @NonNull
  public static ActivityManageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_manage_group and returns its binding as this type.
    return ViewDataBinding.<ActivityManageGroupBinding>inflateInternal(inflater, R.layout.activity_manage_group, root, attachToRoot, component);
  }

  /**
   * The result has no parent. The caller places getRoot() into a view tree itself.
   */
  @NonNull
  public static ActivityManageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and nothing is attached, as in the one-argument form.
    return ViewDataBinding.<ActivityManageGroupBinding>inflateInternal(inflater, R.layout.activity_manage_group, null, false, component);
  }

  /**
   * Works on a tree already inflated from activity_manage_group. A tree from any other layout does
   * not give this type.
   */
  public static ActivityManageGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id passed is this binding's own layout.
    return (ActivityManageGroupBinding)bind(component, view, R.layout.activity_manage_group);
  }
}
