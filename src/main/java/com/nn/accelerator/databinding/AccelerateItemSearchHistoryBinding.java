/*
 * Exposes the history item's views and one bindable variable, the delete click listener, for the
 * accelerate_item_search_history layout. setClickDelete is left abstract. The subclass in this
 * package stores the listener in mClickDelete and schedules a rebind, and getClickDelete reads
 * that field back. inflate builds a fresh tree from the layout and bind wraps an existing one,
 * using the default binding component when none is given.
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
import com.nn.base.widget.FlowLayout;

@SuppressWarnings("unchecked")
public abstract class AccelerateItemSearchHistoryBinding extends ViewDataBinding {

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last listener handed to setClickDelete; null until set, and null is allowed.
   */
  @Bindable
  protected View.OnClickListener mClickDelete;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are tracked.
   */
  protected AccelerateItemSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowLayout, ImageView ivDel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.ivDel = ivDel;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickDelete(@Nullable View.OnClickListener clickDelete);

  @Nullable
  public View.OnClickListener getClickDelete() {
    return mClickDelete;
  }

  @NonNull
  public static AccelerateItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccelerateItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Cast to this type from the binding created for this layout id.
    return (AccelerateItemSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.accelerate_item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static AccelerateItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccelerateItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result: null parent, not attached.
    return (AccelerateItemSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.accelerate_item_search_history, null, false, component);
  }

  public static AccelerateItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccelerateItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccelerateItemSearchHistoryBinding)bind(component, view, R.layout.accelerate_item_search_history);
  }
}
