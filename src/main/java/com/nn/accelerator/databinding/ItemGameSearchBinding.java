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

public abstract class ItemGameSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGamePic;

  @NonNull
  public final AppCompatImageView ivGamePic;

  @NonNull
  public final AppCompatTextView tvGameName;

  @Bindable
  protected GameShowData mGameShowData;

  protected ItemGameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGamePic, AppCompatImageView ivGamePic, AppCompatTextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGamePic = clGamePic;
    this.ivGamePic = ivGamePic;
    this.tvGameName = tvGameName;
  }

  public abstract void setGameShowData(@Nullable GameShowData gameShowData);

  @Nullable
  public GameShowData getGameShowData() {
    return mGameShowData;
  }

  @NonNull
  public static ItemGameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemGameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameSearchBinding>inflateInternal(inflater, R.layout.item_game_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGameSearchBinding>inflateInternal(inflater, R.layout.item_game_search, null, false, component);
  }

  public static ItemGameSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameSearchBinding)bind(component, view, R.layout.item_game_search);
  }
}