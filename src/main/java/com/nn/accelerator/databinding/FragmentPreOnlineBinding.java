package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.base.widget.ClearEditText;

public abstract class FragmentPreOnlineBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReportGame;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView gameSearchRecyclerView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected OnClickListener mClickCancel;

  @Bindable
  protected boolean mIsSearch;

  @Bindable
  protected OnClickListener mClickReport;

  protected FragmentPreOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReportGame, ClearEditText etSearch, RecyclerView gameSearchRecyclerView,
      LinearLayout llSearch, RecyclerView recyclerView, LinearLayout searchLayout,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReportGame = btnReportGame;
    this.etSearch = etSearch;
    this.gameSearchRecyclerView = gameSearchRecyclerView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.tvCancel = tvCancel;
  }

  public abstract void setClickCancel(@Nullable OnClickListener clickCancel);

  @Nullable
  public OnClickListener getClickCancel() {
    return mClickCancel;
  }

  public abstract void setIsSearch(boolean isSearch);

  public boolean getIsSearch() {
    return mIsSearch;
  }

  public abstract void setClickReport(@Nullable OnClickListener clickReport);

  @Nullable
  public OnClickListener getClickReport() {
    return mClickReport;
  }

  @NonNull
  public static FragmentPreOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentPreOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreOnlineBinding>inflateInternal(inflater, R.layout.fragment_pre_online, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreOnlineBinding>inflateInternal(inflater, R.layout.fragment_pre_online, null, false, component);
  }

  public static FragmentPreOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreOnlineBinding)bind(component, view, R.layout.fragment_pre_online);
  }
}