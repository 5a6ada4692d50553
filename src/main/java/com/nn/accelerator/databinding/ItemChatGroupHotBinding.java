/*
 * Gives typed access to the item_chat_group_hot layout and to its one ViewPager. The static
 * methods either inflate the layout or wrap a view tree that already holds it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, always with R.layout.item_chat_group_hot. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nn.accelerator.R;

public abstract class ItemChatGroupHotBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * Keeps the ViewPager that the subclass cast out of its mapped view array; the other three
   * arguments go to ViewDataBinding unchanged.
   */
  protected ItemChatGroupHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemChatGroupHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGroupHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives the inflated view no parent layout parameters, and then attachToRoot
    // cannot attach it anywhere.
    return ViewDataBinding.<ItemChatGroupHotBinding>inflateInternal(inflater, R.layout.item_chat_group_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatGroupHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatGroupHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<ItemChatGroupHotBinding>inflateInternal(inflater, R.layout.item_chat_group_hot, null, false, component);
  }

  public static ItemChatGroupHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatGroupHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_chat_group_hot, because bind is
    // given that layout id.
    return (ItemChatGroupHotBinding)bind(component, view, R.layout.item_chat_group_hot);
  }
}
