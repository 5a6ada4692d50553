/*
 * Binds one game entry to a row with a name label, an action label, a progress bar and a progress
 * text. setGame, or setVariable with the game id, stores the game, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then reads the game's name and download state and pushes them into the
 * views. The action text and both progress views go through the shared adapter methods, and the
 * name goes through the library's text adapter. The dirty flags are the only state the setter and
 * the bind step share, and each method touches them only under the instance lock.
 */
package com.nn.alvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.common.db.table.GameBean;
import com.nn.alvetor.BR;

public class AccGmsItemBindingImpl extends AccGmsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 marks a new game and bit 0x2 marks a full invalidation. Starting at -1 keeps every
     * bit set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AccGmsItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots come back from the layout, matching the casts below: 0 is the root row, 1 the
        // name text, 2 the progress bar, 3 the progress text and 4 the action text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccGmsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.gmsAction.setTag(null);
        this.gmsProgressBar.setTag(null);
        this.gmsProgressText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            setGame((GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable GameBean Game) {
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step. A setGame arriving during this
            // pass then sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameBean gameGame = mGame;
        java.lang.String gameName = null;
        com.nn.common.db.table.DownloadInfo gameState = null;

        // Mask 0x3 fires on either a new game or an invalidation. With a null game, the name and
        // state stay null and the adapters receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (gameGame != null) {
                    // read game.name
                    gameName = gameGame.getName();
                    // read game.state
                    gameState = gameGame.getState();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The action text adapter gets the whole game, while the two progress adapters get
            // only its state.
            com.nn.alvetor.accui.adapter.AccBindAdapter.bindGMSActionText(this.gmsAction, gameGame);
            com.nn.alvetor.accui.adapter.AccBindAdapter.bindGMSProgressBar(this.gmsProgressBar, gameState);
            com.nn.alvetor.accui.adapter.AccBindAdapter.bindGMSProgressText(this.gmsProgressText, gameState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, gameName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
