package com.nn.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.login.R;

public abstract class LoginActivityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbStatement;

  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final com.nn.accelerator.widget.ProgBotton getVer;

  @NonNull
  public final android.widget.ImageView ivBack;


  protected LoginActivityPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbStatement,
      android.widget.EditText etInput,
      com.nn.accelerator.widget.ProgBotton getVer,
      android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStatement = cbStatement;
    this.etInput = etInput;
    this.getVer = getVer;
    this.ivBack = ivBack;
  }

  @NonNull
  public static LoginActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityPhoneBinding>inflateInternal(inflater, R.layout.login_activity_phone, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityPhoneBinding>inflateInternal(inflater, R.layout.login_activity_phone, null, false, component);
  }

  public static LoginActivityPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityPhoneBinding)bind(component, view, R.layout.login_activity_phone);
  }
}
