/*
 * Holds the one TextView of item_complain_type and offers the same inflate and bind overloads as
 * the other bindings. Each overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. It has no bindable state.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class ItemComplainTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * _localFieldCount is forwarded unchanged, and the subclass passes 0.
   */
  protected ItemComplainTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  /**
   * Pass a parent with attachToRoot false when that parent will add the view later, so layout
   * parameters still come from it.
   */
  @NonNull
  public static ItemComplainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplainTypeBinding>inflateInternal(inflater, R.layout.item_complain_type, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root.
   */
  @NonNull
  public static ItemComplainTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplainTypeBinding>inflateInternal(inflater, R.layout.item_complain_type, null, false, component);
  }

  /**
   * Binds to an existing view, looking up the default component on each call.
   */
  public static ItemComplainTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplainTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComplainTypeBinding)bind(component, view, R.layout.item_complain_type);
  }
}
