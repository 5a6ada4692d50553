package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout modifyPwdStep1;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText modifyPwdStep1Confirm;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText modifyPwdStep1New;

  @NonNull
  public final com.nn.accelerator.widget.ProgBotton modifyPwdStep1Next;

  @NonNull
  public final android.widget.TextView modifyPwdStep1NotSame;

  @NonNull
  public final android.widget.TextView modifyPwdStep1Phone;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText modifyPwdStep1Vc;

  @NonNull
  public final android.widget.TextView modifyPwdStep1VcBtn;

  @NonNull
  public final android.widget.LinearLayout modifyPwdStep2;

  @NonNull
  public final com.nn.accelerator.widget.ProgBotton modifyPwdStep2Ok;

  @NonNull
  public final android.widget.TextView modifyPwdStep2Tip;

  @NonNull
  public final android.widget.ViewFlipper modifyPwdViewFlipper;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout modifyPwdStep1,
      com.google.android.material.textfield.TextInputEditText modifyPwdStep1Confirm,
      com.google.android.material.textfield.TextInputEditText modifyPwdStep1New,
      com.nn.accelerator.widget.ProgBotton modifyPwdStep1Next,
      android.widget.TextView modifyPwdStep1NotSame,
      android.widget.TextView modifyPwdStep1Phone,
      com.google.android.material.textfield.TextInputEditText modifyPwdStep1Vc,
      android.widget.TextView modifyPwdStep1VcBtn,
      android.widget.LinearLayout modifyPwdStep2,
      com.nn.accelerator.widget.ProgBotton modifyPwdStep2Ok,
      android.widget.TextView modifyPwdStep2Tip,
      android.widget.ViewFlipper modifyPwdViewFlipper,
      androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyPwdStep1 = modifyPwdStep1;
    this.modifyPwdStep1Confirm = modifyPwdStep1Confirm;
    this.modifyPwdStep1New = modifyPwdStep1New;
    this.modifyPwdStep1Next = modifyPwdStep1Next;
    this.modifyPwdStep1NotSame = modifyPwdStep1NotSame;
    this.modifyPwdStep1Phone = modifyPwdStep1Phone;
    this.modifyPwdStep1Vc = modifyPwdStep1Vc;
    this.modifyPwdStep1VcBtn = modifyPwdStep1VcBtn;
    this.modifyPwdStep2 = modifyPwdStep2;
    this.modifyPwdStep2Ok = modifyPwdStep2Ok;
    this.modifyPwdStep2Tip = modifyPwdStep2Tip;
    this.modifyPwdViewFlipper = modifyPwdViewFlipper;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
