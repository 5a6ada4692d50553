/*
 * Declares the typed binding for the item_more_all2 layout: eight view references and two bindable
 * variables, a click listener and a CommunityBean. The static inflate and bind overloads all reach
 * ViewDataBinding, which builds the concrete binding for R.layout.item_more_all2 and returns it
 * cast to this type. Callers push values through setClickListener and setData, which subclasses
 * must implement, while the getters return the stored fields directly. The constructor only stores
 * views the subclass has already located in the layout.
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

public abstract class ItemMoreAll2Binding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding stays tied to the one
   * inflated view tree for its whole life.
   */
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
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Holds whatever setClickListener last received, null included; the subclass reads it on each
   * rebind and getClickListener hands it back unchanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The row's current CommunityBean, or null when none has been set; setData writes it and the
   * subclass reads its getters during binding.
   */
  @Bindable
  protected CommunityBean mData;

  /**
   * The subclass passes views cast from its mapped bindings array, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemMoreAll2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ConstraintLayout itemBlock, ImageView ivIcon, ImageView ivMember,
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
   * Implementations store the listener and schedule a rebind instead of touching itemBlock
   * immediately.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * A null value is allowed; the subclass then binds empty text and an icon URL of null.
   */
  public abstract void setData(@Nullable CommunityBean data);

  @Nullable
  public CommunityBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMoreAll2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreAll2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as is; with a null root the new view cannot be attached, whatever
    // the flag says.
    return ViewDataBinding.<ItemMoreAll2Binding>inflateInternal(inflater, R.layout.item_more_all2, root, attachToRoot, component);
  }

  /**
   * Suited to callers that attach the returned root themselves, as with a list adapter.
   */
  @NonNull
  public static ItemMoreAll2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreAll2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so layout params from a parent are never applied here.
    return ViewDataBinding.<ItemMoreAll2Binding>inflateInternal(inflater, R.layout.item_more_all2, null, false, component);
  }

  /**
   * Binds a view already inflated from item_more_all2 instead of inflating a new one.
   */
  public static ItemMoreAll2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreAll2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_more_all2, the layout id passed along with it.
    return (ItemMoreAll2Binding)bind(component, view, R.layout.item_more_all2);
  }
}
