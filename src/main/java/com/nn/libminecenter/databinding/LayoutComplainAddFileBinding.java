/*
 * Exposes five views of layout_complain_add_file: the image views actionAddFile and
 * actionDeleteFile, a MyImageView named cover, a FrameLayout named fileContainer, and the top
 * LinearLayoutCompat, published as the field root. Callers use the static inflate or bind
 * overloads, which pass this layout id and the default or given component to ViewDataBinding.
 * There are no variables to set.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.widget.MyImageView;
import com.nn.libminecenter.R;

public abstract class LayoutComplainAddFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionAddFile;

  @NonNull
  public final AppCompatImageView actionDeleteFile;

  @NonNull
  public final MyImageView cover;

  @NonNull
  public final FrameLayout fileContainer;

  /**
   * This field shares its name with the ViewGroup parameter of the inflate overloads below. That
   * parameter is a different object: the parent to attach to.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * The subclass passes slot 0 of its bindings array as the last argument.
   */
  protected LayoutComplainAddFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView actionAddFile, AppCompatImageView actionDeleteFile,
      MyImageView cover, FrameLayout fileContainer, LinearLayoutCompat root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAddFile = actionAddFile;
    this.actionDeleteFile = actionDeleteFile;
    this.cover = cover;
    this.fileContainer = fileContainer;
    this.root = root;
  }

  /**
   * Parent may be null, in which case attachToRoot has no effect and the view is returned
   * unattached.
   */
  @NonNull
  public static LayoutComplainAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplainAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComplainAddFileBinding>inflateInternal(inflater, R.layout.layout_complain_add_file, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and returns the view unattached.
   */
  @NonNull
  public static LayoutComplainAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComplainAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutComplainAddFileBinding>inflateInternal(inflater, R.layout.layout_complain_add_file, null, false, component);
  }

  /**
   * The two-argument form casts its result, so the view must come from this layout.
   */
  public static LayoutComplainAddFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComplainAddFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutComplainAddFileBinding)bind(component, view, R.layout.layout_complain_add_file);
  }
}
