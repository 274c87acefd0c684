/*
 * Gives typed access to five views of the adapter_recent_file_title2 layout: a ConstraintLayout,
 * two ImageViews and two TextViews. It creates instances by inflating that layout or binding an
 * existing view from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.adapter_recent_file_title2 and cast the
 * result to this type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class AdapterRecentFileTitle2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFolder;

    @NonNull
    public final ImageView ivAction;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvPath;

    /**
     * Views are stored once into final fields in parameter order; two ImageViews and two TextViews
     * sit side by side, so positional callers must not swap them.
     */
    public AdapterRecentFileTitle2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clFolder, ImageView ivAction, ImageView ivType,
            TextView tvFileName, TextView tvPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFolder = clFolder;
        this.ivAction = ivAction;
        this.ivType = ivType;
        this.tvFileName = tvFileName;
        this.tvPath = tvPath;
    }

    public static AdapterRecentFileTitle2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterRecentFileTitle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterRecentFileTitle2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The lookup is keyed by layout id, so the view is expected to be the root of an
        // adapter_recent_file_title2 inflation.
        return (AdapterRecentFileTitle2Binding)bind(component, view, R.layout.adapter_recent_file_title2);
    }

    @Deprecated
    @NonNull
    public static AdapterRecentFileTitle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to root as well.
        return (AdapterRecentFileTitle2Binding)inflateInternal(inflater, R.layout.adapter_recent_file_title2, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterRecentFileTitle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterRecentFileTitle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root is returned detached and the XML root's layout parameters
        // are not resolved against a container.
        return (AdapterRecentFileTitle2Binding)inflateInternal(inflater, R.layout.adapter_recent_file_title2, null, false, component);
    }
}
