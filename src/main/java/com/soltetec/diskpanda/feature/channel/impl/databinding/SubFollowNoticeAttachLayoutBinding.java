/*
 * Abstract binding for the sub_follow_notice_attach_layout resource that exposes its three
 * LinearLayout rows as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads go through
 * ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the three views in the inflated
 * hierarchy and hands them to the constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.feature.channel.impl.R;

public abstract class SubFollowNoticeAttachLayoutBinding extends ViewDataBinding {
    public final LinearLayout llCancelFollow;

    public final LinearLayout llNoticeOff;

    public final LinearLayout llNoticeOn;

    /**
     * The row views arrive already located by the subclass, so the fields are set once here and
     * never change. _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0.
     */
    public SubFollowNoticeAttachLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llCancelFollow, LinearLayout llNoticeOff,
            LinearLayout llNoticeOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCancelFollow = llCancelFollow;
        this.llNoticeOff = llNoticeOff;
        this.llNoticeOn = llNoticeOn;
    }

    @NonNull
    public static SubFollowNoticeAttachLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component filled in, so callers need
        // no DataBindingComponent of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubFollowNoticeAttachLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SubFollowNoticeAttachLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sub_follow_notice_attach_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SubFollowNoticeAttachLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubFollowNoticeAttachLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so no parent layout params are applied
        // and the caller must add the returned binding's root view to a parent itself.
        return (SubFollowNoticeAttachLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sub_follow_notice_attach_layout, null, false, component);
    }

    public static SubFollowNoticeAttachLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubFollowNoticeAttachLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated sub_follow_notice_attach_layout, because the
        // layout id passed here is how ViewDataBinding matches the view to this binding class.
        return (SubFollowNoticeAttachLayoutBinding)bind(component, view, R.layout.sub_follow_notice_attach_layout);
    }
}
