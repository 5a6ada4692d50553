/*
 * Exposes the twelve views of the item_first_page2 layout, including a ViewPager, a RecyclerView,
 * a header ConstraintLayout and several icon and text views, together with two bindable variables:
 * an AppCommunityCard and a click listener. The concrete subclass implements both setters and
 * decides how the values reach the views, while the getters return what was last stored. Every
 * inflate and bind overload resolves to R.layout.item_first_page2 through ViewDataBinding, using
 * either the default component or one passed in.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nn.accelerator.R;
import com.nn.common.bean.AppCommunityCard;

public abstract class ItemFirstPage2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * The pager and the RecyclerView above are only exposed here. Their adapters and contents must
   * be supplied by the code that uses this binding.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass's setData. It is null until setData is first called.
   */
  @Bindable
  protected AppCommunityCard mData;

  /**
   * The listener, once stored, is available through getEnterListener. Which view it is attached to
   * is decided by the subclass.
   */
  @Bindable
  protected View.OnClickListener mEnterListener;

  /**
   * The subclass passes all twelve views in this exact order, which follows the fields'
   * alphabetical order, not their position in the layout.
   */
  protected ItemFirstPage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ConstraintLayout head, ImageView ivIcon, ImageView ivNumber,
      ImageView ivOnline, RecyclerView recyclerView, TextView tvEnter, TextView tvNumber,
      TextView tvOnline, TextView tvSymbol, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.head = head;
    this.ivIcon = ivIcon;
    this.ivNumber = ivNumber;
    this.ivOnline = ivOnline;
    this.recyclerView = recyclerView;
    this.tvEnter = tvEnter;
    this.tvNumber = tvNumber;
    this.tvOnline = tvOnline;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Stores the card for the subclass to bind. Passing null is allowed.
   */
  public abstract void setData(@Nullable AppCommunityCard data);

  @Nullable
  public AppCommunityCard getData() {
    return mData;
  }

  /**
   * Stores the listener. Passing null is allowed and gives back null from getEnterListener.
   */
  public abstract void setEnterListener(@Nullable View.OnClickListener enterListener);

  @Nullable
  public View.OnClickListener getEnterListener() {
    return mEnterListener;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root is used only for the
   * layout parameters of the inflated root.
   */
  @NonNull
  public static ItemFirstPage2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_first_page2 with the given component and returns the binding
   * typed as this class.
   */
  @Deprecated
  @NonNull
  public static ItemFirstPage2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ItemFirstPage2Binding>inflateInternal(inflater, R.layout.item_first_page2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is unattached and its layout_ attributes are not applied
   * to any container.
   */
  @NonNull
  public static ItemFirstPage2Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFirstPage2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemFirstPage2Binding>inflateInternal(inflater, R.layout.item_first_page2, null, false, component);
  }

  /**
   * Wraps an already-inflated item_first_page2 view with the default component.
   */
  public static ItemFirstPage2Binding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirstPage2Binding bind(@NonNull final View view, @Nullable final Object component) {
    // Narrows the general binding for R.layout.item_first_page2 to this type.
    return (ItemFirstPage2Binding)bind(component, view, R.layout.item_first_page2);
  }
}
