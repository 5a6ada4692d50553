/*
 * Gives typed access to the nine views of the mine_dlg_remain_time_more layout, among them a
 * LineTextView and two fields, anchor2 and anchor4, held only as plain View. Callers get an
 * instance by inflating the layout through an inflate overload or by binding an existing root.
 * Both routes reach ViewDataBinding helpers that create the concrete subclass and pass the views
 * into the protected constructor.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.common.widget.LineTextView;
import com.nn.libminecenter.R;

public abstract class MineDlgRemainTimeMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView anchor1;
    /**
     * Typed as View, so only View methods are available without a cast; the same holds for
     * anchor4.
     */
    @NonNull
    public final View anchor2;
    @NonNull
    public final TextView anchor3;
    @NonNull
    public final View anchor4;
    @NonNull
    public final ImageView autoTime;
    @NonNull
    public final TextView autoTimeTip;
    @NonNull
    public final ImageView close;
    @NonNull
    public final LineTextView ltv;
    @NonNull
    public final TextView remainTime;

    /**
     * Nine views arrive in a fixed order. anchor1, anchor3, autoTimeTip and remainTime are all
     * TextView, and autoTime and close are both ImageView, so arguments swapped within a type
     * still compile.
     */
    protected MineDlgRemainTimeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView anchor1, View anchor2, TextView anchor3, View anchor4, ImageView autoTime,
            TextView autoTimeTip, ImageView close, LineTextView ltv, TextView remainTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor1 = anchor1;
        this.anchor2 = anchor2;
        this.anchor3 = anchor3;
        this.anchor4 = anchor4;
        this.autoTime = autoTime;
        this.autoTimeTip = autoTimeTip;
        this.close = close;
        this.ltv = ltv;
        this.remainTime = remainTime;
    }

    @NonNull
    public static MineDlgRemainTimeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineDlgRemainTimeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineDlgRemainTimeMoreBinding>inflateInternal(inflater, R.layout.mine_dlg_remain_time_more, root, attachToRoot, component);
    }

    @NonNull
    public static MineDlgRemainTimeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineDlgRemainTimeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent. The root stays detached, its layout_ attributes from the XML
        // are dropped, and the parent it is later added to supplies default params.
        return ViewDataBinding.<MineDlgRemainTimeMoreBinding>inflateInternal(inflater, R.layout.mine_dlg_remain_time_more, null, false, component);
    }

    public static MineDlgRemainTimeMoreBinding bind(@NonNull View view) {
        // The view must be the root of an inflated mine_dlg_remain_time_more layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineDlgRemainTimeMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineDlgRemainTimeMoreBinding)bind(component, view, R.layout.mine_dlg_remain_time_more);
    }
}
