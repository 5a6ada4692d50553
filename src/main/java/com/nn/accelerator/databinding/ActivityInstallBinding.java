/*
 * Holds final references to the install screen's progress bar, state text, state image and
 * toolbar, and offers static factories built on the activity_install layout. The inflate overloads
 * without a component pass DataBindingUtil's default one to the deprecated overloads, which call
 * inflateInternal. bind attaches to a view that was already inflated from that layout.
 */
package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

    public abstract class ActivityInstallBinding extends ViewDataBinding {
        @androidx.annotation.NonNull
        public final ProgressBar installProgressBar;
        @androidx.annotation.NonNull
        public final TextView installState;
        @androidx.annotation.NonNull
        public final ImageView installStateImg;
        @androidx.annotation.NonNull
        public final Toolbar toolBar;


        /**
         * The subclass supplies the views already cast and in exactly this order, and they are
         * stored without checks.
         */
        protected ActivityInstallBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar installProgressBar
            , TextView installState
            , ImageView installStateImg
            , Toolbar toolBar
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.installProgressBar = installProgressBar;
            this.installState = installState;
            this.installStateImg = installStateImg;
            this.toolBar = toolBar;
        }
        @androidx.annotation.NonNull
        public static ActivityInstallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
            // Delegates with the default component so callers need not supply one.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @androidx.annotation.NonNull
        @Deprecated
        public static ActivityInstallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            // The type argument casts the result, and root and attachToRoot act as they do in
            // LayoutInflater.inflate.
            return ViewDataBinding.<ActivityInstallBinding>inflateInternal(inflater, R.layout.activity_install, root, attachToRoot, component);
        }
        @androidx.annotation.NonNull
        public static ActivityInstallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
            // Same default-component delegation, but for the parentless form.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @androidx.annotation.NonNull
        @Deprecated
        public static ActivityInstallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            // No parent is given, so the inflated views are not attached anywhere until the caller
            // adds the root.
            return ViewDataBinding.<ActivityInstallBinding>inflateInternal(inflater, R.layout.activity_install, null, false, component);
        }
        public static ActivityInstallBinding bind(@androidx.annotation.NonNull View view) {
            // Unlike the inflate methods, bind carries no NonNull marker on its result.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ActivityInstallBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
            // The cast relies on the view having been inflated from activity_install.
            return (ActivityInstallBinding)bind(component, view, R.layout.activity_install);
        }
    }
