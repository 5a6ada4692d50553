/*
 * Holds typed references to the twelve views of the group chat toolbar layout. Static factories
 * either inflate that layout or attach to a copy of it that is already inflated. Each factory
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload hands this layout's id to ViewDataBinding, which builds
 * the concrete binding. The view fields are final and set once by the protected constructor, so a
 * subclass must supply every view when it is created.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.accelerator.widget.ColumnImageView;
import com.nn.common.widget.NiceImageView;

public abstract class LayoutGroupChatToolBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final AppCompatImageView actionMore;

  @NonNull
  public final AppCompatImageView actionShare;

  @NonNull
  public final ColumnImageView civGroupIcons;

  @NonNull
  public final NiceImageView ivGroupIcon;

  @NonNull
  public final AppCompatImageView ivHomeId;

  /**
   * The layout's top ConstraintLayout; the concrete subclass passes the same view that becomes the
   * binding root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvGroupGame;

  @NonNull
  public final AppCompatTextView tvGroupId;

  @NonNull
  public final AppCompatTextView tvGroupMemberCount;

  @NonNull
  public final AppCompatTextView tvGroupOnlineMembersCount;

  @NonNull
  public final AppCompatTextView tvGroupTag;

  /**
   * The local field count tells the base class how many observable fields to track; the concrete
   * subclass passes zero.
   */
  protected LayoutGroupChatToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionBack, AppCompatImageView actionMore, AppCompatImageView actionShare,
      ColumnImageView civGroupIcons, NiceImageView ivGroupIcon, AppCompatImageView ivHomeId,
      ConstraintLayout root, AppCompatTextView tvGroupGame, AppCompatTextView tvGroupId,
      AppCompatTextView tvGroupMemberCount, AppCompatTextView tvGroupOnlineMembersCount,
      AppCompatTextView tvGroupTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.actionMore = actionMore;
    this.actionShare = actionShare;
    this.civGroupIcons = civGroupIcons;
    this.ivGroupIcon = ivGroupIcon;
    this.ivHomeId = ivHomeId;
    this.root = root;
    this.tvGroupGame = tvGroupGame;
    this.tvGroupId = tvGroupId;
    this.tvGroupMemberCount = tvGroupMemberCount;
    this.tvGroupOnlineMembersCount = tvGroupOnlineMembersCount;
    this.tvGroupTag = tvGroupTag;
  }

  @NonNull
  public static LayoutGroupChatToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutGroupChatToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutGroupChatToolBarBinding>inflateInternal(inflater, R.layout.layout_group_chat_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGroupChatToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutGroupChatToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root stays detached and its layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<LayoutGroupChatToolBarBinding>inflateInternal(inflater, R.layout.layout_group_chat_tool_bar, null, false, component);
  }

  @NonNull
  public static LayoutGroupChatToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutGroupChatToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that already holds this layout; the result of the shared base-class bind is cast
    // to this type.
    return (LayoutGroupChatToolBarBinding)bind(component, view, R.layout.layout_group_chat_tool_bar);
  }
}
