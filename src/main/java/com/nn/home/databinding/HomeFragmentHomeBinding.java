package com.nn.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.home.R;
import com.nn.home.widget.CustomSmartRefreshLayout;

public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final CustomSmartRefreshLayout srl;

  @NonNull
  public final Toolbar toolBar;

  protected HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView homeRecycler, ImageView ivDown, LinearLayout llSearch, CustomSmartRefreshLayout srl, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecycler = homeRecycler;
    this.ivDown = ivDown;
    this.llSearch = llSearch;
    this.srl = srl;
    this.toolBar = toolBar;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, null, false, component);
  }

  public static HomeFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentHomeBinding)bind(component, view, R.layout.home_fragment_home);
  }
}
