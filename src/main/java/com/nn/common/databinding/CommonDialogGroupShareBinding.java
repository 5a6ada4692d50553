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
 * Binding for the common_dialog_group_share layout.
 */
public abstract class CommonDialogGroupShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvShareChannel;

  @NonNull
  public final android.widget.TextView tvShareFriend;

  @NonNull
  public final android.widget.TextView tvShareGroup;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected CommonDialogGroupShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvShareChannel,
      android.widget.TextView tvShareFriend,
      android.widget.TextView tvShareGroup,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvShareChannel = tvShareChannel;
    this.tvShareFriend = tvShareFriend;
    this.tvShareGroup = tvShareGroup;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogGroupShareBinding>inflateInternal(inflater, R.layout.common_dialog_group_share, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogGroupShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogGroupShareBinding>inflateInternal(inflater, R.layout.common_dialog_group_share, null, false, component);
  }

  public static CommonDialogGroupShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogGroupShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogGroupShareBinding)bind(component, view, R.layout.common_dialog_group_share);
  }
}
