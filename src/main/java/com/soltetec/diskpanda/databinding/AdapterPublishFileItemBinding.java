/*
 * Gives typed access to the views of the adapter_publish_file_item layout (two ImageViews and two
 * TextViews) and creates instances either by inflating that layout or by binding a view already
 * inflated from it. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those pass
 * R.layout.adapter_publish_file_item to ViewDataBinding's bind or inflateInternal and cast the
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class AdapterPublishFileItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPoster;

    @NonNull
    public final TextView tvFilename;

    @NonNull
    public final TextView tvSize;

    /**
     * Each view argument is stored once in the final field of the same name, so callers can cache
     * the fields for the binding's lifetime; _localFieldCount goes straight to ViewDataBinding.
     */
    public AdapterPublishFileItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivDelete, ImageView ivPoster, TextView tvFilename,
            TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivPoster = ivPoster;
        this.tvFilename = tvFilename;
        this.tvSize = tvSize;
    }

    public static AdapterPublishFileItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPublishFileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPublishFileItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks the binding up by layout id, so the view passed in is expected to be the root of
        // an adapter_publish_file_item inflation.
        return (AdapterPublishFileItemBinding)bind(component, view, R.layout.adapter_publish_file_item);
    }

    @Deprecated
    @NonNull
    public static AdapterPublishFileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view and
        // does not receive it as a child.
        return (AdapterPublishFileItemBinding)inflateInternal(inflater, R.layout.adapter_publish_file_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterPublishFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterPublishFileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached and without
        // parent-derived layout parameters, so the caller must add it to a container.
        return (AdapterPublishFileItemBinding)inflateInternal(inflater, R.layout.adapter_publish_file_item, null, false, component);
    }
}
