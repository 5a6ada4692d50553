/*
 * Gives typed, final references to the four named views of the activity_group_share layout, along
 * with static ways to obtain a binding for it. The inflate overloads inflate the layout,
 * optionally into a parent, while bind attaches to a view that was already inflated. Each path
 * ends in a library call keyed by R.layout.activity_group_share. The concrete subclass fills the
 * view fields through the protected constructor.
 */
package com.nn.accelerator.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.base.widget.ClearEditText;

    public abstract class ActivityGroupShareBinding extends ViewDataBinding {
        @androidx.annotation.NonNull
        public final ClearEditText etSearch;
        @androidx.annotation.NonNull
        public final android.widget.LinearLayout llSearch;
        @androidx.annotation.NonNull
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.Toolbar toolBar;


        /**
         * _localFieldCount is handed to ViewDataBinding unchanged, and the subclass passes 0. The
         * view arguments are stored as given, in the order the subclass supplies them.
         */
        protected ActivityGroupShareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ClearEditText etSearch
            , android.widget.LinearLayout llSearch
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.appcompat.widget.Toolbar toolBar
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.etSearch = etSearch;
            this.llSearch = llSearch;
            this.recyclerView = recyclerView;
            this.toolBar = toolBar;
        }
        @androidx.annotation.NonNull
        public static ActivityGroupShareBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Supplies the default component held by DataBindingUtil, so callers need not pass
            // one.
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @androidx.annotation.NonNull
        @Deprecated
        public static ActivityGroupShareBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            // The type argument casts the inflated binding, and root and attachToRoot act as they
            // do in LayoutInflater.inflate.
            return androidx.databinding.ViewDataBinding.<ActivityGroupShareBinding>inflateInternal(inflater, R.layout.activity_group_share, root, attachToRoot, component);
        }
        @androidx.annotation.NonNull
        public static ActivityGroupShareBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @androidx.annotation.NonNull
        @Deprecated
        public static ActivityGroupShareBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            // Inflates with no parent and without attaching, so the caller must add the root view
            // to a hierarchy itself.
            return androidx.databinding.ViewDataBinding.<ActivityGroupShareBinding>inflateInternal(inflater, R.layout.activity_group_share, null, false, component);
        }
        public static ActivityGroupShareBinding bind(@androidx.annotation.NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ActivityGroupShareBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
            // The cast assumes the view was inflated from activity_group_share, because the layout
            // id decides which binding the library builds.
            return (ActivityGroupShareBinding)bind(component, view, R.layout.activity_group_share);
        }
    }
