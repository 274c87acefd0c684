/*
 * Holds typed references to three views of the activity_tv_detail layout, two FrameLayouts and a
 * LoadingStatusView, and offers static ways to bind or inflate it. Each overload without a
 * component passes DataBindingUtil's default component to a deprecated overload. The deprecated
 * overload calls the ViewDataBinding helpers with the fixed layout id and casts the result to this
 * type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.LoadingStatusView;

@SuppressWarnings("unchecked")
public abstract class ActivityTvDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flLoadView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LoadingStatusView loadView;

    /**
     * Stores the views exactly as given. _localFieldCount tells the parent how many observed
     * fields to track.
     */
    public ActivityTvDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flLoadView, FrameLayout frameLayout, LoadingStatusView loadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLoadView = flLoadView;
        this.frameLayout = frameLayout;
        this.loadView = loadView;
    }

    /**
     * Wraps a view already inflated from activity_tv_detail instead of inflating a new tree.
     */
    public static ActivityTvDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTvDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToParent is true, the new tree is added to root. If it is false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ActivityTvDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTvDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTvDetailBinding)bind(component, view, R.layout.activity_tv_detail);
    }

    @NonNull
    @Deprecated
    public static ActivityTvDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityTvDetailBinding)inflateInternal(inflater, R.layout.activity_tv_detail, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTvDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the tree is inflated detached.
        return (ActivityTvDetailBinding)inflateInternal(inflater, R.layout.activity_tv_detail, null, false, component);
    }
}
