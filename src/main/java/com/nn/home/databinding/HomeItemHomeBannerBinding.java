package com.nn.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.home.R;
import com.youth.banner.Banner;

public abstract class HomeItemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clDomestic;

  @NonNull
  public final ConstraintLayout clOverseas;

  @NonNull
  public final ConstraintLayout clRecommend;

  protected HomeItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, ConstraintLayout clDomestic, ConstraintLayout clOverseas, ConstraintLayout clRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clDomestic = clDomestic;
    this.clOverseas = clOverseas;
    this.clRecommend = clRecommend;
  }

  @NonNull
  public static HomeItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemHomeBannerBinding>inflateInternal(inflater, R.layout.home_item_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemHomeBannerBinding>inflateInternal(inflater, R.layout.home_item_home_banner, null, false, component);
  }

  public static HomeItemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemHomeBannerBinding)bind(component, view, R.layout.home_item_home_banner);
  }
}
