/*
 * Binds the activity_group_chat_admin layout to two typed fields, a list and a toolbar. Callers
 * inflate the layout through an inflate overload, or wrap an inflated view with bind. Each route
 * reaches the ViewDataBinding helpers, which pick the concrete subclass for the layout id and pass
 * the found views into the protected constructor.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;

public abstract class ActivityGroupChatAdminBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The concrete subclass supplies both views, cast from its bindings array, in the order declared
   * here.
   */
  protected ActivityGroupChatAdminBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatAdminBinding>inflateInternal(inflater, R.layout.activity_group_chat_admin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityGroupChatAdminBinding>inflateInternal(inflater, R.layout.activity_group_chat_admin, null, false, component);
  }

  public static ActivityGroupChatAdminBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument bind, which looks up the view's binding
    // by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatAdminBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupChatAdminBinding)bind(component, view, R.layout.activity_group_chat_admin);
  }
}
