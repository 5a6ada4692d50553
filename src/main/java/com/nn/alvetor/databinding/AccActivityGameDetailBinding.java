/*
 * Declares the binding for the game detail screen. It holds fourteen final view references and
 * three bindable variables: the game record, its download info and the detail bean. Each variable
 * has a getter here and an abstract setter that a subclass implements to store the value and
 * schedule a rebind. Static inflate and bind factories create or attach the binding for
 * R.layout.acc_activity_game_detail, and the short overloads supply DataBindingUtil's default
 * component. The constructor only passes the base arguments on and assigns the views.
 */
package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;

public abstract class AccActivityGameDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout bottomView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.nn.common.widget.RoundImageView ivGameImg;
    @NonNull
    public final android.widget.ImageView ivMainImg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLabels;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPic;
    @NonNull
    public final com.nn.libdownload.widgets.NNDownloadProgressView stateView;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvGameHot;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSubName;
    @NonNull
    public final android.widget.TextView tvSynopsisContent;
    @NonNull
    public final android.widget.TextView tvSynopsisTitle;
    @Bindable
    protected com.nn.common.db.table.GameBean mGame;
    @Bindable
    protected com.nn.common.db.table.DownloadInfo mState;
    @Bindable
    protected com.nn.common.bean.acc.GameDetailBean mDetail;
    /**
     * View arguments arrive in the order the subclass pulls them from its bindings array, and each
     * one is assigned to the field of the same name.
     */
    protected AccActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout bottomView
        , android.view.View divider
        , android.widget.ImageView ivBack
        , com.nn.common.widget.RoundImageView ivGameImg
        , android.widget.ImageView ivMainImg
        , androidx.recyclerview.widget.RecyclerView rvLabels
        , androidx.recyclerview.widget.RecyclerView rvPic
        , com.nn.libdownload.widgets.NNDownloadProgressView stateView
        , android.widget.TextView tvFollow
        , android.widget.TextView tvGameHot
        , android.widget.TextView tvName
        , android.widget.TextView tvSubName
        , android.widget.TextView tvSynopsisContent
        , android.widget.TextView tvSynopsisTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.divider = divider;
        this.ivBack = ivBack;
        this.ivGameImg = ivGameImg;
        this.ivMainImg = ivMainImg;
        this.rvLabels = rvLabels;
        this.rvPic = rvPic;
        this.stateView = stateView;
        this.tvFollow = tvFollow;
        this.tvGameHot = tvGameHot;
        this.tvName = tvName;
        this.tvSubName = tvSubName;
        this.tvSynopsisContent = tvSynopsisContent;
        this.tvSynopsisTitle = tvSynopsisTitle;
    }
    /**
     * Abstract because storing the value, marking dirty bits and requesting a rebind belong to the
     * concrete binding.
     */
    public abstract void setGame(@Nullable com.nn.common.db.table.GameBean Game);
    @Nullable
    public com.nn.common.db.table.GameBean getGame() {
        // Returns the last value given to setGame, or null before any call.
        return mGame;
    }
    public abstract void setState(@Nullable com.nn.common.db.table.DownloadInfo State);
    @Nullable
    public com.nn.common.db.table.DownloadInfo getState() {
        // Returns the last download info set, or null if none was set.
        return mState;
    }
    public abstract void setDetail(@Nullable com.nn.common.bean.acc.GameDetailBean Detail);
    @Nullable
    public com.nn.common.bean.acc.GameDetailBean getDetail() {
        // Returns the last detail bean set, or null if none was set.
        return mDetail;
    }

    @NonNull
    public static AccActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflating this layout yields the subclass of this type.
        return (AccActivityGameDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.acc_activity_game_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller places the returned root.
        return (AccActivityGameDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.acc_activity_game_detail, null, false, bindingComponent);
    }

    @NonNull
    public static AccActivityGameDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccActivityGameDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view from this layout and casts the base lookup result to this type.
        return (AccActivityGameDetailBinding)bind(bindingComponent, view, R.layout.acc_activity_game_detail);
    }
}
