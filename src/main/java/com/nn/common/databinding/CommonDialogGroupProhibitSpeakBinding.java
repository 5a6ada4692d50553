package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.R;

/**
 * Binding for the common_dialog_group_prohibit_speak layout.
 */
public abstract class CommonDialogGroupProhibitSpeakBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton rb0;

  @NonNull
  public final android.widget.RadioButton rb1;

  @NonNull
  public final android.widget.RadioButton rb2;

  @NonNull
  public final android.widget.RadioButton rb3;

  @NonNull
  public final android.widget.RadioButton rb4;

  @NonNull
  public final android.widget.RadioButton rb5;

  @NonNull
  public final android.widget.RadioGroup rg;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvRight;

  protected CommonDialogGroupProhibitSpeakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton rb0,
      android.widget.RadioButton rb1,
      android.widget.RadioButton rb2,
      android.widget.RadioButton rb3,
      android.widget.RadioButton rb4,
      android.widget.RadioButton rb5,
      android.widget.RadioGroup rg,
      android.widget.TextView tvLeft,
      android.widget.TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rg = rg;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static CommonDialogGroupProhibitSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogGroupProhibitSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogGroupProhibitSpeakBinding>inflateInternal(inflater, R.layout.common_dialog_group_prohibit_speak, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogGroupProhibitSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogGroupProhibitSpeakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogGroupProhibitSpeakBinding>inflateInternal(inflater, R.layout.common_dialog_group_prohibit_speak, null, false, component);
  }

  public static CommonDialogGroupProhibitSpeakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogGroupProhibitSpeakBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogGroupProhibitSpeakBinding)bind(component, view, R.layout.common_dialog_group_prohibit_speak);
  }
}
