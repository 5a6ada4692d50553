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

public abstract class ActivityAudioRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudioEndCall;

  @NonNull
  public final ImageView ivAudioMute;

  @NonNull
  public final ImageView ivAudioSpeaker;

  @NonNull
  public final TextView quickTipsWhenUseAgoraSdk;

  protected ActivityAudioRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudioEndCall, ImageView ivAudioMute, ImageView ivAudioSpeaker,
      TextView quickTipsWhenUseAgoraSdk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioEndCall = ivAudioEndCall;
    this.ivAudioMute = ivAudioMute;
    this.ivAudioSpeaker = ivAudioSpeaker;
    this.quickTipsWhenUseAgoraSdk = quickTipsWhenUseAgoraSdk;
  }

  @NonNull
  public static ActivityAudioRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ActivityAudioRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioRoomBinding>inflateInternal(inflater, R.layout.activity_audio_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioRoomBinding>inflateInternal(inflater, R.layout.activity_audio_room, null, false, component);
  }

  public static ActivityAudioRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioRoomBinding)bind(component, view, R.layout.activity_audio_room);
  }
}