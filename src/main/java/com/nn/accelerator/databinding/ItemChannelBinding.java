/*
 * Exposes typed references to the ten views of item_channel, plus three bindable variables: a
 * ChannelBean and two tag strings. The setters are abstract so the subclass can mark the matching
 * dirty bit and schedule a rebind. The getters here just return the last value stored. The inflate
 * and bind overloads mirror each other: those without a component fetch the default one and
 * delegate to those that take it.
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
import com.nn.accelerator.widget.ColumnImageView;
import com.nn.accelerator.widget.RatioView;
import com.nn.common.bean.ChannelBean;

public abstract class ItemChannelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ColumnImageView columnImage;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RatioView sexRatio;

  @NonNull
  public final LinearLayout tags;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  /**
   * The last ChannelBean passed to setData; it is null until a value is set.
   */
  @Bindable
  protected ChannelBean mData;

  /**
   * Text for tvTag1; when null or empty, the subclass hides that view on the next rebind.
   */
  @Bindable
  protected String mTag1;

  /**
   * Text for tvTag2, with the same rule: null or empty hides tvTag2.
   */
  @Bindable
  protected String mTag2;

  /**
   * Receives the views in this parameter order; _localFieldCount is forwarded to the base class,
   * and the subclass passes zero.
   */
  protected ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ColumnImageView columnImage, ImageView ivIcon, ImageView ivTag,
      RatioView sexRatio, LinearLayout tags, ConstraintLayout title, TextView tvTag1,
      TextView tvTag2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.columnImage = columnImage;
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.sexRatio = sexRatio;
    this.tags = tags;
    this.title = title;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value in mData and schedule a rebind; assigning mData directly
   * updates no view.
   */
  public abstract void setData(@Nullable ChannelBean data);

  @Nullable
  public ChannelBean getData() {
    return mData;
  }

  /**
   * Example: setTag1("") leads the next rebind to set tvTag1 to GONE.
   */
  public abstract void setTag1(@Nullable String tag1);

  @Nullable
  public String getTag1() {
    return mTag1;
  }

  public abstract void setTag2(@Nullable String tag2);

  @Nullable
  public String getTag2() {
    return mTag2;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_channel and returns the binding attached to its root.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, null, false, component);
  }

  public static ItemChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_channel; the result is cast to this type.
    return (ItemChannelBinding)bind(component, view, R.layout.item_channel);
  }
}
