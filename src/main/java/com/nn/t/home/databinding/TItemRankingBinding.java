package com.nn.t.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.nn.common.bean.GameShowData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.t.home.R;

public abstract class TItemRankingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAccelerate;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvAccelerate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @Bindable
  protected GameShowData mData;

  @Bindable
  protected Integer mPosition;

  protected TItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAccelerate, ImageView ivIcon, ImageView ivRank, TextView tvAccelerate, TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAccelerate = flAccelerate;
    this.ivIcon = ivIcon;
    this.ivRank = ivRank;
    this.tvAccelerate = tvAccelerate;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  public abstract void setData(@Nullable GameShowData data);

  @Nullable
  public GameShowData getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static TItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TItemRankingBinding>inflateInternal(inflater, R.layout.t_item_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static TItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TItemRankingBinding>inflateInternal(inflater, R.layout.t_item_ranking, null, false, component);
  }

  public static TItemRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (TItemRankingBinding)bind(component, view, R.layout.t_item_ranking);
  }
}
