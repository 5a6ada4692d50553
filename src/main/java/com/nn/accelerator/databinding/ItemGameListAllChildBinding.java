/*
 * Exposes the views of the item_game_list_all_child layout and holds two bindable values, a click
 * listener and a GameShowData. Each value has a getter here and an abstract setter that a subclass
 * implements. The static inflate and bind methods pass the layout id to ViewDataBinding and fall
 * back to DataBindingUtil's default component when none is given.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class ItemGameListAllChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGamePic;

  @NonNull
  public final AppCompatImageView ivGameMatched;

  @NonNull
  public final AppCompatImageView ivGamePic;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView serverAddress;

  @NonNull
  public final AppCompatTextView tvGameName;

  /**
   * Returned by getClickListener; it stays null until the subclass setter stores a value.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Returned by getGameShowData; it stays null until the subclass setter stores a value.
   */
  @Bindable
  protected com.nn.common.bean.GameShowData mGameShowData;

  /**
   * Views are stored in argument order; a subclass must pass each one cast from the matching slot
   * of its mapped layout.
   */
  protected ItemGameListAllChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGamePic, AppCompatImageView ivGameMatched,
      AppCompatImageView ivGamePic, RelativeLayout root, AppCompatTextView serverAddress,
      AppCompatTextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGamePic = clGamePic;
    this.ivGameMatched = ivGameMatched;
    this.ivGamePic = ivGamePic;
    this.root = root;
    this.serverAddress = serverAddress;
    this.tvGameName = tvGameName;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setGameShowData(@Nullable com.nn.common.bean.GameShowData gameShowData);

  @Nullable
  public com.nn.common.bean.GameShowData getGameShowData() {
    return mGameShowData;
  }

  @NonNull
  public static ItemGameListAllChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListAllChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameListAllChildBinding>inflateInternal(inflater, R.layout.item_game_list_all_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameListAllChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListAllChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is neither attached nor given container layout parameters.
    return ViewDataBinding.<ItemGameListAllChildBinding>inflateInternal(inflater, R.layout.item_game_list_all_child, null, false, component);
  }

  public static ItemGameListAllChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameListAllChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_game_list_all_child layout.
    return (ItemGameListAllChildBinding)bind(component, view, R.layout.item_game_list_all_child);
  }
}
