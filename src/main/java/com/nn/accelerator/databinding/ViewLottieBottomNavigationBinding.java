/*
 * Abstract data-binding holder for the bottom navigation layout. It exposes three tabs, each with
 * a ConstraintLayout container, an animation view and a TextView label, plus one extra hint view.
 * The views are received through the protected constructor from a concrete subclass. Every static
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.view_lottie_bottom_navigation. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.airbnb.lottie.LottieAnimationView;
import com.nn.accelerator.R;
import com.nn.accelerator.widget.CustomLottie;

public abstract class ViewLottieBottomNavigationBinding extends ViewDataBinding {
  /**
   * Tabs are grouped by prefix: the t-named containers, the animation views and the tv-named
   * labels. The my tab uses CustomLottie instead of LottieAnimationView, so code that treats all
   * three animation views alike must allow for that type.
   */
  @NonNull
  public final LottieAnimationView accelerate;

  @NonNull
  public final LottieAnimationView home;

  @NonNull
  public final CustomLottie my;

  @NonNull
  public final ConstraintLayout tAccelerate;

  @NonNull
  public final ConstraintLayout tHome;

  @NonNull
  public final ConstraintLayout tMy;

  @NonNull
  public final TextView tvAccelerate;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMy;

  /**
   * Typed only as View, so callers get nothing beyond generic View operations from it.
   */
  @NonNull
  public final View vRedHint;

  /**
   * The subclass calls this with views it already found in the inflated hierarchy. _root becomes
   * the binding root, and _localFieldCount is the number of observable fields tracked; the
   * implementation below passes 0.
   */
  protected ViewLottieBottomNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView accelerate, LottieAnimationView home,
      CustomLottie my, ConstraintLayout tAccelerate, ConstraintLayout tHome,
      ConstraintLayout tMy, TextView tvAccelerate, TextView tvHome, TextView tvMy, View vRedHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accelerate = accelerate;
    this.home = home;
    this.my = my;
    this.tAccelerate = tAccelerate;
    this.tHome = tHome;
    this.tMy = tMy;
    this.tvAccelerate = tvAccelerate;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
    this.vRedHint = vRedHint;
  }

  /**
   * root supplies layout params. When attachToRoot is true, the inflated tree is also added to
   * root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ViewLottieBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLottieBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type. The object comes from the library's
    // lookup for the layout id.
    return ViewDataBinding.<ViewLottieBottomNavigationBinding>inflateInternal(inflater, R.layout.view_lottie_bottom_navigation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved until the caller adds
   * the view to a container.
   */
  @NonNull
  public static ViewLottieBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLottieBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached.
    return ViewDataBinding.<ViewLottieBottomNavigationBinding>inflateInternal(inflater, R.layout.view_lottie_bottom_navigation, null, false, component);
  }

  /**
   * view is expected to be the root of a view_lottie_bottom_navigation hierarchy, since the bind
   * below is keyed to that layout id.
   */
  public static ViewLottieBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLottieBottomNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLottieBottomNavigationBinding)bind(component, view, R.layout.view_lottie_bottom_navigation);
  }
}
