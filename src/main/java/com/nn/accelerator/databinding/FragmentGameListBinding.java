/*
 * Declares the view handles and three bindable values for a game list layout with a search box,
 * two lists and a refresh container but no side bar. The factories all resolve to the
 * fragment_game_list layout resource, and a concrete subclass must implement the three setters.
 * The getters return the protected fields directly, so they give null or false until a setter has
 * run.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGameListBinding extends ViewDataBinding {
  /**
   * Final fields set once in the constructor; callers read them to reach the views directly.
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
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSearchTitle;

  /**
   * Protected so a subclass setter can store the value; the getter below only reads it back.
   */
  @Bindable
  protected View.OnClickListener mClickCancel;

  @Bindable
  protected boolean mIsSearch;

  @Bindable
  protected View.OnClickListener mClickReport;

  /**
   * The view arguments arrive in the order the subclass passes them, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnReportGame, ClearEditText etSearch, RecyclerView gameSearchRecyclerView,
      LinearLayout llSearch, RecyclerViewInViewPage recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvCancel, AppCompatTextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReportGame = btnReportGame;
    this.etSearch = etSearch;
    this.gameSearchRecyclerView = gameSearchRecyclerView;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvSearchTitle = tvSearchTitle;
  }

  public abstract void setClickCancel(@Nullable View.OnClickListener clickCancel);

  @Nullable
  public View.OnClickListener getClickCancel() {
    return mClickCancel;
  }

  /**
   * Abstract like the other two setters; this class only keeps the field.
   */
  public abstract void setIsSearch(boolean isSearch);

  public boolean getIsSearch() {
    return mIsSearch;
  }

  public abstract void setClickReport(@Nullable View.OnClickListener clickReport);

  @Nullable
  public View.OnClickListener getClickReport() {
    return mClickReport;
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the result is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentGameListBinding>inflateInternal(inflater, R.layout.fragment_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view is inflated on its own and left detached.
    return ViewDataBinding.<FragmentGameListBinding>inflateInternal(inflater, R.layout.fragment_game_list, null, false, component);
  }

  public static FragmentGameListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (FragmentGameListBinding)bind(component, view, R.layout.fragment_game_list);
  }
}
