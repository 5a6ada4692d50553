package com.nn.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.R;

/**
 * Binding for the common_layout_game_list_empty_view layout.
 */
public abstract class CommonLayoutGameListEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView emptyIcon;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.LinearLayout emptyView;

  protected CommonLayoutGameListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView emptyIcon,
      android.widget.TextView emptyText,
      android.widget.LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
  }

  @NonNull
  public static CommonLayoutGameListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutGameListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutGameListEmptyViewBinding>inflateInternal(inflater, R.layout.common_layout_game_list_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutGameListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutGameListEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutGameListEmptyViewBinding>inflateInternal(inflater, R.layout.common_layout_game_list_empty_view, null, false, component);
  }

  public static CommonLayoutGameListEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutGameListEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonLayoutGameListEmptyViewBinding)bind(component, view, R.layout.common_layout_game_list_empty_view);
  }
}
