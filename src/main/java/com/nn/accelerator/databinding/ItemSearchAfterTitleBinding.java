/*
 * Exposes the title and look text views of the item_search_after_title layout, along with three
 * bindable values: left text, right text and a click listener for the look view. Instances come
 * from inflating that layout or from binding an existing root view, and the implementation's
 * setters push the values into the two views. The getters return the last value stored, or null
 * before any set.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class ItemSearchAfterTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  /**
   * Shown in tvTitle when the implementation binds.
   */
  @Bindable
  protected String mLeftText;

  /**
   * Supplies the look view's text, and also its visibility: a null or empty value hides that view
   * in the implementation.
   */
  @Bindable
  protected String mRightText;

  /**
   * Set as the look view's click listener; null is passed on as it is.
   */
  @Bindable
  protected View.OnClickListener mLookClick;

  /**
   * Keeps the two text views that the implementation found by their binding tags.
   */
  protected ItemSearchAfterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLook, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  public abstract void setLeftText(@Nullable String leftText);

  @Nullable
  public String getLeftText() {
    return mLeftText;
  }

  public abstract void setRightText(@Nullable String rightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  @Nullable
  public View.OnClickListener getLookClick() {
    return mLookClick;
  }

  public abstract void setLookClick(@Nullable View.OnClickListener lookClick);

  @NonNull
  public static ItemSearchAfterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAfterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding inflates item_search_after_title and returns
    // that layout's binding; the root is added to parent only when attachToParent is true.
    return ViewDataBinding.<ItemSearchAfterTitleBinding>inflateInternal(inflater, R.layout.item_search_after_title, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSearchAfterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAfterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemSearchAfterTitleBinding>inflateInternal(inflater, R.layout.item_search_after_title, null, false, component);
  }

  @NonNull
  public static ItemSearchAfterTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAfterTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must be the root of an item_search_after_title layout.
    return (ItemSearchAfterTitleBinding)bind(component, view, R.layout.item_search_after_title);
  }
}
