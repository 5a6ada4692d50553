package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.R;

/**
 * Binding for the common_dialog_pay layout.
 */
public abstract class CommonDialogPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @NonNull
  public final android.widget.RadioButton rbHuabei;

  @NonNull
  public final android.widget.RadioButton rbUnionpay;

  @NonNull
  public final android.widget.RadioButton rbWechat;

  @NonNull
  public final android.widget.RadioButton rbZhifubao;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirmPayment;

  @NonNull
  public final android.widget.TextView tvPayMoney;

  protected CommonDialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup radioGroup,
      android.widget.RadioButton rbHuabei,
      android.widget.RadioButton rbUnionpay,
      android.widget.RadioButton rbWechat,
      android.widget.RadioButton rbZhifubao,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirmPayment,
      android.widget.TextView tvPayMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rbHuabei = rbHuabei;
    this.rbUnionpay = rbUnionpay;
    this.rbWechat = rbWechat;
    this.rbZhifubao = rbZhifubao;
    this.tvCancel = tvCancel;
    this.tvConfirmPayment = tvConfirmPayment;
    this.tvPayMoney = tvPayMoney;
  }

  @NonNull
  public static CommonDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogPayBinding>inflateInternal(inflater, R.layout.common_dialog_pay, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogPayBinding>inflateInternal(inflater, R.layout.common_dialog_pay, null, false, component);
  }

  public static CommonDialogPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogPayBinding)bind(component, view, R.layout.common_dialog_pay);
  }
}
