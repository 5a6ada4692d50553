package com.nn.t.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nn.t.home.R;

public abstract class TActivityRankingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 vp2;

  protected TActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabs, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.vp2 = vp2;
  }

  @NonNull
  public static TActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TActivityRankingBinding>inflateInternal(inflater, R.layout.t_activity_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static TActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TActivityRankingBinding>inflateInternal(inflater, R.layout.t_activity_ranking, null, false, component);
  }

  public static TActivityRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (TActivityRankingBinding)bind(component, view, R.layout.t_activity_ranking);
  }
}
