package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.bean.GameShowData;

public abstract class ItemGamesAll3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGamePic;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvGameName;

  @Bindable
  protected GameShowData mGameShowData;

  @Bindable
  protected boolean mIsSelected;

  protected ItemGamesAll3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGamePic, ConstraintLayout root, AppCompatTextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGamePic = ivGamePic;
    this.root = root;
    this.tvGameName = tvGameName;
  }

  public abstract void setGameShowData(@Nullable GameShowData gameShowData);

  @Nullable
  public GameShowData getGameShowData() {
    return mGameShowData;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemGamesAll3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemGamesAll3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGamesAll3Binding>inflateInternal(inflater, R.layout.item_games_all3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGamesAll3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGamesAll3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGamesAll3Binding>inflateInternal(inflater, R.layout.item_games_all3, null, false, component);
  }

  public static ItemGamesAll3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGamesAll3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGamesAll3Binding)bind(component, view, R.layout.item_games_all3);
  }
}