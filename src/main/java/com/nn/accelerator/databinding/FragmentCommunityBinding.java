package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nn.accelerator.R;
import com.nn.accelerator.widget.ChannelEstablishSlideBar;
import com.nn.common.bean.CommunityState;
import com.nn.common.db.table.CommunityBean;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout establishMainView;

  @NonNull
  public final ImageView establishMoreBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ChannelEstablishSlideBar slideBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected CommunityBean mCommunity;

  @Bindable
  protected CommunityState mJoinState;

  @Bindable
  protected int mShowBack;

  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout establishMainView, ImageView establishMoreBtn, ImageView ivBack,
      ImageView ivIcon, ChannelEstablishSlideBar slideBar, TabLayout tabLayout, TextView tvEnter,
      TextView tvMembers, TextView tvName, TextView tvNumber, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.establishMainView = establishMainView;
    this.establishMoreBtn = establishMoreBtn;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.slideBar = slideBar;
    this.tabLayout = tabLayout;
    this.tvEnter = tvEnter;
    this.tvMembers = tvMembers;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.viewPager = viewPager;
  }

  public abstract void setCommunity(@Nullable CommunityBean community);

  @Nullable
  public CommunityBean getCommunity() {
    return mCommunity;
  }

  public abstract void setJoinState(@Nullable CommunityState joinState);

  @Nullable
  public CommunityState getJoinState() {
    return mJoinState;
  }

  public abstract void setShowBack(int showBack);

  public int getShowBack() {
    return mShowBack;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}