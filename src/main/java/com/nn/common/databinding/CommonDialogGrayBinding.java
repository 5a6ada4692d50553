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
 * Binding for the common_dialog_gray layout.
 */
public abstract class CommonDialogGrayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ProgressBar pb;

  @NonNull
  public final android.widget.TextView tvExperienceNow;

  @NonNull
  public final android.widget.TextView tvLine;

  @NonNull
  public final android.widget.TextView tvNextTime;

  @NonNull
  public final android.widget.TextView tvPbText;

  protected CommonDialogGrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ProgressBar pb,
      android.widget.TextView tvExperienceNow,
      android.widget.TextView tvLine,
      android.widget.TextView tvNextTime,
      android.widget.TextView tvPbText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.pb = pb;
    this.tvExperienceNow = tvExperienceNow;
    this.tvLine = tvLine;
    this.tvNextTime = tvNextTime;
    this.tvPbText = tvPbText;
  }

  @NonNull
  public static CommonDialogGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogGrayBinding>inflateInternal(inflater, R.layout.common_dialog_gray, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogGrayBinding>inflateInternal(inflater, R.layout.common_dialog_gray, null, false, component);
  }

  public static CommonDialogGrayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogGrayBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogGrayBinding)bind(component, view, R.layout.common_dialog_gray);
  }
}
