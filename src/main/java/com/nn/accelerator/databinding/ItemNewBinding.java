/*
 * Declares the binding for item_new: an icon, a title, a subtitle and a time text view, plus one
 * bindable NewBean. The static inflate and bind overloads use R.layout.item_new through
 * ViewDataBinding and cast the result to this type. setData is abstract, so a subclass applies the
 * bean to the views, while getData returns the stored field.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.bean.NewBean;

public abstract class ItemNewBinding extends ViewDataBinding {
  /**
   * All four views are final and set once from the constructor.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the NewBean last given to setData, or null if none has been set.
   */
  @Bindable
  protected NewBean mData;

  /**
   * The views come already located and cast from the subclass, and _localFieldCount passes
   * straight to ViewDataBinding.
   */
  protected ItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvSubTitle, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted; how the views then appear depends on the subclass's binding pass.
   */
  public abstract void setData(@Nullable NewBean data);

  @Nullable
  public NewBean getData() {
    return mData;
  }

  @NonNull
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, the attachToRoot flag has no effect.
    return ViewDataBinding.<ItemNewBinding>inflateInternal(inflater, R.layout.item_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false are fixed, so no parent layout params are applied.
    return ViewDataBinding.<ItemNewBinding>inflateInternal(inflater, R.layout.item_new, null, false, component);
  }

  public static ItemNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_new using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_new, the layout id passed along with it.
    return (ItemNewBinding)bind(component, view, R.layout.item_new);
  }
}
