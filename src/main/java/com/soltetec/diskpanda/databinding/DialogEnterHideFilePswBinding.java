/*
 * Gives typed access to three views of the hidden-file password dialog layout: a FrameLayout, a
 * back ImageView and a reset TextView. Its static inflate overloads inflate
 * R.layout.dialog_enter_hide_file_psw through ViewDataBinding.inflateInternal, and its bind
 * overloads wrap a view that is already inflated. In both cases the result is cast to this
 * abstract type. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogEnterHideFilePswBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPsw;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvReset;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields a subclass will track. The
     * three views are stored once and never reassigned.
     */
    public DialogEnterHideFilePswBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flPsw, ImageView ivBack, TextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPsw = flPsw;
        this.ivBack = ivBack;
        this.tvReset = tvReset;
    }
    @NonNull
    public static DialogEnterHideFilePswBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogEnterHideFilePswBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogEnterHideFilePswBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_enter_hide_file_psw, root, attachToRoot, component);
    }
    @NonNull
    public static DialogEnterHideFilePswBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so no parent layout parameters apply to the
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogEnterHideFilePswBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogEnterHideFilePswBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_enter_hide_file_psw, null, false, component);
    }
    /**
     * For a view that was already inflated from this layout elsewhere; the default component is
     * filled in here.
     */
    public static DialogEnterHideFilePswBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEnterHideFilePswBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view.
        return (DialogEnterHideFilePswBinding)ViewDataBinding.bind(component, view, R.layout.dialog_enter_hide_file_psw);
    }
}
