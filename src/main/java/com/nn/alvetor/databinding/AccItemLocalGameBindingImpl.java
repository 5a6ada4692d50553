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
 * Binds the row from game: picture, subscript tag, name, area name, new-version badge, the
 * accelerate button text (count time while accelerating), the extra block and the introduction.
 */
public class AccItemLocalGameBindingImpl extends AccItemLocalGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_layout, 9);
        sViewsWithIds.put(R.id.game_layout, 10);
        sViewsWithIds.put(R.id.ll_banner1, 11);
        sViewsWithIds.put(R.id.iv_tip1, 12);
        sViewsWithIds.put(R.id.tv_tip1, 13);
        sViewsWithIds.put(R.id.ll_banner2, 14);
        sViewsWithIds.put(R.id.iv_tip2, 15);
        sViewsWithIds.put(R.id.tv_tip2, 16);
        sViewsWithIds.put(R.id.ll_banner3, 17);
        sViewsWithIds.put(R.id.iv_tip3, 18);
        sViewsWithIds.put(R.id.tv_tip3, 19);
        sViewsWithIds.put(R.id.ll_banner4, 20);
        sViewsWithIds.put(R.id.iv_tip4, 21);
        sViewsWithIds.put(R.id.tv_tip4, 22);
        sViewsWithIds.put(R.id.hv1, 23);
        sViewsWithIds.put(R.id.hv2, 24);
        sViewsWithIds.put(R.id.hv3, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.nn.common.widget.RoundImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Bit 0x2 forces a full rebind; the bits below it mark changed variables. Starting at -1 keeps
     * every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AccItemLocalGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AccItemLocalGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        this.gameAccelerate.setTag(null);
        this.introduction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.nn.common.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        java.lang.String gameGameThumb = null;
        java.lang.String gameSubscript = null;
        java.lang.String gameName = null;
        java.util.List<com.nn.common.bean.acc.AreaDTOS> gameAreaDTOS = null;
        java.lang.String gameCountTime = null;
        java.lang.String gameIntro = null;
        boolean gameIntroIsEmpty = false;
        int gameIntroIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (game != null) {
                    // read game.gameThumb
                    gameGameThumb = game.getGameThumb();
                    // read game.subscript
                    gameSubscript = game.getSubscript();
                    // read game.name
                    gameName = game.getName();
                    // read game.areaDTOS
                    gameAreaDTOS = game.getAreaDTOS();
                    // read game.countTime
                    gameCountTime = game.getCountTime();
                    // read game.intro
                    gameIntro = game.getIntro();
                }
                // read TextUtils.isEmpty(game.intro)
                gameIntroIsEmpty = android.text.TextUtils.isEmpty(gameIntro);
                gameIntroIsEmptyViewGONEViewVISIBLE = ((gameIntroIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.nn.alvetor.accui.adapter.AccBindAdapter.bindAccelerateTimeOnButton(this.gameAccelerate, gameCountTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introduction, gameIntro);
            this.introduction.setVisibility(gameIntroIsEmptyViewGONEViewVISIBLE);
            com.nn.alvetor.accui.adapter.AccBindAdapter.bindGameThumb(this.mboundView1, gameGameThumb);
            com.nn.alvetor.accui.adapter.AccBindAdapter.bindGameSubscript(this.mboundView2, gameSubscript);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gameName);
            com.nn.alvetor.accui.adapter.AccBindAdapter.bindAreaName(this.mboundView4, gameAreaDTOS);
            com.nn.alvetor.accui.adapter.AccBindAdapter.bindGameNewVersionVisibility(this.mboundView5, game);
            com.nn.alvetor.accui.adapter.AccBindAdapter.bindLocalGameExtLayoutVisibility(this.mboundView7, game);
        }
    }
}
