package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.base.widget.ClearEditText;

public abstract class ActivitySearchServerBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar pbWaiting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected OnClickListener mClickBack;

  @Bindable
  protected OnClickListener mClickCancel;

  protected ActivitySearchServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, ImageView ivBack, LinearLayout llSearch, ProgressBar pbWaiting,
      RecyclerView recyclerView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.pbWaiting = pbWaiting;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  public abstract void setClickBack(@Nullable OnClickListener clickBack);

  @Nullable
  public OnClickListener getClickBack() {
    return mClickBack;
  }

  public abstract void setClickCancel(@Nullable OnClickListener clickCancel);

  @Nullable
  public OnClickListener getClickCancel() {
    return mClickCancel;
  }

  @NonNull
  public static ActivitySearchServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchServerBinding>inflateInternal(inflater, R.layout.activity_search_server, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchServerBinding>inflateInternal(inflater, R.layout.activity_search_server, null, false, component);
  }

  public static ActivitySearchServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchServerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchServerBinding)bind(component, view, R.layout.activity_search_server);
  }
}