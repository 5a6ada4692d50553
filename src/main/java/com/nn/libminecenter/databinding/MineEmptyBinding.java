/*
 * Gives typed access to the icon and text views of the mine_empty layout and carries one bindable
 * int, viewState, whose setter subclasses must supply. The inflate and bind overloads create or
 * wrap the layout through ViewDataBinding helpers. After that, callers drive the view through
 * setViewState and read the last value back with getViewState.
 */
package com.nn.libminecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.libminecenter.R;

public abstract class MineEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvText;
    @Bindable
    protected int mViewState;

    protected MineEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    /**
     * getViewState reads mViewState, so an implementation that does not store the value there
     * leaves the getter stale.
     */
    public abstract void setViewState(int viewState);

    public int getViewState() {
        return mViewState;
    }

    @NonNull
    public static MineEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineEmptyBinding>inflateInternal(inflater, R.layout.mine_empty, root, attachToRoot, component);
    }

    @NonNull
    public static MineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached from any parent; the caller must add the root view itself.
        return ViewDataBinding.<MineEmptyBinding>inflateInternal(inflater, R.layout.mine_empty, null, false, component);
    }

    public static MineEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineEmptyBinding)bind(component, view, R.layout.mine_empty);
    }
}
