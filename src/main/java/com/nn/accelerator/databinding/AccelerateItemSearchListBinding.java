/*
 * Exposes the game list item's three views plus one bindable GameShowData for the
 * accelerate_item_search_list layout. setData is abstract; the subclass in this package stores the
 * value in mData, marks it dirty and schedules a rebind. After that, executeBindings fills the
 * image and server text from it. getData returns the stored object. inflate and bind create or
 * wrap the view tree, using the default binding component when none is given.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.bean.GameShowData;

@SuppressWarnings("unchecked")
public abstract class AccelerateItemSearchListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivGamePic;

  @NonNull
  public final AppCompatTextView serverAddress;

  @NonNull
  public final AppCompatTextView tvGameName;

  /**
   * Last value passed to setData; it may be null, in which case the views get a null thumbnail and
   * address.
   */
  @Bindable
  protected GameShowData mData;

  /**
   * View parameters arrive in slot order from the subclass: ivGamePic 1, serverAddress 2,
   * tvGameName 3.
   */
  protected AccelerateItemSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivGamePic, AppCompatTextView serverAddress,
      AppCompatTextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGamePic = ivGamePic;
    this.serverAddress = serverAddress;
    this.tvGameName = tvGameName;
  }

  public abstract void setData(@Nullable GameShowData data);

  @Nullable
  public GameShowData getData() {
    return mData;
  }

  @NonNull
  public static AccelerateItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccelerateItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Cast to this type from the binding created for the layout id.
    return (AccelerateItemSearchListBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.accelerate_item_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static AccelerateItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccelerateItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached, for callers that attach the row themselves.
    return (AccelerateItemSearchListBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.accelerate_item_search_list, null, false, component);
  }

  public static AccelerateItemSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccelerateItemSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccelerateItemSearchListBinding)bind(component, view, R.layout.accelerate_item_search_list);
  }
}
