/*
 * Holds the six id'd views of the common_dialog_fast_duration_recharge layout: the ProgBotton
 * buyNow, a tip LinearLayout, a RecyclerView, a cover RelativeLayout, a hint TextView and a plain
 * hint View. Static factories either inflate that layout or bind to a view already inflated from
 * it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.common_dialog_fast_duration_recharge, and the overloads without a component argument
 * fall back to DataBindingUtil's default component. The fields are final and set only in the
 * constructor.
 */
package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.common.R;
import com.nn.accelerator.widget.ProgBotton;

public abstract class CommonDialogFastDurationRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ProgBotton buyNow;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlVasCover;

  @NonNull
  public final TextView tvVasRechargeHint;

  @NonNull
  public final View vVasHint;

  /**
   * The subclass must pass the views in this parameter order. Since vVasHint is typed as plain
   * View, it accepts any view, so a misordered argument would compile and still be stored.
   */
  protected CommonDialogFastDurationRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgBotton buyNow, LinearLayout llTip, RecyclerView recyclerView,
      RelativeLayout rlVasCover, TextView tvVasRechargeHint, View vVasHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyNow = buyNow;
    this.llTip = llTip;
    this.recyclerView = recyclerView;
    this.rlVasCover = rlVasCover;
    this.tvVasRechargeHint = tvVasRechargeHint;
    this.vVasHint = vVasHint;
  }

  @NonNull
  public static CommonDialogFastDurationRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogFastDurationRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_fast_duration_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogFastDurationRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogFastDurationRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters of the root are not
    // resolved against a parent until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_fast_duration_recharge, null, false, component);
  }

  public static CommonDialogFastDurationRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogFastDurationRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a common_dialog_fast_duration_recharge layout, because the
    // result is cast to this type.
    return (CommonDialogFastDurationRechargeBinding)bind(component, view, R.layout.common_dialog_fast_duration_recharge);
  }
}
