/*
 * Gives typed access to eight views of fragment_rent_value_added_services: a button, a
 * RecyclerView, four text views and two plain views. It declares no bindable variables, so it
 * serves purely as a view holder. Every static inflate and bind overload passes through to
 * ViewDataBinding with this layout id and the default or given component, and returns the result
 * as this type.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.libminecenter.R;

public abstract class FragmentRentValueAddedServicesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVasRecharge;

  @NonNull
  public final RecyclerView rvVasRechargeList;

  @NonNull
  public final TextView tvVasRechargeAmountHint;

  @NonNull
  public final TextView tvVasRechargeHint;

  @NonNull
  public final TextView tvVasUserNCoinCount;

  @NonNull
  public final TextView tvVasUserNCoinHint;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vVasHint;

  @NonNull
  public final View vVasUserBalanceBg;

  /**
   * Each view is stored exactly once. The fields are final and set only here.
   */
  protected FragmentRentValueAddedServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVasRecharge, RecyclerView rvVasRechargeList,
      TextView tvVasRechargeAmountHint, TextView tvVasRechargeHint, TextView tvVasUserNCoinCount,
      TextView tvVasUserNCoinHint, View vVasHint, View vVasUserBalanceBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVasRecharge = btnVasRecharge;
    this.rvVasRechargeList = rvVasRechargeList;
    this.tvVasRechargeAmountHint = tvVasRechargeAmountHint;
    this.tvVasRechargeHint = tvVasRechargeHint;
    this.tvVasUserNCoinCount = tvVasUserNCoinCount;
    this.tvVasUserNCoinHint = tvVasUserNCoinHint;
    this.vVasHint = vVasHint;
    this.vVasUserBalanceBg = vVasUserBalanceBg;
  }

  /**
   * The default component is looked up again on each call and handed to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentRentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes straight to inflateInternal; a null component is passed on as is.
   */
  @NonNull
  @Deprecated
  public static FragmentRentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentValueAddedServicesBinding>inflateInternal(inflater, R.layout.fragment_rent_value_added_services, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller attaches getRoot() and supplies its layout parameters.
   */
  @NonNull
  public static FragmentRentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentValueAddedServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRentValueAddedServicesBinding>inflateInternal(inflater, R.layout.fragment_rent_value_added_services, null, false, component);
  }

  /**
   * Use this on a view tree already inflated from this layout, because the two-argument form casts
   * its result to this type.
   */
  public static FragmentRentValueAddedServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentValueAddedServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRentValueAddedServicesBinding)bind(component, view, R.layout.fragment_rent_value_added_services);
  }
}
