/*
 * Exposes the views of the item_game_list_2 layout as final fields and holds one bindable
 * GameShowData value for a list item. Callers get an instance through the static inflate or bind
 * methods. Each of these passes the layout id to ViewDataBinding and uses DataBindingUtil's
 * default component when none is given. The setter is abstract, so a subclass decides how a new
 * value marks the binding dirty and reaches the views.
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
import com.nn.common.bean.GameShowData;

public abstract class ItemGameList2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGamePic;

  @NonNull
  public final AppCompatImageView ivGameHot;

  @NonNull
  public final AppCompatImageView ivGamePic;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView serverAddress;

  @NonNull
  public final AppCompatTextView tvGameName;

  /**
   * Read by getGameShowData and written only by the subclass setter, so reading it before any set
   * returns null.
   */
  @Bindable
  protected GameShowData mGameShowData;

  /**
   * The view arguments arrive in this fixed order and are stored as given; _localFieldCount is
   * forwarded unchanged to the base class.
   */
  protected ItemGameList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGamePic, AppCompatImageView ivGameHot, AppCompatImageView ivGamePic,
      RelativeLayout root, AppCompatTextView serverAddress, AppCompatTextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGamePic = clGamePic;
    this.ivGameHot = ivGameHot;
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

  @NonNull
  public static ItemGameList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameList2Binding>inflateInternal(inflater, R.layout.item_game_list_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemGameList2Binding>inflateInternal(inflater, R.layout.item_game_list_2, null, false, component);
  }

  public static ItemGameList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameList2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_game_list_2 layout.
    return (ItemGameList2Binding)bind(component, view, R.layout.item_game_list_2);
  }
}
