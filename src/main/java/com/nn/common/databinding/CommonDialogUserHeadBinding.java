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
 * Binding for the common_dialog_user_head layout.
 */
public abstract class CommonDialogUserHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvAlbum;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvPhotograph;

  protected CommonDialogUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHead,
      android.widget.TextView tvAlbum,
      android.widget.TextView tvCancel,
      android.widget.TextView tvPhotograph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvAlbum = tvAlbum;
    this.tvCancel = tvCancel;
    this.tvPhotograph = tvPhotograph;
  }

  @NonNull
  public static CommonDialogUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogUserHeadBinding>inflateInternal(inflater, R.layout.common_dialog_user_head, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogUserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogUserHeadBinding>inflateInternal(inflater, R.layout.common_dialog_user_head, null, false, component);
  }

  public static CommonDialogUserHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogUserHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogUserHeadBinding)bind(component, view, R.layout.common_dialog_user_head);
  }
}
