/*
 * Abstract binding for the fragment_accelerate layout that holds 31 non-null view references and
 * six bindable variables: three booleans and three model objects. Each variable has an abstract
 * setter left to the layout-specific subclass and a concrete getter that reads the protected
 * field. The static inflate and bind factories give ViewDataBinding this layout's id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.nn.accelerator.R;
import com.nn.accelerator.widget.NNAccelerateDownloadButton;
import com.nn.common.bean.AccelerateNode;
import com.nn.common.bean.GameNode;
import com.nn.common.bean.GameShowData;
import com.nn.common.widget.CustomTabLayout;

public abstract class FragmentAccelerateBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView accelerateDualChannelAnimView;

  @NonNull
  public final ImageView accelerateIvGamePic;

  @NonNull
  public final LinearLayout accelerateLayoutRoot;

  @NonNull
  public final LottieAnimationView accelerateLottieAnimView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final NNAccelerateDownloadButton btnAccelerateDownload;

  @NonNull
  public final View downloadBadge;

  @NonNull
  public final ImageButton ibDownloadManager;

  @NonNull
  public final ImageButton ibShowTutorials;

  @NonNull
  public final ImageView ivGameLabel;

  @NonNull
  public final ImageView ivGameLike;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppCompatTextView layoutLimitedTimeFree;

  @NonNull
  public final LinearLayout layoutServerAndTime;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvAccelerateUp;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvNetworkDelay;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvShowTutorials;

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
  public final ViewPager2 viewPager;

  /**
   * Bindable variables are protected fields so the subclass setters can write them; until a setter
   * runs, the boolean ones read false.
   */
  @Bindable
  protected boolean mHasLiked;

  @Bindable
  protected boolean mEnableDoubleSpeed;

  @Bindable
  protected boolean mIsDownloading;

  /**
   * Object-valued variables start null, so getSelectedGame, getGameNode and getAccelerateInfo
   * return null before their setters are called.
   */
  @Bindable
  protected GameShowData mSelectedGame;

  @Bindable
  protected GameNode mGameNode;

  @Bindable
  protected AccelerateNode mAccelerateInfo;

  /**
   * Views come from the concrete subclass in this parameter order, which must match the order its
   * constructor passes them.
   */
  protected FragmentAccelerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView accelerateDualChannelAnimView, ImageView accelerateIvGamePic,
      LinearLayout accelerateLayoutRoot, LottieAnimationView accelerateLottieAnimView,
      Barrier barrier1, NNAccelerateDownloadButton btnAccelerateDownload, View downloadBadge,
      ImageButton ibDownloadManager, ImageButton ibShowTutorials, ImageView ivGameLabel,
      ImageView ivGameLike, ImageView ivSearch, AppCompatTextView layoutLimitedTimeFree,
      LinearLayout layoutServerAndTime, ConstraintLayout panel, RelativeLayout rlDownload,
      CustomTabLayout tabLayout, TextView tvAccelerateUp, TextView tvDes1, TextView tvDes2,
      TextView tvDes3, TextView tvGameName, TextView tvNetworkDelay, TextView tvServer,
      TextView tvShowTutorials, TextView tvStability, TextView tvSymbol1, TextView tvSymbol2,
      TextView tvSymbol3, TextView tvTime, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accelerateDualChannelAnimView = accelerateDualChannelAnimView;
    this.accelerateIvGamePic = accelerateIvGamePic;
    this.accelerateLayoutRoot = accelerateLayoutRoot;
    this.accelerateLottieAnimView = accelerateLottieAnimView;
    this.barrier1 = barrier1;
    this.btnAccelerateDownload = btnAccelerateDownload;
    this.downloadBadge = downloadBadge;
    this.ibDownloadManager = ibDownloadManager;
    this.ibShowTutorials = ibShowTutorials;
    this.ivGameLabel = ivGameLabel;
    this.ivGameLike = ivGameLike;
    this.ivSearch = ivSearch;
    this.layoutLimitedTimeFree = layoutLimitedTimeFree;
    this.layoutServerAndTime = layoutServerAndTime;
    this.panel = panel;
    this.rlDownload = rlDownload;
    this.tabLayout = tabLayout;
    this.tvAccelerateUp = tvAccelerateUp;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvGameName = tvGameName;
    this.tvNetworkDelay = tvNetworkDelay;
    this.tvServer = tvServer;
    this.tvShowTutorials = tvShowTutorials;
    this.tvStability = tvStability;
    this.tvSymbol1 = tvSymbol1;
    this.tvSymbol2 = tvSymbol2;
    this.tvSymbol3 = tvSymbol3;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract so the subclass decides how a new value reaches the views; getHasLiked only
   * reads mHasLiked and does not call back into the subclass.
   */
  public abstract void setHasLiked(boolean hasLiked);

  /**
   * Returns the stored field directly, with no rebind or evaluation.
   */
  public boolean getHasLiked() {
    return mHasLiked;
  }

  public abstract void setEnableDoubleSpeed(boolean enableDoubleSpeed);

  public boolean getEnableDoubleSpeed() {
    return mEnableDoubleSpeed;
  }

  public abstract void setIsDownloading(boolean isDownloading);

  public boolean getIsDownloading() {
    return mIsDownloading;
  }

  /**
   * Accepts any GameShowData reference; the abstract declaration leaves null handling to the
   * implementation.
   */
  public abstract void setSelectedGame(GameShowData selectedGame);

  public GameShowData getSelectedGame() {
    return mSelectedGame;
  }

  public abstract void setGameNode(GameNode gameNode);

  public GameNode getGameNode() {
    return mGameNode;
  }

  /**
   * Like the other setters, its effect on the views is defined by the subclass; getAccelerateInfo
   * below just returns mAccelerateInfo.
   */
  public abstract void setAccelerateInfo(AccelerateNode accelerateInfo);

  public AccelerateNode getAccelerateInfo() {
    return mAccelerateInfo;
  }

  /**
   * Delegates with the default component; root may be null, and attachToRoot controls whether the
   * inflated view is added to it.
   */
  @NonNull
  public static FragmentAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_accelerate is what lets inflateInternal choose the concrete binding
    // for this class.
    return ViewDataBinding.<FragmentAccelerateBinding>inflateInternal(inflater, R.layout.fragment_accelerate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccelerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentAccelerateBinding>inflateInternal(inflater, R.layout.fragment_accelerate, null, false, component);
  }

  /**
   * Builds the binding over a view tree already inflated from fragment_accelerate.
   */
  public static FragmentAccelerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccelerateBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast because passing this layout's id makes it create this
    // layout's binding.
    return (FragmentAccelerateBinding)bind(component, view, R.layout.fragment_accelerate);
  }
}
