package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final com.nn.accelerator.widget.ProgBotton bind;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etVer;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  @NonNull
  public final android.widget.TextView tvGetVer;

  @Bindable
  protected android.view.View.OnClickListener mClickGetVer;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nn.accelerator.widget.ProgBotton bind,
      android.widget.EditText etPhone,
      android.widget.EditText etVer,
      android.widget.ImageView ivIcon,
      androidx.appcompat.widget.Toolbar toolBar,
      android.widget.TextView tvGetVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bind = bind;
    this.etPhone = etPhone;
    this.etVer = etVer;
    this.ivIcon = ivIcon;
    this.toolBar = toolBar;
    this.tvGetVer = tvGetVer;
  }

  public abstract void setClickGetVer(@Nullable android.view.View.OnClickListener clickGetVer);

  @Nullable
  public android.view.View.OnClickListener getClickGetVer() {
    return mClickGetVer;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
