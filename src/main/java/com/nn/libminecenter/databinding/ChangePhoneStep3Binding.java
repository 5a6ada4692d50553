/*
 * Holds the views of the change_phone_step_3 layout: the TextViews tvTitle, vfStep3Tv1,
 * vfStep3TvCountryCode, vfStep3TvPhone and vfStep3VcBtn, the EditText vfStep3Vc and the ProgBotton
 * vfStep3Ok. Instances come from the static inflate or bind methods, which hand
 * R.layout.change_phone_step_3 to the data binding library. The library constructs the concrete
 * subclass, which finds the views and passes them to the protected constructor.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.widget.ProgBotton;
import com.nn.libminecenter.R;

public abstract class ChangePhoneStep3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgBotton vfStep3Ok;

  @NonNull
  public final TextView vfStep3Tv1;

  @NonNull
  public final TextView vfStep3TvCountryCode;

  @NonNull
  public final TextView vfStep3TvPhone;

  @NonNull
  public final EditText vfStep3Vc;

  @NonNull
  public final TextView vfStep3VcBtn;

  /**
   * Each argument must be the view with the matching id; the fields are final and are set only
   * here.
   */
  protected ChangePhoneStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ProgBotton vfStep3Ok, TextView vfStep3Tv1, TextView vfStep3TvCountryCode,
      TextView vfStep3TvPhone, EditText vfStep3Vc, TextView vfStep3VcBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.vfStep3Ok = vfStep3Ok;
    this.vfStep3Tv1 = vfStep3Tv1;
    this.vfStep3TvCountryCode = vfStep3TvCountryCode;
    this.vfStep3TvPhone = vfStep3TvPhone;
    this.vfStep3Vc = vfStep3Vc;
    this.vfStep3VcBtn = vfStep3VcBtn;
  }

  /**
   * Inflates under the optional parent with the default component. root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static ChangePhoneStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePhoneStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneStep3Binding>inflateInternal(inflater, R.layout.change_phone_step_3, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePhoneStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent; the caller attaches the returned root itself, for example through
   * setContentView or addView.
   */
  @Deprecated
  @NonNull
  public static ChangePhoneStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneStep3Binding>inflateInternal(inflater, R.layout.change_phone_step_3, null, false, component);
  }

  public static ChangePhoneStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Narrows the library's generic result to this type; the view has to be a change_phone_step_3
   * root.
   */
  @Deprecated
  public static ChangePhoneStep3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ChangePhoneStep3Binding)bind(component, view, R.layout.change_phone_step_3);
  }
}
