/*
 * Gives typed access to the five views of the item_selector_list layout: a check box, an icon, the
 * container layout and two text views. It has no bindable variables, so callers set content and
 * listeners on these fields directly after inflating the layout or binding an existing root view.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class ItemSelectorListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The root view of the layout; the implementation fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views in the order the implementation passes them: the check box, the icon, the
   * root container, then the two text views.
   */
  protected ItemSelectorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, ImageView ivIcon, ConstraintLayout llItem, TextView tvMaster, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvMaster = tvMaster;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_selector_list; the root is added to parent only when attachToParent is true.
    return ViewDataBinding.<ItemSelectorListBinding>inflateInternal(inflater, R.layout.item_selector_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemSelectorListBinding>inflateInternal(inflater, R.layout.item_selector_list, null, false, component);
  }

  @NonNull
  public static ItemSelectorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must be the root of an item_selector_list layout.
    return (ItemSelectorListBinding)bind(component, view, R.layout.item_selector_list);
  }
}
