/*
 * Declares the typed view handle for the item_recommend_channel layout. Its public fields point at
 * one image view, two text views and three MarqueeView widgets. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id,
 * and the concrete subclass for that layout then locates the views. The layout declares no binding
 * variables, so callers fill these views directly.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.sunfusheng.marqueeview.MarqueeView;

public abstract class ItemRecommendChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragCommunityGameOnline;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MarqueeView mv1;

  @NonNull
  public final MarqueeView mv2;

  @NonNull
  public final MarqueeView mv3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable fields the base class tracks and is passed through unchanged.
   */
  protected ItemRecommendChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragCommunityGameOnline, ImageView ivIcon, MarqueeView mv1, MarqueeView mv2,
      MarqueeView mv3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragCommunityGameOnline = fragCommunityGameOnline;
    this.ivIcon = ivIcon;
    this.mv1 = mv1;
    this.mv2 = mv2;
    this.mv3 = mv3;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one was registered
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ItemRecommendChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and root may be null.
    return ViewDataBinding.<ItemRecommendChannelBinding>inflateInternal(inflater, R.layout.item_recommend_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendChannelBinding>inflateInternal(inflater, R.layout.item_recommend_channel, null, false, component);
  }

  /**
   * view must be the root view of an inflated item_recommend_channel layout.
   */
  public static ItemRecommendChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this type.
    return (ItemRecommendChannelBinding)bind(component, view, R.layout.item_recommend_channel);
  }
}
