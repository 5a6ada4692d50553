/*
 * Each setter for the game row records its value, sets a dirty bit and requests a rebind.
 * executeBindings later applies only the groups whose bits are set. Delete mode drives the
 * visibility of the check box and the progress button. The game bean drives the image, the name
 * and the download adapters for state, speed and size. Because the mask is read and cleared under
 * the object lock, several setter calls before one frame cost a single pass.
 */
package com.nn.libdownload.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.libdownload.BR;
import com.nn.libdownload.R;
import com.nn.libdownload.bean.GameDLBean;

public class DlDmItemGameBindingImpl extends DlDmItemGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the right-hand container needs an id slot (7); the other views are tagged and fill
    // slots 0 to 6.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.game_dm_layout_right, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bits: 0x1 delete mode, 0x4 game, 0x8 full refresh; -1 until the constructor's invalidateAll
   * sets 0x8.
   */
  private long mDirtyFlags = -1L;
  public DlDmItemGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DlDmItemGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields: the GameDLBean is read once per rebind, so changes inside it appear
    // only after setGame or invalidateAll.
    super(bindingComponent, root, 0
      , (com.nn.libdownload.widgets.NNDownloadProgressView) bindings[2]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
      , (com.nn.common.widget.RoundImageView) bindings[1]
      , (android.widget.RelativeLayout) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      );
    // Clears the tags used during mapping so the views' tags are free again.
    this.gameDmBtnRight.setTag(null);
    this.gameDmCb.setTag(null);
    this.gameDmIvGamePic.setTag(null);
    this.gameDmTvGameName.setTag(null);
    this.gameDmTvSpeed.setTag(null);
    this.gameDmTvSummary.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 passes both the 0x9 and 0xc tests, so the first pass fills every view.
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
    // Boolean and int casts unbox, so a null value for isDeleteMode throws rather than returning
    // false.
    if (BR.isDeleteMode == variableId) {
      setIsDeleteMode((boolean) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.game == variableId) {
      setGame((com.nn.libdownload.bean.GameDLBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsDeleteMode(boolean IsDeleteMode) {
    this.mIsDeleteMode = IsDeleteMode;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isDeleteMode);
    super.requestRebind();
  }

  @Override
  public void setGame(GameDLBean game) {
    this.mGame = game;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.game);
    super.requestRebind();
  }

  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so nothing reports changes made in place.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the lock so a setter running during this pass leaves its bit for the next
      // rebind.
      mDirtyFlags = 0;
    }
    boolean isDeleteMode = mIsDeleteMode;
    com.nn.common.db.table.GameBean gameGame2 = null;
    com.nn.libdownload.bean.GameDLBean game = mGame;
    java.lang.String gameGameThumb = null;
    int isDeleteModeViewGONEViewVISIBLE = 0;
    java.lang.String gameGameName = null;
    int isDeleteModeViewVISIBLEViewGONE = 0;

    // Mask 0x9 is a new delete-mode flag (0x1) or a full refresh (0x8).
    if ((dirtyFlags & 0x9L) != 0) {
        if((dirtyFlags & 0x9L) != 0) {
            if(isDeleteMode) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }


            // Example: isDeleteMode true gives GONE for the progress button and VISIBLE for the
            // check box; false swaps them.
            isDeleteModeViewGONEViewVISIBLE = ((isDeleteMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            isDeleteModeViewVISIBLEViewGONE = ((isDeleteMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0xc is a new game (0x4) or a full refresh (0x8); a null game, or one whose inner
    // GameBean is null, leaves thumb and name null.
    if ((dirtyFlags & 0xcL) != 0) {



            // read game.getGame()
            gameGame2 = game != null ? game.getGame() : null;


            if (gameGame2 != null) {
                // read game.getGame().getGameThumb()
                gameGameThumb = gameGame2.getGameThumb();
                // read game.getGame().getName()
                gameGameName = gameGame2.getName();
            }
    }
    if ((dirtyFlags & 0x9L) != 0) {

      this.gameDmBtnRight.setVisibility(isDeleteModeViewGONEViewVISIBLE);
      this.gameDmCb.setVisibility(isDeleteModeViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The adapters receive the whole GameDLBean, possibly null, and read what they need from it.
      com.nn.libdownload.adapter.DLBindAdapter.bindDownloadState(this.gameDmBtnRight, game);
      com.nn.common.adapter.ExtBindingAdaptersKt.bindImg(this.gameDmIvGamePic, gameGameThumb);
      // TextViewBindingAdapter.setText skips the update when the text is unchanged, and a null
      // name clears the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameDmTvGameName, gameGameName);
      com.nn.libdownload.adapter.DLBindAdapter.bindGameDownSpeed(this.gameDmTvSpeed, game);
      com.nn.libdownload.adapter.DLBindAdapter.bindGameDownSize(this.gameDmTvSummary, game);
    }
  }
}
