/*
 * Exposes the views of the item_game_list layout, including the label and matched-icon image
 * views, and holds two bindable values, a selection flag and a GameShowData. Getters return the
 * stored fields while the setters are abstract, so a subclass controls how changes reach the
 * views. The static inflate and bind methods pass the layout id to ViewDataBinding and substitute
 * DataBindingUtil's default component when none is supplied.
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

public abstract class ItemGameListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGamePic;

  @NonNull
  public final AppCompatImageView ivGameLabel;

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
   * A primitive, so getIsSelected returns false until a setter stores true.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Returned by getGameShowData; it stays null until the subclass setter stores a value.
   */
  @Bindable
  protected com.nn.common.bean.GameShowData mGameShowData;

  /**
   * The seven views are stored in argument order; a subclass must cast each one from its matching
   * mapped slot.
   */
  protected ItemGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGamePic, AppCompatImageView ivGameLabel,
      AppCompatImageView ivGameMatched, AppCompatImageView ivGamePic, RelativeLayout root,
      AppCompatTextView serverAddress, AppCompatTextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGamePic = clGamePic;
    this.ivGameLabel = ivGameLabel;
    this.ivGameMatched = ivGameMatched;
    this.ivGamePic = ivGamePic;
    this.root = root;
    this.serverAddress = serverAddress;
    this.tvGameName = tvGameName;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setGameShowData(@Nullable com.nn.common.bean.GameShowData gameShowData);

  @Nullable
  public com.nn.common.bean.GameShowData getGameShowData() {
    return mGameShowData;
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameListBinding>inflateInternal(inflater, R.layout.item_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is neither attached nor given container layout parameters.
    return ViewDataBinding.<ItemGameListBinding>inflateInternal(inflater, R.layout.item_game_list, null, false, component);
  }

  public static ItemGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_game_list layout.
    return (ItemGameListBinding)bind(component, view, R.layout.item_game_list);
  }
}
