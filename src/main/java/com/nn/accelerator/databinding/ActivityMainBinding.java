package com.nn.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nn.accelerator.R;

    public abstract class ActivityMainBinding extends ViewDataBinding {
        @androidx.annotation.NonNull
        public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
        @androidx.annotation.NonNull
        public final com.nn.accelerator.widget.LottieBottomNavigationView lottieBottomNavigation;
        @androidx.annotation.NonNull
        public final android.widget.FrameLayout navHostFragment;


        protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
            , com.nn.accelerator.widget.LottieBottomNavigationView lottieBottomNavigation
            , android.widget.FrameLayout navHostFragment
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.bottomNavigation = bottomNavigation;
            this.lottieBottomNavigation = lottieBottomNavigation;
            this.navHostFragment = navHostFragment;
        }
        @androidx.annotation.NonNull
        public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @androidx.annotation.NonNull
        @Deprecated
        public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
        }
        @androidx.annotation.NonNull
        public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @androidx.annotation.NonNull
        @Deprecated
        public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
        }
        public static ActivityMainBinding bind(@androidx.annotation.NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ActivityMainBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
            return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
        }
    }
