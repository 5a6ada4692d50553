package com.nn.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.common.databinding.CommonLayoutEmptyViewBinding;
import com.nn.common.db.viewmodel.MessageViewModel;
import com.nn.message.R;
import com.nn.message.widget.CustomSmartRefreshLayout;

public abstract class MessageFragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CommonLayoutEmptyViewBinding layoutEmptyView;

  @NonNull
  public final RecyclerView msgRecycler;

  @NonNull
  public final CustomSmartRefreshLayout srl;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final View vBg;

  @Bindable
  protected MessageViewModel mViewModel;

  protected MessageFragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, CommonLayoutEmptyViewBinding layoutEmptyView, RecyclerView msgRecycler, CustomSmartRefreshLayout srl, Toolbar toolBar, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.layoutEmptyView = layoutEmptyView;
    setContainedBinding(this.layoutEmptyView);
    this.msgRecycler = msgRecycler;
    this.srl = srl;
    this.toolBar = toolBar;
    this.vBg = vBg;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessageFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentMessageBinding>inflateInternal(inflater, R.layout.message_fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentMessageBinding>inflateInternal(inflater, R.layout.message_fragment_message, null, false, component);
  }

  public static MessageFragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageFragmentMessageBinding)bind(component, view, R.layout.message_fragment_message);
  }
}
