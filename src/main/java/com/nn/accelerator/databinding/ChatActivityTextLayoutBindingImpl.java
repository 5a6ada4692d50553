/*
 * Concrete binding for the chat text layout. A static table maps each view id to a slot in a
 * 13-entry array, mapBindings fills that array from the inflated tree, and the constructor hands
 * each slot to the superclass. There are no variables or observed fields, so the dirty flag only
 * records whether a binding pass is pending, and executeBindings simply clears it.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nn.accelerator.R;

public class ChatActivityTextLayoutBindingImpl extends ChatActivityTextLayoutBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root RelativeLayout, so the id-bearing views take slots 1 to 12;
        // these numbers must match the bindings[] indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switchLayout, 1);
        sViewsWithIds.put(R.id.buttonAudioMessage, 2);
        sViewsWithIds.put(R.id.buttonTextMessage, 3);
        sViewsWithIds.put(R.id.audioTextSwitchLayout, 4);
        sViewsWithIds.put(R.id.audioRecord, 5);
        sViewsWithIds.put(R.id.editTextMessage, 6);
        sViewsWithIds.put(R.id.emojiSwitchLayout, 7);
        sViewsWithIds.put(R.id.emoji_button, 8);
        sViewsWithIds.put(R.id.keyboard_button, 9);
        sViewsWithIds.put(R.id.sendLayout, 10);
        sViewsWithIds.put(R.id.buttonMoreFuntionInText, 11);
        sViewsWithIds.put(R.id.buttonSendMessage, 12);
    }

    public ChatActivityTextLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the 12 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChatActivityTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.nn.accelerator.widget.im.emoji.EmojiEditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag left on the root view during inflation, and setRootTag then ties the root
        // to this binding so a later bind() on it can find it.
        this.textMessageLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding as needing one pass; requestRebind below
                // schedules it.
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
        // With no observed fields every change notification is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        // No expressions exist in this layout, so executing bindings only resets the dirty flags
        // to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces that with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
