package com.nn.alvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.BR;
import com.nn.alvetor.R;

/**
 * Binds the detail page from game (picture, name, foreign name, score, download button), state
 * (download button) and detail (background picture, introduction; the own intro of the game while
 * detail is null).
 */
public class AccActivityGameDetailBindingImpl extends AccActivityGameDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_view, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.rv_labels, 11);
        sViewsWithIds.put(R.id.rv_pic, 12);
        sViewsWithIds.put(R.id.tv_follow, 13);
        sViewsWithIds.put(R.id.tv_synopsis_title, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x8 forces a full rebind; the bits below it mark changed variables. Starting at -1 keeps
     * every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AccActivityGameDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AccActivityGameDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.nn.common.widget.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.nn.libdownload.widgets.NNDownloadProgressView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        this.ivGameImg.setTag(null);
        this.ivMainImg.setTag(null);
        this.stateView.setTag(null);
        this.tvGameHot.setTag(null);
        this.tvName.setTag(null);
        this.tvSubName.setTag(null);
        this.tvSynopsisContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.game == variableId) {
            setGame((com.nn.common.db.table.GameBean) variable);
        }
        else if (BR.state == variableId) {
            setState((com.nn.common.db.table.DownloadInfo) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((com.nn.common.bean.acc.GameDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable com.nn.common.db.table.GameBean Game) {
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable com.nn.common.db.table.DownloadInfo State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable com.nn.common.bean.acc.GameDetailBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.db.table.GameBean game = mGame;
        com.nn.common.db.table.DownloadInfo state = mState;
        com.nn.common.bean.acc.GameDetailBean detail = mDetail;
        java.lang.String gameGameThumb = null;
        java.lang.String gameName = null;
        java.lang.String gameForeignName = null;
        java.lang.Float gameScore = null;
        java.lang.String gameScoreString = null;
        java.lang.String gameIntro = null;
        java.lang.String detailBackgroundImage = null;
        java.lang.String detailGameDetail = null;
        java.lang.String detailGameDetailIsNullGameIntroDetailGameDetail = null;

        if ((dirtyFlags & 0x9L) != 0) {

                if (game != null) {
                    // read game.gameThumb
                    gameGameThumb = game.getGameThumb();
                    // read game.name
                    gameName = game.getName();
                    // read game.foreignName
                    gameForeignName = game.getForeignName();
                    // read game.score
                    gameScore = game.getScore();
                }
                // read String.valueOf(game.score), empty while the score is unknown
                gameScoreString = ((gameScore) == (null)) ? ("") : (java.lang.String.valueOf(gameScore));
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (game != null) {
                    // read game.intro
                    gameIntro = game.getIntro();
                }
                if (detail != null) {
                    // read detail.backgroundImage
                    detailBackgroundImage = detail.getBackgroundImage();
                    // read detail.gameDetail
                    detailGameDetail = detail.getGameDetail();
                }
                // read detail.gameDetail ?? game.intro
                detailGameDetailIsNullGameIntroDetailGameDetail = ((detailGameDetail) == (null)) ? (gameIntro) : (detailGameDetail);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.nn.alvetor.accui.adapter.AccBindAdapter.bindGameThumb(this.ivGameImg, gameGameThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameHot, gameScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, gameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubName, gameForeignName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.nn.common.adapter.ExtBindingAdaptersKt.bindGameAreaImg(this.ivMainImg, detailBackgroundImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSynopsisContent, detailGameDetailIsNullGameIntroDetailGameDetail);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.nn.libdownload.adapter.DLBindAdapter.bindGameDetailBtnState(this.stateView, game, state);
        }
    }
}
