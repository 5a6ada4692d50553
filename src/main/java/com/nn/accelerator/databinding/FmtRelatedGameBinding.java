/*
 * Abstract binding for the fmt_related_game layout that exposes the main LinearLayout, a
 * RecyclerView, a SideBar and two nested bindings for the included empty-state and network-error
 * layouts. The static inflate and bind factories route through ViewDataBinding with this layout's
 * id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nn.accelerator.R;
import com.nn.common.databinding.CommonLayoutEmptyViewBinding;
import com.nn.common.databinding.CommonLayoutNetErrorViewBinding;
import com.nn.common.widget.SideBar;

public abstract class FmtRelatedGameBinding extends ViewDataBinding {
  @NonNull
  public final CommonLayoutEmptyViewBinding layoutEmptyView;

  @NonNull
  public final CommonLayoutNetErrorViewBinding layoutNetErrorView;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  /**
   * Included layouts arrive as their own bindings, not as plain views, and the concrete subclass
   * supplies them.
   */
  protected FmtRelatedGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLayoutEmptyViewBinding layoutEmptyView, CommonLayoutNetErrorViewBinding layoutNetErrorView,
      LinearLayout mainView, RecyclerView recyclerView, SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyView = layoutEmptyView;
    // Registers the included binding as contained by this one, so its rebind requests go through
    // this parent binding; the same is done for the net-error binding just below.
    setContainedBinding(this.layoutEmptyView);
    this.layoutNetErrorView = layoutNetErrorView;
    setContainedBinding(this.layoutNetErrorView);
    this.mainView = mainView;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
  }

  @NonNull
  public static FmtRelatedGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtRelatedGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the implementation created by inflateInternal; root may be null, and
    // attachToRoot decides whether the result is added to it.
    return ViewDataBinding.<FmtRelatedGameBinding>inflateInternal(inflater, R.layout.fmt_related_game, root, attachToRoot, component);
  }

  @NonNull
  public static FmtRelatedGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmtRelatedGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FmtRelatedGameBinding>inflateInternal(inflater, R.layout.fmt_related_game, null, false, component);
  }

  /**
   * Binds an existing view tree that was inflated from fmt_related_game.
   */
  public static FmtRelatedGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtRelatedGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding bind creates, so the cast is for that
    // layout's binding type.
    return (FmtRelatedGameBinding)bind(component, view, R.layout.fmt_related_game);
  }
}
