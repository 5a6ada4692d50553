/*
 * Exposes the views of the change_phone_step_1 layout as final fields: the TextViews tvTitle,
 * vfStep1Tv1, vfStep1TvCountryCode, vfStep1TvPhone and vfStep1VcBtn, the EditText vfStep1Vc, the
 * LinearLayout vfStep1ClVc and the ProgBotton vfStep1Next. Every static factory passes
 * R.layout.change_phone_step_1 to the data binding library. The library returns the concrete
 * subclass after it has located the views and called the protected constructor.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.widget.ProgBotton;
import com.nn.libminecenter.R;

public abstract class ChangePhoneStep1Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vfStep1ClVc;

  @NonNull
  public final ProgBotton vfStep1Next;

  @NonNull
  public final TextView vfStep1Tv1;

  @NonNull
  public final TextView vfStep1TvCountryCode;

  @NonNull
  public final TextView vfStep1TvPhone;

  @NonNull
  public final EditText vfStep1Vc;

  @NonNull
  public final TextView vfStep1VcBtn;

  /**
   * The int is the number of observed local fields and is forwarded unchanged to the base class.
   * The view arguments must arrive in this order to land in the right fields.
   */
  protected ChangePhoneStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, LinearLayout vfStep1ClVc, ProgBotton vfStep1Next, TextView vfStep1Tv1,
      TextView vfStep1TvCountryCode, TextView vfStep1TvPhone, EditText vfStep1Vc,
      TextView vfStep1VcBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vfStep1ClVc = vfStep1ClVc;
    this.vfStep1Next = vfStep1Next;
    this.vfStep1Tv1 = vfStep1Tv1;
    this.vfStep1TvCountryCode = vfStep1TvCountryCode;
    this.vfStep1TvPhone = vfStep1TvPhone;
    this.vfStep1Vc = vfStep1Vc;
    this.vfStep1VcBtn = vfStep1VcBtn;
  }

  /**
   * Convenience overload that supplies the default binding component before delegating.
   */
  @NonNull
  public static ChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneStep1Binding>inflateInternal(inflater, R.layout.change_phone_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller decides where the returned root
   * view goes.
   */
  @Deprecated
  @NonNull
  public static ChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneStep1Binding>inflateInternal(inflater, R.layout.change_phone_step_1, null, false, component);
  }

  /**
   * Reuses a view inflated elsewhere; it must be the root of a change_phone_step_1 tree.
   */
  public static ChangePhoneStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePhoneStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ChangePhoneStep1Binding)bind(component, view, R.layout.change_phone_step_1);
  }
}
