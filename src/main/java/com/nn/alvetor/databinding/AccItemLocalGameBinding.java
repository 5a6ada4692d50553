package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;
import com.nn.common.db.table.GameBean;

/**
 * Base for acc_item_local_game, one row of the my-games list: the game (picture, tag, name, area, new
 * version badge, accelerate button) and below it up to four tip banners and the introduction link.
 */
public abstract class AccItemLocalGameBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final TextView gameAccelerate;
    @NonNull
    public final ConstraintLayout gameLayout;
    @NonNull
    public final View hv1;
    @NonNull
    public final View hv2;
    @NonNull
    public final View hv3;
    @NonNull
    public final TextView introduction;
    @NonNull
    public final ImageView ivTip1;
    @NonNull
    public final ImageView ivTip2;
    @NonNull
    public final ImageView ivTip3;
    @NonNull
    public final ImageView ivTip4;
    @NonNull
    public final LinearLayout llBanner1;
    @NonNull
    public final LinearLayout llBanner2;
    @NonNull
    public final LinearLayout llBanner3;
    @NonNull
    public final LinearLayout llBanner4;
    @NonNull
    public final TextView tvTip1;
    @NonNull
    public final TextView tvTip2;
    @NonNull
    public final TextView tvTip3;
    @NonNull
    public final TextView tvTip4;
    @Bindable
    protected GameBean mGame;

    protected AccItemLocalGameBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bannerLayout, TextView gameAccelerate, ConstraintLayout gameLayout, View hv1, View hv2, View hv3, TextView introduction, ImageView ivTip1, ImageView ivTip2, ImageView ivTip3, ImageView ivTip4, LinearLayout llBanner1, LinearLayout llBanner2, LinearLayout llBanner3, LinearLayout llBanner4, TextView tvTip1, TextView tvTip2, TextView tvTip3, TextView tvTip4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerLayout = bannerLayout;
        this.gameAccelerate = gameAccelerate;
        this.gameLayout = gameLayout;
        this.hv1 = hv1;
        this.hv2 = hv2;
        this.hv3 = hv3;
        this.introduction = introduction;
        this.ivTip1 = ivTip1;
        this.ivTip2 = ivTip2;
        this.ivTip3 = ivTip3;
        this.ivTip4 = ivTip4;
        this.llBanner1 = llBanner1;
        this.llBanner2 = llBanner2;
        this.llBanner3 = llBanner3;
        this.llBanner4 = llBanner4;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvTip4 = tvTip4;
    }

    public abstract void setGame(@Nullable GameBean Game);

    @Nullable
    public GameBean getGame() {
        return mGame;
    }

    @NonNull
    public static AccItemLocalGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccItemLocalGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccItemLocalGameBinding>inflateInternal(inflater, R.layout.acc_item_local_game, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccItemLocalGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccItemLocalGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AccItemLocalGameBinding>inflateInternal(inflater, R.layout.acc_item_local_game, null, false, bindingComponent);
    }

    @NonNull
    public static AccItemLocalGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccItemLocalGameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AccItemLocalGameBinding)bind(bindingComponent, view, R.layout.acc_item_local_game);
    }
}
