/*
 * Binds the activity_friend_share layout to typed view fields: a search box with its containing
 * row, a list and a toolbar. A caller gets an instance by inflating the layout through one of the
 * inflate overloads, or by wrapping a view that is already inflated through bind. Every inflate
 * overload ends in inflateInternal, which picks the concrete subclass for this layout id and
 * passes the located views into the protected constructor. The view fields are final and do not
 * change for the life of the binding.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.base.widget.ClearEditText;

public abstract class ActivityFriendShareBinding extends ViewDataBinding {

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The subclass looks these views up in the inflated tree and casts them from its bindings array
   * before passing them here, in the order this constructor declares.
   */
  protected ActivityFriendShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, LinearLayout llSearch, RecyclerView recyclerView,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityFriendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendShareBinding>inflateInternal(inflater, R.layout.activity_friend_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent, so the caller
    // must add it to a container.
    return ViewDataBinding.<ActivityFriendShareBinding>inflateInternal(inflater, R.layout.activity_friend_share, null, false, component);
  }

  public static ActivityFriendShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding that belongs to this view under this layout id and casts it to this
    // type.
    return (ActivityFriendShareBinding)bind(component, view, R.layout.activity_friend_share);
  }
}
