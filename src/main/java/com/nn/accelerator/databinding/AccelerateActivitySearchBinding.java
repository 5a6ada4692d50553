/*
 * Exposes the views of the accelerate_activity_search layout as public final fields, assigned once
 * by a constructor that a subclass calls with the views it found. The static inflate overloads
 * build a new view tree from that layout resource through ViewDataBinding.inflateInternal and cast
 * the result to this type. bind wraps a tree that was already inflated. Overloads without a
 * component just pass DataBindingUtil.getDefaultComponent() on. The class has no bindable
 * variables, so callers use it only to reach views.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.base.widget.ClearEditText;

@SuppressWarnings("unchecked")
public abstract class AccelerateActivitySearchBinding extends ViewDataBinding {

  /**
   * Every view field is annotated non-null and is filled from the matching constructor parameter.
   */
  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar pbWaiting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDes;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
   * fields it tracks for this binding.
   */
  protected AccelerateActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout empty, ClearEditText etSearch, ImageView icon, LinearLayout llSearch,
      ProgressBar pbWaiting, RecyclerView recyclerView, TextView tvCancel, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.etSearch = etSearch;
    this.icon = icon;
    this.llSearch = llSearch;
    this.pbWaiting = pbWaiting;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
  }

  @NonNull
  public static AccelerateActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the new tree to root, while false only
    // uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccelerateActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccelerateActivitySearchBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.accelerate_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static AccelerateActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccelerateActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is detached and its own layout_ attributes get no
    // parent to apply to.
    return (AccelerateActivitySearchBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.accelerate_activity_search, null, false, component);
  }

  public static AccelerateActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccelerateActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of building a new one.
    return (AccelerateActivitySearchBinding)bind(component, view, R.layout.accelerate_activity_search);
  }
}
