/*
 * Holds typed references to six views of the fragment_chat_friend layout: a search row with its
 * edit text and cancel text, a refresh layout, and two recycler views for friends and for search
 * results. The static inflate methods inflate that layout and return its binding, and bind wraps a
 * view that already holds it. Overloads without a component pass DataBindingUtil's default one.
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

public abstract class FragmentChatFriendBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvFriendSearchResult;

  @NonNull
  public final SmartRefreshLayout srfFriend;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Stores the views resolved by the subclass; _localFieldCount goes to the base class unchanged.
   */
  protected FragmentChatFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, LinearLayout llSearch, RecyclerView rvFriend,
      RecyclerView rvFriendSearchResult, SmartRefreshLayout srfFriend, TextView tvSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rvFriend = rvFriend;
    this.rvFriendSearchResult = rvFriendSearchResult;
    this.srfFriend = srfFriend;
    this.tvSearchCancel = tvSearchCancel;
  }

  @NonNull
  public static FragmentChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so each inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes the inflated views match the fields declared in this class.
    return ViewDataBinding.<FragmentChatFriendBinding>inflateInternal(inflater, R.layout.fragment_chat_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, without layout params from
    // a parent.
    return ViewDataBinding.<FragmentChatFriendBinding>inflateInternal(inflater, R.layout.fragment_chat_friend, null, false, component);
  }

  public static FragmentChatFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding for this layout id; the cast holds when the view was
    // inflated from fragment_chat_friend.
    return (FragmentChatFriendBinding)bind(component, view, R.layout.fragment_chat_friend);
  }
}
