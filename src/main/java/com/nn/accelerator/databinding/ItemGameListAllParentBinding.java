/*
 * Exposes the RecyclerView, root LinearLayout and title TextView of the item_game_list_all_parent
 * layout, and holds two bindable values, a title string and a GameShowData. Getters return the
 * stored fields and the setters are abstract, left to a subclass. The static inflate and bind
 * methods hand the layout id to ViewDataBinding and use DataBindingUtil's default component when
 * none is passed.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;

public abstract class ItemGameListAllParentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * Title string returned by getText; it stays null until the subclass setter stores one.
   */
  @Bindable
  protected String mText;

  /**
   * Returned by getGameShowData; it stays null until set.
   */
  @Bindable
  protected com.nn.common.bean.GameShowData mGameShowData;

  /**
   * The three views are stored in argument order, so a subclass must pass them cast from the
   * matching mapped slots.
   */
  protected ItemGameListAllParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LinearLayout root, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setGameShowData(@Nullable com.nn.common.bean.GameShowData gameShowData);

  @Nullable
  public com.nn.common.bean.GameShowData getGameShowData() {
    return mGameShowData;
  }

  @NonNull
  public static ItemGameListAllParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListAllParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameListAllParentBinding>inflateInternal(inflater, R.layout.item_game_list_all_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameListAllParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListAllParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is neither attached nor given container layout parameters.
    return ViewDataBinding.<ItemGameListAllParentBinding>inflateInternal(inflater, R.layout.item_game_list_all_parent, null, false, component);
  }

  public static ItemGameListAllParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameListAllParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated item_game_list_all_parent layout.
    return (ItemGameListAllParentBinding)bind(component, view, R.layout.item_game_list_all_parent);
  }
}
