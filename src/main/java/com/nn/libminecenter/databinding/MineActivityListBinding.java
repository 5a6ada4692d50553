/*
 * Holds typed references to the views of the mine_activity_list layout: ten ConstraintLayout rows,
 * an arrow ImageView, a Toolbar and two TextViews. It also offers static ways to create the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.mine_activity_list, either attached to a given parent or detached. bind wraps a view
 * that has already been inflated from that layout. The references are final and are set once in
 * the protected constructor, which a concrete subclass calls after it has located the views.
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

import com.nn.libminecenter.R;

public abstract class MineActivityListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAboutNn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAccDurationDet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFeedback;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFollow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGoogle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOrder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSecurity;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clService;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTask;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;
    @NonNull
    public final ImageView ivNnArrow;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already found and cast, and they are stored without checks.
     */
    protected MineActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAboutNn
        , androidx.constraintlayout.widget.ConstraintLayout clAccDurationDet
        , androidx.constraintlayout.widget.ConstraintLayout clFeedback
        , androidx.constraintlayout.widget.ConstraintLayout clFollow
        , androidx.constraintlayout.widget.ConstraintLayout clGoogle
        , androidx.constraintlayout.widget.ConstraintLayout clOrder
        , androidx.constraintlayout.widget.ConstraintLayout clSecurity
        , androidx.constraintlayout.widget.ConstraintLayout clService
        , androidx.constraintlayout.widget.ConstraintLayout clTask
        , androidx.constraintlayout.widget.ConstraintLayout clUserInfo
        , ImageView ivNnArrow
        , androidx.appcompat.widget.Toolbar toolBar
        , TextView tvLogout
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAboutNn = clAboutNn;
        this.clAccDurationDet = clAccDurationDet;
        this.clFeedback = clFeedback;
        this.clFollow = clFollow;
        this.clGoogle = clGoogle;
        this.clOrder = clOrder;
        this.clSecurity = clSecurity;
        this.clService = clService;
        this.clTask = clTask;
        this.clUserInfo = clUserInfo;
        this.ivNnArrow = ivNnArrow;
        this.toolBar = toolBar;
        this.tvLogout = tvLogout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MineActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static MineActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters, and a null root gives none.
        return ViewDataBinding.<MineActivityListBinding>inflateInternal(
                inflater, R.layout.mine_activity_list, root, attachToRoot, component
        );
    }


    @NonNull
    public static MineActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the detached overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static MineActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<MineActivityListBinding>inflateInternal(
                inflater, R.layout.mine_activity_list, null, false, component
        );
    }

    public static MineActivityListBinding bind(@NonNull View view) {
        // Use this when the view already exists, for example one inflated by an activity.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MineActivityListBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id. The cast only holds when the view
        // was inflated from mine_activity_list.
        return (MineActivityListBinding)bind(component, view, R.layout.mine_activity_list);
    }

}
