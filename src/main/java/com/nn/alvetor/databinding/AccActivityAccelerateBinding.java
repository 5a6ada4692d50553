/*
 * Declares typed references to every id-bearing view in acc_activity_accelerate, together with
 * four bindable variables: a GameBean, a GameNode, an AccelerateNode and a Boolean. The views are
 * fixed at construction and exposed as final public fields. The variables are written through
 * abstract setters that a subclass implements and read back through plain getters. Instances come
 * from the inflate and bind factories, which delegate to ViewDataBinding with this layout's
 * resource id.
 */
package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.nn.common.bean.AccelerateNode;
import com.nn.common.bean.GameNode;
import com.nn.common.db.table.GameBean;
import com.nn.common.widget.RoundImageView;
import com.nn.alvetor.R;
import com.nn.alvetor.accui.widgets.AccProgressView;

public abstract class AccActivityAccelerateBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView accArrow;

  @NonNull
  public final ConstraintLayout accHome;

  @NonNull
  public final ConstraintLayout clDelay;

  @NonNull
  public final ConstraintLayout clGameArea;

  /**
   * RoundImageView comes from the shared widget package rather than the platform, so the view's
   * type must match it exactly or the constructor cast fails.
   */
  @NonNull
  public final RoundImageView gameImg;

  @NonNull
  public final ImageView gameImgCover;

  @NonNull
  public final ImageView gameImgRotate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivDoubleChannel4g;

  @NonNull
  public final ImageView ivDoubleChannelWifi;

  @NonNull
  public final ImageView ivGameArea;

  @NonNull
  public final ImageView ivStartGameGuide;

  @NonNull
  public final ImageView ivUrge;

  @NonNull
  public final LinearLayout llCustomerServiceGuide;

  @NonNull
  public final LinearLayout llUrge;

  @NonNull
  public final LottieAnimationView networkArrow;

  @NonNull
  public final RelativeLayout rlStartGameGuide;

  @NonNull
  public final RecyclerView rvTextBanner;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final LottieAnimationView stabilityArrow;

  /**
   * AccProgressView is a module widget, so the view inflated under this id must be of that class
   * for the cast to succeed.
   */
  @NonNull
  public final AccProgressView stateView;

  @NonNull
  public final TextView tvAccelerateUp;

  @NonNull
  public final TextView tvAllGameGuide;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvGameArea;

  @NonNull
  public final TextView tvGameSubTitle;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TextView tvNetworkDelay;

  @NonNull
  public final TextView tvStability;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final TextView tvSymbol2;

  @NonNull
  public final TextView tvSymbol3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUrge;

  /**
   * Backing fields for the layout's variables. They are protected so subclass setters can write
   * them, and the getters below return them unchanged. Each is null until its setter stores a
   * value.
   */
  @Bindable
  protected GameBean mGameInfo;

  @Bindable
  protected GameNode mGameNode;

  @Bindable
  protected AccelerateNode mAccelerateInfo;

  @Bindable
  protected Boolean mIsAccelerated;

  /**
   * Parameters follow the fields in alphabetical order of name. A subclass must pass views in
   * exactly this sequence: swapping two same-typed views, for example two TextViews or two Space
   * views, would still compile but wire each to the other's field.
   */
  protected AccActivityAccelerateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView accArrow, ConstraintLayout accHome,
      ConstraintLayout clDelay, ConstraintLayout clGameArea, RoundImageView gameImg,
      ImageView gameImgCover, ImageView gameImgRotate, ImageView ivBack, ImageView ivCustomerService,
      ImageView ivDoubleChannel4g, ImageView ivDoubleChannelWifi, ImageView ivGameArea,
      ImageView ivStartGameGuide, ImageView ivUrge, LinearLayout llCustomerServiceGuide,
      LinearLayout llUrge, LottieAnimationView networkArrow, RelativeLayout rlStartGameGuide,
      RecyclerView rvTextBanner, Space space1, Space space2, Space space3, Space space4, Space space5,
      LottieAnimationView stabilityArrow, AccProgressView stateView, TextView tvAccelerateUp,
      TextView tvAllGameGuide, TextView tvDes1, TextView tvDes2, TextView tvDes3,
      TextView tvGameArea, TextView tvGameSubTitle, TextView tvGameTitle, TextView tvNetworkDelay,
      TextView tvStability, TextView tvSymbol1, TextView tvSymbol2, TextView tvSymbol3,
      TextView tvTime, TextView tvUrge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accArrow = accArrow;
    this.accHome = accHome;
    this.clDelay = clDelay;
    this.clGameArea = clGameArea;
    this.gameImg = gameImg;
    this.gameImgCover = gameImgCover;
    this.gameImgRotate = gameImgRotate;
    this.ivBack = ivBack;
    this.ivCustomerService = ivCustomerService;
    this.ivDoubleChannel4g = ivDoubleChannel4g;
    this.ivDoubleChannelWifi = ivDoubleChannelWifi;
    this.ivGameArea = ivGameArea;
    this.ivStartGameGuide = ivStartGameGuide;
    this.ivUrge = ivUrge;
    this.llCustomerServiceGuide = llCustomerServiceGuide;
    this.llUrge = llUrge;
    this.networkArrow = networkArrow;
    this.rlStartGameGuide = rlStartGameGuide;
    this.rvTextBanner = rvTextBanner;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.stabilityArrow = stabilityArrow;
    this.stateView = stateView;
    this.tvAccelerateUp = tvAccelerateUp;
    this.tvAllGameGuide = tvAllGameGuide;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvGameArea = tvGameArea;
    this.tvGameSubTitle = tvGameSubTitle;
    this.tvGameTitle = tvGameTitle;
    this.tvNetworkDelay = tvNetworkDelay;
    this.tvStability = tvStability;
    this.tvSymbol1 = tvSymbol1;
    this.tvSymbol2 = tvSymbol2;
    this.tvSymbol3 = tvSymbol3;
    this.tvTime = tvTime;
    this.tvUrge = tvUrge;
  }

  /**
   * Implemented by the subclass. getGameInfo only reads mGameInfo, so it reflects whatever that
   * setter stored, or null if nothing was set.
   */
  public abstract void setGameInfo(@Nullable GameBean gameInfo);

  @Nullable
  public GameBean getGameInfo() {
    return mGameInfo;
  }

  /**
   * Like the other setters, it is abstract, so storing into mGameNode and any rebind scheduling
   * happen in the subclass.
   */
  public abstract void setGameNode(@Nullable GameNode gameNode);

  @Nullable
  public GameNode getGameNode() {
    return mGameNode;
  }

  /**
   * Null is accepted, and getAccelerateInfo then returns null, so callers must check before
   * dereferencing.
   */
  public abstract void setAccelerateInfo(@Nullable AccelerateNode accelerateInfo);

  @Nullable
  public AccelerateNode getAccelerateInfo() {
    return mAccelerateInfo;
  }

  /**
   * Takes a boxed Boolean, so null is a third state distinct from false. Code that unboxes
   * getIsAccelerated must guard against null first.
   */
  public abstract void setIsAccelerated(@Nullable Boolean isAccelerated);

  @Nullable
  public Boolean getIsAccelerated() {
    return mIsAccelerated;
  }

  @NonNull
  public static AccActivityAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pick one; the result is the subclass
    // registered for acc_activity_accelerate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccActivityAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and subclass selection happen in inflateInternal, keyed by this layout id. When
    // attachToRoot is false, the returned root still needs to be added to a parent.
    return ViewDataBinding.<AccActivityAccelerateBinding>inflateInternal(inflater, R.layout.acc_activity_accelerate, root, attachToRoot, component);
  }

  @NonNull
  public static AccActivityAccelerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccActivityAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment yields a standalone hierarchy, the usual form for setting as
    // an activity's content view.
    return ViewDataBinding.<AccActivityAccelerateBinding>inflateInternal(inflater, R.layout.acc_activity_accelerate, null, false, component);
  }

  public static AccActivityAccelerateBinding bind(@NonNull View view) {
    // Binds to a view whose hierarchy was already inflated, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccActivityAccelerateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup returning the binding generated for
    // acc_activity_accelerate when given that layout id.
    return (AccActivityAccelerateBinding)bind(component, view, R.layout.acc_activity_accelerate);
  }
}
