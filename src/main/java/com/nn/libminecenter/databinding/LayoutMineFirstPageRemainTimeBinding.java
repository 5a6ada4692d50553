/*
 * Base binding for the first remain-time layout. It exposes an accelerate image, the root
 * ConstraintLayout as remainViewRoot, a label, the remain-time text and a status text, plus the
 * bindable PCUserInfo. All static inflate and bind factories go through ViewDataBinding with
 * layout_mine_first_page_remain_time and cast the result to this type. Subclasses must implement
 * setPcUser to store the user and refresh the bound views.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nn.common.db.table.PCUserInfo;

public abstract class LayoutMineFirstPageRemainTimeBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setPcUser and returned by getPcUser; it is null until a user is
     * set.
     */
    @Bindable
    protected PCUserInfo mPcUser;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAccelerate;
    /**
     * The layout's root is kept as a named field here, so callers can reach the container
     * directly.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout remainViewRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabelRemainTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRemainTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRemainTimeStatus;

    /**
     * The subclass supplies the views in this order after mapping; _localFieldCount is forwarded
     * to ViewDataBinding unchanged.
     */
    protected LayoutMineFirstPageRemainTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivAccelerate
            , androidx.constraintlayout.widget.ConstraintLayout remainViewRoot
            , androidx.appcompat.widget.AppCompatTextView tvLabelRemainTime
            , androidx.appcompat.widget.AppCompatTextView tvRemainTime
            , androidx.appcompat.widget.AppCompatTextView tvRemainTimeStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAccelerate = ivAccelerate;
        this.remainViewRoot = remainViewRoot;
        this.tvLabelRemainTime = tvLabelRemainTime;
        this.tvRemainTime = tvRemainTime;
        this.tvRemainTimeStatus = tvRemainTimeStatus;
    }

    public abstract void setPcUser(@Nullable PCUserInfo pcUser);

    @Nullable
    public PCUserInfo getPcUser() {
        return mPcUser;
    }

    @NonNull
    public static LayoutMineFirstPageRemainTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses DataBindingUtil's default component; the deprecated overload below
        // takes a component argument.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineFirstPageRemainTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return (LayoutMineFirstPageRemainTimeBinding) ViewDataBinding.inflateInternal(inflater, com.nn.libminecenter.R.layout.layout_mine_first_page_remain_time, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMineFirstPageRemainTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineFirstPageRemainTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so the returned root view must still be added to a
        // container by the caller.
        return (LayoutMineFirstPageRemainTimeBinding) ViewDataBinding.inflateInternal(inflater, com.nn.libminecenter.R.layout.layout_mine_first_page_remain_time, null, false, component);
    }
    @NonNull
    public static LayoutMineFirstPageRemainTimeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineFirstPageRemainTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on an existing view, which must be the root of this layout for the cast to
        // succeed.
        return (LayoutMineFirstPageRemainTimeBinding)bind(component, view, com.nn.libminecenter.R.layout.layout_mine_first_page_remain_time);
    }
}
