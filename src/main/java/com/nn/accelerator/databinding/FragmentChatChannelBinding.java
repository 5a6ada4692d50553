/*
 * Holds typed references to six views of the fragment_chat_channel layout: a search row with its
 * edit text and cancel text, a refresh layout, and two recycler views for channels and for search
 * results. The static inflate methods create the layout and return its binding, and bind wraps a
 * view that already holds that layout. Overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.base.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChatChannelBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvVoiceChannel;

  @NonNull
  public final RecyclerView rvVoiceChannelSearchResult;

  @NonNull
  public final SmartRefreshLayout srfChannel;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Stores the views that the subclass resolved from its slot array; _localFieldCount goes to the
   * base class unchanged.
   */
  protected FragmentChatChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, LinearLayout llSearch, RecyclerView rvVoiceChannel,
      RecyclerView rvVoiceChannelSearchResult, SmartRefreshLayout srfChannel,
      TextView tvSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rvVoiceChannel = rvVoiceChannel;
    this.rvVoiceChannelSearchResult = rvVoiceChannelSearchResult;
    this.srfChannel = srfChannel;
    this.tvSearchCancel = tvSearchCancel;
  }

  @NonNull
  public static FragmentChatChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil also applies to this
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result matches the fields declared
    // here.
    return ViewDataBinding.<FragmentChatChannelBinding>inflateInternal(inflater, R.layout.fragment_chat_channel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<FragmentChatChannelBinding>inflateInternal(inflater, R.layout.fragment_chat_channel, null, false, component);
  }

  public static FragmentChatChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, and the cast holds when the view
    // was inflated from fragment_chat_channel.
    return (FragmentChatChannelBinding)bind(component, view, R.layout.fragment_chat_channel);
  }
}
