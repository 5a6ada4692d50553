/*
 * Gives the preview layout a typed handle on a close image, a confirm button and a PhotoView, each
 * held as a final field that the subclass constructor fills. Every inflate overload ends in
 * inflateInternal with R.layout.activity_preview. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(), and bind wraps a view that has already been inflated from
 * that layout.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;
import com.nn.libminecenter.R;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionClose;

  @NonNull
  public final MaterialButton actionOk;

  @NonNull
  public final PhotoView photoView;

  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionClose, MaterialButton actionOk, PhotoView photoView) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // ActivityPreviewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionClose = actionClose;
    this.actionOk = actionOk;
    this.photoView = photoView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component. Whether the root is attached to the parent is left
    // to the caller's attachToRoot flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated tree comes back detached, and the
    // caller must add binding.getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_preview, because the lookup is keyed
    // on that layout id.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
