package com.nn.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.common.BR;
import com.nn.common.R;

public class CommonPopupSideBarBindingImpl extends CommonPopupSideBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public CommonPopupSideBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CommonPopupSideBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BR.text == variableId) {
        setText((java.lang.String) variable);
    }
    else if (BR.toggle == variableId) {
        setToggle((java.lang.Boolean) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  public void setToggle(@Nullable java.lang.Boolean Toggle) {
    this.mToggle = Toggle;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.toggle);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    java.lang.Boolean toggle = mToggle;
    boolean textJavaLangObjectNull = false;
    int textJavaLangObjectNullViewVISIBLEViewGONE = 0;
    int textJavaLangObjectNullViewGONEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxToggle = false;
    android.graphics.drawable.Drawable toggleMboundView2AndroidDrawableCommonIcRecentVisitMboundView2AndroidDrawableCommonIcHot = null;

    if ((dirtyFlags & 0x5L) != 0) {
            // read text != null
            textJavaLangObjectNull = (text) != (null);
            // text shown when present, otherwise the icon
            textJavaLangObjectNullViewVISIBLEViewGONE = ((textJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            textJavaLangObjectNullViewGONEViewVISIBLE = ((textJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(toggle)
            androidxDatabindingViewDataBindingSafeUnboxToggle = androidx.databinding.ViewDataBinding.safeUnbox(toggle);
            // toggle ? @drawable/common_ic_recent_visit : @drawable/common_ic_hot
            toggleMboundView2AndroidDrawableCommonIcRecentVisitMboundView2AndroidDrawableCommonIcHot = ((androidxDatabindingViewDataBindingSafeUnboxToggle) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.common_ic_recent_visit)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.common_ic_hot)));
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
        // api target 1

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        this.mboundView1.setVisibility(textJavaLangObjectNullViewVISIBLEViewGONE);
        this.mboundView2.setVisibility(textJavaLangObjectNullViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // api target 1

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, toggleMboundView2AndroidDrawableCommonIcRecentVisitMboundView2AndroidDrawableCommonIcHot);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): toggle
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
