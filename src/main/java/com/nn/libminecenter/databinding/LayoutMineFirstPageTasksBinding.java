/*
 * Base binding for the tasks layout: it holds a material button, an image, the root
 * ConstraintLayout as taskViewRoot and a label, and declares no bindable variables. All static
 * inflate and bind factories go through ViewDataBinding with layout_mine_first_page_tasks and cast
 * the result to this type.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMineFirstPageTasksBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnTasks;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTasks;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout taskViewRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabelTasks;

    /**
     * The subclass passes the mapped views in this order; _localFieldCount is handed to
     * ViewDataBinding as is.
     */
    protected LayoutMineFirstPageTasksBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnTasks
            , androidx.appcompat.widget.AppCompatImageView ivTasks
            , androidx.constraintlayout.widget.ConstraintLayout taskViewRoot
            , androidx.appcompat.widget.AppCompatTextView tvLabelTasks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTasks = btnTasks;
        this.ivTasks = ivTasks;
        this.taskViewRoot = taskViewRoot;
        this.tvLabelTasks = tvLabelTasks;
    }

    @NonNull
    public static LayoutMineFirstPageTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload fills in DataBindingUtil's default component; the deprecated overload
        // takes a component explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineFirstPageTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the caller attaches
        // the view.
        return (LayoutMineFirstPageTasksBinding) ViewDataBinding.inflateInternal(inflater, com.nn.libminecenter.R.layout.layout_mine_first_page_tasks, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMineFirstPageTasksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineFirstPageTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller has to attach the returned view.
        return (LayoutMineFirstPageTasksBinding) ViewDataBinding.inflateInternal(inflater, com.nn.libminecenter.R.layout.layout_mine_first_page_tasks, null, false, component);
    }
    @NonNull
    public static LayoutMineFirstPageTasksBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMineFirstPageTasksBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view, which must be the root of this layout for the cast to hold.
        return (LayoutMineFirstPageTasksBinding)bind(component, view, com.nn.libminecenter.R.layout.layout_mine_first_page_tasks);
    }
}
