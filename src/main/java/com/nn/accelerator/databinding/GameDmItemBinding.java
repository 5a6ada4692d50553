package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.alvetor.accui.widgets.CustomGameDMButton;
import com.nn.common.bean.GameShowData;

public abstract class GameDmItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomGameDMButton gameDmBtnRight;

  @NonNull
  public final AppCompatCheckBox gameDmCb;

  @NonNull
  public final AppCompatImageView gameDmIvGamePic;

  @NonNull
  public final AppCompatTextView gameDmTvGameName;

  @NonNull
  public final AppCompatTextView gameDmTvSummary;

  @Bindable
  protected GameShowData mGame;

  @Bindable
  protected boolean mIsDeleteMode;

  protected GameDmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomGameDMButton gameDmBtnRight, AppCompatCheckBox gameDmCb,
      AppCompatImageView gameDmIvGamePic, AppCompatTextView gameDmTvGameName,
      AppCompatTextView gameDmTvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameDmBtnRight = gameDmBtnRight;
    this.gameDmCb = gameDmCb;
    this.gameDmIvGamePic = gameDmIvGamePic;
    this.gameDmTvGameName = gameDmTvGameName;
    this.gameDmTvSummary = gameDmTvSummary;
  }

  public abstract void setGame(@Nullable GameShowData game);

  @Nullable
  public GameShowData getGame() {
    return mGame;
  }

  public abstract void setIsDeleteMode(boolean isDeleteMode);

  public boolean getIsDeleteMode() {
    return mIsDeleteMode;
  }

  @NonNull
  public static GameDmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static GameDmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameDmItemBinding>inflateInternal(inflater, R.layout.game_dm_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameDmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDmItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GameDmItemBinding>inflateInternal(inflater, R.layout.game_dm_item, null, false, component);
  }

  public static GameDmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDmItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameDmItemBinding)bind(component, view, R.layout.game_dm_item);
  }
}