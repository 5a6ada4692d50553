/*
 * Holds the views of the download manager screen layout as final fields: its toolbar, list, bottom
 * bar, delete controls and an included empty-view binding. It also holds one bindable int,
 * viewState. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.dl_act_download_manager. Those calls pick the concrete subclass registered for
 * that layout, and that subclass implements setViewState and pushes the value into the views.
 */
package com.nn.libdownload.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.libdownload.R;

public abstract class DlActDownloadManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView actDmAllBtn;

  @NonNull
  public final ConstraintLayout actDmDelBox;

  @NonNull
  public final TextView actDmDelBtn;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RecyclerView dmRecyclerView;

  @NonNull
  public final AppCompatTextView dmTvRight;

  @NonNull
  public final DlDmEmptyViewBinding emptyView;

  @NonNull
  public final Toolbar toolBar;

  @Bindable
  protected int mViewState;

  /**
   * Only subclasses call this, passing views already located in the inflated tree;
   * _localFieldCount is how many observed fields the base class tracks, which the implementation
   * sets to 1 for the included empty view.
   */
  protected DlActDownloadManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actDmAllBtn, ConstraintLayout actDmDelBox, TextView actDmDelBtn,
      LinearLayout bottomView, RecyclerView dmRecyclerView, AppCompatTextView dmTvRight,
      DlDmEmptyViewBinding emptyView, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actDmAllBtn = actDmAllBtn;
    this.actDmDelBox = actDmDelBox;
    this.actDmDelBtn = actDmDelBtn;
    this.bottomView = bottomView;
    this.dmRecyclerView = dmRecyclerView;
    this.dmTvRight = dmTvRight;
    this.emptyView = emptyView;
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than touching
   * views at once.
   */
  public abstract void setViewState(int viewState);

  public int getViewState() {
    return mViewState;
  }

  @NonNull
  public static DlActDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlActDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root
    // stays unattached.
    return ViewDataBinding.<DlActDownloadManagerBinding>inflateInternal(inflater, R.layout.dl_act_download_manager, root, attachToRoot, component);
  }

  @NonNull
  public static DlActDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlActDownloadManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<DlActDownloadManagerBinding>inflateInternal(inflater, R.layout.dl_act_download_manager, null, false, component);
  }

  public static DlActDownloadManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlActDownloadManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dl_act_download_manager layout for the cast to
    // hold.
    return (DlActDownloadManagerBinding)bind(component, view, R.layout.dl_act_download_manager);
  }
}
