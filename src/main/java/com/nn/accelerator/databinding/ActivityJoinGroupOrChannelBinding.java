/*
 * Gives the join group or channel screen typed access to its search box, its result filter row
 * with icon and text, its list and its toolbar. It also offers static ways to get a binding for
 * the activity_join_group_or_channel layout. The inflate methods without a component add the
 * default one and call the deprecated forms, which inflate through inflateInternal. bind wraps a
 * view already inflated from that layout. The concrete subclass supplies every view through the
 * protected constructor.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;
import com.nn.base.widget.ClearEditText;

    public abstract class ActivityJoinGroupOrChannelBinding extends ViewDataBinding {
        @androidx.annotation.NonNull
        public final ClearEditText etSearch;
        @androidx.annotation.NonNull
        public final ImageView ivResultFilter;
        @androidx.annotation.NonNull
        public final LinearLayout llResultFilter;
        @androidx.annotation.NonNull
        public final LinearLayout llSearch;
        @androidx.annotation.NonNull
        public final androidx.recyclerview.widget.RecyclerView rvJoinGroupOrChannel;
        @androidx.annotation.NonNull
        public final androidx.appcompat.widget.Toolbar toolBar;
        @androidx.annotation.NonNull
        public final TextView tvResultFilter;


        /**
         * Seven views arrive in the order the subclass passes them, so a change to this list needs
         * the same change in the subclass's super call.
         */
        protected ActivityJoinGroupOrChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ClearEditText etSearch
            , ImageView ivResultFilter
            , LinearLayout llResultFilter
            , LinearLayout llSearch
            , androidx.recyclerview.widget.RecyclerView rvJoinGroupOrChannel
            , androidx.appcompat.widget.Toolbar toolBar
            , TextView tvResultFilter
        ) {
            // _localFieldCount goes straight to ViewDataBinding, and the subclass uses 0 because
            // nothing is observed.
            super(_bindingComponent, _root, _localFieldCount);
            this.etSearch = etSearch;
            this.ivResultFilter = ivResultFilter;
            this.llResultFilter = llResultFilter;
            this.llSearch = llSearch;
            this.rvJoinGroupOrChannel = rvJoinGroupOrChannel;
            this.toolBar = toolBar;
            this.tvResultFilter = tvResultFilter;
        }
        @androidx.annotation.NonNull
        public static ActivityJoinGroupOrChannelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
            // Uses the default component from DataBindingUtil, and a specific component can be
            // passed only through the deprecated overload.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @androidx.annotation.NonNull
        @Deprecated
        public static ActivityJoinGroupOrChannelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            // The type argument casts the inflated binding, and root and attachToRoot act as they
            // do in LayoutInflater.inflate.
            return ViewDataBinding.<ActivityJoinGroupOrChannelBinding>inflateInternal(inflater, R.layout.activity_join_group_or_channel, root, attachToRoot, component);
        }
        @androidx.annotation.NonNull
        public static ActivityJoinGroupOrChannelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
            // Parentless inflate, so the caller adds the root view to a hierarchy.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @androidx.annotation.NonNull
        @Deprecated
        public static ActivityJoinGroupOrChannelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            // Passes a null root and false for attachToRoot, so the layout is inflated on its own.
            return ViewDataBinding.<ActivityJoinGroupOrChannelBinding>inflateInternal(inflater, R.layout.activity_join_group_or_channel, null, false, component);
        }
        public static ActivityJoinGroupOrChannelBinding bind(@androidx.annotation.NonNull View view) {
            // Binds to an existing view using the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ActivityJoinGroupOrChannelBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
            // The layout id selects which binding class the library builds, and the cast assumes
            // the view came from this layout.
            return (ActivityJoinGroupOrChannelBinding)bind(component, view, R.layout.activity_join_group_or_channel);
        }
    }
