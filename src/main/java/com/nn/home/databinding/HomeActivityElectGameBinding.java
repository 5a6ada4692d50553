/*
 * Declares the typed binding for the home_activity_elect_game layout. It holds references to the
 * home_empty include, a RecyclerView, a Toolbar and a title TextView, and one bindable integer
 * view state. Every inflate and bind overload resolves to this single layout id and falls back to
 * DataBindingUtil's default component. No title value is bindable here, so tvTitle is only a plain
 * view reference.
 */
package com.nn.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.home.R;

public abstract class HomeActivityElectGameBinding extends ViewDataBinding {
  @NonNull
  public final HomeEmptyBinding includeEmpty;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewState. Writing the field directly skips the subclass's dirty marking and
   * rebind.
   */
  @Bindable
  protected int mViewState;

  protected HomeActivityElectGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeEmptyBinding includeEmpty, RecyclerView listRecycler, Toolbar toolBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    this.listRecycler = listRecycler;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a view refresh.
   */
  public abstract void setViewState(int viewState);

  public int getViewState() {
    return mViewState;
  }

  @NonNull
  public static HomeActivityElectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityElectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityElectGameBinding>inflateInternal(inflater, R.layout.home_activity_elect_game, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityElectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityElectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return ViewDataBinding.<HomeActivityElectGameBinding>inflateInternal(inflater, R.layout.home_activity_elect_game, null, false, component);
  }

  public static HomeActivityElectGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityElectGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an inflated view by this layout id; the cast assumes the view came
    // from home_activity_elect_game.
    return (HomeActivityElectGameBinding)bind(component, view, R.layout.home_activity_elect_game);
  }
}
