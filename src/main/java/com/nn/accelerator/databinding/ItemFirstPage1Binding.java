/*
 * Declares a binding for item_first_page1 that carries one bindable String and no view fields. The
 * subclass implements setText, and getText returns the stored value. The static inflate and bind
 * overloads route through ViewDataBinding with R.layout.item_first_page1 and the default or a
 * given component.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public abstract class ItemFirstPage1Binding extends ViewDataBinding {
  /**
   * Holds the last value passed to setText, or null if setText was never called.
   */
  @Bindable
  protected String mText;

  /**
   * There are no view parameters because the layout exposes no views by id to this class.
   */
  protected ItemFirstPage1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemFirstPage1Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFirstPage1Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ItemFirstPage1Binding>inflateInternal(inflater, R.layout.item_first_page1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemFirstPage1Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFirstPage1Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemFirstPage1Binding>inflateInternal(inflater, R.layout.item_first_page1, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_first_page1.
   */
  public static ItemFirstPage1Binding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFirstPage1Binding bind(@NonNull final View view, @Nullable final Object component) {
    // Narrows the general binding for R.layout.item_first_page1 to this type.
    return (ItemFirstPage1Binding)bind(component, view, R.layout.item_first_page1);
  }
}
