/*
 * Gives typed access to three views of the adapter_publish_user_item layout (an ImageView, the
 * ConstraintLayout item and a TextView) and creates instances by inflating that layout or binding
 * an existing view from it. Every overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and forwards to the matching component-taking overload.
 * That overload hands R.layout.adapter_publish_user_item to ViewDataBinding's bind or
 * inflateInternal and casts the result to this type.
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

public abstract class AdapterPublishUserItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout item;

    @NonNull
    public final TextView textView;

    /**
     * Views are assigned once to final fields in argument order; item is a ConstraintLayout, so
     * constraint changes on it need no cast.
     */
    public AdapterPublishUserItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView, ConstraintLayout item, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.item = item;
        this.textView = textView;
    }

    public static AdapterPublishUserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterPublishUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPublishUserItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id drives the lookup, so the view should be the root inflated from
        // adapter_publish_user_item.
        return (AdapterPublishUserItemBinding)bind(component, view, R.layout.adapter_publish_user_item);
    }

    @Deprecated
    @NonNull
    public static AdapterPublishUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // provides layout parameters.
        return (AdapterPublishUserItemBinding)inflateInternal(inflater, R.layout.adapter_publish_user_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterPublishUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterPublishUserItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is returned unattached and the XML root's layout
        // parameters are not resolved against a container.
        return (AdapterPublishUserItemBinding)inflateInternal(inflater, R.layout.adapter_publish_user_item, null, false, component);
    }
}
