/*
 * Declares the thirteen view references of the mine_activity_security layout, three bindable flags
 * (mIsBindWx, mIsBindQQ, mIsBindXl), and the static ways to obtain an instance. The inflate and
 * bind factories go through ViewDataBinding with this layout id. ViewDataBinding returns the
 * concrete subclass, which holds these views. The setters are left abstract so that subclass can
 * both store a flag and schedule a refresh of the matching state text. The getters only read the
 * stored field, so a value that was just set is visible at once, before the views update.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineActivitySecurityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBindPhone;

  @NonNull
  public final ConstraintLayout clModifyPass;

  @NonNull
  public final ConstraintLayout clQq;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final ConstraintLayout clXl;

  @NonNull
  public final ImageView ivQqArrow;

  @NonNull
  public final ImageView ivUpdatesArrow;

  @NonNull
  public final ImageView ivWxArrow;

  @NonNull
  public final ImageView ivXlArrow;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvQqBindState;

  @NonNull
  public final TextView tvWxBindState;

  @NonNull
  public final TextView tvXlBindState;

  @Bindable
  protected boolean mIsBindWx;

  @Bindable
  protected boolean mIsBindQQ;

  @Bindable
  protected boolean mIsBindXl;

  /**
   * The views arrive already looked up. The subclass must pass its bindings array slots in this
   * parameter order, and _localFieldCount is the number of observable fields it watches.
   */
  protected MineActivitySecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBindPhone, ConstraintLayout clModifyPass, ConstraintLayout clQq,
      ConstraintLayout clWx, ConstraintLayout clXl, ImageView ivQqArrow, ImageView ivUpdatesArrow,
      ImageView ivWxArrow, ImageView ivXlArrow, Toolbar toolBar, TextView tvQqBindState,
      TextView tvWxBindState, TextView tvXlBindState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBindPhone = clBindPhone;
    this.clModifyPass = clModifyPass;
    this.clQq = clQq;
    this.clWx = clWx;
    this.clXl = clXl;
    this.ivQqArrow = ivQqArrow;
    this.ivUpdatesArrow = ivUpdatesArrow;
    this.ivWxArrow = ivWxArrow;
    this.ivXlArrow = ivXlArrow;
    this.toolBar = toolBar;
    this.tvQqBindState = tvQqBindState;
    this.tvWxBindState = tvWxBindState;
    this.tvXlBindState = tvXlBindState;
  }

  /**
   * Implemented by the subclass so that the change also marks the Wx state text for rebinding; the
   * QQ and Xl setters work the same way.
   */
  public abstract void setIsBindWx(boolean isBindWx);

  public boolean getIsBindWx() {
    return mIsBindWx;
  }

  public abstract void setIsBindQQ(boolean isBindQQ);

  public boolean getIsBindQQ() {
    return mIsBindQQ;
  }

  public abstract void setIsBindXl(boolean isBindXl);

  public boolean getIsBindXl() {
    return mIsBindXl;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated root is added to root.
   */
  @NonNull
  public static MineActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller supply its own binding component instead of the
   * default.
   */
  @NonNull
  @Deprecated
  public static MineActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySecurityBinding>inflateInternal(inflater, R.layout.mine_activity_security, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the root element are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivitySecurityBinding>inflateInternal(inflater, R.layout.mine_activity_security, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from mine_activity_security; the layout id
   * decides which binding class is used, and the result is cast to this type.
   */
  public static MineActivitySecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivitySecurityBinding)bind(component, view, R.layout.mine_activity_security);
  }
}
