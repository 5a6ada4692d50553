/*
 * Holds the one AppCompatEditText of layout_complain_add_oher_reason and provides the inflate and
 * bind entry points for that layout. Each one forwards to ViewDataBinding with the layout id and
 * either the default component or the one given. No bindable variables are declared, so reading
 * and writing the text goes through etComplainAddOtherReason directly.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class LayoutComplainAddOherReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etComplainAddOtherReason;

  /**
   * Only the edit text is passed in; the base class keeps the root and component.
   */
  protected LayoutComplainAddOherReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etComplainAddOtherReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComplainAddOtherReason = etComplainAddOtherReason;
  }

  /**
   * For callers with a parent view: reads the default component and delegates to the four-argument
   * form.
   */
  @NonNull
  public static LayoutComplainAddOherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplainAddOherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComplainAddOherReasonBinding>inflateInternal(inflater, R.layout.layout_complain_add_oher_reason, root, attachToRoot, component);
  }

  /**
   * With no parent, the top view's layout parameters have nothing to resolve against, so the
   * caller sets them when adding the view.
   */
  @NonNull
  public static LayoutComplainAddOherReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplainAddOherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutComplainAddOherReasonBinding>inflateInternal(inflater, R.layout.layout_complain_add_oher_reason, null, false, component);
  }

  /**
   * The two-argument form casts its result, so the view must come from this layout.
   */
  public static LayoutComplainAddOherReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComplainAddOherReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutComplainAddOherReasonBinding)bind(component, view, R.layout.layout_complain_add_oher_reason);
  }
}
