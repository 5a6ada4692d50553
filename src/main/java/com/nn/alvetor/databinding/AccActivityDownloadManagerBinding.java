/*
 * Declares the binding for the download-manager screen. It holds final references to the delete
 * box and button, the list, the right-hand text, the toolbar and the included empty-view binding.
 * The inflate overloads build R.layout.acc_activity_download_manager through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The short
 * overloads pass DataBindingUtil's default component to the deprecated overloads that take one
 * explicitly. No bindable variable is declared, so subclasses only keep the views and the included
 * layout current.
 */
package com.nn.alvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.alvetor.R;

public abstract class AccActivityDownloadManagerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actDmDelBox;
    @NonNull
    public final android.widget.TextView actDmDelBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dmRecyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dmTvRight;
    @NonNull
    public final com.nn.common.databinding.CommonLayoutEmptyViewNoActionBinding emptyLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    /**
     * _localFieldCount is the number of observable slots the base class tracks. The subclass
     * passes 1 for the included empty-view binding.
     */
    protected AccActivityDownloadManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout actDmDelBox
        , android.widget.TextView actDmDelBtn
        , androidx.recyclerview.widget.RecyclerView dmRecyclerView
        , androidx.appcompat.widget.AppCompatTextView dmTvRight
        , com.nn.common.databinding.CommonLayoutEmptyViewNoActionBinding emptyLayout
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        // The base constructor must run before the view fields are assigned. Every field is final
        // and set exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.actDmDelBox = actDmDelBox;
        this.actDmDelBtn = actDmDelBtn;
        this.dmRecyclerView = dmRecyclerView;
        this.dmTvRight = dmTvRight;
        this.emptyLayout = emptyLayout;
        this.toolBar = toolBar;
    }

    @NonNull
    public static AccActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflating this layout yields the subclass that extends this type.
        return (AccActivityDownloadManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.acc_activity_download_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AccActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (AccActivityDownloadManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.acc_activity_download_manager, null, false, bindingComponent);
    }

    @NonNull
    public static AccActivityDownloadManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccActivityDownloadManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for a view that must come from this same layout; the
        // result is cast to this type.
        return (AccActivityDownloadManagerBinding)bind(bindingComponent, view, R.layout.acc_activity_download_manager);
    }
}
