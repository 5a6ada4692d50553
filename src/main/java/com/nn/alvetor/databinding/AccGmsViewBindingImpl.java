/*
 * Turns the running-task flag into the text of the all-action label on the panel.
 * setHasTaskRunning, or setVariable with its id, stores the flag, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then picks one of two string resources and writes it to the label. The
 * state label and the list are only located here, by id, and get no values from this class. The
 * dirty flags are shared between the setter and the bind step under the instance lock.
 */
package com.nn.alvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.BR;
import com.nn.alvetor.R;

public class AccGmsViewBindingImpl extends AccGmsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots: the state label at 2 and the list at 3. The root sits at
        // 0 and the action label at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_state, 2);
        sViewsWithIds.put(R.id.gms_recycler_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AccGmsViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccGmsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.allAction.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with bit 0x2 set, so the first pass writes the label even if no flag
        // is ever set.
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
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
        if (BR.hasTaskRunning == variableId) {
            setHasTaskRunning((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasTaskRunning(@Nullable Boolean HasTaskRunning) {
        this.mHasTaskRunning = HasTaskRunning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasTaskRunning);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together, so a flag set during the pass leaves a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasTaskRunning = mHasTaskRunning;
        java.lang.String allActionAndroidStringAccPauseAllAllActionAndroidStringAccResumeAll = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // a null value counts as no task running
                boolean safeUnboxHasTaskRunning = ViewDataBinding.safeUnbox(hasTaskRunning);
                if((dirtyFlags & 0x3L) != 0) {
                    if(safeUnboxHasTaskRunning) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // For example, setHasTaskRunning(true) gives the pause-all string, and false or
                // null gives the resume-all string. Both are read from the label's own resources.
                allActionAndroidStringAccPauseAllAllActionAndroidStringAccResumeAll = ((safeUnboxHasTaskRunning) ? (allAction.getResources().getString(R.string.acc_pause_all)) : (allAction.getResources().getString(R.string.acc_resume_all)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allAction, allActionAndroidStringAccPauseAllAllActionAndroidStringAccResumeAll);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
