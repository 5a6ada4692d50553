/*
 * Gives typed access to the views of the activity_phone_register layout, including the phone,
 * verification code and password fields, a register button, a link back to login and a toolbar,
 * plus one click listener for getting a verification code. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding. The constructor stores the views it
 * receives, the getter reads the listener field, and the setter is abstract, so a subclass has to
 * store the listener and schedule the rebind.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.widget.ProgBotton;
import com.nn.libminecenter.R;

public abstract class ActivityPhoneRegisterBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, in parameter order.
   */
  @NonNull
  public final LinearLayout countryCode;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ProgBotton register;

  @NonNull
  public final TextView toLogin;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvGetVer;

  /**
   * The only bindable variable in this layout; a subclass setter writes it, and getClickGetVer
   * reads it.
   */
  @Bindable
  protected OnClickListener mClickGetVer;

  /**
   * Stores each view passed in by the subclass and forwards the count of observed local fields to
   * ViewDataBinding; no lookup happens here.
   */
  protected ActivityPhoneRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout countryCode, EditText etPass, EditText etPhone,
      EditText etVer, ImageView ivIcon, LinearLayout llPhone, ProgBotton register, TextView toLogin,
      Toolbar toolBar, TextView tvGetVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.etVer = etVer;
    this.ivIcon = ivIcon;
    this.llPhone = llPhone;
    this.register = register;
    this.toLogin = toLogin;
    this.toolBar = toolBar;
    this.tvGetVer = tvGetVer;
  }

  /**
   * Implementations store the listener in mClickGetVer and must request a rebind for the view to
   * receive it.
   */
  public abstract void setClickGetVer(@Nullable OnClickListener clickGetVer);

  @Nullable
  public OnClickListener getClickGetVer() {
    return mClickGetVer;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_phone_register and builds its binding in one call.
    return ViewDataBinding.<ActivityPhoneRegisterBinding>inflateInternal(inflater, R.layout.activity_phone_register, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the inflated tree stays detached.
   */
  @NonNull
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneRegisterBinding>inflateInternal(inflater, R.layout.activity_phone_register, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from activity_phone_register, using the default
   * component.
   */
  public static ActivityPhoneRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPhoneRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding looked up for this layout id is an
    // ActivityPhoneRegisterBinding.
    return (ActivityPhoneRegisterBinding)bind(component, view, R.layout.activity_phone_register);
  }
}
