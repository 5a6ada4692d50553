package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class ActivityRetrievePassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPass1;

  @NonNull
  public final android.widget.EditText etPass2;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etVer;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.nn.accelerator.widget.ProgBotton retrieve;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  @NonNull
  public final android.widget.TextView tvGetVer;

  @Bindable
  protected android.view.View.OnClickListener mClickGetVer;

  @Bindable
  protected java.lang.Boolean mIsExpanded;

  protected ActivityRetrievePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etPass1,
      android.widget.EditText etPass2,
      android.widget.EditText etPhone,
      android.widget.EditText etVer,
      android.widget.ImageView ivIcon,
      com.nn.accelerator.widget.ProgBotton retrieve,
      androidx.appcompat.widget.Toolbar toolBar,
      android.widget.TextView tvGetVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPass1 = etPass1;
    this.etPass2 = etPass2;
    this.etPhone = etPhone;
    this.etVer = etVer;
    this.ivIcon = ivIcon;
    this.retrieve = retrieve;
    this.toolBar = toolBar;
    this.tvGetVer = tvGetVer;
  }

  public abstract void setClickGetVer(@Nullable android.view.View.OnClickListener clickGetVer);

  @Nullable
  public android.view.View.OnClickListener getClickGetVer() {
    return mClickGetVer;
  }

  public abstract void setIsExpanded(@Nullable java.lang.Boolean isExpanded);

  @Nullable
  public java.lang.Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static ActivityRetrievePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRetrievePassBinding>inflateInternal(inflater, R.layout.activity_retrieve_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrievePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRetrievePassBinding>inflateInternal(inflater, R.layout.activity_retrieve_pass, null, false, component);
  }

  public static ActivityRetrievePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetrievePassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRetrievePassBinding)bind(component, view, R.layout.activity_retrieve_pass);
  }
}
