package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMark;

  @NonNull
  public final ConstraintLayout clVersionUpdate;

  @NonNull
  public final ConstraintLayout clWebsite;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCurVersion;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvVersionText;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMark, ConstraintLayout clVersionUpdate, ConstraintLayout clWebsite,
      ConstraintLayout clWechat, Toolbar toolBar, TextView tvCurVersion,
      TextView tvServiceAgreement, TextView tvVersionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMark = clMark;
    this.clVersionUpdate = clVersionUpdate;
    this.clWebsite = clWebsite;
    this.clWechat = clWechat;
    this.toolBar = toolBar;
    this.tvCurVersion = tvCurVersion;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvVersionText = tvVersionText;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}