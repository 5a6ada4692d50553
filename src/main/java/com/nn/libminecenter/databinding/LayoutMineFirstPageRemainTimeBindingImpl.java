/*
 * Concrete binding for the first remain-time layout. It keeps the user in mPcUser and, on each
 * pass, sets only the status text, choosing the paused or resumed string resource from the user's
 * pause status id. setPcUser sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings clears
 * them under the lock and rewrites the status when either bit is set. The accelerate image, the
 * label and the remain-time text are found by id only and are not written here.
 */
package com.nn.libminecenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nn.common.db.table.PCUserInfo;
import com.nn.libminecenter.BR;

public class LayoutMineFirstPageRemainTimeBindingImpl extends LayoutMineFirstPageRemainTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Label, accelerate image and remain-time text have no binding expressions, so they are
        // located by id into slots 2, 3 and 4; the root and the status text take slots 0 and 1
        // through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nn.libminecenter.R.id.tv_label_remain_time, 2);
        sViewsWithIds.put(com.nn.libminecenter.R.id.iv_accelerate, 3);
        sViewsWithIds.put(com.nn.libminecenter.R.id.tv_remain_time, 4);
    }

    // we use the dirty flag to form an OR on data invalidation to immediately schedule a rebind
    private long mDirtyFlags = -1L;

    public LayoutMineFirstPageRemainTimeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, which also becomes remainViewRoot, 1 status text, 2 label, 3
        // accelerate image, 4 remain-time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMineFirstPageRemainTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is itself a superclass field here, so its tag is cleared through remainViewRoot
        // rather than a separate root reference.
        this.remainViewRoot.setTag(null);
        this.tvRemainTimeStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; because executeBindings tests the 0x3 mask, it
                // has the same effect as a pcUser change.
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
        // Only BR.pcUser is handled; any other id returns false. A value of the wrong type fails
        // at the cast.
        if (BR.pcUser == variableId) {
            setPcUser((com.nn.common.db.table.PCUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPcUser(@Nullable PCUserInfo PcUser) {
        this.mPcUser = PcUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's pcUser property, then schedules executeBindings.
        notifyPropertyChanged(BR.pcUser);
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
            // The bits are copied and cleared in one locked step, so a change made during the pass
            // triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String pcUserPauseStatusIdAndroidStringMineFirstPageStatusPausedTvRemainTimeStatusResourcesGetStringPcUserPauseStatusIdAndroidStringMineFirstPageStatusResumed = null;
        java.lang.Integer pcUserPauseStatusId = null;
        com.nn.common.db.table.PCUserInfo pcUser = mPcUser;
        int pcUserPauseStatusIdBoxPCBUT1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no user, pcUserPauseStatusId stays null.
                if (pcUser != null) {
                    // read pcUser.pause_status_id
                    pcUserPauseStatusId = pcUser.getPause_status_id();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(pcUser.pause_status_id)
                pcUserPauseStatusIdBoxPCBUT1 = androidx.databinding.ViewDataBinding.safeUnbox(pcUserPauseStatusId);


            // 0x8 records the paused branch and 0x4 the other one, on the local copy of the bits
            // only; mDirtyFlags is not changed by this.
            if((dirtyFlags & 0x3L) != 0) {
                if(pcUserPauseStatusIdBoxPCBUT1 == 1) {

                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(pcUser.pause_status_id)) == (1) ? @string/mine_first_page_status_paused : @string/mine_first_page_status_resumed
                pcUserPauseStatusIdAndroidStringMineFirstPageStatusPausedTvRemainTimeStatusResourcesGetStringPcUserPauseStatusIdAndroidStringMineFirstPageStatusResumed = ((pcUserPauseStatusIdBoxPCBUT1) == (1)) ? tvRemainTimeStatus.getResources().getString(com.nn.libminecenter.R.string.mine_first_page_status_paused) : tvRemainTimeStatus.getResources().getString(com.nn.libminecenter.R.string.mine_first_page_status_resumed);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The status text is written whenever either dirty bit is set, even if the chosen
            // string has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainTimeStatus, pcUserPauseStatusIdAndroidStringMineFirstPageStatusPausedTvRemainTimeStatusResourcesGetStringPcUserPauseStatusIdAndroidStringMineFirstPageStatusResumed);
        }
    }
}
