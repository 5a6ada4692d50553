/*
 * Declares the view handles and three bindable values for a game list layout with a side bar, a
 * search box, two lists and a refresh container. Callers get an instance from one of the inflate
 * or bind factories, which all resolve to the fragment_game_list_all layout resource; the data
 * binding mapper supplies the concrete subclass that implements the three setters. The getters
 * only return the protected fields, so they give the last value passed to a setter, or null and
 * false before any call.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.accelerator.widget.RecyclerViewInViewPage;
import com.nn.base.widget.ClearEditText;
import com.nn.common.widget.SideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGameListAllBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final LinearLayout btnReportGame;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView gameSearchRecyclerView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerViewInViewPage recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSearchTitle;

  /**
   * The subclass setters write these fields and also mark them dirty. Assigning a field directly
   * would not schedule any view update.
   */
  @Bindable
  protected View.OnClickListener mClickCancel;

  /**
   * Starts false until setIsSearch runs; the subclass uses it to switch which panels are visible.
   */
  @Bindable
  protected boolean mIsSearch;

  @Bindable
  protected View.OnClickListener mClickReport;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
   * the order the subclass lists them from its bindings array.
   */
  protected FragmentGameListAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnReportGame, ClearEditText etSearch, RecyclerView gameSearchRecyclerView,
      LinearLayout llSearch, RecyclerViewInViewPage recyclerView, SmartRefreshLayout refreshLayout,
      SideBar sideBar, TextView tvCancel, AppCompatTextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReportGame = btnReportGame;
    this.etSearch = etSearch;
    this.gameSearchRecyclerView = gameSearchRecyclerView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sideBar = sideBar;
    this.tvCancel = tvCancel;
    this.tvSearchTitle = tvSearchTitle;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind along with storing the
   * value.
   */
  public abstract void setClickCancel(@Nullable View.OnClickListener clickCancel);

  @Nullable
  public View.OnClickListener getClickCancel() {
    return mClickCancel;
  }

  public abstract void setIsSearch(boolean isSearch);

  public boolean getIsSearch() {
    return mIsSearch;
  }

  public abstract void setClickReport(@Nullable View.OnClickListener clickReport);

  @Nullable
  public View.OnClickListener getClickReport() {
    return mClickReport;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null unless one has been set.
   */
  @NonNull
  public static FragmentGameListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentGameListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets the mapper build the matching binding. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentGameListAllBinding>inflateInternal(inflater, R.layout.fragment_game_list_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentGameListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<FragmentGameListAllBinding>inflateInternal(inflater, R.layout.fragment_game_list_all, null, false, component);
  }

  public static FragmentGameListAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentGameListAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentGameListAllBinding)bind(component, view, R.layout.fragment_game_list_all);
  }
}
