/*
 * Binds the activity_group_chat layout: a chat input panel, a body container, a list, the root
 * ConstraintLayout and an included toolbar layout. The toolbar is exposed as its own nested
 * binding rather than as a single view. The constructor registers that nested binding with this
 * one, so the two rebind together. Callers inflate the layout through an inflate overload, or wrap
 * an inflated view with bind.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.accelerator.widget.im.ChatInputPanel;

public abstract class ActivityGroupChatBinding extends ViewDataBinding {

  @NonNull
  public final ChatInputPanel chatInputPanel;

  @NonNull
  public final LinearLayoutCompat layoutBody;

  /**
   * Holds the included layout's own binding object, not a View; its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutGroupChatToolBarBinding layoutGroupChatToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's root view, which the concrete subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  protected ActivityGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatInputPanel chatInputPanel, LinearLayoutCompat layoutBody,
      LayoutGroupChatToolBarBinding layoutGroupChatToolBar, RecyclerView recyclerView,
      ConstraintLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInputPanel = chatInputPanel;
    this.layoutBody = layoutBody;
    this.layoutGroupChatToolBar = layoutGroupChatToolBar;
    // Makes this binding the container of the included one, so a rebind request from the toolbar
    // binding runs through this binding.
    setContainedBinding(this.layoutGroupChatToolBar);
    this.recyclerView = recyclerView;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, null, false, component);
  }

  public static ActivityGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupChatBinding)bind(component, view, R.layout.activity_group_chat);
  }
}
