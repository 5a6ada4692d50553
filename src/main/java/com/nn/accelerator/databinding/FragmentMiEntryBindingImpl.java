/*
 * Maps the entry screen's seven views into the parent binding: the ScrollView root through its
 * binding tag and the six inner views by resource id. The layout has no variables or observables.
 * setVariable therefore stores nothing, onFieldChange reports no change, and executeBindings only
 * clears the full-rebind bit that invalidateAll sets from the constructor.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

@SuppressWarnings("unchecked")
public class FragmentMiEntryBindingImpl extends FragmentMiEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 6 are filled by resource id; slot 0 belongs to the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mi_entry_title, 1);
        sViewsWithIds.put(R.id.tv_mi_miui_ver, 2);
        sViewsWithIds.put(R.id.tv_mi_entry_text, 3);
        sViewsWithIds.put(R.id.tv_mi_consequences, 4);
        sViewsWithIds.put(R.id.button_mi_open_dev_settings, 5);
        sViewsWithIds.put(R.id.button_mi_continue, 6);
    }
    @NonNull
    private final android.widget.ScrollView scrollView;

    public FragmentMiEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total. This count and the indices below must change together with the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMiEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order into the superclass's parameter order.
        // bindings[6] and bindings[5] are the two buttons, and bindings[4], [3], [1] and [2] are
        // the four text views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's binding tag once it is held in a field.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to zero under the lock makes hasPendingBindings return false after this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
