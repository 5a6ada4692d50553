/*
 * Implements the voice-chat member row using a four-bit dirty mask. setMember, setClickListener
 * and setPosition each store their value and mark their own bit, while invalidateAll marks 0x8.
 * executeBindings then turns the mask into view writes. A member change or a full invalidation
 * reads voice status, mic sequence and nickname from the member and passes them to BindingAdapters
 * and TextViewBindingAdapter. The row's click listener is installed only on full invalidation.
 * Clicks arrive at _internalCallbackOnClick, which reads listener, position and member at click
 * time, so later setter calls take effect without reinstalling the listener.
 */
package com.nn.accelerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVoiceChatMembersBindingImpl extends ItemVoiceChatMembersBinding implements com.nn.accelerator.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Index 3, fed the member's mic sequence; unlike the other views its tag is set to "binding_3"
     * rather than cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemVoiceChatMembersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views by index: 0 root layout, 1 avatar, 2 status image, 3
        // mic-sequence text, 4 name text, as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVoiceChatMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nn.common.widget.NiceImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.ivUserIcon.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag("binding_3");
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.nn.accelerator.generated.callback.OnClickListener(this, 1);
        // The listener object must exist before invalidateAll, because the 0x8 pass that follows
        // installs it on the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 39, 9 and 49 are routed to setMember, setClickListener and setPosition; any other id
        // returns false and changes nothing.
        if (39 == variableId) {
            setMember((com.nn.common.bean.ChannelMember) variable);
        }
        else if (9 == variableId) {
            setClickListener((com.nn.accelerator.adapter.VoiceChatMembersAdapter.MemberClickListener) variable);
        }
        else if (49 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable com.nn.common.bean.ChannelMember Member) {
        this.mMember = Member;
        synchronized(this) {
            // Bit 0x1 is the only setter bit that executeBindings tests, so a new member redraws
            // avatar, status, mic sequence and name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.nn.accelerator.adapter.VoiceChatMembersAdapter.MemberClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is recorded, but no view depends on it; the listener is read when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the listener, position is only read at click time, so bit 0x4 causes no view
            // writes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nn.common.bean.ChannelMember member = mMember;
        java.lang.String memberNickName = null;
        com.nn.accelerator.adapter.VoiceChatMembersAdapter.MemberClickListener clickListener = mClickListener;
        com.nn.common.bean.ChannelMember.VoiceStatus memberVoiceStatus = null;
        java.lang.Integer position = mPosition;
        // When member is null, these defaults are kept, so the adapters receive a null status, mic
        // sequence 0 and a null name.
        int memberMicSequence = 0;

        // 0x9 is member bit 0x1 OR invalidate bit 0x8; for example, after setPosition alone the
        // mask is 0x4, 0x4 & 0x9 is 0, and no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {



                if (member != null) {
                    // read member.voiceStatus
                    memberVoiceStatus = member.getVoiceStatus();
                    // read member.micSequence
                    memberMicSequence = member.getMicSequence();
                    // read member.nickName
                    memberNickName = member.getNickName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The avatar adapter gets the whole member object, which may be null.
            com.nn.accelerator.adapter.BindingAdapters.bindVoiceChatMemberAvatar(this.ivUserIcon, member);
            com.nn.accelerator.adapter.BindingAdapters.bindVoiceStatus(this.mboundView2, memberVoiceStatus);
            com.nn.accelerator.adapter.BindingAdapters.showMicSequence(this.mboundView3, memberMicSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, memberNickName);
        }
        // Only a full invalidation reattaches the click listener; the constructor's invalidateAll
        // guarantees this on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // member
        com.nn.common.bean.ChannelMember member = mMember;
        // clickListener
        com.nn.accelerator.adapter.VoiceChatMembersAdapter.MemberClickListener clickListener = mClickListener;
        // position
        java.lang.Integer position = mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // A null listener makes the click a no-op; position and member are forwarded as they are,
        // including null.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onMemberClick(position, member);
        }
    }
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
