/*
 * Declares the binding for the dl_dm_empty_view layout, which exposes no view fields and has a
 * single bindable int, viewState. It can be inflated or bound on its own through the static
 * methods. It also serves as the included child of the download manager screen binding, whose
 * rebind forwards its own viewState here.
 */
package com.nn.libdownload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libdownload.R;

public abstract class DlDmEmptyViewBinding extends ViewDataBinding {
  /**
   * Read by getViewState; the implementation shows this layout's root only when the value is 2.
   */
  @Bindable
  protected int mViewState;

  /**
   * Takes no view arguments, as this binding exposes no child views.
   */
  protected DlDmEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(int viewState);

  public int getViewState() {
    return mViewState;
  }

  @NonNull
  public static DlDmEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlDmEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlDmEmptyViewBinding>inflateInternal(inflater, R.layout.dl_dm_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static DlDmEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlDmEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root with no parent layout params.
    return ViewDataBinding.<DlDmEmptyViewBinding>inflateInternal(inflater, R.layout.dl_dm_empty_view, null, false, component);
  }

  public static DlDmEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlDmEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dl_dm_empty_view layout.
    return (DlDmEmptyViewBinding)bind(component, view, R.layout.dl_dm_empty_view);
  }
}
