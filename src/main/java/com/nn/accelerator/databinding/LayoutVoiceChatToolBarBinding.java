/*
 * Holds typed references to fifteen views of the voice chat toolbar layout, plus one bindable
 * VoiceChannel variable that decides what several of those views show. The concrete subclass
 * implements setChannel to store the channel in mChannel and schedule a rebind; getChannel reads
 * that field back. Overloads without a component use DataBindingUtil's default component and
 * forward to the overload that passes this layout's id to ViewDataBinding.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.bean.chat.VoiceChannel;
import com.nn.common.widget.NiceImageView;

public abstract class LayoutVoiceChatToolBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionJoin;

  @NonNull
  public final AppCompatImageView actionQuit;

  @NonNull
  public final AppCompatImageView actionScale;

  @NonNull
  public final AppCompatImageView actionShare;

  @NonNull
  public final ConstraintLayout actionVoiceChannelSetting;

  @NonNull
  public final FrameLayout flChannelLogo;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivChannelEdit;

  @NonNull
  public final NiceImageView ivChannelGameTag;

  @NonNull
  public final AppCompatImageView ivChannelId;

  @NonNull
  public final AppCompatTextView tvChannelGameName;

  @NonNull
  public final AppCompatTextView tvChannelId;

  @NonNull
  public final AppCompatTextView tvChannelName;

  @NonNull
  public final AppCompatTextView tvChannelOnlineMembersCount;

  @NonNull
  public final AppCompatTextView tvChannelTotalMembersCount;

  /**
   * Written only through the subclass's setChannel and read when bindings run; null until a
   * channel is set.
   */
  @Bindable
  protected VoiceChannel mChannel;

  /**
   * Each view argument is stored once in its final field; the subclass passes zero as the local
   * field count because it tracks no observable fields.
   */
  protected LayoutVoiceChatToolBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionJoin, AppCompatImageView actionQuit,
      AppCompatImageView actionScale, AppCompatImageView actionShare,
      ConstraintLayout actionVoiceChannelSetting, FrameLayout flChannelLogo, NiceImageView ivAvatar,
      AppCompatImageView ivChannelEdit, NiceImageView ivChannelGameTag,
      AppCompatImageView ivChannelId, AppCompatTextView tvChannelGameName,
      AppCompatTextView tvChannelId, AppCompatTextView tvChannelName,
      AppCompatTextView tvChannelOnlineMembersCount, AppCompatTextView tvChannelTotalMembersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionJoin = actionJoin;
    this.actionQuit = actionQuit;
    this.actionScale = actionScale;
    this.actionShare = actionShare;
    this.actionVoiceChannelSetting = actionVoiceChannelSetting;
    this.flChannelLogo = flChannelLogo;
    this.ivAvatar = ivAvatar;
    this.ivChannelEdit = ivChannelEdit;
    this.ivChannelGameTag = ivChannelGameTag;
    this.ivChannelId = ivChannelId;
    this.tvChannelGameName = tvChannelGameName;
    this.tvChannelId = tvChannelId;
    this.tvChannelName = tvChannelName;
    this.tvChannelOnlineMembersCount = tvChannelOnlineMembersCount;
    this.tvChannelTotalMembersCount = tvChannelTotalMembersCount;
  }

  /**
   * Implementations must store the channel and schedule a rebind so the channel's name, id, images
   * and online count reach the views.
   */
  public abstract void setChannel(@Nullable VoiceChannel channel);

  @Nullable
  public VoiceChannel getChannel() {
    return mChannel;
  }

  @NonNull
  public static LayoutVoiceChatToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; see the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutVoiceChatToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutVoiceChatToolBarBinding>inflateInternal(inflater, R.layout.layout_voice_chat_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceChatToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutVoiceChatToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the layout's root stays detached.
    return ViewDataBinding.<LayoutVoiceChatToolBarBinding>inflateInternal(inflater, R.layout.layout_voice_chat_tool_bar, null, false, component);
  }

  @NonNull
  public static LayoutVoiceChatToolBarBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutVoiceChatToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for this layout id, and the result is cast to this
    // type.
    return (LayoutVoiceChatToolBarBinding)bind(component, view, R.layout.layout_voice_chat_tool_bar);
  }
}
