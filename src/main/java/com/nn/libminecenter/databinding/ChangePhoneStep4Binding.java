/*
 * Typed handle on the three views of change_phone_step_4: the ImageView ivIcon and the TextViews
 * tvStep4 and tvTip. Every static factory routes to the data binding library with
 * R.layout.change_phone_step_4. The library returns the concrete subclass after it has located
 * these views and passed them to the protected constructor.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class ChangePhoneStep4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvTip;

  /**
   * Called by the concrete subclass with views already found in the tree; the fields stay fixed
   * afterwards.
   */
  protected ChangePhoneStep4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvStep4, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvStep4 = tvStep4;
    this.tvTip = tvTip;
  }

  /**
   * Uses the default component; with attachToRoot false, root only contributes layout parameters.
   */
  @NonNull
  public static ChangePhoneStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePhoneStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneStep4Binding>inflateInternal(inflater, R.layout.change_phone_step_4, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePhoneStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePhoneStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneStep4Binding>inflateInternal(inflater, R.layout.change_phone_step_4, null, false, component);
  }

  /**
   * Binds to a change_phone_step_4 root that already exists, using the default component.
   */
  public static ChangePhoneStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePhoneStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result down to this type for the caller.
    return (ChangePhoneStep4Binding)bind(component, view, R.layout.change_phone_step_4);
  }
}
