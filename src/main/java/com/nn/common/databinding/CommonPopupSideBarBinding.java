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
 * Binding for the common_popup_side_bar layout: the letter in text, or for icon entries the recent-visit (toggle) or hot icon.
 */
public abstract class CommonPopupSideBarBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mText;

  @Bindable
  protected java.lang.Boolean mToggle;

  protected CommonPopupSideBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  public abstract void setToggle(@Nullable java.lang.Boolean toggle);

  @Nullable
  public java.lang.Boolean getToggle() {
    return mToggle;
  }

  @NonNull
  public static CommonPopupSideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPopupSideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonPopupSideBarBinding>inflateInternal(inflater, R.layout.common_popup_side_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPopupSideBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonPopupSideBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonPopupSideBarBinding>inflateInternal(inflater, R.layout.common_popup_side_bar, null, false, component);
  }

  public static CommonPopupSideBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonPopupSideBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonPopupSideBarBinding)bind(component, view, R.layout.common_popup_side_bar);
  }
}
