package com.nn.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.login.R;

public abstract class LoginActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final com.github.glomadrian.codeinputlib.CodeInputEditText cit;

  @NonNull
  public final com.nn.accelerator.widget.ProgBotton getVer;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTelNum;

  @Bindable
  protected String mTelNum;

  protected LoginActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.glomadrian.codeinputlib.CodeInputEditText cit,
      com.nn.accelerator.widget.ProgBotton getVer,
      android.widget.ImageView ivBack,
      android.widget.TextView tvTelNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cit = cit;
    this.getVer = getVer;
    this.ivBack = ivBack;
    this.tvTelNum = tvTelNum;
  }

  public abstract void setTelNum(@Nullable String telNum);

  @Nullable
  public String getTelNum() {
    return mTelNum;
  }

  @NonNull
  public static LoginActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityVerificationBinding>inflateInternal(inflater, R.layout.login_activity_verification, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityVerificationBinding>inflateInternal(inflater, R.layout.login_activity_verification, null, false, component);
  }

  public static LoginActivityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityVerificationBinding)bind(component, view, R.layout.login_activity_verification);
  }
}
