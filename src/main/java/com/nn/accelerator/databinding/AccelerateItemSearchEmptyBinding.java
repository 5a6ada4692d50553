/*
 * Gives typed access to the four views of the accelerate_item_search_empty layout through public
 * final fields set once in the constructor. inflate builds a new tree from the layout resource
 * with ViewDataBinding.inflateInternal, and bind wraps a tree inflated earlier. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). No bindable variables are declared.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

@SuppressWarnings("unchecked")
public abstract class AccelerateItemSearchEmptyBinding extends ViewDataBinding {

  /**
   * The subclass passes the root view (slot 0) as empty, so this field is the whole item.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvDes;

  protected AccelerateItemSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout empty, FrameLayout flReport, ImageView icon, TextView tvDes) {
    // The subclass in this package passes 0 here, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.flReport = flReport;
    this.icon = icon;
    this.tvDes = tvDes;
  }

  @NonNull
  public static AccelerateItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccelerateItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccelerateItemSearchEmptyBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.accelerate_item_search_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AccelerateItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccelerateItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the item comes back detached, for a caller to add later.
    return (AccelerateItemSearchEmptyBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.accelerate_item_search_empty, null, false, component);
  }

  public static AccelerateItemSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccelerateItemSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree that was inflated from this layout elsewhere.
    return (AccelerateItemSearchEmptyBinding)bind(component, view, R.layout.accelerate_item_search_empty);
  }
}
