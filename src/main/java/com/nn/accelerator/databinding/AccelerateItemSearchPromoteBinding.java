/*
 * Exposes the promote item's RecyclerView and title TextView from the
 * accelerate_item_search_promote layout as public final fields set once in the constructor. The
 * static inflate methods create a new view tree from that layout with
 * ViewDataBinding.inflateInternal and cast it to this type. bind wraps a tree inflated earlier.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). The class declares no
 * bindable variables.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;

@SuppressWarnings("unchecked")
public abstract class AccelerateItemSearchPromoteBinding extends ViewDataBinding {

  /**
   * Non-null views supplied by a subclass constructor; this class never looks them up itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  protected AccelerateItemSearchPromoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvTitle) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observed-field tracking by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AccelerateItemSearchPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccelerateItemSearchPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccelerateItemSearchPromoteBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.accelerate_item_search_promote, root, attachToRoot, component);
  }

  @NonNull
  public static AccelerateItemSearchPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccelerateItemSearchPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the tree is returned unattached.
    return (AccelerateItemSearchPromoteBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.accelerate_item_search_promote, null, false, component);
  }

  public static AccelerateItemSearchPromoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccelerateItemSearchPromoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout.
    return (AccelerateItemSearchPromoteBinding)bind(component, view, R.layout.accelerate_item_search_promote);
  }
}
