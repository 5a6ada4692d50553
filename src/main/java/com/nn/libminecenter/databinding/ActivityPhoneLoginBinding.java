/*
 * Gives typed access to the views of the activity_phone_login layout, which include a phone field,
 * a verification code field, a country code row and the links to other login forms, and holds
 * three click listeners that the layout binds. The static inflate and bind methods create or
 * attach an instance through ViewDataBinding, and the constructor only stores the views it
 * receives. The getters read the protected listener fields; the abstract setters belong to a
 * subclass that stores the listener and schedules a rebind.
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

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final LinearLayout countryCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llOtherPlatform;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ProgBotton login;

  @NonNull
  public final TextView oneLogin;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final TextView passLogin;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvGetVer;

  @NonNull
  public final TextView tvStatement1;

  @NonNull
  public final TextView tvStatement2;

  @NonNull
  public final ImageView weixin;

  @NonNull
  public final ImageView xinlang;

  @Bindable
  protected OnClickListener mClickGetVer;

  @Bindable
  protected OnClickListener mClickOneLogin;

  @Bindable
  protected OnClickListener mClickPassLogin;

  /**
   * Assigns each view in parameter order, which may differ from the order of the subclass's slot
   * indexes, and hands the count of observed fields to ViewDataBinding.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier1, Barrier barrier3, LinearLayout countryCode, EditText etPhone,
      EditText etVer, ImageView ivIcon, LinearLayout llOtherPlatform, LinearLayout llPhone,
      ProgBotton login, TextView oneLogin, TextView otherLogin, TextView passLogin, ImageView qq,
      Space space, TextView titleCenter, TextView titleRight, Toolbar toolBar, TextView tvGetVer,
      TextView tvStatement1, TextView tvStatement2, ImageView weixin, ImageView xinlang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier1 = barrier1;
    this.barrier3 = barrier3;
    this.countryCode = countryCode;
    this.etPhone = etPhone;
    this.etVer = etVer;
    this.ivIcon = ivIcon;
    this.llOtherPlatform = llOtherPlatform;
    this.llPhone = llPhone;
    this.login = login;
    this.oneLogin = oneLogin;
    this.otherLogin = otherLogin;
    this.passLogin = passLogin;
    this.qq = qq;
    this.space = space;
    this.titleCenter = titleCenter;
    this.titleRight = titleRight;
    this.toolBar = toolBar;
    this.tvGetVer = tvGetVer;
    this.tvStatement1 = tvStatement1;
    this.tvStatement2 = tvStatement2;
    this.weixin = weixin;
    this.xinlang = xinlang;
  }

  /**
   * ActivityPhoneLoginBindingImpl sets the listener, marks it dirty and requests a rebind, after
   * which it is applied to the tvGetVer view.
   */
  public abstract void setClickGetVer(@Nullable OnClickListener clickGetVer);

  @Nullable
  public OnClickListener getClickGetVer() {
    return mClickGetVer;
  }

  public abstract void setClickOneLogin(@Nullable OnClickListener clickOneLogin);

  @Nullable
  public OnClickListener getClickOneLogin() {
    return mClickOneLogin;
  }

  public abstract void setClickPassLogin(@Nullable OnClickListener clickPassLogin);

  @Nullable
  public OnClickListener getClickPassLogin() {
    return mClickPassLogin;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_phone_login and builds the binding together; the type argument only fixes
    // the return type.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  /**
   * Goes through the null-parent overload, so the result is not attached to any parent.
   */
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from activity_phone_login, using the default component.
   */
  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding looked up for this layout id is an
    // ActivityPhoneLoginBinding.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
