/*
 * Shows one GameShowData row. setData stores the object, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then reads gameThumb and serverAddr, passing the thumbnail with
 * ivGamePic to BindingAdapters.bindGameThumb and the address to serverAddress. The address view is
 * set to GONE when the address is null or empty. invalidateAll uses bit 0x2, and either bit
 * triggers the same view updates.
 */
package com.nn.accelerator.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class AccelerateItemSearchListBindingImpl extends AccelerateItemSearchListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tv_game_name is looked up by id; ivGamePic and serverAddress reach slots 1 and 2
    // through their tags, which the constructor clears.
    sViewsWithIds.put(R.id.tv_game_name, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AccelerateItemSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: root, ivGamePic, serverAddress, tvGameName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AccelerateItemSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.ivGamePic.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.serverAddress.setTag(null);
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
    // 19 is the id this binding accepts for data, matching the number notified in setData; the
    // cast fails for any other object type.
    if (19 == variableId) {
      setData((com.nn.common.bean.GameShowData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setData(@Nullable com.nn.common.bean.GameShowData Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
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
        // Take and reset the flags together, so a setData call arriving mid-pass is kept for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int dataServerAddrIsEmptyViewGONEViewVISIBLE = 0;
    com.nn.common.bean.GameShowData data = mData;
    boolean dataServerAddrIsEmpty = false;
    boolean dataServerAddrIsEmptyJavaLangObjectNull = false;
    java.lang.String dataGameThumb = null;
    java.lang.String dataServerAddr = null;

    // 0x3 covers both the data bit and the whole-tree bit.
    if ((dirtyFlags & 0x3L) != 0) {
            // read data != null
            dataServerAddrIsEmptyJavaLangObjectNull = (data) != (null);
        // With null data, both strings stay null instead of a getter being called on null.
        if (dataServerAddrIsEmptyJavaLangObjectNull) {


            // read data.gameThumb
            dataGameThumb = data.getGameThumb();
            // read data.serverAddr
            dataServerAddr = data.getServerAddr();
        }


        // read TextUtils.isEmpty(data.serverAddr)
        dataServerAddrIsEmpty = TextUtils.isEmpty(dataServerAddr);
        if((dirtyFlags & 0x3L) != 0) {
            if(dataServerAddrIsEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read TextUtils.isEmpty(data.serverAddr) ? View.GONE : View.VISIBLE
        dataServerAddrIsEmptyViewGONEViewVISIBLE = dataServerAddrIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // Views are written only when a flag was set. Example: serverAddr "abc" gives text "abc" and
    // VISIBLE, while null data gives a null thumbnail, null text and GONE.
    if ((dirtyFlags & 0x3L) != 0) {
        com.nn.accelerator.adapter.BindingAdapters.bindGameThumb(this.ivGamePic, dataGameThumb);
        // TextViewBindingAdapter.setText skips the call when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverAddress, dataServerAddr);
        this.serverAddress.setVisibility(dataServerAddrIsEmptyViewGONEViewVISIBLE);
    }
  }
  /**
   * Starts as all ones; the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): TextUtils.isEmpty(data.serverAddr) is false
      flag 3 (0x8L): TextUtils.isEmpty(data.serverAddr) is true
    flag mapping end*/
}
