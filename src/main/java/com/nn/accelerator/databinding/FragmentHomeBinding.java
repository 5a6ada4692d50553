/*
 * Declares the home layout's binding: seven views fixed at construction, two bindable variables
 * read through getters, and static factories. The factories either inflate R.layout.fragment_home
 * or attach to a view already inflated from it. Setting the variables is left to a subclass, which
 * also decides when the views reflect them. The overloads without a component argument pass
 * DataBindingUtil's default component on to the overloads that take one.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.nn.accelerator.R;
import com.nn.accelerator.widget.DrawBackgroundFrameLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final DrawBackgroundFrameLayout clMore;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FragmentContainerView fragmentMore;

  @NonNull
  public final LinearLayout homeBar;

  @NonNull
  public final LottieAnimationView ivMore;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored by the subclass's setter. getMoreClickListener returns it unchanged, including null.
   */
  @Bindable
  protected View.OnClickListener mMoreClickListener;

  /**
   * Reads false until a setter runs, since Java defaults boolean fields to false.
   */
  @Bindable
  protected boolean mIsMoreSelect;

  /**
   * The views are stored exactly as given, so the caller must pass them in this parameter order.
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawBackgroundFrameLayout clMore, FragmentContainerView fragmentContainer,
      FragmentContainerView fragmentMore, LinearLayout homeBar, LottieAnimationView ivMore,
      LinearLayout llHome, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMore = clMore;
    this.fragmentContainer = fragmentContainer;
    this.fragmentMore = fragmentMore;
    this.homeBar = homeBar;
    this.ivMore = ivMore;
    this.llHome = llHome;
    this.recyclerView = recyclerView;
  }

  /**
   * In the subclass shown, this stores the listener, marks it dirty and schedules a rebind; ivMore
   * is not updated at once.
   */
  public abstract void setMoreClickListener(@Nullable View.OnClickListener moreClickListener);

  @Nullable
  public View.OnClickListener getMoreClickListener() {
    return mMoreClickListener;
  }

  public abstract void setIsMoreSelect(boolean isMoreSelect);

  public boolean getIsMoreSelect() {
    return mIsMoreSelect;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever default component DataBindingUtil holds at call time. parent and
    // attachToParent keep their LayoutInflater meaning.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The root's XML layout parameters therefore
    // take effect only once the caller adds it to a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
