package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nn.accelerator.R;
import com.nn.accelerator.widget.ProgBotton;
import com.nn.base.widget.ClearEditText;

public abstract class ActCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etGroupName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final ProgBotton step1Next;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final TabLayout tlGame;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final ViewFlipper vfCreateGroup;

  @NonNull
  public final ViewPager2 vpGame;

  protected ActCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etGroupName, ImageView ivBack, RecyclerView recyclerView, LinearLayout step1,
      ProgBotton step1Next, LinearLayout step2, TabLayout tlGame, TextView tvStep1,
      TextView tvStep2, TextView tvTip1, TextView tvTip2, ViewFlipper vfCreateGroup,
      ViewPager2 vpGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGroupName = etGroupName;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.step1 = step1;
    this.step1Next = step1Next;
    this.step2 = step2;
    this.tlGame = tlGame;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.vfCreateGroup = vfCreateGroup;
    this.vpGame = vpGame;
  }

  @NonNull
  public static ActCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCreateGroupBinding>inflateInternal(inflater, R.layout.act_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActCreateGroupBinding>inflateInternal(inflater, R.layout.act_create_group, null, false, component);
  }

  public static ActCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCreateGroupBinding)bind(component, view, R.layout.act_create_group);
  }
}