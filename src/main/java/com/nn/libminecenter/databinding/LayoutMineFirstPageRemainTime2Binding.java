/*
 * Base binding for the second remain-time layout: it holds a button, a refresh image, a label, the
 * remain-time text and a status text, plus the bindable PCUserInfo that feeds them. Each static
 * inflate and bind factory ends in ViewDataBinding with layout_mine_first_page_remain_time2, and
 * the result is cast to this type. Subclasses must implement setPcUser so that a new user is
 * stored in mPcUser and the views are refreshed.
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

public abstract class LayoutMineFirstPageRemainTime2Binding extends ViewDataBinding {

    /**
     * Written by the subclass's setPcUser; getPcUser returns the last value set, or null if none
     * has been set yet.
     */
    @Bindable
    protected PCUserInfo mPcUser;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnToggleRemainTime;
    @NonNull
    public final android.widget.ImageView ivRefreshTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabelRemainTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRemainTime;
    @NonNull
    public final android.widget.TextView tvRemainTimeStatus;

    /**
     * The subclass passes the views in this parameter order after mapping them from the layout;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected LayoutMineFirstPageRemainTime2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatButton btnToggleRemainTime
            , android.widget.ImageView ivRefreshTime
            , androidx.appcompat.widget.AppCompatTextView tvLabelRemainTime
            , androidx.appcompat.widget.AppCompatTextView tvRemainTime
            , android.widget.TextView tvRemainTimeStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToggleRemainTime = btnToggleRemainTime;
        this.ivRefreshTime = ivRefreshTime;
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
    public static LayoutMineFirstPageRemainTime2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forms without a component argument use DataBindingUtil's default component, and the
        // deprecated forms take it explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineFirstPageRemainTime2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies the layout parameters.
        return (LayoutMineFirstPageRemainTime2Binding) ViewDataBinding.inflateInternal(inflater, com.nn.libminecenter.R.layout.layout_mine_first_page_remain_time2, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMineFirstPageRemainTime2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineFirstPageRemainTime2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container.
        return (LayoutMineFirstPageRemainTime2Binding) ViewDataBinding.inflateInternal(inflater, com.nn.libminecenter.R.layout.layout_mine_first_page_remain_time2, null, false, component);
    }
    @NonNull
    public static LayoutMineFirstPageRemainTime2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineFirstPageRemainTime2Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view, which must be the root of this layout for the cast to
        // this type to hold.
        return (LayoutMineFirstPageRemainTime2Binding)bind(component, view, com.nn.libminecenter.R.layout.layout_mine_first_page_remain_time2);
    }
}
