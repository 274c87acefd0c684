/*
 * Exposes the three views of the fragment_file_web_preview layout (a FrameLayout, a ProgressBar
 * and a TextView) and the static factories that bind or inflate that layout. The short overloads
 * add DataBindingUtil's default component and forward to deprecated overloads, which call the base
 * class and cast the returned binding to this type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class FragmentFileWebPreviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvOpen;
    /**
     * Views arrive in field name order from an implementing class and are stored once.
     * _localFieldCount sizes the base class's table of observed fields.
     */
    public FragmentFileWebPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , ProgressBar progressBar
        , TextView tvOpen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.tvOpen = tvOpen;
    }

    public static FragmentFileWebPreviewBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null when none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFileWebPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFileWebPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFileWebPreviewBinding)bind(component, view, R.layout.fragment_file_web_preview);
    }
    @Deprecated
    @NonNull
    public static FragmentFileWebPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFileWebPreviewBinding)inflateInternal(inflater, R.layout.fragment_file_web_preview, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFileWebPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created with no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFileWebPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFileWebPreviewBinding)inflateInternal(inflater, R.layout.fragment_file_web_preview, null, false, component);
    }
}
