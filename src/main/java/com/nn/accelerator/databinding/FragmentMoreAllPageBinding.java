/*
 * Declares the binding for a page holding a RecyclerView and a SideBar, kept in final fields, with
 * no bindable variables. Static factories inflate R.layout.fragment_more_all_page or bind to a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.common.widget.SideBar;

public abstract class FragmentMoreAllPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  /**
   * Stores the two views in the order given, recycler view first; a subclass must pass them in
   * that order.
   */
  protected FragmentMoreAllPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
  }

  @NonNull
  public static FragmentMoreAllPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component as it stands at call time. parent and attachToParent are passed
    // on unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreAllPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreAllPageBinding>inflateInternal(inflater, R.layout.fragment_more_all_page, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMoreAllPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreAllPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<FragmentMoreAllPageBinding>inflateInternal(inflater, R.layout.fragment_more_all_page, null, false, component);
  }

  public static FragmentMoreAllPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreAllPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_more_all_page layout.
    return (FragmentMoreAllPageBinding)bind(component, view, R.layout.fragment_more_all_page);
  }
}
