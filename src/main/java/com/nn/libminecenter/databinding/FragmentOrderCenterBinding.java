/*
 * Exposes the order-center layout's calendar icon, tab strip and pager as typed fields, and keeps
 * the nullable hasFilters value that decides the icon. The static inflate and bind overloads each
 * end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_order_center. A concrete
 * subclass supplies setHasFilters and the refresh logic, and getHasFilters reads back the value it
 * stored.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nn.libminecenter.R;

public abstract class FragmentOrderCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Starts null, so getHasFilters returns null until setHasFilters runs.
   */
  @Bindable
  protected Boolean mHasFilters;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentOrderCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCalendar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalendar = ivCalendar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setHasFilters(@Nullable Boolean hasFilters);

  @Nullable
  public Boolean getHasFilters() {
    return mHasFilters;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated view is added to
   * root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCenterBinding>inflateInternal(inflater, R.layout.fragment_order_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderCenterBinding>inflateInternal(inflater, R.layout.fragment_order_center, null, false, component);
  }

  /**
   * The two-argument form casts its result, so the view must come from fragment_order_center.
   */
  public static FragmentOrderCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderCenterBinding)bind(component, view, R.layout.fragment_order_center);
  }
}
