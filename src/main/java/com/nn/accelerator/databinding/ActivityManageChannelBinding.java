/*
 * Exposes the views of layout activity_manage_channel as public final fields and keeps one
 * bindable ChannelSettingBean, the screen's data variable. The static inflate and bind methods
 * hand the layout resource to the ViewDataBinding helpers, which build the concrete subclass and
 * give it the views. The subclass also decides how setData pushes the bean into the views. The
 * fields are assigned once, in the constructor, so callers can use them right after inflate or
 * bind returns.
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

public abstract class ActivityManageChannelBinding extends ViewDataBinding {
  @NonNull
  public final ColumnImageView clvNoSpeak;

  @NonNull
  public final ColumnImageView clvSetAdmin;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundImageView ivChannelHeadIcon;

  @NonNull
  public final LinearLayout llSubVerIdentity;

  @NonNull
  public final RelativeLayout rlAllNoSpeak;

  @NonNull
  public final RelativeLayout rlChannelHeadIcon;

  @NonNull
  public final RelativeLayout rlChannelName;

  @NonNull
  public final RelativeLayout rlMemberNoMic;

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
  public final TextView tvChannelEntry;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelNoEntry;

  @NonNull
  public final TextView tvMemberNoMicRight;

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
   * Holds the bean last passed to setData; getData returns it. It stays null until setData is
   * called, and the binding code treats null as empty.
   */
  @Bindable
  protected ChannelSettingBean mData;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass the views
   * in exactly this order. _localFieldCount goes to ViewDataBinding and sizes its tracking of
   * observable fields.
   */
  protected ActivityManageChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColumnImageView clvNoSpeak, ColumnImageView clvSetAdmin, ImageView ivArrow,
      RoundImageView ivChannelHeadIcon, LinearLayout llSubVerIdentity, RelativeLayout rlAllNoSpeak,
      RelativeLayout rlChannelHeadIcon, RelativeLayout rlChannelName,
      RelativeLayout rlMemberNoMic, RelativeLayout rlMemberNoSpeak, RelativeLayout rlSetAdmin,
      SwitchCompat switchAllNoSpeak, Toolbar toolBar, TextView tvAllowAll, TextView tvChannelEntry,
      TextView tvChannelName, TextView tvChannelNoEntry, TextView tvMemberNoMicRight,
      TextView tvNoSpeakLeft, TextView tvNoSpeakRight, TextView tvNotAllowAll,
      TextView tvSetAdminLeft, TextView tvSetAdminRight, TextView tvVerIdentity,
      TextView tvVerMsg, TextView tvVerPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clvNoSpeak = clvNoSpeak;
    this.clvSetAdmin = clvSetAdmin;
    this.ivArrow = ivArrow;
    this.ivChannelHeadIcon = ivChannelHeadIcon;
    this.llSubVerIdentity = llSubVerIdentity;
    this.rlAllNoSpeak = rlAllNoSpeak;
    this.rlChannelHeadIcon = rlChannelHeadIcon;
    this.rlChannelName = rlChannelName;
    this.rlMemberNoMic = rlMemberNoMic;
    this.rlMemberNoSpeak = rlMemberNoSpeak;
    this.rlSetAdmin = rlSetAdmin;
    this.switchAllNoSpeak = switchAllNoSpeak;
    this.toolBar = toolBar;
    this.tvAllowAll = tvAllowAll;
    this.tvChannelEntry = tvChannelEntry;
    this.tvChannelName = tvChannelName;
    this.tvChannelNoEntry = tvChannelNoEntry;
    this.tvMemberNoMicRight = tvMemberNoMicRight;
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
   * The implementation stores the bean in mData and schedules a rebind rather than updating the
   * views at once.
   */
  public abstract void setData(@Nullable ChannelSettingBean data);

  @Nullable
  public ChannelSettingBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component. If attachToRoot is true, the inflated layout is added to
   * root as its child.
   */
  @NonNull
  public static ActivityManageChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_manage_channel and returns the binding for it, cast to
    // this type.
    return ViewDataBinding.<ActivityManageChannelBinding>inflateInternal(inflater, R.layout.activity_manage_channel, root, attachToRoot, component);
  }

  /**
   * The inflated layout gets no parent and is not attached, so the caller must add getRoot() to a
   * view tree itself.
   */
  @NonNull
  public static ActivityManageChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityManageChannelBinding>inflateInternal(inflater, R.layout.activity_manage_channel, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_manage_channel, for example by setContentView.
   * Binding a view from another layout does not yield this type.
   */
  public static ActivityManageChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id matches the view's layout, which is why this method
    // passes R.layout.activity_manage_channel.
    return (ActivityManageChannelBinding)bind(component, view, R.layout.activity_manage_channel);
  }
}
