package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.db.table.PCUserInfo;
import com.nn.common.db.table.UserBean;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clHelpCenter;

  @NonNull
  public final ConstraintLayout clLog;

  @NonNull
  public final ConstraintLayout clMy;

  @NonNull
  public final ConstraintLayout clOnlineCustomerService;

  @NonNull
  public final ConstraintLayout clPublicMessage;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llPcTime;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNnNumber;

  @NonNull
  public final TextView tvPcBtn;

  @NonNull
  public final TextView tvPcPackage;

  @NonNull
  public final TextView tvPcTimeH;

  @NonNull
  public final TextView tvPcTimeM;

  @NonNull
  public final TextView tvPcTimeS;

  @Bindable
  protected UserBean mUser;

  @Bindable
  protected PCUserInfo mPcUser;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeedback, ConstraintLayout clHelpCenter, ConstraintLayout clLog,
      ConstraintLayout clMy, ConstraintLayout clOnlineCustomerService,
      ConstraintLayout clPublicMessage, ConstraintLayout clSetting, ConstraintLayout clShare,
      ImageView ivUserIcon, LinearLayout llMy, LinearLayout llPcTime, TextView tvNickName,
      TextView tvNnNumber, TextView tvPcBtn, TextView tvPcPackage, TextView tvPcTimeH,
      TextView tvPcTimeM, TextView tvPcTimeS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedback = clFeedback;
    this.clHelpCenter = clHelpCenter;
    this.clLog = clLog;
    this.clMy = clMy;
    this.clOnlineCustomerService = clOnlineCustomerService;
    this.clPublicMessage = clPublicMessage;
    this.clSetting = clSetting;
    this.clShare = clShare;
    this.ivUserIcon = ivUserIcon;
    this.llMy = llMy;
    this.llPcTime = llPcTime;
    this.tvNickName = tvNickName;
    this.tvNnNumber = tvNnNumber;
    this.tvPcBtn = tvPcBtn;
    this.tvPcPackage = tvPcPackage;
    this.tvPcTimeH = tvPcTimeH;
    this.tvPcTimeM = tvPcTimeM;
    this.tvPcTimeS = tvPcTimeS;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setPcUser(@Nullable PCUserInfo pcUser);

  @Nullable
  public PCUserInfo getPcUser() {
    return mPcUser;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}