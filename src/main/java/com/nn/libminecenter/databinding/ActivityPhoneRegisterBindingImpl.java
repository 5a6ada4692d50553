/*
 * Binds the phone registration layout to its views and to one variable, the click listener for
 * tvGetVer. The static sViewsWithIds table tells mapBindings which slot of the bindings array each
 * view id fills, and the private constructor casts those slots into the parent's view fields. All
 * pending work is tracked in mDirtyFlags under the instance lock: setClickGetVer and invalidateAll
 * set bits and call requestRebind, and executeBindings later takes and clears the bits, then
 * applies the listener. Bit 0x1 marks the listener as changed and bit 0x2 asks for a full refresh.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.widget.ProgBotton;
import com.nn.libminecenter.BR;
import com.nn.libminecenter.R;

public class ActivityPhoneRegisterBindingImpl extends ActivityPhoneRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root layout and slot 1 holds tvGetVer, which the constructor reads from
        // bindings[1], so the ids listed here start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.ll_phone, 4);
        sViewsWithIds.put(R.id.country_code, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_ver, 7);
        sViewsWithIds.put(R.id.et_pass, 8);
        sViewsWithIds.put(R.id.register, 9);
        sViewsWithIds.put(R.id.to_login, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPhoneRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots is the highest index in sViewsWithIds (10) plus one; any slot left unfilled
        // is null, and the cast in the private constructor would then hand a null view to the
        // parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (EditText) bindings[8]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ProgBotton) bindings[9]
            , (TextView) bindings[10]
            , (Toolbar) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Both views' tags are cleared once mapping is done, and setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        this.tvGetVer.setTag(null);
        setRootTag(root);
        // This marks every binding dirty before any variable is set, so the first pass applies the
        // listener even if setClickGetVer is never called; it then applies null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is overwritten. Nothing is
                // lost, because executeBindings tests the mask 0x3, which also covers 0x2.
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
        // Only BR.clickGetVer is accepted, and any other id returns false. A value that is not a
        // View.OnClickListener throws ClassCastException at the cast.
        if (BR.clickGetVer == variableId) {
            setClickGetVer((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickGetVer(@Nullable View.OnClickListener ClickGetVer) {
        // The field is written outside the lock, and executeBindings reads it once into a local,
        // so a single pass uses one consistent listener.
        this.mClickGetVer = ClickGetVer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickGetVer);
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
            // The flags are read and zeroed together under the lock. A setter that runs during the
            // pass sets new bits and schedules another rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickGetVer
        View.OnClickListener clickGetVer = mClickGetVer;

        // The mask 0x3 covers both the listener bit and the full-refresh bit. For example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 = 0x2 is non-zero, and the current listener
        // is set on tvGetVer.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvGetVer.setOnClickListener(clickGetVer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickGetVer
        flag 1 (0x2L): null
    flag mapping end*/
}
