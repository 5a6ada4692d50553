/*
 * Holds two bindable values for the item_common_block_chief layout, a text string and an image
 * resource id, and exposes no view fields. The setters are abstract, and the getters return the
 * stored values. Every inflate overload ends in inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, always with R.layout.item_common_block_chief. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class ItemCommonBlockChiefBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setText and returned by getText as is; null until set.
   */
  @Bindable
  protected String mText;
  /**
   * Boxed, so it can be null when no image id has been set.
   */
  @Bindable
  protected Integer mImgResId;

  /**
   * Receives no views, so the subclass resolves whatever it updates itself; callers reach the
   * layout through getRoot.
   */
  protected ItemCommonBlockChiefBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass decides how the new text reaches the layout.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * The value is meant to be a resource id, but nothing in this class checks it.
   */
  public abstract void setImgResId(@Nullable Integer imgResId);

  @Nullable
  public Integer getImgResId() {
    return mImgResId;
  }

  @NonNull
  public static ItemCommonBlockChiefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonBlockChiefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single path for the inflate overloads, always inflating item_common_block_chief.
    return androidx.databinding.ViewDataBinding.<ItemCommonBlockChiefBinding>inflateInternal(inflater, R.layout.item_common_block_chief, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonBlockChiefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonBlockChiefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the caller must add the returned root to a parent.
    return androidx.databinding.ViewDataBinding.<ItemCommonBlockChiefBinding>inflateInternal(inflater, R.layout.item_common_block_chief, null, false, component);
  }

  public static ItemCommonBlockChiefBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonBlockChiefBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view tree inflated from item_common_block_chief.
    return (ItemCommonBlockChiefBinding)bind(component, view, R.layout.item_common_block_chief);
  }
}
