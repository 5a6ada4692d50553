/*
 * Binds two values into a three-view row: an Integer drawable resource id goes into an ImageView
 * and a String goes into a TextView, both inside a LinearLayout root. Each setter stores its
 * value, ORs in its own dirty bit, notifies listeners and asks for a rebind. executeBindings then
 * reads and clears all bits under one lock, and updates only the views whose bit, or the
 * invalidate bit 0x4, was set. The setters and invalidateAll share mDirtyFlags with the binding
 * pass, so every access to it holds the instance lock.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCommonBlockChiefBindingImpl extends ItemCommonBlockChiefBinding {

    /**
     * Both tables are null: there are no included layouts and no views looked up by id, so
     * mapBindings finds all three views through the layout's own binding markers.
     */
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCommonBlockChiefBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the LinearLayout root, slot 1 the
        // ImageView and slot 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommonBlockChiefBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the view, so the view's tag is free
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties the root view to this binding, so later lookups of the binding from the root can
        // find it.
        setRootTag(root);
        // Sets the invalidate bit before any setter runs, so the first pass writes both views even
        // if neither value is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4 alone. That bit overlaps both masks 0x5 and
                // 0x6, so both blocks of the next pass run.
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
        // Dispatches on the variable id that each setter also reports to notifyPropertyChanged.
        // Any other id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (28 == variableId) {
            setImgResId((java.lang.Integer) variable);
        }
        else if (57 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImgResId(@Nullable java.lang.Integer ImgResId) {
        this.mImgResId = ImgResId;
        synchronized(this) {
            // OR keeps other pending bits: setText followed by setImgResId leaves 0x3, so one pass
            // refreshes both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock means a setter that runs during the
            // pass sets a fresh bit and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer imgResId = mImgResId;
        java.lang.String text = mText;
        // 0x5 is the imgResId bit plus the invalidate bit. After only setText, dirtyFlags is 0x2:
        // 0x2 & 0x5 is 0, so the image is skipped, while 0x2 & 0x6 is 0x2, so the text block runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(imgResId)
                int imgResIdInt = 0;
                // read ContextCompat.getDrawable(getRoot().getContext(), safeUnbox(imgResId))
                android.graphics.drawable.Drawable imgResIdInIofAppCompatResourcesGetDrawableMboundView1ContextSafeUnboxImgResIdAndroidGraphicsDrawableDrawableNull = null;

                // A null imgResId becomes 0 here, and the drawable is then left null.
                imgResIdInt = androidx.databinding.ViewDataBinding.safeUnbox(imgResId);

                if (imgResId != null) {
                    // Resolves the id against the root view's context. An id that names no
                    // resource makes ContextCompat.getDrawable throw Resources.NotFoundException.
                    imgResIdInIofAppCompatResourcesGetDrawableMboundView1ContextSafeUnboxImgResIdAndroidGraphicsDrawableDrawableNull = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), imgResIdInt);
                }

            // This runs even when the drawable is null, so clearing imgResId also clears the
            // image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, imgResIdInIofAppCompatResourcesGetDrawableMboundView1ContextSafeUnboxImgResIdAndroidGraphicsDrawableDrawableNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null text is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgResId
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
