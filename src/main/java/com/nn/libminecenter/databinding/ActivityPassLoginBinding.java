/*
 * Gives typed access to the views of the activity_pass_login layout and holds three click
 * listeners that the layout binds to its views. The static inflate and bind methods create or
 * attach an instance through ViewDataBinding, and the constructor stores each view handed to it.
 * The getters read the protected listener fields, while the abstract setters are left to a
 * subclass, which has to store the listener and schedule a rebind so the views pick it up.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.widget.ProgBotton;
import com.nn.libminecenter.R;

/**
 * Each public view field is final and assigned once in the constructor, so a view reference never
 * changes for the life of the binding.
 */
public abstract class ActivityPassLoginBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final EditText etNn;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final TextView forgetPass;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llOtherPlatform;

  @NonNull
  public final ProgBotton login;

  @NonNull
  public final TextView oneLogin;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final LinearLayout pass;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvStatement1;

  @NonNull
  public final ImageView weixin;

  @NonNull
  public final ImageView xinlang;

  @Bindable
  protected OnClickListener mClickOneLogin;

  @Bindable
  protected OnClickListener mClickPhoneLogin;

  @Bindable
  protected OnClickListener mClickForgetPass;

  /**
   * Receives views the subclass has already resolved, in parameter order, and passes the count of
   * observed local fields up to ViewDataBinding; it inflates nothing and looks nothing up itself.
   */
  protected ActivityPassLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, Barrier barrier2, EditText etNn, EditText etPass, TextView forgetPass,
      ImageView ivIcon, LinearLayout llOtherPlatform, ProgBotton login, TextView oneLogin,
      TextView otherLogin, LinearLayout pass, TextView phoneLogin, ImageView qq, Space space,
      TextView titleRight, Toolbar toolBar, TextView tvStatement1, ImageView weixin,
      ImageView xinlang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.etNn = etNn;
    this.etPass = etPass;
    this.forgetPass = forgetPass;
    this.ivIcon = ivIcon;
    this.llOtherPlatform = llOtherPlatform;
    this.login = login;
    this.oneLogin = oneLogin;
    this.otherLogin = otherLogin;
    this.pass = pass;
    this.phoneLogin = phoneLogin;
    this.qq = qq;
    this.space = space;
    this.titleRight = titleRight;
    this.toolBar = toolBar;
    this.tvStatement1 = tvStatement1;
    this.weixin = weixin;
    this.xinlang = xinlang;
  }

  /**
   * ActivityPassLoginBindingImpl stores the listener, marks it dirty and requests a rebind; null
   * is accepted and is later set on the view as its listener.
   */
  public abstract void setClickOneLogin(@Nullable OnClickListener clickOneLogin);

  @Nullable
  public OnClickListener getClickOneLogin() {
    return mClickOneLogin;
  }

  public abstract void setClickPhoneLogin(@Nullable OnClickListener clickPhoneLogin);

  @Nullable
  public OnClickListener getClickPhoneLogin() {
    return mClickPhoneLogin;
  }

  public abstract void setClickForgetPass(@Nullable OnClickListener clickForgetPass);

  @Nullable
  public OnClickListener getClickForgetPass() {
    return mClickForgetPass;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityPassLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPassLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pass_login and builds its binding in one call, with the type argument
    // fixing the return type.
    return ViewDataBinding.<ActivityPassLoginBinding>inflateInternal(inflater, R.layout.activity_pass_login, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attach through the overload below, so the new view tree is
   * left detached for the caller to place.
   */
  @NonNull
  public static ActivityPassLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPassLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPassLoginBinding>inflateInternal(inflater, R.layout.activity_pass_login, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from activity_pass_login, using the default
   * component.
   */
  public static ActivityPassLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPassLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding looked up for this layout id is an
    // ActivityPassLoginBinding.
    return (ActivityPassLoginBinding)bind(component, view, R.layout.activity_pass_login);
  }
}
