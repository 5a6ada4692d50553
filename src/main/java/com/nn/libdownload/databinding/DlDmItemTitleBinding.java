/*
 * Declares the binding for a title row in the download list: a single text view plus one bindable
 * String, title. Its static inflate and bind methods resolve to the subclass registered for
 * R.layout.dl_dm_item_title, and that subclass implements setTitle.
 */
package com.nn.libdownload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libdownload.R;

public abstract class DlDmItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView gameDmTvTitle;

  @Bindable
  protected String mTitle;

  /**
   * Subclasses pass the text view already located in the inflated layout.
   */
  protected DlDmItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView gameDmTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameDmTvTitle = gameDmTvTitle;
  }

  public abstract void setTitle(String Title);

  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DlDmItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlDmItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root stays
    // unattached.
    return ViewDataBinding.<DlDmItemTitleBinding>inflateInternal(inflater, R.layout.dl_dm_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static DlDmItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlDmItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root has no layout params until added to a container.
    return ViewDataBinding.<DlDmItemTitleBinding>inflateInternal(inflater, R.layout.dl_dm_item_title, null, false, component);
  }

  public static DlDmItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlDmItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dl_dm_item_title layout for the cast to hold.
    return (DlDmItemTitleBinding)bind(component, view, R.layout.dl_dm_item_title);
  }
}
