/*
 * Declares the typed binding for item_more_all3, with the same eight view names as the
 * item_more_all2 binding. Here itemBlock is a LinearLayout, and the data variable is a
 * CommunityAndLabel instead of a bare CommunityBean. The static inflate and bind overloads pass
 * R.layout.item_more_all3 to ViewDataBinding and cast the result to this type. Setters are
 * abstract and left to the subclass, while the getters return the stored fields directly. The
 * constructor only stores views the subclass has already located.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.bean.CommunityAndLabel;

public abstract class ItemMoreAll3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The root row container here is a LinearLayout. Code that treats it as a ConstraintLayout, as
   * in item_more_all2, would fail to compile against this type.
   */
  @NonNull
  public final LinearLayout itemBlock;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Holds the value setClickListener last received, null included; the subclass reads it on each
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The wrapper whose nested community bean supplies the icon URL, name and member count when the
   * views are bound.
   */
  @Bindable
  protected CommunityAndLabel mData;

  /**
   * Views arrive cast from the subclass's mapped bindings array, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemMoreAll3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, LinearLayout itemBlock, ImageView ivIcon, ImageView ivMember,
      ImageView ivRight1, ImageView ivRight2, TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.itemBlock = itemBlock;
    this.ivIcon = ivIcon;
    this.ivMember = ivMember;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * Implementations store the listener and request a rebind instead of touching itemBlock right
   * away.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * A null value is accepted and leads to empty views rather than an exception.
   */
  public abstract void setData(@Nullable CommunityAndLabel data);

  @Nullable
  public CommunityAndLabel getData() {
    return mData;
  }

  @NonNull
  public static ItemMoreAll3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, so the @Deprecated overload below is reached without
    // one from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreAll3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot cannot attach the view to anything.
    return ViewDataBinding.<ItemMoreAll3Binding>inflateInternal(inflater, R.layout.item_more_all3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreAll3Binding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller decides where to add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreAll3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false are fixed here, so no parent layout params are applied.
    return ViewDataBinding.<ItemMoreAll3Binding>inflateInternal(inflater, R.layout.item_more_all3, null, false, component);
  }

  public static ItemMoreAll3Binding bind(@NonNull View view) {
    // Wraps a view already inflated from item_more_all3.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreAll3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_more_all3, the layout id passed along with it.
    return (ItemMoreAll3Binding)bind(component, view, R.layout.item_more_all3);
  }
}
