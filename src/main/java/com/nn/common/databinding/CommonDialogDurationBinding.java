/*
 * Holds the two id'd views of the common_dialog_duration layout, ivCancel and tvKnow, and provides
 * static factories to inflate that layout or bind to an existing one. All factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.common_dialog_duration. The forms without
 * a component argument pass DataBindingUtil's default component.
 */
package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.R;

public abstract class CommonDialogDurationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvKnow;

  /**
   * The subclass passes ivCancel before tvKnow; the fields are final and set only here.
   */
  protected CommonDialogDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static CommonDialogDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root may be null only when attachToRoot is false, as
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_duration, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_duration, null, false, component);
  }

  public static CommonDialogDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_dialog_duration layout, because the result is cast to
    // this binding type.
    return (CommonDialogDurationBinding)bind(component, view, R.layout.common_dialog_duration);
  }
}
