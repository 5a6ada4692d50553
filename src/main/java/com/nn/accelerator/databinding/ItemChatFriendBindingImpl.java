/*
 * Concrete binding for item_chat_friend. The constructor maps the root and five id-marked views
 * into a six-slot array, then hands them to the parent in field order. No variables are declared,
 * so the only dirty state is the full-refresh bit, which executeBindings clears without writing
 * any view.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

public class ItemChatFriendBindingImpl extends ItemChatFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 5 come from these ids, which gives the array size of 6
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_chat_friend_icon, 1);
        sViewsWithIds.put(R.id.iv_chat_friend_login_status, 2);
        sViewsWithIds.put(R.id.tv_chat_friend_name, 3);
        sViewsWithIds.put(R.id.iv_chat_friend_gender, 4);
        sViewsWithIds.put(R.id.tv_chat_friend_info, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemChatFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order rather than slot order; for example, the
        // gender icon is slot 4 and the login status icon is slot 2.
        super(bindingComponent, root, 0
            , (com.nn.accelerator.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind(view) on the same root can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
            // Returns true for any variableId without storing anything.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change needs a rebind.
        return false;
    }
}
