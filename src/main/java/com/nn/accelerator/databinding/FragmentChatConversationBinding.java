/*
 * Holds typed references to six views of the fragment_chat_conversation layout: a search row with
 * its edit text and cancel text, a refresh layout, and two recycler views, one for conversations
 * and one for search results. The static inflate methods build that layout and return its binding,
 * and bind wraps a view that already holds it. Each overload without a component supplies
 * DataBindingUtil's default one.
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

public abstract class FragmentChatConversationBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvMessageConversation;

  @NonNull
  public final RecyclerView rvMessageConversationSearchResult;

  @NonNull
  public final SmartRefreshLayout srfConversation;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Keeps the views resolved by the subclass; _localFieldCount goes to the base class unchanged.
   */
  protected FragmentChatConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSearch, LinearLayout llSearch,
      RecyclerView rvMessageConversation, RecyclerView rvMessageConversationSearchResult,
      SmartRefreshLayout srfConversation, TextView tvSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rvMessageConversation = rvMessageConversation;
    this.rvMessageConversationSearchResult = rvMessageConversationSearchResult;
    this.srfConversation = srfConversation;
    this.tvSearchCancel = tvSearchCancel;
  }

  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both three-argument forms inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through the base class with this fixed layout id makes the returned binding match
    // the fields declared here.
    return ViewDataBinding.<FragmentChatConversationBinding>inflateInternal(inflater, R.layout.fragment_chat_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root is returned detached, without parent
    // layout params.
    return ViewDataBinding.<FragmentChatConversationBinding>inflateInternal(inflater, R.layout.fragment_chat_conversation, null, false, component);
  }

  public static FragmentChatConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class builds the binding for the given layout id; the cast holds when the view came
    // from fragment_chat_conversation.
    return (FragmentChatConversationBinding)bind(component, view, R.layout.fragment_chat_conversation);
  }
}
