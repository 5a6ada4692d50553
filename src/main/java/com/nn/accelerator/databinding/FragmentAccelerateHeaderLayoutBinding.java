/*
 * Declares the typed view handles, bindable state and factory methods for the accelerate header
 * layout, and leaves every setter to a concrete binding. A concrete subclass hands in the views
 * found in the inflated tree, stores them through the constructor, and writes the protected
 * m-fields when its setters run; the getters here only read those fields back. Each static inflate
 * and bind overload ends at the same fragment_accelerate_header_layout resource and returns the
 * binding created for it, cast to this type.
 */
package com.nn.accelerator.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.nn.accelerator.widget.NNAccelerateDownloadButton;
import com.nn.common.bean.AccelerateNode;
import com.nn.common.bean.GameNode;
import com.nn.common.bean.GameShowData;

public abstract class FragmentAccelerateHeaderLayoutBinding extends ViewDataBinding {

    @Bindable
    protected boolean mHasLiked;
    @Bindable
    protected GameShowData mSelectedGame;
    @Bindable
    protected GameNode mGameNode;
    @Bindable
    protected AccelerateNode mAccelerateInfo;
    /**
     * Kept here so getLifecycleOwner can return it; assigning it is left to the subclass's
     * setLifecycleOwner.
     */
    @Bindable
    protected LifecycleOwner mLifecycleOwner;

    /**
     * Views arrive in the order the subclass extracted them and are stored unchanged;
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    protected FragmentAccelerateHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
         LottieAnimationView accelerateDualChannelAnimView,
         ImageView accelerateIvGamePic,
         LottieAnimationView accelerateLottieAnimView,
         NNAccelerateDownloadButton btnAccelerateDownload,
         View downloadBadge,
         ImageButton ibDownloadManager,
         ImageView ivGameLike,
         TextView layoutLimitedTimeFree,
         LinearLayout layoutServerAndTime,
         ConstraintLayout panel,
         RelativeLayout rlDownload,
         TextView tvAccelerateUp,
         TextView tvDes1,
         TextView tvDes2,
         TextView tvDes3,
         TextView tvGameName,
         TextView tvNetworkDelay,
         TextView tvServer,
         TextView tvStability,
         TextView tvSymbol1,
		 TextView tvSymbol2,
		 TextView tvSymbol3,
		 TextView tvTime
    ) {
        // The base class keeps the component and root view, which later rebinds and root lookups
        // rely on.
        super(_bindingComponent, _root, _localFieldCount);
        this.accelerateDualChannelAnimView = accelerateDualChannelAnimView;
        this.accelerateIvGamePic
              = accelerateIvGamePic;
        this.accelerateLottieAnimView
              = accelerateLottieAnimView;
        this.btnAccelerateDownload
              = btnAccelerateDownload;
        this.downloadBadge
              = downloadBadge;
        this.ibDownloadManager
              = ibDownloadManager;
        this.ivGameLike
              = ivGameLike;
        this.layoutLimitedTimeFree
              = layoutLimitedTimeFree;
        this.layoutServerAndTime
              = layoutServerAndTime;
        this.panel
              = panel;
        this.rlDownload
              = rlDownload;
        this.tvAccelerateUp
              = tvAccelerateUp;
        this.tvDes1
              = tvDes1;
        this.tvDes2
              = tvDes2;
        this.tvDes3
              = tvDes3;
        this.tvGameName
              = tvGameName;
        this.tvNetworkDelay
              = tvNetworkDelay;
        this.tvServer
              = tvServer;
        this.tvStability
              = tvStability;
        this.tvSymbol1
              = tvSymbol1;
        this.tvSymbol2
              = tvSymbol2;
        this.tvSymbol3
              = tvSymbol3;
        this.tvTime
              = tvTime;
    }

    /**
     * Abstract so each concrete binding decides which dirty bit and rebind a change causes;
     * getHasLiked only returns the stored field.
     */
    public abstract void setHasLiked(boolean HasLiked);
    public boolean getHasLiked() { return mHasLiked; }
    /**
     * Redeclared abstract over the base class's own method, so every concrete subclass must supply
     * its own version.
     */
    @Override
    public abstract void setLifecycleOwner(LifecycleOwner lifecycleOwner);
    @Override
    public LifecycleOwner getLifecycleOwner() { return mLifecycleOwner; }
    public abstract void setSelectedGame(GameShowData SelectedGame);
    public GameShowData getSelectedGame() { return mSelectedGame; }
    public abstract void setGameNode(GameNode GameNode);
    public GameNode getGameNode() { return mGameNode; }
    public abstract void setAccelerateInfo(AccelerateNode AccelerateInfo);
    public AccelerateNode getAccelerateInfo() { return mAccelerateInfo; }

    /**
     * Final and assigned once in the constructor, so each handle stays the same view for the
     * binding's whole life.
     */
    public final LottieAnimationView accelerateDualChannelAnimView;
    public final ImageView accelerateIvGamePic;
    public final LottieAnimationView accelerateLottieAnimView;
    public final NNAccelerateDownloadButton btnAccelerateDownload;
    public final View downloadBadge;
    public final ImageButton ibDownloadManager;
    public final ImageView ivGameLike;
    public final TextView layoutLimitedTimeFree;
    public final LinearLayout layoutServerAndTime;
    public final ConstraintLayout panel;
    public final RelativeLayout rlDownload;
    public final TextView tvAccelerateUp;
    public final TextView tvDes1;
    public final TextView tvDes2;
    public final TextView tvDes3;
    public final TextView tvGameName;
    public final TextView tvNetworkDelay;
    public final TextView tvServer;
    public final TextView tvStability;
    public final TextView tvSymbol1;
    public final TextView tvSymbol2;
    public final TextView tvSymbol3;
    public final TextView tvTime;
    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    public static FragmentAccelerateHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component, and the inflate call returns the layout's binding typed to this
     * class.
     */
    @Deprecated
    public static FragmentAccelerateHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccelerateHeaderLayoutBinding>inflateInternal(inflater, com.nn.accelerator.R.layout.fragment_accelerate_header_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, the same as passing a null root and attachToRoot false.
     */
    public static FragmentAccelerateHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccelerateHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccelerateHeaderLayoutBinding>inflateInternal(inflater, com.nn.accelerator.R.layout.fragment_accelerate_header_layout, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component; the view is expected to
     * be the root of fragment_accelerate_header_layout.
     */
    public static FragmentAccelerateHeaderLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccelerateHeaderLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks which binding is built, so the cast holds for views of that layout.
        return (FragmentAccelerateHeaderLayoutBinding)bind(component, view, com.nn.accelerator.R.layout.fragment_accelerate_header_layout);
    }
}
