/*
 * Holds the four views of the item_exercisa layout and one bindable ExerciseBean. The concrete
 * subclass implements setData to store the bean and schedule a rebind, while getData returns
 * whatever value was last stored. The static inflate and bind overloads all resolve to
 * R.layout.item_exercisa through ViewDataBinding.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.common.bean.ExerciseBean;

public abstract class ItemExercisaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setData. It stays null until setData is called.
   */
  @Bindable
  protected ExerciseBean mData;

  /**
   * The subclass passes ivIcon, tvLeft, tvSubTitle and tvTitle in this exact order.
   */
  protected ItemExercisaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvLeft, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLeft = tvLeft;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation decides which views read the bean and when they are refreshed.
   */
  public abstract void setData(@Nullable ExerciseBean data);

  @Nullable
  public ExerciseBean getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ItemExercisaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExercisaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<ItemExercisaBinding>inflateInternal(inflater, R.layout.item_exercisa, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is left unattached.
   */
  @NonNull
  public static ItemExercisaBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExercisaBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ItemExercisaBinding>inflateInternal(inflater, R.layout.item_exercisa, null, false, component);
  }

  /**
   * Wraps an existing item_exercisa view with the default component.
   */
  public static ItemExercisaBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExercisaBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Narrows the general binding for R.layout.item_exercisa to this type.
    return (ItemExercisaBinding)bind(component, view, R.layout.item_exercisa);
  }
}
