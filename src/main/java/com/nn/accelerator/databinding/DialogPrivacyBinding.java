package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

    public abstract class DialogPrivacyBinding extends ViewDataBinding {
        @androidx.annotation.NonNull
        public final android.widget.TextView completePrivate;
        @androidx.annotation.NonNull
        public final android.widget.TextView tvLeft;
        @androidx.annotation.NonNull
        public final android.widget.TextView tvRight;


        protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView completePrivate
            , android.widget.TextView tvLeft
            , android.widget.TextView tvRight
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.completePrivate = completePrivate;
            this.tvLeft = tvLeft;
            this.tvRight = tvRight;
        }
        @androidx.annotation.NonNull
        public static DialogPrivacyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @androidx.annotation.NonNull
        @Deprecated
        public static DialogPrivacyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
        }
        @androidx.annotation.NonNull
        public static DialogPrivacyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @androidx.annotation.NonNull
        @Deprecated
        public static DialogPrivacyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
        }
        public static DialogPrivacyBinding bind(@androidx.annotation.NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static DialogPrivacyBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
            return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
        }
    }
