package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.accelerator.widget.im.ChatInputPanel;
import com.nn.common.bean.chat.VoiceChannel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityVoiceChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionToggleVoiceChatMembers;

  @NonNull
  public final ChatInputPanel chatInputPanel;

  @NonNull
  public final LinearLayoutCompat layoutBody;

  @NonNull
  public final LayoutVoiceChatToolBarBinding layoutVoiceChatToolBar;

  @NonNull
  public final RecyclerView membersRecyclerView;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvVoiceChatNotice;

  @NonNull
  public final ConstraintLayout viewRoot;

  @Bindable
  protected VoiceChannel mChannel;

  protected ActivityVoiceChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionToggleVoiceChatMembers, ChatInputPanel chatInputPanel,
      LinearLayoutCompat layoutBody, LayoutVoiceChatToolBarBinding layoutVoiceChatToolBar,
      RecyclerView membersRecyclerView, RecyclerView messageRecyclerView,
      SmartRefreshLayout refreshLayout, TextView tvVoiceChatNotice, ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionToggleVoiceChatMembers = actionToggleVoiceChatMembers;
    this.chatInputPanel = chatInputPanel;
    this.layoutBody = layoutBody;
    this.layoutVoiceChatToolBar = layoutVoiceChatToolBar;
    setContainedBinding(this.layoutVoiceChatToolBar);
    this.membersRecyclerView = membersRecyclerView;
    this.messageRecyclerView = messageRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvVoiceChatNotice = tvVoiceChatNotice;
    this.viewRoot = viewRoot;
  }

  public abstract void setChannel(@Nullable VoiceChannel channel);

  @Nullable
  public VoiceChannel getChannel() {
    return mChannel;
  }

  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceChatBinding>inflateInternal(inflater, R.layout.activity_voice_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceChatBinding>inflateInternal(inflater, R.layout.activity_voice_chat, null, false, component);
  }

  public static ActivityVoiceChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceChatBinding)bind(component, view, R.layout.activity_voice_chat);
  }
}