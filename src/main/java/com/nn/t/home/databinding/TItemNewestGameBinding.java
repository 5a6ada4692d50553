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

public abstract class TItemNewestGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAccelerate;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAccelerate;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected GameShowData mData;

  protected TItemNewestGameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAccelerate, ImageView ivIcon, TextView tvAccelerate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAccelerate = flAccelerate;
    this.ivIcon = ivIcon;
    this.tvAccelerate = tvAccelerate;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable GameShowData data);

  @Nullable
  public GameShowData getData() {
    return mData;
  }

  @NonNull
  public static TItemNewestGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TItemNewestGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TItemNewestGameBinding>inflateInternal(inflater, R.layout.t_item_newest_game, root, attachToRoot, component);
  }

  @NonNull
  public static TItemNewestGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TItemNewestGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TItemNewestGameBinding>inflateInternal(inflater, R.layout.t_item_newest_game, null, false, component);
  }

  public static TItemNewestGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TItemNewestGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (TItemNewestGameBinding)bind(component, view, R.layout.t_item_newest_game);
  }
}
