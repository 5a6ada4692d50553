/*
 * Holds typed references to the seven views of the item_add_group layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument fetches the default binding component and
 * passes it to the matching overload that takes one. That overload hands the layout id to the base
 * class. No bindable variables are declared, so callers fill these views directly through the
 * public fields.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.widget.RoundImageView;

public abstract class ItemAddGroupBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivGroupIcon;

  @NonNull
  public final TextView tvAddGroup;

  @NonNull
  public final TextView tvEnterGroup;

  @NonNull
  public final TextView tvGroupGame;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Typed as a ConstraintLayout, not a TextView, so only layout methods are available on it.
   */
  @NonNull
  public final ConstraintLayout tvGroupTag;

  @NonNull
  public final TextView tvGroupType;

  /**
   * The subclass looks up each view and passes them in this parameter order; _localFieldCount is
   * the number of observable fields the base class tracks, which the subclass passes as zero.
   */
  protected ItemAddGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivGroupIcon, TextView tvAddGroup, TextView tvEnterGroup,
      TextView tvGroupGame, TextView tvGroupName, ConstraintLayout tvGroupTag,
      TextView tvGroupType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupIcon = ivGroupIcon;
    this.tvAddGroup = tvAddGroup;
    this.tvEnterGroup = tvEnterGroup;
    this.tvGroupGame = tvGroupGame;
    this.tvGroupName = tvGroupName;
    this.tvGroupTag = tvGroupTag;
    this.tvGroupType = tvGroupType;
  }

  @NonNull
  public static ItemAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater apply the parent's layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_add_group and returns the binding created for its root view.
    return ViewDataBinding.<ItemAddGroupBinding>inflateInternal(inflater, R.layout.item_add_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<ItemAddGroupBinding>inflateInternal(inflater, R.layout.item_add_group, null, false, component);
  }

  public static ItemAddGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_add_group; the result is cast to this type.
    return (ItemAddGroupBinding)bind(component, view, R.layout.item_add_group);
  }
}
