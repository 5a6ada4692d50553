/*
 * Gives the recharge layout a typed handle on its 22 views as public final fields: a toolbar and
 * title, an account header made of an image, several text views and a relative layout, two
 * RadioGroups with four RadioButtons, an EditText, a CheckBox and more TextViews. Because the
 * layout binds no variables, callers read these fields directly to set text and attach listeners.
 * The inflate and bind overloads all resolve to R.layout.activity_recharge, and the shorter
 * overloads supply DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.widget.CircleImageView;
import com.nn.libminecenter.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and is never reassigned.
   */
  @NonNull
  public final CheckBox cbRechargeAgreeProtocol;

  @NonNull
  public final CircleImageView civRechargeUserIcon;

  @NonNull
  public final EditText etRechargeInputOtherNnAccount;

  @NonNull
  public final ImageView ivRechargeNnAccountHint;

  @NonNull
  public final RadioButton rbRechargeForOther;

  @NonNull
  public final RadioButton rbRechargeForSelf;

  @NonNull
  public final RadioButton rbRechargePaymentAlipay;

  @NonNull
  public final RadioButton rbRechargePaymentWeixin;

  @NonNull
  public final RadioGroup rgRechargeInfo;

  @NonNull
  public final RadioGroup rgRechargePayment;

  @NonNull
  public final RelativeLayout rlAccountName;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvRechargeAmountPayable;

  @NonNull
  public final TextView tvRechargeAmountPayableHint;

  @NonNull
  public final TextView tvRechargeExchangeRateToNCoin;

  @NonNull
  public final TextView tvRechargeNnAccountHint;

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
   * The parameters are in alphabetical order of field name, not layout order. A subclass must pass
   * its views in this same sequence: swapping two arguments of the same type, such as two
   * TextViews, still compiles and runs but points fields at the wrong views.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRechargeAgreeProtocol, CircleImageView civRechargeUserIcon,
      EditText etRechargeInputOtherNnAccount, ImageView ivRechargeNnAccountHint,
      RadioButton rbRechargeForOther, RadioButton rbRechargeForSelf,
      RadioButton rbRechargePaymentAlipay, RadioButton rbRechargePaymentWeixin,
      RadioGroup rgRechargeInfo, RadioGroup rgRechargePayment, RelativeLayout rlAccountName,
      Toolbar toolBar, TextView tvRechargeAmountPayable, TextView tvRechargeAmountPayableHint,
      TextView tvRechargeExchangeRateToNCoin, TextView tvRechargeNnAccountHint,
      TextView tvRechargePayImmediately, TextView tvRechargeProtocol,
      TextView tvRechargeUserNCoinCount, TextView tvRechargeUserName,
      TextView tvRechargeUserNnAccount, TextView tvTitle) {
    // The base class is set up first, then every field is copied, so each one is set before the
    // constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRechargeAgreeProtocol = cbRechargeAgreeProtocol;
    this.civRechargeUserIcon = civRechargeUserIcon;
    this.etRechargeInputOtherNnAccount = etRechargeInputOtherNnAccount;
    this.ivRechargeNnAccountHint = ivRechargeNnAccountHint;
    this.rbRechargeForOther = rbRechargeForOther;
    this.rbRechargeForSelf = rbRechargeForSelf;
    this.rbRechargePaymentAlipay = rbRechargePaymentAlipay;
    this.rbRechargePaymentWeixin = rbRechargePaymentWeixin;
    this.rgRechargeInfo = rgRechargeInfo;
    this.rgRechargePayment = rgRechargePayment;
    this.rlAccountName = rlAccountName;
    this.toolBar = toolBar;
    this.tvRechargeAmountPayable = tvRechargeAmountPayable;
    this.tvRechargeAmountPayableHint = tvRechargeAmountPayableHint;
    this.tvRechargeExchangeRateToNCoin = tvRechargeExchangeRateToNCoin;
    this.tvRechargeNnAccountHint = tvRechargeNnAccountHint;
    this.tvRechargePayImmediately = tvRechargePayImmediately;
    this.tvRechargeProtocol = tvRechargeProtocol;
    this.tvRechargeUserNCoinCount = tvRechargeUserNCoinCount;
    this.tvRechargeUserName = tvRechargeUserName;
    this.tvRechargeUserNnAccount = tvRechargeUserNnAccount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component; attachToRoot
    // decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_recharge and returns the binding that is created for it.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach leave the returned root detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    // The view passed in must be the root of an activity_recharge layout, because the lookup below
    // is keyed on that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from a different layout does not produce an ActivityRechargeBinding, and the cast
    // fails.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
