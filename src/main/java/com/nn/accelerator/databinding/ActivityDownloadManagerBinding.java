package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.common.databinding.CommonLayoutEmptyViewBinding;

public abstract class ActivityDownloadManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actDmDelBox;

  @NonNull
  public final TextView actDmDelBtn;

  @NonNull
  public final RecyclerView dmRecyclerView;

  @NonNull
  public final TextView dmTvRight;

  @NonNull
  public final CommonLayoutEmptyViewBinding emptyLayout;

  @NonNull
  public final Toolbar toolBar;

  protected ActivityDownloadManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actDmDelBox, TextView actDmDelBtn, RecyclerView dmRecyclerView,
      TextView dmTvRight, CommonLayoutEmptyViewBinding emptyLayout, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actDmDelBox = actDmDelBox;
    this.actDmDelBtn = actDmDelBtn;
    this.dmRecyclerView = dmRecyclerView;
    this.dmTvRight = dmTvRight;
    this.emptyLayout = emptyLayout;
    setContainedBinding(this.emptyLayout);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadManagerBinding>inflateInternal(inflater, R.layout.activity_download_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadManagerBinding>inflateInternal(inflater, R.layout.activity_download_manager, null, false, component);
  }

  public static ActivityDownloadManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDownloadManagerBinding)bind(component, view, R.layout.activity_download_manager);
  }
}