/*
 * Typed handle for the item_related_game layout. Public fields expose two ConstraintLayouts, four
 * image views and two text views. Two bindable variables, a click listener and a CommunityBean,
 * drive the row's content. Callers inflate or bind through the static factories and then call
 * setData and setClickListener; the subclass records each change and redraws the affected views on
 * the next binding pass. The getters only return the value that was last set.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.db.table.CommunityBean;

public abstract class ItemRelatedGameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout itemBlock;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * The subclass attaches this listener to itemBlock, and null removes any click handler on the
   * next pass.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * When this is null the subclass passes a null name and a null icon URL, and it shows 0 as the
   * member count.
   */
  @Bindable
  protected CommunityBean mData;

  /**
   * Views arrive in declaration order from the subclass, which reads them from its mapped array in
   * a different index order.
   */
  protected ItemRelatedGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ConstraintLayout itemBlock, ImageView ivIcon, ImageView ivMember,
      ImageView ivRight1, ImageView ivRight2, ImageView ivSelected, TextView tvName,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.itemBlock = itemBlock;
    this.ivIcon = ivIcon;
    this.ivMember = ivMember;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * Implemented by the subclass, which marks the listener dirty and schedules a rebind; the
   * listener is not attached to the view until that pass runs.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implemented by the subclass; the text and icon views change only on the next binding pass, not
   * during this call.
   */
  public abstract void setData(@Nullable CommunityBean data);

  @Nullable
  public CommunityBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRelatedGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelatedGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; root may be null.
    return ViewDataBinding.<ItemRelatedGameBinding>inflateInternal(inflater, R.layout.item_related_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelatedGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRelatedGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRelatedGameBinding>inflateInternal(inflater, R.layout.item_related_game, null, false, component);
  }

  /**
   * view must be the root view of an inflated item_related_game layout.
   */
  public static ItemRelatedGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelatedGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding returned by the base bind.
    return (ItemRelatedGameBinding)bind(component, view, R.layout.item_related_game);
  }
}
