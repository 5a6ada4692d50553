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

public abstract class ItemGameListCivilBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGamePic;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView serverAddress;

  @NonNull
  public final AppCompatTextView tvGameName;

  @Bindable
  protected GameShowData mGameShowData;

  @Bindable
  protected boolean mIsSelected;

  protected ItemGameListCivilBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGamePic, ConstraintLayout root, AppCompatTextView serverAddress,
      AppCompatTextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGamePic = ivGamePic;
    this.root = root;
    this.serverAddress = serverAddress;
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
  public static ItemGameListCivilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemGameListCivilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameListCivilBinding>inflateInternal(inflater, R.layout.item_game_list_civil, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameListCivilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListCivilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGameListCivilBinding>inflateInternal(inflater, R.layout.item_game_list_civil, null, false, component);
  }

  public static ItemGameListCivilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameListCivilBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameListCivilBinding)bind(component, view, R.layout.item_game_list_civil);
  }
}