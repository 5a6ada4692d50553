package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.bean.ChannelBean;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class FragmentFirstPage4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSpot;

  @NonNull
  public final MarqueeView mv1;

  @NonNull
  public final MarqueeView mv2;

  @NonNull
  public final MarqueeView mv3;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ChannelBean mChannel;

  protected FragmentFirstPage4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivSpot, MarqueeView mv1, MarqueeView mv2, MarqueeView mv3,
      TextView tvOnline, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSpot = ivSpot;
    this.mv1 = mv1;
    this.mv2 = mv2;
    this.mv3 = mv3;
    this.tvOnline = tvOnline;
    this.tvTitle = tvTitle;
  }

  public abstract void setChannel(@Nullable ChannelBean channel);

  @Nullable
  public ChannelBean getChannel() {
    return mChannel;
  }

  @NonNull
  public static FragmentFirstPage4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentFirstPage4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstPage4Binding>inflateInternal(inflater, R.layout.fragment_first_page4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstPage4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstPage4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstPage4Binding>inflateInternal(inflater, R.layout.fragment_first_page4, null, false, component);
  }

  public static FragmentFirstPage4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstPage4Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFirstPage4Binding)bind(component, view, R.layout.fragment_first_page4);
  }
}