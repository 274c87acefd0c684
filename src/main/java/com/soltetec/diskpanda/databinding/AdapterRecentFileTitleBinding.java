/*
 * Gives typed access to seven views of the adapter_recent_file_title layout: the ConstraintLayout
 * clFolder, two ImageViews, a LinearLayout and three TextViews. It builds instances by inflating
 * that layout or binding an existing view from it. The component-free overloads use
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking ones, which call
 * ViewDataBinding with R.layout.adapter_recent_file_title and cast to this type.
 * AdapterRecentFileTitleBindingImpl fills the fields.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

/**
 * Shares clFolder, ivAction, ivType, tvFileName and tvPath with AdapterRecentFileTitle2Binding,
 * but both extend ViewDataBinding directly with no common type, so code handling either must treat
 * them separately.
 */
public abstract class AdapterRecentFileTitleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFolder;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvPath;

    @NonNull
    public final TextView tvSize;

    /**
     * Each view is stored once in the field of the same name; the three TextView parameters are
     * adjacent, so positional callers must keep tvFileName, tvPath and tvSize in that order.
     */
    public AdapterRecentFileTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clFolder, ImageView ivAction, ImageView ivType,
            LinearLayout linearLayout, TextView tvFileName, TextView tvPath, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFolder = clFolder;
        this.ivAction = ivAction;
        this.ivType = ivType;
        this.linearLayout = linearLayout;
        this.tvFileName = tvFileName;
        this.tvPath = tvPath;
        this.tvSize = tvSize;
    }

    public static AdapterRecentFileTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterRecentFileTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterRecentFileTitleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Bound by layout id, so the view should be the root inflated from
        // adapter_recent_file_title.
        return (AdapterRecentFileTitleBinding)bind(component, view, R.layout.adapter_recent_file_title);
    }

    @Deprecated
    @NonNull
    public static AdapterRecentFileTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only gives layout parameters, and the caller attaches the
        // returned view.
        return (AdapterRecentFileTitleBinding)inflateInternal(inflater, R.layout.adapter_recent_file_title, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterRecentFileTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterRecentFileTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is supplied, so the root comes back detached without parent-derived layout
        // parameters.
        return (AdapterRecentFileTitleBinding)inflateInternal(inflater, R.layout.adapter_recent_file_title, null, false, component);
    }
}
