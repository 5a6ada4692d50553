/*
 * Binds a GameShowData and a click listener to a game list child item: the picture, name and
 * server address, the visibility of ivGameMatched, and the picture's click handler. Each setter
 * ORs its own bit into mDirtyFlags (0x1 for data, 0x2 for the listener), and invalidateAll sets
 * 0x4. executeBindings tests masks, so each group of views is written only when one of its inputs
 * changed. Setters only request a rebind; the base class later calls executeBindings, which takes
 * and clears the flags under the instance lock.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemGameListAllChildBindingImpl extends ItemGameListAllChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only cl_game_pic is found by id, at slot 5; the other five views fill slots 0 to 4 by
    // binding tag.
    sViewsWithIds.put(R.id.cl_game_pic, 5);
  }

  public ItemGameListAllChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemGameListAllChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the mapping tags so the views carry no leftover tag after lookup.
    this.ivGameMatched.setTag(null);
    this.ivGamePic.setTag(null);
    this.root.setTag(null);
    this.serverAddress.setTag(null);
    this.tvGameName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks, 0x5 and 0x6, so one call rewrites every view and the click
        // listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 24 and 9 match the ids that the two setters pass to notifyPropertyChanged; unknown ids
      // return false.
      if (24 == variableId) {
          setGameShowData((com.nn.common.bean.GameShowData) variable);
      }
      else if (9 == variableId) {
          setClickListener((android.view.View.OnClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setGameShowData(@Nullable com.nn.common.bean.GameShowData GameShowData) {
    this.mGameShowData = GameShowData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
        // Bit 0x2 falls only inside the 0x6 mask, so changing the listener alone does not reload
        // the thumbnail or reset the texts.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags in one locked step keeps changes made during this pass for
        // the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.nn.datalayer.net.retroft.download.DownloadState gameShowDataDownloadState = null;
    com.nn.common.bean.GameShowData gameShowData = mGameShowData;
    java.lang.String gameShowDataGameThumb = null;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String gameShowDataServerAddr = null;
    java.lang.String gameShowDataName = null;
    boolean gameShowDataDownloadStateINSTALLED = false;
    int gameShowDataDownloadStateINSTALLEDViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x5L) != 0) {



            // With null data every read stays null, and a null download state is not equal to
            // INSTALLED, so the matched icon becomes GONE.
            if (gameShowData != null) {
                // read gameShowData.gameThumb
                gameShowDataGameThumb = gameShowData.getGameThumb();
                // read gameShowData._downloadState
                gameShowDataDownloadState = gameShowData.get_downloadState();
                // read gameShowData.serverAddr
                gameShowDataServerAddr = gameShowData.getServerAddr();
                // read gameShowData.name
                gameShowDataName = gameShowData.getName();
            }


            // read gameShowData._downloadState == DownloadState.INSTALLED
            gameShowDataDownloadStateINSTALLED = (gameShowDataDownloadState) == (com.nn.datalayer.net.retroft.download.DownloadState.INSTALLED);
        if((dirtyFlags & 0x5L) != 0) {
            if(gameShowDataDownloadStateINSTALLED) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // the matched icon is shown only for installed games
        gameShowDataDownloadStateINSTALLEDViewVISIBLEViewGONE = ((gameShowDataDownloadStateINSTALLED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: calling setGameShowData alone leaves the flags at 0x1; 0x1 & 0x5 is 0x1, so these
    // four views update, while 0x1 & 0x6 is 0 and the listener stays untouched.
    if ((dirtyFlags & 0x5L) != 0) {

        this.ivGameMatched.setVisibility(gameShowDataDownloadStateINSTALLEDViewVISIBLEViewGONE);
        com.nn.accelerator.adapter.BindingAdapters.bindGameThumb(this.ivGamePic, gameShowDataGameThumb);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverAddress, gameShowDataServerAddr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, gameShowDataName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // A null listener removes any click handler from the picture.
        this.ivGamePic.setOnClickListener(clickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): gameShowData
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): null
      flag 3 (0x8L): gameShowData._downloadState == DownloadState.INSTALLED ? View.VISIBLE : View.GONE
      flag 4 (0x10L): gameShowData._downloadState == DownloadState.INSTALLED ? View.VISIBLE : View.GONE
    flag mapping end*/
}
