package com.nn.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.login.R;

public abstract class LoginDialogWaitBinding extends ViewDataBinding {
  protected LoginDialogWaitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginDialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginDialogWaitBinding>inflateInternal(inflater, R.layout.login_dialog_wait, root, attachToRoot, component);
  }

  @NonNull
  public static LoginDialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginDialogWaitBinding>inflateInternal(inflater, R.layout.login_dialog_wait, null, false, component);
  }

  public static LoginDialogWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginDialogWaitBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginDialogWaitBinding)bind(component, view, R.layout.login_dialog_wait);
  }
}
