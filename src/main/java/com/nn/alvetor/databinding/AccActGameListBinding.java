/*
 * Declares typed references to the views of the acc_act_game_list layout, plus static factories
 * that either inflate that layout or wrap a view already inflated from it. The overloads without a
 * component pass the data binding default component. Every factory goes through ViewDataBinding,
 * which picks the concrete subclass for the layout id. The constructor is protected, so callers
 * obtain instances only through these factories.
 */
package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nn.common.widget.CustomTabLayout;
import com.nn.alvetor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AccActGameListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives child views the subclass has already located. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected AccActGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, SmartRefreshLayout refreshLayout, CustomTabLayout tabLayout,
      Toolbar toolBar, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AccActGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccActGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; otherwise root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<AccActGameListBinding>inflateInternal(inflater, R.layout.acc_act_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static AccActGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccActGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<AccActGameListBinding>inflateInternal(inflater, R.layout.acc_act_game_list, null, false, component);
  }

  public static AccActGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccActGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating a new one, looking the binding up by this
    // layout's id.
    return (AccActGameListBinding)bind(component, view, R.layout.acc_act_game_list);
  }
}
