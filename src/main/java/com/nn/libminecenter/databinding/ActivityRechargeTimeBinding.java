/*
 * Gives the activity_recharge_time layout a typed handle on 18 views, held as public final fields
 * and filled in the constructor. Compared with ActivityRechargeBinding, it has no RadioGroup for
 * account choice, no second account RadioButton, no RelativeLayout and no account-hint TextView.
 * Its self-recharge view, rechargeForSelf, is a plain TextView rather than a RadioButton. The
 * inflate and bind overloads all resolve to R.layout.activity_recharge_time.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.widget.CircleImageView;
import com.nn.libminecenter.R;

public abstract class ActivityRechargeTimeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRechargeAgreeProtocol;

  @NonNull
  public final CircleImageView civRechargeUserIcon;

  @NonNull
  public final EditText etRechargeInputOtherNnAccount;

  @NonNull
  public final ImageView ivRechargeNnAccountHint;

  @NonNull
  public final RadioButton rbRechargePaymentAlipay;

  @NonNull
  public final RadioButton rbRechargePaymentWeixin;

  /**
   * This is typed as a TextView, so RadioButton methods such as isChecked are not available
   * without a cast, unlike rbRechargeForSelf in ActivityRechargeBinding.
   */
  @NonNull
  public final TextView rechargeForSelf;

  @NonNull
  public final RadioGroup rgRechargePayment;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvRechargeAmountPayable;

  @NonNull
  public final TextView tvRechargeAmountPayableHint;

  @NonNull
  public final TextView tvRechargeExchangeRateToNCoin;

  @NonNull
  public final TextView tvRechargePayImmediately;

  @NonNull
  public final TextView tvRechargeProtocol;

  @NonNull
  public final TextView tvRechargeUserNCoinCount;

  @NonNull
  public final TextView tvRechargeUserName;

  @NonNull
  public final TextView tvRechargeUserNnAccount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow alphabetical field order. A subclass must pass its views in this exact
   * sequence, because many are TextViews, and swapping two of them compiles but mislabels the
   * views.
   */
  protected ActivityRechargeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRechargeAgreeProtocol, CircleImageView civRechargeUserIcon,
      EditText etRechargeInputOtherNnAccount, ImageView ivRechargeNnAccountHint,
      RadioButton rbRechargePaymentAlipay, RadioButton rbRechargePaymentWeixin,
      TextView rechargeForSelf, RadioGroup rgRechargePayment, Toolbar toolBar,
      TextView tvRechargeAmountPayable, TextView tvRechargeAmountPayableHint,
      TextView tvRechargeExchangeRateToNCoin, TextView tvRechargePayImmediately,
      TextView tvRechargeProtocol, TextView tvRechargeUserNCoinCount, TextView tvRechargeUserName,
      TextView tvRechargeUserNnAccount, TextView tvTitle) {
    // The base class is set up first, then each field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRechargeAgreeProtocol = cbRechargeAgreeProtocol;
    this.civRechargeUserIcon = civRechargeUserIcon;
    this.etRechargeInputOtherNnAccount = etRechargeInputOtherNnAccount;
    this.ivRechargeNnAccountHint = ivRechargeNnAccountHint;
    this.rbRechargePaymentAlipay = rbRechargePaymentAlipay;
    this.rbRechargePaymentWeixin = rbRechargePaymentWeixin;
    this.rechargeForSelf = rechargeForSelf;
    this.rgRechargePayment = rgRechargePayment;
    this.toolBar = toolBar;
    this.tvRechargeAmountPayable = tvRechargeAmountPayable;
    this.tvRechargeAmountPayableHint = tvRechargeAmountPayableHint;
    this.tvRechargeExchangeRateToNCoin = tvRechargeExchangeRateToNCoin;
    this.tvRechargePayImmediately = tvRechargePayImmediately;
    this.tvRechargeProtocol = tvRechargeProtocol;
    this.tvRechargeUserNCoinCount = tvRechargeUserNCoinCount;
    this.tvRechargeUserName = tvRechargeUserName;
    this.tvRechargeUserNnAccount = tvRechargeUserNnAccount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRechargeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component; attachToRoot decides whether the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_recharge_time and returns the binding that is created for
    // it.
    return ViewDataBinding.<ActivityRechargeTimeBinding>inflateInternal(inflater, R.layout.activity_recharge_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach return a detached tree, which the caller must add, for
    // example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityRechargeTimeBinding>inflateInternal(inflater, R.layout.activity_recharge_time, null, false, component);
  }

  public static ActivityRechargeTimeBinding bind(@NonNull View view) {
    // The view passed in must be the root of an activity_recharge_time layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on activity_recharge_time, so a view from another layout does not yield
    // this binding, and the cast fails.
    return (ActivityRechargeTimeBinding)bind(component, view, R.layout.activity_recharge_time);
  }
}
