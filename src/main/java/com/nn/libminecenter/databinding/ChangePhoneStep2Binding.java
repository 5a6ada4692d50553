/*
 * Typed view holder for the change_phone_step_2 layout, which has four views: the LinearLayout
 * vfStep1ClVc, the TextView vfStep1VcBtn, the ProgBotton vfStep2Next and the EditText
 * vfStep2Phone. The static inflate and bind methods pass R.layout.change_phone_step_2 to the data
 * binding library. The library builds the concrete subclass and fills these fields through the
 * protected constructor.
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

public abstract class ChangePhoneStep2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vfStep1ClVc;

  @NonNull
  public final TextView vfStep1VcBtn;

  @NonNull
  public final ProgBotton vfStep2Next;

  @NonNull
  public final EditText vfStep2Phone;

  /**
   * Field names follow the view ids, so vfStep1ClVc and vfStep1VcBtn here refer to views of this
   * layout that carry the step-one ids.
   */
  protected ChangePhoneStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vfStep1ClVc, TextView vfStep1VcBtn, ProgBotton vfStep2Next,
      EditText vfStep2Phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vfStep1ClVc = vfStep1ClVc;
    this.vfStep1VcBtn = vfStep1VcBtn;
    this.vfStep2Next = vfStep2Next;
    this.vfStep2Phone = vfStep2Phone;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the new tree to root.
   */
  @NonNull
  public static ChangePhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneStep2Binding>inflateInternal(inflater, R.layout.change_phone_step_2, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePhoneStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneStep2Binding>inflateInternal(inflater, R.layout.change_phone_step_2, null, false, component);
  }

  /**
   * Attaches a binding to an existing change_phone_step_2 root view instead of inflating.
   */
  public static ChangePhoneStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; the returned binding is narrowed by a cast.
   */
  @Deprecated
  public static ChangePhoneStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ChangePhoneStep2Binding)bind(component, view, R.layout.change_phone_step_2);
  }
}
