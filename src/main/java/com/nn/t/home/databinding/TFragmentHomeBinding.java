package com.nn.t.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.common.indicator.RectIndicator;
import com.nn.t.home.R;
import com.youth.banner.Banner;

public abstract class TFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RectIndicator indicator;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvHotGame;

  @NonNull
  public final RecyclerView rvNewestGame;

  @NonNull
  public final TextView tvHotEmpty;

  @NonNull
  public final TextView tvNewestEmpty;

  protected TFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, RectIndicator indicator, ImageView ivRanking, LinearLayout llSearch, RecyclerView rvHotGame, RecyclerView rvNewestGame, TextView tvHotEmpty, TextView tvNewestEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
    this.ivRanking = ivRanking;
    this.llSearch = llSearch;
    this.rvHotGame = rvHotGame;
    this.rvNewestGame = rvNewestGame;
    this.tvHotEmpty = tvHotEmpty;
    this.tvNewestEmpty = tvNewestEmpty;
  }

  @NonNull
  public static TFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TFragmentHomeBinding>inflateInternal(inflater, R.layout.t_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static TFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TFragmentHomeBinding>inflateInternal(inflater, R.layout.t_fragment_home, null, false, component);
  }

  public static TFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (TFragmentHomeBinding)bind(component, view, R.layout.t_fragment_home);
  }
}
